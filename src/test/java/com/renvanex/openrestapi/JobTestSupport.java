/*
 * Spring Boot test base that runs the application on a fixed free port against a local MariaDB
 * test database and a Python stub process serving the platform and licence endpoints. The static
 * fields choose a temp work folder and three free ports once per JVM. settings starts the stubs
 * with a copy of stubs/data and points the application's hosts and folders at them. Before each
 * test the listed tables are emptied. The helper methods offer applications to the stub, read what
 * it recorded, seed notices and inspect notice rows.
 */
package com.renvanex.openrestapi;

import cn.hutool.core.io.FileUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.service.NoticeService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Runs the program's jobs against MariaDB (database openrestapi_test) and the stand-ins in stubs/,
 * started once on free ports of this machine with a copy of stubs/data.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "logging.level.root=WARN")
@Import(JobTestSupport.IdleScheduling.class)
public abstract class JobTestSupport {

    /**
     * Static initializers run in declaration order, so the work folder and all three ports exist
     * before settings reads them.
     */
    protected static final Path WORK = createTempDir();
    /**
     * Package-private so that only tests in this package see the application's port directly; the
     * stub learns it through the notice URL.
     */
    static final int APP_PORT = freePort();
    protected static final String PLATFORM = "http://127.0.0.1:" + freePort();
    protected static final String LICENSE = "http://127.0.0.1:" + freePort();
    private static Process standIns;

    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected NoticeService noticeService;

    /** The scheduled tasks wait a year before their first run, so only the tests call them. */
    @TestConfiguration
    static class IdleScheduling {
        /**
         * Replaces the scheduler bean so scheduled jobs never fire during a test run.
         */
        @Bean
        ThreadPoolTaskScheduler taskScheduler() {
            return new ThreadPoolTaskScheduler() {
                @Override
                public ScheduledFuture<?> scheduleWithFixedDelay(Runnable task, Instant startTime, Duration delay) {
                    // Ignores the requested start time and starts a year from now, keeping the
                    // requested delay.
                    return super.scheduleWithFixedDelay(task, Instant.now().plus(Duration.ofDays(365)), delay);
                }

                @Override
                public ScheduledFuture<?> scheduleWithFixedDelay(Runnable task, Duration delay) {
                    // The Duration-only variant delegates to the override above, so both ways of
                    // scheduling are pushed back.
                    return scheduleWithFixedDelay(task, Instant.now(), delay);
                }
            };
        }
    }

    /**
     * Spring may call this for each test context; synchronized plus the null check start the stub
     * process only once per JVM and share it across test classes.
     */
    @DynamicPropertySource
    static synchronized void settings(DynamicPropertyRegistry registry) throws IOException, InterruptedException {
        if (standIns == null) {
            // The stubs work on a copy of stubs/data under the temp folder, so whatever they write
            // does not change the checked-in data.
            FileUtil.copyContent(new File("stubs/data"), WORK.resolve("stub").toFile(), true);
            standIns = new ProcessBuilder("python3", "stubs/stand_ins.py", "--data", WORK.resolve("stub").toString(),
                    "--platform-port", PLATFORM.substring(PLATFORM.lastIndexOf(':') + 1),
                    "--license-port", LICENSE.substring(LICENSE.lastIndexOf(':') + 1),
                    "--notice-url", "http://127.0.0.1:" + APP_PORT + "/notice").redirectErrorStream(true).start();
            // Blocks until the process writes its first line of output, so no test runs before the
            // stub has produced output; stderr is merged, so an error line also releases it.
            new BufferedReader(new InputStreamReader(standIns.getInputStream(), StandardCharsets.UTF_8)).readLine();
            // Stops the stub process when the JVM exits, since nothing else ends it.
            Runtime.getRuntime().addShutdownHook(new Thread(standIns::destroy));
        }
        // The fixed port matches DEFINED_PORT and the notice URL already handed to the stub.
        registry.add("server.port", () -> APP_PORT);
        registry.add("spring.datasource.url", () -> "jdbc:mariadb://localhost:3306/openrestapi_test?createDatabaseIfNotExist=true");
        // The task host and download URL both go to the platform stub; the licence and token hosts
        // go to the licence stub.
        registry.add("onetask-config.one-task-host", () -> PLATFORM);
        registry.add("onetask-config.download-url", () -> PLATFORM);
        registry.add("onetask-config.license-host", () -> LICENSE);
        registry.add("onetask-config.token-host", () -> LICENSE);
        registry.add("onetask-config.save-file", () -> relative("save"));
        registry.add("onetask-config.result-file-path", () -> relative("back-office"));
        registry.add("onetask-config.result-package-path", () -> relative("package"));
    }

