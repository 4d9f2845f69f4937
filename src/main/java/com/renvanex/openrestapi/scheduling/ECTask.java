/*
 * Scheduled jobs that send certificate data for two kinds of business records (security service
 * company setups and legal person changes) to a remote electronic license service, then collect
 * the signed files. getTokenTask stores an access token through ecSysconfigService, and both
 * submit jobs read it back with getOne().getConfigValue(), so they depend on a token having been
 * saved first. Each submit job turns pending rows into parameter maps, renders them to XML, sends
 * them, and on success saves a LicenseInformation with status 0 and marks the source row "1". The
 * two file jobs read those status-0 records, download and save each signed file, write the file
 * list to the source row with status "2", and then set the license record to "1".
 */
package com.renvanex.openrestapi.scheduling;

import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.renvanex.openrestapi.common.utils.DateUtil;
import com.renvanex.openrestapi.common.utils.FileHandleUtil;
import com.renvanex.openrestapi.common.utils.OnlineTaskUtil;
import com.renvanex.openrestapi.configs.OneTaskConfig;
import com.renvanex.openrestapi.entity.ChangeLegalPerson;
import com.renvanex.openrestapi.entity.ECSysConfig;
import com.renvanex.openrestapi.entity.LicenseInformation;
import com.renvanex.openrestapi.entity.SecurityServicek;
import com.renvanex.openrestapi.service.ECSysconfigService;
import com.renvanex.openrestapi.service.impl.ChangeLegalPersonTaskInfoServiceImpl;
import com.renvanex.openrestapi.service.impl.LicenseInformationServiceImpl;
import com.renvanex.openrestapi.service.impl.SecurityServicekTaskInfoServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class ECTask {

	private static final Logger log = LoggerFactory.getLogger(ECTask.class);

	@Autowired
	private ECSysconfigService ecSysconfigService;
	@Autowired
	private SecurityServicekTaskInfoServiceImpl service;
	@Autowired
	private LicenseInformationServiceImpl licenseInformationServiceImpl;
	@Autowired
	private ChangeLegalPersonTaskInfoServiceImpl cPersonService;
	@Autowired
	private OneTaskConfig oneTaskConfig;

	/**
	 * fixedDelay counts from the end of the previous run: 3600 * 12 * 1000 = 43,200,000 ms, which
	 * is 12 hours. getToken returns "false" on a non-2xx reply and may return null if the reply
	 * has no access_token, so both values are filtered out before saving.
	 */
	@Scheduled(fixedDelay = 3600 * 12 * 1000)//定时器，每12小时执行一次
	public void getTokenTask() {
		log.info("开始获取电子证照token任务");
		String token = getToken();
		// 获取失败时保留已存的token
		if (StrUtil.isNotBlank(token) && !"false".equals(token)) {
			ecSysconfigService.updateToken(token);
		}
		log.info("结束获取电子证照token任务");
	}

	/**
	 * Runs 180,000 ms after the previous run ends. It reads the token written by getTokenTask, so
	 * a missing config row would fail here on one.getConfigValue().
	 */
	@Scheduled(fixedDelay = 180 * 1000)//定时器，间隔3分钟获取一次
	public void ECSubmitDataTask() {
		// 业务提交任务
		log.info("============开始进行证书签章==>保安服务公司设立提交照面数据======================");
		//最新token
		ECSysConfig one = ecSysconfigService.getOne();

		//获取数据
		String ecToken = one.getConfigValue();

		// These rows are converted by getECInformationHandel, whose map keys ("holderCode",
		// "unid", "holder" and others) are the keys read below and by handleXml.
		List<SecurityServicek> serviceList = service.getUnGetEC();
		// 将返回结果处理成入参格式
		List<Map<String, String>> dataList = getECInformationHandel(serviceList);

		for (Map<String, String> itemMap : dataList) {
			// 将业务真实数据填充到模版文件中
			String xml = OnlineTaskUtil.handleXml(itemMap);
			String holderCode = itemMap.get("holderCode");
			// "unid" is the source row id. It is reused as the LicenseInformation id so the file
			// jobs can update the source row with that same id.
			String unId = itemMap.get("unid");
			String name = itemMap.get("holder");
			// 提交照面数据
			Map<String, String> strMap = OnlineTaskUtil.xmlDataSend(xml, unId, ecToken);
			String fileNumber = strMap.get("fileNumber");
			String licenseId = strMap.get("licenseId");
			log.error("文件编码：{}，文件id{}", fileNumber, licenseId);
			// Both values are required. Otherwise nothing is saved and the source status is not
			// changed to "1".
			if (StrUtil.isNotBlank(fileNumber) && StrUtil.isNotBlank(licenseId)) {
				//组装实体数据保存当数据到
				LicenseInformation licenseInformation = new LicenseInformation();
				licenseInformation.setId(unId);
				licenseInformation.setLicenseId(licenseId);
				licenseInformation.setFileNumber(fileNumber);
				licenseInformation.setUscc(holderCode);
				licenseInformation.setName(name);
				// Status 0 marks the record as waiting for its signed file. The file jobs select
				// exactly these records with get("0").
				licenseInformation.setStatus(0);
				this.licenseInformationServiceImpl.addLicenseInformation(licenseInformation);
				//更新数据库状态
				this.service.updateLicenseStatus(unId, "1");
			}
		}
	}

	@Scheduled(fixedDelay = 180 * 1000)//定时器，间隔3分钟获取一次
	public void changeECSubmitDataTask() {
		// 业务提交任务

		log.info("============开始进行证书签章==>法人变更提交照面数据======================");
		//最新token
		ECSysConfig one = ecSysconfigService.getOne();

		//获取数据
		String ecToken = one.getConfigValue();

		// The rows are converted by getCPersonECInformationHandel. It produces the same keys as
		// the setup path, so the same XML template handling applies.
		List<ChangeLegalPerson> changeLegalPersonList = cPersonService.getUnGetEC();
		// 将返回结果处理成入参格式
		List<Map<String, String>> dataList = getCPersonECInformationHandel(changeLegalPersonList);

		for (Map<String, String> itemMap : dataList) {

			// 判断本地存在不存在
			List<LicenseInformation> licenseList = this.licenseInformationServiceImpl.getByUscc(itemMap.get("holderCode"));
			// 将返回结果处理成入参格式xml
			String xml = OnlineTaskUtil.handleXml(itemMap);

			String holderCode = itemMap.get("holderCode");
			String unId = itemMap.get("unid");
			String name = itemMap.get("holder");

			if (licenseList.isEmpty()) {
				//无处理直接提交，获取递归证照id

				// 提交照面数据
				Map<String, String> strMap = OnlineTaskUtil.xmlDataSend(xml, unId, ecToken);
				String fileNumber = strMap.get("fileNumber");
				String licenseId = strMap.get("licenseId");
				log.error("文件编码：{}，文件id{}", fileNumber, licenseId);
				if (StrUtil.isNotBlank(fileNumber) && StrUtil.isNotBlank(licenseId)) {
					//组装实体数据保存当数据到
					LicenseInformation licenseInformation = new LicenseInformation();
					licenseInformation.setId(unId);
					licenseInformation.setLicenseId(licenseId);
					licenseInformation.setFileNumber(fileNumber);
					licenseInformation.setUscc(holderCode);
					licenseInformation.setName(name);
					licenseInformation.setStatus(0);
					this.licenseInformationServiceImpl.addLicenseInformation(licenseInformation);
					//更新数据库状态
					this.cPersonService.updateLicenseStatus(unId, "1");
				}
			} else {
				//存在，使用已有证照标识变更提交照面数据
				int status = OnlineTaskUtil.updateXmlDataSend(ecToken, licenseList.get(0).getLicenseId(), xml, unId);
				//修改发送状态
				if (status == 0) {
					this.cPersonService.updateLicenseStatus(unId, "1");

					// 保存返回的业务标识
					LicenseInformation li = licenseList.get(0);
					li.setId(unId);
					li.setStatus(0);
					licenseInformationServiceImpl.addLicenseInformation(li);
				}

			}

		}
	}

	/**
	 * Runs 180,000 ms after the previous run and processes every status-0 license record,
	 * whichever submit job created it.
	 */
	@Scheduled(fixedDelay = 180 * 1000)//定时器，间隔3分钟获取一次
	public void getECFileTask() {
		List<LicenseInformation> licenseInfomations = this.licenseInformationServiceImpl.get("0");
		try {
			List<Map<String, String>> fileList = licenseInfomations.stream().map(item -> {
				Map<String, String> itemMap = new HashMap<>();
				itemMap.put("id", item.getId());
				itemMap.put("fileNumber", item.getFileNumber());
				// A record with a null status throws a NullPointerException here, which the catch
				// below rethrows.
				itemMap.put("status", item.getStatus().toString());
				itemMap.put("name", item.getName());
				return itemMap;
			}).collect(Collectors.toList());

			for (Map<String, String> itemMap : fileList) {
				String fileContent = OnlineTaskUtil.getFileRequest(itemMap.get("fileNumber"));
				String fileName = itemMap.get("name");
				String id = itemMap.get("id");
				// An empty response means signing is not finished. The record stays at status 0
				// and is requested again on the next run.
				if (!fileContent.isEmpty()) {
					//证书签章成功
					//证照签章的文件保存到文件系统
					String ecFilePath = FileHandleUtil.fileSave(fileContent, id, fileName);
					// Builds a one-element list that serializes to a JSON array such as
					// [{"uid":"","path":p,"originalPath":p,"name":"ABC.ofd"}], where the holder
					// name "ABC" gains the ".ofd" suffix.
					List<Map<String, Object>> lists = new ArrayList<>();
					Map<String, Object> map = new HashMap<>();
					map.put("uid", "");
					map.put("path", ecFilePath);
					map.put("originalPath", ecFilePath);
					map.put("name", StrUtil.join(".", fileName, "ofd"));
					lists.add(map);
					//更新状态，并修改最后提交数据；本表有此单据时更新完成状态为完成
					if (service.updateStatusAndfile(id, JSON.toJSONString(lists), "2")) {
						this.licenseInformationServiceImpl.updateStatusById(id, "1");
					}
				} else {
					log.error("{} 还未完成盖章", id);
				}
			}
		} catch (Exception e) {
			// Any exception ends the run, so the remaining records in the list wait until the next
			// run.
			throw new RuntimeException(e);
		}
	}

	@Scheduled(fixedDelay = 180 * 1000)//定时器，间隔3分钟获取一次
	public void cPGetECFileTask() {

		// Reads the same status-0 records as getECFileTask but writes results through
		// cPersonService, which serves the legal person change rows.
		List<LicenseInformation> licenseInfomations = this.licenseInformationServiceImpl.get("0");
		try {
			List<Map<String, String>> fileList = licenseInfomations.stream().map(item -> {
				Map<String, String> itemMap = new HashMap<>();
				itemMap.put("id", item.getId());
				itemMap.put("fileNumber", item.getFileNumber());
				itemMap.put("status", item.getStatus().toString());
				itemMap.put("name", item.getName());
				return itemMap;
			}).collect(Collectors.toList());

			for (Map<String, String> itemMap : fileList) {
				String fileContent = OnlineTaskUtil.getFileRequest(itemMap.get("fileNumber"));
				String fileName = itemMap.get("name");
				String id = itemMap.get("id");
				if (!fileContent.isEmpty()) {
					//证书签章成功
					//证照签章的文件保存到文件系统
					String ecFilePath = FileHandleUtil.fileSave(fileContent, id, fileName);
					List<Map<String, Object>> lists = new ArrayList<>();
					Map<String, Object> map = new HashMap<>();
					map.put("uid", "");
					map.put("path", ecFilePath);
					map.put("originalPath", ecFilePath);
					map.put("name", StrUtil.join(".", fileName, "ofd"));
					lists.add(map);
					//更新状态，并修改最后提交数据；本表有此单据时更新完成状态为完成
					if (cPersonService.updateStatusAndfile(id, JSON.toJSONString(lists), "2")) {
						this.licenseInformationServiceImpl.updateStatusById(id, "1");
					}
				} else {
					log.error("{} 还未完成盖章", id);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 获取token，失败时返回 "false"
	 **/
	public String getToken() {

		//定义返回的accessToken
		String accessToken = "false";
		//获取token的url
		String getTokenUrl = oneTaskConfig.getTokenHost() + "/license-api-release/oauth/token";
		//定义一个Map 用于参数请求
		Map<String, Object> formDataMap = new HashMap<>();
		formDataMap.put("client_id", "YOUR_CLIENT_ID");
		formDataMap.put("client_secret", "YOUR_CLIENT_SECRET");
		// Uses an OAuth2 password grant sent as a form-encoded POST.
		formDataMap.put("grant_type", "password");
		formDataMap.put("scope", "readwrite");
		formDataMap.put("username", "YOUR_USERNAME");
		formDataMap.put("password", "YOUR_PASSWORD");

		//发送请求
		HttpResponse execute = HttpUtil.createPost(getTokenUrl)
				.header("Content-Type", "application/x-www-form-urlencoded")
				.form(formDataMap)
				.execute();

		//如果返回状态为ok
		if (execute.isOk()) {
			//解析JSON
			Map<String, String> resMap = JSON.parseObject(execute.body(), Map.class);
			//获取access_token
			accessToken = resMap.get("access_token");
			log.error("获取电子证照token响应状态:{}", execute.getStatus());
		}
		return accessToken;
	}

	/**
	 * Produces one parameter map per row, in list order. An empty list gives an empty result, and
	 * the submit loop then does nothing.
	 */
	public List<Map<String, String>> getECInformationHandel(List<SecurityServicek> serviceList) {
		return serviceList.stream().map(item -> {
			Map<String, String> par = new HashMap<>();
			String licenseNumber = item.getItemServiceNumber();
			//证号
			par.put("licenseNumber", licenseNumber);
			//日期
			String issueDate = DateUtil.dateFormatter(item.getItemOverTime(), "yyyy-MM-dd");
			par.put("issueDate", issueDate);
			//企业名称
			String holder = item.getItemCompanyName();
			par.put("holder", holder);
			//统一社会信用代码
			String holderCode = item.getItemUscc();
			par.put("holderCode", holderCode);
			//地址
			String zs = item.getItemAddress();
			par.put("zs", zs);
			//法定代表人
			String fddbr = item.getItemLegalName();
			par.put("fddbr", fddbr);
			//服务范围
			String itemBusinessscope = item.getItemBusinessScope();
			// The business scope goes through OnlineTaskUtil.strHandle before it is stored under
			// "fwfw". The other fields are stored unchanged.
			par.put("fwfw", OnlineTaskUtil.strHandle(itemBusinessscope));
			//注册资本
			String zczb = item.getItemRegisteredCapital();
			par.put("zczb", zczb);
			//批证文号
			String pzwh = item.getItemCodeNumber();
			par.put("pzwh", pzwh);

			String ID = item.getID();
			//ID
			par.put("unid", ID);
			return par;
		}).collect(Collectors.toList());
	}

	/**
	 * Uses the same keys as getECInformationHandel but different sources: permit number, apply
	 * time, appointed legal name and approval number.
	 */
	public List<Map<String, String>> getCPersonECInformationHandel(List<ChangeLegalPerson> changeLegalList) {
		return changeLegalList.stream().map(item -> {
			Map<String, String> par = new HashMap<>();
			String licenseNumber = item.getItemSecurityTrainPermitNo();
			//证号
			par.put("licenseNumber", licenseNumber);
			//日期
			String issueDate = DateUtil.dateFormatter(item.getItemApplyTime(), "yyyy-MM-dd");
			par.put("issueDate", issueDate);
			//企业名称
			String holder = item.getItemCompanyName();
			par.put("holder", holder);
			//统一社会信用代码
			String holderCode = item.getItemUscc();
			par.put("holderCode", holderCode);
			//地址
			String zs = item.getItemAddress();
			par.put("zs", zs);
			//法定代表人
			String fddbr = item.getItemAppointmentLegalName();
			par.put("fddbr", fddbr);
			//服务范围
			String itemBusinessscope = item.getItemBusinessScope();
			par.put("fwfw", OnlineTaskUtil.strHandle(itemBusinessscope));
			//注册资本
			String zczb = item.getItemRegisteredCapital();
			par.put("zczb", zczb);
			//批证文号
			String pzwh = item.getItemApprovalNumber();
			par.put("pzwh", pzwh);

			String ID = item.getId();
			//ID
			par.put("unid", ID);
			return par;
		}).collect(Collectors.toList());
	}

}
