/*
 * Implements the mapping from configuration record to view by copying each matching property in
 * turn. Mappers.getMapper finds this class by its Impl suffix when the interface's INSTANCE field
 * is first read.
 */
package com.dradanex.cloudt.system.modules.message.convert;

import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;

public class SysMsgTemplateConfigConvertImpl implements SysMsgTemplateConfigConvert {
    @Override
    public SysMsgTemplateConfigVO doToVo(SysMsgTemplateConfigDO dbModel) {
        // A null record gives null rather than an empty view, so callers must check the result
        // before using it.
        if ( dbModel == null ) {
            return null;
        }

        SysMsgTemplateConfigVO sysMsgTemplateConfigVO = new SysMsgTemplateConfigVO();

        // Values are copied by reference, and only these thirteen properties move across; base
        // audit fields of the record, such as create time, stay at the view's defaults.
        sysMsgTemplateConfigVO.setId( dbModel.getId() );
        sysMsgTemplateConfigVO.setTemplateId( dbModel.getTemplateId() );
        sysMsgTemplateConfigVO.setTemplateCode( dbModel.getTemplateCode() );
        sysMsgTemplateConfigVO.setTemplateName( dbModel.getTemplateName() );
        sysMsgTemplateConfigVO.setSendTypeCode( dbModel.getSendTypeCode() );
        sysMsgTemplateConfigVO.setSendTypeSwitch( dbModel.getSendTypeSwitch() );
        sysMsgTemplateConfigVO.setSendTypeName( dbModel.getSendTypeName() );
        sysMsgTemplateConfigVO.setMesSubject( dbModel.getMesSubject() );
        sysMsgTemplateConfigVO.setMesTitle( dbModel.getMesTitle() );
        sysMsgTemplateConfigVO.setMesRichContentSign( dbModel.getMesRichContentSign() );
        sysMsgTemplateConfigVO.setMesText( dbModel.getMesText() );
        sysMsgTemplateConfigVO.setExternalTemplateId( dbModel.getExternalTemplateId() );
        sysMsgTemplateConfigVO.setExternalSignName( dbModel.getExternalSignName() );

        return sysMsgTemplateConfigVO;
    }
}
