package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.dto.SysBusinessObjectDTO;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectTreeNodeRespVO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * All five tree flags are boxed Boolean with no constraint, so any of them may be null.
 * containPermission is the fifth flag and is absent from the javadoc. getBusinessObjectDetail
 * requires a non-blank funcCode.
 */
public interface BusinessObjectQueryService {

    /**
     * 业务对象（树型）查询
     *
     * @param onlyEnabled  是仅仅查询 状态为启用业务对象
     * @param containOP    是否包括操作
     * @param containParam 是否包括操作参数
     * @param containField 是否包含参数字段
     * @return
     */
    ApiResult<List<BusinessObjectTreeNodeRespVO>> businessObjectTree(Boolean onlyEnabled,
                                                                     Boolean containOP,
                                                                     Boolean containParam,
                                                                     Boolean containField,
                                                                     Boolean containPermission);

    /**
     * 查询所有的业务对象
     *
     * @return
     */
    ApiResult<List<SysBusinessObjectDTO>> allBusinessObject();

    /**
     * 根据业务操作编码获取业务对象详情
     *
     * @param funcCode
     * @return
     */
    ApiResult<SysBusinessObjectDTO> getBusinessObjectDetail(@NotBlank String funcCode);

    /**
     * 查询所有的业务对象操作
     *
     * @return
     */
    ApiResult<List<SysBusinessOperationDTO>> allOperationDTO();

}
