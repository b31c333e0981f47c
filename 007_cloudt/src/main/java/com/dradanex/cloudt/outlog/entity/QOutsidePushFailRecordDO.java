package com.dradanex.cloudt.outlog.entity;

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
 * QOutsidePushFailRecordDO is a Querydsl query type for OutsidePushFailRecordDO
 */
public class QOutsidePushFailRecordDO extends EntityPathBase<OutsidePushFailRecordDO> {

    private static final long serialVersionUID = 595813060L;

    /**
     * Shared default instance whose variable name becomes the query alias; a query that uses this
     * entity twice needs a second instance with a different variable.
     */
    public static final QOutsidePushFailRecordDO outsidePushFailRecordDO = new QOutsidePushFailRecordDO("outsidePushFailRecordDO");

    /**
     * Exposes BaseModel's paths; the inherited fields below are the same path objects, so either
     * form yields the same query.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Each path name passed to createString or createNumber must equal the field name in
     * OutsidePushFailRecordDO; after a rename, change it here as well or queries will refer to a
     * property that does not exist.
     */
    public final NumberPath<Long> docId = createNumber("docId", Long.class);

    public final StringPath docNo = createString("docNo");

    public final StringPath docType = createString("docType");

    public final StringPath failReason = createString("failReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath interCode = createString("interCode");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> retryTimes = createNumber("retryTimes", Integer.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath targetType = createString("targetType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path with its own alias.
     */
    public QOutsidePushFailRecordDO(String variable) {
        super(OutsidePushFailRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, such as a join target.
     */
    public QOutsidePushFailRecordDO(Path<? extends OutsidePushFailRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOutsidePushFailRecordDO(PathMetadata metadata) {
        super(OutsidePushFailRecordDO.class, metadata);
    }

}
