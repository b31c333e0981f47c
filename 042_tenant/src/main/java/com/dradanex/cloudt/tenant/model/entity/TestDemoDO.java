/*
 * Maps the test_demo table, each row holding a user name, a type string, an age and a join time,
 * filled through setters that return the same instance for chaining. Dynamic insert and update
 * leave null fields out of an INSERT and unchanged fields out of an UPDATE.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "test_demo")
@Comment("测试表")
@DynamicUpdate
@DynamicInsert
public class TestDemoDO extends BaseModel {

    private static final long serialVersionUID = 3986767067197239226L;

    @Comment("用户名")
    @Column
    private String username;

    @Comment("类型")
    @Column
    private String type;

    /**
     * Boxed Integer, so an unset age stays null and is left out of the INSERT rather than written
     * as 0.
     */
    @Comment("年龄")
    @Column
    private Integer age;

    /**
     * LocalDateTime carries no time zone; the stored value is whatever local time the caller sets.
     */
    @Comment("加入时间")
    @Column
    private LocalDateTime joinTime;

    public String getUsername() {
        return username;
    }

    public String getType() {
        return type;
    }

    public Integer getAge() {
        return age;
    }

    public LocalDateTime getJoinTime() {
        return joinTime;
    }

    public TestDemoDO setUsername(final String username) {
        this.username = username;
        return this;
    }

    public TestDemoDO setType(final String type) {
        this.type = type;
        return this;
    }

    public TestDemoDO setAge(final Integer age) {
        this.age = age;
        return this;
    }

    public TestDemoDO setJoinTime(final LocalDateTime joinTime) {
        this.joinTime = joinTime;
        return this;
    }
}
