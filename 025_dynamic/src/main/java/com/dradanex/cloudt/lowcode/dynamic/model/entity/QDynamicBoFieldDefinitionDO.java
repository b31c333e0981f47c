/*
 * Gives Querydsl typed access to the columns of DynamicBoFieldDefinitionDO: the basic, config, db
 * and display properties of a business-object field. Strings, booleans, integers, an enum and
 * several map-valued properties each get the matching path type, so predicates are checked against
 * the property's Java type when they are built. Audit, tenant and security properties are taken
 * from the QBaseModel in _super, which is built on this same root. The static
 * dynamicBoFieldDefinitionDO instance is the default alias, and the constructors make others.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDynamicBoFieldDefinitionDO is a Querydsl query type for DynamicBoFieldDefinitionDO
 */
public class QDynamicBoFieldDefinitionDO extends EntityPathBase<DynamicBoFieldDefinitionDO> {

    /**
     * A fixed serialization id, so the serialized form does not depend on a value the JVM computes
     * from the class.
     */
    private static final long serialVersionUID = -1237603987L;

    /**
     * A shared, immutable default alias; a second alias for the same entity in one query needs
     * another instance with a different variable name.
     */
    public static final QDynamicBoFieldDefinitionDO dynamicBoFieldDefinitionDO = new QDynamicBoFieldDefinitionDO("dynamicBoFieldDefinitionDO");

    /**
     * Has to stay above the inherited fields below, since Java initializes fields in textual order
     * and they copy paths out of _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath basicDefaultValue = createString("basicDefaultValue");

    public final StringPath basicDescription = createString("basicDescription");

    /**
     * An Integer path, so ordering by display position is numeric, for example asc() puts 2 before
     * 10, whereas a string ordering would put 10 first.
     */
    public final NumberPath<Integer> basicDisplayOrder = createNumber("basicDisplayOrder", Integer.class);

    public final StringPath basicKey = createString("basicKey");

    public final StringPath basicKeyAs = createString("basicKeyAs");

    public final StringPath basicModuleCode = createString("basicModuleCode");

    public final StringPath basicName = createString("basicName");

    public final BooleanPath basicState = createBoolean("basicState");

    /**
     * Typed by BoModelFieldTypeEnum, so eq and in accept only constants of that enum, not raw
     * strings.
     */
    public final EnumPath<BoModelFieldTypeEnum> basicType = createEnum("basicType", BoModelFieldTypeEnum.class);

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Plain string path; comparisons are exact or pattern string operations.
     */
    public final StringPath businessObjectCode = createString("businessObjectCode");

    public final StringPath configAccessControlJson = createString("configAccessControlJson");

    /**
     * Querydsl treats this property as a Map keyed by String with Object values; get(key) yields a
     * SimplePath<Object>, and containsKey can test for a key.
     */
    public final MapPath<String, Object, SimplePath<Object>> configAutocompleteSuggestionsJson = this.<String, Object, SimplePath<Object>>createMap("configAutocompleteSuggestionsJson", String.class, Object.class, SimplePath.class);

    /**
     * Boolean paths give isTrue and isFalse; rows where the value is null match neither, so those
     * need isNull.
     */
    public final BooleanPath configEncrypted = createBoolean("configEncrypted");

    public final BooleanPath configImportExport = createBoolean("configImportExport");

    public final BooleanPath configSearchable = createBoolean("configSearchable");

    public final BooleanPath configSensitive = createBoolean("configSensitive");

    public final BooleanPath configSortable = createBoolean("configSortable");

    public final BooleanPath configTrackHistory = createBoolean("configTrackHistory");

    public final StringPath configWebExtendedData = createString("configWebExtendedData");

    public final StringPath configWebFunction = createString("configWebFunction");

    public final StringPath configWebValidationPattern = createString("configWebValidationPattern");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final BooleanPath dbField = createBoolean("dbField");

    public final BooleanPath dbFieldIndex = createBoolean("dbFieldIndex");

    /**
     * dbFieldLength, dbFieldPrecision and dbFieldScale are Integer paths, so range predicates such
     * as loe(255) compare numerically.
     */
    public final NumberPath<Integer> dbFieldLength = createNumber("dbFieldLength", Integer.class);

    public final BooleanPath dbFieldNullable = createBoolean("dbFieldNullable");

    public final NumberPath<Integer> dbFieldPrecision = createNumber("dbFieldPrecision", Integer.class);

    public final NumberPath<Integer> dbFieldScale = createNumber("dbFieldScale", Integer.class);

    public final BooleanPath dbFieldUnique = createBoolean("dbFieldUnique");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Another map-valued property with the same String-to-Object shape as
     * configAutocompleteSuggestionsJson; the same get and containsKey operations apply.
     */
    public final MapPath<String, Object, SimplePath<Object>> displayDependentFieldsJson = this.<String, Object, SimplePath<Object>>createMap("displayDependentFieldsJson", String.class, Object.class, SimplePath.class);

    public final MapPath<String, Object, SimplePath<Object>> displayDynamicAttributesJson = this.<String, Object, SimplePath<Object>>createMap("displayDynamicAttributesJson", String.class, Object.class, SimplePath.class);

    public final StringPath displayGroup = createString("displayGroup");

    public final BooleanPath displayMultivalue = createBoolean("displayMultivalue");

    public final MapPath<String, Object, SimplePath<Object>> displayOptionsJson = this.<String, Object, SimplePath<Object>>createMap("displayOptionsJson", String.class, Object.class, SimplePath.class);

    public final BooleanPath displayReadonly = createBoolean("displayReadonly");

    /**
     * Unlike basicType, this is a string path, so its values are not restricted to an enum when a
     * predicate is built.
     */
    public final StringPath displayType = createString("displayType");

    public final MapPath<String, Object, SimplePath<Object>> displayUiAttributesJson = this.<String, Object, SimplePath<Object>>createMap("displayUiAttributesJson", String.class, Object.class, SimplePath.class);

    /**
     * Map-valued like the other display maps; keys are Strings and values come back as
     * SimplePath<Object>.
     */
    public final MapPath<String, Object, SimplePath<Object>> displayVisibilityConditionJson = this.<String, Object, SimplePath<Object>>createMap("displayVisibilityConditionJson", String.class, Object.class, SimplePath.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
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
     * The argument becomes the root alias through PathMetadataFactory.forVariable.
     */
    public QDynamicBoFieldDefinitionDO(String variable) {
        super(DynamicBoFieldDefinitionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from the given path, so the new instance points at the same variable
     * and keeps a subclass type if the path has one.
     */
    public QDynamicBoFieldDefinitionDO(Path<? extends DynamicBoFieldDefinitionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses caller-built metadata with the type fixed to DynamicBoFieldDefinitionDO.
     */
    public QDynamicBoFieldDefinitionDO(PathMetadata metadata) {
        super(DynamicBoFieldDefinitionDO.class, metadata);
    }

}
