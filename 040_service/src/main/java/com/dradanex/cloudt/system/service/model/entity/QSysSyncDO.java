/*
 * Exposes the properties of SysSyncDO as typed Querydsl paths for querying sync records. The paths
 * cover the data key and type, the outer application and its key, the success, outer and manual
 * flags, the failure reason and the sync time. Alongside plain paths, attr is a map path whose
 * values are untyped. The static sysSyncDO is the usual root. Shared base columns come from _super
 * and are declared after it, because they read it during construction.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysSyncDO is a Querydsl query type for SysSyncDO
 */
public class QSysSyncDO extends EntityPathBase<SysSyncDO> {

    /**
     * Fixed value that keeps serialized instances compatible while it is left unchanged.
     */
    private static final long serialVersionUID = -1807618660L;

    /**
     * Default alias sysSyncDO. Use another instance to refer to the table twice in one query.
     */
    public static final QSysSyncDO sysSyncDO = new QSysSyncDO("sysSyncDO");

    /**
     * Built with this, so the inherited paths belong to this entity's alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Map path with String keys and Object values. attr.get("k") yields a SimplePath<Object>,
     * which offers only generic operations such as eq and isNull, not numeric or string
     * comparisons. The explicit type arguments are needed because SimplePath.class cannot carry
     * the generic type.
     */
    public final MapPath<String, Object, SimplePath<Object>> attr = this.<String, Object, SimplePath<Object>>createMap("attr", String.class, Object.class, SimplePath.class);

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

    /**
     * The data key here and outerDataKey are distinct string paths, so matching a record from the
     * outer side uses outerApp and outerDataKey together.
     */
    public final StringPath dataKey = createString("dataKey");

    public final StringPath dataType = createString("dataType");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath failReason = createString("failReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Boolean path that can serve as a predicate directly, for example q.syncSuccess.isFalse() to
     * select failed records.
     */
    public final BooleanPath manual = createBoolean("manual");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath outerApp = createString("outerApp");

    public final StringPath outerDataKey = createString("outerDataKey");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Date-time path typed as LocalDateTime, so comparisons such as q.syncDataTime.after(t) take
     * LocalDateTime values.
     */
    public final DateTimePath<LocalDateTime> syncDataTime = createDateTime("syncDataTime", LocalDateTime.class);

    public final BooleanPath syncOuter = createBoolean("syncOuter");

    public final BooleanPath syncSuccess = createBoolean("syncSuccess");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path under the given alias.
     */
    public QSysSyncDO(String variable) {
        super(SysSyncDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Gives typed properties to an existing path by reusing its type and metadata.
     */
    public QSysSyncDO(Path<? extends SysSyncDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from prepared metadata, with the class fixed to SysSyncDO.
     */
    public QSysSyncDO(PathMetadata metadata) {
        super(SysSyncDO.class, metadata);
    }

}
