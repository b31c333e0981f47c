/*
 * Implements the page-field configuration mapper by copying same-named properties between view
 * objects, entities and the export object. Save and update VOs become header or detail entities,
 * and entities become query VOs. A detail query VO can then be turned into an export row. Every
 * method returns null for null input and fills a new target. Properties absent from a method are
 * left at the target's defaults.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDO;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDtlDO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigQueryVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigDtlSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigDtlUpdateVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigUpdateVO;
import com.dradanex.cloudt.system.provider.export.param.PageFieldExportBO;

/**
 * Each target property is set exactly once from the matching source getter, so adding a property
 * to a model needs a matching line here.
 */
public class SysPageFiledConfigConvertImpl implements SysPageFiledConfigConvert {

    @Override
    public SysPageFieldConfigDO voTodo(SysPageFieldConfigSaveVO vo) {
        if ( vo == null ) {
            return null;
        }

        // A new entity is created on each call, so two calls with the same VO yield independent
        // objects.
        SysPageFieldConfigDO sysPageFieldConfigDO = new SysPageFieldConfigDO();

        sysPageFieldConfigDO.setAppCode( vo.getAppCode() );
        sysPageFieldConfigDO.setAppName( vo.getAppName() );
        sysPageFieldConfigDO.setConfigName( vo.getConfigName() );
        sysPageFieldConfigDO.setConfigCode( vo.getConfigCode() );
        sysPageFieldConfigDO.setRemark( vo.getRemark() );
        sysPageFieldConfigDO.setEnabled( vo.getEnabled() );

        return sysPageFieldConfigDO;
    }

    @Override
    public SysPageFieldConfigDtlDO voTodo(SysPageFieldConfigDtlSaveVO vo) {
        if ( vo == null ) {
            return null;
        }

        SysPageFieldConfigDtlDO sysPageFieldConfigDtlDO = new SysPageFieldConfigDtlDO();

        sysPageFieldConfigDtlDO.setAppCode( vo.getAppCode() );
        sysPageFieldConfigDtlDO.setAppName( vo.getAppName() );
        sysPageFieldConfigDtlDO.setConfigName( vo.getConfigName() );
        sysPageFieldConfigDtlDO.setConfigCode( vo.getConfigCode() );
        sysPageFieldConfigDtlDO.setFieldName( vo.getFieldName() );
        sysPageFieldConfigDtlDO.setFieldCode( vo.getFieldCode() );
        sysPageFieldConfigDtlDO.setFieldRequired( vo.getFieldRequired() );
        sysPageFieldConfigDtlDO.setFieldAlias( vo.getFieldAlias() );
        sysPageFieldConfigDtlDO.setLinenum( vo.getLinenum() );
        sysPageFieldConfigDtlDO.setFieldType( vo.getFieldType() );
        sysPageFieldConfigDtlDO.setFieldTypeName( vo.getFieldTypeName() );
        sysPageFieldConfigDtlDO.setFieldOrder( vo.getFieldOrder() );
        sysPageFieldConfigDtlDO.setFieldHidden( vo.getFieldHidden() );
        sysPageFieldConfigDtlDO.setFieldEdit( vo.getFieldEdit() );
        sysPageFieldConfigDtlDO.setFieldDefaultValue( vo.getFieldDefaultValue() );
        sysPageFieldConfigDtlDO.setFieldWidth( vo.getFieldWidth() );
        sysPageFieldConfigDtlDO.setFieldDescription( vo.getFieldDescription() );
        sysPageFieldConfigDtlDO.setFieldStyle( vo.getFieldStyle() );

        return sysPageFieldConfigDtlDO;
    }

    @Override
    public SysPageFieldConfigDO voTodo(SysPageFieldConfigUpdateVO vo) {
        if ( vo == null ) {
            return null;
        }

        SysPageFieldConfigDO sysPageFieldConfigDO = new SysPageFieldConfigDO();

        sysPageFieldConfigDO.setAppCode( vo.getAppCode() );
        sysPageFieldConfigDO.setAppName( vo.getAppName() );
        sysPageFieldConfigDO.setConfigName( vo.getConfigName() );
        sysPageFieldConfigDO.setRemark( vo.getRemark() );
        sysPageFieldConfigDO.setEnabled( vo.getEnabled() );

        return sysPageFieldConfigDO;
    }

    @Override
    public SysPageFieldConfigDtlDO voTodo(SysPageFieldConfigDtlUpdateVO vo) {
        if ( vo == null ) {
            return null;
        }

        SysPageFieldConfigDtlDO sysPageFieldConfigDtlDO = new SysPageFieldConfigDtlDO();

        sysPageFieldConfigDtlDO.setAppCode( vo.getAppCode() );
        sysPageFieldConfigDtlDO.setAppName( vo.getAppName() );
        sysPageFieldConfigDtlDO.setConfigName( vo.getConfigName() );
        sysPageFieldConfigDtlDO.setConfigCode( vo.getConfigCode() );
        sysPageFieldConfigDtlDO.setFieldName( vo.getFieldName() );
        sysPageFieldConfigDtlDO.setFieldCode( vo.getFieldCode() );
        sysPageFieldConfigDtlDO.setFieldRequired( vo.getFieldRequired() );
        sysPageFieldConfigDtlDO.setFieldAlias( vo.getFieldAlias() );
        sysPageFieldConfigDtlDO.setLinenum( vo.getLinenum() );
        sysPageFieldConfigDtlDO.setFieldType( vo.getFieldType() );
        sysPageFieldConfigDtlDO.setFieldTypeName( vo.getFieldTypeName() );
        sysPageFieldConfigDtlDO.setFieldOrder( vo.getFieldOrder() );
        sysPageFieldConfigDtlDO.setFieldHidden( vo.getFieldHidden() );
        sysPageFieldConfigDtlDO.setFieldEdit( vo.getFieldEdit() );
        sysPageFieldConfigDtlDO.setFieldDefaultValue( vo.getFieldDefaultValue() );
        sysPageFieldConfigDtlDO.setFieldWidth( vo.getFieldWidth() );
        sysPageFieldConfigDtlDO.setFieldDescription( vo.getFieldDescription() );
        sysPageFieldConfigDtlDO.setFieldStyle( vo.getFieldStyle() );

        return sysPageFieldConfigDtlDO;
    }

