/*
 * Answers bank queries by passing them to the bank repository, with one extra step for branch
 * pages: each branch record gets its parent bank's name, looked up by parent code. Bank pages and
 * the list query return the repository result unchanged, wrapped in ApiResult.ok.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.dto.req.SysBankQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysBankDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysBankBranchPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysBankPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankRespVO;
import com.dradanex.cloudt.system.service.SysBankQueryService;
import com.dradanex.cloudt.system.service.repo.SysBankRepoProc;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class SysBankQueryServiceImpl implements SysBankQueryService {
    @Autowired
    private SysBankRepoProc sysBankRepoProc;

    @Override
    public ApiResult<PagingVO<SysBankRespVO>> pageQueryBank(SysBankPageQueryVO queryVO) {
        PagingVO<SysBankRespVO> pageData = sysBankRepoProc.pageQueryBank(queryVO);
        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<PagingVO<SysBankBranchRespVO>> pageQueryBankBranch(SysBankBranchPageQueryVO queryVO) {
        PagingVO<SysBankBranchRespVO> pageData = sysBankRepoProc.pageQueryBankBranch(queryVO);
        // An empty page is returned as is, so no parent lookup runs.
        if(CollUtil.isEmpty(pageData.getRecords())) {
            return ApiResult.ok(pageData);
        }

        // Collects distinct non-blank parent codes so each parent is fetched once; for example,
        // records with pcodes A, A and blank give the set {A}.
        Set<String> pcodes = pageData.getRecords()
                .stream()
                .map(SysBankBranchRespVO::getPcode)
                .filter(CharSequenceUtil::isNotBlank)
                .collect(Collectors.toSet());
        // If every pcode is blank the repository is not called, and every parent name below
        // becomes null.
        Map<String, IdCodeNameParam> pcodeMap = pcodes.isEmpty()
                            ? Collections.emptyMap()
                            : sysBankRepoProc.queryCodeNameByCodes(pcodes);

        for(SysBankBranchRespVO record : pageData.getRecords()) {
            IdCodeNameParam parent = pcodeMap.get(record.getPcode());
            // Every record's parent name is overwritten: a parent code with no match, or a blank
            // one, sets it to null.
            record.setPname(parent == null ? null : parent.getName());
        }

        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<List<SysBankDTO>> queryList(SysBankQueryDTO queryDTO) {
        // Any filtering comes from the DTO as given; this method adds none.
        List<SysBankDTO> data = sysBankRepoProc.queryList(queryDTO);
        return ApiResult.ok(data);
    }
}
