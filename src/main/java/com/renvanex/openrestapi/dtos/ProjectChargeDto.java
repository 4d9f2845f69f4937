/*
 * Holds a project charge person's submitted details as plain strings, with accessors, equals and
 * hashCode generated by Lombok's @Data; no conversion or validation happens here.
 */
package com.renvanex.openrestapi.dtos;

import lombok.Data;

@Data
public class ProjectChargeDto {

    private String item_chargeName;
    private String item_chargePhone;
    private String item_chargePost;
    private String item_chargeCardnumber;
    private String mother_name_of_ID_certificate;
    private String item_sex_2;
    private String item_charge_age;
    private String item_charge_household;
    private String item_nation_3;
    private String item_charge_address;
    private String item_job_resume;

}
