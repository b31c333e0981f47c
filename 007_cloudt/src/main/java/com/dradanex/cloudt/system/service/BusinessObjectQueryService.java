package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.dto.SysBusinessObjectDTO;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectTreeNodeRespVO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * All five tree flags are boxed Boolean with no constraint, so any of them may be null.
 * permissionOnly is the fifth flag and is absent from the javadoc. getBusinessObjectDetail
 * requires a non-blank businessObjectCode.
 */
public interface BusinessObjectQueryService {

    /**
     * 业务对象（树型）查询
     *
     * @param tree          是否返回树形结构(null:是)
     * @param withApp       是否包含应用节点(null:是)
     * @param withOperation 是否包含业务操作(null:是)
     * @param withRef       是否包含参照(null:否)
     * @return
     */
    ApiResult<List<BusinessObjectTreeNodeRespVO>> businessObjectTree(Boolean tree,
                                                                     Boolean withApp,
                                                                     Boolean withOperation,
                                                                     Boolean withRef,
                                                                     Boolean permissionOnly);

    /**
     * 查询所有的业务对象
     *
     * @return
     */
    ApiResult<List<SysBusinessObjectDTO>> allBusinessObject();

    /**
     * 根据业务操作编码获取业务对象详情
     *
     * @param businessObjectCode 业务对象编码
     * @return
     */
    ApiResult<SysBusinessObjectDTO> getBusinessObjectDetail(@NotBlank String businessObjectCode);

    /**
     * 查询所有的业务对象操作
     *
     * @return
     */
    ApiResult<List<SysBusinessOperationDTO>> allOperationDTO();

}
