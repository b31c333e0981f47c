package com.dradanex.cloudt.system.model.vo.query.user;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * User query of other services: the management page query, answered across the users the
 * current user may see.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserQueryVO extends UserPageQueryVO {
    private static final long serialVersionUID = 1L;
}
