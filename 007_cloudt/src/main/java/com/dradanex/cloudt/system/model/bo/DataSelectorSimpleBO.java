/*
 * Serializable bean with Lombok getters and setters naming a data selector and its group, with a
 * component flag and code plus a data API, its method and a data style.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p> 资源数据选择器简单对象 BO
 * </p>
 */
@Getter
@Setter
public class DataSelectorSimpleBO implements Serializable {

    private static final long serialVersionUID = -5467052583661376580L;

    private Long id;
    private String groupCode;
    private String groupName;
    private String selectorCode;
    private String selectorName;
    private Boolean component;
    private String componentCode;
    private String dataApi;
    private String dataApiMethod;
    private String dataStyle;
}
