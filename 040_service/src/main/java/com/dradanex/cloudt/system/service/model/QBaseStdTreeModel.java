/*
 * Querydsl query type for BaseStdTreeModel, used to build type-checked queries over tree entities
 * that carry the standardization fields. The two fields declared in BaseStdTreeModel get their own
 * paths, created on this object. Everything from BaseTreeModel, including the tree fields lft,
 * rgt, depth, pId, rootId and sortNo next to the common audit and ownership fields, is reused from
 * _super. Since _super is built with this object as its parent, those inherited paths resolve
 * under this entity's alias.
 */
package com.dradanex.cloudt.system.service.model;

import com.dradanex.boot.model.entity.QBaseTreeModel;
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
 * QBaseStdTreeModel is a Querydsl query type for BaseStdTreeModel
 */
public class QBaseStdTreeModel extends EntityPathBase<BaseStdTreeModel> {

    /**
     * This value differs from the one in QBaseStdModel, unlike the pair of entity classes, which
     * share theirs.
     */
    private static final long serialVersionUID = 657654093L;

    /**
     * Shared default instance with the alias "baseStdTreeModel"; a query that joins this entity to
     * itself needs a second instance made with a different variable name.
     */
    public static final QBaseStdTreeModel baseStdTreeModel = new QBaseStdTreeModel("baseStdTreeModel");

    /**
     * Parent is this object, so tree paths such as lft and rgt taken from it are qualified by this
     * entity's alias.
     */
    public final QBaseTreeModel _super = new QBaseTreeModel(this);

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

    // inherited
    public final NumberPath<Integer> depth = _super.depth;

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final NumberPath<Integer> lft = _super.lft;

    // inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // inherited
    public final NumberPath<Long> pId = _super.pId;

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Integer> rgt = _super.rgt;

    // inherited
    public final NumberPath<Long> rootId = _super.rootId;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    // inherited
    public final NumberPath<Integer> sortNo = _super.sortNo;

    /**
     * Property name "stdProduct" must stay equal to the field name in BaseStdTreeModel; a rename
     * on one side only breaks path resolution.
     */
    public final BooleanPath stdProduct = createBoolean("stdProduct");

    /**
     * Built the same way as stdProduct, from the property name "stdVersion".
     */
    public final StringPath stdVersion = createString("stdVersion");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path for a query, aliased by the given variable name.
     */
    public QBaseStdTreeModel(String variable) {
        super(BaseStdTreeModel.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, which may be typed as a subclass of
     * BaseStdTreeModel.
     */
    public QBaseStdTreeModel(Path<? extends BaseStdTreeModel> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Fixes the entity type to BaseStdTreeModel while using metadata from the caller, as a
     * property or sub-path does.
     */
    public QBaseStdTreeModel(PathMetadata metadata) {
        super(BaseStdTreeModel.class, metadata);
    }

}
