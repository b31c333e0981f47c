/*
 * Data-center and worker ID pair, with Lombok generating accessors and both constructors.
 */
package com.dradanex.cloudt.context.id.provider.snowflake;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkerInfo {
    private Long dataCenterId;
    private Long workerId;
}
