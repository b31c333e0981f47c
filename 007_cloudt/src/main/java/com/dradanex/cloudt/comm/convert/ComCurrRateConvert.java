/*
 * Declares two-way mapping between the exchange rate view object and its entity: toEntity for
 * saving, toVo for returning stored rates.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComCurrRateDO;
import com.dradanex.cloudt.comm.vo.ComCurrRateVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Mappers.getMapper finds ComCurrRateConvertImpl by name, so INSTANCE is that class.
 */
@Mapper(config = BaseMapperConfig.class)
public interface ComCurrRateConvert {

    /**
     * 实例
     */
    ComCurrRateConvert INSTANCE = Mappers.getMapper(ComCurrRateConvert.class);

    /**
     * 保存
     *
     * @param comCurrRateVO 汇率表VO
     * @return 汇率表DO
     */
    ComCurrRateDO toEntity(ComCurrRateVO comCurrRateVO);

    /**
     * 返回
     *
     * @param comCurrRateDO 汇率表DO
     * @return 汇率表VO
     */
    ComCurrRateVO toVo(ComCurrRateDO comCurrRateDO);


}
