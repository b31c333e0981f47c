/*
 * Querydsl query type for SysLanguageDetailDO, exposing its columns as typed paths for queries.
 * The paths langKey, langCode, langMsg and the five extension strings are created here by property
 * name, while audit, tenant and id paths come from the _super QBaseModel so they share this root.
 * A static instance offers the default alias, and three constructors create roots from a variable,
 * a path or metadata. Renaming an entity field requires renaming the matching string here, since
 * the property is looked up by that name.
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

import java.time.LocalDateTime;

/**
 * QSysLanguageDetailDO is a Querydsl query type for SysLanguageDetailDO
 */
public class QSysLanguageDetailDO extends EntityPathBase<SysLanguageDetailDO> {

    private static final long serialVersionUID = -1201951699L;

    /**
     * Default root aliased "sysLanguageDetailDO"; create another instance with a different alias
     * to join this table with itself.
     */
    public static final QSysLanguageDetailDO sysLanguageDetailDO = new QSysLanguageDetailDO("sysLanguageDetailDO");

    /**
     * Parented to this root and declared before the inherited fields, which read from it during
     * construction; moving it lower leaves them null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath extString1 = createString("extString1");

    public final StringPath extString2 = createString("extString2");

    public final StringPath extString3 = createString("extString3");

    public final StringPath extString4 = createString("extString4");

    public final StringPath extString5 = createString("extString5");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * The path name "langCode" is the string Querydsl uses to find the entity property.
     */
    public final StringPath langCode = createString("langCode");

    public final StringPath langKey = createString("langKey");

    public final StringPath langMsg = createString("langMsg");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path aliased by the given variable name.
     */
    public QSysLanguageDetailDO(String variable) {
        super(SysLanguageDetailDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, giving an equivalent root.
     */
    public QSysLanguageDetailDO(Path<? extends SysLanguageDetailDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses supplied metadata, as Querydsl does for nested and joined paths.
     */
    public QSysLanguageDetailDO(PathMetadata metadata) {
        super(SysLanguageDetailDO.class, metadata);
    }

}
