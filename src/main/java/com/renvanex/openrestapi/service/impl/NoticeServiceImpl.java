/*
 * Stores and queries Notice task records. Incoming task JSON enters through getNotice, which
 * inserts a task whose taskId is new and sends a "0" confirmation for one already stored. The
 * other methods select tasks by status, fileStatus and matId, and update their status fields by
 * taskId or by primary key.
 */
package com.renvanex.openrestapi.service.impl;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.dao.mapper.NoticeMapper;
import com.renvanex.openrestapi.entity.Notice;
import com.renvanex.openrestapi.service.NoticeService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description NoticeServiceImpl
 **/
@Service
public class NoticeServiceImpl extends ServiceImpl<NoticeMapper, Notice> implements NoticeService {

    private static final Logger log= LoggerFactory.getLogger(NoticeServiceImpl.class);

    @Autowired
    private NoticeMapper noticeMapper;

    @Override
    public void getNotice(String noticeData){
        // The taskId serves as the primary key: selectById on it decides between inserting the
        // notice and rejecting it.
        Notice notice= JSON.parseObject(noticeData,Notice.class);
        //查看当前信息是否存在
        Notice noticeById = noticeMapper.selectById(notice.getTaskId());
        //不存在则新增
        if(noticeById==null){
            noticeMapper.insert(notice);
        }else {
            //通知接口，告诉他拒绝，已经存在
            Map<String, Object> confirmMap = new HashMap<>();
            // A duplicate is not inserted. Instead, confirmType "0" is sent for that taskId
            // through OnlineTaskUtil.taskConfirm, and the case is logged.
            confirmMap.put("confirmType", "0");
            OnlineTaskUtil.taskConfirm(notice.getTaskId(),confirmMap);
            log.info("========================当前taskID已存在{}", notice.getTaskId());
        }
    }

    @Override
    public Notice getUnFinishTask(){
        QueryWrapper<Notice> queryWrapper=new QueryWrapper<>();
        // Picks one task with status 0. Without an ordering, the database decides which of several
        // such rows comes back, and null is returned when there are none. The limit 1 also keeps
        // getOne from seeing more than one row.
        queryWrapper.eq("status",0).last("limit 1");
        return this.getOne(queryWrapper);
    }

    @Override
    public boolean updateNoticeStatus(String taskId, int status,int fileStatus) {
        // Sets status and fileStatus together on the rows whose taskId matches. Returns true when
        // at least one row changed.
        UpdateWrapper<Notice> updateWrapper=new UpdateWrapper<>();
        updateWrapper.eq("taskId",taskId);
        updateWrapper.set("status",status);
        updateWrapper.set("fileStatus",fileStatus);
        return this.update(updateWrapper);
    }

    @Override
    public boolean updateNoticeSentFileStatus(String taskId, int fileStatus) {
        return false;
    }

    @Override
    public int updateNoticeOneByTaskId(Notice notice) {
        // Updates by primary key and returns the affected row count, which is 0 when no row has
        // that key.
        int i = noticeMapper.updateById(notice);
        log.info("==============Notice办件数据已经获取,taskId:{}=============",notice.getTaskId());
        return i;
    }

    @Override
    public List<Notice> getUnReturnList(int status, int fileStatus, String matId) {
        QueryWrapper<Notice> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("status",status);
        queryWrapper.eq("fileStatus",fileStatus);
        queryWrapper.eq("matId", matId);
        return this.list(queryWrapper);
    }

    @Override
    public List<Notice> getUnReturnListBymatIdList(int status, List<String> matIdList) {
        QueryWrapper<Notice> queryWrapper=new QueryWrapper<>();
        // Returns at most 10 tasks that have the given status and a matId in the list, so each
        // call handles one batch of ten or fewer.
        queryWrapper.in("matId", matIdList);
        queryWrapper.eq("status",status).last("limit 10");
        return this.list(queryWrapper);
    }

    @Override
    public List<Notice> getUnSentResultFile(String matId) {
        QueryWrapper<Notice> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("matId", matId);
        // Returns every task of this material with fileStatus 1, with no row limit.
        queryWrapper.eq("fileStatus",1);
        return this.list(queryWrapper);
    }

    @Override
    public List<Notice> getCheckTaskFile() {
        QueryWrapper<Notice> queryWrapper=new QueryWrapper<>();
        // Selects tasks with status 1 and fileStatus 0 for two fixed material ids, oldest
        // createTime first, with no row limit.
        queryWrapper.eq("status","1");
        queryWrapper.eq("fileStatus","0");
        queryWrapper.in("matId", "4e73cab123ad4369a6b0bb30c726e8c2","e31439eb5996c6c552633c677bdd7d01");
        queryWrapper.orderByAsc("createTime");
        return this.list(queryWrapper);
    }

}
