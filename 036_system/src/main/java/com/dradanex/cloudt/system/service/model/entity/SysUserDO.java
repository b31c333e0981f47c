/*
 * Maps one system user account to the sys_user table as a JPA entity. It holds login credentials,
 * personal profile, region codes, avatar references and a link to a unified identity
 * authentication center. Hibernate's dynamic insert and update write only the non-null columns on
 * insert and only the changed columns on update, so a field left null on a new instance is left
 * out of the INSERT. Setters return the same instance for chaining, two derived getters build
 * display values from stored fields, and equality and hashing rest only on the inherited id.
 */
package com.dradanex.cloudt.system.service.model.entity;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.boot.constant.Gender;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.util.StringUtils;

/**
 * <p>
 *  账号
 * </p>
 *
 */
@Entity
@Table(name = "sys_user", indexes = {
        @Index(name = "idx_sys_user_username", columnList = "username", unique = true),
        @Index(name = "idx_sys_user_outerkey", columnList = "outerKey"),
        @Index(name = "idx_sys_user_mobile", columnList = "mobile"),
        @Index(name = "idx_sys_user_email", columnList = "email"),
        @Index(name = "idx_sys_user_source", columnList = "sourceType"),
        @Index(name = "idx_sys_user_cas_user", columnList = "casUserId")
})
@Comment("系统用户账号")
@DynamicUpdate
@DynamicInsert
public class SysUserDO extends BaseModel {

    private static final long serialVersionUID=-7840804475330315230L;

    // Must be set before saving because the column is not nullable, and the unique index on this
    // column rejects a second account with the same username at the database level.
    @Comment("登录账号")
    @Column(nullable = false)
    @BusinessParam(dataPermissionEnabled = false, fieldPermissionEnabled = true)
    private String username;
    // Identifier of this account in an outside system; its index is not unique, so several
    // accounts may share a value.
    @Comment(value = "外部系统唯一标识",defaultValue = "''")
    @Column
    private String outerKey;
    // Required column; the entity stores whatever string is set and does no hashing or checking of
    // its own.
    @Comment("登录密码")
    @Column(nullable = false)
    private String password;
    // With dynamic insert, a null here is left out of the INSERT instead of being written as NULL,
    // so the table's own column default applies.
    @Comment(value = "密码是否需要重新设置",defaultValue = "1")
    @Column
    private Boolean needReset;
    @Comment("姓名-姓氏")
    @Column
    private String lastName;
    @Comment("姓名-名字")
    @Column
    private String firstName;
    // Holds a gender code, with male, female or secret as the listed values; getGenderName turns
    // the code into a description.
    @Column
    @Comment("性别，（male-男，female-女，secret-保密）")
    private String gender;
    @Column
    @Comment("昵称")
    private String nickName;
    @Column
    @Comment("生日")
    private LocalDate birthDate;
    @Comment("手机号")
    @Column
    private String mobile;
    @Comment("邮箱")
    @Column
    private String email;
    @Comment(value = "是否启用",defaultValue = "1")
    @Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean enabled;
    @Comment("上次登录时间")
    @Column
    private LocalDateTime lastLoginTime;
    @Comment("密码过期时间")
    @Column
    private LocalDateTime passwordExpiredTime;
    @Comment("账号过期时间")
    @Column
    private LocalDateTime expiredTime;
    @Column
    @Comment("身份证号")
    private String idCard;
    @Column
    @Comment("国家编码")
    private String countryCode;
    @Column
    @Comment("省编码")
    private String provinceCode;
    @Column
    @Comment("市编码")
    private String cityCode;
    @Column
    @Comment("县编码")
    private String countyCode;
    @Column
    @Comment("详细地址")
    private String address;
    @Column
    @Comment("个性签名")
    private String personalSign;
    // Source code of the account: sys for created in the system, wec for created through WeChat,
    // both for other ways; it is indexed for lookups by source.
    @Comment("账号来源, sys： 系统创建；wec：微信创建；both：其他方式")
    @Column
    private String sourceType;
    // Marked as a large object and has no Column annotation, so long avatar addresses such as
    // WeChat avatar URLs fit here, unlike the plain string columns.
    @Comment("用户头像地址，可直接访问，如微信头像地址等")
    @Lob
    private String avatarUrl;
    // Key of the avatar on the file server, kept separate from avatarUrl, which is directly
    // reachable.
    @Comment("用户头像在文件服务器中的标识")
    @Column
    private String avatarCode;

    // Whether this account should be synchronized to the unified identity authentication center;
    // casUserId holds the account's ID there.
    @Comment(value = "是否需要向统一身份认证中心同步",defaultValue = "1")
    @Column
    private Boolean syncCas;
    // Indexed so that the local account can be found from the center's ID.
    @Comment("在统一身份认证中心的ID")
    @Column
    private Long casUserId;

