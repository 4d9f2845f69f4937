/*
 * Holds one record as a mutable bean that two libraries read in different ways. MyBatis-Plus reads
 * the TableName, TableId and TableField annotations to map each field to a column. Jackson uses
 * the getters, the setters and the JsonFormat annotations to turn the bean into JSON and back. All
 * state sits in private fields reached through plain accessors. No constructor is declared, so the
 * implicit one leaves every reference field null and istmp false. equals, hashCode and toString
 * each walk the same 46 fields, so a field added to or removed from one of them must change all
 * three.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

/**
 * Row of table tlk_securitysevicek. The table and column names in the annotations are used
 * verbatim in generated SQL, so they must match the schema as spelled, including "sevice". Only ID
 * is the primary key. All other mapped fields, taskId included, are ordinary columns.
 */
@TableName("tlk_securitysevicek")
public class SecurityServicek {

    /**
     * taskId is a plain column, not the key, so lookups by id do not match on it.
     */
    @TableField("taskId")
    private String taskId;//任务ID

    /**
     * Primary key column used by selectById, updateById and deleteById. The Java field is named ID
     * in capitals, which gives the accessors getID and setID.
     */
    @TableId("ID")
    private String ID;//单据ID

    /**
     * Jackson writes this Date as text in GMT+8 with second precision. Example: an instant at
     * 16:00:00 UTC is written as 00:00:00 of the following day. Milliseconds are dropped from the
     * JSON text.
     */
    @TableField("CREATED")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date created;//创建时间

    /**
     * Same format and zone as CREATED. Sub-second parts are lost on a JSON round trip, so a value
     * read back can fail equals against the stored one.
     */
    @TableField("LASTMODIFIED")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastmodified;//最后修改时间

    /**
     * FORMNAME and FORMID are separate columns with separate setters. Changing one leaves the
     * other as it was, so a caller that switches the form sets both.
     */
    @TableField("FORMNAME")
    private String formname;//表单类别

    /**
     * Kept as a String like the primary key, so whatever id format the column holds passes through
     * without parsing or range checks.
     */
    @TableField("FORMID")
    private String formid;//表单ID

    /**
     * Primitive, so it is never null. A freshly built object holds false, and that false is
     * written on insert unless the field is changed.
     */
    @TableField("ISTMP")
    private boolean istmp;//单据状态

    /**
     * A plain nullable String column. It is compared, hashed and printed like every other
     * reference field, and nothing here ties it to domainid or formid.
     */
    @TableField("APPLICATIONID")
    private String applicationid;

    /**
     * Stored as given. This class does not look the value up anywhere, so an id that names no
     * department is kept without complaint.
     */
    @TableField("DOMAINID")
    private String domainid;//用户所在部门

    /**
     * Only one column is mapped for this value. The address below, by contrast, is split across
     * text, id and code columns.
     */
    @TableField("ITEM_REGION")
    private String itemRegion;//属地[中文值]

    /**
     * The column name mixes lower and upper case, unlike the ITEM_ columns nearby. It is used as
     * written, so keep the spelling in step with the schema.
     */
    @TableField("item_officePoliceAddress")
    private String itemOfficePoliceAddress;//属地详细地址 [中文值]

    /**
     * This id, the text in itemOfficePoliceAddress and the code in itemOfficePoliceidindex
     * describe the same address. Their setters are independent, so nothing here keeps the three
     * consistent.
     */
    @TableField("ITEM_OFFICEPOLICEADDRESSID")
    private String itemOfficePoliceAddressid;//属地详细地址[ID](界面属地详细地址下钻联动项 ID)

    /**
     * Third of the three address columns. It is a String, so a code with leading zeros keeps them,
     * and it is compared as exact text in equals.
     */
    @TableField("ITEM_OFFICEPOLICEIDINDEX")
    private String itemOfficePoliceidindex;//属地详细地址[码]

    /**
     * The column name carries the same "sevice" spelling as the table name. Only the annotation
     * string reaches SQL, so that string is what must match the schema, not the Java field name.
     */
    @TableField("item_sevicepermittype")
    private String itemSevicepermittype;//内网用户类型

    /**
     * Mixed-case column name, like item_officePoliceAddress. Keep the spelling exactly as the
     * schema has it, because the string is passed through as written.
     */
    @TableField("item_companyName")
    private String itemCompanyName;//内网公司名称

    /**
     * An independent column from itemRecipientAddress further down. Nothing in this class copies
     * one into the other.
     */
    @TableField("item_address")
    private String itemAddress;//办公地址

    /**
     * Held as text, not as a number. No arithmetic, rounding or range check happens here, and any
     * units or separators travel with the value.
     */
    @TableField("item_registeredCapital")
    private String itemRegisteredCapital;//注册资本

    /**
     * Free text with no length limit in Java. An overlong value is stopped only if the column
     * itself rejects it on insert or update.
     */
    @TableField("item_businessScope")
    private String itemBusinessScope;//经营范围

    /**
     * One of several person fields (name, sex, nation, phone, document) that are all plain
     * Strings. The class makes no cross-checks between them.
     */
    @TableField("item_legalName")
    private String itemLegalName;//法人姓名

    /**
     * Stored as text rather than an enum or code. equals compares the exact characters, so two
     * spellings of the same value count as unequal.
     */
    @TableField("item_sex")
    private String itemSex;//性别[中文值]

    /**
     * A plain String column with no fixed set of allowed values in this class.
     */
    @TableField("item_nation")
    private String itemNation;//民族

    /**
     * A plain String column. Any text, or null, is accepted and stored.
     */
    @TableField("item_identity")
    private String itemIdentity;//身份

    /**
     * A plain String column. No list of allowed values is enforced here.
     */
    @TableField("item_education")
    private String itemEducation;//学历

