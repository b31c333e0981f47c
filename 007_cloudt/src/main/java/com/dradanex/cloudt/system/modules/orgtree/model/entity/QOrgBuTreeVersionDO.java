/*
 * Querydsl query type for OrgBuTreeVersionDO. It declares no property paths of its own: every path
 * field is copied from _super, a QBaseModel bound to this path. Conditions are written against
 * these re-exposed fields, e.g. orgBuTreeVersionDO.tenantId.eq(tid), so that they resolve against
 * this entity's alias.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOrgBuTreeVersionDO is a Querydsl query type for OrgBuTreeVersionDO
 */
@SuppressWarnings("all")
public class QOrgBuTreeVersionDO extends EntityPathBase<OrgBuTreeVersionDO> {

    /**
     * Querydsl expressions are serializable, so the UID is fixed rather than left to the computed
     * default.
     */
    private static final long serialVersionUID = 1070608075L;

    /**
     * Shared default instance with the alias orgBuTreeVersionDO. Create a separately named
     * instance when the entity is needed twice in one query.
     */
    public static final QOrgBuTreeVersionDO orgBuTreeVersionDO = new QOrgBuTreeVersionDO("orgBuTreeVersionDO");

    /**
     * Declared before the inherited fields, which copy their paths from it during initialisation
     * in textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    // inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    // inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    // inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose JPQL alias is the given variable name.
     */
    public QOrgBuTreeVersionDO(String variable) {
        super(OrgBuTreeVersionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QOrgBuTreeVersionDO(Path<? extends OrgBuTreeVersionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Binds this type to given metadata, for example when it describes a property of a parent
     * path.
     */
    public QOrgBuTreeVersionDO(PathMetadata metadata) {
        super(OrgBuTreeVersionDO.class, metadata);
    }

}
