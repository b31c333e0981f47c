/*
 * Converts a number-rule detail between entity and view in both directions, copying the same eight
 * fields each way: id, app code, rule id, rule code, seq, number type, pattern and length. A null
 * source returns null. Otherwise a new target is built, so the source is never modified.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

public class SysPlatformNumberRuleDtlConvertImpl implements SysPlatformNumberRuleDtlConvert {

    /**
     * Fields are set here in a different order than in voToDO. The result is the same because each
     * setter is independent.
     */
    @Override
    public SysPlatformNumberRuleDtlVO doToVO(SysPlatformNumberRuleDtlDO ruleDtl) {
        if ( ruleDtl == null ) {
            return null;
        }

        SysPlatformNumberRuleDtlVO sysPlatformNumberRuleDtlVO = new SysPlatformNumberRuleDtlVO();

        sysPlatformNumberRuleDtlVO.setAppCode( ruleDtl.getAppCode() );
        sysPlatformNumberRuleDtlVO.setId( ruleDtl.getId() );
        sysPlatformNumberRuleDtlVO.setRuleId( ruleDtl.getRuleId() );
        sysPlatformNumberRuleDtlVO.setRuleCode( ruleDtl.getRuleCode() );
        sysPlatformNumberRuleDtlVO.setSeq( ruleDtl.getSeq() );
        sysPlatformNumberRuleDtlVO.setNumberType( ruleDtl.getNumberType() );
        sysPlatformNumberRuleDtlVO.setNumberPattern( ruleDtl.getNumberPattern() );
        sysPlatformNumberRuleDtlVO.setNnLen( ruleDtl.getNnLen() );

        return sysPlatformNumberRuleDtlVO;
    }

    /**
     * Exact reverse of doToVO, so an entity converted to a view and back keeps these eight fields
     * unchanged.
     */
    @Override
    public SysPlatformNumberRuleDtlDO voToDO(SysPlatformNumberRuleDtlVO ruleDtl) {
        if ( ruleDtl == null ) {
            return null;
        }

        SysPlatformNumberRuleDtlDO sysPlatformNumberRuleDtlDO = new SysPlatformNumberRuleDtlDO();

        sysPlatformNumberRuleDtlDO.setId( ruleDtl.getId() );
        sysPlatformNumberRuleDtlDO.setAppCode( ruleDtl.getAppCode() );
        sysPlatformNumberRuleDtlDO.setRuleCode( ruleDtl.getRuleCode() );
        sysPlatformNumberRuleDtlDO.setRuleId( ruleDtl.getRuleId() );
        sysPlatformNumberRuleDtlDO.setSeq( ruleDtl.getSeq() );
        sysPlatformNumberRuleDtlDO.setNumberType( ruleDtl.getNumberType() );
        sysPlatformNumberRuleDtlDO.setNumberPattern( ruleDtl.getNumberPattern() );
        sysPlatformNumberRuleDtlDO.setNnLen( ruleDtl.getNnLen() );

        return sysPlatformNumberRuleDtlDO;
    }
}
