package com.dradanex.cloudt.system.provider.imports.param;

import java.io.Serializable;

import lombok.Data;

/**
 * An area row read from an import file.
 */
@Data
public class ImportAreaBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String areaType;
    private String pinyin;
    private Integer sortNo;
    private String zipCode;
}
