/*
 * Implements DynamicConfiguratorConvert by copying each property by hand, getter to setter. The
 * update methods write into a target the caller supplies and do nothing when the source is null.
 * The methods that build response VOs return null for a null source. Map-valued JSON properties
 * get special handling. Responses receive a fresh LinkedHashMap copy. Updates either refill the
 * target's existing map in place or set it to null when the source has none.
 */
package com.dradanex.cloudt.lowcode.dynamic.convert;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorBoModelRelationDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoFieldSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoModelSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorSaveVO;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicConfiguratorConvertImpl implements DynamicConfiguratorConvert {
    /**
     * Only id, code, name, description, operateJson and approvalType are written; formJson,
     * listPageJson, enabled, published and the other DO properties keep whatever the target
     * already holds. The target must be non-null, or the first setter throws NullPointerException.
     */
    @Override
    public void saveVo2DO(DynamicConfiguratorSaveVO saveVO, DynamicConfiguratorDO dynamicConfiguratorDO) {
        if ( saveVO == null ) {
            return;
        }

        // The id is copied even when null, so a save VO without an id clears the target's id.
        dynamicConfiguratorDO.setId( saveVO.getId() );
        dynamicConfiguratorDO.setDynamicConfiguratorCode( saveVO.getDynamicConfiguratorCode() );
        dynamicConfiguratorDO.setDynamicConfiguratorName( saveVO.getDynamicConfiguratorName() );
        dynamicConfiguratorDO.setDynamicConfiguratorDescription( saveVO.getDynamicConfiguratorDescription() );
        // An existing map instance is reused: cleared, then refilled. Any other holder of that map
        // sees the new content. For example, target {a:1,b:2} with source {b:3} ends as {b:3} in
        // the same map object.
        if ( dynamicConfiguratorDO.getOperateJson() != null ) {
            Map<String, Object> map = saveVO.getOperateJson();
            if ( map != null ) {
                dynamicConfiguratorDO.getOperateJson().clear();
                dynamicConfiguratorDO.getOperateJson().putAll( map );
            }
            else {
                // A null source map clears the property instead of keeping the old entries.
                dynamicConfiguratorDO.setOperateJson( null );
            }
        }
        else {
            Map<String, Object> map = saveVO.getOperateJson();
            if ( map != null ) {
                // The copy is shallow: the new map is separate from the VO's map, but nested
                // values are shared.
                dynamicConfiguratorDO.setOperateJson( new LinkedHashMap<String, Object>( map ) );
            }
        }
        dynamicConfiguratorDO.setApprovalType( saveVO.getApprovalType() );
    }

    /**
     * Builds a new detail VO holding the DO's identity, the four JSON maps, the approval settings
     * and the publish and deploy state. Returns null for a null DO.
     */
    @Override
    public DynamicConfiguratorDetailRespVO do2DetailRespVO(DynamicConfiguratorDO dynamicConfiguratorDO) {
        if ( dynamicConfiguratorDO == null ) {
            return null;
        }

        DynamicConfiguratorDetailRespVO dynamicConfiguratorDetailRespVO = new DynamicConfiguratorDetailRespVO();

        dynamicConfiguratorDetailRespVO.setId( dynamicConfiguratorDO.getId() );
        dynamicConfiguratorDetailRespVO.setDynamicConfiguratorCode( dynamicConfiguratorDO.getDynamicConfiguratorCode() );
        dynamicConfiguratorDetailRespVO.setDynamicConfiguratorName( dynamicConfiguratorDO.getDynamicConfiguratorName() );
        dynamicConfiguratorDetailRespVO.setDynamicConfiguratorDescription( dynamicConfiguratorDO.getDynamicConfiguratorDescription() );
        // Each JSON map is copied into its own LinkedHashMap, which keeps key order. A null map
        // leaves the VO property unset rather than empty.
        Map<String, Object> map = dynamicConfiguratorDO.getFormJson();
        if ( map != null ) {
            dynamicConfiguratorDetailRespVO.setFormJson( new LinkedHashMap<String, Object>( map ) );
        }
        Map<String, Object> map1 = dynamicConfiguratorDO.getListPageJson();
        if ( map1 != null ) {
            dynamicConfiguratorDetailRespVO.setListPageJson( new LinkedHashMap<String, Object>( map1 ) );
        }
        Map<String, Object> map2 = dynamicConfiguratorDO.getFrontendExtensionJson();
        if ( map2 != null ) {
            dynamicConfiguratorDetailRespVO.setFrontendExtensionJson( new LinkedHashMap<String, Object>( map2 ) );
        }
        Map<String, Object> map3 = dynamicConfiguratorDO.getOperateJson();
        if ( map3 != null ) {
            dynamicConfiguratorDetailRespVO.setOperateJson( new LinkedHashMap<String, Object>( map3 ) );
        }
        // Non-map values are assigned directly, so both objects refer to the same value objects.
        dynamicConfiguratorDetailRespVO.setEnabled( dynamicConfiguratorDO.getEnabled() );
        dynamicConfiguratorDetailRespVO.setCreatedApproval( dynamicConfiguratorDO.getCreatedApproval() );
        dynamicConfiguratorDetailRespVO.setApprovalType( dynamicConfiguratorDO.getApprovalType() );
        dynamicConfiguratorDetailRespVO.setApprovalEngine( dynamicConfiguratorDO.getApprovalEngine() );
        dynamicConfiguratorDetailRespVO.setApprovalKey( dynamicConfiguratorDO.getApprovalKey() );
        Map<String, Object> map4 = dynamicConfiguratorDO.getApprovalJson();
        if ( map4 != null ) {
            dynamicConfiguratorDetailRespVO.setApprovalJson( new LinkedHashMap<String, Object>( map4 ) );
        }
        dynamicConfiguratorDetailRespVO.setPublished( dynamicConfiguratorDO.getPublished() );
        dynamicConfiguratorDetailRespVO.setAppCode( dynamicConfiguratorDO.getAppCode() );
        dynamicConfiguratorDetailRespVO.setMenuCode( dynamicConfiguratorDO.getMenuCode() );
        dynamicConfiguratorDetailRespVO.setDeployed( dynamicConfiguratorDO.getDeployed() );

        return dynamicConfiguratorDetailRespVO;
    }

    /**
     * Writes only code, name and description, so the target's id and any other properties stay as
     * they were.
     */
    @Override
    public void copyVo2DO(DynamicBoModelSaveVO saveVO, DynamicBoModelDO boModelDO) {
        if ( saveVO == null ) {
            return;
        }

        boModelDO.setBoModelCode( saveVO.getBoModelCode() );
        boModelDO.setBoModeName( saveVO.getBoModeName() );
        boModelDO.setDescription( saveVO.getDescription() );
    }

    /**
     * Only boModelCode and boModelType reach the relation. This overload and the one above split a
     * single save VO between two stored records.
     */
    @Override
    public void copyVo2DO(DynamicBoModelSaveVO saveVO, DynamicConfiguratorBoModelRelationDO relationDO) {
        if ( saveVO == null ) {
            return;
        }

        relationDO.setBoModelCode( saveVO.getBoModelCode() );
        relationDO.setBoModelType( saveVO.getBoModelType() );
    }

    /**
     * A null source returns the untouched target. Otherwise every db, basic, display and config
     * property is written, even when the source value is null.
     */
    @Override
    public DynamicBoFieldDefinitionDO copyVo2DO(DynamicBoFieldSaveVO saveVO, DynamicBoFieldDefinitionDO fieldDO) {
        if ( saveVO == null ) {
            return fieldDO;
        }

        fieldDO.setDbField( saveVO.getDbField() );
        fieldDO.setDbFieldLength( saveVO.getDbFieldLength() );
        fieldDO.setDbFieldPrecision( saveVO.getDbFieldPrecision() );
        fieldDO.setDbFieldScale( saveVO.getDbFieldScale() );
        fieldDO.setDbFieldNullable( saveVO.getDbFieldNullable() );
        fieldDO.setDbFieldUnique( saveVO.getDbFieldUnique() );
        fieldDO.setDbFieldIndex( saveVO.getDbFieldIndex() );
        fieldDO.setBasicKey( saveVO.getBasicKey() );
        fieldDO.setBasicKeyAs( saveVO.getBasicKeyAs() );
        fieldDO.setBasicName( saveVO.getBasicName() );
        fieldDO.setBasicType( saveVO.getBasicType() );
        fieldDO.setBasicDescription( saveVO.getBasicDescription() );
        fieldDO.setBasicDefaultValue( saveVO.getBasicDefaultValue() );
        fieldDO.setBasicDisplayOrder( saveVO.getBasicDisplayOrder() );
        fieldDO.setBasicState( saveVO.getBasicState() );
        fieldDO.setDisplayType( saveVO.getDisplayType() );
        fieldDO.setDisplayReadonly( saveVO.getDisplayReadonly() );
        // Same in-place refill as operateJson above. For example, target {x:1} with source {y:2}
        // becomes {y:2} in the same map, and a null source sets the property to null.
        if ( fieldDO.getDisplayUiAttributesJson() != null ) {
            Map<String, Object> map = saveVO.getDisplayUiAttributesJson();
            if ( map != null ) {
                fieldDO.getDisplayUiAttributesJson().clear();
                fieldDO.getDisplayUiAttributesJson().putAll( map );
            }
            else {
                fieldDO.setDisplayUiAttributesJson( null );
            }
        }
        else {
            Map<String, Object> map = saveVO.getDisplayUiAttributesJson();
            if ( map != null ) {
                fieldDO.setDisplayUiAttributesJson( new LinkedHashMap<String, Object>( map ) );
            }
        }
        // The three config flags are copied last. Order does not matter here because each setter
        // touches a separate property.
        fieldDO.setConfigSearchable( saveVO.getConfigSearchable() );
        fieldDO.setConfigSortable( saveVO.getConfigSortable() );
        fieldDO.setConfigImportExport( saveVO.getConfigImportExport() );

        return fieldDO;
    }

    /**
     * The list view carries a subset of the definition. It leaves out basicKeyAs, the default
     * value, state, readonly, the config flags and the UI attributes map, so a list row shows only
     * the column shape, key, name, type and display order.
     */
    @Override
    public DynamicConfiguratorBoFieldListRespVO do2ListRespVO(DynamicBoFieldDefinitionDO definitionDO) {
        if ( definitionDO == null ) {
            return null;
        }

        DynamicConfiguratorBoFieldListRespVO dynamicConfiguratorBoFieldListRespVO = new DynamicConfiguratorBoFieldListRespVO();

        dynamicConfiguratorBoFieldListRespVO.setDbField( definitionDO.getDbField() );
        dynamicConfiguratorBoFieldListRespVO.setBasicKey( definitionDO.getBasicKey() );
        dynamicConfiguratorBoFieldListRespVO.setBasicName( definitionDO.getBasicName() );
        dynamicConfiguratorBoFieldListRespVO.setBasicType( definitionDO.getBasicType() );
        dynamicConfiguratorBoFieldListRespVO.setBasicDescription( definitionDO.getBasicDescription() );
        dynamicConfiguratorBoFieldListRespVO.setDbFieldLength( definitionDO.getDbFieldLength() );
        dynamicConfiguratorBoFieldListRespVO.setDbFieldPrecision( definitionDO.getDbFieldPrecision() );
        dynamicConfiguratorBoFieldListRespVO.setDbFieldScale( definitionDO.getDbFieldScale() );
        dynamicConfiguratorBoFieldListRespVO.setDbFieldNullable( definitionDO.getDbFieldNullable() );
        dynamicConfiguratorBoFieldListRespVO.setDbFieldUnique( definitionDO.getDbFieldUnique() );
        dynamicConfiguratorBoFieldListRespVO.setDbFieldIndex( definitionDO.getDbFieldIndex() );
        dynamicConfiguratorBoFieldListRespVO.setBasicDisplayOrder( definitionDO.getBasicDisplayOrder() );
        dynamicConfiguratorBoFieldListRespVO.setDisplayType( definitionDO.getDisplayType() );

        return dynamicConfiguratorBoFieldListRespVO;
    }

    /**
     * Unlike do2ListRespVO, this copies every property of the definition, including basicKeyAs,
     * the default value, state, readonly and the config flags.
     */
    @Override
    public DynamicConfiguratorBoFieldDetailRespVO do2DetailRespVO(DynamicBoFieldDefinitionDO definitionDO) {
        if ( definitionDO == null ) {
            return null;
        }

        DynamicConfiguratorBoFieldDetailRespVO dynamicConfiguratorBoFieldDetailRespVO = new DynamicConfiguratorBoFieldDetailRespVO();

        dynamicConfiguratorBoFieldDetailRespVO.setDbField( definitionDO.getDbField() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicKey( definitionDO.getBasicKey() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicKeyAs( definitionDO.getBasicKeyAs() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicName( definitionDO.getBasicName() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicType( definitionDO.getBasicType() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicDescription( definitionDO.getBasicDescription() );
        dynamicConfiguratorBoFieldDetailRespVO.setDbFieldLength( definitionDO.getDbFieldLength() );
        dynamicConfiguratorBoFieldDetailRespVO.setDbFieldPrecision( definitionDO.getDbFieldPrecision() );
        dynamicConfiguratorBoFieldDetailRespVO.setDbFieldScale( definitionDO.getDbFieldScale() );
        dynamicConfiguratorBoFieldDetailRespVO.setDbFieldNullable( definitionDO.getDbFieldNullable() );
        dynamicConfiguratorBoFieldDetailRespVO.setDbFieldUnique( definitionDO.getDbFieldUnique() );
        dynamicConfiguratorBoFieldDetailRespVO.setDbFieldIndex( definitionDO.getDbFieldIndex() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicDefaultValue( definitionDO.getBasicDefaultValue() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicDisplayOrder( definitionDO.getBasicDisplayOrder() );
        dynamicConfiguratorBoFieldDetailRespVO.setBasicState( definitionDO.getBasicState() );
        dynamicConfiguratorBoFieldDetailRespVO.setDisplayReadonly( definitionDO.getDisplayReadonly() );
        dynamicConfiguratorBoFieldDetailRespVO.setConfigSearchable( definitionDO.getConfigSearchable() );
        dynamicConfiguratorBoFieldDetailRespVO.setConfigSortable( definitionDO.getConfigSortable() );
        dynamicConfiguratorBoFieldDetailRespVO.setConfigImportExport( definitionDO.getConfigImportExport() );
        dynamicConfiguratorBoFieldDetailRespVO.setDisplayType( definitionDO.getDisplayType() );
        // The UI attributes map is copied into a new LinkedHashMap, so changing the response does
        // not change the DO's map. When the map is null, the property is left unset.
        Map<String, Object> map = definitionDO.getDisplayUiAttributesJson();
        if ( map != null ) {
            dynamicConfiguratorBoFieldDetailRespVO.setDisplayUiAttributesJson( new LinkedHashMap<String, Object>( map ) );
        }

        return dynamicConfiguratorBoFieldDetailRespVO;
    }
}
