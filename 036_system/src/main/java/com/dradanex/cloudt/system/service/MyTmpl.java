/*
 * Holds the export sheet strategy as a plain string, with Lombok accessors.
 */
package com.dradanex.cloudt.system.service;

import lombok.Data;

@Data
public class MyTmpl {

    String exportSheetStrategy;

}
