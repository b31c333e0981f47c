package com.dradanex.cloudt.system.modules.orgtree.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreePagingDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreePagingParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeStatusParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVPagingParam;

import java.util.List;

/**
 * 产品条线组织树领域服务
 *
 */
public interface OrgBuTreeDomainService {
    /**
     * 新增或修改组织树
     *
     * @param buTreeSaveParam 组织树保存参数
     * @return 组织树ID
     */
    Long orgBuTreeSaveOrUpdate(OrgBuTreeSaveParam buTreeSaveParam);

    /**
     * 根据id获取组织树详情
     *
     * @param id 产品条线组织树ID
     * @return 产品条线组织树详情
     */
    OrgBuTreeDetailDTO getOrgBuTreeDetailById(Long id);

    /**
     * 产品条线组织树分页查询
     *
     * @param param 查询条件
     * @return 产品条线组织树列表
     */
    PagingVO<OrgBuTreePagingDTO> queryOrgBuTreeByParams(OrgBuTreePagingParam param);

    /**
     * 更改产品条线组织树状态
     *
     * @param param 状态参数
     */
    void updateStatus(OrgBuTreeStatusParam param);

    /**
     * 根据条件查询产品条线组织树
     *
     * @param buTreeParam 组织树预览参数
     * @return 产品条线组织树信息列表
     */
    List<OrgBuTreeDTO> findOrgBuTreeDTOByParam(OrgBuTreeParam buTreeParam);


    /**
     * 产品条线组织树信息列表
     *
     * @param orgBuTreeVPagingParam 分页查询业务组织树
     * @return 产品条线组织树信息列表
     */
    PagingVO<OrgBuTreeDTO> getBuTreePagingByParam(OrgBuTreeVPagingParam orgBuTreeVPagingParam);

    /**
     * 根据code查询是否有已经发布的组织树
     *
     * @param code 单位code
     * @return 是否可创建组织树新版本
     */
    Boolean getCreateNewVersionFlag(String code);

    /**
     * 逻辑删除组织树
     *
     * @param id 单位id
     */
    void deleteBuTreeById(Long id);

    /**
     * 根据code和version查询buTree
     *
     * @param code    code
     * @param version 组织树版本
     * @return OrgBuTreeDto
     */
    OrgBuTreeDTO findByBuTreeCodeAndNowVersion(String code, String version);
}
