/*
 * Gives Querydsl typed paths for SysThirdApiBusinessDO, mixing its own paths with those of
 * QBaseModel. The QBaseModel instance is parented to this path, so its shared paths render against
 * this entity's alias. Each of them is re-exposed as a field here for direct use.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysThirdApiBusinessDO is a Querydsl query type for SysThirdApiBusinessDO
 */
public class QSysThirdApiBusinessDO extends EntityPathBase<SysThirdApiBusinessDO> {

    /**
     * Must stay fixed for serialized instances to deserialize.
     */
    private static final long serialVersionUID = -1391251397L;

    /**
     * Default root path, whose alias is the variable name given here.
     */
    public static final QSysThirdApiBusinessDO sysThirdApiBusinessDO = new QSysThirdApiBusinessDO("sysThirdApiBusinessDO");

    /**
     * Declared before the copied base paths because instance fields initialize in text order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessKey = createString("businessKey");

    public final StringPath businessType = createString("businessType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * BooleanPath gives isTrue and isFalse predicates for this property.
     */
    public final BooleanPath success = createBoolean("success");

    /**
     * Supports before, after and between comparisons against LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> successTime = createDateTime("successTime", java.time.LocalDateTime.class);

    /**
     * Separate from the inherited tenantId path; the two refer to different properties.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysThirdApiBusinessDO(String variable) {
        super(SysThirdApiBusinessDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the alias and parent of the given path, which may be of a subtype.
     */
    public QSysThirdApiBusinessDO(Path<? extends SysThirdApiBusinessDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * For use when this entity is reached as a property of another path; the type is pinned to
     * SysThirdApiBusinessDO.
     */
    public QSysThirdApiBusinessDO(PathMetadata metadata) {
        super(SysThirdApiBusinessDO.class, metadata);
    }

}
