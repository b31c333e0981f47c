/*
 * Lets Querydsl queries address SysPlatformUdcDO columns through typed paths instead of
 * property-name strings. Most queries use the static instance. The constructors give another
 * alias, a wrapper over an existing path, or a child built from metadata. Common audit, tenant and
 * security columns are read from the QBaseStdModel bound to this path. The entity's own paths are
 * udcCode, udcName, udcDescribe, parentUdcCode, appCode and the allowUpdate and allowAddValue
 * flags.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformUdcDO is a Querydsl query type for SysPlatformUdcDO
 */
public class QSysPlatformUdcDO extends EntityPathBase<SysPlatformUdcDO> {

    /**
     * Serialization identity of this serializable path object; altering it breaks deserializing
     * older instances.
     */
    private static final long serialVersionUID = -2001373034L;

    /**
     * Default root; its variable name is the alias seen in the rendered query text.
     */
    public static final QSysPlatformUdcDO sysPlatformUdcDO = new QSysPlatformUdcDO("sysPlatformUdcDO");

    /**
     * Must precede the fields that copy its paths, because Java initializes fields in the order
     * written and those copies would otherwise be null.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * Boolean path, tested with isTrue() or isFalse() and combined with and() or or().
     */
    public final BooleanPath allowAddValue = createBoolean("allowAddValue");

    public final BooleanPath allowUpdate = createBoolean("allowUpdate");

    public final StringPath appCode = createString("appCode");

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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * A StringPath like udcCode. Matching one row's parentUdcCode to another row's udcCode needs
     * two roots, for example this instance and one from the String constructor.
     */
    public final StringPath parentUdcCode = createString("parentUdcCode");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**
     * The name given must be the entity's property name; if it drifts, queries still compile but
     * fail when run.
     */
    public final StringPath udcCode = createString("udcCode");

    public final StringPath udcDescribe = createString("udcDescribe");

    public final StringPath udcName = createString("udcName");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Makes a fresh root under a chosen alias, such as a second root for parent lookups.
     */
    public QSysPlatformUdcDO(String variable) {
        super(SysPlatformUdcDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses an existing path's type and metadata, addressing the same node rather than creating a
     * new alias.
     */
    public QSysPlatformUdcDO(Path<? extends SysPlatformUdcDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * For paths nested under another path: the entity class is fixed and the metadata places it in
     * the tree.
     */
    public QSysPlatformUdcDO(PathMetadata metadata) {
        super(SysPlatformUdcDO.class, metadata);
    }

}
