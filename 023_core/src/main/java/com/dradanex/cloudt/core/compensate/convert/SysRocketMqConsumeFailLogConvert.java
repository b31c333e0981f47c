/*
 * Declares the MapStruct mapper that converts fail-log records between the persisted DO, the VO
 * returned by the controllers, and the create and update params.
 */
package com.dradanex.cloudt.core.compensate.convert;

import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeFailLogDO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeFailLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogUpdateParam;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 架构补偿机制-消费失败记录 业务对象转换
 * </p>
 *
 */
@Mapper
public interface SysRocketMqConsumeFailLogConvert {

    /**
     * Mappers.getMapper resolves the implementation class when the interface initialises, so
     * callers can use INSTANCE without Spring injection.
     */
    SysRocketMqConsumeFailLogConvert INSTANCE = Mappers.getMapper(SysRocketMqConsumeFailLogConvert.class);

    /**
     * consumerBobyString is skipped here, so the VO carries only the raw bytes unless a caller
     * sets the string form afterwards.
     */
    @Mapping(target = "consumerBobyString",ignore = true)
    SysRocketMqConsumeFailLogVO doToVO(SysRocketMqConsumeFailLogDO entity);

    SysRocketMqConsumeFailLogDO creatParamToDo(SysRocketMqConsumeFailLogCreateParam param);

    SysRocketMqConsumeFailLogDO updateParamToDo(SysRocketMqConsumeFailLogUpdateParam param);

}
