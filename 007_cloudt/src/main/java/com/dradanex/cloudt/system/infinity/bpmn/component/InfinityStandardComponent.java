/*
 * Calls a declared interface by its code through InfinityRestClient and writes the decoded result
 * into StandardContext as the response. The code comes from this node's component data under key
 * IAC. HTTP details come from the previous node's parameter, converted into an InvokeParam. If
 * that conversion yields null, the call carries only the code; otherwise each supplied part is
 * copied onto the request builder. A blank code ends the node after a log entry and leaves the
 * response unchanged.
 */
package com.dradanex.cloudt.system.infinity.bpmn.component;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.infinity.api.vo.InvokeParam;
import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityResult;
import com.dradanex.cloudt.system.service.impl.InfinityRestClient;
import com.dradanex.cloudt.system.util.BeanUtils;
import com.dradanex.cloudt.system.util.MapUtils;
import com.yomahub.liteflow.annotation.LiteflowComponent;
import com.yomahub.liteflow.core.NodeComponent;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 *
 * 业务标签: /IAC/
 * <p>
 *     调用已申明的接口.
 * </p>
 */
@LiteflowComponent(value = "__infinity")
public class InfinityStandardComponent extends NodeComponent {

    private static final Logger log = LoggerFactory.getLogger(InfinityStandardComponent.class);

    /**
     * Key looked up in this node's component data to find the interface code.
     */
    private static final String INFINITY_API_CODE = "IAC";

    @Resource
    private InfinityRestClient restClient;

    @Override
    public void process() throws Exception {
        final Map nodeParam = this.getCmpData(Map.class);
        final StandardContext standardContext = this.getContextBean(StandardContext.class);

        final InvokeParam httpParam = BeanUtils.toBean(standardContext.getPrevParam(), InvokeParam.class);
        // Used only to tag log entries; null when the previous parameter could not be converted.
        final String bizKey = ObjectUtil.isNull(httpParam) ? null : httpParam.getBizKey();

        // A missing key becomes an empty string, so absent and blank codes take the same
        // early-return path.
        final String apiCode = nodeParam.getOrDefault(INFINITY_API_CODE, "").toString();
        if (StrUtil.isBlank(apiCode)) {
            LogUtil.info(bizKey, "[BPMN][INFINITY] \u672a\u4f20\u63a5\u53e3\u7f16\u7801\uff0c\u6267\u884c\u5931\u8d25.");
            return;
        }
        LogUtil.info(bizKey, "[BPMN][INFINITY] \u63a5\u53e3\u7f16\u7801: " + apiCode);

        // Empty maps and null values are skipped, so the builder only receives parts the previous
        // node actually supplied.
        InfinityResult<Object> resp = ObjectUtil.isNull(httpParam)
                ? this.restClient.exchange(apiCode, Object.class)
                : this.restClient.exchange(apiCode, Object.class, builder -> {
                    if (StrUtil.isNotBlank(httpParam.getBizKey())) builder.bizKey(httpParam.getBizKey());
                    if (MapUtil.isNotEmpty(httpParam.getHeaderParam())) builder.headerParam(MapUtils.convert(httpParam.getHeaderParam()));
                    if (MapUtil.isNotEmpty(httpParam.getQueryParam())) builder.queryParam(MapUtils.convert(httpParam.getQueryParam()));
                    if (MapUtil.isNotEmpty(httpParam.getPathParam())) builder.pathParam(httpParam.getPathParam());
                    if (ObjectUtil.isNotNull(httpParam.getBodyParam())) builder.bodyParam(httpParam.getBodyParam());
                    if (ObjectUtil.isNotNull(httpParam.getFormParam())) builder.formParam(convert(httpParam.getFormParam()));
                    return builder.build();
        });

        final Object response = resp.toEntity();

        standardContext.setResponse(response);
        LogUtil.info(bizKey, "[BPMN][INFINITY] \u63a5\u53e3\u7ed3\u679c: ", response);
    }

    /**
     * Builds an insertion-ordered multi-value map in which each array element becomes a separate
     * value under its key. For example, {a: [1, 2]} becomes a -> 1, 2.
     */
    private MultiValueMap<String, Object> convert(Map<String, Object[]> multivalueMap) {
        MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
        for (Map.Entry<String, Object[]> entry : multivalueMap.entrySet()) {
            map.addAll(entry.getKey(), List.of(entry.getValue()));
        }
        return map;
    }

}
