package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

/**
 * 保密许可证申请股东实体类
 */
@Data
@TableName("tlk_companypermitshareholder")
public class Shareholder {
    //数据库id
    @TableId("ID")
    private String id;
    //创建时间
    @TableField("CREATED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date created;
    //修改时间
    @TableField("LASTMODIFIED")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private Date lastmodified;
    //表名
    @TableField("FORMNAME")
    private String formname;
    //表id
    @TableField("FORMID")
    private String formid;
    //true 临时
    @TableField("ISTMP")
    private boolean istmp;
    //应用id
    @TableField("APPLICATIONID")
    private String applicationid;
    //domainid
    @TableField("DOMAINID")
    private String domainid;
    //主表id
    @TableField("item_topid")
    private String itemTopid;
    //地区（省市）
    @TableField("item_region")
    private String itemRegion;
    //股东
    @TableField("item_shareholder")
    private String itemShareholder;
    //出资额
    @TableField("item_capitalContribution")
    private String itemCapitalContribution;
    //持股比例
    @TableField("item_stockProportion")
    private String itemStockProportion;
    //股东联系电话
    @TableField("ITEM_PHONE")
    private String itemPhone;
}
