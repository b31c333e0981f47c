/*
 * Declares the MapStruct conversions for article categories and article info. These cover save
 * views to DO entities, DOs and DTOs to several response view shapes, category DOs to DTOs, and
 * one paging parameter type to another. Settings come from BaseMapperConfig. The mapping bodies
 * come from the implementation MapStruct pairs with this interface, which callers reach through
 * INSTANCE.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.ArticleInfoDTO;
import com.dradanex.cloudt.ucenter.api.vo.param.ArticleInfoPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.LinkAddressPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleCategoryRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleInfoCategoryRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleInfoDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleInfoRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleLinkRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.CategoryArticleRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.ArticleCategorySaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.ArticleInfoSaveVO;
import com.dradanex.cloudt.ucenter.dto.ArticleCategoryDTO;
import com.dradanex.cloudt.ucenter.entity.ArticleCategoryDO;
import com.dradanex.cloudt.ucenter.entity.ArticleInfoDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 栏目文章类
 */
@Mapper(config = BaseMapperConfig.class)
public interface ArticleManageConvert {

    /**
     * Mappers.getMapper resolves the implementation class named ArticleManageConvertImpl in this
     * package.
     */
    ArticleManageConvert INSTANCE = Mappers.getMapper(ArticleManageConvert.class);

    ArticleCategoryDO categorySaveVOToDo(ArticleCategorySaveVO saveVO);

    ArticleInfoDO copyArticleInfoSaveToDo(ArticleInfoSaveVO saveVO);

    List<ArticleCategoryRespVO> categoryDtosToVos(List<ArticleCategoryDTO> dtoList);

    List<ArticleInfoRespVO> copyInfoDTOsToVos(List<ArticleInfoDTO> dtoList);

    List<ArticleCategoryRespVO> categoryDOsToVos(List<ArticleCategoryDO> doList);

    /**
     * 参数转换
     *
     * @return 参数对象
     */
    ArticleInfoPagingParam paramToParam(LinkAddressPagingParam param);

    List<ArticleLinkRespVO> infoDTOsToVos(List<ArticleInfoDTO> articleInfoDTOList);

    ArticleInfoDetailRespVO infoDTO2DetailVo(ArticleInfoDTO articleInfoDTO);

    List<ArticleInfoCategoryRespVO> categoryDOsToRespVos(List<ArticleCategoryDO> articleCategoryDOList);

    /**
     * The only mapping here whose target is a DTO. It lets category DOs enter the DTO-based
     * methods such as categoryDTOS2InfoCategoryRespVOs.
     */
    List<ArticleCategoryDTO> categoryDOs2DTOs(List<ArticleCategoryDO> articleCategoryDOList);

    /**
     * ArticleInfoCategoryRespVO lists can be built either straight from DOs through
     * categoryDOsToRespVos or from DTOs through this method.
     */
    List<ArticleInfoCategoryRespVO> categoryDTOS2InfoCategoryRespVOs(List<ArticleCategoryDTO> dtoList);

    List<CategoryArticleRespVO> categoryDTOS2CategoryRespVOs(List<ArticleCategoryDTO> dtoList);
}
