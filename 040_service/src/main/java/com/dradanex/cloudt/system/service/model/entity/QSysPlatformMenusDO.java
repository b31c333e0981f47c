/*
 * Presents SysPlatformMenusDO properties as typed Querydsl paths. Menu fields, including the
 * enum-typed outerLinkType, are created on this root. Audit, tenant and standard-product fields
 * are reused from a QBaseStdModel bound to the same path. Menus refer to their parent and their
 * application by string codes, so hierarchy queries match codes between aliases instead of ids.
 * The static sysPlatformMenusDO is the default root, and the constructors make other roots or
 * nested paths.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformMenusDO is a Querydsl query type for SysPlatformMenusDO
 */
public class QSysPlatformMenusDO extends EntityPathBase<SysPlatformMenusDO> {

    /**
     * Required by the Serializable contract of the path base class; keep it stable.
     */
    private static final long serialVersionUID = -1938914794L;

    /**
     * Shared root; its variable name is the alias in rendered queries.
     */
    public static final QSysPlatformMenusDO sysPlatformMenusDO = new QSysPlatformMenusDO("sysPlatformMenusDO");

    /**
     * Parent-model paths bound to this root; the inherited fields read from it, so it must be
     * declared before them.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath display = createBoolean("display");

    public final NumberPath<Long> id = _super.id;

    public final StringPath menusAppCode = createString("menusAppCode");

    public final StringPath menusCode = createString("menusCode");

    public final StringPath menusDescribe = createString("menusDescribe");

    public final StringPath menusIcon = createString("menusIcon");

    public final StringPath menusName = createString("menusName");

    /**
     * Integer path, so menusOrder.asc() sorts 2 before 10, which a string column would reverse.
     */
    public final NumberPath<Integer> menusOrder = createNumber("menusOrder", Integer.class);

    /**
     * The parent is referenced by code, so finding children means
     * menusParentCode.eq(parent.menusCode) with a second alias for the parent.
     */
    public final StringPath menusParentCode = createString("menusParentCode");

    public final StringPath menusRoute = createString("menusRoute");

    public final BooleanPath menusState = createBoolean("menusState");

    public final StringPath menusType = createString("menusType");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath nodeType = createString("nodeType");

    public final BooleanPath outerLink = createBoolean("outerLink");

    /**
     * Created with the enum class, so eq accepts only PlatformMenusOuterLinkTypeEnum constants and
     * a wrong-typed value fails to compile.
     */
    public final EnumPath<com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum> outerLinkType = createEnum("outerLinkType", com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath stdProduct = _super.stdProduct;

    public final StringPath stdVersion = _super.stdVersion;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Makes an independent root, such as a separate alias for the parent menu in a self-join.
     */
    public QSysPlatformMenusDO(String variable) {
        super(SysPlatformMenusDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata from the given path, keeping its alias.
     */
    public QSysPlatformMenusDO(Path<? extends SysPlatformMenusDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Places this type under existing metadata, with the class fixed to SysPlatformMenusDO.
     */
    public QSysPlatformMenusDO(PathMetadata metadata) {
        super(SysPlatformMenusDO.class, metadata);
    }

}
