/*
 * Declares the task-version mappings from entity to detail view, from save parameter to a new
 * entity, and from save parameter onto an existing entity.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskVersionDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionDetailVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 任务版本 convert
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface TaskVersionConvert {

    /**
     * Shared mapper that Mappers.getMapper loads from the TaskVersionConvertImpl class beside this
     * interface.
     */
    TaskVersionConvert INSTANCE = Mappers.getMapper(TaskVersionConvert.class);

    TaskVersionDetailVO doToVO(TaskVersionDO taskVersion);

    TaskVersionDO saveParamToDO(TaskVersionSaveParamVO param);

    void saveParamMergeToDO(TaskVersionSaveParamVO param, @MappingTarget TaskVersionDO target);
}
