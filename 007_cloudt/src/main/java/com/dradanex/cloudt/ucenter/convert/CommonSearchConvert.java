/*
 * Declares the conversions for a user's common searches: a search parameter into a new entity or
 * onto an existing one, and a page of search DTOs into a page of response VOs. The mapping rules
 * come from the shared BaseMapperConfig, and callers reach the implementation through the static
 * INSTANCE.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.CommonSearchDTO;
import com.dradanex.cloudt.ucenter.api.vo.param.CommonSearchParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.CommonSearchVO;
import com.dradanex.cloudt.ucenter.entity.CommonSearchDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title : CommonSearch </p>
 * <p>Description : 用户的搜索转换器</p>
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface CommonSearchConvert {

    CommonSearchConvert INSTANCE = Mappers.getMapper(CommonSearchConvert.class);


    CommonSearchDO commonSearchParam2CommonSearchDO(CommonSearchParam param);

    CommonSearchDO commonSearchParam2CommonSearchDO(CommonSearchParam param, @MappingTarget CommonSearchDO target);

    PagingVO<CommonSearchVO> commonSearchDTOPagingVO2CommonSearchVOPagingVO(PagingVO<CommonSearchDTO> pagingDTO);

}
