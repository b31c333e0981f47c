/*
 * Maps one row of sys_version, which describes a released version by its number, description,
 * release time, change log and an effective-status flag. Unlike the chaining setters of the other
 * entities, these setters return void, so each assignment needs its own statement. Equality,
 * hashing and the string form are all left to BaseModel.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 版本类
 */
@Entity
@Table(name = "sys_version")
@Comment("系统版本")
public class SysVersionDO extends BaseModel {

    private static final long serialVersionUID = 1759102369168364339L;

    /**
     * 版本号
     */
    @Column
    @Comment("版本号")
    private String versionNo;
    /**
     * 版本描述
     */
    @Column
    @Comment("版本描述")
    private String describeMsg;
    /**
     * 发布时间
     */
    @Column
    @Comment("发布时间")
    private LocalDateTime releaseTime;
    /**
     * 变更日志
     */
    @Column
    @Comment("变更日志")
    private String changeContent;
    /**
     * 生效状态
     */
    @Column
    @Comment(value = "生效状态", defaultValue = "0")
    private Boolean status;

    public String getVersionNo() {
        return versionNo;
    }

    public String getDescribeMsg() {
        return describeMsg;
    }

    public LocalDateTime getReleaseTime() {
        return releaseTime;
    }

    public String getChangeContent() {
        return changeContent;
    }

    /**
     * Returns the boxed Boolean, so a caller must handle null when no status is set. The getter
     * itself does not substitute the zero default declared in the annotation.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setDescribeMsg(String describeMsg) {
        this.describeMsg = describeMsg;
    }

    public void setReleaseTime(LocalDateTime releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    /**
     * Accepts null as well as true or false, and nothing in this class guards against leaving the
     * flag unset.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }
}
