/*
 * Describes SysResourceByteDO as typed Querydsl paths for building queries over that entity. Its
 * inherited paths come from QBaseStdModel rather than QBaseModel, which adds stdProduct and
 * stdVersion to the usual audit and tenant fields. The entity's own fields include a byte-array
 * path as well as string, Long and Boolean paths. Queries start from the static instance or from a
 * new one built by a constructor.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysResourceByteDO is a Querydsl query type for SysResourceByteDO
 */
public class QSysResourceByteDO extends EntityPathBase<SysResourceByteDO> {

    /**
     * Fixed serialization id for this serializable path class.
     */
    private static final long serialVersionUID = -160277474L;

    /**
     * Default root aliased sysResourceByteDO; a second alias in one query needs another instance.
     */
    public static final QSysResourceByteDO sysResourceByteDO = new QSysResourceByteDO("sysResourceByteDO");

    /**
     * Rooted at this, so its paths, including stdProduct and stdVersion, render as properties of
     * this entity; it is declared first because the inherited fields read it during construction.
     */
    public final com.dradanex.cloudt.system.service.model.QBaseStdModel _super = new com.dradanex.cloudt.system.service.model.QBaseStdModel(this);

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

    public final StringPath mimeType = createString("mimeType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * An ArrayPath typed to byte[] with Byte elements, so this column is addressed as an array
     * rather than as a string or number path.
     */
    public final ArrayPath<byte[], Byte> resource = createArray("resource", byte[].class);

    public final StringPath resourceKey = createString("resourceKey");

    public final StringPath resourceName = createString("resourceName");

    public final StringPath resourceType = createString("resourceType");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath showName = createString("showName");

    /**
     * A Long path, so comparisons on size take Long values.
     */
    public final NumberPath<Long> size = createNumber("size", Long.class);

    //inherited
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    public final StringPath suffix = createString("suffix");

    /**
     * A Boolean path, so it is filtered with Boolean predicates.
     */
    public final BooleanPath temp = createBoolean("temp");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Uses the variable name as the query alias.
     */
    public QSysResourceByteDO(String variable) {
        super(SysResourceByteDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so it may describe a subtype.
     */
    public QSysResourceByteDO(Path<? extends SysResourceByteDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on supplied metadata, with the type fixed to SysResourceByteDO.
     */
    public QSysResourceByteDO(PathMetadata metadata) {
        super(SysResourceByteDO.class, metadata);
    }

}
