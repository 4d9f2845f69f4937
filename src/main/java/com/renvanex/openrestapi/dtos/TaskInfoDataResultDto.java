package com.renvanex.openrestapi.dtos;

import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 事项办理信息结果封装DTO
 *
 */
@Data
public class TaskInfoDataResultDto {

    /**
     * 事项Id
     */
    private String matId;

    /**
     * 事项名
     */
    private String matName;

    /**
     * 事项上报实例编号
     */
    private String taskId;

    /**
     * 申报人姓名
     */
    private String sbrxm;

    /**
     * 申报人公民身份号码
     */
    private String sbrgmsfhm;

    /**
     * 申报人联系电话
     */
    private String sbrlxdh;

    /**
     * 事项办理时间
     */
    private Date createTime;

    /**
     * 表单JSON信息
     */
    private Map<String,Object> formJson;

    /**
     * 附件信息列表
     */
    private List<AttachDto> attachList;

    /**
     * 是否快递
     */
    private String isdelivery;

    /**
     * 收件地址信息
     */
    @Data
    public static class AddressDto{

        /**
         * 收件人
         */
        private String username;

        /**
         * 地址
         */
        private String address;

        /**
         * 电话
         */
        private String telPhone;

    }

}
