/*
 * Gives Querydsl paths for SysEmpGroupEmpDO, a row that pairs an empId with a groupId, alongside
 * the shared audit, tenant and security paths taken from _super. Because both keys are plain
 * number paths rather than entity paths, queries link this row to other tables only through
 * explicit equality conditions. The static instance is the usual root, and other aliases need new
 * instances.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysEmpGroupEmpDO is a Querydsl query type for SysEmpGroupEmpDO
 */
public class QSysEmpGroupEmpDO extends EntityPathBase<SysEmpGroupEmpDO> {

    /**
     * Paths are serializable; a new value here breaks reading instances serialized under the old
     * one.
     */
    private static final long serialVersionUID = -1351832314L;

    /**
     * Shared root aliased sysEmpGroupEmpDO. Use a separately aliased instance when a query needs
     * the same table twice.
     */
    public static final QSysEmpGroupEmpDO sysEmpGroupEmpDO = new QSysEmpGroupEmpDO("sysEmpGroupEmpDO");

    /**
     * Declared ahead of the inherited fields because those copy paths from it during
     * initialization, and a null _super would throw NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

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
     * Both keys are Long number paths. A membership lookup reads empId.eq(x).and(groupId.eq(y)),
     * and duplicate pairs are not prevented here.
     */
    public final NumberPath<Long> empId = createNumber("empId", Long.class);

    public final NumberPath<Long> groupId = createNumber("groupId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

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
     * Root constructor; the alias becomes the query variable.
     */
    public QSysEmpGroupEmpDO(String variable) {
        super(SysEmpGroupEmpDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies an existing path's type and metadata.
     */
    public QSysEmpGroupEmpDO(Path<? extends SysEmpGroupEmpDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Child constructor taking prepared metadata.
     */
    public QSysEmpGroupEmpDO(PathMetadata metadata) {
        super(SysEmpGroupEmpDO.class, metadata);
    }

}
