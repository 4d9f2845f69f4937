/*
 * Maps one applicant's form submission, held as flat strings, onto a new CertificateService record
 * tied to a Notice's task. The caller fills the fields, then calls convert with a notice. The
 * result is a temporary record stamped with the current time and fixed form, application and
 * domain ids. Several fields carry JSON text that is parsed into AddressDto and reduced to a
 * stored value.
 */
package com.renvanex.openrestapi.dtos;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.DateUtil;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.CertificateService;
import com.renvanex.openrestapi.entity.Notice;

import lombok.Data;

import java.util.Date;

@Data
public class CertificateServiceDto {
    private String name;
    private String certificateNum;
    private String phone;
    private String sex;
    private String nation;
    private String origoCountry;
    private String birthday;
    private String item_education_2;
    private String addr;
    private String  item_political_outlook;
    private String item_exam_area;
    private String residence;
    private String item_premit_2;


    public CertificateService convert(Notice notice){
        CertificateService certificateService=new CertificateService();
        // One timestamp is shared so created and lastmodified are identical.
        Date now=new Date();

        // The id joins the task id and the form id with "--", so task "T1" yields "T1--" followed
        // by the form id, and the same notice always gives the same id.
        certificateService.setId(StrUtil.join("--",notice.getTaskId(),"__W6DN5CGFSBTTNy3aSLe"));
        certificateService.setCreated(now);
        certificateService.setLastmodified(now);
        certificateService.setFormname("");
        certificateService.setFormid("__W6DN5CGFSBTTNy3aSLe");
        certificateService.setIstmp(true);
        certificateService.setApplicationid("__ebVTJ4Qkg61oQ2jlCCL");
        certificateService.setDomainid("__UDa4uPMdcOYgP7HETaf");
        certificateService.setItemRegion("湖南省");

        certificateService.setTaskId(notice.getTaskId());
        certificateService.setItemName(this.getName());
        // The stored document id is the result of OnlineTaskUtil.decrypt on the incoming
        // certificate number, not the raw field.
        certificateService.setItemDocumentId(OnlineTaskUtil.decrypt(this.getCertificateNum()));
        certificateService.setItemPhone(this.getPhone());
        certificateService.setItemNation(this.getNation());
        certificateService.setItemSex(this.getSex());
        // The origin, address, exam-area and residence fields must each hold JSON for AddressDto,
        // since the parsed object is used without a null check.
        AddressDto orignCountry=JSON.parseObject(this.getOrigoCountry(),AddressDto.class);
        certificateService.setItemNativePlace(orignCountry.convert());
        certificateService.setItemBirthday(DateUtil.getDateTime(this.getBirthday()));
        certificateService.setItemEducation(this.getItem_education_2());

        AddressDto addr=JSON.parseObject(this.getAddr(),AddressDto.class);
        certificateService.setItemResidenceAddress(addr.convert());
        certificateService.setItemPoliticalOutlook(this.getItem_political_outlook());

        // the exam area is stored as the region id only
        AddressDto examArea=JSON.parseObject(this.getItem_exam_area(),AddressDto.class);
        // The region map must contain an "id" entry; its toString value is what gets stored.
        String id=examArea.getRegion().get("id").toString();
        certificateService.setItemExamArea(id);

        certificateService.setItemBirthday(DateUtil.getDateTime(this.getBirthday()));
        AddressDto residence=JSON.parseObject(this.getResidence(),AddressDto.class);
        certificateService.setItemWorkAddress(residence.convert());
        certificateService.setItemPermit(this.getItem_premit_2());

        return certificateService;
    }


}
