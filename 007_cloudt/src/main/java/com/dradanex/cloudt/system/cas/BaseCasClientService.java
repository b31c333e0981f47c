/*
 * Shared base for the CAS classes in this package that turns a system user entity into the
 * AuthUserDTO sent to CAS: fields are mapped through UserConvert, then id, password, identity
 * document and user type are overridden.
 */
package com.dradanex.cloudt.system.cas;

import com.dradanex.cloudt.authorization.sdk.cas.common.IdType;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.system.convert.UserConvert;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;

import org.springframework.util.StringUtils;

abstract class BaseCasClientService {

    private static final UserConvert CONVERT = UserConvert.INSTANCE;

    protected AuthUserDTO do2Dto(SysUserDO userDO) {
        return do2Dto(userDO, null);
    }
    /**
     * 方法描述：将DO转换为DTO
     */
    protected AuthUserDTO do2Dto(SysUserDO userDO, String pwd) {
        AuthUserDTO dto = CONVERT.do2AuthUserDTO(userDO);
        // The DTO id is the CAS-side id kept on the local user, not the local key.
        dto.setId(userDO.getCasUserId());
        dto.setPassword(pwd);
        // A null or blank id card leaves idType and idNum as the converter set them.
        if (StringUtils.hasText(userDO.getIdCard())) {
            dto.setIdType(IdType.ID_CARD);
            dto.setIdNum(userDO.getIdCard());
        }

        dto.setUserType("sys");
        return dto;
    }
}
