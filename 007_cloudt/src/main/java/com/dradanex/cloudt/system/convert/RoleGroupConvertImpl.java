/*
 * Copies role-group fields by hand between SysRoleGroupDO, the save view and the two response
 * views, with no shared state. Reads go from entity to view. Writes either build a new entity or
 * overwrite an existing one. A null source gives null or, for the in-place copy, no change.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleGroupSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleGroupDO;

public class RoleGroupConvertImpl implements RoleGroupConvert {

    /**
     * The page row includes createTime. do2DetailRespVO below sets no creation time on its view.
     */
    @Override
    public RoleGroupPageRespVO do2PageRespVO(SysRoleGroupDO roleGroupDO) {
        if ( roleGroupDO == null ) {
            return null;
        }

        RoleGroupPageRespVO roleGroupPageRespVO = new RoleGroupPageRespVO();

        roleGroupPageRespVO.setId( roleGroupDO.getId() );
        roleGroupPageRespVO.setGroupCode( roleGroupDO.getGroupCode() );
        roleGroupPageRespVO.setGroupName( roleGroupDO.getGroupName() );
        roleGroupPageRespVO.setEnabled( roleGroupDO.getEnabled() );
        roleGroupPageRespVO.setDescription( roleGroupDO.getDescription() );
        roleGroupPageRespVO.setCreateTime( roleGroupDO.getCreateTime() );

        return roleGroupPageRespVO;
    }

    @Override
    public RoleGroupDetailRespVO do2DetailRespVO(SysRoleGroupDO roleGroupDO) {
        if ( roleGroupDO == null ) {
            return null;
        }

        RoleGroupDetailRespVO roleGroupDetailRespVO = new RoleGroupDetailRespVO();

        roleGroupDetailRespVO.setId( roleGroupDO.getId() );
        roleGroupDetailRespVO.setGroupCode( roleGroupDO.getGroupCode() );
        roleGroupDetailRespVO.setGroupName( roleGroupDO.getGroupName() );
        roleGroupDetailRespVO.setEnabled( roleGroupDO.getEnabled() );
        roleGroupDetailRespVO.setDescription( roleGroupDO.getDescription() );

        return roleGroupDetailRespVO;
    }

    /**
     * The id is taken from the request as it is, null included, and no audit fields are set on the
     * new entity.
     */
    @Override
    public SysRoleGroupDO saveVo2DO(RoleGroupSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysRoleGroupDO sysRoleGroupDO = new SysRoleGroupDO();

        sysRoleGroupDO.setId( saveVO.getId() );
        sysRoleGroupDO.setGroupCode( saveVO.getGroupCode() );
        sysRoleGroupDO.setGroupName( saveVO.getGroupName() );
        sysRoleGroupDO.setEnabled( saveVO.getEnabled() );
        sysRoleGroupDO.setDescription( saveVO.getDescription() );

        return sysRoleGroupDO;
    }

    /**
     * Every field, id included, is overwritten with the request's value even when that value is
     * null. roleDO must be non-null whenever saveVO is, or the first setter throws
     * NullPointerException.
     */
    @Override
    public void copySaveVO(RoleGroupSaveVO saveVO, SysRoleGroupDO roleDO) {
        if ( saveVO == null ) {
            return;
        }

        roleDO.setId( saveVO.getId() );
        roleDO.setGroupCode( saveVO.getGroupCode() );
        roleDO.setGroupName( saveVO.getGroupName() );
        roleDO.setEnabled( saveVO.getEnabled() );
        roleDO.setDescription( saveVO.getDescription() );
    }
}
