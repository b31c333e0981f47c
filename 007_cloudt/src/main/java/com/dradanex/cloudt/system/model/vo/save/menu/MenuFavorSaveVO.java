package com.dradanex.cloudt.system.model.vo.save.menu;

import java.io.Serializable;

import lombok.Data;

/**
 * A menu favourite to save for the signed-in user.
 */
@Data
public class MenuFavorSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String menuCode;
    private Integer sortNo;
    private Boolean enabled;
}
