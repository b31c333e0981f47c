/*
 * Keeps operation-configuration records in the database and mirrors the enabled ones into one
 * Redis hash. Each hash field is an operation URL, and its value is the saved record as a JSON
 * string. Saving reads the previous URL before the repository write so a changed URL can have its
 * old field removed. It then writes or removes the current URL's field depending on the enabled
 * flag. Deletion removes the hash field before deleting the row. Single reads, listing and paging
 * only convert stored entities to view objects and do not touch Redis.
 */
package com.dradanex.cloudt.log.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.log.convert.OperationConfigConvert;
import com.dradanex.cloudt.log.model.vo.param.OperationConfigQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationConfigVO;
import com.dradanex.cloudt.log.service.OperationConfigService;
import com.dradanex.cloudt.log.service.repo.OperationConfigRepo;
import com.dradanex.cloudt.log.service.repo.OperationConfigRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysOperationConfigDO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统操作配置service层
 */
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
@Service
public class OperationConfigServiceImpl extends BaseServiceImpl implements OperationConfigService {


    private static final Logger log = LogManager.getLogger(OperationConfigServiceImpl.class);
    /**
     * Shared mapper that every method uses to turn view objects into entities and entities back
     * into view objects.
     */
    private static final OperationConfigConvert CONVERT = OperationConfigConvert.INSTANCE;

    @Autowired
    private OperationConfigRepoProc operationConfigRepoProc;
    @Autowired
    private OperationConfigRepo operationConfigRepo;

    /**
     * Raw template used only for the hash named OPERATION-CONFIG-KEY, whose fields are operation
     * URLs.
     */
    @Autowired
    private RedisTemplate redisTemplate;

    /**
     * 保存操作配置，启用时写入缓存，否则从缓存移除
     *
     * @param operationConfigVO 操作配置
     * @return 保存后的ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveOperConfig(OperationConfigVO operationConfigVO) {

        SysOperationConfigDO sysOperationConfigDO = CONVERT.saveVo2Do(operationConfigVO);

        // The old URL must be captured before the save, since the saved entity already carries the
        // new URL. Without it, a renamed URL would leave its old field in the hash. A null id is a
        // new record, so there is nothing to clean up.
        String oldOperationUrl = null;
        if (sysOperationConfigDO.getId() != null) {
            SysOperationConfigDO oldDO = operationConfigRepoProc.get(sysOperationConfigDO.getId());
            if (oldDO != null) {
                oldOperationUrl = oldDO.getOperationUrl();
            }
        }

        SysOperationConfigDO ocDO = operationConfigRepo.save(sysOperationConfigDO);

        // The view object is built from the entity the repository returned, not from the input, so
        // the cached JSON reflects the saved state, including a generated id.
        OperationConfigVO currOC = CONVERT.do2VO(ocDO);

        String operationConfigKey = "OPERATION-CONFIG-KEY";

        // Example: a record moved from /a to /b drops the /a field here, and the /b field is then
        // written or removed below. An unchanged URL skips this step.
        if (oldOperationUrl != null && !oldOperationUrl.equals(currOC.getOperationUrl())) {
            redisTemplate.opsForHash().delete(operationConfigKey, oldOperationUrl);
        }

        // Only the value 1 caches the record. Any other value takes its URL out of the hash, so
        // disabling a config also stops it being served from the cache.
        if (currOC.getEnabled() == 1) {
            String ocJson = JSONObject.toJSONString(currOC);
            redisTemplate.opsForHash().put(operationConfigKey, currOC.getOperationUrl(), ocJson);
        } else {
            if (redisTemplate.opsForHash().hasKey(operationConfigKey, currOC.getOperationUrl())) {
                redisTemplate.opsForHash().delete(operationConfigKey, currOC.getOperationUrl());
            }
        }
        return ApiResult.ok(ocDO.getId());

    }


    @Override
    public ApiResult<OperationConfigVO> getOperConfig(Long id) {

        SysOperationConfigDO sysOperationConfigDO = operationConfigRepoProc.get(id);

        OperationConfigVO operationConfigVO = CONVERT.do2VO(sysOperationConfigDO);

        return ApiResult.ok(operationConfigVO);
    }

    @Override
    public List<OperationConfigVO> findOperationConfigList() {
        List<SysOperationConfigDO> ocDOList = operationConfigRepoProc.listOfOperationConfig();

        List<OperationConfigVO> configLsit = ocDOList.stream().map(CONVERT::do2VO).collect(Collectors.toList());

        return configLsit;
    }

    @Override
    public ApiResult<PagingVO<OperationConfigVO>> page(OperationConfigQueryParam operationConfigQueryParam) {
        PagingVO<SysOperationConfigDO> pageData = operationConfigRepoProc.pageOperation(operationConfigQueryParam);
        // An empty page skips mapping and returns PagingVO.empty() instead of the repository's
        // page.
        if (pageData.isEmpty()) return ApiResult.ok(PagingVO.empty());
        PagingVO<OperationConfigVO> pageResult = pageData.map(CONVERT::do2VO);
        return ApiResult.ok(pageResult);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteValue(Long id) {

        // The record is loaded first because the hash is keyed by operation URL, not by id.
        SysOperationConfigDO sysOperationConfigDO = operationConfigRepoProc.get(id);
        String operationConfigKey = "OPERATION-CONFIG-KEY";
        String operationUrl = sysOperationConfigDO.getOperationUrl();

        if (redisTemplate.opsForHash().hasKey(operationConfigKey, operationUrl)) {
            redisTemplate.opsForHash().delete(operationConfigKey, operationUrl);
        }

        // The row is deleted only after its cache field has been handled.
        operationConfigRepoProc.delete(id);
        return ApiResult.ok(id);
    }
}
