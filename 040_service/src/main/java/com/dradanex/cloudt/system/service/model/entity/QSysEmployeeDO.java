/*
 * Exposes SysEmployeeDO columns as Querydsl paths for filtering and selecting employees by name,
 * contact, region codes, dates and status flags. Unlike the other entity types in this package,
 * its base is QCustomFieldBaseModel, which adds an extensionInfo map path to the usual audit,
 * tenant and security paths. Those base paths are re-exposed as same-named fields. Each path
 * carries its property name, and that name must match the entity property for queries to resolve.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.core.support.customfield.common.QCustomFieldBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysEmployeeDO is a Querydsl query type for SysEmployeeDO
 */
public class QSysEmployeeDO extends EntityPathBase<SysEmployeeDO> {

    /**
     * Paths are serializable; changing this value makes instances serialized with the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1218082287L;

    /**
     * Default root with the alias sysEmployeeDO. Self-joins, for example between employees, need a
     * second instance with another alias.
     */
    public static final QSysEmployeeDO sysEmployeeDO = new QSysEmployeeDO("sysEmployeeDO");

    /**
     * Rooted at this, and it must precede the inherited fields, including extensionInfo, because
     * they read from it during initialization in textual order.
     */
    public final QCustomFieldBaseModel _super = new QCustomFieldBaseModel(this);

    public final StringPath address = createString("address");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath avatarCode = createString("avatarCode");

    public final StringPath avatarUrl = createString("avatarUrl");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * birthDate is a DatePath over LocalDate, so it compares whole days. The contract, join and
     * leave times are DateTimePaths over LocalDateTime and compare to the time of day.
     */
    public final DatePath<java.time.LocalDate> birthDate = createDate("birthDate", java.time.LocalDate.class);

    public final StringPath cityCode = createString("cityCode");

    public final StringPath code = createString("code");

    /**
     * A range such as an active contract combines two predicates, contractStartTime.loe(t) and
     * contractEndTime.goe(t). Null columns satisfy neither.
     */
    public final DateTimePath<java.time.LocalDateTime> contractEndTime = createDateTime("contractEndTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> contractStartTime = createDateTime("contractStartTime", java.time.LocalDateTime.class);

    public final StringPath countryCode = createString("countryCode");

    public final StringPath countyCode = createString("countyCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath duty = createString("duty");

    public final StringPath email = createString("email");

    public final StringPath emailWork = createString("emailWork");

    /**
     * enabled and served are separate boolean paths, so a filter needing both must test each one.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final MapPath<String, String, StringPath> extensionInfo = _super.extensionInfo;

    public final StringPath firstName = createString("firstName");

    public final StringPath gender = createString("gender");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath idCard = createString("idCard");

    public final DateTimePath<java.time.LocalDateTime> joinTime = createDateTime("joinTime", java.time.LocalDateTime.class);

    public final StringPath lastName = createString("lastName");

    public final DateTimePath<java.time.LocalDateTime> leaveTime = createDateTime("leaveTime", java.time.LocalDateTime.class);

    public final StringPath mobile = createString("mobile");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath nickName = createString("nickName");

    public final StringPath personalSign = createString("personalSign");

    public final StringPath phone = createString("phone");

    public final StringPath photo = createString("photo");

    public final StringPath provinceCode = createString("provinceCode");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * rootOrgId, userId and the inherited org ids are plain Long paths, so reaching related rows
     * takes explicit join conditions.
     */
    public final NumberPath<Long> rootOrgId = createNumber("rootOrgId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath served = createBoolean("served");

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public final StringPath username = createString("username");

    /**
     * Root constructor; the given alias becomes the query variable.
     */
    public QSysEmployeeDO(String variable) {
        super(SysEmployeeDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path using its type and metadata.
     */
    public QSysEmployeeDO(Path<? extends SysEmployeeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this type as a child node from supplied metadata.
     */
    public QSysEmployeeDO(PathMetadata metadata) {
        super(SysEmployeeDO.class, metadata);
    }

}
