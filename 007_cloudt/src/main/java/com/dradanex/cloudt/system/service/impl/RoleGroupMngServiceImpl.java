/*
 * Manages role groups: creating and editing them, toggling the enabled flag, renaming, deleting,
 * and reading one group or a page of them. Writes run in transactions that roll back on any
 * exception, while validation problems come back as failed ApiResult values before anything is
 * written. A group's code must be unique among groups, and deleting a group also clears the group
 * id on roles that pointed at it.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.RoleGroupConvert;
import com.dradanex.cloudt.system.model.vo.query.role.RoleGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleGroupSaveVO;
import com.dradanex.cloudt.system.service.RoleGroupMngService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.entity.SysRoleGroupDO;
import com.dradanex.cloudt.system.service.repo.RoleGroupRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 角色分组管理服务实现；分组编码唯一，删除分组时其角色转为未分组
 */
@Service
public class RoleGroupMngServiceImpl extends BaseServiceImpl implements RoleGroupMngService {

    private static final RoleGroupConvert CONVERT = RoleGroupConvert.INSTANCE;

    @Autowired
    private RoleGroupRepoProc roleGroupRepoProc;
    @Autowired
    private RoleRepoProc roleRepoProc;

    /**
     * Creates a group when the VO has no id and otherwise updates the stored one. Passing the VO's
     * id to existsCode lets an update keep its own code without counting as a duplicate. Example:
     * updating group 7 with its unchanged code passes, while a new group using that code fails.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsert(RoleGroupSaveVO saveVO, BelongType.Belonger belonger) {
        if (!StringUtils.hasText(saveVO.getGroupCode()) || !StringUtils.hasText(saveVO.getGroupName())) {
            return ApiResult.fail("分组编码和名称不能为空");
        }
        if (roleGroupRepoProc.existsCode(saveVO.getGroupCode(), saveVO.getId())) {
            return ApiResult.fail("分组编码已存在");
        }
        SysRoleGroupDO groupDO;
        if (saveVO.getId() == null) {
            groupDO = CONVERT.saveVo2DO(saveVO);
            // New groups default to enabled when the VO leaves the flag null.
            if (groupDO.getEnabled() == null) {
                groupDO.setEnabled(true);
            }
            // The owner is set from the belonger only in this creation branch; the update branch
            // does not set it here.
            if (belonger != null) {
                groupDO.setType(belonger.getBelongType().getValue());
                groupDO.setTypeId(belonger.getBelongId());
            }
        } else {
            groupDO = roleGroupRepoProc.get(saveVO.getId());
            if (groupDO == null) {
                return ApiResult.fail("分组不存在");
            }
            // If the copy leaves the flag null, the value read here is put back, so an update that
            // omits enabled does not clear it.
            Boolean enabled = groupDO.getEnabled();
            CONVERT.copySaveVO(saveVO, groupDO);
            if (groupDO.getEnabled() == null) {
                groupDO.setEnabled(enabled);
            }
        }
        roleGroupRepoProc.save(groupDO);
        return ApiResult.ok(groupDO.getId());
    }

    /**
     * Removes the group, then detaches its roles by clearing their group id in the same
     * transaction, so the roles become ungrouped instead of deleted. The id is returned without
     * checking that a group matched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        roleGroupRepoProc.delete(id);
        roleRepoProc.clearGroupId(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        SysRoleGroupDO groupDO = roleGroupRepoProc.get(id);
        if (groupDO == null) {
            return ApiResult.fail("分组不存在");
        }
        // A null flag counts as true, so only an explicit false disables the group.
        groupDO.setEnabled(enabled == null || enabled);
        roleGroupRepoProc.save(groupDO);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateName(Long id, String name) {
        SysRoleGroupDO groupDO = roleGroupRepoProc.get(id);
        if (groupDO == null) {
            return ApiResult.fail("分组不存在");
        }
        // The name is checked after existence, so a missing group reports not found even when the
        // name is blank too.
        if (!StringUtils.hasText(name)) {
            return ApiResult.fail("分组名称不能为空");
        }
        groupDO.setGroupName(name);
        roleGroupRepoProc.save(groupDO);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<RoleGroupDetailRespVO> getDetail(Long id) {
        SysRoleGroupDO groupDO = roleGroupRepoProc.get(id);
        if (groupDO == null) {
            // A missing group yields a no-data result instead of a failure.
            return ApiResult.noData();
        }
        return ApiResult.ok(CONVERT.do2DetailRespVO(groupDO));
    }

    @Override
    public ApiResult<PagingVO<RoleGroupPageRespVO>> pageMng(RoleGroupPageQueryVO query, BelongType.Belonger belonger) {
        // The belonger scopes the page query to one owner, and each row on the page is mapped
        // through the converter.
        return ApiResult.ok(roleGroupRepoProc.pageMng(belonger, query).map(CONVERT::do2PageRespVO));
    }
}
