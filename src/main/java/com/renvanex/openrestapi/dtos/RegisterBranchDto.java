/*
 * Holds the fields of a branch filing form and turns them, through convert, into a new
 * RegistrationBranch entity tied to the task of a given Notice. convert copies each field into the
 * entity either unchanged or after passing it through an OnlineTaskUtil helper or a JSON parse.
 * Alongside those values it sets fixed form, application and domain identifiers, status flags and
 * timestamps. equals, hashCode and toString all read the same thirty fields in declaration order,
 * so two instances are equal only when every field matches, and equal instances hash alike.
 * convert builds a new entity on each call and sets no field of this object.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.RegistrationBranch;

import java.util.Date;
import java.util.List;

/**
 * 备案
 */
public class RegisterBranchDto {

  /**
   * convert copies this into the entity's itemOfficePoliceAddress unchanged.
   */
  private String item_officePoliceAddress;

  private String item_companyName;

  /**
   * Held as JSON text rather than a plain address; convert parses it into AddressDto and stores
   * what AddressDto.convert returns.
   */
  private String item_address;

  private String item_creditCode;

  private String item_licenceNum;

  /**
   * convert writes this value unchanged into the entity's itemPhone, not into a field of the same
   * name.
   */
  private String zgslxdh;

  private String item_legalName;

  /**
   * convert passes this through OnlineTaskUtil.idCardTypeConvert, so the entity holds the
   * converted value while this field keeps the value as received.
   */
  private String item_legalType;

  /**
   * convert stores the result of OnlineTaskUtil.decrypt on this value; the DTO itself, including
   * its toString output, keeps the value as received.
   */
  private String item_legalCardnumber;

  private String item_legalPhone;

  /**
   * This field and the three after it are copied unchanged into the entity's itemSonCompanyName,
   * itemSonAddress, itemSonCreditCode and itemSonPhone, in that order.
   */
  private String nslfgsmc;

  private String nslgsdz;

  private String nslgsshxydm;

  private String nslgsdh;

  /**
   * convert passes the whole list to OnlineTaskUtil.scopConvert and stores its result in
   * itemSonBusinessScope; list order and null elements are whatever the sender supplied.
   */
  private List<String> sqfwfw;

  private String item_chargeName;

  private String item_chargePhone;

  /**
   * Mapped through OnlineTaskUtil.jobConvert before it reaches the entity's itemChargePost.
   */
  private String item_chargePost;

  /**
   * Like the legal card number, this reaches the entity only through OnlineTaskUtil.decrypt.
   */
  private String item_chargeCardnumber;

  private String item_charge_sex;

  /**
   * Kept as text; convert copies it without parsing or checking that it is numeric.
   */
  private String item_charge_age;

  private String item_charge_household;

  private String item_charge_nation;

  private String item_charge_address;

  private String item_charge_certificate;

  private String item_job_resume;

  /**
   * convert reads only item_person_num of the first element; the remaining elements take part in
   * equals, hashCode and toString but not in the conversion.
   */
  private List<SecurityManDto> bayxx;

  private String item_applicant_name;

  private String item_applicant_phone;

  private String item_permit;

