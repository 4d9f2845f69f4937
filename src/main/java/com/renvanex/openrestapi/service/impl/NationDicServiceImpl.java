/*
 * Looks up a dictionary value by item_key. When no row matches, it returns the string "0" instead
 * of null.
 */
package com.renvanex.openrestapi.service.impl;

import com.renvanex.openrestapi.dao.mapper.NationDicMapper;
import com.renvanex.openrestapi.entity.NationDic;
import com.renvanex.openrestapi.service.NationDicService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

/**
 * @description NationDicServiceImpl
 **/
@Service
public class NationDicServiceImpl extends ServiceImpl<NationDicMapper, NationDic> implements NationDicService {

    /**
     * 根据key获取对应的值，不存在时返回"0"
     * @param key
     * @return
     */
    @Override
    public String getValue(String key){

        // Matches item_key exactly. A found row's item value is returned as stored, and only a
        // missing row gives "0".
        QueryWrapper<NationDic> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("item_key",key);
        NationDic one = this.getOne(queryWrapper);
        if (one!=null){
            return one.getItemValue();
        }else {
            return "0";
        }
    }
}
