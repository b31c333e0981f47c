/*
 * Links a menu within an application to a business-object operation, one row per link in
 * sys_menu_operation. @DynamicInsert makes Hibernate leave null columns out of the INSERT, so an
 * unset operationCode is left to the column's database default. Each of the three codes is
 * indexed. This class does not override equals or hashCode.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_menu_operation", indexes = {
        @Index(name = "idx_menu_operation_app", columnList = "appCode"),
        @Index(name = "idx_menu_operation_menu", columnList = "menusCode"),
        @Index(name = "idx_menu_operation_opera", columnList = "operationCode"),
})
@Comment("菜单与业务对象操作的关联")
@DynamicInsert
public class SysMenuOperationDO extends BaseModel {

    private static final long serialVersionUID = -5942604742706438755L;

    @Comment("应用编码")
    @Column(nullable = false)
    private String appCode;

    // Required menu code; the field and its indexed column are both spelled menusCode, and queries
    // must use that name.
    @Comment("菜单编码")
    @Column(nullable = false)
    private String menusCode;


    // The only optional code, so a row can name a menu without any operation.
    @Comment("业务操作编码")
    @Column
    private String operationCode;

    // Plain accessors with no validation or defaults.
    public String getAppCode() {
        return appCode;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setMenusCode(final String menusCode) {
        this.menusCode = menusCode;
    }

    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }
}