  /**
   * 数据转换
   */
  public RegistrationBranch convert(Notice notice) {
    // The entity is a local object, so if any later step throws, no partly filled entity reaches
    // the caller.
    RegistrationBranch registrationBranch = new RegistrationBranch();

    // One Date is reused for created and lastmodified, so a fresh entity always has both
    // timestamps equal; two separate new Date() calls could differ by a millisecond.
    Date now = new Date();

    // The audit status "3", like isdelivery "0" and istmp true further down, is a fixed literal
    // that does not depend on any field of this DTO.
    registrationBranch.setItemAuditStatus("3");
    registrationBranch.setTaskId(notice.getTaskId());
    // StrUtil.join puts "--" between its arguments, so a task id of "T1" gives "T1--" followed by
    // the same constant used as formid below; converting one notice twice therefore yields the
    // same id.
    registrationBranch.setId(StrUtil.join("--", notice.getTaskId(), "__Cf9cHA3xWKgzDNL80xE"));
    registrationBranch.setCreated(now);
    registrationBranch.setLastmodified(now);
    registrationBranch.setFormname("");
    // This constant must stay equal to the suffix joined into the id above, or the id and formid
    // of one record stop matching.
    registrationBranch.setFormid("__Cf9cHA3xWKgzDNL80xE");
    registrationBranch.setIstmp(true);
    // The application and domain identifiers are fixed constants, and itemRegion is a fixed
    // province name, so every entity from this class carries the same values here.
    registrationBranch.setApplicationid("__JvOHkqjhV41mUo4ITRv");
    registrationBranch.setDomainid("__UDa4uPMdcOYgP7HETaf");
    registrationBranch.setItemRegion("湖南省");
    registrationBranch.setIsdelivery("0");
    //备案公安机关
    registrationBranch.setItemOfficePoliceAddress(getItem_officePoliceAddress());
    //备案单位信息
    registrationBranch.setItemCompanyName(getItem_companyName());
    //总公司地址
    AddressDto addressDto = JSON.parseObject(getItem_address(), AddressDto.class);
    // fastjson's parseObject gives null for null or empty text, and the result is dereferenced
    // with no check, so item_address must hold a JSON object for convert to get past this line.
    registrationBranch.setItemAddress(addressDto.convert());
    //统一社会信用代码
    registrationBranch.setItemCreditCode(getItem_creditCode());
    //营业执照号码
    registrationBranch.setItemLicenceNum(getItem_licenceNum());
    //座机
    registrationBranch.setItemPhone(getZgslxdh());
    //法定代表人信息
    registrationBranch.setItemLegalName(getItem_legalName());
    //法人证件类型
    registrationBranch.setItemLegalType(OnlineTaskUtil.idCardTypeConvert(getItem_legalType()));
    //法人证件号码
    registrationBranch.setItemLegalCardnumber(OnlineTaskUtil.decrypt(getItem_legalCardnumber()));
    //法人手机号码
    registrationBranch.setItemLegalPhone(getItem_legalPhone());
    //拟设立分公司备案信息
    registrationBranch.setItemSonCompanyName(getNslfgsmc());
    //分公司地址
    registrationBranch.setItemSonAddress(getNslgsdz());
    //统一社会信用代码
    registrationBranch.setItemSonCreditCode(getNslgsshxydm());
    //联系电话
    registrationBranch.setItemSonPhone(getNslgsdh());
    //申请服务范围
    registrationBranch.setItemSonBusinessScope(OnlineTaskUtil.scopConvert(getSqfwfw()));
    //拟设负责人信息
    registrationBranch.setItemChargeName(getItem_chargeName());
    // From here on the branch head's data is copied; only the post and the card number below pass
    // through a helper, the rest go across as received.
    registrationBranch.setItemChargePhone(getItem_chargePhone());
    // jobConvert is applied to the post before storing, unlike the phone and name around it.
    registrationBranch.setItemChargePost(OnlineTaskUtil.jobConvert(getItem_chargePost()));
    // The card number is converted with decrypt here, while the field itself keeps its received
    // form for equals, hashCode and toString.
    registrationBranch.setItemChargeCardnumber(OnlineTaskUtil.decrypt(getItem_chargeCardnumber()));

    // These seven values, from sex through job resume, are copied unchanged, with no format or
    // range checks; age stays a string.
    registrationBranch.setItemChargeSex(getItem_charge_sex());
    registrationBranch.setItemChargeAge(getItem_charge_age());
    registrationBranch.setItemChargeHousehold(getItem_charge_household());
    registrationBranch.setItemChargeNation(getItem_charge_nation());
    registrationBranch.setItemChargeAddress(getItem_charge_address());
    registrationBranch.setItemChargeCertificate(getItem_charge_certificate());
    registrationBranch.setItemJobResume(getItem_job_resume());
    //备案人员数量
    if (this.getBayxx() != null && this.getBayxx().size() > 0) {
      // The guard skips both a null and an empty list, leaving itemPersonNum unset; otherwise the
      // first entry's count becomes text, e.g. a first entry with item_person_num 5 gives "5". A
      // null count on that entry would throw from toString.
      registrationBranch.setItemPersonNum(this.getBayxx().get(0).getItem_person_num().toString());
    }
    //经办人名字
    registrationBranch.setItemApplicantName(getItem_applicant_name());
    //经办人手机
    registrationBranch.setItemApplicantPhone(getItem_applicant_phone());
    //短信通知
    registrationBranch.setItemPermit(getItem_permit());
    // The entity is only built and returned here; saving it is up to the caller.
    return registrationBranch;
  }

