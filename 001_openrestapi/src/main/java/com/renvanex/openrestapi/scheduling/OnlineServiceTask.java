package com.renvanex.openrestapi.scheduling;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.FileHandleUtil;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.configs.OneTaskConfig;
import com.renvanex.openrestapi.dtos.FileDto;
import com.renvanex.openrestapi.entity.ChangeLegalPerson;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.entity.SecurityServicek;
import com.renvanex.openrestapi.factorys.TaskFactory;
import com.renvanex.openrestapi.service.NoticeService;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.renvanex.openrestapi.service.impl.ChangeLegalPersonTaskInfoServiceImpl;
import com.renvanex.openrestapi.service.impl.SecurityServicekTaskInfoServiceImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 在线办事定时任务
 */
@Component
public class OnlineServiceTask {

    private static final Logger log = LoggerFactory.getLogger(OnlineServiceTask.class);

    @Autowired
    private NoticeService noticeService;

    @Autowired
    private OneTaskConfig oneTaskConfig;

    @Autowired
    private SecurityServicekTaskInfoServiceImpl servicekServiceImpl;

    @Autowired
    private ChangeLegalPersonTaskInfoServiceImpl changeLegalPersonImpl;

    /**
     * 获取办件信息,fixedDelay:表示上一次调用完成时间到下一次调用时间的间隔
     */
    @Scheduled(fixedDelay = 180000)
    public void getDataTask()
    {
        // Handles at most one unfinished notice per run. fixedDelay 180000 ms means the next run
        // starts three minutes after this one ends, so runs never overlap.
        log.info("========================开始获取办件数据========================");
        //获取一个没有执行成功的办件
        Notice unGetTask = noticeService.getUnFinishTask();
        if(unGetTask == null){
            log.info("=================结束获取办件数据，0个办件=============================");
        }else {
            //执行获取数据
            String taskResultData = OnlineTaskUtil.getTaskInfo(unGetTask.getTaskId());
            // getTaskInfo reports a failed fetch with the literal string "false". Any other text
            // is parsed as Notice JSON.
            if(!taskResultData.equals("false")){
                //解析业务数据
                Notice notice = JSON.parseObject(taskResultData,Notice.class);
                //创建保存任务相关数据的对象
                TaskInfoService taskInfoService = TaskFactory.creatTaskService(notice.getMatId());
                //保存业务数据
                log.info("==================================开始保存业务数据、以及文件taskID=={}",notice.getTaskId());
               // The save service is chosen by the mat id from the fetched data, not from the
               // stored notice.
               boolean saveResult = taskInfoService.saveTaskInfo(notice);
                log.info("==================================响应体Data=={}",taskResultData);
                if(saveResult){
                    //调用确认办件接收结果
                    Map<String,Object> confirmMap = new HashMap<>();
                    confirmMap.put("confirmType","0");
                    boolean confirmed = OnlineTaskUtil.taskConfirm(notice.getTaskId(),confirmMap);
                    log.info("=======确认确认结果{}",confirmed);
                    // Status becomes 1 only when both the save and the confirmation succeed.
                    // Otherwise the stored status is left as it was.
                    if(confirmed){
                        notice.setStatus(1);
                        //更新办件状态
                        noticeService.updateNoticeOneByTaskId(notice);
                    }
                }
                // This is logged even when the save or the confirmation failed.
                log.info("============办件数据获取完成办件ID：{}======================",unGetTask.getTaskId());
            }else {
                //记录获取数据失败办件
                log.info("=========办件数据获取失败办件ID：{}==========================",unGetTask.getTaskId());
            }
        }

    }