    /**
     * The snake_case column name differs from the camelCase Java name. The annotation string is
     * the one used in SQL.
     */
    @TableField("item_vocational_certificate")
    private String itemVocationalCertificate;//职业资格证书

    /**
     * Phone numbers are Strings, which keeps a leading plus sign or leading zeros. No format or
     * length is checked.
     */
    @TableField("item_legalPhone")
    private String itemLegalPhone;//法人手机号码

    /**
     * The document type and the number in itemLegalCardnumber are separate columns. Nothing here
     * checks that the number fits the type.
     */
    @TableField("item_documentType")
    private String itemDocumentType;//法人证件类型

    /**
     * Compared and hashed as exact text, so stray spaces or a different letter case make two
     * records unequal.
     */
    @TableField("item_legalCardnumber")
    private String itemLegalCardnumber;//法人证件号

    /**
     * Free text. The recipient fields below are neither required nor cleared by this class,
     * whatever value this holds.
     */
    @TableField("item_claim_way")
    private String itemClaimWay;//领取方式

    /**
     * Recipient name, phone and address map to upper-case ITEM_ columns, while the columns before
     * them are mostly lower-case item_. Copy the case from the schema when adding a column nearby.
     */
    @TableField("ITEM_RECIPIENT")
    private String itemRecipient;//收件人

    /**
     * Kept apart from itemApplicantPhone and itemLegalPhone. No setter copies a phone number
     * between these fields.
     */
    @TableField("ITEM_RECIPIENT_PHONE")
    private String itemRecipientPhone;//收件人手机号码

    /**
     * A plain String with no structure. Street, city and postcode are not split out, so a caller
     * stores and reads one block of text.
     */
    @TableField("ITEM_RECIPIENT_ADDRESS")
    private String itemRecipientAddress;//收件地址

    /**
     * Applicant name and phone are separate from the legal-person name and phone above. The class
     * never copies between them.
     */
    @TableField("ITEM_APPLICANT_NAME")
    private String itemApplicantName;//申请人姓名

    /**
     * A plain String. Like the other phone fields, no format is checked here.
     */
    @TableField("ITEM_APPLICANT_PHONE")
    private String itemApplicantPhone;//申请人手机号码

    /**
     * A String, not a boolean, so it can hold any text or null. A caller testing it compares
     * against the exact stored text.
     */
    @TableField("ITEM_PERMIT")
    private String itemPermit;//是否已经申请外网账号

    /**
     * Free text. The class does not restrict it to a fixed set of outcomes, so any string, or
     * null, is accepted.
     */
    @TableField("ITEM_AUDITSTATUS")
    private String itemAuditStatus;//审核意见[通过/拒绝]

    /**
     * A plain String column. Leading zeros and letters are kept as given.
     */
    @TableField("ITEM_SERVICE_NUMBER")
    private String itemServiceNumber;//服务点编码

    /**
     * Upper-case column ITEM_USCC. Stored as text with no checksum or length test in this class.
     */
    @TableField("ITEM_USCC")
    private String itemUscc;//统一社会信用代码

    /**
     * Stored as a String, so leading zeros in a numeric code are kept.
     */
    @TableField("item_code_number")
    private String itemCodeNumber;//短信验证码

    /**
     * Holds the moment the SMS code stops being valid, in the same GMT+8 text format. Comparing it
     * with the current time is left to callers.
     */
    @TableField("item_over_time")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date itemOverTime;//短信验证码过期时间

    /**
     * Each file column from here on is a String. This class only stores the text and never reads,
     * checks or removes anything that text refers to.
     */
    @TableField("item_acceptance_file")
    private String itemAcceptanceFile;//受理通知书

    /**
     * A plain String column, handled the same way as itemAcceptanceFile.
     */
    @TableField("item_notice_file")
    private String itemNoticeFile;//缴费通知书

    /**
     * A plain String column. A null here and an empty string are different values in equals.
     */
    @TableField("item_service_file")
    private String itemServiceFile;//服务点表单

    /**
     * A plain String column with no format check.
     */
    @TableField("item_public_completion_file")
    private String itemPublicCompletionFile;//办结结果网上公告

    /**
     * A plain String column, the last of the file columns.
     */
    @TableField("item_public_reach_file")
    private String itemPublicReachFile;//送达信息网上公告

    /**
     * Free text. Like the other reference fields, it may be null and is included in equals,
     * hashCode and toString.
     */
    @TableField("item_apply_remark")
    private String itemApplyRemark;//申请人备注

    /**
     * Stored as a String, not a boolean. Any value the column holds passes through unchanged.
     */
    @TableField("isdelivery")
    private String isdelivery;//邮寄标志

    /**
     * Plain accessors. None of them validates, trims or copies its value.
     */
    public String getTaskId() { return taskId; }

    /**
     * A null result means the object carries no key value, so key-based lookups have nothing to
     * match on.
     */
    public String getID() { return ID; }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it also changes this
     * object, and changes its hashCode.
     */
    public Date getCreated() { return created; }

    /**
     * Returns the live Date, as getCreated does. Mutating it changes the result of this object's
     * equals and hashCode.
     */
    public Date getLastmodified() { return lastmodified; }

    /**
     * Returns the stored reference without copying. Strings are immutable, so that is enough here.
     */
    public String getFormname() { return formname; }

    public String getFormid() { return formid; }

    /**
     * Boolean getter named isIstmp, so JSON and bean tools see the property as "istmp".
     */
    public boolean isIstmp() { return istmp; }

    /**
     * Returns the field as stored, with no default when it is null.
     */
    public String getApplicationid() { return applicationid; }

    public String getDomainid() { return domainid; }

    public String getItemRegion() { return itemRegion; }

    /**
     * Returns only the text form of the address. The id and code come from their own getters and
     * may disagree with it.
     */
    public String getItemOfficePoliceAddress() { return itemOfficePoliceAddress; }

