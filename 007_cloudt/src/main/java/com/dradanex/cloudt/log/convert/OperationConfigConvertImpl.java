/*
 * Copies operation-config values between OperationConfigVO and SysOperationConfigDO. Each
 * direction copies the same seven fields: id, remark, trigger terminal, system model, operation
 * type, operation URL and enabled. Both methods return null for null input instead of an empty
 * object.
 */
package com.dradanex.cloudt.log.convert;

import com.dradanex.cloudt.log.model.vo.resp.OperationConfigVO;
import com.dradanex.cloudt.system.service.model.entity.SysOperationConfigDO;

public class OperationConfigConvertImpl implements OperationConfigConvert {


    /**
     * Any other field of SysOperationConfigDO keeps whatever its no-argument constructor sets,
     * since only these seven are assigned.
     */
    public SysOperationConfigDO saveVo2Do(OperationConfigVO operationConfigVO) {
        if (operationConfigVO == null) {
            return null;
        }
        SysOperationConfigDO sysOperationConfigDO = new SysOperationConfigDO();
        // The id is carried over as given. A VO without an id gives an entity with a null id, and
        // a VO with one gives an entity with that id.
        sysOperationConfigDO.setId(operationConfigVO.getId());
        sysOperationConfigDO.setRemark(operationConfigVO.getRemark());
        sysOperationConfigDO.setTriggerTerminal(operationConfigVO.getTriggerTerminal());
        sysOperationConfigDO.setSysModel(operationConfigVO.getSysModel());
        sysOperationConfigDO.setOperationType(operationConfigVO.getOperationType());
        sysOperationConfigDO.setOperationUrl(operationConfigVO.getOperationUrl());
        sysOperationConfigDO.setEnabled(operationConfigVO.getEnabled());
        return sysOperationConfigDO;
    }

    /**
     * Field values are copied by reference. A VO built here holds the same objects as the entity,
     * not copies.
     */
    public OperationConfigVO do2VO(SysOperationConfigDO sysOperationConfigDO) {
        if (sysOperationConfigDO == null) {
            return null;
        }
        OperationConfigVO operationConfigVO = new OperationConfigVO();
        operationConfigVO.setId(sysOperationConfigDO.getId());
        operationConfigVO.setTriggerTerminal(sysOperationConfigDO.getTriggerTerminal());
        operationConfigVO.setSysModel(sysOperationConfigDO.getSysModel());
        operationConfigVO.setOperationType(sysOperationConfigDO.getOperationType());
        operationConfigVO.setOperationUrl(sysOperationConfigDO.getOperationUrl());
        operationConfigVO.setEnabled(sysOperationConfigDO.getEnabled());
        operationConfigVO.setRemark(sysOperationConfigDO.getRemark());
        return operationConfigVO;
    }
}
