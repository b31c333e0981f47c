/*
 * Describes SysEmployeeOrgDO through Querydsl paths. Each row ties an employeeId and userId to an
 * orgId, a positionId and leader ids, with assignee and def flags. All links are number paths, so
 * queries join to employee or org tables through explicit equalities. The audit, tenant and
 * security paths come from _super and are re-exposed under the same names.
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
 * QSysEmployeeOrgDO is a Querydsl query type for SysEmployeeOrgDO
 */
public class QSysEmployeeOrgDO extends EntityPathBase<SysEmployeeOrgDO> {

    /**
     * Paths are serializable; a changed value breaks reading instances serialized with the old
     * one.
     */
    private static final long serialVersionUID = -277969301L;

    /**
     * Shared root aliased sysEmployeeOrgDO. Use a separately aliased instance to reach the table
     * twice in one query.
     */
    public static final QSysEmployeeOrgDO sysEmployeeOrgDO = new QSysEmployeeOrgDO("sysEmployeeOrgDO");

    /**
     * Must precede the inherited fields, which copy paths from it while the instance initializes;
     * a null _super would throw NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * A boolean path, tested in predicates with isTrue() or eq(Boolean).
     */
    public final BooleanPath assignee = createBoolean("assignee");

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

    /**
     * def is a boolean path. Nothing here limits how many rows per employee may have it set, so a
     * query that expects one such row should not assume uniqueness.
     */
    public final BooleanPath def = createBoolean("def");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> employeeId = createNumber("employeeId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> joinTime = createDateTime("joinTime", java.time.LocalDateTime.class);

    /**
     * The leader is held both as an employee id and as a user id. The two are independent columns,
     * and a filter on one does not constrain the other.
     */
    public final NumberPath<Long> leaderEmployeeId = createNumber("leaderEmployeeId", Long.class);

    public final NumberPath<Long> leaderUserId = createNumber("leaderUserId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * orgId and positionId are Long paths, compared with eq or in.
     */
    public final NumberPath<Long> orgId = createNumber("orgId", Long.class);

    public final NumberPath<Long> positionId = createNumber("positionId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> rootOrgId = createNumber("rootOrgId", Long.class);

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

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    /**
     * Root constructor; the alias names the query variable.
     */
    public QSysEmployeeOrgDO(String variable) {
        super(SysEmployeeOrgDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata.
     */
    public QSysEmployeeOrgDO(Path<? extends SysEmployeeOrgDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Creates a child path from given metadata.
     */
    public QSysEmployeeOrgDO(PathMetadata metadata) {
        super(SysEmployeeOrgDO.class, metadata);
    }

}
