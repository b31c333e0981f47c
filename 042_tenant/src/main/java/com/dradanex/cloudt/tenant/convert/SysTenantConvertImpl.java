/*
 * Copies tenant data field by field between the create and update request parameters, the stored
 * tenant entity, a view object and a transfer object. Requests come in through saveParam2Do, which
 * builds a fresh entity, or through convertUpdateParam, which overwrites an entity the caller
 * already holds. Entities go out through doToVO and do2Dto. The methods share no state and need no
 * call order, and each treats a null source as nothing to convert.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantCreateParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantUpdateParam;

public class SysTenantConvertImpl implements SysTenantConvert {

    /**
     * The class holds no fields, so any instance behaves the same and a single one can be reused
     * across calls.
     */
    public SysTenantConvertImpl() {
    }

    @Override
    public SysTenantDO saveParam2Do(SysTenantCreateParam createParam) {
        // A null parameter yields null rather than an empty entity, so callers must check the
        // result before using it.
        if (createParam == null) {
            return null;
        } else {
            SysTenantDO sysTenantDO = new SysTenantDO();
            sysTenantDO.setRemark(createParam.getRemark());
            sysTenantDO.setTenantCode(createParam.getTenantCode());
            sysTenantDO.setTenantName(createParam.getTenantName());
            sysTenantDO.setAdminAccount(createParam.getAdminAccount());
            sysTenantDO.setEnabled(createParam.getEnabled());
            sysTenantDO.setLinkman(createParam.getLinkman());
            sysTenantDO.setContactNumber(createParam.getContactNumber());
            sysTenantDO.setAddress(createParam.getAddress());
            sysTenantDO.setTenantIsolation(createParam.getTenantIsolation());
            sysTenantDO.setSchemaName(createParam.getSchemaName());
            sysTenantDO.setTenantDomain(createParam.getTenantDomain());
            sysTenantDO.setCustomDomain(createParam.getCustomDomain());
            sysTenantDO.setIndustry(createParam.getIndustry());
            sysTenantDO.setCustomer(createParam.getCustomer());
            return sysTenantDO;
        }
    }

    @Override
    public void convertUpdateParam(SysTenantUpdateParam updateParam, SysTenantDO tenantDO) {
        // With a null updateParam the entity is left exactly as it was.
        if (updateParam != null) {
            tenantDO.setId(updateParam.getId());
            tenantDO.setRemark(updateParam.getRemark());
            tenantDO.setTenantCode(updateParam.getTenantCode());
            tenantDO.setTenantName(updateParam.getTenantName());
            tenantDO.setAdminAccount(updateParam.getAdminAccount());
            tenantDO.setEnabled(updateParam.getEnabled());
            tenantDO.setLinkman(updateParam.getLinkman());
            tenantDO.setContactNumber(updateParam.getContactNumber());
            tenantDO.setAddress(updateParam.getAddress());
            tenantDO.setTenantIsolation(updateParam.getTenantIsolation());
            tenantDO.setSchemaName(updateParam.getSchemaName());
            tenantDO.setTenantDomain(updateParam.getTenantDomain());
            tenantDO.setCustomDomain(updateParam.getCustomDomain());
            tenantDO.setIndustry(updateParam.getIndustry());
            tenantDO.setCustomer(updateParam.getCustomer());
        }
    }

    @Override
    public SysTenantVO doToVO(SysTenantDO sysTenantDO) {
        if (sysTenantDO == null) {
            return null;
        } else {
            SysTenantVO sysTenantVO = new SysTenantVO();
            sysTenantVO.setId(sysTenantDO.getId());
            sysTenantVO.setTenantCode(sysTenantDO.getTenantCode());
            sysTenantVO.setTenantName(sysTenantDO.getTenantName());
            sysTenantVO.setEnabled(sysTenantDO.getEnabled());
            sysTenantVO.setAdminAccount(sysTenantDO.getAdminAccount());
            sysTenantVO.setLinkman(sysTenantDO.getLinkman());
            sysTenantVO.setContactNumber(sysTenantDO.getContactNumber());
            sysTenantVO.setAddress(sysTenantDO.getAddress());
            sysTenantVO.setTenantIsolation(sysTenantDO.getTenantIsolation());
            sysTenantVO.setDbInitialized(sysTenantDO.getDbInitialized());
            sysTenantVO.setSchemaName(sysTenantDO.getSchemaName());
            sysTenantVO.setTenantDomain(sysTenantDO.getTenantDomain());
            sysTenantVO.setCustomDomain(sysTenantDO.getCustomDomain());
            sysTenantVO.setIndustry(sysTenantDO.getIndustry());
            sysTenantVO.setCustomer(sysTenantDO.getCustomer());
            sysTenantVO.setRemark(sysTenantDO.getRemark());
            sysTenantVO.setCreateTime(sysTenantDO.getCreateTime());
            sysTenantVO.setCreator(sysTenantDO.getCreator());
            sysTenantVO.setModifyTime(sysTenantDO.getModifyTime());
            sysTenantVO.setUpdater(sysTenantDO.getUpdater());
            return sysTenantVO;
        }
    }

    @Override
    public SysTenantDTO do2Dto(SysTenantDO sysTenantDO) {
        if (sysTenantDO == null) {
            return null;
        } else {
            SysTenantDTO sysTenantDTO = new SysTenantDTO();
            sysTenantDTO.setId(sysTenantDO.getId());
            sysTenantDTO.setTenantCode(sysTenantDO.getTenantCode());
            sysTenantDTO.setTenantName(sysTenantDO.getTenantName());
            sysTenantDTO.setSysUserId(sysTenantDO.getSysUserId());
            sysTenantDTO.setDbInitialized(sysTenantDO.getDbInitialized());
            sysTenantDTO.setTenantDomain(sysTenantDO.getTenantDomain());
            sysTenantDTO.setCustomDomain(sysTenantDO.getCustomDomain());
            sysTenantDTO.setSchemaName(sysTenantDO.getSchemaName());
            sysTenantDTO.setIndustry(sysTenantDO.getIndustry());
            sysTenantDTO.setCustomer(sysTenantDO.getCustomer());
            return sysTenantDTO;
        }
    }
}
