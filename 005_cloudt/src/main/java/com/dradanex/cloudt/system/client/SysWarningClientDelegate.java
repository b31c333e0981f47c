/*
 * Lets an application publish the warning scenes its SysWarningClient beans support and answer
 * validation-parameter queries for those scenes. The queryValidateParam method routes a request to
 * the first client whose scene set contains the requested scene. At startup, run gathers every
 * non-blank scene code from all clients and registers them with the application code through
 * SysWarningRpcService. That registration runs off the startup thread and retries once on failure.
 */
package com.dradanex.cloudt.system.client;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.SpringContextHolder;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.client.param.SysWarningQueryParam;
import com.dradanex.cloudt.system.client.param.SysWarningValidateParam;
import com.dradanex.cloudt.system.provider.dto.save.SysWarningAppSaveDTO;
import com.dradanex.cloudt.system.provider.extend.SysWarningRpcService;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Serves the /rpc/sys/warning endpoints and runs once after application startup as an
 * ApplicationRunner.
 */
@ResponseBody
@RequestMapping(value = "/rpc/sys/warning", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysWarningClientDelegate implements ApplicationRunner {

    private static final Logger logger = LoggerFactory.getLogger(SysWarningClientDelegate.class);

    /**
     * Searched in list order, so when two clients claim the same scene the earlier one answers.
     */
    private final List<SysWarningClient> clientList;
    private final String appCode;

    public SysWarningClientDelegate(List<SysWarningClient> clientList, String appCode) {
        this.clientList = clientList;
        this.appCode = appCode;
    }

    /**
     * Returns a failed result, not an exception, both when no clients exist and when no client
     * supports param.getScene().
     */
    @PostMapping("/getValidateParam")
    public ApiResult<SysWarningValidateParam> queryValidateParam(SysWarningQueryParam param) {
        if (clientList.isEmpty()) {
            logger.info("客户端为空");
            return ApiResult.fail("客户端不存在");
        }
        for (SysWarningClient sysWarningClient : clientList) {
            // Clients whose scene set is null or empty are skipped rather than matched.
            if (CollUtil.isEmpty(sysWarningClient.supportScene()) || !sysWarningClient.supportScene().contains(param.getScene())) {
                continue;
            }
            SysWarningValidateParam result = sysWarningClient.query(param);
            return ApiResult.ok(result);
        }
        return ApiResult.fail("不支持的业务场景");
    }

    @Override
    public void run(ApplicationArguments args) throws Exception {
        if (clientList.isEmpty()) {
            logger.info("there is no warning client");
            return;
        }
        // Collecting into a Set drops duplicate scene codes claimed by several clients, so
        // {"a","b"} and {"b"} register as {"a","b"}.
        Set<String> sceneCodes = clientList.stream()
                .flatMap(t -> t.supportScene().stream())
                .filter(CharSequenceUtil::isNotBlank)
                .collect(Collectors.toSet());
        if (sceneCodes.isEmpty()) {
            logger.warn("预警场景编码为空");
            return;
        }
        SysWarningAppSaveDTO dto = new SysWarningAppSaveDTO();
        dto.setAppCode(appCode);
        dto.setScene(sceneCodes);
        // Runs on CompletableFuture's default executor, so a slow or failing registration never
        // blocks application startup.
        CompletableFuture.runAsync(() -> {
            boolean success = false;
            try {
                // The RPC service is fetched from the Spring context at call time rather than
                // injected through the constructor.
                SysWarningRpcService sysWarningRpcService = SpringContextHolder.getBean(SysWarningRpcService.class);
                ApiResult<String> res = sysWarningRpcService.saveApp(dto);
                if (res.isSuccess()) {
                    success = true;
                    logger.info("support warning client success");
                    return;
                }
                logger.info("sysWarning client error: {}", res.getMsg());
            } catch (Exception e) {
                // skip, log exception
                logger.warn("sysWarning client exception: {}", e.getMessage());
            }

            // The flag is set only after saveApp reports success. A failed result or a caught
            // exception leads to the single retry below.
            if (success) {
                return;
            }

            // retry once after a delay
            try {
                // If the sleep is interrupted, the interrupt is swallowed and the retry runs at
                // once. After the retry fails, nothing further is attempted.
                TimeUnit.MINUTES.sleep(5);
            } catch (InterruptedException e) {
                // skip
            }
            try {
                SysWarningRpcService sysWarningRpcService = SpringContextHolder.getBean(SysWarningRpcService.class);
                ApiResult<String> res = sysWarningRpcService.saveApp(dto);
                if (res.isSuccess()) {
                    logger.info("support warning client success");
                    return;
                }
                logger.info("sysWarning client error: {}", res.getMsg());
            } catch (Exception e) {
                // skip, log exception
                logger.warn("sysWarning client exception: {}", e.getMessage());
            }
        }).whenComplete((r, e) -> {
            // Both saveApp attempts catch Exception themselves, so this only logs a throwable that
            // escapes those catch blocks.
            if (e != null) {
                logger.error("sysWarning exception: {}", e.getMessage());
            }
        });
    }
}
