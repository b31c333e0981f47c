/*
 * Provides typed Querydsl paths for building queries over SysPlatformAppDO. Its base part is
 * QBaseStdModel, which contributes the audit, tenant and security paths plus stdProduct and
 * stdVersion. All of these are copied from _super, while the code, name, state, type, URL,
 * terminal and ordering paths are created locally under the same root.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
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
 * QSysPlatformAppDO is a Querydsl query type for SysPlatformAppDO
 */
public class QSysPlatformAppDO extends EntityPathBase<SysPlatformAppDO> {

    /**
     * Serialization version tag; changing it breaks deserialization of instances written with the
     * old value.
     */
    private static final long serialVersionUID = -2019473469L;

    /**
     * Default instance aliased sysPlatformAppDO, built when the class initializes. Queries that
     * reference this entity twice need a second instance with its own variable.
     */
    public static final QSysPlatformAppDO sysPlatformAppDO = new QSysPlatformAppDO("sysPlatformAppDO");

    /**
     * Must precede the fields that read from it, because field initializers run in declaration
     * order; an inherited field declared above it would hold null.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * 应用可适配的终端
     */
    public final StringPath adaptedTerminal = createString("adaptedTerminal");

    /**
     * 应用编码
     */
    public final StringPath appCode = createString("appCode");

    /**
     * 应用描述
     */
    public final StringPath appDescribe = createString("appDescribe");

    /**
     * 应用名称
     */
    public final StringPath appName = createString("appName");

    /**
     * 顺序号
     */
    public final NumberPath<Integer> appOrder = createNumber("appOrder", Integer.class);

    /**
     * 应用状态/是否启用
     */
    public final BooleanPath appState = createBoolean("appState");

    /**
     * 应用产品类型
     */
    public final StringPath appType = createString("appType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * 授权类型
     */
    public final StringPath authType = createString("authType");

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
     * 图标
     */
    public final StringPath icon = createString("icon");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * 判断是否为外部链接
     */
    public final BooleanPath outerApp = createBoolean("outerApp");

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

    /**
     * token_url
     */
    public final StringPath tokenUrl = createString("tokenUrl");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * URL
     */
    public final StringPath url = createString("url");

    /**
     * Root constructor: forVariable gives parentless metadata, and the variable is used as the
     * alias in rendered queries.
     */
    public QSysPlatformAppDO(String variable) {
        super(SysPlatformAppDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so property access continues from that same
     * node instead of a new alias.
     */
    public QSysPlatformAppDO(Path<? extends SysPlatformAppDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Accepts externally built metadata, for example for a join target, and fixes the type to
     * SysPlatformAppDO.
     */
    public QSysPlatformAppDO(PathMetadata metadata) {
        super(SysPlatformAppDO.class, metadata);
    }

}
