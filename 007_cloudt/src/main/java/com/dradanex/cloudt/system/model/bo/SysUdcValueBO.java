/*
 * Serializable Lombok data holder for one UDC value item: its codes and names, display order,
 * active and default flags, description and parent value code.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysUdcValueBO implements Serializable {
    private static final long serialVersionUID = -1452940892005599423L;

    private Long id;
    /**
     * 子系统编码
     */
    private String appCode;

    private String udcCode;
    /**
     * udc值 项编码
     */
    private String udcValueCode;
    /**
     * udc值 项名称
     */
    private String udcValueName;

    private String valueAliasName;
    /**
     * udc顺序
     */
    private Integer udcOrder;
    /**
     * 有效
     */
    private Boolean allowStart;
    /**
     * 描述
     */
    private String udcValueDescribe;
    /**
     * 默认项
     */
    private Boolean allowDefault;
    /**
     * 父udc值编码
     */
    private String parentUdcValueCode;


}
