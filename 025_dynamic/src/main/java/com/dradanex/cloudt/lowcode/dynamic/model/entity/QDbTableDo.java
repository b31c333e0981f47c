/*
 * Describes DbTableDo for Querydsl: each column of a stored table description (schema, name,
 * engine, sizes, row counts, table timestamps, collation and key and index data) becomes a typed
 * path that builds predicates, orderings and projections. Own properties are created against this
 * root, and the audit, tenant and security properties come from the QBaseModel in _super, which
 * shares the root. Queries use the static dbTableDo alias or an instance made by one of the three
 * constructors.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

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
 * QDbTableDo is a Querydsl query type for DbTableDo
 */
public class QDbTableDo extends EntityPathBase<DbTableDo> {

    /**
     * A fixed serialization id, so serialized instances do not depend on a JVM-computed value.
     */
    private static final long serialVersionUID = 1000752826L;

    public static final QDbTableDo dbTableDo = new QDbTableDo("dbTableDo");

    /**
     * Must precede every "inherited" field, because those read _super's paths while fields are
     * initialized top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    // inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Long-typed number paths take Long operands, so a predicate such as autoIncrement.gt(1000L)
     * type-checks, while an int literal has to be widened to Long first.
     */
    public final NumberPath<Long> autoIncrement = createNumber("autoIncrement", Long.class);

    public final NumberPath<Long> avgRowLength = createNumber("avgRowLength", Long.class);

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final NumberPath<Long> checksum = createNumber("checksum", Long.class);

    /**
     * Comparisons on the table timestamps take LocalDateTime values, for example
     * checkTimeTable.before(someLocalDateTime).
     */
    public final DateTimePath<LocalDateTime> checkTimeTable = createDateTime("checkTimeTable", LocalDateTime.class);

    public final StringPath createOptions = createString("createOptions");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    /**
     * Kept apart from the inherited createTime: this property belongs to DbTableDo itself, and the
     * other comes from QBaseModel.
     */
    public final DateTimePath<java.time.LocalDateTime> createTimeTable =
            createDateTime("createTimeTable", java.time.LocalDateTime.class);

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Long> dataFree = createNumber("dataFree", Long.class);

    public final NumberPath<Long> dataLength = createNumber("dataLength", Long.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath engine = createString("engine");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Declared as a StringPath, so a query sees only text here: predicates are string operations
     * such as like or eq, not lookups inside a structure.
     */
    public final StringPath indexInfoListJson = createString("indexInfoListJson");

    public final NumberPath<Long> indexLength = createNumber("indexLength", Long.class);

    public final NumberPath<Long> maxDataLength = createNumber("maxDataLength", Long.class);

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Also a plain string path, so matching a name inside it takes a text operation such as
     * contains.
     */
    public final StringPath pkNamesJson = createString("pkNamesJson");

    // inherited
    public final StringPath remark = _super.remark;

    public final StringPath rowFormat = createString("rowFormat");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath tableCatalog = createString("tableCatalog");

    public final StringPath tableCollation = createString("tableCollation");

    public final StringPath tableComment = createString("tableComment");

    public final StringPath tableName = createString("tableName");

    public final NumberPath<Long> tableRows = createNumber("tableRows", Long.class);

    public final StringPath tableSchema = createString("tableSchema");

    public final StringPath tableType = createString("tableType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    public final DateTimePath<LocalDateTime> updateTimeTable = createDateTime("updateTimeTable", LocalDateTime.class);

    /**
     * An Integer property of DbTableDo itself, created here rather than taken from _super, so it
     * is a different path from auditDataVersion.
     */
    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    /**
     * The argument becomes the alias, for instance when a second DbTableDo alias is needed in the
     * same query.
     */
    public QDbTableDo(String variable) {
        super(DbTableDo.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, so both refer to the same query variable.
     */
    public QDbTableDo(Path<? extends DbTableDo> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on metadata supplied by the caller, with the type fixed to DbTableDo.
     */
    public QDbTableDo(PathMetadata metadata) {
        super(DbTableDo.class, metadata);
    }

}
