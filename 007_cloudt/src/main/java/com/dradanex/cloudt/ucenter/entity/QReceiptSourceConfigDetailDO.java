/*
 * Exposes the properties of ReceiptSourceConfigDetailDO as typed Querydsl paths: a Long masId, a
 * source number, and field name and definition strings. These own paths are created on this entity
 * path. The audit, tenant and security paths come from _super, a QBaseModel over this same
 * instance, so all of them share one alias. The static receiptSourceConfigDetailDO instance is the
 * default root, and the constructors make further aliases or nest the type.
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
 * QReceiptSourceConfigDetailDO is a Querydsl query type for ReceiptSourceConfigDetailDO
 */
public class QReceiptSourceConfigDetailDO extends EntityPathBase<ReceiptSourceConfigDetailDO> {

    /**
     * Keeps the serialized form stable for this Serializable path.
     */
    private static final long serialVersionUID = -1575405L;

    /**
     * Created once at class load; use a new instance with its own variable name for a second
     * reference in one query.
     */
    public static final QReceiptSourceConfigDetailDO receiptSourceConfigDetailDO = new QReceiptSourceConfigDetailDO("receiptSourceConfigDetailDO");

    /**
     * Declared before the fields that copy from it, because Java would otherwise leave those
     * fields null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath fieldDefinition = createString("fieldDefinition");

    public final StringPath fieldName = createString("fieldName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Plain Long path with no entity link, so a match against another type is an explicit
     * predicate, and literals need the long form, as in masId.eq(3L).
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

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

    /**
     * String path; matching against QReceiptSourceConfigDO is written by hand, for example
     * sourceNo.eq(receiptSourceConfigDO.sourceNo).
     */
    public final StringPath sourceNo = createString("sourceNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QReceiptSourceConfigDetailDO(String variable) {
        // Root path aliased by the given variable name.
        super(ReceiptSourceConfigDetailDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QReceiptSourceConfigDetailDO(Path<? extends ReceiptSourceConfigDetailDO> path) {
        // Copies type and metadata from an existing path.
        super(path.getType(), path.getMetadata());
    }

    public QReceiptSourceConfigDetailDO(PathMetadata metadata) {
        // Nests this type under parent-supplied metadata.
        super(ReceiptSourceConfigDetailDO.class, metadata);
    }

}
