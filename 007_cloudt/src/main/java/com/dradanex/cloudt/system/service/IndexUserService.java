package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.core.verifycode.model.SysSendVerifyCodeVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.index.AuthedUserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.CurrentEmployeeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserDataPermissionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserMenuRespVO;
import com.dradanex.cloudt.system.model.vo.save.index.ModifyPasswordSaveVO;
import com.dradanex.cloudt.system.model.vo.save.index.PasswordUpdateSaveVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 首页用户相关服务
 * <p>
 * 包括：
 * 1、用户相关功能信息接口
 * 1.1、切换租户、岗位等用户当前信息
 * 1.2、个性配置
 *
 */
public interface IndexUserService {
    /**
     * 获取员工信息
     */
    ApiResult<CurrentEmployeeRespVO> getEmployeeInfo();

    /**
     * 用户修改密码
     *
     * @param saveVO 修改信息
     * @return 操作结果
     */
    ApiResult<Boolean> updatePassword(ModifyPasswordSaveVO saveVO);

    /**
     * 发送修改密码验证码
     *
     * @param sendVerifyCodeRequest 验证码配置信息 字段vuName是邮箱或者手机号或者“用户名或工号”
     * @param retrieve true：找回密码（未登录），false：修改当前用户密码
     * @return 处理结果
     */
    ApiResult<String> sendVerifyCodeForUpdatePwd(boolean retrieve, SysSendVerifyCodeVO sendVerifyCodeRequest);

    /**
     * 修改密码
     *
     * @param passwordUpdateSaveVO 修改密码数据
     * @param retrieve             true：找回密码（未登录），false：修改当前用户密码
     * @return 提示信息
     */
    ApiResult<Long> updatePwdByVerifyCode(boolean retrieve, PasswordUpdateSaveVO passwordUpdateSaveVO);

    /**
     * 获取用户个人菜单信息
     * 用于设置动态菜单
     *
     * @param includeAction 是否包含按钮(null:不包含)
     * @param tree 是否返回树形结构(null:是)
     * @param cacheable 是否使用缓存(null:是)
     * @return 用户菜单信息列表
     */
    ApiResult<List<UserMenuRespVO>> getUserMenu(Boolean includeAction, Boolean tree, Boolean cacheable);

    /**
     * 获取用户动作权限
     *
     * @param menuCode 菜单编码
     * @return 菜单树结构
     */
    ApiResult<List<UserMenuRespVO>> getUserAction(String menuCode);

    /**
     * 获取用户表格字段权限
     *
     * @param menuCode 菜单编码
     * @param apiCode 接口编码
     * @return 字段信息
     */
    ApiResult<List<UserFieldRespVO>> getUserField(@NotBlank String menuCode, @NotBlank String apiCode);

    /**
     * 获取前端表格配置信息
     *
     * @param code 配置编码
     * @return 配置内容，如果配置未找到，将返回空的JSON
     */
    ApiResult<String> getFrontTableCfg(@NotBlank String code);

    /**
     * 切换登录用户租户
     *
     * @param tenantId 租户ID
     * @return 用户详细信息
     */
    ApiResult<SysUserDTO> switchTenant(@NotNull Long tenantId);

    /**
     * 切换登录用户组织
     *
     * @param orgId 组织ID
     * @return 用户详细信息
     */
    ApiResult<SysUserDTO> switchOrg(@NotNull Long orgId);

    /**
     * 切换登录用户语言
     *
     * @param language 语言编码
     * @return 用户详细信息
     */
    ApiResult<SysUserDTO> switchLocale(@NotNull String language);

    /**
     * 查询当前用户特定数据权限的维护信息
     * 如：查询自己是否开启重置密码功能
     *
     * @param all 是否获取未经处理的全部数据权限
     * @return 维护的数据类型信息
     */
    ApiResult<UserDataPermissionRespVO> getDataPermission(Boolean all);

    /**
     * This takes no argument, so like getEmployeeInfo and listAll-style calls its scope comes from
     * the calling context, not a parameter. Unlike getUserField, it needs no menu or table code.
     * It returns AuthedUserFieldRespVO rather than UserFieldRespVO, so the two field lists are not
     * interchangeable.
     */
    ApiResult<List<AuthedUserFieldRespVO>> getFieldPermission();
}
