/*
 * Provides typed Querydsl paths for SysOpenApiTagDO: two Long ids, an Integer sortNo and a string
 * tag, plus shared paths such as id and tenantId copied from _super. Each own path is built on
 * this object's metadata, so it renders under the alias of the instance it belongs to. A lookup
 * could be where(sysOpenApiTagDO.operationId.eq(opId)).orderBy(sysOpenApiTagDO.sortNo.asc()),
 * starting from the static root.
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
 * QSysOpenApiTagDO is a Querydsl query type for SysOpenApiTagDO
 */
public class QSysOpenApiTagDO extends EntityPathBase<SysOpenApiTagDO> {

    private static final long serialVersionUID = -1070103349L;

    public static final QSysOpenApiTagDO sysOpenApiTagDO = new QSysOpenApiTagDO("sysOpenApiTagDO");

    /**
     * Has to precede the inherited fields, since they read _super as fields initialize top to
     * bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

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
     * NumberPath<Long>, the same type as sysOpenApiInfoDO.id, so they compare without conversion.
     */
    public final NumberPath<Long> openApiInfoId = createNumber("openApiInfoId", Long.class);

    /**
     * A Long path, unlike the string operationId of QSysOpenApiOperationDO; it compares directly
     * with sysOpenApiOperationDO.id, which is NumberPath<Long>.
     */
    public final NumberPath<Long> operationId = createNumber("operationId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Integer-typed, so it sorts numerically in orderBy and takes Integer literals in comparisons.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    /**
     * A StringPath, so tag.in(names) filters against a collection of strings.
     */
    public final StringPath tag = createString("tag");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * The given name becomes the query alias, e.g. new QSysOpenApiTagDO("t") renders t.tag.
     */
    public QSysOpenApiTagDO(String variable) {
        super(SysOpenApiTagDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysOpenApiTagDO(Path<? extends SysOpenApiTagDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysOpenApiTagDO(PathMetadata metadata) {
        super(SysOpenApiTagDO.class, metadata);
    }

}
