/*
 * Persists one employee in the sys_employee table as a JPA entity. Its id, read through getId(),
 * is inherited from CustomFieldBaseModel. Each employee points at a user account through userId
 * and at a root organization through rootOrgId; both are required, and these, code, type and email
 * are indexed. Besides plain accessors, the class derives a concatenated full name and a gender
 * description, and bases identity on the database id alone. @DynamicUpdate makes Hibernate write
 * only changed columns on update, so the setters called on a loaded instance decide what the
 * UPDATE statement contains.
 */
package com.dradanex.cloudt.system.service.model.entity;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.boot.constant.Gender;
import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.springframework.util.StringUtils;

/**
 * 员工
 */
@Entity
@Table(name = "sys_employee", indexes = {
        @Index(name = "idx_sys_emp_user_id", columnList = "userId"),
        @Index(name = "idx_sys_emp_root_org_id", columnList = "rootOrgId"),
        @Index(name = "idx_sys_emp_code", columnList = "code"),
        @Index(name = "idx_sys_emp_type", columnList = "type"),
        @Index(name = "idx_sys_emp_email", columnList = "email"),

})
@Comment("员工")
@DynamicUpdate
public class SysEmployeeDO extends CustomFieldBaseModel {

    private static final long serialVersionUID = 3344534498352255891L;

    // Required reference to the account row, indexed so that finding the employee for an account
    // does not scan the table.
    @BusinessParam(
            relatedBusinessObject = "Sys_User:账号",
            dataPermissionEnabled = true,
            fieldPermissionEnabled = false
    )
    @Column(nullable = false)
    @Comment("用户账号ID")
    private Long userId;

    // Required root of the organization tree the employee belongs to; placement in individual
    // organizations is kept in SysEmployeeOrgDO rows, which carry a rootOrgId of their own.
    @BusinessParam(
            relatedBusinessObject = "Sys_Org:组织",
            dataPermissionEnabled = true,
            fieldPermissionEnabled = false
    )
    @Column(nullable = false)
    @Comment("根组织ID")
    private Long rootOrgId;

    // Account name stored next to userId as an ordinary column, set only through setUsername and
    // not derived from userId in this class.
    @BusinessParam(
            relatedBusinessObject = "Sys_User:账号",
            relatedField = "username",
            dataPermissionEnabled = true,
            fieldPermissionEnabled = false
    )
    @Comment("用户账号")
    @Column
    private String username;

    // Read by getFullName: a null, empty or whitespace-only value makes the full name fall back to
    // firstName alone.
    @Comment("姓名-姓氏")
    @Column
    private String lastName;

    // Appended directly after lastName in getFullName, with no separator between them.
    @Comment("姓名-名字")
    @Column
    private String firstName;

    /**
     * @see Gender
     */
    @Column
    @Comment("性别，（male-男，female-女，secret-保密）")
    private String gender;

    @Column
    @Comment("昵称")
    private String nickName;

    @Column
    @Comment("生日")
    private LocalDate birthDate;

    // Employee number, indexed for lookup; unlike userId and rootOrgId, its annotation turns on
    // field permissions and leaves data permissions off.
    @Column
    @Comment("员工编号")
    @BusinessParam(dataPermissionEnabled = false, fieldPermissionEnabled = true)
    private String code;

    // Holds a UDC value code, not a label; the annotation names the cloudt-system application and
    // the employeeType code set the value belongs to.
    @BusinessParam(relatedBusinessObject = "SysPlatform_Udc:平台UDC",
            relatedField = "udcValueCode",
            values = {"cloudt-system", "employeeType"})
    @Column
    @Comment("员工类型，[UDC]cloudt-system:employeeType")
    private String type;

    @Column
    @Comment("职务")
    private String duty;

    @Column
    @Comment("员工照片")
    private String photo;

    @Column
    @Comment("合同起始时间")
    private LocalDateTime contractStartTime;

    @Column
    @Comment("合同截止时间")
    private LocalDateTime contractEndTime;

    @Column
    @Comment("入职时间")
    private LocalDateTime joinTime;

    @Comment("办公电话")
    @Column
    private String phone;

    @Comment("工作邮箱")
    @Column
    private String emailWork;

    @Comment("手机号")
    @Column
    private String mobile;

    // Personal email is the indexed address; emailWork has no index, so a lookup by work email
    // cannot use one.
    @Comment("个人邮箱")
    @Column
    private String email;

    @Column
    @Comment("身份证号")
    private String idCard;

    // Stored independently of served; nothing in this class sets either one from the other.
    @Column
    @Comment("离职时间")
    private LocalDateTime leaveTime;

