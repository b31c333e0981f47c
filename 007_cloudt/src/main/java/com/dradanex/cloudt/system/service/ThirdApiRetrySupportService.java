package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.model.vo.save.extend.ThirdApiLogSaveVO;

public interface ThirdApiRetrySupportService {
    /**
     * 保存日志
     *
     * @param logAddDTO 日志信息
     * @return 日志ID
     */
    ApiResult<Long> saveLog(ThirdApiLogDTO logAddDTO);

    /**
     * Overload taking a save VO plus a primitive retry flag, which can never be null.
     */
    ApiResult<Long> saveLog(ThirdApiLogSaveVO saveVO, boolean retry);

    /**
     * 尝试重试远程调用
     *
     * @param id 重试日志记录ID
     * @return 是否成功
     */
    ApiResult<Boolean> trySend(Long id, Integer version);

    ApiResult<Boolean> deleteRetry(Long id, String message);

    ApiResult<Boolean> updateRetryResult(Long id, boolean invokeSystemSuccess, String message);

    /**
     * Looked up by log ID. A failed result of a retry log schedules another automatic retry unless
     * manual is set.
     */
    ApiResult<Boolean> updateRetryRespResult(Long id, boolean manual, boolean success, String reason, String respBody);

}
