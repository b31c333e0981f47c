/*
 * Handles platform records (InfinityPlatformDO): paging, filtered listing, lookup by id, create or
 * update, and delete. Filtered queries, counts and deletes go to InfinityPlatformRepoProc, while
 * id lookups and saves go to InfinityPlatformRepo. Rows become view objects through
 * InfinityPlatformConvert, and the listing also turns auth-method codes into display names through
 * AuthMethodService. Every save stamps the tenant id worked out by currentTenantId. The class
 * carries tenant-level isolation through TenantTransaction.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.InfinityPlatformConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.entity.InfinityPlatformDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiPagingParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiPagingVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiQueryParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiSaveParamVO;
import com.dradanex.cloudt.system.service.AuthMethodService;
import com.dradanex.cloudt.system.service.ThirdApiService;
import com.dradanex.cloudt.system.service.repo.InfinityPlatformRepo;
import com.dradanex.cloudt.system.service.repo.InfinityPlatformRepoProc;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 第三方API业务实现类
 * </p>
 *
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class ThirdApiServiceImpl implements ThirdApiService {
    private static final Logger log = LoggerFactory.getLogger(ThirdApiServiceImpl.class);

    private final AuthMethodService authMethodService;

    private final InfinityPlatformRepo platformRepo;

    private final InfinityPlatformRepoProc platformRepoProc;

    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * Looks for the session tenant first and uses the provider's current tenant only when there is
     * none. If both are null it uses TenantConstant.DEFAULT_TENANT_ID, so the result is never
     * null.
     */
    private long currentTenantId() {
        SysTenantDTO tenant = tenantClientProvider.getSessionTenant();
        if (tenant == null) {
            tenant = tenantClientProvider.getCurrentTenant();
        }
        return tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId();
    }

    @Override
    public PagingVO<ThirdApiPagingVO> ThirdApiPageBy(ThirdApiPagingParamVO query) {
        // Runs the count first so the page query is skipped when nothing matches. A count of 0
        // returns an empty PagingVO instead of an empty list with a total.
        long count = platformRepoProc.platformCountBy(query);
        if (count > 0) {
            List<InfinityPlatformDO> list = platformRepoProc.platformPageBy(query);
            return new PagingVO<>(count, InfinityPlatformConvert.INSTANCE.toPageVO(list));
        }
        return new PagingVO<>();
    }

    @Override
    public List<ThirdApiRespVO> ThirdApiByParam(ThirdApiQueryParamVO query) {
        List<InfinityPlatformDO> list = platformRepoProc.platformByParam(query);
        List<ThirdApiRespVO> platforms = InfinityPlatformConvert.INSTANCE.doToVO(list);

        // Gathers every row's auth-method code, duplicates included, so names are resolved in a
        // single fromCode call instead of one call per row.
        List<String> authMethodCodes = platforms.stream().map(ThirdApiRespVO::getAuthMethod)
                .collect(Collectors.toList());
        Map<String, String> authMethodNames = authMethodService.fromCode(authMethodCodes);
        for (ThirdApiRespVO platform : platforms) {
            // A code with no name in the map keeps the code itself as its display name. For
            // example, if code "X" is missing from authMethodNames, authMethodName becomes "X".
            String authMethodName = authMethodNames.getOrDefault(
                    platform.getAuthMethod(), platform.getAuthMethod());
            platform.setAuthMethodName(authMethodName);
        }

        return platforms;
    }

    @Override
    public ThirdApiRespVO ThirdApiById(Long id) {
        Optional<InfinityPlatformDO> infinityPlatformDO = platformRepo.findById(id);
        // A missing id is raised as a BusinessException instead of returning null.
        if (infinityPlatformDO.isEmpty()) {
            throw new BusinessException("Not Found Data");
        }
        return InfinityPlatformConvert.INSTANCE.doToVO(infinityPlatformDO.get());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(ThirdApiSaveParamVO saveParam) {
        // Passing the record's own id makes existsByCode ignore that row. An update that keeps its
        // code does not clash with itself, while a new record (null id) is checked against all
        // rows. Hutool's Assert.isFalse throws when the code is taken, so nothing is written.
        boolean exists = platformRepoProc.existsByCode(saveParam.getId(), saveParam.getPlatformCode());
        Assert.isFalse(exists, "编码已存在");

        if (saveParam.isNew()) {
            InfinityPlatformDO infinityPlatformDO = InfinityPlatformConvert.INSTANCE.saveParamToDO(saveParam);
            infinityPlatformDO.setTenantId(currentTenantId());
            platformRepo.save(infinityPlatformDO);
            return infinityPlatformDO.getId();
        }

        // The update path loads the stored row and merges the submitted fields into it, so fields
        // that the merge does not touch keep their stored values.
        Optional<InfinityPlatformDO> infinityPlatformDO = platformRepo.findById(saveParam.getId());
        if (infinityPlatformDO.isEmpty()) {
            throw new BusinessException("Not Found Data");
        }
        InfinityPlatformDO infinityPlatform = infinityPlatformDO.get();
        InfinityPlatformConvert.INSTANCE.saveParamMergeToDO(saveParam, infinityPlatform);
        // The tenant id is set again on update, so an edited row takes the caller's tenant
        // whatever tenant it was saved under.
        infinityPlatform.setTenantId(currentTenantId());
        platformRepo.save(infinityPlatform);
        return infinityPlatform.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public long delete(List<Long> ids) {
        // The row count comes straight from InfinityPlatformRepoProc.delete. It runs in a
        // transaction that rolls back on any exception.
        return platformRepoProc.delete(ids);
    }

    public ThirdApiServiceImpl(
            final AuthMethodService authMethodService,
            final InfinityPlatformRepo platformRepo,
            final InfinityPlatformRepoProc platformRepoProc) {
        this.authMethodService = authMethodService;
        this.platformRepo = platformRepo;
        this.platformRepoProc = platformRepoProc;
    }
}
