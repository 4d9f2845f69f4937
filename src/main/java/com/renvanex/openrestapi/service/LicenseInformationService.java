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
     * 根据主键更新状态
     * @param id
     * @param newstatus
     * @return
     */
    public boolean updateStatusById(String id,String newstatus);

    /**
     * 根据状态查询获取执照信息
     * @param status
     * @return
     */
    public List<LicenseInformation> get(String status);

    /**
     * 根据法人code获取信息
     * @param organizationcode
     * @return
     */
    public List<LicenseInformation> getByUscc(String organizationcode);

}
