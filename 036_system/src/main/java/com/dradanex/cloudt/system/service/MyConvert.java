/*
 * Declares a MapStruct mapper between SysTmplDO entities and MyTmpl objects, built with the shared
 * BaseMapperConfig settings.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface MyConvert {

    /**
     * Shared mapper instance, resolved once through MapStruct's Mappers lookup.
     */
    MyConvert INSTANCE = Mappers.getMapper(MyConvert.class);
    MyTmpl do2vo(SysTmplDO tmplDO);

    SysTmplDO vo2do(MyTmpl tmplVO);

}
