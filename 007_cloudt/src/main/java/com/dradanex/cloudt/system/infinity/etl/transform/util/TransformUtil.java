/*
 * Renders Velocity templates against data to produce ETL payloads. Every render goes through
 * parse(VelocityContext, ...), which adds trace id, date and bean helpers plus any ToolContextSpi
 * tools, evaluates with one lazily built engine, logs the output and throws BusinessException on
 * failure. parseOrThrow puts the data under "ctx" and asserts both inputs, while parseToDefault
 * and parse(Object, String) turn any failure into a fallback string.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.util;

import cn.hutool.core.lang.Assert;
import cn.hutool.json.JSONUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.infinity.etl.transform.spi.ToolContextSpi;
import com.dradanex.cloudt.system.infinity.etl.util.BeanFormat;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.dradanex.cloudt.system.infinity.log.util.TracerUtils;
import com.dradanex.cloudt.system.util.DateFormat;
import com.dradanex.cloudt.system.util.SpringUtils;

import java.io.StringWriter;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.util.introspection.SecureUberspector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransformUtil {

    private static final Logger log = LoggerFactory.getLogger(TransformUtil.class);

    private static VelocityEngine velocityEngine;

    /**
     * Synchronized so concurrent first calls cannot each build and init an engine;
     * SecureUberspector limits which classes and methods templates can reach through
     * introspection.
     */
    private static synchronized VelocityEngine getInstance() {
        if (velocityEngine == null) {
            VelocityEngine engine = new VelocityEngine();
            engine.setProperty(RuntimeConstants.UBERSPECT_CLASSNAME, SecureUberspector.class.getName());
            engine.init();
            velocityEngine = engine;
        }
        return velocityEngine;
    }

    /**
     * The three helper keys overwrite any caller entries of the same name, and they are added
     * before the SPI registers, so a registered tool may in turn replace them.
     */
    public static String parse(VelocityContext context, String logTag, String inString) {
        context.put("traceId", TracerUtils.getTraceId());
        context.put("date", new DateFormat());
        context.put("bean", new BeanFormat());
        if(SpringUtils.isPresent(ToolContextSpi.class)) {
            ToolContextSpi toolContext = SpringUtils.getBean(ToolContextSpi.class);
            toolContext.register(context);
        }
        StringWriter out = new StringWriter();
        // evaluate writes into out; a false result becomes a BusinessException instead of
        // returning partial text.
        boolean result = getInstance().evaluate(context , out, logTag, inString);
        // 执行情况
        if(!result) {
            log.error("[ETL] transform error: {}, {}, {}", logTag, inString, context);
            throw new BusinessException("transform error.");
        }
        String outString = out.toString();
        LogUtil.info(logTag, "[ETL] 转换后报文: ", outString);
        return outString;
    }

    /**
     * Runs the rendered text through JSONUtil.toJsonPrettyStr, so it is meant for templates whose
     * output is JSON.
     */
    public static String parseToJsonStr(VelocityContext context, String logTag, String inString) {
        return JSONUtil.toJsonPrettyStr(parse(context, logTag, inString));
    }

    /**
     * Falls back to an empty string, so a failed render cannot be told apart from a template that
     * renders nothing.
     */
    public static String parse(Object data, String inString) {
        return parseToDefault(data, inString, "");
    }

    /**
     * Template text reads the data as $ctx, e.g. data with id 5 and template "$ctx.id" renders
     * "5"; null data or template fails the assertion.
     */
    public static String parseOrThrow(Object data, String inString) {
        Assert.notNull(data, "[ETL] 数据不能为空");
        Assert.notNull(inString, "[ETL] 模板不能为空");
        VelocityContext context = new VelocityContext();
        context.put("ctx", data);
        return parse(context, "", inString);
    }

    /**
     * IllegalArgumentException comes from the null checks and is logged without a stack trace; any
     * other failure, including the BusinessException from evaluation, is logged with it, and both
     * return defaultValue.
     */
    public static String parseToDefault(Object data, String inString, String defaultValue) {
        try {
            return parseOrThrow(data, inString);
        } catch (IllegalArgumentException e) {
            log.error("[ETL] transform IllegalArgument: {}, {}", inString, data);
        } catch (Exception e) {
            log.error("[ETL] transform error: {}, {}", inString, data, e);
        }
        return defaultValue;
    }

}
