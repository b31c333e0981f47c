/*
 * Provides typed Querydsl paths for the user entity, so repositories build predicates such as
 * sysUserDO.username.eq(x).and(sysUserDO.enabled.isTrue()) instead of string queries. Date-only,
 * date-time, boolean, Long and string columns each get the matching path type, and that type
 * decides which argument types and operators compile. The base-model columns are pulled from a
 * QBaseModel bound to this root, so every expression shares one alias.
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

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * QSysUserDO is a Querydsl query type for SysUserDO
 */
public class QSysUserDO extends EntityPathBase<SysUserDO> {

    /**
     * The version number is fixed because the path object is serializable; changing it stops
     * serialized forms written with the old value from being read back.
     */
    private static final long serialVersionUID = -1756155188L;

    /**
     * This is the default root, with the variable "sysUserDO". Joining users to users needs a
     * second instance with its own variable.
     */
    public static final QSysUserDO sysUserDO = new QSysUserDO("sysUserDO");

    /**
     * It must be initialized before the inherited fields below read from it; moving it lower makes
     * construction fail on a null.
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
	 * This is a date-only path typed to LocalDate, unlike the LocalDateTime paths, so it is
	 * compared with plain dates, such as birthDate.before(LocalDate.of(2000, 1, 1)).
	 */
	public final DatePath<LocalDate> birthDate = createDate("birthDate", LocalDate.class);

    /**
     * This takes Long arguments; comparing it to an Integer path or an int literal does not
     * compile.
     */
    public final NumberPath<Long> casUserId = createNumber("casUserId", Long.class);

    public final StringPath cityCode = createString("cityCode");

    public final StringPath countryCode = createString("countryCode");

    public final StringPath countyCode = createString("countyCode");

    //inherited
	public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath email = createString("email");

    /**
     * Under SQL null logic, a null value matches neither enabled.isTrue() nor enabled.isFalse().
     */
    public final BooleanPath enabled = createBoolean("enabled");

	/**
	 * Expiry checks are built as expressions, such as expiredTime.lt(now), and rows with a null
	 * value fail that comparison, so they need an explicit isNull branch if they should count.
	 */
	public final DateTimePath<java.time.LocalDateTime> expiredTime = createDateTime("expiredTime", java.time.LocalDateTime.class);

    public final StringPath firstName = createString("firstName");

    public final StringPath gender = createString("gender");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath idCard = createString("idCard");

    public final DateTimePath<java.time.LocalDateTime> lastLoginTime = createDateTime("lastLoginTime", java.time.LocalDateTime.class);

    public final StringPath lastName = createString("lastName");

    public final StringPath locale = createString("locale");

    public final StringPath mobile = createString("mobile");

    //inherited
	public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath needReset = createBoolean("needReset");

    public final StringPath nickName = createString("nickName");

    public final StringPath outerKey = createString("outerKey");

    /**
     * Like every string path, this compares the stored column value as it is, through eq or like.
     */
    public final StringPath password = createString("password");

    /**
     * This is a date-time path like expiredTime, so the same null rule holds: a null value
     * satisfies neither lt nor gt.
     */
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

    /**
     * eq compares as the database collation decides; equalsIgnoreCase renders both sides in lower
     * case to ignore case.
     */
    public final StringPath username = createString("username");

    public QSysUserDO(String variable) {
        // The variable is the alias the rendered query uses for this root.
        super(SysUserDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUserDO(Path<? extends SysUserDO> path) {
        // This copies the type and metadata from an existing path, so the two objects address the
        // same query position.
        super(path.getType(), path.getMetadata());
    }

    public QSysUserDO(PathMetadata metadata) {
        // Used for a path already placed under a parent; the type is fixed to SysUserDO.
        super(SysUserDO.class, metadata);
    }

}
