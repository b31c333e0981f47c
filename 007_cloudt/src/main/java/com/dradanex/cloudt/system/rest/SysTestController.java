/*
 * A Spring REST controller under /sys/test that exposes debug endpoints, each forwarding a request
 * to one or more platform services and returning what comes back. Most endpoints wrap their result
 * in ApiResult; /user/get and /openApi/get return raw JSON text, and /img/show returns an
 * HttpEntity. Some collaborators are injected fields, and others are fetched per call through
 * SpringContextHolder.getBean. The UDC import endpoint passes the uploaded sheet through
 * generateUdcSql, which drops duplicate rows and hands each row map to convertSql to build one
 * insert statement. Three nested classes serve as request bodies for the messenger and RSA
 * endpoints.
 */
package com.dradanex.cloudt.system.rest;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.net.NetUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;

import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.boot.SpringContextHolder;
import com.dradanex.cloudt.authorization.api.client.common.InterceptUri;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.boot.context.ExecutorContextHolder;
import com.dradanex.cloudt.core.seq.SeqNumProvider;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.boot.core.support.common.CacheableServiceClient;
import com.dradanex.cloudt.core.util.ExcelImportUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.mq.MessageQueueTemplate;
import com.dradanex.boot.openfeign.common.DynamicClientHelper;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.boot.swagger.openapi.swagger3.core.util.Json;
import com.dradanex.boot.swagger.openapi.swagger3.models.OpenAPI;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.RsaUtil;
import com.dradanex.boot.web.common.param.SignatureModel;
import com.dradanex.boot.web.common.signature.ApiSignature;
import com.dradanex.cloudt.core.config.web.WebProperties;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.core.provider.IdGenerator;
import com.dradanex.cloudt.messenger.Messenger;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.cacheable.SysCacheSettingRpcService;
import com.dradanex.cloudt.system.controller.mng.org.EmployeeMngController;
import com.dradanex.cloudt.system.dto.SysUdcDTO;
import com.dradanex.cloudt.system.provider.SysUdcRpcService;
import com.dradanex.cloudt.system.provider.mq.SystemMqBinding;
import com.dradanex.cloudt.system.provider.orgsync.WecomEmpSync;
import com.dradanex.cloudt.system.provider.orgsync.WecomOrgSync;
import com.dradanex.cloudt.system.service.OpenApiMngService;
import com.dradanex.cloudt.system.service.ResourceByteMngService;
import com.dradanex.cloudt.system.service.old.ISysUserService;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.vo.SysSettingVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserDetailsVO;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;
import com.github.xiaoymin.knife4j.annotations.Ignore;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.Serializable;
import java.security.KeyPair;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.core.io.Resource;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.CacheControl;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 接口测试 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/sys/test", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(value = "接口测试", tags = {"【调试】测试"})
@BusinessObject(businessType = "Sys_Test:测试")
public class SysTestController {
    // Static so that the static client-IP helpers further down can also log through it.
    private static final Logger log = LogManager.getLogger(SysTestController.class);

    static {
        // 验签测试由签名而非登录认证：/sign/restTemplate 只带签名调用它
        InterceptUri.addAllowUri(Set.of("/sys/test/sign"));
    }

    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private ObjectMapper objectMapper;
    // Optional bean that stays null when the context has no RedisUtils. Only the /redis endpoints
    // use it, and they call it without a null check.
    @Autowired(required = false)
    private RedisUtils redisUtils;
    // Optional binding that is used only by /mq/send, which calls systemOutput() on it directly.
    @Autowired(required = false)
    private SystemMqBinding systemMqBinding;
    @Autowired
    private SysUdcRpcService udcRpcService;
    @Autowired
    private UdcProvider udcProvider;
    @Autowired
    private SeqNumProvider seqNumProvider;
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;
    @Autowired
    private TaskExecutor taskExecutor;
    @Autowired
    private DiscoveryClient discoveryClient;
    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private TestOpenFeign openFeign;
    // Optional RestTemplate chosen by qualifier. Only the no-argument testSignature uses it, to
    // make a signed outgoing call.
    @Autowired(required = false)
    @Qualifier("restTemplateCloudtSignable")
    private RestTemplate restTemplate;

    // Has no dependencies and always returns ok with the fixed text Hello.
    @ApiOperation("测试接口")
    @ApiOperationSupport(order = 2)
    @GetMapping("/hello")
    public ApiResult<String> hello() {
        return ApiResult.ok("Hello");
    }

    // The current user is read before req is checked. Any non-blank req then throws
    // BusinessException, so passing text takes the failure response path. Otherwise the user
    // details are pretty-printed with Jackson and returned as the data string.
    @ApiOperation("获取当前用户信息")
    @ApiOperationSupport(order = 3)
    @GetMapping("/users/current")
    public ApiResult<String> getCurrentUser(String req) throws JsonProcessingException {
        GeneralUserDetails obj = SecurityContextUtil.currentUser();
        if (StringUtils.hasText(req)) {
            throw new BusinessException("异常");
        }
        String res = objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(obj);
        return ApiResult.ok(res);
    }

    // Returns plain text rather than ApiResult. The text is the pretty-printed JSON of the user
    // found by username, and Jackson writes the text null when no user comes back.
    @ApiOperation("用户信息获取（模拟登陆）")
    @ApiOperationSupport(order = 10)
    @GetMapping("/user/get")
    public String getUserInfo(String username) throws JsonProcessingException {
        log.info("查询用户信息");
        SysUserDTO obj;
        obj = sysUserService.getUserByUsername(username);
        return objectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(obj);
    }

