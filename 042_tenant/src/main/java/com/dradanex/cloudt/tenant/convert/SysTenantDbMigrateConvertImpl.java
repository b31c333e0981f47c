/*
 * Implements the migration-record list mapping. It loops over the input and hands each element to
 * a per-record method, which copies the id, app code, start and finish times, success flag and
 * failure reason into a new view object.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.tenant.model.entity.SysTenantDbMigrateDO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantDbMigrateVO;

import java.util.ArrayList;
import java.util.List;

public class SysTenantDbMigrateConvertImpl implements SysTenantDbMigrateConvert {
    @Override
    public List<SysTenantDbMigrateVO> dos2Vos(List<SysTenantDbMigrateDO> dos) {
        // A null list gives null, while an empty list gives an empty list.
        if ( dos == null ) {
            return null;
        }

        // The list is presized to the input; a null element turns into a null entry instead of
        // being skipped.
        List<SysTenantDbMigrateVO> list = new ArrayList<SysTenantDbMigrateVO>( dos.size() );
        for ( SysTenantDbMigrateDO sysTenantDbMigrateDO : dos ) {
            list.add( sysTenantDbMigrateDOToSysTenantDbMigrateVO( sysTenantDbMigrateDO ) );
        }

        return list;
    }

    protected SysTenantDbMigrateVO sysTenantDbMigrateDOToSysTenantDbMigrateVO(SysTenantDbMigrateDO sysTenantDbMigrateDO) {
        if ( sysTenantDbMigrateDO == null ) {
            return null;
        }

        SysTenantDbMigrateVO sysTenantDbMigrateVO = new SysTenantDbMigrateVO();

        sysTenantDbMigrateVO.setId(sysTenantDbMigrateDO.getId());
        sysTenantDbMigrateVO.setAppCode( sysTenantDbMigrateDO.getAppCode() );
        sysTenantDbMigrateVO.setMigrateStartTime( sysTenantDbMigrateDO.getMigrateStartTime() );
        sysTenantDbMigrateVO.setMigrateSuccess( sysTenantDbMigrateDO.getMigrateSuccess() );
        sysTenantDbMigrateVO.setMigrateFinishTime( sysTenantDbMigrateDO.getMigrateFinishTime() );
        sysTenantDbMigrateVO.setFailReason( sysTenantDbMigrateDO.getFailReason() );

        return sysTenantDbMigrateVO;
    }
}
