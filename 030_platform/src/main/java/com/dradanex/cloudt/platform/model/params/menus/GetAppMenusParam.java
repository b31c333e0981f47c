/*
 * Declares no fields, annotations or interfaces, so its instances carry no data.
 */
package com.dradanex.cloudt.platform.model.params.menus;

public class GetAppMenusParam {
}
