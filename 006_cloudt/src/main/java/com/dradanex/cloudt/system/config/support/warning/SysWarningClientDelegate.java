/*
 * Serves a POST endpoint that routes a warning query to the first client whose supported scenes
 * include the query's scene. At startup it reports the scenes of all clients to the system
 * service. Registration runs off the startup thread with one retry five minutes later, and queries
 * do not depend on it.
 */
package com.dradanex.cloudt.system.config.support.warning;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.client.SysWarningClient;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@RequestMapping(value = "/rpc/client/sys/warning", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysWarningClientDelegate implements ApplicationRunner {
    private static final Logger logger = LoggerFactory.getLogger(SysWarningClientDelegate.class);

    /**
     * Iteration order decides which client answers when two clients list the same scene, because
     * only the first match is ever queried.
     */
    private final List<SysWarningClient> clientList;

    private final String appCode;
    public SysWarningClientDelegate(List<SysWarningClient> clientList, String appCode) {
        this.clientList = clientList;
        this.appCode = appCode;
    }

    /**
     * Fails when there are no clients or when no client lists the scene, and returns the exception
     * message when the chosen client throws; otherwise it returns the client's list as is, even if
     * that list is null or empty.
     */
    @PostMapping("/getValidateParam")
    public ApiResult<List<SysWarningValidateParam>> queryValidateParam(@RequestBody SysWarningQueryParam param) {
        if (clientList.isEmpty()) {
            logger.info("客户端为空");
            return ApiResult.fail("客户端不存在");
        }
        logger.info("预警校验：{}", JSONUtil.toJsonStringIgnoreNull(param));

        for (SysWarningClient sysWarningClient : clientList) {
            // CollUtil.isEmpty also treats a null scene list as empty, so such clients are
            // skipped.
            if (CollUtil.isEmpty(sysWarningClient.supportScene())
                    || !sysWarningClient.supportScene().contains(param.getScene())) {
                continue;
            }


            List<SysWarningValidateParam> result = null;
            try {
                result = sysWarningClient.query(param);
            } catch (Exception e) {
                logger.error("预警参数校验异常：", e);
                return ApiResult.fail(e.getMessage());
            }

            // Returning here means later clients are never consulted, even if this one found
            // nothing.
            return ApiResult.ok(result);
        }
        return ApiResult.fail("不支持的业务场景");
    }


    @Override
    public void run(ApplicationArguments args) throws Exception {
        if (clientList.isEmpty()) {
            logger.info("there is no warning client");
            return ;
        }

        // 注册到system服务
        Set<String> sceneCodes = clientList.stream()
                .flatMap(t -> t.supportScene().stream())
                .filter(CharSequenceUtil::isNotBlank)
                .collect(Collectors.toSet());

        // Blank codes are dropped and duplicates across clients are merged by the set; if none
        // remain, nothing is sent.
        if (sceneCodes.isEmpty()) {
            logger.warn("预警场景编码为空");
            return;
        }

        SysWarningAppSaveDTO dto = new SysWarningAppSaveDTO();
        dto.setAppCode(appCode);
        dto.setScene(sceneCodes);

        // runAsync without an executor uses the common ForkJoinPool, so startup is not held up;
        // the five-minute wait below occupies one of that pool's threads.
        CompletableFuture.runAsync(() -> {
            boolean success = false;
            try {
                // The RPC bean is fetched inside the try, so a failed lookup is logged and retried
                // just like a failed call.
                ApiResult<String> res = SpringContextHolder.getBean(SysWarningRpcService.class).saveApp(dto);
                if (res.isSuccess()) {
                    success = true;
                    logger.info("support warning client success");
                    return;
                } else {
                    logger.info("sysWarning client error: {}", res.getMsg());
                }
            } catch (Exception e) {
                logger.warn("sysWarning client exception: {}", e.getMessage());
            }

            if (success) { return; }

            // 5分钟后重试一次
            try {TimeUnit.MINUTES.sleep(5L);} catch (InterruptedException e) {}
            // Second and last attempt; an interrupt during the wait cuts the wait short and this
            // attempt runs at once.
            try {
                ApiResult<String> res = SpringContextHolder.getBean(SysWarningRpcService.class).saveApp(dto);
                if (res.isSuccess()) {
                    logger.info("support warning client success");
                    return;
                } else {
                    logger.info("sysWarning client error: {}", res.getMsg());
                }
            } catch (Exception e) {
                logger.warn("sysWarning client exception: {}", e.getMessage());
            }
        }).whenComplete((r, e) -> {
            // Both attempts catch Exception, so only other throwables, such as an Error, reach
            // this log.
            if (e != null) {
                logger.error("sysWarning exception: {}", e.getMessage());
            }
        });
    }
}
