/*
 * Describes BaseModelMedOrder for Querydsl, with typed paths for the root and related document,
 * partner and inspection-exemption properties used in predicates and projections. Audit, tenant
 * and ownership paths are copied from _super, a QCustomFieldBaseModel built on this same path, so
 * they share its query variable. Apart from enterpriseName, the name fields of BaseModelMedOrderVO
 * have no path here and cannot appear in queries built from this type.
 */
package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.QCustomFieldBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseModelMedOrder is a Querydsl query type for BaseModelMedOrder
 */
public class QBaseModelMedOrder extends EntityPathBase<BaseModelMedOrder> {

    private static final long serialVersionUID = -1965517347L;

    /**
     * Default instance with query variable baseModelMedOrder; create another one with the String
     * constructor to join the type to itself.
     */
    public static final QBaseModelMedOrder baseModelMedOrder = new QBaseModelMedOrder("baseModelMedOrder");

    /**
     * Initialized before every inherited field below, since each of them reads from it; moving it
     * after them would leave them null.
     */
    public final QCustomFieldBaseModel _super = new QCustomFieldBaseModel(this);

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

    public final StringPath enterpriseCode = createString("enterpriseCode");

    /**
     * Created with Long.class, so comparisons take Long values; for example enterpriseId.in(1L,
     * 2L) matches rows whose partner id is 1 or 2.
     */
    public final NumberPath<Long> enterpriseId = createNumber("enterpriseId", Long.class);

    public final StringPath enterpriseName = createString("enterpriseName");

    public final StringPath enterpriseType = createString("enterpriseType");

    //inherited
    public final MapPath<String, String, StringPath> extensionInfo = _super.extensionInfo;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * A BooleanPath offers isTrue, isFalse and isNull; a null flag matches neither isTrue nor
     * isFalse, so unset rows need isNull.
     */
    public final BooleanPath qt = createBoolean("qt");

    public final StringPath relateDoc2Cls = createString("relateDoc2Cls");

    public final NumberPath<Long> relateDoc2Id = createNumber("relateDoc2Id", Long.class);

    public final StringPath relateDoc2No = createString("relateDoc2No");

    public final StringPath relateDoc2Type = createString("relateDoc2Type");

    public final StringPath relateDocCls = createString("relateDocCls");

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath rootDocCls = createString("rootDocCls");

    public final NumberPath<Long> rootDocId = createNumber("rootDocId", Long.class);

    public final StringPath rootDocNo = createString("rootDocNo");

    public final StringPath rootDocType = createString("rootDocType");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QBaseModelMedOrder(String variable) {
        super(BaseModelMedOrder.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so a subclass query type can pass itself
     * and get these paths under its own variable.
     */
    public QBaseModelMedOrder(Path<? extends BaseModelMedOrder> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModelMedOrder(PathMetadata metadata) {
        super(BaseModelMedOrder.class, metadata);
    }

}
