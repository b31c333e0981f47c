/*
 * Serves user management calls as a JSON REST controller under the
 * /rpc/cloudt/system/deprecated/user base path by implementing SysUserService. Every method but
 * updatePassword forwards its arguments unchanged to ISysUserService and returns that service's
 * result as is, so behavior on null, missing or invalid input, and any exception, comes from that
 * service. Only updatePassword goes to UserMngService. No state is kept between calls besides the
 * two injected services.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysPasswordUpdate;
import com.dradanex.cloudt.system.param.SysUserBatchSwitchParam;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserQueryParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.service.SysUserService;
import com.dradanex.cloudt.system.service.UserMngService;
import com.dradanex.cloudt.system.service.old.ISysUserService;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserVO;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/deprecated/user", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysUserRpcProviderServiceImpl implements SysUserService {

    /**
     * Both services are field-injected by Spring; they stay null if the class is constructed
     * outside the container, so every method here depends on container wiring.
     */
    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private UserMngService userMngService;

    @Override
    public PagingVO<SysUserVO> search(SysUserQueryParam param) {
        return sysUserService.search(param);
    }

    @Override
    public SysUserDTO getById(Long id) {
        return sysUserService.getById(id);
    }

    @Override
    public List<SysUserVO> getByIds(List<Long> ids) {
        return sysUserService.getByIds(ids);
    }

    @Override
    public SysUserDTO getUserByUsername(String username) {
        return sysUserService.getUserByUsername(username);
    }

    @Override
    public Long create(SysUserNewParam user) {
        // Delegates to the two-argument service create with a null password, so the password the
        // new user gets is decided inside ISysUserService.create.
        return sysUserService.create(user, null);
    }

    @Override
    public Long create(SysUserNewParam user, String password) {
        return sysUserService.create(user, password);
    }

    @Override
    public void update(SysUserUpdateParam user) {
        sysUserService.update(user);
    }

    @Override
    public Boolean switchUserStatus(Long id) {
        return sysUserService.switchUserStatus(id);
    }

    @Override
    public void batchSwitchUserStatus(SysUserBatchSwitchParam param) {
        sysUserService.batchSwitchUserStatus(param);
    }

    @Override
    public Set<SysRoleVO> listRolesByUsername(String username) {
        return sysUserService.listRolesByUsername(username);
    }

    /**
     * The current-user methods take no argument, so which user they resolve is determined inside
     * ISysUserService, not by this controller.
     */
    @Override
    public SysUserDTO current() {
        return sysUserService.current();
    }

    @Override
    public List<SysPermissionVO> currentMenu() {
        return sysUserService.currentMenu();
    }

    @Override
    public Set<SysPermissionVO> currentActions() {
        return sysUserService.currentActions();
    }

    @Override
    public Set<SysPermissionVO> currentMenuActions(Long menuId) {
        return sysUserService.currentMenuActions(menuId);
    }

    @Override
    public void deleteBatch(List<Long> idList) {
        sysUserService.deleteBatch(idList);
    }

    @Override
    public void updatePassword(SysPasswordUpdate update) {
        // Password changes are the one call here routed to UserMngService rather than
        // ISysUserService, so password rules live there.
        userMngService.updatePassword(update);
    }

}
