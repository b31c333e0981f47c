/*
 * Implements MyConvert by copying only the export sheet strategy, turning the enum into its
 * constant name and back again. All other fields stay unset, and a null input gives null.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.constant.SheetLimitStrategy;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;

public class MyConvertImpl implements MyConvert {

    @Override
    public MyTmpl do2vo(SysTmplDO tmplDO) {
        if (tmplDO == null) {
            return null;
        }

        MyTmpl myTmpl = new MyTmpl();

        if (tmplDO.getExportSheetStrategy() != null) {
            myTmpl.setExportSheetStrategy(tmplDO.getExportSheetStrategy().name());
        }

        return myTmpl;
    }

    @Override
    public SysTmplDO vo2do(MyTmpl tmplDO) {
        if (tmplDO == null) {
            return null;
        }

        SysTmplDO sysTmplDO = new SysTmplDO();

        if (tmplDO.getExportSheetStrategy() != null) {
            // Enum.valueOf throws IllegalArgumentException when the string matches no
            // SheetLimitStrategy constant name exactly.
            sysTmplDO.setExportSheetStrategy(Enum.valueOf(SheetLimitStrategy.class, tmplDO.getExportSheetStrategy()));
        }

        return sysTmplDO;
    }
}
