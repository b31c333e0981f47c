package com.dradanex.cloudt.core.udc;

import com.dradanex.cloudt.system.dto.SysUdcDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * UDC相关查询定义
 *
 */
public interface UdcProvider {
    /**
     * 组装缓存key
     *
     * @param appCode 应用编码
     * @return 缓存key
     */
    static String cacheKey(@NotBlank String appCode) {
        // One Redis hash per application, with each UDC stored as a field named by its UDC code.
        // For appCode "demo" the key is "cloudt_udc:demo". A null appCode would give
        // "cloudt_udc:null", so the default provider replaces a blank appCode with the current app
        // before building the key. Changing this prefix leaves existing cached entries
        // unreachable.
        return "cloudt_udc:" + appCode;
    }

    /**
     * 根据UDC编码查询
     *
     * @param udcCode UDC编码
     * @return UDC
     */
    SysUdcDTO getByUdcCode(@NotBlank String udcCode);

    /**
     * 根据UDC编码查询
     *
     * @param appCode 应用编码
     * @param udcCode UDC编码
     * @return UDC
     */
    SysUdcDTO getByUdcCode(String appCode, @NotBlank String udcCode);

    /**
     * 根据UDC编码查询
     *
     * @param appCode             应用编码
     * @param udcCode             UDC编码
     * @param parentUdcValueCode  上级UDC值编码
     * @return UDC信息
     */
    SysUdcDTO getByUdcCode(String appCode, @NotBlank String udcCode, String parentUdcValueCode);

    /**
     * 根据UDC编码集合查询
     *
     * @param udcCodes UDC编码集合
     * @return UDC集合
     */
    List<SysUdcDTO> listByUdcCode(@NotEmpty Set<String> udcCodes);

    /**
     * 根据UDC编码集合查询
     *
     * @param appCode  应用编码
     * @param udcCodes UDC编码集合
     * @return UDC集合
     */
    List<SysUdcDTO> listByUdcCode(String appCode, @NotEmpty Set<String> udcCodes);

    /**
     * 根据UDC编码获取key-value结构的Map
     *
     * @param udcCode UDC编码
     * @return key-value结构的Map
     */
    Map<String, String> getValueMapByUdcCode(@NotBlank String udcCode);

    /**
     * 根据UDC编码获取key-value结构的Map
     *
     * @param appCode 应用编码
     * @param udcCode UDC编码
     * @return key-value结构的Map
     */
    Map<String, String> getValueMapByUdcCode(String appCode, @NotBlank String udcCode);

    /**
     * 根据UDC编码获取key-value结构的Map
     *
     * @param udcCodes UDC编码集合
     * @return key：UDC编码，value：UDC编码对应key-value Map
     */
    Map<String, Map<String, String>> getValueMapByUdcCode(@NotEmpty Set<String> udcCodes);

    /**
     * 根据UDC编码获取key-value结构的Map
     *
     * @param appCode  应用编码
     * @param udcCodes UDC编码集合
     * @return key：UDC编码，value：UDC编码对应key-value Map
     */
    Map<String, Map<String, String>> getValueMapByUdcCode(String appCode, @NotEmpty Set<String> udcCodes);

    /**
     * 清理当前应用下指定UDC缓存
     *
     * @param udcCode UDC编码
     */
    void clearCache(String udcCode);

    /**
     * 清理下应用编码下指定UDC缓存
     *
     * @param appCode 应用编码
     * @param udcCode UDC编码
     */
    void clearCache(String appCode, String udcCode);
}
