/*
 * Holds one buCode as the lookup key for org-tree detail queries. Lombok's builder leaves no
 * no-args constructor.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * @className: OrgBuTreeDParam
 * @description: 组织树明细查询参数
 */
@Builder
@Data
public class OrgBuTreeDParam implements Serializable {
    private static final long serialVersionUID = -5582210726380695399L;

    private String buCode;

}
