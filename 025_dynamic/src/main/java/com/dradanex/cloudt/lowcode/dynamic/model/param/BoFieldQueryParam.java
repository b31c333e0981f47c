/*
 * Filter criteria for looking up BO field definitions by business object, module, display name,
 * key, database-field flag and table name. It extends AbstractOrderQueryParam and inherits
 * whatever query settings that base class carries. @EqualsAndHashCode(callSuper = true) makes
 * equality and hashCode include the base class's state as well as these six fields, so two
 * requests with the same filters but different inherited settings are not equal. Swagger documents
 * the type under the name "CustomFieldQueryParam" rather than the class name.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CustomFieldQueryParam", description = "CustomFieldQueryParam")
public class BoFieldQueryParam extends AbstractOrderQueryParam implements Serializable{

    /**
     * Every filter field is a nullable wrapper or string, so a null value can stand for a
     * criterion the caller did not supply.
     */
    @ApiModelProperty("标识此字段所属的业务对象编码")
    private String businessObjectCode;

    @ApiModelProperty("标识此字段所属的模块或实体")
    private String basicModuleCode;

    @ApiModelProperty("用户界面显示的字段名")
    private String basicName;

    @ApiModelProperty("数据库和API中使用的唯一键名")
    private String basicKey;

    /**
     * Boxed Boolean rather than boolean, so it has three states: null means not given, while true
     * and false are explicit choices.
     */
    @ApiModelProperty("是否数据库字段")
    private Boolean dbField;

    @ApiModelProperty("数据库表唯一键名")
    private String dbTableName;

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public String getBasicModuleCode() {
        return basicModuleCode;
    }

    public String getBasicName() {
        return basicName;
    }

    public String getBasicKey() {
        return basicKey;
    }

    public Boolean getDbField() {
        return dbField;
    }

    public String getDbTableName() {
        return dbTableName;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setBasicModuleCode(final String basicModuleCode) {
        this.basicModuleCode = basicModuleCode;
    }

    public void setBasicName(final String basicName) {
        this.basicName = basicName;
    }

    public void setBasicKey(final String basicKey) {
        this.basicKey = basicKey;
    }

    public void setDbField(final Boolean dbField) {
        this.dbField = dbField;
    }

    public void setDbTableName(final String dbTableName) {
        this.dbTableName = dbTableName;
    }
}
