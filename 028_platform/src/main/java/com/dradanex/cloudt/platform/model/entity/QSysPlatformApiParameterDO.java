/*
 * Querydsl query type for SysPlatformApiParameterDO, used to query parameter definitions by API
 * code or id, field name, type, description, nullability and in/out kind. Most common columns are
 * shared with QBaseStdModel through _super. The remark path is built on this type itself. All
 * paths hang off this entity path, so one instance gives a consistent alias for a whole query.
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
 * QSysPlatformApiParameterDO is a Querydsl query type for SysPlatformApiParameterDO
 */
public class QSysPlatformApiParameterDO extends EntityPathBase<SysPlatformApiParameterDO> {

    /**
     * Querydsl paths are serializable, so the query type keeps a fixed serialization id.
     */
    private static final long serialVersionUID = 1615275046L;

    /**
     * Shared instance with a fixed alias. A second alias, for example in a self-join, needs its
     * own instance from the String constructor.
     */
    public static final QSysPlatformApiParameterDO sysPlatformApiParameterDO = new QSysPlatformApiParameterDO("sysPlatformApiParameterDO");

    /**
     * This field must come before the inherited fields, since their initializers read from it in
     * textual order.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * The string passed in is the property name in rendered queries and must match the entity
     * field.
     */
    public final StringPath apiCode = createString("apiCode");

    /**
     * Long-typed number path. It supports eq, in and range predicates, and it can be compared with
     * another Long path in a join condition.
     */
    public final NumberPath<Long> apiId = createNumber("apiId", Long.class);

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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath fieldExplain = createString("fieldExplain");

    /**
     * Boolean path. isFalse() renders as an equality with false, so in SQL a row whose column is
     * null matches neither isTrue() nor isFalse(); use isNull() to reach those rows.
     */
    public final BooleanPath fieldIsNull = createBoolean("fieldIsNull");

    public final StringPath fieldName = createString("fieldName");

    /**
     * String path, so filtering by type compares the stored text exactly with eq or in.
     */
    public final StringPath fieldType = createString("fieldType");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * String path. Any comparison matches against the text stored in the entity property.
     */
    public final StringPath inOutType = createString("inOutType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * This path is created on this type instead of being taken from _super. It is therefore its
     * own path object, but it carries the same property name "remark" and renders the same column.
     */
    public final StringPath remark = createString("remark");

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
    public QSysPlatformApiParameterDO(String variable) {
        super(SysPlatformApiParameterDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, keeping its alias.
     */
    public QSysPlatformApiParameterDO(Path<? extends SysPlatformApiParameterDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the given metadata as is, for example when this entity is reached from a parent path.
     */
    public QSysPlatformApiParameterDO(PathMetadata metadata) {
        super(SysPlatformApiParameterDO.class, metadata);
    }

}
