/*
 * MapStruct mapper from a sync save BO to the sync record entity. INSTANCE holds the
 * implementation obtained through Mappers.getMapper, for use without Spring injection.
 */
package com.dradanex.cloudt.system.service.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.service.model.bo.SysSyncSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysSyncDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 数据同步转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysSyncConvert {

    SysSyncConvert INSTANCE = Mappers.getMapper(SysSyncConvert.class);

    SysSyncDO bo2DO(SysSyncSaveBO saveBO);
}
