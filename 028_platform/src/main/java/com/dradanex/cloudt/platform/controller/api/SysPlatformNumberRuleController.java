/*
 * Exposes the numbering rule HTTP API under /sys/platform/numbering, passing create, update,
 * search, delete, detail and enable-state requests unchanged to the rule service and returning its
 * ApiResult as-is. Beside these, five GET endpoints use the injected RedissonClient directly: two
 * share one bucket key, two run inline Lua scripts, and one keeps a counter in a Redis hash and
 * raises its ceiling as needed. The rule endpoints carry BusinessObjectOperation metadata, and
 * numType lists the SysNumType constants as code-name pairs.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleQParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;
import com.dradanex.cloudt.platform.service.ISysPlatformNumberRuleService;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.redisson.api.RBucket;
import org.redisson.api.RScript;
import org.redisson.api.RedissonClient;
import org.redisson.client.codec.StringCodec;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/sys/platform/numbering"})
@Api(value="发号器-规则管理", tags = "发号器-规则管理")
@BusinessObject(businessType = "SysPlatform_NumberRule:平台发号规则", businessDoClass = SysPlatformNumberRuleDO.class)
public class SysPlatformNumberRuleController {
    // Rule service that every rule endpoint delegates to; injected through the constructor and
    // never reassigned.
    private final ISysPlatformNumberRuleService iSysPlatformNumberRuleService;

    // Used only by the endpoints under /redisson; none of the rule endpoints touch it.
    private final RedissonClient redissonClient;

    public SysPlatformNumberRuleController(ISysPlatformNumberRuleService sysNumberRuleService, RedissonClient redissonClient) {
        this.iSysPlatformNumberRuleService = sysNumberRuleService;
        this.redissonClient = redissonClient;
    }

    @GetMapping(value = "/redisson/set")
    @ApiOperation("Redisson-write")
    public ApiResult<Object> setRedisson() {
        // Same key as readRedisson, so a read returns what the last write stored, or null if
        // nothing has been written yet.
        RBucket<Object> bucket = redissonClient.getBucket("redisson:demo:ruledtl");

        // Stores an empty detail VO, serialized with the client's default codec and overwriting
        // any earlier value.
        bucket.set(new SysPlatformNumberRuleDtlVO());

        return ApiResult.ok();
     }

    @GetMapping(value = "/redisson/get")
    @ApiOperation("Redisson-readobj")
    public ApiResult<Object> readRedisson() {
        RBucket<Object> bucket = redissonClient.getBucket("redisson:demo:ruledtl");

        // Decoded with the bucket's default codec, the same codec setRedisson used to write the
        // value.
        Object result = bucket.get();

        return ApiResult.ok(result);
    }

    @GetMapping(value = "/redisson/script/{name}")
    @ApiOperation("Redisson-script")
    public ApiResult<Object> redissonScript(@PathVariable String name) {
         // StringCodec sends the arguments and decodes the reply as plain strings.
         RScript script =  redissonClient.getScript(StringCodec.INSTANCE);
        String s = "return 'Hello, ' .. ARGV[1]";
         // No keys are passed, so the script sees the path value only as ARGV[1]; for example,
         // name "world" yields "Hello, world".
         Object result = script.eval(RScript.Mode.READ_WRITE,
                 s,
                 RScript.ReturnType.VALUE,
                 Collections.emptyList(),
                 name);

        return ApiResult.ok(result);
    }

    @GetMapping(value = "/redisson/script/calc/{x}")
    @ApiOperation("redisson-script-calc")
    public ApiResult<Object> redissonScriptCalc(@PathVariable String x) {
         RScript script =  redissonClient.getScript(StringCodec.INSTANCE);
        // Both arguments arrive as strings, so tonumber is needed before adding; a non-numeric x
        // makes tonumber return nil and the addition raises a script error.
        String s =
                """
                        local a=tonumber(ARGV[1])
                        local b=tonumber(ARGV[2])
                        return a+b""";
         // The second argument is always "99", so x = "1" returns 100; Redis turns a Lua number
         // reply into an integer.
         Object result = script.eval(RScript.Mode.READ_WRITE,
                 s,
                 RScript.ReturnType.VALUE,
                 Collections.emptyList(),
                 x,
                 "99"
                 );

         return ApiResult.ok(result);
    }

    @GetMapping(value = "/redisson/numseg:")
    @ApiOperation("redisson-号段管理")
    public ApiResult<Object> redissonNumSeg() {
         RScript script =  redissonClient.getScript(StringCodec.INSTANCE);
         // The key actually used is the one passed in the key list of eval below.
         String keyname = "redisson:num:seg";

        // Hash fields: cur is the last number handed out and max is the ceiling. When cur has
        // reached max, max rises by the step from ARGV[1], or by the hash's own step field if no
        // argument is given. HINCRBY then adds one to cur and returns the new value. Example: cur
        // 10, max 10, step 5 gives max 15 and returns 11.
        String s =
                """
                        local max = redis.pcall("HGET", KEYS[1], "max")
                        local cur = redis.pcall("HGET", KEYS[1], "cur")
                        if tonumber(cur) >= tonumber(max) then
                          	local step = ARGV[1]
                          	if (step == nil) then
                            			step = redis.pcall("HGET", KEYS[1], "step")
                          	end
                          	redis.pcall("HSET", KEYS[1], "max", tonumber(max) + tonumber(step))
                        end
                        return redis.pcall("HINCRBY", KEYS[1], "cur", 1)""";

         // Runs as one script, so the check, the extension of max and the increment happen
         // together with no other command between them.
         Object result = script.eval(RScript.Mode.READ_WRITE,
                 s,
                 RScript.ReturnType.VALUE,
                 List.of("redisson:num:seg"),
                 5
         );

        return ApiResult.ok(result);
    }


    /* *************************  业务规则   **************************** */
    @PostMapping(value = "/rules")
    @ApiOperation("创建发号器规则，成功则返回对应ID")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.ADD,
            operationDescription = "创建发号器规则",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Long> create(@RequestBody @Valid SysPlatformNumberRuleAddParam rule) {
        // The @Valid body has already passed bean validation; the service's result, meant as the
        // new ID, is returned unchanged.
        return this.iSysPlatformNumberRuleService.create(rule);
    }

    /**
     * 修改
     *
     * @param rule 携带修改ID数据
     * @return 更新结果
     */
    @PutMapping(value = "/rules")
    @ApiOperation(value = "更新发号器规则")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.UPDATE,
            operationDescription = "更新发号器规则",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Long> update(@RequestBody @Valid SysPlatformNumberRuleAddParam rule) {
        // Uses the same param type as create; the body carries the ID of the rule being changed.
        return this.iSysPlatformNumberRuleService.update(rule);
    }

    /**
     * 检索列表
     *
     * @param param 查询过滤条件
     * @return 分页查询结果
     */
    @PostMapping(value = "/q")
    @ApiOperation(value = "检索发号器规则")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "检索发号器规则"
    )
    public ApiResult<PagingVO<SysPlatformNumberRuleVO>> search(@RequestBody SysPlatformNumberRuleQParam param) {
        // No @Valid here, so the query body reaches the service without bean validation.
        return this.iSysPlatformNumberRuleService.search(param);
    }

    @DeleteMapping("/rules/{id}")
    @ApiOperation(value = "删除发号器规则")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.DELETE,
            operationDescription = "删除发号器规则",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Boolean> remove(@PathVariable("id") Long id) {
        // The path ID goes straight to the service, and its Boolean result is passed back as the
        // response.
        return this.iSysPlatformNumberRuleService.removeById(id);
    }

    @GetMapping("/rules/{id}")
    @ApiOperation(value = "根据规则ID，获取规则对象，包括规则明细列表")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.SELECT,
            operationDescription = "获取规则详细"
    )
    public ApiResult<SysPlatformNumberRuleVO> one(@PathVariable("id") Long id) {
        // Per the operation text, the service returns the rule together with its detail list.
        return this.iSysPlatformNumberRuleService.oneCombined(id);
    }

    @ApiOperation(value = "更新启用状态", notes = "自动取反，如果当前是启用，则修改为禁用，反之修改为启用")
    @ApiImplicitParam(name = "id", value = "发号规则ID", required = true)
    @PatchMapping("/update/{id}/enabled")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.UPDATE,
            operationDescription = "更新启用状态",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Long> updateEnabled(@PathVariable Long id) {
        // Only the ID is sent; the service decides the new state from the current one, as the API
        // notes describe.
        return this.iSysPlatformNumberRuleService.updateEnabled(id);
    }

    @ApiOperation("取号类型")
    @ApiOperationSupport(order = 7)
    @GetMapping("/numType")
    @BusinessObjectOperation(operationType= OperationTypeEnum.SELECT, operationDescription = "取号类型")
    public ApiResult<List<CodeNameParam>> numType(){
        // Builds one pair per SysNumType constant, in declaration order: the constant name as code
        // and getDescription as name.
        List<CodeNameParam> values = Arrays.stream(SysNumType.values())
                .map(t-> new CodeNameParam(t.name(), t.getDescription()))
                .collect(Collectors.toList());
        return ApiResult.ok(values);
    }
}