    @Override
    public SysPageFieldConfigDtlQueryVO doToVo(SysPageFieldConfigDtlDO sdo) {
        if ( sdo == null ) {
            return null;
        }

        SysPageFieldConfigDtlQueryVO sysPageFieldConfigDtlQueryVO = new SysPageFieldConfigDtlQueryVO();

        // Example: a detail entity with id 7 and linenum 3 gives a query VO with id 7 and linenum
        // 3.
        sysPageFieldConfigDtlQueryVO.setId( sdo.getId() );
        sysPageFieldConfigDtlQueryVO.setAppCode( sdo.getAppCode() );
        sysPageFieldConfigDtlQueryVO.setAppName( sdo.getAppName() );
        sysPageFieldConfigDtlQueryVO.setConfigName( sdo.getConfigName() );
        sysPageFieldConfigDtlQueryVO.setConfigCode( sdo.getConfigCode() );
        sysPageFieldConfigDtlQueryVO.setFieldName( sdo.getFieldName() );
        sysPageFieldConfigDtlQueryVO.setFieldCode( sdo.getFieldCode() );
        sysPageFieldConfigDtlQueryVO.setFieldRequired( sdo.getFieldRequired() );
        sysPageFieldConfigDtlQueryVO.setFieldAlias( sdo.getFieldAlias() );
        sysPageFieldConfigDtlQueryVO.setLinenum( sdo.getLinenum() );
        sysPageFieldConfigDtlQueryVO.setFieldType( sdo.getFieldType() );
        sysPageFieldConfigDtlQueryVO.setFieldTypeName( sdo.getFieldTypeName() );
        sysPageFieldConfigDtlQueryVO.setFieldOrder( sdo.getFieldOrder() );
        sysPageFieldConfigDtlQueryVO.setFieldHidden( sdo.getFieldHidden() );
        sysPageFieldConfigDtlQueryVO.setFieldEdit( sdo.getFieldEdit() );
        sysPageFieldConfigDtlQueryVO.setFieldDefaultValue( sdo.getFieldDefaultValue() );
        sysPageFieldConfigDtlQueryVO.setFieldWidth( sdo.getFieldWidth() );
        sysPageFieldConfigDtlQueryVO.setFieldDescription( sdo.getFieldDescription() );
        sysPageFieldConfigDtlQueryVO.setFieldStyle( sdo.getFieldStyle() );

        return sysPageFieldConfigDtlQueryVO;
    }

    @Override
    public SysPageFieldConfigQueryVO doToVo(SysPageFieldConfigDO sdo) {
        if ( sdo == null ) {
            return null;
        }

        SysPageFieldConfigQueryVO sysPageFieldConfigQueryVO = new SysPageFieldConfigQueryVO();

        sysPageFieldConfigQueryVO.setId( sdo.getId() );
        sysPageFieldConfigQueryVO.setAppCode( sdo.getAppCode() );
        sysPageFieldConfigQueryVO.setAppName( sdo.getAppName() );
        sysPageFieldConfigQueryVO.setConfigName( sdo.getConfigName() );
        sysPageFieldConfigQueryVO.setConfigCode( sdo.getConfigCode() );
        sysPageFieldConfigQueryVO.setRemark( sdo.getRemark() );
        sysPageFieldConfigQueryVO.setEnabled( sdo.getEnabled() );

        return sysPageFieldConfigQueryVO;
    }

    @Override
    public PageFieldExportBO voToExportVo(SysPageFieldConfigDtlQueryVO queryVO) {
        if ( queryVO == null ) {
            return null;
        }

        PageFieldExportBO pageFieldExportBO = new PageFieldExportBO();

        pageFieldExportBO.setAppCode( queryVO.getAppCode() );
        pageFieldExportBO.setAppName( queryVO.getAppName() );
        pageFieldExportBO.setConfigName( queryVO.getConfigName() );
        pageFieldExportBO.setConfigCode( queryVO.getConfigCode() );
        pageFieldExportBO.setFieldName( queryVO.getFieldName() );
        pageFieldExportBO.setFieldCode( queryVO.getFieldCode() );
        pageFieldExportBO.setFieldRequired( queryVO.getFieldRequired() );
        pageFieldExportBO.setFieldAlias( queryVO.getFieldAlias() );
        // Order is copied but line number is not, so any ordering of export rows can only rely on
        // fieldOrder.
        pageFieldExportBO.setFieldOrder( queryVO.getFieldOrder() );
        pageFieldExportBO.setFieldHidden( queryVO.getFieldHidden() );
        pageFieldExportBO.setFieldEdit( queryVO.getFieldEdit() );
        pageFieldExportBO.setFieldDefaultValue( queryVO.getFieldDefaultValue() );
        pageFieldExportBO.setFieldWidth( queryVO.getFieldWidth() );
        pageFieldExportBO.setFieldDescription( queryVO.getFieldDescription() );
        pageFieldExportBO.setFieldStyle( queryVO.getFieldStyle() );

        return pageFieldExportBO;
    }
}
