/*
 * Gives Querydsl typed paths for each SysSettingDO property, so queries can name columns through
 * fields rather than strings. The shared audit, tenant and ownership paths come from a
 * QBaseStdModel built with this object as its parent, and are re-exposed here as fields. The rest
 * are created directly against this entity path. Use the static instance, or build a new one with
 * another variable name when the entity appears twice in one query.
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
 * QSysSettingDO is a Querydsl query type for SysSettingDO
 */
public class QSysSettingDO extends EntityPathBase<SysSettingDO> {

    /**
     * Java serialization compares this value on read, so changing it breaks earlier serialized
     * copies.
     */
    private static final long serialVersionUID = 288490974L;

    /**
     * Its variable name becomes the alias in rendered queries, so a self-join needs a second
     * instance with a different name.
     */
    public static final QSysSettingDO sysSettingDO = new QSysSettingDO("sysSettingDO");

    /**
     * Field initializers run in text order, so this must stay above the fields that copy from it,
     * or they would be null.
     */
    public final com.dradanex.cloudt.system.service.model.QBaseStdModel _super = new com.dradanex.cloudt.system.service.model.QBaseStdModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * Each name passed to createString must match the entity property, since it is written into
     * the query.
     */
    public final StringPath defaultValue = createString("defaultValue");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath email = createString("email");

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

    public final StringPath settingDesc = createString("settingDesc");

    public final StringPath settingName = createString("settingName");

    public final StringPath settingNo = createString("settingNo");

    public final StringPath settingStatus = createString("settingStatus");

    public final StringPath settingType = createString("settingType");

    public final StringPath settingType2 = createString("settingType2");

    public final StringPath settingVal = createString("settingVal");

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysSettingDO(String variable) {
        super(SysSettingDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, keeping its alias and parent.
     */
    public QSysSettingDO(Path<? extends SysSettingDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysSettingDO(PathMetadata metadata) {
        super(SysSettingDO.class, metadata);
    }

}
