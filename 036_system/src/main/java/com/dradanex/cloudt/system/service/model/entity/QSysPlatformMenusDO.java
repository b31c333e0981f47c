/*
 * Builds typed Querydsl paths for querying SysPlatformMenusDO. The menu properties are created
 * locally, and the audit, tenant, security and std paths are copied from the QBaseStdModel in
 * _super, so every path resolves under one root alias. outerLinkType is an EnumPath, so its
 * predicates take PlatformMenusOuterLinkTypeEnum constants, not raw strings. menusOrder is an
 * Integer path usable for ordering. display, outerLink and menusState are boolean paths.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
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

import java.time.LocalDateTime;

/**
 * QSysPlatformMenusDO is a Querydsl query type for SysPlatformMenusDO
 */
public class QSysPlatformMenusDO extends EntityPathBase<SysPlatformMenusDO> {

    /**
     * Serialization version tag; a different value makes instances serialized with the earlier one
     * fail to deserialize.
     */
    private static final long serialVersionUID = -1938914794L;

    /**
     * Default instance aliased sysPlatformMenusDO. Relating one menu row to another in the same
     * query, such as comparing menusParentCode with another row's menusCode, needs a second
     * instance with a distinct variable.
     */
    public static final QSysPlatformMenusDO sysPlatformMenusDO = new QSysPlatformMenusDO("sysPlatformMenusDO");

    /**
     * Placed before the fields that copy from it; field initializers run top to bottom, so those
     * fields would be null if it came later.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * 是否可展示
     */
    public final BooleanPath display = createBoolean("display");

    /**
     * 扩展字段
     */
    public final StringPath extJson = createString("extJson");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * 应用编码
     */
    public final StringPath menusAppCode = createString("menusAppCode");

    /**
     * 菜单唯一标识符
     */
    public final StringPath menusCode = createString("menusCode");

    /**
     * 菜单描述
     */
    public final StringPath menusDescribe = createString("menusDescribe");

    /**
     * 菜单图标
     */
    public final StringPath menusIcon = createString("menusIcon");

    /**
     * 菜单名称
     */
    public final StringPath menusName = createString("menusName");

    /**
     * 顺序号
     */
    public final NumberPath<Integer> menusOrder = createNumber("menusOrder", Integer.class);

    /**
     * 上级菜单编码
     */
    public final StringPath menusParentCode = createString("menusParentCode");

    /**
     * 前端路由
     */
    public final StringPath menusRoute = createString("menusRoute");

    /**
     * 菜单状态：启用/停用
     */
    public final BooleanPath menusState = createBoolean("menusState");

    /**
     * 菜单类型
     */
    public final StringPath menusType = createString("menusType");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * 节点类型
     */
    public final StringPath nodeType = createString("nodeType");

    /**
     * 是否为外部链接
     */
    public final BooleanPath outerLink = createBoolean("outerLink");

    /**
     * 外部链接类型
     */
    public final EnumPath<PlatformMenusOuterLinkTypeEnum> outerLinkType = createEnum("outerLinkType", PlatformMenusOuterLinkTypeEnum.class);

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
     * Root constructor; the variable names this entity's alias in the rendered query.
     */
    public QSysPlatformMenusDO(String variable) {
        super(SysPlatformMenusDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of an existing path, so these property paths extend that same
     * node.
     */
    public QSysPlatformMenusDO(Path<? extends SysPlatformMenusDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses metadata prepared by a caller, such as for a join, while fixing the type to
     * SysPlatformMenusDO.
     */
    public QSysPlatformMenusDO(PathMetadata metadata) {
        super(SysPlatformMenusDO.class, metadata);
    }

}
