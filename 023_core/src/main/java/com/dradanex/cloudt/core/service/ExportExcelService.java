package com.dradanex.cloudt.core.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.AbstractExportQueryParam;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.servlet.http.HttpServletResponse;

/**
 * 数据导出接口
 */
public interface ExportExcelService<T extends AbstractExportQueryParam, R extends Serializable, E extends Serializable> {

    /**
     * 分页查询数据并导出Excel
     *
     * @param queryParam 查询参数
     * @param response   http response
     * @param pageQuery  分页查询方法
     * @return 导出结果
     */
    Boolean exportSync(T queryParam, HttpServletResponse response, Function<T, PagingVO<R>> pageQuery);

    /**
     * 异步分页查询数据并导出Excel
     *
     * @param queryParam 查询参数
     * @param response   http response
     * @param pageQuery  分页查询方法
     * @return 导出结果
     */
    CompletableFuture<Boolean> export(T queryParam, HttpServletResponse response, Function<T, PagingVO<R>> pageQuery);

    /**
     * 分页查询数据并导出Excel
     *
     * @param queryParam   查询参数
     * @param response     http response
     * @param pageQuery    分页查询方法
     * @param rowConverter 数据行列转换方法
     * @return 导出结果
     */
    Boolean exportSync(T queryParam, HttpServletResponse response, Function<T, PagingVO<R>> pageQuery,
                   Function<R, List<E>> rowConverter);

    /**
     * 异步分页查询数据并导出Excel
     *
     * @param queryParam   查询参数
     * @param response     http response
     * @param pageQuery    分页查询方法
     * @param rowConverter 数据行列转换方法
     * @return 导出结果
     */
    CompletableFuture<Boolean> export(T queryParam, HttpServletResponse response, Function<T, PagingVO<R>> pageQuery,
                   Function<R, List<E>> rowConverter);

}
