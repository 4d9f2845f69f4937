/*
 * Checks how getDataTask takes in pushed applications: it fetches each application offered by the
 * stub, stores the main record and its child rows, downloads the attachments under the save folder
 * and confirms the notice. takeIn wraps the common path: offer, push a notice with both states 0,
 * run the job once, then check the confirm and the state pair (1, 0). Each test then reads the
 * stored rows by taskId. Record ids are the taskId followed by a fixed suffix, and child rows
 * point back to that id. Error tests check that a failed fetch or an unknown matId leaves the
 * notice at (0, 0), and that unsafe or absent attachments do not hold back the record.
 */
package com.renvanex.openrestapi.scheduling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvanex.openrestapi.JobTestSupport;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * getDataTask takes in one application of each kind that TaskFactory knows, and its error paths.
 */
class GetDataTaskTest extends JobTestSupport {

    @Autowired
    private OnlineServiceTask task;

    /** Runs getDataTask on a pushed notice of the example and checks the confirm and status 1. */
    private String takeIn(JSONObject application) {
        // The stub must be offered the application before the notice is pushed, since getDataTask
        // fetches it by taskId; the notice carries the example's matId so the factory picks the
        // matching kind.
        String taskId = offer(application);
        notice(taskId, application.getString("matId"), 0, 0);
        task.getDataTask();
        assertEquals("0", recorded("confirms", taskId).get(0).getString("confirmType"));
        assertEquals(List.of(1, 0), noticeState(taskId));
        return taskId;
    }

    private Map<String, Object> row(String sql, String taskId) {
        return jdbc.queryForMap(sql, taskId);
    }

    private int count(String sql, Object arg) {
        return jdbc.queryForObject(sql, Integer.class, arg);
    }

    /**
     * Builds the path where attachment number attach is expected:
     * save/matId/taskId/materialId/1/materialName.attachType. For matId M, taskId T, material id
     * X, name N and type pdf, that is save/M/T/X/1/N.pdf.
     */
    private Path saved(String taskId, JSONObject application, int attach) {
        JSONObject a = application.getJSONArray("attachList").getJSONObject(attach);
        return WORK.resolve("save").resolve(application.getString("matId")).resolve(taskId).resolve(a.getString("materialId"))
                .resolve("1").resolve(a.getString("materialName") + "." + a.getString("attachType"));
    }

    @Test
    void securityServiceCompanyWithShareholdersManagersAndAttachments() throws Exception {
        JSONObject application = example("security-service-company");
        String taskId = takeIn(application);
        Map<String, Object> record = row("SELECT * FROM tlk_securitysevicek WHERE taskId = ?", taskId);
        // The main record's ID is the taskId followed by a fixed suffix; shareholder, manager and
        // upload rows refer to it through item_topid.
        String id = taskId + "--__0TXoiEr3uNf7rO0sduB";
        assertEquals(id, record.get("ID"));
        assertEquals("430102198001010011", record.get("item_legalCardnumber"));
        assertEquals("湖南省长沙市岳麓区麓谷大道1号", record.get("item_address"));
        // Business scope values are stored joined with semicolons.
        assertEquals("01;02;04", record.get("item_businessScope"));
        // Two shareholders, one management member and two upload rows in the organizationauth
        // schema, one upload row per attachment.
        assertEquals(2, count("SELECT COUNT(*) FROM tlk_companypermitshareholder WHERE item_topid = ?", id));
        assertEquals(1, count("SELECT COUNT(*) FROM tlk_companypermitmanagementlayer WHERE item_topid = ?", id));
        assertEquals(2, count("SELECT COUNT(*) FROM organizationauth.tlk_upload_apply WHERE item_topid = ?", id));
        // The first attachment's content must match the stub's file exactly.
        assertEquals("示例营业执照（虚构）\n", Files.readString(saved(taskId, application, 0)));
        assertTrue(Files.exists(saved(taskId, application, 1)));
    }

    @Test
    void legalPersonChangeWithShareholdersAndAttachments() {
        JSONObject application = example("legal-person-change");
        String taskId = takeIn(application);
        String id = taskId + "--__5pbeYTFpNEdQdpDbtG7";
        Map<String, Object> record = row("SELECT * FROM tlk_legalchangek WHERE taskId = ?", taskId);
        assertEquals("430104199003030033", record.get("item_new_hunan_legal"));
        assertEquals("长沙市公安局治安支队", record.get("ITEM_recipient_address"));
        // The change keeps one shareholder row and one upload row, both tied to the record id
        // through item_topid.
        assertEquals(1, count("SELECT COUNT(*) FROM tlk_companypermitshareholder WHERE item_topid = ?", id));
        assertEquals(1, count("SELECT COUNT(*) FROM organizationauth.tlk_upload_apply WHERE item_topid = ?", id));
        assertTrue(Files.exists(saved(taskId, application, 0)));
    }

