/*
 * Exposes the properties of MessageInfoDO as typed Querydsl paths: title, detail, category and
 * status strings, a publish time, and read and total counts. These own paths are built on this
 * entity path. The audit, tenant and security paths come from _super, a QBaseModel over this same
 * instance, so one alias covers them all. Queries start from the static messageInfoDO instance or
 * from a new alias made by a constructor.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMessageInfoDO is a Querydsl query type for MessageInfoDO
 */
public class QMessageInfoDO extends EntityPathBase<MessageInfoDO> {

    private static final long serialVersionUID = 518552802L;

    /**
     * Single shared root created at class load; build a second instance with its own variable name
     * when the entity appears twice in one query.
     */
    public static final QMessageInfoDO messageInfoDO = new QMessageInfoDO("messageInfoDO");

    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath categoryCode = createString("categoryCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * Read from _super like the fields marked inherited, so it is the same path object as
     * _super.deleteFlag.
     */
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath messageDetail = createString("messageDetail");

    public final StringPath messageTitle = createString("messageTitle");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath publishStatus = createString("publishStatus");

    /**
     * Takes LocalDateTime values, so publishTime.before(now) or publishTime.after(start) filter by
     * publication time.
     */
    public final DateTimePath<java.time.LocalDateTime> publishTime = createDateTime("publishTime", java.time.LocalDateTime.class);

    /**
     * readCount and totalCount are both Integer paths, so readCount.lt(totalCount) compares the
     * two columns within one row.
     */
    public final NumberPath<Integer> readCount = createNumber("readCount", Integer.class);

    /**
     * String path, distinct from the inherited Long id.
     */
    public final StringPath recordId = createString("recordId");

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

    public final NumberPath<Integer> totalCount = createNumber("totalCount", Integer.class);

    //inherited
    public final StringPath updater = _super.updater;

    public QMessageInfoDO(String variable) {
        // Root path aliased by the variable name.
        super(MessageInfoDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QMessageInfoDO(Path<? extends MessageInfoDO> path) {
        // Adopts the type and metadata of the given path.
        super(path.getType(), path.getMetadata());
    }

    public QMessageInfoDO(PathMetadata metadata) {
        // Nests this type under the supplied parent metadata.
        super(MessageInfoDO.class, metadata);
    }

}
