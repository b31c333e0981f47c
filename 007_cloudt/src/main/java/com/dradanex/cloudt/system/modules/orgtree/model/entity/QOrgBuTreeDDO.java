/*
 * Querydsl query type for OrgBuTreeDDO. Each public path field names one entity property, so JPA
 * queries can be written in typed Java instead of JPQL strings. Properties of the tree base come
 * through _super, a QTreeModel bound to this path, and are re-exposed under the same names.
 * Properties declared here are created directly with createString, createNumber and createBoolean.
 * The static instance uses the alias orgBuTreeDDO, and the constructors build copies bound to
 * other aliases or parents.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.entity;

import com.dradanex.cloudt.system.modules.orgtree.model.QTreeModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QOrgBuTreeDDO is a Querydsl query type for OrgBuTreeDDO
 */
@SuppressWarnings("all")
public class QOrgBuTreeDDO extends EntityPathBase<OrgBuTreeDDO> {

    private static final long serialVersionUID = 981863767L;

    /**
     * Shared default instance for queries that refer to the entity once. When the entity appears
     * twice in one query, for example when the table is joined to itself, each occurrence needs
     * its own instance with a different variable name.
     */
    public static final QOrgBuTreeDDO orgBuTreeDDO = new QOrgBuTreeDDO("orgBuTreeDDO");

    /**
     * Must be declared before the fields marked inherited. Instance initializers run in textual
     * order, and those fields copy their paths from _super.
     */
    public final QTreeModel _super = new QTreeModel(this);

    // inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    // inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The name passed to createString or createNumber must match the entity's Java property name,
     * not its column name, because Querydsl builds JPQL from property names.
     */
    public final StringPath buCode = createString("buCode");

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final NumberPath<Long> buTreeId = createNumber("buTreeId", Long.class);

    // inherited
    public final StringPath codePath = _super.codePath;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    public final StringPath dataSource = createString("dataSource");

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    // inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final NumberPath<Integer> level = _super.level;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // inherited
    public final NumberPath<Long> pid = _super.pid;

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    // inherited
    public final NumberPath<Integer> sortNo = _super.sortNo;

    /**
     * A boolean path, so conditions are written as syncStatus.isTrue() or syncStatus.eq(value).
     */
    public final BooleanPath syncStatus = createBoolean("syncStatus");

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    public QOrgBuTreeDDO(String variable) {
        super(OrgBuTreeDDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, e.g. to view a path declared for a subtype
     * through this query type.
     */
    public QOrgBuTreeDDO(Path<? extends OrgBuTreeDDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrgBuTreeDDO(PathMetadata metadata) {
        super(OrgBuTreeDDO.class, metadata);
    }

}
