/*
 * Converts message template objects among the stored entity, the view object and the save
 * parameter. Each converting method returns null when given null. Otherwise it builds a new target
 * that takes only the source's id, and every other field stays as the new object was constructed.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.query.message.MsgTemplateVO;
import com.dradanex.cloudt.system.model.vo.save.message.MsgTemplateSaveParam;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;

public class MsgTemplateConvertImpl implements MsgTemplateConvert {
    @Override
    public MsgTemplateVO doToVO(SysMsgTemplateDO templateDO) {
        // A null source gives null rather than an empty object, so callers must check the result.
        if ( templateDO == null ) {
            return null;
        }

        MsgTemplateVO msgTemplateVO = new MsgTemplateVO();

        msgTemplateVO.setId( templateDO.getId() );

        return msgTemplateVO;
    }

    @Override
    public SysMsgTemplateDO voToDO(MsgTemplateVO templateVO) {
        if ( templateVO == null ) {
            return null;
        }

        SysMsgTemplateDO sysMsgTemplateDO = new SysMsgTemplateDO();

        sysMsgTemplateDO.setId( templateVO.getId() );

        return sysMsgTemplateDO;
    }

    @Override
    public SysMsgTemplateDO saveParamToDo(MsgTemplateSaveParam param) {
        if ( param == null ) {
            return null;
        }

        SysMsgTemplateDO sysMsgTemplateDO = new SysMsgTemplateDO();

        sysMsgTemplateDO.setId( param.getId() );

        return sysMsgTemplateDO;
    }

    @Override
    public void updateDoFromSaveParam(MsgTemplateSaveParam param, SysMsgTemplateDO msgTemplateDO) {
        if ( param == null ) {
            return;
        }
    }
}
