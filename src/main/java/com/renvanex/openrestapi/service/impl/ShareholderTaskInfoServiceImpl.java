/*
 * Batch-inserts shareholder rows for one task. Each row is converted from a DTO using the task id,
 * linked to a parent record through topId, and given an id derived from the task id and its
 * position.
 */
package com.renvanex.openrestapi.service.impl;

import cn.hutool.core.util.StrUtil;

import com.renvanex.openrestapi.dao.mapper.ShareholderMapper;
import com.renvanex.openrestapi.dtos.ShareholderDto;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.Shareholder;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description 保安公司股份信息录入
 **/
@Service
public class ShareholderTaskInfoServiceImpl extends ServiceImpl<ShareholderMapper, Shareholder> implements TaskInfoService {
    private static final Logger log = LoggerFactory.getLogger(ShareholderTaskInfoServiceImpl.class);

    @Override
    public boolean saveTaskInfo(Notice notice) {
        return false;
    }

    @Override
    public List<String> returnTaskResult(List<Notice> noticeList) {
        return null;
    }

    /**
     * 保存股权结构信息
     *
     * @param taskId
     * @param shareholderDtos
     * @param topId
     * @return
     */
    public boolean saveOtherInfo(String taskId, List<ShareholderDto> shareholderDtos, String topId) {
        List<Shareholder> shareholders = new ArrayList<>();
        int i = 0;
        for (ShareholderDto shareholderDto : shareholderDtos) {
            // Unlike the manager and security-man conversions, this one receives the taskId
            // itself, so each row carries it from the conversion step onward.
            Shareholder convert = shareholderDto.convert(taskId);
            convert.setItemTopid(topId);
            // The id is taskId followed directly by the entry index, then "--" and a fixed suffix.
            // For example, taskId "A7" gives "A70--" plus the suffix, then "A71--" plus the
            // suffix. The ids are distinct within one call.
            convert.setId(StrUtil.join("--", StrUtil.join("", taskId, i), "__hb0zj6fDbIzt4NlMZTa"));
            i++;
            shareholders.add(convert);
        }
        // Returns the inherited batch insert result for all converted rows, in list order.
        return this.saveBatch(shareholders);
    }

}
