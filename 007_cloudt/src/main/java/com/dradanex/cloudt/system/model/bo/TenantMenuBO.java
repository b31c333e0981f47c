/*
 * Serializable holder for one tenant menu node with its parent code, icon, sort number and enabled
 * flag.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class TenantMenuBO implements Serializable {

    private static final long serialVersionUID = -9058147402641360885L;
    private Long id;
    private String menuCode;
    private String menuName;
    private String nodeType;
    private String parentMenuCode;
    private String icon;
    private Integer sortNo;
    private Boolean enabled;
    /**
     * transient keeps appCode out of Java serialization, so a deserialized copy has appCode null.
     */
    private transient String appCode;

}
