/*
 * Converts UDC headers and UDC values between request parameters, persistence entities and view
 * objects by plain property copying, implementing UdcConvert. Requests flow into entities through
 * saveParamToDo, updateParamToDo and copySaveVo2Do. selectDOToVO carries stored entities out to
 * view objects, audit and tenant columns included. Every method treats a null source as nothing to
 * convert, returning null or leaving the target unchanged, and no value is validated or defaulted
 * here.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformUdcValueDO;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcValueParam;
import com.dradanex.cloudt.platform.model.params.udc.UdcValueSaveVO;
import com.dradanex.cloudt.platform.model.params.udc.UpdateUdcParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueVO;

public class UdcConvertImpl implements UdcConvert {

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

    @Override
    public void copySaveVo2Do(UdcValueSaveVO saveVO, SysPlatformUdcValueDO valueDO) {
        if ( saveVO == null ) {
            return;
        }

        valueDO.setId( saveVO.getId() );
        valueDO.setAppCode( saveVO.getAppCode() );
        valueDO.setUdcCode( saveVO.getUdcCode() );
        valueDO.setUdcValueCode( saveVO.getUdcValueCode() );
        valueDO.setUdcValueName( saveVO.getUdcValueName() );
        valueDO.setUdcOrder( saveVO.getUdcOrder() );
        valueDO.setAllowStart( saveVO.getAllowStart() );
        valueDO.setParentUdcValueCode( saveVO.getParentUdcValueCode() );
    }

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
        sysPlatformUdcValueDO.setUdcOrder( param.getUdcOrder() );
        sysPlatformUdcValueDO.setAllowStart( param.getAllowStart() );
        sysPlatformUdcValueDO.setUdcValueDescribe( param.getUdcValueDescribe() );
        sysPlatformUdcValueDO.setAllowDefault( param.getAllowDefault() );
        sysPlatformUdcValueDO.setParentUdcValueCode( param.getParentUdcValueCode() );

        return sysPlatformUdcValueDO;
    }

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
        sysPlatformUdcValueVO.setUdcOrder( objDo.getUdcOrder() );
        sysPlatformUdcValueVO.setAllowStart( objDo.getAllowStart() );
        sysPlatformUdcValueVO.setUdcValueDescribe( objDo.getUdcValueDescribe() );
        sysPlatformUdcValueVO.setAllowDefault( objDo.getAllowDefault() );
        sysPlatformUdcValueVO.setParentUdcValueCode( objDo.getParentUdcValueCode() );

        return sysPlatformUdcValueVO;
    }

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
