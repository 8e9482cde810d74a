package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Korean strings for the Advanced Replication setup wizards. The "_ko" suffix is what lets
 * ResourceBundle.getBundle pick this class for a Korean locale when asked for the base name ending
 * in ARSetupMsg. A key this class does not define is looked up in the parent bundle chain that
 * getBundle sets up. If no bundle in that chain has the key, getString throws
 * MissingResourceException instead of returning null.
 */
public class ARSetupMsg_ko extends ListResourceBundle {
    
    /**
     * The function that returns the Translated Globalized Setup Messages.
     *
     *@return containing all translated messages.
     */
    
    public Object[][] getContents() {
	// Returns the static table itself, not a copy, so every instance shares the same rows.
	// ListResourceBundle reads this array to build its own key lookup table. Editing the rows
	// after a lookup has been made is not a supported way to change what the bundle returns;
	// change the initializer instead.
	return contents;
    }
    
	
    /**
     * Each row must hold exactly two elements: a String key and its non-null value.
     * ListResourceBundle casts the first element to String and rejects a null key or value, so a
     * malformed row only fails when the bundle is first used, not at compile time. A trailing
     * comma inside a row, as in TEMP_WIZ_STEP2_PGSTATUS, is legal Java and adds no third element.
     * Row order does not matter for lookup. If the same key appears twice, the later row's value
     * is the one the bundle returns. Keys are matched exactly and are case sensitive, so a key
     * here must be spelled the same as the key the callers pass in.
     */
    static final Object[][] contents = {
	
	{"SUBSETTING", "부분 집합화"}, // Subsetting
	{"TEMP_PARAMS", "템플리트 매개변수"}, // Template parameters
	{"ADD_OBJS_INST", 
	 "기존 객체를 추가하려면 '추가'를 누르고 배치 템플리트에 새 객체를 추가하려면 '새로 만들기'를 누르십시오. 마스터 테이블 객체의 경우 템플리트에 정규 테이블 또는 구체화된 뷰(또는 둘 다)로 추가할 수 있습니다."}, // Click Add to add an existing object or click New to add a new object to a batch template. For master table objects, you can add a regular table or a materialized view (or both) to a template.
	{"NEW", "새로 만들기"}, // New
	{"ADD_AS", "다음으로 추가"}, // Add As
	{"ADD_NEW_OBJ", "새 객체 추가"}, // Add New Objects
	
	
	// Page headers and sub headers
	
	{"CREATE_TEMP_STEP1_HDR", "배치 템플리트 생성: 일반 사항"}, // Create Batch Template: General
	{"CREATE_TEMP_STEP2_HDR", "배치 템플리트 생성: 부분 집합화"}, // Create Batch Template: Subsetting
	{"CREATE_TEMP_STEP3_HDR", "배치 템플리트 생성: 템플리트 매개변수"}, 
	// Create Batch Template: Template Parameters
	{"CREATE_TEMP_STEP4_HDR", "배치 템플리트 생성: EM 작업 일정 잡기"}, 
	// Create Batch Template: Schedule EM Jobs
	{"CREATE_TEMP_STEP5_HDR", "배치 템플리트 생성: 검토"}, // Create Batch Template: Review
	
	// Page status messages 	
	{"TEMP_WIZ_STEP2_PGSTATUS", 
	 "구체화된 뷰는 마스터 테이블 데이터의 일부를 포함할 수 있습니다. 템플리트에 포함된 다음 구체화된 뷰에 대해 행 부분 집합화 및/또는 열 부분 집합화를 사용하십시오.",},
	
	// Template wizard status lines
	{"TEMP_WIZ_STEP3_PGSTATUS","프롬프트 문자열과 각 매개변수의 기본값을 지정합니다. 템플리트 인스턴스화 중 지금 지정하는 프롬프트 문자열과 함께 매개변수 값을 입력하라는 프롬프트가 나타납니다. 사용자가 매개변수 값을 입력하지 않으면 지정된 기본값이 사용됩니다."},
	
	// Headers for tables
	
	{"TAB_OF_OBJ", "배치 템플리트 객체의 테이블"}, // Table of batch template objects
	
	
	// Row subsetting 
	{"ROW_SUB","행 부분 집합화"}, // Row subsetting
	{"COL_SUB","열 부분 집합화"}, // Column subsetting
	{"ROW_SUB_INST","행 부분 집합화란 구체화된 뷰가 마스터의 일부 행만 포함하는 것을 의미합니다. 구체화된 뷰는 WHERE 절을 포함하는 질의를 사용하여 생성됩니다. 템플리트 매개변수를 사용하면 개별 사용자에 대한 행 부분 집합화를 사용자 정의할 수 있습니다. 예를 들어 각 영업 사원에 대한 판매 데이터를 사용자 정의하려는 경우 'sales_rep_id = :sales_rep_id_param'으로 WHERE 절을 정의할 수 있습니다. 나중에 템플리트를 인스턴화하면 각 영업 사원이 고유한 매개변수 값을 지정할 수 있습니다."}, // Row subsetting instructions
	{"ROW_SUB_TAB","행 부분 집합화 테이블"}, // Row Subsetting Table
	{"WHR_CLAUSE","WHERE 절"}, // Where clause
	{"UPMV_TIP","구체화된 뷰를 갱신할 수 있으려면 해당 마스터 테이블이 마스터 그룹의 일부이면서 기본 키를 가지고 있어야 합니다."}, // Updatable materialized view tip
	{"COL_SUB_INST", 
	 "열 부분 집합화란 구체화된 뷰가 마스터 테이블의 일부 열만 포함하는 것을 의미합니다. 구체화된 뷰에서 열을 제외시키려면 체크 박스의 선택을 해제하십시오."}, // Column subsetting instructions
	{"COL_SUB_TAB","열 부분 집합화 테이블"}, // Column subsetting table
	{"INCLUDE","포함"}, // Include
	{"COL","열"}, // Column
	{"PARAM", "매개변수"}, // Parameter
	{"PROMPT_STR","프롬프트 문자열"}, // Prompt string
	{"DEFAULT_VAL","기본값"}, // Default Val
	{"SETUP_SUMMARY", "설정 요약"},
	{"TEMP_PARM_TAB","템플리트 매개변수 테이블"}, // Template parameter table
	{"ADD_NEW_OBJ_INST", 
	 "[이름] 필드의 템플리트 객체 이름은 DDL에 지정된 실제 객체와 다를 수 있습니다. DDL 텍스트를 세미콜론(;)으로 종결하지 마십시오."}, // Instructions for adding a new object
	
	// Error messages
	{"NAME_EMPTY", "이름이 비어 있습니다."}, // Name is empty
	{"SCHEMA_EMPTY", "스키마가 비어 있습니다."}, // Schema is empty 
	{"SCHEMA_EMPTY", "스키마가 비어 있습니다."}, // Schema is empty	
	{"SCHEMA_INVALID", "스키마가 부적합합니다."}, // Schema is Invalid
	{"DDL_TEXT_EMPTY", "DDL 텍스트가 비어 있습니다."}, // DDL text is empty
	
	// Table headers and tips
	{"MASTER_SITES_TAB","마스터 사이트 테이블"}, // Master Sites Table 
	{"PROP_TAB","전달자 테이블"}, // Propagators Table
	{"READMIN_TIP","SYSTEM 사용자는 복제 관리자가 될 수 없습니다."}, 
	// SYSTEM user cannot be the replication admin user
	{"CUST_SCH_LINK_TAB", "일정이 잡힌 링크 테이블"}, // Scheduled links table
	{"ADV_DATE_TIP", "날짜를 설정하는 함수를 입력하십시오."}, // Please enter a function to set the date
	{"ADV_DATE_INTV", "간격을 설정하는 함수를 입력하십시오."}, // Please enter a function to set the interval
	{"SCHEMA_TAB", "스키마 테이블"}, // Schema Table
	{"PURG_TAB", "비우기 일정 테이블"}, // Purge Sch Tables
	{"MVS_TAB", "구체화된 뷰 사이트 비우기 테이블"}, // Materialized view site purge table
	{"MVG_SS_MAXT","최대값"}, // Max trans 
	{"MVG_SS_INIT", "초기값"}, // Init trans
	{"MVG_SS_NOT","트랜잭션 수"}, // No of trans
	{"MVG_SS_EXT","확장 영역"}, // Extent
	{"MVG_SS_PIC", 
	 "행 삽입 후보에 대해 사용된 공간 임계값(%)"}, // % of space used for row insert candidate
	{"MVG_SS_PS", 
	 "갱신을 위해 예약된 사용 가능한 공간(%)"}, // % of free space reserved for updates
	{"MVG_SS_SU","공간 사용량"}, // Space usage
	{"MVG_SS_VA","값"}, // value
	{"MVG_SS_UN","무제한"}, // unlimited
	{"MVG_SS_MAX","최대 수"}, // Max number
	{"MVG_SS_MIN","최소 수"}, // Min number
	{"MVG_SS_ISB", 
	 "크기 증가율(%)"}, // Increase % of size
	{"MVG_SS_NS","다음 크기"}, // next
	{"MVG_SS_IS","초기 크기"}, // Initial
	{"MVG_SS_STAT", 
	 "구체화된 뷰 그룹에 추가할 구체화된 뷰에 대한 기본 저장 영역 특성을 지정하십시오."}, // Specify default storage attributes for materialized views ....
	{"MVG_SS_HEAD", 
	 "저장 영역 설정"}, // Storage settings
	{"MVG_REVIEW","구체화된 뷰 그룹 생성의 요약 세부 정보는 다음과 같습니다."}, 
	// Summary of the materialized view group creation
	{"MVG_AO_STAT", 
	 "마스터 그룹에서 구체화된 뷰 그룹으로 복제할 객체를 추가하십시오."}, // Add objects ...
	{"MVG_TYPE","유형"}, // Type
	{"MVG_SCHEMA","스키마"}, // Schema
	{"MVG_PROP","전달 모드 "}, // Propagation mode
	{"MVG_RV_HEAD", "구체화된 뷰 그룹 생성: 검토"}, // Create Materialized View Group: Review
	{"MVG_SJ_HEAD", "구체화된 뷰 그룹 생성: EM 작업 일정 잡기"}, 
	// Schedule EM Jobs for Materialized View Group
	{"MVG_AO_HEAD", "구체화된 뷰 그룹 생성: 객체 추가"}, 
	// Add Objects to Materialized View Group
	{"MVG_MVC_HEAD", 
	 "구체화된 뷰 그룹 생성: 구체화된 뷰 사용자 정의"}, 
	// Customize Materialized View
	{"MVG_MG_HEAD", "구체화된 뷰 그룹 생성: 마스터 그룹 선택"}, 
	// Select Master Group
	{"MVG_MG", 
	 "마스터 사이트의 사용 가능한 마스터 그룹에서 구체화된 뷰 그룹의 생성 기반이 될 마스터 그룹을 선택하십시오."}, 
	// Please select a master group from the list of available master groups 
	// at the master site to use as the basis of materialized view group creation
	{"MVG_SYN", "동기"}, // Synchronous
	{"MVG_ASYN", "비동기"}, // Asynchronous
	{"MVG_MGI", "마스터 그룹 정보"}, // Master Group Information
	{"MVG_REV", "검토"}, // Review
	{"MVG_EMJOB", "EM 작업 일정 잡기"}, // Schedule EM Jobs
	{"MVG_TR_AO", "객체 추가"}, // Add Objects
	{"MVG_TR_SELMG", "마스터 그룹 선택"}, //Select Master Group
	{"MVG_TR_MVC", "구체화된 뷰 사용자 정의"}, // Customize Materialized Views
	{"MVG_TR_GEN", "일반 사항"}, // General
	
	// Tips
	{"CUST_MV_TEXT", 
	 "선택한 구체화된 뷰에 대한 설정을 사용자 정의하십시오."}, 
	// Customize and specify options for the selected materialized views.
	{"MVG_EMJOB_TEXT", 
	 "작업 이름 및 기타 세부 정보를 지정하십시오. 이 작업은 구체화된 뷰 그룹을 생성하는 데 사용됩니다."}, 
	// Customize and specify a job to generate this Materialized view group.
	{"MVG_DB", 
	 "마스터 사이트에 액세스하는 데이터베이스 링크를 선택하십시오."}, 
	// Choose the database link to access the master site
	{"MVG_RG", "새로 고침 그룹   "}, // Refresh Groups
	{"MVG_SC", 
	 "저장 영역 절 사용자 정의"}, // Customize storage area clause
	{"MVG_UP_TIP", 
	 "변경 사항의 내용을 대상 마스터 테이블에 전달하려면 이 옵션을 선택하십시오."}, 
	// Select this to propagate the changes to the master table.
	{"MVG_UP", "갱신 가능"}, // Updatable
	{"MVG_FR_TIP", 
	 "증분 방식으로 MaterializedView를 새로 고치려면 이 옵션을 선택하십시오. 마스터 테이블에 로그 파일이 있어야 변경된 값만 새로 고침을 수행할 수 있습니다."}, // Please select this for Materialized view to be refreshed in incremental..
	{"MVG_FR", "변경된 값만 새로 고침"}, // Fast refresh
	{"MVG_MINC_TIP", 
	 "각각의 변경된 테이블 행에 대한 충돌을 확인하기 위해 통신해야 할 데이터 양을 최소화하려면 이 옵션을 선택하십시오."},
	{"MVG_MINC", "최소 통신"}, // Minimize communications
	
	// Master Site Related Stuff
	{"MVG_MS","마스터 사이트에 대한 링크"}, // Link to the Master site
	
	// generate page related
	{"MVG_GEN_HEAD", "구체화된 뷰 그룹 생성: 일반 사항 "}, 
	// Create Materialized View Group: General
	{"REV_SUM", 
	 "구체화된 뷰 설정의 요약 세부 정보는 다음과 같습니다. showSQL 작업을 호출하여 SQL을 저장할 수 있습니다."}, 
	
	{"EMJOB_TIP", "설정 스크립트를 저장하기만 하려면 이 옵션을 선택하십시오."},
	{"SCHEMA_HEAD", 
	 "마스터 사이트에서 사용할 수 있는 필수 스키마를 선택하십시오. 구체화된 뷰 사이트에 생성하려면 스키마 암호가 필요합니다."},
	
	
	{"SCHEMA_PASS", "암호"}, // Password.
	
	// Site options
	{"SL_APPLYALL", "모든 사이트에 적용"}, // Apply to all sites
	{"SL_MASTERSITE", "마스터 사이트"}, // Master site
	{"SL_MVS", "구체화된 뷰 사이트"}, // Materialized view sites
	{"EMJOB_HOSTCR", "호스트 인증서"}, // Host Credentials 
	{"EMJOB_OP", "작업 옵션"}, // Job Options
	{"EMJOB_LAT", "나중에"}, // Later
	{"EMJOB_SD", "시작 날짜"}, // Start Date
	
	
	// User setup instructions
	{"USER_HEAD", 
	 "복제 사이트에 필요한 복제 기능을 수행할 사용자를 정의하십시오. 암호를 가진 기본 관리자를 입력하고 선택적으로 각 구체화된 뷰 사이트에 생성할 다른 전달자를 입력합니다. 관리자 및 전달자는 마법사 완료 시 생성됩니다."}, 
	{"PART_SITE", "참여 사이트"}, // Participating sites
	{"AD_TIP", "참고: SYSTEM 사용자는 복제 관리자가 될 수 없습니다."}, // Note Tip..
	{"PROP_HEADER", 
	 "참여 사이트에는 소스와 대상 간에 데이터 변경 사항을 전송하도록 구성된 전달자와 수신자가 있습니다. 전달자는 지연된 트랜잭션 대기열에 포함된 각 트랜잭션을 대상으로 전달하는 작업을 수행합니다. 하나의 데이터베이스에 하나의 전달자만 존재할 수 있습니다. 수신자는 전달자로부터 지연된 트랜잭션을 수신하여 적용하는 작업을 수행합니다. 기본적으로 MVADMIN이 모든 사이트에 대한 전달자입니다."},
	
	// Materialized view site wizard page headings
	
	{"SETUP_MV_STEP1_HEADER", "복제에 대한 구체화된 뷰 사이트 구성: 복제 사이트 추가 "}, 
	// Configure Materialized View Sites for Replication: Add Replication Sites
	{"SETUP_MV_STEP2_HEADER", "복제에 대한 구체화된 뷰 사이트 구성: 사용자 생성"}, 
	// Configure Materialized View Sites for Replication: Create Users
	{"SETUP_MV_STEP3_HEADER", "복제에 대한 구체화된 뷰 사이트 구성: 스키마 생성"}, 
	// Configure Materialized View Sites for Replication: Create Schemas
	{"SETUP_MV_STEP4_HEADER", "복제에 대한 구체화된 뷰 사이트 구성: 링크 일정 잡기"}, 
	// Configure Materialized View Sites for Replication: Schedule Links
	{"SETUP_MV_STEP5_HEADER", "복제에 대한 구체화된 뷰 사이트 구성: 비우기 일정 잡기"}, 
	// Configure Materialized View Sites for Replication: Purge Schedule
	{"SETUP_MV_STEP6_HEADER", "복제에 대한 구체화된 뷰 사이트 구성: EM 작업 일정 잡기"}, 
	// Configure Materialized View Sites for Replication: Schedule EM Jobs
	{"SETUP_MV_STEP7_HEADER", "복제에 대한 구체화된 뷰 사이트 구성: 검토"}, 
	// Configure Materialized View Sites for Replication: Review
	
	// Labels and help texts
	{"SETUP_MV_STEP1_MASTERSITE", "마스터 사이트"}, 
	// Master Site
	
	
	// Master Site
	{"SETUP_MV_STEP1_MSHEADERTEXT", 
	 "마스터 사이트로 설정할 데이터베이스를 입력하십시오. SYSTEM 계정 암호가 마스터 사이트를 설정하는 데 사용되지만 영구적으로 저장되지는 않습니다."}, 
	// Master site setup instructions
	{"SETUP_MV_STEP1_HOST", "호스트"}, 
	// Host name
	{"SETUP_MV_STEP1_PORT", "포트"}, 
	// Port on which listener is running
	{"SETUP_MV_STEP1_SID", "SID"}, 
	// SID of the database
	{"SETUP_MV_STEP1_USERNAME", "사용자 이름"}, 
	// Username used to connect to the site
	{"SETUP_MV_STEP1_PASSWORD", "암호"},
	// Password for the username used to connect to the site
	{"SETUP_MV_STEP1_MVSITE", "구체화된 뷰 사이트 "}, 
	// Materialized View Site
	{"SETUP_MV_STEP1_MVHEADERTEXT",
	 "구체화된 뷰 사이트로 설정할 데이터베이스를 입력하십시오. SYSTEM 계정 암호가 사이트를 설정하는 데 사용되지만 영구적으로 저장되지는 않습니다. 동일한 사이트를 마스터 그룹의 구체화된 뷰 사이트와 마스터 사이트로 동시에 사용할 수 없습니다."}, 
	// Materialized view site setup instructions
	{"ADD_MS_MV", "사이트 추가"}, // Add Site
	{"NO_MV_SITE_DB", "입력한 구체화된 뷰 사이트가 없습니다."}, 
	// "No Materialized View site entered"
	{"NO_MV_SITE_GC", "선택한 구체화된 뷰 사이트가 없습니다."},
	// "No Materialized View sites selected"  
	{"SETUP_MV_PAGE4_INST_TEXT", 
	 "마스터 사이트에서 복제 환경에 있는 구체화된 뷰 사이트로의 링크 일정을 잡을 수 있습니다."}, 
	// Links schedule
	{"SETUP_MV_PAGE5_INST_TEXT", 
	 "구체화된 뷰 사이트에 대한 비우기 일정을 정의하십시오."}, 
	// Purge scheduling
	{"MV_SETUP_FILE", "SetupMaterializedViewSites.sql"}, // Setup script file name
	{"ADV_REPL_SETUP_OPTIONS", "설정 옵션"},
	// Setup options
	{"MM_HEADER", "멀티 마스터 복제"},
	// Multimaster replication
	{"UMV_HEADER", "갱신 가능한 구체화된 뷰 복제"}, 
	// Updatable materialized view replication
	{"RMV_HEADER", "읽기 전용 구체화된 뷰"}, 
	// Read-only materialized views
	{"DEPTEMPL_HEADER", 
	 "구체화된 뷰 사이트의 대량 배치를 위한 템플리트 생성"}, 
	// Create templates for mass deployment of materialized view sites
	
	// This section contains the strings that get reused across the pages
	{"ADV_REPL_SETUP", "고급 복제: 설정"},
	// Advanced Replication: Setup
	{"ADV_REPL", "고급 복제"},
	// Advanced Replication	
	
	
	
	// Welcome page
	{"SETUP_INFO", 
	 "고급 복제는 분산 데이터베이스 시스템을 구성하는 다중 데이터베이스에서 테이블과 같은 데이터베이스 객체를 복사하고 유지 관리하는 프로세스입니다. 하지만 Oracle 데이터베이스에서 복제를 설정할 경우 Streams를 사용하는 것이 더 좋습니다."},
	{"SETUP_OPTION_MS", "복제에 대한 마스터 사이트 구성"},
	// Set up Master Sites 
	{"SETUP_OPTION_MVS", 
	 "복제에 대한 구체화된 뷰 사이트 구성"}, // Set up Materialized View Sites
	{"SETUP_OPTION_DT", "템플리트 생성"},
	// Create Deployment Templates
	{"SETUP_OPTION_MVG", "구체화된 뷰 그룹 생성"},
	// Create Materialized View Group 
	{"SETUP_OPTION_MG", "마스터 그룹 생성"},
	// Create Master Groups 		
	{"SETUP_OPTION_MVL", 
	 "변경된 값만 새로 고침을 위해 소스 데이터베이스 테이블에 구체화된 뷰 로그 생성"},
	// Create Materialized View Logs	
	{"SETUP_OPTION_MV", "구체화된 뷰 생성"},
	// Create Materialized View
	{"MM_INST_TEXT", 
	 "데이터베이스 객체의 동일한 복제본을 거의 실시간으로 유지 관리합니다."},
	// Maintain identical replicas of database objects 
	{"UMV_INST_TEXT", 
	 "데이터 부분 집합의 갱신 가능한 복제본을 일정에 따라 유지 관리합니다."}, 
	// Maintain updatable replicas of data subsets on a schedule
	{"SETUP_CONTENT_TEXT", 
	 "멀티 마스터 복제 설정, 갱신 가능한 구체화된 뷰 복제 설정, 읽기 전용 구체화된 뷰 생성, 구체화된 뷰 로그 생성 및 배치 템플리트 생성을 수행할 수 있습니다."},
	
	// Wizard step descriptions
	{"EXPLAIN_STEPS_MS", 
	 "단계 1: 데이터베이스를 마스터 사이트로 설정합니다. 단계 2: 기본 관리자, 전달자 및 수신자를 생성합니다. 단계 3: 마스터 사이트 간에 데이터베이스 링크를 생성하고 일정을 잡습니다. 단계 4: 각 사이트에서 비우기 작업의 일정을 잡습니다. 단계 5: 각 사이트에 스키마를 생성합니다(선택 사항). 단계 6: EM 제출 작업의 일정을 잡습니다. 단계 7: 검토합니다."},
	{"EXPLAIN_STEPS_MVS", 
	 "단계 1: 마법사를 사용하여 마스터 사이트 및 구체화된 뷰 사이트를 선택합니다. 단계 2: 관리자, 전달자 및 수신자에 대한 사용자 매개변수를 정의합니다. 단계 3: 구체화된 뷰 사이트에 복사해야 할 스키마를 선택합니다. 단계 4: 링크 일정 및 비우기 일정을 정의합니다. 단계 5: EM 제출 작업의 일정을 잡습니다. 단계 6: 검토합니다."},
	{"EXPLAIN_STEPS_DT", 
	 "단계 1: 일반 설정 및 객체가 추가됩니다. 단계 2: 구체화된 뷰가 이전에 추가된 경우 사용자가 부분 집합화할 수 있도록 합니다. 단계 3: 부분 집합화 단계에 사용된 경우 템플리트 변수를 정의합니다. 단계 4: EM 제출 작업의 일정을 잡습니다. 단계 5: 검토합니다."},
	{"EXPLAIN_STEPS_MVG", 
	 "단계 1: 일반 설정: 대상 마스터 사이트 및 전달 모드를 선택합니다. 단계 2: 대상 마스터 그룹을 선택합니다. 단계 3: 마스터 그룹 객체를 선택합니다. 단계 4: 구체화된 뷰가 있으면 사용자 정의합니다. 단계 5: EM 제출 작업의 일정을 잡습니다. 단계 6: 검토합니다."},
	{"EXPLAIN_STEPS_MG", 
	 "단계 1: 일반 사항입니다. 단계 2: 마스터 그룹에 객체를 추가합니다. 단계 3: 마스터 그룹에 마스터 사이트를 추가합니다. 단계 4: 검토합니다."},
	
	// Panels for Master Site
	{"SETUP_MS_STEP1_HEADER", 
	 "복제에 대한 마스터 사이트 구성: 마스터 사이트 추가"}, 
	// Configure Master Site for Replication: Add Master Sites
	{"SETUP_MS_STEP2_HEADER", 
	 "복제에 대한 마스터 사이트 구성: 사용자 생성"}, 
	// Configure Master Site for Replication: Create Users 
	{"SETUP_MS_STEP3_HEADER", 
	 "복제에 대한 마스터 사이트 구성: 링크 일정 잡기"}, 
	// Configure Master Site for Replication: Schedule Links
	{"SETUP_MS_STEP4_HEADER", 
	 "복제에 대한 마스터 사이트 구성: 비우기 일정 잡기"}, 
	// Configure Master Site for Replication: Schedule Purge 
	{"SETUP_MS_STEP5_HEADER", 
	 "복제에 대한 마스터 사이트 구성: 스키마 생성"}, 
	// Configure Master Site for Replication: Create Schema
	{"SETUP_MS_STEP6_HEADER", 
	 "복제에 대한 마스터 사이트 구성: EM 작업 일정 잡기"}, 
	// Configure Master Site for Replication: Schedule EM Jobs
	{"SETUP_MS_STEP7_HEADER", 
	 "복제에 대한 마스터 사이트 구성: 검토"}, 
	// Configure Master Site for Replication: Review
	
	// Customize Link dialog heading
	{"CUSTOMIZE_LINK_HEADER", 
	 "링크 일정 잡기: 사용자 정의"},
	// Schedule Links: Customize
	
	// Empty Lists
	{"NO_MASTER_SITE_DB", 
	 "입력한 마스터 사이트가 없습니다."}, 
	// No Master site entered
	{"NO_MASTER_SITE_GC", 
	 "선택한 마스터 사이트가 없습니다."}, 
	// No Master sites selected	
	
	// Validation messages
	{"IMCOMPLETE_MS_DETAILS", 
	 "사이트 세부 정보가 불완전합니다."}, 
	// Your site details are incomplete
	{"BLANK_ADMIN_USER_PASSWD", 
	 "관리자 사용자 이름/암호가 비어 있습니다."}, 
	// Admin User Name/Password is blank.
	{"BLANK_MASTERSITE_USERACCOUNT", 
	 "마스터 사이트 계정 사용자 이름/암호는 비워 둘 수 없습니다."}, 
	// Master Site Account Username/Password cannot be left blank.
	{"BLANK_JOB_NAME", 
	 "작업 이름이 비어 있습니다."}, 
	// Job name is blank
	
	{"SETUP_MS_PAGE1_INST_TEXT_GC", 
	 "마스터 사이트로 설정할 데이터베이스를 선택하십시오. SYSTEM 계정 암호는 마스터 사이트 설정에 사용되며 영구적으로 저장되지 않습니다."}, 
	{"SETUP_MS_PAGE1_INST_TEXT_DB", 
	 "설정에 사용할 마스터 사이트 정보를 입력하십시오. SYSTEM 계정 암호는 마스터 사이트 설정에 사용되며 영구적으로 저장되지 않습니다."}, 
	{"SETUP_MS_PAGE2_INST_TEXT", 
	 "복제 사이트에 필요한 복제 기능을 수행할 사용자를 정의하십시오. 기본 관리자를 입력하고 선택적으로 각 마스터 사이트에 생성할 다른 전달자를 입력합니다. 사용자는 마법사 완료 시 생성됩니다."},
	{"SETUP_MS_PAGE3_INST_TEXT", 
	 "기본 일정 잡기 설정은 복제 환경에 참여하는 마스터 사이트 간의 모든 링크에 적용됩니다."},
	{"SETUP_MS_PAGE4_INST_TEXT", 
	 "마스터 사이트에 대한 비우기 일정을 정의하십시오."},
	{"SETUP_MS_PAGE5_INST_TEXT", 
	 "선택적으로 마스터 사이트에서 생성될 스키마를 지정하여 복제된 객체를 포함시킵니다."},
	{"SETUP_MS_PAGE6_INST_TEXT", 
	 "작업 이름 및 기타 세부 정보를 지정하십시오. 이 작업은 마스터 사이트 환경을 설정하는 데 사용됩니다."},
	{"SETUP_MS_PAGE7_INST_TEXT", 
	 "설정 마법사는 선택한 데이터베이스를 복제 환경의 마스터 사이트로 설정합니다. 복제를 시작하려면 마스터 그룹을 생성해야 합니다. 해당 스크립트를 보거나 저장하려면 'SQL 표시' 단추를 누르십시오."},
	
	{"PROPAGATOR_INST_TEXT", 
	 "전달자는 지연된 트랜잭션 대기열에 포함된 각 트랜잭션을 트랜잭션의 대상으로 전달하는 작업을 수행합니다. 데이터베이스에는 하나의 전달자가 있습니다. 기본적으로 REPADMIN이 모든 사이트에 대한 전달자/수신자입니다."},
	{"PROPAGATOR_INST_TIP", 
	 "PROPAGATOR가 이미 있는 사이트에 대해서는 PROPAGATOR 암호를 제공해야 합니다. 비워 두면 사이트에서 PROPAGATOR 암호를 필요로 하는 링크가 생성되지 않습니다. 사용자가 해당 링크를 생성해야 합니다."},
	
	// Titles for tab pages
	{"ADD_MS","마스터 사이트 추가"}, // Add Master Sites
	{"CREATE_USERS","사용자 생성"}, // Create user
	{"SCHED_LINKS","링크 일정 잡기"}, // Schedule Links
	{"SCHED_PURGE","비우기 일정 잡기"}, // Schedule Purge
	{"CREATE_SCHEMAS","스키마 생성"}, // create schemas
	{"SCHED_EM_JOB","EM 작업 일정 잡기"}, // Schedule EM Job
	{"REVIEW","검토"}, // Review
	
	// User table headings
	{"ADMIN","관리자"}, // Admin
	{"PROXY_MS_USER","마스터 사이트에 접속할 계정"}, 
	// Proxy for accessing master site
	{"PROPAGATOR","전달자"}, // Propagator
	{"RELATED_LINK","관련 링크"}, // Related links	
	// Buttons
	
	{"CANCEL", "취소"}, // Cancel
	{"CONTINUE","계속"}, // Continue
	{"MANAGEMENT","관리"}, // Management
	{"AR_MANAGEMENT","고급 복제 관리"}, // Advanced Replication Management
	{"ADD5","5개 행 더 추가"}, // Add 5 more rows
	{"HOST","호스트"}, // Host Name
	{"PORT","포트"}, // Port
	{"SID","SID"}, // SID
	{"SYSTEM","SYSTEM"}, // System
	{"USERNAME","사용자 이름"}, // username
	{"PASSWD","암호"}, // password
	{"SITE","사이트"}, // site
	{"HOST_CREDS","호스트 인증서"}, // host credentials
	{"JOB_OPTIONS","작업 옵션"}, // Job options
	{"JOB_NAME","작업 이름"}, // Job name
	{"NOW","지금"}, // Now
	{"LATER","나중에"}, // later
	{"NEVER","안함"}, // Never
	{"FINISH","완료"}, // Finish
	{"SHOW_SQL","SQL 표시"}, // show sql
	{"NEVER_OPT_TIP","설정 스크립트를 저장하기만 하려면 이 옵션을 선택하십시오."}, // Never option tip
	{"NAME","이름"}, // Name
	{"SAVE","저장"}, // Save
	{"ROLLBACK_SEG", "롤백 세그먼트"}, // Rollback segment
	{"SCHEDULE","일정"}, // Schedule
	{"SIMPLE","단순"}, // Simple
	{"ADV","고급"}, // advanced option
	{"FROM","시작"},
	{"TO","끝"},
	{"START_DATE","시작 날짜"}, // Start date
	{"INTERVAL","간격"}, // Interval
	{"TIME","시간"}, // Time
	{"EVERY","매"}, // Every
	{"DELAY_SEC","지연(초)"}, // Delay (sec)
	
	// Delay seconds is the default time the job polls after it begins pushing the deferred transaction queue,
	// even when the queue is empty.
	
	{"DELAY_SEC_TIP", 
	 "대기열이 비어 있더라도 지연된 로컬 트랜잭션 대기열의 반영을 시작한 후 작업이 폴링될 기본 시간입니다."}, 
	// delay time
	{"PROP_PROC","전달 프로세스"}, 
	// propagation process
	{"PROP_PROC_TIP", 
	 "병렬 전달은 전달 프로세스를 1 이상으로 설정하십시오. '0'은 직렬 전달을 지정합니다. 최적의 성능을 위해 병렬 전달이 권장됩니다."},
	// Choose the number of propagation processes. "0" - specifies serial propagation Parallel propagation is recommended for optimal performance.
	{"STOP_ON_ERR","오류 시 정지"},
	// Stop on error
	
	{"CUST_INDV_SITE","사용자 정의"}, 
	// Customize
	{"CUST_INDV_SITE_INSTR", 
	 "개별 마스터 사이트에서 다른 모든 마스터 사이트로의 데이터베이스 링크 일정을 사용자 정의하십시오. 선택한 링크는 소스가 되고 다른 모든 링크는 대상이 됩니다."},
	{"CUST_LINK_PGAE_STATUS_TEXT", 
	 "선택한 마스터 사이트에서 복제 환경에 있는 다른 모든 마스터 사이트로의 링크 일정을 잡을 수 있습니다."}, 
	// Schedule links from the selected master site to all other master sites
	{"DEFAULT","기본값"}, // Default
	{"OPTIONS","옵션"}, // Options
	{"CUSTOMIZE","사용자 정의"}, // Customize
	{"MS_SETUP_FILE","SetupMasterSites.sql"}, // Setup script file name
	{"OK","확인"}, // OK
	{"MASTER_GRP","마스터 그룹"}, // M.Group
	{"CONFIRMATION","확인"}, // Confirmation
	{"CONF_MESG_MS", 
	 "마스터 복제 사이트를 설정하기 위한 작업이 제출되었습니다. 실행 ID를 누르면 작업 상태를 모니터할 수 있습니다."},
	// Job submitted confirmation
	{"BLANK_PROP_USER_PASSWD", 
	 "전달자 사용자 이름/암호가 비어 있습니다."},
	// "Propagator User Name/Password is left blank."
	{"DUP_MASTER_SITE","마스터 사이트가 중복됩니다."}, 
	// master site repetition
	{"BLANK_DELAY_SEC","지연(초)가 비어 있습니다."}, 
	// "Delay has been left blank"
	{"BLANK_PROP_PROC","전달 프로세스가 비어 있습니다."}, 
	// propagation process"
	{"BLANK_ADV_OPT","고급 옵션이 비어 있습니다."}, 
	// "Advance Option should not be left blank"
	{"BLANK_INTERVAL","간격이 비어 있습니다."}, 
	// "Interval should not be left blank"
	{"BLANK_DATE","시작 날짜가 비어 있습니다."}, 
	// "Start date should not be left blank."
	{"NO_SETUP_OPTION","선택된 옵션이 없습니다."}, 
	// "No setup options are selected."
	{"NO_MASTER_GRP","선택된 마스터 그룹이 없습니다."}, 
	// "No master group is selected"
	{"DUP_SCHEMA","스키마 복제"}, 
	// "Duplicate schema"
	{"SUCCESS_MSG","{0} {1}.{2}이(가) 성공적으로 생성되었습니다."}, 
	// "{0} {1}.{2} has been sucessfully created"
	{"ERROR_MSG","{0} {1}.{2} 생성 중 오류가 발생했습니다."} 
	// "There was an error in creating {0} {1}.{2}"
    };
    
    
    
} // ARSetupMsg_ko
