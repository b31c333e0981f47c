/*
 * Declares how a currency save request becomes the currency entity, with one shared instance for
 * callers.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComCurrDO;
import com.dradanex.cloudt.comm.vo.save.ComCurrSaveVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Mappers.getMapper finds ComCurrConvertImpl by its name, so both must stay in this package.
 */
@Mapper(config = BaseMapperConfig.class)
public interface ComCurrConvert {

    /**
     * 实例
     */
    ComCurrConvert INSTANCE = Mappers.getMapper(ComCurrConvert.class);

    /**
     * 保存
     *
     * @param saveVO VO
     * @return DO
     */
    ComCurrDO toEntity(ComCurrSaveVO saveVO);
}
