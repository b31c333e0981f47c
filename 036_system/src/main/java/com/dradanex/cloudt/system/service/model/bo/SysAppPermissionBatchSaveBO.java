/*
 * Input for saving one app's permission list in bulk against several role ids; Lombok supplies
 * both constructors and @Data accessors.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SysAppPermissionBatchSaveBO {
    private String appCode;

    /**
     * Primitive, so it defaults to false and Lombok names its getter isAdd.
     */
    private boolean add;

    private List<Long> roleIds;

    private List<SysPermissionSaveBO> permissionList;
}
