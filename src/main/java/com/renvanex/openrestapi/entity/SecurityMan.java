/*
 * Maps one row of the table tlk_securityinformation to an object through MyBatis-Plus, with ID as
 * the primary key and every other field bound to its named column. Jackson writes the created and
 * lastmodified dates as "yyyy-MM-dd HH:mm:ss" in GMT+8, and the parent column holds the id of a
 * main-table record.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

@Data
@TableName("tlk_securityinformation")
public class SecurityMan {
    //保密员姓名
    @TableField("item_name")
    private String itemName;
    //保密员性别
    @TableField("item_sex")
    private String itemSex;
    //保密员民族
    @TableField("item_nation")
    private String itemNation;
    //保密员身份证号码
    @TableField("item_id_card_num")
    private String itemIdCardNum;
    //保密员证书编号
    @TableField("item_certificate_no")
    private String itemCertificateNo;
    //保密员手机号码
    @TableField("item_phone")
    private String itemPhone;
    //数据库id
    @TableId("ID")
    private String id;
    //表单创建时间
    @TableField("CREATED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date created;
    //表单修改时间
    @TableField("LASTMODIFIED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date lastmodified;
    //表名
    @TableField("FORMNAME")
    private String formname;
    //表单id
    @TableField("FORMID")
    private String formid;
    //true 临时 相关保密员信息    false  保密员信息
    @TableField("ISTMP")
    private boolean istmp;
    //应用id
    @TableField("APPLICATIONID")
    private String applicationid;
    //domainid
    @TableField("DOMAINID")
    private String domainid;
    //主表id
    @TableField("parent")
    private String parent;

}
