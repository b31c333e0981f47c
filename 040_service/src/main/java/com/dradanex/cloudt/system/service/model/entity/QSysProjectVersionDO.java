/*
 * Exposes SysProjectVersionDO to Querydsl as typed paths covering project, application,
 * environment, build and runtime fields. Its shared columns come from QBaseModel rather than
 * QBaseStdModel, so there are no stdProduct or stdVersion paths here. The static instance is the
 * normal query root. The constructors make new aliases or reuse path metadata.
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

/**
 * QSysProjectVersionDO is a Querydsl query type for SysProjectVersionDO
 */
public class QSysProjectVersionDO extends EntityPathBase<SysProjectVersionDO> {

    /**
     * Serialization identity for this path object; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 775358976L;

    /**
     * Default root; the string given becomes the alias in every query built from it.
     */
    public static final QSysProjectVersionDO sysProjectVersionDO = new QSysProjectVersionDO("sysProjectVersionDO");

    /**
     * Has to come before the fields that copy its paths, because field initializers run in
     * declaration order and a later placement would leave them null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath applicationCode = createString("applicationCode");

    public final StringPath applicationName = createString("applicationName");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Holding LocalDateTime, this path orders builds chronologically with before, after or
     * between. buildTime below is a StringPath, and only compares as text.
     */
    public final DateTimePath<java.time.LocalDateTime> buildDateTime = createDateTime("buildDateTime", java.time.LocalDateTime.class);

    /**
     * Text comparison is lexical: "9" sorts after "10", so range filters on this path follow
     * character order, not time.
     */
    public final StringPath buildTime = createString("buildTime");

    /**
     * The version paths are StringPath, so filters use eq, like or startsWith, and ordering is by
     * characters, not by version number.
     */
    public final StringPath cloudtBootVersion = createString("cloudtBootVersion");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The property name must match the entity field; a mismatch compiles and only fails when the
     * query executes.
     */
    public final StringPath env = createString("env");

    public final StringPath envName = createString("envName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath javaVersion = createString("javaVersion");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath osName = createString("osName");

    public final StringPath project = createString("project");

    public final StringPath projectName = createString("projectName");

    public final StringPath projectVersion = createString("projectVersion");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * String comparison only; eq matches the stored text exactly.
     */
    public final StringPath reporterIp = createString("reporterIp");

    /**
     * Supports time-window filters such as reportTime.after(someLocalDateTime) or between two
     * LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> reportTime = createDateTime("reportTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath springBootVersion = createString("springBootVersion");

    public final StringPath springVersion = createString("springVersion");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a new root under the given alias, as needed when one query uses this entity twice.
     */
    public QSysProjectVersionDO(String variable) {
        super(SysProjectVersionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so the result refers to the same node.
     */
    public QSysProjectVersionDO(Path<? extends SysProjectVersionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this shape beneath a parent path from the supplied metadata, with the entity class
     * fixed.
     */
    public QSysProjectVersionDO(PathMetadata metadata) {
        super(SysProjectVersionDO.class, metadata);
    }

}
