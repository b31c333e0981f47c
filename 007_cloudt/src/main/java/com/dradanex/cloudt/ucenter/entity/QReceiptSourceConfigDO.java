/*
 * Exposes the properties of ReceiptSourceConfigDO as typed Querydsl paths: the source number, name
 * and type, a connection URL and a parameter value, all as strings. These paths are created on
 * this entity path. The audit, tenant and security paths are read from _super, a QBaseModel bound
 * to this instance, so they resolve under the same alias. Queries start at the static
 * receiptSourceConfigDO instance or at a new alias.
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
 * QReceiptSourceConfigDO is a Querydsl query type for ReceiptSourceConfigDO
 */
public class QReceiptSourceConfigDO extends EntityPathBase<ReceiptSourceConfigDO> {

    /**
     * Fixes the serialized form of this Serializable path type.
     */
    private static final long serialVersionUID = 1141757730L;

    /**
     * Default root alias created at class load; a query that needs two references to this entity
     * requires a second instance.
     */
    public static final QReceiptSourceConfigDO receiptSourceConfigDO = new QReceiptSourceConfigDO("receiptSourceConfigDO");

    /**
     * Must precede the fields that read its paths, since field initializers run in declaration
     * order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Text path: matching such as connectUrl.startsWith(prefix) or paramValue.contains(text)
     * compares strings as stored.
     */
    public final StringPath connectUrl = createString("connectUrl");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath paramValue = createString("paramValue");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sourceName = createString("sourceName");

    /**
     * sourceNo is a string path, so matching is by exact text; "007" and "7" are different values.
     */
    public final StringPath sourceNo = createString("sourceNo");

    public final StringPath sourceType = createString("sourceType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QReceiptSourceConfigDO(String variable) {
        // Root path aliased by the variable name.
        super(ReceiptSourceConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QReceiptSourceConfigDO(Path<? extends ReceiptSourceConfigDO> path) {
        // Reuses type and metadata of the given path.
        super(path.getType(), path.getMetadata());
    }

    public QReceiptSourceConfigDO(PathMetadata metadata) {
        // Binds this type under supplied metadata.
        super(ReceiptSourceConfigDO.class, metadata);
    }

}
