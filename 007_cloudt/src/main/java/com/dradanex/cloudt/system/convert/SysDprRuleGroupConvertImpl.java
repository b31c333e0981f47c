/*
 * Copies a rule-group add form onto a new entity field by field. The group type enum is stored as
 * its constant name, so renaming a constant changes the stored value.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupAddVO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupDO;

public class SysDprRuleGroupConvertImpl implements SysDprRuleGroupConvert {

    @Override
    public SysDprRuleGroupDO saveParamToDo(SysDprRuleGroupAddVO addVO) {
        // A null form yields null rather than an empty entity.
        if ( addVO == null ) {
            return null;
        }

        SysDprRuleGroupDO sysDprRuleGroupDO = new SysDprRuleGroupDO();

        sysDprRuleGroupDO.setDprRuleGroupName( addVO.getDprRuleGroupName() );
        sysDprRuleGroupDO.setDprRuleGroupDeclare( addVO.getDprRuleGroupDeclare() );
        sysDprRuleGroupDO.setGroupEnable( addVO.getGroupEnable() );
        // A null type leaves the entity's type unset instead of failing when name() is called.
        if ( addVO.getDprRuleGroupType() != null ) {
            sysDprRuleGroupDO.setDprRuleGroupType( addVO.getDprRuleGroupType().name() );
        }
        sysDprRuleGroupDO.setDprRuleGroupOrder( addVO.getDprRuleGroupOrder() );

        return sysDprRuleGroupDO;
    }
}
