/*
 * Supplies Korean text for a provisioning wizard and its deployment procedure as a
 * `ListResourceBundle`. The strings cover phase and step titles, page headers, column labels, form
 * control identifiers and validation messages. `ResourceBundle.getBundle` selects this class for a
 * Korean locale by its `_ko` suffix. It then reads the key/value table through `getContents` and
 * answers each lookup from that table. Any key absent here is resolved through the bundle's parent
 * chain.
 */
package oracle.sysman.pp.asprov.rb;

import java.util.ListResourceBundle;

/**
 * Adds no state or logic beyond the inherited lookup. All behaviour comes from
 * `ListResourceBundle`, which builds its key map from `getContents` on the first lookup and caches
 * it. Every lookup after that reads the cached map, so the table is effectively read once per
 * loaded bundle instance.
 */
public class ASProvResourceBundle_ko extends ListResourceBundle
{

	/**
	 * Overrides the protected method with public access, so code outside the class hierarchy can
	 * also read the raw table. `ListResourceBundle` calls this when building its lookup map. It
	 * treats every row as a key at index 0 and a value at index 1. A row whose key or value is
	 * null makes that load fail with a `NullPointerException`.
	 */
	@Override
	public Object[][] getContents() 
	{
		// Hands back the static array itself rather than a copy. Every call, and every bundle
		// instance, therefore sees the same rows. Changes made to the rows after the inherited
		// lookup map has been built do not reach lookups, because lookups read the cached map
		// instead of this array.
		return contents;
	}
    
