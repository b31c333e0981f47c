/*
 * Implements AppConvert by copying properties one by one between the application parameters, the
 * entity and the view object, with no type conversion. Each method returns null for null input and
 * otherwise builds a new target, so any property it does not copy keeps the target's default
 * value. The create and update mappings carry different field sets, which decides what a caller
 * can change through each path.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;

public class AppConvertImpl implements AppConvert {

    @Override
    public SysPlatformAppDO saveParamToDo(AddAppParam addAppParam) {
        if ( addAppParam == null ) {
            return null;
        }

        // A new entity is built on every call; the id, tenant and audit fields are left unset here
        // and must be filled by whoever persists it.
        SysPlatformAppDO sysPlatformAppDO = new SysPlatformAppDO();

        sysPlatformAppDO.setAppCode( addAppParam.getAppCode() );
        sysPlatformAppDO.setAppName( addAppParam.getAppName() );
        sysPlatformAppDO.setAppType( addAppParam.getAppType() );
        sysPlatformAppDO.setIcon( addAppParam.getIcon() );
        sysPlatformAppDO.setAppDescribe( addAppParam.getAppDescribe() );
        // State and code are copied only on create; updateParamToDo copies neither of them.
        sysPlatformAppDO.setAppState( addAppParam.getAppState() );
        sysPlatformAppDO.setAppOrder( addAppParam.getAppOrder() );
        sysPlatformAppDO.setOuterApp( addAppParam.getOuterApp() );
        sysPlatformAppDO.setAdaptedTerminal( addAppParam.getAdaptedTerminal() );
        sysPlatformAppDO.setAuthType( addAppParam.getAuthType() );
        sysPlatformAppDO.setUrl( addAppParam.getUrl() );
        sysPlatformAppDO.setTokenUrl( addAppParam.getTokenUrl() );

        return sysPlatformAppDO;
    }

    @Override
    public SysPlatformAppVO sysPlatformAppDOToSysPlatformAppVO(SysPlatformAppDO sysPlatformAppDO) {
        if ( sysPlatformAppDO == null ) {
            return null;
        }

        SysPlatformAppVO sysPlatformAppVO = new SysPlatformAppVO();

        // Besides the business fields, the view receives the id, tenant, remark, audit user and
        // time fields, delete flag and audit data version, so callers see the record's metadata as
        // well as the application's own settings.
        sysPlatformAppVO.setId( sysPlatformAppDO.getId() );
        sysPlatformAppVO.setTenantId( sysPlatformAppDO.getTenantId() );
        sysPlatformAppVO.setRemark( sysPlatformAppDO.getRemark() );
        sysPlatformAppVO.setCreateUserId( sysPlatformAppDO.getCreateUserId() );
        sysPlatformAppVO.setCreator( sysPlatformAppDO.getCreator() );
        sysPlatformAppVO.setCreateTime( sysPlatformAppDO.getCreateTime() );
        sysPlatformAppVO.setModifyUserId( sysPlatformAppDO.getModifyUserId() );
        sysPlatformAppVO.setUpdater( sysPlatformAppDO.getUpdater() );
        sysPlatformAppVO.setModifyTime( sysPlatformAppDO.getModifyTime() );
        sysPlatformAppVO.setDeleteFlag( sysPlatformAppDO.getDeleteFlag() );
        sysPlatformAppVO.setAuditDataVersion( sysPlatformAppDO.getAuditDataVersion() );
        sysPlatformAppVO.setAppCode( sysPlatformAppDO.getAppCode() );
        sysPlatformAppVO.setAppName( sysPlatformAppDO.getAppName() );
        sysPlatformAppVO.setAppType( sysPlatformAppDO.getAppType() );
        sysPlatformAppVO.setAdaptedTerminal( sysPlatformAppDO.getAdaptedTerminal() );
        sysPlatformAppVO.setIcon( sysPlatformAppDO.getIcon() );
        sysPlatformAppVO.setAppDescribe( sysPlatformAppDO.getAppDescribe() );
        sysPlatformAppVO.setAppState( sysPlatformAppDO.getAppState() );
        sysPlatformAppVO.setAppOrder( sysPlatformAppDO.getAppOrder() );
        sysPlatformAppVO.setOuterApp( sysPlatformAppDO.getOuterApp() );
        sysPlatformAppVO.setAuthType( sysPlatformAppDO.getAuthType() );
        sysPlatformAppVO.setUrl( sysPlatformAppDO.getUrl() );
        sysPlatformAppVO.setTokenUrl( sysPlatformAppDO.getTokenUrl() );

        return sysPlatformAppVO;
    }

    @Override
    public SysPlatformAppDO updateParamToDo(UpdateAppParam updateParam) {
        if ( updateParam == null ) {
            return null;
        }

        // The result carries no id, app code or app state, so these stay null. A caller merging it
        // into a stored row must supply the id separately and cannot take the code or state from
        // the update parameter.
        SysPlatformAppDO sysPlatformAppDO = new SysPlatformAppDO();

        sysPlatformAppDO.setAppName( updateParam.getAppName() );
        sysPlatformAppDO.setAppType( updateParam.getAppType() );
        sysPlatformAppDO.setIcon( updateParam.getIcon() );
        sysPlatformAppDO.setAppDescribe( updateParam.getAppDescribe() );
        sysPlatformAppDO.setAppOrder( updateParam.getAppOrder() );
        sysPlatformAppDO.setOuterApp( updateParam.getOuterApp() );
        sysPlatformAppDO.setAdaptedTerminal( updateParam.getAdaptedTerminal() );
        sysPlatformAppDO.setAuthType( updateParam.getAuthType() );
        sysPlatformAppDO.setUrl( updateParam.getUrl() );
        sysPlatformAppDO.setTokenUrl( updateParam.getTokenUrl() );

        return sysPlatformAppDO;
    }
}
