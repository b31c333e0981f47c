/*
 * Exposes each column of SysDpcrApiFieldsDO as a typed Querydsl path, so that queries can filter,
 * sort and select this entity with checked expressions instead of property-name strings. The
 * static instance is the usual query root. The _super model supplies the audit, tenant and
 * security paths, and each of those is copied into a same-named field so that one object reaches
 * every column. The paths only build expressions and hold no row data.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysDpcrApiFieldsDO is a Querydsl query type for SysDpcrApiFieldsDO
 */
public class QSysDpcrApiFieldsDO extends EntityPathBase<SysDpcrApiFieldsDO> {

    private static final long serialVersionUID = -640688179L;

    /**
     * Shared root whose alias is sysDpcrApiFieldsDO. A query that uses this entity in two roles,
     * such as a self-join, needs a second instance built with another alias, because both roles
     * would otherwise resolve to the same variable.
     */
    public static final QSysDpcrApiFieldsDO sysDpcrApiFieldsDO = new QSysDpcrApiFieldsDO("sysDpcrApiFieldsDO");

    /**
     * Built with this as its parent, so every base path is rooted at this entity. It must stay
     * above the inherited fields: instance fields initialize in textual order, and reading a path
     * from a still-null _super would throw NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath apiCode = createString("apiCode");

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The three field flags are boolean paths, so predicates test them with isTrue() or
     * eq(Boolean) rather than numeric codes.
     */
    public final BooleanPath fieldApiVisible = createBoolean("fieldApiVisible");

    public final BooleanPath fieldFormUpdate = createBoolean("fieldFormUpdate");

    public final BooleanPath fieldFormVisible = createBoolean("fieldFormVisible");

    public final StringPath fieldName = createString("fieldName");

    public final StringPath fieldRemark = createString("fieldRemark");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * A plain number path, not an entity reference, so matching it to a role row takes an explicit
     * equality in a join or where clause.
     */
    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under the given alias, which then appears as the variable in rendered
     * queries.
     */
    public QSysDpcrApiFieldsDO(String variable) {
        super(SysDpcrApiFieldsDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, so the new object addresses the same node under the
     * same name.
     */
    public QSysDpcrApiFieldsDO(Path<? extends SysDpcrApiFieldsDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, as used when this type appears as a property of another path.
     */
    public QSysDpcrApiFieldsDO(PathMetadata metadata) {
        super(SysDpcrApiFieldsDO.class, metadata);
    }

}
