/*
 * Declares the MapStruct mapper for receipt source configuration. One method turns a save request
 * into an entity without its parameter type, and the other converts a page of transfer objects
 * into a page of response rows.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.ReceiptSourceConfigDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ReceiptSourceConfigPagingRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.ReceiptSourceConfigSaveVO;
import com.dradanex.cloudt.ucenter.entity.ReceiptSourceConfigDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ReceiptSourceConfigConvert {
    /**
     * Mappers.getMapper loads the class named after this interface with the Impl suffix,
     * ReceiptSourceConfigConvertImpl, and creates an instance of it for static use.
     */
    ReceiptSourceConfigConvert INSTANCE = Mappers.getMapper(ReceiptSourceConfigConvert.class);

    /**
     * 保存VO转DO
     *
     * @param saveVO 保存VO
     * @return do 对象
     */
    @Mapping(ignore = true, target = "paramType")
    ReceiptSourceConfigDO SourceConfigSaveVo2Do(ReceiptSourceConfigSaveVO saveVO);

    /**
     * dto分页数据转换为vo分页数据
     *
     * @param pagingDto dto分页数据
     * @return vo分页数据
     */
    PagingVO<ReceiptSourceConfigPagingRespVO> dto2PagingVo(PagingVO<ReceiptSourceConfigDTO> pagingDto);
}
