package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysTodoDO;
import com.dradanex.cloudt.system.model.vo.resp.todo.SysTodoRespVO;
import com.dradanex.cloudt.system.model.vo.save.todo.SysTodoSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoSaveDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SysTodoConverterImpl implements SysTodoConverter {

    @Override
    public SysTodoRespVO do2RespVO(SysTodoDO entity) {
        if ( entity == null ) {
            return null;
        }

        SysTodoRespVO sysTodoRespVO = new SysTodoRespVO();

        sysTodoRespVO.setId( entity.getId() );
        sysTodoRespVO.setTaskCode( entity.getTaskCode() );
        sysTodoRespVO.setTaskTitle( entity.getTaskTitle() );
        sysTodoRespVO.setTaskContent( entity.getTaskContent() );
        sysTodoRespVO.setTaskType( entity.getTaskType() );
        sysTodoRespVO.setPriorityLevel( entity.getPriorityLevel() );
        sysTodoRespVO.setTaskStatus( entity.getTaskStatus() );
        sysTodoRespVO.setDueTime( entity.getDueTime() );
        sysTodoRespVO.setAppCode( entity.getAppCode() );
        sysTodoRespVO.setBusinessType( entity.getBusinessType() );
        sysTodoRespVO.setBusinessKey( entity.getBusinessKey() );
        sysTodoRespVO.setBusinessName( entity.getBusinessName() );
        sysTodoRespVO.setBusinessParamJson( entity.getBusinessParamJson() );
        sysTodoRespVO.setTaskCreatorId( entity.getTaskCreatorId() );
        sysTodoRespVO.setCreateTime( entity.getCreateTime() );
        sysTodoRespVO.setCompleteTime( entity.getCompleteTime() );
        sysTodoRespVO.setCompletorUserId( entity.getCompletorUserId() );

        return sysTodoRespVO;
    }

    @Override
    public SysTodoDO saveVoToEntity(SysTodoSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysTodoDO sysTodoDO = new SysTodoDO();

        // This method does not set task status, create time, completion data or parameter JSON on
        // the new entity.
        sysTodoDO.setId( saveVO.getId() );
        sysTodoDO.setTaskCode( saveVO.getTaskCode() );
        sysTodoDO.setTaskTitle( saveVO.getTaskTitle() );
        sysTodoDO.setTaskContent( saveVO.getTaskContent() );
        sysTodoDO.setTaskType( saveVO.getTaskType() );
        sysTodoDO.setPriorityLevel( saveVO.getPriorityLevel() );
        sysTodoDO.setDueTime( saveVO.getDueTime() );
        sysTodoDO.setAppCode( saveVO.getAppCode() );
        sysTodoDO.setBusinessType( saveVO.getBusinessType() );
        sysTodoDO.setBusinessKey( saveVO.getBusinessKey() );
        sysTodoDO.setBusinessName( saveVO.getBusinessName() );
        sysTodoDO.setTaskCreatorId( saveVO.getTaskCreatorId() );

        return sysTodoDO;
    }

    @Override
    public void updateEntity(SysTodoSaveVO saveVO, SysTodoDO entity) {
        // A null source leaves the target unchanged. A null target with a non-null source throws
        // NullPointerException at the first setter.
        if ( saveVO == null ) {
            return;
        }

        // Every copied field is overwritten even when the source value is null, id included. For
        // example, a saveVO holding only taskTitle "A" clears taskCode, dueTime and the rest on
        // the entity.
        entity.setId( saveVO.getId() );
        entity.setTaskCode( saveVO.getTaskCode() );
        entity.setTaskTitle( saveVO.getTaskTitle() );
        entity.setTaskContent( saveVO.getTaskContent() );
        entity.setTaskType( saveVO.getTaskType() );
        entity.setPriorityLevel( saveVO.getPriorityLevel() );
        entity.setDueTime( saveVO.getDueTime() );
        entity.setAppCode( saveVO.getAppCode() );
        entity.setBusinessType( saveVO.getBusinessType() );
        entity.setBusinessKey( saveVO.getBusinessKey() );
        entity.setBusinessName( saveVO.getBusinessName() );
        entity.setTaskCreatorId( saveVO.getTaskCreatorId() );
    }

    @Override
    public SysTodoSaveVO dto2SaveVo(SysTodoSaveDTO dto) {
        if ( dto == null ) {
            return null;
        }

        SysTodoSaveVO sysTodoSaveVO = new SysTodoSaveVO();

        // Id, task code, priority, due time and creator are not copied from the DTO, so they stay
        // unset on the new save VO.
        sysTodoSaveVO.setTaskTitle( dto.getTaskTitle() );
        sysTodoSaveVO.setTaskContent( dto.getTaskContent() );
        sysTodoSaveVO.setTaskType( dto.getTaskType() );
        sysTodoSaveVO.setAppCode( dto.getAppCode() );
        sysTodoSaveVO.setBusinessType( dto.getBusinessType() );
        sysTodoSaveVO.setBusinessKey( dto.getBusinessKey() );
        sysTodoSaveVO.setBusinessName( dto.getBusinessName() );
        // Copying into a new LinkedHashMap keeps the source's iteration order, and later changes
        // to the DTO's map do not reach the VO. A null map leaves the field unset, and the handler
        // list below follows the same pattern with an ArrayList.
        Map<String, Object> map = dto.getBusinessParams();
        if ( map != null ) {
            sysTodoSaveVO.setBusinessParams( new LinkedHashMap<String, Object>( map ) );
        }
        List<Long> list = dto.getHandlerUserIdList();
        if ( list != null ) {
            sysTodoSaveVO.setHandlerUserIdList( new ArrayList<Long>( list ) );
        }

        return sysTodoSaveVO;
    }

    @Override
    public SysTodoSaveVO do2SaveVo(SysTodoDO dto) {
        if ( dto == null ) {
            return null;
        }

        SysTodoSaveVO sysTodoSaveVO = new SysTodoSaveVO();

        // This method sets no businessParams or handlerUserIdList on the save VO.
        sysTodoSaveVO.setId( dto.getId() );
        sysTodoSaveVO.setTaskCode( dto.getTaskCode() );
        sysTodoSaveVO.setTaskTitle( dto.getTaskTitle() );
        sysTodoSaveVO.setTaskContent( dto.getTaskContent() );
        sysTodoSaveVO.setTaskType( dto.getTaskType() );
        sysTodoSaveVO.setPriorityLevel( dto.getPriorityLevel() );
        sysTodoSaveVO.setDueTime( dto.getDueTime() );
        sysTodoSaveVO.setAppCode( dto.getAppCode() );
        sysTodoSaveVO.setBusinessType( dto.getBusinessType() );
        sysTodoSaveVO.setBusinessKey( dto.getBusinessKey() );
        sysTodoSaveVO.setBusinessName( dto.getBusinessName() );
        sysTodoSaveVO.setTaskCreatorId( dto.getTaskCreatorId() );

        return sysTodoSaveVO;
    }

    @Override
    public void updateEntity(SysTodoSaveDTO saveDTO, SysTodoSaveVO entity) {
        // A null DTO returns with the target unchanged, and a null target throws
        // NullPointerException.
        if ( saveDTO == null ) {
            return;
        }

        // Scalars are overwritten with the DTO's values, nulls included. Fields the DTO does not
        // map, such as id and taskCode, keep their current values.
        entity.setTaskTitle( saveDTO.getTaskTitle() );
        entity.setTaskContent( saveDTO.getTaskContent() );
        entity.setTaskType( saveDTO.getTaskType() );
        entity.setAppCode( saveDTO.getAppCode() );
        entity.setBusinessType( saveDTO.getBusinessType() );
        entity.setBusinessKey( saveDTO.getBusinessKey() );
        entity.setBusinessName( saveDTO.getBusinessName() );
        // An existing target map is refilled in place, so the same instance is kept: a target
        // holding {a=1} and a DTO holding {b=2} leave that instance holding {b=2}. This requires
        // the target's map to be mutable. A null DTO map sets the target's map to null.
        if ( entity.getBusinessParams() != null ) {
            Map<String, Object> map = saveDTO.getBusinessParams();
            if ( map != null ) {
                entity.getBusinessParams().clear();
                entity.getBusinessParams().putAll( map );
            }
            else {
                entity.setBusinessParams( null );
            }
        }
        else {
            // With no existing map, a non-null DTO map is copied into a new LinkedHashMap. A null
            // one leaves the target's field null.
            Map<String, Object> map = saveDTO.getBusinessParams();
            if ( map != null ) {
                entity.setBusinessParams( new LinkedHashMap<String, Object>( map ) );
            }
        }
        // The handler list follows the same rule. A target list [1, 2] and a DTO list [3] leave
        // the same list holding [3], and a null DTO list sets the field to null. With no existing
        // list, a non-null DTO list is copied into a new ArrayList.
        if ( entity.getHandlerUserIdList() != null ) {
            List<Long> list = saveDTO.getHandlerUserIdList();
            if ( list != null ) {
                entity.getHandlerUserIdList().clear();
                entity.getHandlerUserIdList().addAll( list );
            }
            else {
                entity.setHandlerUserIdList( null );
            }
        }
        else {
            List<Long> list = saveDTO.getHandlerUserIdList();
            if ( list != null ) {
                entity.setHandlerUserIdList( new ArrayList<Long>( list ) );
            }
        }
    }
}
