/*
 * Querydsl query type for SysPlatformApiManageDO, used to filter and sort API records. The
 * entity's own string paths cover the code, name, path, description, app code, business type
 * fields, operation scope and state, and request type. Common columns come from QBaseStdModel
 * through _super. Every path is created under this entity path, so predicates built from different
 * fields of one instance refer to the same alias and can be combined freely with and/or.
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
 * QSysPlatformApiManageDO is a Querydsl query type for SysPlatformApiManageDO
 */
public class QSysPlatformApiManageDO extends EntityPathBase<SysPlatformApiManageDO> {

    /**
     * Querydsl paths are serializable, so the query type keeps a fixed serialization id.
     */
    private static final long serialVersionUID = 771895230L;

    /**
     * Shared instance with a fixed alias. Build another instance through the String constructor
     * when the same entity must appear twice in one query.
     */
    public static final QSysPlatformApiManageDO sysPlatformApiManageDO = new QSysPlatformApiManageDO("sysPlatformApiManageDO");

    /**
     * This field is declared before the inherited fields because their initializers dereference
     * it, and instance fields are initialized in textual order.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * The string given to createString becomes the property name in rendered queries, so it has to
     * match the entity field exactly.
     */
    public final StringPath apiCode = createString("apiCode");

    public final StringPath apiDescribe = createString("apiDescribe");

    public final StringPath apiName = createString("apiName");

    public final StringPath apiPath = createString("apiPath");

    /**
     * String path, so eq, in and like work on the stored text.
     */
    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Unlike its neighbours, this path name uses an underscore. It is resolved by exactly this
     * spelling, so the entity property must keep the same name for queries to render.
     */
    public final StringPath business_type = createString("business_type");

    public final StringPath businessTypeDescription = createString("businessTypeDescription");

    public final StringPath businessTypeName = createString("businessTypeName");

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

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * String path, so eq or in with a list of values selects records by their stored text.
     */
    public final StringPath operationScope = createString("operationScope");

    public final StringPath operationState = createString("operationState");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * String path; comparisons are case-sensitive or not depending on the database collation, not
     * on Querydsl.
     */
    public final StringPath requestType = createString("requestType");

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
    public QSysPlatformApiManageDO(String variable) {
        super(SysPlatformApiManageDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, so the result refers to the same alias as
     * that path.
     */
    public QSysPlatformApiManageDO(Path<? extends SysPlatformApiManageDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the given metadata as is, for example when this entity sits under a parent path.
     */
    public QSysPlatformApiManageDO(PathMetadata metadata) {
        super(SysPlatformApiManageDO.class, metadata);
    }

}
