package com.dradanex.cloudt.param;

import lombok.Data;

import java.io.Serializable;

/**
 * Body of the system RPC that takes it, sent as JSON; the answering service defines its fields.
 */
@Data
public class UserMngSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
