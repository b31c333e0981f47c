/*
 * Update request that carries exactly the create parameter's fields and adds only its own
 * serialization id.
 */
package com.dradanex.cloudt.core.compensate.param;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 架构补偿机制-消费记录 更新参数：字段与创建参数相同
 * </p>
 *
 */
@ApiModel(value = "SysRocketMqConsumeLogUpdateParam", description = "架构补偿机制-消费记录")
public class SysRocketMqConsumeLogUpdateParam extends SysRocketMqConsumeLogCreateParam {

    private static final long serialVersionUID = 6542901834472016637L;
}
