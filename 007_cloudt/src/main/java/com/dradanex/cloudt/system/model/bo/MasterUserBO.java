/*
 * Serializable bean with Lombok getters and setters holding a master user's id and username with
 * the sub-user permission type, as one row of the sub-user link table.
 */
package com.dradanex.cloudt.system.model.bo;

import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 子用户中间表 BO
 */
@Getter
@Setter
public class MasterUserBO implements Serializable {

    private static final long serialVersionUID = 6009522500684289007L;

    /**
     * 主用户用户id
     */
    private Long masterUserId;

    /**
     * 主用户用户名
     */
    private String username;

    /**
     * 子用户权限类型
     * {@link SubUserPermissionTypeEnum}
     */
    private SubUserPermissionTypeEnum permissionType;
}
