package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysTenantMenuTreeDO is a Querydsl query type for SysTenantMenuTreeDO
 */
public class QSysTenantMenuTreeDO extends EntityPathBase<SysTenantMenuTreeDO> {

    /**
     * Querydsl paths are Serializable, and this value fixes their serialized form; it must remain
     * stable for serialized instances to be read back.
     */
    private static final long serialVersionUID = -1840038680L;

    /**
     * Default root with alias sysTenantMenuTreeDO. Relating two rows of this entity in one query
     * needs a second instance under another name.
     */
    public static final QSysTenantMenuTreeDO sysTenantMenuTreeDO = new QSysTenantMenuTreeDO("sysTenantMenuTreeDO");

    /**
     * Passing this as parent ties the inherited paths to this alias. It must precede the fields
     * copied from it, or their initialisers will not compile.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final BooleanPath custom = createBoolean("custom");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath icon = createString("icon");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    public final StringPath menuName = createString("menuName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath nodeType = createString("nodeType");

    /**
     * A plain string path like menuCode, so any link between the two columns has to be written
     * explicitly as a predicate, for instance by joining two instances on their codes.
     */
    public final StringPath parentMenuCode = createString("parentMenuCode");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * An Integer path, so it supports ordering such as sortNo.asc() and numeric comparisons like
     * sortNo.lt(10).
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root constructor: "m" makes menuName render as m.menuName.
     */
    public QSysTenantMenuTreeDO(String variable) {
        super(SysTenantMenuTreeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTenantMenuTreeDO(Path<? extends SysTenantMenuTreeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantMenuTreeDO(PathMetadata metadata) {
        super(SysTenantMenuTreeDO.class, metadata);
    }

}
