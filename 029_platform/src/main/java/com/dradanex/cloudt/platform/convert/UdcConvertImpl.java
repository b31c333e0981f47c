/*
 * Maps UDC records and UDC values between add, update and save requests, stored entities and view
 * objects. The two saveParamToDo overloads and the two selectDOToVO overloads are chosen by
 * argument type: one of each handles the UDC record, the other a UDC value. Every method except
 * copySaveVo2Do builds a new target and returns null for a null input, while copySaveVo2Do writes
 * into an entity the caller supplies. The add, update and save paths copy different field sets, so
 * the method a caller picks decides which columns it can change.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.params.udc.AddUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcValueParam;
import com.dradanex.cloudt.platform.model.params.udc.UdcValueSaveVO;
import com.dradanex.cloudt.platform.model.params.udc.UpdateUdcParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;

public class UdcConvertImpl implements UdcConvert {

    /**
     * Copies app code, UDC code and name, both permission flags, the description and the parent
     * code; id, tenant and audit fields are not set here.
     */
    @Override
    public SysPlatformUdcDO saveParamToDo(AddUdcParam param) {
        if ( param == null ) {
            return null;
        }

        SysPlatformUdcDO sysPlatformUdcDO = new SysPlatformUdcDO();

        sysPlatformUdcDO.setAppCode( param.getAppCode() );
        sysPlatformUdcDO.setUdcCode( param.getUdcCode() );
        sysPlatformUdcDO.setUdcName( param.getUdcName() );
        sysPlatformUdcDO.setAllowUpdate( param.getAllowUpdate() );
        sysPlatformUdcDO.setAllowAddValue( param.getAllowAddValue() );
        sysPlatformUdcDO.setUdcDescribe( param.getUdcDescribe() );
        sysPlatformUdcDO.setParentUdcCode( param.getParentUdcCode() );

        return sysPlatformUdcDO;
    }

    /**
     * Overwrites the given entity in place and returns nothing. A null saveVO leaves valueDO
     * untouched, while a null valueDO with a non-null saveVO throws NullPointerException at the
     * first setter. Id and remark are copied, so a null id in saveVO clears valueDO's id. The
     * value description and default flag are not touched and keep whatever valueDO already held.
     */
    @Override
    public void copySaveVo2Do(UdcValueSaveVO saveVO, SysPlatformUdcValueDO valueDO) {
        if ( saveVO == null ) {
            return;
        }

        valueDO.setId( saveVO.getId() );
        valueDO.setRemark( saveVO.getRemark() );
        valueDO.setAppCode( saveVO.getAppCode() );
        valueDO.setUdcCode( saveVO.getUdcCode() );
        valueDO.setUdcValueCode( saveVO.getUdcValueCode() );
        valueDO.setUdcValueName( saveVO.getUdcValueName() );
        valueDO.setValueAliasName( saveVO.getValueAliasName() );
        valueDO.setUdcOrder( saveVO.getUdcOrder() );
        valueDO.setAllowStart( saveVO.getAllowStart() );
        valueDO.setParentUdcValueCode( saveVO.getParentUdcValueCode() );
    }

    /**
     * Unlike copySaveVo2Do, this path sets the value description and the default flag but not id
     * or remark, producing a new entity holding only request-supplied values.
     */
    @Override
    public SysPlatformUdcValueDO saveParamToDo(AddUdcValueParam param) {
        if ( param == null ) {
            return null;
        }

        SysPlatformUdcValueDO sysPlatformUdcValueDO = new SysPlatformUdcValueDO();

        sysPlatformUdcValueDO.setAppCode( param.getAppCode() );
        sysPlatformUdcValueDO.setUdcCode( param.getUdcCode() );
        sysPlatformUdcValueDO.setUdcValueCode( param.getUdcValueCode() );
        sysPlatformUdcValueDO.setUdcValueName( param.getUdcValueName() );
        sysPlatformUdcValueDO.setValueAliasName( param.getValueAliasName() );
        sysPlatformUdcValueDO.setUdcOrder( param.getUdcOrder() );
        sysPlatformUdcValueDO.setAllowStart( param.getAllowStart() );
        sysPlatformUdcValueDO.setUdcValueDescribe( param.getUdcValueDescribe() );
        sysPlatformUdcValueDO.setAllowDefault( param.getAllowDefault() );
        sysPlatformUdcValueDO.setParentUdcValueCode( param.getParentUdcValueCode() );

        return sysPlatformUdcValueDO;
    }

    /**
     * The view also receives belongOrgId, tenantOrgId, secBuId, secUserId, secOuId and the audit
     * data, none of which any request mapping in this class sets.
     */
    @Override
    public SysPlatformUdcVO selectDOToVO(SysPlatformUdcDO objDo) {
        if ( objDo == null ) {
            return null;
        }

        SysPlatformUdcVO sysPlatformUdcVO = new SysPlatformUdcVO();

        sysPlatformUdcVO.setId( objDo.getId() );
        sysPlatformUdcVO.setTenantId( objDo.getTenantId() );
        sysPlatformUdcVO.setBelongOrgId( objDo.getBelongOrgId() );
        sysPlatformUdcVO.setTenantOrgId( objDo.getTenantOrgId() );
        sysPlatformUdcVO.setRemark( objDo.getRemark() );
        sysPlatformUdcVO.setCreateUserId( objDo.getCreateUserId() );
        sysPlatformUdcVO.setCreator( objDo.getCreator() );
        sysPlatformUdcVO.setCreateTime( objDo.getCreateTime() );
        sysPlatformUdcVO.setModifyUserId( objDo.getModifyUserId() );
        sysPlatformUdcVO.setUpdater( objDo.getUpdater() );
        sysPlatformUdcVO.setModifyTime( objDo.getModifyTime() );
        sysPlatformUdcVO.setDeleteFlag( objDo.getDeleteFlag() );
        sysPlatformUdcVO.setAuditDataVersion( objDo.getAuditDataVersion() );
        sysPlatformUdcVO.setSecBuId( objDo.getSecBuId() );
        sysPlatformUdcVO.setSecUserId( objDo.getSecUserId() );
        sysPlatformUdcVO.setSecOuId( objDo.getSecOuId() );
        sysPlatformUdcVO.setAppCode( objDo.getAppCode() );
        sysPlatformUdcVO.setUdcCode( objDo.getUdcCode() );
        sysPlatformUdcVO.setUdcName( objDo.getUdcName() );
        sysPlatformUdcVO.setAllowUpdate( objDo.getAllowUpdate() );
        sysPlatformUdcVO.setAllowAddValue( objDo.getAllowAddValue() );
        sysPlatformUdcVO.setParentUdcCode( objDo.getParentUdcCode() );
        sysPlatformUdcVO.setUdcDescribe( objDo.getUdcDescribe() );

        return sysPlatformUdcVO;
    }

    /**
     * Same base, organisation and sec fields as the record view, plus the value code, name, alias,
     * order, start flag, description, default flag and parent value code.
     */
    @Override
    public SysPlatformUdcValueVO selectDOToVO(SysPlatformUdcValueDO objDo) {
        if ( objDo == null ) {
            return null;
        }

        SysPlatformUdcValueVO sysPlatformUdcValueVO = new SysPlatformUdcValueVO();

        sysPlatformUdcValueVO.setId( objDo.getId() );
        sysPlatformUdcValueVO.setTenantId( objDo.getTenantId() );
        sysPlatformUdcValueVO.setBelongOrgId( objDo.getBelongOrgId() );
        sysPlatformUdcValueVO.setTenantOrgId( objDo.getTenantOrgId() );
        sysPlatformUdcValueVO.setRemark( objDo.getRemark() );
        sysPlatformUdcValueVO.setCreateUserId( objDo.getCreateUserId() );
        sysPlatformUdcValueVO.setCreator( objDo.getCreator() );
        sysPlatformUdcValueVO.setCreateTime( objDo.getCreateTime() );
        sysPlatformUdcValueVO.setModifyUserId( objDo.getModifyUserId() );
        sysPlatformUdcValueVO.setUpdater( objDo.getUpdater() );
        sysPlatformUdcValueVO.setModifyTime( objDo.getModifyTime() );
        sysPlatformUdcValueVO.setDeleteFlag( objDo.getDeleteFlag() );
        sysPlatformUdcValueVO.setAuditDataVersion( objDo.getAuditDataVersion() );
        sysPlatformUdcValueVO.setSecBuId( objDo.getSecBuId() );
        sysPlatformUdcValueVO.setSecUserId( objDo.getSecUserId() );
        sysPlatformUdcValueVO.setSecOuId( objDo.getSecOuId() );
        sysPlatformUdcValueVO.setAppCode( objDo.getAppCode() );
        sysPlatformUdcValueVO.setUdcCode( objDo.getUdcCode() );
        sysPlatformUdcValueVO.setUdcValueCode( objDo.getUdcValueCode() );
        sysPlatformUdcValueVO.setUdcValueName( objDo.getUdcValueName() );
        sysPlatformUdcValueVO.setValueAliasName( objDo.getValueAliasName() );
        sysPlatformUdcValueVO.setUdcOrder( objDo.getUdcOrder() );
        sysPlatformUdcValueVO.setAllowStart( objDo.getAllowStart() );
        sysPlatformUdcValueVO.setUdcValueDescribe( objDo.getUdcValueDescribe() );
        sysPlatformUdcValueVO.setAllowDefault( objDo.getAllowDefault() );
        sysPlatformUdcValueVO.setParentUdcValueCode( objDo.getParentUdcValueCode() );

        return sysPlatformUdcValueVO;
    }

    /**
     * Builds a partial entity with only the editable fields: name, both flags, description and
     * parent code. App code, UDC code and id are not set here, so the result carries no identifier
     * of the row it is meant to update.
     */
    @Override
    public SysPlatformUdcDO updateParamToDo(UpdateUdcParam param) {
        if ( param == null ) {
            return null;
        }

        SysPlatformUdcDO sysPlatformUdcDO = new SysPlatformUdcDO();

        sysPlatformUdcDO.setUdcName( param.getUdcName() );
        sysPlatformUdcDO.setAllowUpdate( param.getAllowUpdate() );
        sysPlatformUdcDO.setAllowAddValue( param.getAllowAddValue() );
        sysPlatformUdcDO.setUdcDescribe( param.getUdcDescribe() );
        sysPlatformUdcDO.setParentUdcCode( param.getParentUdcCode() );

        return sysPlatformUdcDO;
    }
}