	/**
	 * Each inner pair maps a lookup key to a Korean display string, or to a plain identifier such
	 * as `"webTargetSelectionTable"` that is returned unchanged. Keys are copied into a map in
	 * array order, so where a key appears twice the later row wins. For example,
	 * `LBR_HOSTNAME_EMPTY` is listed first with a load-balancer-host message and later with an
	 * HTTP-load-balancer-host message, and lookups return the second. Repeats with identical text,
	 * such as `REGISTER_FARM`, change nothing. Values that are empty strings come back as `""`
	 * rather than raising `MissingResourceException`. Values with `{0}` or `{1}` are patterns: run
	 * through `java.text.MessageFormat`, `"''{0}''"` with argument `x` yields `'x'`, since doubled
	 * apostrophes become one literal quote.
	 */
	static final Object[][] contents = 
	{
		{
			"INTRODUCTION_TEXT",
			"이 프로시저는 다중 계층 애플리케이션 서버 토폴로지에 대한 표준 웹 계층 및 응용 프로그램 계층을 설치하고 구성합니다. Oracle Application Server Enterprise Deployment Guide에 지정된 대로 'myJ2EE' 최적 기능 토폴로지의 설치 및 구성을 따릅니다. 하지만 이 프로시저는 기존 데이터 계층을 사용하여 JAAS(Java Authentication and Authorization Service) 제공자(JAZN이라고도 함)의 구성을 용이하게 합니다. 자세한 내용을 보려면 '도움말'을 누르십시오."
		},
		{
			"INTRODUCTION_TEXT_1013",
			"이 프로시저는 다중 계층 애플리케이션 서버 토폴로지에 대한 표준 웹 계층 및 응용 프로그램 계층을 설치하거나 복제하고 구성합니다. 이 프로시저는 데이터베이스 계층을 설치하지 않지만, 기존 데이터 계층에서 JAAS(Java Authentication and Authorization Service) 제공자(JAZN이라고도 함)의 구성을 용이하게 합니다. 자세한 내용을 보려면 '도움말'을 누르십시오."
		},
		{
			"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE",
			"Application Server Deployment (myJ2EE) 10.1.2.0.2"
		},
		{
			"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE",
			"AS 프로비전"
		},
		{
			"ASJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE",
			"AS 프로비전"
		},
		{
			"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC",
			"이 프로시저는 다중 계층 애플리케이션 서버 토폴로지에 대한 표준 웹 계층 및 응용 프로그램 계층을 설치하고 구성합니다. Oracle Application Server Enterprise Deployment Guide에 지정된 대로 'myJ2EE' 최적 기능 토폴로지의 설치 및 구성을 따릅니다."
		},
		{
			"ASPROV_1013_DEPLOY_ORACLE_SOFTWARE_DESC",
			"이 프로시저는 다중 계층 애플리케이션 서버 토폴로지에 대한 표준 웹 계층 및 응용 프로그램 계층을 설치하거나 복제하고 구성합니다."
		},
		{
			"TGT_LIST_FOR_APPTIER_HOMES",
			"응용 프로그램 계층 호스트에 대한 대상 목록"
		},
		{
			"TGT_LIST_FOR_WEBTIER_HOMES",
			"웹 계층 호스트에 대한 대상 목록"
		},
		{
			"APPTIER_PREREQUISITE_CHECKS_PHASE",
			"응용 프로그램 계층 시스템 요구 사항 확인"
		},
		{
			"APPTIER_PREREQUISITE_CHECKS_PHASE_DESC",
			""
		},
		{
			"APPTIER_PREREQUISITE_FIXUP_STEP",
			"응용 프로그램 계층 시스템 요구 사항 확인 및 수정"
		},
		{
			"APPTIER_PREREQUISITE_FIXUP_STEP_DESC",
			"시스템 요구 사항을 확인하고 수정합니다."
		},
		{
			"APPTIER_PREREQUISITE_VERIFY_STEP",
			"응용 프로그램 계층 시스템 요구 사항 확인"
		},
		{
			"APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
			"Windows에 대한 응용 프로그램 계층 시스템 요구 사항 확인"
		},
		{
			"APPTIER_PREREQUISITE_VERIFY_STEP_DESC",
			"응용 프로그램 계층 시스템 요구 사항을 확인합니다."
		},
		{
			"WEBTIER_PREREQUISITE_CHECKS_PHASE",
			"웹 계층 시스템 요구 사항 확인"
		},
		{
			"WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
			"Windows에 대한 웹 계층 시스템 요구 사항 확인"
		},
		{
			"WEBTIER_PREREQUISITE_CHECKS_PHASE_DESC",
			""
		},
		{
			"WEBTIER_PREREQUISITE_FIXUP_STEP",
			"웹 계층 시스템 요구 사항 확인 및 수정"
		},
		{
			"WEBTIER_PREREQUISITE_FIXUP_STEP_DESC",
			"시스템 요구 사항을 확인하고 수정합니다."
		},
		{
			"WEBTIER_PREREQUISITE_VERIFY_STEP",
			"웹 계층 시스템 요구 사항 확인"
		},
		{
			"WEBTIER_PREREQUISITE_VERIFY_STEP_DESC",
			"웹 계층 시스템 요구 사항을 확인합니다."
		},
		{
			"FIRST_APPTIER_DEPLOYMENT",
			"첫번째 응용 프로그램 계층 배치"
		},
		{
			"FIRST_APPTIER_DEPLOYMENT_DESC",
			"팜 기반 저장소를 생성하기 위한 첫번째 응용 프로그램 계층 배치입니다."
		},
		{
			"APPTIER_INSTALL_STEP",
			"설치"
		},
		{
			"APPTIER_INSTALL_STEP_DESC",
			"응용 프로그램 계층을 설치합니다."
		},
		{
			"APPTIER_ROOT_STEP",
			"루트 스크립트 실행"
		},
		{
			"APPTIER_ROOT_STEP_DESC",
			"루트 스크립트를 실행합니다(루트로 sudo 권한 필요)."
		},
		{
			"ALL_APPTIER_CONFIG",
			"구성"
		},
		{
			"ALL_APPTIER_CONFIG_DESC",
			"응용 프로그램 계층을 구성합니다."
		},
		{
			"FIRST_APPTIER_CONFIG",
			"구성"
		},
		{
			"FIRST_APPTIER_CONFIG_DESC",
			"팜 기반 저장소 및 DCM 관리 클러스터를 생성하도록 응용 프로그램 계층을 구성합니다."
		},
		{
			"APPTIER_VERIFICATION",
			"확인"
		},
		{
			"APPTIER_VERIFICATION_DESC",
			"응용 프로그램 계층 배치를 확인합니다."
		},
		{
			"REMAINING_APPTIER_DEPLOYMENT",
			"남은 응용 프로그램 계층 배치"
		},
		{
			"REMAINING_APPTIER_DEPLOYMENT_DESC",
			"팜 기반 저장소를 조인하기 위한 응용 프로그램 계층 배치입니다."
		},
		{
			"APPTIER_CONFIG",
			"응용 프로그램 계층 구성"
		},
		{
			"APPTIER_CONFIG_DESC",
			"팜 기반 저장소 및 DCM 관리 클러스터를 조인하도록 응용 프로그램 계층을 구성합니다."
		},
		{
			"WEBTIER_DEPLOYMENT",
			"웹 계층 배치"
		},
		{
			"WEBTIER_DEPLOYMENT_DESC",
			"웹 계층 배치입니다."
		},
		{
			"WEBTIER_INSTALL_STEP",
			"설치"
		},
		{
			"WEBTIER_INSTALL_STEP_DESC",
			"웹 계층을 설치합니다."
		},
		{
			"WEBTIER_ROOT_STEP",
			"루트 스크립트 실행"
		},
		{
			"WEBTIER_ROOT_STEP_DESC",
			"루트 스크립트를 실행합니다(루트로 sudo 권한 필요)."
		},
		{
			"WEBTIER_CONFIG",
			"구성"
		},
		{
			"WEBTIER_CONFIG_DESC",
			"웹 계층을 구성하고 시작합니다."
		},
		{
			"WEBTIER_VERIFICATION",
			"확인"
		},
		{
			"WEBTIER_VERIFICATION_DESC",
			"웹 계층 배치를 확인합니다."
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER",
			"클러스터 구성 - 단계 1"
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_DESC",
			"수동으로 관리되는 클러스터를 구성합니다(단계 1)."
		},
		{
			"COPY_OPMN_TO_FIRST_APPTIER",
			"웹 계층에서 응용 프로그램 계층으로 데이터 복사"
		},
		{
			"COPY_OPMN_TO_FIRST_APPTIER_DESC",
			"웹 계층에서 첫번째 응용 프로그램 계층으로 원격 포트 정보를 전송합니다."
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2",
			"클러스터 구성 - 단계 2"
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_DESC",
			"수동으로 관리되는 클러스터를 구성합니다(단계 2)."
		},
		{
			"ONS_CONF_UPDATES",
			"응용 프로그램 계층 구성 갱신"
		},
		{
			"ONS_CONF_UPDATES_DESC",
			"웹 계층 정보로 ons.conf를 갱신합니다."
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3",
			"클러스터 구성 - 단계 3"
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_DESC",
			"수동으로 관리되는 클러스터를 구성합니다(단계 3)."
		},
		{
			"COPY_ONS_CONF_FROM_FIRST_APPTIER",
			"웹 계층에 클러스터 구성 복사"
		},
		{
			"COPY_ONS_CONF_FROM_FIRST_APPTIER_DESC",
			"웹 계층에 대한 ons.conf를 갱신합니다."
		},
		{
			"RELOAD_OPMN",
			"웹 계층 재시작"
		},
		{
			"RELOAD_OPMN_DESC",
			"새 구성을 적용하기 위해 웹 계층을 재시작합니다."
		},
		{
			"REGISTER_FARM",
			"팜 등록"
		},
		{
			"REGISTER_FARM_DESC",
			"Oracle Application Server 팜을 Grid Control에 등록합니다."
		},
		{
			"REGISTER_AS_CLUSTER",
			"클러스터 등록"
		},
		{
			"REGISTER_AS_CLUSTER_DESC",
			"Oracle Application Server 클러스터를 Grid Control에 등록합니다."
		},
		{
			"REGISTER_CLUSTER",
			"클러스터 등록"
		},
		{
			"REGISTER_CLUSTER_DESC",
			"Oracle Application 클러스터를 Grid Control에 등록합니다."
		},
		{
			"UPDATE_OPMN_REQUEST_PORT",
			"OPMN 요청 포트 갱신"
		},
		{
			"UPDATE_OPMN_REQUEST_PORT_DESC",
			"런타임 데이터의 OPMN 요청 포트를 갱신합니다."
		},
		{
			"LOAD_BALANCER_SETUP",
			"로드 밸런서 설정"
		},
		{
			"LOAD_BALANCER_SETUP_DESC",
			""
		},
		{
			"LOAD_BALANCER_SETUP_STEP",
			"로드 밸런서 설정"
		},
		{
			"LOAD_BALANCER_SETUP_STEP_DESC",
			"요청을 웹 계층으로 전달하도록 로드 밸런서를 구성합니다."
		},
		{
			"STAGE_APPLICATION_TIER",
			"응용 프로그램 계층 준비"
		},
		{
			"STAGE_APPLICATION_TIER_STEP",
			"준비"
		},
		{
			"STAGE_APPLICATION_TIER_STEP_DESC",
			"대상에서 응용 프로그램 계층 소스를 추출합니다."
		},
		{
			"APPTIER_REGISTER_APPLICATION_TIER",
			"응용 프로그램 계층 등록"
		},
		{
			"APPTIER_REGISTER_APPLICATION_TIER_DESC",
			"응용 프로그램 계층 대상을 등록하고 홈이 ECM 모음에 대해 에이전트에서 검색되는지 확인합니다."
		},
		{
			"APPTIER_REFRESH_HOST_CONFIGURATION",
			"호스트 구성 새로 고침"
		},
		{
			"APPTIER_REFRESH_HOST_CONFIGURATION_DESC",
			"최근 호스트 구성을 OMS에 업로드합니다."
		},
		{
			"STAGE_WEB_TIER_STEP",
			"웹 계층 준비"
		},
		{
			"STAGE_WEB_TIER_STEP_DESC",
			"대상에서 웹 계층 소스를 추출합니다."
		},
		{
			"REGISTER_WEB_TIER",
			"웹 계층 등록"
		},
		{
			"REGISTER_WEB_TIER_DESC",
			"웹 계층 대상을 등록하고 홈이 ECM 모음에 대해 에이전트에서 검색되는지 확인합니다."
		},
		{
			"WEBTIER_REFRESH_HOST_CONFIGURATION",
			"호스트 구성 새로 고침"
		},
		{
			"WEBTIER_REFRESH_HOST_CONFIGURATION_DESC",
			"최근 호스트 구성을 OMS에 업로드합니다."
		},
		{
			"WEBTIER_SETUP_OC4J",
			"OC4J 라우팅 설정"
		},
		{
			"WEBTIER_SETUP_OC4J_DESC",
			"Oracle HTTP Server 모듈인 mod_oc4j는 AJP13 프로토콜을 통해 OC4J 인스턴스에 대한 요청 라우팅을 수행합니다. 라우팅 구성은 mod_oc4j.conf 파일에 지정됩니다. (mod_oc4j.conf 파일은 포함 지시어와 함께 Oracle HTTP Server에 대한 기본 서버 구성 파일 httpd.conf에 의해 참조됩니다.) 웹 계층 구성을 수정하여 요청을 응용 프로그램 계층으로 라우팅하십시오."
		},
		{
			"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER",
			"첫번째 응용 프로그램 계층에서 나머지 계층으로 데이터 복사"
		},
		{
			"COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER_DESC",
			"첫번째 응용 프로그램 계층의 저장소 포트 정보를 나머지 응용 프로그램 계층으로 복사합니다."
		},
		{
			"OHS_LBR_SETUP",
			"로드 밸런서 정보로 웹 계층 갱신"
		},
		{
			"OHS_LBR_SETUP_DESC",
			""
		},
		{
			"OHS_LBR_SETUP_STEP",
			"웹 계층 갱신"
		},
		{
			"OHS_LBR_SETUP_STEP_DESC",
			""
		},
		{
			"OC4J_ROUTING_SETUP",
			"OC4J 라우팅 설정"
		},
		{
			"OC4J_ROUTING_SETUP_DESC",
			""
		},
		{
			"OC4J_ROUTING_SETUP_STEP",
			"OC4J 라우팅 설정"
		},
		{
			"OC4J_ROUTING_SETUP_STEP_DESC",
			"AJP13 프로토콜을 사용하여 웹 계층에서 응용 프로그램 계층으로 요청 라우팅을 설정합니다. 이 단계에서는 mod_oc4j.conf 파일을 수정하여 주석 처리된 지시어를 현재 구성 정보로 포함시킵니다. 사용자는 응용 프로그램을 응용 프로그램 계층에 배치한 후 이 정보를 사용하여 파일을 갱신할 수 있습니다."
		},
		{
			"LOAD_BALANCER_SETUP",
			"로드 밸런서 설정"
		},
		{
			"LOAD_BALANCER_SETUP_DESC",
			""
		},
		{
			"LOAD_BALANCER_SETUP_STEP",
			"로드 밸런서 설정"
		},
		{
			"LOAD_BALANCER_SETUP_STEP_DESC",
			"요청을 웹 계층으로 전달하도록 로드 밸런서를 구성합니다."
		},
		{
			"CLEANUP_PHASE",
			"사후 배치 시기"
		},
		{
			"CLEANUP_PHASE_DESC",
			""
		},
		{
			"CLEANUP_SCRATCH_AREA",
			"지우기"
		},
		{
			"CLEANUP_SCRATCH_AREA_DESC",
			"설치 또는 복제 작업 중 사용된 작업 디렉토리 및 스크래치 영역을 지웁니다."
		},
		{
			"OID_SETUP_INSTRUCTION",
			"[OC4J: 홈] 페이지에서 [관리] 링크를 누르면 [관리 작업] 목록이 나타납니다. [보안] 섹션에서 Identity Management에 대해 [작업으로 이동] 아이콘을 누르면 [Identity Management:] 페이지가 나타납니다. 적절하게 OID 서버를 구성하십시오."
		},
		{
			"OWSM_CONFIG_STEP",
			"OWSM(Oracle Web Service Manager) 구성"
		},
		{
			"OWSM_CONFIG_STEP_DESC",
			"OWSM(Oracle Web Service Manager)을 설정하는 구성 스크립트를 실행합니다."
		},
		{
			"BPEL_CONFIG_STEP",
			"Oracle BPEL 구성"
		},
		{
			"BPEL_CONFIG_STEP_DESC",
			"Oracle BPEL을 설정하는 구성 스크립트를 실행합니다."
		},
		{
			"ESB_CONFIG_STEP",
			"Oracle ESB(Enterprise Service Bus) 구성"
		},
		{
			"ESB_CONFIG_STEP_DESC",
			"Oracle ESB(Enterprise Service Bus)를 설정하는 구성 스크립트를 실행합니다."
		},
		{
			"STAGE_APPLICATION_TIER_STEP_WINDOWS",
			"준비"
		},
		{
			"STAGE_WEB_TIER_STEP_WINDOWS",
			"웹 계층 준비"
		},
		{
			"WEBTIER_INSTALL_STEP_WINDOWS",
			"설치"
		},
		{
			"APPTIER_INSTALL_STEP_WINDOWS",
			"설치"
		},
		{
			"APPTIER_CONFIG_WINDOWS",
			"응용 프로그램 계층 구성"
		},
		{
			"WEBTIER_CONFIG_WINDOWS",
			"구성"
		},
		{
			"APPTIER_PREREQUISITE_STEP",
			"응용 프로그램 계층 시스템 요구 사항 확인"
		},
		{
			"APPTIER_PREREQUISITE_STEP_DESC",
			"응용 프로그램 계층 시스템 요구 사항을 확인합니다."
		},
		{
			"APPTIER_PREREQUISITE_AND_FIXUP_STEP",
			"응용 프로그램 계층 시스템 요구 사항 확인 및 수정"
		},
		{
			"APPTIER_PREREQUISITE_AND_FIXUP_STEP_DESC",
			"응용 프로그램 계층 시스템 요구 사항을 확인하고 수정합니다(루트로 sudo 권한 필요)."
		},
		{
			"WEBTIER_PREREQUISITE_STEP",
			"웹 계층 시스템 요구 사항 확인"
		},
		{
			"WEBTIER_PREREQUISITE_STEP_DESC",
			"웹 계층 시스템 요구 사항을 확인합니다."
		},
		{
			"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP",
			"웹 계층 시스템 요구 사항 확인 및 수정"
		},
		{
			"WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP_DESC",
			"웹 계층 시스템 요구 사항을 확인하고 수정합니다(루트로 sudo 권한 필요)."
		},
		{
			"APPTIER_DEPLOYMENT",
			"응용 프로그램 계층 배치"
		},
		{
			"APPTIER_DEPLOYMENT_DESC",
			"응용 프로그램 계층을 배치합니다."
		},
		{
			"APPTIER_PREREQUISITE_VERIFY_STEP_WITHOUT_SUDO_DESC",
			"응용 프로그램 계층 시스템 요구 사항을 확인하고 수정합니다."
		},
		{
			"WEBTIER_PREREQUISITE_FIXUP_STEP_WITHOUT_SUDO_DESC",
			"웹 계층 시스템 요구 사항을 확인합니다."
		},
		{
			"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER",
			"복제를 위해 응용 프로그램 계층을 준비한 후 소프트웨어 라이브러리에 업로드"
		},
		{
			"PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER_DESC",
			"기존 클러스터가 복제 소스로 선택된 경우 응용 프로그램 계층을 복제하는 데 필요한 구성 및 zip 파일을 생성하고 소프트웨어 라이브러리에 업로드합니다."
		},
		{
			"PREPARE_CLONE_APPTIER_STEP",
			"복제를 위해 응용 프로그램 계층 준비"
		},
		{
			"PREPARE_CLONE_STEP_APPTIER_DESC",
			"지정된 소스 응용 프로그램 계층에 구성 및 zip 파일을 생성합니다."
		},
		{
			"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP",
			"소스에서 대상 시스템으로 금색 이미지 전송"
		},
		{
			"TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP_DESC",
			"소스 Oracle 홈에서 대상 시스템의 임시 위치로 금색 이미지를 전송합니다."
		},
		{
			"TRANSFER_WEB_TIER_FOR_CLONE_COMP",
			"소스에서 대상 시스템으로 금색 이미지 전송"
		},
		{
			"TRANSFER_WEB_TIER_FOR_CLONE_COMP_DESC",
			"소스 Oracle 홈에서 대상 시스템의 임시 위치로 금색 이미지를 전송합니다."
		},
		{
			"PREPARE_CLONE_OPERATION_STEP",
			"복제를 위해 소스 Oracle 홈 준비"
		},
		{
			"PREPARE_CLONE_OPERATION_STEP_DESC",
			"지정된 소스 Oracle 홈의 구성 및 zip 파일을 생성합니다."
		},
		{
			"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP",
			"소스에서 대상 시스템으로 금색 이미지 전송"
		},
		{
			"TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP_DESC",
			"소스 Oracle 홈에서 대상 시스템의 임시 위치로 금색 이미지를 전송합니다."
		},
		{
			"UPLOAD_COMPONENT_STEP",
			"소프트웨어 라이브러리에 금색 이미지 업로드"
		},
		{
			"UPLOAD_COMPONENT_STEP_DESC",
			"사용자가 소스 클러스터의 Oracle 홈을 소프트웨어 라이브러리에 금색 이미지로 저장하도록 선택한 경우 소스 Oracle 홈의 금색 이미지를 Enterprise Manager의 소프트웨어 라이브러리에 업로드합니다."
		},
		{
			"STAGE_APPLICATION_TIER_FOR_CLONE_COMP",
			"복제할 응용 프로그램 계층 대상 준비"
		},
		{
			"STAGE_APPLICATION_TIER_FOR_CLONE_COMP_DESC",
			"소스 Oracle 홈에서 대상으로 금색 이미지를 추출합니다."
		},
		{
			"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER",
			"복제를 위해 웹 계층을 준비한 후 소프트웨어 라이브러리에 업로드"
		},
		{
			"PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER_DESC",
			"요구되는 경우 웹 계층 복제에 필요한 구성 및 zip 파일을 생성하고 소프트웨어 라이브러리에 업로드합니다."
		},
		{
			"PREPARE_CLONE_WEBTIER_STEP",
			"복제를 위해 웹 계층 준비"
		},
		{
			"PREPARE_CLONE_WEBTIER_STEP_DESC",
			"사용자가 소스 클러스터의 Oracle 홈을 소프트웨어 라이브러리에 금색 이미지로 저장하도록 선택한 경우 소스 응용 프로그램 계층의 기본 이미지를 Enterprise Manager의 소프트웨어 라이브러리에 업로드합니다."
		},
		{
			"STAGE_WEB_TIER_FOR_CLONE_COMP",
			"복제할 웹 계층 대상 준비"
		},
		{
			"STAGE_WEB_TIER_FOR_CLONE_COMP_DESC",
			"소스 Oracle 홈에서 대상으로 금색 이미지를 추출합니다."
		},
		{
			"ALL_TARGETS_DESC",
			"첫번째 응용 프로그램 계층 및 첫번째 웹 계층을 제외한 모든 대상이 선택되었습니다."
		},
		{
			"COPY_OPMN_DETAILS_TO_GATEWAY_SERVER",
			"게이트웨이 서버에 OPMN 세부 정보 복사"
		},
		{
			"COPY_OPMN_DETAILS_TO_GATEWAY_SERVER_DESC",
			"모든 대상의 OPMN 세부 정보를 게이트웨이 서버에 복사합니다."
		},
		{
			"COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP",
			"응용 프로그램 계층의 게이트웨이 서버에 구성 세부 정보 복사"
		},
		{
			"COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP_DESC",
			"응용 프로그램 계층의 게이트웨이 서버에 대상의 구성 세부 정보를 복사합니다."
		},
		{
			"COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP",
			"웹 계층의 게이트웨이 서버에 구성 세부 정보 복사"
		},
		{
			"COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP_DESC",
			"웹 계층의 게이트웨이 서버에 대상의 구성 세부 정보를 복사합니다."
		},
		{
			"GATEWAY_TARGETS_DESC",
			"응용 프로그램 계층 및 웹 계층에 대한 게이트웨이 서버를 나열합니다."
		},
		{
			"CONFIGURE_GATEWAY_SERVER_PHASE",
			"게이트웨이 서버 구성"
		},
		{
			"CONFIGURE_GATEWAY_SERVER_PHASE_DESC",
			"응용 프로그램 계층 및 웹 계층에 대해 게이트웨이 서버를 구성합니다."
		},
		{
			"CONFIGURE_GATEWAY_SERVER_STEP",
			"게이트웨이 서버 구성"
		},
		{
			"CONFIGURE_GATEWAY_SERVER_STEP_DESC",
			"응용 프로그램 계층 및 웹 계층에 대해 게이트웨이 서버를 구성합니다."
		},
		{
			"FIREWALL_CONFIGURATION_PHASE",
			"방화벽 구성"
		},
		{
			"FIREWALL_CONFIGURATION_PHASE_DESC",
			"갱신해야 할 방화벽 구성 설정입니다."
		},
		{
			"FIREWALL_CONFIGURATION_STEP",
			"방화벽 구성"
		},
		{
			"FIREWALL_CONFIGURATION_STEP_DESC",
			"방화벽 설정과 관련하여 수행해야 할 필요한 변경 사항을 표시합니다."
		},
		{
			"CONFIGURE_LOAD_BALANCER_PHASE",
			"로드 밸런서 구성"
		},
		{
			"CONFIGURE_LOAD_BALANCER_PHASE_DESC",
			"선택한 웹 계층에 대한 로드 밸런서를 구성합니다."
		},
		{
			"REGISTER_FARM",
			"팜 등록"
		},
		{
			"REGISTER_FARM_DESC",
			"Oracle Application Server 팜을 Grid Control에 등록합니다."
		},
		{
			"REGISTER_CLUSTER",
			"클러스터 등록"
		},
		{
			"REGISTER_CLUSTER_DESC",
			"Oracle Application 클러스터 팜을 Grid Control에 등록합니다."
		},
		{
			"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE",
			"OID(Oracle Internet Directory)에 응용 프로그램 계층 등록 및 샘플 응용 프로그램 배치"
		},
		{
			"OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE_DESC",
			"응용 프로그램 계층을 지정된 OID(Oracle Internet Directory)에 등록하고 응용 프로그램을 응용 프로그램 계층에 배치합니다."
		},
		{
			"OID_REGISTRATION_STEP",
			"OID(Oracle Internet Directory)에 응용 프로그램 계층 등록"
		},
		{
			"OID_REGISTRATION_STEP_DESC",
			"응용 프로그램 계층을 OID(Oracle Internet Directory)에 등록합니다."
		},
		{
			"APPLICATION_DEPLOYMENT_STEP",
			"응용 프로그램 배치"
		},
		{
			"APPLICATION_DEPLOYMENT_STEP_DESC",
			"모든 응용 프로그램 계층에 응용 프로그램을 배치합니다."
		},
		{
			"UPDATE_OPMN_REQUEST_PORT",
			"OPMN 요청 포트 갱신"
		},
		{
			"UPDATE_OPMN_REQUEST_PORT_DESC",
			"런타임 데이터의 OPMN 요청 포트를 갱신합니다."
		},
		{
			"DEPLOY_OWSM_STEP",
			"OWSM(Oracle Web Service Manager) 배치"
		},
		{
			"DEPLOY_OWSM_STEP_DESC",
			"OWSM(Oracle Web Service Manager)을 응용 프로그램 계층에 배치합니다."
		},
		{
			"DEPLOY_BPEL_STEP",
			"Oracle BPEL Process Manager 배치"
		},
		{
			"DEPLOY_BPEL_STEP_DESC",
			"Oracle BPEL Process Manager를 응용 프로그램 계층에 배치합니다."
		},
		{
			"DEPLOY_ESB_STEP",
			"Oracle ESB(Enterprise Service Bus) 배치"
		},
		{
			"DEPLOY_ESB_STEP_DESC",
			"Oracle ESB(Enterprise Service Bus)를 응용 프로그램 계층에 배치합니다."
		},
		{
			"TARGET_LIST_HEADER",
			"대상 목록"
		},
		{
			"TARGET_LIST_TEXT",
			"대상을 선택하십시오. 웹 계층 및 응용 프로그램 계층에 대해 적어도 하나의 호스트 대상이 필요합니다."
		},
		{
			"TARGET_LIST_TIP_TEXT",
			"{0}에 대해 호스트 대상이 하나 이상 필요합니다."
		},
		{
			"APP_TIER_AND_WEB_TIER",
			"웹 계층 및 응용 프로그램 계층"
		},
		{
			"AND_STRING",
			"및"
		},
		{
			"WEB_TARGET_SELECTION_TABLE",
			"webTargetSelectionTable"
		},
		{
			"APP_TARGET_SELECTION_TABLE",
			"appTargetSelectionTable"
		},
		{
			"WEB_TARGET_LIST_HEADER",
			"웹 계층 호스트"
		},
		{
			"APP_TARGET_LIST_HEADER",
			"응용 프로그램 계층 호스트"
		},
		{
			"ASPROV_TARGET_ID_FORM_VALUE",
			"targetIDValue"
		},
		{
			"ASPROV_TARGET_NAME_CH_NAME",
			"targetName"
		},
		{
			"ASPROV_TARGET_NAME_CH",
			"대상 이름"
		},
		{
			"ASPROV_HOSTNAME_CH_NAME",
			"hostName"
		},
		{
			"ASPROV_HOSTNAME_CH",
			"호스트"
		},
		{
			"WEB_TARGET_SELECTION_ERROR_DESC",
			"적어도 하나의 웹 계층 대상을 선택하십시오."
		},
		{
			"WEB_TARGET_SELECTION_ERROR_TEXT",
			"웹 계층 대상 선택 오류"
		},
		{
			"APP_TARGET_SELECTION_ERROR_DESC",
			"적어도 하나의 응용 프로그램 계층 대상을 선택하십시오."
		},
		{
			"APP_TARGET_SELECTION_ERROR_TEXT",
			"응용 프로그램 계층 대상 선택 오류"
		},
		{
			"TARGET_SELECTION_PLATFORM_DO_NOT_MATCH",
			"동일한 업체 및 플랫폼의 웹 및 응용 프로그램 계층 대상을 모두 선택하십시오."
		},
		{
			"TARGET_SELECTION_ERROR_TEXT",
			"대상 선택 오류"
		},
		{
			"ASPROV_DATABASE_ERROR",
			"데이터베이스 오류"
		},
		{
			"ERROR_GET_OS",
			"운영 체제 정보를 검색하는 중 오류가 발생했습니다."
		},
		{
			"TARGET_SELECTION_ERROR_REMOVE_DESC",
			"제거할 대상을 적어도 하나 이상 선택하십시오."
		},
		{
			"REMOVE_TARGET_BTN",
			"제거"
		},
		{
			"ADD_TARGET_BTN",
			"추가"
		},
		{
			"REMOVE_WEB_TARGET",
			"removeWebTier"
		},
		{
			"REMOVE_APP_TARGET",
			"removeAppTier"
		},
		{
			"PUSH_AGENT_BTN",
			"에이전트 설치/갱신"
		},
		{
			"PUSH_AGENT",
			"pushAgent"
		},
		{
			"PLATFORM_CH",
			"플랫폼"
		},
		{
			"VERSION_CH",
			"버전"
		},
		{
			"OS_CH",
			"업체"
		},
		{
			"HDR_INSTALL_AGENT",
			"새 호스트 추가"
		},
		{
			"INSTR_ADD_NODES",
			"설치하고자 하는 호스트가 Grid Control에 속해 있지 않은 경우 이 단추를 사용하여 현재 Grid Control에서 관리되지 않는 호스트를 추가하십시오. 이러한 새 대상에 에이전트를 설치할 것인지 묻는 메시지가 나타납니다. 에이전트 설치를 완료하면 이러한 대상이 위의 호스트 목록에 추가됩니다."
		},
		{
			"INSTR_UPDATE_NODES",
			"설치하고자 하는 호스트가 10.2.0.2 이전 버전의 에이전트로 관리되는 경우 위의 단추를 사용하여 호스트의 Management Agent를 10.2.0.2 버전으로 갱신하십시오. 갱신이 완료되면 이러한 호스트 시스템을 선택할 수 있습니다."
		},
		{
			"AGT_VER_TIP_TEXT",
			"선택한 호스트는 10.2.0.2 또는 이후 버전의 에이전트로 관리되어야 합니다."
		},
		{
			"TGT_LIST_HDR_TXT",
			"웹 계층 및 응용 프로그램 계층에 대한 대상 선택"
		},
		{
			"CREDENTIALS_SCHEDULE_HEADER",
			"인증서/일정"
		},
		{
			"CREDENTIALS_SCHEDULE_TEXT",
			"인증서를 제공하고 이 프로시저의 일정을 잡을 시간을 선택합니다."
		},
		{
			"HOST_CREDS_HEADER",
			"대상 인증서"
		},
		{
			"USE_PREFERRED_CRED_TEXT",
			"선호 인증서 사용"
		},
		{
			"HOST_USE_PREFERRED_CRED",
			"hostUsePrefCred"
		},
		{
			"OVERRIDE_PREFERRED_CRED_TEXT",
			"선호 인증서 무효화"
		},
		{
			"HOST_OVERRIDE_PREFERRED_CRED",
			"hostOverridePrefCred"
		},
		{
			"HOST_PREFERRED_CREDENTIALS_TYPE_CHOICE",
			"hostPrefCredTypeChoice"
		},
		{
			"PREFERRED_CREDENTIALS_TYPE_CHOICE_PROMPT",
			"인증서 유형"
		},
		{
			"PREFERRED_CREDENTIALS_NORMAL_OPTION",
			"일반 선호 인증서"
		},
		{
			"PREFERRED_CREDENTIALS_PRIVILEGED_OPTION",
			"권한이 부여된 선호 인증서"
		},
		{
			"HOST_PREFERRED_CREDENTIALS_NORMAL_VALUE",
			"HostCredsNormal"
		},
		{
			"HOST_PREFERRED_CREDENTIALS_PRIVILEGED_VALUE",
			"HostCredsPriv"
		},
		{
			"OVERRIDE_CREDENTIALS_CHOICE_PROMPT",
			"다음에 대해 인증서 무효화"
		},
		{
			"HOST_OVERRIDE_CREDENTIALS_CHOICE",
			"hostOverrideCredChoice"
		},
		{
			"HOST_OVERRIDE_ALL_OPTION",
			"모든 호스트"
		},
		{
			"HOST_OVERRIDE_ALL_VALUE",
			"hostOverrideAllValue"
		},
		{
			"HOST_OVERRIDE_EACH_OPTION",
			"각 호스트"
		},
		{
			"HOST_OVERRIDE_EACH_VALUE",
			"hostPverrodeEachValue"
		},
		{
			"HOST_USERNAME_INPUT",
			"hostUsernameInput"
		},
		{
			"USERNAME_INPUT_PROMPT",
			"사용자 이름"
		},
		{
			"PASSWORD_INPUT_PROMPT",
			"암호"
		},
		{
			"HOST_PASSWORD_INPUT",
			"hostPassowrdInput"
		},
		{
			"HOST_PASSWORD_FORM_VALUE",
			"hostPasswordFormValue"
		},
		{
			"PASSWORD_CONFIRM_INPUT_PROMPT",
			"암호 확인"
		},
		{
			"HOST_PASSWORD_CONFIRM_INPUT",
			"hostPasswordConfirmInput"
		},
		{
			"HOST_PASSWORD_CONFIRM_FORM_VALUE",
			"hostPasswordConfirmFormValue"
		},
		{
			"HOST_CREDENTIALS_TABLE",
			"hostCredentialsTable"
		},
		{
			"HOST_TARGET_ID_FORM_VALUE",
			"hostTargetIDValue"
		},
		{
			"ASPROV_USERNAME_CH",
			"사용자 이름"
		},
		{
			"ASPROV_PASSWORD_CH",
			"암호"
		},
		{
			"ASPROV_TYPE_CH",
			"유형"
		},
		{
			"ASPROV_OH_CH",
			"Oracle 홈"
		},
		{
			"PREF_CRED_MSG",
			"선택한 하나 이상의 대상에 대해 선호 인증서가 설정되지 않았습니다."
		},
		{
			"HOST_CREDENTIALS_ERROR_TEXT",
			"호스트 인증서"
		},
		{
			"CREDENTIALS_PREF_NORMAL_ERROR_DESC",
			"선택한 모든 호스트에서 일반 선호 인증서가 설정되지 않았습니다. 먼저 일반 선호 인증서를 설정하거나 선호 인증서를 무효화하도록 선택하십시오."
		},
		{
			"CREDENTIALS_PREF_PRIV_ERROR_DESC",
			"선택한 모든 호스트에서 권한이 부여된 선호 인증서가 설정되지 않았습니다. 먼저 권한이 부여된 선호 인증서를 설정하거나 선호 인증서를 무효화하도록 선택하십시오."
		},
		{
			"CREDENTIALS_USERNAME_ERROR_DESC",
			"사용자 이름을 입력하십시오."
		},
		{
			"CREDENTIALS_USERNAME_INVALID",
			"적합한 사용자 이름을 입력하십시오."
		},
		{
			"CREDENTIALS_PASSWORD_ERROR_DESC",
			"두 암호 필드에 모두 입력하십시오."
		},
		{
			"CREDENTIALS_PASSWORD_DIFF_ERROR_DESC",
			"두 암호 필드에 동일한 값을 입력하십시오."
		},
		{
			"CREDENTIALS_EACH_HOST_ERROR_DESC",
			"모든 호스트에 대한 인증서를 입력하십시오."
		},
		{
			"OH_CREDENTIALS_ERROR_TEXT",
			"Oracle 홈 인증서"
		},
		{
			"CREDENTIALS_EACH_HOME_ERROR_DESC",
			"모든 홈에 대한 인증서를 입력하십시오."
		},
		{
			"CREDENTIALS_EACH_HOME_INVALID",
			"모든 홈에 적합한 인증서를 입력하십시오."
		},
		{
			"HOME_CREDS_HEADER",
			"소스 Oracle 홈 인증서"
		},
		{
			"CREDS_SEG_TITLE_ALL_USERNAME",
			"모든 홈에 대한 사용자 이름"
		},
		{
			"CREDS_SEG_TITLE_ALL_PASSWORD",
			"모든 홈에 대한 암호"
		},
		{
			"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY",
			"{0}에 대해 모든 홈에서 사용할 사용자 이름을 제공하십시오."
		},
		{
			"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY",
			"{0}에 대해 모든 홈에서 사용할 암호를 제공하십시오."
		},
		{
			"CREDS_SEG_FIELD_ERROR_USERNAME_EMPTY",
			"{0}에 대한 사용자 이름이 비어 있습니다."
		},
		{
			"CREDS_SEG_FIELD_ERROR_PASSWORD_EMPTY",
			"{0}에 대한 암호가 비어 있습니다."
		},
		{
			"CREDS_SEG_TITLE_EACH_USERNAME",
			"각 홈에 대한 사용자 이름"
		},
		{
			"CREDS_SEG_TITLE_EACH_PASSWORD",
			"각 홈에 대한 암호"
		},
		{
			"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY",
			"하나 이상의 홈에 대한 사용자 이름이 지정되지 않았습니다. {0}에 대해 각 홈에서 사용할 사용자 이름을 지정해야 합니다."
		},
		{
			"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY",
			"하나 이상의 홈에 대한 암호가 지정되지 않았습니다. {0}에 대해 각 홈에서 사용할 암호를 지정해야 합니다."
		},
		{
			"CREDS_SEG_ERROR_ALL_USERNAME_INVALID",
			"{0}에 대한 모든 홈의 사용자 이름이 부적합합니다."
		},
		{
			"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID",
			"{0}에 대한 모든 홈의 암호가 부적합합니다."
		},
		{
			"CREDS_SEG_FIELD_ERROR_USERNAME_INVALID",
			"{0}에 대한 사용자 이름이 부적합합니다."
		},
		{
			"CREDS_SEG_FIELD_ERROR_PASSWORD_INVALID",
			"{0}에 대한 암호가 부적합합니다."
		},
		{
			"HOME_TARGET_ID_FORM_VALUE",
			"homeTargetIDValue"
		},
		{
			"HOME_PASSWORD_FORM_VALUE",
			"homePasswordFormValue"
		},
		{
			"HOME_SPECIFY_CREDENTIALS_CHOICE",
			"homeSpecifyCredChoice"
		},
		{
			"HOME_SPECIFY_ALL_OPTION",
			"모든 Oracle 홈"
		},
		{
			"HOME_SPECIFY_ALL_VALUE",
			"homeSpecifyAllValue"
		},
		{
			"HOME_SPECIFY_EACH_OPTION",
			"각 Oracle 홈"
		},
		{
			"HOME_SPECIFY_EACH_VALUE",
			"homeSpecifyEachValue"
		},
		{
			"HOME_USERNAME_INPUT",
			"homeUsernameInput"
		},
		{
			"HOME_PASSWORD_INPUT",
			"homePasswordInput"
		},
		{
			"HOME_PASSWORD_CONFIRM_INPUT",
			"homePasswordConfirmInput"
		},
		{
			"HOME_PASSWORD_CONFIRM_FORM_VALUE",
			"homePasswordConfirmValue"
		},
		{
			"HOME_SPECIFY_CREDENTIALS_TABLE",
			"homeSpecifyCredentialsTable"
		},
		{
			"SPECIFY_CREDENTIALS_CHOICE_PROMPT",
			"다음에 대해 인증서 지정"
		},
		{
			"CREDENTIALS_TABLE_SUMMARY",
			"인증서 테이블 요약"
		},
		{
			"SCHEDULE_HEADER",
			"일정"
		},
		{
			"SCHEDULE_TIMEZONE_CHOICE",
			"scheduleTimezoneChoice"
		},
		{
			"SCHEDULE_START_DATE_FIELD",
			"scheduleStartDateField"
		},
		{
			"SCHEDULE_START_HOUR_INPUT",
			"scheduleStartHourInput"
		},
		{
			"SCHEDULE_START_MINUTE_INPUT",
			"scheduleStartMinuteInput"
		},
		{
			"START_TIME_AMPM_RB",
			"startTimeAMPM"
		},
		{
			"START_TIME_AM_VALUE",
			"AM_VALUE"
		},
		{
			"START_TIME_PM_VALUE",
			"PM_VALUE"
		},
		{
			"SCHEDULE_START_DATE_ERROR_TEXT",
			"시작 날짜"
		},
		{
			"SCHEDULE_START_DATE_ERROR_DESC",
			"부적합한 날짜입니다. \"yyyy, mon dd\" 형식으로 된 날짜를 입력하십시오."
		},
		{
			"SCHEDULE_START_TIME_ERROR_TEXT",
			"시작 시간"
		},
		{
			"SCHEDULE_START_TIME_HOUR_ERROR_TEXT",
			"부적합한 시간입니다. 시간에 대해 1 ~ 12 사이의 적합한 숫자 값을 입력하십시오."
		},
		{
			"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT",
			"부적합한 분입니다. 분에 대해 0 ~ 59 사이의 적합한 숫자 값을 입력하십시오."
		},
		{
			"GRACE_PERIOD_RB",
			"gracePeriod"
		},
		{
			"GRACE_PERIOD_INDEFINITE_VALUE",
			"indef_duration"
		},
		{
			"GRACE_PERIOD_END_AFTER_VALUE",
			"interval_duration"
		},
		{
			"GRACE_PERIOD_HOUR_INPUT",
			"gracePeriodHourInput"
		},
		{
			"GRACE_PERIOD_MINUTE_INPUT",
			"gracePeriodMinuteInput"
		},
		{
			"SCHEDULE_GRACE_PERIOD_ERROR_TEXT",
			"유예 기간"
		},
		{
			"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT",
			"부적합한 시간입니다. 시간에 대해 1 ~ 24 사이의 적합한 숫자 값을 입력하십시오."
		},
		{
			"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT",
			"부적합한 분입니다. 분에 대해 0 ~ 59 사이의 적합한 숫자 값을 입력하십시오."
		},
		{
			"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT",
			"부적합한 유예 기간입니다. 유예 기간은 0분보다는 크고 24시간보다는 작아야 합니다."
		},
		{
			"IDENTITY_MGMT_HEADER",
			"Identity Management"
		},
		{
			"IDENTITY_MGMT_HEADER_NAV",
			"Identity Management"
		},
		{
			"IDENTITY_MGMT_TEXT",
			"Identity Management에 대한 접속 매개변수를 지정합니다."
		},
		{
			"IDENTITY_MGMT_HOST_ID_HEADER",
			"Identity Management 호스트 세부 정보"
		},
		{
			"IDENTITY_MGMT_HOST_ID_HEADER_DESC",
			"Oracle Application Server 사용자 및 그룹의 Identity Management에 사용할 Internet Directory의 접속 정보를 지정합니다. Internet Directory를 설치하지 않은 경우 OracleAS 기반 구조 구성 요소를 사용하여 설치하십시오."
		},
		{
			"IDENTITY_MGMT_USE_JAZN_CHK_BX_ID",
			"useJAZN_chk_bx"
		},
		{
			"IDENTITY_MGMT_USE_JAZN_CHK_BX_TXT",
			"JAAS(Java Authentication and Authorization Service)"
		},
		{
			"IDENTITY_MGMT_HOST_ID_TXT_BX",
			"호스트"
		},
		{
			"IDENTITY_MGMT_HOST_ID_TXT_BX_LABEL",
			"호스트"
		},
		{
			"IDENTITY_MGMT_PORT_ID_TXT_BX",
			"포트"
		},
		{
			"IDENTITY_MGMT_PORT_ID_TXT_BX_LABEL",
			"포트"
		},
		{
			"IDENTITY_MGMT_USE_SSL_CHK_BX_ID",
			"useSSL_chk_bx"
		},
		{
			"IDENTITY_MGMT_USE_SSL_CHK_BX_TXT",
			"Internet Directory와 SSL 접속만 사용"
		},
		{
			"IDENTITY_MGMT_LOGIN_HEADER",
			"Internet Directory 로그인 세부 정보"
		},
		{
			"IDENTITY_MGMT_LOGIN_HEADER_DESC",
			"사용자는 Internet Directory에서 iASAdmin 그룹에 속해야 합니다."
		},
		{
			"IDENTITY_MGMT_USERNAME_TXT_BX",
			"사용자 이름"
		},
		{
			"IDENTITY_MGMT_USERNAME_TXT_BX_LABEL",
			"사용자 이름"
		},
		{
			"IDENTITY_MGMT_PASSWORD_TXT_BX",
			"암호"
		},
		{
			"IDENTITY_MGMT_PASSWORD_TXT_BX_LABEL",
			"암호"
		},
		{
			"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX",
			"confirm_password"
		},
		{
			"IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX_LABEL",
			"암호 확인"
		},
		{
			"IDENTITY_MGMT_REQD_FIELDS_ERR",
			"Identity Management 세부 정보 누락"
		},
		{
			"IDENTITY_MGMT_REQD_FIELDS_ERR_DESCP",
			"Identity Management에 대한 세부 정보를 모두 지정하십시오."
		},
		{
			"IDENTITY_MGMT_INVALID_FIELDS_ERR",
			"부적합한 Identity Management 세부 정보"
		},
		{
			"IDENTITY_MGMT_INVALID_FIELDS_ERR_DESCP",
			"JAZN LDAP 설정 - 호스트, 포트, 사용자 이름 및 암호가 부적합니다."
		},
		{
			"CONFIGURATION_CLUSTER_CONTAINER_INFORMATION",
			"클러스터 정보"
		},
		{
			"CONFIGURATION_PORT_CONTAINER_INFORMATION",
			"포트 정보"
		},
		{
			"CONFIGURATION_HEADER",
			"응용 프로그램 및 웹 계층"
		},
		{
			"CONFIGURATION_HEADER_NAV",
			"응용 프로그램 및 웹 계층"
		},
		{
			"CONFIGURATION_TEXT",
			"이 {0} 작업에 대한 구성 매개변수를 지정하십시오."
		},
		{
			"CONFIGURATION_TEXT_HEADER_INSTALL_PARAM",
			"설치"
		},
		{
			"CONFIGURATION_TEXT_HEADER_CLONE_PARAM",
			"복제"
		},
		{
			"CONFIGURATION_CLUSTER_HEADER",
			"클러스터 세부 정보"
		},
		{
			"CONFIGURATION_CLUSTER_NAME_TXT_BX_LABEL",
			"클러스터 이름"
		},
		{
			"CONFIGURATION_CLUSTER_INSTALL_NAME_TXT_BX_LABEL",
			"설치 이름"
		},
		{
			"CONFIGURATION_CLUSTER_INSTALL_BASE_DIR_TXT_BX_LABEL",
			"설치 기본 디렉토리"
		},
		{
			"CONFIGURATION_CLUSTER_WEB_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL",
			"웹 계층 설치 기본 디렉토리"
		},
		{
			"CONFIGURATION_CLUSTER_APP_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL",
			"응용 프로그램 계층 설치 기본 디렉토리"
		},
		{
			"CONFIGURATION_INSTANCE_HEADER",
			"인스턴스 세부 정보"
		},
		{
			"CONFIGURATION_INSTANCE_NAME_TXT_BX_LABEL",
			"인스턴스 이름"
		},
		{
			"CONFIGURATION_IAS_PWD_TXT_BX_LABEL",
			"ias_admin 암호"
		},
		{
			"CONFIGURATION_IAS_PWD_TXT_BX_MSG",
			"암호는 밑줄(_), 달러($) 또는 파운드(#)를 포함하여 5 ~ 30자의 문숫자여야 하며, 문자로 시작되고 숫자를 하나 이상 포함해야 합니다."
		},
		{
			"CONFIGURATION_IAS_CONFIRM_PWD_TXT_BX_LABEL",
			"암호 확인"
		},
		{
			"CONFIGURATION_OHS_PORT_TXT_BX_LABEL",
			"Oracle HTTP Server 포트"
		},
		{
			"CONFIGURATION_OHS_PORT_TXT_BX_LABEL2",
			"포트"
		},
		{
			"CONFIGURATION_OHS_LISTEN_PORT_TXT_BX_LABEL",
			"Oracle HTTP Server 수신 포트"
		},
		{
			"CONFIGURATION_AS_CTRL_PORT_TXT",
			"Application Server Control"
		},
		{
			"CONFIGURATION_AS_CTRL_PORT_TXT_BX_LABEL",
			"포트"
		},
		{
			"CONFIGURATION_REQD_FIELDS_ERR",
			"구성 세부 정보 누락"
		},
		{
			"CONFIGURATION_REQD_FIELDS_ERR_DESCP",
			"응용 프로그램 계층 및 웹 계층을 구성하기 위한 세부 정보를 모두 지정하십시오."
		},
		{
			"CONFIGURATION_CLUSTER_INFORMATION",
			"정보"
		},
		{
			"CONFIGURATION_CLUSTER_INFORMATION_BULLET1",
			"클러스터 이름을 지정하십시오."
		},
		{
			"CONFIGURATION_INSTANCE_INFORMATION",
			"인스턴스 정보"
		},
		{
			"CONFIGURATION_INSTANCE_INFORMATION_BULLET1",
			"호스트에 설치된 모든 Oracle Application Server 10g 인스턴스는 고유한 이름을 가져야 합니다. 호스트 이름 및 호스트의 도메인 이름은 인스턴스 이름에 추가됩니다."
		},
		{
			"CONFIGURATION_INSTANCE_INFORMATION_BULLET2",
			"각 Oracle Application Server 10g 인스턴스는 설치를 수행한 사용자에 관계 없이 고유의 암호를 갖습니다. 인스턴스가 동일한 사용자에 의해 설치되었더라도 암호는 인스턴스 사이에 공유되지 않습니다."
		},
		{
			"CONFIGURATION_INSTANCE_INFORMATION_BULLET3",
			"암호에는 5자 이상, 30자 이하의 문숫자가 포함되어야 하며 적어도 1자는 숫자여야 합니다."
		},
		{
			"CONFIGURATION_PORT_HEADER",
			"포트 세부 정보"
		},
		{
			"CONFIGURATION_PORT_HTTP_LISTENER_TXT",
			"HTTP 리스너"
		},
		{
			"CONFIGURATION_PORT_HTTP_LISTENER_TXT2",
			"HTTP 서버 포트"
		},
		{
			"CONFIGURATION_PORT_ENABLE_SSL_CHK_BX_TXT",
			"SSL 활성화"
		},
		{
			"CONFIGURATION_PORT_LBR_TXT",
			"HTTP 로드 밸런서"
		},
		{
			"CONFIGURATION_PORT_LBR_TXT2",
			"HTTP 리스너"
		},
		{
			"CONFIGURATION_PORT_LBR_CHK_BX_TXT",
			"HTTP 로드 밸런서 구성"
		},
		{
			"CONFIGURATION_PORT_LBR_HOST_NAME_TXT_BX_LABEL",
			"로드 밸런서 호스트 이름"
		},
		{
			"CONFIGURATION_PORT_LBR_SELECT_HOST_BTN_LABEL",
			"호스트 선택"
		},
		{
			"CONFIGURATION_PORT_LBR_PORT_TXT_BX_LABEL",
			"가상 포트"
		},
		{
			"CONFIGURATION_PORT_INFORMATION_HEADER",
			"정보"
		},
		{
			"CONFIGURATION_PORT_INFORMATION",
			"클라이언트 응용 프로그램의 HTTP 접속을 관리할 HTTP 로드 밸런서 호스트 및 수신 포트를 지정합니다."
		},
		{
			"CONFIGURATION_PORT_INFORMATION_BULLET1",
			"HTTP 수신 포트에 대해 SSL을 활성화하면 HTTP 로드 밸런서 포트가 SSL에 대해 활성화됩니다."
		},
		{
			"CONFIGURATION_IDENTITY_HEADER",
			"Identity Management 구성"
		},
		{
			"CONFIGURATION_IDENTITY_HEADER2",
			"JAAS(Java Authentication and Authorization Service) 설정"
		},
		{
			"CONFIGURATION_IDENTITY_MGMT_TYPE",
			"configIdentityMgmtType"
		},
		{
			"CONFIGURATION_IDENTITY_JAZN_LDAP",
			"configIdentityJaznLdap"
		},
		{
			"CONFIGURATION_IDENTITY_JAZN_XML",
			"configIdentityJaznXml"
		},
		{
			"CONFIGURATION_IDENTITY_NONE",
			"configIdentityNone"
		},
		{
			"CONFIGURATION_IDENTITY_NONE_MSG",
			"참고: '없음'을 선택할 경우 Identity Management 페이지를 건너뜁니다."
		},
		{
			"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT",
			"LDAP 기반 제공자를 사용하여 JAZN(Java Authentication and Authorization Service) 구성"
		},
		{
			"CONFIGURATION_IDENTITY_JAZN_LDAP_TXT2",
			"LDAP 기반 제공자"
		},
		{
			"CONFIGURATION_IDENTITY_JAZN_XML_TXT",
			"XML- JAAS(Java Authentication and Authorization Service) 구성"
		},
		{
			"CONFIGURATION_IDENTITY_JAZN_XML_TXT2",
			"XML 기반"
		},
		{
			"CONFIGURATION_IDENTITY_NONE_TXT",
			"없음"
		},
		{
			"CONFIGURATION_CLUSTER_IBD_HOST_TXT_BX_LABEL",
			"호스트"
		},
		{
			"LBR_HOST_USER_NAME",
			"로드 밸런서 사용자 이름"
		},
		{
			"LBR_HOST_PASSWORD",
			"로드 밸런서 암호"
		},
		{
			"VIRTUAL_HOST_NAME",
			"가상 호스트 이름"
		},
		{
			"PROPERTIES_HEADER",
			"라이브러리 단계 속성"
		},
		{
			"PROPERTIES_TEXT",
			"알 수 없는 다음 변수에 대한 값을 제공하십시오."
		},
		{
			"MSG_NO_LIB_STEP_PROPS_FOUND",
			"라이브러리 단계 속성을 찾을 수 없습니다."
		},
		{
			"LIBRARY_STEP_PROPERTIES",
			"라이브러리 단계 속성"
		},
		{
			"ALL_LIB_STEPS",
			"모든 라이브러리 단계"
		},
		{
			"LIB_STEP",
			"라이브러리 단계"
		},
		{
			"PROP_VALUE",
			"속성값 "
		},
		{
			"PROP_VALUE_ERR_MSG",
			"이 속성에 적합한 값을 제공하십시오."
		},
		{
			"MSG_PROP_VALUE_NOT_PROVIDED",
			"제한되지 않은 하나 이상의 속성에 대해 적합한 값이 제공되지 않았습니다."
		},
		{
			"HGRID_ERR_MSG",
			"제한되지 않은 모든 속성에 대해 적합한 값을 제공해야 합니다."
		},
		{
			"NO_VALUE_SPECIFIED",
			"--지정된 값 없음--"
		},
		{
			"REVIEW_HEADER",
			"검토"
		},
		{
			"REVIEW_TEXT",
			"아래에 표시된 요약에서 선택한 사항을 검토하십시오."
		},
		{
			"ASPROV_APPLICATION_PAGE_HEADER",
			"Oracle AS J2EE 응용 프로그램"
		},
		{
			"APP_TIER",
			"응용 프로그램 계층"
		},
		{
			"WEB_TIER",
			"웹 계층"
		},
		{
			"MISSING_COMPONENT_HEADER",
			"업로드"
		},
		{
			"MISSING_COMPONENT_ERR_MSG",
			"다음 필수 구성 요소 및/또는 지시어가 소프트웨어 라이브러리에 업로드되지 않았습니다. 해당 구성 요소 및/또는 지시어를 업로드하고 계속 진행하십시오."
		},
		{
			"MISSING_BOTH_COMPONENT_TEXT",
			"필수 구성 요소 ''{0}'' 및 ''{1}''이(가) 누락되었습니다. 해당 구성 요소를 업로드하고 재시도하십시오."
		},
		{
			"MISSING_WEB_COMPONENT_TEXT",
			"웹 계층 구성 요소 ''{0}''이(가) 누락되었습니다. 해당 구성 요소를 업로드하고 재시도하십시오."
		},
		{
			"MISSING_APP_COMPONENT_TEXT",
			"응용 프로그램 계층 구성 요소 ''{0}''이(가) 누락되었습니다. 해당 구성 요소를 업로드하고 재시도하십시오."
		},
		{
			"MISSING_COMPONENT_ERROR_TEXT",
			"구성 요소 누락 "
		},
		{
			"UPLOAD_COMPONENT_BTN",
			"업로드"
		},
		{
			"UPLOAD_COMPONENT",
			"uploadComponent"
		},
		{
			"COMPONENT_TABLE_HEADER",
			"소프트웨어 라이브러리의 Shiphome"
		},
		{
			"COMPONENT_TABLE",
			"componentTable"
		},
		{
			"ASPROV_COMPONENT_NAME_CH_NAME",
			"componentName"
		},
		{
			"ASPROV_COMPONENT_NAME_CH",
			"구성 요소 이름"
		},
		{
			"ASPROV_FILE_NAME_CH_NAME",
			"fileName"
		},
		{
			"ASPROV_FILE_NAME_CH",
			"파일 이름"
		},
		{
			"ASPROV_CREATED_ON_CH_NAME",
			"createdOn"
		},
		{
			"ASPROV_CREATED_ON_CH",
			"생성 날짜"
		},
		{
			"ASPROV_PRODUCT_TYPE_CH_NAME",
			"productType"
		},
		{
			"ASPROV_PRODUCT_TYPE_CH",
			"유형"
		},
		{
			"ASPROV_PRODUCT_NAME_CH_NAME",
			"productName"
		},
		{
			"ASPROV_PRODUCT_NAME_CH",
			"제품"
		},
		{
			"ASPROV_PLATFORM_CH_NAME",
			"platform"
		},
		{
			"ASPROV_PLATFORM_CH",
			"플랫폼"
		},
		{
			"ASPROV_DESCRIPTION_CH_NAME",
			"description"
		},
		{
			"ASPROV_DESCRIPTION_CH",
			"설명"
		},
		{
			"NOT_APPLICABLE",
			"해당 사항 없음"
		},
		{
			"ERROR",
			"오류"
		},
		{
			"ERROR_MSG",
			"다음 오류를 수정하고 재시도하십시오."
		},
		{
			"INFO",
			"정보"
		},
		{
			"WARN",
			"경고"
		},
		{
			"NO_TARGET_SELECTED",
			"제거하도록 선택한 대상이 없습니다."
		},
		{
			"INSTALL_BASE_DIR_EMPTY",
			"설치 기본 디렉토리는 비워 둘 수 없습니다."
		},
		{
			"INSTALL_BASE_DIR_INVALID",
			"설치 기본 디렉토리에 부적합한 문자가 있습니다."
		},
		{
			"CLUSTER_NAME_EMPTY",
			"클러스터 이름은 비워 둘 수 없습니다."
		},
		{
			"CLUSTER_NAME_INVALID",
			"클러스터 이름에 부적합한 문자가 있습니다."
		},
		{
			"MULTICAST_ADDRESS_EMPTY",
			"멀티캐스트 주소는 비워 둘 수 없습니다."
		},
		{
			"LBR_HOSTNAME_EMPTY",
			"로드 밸런서 호스트 이름은 비워 둘 수 없습니다."
		},
		{
			"LBR_PASSWORD_EMPTY",
			"로드 밸런서 암호는 비워 둘 수 없습니다."
		},
		{
			"VIRTUAL_HOST_EMPTY",
			"가상 호스트는 비워 둘 수 없습니다."
		},
		{
			"MULTICAST_PORT_EMPTY",
			"멀티캐스트 포트 번호는 비워 둘 수 없습니다."
		},
		{
			"INSTANCE_NAME_EMPTY",
			"인스턴스 이름은 비워 둘 수 없습니다."
		},
		{
			"INSTANCE_NAME_INVALID",
			"인스턴스 이름에 부적합한 문자가 있습니다."
		},
		{
			"IAS_ADMIN_PWD_EMPTY",
			"iAS 관리자 암호는 비워 둘 수 없습니다."
		},
		{
			"IAS_ADMIN_PWD_INVALID",
			"iAS 관리자 암호가 부적합합니다."
		},
		{
			"IAS_ADMIN_PWD_DO_NOT_MATCH",
			"iAS 관리자 암호가 일치하지 않습니다."
		},
		{
			"OC4J_ADMIN_PWD_DO_NOT_MATCH",
			"OC4J 관리자 암호가 일치하지 않습니다."
		},
		{
			"OHS_PORT_EMPTY",
			"Oracle HTTP Server 포트는 비워 둘 수 없습니다."
		},
		{
			"OC4J_INSTANCE_EMPTY",
			"OC4J 인스턴스는 비워 둘 수 없습니다."
		},
		{
			"OHS_PORT_INVALID",
			"Oracle HTTP Server 포트가 부적합합니다."
		},
		{
			"MULTICAST_ADDRESS_INVALID",
			"멀티캐스트 주소가 부적합합니다."
		},
		{
			"MULTICAST_PORT_INVALID",
			"멀티캐스트 포트가 부적합합니다."
		},
		{
			"MULTI_CAST_ADDRESS_PORT_TEXT_TIP",
			"새 클러스터를 생성하려면 소스 클러스터와 다른 멀티캐스트 주소 및 포트 번호를 제공하십시오."
		},
		{
			"OC4J_INSTANCE_NAME_INVALID",
			"OC4J 인스턴스 이름이 부적합합니다."
		},
		{
			"LBR_HOST_USER_NAME_INVALID",
			"LBR 호스트 사용자 이름이 부적합합니다."
		},
		{
			"LBR_HOST_PASSWORD_INVALID",
			"LBR 호스트 암호가 부적합합니다."
		},
		{
			"VIRTUAL_HOST_NAME_INVALID",
			"가상 호스트 이름이 부적합합니다."
		},
		{
			"AS_CONTROL_PORT_EMPTY",
			"Application Server Control 포트는 비워 둘 수 없습니다."
		},
		{
			"AS_CONTROL_PORT_INVALID",
			"Application Server Control 포트가 부적합합니다."
		},
		{
			"LBR_HOSTNAME_EMPTY",
			"HTTP 로드 밸런서 호스트는 비워 둘 수 없습니다."
		},
		{
			"LBR_HOSTNAME_INVALID",
			"HTTP 로드 밸런서 호스트에 부적합한 문자가 있습니다."
		},
		{
			"LBR_USERNAME_EMPTY",
			"HTTP 로드 밸런서 사용자 이름은 비워 둘 수 없습니다."
		},
		{
			"LBR_PORT_EMPTY",
			"HTTP 로드 밸런서 포트는 비워 둘 수 없습니다."
		},
		{
			"LBR_PORT_INVALID",
			"HTTP 로드 밸런서 포트가 부적합합니다."
		},
		{
			"TXT_CLUSTER_NAME",
			"새 클러스터 생성"
		},
		{
			"LST_CLUSTER_NAME",
			"기존 클러스터 선택"
		},
		{
			"HOST_EMPTY",
			"호스트는 비워 둘 수 없습니다."
		},
		{
			"PORT_EMPTY",
			"포트는 비워 둘 수 없습니다."
		},
		{
			"USERNAME_EMPTY",
			"사용자 이름은 비워 둘 수 없습니다."
		},
		{
			"PASSWORD_EMPTY",
			"암호는 비워 둘 수 없습니다."
		},
		{
			"PASSWORDS_DO_NOT_MATCH",
			"암호가 일치하지 않습니다."
		},
		{
			"JAAS_TITLE",
			"JAAS(Java Authentication and Authorization Service) 설정"
		},
		{
			"JAAS_TEXT",
			"Identity Management에 대한 접속 매개변수를 지정하십시오. 이 정보는 JAAS(Java Authentication and Authorization Service) 제공자를 설정하는 데 사용됩니다."
		},
		{
			"JAAS_DESC",
			"JAAS(Java Authentication and Authorization Service)를 설정합니다."
		},
		{
			"JAAS_TRAIN_TITLE",
			"JAAS 설정"
		},
		{
			"CONFIGURATION_JAAS_NONE_MSG",
			"참고: '없음'을 선택할 경우 JAAS(Java Authentication and Authorization Service) 설정 페이지를 건너뜁니다."
		},
		{
			"AGENT_10_2_VERSION",
			"10.2.0.2 또는 이후 버전"
		},
		{
			"AGENT_PRE_10_2_VERSION",
			"10.2.0.1 또는 이전 버전"
		},
		{
			"AGENT_PRE_10_2_VERSION2",
			"10.2.0.1 또는 이후 버전"
		},
		{
			"AGENT",
			"Management Agent"
		},
		{
			"NAV_BAR",
			"navBar"
		},
		{
			"STAGE_APPLICATION_TIER_WINDOWS",
			"Windows에 대한 응용 프로그램 계층 준비"
		},
		{
			"APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
			"Windows에 대한 응용 프로그램 계층 시스템 요구 사항 확인"
		},
		{
			"APPTIER_PREREQUISITE_VERIFY_STEP_FOR_WINDOWS",
			"Windows에 대한 응용 프로그램 계층 시스템 요구 사항 확인"
		},
		{
			"WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS",
			"Windows에 대한 웹 계층 시스템 요구 사항 확인"
		},
		{
			"WEBTIER_PREREQUISITE_FIXUP_STEP_FOR_WINDOWS",
			"Windows에 대한 웹 계층 시스템 요구 사항 확인 및 수정"
		},
		{
			"FIRST_APPTIER_DEPLOYMENT_FOR_WINDOWS",
			"Windows에 대한 첫번째 응용 프로그램 계층 배치"
		},
		{
			"APPTIER_INSTALL_STEP_FOR_WINDOWS",
			"Windows에 대한 설치"
		},
		{
			"FIRST_APPTIER_CONFIG_FOR_WINDOWS",
			"Windows에 대한 구성"
		},
		{
			"APPTIER_VERIFICATION_FOR_WINDOWS",
			"Windows에 대한 확인"
		},
		{
			"REMAINING_APPTIER_DEPLOYMENT_FOR_WINDOWS",
			"Windows에 대한 나머지 응용 프로그램 계층 배치"
		},
		{
			"APPTIER_CONFIG_FOR_WINDOWS",
			"Windows에 대한 응용 프로그램 계층 구성"
		},
		{
			"WEBTIER_DEPLOYMENT_FOR_WINDOWS",
			"Windows에 대한 웹 계층 배치"
		},
		{
			"WEBTIER_INSTALL_STEP_FOR_WINDOWS",
			"Windows에 대한 설치"
		},
		{
			"WEBTIER_CONFIG_FOR_WINDOWS",
			"Windows에 대한 구성"
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_FOR_WINDOWS",
			"Windows에 대한 클러스터 구성 - 단계 1"
		},
		{
			"COPY_OPMN_TO_FIRST_APPTIER_FOR_WINDOWS",
			"Windows에 대한 웹 계층에서 응용 프로그램 계층으로 데이터 복사"
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_FOR_WINDOWS",
			"Windows에 대한 클러스터 구성 - 단계 2"
		},
		{
			"ONS_CONF_UPDATES_FOR_WINDOWS",
			"Windows에 대한 응용 프로그램 계층 구성 갱신"
		},
		{
			"CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_FOR_WINDOWS",
			"Windows에 대한 클러스터 구성 - 단계 3"
		},
		{
			"COPY_ONS_CONF_FROM_FIRST_APPTIER_FOR_WINDOWS",
			"Windows에 대한 웹 계층에 클러스터 구성 복사"
		},
		{
			"LOAD_BALANCER_SETUP_STEP_FOR_WINDOWS",
			"Windows에 대한 로드 밸런서 설정"
		},
		{
			"RELOAD_OPMN_FOR_WINDOWS",
			"Windows에 대한 웹 계층 재시작"
		},
		{
			"ASPROV_1013_DEPLOY_ORACLE_SOFTWARE",
			"Application Server Deployment 10.1.3"
		},
		{
			"SOURCE_SELECTION_INFO_TEXT",
			"응용 프로그램 계층 및 웹 계층을 배치하거나 복제할 소스를 선택하십시오."
		},
		{
			"SOURCE_SELECTION_HEADER",
			"소스 선택"
		},
		{
			"SOURCE_SELECTTION_DESC1",
			"기존 Oracle 홈 또는 소프트웨어 라이브러리에서 소스를 선택합니다."
		},
		{
			"SOURCE_SELECTTION_DESC2",
			"설치된 클러스터 환경에서 소스 Oracle 홈을 선택합니다."
		},
		{
			"SOURCE_SELECTTION_DESC3",
			"소프트웨어 라이브러리에서 금색 Oracle 홈 이미지 또는 shiphome을 선택합니다."
		},
		{
			"SOURCE_SEL_ORACLE_HOME",
			"설치된 클러스터 환경에서 선택"
		},
		{
			"SOURCE_SEL_SOFTWARE_LIBRARY",
			"소프트웨어 라이브러리에서 선택"
		},
		{
			"SOURCE_SEL_CLUSTER",
			"클러스터 선택"
		},
		{
			"SOURCE_PRODUCT_COL",
			"제품"
		},
		{
			"SOURCE_HOST_NAME_COL",
			"호스트 이름"
		},
		{
			"SOURCE_LOCATION_COL",
			"위치"
		},
		{
			"SOURCE_FILES_TO_EXCLUDE_COL",
			"제외할 파일"
		},
		{
			"SOURCE_APPLICATION_TIER",
			"응용 프로그램 계층"
		},
		{
			"SOURCE_WEB_TIER",
			"웹 계층"
		},
		{
			"SOURCE_APP_TIER",
			"응용 프로그램 계층"
		},
		{
			"SOURCE_FILES_EXCLUDE_TIP",
			"제외할 파일: 콤마를 사용하여 파일을 구분하고, *를 대체 문자로 사용하십시오(예: *.log, *.dif)."
		},
		{
			"SOURCE_WORKING_DIRECTORY_COL",
			"작업 디렉토리"
		},
		{
			"SOURCE_WORKING_DIRECTORY_TIP",
			"복제를 위해 파일을 준비하려면 작업 디렉토리가 필요합니다(예: Unix 시스템의 경우 /tmp)."
		},
		{
			"SOURCE_SAVE_TO_SOFTWARE_LIBRARY",
			"소프트웨어 라이브러리에 저장"
		},
		{
			"SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER",
			"소프트웨어 라이브러리 정보에 저장"
		},
		{
			"SOURCE_SOFTWARE_LIBRARY_ZIP_NAME",
			"구성 요소 이름"
		},
		{
			"SOURCE_SOFTWARE_LIBRARY_ZIP_DESC",
			"구성 요소 설명"
		},
		{
			"SOURCE_FOR_WEB_TIER",
			"웹 계층에 대한 소스"
		},
		{
			"SOURCE_FOR_APP_TIER",
			"응용 프로그램 계층에 대한 소스"
		},
		{
			"SOURCE_WEB_TIER_PREFIX",
			"웹 계층"
		},
		{
			"SOURCE_APP_TIER_PREFIX",
			"응용 프로그램 계층"
		},
		{
			"SOURCE_SHIPHOME_WEBTIER_NAME",
			"이름"
		},
		{
			"SOURCE_SHIPHOME_WEBTIER_LOC",
			"구성 요소 위치"
		},
		{
			"SOURCE_SHIPHOME_APPTIER_NAME",
			"이름"
		},
		{
			"SOURCE_SHIPHOME_APPTIER_LOC",
			"구성 요소 위치"
		},
		{
			"ORACLE_APPLICATION_SERVER",
			"Oracle Application Server"
		},
		{
			"ORACLE_WEB_SERVER",
			"Oracle 웹 계층"
		},
		{
			"LINUX_DEFAULT_DIRECTORY",
			"/tmp"
		},
		{
			"WINDOWS_DEFAULT_DIRECTORY",
			"C:\\temp"
		},
		{
			"SUMMARY_ORACLE_HOME_TABLE",
			"클러스터에서 선택한 Oracle 홈 목록"
		},
		{
			"ALT_TEXT_ORACLE_HOME_TABLE",
			"선택한 Oracle 홈 목록"
		},
		{
			"SUMMARY_SFT_LIB_TABLE",
			"소프트웨어 라이브러리에 저장될 Oracle 홈 목록"
		},
		{
			"ALT_TEXT_SFT_LIB_TABLE",
			"소프트웨어 라이브러리에 저장될 Oracle 홈 목록"
		},
		{
			"SOURCE_APP_OR_WEB_SOURCE",
			"설치된 Oracle 홈에서 적어도 응용 프로그램 계층 또는 웹 계층 구성 요소를 선택해야 합니다."
		},
		{
			"SOURCE_RESET_ROW",
			"재설정"
		},
		{
			"SOURCE_SELECT_CLUSTER",
			"--하나 선택--"
		},
		{
			"SOURCE_TIP_SAVE_TO_SFTLIB",
			"구성 요소는 기본적으로 ''Components/{0}'' 위치의 소프트웨어 라이브러리에 지정된 구성 요소 이름 및 구성 요소 설명과 함께 저장됩니다."
		},
		{
			"SOURCE_CLUSTER_INVALID_NAME",
			"적합한 클러스터를 선택해야 합니다."
		},
		{
			"SOURCE_ORACLE_HOME_INVALID_SELECTION",
			"이 옵션에 대해 응용 프로그램 계층 또는 웹 계층의 소스 Oracle 홈을 선택해야 합니다."
		},
		{
			"WORKING_DIRECTORY_APPTIER_EMPTY",
			"{0} 제품에 대한 작업 디렉토리는 비워 둘 수 없습니다."
		},
		{
			"WORKING_DIRECTORY_INVALID",
			"{0} 제품에 대해 적합한 작업 디렉토리를 지정해야 합니다."
		},
		{
			"FILE_NAME_EMPTY",
			"{0}에 대한 구성 요소 이름은 비워 둘 수 없습니다."
		},
		{
			"FILE_NAME_INVALID",
			"{0}에 대해 적합한 구성 요소 이름을 지정해야 합니다."
		},
		{
			"FILE_LOCATION_EMPTY",
			"{0}에 대한 구성 요소 위치는 비워 둘 수 없습니다."
		},
		{
			"FILE_LOCATION_INVALID",
			"{0}에 대해 적합한 구성 요소 위치를 지정해야 합니다."
		},
		{
			"SHIPHOME_LOCATION_INVALID",
			"이 옵션에 대해 응용 프로그램 계층 또는 웹 계층의 shiphome을 선택해야 합니다."
		},
		{
			"GOLD_IMAGE",
			"금색 이미지"
		},
		{
			"FROM_VALUE",
			"시작"
		},
		{
			"CLUSTER_NAME_ALREADY_EXISTS",
			"이 클러스터 이름은 이미 Oracle Enterprise Manager에 등록되었습니다. 다른 클러스터 이름을 선택하십시오."
		},
		{
			"MULTI_CAST_ADDRESS_TEXT",
			"멀티캐스트 주소"
		},
		{
			"MULTI_CAST_ADDRESS_PORT_TEXT",
			"멀티캐스트 포트"
		},
		{
			"MULTI_CAST_ADDRESS_MSG_TEXT",
			"예: 225.0.0.1 멀티캐스트 주소는 224.0.0.0 ~ 239.255.255.255 범위 내에 있어야 합니다."
		},
		{
			"MULTI_CAST_PORT_MSG_TEXT",
			"예: 6789"
		},
		{
			"EXISTING_CLUSTER_TEXT",
			"기존 클러스터 확장"
		},
		{
			"NEW_CLUSTER_TEXT",
			"새 클러스터 생성"
		},
		{
			"AS_INSTANCE_NAME",
			"AS 인스턴스 이름"
		},
		{
			"DEFAULT_ADMIN_NAME",
			"기본 OC4J 인스턴스 관리자 계정 사용자 이름"
		},
		{
			"ADMIN_PASSWD",
			"OC4J 관리자 암호"
		},
		{
			"ADMIN_CONFIRM_PASSWD",
			"OC4J 관리자 암호 확인"
		},
		{
			"APPTIER_INSTANCE_NAME_SAME_AS_SOURCE",
			"응용 프로그램 계층 인스턴스 이름은 소스 응용 프로그램 계층 인스턴스 이름과 동일할 수 없습니다."
		},
		{
			"WEBTIER_INSTANCE_NAME_SAME_AS_SOURCE",
			"웹 계층 인스턴스 이름은 소스 웹 계층 인스턴스 이름과 동일할 수 없습니다."
		},
		{
			"ADMIN_PASSWORD_EMPTY",
			"OC4J 관리자 암호는 비워 둘 수 없습니다."
		},
		{
			"ADMIN_PASSWORD_INVALID",
			"OC4J 관리자 암호가 부적합합니다."
		},
		{
			"SOURCE_OC4J_ADMIN_PWD",
			"소스 OC4J 관리자 암호"
		},
		{
			"SOURCE_OC4J_ADMIN_PWD_EMPTY",
			"소스 OC4J 관리자 암호는 비워 둘 수 없습니다."
		},
		{
			"SOURCE_OC4J_ADMIN_PWD_INVALID",
			"소스 OC4J 관리자 암호가 부적합합니다."
		},
		{
			"OC4J_INSTANCE_NAME",
			"OC4J 인스턴스 이름"
		},
		{
			"MY_J2EE_CLUSTER_DEFAULT_NAME",
			"myJ2EECluster"
		},
		{
			"TARGET_CLUSTER",
			"대상 클러스터"
		},
		{
			"DEFAULT_OC4J_NAME",
			"홈"
		},
		{
			"LOAD_BALANCER_HEADER",
			"로드 밸런서 세부 정보"
		},
		{
			"OC4J_INSTANCE_NAME_TIP",
			"생성될 기본 OC4J 인스턴스입니다. 동일한 이름의 OC4J 인스턴스는 클러스터 내에서 그룹을 형성합니다."
		},
		{
			"AS_GENERIC_COMPONENT",
			"일반 구성 요소"
		},
		{
			"AS_IAS_COMPONENT",
			"Oracle iAS 복제"
		},
		{
			"LBR_HEADER_TEXT",
			"로드 밸런서 세부 정보"
		},
		{
			"CLUSTER_NAME",
			"클러스터 이름"
		},
		{
			"APPTIER_INSTANCE_NAME",
			"응용 프로그램 계층 인스턴스 이름"
		},
		{
			"WEBTIER_INSTANCE_NAME",
			"웹 계층 인스턴스 이름"
		},
		{
			"APPTIER_INSTANCE_EMPTY",
			"응용 프로그램 계층 인스턴스 이름은 비워 둘 수 없습니다."
		},
		{
			"APPTIER_INSTANCE_INVALID",
			"응용 프로그램 계층 인스턴스 이름이 부적합합니다."
		},
		{
			"WEBTIER_INSTANCE_EMPTY",
			"웹 계층 인스턴스 이름은 비워 둘 수 없습니다."
		},
		{
			"WEBTIER_INSTANCE_INVALID",
			"웹 계층 인스턴스 이름이 부적합합니다."
		},
		{
			"ORACLE_HOST_CREDS_HDR",
			"대상 호스트 인증서"
		},
		{
			"ORACLE_HOME_CREDS_HDR",
			"소스 Oracle 홈 인증서"
		},
		{
			"PRODUCT_NAME",
			"제품"
		},
		{
			"HOST_NAME",
			"호스트 이름"
		},
		{
			"ORACLE_HOME",
			"Oracle 홈"
		},
		{
			"USER_NAME",
			"사용자 이름"
		},
		{
			"LOCATION_FIELD_COMPONENT_ERROR",
			"{0} 제품에 대한 위치 필드는 ''Components/''로 시작되어야 합니다."
		},
		{
			"CONFIGURATION_IDENTITY_SAME_AS_SOURCE_TXT",
			"소스 Oracle 홈과 동일"
		},
		{
			"CONFIGURATION_IDENTITY_SAME_AS_SOURCE",
			"configIdentitySameAsSource"
		},
		{
			"REVIEW_SOURCE_ORACLE_HOME_HEADER",
			"소스 Oracle 홈"
		},
		{
			"APPTIER_COMPONENT",
			"응용 프로그램 계층"
		},
		{
			"WEBTIER_COMPONENT",
			"웹 계층"
		},
		{
			"IGNORE_WARNING_BTN",
			"다음(경고 무시)"
		},
		{
			"PREREQ_MISSING_LBL",
			"필요 조건 구성 요소"
		},
		{
			"PREREQ_MISSING_WARNING_MSG",
			"다음 필요 조건 구성 요소가 누락되었습니다. 각 위치에서 소프트웨어 라이브러리에 있는 구성 요소를 업로드하고 '다음' 단추를 선택할 수 있습니다. 또는 '다음(경고 무시)'을 선택하여 필요 조건 검사를 건너 뛸 수 있습니다."
		},
		{
			"PREF_CRED_TIP",
			"선호 인증서는 모든 대상에 대한 인증서를 사용할 수 있을 경우에만 활성화됩니다. Enterprise Manager에서 '환경설정' 링크를 선택하여 선호 인증서를 설정할 수 있습니다."
		},
		{
			"CREATE_NEW_CLUSTER_INFO",
			"'새 클러스터 생성'은 '소스 선택' 페이지에서 소스 Oracle 홈을 사용하여 새 클러스터를 생성합니다."
		},
		{
			"CREATE_EXISTING_CLUSTER_INFO",
			"'기존 클러스터 확장'은 '소스 선택' 페이지에서 선택한 클러스터를 '대상 목록' 페이지에서 선택한 대상으로 확장합니다."
		},
		{
			"INTIALIZE_STEP",
			"초기화"
		},
		{
			"INTIALIZE_STEP_DESC",
			"런타임을 초기화합니다. 이 단계를 비활성화하거나 삭제하지 마십시오."
		},
		{
			"REMOVE_ALL_HOSTS",
			"모두 제거"
		},
		{
			"REMOVE_HOST",
			"제거"
		},
		{
			"OC4J_APP_INSTANCE_NAME_DESC",
			"OC4J 인스턴스가 존재하지 않으면 생성됩니다."
		},
		{
			"APPLICATION_NAME_DESC",
			"배치할 응용 프로그램 이름을 입력하십시오."
		},
		{
			"HTTP_PROXY_HOST_DESC",
			"(선택 사항) 예: myproxy.example.com"
		},
		{
			"HTTP_PROXY_PORT_DESC",
			"(선택 사항) 예: 80"
		},
		{
			"BYPASS_PROXY_FOR_ADDRESSES_DESC",
			"(선택 사항) Proxy를 사용하지 않는 주소를 지정하는 경우 세미콜론(;)을 사용하여 항목을 구분하십시오. 도메인은 별표(*)를 사용하여 나열할 수 있습니다(예: '*.xyz.example.com;*.def.example.com')."
		},
		{
			"DATABASE_HOSTNAME_AND_PORT_DESC",
			"데이터베이스 호스트 이름 및 포트를 입력하십시오(예: 단일 인스턴스의 경우 database: Host:1521, 10g Real Application Cluster 데이터베이스 또는 이후 버전의 경우 Virtual_hostname_on_node1:1521^Virtual_hostname_on_node2:1521..., 9i Real Application Clusters 데이터베이스의 경우 Host1:1521^Host2:1521...)."
		},
		{
			"SERVICE_NAME_DESC",
			"예: asdb:example.com"
		},
		{
			"ESB_TYPE_DESC",
			"적합한 값은 'Repository', 'Runtime' 및 'Repository and Runtime'입니다. a) ESB Repository J2EE 응용 프로그램을 설치하고 구성하려면 'Repository'를 입력합니다. b) ESB Runtime J2EE 응용 프로그램을 설치하고 구성하려면 'Runtime'을 입력합니다. c) ESB Repository 및 ESB Runtime J2EE 응용 프로그램을 설치하고 구성하려면 'Repository and Runtime'을 입력하십시오."
		},
		{
			"APPLICATION_HTTP_PORT_DESC",
			"OC4J 인스턴스의 Http 포트입니다."
		},
		{
			"DATABASE_DRIVER_TYPE_DESC",
			"적합한 값은 'thick' 및 'thin'입니다."
		},
		{
			"DATABASE_HOST_NAME_DESC",
			"예: host1"
		},
		{
			"DATABASE_USER_NAME_DESC",
			"적합한 데이터베이스 사용자 이름을 입력하십시오."
		},
		{
			"ORABPEL_SCHEMA_PASSWORD_DESC",
			"적합한 ORABPEL 스키마 암호를 입력하십시오."
		},
		{
			"ORAESB_SCHEMA_PASSWORD_DESC",
			"적합한 ORAESB 스키마 암호를 입력하십시오."
		},
		{
			"DATABASE_CONNECTION_STRING_DESC",
			"형식(hostname:port number) 예: host1:1521"
		},
		{
			"DATABASE_PASSWORD_DESC",
			"적합한 데이터베이스 암호를 입력하십시오."
		},
		{
			"DATABASE_DRIVER_TYPE",
			"* 드라이버 유형"
		},
		{
			"DATABASE_HOST_NAME",
			"* 데이터베이스 호스트 이름"
		},
		{
			"DATABASE_CONNECTION_STRING",
			"* 데이터베이스 접속 문자열"
		},
		{
			"DATABASE_USER_NAME",
			"* 데이터베이스 사용자 이름"
		},
		{
			"DATABASE_HOSTNAME_AND_PORT",
			"* 데이터베이스 호스트 이름 및 포트"
		},
		{
			"SERVICE_NAME",
			"* 서비스 이름"
		},
		{
			"ORABPEL_SCHEMA_PASSWORD",
			"* ORABPEL 스키마 암호"
		},
		{
			"ORAESB_SCHEMA_PASSWORD",
			"* ORAESB 스키마 암호"
		},
		{
			"HTTP_PROXY_HOST",
			"HTTP Proxy 호스트"
		},
		{
			"HTTP_PROXY_PORT",
			"HTTP Proxy 포트"
		},
		{
			"BYPASS_PROXY_FOR_ADDRESSES",
			"주소에 대해 Proxy 사용 안함"
		},
		{
			"ESB_TYPE",
			"* ESB 유형"
		},
		{
			"APPLICATION_NAME",
			"* 응용 프로그램 이름"
		},
		{
			"OC4J_APP_INSTANCE_NAME",
			"* OC4J 인스턴스 이름"
		},
		{
			"APPLICATION_HTTP_PORT",
			"* Http 포트"
		},
		{
			"DATABASE_PASSWORD",
			"* 데이터베이스 암호"
		}
	};

}
