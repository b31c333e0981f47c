/*
 * Describes a data selector in sys_data_selector. A selector is a coded, optionally grouped
 * definition of where selectable data comes from: an API path with its method, headers, body and
 * query parameters. It also holds the fields to use, a value count limit and extra attributes. The
 * JSON-bearing fields are large objects held as raw strings, so building or parsing requests
 * happens elsewhere. Rows are looked up through non-unique indexes on group code and selector
 * code.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 数据选择器
 */
@Entity
@Table(name = "sys_data_selector", indexes = {
        @Index(name = "idx_dataselect_group", columnList = "groupCode"),
        @Index(name = "idx_dataselect_code", columnList = "selectorCode")
})
@Comment("数据选择器")
@DynamicInsert
public class SysDataSelectorDO extends BaseModel {
    private static final long serialVersionUID = 6726370574025502431L;

    // Indexed but not linked by an association to SysDataSelectorGroupDO, so a code with no
    // matching group is accepted.
    @Column
    @Comment("分组编码")
    private String groupCode;

    // Required, yet its index idx_dataselect_code is not unique, so the schema allows two
    // selectors with the same code. Uniqueness, if needed, must be checked before saving.
    @Comment("选择器编码")
    @Column(nullable = false)
    private String selectorCode;

    @Column
    @Comment("选择器名称")
    private String selectorName;

    // A Boolean wrapper that may be null. Under DynamicInsert a null is left out of the INSERT, so
    // the column default applies; the annotation records 1.
    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    private Boolean enabled;

    // Same null handling as enabled, with the annotation recording 0. Unboxing a null value throws
    // NullPointerException.
    @Comment(value = "是否是公共组件", defaultValue = "0")
    @Column
    private Boolean component;

    @Comment("组件编码")
    @Column
    private String componentCode;

    @Comment("数据接口API")
    @Column
    private String dataApi;

    @Comment("数据接口请求方式")
    @Column
    private String dataApiMethod;

    @Comment("数据格式")
    @Column
    private String dataStyle;

    // Headers, body and parameters are each stored as large-object text, and their getters return
    // them unchanged.
    @Comment("数据接口请求头")
    @Lob
    @Column
    private String apiHeadersJson;

    @Comment("数据接口请求体")
    @Lob
    @Column
    private String apiReqBodyJson;

    @Comment("数据接口查询参数")
    @Lob
    @Column
    private String apiReqParamsJson;

    // Not a large object, so under the JPA default column length of 255 characters a longer field
    // list does not fit the column.
    @Comment("使用的数据字段")
    @Column
    private String dataFieldsStr;

    // An Integer, so null is possible. The annotation records -1 as its default, and the value is
    // only stored here, not enforced.
    @Comment(value = "值数量限制",defaultValue = "-1")
    @Column
    private Integer valueNumLimit;

    @Comment("扩展属性")
    @Lob
    @Column
    private String extAttributesJson;

    public String getGroupCode() {
        return groupCode;
    }

    public String getSelectorCode() {
        return selectorCode;
    }

    public String getSelectorName() {
        return selectorName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getComponent() {
        return component;
    }

    public String getComponentCode() {
        return componentCode;
    }

    public String getDataApi() {
        return dataApi;
    }

    public String getDataApiMethod() {
        return dataApiMethod;
    }

    public String getDataStyle() {
        return dataStyle;
    }

    public String getApiHeadersJson() {
        return apiHeadersJson;
    }

    public String getApiReqBodyJson() {
        return apiReqBodyJson;
    }

    public String getApiReqParamsJson() {
        return apiReqParamsJson;
    }

    public String getDataFieldsStr() {
        return dataFieldsStr;
    }

    public Integer getValueNumLimit() {
        return valueNumLimit;
    }

    public String getExtAttributesJson() {
        return extAttributesJson;
    }

    public void setGroupCode(final String groupCode) {
        this.groupCode = groupCode;
    }

    public void setSelectorCode(final String selectorCode) {
        this.selectorCode = selectorCode;
    }

    public void setSelectorName(final String selectorName) {
        this.selectorName = selectorName;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setComponent(final Boolean component) {
        this.component = component;
    }

    public void setComponentCode(final String componentCode) {
        this.componentCode = componentCode;
    }

    public void setDataApi(final String dataApi) {
        this.dataApi = dataApi;
    }

    public void setDataApiMethod(final String dataApiMethod) {
        this.dataApiMethod = dataApiMethod;
    }

    public void setDataStyle(final String dataStyle) {
        this.dataStyle = dataStyle;
    }

    public void setApiHeadersJson(final String apiHeadersJson) {
        this.apiHeadersJson = apiHeadersJson;
    }

    public void setApiReqBodyJson(final String apiReqBodyJson) {
        this.apiReqBodyJson = apiReqBodyJson;
    }

    public void setApiReqParamsJson(final String apiReqParamsJson) {
        this.apiReqParamsJson = apiReqParamsJson;
    }

    public void setDataFieldsStr(final String dataFieldsStr) {
        this.dataFieldsStr = dataFieldsStr;
    }

    public void setValueNumLimit(final Integer valueNumLimit) {
        this.valueNumLimit = valueNumLimit;
    }

    public void setExtAttributesJson(final String extAttributesJson) {
        this.extAttributesJson = extAttributesJson;
    }
}
