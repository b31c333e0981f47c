/*
 * Serves system roles over RPC: filtered lookup, the menu and action codes of a role, paged
 * search, listing, and toggling of the enabled flag. Reads go through RoleRepoProc and
 * RolePermissionRepoProc. Entities become VOs through SysRoleConvert or SysRoleRpcDTO by hand, and
 * status changes go through RoleMngService. Results are returned bare rather than in ApiResult,
 * and a missing role in the toggle surfaces as a BusinessException.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.convert.old.SysRoleConvert;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.role.RolePageQueryVO;
import com.dradanex.cloudt.system.param.SysRoleQueryParam;
import com.dradanex.cloudt.system.provider.SysRoleRpcService;
import com.dradanex.cloudt.system.provider.dto.SysRoleRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysRoleRpcDtoParam;
import com.dradanex.cloudt.system.service.RoleMngService;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.service.repo.RolePermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.vo.SysRoleVO;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：SysRoleService RPC服务实现类
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/role" ,produces = MediaType.APPLICATION_JSON_VALUE)
public class SysRoleRpcServiceImpl implements SysRoleRpcService {

    @Autowired
    private RoleRepoProc roleRepoProc;
    @Autowired
    private RolePermissionRepoProc rolePermissionRepoProc;
    @Autowired
    private RoleMngService roleMngService;

    @Override
    public List<SysRoleRpcDTO> findRoleRpcDtoByParam(SysRoleRpcDtoParam param) {
        // A null or empty id list loads every role; otherwise only the given ids are loaded before
        // filtering.
        List<SysRoleDO> roles = CollectionUtils.isEmpty(param.getRoleIds()) ? roleRepoProc.all() : roleRepoProc.get(param.getRoleIds());
        // Each filter passes everything when its criterion is absent: empty codes keep every code,
        // and a null enabled keeps both states. For example, codes [admin] with enabled true keep
        // only enabled roles coded admin.
        return roles.stream()
                .filter(r -> CollectionUtils.isEmpty(param.getRoleCodes()) || param.getRoleCodes().contains(r.getCode()))
                .filter(r -> param.getEnabled() == null || param.getEnabled().equals(r.getEnabled()))
                .map(r -> {
                    SysRoleRpcDTO dto = new SysRoleRpcDTO();
                    dto.setId(r.getId());
                    dto.setCode(r.getCode());
                    dto.setName(r.getName());
                    dto.setEnabled(r.getEnabled());
                    return dto;
                }).collect(Collectors.toList());
    }

    @Override
    public List<String> listMenusById(Long id) {
        // Menus and actions use the same permission query, differing only in the node-type value;
        // the middle argument is left null.
        return rolePermissionRepoProc.getCodeByRole(id, null, List.of(MenuTreeNodeType.MENU.getValue()));
    }

    @Override
    public List<String> listActionsById(Long id) {
        return rolePermissionRepoProc.getCodeByRole(id, null, List.of(MenuTreeNodeType.ACTION.getValue()));
    }

    @Override
    public PagingVO<SysRoleVO> search(SysRoleQueryParam param) {
        RolePageQueryVO query = new RolePageQueryVO();
        query.setCode(param.getCode());
        query.setName(param.getName());
        query.setCurrent(param.getCurrent());
        query.setSize(param.getSize());
        // Only code, name and the paging fields are copied from the request; the total is carried
        // over and each record is converted.
        PagingVO<SysRoleDO> page = roleRepoProc.pageMng(null, query);
        return PagingVO.<SysRoleVO>builder().total(page.getTotal())
                .records(page.getRecords().stream().map(SysRoleConvert.INSTANCE::doToVo).collect(Collectors.toList())).build();
    }

    @Override
    public Set<SysRoleVO> listByRoleIds(List<Long> roleIds) {
        // Collecting to a Set drops VOs that are equal under their equals and keeps no order.
        return roleRepoProc.get(roleIds).stream().map(SysRoleConvert.INSTANCE::doToVo).collect(Collectors.toSet());
    }

    @Override
    public List<SysRoleVO> listAll() {
        return roleRepoProc.all().stream().map(SysRoleConvert.INSTANCE::doToVo).collect(Collectors.toList());
    }

    @Override
    public Boolean switchRoleStatus(Long id) {
        // A null enabled flag is taken as a missing role, so the update is not attempted.
        if (roleRepoProc.getEnabled(id) == null) {
            throw new BusinessException("角色不存在");
        }
        roleMngService.updateEnabled(id);
        // The flag is read again after the update, so the caller gets the stored value.
        return roleRepoProc.getEnabled(id);
    }
}
