/*
 * Holds one system parameter as text fields plus an id and a sort number, keeping its current
 * value beside a default value. Lombok @Data generates getters, setters and toString, and
 * @EqualsAndHashCode makes equality compare every field, id included.
 */
package com.dradanex.cloudt.system.service.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @description: 系统参数
 **/
@Data
@EqualsAndHashCode
public class SysPlatformSettingDTO implements Serializable {

    private static final long serialVersionUID = -1561637763929349144L;

    private Long id;

    /**
     * 参数编号
     */
    private String settingNo;

    /**
     * 参数名称
     */
    private String settingName;

    /**
     * 参数分类
     */
    private String settingType;

    /**
     * 参数二级分类
     */
    private String settingType2;


    /**
     * 参数状态
     */
    private String settingStatus;

    /**
     * 参数说明
     */
    private String settingDesc;

    /**
     * 参数值
     */
    private String settingVal;

    /**
     * 默认值
     */
    private String defaultValue;

    /**
     * 排序号
     */
    private Integer sortNo;

}
