/*
 * Declares MapStruct conversions for business objects, their operations and their parameters. They
 * cover BO to entity, save VO to entity, entity to page and detail VOs, and entity or BO to
 * provider DTOs. Methods with a @MappingTarget parameter write into an entity the caller supplies
 * and return it, so an existing row can be updated in place; the other methods build a new target.
 * Many names are overloaded, and Java picks the method from the argument's static type.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.cloudt.system.dto.SysBusinessParamDTO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.bo.BusinessObjectConvertBO;
import com.dradanex.cloudt.system.model.bo.BusinessOperationParamBO;
import com.dradanex.cloudt.system.model.bo.BusinessParamBO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectParamRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessPermissionParamRespVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessObjectSaveVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessOperationSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationParamDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessParamDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 功能描述：公共数据转换 mapstruct
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface BusinessObjectConvert {

    /**
     * Mappers.getMapper loads the implementation of this interface by naming convention, and all
     * callers share this instance.
     */
    BusinessObjectConvert INSTANCE = Mappers.getMapper(BusinessObjectConvert.class);

    //==================================== BO和DO转换 ====================================
    SysBusinessObjectDO bo2Do(BusinessObjectConvertBO source, @MappingTarget SysBusinessObjectDO target);

    /**
     * Each nested BO type has its own overload, so callers convert a parameter, an operation or an
     * operation parameter by passing that nested object with a matching entity.
     */
    SysBusinessParamDO bo2Do(BusinessObjectConvertBO.BusinessParam source, @MappingTarget SysBusinessParamDO target);

    SysBusinessOperationDO bo2Do(BusinessObjectConvertBO.Operation source, @MappingTarget SysBusinessOperationDO target);

    SysBusinessOperationParamDO bo2Do(BusinessObjectConvertBO.OperationParam source, @MappingTarget SysBusinessOperationParamDO target);

    //==================================== 列表转换 ====================================

    BusinessObjectPageRespVO do2PageRespVO(SysBusinessObjectDO businessObjectDO);

    //==================================== 保存转换 ====================================

    SysBusinessObjectDO copySaveVO(BusinessObjectSaveVO source, @MappingTarget SysBusinessObjectDO target);

    /**
     * The target is updated and returned, so callers can pass either a new entity or one loaded
     * for editing.
     */
    SysBusinessOperationDO copySaveVO(BusinessOperationSaveVO source, @MappingTarget SysBusinessOperationDO target);

    //==================================== 详情转换 ====================================

    BusinessOperationPageRespVO do2PageRespVO(SysBusinessOperationDO operationDO);

    /**
     * The three do2DetailVO overloads differ only by parameter type; a bare null argument would
     * not compile because the call is ambiguous.
     */
    BusinessObjectDetailRespVO do2DetailVO(SysBusinessObjectDO businessObjectDO);

    BusinessOperationRespVO do2DetailVO(SysBusinessOperationDO operationDO);

    BusinessObjectParamRespVO do2DetailVO(SysBusinessParamDO paramDO);

    /**
     * Maps the same parameter entity as the detail overload, but into the VO used for permission
     * settings.
     */
    BusinessPermissionParamRespVO do2PermissionVO(SysBusinessParamDO paramDO);

    /**
     * Returns the nested OperationParam type of BusinessOperationRespVO, filled from a BO rather
     * than an entity.
     */
    BusinessOperationRespVO.OperationParam bo2DetailVO(BusinessOperationParamBO bo);

    //==================================== 提供者转换 ====================================

    SysBusinessOperationDTO do2Dto(SysBusinessOperationDO businessObjectDO);

    /**
     * Unlike its overload, this do2Dto takes a BusinessParamBO, not an entity.
     */
    SysBusinessParamDTO do2Dto(BusinessParamBO businessParamBO);
}
