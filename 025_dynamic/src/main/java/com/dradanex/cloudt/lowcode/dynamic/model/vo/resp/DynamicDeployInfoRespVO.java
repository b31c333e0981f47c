/*
 * Reports whether a function module has been deployed, together with its deployment records. Both
 * fields start null and are set independently, so deployed is not derived from whether recordList
 * is empty.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "部署信息")
public class DynamicDeployInfoRespVO implements Serializable {
    private static final long serialVersionUID = 8249207317191041919L;

    @ApiModelProperty("是否已部署")
    private Boolean deployed;

    @ApiModelProperty("部署记录")
    private List<DynamicDeployRecordRespVO> recordList;

    public Boolean getDeployed() {
        return deployed;
    }

    public List<DynamicDeployRecordRespVO> getRecordList() {
        return recordList;
    }

    public void setDeployed(Boolean deployed) {
        this.deployed = deployed;
    }

    public void setRecordList(List<DynamicDeployRecordRespVO> recordList) {
        this.recordList = recordList;
    }
}
