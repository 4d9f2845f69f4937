/*
 * Builds a ChangeLegalPerson entity from a submitted form payload and the Notice it belongs to.
 * Lombok's @Data supplies the accessors that convert reads. convert stamps identity and form
 * metadata from the notice's task id, copies most fields unchanged, and passes some through
 * OnlineTaskUtil converters or decrypt. It parses the address from embedded JSON and picks the
 * recipient and consignee addresses by two claim flags. Callers must fill item_address,
 * item_claim_way and item_jiu_claim, because convert dereferences all three.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.ChangeLegalPerson;
import com.renvanex.openrestapi.entity.Notice;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ChangeLegalPersonDto {

    private String item_officePoliceAddress;

    private String item_companyName;

    // JSON text, parsed into an AddressDto
    private String item_address;

    private String item_registeredCapital;

    /**
     * Stored as the entity's USCC value.
     */
    private String socialCreditNo;

    /**
     * Copied unchanged into itemSecurityTrainPermitNo.
     */
    private String bafwxkzh;

    /**
     * Passed to OnlineTaskUtil.scopConvert before storage rather than stored as a list.
     */
    private List<String> item_businessScope;

    private String pzwh;

    private List<ShareholderDto> item_shareholder;

    private String item_legalName;

    private String item_legalSex;

    private String item_nation;

    private String item_identity;

    private String item_education;

    private String item_vocational_certificate;

    private String item_legalType;

    /**
     * Passed through OnlineTaskUtil.decrypt before it is stored as the legal card number.
     */
    private String item_legalCardnumber;

    private String item_hunan_telephone;

    private String item_appointmentLegalName;

    private String item_new_hunan_telephone;

    private String item_new_hunan_legal;

    private String item_claim_way;

    /**
     * Used as the recipient address only when item_claim_way is "1"; otherwise sjdz is used.
     */
    private String xzlqdz;

    private String jzsjr;

    private String agentPhone_2;

    private String sjdz;

    private String item_jiu_claim;

    /**
     * Used as the consignee address only when item_jiu_claim is "1"; otherwise jzhssjdz is used.
     */
    private String jzshdz;

    private String jzhssjr;

    private String jzhssjrsjh;

    private String jzhssjdz;

    private String item_applicant_name;

    private String item_applicant_phone;

    private String item_premit;

    public ChangeLegalPerson convert(Notice notice) {
        ChangeLegalPerson changeLegalPerson = new ChangeLegalPerson();
        Date now = new Date();

        changeLegalPerson.setTaskId(notice.getTaskId());
        // The id joins the task id and the same form id set below with "--", so task "42" gives
        // "42--" followed by that form id, and each task gets one id for this form.
        changeLegalPerson.setId(StrUtil.join("--", notice.getTaskId(), "__5pbeYTFpNEdQdpDbtG7"));
        changeLegalPerson.setCreated(now);
        changeLegalPerson.setLastmodified(now);
        // Form, application and domain identifiers are fixed constants, so only the task id varies
        // between records.
        changeLegalPerson.setFormname("");
        changeLegalPerson.setFormid("__5pbeYTFpNEdQdpDbtG7");
        // Every converted record starts marked as temporary.
        changeLegalPerson.setIstmp(true);
        changeLegalPerson.setApplicationid("__JvOHkqjhV41mUo4ITRv");
        changeLegalPerson.setDomainid("__UDa4uPMdcOYgP7HETaf");

        changeLegalPerson.setItemRegion("湖南省");
        changeLegalPerson.setIsdelivery("0");
        changeLegalPerson.setItemOfficePoliceAddress(this.getItem_officePoliceAddress());
        changeLegalPerson.setItemCompanyName(this.getItem_companyName());

        // item_address must hold JSON for an AddressDto, because the parsed result is used
        // directly on the next line.
        AddressDto addressDto = JSON.parseObject(this.getItem_address(), AddressDto.class);

        changeLegalPerson.setItemAddress(addressDto.convert());
        changeLegalPerson.setItemRegisteredCapital(this.getItem_registeredCapital());
        changeLegalPerson.setItemUscc(this.getSocialCreditNo());
        changeLegalPerson.setItemSecurityTrainPermitNo(this.getBafwxkzh());

        changeLegalPerson.setItemBusinessScope(OnlineTaskUtil.scopConvert(this.getItem_businessScope()));
        changeLegalPerson.setItemApprovalNumber(this.getPzwh());

        changeLegalPerson.setItemLegalName(this.getItem_legalName());
        changeLegalPerson.setItemLegalSex(this.getItem_legalSex());
        changeLegalPerson.setItemNation(this.getItem_nation());
        // Identity, card type and both encoded fields go through OnlineTaskUtil helpers, so their
        // stored form depends on those helpers.
        changeLegalPerson.setItemIdentity(OnlineTaskUtil.identConvert(this.getItem_identity()));
        changeLegalPerson.setItemEducation(this.getItem_education());
        changeLegalPerson.setItemVocationalCertificate(this.getItem_vocational_certificate());
        changeLegalPerson.setItemLegalType(OnlineTaskUtil.idCardTypeConvert(this.getItem_legalType()));
        changeLegalPerson.setItemLegalCardnumber(OnlineTaskUtil.decrypt(this.getItem_legalCardnumber()));
        changeLegalPerson.setItemLegalPhone(this.getItem_hunan_telephone());
        changeLegalPerson.setItemAppointmentLegalName(this.getItem_appointmentLegalName());

        changeLegalPerson.setItemNewHunanTelephone(this.getItem_new_hunan_telephone());
        changeLegalPerson.setItemNewHunanLegal(OnlineTaskUtil.decrypt(this.getItem_new_hunan_legal()));

        // claim way "1" uses the pickup address, otherwise the mailing address
        changeLegalPerson.setItemClaimWay(this.getItem_claim_way());
        // equals is called on the flag itself, so item_claim_way must be non-null, and any value
        // other than "1" selects sjdz.
        if (this.getItem_claim_way().equals("1")) {
            changeLegalPerson.setItemRecipientAddress(this.getXzlqdz());
        } else {
            changeLegalPerson.setItemRecipientAddress(this.getSjdz());
        }
        changeLegalPerson.setItemRecipient(this.getJzsjr());
        changeLegalPerson.setItemRecipientPhone(this.getAgentPhone_2());
        changeLegalPerson.setItemJiuClaim(this.getItem_jiu_claim());
        changeLegalPerson.setItemConsignee(this.getJzhssjr());
        changeLegalPerson.setItemConsigneePhone(this.getJzhssjrsjh());
        // Same rule as the claim way: item_jiu_claim must be non-null, and only "1" selects
        // jzshdz.
        if (this.getItem_jiu_claim().equals("1")) {
            changeLegalPerson.setItemConsigneeAddress(this.getJzshdz());
        } else {
            changeLegalPerson.setItemConsigneeAddress(this.getJzhssjdz());
        }
        changeLegalPerson.setItemHunanName(this.getItem_applicant_name());
        changeLegalPerson.setItemHunanOfficeTelephone(this.getItem_applicant_phone());
        changeLegalPerson.setItemPermit(this.getItem_premit());

        // Every record created here gets audit status "3", whatever the input.
        changeLegalPerson.setItemAuditStatus("3");

        return changeLegalPerson;
    }
}
