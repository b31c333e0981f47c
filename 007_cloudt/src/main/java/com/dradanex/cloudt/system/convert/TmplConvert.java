/*
 * Declares MapStruct conversions for system templates. They map the entity to list and page
 * responses, an edit response and a DTO, and map a save request to the entity. BaseMapperConfig
 * supplies the shared settings, and INSTANCE exposes the implementation.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageMngRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageQueryRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TmplSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface TmplConvert {

    TmplConvert INSTANCE = Mappers.getMapper(TmplConvert.class);

    /**
     * MapStruct maps each list element with do2PageVo, the single-entity method whose source and
     * target types match.
     */
    List<TmplPageMngRespVO> do2VoList(List<SysTmplDO> sysTmplList);

    TmplPageMngRespVO do2PageVo(SysTmplDO tmplDO);

    TmplPageQueryRespVO do2PageQueryVo(SysTmplDO tmplDO);

    TmplEditRespVO do2Vo(SysTmplDO sysTmplDO);

    SysTmplDO vo2Do(TmplSaveVO saveVO);

    SysTmplDTO vo2Dto(SysTmplDO sysTmplDO);

}
