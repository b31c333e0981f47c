/*
 * Carries one field's name and remark and three flags for saving, with Lombok generating the
 * accessors and equals/hashCode over every field.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

@Data
@EqualsAndHashCode()
public class SysDprApiFieldSaveBO {

    @NotBlank
    private String 	fieldName;
    private String 	fieldRemark;
    /**
     * Primitive booleans default to false, so flags left out of the input stay false rather than
     * null.
     */
    private boolean fieldApiVisible = false;
    private boolean fieldFormVisible = false;
    private boolean fieldFormUpdate = false;
}
