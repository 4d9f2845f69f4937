/*
 * Converts security-man DTOs into SecurityMan rows, sets each row's parent to topID, and
 * batch-inserts them with ids derived from the task id.
 */
package com.renvanex.openrestapi.service.impl;

import cn.hutool.core.util.StrUtil;

import com.renvanex.openrestapi.dao.mapper.SecurityManMapper;
import com.renvanex.openrestapi.dtos.SecurityManDto;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.SecurityMan;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description 保安信息录入
 **/
@Service
public class SecurityManTaskInfoServiceImpl extends ServiceImpl<SecurityManMapper, SecurityMan> implements TaskInfoService {
    @Override
    public boolean saveTaskInfo(Notice notice) {
        return false;
    }

    @Override
    public List<String> returnTaskResult(List<Notice> noticeList) {
        return null;
    }

    public boolean saveOtherInfo(String taskId, List<SecurityManDto> securityManDtos, String topID) {
        List<SecurityMan> securityMans = new ArrayList<>();
        int i = 0;
        for (SecurityManDto securityManDto : securityManDtos) {
            SecurityMan convert = securityManDto.convert();
            convert.setParent(topID);
            // The id is taskId and the index joined with no separator, then "--" and a fixed
            // suffix. For example, taskId "S3" gives "S30--" plus the suffix, then "S31--" plus
            // the suffix. Ids are unique within one call, and the same inputs always repeat them.
            convert.setId(StrUtil.join("--", StrUtil.join("", taskId, i), "__JypcS5YrE8lxL0TQSMf"));
            i++;
            securityMans.add(convert);
        }
        // Returns the inherited batch insert result for all converted rows.
        return this.saveBatch(securityMans);
    }
}
