/*
 * Converts article and category data between layers: save VOs become entities, entities become
 * DTOs or response VOs, DTOs become response VOs, and one paging parameter becomes another. Each
 * public method returns null for a null input. Each list method builds a new ArrayList sized to
 * its input, keeps the input order, and hands every element to a protected single-object helper.
 * The category helpers that carry treeNodes call back into their own list method, so a nested DTO
 * tree becomes a response tree of the same shape. The class holds no fields, so no call depends on
 * an earlier one.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.common.base.param.OrderItem;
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

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ArticleManageConvertImpl implements ArticleManageConvert {

    @Override
    public ArticleCategoryDO categorySaveVOToDo(ArticleCategorySaveVO saveVO) {
        // A null save VO gives a null entity, not an empty one, so callers must check the result
        // before persisting it.
        if (saveVO == null) {
            return null;
        }

        ArticleCategoryDO articleCategoryDO = new ArticleCategoryDO();

        // The id is copied exactly as given and is never generated here. Children, article lists
        // and showFlagName are not part of the entity and are dropped.
        articleCategoryDO.setId(saveVO.getId());
        articleCategoryDO.setCategoryName(saveVO.getCategoryName());
        articleCategoryDO.setSortNo(saveVO.getSortNo());
        articleCategoryDO.setShowFlag(saveVO.getShowFlag());
        articleCategoryDO.setPid(saveVO.getPid());
        articleCategoryDO.setRootId(saveVO.getRootId());

        return articleCategoryDO;
    }

    @Override
    public ArticleInfoDO copyArticleInfoSaveToDo(ArticleInfoSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        ArticleInfoDO articleInfoDO = new ArticleInfoDO();

        // Tenant, organisation, audit and security fields are all copied straight from the VO,
        // including creator, createTime, deleteFlag and auditDataVersion. No defaults are filled
        // in, so any value the VO carries reaches the entity unchanged, and a null stays null.
        articleInfoDO.setId(saveVO.getId());
        articleInfoDO.setTenantId(saveVO.getTenantId());
        articleInfoDO.setBelongOrgId(saveVO.getBelongOrgId());
        articleInfoDO.setTenantOrgId(saveVO.getTenantOrgId());
        articleInfoDO.setRemark(saveVO.getRemark());
        articleInfoDO.setCreateUserId(saveVO.getCreateUserId());
        articleInfoDO.setCreator(saveVO.getCreator());
        articleInfoDO.setCreateTime(saveVO.getCreateTime());
        articleInfoDO.setModifyUserId(saveVO.getModifyUserId());
        articleInfoDO.setUpdater(saveVO.getUpdater());
        articleInfoDO.setModifyTime(saveVO.getModifyTime());
        articleInfoDO.setDeleteFlag(saveVO.getDeleteFlag());
        articleInfoDO.setAuditDataVersion(saveVO.getAuditDataVersion());
        articleInfoDO.setSecBuId(saveVO.getSecBuId());
        articleInfoDO.setSecUserId(saveVO.getSecUserId());
        articleInfoDO.setSecOuId(saveVO.getSecOuId());
        articleInfoDO.setArticleAuthor(saveVO.getArticleAuthor());
        articleInfoDO.setArticleName(saveVO.getArticleName());
        articleInfoDO.setArticleCode(saveVO.getArticleCode());
        articleInfoDO.setSortNo(saveVO.getSortNo());
        articleInfoDO.setShowFlag(saveVO.getShowFlag());
        articleInfoDO.setCategoryId(saveVO.getCategoryId());
        articleInfoDO.setCategoryName(saveVO.getCategoryName());
        articleInfoDO.setArticleDetail(saveVO.getArticleDetail());

        return articleInfoDO;
    }

    @Override
    public List<ArticleCategoryRespVO> categoryDtosToVos(List<ArticleCategoryDTO> queryUpCategory) {
        if (queryUpCategory == null) {
            return null;
        }

        // An empty input gives an empty list, not null. A null element gives a null entry, because
        // the helper returns null for it.
        List<ArticleCategoryRespVO> list = new ArrayList<ArticleCategoryRespVO>(queryUpCategory.size());
        for (ArticleCategoryDTO articleCategoryDTO : queryUpCategory) {
            list.add(articleCategoryDTOToArticleCategoryRespVO(articleCategoryDTO));
        }

        return list;
    }

    @Override
    public List<ArticleInfoRespVO> copyInfoDTOsToVos(List<ArticleInfoDTO> records) {
        if (records == null) {
            return null;
        }

        // Each DTO maps to a flat VO with eleven fields, including categoryCode and pid. No audit
        // fields are copied.
        List<ArticleInfoRespVO> list = new ArrayList<ArticleInfoRespVO>(records.size());
        for (ArticleInfoDTO articleInfoDTO : records) {
            list.add(articleInfoDTOToArticleInfoRespVO(articleInfoDTO));
        }

        return list;
    }

    @Override
    public List<ArticleCategoryRespVO> categoryDOsToVos(List<ArticleCategoryDO> infoDOS) {
        if (infoDOS == null) {
            return null;
        }

        // Categories built from entities come out flat: the helper leaves treeNodes and
        // showFlagName unset. Only the DTO path in categoryDtosToVos nests children.
        List<ArticleCategoryRespVO> list = new ArrayList<ArticleCategoryRespVO>(infoDOS.size());
        for (ArticleCategoryDO articleCategoryDO : infoDOS) {
            list.add(articleCategoryDOToArticleCategoryRespVO(articleCategoryDO));
        }

        return list;
    }

    @Override
    public ArticleInfoPagingParam paramToParam(LinkAddressPagingParam param) {
        if (param == null) {
            return null;
        }

        // Only keyword, idSet, current, size, orders and codeName are carried across. Any other
        // field of the target keeps its default.
        ArticleInfoPagingParam articleInfoPagingParam = new ArticleInfoPagingParam();

        articleInfoPagingParam.setKeyword(param.getKeyword());
        LinkedHashSet<Long> linkedHashSet = param.getIdSet();
        // The set is copied into a new LinkedHashSet, so later changes to the caller's set do not
        // reach the result. Insertion order is kept, so {3, 1, 2} stays 3, 1, 2. If the source set
        // is null, the target's idSet is left untouched.
        if (linkedHashSet != null) {
            articleInfoPagingParam.setIdSet(new LinkedHashSet<Long>(linkedHashSet));
        }
        articleInfoPagingParam.setCurrent(param.getCurrent());
        articleInfoPagingParam.setSize(param.getSize());
        List<OrderItem> list = param.getOrders();
        // This is a shallow copy: the list is new, but it holds the same OrderItem objects as the
        // source.
        if (list != null) {
            articleInfoPagingParam.setOrders(new ArrayList<OrderItem>(list));
        }
        articleInfoPagingParam.setCodeName(param.getCodeName());

        return articleInfoPagingParam;
    }

    @Override
    public List<ArticleLinkRespVO> infoDTOsToVos(List<ArticleInfoDTO> records) {
        if (records == null) {
            return null;
        }

        // The link view keeps only id, name, code, author and category name. Detail, sort and show
        // fields are dropped.
        List<ArticleLinkRespVO> list = new ArrayList<ArticleLinkRespVO>(records.size());
        for (ArticleInfoDTO articleInfoDTO : records) {
            list.add(articleInfoDTOToArticleLinkRespVO(articleInfoDTO));
        }

        return list;
    }

    @Override
    public ArticleInfoDetailRespVO infoDTO2DetailVo(ArticleInfoDTO dto) {
        if (dto == null) {
            return null;
        }

        // The detail VO gets seven fields. Id, articleCode and pid are not copied, so callers that
        // need the id must set it themselves.
        ArticleInfoDetailRespVO articleInfoDetailRespVO = new ArticleInfoDetailRespVO();

        articleInfoDetailRespVO.setArticleAuthor(dto.getArticleAuthor());
        articleInfoDetailRespVO.setCategoryId(dto.getCategoryId());
        articleInfoDetailRespVO.setArticleName(dto.getArticleName());
        articleInfoDetailRespVO.setSortNo(dto.getSortNo());
        articleInfoDetailRespVO.setShowFlag(dto.getShowFlag());
        articleInfoDetailRespVO.setCategoryName(dto.getCategoryName());
        articleInfoDetailRespVO.setArticleDetail(dto.getArticleDetail());

        return articleInfoDetailRespVO;
    }

    @Override
    public List<ArticleInfoCategoryRespVO> categoryDOsToRespVos(List<ArticleCategoryDO> categoryDOS) {
        if (categoryDOS == null) {
            return null;
        }

        // Each result is flat: it gets only id, categoryName and pid, with no treeNodes. Nesting
        // must come from the DTO variant instead.
        List<ArticleInfoCategoryRespVO> list = new ArrayList<ArticleInfoCategoryRespVO>(categoryDOS.size());
        for (ArticleCategoryDO articleCategoryDO : categoryDOS) {
            list.add(articleCategoryDOToArticleInfoCategoryRespVO(articleCategoryDO));
        }

        return list;
    }

    @Override
    public List<ArticleCategoryDTO> categoryDOs2DTOs(List<ArticleCategoryDO> categoryDOList) {
        if (categoryDOList == null) {
            return null;
        }

        // The DTOs get six scalar fields. treeNodes, showFlagName and the article list stay unset,
        // so a tree has to be built from these flat DTOs afterwards.
        List<ArticleCategoryDTO> list = new ArrayList<ArticleCategoryDTO>(categoryDOList.size());
        for (ArticleCategoryDO articleCategoryDO : categoryDOList) {
            list.add(articleCategoryDOToArticleCategoryDTO(articleCategoryDO));
        }

        return list;
    }

    @Override
    public List<ArticleInfoCategoryRespVO> categoryDTOS2InfoCategoryRespVOs(List<ArticleCategoryDTO> treeDtoList) {
        if (treeDtoList == null) {
            return null;
        }

        // This method and articleCategoryDTOToArticleInfoCategoryRespVO call each other, one level
        // per call. For a root whose two children have no treeNodes, the recursion is root, then
        // each child, and it ends when a child's null treeNodes returns null.
        List<ArticleInfoCategoryRespVO> list = new ArrayList<ArticleInfoCategoryRespVO>(treeDtoList.size());
        for (ArticleCategoryDTO articleCategoryDTO : treeDtoList) {
            list.add(articleCategoryDTOToArticleInfoCategoryRespVO(articleCategoryDTO));
        }

        return list;
    }

    @Override
    public List<CategoryArticleRespVO> categoryDTOS2CategoryRespVOs(List<ArticleCategoryDTO> treeDtoList) {
        if (treeDtoList == null) {
            return null;
        }

        // This uses the same mutual recursion as above, through
        // articleCategoryDTOToCategoryArticleRespVO. Each level also copies that category's
        // article list.
        List<CategoryArticleRespVO> list = new ArrayList<CategoryArticleRespVO>(treeDtoList.size());
        for (ArticleCategoryDTO articleCategoryDTO : treeDtoList) {
            list.add(articleCategoryDTOToCategoryArticleRespVO(articleCategoryDTO));
        }

        return list;
    }

    /**
     * This maps one category DTO and recurses into its children through categoryDtosToVos. It is
     * the only category helper that also copies showFlagName.
     */
    protected ArticleCategoryRespVO articleCategoryDTOToArticleCategoryRespVO(ArticleCategoryDTO articleCategoryDTO) {
        if (articleCategoryDTO == null) {
            return null;
        }

        ArticleCategoryRespVO articleCategoryRespVO = new ArticleCategoryRespVO();

        articleCategoryRespVO.setId(articleCategoryDTO.getId());
        articleCategoryRespVO.setCategoryName(articleCategoryDTO.getCategoryName());
        articleCategoryRespVO.setPid(articleCategoryDTO.getPid());
        articleCategoryRespVO.setSortNo(articleCategoryDTO.getSortNo());
        articleCategoryRespVO.setShowFlag(articleCategoryDTO.getShowFlag());
        articleCategoryRespVO.setShowFlagName(articleCategoryDTO.getShowFlagName());
        articleCategoryRespVO.setRootId(articleCategoryDTO.getRootId());
        // A null treeNodes stays null rather than becoming an empty list, so consumers must handle
        // both null and empty for a leaf.
        articleCategoryRespVO.setTreeNodes(categoryDtosToVos(articleCategoryDTO.getTreeNodes()));

        return articleCategoryRespVO;
    }

    /**
     * sortNo and showFlag are copied along with pid and categoryCode, so this view can support
     * ordering and visibility filtering.
     */
    protected ArticleInfoRespVO articleInfoDTOToArticleInfoRespVO(ArticleInfoDTO articleInfoDTO) {
        if (articleInfoDTO == null) {
            return null;
        }

        ArticleInfoRespVO articleInfoRespVO = new ArticleInfoRespVO();

        articleInfoRespVO.setId(articleInfoDTO.getId());
        articleInfoRespVO.setArticleName(articleInfoDTO.getArticleName());
        articleInfoRespVO.setArticleCode(articleInfoDTO.getArticleCode());
        articleInfoRespVO.setArticleAuthor(articleInfoDTO.getArticleAuthor());
        articleInfoRespVO.setCategoryId(articleInfoDTO.getCategoryId());
        articleInfoRespVO.setCategoryName(articleInfoDTO.getCategoryName());
        articleInfoRespVO.setCategoryCode(articleInfoDTO.getCategoryCode());
        articleInfoRespVO.setArticleDetail(articleInfoDTO.getArticleDetail());
        articleInfoRespVO.setSortNo(articleInfoDTO.getSortNo());
        articleInfoRespVO.setShowFlag(articleInfoDTO.getShowFlag());
        articleInfoRespVO.setPid(articleInfoDTO.getPid());

        return articleInfoRespVO;
    }

    /**
     * This mapping has no DTO-only data such as showFlagName or treeNodes, so both stay unset on
     * the result.
     */
    protected ArticleCategoryRespVO articleCategoryDOToArticleCategoryRespVO(ArticleCategoryDO articleCategoryDO) {
        if (articleCategoryDO == null) {
            return null;
        }

        ArticleCategoryRespVO articleCategoryRespVO = new ArticleCategoryRespVO();

        articleCategoryRespVO.setId(articleCategoryDO.getId());
        articleCategoryRespVO.setCategoryName(articleCategoryDO.getCategoryName());
        articleCategoryRespVO.setPid(articleCategoryDO.getPid());
        articleCategoryRespVO.setSortNo(articleCategoryDO.getSortNo());
        articleCategoryRespVO.setShowFlag(articleCategoryDO.getShowFlag());
        articleCategoryRespVO.setRootId(articleCategoryDO.getRootId());

        return articleCategoryRespVO;
    }

    /**
     * This helper feeds infoDTOsToVos and copies five fields.
     */
    protected ArticleLinkRespVO articleInfoDTOToArticleLinkRespVO(ArticleInfoDTO articleInfoDTO) {
        if (articleInfoDTO == null) {
            return null;
        }

        ArticleLinkRespVO articleLinkRespVO = new ArticleLinkRespVO();

        articleLinkRespVO.setId(articleInfoDTO.getId());
        articleLinkRespVO.setArticleName(articleInfoDTO.getArticleName());
        articleLinkRespVO.setArticleCode(articleInfoDTO.getArticleCode());
        articleLinkRespVO.setArticleAuthor(articleInfoDTO.getArticleAuthor());
        articleLinkRespVO.setCategoryName(articleInfoDTO.getCategoryName());

        return articleLinkRespVO;
    }

    /**
     * This minimal category node has id, name and parent id only. sortNo, showFlag and rootId are
     * dropped.
     */
    protected ArticleInfoCategoryRespVO articleCategoryDOToArticleInfoCategoryRespVO(ArticleCategoryDO articleCategoryDO) {
        if (articleCategoryDO == null) {
            return null;
        }

        ArticleInfoCategoryRespVO articleInfoCategoryRespVO = new ArticleInfoCategoryRespVO();

        articleInfoCategoryRespVO.setId(articleCategoryDO.getId());
        articleInfoCategoryRespVO.setCategoryName(articleCategoryDO.getCategoryName());
        articleInfoCategoryRespVO.setPid(articleCategoryDO.getPid());

        return articleInfoCategoryRespVO;
    }

    /**
     * The fields copied here match the six that categorySaveVOToDo writes. A save VO to entity to
     * DTO round trip therefore keeps id, name, sort, show flag, pid and rootId.
     */
    protected ArticleCategoryDTO articleCategoryDOToArticleCategoryDTO(ArticleCategoryDO articleCategoryDO) {
        if (articleCategoryDO == null) {
            return null;
        }

        ArticleCategoryDTO articleCategoryDTO = new ArticleCategoryDTO();

        articleCategoryDTO.setId(articleCategoryDO.getId());
        articleCategoryDTO.setCategoryName(articleCategoryDO.getCategoryName());
        articleCategoryDTO.setSortNo(articleCategoryDO.getSortNo());
        articleCategoryDTO.setShowFlag(articleCategoryDO.getShowFlag());
        articleCategoryDTO.setPid(articleCategoryDO.getPid());
        articleCategoryDTO.setRootId(articleCategoryDO.getRootId());

        return articleCategoryDTO;
    }

    /**
     * This maps one node and descends into its children.
     */
    protected ArticleInfoCategoryRespVO articleCategoryDTOToArticleInfoCategoryRespVO(ArticleCategoryDTO articleCategoryDTO) {
        if (articleCategoryDTO == null) {
            return null;
        }

        ArticleInfoCategoryRespVO articleInfoCategoryRespVO = new ArticleInfoCategoryRespVO();

        articleInfoCategoryRespVO.setId(articleCategoryDTO.getId());
        articleInfoCategoryRespVO.setCategoryName(articleCategoryDTO.getCategoryName());
        // The recursive call replaces treeNodes with a freshly built list at every level. The
        // response tree shares no list objects with the DTO tree.
        articleInfoCategoryRespVO.setTreeNodes(categoryDTOS2InfoCategoryRespVOs(articleCategoryDTO.getTreeNodes()));
        articleInfoCategoryRespVO.setPid(articleCategoryDTO.getPid());

        return articleInfoCategoryRespVO;
    }

    /**
     * This builds a category node that carries its own articles plus nested child categories.
     */
    protected CategoryArticleRespVO articleCategoryDTOToCategoryArticleRespVO(ArticleCategoryDTO articleCategoryDTO) {
        if (articleCategoryDTO == null) {
            return null;
        }

        CategoryArticleRespVO categoryArticleRespVO = new CategoryArticleRespVO();

        categoryArticleRespVO.setId(articleCategoryDTO.getId());
        categoryArticleRespVO.setCategoryName(articleCategoryDTO.getCategoryName());
        List<ArticleInfoRespVO> list = articleCategoryDTO.getArticleInfoRespVOS();
        // The article list is copied shallowly: the list is new, but the ArticleInfoRespVO
        // elements are shared with the DTO. Editing one element shows in both. A null list leaves
        // the field unset.
        if (list != null) {
            categoryArticleRespVO.setArticleInfoRespVOS(new ArrayList<ArticleInfoRespVO>(list));
        }
        // The children come from categoryDTOS2CategoryRespVOs, so each level gets its own
        // article-list copy in the same way.
        categoryArticleRespVO.setTreeNodes(categoryDTOS2CategoryRespVOs(articleCategoryDTO.getTreeNodes()));

        return categoryArticleRespVO;
    }
}
