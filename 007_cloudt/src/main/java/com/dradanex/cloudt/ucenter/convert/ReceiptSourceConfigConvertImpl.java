/*
 * Converts receipt source configurations: a save request becomes an entity, and a page of
 * configuration DTOs becomes a page of response rows. dto2PagingVo copies the page total and
 * aggregated data itself and delegates the record list to a list helper. That helper in turn
 * delegates each row to a single-row helper. Null input at any level yields null at that level
 * rather than an empty object.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.dto.ReceiptSourceConfigDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ReceiptSourceConfigPagingRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.ReceiptSourceConfigSaveVO;
import com.dradanex.cloudt.ucenter.entity.ReceiptSourceConfigDO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReceiptSourceConfigConvertImpl implements ReceiptSourceConfigConvert {

    /**
     * Copies id, source number, name and type, connection URL and parameter value. paramType is
     * left unassigned because the interface marks that target as ignored, and no audit fields are
     * set.
     */
    @Override
    public ReceiptSourceConfigDO SourceConfigSaveVo2Do(ReceiptSourceConfigSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        ReceiptSourceConfigDO receiptSourceConfigDO = new ReceiptSourceConfigDO();

        receiptSourceConfigDO.setId( saveVO.getId() );
        receiptSourceConfigDO.setSourceNo( saveVO.getSourceNo() );
        receiptSourceConfigDO.setSourceName( saveVO.getSourceName() );
        receiptSourceConfigDO.setSourceType( saveVO.getSourceType() );
        receiptSourceConfigDO.setConnectUrl( saveVO.getConnectUrl() );
        receiptSourceConfigDO.setParamValue( saveVO.getParamValue() );

        return receiptSourceConfigDO;
    }

    @Override
    public PagingVO<ReceiptSourceConfigPagingRespVO> dto2PagingVo(PagingVO<ReceiptSourceConfigDTO> pagingDto) {
        if ( pagingDto == null ) {
            return null;
        }

        PagingVO<ReceiptSourceConfigPagingRespVO> pagingVO = new PagingVO<ReceiptSourceConfigPagingRespVO>();

        pagingVO.total( pagingDto.getTotal() );
        // The aggregated data is put into a new LinkedHashMap holding the same entries in the
        // source's iteration order, so adding or removing keys on the result leaves pagingDto's
        // map unchanged. A null map skips the setter, and the new page keeps its own default.
        Map<String, Object> map = pagingDto.getAggregatedData();
        if ( map != null ) {
            pagingVO.setAggregatedData( new LinkedHashMap<String, Object>( map ) );
        }
        // A null record list passes through as null. Otherwise each DTO becomes one response row
        // in the same position, so a page of 10 DTOs with total 57 yields 10 rows and total 57.
        pagingVO.records( receiptSourceConfigDTOListToReceiptSourceConfigPagingRespVOList( pagingDto.getRecords() ) );

        return pagingVO;
    }

    /**
     * Copies the thirteen columns of a listing row, including the display name sourceTypeName and
     * the creator and modifier audit fields that SourceConfigSaveVo2Do does not handle.
     */
    protected ReceiptSourceConfigPagingRespVO receiptSourceConfigDTOToReceiptSourceConfigPagingRespVO(ReceiptSourceConfigDTO receiptSourceConfigDTO) {
        if ( receiptSourceConfigDTO == null ) {
            return null;
        }

        ReceiptSourceConfigPagingRespVO receiptSourceConfigPagingRespVO = new ReceiptSourceConfigPagingRespVO();

        receiptSourceConfigPagingRespVO.setId( receiptSourceConfigDTO.getId() );
        receiptSourceConfigPagingRespVO.setSourceNo( receiptSourceConfigDTO.getSourceNo() );
        receiptSourceConfigPagingRespVO.setSourceName( receiptSourceConfigDTO.getSourceName() );
        receiptSourceConfigPagingRespVO.setSourceType( receiptSourceConfigDTO.getSourceType() );
        receiptSourceConfigPagingRespVO.setSourceTypeName( receiptSourceConfigDTO.getSourceTypeName() );
        receiptSourceConfigPagingRespVO.setConnectUrl( receiptSourceConfigDTO.getConnectUrl() );
        receiptSourceConfigPagingRespVO.setParamValue( receiptSourceConfigDTO.getParamValue() );
        receiptSourceConfigPagingRespVO.setCreateUserId( receiptSourceConfigDTO.getCreateUserId() );
        receiptSourceConfigPagingRespVO.setCreator( receiptSourceConfigDTO.getCreator() );
        receiptSourceConfigPagingRespVO.setCreateTime( receiptSourceConfigDTO.getCreateTime() );
        receiptSourceConfigPagingRespVO.setModifyUserId( receiptSourceConfigDTO.getModifyUserId() );
        receiptSourceConfigPagingRespVO.setUpdater( receiptSourceConfigDTO.getUpdater() );
        receiptSourceConfigPagingRespVO.setModifyTime( receiptSourceConfigDTO.getModifyTime() );

        return receiptSourceConfigPagingRespVO;
    }

    protected List<ReceiptSourceConfigPagingRespVO> receiptSourceConfigDTOListToReceiptSourceConfigPagingRespVOList(List<ReceiptSourceConfigDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<ReceiptSourceConfigPagingRespVO> list1 = new ArrayList<ReceiptSourceConfigPagingRespVO>( list.size() );
        for ( ReceiptSourceConfigDTO receiptSourceConfigDTO : list ) {
            list1.add( receiptSourceConfigDTOToReceiptSourceConfigPagingRespVO( receiptSourceConfigDTO ) );
        }

        return list1;
    }
}
