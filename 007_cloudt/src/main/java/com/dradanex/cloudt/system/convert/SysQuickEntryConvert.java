/*
 * Declares the MapStruct mappings for quick-entry data: entity to view object, and create or
 * update parameters to a fresh entity. The generated code is in SysQuickEntryConvertImpl.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysQuickEntryDO;
import com.dradanex.cloudt.system.service.param.SysQuickEntryCreateParam;
import com.dradanex.cloudt.system.service.param.SysQuickEntryUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysQuickEntryVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysQuickEntryConvert {

    /**
     * Shared instance loaded by Mappers.getMapper. The two toEntity overloads are chosen by the
     * argument's static type, and each returns a new entity rather than changing an existing one.
     */
    SysQuickEntryConvert INSTANCE = Mappers.getMapper(SysQuickEntryConvert.class);

    /**
     * 将实体对象{@link SysQuickEntryDO}转换为视图对象{@link SysQuickEntryVO}
     */
    SysQuickEntryVO toVO(SysQuickEntryDO sysQuickEntryDO);

    /**
     * 将创建参数{@link SysQuickEntryCreateParam}转换为实体对象{@link SysQuickEntryDO}
     */
    SysQuickEntryDO toEntity(SysQuickEntryCreateParam createParam);

    /**
     * 将更新参数{@link SysQuickEntryUpdateParam}转换为实体对象{@link SysQuickEntryDO}
     */
    SysQuickEntryDO toEntity(SysQuickEntryUpdateParam updateParam);
}
