/*
 * Exposes SysPositionDO's properties as typed Querydsl paths for building queries on that entity.
 * The three entity fields are created here, and the remaining audit, tenant and remark paths are
 * taken from a QBaseModel rooted at this path. Queries start from the static instance or a freshly
 * built one.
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
 * QSysPositionDO is a Querydsl query type for SysPositionDO
 */
public class QSysPositionDO extends EntityPathBase<SysPositionDO> {

    /**
     * Constant serialization id for this serializable path type.
     */
    private static final long serialVersionUID = 1738283217L;

    /**
     * Default root aliased sysPositionDO; a second alias in one query needs its own instance.
     */
    public static final QSysPositionDO sysPositionDO = new QSysPositionDO("sysPositionDO");

    /**
     * Constructed with this as parent, so its paths belong to this entity; it precedes the
     * inherited fields, which read from it during construction.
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
     * The string names the entity property the path renders to and must match SysPositionDO's
     * field.
     */
    public final StringPath positionCode = createString("positionCode");

    public final StringPath positionDescription = createString("positionDescription");

    public final StringPath positionName = createString("positionName");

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
     * Uses the variable name as the alias.
     */
    public QSysPositionDO(String variable) {
        super(SysPositionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so the result may describe a subtype.
     */
    public QSysPositionDO(Path<? extends SysPositionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Wraps the supplied metadata with the type fixed to SysPositionDO.
     */
    public QSysPositionDO(PathMetadata metadata) {
        super(SysPositionDO.class, metadata);
    }

}
