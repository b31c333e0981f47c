package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.dradanex.boot.exception.BusinessException;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 接口调用结果: the outcome of one call made through the integration platform's REST client.
 */
@Data
@ApiModel("接口调用结果")
public class InfinityResult<T> {

    @ApiModelProperty("是否成功")
    private boolean success;

    @ApiModelProperty("HTTP状态码")
    private Integer statusCode;

    @ApiModelProperty("响应报文")
    private String responseBody;

    @ApiModelProperty("业务结果")
    private T data;

    @ApiModelProperty("错误信息")
    private String errorMessage;

    /**
     * 获取业务结果: the response converted to the requested type; a failed call throws with its
     * error message.
     */
    public T toEntity() {
        if (!success) {
            throw new BusinessException(errorMessage);
        }
        return data;
    }
}
