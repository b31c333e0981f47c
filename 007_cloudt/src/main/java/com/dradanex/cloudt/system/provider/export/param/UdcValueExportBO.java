/*
 * Serializable data carrier for one exported UDC value row. It pairs the owning application and
 * UDC identifiers with the value's own code, name, ordering text, parent link, two flags and
 * timestamps. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.provider.export.param;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * UDC值导出类
 *
 **/
@Data
public class UdcValueExportBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -785622084105865791L;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * UDC编码
     */
    private String udcCode;

    /**
     * UDC名称
     */
    private String udcName;

    /**
     * UDC值编码
     */
    private String udcValueCode;

    /**
     * UDC值名称
     */
    private String udcValueName;

    /**
     * 排序
     */
    private String udcOrder;

    /**
     * 父UDC编码
     */
    private String parentUdcCode;

    /**
     * 是否默认值
     */
    private Boolean allowDefault;

    /**
     * 是否允许使用
     */
    private Boolean allowStart;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 修改时间
     */
    private LocalDateTime modifyTime;

}
