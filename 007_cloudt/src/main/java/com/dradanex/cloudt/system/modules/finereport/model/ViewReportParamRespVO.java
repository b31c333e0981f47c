/*
 * Carries the result of a report view request: the configured server address, the viewer path
 * chosen from the template suffix, the query parameters (template and token) and the URL assembled
 * from all three. It has only getters and setters, with no checks. The service fills every field
 * before returning it, and the export path rebuilds its own request from serverAddr, uri and
 * uriParams rather than from url.
 */
package com.dradanex.cloudt.system.modules.finereport.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

@ApiModel(description="查看报表参数")
public class ViewReportParamRespVO implements Serializable{

    private static final long serialVersionUID = -7154985146815623724L;

    @ApiModelProperty(value = "服务端地址", position = 1)
    private String serverAddr;

    @ApiModelProperty(value = "接口地址", position = 2)
    private String uri;

    @ApiModelProperty(value = "URI参数", position = 3)
    private MultiValueMap<String, String> uriParams;

    @ApiModelProperty(value = "url地址", position = 4)
    private String url;

    public String getServerAddr() {
        return this.serverAddr;
    }

    public String getUri() {
        return this.uri;
    }

    public MultiValueMap<String, String> getUriParams() {
        return this.uriParams;
    }

    public String getUrl() {
        return this.url;
    }

    public void setServerAddr(final String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public void setUri(final String uri) {
        this.uri = uri;
    }

    public void setUriParams(final MultiValueMap<String, String> uriParams) {
        this.uriParams = uriParams;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

}
