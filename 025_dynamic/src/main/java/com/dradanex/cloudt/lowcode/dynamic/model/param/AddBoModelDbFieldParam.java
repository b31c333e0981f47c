/*
 * Request holder that pairs a BO model code with the definition of a single field to add to that
 * model. Lombok @Data supplies equals, hashCode and toString, and does not generate the getters
 * and setters written here, because Lombok skips methods that already exist.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import lombok.Data;

@Data
public class AddBoModelDbFieldParam {
    String boModelCode;
    /**
     * A single definition, unlike the list in the batch save request.
     */
    BoFieldDefinitionSaveParam boFieldDefinitionSaveParam;

    public String getBoModelCode() {
        return boModelCode;
    }

    public BoFieldDefinitionSaveParam getBoFieldDefinitionSaveParam() {
        return boFieldDefinitionSaveParam;
    }

    public void setBoModelCode(final String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setBoFieldDefinitionSaveParam(final BoFieldDefinitionSaveParam boFieldDefinitionSaveParam) {
        this.boFieldDefinitionSaveParam = boFieldDefinitionSaveParam;
    }
}
