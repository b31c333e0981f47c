/*
 * Maps number rules between the entity and both the view and the add request by copying matching
 * fields one by one. The view goes through doToVO and voToDO with the same eight fields, including
 * create time. The add request maps to the entity without a create time. copyAddVoToDO writes the
 * add request's fields onto an entity the caller already holds instead of allocating one. Every
 * method treats a null source as nothing to map.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;

public class SysPlatformNumberRuleConvertImpl implements SysPlatformNumberRuleConvert {

    /**
     * Copies id, app code, rule code, rule name, sample code, enabled, remark and create time.
     */
    @Override
    public SysPlatformNumberRuleVO doToVO(SysPlatformNumberRuleDO sysNumberRule) {
        if ( sysNumberRule == null ) {
            return null;
        }

        SysPlatformNumberRuleVO sysPlatformNumberRuleVO = new SysPlatformNumberRuleVO();

        sysPlatformNumberRuleVO.setAppCode( sysNumberRule.getAppCode() );
        sysPlatformNumberRuleVO.setId( sysNumberRule.getId() );
        sysPlatformNumberRuleVO.setRuleCode( sysNumberRule.getRuleCode() );
        sysPlatformNumberRuleVO.setRuleName( sysNumberRule.getRuleName() );
        sysPlatformNumberRuleVO.setSampleCode( sysNumberRule.getSampleCode() );
        sysPlatformNumberRuleVO.setEnabled( sysNumberRule.getEnabled() );
        sysPlatformNumberRuleVO.setRemark( sysNumberRule.getRemark() );
        sysPlatformNumberRuleVO.setCreateTime( sysNumberRule.getCreateTime() );

        return sysPlatformNumberRuleVO;
    }

    /**
     * Reverse of doToVO over the same eight fields, so a view read from an entity converts back
     * with those fields unchanged.
     */
    @Override
    public SysPlatformNumberRuleDO voToDO(SysPlatformNumberRuleVO sysNumberRule) {
        if ( sysNumberRule == null ) {
            return null;
        }

        SysPlatformNumberRuleDO sysPlatformNumberRuleDO = new SysPlatformNumberRuleDO();

        sysPlatformNumberRuleDO.setId( sysNumberRule.getId() );
        sysPlatformNumberRuleDO.setRemark( sysNumberRule.getRemark() );
        sysPlatformNumberRuleDO.setCreateTime( sysNumberRule.getCreateTime() );
        sysPlatformNumberRuleDO.setAppCode( sysNumberRule.getAppCode() );
        sysPlatformNumberRuleDO.setRuleCode( sysNumberRule.getRuleCode() );
        sysPlatformNumberRuleDO.setRuleName( sysNumberRule.getRuleName() );
        sysPlatformNumberRuleDO.setSampleCode( sysNumberRule.getSampleCode() );
        sysPlatformNumberRuleDO.setEnabled( sysNumberRule.getEnabled() );

        return sysPlatformNumberRuleDO;
    }

    /**
     * The add request has no create time, so the new entity's create time stays unset. The id is
     * copied as the request holds it.
     */
    @Override
    public SysPlatformNumberRuleDO voToDO(SysPlatformNumberRuleAddParam sysNumberRule) {
        if ( sysNumberRule == null ) {
            return null;
        }

        SysPlatformNumberRuleDO sysPlatformNumberRuleDO = new SysPlatformNumberRuleDO();

        sysPlatformNumberRuleDO.setId( sysNumberRule.getId() );
        sysPlatformNumberRuleDO.setRemark( sysNumberRule.getRemark() );
        sysPlatformNumberRuleDO.setAppCode( sysNumberRule.getAppCode() );
        sysPlatformNumberRuleDO.setRuleCode( sysNumberRule.getRuleCode() );
        sysPlatformNumberRuleDO.setRuleName( sysNumberRule.getRuleName() );
        sysPlatformNumberRuleDO.setSampleCode( sysNumberRule.getSampleCode() );
        sysPlatformNumberRuleDO.setEnabled( sysNumberRule.getEnabled() );

        return sysPlatformNumberRuleDO;
    }

    /**
     * Overwrites seven fields of ruleDO in place, including id and enabled, even when the
     * request's values are null. Create time and any other fields of ruleDO keep their values.
     */
    @Override
    public void copyAddVoToDO(SysPlatformNumberRuleAddParam sysNumberRule, SysPlatformNumberRuleDO ruleDO) {
        // A null request leaves ruleDO untouched. A null ruleDO with a non-null request throws
        // NullPointerException at the first setter.
        if ( sysNumberRule == null ) {
            return;
        }

        ruleDO.setId( sysNumberRule.getId() );
        ruleDO.setRemark( sysNumberRule.getRemark() );
        ruleDO.setAppCode( sysNumberRule.getAppCode() );
        ruleDO.setRuleCode( sysNumberRule.getRuleCode() );
        ruleDO.setRuleName( sysNumberRule.getRuleName() );
        ruleDO.setSampleCode( sysNumberRule.getSampleCode() );
        ruleDO.setEnabled( sysNumberRule.getEnabled() );
    }
}
