/*
 * Response body for one administrator type: it pairs the type's code and display name with the
 * full list of platform apps and the menus bound to that type, so a caller can render both in one
 * reply.
 */
package com.dradanex.cloudt.platform.model.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class GetAdminMenusVO implements Serializable {
    private static final long serialVersionUID = -6656901360317683285L;
    @ApiModelProperty("管理员类型")
    private String adminType;
    @ApiModelProperty("管理员类型")
    private String adminTypeName;
    @ApiModelProperty("全部app应用信息")
    private List<SysPlatformAppVO> sysPlatformAppVOS;
    /**
     * Holds only the menus bound to this admin type, while the app list above holds every app;
     * each setter stores the list it is given, not a copy.
     */
    @ApiModelProperty("管理员类型绑定菜单信息")
    private List<SysPlatformMenusVO> sysPlatformMenusVOS;

    public String getAdminType() {
        return adminType;
    }

    public String getAdminTypeName() {
        return adminTypeName;
    }

    public List<SysPlatformAppVO> getSysPlatformAppVOS() {
        return sysPlatformAppVOS;
    }

    public List<SysPlatformMenusVO> getSysPlatformMenusVOS() {
        return sysPlatformMenusVOS;
    }

    public void setAdminType(String adminType) {
        this.adminType = adminType;
    }

    public void setAdminTypeName(String adminTypeName) {
        this.adminTypeName = adminTypeName;
    }

    public void setSysPlatformAppVOS(List<SysPlatformAppVO> sysPlatformAppVOS) {
        this.sysPlatformAppVOS = sysPlatformAppVOS;
    }

    public void setSysPlatformMenusVOS(List<SysPlatformMenusVO> sysPlatformMenusVOS) {
        this.sysPlatformMenusVOS = sysPlatformMenusVOS;
    }
}
