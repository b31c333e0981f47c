/*
 * Converts employee group item records between four shapes: the stored entity (DO), the transfer
 * object (DTO), the response view (RespVO) and the save request (SaveVO). Each list method builds
 * its result by calling the matching single-item method for every element, and turning entities
 * into response views goes through the DTO first. A null argument gives null back, or does nothing
 * in the in-place copy. The class holds no state, so one instance can be shared.
 */
package com.dradanex.cloudt.groupitem;

import com.dradanex.cloudt.system.dto.SysEmployeeGroupItemDTO;
import com.dradanex.cloudt.system.dto.req.SysEmployeeGroupItemSaveVO;
import com.dradanex.cloudt.system.dto.resp.SysEmployeeGroupItemRespVO;
import com.dradanex.cloudt.system.model.entity.SysEmployeeGroupItemDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is copied by plain getter-to-setter reference with no type conversion. A property
 * added to both types but not listed in a method stays unset in that method's output.
 */
public class SysEmployeeGroupItemConvertImpl implements SysEmployeeGroupItemConvert {
    @Override
    public SysEmployeeGroupItemRespVO dtoToRespVO(SysEmployeeGroupItemDTO sysEmployeeGroupItemDTO) {
        // A null DTO yields a null response, so callers of the single-item methods must handle a
        // null result.
        if ( sysEmployeeGroupItemDTO == null ) {
            return null;
        }

        SysEmployeeGroupItemRespVO sysEmployeeGroupItemRespVO = new SysEmployeeGroupItemRespVO();

        // The audit and bookkeeping fields (creator, times, tenant, delete flag, audit version)
        // are carried over together with the scope fields, so the response shows the full stored
        // row.
        sysEmployeeGroupItemRespVO.setId( sysEmployeeGroupItemDTO.getId() );
        sysEmployeeGroupItemRespVO.setRemark( sysEmployeeGroupItemDTO.getRemark() );
        sysEmployeeGroupItemRespVO.setCreateUserId( sysEmployeeGroupItemDTO.getCreateUserId() );
        sysEmployeeGroupItemRespVO.setCreator( sysEmployeeGroupItemDTO.getCreator() );
        sysEmployeeGroupItemRespVO.setCreateTime( sysEmployeeGroupItemDTO.getCreateTime() );
        sysEmployeeGroupItemRespVO.setModifyUserId( sysEmployeeGroupItemDTO.getModifyUserId() );
        sysEmployeeGroupItemRespVO.setUpdater( sysEmployeeGroupItemDTO.getUpdater() );
        sysEmployeeGroupItemRespVO.setModifyTime( sysEmployeeGroupItemDTO.getModifyTime() );
        sysEmployeeGroupItemRespVO.setTenantId( sysEmployeeGroupItemDTO.getTenantId() );
        sysEmployeeGroupItemRespVO.setDeleteFlag( sysEmployeeGroupItemDTO.getDeleteFlag() );
        sysEmployeeGroupItemRespVO.setAuditDataVersion( sysEmployeeGroupItemDTO.getAuditDataVersion() );
        sysEmployeeGroupItemRespVO.setEmployeeGroupId( sysEmployeeGroupItemDTO.getEmployeeGroupId() );
        sysEmployeeGroupItemRespVO.setItemScopeType( sysEmployeeGroupItemDTO.getItemScopeType() );
        sysEmployeeGroupItemRespVO.setItemScopeCode( sysEmployeeGroupItemDTO.getItemScopeCode() );
        sysEmployeeGroupItemRespVO.setItemScopeName( sysEmployeeGroupItemDTO.getItemScopeName() );
        sysEmployeeGroupItemRespVO.setItemScopeNameAlias( sysEmployeeGroupItemDTO.getItemScopeNameAlias() );
        sysEmployeeGroupItemRespVO.setItemScopeParentCode( sysEmployeeGroupItemDTO.getItemScopeParentCode() );
        sysEmployeeGroupItemRespVO.setItemScopeParentName( sysEmployeeGroupItemDTO.getItemScopeParentName() );
        sysEmployeeGroupItemRespVO.setItemScopeDescription( sysEmployeeGroupItemDTO.getItemScopeDescription() );
        sysEmployeeGroupItemRespVO.setItemScopeStatus( sysEmployeeGroupItemDTO.getItemScopeStatus() );

        return sysEmployeeGroupItemRespVO;
    }

