package com.dradanex.cloudt.system.api.params;

import lombok.Data;

import java.io.Serializable;

/**
 * BIP push settings, the body of BipService's call; the BIP service defines its fields.
 */
@Data
public class BipConfigDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
