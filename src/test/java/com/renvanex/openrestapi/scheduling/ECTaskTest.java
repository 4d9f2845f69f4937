/*
 * Runs the licence jobs of ECTask against seeded records and checks the results in three places:
 * the database, the licence stub's records and the signed files. Each test starts with a fresh
 * token and inserts approved company or legal-person-change rows. It then calls the submit jobs
 * and, where needed, the file jobs after them, so submission always comes before fetching. Licence
 * rows are read back by the record id they were created for, and the stub's view is read over HTTP
 * from its records endpoint.
 */
package com.renvanex.openrestapi.scheduling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvanex.openrestapi.JobTestSupport;
import com.renvanex.openrestapi.configs.OneTaskConfig;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The licence jobs: token, submitting licences, the change of an earlier licence, and fetching
 * the signed files.
 */
class ECTaskTest extends JobTestSupport {

    @Autowired
    private ECTask task;
    @Autowired
    private OneTaskConfig config;

    /**
     * Fetches a token before every test, so each submit or file job below runs with a token
     * already stored.
     */
    @BeforeEach
    void token() {
        task.getTokenTask();
    }

    /**
     * Inserts one approved company record (audit status '1') whose ID also serves as its taskId,
     * and returns that id. The USCC is "9143" plus the first 14 characters of the UUID, since
     * substring(2, 16) skips the "C-" prefix. For a UUID starting "1b4e28ba-2fa1-" it is
     * "91431b4e28ba-2fa1-", 18 characters, so each call gets its own USCC.
     */
    private String company() {
        String id = "C-" + UUID.randomUUID();
        jdbc.update("INSERT INTO tlk_securitysevicek (ID, taskId, ITEM_AUDITSTATUS, ITEM_SERVICE_NUMBER, item_over_time,"
                + " item_companyName, ITEM_USCC, item_address, item_legalName, item_businessScope, item_registeredCapital,"
                + " item_code_number) VALUES (?, ?, '1', '湘公保服20260099', NOW(), '长沙平安保安服务有限公司', ?, '长沙市', '李明',"
                + " '01;02', '1000', '湘公保〔2026〕9号')", id, id, "9143" + id.substring(2, 16));
        return id;
    }

    /**
     * Inserts one approved legal-person-change record for the given USCC and returns its id. The
     * company name is "公司" plus that id, so each record has a distinct name. Two calls with one
     * USCC model a second change to the same company.
     */
    private String change(String uscc) {
        String id = "L-" + UUID.randomUUID();
        jdbc.update("INSERT INTO tlk_legalchangek (ID, taskId, ITEM_AUDITSTATUS, item_securityTrainPermitNo, item_apply_time,"
                + " item_companyName, item_uscc, item_address, item_appointmentLegalName, ITEM_BUSINESSSCOPE, item_registeredCapital,"
                + " item_approvalNumber) VALUES (?, ?, '1', '湘公保服20260001', NOW(), ?, ?, '长沙市', '王芳', '01', '500',"
                + " '湘公保〔2026〕1号')", id, id, "公司" + id, uscc);
        return id;
    }

    /**
     * Reads the licence row created for a record id; queryForMap throws when there is no such row,
     * so a record the job did not submit surfaces as an error here.
     */
    private Map<String, Object> licence(String id) {
        return jdbc.queryForMap("SELECT * FROM license_information WHERE id = ?", id);
    }

    /**
     * Looks up what the licence stub holds for a licence id, from the "licences" object of its
     * records reply.
     */
    private JSONObject heldLicence(String licenseId) {
        return JSON.parseObject(HttpUtil.get(LICENSE + "/stub/records")).getJSONObject("licences").getJSONObject(licenseId);
    }

    @Test
    void tokenTaskStoresANewTokenAndKeepsItWhenTheServerFails() {
        // The token stored by the @BeforeEach call, kept to compare against a fresh one.
        String first = jdbc.queryForObject("SELECT config_value FROM ec_sys_config WHERE config_key = 'hn_dzzz_get_token'", String.class);
        task.getTokenTask();
        String second = jdbc.queryForObject("SELECT config_value FROM ec_sys_config WHERE config_key = 'hn_dzzz_get_token'", String.class);
        // A new token must be 32 lowercase hex characters and differ from the previous one.
        assertTrue(second.matches("[0-9a-f]{32}"));
        assertNotEquals(first, second);
        String host = config.getTokenHost();
        // Points the token job at a path the stub does not serve, so the call fails; the finally
        // block restores the host so later tests are not left on the failing address.
        config.setTokenHost(LICENSE + "/missing");
        try {
            task.getTokenTask();
        } finally {
            config.setTokenHost(host);
        }
        // A failed fetch must leave the last good token in place.
        assertEquals(second, jdbc.queryForObject("SELECT config_value FROM ec_sys_config WHERE config_key = 'hn_dzzz_get_token'", String.class));
    }

