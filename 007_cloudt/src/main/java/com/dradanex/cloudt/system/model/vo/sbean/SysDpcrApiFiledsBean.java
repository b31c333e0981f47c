package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.DbField;
import cn.zhxu.bs.bean.SearchBean;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Fields without DbField auto-map to a column of alias rarg; the app and API ids come from the
 * app and API rows whose codes the field row holds. The where clause keeps rows with delete_flag
 * other than 0 out of all searches.
 */
@SearchBean(
        tables = "sys_dpcr_api_fields rarg" +
                " inner join sys_platform_app app on rarg.app_code=app.app_code" +
                " inner join sys_platform_api_manage api on rarg.api_code=api.api_code",
        autoMapTo = "rarg",
        where = "rarg.delete_flag = 0")
@Data
public class SysDpcrApiFiledsBean {
    @ApiModelProperty(name = "id", notes = "")
    private Long id;
    @ApiModelProperty(name = "角色id", notes = "")
    private Long roleId;
    @ApiModelProperty(name = "appid", notes = "")
    @DbField(value = "app.id")
    private Long appId;
    @ApiModelProperty(name = "菜单编码", notes = "")
    private String menuCode;
    @ApiModelProperty(name = "apiId", notes = "")
    @DbField(value = "api.id")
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
