/*
 * Maintains links between business objects and their references, such as open API codes. Deletes
 * remove every link of one business object or of several, each in its own transaction that rolls
 * back on any exception. Reads return full entities for one open API code, or a light projection
 * of all links.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.BusinessRefBO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessObjectRefDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessObjectRefDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class BusinessObjectRefRepoProc extends BaseRepoProc<SysBusinessObjectRefDO> {

    private static final QSysBusinessObjectRefDO QDO = QSysBusinessObjectRefDO.sysBusinessObjectRefDO;

    public BusinessObjectRefRepoProc() {
        super(QDO);
    }

    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessObjectIds(long businessObjectId) {
        super.deleteByValue(QDO.businessObjectId, businessObjectId);
    }

    /**
     * Same delete as above for a collection of business object IDs, matched with IN.
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessObjectIds(@NotEmpty Collection<Long> businessObjectIds) {
        super.deleteByValue(QDO.businessObjectId, businessObjectIds);
    }

    public List<SysBusinessObjectRefDO> listByOpenApiCode(@NotBlank String openApiCode) {
        return super.getList(QDO.openApiCode.eq(openApiCode));
    }

    /**
     * The null predicate applies no filter, so every link is returned, holding only the projected
     * fields.
     */
    public List<BusinessRefBO> listSimpleBo() {
        return super.getList(qBeanSimpleBO(), null);
    }

    /**
     * Fills BusinessRefBO through its setters, matching each column by property name, so renaming
     * a property breaks the mapping.
     */
    private QBean<BusinessRefBO> qBeanSimpleBO() {
        return Projections.bean(BusinessRefBO.class,
                QDO.id,
                QDO.businessObjectCode,
                QDO.refType,
                QDO.ref,
                QDO.sortNo
        );
    }
}
