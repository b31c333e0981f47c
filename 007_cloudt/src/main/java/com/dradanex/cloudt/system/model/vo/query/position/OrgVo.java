package com.dradanex.cloudt.system.model.vo.query.position;

import java.io.Serializable;

import lombok.Data;

/**
 * An organisation a position belongs to.
 */
@Data
public class OrgVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String code;
    private String name;
}
