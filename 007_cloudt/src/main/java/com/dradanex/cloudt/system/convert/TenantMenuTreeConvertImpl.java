/*
 * Implements the tenant menu conversions as plain setter-by-setter copies, with no type conversion
 * or defaulting. Each factory method returns null for a null source and otherwise builds a fresh
 * target. customGroup2Do instead updates the entity it is given. Fields left out of a method's
 * copy list keep the target's default values.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuNodeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuTreeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysMenuSaveDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuTreeDO;

public class TenantMenuTreeConvertImpl implements TenantMenuTreeConvert {

  @Override
  public SysTenantMenuTreeDO saveVo2Do(MenuTreeSaveVO vo) {
    if (vo == null) {
      return null;
    }
    SysTenantMenuTreeDO sysTenantMenuTreeDO = new SysTenantMenuTreeDO();
    // Copies only five fields, so id, icon, sortNo and enabled stay unset on the new entity.
    sysTenantMenuTreeDO.setMenuCode(vo.getMenuCode());
    sysTenantMenuTreeDO.setMenuName(vo.getMenuName());
    sysTenantMenuTreeDO.setNodeType(vo.getNodeType());
    sysTenantMenuTreeDO.setParentMenuCode(vo.getParentMenuCode());
    sysTenantMenuTreeDO.setCustom(vo.getCustom());
    return sysTenantMenuTreeDO;
  }

  @Override
  public SysTenantMenuTreeDO customGroup2Do(CustomMenuGroupSaveVO saveVO,
                                            SysTenantMenuTreeDO menu) {
    // A null source leaves the target unchanged and returns it as it is. A null target with a
    // non-null source throws NullPointerException at the first setter.
    if (saveVO == null) {
      return menu;
    }
    // Every listed field is overwritten even when the source value is null, so a request with no
    // icon clears the stored icon. nodeType and custom are not touched here.
    menu.setId(saveVO.getId());
    menu.setMenuCode(saveVO.getMenuCode());
    menu.setMenuName(saveVO.getMenuName());
    menu.setParentMenuCode(saveVO.getParentMenuCode());
    menu.setIcon(saveVO.getIcon());
    menu.setSortNo(saveVO.getSortNo());
    menu.setEnabled(saveVO.getEnabled());
    return menu;
  }

  @Override
  public CustomMenuEditRespVO do2EditRespVO(SysTenantMenuTreeDO sysMenu) {
    if (sysMenu == null) {
      return null;
    }
    // Leaves out nodeType, which is the only difference from the node detail view below.
    CustomMenuEditRespVO customMenuEditRespVO = new CustomMenuEditRespVO();
    customMenuEditRespVO.setId(sysMenu.getId());
    customMenuEditRespVO.setParentMenuCode(sysMenu.getParentMenuCode());
    customMenuEditRespVO.setMenuCode(sysMenu.getMenuCode());
    customMenuEditRespVO.setMenuName(sysMenu.getMenuName());
    customMenuEditRespVO.setEnabled(sysMenu.getEnabled());
    customMenuEditRespVO.setSortNo(sysMenu.getSortNo());
    customMenuEditRespVO.setIcon(sysMenu.getIcon());
    return customMenuEditRespVO;
  }

  @Override
  public CustomMenuNodeDetailRespVO do2NodeDetailRespVO(SysTenantMenuTreeDO sysMenu) {
    if (sysMenu == null) {
      return null;
    }
    // Copies the same fields as the edit view, plus nodeType.
    CustomMenuNodeDetailRespVO customMenuNodeDetailRespVO = new CustomMenuNodeDetailRespVO();
    customMenuNodeDetailRespVO.setId(sysMenu.getId());
    customMenuNodeDetailRespVO.setNodeType(sysMenu.getNodeType());
    customMenuNodeDetailRespVO.setParentMenuCode(sysMenu.getParentMenuCode());
    customMenuNodeDetailRespVO.setMenuCode(sysMenu.getMenuCode());
    customMenuNodeDetailRespVO.setMenuName(sysMenu.getMenuName());
    customMenuNodeDetailRespVO.setEnabled(sysMenu.getEnabled());
    customMenuNodeDetailRespVO.setSortNo(sysMenu.getSortNo());
    customMenuNodeDetailRespVO.setIcon(sysMenu.getIcon());
    return customMenuNodeDetailRespVO;
  }

  @Override
  public SysPlatformMenusDO dto2do(SysMenuSaveDTO saveDTO) {
    if (saveDTO == null) {
      return null;
    }
    // Copies seven menu fields into a new platform menu entity. No id is copied, so the entity's
    // id keeps its default.
    SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();
    sysPlatformMenusDO.setMenusAppCode(saveDTO.getMenusAppCode());
    sysPlatformMenusDO.setMenusName(saveDTO.getMenusName());
    sysPlatformMenusDO.setMenusCode(saveDTO.getMenusCode());
    sysPlatformMenusDO.setMenusParentCode(saveDTO.getMenusParentCode());
    sysPlatformMenusDO.setMenusRoute(saveDTO.getMenusRoute());
    sysPlatformMenusDO.setMenusIcon(saveDTO.getMenusIcon());
    sysPlatformMenusDO.setOuterLink(saveDTO.getOuterLink());
    return sysPlatformMenusDO;
  }
}
