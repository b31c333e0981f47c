/*
 * Carries one relation record between two data items: a key, an attribute and a string map for the
 * first item, a matching key, attribute and map for the referenced item, plus the drCode and
 * catCode strings, each read and written only through its own accessor pair.
 */
package com.dradanex.cloudt.system.dto.resp;

import java.io.Serializable;
import java.util.Map;

public class DataRelationRespDTO implements Serializable {
    /**
     * Fixed version stamp for Java serialization; keep it unchanged or previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -6103946580450430034L;

    private String drCode;
    private String catCode;
    private String dataKey;
    private String dataAttribute;
    /**
     * The setter stores the caller's map reference as is, so later changes to that map show up
     * here.
     */
    private Map<String, String> dataExt;
    /**
     * The ref fields mirror dataKey, dataAttribute and dataExt for the other side of the relation.
     */
    private String refDataKey;
    private String refDataAttribute;
    private Map<String, String> refDataExt;

    public String getDrCode() {
        return drCode;
    }

    public String getCatCode() {
        return catCode;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getDataAttribute() {
        return dataAttribute;
    }

    public Map<String, String> getDataExt() {
        return dataExt;
    }

    public String getRefDataKey() {
        return refDataKey;
    }

    public String getRefDataAttribute() {
        return refDataAttribute;
    }

    public Map<String, String> getRefDataExt() {
        return refDataExt;
    }

    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDataAttribute(String dataAttribute) {
        this.dataAttribute = dataAttribute;
    }

    public void setDataExt(Map<String, String> dataExt) {
        this.dataExt = dataExt;
    }

    public void setRefDataKey(String refDataKey) {
        this.refDataKey = refDataKey;
    }

    public void setRefDataAttribute(String refDataAttribute) {
        this.refDataAttribute = refDataAttribute;
    }

    public void setRefDataExt(Map<String, String> refDataExt) {
        this.refDataExt = refDataExt;
    }
}
