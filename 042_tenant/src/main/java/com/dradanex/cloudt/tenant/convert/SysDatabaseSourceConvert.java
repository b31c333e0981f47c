/*
 * Declares MapStruct mappings for database-source records: one turns an entity into a view object,
 * and the other copies update parameters onto an existing entity, with shared settings taken from
 * BaseMapperConfig.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.develop.vo.SysDatabaseSourceVO;
import com.dradanex.cloudt.tenant.model.entity.SysDatabaseSourceDO;
import com.dradanex.cloudt.tenant.model.vo.params.SysDatabaseSourceUpdateParam;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysDatabaseSourceConvert {

    /**
     * Shared instance loaded through MapStruct's factory, which lets callers map without Spring
     * injection.
     */
    SysDatabaseSourceConvert INSTANCE = Mappers.getMapper(SysDatabaseSourceConvert.class);

    SysDatabaseSourceVO doToVO(SysDatabaseSourceDO sysDatabaseSourceDO);

    /**
     * Writes into the entity it is given instead of creating a new one.
     */
    void convertUpdateParm(SysDatabaseSourceUpdateParam updateParam, @MappingTarget SysDatabaseSourceDO sysDatabaseSourceDO);
}
