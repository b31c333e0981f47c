/*
 * Holds the settings for one FineReport export: the template (viewlet), its parameters, output
 * format, extension type and file name. It also holds two fields hidden from the Swagger docs, a
 * preview address and a streaming flag. FineReportConvertImpl fills it from the DTO, and
 * FineReportRpcServiceImpl hands it to the report service. The allowableValues lists are Swagger
 * documentation only; nothing in this class checks format or extype against them.
 */
package com.dradanex.cloudt.system.modules.finereport.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class FineReportExportVO implements Serializable {

    private static final long serialVersionUID = -6130830856510359112L;

    @ApiModelProperty(value = "报表模板", required = true)
    private String viewlet;

    /**
     * Insertion-ordered, so parameters keep the order in which they were put in.
     */
    @ApiModelProperty("模板参数")
    private LinkedHashMap<String, Object> params;

    @ApiModelProperty(value = "导出格式", allowableValues = "pdf,excel,word,image")
    private String format;

    @ApiModelProperty(value = "扩展参数", allowableValues = "simple,sheet,page,JPG,PNG")
    private String extype;

    @ApiModelProperty("导出文件名称")
    private String exportFileName;

    @ApiModelProperty(value = "预览地址", hidden = true)
    private String previewUri;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @ApiModelProperty(value = "是否流式导出", hidden = true)
    private Boolean streamable;

    public String getViewlet() {
        return viewlet;
    }

    /**
     * Returns the stored map itself rather than a copy, so a caller that changes it changes this
     * VO.
     */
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

    /**
     * Stores the given map reference without copying it; FineReportConvertImpl passes in a fresh
     * copy of the DTO's map.
     */
    public void setParams(
        final LinkedHashMap<String, Object> params) {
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
