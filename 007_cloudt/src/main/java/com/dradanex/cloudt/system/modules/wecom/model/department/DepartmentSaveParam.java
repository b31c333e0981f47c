/*
 * Request body for creating or updating a department: name, English name, parent id, order within
 * the parent and the department's own id. It is a plain Serializable bean with no validation, so
 * the length and character limits and the root id described on the fields are not checked here.
 * The accessor names keep the underscore of name_en, so renaming that field also changes the bean
 * property name.
 */
package com.dradanex.cloudt.system.modules.wecom.model.department;

import java.io.Serializable;

/**
 * 保存部门参数
 *
 */
public class DepartmentSaveParam implements Serializable {
    private static final long serialVersionUID = -1477684245217214405L;

    /**
     * 部门名称。长度限制为1~32个字符，字符不能包括\:*?"<>｜
     */
    private String name;

    /**
     * 英文名称
     */
    private String name_en;

    /**
     * 父部门id。根部门id为1。
     */
    private Long parentid;

    /**
     * 在父部门中的次序值。order值小的排序靠前。
     */
    private Integer order;

    /**
     * 部门id，数字
     */
    private Long id;

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public Long getParentid() {
        return parentid;
    }

    public Integer getOrder() {
        return order;
    }

    public Long getId() {
        return id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setName_en(final String name_en) {
        this.name_en = name_en;
    }

    public void setParentid(final Long parentid) {
        this.parentid = parentid;
    }

    public void setOrder(final Integer order) {
        this.order = order;
    }

    public void setId(final Long id) {
        this.id = id;
    }
}
