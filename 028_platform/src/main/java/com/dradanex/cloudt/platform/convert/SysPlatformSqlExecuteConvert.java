/*
 * Declares the single mapping from a SQL-execution request to its stored entity, with settings
 * taken from BaseMapperConfig.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformSqlExecuteDO;
import com.dradanex.cloudt.platform.model.params.sql.SysPlatformSqlExecuteParam;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformSqlExecuteConvert {

     SysPlatformSqlExecuteConvert INSTANCE = Mappers.getMapper(SysPlatformSqlExecuteConvert.class);

     /**
      * Returns a new entity built from the request.
      */
     SysPlatformSqlExecuteDO voToDo(SysPlatformSqlExecuteParam param);
}
