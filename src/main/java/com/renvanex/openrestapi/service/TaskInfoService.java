package com.renvanex.openrestapi.service;

import com.renvanex.openrestapi.entity.Notice;

import java.util.List;

/**
 * @description TaskInfoService
 **/
public interface TaskInfoService {

    /**
     * 保存办件信息
     * @param notice 在线办件实体
     * @return
     */
    boolean saveTaskInfo(Notice notice);

    /**
     * 根据在线办件结果，反馈办件结果到一网通办
     * @param noticeList 办件集合
     * @return
     */
    List<String> returnTaskResult(List<Notice> noticeList);


}
