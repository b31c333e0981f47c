/*
 * Converts application data field by field between request parameters, the stored entity and its
 * view object. Each method returns null for null input and otherwise builds a new object, leaving
 * unlisted fields at their defaults.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;

/**
 * Holds no fields, so the shared AppConvert.INSTANCE can be used from any thread.
 */
public class AppConvertImpl implements AppConvert {

  @Override
  public SysPlatformAppDO saveParamToDo(AddAppParam param) {
    // A null add request gives null, not an empty entity.
    if ( param == null ) {
      return null;
    }

    SysPlatformAppDO sysPlatformAppDO = new SysPlatformAppDO();

    // App state is not taken from the request, so it stays unset and must be set by the caller.
    sysPlatformAppDO.setAppCode( param.getAppCode() );
    sysPlatformAppDO.setAppName( param.getAppName() );
    sysPlatformAppDO.setAppType( param.getAppType() );
    sysPlatformAppDO.setAppDescribe( param.getAppDescribe() );
    sysPlatformAppDO.setAppOrder( param.getAppOrder() );

    return sysPlatformAppDO;
  }

  @Override
  public SysPlatformAppVO sysPlatformAppDOToSysPlatformAppVO(SysPlatformAppDO sysPlatformAppVO) {
    if ( sysPlatformAppVO == null ) {
      return null;
    }

    // The suffix 1 keeps this local distinct from the parameter name.
    SysPlatformAppVO sysPlatformAppVO1 = new SysPlatformAppVO();

    // Only id and tenant are copied, not the organisation or security fields copied for API
    // permissions.
    sysPlatformAppVO1.setId( sysPlatformAppVO.getId() );
    sysPlatformAppVO1.setTenantId( sysPlatformAppVO.getTenantId() );
    sysPlatformAppVO1.setRemark( sysPlatformAppVO.getRemark() );
    sysPlatformAppVO1.setCreateUserId( sysPlatformAppVO.getCreateUserId() );
    sysPlatformAppVO1.setCreator( sysPlatformAppVO.getCreator() );
    sysPlatformAppVO1.setCreateTime( sysPlatformAppVO.getCreateTime() );
    sysPlatformAppVO1.setModifyUserId( sysPlatformAppVO.getModifyUserId() );
    sysPlatformAppVO1.setUpdater( sysPlatformAppVO.getUpdater() );
    sysPlatformAppVO1.setModifyTime( sysPlatformAppVO.getModifyTime() );
    sysPlatformAppVO1.setDeleteFlag( sysPlatformAppVO.getDeleteFlag() );
    sysPlatformAppVO1.setAuditDataVersion( sysPlatformAppVO.getAuditDataVersion() );
    sysPlatformAppVO1.setAppCode( sysPlatformAppVO.getAppCode() );
    sysPlatformAppVO1.setAppName( sysPlatformAppVO.getAppName() );
    sysPlatformAppVO1.setAppType( sysPlatformAppVO.getAppType() );
    sysPlatformAppVO1.setAppDescribe( sysPlatformAppVO.getAppDescribe() );
    // App state appears in the view object even though neither request conversion sets it.
    sysPlatformAppVO1.setAppState( sysPlatformAppVO.getAppState() );
    sysPlatformAppVO1.setAppOrder( sysPlatformAppVO.getAppOrder() );

    return sysPlatformAppVO1;
  }

  @Override
  public SysPlatformAppDO updateParamToDo(UpdateAppParam param) {
    // A null update request gives null, not an empty entity.
    if ( param == null ) {
      return null;
    }

    SysPlatformAppDO sysPlatformAppDO = new SysPlatformAppDO();

    // App code and id are not copied, so the returned entity carries only these four editable
    // fields and the caller must attach the id before applying the update.
    sysPlatformAppDO.setAppName( param.getAppName() );
    sysPlatformAppDO.setAppType( param.getAppType() );
    sysPlatformAppDO.setAppDescribe( param.getAppDescribe() );
    sysPlatformAppDO.setAppOrder( param.getAppOrder() );

    return sysPlatformAppDO;
  }
}
