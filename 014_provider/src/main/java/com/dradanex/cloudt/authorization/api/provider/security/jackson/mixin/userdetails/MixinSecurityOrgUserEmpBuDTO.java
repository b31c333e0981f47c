/*
 * Jackson mix-in that gives SecurityOrgUserEmpBuDTO polymorphic type information.
 */
package com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.userdetails;

import com.dradanex.cloudt.security.dto.SecurityOrgUserEmpBuDTO;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The type id is the class name, and input without one falls back to SecurityOrgUserEmpBuDTO.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, defaultImpl = SecurityOrgUserEmpBuDTO.class)
interface MixinSecurityOrgUserEmpBuDTO {
}
