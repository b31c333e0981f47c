/*
 * Implements the template mappings field by field, each returning null or doing nothing when its
 * source is null. doToVO exposes status and deleteFlag, while both save-parameter mappings copy
 * only id, remark, code, name, subject and content. Status and deleteFlag are therefore left to
 * whoever persists the entity.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.convert;

import com.dradanex.cloudt.system.infinity.etl.transform.template.entity.TransformTemplateDO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplateSaveParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TransformTemplateVO;

public class TransformTemplateConvertImpl implements TransformTemplateConvert {

    @Override
    public TransformTemplateVO doToVO(TransformTemplateDO transformTemplateDO) {
        if ( transformTemplateDO == null ) {
            return null;
        }

        TransformTemplateVO transformTemplateVO = new TransformTemplateVO();

        transformTemplateVO.setId( transformTemplateDO.getId() );
        transformTemplateVO.setTemplateCode( transformTemplateDO.getTemplateCode() );
        transformTemplateVO.setTemplateName( transformTemplateDO.getTemplateName() );
        transformTemplateVO.setStatus( transformTemplateDO.getStatus() );
        transformTemplateVO.setSubject( transformTemplateDO.getSubject() );
        transformTemplateVO.setContent( transformTemplateDO.getContent() );
        transformTemplateVO.setRemark( transformTemplateDO.getRemark() );
        // deleteFlag reaches the view here, but neither save mapping below ever sets it.
        transformTemplateVO.setDeleteFlag( transformTemplateDO.getDeleteFlag() );

        return transformTemplateVO;
    }

    @Override
    public TransformTemplateDO saveParamToDO(TemplateSaveParamVO saveParam) {
        if ( saveParam == null ) {
            return null;
        }

        TransformTemplateDO transformTemplateDO = new TransformTemplateDO();

        // status and deleteFlag are not copied, so a freshly built entity leaves them at whatever
        // TransformTemplateDO initialises them to.
        transformTemplateDO.setId( saveParam.getId() );
        transformTemplateDO.setRemark( saveParam.getRemark() );
        transformTemplateDO.setTemplateCode( saveParam.getTemplateCode() );
        transformTemplateDO.setTemplateName( saveParam.getTemplateName() );
        transformTemplateDO.setSubject( saveParam.getSubject() );
        transformTemplateDO.setContent( saveParam.getContent() );

        return transformTemplateDO;
    }

    @Override
    public void saveParamMergeToDO(TemplateSaveParamVO saveParam, TransformTemplateDO transformTemplateDO) {
        // A null saveParam leaves the target untouched; a null target with a non-null saveParam
        // throws NullPointerException on the first setter.
        if ( saveParam == null ) {
            return;
        }

        // Every listed field is overwritten, including with null, so a parameter with a null
        // subject clears the stored subject.
        transformTemplateDO.setId( saveParam.getId() );
        transformTemplateDO.setRemark( saveParam.getRemark() );
        transformTemplateDO.setTemplateCode( saveParam.getTemplateCode() );
        transformTemplateDO.setTemplateName( saveParam.getTemplateName() );
        transformTemplateDO.setSubject( saveParam.getSubject() );
        transformTemplateDO.setContent( saveParam.getContent() );
    }
}
