/*
 * Returns one favourite menu entry with its code, name, path, sort number and enabled flag; @Data
 * generates accessors and equality.
 */
package com.dradanex.cloudt.system.model.vo.resp.menu;

import java.io.Serializable;

import lombok.Data;

/**
 * A menu the user marked as favourite.
 */
@Data
public class MenuFavorRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String menuCode;
    private String menuName;
    private String menuPath;
    private Integer sortNo;
    private Boolean enabled;
}
