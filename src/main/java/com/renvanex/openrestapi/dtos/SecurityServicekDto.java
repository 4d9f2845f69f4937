/*
 * Maps one security-service permit application, received as flat form fields, onto a new
 * SecurityServicek record. Lombok's generated getters feed convert, which takes only the task id
 * from the Notice. It stamps fixed form, application and domain identifiers and copies the
 * applicant fields. Some values pass through OnlineTaskUtil converters, the address is parsed from
 * JSON, and the recipient address is chosen by claim way.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.SecurityServicek;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SecurityServicekDto {

    /**
     * （分局）配置
     */
    private String item_officePoliceAddress;

    /**
     * 公司类别
     */
    private String item_company_type;

    /**
     * 公司名称
     */
    private String item_companyName;

    /**
     * 经营地址
     */
    private String item_address;

    /**
     * 注册资金
     */
    private String item_registeredCapital;

    /**
     * 业务范围
     */
    private List<String> item_businessScope;

    /**
     * 法人名称
     */
    private String item_legalName;

    /**
     * 法人性别
     */
    private String item_legalSex;

    /**
     * 民族
     */
    private String item_nation;

    /**
     * 政治面貌
     */
    private String item_identity;

    /**
     * 学历
     */
    private String item_education;

    /**
     * 职业资格证
     */
    private String item_vocational_certificate;

    /**
     * 联系方式
     */
    private String item_hunan_telephone;

    /**
     * 证件类型
     */
    private String item_legalType;

    /**
     * 证件号码
     */
    private String item_legalCardnumber;

    /**
     * 股东信息
     */
    private List<ShareholderDto> item_shareholder;

    /**
     * 特种作业管理人员
     */
    List<ManagerInfoDto> txzyglry;

    /**
     * 领取方式
     */
    private String item_claim_way;

    /**
     * 领取地址
     */
    private String xzlqdz;

    /**
     * 收件人
     */
    private String jzsjr;

    /**
     * 收件人电话
     */
    private String agentPhone_2;

    /**
     * 收件地址
     */
    private String sjdz;

    /**
     * 申请人
     */
    private String item_applicant_name;

    /**
     * 申请人电话
     */
    private String item_applicant_phone;

    /**
     * 许可证
     */
    private String item_premit;

    /**
     * Builds a new record on every call and leaves this DTO unchanged; a null notice fails with
     * NullPointerException at getTaskId.
     */
    public SecurityServicek convert(Notice notice) {
        SecurityServicek result = new SecurityServicek();
        // One Date instance is shared by created and lastmodified so both timestamps are
        // identical.
        Date tm = new Date();
        result.setItemAuditStatus("3");
        //使用 任务ID--表单ID 作为ID
        result.setID(StrUtil.join("--", notice.getTaskId(), "__0TXoiEr3uNf7rO0sduB"));
        result.setCreated(tm);
        result.setLastmodified(tm);
        result.setFormname("许可申报/保安服务许可申报/SecuritySeviceCompany");
        // This form id must match the suffix joined into the ID above; for task id T1 the ID
        // becomes T1 followed by "--" and this form id, so changing one without the other breaks
        // that pairing.
        result.setFormid("__0TXoiEr3uNf7rO0sduB");
        result.setIstmp(true);
        result.setApplicationid("__JvOHkqjhV41mUo4ITRv");
        result.setDomainid("__UDa4uPMdcOYgP7HETaf");
        result.setItemRegion("湖南省");
        result.setIsdelivery("0");
        result.setTaskId(notice.getTaskId());
        //（分局）配置
        result.setItemOfficePoliceAddress(this.getItem_officePoliceAddress());
        //公司类别
        result.setItemSevicepermittype(this.getItem_company_type());
        //公司名称
        result.setItemCompanyName(this.getItem_companyName());
        //经营地址
        AddressDto addressDto = JSON.parseObject(this.getItem_address(), AddressDto.class);
        // item_address holds a JSON string. If parsing yields null, convert() throws
        // NullPointerException, and malformed JSON makes fastjson throw before this line.
        result.setItemAddress(addressDto.convert());
        //注册资金
        result.setItemRegisteredCapital(this.getItem_registeredCapital());
        //业务范围
        result.setItemBusinessScope(OnlineTaskUtil.scopConvert(this.getItem_businessScope()));
        //法人名称
        result.setItemLegalName(this.getItem_legalName());
        //法人性别
        result.setItemSex(this.getItem_legalSex());
        //民族
        result.setItemNation(this.getItem_nation());
        //政治面貌
        result.setItemIdentity(OnlineTaskUtil.identConvert(this.getItem_identity()));
        //学历
        result.setItemEducation(OnlineTaskUtil.eduConvert(this.getItem_education()));
        //职业资格证
        result.setItemVocationalCertificate(this.getItem_vocational_certificate());
        //联系方式
        result.setItemLegalPhone(this.getItem_hunan_telephone());
        //证件类型
        result.setItemDocumentType(OnlineTaskUtil.idCardTypeConvert(this.getItem_legalType()));
        //证件号码
        result.setItemLegalCardnumber(OnlineTaskUtil.decrypt(this.getItem_legalCardnumber()));
        //领取方式
        result.setItemClaimWay(this.getItem_claim_way());
        //收件人
        result.setItemRecipient(this.getJzsjr());
        //收件人电话
        result.setItemRecipientPhone(this.getAgentPhone_2());
        //收件人地址，按领取方式选择
        if ("1".equals(this.getItem_claim_way())) {
            // Only claim way "1" takes the pickup address xzlqdz.
            result.setItemRecipientAddress(this.getXzlqdz());
        } else {
            // Every other claim way, including null, takes the mailing address sjdz, because
            // "1".equals(null) is false.
            result.setItemRecipientAddress(this.getSjdz());
        }
        //申请人
        result.setItemApplicantName(this.getItem_applicant_name());
        //申请人电话
        result.setItemApplicantPhone(this.getItem_applicant_phone());
        //设置许可证
        result.setItemPermit("");

        // The record returned here has istmp set to true and audit status "3" regardless of the
        // input.
        return result;
    }
}
