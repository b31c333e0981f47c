/*
 * Declares employee maintenance: saving from a UI object, an upsert DTO or an import record, and
 * linking user accounts, organizations, roles and a salesman id. It also toggles enabled state,
 * changes mobile or email, deletes, and offers detail, organization, role and paged queries. Most
 * mutators return ApiResult<Long>, while the code-based ones return strings.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeUpsertDTO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpOrgRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeOrgInfoSaveVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeOrgSaveVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeSaveVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.provider.imports.param.ImportEmployeeBO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 员工管理接口
 */
public interface EmployeeMngService {

    /**
     * The two upsert overloads differ only by parameter type, so a bare null argument would not
     * compile without a cast.
     */
    ApiResult<Long> upsert(EmployeeSaveVO saveVO);
    ApiResult<String> upsert(EmployeeUpsertDTO employeeSaveDTO);
    /**
     * Takes a batch of the same DTO type accepted by the second upsert overload and answers with a
     * list of strings, not ids.
     */
    ApiResult<List<String>> checkForUpsert(List<EmployeeUpsertDTO> employeeSaveDTOList);
    ApiResult<Long> importEmployee(ImportEmployeeBO bo);
    ApiResult<Long> upsertUser(Long employeeId, UserSaveVO userSaveVO);
    ApiResult<Long> upsertOrg(EmployeeOrgInfoSaveVO saveVO);
    /**
     * No target value is passed, so the new enabled state is left to the implementation, unlike
     * updateEnabledByCode.
     */
    ApiResult<Long> updateEnabled(Long id);
    ApiResult<String> updateEnabledByCode(@NotBlank String employeeCode,Boolean enabled);
    /**
     * inVerify is a boxed Boolean, so null is a possible third case besides true and false.
     */
    ApiResult<Long> updateMobile(@NotNull Long id, String mobile, Boolean inVerify);
    ApiResult<Long> updateEmail(@NotNull Long id, String email, Boolean inVerify);
    ApiResult<Long> saveEmployeeOrg(Long employeeId, List<EmployeeOrgSaveVO> employeeOrgList);
    /**
     * keepUser is a boxed flag, so null is also possible.
     */
    ApiResult<Long> delete(Long id,Boolean keepUser);

    ApiResult<Long> saveRole(Long employeeId, List<Long> roleIdList);

    /**
     * 绑定业务员ID
     * <p>
     * 根据员工ID绑定业务员ID
     *
     * @param employeeId  员工ID
     * @param salesmanId  业务员ID
     * @return 处理结果
     */
    ApiResult<Boolean> bindSalesman(@NotNull Long employeeId, String salesmanId);

    ApiResult<EmployeeDetailRespVO> getDetail(Long id);
    ApiResult<List<EmpOrgRespVO>> getEmployeeOrgs(Long employeeId);
    /**
     * Batch overload returning organizations per employee id; its signature matches
     * EmployeeQueryService.getEmployeeOrgs.
     */
    ApiResult<Map<Long, List<IdCodeNameParam>>> getEmployeeOrgs(List<Long> employeeIdList);
    ApiResult<Map<Long, List<IdCodeNameParam>>> getEmployeeRolesByUserIds(List<Long> userIds);
    ApiResult<List<IdCodeNameCheckParam>> getRole(Long employeeId);
    ApiResult<PagingVO<EmployeePagedRespVO>> page(EmployeePageQueryVO queryVO);
    /**
     * Returns nothing, so any result lands in the rows of employeeList, which must be non-null.
     * User data is supplied as a map keyed by a Long id.
     */
    void fillPage(@NotNull List<EmployeePagedRespVO> employeeList, Map<Long, SysUserBasicDTO> employeeUserMap, Boolean isOrgLoginName);


    /**
     * 测试更新方法（动态更新）
     *
     * @param saveVO 待更新保存信息
     * @return 处理结果
     */
    ApiResult testUpdate(EmployeeSaveVO saveVO);


}
