/*
 * Maps one row of the license_information table for MyBatis-Plus, with Lombok's @Data generating
 * getters, setters, equals, hashCode and toString.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 提交到电子证照系统的执照信息
 */
@Data
@TableName("license_information")
public class LicenseInformation {

    @TableId("id")
    private String id;  //业务单据ID，即提交时的unid

    @TableField("license_id")
    private String licenseId;  //电子证照返回的证照id

    @TableField("file_number")
    private String fileNumber;  //电子证照返回的文件编号

    @TableField("name")
    private String name;  //持证者

    @TableField("uscc")
    private String uscc;  //持证者统一社会信用代码

    /**
     * Boxed Integer, so a row with no status value reads back as null rather than 0.
     */
    @TableField("status")
    private Integer status;  //0 等待签章文件，1 已获取文件

}
