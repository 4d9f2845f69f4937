/*
 * Maps rows of the tlk_certificate table to a MyBatis-Plus entity with four string columns, each
 * field bound to its column name through @TableField.
 */
package com.renvanex.openrestapi.entity.electroncard;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

@Data
@TableName("tlk_certificate")
public class Certificate {

    /** 证书名称 */
    @TableField(value = "item_securityName")
    private String itemSecurityName;
    /** 证书编号 */
    @TableField(value = "item_documentID")
    private String itemDocumentID;
    /** 附件 */
    @TableField(value = "item_attachment")
    private String itemAttachment;
    /** 证书状态 */
    @TableField(value = "item_status")
    private String itemStatus;

}
