/*
 * Querydsl query type for SysPlatformDatabaseSourceDO, used to query stored database connection
 * settings. Its string paths cover the code, name, description, type, driver class, host, port,
 * database name, schema, URL, user name, password, link mode and extra JDBC parameters. Common
 * columns come from QBaseModel through _super, so stdProduct and stdVersion paths are not
 * available. All paths share this entity path as parent, so one instance keeps a single alias
 * across a query.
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

/**
 * QSysPlatformDatabaseSourceDO is a Querydsl query type for SysPlatformDatabaseSourceDO
 */
public class QSysPlatformDatabaseSourceDO extends EntityPathBase<SysPlatformDatabaseSourceDO> {

    /**
     * Querydsl paths are serializable, so the query type keeps a fixed serialization id. A
     * negative value is as valid as a positive one.
     */
    private static final long serialVersionUID = -877389267L;

    /**
     * Shared instance with a fixed alias. A second alias in the same query needs its own instance
     * from the String constructor.
     */
    public static final QSysPlatformDatabaseSourceDO sysPlatformDatabaseSourceDO = new QSysPlatformDatabaseSourceDO("sysPlatformDatabaseSourceDO");

    /**
     * This field must precede the inherited fields, since their initializers read from it in
     * textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * The string is the property name used in rendered queries and must match the entity field
     * exactly.
     */
    public final StringPath dbsCode = createString("dbsCode");

    public final StringPath dbsDbName = createString("dbsDbName");

    /**
     * The port is a string path, so ordering and range comparisons are textual. For example,
     * "10000" sorts before "5432" because the character '1' comes before '5'.
     */
    public final StringPath dbsDbPort = createString("dbsDbPort");

    public final StringPath dbsDescription = createString("dbsDescription");

    public final StringPath dbsDriverClass = createString("dbsDriverClass");

    public final StringPath dbsHostname = createString("dbsHostname");

    /**
     * String path. Filtering by link mode compares the stored text with eq or in.
     */
    public final StringPath dbsLinkMode = createString("dbsLinkMode");

    public final StringPath dbsName = createString("dbsName");

    public final StringPath dbsPassword = createString("dbsPassword");

    public final StringPath dbsSchema = createString("dbsSchema");

    /**
     * String path. Selecting sources of one kind uses eq or in against the stored type text.
     */
    public final StringPath dbsType = createString("dbsType");

    public final StringPath dbsUrl = createString("dbsUrl");

    public final StringPath dbsUsername = createString("dbsUsername");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * String path over the whole stored parameter text. Matching a single parameter inside it
     * needs like or contains.
     */
    public final StringPath jdbcExtraParameters = createString("jdbcExtraParameters");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose alias is the given variable name.
     */
    public QSysPlatformDatabaseSourceDO(String variable) {
        super(SysPlatformDatabaseSourceDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, keeping its alias.
     */
    public QSysPlatformDatabaseSourceDO(Path<? extends SysPlatformDatabaseSourceDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the given metadata as is, for example for a path nested under a parent.
     */
    public QSysPlatformDatabaseSourceDO(PathMetadata metadata) {
        super(SysPlatformDatabaseSourceDO.class, metadata);
    }

}
