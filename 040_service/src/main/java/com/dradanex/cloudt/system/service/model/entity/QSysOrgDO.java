/*
 * Describes the persisted properties of SysOrgDO as typed Querydsl paths, so queries can filter,
 * sort and project with names the compiler checks. Some fields are made here with createString,
 * createBoolean or createNumber, and each one registers a child path under this root. The others
 * are taken from the _super tree-model query object, which is built on this same path, so every
 * field resolves against one root. The static sysOrgDO instance is the default root, and the three
 * constructors build other roots, aliases or nested paths.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysOrgDO is a Querydsl query type for SysOrgDO
 */
public class QSysOrgDO extends EntityPathBase<SysOrgDO> {

    /**
     * EntityPathBase is Serializable; a different value makes earlier serialized instances of this
     * path unreadable.
     */
    private static final long serialVersionUID = 907610745L;

    /**
     * Shared root whose variable name is the alias a query renders, so a filter on name appears as
     * sysOrgDO.name; joining the entity to itself needs a second instance with another variable.
     */
    public static final QSysOrgDO sysOrgDO = new QSysOrgDO("sysOrgDO");

    /**
     * Built with this instance as its parent path, so its properties hang off the same root; it
     * must stay above every field that reads it, because Java rejects a simple-name read in an
     * earlier initializer as an illegal forward reference.
     */
    public final com.dradanex.boot.model.entity.QBaseTreeModel _super = new com.dradanex.boot.model.entity.QBaseTreeModel(this);

    /**
     * These are the same path objects that _super holds, not copies, so a predicate built through
     * either reference names one property.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The string must match the entity property name, because the query renders it as
     * sysOrgDO.businessUnit.
     */
    public final StringPath businessUnit = createString("businessUnit");

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Integer> depth = _super.depth;

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath englishName = createString("englishName");

    public final BooleanPath entity = createBoolean("entity");

    public final BooleanPath executive = createBoolean("executive");

    public final StringPath functionType = createString("functionType");

    public final NumberPath<Long> id = _super.id;

    public final StringPath langJson = createString("langJson");

    public final NumberPath<Integer> lft = _super.lft;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    /**
     * Typed with Long.class, so ouId.eq(5L) compiles while ouId.eq(5) does not, since an int boxes
     * to Integer rather than Long.
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath outerCode = createString("outerCode");

    public final StringPath parentCode = createString("parentCode");

    public final NumberPath<Long> pId = _super.pId;

    public final StringPath profitablyCenter = createString("profitablyCenter");

    public final StringPath region = createString("region");

    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> rgt = _super.rgt;

    public final NumberPath<Long> rootId = _super.rootId;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath shortName = createString("shortName");

    public final NumberPath<Integer> sortNo = _super.sortNo;

    public final BooleanPath syncOuter = createBoolean("syncOuter");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    public final StringPath updater = _super.updater;

    /**
     * Makes a root for a new alias; for example, new QSysOrgDO("parent") refers to a second
     * organisation row in a self-join.
     */
    public QSysOrgDO(String variable) {
        super(SysOrgDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both the type and the metadata from the given path, so the result keeps that path's
     * alias and its runtime class.
     */
    public QSysOrgDO(Path<? extends SysOrgDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this path sits under another path's metadata; the type is fixed to SysOrgDO.
     */
    public QSysOrgDO(PathMetadata metadata) {
        super(SysOrgDO.class, metadata);
    }

}
