/*
 * Supplies Querydsl paths for SysPlatformSettingDO so setting rows can be looked up and sorted
 * with checked types. Setting columns such as settingNo, settingGroup, settingVal, defaultValue
 * and sortNo are registered on this path by name. The shared audit, tenant and security columns
 * are taken from the QBaseModel in _super. All paths hang off one alias, so a predicate that mixes
 * settingGroup and tenantId refers to a single row.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformSettingDO is a Querydsl query type for SysPlatformSettingDO
 */
public class QSysPlatformSettingDO extends EntityPathBase<SysPlatformSettingDO> {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 2042466991L;

    public static final QSysPlatformSettingDO sysPlatformSettingDO = new QSysPlatformSettingDO("sysPlatformSettingDO");

    /**
     * The inherited-column copies below read from this object while the constructor runs, so it
     * must keep its place above them.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath defaultValue = createString("defaultValue");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath settingDesc = createString("settingDesc");

    public final StringPath settingGroup = createString("settingGroup");

    public final StringPath settingName = createString("settingName");

    public final StringPath settingNo = createString("settingNo");

    public final StringPath settingType = createString("settingType");

    /**
     * This is a separate column from settingType. Both are string paths, and a filter on one does
     * not touch the other.
     */
    public final StringPath settingType2 = createString("settingType2");

    /**
     * This is a string path, so comparisons on it are textual; for example, "9" sorts after "10".
     */
    public final StringPath settingVal = createString("settingVal");

    /**
     * Orders as integers, so sortNo.asc() places 2 before 10.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysPlatformSettingDO(String variable) {
        super(SysPlatformSettingDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformSettingDO(Path<? extends SysPlatformSettingDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformSettingDO(PathMetadata metadata) {
        super(SysPlatformSettingDO.class, metadata);
    }

}
