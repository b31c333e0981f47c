/*
 * Common part of a member's extended attributes: a type code and a name with plain accessors, to
 * which each subclass adds the fields of its own attribute type.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user.attr;

import java.io.Serializable;

/**
 * 成员扩展属性基类：type为属性类型（1网页，2小程序），name为属性名称
 */
public abstract class BaseAttr implements Serializable {

    private static final long serialVersionUID = -2180843375120961154L;

    private Integer type;

    private String name;

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
