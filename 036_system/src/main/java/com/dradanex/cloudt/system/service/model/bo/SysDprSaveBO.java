/*
 * Holds a save request for one role, menu code and API code, together with a range string, custom
 * rules and field settings.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class SysDprSaveBO {

    @NotNull
    private Long roleId;
    @NotBlank
    private String menuCode;
    @NotBlank
    private String apiCode;
    private String range;
    /**
     * Both lists start empty, so leaving them out of the input gives empty lists, not null. Range
     * has no constraint and may be null.
     */
    private List<SysDprApiCustomRuleSaveBO> customRuleList = new ArrayList<>(0);
    private List<SysDprApiFieldSaveBO> fieldList = new ArrayList<>(0);
}
