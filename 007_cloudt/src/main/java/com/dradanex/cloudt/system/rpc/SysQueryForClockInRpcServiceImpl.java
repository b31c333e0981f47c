/*
 * Answers clock-in queries for employee, role and organization data by running SQL directly
 * through Jdbi on the injected DataSource and mapping each row map to a response DTO. The role and
 * organization lookups turn the list of employee IDs into a SQL fragment from
 * ClockInUtil.generateUnionTempTable, which the queries join as a table aliased tmp. Organization
 * lookup takes two passes: it reads each employee's assigned org codes, then expands them into
 * code prefixes and queries those orgs by code, once per employee. Results are keyed by employee
 * ID, and employees with no matching rows get no key.
 */
package com.dradanex.cloudt.system.rpc;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.ClockInEmployeeRespDTO;
import com.dradanex.cloudt.system.dto.resp.ClockInRoleRespDTO;
import com.dradanex.cloudt.system.dto.resp.ClockInUserOrgRespDTO;
import com.dradanex.cloudt.system.provider.SysQueryForClockInRpcService;
import com.dradanex.cloudt.system.util.ClockInUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.jdbi.v3.core.Jdbi;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：用于打卡的系统数据查询（职能、职员、用户、组织数据查询）
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/sysqueryforclockin", produces = "application/json")
public class SysQueryForClockInRpcServiceImpl implements SysQueryForClockInRpcService {

    /**
     * Built once from the DataSource in the constructor; each withHandle call opens a handle, runs
     * its query and closes the handle when the callback returns.
     */
    private final Jdbi jdbi;

    public SysQueryForClockInRpcServiceImpl(DataSource dataSource) {
        this.jdbi = Jdbi.create(dataSource);
    }

    @Override
    public ApiResult<List<ClockInEmployeeRespDTO>> listEmployeesByRoleId(Long roleId) {
        // Employees are found through their user account: sys_user_role ties a user_id to the
        // role, and sys_employee is matched on that same user_id; each row comes back as a map
        // keyed by column name.
        List<Map<String, Object>> employeeRows = jdbi.withHandle(
                handle -> handle.createQuery("""
                        select
                        	se.id,
                            se.user_id,
                        	se.last_name,
                        	se.first_name,
                        	se.type,
                        	se.code,
                        	se.mobile,
                        	se.email,
                        	se.gender
                        from
                        	sys_user_role sur ,
                        	sys_employee se
                        where
                        	sur.user_id = se.user_id
                        	and sur.role_id =:roleId
                        """)
                        .bind("roleId", roleId)
                        .mapToMap()
                        .list()
        );
        List<ClockInEmployeeRespDTO> employees = employeeRows.stream().map(u -> {
            ClockInEmployeeRespDTO employee = new ClockInEmployeeRespDTO();
            employee.setEmployeeId(u.get("id"));
            employee.setUserId(u.get("user_id"));
            employee.setEmployeeCode(u.get("code").toString());
            // Optional text columns turn null into an empty string rather than null, here and for
            // mobile, email and gender below.
            employee.setType(u.get("type") == null ? "" : u.get("type").toString());
            // The full name is the last name followed directly by the first name with no
            // separator, a missing part becoming empty: last_name "Li" and first_name "Ming" give
            // "LiMing", and a null last_name gives "Ming".
            employee.setFullName((u.get("last_name") == null ? "" : u.get("last_name")).toString() +
                    (u.get("first_name") == null ? "" : u.get("first_name")).toString());
            employee.setMobile(u.get("mobile") == null ? "" : u.get("mobile").toString());
            employee.setEmail(u.get("email") == null ? "" : u.get("email").toString());
            employee.setGender(u.get("gender") == null ? "" : u.get("gender").toString());
            return employee;
        }).toList();
        return ApiResult.ok(employees);
    }

    @Override
    public ApiResult<Map<Long, List<ClockInRoleRespDTO>>> listRolesByEmployeeId(List<Long> employeeIds) {
        // Employee IDs are turned into strings and passed with the column name emp_id0; the query
        // below places the fragment in its from list and matches se.id = tmp.emp_id0 against it.
        String unionSql = ClockInUtil.generateUnionTempTable(employeeIds.stream().map(Object::toString).toList(),
                "emp_id0");
        // Joins role to user through sys_user_role and user to employee through sys_employee; the
        // group by covers every selected column, so repeated identical rows collapse and each role
        // appears once per employee.
        List<Map<String, Object>> roleRows = jdbi.withHandle(
                handle -> handle.createQuery("""
                                select
                                	sr.id,
                                	sr.code,
                                	sr.name,
                                	sur.user_id,
                                	se.id employee_id
                                from
                                	sys_user_role sur,
                                	sys_role sr,
                                	sys_employee se,
                                """ + unionSql +
                                """
                                        where
                                        	sur.role_id = sr.id
                                            and sur.user_id = se.user_id
                                            and se.id = tmp.emp_id0
                                        group by
                                            sr.id,
                                            sr.code,
                                            sr.name,
                                         sur.user_id,
                                            se.id
                                        """)
                        .mapToMap()
                        .list()
        );
        // 查询当前人员的用户ID, 以及用户的角色ID
        Map<Long, List<ClockInRoleRespDTO>> roles = roleRows.stream().map(r -> {
            // Each row becomes one role entry. The collector below groups them by employee ID, so the
            // map keys are the requested employee IDs. The casts assume the
            // id columns come back as Long; any other numeric type throws ClassCastException.
            ClockInRoleRespDTO role = new ClockInRoleRespDTO();
            role.setRoleId((Long) r.get("id"));
            role.setRoleName(r.get("name").toString());
            role.setRoleCode(r.get("code").toString());
            role.setUserId((Long) r.get("user_id"));
            role.setEmployeeId((Long) r.get("employee_id"));
            return role;
        }).collect(Collectors.groupingBy(ClockInRoleRespDTO::getEmployeeId, Collectors.toList()));
        return ApiResult.ok(roles);
    }

