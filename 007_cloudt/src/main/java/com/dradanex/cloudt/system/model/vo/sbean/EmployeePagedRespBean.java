package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 员工搜索：消息接收人按用户ID查员工时用
 * <p>
 * Fields are those of the employee entity, mapped by name onto sys_employee under alias e; deleted
 * employees are left out. The extension map is no plain column and is not searched.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@SearchBean(tables = "sys_employee e", where = "e.delete_flag = 0", autoMapTo = "e", ignoreFields = {"extensionInfo"})
public class EmployeePagedRespBean extends SysEmployeeDO {
    private static final long serialVersionUID = 4212868907391436637L;
}
