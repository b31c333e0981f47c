/*
 * Two standalone helpers with no shared state. main renders a fixed URL through QrUtils at 400 by
 * 400 and prints the returned string. createPredicate builds a Querydsl like-condition on an
 * untyped SysOrgDO path and runs no query.
 */
package com.dradanex.cloudt.system.util;

import com.dradanex.cloudt.common.util.QrUtils;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.PathBuilder;

public class JpaTest {

        public static void main(String[] args) throws Exception {
            String content = "http://wwww.baidu.com";
            int width = 400;
            int height = 400;
            String base64Image = QrUtils.generateQRCodeImage(content, width, height);
            System.out.println(base64Image);

        }


        /**
         * The path is untyped, so "parentCode" is resolved only when the predicate is applied. The
         * pattern has no wildcard, so like here matches only values equal to that text.
         */
        public static Predicate createPredicate(){
            // 1. Create an instance of PathBuilder with your entity class
            PathBuilder<SysOrgDO> entityPath = new PathBuilder<>(SysOrgDO.class, "yourEntity");

            // 2. Add conditions to the entityPath
            return entityPath.getString("parentCode").like("like".toString());
        }
}
