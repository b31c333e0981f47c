/*
 * Provides Querydsl paths for the SysPlatformSqlExecuteDO entity, so queries on its SQL-execution
 * records use typed expressions instead of property strings. The entity's own columns get paths
 * built from this root's metadata. Audit, tenant and ownership columns are borrowed from a
 * QBaseModel bound to the same root, so every path resolves against one alias. Queries usually
 * start from the shared static instance, and the constructors make further aliases or wrap
 * existing paths.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysPlatformSqlExecuteDO is a Querydsl query type for SysPlatformSqlExecuteDO
 */
public class QSysPlatformSqlExecuteDO extends EntityPathBase<SysPlatformSqlExecuteDO> {

    private static final long serialVersionUID = 1773678654L;

    /**
     * Shared default root whose variable name becomes the alias in rendered queries. A second
     * alias, for a self-join for example new QSysPlatformSqlExecuteDO("e2"), needs its own
     * instance.
     */
    public static final QSysPlatformSqlExecuteDO sysPlatformSqlExecuteDO = new QSysPlatformSqlExecuteDO("sysPlatformSqlExecuteDO");

    /**
     * Base-model paths created with this as parent, which is why each inherited field below can
     * reference it and still belong to this entity's alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath category = createString("category");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath datasourceName = createString("datasourceName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final DateTimePath<LocalDateTime> executeEndTime = createDateTime("executeEndTime", LocalDateTime.class);

    public final NumberPath<Long> executeSqlDelay = createNumber("executeSqlDelay", Long.class);

    public final StringPath executeSqlResult = createString("executeSqlResult");

    public final DateTimePath<LocalDateTime> executeStartTime = createDateTime("executeStartTime", LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Integer> limitSize = createNumber("limitSize", Integer.class);

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath querySql = createString("querySql");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sqlCode = createString("sqlCode");

    public final StringPath sqlName = createString("sqlName");

    public final StringPath sqlType = createString("sqlType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root whose alias is the given variable name, typed as the entity class.
     */
    public QSysPlatformSqlExecuteDO(String variable) {
        super(SysPlatformSqlExecuteDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, copying its type and metadata, so the result refers to the same
     * alias as the given path.
     */
    public QSysPlatformSqlExecuteDO(Path<? extends SysPlatformSqlExecuteDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from prepared metadata, such as a property path under another entity, while
     * fixing the type to the entity class.
     */
    public QSysPlatformSqlExecuteDO(PathMetadata metadata) {
        super(SysPlatformSqlExecuteDO.class, metadata);
    }

}
