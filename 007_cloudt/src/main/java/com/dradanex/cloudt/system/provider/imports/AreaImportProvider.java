/*
 * Imports administrative area rows for the system_area_import template. Each row's code is
 * trimmed, split into two-character segments and must yield exactly three of them. From those
 * segments parseCode derives the area type and parent code, falling back from city to province
 * when the city is absent, and then the row is saved through AreaMngService. executeImport returns
 * one entry per input row, null for a saved row or an error message otherwise, so results line up
 * with rows. Codes handled earlier in the same call are kept in a set and checked before querying
 * AreaQueryService.
 */
package com.dradanex.cloudt.system.provider.imports;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.extra.pinyin.PinyinUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.tmpl.DataImport;
import com.dradanex.cloudt.constant.AreaType;
import com.dradanex.cloudt.system.provider.imports.param.ImportAreaBO;
import com.dradanex.cloudt.system.service.AreaMngService;
import com.dradanex.cloudt.system.service.AreaQueryService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 行政区域导入
 * </p>
 *
 */
@Component
public class AreaImportProvider implements DataImport<ImportAreaBO> {

    /**
     * Parent code given to every province-level row.
     */
    private static final String COUNTRY_CHINA_CODE = "CN";

    @Autowired
    private AreaMngService mngService;

    @Autowired
    private AreaQueryService queryService;


    @Override
    public String getTmplCode() {
        return "system_area_import";
    }

    @Override
    public List<String> executeImport(List<ImportAreaBO> dataList, int startRowIndex) {
        List<String> errorMsg = new ArrayList<>(dataList.size());
        // Counts every row, failed ones included, so that sortNo reflects the row's position; with
        // startRowIndex 5, if the first row fails the second gets sortNo 6.
        int i = 0;
        Set<String> existsCode = new HashSet<>();
        for (ImportAreaBO importAreaBO : dataList) {
            try {
                // The predicate checks the in-batch set first, so a parent added earlier in this
                // call is found without a query.
                importAreaBO = fillAreaInfo(importAreaBO, t -> existsCode.contains(t) || Boolean.TRUE.equals(queryService.existsCode(t).getData()));
            } catch (Exception e) {
                ++i;
                errorMsg.add(e.getMessage() != null ? e.getMessage() : e.toString());
                continue;
            }
            importAreaBO.setSortNo(startRowIndex + i++);
            existsCode.add(importAreaBO.getCode());
            try {
                ApiResult<Long> saveResult = mngService.save(importAreaBO);
                // A null entry marks success and keeps the list aligned with dataList.
                errorMsg.add(saveResult.isSuccess() ? null : saveResult.getMsg());
            } catch (Exception e) {
                // 导入异常,不抛出
                errorMsg.add(e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }
        return errorMsg;
    }

    public ImportAreaBO fillAreaInfo(ImportAreaBO areaBO, Predicate<String> predicateExistsArea) {
        return parseCode(areaBO.getCode(), areaBO.getName(), predicateExistsArea);
    }


    /**
     * For example, "110000" becomes a province under CN, and "110100" becomes a city under
     * "110000". "110101" becomes a district under "110100" if that exists, otherwise a city under
     * "110000" if that exists, and otherwise the call throws.
     */
    public static ImportAreaBO parseCode(@NotBlank String code, String name, Predicate<String> predicateExistsArea) {
        Assert.notBlank(code, "行政区域编码为空");
        // 行政区域去首尾空格
        code = code.trim();
        // 仅支持三段编码
        String[] codeArray = code2Array(code);
        // Only a code that splits into exactly three segments passes; an eight-character code
        // gives four and is rejected.
        Assert.isTrue(codeArray.length == 3, "暂不支持的行政区域编码");

        ImportAreaBO areaBO = new ImportAreaBO();
        areaBO.setCode(code);
        // Removes U+00A0 separately because String.strip only drops characters
        // Character.isWhitespace accepts, and a non-breaking space is not one of them.
        areaBO.setName(name.strip().replaceAll("\\u00A0", ""));
        areaBO.setPinyin(PinyinUtil.getPinyin(areaBO.getName()));

        // 省
        if ("00".equals(codeArray[1])) {
            // Checked before the city case, so a code whose last two segments are both "00" is
            // always a province.
            areaBO.setAreaType(AreaType.PROVINCE.getValue());
            areaBO.setParentCode(COUNTRY_CHINA_CODE);
            return areaBO;
        }

        // 市
        if ("00".equals(codeArray[2])) {
            areaBO.setAreaType(AreaType.CITY.getValue());
            areaBO.setParentCode(codeArray[0] + "0000");
            return areaBO;
        }

        // 区
        String parentCode = codeArray[0] + codeArray[1] + "00";
        if (predicateExistsArea.test(parentCode)) {
            areaBO.setParentCode(parentCode);
            areaBO.setAreaType(AreaType.AREA.getValue());
            return areaBO;
        }

        // 上级市不存在时,直接挂在省下
        parentCode = codeArray[0] + "0000";
        // Reached only when the city-level parent is unknown; the row is then stored as a city
        // directly under its province.
        if (predicateExistsArea.test(parentCode)) {
            areaBO.setParentCode(parentCode);
            areaBO.setAreaType(AreaType.CITY.getValue());
            return areaBO;
        }

        // Hutool's Assert also throws IllegalArgumentException, and executeImport records each
        // such message as that row's error.
        throw new IllegalArgumentException("未知上级行政区域");
    }


    /**
     * 行政区域编码转数组
     *
     * @param code 行政区域编码
     * @return 数组
     */
    private static String[] code2Array(String code) {
        // Takes two-character slices until sub returns blank past the end; "110101" gives
        // ["11","01","01"].
        List<String> codeList = new ArrayList<>();
        int subIndex = 0;
        while (true) {
            String temp = CharSequenceUtil.sub(code, subIndex, subIndex + 2);
            if (CharSequenceUtil.isBlank(temp)) {
                return codeList.toArray(String[]::new);
            }
            subIndex += 2;
            codeList.add(temp);
        }
    }
}
