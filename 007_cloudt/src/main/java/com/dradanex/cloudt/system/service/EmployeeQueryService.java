package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.SysEmployeeDetailDTO;
import com.dradanex.cloudt.system.dto.SysUnderlingDTO;
import com.dradanex.cloudt.system.dto.req.EmployeePageQueryDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeQueryDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeePageRespDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeeUnderlingDTO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonEmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeeListQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 员工相关基础信息
 */
public interface EmployeeQueryService {

    /**
     * 统一查询员工
     * 
     * @param employeePageQueryParamDTO 查询参数 {@link CommonEmployeePageQueryVO}
     * @return 指定系统下的已启用员工分页信息 {@link EmployeePagedRespVO}
     */
    ApiResult<PagingVO<EmployeePagedRespVO>> pageQuery(CommonEmployeePageQueryVO employeePageQueryParamDTO);

    /**
     * 统一查询员工
     *
     * @param employeePageQueryParamDTO 查询参数 {@link EmployeePageQueryDTO}
     * @return 指定系统下的已启用员工分页信息 {@link EmployeePageRespDTO}
     */
    ApiResult<PagingVO<EmployeePageRespDTO>> queryByPage(EmployeePageQueryDTO employeePageQueryParamDTO);
    /**
     * The ID must not be null. Salesman IDs come back as Strings, the same type bindSalesman
     * takes, and the result is a list, so one ID may map to several salesman IDs or to none. A
     * separate method, getSalesmanIdByUserId, takes a userId, so keep the two lookups distinct
     * when calling.
     */
    ApiResult<List<String>> getSalesmanId(@NotNull Long employeeId);
    /**
     * 根据userId查询业务员ID
     *
     * @param userId 需要查询的用户ID
     * @return 业务员ID列表
     */
    ApiResult<List<String>> getSalesmanIdByUserId(@NotNull Long userId);
    /**
     * 基础数据-员工查询
     * @param queryVO 查询条件 {@link EmployeeListQueryVO}
     * @return 员工列表信息 {@link EmployeeListRespVO}
     */
    ApiResult<List<EmployeeListRespVO>> listQuery(EmployeeListQueryVO queryVO);

    /**
     * 基础数据-根据ID获取员工code
     * @param employeeId 员工id
     * @return 员工code
     */
    ApiResult<String> getCode(@NotNull Long employeeId);

    /**
     * 基础数据-根据ID获取员工userId
     * @param employeeId 员工id
     * @return 员工userId
     */
    ApiResult<Long> getUserId(@NotNull Long employeeId);

    /**
     * 基础数据-根据员工ID获取用户名
     * @param employeeId 员工id
     * @return 用户名
     */
    ApiResult<String> getUsername(@NotNull Long employeeId);

    /**
     * 基础数据- 根据员工ID，获取员工基础信息
     * @param employeeId 员工ID
     * @return 员工基础信息
     */
    ApiResult<SysEmployeeBasicDTO> getById(@NotNull Long employeeId);

    /**
     * 基础数据- 根据员工编码，获取员工基础信息
     * @param employeeCode 员工code
     * @return 员工基础信息
     */
    ApiResult<SysEmployeeBasicDTO> getByCode(@NotBlank String employeeCode);

    /**
     * 基础数据- 根据登录用户名获取员工信息
     * @param username 用户名
     * @return 员工基础信息
     */
    ApiResult<SysEmployeeBasicDTO> getByUsername(@NotBlank String username);

    /**
     * 基础数据- 根据用户ID获取员工信息
     * @param userId 用户ID
     * @return 员工基础信息
     */
    ApiResult<SysEmployeeBasicDTO> getByUserId(@NotNull Long userId);

    /**
     * 根据ID获取员工详情
     * 包含所属组织，主职组织信息
     *
     * @param id 员工ID
     * @return 员工详情，查询不到返回为null
     */
    ApiResult<SysEmployeeDetailDTO> getDetailById(@NotNull Long id);

    /**
     * 根据编码获取员工详情信息。
     * 包含所属组织，主职组织信息
     *
     * @param code 员工编码
     * @return 员工详情，查询不到返回为null
     */
    ApiResult<SysEmployeeDetailDTO> getDetailByCode(@NotBlank String code);

    /**
     * 根据用户ID获取员工详情信息。
     * 包含所属组织，主职组织信息
     *
     * @param userId 用户ID
     * @return 员工详情，查询不到返回为null
     */
    ApiResult<SysEmployeeDetailDTO> getDetailByUserId(@NotNull Long userId);

    /**
     * 根据用户名获取员工详情信息。
     * 包含所属组织，主职组织信息
     *
     * @param username 员工登录用户名
     * @return 员工详情，查询不到返回为null
     */
    ApiResult<SysEmployeeDetailDTO> getDetailByUsername(@NotBlank String username);

    /**
     * 根据编码列表获取所有员工详情信息。
     * 包含所属组织，主职组织信息
     *
     * @param codeSet 员工编码列表
     * @return 员工详情信息列表
     */
    ApiResult<List<SysEmployeeDetailDTO>> getDetailListByCode(@NotEmpty Set<String> codeSet);

    /**
     * 根据上级员工code获取下级员工信息
     *
     * @param leaderCode 上级员工availableLeader
     * @param onlyDirect 是否仅直接下级
     * @param enabled    账号是否可用
     * @return 下级员工信息。
     */
    ApiResult<List<EmployeeUnderlingDTO>> getUnderlingByCode(@NotBlank String leaderCode, Boolean onlyDirect, Boolean enabled);

    /**
     * 获取员工的id用于权限控制
     *
     * @param employeeId 员工ID
     * @return 下级信息列表
     */
    ApiResult<List<SysUnderlingDTO>> getUnderlingId(@NotNull Long employeeId);

    /**
     * 根据employeeQueryParamDTO列表查询员工列表
     * @param employeeQueryParamDTO 查询参数
     * @return 查询到的员工列表
     */
    ApiResult<List<SysEmployeeBasicDTO>> queryList(@NotNull EmployeeQueryDTO employeeQueryParamDTO);

    /**
     * 根据上级员工id获取下级员工信息
     *
     * @param leaderUserId 上级员工useId
     * @return 员工的userId
     */
    ApiResult<List<Long>> getUserIdByLeaderUserId(@NotNull Long leaderUserId);

    /**
     * 基础信息-员工所属组织信息查询
     * @param employeeIdList 员工ID列表
     * @return <员工ID, 员工所属组织信息列表>
     */
    ApiResult<Map<Long, List<IdCodeNameParam>>> getEmployeeOrgs(List<Long> employeeIdList);

    /** 根据员工code验证是否存在
     * @param employeeCode 员工编码
     * @return 是否存在
     */
    ApiResult<Boolean> existsCode(@NotBlank String employeeCode);

    /**
     * 员工代码名称
     *
     * @param employeeIdSet  员工ID
     * @return <员工ID，员工代码名称>
     */
    ApiResult<List<IdCodeNameParam>> queryCodeName(Set<Long> employeeIdSet);

    /**
     * 员工代码名称
     *
     * @param employeeCodeSet  员工代码
     * @return <员工ID，员工代码名称>
     */
    ApiResult<List<IdCodeNameParam>> queryCodeNameByCode(Set<String> employeeCodeSet);

    /**
     * 员工代码名称
     *
     * @param userIdSet  用户ID
     * @return <员工ID，员工代码名称>
     */
    ApiResult<List<IdCodeNameParam>> queryCodeNameByUserId(Set<Long> userIdSet);

    
}