    @Override
    public ApiResult<Map<Long, List<ClockInUserOrgRespDTO>>> listOrgByEmployee(List<Long> employeeIds) {
        // Same kind of fragment as in listRolesByEmployeeId, matched here against seo.employee_id.
        String unionEmpSql = ClockInUtil.generateUnionTempTable(employeeIds.stream().map(Object::toString).toList(),
                "emp_id0");
        // First pass: the code and parent code of each org assigned to the requested employees
        // through sys_employee_org, with the group by removing repeated rows.
        List<Map<String, Object>> orgCodes = jdbi.withHandle(
                handle -> handle.createQuery("""
                                select
                                	so.code,
                                    so.parent_code,
                                    seo.employee_id
                                from
                                	sys_employee_org seo,
                                	sys_org so,
                                """ + unionEmpSql +
                                """
                                        where
                                            seo.org_id = so.id
                                            and seo.employee_id = tmp.emp_id0
                                        group by
                                            so.code,
                                            so.parent_code,
                                            seo.employee_id
                                        """)
                        .mapToMap()
                        .list()
        );
        // Rows are grouped by employee so the code expansion and the second query run separately
        // for each employee; employee_id is cast to Long as in the role mapping.
        Map<Long, List<Map<String, Object>>> orgCodesByEmployeeId =
                orgCodes.stream().collect(Collectors.groupingBy(oc -> (Long) oc.get("employee_id"), Collectors.toList()));
        HashMap<Long, List<ClockInUserOrgRespDTO>> employeeOrgs = new HashMap<>();
        orgCodesByEmployeeId.keySet().forEach(employeeId -> {
            List<Map<String, Object>> tmpOrgCodes = orgCodesByEmployeeId.get(employeeId);
            // Collects every code to look up for this employee: each assigned org code together
            // with all of its underscore-separated prefixes.
            ArrayList<String> allOrgCodes = new ArrayList<>();
            tmpOrgCodes.forEach(o -> {
                // 没有上级的组织，直接添加自身编码
                if (ObjectUtil.isNull(o.get("parent_code"))) {
                    allOrgCodes.add(o.get("code").toString());
                }
                // 再分割组织编码，获得每一个父组织编码的一部分
                List<String> orgCodeList = Arrays.stream(o.get("code").toString().split("_")).toList();
                if (!orgCodeList.isEmpty()) {
                    // Builds prefixes of growing length: code "A_B_C" yields "A", "A_B" and
                    // "A_B_C", each of which the second query then matches against sys_org.code.
                    for (int i = 1; i <= orgCodeList.size(); i++) {
                        List<String> tmpList = orgCodeList.subList(0, i);
                        String orgCode = String.join("_", tmpList);
                        allOrgCodes.add(orgCode);
                    }
                }
            });
            // 查询组织，获取组织的ID和名称
            String unionSql = ClockInUtil.generateUnionTempTable(allOrgCodes, "org_code0");
            List<Map<String, Object>> orgList = jdbi.withHandle(
                    handle -> handle.createQuery("""
                            select
                            	so.id,
                            	so.code,
                            	so.name,
                            	so.type
                            from
                            	sys_org so,
                            """ + unionSql +
                            "where so.code=tmp.org_code0\n").mapToMap().list()
            );
            List<ClockInUserOrgRespDTO> userOrgList = orgList.stream().map(o -> {
                ClockInUserOrgRespDTO userOrg = new ClockInUserOrgRespDTO();
                // The id is cast to Long, and code and name are read with toString, so these
                // columns are expected to be non-null.
                userOrg.setId((Long) o.get("id"));
                userOrg.setCode(o.get("code").toString());
                userOrg.setName(o.get("name").toString());
                // the type is optional, so an org saved without one has none here
                userOrg.setOrgType(o.get("type") == null ? null : o.get("type").toString());
                return userOrg;
            }).toList();
            employeeOrgs.put(employeeId, userOrgList);
        });
        return ApiResult.ok(employeeOrgs);
    }
}
