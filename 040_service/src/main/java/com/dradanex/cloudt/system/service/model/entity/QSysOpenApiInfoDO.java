/*
 * Offers typed Querydsl paths for SysOpenApiInfoDO, mixing strings, Long ids and several
 * LocalDateTime stamps with the shared paths of the base model. Its own properties are created
 * against this object's metadata when an instance is built. The inherited ones are the exact path
 * objects of the QBaseModel in _super, so sysOpenApiInfoDO.id and sysOpenApiInfoDO._super.id are
 * the same object. Queries normally start from the static root; a second instance with a distinct
 * name is needed to reference the entity twice.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysOpenApiInfoDO is a Querydsl query type for SysOpenApiInfoDO
 */
public class QSysOpenApiInfoDO extends EntityPathBase<SysOpenApiInfoDO> {

    /**
     * Fixed so the serialized version does not shift when members are added or reordered.
     */
    private static final long serialVersionUID = 883630931L;

    public static final QSysOpenApiInfoDO sysOpenApiInfoDO = new QSysOpenApiInfoDO("sysOpenApiInfoDO");

    /**
     * Order matters: the inherited fields below read _super while the object is being initialized,
     * so this line must come first or they get null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Paths made by createString are bound to this instance's metadata, so a second alias such as
     * new QSysOpenApiInfoDO("i2") gets its own appCode path rendered as i2.appCode.
     */
    public final StringPath appCode = createString("appCode");

    public final StringPath appName = createString("appName");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * A DateTimePath over LocalDateTime supports before, after and between, e.g.
     * buildTime.between(from, to) for a time window.
     */
    public final DateTimePath<java.time.LocalDateTime> buildTime = createDateTime("buildTime", java.time.LocalDateTime.class);

    /**
     * The start and end stamps are independent paths, and nothing here links them, so any relation
     * between them has to be written into the query itself.
     */
    public final DateTimePath<java.time.LocalDateTime> businessObjectEndUpdateTime = createDateTime("businessObjectEndUpdateTime", java.time.LocalDateTime.class);

    public final StringPath businessObjectFailReason = createString("businessObjectFailReason");

    public final DateTimePath<java.time.LocalDateTime> businessObjectStartUpdateTime = createDateTime("businessObjectStartUpdateTime", java.time.LocalDateTime.class);

    public final StringPath businessObjectState = createString("businessObjectState");

    /**
     * Long-typed, so it compares with other NumberPath<Long> values such as id or resourceId
     * without conversion.
     */
    public final NumberPath<Long> businessResourceId = createNumber("businessResourceId", Long.class);

    public final StringPath cloudtBootVersion = createString("cloudtBootVersion");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    /**
     * Nullable stamps can be tested with endUpdateTime.isNull() or isNotNull(), since every path
     * here extends Querydsl's SimpleExpression.
     */
    public final DateTimePath<java.time.LocalDateTime> endUpdateTime = createDateTime("endUpdateTime", java.time.LocalDateTime.class);

    public final StringPath env = createString("env");

    public final StringPath envName = createString("envName");

    public final StringPath failReason = createString("failReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath openApiCode = createString("openApiCode");

    public final StringPath project = createString("project");

    public final StringPath projectName = createString("projectName");

    public final StringPath projectVersion = createString("projectVersion");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> resourceId = createNumber("resourceId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final DateTimePath<java.time.LocalDateTime> startUpdateTime = createDateTime("startUpdateTime", java.time.LocalDateTime.class);

    /**
     * A plain StringPath, so the value is matched by text equality, e.g. state.eq(value) or
     * state.in(values).
     */
    public final StringPath state = createString("state");

    /**
     * Typed as text only; filtering on its contents goes through string operations such as like or
     * contains.
     */
    public final StringPath tagsJson = createString("tagsJson");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath title = createString("title");

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath version = createString("version");

    /**
     * The given name becomes the query alias, so new QSysOpenApiInfoDO("i") renders paths as
     * i.title, i.version and so on.
     */
    public QSysOpenApiInfoDO(String variable) {
        super(SysOpenApiInfoDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts the given path's type and metadata, so the result points at exactly the same query
     * variable as that path.
     */
    public QSysOpenApiInfoDO(Path<? extends SysOpenApiInfoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Always uses SysOpenApiInfoDO as the entity class and attaches it to whatever metadata the
     * caller built.
     */
    public QSysOpenApiInfoDO(PathMetadata metadata) {
        super(SysOpenApiInfoDO.class, metadata);
    }

}
