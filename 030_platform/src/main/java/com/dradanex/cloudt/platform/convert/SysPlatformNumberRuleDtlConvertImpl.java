/*
 * Maps number-rule detail rows between entity and view object in both directions. Each method
 * copies the same seven properties (app code, id, rule id, seq, number type, number pattern and
 * nnLen), one setter each. A null input yields null, and values pass through without conversion.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformNumberRuleDtlDO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;

public class SysPlatformNumberRuleDtlConvertImpl implements SysPlatformNumberRuleDtlConvert {

    @Override
    public SysPlatformNumberRuleDtlVO doToVO(SysPlatformNumberRuleDtlDO ruleDtl) {
        if ( ruleDtl == null ) {
            return null;
        }

        SysPlatformNumberRuleDtlVO sysPlatformNumberRuleDtlVO = new SysPlatformNumberRuleDtlVO();

        sysPlatformNumberRuleDtlVO.setAppCode( ruleDtl.getAppCode() );
        sysPlatformNumberRuleDtlVO.setId( ruleDtl.getId() );
        sysPlatformNumberRuleDtlVO.setRuleId( ruleDtl.getRuleId() );
        sysPlatformNumberRuleDtlVO.setSeq( ruleDtl.getSeq() );
        sysPlatformNumberRuleDtlVO.setNumberType( ruleDtl.getNumberType() );
        sysPlatformNumberRuleDtlVO.setNumberPattern( ruleDtl.getNumberPattern() );
        sysPlatformNumberRuleDtlVO.setNnLen( ruleDtl.getNnLen() );

        return sysPlatformNumberRuleDtlVO;
    }

    @Override
    public SysPlatformNumberRuleDtlDO voToDO(SysPlatformNumberRuleDtlVO ruleDtl) {
        if ( ruleDtl == null ) {
            return null;
        }

        SysPlatformNumberRuleDtlDO sysPlatformNumberRuleDtlDO = new SysPlatformNumberRuleDtlDO();

        sysPlatformNumberRuleDtlDO.setId( ruleDtl.getId() );
        sysPlatformNumberRuleDtlDO.setAppCode( ruleDtl.getAppCode() );
        sysPlatformNumberRuleDtlDO.setRuleId( ruleDtl.getRuleId() );
        sysPlatformNumberRuleDtlDO.setSeq( ruleDtl.getSeq() );
        sysPlatformNumberRuleDtlDO.setNumberType( ruleDtl.getNumberType() );
        sysPlatformNumberRuleDtlDO.setNumberPattern( ruleDtl.getNumberPattern() );
        sysPlatformNumberRuleDtlDO.setNnLen( ruleDtl.getNnLen() );

        return sysPlatformNumberRuleDtlDO;
    }
}
