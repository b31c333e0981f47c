/*
 * Lists a registered service along with its addresses. Each host registration is a nested Instance
 * that holds its own URI, scheme, host and port. The position values in the annotations fix the
 * order in which the properties appear in the Swagger docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ApiModel(description = "应用示例信息")
public class CommonAppInstanceRespVO implements Serializable {
    private static final long serialVersionUID = -8607748827079368305L;

    @ApiModelProperty(value = "服务实例ID", position = 1)
    private String serviceId;

    @ApiModelProperty(value = "服务名称", position = 2)
    private String serviceName;

    /**
     * These service-level addresses are stored separately from the URI inside each Instance.
     */
    @ApiModelProperty(value = "服务实例地址", position = 3)
    private List<String> uris;

    @ApiModelProperty(value = "注册主机", position = 4)
    private List<Instance> instances;

    @ApiModel(value = "CommonAppInstanceRespVO_Instance",
            description = "应用示例信息")
    @Getter
    @Setter
    public static class Instance implements Serializable {
        private static final long serialVersionUID = 4100139823650174492L;

        @ApiModelProperty(value = "服务地址", position = 1)
        private String uri;

        @ApiModelProperty(value = "协议", position = 2)
        private String schema;

        /**
         * This is a primitive boolean, so it defaults to false where the other wrapper fields
         * default to null.
         */
        @ApiModelProperty(value = "是否安全", position = 3)
        private boolean secure;

        @ApiModelProperty(value = "注册主机", position = 4)
        private String host;

        /**
         * An Integer, so a port that was not reported can be null.
         */
        @ApiModelProperty(value = "注册端口", position = 5)
        private Integer port;
    }
}
