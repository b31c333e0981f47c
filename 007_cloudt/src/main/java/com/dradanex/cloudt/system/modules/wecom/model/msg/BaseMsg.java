/*
 * Holds the addressing and delivery options shared by every outgoing WeCom message. Each concrete
 * subclass adds its own content and fixes its message type through getMsgtype. All option fields
 * are boxed, so an option that is never set stays null instead of defaulting to 0.
 */
package com.dradanex.cloudt.system.modules.wecom.model.msg;

import java.io.Serializable;

/**
 * 消息发送基类
 */
public abstract class BaseMsg implements Serializable {

    private static final long serialVersionUID = 2246939949457462050L;

    /**
     * 消息类型
     */
    public abstract String getMsgtype();

    /**
     * 接收人员, 可选（至少填一个）
     */
    private String touser;

    /**
     * 接收部门，可选（至少填一个）
     */
    private String toparty;

    /**
     * 接收标签，可选（至少填一个）
     */
    private String totag;

    /**
     * 企业应用的id，可选
     */
    private Integer agentid;

    /**********以下为可选项**********/

    /**
     * 表示是否是机密消息，0否，1是，默认为0
     */
    private Integer safe;

    /**
     * 是否开启id转译，0否，1是，默认为0
     */
    private Integer enable_id_trans;


    /**
     * 是否重复消息检查，0否，1是，默认为0
     */
    private Integer enable_duplicate_check;


    /**
     * 重复消息检查的时间间隔
     */
    private Integer duplicate_check_interval;


    /**
     * The getters and setters keep the underscore spelling of the fields, so bean property names
     * such as enable_id_trans and duplicate_check_interval match the field names exactly.
     */
    public String getTouser() {
        return touser;
    }

    public String getToparty() {
        return toparty;
    }

    public String getTotag() {
        return totag;
    }

    public Integer getAgentid() {
        return agentid;
    }

    public Integer getSafe() {
        return safe;
    }

    public Integer getEnable_id_trans() {
        return enable_id_trans;
    }

    public Integer getEnable_duplicate_check() {
        return enable_duplicate_check;
    }

    public Integer getDuplicate_check_interval() {
        return duplicate_check_interval;
    }

    /**
     * Setters store the value as given with no validation, so passing null clears an option.
     */
    public void setTouser(final String touser) {
        this.touser = touser;
    }

    public void setToparty(final String toparty) {
        this.toparty = toparty;
    }

    public void setTotag(final String totag) {
        this.totag = totag;
    }

    public void setAgentid(final Integer agentid) {
        this.agentid = agentid;
    }

    public void setSafe(final Integer safe) {
        this.safe = safe;
    }

    public void setEnable_id_trans(final Integer enable_id_trans) {
        this.enable_id_trans = enable_id_trans;
    }

    public void setEnable_duplicate_check(final Integer enable_duplicate_check) {
        this.enable_duplicate_check = enable_duplicate_check;
    }

    public void setDuplicate_check_interval(final Integer duplicate_check_interval) {
        this.duplicate_check_interval = duplicate_check_interval;
    }
}
