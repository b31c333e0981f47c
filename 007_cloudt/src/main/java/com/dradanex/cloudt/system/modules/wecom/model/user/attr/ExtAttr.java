/*
 * Serializable holder for a list of BaseAttr entries, the custom attributes of an external
 * contact; the getter and setter pass the list reference through unchanged.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user.attr;

import java.io.Serializable;
import java.util.List;

/**
 * @description 外部联系人自定义属性
 */
public class ExtAttr implements Serializable {
    private static final long serialVersionUID = -4311286101798724105L;

    /**
     * 属性列表
     */
    private List<BaseAttr> attrs;

    public List<BaseAttr> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<BaseAttr> attrs) {
        this.attrs = attrs;
    }
}
