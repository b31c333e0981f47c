/*
 * Manages API permission records attached to menus. It lists a menu's permissions as view objects,
 * deletes one by ID, and adds one after checking that its permission code is unused. When a new
 * permission names a menu, its app code is copied from that menu before saving.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.convert.ApiPermissionConvert;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiPermissionDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiPermissionDO;
import com.dradanex.cloudt.platform.model.params.api.AddApiPermissionParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiPermissionVO;
import com.dradanex.cloudt.platform.service.SysPlatformApiPermissionService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformApiPermissionRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformMenusRepoProc;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SysPlatformApiPermissionServiceImpl implements SysPlatformApiPermissionService {
    private static final Logger log = LoggerFactory.getLogger(SysPlatformApiPermissionServiceImpl.class);

    private final SysPlatformApiPermissionRepo sysPlatformApiPermissionRepo;

    private final SysPlatformMenusRepoProc menusRepoProc;

    @Override
    public ApiResult<List<SysPlatformApiPermissionVO>> getApiPermission(String menusCode) {
        List<SysPlatformApiPermissionDO> listDO = sysPlatformApiPermissionRepo.findAllByMenusCode(menusCode);
        return ApiResult.ok(listDO.stream()
                .map(ApiPermissionConvert.INSTANCE::sysPlatformDOToSysPlatformVO)
                .collect(Collectors.toList()));
    }

    @Override
    public ApiResult<Boolean> deleteApiPermission(Long id) {
        sysPlatformApiPermissionRepo.deleteById(id);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<Long> addApiPermission(AddApiPermissionParam addApiPermission) {
        final QSysPlatformApiPermissionDO qdo = QSysPlatformApiPermissionDO.sysPlatformApiPermissionDO;
        // Uniqueness is checked with a count on the permission code before the insert. Any
        // existing row with that code, under any menu, makes the add fail.
        long apiCount = sysPlatformApiPermissionRepo.count(qdo.permissonCode.eq(addApiPermission.getPermissonCode()));
        if (apiCount != 0) {
            return ApiResult.fail("权限编码重复");
        }
        SysPlatformApiPermissionDO apiDo = ApiPermissionConvert.INSTANCE.saveParamToDo(addApiPermission);

        // The app code is looked up only when a menu code has text; otherwise it stays as the
        // converter left it.
        if (StringUtils.hasText(addApiPermission.getMenusCode())) {
            String appCode = menusRepoProc.getAppCode(addApiPermission.getMenusCode());
            apiDo.setAppCode(appCode);
        }

        // The result carries the ID assigned by the save.
        return ApiResult.ok(sysPlatformApiPermissionRepo.save(apiDo).getId());
    }

    /**
     * Both repositories arrive through this single constructor and fill the final fields.
     */
    public SysPlatformApiPermissionServiceImpl(
            SysPlatformApiPermissionRepo sysPlatformApiPermissionRepo,
            SysPlatformMenusRepoProc menusRepoProc) {
        this.sysPlatformApiPermissionRepo = sysPlatformApiPermissionRepo;
        this.menusRepoProc = menusRepoProc;
    }
}