    public String getItemOfficePoliceAddressid() { return itemOfficePoliceAddressid; }

    public String getItemOfficePoliceidindex() { return itemOfficePoliceidindex; }

    public String getItemSevicepermittype() { return itemSevicepermittype; }

    public String getItemCompanyName() { return itemCompanyName; }

    public String getItemAddress() { return itemAddress; }

    public String getItemRegisteredCapital() { return itemRegisteredCapital; }

    public String getItemBusinessScope() { return itemBusinessScope; }

    public String getItemLegalName() { return itemLegalName; }

    public String getItemSex() { return itemSex; }

    public String getItemNation() { return itemNation; }

    public String getItemIdentity() { return itemIdentity; }

    public String getItemEducation() { return itemEducation; }

    public String getItemVocationalCertificate() { return itemVocationalCertificate; }

    public String getItemLegalPhone() { return itemLegalPhone; }

    public String getItemDocumentType() { return itemDocumentType; }

    public String getItemLegalCardnumber() { return itemLegalCardnumber; }

    public String getItemClaimWay() { return itemClaimWay; }

    public String getItemRecipient() { return itemRecipient; }

    public String getItemRecipientPhone() { return itemRecipientPhone; }

    public String getItemRecipientAddress() { return itemRecipientAddress; }

    public String getItemApplicantName() { return itemApplicantName; }

    public String getItemApplicantPhone() { return itemApplicantPhone; }

    public String getItemPermit() { return itemPermit; }

    /**
     * Returns the raw stored text. Any mapping to pass or reject is left to the caller.
     */
    public String getItemAuditStatus() { return itemAuditStatus; }

    public String getItemServiceNumber() { return itemServiceNumber; }

    public String getItemUscc() { return itemUscc; }

    public String getItemCodeNumber() { return itemCodeNumber; }

    /**
     * Returns the live Date, like getCreated. A caller that shifts the expiry by mutating the
     * result changes this object without any setter call.
     */
    public Date getItemOverTime() { return itemOverTime; }

    public String getItemAcceptanceFile() { return itemAcceptanceFile; }

    public String getItemNoticeFile() { return itemNoticeFile; }

    public String getItemServiceFile() { return itemServiceFile; }

    public String getItemPublicCompletionFile() { return itemPublicCompletionFile; }

    public String getItemPublicReachFile() { return itemPublicReachFile; }

    public String getItemApplyRemark() { return itemApplyRemark; }

    /**
     * Returns the raw String. An empty string and null are different results and compare unequal
     * in equals.
     */
    public String getIsdelivery() { return isdelivery; }

    /**
     * Setters from here store the argument as given, null included. None of them updates
     * lastmodified or any other field as a side effect.
     */
    public void setTaskId(final String taskId) { this.taskId = taskId; }

    /**
     * Changing ID changes which row updateById and deleteById act on, and it changes hashCode. Set
     * it before the object goes into a hash-based collection.
     */
    public void setID(final String ID) { this.ID = ID; }

    /**
     * Repeats the field's JsonFormat for reading. Field and setter must carry the same pattern and
     * zone, or writing and reading would use different formats. Input must match yyyy-MM-dd
     * HH:mm:ss exactly, or Jackson rejects it.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setCreated(final Date created) { this.created = created; }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that object
     * show up here.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setLastmodified(final Date lastmodified) { this.lastmodified = lastmodified; }

    public void setFormname(final String formname) { this.formname = formname; }

    public void setFormid(final String formid) { this.formid = formid; }

    /**
     * Takes a primitive, so the field has no null state. An object never given a value keeps
     * false.
     */
    public void setIstmp(final boolean istmp) { this.istmp = istmp; }

    /**
     * Stores the value as given. No check ties it to domainid or formid.
     */
    public void setApplicationid(final String applicationid) { this.applicationid = applicationid; }

    public void setDomainid(final String domainid) { this.domainid = domainid; }

    public void setItemRegion(final String itemRegion) { this.itemRegion = itemRegion; }

    /**
     * Sets only the text form of the address. The id and code fields keep their old values until
     * their own setters are called.
     */
    public void setItemOfficePoliceAddress(final String itemOfficePoliceAddress) { this.itemOfficePoliceAddress = itemOfficePoliceAddress; }

    /**
     * Sets only the id. The text and code fields are left unchanged.
     */
    public void setItemOfficePoliceAddressid(final String itemOfficePoliceAddressid) { this.itemOfficePoliceAddressid = itemOfficePoliceAddressid; }

    /**
     * Sets only the code. The text and id fields are left unchanged.
     */
    public void setItemOfficePoliceidindex(final String itemOfficePoliceidindex) { this.itemOfficePoliceidindex = itemOfficePoliceidindex; }

    public void setItemSevicepermittype(final String itemSevicepermittype) { this.itemSevicepermittype = itemSevicepermittype; }

    public void setItemCompanyName(final String itemCompanyName) { this.itemCompanyName = itemCompanyName; }

    public void setItemAddress(final String itemAddress) { this.itemAddress = itemAddress; }

    public void setItemRegisteredCapital(final String itemRegisteredCapital) { this.itemRegisteredCapital = itemRegisteredCapital; }

    public void setItemBusinessScope(final String itemBusinessScope) { this.itemBusinessScope = itemBusinessScope; }

    public void setItemLegalName(final String itemLegalName) { this.itemLegalName = itemLegalName; }

    public void setItemSex(final String itemSex) { this.itemSex = itemSex; }

    public void setItemNation(final String itemNation) { this.itemNation = itemNation; }

    public void setItemIdentity(final String itemIdentity) { this.itemIdentity = itemIdentity; }

    public void setItemEducation(final String itemEducation) { this.itemEducation = itemEducation; }

    public void setItemVocationalCertificate(final String itemVocationalCertificate) { this.itemVocationalCertificate = itemVocationalCertificate; }

