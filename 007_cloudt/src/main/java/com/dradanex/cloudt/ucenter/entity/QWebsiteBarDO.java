/*
 * Exposes the website bar entity's columns as typed Querydsl paths for building predicates and
 * orderings. Inherited audit, tenant and security paths are taken from the _super QBaseModel bound
 * to this root, while the bar-specific ones are created here by property name. pid and pName are
 * plain number and string paths, so a parent bar is matched by comparing pid values rather than by
 * navigating a nested path. The static websiteBarDO instance is the default alias, and the
 * constructors give other aliases or parent paths.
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
 * QWebsiteBarDO is a Querydsl query type for WebsiteBarDO
 */
public class QWebsiteBarDO extends EntityPathBase<WebsiteBarDO> {

    private static final long serialVersionUID = 1996364673L;

    /**
     * Default alias. Joining bars to their parent bars requires a second instance, for example new
     * QWebsiteBarDO("parent"), so the two roots render with different names.
     */
    public static final QWebsiteBarDO websiteBarDO = new QWebsiteBarDO("websiteBarDO");

    /**
     * Bound to this so every copied path below shares the bar root; it is declared before the
     * copies because field initialisers run in textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath barCode = createString("barCode");

    public final StringPath barName = createString("barName");

    public final StringPath barType = createString("barType");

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

    public final BooleanPath homePageFlag = createBoolean("homePageFlag");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath linkAddress = createString("linkAddress");

    /**
     * A Long path kept beside the linkAddress string path, so a link can be filtered either by its
     * numeric id or by its text.
     */
    public final NumberPath<Long> linkAddressId = createNumber("linkAddressId", Long.class);

    public final StringPath linkType = createString("linkType");

    public final StringPath mallMode = createString("mallMode");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Comparing pid with another bar's id expresses the parent relation, e.g. pid.eq(parent.id).
     */
    public final NumberPath<Long> pid = createNumber("pid", Long.class);

    public final StringPath pName = createString("pName");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath showFlag = createBoolean("showFlag");

    /**
     * Integer path suitable for ordering, e.g. sortNo.asc() lists bars with lower numbers first.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final StringPath targetType = createString("targetType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath windowOpenMode = createString("windowOpenMode");

    public QWebsiteBarDO(String variable) {
        // forVariable creates a root-level path, so the supplied name appears as the alias in the
        // query.
        super(WebsiteBarDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QWebsiteBarDO(Path<? extends WebsiteBarDO> path) {
        // Copies the type and metadata of an existing path, so a subtype path can be queried
        // through these bar properties.
        super(path.getType(), path.getMetadata());
    }

    public QWebsiteBarDO(PathMetadata metadata) {
        // Places the bar under a parent path described by the metadata while keeping WebsiteBarDO
        // as the type.
        super(WebsiteBarDO.class, metadata);
    }

}
