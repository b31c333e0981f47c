/*
 * Holds one user's organisational context: the user ID, every organisation they belong to, the
 * main organisation with its tenant and tenant admin ID, and the main position. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.bo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 用户组织信息业务对象
 *
 */
@Data
public class UserOrgBO implements Serializable {

    private static final long serialVersionUID = -2313223984694709374L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 所属组织列表
     */
    private List<SysOrgBasicDTO> orgList;

    /**
     * 主组织
     */
    private SysOrgBasicDTO org;

    /**
     * 主组织的租户信息
     */
    private SysOrgBasicDTO tenantOrg;

    /**
     * 租户管理员ID
     */
    private Long tenantOrgAdminId;

    /**
     * 主职位
     */
    private IdCodeNameParam position;
}
