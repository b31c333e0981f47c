package com.dradanex.cloudt.system.infinity.log.util;

import cn.hutool.extra.spring.SpringUtil;
import com.dradanex.cloudt.system.common.TrackType;
import com.dradanex.cloudt.system.infinity.log.data.service.PipelineService;
import com.dradanex.cloudt.system.infinity.log.domain.TrackDoc;
import com.dradanex.cloudt.system.util.BeanUtils;
import java.time.LocalDateTime;
import lombok.extern.slf4j.Slf4j;

/**
 * 业务日志: writes a line to the application log and stores it as a system log entry under the
 * current trace id, so that the lines of one flow run can be listed together.
 */
@Slf4j
public class LogUtil {

    private LogUtil() {
    }

    public static void info(String message) {
        info(null, message, null);
    }

    public static void info(String bizKey, String message) {
        info(bizKey, message, null);
    }

    public static void info(String bizKey, String message, Object param) {
        log.info("{} {}", message, param == null ? "" : param);
        store(bizKey, message, param, null);
    }

    public static void error(String message, Throwable e) {
        log.error(message, e);
        store(null, message, null, e == null ? null : String.valueOf(e.getMessage()));
    }

    private static void store(String bizKey, String message, Object param, String errorMessage) {
        try {
            TrackDoc doc = new TrackDoc();
            doc.setTraceId(TracerUtils.getTraceId());
            doc.setTrackType(TrackType.LOG_SYSTEM.getCode());
            doc.setBizKey(bizKey);
            doc.setEventMessage(message);
            doc.setEventParam(param == null ? null : BeanUtils.toJsonOptional(param).orElse(String.valueOf(param)));
            doc.setErrorMessage(errorMessage);
            doc.setCreateTime(LocalDateTime.now());
            SpringUtil.getBean(PipelineService.class).consume(doc);
        } catch (Exception e) {
            // Storing a log line must not stop the work it describes.
            log.warn("[LOGGING] log line not stored: {}", e.getMessage());
        }
    }
}
