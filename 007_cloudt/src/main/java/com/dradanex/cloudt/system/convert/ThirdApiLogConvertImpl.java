/*
 * Implements the third-party API log conversions as straight setter copies. The DTO and entity
 * directions copy the same twenty-three fields, so an entity-to-DTO-to-entity trip keeps those
 * fields. That trip drops id, reqQueryParamsJson, reqHeadersJson, retryFailReason and manualRetry.
 * The detail response draws a different set of fields from the entity. copySaveVo patches only
 * request-side fields onto an existing entity. Each method treats a null source as nothing to
 * convert.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiLogDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.ThirdApiLogSaveVO;

/**
 * <p>
 * 第三方接口日志转换实现
 * </p>
 *
 */
public class ThirdApiLogConvertImpl implements ThirdApiLogConvert {

  @Override
  public SysThirdApiLogDO dto2Do(ThirdApiLogDTO logDTO) {
    if (logDTO == null) {
      return null;
    }
    // Neither id nor the query-parameter and header JSON is set, so the new entity holds only what
    // the DTO carries. restful, clientId, reqIp, needRetry and detectedOperatorAuth are copied
    // here, but the detail response does not expose them.
    SysThirdApiLogDO sysThirdApiLogDO = new SysThirdApiLogDO();
    sysThirdApiLogDO.setAppCode(logDTO.getAppCode());
    sysThirdApiLogDO.setRestful(logDTO.getRestful());
    sysThirdApiLogDO.setServer(logDTO.getServer());
    sysThirdApiLogDO.setServerAddr(logDTO.getServerAddr());
    sysThirdApiLogDO.setThirdApp(logDTO.getThirdApp());
    sysThirdApiLogDO.setBusinessType(logDTO.getBusinessType());
    sysThirdApiLogDO.setBusinessKey(logDTO.getBusinessKey());
    sysThirdApiLogDO.setClientId(logDTO.getClientId());
    sysThirdApiLogDO.setUserId(logDTO.getUserId());
    sysThirdApiLogDO.setUsername(logDTO.getUsername());
    sysThirdApiLogDO.setUri(logDTO.getUri());
    sysThirdApiLogDO.setReqMethod(logDTO.getReqMethod());
    sysThirdApiLogDO.setReqBody(logDTO.getReqBody());
    sysThirdApiLogDO.setReqSuccess(logDTO.getReqSuccess());
    sysThirdApiLogDO.setReqFailMsg(logDTO.getReqFailMsg());
    sysThirdApiLogDO.setReqTime(logDTO.getReqTime());
    sysThirdApiLogDO.setReqIp(logDTO.getReqIp());
    sysThirdApiLogDO.setRespBody(logDTO.getRespBody());
    sysThirdApiLogDO.setRespSuccess(logDTO.getRespSuccess());
    sysThirdApiLogDO.setRespFailMsg(logDTO.getRespFailMsg());
    sysThirdApiLogDO.setRespTime(logDTO.getRespTime());
    sysThirdApiLogDO.setNeedRetry(logDTO.getNeedRetry());
    sysThirdApiLogDO.setDetectedOperatorAuth(logDTO.getDetectedOperatorAuth());
    return sysThirdApiLogDO;
  }

  @Override
  public ThirdApiLogDTO do2DTO(SysThirdApiLogDO logDO) {
    if (logDO == null) {
      return null;
    }
    // Mirrors dto2Do field for field, so the DTO never carries the entity id, reqQueryParamsJson,
    // reqHeadersJson, retryFailReason or manualRetry.
    ThirdApiLogDTO thirdApiLogDTO = new ThirdApiLogDTO();
    thirdApiLogDTO.setAppCode(logDO.getAppCode());
    thirdApiLogDTO.setRestful(logDO.getRestful());
    thirdApiLogDTO.setServer(logDO.getServer());
    thirdApiLogDTO.setServerAddr(logDO.getServerAddr());
    thirdApiLogDTO.setThirdApp(logDO.getThirdApp());
    thirdApiLogDTO.setBusinessType(logDO.getBusinessType());
    thirdApiLogDTO.setBusinessKey(logDO.getBusinessKey());
    thirdApiLogDTO.setClientId(logDO.getClientId());
    thirdApiLogDTO.setUserId(logDO.getUserId());
    thirdApiLogDTO.setUsername(logDO.getUsername());
    thirdApiLogDTO.setUri(logDO.getUri());
    thirdApiLogDTO.setReqMethod(logDO.getReqMethod());
    thirdApiLogDTO.setReqBody(logDO.getReqBody());
    thirdApiLogDTO.setReqSuccess(logDO.getReqSuccess());
    thirdApiLogDTO.setReqFailMsg(logDO.getReqFailMsg());
    thirdApiLogDTO.setReqTime(logDO.getReqTime());
    thirdApiLogDTO.setReqIp(logDO.getReqIp());
    thirdApiLogDTO.setRespBody(logDO.getRespBody());
    thirdApiLogDTO.setRespSuccess(logDO.getRespSuccess());
    thirdApiLogDTO.setRespFailMsg(logDO.getRespFailMsg());
    thirdApiLogDTO.setRespTime(logDO.getRespTime());
    thirdApiLogDTO.setNeedRetry(logDO.getNeedRetry());
    thirdApiLogDTO.setDetectedOperatorAuth(logDO.getDetectedOperatorAuth());
    return thirdApiLogDTO;
  }

