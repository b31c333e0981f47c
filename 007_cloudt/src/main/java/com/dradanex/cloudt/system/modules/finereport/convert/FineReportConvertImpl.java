/*
 * Copies a FineReportExportDTO field by field into a new FineReportExportVO, and returns null for
 * a null input.
 */
package com.dradanex.cloudt.system.modules.finereport.convert;

import com.dradanex.cloudt.system.modules.finereport.model.FineReportExportVO;
import com.dradanex.cloudt.system.provider.modules.finereport.params.FineReportExportDTO;

import java.util.LinkedHashMap;

public class FineReportConvertImpl implements FineReportConvert {
    /**
     * dto2VO
     *
     * @param dto dto
     * @return {@link FineReportExportVO}
     */
    @Override
    public FineReportExportVO dto2VO(FineReportExportDTO dto) {
        if ( dto == null ) {
            return null;
        }

        FineReportExportVO fineReportExportVO = new FineReportExportVO();

        fineReportExportVO.setViewlet( dto.getViewlet() );
        // The params map is copied into a new LinkedHashMap so the VO does not share the DTO's
        // map. The copy is shallow: the Object values are shared, and key order is kept. A null
        // map leaves the VO's params null.
        LinkedHashMap<String, Object> linkedHashMap = dto.getParams();
        if ( linkedHashMap != null ) {
            fineReportExportVO.setParams( new LinkedHashMap<String, Object>( linkedHashMap ) );
        }
        fineReportExportVO.setFormat( dto.getFormat() );
        fineReportExportVO.setExtype( dto.getExtype() );
        fineReportExportVO.setExportFileName( dto.getExportFileName() );
        fineReportExportVO.setPreviewUri( dto.getPreviewUri() );
        fineReportExportVO.setStreamable( dto.getStreamable() );

        return fineReportExportVO;
    }
}
