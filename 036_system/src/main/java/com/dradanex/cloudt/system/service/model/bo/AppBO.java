/*
 * Serializable business object for one application's identity and display data; Lombok adds only
 * getters and setters.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class AppBO implements Serializable {

    private static final long serialVersionUID = 7412156882021223145L;

    private Long id;

    private String appCode;

    private String appName;

    private String icon;

    /**
     * Boxed Integer, so the order is null until set.
     */
    private Integer appOrder;

    private String adaptedTerminal;

}
