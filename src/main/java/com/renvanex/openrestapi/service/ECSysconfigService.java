package com.renvanex.openrestapi.service;

import com.renvanex.openrestapi.entity.ECSysConfig;

/**
 * @description ECSysconfig 接口类
 **/
public interface ECSysconfigService {

    /**
     * 根据key更新token
     * @param token
     * @return
     */
    public Boolean updateToken(String token);

    /**
     * 根据key获取ECSysConfig对象
     * @return
     */
    public ECSysConfig getOne();
}
