/*
 * Stores and reports back the legal-person change applications that arrive as Notices.
 * saveTaskInfo turns a Notice's form JSON into one ChangeLegalPerson row, adds shareholder and
 * attachment rows keyed by that row's generated id, and downloads the attachment files. Later,
 * returnTaskResult reads the stored rows by taskId and sends their audit outcome to the platform
 * through OnlineTaskUtil. The remaining methods advance a row through its feedback-file and
 * electronic-licence columns. A row has to be saved before any of those methods can find it.
 */
package com.renvanex.openrestapi.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.configs.OneTaskConfig;
import com.renvanex.openrestapi.dao.mapper.ChangeLegalPersonMapper;
import com.renvanex.openrestapi.dtos.ChangeLegalPersonDto;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.ChangeLegalPerson;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 特种行业公司法人变更
 **/
@Service
public class ChangeLegalPersonTaskInfoServiceImpl extends ServiceImpl<ChangeLegalPersonMapper, ChangeLegalPerson> implements TaskInfoService {

    private static final Logger log = LoggerFactory.getLogger(ChangeLegalPersonTaskInfoServiceImpl.class);

    @Autowired
    private OneTaskConfig oneTaskConfig;
    @Autowired
    private AttachTaskInfoServiceImpl attachTaskInfoService;
    @Autowired
    private ShareholderTaskInfoServiceImpl shareholderTaskInfoService;

    /**
     * Runs in one transaction that rolls back on any Exception. An exception from a later step,
     * the file download included, therefore removes the rows already inserted; a step that only
     * returns false leaves them in place.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveTaskInfo(Notice notice) {
        // The form is written to JSON text and parsed again so that whatever type getFormJson
        // holds ends up as the DTO; the entity is built before the duplicate check, so a malformed
        // form fails even for a known taskId.
        ChangeLegalPersonDto changeLegalPersonDto = JSON.parseObject(JSON.toJSONString(notice.getFormJson()), ChangeLegalPersonDto.class);
        ChangeLegalPerson changeLegalPerson = changeLegalPersonDto.convert(notice);
        // A second notice for the same taskId finds the stored row and counts as success without
        // writing anything, so re-delivery does not duplicate rows.
        if (this.getOne(new QueryWrapper<ChangeLegalPerson>().eq("taskId", notice.getTaskId())) != null) {
            log.info("==数据已经存在:taskId:{}", notice.getTaskId());
            return true;
        }
        // save fills in the generated id that the shareholder and attachment calls use as their
        // parent key, so those calls must stay after it; the returned flag does not include the
        // shareholder call.
        boolean saveResult = this.save(changeLegalPerson);
        //股东信息
        shareholderTaskInfoService.saveOtherInfo(notice.getTaskId(), changeLegalPersonDto.getItem_shareholder(), changeLegalPerson.getId());
        boolean saveFileDataResult = attachTaskInfoService.saveOtherInfo(notice, changeLegalPerson.getId());
        attachTaskInfoService.downloadAttachFiles(notice);
        return saveResult && saveFileDataResult;
    }

    /**
     * 反馈审核状态为0或1的办件，通过的办件同时发送结果物压缩包
     */
    @Override
    public List<String> returnTaskResult(List<Notice> noticeList) {
        // Only tasks in the given notices whose audit status is "0" or "1" are queried; tasks with
        // another status or no stored row never appear in the returned list.
        List<String> taskIdList = noticeList.stream().map(Notice::getTaskId).collect(Collectors.toList());
        QueryWrapper<ChangeLegalPerson> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("taskId", taskIdList);
        queryWrapper.in("ITEM_AUDITSTATUS", "0", "1");
        List<String> returned = new ArrayList<>();
        for (ChangeLegalPerson changeLegalPerson : this.list(queryWrapper)) {
            String taskId = changeLegalPerson.getTaskId();
            // Approved rows ("1") first send their result package, e.g. taskId "T-7" gives T-7.zip
            // under the result-package path; if that send fails the audit result is not sent and
            // the taskId is not returned, while status "0" goes straight to the audit result.
            boolean sent = true;
            if ("1".equals(changeLegalPerson.getItemAuditStatus())) {
                String zipName = StrUtil.join(".", taskId, "zip");
                sent = OnlineTaskUtil.returnResultFile(taskId, zipName, new File(oneTaskConfig.getResultPackagePath(), zipName), "1");
            }
            if (sent && OnlineTaskUtil.returnAuditResult(taskId, changeLegalPerson.getItemAuditStatus(),
                    changeLegalPerson.getItemOverTime(), changeLegalPerson.getIsdelivery())) {
                returned.add(taskId);
            }
        }
        return returned;
    }

    /**
     * 保存申请人回执文件列表
     */
    public boolean updateByFeedBack(String taskId, String feedBackFile) {
        // Matches rows by taskId, whereas the licence methods below match by the row's ID.
        return this.update(new UpdateWrapper<ChangeLegalPerson>().eq("taskId", taskId).set("item_feedback_file", feedBackFile));
    }

    /**
     * 审核通过、尚未提交电子证照的单据
     */
    public List<ChangeLegalPerson> getUnGetEC() {
        // A null item_license_status marks an approved row whose licence has not been submitted;
        // once either update below sets a value, the row leaves this list.
        return this.list(new QueryWrapper<ChangeLegalPerson>().eq("ITEM_AUDITSTATUS", "1").isNull("item_license_status"));
    }

    /**
     * 更新电子证照提交状态
     */
    public boolean updateLicenseStatus(String id, String status) {
        return this.update(new UpdateWrapper<ChangeLegalPerson>().eq("ID", id).set("item_license_status", status));
    }

    /**
     * 保存签章后的证照文件列表并更新电子证照状态
     */
    public boolean updateStatusAndfile(String id, String serviceFile, String status) {
        // Writes the signed file list and the licence status in one UPDATE on the same row, so the
        // two columns cannot be left out of step by this call.
        return this.update(new UpdateWrapper<ChangeLegalPerson>().eq("ID", id)
                .set("item_service_file", serviceFile).set("item_license_status", status));
    }
}
