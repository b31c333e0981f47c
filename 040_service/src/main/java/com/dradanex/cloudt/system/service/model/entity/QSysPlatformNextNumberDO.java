/*
 * Exposes the SysPlatformNextNumberDO entity to Querydsl as typed paths, so queries can name its
 * properties without string literals and have comparisons type-checked. A shared static instance
 * serves most queries. The three constructors build the same shape under another alias, over an
 * existing path, or from raw metadata. Columns common to the standard base model come from a
 * QBaseStdModel built on this same path and are exposed again as fields. The entity's own paths,
 * such as nextNumber, step, nnPeriod and nnTime, sit beside them.
 */
package com.dradanex.cloudt.system.service.model.entity;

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
 * QSysPlatformNextNumberDO is a Querydsl query type for SysPlatformNextNumberDO
 */
public class QSysPlatformNextNumberDO extends EntityPathBase<SysPlatformNextNumberDO> {

    /**
     * EntityPathBase is serializable, and this value fixes the serialized form of this path
     * object; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1467275376L;

    /**
     * Default root whose variable name becomes the alias in rendered queries, as in
     * sysPlatformNextNumberDO.code. One query joining the table to itself needs a second instance
     * from the String constructor, or the two aliases collide.
     */
    public static final QSysPlatformNextNumberDO sysPlatformNextNumberDO = new QSysPlatformNextNumberDO("sysPlatformNextNumberDO");

    /**
     * Has to stay above the inherited fields: Java runs field initializers in text order, and
     * those fields read this object's paths, so they would be null if it came later.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath internal = createBoolean("internal");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    /**
     * The string passed here must match the entity property name; a mismatch still compiles and
     * only fails when a query using it runs. Being NumberPath<Long>, it accepts Long operands in
     * eq, gt or add.
     */
    public final NumberPath<Long> nextNumber = createNumber("nextNumber", Long.class);

    public final StringPath nnPeriod = createString("nnPeriod");

    /**
     * A DateTimePath allows chronological comparisons such as before, after or between on
     * LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> nnTime = createDateTime("nnTime", java.time.LocalDateTime.class);

    //inherited
    public final StringPath remark = _super.remark;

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

    public final NumberPath<Integer> step = createNumber("step", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    /**
     * Builds a new root under the given alias, for example a second instance named "n2" for a
     * self-join.
     */
    public QSysPlatformNextNumberDO(String variable) {
        super(SysPlatformNextNumberDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both the type and the metadata from an existing path, so the result addresses the same
     * node rather than a new root.
     */
    public QSysPlatformNextNumberDO(Path<? extends SysPlatformNextNumberDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Keeps the entity class fixed and takes only the metadata, which is how a path nested under a
     * parent path is built.
     */
    public QSysPlatformNextNumberDO(PathMetadata metadata) {
        super(SysPlatformNextNumberDO.class, metadata);
    }

}
