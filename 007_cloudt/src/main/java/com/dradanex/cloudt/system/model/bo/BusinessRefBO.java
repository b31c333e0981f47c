/*
 * Serializable bean, with Lombok getters and setters, that links a business object code to one
 * resource given by type and identifier, with a sort number for ordering.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>
 * 业务关联资源对象
 */
@Getter
@Setter
public class BusinessRefBO implements Serializable {
    private static final long serialVersionUID = -3786154351279239642L;
    /**
     * id
     */
    private Long id;

    /**
     * 业务对象编码
     */
    private String businessObjectCode;

    /**
     * 资源类型
     */
    private String refType;

    /**
     * 资源标识
     */
    private String ref;

    /**
     * 排序号
     */
    private Integer sortNo;

}