    @Override
    public List<SysEmployeeGroupItemRespVO> dosToRespVOS(List<SysEmployeeGroupItemDO> sysEmployeeGroupItemDOList) {
        // A null list gives null, while an empty list gives a new empty list.
        if ( sysEmployeeGroupItemDOList == null ) {
            return null;
        }

        // The list is pre-sized to the input. Each element goes through doToDto and then
        // dtoToRespVO, and both return null for null input. For example, [do1, null] becomes
        // [resp1, null].
        List<SysEmployeeGroupItemRespVO> list = new ArrayList<SysEmployeeGroupItemRespVO>( sysEmployeeGroupItemDOList.size() );
        for ( SysEmployeeGroupItemDO sysEmployeeGroupItemDO : sysEmployeeGroupItemDOList ) {
            // Because of this two-step path, any change to the DTO mapping also changes what this
            // list returns.
            list.add( dtoToRespVO( doToDto( sysEmployeeGroupItemDO ) ) );
        }

        return list;
    }

    @Override
    public SysEmployeeGroupItemDTO doToDto(SysEmployeeGroupItemDO domain) {
        if ( domain == null ) {
            return null;
        }

        SysEmployeeGroupItemDTO sysEmployeeGroupItemDTO = new SysEmployeeGroupItemDTO();

        // This copies the same field set that dtoToRespVO reads, so nothing is lost between
        // entity, DTO and response.
        sysEmployeeGroupItemDTO.setId( domain.getId() );
        sysEmployeeGroupItemDTO.setRemark( domain.getRemark() );
        sysEmployeeGroupItemDTO.setCreateUserId( domain.getCreateUserId() );
        sysEmployeeGroupItemDTO.setCreator( domain.getCreator() );
        sysEmployeeGroupItemDTO.setCreateTime( domain.getCreateTime() );
        sysEmployeeGroupItemDTO.setModifyUserId( domain.getModifyUserId() );
        sysEmployeeGroupItemDTO.setUpdater( domain.getUpdater() );
        sysEmployeeGroupItemDTO.setModifyTime( domain.getModifyTime() );
        sysEmployeeGroupItemDTO.setTenantId( domain.getTenantId() );
        sysEmployeeGroupItemDTO.setDeleteFlag( domain.getDeleteFlag() );
        sysEmployeeGroupItemDTO.setAuditDataVersion( domain.getAuditDataVersion() );
        sysEmployeeGroupItemDTO.setEmployeeGroupId( domain.getEmployeeGroupId() );
        sysEmployeeGroupItemDTO.setItemScopeType( domain.getItemScopeType() );
        sysEmployeeGroupItemDTO.setItemScopeCode( domain.getItemScopeCode() );
        sysEmployeeGroupItemDTO.setItemScopeName( domain.getItemScopeName() );
        sysEmployeeGroupItemDTO.setItemScopeNameAlias( domain.getItemScopeNameAlias() );
        sysEmployeeGroupItemDTO.setItemScopeParentCode( domain.getItemScopeParentCode() );
        sysEmployeeGroupItemDTO.setItemScopeParentName( domain.getItemScopeParentName() );
        sysEmployeeGroupItemDTO.setItemScopeDescription( domain.getItemScopeDescription() );
        sysEmployeeGroupItemDTO.setItemScopeStatus( domain.getItemScopeStatus() );

        return sysEmployeeGroupItemDTO;
    }

    @Override
    public List<SysEmployeeGroupItemDTO> dosToDtos(List<SysEmployeeGroupItemDO> dos) {
        if ( dos == null ) {
            return null;
        }

        // A null element becomes a null entry, since doToDto returns null for it.
        List<SysEmployeeGroupItemDTO> list = new ArrayList<SysEmployeeGroupItemDTO>( dos.size() );
        for ( SysEmployeeGroupItemDO sysEmployeeGroupItemDO : dos ) {
            list.add( doToDto( sysEmployeeGroupItemDO ) );
        }

        return list;
    }