  public String getItem_officePoliceAddress() {
    return item_officePoliceAddress;
  }

  public String getItem_companyName() {
    return item_companyName;
  }

  /**
   * Returns the raw JSON text; convert is where it becomes an AddressDto.
   */
  public String getItem_address() {
    return item_address;
  }

  public String getItem_creditCode() {
    return item_creditCode;
  }

  public String getItem_licenceNum() {
    return item_licenceNum;
  }

  public String getZgslxdh() {
    return zgslxdh;
  }

  public String getItem_legalName() {
    return item_legalName;
  }

  public String getItem_legalType() {
    return item_legalType;
  }

  /**
   * Returns the card number as received, before any decrypt step.
   */
  public String getItem_legalCardnumber() {
    return item_legalCardnumber;
  }

  public String getItem_legalPhone() {
    return item_legalPhone;
  }

  public String getNslfgsmc() {
    return nslfgsmc;
  }

  public String getNslgsdz() {
    return nslgsdz;
  }

  public String getNslgsshxydm() {
    return nslgsshxydm;
  }

  public String getNslgsdh() {
    return nslgsdh;
  }

  /**
   * Returns the held list itself, not a copy, so changes made by the caller show up in this object
   * and in its equals and hashCode.
   */
  public List<String> getSqfwfw() {
    return sqfwfw;
  }

  public String getItem_chargeName() {
    return item_chargeName;
  }

  public String getItem_chargePhone() {
    return item_chargePhone;
  }

  public String getItem_chargePost() {
    return item_chargePost;
  }

  public String getItem_chargeCardnumber() {
    return item_chargeCardnumber;
  }

  public String getItem_charge_sex() {
    return item_charge_sex;
  }

  public String getItem_charge_age() {
    return item_charge_age;
  }

  public String getItem_charge_household() {
    return item_charge_household;
  }

  public String getItem_charge_nation() {
    return item_charge_nation;
  }

  public String getItem_charge_address() {
    return item_charge_address;
  }

  public String getItem_charge_certificate() {
    return item_charge_certificate;
  }

  public String getItem_job_resume() {
    return item_job_resume;
  }

  /**
   * Like getSqfwfw, hands out the held list itself; convert reads its first element through this
   * getter.
   */
  public List<SecurityManDto> getBayxx() {
    return bayxx;
  }

  public String getItem_applicant_name() {
    return item_applicant_name;
  }

  public String getItem_applicant_phone() {
    return item_applicant_phone;
  }

  public String getItem_permit() {
    return item_permit;
  }

  public void setItem_officePoliceAddress(String item_officePoliceAddress) {
    this.item_officePoliceAddress = item_officePoliceAddress;
  }

  public void setItem_companyName(String item_companyName) {
    this.item_companyName = item_companyName;
  }

  /**
   * Stores the text as given; it is parsed only later, inside convert.
   */
  public void setItem_address(String item_address) {
    this.item_address = item_address;
  }

  public void setItem_creditCode(String item_creditCode) {
    this.item_creditCode = item_creditCode;
  }

  public void setItem_licenceNum(String item_licenceNum) {
    this.item_licenceNum = item_licenceNum;
  }

