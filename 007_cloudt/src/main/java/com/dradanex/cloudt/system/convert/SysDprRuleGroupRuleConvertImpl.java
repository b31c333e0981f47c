/*
 * Builds a rule entity from an add form. Plain fields such as the group ID, names, descriptions,
 * field, value and order are copied as they are. Each enum-typed field (relation, field type,
 * condition, value type, dprSysInternally and dprRoleCustomApp) is stored as its constant name.
 * Nothing is defaulted, so any field left null on the form stays null on the entity.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleAddVO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupRuleDO;

public class SysDprRuleGroupRuleConvertImpl implements SysDprRuleGroupRuleConvert {

    @Override
    public SysDprRuleGroupRuleDO saveParamToDo(SysDprRuleGroupRuleAddVO addVO) {
        // A null form gives null and no entity is created.
        if ( addVO == null ) {
            return null;
        }

        SysDprRuleGroupRuleDO sysDprRuleGroupRuleDO = new SysDprRuleGroupRuleDO();

        sysDprRuleGroupRuleDO.setDprRuleGroupId( addVO.getDprRuleGroupId() );
        // Every enum copy follows this pattern: null leaves the entity field null, and otherwise
        // the column receives the constant's name(). Renaming an enum constant therefore changes
        // what new rows store.
        if ( addVO.getDprRuleRelation() != null ) {
            sysDprRuleGroupRuleDO.setDprRuleRelation( addVO.getDprRuleRelation().name() );
        }
        sysDprRuleGroupRuleDO.setDprRuleName( addVO.getDprRuleName() );
        sysDprRuleGroupRuleDO.setDprRuleDeclare( addVO.getDprRuleDeclare() );
        sysDprRuleGroupRuleDO.setDprRuleField( addVO.getDprRuleField() );
        if ( addVO.getDprRuleFieldType() != null ) {
            sysDprRuleGroupRuleDO.setDprRuleFieldType( addVO.getDprRuleFieldType().name() );
        }
        sysDprRuleGroupRuleDO.setDprRuleFieldDeclare( addVO.getDprRuleFieldDeclare() );
        if ( addVO.getDprRuleCondition() != null ) {
            sysDprRuleGroupRuleDO.setDprRuleCondition( addVO.getDprRuleCondition().name() );
        }
        if ( addVO.getDprRuleValueType() != null ) {
            sysDprRuleGroupRuleDO.setDprRuleValueType( addVO.getDprRuleValueType().name() );
        }
        sysDprRuleGroupRuleDO.setDprRuleValue( addVO.getDprRuleValue() );
        sysDprRuleGroupRuleDO.setDprRuleValueDeclare( addVO.getDprRuleValueDeclare() );
        if ( addVO.getDprSysInternally() != null ) {
            sysDprRuleGroupRuleDO.setDprSysInternally( addVO.getDprSysInternally().name() );
        }
        if ( addVO.getDprRoleCustomApp() != null ) {
            sysDprRuleGroupRuleDO.setDprRoleCustomApp( addVO.getDprRoleCustomApp().name() );
        }
        // The order is copied unchanged, so a null order stays null.
        sysDprRuleGroupRuleDO.setDprRuleGroupRuleOrder( addVO.getDprRuleGroupRuleOrder() );

        return sysDprRuleGroupRuleDO;
    }
}
