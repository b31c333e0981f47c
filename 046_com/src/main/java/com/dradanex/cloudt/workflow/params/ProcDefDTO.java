/*
 * Serializable carrier for one process definition, the payload of getProcDef in the workflow RPC
 * client. It holds identity (id, name, key), category, module, a state code with its display name,
 * an app prefix URL, two flags (form and supportInvalid) and five String fields es1 to es5. Every
 * field is a nullable wrapper or String set only through plain setters. No constructor logic,
 * defaults, validation or derived values exist, so an unset field stays null after serialization.
 */
package com.dradanex.cloudt.workflow.params;

import java.io.Serializable;

public class ProcDefDTO implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances compatible across builds. Changing it
     * makes Java deserialization of previously written objects fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2568463111203732336L;
    /**
     * 流程ID
     */
    private Long id;
    /**
     * 流程名称
     */
    private String name;
    /**
     * 流程定义key
     */
    private String key;
    /**
     * 分类id
     */
    private Long categoryId;
    /**
     * 分类名称
     */
    private String categoryName;
    /**
     * 前缀url
     */
    private String appPrefixUrl;
    /**
     * 是否支持作废
     */
    private Boolean supportInvalid;
    /**
     * es1 to es5 carry no logic here. They are stored and returned exactly as set, and they are
     * null until a setter is called.
     */
    private String es1;
    private String es2;
    private String es3;
    private String es4;
    private String es5;
    /**
     * 流程状态
     */
    private String state;
    /**
     * 流程状态名称
     */
    private String stateName;
    /**
     * 使用表单
     */
    private Boolean form;
    /**
     * 模块编号
     */
    private String moduleCode;
    /**
     * 模块名称
     */
    private String moduleName;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAppPrefixUrl() {
        return appPrefixUrl;
    }

    /**
     * This returns a Boolean wrapper that may be null. Unboxing it into a primitive boolean, as in
     * if (dto.getSupportInvalid()), throws NullPointerException when the value was never set. The
     * get prefix (not is) is what JavaBeans introspection recognises for a wrapper Boolean
     * property.
     */
    public Boolean getSupportInvalid() {
        return supportInvalid;
    }

    public String getEs1() {
        return es1;
    }

    public String getEs2() {
        return es2;
    }

    public String getEs3() {
        return es3;
    }

    public String getEs4() {
        return es4;
    }

    public String getEs5() {
        return es5;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * The same null rule applies as for supportInvalid. A missing form flag is null, not false, so
     * callers must test for null before unboxing.
     */
    public Boolean getForm() {
        return form;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setAppPrefixUrl(String appPrefixUrl) {
        this.appPrefixUrl = appPrefixUrl;
    }

    /**
     * Null is accepted and stored as is. Callers that need a definite true or false must supply
     * it, because nothing here converts null into a default value.
     */
    public void setSupportInvalid(Boolean supportInvalid) {
        this.supportInvalid = supportInvalid;
    }

    public void setEs1(String es1) {
        this.es1 = es1;
    }

    public void setEs2(String es2) {
        this.es2 = es2;
    }

    public void setEs3(String es3) {
        this.es3 = es3;
    }

    public void setEs4(String es4) {
        this.es4 = es4;
    }

    public void setEs5(String es5) {
        this.es5 = es5;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setForm(Boolean form) {
        this.form = form;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
