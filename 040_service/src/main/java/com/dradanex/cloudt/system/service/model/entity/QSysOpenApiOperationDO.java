/*
 * Provides typed Querydsl paths for SysOpenApiOperationDO: strings, booleans, an Integer apiType
 * and Long ids, plus the shared paths such as id and tenantId taken from _super. Each own path is
 * created against this object's metadata, so its rendered form follows whichever alias the
 * instance was built with. The static root serves ordinary queries. A filter such as
 * sysOpenApiOperationDO.enabled.isTrue().and(sysOpenApiOperationDO.method.eq(m)) uses the paths
 * directly.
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
 * QSysOpenApiOperationDO is a Querydsl query type for SysOpenApiOperationDO
 */
public class QSysOpenApiOperationDO extends EntityPathBase<SysOpenApiOperationDO> {

    private static final long serialVersionUID = -1846090024L;

    public static final QSysOpenApiOperationDO sysOpenApiOperationDO = new QSysOpenApiOperationDO("sysOpenApiOperationDO");

    /**
     * Must precede the fields that copy from it, because Java initializes fields in source order
     * and those copies would otherwise read null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * A NumberPath<Integer>, so apiType.eq(1) compiles while apiType.eq(1L) does not, the Long
     * literal being the wrong type.
     */
    public final NumberPath<Integer> apiType = createNumber("apiType", Integer.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * BooleanPath, so businessOperation.isTrue() or isFalse() filters on it directly.
     */
    public final BooleanPath businessOperation = createBoolean("businessOperation");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath dataSource = createString("dataSource");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath method = createString("method");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * NumberPath<Long> like sysOpenApiInfoDO.id, so
     * sysOpenApiOperationDO.openApiInfoId.eq(sysOpenApiInfoDO.id) type-checks in a join.
     */
    public final NumberPath<Long> openApiInfoId = createNumber("openApiInfoId", Long.class);

    public final StringPath operationCode = createString("operationCode");

    public final StringPath operationGroup = createString("operationGroup");

    /**
     * A StringPath here, while sysOpenApiTagDO.operationId is a NumberPath<Long>, so the two
     * cannot be compared with eq without a conversion.
     */
    public final StringPath operationId = createString("operationId");

    /**
     * Held as plain text; Querydsl offers only string operations on it, with no access to any
     * structure inside.
     */
    public final StringPath parameterTypesJson = createString("parameterTypesJson");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> resourceId = createNumber("resourceId", Long.class);

    public final StringPath returnTypeJson = createString("returnTypeJson");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath summary = createString("summary");

    public final StringPath tagsJson = createString("tagsJson");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Supports string matching such as url.startsWith(prefix) or url.like(pattern).
     */
    public final StringPath url = createString("url");

    /**
     * The variable name becomes the alias, so two instances with different names can join this
     * entity to itself.
     */
    public QSysOpenApiOperationDO(String variable) {
        super(SysOpenApiOperationDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysOpenApiOperationDO(Path<? extends SysOpenApiOperationDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysOpenApiOperationDO(PathMetadata metadata) {
        super(SysOpenApiOperationDO.class, metadata);
    }

}
