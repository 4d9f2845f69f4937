/*
 * Builds a new temporary ManagerInfo record from a manager's submitted fields, stamping created
 * and lastmodified with one shared time and filling fixed domain, form and application ids and
 * region.
 */
package com.renvanex.openrestapi.dtos;

import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.entity.ManagerInfo;

import lombok.Data;

import java.util.Date;

@Data
public class ManagerInfoDto {

    private String item_name;
    private String zw_ga;
    private String item_documentType;
    private String item_documentID;
    private String bazyzgzsbh;

    public ManagerInfo convert(){
        ManagerInfo managerInfo=new ManagerInfo();
        Date now=new Date();

        managerInfo.setCreated(now);
        managerInfo.setLastmodified(now);
        managerInfo.setDomainid("__UDa4uPMdcOYgP7HETaf");
        managerInfo.setIstmp(true);
        managerInfo.setFormid("__1JvRG0atyPWii0W4jVs");
        managerInfo.setApplicationid("__JvOHkqjhV41mUo4ITRv");
        managerInfo.setItemRegion("湖南省");

        managerInfo.setItemName(this.getItem_name());
        managerInfo.setItemJobType(this.getZw_ga());
        // The document type code is translated by OnlineTaskUtil.idCardType2Convert, while the
        // document ID itself is copied unchanged.
        managerInfo.setItemDocumentType(OnlineTaskUtil.idCardType2Convert(this.getItem_documentType()));
        managerInfo.setItemDocumentID(this.getItem_documentID());
        // bazyzgzsbh supplies the qualification id.
        managerInfo.setItemQualificationId(this.getBazyzgzsbh());

        return managerInfo;
    }
}
