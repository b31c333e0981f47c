/*
 * Gives typed Querydsl paths for SysPositionOrgDO, whose own properties are the two string codes
 * orgCode and positionCode. The audit and tenant paths are reused from a QBaseModel bound to this
 * path. Queries use the static instance or one built by a constructor.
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
 * QSysPositionOrgDO is a Querydsl query type for SysPositionOrgDO
 */
public class QSysPositionOrgDO extends EntityPathBase<SysPositionOrgDO> {

    /**
     * Fixed serialization id for this serializable path class.
     */
    private static final long serialVersionUID = 785932361L;

    /**
     * Shared default root aliased sysPositionOrgDO; use another instance for a second alias in one
     * query.
     */
    public static final QSysPositionOrgDO sysPositionOrgDO = new QSysPositionOrgDO("sysPositionOrgDO");

    /**
     * Must stay ahead of the inherited fields, which copy its paths when this object is built.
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
     * Property names passed here must match the fields on SysPositionOrgDO, since the paths render
     * to those names.
     */
    public final StringPath orgCode = createString("orgCode");

    public final StringPath positionCode = createString("positionCode");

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
     * The variable name becomes the alias in rendered queries.
     */
    public QSysPositionOrgDO(String variable) {
        super(SysPositionOrgDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path.
     */
    public QSysPositionOrgDO(Path<? extends SysPositionOrgDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on supplied metadata, with the type fixed to SysPositionOrgDO.
     */
    public QSysPositionOrgDO(PathMetadata metadata) {
        super(SysPositionOrgDO.class, metadata);
    }

}
