package com.dradanex.cloudt.system.util;

import cn.hutool.extra.spring.SpringUtil;

import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityLogVO;
import com.dradanex.cloudt.system.service.InfinityTrackService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;

/**
 * <p>
 * 记录 Infinity log 工具类
 * </p>
 *
 */
public class InfinityLogUtil {

    private static final Logger log = LoggerFactory.getLogger(InfinityLogUtil.class);

    /**
     * 记录log 工具类
     */
    private static InfinityTrackService trackService;

    /**
     * 获取记录log 工具类
     *
     * @return return
     */
    private static InfinityTrackService getInstance() {
        // The service is fetched from the Spring context on first use and cached after that. The
        // context must be ready by then. The check is not synchronized, so concurrent first calls
        // may each do the lookup.
        if (trackService == null) {
            trackService = SpringUtil.getBean(InfinityTrackService.class);
        }
        return trackService;
    }

    /**
     * Infinity Log
     *
     * @param request 请求
     * @param response 响应
     * @param responseBody 响应体
     */
    public static void record(ServerHttpRequest request, ServerHttpResponse response, Object responseBody) {
        // All recording is delegated to InfinityTrackService.
        getInstance().record(request, response, responseBody);
    }

    /**
     * Infinity Log
     *
     * @param requestParam 请求
     */
    public static void record(InfinityLogVO requestParam) {
        getInstance().record(requestParam);
    }
}
