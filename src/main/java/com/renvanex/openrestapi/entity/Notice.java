/*
 * Holds one declared case from the notice table, with taskId as the primary key. Two columns keep
 * JSON text that MyBatis-Plus converts with Jackson: formJson becomes a map and attachList a list
 * of attachments. The three dates are written to JSON as text in GMT+8.
 */
package com.renvanex.openrestapi.entity;

import com.renvanex.openrestapi.dtos.AttachDto;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.handlers.JacksonTypeHandler;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 办件申报信息工作表
 * 数据模型
 */
@Data
@TableName(value = "notice", autoResultMap = true)
public class Notice {

    @TableId("taskId")
    private String taskId;  //办件编号，数据表主键

    @TableField("matName")
    private String matName;  //材料名称

    @TableField("matId")
    private String matId;  //材料编号

    @TableField("sbrxm")
    private String sbrxm;  //申报人姓名

    @TableField("sbrgmsfhm")
    private String sbrgmsfhm;  // 申报人公民身份证号码

    @TableField("sbrlxdh")
    private String sbrlxdh; //申报人联系电话

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField("createTime")
    private Date createTime;  //申报时间

    /**
     * JacksonTypeHandler converts this value to and from JSON text. The autoResultMap flag on the
     * class is what makes the handler apply when rows are read back, not only when they are
     * written.
     */
    @TableField(value = "formJson", typeHandler = JacksonTypeHandler.class)
    private Map<String, Object> formJson;  //申报表单

    @TableField(value = "attachList", typeHandler = JacksonTypeHandler.class)
    private List<AttachDto> attachList;  //附件内容

    @TableField("isdelivery")
    private String isdelivery;  // 是否委件

    @TableField("sourceAddress")
    private String sourceAddress;  //申请地址

    @TableField("targetAddress")
    private String targetAddress;  //办理地址

    /**
     * This is kept as a raw integer code, and the class defines no mapping for its values.
     */
    @TableField("status")
    private Integer status;  // 办件状态

    @TableField("fileStatus")
    private Integer fileStatus;  // 文件接收状态

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField("receiptTime")
    private Date receiptTime;  //接收时间

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField("getDataTime")
    private Date getDataTime;  //取数时间

}
