/*
 * Declares adding admin menus from a parameter object and reading them back for one
 * PlatformAdminTypeEnum value, with both results wrapped in ApiResult.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.constant.PlatformAdminTypeEnum;
import com.dradanex.cloudt.platform.model.params.admin.AddAdminMenusParam;
import com.dradanex.cloudt.platform.model.vo.GetAdminMenusVO;

public interface SysPlatformAdminMenusService {

    ApiResult<Boolean> addAdminMenus(AddAdminMenusParam addAdminMenusParam);

    ApiResult<GetAdminMenusVO> getAdminMenus(PlatformAdminTypeEnum type);
}
