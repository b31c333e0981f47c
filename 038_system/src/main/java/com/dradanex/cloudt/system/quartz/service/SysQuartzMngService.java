package com.dradanex.cloudt.system.quartz.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.quartz.model.bo.SysQuartzJobSaveParam;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 任务调度管理服务接口
 */
public interface SysQuartzMngService {

    /**
     * 任务调度服务状态
     * 调度器是否开启
     *
     * @return true: 开启; false： 关闭
     */
    ApiResult<Boolean> started();

    /**
     * 校验CRON表达式
     *
     * @param cron CRON表达式
     * @return true: 有效的表达式；false: 无效的表达式
     */
    ApiResult<Boolean> validateCron(@NotBlank String cron);

    /**
     * 返回CRON表达式的下一个触发时间点
     *
     * @param cron  CRON表达式
     * @param times 获取数量
     * @return 下一个触发时间点
     */
    ApiResult<List<String>> getNextFiredTime(@NotBlank String cron, Integer times);

    /**
     * 添加或修改Job任务
     *
     * @param param 保存的Job任务参数
     * @return true: 保存成功；false: 保存失败
     */
    ApiResult<Boolean> saveJob(SysQuartzJobSaveParam param);

    /**
     * 暂停Job任务
     *
     * @param jobCode jobCode
     * @return true: 暂停成功；false: 暂停失败
     */
    ApiResult<Boolean> pauseJob(@NotBlank String jobCode);

    /**
     * 恢复Job任务
     *
     * @param jobCode jobCode
     * @return true: 恢复成功；false: 恢复失败
     */
    ApiResult<Boolean> resumeJob(@NotBlank String jobCode);

    /**
     * 删除Job任务
     *
     * @param jobCode jobCode
     * @return true: 删除成功；false: 删除失败
     */
    ApiResult<Boolean> deleteJob(@NotBlank String jobCode);

    /**
     * 运行一次Job
     *
     * @param jobCode jobCode
     * @return true: 运行成功；false: 运行失败
     */
    ApiResult<Boolean> runOnceJob(@NotBlank String jobCode);

    /**
     * 中断Job任务
     *
     * @param jobCode jobCode
     * @return true: 中断成功；false: 中断失败
     */
    ApiResult<Boolean> interruptJob(@NotBlank String jobCode);

}
