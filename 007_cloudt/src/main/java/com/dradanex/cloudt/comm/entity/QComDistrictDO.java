/*
 * Describes the district entity as typed Querydsl paths, so queries can filter, sort and project
 * district columns without property-name strings. The shared static instance serves as the default
 * query alias. Each own column is a path registered under this entity by name. Audit, tenant and
 * security columns are taken from the embedded base-model path, so both objects hand out the same
 * path instance. Instances built through the other two constructors give the same columns under a
 * different alias or parent path.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QComDistrictDO is a Querydsl query type for ComDistrictDO
 */
public class QComDistrictDO extends EntityPathBase<ComDistrictDO> {

    /**
     * Serialization version of this path type, which is Serializable through EntityPathBase.
     */
    private static final long serialVersionUID = -368548984L;

    /**
     * Default root path with alias "comDistrictDO". Queries that join the district table to itself
     * need a second instance built with another variable name.
     */
    public static final QComDistrictDO comDistrictDO = new QComDistrictDO("comDistrictDO");

    /**
     * Must stay above every field that reads from it, because instance initializers run in source
     * order and a field placed earlier would copy null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * createString and createNumber register a child path whose name must match the ComDistrictDO
     * property name, or the query fails when it is resolved against the entity.
     */
    public final StringPath abbrName = createString("abbrName");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath city = createString("city");

    public final StringPath country = createString("country");

    public final StringPath county = createString("county");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath distCode = createString("distCode");

    public final StringPath distDesc = createString("distDesc");

    public final StringPath distLevel = createString("distLevel");

    /**
     * Numeric path, so range comparisons such as loe or between apply, while distLevel is only a
     * string.
     */
    public final NumberPath<Integer> distLevelNum = createNumber("distLevelNum", Integer.class);

    public final StringPath distName = createString("distName");

    public final StringPath distName2 = createString("distName2");

    public final StringPath distPinyin = createString("distPinyin");

    public final StringPath distPinyinCaps = createString("distPinyinCaps");

    public final StringPath distStatus = createString("distStatus");

    public final StringPath distType = createString("distType");

    public final StringPath distType2 = createString("distType2");

    public final StringPath distType3 = createString("distType3");

    public final StringPath es1 = createString("es1");

    public final StringPath es2 = createString("es2");

    public final StringPath es3 = createString("es3");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath parentCode = createString("parentCode");

    public final NumberPath<Long> parentId = createNumber("parentId", Long.class);

    public final StringPath path = createString("path");

    public final StringPath province = createString("province");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath street = createString("street");

    public final StringPath telHead = createString("telHead");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath zipCode = createString("zipCode");

    /**
     * Builds a root path whose alias is the given variable name, e.g. "d" for a second district in
     * a self join.
     */
    public QComDistrictDO(String variable) {
        super(ComDistrictDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from the given path, so the result points at the same expression
     * with these typed fields.
     */
    public QComDistrictDO(Path<? extends ComDistrictDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the district appears as a property of another path, with the metadata naming that
     * parent.
     */
    public QComDistrictDO(PathMetadata metadata) {
        super(ComDistrictDO.class, metadata);
    }

}
