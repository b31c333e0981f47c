package com.dradanex.cloudt.sys.outlog.rpc;

import com.dradanex.cloudt.sys.outlog.PurInter;

import java.time.LocalDateTime;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;

@Validated
@FeignClient(name = "cloudt-system", path = "/rpc/zhiyuan/system" + PurPushRecordRepository.PATH)
public interface PurPushRecordRepository {

    /**
     * Appended to the client path, so every call goes under /rpc/zhiyuan/system/purPush; changing
     * it moves all endpoints, and the cloudt-system side must match.
     */
    String PATH = "/purPush";


    /**
     * 保存推送结果
     * @param pushInter
     * @param url
     * @param pid
     * @param params
     * @param body
     * @param isSuccess
     * @param pushTime
     * @param result
     * @param remark
     */
    Long savePushRecord(PurInter pushInter, String url, Long pid, Map<String, String[]> params, Object body,
                               boolean isSuccess, LocalDateTime pushTime, Object result, String remark);

    /**
     * 记录失败原因
     * @param pushInter
     * @param pid
     * @param errCode
     * @param error
     */
    void saveFailRecord(@NotNull PurInter pushInter,
                               Long pid,
                               String errCode,
                               String error);


}
