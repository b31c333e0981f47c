/*
 * Carries the filters of a paged role group query: group code, group name and enabled state.
 * Equality also compares the fields inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.system.model.vo.query.role;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Role group page query.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RoleGroupPageQueryVO extends AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupCode;
    private String groupName;
    private Boolean enabled;
}
