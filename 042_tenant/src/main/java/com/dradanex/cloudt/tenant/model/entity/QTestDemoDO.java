/*
 * Querydsl path model for TestDemoDO, exposing typed paths for age, joinTime, type and username
 * together with the base model columns. Own paths are created here by property name, and inherited
 * ones are copied from _super, which is built with this as parent so they share one root alias.
 * Queries use the static instance or a separately named one when two aliases are needed.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTestDemoDO is a Querydsl query type for TestDemoDO
 */
public class QTestDemoDO extends EntityPathBase<TestDemoDO> {

    /**
     * Serialization version for path instances; earlier serialized forms fail to load if it
     * changes.
     */
    private static final long serialVersionUID = 1961535915L;

    public static final QTestDemoDO testDemoDO = new QTestDemoDO("testDemoDO");

    /**
     * Must precede the inherited fields, since their initialisers read paths from it and fields
     * initialise in order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Integer path, so comparisons such as age.between(18, 30) take Integer bounds.
     */
    public final NumberPath<Integer> age = createNumber("age", Integer.class);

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

    /**
     * LocalDateTime path supporting before, after and between filters on join time.
     */
    public final DateTimePath<java.time.LocalDateTime> joinTime = createDateTime("joinTime", java.time.LocalDateTime.class);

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

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath username = createString("username");

    public QTestDemoDO(String variable) {
        // Builds a root alias from the given variable name.
        super(TestDemoDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QTestDemoDO(Path<? extends TestDemoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTestDemoDO(PathMetadata metadata) {
        super(TestDemoDO.class, metadata);
    }

}
