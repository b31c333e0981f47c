/*
 * Search bean for querying API records. It extends the API entity, and the search framework reads
 * from the API table left-joined to the application table on app code, mapping inherited fields to
 * the api alias. Fields marked DbIgnore are not read from the database and stay empty unless other
 * code fills them.
 */
package com.dradanex.cloudt.platform.model.vo.sbean;

import cn.zhxu.bs.bean.DbField;
import cn.zhxu.bs.bean.DbIgnore;
import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiParameterVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@SearchBean(tables = "sys_platform_api_manage api left join sys_platform_app app on app.app_code=api.app_code",
            autoMapTo = "api")
@Data
@EqualsAndHashCode(callSuper = true)
@Deprecated(since = "3.3.0") //计划废弃
@ApiModel(description = "接口查詢")
public class SysApiManageQueryBean extends SysPlatformApiManageDO {
    /**
     * Read from the joined app table; because of the left join it is null when no application
     * matches.
     */
    @DbField(mapTo = "app")
    private String appName;
    @DbIgnore
    @ApiModelProperty("关联菜单的数量")
    private Long menuNum;
    @DbIgnore
    private List<SysPlatformApiParameterVO> InParams;
    @DbIgnore
    private List<SysPlatformApiParameterVO> OutParams;
}
