/*
 * Querydsl query type for SysLanguageDO, giving one typed path per entity property for building
 * type-checked queries. Properties declared on SysLanguageDO get their own paths through
 * createString, while those from BaseModel are borrowed from the _super QBaseModel, so both sets
 * share this root's metadata. A static instance serves as the default root, and the three
 * constructors build roots from a variable name, from an existing path or from raw metadata. Each
 * path name must equal the entity field name, because Querydsl resolves the property by that
 * string.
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
 * QSysLanguageDO is a Querydsl query type for SysLanguageDO
 */
public class QSysLanguageDO extends EntityPathBase<SysLanguageDO> {

    private static final long serialVersionUID = 1923262652L;

    /**
     * Default root with alias variable "sysLanguageDO"; a second instance with another alias is
     * needed to reference the same table twice, as in a self-join.
     */
    public static final QSysLanguageDO sysLanguageDO = new QSysLanguageDO("sysLanguageDO");

    /**
     * Built with this as parent so base paths resolve under this root; fields initialize in
     * textual order, so it must stay above the inherited fields that read from it, or they would
     * see null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The string "appCode" must match the SysLanguageDO field name exactly, or queries on this
     * path fail.
     */
    public final StringPath appCode = createString("appCode");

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

    public final StringPath defaultMsg = createString("defaultMsg");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath extString1 = createString("extString1");

    public final StringPath extString2 = createString("extString2");

    public final StringPath extString3 = createString("extString3");

    public final StringPath extString4 = createString("extString4");

    public final StringPath extString5 = createString("extString5");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath langFeature = createString("langFeature");

    public final StringPath langKey = createString("langKey");

    public final StringPath langModule = createString("langModule");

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
     * Creates a root path whose alias is the given variable name.
     */
    public QSysLanguageDO(String variable) {
        super(SysLanguageDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of another path, so the new object points at the same query
     * position.
     */
    public QSysLanguageDO(Path<? extends SysLanguageDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from ready metadata, which is how nested or joined paths are created.
     */
    public QSysLanguageDO(PathMetadata metadata) {
        super(SysLanguageDO.class, metadata);
    }

}
