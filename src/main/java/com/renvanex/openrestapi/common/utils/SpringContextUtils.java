/*
 * Holds the Spring ApplicationContext in a static field, so code that Spring does not create, such
 * as FileHandleUtil, can look up beans by type.
 */
package com.renvanex.openrestapi.common.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 从运行中的 Spring 容器获取 Bean
 */
@Component
public class SpringContextUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        SpringContextUtils.applicationContext = context;
    }

    /**
     * Needs the context to be set first; before that the static field is null.
     */
    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }
}
