/*
 * Supplies Querydsl paths for SysUserProxyDO, which pairs a represented user with a proxy user.
 * The own columns come in pairs: every proxy-prefixed path (user id, username, email, mobile, BU
 * id, OU id, OU code, OU name) has a counterpart for the represented user. effectStartTime and
 * effectEndTime bound a time window. Audit and tenant columns are delegated to a QBaseModel rooted
 * at this path.
 */
package com.dradanex.cloudt.system.model.entity;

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
 * QSysUserProxyDO is a Querydsl query type for SysUserProxyDO
 */
public class QSysUserProxyDO extends EntityPathBase<SysUserProxyDO> {

    private static final long serialVersionUID = 1873895281L;

    public static final QSysUserProxyDO sysUserProxyDO = new QSysUserProxyDO("sysUserProxyDO");

    /**
     * Declared before the inherited-column aliases because they read its fields during
     * construction; reordering the fields would throw NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * 被代理人所属的buId
     */
    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * DateTimePath provides before, after and between, so a filter can check that a moment lies
     * between effectStartTime and effectEndTime.
     */
    public final DateTimePath<LocalDateTime> effectEndTime = createDateTime("effectEndTime", LocalDateTime.class);

    public final DateTimePath<LocalDateTime> effectStartTime = createDateTime("effectStartTime", LocalDateTime.class);

    /**
     * 被代理人的邮箱
     */
    public final StringPath email = createString("email");

    public final NumberPath<Long> id = _super.id;

    /**
     * 被代理人的手机号码
     */
    public final StringPath mobile = createString("mobile");

    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * openFlag is typed as an Integer path, so conditions compare it with numbers, for example
     * eq(1), rather than with a boolean.
     */
    public final NumberPath<Integer> openFlag = createNumber("openFlag", Integer.class);

    /**
     * 被代理人所属OU的code
     */
    public final StringPath ouCode = createString("ouCode");

    /**
     * 被代理人所属ouId
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    /**
     * 被代理人所属OU的名称
     */
    public final StringPath ouName = createString("ouName");

    /**
     * 代理人所属buId
     */
    public final NumberPath<Long> proxyBuId = createNumber("proxyBuId", Long.class);

    /**
     * 代理人邮箱
     */
    public final StringPath proxyEmail = createString("proxyEmail");

    /**
     * 代理人手机号码
     */
    public final StringPath proxyMobile = createString("proxyMobile");

    /**
     * 代理人所属OU的code
     */
    public final StringPath proxyOuCode = createString("proxyOuCode");

    /**
     * 代理人所属OU的ouId
     */
    public final NumberPath<Long> proxyOuId = createNumber("proxyOuId", Long.class);

    /**
     * 代理人OU的名称
     */
    public final StringPath proxyOuName = createString("proxyOuName");

    /**
     * 代理人userId
     */
    public final NumberPath<Long> proxyUserId = createNumber("proxyUserId", Long.class);

    /**
     * 代理人用户名
     */
    public final StringPath proxyUsername = createString("proxyUsername");

    public final StringPath remark = _super.remark;

    /**
     * secBuId, secOuId and secUserId come from the base model. They are separate from the buId,
     * ouId and userId paths declared here for the represented user.
     */
    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * 被代理人的id
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    /**
     * 被代理人的用户名
     */
    public final StringPath username = createString("username");

    /**
     * Roots a new path at the given variable name, which becomes the alias in the generated query.
     */
    public QSysUserProxyDO(String variable) {
        super(SysUserProxyDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts an existing path's type and metadata, for use when the entity is reached through
     * another path.
     */
    public QSysUserProxyDO(Path<? extends SysUserProxyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysUserProxyDO(PathMetadata metadata) {
        super(SysUserProxyDO.class, metadata);
    }

}
