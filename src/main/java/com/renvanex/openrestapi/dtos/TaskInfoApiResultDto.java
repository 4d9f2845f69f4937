/*
 * Common reply of the task platform calls; callers check code and, for result calls, succ too.
 */
package com.renvanex.openrestapi.dtos;

import lombok.Data;

import java.util.Map;

/**
 * 一网通办接口返回结果
 */
@Data
public class TaskInfoApiResultDto {

    private int code;

    private String msg;

    private boolean succ;

    private Map<String, Object> data;

}
