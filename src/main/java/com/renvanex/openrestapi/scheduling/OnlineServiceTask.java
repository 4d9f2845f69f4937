/*
 * Polls a remote task service on fixed three-minute delays and moves each notice through a chain
 * of status pairs stored via NoticeService. getDataTask pulls one unfinished task, saves it
 * through the service TaskFactory picks by matId, and confirms receipt upstream. checkTaskFile
 * gathers result files for two matIds into a per-task folder and zip, then writes status (1, 1).
 * The six *ReturnResultTask methods pass the notices for their matId to returnTaskResult and write
 * (2, 2) for each task id it gives back. getFeedBack and getChangeKFeedBack take notices selected
 * with (2, 2), store their feedback attachments on disk and write (3, 3); the methods hold no
 * shared state of their own and coordinate only through stored notice status and the folders named
 * in OneTaskConfig.
 */
package com.renvanex.openrestapi.scheduling;

import cn.hutool.core.io.FileUtil;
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class OnlineServiceTask {
    private static final Logger log = LoggerFactory.getLogger(OnlineServiceTask.class);

    @Autowired
    private NoticeService noticeService;

    /**
     * Supplies the folder roots (result files, result packages, saved feedback) and the download
     * URL prefix that every file path in this class is built from.
     */
    @Autowired
    private OneTaskConfig oneTaskConfig;

    /**
     * Used both to read audit records in checkTaskFile and to write feedback attachment lists in
     * getFeedBack.
     */
    @Autowired
    private SecurityServicekTaskInfoServiceImpl servicekServiceImpl;

    /**
     * Plays the same two roles as servicekServiceImpl, for the legal-person-change matId in
     * checkTaskFile and getChangeKFeedBack.
     */
    @Autowired
    private ChangeLegalPersonTaskInfoServiceImpl changeLegalPersonImpl;

    /**
     * 获取未完成办件的数据
     */
    @Scheduled(fixedDelay = 180000)
    public void getDataTask() {
        // Handles at most one notice per run, because getUnFinishTask returns a single Notice, so
        // a backlog of N tasks needs about N runs.
        log.info("========================开始获取办件数据========================");
        Notice unGetTask = noticeService.getUnFinishTask();
        if (unGetTask == null) {
            log.info("=================结束获取办件数据，0个办件=============================");
        } else {
            /** 获取办件数据 */
            String taskResultData = OnlineTaskUtil.getTaskInfo(unGetTask.getTaskId());
            // OnlineTaskUtil signals failure with the literal string "false". Anything else is
            // parsed as a Notice, and on failure nothing is written here.
            if (!taskResultData.equals("false")) {
                // The notice parsed from the remote response, not unGetTask, is what gets saved
                // and updated below, and its matId picks the service implementation.
                Notice notice = JSON.parseObject(taskResultData, Notice.class);
                /** 根据matId创建相应的业务类型 */
                TaskInfoService taskInfoService = TaskFactory.creatTaskService(notice.getMatId());
                /** 保存通知、数据、以及对应的文件 */
                log.info("==================================开始保存业务数据、以及文件taskID=={}", notice.getTaskId());
                // Receipt is confirmed only after the data and files are saved, so a failed save
                // leaves the task unconfirmed upstream.
                boolean saveResult = taskInfoService.saveTaskInfo(notice);
                log.info("==================================响应体Data=={}", taskResultData);
                if (saveResult) {
                    Map<String, Object> confirmMap = new HashMap<>();
                    // confirmType "0" is the only confirmation type this class sends.
                    confirmMap.put("confirmType", "0");
                    /** 改变签收状态 */
                    boolean b = OnlineTaskUtil.taskConfirm(notice.getTaskId(), confirmMap);
                    log.info("=======确认确认结果{}", b);
                    // Status 1 is written only when both the save and the confirm succeed. If the
                    // confirm fails, the data is saved locally but the stored notice is not
                    // updated.
                    if (b) {
                        notice.setStatus(1);
                        noticeService.updateNoticeOneByTaskId(notice);
                    }
                }
                log.info("============办件数据获取完成办件ID：{}======================", unGetTask.getTaskId());
            } else {
                log.info("=========办件数据获取失败办件ID：{}==========================", unGetTask.getTaskId());
            }
        }
    }

    @Scheduled(fixedDelay = 180000)
    public void certificateReturnResultTask() {
        /** 查询保安,以及需要反馈结果物的任务 */
        List<Notice> noticeList = noticeService.getUnReturnList(1, 0, "37e6e2d36ccf44e9be54b979ed5e443b");
        // This method selects with (1, 0), while the security-company and legal-change tasks pass
        // (1, 1). The same matId literal goes to the factory so that the service matches the
        // notices.
        if (noticeList.size() != 0) {
            /** 构建保安的业务类 */
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("37e6e2d36ccf44e9be54b979ed5e443b");
            /** 保安结果物反馈 */
            List<String> taskIdList = taskInfoService.returnTaskResult(noticeList);
            // Only the task ids that returnTaskResult hands back move to (2, 2). Notices it leaves
            // out keep their status and can be selected again on the next run.
            for (String taskId : taskIdList) {
                /** 修改未反馈数据、将办件状态改为已经办结 */
                noticeService.updateNoticeStatus(taskId, 2, 2);
            }
        }
    }

    @Scheduled(fixedDelay = 180000)
    public void securityServicekReturnResultTask() {
        //保安服务公司设立
        List<Notice> noticeList = noticeService.getUnReturnList(1, 1, "4e73cab123ad4369a6b0bb30c726e8c2");
        // The (1, 1) arguments are the same pair that checkTaskFile writes for this matId once its
        // result files are packaged.
        if (noticeList.size() > 0) {
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("4e73cab123ad4369a6b0bb30c726e8c2");
            List<String> taskIdList = taskInfoService.returnTaskResult(noticeList);
            for (String taskId : taskIdList) {
                noticeService.updateNoticeStatus(taskId, 2, 2);
            }
        }
    }
    @Scheduled(fixedDelay = 180000)
    public void changeLegalReturnResultTask() {
        log.info("=======================法人变更结果物返回====================");
        // Uses the same (1, 1) pair that checkTaskFile writes after packaging for this matId.
        List<Notice> noticeList = noticeService.getUnReturnList(1, 1, "e34482ea3e1a40cd98ad7fc2603f7b72");
        if (noticeList.size() > 0) {
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("e34482ea3e1a40cd98ad7fc2603f7b72");
            List<String> taskIdList = taskInfoService.returnTaskResult(noticeList);
            for (String taskId : taskIdList) {
                noticeService.updateNoticeStatus(taskId, 2, 2);
            }
        }
    }
    /**
     * 自招单位备案
     */
    @Scheduled(fixedDelay = 180000)
    public void selfRecruitmentReturnResultTask() {
        log.info("=======================自招单位备案结果物返回开始====================");
        // Selects with (1, 0), like certificateReturnResultTask. checkTaskFile has no branch for
        // this matId.
        List<Notice> noticeList = noticeService.getUnReturnList(1, 0, "b3ff45e15474477c8b40a26798cc8455");
        if (noticeList.size() > 0) {
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("b3ff45e15474477c8b40a26798cc8455");
            List<String> taskIds = taskInfoService.returnTaskResult(noticeList);
            for (String taskId : taskIds) {
                noticeService.updateNoticeStatus(taskId, 2, 2);
            }
            // The end message is logged only when at least one notice was found.
            log.info("=====================自招单位备案结果物返回结束=====================");
        }
    }

    @Scheduled(fixedDelay = 180000)
    public void registrationBranchReturnResultTask() {
        // Same pattern as certificateReturnResultTask, with the (1, 0) pair for its own matId.
        List<Notice> noticeList = noticeService.getUnReturnList(1, 0, "dacb2c29fec249b6bc328a2babd0cbd0");
        if (noticeList.size() > 0) {
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("dacb2c29fec249b6bc328a2babd0cbd0");
            List<String> taskIds = taskInfoService.returnTaskResult(noticeList);
            for (String taskId : taskIds) {
                noticeService.updateNoticeStatus(taskId, 2, 2);
            }
        }
    }

    @Scheduled(fixedDelay = 180000)
    public void crossRegionalReturnResultTask() {
        // Same pattern again, with the (1, 0) pair for this matId.
        List<Notice> noticeList = noticeService.getUnReturnList(1, 0, "e2878452c42743babc9b1a4d75fd4b1d");
        if (noticeList.size() > 0) {
            TaskInfoService taskInfoService = TaskFactory.creatTaskService("e2878452c42743babc9b1a4d75fd4b1d");
            List<String> taskIds = taskInfoService.returnTaskResult(noticeList);
            for (String taskId : taskIds) {
                noticeService.updateNoticeStatus(taskId, 2, 2);
            }
        }
    }

    /**
     * 查询保安公司，任务状态，打包并投递结果物文件
     */
    @Scheduled(fixedDelay = 180000)
    public void checkTaskFile() {
        log.info("====检查需要发送结果物的任务==========");
        // Only two matIds are handled in the if/else chain below. Notices with any other matId
        // pass through untouched.
        List<Notice> checkTaskFile = noticeService.getCheckTaskFile();
        for (Notice notice : checkTaskFile) {
            /** 根据办件编号，查询办件文件, 查询保安公司设立 */
            if (notice.getMatId().equals("4e73cab123ad4369a6b0bb30c726e8c2")) {
                log.info("====检查需要发送结果物的任务：保安服务公司设立==========");
                // The record id is the task id, "--", then a fixed suffix; for example, task "T1"
                // gives "T1--" followed by that suffix. A null result leaves the notice unchanged.
                SecurityServicek securityServicek = servicekServiceImpl.getById(StrUtil.join("--",
                        notice.getTaskId(), "__0TXoiEr3uNf7rO0sduB")
                );
                /** 保安公司设立办件，审核状态为0 */
                if (!Objects.isNull(securityServicek) && securityServicek.getItemAuditStatus().equals("0")) {
                    // Audit status "0" needs only the acceptance file. Nothing is packaged and the
                    // status goes straight to (1, 1); while the field is blank, the notice is
                    // checked again on each run.
                    if (StrUtil.isNotBlank(securityServicek.getItemAcceptanceFile())) {
                        /** 更改办件状态，退回结果物 */
                        noticeService.updateNoticeStatus(notice.getTaskId(), 1, 1);
                    }
                } else if (!Objects.isNull(securityServicek) && securityServicek.getItemAuditStatus().equals("1")) {
                    // Audit status "1" needs all three fields filled, and any blank one defers
                    // this notice to a later run. Each field holds a JSON array of FileDto, and
                    // only its first entry is used.
                    if (StrUtil.isNotBlank(securityServicek.getItemAcceptanceFile()) &&
                            StrUtil.isNotBlank(securityServicek.getItemPublicReachFile()) &&
                            StrUtil.isNotBlank(securityServicek.getItemPublicCompletionFile())
                    ) {
                        /** 需要发送的文件 */
                        List<FileDto> acceptanceFile = JSON.parseArray(securityServicek.getItemAcceptanceFile(), FileDto.class);
                        // Each file goes from resultFilePath/path to
                        // resultPackagePath/taskId/name, with the package folder passed first. For
                        // example, roots "/res" and "/pkg", task "T1", path "a/r.pdf" and name
                        // "r.pdf" give "/res/a/r.pdf" and "/pkg/T1/r.pdf", and the zip is written
                        // to "/pkg/T1.zip".
                        List<FileDto> publicReachFile = JSON.parseArray(securityServicek.getItemPublicReachFile(), FileDto.class);
                        List<FileDto> publicCompletion = JSON.parseArray(securityServicek.getItemPublicCompletionFile(), FileDto.class);
                        /** 复制文件，打包保存到结果物目录 */
                        try {
                            /** 发送收件通知 */
                            FileHandleUtil.moveFile(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultFilePath(), acceptanceFile.get(0).getPath()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId(), acceptanceFile.get(0).getName()));
                            /** 发布受理公告 */
                            FileHandleUtil.moveFile(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultFilePath(), publicReachFile.get(0).getPath()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId(), publicReachFile.get(0).getName()));
                            /** 发布办结信息 */
                            FileHandleUtil.moveFile(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultFilePath(), publicCompletion.get(0).getPath()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId(), publicCompletion.get(0).getName()));
                            /** 打包在结合结果物路径目录下 */
                            FileHandleUtil.filePackage(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), StrUtil.join(".", notice.getTaskId(), "zip")),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId())
                            );

                        } catch (IOException e) {
                            // An IOException from any file step skips the status update, so the
                            // notice stays selectable and the whole sequence is tried again on a
                            // later run.
                            e.printStackTrace();
                            continue;
                        }
                        /** 更改办件状态，退回结果物 */
                        noticeService.updateNoticeStatus(notice.getTaskId(), 1, 1);
                    }
                }
            } else if (notice.getMatId().equals("e34482ea3e1a40cd98ad7fc2603f7b72")) {
                log.info("====检查需要发送结果物的任务：法人变更==========");
                // Same id scheme as the security-company branch, with this branch's own fixed
                // suffix.
                ChangeLegalPerson changeLegal = changeLegalPersonImpl.getById(StrUtil.join("--", notice.getTaskId(),
                        "__5pbeYTFpNEdQdpDbtG7"));
                // Logs null instead of dereferencing when no record exists.
                log.info("检查办件状态：{}", Objects.isNull(changeLegal) ? null : changeLegal.getItemAuditStatus());
                // Same rule as the security-company branch: in status "0", only the acceptance
                // file decides the update.
                if (!Objects.isNull(changeLegal) && changeLegal.getItemAuditStatus().equals("0")) {
                    if (StrUtil.isNotBlank(changeLegal.getItemAcceptanceFile())) {
                        /** 更改办件状态，退回结果物 */
                        noticeService.updateNoticeStatus(notice.getTaskId(), 1, 1);
                    }
                    continue;
                } else if (!Objects.isNull(changeLegal) && changeLegal.getItemAuditStatus().equals("1")) {
                    log.info("进入到文件判断：{}", changeLegal.getItemAuditStatus());
                    // This branch needs a fourth field, the service file. It goes into the same
                    // task folder before zipping.
                    if (StrUtil.isNotBlank(changeLegal.getItemAcceptanceFile()) &&
                            StrUtil.isNotBlank(changeLegal.getItemPublicReachFile()) &&
                            StrUtil.isNotBlank(changeLegal.getItemPublicCompletionFile()) &&
                            StrUtil.isNotBlank(changeLegal.getItemServiceFile())
                    ) {
                        /** 需要发送的文件 */
                        List<FileDto> acceptanceFile = JSON.parseArray(changeLegal.getItemAcceptanceFile(), FileDto.class);
                        List<FileDto> publicReachFile = JSON.parseArray(changeLegal.getItemPublicReachFile(), FileDto.class);
                        List<FileDto> publicCompletion = JSON.parseArray(changeLegal.getItemPublicCompletionFile(), FileDto.class);
                        // The paths follow the same layout as the security-company branch.
                        List<FileDto> serviceFile = JSON.parseArray(changeLegal.getItemServiceFile(), FileDto.class);
                        /** 复制文件，打包保存到结果物目录 */
                        try {
                            /** 发送收件通知 */
                            FileHandleUtil.moveFile(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultFilePath(), acceptanceFile.get(0).getPath()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId(), acceptanceFile.get(0).getName()));
                            /** 发布受理公告 */
                            FileHandleUtil.moveFile(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultFilePath(), publicReachFile.get(0).getPath()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId(), publicReachFile.get(0).getName()));
                            /** 发布办结信息 */
                            FileHandleUtil.moveFile(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultFilePath(), publicCompletion.get(0).getPath()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId(), publicCompletion.get(0).getName()));
                            /** 办件办件结果证照 */
                            FileHandleUtil.moveFile(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId()),
                                    StrUtil.join("/", oneTaskConfig.getResultFilePath(), serviceFile.get(0).getPath()),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId(), serviceFile.get(0).getName()));
                            /** 打包在结合结果物路径目录下 */
                            FileHandleUtil.filePackage(StrUtil.join("/", oneTaskConfig.getResultPackagePath(), StrUtil.join(".", notice.getTaskId(), "zip")),
                                    StrUtil.join("/", oneTaskConfig.getResultPackagePath(), notice.getTaskId())
                            );

                        } catch (IOException e) {
                            // As above, a failure skips the status update so that the notice is
                            // retried later.
                            e.printStackTrace();
                            continue;
                        }
                        /** 更改办件状态，退回结果物 */
                        noticeService.updateNoticeStatus(notice.getTaskId(), 1, 1);
                    }
                }
            }
        }
    }

    /**
     * 提取反馈给第三方的附件
     */
    @Scheduled(fixedDelay = 180000)
    public void getFeedBack() throws IOException {
        // Selects (2, 2) notices for the matId whose records servicekServiceImpl updates. A notice
        // whose update fails keeps (2, 2) and is fetched again.
        List<Notice> unReturnList = noticeService.getUnReturnList(2, 2, "4e73cab123ad4369a6b0bb30c726e8c2");
        for (Notice notice : unReturnList) {
            // i numbers the saved attachments per notice, starting at 1. It rises only after a
            // save, so skipped entries use no number.
            int i = 1;
            String feedBackString = OnlineTaskUtil.getFeedBack(notice.getTaskId());
            // Same "false" failure signal as getTaskInfo. On failure the notice is left for a
            // later run.
            if (!feedBackString.equals("false")) {
                // The feedback body is read as a JSON array of objects, each expected to carry
                // feedbackAttachUrl and feedbackId.
                List<Map<String, Object>> list = JSON.parseObject(feedBackString, List.class);
                List<Map<String, Object>> lists = new ArrayList<>();
                for (Map<String, Object> stringMap : list) {
                    String attachUrl = stringMap.get("feedbackAttachUrl").toString();
                    /** 根据制定的后缀生成文件名称 */
                    String fileSuffix = FileUtil.getSuffix(attachUrl);
                    log.info("用户回执文件后缀名{}", fileSuffix);
                    String taskDir = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId());
                    // Each attachment gets its own folder saveFile/matId/taskId/feedbackId/i. For
                    // example, root "/data", matId "M", task "T", feedbackId "F", i 1 and suffix
                    // "pdf" give "/data/M/T/F/1" and "/data/M/T/F/1/回执.pdf".
                    String saveDir = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(), stringMap.get("feedbackId"), i);
                    String saveFile = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(),
                            stringMap.get("feedbackId"), i, StrUtil.join(".", "回执", fileSuffix));
                    // Values from the response become path segments, so both paths must stay under
                    // the task folder after normalizing. For example, feedbackId "../x" turns
                    // "/data/M/T/../x/1" into "/data/M/x/1", which fails the check, and the entry
                    // is skipped with no record added.
                    if (!isInsideFolder(taskDir, saveDir) || !isInsideFolder(taskDir, saveFile)) {
                        log.error("回执文件路径不在办件目录内，已跳过：{}", saveFile);
                        continue;
                    }
                    // The download address joins downloadUrl and attachUrl with no separator, so
                    // any slash between them must come from one of them. An IOException leaving
                    // this loop ends the run, and later notices wait for the next one.
                    FileHandleUtil.saveApplyFileHandle(StrUtil.join("", oneTaskConfig.getDownloadUrl(), attachUrl),
                            saveDir,
                            saveFile
                    );
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", "");
                    // The record path mirrors the saved file's layout under the fixed
                    // /uploads/onetask prefix instead of the configured root, and uid is left
                    // empty.
                    map.put("path", StrUtil.join("/", "/uploads/onetask", notice.getMatId(), notice.getTaskId(),
                            stringMap.get("feedbackId"), i, StrUtil.join(".", "回执", fileSuffix)));
                    map.put("originalPath", StrUtil.join("/", "/uploads/onetask", notice.getMatId(), notice.getTaskId(),
                            stringMap.get("feedbackId"), i, StrUtil.join(".", "回执", fileSuffix)));
                    map.put("name", StrUtil.join(".", "回执", fileSuffix));
                    lists.add(map);
                    i++;
                }
                // The whole list is sent as one JSON string, even when every entry was skipped and
                // it is "[]".
                boolean b = servicekServiceImpl.updateByFeedBack(notice.getTaskId(), JSON.toJSONString(lists));
                if (b) {
                    noticeService.updateNoticeStatus(notice.getTaskId(), 3, 3);
                }
            }
        }
    }

    /**
     * Both paths are made absolute and normalized before startsWith, which compares whole path
     * elements, so "/data/M/T" does not count as containing "/data/M/T2". Relative inputs resolve
     * against the working directory.
     */
    private static boolean isInsideFolder(String baseDir, String target) {
        Path base = Paths.get(baseDir).toAbsolutePath().normalize();
        Path path = Paths.get(target).toAbsolutePath().normalize();
        return path.startsWith(base);
    }
    @Scheduled(fixedDelay = 180000)
    public void getChangeKFeedBack() throws IOException {
        // Mirrors getFeedBack step for step, but for the legal-person-change matId.
        List<Notice> unReturnList = noticeService.getUnReturnList(2, 2, "e34482ea3e1a40cd98ad7fc2603f7b72");
        for (Notice notice : unReturnList) {
            int i = 1;
            String feedBackString = OnlineTaskUtil.getFeedBack(notice.getTaskId());
            if (!feedBackString.equals("false")) {
                List<Map<String, Object>> list = JSON.parseObject(feedBackString, List.class);
                List<Map<String, Object>> lists = new ArrayList<>();
                for (Map<String, Object> stringMap : list) {
                    String attachUrl = stringMap.get("feedbackAttachUrl").toString();
                    /** 根据制定的后缀生成文件名称 */
                    String fileSuffix = FileUtil.getSuffix(attachUrl);
                    log.info("用户回执文件后缀名{}", fileSuffix);
                    String taskDir = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId());
                    String saveDir = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(), stringMap.get("feedbackId"), i);
                    String saveFile = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(),
                            stringMap.get("feedbackId"), i, StrUtil.join(".", "回执", fileSuffix));
                    if (!isInsideFolder(taskDir, saveDir) || !isInsideFolder(taskDir, saveFile)) {
                        log.error("回执文件路径不在办件目录内，已跳过：{}", saveFile);
                        continue;
                    }
                    FileHandleUtil.saveApplyFileHandle(StrUtil.join("", oneTaskConfig.getDownloadUrl(), attachUrl),
                            saveDir,
                            saveFile
                    );
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid", "");
                    map.put("path", StrUtil.join("/", "/uploads/onetask", notice.getMatId(), notice.getTaskId(),
                            stringMap.get("feedbackId"), i, StrUtil.join(".", "回执", fileSuffix)));
                    map.put("originalPath", StrUtil.join("/", "/uploads/onetask", notice.getMatId(), notice.getTaskId(),
                            stringMap.get("feedbackId"), i, StrUtil.join(".", "回执", fileSuffix)));
                    map.put("name", StrUtil.join(".", "回执", fileSuffix));
                    lists.add(map);
                    i++;
                }
                // The attachment list is written through changeLegalPersonImpl, and only a true
                // result moves the notice to (3, 3).
                boolean b = changeLegalPersonImpl.updateByFeedBack(notice.getTaskId(), JSON.toJSONString(lists));
                if (b) {
                    noticeService.updateNoticeStatus(notice.getTaskId(), 3, 3);
                }
            }

        }
    }

}
