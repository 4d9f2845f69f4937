/*
 * Saves security-company cross-regional filing applications and reports their audit result.
 * saveTaskInfo writes the CrossRegionalFiling row, the security-staff rows from the form's bayxx
 * list and the attachment rows, then downloads the attachments. returnTaskResult picks up stored
 * rows by taskId whose ITEM_AUDITSTATUS is "0" or "1", and sends each one's status, over-time and
 * delivery flag. Unlike the approval flow for company setup, no result package is sent here.
 */
package com.renvanex.openrestapi.service.impl;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.dao.mapper.CrossRegionalFilingMapper;
import com.renvanex.openrestapi.dtos.CrossRegionalFilingDto;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.CrossRegionalFiling;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 保安服务公司跨区域经营备案
 **/
@Service
public class CrossRegionalFilingTaskInfoServiceImpl extends ServiceImpl<CrossRegionalFilingMapper, CrossRegionalFiling> implements TaskInfoService {

    private static final Logger log = LoggerFactory.getLogger(CrossRegionalFilingTaskInfoServiceImpl.class);

    @Autowired
    private AttachTaskInfoServiceImpl attachTaskInfoService;
    @Autowired
    private SecurityManTaskInfoServiceImpl securityManTaskInfoService;

    /**
     * Transactional with rollback on any Exception, so a throw from the staff, attachment or
     * download step undoes the main row too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveTaskInfo(Notice notice) {
        // The JSON round trip converts the form object, whatever its runtime type, into the DTO
        // before the entity is derived from it.
        CrossRegionalFilingDto crossRegionalFilingDto = JSON.parseObject(JSON.toJSONString(notice.getFormJson()), CrossRegionalFilingDto.class);
        CrossRegionalFiling crossRegionalFiling = crossRegionalFilingDto.convert(notice);
        // A repeated taskId returns true with no writes, so the platform re-sending a notice is
        // treated as already done.
        if (this.getOne(new QueryWrapper<CrossRegionalFiling>().eq("taskId", notice.getTaskId())) != null) {
            log.info("==数据已经存在:taskId:{}", notice.getTaskId());
            return true;
        }
        // The generated id only exists after save, and the staff and attachment rows hang off it;
        // the staff call's outcome is not part of the returned flag.
        boolean saveResult = this.save(crossRegionalFiling);
        //保安人员信息
        securityManTaskInfoService.saveOtherInfo(notice.getTaskId(), crossRegionalFilingDto.getBayxx(), crossRegionalFiling.getId());
        boolean saveFileDataResult = attachTaskInfoService.saveOtherInfo(notice, crossRegionalFiling.getId());
        attachTaskInfoService.downloadAttachFiles(notice);
        return saveResult && saveFileDataResult;
    }

    /**
     * 反馈审核状态为0或1的办件
     */
    @Override
    public List<String> returnTaskResult(List<Notice> noticeList) {
        // Restricts the query to this batch's taskIds and to audit status "0" or "1", so rows
        // still in other states wait for a later run.
        List<String> taskIdList = noticeList.stream().map(Notice::getTaskId).collect(Collectors.toList());
        QueryWrapper<CrossRegionalFiling> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("taskId", taskIdList);
        queryWrapper.in("ITEM_AUDITSTATUS", "0", "1");
        List<String> returned = new ArrayList<>();
        for (CrossRegionalFiling crossRegionalFiling : this.list(queryWrapper)) {
            // A taskId is reported as returned only when the platform call succeeds; failures stay
            // out of the list and can be retried with the next batch.
            if (OnlineTaskUtil.returnAuditResult(crossRegionalFiling.getTaskId(), crossRegionalFiling.getItemAuditStatus(),
                    crossRegionalFiling.getItemOverTime(), crossRegionalFiling.getIsdelivery())) {
                returned.add(crossRegionalFiling.getTaskId());
            }
        }
        return returned;
    }
}