    // Takes the id from the path segment and returns the service's details object wrapped in ok.
    @ApiOperation("通过ID取得用户明细（新）")
    @ApiOperationSupport(order = 21)
    @GetMapping("/users/details/{id}")
    public ApiResult<SysUserDetailsVO> findDetailsById(@PathVariable Long id) {
        return ApiResult.ok(sysUserService.findDetailsById(id));
    }

    // WecomOrgSync is fetched per request rather than injected. The endpoint reports true whenever
    // onDelete returns without throwing.
    @ApiOperation("测试删除企微组织")
    @ApiOperationSupport(order = 22)
    @GetMapping("/org/wecom/delete")
    public ApiResult<Boolean> deleteWecomOrg(@RequestParam(name = "id") Long id) {
        SpringContextHolder.getBean(WecomOrgSync.class).onDelete(id);
        return ApiResult.ok(true);
    }

    // id is optional, so deleteAllOrg may receive null. The reply is true as soon as the call
    // returns.
    @ApiOperation("测试删除所有企微组织")
    @ApiOperationSupport(order = 22)
    @GetMapping("/org/wecom/deleteAll")
    public ApiResult<Boolean> deleteWecomOrgAll(@RequestParam(name = "id", required = false) Long id) {
        SpringContextHolder.getBean(WecomOrgSync.class).deleteAllOrg(id);
        return ApiResult.ok(true);
    }

    // Same pattern as the organisation delete, but it fetches WecomEmpSync and deletes by employee
    // id.
    @ApiOperation("测试删除企微用户")
    @ApiOperationSupport(order = 23)
    @GetMapping("/emp/wecom/delete")
    public ApiResult<Boolean> deleteWecomUser(@RequestParam(name = "id") Long id) {
        SpringContextHolder.getBean(WecomEmpSync.class).onDelete(id);
        return ApiResult.ok(true);
    }

    // Matches keys by prefix in two ways, a KEYS lookup through the RedisTemplate and
    // RedisUtils.scan, and logs only the KEYS count. When del is set, it deletes every key from
    // both lists one at a time, so a key found by both is deleted twice.
    @ApiOperation("模糊查询redis keys")
    @ApiOperationSupport(order = 30)
    @GetMapping("/redis/keys")
    public ApiResult<Set<String>> scanRedisKeys(String prefix, String del) {
        // A null prefix joins as the text null, which gives the pattern null*. An empty prefix
        // gives *, which matches every key. A prefix of user: gives user:*.
        String key = prefix + "*";
        Set<String> keys = redisUtils.getRedisTemplate().keys(key);
        log.info("数量：{}", keys.size());

        List<String> scannedKeys = redisUtils.scan(key);
        // Only the exact lowercase text true starts deletion, because String.equals is
        // case-sensitive. TRUE or 1 only lists the keys.
        if ("true".equals(del)) {
            if (CollUtil.isNotEmpty(keys)) {
                for (String s : keys) {
                    redisUtils.del(s);
                }
            }
            if (CollUtil.isNotEmpty(scannedKeys)) {
                for (String s : scannedKeys) {
                    redisUtils.del(s);
                }
            }
        }
        // The scan list was taken before deletion, so with del=true the response lists the keys
        // that were just removed.
        return ApiResult.ok(new HashSet<>(scannedKeys));
    }

    // Works as a setter or a getter depending on value. A blank key fails first. Non-blank text in
    // value is stored and echoed back. Otherwise the stored value is read, cast to String and
    // returned; the cast throws ClassCastException for non-String values, and a missing key shows
    // as null.
    @ApiOperation("测试redis值操作")
    @ApiOperationSupport(order = 31)
    @GetMapping("/redis/get")
    @BusinessObjectOperation(logEnabled = true, operationType = OperationTypeEnum.ELSE,
            operationDescription = "测试redis值操作")
    public ApiResult<String> testRedisValue(String key, String value) {
        if (!StringUtils.hasText(key)) {
            return ApiResult.fail("key为空");
        }
        if (StringUtils.hasText(value)) {
            redisUtils.set(key, value);
            return ApiResult.ok("设置值：" + value);
        }
        value = (String) redisUtils.get(key);
        return ApiResult.ok("取得值：" + value);
    }

    // Builds a Spring message with payload hello and header un=tester and sends it on
    // systemOutput(). It replies success once send returns.
    @ApiOperation("MQ发送消息")
    @ApiOperationSupport(order = 40)
    @GetMapping("/mq/send")
    public ApiResult<String> testSendMq() {
        Message<String> message = MessageBuilder.withPayload("hello")
                .setHeader("un", "tester").build();
        systemMqBinding.systemOutput().send(message);
        return ApiResult.ok("success");
    }

