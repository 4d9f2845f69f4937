/*
 * Carries one self-recruitment filing in the form's own field names and turns it, together with a
 * Notice, into a new SelfRecruitmentFiling entity. convert takes the task id from the Notice,
 * stamps fixed form, application, domain, region and status constants plus the current time, then
 * copies each field across. The address is parsed from JSON through AddressDto, the legal-person
 * id type goes through OnlineTaskUtil.idCardTypeConvert, and the responsible person's and
 * applicant's card numbers go through OnlineTaskUtil.decrypt.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.SelfRecruitmentFiling;

import lombok.Data;

import java.util.Date;

@Data
public class SelfRecruitmentFilingDto {
    /**
     * 办事点所处的派出所地址
     */
    private String item_officePoliceAddress;
    private String ylcsjyssq;
    /**
     * 公司名称
     */
    private String item_companyName;
    /**
     * 公司地址
     */
    private String item_address;
    /**
     * 单位类型
     */
    private String item_unit_type;
    /**
     * 公司统一社会信用代码
     */
    private String item_creditCode;
    /**
     * 服务区域
     */
    private String item_serviceArea;
    /**
     * 服务场所
     */
    private String item_service_place;
    /**
     * 备案人数
     */
    private String item_recordPeronNum;
    /**
     * 法人姓名
     */
    private String item_legal_name;
    /**
     * 法人联系电话
     */
    private String item_legal_phone;
    /**
     * 法人证件类型
     */
    private String item_legal_type;
    /**
     * 法人证件号码
     */
    private String item_legai_number;
    /**
     * 负责人姓名
     */
    private String item_chargeName;
    /**
     * 负责人证件号码
     */
    private String item_chargeCardNumber;
    /**
     * 负责人联系电话
     */
    private String item_chargePhone;
    /**
     * 申请人姓名
     */
    private String item_applicant_name;
    /**
     * 申请人身份证件号码
     */
    private String item_applicant_card_num;
    /**
     * 申请人联系电话
     */
    private String item_applicant_phone;
    /**
     * 营业执照
     */
    private String item_premit;

    /**
     * 转换为实体
     */
    public SelfRecruitmentFiling convert(Notice notice) {
        final SelfRecruitmentFiling selfRecruitmentFiling = new SelfRecruitmentFiling();
        // One Date is used for both created and lastmodified, so a freshly converted filing always
        // has the two timestamps equal.
        Date now = new Date();
        // Every converted filing starts with audit status "3", whatever the Notice holds.
        selfRecruitmentFiling.setItemAuditStatus("3");
        selfRecruitmentFiling.setTaskId(notice.getTaskId());
        // The id is the Notice's task id joined by "--" to the form id constant also set below;
        // for task id "T1" it becomes "T1--__Kh9sHO1jncg49KqR2MN", so the id depends only on the
        // task id and changing the form id means changing both lines.
        selfRecruitmentFiling.setId(StrUtil.join("--", notice.getTaskId(), "__Kh9sHO1jncg49KqR2MN"));
        selfRecruitmentFiling.setCreated(now);
        selfRecruitmentFiling.setLastmodified(now);
        selfRecruitmentFiling.setFormname("");

        selfRecruitmentFiling.setFormid("__Kh9sHO1jncg49KqR2MN");
        // The record is marked temporary and tied to fixed application and domain constants,
        // matching the values ShareholderDto uses.
        selfRecruitmentFiling.setIstmp(true);
        selfRecruitmentFiling.setApplicationid("__JvOHkqjhV41mUo4ITRv");
        selfRecruitmentFiling.setDomainid("__UDa4uPMdcOYgP7HETaf");
        selfRecruitmentFiling.setItemRegion("湖南省");
        // Region is always the fixed province string and isdelivery always "0", regardless of
        // input.
        selfRecruitmentFiling.setIsdelivery("0");
        /* 公司名称 */
        selfRecruitmentFiling.setItemCompanyName(getItem_companyName());
        /* 公司地址 */
        final AddressDto addressDto = JSON.parseObject(getItem_address(), AddressDto.class);
        // The address arrives as a JSON string; it is parsed into AddressDto, whose own convert
        // produces the single value stored on the entity.
        selfRecruitmentFiling.setItemAddress(addressDto.convert());
        /* 单位类型 */
        selfRecruitmentFiling.setItemUnitType(getItem_unit_type());
        /* 公司统一社会信用代码  */
        selfRecruitmentFiling.setItemCreditCode(getItem_creditCode());
        /* 服务区域 */
        selfRecruitmentFiling.setItemServiceArea(getItem_serviceArea());
        /* 服务场所 */
        selfRecruitmentFiling.setItemServicePlace(getItem_service_place());
        /* 备案人数 */
        selfRecruitmentFiling.setItemRecordPeronNum(getItem_recordPeronNum());
        /* 法人姓名 */
        selfRecruitmentFiling.setItemLegalName(getItem_legal_name());
        /* 法人联系电话 */
        selfRecruitmentFiling.setItemLegalPhone(getItem_legal_phone());
        /* 法人证件类型 */
        selfRecruitmentFiling.setItemLegalType(OnlineTaskUtil.idCardTypeConvert(getItem_legal_type()));
        /* 法人证件号码 */
        selfRecruitmentFiling.setItemLegaiNumber(getItem_legai_number());
        /* 负责人姓名 */
        selfRecruitmentFiling.setItemChargeName(getItem_chargeName());
        /* 负责人证件号码 */
        selfRecruitmentFiling.setItemChargeCardNumber(OnlineTaskUtil.decrypt(getItem_chargeCardNumber()));
        /* 负责人联系电话 */
        selfRecruitmentFiling.setItemChargePhone(getItem_chargePhone());
        /* 申请人姓名 */
        selfRecruitmentFiling.setItemApplicantName(getItem_applicant_name());
        /* 申请人身份证件号码 */
        selfRecruitmentFiling.setItemApplicantCardNum(OnlineTaskUtil.decrypt(getItem_applicant_card_num()));
        /* 申请人联系电话 */
        selfRecruitmentFiling.setItemApplicantPhone(getItem_applicant_phone());
        /* 营业执照 */
        selfRecruitmentFiling.setItemPermit(getItem_premit());
        // Only the address, the legal-person id type and the two decrypted card numbers are
        // transformed; the legal-person id number and every other listed field are copied as
        // given.
        return selfRecruitmentFiling;
    }
}
