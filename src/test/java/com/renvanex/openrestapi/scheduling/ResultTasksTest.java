/*
 * Drives the jobs that follow intake. checkTaskFile packs the result files of approved company and
 * legal-person-change records into package/<taskId>.zip. The return tasks report each audited
 * record, with its package, to the stub. The feedback tasks download the applicant's receipts.
 * Each test seeds notices at the state a job expects, (1, 0) for packaging and returning and (2,
 * 2) for feedback, together with the record row, then runs the jobs in that order and checks the
 * new state pair, the stub's recorded calls and the files written.
 */
package com.renvanex.openrestapi.scheduling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvanex.openrestapi.JobTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * checkTaskFile packages the result files, the return tasks report the audit results, and the
 * feedback tasks store the applicant's receipts.
 */
class ResultTasksTest extends JobTestSupport {

    /**
     * The matIds sent with company and legal-person-change notices; the feedback test also finds
     * them as folder names under save.
     */
    private static final String COMPANY = "4e73cab123ad4369a6b0bb30c726e8c2";
    private static final String CHANGE = "e34482ea3e1a40cd98ad7fc2603f7b72";

    @Autowired
    private OnlineServiceTask task;

    /**
     * Seeds a company application at notice state (1, 0) with a record of the given audit status,
     * not yet delivered. The acceptance file is always set, and the reach and completion files
     * only when allFiles is true, so company("1", true) yields three files to package.
     */
    private String company(String audit, boolean allFiles) throws Exception {
        String taskId = offer(example("security-service-company"));
        notice(taskId, COMPANY, 1, 0);
        jdbc.update("INSERT INTO tlk_securitysevicek (ID, taskId, ITEM_AUDITSTATUS, item_over_time, isdelivery, item_acceptance_file,"
                + " item_public_reach_file, item_public_completion_file) VALUES (?, ?, ?, NOW(), '0', ?, ?, ?)",
                taskId + "--__0TXoiEr3uNf7rO0sduB", taskId, audit, backOfficeFile("受理通知书.txt"),
                allFiles ? backOfficeFile("受理公告.txt") : null, allFiles ? backOfficeFile("办结公告.txt") : null);
        return taskId;
    }

    /**
     * Seeds a legal-person-change application the same way, but always with all four files
     * including the signed licence, so its package holds four entries.
     */
    private String change(String audit) throws Exception {
        String taskId = offer(example("legal-person-change"));
        notice(taskId, CHANGE, 1, 0);
        jdbc.update("INSERT INTO tlk_legalchangek (ID, taskId, ITEM_AUDITSTATUS, item_over_time, isdelivery, item_acceptance_file,"
                + " item_public_reach_file, item_public_completion_file, item_service_file) VALUES (?, ?, ?, NOW(), '0', ?, ?, ?, ?)",
                taskId + "--__5pbeYTFpNEdQdpDbtG7", taskId, audit, backOfficeFile("受理通知书.txt"), backOfficeFile("受理公告.txt"),
                backOfficeFile("办结公告.txt"), backOfficeFile("许可证.ofd"));
        return taskId;
    }

    private File packageOf(String taskId) {
        return WORK.resolve("package").resolve(taskId + ".zip").toFile();
    }

    /**
     * Counts the entries in a task's package; ZipFile throws when the package was not written.
     */
    private int entries(String taskId) throws Exception {
        try (ZipFile zip = new ZipFile(packageOf(taskId))) {
            return zip.size();
        }
    }

    @Test
    void checkTaskFilePackagesApprovedCompaniesAndLegalPersonChanges() throws Exception {
        String company = company("1", true);
        String change = change("1");
        String rejected = company("0", false);
        String rejectedChange = change("0");
        // Only the rejected change keeps a createTime far in the past, and all other notices get
        // NOW(); the assertions show the old notice is handled like the new ones.
        jdbc.update("UPDATE notice SET createTime = IF(taskId = ?, '2000-01-01', NOW())", rejectedChange);
        task.checkTaskFile();
        // All four notices reach (1, 1), rejected ones included, but only approved records get a
        // package.
        assertEquals(List.of(1, 1), noticeState(rejectedChange));
        assertEquals(List.of(1, 1), noticeState(company));
        assertEquals(List.of(1, 1), noticeState(change));
        assertEquals(List.of(1, 1), noticeState(rejected));
        // Three files for the approved company and four for the change, matching what company()
        // and change() stored.
        assertEquals(3, entries(company));
        assertEquals(4, entries(change));
        assertFalse(packageOf(rejected).exists());
    }

