/*
 * Describes the template entity's persisted properties as typed Querydsl paths, so queries and
 * predicates over it are checked by the compiler instead of being written as strings. Each path
 * hangs off this root, so an expression such as sysTmplDO.code.eq("A") renders with the root's
 * variable, roughly sysTmplDO.code = ?1. The base-model properties come from the _super instance
 * and are exposed again here under the same names, so every column can be reached from one object.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.constant.SheetLimitStrategy;
import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * com.dradanex.cloudt.system.service.model.entity.QSysTmplDO is a Querydsl query type for SysTmplDO
 */
public class QSysTmplDO extends EntityPathBase<SysTmplDO> {

    /**
     * The version number is fixed because Querydsl paths are serializable; changing it stops
     * serialized forms written with the old value from being read back.
     */
    private static final long serialVersionUID = -1790003530L;

    /**
     * This is the shared default root, with the variable "sysTmplDO". A query that needs the
     * entity twice, such as a self-join, must build a second instance with another variable, or
     * both sides resolve to the same alias.
     */
    public static final QSysTmplDO sysTmplDO = new QSysTmplDO("sysTmplDO");

    /**
     * It is built with this as its parent, so the inherited paths belong to the same root. It must
     * stay above every field that reads from it: field initializers run in textual order, and an
     * earlier read would find it null and fail construction.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * The string given to each create call is the property name the query resolves. It must match
     * the entity's property, so renaming a field on the entity needs the same rename here.
     */
    public final StringPath appCode = createString("appCode");

    /**
     * Integer number paths take Integer arguments, so asyncThreshold.gt(100) compiles, while a
     * long literal such as 100L does not.
     */
    public final NumberPath<Integer> asyncThreshold = createNumber("asyncThreshold", Integer.class);

    public final StringPath attributeList = createString("attributeList");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath code = createString("code");

    public final NumberPath<Integer> concurrentLimit = createNumber("concurrentLimit", Integer.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> dataLimitPer = createNumber("dataLimitPer", Integer.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    public final BooleanPath export = createBoolean("export");

    public final NumberPath<Integer> exportSheetLimit = createNumber("exportSheetLimit", Integer.class);

    /**
     * This enum path is typed to SheetLimitStrategy, so predicates compare against constants of
     * that enum rather than against strings.
     */
    public final EnumPath<com.dradanex.cloudt.constant.SheetLimitStrategy> exportSheetStrategy = createEnum("exportSheetStrategy", com.dradanex.cloudt.constant.SheetLimitStrategy.class);

    public final NumberPath<Integer> fieldTypeRow = createNumber("fieldTypeRow", Integer.class);

    public final StringPath fileCode = createString("fileCode");

    public final StringPath fileName = createString("fileName");

    public final NumberPath<Integer> headRow = createNumber("headRow", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sheetNos = createString("sheetNos");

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

    public QSysTmplDO(String variable) {
        // This is the root constructor. The variable becomes the alias in rendered queries; for
        // example, new QSysTmplDO("t").name yields t.name.
        super(SysTmplDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTmplDO(Path<? extends SysTmplDO> path) {
        // It adopts both the type and the metadata of an existing path, so the new instance points
        // at the same place in the query and may carry a subtype of SysTmplDO.
        super(path.getType(), path.getMetadata());
    }

    public QSysTmplDO(PathMetadata metadata) {
        // Used when the position is already known, such as a property reached from another root;
        // the type is fixed to SysTmplDO.
        super(SysTmplDO.class, metadata);
    }

}
