/*
 * Request body for creating or updating a member: identity, contact data, department membership
 * with a per-department order and leader flag, direct leaders, avatar media id, enable flag,
 * custom and external attributes, the invitation choice, address and main department. It is a
 * plain Serializable bean with no checks, so the cross-field rules in the field comments, such as
 * order and is_leader_in_dept matching department in length and mobile or email being present, are
 * not enforced here. Every field is boxed or a reference, so an unset value stays null rather than
 * 0 or false.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user;

import com.dradanex.cloudt.system.modules.wecom.model.user.attr.ExtAttr;
import com.dradanex.cloudt.system.modules.wecom.model.user.attr.ExternalProfile;

import java.io.Serializable;
import java.util.List;

/**
 * 用户入参
 *
 */
public class UserSaveParam implements Serializable {

    private static final long serialVersionUID = 1706978732919905010L;

    /**
     * 成员UserID。对应管理端的帐号。企业内必须唯一。不区分大小写，长度为1~64个字节。
     *
     *     微信插件邀请成员时，需要指定userid
     */
    private String userid;

    /**
     * 成员名称。微信插件上邀请成员时，需要指定name。
     */
    private String name;

    /**
     * 成员别名。
     */
    private String alias;

    /**
     *手机号码。企业内必须唯一，mobile/email二者不能同时为空
     */
    private String mobile;

    /**
     * 成员所属部门id列表,不超过100个
     */
    private List<Long> department;

    /**
     * 部门内的排序值，默认为0，成员次序以创建时间从小到大排列。数量必须和department一致，数值越大排序越前面。有效的值范围是[0, 2^32)
     *
     */
    private List<Integer> order;

    /**
     * 职务信息
     */
    private String position;

    /**
     * 性别。0表示未定义，1表示男性，2表示女性。
     */
    private Integer gender;

    /**
     * 邮箱。企业内必须唯一
     */
    private String email;

    /**
     * 企业邮箱。企业内必须唯一
     */
    private String biz_mail;

    /**
     *座机。32字节以内，由纯数字和'-'符号组成。
     */
    private String telephone;

    /**
     * 个数必须和department一致，表示在所在的部门内是否为上级。1表示为上级，0表示非上级。在审批等应用里可以用来标识上级审批人
     */
    private List<Integer> is_leader_in_dept;

    /**
     * 直属上级
     */
    private List<Long> direct_leader;

    /**
     * 头像媒体文件ID。可通过上传临时素材接口获取
     */
    private String avatar_mediaid;

    /**
     * 启用/禁用成员。1表示启用成员，0表示禁用成员
     */
    private Integer enable;

    /**
     * 自定义字段。自定义字段需要先在WEB管理端添加，见扩展属性添加方法，否则忽略未知属性的赋值。与对外属性一致，不过建议使用name的方式，减少调用次数。
     */
    private ExtAttr extattr;

    /**
     * 是否邀请该成员使用企业微信（将通过微信服务通知或短信或邮件下发邀请，每天自动下发一次，最多持续3个工作日），默认值为true。
     *
     * 若已开通企业邮箱功能，成员将会收到邀请邮件。
     */
    private Boolean to_invite;

    /**
     * 对外属性
     */
    private ExternalProfile external_profile;

    /**
     * 对外职务:  注意：职务参数内容和上面的职务参数有重复，可以只取其中之一，建议取上面的参数即可
     */
    private String external_position;

    /**
     * 昵称
     */
    private String nickname;

    /**
     * 地址
     */
    private String address;

    /**
     * 主属部门
     */
    private Long main_department;

    public String getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Index i of this list pairs with index i of order and is_leader_in_dept, so all three are
     * built together; for department [2, 5], order [0, 10] and is_leader_in_dept [1, 0] make the
     * member a leader in department 2 only.
     */
    public List<Long> getDepartment() {
        return department;
    }

    /**
     * Typed as Integer, so the values held here run from 0 to 2^31-1.
     */
    public List<Integer> getOrder() {
        return order;
    }

    public String getPosition() {
        return position;
    }

    public Integer getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Accessor names keep the field's underscore, as in getBiz_mail, so renaming a field also
     * changes the bean property name.
     */
    public String getBiz_mail() {
        return biz_mail;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * One flag, 1 or 0, per department entry, in the same order as department.
     */
    public List<Integer> getIs_leader_in_dept() {
        return is_leader_in_dept;
    }

    /**
     * A list of Long ids, separate from is_leader_in_dept, which only marks this member's own
     * leader role.
     */
    public List<Long> getDirect_leader() {
        return direct_leader;
    }

    public String getAvatar_mediaid() {
        return avatar_mediaid;
    }

    /**
     * An Integer 1 or 0 rather than a Boolean, and null when never set.
     */
    public Integer getEnable() {
        return enable;
    }

    public ExtAttr getExtattr() {
        return extattr;
    }

    /**
     * A boxed Boolean, so null is distinct from false; the field comment gives true as the remote
     * default.
     */
    public Boolean getTo_invite() {
        return to_invite;
    }

    public ExternalProfile getExternal_profile() {
        return external_profile;
    }

    public String getExternal_position() {
        return external_position;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public Long getMain_department() {
        return main_department;
    }

    /**
     * The field comment says userids are case-insensitive, so two values that differ only in case
     * name the same member.
     */
    public void setUserid(final String userid) {
        this.userid = userid;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    /**
     * Mobile may be left null only when email is set, per the field comment; nothing in this class
     * checks that.
     */
    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object; the
     * same holds for the other list setters.
     */
    public void setDepartment(final List<Long> department) {
        this.department = department;
    }

    public void setOrder(final List<Integer> order) {
        this.order = order;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public void setGender(final Integer gender) {
        this.gender = gender;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setBiz_mail(final String biz_mail) {
        this.biz_mail = biz_mail;
    }

    public void setTelephone(final String telephone) {
        this.telephone = telephone;
    }

    public void setIs_leader_in_dept(final List<Integer> is_leader_in_dept) {
        this.is_leader_in_dept = is_leader_in_dept;
    }

    public void setDirect_leader(final List<Long> direct_leader) {
        this.direct_leader = direct_leader;
    }

    public void setAvatar_mediaid(final String avatar_mediaid) {
        this.avatar_mediaid = avatar_mediaid;
    }

    public void setEnable(final Integer enable) {
        this.enable = enable;
    }

    public void setExtattr(final ExtAttr extattr) {
        this.extattr = extattr;
    }

    public void setTo_invite(final Boolean to_invite) {
        this.to_invite = to_invite;
    }

    public void setExternal_profile(final ExternalProfile external_profile) {
        this.external_profile = external_profile;
    }

    public void setExternal_position(final String external_position) {
        this.external_position = external_position;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setMain_department(final Long main_department) {
        this.main_department = main_department;
    }
}
