/*
 * Gives MyBatis-Plus CRUD operations on ManagerInfo rows through BaseMapper, with no custom SQL.
 */
package com.renvanex.openrestapi.dao.mapper;

import com.renvanex.openrestapi.entity.ManagerInfo;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface ManagerInfoMapper extends BaseMapper<ManagerInfo> {

}
