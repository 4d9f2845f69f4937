/*
 * Spring binds properties under the onetask-config prefix into these fields, using the setters
 * that Lombok's @Data generates.
 */
package com.renvanex.openrestapi.configs;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "onetask-config")
@Data
public class OneTaskConfig {

    /**
     * Relaxed binding fills this from the key onetask-config.file-path. The other fields follow
     * the same naming rule.
     */
    private String filePath;

    private String resultFilePath;

    private String saveFile;

    private String downloadUrl;

    private String resultPackagePath;

    /**
     * 一网通办平台地址，如 http://host:port
     */
    private String oneTaskHost;

    /**
     * 电子证照服务地址
     */
    private String licenseHost;

    /**
     * 电子证照令牌服务地址
     */
    private String tokenHost;

}
