/*
 * Copies a template import record entity field by field into either the response VO or the
 * ImportRecordDTO, returning null for a null entity. The two targets overlap but differ: only the
 * VO receives userId and succ, and only the DTO receives failFileCode.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.excel.common.param.ImportRecordDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplImportRecordRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplImportRecordDO;

public class TmplImportRecordConvertImpl implements TmplImportRecordConvert {

    @Override
    public TmplImportRecordRespVO do2Vo(SysTmplImportRecordDO doo) {
        if ( doo == null ) {
            return null;
        }

        TmplImportRecordRespVO tmplImportRecordRespVO = new TmplImportRecordRespVO();

        tmplImportRecordRespVO.setId( doo.getId() );
        tmplImportRecordRespVO.setFileCode( doo.getFileCode() );
        tmplImportRecordRespVO.setUserId( doo.getUserId() );
        tmplImportRecordRespVO.setUserName( doo.getUserName() );
        tmplImportRecordRespVO.setTimeImport( doo.getTimeImport() );
        tmplImportRecordRespVO.setTimeFinish( doo.getTimeFinish() );
        // finish and succ are separate flags copied independently; nothing here derives either of
        // them from the counts.
        tmplImportRecordRespVO.setFinish( doo.getFinish() );
        tmplImportRecordRespVO.setSucc( doo.getSucc() );
        tmplImportRecordRespVO.setFailReason( doo.getFailReason() );
        tmplImportRecordRespVO.setNumTotal( doo.getNumTotal() );
        tmplImportRecordRespVO.setNumSuc( doo.getNumSuc() );

        return tmplImportRecordRespVO;
    }

    /**
     * Carries userName without userId and omits succ, so code reading the DTO has finish, the two
     * counts, failReason and failFileCode to describe the result.
     */
    @Override
    public ImportRecordDTO do2Dto(SysTmplImportRecordDO doo) {
        if ( doo == null ) {
            return null;
        }

        ImportRecordDTO importRecordDTO = new ImportRecordDTO();

        importRecordDTO.setId( doo.getId() );
        importRecordDTO.setUserName( doo.getUserName() );
        importRecordDTO.setFileCode( doo.getFileCode() );
        importRecordDTO.setTimeImport( doo.getTimeImport() );
        importRecordDTO.setTimeFinish( doo.getTimeFinish() );
        importRecordDTO.setFinish( doo.getFinish() );
        importRecordDTO.setNumTotal( doo.getNumTotal() );
        importRecordDTO.setNumSuc( doo.getNumSuc() );
        importRecordDTO.setFailFileCode( doo.getFailFileCode() );
        importRecordDTO.setFailReason( doo.getFailReason() );

        return importRecordDTO;
    }
}