    @Override
    public SysEmployeeGroupItemDO saveVoToDO(SysEmployeeGroupItemSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        // The result is a new entity, so any property not set below keeps the entity's default
        // value.
        SysEmployeeGroupItemDO sysEmployeeGroupItemDO = new SysEmployeeGroupItemDO();

        // Only the id, the group id and the scope fields are taken from the request. Remark,
        // creator, modifier, times, tenant, delete flag and audit version are not set here.
        sysEmployeeGroupItemDO.setId( saveVO.getId() );
        sysEmployeeGroupItemDO.setEmployeeGroupId( saveVO.getEmployeeGroupId() );
        sysEmployeeGroupItemDO.setItemScopeType( saveVO.getItemScopeType() );
        sysEmployeeGroupItemDO.setItemScopeCode( saveVO.getItemScopeCode() );
        sysEmployeeGroupItemDO.setItemScopeName( saveVO.getItemScopeName() );
        sysEmployeeGroupItemDO.setItemScopeNameAlias( saveVO.getItemScopeNameAlias() );
        sysEmployeeGroupItemDO.setItemScopeParentCode( saveVO.getItemScopeParentCode() );
        sysEmployeeGroupItemDO.setItemScopeParentName( saveVO.getItemScopeParentName() );
        sysEmployeeGroupItemDO.setItemScopeDescription( saveVO.getItemScopeDescription() );
        sysEmployeeGroupItemDO.setItemScopeStatus( saveVO.getItemScopeStatus() );

        return sysEmployeeGroupItemDO;
    }

    @Override
    public List<SysEmployeeGroupItemDO> saveVosToDOS(List<SysEmployeeGroupItemSaveVO> saveVOS) {
        if ( saveVOS == null ) {
            return null;
        }

        // Null handling matches the other list methods: a null list gives null, and null elements
        // give null entries.
        List<SysEmployeeGroupItemDO> list = new ArrayList<SysEmployeeGroupItemDO>( saveVOS.size() );
        for ( SysEmployeeGroupItemSaveVO sysEmployeeGroupItemSaveVO : saveVOS ) {
            list.add( saveVoToDO( sysEmployeeGroupItemSaveVO ) );
        }

        return list;
    }

    @Override
    public void copySaveParamToDo(SysEmployeeGroupItemSaveVO saveVO, SysEmployeeGroupItemDO topicDO) {
        // A null request leaves the target untouched. topicDO must be non-null whenever the
        // request has a non-null field, because the setters are called on it directly.
        if ( saveVO == null ) {
            return;
        }

        // Each field is written only when the request value is non-null, so null means keep the
        // current value. For example, a request carrying only itemScopeName "X" changes just that
        // name. As a result, this method cannot clear a field to null, and a non-null id in the
        // request replaces the entity's id.
        if ( saveVO.getId() != null ) {
            topicDO.setId( saveVO.getId() );
        }
        if ( saveVO.getEmployeeGroupId() != null ) {
            topicDO.setEmployeeGroupId( saveVO.getEmployeeGroupId() );
        }
        if ( saveVO.getItemScopeType() != null ) {
            topicDO.setItemScopeType( saveVO.getItemScopeType() );
        }
        if ( saveVO.getItemScopeCode() != null ) {
            topicDO.setItemScopeCode( saveVO.getItemScopeCode() );
        }
        if ( saveVO.getItemScopeName() != null ) {
            topicDO.setItemScopeName( saveVO.getItemScopeName() );
        }
        if ( saveVO.getItemScopeNameAlias() != null ) {
            topicDO.setItemScopeNameAlias( saveVO.getItemScopeNameAlias() );
        }
        if ( saveVO.getItemScopeParentCode() != null ) {
            topicDO.setItemScopeParentCode( saveVO.getItemScopeParentCode() );
        }
        if ( saveVO.getItemScopeParentName() != null ) {
            topicDO.setItemScopeParentName( saveVO.getItemScopeParentName() );
        }
        if ( saveVO.getItemScopeDescription() != null ) {
            topicDO.setItemScopeDescription( saveVO.getItemScopeDescription() );
        }
        if ( saveVO.getItemScopeStatus() != null ) {
            topicDO.setItemScopeStatus( saveVO.getItemScopeStatus() );
        }
    }
}
