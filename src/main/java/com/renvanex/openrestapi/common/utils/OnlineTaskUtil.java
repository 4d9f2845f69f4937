/*
 * Wraps the remote HTTP calls of a task-processing platform and of an electronic-license service,
 * plus code-to-text converters used to fill their payloads. At start-up a Spring-managed instance
 * copies its injected OneTaskConfig into a static field, and each HTTP call reads its host address
 * from that field. Success checks combine the HTTP status with the code, succ or head.status
 * fields of the reply body. Depending on the method, failure comes back as false, the string
 * "false", null, an empty map or string, or -1. handleXml builds the license XML that xmlDataSend
 * and updateXmlDataSend submit, and getFileRequest fetches file content by a file number such as
 * the one xmlDataSend returns.
 */
package com.renvanex.openrestapi.common.utils;

import cn.hutool.core.convert.NumberChineseFormatter;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvanex.openrestapi.configs.OneTaskConfig;
import com.renvanex.openrestapi.dtos.ConfirmDataResultDto;
import com.renvanex.openrestapi.dtos.TaskFeedBackDto;
import com.renvanex.openrestapi.dtos.TaskInfoApiResultDto;

import java.io.File;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.annotation.PostConstruct;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 办件接口及电子证照接口调用工具类
 */
@Component
public class OnlineTaskUtil {

    private OnlineTaskUtil(){};

    private static final Logger log = LoggerFactory.getLogger(OnlineTaskUtil.class);

    /**
     * Its UTF-8 bytes feed DESKeySpec in decrypt, which uses the first 8 bytes, so the key must be
     * at least 8 bytes long.
     */
    private static String key = "KEY_HERE";

    /**
     * Used as the CBC IV in decrypt; its UTF-8 bytes must be exactly 8 long or cipher
     * initialisation fails and decrypt returns null.
     */
    private static String initVector = "IV__HERE";


    /**
     * Instance field filled by Spring; static methods cannot read it, so init copies it into
     * config.
     */
    @Autowired
    private OneTaskConfig oneTaskConfig;

    /**
     * Shared by every HTTP method below; it stays null until init has run, so those methods can
     * only be called after the bean is created.
     */
    private static OneTaskConfig config;

    /**
     * 静态方法读取的服务地址配置
     */
    @PostConstruct
    public void init() {
        // Runs once after injection, making the configured hosts visible to the static methods.
        config = oneTaskConfig;
    }

