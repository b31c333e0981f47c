/*
 * Supplies typed Querydsl paths for filtering, projecting and sorting SysOrgDO rows. The
 * descriptive properties are created locally. The tree-position paths depth, lft, rgt, pId, rootId
 * and sortNo come from the QBaseTreeModel held in _super, and so do the audit and tenant paths, so
 * all of them share this root's alias. Because sortNo is copied from the tree base and not made by
 * a local createNumber call, its property name is the one that base declares.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseTreeModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysOrgDO is a Querydsl query type for SysOrgDO
 */
public class QSysOrgDO extends EntityPathBase<SysOrgDO> {

    /**
     * Serialization version tag for this path class; altering it breaks deserialization of
     * instances written under the earlier value.
     */
    private static final long serialVersionUID = 907610745L;

    /**
     * Shared default instance aliased sysOrgDO. A query that relates one org row to another, for
     * example a child to its parent, needs a second instance with its own variable, because one
     * alias cannot stand for both rows.
     */
    public static final QSysOrgDO sysOrgDO = new QSysOrgDO("sysOrgDO");

    /**
     * Declared before the fields that copy from it, so it is already built when they read it;
     * moving it below them would leave those fields null.
     */
    public final QBaseTreeModel _super = new QBaseTreeModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * 事业部
     */
    public final StringPath businessUnit = createString("businessUnit");

    /**
     * 机构编码
     */
    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Integer> depth = _super.depth;

    /**
     * 是否启用
     */
    public final BooleanPath enabled = createBoolean("enabled");

    /**
     * 机构别名
     */
    public final StringPath englishName = createString("englishName");

    /**
     * 是否法人机构
     */
    public final BooleanPath entity = createBoolean("entity");

    /**
     * Boolean path offering isTrue and isFalse; a row whose column is null matches neither
     * predicate under SQL comparison rules.
     */
    public final BooleanPath executive = createBoolean("executive");

    /**
     * 功能部门类型
     */
    public final StringPath functionType = createString("functionType");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final NumberPath<Integer> lft = _super.lft;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * 机构名称
     */
    public final StringPath name = createString("name");

    /**
     * 机构所属企业
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    /**
     * 外部机构编码
     */
    public final StringPath outerCode = createString("outerCode");

    /**
     * 上级机构编码
     */
    public final StringPath parentCode = createString("parentCode");

    /**
     * 上级机构Id
     */
    public final NumberPath<Long> pId = _super.pId;

    /**
     * 利润中心
     */
    public final StringPath profitablyCenter = createString("profitablyCenter");

    /**
     * 区域
     */
    public final StringPath region = createString("region");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Integer> rgt = _super.rgt;

    /**
     * 根节点ID
     */
    public final NumberPath<Long> rootId = _super.rootId;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * 机构简称
     */
    public final StringPath shortName = createString("shortName");

    /**
     * 顺序号(排序方式可以通过此字段)
     */
    public final NumberPath<Integer> sortNo = _super.sortNo;

    /**
     * 是否同步至外部系统
     */
    public final BooleanPath syncOuter = createBoolean("syncOuter");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**
     * 机构类型
     */
    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose variable is printed as this entity's alias in the rendered query.
     */
    public QSysOrgDO(String variable) {
        super(SysOrgDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing SysOrgDO path and keeps its type and metadata, so every property path
     * below resolves against that same node.
     */
    public QSysOrgDO(Path<? extends SysOrgDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes metadata built elsewhere, for example for a join target, and pins the entity type to
     * SysOrgDO.
     */
    public QSysOrgDO(PathMetadata metadata) {
        super(SysOrgDO.class, metadata);
    }

}
