/*
 * Hand-written field-by-field copies that implement SysDataModifyLogConvert. Every method returns
 * null for a null input; copySaveParamToDo instead returns and leaves the target untouched. List
 * methods build a new list sized to the input and convert each element with the matching
 * single-object method, so a null element becomes a null entry and an empty list gives an empty
 * list. Reads go entity to DTO to response VO and carry the audit fields. Writes go save VO to
 * entity and carry only the modify-log fields and the modify person and date.
 */
package com.dradanex.cloudt.datadiff.log.domain;

import com.dradanex.cloudt.datadiff.log.entity.SysDataModifyLogDO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogSaveVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogRespVO;
import com.dradanex.cloudt.system.dto.SysDataModifyLogDTO;

import java.util.ArrayList;
import java.util.List;

public class SysDataModifyLogConvertImpl implements SysDataModifyLogConvert {

    /**
     * The DTO's id, audit, tenant, delete-flag and log fields are each copied across unchanged.
     */
    @Override
    public SysDataModifyLogRespVO dtoToRespVO(SysDataModifyLogDTO domain) {
        if (domain == null) {
            return null;
        }
        SysDataModifyLogRespVO sysDataModifyLogRespVO = new SysDataModifyLogRespVO();
        sysDataModifyLogRespVO.setId(domain.getId());
        sysDataModifyLogRespVO.setRemark(domain.getRemark());
        sysDataModifyLogRespVO.setCreateUserId(domain.getCreateUserId());
        sysDataModifyLogRespVO.setCreator(domain.getCreator());
        sysDataModifyLogRespVO.setCreateTime(domain.getCreateTime());
        sysDataModifyLogRespVO.setModifyUserId(domain.getModifyUserId());
        sysDataModifyLogRespVO.setUpdater(domain.getUpdater());
        sysDataModifyLogRespVO.setModifyTime(domain.getModifyTime());
        sysDataModifyLogRespVO.setTenantId(domain.getTenantId());
        sysDataModifyLogRespVO.setDeleteFlag(domain.getDeleteFlag());
        sysDataModifyLogRespVO.setAuditDataVersion(domain.getAuditDataVersion());
        sysDataModifyLogRespVO.setMasType(domain.getMasType());
        sysDataModifyLogRespVO.setMasId(domain.getMasId());
        sysDataModifyLogRespVO.setDataId(domain.getDataId());
        sysDataModifyLogRespVO.setDataCode(domain.getDataCode());
        sysDataModifyLogRespVO.setModifyContentJson(domain.getModifyContentJson());
        return sysDataModifyLogRespVO;
    }

    @Override
    public List<SysDataModifyLogRespVO> dosToRespVOS(List<SysDataModifyLogDO> list) {
        if (list == null) {
            return null;
        }
        List<SysDataModifyLogRespVO> list1 = new ArrayList<SysDataModifyLogRespVO>(list.size());
        for (SysDataModifyLogDO sysDataModifyLogDO : list) {
            // Goes through doToDto first, so a null entity yields a null DTO and then a null
            // response VO instead of failing.
            list1.add(dtoToRespVO(doToDto(sysDataModifyLogDO)));
        }
        return list1;
    }

    /**
     * Copies the audit fields (creator, updater, times, tenant, delete flag, version) along with
     * the log fields. The modify person and modify date that saveVoToDO sets are not copied here.
     */
    @Override
    public SysDataModifyLogDTO doToDto(SysDataModifyLogDO domain) {
        if (domain == null) {
            return null;
        }
        SysDataModifyLogDTO sysDataModifyLogDTO = new SysDataModifyLogDTO();
        sysDataModifyLogDTO.setId(domain.getId());
        sysDataModifyLogDTO.setRemark(domain.getRemark());
        sysDataModifyLogDTO.setCreateUserId(domain.getCreateUserId());
        sysDataModifyLogDTO.setCreator(domain.getCreator());
        sysDataModifyLogDTO.setCreateTime(domain.getCreateTime());
        sysDataModifyLogDTO.setModifyUserId(domain.getModifyUserId());
        sysDataModifyLogDTO.setUpdater(domain.getUpdater());
        sysDataModifyLogDTO.setModifyTime(domain.getModifyTime());
        sysDataModifyLogDTO.setTenantId(domain.getTenantId());
        sysDataModifyLogDTO.setDeleteFlag(domain.getDeleteFlag());
        sysDataModifyLogDTO.setAuditDataVersion(domain.getAuditDataVersion());
        sysDataModifyLogDTO.setDataCode(domain.getDataCode());
        sysDataModifyLogDTO.setDataId(domain.getDataId());
        sysDataModifyLogDTO.setMasId(domain.getMasId());
        sysDataModifyLogDTO.setMasType(domain.getMasType());
        sysDataModifyLogDTO.setModifyContentJson(domain.getModifyContentJson());
        return sysDataModifyLogDTO;
    }

