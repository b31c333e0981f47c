/*
 * Serializable holder for a sub-user's ownership and permission settings, kept as raw strings and
 * turned into enum values each time one of the typed getters below is called.
 */
package com.dradanex.cloudt.system.model.bo;

import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class SubUserBO implements Serializable {

    private static final long serialVersionUID = -3442494747527746933L;

    private Long subUserId;

    /**
     * 归属类型
     * @see com.dradanex.cloudt.system.service.common.constant.BelongType
     */
    private String type;

    /**
     * 归属对象ID
     */
    private String typeId;

    /**
     * 权限类型
     */
    private String permissionType;


    /**
     * Parsed with Enum.valueOf on every call: a null type throws NullPointerException and a name
     * with no matching constant throws IllegalArgumentException; getBelonger and
     * getPermissionTypeEnum fail the same way.
     */
    public BelongType getBelongType() {
        return BelongType.valueOf(type);
    }

    public BelongType.Belonger getBelonger() {
        return new BelongType.Belonger(getBelongType(), typeId);
    }

    public SubUserPermissionTypeEnum getPermissionTypeEnum() {
        return SubUserPermissionTypeEnum.valueOf(permissionType);
    }
}
