package com.dradanex.cloudt.security.provider;

import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;

import java.util.List;

/**
 * <p>
 * 权限元数据
 * </p>
 *
 **/
public interface PermissionMetadataProvider {


    /**
     * 查询权限元数据
     *
     * @param userDetails 用户信息
     * @return 权限元数据列表
     */
    List<SysApiPermissionMetadataDTO> queryPermissionMetadata(GeneralUserDetails userDetails);

}
