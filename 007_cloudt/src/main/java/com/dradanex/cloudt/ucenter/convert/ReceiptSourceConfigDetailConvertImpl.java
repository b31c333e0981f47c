/*
 * Turns a page of receipt-source detail DTOs into a page of paging response VOs. dto2PagingVo
 * copies the total and a copy of the aggregated-data map, then hands the record list to the list
 * helper, which calls the single-record helper once per element. Each of the three steps returns
 * null for null input, so a null page, list or record comes back as null instead of failing.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.dto.ReceiptSourceConfigDetailDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ReceiptSourceConfigDetailPagingRespVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 明细配置(UCenter)-数据转换接口实现
 */
public class ReceiptSourceConfigDetailConvertImpl implements ReceiptSourceConfigDetailConvert {

    /**
     * The total is copied unchanged and is not recounted from the converted records, so it stays
     * whatever the source page reported.
     */
    @Override
    public PagingVO<ReceiptSourceConfigDetailPagingRespVO> dto2PagingVo(PagingVO<ReceiptSourceConfigDetailDTO> pagingDto) {
        if ( pagingDto == null ) {
            return null;
        }

        PagingVO<ReceiptSourceConfigDetailPagingRespVO> pagingVO = new PagingVO<ReceiptSourceConfigDetailPagingRespVO>();

        pagingVO.total( pagingDto.getTotal() );
        Map<String, Object> map = pagingDto.getAggregatedData();
        // The map is copied into a new LinkedHashMap, which keeps its key order; the values are
        // shared, so adding or removing keys on the copy leaves the DTO page alone, but changing a
        // value object affects both. When the source map is null, setAggregatedData is not called
        // at all.
        if ( map != null ) {
            pagingVO.setAggregatedData( new LinkedHashMap<String, Object>( map ) );
        }
        pagingVO.records( receiptSourceConfigDetailDTOListToReceiptSourceConfigDetailPagingRespVOList( pagingDto.getRecords() ) );

        return pagingVO;
    }

    /**
     * Copies twelve properties one to one, including the already resolved SourceTypeName label;
     * nothing is looked up or translated here.
     */
    protected ReceiptSourceConfigDetailPagingRespVO receiptSourceConfigDetailDTOToReceiptSourceConfigDetailPagingRespVO(ReceiptSourceConfigDetailDTO receiptSourceConfigDetailDTO) {
        if ( receiptSourceConfigDetailDTO == null ) {
            return null;
        }

        ReceiptSourceConfigDetailPagingRespVO receiptSourceConfigDetailPagingRespVO = new ReceiptSourceConfigDetailPagingRespVO();

        receiptSourceConfigDetailPagingRespVO.setSourceNo( receiptSourceConfigDetailDTO.getSourceNo() );
        receiptSourceConfigDetailPagingRespVO.setFieldName( receiptSourceConfigDetailDTO.getFieldName() );
        receiptSourceConfigDetailPagingRespVO.setFieldDefinition( receiptSourceConfigDetailDTO.getFieldDefinition() );
        receiptSourceConfigDetailPagingRespVO.setSourceName( receiptSourceConfigDetailDTO.getSourceName() );
        receiptSourceConfigDetailPagingRespVO.setSourceType( receiptSourceConfigDetailDTO.getSourceType() );
        receiptSourceConfigDetailPagingRespVO.setSourceTypeName( receiptSourceConfigDetailDTO.getSourceTypeName() );
        receiptSourceConfigDetailPagingRespVO.setCreateUserId( receiptSourceConfigDetailDTO.getCreateUserId() );
        receiptSourceConfigDetailPagingRespVO.setCreator( receiptSourceConfigDetailDTO.getCreator() );
        receiptSourceConfigDetailPagingRespVO.setCreateTime( receiptSourceConfigDetailDTO.getCreateTime() );
        receiptSourceConfigDetailPagingRespVO.setModifyUserId( receiptSourceConfigDetailDTO.getModifyUserId() );
        receiptSourceConfigDetailPagingRespVO.setUpdater( receiptSourceConfigDetailDTO.getUpdater() );
        receiptSourceConfigDetailPagingRespVO.setModifyTime( receiptSourceConfigDetailDTO.getModifyTime() );

        return receiptSourceConfigDetailPagingRespVO;
    }

    /**
     * Returns a new list of the same length and order. A page with 0 records gives an empty list,
     * and a null element, say the second of three, becomes a null at index 1 of the result.
     */
    protected List<ReceiptSourceConfigDetailPagingRespVO> receiptSourceConfigDetailDTOListToReceiptSourceConfigDetailPagingRespVOList(List<ReceiptSourceConfigDetailDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ReceiptSourceConfigDetailPagingRespVO> list1 = new ArrayList<ReceiptSourceConfigDetailPagingRespVO>( list.size() );
        for ( ReceiptSourceConfigDetailDTO receiptSourceConfigDetailDTO : list ) {
            list1.add( receiptSourceConfigDetailDTOToReceiptSourceConfigDetailPagingRespVO( receiptSourceConfigDetailDTO ) );
        }

        return list1;
    }
}
