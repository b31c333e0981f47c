/*
 * Gives typed Querydsl paths for the properties of SysPageFieldConfigDO so queries can refer to
 * them safely. Most audit and tenant fields are taken from a QBaseModel that shares this path as
 * parent. remark is built locally instead of being read from that base model. The static instance
 * is the default root, and the constructors allow other aliases or parents.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPageFieldConfigDO is a Querydsl query type for SysPageFieldConfigDO
 */
public class QSysPageFieldConfigDO extends EntityPathBase<SysPageFieldConfigDO> {

    /**
     * Constant serialization id for this serializable path type.
     */
    private static final long serialVersionUID = -1367446501L;

    /**
     * Default root aliased sysPageFieldConfigDO; self-joins need a second instance with a
     * different name.
     */
    public static final QSysPageFieldConfigDO sysPageFieldConfigDO = new QSysPageFieldConfigDO("sysPageFieldConfigDO");

    /**
     * Rooted at this, so every path it holds renders under this entity's alias; it is declared
     * first because the fields below read it during construction.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final StringPath appName = createString("appName");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath configCode = createString("configCode");

    public final StringPath configName = createString("configName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * A Boolean path, so predicates built on it compare against Boolean values.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Unlike the other base-model fields, remark is created from this class, so it is a direct
     * property path of this entity rather than the one held by _super.
     */
    public final StringPath remark = createString("remark");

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
     * Uses the variable name as the query alias.
     */
    public QSysPageFieldConfigDO(String variable) {
        super(SysPageFieldConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from the given path, so it may stand for a subtype.
     */
    public QSysPageFieldConfigDO(Path<? extends SysPageFieldConfigDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches to the supplied metadata with the type fixed to SysPageFieldConfigDO.
     */
    public QSysPageFieldConfigDO(PathMetadata metadata) {
        super(SysPageFieldConfigDO.class, metadata);
    }

}
