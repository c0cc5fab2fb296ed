/*
 * A plain data holder for one system message record: its id, business type and business id,
 * content, status, message type and recipient, who created and last changed it and when, remarks,
 * a delete flag and two extension slots. Every field is private, and no constructor or accessor is
 * declared.
 */
package com.dradatix.hxydy.module.activity.response.user;

import java.util.Date;

public class SysMessageInfo {

    private static final long serialVersionUID = 1L;

    /**
     * 消息ID
     */
    private String id;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 消息状态
     */
    private String messageStatus;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 业务ID
     */
    private String businessId;

    /**
     * 接收人ID
     */
    private String acceptUserId;

    /**
     * 创建人ID
     */
    private String createBy;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 修改人ID
     */
    private String updateBy;

    /**
     * 修改时间
     */
    private Date updateDate;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 删除标识
     */
    private String delFlag;

    /**
     * 扩展字段1
     */
    private String extendOne;

    /**
     * 扩展字段2
     */
    private String extendTwo;

}
