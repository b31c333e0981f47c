/*
 * Groups the permission entries to save under one app code; Lombok supplies both constructors and
 * @Data accessors.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SysAppPermissionSaveBO {
    private String appCode;

    private List<SysPermissionSaveBO> permissionList;
}
