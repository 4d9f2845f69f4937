package com.renvanex.openrestapi.dao.mapper.electroncard;

import com.renvanex.openrestapi.entity.electroncard.Certificate;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * @Description: 证照表
 *
 */
@Repository
@Mapper
public interface CertificateMapper extends BaseMapper<Certificate>{
}
