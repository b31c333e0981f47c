/*
 * Querydsl path type for BaseModel, with one typed path per persistent property, named after the
 * Java field. Subclass query types embed an instance of it as _super and reuse its paths, so each
 * property path is defined here once.
 */
package com.dradanex.boot.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseModel is a Querydsl query type for BaseModel
 */
public class QBaseModel extends EntityPathBase<BaseModel> {

    private static final long serialVersionUID = -229414463L;

    /**
     * Shared default instance whose query variable is baseModel.
     */
    public static final QBaseModel baseModel = new QBaseModel("baseModel");

    /**
     * Property names given to createNumber, createString and createDateTime must match the
     * BaseModel field names exactly, since queries resolve them as JPA attributes; renaming a
     * field without this string breaks queries at run time.
     */
    public final NumberPath<Integer> auditDataVersion = createNumber("auditDataVersion", Integer.class);

    public final NumberPath<Long> belongOrgId = createNumber("belongOrgId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId", Long.class);

    public final StringPath creator = createString("creator");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> modifyUserId = createNumber("modifyUserId", Long.class);

    public final StringPath remark = createString("remark");

    public final NumberPath<Long> secBuId = createNumber("secBuId", Long.class);

    public final NumberPath<Long> secOuId = createNumber("secOuId", Long.class);

    public final NumberPath<Long> secUserId = createNumber("secUserId", Long.class);

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    public final NumberPath<Long> tenantOrgId = createNumber("tenantOrgId", Long.class);

    public final StringPath updater = createString("updater");

    /**
     * Builds a root path for a query variable, e.g. new QBaseModel("m") for alias m.
     */
    public QBaseModel(String variable) {
        super(BaseModel.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from another path; subclass query types pass themselves here so the
     * inherited paths hang off the subclass variable.
     */
    public QBaseModel(Path<? extends BaseModel> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used for a path created under other metadata, such as a property of another query type.
     */
    public QBaseModel(PathMetadata metadata) {
        super(BaseModel.class, metadata);
    }

}
