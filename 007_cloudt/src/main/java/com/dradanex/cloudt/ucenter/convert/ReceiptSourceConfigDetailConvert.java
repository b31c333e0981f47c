/*
 * Declares the MapStruct mapper that turns a page of receipt source detail DTOs into a page of
 * response rows. INSTANCE gives static code a ready mapper, obtained through Mappers.getMapper
 * from the class named after this interface with the Impl suffix.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.ReceiptSourceConfigDetailDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ReceiptSourceConfigDetailPagingRespVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ReceiptSourceConfigDetailConvert {
    ReceiptSourceConfigDetailConvert INSTANCE = Mappers.getMapper(ReceiptSourceConfigDetailConvert.class);

    /**
     * dto分页数据转换为vo分页数据
     *
     * @param pagingDto dto分页数据
     * @return vo分页数据
     */
    PagingVO<ReceiptSourceConfigDetailPagingRespVO> dto2PagingVo(PagingVO<ReceiptSourceConfigDetailDTO> pagingDto);
}
