/*
 * A Querydsl path type for SysBankDO, used to build type-safe predicates and projections over bank
 * records. Properties declared on SysBankDO are created locally with createString or createNumber.
 * Properties from the base model are taken from _super, a QBaseModel built on this same path, so
 * every property shares one root alias. The static sysBankDO instance serves ordinary queries; the
 * constructors build further aliases from a variable name, an existing path or raw metadata.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysBankDO is a Querydsl query type for SysBankDO
 */
@SuppressWarnings("all")
public class QSysBankDO extends EntityPathBase<SysBankDO> {

    private static final long serialVersionUID = 1978496253L;

    /**
     * A default alias named "sysBankDO"; a query joining the bank table to itself needs a second
     * instance built with a different variable.
     */
    public static final QSysBankDO sysBankDO = new QSysBankDO("sysBankDO");

    /**
     * Must stay above every inherited field, because field initializers run in textual order;
     * moving it lower leaves _super null when those fields read it, throwing NullPointerException
     * on construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The string must equal the SysBankDO field name exactly, or the path resolves to no property
     * when the query runs.
     */
    public final StringPath bankCode = createString("bankCode");

    public final StringPath bankName = createString("bankName");

    public final StringPath bankType = createString("bankType");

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

    public final StringPath detailAddr = createString("detailAddr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath outerCode = createString("outerCode");

    public final StringPath pcode = createString("pcode");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Integer.class matches the Integer type of SysBankDO.sortNo, so comparisons and ordering are
     * typed as Integer.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath unitedBankName = createString("unitedBankName");

    public final StringPath unitedBankNo = createString("unitedBankNo");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose alias is the given variable, e.g. new QSysBankDO("b2") for a second
     * alias.
     */
    public QSysBankDO(String variable) {
        super(SysBankDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both the entity type and the metadata from the given path instead of assuming
     * SysBankDO.class.
     */
    public QSysBankDO(Path<? extends SysBankDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysBankDO(PathMetadata metadata) {
        super(SysBankDO.class, metadata);
    }

}
