/*
 * Declares conversions for watermark configuration: an entity becomes a view object, and create or
 * update parameters become entities.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysWatermarkConfigDO;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigCreateParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysWatermarkConfigVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @description: 水印配置
 */
@Mapper
public interface SysWatermarkConfigConvert {

    /**
     * Mappers.getMapper returns the class implementing this interface. Unlike SysVersionConvert
     * and TaxRateConvert, no shared mapper config is named here, so MapStruct's default settings
     * apply.
     */
    SysWatermarkConfigConvert INSTANCE = Mappers.getMapper(SysWatermarkConfigConvert.class);

    /**
     * do-to-vo
     * @param configDO
     * @return
     */
    SysWatermarkConfigVO doToVO(SysWatermarkConfigDO configDO);


    /**
     *  创建参数转工作DO
     * @param createParam
     * @return
     */
    SysWatermarkConfigDO creatParamToDo(SysWatermarkConfigCreateParam createParam);


    /**
     * 修改参数转工作do
     * @param createParam
     * @return
     */
    SysWatermarkConfigDO updateParamToDo(SysWatermarkConfigUpdateParam createParam);
}
