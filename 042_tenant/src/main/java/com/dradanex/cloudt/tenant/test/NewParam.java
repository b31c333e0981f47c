package com.dradanex.cloudt.tenant.test;

import java.io.Serializable;

/**
 * The parameter the tenant debug handler hands to {@link TestInter}.
 */
public class NewParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
