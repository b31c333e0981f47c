package com.dradanex.cloudt.system.modules.orgtree.service;

import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.SystemBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVDSaveParam;

import java.util.List;

/**
 * 产品条线组织树版本服务
 *
 */
public interface OrgBuTreeVersionDomainService {


    /**
     * SystemBuTree 中生效的版本
     *
     * @param buTreeCode 组织树编码
     * @return SystemBuTree
     */
    SystemBuTreeDTO findActiveVersionByBuTreeCode(String buTreeCode);

    /**
     * 明细、版本保存
     *
     * @param orgBuTreeVDSaveList 保存列表
     * @param saveResult          保存结果
     * @param referOrgTable       引用组织树
     */
    void saveBuTreeDV(List<OrgBuTreeVDSaveParam> orgBuTreeVDSaveList, Long saveResult, Boolean referOrgTable);
    
    /**
     * 查询明细列表
     *
     * @param buTreeId      buTreeId-
     * @param buId          buId-
     * @param nowVersionDto nowVersionDto-
     * @return List<OrgBuTreeDDto>
     */
    List<OrgBuTreeDDTO> getOrgBuTreeDByCache(Long buTreeId, String buId, Long nowVersionDto);


    /**
     * 查询出指定版本的组织树
     *
     * @param buTreeId      buTreeId-
     * @param buId          buId-
     * @param nowVersionDto nowVersionDto-
     * @return List<OrgBuTreeDDto>
     */
    List<OrgBuTreeDDTO> getOrgBuTreeDFromSystem(Long buTreeId, String buId, Long nowVersionDto);
}
