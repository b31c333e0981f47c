package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;

/**
 * 员工保存业务对象
 */
@Data
public class SysEmployeeOrgSaveBO {

    /**
     * 根组织
     */
    private Long orgId;

    /**
     * 上级考勤：用户ID
     */
    private Long leaderUserId;

    /**
     * 是否默认
     */
    private Boolean def;

    /**
     * 是否主岗
     */
    private Boolean assignee;

    /**
     * 岗位
     */
    private Long positionId;

}
