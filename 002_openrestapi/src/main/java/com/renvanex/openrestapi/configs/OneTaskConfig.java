package com.renvanex.openrestapi.configs;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Fields bind from properties under onetask-config, such as onetask-config.file-path via relaxed
 * binding.
 */
@Component
@ConfigurationProperties(prefix = "onetask-config")
@Data
public class OneTaskConfig {

    private String filePath;

    private String resultFilePath;

    private String saveFile;

    private String downloadUrl;

    private String resultPackagePath;

}
