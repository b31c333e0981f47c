/*
 * Demo REST endpoints under /common/demo that exercise platform services. Greeting and user lookup
 * go to DemoQueryService, which builds the whole ApiResult. Other endpoints call message lookup,
 * service discovery, sequence numbering, ID generation and MQ publishing. The async endpoint shows
 * which user name is seen on worker threads. Collaborators arrive through the @Autowired setters
 * at the end of the class, so the fields stay null until Spring has called those setters.
 */
package com.dradanex.cloudt.basic.controller.common;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.seq.SeqNumProvider;
import com.dradanex.boot.mq.MessageQueueTemplate;
import com.dradanex.boot.provider.IdFactory;
import com.dradanex.cloudt.basic.service.DemoQueryService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.MessageSourceUtil;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.provider.SysIdRpcService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.validation.constraints.NotBlank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.StringUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/common/demo", produces = "application/json")
@Validated
@Api(value = "DEMO示例", tags = {"DEMO"})
public class DemoController {
    private static final Logger log = LoggerFactory.getLogger(DemoController.class);
    private DemoQueryService demoQueryService;
    private DiscoveryClient discoveryClient;
    private SeqNumProvider numProvider;
    private MessageQueueTemplate messageQueueTemplate;
    private TaskExecutor taskExecutor;

