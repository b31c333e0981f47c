/*
 * Implements the language detail mappings: a list of save requests becomes entities, and entities
 * become view objects singly or in lists. The interface declares no single-request method, so the
 * list conversion passes each element to a protected per-item helper. The view list instead reuses
 * the public single-entity method. Both list methods return null for a null list and keep a null
 * entry wherever an input element is null.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysLanguageDetailDO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageDetailSaveParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageDetailVO;

import java.util.ArrayList;
import java.util.List;

/**
 * SysLanguageDetail 转换实现类
 *
 */
public class SysLanguageDetailConvertImpl implements SysLanguageDetailConvert {

    @Override
    public List<SysLanguageDetailDO> toDo(List<SysLanguageDetailSaveParam> params) {
        if ( params == null ) {
            return null;
        }

        // Presized to the request count; every element, null or not, produces one entry, so output
        // index i matches input index i.
        List<SysLanguageDetailDO> list = new ArrayList<SysLanguageDetailDO>( params.size() );
        for ( SysLanguageDetailSaveParam sysLanguageDetailSaveParam : params ) {
            list.add( sysLanguageDetailSaveParamToSysLanguageDetailDO( sysLanguageDetailSaveParam ) );
        }

        return list;
    }

    @Override
    public SysLanguageDetailVO doToVO(SysLanguageDetailDO ado) {
        if ( ado == null ) {
            return null;
        }

        SysLanguageDetailVO sysLanguageDetailVO = new SysLanguageDetailVO();

        // The view copy includes id, tenant, creator and modifier data, the delete flag and the
        // audit data version, none of which the request helper sets.
        sysLanguageDetailVO.setId( ado.getId() );
        sysLanguageDetailVO.setTenantId( ado.getTenantId() );
        sysLanguageDetailVO.setRemark( ado.getRemark() );
        sysLanguageDetailVO.setCreateUserId( ado.getCreateUserId() );
        sysLanguageDetailVO.setCreator( ado.getCreator() );
        sysLanguageDetailVO.setCreateTime( ado.getCreateTime() );
        sysLanguageDetailVO.setModifyUserId( ado.getModifyUserId() );
        sysLanguageDetailVO.setUpdater( ado.getUpdater() );
        sysLanguageDetailVO.setModifyTime( ado.getModifyTime() );
        sysLanguageDetailVO.setDeleteFlag( ado.getDeleteFlag() );
        sysLanguageDetailVO.setAuditDataVersion( ado.getAuditDataVersion() );
        sysLanguageDetailVO.setLangKey( ado.getLangKey() );
        sysLanguageDetailVO.setLangCode( ado.getLangCode() );
        sysLanguageDetailVO.setLangMsg( ado.getLangMsg() );
        sysLanguageDetailVO.setExtString1( ado.getExtString1() );
        sysLanguageDetailVO.setExtString2( ado.getExtString2() );
        sysLanguageDetailVO.setExtString3( ado.getExtString3() );
        sysLanguageDetailVO.setExtString4( ado.getExtString4() );
        sysLanguageDetailVO.setExtString5( ado.getExtString5() );

        return sysLanguageDetailVO;
    }

    @Override
    public List<SysLanguageDetailVO> doToVO(List<SysLanguageDetailDO> ado) {
        if ( ado == null ) {
            return null;
        }

        List<SysLanguageDetailVO> list = new ArrayList<SysLanguageDetailVO>( ado.size() );
        for ( SysLanguageDetailDO sysLanguageDetailDO : ado ) {
            list.add( doToVO( sysLanguageDetailDO ) );
        }

        return list;
    }

    protected SysLanguageDetailDO sysLanguageDetailSaveParamToSysLanguageDetailDO(SysLanguageDetailSaveParam sysLanguageDetailSaveParam) {
        if ( sysLanguageDetailSaveParam == null ) {
            return null;
        }

        SysLanguageDetailDO sysLanguageDetailDO = new SysLanguageDetailDO();

        sysLanguageDetailDO.setLangKey( sysLanguageDetailSaveParam.getLangKey() );
        sysLanguageDetailDO.setLangCode( sysLanguageDetailSaveParam.getLangCode() );
        sysLanguageDetailDO.setLangMsg( sysLanguageDetailSaveParam.getLangMsg() );
        sysLanguageDetailDO.setExtString1( sysLanguageDetailSaveParam.getExtString1() );
        sysLanguageDetailDO.setExtString2( sysLanguageDetailSaveParam.getExtString2() );
        sysLanguageDetailDO.setExtString3( sysLanguageDetailSaveParam.getExtString3() );
        sysLanguageDetailDO.setExtString4( sysLanguageDetailSaveParam.getExtString4() );
        sysLanguageDetailDO.setExtString5( sysLanguageDetailSaveParam.getExtString5() );

        return sysLanguageDetailDO;
    }
}
