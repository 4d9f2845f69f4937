/*
 * Saves self-recruitment filing tasks and reports their audit results back. saveTaskInfo turns a
 * Notice's form JSON into a filing and fills the police office fields from the region table. It
 * skips taskIds already stored, then saves the filing and its attachment records and downloads the
 * files. returnTaskResult takes a list of notices and finds their filings with audit status 0 or
 * 1. It sends each result through OnlineTaskUtil and returns the taskIds whose report succeeded.
 */
package com.renvanex.openrestapi.service.impl;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.dao.mapper.SelfRecruitmentFilingMapper;
import com.renvanex.openrestapi.dtos.SelfRecruitmentFilingDto;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.RegionCode;
import com.renvanex.openrestapi.entity.SelfRecruitmentFiling;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 自行招聘备案
 **/
@Service
public class SelfRecruitmentFilingTaskInfoImpl extends ServiceImpl<SelfRecruitmentFilingMapper, SelfRecruitmentFiling> implements TaskInfoService {

    private static final Logger log = LoggerFactory.getLogger(SelfRecruitmentFilingTaskInfoImpl.class);

    /**
     * Stores attachment rows linked to the saved filing's id and downloads the notice's attachment
     * files.
     */
    @Autowired
    private AttachTaskInfoServiceImpl attachTaskInfoService;
    /**
     * Supplies the name, id and index tree for the region code given in the form.
     */
    @Autowired
    private RegionCodeServiceImpl regionCodeService;

    /**
     * rollbackFor Exception makes any thrown exception, checked or unchecked, undo the filing and
     * attachment inserts together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveTaskInfo(Notice notice) {
        //获取formJson格式内容，方便后续的转换
        Map<String, Object> formJson = notice.getFormJson();
        // Writing the form map back out as a JSON string and parsing it again lets fastjson bind
        // the loosely typed map to the DTO's fields.
        SelfRecruitmentFilingDto selfRecruitmentFilingDto = JSON.parseObject(JSON.toJSONString(formJson), SelfRecruitmentFilingDto.class);
        //数据进行转换
        SelfRecruitmentFiling selfRecruitmentFiling = selfRecruitmentFilingDto.convert(notice);
        // The region lookup runs before the duplicate check. An unknown code returns null, and the
        // filing is then saved without its police office fields.
        RegionCode regionCode = regionCodeService.getRegionCode(selfRecruitmentFilingDto.getYlcsjyssq());
        if (regionCode != null) {
            selfRecruitmentFiling.setItemOfficePoliceAddress(regionCode.getName());
            selfRecruitmentFiling.setItemOfficePoliceAddressid(regionCode.getId());
            selfRecruitmentFiling.setItemOfficePoliceidindex(regionCode.getIndexTree());
        }
        //数据是否已经存在
        log.info("=====判断数据是否已经存在:taskId:{}", notice.getTaskId());
        QueryWrapper<SelfRecruitmentFiling> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("taskId", notice.getTaskId());
        // A filing already stored for this taskId counts as success. The method returns true
        // before any insert or download, so processing the same notice again adds no rows.
        SelfRecruitmentFiling one = this.getOne(queryWrapper);
        if (one != null) {
            log.info("==数据已经存在:taskId:{}", notice.getTaskId());
            return true;
        }
        //保存数据
        boolean saveResult = this.save(selfRecruitmentFiling);
        //保存附件信息
        boolean saveFileDataResult = attachTaskInfoService.saveOtherInfo(notice, selfRecruitmentFiling.getId());
        // The download runs whether or not the saves succeeded, and its outcome does not affect
        // the return value.
        attachTaskInfoService.downloadAttachFiles(notice);
        // Returns true only when both the filing save and the attachment save report success. For
        // example, if the filing is saved but the attachments fail, the result is false.
        if (saveFileDataResult && saveResult) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 统一办件完成情况
     *
     * @param noticeList 办件集合
     * @return
     */
    @Override
    public List<String> returnTaskResult(List<Notice> noticeList) {
        // Collects the taskIds in notice order. Duplicates pass unchanged into the IN clause.
        List<String> mapList = new ArrayList<>();
        //根据办件id集合取查询办件情况
        List<String> taskIdList = new ArrayList<>();
        for (Notice notice : noticeList) {
            taskIdList.add(notice.getTaskId());
        }
        //查找以上办件taskId中审核状态为0或1的办件
        QueryWrapper<SelfRecruitmentFiling> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("taskId", taskIdList);
        // Only filings with audit status "0" or "1" are reported. A notice with no filing, or with
        // another status, is left out of the result.
        queryWrapper.in("ITEM_AUDITSTATUS", "0", "1");
        List<SelfRecruitmentFiling> list = this.list(queryWrapper);
        //构建返回集合
        for (SelfRecruitmentFiling selfRecruitmentFiling : list) {
            //反馈成功的办件taskId加入返回集合
            if (OnlineTaskUtil.returnAuditResult(selfRecruitmentFiling.getTaskId(), selfRecruitmentFiling.getItemAuditStatus(),
                    selfRecruitmentFiling.getItemOverTime(), selfRecruitmentFiling.getIsdelivery())) {
                // A taskId goes into the result only when returnAuditResult returns true for its
                // audit status, over time and delivery flag.
                mapList.add(selfRecruitmentFiling.getTaskId());
            }
        }
        return mapList;
    }
}
