/*
 * Gives Querydsl paths for SysDataRelationInstanceDO. There are pairs of string paths for the data
 * and referenced sides (dataKey/refDataKey, dataAttribute/refDataAttribute,
 * dataExtJson/refDataExtJson), along with catCode, drCode and an integer sortNo. The audit, tenant
 * and security fields alias the paths of the _super QBaseModel. There is no boolean path here, so
 * no enabled filter exists at this level.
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
 * QSysDataRelationInstanceDO is a Querydsl query type for SysDataRelationInstanceDO
 */
public class QSysDataRelationInstanceDO extends EntityPathBase<SysDataRelationInstanceDO> {

    /**
     * Serialization identity for this serializable path type.
     */
    private static final long serialVersionUID = 737346940L;

    /**
     * Default root aliased "sysDataRelationInstanceDO". Self-joins between instances need a
     * second, differently aliased object.
     */
    public static final QSysDataRelationInstanceDO sysDataRelationInstanceDO = new QSysDataRelationInstanceDO("sysDataRelationInstanceDO");

    /**
     * Must be initialized before the inherited aliases read it, since field initializers run top
     * to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath catCode = createString("catCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath dataAttribute = createString("dataAttribute");

    /**
     * JSON is held as a plain StringPath. Queries can compare or pattern-match the whole text, but
     * not address fields inside it.
     */
    public final StringPath dataExtJson = createString("dataExtJson");

    /**
     * A lookup in one direction filters on dataKey, and the reverse lookup filters on refDataKey,
     * for example refDataKey.eq(k).
     */
    public final StringPath dataKey = createString("dataKey");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath drCode = createString("drCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath refDataAttribute = createString("refDataAttribute");

    public final StringPath refDataExtJson = createString("refDataExtJson");

    public final StringPath refDataKey = createString("refDataKey");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Integer path for ordering instances, such as sortNo.asc().
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysDataRelationInstanceDO(String variable) {
        // The variable becomes the root alias in queries.
        super(SysDataRelationInstanceDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDataRelationInstanceDO(Path<? extends SysDataRelationInstanceDO> path) {
        // Type and metadata come from the given path, which preserves subtypes.
        super(path.getType(), path.getMetadata());
    }

    public QSysDataRelationInstanceDO(PathMetadata metadata) {
        // Nested construction from caller-built metadata.
        super(SysDataRelationInstanceDO.class, metadata);
    }

}
