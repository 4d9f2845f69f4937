/*
 * Maps one row of the management-layer permit table to an object through MyBatis-Plus, with
 * Lombok's @Data generating the accessors, equals, hashCode and toString. The id field is the
 * primary key, itemTopid links the row to a construction project, and the two timestamps are
 * written to JSON as text by Jackson.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * 项目后台管理层许可
 * 数据模型
 */
@Data
@TableName(value = "tlk_companypermitmanagementlayer  ")
public class ManagerInfo {
    @TableId(value = "ID")
    private String id; //项目后台管理层许可ID,数据表主键

    @TableField(value = "item_topid")
    private String itemTopid; //关联工程建设项目ID

    @TableField(value = "item_region")
    private String itemRegion; //行政区划

    /**
     * Jackson writes this in GMT+8 whatever the server zone, so an instant at 00:00 UTC appears
     * with hour 08.
     */
    @TableField(value = "CREATED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date created;

    @TableField(value = "LASTMODIFIED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastmodified;

    @TableField(value = "FORMNAME")
    private String formname;

    @TableField(value = "FORMID")
    private String formid;

    /**
     * This is a primitive boolean, so it defaults to false when unset and cannot hold null.
     */
    @TableField(value = "ISTMP")
    private boolean istmp;

    @TableField(value = "APPLICATIONID")
    private String applicationid;

    @TableField(value = "DOMAINID")
    private String domainid;

    @TableField(value = "item_name")
    private String itemName; //项目名称

    @TableField(value = "ITEM_JOBTYPE")
    private String itemJobType; //工作类型

    @TableField(value = "item_documentType")
    private String itemDocumentType; //有效证件类型

    @TableField(value = "item_documentID")
    private String itemDocumentID; //证件号码

    @TableField(value = "item_qualification_id")
    private String itemQualificationId; //资质证书编号

}