    /**
     * 取姓名-一整串，（优先显示lastName）
     */
    public String getFullName() {
        // hasText treats null, empty and whitespace-only text as absent, so with no usable
        // lastName the raw firstName comes back, and that value may itself be null or blank.
        if (!StringUtils.hasText(lastName)) {
            return firstName;
        }
        // Surname and given name are joined with no separator, and a blank firstName becomes
        // empty: lastName Wang with firstName Wei gives WangWei, and with firstName null it gives
        // Wang.
        return lastName + CharSequenceUtil.blankToDefault(firstName, "");
    }

    public String getGenderName(){
        // A null or blank gender code returns null instead of building a Gender from it; otherwise
        // the description comes from a Gender built from the stored code.
        if(CharSequenceUtil.isBlank(getGender())){
            return null;
        }

        return new Gender(getGender()).getDescription();
    }

    @Override
    public int hashCode() {
        // Hash uses only the id so that it matches equals; every instance without an id hashes to
        // 0, and an instance's hash changes once its id is assigned.
        return getId() == null ? 0 : getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference counts as equal even when the id is still null, and this is the only way
        // an unsaved instance equals anything.
        if(this == obj){
            return true;
        }

        // Identity is the id only. An instance with a null id equals only itself.
        if(obj instanceof SysUserDO that){
            if(this.getId() == null){
                return false;
            }

            // instanceof rather than an exact class check lets subclass instances, such as
            // Hibernate proxies, compare equal when their ids match; a null id on the other object
            // makes the result false.
            return this.getId().equals(that.getId());
        }

        return false;
    }

    public String getUsername() {
        return username;
    }

    public String getOuterKey() {
        return outerKey;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getNeedReset() {
        return needReset;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public LocalDateTime getLastLoginTime() {
        return lastLoginTime;
    }

    public LocalDateTime getPasswordExpiredTime() {
        return passwordExpiredTime;
    }

    public LocalDateTime getExpiredTime() {
        return expiredTime;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPersonalSign() {
        return personalSign;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarCode() {
        return avatarCode;
    }

    public Boolean getSyncCas() {
        return syncCas;
    }

    public Long getCasUserId() {
        return casUserId;
    }

    // Setters return this so calls chain, for example new
    // SysUserDO().setUsername(name).setPassword(pwd), unlike the void setters of
    // SysUserOuterappDO.
    public SysUserDO setUsername(final String username) {
        this.username = username;
        return this;
    }

    public SysUserDO setOuterKey(final String outerKey) {
        this.outerKey = outerKey;
        return this;
    }

    public SysUserDO setPassword(final String password) {
        this.password = password;
        return this;
    }

    public SysUserDO setNeedReset(final Boolean needReset) {
        this.needReset = needReset;
        return this;
    }

    public SysUserDO setLastName(final String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SysUserDO setFirstName(final String firstName) {
        this.firstName = firstName;
        return this;
    }

    public SysUserDO setGender(final String gender) {
        this.gender = gender;
        return this;
    }

    public SysUserDO setNickName(final String nickName) {
        this.nickName = nickName;
        return this;
    }

    public SysUserDO setBirthDate(final LocalDate birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public SysUserDO setMobile(final String mobile) {
        this.mobile = mobile;
        return this;
    }

    public SysUserDO setEmail(final String email) {
        this.email = email;
        return this;
    }

    public SysUserDO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SysUserDO setLastLoginTime(final LocalDateTime lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
        return this;
    }

    public SysUserDO setPasswordExpiredTime(final LocalDateTime passwordExpiredTime) {
        this.passwordExpiredTime = passwordExpiredTime;
        return this;
    }

    public SysUserDO setExpiredTime(final LocalDateTime expiredTime) {
        this.expiredTime = expiredTime;
        return this;
    }

    public SysUserDO setIdCard(final String idCard) {
        this.idCard = idCard;
        return this;
    }

    public SysUserDO setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public SysUserDO setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public SysUserDO setCityCode(final String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public SysUserDO setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
        return this;
    }

    public SysUserDO setAddress(final String address) {
        this.address = address;
        return this;
    }

    public SysUserDO setPersonalSign(final String personalSign) {
        this.personalSign = personalSign;
        return this;
    }

    public SysUserDO setSourceType(final String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SysUserDO setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public SysUserDO setAvatarCode(final String avatarCode) {
        this.avatarCode = avatarCode;
        return this;
    }

    public SysUserDO setSyncCas(final Boolean syncCas) {
        this.syncCas = syncCas;
        return this;
    }

    // Like every setter here it assigns without checks, so passing null clears the field, and
    // under dynamic update a value changed to null is written as NULL.
    public SysUserDO setCasUserId(final Long casUserId) {
        this.casUserId = casUserId;
        return this;
    }
}
