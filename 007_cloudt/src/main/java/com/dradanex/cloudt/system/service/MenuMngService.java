package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuBoundRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuNodeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuTreeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeCustomRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuBoundSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuTreeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysMenuSaveDTO;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 菜单管理模块接口定义
 */
public interface MenuMngService {

    /**
     * 新增菜单接口
     *
     * @param menuSaveDTO  菜单根据编码查重
     * @return  created key
     */
    ApiResult<Long> addMenu(SysMenuSaveDTO menuSaveDTO);

    /**
     * 删除菜单，逻辑删除
     * <p>
     * 注意：默认会级联删除子节点
     *
     * @param code 待删除的菜单编码
     * @return removed code
     */
    ApiResult<String> removeMenu(String code);

    /**
     * 保存自定义菜单组及响应
     * 如果传递id，将更新已有组，主要是修改组显示名称
     * 如果未传递id，将添加新的菜单组
     *
     * @param saveVO 保存信息
     * @return id
     */
    ApiResult<Long> saveCustomMenuGroup(CustomMenuGroupSaveVO saveVO);

    /**
     * 更新自定义菜单启用/禁用状态
     *
     * @param id 菜单ID
     * @param enabled true 启用，false 禁用
     * @return 处理结果
     */
    ApiResult<Long> updateCustomEnabled(Long id, Boolean enabled);

    /**
     * 删除所有自定义菜单
     *
     * @return 处理结果
     */
    ApiResult<Boolean> removeAllCustom();

    /**
     * 删除自定义菜单
     *
     * @param idCollection 菜单ID列表
     * @param cascade 是否级联删除下级
     * @return 成功删除的id列表
     */
    ApiResult<List<Long>> removeCustom(List<Long> idCollection, Boolean cascade);

    /**
     * 删除自定义子菜单
     *
     * @param parentId 父菜单ID
     * @param withSelf true：同时删除父菜单自身；false：只删除下级
     * @return 处理结果
     */
    ApiResult<Long> removeCustomChildren(Long parentId, Boolean withSelf);

    /**
     * 移动自定义菜单
     *
     * @param id                 待移动菜单ID
     * @param newParentId        新的上级菜单ID，为空则移到顶级
     * @param sortNo             排序号(null:0)
     * @return 处理结果
     */
    ApiResult<Long> moveCustom(Long id, Long newParentId, Integer sortNo);

    /**
     * 查询自定义菜单编辑页面信息
     *
     * @return 查询结果
     */
    ApiResult<CustomMenuEditRespVO> getCustomEdit(Long id);

    /**
     * 自定义菜单-编辑查询Node
     *
     * @param id 节点ID
     * @return 菜单响应信息
     */
    ApiResult<CustomMenuNodeDetailRespVO> getCustomNodeDetail(Long id);

    /**
     * 获取菜单组列表
     *
     * @return 菜单组列表
     */
    ApiResult<List<IdCodeNameParam>> listGroup();

    /**
     * 自定义菜单和响应关联管理 新增/修改
     *
     * @param upsertCustomBoundMenuSaveVO 自定义菜单和响应关联信息
     * @return 处理结果, 组编码
     */
    ApiResult<String> saveBoundMenus(CustomMenuBoundSaveVO upsertCustomBoundMenuSaveVO);

    /**
     * 根据菜单组编码，查询已绑定菜单信息
     *
     * @param code 菜单组编码
     * @return 已绑定的菜单信息
     */
    ApiResult<List<CustomMenuBoundRespVO>> getBoundMenus(String code);

    /**
     * 保存菜单树信息
     * <p>
     * 菜单不可删除，只可启用或禁用。也不允许在这里创建新的。
     *
     * @param saveVO 菜单树信息
     * @return 处理结果
     */
    ApiResult<Boolean> saveTree(List<MenuTreeSaveVO> saveVO);

    /**
     * 一键重置默认菜单
     *
     * @return true：操作成功
     */
    ApiResult<Boolean> updateEnabledCustom();

    /**
     * 修改自定义菜单显示名称
     *
     * @param id 自定义菜单ID
     * @param showName 显示名称
     * @return 处理结果
     */
    ApiResult<Long> updateCustomName(Long id, String showName);

    /**
     * 获取当前菜单项列表
     *
     * @param tree 是否返回树形结构(null:是)
     * @return 自定义菜单结构
     */
    ApiResult<List<CustomMenuTreeRespVO>> getCustomMenuTree(Boolean tree);

    /**
     * 获取默认导航树
     *
     * @param tree 是否返回树形结构(null:是)
     * @return 默认导航树
     */
    ApiResult<List<MenuTreeRespVO>> getTreeDefault(Boolean tree);

    /**
     * 获取自定义导航树（发布后）
     *
     * @param tree 是否返回树形结构(null:是)
     * @return 自定义导航树
     */
    ApiResult<List<MenuTreeCustomRespVO>> getTreeCustom(Boolean tree);

    /**
     * 查询当前租户是否有自定义树
     *
     * @return true：有自定义树；false：不存在自定义树
     */
    ApiResult<Boolean> getCustomEnabled();

    /**
     * 导出CloudT标准化的菜单信息 json文件
     * @return 封装了json文件的Resp
     */
    ResponseEntity<StreamingResponseBody> export();

    /**
     * 导入CloudT标准的菜单json
     * @param multipartFile 需要导入的菜单json文件
     * @param increment     true：增量导入，跳过已有的菜单编码；false/null：删除当前自定义菜单树后全量导入
     * @return 是否导入成功
     */
    ApiResult<Boolean> importByFile(MultipartFile multipartFile, Boolean increment);

    /**
     * 依照开发人员提供的正确的元数据的excel进行导入,按钮信息另外处理
     * @return 是否导入成功
     */
    ApiResult<Boolean> importByPlatformMenu();
}
