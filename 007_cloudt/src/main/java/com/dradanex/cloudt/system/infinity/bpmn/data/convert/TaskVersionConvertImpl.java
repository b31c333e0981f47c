/*
 * Copies task-version fields by direct getter-to-setter assignment. The detail view gets all
 * fifteen fields read from the entity, including status, version and the audit fields, while both
 * save paths carry only six: id, remark, masId, taskCode, taskParam and taskSpel.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.convert;

import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskVersionDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionDetailVO;

public class TaskVersionConvertImpl implements TaskVersionConvert {
    @Override
    public TaskVersionDetailVO doToVO(TaskVersionDO taskVersionDO) {
        // A null entity gives null.
        if ( taskVersionDO == null ) {
            return null;
        }

        TaskVersionDetailVO taskVersionDetailVO = new TaskVersionDetailVO();

        taskVersionDetailVO.setId( taskVersionDO.getId() );
        taskVersionDetailVO.setMasId( taskVersionDO.getMasId() );
        taskVersionDetailVO.setTaskCode( taskVersionDO.getTaskCode() );
        taskVersionDetailVO.setStatus( taskVersionDO.getStatus() );
        taskVersionDetailVO.setVersion( taskVersionDO.getVersion() );
        taskVersionDetailVO.setTaskParam( taskVersionDO.getTaskParam() );
        taskVersionDetailVO.setTaskSpel( taskVersionDO.getTaskSpel() );
        taskVersionDetailVO.setRemark( taskVersionDO.getRemark() );
        taskVersionDetailVO.setCreateUserId( taskVersionDO.getCreateUserId() );
        taskVersionDetailVO.setCreator( taskVersionDO.getCreator() );
        taskVersionDetailVO.setCreateTime( taskVersionDO.getCreateTime() );
        taskVersionDetailVO.setModifyUserId( taskVersionDO.getModifyUserId() );
        taskVersionDetailVO.setUpdater( taskVersionDO.getUpdater() );
        taskVersionDetailVO.setModifyTime( taskVersionDO.getModifyTime() );
        taskVersionDetailVO.setDeleteFlag( taskVersionDO.getDeleteFlag() );

        return taskVersionDetailVO;
    }

    @Override
    public TaskVersionDO saveParamToDO(TaskVersionSaveParamVO param) {
        if ( param == null ) {
            return null;
        }

        // Status, version and the audit fields are not set from the param, so the new entity keeps
        // their defaults.
        TaskVersionDO taskVersionDO = new TaskVersionDO();

        taskVersionDO.setId( param.getId() );
        taskVersionDO.setRemark( param.getRemark() );
        taskVersionDO.setMasId( param.getMasId() );
        taskVersionDO.setTaskCode( param.getTaskCode() );
        taskVersionDO.setTaskParam( param.getTaskParam() );
        taskVersionDO.setTaskSpel( param.getTaskSpel() );

        return taskVersionDO;
    }

    @Override
    public void saveParamMergeToDO(TaskVersionSaveParamVO param, TaskVersionDO target) {
        // A null param leaves target as it is; a non-null param requires a non-null target.
        if ( param == null ) {
            return;
        }

        // The six fields are overwritten even when null, while status, version and audit fields on
        // target keep their old values; a param with only taskSpel set sets id, remark, masId,
        // taskCode and taskParam to null.
        target.setId( param.getId() );
        target.setRemark( param.getRemark() );
        target.setMasId( param.getMasId() );
        target.setTaskCode( param.getTaskCode() );
        target.setTaskParam( param.getTaskParam() );
        target.setTaskSpel( param.getTaskSpel() );
    }
}
