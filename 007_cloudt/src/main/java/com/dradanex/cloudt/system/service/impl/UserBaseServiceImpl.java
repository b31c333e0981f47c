/*
 * Base for the user services, holding the user repositories, the user manager, the area service
 * and the verify-code manager that subclasses use. convertUserType resolves a tenant, fetches the
 * type codes of a batch of users, and names each code with the user type names from the base
 * class. convertAreaVO copies a user's area codes and takes their names from a map the caller
 * supplies.
 */
package com.dradanex.cloudt.system.service.impl;

import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.boot.common.param.AreaVO;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.core.verifycode.VerifyCodeManager;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.UserType;
import com.dradanex.cloudt.system.convert.AreaConvert;
import com.dradanex.cloudt.system.convert.UserConvert;
import com.dradanex.cloudt.system.service.AreaQueryService;
import com.dradanex.cloudt.system.service.manager.UserMngManager;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.repo.TenantUserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserTypeRepoProc;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * What the user services share: converters, the user repositories and manager, and the
 * conversion of user types and areas for display.
 */
abstract class UserBaseServiceImpl extends BaseServiceImpl {

    /**
     * Shared converters for users and areas that subclasses use.
     */
    protected static final UserConvert CONVERT = UserConvert.INSTANCE;
    protected static final AreaConvert CONVERT_AREA = AreaConvert.INSTANCE;

    @Autowired
    protected UserMngManager userManager;
    @Autowired
    protected UserRepoProc userRepoProc;
    @Autowired
    protected TenantUserRepoProc tenantUserRepoProc;
    @Autowired
    protected UserTypeRepoProc userTypeRepoProc;
    @Autowired
    protected AreaQueryService areaQueryService;
    @Autowired
    protected VerifyCodeManager verifyCodeManager;
    /**
     * Not required, so this is null when no FileService bean exists, and callers have to allow for
     * that.
     */
    @Autowired(required = false)
    protected FileService<String> fileService;

    /**
     * The user types of each user in the current user's tenant, with their names.
     */
    protected Map<Long, List<CodeNameParam>> convertUserType(GeneralUserDetails currentUser, Collection<Long> userIds) {
        // A null or empty id collection returns an empty map without querying.
        if (userIds == null || userIds.isEmpty()) {
            return Collections.emptyMap();
        }
        // The current user's tenant wins, then the current tenant, and the next line falls back to
        // the default tenant. A user with no tenant while none is current gets DEFAULT_TENANT_ID.
        Long tenantId = currentUser == null || currentUser.getTenantId() == null ? currentTenantId() : currentUser.getTenantId();
        Map<Long, Set<String>> typeMap = userTypeRepoProc.getUserTypes(userIds, tenantId == null ? TenantConstant.DEFAULT_TENANT_ID : tenantId);
        // Users with no types are missing from the map, so callers may find no entry for some ids.
        if (typeMap.isEmpty()) {
            return Collections.emptyMap();
        }
        // Type codes are named from the user type names. A null map or an unknown code uses the
        // code as its own name, so "X" becomes ("X", "X").
        Map<String, String> names = udcMap(new UserType());
        Map<Long, List<CodeNameParam>> result = new HashMap<>(typeMap.size());
        typeMap.forEach((userId, types) -> result.put(userId, types.stream()
                .map(t -> new CodeNameParam(t, names == null ? t : names.getOrDefault(t, t)))
                .collect(Collectors.toList())));
        return result;
    }

    /**
     * The area of a user with the names of its codes.
     */
    protected AreaVO convertAreaVO(SysUserDO userDO, Map<String, String> areaNameMap) {
        // Codes are copied as they are and names are looked up by code, so a code missing from
        // areaNameMap gets a null name. The country name is never set. areaNameMap must not be
        // null.
        AreaVO areaVO = new AreaVO();
        areaVO.setCountryCode(userDO.getCountryCode());
        areaVO.setProvinceCode(userDO.getProvinceCode());
        areaVO.setProvinceName(areaNameMap.get(userDO.getProvinceCode()));
        areaVO.setCityCode(userDO.getCityCode());
        areaVO.setCityName(areaNameMap.get(userDO.getCityCode()));
        areaVO.setCountyCode(userDO.getCountyCode());
        areaVO.setCountyName(areaNameMap.get(userDO.getCountyCode()));
        return areaVO;
    }
}
