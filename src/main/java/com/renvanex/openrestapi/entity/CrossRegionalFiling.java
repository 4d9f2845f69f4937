/*
 * Maps one row of the tlk_crosscompany table to an object that MyBatis-Plus reads and writes and
 * that Jackson turns into JSON. Each field names its column explicitly, because the columns mix
 * upper case, lower case and camel case and would not match names derived from the fields.
 * Lombok's @Data supplies the getters, setters, equals, hashCode and toString that both libraries
 * and callers rely on.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * The generated equals and hashCode compare every field, so two objects with the same ID but any
 * other differing value are not equal.
 */
@Data
@TableName(value = "tlk_crosscompany")
public class CrossRegionalFiling {
    @TableField(value = "taskId")
    private String taskId;
    /**
     * ID is the key MyBatis-Plus uses for its by-id operations, while taskId above is an ordinary
     * column.
     */
    @TableId(value = "ID")
    private String id;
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
     * As a primitive boolean, this field gets the getter isIstmp rather than getIstmp from Lombok,
     * and a new object starts as false rather than null.
     */
    @TableField(value = "ISTMP")
    private boolean istmp;
    @TableField(value = "APPLICATIONID")
    private String applicationid;
    @TableField(value = "DOMAINID")
    private String domainid;


    @TableField(value = "ITEM_REGION")
    private String itemRegion;

    @TableField(value = "item_officePoliceAddress")
    private String itemOfficePoliceAddress;

    @TableField(value = "ITEM_OFFICEPOLICEADDRESSID")
    private String itemOfficePoliceAddressid;

    @TableField(value = "ITEM_OFFICEPOLICEIDINDEX")
    private String itemOfficePoliceidindex;

    @TableField(value = "item_companyName")
    private String itemCompanyName;
    @TableField(value = "item_address")
    private String itemAddress;

    @TableField(value = "item_creditCode")
    private String itemCreditCode;

    @TableField(value = "item_phone")
    private String itemPhone;
    @TableField(value = "item_licenceNum")
    private String itemLicenceNum;

    @TableField(value = "item_company_type")
    private String itemCompanyType;
    @TableField(value = "item_businessScope")
    private String itemBusinessScope;

    @TableField(value = "item_work_address")
    private String itemWorkAddress;

    @TableField(value = "item_legalName")
    private String itemLegalName;

    @TableField(value = "item_legalPhone")
    private String itemLegalPhone;
    @TableField(value = "item_legalType")
    private String itemLegalType;

    @TableField(value = "item_legalCardnumber")
    private String itemLegalCardnumber;

    @TableField(value = "item_managerproject")
    private String itemManagerproject;
    @TableField(value = "item_sonAddress")
    private String itemSonAddress;
    /**
     * The contract end date goes through the same pattern and offset as the created and
     * lastmodified fields.
     */
    @TableField(value = "item_contract_end_date")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date itemContractEndDate;

    /**
     * The amount, the head count and the age below are Strings, so this entity parses or checks
     * none of them and carries the column text as it is.
     */
    @TableField(value = "item_contract_amount")
    private String itemContractAmount;

    @TableField(value = "item_sonPersonNum")
    private String itemSonPersonNum;
    @TableField(value = "item_chargeName")
    private String itemChargeName;
    @TableField(value = "item_chargePhone")
    private String itemChargePhone;
    @TableField(value = "item_chargePost")
    private String itemChargePost;
    @TableField(value = "item_chargeCardnumber")
    private String itemChargeCardnumber;
    @TableField(value = "item_chargeCardType")
    private String itemChargeCardType;
    @TableField(value = "item_charge_sex")
    private String itemChargeSex;
    @TableField(value = "item_charge_age")
    private String itemChargeAge;
    @TableField(value = "item_charge_household")
    private String itemChargeHousehold;
    @TableField(value = "item_charge_nation")
    private String itemChargeNation;
    @TableField(value = "item_charge_address")
    private String itemChargeAddress;
    @TableField(value = "item_job_resume")
    private String itemJobResume;
    @TableField(value = "item_applicant_name")
    private String itemApplicantName;
    @TableField(value = "item_applicant_phone")
    private String itemApplicantPhone;
    @TableField(value = "item_permit")
    private String itemPermit;
    @TableField(value = "ITEM_AUDITSTATUS")
    private String itemAuditStatus;
    @TableField(value = "item_over_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date itemOverTime;
    @TableField(value = "item_apply_remark")
    private String itemApplyRemark;
    @TableField(value = "item_service_file")
    private String itemServiceFile;
    /**
     * Unlike istmp, this flag is a String, so Lombok names its getter getIsdelivery and any text
     * in the column passes through unchanged.
     */
    @TableField(value = "isdelivery")
    private String isdelivery;


}
