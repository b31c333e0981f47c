/*
 * Carries the header record of an organization tree. It holds the tree's id, type and status codes
 * with name fields beside them, its code and name, and version data: the current version label,
 * whether it is the current version, creation, release and disable times, creator, release user
 * and a version note. The fields are plain storage behind getters and setters, with no validation
 * or derived values. Only the id serializes to JSON as a string. equals and hashCode cover all
 * fifteen fields in the same order, so they agree with each other, and toString prints every
 * field.
 */
package com.dradanex.cloudt.system.modules.orgtree.model;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;

/**
 * Implements Serializable directly, so every field type here (Long, String, Boolean,
 * LocalDateTime) must stay serializable for Java serialization of the object to work.
 */
public class OrgBuTreeDTO implements Serializable {

    /**
     * Fixes the Java serialization version. Changing it makes streams written with the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8495687191684334889L;

    /**
     * id
     */
    @ApiModelProperty("ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 组织树类型
     */
    @ApiModelProperty("组织树类型")
    @SysCode(sys = "yst-supp", mod = "BUTREE_TYPE")
    private String buTreeType;

    /**
     * Nothing in this class fills this field from buTreeType. It stays null until
     * setBuTreeTypeName is called, yet equals and hashCode still compare it.
     */
    private String buTreeTypeName;

    /**
     * 组织树编号
     */
    @ApiModelProperty("组织树编号")
    private String buTreeCode;

    /**
     * 组织树名称
     */
    @ApiModelProperty("组织树名称")
    private String buTreeName;

    /**
     * 组织树状态
     */
    @ApiModelProperty("组织树状态")
    @SysCode(sys = "yst-supp", mod = "BUTREE_STATUS")
    private String buTreeStatus;

    /**
     * Works like buTreeTypeName, but for buTreeStatus: a separate field set only through its
     * setter.
     */
    private String buTreeStatusName;

    /**
     * 组织树版本
     */
    @ApiModelProperty("组织树版本")
    private String nowVersion;
    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    /**
     * 记录创建者
     */
    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * 发布时间
     */
    @Column
    @ApiModelProperty("发布时间")
    private LocalDateTime releaseTime;

    /**
     * 是否当前版本
     */
    @ApiModelProperty("是否当前版本")
    private Boolean isNowVersion;

    /**
     * 停用时间
     */
    @ApiModelProperty("停用时间")
    private LocalDateTime disableTime;

    /**
     * 发布人
     */
    @ApiModelProperty("发布人")
    private String releaseUser;

    /**
     * 版本说明
     */
    @ApiModelProperty("版本说明")
    private String versionInstruction;

    /**
     * Returns the ID as stored, which may be null. equals treats two null ids as a match, so two
     * records without ids can be equal if every other field matches.
     */
    public Long getId() {
        return id;
    }

    public String getBuTreeType() {
        return buTreeType;
    }

    public String getBuTreeTypeName() {
        return buTreeTypeName;
    }

    public String getBuTreeCode() {
        return buTreeCode;
    }

    public String getBuTreeName() {
        return buTreeName;
    }

    public String getBuTreeStatus() {
        return buTreeStatus;
    }

    public String getBuTreeStatusName() {
        return buTreeStatusName;
    }

    /**
     * nowVersion is a free-form String and isNowVersion a separate Boolean; nothing in this class
     * keeps the two consistent.
     */
    public String getNowVersion() {
        return nowVersion;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public LocalDateTime getReleaseTime() {
        return releaseTime;
    }

    /**
     * Returns the Boolean as stored, which can be null. Using the result directly in an if
     * condition unboxes it and throws NullPointerException on null.
     */
    public Boolean getIsNowVersion() {
        return isNowVersion;
    }

    public LocalDateTime getDisableTime() {
        return disableTime;
    }

    public String getReleaseUser() {
        return releaseUser;
    }

    public String getVersionInstruction() {
        return versionInstruction;
    }

    /**
     * The setters store each argument as given, with no checks, and accept null for every field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setBuTreeType(final String buTreeType) {
        this.buTreeType = buTreeType;
    }

    public void setBuTreeTypeName(final String buTreeTypeName) {
        this.buTreeTypeName = buTreeTypeName;
    }

    public void setBuTreeCode(final String buTreeCode) {
        this.buTreeCode = buTreeCode;
    }

    public void setBuTreeName(final String buTreeName) {
        this.buTreeName = buTreeName;
    }

    public void setBuTreeStatus(final String buTreeStatus) {
        this.buTreeStatus = buTreeStatus;
    }

    public void setBuTreeStatusName(final String buTreeStatusName) {
        this.buTreeStatusName = buTreeStatusName;
    }

    public void setNowVersion(final String nowVersion) {
        this.nowVersion = nowVersion;
    }

    /**
     * LocalDateTime is immutable, so keeping the caller's instance without copying cannot let
     * later changes leak in.
     */
    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    public void setReleaseTime(final LocalDateTime releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setIsNowVersion(final Boolean isNowVersion) {
        this.isNowVersion = isNowVersion;
    }

    public void setDisableTime(final LocalDateTime disableTime) {
        this.disableTime = disableTime;
    }

    public void setReleaseUser(final String releaseUser) {
        this.releaseUser = releaseUser;
    }

    public void setVersionInstruction(final String versionInstruction) {
        this.versionInstruction = versionInstruction;
    }

    /**
     * Compares fifteen fields and stops at the first mismatch: id first, then isNowVersion, then
     * the rest in declaration order. Two records with the same id but a different status or name
     * are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof OrgBuTreeDTO)) {
            return false;
        }
        final OrgBuTreeDTO other = (OrgBuTreeDTO) o;
        // Checking the other side's canEqual keeps equals symmetric if a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // In each labeled block, two nulls or a true equals result break to the next field. Any
        // other case falls through to return false.
        idCheck:
        {
            if (this$id == null) {
                if (other$id == null) {
                    break idCheck;
                }
            } else if (this$id.equals(other$id)) {
                break idCheck;
            }
            return false;
        }
        // isNowVersion is checked second, matching its place in hashCode. Null and false count as
        // different values.
        final Object this$isNowVersion = this.getIsNowVersion();
        final Object other$isNowVersion = other.getIsNowVersion();
        isNowVersionCheck:
        {
            if (this$isNowVersion == null) {
                if (other$isNowVersion == null) {
                    break isNowVersionCheck;
                }
            } else if (this$isNowVersion.equals(other$isNowVersion)) {
                break isNowVersionCheck;
            }
            return false;
        }
        final Object this$buTreeType = this.getBuTreeType();
        final Object other$buTreeType = other.getBuTreeType();
        buTreeTypeCheck:
        {
            if (this$buTreeType == null) {
                if (other$buTreeType == null) {
                    break buTreeTypeCheck;
                }
            } else if (this$buTreeType.equals(other$buTreeType)) {
                break buTreeTypeCheck;
            }
            return false;
        }
        final Object this$buTreeTypeName = this.getBuTreeTypeName();
        final Object other$buTreeTypeName = other.getBuTreeTypeName();
        buTreeTypeNameCheck:
        {
            if (this$buTreeTypeName == null) {
                if (other$buTreeTypeName == null) {
                    break buTreeTypeNameCheck;
                }
            } else if (this$buTreeTypeName.equals(other$buTreeTypeName)) {
                break buTreeTypeNameCheck;
            }
            return false;
        }
        final Object this$buTreeCode = this.getBuTreeCode();
        final Object other$buTreeCode = other.getBuTreeCode();
        buTreeCodeCheck:
        {
            if (this$buTreeCode == null) {
                if (other$buTreeCode == null) {
                    break buTreeCodeCheck;
                }
            } else if (this$buTreeCode.equals(other$buTreeCode)) {
                break buTreeCodeCheck;
            }
            return false;
        }
        final Object this$buTreeName = this.getBuTreeName();
        final Object other$buTreeName = other.getBuTreeName();
        buTreeNameCheck:
        {
            if (this$buTreeName == null) {
                if (other$buTreeName == null) {
                    break buTreeNameCheck;
                }
            } else if (this$buTreeName.equals(other$buTreeName)) {
                break buTreeNameCheck;
            }
            return false;
        }
        final Object this$buTreeStatus = this.getBuTreeStatus();
        final Object other$buTreeStatus = other.getBuTreeStatus();
        buTreeStatusCheck:
        {
            if (this$buTreeStatus == null) {
                if (other$buTreeStatus == null) {
                    break buTreeStatusCheck;
                }
            } else if (this$buTreeStatus.equals(other$buTreeStatus)) {
                break buTreeStatusCheck;
            }
            return false;
        }
        final Object this$buTreeStatusName = this.getBuTreeStatusName();
        final Object other$buTreeStatusName = other.getBuTreeStatusName();
        buTreeStatusNameCheck:
        {
            if (this$buTreeStatusName == null) {
                if (other$buTreeStatusName == null) {
                    break buTreeStatusNameCheck;
                }
            } else if (this$buTreeStatusName.equals(other$buTreeStatusName)) {
                break buTreeStatusNameCheck;
            }
            return false;
        }
        final Object this$nowVersion = this.getNowVersion();
        final Object other$nowVersion = other.getNowVersion();
        nowVersionCheck:
        {
            if (this$nowVersion == null) {
                if (other$nowVersion == null) {
                    break nowVersionCheck;
                }
            } else if (this$nowVersion.equals(other$nowVersion)) {
                break nowVersionCheck;
            }
            return false;
        }
        // LocalDateTime equality needs the same date and time down to the nanosecond, so 10:00 and
        // 10:00:00.000000001 on the same day differ. No time zone takes part in the comparison.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        createTimeCheck:
        {
            if (this$createTime == null) {
                if (other$createTime == null) {
                    break createTimeCheck;
                }
            } else if (this$createTime.equals(other$createTime)) {
                break createTimeCheck;
            }
            return false;
        }
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        creatorCheck:
        {
            if (this$creator == null) {
                if (other$creator == null) {
                    break creatorCheck;
                }
            } else if (this$creator.equals(other$creator)) {
                break creatorCheck;
            }
            return false;
        }
        // releaseTime and disableTime follow the same rule, and a null time never equals a set
        // one.
        final Object this$releaseTime = this.getReleaseTime();
        final Object other$releaseTime = other.getReleaseTime();
        releaseTimeCheck:
        {
            if (this$releaseTime == null) {
                if (other$releaseTime == null) {
                    break releaseTimeCheck;
                }
            } else if (this$releaseTime.equals(other$releaseTime)) {
                break releaseTimeCheck;
            }
            return false;
        }
        final Object this$disableTime = this.getDisableTime();
        final Object other$disableTime = other.getDisableTime();
        disableTimeCheck:
        {
            if (this$disableTime == null) {
                if (other$disableTime == null) {
                    break disableTimeCheck;
                }
            } else if (this$disableTime.equals(other$disableTime)) {
                break disableTimeCheck;
            }
            return false;
        }
        final Object this$releaseUser = this.getReleaseUser();
        final Object other$releaseUser = other.getReleaseUser();
        releaseUserCheck:
        {
            if (this$releaseUser == null) {
                if (other$releaseUser == null) {
                    break releaseUserCheck;
                }
            } else if (this$releaseUser.equals(other$releaseUser)) {
                break releaseUserCheck;
            }
            return false;
        }
        // The last field returns the outcome directly instead of breaking to a further check. It
        // returns true when both values are null or equal, and false otherwise.
        final Object this$versionInstruction = this.getVersionInstruction();
        final Object other$versionInstruction = other.getVersionInstruction();
        if (this$versionInstruction == null) {
            if (other$versionInstruction == null) {
                return true;
            }
        } else if (this$versionInstruction.equals(other$versionInstruction)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any OrgBuTreeDTO, subclasses included. Overriding it in a subclass to reject plain
     * instances keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuTreeDTO;
    }

    /**
     * Starts at 1 and, for each field, computes result*59 plus that field's hash, or 43 for null,
     * in the order equals uses, so equal objects hash alike. With a null id and isNowVersion TRUE:
     * 1*59+43 = 102, then 102*59+1231 = 7249, since Boolean.TRUE hashes to 1231.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $isNowVersion = this.getIsNowVersion();
        result = result * 59 + (($isNowVersion == null) ? 43 : $isNowVersion.hashCode());
        final Object $buTreeType = this.getBuTreeType();
        result = result * 59 + (($buTreeType == null) ? 43 : $buTreeType.hashCode());
        final Object $buTreeTypeName = this.getBuTreeTypeName();
        result = result * 59 + (($buTreeTypeName == null) ? 43 : $buTreeTypeName.hashCode());
        final Object $buTreeCode = this.getBuTreeCode();
        result = result * 59 + (($buTreeCode == null) ? 43 : $buTreeCode.hashCode());
        final Object $buTreeName = this.getBuTreeName();
        result = result * 59 + (($buTreeName == null) ? 43 : $buTreeName.hashCode());
        final Object $buTreeStatus = this.getBuTreeStatus();
        result = result * 59 + (($buTreeStatus == null) ? 43 : $buTreeStatus.hashCode());
        final Object $buTreeStatusName = this.getBuTreeStatusName();
        result = result * 59 + (($buTreeStatusName == null) ? 43 : $buTreeStatusName.hashCode());
        final Object $nowVersion = this.getNowVersion();
        result = result * 59 + (($nowVersion == null) ? 43 : $nowVersion.hashCode());
        // LocalDateTime hashes from its date and time, which is consistent with the
        // nanosecond-level equality in equals.
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $creator = this.getCreator();
        result = result * 59 + (($creator == null) ? 43 : $creator.hashCode());
        final Object $releaseTime = this.getReleaseTime();
        result = result * 59 + (($releaseTime == null) ? 43 : $releaseTime.hashCode());
        final Object $disableTime = this.getDisableTime();
        result = result * 59 + (($disableTime == null) ? 43 : $disableTime.hashCode());
        final Object $releaseUser = this.getReleaseUser();
        result = result * 59 + (($releaseUser == null) ? 43 : $releaseUser.hashCode());
        final Object $versionInstruction = this.getVersionInstruction();
        result = result * 59 + (($versionInstruction == null) ? 43 : $versionInstruction.hashCode());
        // Intermediate products overflow and wrap in int arithmetic, so the final value may be
        // negative.
        return result;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, unlike equals and hashCode, which move isNowVersion
        // up to second place. Null fields print as null, and LocalDateTime values print in
        // ISO-8601 text form.
        return "OrgBuTreeDTO(id=" + this.getId() + ", buTreeType=" + this.getBuTreeType() + ", buTreeTypeName=" + this.getBuTreeTypeName() + ", buTreeCode=" + this.getBuTreeCode() + ", buTreeName=" + this.getBuTreeName() + ", buTreeStatus=" + this.getBuTreeStatus() + ", buTreeStatusName=" + this.getBuTreeStatusName() + ", nowVersion=" + this.getNowVersion() + ", createTime=" + this.getCreateTime() + ", creator=" + this.getCreator() + ", releaseTime=" + this.getReleaseTime() + ", isNowVersion=" + this.getIsNowVersion() + ", disableTime=" + this.getDisableTime() + ", releaseUser=" + this.getReleaseUser() + ", versionInstruction=" + this.getVersionInstruction() + ")";
    }


}
