/*
 * Describes how one BO model relates to a dynamic configurator, by carrying the model's code and
 * type, its database table name and a description next to the configurator's code. All five fields
 * are plain strings with no validation annotations, so any of them may be null or blank unless
 * other code checks them. Lombok @Data generates equals, hashCode and toString over these five
 * fields, so two relations with the same values compare as equal.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class BoModelAndConfiguratorRelation {

    @ApiModelProperty("BO模型编码，唯一标识")
    private String boModelCode;

    @ApiModelProperty("配置能力编码")
    private String dynamicConfiguratorCode;

    /**
     * A free string described as main table or detail table; nothing in this class limits it to
     * those two values.
     */
    @ApiModelProperty("BO模型类型（主表/明细表）")
    private String boModelType;

    /**
     * Holds a table name as text and is not checked here against any real table.
     */
    @ApiModelProperty("BO模型对应的数据库表名")
    private String databaseTableName;

    @ApiModelProperty("BO模型描述")
    private String description;

    public String getBoModelCode() {
        return boModelCode;
    }

    public String getDynamicConfiguratorCode() {
        return dynamicConfiguratorCode;
    }

    public String getBoModelType() {
        return boModelType;
    }

    public String getDatabaseTableName() {
        return databaseTableName;
    }

    public String getDescription() {
        return description;
    }

    public void setBoModelCode(final String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setDynamicConfiguratorCode(final String dynamicConfiguratorCode) {
        this.dynamicConfiguratorCode = dynamicConfiguratorCode;
    }

    public void setBoModelType(final String boModelType) {
        this.boModelType = boModelType;
    }

    public void setDatabaseTableName(final String databaseTableName) {
        this.databaseTableName = databaseTableName;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
