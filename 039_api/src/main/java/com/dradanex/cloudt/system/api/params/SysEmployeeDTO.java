/*
 * Carries one employee record across the RPC boundary. It extends CustomFieldBaseModel and adds
 * account, name, contact, contract, address and avatar fields, most of them annotated with JPA
 * column mappings, Comment labels and BusinessParam permission flags. Two derived getters build a
 * display name and a gender description from the stored fields. Identity comes only from the
 * inherited id: equals and hashCode ignore every field declared here, while toString prints those
 * fields and leaves the id out.
 */
package com.dradanex.cloudt.system.api.params;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.boot.constant.Gender;
import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Lob;

import org.springframework.util.StringUtils;

/**
 * 员工扩展字段数据模型
 *
 */
public class SysEmployeeDTO extends CustomFieldBaseModel {

    /**
     * Fixed serial version, so instances serialized by one build still deserialize in another as
     * long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 3344534498352255891L;

    /**
     * 账号ID
     */
    @BusinessParam(relatedBusinessObject = "Sys_User:账号", dataPermissionEnabled = true, fieldPermissionEnabled = false)
    @Column(nullable = false)
    @Comment("用户账号ID")
    private Long userId;

    /**
     * 根组织ID
     */
    @BusinessParam(relatedBusinessObject = "Sys_Org:组织", dataPermissionEnabled = true, fieldPermissionEnabled = false)
    @Column(nullable = false)
    @Comment("根组织ID")
    private Long rootOrgId;

    /**
     * 用户账号<br>
     */
    @BusinessParam(relatedBusinessObject = "Sys_User:账号", relatedField = "username", dataPermissionEnabled = true, fieldPermissionEnabled = false)
    @Comment("用户账号")
    @Column
    private String username;

    /**
     * 姓氏<br>
     */
    @Comment("姓名-姓氏")
    @Column
    private String lastName;

    /**
     * 名字<br>
     */
    @Comment("姓名-名字")
    @Column
    private String firstName;

    /**
     * 性别<br>
     */
    @Column
    @Comment("性别，（male-男，female-女，secret-保密）")
    private String gender;

    /**
     * 昵称
     */
    @Column
    @Comment("昵称")
    private String nickName;

    /**
     * 生日<br>
     */
    @Column
    @Comment("生日")
    private LocalDate birthDate;

    /**
     * Employee number. Unlike userId and rootOrgId, its column is not declared non-null, and its
     * BusinessParam turns data permissions off and field permissions on.
     */
    @Column
    @Comment("员工编号")
    @BusinessParam(dataPermissionEnabled = false, fieldPermissionEnabled = true)
    private String code;

    /**
     * 员工类型<br>
     * 参考平台UDC cloudt-system:employeeType
     */
    @BusinessParam(relatedBusinessObject = "SysPlatform_Udc:平台UDC", relatedField = "udcValueCode", values = {"cloudt-system", "employeeType"})
    @Column
    @Comment("员工类型，[UDC]cloudt-system:employeeType")
    private String type;

    /**
     * 职务<br>
     */
    @Column
    @Comment("职务")
    private String duty;

    /**
     * 员工照片<br>
     */
    @Column
    @Comment("员工照片")
    private String photo;

    /**
     * 合同开始时间<br>
     */
    @Column
    @Comment("合同起始时间")
    private LocalDateTime contractStartTime;

    /**
     * 合同截止时间<br>
     */
    @Column
    @Comment("合同截止时间")
    private LocalDateTime contractEndTime;

    /**
     * 入职时间<br>
     */
    @Column
    @Comment("入职时间")
    private LocalDateTime joinTime;

    /**
     * 办公电话<br>
     */
    @Comment("办公电话")
    @Column
    private String phone;

    /**
     * 工作邮箱<br>
     */
    @Comment("工作邮箱")
    @Column
    private String emailWork;

    /**
     * 手机号<br>
     */
    @Comment("手机号")
    @Column
    private String mobile;

    /**
     * 个人邮箱<br>
     */
    @Comment("个人邮箱")
    @Column
    private String email;

    /**
     * 身份证号<br>
     */
    @Column
    @Comment("身份证号")
    private String idCard;

    /**
     * 离职时间<br>
     */
    @Column
    @Comment("离职时间")
    private LocalDateTime leaveTime;