    @GetMapping("/hello")
    @ApiOperation(value = "Hello")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "username", value = "姓名")
    public ApiResult<String> hello(@RequestParam(value = "username", defaultValue = "anonymous") String username) {
        // A missing username parameter arrives here as anonymous, so the service never receives
        // null.
        return demoQueryService.sayHello(username);
    }

    // @NotBlank works through the class-level @Validated, so a blank username is rejected before
    // the service is called.
    @GetMapping("/getUserByUsername")
    @ApiOperation(value = "根据用户名获取用户信息")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "username", value = "用户名", required = true)
    public ApiResult<SysUserBasicDTO> getUserByUsername(@RequestParam("username") @NotBlank(message = "用户名为空") String username) {
        return demoQueryService.getUserByUsername(username);
    }

    @GetMapping("/i18n")
    @ApiOperation(value = "国际化信息测试")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "信息编码"),
            @ApiImplicitParam(name = "arg", value = "信息参数", allowMultiple = true)
    })
    public ApiResult<String> msg(@RequestParam(value = "code", defaultValue = "yst.template.msg") String code,
                                 @RequestParam(value = "arg", required = false) String[] args) {
        // Looks up code in the message source, with the repeated arg values filling its
        // placeholders in order. For example, arg=a&arg=b passes ["a","b"]. Without any arg the
        // array is null. The code defaults to yst.template.msg.
        String msg = MessageSourceUtil.getMessage(code, args);

        return ApiResult.ok(msg);
    }

    @GetMapping("/services")
    @ApiOperation(value = "注册的服务列表")
    @ApiOperationSupport(order = 4)
    public ApiResult<String> serviceInstances(@RequestParam(name = "instanceName", required = false) String instanceName) {
        // Logs every registered service name joined by commas, whether or not instanceName is
        // given.
        log.info("服务列表：{}", String.join(",", discoveryClient.getServices()));
        // Only a non-blank instanceName triggers per-instance logging. The response is "success"
        // either way, and instance details appear only in the log.
        if (StringUtils.hasText(instanceName)) {
            List<ServiceInstance> instances = discoveryClient.getInstances(instanceName);
            for (ServiceInstance instance : instances) {
                log.info("instanceId：{}, serviceId：{}, Host：{}, Port：{}, Uri：{}, metadata：{}",
                        instance.getInstanceId(), instance.getServiceId(), instance.getHost(), instance.getPort(), instance.getUri(), instance.getMetadata());
            }
        }

        return ApiResult.ok("success");
    }

    @GetMapping("/seqNum")
    @ApiOperation(value = "测试发号")
    @ApiOperationSupport(order = 5)
    public ApiResult<List<String>> testSeqNum(@RequestParam(name = "appCode", required = false) String appCode,
                                              @RequestParam(name = "ruleCode", required = false) String ruleCode,
                                              @RequestParam(name = "num", required = false) Integer num) {
        // Blank appCode and ruleCode fall back to cloudt-system and demo_rule_test, a null num
        // falls back to 1, and the third argument is always null. For example, /seqNum with no
        // parameters requests one code for cloudt-system/demo_rule_test.
        List<String> result = numProvider.generateCode(CharSequenceUtil.blankToDefault(appCode, "cloudt-system"),
                CharSequenceUtil.blankToDefault(ruleCode, "demo_rule_test"), null,
                ObjectUtil.defaultIfNull(num, 1));
        return ApiResult.ok(result);
    }


    @GetMapping("/id")
    @ApiOperation(value = "测试生成ID")
    @ApiOperationSupport(order = 5)
    public ApiResult<List<Long>> testId(@RequestParam(name = "num", required = false) Integer num) {
        // Without num a single ID is generated locally by IdFactory. With num, the IDs come from
        // SysIdRpcService, which is fetched from the Spring context on each call instead of being
        // injected. For example, num=3 asks that service for three IDs.
        if (num == null) {
            long id = IdFactory.generateLong();
            return ApiResult.ok(List.of(id));
        }

        List<Long> ids = SpringContextHolder.getBean(SysIdRpcService.class).generateIds(num).computeData();
        return ApiResult.ok(ids);
    }


    @GetMapping("/mq")
    @ApiOperation(value = "测试发送MQ消息")
    @ApiOperationSupport(order = 6)
    public ApiResult<Boolean> testSendMq(@RequestParam(name = "message", required = false) String message) {

        // The first two arguments are fixed as cloudt-basic and demo. A blank or missing message
        // is replaced with the text 空消息.
        messageQueueTemplate.publishMessage("cloudt-basic", "demo", CharSequenceUtil.blankToDefault(message, "空消息"));

        // Returns true without looking at any outcome of publishMessage.
        return ApiResult.ok(true);
    }

    @ApiOperation(value = "测试异步")
    @ApiOperationSupport(order = 7)
    @GetMapping("/async")
    public ApiResult<String> testAsync() {

        // The first task runs on the injected executor and sleeps 5 seconds before reading the
        // current user name on that worker thread. Whether a name is found there depends on how
        // the executor carries the security context across threads.
        taskExecutor.execute(()->{
            try {
                TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
            }
            // 切换了线程...
            String username = SecurityContextUtil.currentUserName();
            log.info("异步线程1：{}", username);
        });

        // The second task goes through CompletableFuture on the same executor and reads the user
        // after 8 seconds. Neither task is awaited.
        CompletableFuture.runAsync(() -> {
            try {
                TimeUnit.SECONDS.sleep(8);
            } catch (InterruptedException e) {
            }
            // 切换了线程...
            String username = SecurityContextUtil.currentUserName();
            log.info("异步线程2：{}", username);
        }, taskExecutor);
        // The user name is read on the request thread and returned at once, so the response does
        // not wait for either task. Compare it with the two logged names.
        return ApiResult.ok(SecurityContextUtil.currentUserName());
    }

    @Autowired
    public void setDiscoveryClient(DiscoveryClient discoveryClient) {
        this.discoveryClient = discoveryClient;
    }

    @Autowired
    public void setDemoQueryService(DemoQueryService demoQueryService) {
        this.demoQueryService = demoQueryService;
    }

    @Autowired
    public void setNumProvider(SeqNumProvider numProvider) {
        this.numProvider = numProvider;
    }


    @Autowired
    public void setMessageQueueTemplate(MessageQueueTemplate messageQueueTemplate) {
        this.messageQueueTemplate = messageQueueTemplate;
    }

    @Autowired
    public void setTaskExecutor(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
