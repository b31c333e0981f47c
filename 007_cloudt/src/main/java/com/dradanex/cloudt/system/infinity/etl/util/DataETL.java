/*
 * Looks up the template for the code through the Spring context on every call and refuses a
 * missing or non-active template. It passes the data and the template content to
 * TransformUtil.parseOrThrow and returns its result.
 */
package com.dradanex.cloudt.system.infinity.etl.util;

import cn.hutool.extra.spring.SpringUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.common.ActiveStatus;
import com.dradanex.cloudt.system.infinity.etl.transform.template.service.TransformTemplateService;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TransformTemplateVO;
import com.dradanex.cloudt.system.infinity.etl.transform.util.TransformUtil;

/**
 * 报文转换: renders the data through the saved transform template of the code (a Velocity
 * template that sees the data as {@code $ctx}).
 */
public class DataETL {

    /**
     * Only static use.
     */
    private DataETL() {
    }

    public static String transform(String templateCode, Object data) {
        // Resolved per call from the Spring context, which must already be set up when this runs.
        TransformTemplateVO template = SpringUtil.getBean(TransformTemplateService.class).transformTemplateByCode(templateCode);
        if (template == null) {
            throw new BusinessException("[ETL] 模板不存在: " + templateCode);
        }
        // The comparison starts from the ACTIVE code, so a null status counts as inactive instead
        // of throwing.
        if (!ActiveStatus.ACTIVE.getCode().equals(template.getStatus())) {
            throw new BusinessException("[ETL] 模板已停用: " + templateCode);
        }
        return TransformUtil.parseOrThrow(data, template.getContent());
    }
}
