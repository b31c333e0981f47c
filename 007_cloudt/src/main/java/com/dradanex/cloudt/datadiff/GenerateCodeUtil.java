/*
 * Runs the code generator once from a main method, handing it a builder-made parameter object with
 * the author, output directory, target package, module name, the two source tables and the JDBC
 * driver, URL and login.
 */
package com.dradanex.cloudt.datadiff;

import com.dortera.generator.CodeGenerator;
import com.dortera.generator.common.param.GenerateParamVO;

/**
 * 代码生成工具类
 *
 */
public class GenerateCodeUtil {

    public static void main(String[] args) {
        // The generator takes everything from this one built object, so adding or removing a table
        // means editing only the tableNames array.
        CodeGenerator.generateCode(GenerateParamVO.builder()
                .author("developer")
                .projectPath("D:\\el\\kafa\\demo-project\\cloudt-system\\cloudt-system\\cloudt-system-core\\build\\generated")
                .modulePath("com.dortera.pur.gr")
                .moduleName("log")
                 .tableNames(new String[]{"inv_mr","inv_mr_d"})
                .dbUrl("jdbc:mysql://10.8.100.66:3306/test_demo_db")
                .driverName("com.mysql.jdbc.Driver")
                .username("YOUR_DB_USERNAME")
                .password("YOUR_DB_PASSWORD")
                .build());
    }
}