    @Test
    void approvedResultMissingAFileIsNotPackaged() throws Exception {
        String taskId = company("1", false);
        String gone = company("1", true);
        String goneChange = change("1");
        // A file entry pointing at uploads/gone.txt, which the test never creates.
        String missing = "[{\"path\":\"uploads/gone.txt\",\"name\":\"gone.txt\"}]";
        jdbc.update("UPDATE tlk_securitysevicek SET item_public_reach_file = ? WHERE taskId = ?", missing, gone);
        jdbc.update("UPDATE tlk_legalchangek SET item_service_file = ? WHERE taskId = ?", missing, goneChange);
        task.checkTaskFile();
        // Each approved record short of a file stays at (1, 0) with no package: one has null reach
        // and completion files, one a reach file not on disk, one a service file not on disk.
        for (String unpackaged : List.of(taskId, gone, goneChange)) {
            assertEquals(List.of(1, 0), noticeState(unpackaged));
            assertFalse(packageOf(unpackaged).exists());
        }
    }

    @Test
    void packagedKindsReturnTheirResultAndPackage() throws Exception {
        String company = company("1", true);
        String change = change("1");
        task.checkTaskFile();
        // Both return tasks rely on the packages written by checkTaskFile just before.
        task.securityServicekReturnResultTask();
        task.changeLegalReturnResultTask();
        for (String taskId : List.of(company, change)) {
            assertEquals(List.of(2, 2), noticeState(taskId));
            assertEquals("OK", recorded("results", taskId).get(0).getString("eventName"));
            JSONObject file = recorded("resultFiles", taskId).get(0);
            assertEquals(taskId + ".zip", file.getString("attachName"));
            // The reported size must equal the package's length on disk.
            assertEquals(packageOf(taskId).length(), file.getLongValue("size"));
        }
    }

    @Test
    void otherKindsReturnTheirAuditedRecords() {
        String exam = offer(example("certificate-exam"));
        notice(exam, "37e6e2d36ccf44e9be54b979ed5e443b", 1, 0);
        // Certificate records use their own approval-status column, and '0' here must be reported
        // with the opinion "退回".
        jdbc.update("INSERT INTO kp_jgww.tlk_certificate_approval (ID, taskId, item_approval_status, item_approval_time)"
                + " VALUES (?, ?, '0', NOW())", exam + "--__W6DN5CGFSBTTNy3aSLe", exam);
        String[][] kinds = {{"self-recruitment-filing", "b3ff45e15474477c8b40a26798cc8455", "tlk_recruitment"},
                {"branch-registration", "dacb2c29fec249b6bc328a2babd0cbd0", "tlk_Establish"},
                {"cross-regional-filing", "e2878452c42743babc9b1a4d75fd4b1d", "tlk_crosscompany"}};
        String[] taskIds = new String[3];
        for (int i = 0; i < 3; i++) {
            taskIds[i] = offer(example(kinds[i][0]));
            notice(taskIds[i], kinds[i][1], 1, 0);
            // These three kinds use the taskId as record ID with audit status '1', which must be
            // reported as "通过".
            jdbc.update("INSERT INTO " + kinds[i][2] + " (ID, taskId, ITEM_AUDITSTATUS, item_over_time, isdelivery)"
                    + " VALUES (?, ?, '1', NOW(), '0')", taskIds[i], taskIds[i]);
        }
        String unaudited = offer(example("branch-registration"));
        notice(unaudited, kinds[1][1], 1, 0);
        // A record with audit status '3' and no over time must not be reported, and its notice
        // stays at (1, 0).
        jdbc.update("INSERT INTO tlk_Establish (ID, taskId, ITEM_AUDITSTATUS) VALUES (?, ?, '3')", unaudited, unaudited);

        task.certificateReturnResultTask();
        task.selfRecruitmentReturnResultTask();
        task.registrationBranchReturnResultTask();
        task.crossRegionalReturnResultTask();
        assertEquals("退回", recorded("results", exam).get(0).getString("opinion"));
        assertEquals(List.of(2, 2), noticeState(exam));
        for (String taskId : taskIds) {
            assertEquals("通过", recorded("results", taskId).get(0).getString("opinion"));
            assertEquals(List.of(2, 2), noticeState(taskId));
        }
        assertTrue(recorded("results", unaudited).isEmpty());
        assertEquals(List.of(1, 0), noticeState(unaudited));
    }

