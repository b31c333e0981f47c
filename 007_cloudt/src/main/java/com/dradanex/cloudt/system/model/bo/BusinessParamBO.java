/*
 * Serializable bean with Lombok getters and setters describing one business parameter: its entity,
 * table and field, a related object and field, permission flags and user type.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 业务参数业务对象
 */
@Getter
@Setter
public class BusinessParamBO implements Serializable {

    private static final long serialVersionUID = 3762803996874177205L;

    private Long id;
    private Boolean enabled;
    private String entityClassName;
    private String tableName;
    private String fieldName;
    private String fieldJavaType;
    private String fieldDescription;
    private String customDescription;

    private String relatedBusinessObject;
    private String relatedField;

    /**
     * Values are kept as one JSON string; nothing here parses it.
     */
    private String valuesJson;

    private String userType;
    private Boolean dataPermissionEnabled;
    private Boolean fieldPermissionEnabled;
    private Boolean baseField;
}
