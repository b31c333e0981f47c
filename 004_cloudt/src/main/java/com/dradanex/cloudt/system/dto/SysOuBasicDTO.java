/*
 * Carries the basic identity of an organisation unit, its names and type, and whether it is
 * enabled, as a serializable bean with Lombok-generated accessors.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SysOuBasicDTO implements Serializable {
    private static final long serialVersionUID = 6199779828000048816L;
    //组织单元id
    private Long id;
    //组织单元代码
    private String ouCode;
    //组织单元名称
    private String ouName;
    //拼音
    private String pinyin;
    //简称
    private String ouAbbr;
    //类型（部门、公司、集团、分公司）
    private String ouType;
    //是否可用
    private Boolean enabled;
}
