/*
 * Querydsl query type for BaseRequestLogEntity. Each public final path field names one entity
 * property, so predicates and orderings refer to columns with type checking instead of raw
 * strings. The path fields are built from the metadata given to the constructor, so an instance
 * created for one alias or parent path yields paths under that alias.
 */
package com.dradanex.cloudt.core.config.log.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QBaseRequestLogEntity is a Querydsl query type for BaseRequestLogEntity
 */
public class QBaseRequestLogEntity extends EntityPathBase<BaseRequestLogEntity> {

    private static final long serialVersionUID = -2109828513L;

    /**
     * Default instance aliased baseRequestLogEntity. Create another with a different variable name
     * when the type must appear twice in one query, for example in a self-join.
     */
    public static final QBaseRequestLogEntity baseRequestLogEntity = new QBaseRequestLogEntity("baseRequestLogEntity");

    /**
     * Each string passed here must equal the entity field name exactly. After an entity field is
     * renamed, a stale string produces an invalid property reference when the query runs.
     */
    public final StringPath address = createString("address");

    public final StringPath appCode = createString("appCode");

    public final StringPath browser = createString("browser");

    public final StringPath clientId = createString("clientId");

    public final NumberPath<Long> cost = createNumber("cost", Long.class);

    public final StringPath exception = createString("exception");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final StringPath method = createString("method");

    public final StringPath msg = createString("msg");

    public final StringPath operation = createString("operation");

    public final StringPath platformCode = createString("platformCode");

    public final StringPath queryParams = createString("queryParams");

    public final StringPath reqContentType = createString("reqContentType");

    public final StringPath reqIp = createString("reqIp");

    public final StringPath reqOuterIp = createString("reqOuterIp");

    public final StringPath requestBodyTxt = createString("requestBodyTxt");

    /**
     * The path kind follows the field's Java type: LocalDateTime becomes DateTimePath, numeric
     * wrappers become NumberPath of the given class, Boolean becomes BooleanPath and String
     * becomes StringPath.
     */
    public final DateTimePath<LocalDateTime> requestTime = createDateTime("requestTime", LocalDateTime.class);

    public final DateTimePath<LocalDateTime> responseTime = createDateTime("responseTime", LocalDateTime.class);

    public final NumberPath<Integer> resultCode = createNumber("resultCode", Integer.class);

    public final StringPath serverInstance = createString("serverInstance");

    public final StringPath serverInstanceIp = createString("serverInstanceIp");

    public final BooleanPath success = createBoolean("success");

    public final StringPath uri = createString("uri");

    public final StringPath userAgent = createString("userAgent");

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public final StringPath username = createString("username");

    /**
     * Creates a root path whose alias is the given variable name.
     */
    public QBaseRequestLogEntity(String variable) {
        super(BaseRequestLogEntity.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, keeping that path's own type and metadata, so a subclass path can be
     * queried through these base-class properties.
     */
    public QBaseRequestLogEntity(Path<? extends BaseRequestLogEntity> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the base entity class with supplied metadata, such as a path nested under a parent
     * expression.
     */
    public QBaseRequestLogEntity(PathMetadata metadata) {
        super(BaseRequestLogEntity.class, metadata);
    }

}