  public void setZgslxdh(String zgslxdh) {
    this.zgslxdh = zgslxdh;
  }

  public void setItem_legalName(String item_legalName) {
    this.item_legalName = item_legalName;
  }

  public void setItem_legalType(String item_legalType) {
    this.item_legalType = item_legalType;
  }

  public void setItem_legalCardnumber(String item_legalCardnumber) {
    this.item_legalCardnumber = item_legalCardnumber;
  }

  public void setItem_legalPhone(String item_legalPhone) {
    this.item_legalPhone = item_legalPhone;
  }

  public void setNslfgsmc(String nslfgsmc) {
    this.nslfgsmc = nslfgsmc;
  }

  public void setNslgsdz(String nslgsdz) {
    this.nslgsdz = nslgsdz;
  }

  public void setNslgsshxydm(String nslgsshxydm) {
    this.nslgsshxydm = nslgsshxydm;
  }

  public void setNslgsdh(String nslgsdh) {
    this.nslgsdh = nslgsdh;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list change this DTO's equality
   * and hash.
   */
  public void setSqfwfw(List<String> sqfwfw) {
    this.sqfwfw = sqfwfw;
  }

  public void setItem_chargeName(String item_chargeName) {
    this.item_chargeName = item_chargeName;
  }

  public void setItem_chargePhone(String item_chargePhone) {
    this.item_chargePhone = item_chargePhone;
  }

  public void setItem_chargePost(String item_chargePost) {
    this.item_chargePost = item_chargePost;
  }

  public void setItem_chargeCardnumber(String item_chargeCardnumber) {
    this.item_chargeCardnumber = item_chargeCardnumber;
  }

  public void setItem_charge_sex(String item_charge_sex) {
    this.item_charge_sex = item_charge_sex;
  }

  public void setItem_charge_age(String item_charge_age) {
    this.item_charge_age = item_charge_age;
  }

  public void setItem_charge_household(String item_charge_household) {
    this.item_charge_household = item_charge_household;
  }

  public void setItem_charge_nation(String item_charge_nation) {
    this.item_charge_nation = item_charge_nation;
  }

  public void setItem_charge_address(String item_charge_address) {
    this.item_charge_address = item_charge_address;
  }

  public void setItem_charge_certificate(String item_charge_certificate) {
    this.item_charge_certificate = item_charge_certificate;
  }

  public void setItem_job_resume(String item_job_resume) {
    this.item_job_resume = item_job_resume;
  }

  /**
   * Stores the list reference as given; convert needs a non-null item_person_num only on the first
   * element.
   */
  public void setBayxx(List<SecurityManDto> bayxx) {
    this.bayxx = bayxx;
  }

  public void setItem_applicant_name(String item_applicant_name) {
    this.item_applicant_name = item_applicant_name;
  }

  public void setItem_applicant_phone(String item_applicant_phone) {
    this.item_applicant_phone = item_applicant_phone;
  }

  public void setItem_permit(String item_permit) {
    this.item_permit = item_permit;
  }

  @Override
  public boolean equals(final Object o) {
    // An object is always equal to itself, so the field checks are skipped for that case.
    if (o == this) return true;
    // instanceof is false for null, so a null argument returns false here without further checks.
    if (!(o instanceof RegisterBranchDto)) return false;
    final RegisterBranchDto other = (RegisterBranchDto) o;
    // Asking the other side through canEqual lets a subclass that overrides it refuse equality,
    // keeping a.equals(b) and b.equals(a) in agreement.
    if (!other.canEqual(this)) return false;
    final Object this$item_officePoliceAddress = this.getItem_officePoliceAddress();
    final Object other$item_officePoliceAddress = other.getItem_officePoliceAddress();
    // Each field follows the same rule: two nulls match, a null and a non-null differ, and
    // otherwise the value's own equals decides; the first mismatch returns false at once.
    if (this$item_officePoliceAddress == null ? other$item_officePoliceAddress != null : !this$item_officePoliceAddress.equals(other$item_officePoliceAddress))
      return false;
    final Object this$item_companyName = this.getItem_companyName();
    final Object other$item_companyName = other.getItem_companyName();
    if (this$item_companyName == null ? other$item_companyName != null : !this$item_companyName.equals(other$item_companyName))
      return false;
    final Object this$item_address = this.getItem_address();
    final Object other$item_address = other.getItem_address();
    if (this$item_address == null ? other$item_address != null : !this$item_address.equals(other$item_address))
      return false;
    final Object this$item_creditCode = this.getItem_creditCode();
    final Object other$item_creditCode = other.getItem_creditCode();
    if (this$item_creditCode == null ? other$item_creditCode != null : !this$item_creditCode.equals(other$item_creditCode))
      return false;
    final Object this$item_licenceNum = this.getItem_licenceNum();
    final Object other$item_licenceNum = other.getItem_licenceNum();
    if (this$item_licenceNum == null ? other$item_licenceNum != null : !this$item_licenceNum.equals(other$item_licenceNum))
      return false;
    final Object this$zgslxdh = this.getZgslxdh();
    final Object other$zgslxdh = other.getZgslxdh();
    // zgslxdh is compared like every other field even though convert sends it to itemPhone;
    // equality works on the DTO's own fields, not on the converted entity.
    if (this$zgslxdh == null ? other$zgslxdh != null : !this$zgslxdh.equals(other$zgslxdh)) return false;
    final Object this$item_legalName = this.getItem_legalName();
    final Object other$item_legalName = other.getItem_legalName();
    if (this$item_legalName == null ? other$item_legalName != null : !this$item_legalName.equals(other$item_legalName))
      return false;
    final Object this$item_legalType = this.getItem_legalType();
    final Object other$item_legalType = other.getItem_legalType();
    if (this$item_legalType == null ? other$item_legalType != null : !this$item_legalType.equals(other$item_legalType))
      return false;
    final Object this$item_legalCardnumber = this.getItem_legalCardnumber();
    final Object other$item_legalCardnumber = other.getItem_legalCardnumber();
    // The card number is compared in the form held by the DTO, so two DTOs whose values differ
    // only before decrypt are unequal.
    if (this$item_legalCardnumber == null ? other$item_legalCardnumber != null : !this$item_legalCardnumber.equals(other$item_legalCardnumber))
      return false;
    final Object this$item_legalPhone = this.getItem_legalPhone();
    final Object other$item_legalPhone = other.getItem_legalPhone();
    if (this$item_legalPhone == null ? other$item_legalPhone != null : !this$item_legalPhone.equals(other$item_legalPhone))
      return false;
    final Object this$nslfgsmc = this.getNslfgsmc();
    final Object other$nslfgsmc = other.getNslfgsmc();
    if (this$nslfgsmc == null ? other$nslfgsmc != null : !this$nslfgsmc.equals(other$nslfgsmc)) return false;
    final Object this$nslgsdz = this.getNslgsdz();
    final Object other$nslgsdz = other.getNslgsdz();
    if (this$nslgsdz == null ? other$nslgsdz != null : !this$nslgsdz.equals(other$nslgsdz)) return false;
    final Object this$nslgsshxydm = this.getNslgsshxydm();
    final Object other$nslgsshxydm = other.getNslgsshxydm();
    if (this$nslgsshxydm == null ? other$nslgsshxydm != null : !this$nslgsshxydm.equals(other$nslgsshxydm))
      return false;
    final Object this$nslgsdh = this.getNslgsdh();
    final Object other$nslgsdh = other.getNslgsdh();
    if (this$nslgsdh == null ? other$nslgsdh != null : !this$nslgsdh.equals(other$nslgsdh)) return false;
    final Object this$sqfwfw = this.getSqfwfw();
    final Object other$sqfwfw = other.getSqfwfw();
    // List.equals compares elements in order, so ["a","b"] and ["b","a"] make two DTOs unequal.
    if (this$sqfwfw == null ? other$sqfwfw != null : !this$sqfwfw.equals(other$sqfwfw)) return false;
    final Object this$item_chargeName = this.getItem_chargeName();
    final Object other$item_chargeName = other.getItem_chargeName();
    if (this$item_chargeName == null ? other$item_chargeName != null : !this$item_chargeName.equals(other$item_chargeName))
      return false;
    final Object this$item_chargePhone = this.getItem_chargePhone();
    final Object other$item_chargePhone = other.getItem_chargePhone();
    if (this$item_chargePhone == null ? other$item_chargePhone != null : !this$item_chargePhone.equals(other$item_chargePhone))
      return false;
    final Object this$item_chargePost = this.getItem_chargePost();
    final Object other$item_chargePost = other.getItem_chargePost();
    if (this$item_chargePost == null ? other$item_chargePost != null : !this$item_chargePost.equals(other$item_chargePost))
      return false;
    final Object this$item_chargeCardnumber = this.getItem_chargeCardnumber();
    final Object other$item_chargeCardnumber = other.getItem_chargeCardnumber();
    if (this$item_chargeCardnumber == null ? other$item_chargeCardnumber != null : !this$item_chargeCardnumber.equals(other$item_chargeCardnumber))
      return false;
    final Object this$item_charge_sex = this.getItem_charge_sex();
    final Object other$item_charge_sex = other.getItem_charge_sex();
    if (this$item_charge_sex == null ? other$item_charge_sex != null : !this$item_charge_sex.equals(other$item_charge_sex))
      return false;
    final Object this$item_charge_age = this.getItem_charge_age();
    final Object other$item_charge_age = other.getItem_charge_age();
    if (this$item_charge_age == null ? other$item_charge_age != null : !this$item_charge_age.equals(other$item_charge_age))
      return false;
    final Object this$item_charge_household = this.getItem_charge_household();
    final Object other$item_charge_household = other.getItem_charge_household();
    if (this$item_charge_household == null ? other$item_charge_household != null : !this$item_charge_household.equals(other$item_charge_household))
      return false;
    final Object this$item_charge_nation = this.getItem_charge_nation();
    final Object other$item_charge_nation = other.getItem_charge_nation();
    if (this$item_charge_nation == null ? other$item_charge_nation != null : !this$item_charge_nation.equals(other$item_charge_nation))
      return false;
    final Object this$item_charge_address = this.getItem_charge_address();
    final Object other$item_charge_address = other.getItem_charge_address();
    if (this$item_charge_address == null ? other$item_charge_address != null : !this$item_charge_address.equals(other$item_charge_address))
      return false;
    final Object this$item_charge_certificate = this.getItem_charge_certificate();
    final Object other$item_charge_certificate = other.getItem_charge_certificate();
    if (this$item_charge_certificate == null ? other$item_charge_certificate != null : !this$item_charge_certificate.equals(other$item_charge_certificate))
      return false;
    final Object this$item_job_resume = this.getItem_job_resume();
    final Object other$item_job_resume = other.getItem_job_resume();
    if (this$item_job_resume == null ? other$item_job_resume != null : !this$item_job_resume.equals(other$item_job_resume))
      return false;
    final Object this$bayxx = this.getBayxx();
    final Object other$bayxx = other.getBayxx();
    // Equality of the staff lists rests on SecurityManDto.equals for each element, in order.
    if (this$bayxx == null ? other$bayxx != null : !this$bayxx.equals(other$bayxx)) return false;
    final Object this$item_applicant_name = this.getItem_applicant_name();
    final Object other$item_applicant_name = other.getItem_applicant_name();
    if (this$item_applicant_name == null ? other$item_applicant_name != null : !this$item_applicant_name.equals(other$item_applicant_name))
      return false;
    final Object this$item_applicant_phone = this.getItem_applicant_phone();
    final Object other$item_applicant_phone = other.getItem_applicant_phone();
    if (this$item_applicant_phone == null ? other$item_applicant_phone != null : !this$item_applicant_phone.equals(other$item_applicant_phone))
      return false;
    final Object this$item_permit = this.getItem_permit();
    final Object other$item_permit = other.getItem_permit();
    if (this$item_permit == null ? other$item_permit != null : !this$item_permit.equals(other$item_permit))
      return false;
    // Reached only when all thirty field pairs matched.
    return true;
  }

  /**
   * Any subclass that adds its own state would override this to return false for plain
   * RegisterBranchDto instances.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof RegisterBranchDto;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result * 59 plus its hash, with 43 standing for null; with every
    // field null the first steps give 1*59+43 = 102 and 102*59+43 = 6061, and int overflow simply
    // wraps in later steps.
    final int PRIME = 59;
    int result = 1;
    // Fields are hashed in the same order and set as equals compares them, which keeps equal
    // objects at equal hashes; adding a field to one method needs the same change in the other.
    final Object $item_officePoliceAddress = this.getItem_officePoliceAddress();
    result = result * PRIME + ($item_officePoliceAddress == null ? 43 : $item_officePoliceAddress.hashCode());
    final Object $item_companyName = this.getItem_companyName();
    result = result * PRIME + ($item_companyName == null ? 43 : $item_companyName.hashCode());
    final Object $item_address = this.getItem_address();
    result = result * PRIME + ($item_address == null ? 43 : $item_address.hashCode());
    final Object $item_creditCode = this.getItem_creditCode();
    result = result * PRIME + ($item_creditCode == null ? 43 : $item_creditCode.hashCode());
    final Object $item_licenceNum = this.getItem_licenceNum();
    result = result * PRIME + ($item_licenceNum == null ? 43 : $item_licenceNum.hashCode());
    final Object $zgslxdh = this.getZgslxdh();
    result = result * PRIME + ($zgslxdh == null ? 43 : $zgslxdh.hashCode());
    final Object $item_legalName = this.getItem_legalName();
    result = result * PRIME + ($item_legalName == null ? 43 : $item_legalName.hashCode());
    final Object $item_legalType = this.getItem_legalType();
    result = result * PRIME + ($item_legalType == null ? 43 : $item_legalType.hashCode());
    final Object $item_legalCardnumber = this.getItem_legalCardnumber();
    result = result * PRIME + ($item_legalCardnumber == null ? 43 : $item_legalCardnumber.hashCode());
    final Object $item_legalPhone = this.getItem_legalPhone();
    result = result * PRIME + ($item_legalPhone == null ? 43 : $item_legalPhone.hashCode());
    final Object $nslfgsmc = this.getNslfgsmc();
    result = result * PRIME + ($nslfgsmc == null ? 43 : $nslfgsmc.hashCode());
    final Object $nslgsdz = this.getNslgsdz();
    result = result * PRIME + ($nslgsdz == null ? 43 : $nslgsdz.hashCode());
    final Object $nslgsshxydm = this.getNslgsshxydm();
    result = result * PRIME + ($nslgsshxydm == null ? 43 : $nslgsshxydm.hashCode());
    final Object $nslgsdh = this.getNslgsdh();
    result = result * PRIME + ($nslgsdh == null ? 43 : $nslgsdh.hashCode());
    final Object $sqfwfw = this.getSqfwfw();
    // A list's hash depends on its elements and their order, matching how equals compares sqfwfw.
    result = result * PRIME + ($sqfwfw == null ? 43 : $sqfwfw.hashCode());
    final Object $item_chargeName = this.getItem_chargeName();
    result = result * PRIME + ($item_chargeName == null ? 43 : $item_chargeName.hashCode());
    final Object $item_chargePhone = this.getItem_chargePhone();
    result = result * PRIME + ($item_chargePhone == null ? 43 : $item_chargePhone.hashCode());
    final Object $item_chargePost = this.getItem_chargePost();
    result = result * PRIME + ($item_chargePost == null ? 43 : $item_chargePost.hashCode());
    final Object $item_chargeCardnumber = this.getItem_chargeCardnumber();
    result = result * PRIME + ($item_chargeCardnumber == null ? 43 : $item_chargeCardnumber.hashCode());
    final Object $item_charge_sex = this.getItem_charge_sex();
    result = result * PRIME + ($item_charge_sex == null ? 43 : $item_charge_sex.hashCode());
    final Object $item_charge_age = this.getItem_charge_age();
    result = result * PRIME + ($item_charge_age == null ? 43 : $item_charge_age.hashCode());
    final Object $item_charge_household = this.getItem_charge_household();
    result = result * PRIME + ($item_charge_household == null ? 43 : $item_charge_household.hashCode());
    final Object $item_charge_nation = this.getItem_charge_nation();
    result = result * PRIME + ($item_charge_nation == null ? 43 : $item_charge_nation.hashCode());
    final Object $item_charge_address = this.getItem_charge_address();
    result = result * PRIME + ($item_charge_address == null ? 43 : $item_charge_address.hashCode());
    final Object $item_charge_certificate = this.getItem_charge_certificate();
    result = result * PRIME + ($item_charge_certificate == null ? 43 : $item_charge_certificate.hashCode());
    final Object $item_job_resume = this.getItem_job_resume();
    result = result * PRIME + ($item_job_resume == null ? 43 : $item_job_resume.hashCode());
    final Object $bayxx = this.getBayxx();
    // The staff list's hash is built from each SecurityManDto's hashCode, so it changes whenever
    // an element's fields change.
    result = result * PRIME + ($bayxx == null ? 43 : $bayxx.hashCode());
    final Object $item_applicant_name = this.getItem_applicant_name();
    result = result * PRIME + ($item_applicant_name == null ? 43 : $item_applicant_name.hashCode());
    final Object $item_applicant_phone = this.getItem_applicant_phone();
    result = result * PRIME + ($item_applicant_phone == null ? 43 : $item_applicant_phone.hashCode());
    final Object $item_permit = this.getItem_permit();
    result = result * PRIME + ($item_permit == null ? 43 : $item_permit.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Prints every field as held, card numbers included in their received form, and renders the
    // two lists through their own toString; a null field shows as the text null.
    return "RegisterBranchDto(item_officePoliceAddress=" + this.getItem_officePoliceAddress() + ", item_companyName=" + this.getItem_companyName() + ", item_address=" + this.getItem_address() + ", item_creditCode=" + this.getItem_creditCode() + ", item_licenceNum=" + this.getItem_licenceNum() + ", zgslxdh=" + this.getZgslxdh() + ", item_legalName=" + this.getItem_legalName() + ", item_legalType=" + this.getItem_legalType() + ", item_legalCardnumber=" + this.getItem_legalCardnumber() + ", item_legalPhone=" + this.getItem_legalPhone() + ", nslfgsmc=" + this.getNslfgsmc() + ", nslgsdz=" + this.getNslgsdz() + ", nslgsshxydm=" + this.getNslgsshxydm() + ", nslgsdh=" + this.getNslgsdh() + ", sqfwfw=" + this.getSqfwfw() + ", item_chargeName=" + this.getItem_chargeName() + ", item_chargePhone=" + this.getItem_chargePhone() + ", item_chargePost=" + this.getItem_chargePost() + ", item_chargeCardnumber=" + this.getItem_chargeCardnumber() + ", item_charge_sex=" + this.getItem_charge_sex() + ", item_charge_age=" + this.getItem_charge_age() + ", item_charge_household=" + this.getItem_charge_household() + ", item_charge_nation=" + this.getItem_charge_nation() + ", item_charge_address=" + this.getItem_charge_address() + ", item_charge_certificate=" + this.getItem_charge_certificate() + ", item_job_resume=" + this.getItem_job_resume() + ", bayxx=" + this.getBayxx() + ", item_applicant_name=" + this.getItem_applicant_name() + ", item_applicant_phone=" + this.getItem_applicant_phone() + ", item_permit=" + this.getItem_permit() + ")";
  }
}