    public void setItemLegalPhone(final String itemLegalPhone) { this.itemLegalPhone = itemLegalPhone; }

    public void setItemDocumentType(final String itemDocumentType) { this.itemDocumentType = itemDocumentType; }

    public void setItemLegalCardnumber(final String itemLegalCardnumber) { this.itemLegalCardnumber = itemLegalCardnumber; }

    public void setItemClaimWay(final String itemClaimWay) { this.itemClaimWay = itemClaimWay; }

    public void setItemRecipient(final String itemRecipient) { this.itemRecipient = itemRecipient; }

    public void setItemRecipientPhone(final String itemRecipientPhone) { this.itemRecipientPhone = itemRecipientPhone; }

    public void setItemRecipientAddress(final String itemRecipientAddress) { this.itemRecipientAddress = itemRecipientAddress; }

    public void setItemApplicantName(final String itemApplicantName) { this.itemApplicantName = itemApplicantName; }

    public void setItemApplicantPhone(final String itemApplicantPhone) { this.itemApplicantPhone = itemApplicantPhone; }

    public void setItemPermit(final String itemPermit) { this.itemPermit = itemPermit; }

    /**
     * Accepts any string, including values outside pass or reject. Nothing validates it here.
     */
    public void setItemAuditStatus(final String itemAuditStatus) { this.itemAuditStatus = itemAuditStatus; }

    public void setItemServiceNumber(final String itemServiceNumber) { this.itemServiceNumber = itemServiceNumber; }

    public void setItemUscc(final String itemUscc) { this.itemUscc = itemUscc; }

    /**
     * Accepts any String. Length and digits are not checked, and itemOverTime is not set alongside
     * it, so a caller sets both.
     */
    public void setItemCodeNumber(final String itemCodeNumber) { this.itemCodeNumber = itemCodeNumber; }

    /**
     * Same rule as the other Date setters. A value missing the seconds part does not parse.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setItemOverTime(final Date itemOverTime) { this.itemOverTime = itemOverTime; }

    /**
     * Stores the text only. Nothing the text names is opened or checked.
     */
    public void setItemAcceptanceFile(final String itemAcceptanceFile) { this.itemAcceptanceFile = itemAcceptanceFile; }

    public void setItemNoticeFile(final String itemNoticeFile) { this.itemNoticeFile = itemNoticeFile; }

    public void setItemServiceFile(final String itemServiceFile) { this.itemServiceFile = itemServiceFile; }

    public void setItemPublicCompletionFile(final String itemPublicCompletionFile) { this.itemPublicCompletionFile = itemPublicCompletionFile; }

    public void setItemPublicReachFile(final String itemPublicReachFile) { this.itemPublicReachFile = itemPublicReachFile; }

    public void setItemApplyRemark(final String itemApplyRemark) { this.itemApplyRemark = itemApplyRemark; }

    /**
     * Accepts any String or null. No mapping to true or false happens here.
     */
    public void setIsdelivery(final String isdelivery) { this.isdelivery = isdelivery; }

