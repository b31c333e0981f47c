/*
 * Serializable menu bean keeping only id, app code, name, code and route; Lombok @Data adds
 * accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 菜单简单信息BO
 */
@Data
public class MenuSimpleBO implements Serializable {
    private static final long serialVersionUID = -8818063302958986453L;
    private Long id;
    private String menusAppCode;
    private String menusName;
    private String menusCode;
    private String menusRoute;
}
