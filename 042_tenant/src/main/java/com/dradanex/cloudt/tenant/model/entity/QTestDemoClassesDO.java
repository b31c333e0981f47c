/*
 * Querydsl path model for TestDemoClassesDO, offering typed paths for its classes and username
 * strings plus the base model columns. The base model paths come from _super, built with this
 * instance as parent, so filters on inherited and own columns combine under one alias. Queries can
 * use the static instance or construct another named alias.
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
 * QTestDemoClassesDO is a Querydsl query type for TestDemoClassesDO
 */
public class QTestDemoClassesDO extends EntityPathBase<TestDemoClassesDO> {

    /**
     * Serialization version for path instances; a change makes earlier serialized forms
     * unreadable.
     */
    private static final long serialVersionUID = 538561009L;

    /**
     * Default alias whose name appears in query text; a second reference to the entity in one
     * query needs its own instance.
     */
    public static final QTestDemoClassesDO testDemoClassesDO = new QTestDemoClassesDO("testDemoClassesDO");

    /**
     * Placed before the inherited fields, which read from it while the object is being initialised
     * in textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * String path for the entity property named classes, supporting eq, like and contains
     * predicates.
     */
    public final StringPath classes = createString("classes");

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

    public final StringPath username = createString("username");

    public QTestDemoClassesDO(String variable) {
        // forVariable creates a root path, so the name given becomes this alias in queries.
        super(TestDemoClassesDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QTestDemoClassesDO(Path<? extends TestDemoClassesDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTestDemoClassesDO(PathMetadata metadata) {
        super(TestDemoClassesDO.class, metadata);
    }

}
