/*
 * Describes one row of a Bean Searcher query over API records. Inherited entity fields map by
 * default to the alias api in sys_platform_api_manage, which is left-joined to sys_platform_app on
 * app_code, so API rows with no matching app still come back. Lombok builds accessors plus
 * equality and hashing that include the parent's fields.
 */
package com.dradanex.cloudt.platform.model.vo.sbean;

import cn.zhxu.bs.bean.DbField;
import cn.zhxu.bs.bean.DbIgnore;
import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiParameterVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description="接口查詢")
@SearchBean(tables = "sys_platform_api_manage api left join sys_platform_app app on app.app_code=api.app_code", autoMapTo = "api")
@Deprecated(since = "3.3.0")
public class SysApiManageQueryBean extends SysPlatformApiManageDO {
    /**
     * Read from the joined app table instead of the api default; it is null when no app row
     * matches, because the join is a left join.
     */
    @DbField(mapTo = "app")
    private String appName;
    @DbIgnore
    @ApiModelProperty(value = "关联菜单的数量")
    private Long menuNum;
    /**
     * DbIgnore fields take no part in the generated SQL, so a search leaves them unset unless
     * other code fills them.
     */
    @DbIgnore
    private List<SysPlatformApiParameterVO> InParams;
    @DbIgnore
    private List<SysPlatformApiParameterVO> OutParams;
}
