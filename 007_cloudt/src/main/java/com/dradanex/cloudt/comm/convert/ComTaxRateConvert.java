/*
 * Declares how a tax rate save request becomes the tax rate entity, with a shared instance
 * resolved by Mappers.getMapper.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComTaxRateDO;
import com.dradanex.cloudt.comm.vo.save.ComTaxRateSaveVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Mappers.getMapper loads ComTaxRateConvertImpl by name from this package.
 */
@Mapper(config = BaseMapperConfig.class)
public interface ComTaxRateConvert {

    /**
     * 实例
     */
    ComTaxRateConvert INSTANCE = Mappers.getMapper(ComTaxRateConvert.class);

    /**
     * 保存
     *
     * @param saveVO 保存VO
     * @return 税率管理DO
     */
    ComTaxRateDO toEntity(ComTaxRateSaveVO saveVO);
}