    /**
     * 任务确认接口（POST）
     *
     * @param taskId
     * @param confirmMap
     */
    public static boolean taskConfirm(String taskId, Map<String, Object> confirmMap) {
        // 调用任务确认接口
        confirmMap.put("taskId", taskId);
        // taskId is put into the caller's map before it is serialised, so the caller sees the map
        // changed after the call.
        HttpResponse execute = HttpUtil.createPost(config.getOneTaskHost() + "/one/task/confirm").contentType("application/json").body(JSON.toJSONString(confirmMap)).execute();
        if (execute.isOk()) {
            String body = execute.body();
            log.info("==================确认响应体{}", body);
            ConfirmDataResultDto confirmDataResultDto = JSON.parseObject(body, ConfirmDataResultDto.class);
            // Code 2002 means the task was already issued and confirmed, so a repeated
            // confirmation still counts as success.
            if (confirmDataResultDto.getCode() == 200 || confirmDataResultDto.getCode() == 2002) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 获取任务信息接口（GET）
     *
     * @param taskId
     */
    public static String getTaskInfo(String taskId) {
        // taskId is inserted as-is by String.format, with no URL encoding.
        String taskInfoUrl = config.getOneTaskHost() + "/one/task/info?taskId=%s";
        HttpResponse execute = HttpUtil.createGet(String.format(taskInfoUrl, taskId)).contentType("application/json").execute();
        if (execute.isOk()) {
            log.info("=====================办件数据获取接口调用成功==========================");
            String responseBody = execute.body();
            log.info("+++++++++++++++++++获取办件数据响应体{}", responseBody);
            TaskInfoApiResultDto taskInfoApiResultDto = JSON.parseObject(responseBody, TaskInfoApiResultDto.class);
            Map<String, Object> data = taskInfoApiResultDto.getData();
            // Only body code 200 returns the data map as JSON; every other outcome returns the
            // literal string "false", which callers must compare against.
            if (taskInfoApiResultDto.getCode() == 200) {
                return JSON.toJSONString(data);
            } else {
                log.info("==========================办件数据获取接口调用失败");
                log.info("==========================办件数据获取接口调用失败原因：{}", OnlineTaskUtil.getStatusText(taskInfoApiResultDto.getCode()));
                log.info("==========================办件数据获取接口调用失败信息：{}", taskInfoApiResultDto.getMsg());
                return "false";
            }
        } else {
            log.info("办件数据获取接口调用失败,taskId:{}", taskId);
            return "false";
        }
    }


    /**
     * 获取办件回执信息（GET）
     *
     * @param taskId
     */
    public static String getFeedBack(String taskId) {
        // Same pattern as getTaskInfo, but success is read from the succ flag and the data is a
        // list of maps.
        String taskInfoUrl = config.getOneTaskHost() + "/one/task/get-feedback-info?taskId=%s";
        HttpResponse execute = HttpUtil.createGet(String.format(taskInfoUrl, taskId)).contentType("application/json").execute();
        if (execute.isOk()) {
            log.info("=====================办件回执获取接口调用成功==========================");
            String responseBody = execute.body();
            log.info("+++++++++++++++++++获取办件回执响应体{}", responseBody);
            TaskFeedBackDto taskFeedBackDto = JSON.parseObject(responseBody, TaskFeedBackDto.class);
            if (taskFeedBackDto.isSucc()) {
                List<Map<String, Object>> data = taskFeedBackDto.getData();
                return JSON.toJSONString(data);
            } else {
                log.info("办件回执获取接口调用失败,响应码:{}", taskFeedBackDto.getMsg());
            }
        } else {
            log.info("办件回执获取接口调用失败,taskId:{}", taskId);
        }
        // Reached on both HTTP failure and succ false.
        return "false";
    }

    /**
     * 获取办件详情回执接口
     *
     * @param taskId
     * @return
     */
    public static String getFeedback(String taskId) {
        // POST multipart variant of the feedback call; unlike getFeedBack it does not check the
        // body code, and it returns null only when the HTTP status is not 2xx.
        log.info("================获取办件详情回执接口=============");
        log.info("请求task：{}", taskId);
        // 参数准备
        HttpResponse execute = HttpUtil.createPost(config.getOneTaskHost() + "/one/task/get-feedback-info/")
                .contentType("multipart/form-data;charset=UTF-8")
                .form("taskId", taskId)
                .execute();
        if (execute.isOk()) {
            String returnResult = execute.body();
            TaskInfoApiResultDto taskInfoApiResultDto = JSON.parseObject(returnResult, TaskInfoApiResultDto.class);
            return JSON.toJSONString(taskInfoApiResultDto.getData());
        }
        return null;
    }

    /**
     * 回传办件结果接口
     *
     * @param requestBody
     * @return
     */
    public static boolean returnResult(String requestBody) {
        log.info("==========================回传办件审批结果=================");
        log.info("请求体：{}", requestBody);
        HttpResponse execute = HttpUtil.createPost(config.getOneTaskHost() + "/one/task/result")
                .contentType("application/json")
                .body(requestBody)
                .execute();
        if (execute.isOk()) {
            String returnResult = execute.body();
            TaskInfoApiResultDto taskInfoApiResultDto = JSON.parseObject(returnResult, TaskInfoApiResultDto.class);
            // Code 2005 means the task is already finished or returned, so a repeated submission
            // is treated like 200; the result is then the succ flag.
            if (taskInfoApiResultDto.getCode() == 200 || taskInfoApiResultDto.getCode() == 2005) {
                return taskInfoApiResultDto.isSucc();
            } else {
                log.info("==========================回传办件审批结果失败=================");
                log.info("回传办件审批结果失败原因：{}", OnlineTaskUtil.getStatusText(taskInfoApiResultDto.getCode()));
                log.info("回传办件审批结果失败信息：{}", taskInfoApiResultDto.getMsg());
                return false;
            }
        }
        return false;
    }

    /**
     * 按审核状态（0 退回、1 通过）回传办件审批结果
     *
     * @param taskId      办件id
     * @param auditStatus 审核状态
     * @param endTime     办结时间
     * @param isdelivery  是否快递
     * @return 平台是否接收
     */
    public static boolean returnAuditResult(String taskId, String auditStatus, Date endTime, String isdelivery) {
        // The map is serialised as the JSON body for returnResult.
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("userName", "湖南省保安监管信息系统");
        // eventName gets the short form: "0" becomes NG and "1" becomes OK.
        map.put("eventName", convertStatus(auditStatus));
        // Converting twice yields the text form: "0" goes to NG and then to 退回, and "1" goes to OK
        // and then to 通过; any other value passes through unchanged both times.
        map.put("opinion", convertStatus(convertStatus(auditStatus)));
        map.put("endTime", DateUtil.dateFormatter(endTime, "yyyy-MM-dd HH:mm:ss"));
        map.put("isdelivery", isdelivery);
        return returnResult(JSON.toJSONString(map));
    }

    /**
     * 回传办件结果接口（结果物）
     *
     * @param taskId             办件id
     * @param attachName         文件名称
     * @param file               文件实体
     * @param specialResultFile  是否为结果物
     * @return
     */
    public static boolean returnResultFile(String taskId, String attachName, File file, String specialResultFile) {
        log.info("=========================开始返回结果物===========================");
        log.info("结果物taskId：{}", taskId);
        // 参数准备
        HttpResponse execute = HttpUtil.createPost(config.getOneTaskHost() + "/one/task/result/file")
                .contentType("multipart/form-data;charset=UTF-8")
                .form("taskId", taskId)
                .form("attachName",attachName)
                .form("file",file)
                .form("specialResultFile",specialResultFile)
                .execute();
        // Success requires a 2xx HTTP status, body code 200 and succ true; file is sent as a
        // multipart file part.
        if (execute.isOk()) {
            String returnResult = execute.body();
            log.info("发送结果物结果{}", returnResult);
            TaskInfoApiResultDto taskInfoApiResultDto = JSON.parseObject(returnResult, TaskInfoApiResultDto.class);
            if(taskInfoApiResultDto.getCode() == 200){
                log.info("=========================结果物返回成功===========================");
                return taskInfoApiResultDto.isSucc();
            }else {
                log.info("=========================结果物返回失败===========================");
                return false;
            }
        }
        log.info("=========================请求返回结果物失败===========================");
        return false;
    }


    // DES/CBC 解密 Base64 编码的数据
    public static String decrypt(String message) {
        try {
            log.info("============================开始数据解密================================");
            // The MIME decoder tolerates line breaks in the Base64 input.
            byte[] bytesrc = Base64.getMimeDecoder().decode(message);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes("UTF-8"));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] retByte = cipher.doFinal(bytesrc);
            log.info("============================数据解密完成================================");
            // Any failure, such as bad Base64, a wrong key or bad padding, is caught below and
            // yields null instead of an exception.
            return new String(retByte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Maps numeric audit status to NG/OK and NG/OK to display text; any other value is returned
     * unchanged, and a null status throws NullPointerException from the switch.
     */
    public static String convertStatus(String status) {
        switch (status) {
            case "0":
                return "NG";
            case "1":
                return "OK";
            case "OK":
                return "通过";
            case "NG":
                return "退回";
            default:
                return status;
        }
    }

    /**
     * 根据状态码获取对应的文字描述
     *
     * @param statusCode 状态码
     * @return 状态文字描述
     */
    public static String getStatusText(int statusCode) {
        // Unknown codes fall back to the number as text, for example 404 gives "404".
        switch (statusCode) {
            case 200:
                return "请求成功";
            case 1001:
                return "缺少请求参数";
            case 1002:
                return "请求参数解析异常";
            case 1003:
                return "参数校验异常";
            case 2002:
                return "办件已下发，请勿重复确认";
            case 2003:
                return "审批过程中信息保存失败";
            case 2004:
                return "审批结果信息保存失败";
            case 2005:
                return "该办件已办结或退回";
            case 9999:
                return "系统异常";
            default:
                return StrUtil.toString(statusCode);
        }
    }

    /**
     * 资格条件处理
     *
     * @param strings
     * @return
     */
    public static String scopConvert(List<String> strings) {
        // List.toString gives "[a, b]"; commas become semicolons and brackets, spaces and quotes
        // are stripped, so ["a", "b"] gives a;b. Spaces inside elements are removed too.
        return strings.toString().replace(",", ";").replace("[", "").replace("]", "").replace(" ", "").replace("\"", "");
    }

    /**
     * 政治面貌转换
     *
     * @param value
     * @return
     */
    public static String identConvert(String value) {
        switch (value) {
            case "01":
                return "中共党员";
            case "02":
                return "中共预备党员";
            case "03":
                return "共青团员";
            case "04":
                return "民革会员";
            case "05":
                return "民盟盟员";
            case "06":
                return "民建会员";
            case "07":
                return "民进会员";
            case "08":
                return "农工党党员";
            case "09":
                return "致公党党员";
            case "10":
                return "九三学社社员";
            case "11":
                return "台盟盟员";
            case "12":
                return "无党派民主人士";
            case "13":
                return "群众";
            default:
                return "其他";
        }
    }

    /**
     * 学历转换
     *
     * @param value
     * @return
     */
    public static String eduConvert(String value) {
        // Maps input education codes to output codes in reverse order; codes 5 and 7, like any
        // unlisted value, give 其他.
        switch (value) {
            case "1":
                return "8";
            case "2":
                return "7";
            case "3":
                return "6";
            case "4":
                return "5";
            case "6":
                return "4";
            case "8":
                return "3";
            case "9":
                return "2";
            case "10":
                return "1";
            default:
                return "其他";
        }
    }

    /**
     * 岗位转换
     *
     * @param value
     * @return
     */
    public static String jobConvert(String value) {
        switch (value) {
            case "1":
                return "总经理";
            case "2":
                return "副总经理";
            case "3":
                return "法定代表人";
            case "4":
                return "法定代表人兼总经理";
            default:
                return "其他";
        }
    }

    /**
     * 证件类型转换
     *
     * @param value
     * @return
     */
    public static String idCardTypeConvert(String value) {
        // Both accepted codes map to "0"; anything else gives 其他.
        switch (value) {
            case "111":
                return "0";
            case "113":
                return "0";
            default:
                return "其他";
        }
    }

    /**
     * 证件类型转换 (“111”、“113”都转换为“1”)
     *
     * @param value
     * @return
     */
    public static String idCardType2Convert(String value) {
        // Same two codes as idCardTypeConvert, but mapped to "1".
        switch (value) {
            case "111":
                return "1";
            case "113":
                return "1";
            default:
                return "其他";
        }
    }


    /**
     * 处理安全员证的资格条件字符串
     * @param data 待处理的字符串
     * @return 处理后的字符串
     */
    public static String strHandle(String data) {
        StringBuffer stringBuffer = new StringBuffer();
        // Codes are separated by semicolons, for example "01;03;07".
        String[] split = data.split(";");
        List<String> strList = Arrays.asList(split);
        for(int i= 0 ;i< strList.size();i++) {
            switch (strList.get(i)) {
                case "01" : stringBuffer.append("门卫，");break;
                case "02" : stringBuffer.append("巡逻，");break;
                case "03" : stringBuffer.append("守护，");break;
                case "04" : stringBuffer.append("押运，");break;
                case "05" : stringBuffer.append("随身护卫，");break;
                case "06" : stringBuffer.append("安全检查，");break;
                case "08" : stringBuffer.append("安全风险评估，");break;
                case "09" : stringBuffer.append("安全技术防范，");break;
                // Unlisted codes, such as 07, add nothing, so they vanish from the output.
                default:stringBuffer.append("");break;
            }
        }
        // Without this check an input with no known code would reach deleteCharAt(-1) on an empty
        // buffer.
        if (stringBuffer.length() == 0) {
            return "";
        }
        // Drops the full-width comma after the last name: "01;03;07" builds 门卫，守护， and returns
        // 门卫，守护.
        return stringBuffer.deleteCharAt(stringBuffer.length()-1).toString();
    }

    /**
     * 填充保安服务许可证照面xml数据
     * @param stringMap
     * @return
     */
    public static String handleXml(Map<String,String> stringMap){
        // Template for the license XML: surface items carry empty value attributes that are filled
        // below by position, and the detail items are left untouched.
        String dataXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<license>\n" +
                "    <catalog catalogId=\"2fcd6fca68bf46709b5983151af86272\" catalogName=\"保安服务许可证\" templateId=\"43d6d300ff7741338489d24354df48ba\" templateName=\"保安服务许可证模板\" version=\"2024V2.0\"/>\n" +
                "    <surface>\n" +
                "        <item alias=\"whose\" name=\"证照归属\" require=\"1\" value=\"\"/>\n" +
                "        <item alias=\"holderCodeType\" code=\"certificateHolderTypeCode\" name=\"证件类型\" require=\"1\" value=\"\"/>\n" +
                "        <item alias=\"issueUnitname\" catetype=\"0\" code=\"certificateIssuingAuthorityName\" name=\"颁证单位\" require=\"1\" type=\"banzhengdanwei\" value=\"湖南省公安厅\"/>\n" +
                "        <item alias=\"licenseNumber\" catetype=\"0\" code=\"certificateNumber\" name=\"证照编号\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"issueDate\" catetype=\"0\" code=\"certificateIssuedDate\" dateFormat=\"yyyy-MM-dd\" name=\"颁证时间\" require=\"1\" type=\"riqi\" value=\"\"/>\n" +
                "        <item alias=\"validTimeBegin\" catetype=\"0\" code=\"certificateEffectiveDate\" dateFormat=\"yyyy-MM-dd\" name=\"有效期（起始）\" require=\"0\" type=\"riqi\" value=\"\"/>\n" +
                "        <item alias=\"holder\" catetype=\"0\" code=\"certificateHolderName\" name=\"持证者\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"validTimeEnd\" catetype=\"0\" code=\"certificateExpiringDate\" dateFormat=\"yyyy-MM-dd\" name=\"有效期（截止）\" require=\"0\" type=\"riqi\" value=\"\"/>\n" +
                "        <item alias=\"holderCode\" catetype=\"0\" code=\"certificateHolderCode\" name=\"统一社会信用代码\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"ZS\" catetype=\"1\" code=\"KZ_ZS\" name=\"住所\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"FDDBR\" catetype=\"1\" code=\"KZ_FDDBR\" name=\"法定代表人\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"FWFW\" catetype=\"1\" code=\"KZ_FWFW\" name=\"服务范围\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"ZCZB\" catetype=\"1\" code=\"KZ_ZCZB\" name=\"注册资本\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"PZWH\" catetype=\"1\" code=\"KZ_PZWH\" name=\"批准文号\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"MJXM\" catetype=\"1\" code=\"KZ_MJXM\" name=\"民警姓名\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"MJSFZHM\" catetype=\"1\" code=\"KZ_MJSFZHM\" name=\"民警身份证号码\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"MJJH\" catetype=\"1\" code=\"KZ_MJJH\" name=\"民警警号\" require=\"0\" type=\"string\" value=\"\"/>\n" +
                "        <item alias=\"YHID\" catetype=\"1\" code=\"KZ_YHID\" name=\"用户Id\" require=\"1\" type=\"string\" value=\"\"/>\n" +
                "    </surface>\n" +
                "    <detail>\n" +
                "        <items sort=\"0\">\n" +
                "            <item alias=\"XM\" code=\"KZ_XM\" name=\"项目\" require=\"1\" rowNo=\"0\" type=\"string\" value=\"\"/>\n" +
                "            <item alias=\"BG\" code=\"KZ_BG\" name=\"变更\" require=\"1\" rowNo=\"0\" type=\"string\" value=\"\"/>\n" +
                "            <item alias=\"SJ\" code=\"KZ_SJ\" name=\"时间\" require=\"1\" rowNo=\"0\" type=\"string\" value=\"\"/>\n" +
                "            <item alias=\"YZ\" code=\"KZ_YZ\" name=\"印章\" require=\"1\" rowNo=\"0\" type=\"string\" value=\"\"/>\n" +
                "        </items>\n" +
                "    </detail>\n" +
                "</license>";
        //读取xml数据
        Document document = null;
        try {
            document = DocumentHelper.parseText(dataXml);
            // 获取根节点
            Element rootElement = document.getRootElement();
            Element surface = rootElement.element("surface");
            // The list follows document order, so indexes 0 to 16 below depend on the item order
            // in the template; the 18th item keeps its empty value.
            List<Element> itemElementList = surface.elements("item");

            // 为各节点赋值
            itemElementList.get(0).attribute("value").setValue("0"); //证照归属
            itemElementList.get(1).attribute("value").setValue("001"); //证件类型
            itemElementList.get(2).attribute("value").setValue("湖南省公安厅"); //颁证单位
            // Takes the 7 characters at positions 4 to 10, so licenseNumber must be at least 11
            // characters long.
            itemElementList.get(3).attribute("value").setValue(stringMap.get("licenseNumber").substring(4,11));//证照编号
            itemElementList.get(4).attribute("value").setValue(stringMap.get("issueDate"));//颁证时间
            // The issue date doubles as the validity start, and the validity end is a fixed
            // far-future date.
            itemElementList.get(5).attribute("value").setValue(stringMap.get("issueDate"));//有效期（起始）
            itemElementList.get(6).attribute("value").setValue(stringMap.get("holder"));//持证者
            itemElementList.get(7).attribute("value").setValue("2199-01-01");//有效期（截止）
            itemElementList.get(8).attribute("value").setValue(stringMap.get("holderCode"));//统一社会信用代码
            itemElementList.get(9).attribute("value").setValue(stringMap.get("zs"));//住所
            itemElementList.get(10).attribute("value").setValue(stringMap.get("fddbr"));//法定代表人
            itemElementList.get(11).attribute("value").setValue(stringMap.get("fwfw"));//服务范围
            // zczb must parse as a number; it is written in traditional Chinese numerals with the
            // ten-thousand-yuan unit appended.
            double zczbAmount = Double.parseDouble(stringMap.get("zczb"));
            String zczb = NumberChineseFormatter.format(zczbAmount,true,false);
            itemElementList.get(12).attribute("value").setValue(String.join("",zczb,"万元人民币"));//注册资本
            itemElementList.get(13).attribute("value").setValue(stringMap.get("pzwh"));//批准文号
            itemElementList.get(14).attribute("value").setValue("张三");//民警姓名
            itemElementList.get(15).attribute("value").setValue("110101199001011234");//民警身份证号码
            //民警警号
            itemElementList.get(16).attribute("value").setValue("000000");
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        return document.asXML();
    }

    /**
     * 电子证照照面信息提交接口调用
     * @param xmlData
     * @param unId 身份核验unid
     * @param eCToken 电子证照token
     * @return
     */
    public static Map<String,String> xmlDataSend(String xmlData,String unId,String eCToken) {
        // Starts empty and is returned empty unless the service reports success.
        Map<String,String> map = new HashMap<>();
        String xmlDataSendUrl = config.getLicenseHost() + "/license-api-release/m/v2/license/license_info/save";
        Map<String,Object> formDataMap = new HashMap<>();
        formDataMap.put("access_token",eCToken);
        formDataMap.put("xml",xmlData);
        formDataMap.put("unid",unId);
        // state is sent as "2" on both the create and the change calls.
        formDataMap.put("state","2");
        HttpResponse execute = HttpUtil.createPost(xmlDataSendUrl)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .form(formDataMap)
                .execute();
        // 日志中不输出token
        Map<String,Object> logMap = new HashMap<>(formDataMap);
        // The token is removed from a copy only, after the request has already been sent with it.
        logMap.remove("access_token");
        log.info("提交照面信息请求参数{}", JSON.toJSONString(logMap));
        int status = execute.getStatus();
        log.error("照面信息提交请求状态码：{}，",status);
        String responseBody = execute.body();
        // HTTP 200 alone is not success; head.status in the body must equal "0".
        if(status == 200) {
            //状态码为0才是成功
            JSONObject jsonObject = JSON.parseObject(responseBody);
            String head = jsonObject.getString("head");
            JSONObject jsonHead = JSON.parseObject(head);
            String headStatus = jsonHead.getString("status");
            log.error("响应体返回状态码{}",headStatus);
            log.error("提交照面信息返回值{}",responseBody);
            if(headStatus.equals("0")) {
                String data = jsonObject.getString("data");
                JSONObject jsonData = JSON.parseObject(data);
                String fileNumber = jsonData.getString("fileNumber");
                String licenseId = jsonData.getString("licenseId");
                // Only these two keys are ever put; callers read the license id and the file
                // number for download from here.
                map.put("fileNumber",fileNumber);
                map.put("licenseId",licenseId);
            }
        }
        return map;
    }


    /**
     * 法人变更电子证照二次提交变更
     * @param eCToken 电子证照token
     * @param licenseId 证照id
     * @param xmlData xml数据
     * @param unId 身份核验unid
     * @return 响应头中的状态码，请求失败时为-1
     */
    public static int updateXmlDataSend(String eCToken,String licenseId,String xmlData,String unId) {
        String updateXmlDataSendUrl = config.getLicenseHost() + "/license-api-release/m/v2/license/change";
        Map<String,Object> formDataMap = new HashMap<>();
        formDataMap.put("access_token",eCToken);
        formDataMap.put("licenseId",licenseId);
        formDataMap.put("xml",xmlData);
        formDataMap.put("unid",unId);
        formDataMap.put("state","2");
        HttpResponse execute = HttpUtil
                .createPost(updateXmlDataSendUrl)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .form(formDataMap)
                .execute();
        // 日志中不输出token
        Map<String,Object> logMap = new HashMap<>(formDataMap);
        logMap.remove("access_token");
        log.info("提交照面信息请求参数{}", JSON.toJSONString(logMap));
        log.info("法人变更二次提交变更响应体{}",execute.body());
        if(execute.isOk()) {
            // head.status must come back as a JSON integer for the cast to int to succeed; the raw
            // status is returned unchanged for the caller to judge.
            Map<String,Object> objectMap = JSON.parseObject(execute.body(),Map.class);
            String jsonString = JSON.toJSONString(objectMap.get("head"));
            Map<String,Object> headMap = JSON.parseObject(jsonString,Map.class);
            int status = (int) headMap.get("status");
            log.info("变更电子证照数据调用结果:message{},状态{}",headMap.get("message"),status);
            return status;
        } else {
            log.info("变更电子证照数据调用失败");
            // -1 distinguishes an HTTP failure from any status the service returns.
            return -1;
        }
    }

    public static String getFileRequest(String fileNumber) {
        // 电子证照地址与端口
        String url = config.getLicenseHost() + "/license-api-release/license/national/downloadfile";
        // Request JSON has the shape {"head":{},"data":{"certificateIdentifier":fileNumber}}.
        Map<String, Map<String, String>> requestMap = new HashMap<>();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("certificateIdentifier", fileNumber);
        requestMap.put("head", new HashMap<>());
        requestMap.put("data", dataMap);
        String requestJson = JSON.toJSONString(requestMap);

        String fileStr = "";

        // No HTTP status check: the body is parsed whatever the status, and only head.status
        // decides.
        HttpResponse response = HttpUtil.createPost(url)
                .body(requestJson)
                .execute();

        String responseBody = response.body();
        Map<String, Map<String, Object>> responseMap = JSON.parseObject(responseBody, Map.class);
        Map<String, Object> head = responseMap.get("head");
        String status = head.get("status").toString();
        // On head.status "0" the Base64 file content is returned, otherwise an empty string.
        if (status.equals("0")) {
            Map<String, Object> data = responseMap.get("data");
            fileStr = data.get("content").toString();
        }
        return fileStr;
    }


    // 去除小数点之前（且中间没有其他小数点）的所有 0
    public static String removeTrailingZeros(String number) {
        // Removes each zero that has no dot between it and the next dot, so "1050.20" gives
        // "15.20"; digits after the last dot, or in a string with no dot, are kept.
        return number.replaceAll("0+(?=[^\\.]*\\.)", "");
    }


}
