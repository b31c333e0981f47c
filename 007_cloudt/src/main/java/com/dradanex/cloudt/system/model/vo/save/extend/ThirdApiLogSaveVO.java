/*
 * Holds the details of a call to a third-party interface so they can be logged. Lombok @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.springframework.http.HttpMethod;

@Data
@ApiModel(description = "三方接口保存信息")
public class ThirdApiLogSaveVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 4278330152038430319L;
    /**
     * Only id carries a constraint, so a validator rejects a null id and accepts any other field
     * being null.
     */
    @ApiModelProperty(value = "ID", position = 1)
    @NotNull(message = "ID为空")
    private Long id;
    @ApiModelProperty(value = "服务端地址", position = 2)
    private String serverAddr;
    @ApiModelProperty(value = "请求的接口地址", position = 3)
    private String uri;
    /**
     * Spring's HttpMethod, so the method is stored as that type rather than as free text.
     */
    @ApiModelProperty(value = "请求方式", position = 4)
    private HttpMethod reqMethod;
    /**
     * The query parameters and headers are held as JSON text and are not parsed or checked here.
     */
    @ApiModelProperty(value = "请求的查询参数", position = 5)
    private String reqQueryParamsJson;
    @ApiModelProperty(value = "请求体", position = 6)
    private String reqBody;
    @ApiModelProperty(value = "请求头", position = 7)
    private String reqHeadersJson;
}
