/*
 * Gives Querydsl typed paths for each persistent property of the track-document entity, so queries
 * can name columns such as traceId or createTime with type checks instead of strings. Properties
 * declared on the entity itself are created here. The base-model properties are taken from the
 * _super path, so both names lead to one path object. The static trackDocDO instance is the usual
 * root for queries.
 */
package com.dradanex.cloudt.system.infinity.log.data.service.mysql.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QTrackDocDO is a Querydsl query type for TrackDocDO
 */
@SuppressWarnings("ALL")
public class QTrackDocDO extends EntityPathBase<TrackDocDO> {

    private static final long serialVersionUID = -1999994828L;

    /**
     * Root alias named trackDocDO. A query that joins this table to itself needs a second instance
     * built with a different variable name.
     */
    public static final QTrackDocDO trackDocDO = new QTrackDocDO("trackDocDO");

    /**
     * Built with this as its parent, so inherited paths such as id and tenantId resolve under this
     * entity's alias rather than under a separate root.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The name passed to createString must match the entity field name, or queries built on this
     * path cannot resolve the property.
     */
    public final StringPath addressIp = createString("addressIp");

    /**
     * Reusing the _super path means auditDataVersion and _super.auditDataVersion are the same
     * object in any predicate.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath bizKey = createString("bizKey");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath errorMessage = createString("errorMessage");

    public final StringPath eventMessage = createString("eventMessage");

    public final StringPath eventParam = createString("eventParam");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath requestBody = createString("requestBody");

    public final StringPath requestHeader = createString("requestHeader");

    public final StringPath requestMethod = createString("requestMethod");

    public final StringPath requestParams = createString("requestParams");

    public final StringPath requestUrl = createString("requestUrl");

    public final StringPath responseData = createString("responseData");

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

    public final StringPath traceId = createString("traceId");

    public final StringPath trackType = createString("trackType");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose alias is the given variable.
     */
    public QTrackDocDO(String variable) {
        super(TrackDocDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes its type and metadata from an existing path, for example one typed to a subclass of
     * the entity.
     */
    public QTrackDocDO(Path<? extends TrackDocDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Wraps metadata supplied by the caller, for example for a path placed under a parent path.
     */
    public QTrackDocDO(PathMetadata metadata) {
        super(TrackDocDO.class, metadata);
    }

}
