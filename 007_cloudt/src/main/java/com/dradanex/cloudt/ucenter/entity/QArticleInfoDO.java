/*
 * Exposes the properties of ArticleInfoDO as typed Querydsl paths for building article queries.
 * The article's own text, number and flag properties are created on this path. The audit, tenant
 * and security paths come from _super, a QBaseModel bound to this same instance, so every property
 * resolves against one alias. Callers usually start from the static articleInfoDO instance; the
 * constructors give new aliases or nest the type inside another path.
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
 * QArticleInfoDO is a Querydsl query type for ArticleInfoDO
 */
public class QArticleInfoDO extends EntityPathBase<ArticleInfoDO> {

    private static final long serialVersionUID = -1900111215L;

    /**
     * Shared root alias created at class load; use a new instance with another variable name when
     * one query needs this entity twice.
     */
    public static final QArticleInfoDO articleInfoDO = new QArticleInfoDO("articleInfoDO");

    /**
     * Declared before the fields that copy its paths, because instance fields initialize top to
     * bottom and a lower position would hand them null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath articleAuthor = createString("articleAuthor");

    public final StringPath articleCode = createString("articleCode");

    public final StringPath articleDetail = createString("articleDetail");

    public final StringPath articleName = createString("articleName");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * categoryId and categoryName are plain value paths with no link to QArticleCategoryDO, so a
     * join is written as an explicit condition, for example
     * articleInfoDO.categoryId.eq(articleCategoryDO.id).
     */
    public final NumberPath<Long> categoryId = createNumber("categoryId", Long.class);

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

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath showFlag = createString("showFlag");

    /**
     * Integer path: sortNo.eq(1) compiles as written, and orderBy(sortNo.asc()) sorts numerically,
     * so 2 comes before 10.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QArticleInfoDO(String variable) {
        // Makes a root path aliased by the given variable name.
        super(ArticleInfoDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QArticleInfoDO(Path<? extends ArticleInfoDO> path) {
        // Takes type and metadata from an existing path, keeping a subclass type if one is passed.
        super(path.getType(), path.getMetadata());
    }

    public QArticleInfoDO(PathMetadata metadata) {
        // Attaches this type under the given metadata, for use as a property or join of a parent
        // path.
        super(ArticleInfoDO.class, metadata);
    }

}
