/*
 * Exposes POST /notice, which hands the raw request body string to NoticeService.getNotice; the
 * void return gives an empty reply body.
 */
package com.renvanex.openrestapi.controller;

import com.renvanex.openrestapi.service.NoticeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接收一网通办平台推送的办件通知
 */
@RestController
public class NoticeController {

    @Autowired
    private NoticeService noticeService;

    @PostMapping("/notice")
    public void notice(@RequestBody String noticeData) {
        noticeService.getNotice(noticeData);
    }
}