    @Test
    void certificateExam() {
        String taskId = takeIn(example("certificate-exam"));
        // Certificate records are kept in the kp_jgww schema, found by taskId like the others.
        Map<String, Object> record = row("SELECT * FROM kp_jgww.tlk_certificate_approval WHERE taskId = ?", taskId);
        assertEquals("430105199204040044", record.get("item_Document_Id"));
        assertEquals("430100", record.get("item_exam_area"));
        assertEquals("湖南省邵阳市双清区", record.get("item_native_place"));
    }

    @Test
    void selfRecruitmentFilingTakesItsRegion() {
        String taskId = takeIn(example("self-recruitment-filing"));
        Map<String, Object> record = row("SELECT * FROM tlk_recruitment WHERE taskId = ?", taskId);
        assertEquals("长沙市", record.get("item_officePoliceAddress"));
        assertEquals("430000,430100", record.get("ITEM_OFFICEPOLICEIDINDEX"));
        assertEquals("430111199507070066", record.get("item_applicant_card_num"));
        JSONObject unknownRegion = example("self-recruitment-filing");
        // A region code the mapping does not know leaves the office address null, while the
        // application is still taken in and confirmed.
        unknownRegion.getJSONObject("formJson").put("ylcsjyssq", "999999");
        assertNull(row("SELECT * FROM tlk_recruitment WHERE taskId = ?", takeIn(unknownRegion)).get("item_officePoliceAddress"));
    }

    @Test
    void branchRegistrationWithSecurityStaff() {
        String taskId = takeIn(example("branch-registration"));
        Map<String, Object> record = row("SELECT * FROM tlk_Establish WHERE taskId = ?", taskId);
        // The staff count is stored as text and must match the two staff rows linked through
        // parent.
        assertEquals("2", record.get("ITEM_PERSON_NUM"));
        assertEquals(2, count("SELECT COUNT(*) FROM tlk_securityinformation WHERE parent = ?", record.get("ID")));
        // Staff row ids are the taskId, then "0", then a fixed suffix.
        assertEquals("430112197709090077", row("SELECT item_id_card_num FROM tlk_securityinformation WHERE ID = ?",
                taskId + "0--__JypcS5YrE8lxL0TQSMf").get("item_id_card_num"));
    }

    @Test
    void crossRegionalFilingWithSecurityStaff() {
        String taskId = takeIn(example("cross-regional-filing"));
        Map<String, Object> record = row("SELECT * FROM tlk_crosscompany WHERE taskId = ?", taskId);
        assertEquals("430103198502020022", record.get("item_chargeCardnumber"));
        assertEquals(1, count("SELECT COUNT(*) FROM tlk_securityinformation WHERE parent = ?", record.get("ID")));
    }

    @Test
    void failedFetchLeavesTheNoticeUnconfirmed() {
        // No application was offered under this taskId, so the fetch fails.
        String taskId = "T-unknown-to-the-platform";
        notice(taskId, "4e73cab123ad4369a6b0bb30c726e8c2", 0, 0);
        task.getDataTask();
        // The notice stays at (0, 0) and no confirm is sent.
        assertEquals(List.of(0, 0), noticeState(taskId));
        assertTrue(recorded("confirms", taskId).isEmpty());
    }

    @Test
    void unknownMatIdFailsInTheFactory() {
        JSONObject application = example("certificate-exam");
        application.put("matId", "00000000000000000000000000000000");
        String taskId = offer(application);
        notice(taskId, "00000000000000000000000000000000", 0, 0);
        // The factory's RuntimeException escapes getDataTask instead of being caught, and the
        // notice is left unconfirmed.
        assertThrows(RuntimeException.class, () -> task.getDataTask());
        assertEquals(List.of(0, 0), noticeState(taskId));
    }

    @Test
    void attachmentOutsideTheSaveFolderIsNotDownloaded() {
        JSONObject application = example("certificate-exam");
        // A material name that climbs out of the save folder must not be written, while the record
        // itself is still stored and the notice confirmed.
        application.getJSONArray("attachList").getJSONObject(0).put("materialName", "../../../../../escaped");
        String taskId = takeIn(application);
        assertFalse(Files.exists(saved(taskId, application, 0)));
        assertEquals(1, count("SELECT COUNT(*) FROM kp_jgww.tlk_certificate_approval WHERE taskId = ?", taskId));
    }

    @Test
    void applicationWithoutAttachmentsIsConfirmedInOneRun() {
        JSONObject application = example("certificate-exam");
        // An empty attachList must not hold the notice back: takeIn's checks require the confirm
        // and state (1, 0) after the first run.
        application.put("attachList", List.of());
        String taskId = takeIn(application);
        assertEquals(1, count("SELECT COUNT(*) FROM kp_jgww.tlk_certificate_approval WHERE taskId = ?", taskId));
    }
}
