package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiPermissionDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiPermissionDO;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class ApiRepoProc extends BaseRepoProc<SysPlatformApiPermissionDO> {

    private static final QSysPlatformApiPermissionDO QDO = QSysPlatformApiPermissionDO.sysPlatformApiPermissionDO;

    public ApiRepoProc() {
        super(QDO);
    }

    public SysPlatformApiPermissionDO getByCode(@NotBlank String code) {
        // The field name permissonCode is used as the entity defines it.
        return super.getOneByValue(QDO.permissonCode, code);
    }

    /**
     * A null or empty set leaves the predicate null. Querydsl then applies no filter, so
     * permissions of every app are returned.
     */
    public List<SysPlatformApiPermissionDO> queryByAppCode(Set<String> appCodes) {
        Predicate predicate = CollectionUtils.isEmpty(appCodes) ? null : QDO.appCode.in(appCodes);
        return jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    public List<SysApiPermissionMetadataDTO> queryPermissionMetadata(String appCode) {
        // The aliases must equal the DTO property names uri, permissionCode and method for the
        // bean projection to fill them.
        return jpaQueryFactory.select(Projections.bean(SysApiPermissionMetadataDTO.class,
                QDO.permissonPath.as("uri"), QDO.permissonCode.as("permissionCode"), QDO.requestType.as("method")))
                .from(QDO)
                .where(QDO.appCode.eq(appCode))
                .fetch();
    }
}
