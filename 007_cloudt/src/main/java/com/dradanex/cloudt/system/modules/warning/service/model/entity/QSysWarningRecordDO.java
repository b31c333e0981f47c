/*
 * Gives typed Querydsl paths for the warning execution record entity, so query code can filter,
 * sort and project its properties with type-checked expressions instead of property-name strings.
 * Each public field is one path. The record's own properties get paths created here, while the
 * audit, tenant and ownership properties are copied from the base model's path object, so both
 * kinds resolve under the same alias. The static instance is the default alias. The constructors
 * make further aliases from a variable name, another path or raw path metadata, which a query
 * needs when it uses the entity twice.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysWarningRecordDO is a Querydsl query type for SysWarningRecordDO
 */
@SuppressWarnings("all")
public class QSysWarningRecordDO extends EntityPathBase<SysWarningRecordDO> {

    private static final long serialVersionUID = 1529782057L;

    /**
     * Shared default alias. Its variable name is what appears as the entity alias in rendered
     * queries, so a self-join needs a second instance made through a constructor.
     */
    public static final QSysWarningRecordDO sysWarningRecordDO = new QSysWarningRecordDO("sysWarningRecordDO");

    /**
     * Built from this instance, so every inherited path below is rooted at this alias. It must be
     * declared before the inherited fields that read from it, because Java runs field initialisers
     * in textual order and those fields would otherwise copy from null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Date-time path, giving comparisons such as before, after and between for selecting runs by
     * their execution time.
     */
    public final DateTimePath<java.time.LocalDateTime> execTime = createDateTime("execTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> finishTime = createDateTime("finishTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Integer> numFail = createNumber("numFail", Integer.class);

    public final NumberPath<Integer> numSuccess = createNumber("numSuccess", Integer.class);

    public final NumberPath<Integer> numTotal = createNumber("numTotal", Integer.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath ruleCode = createString("ruleCode");

    public final StringPath scene = createString("scene");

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

    public QSysWarningRecordDO(String variable) {
        super(SysWarningRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysWarningRecordDO(Path<? extends SysWarningRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysWarningRecordDO(PathMetadata metadata) {
        super(SysWarningRecordDO.class, metadata);
    }

}
