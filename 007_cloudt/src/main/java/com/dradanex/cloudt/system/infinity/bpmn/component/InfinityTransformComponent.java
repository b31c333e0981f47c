/*
 * Transforms the previous node's payload with DataETL, using a template code read from component
 * data key TTC, and stores the result as the response. Component data key TRT picks the result's
 * shape. When TRT is absent the transformed string is kept; the Object type code parses it into a
 * map, and the Array code into a list of maps. A blank template code ends the node after a log
 * entry.
 */
package com.dradanex.cloudt.system.infinity.bpmn.component;

import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.common.DataType;
import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import com.dradanex.cloudt.system.infinity.etl.util.DataETL;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.dradanex.cloudt.system.util.BeanUtils;
import com.yomahub.liteflow.annotation.LiteflowComponent;
import com.yomahub.liteflow.core.NodeComponent;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 业务标签: /TTC/
 * <p>
 *     按模版转换上一节点的报文.
 * </p>
 */
@LiteflowComponent(value = "__transform")
public class InfinityTransformComponent extends NodeComponent {

    private static final Logger log = LoggerFactory.getLogger(InfinityTransformComponent.class);

    /**
     * 模版代码.
     */
    private static final String TRANSFORM_TEMPLATE_CODE = "TTC";

    /**
     * 响应类型.
     */
    private static final String TRANSFORM_RESPONSE_TYPE = "TRT";

    @Override
    public void process() throws Exception {
        final Map nodeParam = this.getCmpData(Map.class);
        final StandardContext ctx = this.getContextBean(StandardContext.class);

        // 模版代码.
        final String templateCode = nodeParam.getOrDefault(TRANSFORM_TEMPLATE_CODE, "").toString();
        // Returning here leaves the response as set by an earlier node.
        if (StrUtil.isBlank(templateCode)) {
            LogUtil.info("[BPMN][ETL] \u6a21\u7248\u7f16\u7801\u4e3a\u7a7a.");
            return;
        }
        LogUtil.info("[BPMN][ETL] \u6a21\u677f\u7f16\u7801: " + templateCode);

        // 转换前报文.
        final Object prevParam = ctx.getPrevParam();
        LogUtil.info(null, "[BPMN][ETL]\u8f6c\u6362\u524d\u62a5\u6587:", prevParam);

        final String result = DataETL.transform(templateCode, prevParam);

        // A missing key turns into the text "null". Hutool's isNullOrUndefined treats that as
        // absent, so the raw string result is kept.
        final String responseType = String.valueOf(nodeParam.get(TRANSFORM_RESPONSE_TYPE));
        LogUtil.info("[BPMN][ETL] \u8f6c\u6362\u7ed3\u679c\u7684\u7c7b\u578b(object/array): " + responseType);

        if (StrUtil.isNullOrUndefined(responseType)) {
            ctx.setResponse(result);
        } else if (responseType.equals(DataType.Object.getCode())) {
            ctx.setResponse(BeanUtils.toMap(result));
        } else if (responseType.equals(DataType.Array.getCode())) {
            ctx.setResponse(BeanUtils.toMapList(result));
        }
    }

}
