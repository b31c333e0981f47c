package com.dradanex.cloudt.system.modules.orgtree.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.EmpOrgTreeOrgDTO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.BuTreeNodeDeleteEmployeeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.BuTreeNodeEmployeeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.BuTreeNodeQueryEmployeeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVListParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeAndTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDDetailVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreedAllVO;
import com.dradanex.cloudt.system.param.SearchByOrgTreeCodeAndEmpIdParam;

import java.util.List;

/**
 * @功能说明 组织树明细 OrgBuTreeD服务
 */
public interface OrgBuTreeDService {

    /**
     * 创建业务组织树明细（包含明细生效，根据版本号拿到业务组织树明细中最新的版本）
     *
     * @param detailSaveVoList 业务组织树明细保存参数
     * @return 业务组织树明细详情
     */
    List<OrgBuTreeDDetailVO> orgBuTreeDCreate(List<OrgBuTreeDSaveParam> detailSaveVoList);

    /**
     * 组织树明细组织查询
     *
     * @param buTreeId 业务组织树ID
     * @param currentBuCode 当前业务组织code
     * @param parentDetailId 父组织ID（传业务组织树明细id，可以为空；为空则视为根节点）
     *
     * @return 组织树组织信息
     */
    List<OrgBuTreedAllVO> orgBuTreedAllSearch(Long buTreeId, String currentBuCode, Long parentDetailId);

    /**
     * 查询业务组织树数形结构
     *
     * @param buTreeId 业务组织树ID
     * @param currentBuCode 当前业务组织code
     * @param currentBuTreeDetailId 当前业务组织树明细Id
     *
     * @return 业务组织树树形结构
     */
    List<OrgBuTreeDVO> orgBuTreeDSearchTree(Long buTreeId, String currentBuCode, Long currentBuTreeDetailId);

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
     * @param orgBuTreeVSaveVO 业务组织树保存对象
     */
    void saveBuTreeDV(OrgBuTreeVSaveParam orgBuTreeVSaveVO);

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
     * @param orgBuTreeVListParam 根据buTreeCode获取业务组织树
     * @return 产品条线组织树信息列表
     */
    List<OrgBuTreeVO> getBuTreeListByParam(OrgBuTreeVListParam orgBuTreeVListParam);

    /**
     * 业务组织树编码获取产品条线组织树信息列表， 默认获取最新版本
     *
     * @param orgBuTreeVListParam 根据buTreeCode获取业务组织树
     * @return 产品条线组织树信息列表
     */
    OrgBuTreeAndTreeDVO getBuTreeDListByParam(OrgBuTreeVListParam orgBuTreeVListParam);


    /**
     * 发布组织树
     *
     * @param version 产品条线组织树版本信息
     */
    void releaseBuTreeVersion(Long version);

    /**
     * 组织树节点保存员工--数据权限
     * @param buTreeNodeEmployeeParam param
     * @return 保存结果
     */
    ApiResult<String> buTreeNodeSaveEmployee(BuTreeNodeEmployeeParam buTreeNodeEmployeeParam);


    /**
     * 组织树节点删除员工--数据权限
     * @param buTreeNodeDeleteEmployeeParam param
     * @return 删除结果
     */
    ApiResult<String> buTreeNodeDeleteEmployee(BuTreeNodeDeleteEmployeeParam buTreeNodeDeleteEmployeeParam);

    /**
     * 组织树分页查询用户&表格搜索
     * @param buTreeNodeQueryEmployeeParam param
     * @return  用户数据
     */
    ApiResult<List<EmployeePagedRespVO>> buTreeNodeQueryEmployee(BuTreeNodeQueryEmployeeParam buTreeNodeQueryEmployeeParam);

    /**
     * 组织树添加员工&表格搜索
     * @param buTreeNodeEmployeeParam param
     * @return  插入结果
     */
    ApiResult<String> buTreeNodeAddEmployee(BuTreeNodeEmployeeParam buTreeNodeEmployeeParam);

    /**
     * 根据组织树code和员工id查询员工的所属组织，默认获取最新版本
     * @param param 入参
     * @return EmpOrgTreeOrgDTO
     */
    ApiResult<List<EmpOrgTreeOrgDTO>> searchOrgByOrgTreeCodeAndEmpId(SearchByOrgTreeCodeAndEmpIdParam param);
}
