/*
 * Exposes the properties of ArticleCategoryDO as typed Querydsl paths, so queries can filter, sort
 * and select category rows without writing column names as text. The class's own properties are
 * built with createString and createNumber on this entity path. The audit, tenant and security
 * properties are read from the _super QBaseModel path, which shares this instance's metadata. The
 * static articleCategoryDO instance is the usual query root, and the constructors build further
 * aliases or nest the type under another path.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QArticleCategoryDO is a Querydsl query type for ArticleCategoryDO
 */
public class QArticleCategoryDO extends EntityPathBase<ArticleCategoryDO> {

    /**
     * EntityPathBase is Serializable, and a fixed value keeps the serialized form stable when
     * members are added or removed.
     */
    private static final long serialVersionUID = 464450273L;

    /**
     * Root alias named articleCategoryDO, created once when the class loads. A self-join, such as
     * matching pid against id, needs a second instance like new QArticleCategoryDO("parent") so
     * the two sides get distinct aliases.
     */
    public static final QArticleCategoryDO articleCategoryDO = new QArticleCategoryDO("articleCategoryDO");

    /**
     * Must stay above every field that reads from it: Java initializes instance fields in textual
     * order, so moving it lower would leave those fields null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath categoryName = createString("categoryName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Long path, so literals need the long form: pid.eq(5L) compiles but pid.eq(5) does not,
     * because the int is not boxed to Long.
     */
    public final NumberPath<Long> pid = createNumber("pid", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> rootId = createNumber("rootId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath showFlag = createString("showFlag");

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QArticleCategoryDO(String variable) {
        // Builds a root path whose alias is the given variable name; this is how the static
        // instance above is made.
        super(ArticleCategoryDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QArticleCategoryDO(Path<? extends ArticleCategoryDO> path) {
        // Copies both type and metadata from the given path, so a path typed to a subclass of
        // ArticleCategoryDO keeps its own type.
        super(path.getType(), path.getMetadata());
    }

    public QArticleCategoryDO(PathMetadata metadata) {
        super(ArticleCategoryDO.class, metadata);
    }

}
