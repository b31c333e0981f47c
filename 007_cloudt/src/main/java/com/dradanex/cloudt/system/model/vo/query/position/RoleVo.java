package com.dradanex.cloudt.system.model.vo.query.position;

import java.io.Serializable;

import lombok.Data;

/**
 * A role tied to a position.
 */
@Data
public class RoleVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String code;
    private String name;
}
