/*
 * Extensible code value for organization-tree node types built on BaseUdc, with one predefined
 * constant ORG; the overrides fix the application code and code-list name.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 组织树节点类型
 */
public class OrgTreeNodeType extends BaseUdc<OrgTreeNodeType> {
    private static final long serialVersionUID = 1L;

    public static final OrgTreeNodeType ORG = new OrgTreeNodeType("ORG", "组织");

    public OrgTreeNodeType() {
    }

    public OrgTreeNodeType(String value) {
        super(value);
    }

    public OrgTreeNodeType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "orgTreeNodeType";
    }
}
