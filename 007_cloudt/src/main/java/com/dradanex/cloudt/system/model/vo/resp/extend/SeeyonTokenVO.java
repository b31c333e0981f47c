package com.dradanex.cloudt.system.model.vo.resp.extend;

import java.io.Serializable;
import lombok.Data;

/**
 * 致远OA 令牌接口的响应; its id is the token.
 */
@Data
public class SeeyonTokenVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
}
