/*
 * Picks an export strategy from the template's exportSheetStrategy text, using NEW_SHEET when the
 * text is blank. It builds a new instance of that strategy for each call and runs the export
 * through it. The constructors for the three strategies are looked up by reflection once, when the
 * delegate is created. Each strategy receives the delegate's file service, data support and
 * ObjectMapper.
 */
package com.dradanex.cloudt.core.tmpl.support.export.strategy;

import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.constant.SheetLimitStrategy;
import com.dradanex.cloudt.core.tmpl.support.export.ExportStrategyParam;
import com.dradanex.cloudt.core.tmpl.support.export.SystemTmplDataSupport;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@SuppressWarnings({"rawtypes"})
public class TmplExportStrategyDelegate implements ExportStrategy {
    // Filled only by registerStrategies, with one entry each for IGNORE, NEW_SHEET and NEW_FILE.
    private final Map<SheetLimitStrategy, Constructor<? extends ExportStrategy>> strategyConstructors = new HashMap<>();
    private final FileService<?> fileService;
    private final SystemTmplDataSupport tmplDataSupport;
    private final ObjectMapper objectMapper;

    public TmplExportStrategyDelegate(FileService<?> fileService, SystemTmplDataSupport tmplDataSupport, ObjectMapper objectMapper) {
        this.fileService = fileService;
        this.tmplDataSupport = tmplDataSupport;
        this.objectMapper = objectMapper;
        registerStrategies();
    }

    @Override
    public long export(ExportStrategyParam param) {
        SheetLimitStrategy strategy = resolveSheetLimitStrategy(param.getTmplDTO());

        Constructor<? extends ExportStrategy> constr = strategyConstructors.get(strategy);
        // A strategy value with no registered constructor fails here.
        Assert.notNull(constr, "暂不支持的导出策略");
        ExportStrategy exportStrategy;
        try {
            // A new instance per call means no strategy state carries over between exports. An
            // exception thrown inside the constructor arrives wrapped in InvocationTargetException
            // and is rethrown as a RuntimeException.
            exportStrategy = constr.newInstance(fileService, tmplDataSupport, objectMapper);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        return exportStrategy.export(param);
    }

    private SheetLimitStrategy resolveSheetLimitStrategy(SysTmplDTO tmplDTO) {
        if (!StringUtils.hasText(tmplDTO.getExportSheetStrategy())) {
            return SheetLimitStrategy.NEW_SHEET;
        }
        // valueOf is case-sensitive and throws IllegalArgumentException for any name that is not
        // an enum constant.
        return SheetLimitStrategy.valueOf(tmplDTO.getExportSheetStrategy());
    }

    private void registerStrategies() {
        try {
            // Every strategy must declare a constructor with exactly these parameter types in this
            // order. If one is missing, building the delegate fails with IllegalStateException.
            Class<?>[] cs = new Class<?>[]{FileService.class, SystemTmplDataSupport.class, ObjectMapper.class};
            strategyConstructors.put(SheetLimitStrategy.IGNORE, IgnoreSheetExportStrategy.class.getDeclaredConstructor(cs));
            strategyConstructors.put(SheetLimitStrategy.NEW_SHEET, NewSheetExportStrategy.class.getDeclaredConstructor(cs));
            strategyConstructors.put(SheetLimitStrategy.NEW_FILE, NewFileExportStrategy.class.getDeclaredConstructor(cs));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("导出策略实现类缺少指定的构造方法", e);
        }
    }
}
