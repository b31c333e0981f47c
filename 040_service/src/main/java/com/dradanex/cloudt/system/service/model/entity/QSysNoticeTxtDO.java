/*
 * Gives typed Querydsl paths for SysNoticeTxtDO, whose own properties are a Long noticeId and a
 * string txt. The other paths, such as id and tenantId, are the same objects as those in the
 * QBaseModel held by _super. Queries usually start from the static sysNoticeTxtDO root. The three
 * constructors take a new variable name, an existing path, or ready metadata.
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
 * QSysNoticeTxtDO is a Querydsl query type for SysNoticeTxtDO
 */
public class QSysNoticeTxtDO extends EntityPathBase<SysNoticeTxtDO> {

    private static final long serialVersionUID = 1793964941L;

    public static final QSysNoticeTxtDO sysNoticeTxtDO = new QSysNoticeTxtDO("sysNoticeTxtDO");

    /**
     * Kept above the `= _super.x` fields because field initializers run in order; a later position
     * would make those reads hit null.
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
     * Both noticeId and sysNoticeDO.id are NumberPath<Long>, so
     * sysNoticeTxtDO.noticeId.eq(sysNoticeDO.id) type-checks as a join condition.
     */
    public final NumberPath<Long> noticeId = createNumber("noticeId", Long.class);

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

    /**
     * As a StringPath it supports text filters such as txt.contains(word) or txt.isNull().
     */
    public final StringPath txt = createString("txt");

    //inherited
    public final StringPath updater = _super.updater;

    public QSysNoticeTxtDO(String variable) {
        super(SysNoticeTxtDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path, so the new object renders under that path's
     * name rather than a fresh variable.
     */
    public QSysNoticeTxtDO(Path<? extends SysNoticeTxtDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Unlike the Path constructor, the entity class here is always SysNoticeTxtDO, whatever the
     * metadata was built for.
     */
    public QSysNoticeTxtDO(PathMetadata metadata) {
        super(SysNoticeTxtDO.class, metadata);
    }

}
