package com.dradanex.cloudt.core.tmpl;

import com.dradanex.cloudt.system.dto.resp.ImportResultRespVO;

import java.util.List;

/**
 * 数据导入统一接口
 *
 * <pre>{@code:
 *  @Component
 *  public class SysTenantDataImport implements DataImport<TenantImportVo> {
 *  
 *      @Override
 *      public String getTmplCode() {
 *          return TMPL_CODE;
 *      }
 *  
 *      @Override
 *      public ImportResultRespVO.SyncResult execute(List<TenantImportVo> dataList, int dataRowIndexStart) {
 *          return sysTenantService.importDataSync(dataList, dataRowIndexStart);
 *      }
 *  }
 * }</pre>
 *
 * @param <T> 实现类实际返回对象
 */
public interface DataImport<T> {

    /**
     * 获取模板编码
     */
    String getTmplCode();

    /**
     * 数据导入
     *
     * @param dataList      导入数据
     * @param dataRowIndexStart 数据行头所在行数
     * @return 同步结果
     */
    ImportResultRespVO.SyncResult execute(List<T> dataList, int dataRowIndexStart);

    /**
     * 返回导入分片大小定义
     *
     * @return 导入分片大小
     */
    default Integer stepSize() {
        // Default slice of 20 rows, smaller than the export default of 50. The boxed Integer
        // return allows null from an override.
        return 20;
    }
}
