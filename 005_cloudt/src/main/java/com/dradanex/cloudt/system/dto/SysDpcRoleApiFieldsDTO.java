/*
 * Holds the permission on one API field for a role. It adds readable and writeable flags, three
 * deprecated visibility and update flags, and a column-field value. It inherits the role, app and
 * API identity from BaseDataSecurityRuleDTO, so each record can be matched to its rule on its own.
 */
package com.dradanex.cloudt.system.dto;

public class SysDpcRoleApiFieldsDTO  extends BaseDataSecurityRuleDTO {
    /**
     * This UID covers only this subclass's fields; the base class checks its own UID separately.
     */
    private static final long serialVersionUID = -5228800510752566741L;
    private Long id;
    private String fieldName;//字段名称
    /**
     * The Boolean wrapper keeps null apart from false, so an unset flag can be told from a denied
     * one. Unboxing null to boolean throws NullPointerException.
     */
    private Boolean readable;//是否api可见
    private Boolean writeable;//是否api可更新
    /**
     * The deprecated flags are stored apart from readable and writeable, and no setter syncs them.
     * Setting readable to true leaves fieldApiVisible unchanged, so the two can disagree.
     */
    @Deprecated(since = "3.3.0")
    private Boolean fieldApiVisible;//是否api可见
    @Deprecated(since = "3.3.0")
    private Boolean fieldFormVisible;
    @Deprecated(since = "3.3.0")
    private Boolean fieldFormUpdate;
    /**
     * Kept as one String with no parsing or splitting here.
     */
    private String columnFields;//列字段
    /**
     * A Boolean with no link to columnFields, so it may be null or true even when columnFields is
     * null.
     */
    private Boolean columnFieldsExists;//列字段是否有权限

    public Long getId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Boolean getReadable() {
        return readable;
    }

    public Boolean getWriteable() {
        return writeable;
    }
    @Deprecated
    public Boolean getFieldApiVisible() {
        return fieldApiVisible;
    }
    @Deprecated
    public Boolean getFieldFormVisible() {
        return fieldFormVisible;
    }
    @Deprecated
    public Boolean getFieldFormUpdate() {
        return fieldFormUpdate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setReadable(Boolean readable) {
        this.readable = readable;
    }

    public void setWriteable(Boolean writeable) {
        this.writeable = writeable;
    }
    @Deprecated
    public void setFieldApiVisible(Boolean fieldApiVisible) {
        this.fieldApiVisible = fieldApiVisible;
    }
    @Deprecated
    public void setFieldFormVisible(Boolean fieldFormVisible) {
        this.fieldFormVisible = fieldFormVisible;
    }
    @Deprecated
    public void setFieldFormUpdate(Boolean fieldFormUpdate) {
        this.fieldFormUpdate = fieldFormUpdate;
    }

    public String getColumnFields() {
        return columnFields;
    }

    public void setColumnFields(String columnFields) {
        this.columnFields = columnFields;
    }

    public Boolean getColumnFieldsExists() {
        return columnFieldsExists;
    }

    public void setColumnFieldsExists(Boolean columnFieldsExists) {
        this.columnFieldsExists = columnFieldsExists;
    }
}
