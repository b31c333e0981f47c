/*
 * Query result for a data role. It holds the role's identity and switches, one basic
 * SysDataAuthVO, a map of further SysDataAuthVO objects keyed by application code, and a list of
 * business data constraints. Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@ApiModel("角色查询结果对象")
public class SysDataRoleVO implements Serializable {

    private static final long serialVersionUID = 2550082155696670245L;
    /**
     * ToStringSerializer writes the ID as a JSON string, for example 123 becomes "123", which
     * keeps 64-bit values exact for JavaScript clients.
     */
    @ApiModelProperty("角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("角色代码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * Boxed Boolean with no initializer, so it is null rather than false until assigned, and
     * readers must allow for null.
     */
    @ApiModelProperty("是否启用高级授权, 默认false")
    private Boolean advancedEnable;

    @ApiModelProperty("是否启用业务授权, 默认false")
    private Boolean businessEnable;

    @ApiModelProperty("当前用户的基础数据权限对象清单")
    private SysDataAuthVO sysDataAuthVO;

    /**
     * Each value has the same shape as sysDataAuthVO above.
     */
    @ApiModelProperty("当前用户的高级授权应用数据权限对象 应用code")
    private Map<String, SysDataAuthVO> stringSysDataPermissionVOMap;

    @ApiModelProperty("当前用户数据角色的业务数据权限集合")
    private List<SysBizDataConstraintVO> sysBizDataConstraintVO;

}