    // Nullable Boolean wrapper: the default of 1 in @Comment does not initialize the Java field,
    // so a new instance reads null until set, and unboxing getServed() in a plain if then throws
    // NullPointerException.
    @Column
    @Comment(value = "是否在职", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean served;

    // Same nullable-wrapper rule as served: test it with Boolean.TRUE.equals(getEnabled()) rather
    // than by unboxing.
    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean enabled;

    // Integer wrapper that is null on a new instance even though @Comment lists 1, so code that
    // sorts by it must handle null.
    @Column
    @Comment(value = "顺序", defaultValue = "1")
    private Integer sortNo;

    // Region codes from country down to county are four independent columns, and address holds the
    // free-text detail.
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

    // @Lob without @Column maps it to a large-object column instead of a length-limited string
    // column; avatarCode below is the file-server key for the same avatar.
    @Comment("用户头像地址，可直接访问，如微信头像地址等")
    @Lob
    private String avatarUrl;

    @Comment("用户头像在文件服务器中的标识")
    @Column
    private String avatarCode;


    // Joins lastName and firstName with no separator. ("Wang", "Fang") gives "WangFang"; ("Wang",
    // null) or ("Wang", "  ") gives "Wang"; (null or "  ", "Fang") gives "Fang"; and both null
    // gives null, because the first branch returns firstName unchanged.
    public String getFullName() {
        if (!StringUtils.hasText(lastName)) {
            return firstName;
        }
        // 姓氏+名字
        return lastName + CharSequenceUtil.blankToDefault(firstName, "");
    }

    /**
     * 获得用户性别的描述
     *
     * @return 用户性别的描述
     */
    public String getGenderName() {
        // A null or blank code returns null before any Gender is built, so callers must handle a
        // null description.
        if (CharSequenceUtil.isBlank(getGender())) {
            return null;
        }
        // Each call builds a new Gender from the stored code and reads its description; no result
        // is cached on the entity.
        return new Gender(getGender()).getDescription();
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, giving 0 while unsaved and the id's hash once one is assigned. An
        // instance added to a HashSet, or used as a HashMap key, before saving is not found there
        // after saving.
        return Objects.hashCode(this.getId());
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rather than getClass() lets subclasses such as Hibernate proxies compare
        // equal, and reading the other id through getId() rather than the field still works when
        // the other object is a proxy.
        if (obj instanceof SysEmployeeDO) {
            SysEmployeeDO the = (SysEmployeeDO) obj;
            // An unsaved instance (null id) is equal only to itself.
            if (this.getId() == null) {
                return false;
            }

            // A saved instance never equals an unsaved one, because Long.equals(null) is false.
            return this.getId().equals(the.getId());
        }

        return false;
    }


    // Getters return stored values as they are, with no defaults; any of them can be null on a new
    // instance, including the columns marked nullable = false.
    public Long getUserId() {
        return userId;
    }

    public Long getRootOrgId() {
        return rootOrgId;
    }

    public String getUsername() {
        return username;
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

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getDuty() {
        return duty;
    }

    public String getPhoto() {
        return photo;
    }

    public LocalDateTime getContractStartTime() {
        return contractStartTime;
    }

    public LocalDateTime getContractEndTime() {
        return contractEndTime;
    }

    public LocalDateTime getJoinTime() {
        return joinTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmailWork() {
        return emailWork;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCard() {
        return idCard;
    }

    public LocalDateTime getLeaveTime() {
        return leaveTime;
    }

    public Boolean getServed() {
        return served;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getSortNo() {
        return sortNo;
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

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarCode() {
        return avatarCode;
    }

    // Setters assign without validation or trimming; on a loaded instance, each field changed here
    // is among the columns @DynamicUpdate writes at the next flush.
    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setRootOrgId(final Long rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public void setBirthDate(final LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setDuty(final String duty) {
        this.duty = duty;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }

    public void setContractStartTime(final LocalDateTime contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    public void setContractEndTime(final LocalDateTime contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public void setJoinTime(final LocalDateTime joinTime) {
        this.joinTime = joinTime;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setEmailWork(final String emailWork) {
        this.emailWork = emailWork;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setIdCard(final String idCard) {
        this.idCard = idCard;
    }

    public void setLeaveTime(final LocalDateTime leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setServed(final Boolean served) {
        this.served = served;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setPersonalSign(final String personalSign) {
        this.personalSign = personalSign;
    }

    public void setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAvatarCode(final String avatarCode) {
        this.avatarCode = avatarCode;
    }
}
