/*
 * Returns one role group row of the management list: ID, code, name, enabled flag, description and
 * creation time, with @Data accessors and equality.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import java.time.LocalDateTime;
import java.io.Serializable;

import lombok.Data;

/**
 * A role group in the management list.
 */
@Data
public class RoleGroupPageRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String groupCode;
    private String groupName;
    private Boolean enabled;
    private String description;
    private LocalDateTime createTime;
}