    @Test
    void feedbackTasksStoreTheReceipts() throws Exception {
        String company = offer(example("security-service-company"));
        // Feedback starts from notices at (2, 2), the state the return tasks leave, with bare
        // record rows.
        notice(company, COMPANY, 2, 2);
        jdbc.update("INSERT INTO tlk_securitysevicek (ID, taskId) VALUES (?, ?)", company, company);
        String change = offer(example("legal-person-change"));
        notice(change, CHANGE, 2, 2);
        jdbc.update("INSERT INTO tlk_legalchangek (ID, taskId) VALUES (?, ?)", change, change);
        task.getFeedBack();
        task.getChangeKFeedBack();
        for (String[] kind : new String[][] {{company, COMPANY, "tlk_securitysevicek", "FB-4E73-0001"}, {change, CHANGE, "tlk_legalchangek", "FB-E344-0001"}}) {
            assertEquals(List.of(3, 3), noticeState(kind[0]));
            // Receipts are saved under save/matId/taskId/feedbackId/1, with the feedbackId taken
            // from the example's feedback list.
            Path receipt = WORK.resolve("save").resolve(kind[1]).resolve(kind[0]).resolve(kind[3]).resolve("1/回执.txt");
            assertEquals("示例申请人回执（虚构）\n", Files.readString(receipt));
            String stored = jdbc.queryForObject("SELECT item_feedback_file FROM " + kind[2] + " WHERE taskId = ?", String.class, kind[0]);
            // The record stores a JSON list whose path mirrors the save folder under
            // /uploads/onetask.
            assertEquals(String.join("/", "/uploads/onetask", kind[1], kind[0], kind[3], "1", "回执.txt"),
                    JSON.parseArray(stored).getJSONObject(0).getString("path"));
        }
    }

    @Test
    void receiptLeavingTheTaskFolderIsSkipped() throws Exception {
        JSONObject application = example("security-service-company");
        // Two receipts, one whose feedbackId climbs out of the task folder and one ordinary; only
        // the second must be stored.
        application.put("feedback", List.of(JSON.parseObject("{\"feedbackId\":\"../../escaped\",\"feedbackAttachUrl\":\"/files/receipt.txt\"}"),
                JSON.parseObject("{\"feedbackId\":\"FB-OK\",\"feedbackAttachUrl\":\"/files/receipt.txt\"}")));
        String taskId = offer(application);
        notice(taskId, COMPANY, 2, 2);
        jdbc.update("INSERT INTO tlk_securitysevicek (ID, taskId) VALUES (?, ?)", taskId, taskId);
        task.getFeedBack();
        String stored = jdbc.queryForObject("SELECT item_feedback_file FROM tlk_securitysevicek WHERE taskId = ?", String.class, taskId);
        // The stored list holds one entry, the FB-OK receipt, and nothing is written for the
        // escaping id.
        assertEquals(1, JSON.parseArray(stored).size());
        assertTrue(stored.contains("FB-OK/1/"));
        assertFalse(Files.exists(WORK.resolve("save").resolve(COMPANY).resolve("escaped")));
    }
}
