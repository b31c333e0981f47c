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
     * @param log 接口重试任务ID
     * @return 是否成功
     */
    ApiResult<Boolean> trySend(Long log, Integer nextTime);

    ApiResult<Boolean> deleteRetry(Long log, String message);

    ApiResult<Boolean> updateRetryResult(Long log, boolean invokeSystemSuccess, String message);

    /**
     * Matched by matchId rather than a log ID. The retry outcome and the final outcome are
     * recorded as separate flags.
     */
    ApiResult<Boolean> updateRetryRespResult(Long matchId, boolean retrySuccess, boolean finalSuccess, String respCode, String respMessage);

}
