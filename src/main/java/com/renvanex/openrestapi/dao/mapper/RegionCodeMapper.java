/*
 * Gives MyBatis-Plus CRUD operations on RegionCode rows; the order of the annotations does not
 * matter.
 */
package com.renvanex.openrestapi.dao.mapper;

import com.renvanex.openrestapi.entity.RegionCode;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface RegionCodeMapper extends BaseMapper<RegionCode> {
}
