/*
 * Reply of the GET feedback call; success is read from succ, and data holds one map per feedback
 * entry.
 */
package com.renvanex.openrestapi.dtos;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 办件回执接口返回结果，data 每项含 feedbackId 与 feedbackAttachUrl
 */
@Data
public class TaskFeedBackDto {

    private boolean succ;

    private String msg;

    private List<Map<String, Object>> data;

}
