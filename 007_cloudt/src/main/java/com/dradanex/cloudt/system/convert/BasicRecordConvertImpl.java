/*
 * Maps a stored sync record to the row shown on either the export page or the import page. Both
 * methods return null for null input and otherwise copy the shared fields one by one into a new
 * object. The import row also receives allData and syncTenant, which the export mapping never
 * copies. Adding a field to SysBasicRecordDO shows up in neither row until a setter call is added
 * to each method that needs it.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysBasicRecordDO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordExportPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordImportPageRespVO;

public class BasicRecordConvertImpl implements BasicRecordConvert {

    @Override
    public BasicRecordExportPageRespVO do2ExportPageRespVO(SysBasicRecordDO basicRecordDO) {
        // A null record maps to null, so a page list built from these calls can contain null
        // entries if the source list does.
        if ( basicRecordDO == null ) {
            return null;
        }

        // A new VO is created on each call, so changing a returned row never touches the entity.
        BasicRecordExportPageRespVO basicRecordExportPageRespVO = new BasicRecordExportPageRespVO();

        // Export rows get id, versions, type, time, description, the success and finished flags,
        // the data file code and the fail reason, which is enough to show an outcome and fetch the
        // file.
        basicRecordExportPageRespVO.setId( basicRecordDO.getId() );
        basicRecordExportPageRespVO.setAllVersion( basicRecordDO.getAllVersion() );
        basicRecordExportPageRespVO.setDataVersion( basicRecordDO.getDataVersion() );
        basicRecordExportPageRespVO.setAllType( basicRecordDO.getAllType() );
        basicRecordExportPageRespVO.setOperateTime( basicRecordDO.getOperateTime() );
        basicRecordExportPageRespVO.setDescription( basicRecordDO.getDescription() );
        basicRecordExportPageRespVO.setSuccess( basicRecordDO.getSuccess() );
        basicRecordExportPageRespVO.setFinished( basicRecordDO.getFinished() );
        basicRecordExportPageRespVO.setDataFileCode( basicRecordDO.getDataFileCode() );
        basicRecordExportPageRespVO.setFailReason( basicRecordDO.getFailReason() );

        return basicRecordExportPageRespVO;
    }

    @Override
    public BasicRecordImportPageRespVO do2ImportPageRespVO(SysBasicRecordDO basicRecordDO) {
        if ( basicRecordDO == null ) {
            return null;
        }

        BasicRecordImportPageRespVO basicRecordImportPageRespVO = new BasicRecordImportPageRespVO();

        basicRecordImportPageRespVO.setId( basicRecordDO.getId() );
        basicRecordImportPageRespVO.setDataFileCode( basicRecordDO.getDataFileCode() );
        // allData and syncTenant are copied only for the import page; the export row has no such
        // setters in use here.
        basicRecordImportPageRespVO.setAllData( basicRecordDO.getAllData() );
        basicRecordImportPageRespVO.setSyncTenant( basicRecordDO.getSyncTenant() );
        basicRecordImportPageRespVO.setAllVersion( basicRecordDO.getAllVersion() );
        basicRecordImportPageRespVO.setDataVersion( basicRecordDO.getDataVersion() );
        basicRecordImportPageRespVO.setAllType( basicRecordDO.getAllType() );
        basicRecordImportPageRespVO.setOperateTime( basicRecordDO.getOperateTime() );
        basicRecordImportPageRespVO.setDescription( basicRecordDO.getDescription() );
        basicRecordImportPageRespVO.setSuccess( basicRecordDO.getSuccess() );
        basicRecordImportPageRespVO.setFinished( basicRecordDO.getFinished() );
        // failReason is copied last, but order doesn't matter because every setter writes a
        // separate field.
        basicRecordImportPageRespVO.setFailReason( basicRecordDO.getFailReason() );

        return basicRecordImportPageRespVO;
    }
}
