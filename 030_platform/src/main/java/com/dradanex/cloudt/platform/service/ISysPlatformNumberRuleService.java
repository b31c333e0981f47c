/*
 * Declares number-rule management (create, update, enable change, delete, paged search and a
 * combined single lookup) and code generation from a rule. Generation has a sample form and a real
 * form, and each is overloaded to find the rule by numeric id or by string code. Both forms take a
 * list of string parameters.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleQParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;

import java.util.List;

public interface ISysPlatformNumberRuleService{

    ApiResult<Long> create(SysPlatformNumberRuleAddParam numberRuleVO);

    ApiResult<Long> update(SysPlatformNumberRuleAddParam numberRuleVO);

    /**
     * Takes only the id and no target state, unlike the app and sequence-number services, which
     * pass the flag explicitly.
     */
    ApiResult<Long> updateEnabled(Long id);

    ApiResult<Boolean> removeById(Long id);

    ApiResult<PagingVO<SysPlatformNumberRuleVO>> search(SysPlatformNumberRuleQParam sysPlatformNumberRuleQParam);

    /**
     * The Long and String overloads are chosen at compile time, so a bare null literal argument is
     * ambiguous and callers need a typed variable.
     */
    ApiResult<String> generateSampleCode(Long ruleId, List<String> strParams);

    ApiResult<String> generateSampleCode(String ruleCode, List<String> strParams);

    ApiResult<String> generateCode(Long ruleId, List<String> strParams);

    ApiResult<String> generateCode(String ruleCode, List<String> strParams);

    ApiResult<SysPlatformNumberRuleVO> oneCombined(Long id);
}
