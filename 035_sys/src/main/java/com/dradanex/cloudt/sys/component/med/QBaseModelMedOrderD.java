/*
 * Describes BaseModelMedOrderD for Querydsl: typed paths for line quantities, prices, tax, dates,
 * gift flag and contract and project numbers, plus the product and base-model paths. The inherited
 * paths are copied from _super, a QBaseModelMedItem built from this instance, which in turn copies
 * audit and tenant paths from its own QCustomFieldBaseModel, so all levels use the same query
 * variable. Because _super takes this object as a Path of BaseModelMedItem, BaseModelMedOrderD has
 * to be a subtype of BaseModelMedItem.
 */
package com.dradanex.cloudt.sys.component.med;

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
 * QBaseModelMedOrderD is a Querydsl query type for BaseModelMedOrderD
 */
public class QBaseModelMedOrderD extends EntityPathBase<BaseModelMedOrderD> {

    private static final long serialVersionUID = -801495545L;

    /**
     * Default instance with query variable baseModelMedOrderD; a second alias needs the String
     * constructor.
     */
    public static final QBaseModelMedOrderD baseModelMedOrderD = new QBaseModelMedOrderD("baseModelMedOrderD");

    /**
     * Passing this roots the item paths at this line's variable, so itemCode here is the same
     * object as _super.itemCode; it must stay before the inherited fields, which read from it
     * during initialization.
     */
    public final QBaseModelMedItem _super = new QBaseModelMedItem(this);

    /**
     * Money and quantity paths are typed BigDecimal, so a comparison such as amt.goe(new
     * BigDecimal("100.00")) keeps exact decimal values rather than floating point.
     */
    public final NumberPath<java.math.BigDecimal> amt = createNumber("amt", java.math.BigDecimal.class);

    //inherited
    public final StringPath approvalNumber = _super.approvalNumber;

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final StringPath concSpec = _super.concSpec;

    /**
     * 合同编号
     */
    public final StringPath contractNo = createString("contractNo");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final StringPath dosageForm = _super.dosageForm;

    //inherited
    public final StringPath dosageFormName = _super.dosageFormName;

    /**
     * 草稿编号
     */
    public final StringPath draftNo = createString("draftNo");

    //inherited
    public final StringPath englishName = _super.englishName;

    /**
     * A LocalDateTime path; for example expiredDate.before(LocalDateTime.now()) selects lines
     * whose expiry has already passed.
     */
    public final DateTimePath<java.time.LocalDateTime> expiredDate = createDateTime("expiredDate", java.time.LocalDateTime.class);

    //inherited
    public final MapPath<String, String, StringPath> extensionInfo = _super.extensionInfo;

    //inherited
    public final StringPath generalName = _super.generalName;

    /**
     * 赠品标识
     */
    public final BooleanPath giftFlag = createBoolean("giftFlag");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * 检查数量
     */
    public final NumberPath<java.math.BigDecimal> inspectNum = createNumber("inspectNum", java.math.BigDecimal.class);

    //inherited
    public final StringPath itemCode = _super.itemCode;

    //inherited
    public final StringPath itemName = _super.itemName;

    //inherited
    public final StringPath manuFactory = _super.manuFactory;

    //inherited
    public final StringPath manuFactoryName = _super.manuFactoryName;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * netAmt is its own property, and nothing here derives it from amt or taxRate, so queries read
     * whatever value was saved.
     */
    public final NumberPath<java.math.BigDecimal> netAmt = createNumber("netAmt", java.math.BigDecimal.class);

    /**
     * 计划采购数量，订单数量
     */
    public final NumberPath<java.math.BigDecimal> orderNum = createNumber("orderNum", java.math.BigDecimal.class);

    /**
     * 计划采购单位
     */
    public final StringPath orderUom = createString("orderUom");

    //inherited
    public final StringPath origin = _super.origin;

    /**
     * between(from, to) on this path selects lines produced within a time window, both bounds
     * included.
     */
    public final DateTimePath<java.time.LocalDateTime> produceDate = createDateTime("produceDate", java.time.LocalDateTime.class);

    //inherited
    public final StringPath productName = _super.productName;

    /**
     * 标的号
     */
    public final StringPath productNo = createString("productNo");

    /**
     * 项目名称
     */
    public final StringPath projName = createString("projName");

    /**
     * 项目编号
     */
    public final StringPath projNo = createString("projNo");

    /**
     * 采购价
     */
    public final NumberPath<java.math.BigDecimal> purchasePrice = createNumber("purchasePrice", java.math.BigDecimal.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * 出货数量
     */
    public final NumberPath<java.math.BigDecimal> shipNum = createNumber("shipNum", java.math.BigDecimal.class);

    //inherited
    public final StringPath spec = _super.spec;

    /**
     * 税率
     */
    public final NumberPath<java.math.BigDecimal> taxRate = createNumber("taxRate", java.math.BigDecimal.class);

    /**
     * 税率UDC
     */
    public final StringPath taxRateNo = createString("taxRateNo");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Roots every path, the inherited ones too, at a new variable; for example new
     * QBaseModelMedOrderD("d") gives a second alias of the line type.
     */
    public QBaseModelMedOrderD(String variable) {
        super(BaseModelMedOrderD.class, PathMetadataFactory.forVariable(variable));
    }

    public QBaseModelMedOrderD(Path<? extends BaseModelMedOrderD> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModelMedOrderD(PathMetadata metadata) {
        super(BaseModelMedOrderD.class, metadata);
    }

}
