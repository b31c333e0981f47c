/*
 * Supplies typed Querydsl paths for the persistent properties of InfinityApiDO, so queries use
 * compiler-checked fields instead of string property names. The entity's own columns get new paths
 * from createString, createNumber or createEnum. The audit and tenant columns of BaseModel are
 * taken from the nested QBaseModel held in _super, so q.id and q._super.id are one and the same
 * path object. Most queries use the shared static instance infinityApiDO as their root. The
 * constructors let a query declare another alias, for example to reference the table twice, or
 * wrap an existing path.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

import org.springframework.http.HttpMethod;

/**
 * QInfinityApiDO is a Querydsl query type for InfinityApiDO
 */
public class QInfinityApiDO extends EntityPathBase<InfinityApiDO> {

    /**
     * Fixed so that serialized instances of this path type stay readable across builds of the
     * class.
     */
    private static final long serialVersionUID = -1231814259L;

    /**
     * Shared root alias. Querydsl renders it in JPQL as the variable name infinityApiDO. Two
     * references to the table in one query need a second instance with a different name.
     */
    public static final QInfinityApiDO infinityApiDO = new QInfinityApiDO("infinityApiDO");

    /**
     * Must stay above every field that reads from _super: instance fields initialize in textual
     * order, so declaring it lower would leave it null at that point and construction would throw
     * NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The string passed to createString has to match the entity's field name, because Querydsl
     * resolves the path by property name when it translates the query.
     */
    public final StringPath apiCode = createString("apiCode");

    public final StringPath apiName = createString("apiName");

    /**
     * Typed as Integer, so conditions such as apiStatus.eq(1) take Integer values and numeric
     * comparisons like gt are available.
     */
    public final NumberPath<Integer> apiStatus = createNumber("apiStatus", Integer.class);

    public final StringPath apiUrl = createString("apiUrl");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath authAccount = createString("authAccount");

    public final StringPath authMethod = createString("authMethod");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath bodyParam = createString("bodyParam");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    /**
     * A Long path, the same type as the inherited id paths, so eq can compare it with another
     * query type's id path without a cast.
     */
    public final NumberPath<Long> folderId = createNumber("folderId", Long.class);

    public final StringPath headerParam = createString("headerParam");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath mediaType = createString("mediaType");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath pathParam = createString("pathParam");

    public final StringPath platformCode = createString("platformCode");

    public final StringPath queryParam = createString("queryParam");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * Enum path over Spring's HttpMethod, so conditions take constants such as
     * requestMethod.eq(HttpMethod.POST).
     */
    public final EnumPath<HttpMethod> requestMethod = createEnum("requestMethod", HttpMethod.class);

    public final StringPath response = createString("response");

    /**
     * Plain string path; predicates on it compare the stored text and do not evaluate it.
     */
    public final StringPath responseErrorMessageSpel = createString("responseErrorMessageSpel");

    public final StringPath responseSuccessSpel = createString("responseSuccessSpel");

    public final StringPath responseSuccessStatus = createString("responseSuccessStatus");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath serverUrl = createString("serverUrl");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path under the given alias, e.g. new QInfinityApiDO("a2") for a second,
     * independent reference to the same table in one query.
     */
    public QInfinityApiDO(String variable) {
        super(InfinityApiDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata from an existing path, so the resulting paths refer to that
     * path's entity type and alias.
     */
    public QInfinityApiDO(Path<? extends InfinityApiDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses metadata that already exists, such as a property path created by another query type,
     * and fixes the type to InfinityApiDO.
     */
    public QInfinityApiDO(PathMetadata metadata) {
        super(InfinityApiDO.class, metadata);
    }

}
