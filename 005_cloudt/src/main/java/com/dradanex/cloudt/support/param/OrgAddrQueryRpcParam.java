/*
 * Holds the criteria for an address query sent over a remote call: one address number and a list
 * of data source names. An instance can come from the two-argument constructor, from the setters,
 * or from the nested builder, whose build() passes its fields straight to that constructor.
 * Equality, hashing and the text form use both fields.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class OrgAddrQueryRpcParam implements Serializable {

    private static final long serialVersionUID = 9165653872469241882L;

    @ApiModelProperty(value = "地址号")
    private Long addrNo;
    /**
     * The annotation says an empty list returns data from every source; this class does not treat
     * empty and null differently, and it keeps the list reference as given.
     */
    @ApiModelProperty(value = "数据来源；如果列表为空，则返回所有来源的数据")
    private List<String> dataSources;

    public OrgAddrQueryRpcParam() {
    }

    public OrgAddrQueryRpcParam(Long addrNo, List<String> dataSources) {
        this.addrNo = addrNo;
        this.dataSources = dataSources;
    }

    public Long getAddrNo() {
        return this.addrNo;
    }

    public List<String> getDataSources() {
        return this.dataSources;
    }

    public void setAddrNo(Long addrNo) {
        this.addrNo = addrNo;
    }

    public void setDataSources(List<String> dataSources) {
        this.dataSources = dataSources;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrgAddrQueryRpcParam)) return false;
        final OrgAddrQueryRpcParam other = (OrgAddrQueryRpcParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$addrNo = this.getAddrNo();
        final Object other$addrNo = other.getAddrNo();
        if (this$addrNo == null ? other$addrNo != null : !this$addrNo.equals(other$addrNo)) return false;
        final Object this$dataSources = this.getDataSources();
        final Object other$dataSources = other.getDataSources();
        if (this$dataSources == null ? other$dataSources != null : !this$dataSources.equals(other$dataSources))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrgAddrQueryRpcParam;
    }

    /**
     * With both fields null this gives 1*59+43 = 102, then 102*59+43 = 6061. A list hashes by its
     * elements, so mutating it after the object is used as a map key changes the hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $addrNo = this.getAddrNo();
        result = result * PRIME + ($addrNo == null ? 43 : $addrNo.hashCode());
        final Object $dataSources = this.getDataSources();
        result = result * PRIME + ($dataSources == null ? 43 : $dataSources.hashCode());
        return result;
    }

    public String toString() {
        return "OrgAddrQueryRpcParam(addrNo=" + this.getAddrNo() + ", dataSources=" + this.getDataSources() + ")";
    }

    public static OrgAddrQueryRpcParamBuilder builder() {
        return new OrgAddrQueryRpcParamBuilder();
    }

    public static class OrgAddrQueryRpcParamBuilder {
        private Long addrNo;
        private List<String> dataSources;

        /**
         * Package-private, so code outside this package reaches the builder only through
         * builder().
         */
        OrgAddrQueryRpcParamBuilder() {
        }

        public OrgAddrQueryRpcParamBuilder addrNo(Long addrNo) {
            this.addrNo = addrNo;
            return this;
        }

        public OrgAddrQueryRpcParamBuilder dataSources(List<String> dataSources) {
            this.dataSources = dataSources;
            return this;
        }

        /**
         * Fields never set on the builder stay null in the result, and calling build twice gives
         * two instances that share one list.
         */
        public OrgAddrQueryRpcParam build() {
            return new OrgAddrQueryRpcParam(addrNo, dataSources);
        }

        public String toString() {
            return "OrgAddrQueryRpcParam.OrgAddrQueryRpcParamBuilder(addrNo=" + this.addrNo + ", dataSources=" + this.dataSources + ")";
        }
    }
}
