package com.dradanex.cloudt.system.service;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.param.SysPermissionNewParam;
import com.dradanex.cloudt.system.param.SysPermissionUpdateParam;
import com.dradanex.cloudt.system.vo.AntTreeNode;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysPermissionWithRoleVO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * System - 系统权限
 *
 */
@FeignClient(name = "cloudt-system", path = SysPermissionService.URI)
@Validated
@Deprecated
public interface SysPermissionService {
    /* RPC URI */
    String URI = "/rpc/cloudt/system/permission";

    /**
     * 创建菜单 <code>SysPermissionNewParam</code>
     * 会查询父类菜单 <code>pid</code>，设置层级 <code>level</code> 设置与父菜单的关系类型 <code>parentRelation</code>
     *
     * @param newParam 需要检查参数有效性
     *                 id 编号必须为null
     *                 code,url 菜单编码和菜单地址不能为空
     *                 type 权限类型必须为MENU
     *                 name 菜单名称和打开页面标题必须为空
     *                 openModel 打开页面的方式必须设置
     *                 eName 枚举名称不能为空，符合javaName规范命名
     * @return 返回新建的ID
     * @throws BusinessException 参数检查不通过时抛出异常
     */
    @PostMapping("/createMenu")
    Long createMenu(@RequestBody SysPermissionNewParam newParam) throws BusinessException;

    /**
     * 创建行为权限
     * 注意：父类编号不能为空，父类权限类型必须是菜单<code>PermissionTypeEnum.MENU</code>
     * 注意：新建行为的权限编码格式为父编码加当前编码<code>pCode</code>.<code>Code</code>，如果当前不存在该权限，则创建抛异常
     *
     * @param newParam 需要检查参数有效性
     *                 id 编号必须为null
     *                 code,url 菜单编码和菜单地址不能为空
     *                 type 权限类型必须为PermissionTypeEnum#BUTTON
     *                 name 菜单名称和打开页面标题必须为空
     *                 openModel 打开页面的方式必须设置
     *                 eName 枚举名称不能为空，符合javaName规范命名
     * @return 返回新建的ID
     * @throws BusinessException 参数检查不通过时抛出异常
     */
    @PostMapping("/createAction")
    Long createAction(@RequestBody SysPermissionNewParam newParam) throws BusinessException;

    /**
     * 编辑权限
     * @param updateParam 更新参数
     *                    id 权限编号必须有值
     *                    pid 父类权限编号必须为空
     *                    type 权限类型HEAD必须为空
     *                    parentRelation 权限类型为HEAD时，必须为空
     *
     */
    @PostMapping("/update")
    void update(@RequestBody SysPermissionUpdateParam updateParam);

    /**
     * 查询所有的权限树，查出所有的权限信息，然后组装成树形结构
     * 头部的权限信息，类型 PermissionTypeEnum.HEAD，子类可以是HEAD、MENU，不能是 BUTTON
     * 功能菜单权限类型 PermissionTypeEnum.MENU，子类可以是MENU，不能是HEAD
     *
     * @return 权限树形结构数据源
     */
    @GetMapping("/listAllMenuTree")
    List<AntTreeNode> listAllMenuTree();

    /**
     * 查询所有的权限树，查出所有的权限信息，然后组装成树形结构
     * 头部的权限信息，类型 PermissionTypeEnum.HEAD，子类可以是HEAD、MENU，不能是 BUTTON
     * 功能菜单权限类型 PermissionTypeEnum.MENU，子类可以是MENU，BUTTON
     * 可操作行为权限类型 PermissionTypeEnum.BUTTON，子类不能是任何权限定义
     *
     * @return 权限树形结构数据源
     */
    @GetMapping("/listAllMenuWithActionTree")
    List<AntTreeNode> listAllMenuWithActionTree();

    /**
     * 根据父权限ID查询所有的权限树，查出所有的权限信息，然后组装成树形结构
     * 头部的权限信息，类型 PermissionTypeEnum.HEAD，子类可以是HEAD、MENU，不能是 BUTTON
     * 功能菜单权限类型 PermissionTypeEnum.MENU，子类可以是MENU，BUTTON
     * 可操作行为权限类型 PermissionTypeEnum.BUTTON，子类不能是任何权限定义
     *
     * @param permId 权限ID，父权限ID或类型声明HEAD或MENU的权限ID
     * @return 权限树形结构数据源
     */
    @GetMapping("/listAllMenuWithActionTreeByPermId")
    List<AntTreeNode> listAllMenuWithActionTree(@RequestParam(value = "permId",required = false) Long permId);

    /**
     * 查询所有的权限
     * @param ids 权限ID
     * @return 权限VO
     */
    @PostMapping("/listAllPermissionsByIds")
    Set<SysPermissionVO> listAllPermissionsByIds(@RequestBody List<Long> ids);

    /**
     * 查询所有的权限
     * @param ids 权限ID
     * @return 权限树形结构数据源
     */
    @PostMapping("/listPermTreeByIds")
    List<AntTreeNode> listPermTreeByIds(@RequestBody List<Long> ids);

    /**
     * 根据父权限编号查询对应的功能权限
     * @param id 父权限编号，可选
     * @return 子权限集合
     */
    @GetMapping("/listActionsByMenuId")
    List<SysPermissionVO> listActionsByMenuId(@RequestParam(value = "id", required = false) Long id);

    /**
     * 根据类型查询所有权限
     * @param permType 权限类型
     * @return 权限VO
     */
    @GetMapping("/findAllByPermType")
    List<SysPermissionVO> findAllByPermType(@RequestParam("id") @NotNull(message = "菜单级别为空") Integer permType);

    /**
     * 查询包括删除在内的所有数据
     * @return 权限数据集合
     */
    @GetMapping("/findAll")
    List<SysPermissionVO> findAll();

    /**
     * 查询所有启用的权限和与之关联的角色
     * 注意DataScope局部缓存
     * @return 权限数据集合
     */
    @GetMapping("/listAllPermissionsWithRoles")
    List<SysPermissionWithRoleVO> listAllPermissionsWithRoles();

    /**
     * 刷新所有权限与角色的关联，更新到全局缓存
     * 注意DataScope不能生效
     * @return 成功与否
     */
    @GetMapping("/refreshPermissionRolesCache")
    boolean refreshPermissionRolesCache();

}
