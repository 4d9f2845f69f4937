/*
 * MyBatis-Plus entity for table ec_sys_config, one row per setting, with config_key as the primary
 * key.
 */
package com.renvanex.openrestapi.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 电子证照系统配置，一行一个配置项
 */
@Data
@TableName("ec_sys_config")
public class ECSysConfig {

    @TableId("config_key")
    private String configKey;  //配置项

    @TableField("config_value")
    private String configValue;  //配置值

}