    // pub defaults to false, so by default sendMessage is used and publishMessage only when pub is
    // exactly true. The payload's fileCode comes from DatetimeUtil.currentTimeLong() and is
    // returned in the response.
    @ApiOperation("CloudtMQ")
    @ApiOperationSupport(order = 41)
    @GetMapping("/mq/cloudt")
    public ApiResult<String> cloudtMq(@RequestParam(name = "channel", required = false) String channel,
                                                  @RequestParam(name = "pub", required = false, defaultValue = "false") Boolean pub) throws Exception {
        // A null, empty or whitespace channel falls back to mq_tester.
        if (CharSequenceUtil.isBlank(channel)) {
            channel = "mq_tester";
        }
        FileInfoVO fileInfoVO = new FileInfoVO();
        fileInfoVO.setFileCode(DatetimeUtil.currentTimeLong());
        fileInfoVO.setUploadTime(LocalDateTime.now());
        if (Boolean.TRUE.equals(pub)) {
            SpringContextHolder.getBean(MessageQueueTemplate.class).publishMessage(channel, fileInfoVO);
        } else {
            SpringContextHolder.getBean(MessageQueueTemplate.class).sendMessage(channel, fileInfoVO);
        }
        return ApiResult.ok(fileInfoVO.getFileCode());
    }

    // Returns eight request and host facts in a map and logs the client IP, the executor context,
    // and a tenant-scoped async trace. In the annotation, #p1 refers to the second parameter, sn,
    // so sn is the business value for the log entry and for the allowRepeatRequest=false check.
    @ApiOperation("测试获取服务器信息")
    @ApiOperationSupport(order = 50)
    @GetMapping("/server/info")
    @BusinessObjectOperation(logEnabled = true, operationType = OperationTypeEnum.ELSE,
            operationDescription = "测试获取服务器信息", allowRepeatRequest = false,
            businessParamValueKey = "#p1")
    public ApiResult<Map<String, Object>> testGetServerInfo(HttpServletRequest request, String sn) {
        // Sized for the eight entries put below.
        Map<String, Object> result = new HashMap<>(8);
        result.put("内核数", Runtime.getRuntime().availableProcessors());
        result.put("请求路径", request.getRequestURL());
        result.put("客户端IP", HttpServletUtil.currentClientIp());
        result.put("remoteAddr", request.getRemoteAddr());
        result.put("header-origin", request.getHeader("Origin"));
        result.put("header-host", request.getHeader("Host"));
        result.put("header-referer", request.getHeader("Referer"));
        result.put("解析得域名", HttpServletUtil.obtainDomain(request));

        // Uses the local header-based helper, so the log can be compared with the
        // HttpServletUtil.currentClientIp() value in the map.
        log.info("获取客户端IP：{}", getClientIP(request));

        log.info("执行者：{}", ExecutorContextHolder.get());
        // Runs the lambda through byTenantDirectly with the tenant argument 1009. The lambda
        // returns null because the wrapper expects a returning callback.
        tenantDataIsolateProvider.byTenantDirectly(() -> {
            log.info("租户：{}", SpringContextHolder.getBean(TenantClientProvider.class).getSessionTenant());
            // The future is not awaited, and the outer lambda returns right after scheduling it.
            // The task therefore runs on a taskExecutor thread five seconds later, after this
            // method has returned, and its log lines show which IP, executor, user and tenant
            // values reach that thread.
            CompletableFuture.runAsync(() -> {
                try {
                    TimeUnit.SECONDS.sleep(5L);
                } catch (InterruptedException e) {
                    // Wrapping the interrupt makes runAsync complete the future exceptionally.
                    // Nothing reads that future, so the four log lines are simply skipped.
                    throw new RuntimeException(e);
                }
                log.info("异步获取客户端IP：{}", getClientIP(request));
                log.info("异步执行者：{}", ExecutorContextHolder.get());
                log.info("用户：{}", SecurityContextUtil.currentUser());
                log.info("租户：{}", SpringContextHolder.getBean(TenantClientProvider.class).getSessionTenant());
            }, taskExecutor);
            return null;
        }, "1009");

        return ApiResult.ok(result);
    }

