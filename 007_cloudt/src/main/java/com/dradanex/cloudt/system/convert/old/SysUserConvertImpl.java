/*
 * Converts user entities to view and DTO forms, builds a new entity from creation parameters, and
 * applies update parameters onto an existing entity. Each method returns null, or does nothing,
 * when its source is null. The three returning methods build a fresh object, while updateToDo
 * changes the target it is given.
 */
package com.dradanex.cloudt.system.convert.old;

import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserVO;

public class SysUserConvertImpl implements SysUserConvert {

    @Override
    public SysUserVO doToVo(SysUserDO user) {
        if ( user == null ) {
            return null;
        }

        // The view gets the audit fields (creator, modifier, times, delete flag, data version)
        // plus profile fields; password, expiry time, avatar and locale are not copied here.
        SysUserVO sysUserVO = new SysUserVO();

        sysUserVO.setId( user.getId() );
        sysUserVO.setTenantId( user.getTenantId() );
        sysUserVO.setRemark( user.getRemark() );
        sysUserVO.setCreateUserId( user.getCreateUserId() );
        sysUserVO.setCreator( user.getCreator() );
        sysUserVO.setCreateTime( user.getCreateTime() );
        sysUserVO.setModifyUserId( user.getModifyUserId() );
        sysUserVO.setUpdater( user.getUpdater() );
        sysUserVO.setModifyTime( user.getModifyTime() );
        sysUserVO.setDeleteFlag( user.getDeleteFlag() );
        sysUserVO.setAuditDataVersion( user.getAuditDataVersion() );
        sysUserVO.setUsername( user.getUsername() );
        sysUserVO.setLastName( user.getLastName() );
        sysUserVO.setFirstName( user.getFirstName() );
        sysUserVO.setGender( user.getGender() );
        sysUserVO.setGenderName( user.getGenderName() );
        sysUserVO.setMobile( user.getMobile() );
        sysUserVO.setEmail( user.getEmail() );
        sysUserVO.setEnabled( user.getEnabled() );
        sysUserVO.setLastLoginTime( user.getLastLoginTime() );
        sysUserVO.setSourceType( user.getSourceType() );

        return sysUserVO;
    }

    @Override
    public SysUserDO newToDo(SysUserNewParam newParam) {
        if ( newParam == null ) {
            return null;
        }

        // Only the fields the creation parameter carries are set; id, password, audit fields and
        // the rest stay at the entity's defaults.
        SysUserDO sysUserDO = new SysUserDO();

        sysUserDO.setTenantId( newParam.getTenantId() );
        sysUserDO.setUsername( newParam.getUsername() );
        sysUserDO.setLastName( newParam.getLastName() );
        sysUserDO.setFirstName( newParam.getFirstName() );
        sysUserDO.setMobile( newParam.getMobile() );
        sysUserDO.setEmail( newParam.getEmail() );
        sysUserDO.setEnabled( newParam.getEnabled() );
        sysUserDO.setExpiredTime( newParam.getExpiredTime() );
        sysUserDO.setSourceType( newParam.getSourceType() );

        return sysUserDO;
    }

    @Override
    public void updateToDo(SysUserUpdateParam updateParam, SysUserDO tarDo) {
        // Once updateParam is non-null, tarDo must not be null, because it is dereferenced without
        // a check.
        if ( updateParam == null ) {
            return;
        }

        // Each field is copied only when non-null, so a parameter carrying only a mobile number
        // changes just the mobile. Username and sourceType are never touched by this method.
        if ( updateParam.getTenantId() != null ) {
            tarDo.setTenantId( updateParam.getTenantId() );
        }
        if ( updateParam.getLastName() != null ) {
            tarDo.setLastName( updateParam.getLastName() );
        }
        if ( updateParam.getFirstName() != null ) {
            tarDo.setFirstName( updateParam.getFirstName() );
        }
        if ( updateParam.getMobile() != null ) {
            tarDo.setMobile( updateParam.getMobile() );
        }
        if ( updateParam.getEmail() != null ) {
            tarDo.setEmail( updateParam.getEmail() );
        }
        if ( updateParam.getEnabled() != null ) {
            tarDo.setEnabled( updateParam.getEnabled() );
        }
        if ( updateParam.getExpiredTime() != null ) {
            tarDo.setExpiredTime( updateParam.getExpiredTime() );
        }
    }

    @Override
    public SysUserDTO doToDto(SysUserDO sysUserDO) {
        if ( sysUserDO == null ) {
            return null;
        }

        // The DTO is built through its builder and, unlike the view object, carries password, CAS
        // user id, reset flag, expiry, avatar and locale, but no audit fields.
        SysUserDTO.SysUserDTOBuilder sysUserDTO = SysUserDTO.builder();

        sysUserDTO.id( sysUserDO.getId() );
        sysUserDTO.tenantId( sysUserDO.getTenantId() );
        sysUserDTO.username( sysUserDO.getUsername() );
        sysUserDTO.password( sysUserDO.getPassword() );
        sysUserDTO.lastName( sysUserDO.getLastName() );
        sysUserDTO.firstName( sysUserDO.getFirstName() );
        sysUserDTO.mobile( sysUserDO.getMobile() );
        sysUserDTO.email( sysUserDO.getEmail() );
        sysUserDTO.casUserId( sysUserDO.getCasUserId() );
        sysUserDTO.sourceType( sysUserDO.getSourceType() );
        sysUserDTO.enabled( sysUserDO.getEnabled() );
        sysUserDTO.needReset( sysUserDO.getNeedReset() );
        sysUserDTO.expiredTime( sysUserDO.getExpiredTime() );
        sysUserDTO.avatarUrl( sysUserDO.getAvatarUrl() );
        sysUserDTO.avatarCode( sysUserDO.getAvatarCode() );
        sysUserDTO.remark( sysUserDO.getRemark() );
        sysUserDTO.locale( sysUserDO.getLocale() );

        return sysUserDTO.build();
    }
}
