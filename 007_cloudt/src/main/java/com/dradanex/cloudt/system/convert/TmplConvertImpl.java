/*
 * Converts template records between the persistence entity SysTmplDO and the view and transfer
 * objects around it, with one method per target shape. Every method returns null for a null
 * source; otherwise it builds a fresh target and copies matching properties one by one. The list
 * method hands each element to do2PageVo, and do2Vo routes the sheet strategy through
 * sheetLimitStrategyToSheetLimitStrategy. The methods keep no state between calls. Each method
 * copies a different set of fields, so a field added to SysTmplDO reaches only the targets whose
 * method is extended.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.constant.SheetLimitStrategy;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageMngRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageQueryRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TmplSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;

import java.util.ArrayList;
import java.util.List;

public class TmplConvertImpl implements TmplConvert {

    @Override
    public List<TmplPageMngRespVO> do2VoList(List<SysTmplDO> doList) {
        // A null list gives null rather than an empty list; an empty list gives a new empty list.
        if ( doList == null ) {
            return null;
        }

        // Sized to the source so the list never grows while filling. The result keeps source order
        // and length, and a null element becomes a null entry through do2PageVo.
        List<TmplPageMngRespVO> list = new ArrayList<TmplPageMngRespVO>( doList.size() );
        for ( SysTmplDO sysTmplDO : doList ) {
            list.add( do2PageVo( sysTmplDO ) );
        }

        return list;
    }

    /**
     * Management page row: carries concurrentLimit but none of the row indexes, sheet settings or
     * appCode.
     */
    @Override
    public TmplPageMngRespVO do2PageVo(SysTmplDO sysTmplDO) {
        if ( sysTmplDO == null ) {
            return null;
        }

        TmplPageMngRespVO tmplPageMngRespVO = new TmplPageMngRespVO();

        tmplPageMngRespVO.setId( sysTmplDO.getId() );
        tmplPageMngRespVO.setName( sysTmplDO.getName() );
        tmplPageMngRespVO.setCode( sysTmplDO.getCode() );
        tmplPageMngRespVO.setEnabled( sysTmplDO.getEnabled() );
        tmplPageMngRespVO.setFileCode( sysTmplDO.getFileCode() );
        tmplPageMngRespVO.setFileName( sysTmplDO.getFileName() );
        tmplPageMngRespVO.setExport( sysTmplDO.getExport() );
        tmplPageMngRespVO.setDataLimitPer( sysTmplDO.getDataLimitPer() );
        tmplPageMngRespVO.setAsyncThreshold( sysTmplDO.getAsyncThreshold() );
        tmplPageMngRespVO.setConcurrentLimit( sysTmplDO.getConcurrentLimit() );

        return tmplPageMngRespVO;
    }

    /**
     * Query page row: the same fields as do2PageVo except concurrentLimit, which this view never
     * receives.
     */
    @Override
    public TmplPageQueryRespVO do2PageQueryVo(SysTmplDO sysTmplDO) {
        if ( sysTmplDO == null ) {
            return null;
        }

        TmplPageQueryRespVO tmplPageQueryRespVO = new TmplPageQueryRespVO();

        tmplPageQueryRespVO.setId( sysTmplDO.getId() );
        tmplPageQueryRespVO.setName( sysTmplDO.getName() );
        tmplPageQueryRespVO.setCode( sysTmplDO.getCode() );
        tmplPageQueryRespVO.setEnabled( sysTmplDO.getEnabled() );
        tmplPageQueryRespVO.setFileCode( sysTmplDO.getFileCode() );
        tmplPageQueryRespVO.setFileName( sysTmplDO.getFileName() );
        tmplPageQueryRespVO.setExport( sysTmplDO.getExport() );
        tmplPageQueryRespVO.setDataLimitPer( sysTmplDO.getDataLimitPer() );
        tmplPageQueryRespVO.setAsyncThreshold( sysTmplDO.getAsyncThreshold() );

        return tmplPageQueryRespVO;
    }

    /**
     * Edit view: the fullest read mapping, adding headRow, fieldTypeRow and the export sheet
     * settings; appCode is not copied.
     */
    @Override
    public TmplEditRespVO do2Vo(SysTmplDO doo) {
        if ( doo == null ) {
            return null;
        }

        TmplEditRespVO tmplEditRespVO = new TmplEditRespVO();

        tmplEditRespVO.setId( doo.getId() );
        tmplEditRespVO.setName( doo.getName() );
        tmplEditRespVO.setCode( doo.getCode() );
        tmplEditRespVO.setFileCode( doo.getFileCode() );
        tmplEditRespVO.setFileName( doo.getFileName() );
        tmplEditRespVO.setExport( doo.getExport() );
        tmplEditRespVO.setHeadRow( doo.getHeadRow() );
        tmplEditRespVO.setFieldTypeRow( doo.getFieldTypeRow() );
        tmplEditRespVO.setEnabled( doo.getEnabled() );
        tmplEditRespVO.setDataLimitPer( doo.getDataLimitPer() );
        tmplEditRespVO.setAsyncThreshold( doo.getAsyncThreshold() );
        tmplEditRespVO.setConcurrentLimit( doo.getConcurrentLimit() );
        tmplEditRespVO.setExportSheetLimit( doo.getExportSheetLimit() );
        // The strategy goes through the switch helper below rather than a direct assignment, so a
        // null stays null and a constant outside the three handled ones throws.
        tmplEditRespVO.setExportSheetStrategy( sheetLimitStrategyToSheetLimitStrategy( doo.getExportSheetStrategy() ) );
        tmplEditRespVO.setSheetNos( doo.getSheetNos() );

        return tmplEditRespVO;
    }

    /**
     * Builds a new entity from the save form. The id is not read from the VO, so the returned
     * entity's id is whatever a new SysTmplDO holds, while appCode, which no read view here
     * exposes, is copied.
     */
    @Override
    public SysTmplDO vo2Do(TmplSaveVO vo) {
        if ( vo == null ) {
            return null;
        }

        SysTmplDO sysTmplDO = new SysTmplDO();

        sysTmplDO.setName( vo.getName() );
        sysTmplDO.setAppCode( vo.getAppCode() );
        sysTmplDO.setCode( vo.getCode() );
        sysTmplDO.setFileCode( vo.getFileCode() );
        sysTmplDO.setFileName( vo.getFileName() );
        sysTmplDO.setExport( vo.getExport() );
        sysTmplDO.setHeadRow( vo.getHeadRow() );
        sysTmplDO.setFieldTypeRow( vo.getFieldTypeRow() );
        sysTmplDO.setEnabled( vo.getEnabled() );
        sysTmplDO.setDataLimitPer( vo.getDataLimitPer() );
        sysTmplDO.setAsyncThreshold( vo.getAsyncThreshold() );
        sysTmplDO.setConcurrentLimit( vo.getConcurrentLimit() );
        sysTmplDO.setExportSheetLimit( vo.getExportSheetLimit() );
        // Assigned directly, unlike do2Vo, so this path applies no constant check.
        sysTmplDO.setExportSheetStrategy( vo.getExportSheetStrategy() );
        sysTmplDO.setSheetNos( vo.getSheetNos() );

        return sysTmplDO;
    }

    /**
     * Despite its name this takes the entity, not a VO; fileName and appCode are not carried into
     * the DTO.
     */
    @Override
    public SysTmplDTO vo2Dto(SysTmplDO doo) {
        if ( doo == null ) {
            return null;
        }

        SysTmplDTO sysTmplDTO = new SysTmplDTO();

        sysTmplDTO.setId( doo.getId() );
        sysTmplDTO.setName( doo.getName() );
        sysTmplDTO.setCode( doo.getCode() );
        sysTmplDTO.setFileCode( doo.getFileCode() );
        sysTmplDTO.setExport( doo.getExport() );
        sysTmplDTO.setHeadRow( doo.getHeadRow() );
        sysTmplDTO.setFieldTypeRow( doo.getFieldTypeRow() );
        sysTmplDTO.setEnabled( doo.getEnabled() );
        sysTmplDTO.setDataLimitPer( doo.getDataLimitPer() );
        sysTmplDTO.setAsyncThreshold( doo.getAsyncThreshold() );
        sysTmplDTO.setConcurrentLimit( doo.getConcurrentLimit() );
        sysTmplDTO.setExportSheetLimit( doo.getExportSheetLimit() );
        // The DTO holds the strategy as text, the enum constant's name, e.g. NEW_FILE becomes the
        // string "NEW_FILE"; a null strategy leaves the DTO field unset instead of calling name()
        // on null.
        if ( doo.getExportSheetStrategy() != null ) {
            sysTmplDTO.setExportSheetStrategy( doo.getExportSheetStrategy().name() );
        }

        return sysTmplDTO;
    }

    /**
     * Source and target are the same SheetLimitStrategy type, so each of IGNORE, NEW_SHEET and
     * NEW_FILE maps to itself, e.g. NEW_SHEET in gives NEW_SHEET out.
     */
    protected SheetLimitStrategy sheetLimitStrategyToSheetLimitStrategy(com.dradanex.cloudt.constant.SheetLimitStrategy sheetLimitStrategy) {
        if ( sheetLimitStrategy == null ) {
            return null;
        }

        SheetLimitStrategy sheetLimitStrategy1;

        switch ( sheetLimitStrategy ) {
            case IGNORE: sheetLimitStrategy1 = SheetLimitStrategy.IGNORE;
            break;
            case NEW_SHEET: sheetLimitStrategy1 = SheetLimitStrategy.NEW_SHEET;
            break;
            case NEW_FILE: sheetLimitStrategy1 = SheetLimitStrategy.NEW_FILE;
            break;
            // Reached only if the enum gains a constant not listed above; the mapping then fails
            // with IllegalArgumentException instead of returning null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + sheetLimitStrategy );
        }

        return sheetLimitStrategy1;
    }
}
