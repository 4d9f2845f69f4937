/*
 * Maps one row of the certificate approval table to a Java object through MyBatis-Plus, with
 * Lombok's @Data generating the getters, setters, equals, hashCode and toString. Applicant
 * details, uploaded file references and the approval outcome all sit on the same row. Jackson uses
 * the @JsonFormat annotations to write and read the Date fields as text when the object crosses a
 * JSON boundary.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * The schema-qualified table name is used as written in the SQL that MyBatis-Plus builds for this
 * entity.
 */
@TableName("kp_jgww.tlk_certificate_approval")

@Data
public class CertificateService {

    /**
     * Marks ID as the primary key, so MyBatis-Plus's by-id select, update and delete calls match
     * on this column.
     */
    @TableId(value = "ID")
    private String id;
    /**
     * JSON output is formatted in GMT+8 whatever the server's default time zone is, and incoming
     * JSON text is parsed with the same pattern and zone.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(value = "CREATED")
    private Date created;

    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(value = "LASTMODIFIED")
    private Date lastmodified;
    @TableField(value = "FORMNAME")
    private String formname;
    @TableField(value = "FORMID")

    private String formid;
    /**
     * A primitive boolean, so a freshly constructed object carries false here until it is set.
     */
    @TableField(value = "ISTMP")

    private boolean istmp;
    @TableField(value = "APPLICATIONID")

    private String applicationid;
    @TableField(value = "DOMAINID")

    private String domainid;
    @TableField(value = "item_region")

    private String itemRegion;
    @TableField(value = "taskId")

    private String taskId;
    @TableField(value = "item_name")

    private String itemName;
    @TableField(value = "item_Document_Id")

    private String itemDocumentId;
    @TableField(value = "item_phone")

    private String itemPhone;
    @TableField(value = "item_sex")


    private String itemSex;
    @TableField(value = "item_nation")

    private String itemNation;
    @TableField(value = "item_native_place")

    private String itemNativePlace;
    /**
     * Uses the same GMT+8 pattern as the other dates, so the birthday is written with a time part
     * as well.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(value = "item_birthday")

    private Date itemBirthday;
    @TableField(value = "item_education")

    private String itemEducation;
    @TableField(value = "item_residence_address")

    private String itemResidenceAddress;
    @TableField(value = "item_political_outlook")

    private String itemPoliticalOutlook;
    @TableField(value = "item_exam_area")

    private String itemExamArea;
    @TableField(value = "item_officePoliceAddress")

    private String itemOfficePoliceAddress;
    @TableField(value = "ITEM_OFFICEPOLICEADDRESSID")

    private String itemOfficePoliceAddressid;
    @TableField(value = "ITEM_OFFICEPOLICEIDINDEX")

    private String itemOfficePoliceidindex;
    @TableField(value = "item_work_address")

    private String  itemWorkAddress;
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(value = "item_application_time")
    private String  itemApplicationTime;
    @TableField(value = "item_idcard_file")
    private String  itemIdcardFile;
    @TableField(value = "item_physical_file")
    private String   itemPhysicalFile;
    @TableField(value = "item_education_file")
    private String itemEducationFile;
    @TableField(value = "item_inch_file")
    private String itemInchFile;
    @TableField(value = "item_permit")
    private String itemPermit;
    @TableField(value = "item_approval_status")
    private String itemApprovalStatus;
    /**
     * Holds when the approval decision was recorded and is formatted like the other Date fields.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(value = "item_approval_time")
    private Date itemApprovalTime;
    @TableField(value = "item_approval_remark")
    private String itemApprovalRemark;

}
