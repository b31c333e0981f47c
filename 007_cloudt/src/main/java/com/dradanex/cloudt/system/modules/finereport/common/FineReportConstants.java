/*
 * Holds the string constants used by the report service: template suffixes that choose the viewer
 * path, the two viewer paths and the query parameter names.
 */
package com.dradanex.cloudt.system.modules.finereport.common;

public interface FineReportConstants {

    String SUFFIX_FORM = ".frm";
    String SUFFIX_REPORT = ".cpt";
    String URI_FORM = "/decision/view/form";
    String URI_REPORT = "/decision/view/report";
    String PARAM_VIEWLET = "viewlet";
    String PARAM_FINE_USERNAME = "fine_username";
    String PARAM_SSO_TOKEN = "ssoToken";

}
