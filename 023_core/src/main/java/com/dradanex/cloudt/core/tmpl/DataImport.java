package com.dradanex.cloudt.core.tmpl;

import com.dradanex.cloudt.system.dto.resp.ImportResultRespVO;

import java.util.ArrayList;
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
 *      public List<String> executeImport(List<TenantImportVo> dataList, int startRowIndex) {
 *          return sysTenantService.importData(dataList, startRowIndex);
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
    default ImportResultRespVO.SyncResult execute(List<T> dataList, int dataRowIndexStart) {
        // Built from executeImport: one entry per row, null for a row that was imported.
        List<String> rowResults = executeImport(dataList, dataRowIndexStart);
        List<String> failRecords = new ArrayList<>();
        int numSuccess = dataList.size();
        if (rowResults != null) {
            for (int i = 0; i < rowResults.size(); i++) {
                if (rowResults.get(i) != null) {
                    numSuccess--;
                    failRecords.add("第" + (dataRowIndexStart + i) + "行：" + rowResults.get(i));
                }
            }
        }
        return ImportResultRespVO.SyncResult.builder()
                .total(dataList.size())
                .numSuccess(Math.max(numSuccess, 0))
                .failRecords(failRecords)
                .build();
    }

    /**
     * 数据导入
     *
     * @param dataList      导入数据
     * @param startRowIndex 第一条数据所在行数
     * @return 每行的导入结果，导入成功为null，否则为失败原因
     */
    List<String> executeImport(List<T> dataList, int startRowIndex);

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
