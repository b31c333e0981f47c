package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.service.param.SysFrontConfigSaveParam;
import com.dradanex.cloudt.system.service.vo.SysFrontConfigSimpleVO;
import com.dradanex.cloudt.system.service.vo.SysFrontConfigVO;

import java.util.List;

/**
 * <p>
 * 系统前台字段配置 服务类
 * </p>
 *
 */
public interface SysFrontConfigService {

    /**
     * 根据角色 项目下的按钮列表，菜单与角色都有关联，才会被查询出来
     *
     * @param roleId       角色ID
     * @param permissionId 权限ID
     * @return List<SysFrontConfigSimpleVO>
     */
    List<SysFrontConfigSimpleVO> findSimpleListByRoleAndPermission(Long roleId, Long permissionId);

    /**
     * 根据角色ID，配置编码查询配置
     *
     * @param roleId 角色ID
     * @param code   编码
     * @return 配置
     */
    SysFrontConfigVO findConfigByRoleIdAndCode(Long roleId, String code);

    /**
     * 根据配置编码查询配置
     *
     * @param code 编码
     * @return 配置
     */
    SysFrontConfigVO findConfigByCode(String code);

    /**
     * 按钮项保存
     *
     * @param saveParam 保存参数
     * @return 按钮ID
     */
    Long save(SysFrontConfigSaveParam saveParam);

    /**
     * 删除
     *
     * @param id 按钮ID
     */
    void removeById(Long id);


}
