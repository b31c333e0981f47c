/*
 * Declares MapStruct mappings from the access-log and login-log business objects to their
 * persistence entities, using the shared BaseMapperConfig settings. INSTANCE is obtained through
 * Mappers.getMapper, which loads the LogConvertImpl class in this package.
 */
package com.dradanex.cloudt.core.config.log.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.core.config.log.model.bo.AccessLogBO;
import com.dradanex.cloudt.core.config.log.model.bo.LoginLogBO;
import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(
        config = BaseMapperConfig.class
)
public interface LogConvert {

    LogConvert INSTANCE = Mappers.getMapper(LogConvert.class);

    AccessLogEntity toEntity(AccessLogBO bo);

    LoginLogEntity toEntity(LoginLogBO bo);

}
