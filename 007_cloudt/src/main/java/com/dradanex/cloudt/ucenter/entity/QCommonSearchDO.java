/*
 * Exposes the properties of CommonSearchDO as typed Querydsl paths, including text fields for
 * search content, parameters and connection details, a boolean cache flag and a decimal cache
 * lifetime. These own paths are created on this entity path. The shared audit, tenant and security
 * paths are read from _super, a QBaseModel wrapping this same instance, so all of them share one
 * alias. Queries normally start at the static commonSearchDO instance.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCommonSearchDO is a Querydsl query type for CommonSearchDO
 */
public class QCommonSearchDO extends EntityPathBase<CommonSearchDO> {

    private static final long serialVersionUID = 1623664444L;

    /**
     * Created once when the class loads; a query that needs two independent references to this
     * entity must build another instance with a different variable name.
     */
    public static final QCommonSearchDO commonSearchDO = new QCommonSearchDO("commonSearchDO");

    /**
     * Has to come before the fields that copy its paths, since field initializers run in
     * declaration order and would otherwise read null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Boolean path, so cacheFlag.isTrue() or cacheFlag.eq(false) yields a predicate directly.
     */
    public final BooleanPath cacheFlag = createBoolean("cacheFlag");

    /**
     * Decimal path: comparisons take BigDecimal values, for example
     * cacheLiveTime.goe(BigDecimal.valueOf(60)), and an int literal passed to eq will not compile.
     */
    public final NumberPath<java.math.BigDecimal> cacheLiveTime = createNumber("cacheLiveTime", java.math.BigDecimal.class);

    public final StringPath commonSearchContent = createString("commonSearchContent");

    /**
     * String identifier kept apart from the inherited Long id; filtering on one does not restrict
     * the other.
     */
    public final StringPath commonSearchId = createString("commonSearchId");

    public final StringPath commonSearchName = createString("commonSearchName");

    public final StringPath commonSearchParam = createString("commonSearchParam");

    public final StringPath connectionName = createString("connectionName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath databaseType = createString("databaseType");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath password = createString("password");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath subSearch = createString("subSearch");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath userName = createString("userName");

    public QCommonSearchDO(String variable) {
        // Root path with the given variable name as alias.
        super(CommonSearchDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QCommonSearchDO(Path<? extends CommonSearchDO> path) {
        // Reuses the type and metadata of the passed path.
        super(path.getType(), path.getMetadata());
    }

    public QCommonSearchDO(PathMetadata metadata) {
        // Places this type under supplied metadata, as a child of another path.
        super(CommonSearchDO.class, metadata);
    }

}
