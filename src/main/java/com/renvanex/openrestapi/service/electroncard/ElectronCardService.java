package com.renvanex.openrestapi.service.electroncard;

/**
 * @description ElectronCardService
 **/
public interface ElectronCardService {

    /**
     * 获取电子证照
     * @param requestparam
     * @param url
     * @return
     */
    String getElectronCard(String requestparam,String url);
}
