/*
 * Site-message settings type; declares no fields, only its serialization version.
 */
package com.dradanex.cloudt.messenger.model.config;

public class SiteMessagePropertiesVO implements MessagePropertiesVO {

    private static final long serialVersionUID = 4104331083517339446L;
}
