/*
 * Querydsl query type for the SysDatabaseSourceDO entity, whose public path fields are used to
 * build type-checked predicates and sort orders. Columns declared on the entity itself are created
 * as string paths on this root. Base-model columns are taken from the _super object, which is
 * built on this same path.
 */
package com.dradanex.cloudt.tenant.model.entity;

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
 * QSysDatabaseSourceDO is a Querydsl query type for SysDatabaseSourceDO
 */
public class QSysDatabaseSourceDO extends EntityPathBase<SysDatabaseSourceDO> {

    private static final long serialVersionUID = 1481705731L;

    /**
     * Default root instance whose variable "sysDatabaseSourceDO" becomes the alias in rendered
     * queries.
     */
    public static final QSysDatabaseSourceDO sysDatabaseSourceDO = new QSysDatabaseSourceDO("sysDatabaseSourceDO");

    /**
     * Must stay above the inherited fields: initializers run in declaration order, so those copies
     * would read null if _super were declared later.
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

    /**
     * createString registers a property path whose name must match the entity field name exactly,
     * or query rendering cannot resolve it.
     */
    public final StringPath dbsDriverClass = createString("dbsDriverClass");

    public final StringPath dbsName = createString("dbsName");

    public final StringPath dbsPassword = createString("dbsPassword");

    public final StringPath dbsUrl = createString("dbsUrl");

    public final StringPath dbsUsername = createString("dbsUsername");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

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
     * A distinct variable gives a separate alias, so two instances can refer to the same table
     * twice, as in a self-join.
     */
    public QSysDatabaseSourceDO(String variable) {
        super(SysDatabaseSourceDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QSysDatabaseSourceDO(Path<? extends SysDatabaseSourceDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Metadata may describe a property path, rooting this type under another entity.
     */
    public QSysDatabaseSourceDO(PathMetadata metadata) {
        super(SysDatabaseSourceDO.class, metadata);
    }

}