    /**
     * 需要返回业务执行结果任务列表
     */
    @Scheduled(fixedDelay = 180000)
    public void certificateReturnResultTask(){
        // The size guard means no task service is created when nothing is pending for this mat id.
        List<Notice> noticeList = noticeService.getUnReturnList(1,0,"37e6e2d36ccf44e9be54b979ed5e443b");
        if(noticeList.size() != 0){
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("37e6e2d36ccf44e9be54b979ed5e443b");
            // Only the task ids in the returned list are moved to status (2,2). Notices that are
            // not listed keep their current status.
            List<String> taskIdList = taskInfoService.returnTaskResult(noticeList);
            for (String taskId:taskIdList){
                //更新通知表状态
                noticeService.updateNoticeStatus(taskId,2,2);
            }
        }
    }

    /**
     * 保安服务公司设立返回结果信息和结果文件
     */
    @Scheduled(fixedDelay = 180000)
    public void securityServicekReturnResultTask(){
        // This query uses the flags (1,1), unlike the (1,0) used for the certificate task. These
        // notices only appear here after checkTaskFile has set them to (1,1).
        List<Notice> noticeList = noticeService.getUnReturnList(1,1,"4e73cab123ad4369a6b0bb30c726e8c2");
        if(noticeList.size()>0) {
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("4e73cab123ad4369a6b0bb30c726e8c2");
            List<String> taskIdList = taskInfoService.returnTaskResult(noticeList);
            for (String taskId:taskIdList){
                //更新通知表状态
                noticeService.updateNoticeStatus(taskId,2,2);
            }
        }
    }

    /**
     * 法人变更返回结果物
     */
    @Scheduled(fixedDelay = 180000)
    public void changeLegalReturnResultTask(){
        log.info("=======================法人变更结果物返回====================");
        // Uses the flags (1,1) set by checkTaskFile once the legal person change files are ready.
        List<Notice> noticeList = noticeService.getUnReturnList(1,1,"e34482ea3e1a40cd98ad7fc2603f7b72");
        if(noticeList.size()>0) {
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("e34482ea3e1a40cd98ad7fc2603f7b72");
            // Only the task ids in the returned list are updated to (2,2).
            List<String> taskIdList = taskInfoService.returnTaskResult(noticeList);
            for (String taskId:taskIdList){
                //更新通知表状态
                noticeService.updateNoticeStatus(taskId,2,2);
            }
        }
    }

    /**
     * 自招单位备案回传结果物
     */
    @Scheduled(fixedDelay = 180000)
    public void returnResultAndFile1Task(){
        log.info("=======================自招单位备案结果物返回开始====================");
        // Same pattern as the other return tasks, for this mat id with the flags (1,0).
        List<Notice> noticeList3 = noticeService.getUnReturnList(1,0,"b3ff45e15474477c8b40a26798cc8455");
        if(noticeList3.size() >0){
            TaskInfoService taskInfoService3 = TaskFactory.creatTaskService("b3ff45e15474477c8b40a26798cc8455");

            // Only the task ids in the returned list are updated to (2,2).
            List<String> taskIds = taskInfoService3.returnTaskResult(noticeList3);
            for (String taskId:taskIds){
                //更新通知表状态
                noticeService.updateNoticeStatus(taskId,2,2);
            }
            log.info("=====================自招单位备案结果物返回结束=====================");
        }
    }


    @Scheduled(fixedDelay = 180000)
    public void returnResultAndFile2Task(){
        // Same return-and-mark pattern for this mat id. Only the returned ids are set to (2,2).
        List<Notice> noticeList4 = noticeService.getUnReturnList(1,0,"dacb2c29fec249b6bc328a2babd0cbd0");
        if(noticeList4.size()>0){
            TaskInfoService taskInfoService4 = TaskFactory.creatTaskService("dacb2c29fec249b6bc328a2babd0cbd0");
            List<String> taskIds4 = taskInfoService4.returnTaskResult(noticeList4);
            for (String taskId:taskIds4){
                //更新通知表状态
                noticeService.updateNoticeStatus(taskId,2,2);
            }
        }
    }
    @Scheduled(fixedDelay = 180000)
    public void returnResultAndFile3Task(){
        // Same return-and-mark pattern for this mat id. Only the returned ids are set to (2,2).
        List<Notice> noticeList5 = noticeService.getUnReturnList(1,0,"e2878452c42743babc9b1a4d75fd4b1d");
        if(noticeList5.size()>0){
            TaskInfoService taskInfoService5 = TaskFactory.creatTaskService("e2878452c42743babc9b1a4d75fd4b1d");

            List<String> taskIds = taskInfoService5.returnTaskResult(noticeList5);
            for (String taskId:taskIds){
                //更新通知表状态
                noticeService.updateNoticeStatus(taskId,2,2);
            }
        }
    }


