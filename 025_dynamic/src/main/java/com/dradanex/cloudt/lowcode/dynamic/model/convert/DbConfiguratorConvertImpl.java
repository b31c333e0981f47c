package com.dradanex.cloudt.lowcode.dynamic.model.convert;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.ConfiguratorUpdateParam;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Copies a configurator update request onto an existing configurator entity field by field,
 * overwriting six scalar fields and merging the frontend extension map.
 */
public class DbConfiguratorConvertImpl implements DbConfiguratorConvert {
    @Override
    public void voToDo(ConfiguratorUpdateParam configuratorDetails, DynamicConfiguratorDO configurator) {
        // A null request leaves the target untouched; a null target is not checked and fails at
        // the first setter.
        if (configuratorDetails == null) {
            return;
        }

        // Null values in the request are copied too, which clears those fields on the target.
        configurator.setDynamicConfiguratorName(configuratorDetails.getDynamicConfiguratorName());
        configurator.setDynamicConfiguratorType(configuratorDetails.getDynamicConfiguratorType());
        configurator.setLayoutTemplateCode(configuratorDetails.getLayoutTemplateCode());
        configurator.setLayoutTemplateName(configuratorDetails.getLayoutTemplateName());
        configurator.setDynamicConfiguratorStatus(configuratorDetails.getDynamicConfiguratorStatus());
        configurator.setDynamicConfiguratorDescription(configuratorDetails.getDynamicConfiguratorDescription());
        // An existing target map is cleared and refilled in place, so the same map object is kept;
        // a null request map sets the target map to null instead.
        if (configurator.getFrontendExtensionJson() != null) {
            Map<String, Object> map = configuratorDetails.getFrontendExtensionJson();
            if (map != null) {
                configurator.getFrontendExtensionJson().clear();
                configurator.getFrontendExtensionJson().putAll(map);
            } else {
                configurator.setFrontendExtensionJson((Map<String, Object>) null);
            }
        } else {
            // A target without a map gets a new LinkedHashMap copy, so later changes to the
            // request map do not reach it.
            Map<String, Object> map = configuratorDetails.getFrontendExtensionJson();
            if (map != null) {
                configurator.setFrontendExtensionJson(new LinkedHashMap<String, Object>(map));
            }
        }
    }
}
