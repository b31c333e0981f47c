/*
 * Checks, stores and reads back website appearance settings, each keyed by a type string. Reads
 * fetch an entity through the repository and turn it into a view object with the shared converter.
 * Saving checks the required fields for that kind of type, then rejects a second record for a type
 * that already has one. It then persists the converted entity and returns its id. Both
 * repositories come in through the constructor.
 */
package com.dradanex.cloudt.ucenter.service.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.annotation.SysCodeProc;
import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteAppearanceVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteAppearanceSaveVO;
import com.dradanex.cloudt.ucenter.convert.WebsiteAppearanceConvert;
import com.dradanex.cloudt.ucenter.entity.WebsiteAppearanceDO;
import com.dradanex.cloudt.ucenter.repo.WebsiteAppearanceRepo;
import com.dradanex.cloudt.ucenter.repo.WebsiteAppearanceRepoProc;
import com.dradanex.cloudt.ucenter.service.WebsiteAppearanceService;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WebsiteAppearanceServiceImpl implements WebsiteAppearanceService {

    private final WebsiteAppearanceRepo appearanceRepo;

    private final WebsiteAppearanceRepoProc appearanceRepoProc;

    @Override
    @SysCodeProc
    public WebsiteAppearanceVO findByType(String type) {
        // A null or empty type is rejected before any repository query runs.
        if (StringUtils.isEmpty(type)) {
            throw new BusinessException("网站类型不能为空");
        }
        return WebsiteAppearanceConvert.INSTANCE.do2Vo(appearanceRepo.findByType(type));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(WebsiteAppearanceSaveVO appearanceSaveVO) {
        if (StringUtils.isEmpty(appearanceSaveVO.getType())) {
            throw new BusinessException("网站类型不能为空");
        }
        // Types ending in "_APP", such as "MOBILE_APP", need only a browser logo id. Every other
        // type also needs a webpage logo, a menu unfold flag and a menu width.
        if (appearanceSaveVO.getType().endsWith("_APP")) {
            if (StringUtils.isEmpty(appearanceSaveVO.getBrowserLogoId())) {
                throw new BusinessException("登陆页icon不能为空");
            }
        } else {
            if (StringUtils.isEmpty(appearanceSaveVO.getBrowserLogoId())) {
                throw new BusinessException("浏览器logo不能为空");
            }
            if (StringUtils.isEmpty(appearanceSaveVO.getWebpageLogoId())) {
                throw new BusinessException("网页logo不能为空");
            }
            if (ObjectUtils.isEmpty(appearanceSaveVO.getMenuUnfoldFlag())) {
                throw new BusinessException("菜单展开状态不能为空");
            }
            if (ObjectUtils.isEmpty(appearanceSaveVO.getMenuWidth())) {
                throw new BusinessException("菜单区域宽度不能为空");
            }
        }
        // With no id, the call counts as an insert, and it is refused if any record already uses
        // this type.
        if (ObjectUtils.isEmpty(appearanceSaveVO.getId())) {
            if (appearanceRepo.existsByType(appearanceSaveVO.getType())) {
                throw new BusinessException("请勿重复添加该类型网站配置，请检查！");
            }
        } else {
            // With an id, the call counts as an update, and that id must already exist.
            if (!appearanceRepo.existsById(appearanceSaveVO.getId())) {
                throw new BusinessException("id不存在，请检查！");
            }
            WebsiteAppearanceDO sameTypeDO = appearanceRepo.findByType(appearanceSaveVO.getType());
            // The type may belong only to the record being updated. For example, saving id 5 with
            // type X fails when record 7 already holds type X.
            if (sameTypeDO != null && !appearanceSaveVO.getId().equals(sameTypeDO.getId())) {
                throw new BusinessException("请勿重复添加该类型网站配置，请检查！");
            }
        }
        WebsiteAppearanceDO appearanceDO = appearanceRepo.save(WebsiteAppearanceConvert.INSTANCE.saveVo2Do(appearanceSaveVO));
        return appearanceDO.getId();
    }

    @Override
    @SysCodeProc
    public WebsiteAppearanceVO findById(Long id) {
        // Unlike findByType, a missing id becomes a BusinessException here instead of a null
        // result.
        WebsiteAppearanceDO appearanceDO = appearanceRepo.findById(id)
                .orElseThrow(() -> new BusinessException("id不存在，请检查！"));
        return WebsiteAppearanceConvert.INSTANCE.do2Vo(appearanceDO);
    }

    public WebsiteAppearanceServiceImpl(final WebsiteAppearanceRepo appearanceRepo, final WebsiteAppearanceRepoProc appearanceRepoProc) {
        this.appearanceRepo = appearanceRepo;
        this.appearanceRepoProc = appearanceRepoProc;
    }
}