    /**
     * 是否在职<br>
     */
    @Column
    @Comment(value = "是否在职", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean served;

    /**
     * 是否启用<br>
     */
    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean enabled;

    /**
     * 顺序
     */
    @Column
    @Comment(value = "顺序", defaultValue = "1")
    private Integer sortNo;

    /**
     * 国家编码
     */
    @Column
    @Comment("国家编码")
    private String countryCode;

    /**
     * 省编码
     */
    @Column
    @Comment("省编码")
    private String provinceCode;

    /**
     * 市编码
     */
    @Column
    @Comment("市编码")
    private String cityCode;

    /**
     * 县编码
     */
    @Column
    @Comment("县编码")
    private String countyCode;

    /**
     * 地址信息
     */
    @Column
    @Comment("详细地址")
    private String address;

    /**
     * 个性签名<br>
     */
    @Column
    @Comment("个性签名")
    private String personalSign;

    /**
     * 用户头像地址，可直接访问，如微信头像地址等<br>
     */
    @Comment("用户头像地址，可直接访问，如微信头像地址等")
    @Lob
    private String avatarUrl;

    /**
     * 用户头像在文件服务器中的标识<br>
     */
    @Comment("用户头像在文件服务器中的标识")
    @Column
    private String avatarCode;

    /**
     * 获取用户的姓名（全）
     *
     * @return 用户姓名（全）
     */
    public String getFullName() {
        // hasText treats null, empty and whitespace-only as missing. A lastName like that returns
        // firstName as it is, which can itself be null or blank.
        if (!StringUtils.hasText(this.lastName)) {
            return this.firstName;
        }
        // Joins the two parts with no separator and turns a blank or null firstName into an empty
        // string. For example, lastName "Li" with firstName "Ming" gives "LiMing", and with
        // firstName null it gives "Li".
        return this.lastName + CharSequenceUtil.blankToDefault(this.firstName, "");
    }

    /**
     * 获取性别描述
     *
     * @return 性别描述
     */
    public String getGenderName() {
        // A null, empty or whitespace-only gender code returns null here without building a
        // Gender.
        if (CharSequenceUtil.isBlank(getGender())) {
            return null;
        }
        // Otherwise the raw code is wrapped in Gender and that object's description is returned;
        // any mapping of the code to text happens inside Gender.
        return new Gender(getGender()).getDescription();
    }

    /**
     * Hashes only the inherited id, giving 0 when it is null. This matches equals, which also
     * looks at nothing but the id; changing one without the other breaks hash-based collections.
     */
    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference short-circuits to true before any id comparison.
        if (this == obj) {
            return true;
        }
        // instanceof also accepts subclasses and is false for null, which falls through to the
        // final return.
        if (obj instanceof SysEmployeeDTO) {
            final SysEmployeeDTO other = (SysEmployeeDTO) obj;
            // Two instances whose ids are both null compare equal. A HashSet or HashMap therefore
            // keeps only one of several employees that have no id yet.
            if (getId() == null) {
                return other.getId() == null;
            } else {
                // With an id present, equality is delegated to the id's own equals; other fields
                // such as userId or code play no part.
                return getId().equals(other.getId());
            }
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

    /**
     * Boxed flag with no field initializer, so it is null until set. The defaultValue in its
     * Comment annotation assigns nothing to this Java field.
     */
    public Boolean getServed() {
        return served;
    }

    /**
     * Also null until set, for the same reason as served, so callers unboxing it must check for
     * null first.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Null until set, even though the annotation lists a default of 1.
     */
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

    /**
     * No null check here, even though the column mapping declares userId non-null; a null is
     * accepted and kept.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setRootOrgId(Long rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * This value also decides getFullName's branch: a blank value makes that method return
     * firstName alone.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Stores the raw code that getGenderName reads; a blank value makes that method return null.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setContractStartTime(LocalDateTime contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    public void setContractEndTime(LocalDateTime contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public void setJoinTime(LocalDateTime joinTime) {
        this.joinTime = joinTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmailWork(String emailWork) {
        this.emailWork = emailWork;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLeaveTime(LocalDateTime leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setServed(Boolean served) {
        this.served = served;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPersonalSign(String personalSign) {
        this.personalSign = personalSign;
    }

    /**
     * The field is mapped as a Lob rather than a plain column, so long URLs are not held to an
     * ordinary column length.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAvatarCode(String avatarCode) {
        this.avatarCode = avatarCode;
    }

    /**
     * Lists every field declared in this class through its getter, but not the inherited id or
     * custom fields. Contact and identity-card values are printed in full.
     */
    @Override
    public String toString() {
        return "SysEmployeeDTO(userId=" + this.getUserId() + ", rootOrgId=" + this.getRootOrgId() + ", username=" + this.getUsername() + ", lastName=" + this.getLastName() + ", firstName=" + this.getFirstName() + ", gender=" + this.getGender() + ", nickName=" + this.getNickName() + ", birthDate=" + this.getBirthDate() + ", code=" + this.getCode() + ", type=" + this.getType() + ", duty=" + this.getDuty() + ", photo=" + this.getPhoto() + ", contractStartTime=" + this.getContractStartTime() + ", contractEndTime=" + this.getContractEndTime() + ", joinTime=" + this.getJoinTime() + ", phone=" + this.getPhone() + ", emailWork=" + this.getEmailWork() + ", mobile=" + this.getMobile() + ", email=" + this.getEmail() + ", idCard=" + this.getIdCard() + ", leaveTime=" + this.getLeaveTime() + ", served=" + this.getServed() + ", enabled=" + this.getEnabled() + ", sortNo=" + this.getSortNo() + ", countryCode=" + this.getCountryCode() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", countyCode=" + this.getCountyCode() + ", address=" + this.getAddress() + ", personalSign=" + this.getPersonalSign() + ", avatarUrl=" + this.getAvatarUrl() + ", avatarCode=" + this.getAvatarCode() + ")";
    }
}
