/*
 * Supplies Korean display text for the database installer's wizard pages, summary rows, edition
 * choices, storage and recovery options, node selection and console password prompts, as a Java
 * resource bundle. When ResourceBundle.getBundle asks for this base name with a Korean locale, it
 * picks this class, and ListResourceBundle reads getContents once, on first lookup, into a map
 * keyed by each pair's first element. Any key missing here is looked up in the parent bundle
 * chain. Values come back exactly as stored, so placeholders such as {0} and {1}, embedded \n
 * breaks and (&X) markers are left for callers to handle.
 */
package oracle.install.ivw.db.resource;

import java.util.ListResourceBundle;

/**
 * Overrides only getContents, so key lookup, caching and fallback to parent bundles all come from
 * ListResourceBundle. Adding a label means adding a pair to mesgKey. A key with no entry here
 * resolves through the parent bundle, or makes getString throw MissingResourceException if no
 * bundle in the chain has it. Some values are stored in English, and they are returned unchanged
 * for the Korean locale.
 */
public class DBDialogLabelResID_ko extends ListResourceBundle
{

  /**
   * Each inner array must hold a String key at index 0 and its value at index 1.
   * ListResourceBundle casts the first element to String, which throws ClassCastException if it is
   * not one. A null key or value throws NullPointerException when the map is built. Order does not
   * matter for lookup, but a key listed twice keeps only its later value, because each pair is put
   * into a map in turn. For example, INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT appears first
   * as "모두 선택(&A)" and later as "모두 선택(&S)", so lookups return "모두 선택(&S)".
   */
  static final Object[][] mesgKey =
  { 
    {
      "oracle.server.name", "데이터베이스"
    }

    , {
      "application.name", "Oracle Database 23ai Installer"
    }

    , {
      "application.logo", "/oracle/install/ivw/db/resource/image/logo.png"
    }

    , {
      "application.splash", "/oracle/install/ivw/db/resource/image/splash.png"
    }

    , {
      "quickInstallPage.name", "일반 설치 구성"
    }

    , {
      "quickInstallPage.tag", "일반 설치"
    }

    , {
      "installOptions.name", "구성 옵션 선택"
    }

    , {
      "installOptions.tag", "구성 옵션"
    }

    , {
      "inventoryPage.name", "인벤토리 생성"
    }

    , {
      "getOracleHome.name", "설치 위치 지정"
    }

    , {
      "getOracleHome.tag", "설치 위치"
    }

    , {
      "dbEdition.name", "데이터베이스 버전 선택"
    }

    , {
      "dbEdition.tag", "데이터베이스 에디션"
    }

    , {
      "performChecks.name", "필요 조건 검사 수행"
    }

    , {
      "performChecks.tag", "필요 조건 검사"
    }

    , {
      "showSummary.name", "요약"
    }

    , {
      "setup.name", "제품 설치"
    }

    , {
      "finish.name", "완료"
    }

    , {
      "finishupdates.name", "업데이트 완료"
    }

    , {
      "recordingFinished.name", "기록 완료"
    }

    , {
      "configurationType.name", "구성 유형 선택"
    }

    , {
      "configurationType.tag", "구성 유형"
    }

    , {
      "dbIdentifier.name", "데이터베이스 식별자 지정"
    }

    , {
      "dbIdentifier.tag", "데이터베이스 식별자"
    }

    , {
      "configurationOption.name", "구성 옵션 지정"
    }

    , {
      "configurationOption.tag", "구성 옵션"
    }

    , {
      "managementOption.name", "관리 옵션 지정"
    }

    , {
      "managementOption.tag", "관리 옵션"
    }

    , {
      "storageOption.name", "데이터베이스 저장 영역 옵션 지정"
    }

    , {
      "storageOption.tag", "데이터베이스 저장 영역"
    }

    , {
      "recoveryOption.name", "복구 옵션 지정"
    }

    , {
      "recoveryOption.tag", "복구 옵션"
    }

    , {
      "selectASMDiskGroups.name", "ASM 디스크 그룹 선택"
    }

    , {
      "selectASMDiskGroups.tag", "ASM 디스크 그룹"
    }

    , {
      "schemaPasswordDialog.name", "스키마 비밀번호 지정"
    }

    , {
      "schemaPasswordDialog.tag", "스키마 비밀번호"
    }

    , {
      "DBTypeSelectionPage.name", "데이터베이스 설치 옵션 선택"
    }

    , {
      "DBTypeSelectionPage.tag", "데이터베이스 설치 옵션"
    }

    , {
      "RACDBTypeSelectionPage.name", "클러스터 데이터베이스 유형 선택"
    }

    , {
      "RACDBTypeSelectionPage.tag", "클러스터 데이터베이스 유형"
    }

    , {
      "nodeSelectionPage.name", "노드의 선택 목록"
    }

    , {
      "nodeSelectionPage.tag", "노드 선택"
    }

    , {
      "runConfigTools.name", "구성 툴 실행"
    }

    , {
      "runConfigTools.tag", "구성 툴"
    }

    , {
      "getPrivilegedOSGroups.name", "권한이 부여된 운영 체제 그룹"
    }

    , {
      "getPrivilegedOSGroups.tag", "운영 체제 그룹"
    }

    , {
      "getOCMDetails.name", "Oracle Configuration Manager 세부 정보 지정"
    }

    , {
      "getOCMDetails.tag", "Oracle Direct Connect"
    }

    , {
      "wizard.titleBar.wizardName", "Oracle Database 23ai Installer"
    }

    , {
      "dbSetupJob.description", "Oracle Database 설치"
    }

    , {
      "dbConfigJob.description", "Oracle Database 구성"
    }

    , {
      "productLanguage.name", "제품 언어 선택"
    }

    , {
      "productLanguage.tag", "제품 언어"
    }

    , {
      "installType.name", "설치 유형 선택"
    }

    , {
      "installType.tag", "설치 유형"
    }

    , {
      "getSystemClass.name", "시스템 클래스 선택"
    }

    , {
      "getSystemClass.tag", "시스템 클래스"
    }
    
    ,{
      "DBNodeScalerDetails.tag", "노드 선택 사항"
    }

    ,{
      "DBNodeScalerDetails.name", "노드 선택 사항"
    }

    ,{
      "RootConfigurationMethodUI.name", "루트 스크립트 구성"
    }

    ,{
      "RootConfigurationMethodUI.tag", "루트 스크립트 프로세스"
    }

    , {
      "AutoUpdatesOptionsUI.name", "소프트웨어 업데이트 다운로드"
    }

    , {
      "AutoUpdatesOptionsUI.tag", "소프트웨어 업데이트"
    }

    , {
      "UpdatesListUI.name", "소프트웨어 갱신 적용"
    }

    , {
      "S_TEST_MSG0", "부적합한 옵션을 입력했습니다."
    }

    , {
      "S_TEST_MSG1", "\n\nOracle 홈, {0}이(가) 제거되었습니다.\n\n"
    }

    , {
      "INSTALL_DB_RECOVERY_OPTIONS_LOCATION_LABEL",
      "복구 영역 위치"
    }

    , {
      "INSTALL_DB_ORADATA_LOCATION_LABEL", "데이터베이스 파일 위치"
    }

    , {
      "DB_QUICK_INSTALL_BASIC_LABEL", "일반 설치"
    }

    , {
      "INSTALL_DB_INSTALL_EDITION_LABEL", "데이터베이스 에디션"
    }

    , {
      "DB_QUICK_INSTALL_ADVANCED_LABEL", "고급 설치"
    }

    , {
      "DB_QUICK_INSTALL_DESKTOP_LABEL", "데스크톱 설치"
    }

    , {
      "DB_QUICK_INSTALL_BASIC_BROWSE_LABEL", "찾아보기(&R)..."
    }

    , {
      "QuickInstallPane.lblPageDesc.text",
      "기본 구성을 사용하여 전체 데이터베이스 설치를 수행합니다."
    }

    , {
      "QuickInstallPane.lblOracleBase.text", "Oracle 기본 위치(&S):"
    }

    , {
      "QuickInstallPane.lblDestPath.text", "소프트웨어 위치(&L):"
    }

    , {
      "QuickInstallPane.lblStorageLoc.text", "데이터베이스 파일 위치(&D):"
    }

    , {
      "QuickInstallPane.lblDBEdition.text", "데이터베이스 에디션(&E):"
    }

    ,{
      "QuickInstallPane.lblUnixGroup.text", "OSDBA 그룹(&A):"
    }

    , {
      "QuickInstallPane.lblGDBName.text", "전역 데이터베이스 이름(&G):"
    }

    , {
      "QuickInstallPane.lblAdminPassword.text", "비밀번호(&P):"
    }

    , {
      "QuickInstallPane.lblConfirmPassword.text", "비밀번호 확인(&C):"
    }

    , {
      "QuickInstallPane.lblRACOneServiceName.txt", "서비스 이름(&S):"
    }

    , {
      "QuickInstallPane.lblASMSNMPPassword.text",
      "ASMSNMP 비밀번호(&M):"
    }

    , {
      "QuickInstallPane.lblStorageType.text", "스토리지 유형(&T):"
    }

    ,  {
      "QuickInstallPane.cbxStorageType.item0", "파일 시스템"
    }

    , {
      "QuickInstallPane.cbxStorageType.item1",
      "Oracle Automatic Storage Management"
    }

    , {
      "QuickInstallPane.lblCharacterType.text", "문자 집합(&T):"
    }

    , {
      "QuickInstallPane.cbxCharacterType.item1", "OS 로케일({0})"
    }

    , {
      "QuickInstallPane.cbxCharacterType.item0", "유니코드({0})"
    }

    , {
      "QuickInstallPane.ASMStorageChooser.btnASMChoose.text",
      "확인(&O)"
    }

    , {
      "QuickInstallPane.ASMStorageChooser.btnASMCancel.text", "취소(&C)"
    }

    , {
      "QuickInstallPane.btnOBBrowse.text", "찾아보기(&R)..."
    }

    , {
      "QuickInstallPane.btnOHBrowse.text", "찾아보기(&O)..."
    }

    , {
      "QuickInstallPane.btnDFBrowse.text", "찾아보기(&W)..."
    }

    , {
      "QuickInstallPane.EEOption.text", "Enterprise Edition({0})"
    }

    , {
      "QuickInstallPane.SEOption.text", "Standard Edition 2({0})"
    }

    , {
      "QuickInstallPane.SEOneOption.text",
      "Standard Edition One({0})"
    }

    , {
      "QuickInstallPane.PEOption.text", "Personal Edition({0})"
    }

    , {
      "QuickInstallPane.EEOption.dbSetup.text", "Enterprise Edition"
    }

    , {
      "QuickInstallPane.SEOption.dbSetup.text", "Standard Edition 2"
    }

    , {
      "QuickInstallPane.SEOneOption.dbSetup.text",
      "Standard Edition One"
    }

    , {
      "QuickInstallPane.PEOption.dbSetup.text", "Personal Edition"
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_UPGRADE_LABEL",
      "기존 데이터베이스 업그레이드"
    }

    , {
      "VIRTUAL_ACCOUNT.helpText",
     "\n\n -Oracle 홈 사용자에 대해 Windows 가상 계정을 사용하려면 virtualAccount 옵션을 사용해야 합니다.\n"

    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION",
      "소프트웨어 위치:"
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_NAME", "이름"
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Oracle Base 디렉토리에 있는 데이터베이스 구성 파일과는 별도로 Oracle 데이터베이스 소프트웨어 파일을 저장할 위치를 지정하십시오. 이 소프트웨어 디렉토리는 Oracle 데이터베이스 홈 디렉토리입니다."
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE",
      "Oracle Base:"
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
      "이 설치 소유자가 설치한 모든 Oracle 소프트웨어 및 구성 관련 파일을 배치할 경로를 지정하십시오. 이 위치는 설치 소유자에 대한 Oracle Base 디렉토리입니다."
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION",
      "설치 위치"
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE",
      "찾아보기(&R)..."
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE",
      "찾아보기(&W)..."
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_OFS_DESC",
      "Oracle ASMFS(ASM 파일 시스템)에 소프트웨어 배치"
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH",
      "경로 선택"
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT",
      "선택"
    }

    , {
      "INSTALL_DB_INSTALL_LOCATION_DLG_LABEL_SELECT", "선택"
    }

    , {
      "INSTALL_DB_LABEL_ORACLE_BASE", "Oracle Base:"
    }

    , {
      "INSTALL_DB_LABEL_ORACLE_HOME", "Oracle 홈 위치"
    }

    , {
      "INSTALL_DB_LABEL_ORACLE_HOME_NAME", "Oracle 홈 이름"
    }

    , {
      "DB_QUICK_INSTALL_FILE_DIALOG_TITLE", "경로 선택"
    }

    , {
      "DB_QUICK_INSTALL_FILE_DIALOG_BUTTON_TEXT", "선택"
    }

    , {
      "INSTALL_DB_UPGRADE_FINISH_DLG_DB_SUCCESS_PROMPT_1",
      "{0} 버전으로 Oracle Database 업그레이드를 성공했습니다."
    }

    , {
      "INSTALL_DB_FINISH_DLG_DESC", "Oracle Database"
    }

    , {
      "INSTALL_DB_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT",
      "현재 릴리스 정보를 보려면 [릴리스 정보] 단추를 누르십시오."
    }

    , {
      "INSTALL_DB_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL",
      "릴리스 정보..."
    }

    , {
      "INSTALL_DB_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT",
      "다음 단계:"
    }

    , {
      "INSTALL_DB_INSTALL_FINISH_DLG_OH_INFO_PROMPT",
      "다음 위치에서 다음 정보를 사용할 수 있음:\n {0} \n ------------------------------------------\nOracle HTTP Server 및 시작 페이지에 액세스하려면 다음 URL을 사용하십시오."
    }

    , {
      "INSTALL_DB_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1",
      "Oracle Database {0} 설치를 성공했습니다."
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_PAGE_DESC",
      "다음 설치 옵션 중 하나를 선택하십시오."
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_PAGE_DESC_SUPPORTING_INPLACE_UPGRADE",
      "Select any of the following install options.\n\nNote: If you want to upgrade an existing Oracle Database 23ai instance select \"Upgrade an existing database\" option."
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL",
      "데이터베이스 생성 및 구성(&C)"
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL",
      "데이터베이스 소프트웨어만 설치(&D)"
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_UPGRADE_LABEL",
      "기존 데이터베이스 업그레이드(&U)"
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_ADDNODE_LABEL",
      "Oracle RAC 클러스터에 노드 추가"
    }

    , {
      "CDB_NAME", "컨테이너 데이터베이스로 생성(&I)"
    }

    , {
      "PDB_NAME", "플러그인할 수 있는 데이터베이스 이름(&U): "
    }

    , {
      "InstallTypePane.rdoTypicalInstall.text", "표준 설치(&T)"
    }

    , {
      "InstallTypePane.lblTypicalInstallDesc.text",
      "기본 구성으로 전체 Oracle Database 설치를 수행하십시오."
    }

    , {
      "InstallTypePane.rdoAdvancedInstall.text", "고급 설치(&A)"
    }

    , {
      "InstallTypePane.lblAdvancedInstallDesc.text",
      "SYS, SYSMAN, SYSTEM 및 DBSNMP 계정에 대해 서로 다른 비밀번호, 데이터베이스 문자 집합, 제품 언어, 자동 백업, 사용자 정의 설치 및 Oracle Automatic Storage Management 같은 대체 저장 영역 옵션 등의 고급 선택 항목을 지정할 수 있습니다."
    }

    , {
      "DBEditionGUI.lblDBEditionPrompt.text",
      "어떤 데이터베이스 버전을 설치하겠습니까?"
    }

    , {
      "DBEditionGUI.rdoEnterpriseEdition.text", "Enterprise Edition({0})(&E)"
    }

    , {
      "DBEditionGUI.lblEEDesc.text",
      "Oracle Database 23ai Enterprise Edition is a self-managing database that has the scalability, performance, high availability, and security features required to run the most demanding, mission-critical applications."
    }

    , {
      "DBEditionGUI.rdoStandardEdition.text", "Standard Edition 2(&S)({0})"
    }

    , {
      "DBEditionGUI.lblSEDesc.text",
      "Oracle Database 23ai Standard Edition 2 is a full-featured data management solution ideally suited to the needs of medium-sized businesses. It includes Oracle Real Application Clusters for enterprise-class availability and comes complete with its own Oracle Clusterware and storage management capabilities."
    }

    , {
      "DBEditionGUI.lblSEDesc_singleInstanceOnly.text",
      "Oracle Database 23ai Standard Edition 2 is a full-featured data management solution ideally suited to the needs of medium-sized businesses."
    }

    , {
      "DBEditionGUI.rdoStandardEditionOne.text",
      "Standard Edition One({0})(&O)"
    }

    , {
      "DBEditionGUI.rdoPersonalEditionOne.text", "Personal Edition({0})(&P)"
    }

    , {
      "DBEditionGUI.lblSEOneDesc.text",
      "Oracle Database 23ai Standard Edition One is a full-featured data management solution ideally suited to the needs of small and medium-sized businesses."
    }

    , {
      "DBEditionGUI.lblPEOneDesc.text",
      "Supports single-user development and deployment that requires full compatibility with Oracle Database 23ai Enterprise Edition and Oracle Database 23ai Standard Edition 2."
    }

    , {
      "DBEditionGUI.btnSelectOptions.text", "옵션 선택(&T)..."
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_GLOBAL_SETTING_CATEGORY",
      "전역 설정"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_GLOBAL_DATABASE_NAME",
      "전역 데이터베이스 이름"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_USER_DETAIL_CATEGORY",
      "사용자 및 그룹 정보"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_INVENTORY_CATEGORY",
      "인벤토리 정보"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_CLUSTER_SETTING_CATEGORY",
      "Grid 옵션"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_DBINFO_CATEGORY",
      "데이터베이스 정보"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_INVENTORY_LOCATION",
      "인벤토리 위치"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_HOME",
      "소프트웨어 위치"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TITLE_ORACLE_HOME_NAME",
      "Oracle 홈 이름"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TITLE_SOURCE_LOC", "소스 위치"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_PRIVILEGED_GROUPS",
      "권한이 부여된 운영 체제 그룹"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_INSTALL_USER", "사용자 이름"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_OPER_GROUP", "oraInventory 그룹"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_INSTALL_METHOD", "설치 방식"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TYPE_EE_LABEL",
      "Enterprise Edition"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TYPE_SE_LABEL",
      "Standard Edition 2"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TYPE_SE1_LABEL",
      "Standard Edition One"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TYPE_PE_LABEL",
      "Personal Edition"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TYPE_HP_LABEL", "고성능 버전"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TYPE_XP_LABEL", "최대 성능 버전"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_TYPE_CUSTOM_LABEL",
      "사용자정의"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_DB_CONFIG_TPYE", "구성"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_SID_LABEL",
      "Oracle SID(시스템 식별자)"
    }

    , {
      "INSTALL_PDB_NAME_LABEL", "플러그인할 수 있는 데이터베이스 이름"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_CHARSET_LABEL",
     "데이터베이스 문자 집합 "
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_MEMORY_FACTOR_LABEL",
      "할당된 메모리"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_AUTO_MEMORY_OPTION_LABEL",
      "자동 메모리 관리 옵션"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD",
      "관리 방식"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD_GC",
      "Grid Control"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_DB_MANAGE_METHOD_DB",
      "Database Control"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE",
      "데이터베이스 저장 방식"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_FS",
      "파일 시스템"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_ASM",
      "Oracle ASM "
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_STORAGE_LOCATION",
      "데이터베이스 파일 위치"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_RECOVERY", "복구"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_ENABLED",
      "사용 "
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_DISABLED",
      "사용 안함 "
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_STORAGE",
      "복구 저장 영역 유형"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_DISK_SPACE", "디스크 공간"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_DISK_SPACE_REQUIRED",
      "{0} 필요 {1} 사용 가능"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_POLICY_RACONE_TYPE",
      "정책 관리 RAC One 데이터베이스"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_ADMIN_RACONE_TYPE",
      "관리자 관리 RAC One 데이터베이스"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_POLICY_RAC_TYPE",
      "정책 관리 RAC 데이터베이스"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_ADMIN_RAC_TYPE",
      "관리자 관리 RAC 데이터베이스"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_RACDB_TYPE",
      "클러스터 데이터베이스 유형"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_CLUSTER_NODES",
      "클러스터 노드"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_ALL_NODES_SELECTION",
      "모두"
    }

    , {
      "RACONE_SERVICE_NAME_SUMMARY", "서비스 이름"
    }

    , {
      "RACONE_SERVICE_NAME_LABEL", "서비스 이름(&S):"
    }

    , {
      "MTS_PORT_DESC", "OraMTS 포트 번호"
    }

    , {
      "INSTALL_DB_MGMT_OPTIONS_DESCRIPTION",
      "You can use Oracle Enterprise Manager Cloud Control to manage each Oracle Database 23ai centrally. Specify the details of the Cloud Control configuration to manage your database."
    }

    , {
      "LBL_DB_EXPRESS", "DB Express 구성(&X)"
    }

    , {
      "LBL_CLOUD_CONTROL",
      "EM(Enterprise Manager) Cloud Control에 등록(&T)"
    }

    , {
      "LBL_OMS_HOST", "OMS 호스트(&M):"
    }

    , {
      "LBL_OMS_PORT", "OMS 포트(&S):"
    }

    , {
      "LBL_EM_ADMIN_USER", "EM 관리자 사용자 이름(&D):"
    }

    , {
      "LBL_EM_ADMIN_PASSWD", "EM 관리자 비밀번호(&W):"
    }

    , {
      "SUMMARY_OMS_HOST", "OMS 호스트"
    }

    , {
      "SUMMARY_OMS_PORT", "OMS 포트"
    }

    , {
      "DB_MANAGE_METHOD_CC", "Cloud Control"
    }

    , {
      "DB_MANAGE_METHOD_NOT", "없음"
    }

    , {
      "DB_MANAGE_METHOD_DE", "없음"
    }

    , {
      "INSTALL_DB_MGMT_OPTIONS_LABEL",
      "인스턴스에 대한 관리 옵션을 선택하십시오."
    }

    , {
      "INSTALL_DB_MGMT_LABEL_USE_GRID",
      "데이터베이스 관리를 위해 기존 Oracle Enterprise Manager Cloud Control을 사용합니다(&C)."
    }

    , {
      "INSTALL_DB_MGMT_LABEL_USE_DB",
      "데이터베이스 관리를 위해 Oracle Enterprise Manager Database Control을 사용합니다(&D)."
    }

    , {
      "INSTALL_DB_MGMT_NO_EM_AGENT_EXISTS",
      "에이전트를 찾을 수 없습니다."
    }

    , {
      "DB_BACKUP_RECOVERY_DLG_PROMPT",
      "데이터베이스에 대한 복구를 사용 또는 사용 안함으로 설정합니다. 복구를 사용으로 설정할 경우 지정된 위치가 복구 영역 저장 영역으로 사용됩니다."
    }

    , {
      "DB_BACKUP_RECOVERY_DO_NOT_ENABLE_BACKUP_LABEL",
      "자동 백업을 사용으로 설정하지 않음(&D)"
    }

    , {
      "DB_BACKUP_RECOVERY_ENABLE_BACKUP_LABEL",
      "복구 사용(&E)"
    }

    , {
      "DB_BACKUP_RECOVERY_AREA_STORAGE_LABEL",
      "복구 영역 저장 영역"
    }

    , {
      "DB_BACKUP_RECOVERY_FILE_SYSTEM_LABEL",
      "파일 시스템(&S)"
    }

    , {
      "DB_BACKUP_RECOVERY_FILE_SYSTEM_PROMPT",
      "데이터베이스 백업 및 복구와 관련된 파일을 저장하려면 파일 시스템을 사용하십시오."
    }

    , {
      "DB_BACKUP_RECOVERY_FILE_LOCATION_LABEL",
      "복구 영역 위치(&L):"
    }

    , {
      "DB_BACKUP_RECOVERY_ASM_LABEL",
      "Oracle Automatic Storage Management(&A)"
    }

    , {
      "DB_BACKUP_RECOVERY_ASM_PROMPT",
      "백업 및 복구와 관련된 파일에 대해 Oracle Automatic Storage Management를 사용하십시오."
    }

    , {
      "DB_BACKUP_RECOVERY_BACKUPJOB_LABEL",
      "백업 작업 운영 체제 인증서"
    }

    , {
      "DB_BACKUP_RECOVERY_BACKUPJOB_PROMPT",
      "백업 작업에서 사용하는 운영 체제 인증서를 지정하십시오."
    }

    , {
      "DB_BACKUP_RECOVERY_BACKUPJOB_USERNAME_LABEL",
      "사용자 이름(&U):"
    }

    , {
      "DB_BACKUP_RECOVERY_BACKUPJOB_PASSWORD_LABEL",
      "비밀번호(&P):"
    }

    , {
      "INSTALL_DB_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT",
      "다음 단계:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_TYPE_DLG_PROMPT",
      "생성하려는 데이터베이스 유형을 선택하십시오."
    }

    , {
      "INSTALL_DB_CONFIGURATION_TYPE_DLG_GP_LABEL",
      "일반용/트랜잭션 처리(&G)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_TYPE_DLG_GP_PROMPT",
      "범용이나 트랜잭션 부하가 높은 분야용으로 설계된 시작 데이터베이스입니다."
    }

    , {
      "INSTALL_DB_CONFIGURATION_TYPE_DLG_TP_PROMPT",
      "시작 데이터베이스는 트랜잭션이 많은 응용 프로그램에 맞게 최적화되었습니다."
    }

    , {
      "INSTALL_DB_CONFIGURATION_TYPE_DLG_DW_LABEL",
      "데이터 웨어하우징(&D)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_TYPE_DLG_DW_PROMPT",
      "시작 데이터베이스는 데이터 웨어하우징 응용 프로그램에 맞게 최적화되었습니다."
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_MB_SUFFIX", "MB"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_ALLOCATE_MEMORY_LABEL",
      "메모리 할당(&A):"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_AUTO_MEMORY_MGMT_DESC",
      "자동 메모리 관리를 사용으로 설정하면 데이터베이스에서 사용자가 지정한 전체 데이터베이스 메모리 대상 크기에 준하여 SGA(시스템 전역 영역)와 PGA(프로그램 전역 영역) 간에 메모리를 자동으로 분배할 수 있습니다. 자동 메모리 관리가 사용으로 설정되지 않은 경우 SGA 및 PGA의 크기를 수동으로 조정해야 합니다."
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_AUTO_MEMORY_MGMT_LABEL",
      "자동 메모리 관리 사용(&E)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_SGA_LABEL",
      "SGA 대상:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_PGA_LABEL",
      "PGA 집계 대상:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_TOTAL_LABEL",
      "대상 데이터베이스 메모리:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_SELECT_CHARSET_LABEL",
      "데이터베이스 문자 집합 선택(&T):"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_UNICODE_CHARSET_DESC",
      "문자 집합을 유니코드(AL32UTF8)로 설정하면 여러 언어 그룹을 저장할 수 있습니다."
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_DEFAULT_CHARSET_DESC",
      "문자 집합은 이 운영 체제의 언어 설정을 기반으로 함: {0}."
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_DESC",
      "데이터베이스 문자 집합에 따라 데이터베이스에 문자 데이터가 저장되는 방식이 결정됩니다."
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_UNICODE",
      "유니코드 표준 UTF-8"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_WESTEURO", "서유럽어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_EASTEURO", "동유럽어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_NORTHEURO", "북유럽어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_BALTIC", "발트어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_CYRILLIC", "키릴어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_ARABIC", "아라비아어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_GREEK", "그리스어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_HEBREW", "히브리어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_JAPANESE", "일본어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_KOREAN", "한국어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_SIMPCHINESE",
      "중국어(간체)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TRADCHINESE",
      "중국어(번체)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_THAI", "태국어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TURKISH", "터키어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_VIETNAMESE", "베트남어"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_SHOW_MEMORY_BUTTON_LABEL",
      "메모리 분산 표시..."
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_DEFAULT_CHARSET_LABEL",
      "OS 문자 집합 사용({0})(&S)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_UNICODE_CHARSET_LABEL",
      "유니코드(AL32UTF8) 사용(&U)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHOOSE_CHARSET_LABEL",
      "다음 문자 집합 목록에서 선택(&O)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_MEMORY_TAB_TITLE",
      "메모리(&Y)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_DLG_CHARSET_TAB_TITLE",
      "문자 집합(&C)"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_MBYTES", "MB"
    }

    ,  {
      "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_TOTAL_MEMORY_LABEL",
      "Oracle Database에 대한 총 메모리:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_ORACLE_PROCESS_SIZE_LABEL",
      "Oracle 프로세스 크기:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_PGA_SIZE_LABEL",
      "PGA 크기:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_SGA_SIZE_LABEL",
      "SGA 크기:"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_TITLE",
      "메모리 분산"
    }

    , {
      "INSTALL_DB_CONFIGURATION_OPTION_MEMORY_DIST_DLG_CLOSE_BUTTON_TEXT",
      "닫기"
    }

    , {
      "INSTALL_DB_IDENTIFIER_PROMPT1",
      "데이터베이스에 고유하게 액세스하는 데 필요한 식별자 정보를 제공하십시오. Oracle 데이터베이스는 전역 데이터베이스 이름(대개 \"name.domain\" 형식)으로 고유하게 식별됩니다. 데이터베이스는 Oracle SID(System Identifier)로 이 컴퓨터의 다른 인스턴스와 고유하게 식별되는 Oracle 인스턴스 하나 이상에서 참조됩니다. 데이터베이스 서비스 이름은 애플리케이션이 RAC One Node 데이터베이스에 접속하는 데 사용됩니다."
    }

    , {
      "INSTALL_DB_IDENTIFIER_PROMPT2",
      "데이터베이스에 고유하게 액세스하는 데 필요한 식별자 정보를 제공하십시오. Oracle 데이터베이스는 전역 데이터베이스 이름(대개 \"name.domain\" 형식)으로 고유하게 식별됩니다. 데이터베이스는 Oracle SID(System Identifier)로 이 컴퓨터의 다른 인스턴스와 고유하게 식별되는 Oracle 인스턴스 하나 이상에서 참조됩니다."
    }

    , {
      "INSTALL_CDB_PROMPT",
      "여러 개의 데이터베이스를 하나의 데이터베이스에 통합하기 위한 데이터베이스 컨테이너를 생성하고 데이터베이스 가상화를 사용으로 설정합니다."
    }

    , {
      "INSTALL_DB_GDBANDSID_DLG_TITLE",
      "데이터베이스 구성 옵션 지정"
    }

    , {
      "INSTALL_DB_GDBANDSID_DLG_GDB_NAME_PROMPT",
      "Oracle 데이터베이스는 전역 데이터베이스 이름으로 고유하게 식별되며 일반적인 형식은 \"name.domain\"입니다."
    }

    , {
      "INSTALL_DB_GDBANDSID_DLG_GDB_LABEL",
      "전역 데이터베이스 이름(&G):"
    }

    , {
      "INSTALL_DB_GDBANDSID_DLG_SID_PROMPT",
      "데이터베이스는 Oracle SID(System Identifier)로 이 컴퓨터의 다른 인스턴스와 고유하게 식별되는 Oracle 인스턴스 하나 이상에서 참조됩니다."
    }

    , {
      "INSTALL_DB_GDBANDSID_DLG_SID_LABEL",
      "Oracle SID(시스템 식별자)(&O):"
    }

    , {
      "INSTALL_DB_LABEL_GLOBAL_DATABASE_NAME", "전역 데이터베이스 이름"
    }

    , {
      "INSTALL_DB_LABEL_SID", "SID"
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_PROMPT",
      "데이터베이스에 사용하려는 저장 방식을 선택하십시오."
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_LABEL",
      "파일 시스템(&S)"
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_ASM_LABEL",
      "Oracle Automatic Storage Management(&A)"
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_PROMPT",
      "데이터베이스 저장 영역으로 파일 시스템을 사용하십시오. 최적의 데이터베이스 구성 및 성능을 위해 Oracle은 데이터 파일과 Oracle 데이터베이스 소프트웨어를 다른 디스크에 설치할 것을 권장합니다."
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_PROMPT_NON_LINUX",
      "데이터베이스 저장 영역으로 파일 시스템을 사용하십시오. 최적의 데이터베이스 구성 및 성능을 위해 Oracle은 데이터 파일과 Oracle 데이터베이스 소프트웨어를 다른 디스크에 설치할 것을 권장합니다."
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_ASM_PROMPT",
      "Oracle ASM(Oracle Automatic Storage Management)은 데이터베이스 저장소 관리를 단순화하고 최적의 I/O 성능을 위해 데이터베이스 파일을 배치합니다. Oracle ASM을 사용하려면 이 옵션을 선택하십시오."
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_FILESYS_LOCATION_LABEL",
      "데이터베이스 파일 위치 지정(&D):"
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_LABEL",
      "찾아보기(&R)..."
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_DLG_TITLE",
      "위치 선택"
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_BROWSE_DLG_PROMPT",
      "선택"
    }

    , {
      "INSTALL_DB_LABEL_FILE_LOCATION", "파일 위치"
    }

    , {
      "INSTALL_DB_STORAGE_OPTION_DLG_ASMSNMP_LABEL",
      "ASMSNMP 사용자의 비밀번호 지정(&P):"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_CONFIRM_PASSWORD_LABEL",
      "비밀번호 확인(&C):"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_SAME_PASSWORD_LABEL",
      "모든 계정에 동일한 비밀번호 사용(&E)"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_DIFF_PASSWORD_LABEL",
      "이러한 계정에 서로 다른 비밀번호 사용(&U)"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_ENTER_PASSWORD_LABEL",
      "비밀번호(&P):"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_PROMPT",
      "시작 데이터베이스에는 대부분 설치 종료 시 만료되고 잠기는 비밀번호를 가진 사전 로드된 스키마가 포함되어 있습니다. 설치가 완료된 후에는 잠금을 해제하고 사용할 계정에 대해 새 비밀번호를 설정해야 합니다. 데이터베이스 관리 및 사후 설치 기능에 사용된 스키마는 잠금 해제 상태로 유지되며 해당 계정에 대한 비밀번호는 만료되지 않습니다. 해당 계정에 대한 비밀번호를 지정하십시오."
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_USER_NAME_LABEL",
      "사용자 이름:"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_PASSWORD_COLUMN",
      "비밀번호"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_CONFIRM_COLUMN",
      "암호 확인:"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_SYS_PASSWORD", "SYS(&S)"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_SYSTEM_PASSWORD",
      "S&YSTEM"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_SYSMAN_PASSWORD",
      "SYSM&AN"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_DBSNMP_PASSWORD",
      "&DBSNMP"
    }

    , {
      "INSTALL_DB_SCHEMA_PASSWORD_DLG_PDBADMIN_PASSWORD",
      "&PDBADMIN"
    }

    , {
      "DiskGroupSelectionPane.title",
      "이 설치 세션 동안 생성하는 데이터베이스의 저장 영역에 사용할 기존 디스크 그룹 중 하나를 선택하십시오."
    }

    , {
      "DiskGroupSelectionPane.tblDiskGroup.column.diskGroupName",
      "디스크 그룹 이름"
    }

    , {
      "DiskGroupSelectionPane.tblDiskGroup.column.size",
      "크기(GB)"
    }

    , {
      "DiskGroupSelectionPane.tblDiskGroup.column.freeSpace",
      "사용 가능한 공간(GB)"
    }

    , {
      "DiskGroupSelectionPane.tblDiskGroup.column.redundancy", "중복성"
    }

    , {
      "DiskGroupSelectionPane.tblDiskGroup.column.asmCompatibility",
      "ASM 호환성"
    }

    , {
      "DiskGroupSelectionPane.btnRefresh.text",
      "새로고침(&R)"
    }

    , {
      "DiskGroupSelectionPane.findDiskGroups.status.text",
      "Oracle ASM 디스크 그룹을 검색하는 중..."
    }

    , {
      "INSTALL_DBTYPE_DLG_PROMPT",
      "수행하고자 하는 데이터베이스 설치 유형을 선택하십시오."
    }

    , {
      "INSTALL_DBTYPE_DLG_SI_LABEL",
      "단일 인스턴스 데이터베이스 설치(&S)"
    }

    , {
      "INSTALL_DBTYPE_DLG_RAC_LABEL",
      "Oracle Real Application Clusters 데이터베이스 설치(&R)"
    }

    , {
      "INSTALL_DBTYPE_DLG_RACONE_LABEL",
      "Oracle RAC One Node 데이터베이스 설치(&E)"
    }

    , {
      "RACDBTypeSelectionGUI.prompt",
      "원하는 Real Application Cluster 데이터베이스 구성 유형을 선택하십시오."
    }

    , {
      "RACDBTypeSelectionGUI.rbAdMngd", "관리자 관리(&A)"
    }

    , {
      "RACDBTypeSelectionGUI.rbAdMngd.prompt",
      "관리자 관리 데이터베이스의 경우 데이터베이스 인스턴스가 클러스터의 특정 서버에 연결됩니다."
    }

    , {
      "RACDBTypeSelectionGUI.rbPolMngd", "정책 관리(&P)"
    }

    , {
      "RACDBTypeSelectionGUI.rbPolMngd.prompt",
      "정책 관리 데이터베이스의 경우 데이터베이스 인스턴스가 효율적인 리소스 사용을 위해 서버 풀을 기반으로 자동으로 관리됩니다."
    }

    , {
      "RACDBTypeSelectionGUI.ServerPoolPrompt.text",
      "정책 관리 클러스터 데이터베이스를 구성하려면 서버 풀이 구성되어야 합니다. 이 클러스터 데이터베이스에 대한 새 서버 풀을 생성하려면 세부 정보를 제공하십시오."
    }

    , {
      "SERVERPOOL_NAME_SUMMARY", "서버 풀 이름"
    }

    , {
      "RACDBTypeSelectionGUI.ServerPoolName.label",
      "서버 풀 이름(&S):"
    }

    , {
      "SERVERPOOL_CARDINALITY_SUMMARY", "서버 풀 기수"
    }

    , {
      "RACDBTypeSelectionGUI.ServerPoolCardinality.label",
      "기수(&C):"
    }

    , {
      "INSTALL_DB_NODE_SELECTION_DLG_CLUSTER_PROMPT",
      "로컬 노드 외에도 클러스터에서 설치 프로그램이 Oracle RAC 또는 Oracle RAC One을 설치해야 하는 노드를 선택합니다."
    }

    , {
      "INSTALL_DB_NODE_SELECTION_DLG_CLUSTER_PROMPT_FOR_POLICY_MANAGED_RACDB",
      "설치 프로그램이 Oracle RAC 또는 Oracle RAC One을 설치해야 하는 클러스터의 노드입니다."
    }

    , {
      "INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT",
      "모두 선택(&A)"
    }

    , {
      "INSTALL_DB_NODE_SELECTION_DLG_DESELECT_ALL_PROMPT",
      "모두 선택 해제(&D)"
    }

    , {
      "INSTALL_DB_RACONE_SERVICE_NAME",
      "데이터베이스 서비스 이름은 응용 프로그램이 RAC One Node 데이터베이스에 접속하는 데 사용됩니다."
    }

    , {
      "INSTALL_DB_NODE_SELECTION_DLG_NODENAME_LABEL",
      "노드 이름"
    }

    , {
      "UPGRADE_OPTION_DLG_PROMPT",
      "기존 데이터베이스 또는 ASM 인스턴스를 업그레이드하도록 선택할 수도 있습니다."
    }

    , {
      "UPGRADE_OPTION_DB_UPGRADE_LABEL",
      "데이터베이스 업그레이드"
    }

    , {
      "UPGRADE_OPTION_ASM_UPGRADE_LABEL", "ASM 업그레이드"
    }

    , {
      "UPGRADE_OPTION_DB_UPGRADE_PROMPT",
      "이 옵션을 사용하면 기존 Oracle Database 인스턴스를 업그레이드할 수 있습니다."
    }

    , {
      "UPGRADE_OPTION_ASM_UPGRADE_PROMPT",
      "이 옵션을 사용하면 기존 ASM 인스턴스를 업그레이드할 수 있습니다."
    }

    , {
      "UPGRADE_DB_DLG_PROMPT",
      "You may upgrade one of the databases listed below to Oracle Database 23ai during this install session. AutoUpgrade is started at the end of installation to assist you with the upgrade process. Some of the Oracle Real Application Clusters (Oracle RAC) databases listed below may be marked as not upgradeable. See help for more details on the requirements for upgrading an Oracle RAC database to 23ai."
    }

    , {
      "UPGRADE_DB_SELECT_LABEL", "선택"
    }

    , {
      "UPGRADE_DB_ORACLE_HOME_LABEL", "Oracle 홈"
    }

    , {
      "UPGRADE_DB_DATABSE_NAME_LABEL", "DB 이름"
    }

    , {
      "UPGRADE_DB_DATABASE_USES_ASM_LABEL", "ASM 사용"
    }

    , {
      "UPGRADE_DB_DATABASE_UPGRADEABLE_LABEL", "업그레이드 가능"
    }

    , {
      "PrivilegedOSGroupsUI.OSDBA.title",
      "데이터베이스 관리자(OSDBA) 그룹(&A)"
    }

    , {
      "PrivilegedOSGroupsUI.OSOPER.title",
      "데이터베이스 운영자(OSOPER) 그룹(선택사항)(&O)"
    }

    , {
      "PrivilegedOSGroupsUI.OSBACKUP.title",
      "데이터베이스 백업 및 복구(OSBACKUPDBA) 그룹(&C)"
    }

    , {
      "PrivilegedOSGroupsUI.OSDG.title",
      "Data Guard 관리(OSDGDBA) 그룹(&G)"
    }

    , {
      "PrivilegedOSGroupsUI.OSKM.title",
      "암호화 키 관리(OSKMDBA) 그룹(&K)"
    }

    , {
      "PrivilegedOSGroupsUI.title.withoutSYSASM",
      "OS(운영 체제) 인증을 사용하여 데이터베이스를 생성하려면 SYS 권한이 필요합니다. OS 그룹의 멤버쉽은 해당하는 SYS 권한을 부여합니다. 예를 들어, OSDBA의 멤버쉽은 SYSDBA 권한을 부여합니다."
    }

    , {
      "PrivilegedOSGroupsUI.OSRAC.title",
      "Real Application Cluster 관리(OSRACDBA) 그룹(&R)"
    }

    , {
      "QuickInstallUi.statusControl.text",
      "공유 위치 인출 중..."
    }

    , {
      "QuickInstallValidator.statusControl.text",
      "저장 영역 위치 검증 중..."
    }

    , {
      "INSTALL_DB_EDITION_EE",
      "Enterprise Edition"
    }

    , {
      "INSTALL_DB_EDITION_SE",
      "Standard Edition 2"
    }

    , {
      "INSTALL_DB_EDITION_SEONE",
      "Standard Edition One"
    }

    , {
      "INSTALL_DB_EDITION_PE",
      "Personal Edition"
    }

    , {
      "INSTALL_DB_SYSTEM_CLASS_DLG_DESKTOP_CLASS_LABEL",
      "데스크톱 클래스(&D)"
    }

    , {
      "INSTALL_DB_SYSTEM_CLASS_DLG_DESKTOP_CLASS_DESC",
      "랩톱이나 데스크톱 클래스 시스템에 설치하는 경우 이 옵션을 선택하십시오. 이 옵션은 시작 데이터베이스를 포함하고 최소 구성을 허용합니다."
    }

    , {
      "INSTALL_DB_SYSTEM_CLASS_DLG_SERVER_CLASS_LABEL",
      "서버 클래스(&S)"
    }

    , {
      "INSTALL_DB_SYSTEM_CLASS_DLG_SERVER_CLASS_DESC",
      "Oracle이 운용 데이터 센터에 사용되는 시스템으로 정의하는 서버 클래스 시스템에 설치하는 경우 이 옵션을 선택하십시오. 이 옵션을 사용하면 더 많은 고급 구성 옵션을 사용할 수 있습니다."
    }

    , {
      "INSTALL_DB_INSTALL_FINISH_SILENT_UPGRADE_MESSAGE",
      "데이터베이스를 업그레이드하려면 Database Upgrade Assistant를 시작하십시오."
    }

    , {
      "getWindowsSecureOptionDetails.name", "Oracle 홈 사용자 지정"
    }

    , {
      "getWindowsSecureOptionDetails.tag", "Oracle 홈 사용자"
    }

    , {
      "ORACLE_SERVICE_USER", "Oracle 홈 사용자"
    }

    , {
      "NodeSelectionValidator.liveliness.check.status.message",
      "노드가 준비되었는지 검증하는 중..."
    }

    , {
      "INSTALL_DB_ADDNODE_SELECTION_DLG_CLUSTER_PROMPT",
      "설치 프로그램이 Oracle RAC를 추가해야 하는 클러스터의 노드(RAC 구성 노드 포함)를 선택하십시오."
    }

    , {
      "INSTALL_DB_ADDNODE_SUMMARY_DLG_NEW_NODES",
      "클러스터 새 퍼블릭 호스트 이름"
    }

    , {
      "DBNodeScalerDetailsUI.DBNodePane.lblDescription.text",
      "추가할 호스트의 노드 이름을 지정하십시오."
    }

    , {
      "DBNodeScalerDetailsUI.DBNodePane.lblPublicHostname.text",
      "노드 이름(&N):"
    }

    , {
      "DBNodeScalerDetailsUI.DBNodePane.addDialog.title",
      "노드 세부 정보 추가"
    }

    , {
      "INSTALL_DB_NODE_SELECTION_DLG_SELECT_ALL_PROMPT",
      "모두 선택(&S)"
    }

    , {
      "INSTALL_DB_NODE_SELECTION_DLG_DESELECT_ALL_PROMPT",
      "모두 선택 해제(&D)"
    }

    , {
      "INSTALL_DB_ADDNODE_SELECTION_ADD",
      "추가(&A)"
    }

    , {
      "INSTALL_DB_ADDNODE_SELECTION_REMOVE",
      "제거(&R)"
    }

    , {
      "DB_ADDNODE_END_OF_INSTALL_MESSAGE",
      "Real Application Cluster 데이터베이스 addnode 프로시저를 완료하려면 {0}에서 Database Configuration Assistant를 호출하여 새 노드에 관리자가 관리하는 데이터베이스의 인스턴스를 추가하십시오."
    }

    , {
      "WindowsSecureOptionPane.lblPageDesc.text",
      "보안 향상을 위해 관리자가 아닌 계정으로 이 Oracle 홈에서 Windows 서비스를 실행하도록 선택할 수 있습니다. Oracle은 이러한 용도를 위해 가상 계정을 선택하거나 표준 Windows 사용자 계정을 지정할 것을 권장합니다."
    }

    , {
      "DBNodeScalerDetails.validateNodes.status.message",
      "지정된 노드를 검증하는 중"
    }

    , {
      "ADDNODE.helpText",
      "이름\n\taddnode.sh - Clusterware 또는 Real Application Cluster 데이터베이스에 하나 이상의 노드를 추가합니다.\n사용법\n        addnode.sh \"CLUSTER_NEW_NODES={comma-separated node names}\"\n\n설명\n\tClusterware가 이미 구성된 소스 노드에서 호출됩니다.\n\n\t\"CLUSTER_NEW_NODES={comma-separated nodes}\"\n\t\t기존 Clusterware 또는 Real Application Cluster에 추가할 콤마로 구분된 퍼블릭 호스트 이름입니다.\n"
    }

    , {
      "AutoUpdatesOptionsUI.accessibleDescription",
      "이 설치에 대한 소프트웨어 업데이트를 다운로드하십시오. 소프트웨어 업데이트는 설치 프로그램 시스템 요구 사항 검사의 권장 업데이트, 패치 세트 업데이트(PSU) 및 기타 권장 패치로 구성됩니다. \n\n 다음 옵션 중 하나를 선택하십시오."
    }

    , {
      "getWindowsSecureOptionDetails.accessibleDescription",
      "보안 향상을 위해 관리자가 아닌 계정으로 이 Oracle 홈에서 Windows 서비스를 실행하도록 선택할 수 있습니다. Oracle은 이러한 용도를 위해 가상 계정을 선택하거나 표준 Windows 사용자 계정을 지정할 것을 권장합니다."
    }

    , {
      "dbEdition.accessibleDescription",
      "어떤 데이터베이스 버전을 설치하겠습니까?"
    }

    , {
      "configurationType.accessibleDescription",
      "생성하려는 데이터베이스 유형을 선택하십시오."
    }

    , {
      "dbIdentifier.accessibleDescription",
      "데이터베이스에 고유하게 액세스하는 데 필요한 식별자 정보를 제공하십시오. Oracle 데이터베이스는 전역 데이터베이스 이름(대개 \"name.domain\" 형식)으로 고유하게 식별됩니다. 데이터베이스는 Oracle SID(System Identifier)로 이 컴퓨터의 다른 인스턴스와 고유하게 식별되는 Oracle 인스턴스 하나 이상에서 참조됩니다."
    }

    , {
      "managementOption.accessibleDescription",
      "You can use Oracle Enterprise Manager Cloud Control to manage each Oracle Database 23ai centrally. Specify the details of the Cloud Control configuration to manage your database."
    }

    , {
      "schemaPasswordDialog.accessibleDescription",
      "시작 데이터베이스에는 대부분 설치 종료 시 만료되고 잠기는 비밀번호를 가진 사전 로드된 스키마가 포함되어 있습니다. 설치가 완료된 후에는 잠금을 해제하고 사용할 계정에 대해 새 비밀번호를 설정해야 합니다. 데이터베이스 관리 및 사후 설치 기능에 사용된 스키마는 잠금 해제 상태로 유지되며 해당 계정에 대한 비밀번호는 만료되지 않습니다. 해당 계정에 대한 비밀번호를 지정하십시오."
    }

    , {
      "RACDBTypeSelectionPage.accessibleDescription",
      "원하는 Real Application Cluster 데이터베이스 구성 유형을 선택하십시오."
    }

    , {
      "nodeSelectionPage.accessibleDescription",
      "로컬 노드 외에도 클러스터에서 설치 프로그램이 Oracle RAC 또는 Oracle RAC One을 설치해야 하는 노드를 선택합니다."
    }

    , {
      "RACDBTypeSelectionPage.accessibleDescription",
      "원하는 Real Application Cluster 데이터베이스 구성 유형을 선택하십시오."
    }

    , {
      "recoveryOption.accessibleDescription",
      "데이터베이스에 대한 복구를 사용 또는 사용 안함으로 설정합니다. 복구를 사용으로 설정할 경우 지정된 위치가 복구 영역 저장 영역으로 사용됩니다."
    }

    , {
      "quickInstallPage.accessibleDescription",
      "기본 구성을 사용하여 전체 데이터베이스 설치를 수행합니다."
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_STORAGE_TYPE_ASM_DISKGROUP",
      "데이터베이스 저장 영역 ASM 디스크 그룹"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_LOCATION",
      "데이터베이스 복구 파일 위치"
    }

    , {
      "INSTALL_DB_INSTALL_SUMMARY_RECOVERY_ASM_DISKGROUP",
      "데이터베이스 복구 ASM 디스크 그룹"
    }

    , {
      "INSTALL_UPDATES",
      "업데이트 설치"
    }

    , {
      "PSU",
      "PSU"
    }

    , {
      "ONEOFF",
      "일회용"
    }

    , {
      "OPATCH",
      "Opatch"
    }
    
    , {
      "INSTDB_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION",
      "소프트웨어 위치:"
    }

    , {
      "DBSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "이 소프트웨어 디렉토리는 Oracle Database 홈 디렉토리입니다."
    }

    , {
      "INSTDB_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC",
      "참고: RAC 설치의 경우 '데이터베이스 소프트웨어만 설치'를 수행한 후 Oracle 홈에서 DBCA(Database Configuration Assistant)를 실행하십시오."
    }

    , {
      "DBSETUP_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC",
      "참고: RAC 설치의 경우 '소프트웨어만 설정'을 수행한 후 Oracle 홈에서 DBCA(Database Configuration Assistant)를 실행하십시오."
    }

    , {
      "DBSETUP_INSTALL_RAC_ADDNODE_DLG_LABEL_FOOTNOTES_DESC",
      "참고: RAC 설치의 경우 'Oracle RAC 클러스터에 노드 추가'를 수행한 후 Oracle 홈에서 DBCA(Database Configuration Assistant)를 실행하십시오."
    }

    , {
      "DBSETUP_INSTALL_RAC_ADDNODE_DLG_LABEL__DESC",
      "이 옵션은 Oracle Database 홈을 클러스터의 다른 노드로 확장합니다."
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC",
      "단일 인스턴스 데이터베이스 생성 및 구성(&C)"
    }

    , {
      "INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC_DESC",
      "이 옵션은 시작 데이터베이스를 생성합니다."
    }

    , {
      "DBSETUP_INSTALL_OPTIONS_DLG_DB_RAC_SOFTWARE_LABEL",
      "RAC 소프트웨어만 설정(&S)"
    }

    , {
      "DBSETUP_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL",
      "소프트웨어만 설정(&S)"
    }

    , {
      "dbsetupwizard.starting.message",
      "Oracle Database 설정 마법사 실행 중...\n"
    }
    
    , {
      "dbsetupwizard.configure.local.node.text",
      "로컬 노드 구성"
    }
    
    , {
      "dbsetupwizard.setupJob.install.copy.text",
      "준비"
    }
    
    , {
      "dbsetupwizard.ADDNODE_JOB_DESCRIPTION",
      "원격 노드 구성"
    }
    
    , {
      "dbsetupwizard.ADDNODE_INSTANTIATE_FILES_DESC",
      "준비"
    }
    ,{
     "dbsetupwizard.ADDNODE_COPY_FILES_DESC",
      "파일 복사"      
    }
    ,{
      "dbsetupwizard.ADDNODE_SAVE_CLUSTER_INVENTORY_DESC",
      "설치"
    }

    , {
      "dbsetup.DBEditionGUI.rdoEnterpriseEdition.text",
      "Enterprise Edition(&E)"
    }

    , {
      "dbsetup.DBEditionGUI.rdoStandardEdition.text",
      "Standard Edition 2(&S)"
    }

    , {
      "dbsetup.DBEditionGUI.rdoStandardEditionOne.text",
      "Standard Edition One(&O)"
    }

    , {
      "dbsetup.DBEditionGUI.rdoPersonalEditionOne.text",
      "Personal Edition"
    }

    , {
      "verify.goldimage.contents.text",
      "Oracle 홈 콘텐츠 확인 중..."
    }

    , {
      "CREATE_DB_GOLD_IMAGE_DESC",
      "Oracle Database 골드 이미지"
    }

    ,{
      "INSTALL_DB_NODE_SELECTION_DLG_PROMPT_FOR_SIDB",
      "설치 프로그램이 Oracle Database 소프트웨어를 설치할 노드입니다."
    }

    , {
      "INSTALL_DB_SELECTION_ADD",
      "추가(&A)"
    }

    , {
      "INSTALL_DB_SELECTION_REMOVE",
      "제거(&R)"
    }

    , {
      "DBSelectNodeAddUI.DBNodePane.lblDescription.text",
      "추가할 호스트의 노드 이름을 지정하십시오."
    }

    , {
      "NodeSelectionUI.DBNodePane.lblPublicHostname.text",
      "노드 이름(&N):"
    }

    , {
      "NodeSelectionUI.DBNodePane.addDialog.title",
      "노드 세부 정보 추가"
    }    

    , {
      "QuickInstallPane.lblDatabaseType.text",
      "데이터베이스 유형(&A):"
    }

    , {
      "QuickInstallPane.GeneralPurpose.text",
      "범용"
    }

    , {
      "QuickInstallPane.DataWarehouse.text",
      "데이터 웨어하우스"
    }
    ,{
      "DBConfigToolsAction.rootScriptRequired.text",
      "권한이 부여된 사용자로 수행해야 하는 구성이 완료되지 않았습니다. 구성 툴은 해당 구성이 완료된 후에만 실행할 수 있습니다."
    }
    ,{
      "DBConfigToolsDriver.configToolsSupressed.text",
      "성공적인 루트 스크립트 작업 후 계속해서 동일한 'runInstaller -executeConfigTools' 명령을 재실행하십시오."
    }
    , {
      "Password.sys.prompt.text",
      "\n SYS 사용자 비밀번호 입력: "
    }

    , {
      "Password.system.prompt.text",
      "\n SYSTEM 사용자 비밀번호 입력: "
    }

    , {
      "Password.dbsnmp.prompt.text",
      "\n DBSNMP 사용자 비밀번호 입력: "
    }

    , {
      "Password.pdbadmin.prompt.text",
      "\n PDBADMIN 사용자 비밀번호 입력: "
    }

    , {
      "Password.asmsnmp.prompt.text",
      "\n ASMSNMP 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_db_sys_password.prompt",
      "SYS 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_db_sys_password.static.prompt",
      "SYS_PASSWORD"
    }

    , {
      "oracle_install_db_system_password.prompt",
      "SYSTEM 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_db_system_password.static.prompt",
      "SYSTEM_PASSWORD"
    }

    , {
      "oracle_install_db_dbsnmp_password.prompt",
      "DBSNMP 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_db_dbsnmp_password.static.prompt",
      "DBSNMP_PASSWORD"
    }

    , {
      "oracle_install_db_pdbadmin_password.prompt",
      "PDBADMIN 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_db_pdbadmin_password.static.prompt",
      "PDBADMIN_PASSWORD"
    }

    , {
      "oracle_install_db_ASMSNMPUserPassword.prompt",
      "ASMSNMP 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_db_ASMSNMPUserPassword.static.prompt",
      "ASMSNMP_PASSWORD"
    }

    , {
      "oracle_install_db_emAdminPassword.prompt",
      "EMADMIN 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_db_emAdminPassword.static.prompt",
      "EMADMIN_PASSWORD"
    }

    , {
      "oracle_install_db_SuperAdminSamePasswdForAll.prompt",
      "ALLSCHEMA 비밀번호 입력: "
    }

    , {
      "oracle_install_db_SuperAdminSamePasswdForAll.static.prompt",
      "ALLSCHEMA_PASSWORD"
    }

    , {
      "oracle_install_OracleHomeUserPassword.prompt",
      "Oracle 홈 사용자 비밀번호 입력: "
    }

    , {
      "oracle_install_OracleHomeUserPassword.static.prompt",
      "OH_USER_PASSWORD"
    }

  };


  /**
   * javac ignores warning names it does not recognise in SuppressWarnings, so this string has no
   * effect on compilation or on which strings the bundle returns.
   */
  @Override
  @SuppressWarnings("oracle.jdeveloper.java.string-not-externalized")
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads it on
    // its first lookup and serves later getString calls from its own map, so a change made to
    // mesgKey after that first lookup would not show up through this bundle instance.
    return mesgKey;
  }
}
