/*
 * Batch request that carries one module code and a list of field definitions to save under it.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class BoFieldBatchSaveParam {

    @NotBlank
    String basicModuleCode;
    
    /**
     * Has no constraint, so a null or empty list passes validation.
     */
    List<BoFieldDefinitionSaveParam> boFieldDefinitionSaveParam;

    public String getBasicModuleCode() {
        return basicModuleCode;
    }

    public List<BoFieldDefinitionSaveParam> getBoFieldDefinitionSaveParam() {
        return boFieldDefinitionSaveParam;
    }

    public void setBasicModuleCode(final String basicModuleCode) {
        this.basicModuleCode = basicModuleCode;
    }

    public void setBoFieldDefinitionSaveParam(final List<BoFieldDefinitionSaveParam> boFieldDefinitionSaveParam) {
        this.boFieldDefinitionSaveParam = boFieldDefinitionSaveParam;
    }
}
