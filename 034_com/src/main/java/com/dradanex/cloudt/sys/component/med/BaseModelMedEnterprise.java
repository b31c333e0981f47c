/*
 * Declares four enterprise columns on top of the custom-field base model. JPA adds these columns
 * to the table of each entity that extends this class, because a mapped superclass has no table of
 * its own. QBaseModelMedEnterprise exposes the same fields as Querydsl paths.
 */
package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BaseModelMedEnterprise extends CustomFieldBaseModel {
    private static final long serialVersionUID = 8543635117696143981L;
    @Column(length = 64)
    @Comment("客商id")
    private Long enterpriseId;
    @Column(length = 64)
    @Comment("客商编码")
    private String enterpriseCode;
    @Column(length = 64)
    @Comment("客商名称")
    private String enterpriseName;
    @Column(length = 64)
    @Comment("客商类型（供应商或者客户）")
    private String enterpriseType;

    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseId(final Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseCode(final String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setEnterpriseName(final String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEnterpriseType(final String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }
}
