/*
 * Thin MyBatis-Plus wrapper over LicenseInformation rows: an insert, a full update by primary key,
 * a status-only update by id, and lookups by status or by the uscc column. Each write returns
 * MyBatis-Plus's success flag.
 */
package com.renvanex.openrestapi.service.impl;

import com.renvanex.openrestapi.dao.mapper.LicenseInformationMapper;
import com.renvanex.openrestapi.entity.LicenseInformation;
import com.renvanex.openrestapi.service.LicenseInformationService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description LicenseInformationServiceImpl
 **/
@Service
public class LicenseInformationServiceImpl extends ServiceImpl<LicenseInformationMapper, LicenseInformation> implements LicenseInformationService {

    @Override
    public boolean addLicenseInformation(LicenseInformation licenseInformation) {
        return this.save(licenseInformation);
    }

    @Override
    public boolean updateLicenseInformation(LicenseInformation licenseInformation) {
        // updateById writes the entity's fields onto the row with the same primary key.
        return this.updateById(licenseInformation);
    }

    @Override
    public boolean updateStatusById(String id, String newstatus) {
        // Sets only the status column, leaving the other columns as they are.
        return this.update(new UpdateWrapper<LicenseInformation>().eq("id", id).set("status", newstatus));
    }

    @Override
    public List<LicenseInformation> get(String status) {
        return this.list(new QueryWrapper<LicenseInformation>().eq("status", status));
    }

    @Override
    public List<LicenseInformation> getByUscc(String organizationcode) {
        // The organizationcode argument is matched against the uscc column.
        return this.list(new QueryWrapper<LicenseInformation>().eq("uscc", organizationcode));
    }
}
