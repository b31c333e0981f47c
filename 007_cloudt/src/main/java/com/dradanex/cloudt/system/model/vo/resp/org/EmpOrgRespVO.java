/*
 * Response shape for one organization an employee belongs to. It holds an ordered list of
 * organization entries, plus the leader, default-organization and responsible-person flags and a
 * position. Its hand-written getters read only that list, and each uses the last entry or all of
 * them.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.model.vo.query.position.SysPositionVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

@ApiModel(description = "员工组织")
@Data
public class EmpOrgRespVO implements Serializable {

    private static final long serialVersionUID = -2127253519141495718L;

    @ApiModelProperty(value = "组织", position = 1)
    private List<IdCodeNameParam> details;

    @ApiModelProperty(value = "领导用户ID", position = 2)
    private Long leaderUserId;

    @ApiModelProperty(value = "领导用户姓名", position = 3)
    private String leaderUserName;

    @ApiModelProperty(value = "是否默认组织", position = 4)
    private Boolean def;

    @ApiModelProperty(value = "是否负责人", position = 5)
    private Boolean assignee;

    @ApiModelProperty(value = "岗位", position = 6)
    private SysPositionVo positionVo;

    /**
     * Returns the id of the last entry in details, or null when the list is null or empty.
     */
    public Long getOrgId() {
        if (details != null && !details.isEmpty()) {
            return details.get(details.size() - 1).getId();
        }
        return null;
    }

    /**
     * Returns the name of the last entry in details, or an empty string rather than null when the
     * list is null or empty.
     */
    public String getSimple() {
        if (details != null && !details.isEmpty()) {
            return details.get(details.size() - 1).getName();
        }
        return "";
    }

    /**
     * Joins every entry's name with "/" in list order, so names A, B, C give "A/B/C". Returns an
     * empty string when details is null or empty.
     */
    public String getFull() {
        if (details != null && !details.isEmpty()) {
            return details.stream().map(IdCodeNameParam::getName).collect(Collectors.joining("/"));
        }
        return "";
    }
}
