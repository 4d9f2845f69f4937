/*
 * Finds one region row by its region_code.
 */
package com.renvanex.openrestapi.service.impl;

import com.renvanex.openrestapi.dao.mapper.RegionCodeMapper;
import com.renvanex.openrestapi.entity.RegionCode;
import com.renvanex.openrestapi.service.RegionCodeService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

/**
 * @description 区域编码
 **/
@Service
public class RegionCodeServiceImpl extends ServiceImpl<RegionCodeMapper, RegionCode> implements RegionCodeService {
    @Override
    public RegionCode getRegionCode(String regionCode) {
        QueryWrapper<RegionCode> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("region_code", regionCode);
        // The limit 1 keeps getOne to a single row even if several rows share the code. The method
        // returns null when none match.
        queryWrapper.last("limit 1 ");
        return this.getOne(queryWrapper);
    }
}
