/*
 * Jackson mix-in that adds class-based type ids for SysRoleVO.
 */
package com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.userdetails;

import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * JSON without a class id is deserialized as SysRoleVO.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, defaultImpl = SysRoleVO.class)
interface MixinSysRoleVO {
}
