package com.dradanex.cloudt.system.quartz.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.SysQuartzJobRespDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * @descrption 系统定时任务查询服务类
 */
public interface SysQuartzQueryService {

    /**
     * 判断定时任务是否存在
     *
     * @param jobName 定时任务名称
     * @return 是否存在
     */
    ApiResult<Boolean> existsJob(@NotBlank String jobName);

    /**
     * 获取定时任务
     *
     * @param jobName 定时任务名称
     * @return 定时任务
     */
    ApiResult<SysQuartzJobRespDTO> getJob(@NotBlank String jobName);

    /**
     * 获取定时任务下次触发时间
     *
     * @param jobName   定时任务名称
     * @param fireCount 触发次数
     * @return 下次触发时间
     */
    ApiResult<List<String>> getNextFiredTime(@NotBlank String jobName, Integer fireCount);


}
