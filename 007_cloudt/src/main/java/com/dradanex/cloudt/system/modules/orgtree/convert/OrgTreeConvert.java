/*
 * Declares the MapStruct mapper that copies organization-tree entities and DTOs into view objects,
 * mostly as list-to-list conversions, with shared mapping settings taken from BaseMapperConfig.
 * Callers reach it through the single INSTANCE constant rather than creating their own. The two
 * single-object methods both named dtoToVo are told apart only by their parameter type, so a
 * caller picks one by the static type of its argument.
 */
package com.dradanex.cloudt.system.modules.orgtree.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeAndTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeComPagingDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreePagingDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreedAllDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeAndTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeComPagingVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDDetailVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDetailVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreePagingVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreedAllVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 组织架构和树结构明细 转化器
 */

@Mapper(config = BaseMapperConfig.class)
public interface OrgTreeConvert {
    /**
     * Mappers.getMapper looks up and instantiates the implementation class for this interface
     * once, when the interface is initialized, and every use of INSTANCE then shares that one
     * object, so the mapper must not hold per-call state.
     */
    OrgTreeConvert INSTANCE = Mappers.getMapper(OrgTreeConvert.class);

    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    OrgBuTreeDTO doToDTO(OrgBuTreeDO dto);

    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    List<OrgBuTreeDDetailVO> treeDDDtoToVo(List<OrgBuTreeDDetailDTO> dto);

    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    List<OrgBuTreeDVO> treeDDtoToVo(List<OrgBuTreeDDTO> dto);

    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    List<OrgBuTreedAllVO> treeDAllDtoToVo(List<OrgBuTreedAllDTO> dto);
    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    List<OrgBuTreeVO> treeDtoToVo(List<OrgBuTreeDTO> dto);


    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    List<OrgBuTreePagingVO> treePDtoToVo(List<OrgBuTreePagingDTO> dto);

    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    OrgBuTreeDetailVO dtoToVo(OrgBuTreeDetailDTO dto);

    /**
     * 对象copy
     * @param dto 明细
     * @return 详情
     */
    OrgBuTreeAndTreeDVO dtoToVo(OrgBuTreeAndTreeDDTO dto);

    /**
     * Maps OrgBuTreeComPagingDTO rows one to one into OrgBuTreeComPagingVO in input order,
     * following the same element-by-element list copy as the methods above.
     */
    List<OrgBuTreeComPagingVO> orgBuTreeComPagingDtoToVo(List<OrgBuTreeComPagingDTO> dto);

}
