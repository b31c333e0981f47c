/*
 * JPA entity for sys_operation_config, one row of operation-log configuration: trigger terminal,
 * system module, operation type, request URL and an enabled flag, on top of the id, audit and
 * tenant columns from BaseModel. QSysOperationConfigDO mirrors these columns for Querydsl.
 * Equality and hashing depend only on the id.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "sys_operation_config")
@Comment("系统操作日志配置表")
public class SysOperationConfigDO extends BaseModel {

    private static final long serialVersionUID = 3614958434287238920L;

    /**
     * 触发端
     */
    @Comment(value = "触发端")
    @Column
    private String triggerTerminal;

    /**
     * 系统版块
     */
    @Comment(value = "系统版块")
    @Column
    private String sysModel;

    /**
     * 操作类型
     */
    @Comment(value = "操作类型")
    @Column
    private String operationType;

    /**
     * 请求地址
     */
    @Comment(value = "请求地址")
    @Column
    private String operationUrl;

    /**
     * 是否可用
     */
    @Comment(value = "是否可用", defaultValue = "1")
    @Column
    private Integer enabled = 1;

    /**
     * 重写hashCode方法
     *
     * @return 返回hashCode
     */
    @Override
    public int hashCode() {
        // Every unsaved instance hashes to 0. Once the id is set the hash changes, so an entity
        // added to a HashSet before saving can no longer be found there afterwards.
        return this.getId() == null ? 0 : this.getId().hashCode();
    }

    /**
     * 重写equals方法
     *
     * @param obj 需要equals比较的对象
     * @return 返回比较后的结果boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so equals(null) falls through to the final false; it is
        // true for subclasses as well.
        if (obj instanceof SysOperationConfigDO) {
            final SysOperationConfigDO the = (SysOperationConfigDO) obj;
            // An instance without an id equals only itself, so a Set keeps every unsaved config.
            if (this.getId() == null) {
                return false;
            } else {
                // Two separate objects that both have id 5 are equal. If the other object has a
                // null id, equals(null) returns false.
                return this.getId().equals(the.getId());
            }
        }

        return false;
    }

    public String getTriggerTerminal() {
        return triggerTerminal;
    }

    public String getSysModel() {
        return sysModel;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperationUrl() {
        return operationUrl;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public void setTriggerTerminal(final String triggerTerminal) {
        this.triggerTerminal = triggerTerminal;
    }

    public void setSysModel(final String sysModel) {
        this.sysModel = sysModel;
    }

    public void setOperationType(final String operationType) {
        this.operationType = operationType;
    }

    public void setOperationUrl(final String operationUrl) {
        this.operationUrl = operationUrl;
    }

    /**
     * The field initializer makes enabled 1 on a new instance. Passing null here clears it, and
     * getEnabled then returns null.
     */
    public void setEnabled(final Integer enabled) {
        this.enabled = enabled;
    }
}
