/*
 * Querydsl path model for BaseModelMedEnterprise, used to build type-checked predicates and
 * projections on entities that inherit those columns. The inherited paths come from a
 * QCustomFieldBaseModel built over this path. The four enterprise paths are created here by
 * property name. The three constructors differ only in how the root path's type and metadata are
 * supplied.
 */
package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.QCustomFieldBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseModelMedEnterprise is a Querydsl query type for BaseModelMedEnterprise
 */
public class QBaseModelMedEnterprise extends EntityPathBase<BaseModelMedEnterprise> {

    private static final long serialVersionUID = -539105742L;

    /**
     * Shared default root with the variable name baseModelMedEnterprise. A query that needs two
     * independent references to this type should construct a second instance with a different
     * variable.
     */
    public static final QBaseModelMedEnterprise baseModelMedEnterprise = new QBaseModelMedEnterprise("baseModelMedEnterprise");

    /**
     * Built over this path, so each inherited field below is the very path object held by the
     * parent type, and expressions built from either one resolve the same way.
     */
    public final QCustomFieldBaseModel _super = new QCustomFieldBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The name passed to createString or createNumber must equal the entity field name, because
     * Querydsl resolves paths by property name. Renaming a field in the entity requires changing
     * it here too.
     */
    public final StringPath enterpriseCode = createString("enterpriseCode");

    public final NumberPath<Long> enterpriseId = createNumber("enterpriseId", Long.class);

    public final StringPath enterpriseName = createString("enterpriseName");

    public final StringPath enterpriseType = createString("enterpriseType");

    public final MapPath<String, String, StringPath> extensionInfo = _super.extensionInfo;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QBaseModelMedEnterprise(String variable) {
        super(BaseModelMedEnterprise.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so the new instance refers to the same variable
     * or property as that path.
     */
    public QBaseModelMedEnterprise(Path<? extends BaseModelMedEnterprise> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes the caller's metadata, such as a variable or property path, while fixing the type to
     * BaseModelMedEnterprise.
     */
    public QBaseModelMedEnterprise(PathMetadata metadata) {
        super(BaseModelMedEnterprise.class, metadata);
    }

}
