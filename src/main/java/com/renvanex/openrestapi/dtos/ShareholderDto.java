/*
 * Carries one shareholder entry and builds a new Shareholder entity for a given task id. convert
 * stamps fixed domain, form and application constants, the region and the current time, then
 * copies the name, contribution and proportion, and maps gdlxdh onto the phone field.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.renvanex.openrestapi.entity.Shareholder;

import lombok.Data;

import java.util.Date;

@Data
public class ShareholderDto {
    /**
     * 股东名称
     */
    private String item_shareholder;
    /**
     * 出资额
     */
    private String item_capitalContribution;
    /**
     * 持股比例
     */
    private String item_stockProportion;
    /**
     * 股东联系电话
     */
    private String gdlxdh;

    public Shareholder convert(String taskId) {
        final Shareholder shareholder = new Shareholder();
        // A single Date keeps created and lastmodified identical on the new entity.
        Date now = new Date();
        /* id = taskId-- 表单id */
        shareholder.setId(StrUtil.join("--", taskId, "__hb0zj6fDbIzt4NlMZTa"));
        shareholder.setCreated(now);
        shareholder.setLastmodified(now);
        shareholder.setIstmp(true);
        shareholder.setDomainid("__UDa4uPMdcOYgP7HETaf");
        shareholder.setFormid("__hb0zj6fDbIzt4NlMZTa");
        shareholder.setApplicationid("__JvOHkqjhV41mUo4ITRv");
        shareholder.setItemRegion("湖南省");
        shareholder.setItemShareholder(getItem_shareholder());
        shareholder.setItemCapitalContribution(getItem_capitalContribution());
        shareholder.setItemStockProportion(getItem_stockProportion());
        shareholder.setItemPhone(getGdlxdh());
        return shareholder;
    }
}
