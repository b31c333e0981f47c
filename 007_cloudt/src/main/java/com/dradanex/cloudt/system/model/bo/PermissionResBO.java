/*
 * Request bean naming a permission owner by type and id, plus a list of resources, each given as a
 * node type and id. Bean Validation annotations mark the required fields, but they only take
 * effect when a validator is run on the object.
 */
package com.dradanex.cloudt.system.model.bo;

import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.common.constant.PermissionOwnerTypeEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 获取数据权限的BO
 */
public class PermissionResBO implements Serializable {
    private static final long serialVersionUID = -1394466101023861490L;
    /**
     * Under validation a null owner type is rejected; the setter itself accepts null.
     */
    @NotNull
    private PermissionOwnerTypeEnum ownerTypeEnum;
    @NotBlank
    private String ownerId;
    /**
     * No constraint on the list, so a null or empty resList passes validation.
     */
    private List<Res> resList;

    public PermissionOwnerTypeEnum getOwnerTypeEnum() {
        return ownerTypeEnum;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public List<Res> getResList() {
        return resList;
    }

    public void setOwnerTypeEnum(PermissionOwnerTypeEnum ownerTypeEnum) {
        this.ownerTypeEnum = ownerTypeEnum;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setResList(List<Res> resList) {
        this.resList = resList;
    }

    public static class Res implements Serializable {
        private static final long serialVersionUID = -1301563776294385415L;
        @NotNull
        private MenuTreeNodeType resTypeEnum;
        @NotBlank
        private String resId;

        public MenuTreeNodeType getResTypeEnum() {
            return resTypeEnum;
        }

        public String getResId() {
            return resId;
        }

        public void setResTypeEnum(MenuTreeNodeType resTypeEnum) {
            this.resTypeEnum = resTypeEnum;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        /**
         * Convenience constructor that sets both fields at once.
         */
        public Res(MenuTreeNodeType resTypeEnum, String resId) {
            this.resTypeEnum = resTypeEnum;
            this.resId = resId;
        }

        /**
         * Declaring the two-argument constructor removes Java's implicit default one, so this
         * empty constructor keeps no-argument construction possible.
         */
        public Res() {
        }
    }
}
