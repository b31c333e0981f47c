/*
 * Declares the mappings from cache service and cache method descriptors to their devops response
 * views under BaseMapperConfig, reached through the static INSTANCE.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.core.support.common.param.CacheMethodInfo;
import com.dradanex.boot.core.support.common.param.CacheServiceInfo;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheMethodRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheServiceRespVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface CacheServiceConvert {
    CacheServiceConvert INSTANCE = Mappers.getMapper(CacheServiceConvert.class);

    CacheServiceRespVO convert2RespVO(CacheServiceInfo serviceInfo);

    /**
     * This overloads the name of the service mapping, so the static type of the argument chooses
     * which mapping runs.
     */
    CacheMethodRespVO convert2RespVO(CacheMethodInfo methodInfo);
}
