/*
 * A Serializable base for entities with a Long id, remarks and creation and update dates. The
 * fields are protected and have no accessors, so only subclasses and this package can reach them.
 */
package com.dradatix.hxydy.module.activity.response.base;

import java.io.Serializable;
import java.util.Date;

public class LongIdBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long id;

    /** 备注 */
    protected String remarks;
    /** 创建日期 */
    protected Date createDate;
    /** 更新日期 */
    protected Date updateDate;

}
