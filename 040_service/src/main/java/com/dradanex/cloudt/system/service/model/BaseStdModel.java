/*
 * Mapped superclass that adds two persisted standardization columns, a Boolean flag and a version
 * string, to every entity that extends it, on top of what BaseModel already maps. It holds no
 * logic; the plain getters and setters are its only access to these fields.
 */
package com.dradanex.cloudt.system.service.model;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass // 不生成独立表
public class BaseStdModel extends BaseModel {
    private static final long serialVersionUID = -1266062510379899936L;

    // 标准化字段
    @Comment(value = "是否标产内置", defaultValue = "0")
    @Column
    private Boolean stdProduct;

    @Comment("标产版本")
    @Column
    private String stdVersion;

    public Boolean getStdProduct() {
        return stdProduct;
    }

    public String getStdVersion() {
        return stdVersion;
    }

    /**
     * The field is a boxed Boolean, so null is accepted and kept as given; this setter applies no
     * default of its own.
     */
    public void setStdProduct(Boolean stdProduct) {
        this.stdProduct = stdProduct;
    }

    public void setStdVersion(String stdVersion) {
        this.stdVersion = stdVersion;
    }
}
