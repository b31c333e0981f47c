/*
 * Declares MapStruct conversions between the tenant menu tree entity and its save and response
 * objects, plus one from a menu save DTO to the platform menu entity. MapStruct builds the
 * implementation with the shared BaseMapperConfig settings, and callers reach it through INSTANCE.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuNodeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuTreeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysMenuSaveDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuTreeDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface TenantMenuTreeConvert {

    TenantMenuTreeConvert INSTANCE = Mappers.getMapper(TenantMenuTreeConvert.class);

    SysTenantMenuTreeDO saveVo2Do(MenuTreeSaveVO vo);

    /**
     * Writes into the entity passed as the target instead of creating one, and returns that same
     * object.
     */
    SysTenantMenuTreeDO customGroup2Do(CustomMenuGroupSaveVO saveVO,
                                       @MappingTarget SysTenantMenuTreeDO menu);

    CustomMenuEditRespVO do2EditRespVO(SysTenantMenuTreeDO sysMenu);

    CustomMenuNodeDetailRespVO do2NodeDetailRespVO(SysTenantMenuTreeDO sysMenu);

    SysPlatformMenusDO dto2do(SysMenuSaveDTO sysMenuSaveDTO);
}
