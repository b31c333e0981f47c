/*
 * Role management entry points that map request VOs to the manager's save model, add ownership
 * from a belonger, and delegate writes to the role manager, while reads go straight to the role
 * repository. Cloning reuses save with the owner taken from BelongType.getBelonger(), and the
 * one-argument page resolves the owner the same way. Write methods are transactional with rollback
 * on any exception.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.RoleConvert;
import com.dradanex.cloudt.system.model.vo.query.role.RolePageQueryVO;
import com.dradanex.cloudt.system.dto.resp.GroupRoleRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleCloneSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleSaveVO;
import com.dradanex.cloudt.system.service.RoleMngService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.manager.RoleMngManager;
import com.dradanex.cloudt.system.service.model.bo.SysRoleSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色管理服务实现
 */
@Service
public class RoleMngServiceImpl extends BaseServiceImpl implements RoleMngService {

    private static final RoleConvert CONVERT = RoleConvert.INSTANCE;

    @Autowired
    private RoleMngManager roleMngManager;
    @Autowired
    private RoleRepoProc roleRepoProc;

    /**
     * Whether this inserts or updates is decided by roleMngManager.upsert. This method only maps
     * the VO and stamps type and type id when a belonger is given, leaving whatever the mapper set
     * otherwise.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(RoleSaveVO vo, BelongType.Belonger belonger) {
        SysRoleSaveBO saveBO = CONVERT.saveVo2SaveBO(vo);
        if (belonger != null) {
            saveBO.setType(belonger.getBelongType().getValue());
            saveBO.setTypeId(belonger.getBelongId());
        }
        SysRoleDO roleDO = roleMngManager.upsert(saveBO);
        return ApiResult.ok(roleDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveClone(RoleCloneSaveVO vo) {
        // Calls save on this instance directly, so the work runs inside the transaction opened for
        // saveClone.
        return save(CONVERT.cloneSaveVo2SaveVo(vo), BelongType.getBelonger());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        // Toggles the flag: a stored true becomes false, and false or null becomes true, so a role
        // with no flag is enabled on its first toggle.
        Boolean enabled = roleRepoProc.getEnabled(id);
        roleMngManager.updateEnabled(id, !Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateName(Long id, String newName) {
        roleMngManager.updateName(id, newName);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        roleMngManager.delete(id);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<RoleDetailRespVO> get(Long id) {
        // A missing role yields a no-data result instead of a failure.
        SysRoleDO roleDO = roleRepoProc.get(id);
        if (roleDO == null) {
            return ApiResult.noData();
        }
        return ApiResult.ok(CONVERT.do2DetailRespVO(roleDO));
    }

    @Override
    public ApiResult<PagingVO<RolePageRespVO>> page(RolePageQueryVO query) {
        return page(query, BelongType.getBelonger());
    }

    @Override
    public ApiResult<PagingVO<RolePageRespVO>> page(RolePageQueryVO query, BelongType.Belonger belonger) {
        return ApiResult.ok(roleRepoProc.pageMng(belonger, query).map(CONVERT::do2PageRespVO));
    }

    @Override
    public ApiResult<List<GroupRoleRespVO>> listGroupRole(Boolean enabled, BelongType.Belonger belonger) {
        // The flag is inverted before it reaches the manager: true sends false, while false or
        // null sends true. Example: listGroupRole(TRUE, b) calls the manager with false.
        return ApiResult.ok(roleMngManager.listGroupRole(!Boolean.TRUE.equals(enabled), belonger));
    }
}
