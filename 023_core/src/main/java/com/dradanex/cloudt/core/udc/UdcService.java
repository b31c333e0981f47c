package com.dradanex.cloudt.core.udc;

import com.dradanex.cloudt.system.vo.SysUdcComboVO;

import java.util.List;
import java.util.Map;

/**
 * UDC查询服务
 */
public interface UdcService {

    /**
     * 按值模糊查询UDC下拉项
     */
    List<SysUdcComboVO> listCodeCombosValLike(String code, String subCode, String value);

    /**
     * 按子编码模糊查询UDC下拉项
     */
    List<SysUdcComboVO> listSubCodeLike(String code, String subCode, String value);

    /**
     * 按编码模糊查询UDC下拉项
     */
    List<SysUdcComboVO> listCodeLike(String code, String subCode, String value);

    /**
     * 查询UDC下拉项
     */
    List<SysUdcComboVO> listCodeCombos(String code, String subCode);

    /**
     * 查询UDC的值编码与值描述
     *
     * @return key：值编码，value：值描述
     */
    Map<String, String> getCodeMap(String code, String subCode);

    /**
     * 根据UDC值查询
     */
    List<SysUdcComboVO> findByUdcValues(List<String> values);
}
