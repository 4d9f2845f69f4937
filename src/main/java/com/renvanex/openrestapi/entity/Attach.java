package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * 基础附件材料类
 *
 */
@Data
@TableName("organizationauth.tlk_upload_apply")
public class Attach {

    /**
     * 创建时间
     */
    @TableField("created")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date created;

    /**
     * 最后修改时间
     */
    @TableField("LASTMODIFIED")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date lastmodified;

    /**
     * 表单ID
     */
    @TableField("FORMID")
    private String formid;

    /**
     * 应用ID
     */
    @TableField("APPLICATIONID")
    private String applicationid;

    /**
     * 域ID
     */
    @TableField("DOMAINID")
    private String domainid;

    /**
     * 附件ID
     */
    @TableId(value = "ID")
    private String id;

    /**
     * 材料
     */
    @TableField("item_materials")
    private String itemMaterials;

    /**
     * 申请材料ID
     */
    @TableField("item_apply_paper_id")
    private String itemApplyPaperId;

    /**
     * 顶级ID
     */
    @TableField("item_topid")
    private String itemTopid;

    /**
     * 上传申请ID
     */
    @TableField("item_upload_apply_id")
    private String itemUploadApplyId;

    /**
     * 申请材料名称
     */
    @TableField("item_apply_paper_name")
    private String itemApplyPaperName;
}
