/*
 * Holds one segment of a numbering rule without its IDs or display names: its order, type, pattern
 * and sequence width.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysPlatformNumberRuleDtlDTO implements Serializable {
    private static final long serialVersionUID = 6314395791913975124L;

    private String appCode;
    private Integer seq;
    private String numberType;
    private String numberPattern;
    private Integer nnLen;
}
