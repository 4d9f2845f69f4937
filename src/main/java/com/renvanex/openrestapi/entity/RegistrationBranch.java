/*
 * Maps one row of the tlk_Establish table to a Java object for MyBatis-Plus and sets how that row
 * is written to and read from JSON. Each field names its column explicitly, so Java names need not
 * match the columns' case or spelling. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * Jackson takes JSON property names from the generated getters, so renaming a field changes the
 * JSON key, while the column stays fixed by its annotation.
 */
@Data
@TableName("tlk_Establish")
public class RegistrationBranch {
    /**
     * 任务ID
     */
    @TableField("taskId")
    private String taskId;


    /**
     * With no id type given, MyBatis-Plus uses its global id setting to decide how this String key
     * is filled on insert; by-id lookups, updates and deletes match on this column.
     */
    @TableId("ID")
    private String id;


    /**
     * The pattern and GMT+8 zone fix the JSON text regardless of the server's default zone, so an
     * instant at 00:30 UTC is written as 08:30.
     */
    @TableField("CREATED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date created;


    @TableField("LASTMODIFIED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastmodified;


    @TableField("FORMNAME")
    private String formname;


    @TableField("FORMID")
    private String formid;


    /**
     * This is a primitive boolean, so in Java it is never null and stays false until set; Lombok
     * names its getter isIstmp.
     */
    @TableField("ISTMP")
    private boolean istmp;


    @TableField("APPLICATIONID")
    private String applicationid;


    @TableField("DOMAINID")
    private String domainid;


    @TableField("ITEM_REGION")
    private String itemRegion;


    /**
     * The annotation keeps this column's exact mixed-case spelling, so the mapping does not depend
     * on camel-case conversion.
     */
    @TableField("item_officePoliceAddress")
    private String itemOfficePoliceAddress;


    @TableField("ITEM_OFFICEPOLICEADDRESSID")
    private String itemOfficePoliceAddressid;


    @TableField("ITEM_OFFICEPOLICEIDINDEX")
    private String itemOfficePoliceidindex;


    @TableField("item_companyName")
    private String itemCompanyName;


    @TableField("item_address")
    private String itemAddress;


    @TableField("item_creditCode")
    private String itemCreditCode;


    @TableField("item_licenceNum")
    private String itemLicenceNum;


    @TableField("item_phone")
    private String itemPhone;


    @TableField("item_legalName")
    private String itemLegalName;


    @TableField("item_legalType")
    private String itemLegalType;


    @TableField("item_legalCardnumber")
    private String itemLegalCardnumber;


    @TableField("item_legalPhone")
    private String itemLegalPhone;


    @TableField("ITEM_SONCOMPANYNAME")
    private String itemSonCompanyName;


    @TableField("ITEM_SONADDRESS")
    private String itemSonAddress;


    @TableField("ITEM_SON_CREDITCODE")
    private String itemSonCreditCode;


    @TableField("ITEM_SON_PHONE")
    private String itemSonPhone;


    @TableField("ITEM_SON_BUSINESSSCOPE")
    private String itemSonBusinessScope;


    @TableField("item_chargeName")
    private String itemChargeName;


    @TableField("item_chargePhone")
    private String itemChargePhone;


    @TableField("item_chargePost")
    private String itemChargePost;


    @TableField("item_chargeCardnumber")
    private String itemChargeCardnumber;


    @TableField("item_charge_sex")
    private String itemChargeSex;


    @TableField("item_charge_age")
    private String itemChargeAge;


    @TableField("item_charge_household")
    private String itemChargeHousehold;


    @TableField("item_charge_nation")
    private String itemChargeNation;


    @TableField("item_charge_address")
    private String itemChargeAddress;


    @TableField("item_charge_certificate")
    private String itemChargeCertificate;


    @TableField("item_job_resume")
    private String itemJobResume;


    @TableField("ITEM_PERSON_NUM")
    private String itemPersonNum;


    @TableField("item_applicant_name")
    private String itemApplicantName;


    @TableField("item_applicant_phone")
    private String itemApplicantPhone;


    @TableField("item_permit")
    private String itemPermit;


    @TableField("ITEM_AUDITSTATUS")
    private String itemAuditStatus;


    /**
     * This uses the same pattern and zone as created and lastmodified, so all three dates are
     * formatted alike.
     */
    @TableField("item_over_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date itemOverTime;


    @TableField("item_apply_remark")
    private String itemApplyRemark;


    @TableField("item_service_file")
    private String itemServiceFile;


    /**
     * This is held as a String, unlike istmp, so whatever text the column holds is passed through
     * unchanged.
     */
    @TableField("isdelivery")
    private String isdelivery;


}
