package com.renvanex.openrestapi.service;

import com.renvanex.openrestapi.entity.LicenseInformation;

import java.util.List;

/**
 * @description LicenseInformationService
 **/
public interface LicenseInformationService {

    /**
     * 执照信息存储
     * @param licenseInformation
     * @return
     */
    public boolean addLicenseInformation(LicenseInformation licenseInformation);

    /**
     * 执照信息更新
     * @param licenseInformation
     * @return
     */
    public boolean updateLicenseInformation(LicenseInformation licenseInformation);

    /**
     * 根据申报文件号更新当前实体
     * @param fileCode
     * @param newstatus
     * @return
     */
    public boolean updateStatusById(String fileCode,String newstatus);

    /**
     * 根据主键查询获取执照信息
     * @param fileCode
     * @return
     */
    public List<LicenseInformation> get(String fileCode);

    /**
     * 根据法人code获取信息
     * @param organizationcode
     * @return
     */
    public List<LicenseInformation> getByUscc(String organizationcode);

}
