/*
 * Generates DDL for JPA entity classes without a database connection. A caller gets a builder from
 * instance(), adds packages and classes, optionally sets format, dialect and output file, then
 * calls exportDdl. exportDdl scans the packages for classes marked @Entity or @Table and merges
 * them with the named classes. Hibernate SchemaExport then prints drop and create statements to
 * standard output and, when a file is set, writes them there too. Table and column names come from
 * Spring's implicit naming strategy, with camel case turned into underscores.
 */
package com.dradanex.cloudt.context.util.database;

import java.io.File;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.model.naming.CamelCaseToUnderscoresNamingStrategy;
import org.hibernate.boot.registry.BootstrapServiceRegistry;
import org.hibernate.boot.registry.BootstrapServiceRegistryBuilder;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.MySQL57Dialect;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.hibernate.tool.schema.TargetType;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.orm.jpa.hibernate.SpringImplicitNamingStrategy;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.StringUtils;

/**
 * 导出实体类的数据库结构ddl
 */
public class DataBaseExportUtil {

    private final Set<String> entityPackages;
    private final Set<String> entityClassNames;
    private boolean formatOutput;
    private Class<? extends Dialect> dialect;
    private File outputFile;

    /**
     * Defaults are formatted output and the MySQL 5.7 dialect. No output file is set, so only
     * standard output is written.
     */
    private DataBaseExportUtil() {
        entityPackages = new HashSet<>(4);
        formatOutput = true;
        dialect = MySQL57Dialect.class;
        entityClassNames = new HashSet<>(128);
    }

    public static DataBaseExportUtil instance() {
        return new DataBaseExportUtil();
    }

    /**
     * Blank or null package names are ignored, and duplicates collapse in the set.
     */
    public DataBaseExportUtil entityPackage(String pkg) {
        if (StringUtils.hasText(pkg)) {
            entityPackages.add(pkg);
        }
        return this;
    }

    public DataBaseExportUtil format(boolean format) {
        this.formatOutput = format;
        return this;
    }

    public DataBaseExportUtil dialect(Class<? extends Dialect> dialectType) {
        this.dialect = dialectType;
        return this;
    }

    public DataBaseExportUtil outputFile(File file) {
        this.outputFile = file;
        return this;
    }

    /**
     * Classes are kept by name, so a class given twice or also found by the scan is exported once.
     */
    public DataBaseExportUtil entityClass(Class<?>... classes) {
        for (Class<?> clazz : classes) {
            entityClassNames.add(clazz.getName());
        }
        return this;
    }

    /**
     * Returns without output when neither the scan nor entityClass produced any class. Calling it
     * again rescans into the same set, which adds no duplicates.
     */
    public void exportDdl() {
        scanEntityClasses();
        if (entityClassNames.isEmpty()) {
            return;
        }
        exportSchema();
    }

    private void exportSchema() {
        // The bootstrap registry is kept in its own variable so that both registries are destroyed
        // in the finally block, even if metadata building fails.
        BootstrapServiceRegistry bootstrapRegistry = new BootstrapServiceRegistryBuilder().build();
        StandardServiceRegistry registry = new StandardServiceRegistryBuilder(bootstrapRegistry)
                .applySetting(AvailableSettings.DIALECT, dialect.getName())
                .applySetting(AvailableSettings.IMPLICIT_NAMING_STRATEGY,
                        SpringImplicitNamingStrategy.class.getName())
                .applySetting(AvailableSettings.PHYSICAL_NAMING_STRATEGY,
                        CamelCaseToUnderscoresNamingStrategy.class.getName())
                .build();

        try {
            MetadataSources metadataSources = new MetadataSources(registry);
            for (String className : entityClassNames) {
                metadataSources.addAnnotatedClassName(className);
            }
            Metadata metadata = metadataSources.getMetadataBuilder().build();

            SchemaExport schemaExport = new SchemaExport();
            schemaExport.setFormat(formatOutput);
            // Makes the script file be overwritten instead of appended to on each run.
            schemaExport.setOverrideOutputFileContent();
            // No DATABASE target is included, so statements are only printed or written, never
            // run.
            EnumSet<TargetType> set = EnumSet.of(TargetType.STDOUT);
            if (outputFile != null) {
                schemaExport.setOutputFile(outputFile.getAbsolutePath());
                set.add(TargetType.SCRIPT);
            }
            // Action.BOTH emits drop statements followed by create statements.
            schemaExport.execute(set, SchemaExport.Action.BOTH, metadata);
        } finally {
            StandardServiceRegistryBuilder.destroy(registry);
            BootstrapServiceRegistryBuilder.destroy(bootstrapRegistry);
        }
    }

    /**
     * 扫描实体类
     */
    private void scanEntityClasses() {
        ClassPathEntityScanner scanner = new ClassPathEntityScanner();
        // Either annotation is enough for a class to be picked.
        scanner.addIncludeFilter(new AnnotationTypeFilter(Entity.class));
        scanner.addIncludeFilter(new AnnotationTypeFilter(Table.class));

        for (String pkg : entityPackages) {
            // The package is passed as a slash-separated path, since the provider searches class
            // files by resource location.
            Set<BeanDefinition> beanDefinitions = scanner.findCandidateComponents(pkg.replace(".", "/"));
            entityClassNames.addAll(beanDefinitions.stream()
                    .map(BeanDefinition::getBeanClassName).collect(Collectors.toList()));
        }
    }

    /**
     * Default filters are turned off through super(false), so only the two annotation filters
     * decide what matches.
     */
    static class ClassPathEntityScanner extends ClassPathScanningCandidateComponentProvider {

        public ClassPathEntityScanner() {
            super(false);
        }

        /**
         * Accepting every match lets abstract classes and interfaces through, which the base
         * provider would otherwise reject.
         */
        @Override
        protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
            return true;
        }
    }
}
