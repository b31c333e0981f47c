/*
 * Offers typed Querydsl paths for area records: codes, names, type, pinyin, short name, zip code,
 * the enabled flag, the parent code and the code path. Unlike the other entity query types here,
 * it is based on QBaseTreeModel, which adds tree paths such as depth, pId, rootId, lft, rgt and
 * sortNo on top of the audit and tenant ones. Those inherited paths are read from _super and
 * republished as fields.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.QBaseTreeModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformAreaDO is a Querydsl query type for SysPlatformAreaDO
 */
public class QSysPlatformAreaDO extends EntityPathBase<SysPlatformAreaDO> {

    private static final long serialVersionUID = 1952795268L;

    public static final QSysPlatformAreaDO sysPlatformAreaDO = new QSysPlatformAreaDO("sysPlatformAreaDO");

    /**
     * A QBaseTreeModel rather than a QBaseModel; swapping the base type would remove the tree
     * paths that depth, lft, rgt, pId, rootId and sortNo below copy. It must stay above them
     * because their initializers read it.
     */
    public final QBaseTreeModel _super = new QBaseTreeModel(this);

    public final StringPath areaCode = createString("areaCode");

    public final StringPath areaName = createString("areaName");

    public final StringPath areaType = createString("areaType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * codePath and parentAreaCode are plain string paths, so hierarchy filters on them use string
     * operations such as startsWith or eq.
     */
    public final StringPath codePath = createString("codePath");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Integer> depth = _super.depth;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final NumberPath<Integer> lft = _super.lft;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath parentAreaCode = createString("parentAreaCode");

    //inherited
    public final NumberPath<Long> pId = _super.pId;

    public final StringPath pinyin = createString("pinyin");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Integer> rgt = _super.rgt;

    //inherited
    public final NumberPath<Long> rootId = _super.rootId;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath shortName = createString("shortName");

    //inherited
    public final NumberPath<Integer> sortNo = _super.sortNo;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath zipCode = createString("zipCode");

    /**
     * Creates a root path whose variable name becomes the alias, e.g. new
     * QSysPlatformAreaDO("parent") to join an area to its parent area by parentAreaCode.
     */
    public QSysPlatformAreaDO(String variable) {
        super(SysPlatformAreaDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformAreaDO(Path<? extends SysPlatformAreaDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Accepts prepared metadata, for a path that is nested under another or already named.
     */
    public QSysPlatformAreaDO(PathMetadata metadata) {
        super(SysPlatformAreaDO.class, metadata);
    }

}
