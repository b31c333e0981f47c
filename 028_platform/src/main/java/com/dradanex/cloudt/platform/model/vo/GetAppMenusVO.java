/*
 * Response carrying every platform app and every menu; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for both package-private lists.
 */
package com.dradanex.cloudt.platform.model.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class GetAppMenusVO implements Serializable {
    @ApiModelProperty("全部app应用信息")
    List<SysPlatformAppVO> sysPlatformAppVOS;

    @ApiModelProperty("全部菜单信息")
    List<SysPlatformMenusVO> sysPlatformMenusVOS;
}