    /**
     * Two instances are equal only when all 46 fields match, not just ID. Two copies of the same
     * row differ if either LASTMODIFIED or taskId differs. Any field added to the class must be
     * added here, in hashCode and in toString, or equal objects could get different hashes.
     */
    public boolean equals(final Object o) {
        // A same-reference test returns early before any of the 46 fields are read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof SecurityServicek)) return false;
        // The instanceof test above guarantees that this cast cannot throw.
        final SecurityServicek other = (SecurityServicek) o;
        // canEqual lets a subclass that overrides it refuse equality with this class. Without this
        // check, a.equals(b) and b.equals(a) could disagree across the hierarchy.
        if (!other.canEqual(this)) return false;
        // istmp is a primitive, so it is compared with != and is never null. It is checked before
        // the reference fields as the cheapest test.
        if (this.isIstmp() != other.isIstmp()) return false;
        // Fields are read through getters rather than directly. A subclass that overrides a getter
        // therefore changes what is compared.
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        // Null-safe comparison: two nulls count as equal, and null never equals a value. The same
        // pattern repeats for every reference field below.
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        // ID alone does not decide equality. Two objects with the same key but any other field
        // different are unequal.
        final Object this$ID = this.getID();
        final Object other$ID = other.getID();
        if (this$ID == null ? other$ID != null : !this$ID.equals(other$ID)) return false;
        final Object this$created = this.getCreated();
        final Object other$created = other.getCreated();
        // Date equality compares the millisecond instant. Two values that print the same through
        // the JsonFormat pattern can still be unequal if they differ below one second.
        if (this$created == null ? other$created != null : !this$created.equals(other$created)) return false;
        // An update that only refreshes LASTMODIFIED still makes the new object unequal to an
        // older copy of the same row.
        final Object this$lastmodified = this.getLastmodified();
        final Object other$lastmodified = other.getLastmodified();
        if (this$lastmodified == null ? other$lastmodified != null : !this$lastmodified.equals(other$lastmodified))
            return false;
        final Object this$formname = this.getFormname();
        final Object other$formname = other.getFormname();
        if (this$formname == null ? other$formname != null : !this$formname.equals(other$formname)) return false;
        final Object this$formid = this.getFormid();
        final Object other$formid = other.getFormid();
        if (this$formid == null ? other$formid != null : !this$formid.equals(other$formid)) return false;
        final Object this$applicationid = this.getApplicationid();
        final Object other$applicationid = other.getApplicationid();
        if (this$applicationid == null ? other$applicationid != null : !this$applicationid.equals(other$applicationid))
            return false;
        final Object this$domainid = this.getDomainid();
        final Object other$domainid = other.getDomainid();
        if (this$domainid == null ? other$domainid != null : !this$domainid.equals(other$domainid)) return false;
        final Object this$itemRegion = this.getItemRegion();
        final Object other$itemRegion = other.getItemRegion();
        if (this$itemRegion == null ? other$itemRegion != null : !this$itemRegion.equals(other$itemRegion))
            return false;
        // Each of the three address columns is compared on its own. Matching text with a different
        // id or code still returns false.
        final Object this$itemOfficePoliceAddress = this.getItemOfficePoliceAddress();
        final Object other$itemOfficePoliceAddress = other.getItemOfficePoliceAddress();
        if (this$itemOfficePoliceAddress == null ? other$itemOfficePoliceAddress != null : !this$itemOfficePoliceAddress.equals(other$itemOfficePoliceAddress))
            return false;
        final Object this$itemOfficePoliceAddressid = this.getItemOfficePoliceAddressid();
        final Object other$itemOfficePoliceAddressid = other.getItemOfficePoliceAddressid();
        if (this$itemOfficePoliceAddressid == null ? other$itemOfficePoliceAddressid != null : !this$itemOfficePoliceAddressid.equals(other$itemOfficePoliceAddressid))
            return false;
        final Object this$itemOfficePoliceidindex = this.getItemOfficePoliceidindex();
        final Object other$itemOfficePoliceidindex = other.getItemOfficePoliceidindex();
        if (this$itemOfficePoliceidindex == null ? other$itemOfficePoliceidindex != null : !this$itemOfficePoliceidindex.equals(other$itemOfficePoliceidindex))
            return false;
        final Object this$itemSevicepermittype = this.getItemSevicepermittype();
        final Object other$itemSevicepermittype = other.getItemSevicepermittype();
        if (this$itemSevicepermittype == null ? other$itemSevicepermittype != null : !this$itemSevicepermittype.equals(other$itemSevicepermittype))
            return false;
        final Object this$itemCompanyName = this.getItemCompanyName();
        final Object other$itemCompanyName = other.getItemCompanyName();
        if (this$itemCompanyName == null ? other$itemCompanyName != null : !this$itemCompanyName.equals(other$itemCompanyName))
            return false;
        final Object this$itemAddress = this.getItemAddress();
        final Object other$itemAddress = other.getItemAddress();
        if (this$itemAddress == null ? other$itemAddress != null : !this$itemAddress.equals(other$itemAddress))
            return false;
        final Object this$itemRegisteredCapital = this.getItemRegisteredCapital();
        final Object other$itemRegisteredCapital = other.getItemRegisteredCapital();
        if (this$itemRegisteredCapital == null ? other$itemRegisteredCapital != null : !this$itemRegisteredCapital.equals(other$itemRegisteredCapital))
            return false;
        final Object this$itemBusinessScope = this.getItemBusinessScope();
        final Object other$itemBusinessScope = other.getItemBusinessScope();
        if (this$itemBusinessScope == null ? other$itemBusinessScope != null : !this$itemBusinessScope.equals(other$itemBusinessScope))
            return false;
        final Object this$itemLegalName = this.getItemLegalName();
        final Object other$itemLegalName = other.getItemLegalName();
        if (this$itemLegalName == null ? other$itemLegalName != null : !this$itemLegalName.equals(other$itemLegalName))
            return false;
        // String.equals is case-sensitive and does not trim, so a trailing space makes two
        // otherwise equal values differ.
        final Object this$itemSex = this.getItemSex();
        final Object other$itemSex = other.getItemSex();
        if (this$itemSex == null ? other$itemSex != null : !this$itemSex.equals(other$itemSex)) return false;
        final Object this$itemNation = this.getItemNation();
        final Object other$itemNation = other.getItemNation();
        if (this$itemNation == null ? other$itemNation != null : !this$itemNation.equals(other$itemNation))
            return false;
        final Object this$itemIdentity = this.getItemIdentity();
        final Object other$itemIdentity = other.getItemIdentity();
        if (this$itemIdentity == null ? other$itemIdentity != null : !this$itemIdentity.equals(other$itemIdentity))
            return false;
        final Object this$itemEducation = this.getItemEducation();
        final Object other$itemEducation = other.getItemEducation();
        if (this$itemEducation == null ? other$itemEducation != null : !this$itemEducation.equals(other$itemEducation))
            return false;
        final Object this$itemVocationalCertificate = this.getItemVocationalCertificate();
        final Object other$itemVocationalCertificate = other.getItemVocationalCertificate();
        if (this$itemVocationalCertificate == null ? other$itemVocationalCertificate != null : !this$itemVocationalCertificate.equals(other$itemVocationalCertificate))
            return false;
        final Object this$itemLegalPhone = this.getItemLegalPhone();
        final Object other$itemLegalPhone = other.getItemLegalPhone();
        if (this$itemLegalPhone == null ? other$itemLegalPhone != null : !this$itemLegalPhone.equals(other$itemLegalPhone))
            return false;
        final Object this$itemDocumentType = this.getItemDocumentType();
        final Object other$itemDocumentType = other.getItemDocumentType();
        if (this$itemDocumentType == null ? other$itemDocumentType != null : !this$itemDocumentType.equals(other$itemDocumentType))
            return false;
        final Object this$itemLegalCardnumber = this.getItemLegalCardnumber();
        final Object other$itemLegalCardnumber = other.getItemLegalCardnumber();
        if (this$itemLegalCardnumber == null ? other$itemLegalCardnumber != null : !this$itemLegalCardnumber.equals(other$itemLegalCardnumber))
            return false;
        final Object this$itemClaimWay = this.getItemClaimWay();
        final Object other$itemClaimWay = other.getItemClaimWay();
        if (this$itemClaimWay == null ? other$itemClaimWay != null : !this$itemClaimWay.equals(other$itemClaimWay))
            return false;
        final Object this$itemRecipient = this.getItemRecipient();
        final Object other$itemRecipient = other.getItemRecipient();
        if (this$itemRecipient == null ? other$itemRecipient != null : !this$itemRecipient.equals(other$itemRecipient))
            return false;
        final Object this$itemRecipientPhone = this.getItemRecipientPhone();
        final Object other$itemRecipientPhone = other.getItemRecipientPhone();
        if (this$itemRecipientPhone == null ? other$itemRecipientPhone != null : !this$itemRecipientPhone.equals(other$itemRecipientPhone))
            return false;
        final Object this$itemRecipientAddress = this.getItemRecipientAddress();
        final Object other$itemRecipientAddress = other.getItemRecipientAddress();
        if (this$itemRecipientAddress == null ? other$itemRecipientAddress != null : !this$itemRecipientAddress.equals(other$itemRecipientAddress))
            return false;
        final Object this$itemApplicantName = this.getItemApplicantName();
        final Object other$itemApplicantName = other.getItemApplicantName();
        if (this$itemApplicantName == null ? other$itemApplicantName != null : !this$itemApplicantName.equals(other$itemApplicantName))
            return false;
        final Object this$itemApplicantPhone = this.getItemApplicantPhone();
        final Object other$itemApplicantPhone = other.getItemApplicantPhone();
        if (this$itemApplicantPhone == null ? other$itemApplicantPhone != null : !this$itemApplicantPhone.equals(other$itemApplicantPhone))
            return false;
        final Object this$itemPermit = this.getItemPermit();
        final Object other$itemPermit = other.getItemPermit();
        if (this$itemPermit == null ? other$itemPermit != null : !this$itemPermit.equals(other$itemPermit))
            return false;
        final Object this$itemAuditStatus = this.getItemAuditStatus();
        final Object other$itemAuditStatus = other.getItemAuditStatus();
        if (this$itemAuditStatus == null ? other$itemAuditStatus != null : !this$itemAuditStatus.equals(other$itemAuditStatus))
            return false;
        final Object this$itemServiceNumber = this.getItemServiceNumber();
        final Object other$itemServiceNumber = other.getItemServiceNumber();
        if (this$itemServiceNumber == null ? other$itemServiceNumber != null : !this$itemServiceNumber.equals(other$itemServiceNumber))
            return false;
        final Object this$itemUscc = this.getItemUscc();
        final Object other$itemUscc = other.getItemUscc();
        if (this$itemUscc == null ? other$itemUscc != null : !this$itemUscc.equals(other$itemUscc)) return false;
        // The code and its expiry both take part, so two copies that differ only in these fields
        // are unequal.
        final Object this$itemCodeNumber = this.getItemCodeNumber();
        final Object other$itemCodeNumber = other.getItemCodeNumber();
        if (this$itemCodeNumber == null ? other$itemCodeNumber != null : !this$itemCodeNumber.equals(other$itemCodeNumber))
            return false;
        final Object this$itemOverTime = this.getItemOverTime();
        final Object other$itemOverTime = other.getItemOverTime();
        if (this$itemOverTime == null ? other$itemOverTime != null : !this$itemOverTime.equals(other$itemOverTime))
            return false;
        final Object this$itemAcceptanceFile = this.getItemAcceptanceFile();
        final Object other$itemAcceptanceFile = other.getItemAcceptanceFile();
        if (this$itemAcceptanceFile == null ? other$itemAcceptanceFile != null : !this$itemAcceptanceFile.equals(other$itemAcceptanceFile))
            return false;
        final Object this$itemNoticeFile = this.getItemNoticeFile();
        final Object other$itemNoticeFile = other.getItemNoticeFile();
        if (this$itemNoticeFile == null ? other$itemNoticeFile != null : !this$itemNoticeFile.equals(other$itemNoticeFile))
            return false;
        final Object this$itemServiceFile = this.getItemServiceFile();
        final Object other$itemServiceFile = other.getItemServiceFile();
        if (this$itemServiceFile == null ? other$itemServiceFile != null : !this$itemServiceFile.equals(other$itemServiceFile))
            return false;
        final Object this$itemPublicCompletionFile = this.getItemPublicCompletionFile();
        final Object other$itemPublicCompletionFile = other.getItemPublicCompletionFile();
        if (this$itemPublicCompletionFile == null ? other$itemPublicCompletionFile != null : !this$itemPublicCompletionFile.equals(other$itemPublicCompletionFile))
            return false;
        final Object this$itemPublicReachFile = this.getItemPublicReachFile();
        final Object other$itemPublicReachFile = other.getItemPublicReachFile();
        if (this$itemPublicReachFile == null ? other$itemPublicReachFile != null : !this$itemPublicReachFile.equals(other$itemPublicReachFile))
            return false;
        final Object this$itemApplyRemark = this.getItemApplyRemark();
        final Object other$itemApplyRemark = other.getItemApplyRemark();
        if (this$itemApplyRemark == null ? other$itemApplyRemark != null : !this$itemApplyRemark.equals(other$itemApplyRemark))
            return false;
        final Object this$isdelivery = this.getIsdelivery();
        final Object other$isdelivery = other.getIsdelivery();
        if (this$isdelivery == null ? other$isdelivery != null : !this$isdelivery.equals(other$isdelivery))
            return false;
        // Reached only when all 46 checks pass. The order of the checks affects how soon a
        // mismatch returns, not the result.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass with extra state overrides this to
     * keep equals symmetric.
     */
    protected boolean canEqual(final Object other) { return other instanceof SecurityServicek; }

    /**
     * Combines every field used by equals, so equal objects always hash alike. Because every field
     * is hashed, changing any field while the object sits in a HashSet or serves as a HashMap key
     * leaves it under a stale bucket, where lookups miss it.
     */
    public int hashCode() {
        // Each step is result = result * 59 + fieldHash. int overflow wraps silently, which is
        // intended for a hash. Worked example: istmp false and taskId null give 1 * 59 + 97 = 156,
        // then 156 * 59 + 43 = 9247.
        final int PRIME = 59;
        // With istmp true, the first step gives 1 * 59 + 79 = 138 instead of the 156 reached when
        // it is false.
        int result = 1;
        // A boolean has no hashCode call here, so true adds 79 and false adds 97.
        result = result * PRIME + (this.isIstmp() ? 79 : 97);
        // The field order here does not have to match equals, but it shapes the value. Reordering
        // these lines changes every hash without changing which objects are equal.
        final Object $taskId = this.getTaskId();
        // A null field adds the fixed value 43 instead of calling hashCode, so a null never throws
        // here.
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        // String.hashCode depends only on the characters, so the same ID text gives the same
        // contribution on every run.
        final Object $ID = this.getID();
        result = result * PRIME + ($ID == null ? 43 : $ID.hashCode());
        // Date.hashCode comes from the millisecond value, so it agrees with Date.equals. Two Dates
        // one millisecond apart can hash differently.
        final Object $created = this.getCreated();
        result = result * PRIME + ($created == null ? 43 : $created.hashCode());
        final Object $lastmodified = this.getLastmodified();
        result = result * PRIME + ($lastmodified == null ? 43 : $lastmodified.hashCode());
        final Object $formname = this.getFormname();
        result = result * PRIME + ($formname == null ? 43 : $formname.hashCode());
        final Object $formid = this.getFormid();
        result = result * PRIME + ($formid == null ? 43 : $formid.hashCode());
        final Object $applicationid = this.getApplicationid();
        result = result * PRIME + ($applicationid == null ? 43 : $applicationid.hashCode());
        final Object $domainid = this.getDomainid();
        result = result * PRIME + ($domainid == null ? 43 : $domainid.hashCode());
        final Object $itemRegion = this.getItemRegion();
        result = result * PRIME + ($itemRegion == null ? 43 : $itemRegion.hashCode());
        final Object $itemOfficePoliceAddress = this.getItemOfficePoliceAddress();
        result = result * PRIME + ($itemOfficePoliceAddress == null ? 43 : $itemOfficePoliceAddress.hashCode());
        final Object $itemOfficePoliceAddressid = this.getItemOfficePoliceAddressid();
        result = result * PRIME + ($itemOfficePoliceAddressid == null ? 43 : $itemOfficePoliceAddressid.hashCode());
        final Object $itemOfficePoliceidindex = this.getItemOfficePoliceidindex();
        result = result * PRIME + ($itemOfficePoliceidindex == null ? 43 : $itemOfficePoliceidindex.hashCode());
        final Object $itemSevicepermittype = this.getItemSevicepermittype();
        result = result * PRIME + ($itemSevicepermittype == null ? 43 : $itemSevicepermittype.hashCode());
        final Object $itemCompanyName = this.getItemCompanyName();
        result = result * PRIME + ($itemCompanyName == null ? 43 : $itemCompanyName.hashCode());
        final Object $itemAddress = this.getItemAddress();
        result = result * PRIME + ($itemAddress == null ? 43 : $itemAddress.hashCode());
        final Object $itemRegisteredCapital = this.getItemRegisteredCapital();
        result = result * PRIME + ($itemRegisteredCapital == null ? 43 : $itemRegisteredCapital.hashCode());
        final Object $itemBusinessScope = this.getItemBusinessScope();
        result = result * PRIME + ($itemBusinessScope == null ? 43 : $itemBusinessScope.hashCode());
        final Object $itemLegalName = this.getItemLegalName();
        result = result * PRIME + ($itemLegalName == null ? 43 : $itemLegalName.hashCode());
        final Object $itemSex = this.getItemSex();
        result = result * PRIME + ($itemSex == null ? 43 : $itemSex.hashCode());
        final Object $itemNation = this.getItemNation();
        result = result * PRIME + ($itemNation == null ? 43 : $itemNation.hashCode());
        final Object $itemIdentity = this.getItemIdentity();
        result = result * PRIME + ($itemIdentity == null ? 43 : $itemIdentity.hashCode());
        final Object $itemEducation = this.getItemEducation();
        result = result * PRIME + ($itemEducation == null ? 43 : $itemEducation.hashCode());
        final Object $itemVocationalCertificate = this.getItemVocationalCertificate();
        result = result * PRIME + ($itemVocationalCertificate == null ? 43 : $itemVocationalCertificate.hashCode());
        final Object $itemLegalPhone = this.getItemLegalPhone();
        result = result * PRIME + ($itemLegalPhone == null ? 43 : $itemLegalPhone.hashCode());
        final Object $itemDocumentType = this.getItemDocumentType();
        result = result * PRIME + ($itemDocumentType == null ? 43 : $itemDocumentType.hashCode());
        final Object $itemLegalCardnumber = this.getItemLegalCardnumber();
        result = result * PRIME + ($itemLegalCardnumber == null ? 43 : $itemLegalCardnumber.hashCode());
        final Object $itemClaimWay = this.getItemClaimWay();
        result = result * PRIME + ($itemClaimWay == null ? 43 : $itemClaimWay.hashCode());
        final Object $itemRecipient = this.getItemRecipient();
        result = result * PRIME + ($itemRecipient == null ? 43 : $itemRecipient.hashCode());
        final Object $itemRecipientPhone = this.getItemRecipientPhone();
        result = result * PRIME + ($itemRecipientPhone == null ? 43 : $itemRecipientPhone.hashCode());
        final Object $itemRecipientAddress = this.getItemRecipientAddress();
        result = result * PRIME + ($itemRecipientAddress == null ? 43 : $itemRecipientAddress.hashCode());
        final Object $itemApplicantName = this.getItemApplicantName();
        result = result * PRIME + ($itemApplicantName == null ? 43 : $itemApplicantName.hashCode());
        final Object $itemApplicantPhone = this.getItemApplicantPhone();
        result = result * PRIME + ($itemApplicantPhone == null ? 43 : $itemApplicantPhone.hashCode());
        final Object $itemPermit = this.getItemPermit();
        result = result * PRIME + ($itemPermit == null ? 43 : $itemPermit.hashCode());
        final Object $itemAuditStatus = this.getItemAuditStatus();
        result = result * PRIME + ($itemAuditStatus == null ? 43 : $itemAuditStatus.hashCode());
        final Object $itemServiceNumber = this.getItemServiceNumber();
        result = result * PRIME + ($itemServiceNumber == null ? 43 : $itemServiceNumber.hashCode());
        final Object $itemUscc = this.getItemUscc();
        result = result * PRIME + ($itemUscc == null ? 43 : $itemUscc.hashCode());
        final Object $itemCodeNumber = this.getItemCodeNumber();
        result = result * PRIME + ($itemCodeNumber == null ? 43 : $itemCodeNumber.hashCode());
        final Object $itemOverTime = this.getItemOverTime();
        result = result * PRIME + ($itemOverTime == null ? 43 : $itemOverTime.hashCode());
        final Object $itemAcceptanceFile = this.getItemAcceptanceFile();
        result = result * PRIME + ($itemAcceptanceFile == null ? 43 : $itemAcceptanceFile.hashCode());
        final Object $itemNoticeFile = this.getItemNoticeFile();
        result = result * PRIME + ($itemNoticeFile == null ? 43 : $itemNoticeFile.hashCode());
        final Object $itemServiceFile = this.getItemServiceFile();
        result = result * PRIME + ($itemServiceFile == null ? 43 : $itemServiceFile.hashCode());
        final Object $itemPublicCompletionFile = this.getItemPublicCompletionFile();
        result = result * PRIME + ($itemPublicCompletionFile == null ? 43 : $itemPublicCompletionFile.hashCode());
        final Object $itemPublicReachFile = this.getItemPublicReachFile();
        result = result * PRIME + ($itemPublicReachFile == null ? 43 : $itemPublicReachFile.hashCode());
        final Object $itemApplyRemark = this.getItemApplyRemark();
        result = result * PRIME + ($itemApplyRemark == null ? 43 : $itemApplyRemark.hashCode());
        final Object $isdelivery = this.getIsdelivery();
        result = result * PRIME + ($isdelivery == null ? 43 : $isdelivery.hashCode());
        // The sum can wrap to a negative int. HashMap accepts that, but any other use as an array
        // index needs the sign removed first.
        return result;
    }

    /**
     * Lists every field in declaration order. Null fields print as "null", and Dates use
     * Date.toString, not the JsonFormat pattern.
     */
    public String toString() {
        // The whole text is rebuilt on each call. The labels are literal strings, so renaming a
        // field does not rename its label here.
        return "SecurityServicek(taskId="
                + this.getTaskId()
                + ", ID="
                + this.getID()
                + ", created="
                + this.getCreated()
                + ", lastmodified="
                + this.getLastmodified()
                + ", formname="
                + this.getFormname()
                + ", formid="
                + this.getFormid()
                + ", istmp="
                + this.isIstmp()
                + ", applicationid="
                + this.getApplicationid()
                + ", domainid="
                + this.getDomainid()
                + ", itemRegion="
                + this.getItemRegion()
                + ", itemOfficePoliceAddress="
                + this.getItemOfficePoliceAddress()
                + ", itemOfficePoliceAddressid="
                + this.getItemOfficePoliceAddressid()
                + ", itemOfficePoliceidindex="
                + this.getItemOfficePoliceidindex()
                + ", itemSevicepermittype="
                + this.getItemSevicepermittype()
                + ", itemCompanyName="
                + this.getItemCompanyName()
                + ", itemAddress="
                + this.getItemAddress()
                + ", itemRegisteredCapital="
                + this.getItemRegisteredCapital()
                + ", itemBusinessScope="
                + this.getItemBusinessScope()
                + ", itemLegalName="
                + this.getItemLegalName()
                + ", itemSex="
                + this.getItemSex()
                + ", itemNation="
                + this.getItemNation()
                + ", itemIdentity="
                + this.getItemIdentity()
                + ", itemEducation="
                + this.getItemEducation()
                + ", itemVocationalCertificate="
                + this.getItemVocationalCertificate()
                + ", itemLegalPhone="
                + this.getItemLegalPhone()
                + ", itemDocumentType="
                + this.getItemDocumentType()
                + ", itemLegalCardnumber="
                + this.getItemLegalCardnumber()
                + ", itemClaimWay="
                + this.getItemClaimWay()
                + ", itemRecipient="
                + this.getItemRecipient()
                + ", itemRecipientPhone="
                + this.getItemRecipientPhone()
                + ", itemRecipientAddress="
                + this.getItemRecipientAddress()
                + ", itemApplicantName="
                + this.getItemApplicantName()
                + ", itemApplicantPhone="
                + this.getItemApplicantPhone()
                + ", itemPermit="
                + this.getItemPermit()
                + ", itemAuditStatus="
                + this.getItemAuditStatus()
                + ", itemServiceNumber="
                + this.getItemServiceNumber()
                + ", itemUscc="
                + this.getItemUscc()
                + ", itemCodeNumber="
                + this.getItemCodeNumber()
                + ", itemOverTime="
                + this.getItemOverTime()
                + ", itemAcceptanceFile="
                + this.getItemAcceptanceFile()
                + ", itemNoticeFile="
                + this.getItemNoticeFile()
                + ", itemServiceFile="
                + this.getItemServiceFile()
                + ", itemPublicCompletionFile="
                + this.getItemPublicCompletionFile()
                + ", itemPublicReachFile="
                + this.getItemPublicReachFile()
                + ", itemApplyRemark="
                + this.getItemApplyRemark()
                + ", isdelivery="
                + this.getIsdelivery()
                + ")";
    }
}
