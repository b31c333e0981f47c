/*
 * Declares conversions for administrative district records: the entity to a full response, the
 * entity to a short code-and-name option in two variants, and a save request to the entity.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComDistrictDO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictComboVO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictRespVO;
import com.dradanex.cloudt.revision.vo.save.ComDistrictSaveVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface ComDistrictConvert {

    /**
     * 实例
     */
    ComDistrictConvert INSTANCE = Mappers.getMapper(ComDistrictConvert.class);

    /**
     * 查询返回
     *
     * @param districtDO 行政区域地址信息表
     * @return 返回VO
     */
    ComDistrictRespVO toResp(ComDistrictDO districtDO);

    /**
     * 行政地址下拉VO
     *
     * @param districtDO 行政区域地址信息表
     * @return 下拉VO
     */
    @Mappings({
            // Renames distCode and distName to the option's generic code and name; other
            // same-named properties are still matched by name.
            @Mapping(source = "distCode", target = "code"),
            @Mapping(source = "distName", target = "name")
    })
    ComDistrictComboVO toCombo(ComDistrictDO districtDO);

    /**
     * 行政地址下拉VO
     *
     * @param districtDO 行政区域地址信息表
     * @return 下拉VO
     */
    @Mappings({
            // The third mapping redirects the option's distName to distName2, so name holds the
            // main name while distName holds the second one.
            @Mapping(source = "distCode", target = "code"),
            @Mapping(source = "distName", target = "name"),
            @Mapping(source = "distName2", target = "distName")
    })
    ComDistrictComboVO toComboWithDistName2(ComDistrictDO districtDO);

    /**
     * 保存VO
     *
     * @param saveVO 保存VO
     * @return 行政区域地址信息表
     */
    ComDistrictDO toEntity(ComDistrictSaveVO saveVO);
}
