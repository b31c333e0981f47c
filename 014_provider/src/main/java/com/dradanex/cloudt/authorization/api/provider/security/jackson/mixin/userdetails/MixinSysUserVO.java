/*
 * Jackson mixin: type info is the class name, falling back to SysUserVO when absent.
 */
package com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.userdetails;

import com.dradanex.cloudt.system.vo.SysUserVO;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, defaultImpl = SysUserVO.class)
interface MixinSysUserVO {
}
