/*
 * Chooses the TaskInfoService implementation that handles a material ID by switching on the ID and
 * fetching the matching bean from the Spring context through SpringContextUtils. Callers pass the
 * ID and get back a Spring-managed service, and any ID without a case fails with a
 * RuntimeException.
 */
package com.renvanex.openrestapi.factorys;

import com.renvanex.openrestapi.common.utils.SpringContextUtils;
import com.renvanex.openrestapi.service.TaskInfoService;
import com.renvanex.openrestapi.service.impl.ChangeLegalPersonTaskInfoServiceImpl;
import com.renvanex.openrestapi.service.impl.CrossRegionalFilingTaskInfoServiceImpl;
import com.renvanex.openrestapi.service.impl.ExamTaskInfoServiceImpl;
import com.renvanex.openrestapi.service.impl.RegistrationBranchTaskInfoServiceImpl;
import com.renvanex.openrestapi.service.impl.SecurityServicekTaskInfoServiceImpl;
import com.renvanex.openrestapi.service.impl.SelfRecruitmentFilingTaskInfoImpl;

import lombok.extern.slf4j.Slf4j;

/**
 * 任务信息Service工厂类
 *
 */
@Slf4j
public class TaskFactory {

    /**
     * 创建任务信息Service实现类
     *
     * @param matId 材料ID
     *
     * @return 与材料ID对应的任务信息Service
     */
    public static TaskInfoService creatTaskService(String matId) {
        // A switch on a String uses hashCode and equals, so a null matId throws
        // NullPointerException before any case is tried, and matching is exact and case-sensitive.
        switch (matId) {
            case "4e73cab123ad4369a6b0bb30c726e8c2":
                // Each case looks up the bean by its implementation class, so the Spring context
                // must already be started and hold a bean of that type.
                return SpringContextUtils.getBean(SecurityServicekTaskInfoServiceImpl.class);
            case "e34482ea3e1a40cd98ad7fc2603f7b72":
                return SpringContextUtils.getBean(ChangeLegalPersonTaskInfoServiceImpl.class);
            case "37e6e2d36ccf44e9be54b979ed5e443b":
                return SpringContextUtils.getBean(ExamTaskInfoServiceImpl.class);
            case "b3ff45e15474477c8b40a26798cc8455":
                return SpringContextUtils.getBean(SelfRecruitmentFilingTaskInfoImpl.class);
            case "dacb2c29fec249b6bc328a2babd0cbd0":
                return SpringContextUtils.getBean(RegistrationBranchTaskInfoServiceImpl.class);
            case "e2878452c42743babc9b1a4d75fd4b1d":
                return SpringContextUtils.getBean(CrossRegionalFilingTaskInfoServiceImpl.class);
            default:
                // Any ID not listed above ends here, with the ID written into the exception
                // message.
                throw new RuntimeException(String.format("获取处置策略异常，无此处置类型，auditTypeEnum：%s", matId));
        }

    }
}
