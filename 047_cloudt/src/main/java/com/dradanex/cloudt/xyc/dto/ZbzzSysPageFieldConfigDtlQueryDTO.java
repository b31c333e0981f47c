/*
 * A serializable data holder describing one field of a page configuration: the application and
 * configuration it belongs to, how it is shown (order, width, style, hidden, editable, required),
 * its typing and code-list references, and a link to a master record through masId. Callers fill
 * it through setters and read it through getters, and nothing here checks or derives one value
 * from another. The three @SysCode fields each sit beside a companion ...Name field, but the class
 * never fills those names itself. equals, hashCode and toString all read every instance field
 * through its getter, so the three stay consistent with each other.
 */
package com.dradanex.cloudt.xyc.dto;

import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A mutable bean with only the implicit no-argument constructor, so every field starts null until
 * a setter runs. Because equals and hashCode depend on every mutable field, an instance used as a
 * HashMap key or HashSet element must not be changed after insertion, or its hash changes and
 * lookups miss it.
 */
public class ZbzzSysPageFieldConfigDtlQueryDTO implements Serializable {
    /**
     * Java serialization compares this value between writer and reader, so changing it makes
     * streams written with the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 7292586233258774067L;
    /**
     * The key is a wrapper Long and is null before it is assigned. It is part of equals, so two
     * unsaved instances with null ids and identical other fields compare equal.
     */
    private Long               id                ;//主键
    /**
     * The Swagger name attribute carries the display label for the API model; notes is left empty
     * here and on most of the fields below.
     */
    @ApiModelProperty(name = "所属应用",notes = "")
    private String             appCode           ;//所属应用-编码
    @ApiModelProperty(name = "所属应用名称",notes = "")
    private String             appName           ;//所属应用-名称
    @ApiModelProperty(name = "配置名称",notes = "")
    private String             configName        ;//配置名称
    @ApiModelProperty(name = "配置编码",notes = "")
    private String             configCode        ;//配置编码
    @ApiModelProperty(name = "字段名称",notes = "")
    private String             fieldName         ;//字段名称
    @ApiModelProperty(name = "字段编码",notes = "")
    private String             fieldCode         ;//字段编码
    /**
     * Boolean rather than boolean, so there are three states. equals treats null as different from
     * false, so an unset flag does not match an explicit false.
     */
    @ApiModelProperty(name = "是否必填",notes = "")
    private Boolean            fieldRequired     ;//是否必填
    @ApiModelProperty(name = "字段别名",notes = "")
    private String             fieldAlias        ;//字段别名
    /**
     * Stored as a Double, and equals relies on Double.equals, which compares bit patterns: 0.0 and
     * -0.0 are unequal, while two NaN values are equal.
     */
    @ApiModelProperty(name = "行号",notes = "")
    private Double             linenum           ;//行号
    /**
     * fieldType and fieldTypeName are stored separately with the same notes text, and nothing in
     * this class keeps the name in step with the type.
     */
    @ApiModelProperty(name = "字段类型",notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String             fieldType         ;//字段类型
    @ApiModelProperty(name = "字段类型名称",notes = "字段的数据类型，这可以用于根据数据类型执行不同的验证或格式化操作")
    private String             fieldTypeName     ;//字段类型名称
    /**
     * fieldOrder and listOrder are independent Integers that are never compared with each other or
     * defaulted, so either may be null.
     */
    @ApiModelProperty(name = "字段排序",notes = "字段在页面上的排序顺序")
    private Integer            fieldOrder        ;//字段排序
    @ApiModelProperty(name = "是否隐藏",notes = "")
    private Boolean            fieldHidden       ;//是否隐藏
    @ApiModelProperty(name = "是否可编辑",notes = "")
    private Boolean            fieldEdit         ;//是否可编辑
    /**
     * The default value is held as text whatever dataType says, so any conversion to the field's
     * real type happens outside this class.
     */
    @ApiModelProperty(name = "默认值展示",notes = "")
    private String             fieldDefaultValue        ;//字段默认值
    /**
     * The width is a String, not a number, so values such as a bare number and a number with a
     * unit are both kept as given.
     */
    @ApiModelProperty(name = "字段宽度",notes = "")
    private String             fieldWidth        ;//字段宽度
    @ApiModelProperty(name = "字段帮助",notes = "字段的详细描述，以便在页面上提供更多的信息")
    private String             fieldDescription  ;//字段说明
    @ApiModelProperty(name = "字段样式",notes = "字段的样式属性")
    private String             fieldStyle        ;//样式
    /**
     * Nullable like the other Boolean flags, so null, true and false are three distinct values for
     * equals.
     */
    @ApiModelProperty("启用")
    private Boolean 		   enabled 		 	 ;//状态
    /**
     * The annotation names a system and a module for dataType. dataTypeName on the next
     * declaration has no annotation and is set only through its own setter.
     */
    @SysCode(sys = "cloudt-system", mod = "DATA_TYPE")
    @ApiModelProperty("数据类型")
    private String 		   	   dataType 		 ;//数据类型
    private String 		   	   dataTypeName 	 ;
    /**
     * sourceType is paired with sourceTypeName in the same way as dataType and dataTypeName, with
     * the module named in the annotation.
     */
    @SysCode(sys = "cloudt-system", mod = "PAGE_CONFIG_SOURCE_TYPE")
    @ApiModelProperty("来源类型")
    private String 		       sourceType 	 ;//来源类型
    private String 		   	   sourceTypeName 	 ;
    /**
     * valueStyle follows the same pattern, with valueStyleName as its separately set companion.
     */
    @SysCode(sys = "cloudt-system", mod = "DISPLAY_STYLE")
    @ApiModelProperty("值显示风格")
    private String 		   	   valueStyle 	 	 ;//值显示风格
    private String 		   	   valueStyleName ;
    /**
     * The udc model, code and name are three independent Strings, so a code can be set without a
     * name and equals compares each one on its own.
     */
    @ApiModelProperty("udc-model")
    private String 		       udcModel 	 	 ;//udcModel
    @ApiModelProperty("udc-code")
    private String 		       udcCode 		 	 ;//udcCode
    @ApiModelProperty("udc-name")
    private String 		       udcName 		 	 ;//udcName
    /**
     * Front-end configuration is free text with no parsing or validation here.
     */
    @ApiModelProperty("前端配置")
    private String 		       frontConfig 	 	 ;//前端配置
    /**
     * masId links this detail row to its master record. It is part of equals, so the same field
     * settings under two different masters are unequal.
     */
    @ApiModelProperty("主表ID")
    private Long 		       masId 			 ;//主表ID
    @ApiModelProperty("关联组件字段")
    private String 		       relateObjField 	 ;//关联组件字段
    @ApiModelProperty("关联组件名称字段")
    private String 		       relateObjNameField ;//关联组件名称字段
    /**
     * Held as a Boolean even though the label describes 0 and 1; null is a third state that equals
     * keeps distinct from false.
     */
    @ApiModelProperty(name = "是否后端字段，0：不是，1：是",notes = "")
    private Boolean            backendFlag       ; //是否后端字段，0：不是，1：是
    /**
     * Same three-state Boolean pattern as backendFlag, for the import and export flag.
     */
    @ApiModelProperty(name = "是否导入、导出字段，0：不是，1：是",notes = "")
    private Boolean            iportEportFlag    ; //是否导入、导出字段，0：不是，1：是
    /**
     * Script text is stored as given; this class never inspects or runs it.
     */
    @ApiModelProperty(name = "js脚本",notes = "")
    private String             jsScript          ; //js脚本
    @ApiModelProperty(name = "列表排序",notes = "")
    private Integer            listOrder         ; //列表排序

	/**
	 * Every field type here (Long, String, Boolean, Double, Integer) is immutable, so getters can
	 * return the field directly without exposing internal state to change.
	 */
	public Long getId() {
		return id;
	}

	public String getAppCode() {
		return appCode;
	}

	public String getAppName() {
		return appName;
	}

	public String getConfigName() {
		return configName;
	}

	public String getConfigCode() {
		return configCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public Boolean getFieldRequired() {
		return fieldRequired;
	}

	public String getFieldAlias() {
		return fieldAlias;
	}

	public Double getLinenum() {
		return linenum;
	}

	public String getFieldType() {
		return fieldType;
	}

	public String getFieldTypeName() {
		return fieldTypeName;
	}

	public Integer getFieldOrder() {
		return fieldOrder;
	}

	public Boolean getFieldHidden() {
		return fieldHidden;
	}

	public Boolean getFieldEdit() {
		return fieldEdit;
	}

	public String getFieldDefaultValue() {
		return fieldDefaultValue;
	}

	public String getFieldWidth() {
		return fieldWidth;
	}

	public String getFieldDescription() {
		return fieldDescription;
	}

	public String getFieldStyle() {
		return fieldStyle;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDataTypeName() {
		return dataTypeName;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getSourceTypeName() {
		return sourceTypeName;
	}

	public String getValueStyle() {
		return valueStyle;
	}

	public String getValueStyleName() {
		return valueStyleName;
	}

	public String getUdcModel() {
		return udcModel;
	}

	public String getUdcCode() {
		return udcCode;
	}

	public String getUdcName() {
		return udcName;
	}

	public String getFrontConfig() {
		return frontConfig;
	}

	public Long getMasId() {
		return masId;
	}

	public String getRelateObjField() {
		return relateObjField;
	}

	public String getRelateObjNameField() {
		return relateObjNameField;
	}

	public Boolean getBackendFlag() {
		return backendFlag;
	}

	public Boolean getIportEportFlag() {
		return iportEportFlag;
	}

	public String getJsScript() {
		return jsScript;
	}

	public Integer getListOrder() {
		return listOrder;
	}

	/**
	 * Setters accept null and do no validation, so a maintainer adding rules must not assume any
	 * field is already non-null elsewhere in this class.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setAppCode(final String appCode) {
		this.appCode = appCode;
	}

	public void setAppName(final String appName) {
		this.appName = appName;
	}

	public void setConfigName(final String configName) {
		this.configName = configName;
	}

	public void setConfigCode(final String configCode) {
		this.configCode = configCode;
	}

	public void setFieldName(final String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFieldCode(final String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public void setFieldRequired(final Boolean fieldRequired) {
		this.fieldRequired = fieldRequired;
	}

	public void setFieldAlias(final String fieldAlias) {
		this.fieldAlias = fieldAlias;
	}

	public void setLinenum(final Double linenum) {
		this.linenum = linenum;
	}

	public void setFieldType(final String fieldType) {
		this.fieldType = fieldType;
	}

	public void setFieldTypeName(final String fieldTypeName) {
		this.fieldTypeName = fieldTypeName;
	}

	public void setFieldOrder(final Integer fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	public void setFieldHidden(final Boolean fieldHidden) {
		this.fieldHidden = fieldHidden;
	}

	public void setFieldEdit(final Boolean fieldEdit) {
		this.fieldEdit = fieldEdit;
	}

	public void setFieldDefaultValue(final String fieldDefaultValue) {
		this.fieldDefaultValue = fieldDefaultValue;
	}

	public void setFieldWidth(final String fieldWidth) {
		this.fieldWidth = fieldWidth;
	}

	public void setFieldDescription(final String fieldDescription) {
		this.fieldDescription = fieldDescription;
	}

	public void setFieldStyle(final String fieldStyle) {
		this.fieldStyle = fieldStyle;
	}

	public void setEnabled(final Boolean enabled) {
		this.enabled = enabled;
	}

	public void setDataType(final String dataType) {
		this.dataType = dataType;
	}

	public void setDataTypeName(final String dataTypeName) {
		this.dataTypeName = dataTypeName;
	}

	public void setSourceType(final String sourceType) {
		this.sourceType = sourceType;
	}

	public void setSourceTypeName(final String sourceTypeName) {
		this.sourceTypeName = sourceTypeName;
	}

	public void setValueStyle(final String valueStyle) {
		this.valueStyle = valueStyle;
	}

	public void setValueStyleName(final String valueStyleName) {
		this.valueStyleName = valueStyleName;
	}

	public void setUdcModel(final String udcModel) {
		this.udcModel = udcModel;
	}

	public void setUdcCode(final String udcCode) {
		this.udcCode = udcCode;
	}

	public void setUdcName(final String udcName) {
		this.udcName = udcName;
	}

	public void setFrontConfig(final String frontConfig) {
		this.frontConfig = frontConfig;
	}

	public void setMasId(final Long masId) {
		this.masId = masId;
	}

	public void setRelateObjField(final String relateObjField) {
		this.relateObjField = relateObjField;
	}

	public void setRelateObjNameField(final String relateObjNameField) {
		this.relateObjNameField = relateObjNameField;
	}

	public void setBackendFlag(final Boolean backendFlag) {
		this.backendFlag = backendFlag;
	}

	public void setIportEportFlag(final Boolean iportEportFlag) {
		this.iportEportFlag = iportEportFlag;
	}

	public void setJsScript(final String jsScript) {
		this.jsScript = jsScript;
	}

	public void setListOrder(final Integer listOrder) {
		this.listOrder = listOrder;
	}

	/**
	 * Checks identity, then type, then canEqual, then compares the fields one by one through their
	 * getters and returns false at the first mismatch. The comparison order only changes how early
	 * a mismatch exits, never the result.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: an instance is always equal to itself, even when all its fields are
		// null.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without any separate
		// null check.
		if (!(o instanceof ZbzzSysPageFieldConfigDtlQueryDTO)) return false;
		final ZbzzSysPageFieldConfigDtlQueryDTO other = (ZbzzSysPageFieldConfigDtlQueryDTO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric: if a
		// subclass overrides canEqual to require its own type, comparing a plain instance with the
		// subclass fails in both directions.
		if (!other.canEqual(this)) return false;
		// The pattern repeated below is null-safe: two nulls match, one null against a value
		// fails, and otherwise the value's own equals decides.
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$fieldRequired = this.getFieldRequired();
		final Object other$fieldRequired = other.getFieldRequired();
		if (this$fieldRequired == null ? other$fieldRequired != null : !this$fieldRequired.equals(other$fieldRequired))
			return false;
		final Object this$linenum = this.getLinenum();
		final Object other$linenum = other.getLinenum();
		// Example: linenum 1.0 against 1.0 passes, but 0.0 against -0.0 fails here because
		// Double.equals compares bits.
		if (this$linenum == null ? other$linenum != null : !this$linenum.equals(other$linenum)) return false;
		final Object this$fieldOrder = this.getFieldOrder();
		final Object other$fieldOrder = other.getFieldOrder();
		if (this$fieldOrder == null ? other$fieldOrder != null : !this$fieldOrder.equals(other$fieldOrder))
			return false;
		final Object this$fieldHidden = this.getFieldHidden();
		final Object other$fieldHidden = other.getFieldHidden();
		if (this$fieldHidden == null ? other$fieldHidden != null : !this$fieldHidden.equals(other$fieldHidden))
			return false;
		final Object this$fieldEdit = this.getFieldEdit();
		final Object other$fieldEdit = other.getFieldEdit();
		if (this$fieldEdit == null ? other$fieldEdit != null : !this$fieldEdit.equals(other$fieldEdit)) return false;
		final Object this$enabled = this.getEnabled();
		final Object other$enabled = other.getEnabled();
		if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
		final Object this$masId = this.getMasId();
		final Object other$masId = other.getMasId();
		// Comparing masId means two rows copied from one another under different masters never
		// count as duplicates.
		if (this$masId == null ? other$masId != null : !this$masId.equals(other$masId)) return false;
		final Object this$backendFlag = this.getBackendFlag();
		final Object other$backendFlag = other.getBackendFlag();
		if (this$backendFlag == null ? other$backendFlag != null : !this$backendFlag.equals(other$backendFlag))
			return false;
		final Object this$iportEportFlag = this.getIportEportFlag();
		final Object other$iportEportFlag = other.getIportEportFlag();
		if (this$iportEportFlag == null ? other$iportEportFlag != null : !this$iportEportFlag.equals(other$iportEportFlag))
			return false;
		final Object this$listOrder = this.getListOrder();
		final Object other$listOrder = other.getListOrder();
		if (this$listOrder == null ? other$listOrder != null : !this$listOrder.equals(other$listOrder)) return false;
		final Object this$appCode = this.getAppCode();
		final Object other$appCode = other.getAppCode();
		// String comparisons here are exact and case-sensitive, so an appCode of "ab" does not
		// equal "AB", and trailing spaces also count.
		if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
		final Object this$appName = this.getAppName();
		final Object other$appName = other.getAppName();
		if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName)) return false;
		final Object this$configName = this.getConfigName();
		final Object other$configName = other.getConfigName();
		if (this$configName == null ? other$configName != null : !this$configName.equals(other$configName)) return false;
		final Object this$configCode = this.getConfigCode();
		final Object other$configCode = other.getConfigCode();
		if (this$configCode == null ? other$configCode != null : !this$configCode.equals(other$configCode)) return false;
		final Object this$fieldName = this.getFieldName();
		final Object other$fieldName = other.getFieldName();
		if (this$fieldName == null ? other$fieldName != null : !this$fieldName.equals(other$fieldName)) return false;
		final Object this$fieldCode = this.getFieldCode();
		final Object other$fieldCode = other.getFieldCode();
		if (this$fieldCode == null ? other$fieldCode != null : !this$fieldCode.equals(other$fieldCode)) return false;
		final Object this$fieldAlias = this.getFieldAlias();
		final Object other$fieldAlias = other.getFieldAlias();
		if (this$fieldAlias == null ? other$fieldAlias != null : !this$fieldAlias.equals(other$fieldAlias))
			return false;
		final Object this$fieldType = this.getFieldType();
		final Object other$fieldType = other.getFieldType();
		if (this$fieldType == null ? other$fieldType != null : !this$fieldType.equals(other$fieldType)) return false;
		final Object this$fieldTypeName = this.getFieldTypeName();
		final Object other$fieldTypeName = other.getFieldTypeName();
		if (this$fieldTypeName == null ? other$fieldTypeName != null : !this$fieldTypeName.equals(other$fieldTypeName))
			return false;
		final Object this$fieldDefaultValue = this.getFieldDefaultValue();
		final Object other$fieldDefaultValue = other.getFieldDefaultValue();
		if (this$fieldDefaultValue == null ? other$fieldDefaultValue != null : !this$fieldDefaultValue.equals(other$fieldDefaultValue))
			return false;
		final Object this$fieldWidth = this.getFieldWidth();
		final Object other$fieldWidth = other.getFieldWidth();
		if (this$fieldWidth == null ? other$fieldWidth != null : !this$fieldWidth.equals(other$fieldWidth)) return false;
		final Object this$fieldDescription = this.getFieldDescription();
		final Object other$fieldDescription = other.getFieldDescription();
		if (this$fieldDescription == null ? other$fieldDescription != null : !this$fieldDescription.equals(other$fieldDescription))
			return false;
		final Object this$fieldStyle = this.getFieldStyle();
		final Object other$fieldStyle = other.getFieldStyle();
		if (this$fieldStyle == null ? other$fieldStyle != null : !this$fieldStyle.equals(other$fieldStyle))
			return false;
		final Object this$dataType = this.getDataType();
		final Object other$dataType = other.getDataType();
		if (this$dataType == null ? other$dataType != null : !this$dataType.equals(other$dataType)) return false;
		final Object this$dataTypeName = this.getDataTypeName();
		final Object other$dataTypeName = other.getDataTypeName();
		if (this$dataTypeName == null ? other$dataTypeName != null : !this$dataTypeName.equals(other$dataTypeName))
			return false;
		final Object this$sourceType = this.getSourceType();
		final Object other$sourceType = other.getSourceType();
		if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
			return false;
		final Object this$sourceTypeName = this.getSourceTypeName();
		final Object other$sourceTypeName = other.getSourceTypeName();
		if (this$sourceTypeName == null ? other$sourceTypeName != null : !this$sourceTypeName.equals(other$sourceTypeName))
			return false;
		final Object this$valueStyle = this.getValueStyle();
		final Object other$valueStyle = other.getValueStyle();
		if (this$valueStyle == null ? other$valueStyle != null : !this$valueStyle.equals(other$valueStyle))
			return false;
		final Object this$valueStyleName = this.getValueStyleName();
		final Object other$valueStyleName = other.getValueStyleName();
		if (this$valueStyleName == null ? other$valueStyleName != null : !this$valueStyleName.equals(other$valueStyleName))
			return false;
		final Object this$udcModel = this.getUdcModel();
		final Object other$udcModel = other.getUdcModel();
		if (this$udcModel == null ? other$udcModel != null : !this$udcModel.equals(other$udcModel)) return false;
		final Object this$udcCode = this.getUdcCode();
		final Object other$udcCode = other.getUdcCode();
		if (this$udcCode == null ? other$udcCode != null : !this$udcCode.equals(other$udcCode)) return false;
		final Object this$udcName = this.getUdcName();
		final Object other$udcName = other.getUdcName();
		if (this$udcName == null ? other$udcName != null : !this$udcName.equals(other$udcName)) return false;
		final Object this$frontConfig = this.getFrontConfig();
		final Object other$frontConfig = other.getFrontConfig();
		if (this$frontConfig == null ? other$frontConfig != null : !this$frontConfig.equals(other$frontConfig))
			return false;
		final Object this$relateObjField = this.getRelateObjField();
		final Object other$relateObjField = other.getRelateObjField();
		if (this$relateObjField == null ? other$relateObjField != null : !this$relateObjField.equals(other$relateObjField))
			return false;
		final Object this$relateObjNameField = this.getRelateObjNameField();
		final Object other$relateObjNameField = other.getRelateObjNameField();
		if (this$relateObjNameField == null ? other$relateObjNameField != null : !this$relateObjNameField.equals(other$relateObjNameField))
			return false;
		final Object this$jsScript = this.getJsScript();
		final Object other$jsScript = other.getJsScript();
		if (this$jsScript == null ? other$jsScript != null : !this$jsScript.equals(other$jsScript)) return false;
		// Reached only when all 37 fields matched, including the nullable flags and the Double
		// line number.
		return true;
	}

	/**
	 * Any instance of this class or a subclass is accepted by default. A subclass that adds fields
	 * should override both this and equals so comparisons stay symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ZbzzSysPageFieldConfigDtlQueryDTO;
	}

	/**
	 * Folds every field into an int by repeatedly multiplying by 59 and adding the field's hash,
	 * using 43 for null. It covers the same fields as equals, so equal objects always get equal
	 * hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Worked example: with id null, result becomes 1*59+43 = 102; if fieldRequired is true,
		// whose hash is 1231, it becomes 102*59+1231 = 7249.
		int result = 1;
		final Object $id = this.getId();
		// int multiplication overflows silently and wraps around, which is harmless for hashing,
		// so large intermediate values need no guarding.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $fieldRequired = this.getFieldRequired();
		result = result * PRIME + ($fieldRequired == null ? 43 : $fieldRequired.hashCode());
		final Object $linenum = this.getLinenum();
		// Double.hashCode is derived from the bits of the value, which matches Double.equals, so
		// 0.0 and -0.0 give different contributions.
		result = result * PRIME + ($linenum == null ? 43 : $linenum.hashCode());
		final Object $fieldOrder = this.getFieldOrder();
		result = result * PRIME + ($fieldOrder == null ? 43 : $fieldOrder.hashCode());
		final Object $fieldHidden = this.getFieldHidden();
		result = result * PRIME + ($fieldHidden == null ? 43 : $fieldHidden.hashCode());
		final Object $fieldEdit = this.getFieldEdit();
		result = result * PRIME + ($fieldEdit == null ? 43 : $fieldEdit.hashCode());
		final Object $enabled = this.getEnabled();
		result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
		final Object $masId = this.getMasId();
		result = result * PRIME + ($masId == null ? 43 : $masId.hashCode());
		final Object $backendFlag = this.getBackendFlag();
		result = result * PRIME + ($backendFlag == null ? 43 : $backendFlag.hashCode());
		final Object $iportEportFlag = this.getIportEportFlag();
		result = result * PRIME + ($iportEportFlag == null ? 43 : $iportEportFlag.hashCode());
		final Object $listOrder = this.getListOrder();
		result = result * PRIME + ($listOrder == null ? 43 : $listOrder.hashCode());
		final Object $appCode = this.getAppCode();
		// String hashes depend on exact characters, consistent with the case-sensitive string
		// checks in equals.
		result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
		final Object $appName = this.getAppName();
		result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
		final Object $configName = this.getConfigName();
		result = result * PRIME + ($configName == null ? 43 : $configName.hashCode());
		final Object $configCode = this.getConfigCode();
		result = result * PRIME + ($configCode == null ? 43 : $configCode.hashCode());
		final Object $fieldName = this.getFieldName();
		result = result * PRIME + ($fieldName == null ? 43 : $fieldName.hashCode());
		final Object $fieldCode = this.getFieldCode();
		result = result * PRIME + ($fieldCode == null ? 43 : $fieldCode.hashCode());
		final Object $fieldAlias = this.getFieldAlias();
		result = result * PRIME + ($fieldAlias == null ? 43 : $fieldAlias.hashCode());
		final Object $fieldType = this.getFieldType();
		result = result * PRIME + ($fieldType == null ? 43 : $fieldType.hashCode());
		final Object $fieldTypeName = this.getFieldTypeName();
		result = result * PRIME + ($fieldTypeName == null ? 43 : $fieldTypeName.hashCode());
		final Object $fieldDefaultValue = this.getFieldDefaultValue();
		result = result * PRIME + ($fieldDefaultValue == null ? 43 : $fieldDefaultValue.hashCode());
		final Object $fieldWidth = this.getFieldWidth();
		result = result * PRIME + ($fieldWidth == null ? 43 : $fieldWidth.hashCode());
		final Object $fieldDescription = this.getFieldDescription();
		result = result * PRIME + ($fieldDescription == null ? 43 : $fieldDescription.hashCode());
		final Object $fieldStyle = this.getFieldStyle();
		result = result * PRIME + ($fieldStyle == null ? 43 : $fieldStyle.hashCode());
		final Object $dataType = this.getDataType();
		result = result * PRIME + ($dataType == null ? 43 : $dataType.hashCode());
		final Object $dataTypeName = this.getDataTypeName();
		result = result * PRIME + ($dataTypeName == null ? 43 : $dataTypeName.hashCode());
		final Object $sourceType = this.getSourceType();
		result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
		final Object $sourceTypeName = this.getSourceTypeName();
		result = result * PRIME + ($sourceTypeName == null ? 43 : $sourceTypeName.hashCode());
		final Object $valueStyle = this.getValueStyle();
		result = result * PRIME + ($valueStyle == null ? 43 : $valueStyle.hashCode());
		final Object $valueStyleName = this.getValueStyleName();
		result = result * PRIME + ($valueStyleName == null ? 43 : $valueStyleName.hashCode());
		final Object $udcModel = this.getUdcModel();
		result = result * PRIME + ($udcModel == null ? 43 : $udcModel.hashCode());
		final Object $udcCode = this.getUdcCode();
		result = result * PRIME + ($udcCode == null ? 43 : $udcCode.hashCode());
		final Object $udcName = this.getUdcName();
		result = result * PRIME + ($udcName == null ? 43 : $udcName.hashCode());
		final Object $frontConfig = this.getFrontConfig();
		result = result * PRIME + ($frontConfig == null ? 43 : $frontConfig.hashCode());
		final Object $relateObjField = this.getRelateObjField();
		result = result * PRIME + ($relateObjField == null ? 43 : $relateObjField.hashCode());
		final Object $relateObjNameField = this.getRelateObjNameField();
		result = result * PRIME + ($relateObjNameField == null ? 43 : $relateObjNameField.hashCode());
		final Object $jsScript = this.getJsScript();
		result = result * PRIME + ($jsScript == null ? 43 : $jsScript.hashCode());
		// The result is recomputed on every call, so it follows the current field values.
		return result;
	}

	/**
	 * Builds a one-line description listing every field in declaration order. Nulls print as the
	 * text null, and long values such as frontConfig or jsScript appear in full, so the output can
	 * be large.
	 */
	@Override
	public String toString() {
		// Values are read through the getters, so a subclass that overrides a getter changes what
		// is printed here as well.
		return "ZbzzSysPageFieldConfigDtlQueryDTO(id=" + this.getId() + ", appCode=" + this.getAppCode() + ", appName=" + this.getAppName() + ", configName=" + this.getConfigName() + ", configCode=" + this.getConfigCode() + ", fieldName=" + this.getFieldName() + ", fieldCode=" + this.getFieldCode() + ", fieldRequired=" + this.getFieldRequired() + ", fieldAlias=" + this.getFieldAlias() + ", linenum=" + this.getLinenum() + ", fieldType=" + this.getFieldType() + ", fieldTypeName=" + this.getFieldTypeName() + ", fieldOrder=" + this.getFieldOrder() + ", fieldHidden=" + this.getFieldHidden() + ", fieldEdit=" + this.getFieldEdit() + ", fieldDefaultValue=" + this.getFieldDefaultValue() + ", fieldWidth=" + this.getFieldWidth() + ", fieldDescription=" + this.getFieldDescription() + ", fieldStyle=" + this.getFieldStyle() + ", enabled=" + this.getEnabled() + ", dataType=" + this.getDataType() + ", dataTypeName=" + this.getDataTypeName() + ", sourceType=" + this.getSourceType() + ", sourceTypeName=" + this.getSourceTypeName() + ", valueStyle=" + this.getValueStyle() + ", valueStyleName=" + this.getValueStyleName() + ", udcModel=" + this.getUdcModel() + ", udcCode=" + this.getUdcCode() + ", udcName=" + this.getUdcName() + ", frontConfig=" + this.getFrontConfig() + ", masId=" + this.getMasId() + ", relateObjField=" + this.getRelateObjField() + ", relateObjNameField=" + this.getRelateObjNameField() + ", backendFlag=" + this.getBackendFlag() + ", iportEportFlag=" + this.getIportEportFlag() + ", jsScript=" + this.getJsScript() + ", listOrder=" + this.getListOrder() + ")";
	}
}
