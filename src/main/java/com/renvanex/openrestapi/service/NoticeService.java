package com.renvanex.openrestapi.service;

import com.renvanex.openrestapi.entity.Notice;

import java.util.List;

/**
 * @description NoticeService 接口类
 **/
public interface NoticeService {

    /**
     * 获取办件信息
     *
     * @param noticeData 办件数据
     */
    void getNotice(String noticeData);

    /**
     * 获取办件实体
     * @return
     */
    Notice getUnFinishTask();

    /**
     * 更新办件状态
     * @param taskId 办件taskId
     * @param status 变更的状态
     * @param fileStatus 变更的附件状态
     * @return
     */
    boolean updateNoticeStatus(String taskId,int status,int fileStatus);

    /**
     * 根据ID更新文件的最新状态
     * @param taskId 事项taskId
     * @param fileStatus 更新的文件状态
     * @return
     */
    boolean updateNoticeSentFileStatus(String taskId,int fileStatus);

    /**
     * 更新办件
     * @param notice
     * @return
     */
    int updateNoticeOneByTaskId(Notice notice);

    /**
     * @param status 办件状态
     * @param fileStatus 办件文件状态
     * @param matId 办件材料编号
     * @return
     */
    List<Notice> getUnReturnList(int status, int fileStatus, String matId);

    /**
     * 按办件状态和材料id集合查询办件
     *
     * @param status
     * @param matId
     * @return
     */
    List<Notice> getUnReturnListBymatIdList(int status, List<String> matId);

    /**
     * 获办件证照附件
     * @param matId 办件材料编号
     * @return
     */
    List<Notice> getUnSentResultFile(String matId);

    /**
     * 获取校验办件材料上送的材料信息
     * @return
     */
    public List<Notice> getCheckTaskFile();
}