  @Override
  public ThirdApiLogDetailRespVO do2DetailRespVO(SysThirdApiLogDO logDO) {
    if (logDO == null) {
      return null;
    }
    // Includes the fields the DTO lacks: id, the query-parameter and header JSON, retryFailReason
    // and manualRetry. It leaves out restful, clientId, reqIp, needRetry and detectedOperatorAuth,
    // so a caller that needs those must read them from the entity or the DTO.
    ThirdApiLogDetailRespVO thirdApiLogDetailRespVO = new ThirdApiLogDetailRespVO();
    thirdApiLogDetailRespVO.setId(logDO.getId());
    thirdApiLogDetailRespVO.setAppCode(logDO.getAppCode());
    thirdApiLogDetailRespVO.setServer(logDO.getServer());
    thirdApiLogDetailRespVO.setServerAddr(logDO.getServerAddr());
    thirdApiLogDetailRespVO.setThirdApp(logDO.getThirdApp());
    thirdApiLogDetailRespVO.setBusinessType(logDO.getBusinessType());
    thirdApiLogDetailRespVO.setBusinessKey(logDO.getBusinessKey());
    thirdApiLogDetailRespVO.setUserId(logDO.getUserId());
    thirdApiLogDetailRespVO.setUsername(logDO.getUsername());
    thirdApiLogDetailRespVO.setUri(logDO.getUri());
    thirdApiLogDetailRespVO.setReqMethod(logDO.getReqMethod());
    thirdApiLogDetailRespVO.setReqQueryParamsJson(logDO.getReqQueryParamsJson());
    thirdApiLogDetailRespVO.setReqBody(logDO.getReqBody());
    thirdApiLogDetailRespVO.setReqHeadersJson(logDO.getReqHeadersJson());
    thirdApiLogDetailRespVO.setReqSuccess(logDO.getReqSuccess());
    thirdApiLogDetailRespVO.setReqFailMsg(logDO.getReqFailMsg());
    thirdApiLogDetailRespVO.setReqTime(logDO.getReqTime());
    thirdApiLogDetailRespVO.setRespBody(logDO.getRespBody());
    thirdApiLogDetailRespVO.setRespSuccess(logDO.getRespSuccess());
    thirdApiLogDetailRespVO.setRespFailMsg(logDO.getRespFailMsg());
    thirdApiLogDetailRespVO.setRespTime(logDO.getRespTime());
    thirdApiLogDetailRespVO.setRetryFailReason(logDO.getRetryFailReason());
    thirdApiLogDetailRespVO.setManualRetry(logDO.getManualRetry());
    return thirdApiLogDetailRespVO;
  }

  @Override
  public void copySaveVo(ThirdApiLogSaveVO saveVO, SysThirdApiLogDO logDO) {
    // A null save request leaves the entity untouched. A null entity with a non-null request
    // throws NullPointerException at the first setter.
    if (saveVO == null) {
      return;
    }
    // Overwrites the id and six request fields even when the values are null. For example, a
    // request with no headers clears reqHeadersJson. The entity's response, status and retry
    // fields keep their current values.
    logDO.setId(saveVO.getId());
    logDO.setServerAddr(saveVO.getServerAddr());
    logDO.setUri(saveVO.getUri());
    logDO.setReqMethod(saveVO.getReqMethod());
    logDO.setReqQueryParamsJson(saveVO.getReqQueryParamsJson());
    logDO.setReqBody(saveVO.getReqBody());
    logDO.setReqHeadersJson(saveVO.getReqHeadersJson());
  }
}
