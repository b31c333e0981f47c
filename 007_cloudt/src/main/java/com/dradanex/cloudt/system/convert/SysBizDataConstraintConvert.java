/*
 * Converts a business data-constraint entity into its view object. INSTANCE resolves to the Impl
 * class through MapStruct's naming convention.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysBizDataConstraintDO;
import com.dradanex.cloudt.system.vo.SysBizDataConstraintVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysBizDataConstraintConvert {

    /**
     * 静态实例
     */
    SysBizDataConstraintConvert INSTANCE = Mappers.getMapper(SysBizDataConstraintConvert.class);

    /**
     * DO转VO
     * @param sysBizDataConstraintDO DO
     * @return VO
     */
    SysBizDataConstraintVO toVO(SysBizDataConstraintDO sysBizDataConstraintDO);
}
