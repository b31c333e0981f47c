package com.dradanex.cloudt.system.provider.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 基础行政区划表
 *
 */
@Data
public class SysPlatformAreaDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5692653823192806849L;

    /**
     * 区域名称
     */
    private String areaName;

    /**
     * 区域代号
     */
    private String areaCode;

    /**
     * 上级行政区划
     */
    private String parentAreaCode;

    /**
     * 简称
     */
    private String shortName;

    /**
     * 区域类型
     */
    private String areaType;

    /**
     * 邮政编码
     */
    private String zipCode;

    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * 地区编码路径
     */
    private String codePath;

    /**
     * 拼音
     */
    private String pinyin;

    /**
     * [BIP]主键定义ID

     * 关联行政区划byid查询，对应areaid

     */
    private String bipPkDefdoc;

    /**
     * [BIP]上级行政区划ID

     * 关联行政区划byid查询，对应bipPkDefdoc

     */
    private String bipPid;

    /**
     * [BIP]编码
     */
    private String bipCode;
}
