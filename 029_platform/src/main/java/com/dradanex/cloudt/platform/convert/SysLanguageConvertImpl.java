/*
 * Converts language entries between the save-request form, the stored entity and the view object,
 * either one item at a time or as lists. Each list method sizes a new list to the input and passes
 * every element to the single-item overload. So a null list gives null, an empty list gives an
 * empty list, and a null element yields a null entry at the same position. Mapping from the
 * request copies only the key, app code, module, feature, default message and the five extension
 * strings.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysLanguageDO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageSaveParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageVO;

import java.util.ArrayList;
import java.util.List;

/**
 * SysLanguage 转换实现类
 *
 */
public class SysLanguageConvertImpl implements SysLanguageConvert {

    /**
     * Id, tenant and audit fields are not set here, so the returned entity holds for them only
     * what its own constructor gives.
     */
    @Override
    public SysLanguageDO toDo(SysLanguageSaveParam param) {
        if ( param == null ) {
            return null;
        }

        SysLanguageDO sysLanguageDO = new SysLanguageDO();

        sysLanguageDO.setLangKey( param.getLangKey() );
        sysLanguageDO.setAppCode( param.getAppCode() );
        sysLanguageDO.setLangModule( param.getLangModule() );
        sysLanguageDO.setLangFeature( param.getLangFeature() );
        sysLanguageDO.setDefaultMsg( param.getDefaultMsg() );
        sysLanguageDO.setExtString1( param.getExtString1() );
        sysLanguageDO.setExtString2( param.getExtString2() );
        sysLanguageDO.setExtString3( param.getExtString3() );
        sysLanguageDO.setExtString4( param.getExtString4() );
        sysLanguageDO.setExtString5( param.getExtString5() );

        return sysLanguageDO;
    }

    @Override
    public List<SysLanguageDO> toDo(List<SysLanguageSaveParam> params) {
        if ( params == null ) {
            return null;
        }

        // Presized to the input count, and each element adds exactly one entry, so for input [p1,
        // null] the result is [do1, null] with positions kept aligned.
        List<SysLanguageDO> list = new ArrayList<SysLanguageDO>( params.size() );
        for ( SysLanguageSaveParam sysLanguageSaveParam : params ) {
            list.add( toDo( sysLanguageSaveParam ) );
        }

        return list;
    }

    @Override
    public SysLanguageVO doToVO(SysLanguageDO ado) {
        if ( ado == null ) {
            return null;
        }

        SysLanguageVO sysLanguageVO = new SysLanguageVO();

        // Unlike the request mapping, the view copy carries id, tenant, the creator and modifier
        // data with their times, the delete flag and the audit data version.
        sysLanguageVO.setId( ado.getId() );
        sysLanguageVO.setTenantId( ado.getTenantId() );
        sysLanguageVO.setRemark( ado.getRemark() );
        sysLanguageVO.setCreateUserId( ado.getCreateUserId() );
        sysLanguageVO.setCreator( ado.getCreator() );
        sysLanguageVO.setCreateTime( ado.getCreateTime() );
        sysLanguageVO.setModifyUserId( ado.getModifyUserId() );
        sysLanguageVO.setUpdater( ado.getUpdater() );
        sysLanguageVO.setModifyTime( ado.getModifyTime() );
        sysLanguageVO.setDeleteFlag( ado.getDeleteFlag() );
        sysLanguageVO.setAuditDataVersion( ado.getAuditDataVersion() );
        sysLanguageVO.setLangKey( ado.getLangKey() );
        sysLanguageVO.setAppCode( ado.getAppCode() );
        sysLanguageVO.setLangModule( ado.getLangModule() );
        sysLanguageVO.setLangFeature( ado.getLangFeature() );
        sysLanguageVO.setDefaultMsg( ado.getDefaultMsg() );
        sysLanguageVO.setExtString1( ado.getExtString1() );
        sysLanguageVO.setExtString2( ado.getExtString2() );
        sysLanguageVO.setExtString3( ado.getExtString3() );
        sysLanguageVO.setExtString4( ado.getExtString4() );
        sysLanguageVO.setExtString5( ado.getExtString5() );

        return sysLanguageVO;
    }

    @Override
    public List<SysLanguageVO> doToVO(List<SysLanguageDO> ado) {
        if ( ado == null ) {
            return null;
        }

        List<SysLanguageVO> list = new ArrayList<SysLanguageVO>( ado.size() );
        for ( SysLanguageDO sysLanguageDO : ado ) {
            list.add( doToVO( sysLanguageDO ) );
        }

        return list;
    }

}
