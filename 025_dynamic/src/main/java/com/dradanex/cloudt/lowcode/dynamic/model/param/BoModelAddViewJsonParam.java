/*
 * Request that attaches a view definition, held as a JSON-style map, to the BO model identified by
 * its id. Lombok @Data adds equals, hashCode and toString next to the accessors written out here.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Map;

@Data
public class BoModelAddViewJsonParam {

    @ApiModelProperty("BO模型id")
    private Long boModelId;

    /**
     * A loosely typed map with no schema checks here, so its keys and nested values pass through
     * as the caller sends them.
     */
    @ApiModelProperty("视图json")
    private Map<String, Object> viewJson;

    public Long getBoModelId() {
        return boModelId;
    }

    public Map<String, Object> getViewJson() {
        return viewJson;
    }

    public void setBoModelId(final Long boModelId) {
        this.boModelId = boModelId;
    }

    public void setViewJson(final Map<String, Object> viewJson) {
        this.viewJson = viewJson;
    }
}
