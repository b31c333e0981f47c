/*
 * Search filters for the user picker, on top of the paging and ordering fields inherited from
 * AbstractOrderQueryParam. Its equals and hashCode include those inherited fields.
 */
package com.dradanex.cloudt.system.component.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Query of the user picker component.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysUserComponentPagingParam extends AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String username;
    private String firstName;
    private String lastName;
    private String mobile;
    private String email;
}
