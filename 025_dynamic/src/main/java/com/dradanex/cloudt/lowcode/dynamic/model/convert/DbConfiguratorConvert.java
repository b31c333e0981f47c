package com.dradanex.cloudt.lowcode.dynamic.model.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.ConfiguratorUpdateParam;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * Declares a MapStruct mapper that writes the editable fields of a configurator update request
 * onto an existing configurator entity.
 */
@Mapper(config = BaseMapperConfig.class)
public interface DbConfiguratorConvert {

    /**
     * Mappers.getMapper loads the class named DbConfiguratorConvertImpl.
     */
    DbConfiguratorConvert INSTANCE = Mappers.getMapper(DbConfiguratorConvert.class);

    void voToDo(ConfiguratorUpdateParam configuratorDetails,
                @MappingTarget DynamicConfiguratorDO configurator);
}
