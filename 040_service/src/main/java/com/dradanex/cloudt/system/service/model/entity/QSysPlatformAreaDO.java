/*
 * Provides typed Querydsl paths for SysPlatformAreaDO. Area code, name, type, code path and
 * parent-area fields are created on this root. The tree fields lft, rgt, depth, pId and rootId,
 * along with the audit and standard-product fields, come from a QBaseStdTreeModel instance bound
 * to the same path. Queries can therefore walk the tree through either the numeric tree fields or
 * the string parent code, all under the single sysPlatformAreaDO alias.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdTreeModel;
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

    /**
     * Part of the Serializable contract inherited from EntityPathBase.
     */
    private static final long serialVersionUID = 1822378849L;

    /**
     * Default root instance; a self-join between an area and its parent needs a second instance
     * with another variable.
     */
    public static final QSysPlatformAreaDO sysPlatformAreaDO = new QSysPlatformAreaDO("sysPlatformAreaDO");

    /**
     * Tree-model paths bound to this root; the tree and audit fields below read from it, so it
     * must be initialized first.
     */
    public final QBaseStdTreeModel _super = new QBaseStdTreeModel(this);

    public final StringPath areaCode = createString("areaCode");

    public final StringPath areaName = createString("areaName");

    public final StringPath areaType = createString("areaType");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * A string path, so prefix matching with codePath.startsWith(prefix) is available and compares
     * text rather than numbers.
     */
    public final StringPath codePath = createString("codePath");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Integer> depth = _super.depth;

    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Long> id = _super.id;

    /**
     * Same path object as _super.lft; a range filter such as lft.between(a, b) compares integers.
     */
    public final NumberPath<Integer> lft = _super.lft;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Links to the parent by code as text; matching a parent needs
     * parentAreaCode.eq(other.areaCode) across two aliases, while pId links by numeric id.
     */
    public final StringPath parentAreaCode = createString("parentAreaCode");

    public final NumberPath<Long> pId = _super.pId;

    public final StringPath pinyin = createString("pinyin");

    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> rgt = _super.rgt;

    public final NumberPath<Long> rootId = _super.rootId;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath shortName = createString("shortName");

    public final NumberPath<Integer> sortNo = _super.sortNo;

    public final BooleanPath stdProduct = _super.stdProduct;

    public final StringPath stdVersion = _super.stdVersion;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public final StringPath zipCode = createString("zipCode");

    /**
     * Builds a root with a new alias, for example new QSysPlatformAreaDO("parent") for the parent
     * side of a self-join.
     */
    public QSysPlatformAreaDO(String variable) {
        super(SysPlatformAreaDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the given path's alias and runtime type.
     */
    public QSysPlatformAreaDO(Path<? extends SysPlatformAreaDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Places this type under given metadata; the class is fixed to SysPlatformAreaDO.
     */
    public QSysPlatformAreaDO(PathMetadata metadata) {
        super(SysPlatformAreaDO.class, metadata);
    }

}
