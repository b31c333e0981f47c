/*
 * Maps number-rule data between the persistence entity, the view object and the add parameter,
 * implementing SysPlatformNumberRuleConvert by copying properties one setter at a time. Each
 * method returns null, or does nothing, when its source is null. Values pass through as-is with no
 * conversion or defaulting, so a null source property becomes a null target property. The
 * add-parameter paths carry no creation time, so that field is never set from an add request.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;

public class SysPlatformNumberRuleConvertImpl implements SysPlatformNumberRuleConvert {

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

    @Override
    public void copyAddVoToDO(SysPlatformNumberRuleAddParam sysNumberRule, SysPlatformNumberRuleDO ruleDO) {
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
