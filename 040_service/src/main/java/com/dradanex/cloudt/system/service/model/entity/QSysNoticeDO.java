/*
 * Supplies typed Querydsl paths for SysNoticeDO over strings, Long numbers, booleans and
 * LocalDateTime values. Conditions such as
 * sysNoticeDO.published.isTrue().and(sysNoticeDO.publishTime.before(now)) are therefore checked
 * against each property's Java type at compile time. Paths specific to this entity are created
 * under this object's metadata. Shared ones like id, deleteFlag and tenantId are borrowed from the
 * QBaseModel in _super. The static sysNoticeDO instance is the default root for queries.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysNoticeDO is a Querydsl query type for SysNoticeDO
 */
public class QSysNoticeDO extends EntityPathBase<SysNoticeDO> {

    private static final long serialVersionUID = 2109266201L;

    public static final QSysNoticeDO sysNoticeDO = new QSysNoticeDO("sysNoticeDO");

    /**
     * Receives this instance and must be initialized before every field that copies from it, since
     * Java sets fields top to bottom; moving it lower leaves _super null for those reads.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The Long.class argument fixes the value type, so authorId.eq(5L) compiles while
     * authorId.eq("5") or authorId.eq(5) does not.
     */
    public final NumberPath<Long> authorId = createNumber("authorId", Long.class);

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath category = createString("category");

    public final DateTimePath<java.time.LocalDateTime> changeTime = createDateTime("changeTime", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath fileCodesStr = createString("fileCodesStr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath noticeType = createString("noticeType");

    /**
     * BooleanPath offers isTrue() and isFalse(), so published, sys and top can be filtered without
     * comparing against literals.
     */
    public final BooleanPath published = createBoolean("published");

    public final DateTimePath<java.time.LocalDateTime> publishTime = createDateTime("publishTime", java.time.LocalDateTime.class);

    /**
     * As a NumberPath it supports ordering and arithmetic, e.g. readAmount.gt(100L) as a filter or
     * readAmount.desc() inside orderBy.
     */
    public final NumberPath<Long> readAmount = createNumber("readAmount", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath summaries = createString("summaries");

    public final BooleanPath sys = createBoolean("sys");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath title = createString("title");

    public final BooleanPath top = createBoolean("top");

    public final NumberPath<Long> txtId = createNumber("txtId", Long.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds an extra alias: new QSysNoticeDO("n2") renders as n2 and can be joined against the
     * static instance without the two colliding.
     */
    public QSysNoticeDO(String variable) {
        super(SysNoticeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysNoticeDO(Path<? extends SysNoticeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysNoticeDO(PathMetadata metadata) {
        super(SysNoticeDO.class, metadata);
    }

}
