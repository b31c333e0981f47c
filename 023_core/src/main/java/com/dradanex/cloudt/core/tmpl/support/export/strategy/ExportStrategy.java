/*
 * Single-method contract that runs one export and returns a row count.
 */
package com.dradanex.cloudt.core.tmpl.support.export.strategy;

import com.dradanex.cloudt.core.tmpl.support.export.ExportStrategyParam;

interface ExportStrategy {
    long export(ExportStrategyParam param);
}
