/*
 * Keeps datasource settings per tenant and per app code, and tests JDBC connections for them. Each
 * method first normalizes the tenant id: a null id or the default tenant id is replaced by the
 * current tenant's id. The app list always begins with the "default" entry, whose stored row
 * serves as the tenant's default datasource. Saving validates and fills defaults on the incoming
 * object, then updates the existing row for that tenant and app or creates a new one. Connection
 * tests open a real connection and turn any failure into a message.
 */
package com.dradanex.cloudt.tenant.service.impl;

import org.springframework.stereotype.Service;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepoProc;
import com.dradanex.cloudt.tenant.convert.SysTenantDatasourceConvert;
import com.dradanex.cloudt.tenant.model.entity.SysTenantDatasourceDO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceRespVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceSaveVO;
import com.dradanex.cloudt.tenant.service.SysTenantDatasourceService;
import com.dradanex.cloudt.tenant.service.repo.SysTenantDatasourceRepoProc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * 说明：租户数据源服务
 *
 */
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
@Service
public class SysTenantDatasourceServiceImpl extends BaseServiceImpl implements SysTenantDatasourceService {

    /**
     * Code of the tenant-wide default datasource. It heads the app list, sets the def flag on
     * save, and is the row read when a test asks for the default.
     */
    private static final CodeNameParam APP_DEFAULT = new CodeNameParam("default", "默认");

    /**
     * Driver class filled in by validateDatasourceConfig whenever the submitted driver is blank.
     */
    private static final String DRIVER_DEF = "net.sf.log4jdbc.sql.jdbcapi.DriverSpy";


    @Autowired
    private SysTenantDatasourceRepoProc repoProc;

    @Autowired
    private SysTenantAppRepoProc tenantAppRepoProc;

    @Override
    public ApiResult<List<CodeNameParam>> appList(Long sysTenantId) {
        // Normalizing can still give null when no current tenant is available, which is reported
        // as a failure.
        sysTenantId = this.normalizeTenantId(sysTenantId);
        if (sysTenantId == null) {
            return ApiResult.fail("租户ID为空");
        }
        List<CodeNameParam> tenantAppList = this.tenantAppRepoProc.getAppOfTenant(sysTenantId);

        List<CodeNameParam> appList = new ArrayList<>(16);
        // The default entry always comes first. Example: a tenant bound to app "crm" gets
        // [default, crm].
        appList.add(APP_DEFAULT);
        appList.addAll(tenantAppList);
        return ApiResult.ok(appList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(SysTenantDatasourceSaveVO saveVO) {
        // Validation problems in saveVo2Do throw. With rollbackFor on Exception, nothing is saved
        // in that case.
        SysTenantDatasourceDO datasourceDO = this.saveVo2Do(saveVO);
        this.repoProc.save(datasourceDO);
        return ApiResult.ok(datasourceDO.getId());
    }

    /**
     * When useDef is true, this tests the tenant's stored default datasource, not the
     * submitted fields. A blank failure message counts as success.
     */
    @Override
    public ApiResult<String> testConnection(SysTenantDatasourceSaveVO saveVO) {
        // 校验参数是否正常
        saveVO.setSysTenantId(this.normalizeTenantId(saveVO.getSysTenantId()));
        // These asserts throw IllegalArgumentException rather than returning a failed result.
        Assert.notNull(saveVO.getSysTenantId(), "租户ID为空");
        Assert.notBlank(saveVO.getAppCode(), "应用编码为空");

        String failMsg = null;
        // A null useDef counts as false, so the submitted fields are tested.
        if (Boolean.TRUE.equals(saveVO.getUseDef())) {
            // Always reads the tenant's "default" row, whatever app code was submitted.
            SysTenantDatasourceDO defaultDatasource = this.repoProc.getByTenantAndApp(
                    saveVO.getSysTenantId(), APP_DEFAULT.getCode());
            if (defaultDatasource == null) {
                return ApiResult.fail("请先配置默认数据源");
            }
            failMsg = this.connectionDatasource(
                    defaultDatasource.getDsUrl(),
                    defaultDatasource.getDsUsername(),
                    defaultDatasource.getDsPassword(),
                    defaultDatasource.getDsDriver(),
                    defaultDatasource.getDsPoolProp());
        } else {
            // Unlike save, a blank driver is not defaulted here. A blank driver is not loaded, and
            // DriverManager must find one already registered for the URL.
            failMsg = this.connectionDatasource(
                    saveVO.getDsUrl(),
                    saveVO.getDsUsername(),
                    saveVO.getDsPassword(),
                    saveVO.getDsDriver(),
                    saveVO.getDsPoolProp());
        }
        if (CharSequenceUtil.isBlank(failMsg)) {
            return ApiResult.ok("数据源有效，可使用");
        } else {
            return ApiResult.fail("数据源无效，连接失败：" + failMsg);
        }
    }

    /**
     * The tenant id and app code are checked here and reported as failures instead of relying on
     * the validation annotations.
     */
    @Override
    public ApiResult<SysTenantDatasourceRespVO> get(Long sysTenantId, String appCode) {
        sysTenantId = this.normalizeTenantId(sysTenantId);
        if (sysTenantId == null) {
            return ApiResult.fail("租户ID为空");
        }
        if (CharSequenceUtil.isBlank(appCode)) {
            return ApiResult.fail("应用编码为空");
        }
        SysTenantDatasourceDO datasourceDO =
                this.repoProc.getByTenantAndApp(sysTenantId, appCode);
        if (datasourceDO == null) {
            // Success with no data means nothing is configured yet, so callers must not treat
            // empty data as an error.
            return ApiResult.ok();
        }
        SysTenantDatasourceRespVO respVO =
                SysTenantDatasourceConvert.INSTANCE.do2RespVO(datasourceDO);
        return ApiResult.ok(respVO);
    }

    /**
     * isValid waits up to five seconds. The connection is closed by try-with-resources either way.
     * Any exception, including a missing driver class, becomes the message, falling back to
     * toString when the message is blank.
     */
    private String connectionDatasource(String url, String username, String password, String driver, String prop) {
        // 连接数据源，返回错误信息；连接成功时返回null
        try {
            if (CharSequenceUtil.isNotBlank(driver)) {
                Class.forName(driver);
            }
            try (Connection connection = DriverManager.getConnection(url, username, password)) {
                return connection.isValid(5) ? null : "连接无效";
            }
        } catch (Exception e) {
            return CharSequenceUtil.blankToDefault(e.getMessage(), e.toString());
        }
    }

    /**
     * VO封装为DO
     *
     * @param saveVO
     * @return
     */
    private SysTenantDatasourceDO saveVo2Do(SysTenantDatasourceSaveVO saveVO) {
        // Mutates saveVO in place so the normalized id and defaults reach the converter below.
        saveVO.setSysTenantId(this.normalizeTenantId(saveVO.getSysTenantId()));
        Assert.notNull(saveVO.getSysTenantId(), "租户ID为空");
        Assert.notBlank(saveVO.getAppCode(), "应用编码为空");
        // 初始化一些默认值
        saveVO.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), false));
        saveVO.setUseDef(ObjectUtil.defaultIfNull(saveVO.getUseDef(), false));
        // With useDef true, url, account and password are not required.
        if (Boolean.FALSE.equals(saveVO.getUseDef())) {
            // 校验数据源有效性
            this.validateDatasourceConfig(saveVO);
        }

