/*
 * Maps one key/value pair of the ethnic-group dictionary table, and MyBatis-Plus binds each field
 * to its named column.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 民族字典
 * 数据模型
 */
@Data
@TableName("one_task_nation_dic")
public class NationDic {

    @TableField("item_key")
    private String itemKey;

    @TableField("item_value")
    private String itemValue;

}
