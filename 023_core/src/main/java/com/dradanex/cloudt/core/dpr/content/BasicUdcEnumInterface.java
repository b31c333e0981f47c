package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

/**
 * Lets a UDC enum expose one prebuilt DprUdcVO and its value description.
 */
public interface BasicUdcEnumInterface {

    DprUdcVO getUdcVO();

    String getValueDescription();

    /**
     * 创建统一的udc类型vo
     *
     * @param domainCode       领域分类
     * @param udcCode          udc分类
     * @param udcName          类型名称
     * @param valueDescription 枚举值描述
     * @param sortNo           排序
     * @param udcVal           枚举值代码
     * @return 返回结果
     */
    default DprUdcVO newUdcVo(String domainCode, String udcCode, String udcName,
                              String valueDescription, int sortNo, String udcVal) {
        DprUdcVO udcVo = new DprUdcVO();
        udcVo.setDomainCode(domainCode);
        udcVo.setUdcCode(udcCode);
        udcVo.setUdcName(udcName);
        udcVo.setUdcVal(udcVal);
        udcVo.setValDesc(valueDescription);
        udcVo.setValSortNo(sortNo);
        // The id is the sort number, so ids are unique only within one enum. For example, Equal
        // and DPR_RULE_RELATION_AND both get id 1.
        udcVo.setId((long) sortNo);
        return udcVo;
    }

}
