/*
 * Carries a list of tree ids and a single status string, so one request can set the same status on
 * several organization trees. equals and hashCode compare both fields by value, and toString
 * prints them.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "BU组织树状态修改参数")
public class OrgBuTreeStatusParam implements Serializable {

    private static final long serialVersionUID = -6175945126292347680L;

    /**
     * The setter keeps the caller's list object itself, so later changes to that list are seen
     * through getIds; an empty list or null is stored as given.
     */
    @ApiModelProperty(value = "组织树id")
    private List<String> ids;

    @ApiModelProperty(value = "组织树状态")
    private String buTreeStatus;

    public List<String> getIds() {
        return this.ids;
    }

    public String getBuTreeStatus() {
        return this.buTreeStatus;
    }

    public void setIds(final List<String> ids) {
        this.ids = ids;
    }

    public void setBuTreeStatus(final String buTreeStatus) {
        this.buTreeStatus = buTreeStatus;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrgBuTreeStatusParam)) {
            return false;
        }
        final OrgBuTreeStatusParam other = (OrgBuTreeStatusParam) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();

        // List.equals compares element by element in order, so ids [a, b] and [b, a] are not
        // equal.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) {
            return false;
        }
        final Object this$buTreeStatus = this.getBuTreeStatus();
        final Object other$buTreeStatus = other.getBuTreeStatus();

        if (this$buTreeStatus == null ? other$buTreeStatus != null : !this$buTreeStatus.equals(other$buTreeStatus)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuTreeStatusParam;
    }

    @Override
    public int hashCode() {
        // Same scheme as the save param: result*59 plus each field's hash, or 43 for null; with
        // both fields null the result is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $buTreeStatus = this.getBuTreeStatus();
        result = result * PRIME + ($buTreeStatus == null ? 43 : $buTreeStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrgBuTreeStatusParam(ids=" + this.getIds() + ", buTreeStatus=" + this.getBuTreeStatus() + ")";
    }

}
