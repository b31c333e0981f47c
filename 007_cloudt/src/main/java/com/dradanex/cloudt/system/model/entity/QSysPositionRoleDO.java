/*
 * Provides typed Querydsl paths for SysPositionRoleDO, whose own properties are positionCode and
 * roleCode. The audit and tenant paths come from a QBaseModel rooted at this same path. Queries
 * start from the static instance or from an instance created by one of the constructors.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPositionRoleDO is a Querydsl query type for SysPositionRoleDO
 */
public class QSysPositionRoleDO extends EntityPathBase<SysPositionRoleDO> {

    /**
     * Constant serialization id for this serializable path type.
     */
    private static final long serialVersionUID = -1322603289L;

    /**
     * Default root aliased sysPositionRoleDO; one query that needs two aliases must create a
     * second instance.
     */
    public static final QSysPositionRoleDO sysPositionRoleDO = new QSysPositionRoleDO("sysPositionRoleDO");

    /**
     * Has this as parent so its paths render under this entity, and must precede the fields below
     * that read it.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * The string must match the property name on SysPositionRoleDO, since the path renders to it.
     */
    public final StringPath positionCode = createString("positionCode");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath roleCode = createString("roleCode");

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
     * Creates a root path aliased by the given variable name.
     */
    public QSysPositionRoleDO(String variable) {
        super(SysPositionRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata.
     */
    public QSysPositionRoleDO(Path<? extends SysPositionRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches to the supplied metadata while fixing the type to SysPositionRoleDO.
     */
    public QSysPositionRoleDO(PathMetadata metadata) {
        super(SysPositionRoleDO.class, metadata);
    }

}
