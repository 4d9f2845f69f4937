/*
 * Integration test of the notice receiver: the platform stub pushes a notice to the running
 * application, and the test checks the stored row and the stub's confirm records.
 */
package com.renvanex.openrestapi.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.http.HttpUtil;

import com.renvanex.openrestapi.JobTestSupport;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The platform's push of a notice reaches the notice table through the receiver.
 */
class NoticeControllerTest extends JobTestSupport {

    @Test
    void pushedNoticeIsStoredOnceAndARepeatedPushIsConfirmed() {
        String taskId = offer(example("security-service-company"));
        HttpUtil.post(PLATFORM + "/stub/push?taskId=" + taskId, "");
        // The first push stores one row with status and fileStatus both 0, and the matId comes
        // from the example application.
        assertEquals(List.of(0, 0), noticeState(taskId));
        assertEquals("4e73cab123ad4369a6b0bb30c726e8c2",
                jdbc.queryForObject("SELECT matId FROM notice WHERE taskId = ?", String.class, taskId));
        // No confirm is recorded on the first push.
        assertTrue(recorded("confirms", taskId).isEmpty());

        HttpUtil.post(PLATFORM + "/stub/push?taskId=" + taskId, "");
        // A second push adds no row; instead the stub records a confirm whose confirmType is "0".
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM notice WHERE taskId = ?", Integer.class, taskId));
        assertEquals("0", recorded("confirms", taskId).get(0).getString("confirmType"));
    }
}
