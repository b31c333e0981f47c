/*
 * Long ID source whose worker assignment can be refreshed and released.
 */
package com.dradanex.cloudt.context.id.provider;

import com.dradanex.cloudt.context.id.IdCreatable;

public interface CloudtIdCreator extends IdCreatable<Long> {

    void refreshWorkerAssigner();

    void destroy();


}
