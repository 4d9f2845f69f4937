/*
 * Turns a list of manager DTOs into ManagerInfo rows and batch-inserts them in one call. Each row
 * is linked to a parent record through topId and gets an id built from the task id and its
 * position in the list.
 */
package com.renvanex.openrestapi.service.impl;

import cn.hutool.core.util.StrUtil;

import com.renvanex.openrestapi.dao.mapper.ManagerInfoMapper;
import com.renvanex.openrestapi.dtos.ManagerInfoDto;
import com.renvanex.openrestapi.entity.ManagerInfo;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description 负责人信息上报服务
 **/
@Service
public class ManagerInfoTaskInfoServiceImpl extends ServiceImpl<ManagerInfoMapper, ManagerInfo> implements TaskInfoService {
    private static final Logger log = LoggerFactory.getLogger(ManagerInfoTaskInfoServiceImpl.class);


    @Override
    public boolean saveTaskInfo(Notice notice) {
        return false;
    }

    @Override
    public List<String> returnTaskResult(List<Notice> noticeList) {
        return null;
    }

    /**
     * 保存负责人信息
     *
     * @param taskId
     * @param managerInfoDtos
     * @param topId
     * @return
     */
    public boolean saveOtherInfo(String taskId, List<ManagerInfoDto> managerInfoDtos,String topId) {
        List<ManagerInfo> managerInfos = new ArrayList<>();
        int i = 0;
        log.info("i======={}",i);
        for (ManagerInfoDto managerInfoDto : managerInfoDtos) {
            ManagerInfo convert = managerInfoDto.convert();
            // The id is taskId and the counter joined with no separator, then "--" and a fixed
            // suffix. For example, taskId "T9" gives "T90--" plus the suffix for the first entry
            // and "T91--" plus the suffix for the second. The counter starts at 0 and rises once
            // per entry, so ids are distinct within one call, and the same inputs always give the
            // same ids.
            convert.setId(StrUtil.join("--", StrUtil.join("", taskId, i), "__1JvRG0atyPWii0W4jVs"));
            log.info("id{}",convert.getId());
            i++;
            log.info("i======={}",i);
            convert.setItemTopid(topId);
            managerInfos.add(convert);
        }
        // Returns the result of the inherited batch insert of every converted row, in list order.
        return this.saveBatch(managerInfos);
    }
}
