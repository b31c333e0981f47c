/*
 * Query criteria for org trees: a single code, a list of codes, and a version given by nowVersion
 * or isNowVersion, built through Lombok's builder.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @className: OrgBuTreeParam
 * @description: 组织树查询参数
 */
@Data
@Builder
public class OrgBuTreeParam implements Serializable {
    /**
     * Serialization checks this per class, so sharing the value with OrgBuTreeDParam causes no
     * clash.
     */
    private static final long serialVersionUID = -5582210726380695399L;

    private String buTreeCode;

    private String nowVersion;

    /**
     * 是否当前版本
     */
    private Boolean isNowVersion;

    //list查询
    private List<String> buTreeCodes;

}
