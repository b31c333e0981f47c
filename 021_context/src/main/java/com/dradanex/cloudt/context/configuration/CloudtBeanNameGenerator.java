/*
 * Shared generator that names annotated beans by fully qualified class name, not simple name.
 */
package com.dradanex.cloudt.context.configuration;

import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

public class CloudtBeanNameGenerator extends FullyQualifiedAnnotationBeanNameGenerator {
    public static final CloudtBeanNameGenerator INSTANCE = new CloudtBeanNameGenerator();
}
