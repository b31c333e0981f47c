/*
 * Declares the task-definition mappings between the stored entity, the save parameter and the
 * detail view, with one shared INSTANCE for callers.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskDefineDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineDetailVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 任务定义 convert
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface TaskDefineConvert {

    /**
     * Shared mapper that MapStruct's Mappers.getMapper loads from the TaskDefineConvertImpl class
     * in this same package.
     */
    TaskDefineConvert INSTANCE = Mappers.getMapper(TaskDefineConvert.class);

    TaskDefineDetailVO doToVO(TaskDefineDO urn);

    TaskDefineDO saveParamToDO(TaskDefineSaveParamVO param);

    void saveParamMergeToDO(TaskDefineSaveParamVO param, @MappingTarget TaskDefineDO target);
}
