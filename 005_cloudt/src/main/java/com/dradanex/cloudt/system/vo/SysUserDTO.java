/*
 * Carries a system user's account, tenant, organisation, role and employee data as one
 * serializable object, with Lombok generating accessors, chained setters, a builder and
 * constructors. The hand-written getTenantId replaces the generated getter so that an attached
 * tenant object takes precedence over the plain tenant id. getPrettyName derives a display name
 * from the two name fields.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.SysUnderlingDTO;
import com.dradanex.cloudt.system.dto.SysUserType;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>系统用户Dto</p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class SysUserDTO implements Serializable {
    /**
     * Fixed serialization id, so serialized copies stay readable while compatible changes are made
     * to the fields.
     */
    private static final long serialVersionUID = -307368107814607072L;
    @ApiModelProperty("记录唯一ID")
    private Long id;
    @ApiModelProperty("租户ID")
    private Long tenantId;
    private Long ouId;
    private String ouCode;
    private String ouName;
    @ApiModelProperty("备注")
    private String remark;
    @ApiModelProperty("记录创建者ID")
    private Long createUserId;
    @ApiModelProperty("记录创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;
    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;
    @ApiModelProperty("用户账号名称")
    private String username;
    @ApiModelProperty("用户姓氏")
    private String lastName;
    @ApiModelProperty("用户名称")
    private String firstName;
    @ApiModelProperty("用户手机号码")
    private String mobile;
    @ApiModelProperty("用户邮箱地址")
    private String email;
    @ApiModelProperty("用户账号密码-hashed")
    private String password;
    @ApiModelProperty("微信openid")
    private String wxOpenid;
    @ApiModelProperty("账号来源")
    private String sourceType;
    @ApiModelProperty("是否启用")
    private Boolean enabled;
    @ApiModelProperty("是否需要重置")
    private Boolean needReset;
    private LocalDateTime expiredTime;

    /**
     * When the builder does not set them, these collections default to immutable empty instances,
     * so builder-made objects hold an empty collection rather than null here; callers must assign
     * a new collection through the setter, because adding to the default throws
     * UnsupportedOperationException.
     */
    @Builder.Default
    private Set<String> roleCodes = Collections.emptySet();
    @Builder.Default
    private Set<Long> roleIds = Collections.emptySet();
    @Deprecated
    @Builder.Default
    private List<IdCodeNameParam> roles = Collections.emptyList();
    @Deprecated
    @Builder.Default
    private Map<Long, Set<SysPermissionVO>> permissions = Collections.emptyMap();
    @Deprecated
    @Builder.Default
    private Set<SysDataRoleVO> sysDataRoleVOS = Collections.emptySet();
    private String avatarUrl;
    private String avatarCode;
    @Builder.Default
    private List<Terminal> terminals = Collections.emptyList();
    @Builder.Default
    private List<SysTenantDTO> sysTenantDTOList = Collections.emptyList();
    /**
     * When non-null, its id overrides tenantId in getTenantId.
     */
    private SysTenantDTO sysTenantVO;


    /**
     * These organisation, employee and user-type fields have no builder default and may be null.
     */
    private List<SysOrgBasicDTO> orgList;
    private SysOrgBasicDTO org;
    private SysOrgBasicDTO tenantOrg;
    private Long tenantOrgAdminId;
    @ApiModelProperty("员工ID")
    private Long employeeId;
    @ApiModelProperty("员工编号")
    private String employeeCode;
    @ApiModelProperty("岗位")
    private IdCodeNameParam position;
    @ApiModelProperty("直接下属")
    private List<SysUnderlingDTO> underlingList;
    @ApiModelProperty("账号类型及身份")
    private List<SysUserType> userTypeList;
    @ApiModelProperty("语言")
    private String locale;
    @ApiModelProperty("CAS用户ID")
    private Long casUserId;

    /**
     * Because this getter is written out, Lombok generates no getter for tenantId, but setTenantId
     * still writes the field. For example, with tenantId 5 and sysTenantVO id 7 this returns 7;
     * with sysTenantVO null it returns 5.
     */
    public Long getTenantId() {
        if(this.sysTenantVO != null) {
            return this.sysTenantVO.getId();
        }
        return this.tenantId;
    }

    /**
     * 姓氏与名称拼接后的显示名
     *
     * @return 显示名，均为空时返回空字符串
     */
    public String getPrettyName() {
        // Appends last name then first name with no separator and skips null parts: last name
        // "Zhang" with a null first name gives "Zhang".
        StringBuilder builder = new StringBuilder();
        if (this.getLastName() != null) {
            builder.append(this.getLastName());
        }
        if (this.getFirstName() != null) {
            builder.append(this.getFirstName());
        }
        return builder.toString();
    }

}
