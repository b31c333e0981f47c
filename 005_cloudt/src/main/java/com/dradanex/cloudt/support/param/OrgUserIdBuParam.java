/*
 * Serializable parameter that carries a list of company ids and a list of buIds, built with the
 * Lombok builder or constructors.
 */
package com.dradanex.cloudt.support.param;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrgUserIdBuParam implements Serializable {
	private static final long serialVersionUID = -326762781282023823L;
	private List<Long> ouIds;
	private List<Long> buIds;


}
