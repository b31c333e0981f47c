/*
 * Querydsl query type for TreeModel: each field is a typed path used to build queries. The fields
 * inherited from the base model are taken from _super, a QBaseModel built over this same path, so
 * they resolve under this alias. codePath, level, pid and sortNo are created here. The
 * constructors root the paths at a new variable name, at an existing path, or at given metadata.
 */
package com.dradanex.cloudt.system.modules.orgtree.model;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTreeModel is a Querydsl query type for TreeModel
 */
public class QTreeModel extends EntityPathBase<TreeModel> {

    private static final long serialVersionUID = -1458420977L;

    /**
     * Default instance with the variable "treeModel"; a query that needs two aliases of this
     * entity, such as a self join on pid, creates a second one with another name.
     */
    public static final QTreeModel treeModel = new QTreeModel("treeModel");

    /**
     * Built with this as its parent, so for example treeModel.id and treeModel._super.id are the
     * same path under the treeModel alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath codePath = createString("codePath");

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

    public final NumberPath<Integer> level = createNumber("level", Integer.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * A Long path, so it can be compared directly with id of a second QTreeModel alias.
     */
    public final NumberPath<Long> pid = createNumber("pid", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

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
     * Makes a root path under the given variable name, which becomes the alias in the generated
     * query.
     */
    public QTreeModel(String variable) {
        super(TreeModel.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, for example a property path that points at
     * a TreeModel.
     */
    public QTreeModel(Path<? extends TreeModel> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Roots the paths at the given metadata, always typed as TreeModel.
     */
    public QTreeModel(PathMetadata metadata) {
        super(TreeModel.class, metadata);
    }

}
