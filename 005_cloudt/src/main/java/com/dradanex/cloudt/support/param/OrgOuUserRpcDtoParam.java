/*
 * Serializable filter for company users, matched by lists of company ids or company codes and
 * built with the Lombok builder or constructors.
 */
package com.dradanex.cloudt.support.param;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The class Ou dto param.
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrgOuUserRpcDtoParam implements Serializable {
	private static final long serialVersionUID = 1718164199570982949L;
	private List<Long> ouIds;

	private List<String> ouCodes;
}