    // single defaults to false. When single is true, only EmployeeMngController is analysed;
    // otherwise testAnalyzeController gets null. Whatever OpenAPI object results is returned as
    // pretty-printed JSON text.
    @ApiOperation("测试获取OpenAPI")
    @ApiOperationSupport(order = 51)
    @GetMapping("/openApi/get")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DOWNLOAD, operationDescription = "返回平台的OpenAPI JSON")
    public String getJson(@RequestParam(name = "single", required = false, defaultValue = "false") Boolean single) throws IOException {
        OpenAPI openAPI = null;
        if (Boolean.TRUE.equals(single)) {
            openAPI = SpringContextHolder.getBean(OpenApiMngService.class)
                    .testAnalyzeController(EmployeeMngController.class)
                    .getData();
        } else {
            openAPI = SpringContextHolder.getBean(OpenApiMngService.class).testAnalyzeController(null).getData();
        }
        return Json.pretty(openAPI);
    }

    /**
     * 获取客户端IP地址
     * <p>
     * 这里通过请求头获取，请求头需要代理服务器配置
     *
     * @param request         请求对象{@link HttpServletRequest}
     * @param otherHeaderNames 其他自定义头文件，通常在Http服务器（例如Nginx）中配置
     * @return IP地址
     */
    private static String getClientIP(HttpServletRequest request, String... otherHeaderNames) {
        // Order matters because the first header with a usable value wins: X-Forwarded-For is
        // tried before X-Real-IP and the rest. Any extra names are appended after these six, so
        // they are tried last.
        String[] headers = {"X-Forwarded-For", "X-Real-IP",  "Proxy-Client-IP", "WL-Proxy-Client-IP", "HTTP_CLIENT_IP", "HTTP_X_FORWARDED_FOR"};
        if (ArrayUtil.isNotEmpty(otherHeaderNames)) {
            headers = ArrayUtil.addAll(headers, otherHeaderNames);
        }

        return getClientIPByHeader(request, headers);
    }

    /**
     * 获取客户端IP
     *
     * @param request         请求对象{@link HttpServletRequest}
     * @param headerNames 自定义头，通常在Http服务器（例如Nginx）中配置
     * @return IP地址
     */
    private static String getClientIPByHeader(HttpServletRequest request, String... headerNames) {
        String ip;
        // Walks headerNames in the given order and stops at the first usable value.
        for (String header : headerNames) {
            ip = request.getHeader(header);
            // Hutool's isUnknown treats blank values and the literal unknown (any case) as
            // unusable, so a proxy that writes unknown moves the search on to the next header.
            if (!NetUtil.isUnknown(ip)) {
                log.info("尝试获取请求头：{}, {}", header, ip);
                return NetUtil.getMultistageReverseProxyIp(ip);
            }
        }

        // When no header has a usable value, it falls back to the socket's remote address. That
        // address goes through the same parsing step, so the result has the same form as a header
        // value.
        ip = request.getRemoteAddr();
        log.info("尝试获取RemoteAddr:{}", ip);

        return NetUtil.getMultistageReverseProxyIp(ip);
    }

    // The result is a multi-value map, so a header sent several times keeps all its values in both
    // the log and the response.
    @ApiOperation("获取所有请求头")
    @ApiOperationSupport(order = 51)
    @GetMapping("/request/headers")
    public ApiResult<MultiValueMap<String, String>> testGetHeaders(HttpServletRequest request) {
        MultiValueMap<String, String> headers = HttpServletUtil.getHeaders(request);
        log.info("请求头：{}", headers);
        return ApiResult.ok(headers);
    }

    // A blank name returns the request thread's whole MDC map as JSON. Otherwise it starts two
    // tasks on taskExecutor, one through execute and one through runAsync. They print 111 and 222
    // and log the MDC map seen on the worker thread. The method itself returns MDC.get(name) from
    // the request thread, so the logs show whether each scheduling path carries MDC across
    // threads.
    @ApiOperation("获取MDC值")
    @ApiOperationSupport(order = 52)
    @GetMapping("/mdc/value")
    public ApiResult<String> testMdc(@RequestParam(name = "name", required = false) String name) {
        if (CharSequenceUtil.isBlank(name)) {
            return ApiResult.ok(JSONUtil.toJsonString(MDC.getCopyOfContextMap()));
        }
        taskExecutor.execute(() -> {
            System.out.println(111);
            log.info("异步线程：{}", JSONUtil.toJsonString(MDC.getCopyOfContextMap()));
        });
        CompletableFuture.runAsync(() -> {
            System.out.println(222);
            log.info("异步线程：{}", JSONUtil.toJsonString(MDC.getCopyOfContextMap()));
        }, taskExecutor);
        String value = MDC.get(name);
        return ApiResult.ok(value);
    }

    @ApiOperation("上传资源文件")
    @ApiOperationSupport(order = 53)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "file", value = "文件"),
            @ApiImplicitParam(name = "businessType", value = "业务类型")
    })
    @PostMapping("/res/upload")
    public ApiResult<FileInfoVO> testUploadResource(@RequestParam(name = "file") MultipartFile file, @RequestParam(name = "businessType") String businessType) {
        // Returns the service's ApiResult unchanged, so both success and failure shapes come from
        // ResourceByteMngService.
        return SpringContextHolder.getBean(ResourceByteMngService.class).saveResource(file, businessType);
    }

    // Calls the RPC service directly and returns its ApiResult as is. Compare /udc/get/cache,
    // which goes through UdcProvider.
    @ApiOperation("查询UDC信息")
    @ApiOperationSupport(order = 60)
    @GetMapping("/udc/get")
    public ApiResult<SysUdcDTO> getUdc(String appCode, String udcCode) {
        return udcRpcService.get(appCode, udcCode);
    }

    // appCode comes from the query string, and the codes come from a JSON array in the body,
    // collected into a Set so duplicates collapse. allowRepeatRequest=false is declared on the
    // operation annotation.
    @ApiOperation("查询UDC列表")
    @ApiOperationSupport(order = 61)
    @PostMapping("/udc/list")
    @BusinessObjectOperation(logEnabled = true, operationType = OperationTypeEnum.ELSE,
            operationDescription = "查询UDC列表", allowRepeatRequest = false)
    public ApiResult<List<SysUdcDTO>> listUdc(String appCode, @RequestBody Set<String> udcCodes) {
        return udcRpcService.listByUdcCode(appCode, udcCodes);
    }

    // Reads through UdcProvider instead of the RPC service and always wraps the result in ok, even
    // when it is null.
    @ApiOperation("获取UDC信息（缓存）")
    @ApiOperationSupport(order = 62)
    @GetMapping("/udc/get/cache")
    public ApiResult<SysUdcDTO> getUdcCache(String appCode, String udcCode) {
        SysUdcDTO udcDto = udcProvider.getByUdcCode(appCode, udcCode);
        return ApiResult.ok(udcDto);
    }

    // The id is returned as Serializable, so the JSON type follows whatever IdGenerator.generate
    // produces.
    @ApiOperation("生成ID")
    @ApiOperationSupport(order = 63)
    @GetMapping("/id/next")
    public ApiResult<Serializable> idNext() {
        return ApiResult.ok(IdGenerator.generate());
    }

    // A missing num defaults to 1, so a call with only appCode and ruleCode asks for one code. The
    // third argument to generateCode is always null here.
    @ApiOperation("发号器")
    @ApiOperationSupport(order = 64)
    @GetMapping("/seq/next")
    public ApiResult<List<String>> seq(String appCode, String ruleCode, Integer num) {
        List<String> value = seqNumProvider.generateCode(appCode, ruleCode, null, ObjectUtil.defaultIfNull(num, 1));
        return ApiResult.ok(value);
    }

    // Blank fields fall back to defaults: the subject and content get placeholder text, the
    // receiver becomes admin, and the business type becomes approve. businessParams is passed
    // unchanged and may be null. In the annotation, #p0.subject uses the subject of the first
    // parameter as the business value.
    @ApiOperation("发送站内信")
    @ApiOperationSupport(order = 65)
    @PostMapping("/messenger/site")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ELSE,
            operationDescription = "发送站内信", allowRepeatRequest = false,
            businessParamValueKey = "#p0.subject")
    public ApiResult<String> testSendSiteMsg(@RequestBody MessageSiteVO siteVO) {
        String msgId = Messenger.siteMessage()
                .setSubject(CharSequenceUtil.blankToDefault(siteVO.getSubject(), "未提供标题"))
                .setContent(CharSequenceUtil.blankToDefault(siteVO.getContent(), "未提供内容"))
                .setReceiverList(List.of(new MessageAccountVO(CharSequenceUtil.blankToDefault(siteVO.getUsername(), "admin"))))
                .setBusinessType(CharSequenceUtil.blankToDefault(siteVO.getBusinessType(), "approve"))
                .setBusinessParams(siteVO.getBusinessParams())
                .build()
                .send();
        return ApiResult.ok(msgId);
    }

    // Spring's Assert.hasText throws IllegalArgumentException for a blank address before anything
    // is built. The receiver is the address paired with the display name tester. This method
    // shares its name with the two-argument overload below, and Spring tells them apart by path.
    @ApiOperation("发送邮件")
    @ApiOperationSupport(order = 66)
    @ApiImplicitParam(name = "emailAddress", value = "邮箱地址", required = true)
    @BusinessObjectOperation(logEnabled = true, operationType = OperationTypeEnum.ELSE,
            operationDescription = "发送邮件", allowRepeatRequest = false)
    @PostMapping("/messenger/email")
    public ApiResult<String> testSendEmailMsg(@RequestParam(name = "emailAddress") String emailAddress) {
        Assert.hasText(emailAddress, "邮件地址为空");
        String msgId = Messenger.email()
                .setSubject("测试邮件")
                .setContent("邮件内容")
                .setReceiverList(List.of(new MessageAccountVO(emailAddress, "tester")))
                .build()
                .send();
        return ApiResult.ok(msgId);
    }

    // fileUrl is placed as-is inside a single-quoted img src in the rich-text body. The send
    // returns a message id, which is echoed back.
    @ApiOperation("发送html邮件")
    @ApiOperationSupport(order = 66)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "emailAddress", value = "邮箱地址", required = true),
            @ApiImplicitParam(name = "fileUrl", value = "图片的访问路径", required = true),
    })
    @BusinessObjectOperation(logEnabled = true, operationType = OperationTypeEnum.ELSE,
            operationDescription = "发送邮件", allowRepeatRequest = false)
    @PostMapping("/messenger/emailHtml")
    public ApiResult<String> testSendEmailMsg(@RequestParam(name = "emailAddress") String emailAddress,
                                              @RequestParam(name = "fileUrl") String fileUrl) {
        Assert.hasText(emailAddress, "邮件地址为空");
        String msgId = Messenger.richTextEmail()
                .setSubject("测试邮件")
                .setContent("邮件内容，<img src='" + fileUrl + "' />")
                .setReceiverList(List.of(new MessageAccountVO(emailAddress, "tester")))
                .build()
                .send();
        return ApiResult.ok(msgId);
    }

    // Only mobile is required. A blank templateCode falls back to a fixed template code, the
    // template parameters are a fixed code map, and signName is passed as given, possibly null.
    @ApiOperation("发送短信")
    @ApiOperationSupport(order = 67)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "mobile", value = "手机号", required = true),
            @ApiImplicitParam(name = "templateCode", value = "模板编码"),
            @ApiImplicitParam(name = "signName", value = "签名"),
    })
    @PostMapping("/messenger/sms")
    public ApiResult<String> testSendSmsMsg(@RequestParam(name = "mobile") String mobile, @RequestParam(name = "templateCode", required = false) String templateCode,
                                            @RequestParam(name = "signName", required = false) String signName) {
        Assert.hasText(mobile, "手机号为空");
        String msgId = Messenger.templateSms()
                .setSubject("标题")
                .setContent("内容")
                .setReceiverList(List.of(new MessageAccountVO(mobile)))
                .setTemplateCode(CharSequenceUtil.blankToDefault(templateCode, "SMS_269440639"))
                .setTemplateParam(Map.of("code", "147852"))
                .setSignName(signName)
                .build()
                .send();
        return ApiResult.ok(msgId);
    }

    // Everything except the receiver is fixed: the subject, the content, the business type
    // appr_order and the business parameters.
    @ApiOperation("发送App消息")
    @ApiOperationSupport(order = 68)
    @ApiImplicitParam(name = "username", value = "用户名", required = true)
    @GetMapping("/messenger/app")
    public ApiResult<String> testSendAppMsg(@RequestParam(name = "username") String username) {
        Assert.hasText(username, "账号为空");
        String msgId = Messenger.appMessage()
                .setSubject("你有新的审批提醒")
                .setContent("这是待审批的内容...")
                .setReceiverList(List.of(new MessageAccountVO(username)))
                .setBusinessType("appr_order")
                .setBusinessParams(Map.of("code", "147852"))
                .build()
                .send();
        return ApiResult.ok(msgId);
    }

    // Returns one setting when code has text and the full setting list otherwise. The service is
    // fetched per call.
    @ApiOperation("缓存中获取设置项")
    @ApiOperationSupport(order = 69)
    @ApiImplicitParam(name = "code", value = "缓存编码")
    @GetMapping("/cache/setting")
    public ApiResult<Object> testGetSettingCache(@RequestParam(name = "code", required = false) String code) {
        SysCacheSettingRpcService rpcService = SpringContextHolder.getBean(SysCacheSettingRpcService.class);
        if (StringUtils.hasText(code)) {
            return ApiResult.ok(rpcService.oneByNo(code));
        }
        return ApiResult.ok(rpcService.all());
    }

    // Builds a dynamic client for the service named by appCode, at the path
    // /secRpc/cloudt/cacheServiceClient, and calls clearAll with code, which may be null. It
    // replies true once that remote call returns.
    @ApiOperation("清空缓存项")
    @ApiOperationSupport(order = 70)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appCode", value = "应用编码", required = true),
            @ApiImplicitParam(name = "code", value = "缓存服务标识")
    })
    @GetMapping("/cache/clear")
    public ApiResult<Boolean> testClearCache(@RequestParam(name = "appCode") String appCode,
                                             @RequestParam(name = "code", required = false) String code) {
        CacheableServiceClient rpcService = DynamicClientHelper.getClient(appCode, CacheableServiceClient.class, "/secRpc/cloudt/cacheServiceClient");
        rpcService.clearAll(code);
        return ApiResult.ok(true);
    }

    // The information goes only to the log; the response is always the text success. Instance
    // details are logged only when instanceName has text, one line per registered instance of that
    // service.
    @ApiOperation("获取注册的服务")
    @ApiOperationSupport(order = 71)
    @GetMapping("/service/list")
    public ApiResult<String> testGetServices(String instanceName) {
        log.info("服务列表：{}", String.join(",", discoveryClient.getServices()));
        if (StringUtils.hasText(instanceName)) {
            for (ServiceInstance instance : discoveryClient.getInstances(instanceName)) {
                log.info("instanceId：{}, serviceId：{}, schema: {} Host：{}, Port：{}, Uri：{}, secure: {} metadata：{}",
                        instance.getInstanceId(), instance.getServiceId(), instance.getScheme(), instance.getHost()
                        , instance.getPort(), instance.getUri(), instance.isSecure(), instance.getMetadata());

            }
        }
        return ApiResult.ok("success");
    }

    // A missing or empty upload fails before any parsing. Otherwise the statements are joined with
    // no separator; each one already ends in a semicolon, so the result can still be split on ;.
    @ApiOperation("解析导入的UDC")
    @ApiOperationSupport(order = 81)
    @PostMapping("/udc/import")
    public ApiResult<String> testImportUdc(@RequestParam("file") MultipartFile file) throws Exception {
        if (file == null || file.isEmpty()) {
            return ApiResult.fail("上传文件为空");
        }
        List<String> sqlList = generateUdcSql(file);
        return ApiResult.ok(String.join("", sqlList));
    }

    // @ApiSignature with VERIFY_SIGN checks the request signature, and the static block adds this
    // path to the allowed URIs. It prints the header named by the configured signatureParamName
    // and echoes the parsed body.
    @ApiOperation("测试接口自动验签")
    @ApiOperationSupport(order = 82)
    @PostMapping("/sign")
    @ApiSignature(model = SignatureModel.VERIFY_SIGN)
    public ApiResult<SysSettingVO> testSignature(@RequestBody SysSettingVO sysSettingVO, HttpServletRequest request) {
        String headerName = SpringContextHolder.getBean(WebProperties.class).getApiSign().getSignatureParamName();
        System.out.println(request.getHeader(headerName));
        return ApiResult.ok(sysSettingVO);
    }

    @ApiOperation("测试RestTemplate签名")
    @ApiOperationSupport(order = 83)
    @GetMapping("/sign/restTemplate")
    public ApiResult<String> testSignature() {
        Map<String, Object> body = new HashMap<>();
        body.put("settingNo", DatetimeUtil.currentTimeLong());
        ResponseEntity<String> result = restTemplate.postForEntity("http://127.0.0.1:9010/sys/test/sign", body, String.class);
        return ApiResult.ok(result.getBody());
    }

    @ApiOperation("生成RSA密钥对")
    @ApiOperationSupport(order = 84)
    @GetMapping("/rsa/generate")
    public ApiResult<Map<String, String>> testGenerateRsa() {
        // Generates a new key pair on each call. Both halves are returned as text through
        // RsaUtil.convertKey2Str under publicKey and privateKey.
        KeyPair keypair = RsaUtil.generateKeyPair();
        Map<String, String> result = new HashMap<>();
        result.put("publicKey", RsaUtil.convertKey2Str(keypair.getPublic()));
        result.put("privateKey", RsaUtil.convertKey2Str(keypair.getPrivate()));
        return ApiResult.ok(result);
    }

    @ApiOperation("测试RSA签名")
    @ApiOperationSupport(order = 85)
    @PostMapping("/rsa/sign/test")
    public ApiResult<String> testSignature(@RequestBody SignVO signVO) {
        // Turns the private key text back into a key, then signs plainText with the algorithm name
        // taken unchanged from the body.
        String result = RsaUtil.sign(RsaUtil.convert2PrivateKey(signVO.getPrivateKey()), signVO.getSignatureAlgorithm(), signVO.getPlainText());
        return ApiResult.ok(result);
    }

    @ApiOperation("测试RSA验证签名")
    @ApiOperationSupport(order = 85)
    @PostMapping("/rsa/sign/testVerify")
    public ApiResult<Boolean> testVerifySignature(@RequestBody VerifySignVO signVO) {
        // The same flow with the public key. It returns the verification result as a boolean
        // instead of failing when the signature does not match.
        boolean result = RsaUtil.verifySign(RsaUtil.convert2PublicKey(signVO.getPublicKey()), signVO.getSignatureAlgorithm(), signVO.getPlainText(), signVO.getSignature());
        return ApiResult.ok(result);
    }

    // Hidden from the API docs by hidden=true and @Ignore. Any exception from preview turns into
    // an empty 400 response. When the preview gives no content type, image/jpeg is set on the
    // servlet response, and no-store stops caching either way.
    @ApiOperation(value = "显示图片", hidden = true)
    @ApiOperationSupport(order = 99)
    @Ignore
    @ApiImplicitParam(name = "fileCode", value = "文件唯一标识", required = true)
    @GetMapping("/img/show")
    public HttpEntity<Resource> show(@RequestParam(name = "fileCode") String fileCode, HttpServletResponse response) {
        log.info("请求：{}", fileCode);
        HttpEntity<Resource> httpEntity = null;
        try {
            httpEntity = SpringContextHolder.getBean(FileService.class).preview(fileCode, null);
        } catch (Exception e) {
            log.error("预览图片异常：", e);
            return ResponseEntity.badRequest().build();
        }
        if (httpEntity.getHeaders().getContentType() == null) {
            response.setContentType(MediaType.IMAGE_JPEG_VALUE);
        }
        response.setHeader(HttpHeaders.CACHE_CONTROL, CacheControl.noStore().getHeaderValue());
        return httpEntity;
    }

    // Reads every row of the sheet into column-keyed maps, as the get("app_code") calls rely on.
    // It keeps the first row for each app_code:udc_code pair as a header entry and the first row
    // for each app_code:udc_code:udc_value_code triple as a value entry. All header statements
    // come before all value statements in the output.
    private List<String> generateUdcSql(MultipartFile file) throws Exception {
        List<Map<String, Object>> dataList = ExcelImportUtil.instance(file.getInputStream())
                .headRow(1)
                .sheetNo(Set.of(1))
                .dataType(null, 1)
                .readAllSync();
        log.info("数据量：{}", dataList.size());
        List<Map<String, Object>> udcParamList = new ArrayList<>();
        List<Map<String, Object>> udcValueParamList = new ArrayList<>();

        Set<String> existsUdc = new HashSet<>();
        Set<String> existsUdcValue = new HashSet<>();
        int i = 0;
        // Ids are this base plus the 1-based row index. With base 1000, rows A:X:v1, A:X:v2,
        // A:X:v1 give a header with id 1001, values with ids 1001 and 1002, and the duplicate
        // third row leaves 1003 unused.
        long id = System.currentTimeMillis();
        Map<String, Object> udcParams, udcValueParams;
        for(Map<String, Object> data : dataList) {
            i++;
            udcParams = new HashMap<>();
            udcValueParams = new HashMap<>();
            Object appCode = data.get("app_code");
            Object udcCode = data.get("udc_code");
            Object udcValueCode = data.get("udc_value_code");
            // Keys are built by string joining, so a missing column joins as null. Rows missing
            // the same column therefore share a key.
            if(!existsUdc.contains(appCode + ":" + udcCode)) {
                udcParams.put("id", id + i);
                udcParams.put("tenant_id", -1);
                udcParams.put("app_code", appCode);
                udcParams.put("udc_code", udcCode);
                udcParams.put("udc_name", data.get("udc_name"));
                udcParams.put("udc_describe", data.get("udc_describe"));
                existsUdc.add(appCode + ":" + udcCode);
                udcParamList.add(udcParams);
            }
            // A repeated triple is printed and skipped before any value entry is built. Its header
            // entry was already handled, or skipped, above.
            if(existsUdcValue.contains(appCode + ":" + udcCode + ":" + udcValueCode)) {
                System.out.println("已存在：" + appCode + ":" + udcCode + ":" + udcValueCode);
                continue;
            }
            existsUdcValue.add(appCode + ":" + udcCode + ":" + udcValueCode);

            // Uses the same id + i as the header entry above, so a header and its first value
            // share an id across the two tables. Ids stay distinct within each table for one run.
            udcValueParams.put("id", id + i);
            udcValueParams.put("tenant_id", -1);
            udcValueParams.put("app_code", appCode);
            udcValueParams.put("udc_code", udcCode);
            udcValueParams.put("udc_value_code", udcValueCode);
            udcValueParams.put("udc_value_name", data.get("udc_value_name"));
            udcValueParams.put("udc_order", data.get("udc_order"));
            udcValueParams.put("udc_value_describe", data.get("udc_value_describe"));
            udcValueParamList.add(udcValueParams);
        }
        List<String> sqlList = new ArrayList<>();
        for(Map<String, Object> udc : udcParamList) {
            // Flags are added after the loop so that every entry of a kind gets the same constant
            // values. Their column order still follows HashMap iteration.
            udc.put("allow_update", 1);
            udc.put("allow_add_value", 0);
            sqlList.add(convertSql("sys_platform_udc", udc));
        }
        for(Map<String, Object> udc : udcValueParamList) {
            udc.put("allow_start", 1);
            udc.put("allow_default", 1);
            sqlList.add(convertSql("sys_platform_udc_value", udc));
        }
        return sqlList;
    }

    // Builds one insert statement from a column-to-value map. Null values and blank strings are
    // left out, and the column and value lists stay aligned because both are appended in the same
    // pass. For example, {udc_code: O'K, id: 1001} gives insert into t(udc_code, id) values
    // ('O''K', 1001);, with the column order set by the map. A map with nothing kept gives an
    // empty column list.
    private String convertSql(String tableName, Map<String, Object> params) {
        List<String> fieldList = new ArrayList<>();
        List<String> valueList = new ArrayList<>();
        for(Map.Entry<String, Object> entry : params.entrySet()) {
            if(entry.getValue() == null) {
                continue;
            }
            if(entry.getValue() instanceof String) {
                if(CharSequenceUtil.isBlank((String) entry.getValue())) {
                    continue;
                }
                // 转义单引号，避免生成的SQL被值中的引号截断
                valueList.add("'" + ((String) entry.getValue()).replace("'", "''") + "'");
            } else {
                // Non-string values are written through toString without quotes, so a Long 1001
                // appears as 1001 and -1 as -1.
                valueList.add(entry.getValue().toString());
            }
            fieldList.add(entry.getKey());
        }
        return "insert into " + tableName + "(" + String.join(", ", fieldList) + ") values (" + String.join(", ", valueList) + ");";
    }

    // Request body for /messenger/site. The required flags only affect the API docs;
    // testSendSiteMsg replaces blank text fields with defaults.
    @ApiModel(description = "站内信信息")
    public static class MessageSiteVO implements Serializable {

        private static final long serialVersionUID = -1485869990419072189L;

        @ApiModelProperty(value = "标题", position = 1, required = true)
        private String subject;
        @ApiModelProperty(value = "内容", position = 2, required = true)
        private String content;
        @ApiModelProperty(value = "接收人账号", position = 3, required = true)
        private String username;
        @ApiModelProperty(value = "业务类型", position = 4, required = true)
        private String businessType;
        /**
         * Passed to the message builder unchanged and may be null.
         */
        @ApiModelProperty(value = "业务扩展参数", position = 5)
        private Map<String, String> businessParams;

        public String getSubject() {
            return subject;
        }

        public String getContent() {
            return content;
        }

        public String getUsername() {
            return username;
        }

        public String getBusinessType() {
            return businessType;
        }

        public Map<String, String> getBusinessParams() {
            return businessParams;
        }
        public void setSubject(final String subject) {
            this.subject = subject;
        }

        public void setContent(final String content) {
            this.content = content;
        }

        public void setUsername(final String username) {
            this.username = username;
        }

        public void setBusinessType(final String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessParams(final Map<String, String> businessParams) {
            this.businessParams = businessParams;
        }
    }

    // Request body for /rsa/sign/test. privateKey is text parsed by RsaUtil.convert2PrivateKey,
    // the same kind of string /rsa/generate returns.
    public static class SignVO implements Serializable {
        private static final long serialVersionUID = -6909523282514635746L;

        @ApiModelProperty("私钥")
        private String privateKey;
        @ApiModelProperty("签名算法")
        private String signatureAlgorithm;
        @ApiModelProperty("明文内容")
        private String plainText;

        public String getPrivateKey() {
            return privateKey;
        }

        public String getSignatureAlgorithm() {
            return signatureAlgorithm;
        }

        public String getPlainText() {
            return plainText;
        }

        public void setPrivateKey(final String privateKey) {
            this.privateKey = privateKey;
        }

        public void setSignatureAlgorithm(final String signatureAlgorithm) {
            this.signatureAlgorithm = signatureAlgorithm;
        }

        public void setPlainText(final String plainText) {
            this.plainText = plainText;
        }
    }

    // Request body for /rsa/sign/testVerify. signature is compared against plainText using the
    // public key parsed from text and the named algorithm.
    public static class VerifySignVO implements Serializable {
        private static final long serialVersionUID = -6909523282514635746L;

        @ApiModelProperty("公钥")
        private String publicKey;
        @ApiModelProperty("签名算法")
        private String signatureAlgorithm;
        @ApiModelProperty("明文内容")
        private String plainText;
        @ApiModelProperty("签名")
        private String signature;

        public String getPublicKey() {
            return publicKey;
        }

        public String getSignatureAlgorithm() {
            return signatureAlgorithm;
        }

        public String getPlainText() {
            return plainText;
        }

        public String getSignature() {
            return signature;
        }

        public void setPublicKey(final String publicKey) {
            this.publicKey = publicKey;
        }

        public void setSignatureAlgorithm(final String signatureAlgorithm) {
            this.signatureAlgorithm = signatureAlgorithm;
        }

        public void setPlainText(final String plainText) {
            this.plainText = plainText;
        }

        public void setSignature(final String signature) {
            this.signature = signature;
        }
    }
}
