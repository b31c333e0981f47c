/*
 * Declares the MapStruct mapping contract between the website appearance entity, its DTO, its
 * display VO and its save VO, with shared mapping settings taken from BaseMapperConfig.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.WebsiteAppearanceDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteAppearanceVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteAppearanceSaveVO;
import com.dradanex.cloudt.ucenter.entity.WebsiteAppearanceDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface WebsiteAppearanceConvert {
    /**
     * Mappers.getMapper loads and instantiates the implementation class by name, so callers can
     * use this shared instance without dependency injection.
     */
    WebsiteAppearanceConvert INSTANCE = Mappers.getMapper(WebsiteAppearanceConvert.class);
    /**
     * DO转VO
     *
     * @param demoDO 网站外观DO
     * @return 网站外观VO
     */
    WebsiteAppearanceVO do2Vo(WebsiteAppearanceDO demoDO);

    /**
     * DO转SaveVO
     *
     * @param demoDO 网站外观DO
     * @return 网站外观SaveVO
     */
    WebsiteAppearanceSaveVO do2SaveVo(WebsiteAppearanceDO demoDO);

    /**
     * do转 dto
     */
    WebsiteAppearanceDTO do2Dto(WebsiteAppearanceDO websiteAppearanceDO);

    /**
     * SaveVO转DO
     *
     * @param demoSaveVO 网站外观SaveVO
     * @return 网站外观DO
     */
    WebsiteAppearanceDO saveVo2Do(WebsiteAppearanceSaveVO demoSaveVO);
}
