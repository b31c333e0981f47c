/*
 * Describes the website appearance entity as typed Querydsl paths, so queries can name its columns
 * without string property names. The fields marked as inherited are copied from the _super
 * QBaseModel path, so they share this instance's root and can be mixed freely with the locally
 * created paths in one predicate. The static websiteAppearanceDO instance is the default query
 * alias. The constructors build further aliases or attach the type beneath another path.
 */
package com.dradanex.cloudt.ucenter.entity;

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
 * QWebsiteAppearanceDO is a Querydsl query type for WebsiteAppearanceDO
 */
public class QWebsiteAppearanceDO extends EntityPathBase<WebsiteAppearanceDO> {

    private static final long serialVersionUID = -712532244L;

    /**
     * Shared default alias. A query that needs this entity twice, such as a self-join, must build
     * a second instance with a different variable name through the String constructor.
     */
    public static final QWebsiteAppearanceDO websiteAppearanceDO = new QWebsiteAppearanceDO("websiteAppearanceDO");

    /**
     * Built with this as its parent so the inherited audit, tenant and security paths resolve
     * against this entity's root. It has to be initialised before the field copies that read it,
     * which Java's textual initialisation order ensures.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath browserLogoId = createString("browserLogoId");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    /**
     * Typed as Integer, so a comparison like fontSize.gt(12) takes an integer argument and renders
     * against the fontSize property.
     */
    public final NumberPath<Integer> fontSize = createNumber("fontSize", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath language = createString("language");

    /**
     * A boolean path, so filters use isTrue(), isFalse() or eq(Boolean) rather than numeric
     * comparisons.
     */
    public final BooleanPath menuUnfoldFlag = createBoolean("menuUnfoldFlag");

    public final NumberPath<Integer> menuWidth = createNumber("menuWidth", Integer.class);

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath multiLanguageFlag = createBoolean("multiLanguageFlag");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath tableDoubleClickEdit = createBoolean("tableDoubleClickEdit");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath themeColor = createString("themeColor");

    public final StringPath title = createString("title");

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath webpageLogoId = createString("webpageLogoId");

    public QWebsiteAppearanceDO(String variable) {
        // forVariable makes a top-level variable path, so the given name becomes the alias in
        // rendered query text.
        super(WebsiteAppearanceDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QWebsiteAppearanceDO(Path<? extends WebsiteAppearanceDO> path) {
        // Takes both type and metadata from an existing path, letting a path to a subtype be
        // viewed through these appearance properties.
        super(path.getType(), path.getMetadata());
    }

    public QWebsiteAppearanceDO(PathMetadata metadata) {
        // Used when the entity hangs under another path, such as a property of a parent query
        // type, keeping that parent in the metadata.
        super(WebsiteAppearanceDO.class, metadata);
    }

}
