/*
 * Maps SysMenuFavorDO to Querydsl paths. A query can list a user's rows by userId, filter on
 * enabled and order them by sortNo, with menuCode and menuName as string paths. The audit, tenant
 * and security paths are taken from _super, rooted at this object, and re-exposed as same-named
 * fields. The objects only build expressions.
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
 * QSysMenuFavorDO is a Querydsl query type for SysMenuFavorDO
 */
public class QSysMenuFavorDO extends EntityPathBase<SysMenuFavorDO> {

    /**
     * Paths are serializable; changing this value breaks reading instances serialized under the
     * old one.
     */
    private static final long serialVersionUID = -1391393420L;

    /**
     * Default root aliased sysMenuFavorDO. A second alias needs a new instance.
     */
    public static final QSysMenuFavorDO sysMenuFavorDO = new QSysMenuFavorDO("sysMenuFavorDO");

    /**
     * Declared before the inherited fields because they copy paths from it during initialization;
     * a null _super would throw NullPointerException.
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

    /**
     * A boolean path, so active rows are selected with enabled.isTrue().
     */
    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    public final StringPath menuName = createString("menuName");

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

    /**
     * An Integer path, so ordering by it is numeric: 2 sorts before 10.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A plain Long path. A per-user list filters with userId.eq(id), and nothing here prevents
     * duplicate menu codes for one user.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    /**
     * Root constructor; the alias becomes the query variable.
     */
    public QSysMenuFavorDO(String variable) {
        super(SysMenuFavorDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies an existing path's type and metadata.
     */
    public QSysMenuFavorDO(Path<? extends SysMenuFavorDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a child path from supplied metadata.
     */
    public QSysMenuFavorDO(PathMetadata metadata) {
        super(SysMenuFavorDO.class, metadata);
    }

}
