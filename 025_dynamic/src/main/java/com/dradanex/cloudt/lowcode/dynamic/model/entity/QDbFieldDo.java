/*
 * Supplies typed path objects over DbFieldDo properties for building Querydsl predicates and
 * projections. Its own properties are made with createString, createBoolean and createNumber from
 * their property names. The base properties are taken from a QBaseModel built on this same path,
 * so both sets share one root. The static dbFieldDo instance is the default root under the
 * variable name dbFieldDo.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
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
 * QDbFieldDo is a Querydsl query type for DbFieldDo
 */
public class QDbFieldDo extends EntityPathBase<DbFieldDo> {

    /**
     * Fixed because Querydsl paths are serializable; changing it breaks reading instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 1692405990L;

    /**
     * Shared default root; a query that joins DbFieldDo to itself needs a second instance made
     * through the String constructor with another variable name, since both would otherwise use
     * the same alias.
     */
    public static final QDbFieldDo dbFieldDo = new QDbFieldDo("dbFieldDo");

    /**
     * Must stay above the inherited path fields: fields initialize in declaration order, so moving
     * it below them would leave _super null when they read from it and throw NullPointerException
     * during construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    /**
     * Each name passed to a create method must equal the DbFieldDo property name, because Querydsl
     * addresses the property by that name; a mismatched name is not caught here.
     */
    public final BooleanPath dbFieldAutoIncrement = createBoolean("dbFieldAutoIncrement");

    public final StringPath dbFieldCalculationExpression = createString("dbFieldCalculationExpression");

    public final StringPath dbFieldCheckConstraint = createString("dbFieldCheckConstraint");

    public final StringPath dbFieldCollation = createString("dbFieldCollation");

    public final StringPath dbFieldConstraints = createString("dbFieldConstraints");

    public final StringPath dbFieldDefaultValue = createString("dbFieldDefaultValue");

    public final StringPath dbFieldDescription = createString("dbFieldDescription");

    public final StringPath dbFieldForeignField = createString("dbFieldForeignField");

    public final StringPath dbFieldForeignTable = createString("dbFieldForeignTable");

    public final BooleanPath dbFieldIndex = createBoolean("dbFieldIndex");

    /**
     * Integer paths support numeric predicates, e.g. dbFieldDo.dbFieldLength.gt(255) matches rows
     * whose length exceeds 255.
     */
    public final NumberPath<Integer> dbFieldLength = createNumber("dbFieldLength", Integer.class);

    public final StringPath dbFieldName = createString("dbFieldName");

    public final BooleanPath dbFieldNullable = createBoolean("dbFieldNullable");

    public final NumberPath<Integer> dbFieldPrecision = createNumber("dbFieldPrecision", Integer.class);

    public final BooleanPath dbFieldPrimaryKey = createBoolean("dbFieldPrimaryKey");

    public final NumberPath<Integer> dbFieldScale = createNumber("dbFieldScale", Integer.class);

    public final StringPath dbFieldType = createString("dbFieldType");

    public final BooleanPath dbFieldUnique = createBoolean("dbFieldUnique");

    public final BooleanPath dbFieldVirtualField = createBoolean("dbFieldVirtualField");

    public final NumberPath<Integer> dbOrder = createNumber("dbOrder", Integer.class);

    public final StringPath dbTableName = createString("dbTableName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath tableCatalog = createString("tableCatalog");

    public final StringPath tableSchema = createString("tableSchema");

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final NumberPath<Integer> type = createNumber("type", Integer.class);

    // inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose metadata is the given variable name, which Querydsl uses as the
     * alias in rendered queries.
     */
    public QDbFieldDo(String variable) {
        super(DbFieldDo.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the new instance addresses the same
     * place, for example a DbFieldDo reached from another query type.
     */
    public QDbFieldDo(Path<? extends DbFieldDo> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * For metadata that is already built, such as a child path from
     * PathMetadataFactory.forProperty.
     */
    public QDbFieldDo(PathMetadata metadata) {
        super(DbFieldDo.class, metadata);
    }

}