    /**
     * Keeps input order. For example, a list [a, null, b] becomes [dto(a), null, dto(b)].
     */
    @Override
    public List<SysDataModifyLogDTO> dosToDtos(List<SysDataModifyLogDO> list) {
        if (list == null) {
            return null;
        }
        List<SysDataModifyLogDTO> list1 = new ArrayList<SysDataModifyLogDTO>(list.size());
        for (SysDataModifyLogDO sysDataModifyLogDO : list) {
            list1.add(doToDto(sysDataModifyLogDO));
        }
        return list1;
    }

    /**
     * The result gets only the id, log fields and modify person and date. Audit fields such as
     * creator and tenant stay at the entity's defaults.
     */
    @Override
    public SysDataModifyLogDO saveVoToDO(SysDataModifyLogSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }
        SysDataModifyLogDO sysDataModifyLogDO = new SysDataModifyLogDO();
        sysDataModifyLogDO.setId(saveVO.getId());
        sysDataModifyLogDO.setMasType(saveVO.getMasType());
        sysDataModifyLogDO.setMasId(saveVO.getMasId());
        sysDataModifyLogDO.setDataId(saveVO.getDataId());
        sysDataModifyLogDO.setDataCode(saveVO.getDataCode());
        sysDataModifyLogDO.setModifyPersonId(saveVO.getModifyPersonId());
        sysDataModifyLogDO.setModifyPerson(saveVO.getModifyPerson());
        sysDataModifyLogDO.setModifyDate(saveVO.getModifyDate());
        sysDataModifyLogDO.setModifyContentJson(saveVO.getModifyContentJson());
        return sysDataModifyLogDO;
    }

    /**
     * Order and null elements are kept the same way as in dosToDtos.
     */
    @Override
    public List<SysDataModifyLogDO> saveVosToDOS(List<SysDataModifyLogSaveVO> saveVOS) {
        if (saveVOS == null) {
            return null;
        }
        List<SysDataModifyLogDO> list = new ArrayList<SysDataModifyLogDO>(saveVOS.size());
        for (SysDataModifyLogSaveVO sysDataModifyLogSaveVO : saveVOS) {
            list.add(saveVoToDO(sysDataModifyLogSaveVO));
        }
        return list;
    }

    /**
     * Partial update: each field is written only when the save VO's value is non-null. For
     * example, a VO with only dataCode "A", applied to an entity with masId 5, leaves masId at 5
     * and sets dataCode to "A". A non-null saveVO needs a non-null topicDO to write into.
     */
    @Override
    public void copySaveParamToDo(SysDataModifyLogSaveVO saveVO, SysDataModifyLogDO topicDO) {
        // A null save VO means nothing to apply, so the target keeps all its values.
        if (saveVO == null) {
            return;
        }
        // Even the id is copied only when present, so an update without an id keeps the entity's
        // existing key.
        if (saveVO.getId() != null) {
            topicDO.setId(saveVO.getId());
        }
        if (saveVO.getMasType() != null) {
            topicDO.setMasType(saveVO.getMasType());
        }
        if (saveVO.getMasId() != null) {
            topicDO.setMasId(saveVO.getMasId());
        }
        if (saveVO.getDataId() != null) {
            topicDO.setDataId(saveVO.getDataId());
        }
        if (saveVO.getDataCode() != null) {
            topicDO.setDataCode(saveVO.getDataCode());
        }
        if (saveVO.getModifyPersonId() != null) {
            topicDO.setModifyPersonId(saveVO.getModifyPersonId());
        }
        if (saveVO.getModifyPerson() != null) {
            topicDO.setModifyPerson(saveVO.getModifyPerson());
        }
        if (saveVO.getModifyDate() != null) {
            topicDO.setModifyDate(saveVO.getModifyDate());
        }
        if (saveVO.getModifyContentJson() != null) {
            topicDO.setModifyContentJson(saveVO.getModifyContentJson());
        }
    }
}
