/*
 * Imports an application's OpenAPI document and stores it as a header row with operations, tags,
 * component schemas and raw JSON resources, then reads those rows back for paged views. The
 * document is either pulled from the application's own service over RPC or passed in.
 * convertAndSave writes in two phases. First, under a per-app lock, a short new transaction finds
 * or creates the header row and marks it UPDATING. Then a task on the executor converts the
 * document, deletes and rewrites every detail row in its own transaction, and records FINISHED or
 * FAILED. The paging methods add operation and business-object counts and readable status names to
 * the stored rows.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.openfeign.DynamicClientHelper;
import com.dradanex.boot.swagger.openapi.common.OpenApiRpcClient;
import com.dradanex.boot.swagger.openapi.model.BusinessObjectOperationInfo;
import com.dradanex.boot.swagger.openapi.service.impl.OpenApiService;
import io.swagger.v3.core.util.Json;
import io.swagger.v3.oas.models.Components;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.info.Info;
import io.swagger.v3.oas.models.media.Schema;
import io.swagger.v3.oas.models.tags.Tag;
import cn.hutool.core.util.ArrayUtil;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.LockUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.OpenApiConvert;
import com.dradanex.cloudt.system.model.bo.OpenApiBO;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiOperationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiPageRespVO;
import com.dradanex.cloudt.system.service.OpenApiMngService;
import com.dradanex.cloudt.system.service.common.constant.OpenApiSourceEnum;
import com.dradanex.cloudt.system.service.common.constant.OpenApiStatusEnum;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiComponentSchemaDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiResourceDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiTagDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiInfoRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiOperationRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiResourceRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiSchemaRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiTagRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMethod;

@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class OpenApiMngServiceImpl implements OpenApiMngService {
    private static final Logger log = LoggerFactory.getLogger(OpenApiMngServiceImpl.class);
    @Autowired
    private OpenApiInfoRepoProc infoRepoProc;
    @Autowired
    private OpenApiOperationRepoProc operationRepoProc;
    @Autowired
    private OpenApiTagRepoProc tagRepoProc;
    @Autowired
    private OpenApiSchemaRepoProc schemaRepoProc;
    @Autowired
    private OpenApiResourceRepoProc resourceRepoProc;
    @Autowired
    private BusinessObjectRepoProc businessObjectRepoProc;
    @Autowired
    private AppRepoProc appRepoProc;
    @Autowired
    private OpenApiService openApiService;
    /**
     * Runs the detail save of convertAndSave off the calling thread, so the update methods return
     * before operations and schemas are written.
     */
    @Autowired
    private TaskExecutor taskExecutor;
    /**
     * Used programmatically for two transactions: the locked REQUIRES_NEW header step and the READ
     * COMMITTED detail save, each of which commits on its own apart from the caller's transaction.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    public ApiResult<OpenAPI> testAnalyzeController(Class<?>... beanClasses) {
        List<Object> controllers = new ArrayList<>();
        if (beanClasses != null) {
            for (Class<?> beanClass : beanClasses) {
                controllers.add(SpringContextHolder.getBean(beanClass));
            }
        }
        OpenAPI openApiInfo = controllers.isEmpty() ? openApiService.generateOpenApi() : openApiService.generateOpenApi(controllers.toArray());
        // A JSON round trip turns typed extension values into plain maps, the form a document has
        // when it arrives over RPC.
        OpenAPI openApiInfoRpc = JSONUtil.json2Obj(JSONUtil.toJsonString(openApiInfo), OpenAPI.class, true);
        System.out.println("##########1");
        System.out.println(Json.pretty(openApiInfoRpc));

        // Converting both copies runs convertOperation's typed-object branch and its Map branch on
        // the same operations; the converted objects are then discarded.
        OpenApiBO openApiBo = initOpenApiInfo(openApiInfo);
        convertOpenApi(openApiBo, openApiInfo);
        OpenApiBO openApiBO2 = initOpenApiInfo(openApiInfoRpc);
        convertOpenApi(openApiBO2, openApiInfoRpc);

        return ApiResult.ok(openApiInfo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateOpenApi(String appCode) {
        if (CharSequenceUtil.isBlank(appCode)) {
            return ApiResult.fail("应用编码为空");
        }

        // Looks up the row by app code alone, with project and env left null.
        Long openApiId = infoRepoProc.getId(null, null, appCode);

        if (openApiId != null) {
            return updateOpenApi(openApiId);
        }

        // With no row, the id passed on is null, so convertAndSave searches again by the
        // document's project, env and app code and creates the row if none matches.
        openApiId = updateOpenApiByRpcService(null, appCode);

        return ApiResult.ok(openApiId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateOpenApi(Long openApiId) {
        if (openApiId == null) {
            return ApiResult.fail("请选择要更新的记录");
        }

        // A blank app code means the id matched no row or the row has no app code; both cases are
        // reported as one failure.
        String appCode = infoRepoProc.getAppCode(openApiId);

        if (CharSequenceUtil.isBlank(appCode)) {
            return ApiResult.fail("更新的记录不存在或记录信息异常");
        }

        updateOpenApiByRpcService(openApiId, appCode);

        return ApiResult.ok(openApiId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateOpenApi(OpenAPI openApi, OpenApiSourceEnum source) {
        // The id is always null here, so an existing row is found by the project, env and app code
        // in the document.
        Long openApiId = convertAndSave(null, openApi, source);
        return ApiResult.ok(openApiId);
    }

    @Override
    public ApiResult<PagingVO<OpenApiPageRespVO>> pageMng(OpenApiPageQueryVO queryVO) {
        PagingVO<OpenApiPageRespVO> pageData = infoRepoProc.pageMng(queryVO)
                .map(t -> {
                    // When the header row has no fail reason, the business-object fail reason is
                    // shown in its place, so one field reports whichever phase failed.
                    OpenApiPageRespVO respVO = OpenApiConvert.INSTANCE.do2PageRespVO(t);
                    if (CharSequenceUtil.isBlank(respVO.getFailReason())) {
                        respVO.setFailReason(t.getBusinessObjectFailReason());
                    }
                    return respVO;
                });
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData);
        }
        // Ids and codes of the current page feed three batch count queries instead of one query
        // per row; a row missing from a count map gets 0.
        List<Long> ids = pageData.stream().map(OpenApiPageRespVO::getId).collect(Collectors.toList());
        List<String> codes = pageData.stream().map(OpenApiPageRespVO::getOpenApiCode).collect(Collectors.toList());
        Map<Long, Long> operationCountMap = operationRepoProc.countByOpenApiId(ids);
        Map<Long, Long> feignOperationCountMap = operationRepoProc.countByFeignOpenApiId(ids);
        Map<String, Long> businessObjectCountMap = businessObjectRepoProc.countByOpenApi(codes);
        pageData.each(t -> {
            // A state string that OpenApiStatusEnum.parse does not recognise leaves the state name
            // unset rather than failing the page.
            if (CharSequenceUtil.isNotBlank(t.getState())) {
                ObjUtil.ifNotNull(OpenApiStatusEnum.parse(t.getState()), s -> t.setStateName(s.getDescription()));
            }
            if (CharSequenceUtil.isNotBlank(t.getBusinessObjectState())) {
                ObjUtil.ifNotNull(OpenApiStatusEnum.parse(t.getBusinessObjectState()), s -> t.setBusinessObjectStateName(s.getDescription()));
            }
            t.setOperationNum(operationCountMap.getOrDefault(t.getId(), 0L));
            t.setBusinessObjectNum(businessObjectCountMap.getOrDefault(t.getOpenApiCode(), 0L));
            t.setFeignOperationNum(feignOperationCountMap.getOrDefault(t.getId(), 0L));
        });
        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<PagingVO<OpenApiOperationPageRespVO>> pageMng(OpenApiOperationPageQueryVO queryVO) {
        if (queryVO.getOpenApiId() == null) {
            return ApiResult.fail("OpenApiId为空");
        }

        PagingVO<OpenApiOperationPageRespVO> pageData = operationRepoProc.pageMng(queryVO).map(t -> {
            OpenApiOperationPageRespVO respVO = OpenApiConvert.INSTANCE.do2PageRespVO(t);
            // Tags are stored as a JSON array string and decoded back to an array; a blank value
            // keeps whatever the converter set.
            if (StringUtils.hasText(t.getTagsJson())) {
                respVO.setTags(JSONUtil.json2Obj(t.getTagsJson(), new TypeReference<String[]>() {
                }));
            }
            return respVO;
        });

        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<List<String>> selectDistinctOperationGroupByApiType() {
        return ApiResult.ok(operationRepoProc.selectDistinctOperationGroupByApiType());
    }

    private Long updateOpenApiByRpcService(Long openApiId, @NotBlank String appCode) {
        // Builds a client for the application's service at the fixed OpenAPI RPC path; the target
        // is chosen by app code.
        OpenApiRpcClient openApiClient = DynamicClientHelper.getClient(appCode, OpenApiRpcClient.class, "/rpc/cloudt/swagger/openapi");
        ApiResult<OpenAPI> openApiResult = null;
        try {
            openApiResult = openApiClient.getOpenApi();
        } catch (Exception e) {
            log.error("调用服务{}获取OpenAPI异常：", appCode, e);
            throw new BusinessException("调用服务异常，请确认服务" + appCode + "在线且支持OpenApi");
        }
        if (openApiResult.isFailed() || openApiResult.getData() == null) {
            throw new BusinessException(openApiResult.getMsg());
        }

        return convertAndSave(openApiId, openApiResult.getData(), OpenApiSourceEnum.GATHER_PULL);
    }

    private Long convertAndSave(Long existsOpenApiId, @NotNull OpenAPI openApi, @NotNull OpenApiSourceEnum source) {

        OpenApiBO openApiBo = initOpenApiInfo(openApi);
        openApiBo.setId(existsOpenApiId);

        // The app code comes from the x-Service extension. A document without it gives null, which
        // no app code list contains, so the assertion fails with IllegalArgumentException.
        List<String> appCodes = appRepoProc.allCodes(null);
        Assert.isTrue(appCodes.contains(openApiBo.getAppCode()), "应用编码不正确或应用不存在");

        // The key is built from the app code alone, so two updates for the same app run the
        // find-or-create step one after the other, while different apps do not contend. The
        // two-minute duration is passed to LockUtil with it.
        String lockKey = "CloudtSystem:OpenApi:Create:" + generateOpenApiCode(openApiBo);
        // The lookup and the write are committed in their own transaction before the lock is
        // released, so later callers and the async save see the row.
        TransactionTemplate transactionTemplate = new TransactionTemplate(transactionManager);
        transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        existsOpenApiId = LockUtil.executeByLock(lockKey, () -> transactionTemplate.execute(status -> {
            // A caller-supplied id is used as is; otherwise the row is looked up by project, env
            // and app code.
            Long tempOpenApiId = openApiBo.getId() == null ? getExistsOpenApiId(openApiBo) : openApiBo.getId();

            // 不存在就直接保存
            if (tempOpenApiId == null) {
                // Setting the original JSON here makes convertOpenApi keep it rather than
                // serialise the document again. Saving with saveResource false writes no resource
                // rows at this step.
                openApiBo.setOriginalDataJson(Json.pretty(openApi).getBytes(StandardCharsets.UTF_8));
                SysOpenApiInfoDO openApiInfoDO = saveOpenApiBaseInfo(openApiBo, false);
                return openApiInfoDO.getId();
            }

            // 已存在则检查状态
            if (OpenApiStatusEnum.UPDATING == infoRepoProc.getState(tempOpenApiId)) {
                throw new BusinessException("应用[" + openApiBo.getAppName() + "]正在更新OpenAPI中，请稍后再试");
            }
            if (OpenApiStatusEnum.UPDATING == infoRepoProc.getBusinessObjectState(tempOpenApiId)) {
                throw new BusinessException("应用[" + openApiBo.getAppName() + "]正在更新业务对象中，请稍后再试");
            }

            // 标识更新中
            infoRepoProc.updateStartUpdate(tempOpenApiId);

            return tempOpenApiId;
        }), Duration.ofMinutes(2));
        // Both the background save and the completion handler target this id, new or existing.
        openApiBo.setId(existsOpenApiId);

        CompletableFuture.supplyAsync(() -> {
            OpenApiBO openApiBoNew = convertOpenApi(openApiBo, openApi);
            DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            transactionDefinition.setName("OpenApi2BusinessObject");
            // The detail save runs at READ COMMITTED, so deleting the old rows takes no gap locks
            // that would hold the inserts that follow.
            transactionDefinition.setIsolationLevel(TransactionDefinition.ISOLATION_READ_COMMITTED);
            TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);

            Long openApiId = null;
            try {
                // Deletes and reinserts all detail rows for the id; nothing is written if
                // conversion above throws.
                openApiId = saveOrUpdate(openApiBoNew, source);
                transactionManager.commit(transaction);
            } catch (Exception e) {
                // Rolls back only when commit did not complete, then rethrows so the future
                // completes exceptionally and the failure branch below runs.
                if (!transaction.isCompleted()) {
                    transactionManager.rollback(transaction);
                }
                throw e;
            }
            return openApiId;
        }, taskExecutor).whenComplete((openApiId, e) -> {
            // Status updates run after the detail transaction has ended. Success sets FINISHED and
            // marks business objects TO_UPDATE. On failure the id argument is null, so the id is
            // read from openApiBo. The stored reason is the message of the wrapping
            // CompletionException, which starts with the cause's class name.
            if (e == null) {
                infoRepoProc.updateEndUpdate(openApiId, OpenApiStatusEnum.FINISHED, null);
                infoRepoProc.updateBusinessObjectStatus(openApiId, OpenApiStatusEnum.TO_UPDATE, null);
            } else {
                log.error("保存OpenAPI信息异常：", e);
                infoRepoProc.updateEndUpdate(openApiBo.getId(), OpenApiStatusEnum.FAILED, e.getMessage());
            }
        });

        return existsOpenApiId;
    }

    // ------------------------------
    //  私有方法
    // ------------------------------

    /**
     * 保存OpenApi基本信息
     */
    private SysOpenApiInfoDO saveOpenApiBaseInfo(OpenApiBO openApiBo, boolean saveResource) {
        // For an existing id the stored row is loaded, so bo2Do merges the new values onto it; a
        // null id starts from an empty entity.
        final SysOpenApiInfoDO existsOpenApi = openApiBo.getId() == null ? new SysOpenApiInfoDO() : infoRepoProc.get(openApiBo.getId());
        final SysOpenApiInfoDO openApiInfoDO = OpenApiConvert.INSTANCE.bo2Do(openApiBo, existsOpenApi);
        openApiInfoDO.setOpenApiCode(generateOpenApiCode(openApiBo));
        // Every save leaves the header in UPDATING; only the completion handler of convertAndSave
        // moves it to FINISHED or FAILED.
        openApiInfoDO.setState(OpenApiStatusEnum.UPDATING.name());
        if (openApiInfoDO.getId() == null) {
            // The start time is set here only for new rows; existing rows get it through
            // updateStartUpdate in convertAndSave.
            openApiInfoDO.setStartUpdateTime(LocalDateTime.now());
        }
        //  重置业务对象
        openApiInfoDO.setBusinessObjectState(OpenApiStatusEnum.PREPARING.name());
        // Both resource ids are cleared because saveOrUpdate deleted all resource rows beforehand.
        // They are filled again only when saveResource is true and a new resource is stored.
        openApiInfoDO.setResourceId(null);
        openApiInfoDO.setBusinessResourceId(null);
        infoRepoProc.save(openApiInfoDO);

        if (saveResource) {
            // 保存资源信息
            Long resourceId = saveResource(openApiInfoDO.getId(), openApiBo.getOriginalDataJson(), "OpenApiInfo");
            if (resourceId != null) {
                infoRepoProc.updateResourceId(openApiInfoDO.getId(), resourceId);
            }
            if (CollUtil.isNotEmpty(openApiBo.getBusinessObjectMap())) {
                // The business-object map is saved as a second resource labelled separately and
                // linked through its own id column.
                resourceId = saveResource(openApiInfoDO.getId(), JSONUtil.toJsonBytes(openApiBo.getBusinessObjectMap()), "OpenApiBusinessObject");
                if (resourceId != null) {
                    infoRepoProc.updateBusinessResourceId(openApiInfoDO.getId(), resourceId);
                }
            }
        }
        return openApiInfoDO;
    }

    /**
     * 保存OpenApi操作
     */
    private void saveOpenApiOperation(SysOpenApiInfoDO openApiInfoDO, OpenApiBO openApi, OpenApiSourceEnum source) {
        // With no operations, neither operations nor tags are written, so rows deleted earlier by
        // saveOrUpdate stay deleted.
        if (CollUtil.isEmpty(openApi.getOperationList())) {
            return;
        }
        Long openApiId = openApiInfoDO.getId();
        // Collects the tags added while the operations below are mapped. Order follows the
        // operation list; sortNo keeps each operation's own tag order.
        List<TagBO> tagBoList = Collections.synchronizedList(new ArrayList<>());
        // Each operation's raw JSON is saved as a resource before deduplication, so a dropped
        // duplicate still leaves a resource row. The TreeSet keeps the first operation for each
        // operation code, and the saved list comes out sorted by code, not in path order.
        List<SysOpenApiOperationDO> operationDoList = openApi.getOperationList().stream()
                .map(t -> {
                    Long resourceId = saveResource(openApiId, t.getOriginalDataJson(), "OpenApiOperation");
                    SysOpenApiOperationDO openApiOperationDO = OpenApiConvert.INSTANCE.bo2Do(t);
                    openApiOperationDO.setOpenApiInfoId(openApiId);
                    openApiOperationDO.setOperationCode(generateOperationCode(openApi, t));
                    openApiOperationDO.setDataSource(source.name());
                    openApiOperationDO.setTagsJson(JSONUtil.toJsonString(t.getTags()));
                    openApiOperationDO.setResourceId(resourceId);
                    openApiOperationDO.setBusinessOperation(t.getBusinessOperation());
                    // sortNo is the tag's index within its operation: tags ["order", "admin"] give
                    // 0 and 1.
                    if (ArrayUtil.isNotEmpty(t.getTags())) {
                        int i = 0;
                        for (String tag : t.getTags()) {
                            tagBoList.add(new TagBO(tag, i++, openApiOperationDO));
                        }
                    }
                    return openApiOperationDO;
                })
                // 按操作编码去重
                .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SysOpenApiOperationDO::getOperationCode))), ArrayList::new));

        operationRepoProc.save(operationDoList);
        // Tag rows are built after the operations are saved, so each reads its operation id
        // through the entity held in TagBO. An operation dropped by the code dedup is not in the
        // saved list; if it has no id, its tags are removed by the filter.
        List<SysOpenApiTagDO> tagDoList = tagBoList.stream().map(t -> {
                    SysOpenApiTagDO tagDO = new SysOpenApiTagDO();
                    tagDO.setOpenApiInfoId(openApiId);
                    tagDO.setOperationId(t.operationDO.getId());
                    tagDO.setTag(t.tagName);
                    tagDO.setSortNo(t.sortNo);
                    return tagDO;
                })
                .filter(t -> t.getOperationId() != null)
                .collect(Collectors.toList());
        if (!tagDoList.isEmpty()) {
            tagRepoProc.save(tagDoList);
        }
    }

    /**
     * 保存OpenApi组件
     */
    private void saveOpenApiCommentSchema(SysOpenApiInfoDO openApiInfoDO, OpenApiBO openApi) {
        // With no component schemas, nothing is written and earlier schema rows stay deleted.
        if (CollUtil.isEmpty(openApi.getComponentSchemaList())) {
            return;
        }
        Long openApiId = openApiInfoDO.getId();
        // Paths are built from distinct map keys, so they are already unique; the TreeSet mainly
        // orders the rows by schema path.
        List<SysOpenApiComponentSchemaDO> schemaDoList = openApi.getComponentSchemaList().stream()
                .map(t -> {
                    Long resourceId = saveResource(openApiId, t.getOriginalDataJson(), "OpenApiComponentSchema");
                    SysOpenApiComponentSchemaDO schemaDO = OpenApiConvert.INSTANCE.bo2Do(t);
                    schemaDO.setOpenApiInfoId(openApiId);
                    schemaDO.setResourceId(resourceId);
                    return schemaDO;
                })
                .collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SysOpenApiComponentSchemaDO::getSchemaPath))), ArrayList::new));
        schemaRepoProc.save(schemaDoList);
    }

    /**
     * 保存或更新OpenAPI
     */
    private Long saveOrUpdate(@NotNull OpenApiBO openApi, @NotNull OpenApiSourceEnum source) {

        // The id is always set by convertAndSave before this runs. Old operations, schemas, tags
        // and resources are deleted first, then the header and details are written again, all in
        // the caller's READ COMMITTED transaction.
        log.info("保存OpenApi信息：{}，{}，{}", openApi.getProject(), openApi.getEnv(), openApi.getAppCode());

        operationRepoProc.deleteByOpenApiId(openApi.getId());
        schemaRepoProc.deleteByOpenApiId(openApi.getId());
        tagRepoProc.deleteByOpenApiId(openApi.getId());
        resourceRepoProc.deleteByOpenApiId(openApi.getId());

        // Resources are saved here, unlike the first save in convertAndSave, because this pass
        // holds the full converted document.
        SysOpenApiInfoDO openApiInfoDO = saveOpenApiBaseInfo(openApi, true);
        Long openApiId = openApiInfoDO.getId();

        saveOpenApiOperation(openApiInfoDO, openApi, source);
        saveOpenApiCommentSchema(openApiInfoDO, openApi);
        return openApiId;
    }

    /**
     * 保存资源信息
     */
    private Long saveResource(long openApiId, byte[] resourceContent, String... bs) {
        // Null content stores nothing and returns null, so callers leave the resource id unset.
        if (resourceContent == null) {
            return null;
        }
        SysOpenApiResourceDO resourceDO = new SysOpenApiResourceDO();
        resourceDO.setOpenApiInfoId(openApiId);
        resourceDO.setResourceByte(resourceContent);

        // The first label goes to ext1 and the second to ext2 only when exactly two are given; a
        // third is ignored. saveResource(id, bytes, "OpenApiOperation") sets ext1 only.
        if (ArrayUtil.isNotEmpty(bs)) {
            resourceDO.setExt1(bs[0]);
            if (bs.length == 2) {
                resourceDO.setExt2(bs[1]);
            }
        }
        resourceRepoProc.save(resourceDO);
        return resourceDO.getId();
    }

    /**
     * 获取OpenApi 标识
     */
    private Long getExistsOpenApiId(OpenApiBO openApiBO) {
        // Project and env may be null, as in updateOpenApi(String), where only the app code
        // narrows the lookup.
        return infoRepoProc.getId(openApiBO.getProject(), openApiBO.getEnv(), openApiBO.getAppCode());
    }

    private String generateOpenApiCode(OpenApiBO openApiBO) {
        // The OpenAPI code equals the app code, so the stored code and the lock key are per app,
        // not per project or env.
        return openApiBO.getAppCode();
    }

    private String generateOperationCode(OpenApiBO openApiBO, OpenApiBO.Operation operation) {
        // An explicit business operation code wins. Otherwise app "sys" with GET on "/user/{id}"
        // gives "sys:GET:/user/{id}".
        if (StringUtils.hasText(operation.getOperationCode())) {
            return operation.getOperationCode();
        }
        return openApiBO.getAppCode() + ":" + operation.getMethod() + ":" + operation.getUrl();
    }

    private void deleteByService(String appCode, String env, String project) {
        Long openId = infoRepoProc.getId(project, env, appCode);
        if (openId == null) {
            return;
        }
        infoRepoProc.delete(openId);
        operationRepoProc.deleteByOpenApiId(openId);
        schemaRepoProc.deleteByOpenApiId(openId);
    }

    // ------------------------------
    // OpenApi转换
    // ------------------------------
    private OpenApiBO convertOpenApi(OpenApiBO bo, OpenAPI openApi) {
        // Builds the header from the document when no object is given, then fills operations,
        // schemas, original JSON and business objects.
        if (bo == null) {
            bo = initOpenApiInfo(openApi);
        }
        // An original JSON already set, as in the new-row path of convertAndSave, is kept;
        // otherwise the document is pretty-printed and stored as UTF-8 bytes.
        if (ArrayUtil.isEmpty(bo.getOriginalDataJson())) {
            bo.setOriginalDataJson(Json.pretty(openApi).getBytes(StandardCharsets.UTF_8));
        }

        Map<String, Object> extensions = openApi.getExtensions();

        if (extensions != null) {
            // The x-BusinessObjects extension is taken as a map without checking its type; when it
            // is absent the map is set to null.
            bo.setBusinessObjectMap((Map<String, Object>) extensions.get("x-BusinessObjects"));
        }

        // The operation list reads the document's paths; bo itself is passed in but not read by
        // obtainOperationBO.
        bo.setOperationList(obtainOperationBO(openApi, bo));
        bo.setComponentSchemaList(obtainSchemaBO(openApi));

        return bo;
    }

    private OpenApiBO initOpenApiInfo(OpenAPI openAPI) {
        // A null document or missing info section fails with IllegalArgumentException before any
        // field is read.
        Assert.notNull(openAPI, "OpenAPI为空");
        Info apiInfo = openAPI.getInfo();

        Assert.notNull(apiInfo, "OpenAPI信息异常");

        OpenApiBO bo = new OpenApiBO();
        bo.setTitle(apiInfo.getTitle());
        bo.setDescription(apiInfo.getDescription());
        bo.setVersion(apiInfo.getVersion());

        Map<String, Object> ext = apiInfo.getExtensions();
        if (MapUtil.isNotEmpty(ext)) {
            // Build time is parsed only when the extension is a String; other types leave it
            // unset.
            Object buildTimeStr = ext.get("x-BuildTime");
            if (buildTimeStr instanceof String) {
                bo.setBuildTime(DatetimeUtil.parseLocalDateTime((String) buildTimeStr));
            }
            // Project, env, app and version fields come from info extensions and are cast to
            // String, so a non-string value raises ClassCastException.
            bo.setProject((String) ext.get("x-Project"));
            bo.setProjectName((String) ext.get("x-Project-Name"));
            bo.setEnv((String) ext.get("x-Env"));
            bo.setEnvName((String) ext.get("x-Env-Name"));
            bo.setAppCode((String) ext.get("x-Service"));
            bo.setAppName((String) ext.get("x-Service-Name"));
            bo.setProjectVersion((String) ext.get("x-ProjectVersion"));
            bo.setCloudtBootVersion((String) ext.get("x-CloudtBootVersion"));
        }
        // Only top-level tag names with text are kept, and tagsJson is set only when at least one
        // remains.
        List<String> tags = openAPI.getTags() == null ? null : openAPI.getTags().stream().map(Tag::getName).filter(StringUtils::hasText).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(tags)) {
            bo.setTagsJson(JSONUtil.toJsonString(tags));
        }
        return bo;
    }

    private List<OpenApiBO.Operation> obtainOperationBO(OpenAPI openApi, OpenApiBO bo) {
        // A document without paths yields no operations.
        if (CollUtil.isEmpty(openApi.getPaths())) {
            return Collections.emptyList();
        }

        // Each path is checked for eight HTTP methods and the missing ones are filtered out, so
        // "/order" with GET and POST gives two operations. The stream is parallel, but toList
        // keeps the entry set's encounter order.
        return openApi.getPaths().entrySet().parallelStream()
                .flatMap(pathsEntry -> Stream.of(
                        convertOperation(pathsEntry.getValue().getGet(), pathsEntry.getKey(), RequestMethod.GET),
                        convertOperation(pathsEntry.getValue().getPost(), pathsEntry.getKey(), RequestMethod.POST),
                        convertOperation(pathsEntry.getValue().getPut(), pathsEntry.getKey(), RequestMethod.PUT),
                        convertOperation(pathsEntry.getValue().getPatch(), pathsEntry.getKey(), RequestMethod.PATCH),
                        convertOperation(pathsEntry.getValue().getDelete(), pathsEntry.getKey(), RequestMethod.DELETE),
                        convertOperation(pathsEntry.getValue().getTrace(), pathsEntry.getKey(), RequestMethod.TRACE),
                        convertOperation(pathsEntry.getValue().getOptions(), pathsEntry.getKey(), RequestMethod.OPTIONS),
                        convertOperation(pathsEntry.getValue().getHead(), pathsEntry.getKey(), RequestMethod.HEAD)
                ))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private OpenApiBO.Operation convertOperation(Operation operation, String path, RequestMethod method) {
        if (operation == null) {
            return null;
        }
        OpenApiBO.Operation bo = new OpenApiBO.Operation();
        bo.setOperationId(operation.getOperationId());
        bo.setSummary(operation.getSummary());
        bo.setDescription(operation.getDescription());
        // Blank and repeated tags are dropped; no tags gives an empty array rather than null.
        bo.setTags(operation.getTags() == null ? new String[0] : operation.getTags().stream().filter(StringUtils::hasText).distinct().toArray(String[]::new));
        bo.setOriginalDataJson(JSONUtil.toJsonBytes(operation));
        bo.setEnabled(true);
        bo.setUrl(path);
        bo.setMethod(method.name());

        bo.setBusinessOperation(supportBusinessObjectOperation(operation));

        // Group, API type, parameter types and return type come from extensions. The casts expect
        // String, or Integer for x-apiType, and any other type raises ClassCastException.
        if (operation.getExtensions() != null) {
            Object operationGroup = operation.getExtensions().get("x-operationGroup");
            if (operationGroup != null) {
                bo.setOperationGroup((String) operationGroup);
            }
            Object apiType = operation.getExtensions().get("x-apiType");
            if (apiType != null) {
                bo.setApiType((Integer) apiType);
            }
            Object parameterTypesJson = operation.getExtensions().get("x-parameterTypesJson");
            if (parameterTypesJson != null) {
                bo.setParameterTypesJson((String) parameterTypesJson);
            }
            Object returnTypeJson = operation.getExtensions().get("x-returnTypeJson");
            if (returnTypeJson != null) {
                bo.setReturnTypeJson((String) returnTypeJson);
            }
        }

        // Business operations take their code from the x-BusinessObject-Operation extension, read
        // typed when generated in-process or as a Map after a JSON round trip. Any other value,
        // including null, stops the conversion with a business error.
        if (bo.getBusinessOperation()) {
            Object businessObjectOperationInfo = operation.getExtensions().get("x-BusinessObject-Operation");
            if (businessObjectOperationInfo instanceof BusinessObjectOperationInfo) {
                bo.setOperationCode(((BusinessObjectOperationInfo) businessObjectOperationInfo).getOperationCode());
            } else if (businessObjectOperationInfo instanceof Map) {
                Object operationCode = ((Map) businessObjectOperationInfo).get("operationCode");
                bo.setOperationCode(operationCode == null ? null : operationCode.toString());
            } else {
                throw new BusinessException("解析业务操作异常");
            }
        }

        return bo;
    }

    /**
     * True only when the extensions exist and contain the key, even if its value is null;
     * convertOperation relies on this to read the extensions without a null check.
     */
    private boolean supportBusinessObjectOperation(Operation operation) {
        if (operation == null) {
            return false;
        }
        Map<String, Object> ext = operation.getExtensions();
        return ext != null && ext.containsKey("x-BusinessObject-Operation");
    }

    private List<OpenApiBO.ComponentSchema> obtainSchemaBO(OpenAPI openApi) {
        // Returns no schemas when the document has no components or an empty schema map.
        Components components = openApi.getComponents();
        if (components == null) {
            return Collections.emptyList();
        }

        Map<String, Schema> schemas = components.getSchemas();

        if (CollUtil.isEmpty(schemas)) {
            return Collections.emptyList();
        }

        return schemas.entrySet()
                .parallelStream()
                .map(entry -> {
                    OpenApiBO.ComponentSchema schema = new OpenApiBO.ComponentSchema();
                    // A schema named "User" is stored under the path "#/components/schemas/User"
                    // along with its type and raw JSON.
                    schema.setSchemaPath("#/components/schemas/" + entry.getKey());
                    schema.setSchemaType(entry.getValue().getType());
                    schema.setOriginalDataJson(JSONUtil.toJsonBytes(entry.getValue()));
                    return schema;
                })
                .collect(Collectors.toList());
    }

    /**
     * Links a tag to the operation entity rather than to an id, so the id assigned when the
     * operations are saved can be read later when the tag rows are built.
     */
    static class TagBO {
        private final String tagName;
        private final int sortNo;
        private final SysOpenApiOperationDO operationDO;

        public TagBO(String tagName, int sortNo, SysOpenApiOperationDO operationDO) {
            this.tagName = tagName;
            this.sortNo = sortNo;
            this.operationDO = operationDO;
        }
    }
}
