/*
 * Jackson mix-in that adds class-based type ids for SysBizDataConstraintVO.
 */
package com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.userdetails;

import com.dradanex.cloudt.system.vo.SysBizDataConstraintVO;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * When JSON carries no type id, Jackson deserializes it as SysBizDataConstraintVO by default.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, defaultImpl = SysBizDataConstraintVO.class)
interface MixinSysBizDataConstraintVO {
}
