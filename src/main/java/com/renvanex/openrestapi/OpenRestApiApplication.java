/*
 * Boots the Spring Boot service with scheduled jobs and retryable methods switched on.
 */
package com.renvanex.openrestapi;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.retry.annotation.EnableRetry;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
@EnableRetry
@MapperScan("com.renvanex.openrestapi.dao.mapper")
public class OpenRestApiApplication {
    public static void main(String[] args) {
        SpringApplication.run(OpenRestApiApplication.class, args);
    }
}
