/*
 * Holds one cross-regional filing application with snake_case field names and maps it onto a new
 * CrossRegionalFiling entity in convert. The caller passes a Notice whose task id keys the record.
 * The entity gets fixed form, application and domain identifiers plus default status flags. Each
 * applicant field is either copied as is or reshaped through OnlineTaskUtil. Lombok @Data
 * generates the getters that convert reads.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.CrossRegionalFiling;
import com.renvanex.openrestapi.entity.Notice;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 跨区域备案申请
 */
@Data
public class CrossRegionalFilingDto {

    /**
     * 受理机关
     */
    private String item_officePoliceAddress;

    /**
     * 企业名称
     */
    private String item_companyName;

    /**
     * 企业注册地址
     */
    private String item_address;

    /**
     * 统一社会信用代码
     */
    private String item_creditCode;

    /**
     * 企业总机
     */
    private String item_phone;

    /**
     * 营业执照编号
     */
    private String item_licenceNum;

    /**
     * 企业性质
     */
    private String item_company_type;

    /**
     * 经营范围
     */
    private List<String> item_businessScope;

    /**
     * 单位驻地地址
     */
    private String item_work_address;

    /**
     * 法定代表人
     */
    private String item_legalName;

    /**
     * 企业法人联系电话
     */
    private String item_legalPhone;

    /**
     * 法人证件类型
     */
    private String item_legalType;

    /**
     * 法人证件号码
     */
    private String item_legalCardnumber;

    /**
     * 负责人单位
     */
    private String item_managerproject;

    /**
     * 单位地址
     */
    private String item_sonAddress;

    /**
     * 服务合同截止时间
     */
    private Date item_contract_end_date;

    /**
     * 服务合同金额
     */
    private String item_contract_amount;

    /**
     * 保安用工信息
     */
    private List<SecurityManDto> bayxx;

    /**
     * 负责人姓名
     */
    private String item_chargeName;

    /**
     * 负责人联系方式
     */
    private String item_chargePhone;

    /**
     * 负责人职务
     */
    private String item_chargePost;

    /**
     * 证件号码
     */
    private String item_chargeCardnumber;

    /**
     * 证件类型
     */
    private String mother_name_of_ID_certificate;

    /**
     * 性别
     */
    private String item_sex_2;

    /**
     * 年龄
     */
    private String item_charge_age;

    /**
     * 户籍地
     */
    private String item_charge_household;

    /**
     * 民族
     */
    private String item_nation_3;

    /**
     * 居住地址
     */
    private String item_charge_address;

    /**
     * 工作经历
     */
    private String item_job_resume;

    /**
     * 申请人姓名
     */
    private String item_applicant_name;

    /**
     * 申请人手机号码
     */
    private String item_applicant_phone;

    /**
     * 申请人身份证明
     */
    private String item_premit;



    /**
     * Builds a new entity on each call and never changes this DTO; the only outside input is the
     * Notice's task id.
     */
    public CrossRegionalFiling convert(Notice notice) {
        CrossRegionalFiling filing = new CrossRegionalFiling();
        // One Date instance feeds both timestamps, so created and lastmodified start out exactly
        // equal.
        Date now = new Date();
        filing.setItemAuditStatus("3");
        filing.setTaskId(notice.getTaskId());
        // The record id is the task id and the form id constant joined by "--". For example, task
        // id "T1" gives "T1--" followed by the same constant that is set as formid below.
        filing.setId(StrUtil.join("--", notice.getTaskId(),"__2supuDnHvy03jurXd8W"));
        filing.setCreated(now);
        filing.setLastmodified(now);
        filing.setFormname("");
        filing.setFormid("__2supuDnHvy03jurXd8W");
        // The record is flagged as temporary, with fixed audit status "3", delivery flag "0" and a
        // fixed region, whatever the DTO holds.
        filing.setIstmp(true);
        filing.setApplicationid("__JvOHkqjhV41mUo4ITRv");
        filing.setDomainid("__UDa4uPMdcOYgP7HETaf");
        filing.setItemRegion("湖南省");
        filing.setIsdelivery("0");
        filing.setItemOfficePoliceAddress(this.getItem_officePoliceAddress());
        filing.setItemCompanyName(this.getItem_companyName());
        // item_address is parsed by fastjson as JSON text into an AddressDto, and that object's
        // convert produces the stored address.
        AddressDto addressDto = JSON.parseObject(this.getItem_address(), AddressDto.class);
        filing.setItemAddress(addressDto.convert());
        filing.setItemCreditCode(this.getItem_creditCode());
        filing.setItemPhone(this.getItem_phone());
        filing.setItemLicenceNum(this.getItem_licenceNum());
        filing.setItemCompanyType(this.getItem_company_type());
        // The business scope list is collapsed into the entity's single scope value by
        // scopConvert.
        filing.setItemBusinessScope(OnlineTaskUtil.scopConvert(this.getItem_businessScope()));
        filing.setItemWorkAddress(this.getItem_work_address());
        filing.setItemLegalName(this.getItem_legalName());
        filing.setItemLegalPhone(this.getItem_legalPhone());
        filing.setItemLegalType(OnlineTaskUtil.idCardTypeConvert(this.getItem_legalType()));
        // Identity card numbers arrive encrypted and are decrypted before storage; the charge
        // person's number is handled the same way below.
        filing.setItemLegalCardnumber(OnlineTaskUtil.decrypt(this.getItem_legalCardnumber()));
        filing.setItemManagerproject(this.getItem_managerproject());
        filing.setItemSonAddress(this.getItem_sonAddress());
        filing.setItemContractEndDate(this.getItem_contract_end_date());
        filing.setItemContractAmount(this.getItem_contract_amount());
        // The null and size guard leaves the person count unset when there is no guard-hiring
        // entry. When entries exist, only the first entry's item_person_num is used, and any later
        // entries are ignored.
        if (this.getBayxx()!=null && this.getBayxx().size()>0){
            filing.setItemSonPersonNum(this.getBayxx().get(0).getItem_person_num().toString());
        }
        filing.setItemChargeName(this.getItem_chargeName());
        filing.setItemChargePhone(this.getItem_chargePhone());
        // The post, like the ID certificate type on the next lines, is mapped through
        // OnlineTaskUtil rather than copied raw.
        filing.setItemChargePost(OnlineTaskUtil.jobConvert(this.getItem_chargePost()));
        filing.setItemChargeCardnumber(OnlineTaskUtil.decrypt(this.getItem_chargeCardnumber()));
        // The charge person's certificate type comes from mother_name_of_ID_certificate and goes
        // through the same idCardTypeConvert used for the legal representative.
        filing.setItemChargeCardType(OnlineTaskUtil.idCardTypeConvert(this.getMother_name_of_ID_certificate()));
        filing.setItemChargeSex(this.getItem_sex_2());
        filing.setItemChargeAge(this.getItem_charge_age());
        filing.setItemChargeHousehold(this.getItem_charge_household());
        filing.setItemChargeNation(this.getItem_nation_3());
        filing.setItemChargeAddress(this.getItem_charge_address());
        filing.setItemJobResume(this.getItem_job_resume());
        filing.setItemApplicantName(this.getItem_applicant_name());
        filing.setItemApplicantPhone(this.getItem_applicant_phone());
        // The entity's permit field is filled from item_premit, spelled as it stands.
        filing.setItemPermit(this.getItem_premit());
        return filing;

    }
}
