/*
 * Converts common-search request parameters into entity objects, and paged DTO results into paged
 * view objects, by copying fields one by one. Both param-to-entity methods copy the same twelve
 * fields: the first fills a new entity, while the second writes into an entity the caller passes
 * in and returns it. The paging method copies the total, a copy of the aggregated data and the
 * records, handing each record list to the list helper, which calls the single-record helper for
 * each element. Null input yields null, except in the in-place variant, which returns its target
 * unchanged.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.dto.CommonSearchDTO;
import com.dradanex.cloudt.ucenter.api.vo.param.CommonSearchParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.CommonSearchVO;
import com.dradanex.cloudt.ucenter.entity.CommonSearchDO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonSearchConvertImpl implements CommonSearchConvert {
  @Override
  public CommonSearchDO commonSearchParam2CommonSearchDO(CommonSearchParam commonSearchParam) {
    // A null param yields null rather than an empty entity, so callers must check the result
    // before using it.
    if ( commonSearchParam == null ) {
      return null;
    }

    CommonSearchDO commonSearchDO = new CommonSearchDO();

    // Only these twelve fields are set; any other field on the entity keeps whatever value a
    // freshly constructed object starts with.
    commonSearchDO.setId( commonSearchParam.getId() );
    commonSearchDO.setCommonSearchId( commonSearchParam.getCommonSearchId() );
    commonSearchDO.setCommonSearchName( commonSearchParam.getCommonSearchName() );
    commonSearchDO.setCommonSearchContent( commonSearchParam.getCommonSearchContent() );
    commonSearchDO.setCommonSearchParam( commonSearchParam.getCommonSearchParam() );
    commonSearchDO.setConnectionName( commonSearchParam.getConnectionName() );
    commonSearchDO.setDatabaseType( commonSearchParam.getDatabaseType() );
    commonSearchDO.setCacheFlag( commonSearchParam.getCacheFlag() );
    commonSearchDO.setCacheLiveTime( commonSearchParam.getCacheLiveTime() );
    commonSearchDO.setSubSearch( commonSearchParam.getSubSearch() );
    commonSearchDO.setUserName( commonSearchParam.getUserName() );
    commonSearchDO.setPassword( commonSearchParam.getPassword() );

    return commonSearchDO;
  }

  @Override
  public CommonSearchDO commonSearchParam2CommonSearchDO(CommonSearchParam commonSearchParam, CommonSearchDO commonSearchDO) {
    // The target is returned as is when there is nothing to copy, but it is not itself checked, so
    // it must be non-null whenever the param is non-null.
    if ( commonSearchParam == null ) {
      return commonSearchDO;
    }

    // Each listed field is overwritten even when the param value is null, so this is a full
    // replace, not a partial patch: a param with a null name clears a name the entity already
    // held.
    commonSearchDO.setId( commonSearchParam.getId() );
    commonSearchDO.setCommonSearchId( commonSearchParam.getCommonSearchId() );
    commonSearchDO.setCommonSearchName( commonSearchParam.getCommonSearchName() );
    commonSearchDO.setCommonSearchContent( commonSearchParam.getCommonSearchContent() );
    commonSearchDO.setCommonSearchParam( commonSearchParam.getCommonSearchParam() );
    commonSearchDO.setConnectionName( commonSearchParam.getConnectionName() );
    commonSearchDO.setDatabaseType( commonSearchParam.getDatabaseType() );
    commonSearchDO.setCacheFlag( commonSearchParam.getCacheFlag() );
    commonSearchDO.setCacheLiveTime( commonSearchParam.getCacheLiveTime() );
    commonSearchDO.setSubSearch( commonSearchParam.getSubSearch() );
    commonSearchDO.setUserName( commonSearchParam.getUserName() );
    commonSearchDO.setPassword( commonSearchParam.getPassword() );

    return commonSearchDO;
  }

  @Override
  public PagingVO<CommonSearchVO> commonSearchDTOPagingVO2CommonSearchVOPagingVO(PagingVO<CommonSearchDTO> commonSearchDTOPagingVO) {
    if ( commonSearchDTOPagingVO == null ) {
      return null;
    }

    PagingVO<CommonSearchVO> pagingVO = new PagingVO<CommonSearchVO>();

    // The total is copied unchanged, so it can be larger than the number of records on this page.
    pagingVO.total( commonSearchDTOPagingVO.getTotal() );
    Map<String, Object> map = commonSearchDTOPagingVO.getAggregatedData();
    // A non-null map is copied into a new LinkedHashMap, which keeps its key order, so adding or
    // removing keys later does not affect the source page; the values themselves are shared. A
    // null map skips the setter and leaves the page's own default in place.
    if ( map != null ) {
      pagingVO.setAggregatedData( new LinkedHashMap<String, Object>( map ) );
    }
    // A null record list passes through as null instead of becoming an empty list.
    pagingVO.records( commonSearchDTOListToCommonSearchVOList( commonSearchDTOPagingVO.getRecords() ) );

    return pagingVO;
  }

  /**
   * Unlike the param mapping, this also copies tenant, audit, security and databaseTypeName
   * fields, so the view shows everything the DTO carries.
   */
  protected CommonSearchVO commonSearchDTOToCommonSearchVO(CommonSearchDTO commonSearchDTO) {
    if ( commonSearchDTO == null ) {
      return null;
    }

    CommonSearchVO commonSearchVO = new CommonSearchVO();

    commonSearchVO.setId( commonSearchDTO.getId() );
    commonSearchVO.setTenantId( commonSearchDTO.getTenantId() );
    commonSearchVO.setRemark( commonSearchDTO.getRemark() );
    commonSearchVO.setCreateUserId( commonSearchDTO.getCreateUserId() );
    commonSearchVO.setCreateTime( commonSearchDTO.getCreateTime() );
    commonSearchVO.setModifyUserId( commonSearchDTO.getModifyUserId() );
    commonSearchVO.setUpdater( commonSearchDTO.getUpdater() );
    commonSearchVO.setModifyTime( commonSearchDTO.getModifyTime() );
    commonSearchVO.setDeleteFlag( commonSearchDTO.getDeleteFlag() );
    commonSearchVO.setAuditDataVersion( commonSearchDTO.getAuditDataVersion() );
    commonSearchVO.setOperUserName( commonSearchDTO.getOperUserName() );
    commonSearchVO.setCreator( commonSearchDTO.getCreator() );
    commonSearchVO.setSecBuId( commonSearchDTO.getSecBuId() );
    commonSearchVO.setSecUserId( commonSearchDTO.getSecUserId() );
    commonSearchVO.setSecOuId( commonSearchDTO.getSecOuId() );
    commonSearchVO.setCommonSearchId( commonSearchDTO.getCommonSearchId() );
    commonSearchVO.setCommonSearchName( commonSearchDTO.getCommonSearchName() );
    commonSearchVO.setCommonSearchContent( commonSearchDTO.getCommonSearchContent() );
    commonSearchVO.setCommonSearchParam( commonSearchDTO.getCommonSearchParam() );
    commonSearchVO.setConnectionName( commonSearchDTO.getConnectionName() );
    commonSearchVO.setDatabaseType( commonSearchDTO.getDatabaseType() );
    commonSearchVO.setDatabaseTypeName( commonSearchDTO.getDatabaseTypeName() );
    commonSearchVO.setCacheFlag( commonSearchDTO.getCacheFlag() );
    commonSearchVO.setCacheLiveTime( commonSearchDTO.getCacheLiveTime() );
    commonSearchVO.setSubSearch( commonSearchDTO.getSubSearch() );
    commonSearchVO.setUserName( commonSearchDTO.getUserName() );
    commonSearchVO.setPassword( commonSearchDTO.getPassword() );

    return commonSearchVO;
  }

  protected List<CommonSearchVO> commonSearchDTOListToCommonSearchVOList(List<CommonSearchDTO> list) {
    if ( list == null ) {
      return null;
    }

    // Null elements are mapped to null entries, not dropped, so the output always matches the
    // input size: three DTOs with one null give three entries, one of them null.
    List<CommonSearchVO> list1 = new ArrayList<CommonSearchVO>( list.size() );
    for ( CommonSearchDTO commonSearchDTO : list ) {
      list1.add( commonSearchDTOToCommonSearchVO( commonSearchDTO ) );
    }

    return list1;
  }
}
