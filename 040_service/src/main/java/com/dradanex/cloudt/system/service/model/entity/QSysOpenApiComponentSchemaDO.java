/*
 * Exposes SysOpenApiComponentSchemaDO's properties as Querydsl paths: two Long values,
 * openApiInfoId and resourceId, and two strings, schemaPath and schemaType. It also includes the
 * shared paths copied from _super. Filtering by both could read
 * sysOpenApiComponentSchemaDO.openApiInfoId.eq(id).and(sysOpenApiComponentSchemaDO.schemaType.eq(type)).
 * The static instance is the usual query root, and the constructors differ only in where the
 * variable name and metadata come from.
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
 * QSysOpenApiComponentSchemaDO is a Querydsl query type for SysOpenApiComponentSchemaDO
 */
public class QSysOpenApiComponentSchemaDO extends EntityPathBase<SysOpenApiComponentSchemaDO> {

    /**
     * Fixes the serialized version; changing it makes previously serialized instances fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1665974225L;

    public static final QSysOpenApiComponentSchemaDO sysOpenApiComponentSchemaDO = new QSysOpenApiComponentSchemaDO("sysOpenApiComponentSchemaDO");

    /**
     * Declared ahead of every `= _super.x` field on purpose: Java runs these initializers in
     * source order, and a still-null _super there would throw NullPointerException.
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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Typed NumberPath<Long>, so it can be compared directly with sysOpenApiInfoDO.id, which has
     * the same type.
     */
    public final NumberPath<Long> openApiInfoId = createNumber("openApiInfoId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * Long-typed like id, so resourceId.in(ids) expects a collection of Long values.
     */
    public final NumberPath<Long> resourceId = createNumber("resourceId", Long.class);

    /**
     * The string passed to createString must equal the entity's property name, because it becomes
     * the rendered segment, e.g. sysOpenApiComponentSchemaDO.schemaPath.
     */
    public final StringPath schemaPath = createString("schemaPath");

    public final StringPath schemaType = createString("schemaType");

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

    public QSysOpenApiComponentSchemaDO(String variable) {
        super(SysOpenApiComponentSchemaDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysOpenApiComponentSchemaDO(Path<? extends SysOpenApiComponentSchemaDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysOpenApiComponentSchemaDO(PathMetadata metadata) {
        super(SysOpenApiComponentSchemaDO.class, metadata);
    }

}
