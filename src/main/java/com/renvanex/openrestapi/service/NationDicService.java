package com.renvanex.openrestapi.service;

/**
 * @description NationDicService
 **/
public interface NationDicService {

    /**
     * 根据key获取对应的值
     * @param key
     * @return
     */
    public String getValue(String key);
}
