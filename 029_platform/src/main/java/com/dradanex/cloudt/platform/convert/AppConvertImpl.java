/*
 * Converts platform app data by copying fields one by one. It maps create and update request
 * params into SysPlatformAppDO, and maps the DO into the SysPlatformAppVO view. Each method
 * returns null for null input and otherwise fills a new object. The create and update mappings
 * differ: only create copies appCode and appState, so a DO built from an update param never has
 * those two set by this class.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;

public class AppConvertImpl implements AppConvert {

    /**
     * Builds a new DO from a create request. The id and audit fields are not set here.
     */
    @Override
    public SysPlatformAppDO saveParamToDo(AddAppParam param) {
        if (param == null) {
            return null;
        } else {
            SysPlatformAppDO sysPlatformAppDO = new SysPlatformAppDO();
            // appCode is copied only on create. The update mapping below has no such line.
            sysPlatformAppDO.setAppCode(param.getAppCode());
            sysPlatformAppDO.setAppName(param.getAppName());
            sysPlatformAppDO.setAppType(param.getAppType());
            sysPlatformAppDO.setIcon(param.getIcon());
            sysPlatformAppDO.setAppDescribe(param.getAppDescribe());
            // appState is set from the create param. The update mapping never touches it.
            sysPlatformAppDO.setAppState(param.getAppState());
            sysPlatformAppDO.setAppOrder(param.getAppOrder());
            sysPlatformAppDO.setOuterApp(param.getOuterApp());
            sysPlatformAppDO.setAuthType(param.getAuthType());
            sysPlatformAppDO.setUrl(param.getUrl());
            sysPlatformAppDO.setTokenUrl(param.getTokenUrl());
            return sysPlatformAppDO;
        }
    }

    /**
     * Copies the base and audit columns (id, tenant, creator, modifier, times, delete flag, audit
     * version) as well as the app's own fields, so the VO mirrors the stored row.
     */
    @Override
    public SysPlatformAppVO sysPlatformAppDOToSysPlatformAppVO(SysPlatformAppDO sysPlatformAppDO) {
        if (sysPlatformAppDO == null) {
            return null;
        } else {
            SysPlatformAppVO sysPlatformAppVO = new SysPlatformAppVO();
            sysPlatformAppVO.setId(sysPlatformAppDO.getId());
            sysPlatformAppVO.setTenantId(sysPlatformAppDO.getTenantId());
            sysPlatformAppVO.setRemark(sysPlatformAppDO.getRemark());
            sysPlatformAppVO.setCreateUserId(sysPlatformAppDO.getCreateUserId());
            sysPlatformAppVO.setCreator(sysPlatformAppDO.getCreator());
            sysPlatformAppVO.setCreateTime(sysPlatformAppDO.getCreateTime());
            sysPlatformAppVO.setModifyUserId(sysPlatformAppDO.getModifyUserId());
            sysPlatformAppVO.setUpdater(sysPlatformAppDO.getUpdater());
            sysPlatformAppVO.setModifyTime(sysPlatformAppDO.getModifyTime());
            sysPlatformAppVO.setDeleteFlag(sysPlatformAppDO.getDeleteFlag());
            sysPlatformAppVO.setAuditDataVersion(sysPlatformAppDO.getAuditDataVersion());
            sysPlatformAppVO.setAppCode(sysPlatformAppDO.getAppCode());
            sysPlatformAppVO.setAppName(sysPlatformAppDO.getAppName());
            sysPlatformAppVO.setAppType(sysPlatformAppDO.getAppType());
            sysPlatformAppVO.setIcon(sysPlatformAppDO.getIcon());
            sysPlatformAppVO.setAppDescribe(sysPlatformAppDO.getAppDescribe());
            sysPlatformAppVO.setAppState(sysPlatformAppDO.getAppState());
            sysPlatformAppVO.setAppOrder(sysPlatformAppDO.getAppOrder());
            sysPlatformAppVO.setOuterApp(sysPlatformAppDO.getOuterApp());
            sysPlatformAppVO.setAuthType(sysPlatformAppDO.getAuthType());
            sysPlatformAppVO.setUrl(sysPlatformAppDO.getUrl());
            sysPlatformAppVO.setTokenUrl(sysPlatformAppDO.getTokenUrl());
            return sysPlatformAppVO;
        }
    }

    /**
     * Builds a new DO that holds only the editable fields. appCode, appState and id are not set
     * here, so whoever applies the update must supply them.
     */
    @Override
    public SysPlatformAppDO updateParamToDo(UpdateAppParam param) {
        if (param == null) {
            return null;
        } else {
            SysPlatformAppDO sysPlatformAppDO = new SysPlatformAppDO();
            sysPlatformAppDO.setAppName(param.getAppName());
            sysPlatformAppDO.setAppType(param.getAppType());
            sysPlatformAppDO.setIcon(param.getIcon());
            sysPlatformAppDO.setAppDescribe(param.getAppDescribe());
            sysPlatformAppDO.setAppOrder(param.getAppOrder());
            sysPlatformAppDO.setOuterApp(param.getOuterApp());
            sysPlatformAppDO.setAuthType(param.getAuthType());
            sysPlatformAppDO.setUrl(param.getUrl());
            sysPlatformAppDO.setTokenUrl(param.getTokenUrl());
            return sysPlatformAppDO;
        }
    }

}
