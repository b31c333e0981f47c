/*
 * Copies SysRoleOu data between the create and update parameter objects, the SysRoleOuDO entity
 * and the SysRoleOuVO view, one getter feeding one setter. toRoleOu builds a new entity from a
 * create parameter, and toRoleOuList applies toRoleOu to each element. updateRoleOu writes an
 * update parameter into an entity the caller already holds, and toRoleOuVO builds a view from an
 * entity. The class holds no fields, so calls share no state.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysRoleOuDO;
import com.dradanex.cloudt.system.service.param.SysRoleOuCreateParam;
import com.dradanex.cloudt.system.service.param.SysRoleOuUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysRoleOuVO;

import java.util.ArrayList;
import java.util.List;

public class SysRoleOuConvertImpl implements SysRoleOuConvert {

    /**
     * Returns null for a null parameter. Otherwise every value is taken from the parameter as
     * given, including id, tenantId and audit fields such as createTime and deleteFlag, so
     * whatever the caller set there reaches the entity.
     */
    @Override
    public SysRoleOuDO toRoleOu(SysRoleOuCreateParam param) {
        if ( param == null ) {
            return null;
        }

        SysRoleOuDO sysRoleOuDO = new SysRoleOuDO();

        // The copies down to secOuId carry the identity, tenant, audit and sec* fields; the ones
        // after carry the Ou, role and user details.
        sysRoleOuDO.setId( param.getId() );
        sysRoleOuDO.setTenantId( param.getTenantId() );
        sysRoleOuDO.setRemark( param.getRemark() );
        sysRoleOuDO.setCreateUserId( param.getCreateUserId() );
        sysRoleOuDO.setCreator( param.getCreator() );
        sysRoleOuDO.setCreateTime( param.getCreateTime() );
        sysRoleOuDO.setModifyUserId( param.getModifyUserId() );
        sysRoleOuDO.setUpdater( param.getUpdater() );
        sysRoleOuDO.setModifyTime( param.getModifyTime() );
        sysRoleOuDO.setDeleteFlag( param.getDeleteFlag() );
        sysRoleOuDO.setAuditDataVersion( param.getAuditDataVersion() );
        sysRoleOuDO.setSecBuId( param.getSecBuId() );
        sysRoleOuDO.setSecUserId( param.getSecUserId() );
        sysRoleOuDO.setSecOuId( param.getSecOuId() );
        sysRoleOuDO.setOuId( param.getOuId() );
        sysRoleOuDO.setOuName( param.getOuName() );
        sysRoleOuDO.setRoleId( param.getRoleId() );
        sysRoleOuDO.setRoleName( param.getRoleName() );
        sysRoleOuDO.setRoleType( param.getRoleType() );
        sysRoleOuDO.setUsername( param.getUsername() );
        sysRoleOuDO.setLastName( param.getLastName() );
        sysRoleOuDO.setFirstName( param.getFirstName() );
        sysRoleOuDO.setUserId( param.getUserId() );

        return sysRoleOuDO;
    }

    /**
     * Keeps size and order: three parameters give three entities at the same positions. A null
     * element becomes a null entry, because toRoleOu returns null for it. A null list gives null
     * rather than an empty list, while an empty list gives a new empty list.
     */
    @Override
    public List<SysRoleOuDO> toRoleOuList(List<SysRoleOuCreateParam> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input length up front, so the list does not have to grow while it is
        // filled.
        List<SysRoleOuDO> list1 = new ArrayList<SysRoleOuDO>( list.size() );
        for ( SysRoleOuCreateParam sysRoleOuCreateParam : list ) {
            list1.add( toRoleOu( sysRoleOuCreateParam ) );
        }

        return list1;
    }

    /**
     * Writes ten fields into the given entity in place and returns nothing; its tenant, audit and
     * sec* fields are not touched. Each of the ten setters gets the parameter's value even when
     * that value is null. A null parameter makes the call a no-op, but a null entity with a
     * non-null parameter throws NullPointerException at the first setter.
     */
    @Override
    public void updateRoleOu(SysRoleOuUpdateParam param, SysRoleOuDO sysRoleOuDO) {
        if ( param == null ) {
            return;
        }

        // id is among the copied fields, so the parameter's id replaces the entity's id.
        sysRoleOuDO.setId( param.getId() );
        sysRoleOuDO.setOuId( param.getOuId() );
        sysRoleOuDO.setOuName( param.getOuName() );
        sysRoleOuDO.setRoleId( param.getRoleId() );
        sysRoleOuDO.setRoleName( param.getRoleName() );
        sysRoleOuDO.setRoleType( param.getRoleType() );
        sysRoleOuDO.setUsername( param.getUsername() );
        sysRoleOuDO.setLastName( param.getLastName() );
        sysRoleOuDO.setFirstName( param.getFirstName() );
        sysRoleOuDO.setUserId( param.getUserId() );
    }

    /**
     * Works like toRoleOu in the other direction. A null entity gives null; otherwise the same 23
     * properties go into a new view, user and role details first, then tenant, audit and sec*
     * fields.
     */
    @Override
    public SysRoleOuVO toRoleOuVO(SysRoleOuDO sysRoleOuDO) {
        if ( sysRoleOuDO == null ) {
            return null;
        }

        SysRoleOuVO sysRoleOuVO = new SysRoleOuVO();

        sysRoleOuVO.setId( sysRoleOuDO.getId() );
        sysRoleOuVO.setOuId( sysRoleOuDO.getOuId() );
        sysRoleOuVO.setOuName( sysRoleOuDO.getOuName() );
        sysRoleOuVO.setRoleId( sysRoleOuDO.getRoleId() );
        sysRoleOuVO.setRoleName( sysRoleOuDO.getRoleName() );
        sysRoleOuVO.setRoleType( sysRoleOuDO.getRoleType() );
        sysRoleOuVO.setUsername( sysRoleOuDO.getUsername() );
        sysRoleOuVO.setLastName( sysRoleOuDO.getLastName() );
        sysRoleOuVO.setFirstName( sysRoleOuDO.getFirstName() );
        sysRoleOuVO.setUserId( sysRoleOuDO.getUserId() );
        sysRoleOuVO.setTenantId( sysRoleOuDO.getTenantId() );
        sysRoleOuVO.setRemark( sysRoleOuDO.getRemark() );
        sysRoleOuVO.setCreateUserId( sysRoleOuDO.getCreateUserId() );
        sysRoleOuVO.setCreator( sysRoleOuDO.getCreator() );
        sysRoleOuVO.setCreateTime( sysRoleOuDO.getCreateTime() );
        sysRoleOuVO.setModifyUserId( sysRoleOuDO.getModifyUserId() );
        sysRoleOuVO.setUpdater( sysRoleOuDO.getUpdater() );
        sysRoleOuVO.setModifyTime( sysRoleOuDO.getModifyTime() );
        sysRoleOuVO.setDeleteFlag( sysRoleOuDO.getDeleteFlag() );
        sysRoleOuVO.setAuditDataVersion( sysRoleOuDO.getAuditDataVersion() );
        sysRoleOuVO.setSecBuId( sysRoleOuDO.getSecBuId() );
        sysRoleOuVO.setSecUserId( sysRoleOuDO.getSecUserId() );
        sysRoleOuVO.setSecOuId( sysRoleOuDO.getSecOuId() );

        return sysRoleOuVO;
    }
}
