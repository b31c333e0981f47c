/*
 * Maps the test_demo_classes table, each row holding a user name and a course string, with setters
 * that return the same instance for chaining. Hibernate writes only non-null columns on insert and
 * only changed columns on update.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "test_demo_classes")
@Comment("测试课程表")
@DynamicUpdate
@DynamicInsert
public class TestDemoClassesDO extends BaseModel {

    private static final long serialVersionUID = 3986767067197239226L;

    @Comment("用户名")
    @Column
    private String username;

    @Comment("课程")
    @Column
    private String classes;

    public String getUsername() {
        return username;
    }

    public String getClasses() {
        return classes;
    }

    /**
     * Both setters return this so they can be chained.
     */
    public TestDemoClassesDO setUsername(final String username) {
        this.username = username;
        return this;
    }

    public TestDemoClassesDO setClasses(final String classes) {
        this.classes = classes;
        return this;
    }
}
