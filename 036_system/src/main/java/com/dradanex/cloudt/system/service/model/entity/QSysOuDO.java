/*
 * Gives typed Querydsl paths for SysOuDO, so queries can filter, project and order that entity by
 * property. The local paths, such as the code, name, address, region and contact strings, are
 * created against this root. The audit, tenant and security paths are copied from the QBaseModel
 * instance in _super. Here sortNo is declared locally as an Integer path, not taken from a base
 * part.
 */
package com.dradanex.cloudt.system.service.model.entity;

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
 * QSysOuDO is a Querydsl query type for SysOuDO
 */
public class QSysOuDO extends EntityPathBase<SysOuDO> {

    /**
     * Serialization version tag; a changed value makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1494741081L;

    /**
     * Default instance aliased sysOuDO, created when the class first initializes. A query needing
     * two independent references to this entity must construct a second one with another variable.
     */
    public static final QSysOuDO sysOuDO = new QSysOuDO("sysOuDO");

    /**
     * Kept ahead of the fields that copy paths from it. Initializers run top to bottom, so
     * reordering would make those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * String paths support like, startsWith, contains and case-insensitive variants, which is how
     * text searches on address and the other string columns are expressed.
     */
    public final StringPath address = createString("address");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * 市
     */
    public final StringPath cityCode = createString("cityCode");

    /**
     * 国家
     */
    public final StringPath countryCode = createString("countryCode");

    /**
     * 县区
     */
    public final StringPath countyCode = createString("countyCode");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * 公司邮箱地址
     */
    public final StringPath email = createString("email");

    /**
     * Boolean path: isTrue and isFalse both leave out rows whose column is null.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    /**
     * 工商注册号
     */
    public final StringPath icRegisterNo = createString("icRegisterNo");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * 法人企业
     */
    public final NumberPath<Long> legalOuId = createNumber("legalOuId", Long.class);

    /**
     * 法人代表
     */
    public final StringPath legalPerson = createString("legalPerson");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * 企业简称
     */
    public final StringPath ouAbbr = createString("ouAbbr");

    /**
     * 企业编码
     */
    public final StringPath ouCode = createString("ouCode");

    /**
     * 企业名称
     */
    public final StringPath ouName = createString("ouName");

    /**
     * 企业类型
     */
    public final StringPath ouType = createString("ouType");

    /**
     * 企业电话
     */
    public final StringPath phone = createString("phone");

    /**
     * 企业简称拼音
     */
    public final StringPath pinyin = createString("pinyin");

    /**
     * 省
     */
    public final StringPath provinceCode = createString("provinceCode");

    /**
     * 区域
     */
    public final StringPath region = createString("region");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * 排序号
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root constructor; the variable becomes this entity's alias in query text.
     */
    public QSysOuDO(String variable) {
        super(SysOuDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts an existing path's type and metadata, so these properties resolve against that node.
     */
    public QSysOuDO(Path<? extends SysOuDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses metadata prepared by a caller, such as for a join, with the type fixed to SysOuDO.
     */
    public QSysOuDO(PathMetadata metadata) {
        super(SysOuDO.class, metadata);
    }

}
