package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;

/**
 * 组织保存业务对象
 */
@Data
public class SysOrgSaveBO {

    /**
     * 组织ID，为空时新增
     */
    private Long id;

    /**
     * 上级组织编码
     */
    private String parentCode;

    /**
     * 是否行政组织
     */
    private Boolean executive;

    /**
     * 组织编码
     */
    private String code;

    /**
     * 外部组织编码
     */
    private String outerCode;

    /**
     * 组织名称
     */
    private String name;

    /**
     * 简称
     */
    private String shortName;

    /**
     * 英语名称
     */
    private String englishName;

    /**
     * 类型，[UDC]cloudt-system:orgType
     */
    private String type;

    /**
     * 是否是实体组织
     */
    private Boolean entity;

    /**
     * 排序号
     */
    private Integer sortNo;

    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * 是否向外同步
     */
    private Boolean syncOuter;

    /**
     * 所属公司ID
     */
    private Long ouId;

    /**
     * 区域，[UDC]cloudt-system:region
     */
    private String region;

    /**
     * 事业部，[UDC]cloudt-system:businessUnit
     */
    private String businessUnit;

    /**
     * 利润中心，[UDC]cloudt-system:profitablyCenter
     */
    private String profitablyCenter;

    /**
     * 职能类型，[UDC]cloudt-system:functionType
     */
    private String functionType;

    /**
     * 备注
     */
    private String remark;
}
