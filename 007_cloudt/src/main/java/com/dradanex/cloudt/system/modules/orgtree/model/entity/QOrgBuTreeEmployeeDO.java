/*
 * Querydsl query type for OrgBuTreeEmployeeDO. Its seven own paths correspond one to one with that
 * entity's seven fields, and its base columns come from _super, a QBaseModel bound to this path.
 * Queries combine these paths to select rows, e.g.
 * orgBuTreeEmployeeDO.buTreeId.eq(treeId).and(orgBuTreeEmployeeDO.employeeId.eq(empId)) limits
 * results to one employee within one tree. The constructors build copies bound to other aliases or
 * parents.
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
 * QOrgBuTreeEmployeeDO is a Querydsl query type for OrgBuTreeEmployeeDO
 */
public class QOrgBuTreeEmployeeDO extends EntityPathBase<OrgBuTreeEmployeeDO> {

    private static final long serialVersionUID = -332330671L;

    /**
     * Default instance with the alias orgBuTreeEmployeeDO. Use a separately named instance when
     * the entity appears twice in one query.
     */
    public static final QOrgBuTreeEmployeeDO orgBuTreeEmployeeDO = new QOrgBuTreeEmployeeDO("orgBuTreeEmployeeDO");

    /**
     * Must come before the fields that copy paths from it, because initializers run in declaration
     * order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    // inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    // inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath buCode = createString("buCode");

    /**
     * Number paths carry the Long type, so comparisons take Long values.
     */
    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final NumberPath<Long> buTreeId = createNumber("buTreeId", Long.class);

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> employeeId = createNumber("employeeId", Long.class);

    // inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * The leader is held in two separate paths, one for the employee id and one for the user id,
     * and queries filter each independently.
     */
    public final NumberPath<Long> leaderEmployeeId = createNumber("leaderEmployeeId", Long.class);

    public final NumberPath<Long> leaderUserId = createNumber("leaderUserId", Long.class);

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> positionId = createNumber("positionId", Long.class);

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

    public QOrgBuTreeEmployeeDO(String variable) {
        super(OrgBuTreeEmployeeDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of the given path.
     */
    public QOrgBuTreeEmployeeDO(Path<? extends OrgBuTreeEmployeeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this type stands for a property of another path. The metadata names the parent
     * path and the property.
     */
    public QOrgBuTreeEmployeeDO(PathMetadata metadata) {
        super(OrgBuTreeEmployeeDO.class, metadata);
    }

}
