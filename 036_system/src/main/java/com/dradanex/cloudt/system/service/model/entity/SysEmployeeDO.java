/*
 * Maps an employee record to sys_employee, tying it to a user account through userId and to a root
 * organization through rootOrgId, and keeps personal, contact, contract and address details on top
 * of CustomFieldBaseModel. Beyond plain accessors it derives two display values: getFullName joins
 * last and first name, and getGenderName turns the stored gender code into a Gender description.
 * Equality and hashing rest only on the inherited id. DynamicUpdate makes Hibernate write only the
 * changed columns when it updates a row.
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
 * 员工实体
 *
 */
@Entity
@Table(
        name = "sys_employee",
        indexes = {
                @Index(name = "idx_sys_emp_user_id", columnList = "userId"),
                @Index(name = "idx_sys_emp_root_org_id", columnList = "rootOrgId"),
                @Index(name = "idx_sys_emp_code", columnList = "code"),
                @Index(name = "idx_sys_emp_type", columnList = "type"),
                @Index(name = "idx_sys_emp_email", columnList = "email")
        }
)
@Comment("员工")
@DynamicUpdate
public class SysEmployeeDO extends CustomFieldBaseModel {

    private static final long serialVersionUID = 3344534498352255891L;


    // Required, and indexed by idx_sys_emp_user_id, so finding the employee that belongs to a
    // given account is an index lookup; BusinessParam links the value to the Sys_User object.
    @BusinessParam(relatedBusinessObject = "Sys_User:账号", dataPermissionEnabled = true, fieldPermissionEnabled = false)
    @Column(nullable = false)
    @Comment("用户账号ID")
    private Long userId;

    // Required and indexed by idx_sys_emp_root_org_id; BusinessParam links it to the Sys_Org
    // object.
    @BusinessParam(relatedBusinessObject = "Sys_Org:组织", dataPermissionEnabled = true, fieldPermissionEnabled = false)
    @Column(nullable = false)
    @Comment("根组织ID")
    private Long rootOrgId;

    // Holds the account's username as its own column, related to the username field of Sys_User;
    // in this class it changes only through setUsername, so it is not updated when the account
    // itself changes.
    @BusinessParam(relatedBusinessObject = "Sys_User:账号", relatedField = "username", dataPermissionEnabled = true, fieldPermissionEnabled = false)
    @Comment("用户账号")
    @Column
    private String username;

    // lastName and firstName are kept separately and combined only on read by getFullName.
    @Comment("姓名-姓氏")
    @Column
    private String lastName;

    @Comment("姓名-名字")
    @Column
    private String firstName;

    // Stored as the raw code string; getGenderName converts it for display and returns null when
    // it is blank.
    @Column
    @Comment("性别，（male-男，female-女，secret-保密）")
    private String gender;

    @Column
    @Comment("昵称")
    private String nickName;

    @Column
    @Comment("生日")
    private LocalDate birthDate;

    // Indexed by idx_sys_emp_code; no unique constraint is declared in this mapping, so two
    // employees can hold the same code as far as the table definition goes.
    @Column
    @Comment("员工编号")
    @BusinessParam(dataPermissionEnabled = false, fieldPermissionEnabled = true)
    private String code;

    // Holds a UDC value code from the employeeType list of cloudt-system, as the BusinessParam
    // values state, and is indexed by idx_sys_emp_type.
    @BusinessParam(relatedBusinessObject = "SysPlatform_Udc:平台UDC", relatedField = "udcValueCode", values = {"cloudt-system", "employeeType"})
    @Column
    @Comment("员工类型，[UDC]cloudt-system:employeeType")
    private String type;

    @Column
    @Comment("职务")
    private String duty;

    @Column
    @Comment("员工照片")
    private String photo;

    // contractStartTime and contractEndTime are set independently; nothing in this class checks
    // that the start comes before the end.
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

    // Only this personal email is indexed, by idx_sys_emp_email; a lookup by emailWork has no
    // index from this table definition.
    @Comment("个人邮箱")
    @Column
    private String email;

    @Column
    @Comment("身份证号")
    private String idCard;

    @Column
    @Comment("离职时间")
    private LocalDateTime leaveTime;

    // served and enabled are separate flags, and nothing in this class ties served to leaveTime.
    @Column
    @Comment(value = "是否在职", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean served;

    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean enabled;

    @Column
    @Comment(value = "顺序", defaultValue = "1")
    private Integer sortNo;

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

    // @Lob maps the URL to a large text column rather than an ordinary string column, whose JPA
    // default length is 255, so long external avatar URLs are not limited to that length.
    @Lob
    @Comment("用户头像地址，可直接访问，如微信头像地址等")
    private String avatarUrl;

    @Column
    @Comment("用户头像在文件服务器中的标识")
    private String avatarCode;

    /**
     * 获取姓名，由{@link #lastName} {@link #firstName}组成
     *
     * @return 姓名
     */
    public String getFullName() {
        // StringUtils.hasText is false for null, empty and whitespace-only text; in that case
        // firstName is returned as it is, which may itself be null or blank.
        if (!StringUtils.hasText(lastName)) {
            return firstName;
        } else {
            // Joins with no separator, and blankToDefault turns a blank firstName into "", so
            // lastName "张" with firstName "三" gives "张三" and with firstName null gives "张";
            // lastName is not trimmed.
            return lastName + CharSequenceUtil.blankToDefault(firstName, "");
        }
    }

    /**
     * 返回性别
     *
     * @return 性别（男、女、保密）
     * @see Gender#getDescription()
     */
    public String getGenderName() {
        // isBlank covers null, empty and whitespace-only codes, so no Gender object is built for a
        // missing code and the caller gets null.
        if (CharSequenceUtil.isBlank(getGender())) {
            return null;
        }
        // A new Gender is built from the stored code on every call, and the returned text is that
        // object's description for the code.
        return new Gender(getGender()).getDescription();
    }

    // Matches equals by using only the id; the value is 0 while the id is null.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof also accepts subclasses, so a subclass instance carrying the same id compares
        // equal.
        if (obj instanceof SysEmployeeDO the) {

            // An unsaved employee, whose id is null, equals only itself.
            if (getId() == null) {
                return false;
            }
            return getId().equals(the.getId());

        }
        return false;
    }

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
