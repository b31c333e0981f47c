package com.dradanex.cloudt.lowcode.dynamic.model.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldDo;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldRelationDo;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbTableDo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbFieldRelationVo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbFieldVo;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbTableVo;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Declares a MapStruct mapper that converts database field, field relation and table records
 * between view objects and entity objects, with one method per direction.
 */
@Mapper(config = BaseMapperConfig.class)
public interface DbModelConvert {

    /**
     * Mappers.getMapper loads the class named DbModelConvertImpl.
     */
    DbModelConvert INSTANCE = Mappers.getMapper(DbModelConvert.class);

    /**
     * The type property differs between the two sides: it is text on the view object and a number
     * on the entity.
     */
    DbFieldDo dbFieldVoToDo(DbFieldVo dbFieldVo);

    DbFieldVo dbFieldDoToVo(DbFieldDo dbFieldDo);

    DbFieldRelationDo dbFieldRelationVoToDo(DbFieldRelationVo dbFieldRelationVo);

    DbFieldRelationVo dbFieldRelationDoToVo(DbFieldRelationDo dbFieldRelationDo);

    DbTableDo dbTableVoToDo(DbTableVo dbTableVo);

    DbTableVo dbTableDoToVo(DbTableDo dbTableDo);
}
