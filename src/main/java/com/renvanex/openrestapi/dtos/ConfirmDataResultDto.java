/*
 * Reply of the task-confirm call; code is checked against 200 and 2002.
 */
package com.renvanex.openrestapi.dtos;

import lombok.Data;

/**
 * 任务确认接口返回结果
 */
@Data
public class ConfirmDataResultDto {

    private int code;

    private String msg;

}
