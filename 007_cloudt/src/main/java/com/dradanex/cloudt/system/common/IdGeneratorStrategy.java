/*
 * Declares one constant that names the default generator class by its fully qualified name.
 */
package com.dradanex.cloudt.system.common;

public interface IdGeneratorStrategy {

    String DEFAULT = "com.dortera.cbpl.tool.db.generator.IdGenerator";

}
