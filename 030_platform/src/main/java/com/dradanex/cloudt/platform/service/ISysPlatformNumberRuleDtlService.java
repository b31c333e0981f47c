/*
 * Declares operations on the detail rows of a number rule, reached either by each row's own id or
 * by the owning rule's id, with every result wrapped in ApiResult.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlDTO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;

import java.util.List;

public interface ISysPlatformNumberRuleDtlService{

    ApiResult<Long> updateInBatch(List<SysPlatformNumberRuleDtlVO> vos);

    ApiResult<Boolean> removeByIds(List<Long> ids);

    ApiResult<Long> removeByRuleId(Long id);

    /**
     * This and the next method list the same rule's details and differ only in element type, VO
     * versus DTO.
     */
    ApiResult<List<SysPlatformNumberRuleDtlVO>> listByRuleId(Long id);

    ApiResult<List<SysPlatformNumberRuleDtlDTO>> listDtoByRuleId(Long id);

    ApiResult<SysPlatformNumberRuleDtlVO> oneById(Long id);
}
