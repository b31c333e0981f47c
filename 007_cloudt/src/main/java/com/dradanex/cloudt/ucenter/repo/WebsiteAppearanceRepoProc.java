/*
 * QueryDSL repository base for website appearance entities; it adds nothing beyond what
 * BaseRepoProc supplies.
 */
package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.ucenter.entity.QWebsiteAppearanceDO;
import com.dradanex.cloudt.ucenter.entity.WebsiteAppearanceDO;

import org.springframework.stereotype.Repository;

@Repository
public class WebsiteAppearanceRepoProc extends BaseRepoProc<WebsiteAppearanceDO> {
    /**
     * Default query root for WebsiteAppearanceDO, passed to the base class in the constructor.
     */
    private static final QWebsiteAppearanceDO QDO = QWebsiteAppearanceDO.websiteAppearanceDO;

    /**
     * Instantiates a new Website appearance repo proc.
     */
    protected WebsiteAppearanceRepoProc() {
        super(QDO);
    }
}
