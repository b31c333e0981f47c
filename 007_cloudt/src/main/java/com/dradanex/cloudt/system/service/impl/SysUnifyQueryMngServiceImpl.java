/*
 * Serves the management pages for stored unified query records. Paging maps each record to a row
 * VO. The detail view converts one record, then splits the stored field list and parses the stored
 * parameter JSON. It adds the user's names from the user repository, and looks up the app and
 * business object names while the default tenant is in force.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.system.convert.UnifyQueryConvert;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.model.vo.query.sys.UnifyQueryPagedQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryPagedRespVO;
import com.dradanex.cloudt.system.service.SysUnifyQueryMngService;
import com.dradanex.cloudt.system.service.model.entity.SysUnifyQueryRecordDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.UnifyQueryRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;
import java.util.List;
import java.util.Map;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 统一查询记录的管理查询
 */
@Service
@RequiredArgsConstructor
public class SysUnifyQueryMngServiceImpl implements SysUnifyQueryMngService {

    /**
     * Type token that makes Jackson parse the stored parameter JSON into a map of names to values.
     */
    private static final TypeReference<Map<String, Object>> TYPE_MAP = new TypeReference<>() {
    };

    private final UnifyQueryRepoProc repoProc;
    private final UserRepoProc userRepoProc;
    private final AppRepoProc appRepoProc;
    private final BusinessObjectRepoProc businessObjectRepoProc;
    private final TenantDataIsolateProvider tenantDataIsolateProvider;

    @Override
    public ApiResult<PagingVO<UnifyQueryPagedRespVO>> pageMng(UnifyQueryPagedQueryVO queryVO) {
        // Each record of the page is converted on its own, and the page totals are kept.
        return ApiResult.ok(repoProc.pageMng(queryVO).map(UnifyQueryConvert.INSTANCE::do2PagedRespVO));
    }

    @Override
    public ApiResult<UnifyQueryDetailRespVO> get(Long id) {
        SysUnifyQueryRecordDO recordDO = repoProc.get(id);
        // An unknown id gives a failed result rather than an exception.
        if (recordDO == null) {
            return ApiResult.fail("查询记录不存在");
        }
        UnifyQueryDetailRespVO respVO = UnifyQueryConvert.INSTANCE.do2DetailRespVO(recordDO);
        // the query service stores the fields joined by commas and the parameters as JSON
        if (CharSequenceUtil.isNotBlank(recordDO.getBusinessFields())) {
            // "a,b" becomes ["a", "b"] in an immutable list. A blank value leaves the list unset.
            respVO.setBusinessFieldsList(List.of(recordDO.getBusinessFields().split(",")));
        }
        // Both parameter strings are parsed with the same type token. Each call passes its own
        // message supplier for a failed parse.
        respVO.setBusinessParamsMap(JSONUtil.json2Obj(recordDO.getBusinessParams(), TYPE_MAP, false, () -> "查询业务参数解析失败"));
        respVO.setSqlParamsMap(JSONUtil.json2Obj(recordDO.getSqlParams(), TYPE_MAP, false, () -> "SQL参数解析失败"));
        // The user lookup runs only when the record has a user id. An unknown user leaves both
        // names unset.
        if (recordDO.getUserId() != null) {
            SysUserBasicDTO user = userRepoProc.getBasicDto(recordDO.getUserId());
            if (user != null) {
                respVO.setUsername(user.getUsername());
                respVO.setFullName(user.getFullName());
            }
        }
        // apps and business objects are kept by the default tenant, as the query service reads them
        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            if (CharSequenceUtil.isNotBlank(recordDO.getAppCode())) {
                respVO.setAppName(appRepoProc.getNameByCode(recordDO.getAppCode()));
            }
            if (CharSequenceUtil.isNotBlank(recordDO.getBusinessObjectCode())) {
                respVO.setBusinessObjectName(businessObjectRepoProc.getName(recordDO.getBusinessObjectCode()));
            }
            // The callback has to return a value; the result of byDefaultDirectly is not used
            // here.
            return null;
        });
        return ApiResult.ok(respVO);
    }
}
