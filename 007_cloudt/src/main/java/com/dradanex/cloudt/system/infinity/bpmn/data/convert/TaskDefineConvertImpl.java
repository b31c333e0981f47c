/*
 * Copies task-definition fields by plain getter-to-setter assignment, with no conversion or
 * validation. The methods copy different field sets: the detail view gets status but not remark,
 * while both save paths carry remark but not status.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.convert;

import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskDefineDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineDetailVO;

public class TaskDefineConvertImpl implements TaskDefineConvert {
    @Override
    public TaskDefineDetailVO doToVO(TaskDefineDO taskDefineDO) {
        // A null entity gives null, not an empty view.
        if ( taskDefineDO == null ) {
            return null;
        }

        TaskDefineDetailVO taskDefineDetailVO = new TaskDefineDetailVO();

        taskDefineDetailVO.setId( taskDefineDO.getId() );
        taskDefineDetailVO.setTaskCode( taskDefineDO.getTaskCode() );
        taskDefineDetailVO.setTaskName( taskDefineDO.getTaskName() );
        taskDefineDetailVO.setTaskType( taskDefineDO.getTaskType() );
        taskDefineDetailVO.setStatus( taskDefineDO.getStatus() );
        taskDefineDetailVO.setDeletionStrategy( taskDefineDO.getDeletionStrategy() );

        return taskDefineDetailVO;
    }

    @Override
    public TaskDefineDO saveParamToDO(TaskDefineSaveParamVO param) {
        if ( param == null ) {
            return null;
        }

        // The new entity keeps status, and any field not set below, at its default value.
        TaskDefineDO taskDefineDO = new TaskDefineDO();

        taskDefineDO.setId( param.getId() );
        taskDefineDO.setRemark( param.getRemark() );
        taskDefineDO.setTaskCode( param.getTaskCode() );
        taskDefineDO.setTaskName( param.getTaskName() );
        taskDefineDO.setTaskType( param.getTaskType() );
        taskDefineDO.setDeletionStrategy( param.getDeletionStrategy() );

        return taskDefineDO;
    }

    @Override
    public void saveParamMergeToDO(TaskDefineSaveParamVO param, TaskDefineDO target) {
        // A null param leaves target untouched; a non-null param needs a non-null target, since
        // its setters are called directly.
        if ( param == null ) {
            return;
        }

        // Each copied field is overwritten even when the param value is null, so a partial param
        // clears those fields, while status on target keeps its old value.
        target.setId( param.getId() );
        target.setRemark( param.getRemark() );
        target.setTaskCode( param.getTaskCode() );
        target.setTaskName( param.getTaskName() );
        target.setTaskType( param.getTaskType() );
        target.setDeletionStrategy( param.getDeletionStrategy() );
    }
}
