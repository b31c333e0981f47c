package com.dradanex.cloudt.ucenter.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.vo.param.ArticleCategoryPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.ArticleCategorySortParam;
import com.dradanex.cloudt.ucenter.api.vo.param.ArticleInfoPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.ArticleInfoShowParam;
import com.dradanex.cloudt.ucenter.api.vo.param.ArticleInfoSortParam;
import com.dradanex.cloudt.ucenter.api.vo.param.CategoryShowParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleCategoryRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleInfoCategoryRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleInfoDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleInfoRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.CategoryArticleRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.UpCategoryRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.ArticleCategorySaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.ArticleInfoSaveVO;

import java.util.List;

public interface ArticleManageService {

	/**
	 * 分页条件查询
	 * @param pagingParam 资源分页输入参数
	 * @return 分页结果
	 */
    PagingVO<ArticleCategoryRespVO> search(ArticleCategoryPagingParam pagingParam);

    /**
	 * 新增/修改确认
	 * @param saveVO
	 * @return 操作结果
	 */
    Long saveOrUpdateArticleCategory(ArticleCategorySaveVO saveVO);

    /**
	 * 根据id删除文章分类信息
	 * @param id 行id
	 */
    Long deleteArticleCategory(Long id);
    
    /**
	 * 根据id删除文章信息
	 * @param id 行id
	 */
    Long deleteArticleInfo(Long id);
    
    /**
	 * 新增/修改文章信息
	 * @param saveVO
	 * @return 操作结果
	 */
	Long saveOrUpdateArticleInfo(ArticleInfoSaveVO saveVO);
    
    /**
	 * 条件查询文章上级分类
	 * @param id 行id
	 * @return 上级分类列表
	 */
	List<UpCategoryRespVO> queryUpCategory(Long id);
    
    /**
     * 文章分类显示/隐藏方法
     * @param showParam
     * @return
     */
	Long categoryShowUpdate(CategoryShowParam showParam);
	
	/**
	 * 文章分类排序方法
	 * @param sortParam
	 * @return
	 */
	Integer categorySortUpdate(ArticleCategorySortParam sortParam);
	
	/**
     * 文章显示/隐藏方法
     * @param showParam
     * @return
     */
	Integer infoShowUpdate(ArticleInfoShowParam showParam);
	
	/**
	 * 文章信息排序方法
	 * @param sortParam
	 * @return
	 */
	Integer infoSortUpdate(ArticleInfoSortParam sortParam);
	
	/**
	 * 分页条件查询
	 * @param pagingParam
	 * @return
	 */
	PagingVO<ArticleInfoRespVO> infoSearch(ArticleInfoPagingParam pagingParam);
	
	/**
	 * 文章信息详情查询
	 * @param id
	 * @return
	 */
	ArticleInfoDetailRespVO queryInfoDetail(Long id);
	
	/**
	 * 查询所有文章分类
	 * @return
	 */
    List<ArticleInfoCategoryRespVO> queryAllCategory();

    /**
	 * 根据id查询文章详情
	 * @param id 文章id
	 * @return 文章详情
	 */
    String queryArticleDetail(Long id);
    
    /**
     * 查询分类下的文章信息
     * @return
     */
	List<CategoryArticleRespVO> queryCategoryArticle();

}
