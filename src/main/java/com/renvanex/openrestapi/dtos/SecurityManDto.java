/*
 * Holds a security guard's personal details as received and turns them into a new SecurityMan
 * entity, adding fixed form, application and domain identifiers and creation timestamps; Lombok's
 * @Data generates the accessors convert reads.
 */
package com.renvanex.openrestapi.dtos;

import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.SecurityMan;
import lombok.Data;

import java.util.Date;

/**
 * @ClassName SecurityManDto
 * @Description 安保人员 dto
 **/
@Data
public class SecurityManDto {

    /**
     * 姓名
     */
    private String item_name;
    /**
     * 性别
     */
    private String item_sex;
    /**
     * 民族
     */
    private String item_nation;
    /**
     * 身份证件
     */
    private String item_id_card_num;
    /**
     * 保安证件
     */
    private String item_certificate_no;
    /**
     * 电话
     */
    private String item_phone;
    /**
     * 人员排序
     */
    private Integer item_person_num;

    public SecurityMan convert() {
        // A single Date instance feeds both created and lastmodified, so the two timestamps are
        // equal on every converted entity.
        final Date now = new Date();
        SecurityMan securityMan = new SecurityMan();
        securityMan.setCreated(now);
        securityMan.setLastmodified(now);
        securityMan.setFormname("");
        // These identifiers are constants in the code, not taken from the DTO.
        securityMan.setFormid("__JypcS5YrE8lxL0TQSMf");
        securityMan.setIstmp(true);
        securityMan.setApplicationid("__wGomeHJBz6CpLFCCl4y");
        securityMan.setDomainid("__UDa4uPMdcOYgP7HETaf");

        securityMan.setItemSex(getItem_sex());
        securityMan.setItemName(getItem_name());
        securityMan.setItemNation(getItem_nation());
        // Only the ID card number is passed through OnlineTaskUtil.decrypt, so this field arrives
        // encrypted; the other fields are copied unchanged.
        securityMan.setItemIdCardNum(OnlineTaskUtil.decrypt(getItem_id_card_num()));
        securityMan.setItemCertificateNo(getItem_certificate_no());
        securityMan.setItemPhone(getItem_phone());
        return securityMan;
    }
}
