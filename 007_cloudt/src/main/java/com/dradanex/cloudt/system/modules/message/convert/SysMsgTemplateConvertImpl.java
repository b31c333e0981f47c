/*
 * Implements both template mappings with explicit property copies. The two methods differ only in
 * the view type they build, and each copies the same five properties.
 */
package com.dradanex.cloudt.system.modules.message.convert;

import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplatePageRespVO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateRespVO;

public class SysMsgTemplateConvertImpl implements SysMsgTemplateConvert {
    @Override
    public SysMsgTemplateRespVO doToVo(SysMsgTemplateDO dbModel) {
        // Null input gives null instead of an empty view; the paged variant behaves the same way.
        if ( dbModel == null ) {
            return null;
        }

        SysMsgTemplateRespVO sysMsgTemplateRespVO = new SysMsgTemplateRespVO();

        // Only id, code, name, group and description are copied. A property added to the record or
        // the view must be added here and in the paged method before it appears in responses.
        sysMsgTemplateRespVO.setId( dbModel.getId() );
        sysMsgTemplateRespVO.setTemplateCode( dbModel.getTemplateCode() );
        sysMsgTemplateRespVO.setTemplateName( dbModel.getTemplateName() );
        sysMsgTemplateRespVO.setTemplateGroup( dbModel.getTemplateGroup() );
        sysMsgTemplateRespVO.setTemplateDescribe( dbModel.getTemplateDescribe() );

        return sysMsgTemplateRespVO;
    }

    @Override
    public SysMsgTemplatePageRespVO doToSysMsgTemplatePageRespVO(SysMsgTemplateDO dbModel) {
        if ( dbModel == null ) {
            return null;
        }

        SysMsgTemplatePageRespVO sysMsgTemplatePageRespVO = new SysMsgTemplatePageRespVO();

        sysMsgTemplatePageRespVO.setId( dbModel.getId() );
        sysMsgTemplatePageRespVO.setTemplateCode( dbModel.getTemplateCode() );
        sysMsgTemplatePageRespVO.setTemplateName( dbModel.getTemplateName() );
        sysMsgTemplatePageRespVO.setTemplateGroup( dbModel.getTemplateGroup() );
        sysMsgTemplatePageRespVO.setTemplateDescribe( dbModel.getTemplateDescribe() );

        return sysMsgTemplatePageRespVO;
    }
}
