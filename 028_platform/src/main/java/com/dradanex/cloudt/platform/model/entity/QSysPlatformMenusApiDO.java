/*
 * Querydsl query type for SysPlatformMenusApiDO, whose rows pair a menu with an API and an app.
 * Each of the three is held both as a Long id path and as a string code path. Common columns come
 * from QBaseStdModel through _super. Because every path is a child of this entity path, a query
 * can filter by menu and select the related API ids or codes under one alias.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformMenusApiDO is a Querydsl query type for SysPlatformMenusApiDO
 */
public class QSysPlatformMenusApiDO extends EntityPathBase<SysPlatformMenusApiDO> {

    /**
     * Querydsl paths are serializable, so the query type keeps a fixed serialization id.
     */
    private static final long serialVersionUID = -663338947L;

    /**
     * Shared instance with a fixed alias. A second alias in one query, such as a self-join, needs
     * another instance from the String constructor.
     */
    public static final QSysPlatformMenusApiDO sysPlatformMenusApiDO = new QSysPlatformMenusApiDO("sysPlatformMenusApiDO");

    /**
     * This field must stay above the inherited fields, since their initializers read from it and
     * fields initialize in textual order.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * The string is the property name in rendered queries and must match the entity field's
     * spelling.
     */
    public final StringPath apiCode = createString("apiCode");

    /**
     * Long number path, so eq, in and comparisons with other Long paths, for example in a join
     * condition, are typed at compile time.
     */
    public final NumberPath<Long> apiId = createNumber("apiId", Long.class);

    /**
     * String path. The app is also reachable by appId below, and either path can be used in a
     * filter.
     */
    public final StringPath appCode = createString("appCode");

    public final NumberPath<Long> appId = createNumber("appId", Long.class);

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

    /**
     * String path compared as stored text. The paired id path menusId allows numeric matching
     * instead.
     */
    public final StringPath menusCode = createString("menusCode");

    /**
     * Long number path. in(ids) selects the rows for several menus in one predicate; an empty
     * collection passed to in yields no useful match.
     */
    public final NumberPath<Long> menusId = createNumber("menusId", Long.class);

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
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose alias is the given variable name.
     */
    public QSysPlatformMenusApiDO(String variable) {
        super(SysPlatformMenusApiDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, keeping its alias.
     */
    public QSysPlatformMenusApiDO(Path<? extends SysPlatformMenusApiDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the given metadata as is, for example for a path nested under a parent.
     */
    public QSysPlatformMenusApiDO(PathMetadata metadata) {
        super(SysPlatformMenusApiDO.class, metadata);
    }

}
