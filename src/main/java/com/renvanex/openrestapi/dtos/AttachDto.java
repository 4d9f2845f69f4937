/*
 * Turns one uploaded material, together with a Notice, into an Attach record. convert builds the
 * record id from the notice's task id, the material id and a fixed form id, then stores as JSON
 * the list from getMaterials, which wraps the single map that getMaterial builds from the notice's
 * mat id and task id and this material's fields.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.entity.Attach;
import com.renvanex.openrestapi.entity.Notice;

import lombok.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 材料保存参数dto
 */
@Data
public class AttachDto {

    // 材料id
    private String materialId;
    // 材料名称
    private String materialName;
    // 材料文件名
    private String attachName;
    // 材料路径
    private String attachPath;
    // 材料类型
    private String attachType;

    /**
     * 转化方法
     * @param notice
     * @return target
     */
    public Attach convert(Notice notice) {
        Attach attach = new Attach();
        // One Date serves both timestamps, so created and lastmodified are equal on a new record.
        Date nowDate = new Date();
        // The same formId goes into the id suffix and into formid, so the two stay consistent; for
        // taskId "T1" and materialId "M2" the id is "T1_M2--" followed by formId.
        String formId = "__XCMakHWlsNkqyYeHRq8";
        // id
        attach.setId(StrUtil.join("--",
                StrUtil.join("_", notice.getTaskId(), this.getMaterialId()), formId));
        // 材料内容
        attach.setItemMaterials(JSON.toJSONString(this.getMaterials(notice)));
        // 申请文档id
        attach.setItemApplyPaperId("");
        // 上传申请id
        attach.setItemUploadApplyId("");
        // 申请表名称
        attach.setItemApplyPaperName(this.getMaterialName());
        // 创建时间
        attach.setCreated(nowDate);
        // 修改时间
        attach.setLastmodified(nowDate);
        // 应用id
        attach.setApplicationid("__KDXZvc8mnEmDqMARhK7G");
        // 域id
        attach.setDomainid("__UDa4uPMdcOYgP7HETaf");
        // 表单id
        attach.setFormid(formId);
        return attach;
    }

    /**
     * 获取material内容
     * @param notice
     * @return materials
     */
    public List<Map<String, Object>> getMaterials(Notice notice) {
        List<Map<String, Object>> lists = new ArrayList<>();
        // The list always holds exactly one entry, so the JSON is a one-element array.
        Map<String, Object> material = this.getMaterial(notice);
        lists.add(material);
        return lists;
    }

    /**
     * 获取单个material的内容
     * @param notice
     * @return material
     */
    public Map<String, Object> getMaterial(Notice notice) {
        // path and originalPath get identical values; for materialName "license" and attachType
        // "pdf", name is "license.pdf" and path is
        // "/uploads/onetask/<matId>/<taskId>/<materialId>/license.pdf".
        Map<String, Object> map = new HashMap<>();
        // uid,可为空
        map.put("uid", "");
        // 材料路径
        map.put("path", StrUtil.join("/",
                "/uploads/onetask", notice.getMatId(), notice.getTaskId(), this.getMaterialId(),
                StrUtil.join(".", this.getMaterialName(), this.getAttachType())
                ));
        // 资源地址，格式同路径
        map.put("originalPath", StrUtil.join("/",
                "/uploads/onetask", notice.getMatId(), notice.getTaskId(), this.getMaterialId(),
                StrUtil.join(".", this.getMaterialName(), this.getAttachType())
        ));
        // 材料名称
        map.put("name", StrUtil.join(".", this.getMaterialName(), this.getAttachType()));
        return map;
    }
}
