/*
 * Address from a form, made of a region map and a detail line; convert joins them into one string.
 */
package com.renvanex.openrestapi.dtos;

import lombok.Data;

import java.util.Map;

/**
 * 表单中的地址：所属区域与详细地址
 */
@Data
public class AddressDto {

    /**
     * 所属区域，含 id 与 name
     */
    private Map<String, Object> region;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 区域名称与详细地址拼成一行
     */
    public String convert() {
        // A null region, a missing name or a null address each become an empty string, so convert
        // never returns null.
        String regionName = region == null || region.get("name") == null ? "" : region.get("name").toString();
        return regionName + (address == null ? "" : address);
    }
}
