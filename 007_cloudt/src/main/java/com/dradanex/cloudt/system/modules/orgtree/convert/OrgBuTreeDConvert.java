/*
 * MapStruct mapper between org tree detail entities, save params, detail and full DTOs and the
 * remote view object; INSTANCE gives the implementation to code not using injection.
 */
package com.dradanex.cloudt.system.modules.orgtree.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreedAllDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDRemoteVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 组织树v明细，属性转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface OrgBuTreeDConvert {

    OrgBuTreeDConvert INSTANCE = Mappers.getMapper(OrgBuTreeDConvert.class);

    OrgBuTreeDDO saveParamToDo(OrgBuTreeDSaveParam param);

    OrgBuTreeDDetailDTO doToDto(OrgBuTreeDDO entity);

    /**
     * Overloads the single-entity doToDto; MapStruct builds the list version by applying that
     * element mapping to each item.
     */
    List<OrgBuTreeDDetailDTO> doToDto(List<OrgBuTreeDDO> doList);

    OrgBuTreedAllDTO doToAllDto(OrgBuTreeDDO entity);

    List<OrgBuTreeDRemoteVO> dtoToRemoteVo(List<OrgBuTreeDDTO> dtoList);

    List<OrgBuTreeDDO> saveListToDoList(List<OrgBuTreeVDSaveParam> paramList);

    /**
     * Returns a flat list with one OrgBuTreeDDTO per entity; this interface builds no parent-child
     * nesting.
     */
    List<OrgBuTreeDDTO> doToTreeDto(List<OrgBuTreeDDO> doList);

}
