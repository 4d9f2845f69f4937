/*
 * Saves security-guard certificate exam registrations and reports their approval result.
 * saveTaskInfo writes one CertificateService row and its attachment rows, then downloads the
 * attachments. returnTaskResult reads approval status and time from the stored rows, and takes the
 * delivery flag from the incoming Notice instead of the row.
 */
package com.renvanex.openrestapi.service.impl;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.dao.mapper.CertificateServiceMapper;
import com.renvanex.openrestapi.dtos.CertificateServiceDto;
import com.renvanex.openrestapi.entity.CertificateService;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 保安员证考试报名
 **/
@Service
public class ExamTaskInfoServiceImpl extends ServiceImpl<CertificateServiceMapper, CertificateService> implements TaskInfoService {

    private static final Logger log = LoggerFactory.getLogger(ExamTaskInfoServiceImpl.class);

    @Autowired
    private AttachTaskInfoServiceImpl attachTaskInfoService;

    /**
     * Rolls back the registration row if attachment saving or the download throws; no other child
     * rows are written for this kind of application.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveTaskInfo(Notice notice) {
        CertificateServiceDto certificateServiceDto = JSON.parseObject(JSON.toJSONString(notice.getFormJson()), CertificateServiceDto.class);
        CertificateService certificateService = certificateServiceDto.convert(notice);
        // An existing row for the taskId makes the call succeed without inserting again.
        if (this.getOne(new QueryWrapper<CertificateService>().eq("taskId", notice.getTaskId())) != null) {
            log.info("==数据已经存在:taskId:{}", notice.getTaskId());
            return true;
        }
        boolean saveResult = this.save(certificateService);
        // Uses the id that save generated, so this must follow the insert.
        boolean saveFileDataResult = attachTaskInfoService.saveOtherInfo(notice, certificateService.getId());
        attachTaskInfoService.downloadAttachFiles(notice);
        return saveResult && saveFileDataResult;
    }

    /**
     * 反馈审批状态为0或1的办件，是否快递取自办件
     */
    @Override
    public List<String> returnTaskResult(List<Notice> noticeList) {
        // Collectors.toMap throws IllegalStateException if the list holds the same taskId twice;
        // every row queried below has its taskId among the keys, so the lookup at the delivery
        // flag always finds a Notice.
        Map<String, Notice> noticeMap = noticeList.stream().collect(Collectors.toMap(Notice::getTaskId, notice -> notice));
        QueryWrapper<CertificateService> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("taskId", noticeMap.keySet());
        // This table keeps its outcome in item_approval_status and item_approval_time rather than
        // the audit columns used by the other task services.
        queryWrapper.in("item_approval_status", "0", "1");
        List<String> returned = new ArrayList<>();
        for (CertificateService certificateService : this.list(queryWrapper)) {
            String taskId = certificateService.getTaskId();
            if (OnlineTaskUtil.returnAuditResult(taskId, certificateService.getItemApprovalStatus(),
                    certificateService.getItemApprovalTime(), noticeMap.get(taskId).getIsdelivery())) {
                returned.add(taskId);
            }
        }
        return returned;
    }
}
