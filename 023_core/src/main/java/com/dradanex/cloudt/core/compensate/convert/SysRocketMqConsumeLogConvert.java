/*
 * Declares the MapStruct mapper for consumption-log records, converting between the persisted DO,
 * the VO sent to callers, and the create and update params.
 */
package com.dradanex.cloudt.core.compensate.convert;

import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeLogDO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogUpdateParam;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 架构补偿机制-消费记录 业务对象转换
 * </p>
 *
 */
@Mapper
public interface SysRocketMqConsumeLogConvert {

    /**
     * Mappers.getMapper resolves the implementation class at interface initialisation, so INSTANCE
     * is usable without Spring injection.
     */
    SysRocketMqConsumeLogConvert INSTANCE = Mappers.getMapper(SysRocketMqConsumeLogConvert.class);

    SysRocketMqConsumeLogVO doToVO(SysRocketMqConsumeLogDO entity);

    SysRocketMqConsumeLogDO creatParamToDo(SysRocketMqConsumeLogCreateParam param);

    SysRocketMqConsumeLogDO updateParamToDo(SysRocketMqConsumeLogUpdateParam param);

}
