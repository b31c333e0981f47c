/*
 * Maps tenant datasource data: saveVo2Do creates an entity from a save request, copySaveVo2Do
 * overwrites an existing entity with the same nine fields, and do2RespVO turns an entity into a
 * response. None of the methods keep state between calls, and each does nothing useful with a null
 * source.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.tenant.model.entity.SysTenantDatasourceDO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceRespVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceSaveVO;

/**
 * @description 租户数据源转换类
 */
public class SysTenantDatasourceConvertImpl implements SysTenantDatasourceConvert {
    @Override
    public SysTenantDatasourceDO saveVo2Do(SysTenantDatasourceSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        } else {
            SysTenantDatasourceDO sysTenantDatasourceDO = new SysTenantDatasourceDO();
            sysTenantDatasourceDO.setSysTenantId(saveVO.getSysTenantId());
            sysTenantDatasourceDO.setAppCode(saveVO.getAppCode());
            sysTenantDatasourceDO.setUseDef(saveVO.getUseDef());
            sysTenantDatasourceDO.setDsUrl(saveVO.getDsUrl());
            sysTenantDatasourceDO.setDsUsername(saveVO.getDsUsername());
            sysTenantDatasourceDO.setDsPassword(saveVO.getDsPassword());
            sysTenantDatasourceDO.setDsDriver(saveVO.getDsDriver());
            sysTenantDatasourceDO.setDsPoolProp(saveVO.getDsPoolProp());
            sysTenantDatasourceDO.setEnabled(saveVO.getEnabled());
            return sysTenantDatasourceDO;
        }
    }

    @Override
    public void copySaveVo2Do(SysTenantDatasourceSaveVO saveVO, SysTenantDatasourceDO datasourceDO) {
        // A null request leaves the target unchanged.
        if (saveVO == null) {
            return;
        }
        datasourceDO.setSysTenantId(saveVO.getSysTenantId());
        datasourceDO.setAppCode(saveVO.getAppCode());
        datasourceDO.setUseDef(saveVO.getUseDef());
        datasourceDO.setDsUrl(saveVO.getDsUrl());
        datasourceDO.setDsUsername(saveVO.getDsUsername());
        datasourceDO.setDsPassword(saveVO.getDsPassword());
        datasourceDO.setDsDriver(saveVO.getDsDriver());
        datasourceDO.setDsPoolProp(saveVO.getDsPoolProp());
        datasourceDO.setEnabled(saveVO.getEnabled());
    }

    @Override
    public SysTenantDatasourceRespVO do2RespVO(SysTenantDatasourceDO datasourceDO) {
        if (datasourceDO == null) {
            return null;
        }
        SysTenantDatasourceRespVO sysTenantDatasourceRespVO = new SysTenantDatasourceRespVO();
        sysTenantDatasourceRespVO.setId(datasourceDO.getId());
        sysTenantDatasourceRespVO.setDsUrl(datasourceDO.getDsUrl());
        sysTenantDatasourceRespVO.setDsUsername(datasourceDO.getDsUsername());
        sysTenantDatasourceRespVO.setDsPassword(datasourceDO.getDsPassword());
        sysTenantDatasourceRespVO.setDsDriver(datasourceDO.getDsDriver());
        sysTenantDatasourceRespVO.setDsPoolProp(datasourceDO.getDsPoolProp());
        sysTenantDatasourceRespVO.setEnabled(datasourceDO.getEnabled());
        sysTenantDatasourceRespVO.setUseDef(datasourceDO.getUseDef());
        return sysTenantDatasourceRespVO;
    }
}
