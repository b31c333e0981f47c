package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.convert.UnifyQueryConvert;
import com.dradanex.cloudt.system.model.vo.query.sys.UnifyQueryPagedQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryPagedRespVO;
import com.dradanex.cloudt.system.service.SysUnifyQueryMngService;
import com.dradanex.cloudt.system.service.repo.UnifyQueryRepoProc;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 统一查询记录的管理查询
 */
@Service
@RequiredArgsConstructor
public class SysUnifyQueryMngServiceImpl implements SysUnifyQueryMngService {

    private final UnifyQueryRepoProc repoProc;

    @Override
    public ApiResult<PagingVO<UnifyQueryPagedRespVO>> pageMng(UnifyQueryPagedQueryVO queryVO) {
        return ApiResult.ok(repoProc.pageMng(queryVO).map(UnifyQueryConvert.INSTANCE::do2PagedRespVO));
    }

    @Override
    public ApiResult<UnifyQueryDetailRespVO> get(Long id) {
        return ApiResult.ok(UnifyQueryConvert.INSTANCE.do2DetailRespVO(repoProc.get(id)));
    }
}
