/*
 * Defines the Querydsl query type for the demo entity and exposes each persisted property as a
 * typed path for building predicates and orderings. Paths for properties declared on the entity
 * itself are created by name here. Base-model properties reuse the paths held by _super, so both
 * names refer to the same path instances.
 */
package com.dradanex.cloudt.basic.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.dradanex.cloudt.basic.constant.DemoCategoryEnum;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QYstDemoDO is a Querydsl query type for YstDemoDO
 */
public class QYstDemoDO extends EntityPathBase<YstDemoDO> {

    /**
     * Default root instance with the alias ystDemoDO; a second alias of the same entity needs
     * another instance built with a different variable name.
     */
    public static final QYstDemoDO ystDemoDO = new QYstDemoDO("ystDemoDO");

    private static final long serialVersionUID = -2085321429L;

    /**
     * Built with this as its parent, so each inherited field below is a base-model path under this
     * entity's alias rather than a separate root.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Typed as BigDecimal, so predicates can use numeric operators such as goe or between.
     */
    public final NumberPath<java.math.BigDecimal> balance = createNumber("balance", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Enum path, so predicates compare against DemoCategoryEnum constants rather than raw strings.
     */
    public final EnumPath<DemoCategoryEnum> category = createEnum("category", DemoCategoryEnum.class);

    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Integer> gradle = createNumber("gradle", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> joinTime = createDateTime("joinTime", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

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
     * Creates a root path that uses the given variable as its query alias.
     */
    public QYstDemoDO(String variable) {
        super(YstDemoDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from another path, so a path typed as a YstDemoDO subtype can be
     * wrapped as this query type.
     */
    public QYstDemoDO(Path<? extends YstDemoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QYstDemoDO(PathMetadata metadata) {
        super(YstDemoDO.class, metadata);
    }

}
