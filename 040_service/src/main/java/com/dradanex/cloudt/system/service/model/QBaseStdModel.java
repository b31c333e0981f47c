/*
 * Querydsl query type for BaseStdModel, used to build type-checked query predicates and
 * projections over entities that extend it. The two fields declared in BaseStdModel get their own
 * paths, and each BaseModel field is reused from the _super path object. Because _super is built
 * with this object as its parent, inherited paths resolve under this entity's alias and not under
 * a separate one.
 */
package com.dradanex.cloudt.system.service.model;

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
 * QBaseStdModel is a Querydsl query type for BaseStdModel
 */
public class QBaseStdModel extends EntityPathBase<BaseStdModel> {

    private static final long serialVersionUID = -449072309L;

    /**
     * Shared default instance whose alias is the variable name "baseStdModel"; build a new
     * instance with the String constructor when one query needs the entity twice under different
     * aliases.
     */
    public static final QBaseStdModel baseStdModel = new QBaseStdModel("baseStdModel");

    /**
     * Built with this object as its parent, so every path taken from it is rooted at this entity's
     * alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Created on this object with the property name "stdProduct", which must match the field name
     * in BaseStdModel for the path to resolve.
     */
    public final BooleanPath stdProduct = createBoolean("stdProduct");

    public final StringPath stdVersion = createString("stdVersion");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Makes a root path whose alias is the given variable name.
     */
    public QBaseStdModel(String variable) {
        super(BaseStdModel.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, so the result can stand for an entity that
     * extends BaseStdModel.
     */
    public QBaseStdModel(Path<? extends BaseStdModel> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses explicit metadata, as needed when this type is reached as a property or sub-path of
     * another path.
     */
    public QBaseStdModel(PathMetadata metadata) {
        super(BaseStdModel.class, metadata);
    }

}
