/*
 * Declares a MapStruct list mapping from tenant database migration records to view objects,
 * reached through the static INSTANCE.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.tenant.model.entity.SysTenantDbMigrateDO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantDbMigrateVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysTenantDbMigrateConvert {
    SysTenantDbMigrateConvert INSTANCE = Mappers.getMapper(SysTenantDbMigrateConvert.class);

    /**
     * Maps element by element, so the result keeps the input's order and size.
     */
    List<SysTenantDbMigrateVO> dos2Vos(List<SysTenantDbMigrateDO> dos);
}
