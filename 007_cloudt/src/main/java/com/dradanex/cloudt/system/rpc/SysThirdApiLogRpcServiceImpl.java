package com.dradanex.cloudt.system.rpc;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.ThirdApiLogConvert;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.req.ThirdApiLogQueryDTO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiLogDO;
import com.dradanex.cloudt.system.provider.SysThirdApiLogRpcService;
import com.dradanex.cloudt.system.service.repo.ThirdApiLogRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.time.LocalDateTime;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 三方接口调用日志远程服务：日志按调用方给出的内容保存，并可分页查询
 */
@RestController
@RequestMapping(value = SysThirdApiLogRpcService.URI, produces = MediaType.APPLICATION_JSON_VALUE)
public class SysThirdApiLogRpcServiceImpl extends BaseServiceImpl implements SysThirdApiLogRpcService {

    @Autowired
    private ThirdApiLogRepoProc repoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveLog(ThirdApiLogDTO log) {
        SysThirdApiLogDO logDO = ThirdApiLogConvert.INSTANCE.dto2Do(log);
        logDO.setBusinessKey(StrUtil.nullToEmpty(logDO.getBusinessKey()));
        logDO.setBusinessType(StrUtil.nullToEmpty(logDO.getBusinessType()));
        logDO.setThirdApp(StrUtil.nullToEmpty(logDO.getThirdApp()));
        logDO.setSysTenantId(super.currentTenantId());
        logDO.setServer(ObjectUtil.defaultIfNull(log.getServer(), false));
        logDO.setReqTime(log.getReqTime() == null ? LocalDateTime.now() : log.getReqTime());
        logDO.setReqSuccess(ObjectUtil.defaultIfNull(log.getReqSuccess(), false));
        logDO.setRespSuccess(ObjectUtil.defaultIfNull(log.getRespSuccess(), false));
        if (!logDO.getServer()) {
            Assert.hasText(logDO.getServerAddr(), "服务端地址为空");
        }
        logDO.setReqHeadersJson(super.obj2Json(log.getReqHeaders()));
        logDO.setReqQueryParamsJson(super.obj2Json(log.getReqQueryParams()));
        logDO.setNeedRetry(ObjectUtil.defaultIfNull(log.getNeedRetry(), false));
        logDO.setDetectedOperatorAuth(ObjectUtil.defaultIfNull(log.getDetectedOperatorAuth(), false));
        if (log.getRetryParam() != null) {
            logDO.setRetryParamJson(super.obj2Json(log.getRetryParam()));
        }
        logDO.setRetryTimes(0);
        logDO.setRetried(false);
        logDO.setManualRetry(false);
        repoProc.save(logDO);
        return ApiResult.ok(logDO.getId());
    }

    @Override
    public ApiResult<PagingVO<ThirdApiLogDTO>> queryByPage(ThirdApiLogQueryDTO query) {
        PagingVO<ThirdApiLogDTO> pageData = repoProc.queryByPage(super.currentTenantId(), query)
                .map(t -> {
                    ThirdApiLogDTO dto = ThirdApiLogConvert.INSTANCE.do2DTO(t);
                    if (StringUtils.hasText(t.getReqHeadersJson())) {
                        dto.setReqHeaders(super.json2Obj(t.getReqHeadersJson(), new TypeReference<Map<String, String[]>>() {
                        }));
                    }
                    if (StringUtils.hasText(t.getReqQueryParamsJson())) {
                        dto.setReqQueryParams(super.json2Obj(t.getReqQueryParamsJson(), new TypeReference<Map<String, String[]>>() {
                        }));
                    }
                    return dto;
                });
        return ApiResult.ok(pageData);
    }
}
