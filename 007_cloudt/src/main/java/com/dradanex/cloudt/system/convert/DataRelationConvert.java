/*
 * Declares the conversions for data relations between save forms, entities, business objects,
 * response objects and query objects. DataRelationConvertImpl implements these conversions.
 * Several methods share a name and differ only in parameter type, so the compiler picks the
 * overload from the argument's static type. A relation entity and a category entity therefore map
 * to the outer response class and its nested Cat class respectively.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.req.DataRelationQueryDTO;
import com.dradanex.cloudt.system.dto.resp.DataRelationRespDTO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstQueryBO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstValueBO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonDataRelationQueryVO;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationInstEditQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataRelationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationConfigRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationInstEditRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationCategoryDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 数据关系的转换类
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface DataRelationConvert {

    /**
     * Mappers.getMapper looks up the class named after this interface with an Impl suffix, which
     * is DataRelationConvertImpl here, and this shared instance is reused by callers.
     */
    DataRelationConvert INSTANCE = Mappers.getMapper(DataRelationConvert.class);

    /**
     * Writes onto the existing entity passed as the mapping target rather than returning a new
     * object.
     */
    void copy(DataRelationSaveVO vo, @MappingTarget SysDataRelationDO entity);

    DataRelationEditRespVO do2EditRespVO(SysDataRelationDO relationDO);

    /**
     * Overload for categories. Passing a SysDataRelationCategoryDO gives the nested Cat type
     * instead of the relation response.
     */
    DataRelationEditRespVO.Cat do2EditRespVO(SysDataRelationCategoryDO categoryDO);

    DataRelationConfigRespVO do2ConfigRespVO(SysDataRelationDO relationDO);

    DataRelationConfigRespVO.Cat do2ConfigRespVO(SysDataRelationCategoryDO categoryDO);

    /**
     * This overload and the one taking CommonDataRelationQueryVO build the same query BO but fill
     * different fields, depending on which query form is passed.
     */
    DataRelationInstQueryBO queryVo2Bo(DataRelationInstEditQueryVO vo);

    /**
     * Maps a list of value BOs to edit responses element by element.
     */
    List<DataRelationInstEditRespVO> bo2RespVo(List<DataRelationInstValueBO> bo);

    DataRelationInstQueryBO queryDto2Bo(DataRelationQueryDTO dto);

    DataRelationRespDTO valueBo2Dto(DataRelationInstValueBO bo);

    DataRelationInstQueryBO queryVo2Bo(CommonDataRelationQueryVO vo);

    CommonDataRelationRespVO valueBo2Vo(DataRelationInstValueBO bo);

}
