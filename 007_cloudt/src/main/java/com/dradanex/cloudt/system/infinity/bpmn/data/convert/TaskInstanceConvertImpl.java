/*
 * Maps task-instance data by copying each getter into the matching setter, and each method returns
 * null for null input. The save parameter feeds three targets: a new entity, an existing entity
 * overwritten in place, and a response view, which is the only one of these that also gets masId
 * and verId. Track log records become instance detail entries, either one at a time or as a list
 * whose loop calls the single-record method.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.convert;

import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskInstanceDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.InstanceDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceRespVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;

import java.util.ArrayList;
import java.util.List;

public class TaskInstanceConvertImpl implements TaskInstanceConvert {
    @Override
    public TaskInstanceDetailVO doToVO(TaskInstanceDO taskInstanceDO) {
        if (taskInstanceDO == null) {
            return null;
        }

        // Eighteen fields are copied, including the create, modify and delete-flag audit fields;
        // masId and verId are not read from the entity.
        TaskInstanceDetailVO taskInstanceDetailVO = new TaskInstanceDetailVO();

        taskInstanceDetailVO.setId(taskInstanceDO.getId());
        taskInstanceDetailVO.setTaskCode(taskInstanceDO.getTaskCode());
        taskInstanceDetailVO.setVersion(taskInstanceDO.getVersion());
        taskInstanceDetailVO.setInstanceStatus(taskInstanceDO.getInstanceStatus());
        taskInstanceDetailVO.setCurrNodeId(taskInstanceDO.getCurrNodeId());
        taskInstanceDetailVO.setCurrNodeName(taskInstanceDO.getCurrNodeName());
        taskInstanceDetailVO.setErrorMessage(taskInstanceDO.getErrorMessage());
        taskInstanceDetailVO.setStartTime(taskInstanceDO.getStartTime());
        taskInstanceDetailVO.setEndTime(taskInstanceDO.getEndTime());
        taskInstanceDetailVO.setTraceId(taskInstanceDO.getTraceId());
        taskInstanceDetailVO.setRemark(taskInstanceDO.getRemark());
        taskInstanceDetailVO.setCreateUserId(taskInstanceDO.getCreateUserId());
        taskInstanceDetailVO.setCreator(taskInstanceDO.getCreator());
        taskInstanceDetailVO.setCreateTime(taskInstanceDO.getCreateTime());
        taskInstanceDetailVO.setModifyUserId(taskInstanceDO.getModifyUserId());
        taskInstanceDetailVO.setUpdater(taskInstanceDO.getUpdater());
        taskInstanceDetailVO.setModifyTime(taskInstanceDO.getModifyTime());
        taskInstanceDetailVO.setDeleteFlag(taskInstanceDO.getDeleteFlag());

        return taskInstanceDetailVO;
    }

    @Override
    public TaskInstanceDO saveParamToDO(TaskInstanceSaveParamVO param) {
        if (param == null) {
            return null;
        }

        // Eighteen fields are copied; masId and verId on the param are dropped, so this path does
        // not put them on the entity.
        TaskInstanceDO taskInstanceDO = new TaskInstanceDO();

        taskInstanceDO.setId(param.getId());
        taskInstanceDO.setRemark(param.getRemark());
        taskInstanceDO.setCreateUserId(param.getCreateUserId());
        taskInstanceDO.setCreator(param.getCreator());
        // Audit values such as creator and create time are taken from the param as given, not
        // filled in here.
        taskInstanceDO.setCreateTime(param.getCreateTime());
        taskInstanceDO.setModifyUserId(param.getModifyUserId());
        taskInstanceDO.setUpdater(param.getUpdater());
        taskInstanceDO.setModifyTime(param.getModifyTime());
        taskInstanceDO.setDeleteFlag(param.getDeleteFlag());
        taskInstanceDO.setTaskCode(param.getTaskCode());
        taskInstanceDO.setVersion(param.getVersion());
        taskInstanceDO.setInstanceStatus(param.getInstanceStatus());
        taskInstanceDO.setCurrNodeId(param.getCurrNodeId());
        taskInstanceDO.setCurrNodeName(param.getCurrNodeName());
        taskInstanceDO.setErrorMessage(param.getErrorMessage());
        taskInstanceDO.setStartTime(param.getStartTime());
        taskInstanceDO.setEndTime(param.getEndTime());
        taskInstanceDO.setTraceId(param.getTraceId());

        return taskInstanceDO;
    }

    @Override
    public void saveParamMergeToDO(TaskInstanceSaveParamVO param, TaskInstanceDO target) {
        // A null param returns without touching target; a non-null param needs a non-null target,
        // since its setters are called directly.
        if (param == null) {
            return;
        }

        // All 18 fields are overwritten, nulls included, so a param with only instanceStatus set
        // sets the other 17 fields of target to null.
        target.setId(param.getId());
        target.setRemark(param.getRemark());
        target.setCreateUserId(param.getCreateUserId());
        target.setCreator(param.getCreator());
        target.setCreateTime(param.getCreateTime());
        target.setModifyUserId(param.getModifyUserId());
        target.setUpdater(param.getUpdater());
        target.setModifyTime(param.getModifyTime());
        target.setDeleteFlag(param.getDeleteFlag());
        target.setTaskCode(param.getTaskCode());
        target.setVersion(param.getVersion());
        target.setInstanceStatus(param.getInstanceStatus());
        target.setCurrNodeId(param.getCurrNodeId());
        target.setCurrNodeName(param.getCurrNodeName());
        target.setErrorMessage(param.getErrorMessage());
        target.setStartTime(param.getStartTime());
        target.setEndTime(param.getEndTime());
        target.setTraceId(param.getTraceId());
    }

    @Override
    public TaskInstanceRespVO saveParamToVO(TaskInstanceSaveParamVO instance) {
        if (instance == null) {
            return null;
        }

        // Unlike saveParamToDO, this also copies masId and verId, 20 fields in all.
        TaskInstanceRespVO taskInstanceRespVO = new TaskInstanceRespVO();

        taskInstanceRespVO.setId(instance.getId());
        taskInstanceRespVO.setMasId(instance.getMasId());
        taskInstanceRespVO.setTaskCode(instance.getTaskCode());
        taskInstanceRespVO.setVerId(instance.getVerId());
        taskInstanceRespVO.setVersion(instance.getVersion());
        taskInstanceRespVO.setInstanceStatus(instance.getInstanceStatus());
        taskInstanceRespVO.setCurrNodeId(instance.getCurrNodeId());
        taskInstanceRespVO.setCurrNodeName(instance.getCurrNodeName());
        taskInstanceRespVO.setErrorMessage(instance.getErrorMessage());
        taskInstanceRespVO.setStartTime(instance.getStartTime());
        taskInstanceRespVO.setEndTime(instance.getEndTime());
        taskInstanceRespVO.setTraceId(instance.getTraceId());
        taskInstanceRespVO.setRemark(instance.getRemark());
        taskInstanceRespVO.setCreateUserId(instance.getCreateUserId());
        taskInstanceRespVO.setCreator(instance.getCreator());
        taskInstanceRespVO.setCreateTime(instance.getCreateTime());
        taskInstanceRespVO.setModifyUserId(instance.getModifyUserId());
        taskInstanceRespVO.setUpdater(instance.getUpdater());
        taskInstanceRespVO.setModifyTime(instance.getModifyTime());
        taskInstanceRespVO.setDeleteFlag(instance.getDeleteFlag());

        return taskInstanceRespVO;
    }

    @Override
    public List<InstanceDetailVO> recordToVO(List<TrackDocRespVO> records) {
        // A null list gives null, not an empty list, while an empty list gives an empty list.
        if (records == null) {
            return null;
        }

        // The list is sized to the input, and each record adds one entry in the same order; a null
        // record adds a null entry, so three records with the middle one null give [entry, null,
        // entry].
        List<InstanceDetailVO> list = new ArrayList<>(records.size());
        for (TrackDocRespVO trackDocRespVO : records) {
            list.add(recordToVO(trackDocRespVO));
        }

        return list;
    }

    @Override
    public InstanceDetailVO recordToVO(TrackDocRespVO records) {
        // Null here becomes the null entry that the list method keeps.
        if (records == null) {
            return null;
        }

        // Each detail entry holds only the seven values read below, and any other fields of
        // InstanceDetailVO keep their defaults.
        InstanceDetailVO instanceDetailVO = new InstanceDetailVO();

        instanceDetailVO.setId(records.getId());
        instanceDetailVO.setTraceId(records.getTraceId());
        instanceDetailVO.setEventMessage(records.getEventMessage());
        instanceDetailVO.setEventParam(records.getEventParam());
        instanceDetailVO.setErrorMessage(records.getErrorMessage());
        instanceDetailVO.setCreateTime(records.getCreateTime());
        instanceDetailVO.setAddressIp(records.getAddressIp());

        return instanceDetailVO;
    }
}
