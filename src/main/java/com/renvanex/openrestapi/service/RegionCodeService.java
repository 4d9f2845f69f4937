package com.renvanex.openrestapi.service;

import com.renvanex.openrestapi.entity.RegionCode;

/**
 * @description RegionCodeService
 **/
public interface RegionCodeService {

    /**
     * 查询
     * @param regionCode
     * @return
     */
    public RegionCode getRegionCode(String regionCode);
}