    /**
     * 检查多文件任务结果物是否所有文件都已就绪,保安服务公司设立、法人变更
     */
    @Scheduled(fixedDelay = 180000)
    public void checkTaskFile(){
        log.info("====检查需要发送结果物的任务==========");
        // Only one notice is fully handled per run: the break at the end of the loop is reached by
        // any notice whose branch did not hit continue. Notices with another mat id, or an audit
        // status other than "0" or "1", are skipped and do not use up that slot.
        List<Notice> checkTaskFile = noticeService.getCheckTaskFile();
        for(Notice notice:checkTaskFile){
            //查找任务信息表，再查找文件信息
            if(notice.getMatId().equals("4e73cab123ad4369a6b0bb30c726e8c2")){
                log.info("====检查需要发送结果物的任务：保安服务公司设立==========");
                // The record id is the task id and a fixed suffix joined with "--", so the key
                // must be built the same way it was saved.
                SecurityServicek securityServicek = servicekServiceImpl.getById(StrUtil.join("--",notice.getTaskId(),"__0TXoiEr3uNf7rO0sduB"));
                // Audit status "0" needs only the acceptance file before the notice is marked
                // (1,1). Status "1" needs all four files present.
                if(securityServicek.getItemAuditStatus().equals("0")){
                    if(StrUtil.isNotBlank(securityServicek.getItemAcceptanceFile())){
                        noticeService.updateNoticeStatus(notice.getTaskId(),1,1);
                    }
                }
                else if(securityServicek.getItemAuditStatus().equals("1")){
                    //如果四个文件都不为空，则进行打包，然后更新通知表的状态
                    if(StrUtil.isNotBlank(securityServicek.getItemAcceptanceFile())
                            && StrUtil.isNotBlank(securityServicek.getItemPublicReachFile())
                            && StrUtil.isNotBlank(securityServicek.getItemPublicCompletionFile())
                            && StrUtil.isNotBlank(securityServicek.getItemServiceFile())){
                        //交件单
                        List<FileDto> acceptanceFile = JSON.parseArray(securityServicek.getItemAcceptanceFile(), FileDto.class);
                        //公示到达链接
                        List<FileDto> publicReachFile = JSON.parseArray(securityServicek.getItemPublicReachFile(), FileDto.class);
                        //公示完成链接
                        List<FileDto> publicCompletion = JSON.parseArray(securityServicek.getItemPublicCompletionFile(), FileDto.class);
                        //服务告知单
                        List<FileDto> serviceFile = JSON.parseArray(securityServicek.getItemServiceFile(), FileDto.class);
                        //将所有文件移动到 resultPackagePath/taskId 目录下
                        try {
                            //移动文件到结果物文件夹
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),acceptanceFile.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(), acceptanceFile.get(0).getName())
                            );
                            // Only the first entry of each parsed file list is moved. Any further
                            // entries stay where they are. For each file, the first argument is
                            // the target directory resultPackagePath/taskId, the source is
                            // resultFilePath/path and the destination is that directory plus the
                            // file name. For example, task "T1" gathers into pkg/T1, and the
                            // package goes to pkg/T1.zip.
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),publicReachFile.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(),publicReachFile.get(0).getName())
                            );
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),publicCompletion.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(),publicCompletion.get(0).getName())
                            );
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),serviceFile.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(),serviceFile.get(0).getName())
                            );
                            //结果压缩
                            FileHandleUtil.filePackage(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),StrUtil.join(".",notice.getTaskId(),"zip"))
                            );
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // This status update runs whether or not the moves and packaging finished,
                        // because an IOException from them is caught above and only printed.
                        noticeService.updateNoticeStatus(notice.getTaskId(),1,1);
                    }
                }
                else {
                    // Skipping here lets the loop go on to the next notice instead of reaching the
                    // break below.
                    continue;
                }
            }
            else if(notice.getMatId().equals("e34482ea3e1a40cd98ad7fc2603f7b72")){
                log.info("====检查需要发送结果物的任务：法人变更==========");
                // The record id is the task id and a fixed suffix joined with "--", matching the
                // key used when the record was saved.
                ChangeLegalPerson changeLegal = changeLegalPersonImpl.getById(StrUtil.join("--",notice.getTaskId(),"__5pbeYTFpNEdQdpDbtG7"));
                log.info("检查办件状态：{}",changeLegal.getItemAuditStatus());
                if(changeLegal.getItemAuditStatus().equals("0")){
                    if(StrUtil.isNotBlank(changeLegal.getItemAcceptanceFile())){
                        noticeService.updateNoticeStatus(notice.getTaskId(),1,1);
                    }
                }
                else if(changeLegal.getItemAuditStatus().equals("1")){

                    // From here on this matches the security service branch, using the same four
                    // files and the same target directory.
                    log.info("进入到文件判断：{}",changeLegal.getItemAuditStatus());
                    //如果四个文件都不为空，则进行打包，然后更新通知表的状态
                    if(StrUtil.isNotBlank(changeLegal.getItemAcceptanceFile())
                            && StrUtil.isNotBlank(changeLegal.getItemPublicReachFile())
                            && StrUtil.isNotBlank(changeLegal.getItemPublicCompletionFile())
                            && StrUtil.isNotBlank(changeLegal.getItemServiceFile())){
                        //交件单
                        List<FileDto> acceptanceFile = JSON.parseArray(changeLegal.getItemAcceptanceFile(), FileDto.class);
                        //公示到达链接
                        List<FileDto> publicReachFile = JSON.parseArray(changeLegal.getItemPublicReachFile(), FileDto.class);
                        //公示完成链接
                        List<FileDto> publicCompletion = JSON.parseArray(changeLegal.getItemPublicCompletionFile(), FileDto.class);
                        //服务告知单
                        List<FileDto> serviceFile = JSON.parseArray(changeLegal.getItemServiceFile(), FileDto.class);
                        //将所有文件移动到 resultPackagePath/taskId 目录下
                        try {
                            //移动文件到结果物文件夹
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),acceptanceFile.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(), acceptanceFile.get(0).getName())
                            );
                            // As in the other branch, only the first entry of each file list is
                            // moved into resultPackagePath/taskId.
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),publicReachFile.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(),publicReachFile.get(0).getName())
                            );
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),publicCompletion.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(),publicCompletion.get(0).getName())
                            );
                            FileHandleUtil.moveFile(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId()),
                                    StrUtil.join("/",oneTaskConfig.getResultFilePath(),serviceFile.get(0).getPath()),
                                    StrUtil.join("/",oneTaskConfig.getResultPackagePath(),notice.getTaskId(),serviceFile.get(0).getName())
                            );
                            //结果压缩
                            FileHandleUtil.filePackage(
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),StrUtil.join(".",notice.getTaskId(),"zip")),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(),notice.getTaskId())
                            );
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // This status update runs whether or not the moves and packaging finished,
                        // because an IOException from them is caught above and only printed.
                        noticeService.updateNoticeStatus(notice.getTaskId(),1,1);
                    }
                }
                else {
                    continue;
                }
            }
            else {
                continue;
            }
            //每次只处理一个任务
            break;
        }
    }
}
