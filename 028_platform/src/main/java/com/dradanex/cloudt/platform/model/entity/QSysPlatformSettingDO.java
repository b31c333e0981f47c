/*
 * Querydsl query type for the platform setting entity, used to build type-checked queries over its
 * columns. Each column of the entity itself gets its own string or number path. Each audit, tenant
 * and ownership column is taken from the shared base-model path `_super`, so all of these paths
 * hang off this same root. Queries either use the static `sysPlatformSettingDO` root or build a
 * new root with one of the constructors.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QSysPlatformSettingDO extends EntityPathBase<SysPlatformSettingDO> {

    private static final long serialVersionUID = 2042466991L;

    /**
     * Ready-made root whose variable name becomes the query alias, so two joins of this table in
     * one query need a second instance built with a different name.
     */
    public static final QSysPlatformSettingDO sysPlatformSettingDO = new QSysPlatformSettingDO("sysPlatformSettingDO");

    /**
     * Base-model path built on this root; the inherited field paths below are copied from it
     * rather than created again, so they resolve against the same alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    /**
     * Delegated to the base-model path like the other inherited columns, even where no marker
     * comment says so.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath defaultValue = createString("defaultValue");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath settingDesc = createString("settingDesc");

    public final StringPath settingGroup = createString("settingGroup");

    public final StringPath settingName = createString("settingName");

    public final StringPath settingNo = createString("settingNo");

    public final StringPath settingType = createString("settingType");

    public final StringPath settingType2 = createString("settingType2");

    public final StringPath settingVal = createString("settingVal");

    /**
     * Typed as Integer to match the entity's `sortNo`, so numeric comparisons and ordering take
     * Integer operands.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path for the given alias.
     */
    public QSysPlatformSettingDO(String variable) {
        super(SysPlatformSettingDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Rebinds to an existing path's type and metadata, for example to address this entity through
     * a join or subquery path.
     */
    public QSysPlatformSettingDO(Path<? extends SysPlatformSettingDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from prepared metadata, such as a property path under a parent entity.
     */
    public QSysPlatformSettingDO(PathMetadata metadata) {
        super(SysPlatformSettingDO.class, metadata);
    }

}
