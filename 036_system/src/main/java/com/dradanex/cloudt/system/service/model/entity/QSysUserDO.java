/*
 * Supplies typed Querydsl paths for the persistent properties of SysUserDO, mixing string,
 * Boolean, number, date and date-time paths so each predicate is checked against its property
 * type. Common columns are reused from a QBaseModel that shares this path as parent instead of
 * being created again. Queries start from the static instance or from an alias built with one of
 * the constructors.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysUserDO is a Querydsl query type for SysUserDO
 */
public class QSysUserDO extends EntityPathBase<SysUserDO> {

    private static final long serialVersionUID = -1756155188L;

    /**
     * Default root whose variable name is the alias in rendered queries, so joining this entity to
     * itself needs a second instance under another name.
     */
    public static final QSysUserDO sysUserDO = new QSysUserDO("sysUserDO");

    /**
     * Built before the inherited fields so they can read its paths, because instance initializers
     * run top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath address = createString("address");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath avatarCode = createString("avatarCode");

    public final StringPath avatarUrl = createString("avatarUrl");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * A date path with no time part, so a predicate such as birthDate.before(cutoff) takes a
     * LocalDate, not a LocalDateTime.
     */
    public final DatePath<java.time.LocalDate> birthDate = createDate("birthDate", java.time.LocalDate.class);

    /**
     * Numeric path over Long: eq and in take Long values, so an int literal must be widened, for
     * example 5L rather than 5, or the call does not compile.
     */
    public final NumberPath<Long> casUserId = createNumber("casUserId", Long.class);

    public final StringPath cityCode = createString("cityCode");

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

    public final StringPath email = createString("email");

    /**
     * isTrue() leaves out rows where enabled is NULL as well as rows where it is false.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    /**
     * Date-time paths compare against LocalDateTime, so a predicate like expiredTime.before(now)
     * includes the time of day, unlike the date-only birthDate.
     */
    public final DateTimePath<java.time.LocalDateTime> expiredTime = createDateTime("expiredTime", java.time.LocalDateTime.class);

    public final StringPath firstName = createString("firstName");

    public final StringPath gender = createString("gender");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath idCard = createString("idCard");

    public final DateTimePath<java.time.LocalDateTime> lastLoginTime = createDateTime("lastLoginTime", java.time.LocalDateTime.class);

    public final StringPath lastName = createString("lastName");

    public final StringPath mobile = createString("mobile");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath needReset = createBoolean("needReset");

    public final StringPath nickName = createString("nickName");

    public final StringPath outerKey = createString("outerKey");

    public final StringPath password = createString("password");

    public final DateTimePath<java.time.LocalDateTime> passwordExpiredTime = createDateTime("passwordExpiredTime", java.time.LocalDateTime.class);

    public final StringPath personalSign = createString("personalSign");

    public final StringPath provinceCode = createString("provinceCode");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sourceType = createString("sourceType");

    public final BooleanPath syncCas = createBoolean("syncCas");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath username = createString("username");

    /**
     * Creates a root under the given alias, for example new QSysUserDO("u2") as the second side of
     * a self-join.
     */
    public QSysUserDO(String variable) {
        super(SysUserDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUserDO(Path<? extends SysUserDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Fixes the type to SysUserDO and takes the parent and alias from the metadata.
     */
    public QSysUserDO(PathMetadata metadata) {
        super(SysUserDO.class, metadata);
    }

}
