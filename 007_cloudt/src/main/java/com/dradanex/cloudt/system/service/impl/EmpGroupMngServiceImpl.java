/*
 * Manages employee groups and who belongs to them: creating or updating a group, deleting it along
 * with its member links, flipping its enabled flag, adding and removing single employees, and
 * paging groups or members. Group rows go through repoProc and membership rows through
 * groupEmpRepoProc, and employeeRepoProc is used only to check that an employee exists. Each write
 * method is transactional and rolls back on any exception, so a failed Assert or repository call
 * undoes every earlier step in the same call. The class annotations run it with tenant isolation
 * set to TENANT and tenant-org use turned off.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.EmpGroupConvert;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupEmpPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupEmpPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmpGroupSaveVO;
import com.dradanex.cloudt.system.service.EmpGroupMngService;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupEmpDO;
import com.dradanex.cloudt.system.service.repo.EmpGroupEmpRepoProc;
import com.dradanex.cloudt.system.service.repo.EmpGroupRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 员工组管理
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class EmpGroupMngServiceImpl extends BaseServiceImpl implements EmpGroupMngService {

    private static final EmpGroupConvert CONVERT = EmpGroupConvert.INSTANCE;

    @Autowired
    private EmpGroupRepoProc repoProc;
    @Autowired
    private EmpGroupEmpRepoProc groupEmpRepoProc;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(EmpGroupSaveVO saveVO) {
        // The code check runs for both create and update, before anything is loaded or saved.
        // Hutool's Assert throws IllegalArgumentException on failure, which rolls the transaction
        // back.
        Assert.isFalse(repoProc.existsCode(saveVO.getCode(), saveVO.getId()), "员工组编码已存在");
        SysEmpGroupDO groupDO;
        if (saveVO.getId() == null) {
            groupDO = CONVERT.saveVo2DO(saveVO);
            // Enabled defaults to true only on create: null gives true, false stays false. Updates
            // keep whatever the copy step leaves.
            groupDO.setEnabled(saveVO.getEnabled() == null || saveVO.getEnabled());
        } else {
            // An update works on the stored entity, and the VO is copied onto it, so a missing ID
            // fails here before anything is written.
            groupDO = repoProc.get(saveVO.getId());
            Assert.notNull(groupDO, "员工组不存在");
            CONVERT.copySaveVo2DO(saveVO, groupDO);
        }
        repoProc.save(groupDO);
        // The ID is read after save, so for a new group this is whatever ID the save put on the
        // entity.
        return ApiResult.ok(groupDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        // Member links are removed before the group itself, and both happen in one transaction, so
        // no links survive a successful delete.
        groupEmpRepoProc.deleteEmployeeByGroupId(id);
        repoProc.delete(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        Boolean enabled = repoProc.getEnabled(id);
        // Flips the stored flag. A null flag counts as disabled, so null or false becomes true,
        // and true becomes false.
        repoProc.updateEnabled(id, !Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addEmployee(Long groupId, Long empId) {
        // Both the group and the employee must exist before the membership list is read. A failure
        // on either throws and nothing is saved.
        Assert.isTrue(repoProc.exists(groupId), "员工组不存在");
        Assert.isTrue(employeeRepoProc.exists(empId), "员工不存在");
        // An employee is in a group once; adding again leaves the membership as it is.
        if (!groupEmpRepoProc.getEmployeeIdOfGroup(groupId).contains(empId)) {
            SysEmpGroupEmpDO groupEmpDO = new SysEmpGroupEmpDO();
            groupEmpDO.setGroupId(groupId);
            groupEmpDO.setEmpId(empId);
            groupEmpRepoProc.save(groupEmpDO);
        }
        return ApiResult.ok(groupId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteEmployee(Long groupId, Long empId) {
        // Unlike addEmployee, this runs no existence checks. It returns the group ID whatever the
        // delete removed.
        groupEmpRepoProc.deleteEmployeeByGroupId(groupId, empId);
        return ApiResult.ok(groupId);
    }

    @Override
    public ApiResult<PagingVO<EmpGroupPageRespVO>> page(EmpGroupPageQueryVO queryVO) {
        // Each group entity in the page is mapped to its response VO. The paging data itself comes
        // from pageMng unchanged.
        return ApiResult.ok(repoProc.pageMng(queryVO).map(CONVERT::do2PageRespVO));
    }

    @Override
    public ApiResult<EmpGroupDetailRespVO> get(Long id) {
        SysEmpGroupDO groupDO = repoProc.get(id);
        if (groupDO == null) {
            // A missing group gives noData rather than a failure result.
            return ApiResult.noData();
        }
        return ApiResult.ok(CONVERT.do2DetailRespVO(groupDO));
    }

    @Override
    public ApiResult<PagingVO<EmpGroupEmpPageRespVO>> pageEmp(EmpGroupEmpPageQueryVO queryVO) {
        // The member page from the repository is returned as it is, with no conversion step.
        return ApiResult.ok(groupEmpRepoProc.pageMng(queryVO));
    }
}
