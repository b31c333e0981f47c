package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageQueryParam;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageSaveParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageVO;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.multipart.MultipartFile;

/**
 * 多语言服务类
 */
public interface SysLanguageService {
    /**
     * 新增
     *
     * @param addParam 新增参数
     * @return SysLanguageVO
     */
    SysLanguageVO save(SysLanguageSaveParam addParam);

    /**
     * 批量新增
     *
     * @param params List
     * @return List
     */
    List<SysLanguageVO> saveBatch(List<SysLanguageSaveParam> params);

    /**
     * 更新
     *
     * @param id       ID
     * @param updParam 更新参数
     * @return Boolean
     */
    Boolean update(Long id, SysLanguageSaveParam updParam);

    /**
     * 查询单条记录
     *
     * @param key ID
     * @return 语言信息
     */
    Optional<SysLanguageVO> queryByKey(Long key);

    /**
     * 分页查询
     *
     * @param queryParam 查询参数
     * @return 语言信息
     */
    PagingVO<SysLanguageVO> queryPaging(SysLanguageQueryParam queryParam);

    /**
     * 查询多条
     *
     * @param queryParam 查询参数
     * @return 语言信息
     */
    List<SysLanguageVO> queryList(SysLanguageQueryParam queryParam);

    /**
     * 软删除
     *
     * @param langKeys 多语言key
     */
    void deleteSoftByLangKeys(List<String> langKeys);

    /**
     * 系统语言同步
     *
     * @param sysCode 系统编码
     * @return 同步结果
     */
    ApiResult<Long> syncSystemData(String sysCode);

    /**
     * 导出
     *
     * @param response   HttpServletResponse
     * @param queryParam 查询条件
     * @return 导出结果
     */
    ApiResult<Boolean> export(HttpServletResponse response, SysLanguageQueryParam queryParam) throws IOException, InvalidFormatException;

    /**
     * 导入
     *
     * @param file 导入数据
     * @return 导入结果
     */
    ApiResult<Boolean> importLanguage(MultipartFile file) throws IOException, InvalidFormatException;
}
