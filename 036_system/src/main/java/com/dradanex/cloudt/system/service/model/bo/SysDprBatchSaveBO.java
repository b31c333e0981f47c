/*
 * Holds a batch request that binds one role to a non-empty list of menu/API code pairs. It also
 * carries optional custom rules and a Strategy constant. The nested pair type is serializable.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
public class SysDprBatchSaveBO {
    @NotNull
    private Long roleId;
    @NotEmpty //List不为null并且不为空
    private List<MenuApiSaveBO> menuApiList;//List不为null并且不为空
    /**
     * Starts as an empty list, so a request without custom rules gets an empty list rather than
     * null, unless the input sets it to null.
     */
    private List<SysDprApiCustomRuleSaveBO> customRuleList = new ArrayList<>(0);
    /**
     * Has no default and no constraint, so it may be null after binding.
     */
    private Strategy strategy;

    public enum Strategy {
        APPEND,
        REPLACE,
        CLEAR
    }

    @Data
    public static class MenuApiSaveBO implements Serializable {

        /**
         * A fixed serialVersionUID keeps the serialized form of this nested class compatible when
         * it is recompiled.
         */
        private static final long serialVersionUID = -4470397180143148515L;

        @NotBlank
        private String menuCode;
        @NotBlank
        private String apiCode;
    }
}
