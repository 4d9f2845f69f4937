package com.renvanex.openrestapi.dtos;

import lombok.Data;

/**
 * <p>
 *  企业分支机构负责人dto
 * </p>
 */
@Data
public class BranchChargeDto{

    /**
     * Underscored names stay as they are, so Lombok generates accessors like getItem_chargeName;
     * every value, age included, is a string.
     */
    private String item_chargeName;// string 负责人姓名
    private String item_chargePhone;// string 负责人手机号
    private String item_chargePost;// string 负责人职务
    private String item_chargeCardnumber;// string公民身份证件号码
    private String item_charge_sex;// 负责人性别
    private String item_charge_age;//负责人年龄
    private String item_charge_household;//负责人户籍
    private String item_charge_nation;//负责人民族
    private String item_charge_address;//负责人家庭住址
    private String item_charge_certificate;//负责人公民身份证照片
    private String item_job_resume;//负责人简历
}
