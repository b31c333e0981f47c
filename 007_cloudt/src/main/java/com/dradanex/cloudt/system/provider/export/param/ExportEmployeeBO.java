/*
 * Employee export row holding every field of EmployeePagedRespVO plus preformatted text columns
 * for status, join time, organizations, roles and the no-login-account flag. Equality and hash
 * code include the parent's fields.
 */
package com.dradanex.cloudt.system.provider.export.param;

import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 员工数据导出bo模型
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ExportEmployeeBO extends EmployeePagedRespVO {
    /**
     * Fixed so the serialized form stays stable when the class is recompiled.
     */
    private static final long serialVersionUID = -3945996126498339491L;

    /**
     * 是否状态名称
     */
    private String enabledName;

    /**
     * 入职时间
     */
    private String joinTimeStr;

    /**
     * 所属组织编码
     */
    private String orgCodes;

    /**
     * 所属组织名称
     */
    private String orgNames;

    /**
     * 角色代码
     */
    private String roleCodes;

    /**
     * 角色名称
     */
    private String roleNames;

    /**
     * 无登录账号名称
     */
    private String withoutLoginAccountName;
}
