package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysTodoDO;
import com.dradanex.cloudt.system.model.vo.resp.todo.SysTodoRespVO;
import com.dradanex.cloudt.system.model.vo.save.todo.SysTodoSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoSaveDTO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * MapStruct generates the implementation. The two updateEntity overloads differ by target: one
 * writes into the entity, the other into a save VO.
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysTodoConverter {

    /**
     * Mappers.getMapper loads the generated SysTodoConverterImpl by naming convention; the
     * instance holds no state and can be shared.
     */
    SysTodoConverter INSTANCE = Mappers.getMapper(SysTodoConverter.class);

    /**
    * ENTITY TO RESPONSE VO
    * @param entity
    * @return
    */
    SysTodoRespVO do2RespVO(SysTodoDO entity);

    /**
    * SAVE VO TO ENTITY
    * @param saveVO
    * @return
    */
    SysTodoDO saveVoToEntity(SysTodoSaveVO saveVO);

    /**
     * 更新待办
     *
     * @param saveVO
     * @param entity
     */
    void updateEntity(SysTodoSaveVO saveVO, @MappingTarget SysTodoDO entity);

    /**
     * 待办添加对象转换
     *
     * @param dto
     * @return SysTodoSaveVO
     */
    SysTodoSaveVO dto2SaveVo(SysTodoSaveDTO dto);

    /**
     * DO转换SysTodoSaveVO
     *
     * @param dto
     * @return SysTodoSaveVO
     */
    SysTodoSaveVO do2SaveVo(SysTodoDO dto);
    /**
     * 更新待办
     *
     * @param saveDTO
     * @param entity
     */
    void updateEntity(SysTodoSaveDTO saveDTO, @MappingTarget SysTodoSaveVO entity);
}
