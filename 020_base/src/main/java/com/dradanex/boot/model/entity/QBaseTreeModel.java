/*
 * Querydsl path type for BaseTreeModel. The six tree properties (parent, root, left and right
 * values, depth, sort number) are created here. The BaseModel paths are copied from the embedded
 * QBaseModel, which is built from this instance and so shares its query variable. Fields are
 * ordered alphabetically, so inherited and own paths interleave.
 */
package com.dradanex.boot.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseTreeModel is a Querydsl query type for BaseTreeModel
 */
public class QBaseTreeModel extends EntityPathBase<BaseTreeModel> {

    private static final long serialVersionUID = -604074813L;

    public static final QBaseTreeModel baseTreeModel = new QBaseTreeModel("baseTreeModel");

    /**
     * Must stay above every inherited field, because their initialisers read its paths in
     * declaration order; placed lower, _super would still be null and class initialisation would
     * throw NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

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

    public final NumberPath<Integer> depth = createNumber("depth", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * lft and rgt allow subtree queries without recursion: for a node with lft 2 and rgt 9, its
     * descendants are the rows with the same rootId and lft between 2 and 9.
     */
    public final NumberPath<Integer> lft = createNumber("lft", Integer.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * The string pId is the JPA attribute name used in queries and must match the Java field name.
     */
    public final NumberPath<Long> pId = createNumber("pId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> rgt = createNumber("rgt", Integer.class);

    public final NumberPath<Long> rootId = createNumber("rootId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path for a query variable of the tree entity.
     */
    public QBaseTreeModel(String variable) {
        super(BaseTreeModel.class, PathMetadataFactory.forVariable(variable));
    }

    public QBaseTreeModel(Path<? extends BaseTreeModel> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseTreeModel(PathMetadata metadata) {
        super(BaseTreeModel.class, metadata);
    }

}
