/*
 * Reads and rewrites one row of the system config table, the row whose config_key is
 * "hn_dzzz_get_token". Both methods target that same fixed key, so the token written by
 * updateToken is the one getOne returns later.
 */
package com.renvanex.openrestapi.service.impl;

import com.renvanex.openrestapi.dao.mapper.ECSysConfigMapper;
import com.renvanex.openrestapi.entity.ECSysConfig;
import com.renvanex.openrestapi.service.ECSysconfigService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description ECSysConfigServiceImpl
 **/
@Service
public class ECSysConfigServiceImpl extends ServiceImpl<ECSysConfigMapper, ECSysConfig> implements ECSysconfigService {

    private static final Logger log = LoggerFactory.getLogger(ECSysConfigServiceImpl.class);
    /**
     * 根据key更新对应ECSysConfig的token
     * @param token
     * @return
     */
    @Override
    public Boolean updateToken(String token){
        // Builds UPDATE SET config_value = token WHERE config_key = the fixed key. The inherited
        // update returns true only when at least one row changed, so it returns false if that row
        // is missing.
        UpdateWrapper<ECSysConfig> updateWrapper=new UpdateWrapper<>();
        updateWrapper.eq("config_key","hn_dzzz_get_token");
        updateWrapper.set("config_value",token);
        return this.update(updateWrapper);
    }
    /**
     * 根据key获取对应的ECSysConfig
     * @return
     */
    @Override
    public ECSysConfig getOne() {
        // Delegates to the inherited getOne(wrapper) overload, not to this no-argument method, and
        // yields null when no row has the key.
        QueryWrapper<ECSysConfig> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("config_key","hn_dzzz_get_token");
        return this.getOne(queryWrapper);
    }
}
