/*
 * Declares conversions for data selectors and their groups, both from save forms onto existing
 * entities and from entities to response objects. Two of the conversions write into a target
 * entity passed in, while the others build new response objects from a group or a selector.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataSelectorRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorGroupDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 数据选择器的转换类
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface DataSelectorConverter {

    /**
     * Mappers.getMapper resolves the class named after this interface with an Impl suffix, and
     * this shared instance is reused.
     */
    DataSelectorConverter INSTANCE = Mappers.getMapper(DataSelectorConverter.class);

    /**
     * 拷贝分组信息
     */
    SysDataSelectorGroupDO copyGroup(DataSelectorGroupSaveVO vo, @MappingTarget SysDataSelectorGroupDO entity);

    /**
     * Turns a stored group into its detail response.
     */
    DataSelectorGroupDetailRespVO do2RespVO(SysDataSelectorGroupDO groupDO);

    /**
     * 拷贝数据选择器信息
     */
    void copy(DataSelectorSaveVO saveVO, @MappingTarget SysDataSelectorDO entity);

    /**
     * Builds the common response shape from a selector, which is distinct from the detail shape
     * that do2DetailRespVO returns for the same entity.
     */
    CommonDataSelectorRespVO do2CommonRespVO(SysDataSelectorDO selectorDO);

    DataSelectorDetailRespVO do2DetailRespVO(SysDataSelectorDO selectorDO);
}
