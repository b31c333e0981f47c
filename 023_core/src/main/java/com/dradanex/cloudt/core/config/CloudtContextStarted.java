/*
 * Runs once after the Spring Boot application starts. It fetches every app from the
 * PlatformAppProvider, finds the one whose code equals the app code held in CloudtContextHolder,
 * and stores that app's name back in the holder.
 */
package com.dradanex.cloudt.core.config;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.core.app.PlatformAppProvider;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.util.CollectionUtils;

/**
 * 项目启动之后的成功监听
 *
 */
public class CloudtContextStarted implements ApplicationRunner {

    @Autowired
    private PlatformAppProvider appProvider;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        // 项目启动成功后加载服务名称
        loadAppName();
    }

    /**
     * 加载服务名称
     */
    private void loadAppName() {
        List<CodeNameParam> appNames = appProvider.all();
        // When no apps are known, the name is left unset.
        if (CollectionUtils.isEmpty(appNames)) {
            return;
        }

        String appCode = CloudtContextHolder.getAppCode();
        for (CodeNameParam app : appNames) {
            // The first matching app wins. CharSequenceUtil.equals also treats two nulls as equal.
            if (CharSequenceUtil.equals(appCode, app.getCode())) {
                CloudtContextHolder.setAppName(app.getName());
                break;
            }
        }

    }
}
