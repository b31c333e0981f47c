package com.dradanex.cloudt.context.webservice.support;

/**
 * 服务提供者配置：将{@code @WebServiceProvider}标注的Bean发布为WebService
 * <p>存在该Bean即表示本应用提供WebService</p>
 */
public interface ServiceProviderConfig {
}
