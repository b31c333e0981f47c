/*
 * Gives Querydsl typed paths for SysThirdApiLogDO so queries can filter and sort on its
 * properties. Base paths come from a QBaseModel parented to this path and are copied into fields,
 * which ties them to this entity's alias. The remaining string, boolean, number, date-time and
 * enum paths are built directly on this path. A second instance with a new variable name is needed
 * when two aliases of the entity appear in one query.
 */
package com.dradanex.cloudt.system.model.entity;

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
 * QSysThirdApiLogDO is a Querydsl query type for SysThirdApiLogDO
 */
public class QSysThirdApiLogDO extends EntityPathBase<SysThirdApiLogDO> {

    /**
     * Checked by Java serialization; altering it stops older serialized instances from loading.
     */
    private static final long serialVersionUID = 627793119L;

    /**
     * Shared instance, aliased by the variable name given here.
     */
    public static final QSysThirdApiLogDO sysThirdApiLogDO = new QSysThirdApiLogDO("sysThirdApiLogDO");

    /**
     * Must precede the copied base fields, since they read it during initialization in text order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessKey = createString("businessKey");

    public final StringPath businessType = createString("businessType");

    public final StringPath clientId = createString("clientId");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath detectedOperatorAuth = createBoolean("detectedOperatorAuth");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * lastRetryId and originalId are plain Long paths, not associations, so linking to other rows
     * needs an explicit join condition on these values.
     */
    public final NumberPath<Long> lastRetryId = createNumber("lastRetryId", Long.class);

    public final BooleanPath manualRetry = createBoolean("manualRetry");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath needRetry = createBoolean("needRetry");

    public final NumberPath<Long> originalId = createNumber("originalId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath reqBody = createString("reqBody");

    public final StringPath reqFailMsg = createString("reqFailMsg");

    public final StringPath reqHeadersJson = createString("reqHeadersJson");

    public final StringPath reqIp = createString("reqIp");

    /**
     * Typed to Spring's HttpMethod, so predicates take constants of that type rather than
     * method-name strings.
     */
    public final EnumPath<org.springframework.http.HttpMethod> reqMethod = createEnum("reqMethod", org.springframework.http.HttpMethod.class);

    public final StringPath reqQueryParamsJson = createString("reqQueryParamsJson");

    public final BooleanPath reqSuccess = createBoolean("reqSuccess");

    /**
     * Date-time paths allow before, after and between conditions on LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> reqTime = createDateTime("reqTime", java.time.LocalDateTime.class);

    public final StringPath respBody = createString("respBody");

    public final StringPath respFailMsg = createString("respFailMsg");

    public final BooleanPath respSuccess = createBoolean("respSuccess");

    public final DateTimePath<java.time.LocalDateTime> respTime = createDateTime("respTime", java.time.LocalDateTime.class);

    public final BooleanPath restful = createBoolean("restful");

    public final BooleanPath retried = createBoolean("retried");

    public final StringPath retryFailReason = createString("retryFailReason");

    public final StringPath retryParamJson = createString("retryParamJson");

    /**
     * Integer-typed, so comparisons such as lt or goe are numeric.
     */
    public final NumberPath<Integer> retryTimes = createNumber("retryTimes", Integer.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath server = createBoolean("server");

    public final StringPath serverAddr = createString("serverAddr");

    /**
     * Independent of the inherited tenantId path; each maps to its own property.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath thirdApp = createString("thirdApp");

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath uri = createString("uri");

    /**
     * userId and username are this entity's own paths, distinct from the inherited createUserId
     * and creator.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public final StringPath username = createString("username");

    /**
     * Creates a root path whose alias is the given variable.
     */
    public QSysThirdApiLogDO(String variable) {
        super(SysThirdApiLogDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so alias and parent carry over.
     */
    public QSysThirdApiLogDO(Path<? extends SysThirdApiLogDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * For reaching this entity through another path's metadata, with the type pinned to
     * SysThirdApiLogDO.
     */
    public QSysThirdApiLogDO(PathMetadata metadata) {
        super(SysThirdApiLogDO.class, metadata);
    }

}
