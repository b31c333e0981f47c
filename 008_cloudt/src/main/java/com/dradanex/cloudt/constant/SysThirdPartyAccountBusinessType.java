/*
 * A BaseUdc value type for third-party account business types. Every instance reports the same
 * code set, and one shared DEFAULT instance is provided.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

public class SysThirdPartyAccountBusinessType extends BaseUdc<SysThirdPartyAccountBusinessType> {
    private static final long serialVersionUID = -7745275593604598399L;

    public SysThirdPartyAccountBusinessType() {
    }

    public SysThirdPartyAccountBusinessType(final String value) {
        super(value);
    }

    public SysThirdPartyAccountBusinessType(String value, String description) {
        super(value, description);
    }

    @Override
    public String getUdcCode() {
        return "thirdPartyAccountBusinessType";
    }

    /**
     * Built with only a value and no description. Its static initialiser runs after the
     * constructors are available, so declaring it last is fine.
     */
    public static final SysThirdPartyAccountBusinessType DEFAULT = new SysThirdPartyAccountBusinessType("default");
}
