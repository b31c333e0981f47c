/*
 * Declares the task-instance mappings: entity to detail view, save parameter to a new entity or a
 * response view, merging a parameter into an entity in place, and turning track log records into
 * instance detail entries.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskInstanceDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.InstanceDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceRespVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 任务实例 convert
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface TaskInstanceConvert {

    /**
     * Shared mapper that MapStruct's Mappers.getMapper loads from the TaskInstanceConvertImpl
     * class in this package.
     */
    TaskInstanceConvert INSTANCE = Mappers.getMapper(TaskInstanceConvert.class);

    TaskInstanceDetailVO doToVO(TaskInstanceDO reqVO);

    TaskInstanceDO saveParamToDO(TaskInstanceSaveParamVO param);

    TaskInstanceRespVO saveParamToVO(TaskInstanceSaveParamVO param);

    void saveParamMergeToDO(TaskInstanceSaveParamVO param, @MappingTarget TaskInstanceDO target);

    /**
     * The list form maps each element through the single-record overload below and keeps their
     * order.
     */
    List<InstanceDetailVO> recordToVO(List<TrackDocRespVO> records);

    InstanceDetailVO recordToVO(TrackDocRespVO records);
}
