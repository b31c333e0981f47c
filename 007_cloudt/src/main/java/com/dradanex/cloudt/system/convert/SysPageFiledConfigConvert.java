/*
 * Declares a MapStruct mapper between page-field configuration header and detail entities, their
 * save, update and query view objects, and the export object. MapStruct generates the
 * implementation at build time under the shared BaseMapperConfig. Callers use the static INSTANCE.
 * The overloaded methods are chosen at compile time by argument type.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDO;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDtlDO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigQueryVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigDtlSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigDtlUpdateVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigUpdateVO;
import com.dradanex.cloudt.system.provider.export.param.PageFieldExportBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPageFiledConfigConvert {

    /**
     * Mappers.getMapper loads the generated class named after this interface with an Impl suffix,
     * creating it once when the interface is initialised.
     */
    SysPageFiledConfigConvert INSTANCE = Mappers.getMapper(SysPageFiledConfigConvert.class);

    /**
     * The four voTodo overloads differ only in parameter type; passing an untyped null would be
     * ambiguous.
     */
    SysPageFieldConfigDO voTodo(SysPageFieldConfigSaveVO vo);

    SysPageFieldConfigDtlDO voTodo(SysPageFieldConfigDtlSaveVO vo);

    SysPageFieldConfigDO voTodo(SysPageFieldConfigUpdateVO vo);

    SysPageFieldConfigDtlDO voTodo(SysPageFieldConfigDtlUpdateVO vo);

    SysPageFieldConfigDtlQueryVO doToVo(SysPageFieldConfigDtlDO sdo);

    SysPageFieldConfigQueryVO doToVo(SysPageFieldConfigDO sdo);

    /**
     * Expects a detail query VO, typically the output of doToVo on a detail entity.
     */
    PageFieldExportBO voToExportVo(SysPageFieldConfigDtlQueryVO queryVO);

}
