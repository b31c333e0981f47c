/*
 * Declares the conversion of a stored message-queue DTO into its DO for persistence.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysMqMessageDO;
import com.dradanex.cloudt.system.provider.dto.SysMqMessageStorageDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface MqMessageConvert {

    /**
     * Shared instance, loaded by Mappers.getMapper from MqMessageConvertImpl.
     */
    MqMessageConvert INSTANCE = Mappers.getMapper( MqMessageConvert.class );

    SysMqMessageDO dto2Do(SysMqMessageStorageDTO sysMqMessage);


}
