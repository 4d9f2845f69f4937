package com.renvanex.openrestapi.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.DateUtil;
import com.renvanex.openrestapi.common.utils.FileHandleUtil;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.configs.OneTaskConfig;
import com.renvanex.openrestapi.dao.mapper.SelfRecruitmentFilingMapper;
import com.renvanex.openrestapi.dtos.AttachDto;
import com.renvanex.openrestapi.dtos.SelfRecruitmentFilingDto;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.RegionCode;
import com.renvanex.openrestapi.entity.SelfRecruitmentFiling;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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

    @Autowired
    private OneTaskConfig oneTaskConfig;
    @Autowired
    private AttachTaskInfoServiceImpl attachTaskInfoService;
    @Autowired
    private RegionCodeServiceImpl regionCodeService;

    /**
     * Database work rolls back on any exception. Download IOExceptions are caught inside the loop,
     * so they never trigger a rollback.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveTaskInfo(Notice notice) {
        //获取formJson格式内容，方便后续的转换
        Map<String, Object> formJson = notice.getFormJson();
        // Round-trips the map through a JSON string so fastjson maps its keys onto the DTO fields.
        SelfRecruitmentFilingDto selfRecruitmentFilingDto = JSON.parseObject(JSON.toJSONString(formJson), SelfRecruitmentFilingDto.class);
        //数据进行转换
        SelfRecruitmentFiling selfRecruitmentFiling = selfRecruitmentFilingDto.convert(notice);
        // The region lookup runs before the duplicate check. An unknown code returns null, and the
        // next line then throws a NullPointerException before anything is saved.
        RegionCode regionCode = regionCodeService.getRegionCode(selfRecruitmentFilingDto.getYlcsjyssq());
        selfRecruitmentFiling.setItemOfficePoliceAddress(regionCode.getName());
        selfRecruitmentFiling.setItemitemOfficePoliceAddressid(regionCode.getId());
        selfRecruitmentFiling.setItemOfficePoliceidindex(regionCode.getIndexTree());
        //数据是否已经存在
        log.info("=====判断数据是否已经存在:taskId:{}", notice.getTaskId());
        QueryWrapper<SelfRecruitmentFiling> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("taskId", notice.getTaskId());
        // A repeated taskId returns true without saving again or downloading files.
        SelfRecruitmentFiling one = this.getOne(queryWrapper);
        if (one != null) {
            log.info("==数据已经存在:taskId:{}", notice.getTaskId());
            return true;
        }
        //保存数据
        boolean saveResult = this.save(selfRecruitmentFiling);
        //保存附件信息
        boolean saveFileDataResult = attachTaskInfoService.saveOtherInfo(notice, selfRecruitmentFiling.getId());
        //下载完成办件对应的物料文件
        //下载的文件存放在配置的根目录下：/办件材料id/办件事项taskId/物料Id/物料上送的附件序号，上传的文件
        List<AttachDto> attachList = notice.getAttachList();
        //先将这些按照物料id进行分组
        Map<String, List<AttachDto>> map = attachList.stream().collect(Collectors.groupingBy(AttachDto::getMaterialId));
        for (String key : map.keySet()) {
            List<AttachDto> attachDtos = map.get(key);
            //同样的物料情况，可以上送多份
            int i = 1;
            for (AttachDto attachDto : attachDtos) {
                //根据配置的下载地址和存放目录拼装下载路径与保存路径
                try {
                    // For example, saveFile "/data", matId "M", taskId "T", material "X" and i 1
                    // give the directory "/data/M/T/X/1". The file inside is named
                    // materialName.attachType.
                    String saveDir = StrUtil.join("/",oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(), attachDto.getMaterialId(), i);
                    String savePath = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(), attachDto.getMaterialId(), i, StrUtil.join(".", attachDto.getMaterialName(), attachDto.getAttachType()));
                    // Rejects names that escape the configured root, for example through "..". The
                    // IOException is caught below, so that file is skipped and the record still
                    // commits.
                    if (!isUnderBase(StrUtil.join("/", oneTaskConfig.getSaveFile(), ""), saveDir, savePath)) {
                        throw new IOException("附件保存路径超出存放目录: " + savePath);
                    }
                    // The configured prefix and attachPath are joined with no separator, so any
                    // "/" must come from one of them.
                    FileHandleUtil.saveApplyFileHandle(StrUtil.join("", oneTaskConfig.getDownloadUrl(), attachDto.getAttachPath()),
                            saveDir,
                            savePath);
                    i++;
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        // Only the two database saves decide the result. Skipped downloads do not. A false result
        // still commits, because no exception is thrown.
        if (saveFileDataResult && saveResult) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断路径是否都位于存放目录之下
     */
    private static boolean isUnderBase(String base, String... paths) {
        try {
            // Normalizing after making the path absolute resolves "..", so "/data/../etc" no
            // longer starts with "/data". A relative root resolves against the working directory.
            Path basePath = Paths.get(base).toAbsolutePath().normalize();
            for (String p : paths) {
                Path target = Paths.get(p).toAbsolutePath().normalize();
                // startsWith compares whole path elements, so "/data2/x" is not under "/data".
                if (!target.startsWith(basePath)) {
                    return false;
                }
            }
            return true;
        } catch (InvalidPathException e) {
            // A string the file system cannot form into a path counts as outside the root.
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
        List<String> mapList = new ArrayList<>();
        //根据办件id集合取查询办件情况
        List<String> taskIdList = new ArrayList<>();
        for (Notice notice : noticeList) {
            taskIdList.add(notice.getTaskId());
        }
        //查找以上办件taskId中审核状态为0或1的办件
        QueryWrapper<SelfRecruitmentFiling> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("taskId", taskIdList);
        // Only filings with audit status "0" or "1" are reported back.
        queryWrapper.in("ITEM_AUDITSTATUS", "0", "1");
        List<SelfRecruitmentFiling> list = this.list(queryWrapper);
        //构建返回集合
        for (SelfRecruitmentFiling selfRecruitmentFiling : list) {
            Map<String, String> map = new HashMap<>();
            map.put("taskId", selfRecruitmentFiling.getTaskId());
            map.put("userName", "湖南省保安监管信息系统");
            map.put("eventName", OnlineTaskUtil.convertStatus(selfRecruitmentFiling.getItemAuditStatus()));
            map.put("opinion", OnlineTaskUtil.convertStatus(OnlineTaskUtil.convertStatus(selfRecruitmentFiling.getItemAuditStatus())));
            map.put("endTime", DateUtil.dateFormatter(selfRecruitmentFiling.getItemOverTime(), "yyyy-MM-dd HH:mm:ss"));
            map.put("isdelivery", selfRecruitmentFiling.getIsdelivery());
            //反馈成功的办件taskId加入返回集合
            boolean b1 = OnlineTaskUtil.returnResult(JSON.toJSONString(map));
            if (b1) {
                mapList.add(selfRecruitmentFiling.getTaskId());
            }
        }
        return mapList;
    }
}
