/*
 * Describes SysPlatformUdcValueDO to Querydsl so that value rows can be filtered by udcCode and
 * udcValueCode and ordered by udcOrder through typed expressions. The static instance covers
 * ordinary queries. The constructors make extra aliases or wrap existing metadata. Audit, tenant
 * and security columns are taken from a QBaseStdModel constructed on this same path, so conditions
 * on them render against this entity's alias. The value's own paths are kept beside those
 * inherited columns.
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
 * QSysPlatformUdcValueDO is a Querydsl query type for SysPlatformUdcValueDO
 */
public class QSysPlatformUdcValueDO extends EntityPathBase<SysPlatformUdcValueDO> {

    /**
     * Fixes the serialized form of this path object; a change stops older serialized copies from
     * loading.
     */
    private static final long serialVersionUID = 1123842161L;

    /**
     * Shared root using the alias "sysPlatformUdcValueDO"; a query that compares two value rows
     * needs a second root.
     */
    public static final QSysPlatformUdcValueDO sysPlatformUdcValueDO = new QSysPlatformUdcValueDO("sysPlatformUdcValueDO");

    /**
     * Declared before the inherited fields because their initializers read its paths in text
     * order; moving it lower leaves them null.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * A BooleanPath, filtered with isTrue() or isFalse() rather than by comparing to a literal.
     */
    public final BooleanPath allowDefault = createBoolean("allowDefault");

    public final BooleanPath allowStart = createBoolean("allowStart");

    public final StringPath appCode = createString("appCode");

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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * StringPath, so it can be compared with udcValueCode of a second root to relate a value to
     * its parent value.
     */
    public final StringPath parentUdcValueCode = createString("parentUdcValueCode");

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath udcCode = createString("udcCode");

    /**
     * Integer path, so orderBy(udcOrder.asc()) sorts numerically and 3 precedes 12; a string
     * column would place "12" first.
     */
    public final NumberPath<Integer> udcOrder = createNumber("udcOrder", Integer.class);

    public final StringPath udcValueCode = createString("udcValueCode");

    public final StringPath udcValueDescribe = createString("udcValueDescribe");

    public final StringPath udcValueName = createString("udcValueName");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Like every createString call, the name must equal the entity property, otherwise the error
     * only appears when the query runs.
     */
    public final StringPath valueAliasName = createString("valueAliasName");

    /**
     * Builds an independent root with the given alias, e.g. for comparing two value rows in one
     * query.
     */
    public QSysPlatformUdcValueDO(String variable) {
        super(SysPlatformUdcValueDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps the given path, keeping its type and metadata instead of adding an alias.
     */
    public QSysPlatformUdcValueDO(Path<? extends SysPlatformUdcValueDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this shape as a child path from metadata, with the entity class fixed.
     */
    public QSysPlatformUdcValueDO(PathMetadata metadata) {
        super(SysPlatformUdcValueDO.class, metadata);
    }

}
