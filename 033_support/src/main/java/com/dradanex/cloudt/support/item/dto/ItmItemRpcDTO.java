package com.dradanex.cloudt.support.item.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * Item answered by the support service's item RPC, as JSON; that service defines its fields.
 */
@Data
public class ItmItemRpcDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
