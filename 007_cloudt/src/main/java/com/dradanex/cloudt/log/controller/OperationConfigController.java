/*
 * REST endpoints for operation-log configs. Save, detail, list, search and delete pass straight to
 * OperationConfigService. getOperationConfigInfo reads the Redis hash that LogCommandLineRunner
 * fills at startup. This controller never writes that hash itself.
 */
package com.dradanex.cloudt.log.controller;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.vo.param.OperationConfigQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationConfigVO;
import com.dradanex.cloudt.log.service.OperationConfigService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/operationConfig")
@Api(tags = "操作日志配置")
public class OperationConfigController {

    @Autowired
    private OperationConfigService operationConfigService;

    @Autowired
    private RedisTemplate redisTemplate;

    @ApiOperation("保存操作日志配置")
    @ApiOperationSupport(order = 1)
    @PostMapping("/save")
    public ApiResult<Long> save(@Valid @RequestBody OperationConfigVO ocVO) {

        return operationConfigService.saveOperConfig(ocVO);
    }

    @ApiOperation("获取操作日志配置详情")
    @ApiOperationSupport(order = 2)
    @GetMapping("/get/{id}")
    public ApiResult<OperationConfigVO> detail(@PathVariable("id") Long id) {

        return operationConfigService.getOperConfig(id);
    }

    @ApiOperation("获取操作日志配置所有列表")
    @ApiOperationSupport(order = 3)
    @GetMapping("/getAllOperationConfig")
    public ApiResult<List<OperationConfigVO>> getAllOperationConfig() {

        // The service returns a plain list here, so it is wrapped in ApiResult.ok. The other
        // endpoints return the service's ApiResult unchanged.
        return ApiResult.ok(operationConfigService.findOperationConfigList());
    }

    @ApiOperation("从redis获取操作日志配置信息")
    @ApiOperationSupport(order = 4)
    @GetMapping("/getOperationConfigInfo")
    public ApiResult<Boolean> getOperationConfigInfo(@ApiParam(name = "operationUrl", value = "请求地址") @RequestParam(value = "operationUrl", required = false) String operationUrl) {

        // This is the same hash key LogCommandLineRunner writes, so the two literals must stay
        // equal.
        String operationConfigKey = "OPERATION-CONFIG-KEY";
        // The null check short-circuits, so hasKey is never called with a null field. The result
        // is false when the URL is omitted, when the field is absent, or when the hash was never
        // filled because the runner's property is off.
        boolean isStandkey = operationUrl != null && redisTemplate.opsForHash().hasKey(operationConfigKey, operationUrl);
        System.out.println("isStandkey===" + isStandkey);
        if (isStandkey) {
            // The cast to String holds because the runner stores each config as a JSON string made
            // by fastjson.
            String ocObject = (String) redisTemplate.opsForHash().get(operationConfigKey, operationUrl);

            // 将JSON字符串转换回Java对象
            Map<String, Object> ocMap = (Map) JSONUtil.json2Obj(ocObject, HashMap.class);

            // The parsed values are only printed to standard output. The response reports
            // presence, not the config.
            for (Object obj : ocMap.values()) {// 默认的 MAP 是无序的。如果要保证顺序，可以使用 LinkedHashMap 或者 TreeMap。
                System.out.println("obj===" + obj);
            }


        }
        // The client gets only true or false: whether the URL has a cached config.
        return ApiResult.ok(isStandkey);
    }

    /**
     * The request body is passed unchanged to the service's page query.
     */
    @PostMapping("/search")
    @ApiOperation("搜索操作日志配置")
    @ApiOperationSupport(order = 5)
    public ApiResult<PagingVO<OperationConfigVO>> search(@RequestBody OperationConfigQueryParam queryParam) {

        return operationConfigService.page(queryParam);
    }

    @ApiOperation("删除操作日志配置")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "操作日志配置的ID", required = true, dataType = "int")
    @DeleteMapping("/delete")
    public ApiResult<Long> deleteValue(@ApiParam(name = "id", value = "操作日志配置id", required = true) @RequestParam(value = "id", required = true) Long id) {

        // id is required, so a request without it is rejected before reaching the service.
        return operationConfigService.deleteValue(id);
    }

}