    @BeforeEach
    void emptyTables() {
        // Deleting from every table, including those in the organizationauth and kp_jgww schemas,
        // gives each test empty storage regardless of test order.
        for (String table : List.of("notice", "tlk_securitysevicek", "tlk_legalchangek", "tlk_crosscompany", "tlk_Establish",
                "tlk_recruitment", "tlk_companypermitshareholder", "tlk_companypermitmanagementlayer", "tlk_securityinformation",
                "organizationauth.tlk_upload_apply", "kp_jgww.tlk_certificate_approval", "license_information")) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    /** Hands the platform stand-in the application under a new taskId; returns that taskId. */
    protected static String offer(JSONObject application) {
        // A fresh random taskId per call keeps applications from different tests apart in the
        // stub's shared records.
        String taskId = "T-" + UUID.randomUUID();
        application.put("taskId", taskId);
        HttpUtil.post(PLATFORM + "/stub/applications", application.toJSONString());
        return taskId;
    }

    /** One of the example applications shipped in stubs/data. */
    protected static JSONObject example(String example) {
        return JSON.parseObject(FileUtil.readUtf8String(new File("stubs/data/applications/" + example + ".json")));
    }

    /** What the platform stand-in recorded of one kind (confirms, results, resultFiles) for one task. */
    protected static List<JSONObject> recorded(String kind, String taskId) {
        // Fetches all records from the stub, takes the array for one kind, and keeps the entries
        // whose taskId matches; an empty list means nothing of that kind was recorded.
        return JSON.parseObject(HttpUtil.get(PLATFORM + "/stub/records")).getJSONArray(kind).stream()
                .map(o -> (JSONObject) o).filter(o -> taskId.equals(o.getString("taskId"))).collect(Collectors.toList());
    }

    /** Stores a notice as the platform's push would, at the given state. */
    protected void notice(String taskId, String matId, int status, int fileStatus) {
        // Only taskId and matId are set; the stored status and fileStatus come from the following
        // update, not from the pushed JSON.
        Notice notice = new Notice();
        notice.setTaskId(taskId);
        notice.setMatId(matId);
        noticeService.getNotice(JSON.toJSONString(notice));
        noticeService.updateNoticeStatus(taskId, status, fileStatus);
    }

    protected List<Integer> noticeState(String taskId) {
        // Returns [status, fileStatus]; JdbcTemplate.queryForObject throws if no row or more than
        // one row has this taskId.
        return jdbc.queryForObject("SELECT status, fileStatus FROM notice WHERE taskId = ?",
                (rs, i) -> List.of(rs.getInt(1), rs.getInt(2)), taskId);
    }

    /** Writes a back-office file under result-file-path and returns its file-list JSON. */
    protected static String backOfficeFile(String name) throws IOException {
        // A random folder per file lets two calls with the same name coexist.
        Path file = WORK.resolve("back-office/uploads").resolve(UUID.randomUUID().toString()).resolve(name);
        Files.createDirectories(file.getParent());
        Files.writeString(file, "content of " + name);
        // The path in the JSON is relative to back-office, e.g. "uploads/<random>/a.pdf", matching
        // the result-file-path property set above; path and originalPath carry the same value.
        String path = WORK.resolve("back-office").relativize(file).toString();
        return JSON.toJSONString(List.of(java.util.Map.of("uid", "", "path", path, "originalPath", path, "name", name)));
    }

    /** Folders are set relative to the working directory, as application.yml sets them. */
    private static String relative(String folder) {
        // Relativizes from the current working directory, e.g. /proj and
        // /tmp/openrestapi-test1/save give "../tmp/openrestapi-test1/save".
        return Path.of("").toAbsolutePath().relativize(WORK.resolve(folder)).toString();
    }

    private static Path createTempDir() {
        try {
            return Files.createTempDirectory("openrestapi-test");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int freePort() {
        // Binding port 0 lets the OS pick an unused port; the socket is closed on return so the
        // application or stub can bind it afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
