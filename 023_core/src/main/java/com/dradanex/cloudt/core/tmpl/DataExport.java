package com.dradanex.cloudt.core.tmpl;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import java.io.Serializable;

/**
 * 数据导出统一接口
 *
 * <pre>{@code:
 *  @Component
 *  public class SysTenantDataExport implements DataExport<TenantExportVo,SysTenantQueryParam> {
 *
 *     @Override
 *     public String getTmplCode() {
 *         return TMPL_CODE;
 *     }
 *
 *     @Override
 *     public PagingVO<TenantExportVo> executeExport(SysTenantQueryParam param) {
 *         return sysTenantService.exportQuery(param);
 *     }
 * }
 * }</pre>
 *
 * @param <T> 实现类实际导出对象
 * @param <E> 查询参数对象类型
 */
public interface DataExport<T extends Serializable, E extends AbstractOrderQueryParam> {

    /**
     * 获取模板编码
     */
    String getTmplCode();

    /**
     * 分页查询数据，用于导出
     *
     * @param param    导出查询参数
     * @param pageNum  导出查询分页
     * @param pageSize 导出查询分页尺寸
     */
    default PagingVO<T> execute(E param, int pageNum, int pageSize) {
        // The page is set on the query parameter, and executeExport queries that page.
        param.setCurrent(pageNum);
        param.setSize(pageSize);
        return executeExport(param);
    }

    /**
     * 分页查询数据，用于导出
     *
     * @param queryParam 导出查询参数，已设置要查询的页码及分页尺寸
     * @return 分页数据
     */
    PagingVO<T> executeExport(E queryParam);

    /**
     * 导出文件名称，null则使用默认名
     *
     * @return 导出文件名称
     */
    default String exportFileName() {
        // Any non-null value returned by an override replaces the default export file name.
        return null;
    }

    /**
     * 导出分片大小
     *
     * @return 导出分片大小
     */
    default Integer pageSize() {
        // Default slice of 50 records. The return type is a boxed Integer, so an override could
        // return null and readers should not unbox it blindly.
        return 50;
    }

}