        SysTenantDatasourceDO datasourceDO =
                this.repoProc.getByTenantAndApp(saveVO.getSysTenantId(), saveVO.getAppCode());
        // One row per tenant and app pair: saving "crm" twice for the same tenant updates the same
        // row and keeps its id.
        if (datasourceDO == null) {
            datasourceDO = SysTenantDatasourceConvert.INSTANCE.saveVo2Do(saveVO);
        } else {
            SysTenantDatasourceConvert.INSTANCE.copySaveVo2Do(saveVO, datasourceDO);
        }
        // 应用编码为默认时，标记为默认数据源
        datasourceDO.setDef(APP_DEFAULT.getCode().equals(saveVO.getAppCode()));

        return datasourceDO;
    }

    private void validateDatasourceConfig(SysTenantDatasourceSaveVO saveVO) {
        Assert.notBlank(saveVO.getDsUrl(), "数据源url为空");
        Assert.notBlank(saveVO.getDsUsername(), "数据源账号为空");
        Assert.notBlank(saveVO.getDsPassword(), "数据源密码为空");
        // Only url, account and password are mandatory; a blank driver gets the default class.
        saveVO.setDsDriver(CharSequenceUtil.blankToDefault(saveVO.getDsDriver(), DRIVER_DEF));
    }

    /**
     * Example: an id of 42 that is not the default tenant id comes back unchanged. A null id takes
     * the current tenant's id, or null when there is no current tenant.
     */
    private Long normalizeTenantId(Long tenantId) {
        if (tenantId == null || tenantId.longValue() == TenantConstant.DEFAULT_TENANT_ID.longValue()) {
            SysTenantDTO tenant = super.currentTenant();
            if (tenant == null) {
                return null;
            } else {
                return tenant.getId();
            }
        }
        return tenantId;
    }
}
