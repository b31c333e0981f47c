/*
 * Carries the input of a unified query: a required query type and app code, then either a raw SQL
 * text or a business-object code with the fields to read, plus a map of condition values and a map
 * marking which condition keys hold dates. The two nested types hold the query body for each kind.
 * The outer object keeps both, and no code here ties the one that is filled in to queryType; that
 * choice is left to the caller. The Bean Validation annotations only declare rules, which take
 * effect when a validator is run on an instance.
 */
package com.dradanex.cloudt.system.model.bo;

import com.dradanex.cloudt.system.service.common.constant.UnifyQueryTypeEnum;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 统一查询参数业务对象
 *
 */
public class UnifyQueryParamBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after the class changes; altering it makes
     * earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 3843333115373978648L;

    /**
     * 查询类型 SQL = 0; 中台;
     */
    @NotNull
    private UnifyQueryTypeEnum queryType;

    /**
     * APP编码
     */
    @NotBlank
    private String appCode;

    /**
     * sql查询对象
     */
    private SQL sqlQuery;

    /**
     * 业务对象查询对象
     */
    private BusinessObject businessObjectQuery;

    /**
     * 查询条件 键为查询字段，值为查询条件值
     */
    private Map<String, Object> conditions;

    /**
     * 查询条件字段类型 键为查询字段,只需要定义数据为DATE的字段类型，值为UnifyQueryDataTypeEnum变量名字
     */
    private Map<String, String> conditionFileTypes;

    public UnifyQueryTypeEnum getQueryType() {
        return queryType;
    }

    public String getAppCode() {
        return appCode;
    }

    public SQL getSqlQuery() {
        return sqlQuery;
    }

    public BusinessObject getBusinessObjectQuery() {
        return businessObjectQuery;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it show up in this
     * object too; it is null when never set.
     */
    public Map<String, Object> getConditions() {
        return conditions;
    }
    public Map<String, String> getConditionFileTypes() {
        return conditionFileTypes;
    }

    public void setQueryType(UnifyQueryTypeEnum queryType) {
        this.queryType = queryType;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setSqlQuery(SQL sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public void setBusinessObjectQuery(BusinessObject businessObjectQuery) {
        this.businessObjectQuery = businessObjectQuery;
    }

    public void setConditions(Map<String, Object> conditions) {
        this.conditions = conditions;
    }

    public void setConditionFileTypes(Map<String, String> conditionFileTypes) {
        this.conditionFileTypes = conditionFileTypes;
    }

    public static class SQL implements Serializable {
        private static final long serialVersionUID = -6274161062929113318L;
        /**
         * SQL
         */
        @NotBlank(message = "SQL不能为空")
        private String sql;

        public String getSql() {
            return sql;
        }

        public void setSql(String sql) {
            this.sql = sql;
        }

        public SQL(String sql) {
            this.sql = sql;
        }

        /**
         * Written out because declaring the one-argument constructor removes Java's implicit
         * no-argument one.
         */
        public SQL() {
        }

    }

    public static class BusinessObject implements Serializable {
        private static final long serialVersionUID = 3699297784845003356L;
        /**
         * 业务对象编码
         */
        @NotBlank(message = "查询业务对象编码不能为空")
        private String businessObjectCode;

        /**
         * 查询字段
         */
        @NotEmpty(message = "查询字段不能为空")
        private List<String> queryFields;

        public String getBusinessObjectCode() {
            return businessObjectCode;
        }

        public List<String> getQueryFields() {
            return queryFields;
        }

        public void setBusinessObjectCode(String businessObjectCode) {
            this.businessObjectCode = businessObjectCode;
        }

        public void setQueryFields(List<String> queryFields) {
            this.queryFields = queryFields;
        }

        /**
         * Stores the given list reference as is, so a later change to that list is seen through
         * getQueryFields.
         */
        public BusinessObject(String businessObjectCode, List<String> queryFields) {
            this.businessObjectCode = businessObjectCode;
            this.queryFields = queryFields;
        }

        public BusinessObject() {
        }

    }

}