    @Test
    void approvedCompanyLicenceIsSubmitted() {
        String id = company();
        task.ECSubmitDataTask();
        Map<String, Object> licence = licence(id);
        // The licence row carries the USCC built in company(), keyed by the record id.
        assertEquals("9143" + id.substring(2, 16), licence.get("uscc"));
        // Submission leaves the licence at status 0 and marks the record's licence status "1"; the
        // file job later moves these to 1 and "2".
        assertEquals(0, licence.get("status"));
        JSONObject held = heldLicence((String) licence.get("license_id"));
        assertEquals(id, held.getString("unid"));
        assertEquals(licence.get("file_number"), held.getString("fileNumber"));
        // The stub keeps the submitted xml, and the capital stored as '1000' in company() must
        // appear there in the expected written form.
        assertTrue(held.getString("xml").contains("value=\"壹仟万元人民币\""));
        assertEquals("1", jdbc.queryForObject("SELECT item_license_status FROM tlk_securitysevicek WHERE ID = ?", String.class, id));
    }

    @Test
    void secondLegalPersonChangeGoesThroughTheChangeCall() {
        // One USCC in the same "9143" plus 14 characters form, shared by both changes.
        String uscc = "9143" + UUID.randomUUID().toString().substring(0, 14);
        String first = change(uscc);
        task.changeECSubmitDataTask();
        String licenseId = (String) licence(first).get("license_id");
        // A second change for the same USCC must reuse the first licence id; the stub counts it as
        // one change and now names the second record as its source.
        String second = change(uscc);
        task.changeECSubmitDataTask();
        assertEquals(licenseId, licence(second).get("license_id"));
        assertEquals(0, licence(second).get("status"));
        JSONObject held = heldLicence(licenseId);
        assertEquals(1, held.getIntValue("changes"));
        assertEquals(second, held.getString("unid"));
        assertEquals("1", jdbc.queryForObject("SELECT item_license_status FROM tlk_legalchangek WHERE ID = ?", String.class, second));
    }

    @Test
    void eachRecordGetsItsOwnSignedFile() throws Exception {
        String company = company();
        String change = change("9143" + UUID.randomUUID().toString().substring(0, 14));
        task.ECSubmitDataTask();
        task.changeECSubmitDataTask();
        // In this run cPGetECFileTask only handles the change record: its licence moves to status
        // 1, while the company stays at 0 with no stored file until getECFileTask runs.
        task.cPGetECFileTask();
        assertEquals(0, licence(company).get("status"));
        assertEquals(1, licence(change).get("status"));
        assertNull(jdbc.queryForObject("SELECT item_service_file FROM tlk_securitysevicek WHERE ID = ?", String.class, company));
        task.getECFileTask();
        assertEquals(1, licence(company).get("status"));
        // Each row lists a record id, its table and the company name expected both in the file
        // name and in the licence xml.
        for (String[] kind : new String[][] {{company, "tlk_securitysevicek", "长沙平安保安服务有限公司"}, {change, "tlk_legalchangek", "公司" + change}}) {
            String stored = jdbc.queryForObject("SELECT item_service_file FROM " + kind[1] + " WHERE ID = ?", String.class, kind[0]);
            assertEquals("2", jdbc.queryForObject("SELECT item_license_status FROM " + kind[1] + " WHERE ID = ?", String.class, kind[0]));
            JSONObject file = JSON.parseArray(stored).getJSONObject(0);
            assertEquals(kind[2] + ".ofd", file.getString("name"));
            // The stored path is appended to the back-office folder as a plain string; the .ofd
            // file is opened as a zip, and its Doc_0/license.xml must name the company.
            try (ZipFile zip = new ZipFile(WORK.resolve("back-office").toString() + file.getString("path"))) {
                String xml = new String(zip.getInputStream(zip.getEntry("Doc_0/license.xml")).readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(xml.contains("value=\"" + kind[2] + "\""));
            }
        }
    }
}
