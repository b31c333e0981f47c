/*
 * Provides typed Querydsl paths for SysOpenApiResourceDO: Long openApiInfoId, Integer sortNo,
 * strings resource, ext1 and ext2, and a byte-array path resourceByte. The shared paths such as id
 * and tenantId come from the QBaseModel in _super. Queries use the static root or an instance made
 * by one of the three constructors. A typical ordered read is
 * where(sysOpenApiResourceDO.openApiInfoId.eq(id)).orderBy(sysOpenApiResourceDO.sortNo.asc()).
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysOpenApiResourceDO is a Querydsl query type for SysOpenApiResourceDO
 */
public class QSysOpenApiResourceDO extends EntityPathBase<SysOpenApiResourceDO> {

    private static final long serialVersionUID = -716649037L;

    public static final QSysOpenApiResourceDO sysOpenApiResourceDO = new QSysOpenApiResourceDO("sysOpenApiResourceDO");

    /**
     * Placed before the inherited fields because they read _super during initialization, which
     * runs in source order; later placement would give them null.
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

    public final StringPath ext1 = createString("ext1");

    public final StringPath ext2 = createString("ext2");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * NumberPath<Long>, matching the type of sysOpenApiInfoDO.id, so the two can be compared
     * directly.
     */
    public final NumberPath<Long> openApiInfoId = createNumber("openApiInfoId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath resource = createString("resource");

    /**
     * The value type is the whole byte[] array, so expressions such as isNull() or eq(bytes) treat
     * it as one value rather than per element.
     */
    public final ArrayPath<byte[], Byte> resourceByte = createArray("resourceByte", byte[].class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * NumberPath<Integer>, so sortNo.asc() or desc() orders rows and comparisons take Integer
     * literals, e.g. sortNo.lt(10).
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A new variable name gives an independent alias, e.g. new QSysOpenApiResourceDO("r").
     */
    public QSysOpenApiResourceDO(String variable) {
        super(SysOpenApiResourceDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so the new object addresses the same query
     * variable.
     */
    public QSysOpenApiResourceDO(Path<? extends SysOpenApiResourceDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysOpenApiResourceDO(PathMetadata metadata) {
        super(SysOpenApiResourceDO.class, metadata);
    }

}
