/*
 * Declares the MapStruct mapping contract for language detail rows: a request list to entities,
 * and an entity or entity list to views; no single-request method is declared.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysLanguageDetailDO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageDetailSaveParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageDetailVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * SysLanguageDetail 转换接口类
 *
 */
@Mapper
public interface SysLanguageDetailConvert {

    /**
     * Mappers.getMapper loads the implementation class named after this interface with the Impl
     * suffix.
     */
    SysLanguageDetailConvert INSTANCE = Mappers.getMapper(SysLanguageDetailConvert.class);

    List<SysLanguageDetailDO> toDo(List<SysLanguageDetailSaveParam> params);

    SysLanguageDetailVO doToVO(SysLanguageDetailDO ado);

    List<SysLanguageDetailVO> doToVO(List<SysLanguageDetailDO> ado);
}
