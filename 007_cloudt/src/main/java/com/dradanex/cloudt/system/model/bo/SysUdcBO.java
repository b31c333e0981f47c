/*
 * Serializable Lombok data holder for one UDC definition: app and UDC codes, name, flags for
 * editing and adding values, description, parent code, and its value items.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SysUdcBO implements Serializable {
    private static final long serialVersionUID = 8697193039265490314L;

    private Long id;
    /**
     * 子系统编码
     */
    private String appCode;
    /**
     * udc编码
     */
    private String udcCode;
    /**
     * udc名称
     */
    private String udcName;
    /**
     * 允许修改
     */
    private Boolean allowUpdate;
    /**
     * 允许增加值
     */
    private Boolean allowAddValue;
    /**
     * 描述
     */
    private String udcDescribe;
    /**
     * 父udc编码
     */
    private String parentUdcCode;

    /**
     * Each item is a SysUdcValueBO; Lombok's generated equals and hashCode include this list.
     */
    private List<SysUdcValueBO> valueList;
}
