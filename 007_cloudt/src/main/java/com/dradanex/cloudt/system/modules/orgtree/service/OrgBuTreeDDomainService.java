package com.dradanex.cloudt.system.modules.orgtree.service;

import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeAndTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreedAllDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeDParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVListParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVSaveParam;

import java.util.List;

/**
 * 组织树版本明细服务
 *
 */
public interface OrgBuTreeDDomainService {

    /**
     * 创建业务组织树明细（包含明细生效，根据版本号拿到业务组织树明细中最新的版本）
     *
     * @param detailSaveParamList 业务组织树明细保存参数
     * @return 业务组织树明细详情
     */
    List<OrgBuTreeDDetailDTO> orgBuTreeDCreate(List<OrgBuTreeDSaveParam> detailSaveParamList);

    /**
     * 组织树明细组织查询
     *
     * @param buTreeId 业务组织树ID
     * @param currentBuCode 当前业务组织code
     * @param parentDetailId 父组织ID（传业务组织树明细id，可以为空；为空则视为根节点）
     * @return 组织树组织信息
     */
    List<OrgBuTreedAllDTO> orgBuTreedAllSearch(Long buTreeId, String currentBuCode, Long parentDetailId);

    /**
     * 查询业务组织树数形结构
     *
     * @param buTreeId 业务组织树ID
     * @param currentBuCode 当前业务组织code
     * @param currentBuTreeDetailId 当前业务组织树明细Id
     * @return 业务组织树树形结构
     */
    List<OrgBuTreeDDTO> orgBuTreeDSearchTree(Long buTreeId, String currentBuCode, Long currentBuTreeDetailId);

    /**
     * 删除树明细数据
     *
     * @param buTreeId 业务组织树V表id
     * @param buTreeDetailId 业务组织树明细D表id
     */
    void deleteTreeDetail(Long buTreeId, Long buTreeDetailId);

    /**
     * 业务组织树明细保存（业务组织树V表与D表保存）
     *
     * @param saveParam 业务组织树保存对象
     */
    void saveBuTreeDV(OrgBuTreeVSaveParam saveParam);

    /**
     * 业务组织树编码查询产品条线组织树历史版本
     *
     * @param buTreeCode 产品条线组织树编码
     * @return 产品条线组织树版本信息
     */
    List<String> getBuTreeVersionByBuTreeCode(String buTreeCode);

    /**
     * 产品条线组织树信息列表
     *
     * @param buTreeVListParam 根据buTreeCode获取业务组织树
     * @return 产品条线组织树信息列表
     */
    List<OrgBuTreeDTO> getBuTreeListByParam(OrgBuTreeVListParam buTreeVListParam);

    /**
     * 业务组织树编码获取产品条线组织树信息列表，默认获取最新版本
     *
     * @param buTreeVListParam 根据buTreeCode获取业务组织树
     * @return 产品条线组织树信息列表
     */
    OrgBuTreeAndTreeDDTO getBuTreeDListByBuTreeCode(OrgBuTreeVListParam buTreeVListParam);

    /**
     * 发布组织树
     *  @param version 产品条线组织树版本信息
     */
    void releaseBuTreeVersion(Long version);

    /**
     * 根据组织树编码和模块编码查询有效的组织树（BuTreeV单独查询数据）
     * @param condition buTreeCode:组织树编码； module:[UDC]ORG:FUNC_PRIVIL_MODULE
     * @return List<OrgBuTreeDDTO>
     */
    List<OrgBuTreeDDTO> findBuTreeDByParam(OrgBuTreeDParam condition);
}
