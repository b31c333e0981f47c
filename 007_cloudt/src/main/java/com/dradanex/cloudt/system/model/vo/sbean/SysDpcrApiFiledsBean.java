package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.SearchBean;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Every field auto-maps to a column of alias rarg, so a new field needs a matching column; the
 * where clause keeps rows with delete_flag other than 0 out of all searches.
 */
@SearchBean(
        tables = "sys_dpcr_api_fields rarg",
        autoMapTo = "rarg",
        where = "rarg.delete_flag = 0")
@Data
public class SysDpcrApiFiledsBean {
    @ApiModelProperty(name = "id", notes = "")
    private Long id;
    @ApiModelProperty(name = "角色id", notes = "")
    private Long roleId;
    @ApiModelProperty(name = "appid", notes = "")
    private Long appId;
    @ApiModelProperty(name = "菜单编码", notes = "")
    private String menuCode;
    @ApiModelProperty(name = "apiId", notes = "")
    private Long apiId;
    @ApiModelProperty(name = "字段名称", notes = "")
    private String fieldName;
    @ApiModelProperty(name = "字段描述", notes = "")
    private String fieldRemark;
    @ApiModelProperty(name = "api可见", notes = "")
    private Boolean fieldApiVisible;
    @ApiModelProperty(name = "表单可见", notes = "")
    private Boolean fieldFormVisible;
    @ApiModelProperty(name = "表单可编辑", notes = "")
    private Boolean fieldFormUpdate;

}
