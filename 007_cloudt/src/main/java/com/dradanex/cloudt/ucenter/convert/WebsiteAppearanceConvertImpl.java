/*
 * Maps website appearance data between the persisted entity and the objects used for display,
 * saving and transfer. Each method works on its own: it returns null for a null argument,
 * otherwise creates a fresh target and copies properties through setters, calling only getters on
 * the source. The VO and save VO conversions carry the same thirteen properties, while the DTO
 * conversion carries eleven of them.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.ucenter.api.dto.WebsiteAppearanceDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteAppearanceVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteAppearanceSaveVO;
import com.dradanex.cloudt.ucenter.entity.WebsiteAppearanceDO;

public class WebsiteAppearanceConvertImpl implements WebsiteAppearanceConvert {

    /**
     * Copies thirteen properties, type and tableDoubleClickEdit among them, which the DTO
     * conversion below leaves out.
     */
    @Override
    public WebsiteAppearanceVO do2Vo(WebsiteAppearanceDO demoDO) {
        // A null entity maps to null rather than to an empty VO, so callers must check the result
        // before using it.
        if ( demoDO == null ) {
            return null;
        }

        WebsiteAppearanceVO websiteAppearanceVO = new WebsiteAppearanceVO();

        websiteAppearanceVO.setId( demoDO.getId() );
        websiteAppearanceVO.setTitle( demoDO.getTitle() );
        websiteAppearanceVO.setType( demoDO.getType() );
        websiteAppearanceVO.setBrowserLogoId( demoDO.getBrowserLogoId() );
        websiteAppearanceVO.setWebpageLogoId( demoDO.getWebpageLogoId() );
        websiteAppearanceVO.setThemeColor( demoDO.getThemeColor() );
        websiteAppearanceVO.setFontSize( demoDO.getFontSize() );
        websiteAppearanceVO.setLanguage( demoDO.getLanguage() );
        websiteAppearanceVO.setMultiLanguageFlag( demoDO.getMultiLanguageFlag() );
        websiteAppearanceVO.setMenuUnfoldFlag( demoDO.getMenuUnfoldFlag() );
        websiteAppearanceVO.setMenuWidth( demoDO.getMenuWidth() );
        websiteAppearanceVO.setDescription( demoDO.getDescription() );
        websiteAppearanceVO.setTableDoubleClickEdit( demoDO.getTableDoubleClickEdit() );

        return websiteAppearanceVO;
    }

    /**
     * Produces the same thirteen properties as do2Vo, and saveVo2Do reads back exactly these, so
     * an edit form filled from the entity and sent back loses none of them.
     */
    @Override
    public WebsiteAppearanceSaveVO do2SaveVo(WebsiteAppearanceDO demoDO) {
        if ( demoDO == null ) {
            return null;
        }

        WebsiteAppearanceSaveVO websiteAppearanceSaveVO = new WebsiteAppearanceSaveVO();

        websiteAppearanceSaveVO.setId( demoDO.getId() );
        websiteAppearanceSaveVO.setTitle( demoDO.getTitle() );
        websiteAppearanceSaveVO.setType( demoDO.getType() );
        websiteAppearanceSaveVO.setBrowserLogoId( demoDO.getBrowserLogoId() );
        websiteAppearanceSaveVO.setWebpageLogoId( demoDO.getWebpageLogoId() );
        websiteAppearanceSaveVO.setThemeColor( demoDO.getThemeColor() );
        websiteAppearanceSaveVO.setFontSize( demoDO.getFontSize() );
        websiteAppearanceSaveVO.setLanguage( demoDO.getLanguage() );
        websiteAppearanceSaveVO.setMultiLanguageFlag( demoDO.getMultiLanguageFlag() );
        websiteAppearanceSaveVO.setMenuUnfoldFlag( demoDO.getMenuUnfoldFlag() );
        websiteAppearanceSaveVO.setMenuWidth( demoDO.getMenuWidth() );
        websiteAppearanceSaveVO.setDescription( demoDO.getDescription() );
        websiteAppearanceSaveVO.setTableDoubleClickEdit( demoDO.getTableDoubleClickEdit() );

        return websiteAppearanceSaveVO;
    }

    /**
     * Copies eleven properties; type and tableDoubleClickEdit are never set here, so a DTO built
     * this way holds whatever WebsiteAppearanceDTO's constructor leaves in those two.
     */
    @Override
    public WebsiteAppearanceDTO do2Dto(WebsiteAppearanceDO websiteAppearanceDO) {
        if ( websiteAppearanceDO == null ) {
            return null;
        }

        WebsiteAppearanceDTO websiteAppearanceDTO = new WebsiteAppearanceDTO();

        websiteAppearanceDTO.setId( websiteAppearanceDO.getId() );
        websiteAppearanceDTO.setTitle( websiteAppearanceDO.getTitle() );
        websiteAppearanceDTO.setBrowserLogoId( websiteAppearanceDO.getBrowserLogoId() );
        websiteAppearanceDTO.setWebpageLogoId( websiteAppearanceDO.getWebpageLogoId() );
        websiteAppearanceDTO.setThemeColor( websiteAppearanceDO.getThemeColor() );
        websiteAppearanceDTO.setFontSize( websiteAppearanceDO.getFontSize() );
        websiteAppearanceDTO.setLanguage( websiteAppearanceDO.getLanguage() );
        websiteAppearanceDTO.setMultiLanguageFlag( websiteAppearanceDO.getMultiLanguageFlag() );
        websiteAppearanceDTO.setMenuUnfoldFlag( websiteAppearanceDO.getMenuUnfoldFlag() );
        websiteAppearanceDTO.setMenuWidth( websiteAppearanceDO.getMenuWidth() );
        websiteAppearanceDTO.setDescription( websiteAppearanceDO.getDescription() );

        return websiteAppearanceDTO;
    }

    /**
     * The id is copied as given; nothing here clears or checks it, so the caller decides whether
     * the resulting entity counts as new or existing.
     */
    @Override
    public WebsiteAppearanceDO saveVo2Do(WebsiteAppearanceSaveVO websiteAppearanceSaveVO) {
        if ( websiteAppearanceSaveVO == null ) {
            return null;
        }

        WebsiteAppearanceDO websiteAppearanceDO = new WebsiteAppearanceDO();

        websiteAppearanceDO.setId( websiteAppearanceSaveVO.getId() );
        websiteAppearanceDO.setTitle( websiteAppearanceSaveVO.getTitle() );
        websiteAppearanceDO.setType( websiteAppearanceSaveVO.getType() );
        websiteAppearanceDO.setBrowserLogoId( websiteAppearanceSaveVO.getBrowserLogoId() );
        websiteAppearanceDO.setWebpageLogoId( websiteAppearanceSaveVO.getWebpageLogoId() );
        websiteAppearanceDO.setThemeColor( websiteAppearanceSaveVO.getThemeColor() );
        websiteAppearanceDO.setFontSize( websiteAppearanceSaveVO.getFontSize() );
        websiteAppearanceDO.setLanguage( websiteAppearanceSaveVO.getLanguage() );
        websiteAppearanceDO.setMultiLanguageFlag( websiteAppearanceSaveVO.getMultiLanguageFlag() );
        websiteAppearanceDO.setMenuUnfoldFlag( websiteAppearanceSaveVO.getMenuUnfoldFlag() );
        websiteAppearanceDO.setMenuWidth( websiteAppearanceSaveVO.getMenuWidth() );
        websiteAppearanceDO.setTableDoubleClickEdit( websiteAppearanceSaveVO.getTableDoubleClickEdit() );
        websiteAppearanceDO.setDescription( websiteAppearanceSaveVO.getDescription() );

        return websiteAppearanceDO;
    }
}
