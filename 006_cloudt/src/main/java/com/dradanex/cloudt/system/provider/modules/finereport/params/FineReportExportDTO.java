/*
 * Request body describing one report export: the template to run, the ordered parameters to pass,
 * the output format and its sub-type, and the file name to use. Two fields are hidden from the
 * generated API docs but are still part of the object.
 */
package com.dradanex.cloudt.system.provider.modules.finereport.params;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 报表导出DTO
 */
public class FineReportExportDTO implements Serializable {


    private static final long serialVersionUID = -6130830856510359112L;

    @ApiModelProperty(value = "报表模板", required = true)
    private String viewlet;

    /**
     * Declared as LinkedHashMap rather than Map, so parameters keep their insertion order. Callers
     * must supply this concrete type.
     */
    @ApiModelProperty(value = "模板参数")
    private LinkedHashMap<String, Object> params;

    /**
     * allowableValues lists the choices in Swagger only. Nothing here checks the value, so any
     * string or null is accepted.
     */
    @ApiModelProperty(value = "导出格式", allowableValues = "pdf,excel,word,image")
    private String format;

    /**
     * As with format, these allowed values are documentation only and are not enforced on the
     * field.
     */
    @ApiModelProperty(value = "扩展参数", allowableValues = "simple,sheet,page,JPA,PNG")
    private String extype;

    @ApiModelProperty(value = "导出文件名称")
    private String exportFileName;

    /**
     * hidden = true removes the field from the Swagger docs only. It is still serialized and sent
     * with the rest of the object.
     */
    @ApiModelProperty(value = "预览地址", hidden = true)
    private String previewUri;

    /**
     * Boxed Boolean, so the receiver sees null when this is unset rather than false.
     */
    @ApiModelProperty(value = "是否流式导出", hidden = true)
    private Boolean streamable;

    public String getViewlet() {
        return viewlet;
    }

    public LinkedHashMap<String, Object> getParams() {
        return params;
    }

    public String getFormat() {
        return format;
    }

    public String getExtype() {
        return extype;
    }

    public String getExportFileName() {
        return exportFileName;
    }

    public String getPreviewUri() {
        return previewUri;
    }

    public Boolean getStreamable() {
        return streamable;
    }

    public void setViewlet(final String viewlet) {
        this.viewlet = viewlet;
    }

    public void setParams(final LinkedHashMap<String, Object> params) {
        this.params = params;
    }

    public void setFormat(final String format) {
        this.format = format;
    }

    public void setExtype(final String extype) {
        this.extype = extype;
    }

    public void setExportFileName(final String exportFileName) {
        this.exportFileName = exportFileName;
    }

    public void setPreviewUri(final String previewUri) {
        this.previewUri = previewUri;
    }

    public void setStreamable(final Boolean streamable) {
        this.streamable = streamable;
    }
}
