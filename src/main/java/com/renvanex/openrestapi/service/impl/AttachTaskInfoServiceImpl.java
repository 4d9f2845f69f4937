/*
 * Records an online case's attachments as Attach rows and downloads each attachment file into a
 * directory tree under the configured save root. saveOtherInfo converts each AttachDto to an
 * entity linked to the business document ID and batch-saves one row per distinct ID.
 * downloadAttachFiles groups attachments by material ID and numbers the copies within each group
 * from 1. For each copy it builds a directory and file path from the config and notice fields,
 * checks both stay under the root with isUnderBase, and then fetches the configured URL prefix
 * plus the attach path.
 */
package com.renvanex.openrestapi.service.impl;

import cn.hutool.core.util.StrUtil;

import com.renvanex.openrestapi.common.utils.FileHandleUtil;
import com.renvanex.openrestapi.configs.OneTaskConfig;
import com.renvanex.openrestapi.dao.mapper.AttachMapper;
import com.renvanex.openrestapi.dtos.AttachDto;
import com.renvanex.openrestapi.entity.Attach;
import com.renvanex.openrestapi.entity.Notice;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 办件附件信息录入与附件下载
 **/
@Service
public class AttachTaskInfoServiceImpl extends ServiceImpl<AttachMapper, Attach> {

    @Autowired
    private OneTaskConfig oneTaskConfig;

    /**
     * 保存办件附件信息，每个附件挂在 topId 之下；同一物料的多份附件 id 相同，只保存一条
     *
     * @param notice 在线办件实体
     * @param topId  业务单据ID
     * @return 是否保存成功，没有附件时为 true
     */
    public boolean saveOtherInfo(Notice notice, String topId) {
        // Insertion order is kept and the first entity per ID wins, e.g. IDs A, B, A save two
        // rows, A from the first DTO.
        Map<String, Attach> attaches = new LinkedHashMap<>();
        for (AttachDto attachDto : notice.getAttachList()) {
            Attach attach = attachDto.convert(notice);
            attach.setItemTopid(topId);
            attaches.putIfAbsent(attach.getId(), attach);
        }
        // An empty attachment list skips saveBatch and reports success.
        return attaches.isEmpty() || this.saveBatch(attaches.values());
    }

    /**
     * 下载办件的附件，下载失败或路径越界的附件跳过
     *
     * @param notice 在线办件实体
     */
    public void downloadAttachFiles(Notice notice) {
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
                    String saveDir = StrUtil.join("/",oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(), attachDto.getMaterialId(), i);
                    String savePath = StrUtil.join("/", oneTaskConfig.getSaveFile(), notice.getMatId(), notice.getTaskId(), attachDto.getMaterialId(), i, StrUtil.join(".", attachDto.getMaterialName(), attachDto.getAttachType()));
                    // Normalizing rejects ".." segments in IDs or names that climb out of the
                    // root, e.g. materialId "../x".
                    if (!isUnderBase(StrUtil.join("/", oneTaskConfig.getSaveFile(), ""), saveDir, savePath)) {
                        throw new IOException("附件保存路径超出存放目录: " + savePath);
                    }
                    // The URL is plain concatenation, with no separator inserted.
                    FileHandleUtil.saveApplyFileHandle(StrUtil.join("", oneTaskConfig.getDownloadUrl(), attachDto.getAttachPath()),
                            saveDir,
                            savePath);
                    // Incremented only after a successful save, so a failed copy's number is
                    // reused by the next copy.
                    i++;
                } catch (IOException e) {
                    // Only IOException is caught; runtime exceptions escape and abort the
                    // remaining downloads.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 判断路径是否都位于存放目录之下
     */
    private static boolean isUnderBase(String base, String... paths) {
        try {
            Path basePath = Paths.get(base).toAbsolutePath().normalize();
            for (String p : paths) {
                Path target = Paths.get(p).toAbsolutePath().normalize();
                // Compares path components rather than characters, so "/data2" is not under
                // "/data".
                if (!target.startsWith(basePath)) {
                    return false;
                }
            }
            return true;
        } catch (InvalidPathException e) {
            // A path that cannot be parsed counts as outside the root.
            return false;
        }
    }
}
