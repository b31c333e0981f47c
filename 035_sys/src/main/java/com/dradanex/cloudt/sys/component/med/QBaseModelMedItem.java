/*
 * Describes BaseModelMedItem for Querydsl: each public field is a typed path used to build
 * type-safe predicates and projections over one property. The product paths come from
 * createString, while the audit, tenant and ownership paths are copied from _super, a
 * QCustomFieldBaseModel rooted at this same path, so they share one query variable. The
 * constructors let the type be rooted at a new variable, reuse another path, or serve as the
 * parent part of a subclass query type.
 */
package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.QCustomFieldBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseModelMedItem is a Querydsl query type for BaseModelMedItem
 */
public class QBaseModelMedItem extends EntityPathBase<BaseModelMedItem> {

    private static final long serialVersionUID = -2141790556L;

    /**
     * Shared default instance whose query variable is baseModelMedItem; use the String constructor
     * for a second alias when the type appears twice in one query, as in a self join.
     */
    public static final QBaseModelMedItem baseModelMedItem = new QBaseModelMedItem("baseModelMedItem");

    /**
     * Must stay declared before the inherited fields below, because Java runs field initializers
     * top to bottom and a field read from _super before this line would get null.
     */
    public final QCustomFieldBaseModel _super = new QCustomFieldBaseModel(this);

    /**
     * The name must match the entity property exactly, since Querydsl uses it verbatim; for
     * example itemCode.eq("A1") compares baseModelMedItem.itemCode with A1.
     */
    public final StringPath approvalNumber = createString("approvalNumber");

    /**
     * Taken from the base model like the fields marked inherited, though it carries no such
     * marker.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath concSpec = createString("concSpec");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath dosageForm = createString("dosageForm");

    public final StringPath dosageFormName = createString("dosageFormName");

    public final StringPath englishName = createString("englishName");

    //inherited
    public final MapPath<String, String, StringPath> extensionInfo = _super.extensionInfo;

    public final StringPath generalName = createString("generalName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath itemCode = createString("itemCode");

    public final StringPath itemName = createString("itemName");

    public final StringPath manuFactory = createString("manuFactory");

    public final StringPath manuFactoryName = createString("manuFactoryName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath origin = createString("origin");

    public final StringPath productName = createString("productName");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath spec = createString("spec");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QBaseModelMedItem(String variable) {
        super(BaseModelMedItem.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata; QBaseModelMedOrderD passes itself in here so
     * these paths are rooted at its own variable.
     */
    public QBaseModelMedItem(Path<? extends BaseModelMedItem> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Roots the paths at the given metadata, for example a property path from an enclosing query
     * type.
     */
    public QBaseModelMedItem(PathMetadata metadata) {
        super(BaseModelMedItem.class, metadata);
    }

}
