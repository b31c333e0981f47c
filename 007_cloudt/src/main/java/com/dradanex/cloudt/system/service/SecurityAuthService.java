package com.dradanex.cloudt.system.service;

import com.dortera.cbpl.unicom.annotation.UnicomTag;
import com.dradanex.cloudt.system.model.vo.resp.extend.HttpParam;
import org.springframework.aop.support.AopUtils;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.reactive.function.client.WebClient;

/**
 * 接口认证: adds the credentials of one auth method to a request of the integration platform's
 * REST client.
 */
public interface SecurityAuthService {

    /**
     * 认证
     *
     * @param uri   the request being built
     * @param param the call's settings
     * @return false when no credentials could be added
     */
    boolean authentication(WebClient.RequestBodySpec uri, HttpParam param);

    /**
     * 认证方式编码 this service handles: by default the value of its {@link UnicomTag}.
     */
    default String getAuthType() {
        UnicomTag tag = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(this), UnicomTag.class);
        return tag == null ? null : tag.value();
    }
}
