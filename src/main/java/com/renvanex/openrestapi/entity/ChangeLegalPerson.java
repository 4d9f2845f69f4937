package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * 特种行业公司法人名称变更
 */

@Data
@TableName("tlk_legalchangek")
public class ChangeLegalPerson {

    /**
     * 主键
     */
    @TableId("ID")
    private String id;
    /**
     * 创建时间   yyyy-MM-dd HH:mm:ss
     */
    @TableField("CREATED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date created;
    /**
     * 最后修改时间   yyyy-MM-dd HH:mm:ss
     */
    @TableField("LASTMODIFIED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastmodified;
    /**
     * 表单的名称
     */
    @TableField("FORMNAME")
    private String formname;
    /**
     * 表单的ID
     */
    @TableField("FORMID")
    private String formid;
    /**
     * 临时表
     */
    @TableField("ISTMP")
    private boolean istmp;
    /**
     * 流程实例ID
     */
    @TableField("APPLICATIONID")
    private String applicationid;
    /**
     * 域ID
     */
    @TableField("DOMAINID")
    private String domainid;
    /**
     *  区域
     */
    @TableField("ITEM_REGION")
    private String itemRegion;
    /**
     * 流程任务id
     */
    @TableField("taskId")
    private String taskId;
    /**
     * 所属省局地址
     */
    @TableField("item_officePoliceAddress")
    private String itemOfficePoliceAddress;
    /**
     * 所属省局地址ID
     */
    @TableField("ITEM_OFFICEPOLICEADDRESSID")
    private String itemOfficePoliceAddressid;
    /**
     *市局标识字段
     */
    @TableField("ITEM_OFFICEPOLICEIDINDEX")
    private String itemOfficePoliceidindex;
    /**
     *公司名称
     */
    @TableField("item_companyName")
    private String itemCompanyName;
    /**
     *公司地址
     */
    @TableField("item_address")
    private String itemAddress;
    /**
     *注册资本
     */
    @TableField("item_registeredCapital")
    private String itemRegisteredCapital;
    /**
     *统一社会信用代码
     */
    @TableField("item_uscc")
    private String itemUscc;
    /**
     *特种行业许可证
     */
    @TableField("item_securityTrainPermitNo")
    private String itemSecurityTrainPermitNo;
    /**
     *经营范围
     */
    @TableField("ITEM_BUSINESSSCOPE")
    private String itemBusinessScope;
    /**
     *审批号
     */
    @TableField("item_approvalNumber")
    private String itemApprovalNumber;
    /**
     *法定代理人
     */
    @TableField("item_legalName")
    private String itemLegalName;
    /**
     *法定代理人性别
     */
    @TableField("item_legalSex")
    private String itemLegalSex;
    /**
     * 民族
     */
    @TableField("item_nation")
    private String itemNation;
    /**
     *身份
     */
    @TableField("item_identity")
    private String itemIdentity;
    /**
     *学历
     */
    @TableField("item_education")
    private String itemEducation;
    /**
     *职业资格证
     */
    @TableField("item_vocational_certificate")
    private String itemVocationalCertificate;
    /**
     *证件类型
     */
    @TableField("item_legalType")
    private String itemLegalType;
    /**
     *证件号码
     */
    @TableField("item_legalCardnumber")
    private String itemLegalCardnumber;
    /**
     *联系电话
     */
    @TableField("item_legalPhone")
    private String itemLegalPhone;
    /**
     *申请人姓名
     */
    @TableField("item_appointmentLegalName")
    private String itemAppointmentLegalName;
    /**
     *证具持证人电话
     */
    @TableField("item_new_hunan_telephone")
    private String itemNewHunanTelephone;
    /**
     * 证具持证人姓名
     */
    @TableField("item_new_hunan_legal")
    private String itemNewHunanLegal;
    /**
     * 领取方式
     */
    @TableField("item_claim_way")
    private String itemClaimWay;
    /**
     * 收件人收件地址
     */
    @TableField("ITEM_recipient_address")
    private String itemRecipientAddress;
    /**
     *收件人
     */
    @TableField("ITEM_RECIPIENT")
    private String itemRecipient;
    /**
     * 收件人联系电话
     */
    @TableField("ITEM_RECIPIENT_PHONE")
    private String itemRecipientPhone;
    /**
     * 旧证有效证件领取
     */
    @TableField("item_jiu_claim")
    private String itemJiuClaim;
    /**
     *收件人
     */
    @TableField("ITEM_CONSIGNEE")
    private String itemConsignee;
    /**
     *收件人联系电话
     */
    @TableField("ITEM_CONSIGNEE_PHONE")
    private String itemConsigneePhone;
    /**
     *收件人地址
     */
    @TableField("ITEM_CONSIGNEE_ADDRESS")
    private String itemConsigneeAddress;
    /**
     * 经办人姓名
     */
    @TableField("ITEM_HUNAN_NAME")
    private String itemHunanName;
    /**
     *经办人办公电话
     */
    @TableField("ITEM_HUNAN_OFFICE_TELEPHONE")
    private String itemHunanOfficeTelephone;
    /**
     * 同意经办人办理该业务
     */
    @TableField("ITEM_PERMIT")
    private String itemPermit;
    /**
     * 审核结果
     */
    @TableField("ITEM_AUDITSTATUS")
    private String itemAuditStatus;
    /**
     * 受理文件
     */
    @TableField("item_acceptance_file")
    private String itemAcceptanceFile;
    /**
     * 行政许可决定书
     */
    @TableField("item_notice_file")
    private String itemNoticeFile;
    /**
     * 送达回证
     */
    @TableField("item_service_file")
    private String itemServiceFile;
    /**
     * 证件制证完成列表文书
     */
    @TableField("item_public_completion_file")
    private String itemPublicCompletionFile;
    /**
     * 邮政送达文书
     */
    @TableField("item_public_reach_file")
    private String itemPublicReachFile;
    /**
     * 办结时间
     */
    @TableField("item_over_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date itemOverTime;
    /**
     * 申请时间，电子证照的颁证时间
     */
    @TableField("item_apply_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date itemApplyTime;
    /**
     * 备注
     */
    @TableField("item_apply_remark")
    private String itemApplyRemark;
    /**
     * 是否证具已寄送
     */
    @TableField("isdelivery")
    private String isdelivery;

}
