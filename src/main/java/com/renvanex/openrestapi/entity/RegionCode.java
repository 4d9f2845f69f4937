/*
 * Maps one row of the region_code table for MyBatis-Plus, with Lombok's @Data supplying the
 * accessors.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 区域编码
 */
@Data
@TableName("region_code")
public class RegionCode {

    @TableId("id")
    private String id;

    @TableField("region_code")
    private String regionCode;  //区域编码

    @TableField("name")
    private String name;  //区域名称

    /**
     * Held as text rather than a number, so any leading zeros in the code are kept.
     */
    @TableField("index_tree")
    private String indexTree;  //区域层级码

}
