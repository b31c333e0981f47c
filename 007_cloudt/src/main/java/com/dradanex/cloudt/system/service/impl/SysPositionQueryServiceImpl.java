/*
 * Reads positions as id-code-name records through the repository and wraps each result list in a
 * successful ApiResult.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.service.SysPositionQueryService;
import com.dradanex.cloudt.system.service.repo.SysPositionRepoProc;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysPositionQueryServiceImpl implements SysPositionQueryService {

    @Autowired
    private SysPositionRepoProc repoProc;


    @Override
    public ApiResult<List<IdCodeNameParam>> queryList(Long orgId, String orgCode,
                                                      Integer size, String postName) {
        // The repository takes orgCode before orgId, the reverse of this method's parameter order,
        // so keep that order when editing.
        List<IdCodeNameParam> result = repoProc.queryCodeNames(orgCode,orgId,size,postName);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryIdCodeNamesByCodes(Set<String> codes) {
        // A null or empty code set returns an empty list without querying the repository.
        if (CollUtil.isEmpty(codes)) {
            return ApiResult.ok(Collections.emptyList());
        }
        List<IdCodeNameParam> dataList = repoProc.queryIdCodeNamesByCodes(codes);
        return ApiResult.ok(dataList);
    }
}
