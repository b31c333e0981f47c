/*
 * Serializable menu bean; Lombok @Data adds accessors and value-based equals, hashCode and
 * toString over every non-static field.
 */
package com.dradanex.cloudt.system.model.bo;

import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import lombok.Data;

import java.io.Serializable;

/**
 * 本平台菜单列表BO
 */
@Data
public class MenuBO implements Serializable {

    private static final long serialVersionUID = -8818063302958986453L;
    private Long id;
    private String menusAppCode;
    private String menusName;
    private String menusType;
    private String nodeType;
    private String menusCode;
    private Integer menusOrder;
    private Boolean menusState;
    /**
     * The parent is referenced by its menu code, not by id.
     */
    private String menusParentCode;
    private String menusRoute;
    private String menusIcon;
    private Boolean display;
    private Boolean outerLink;
    /**
     * Kept apart from the outerLink flag; nothing here checks that they agree.
     */
    private PlatformMenusOuterLinkTypeEnum outerLinkType;
}
