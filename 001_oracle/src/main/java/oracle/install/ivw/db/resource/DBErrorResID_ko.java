/*
 * Supplies the Korean text for database-install error codes as one table of key/text pairs, which
 * the bundle base class reads through getData. Most error codes have up to three entries: a main
 * message keyed by the code itself or by ResourceKey.value(code), a cause keyed by
 * ResourceKey.cause(code), and an action keyed by ResourceKey.action(code). Many texts hold
 * numbered placeholders such as {0}, which whoever formats the message must fill from an argument
 * list. The table is built once, when the class initializes, and no method here changes it.
 */
package oracle.install.ivw.db.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Holds no instance state; every instance shares the static contents table. A code's entries are
 * not always grouped together or in the same order. For INVALID_PDB_NAME_ERR the action comes
 * before the cause. The cause and action for INSTALL_DB_INVALID_GLOBAL_DBNAME_ZERO_LENGTH_ERR come
 * after the INSTALL_DB_OSGROUP_BADCHARS_ERR entries. Search the whole table by key before adding
 * an entry, or you may duplicate one that already exists elsewhere.
 */
public class DBErrorResID_ko extends ApplicationResourceBundle {
  
  /**
   * The bundle base class calls this to get its key/text pairs. Each row has two cells: cell 0 is
   * the key and cell 1 is the Korean string.
   */
  public Object[][] getData() {
    // Returns the static array itself, not a copy, so every caller gets the same object for the
    // life of the class. A caller that wrote into a row would change the text for all later
    // lookups.
    return contents;
  }

  /**
   * Each key is either a DBErrorCode constant or a key that ResourceKey derives from one. Some
   * codes have only a main message, such as INSTALL_DB_NOT_ENOUGH_MEMORY_AVAILABLE_WRN, or only a
   * message and an action, such as PDB_SAME_AS_CDB. Placeholder indexes do not follow reading
   * order. INSTALL_DB_ALLOCATED_AUTO_MEMORY_SI_GREATER_ERR prints {1}, the target memory, before
   * {0}, the shared memory. For INVALID_PDB_LENGTH, the arguments ("P1", 40, 30) make the cause
   * report a length of 40 against a limit of 30. The action uses only {2}, so it shows 30.
   * DBSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH skips {2} in its main message but uses it in its cause.
   * Strings embed \" and \n escapes, which Java turns into a literal quote and a line break.
   */
  static final Object[][] contents = {
      {DBErrorCode.INSTALL_USER_NOT_IN_ASM_SYSDBA,
          "현재 설치 사용자가 ORA_ASMDBA 그룹에 속해 있지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_USER_NOT_IN_ASM_SYSDBA),
          "ORA_ASMDBA 그룹에 설치 사용자를 추가하십시오."},
      {DBErrorCode.INSTALL_USER_NOT_IN_SYSASM_DEFAULT_NAME,
          "현재 설치 사용자가 ORA_ASMADMIN 그룹에 속해 있지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_USER_NOT_IN_SYSASM_DEFAULT_NAME),
          "ORA_ASMADMIN 그룹에 설치 사용자를 추가하십시오."},
      {DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_RAC,
          "Oracle Real Application Cluster 데이터베이스에는 가상 계정이 지원되지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_RAC),
          "Oracle Real Application Cluster 데이터베이스를 구성하려면 기존/내장 사용자 옵션을 선택하십시오."},
      {DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_WIN2008,
          "Windows 2008 Server에서는 가상 계정이 지원되지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_WIN2008),
          "설치를 계속하려면 기존/내장 사용자 옵션을 선택하십시오."},
      {DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_CURRENT_OS,
          "이 버전의 Windows 운영체제에서는 가상 계정이 지원되지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_CURRENT_OS),
          "설치를 계속하려면 기존 또는 내장 사용자 옵션을 지정하십시오."},
      {DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,
          "도메인 컨트롤러에서 가상 계정이 지원되지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_VIRTUAL_ACCOUNT_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER),
          "Windows 사용자 계정을 지정하십시오."},
      {DBErrorCode.INSTALL_DB_ORACLE_HOME_ENV_UNSET_INFO,
          "ORACLE_HOME 환경 변수가 현재 설정되어 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ORACLE_HOME_ENV_UNSET_INFO),
          "ORACLE_HOME 환경 변수가 이미 설정되었습니다. 이 경우 여러 Oracle 홈을 제대로 사용할 수 없으며, Oracle 제품이 작동하는 데 필요하지 않으므로 환경에서 설정 해제됩니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_ORACLE_HOME_ENV_UNSET_INFO),
          "ORACLE_HOME 환경 변수가 자동으로 설정 해제됩니다."},
      {DBErrorCode.INSTALL_DB_GDB_NAME_EMPTY_ERR, "전역 데이터베이스 이름은 비워둘 수 없습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_GDB_NAME_EMPTY_ERR),
          "전역 데이터베이스 이름이 비어 있습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_GDB_NAME_EMPTY_ERR),
          "전역 데이터베이스 이름에 대한 값을 지정하십시오."},
      {DBErrorCode.INSTALL_DB_SID_EMPTY_ERR, "SID는 비워둘 수 없습니다. "},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_SID_EMPTY_ERR),
          "Oracle SID(시스템 식별자)가 비어 있습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_SID_EMPTY_ERR),
          "Oracle SID(시스템 식별자)에 대한 값을 지정하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_LENGTH_ERR,
          "전역 데이터베이스 이름이 부적합합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_LENGTH_ERR),
          "전역 데이터베이스 이름의 이름 부분에 제공된 값이 30자를 초과합니다. 최대 길이는 30자입니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_LENGTH_ERR),
          "30자를 초과하지 않는 올바른 전역 데이터베이스 이름을 입력하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_LENGTH_ERR,
          "지정된 전역 데이터베이스 이름의 도메인이 128자를 초과합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_LENGTH_ERR),
           "전역 데이터베이스 이름에 입력된 도메인 부분이 128자를 초과했습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_LENGTH_ERR),
          "전역 데이터베이스 이름에 대한 도메인을 128자 미만으로 지정하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_LENGTH_ERR,
          "지정된 전역 데이터베이스 이름이 {0}자를 초과합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_LENGTH_ERR),
           "전역 데이터베이스 이름으로 입력된 이름 및 도메인 부분이 {0}자를 초과합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_LENGTH_ERR),
          "전역 데이터베이스 이름을 {0}자 미만으로 지정하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_DOMAIN_LENGTH_ERR,
          "전역 데이터베이스 이름의 지정된 도메인이 {0}자를 초과합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_DOMAIN_LENGTH_ERR),
           "전역 데이터베이스 이름으로 입력된 도메인 부분이 {0}자를 초과합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_NAME_DOMAIN_LENGTH_ERR),
          "전역 데이터베이스 이름에 대한 도메인을 {0}자 미만으로 지정하십시오."},
      {DBErrorCode.INSTALL_DB_GLOBAL_NAME_ALREADY_EXISTS,
          "Oracle RAC(Real Application Cluster) 데이터베이스가 제공된 전역 데이터베이스 이름({0})을 사용하여 이 서버에 이미 구성된 것이 설치 프로그램에서 감지되었습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_GLOBAL_NAME_ALREADY_EXISTS),
          "고유한 전역 데이터베이스 이름을 지정하십시오."},
      {DBErrorCode.INVALID_PDB_NAME_ERR,
          "플러그인할 수 있는 데이터베이스 이름에 대해 부적합한 값이 지정되었습니다."},
      {ResourceKey.action(DBErrorCode.INVALID_PDB_NAME_ERR),
          "고유한 플러그인할 수 있는 데이터베이스 이름을 지정하십시오."},
      {ResourceKey.cause(DBErrorCode.INVALID_PDB_NAME_ERR),
          "지정된 플러그인할 수 있는 데이터베이스 이름이 RAC One 데이터베이스 서비스 이름과 동일합니다."},
      {DBErrorCode.INSTALL_DB_SID_ALREADY_EXISTS_UNIX_ERR,
          "지정된 SID는 이미 사용 중입니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_SID_ALREADY_EXISTS_UNIX_ERR),
           "지정한 SID는 서버의 oratab 파일({0})에 이미 등록되어 있습니다. oratab 파일은 오라클 제품에서 기존 데이터베이스 인스턴스를 검색할 때 사용됩니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SID_ALREADY_EXISTS_UNIX_ERR),
          "고유한 Oracle SID(시스템 식별자)를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_SID_ALREADY_EXISTS_WIN_ERR,
          "지정된 식별자를 사용하는 데이터베이스 인스턴스가 존재합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SID_ALREADY_EXISTS_WIN_ERR),
          "고유한 Oracle SID(시스템 식별자)를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_SID_LENGTH_UNIX_ERR,
          "지정된 SID가 UNIX 플랫폼에서 허용되는 문자 수를 초과합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_SID_LENGTH_UNIX_ERR),
          "{0}자(단일 인스턴스 설치의 경우) 또는 {1}자(Oracle RAC 설치의 경우)보다 짧거나 같은 Oracle SID(시스템 식별자)를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_SID_LENGTH_WIN_ERR,
          "지정된 SID가 Windows 플랫폼에서 허용되는 문자 수를 초과합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_SID_LENGTH_WIN_ERR),
          "{0}자(단일 인스턴스 설치의 경우) 또는 {1}자(Oracle RAC 설치의 경우)보다 짧거나 같은 Windows Oracle SID(시스템 식별자)를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_NAME_ERR,
          "지정된 전역 데이터베이스 이름은 부적합한 문자를 포함합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_NAME_ERR),
           "지정된 전역 데이터베이스 이름의 도메인 부분에 부적합한 문자가 포함되어 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_NAME_ERR),
          "영숫자, 밑줄(_), 파운드(#) 및 마침표(.) 문자만 포함되어 있는 전역 데이터베이스 이름을 지정하십시오."},
      {DBErrorCode.PDB_STARTS_WITH_DIGIT,
          "플러그 가능 데이터베이스 이름이 영문자로 시작하지 않습니다."},
      {ResourceKey.action(DBErrorCode.PDB_STARTS_WITH_DIGIT),
          "영문자로 시작하는 플러그 가능 데이터베이스 이름을 제공하십시오."},
      {DBErrorCode.PDB_ZERO_LENGTH,
          "플러그 가능 데이터베이스 이름은 비워 둘 수 없습니다."},
      {ResourceKey.action(DBErrorCode.PDB_ZERO_LENGTH),
          "플러그 가능 데이터베이스 이름 값을 지정하십시오."},
      {DBErrorCode.INVALID_PDB_LENGTH,
          "지정된 플러거블 데이터베이스 이름이 허용되는 문자 수를 초과합니다."},
      {ResourceKey.cause(DBErrorCode.INVALID_PDB_LENGTH),
           "플러거블 데이터베이스 이름({0})의 길이가 {1}입니다. 제한은 {2}자입니다."},
      {ResourceKey.action(DBErrorCode.INVALID_PDB_LENGTH),
          "{2}자를 초과하지 않는 플러그 가능 데이터베이스 이름 값을 제공하십시오."},
      {DBErrorCode.PDB_SAME_AS_CDB, 
          "제공한 플러그인할 수 있는 데이터베이스 이름이 컨테이너 데이터베이스 이름과 같습니다."},
      {ResourceKey.action(DBErrorCode.PDB_SAME_AS_CDB),
          "컨테이너 데이터베이스 이름과 다른 플러그인할 수 있는 데이터베이스 이름을 나타내는 값을 제공하십시오."},
      {DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_UNDEFINED_ERR,
          "데이터베이스의 할당된 메모리에 제공된 값이 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_UNDEFINED_ERR),
           "데이터베이스의 할당된 메모리에 대한 값이 지정되지 않았습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_UNDEFINED_ERR),
           "데이터베이스의 할당된 메모리에 대한 값을 지정하십시오. 이것은 응답 파일의 oracle.install.db.config.starterdb.memoryLimit 변수에 해당합니다."},
      {DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR,
          "할당된 메모리에 대한 값이 부적합합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR),
           "지정한 할당된 메모리가 시스템에서 사용 가능한 총 메모리보다 크거나 같습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR),
           "대상 데이터베이스 메모리에 대해 시스템에서 사용 가능한 총 메모리보다 적은 값을 입력하십시오."},
      {DBErrorCode.INSTALL_SGA_ALLOCATED_MEMORY_GREATER_ERR,
          "지정된 SGA 크기가 시스템의 shmmax보다 큽니다. \"ORA-27125 - 공유 메모리 세그먼트를 생성할 수 없음 오류\"로 인해 데이터베이스 생성이 실패할 수 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_SGA_ALLOCATED_MEMORY_GREATER_ERR),
           "시스템의 shmmax보다 작거나 같은 SGA 크기를 지정하십시오."},
      {DBErrorCode.INSTALL_SGA_ALLOCATED_MEMORY_GREATER_WRN,
          "지정된 SGA 크기가 시스템의 shmmax보다 큽니다. \"ORA-27125 - 공유 메모리 세그먼트를 생성할 수 없음 오류\"로 인해 데이터베이스 생성이 실패할 수 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_SGA_ALLOCATED_MEMORY_GREATER_WRN),
           "시스템의 shmmax보다 작거나 같은 SGA 크기를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR_WIN32,
          "할당된 메모리에 대한 값이 부적합합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR_WIN32),
           "할당된 메모리가 3GB보다 크게 지정되었습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR_WIN32),
           "대상 데이터베이스 메모리 값을 3GB보다 작게 입력하십시오."},
      {DBErrorCode.INSTALL_DB_ALLOCATED_AUTO_MEMORY_SI_GREATER_ERR,
          "대상 데이터베이스 메모리({1} MB)가 시스템에서 사용 가능한 공유 메모리({0} MB)를 초과합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ALLOCATED_AUTO_MEMORY_SI_GREATER_ERR),
           "시스템에서 사용 가능한 총 공유 메모리({0} MB)가 선택한 대상 데이터베이스 메모리({1} MB)보다 작습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ALLOCATED_AUTO_MEMORY_SI_GREATER_ERR),
           "대상 데이터베이스 메모리에 {0}MB보다 작은 값을 입력하십시오."},
      {DBErrorCode.INSTALL_DB_ALLOCATED_AMM_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR,
          "총 물리적 메모리가 {0}GB보다 큰 경우 자동 메모리 관리 옵션이 허용되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ALLOCATED_AMM_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR),
           "현재 총 물리적 메모리는 {1}GB입니다."},
      {DBErrorCode.INSTALL_DB_NOT_ENOUGH_MEMORY_AVAILABLE_WRN,
          "현재 사용 가능한 메모리가 데이터베이스 생성에 필요한 사용 가능한 메모리({0} MB)보다 작습니다."},
      {DBErrorCode.INSTALL_DB_COULD_NOT_VALIDATE_AVAILABLE_MEMORY_ERR,
          "사용 가능한 메모리를 확인할 수 없습니다."},
      {DBErrorCode.INSTALL_DB_ALLOCATED_AUTO_MEMORY_CLUSTER_LESSER_ERR,
          "대상 데이터베이스 메모리({1} MB)가 선택한 노드 중 적어도 하나에서 사용 가능한 공유 메모리({0} MB)를 초과합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ALLOCATED_AUTO_MEMORY_CLUSTER_LESSER_ERR),
           "선택한 노드 중 적어도 하나에서 사용 가능한 총 공유 메모리({0} MB)가 선택한 대상 데이터베이스 메모리({1} MB)보다 작습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ALLOCATED_AUTO_MEMORY_CLUSTER_LESSER_ERR),
           "대상 데이터베이스 메모리에 {0}MB보다 작은 값을 입력하십시오."},
      {DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_LESSER_ERR,
          "최소 {0} MB(총 물리적 메모리의 {1}%)가 필요합니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_LESSER_ERR),
           "할당된 메모리가 필요한 메모리보다 작습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_ALLOCATED_MEMORY_LESSER_ERR),
           "{0}MB보다 큰 메모리 값을 입력하십시오."},
      {DBErrorCode.INSTALL_DB_LOCATION_NOT_SHARED_ERR,
          "지정된 데이터 파일 저장 영역 위치가 부적합합니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_LOCATION_NOT_SHARED_ERR),
           "Oracle Real Application Clusters에 대한 데이터 파일 저장 영역 위치가 공유 파일 시스템에 없습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_LOCATION_NOT_SHARED_ERR),
           "공유 파일 시스템에서 데이터 파일을 배치할 위치를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_LOCATION_ALREADY_IN_USE_ERR,
          "디렉토리가 이미 사용되고 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_LOCATION_ALREADY_IN_USE_ERR),
           "데이터베이스 파일에 대해 지정된 디렉토리가 제공된 전역 데이터베이스 이름에서 이미 사용되고 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_LOCATION_ALREADY_IN_USE_ERR),
           "다른 위치를 지정하거나 이전 화면으로 이동하여 전역 데이터베이스 이름을 변경하십시오."},
      {DBErrorCode.INSTALL_DB_SUPER_PASSWORD_NOT_ALLOWED_ERR,
          "비밀번호가 부적합합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_SUPER_PASSWORD_NOT_ALLOWED_ERR),
           "데이터베이스 관리 계정 비밀번호 중 하나가 'CHANGE_ON_INSTALL', 'MANAGER', 'DBSNMP', 'SYSMAN' 또는 'PDBADMIN'입니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SUPER_PASSWORD_NOT_ALLOWED_ERR),
           "'CHANGE_ON_INSTALL', 'MANAGER', 'DBSNMP', 'SYSMAN' 또는 'PDBADMIN'과 같은 해당 관리 사용자에 대한 이전 기본 비밀번호가 아닌 비밀번호를 입력하십시오."},
      {DBErrorCode.INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR,
          "{1}은(는) {0} 계정에 대한 비밀번호가 될 수 없습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR),
           "입력한 관리 계정 비밀번호는 {0} 사용자에게 허용되지 않는 {1}입니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR),
           "{0} 관리 사용자 계정의 이전 기본 비밀번호가 아닌 비밀번호를 입력하십시오."},
      {DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_EMPTY,
          "전자 메일 주소는 비워 둘 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_EMPTY),
           "전자 메일 통지를 사용하는 데이터베이스 관리에 대한 전자 메일 주소가 비어 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_EMPTY),
           "통지 기능에 대한 전자 메일 주소를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_EMPTY,
          "송신 기본(SMTP) 서버는 비워 둘 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_EMPTY),
           "송신 메일(SMTP) 서버에 대한 값이 비어 있습니다. 전자 메일 통지 기능이 있는 데이터베이스 관리를 사용으로 설정하려면 SMTP 서버를 제공해야 합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_EMPTY),
           "전자 메일 통지에 대한 송신 기본(SMTP) 서버를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_INVALID,
          "전자 메일 주소를 확인하십시오."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_INVALID),
           "제공한 전자 메일 주소에 부적합한 문자가 포함되어 있거나, 표준 전자 메일 주소 형식을 따르지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_INVALID),
           "RFC 2822 및 RFC 2821 형식과 일치하는 전자 메일 주소를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_INVALID,
          "송신 메일(SMTP) 서버가 부적합합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_INVALID),
           "제공된 송신 메일(SMTP) 서버가 부적합합니다. 전자 메일 통지 기능이 있는 데이터베이스 관리를 사용으로 설정하려면 적합한 SMTP 서버를 지정해야 합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_INVALID),
           "전자 메일 통지에 대한 송신 메일(SMTP) 서버를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOCATION_EMPTY,
          "복구 위치는 비워 둘 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOCATION_EMPTY),
           "데이터베이스 복구 백업 위치가 비어 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOCATION_EMPTY),
           "데이터베이스 복구 백업 위치에 대한 경로를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_USERNAME_EMPTY,
          "사용자 이름은 비워 둘 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_USERNAME_EMPTY),
           "데이터베이스 복구 사용자 이름 텍스트 필드가 비어 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_USERNAME_EMPTY),
           "데이터베이스 복구를 수행하도록 허용된 사용자 이름을 제공하십시오."},
      {DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_PASSWORD_EMPTY,
          "비밀번호는 비워 둘 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_PASSWORD_EMPTY),
          "데이터베이스 복구 비밀번호가 비어 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_PASSWORD_EMPTY),
           "데이터베이스 복구 비밀번호를 입력하십시오."},
      {DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOC_NOT_SHARED,
          "클러스터에서 공유되지 않는 파일 시스템에 복구 위치가 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOC_NOT_SHARED),
           "공유 파일 시스템에 데이터베이스 복구 영역이 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_LOC_NOT_SHARED),
           "공유 파일 시스템에 있는 복구 영역을 입력하십시오."},
      {DBErrorCode.INSTALL_DB_CFS_STORAGEOPTION_NOT_SUPPORTED_ON_WIN,
          "공유 파일 시스템은 Windows에서 복구 영역으로 지원되지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_CFS_STORAGEOPTION_NOT_SUPPORTED_ON_WIN),
           "복구 영역으로 Oracle Automatic Storage Management를 사용하십시오."},
      {ResourceKey
          .value(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_FS_NOT_ALLOWED_SE_RAC),
           "선택된 저장 영역 유형이 부적합합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_FS_NOT_ALLOWED_SE_RAC),
           "Standard Edition 2 Oracle Real Application Clusters 데이터베이스에서는 백업 및 복구 파일에 시스템 저장 영역을 사용할 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RECOVERY_OPTIONS_FS_NOT_ALLOWED_SE_RAC),
           "데이터베이스 백업 및 복구 파일에 대해 Oracle Automatic Storage Management를 선택하십시오."},
      {DBErrorCode.INSTALL_DB_ADVANCED_NONMEMBER_OS_GROUPS,
          "설치 사용자가 다음 그룹의 멤버가 아님: {0}."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_ADVANCED_NONMEMBER_OS_GROUPS),
           "설치 사용자 계정은 설치에 필요한 모든 그룹의 멤버여야 합니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_ADVANCED_NONMEMBER_OS_GROUPS),
           "설치 사용자가 사용자가 선택한 시스템 권한 운영 체제 그룹의 멤버인지 확인하십시오."},
      {DBErrorCode.INSTALL_DB_ADVANCED_INVALID_OS_GROUP,
          "{0}에 대해 지정된 그룹이 시스템에서 정의되지 않았을 수 있습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_ADVANCED_INVALID_OS_GROUP),
           "{0}(으)로 지정한 OS 그룹이 서버 또는 NIS(Network Information Service)에서 구성되지 않았을 수 있습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_ADVANCED_INVALID_OS_GROUP),
           "선택한 그룹 이름을 확인하고 다른 그룹을 지정하거나 서버 또는 네트워크 정보 서비스에서 그룹을 생성하십시오."},
      {DBErrorCode.INSTALL_DB_GROUPS_CAN_NOT_BE_NULL,
          "{0}에 대한 값이 지정되지 않았습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_GROUPS_CAN_NOT_BE_NULL),
           "{0}에 대해 적합한 그룹 이름을 지정하십시오."},
      {DBErrorCode.NO_ASM_DISKGROUP_SELECTED,
          "저장 및 백업에 대해 선택된 디스크 그룹이 없습니다."},
      {ResourceKey.action(DBErrorCode.NO_ASM_DISKGROUP_SELECTED),
           "저장 및 복구를 위해 적어도 하나의 디스크 그룹을 선택하십시오."},
      {DBErrorCode.GRID_INFRASTRUCTURE_NOT_INSTALLED,
          "Oracle {0}을(를) 설치하려고 시도 중인 시스템이 적합한 클러스터에 속하지 않습니다."},
      {ResourceKey.cause(DBErrorCode.GRID_INFRASTRUCTURE_NOT_INSTALLED),
           "Oracle {0}을(를) 설치하려면 먼저 클러스터를 생성할 모든 서버에 Oracle Grid Infrastructure(Oracle Clusterware 및 Oracle ASM)를 설치해야 합니다."},
      {ResourceKey.action(DBErrorCode.GRID_INFRASTRUCTURE_NOT_INSTALLED),
           "Oracle Grid Infrastructure for Clusterware가 설치되지 않았습니다. 매체 팩에 포함된 별도의 설치 매체에서 설치하거나, EPD(Electronic Product Delivery) 또는 OTN(Oracle Technology Network)에서 다운로드하여 설치하십시오. Oracle Grid Infrastructure는 대개 Oracle Database에 사용된 것과 다른 별도의 운영 체제 사용자로 설치되며 시스템 관리자가 설치했을 수 있습니다. 자세한 내용은 설치 설명서를 참조하십시오."},
      {DBErrorCode.INCORRECT_NODE_LIST_PROVIDED,
          "응답 파일에 지정된 {0} 노드가 감지된 Oracle Clusterware에 속하지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INCORRECT_NODE_LIST_PROVIDED),
           "응답 파일에 지정된 Oracle RAC 데이터베이스의 노드 목록이 OCR에 저장된 구성과 일치하지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.INCORRECT_NODE_LIST_PROVIDED),
           "적합한 노드를 지정하거나 이 노드 {0}을(를) 클러스터에 추가하십시오."},
      {DBErrorCode.INSTALL_RAC_NODE_NAME_EMPTY_VALUES,
          "RAC에 있는 하나 이상의 노드에 이름 값이 비어 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_RAC_NODE_NAME_EMPTY_VALUES),
           "RAC에 있는 하나 이상의 노드에 이름 값이 비어 있습니다. 노드 이름으로 빈 값을 가질 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_RAC_NODE_NAME_EMPTY_VALUES),
           "RAC에 있는 각 노드에 적합한 이름을 지정하십시오."},
      {DBErrorCode.INSUFFICIENT_NUM_OF_NODES_PROVIDED,
          "데이터베이스 생성을 위해 선택한 노드가 한 개뿐입니다."},
      {ResourceKey
          .cause(DBErrorCode.INSUFFICIENT_NUM_OF_NODES_PROVIDED),
           "데이터베이스 생성을 위해 선택한 노드가 한 개뿐입니다. 노드 또는 인스턴스 오류로부터 데이터베이스를 보호하려면 노드를 두 개 이상 선택해야 합니다."},
      {ResourceKey
          .action(DBErrorCode.INSUFFICIENT_NUM_OF_NODES_PROVIDED),
           "데이터베이스 생성을 위해 노드를 두 개 이상 제공하십시오."},
      {DBErrorCode.EMPTY_RACONE_SERVICE_NAME,
          "RAC One에 제공된 서비스 이름이 비어 있습니다."},
      {ResourceKey.action(DBErrorCode.EMPTY_RACONE_SERVICE_NAME),
           "RAC One 서비스 이름 값을 제공하십시오."},
      {DBErrorCode.RACONE_SERVICE_NAME_BADCHARS,
          "RAC One 서비스 이름에 제공된 값이 부적합합니다."},
      {ResourceKey.cause(DBErrorCode.RACONE_SERVICE_NAME_BADCHARS),
           "RAC One에 제공된 서비스 이름에 부적합한 문자가 포함되었을 수 있습니다."},
      {ResourceKey.action(DBErrorCode.RACONE_SERVICE_NAME_BADCHARS),
           "영숫자 또는 밑줄('_')로 구성된 서비스 이름을 제공하십시오."},
      {DBErrorCode.RACONE_SERVICE_NAME_STARTS_WITH_DIGIT,
          "RAC One에 제공된 서비스 이름이 영문자로 시작하지 않았습니다."},
      {ResourceKey
          .cause(DBErrorCode.RACONE_SERVICE_NAME_STARTS_WITH_DIGIT),
           "RAC One에 제공된 서비스 이름이 영문자가 아닌 문자로 시작했습니다."},
      {ResourceKey.action(DBErrorCode.RACONE_SERVICE_NAME_STARTS_WITH_DIGIT),
           "영문자로 시작하는 서비스 이름을 제공하십시오."},
      {DBErrorCode.RACONE_SERVICE_NAME_SAME_AS_GDB,
          "RAC One에 제공한 서비스 이름은 전역 데이터베이스 이름과 동일할 수 없습니다."},
      {ResourceKey.action(DBErrorCode.RACONE_SERVICE_NAME_SAME_AS_GDB),
           "전역 데이터베이스 이름과 다른 서비스 이름을 제공하십시오."},
      {DBErrorCode.RACONE_DOMAIN_NAME_LENGTH_TOO_LONG,
          "Oracle RAC One 서비스 이름의 지정된 도메인이 128자를 초과합니다."},
      {ResourceKey
          .cause(DBErrorCode.RACONE_DOMAIN_NAME_LENGTH_TOO_LONG),
           "Oracle RAC One 서비스 이름에 입력된 도메인 부분이 128자를 초과했습니다."},
      {ResourceKey
          .action(DBErrorCode.RACONE_DOMAIN_NAME_LENGTH_TOO_LONG),
           "Oracle RAC One 서비스 이름에 대해 길이가 128자 미만인 도메인을 지정하십시오."},
      {DBErrorCode.RACONE_DOMAIN_NAME_BADCHARS,
          "Oracle RAC One 서비스 이름에 제공된 값이 부적합합니다."},
      {ResourceKey.cause(DBErrorCode.RACONE_DOMAIN_NAME_BADCHARS),
           "Oracle RAC One 서비스 이름의 도메인 부분에 부적합한 문자가 포함되었을 수 있습니다."},
      {ResourceKey.action(DBErrorCode.RACONE_DOMAIN_NAME_BADCHARS),
           "네트워크 도메인이 영숫자, '_', '$' 또는 '#'으로 구성된 서비스 이름을 제공하십시오."},
      {DBErrorCode.INSTALL_DB_LOWER_CRS_ACTIVEVERSION,
          "일치하지 않는 버전이 감지되었습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_LOWER_CRS_ACTIVEVERSION),
           "시스템에서 감지된 Oracle Clusterware의 활성 버전({0})이 사용자가 생성하려는 Oracle 데이터베이스 버전({1})보다 낮습니다. 이 작업은 지원되지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_LOWER_CRS_ACTIVEVERSION),
           "Oracle Clusterware를 버전 {2} 이상으로 업그레이드하십시오. 또는 데이터베이스의 소프트웨어만 지금 설치하고 Oracle Clusterware 업그레이드 후에 구성하도록 선택할 수 있습니다."},
      {DBErrorCode.SUBSET_OF_NODES_SELECTED,
          "Oracle은 Oracle Grid Infrastructure 클러스터에 속하는 모든 노드에 데이터베이스를 설치할 것을 권장합니다."},
      {ResourceKey.cause(DBErrorCode.SUBSET_OF_NODES_SELECTED),
           "Oracle RAC 설치를 위해 모든 Oracle Grid Infrastructure 노드가 선택되지 않았습니다."},
      {ResourceKey.action(DBErrorCode.SUBSET_OF_NODES_SELECTED),
           "Oracle은 모든 Oracle Grid Infrastructure 클러스터 노드에 Oracle Real Application Clusters를 배치할 것을 권장합니다."},
      {DBErrorCode.SELECTED_NODES_NOT_SUBSET_OF_ELIGIBLE_HUB_NODES,
          "관리자 관리 데이터베이스를 다음 노드 집합에 설치할 수 없음: {0}."},
      {ResourceKey
          .cause(DBErrorCode.SELECTED_NODES_NOT_SUBSET_OF_ELIGIBLE_HUB_NODES),
           "관리자 관리 데이터베이스는 HUB 노드에서만 생성할 수 있습니다."},
      {ResourceKey
          .action(DBErrorCode.SELECTED_NODES_NOT_SUBSET_OF_ELIGIBLE_HUB_NODES),
           "관리자 관리 데이터베이스를 생성하려면 HUB 노드만 선택하십시오. 설정에서 감지된 HUB 노드: {1}."},
      {DBErrorCode.INSTALL_DB_NO_DB_TO_UPGRADE,
          "Oracle RAC 데이터베이스가 감지되지 않았습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_NO_DB_TO_UPGRADE),
           "설치 프로그램이 업그레이드할 수 있는 Oracle Real Application Clusters 데이터베이스를 감지할 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_NO_DB_TO_UPGRADE),
           "없음."},
      {DBErrorCode.INSTALL_DB_FOUND_NOT_CONTAINED_ON_SELECTED_NODES,
          "Oracle RAC 데이터베이스가 감지되지 않았습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_FOUND_NOT_CONTAINED_ON_SELECTED_NODES),
           "설치 프로그램이 선택한 노드에서 업그레이드할 수 있는 Oracle Real Application Clusters 데이터베이스를 감지할 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_FOUND_NOT_CONTAINED_ON_SELECTED_NODES),
           "없음."},
      {DBErrorCode.INSTALL_DB_NO_SI_DBS_DETECTED,
          "단일 인스턴스 데이터베이스가 감지되지 않았습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_NO_SI_DBS_DETECTED),
           "설치 프로그램이 업그레이드할 수 있는 단일 인스턴스 데이터베이스를 찾을 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_NO_SI_DBS_DETECTED),
           "없음."},
      {DBErrorCode.INSTALL_DB_ONLY_UNUPGRADED_ASM_DETECTED,
          "설치 프로그램이 시스템에서 이전 버전의 Oracle ASM을 찾았습니다. Oracle ASM을 저장 영역으로 사용하는 데이터베이스를 업그레이드하려면 먼저 Oracle ASM을 업그레이드해야 합니다. 자세한 내용은 Oracle Grid Infrastructure Installation Guide를 참조하십시오."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ONLY_UNUPGRADED_ASM_DETECTED),
           "서버에서 이전 버전의 Oracle ASM(Automatic Storage Management)을 찾았습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ONLY_UNUPGRADED_ASM_DETECTED),
           "Oracle ASM을 업그레이드하려면 설치 설명서에서 Oracle Grid Infrastructure 업그레이드 정보를 참조하십시오."},
      {DBErrorCode.INSTALL_DB_ASMSNMP_PASSWORD_INVALID,
          "ASMSNMP 사용자에 대한 비밀번호는 비워 둘 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ASMSNMP_PASSWORD_INVALID),
           "ASMSNMP 사용자 비밀번호를 지정하지 않았습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ASMSNMP_PASSWORD_INVALID),
           "비밀번호 필드에 ASMSNMP 사용자에 대한 비밀번호를 제공하십시오."},
      {DBErrorCode.INSTALL_DB_DESKTOP_CRS_PRESENT,
          "이 옵션은 단일 인스턴스 데이터베이스만 설치합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_DESKTOP_CRS_PRESENT),
           "클러스터에 데스크톱 클래스 설치를 수행하도록 선택했습니다. 이 옵션은 Oracle RAC을 설치하지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_DESKTOP_CRS_PRESENT),
           "Oracle RAC를 설치하려면 서버 클래스 설치를 수행하도록 선택하십시오."},
      {ResourceKey
          .value(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_SI),
           "선택한 위치 {0}은(는) Oracle ACFS(Advanced Cluster File System)에 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_SI),
           "Oracle은 Oracle Database 파일에 대해 ACFS를 사용하지 않을 것을 권장합니다. 최적의 데이터베이스 성능을 제공할 수 있도록 데이터베이스 파일을 기본 Oracle ASM 디스크 그룹에 직접 두는 것이 좋습니다."},
      {ResourceKey
          .action(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_SI),
           "ACFS가 아닌 위치를 지정하십시오."},
      {ResourceKey
          .value(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_RAC),
           "선택한 위치 {0}은(는) Oracle ACFS(Advanced Cluster File System)에 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_RAC),
           "ACFS는 Oracle RAC의 공유 저장 영역으로 사용할 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_RAC),
           "ASM 디스크 그룹 또는 다른 지원되는 공유 저장 영역 위치를 지정하십시오."},
      {DBErrorCode.FS_NOT_ALLOWED_SE_RAC,
          "선택된 저장 영역 유형이 부적합합니다."},
      {ResourceKey.cause(DBErrorCode.FS_NOT_ALLOWED_SE_RAC),
           "Standard Edition 2 Oracle Real Application Clusters 데이터베이스에서는 파일 시스템 저장 영역을 사용할 수 없습니다."},
      {ResourceKey.action(DBErrorCode.FS_NOT_ALLOWED_SE_RAC),
           "데이터베이스 저장 영역으로 Oracle Automatic Storage Management를 선택하십시오."},
      {DBErrorCode.INSTALL_DB_SID_BADCHARS_ERR,
          "{1}에 대해 부적합한 값이 지정되었습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_SID_BADCHARS_ERR),
           "{1}에서 파생된 {0}에 부적합한 문자가 하나 이상 포함되어 있습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_SID_BADCHARS_ERR),
           "{1}에서 부적합한 문자({2})를 제거하거나 다른 {0}을(를) 지정할 수 있도록 [고급] 설치 흐름을 선택하십시오."},
      {DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_ZERO_LENGTH_ERR,
          "전역 데이터베이스 이름에 대해 부적합한 값이 지정되었습니다."},
      {DBErrorCode.INSTALL_DB_OSGROUP_BADCHARS_ERR,
          "{0}에 대해 부적합한 값이 지정되었습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_OSGROUP_BADCHARS_ERR),
           "{0}에 대해 지정된 OS 그룹 {1}이(가) 하나 이상의 부적합한 문자를 포함합니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_OSGROUP_BADCHARS_ERR),
           "{1}에서 부적합한 문자({2})를 제거하거나 {0}에 대해 기존 OS 그룹을 선택하십시오."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_ZERO_LENGTH_ERR),
           "데이터베이스 이름은 비워 둘 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_INVALID_GLOBAL_DBNAME_ZERO_LENGTH_ERR),
           "30자를 초과하지 않는 올바른 전역 데이터베이스 이름을 입력하십시오."},
      {DBErrorCode.INSTALL_DB_SID_STARTS_WITH_DIGIT_ERR,
          "SID에 대해 부적합한 값이 지정되었습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_SID_STARTS_WITH_DIGIT_ERR),
           "입력한 SID(시스템 식별자)가 영문자가 아닌 문자로 시작합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SID_STARTS_WITH_DIGIT_ERR),
           "영문자로 시작하는 SID를 입력하십시오."},
      {DBErrorCode.INSTALL_DB_GDB_STARTS_WITH_DIGIT_ERR,
          "전역 데이터베이스 이름이 영문자로 시작하지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_GDB_STARTS_WITH_DIGIT_ERR),
           "전역 데이터베이스 이름이 영문자가 아닌 문자로 시작합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_GDB_STARTS_WITH_DIGIT_ERR),
           "영문자로 시작하는 전역 데이터베이스 이름을 지정하십시오."},
      {DBErrorCode.HOME_SPECIFIED_ON_UNREGISTERED_ACFS,
          "Oracle 홈에 대해 부적합한 위치를 지정했습니다."},
      {ResourceKey
          .cause(DBErrorCode.HOME_SPECIFIED_ON_UNREGISTERED_ACFS),
          "설치 프로그램이 Oracle 홈에 지정된 위치가 이 서버의 Oracle Grid Infrastructure에 등록되지 않은 Oracle ACFS(Advanced Cluster File System) 마운트 위치에 있음을 감지했습니다."},
      {ResourceKey
          .action(DBErrorCode.HOME_SPECIFIED_ON_UNREGISTERED_ACFS),
           "Oracle Database 홈은 Oracle Grid Infrastructure 소프트웨어에 등록된 ACFS 위치에만 둘 수 있습니다. Oracle 홈에 대해 다른 위치를 지정하거나 이 위치를 Oracle Grid Infrastructure 소프트웨어에 등록하십시오."},
      {DBErrorCode.INSTALL_DB_EM_CONFIG_AGENT_INVALID,
          "[관리 서비스] 필드에 대해 부적합한 값이 지정되었습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_EM_CONFIG_AGENT_INVALID),
           "설치 프로그램이 관리 서비스 필드에 있는 URL에 해당하는 에이전트 홈을 찾을 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_EM_CONFIG_AGENT_INVALID),
           "[관리 서비스] 필드에 대해 호스트에 구성된 에이전트와 일치하는 적합한 URL을 지정하십시오."},
      {DBErrorCode.INSTALL_DB_EM_CONFIG_AGENT_EMPTY,
          "[관리 서비스] 필드에 대해 부적합한 값이 지정되었습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_EM_CONFIG_AGENT_EMPTY),
           "[관리 서비스] 필드에 대해 지정된 값이 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_EM_CONFIG_AGENT_EMPTY),
           "적합한 [관리 서비스] URL을 지정하십시오."},
      {DBErrorCode.EMPTY_OMS_HOST,
          "비어 있는 값이 OMS 호스트에 대해 제공되었습니다."},
      {ResourceKey
          .action(DBErrorCode.EMPTY_OMS_HOST),
           "Enterprise Manager Cloud Control의 적합한 OMS 호스트 이름을 지정하십시오."},
      {DBErrorCode.EMPTY_OMS_PORT,
          "비어 있는 값이 OMS 포트에 대해 제공되었습니다."},
      {ResourceKey
          .action(DBErrorCode.EMPTY_OMS_PORT),
           "Enterprise Manager Cloud Control의 적합한 OMS 포트를 지정하십시오."},
      {DBErrorCode.EMPTY_EM_ADMIN_PASSWORD,
          "비어 있는 값이 Enterprise Manager 관리자 비밀번호에 대해 제공되었습니다."},
      {ResourceKey
          .action(DBErrorCode.EMPTY_EM_ADMIN_PASSWORD),
           "Enterprise Manager Cloud Control의 Enterprise Manager 관리자 비밀번호에 대해 적합한 값을 지정하십시오."},
      {DBErrorCode.EMPTY_EM_ADMIN_USER,
          "비어 있는 값이 Enterprise Manager 관리자에 대해 제공되었습니다."},
      {ResourceKey
          .action(DBErrorCode.EMPTY_EM_ADMIN_USER),
           "Enterprise Manager Cloud Control의 Enterprise Manager 관리자에 대해 적합한 값을 지정하십시오."},
      {DBErrorCode.INSTALL_OMS_CONNECTION_ERR,
          "Enterprise Manager Cloud Control에 접속할 수 없습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_OMS_CONNECTION_ERR),
           "부적합한 접속 정보가 지정되었습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_OMS_CONNECTION_ERR),
           "적합한 접속 정보를 지정하십시오."},
      {DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED,
          "설치 프로그램에서 Oracle Database {0}의 설치를 지원하지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_EDITION_NOT_SUPPORTED),
           "Oracle Database 버전에 대한 적합한 선택을 지정합니다."},
      {DBErrorCode.INSTALL_EDITION_SEONE_NOT_SUPPORTED,
          "Standard Edition One(SE One)은 이 설치에 지원되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_EDITION_SEONE_NOT_SUPPORTED),
           "SE One(Standard Edition One)은 Oracle Real Application Clusters 데이터베이스 설치에 대해 지원되지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_EDITION_SEONE_NOT_SUPPORTED),
           "다른 설치 에디션을 선택하십시오."},
      {DBErrorCode.INSTALL_EDITION_SE_RAC_NOT_SUPPORTED,
          "Standard Edition(SE)은 이 설치에 지원되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_EDITION_SE_RAC_NOT_SUPPORTED),
           "Standard Edition(SE)은 Oracle Real Application Clusters 데이터베이스 설치에 지원되지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_EDITION_SE_RAC_NOT_SUPPORTED),
           "다른 설치 에디션을 선택하십시오. 기존 Oracle Real Application Clusters Standard Edition 데이터베이스를 Oracle Database 19c 이상 릴리스로 업그레이드하려면 Oracle Database Enterprise Edition을 선택하여 데이터베이스를 업그레이드하십시오. Oracle Real Application Clusters를 사용으로 설정하지 않고 Oracle Database Standard Edition을 계속 사용하려면 업그레이드하기 전에 데이터베이스를 단일 인스턴스 Oracle Database로 변환하십시오."},
      {DBErrorCode.INSTALL_EDITION_PE_NOT_SUPPORTED,
          "Personal Edition은 이 설치에 지원되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_EDITION_PE_NOT_SUPPORTED),
           "UNIX 운영체제 및 Oracle RAC 설치에 지원되지 않는 설치 에디션을 선택했습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_EDITION_PE_NOT_SUPPORTED),
           "다른 설치 에디션을 선택하십시오."},
      {DBErrorCode.NON_EE_NOT_SUPPORTED_EXADATA,
          "이 옵션은 Exadata 구성에서 지원되지 않습니다."},
      {ResourceKey.action(DBErrorCode.NON_EE_NOT_SUPPORTED_EXADATA),
           "Enterprise Edition 옵션을 선택하십시오."},
      {DBErrorCode.INSTALL_DB_HA_NOT_UPGRADED,
          "설치 프로그램이 구성된 Oracle Restart 소프트웨어가 현재 설치 버전으로 업그레이드되지 않았음을 감지했습니다. 이 데이터베이스 설치에서는 데이터베이스가 고가용성 서비스의 하위 버전에 등록되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_HA_NOT_UPGRADED),
           "시스템에서 감지된 Oracle Restart의 활성 버전({0})이 사용자가 설치하려는 Oracle 데이터베이스 버전({1})보다 낮습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_HA_NOT_UPGRADED),
           "Oracle Restart 소프트웨어를 버전 {1} 이상으로 업그레이드하십시오."},
      {DBErrorCode.INSTALL_DB_ASM_NOT_SUPPORTED,
          "이 시스템에서는 Oracle ASM(Automatic Storage Management)에서 저장 영역으로 데이터베이스를 설치하는 것이 지원되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ASM_NOT_SUPPORTED),
           "Oracle Database 11g Release 2 및 이후 버전은 64비트 Windows 운영 체제에서 Oracle ASM만 지원합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ASM_NOT_SUPPORTED),
           "지원되는 파일 시스템에 데이터베이스 관련 파일을 저장하십시오."},
      {DBErrorCode.ASM_AND_FS_COMBINED_NOT_SUPPORTED,
          "데이터베이스 및 복구 파일에 파일 시스템 스토리지와 ASM 디스크 그룹을 함께 사용하는 것은 지원되지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.ASM_AND_FS_COMBINED_NOT_SUPPORTED),
           "파일 시스템 또는 ASM 디스크 그룹 중에서 균일한 스토리지 및 백업 방식을 선택하십시오."},
      {DBErrorCode.INSTALL_DB_RACDB_NOT_SUPPORTED,
          "Oracle RAC는 이 시스템에서 지원되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_RACDB_NOT_SUPPORTED),
           "Oracle Database 11g Release 2 및 이후 버전은 64비트 Windows 운영 체제에서 Oracle RAC만 지원합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RACDB_NOT_SUPPORTED),
           "이 시스템에 단일 인스턴스 데이터베이스를 설치하려면 이 옵션을 선택하십시오."},
      {DBErrorCode.INSTALL_DB_UPGRADE_ASM_NOT_SUPPORTED,
          "시스템에 Oracle ASM(Automatic Storage Management)의 이전 릴리스 버전이 있습니다. 32비트 시스템에서 Oracle ASM을 사용하는 이전 릴리스 데이터베이스를 Oracle Database 11g Release 2로 업그레이드하려고 하면 실패합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_UPGRADE_ASM_NOT_SUPPORTED),
           "Oracle Database 11g Release 2 및 이후 버전은 64비트 Windows 운영 체제에서 Oracle ASM만 지원합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_UPGRADE_ASM_NOT_SUPPORTED),
           "업그레이드하기 전에 데이터베이스 저장 영역을 Oracle ASM에서 파일 시스템으로 이전하거나, Oracle ASM 저장 영역을 사용하는 이전 릴리스 데이터베이스 버전을 64비트 Windows 시스템으로 이전하십시오. 추가 정보는 업그레이드 설명서를 참조하십시오."},
      {DBErrorCode.NO_CLUSTER_NODES_SPECIFIED,
          "RAC One Node 설치에 노드가 지정되지 않았습니다."},
      {ResourceKey.action(DBErrorCode.NO_CLUSTER_NODES_SPECIFIED),
           "RAC One Node 설치를 수행할 노드를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_RACUPGRADE_NOT_SUPPORTED,
          "Oracle RAC는 이 시스템에서 지원되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_RACUPGRADE_NOT_SUPPORTED),
           "Oracle Database 11g Release 2 및 이후 버전은 64비트 Windows 운영 체제에서 Oracle RAC만 지원합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RACUPGRADE_NOT_SUPPORTED),
           "업그레이드 전에 기존 Oracle RAC 설치를 64비트 Windows 플랫폼으로 이전하십시오."},
      {DBErrorCode.INSTALL_DB_HOME_REGISTERED_ERR,
          "지정한 소프트웨어 위치에 Oracle Database 소프트웨어 버전 {0}이(가) 포함되어 있습니다. {1}(으)로 업그레이드할 때 소프트웨어를 새 Oracle 홈에 설치한 다음 새 소프트웨어 이진 파일을 사용하여 데이터베이스를 업그레이드할 것을 권장합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_HOME_REGISTERED_ERR),
           "개별(out-of-place) 업그레이드를 수행하십시오. 개별(out-of-place) 업그레이드는 소프트웨어 설치의 비파괴적 특성으로 인해 작동 중지 시간은 줄고 안정성은 향상된 상태로 업그레이드를 수행할 수 있도록 해줍니다. \n\n업그레이드하기 전에 이전 릴리스 Oracle 홈을 백업하고, 새 바이너리를 기존 Oracle 홈 위치에 설치하기 전에 이전 릴리스 바이너리를 다른 위치로 이동하는 방식으로 기존 Oracle 홈 위치를 백업하고 유지 관리할 수 있습니다. 이 경우에 해당하는 정확한 단계는 설명서를 참조하십시오."},
      {DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_WARN,
          "설치 프로그램이 구성된 Oracle Restart 소프트웨어가 설치하려는 데이터베이스 릴리스보다 이전 릴리스 버전임을 감지했습니다. Oracle Restart는 Oracle Database와 동일한 릴리스이거나 이후 릴리스여야 합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_WARN),
           "시스템에서 발견된 활성 Oracle Restart 릴리스({0})가 업그레이드하려는 Oracle Database 릴리스보다 이전 릴리스({1})입니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_WARN),
           "Oracle Restart 소프트웨어를 버전 {1} 이상으로 업그레이드하십시오."},
      {DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_ERR,
          "설치 프로그램이 구성된 Oracle Restart 소프트웨어가 현재 설치 버전으로 업그레이드되지 않았음을 감지했습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_ERR),
           "시스템에서 발견된 Oracle Restart의 활성 버전({0})이 업그레이드하려는 Oracle Database의 버전보다 이전 버전({1})입니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_ERR),
           "Oracle Restart 소프트웨어를 버전 {1} 이상으로 업그레이드하십시오."},
      {DBErrorCode.INSTALL_DB_CRS_DOWN_ERR,
          "Oracle Clusterware가 로컬 노드에서 실행 중이 아닌 것으로 감지되었습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_CRS_DOWN_ERR),
           "Oracle Clusterware 스택이 로컬 노드에서 실행 중이 아닐 때 Oracle RAC를 설치하도록 선택했습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_CRS_DOWN_ERR),
           "Oracle Clusterware 홈(Grid 홈)에서 루트 사용자로 bin/crsctl start crs 명령을 실행하여 Oracle Clusterware 스택을 시작하십시오. Oracle Clusterware 스택이 실행 중인 경우 설치 프로그램을 재시작한 다음 Oracle RAC 설치를 계속하십시오."},
      {DBErrorCode.INSTALL_DB_ACFS_UNREGISTERED_WITH_SRVCTL,
          "설치 프로그램이 지정된 위치 {0}이(가) Oracle Grid Infrastructure의 리소스로 등록되지 않은 Oracle Advanced Cluster File System에 있음을 감지했습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ACFS_UNREGISTERED_WITH_SRVCTL),
           "지정된 위치 {0}이(가) Oracle Grid Infrastructure의 리소스로 등록되지 않은 Oracle Advanced Cluster File System에 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ACFS_UNREGISTERED_WITH_SRVCTL),
           "Oracle Grid Infrastructure에서 사용할 Oracle Advanced Cluster File System의 위치를 등록하십시오."},
      {DBErrorCode.ORACLE_HOME_ON_OCFS,
          "Oracle 홈은 Oracle Cluster File System에 있을 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.ORACLE_HOME_ON_OCFS),
           "제공된 Oracle 홈은 Oracle Cluster File System에 있는 것으로 감지되었습니다."},
      {ResourceKey
          .action(DBErrorCode.ORACLE_HOME_ON_OCFS),
           "Oracle Cluster File System에 없는 Oracle 홈 위치를 제공하십시오."},
      {DBErrorCode.DB_HOME_ON_ACFS_ON_BC_AND_PMDB,
          "Flex Cluster에 있는 정책 관리 데이터베이스의 Oracle 홈은 Advanced Cluster File System에 있을 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.DB_HOME_ON_ACFS_ON_BC_AND_PMDB),
           "지정된 Oracle 홈 위치는 Advanced Cluster File System에 있는 것으로 감지되었습니다."},
      {ResourceKey
          .action(DBErrorCode.DB_HOME_ON_ACFS_ON_BC_AND_PMDB),
           "Advanced Cluster File System에 속하지 않는 Oracle 홈 위치를 지정하십시오."},
      {DBErrorCode.CREATE_DB_HOME_ON_ACFS_SIHA_NOT_ALLOWED,
          "Oracle Restart(독립형 서버) 환경에서 데이터베이스를 생성할 때는 Oracle 홈 위치를 Oracle ACFS(Advanced Cluster File System)에 배치할 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.CREATE_DB_HOME_ON_ACFS_SIHA_NOT_ALLOWED),
          "Oracle 홈 위치({0})가 Oracle ACFS에 있는 것으로 감지되었습니다."},
      {ResourceKey
          .action(DBErrorCode.CREATE_DB_HOME_ON_ACFS_SIHA_NOT_ALLOWED),
           "Oracle 홈 위치가 Oracle ACFS에 없는지 확인하십시오."},
      {DBErrorCode.INVALID_ORACLE_BASE_PERMISSIONS_FOR_GI,
          "설치 프로그램 사용자에게 Oracle Grid Infrastructure의 Oracle 기본 위치 디렉토리를 읽고 실행할 수 있는 충분한 권한이 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INVALID_ORACLE_BASE_PERMISSIONS_FOR_GI),
           "설치 프로그램 사용자 \"{0}\"에게 Oracle Grid Infrastructure의 Oracle 기본 위치 디렉토리를 읽고 실행할 수 있는 충분한 권한이 있어야 함: {1}."},
      {DBErrorCode.DB_HOME_OF_SWONLY_ON_ACFS_USING_RIM_NODES,
          "LEAF 유형 노드를 설치하도록 선택한 경우 데이터베이스 설치(소프트웨어만)의 Oracle 홈은 Advanced Cluster File System에 있을 수 없습니다."},
      {ResourceKey
          .cause(DBErrorCode.DB_HOME_OF_SWONLY_ON_ACFS_USING_RIM_NODES),
          "지정된 Oracle 홈 위치는 Advanced Cluster File System에 있는 것으로 감지되었으며 LEAF 유형 노드를 설치하도록 선택했습니다."},
      {ResourceKey
          .action(DBErrorCode.DB_HOME_OF_SWONLY_ON_ACFS_USING_RIM_NODES),
           "Advanced Cluster File System에 속하지 않는 Oracle 홈 위치를 지정하거나 선택한 노드 목록에서 LEAF 유형 노드를 제거하십시오."},
      {DBErrorCode.DB_HOME_NOT_SHARED_AND_ON_ACFS,
          "지정된 소프트웨어 위치는 하나의 노드({0})에서만 사용할 수 있도록 구성된 ACFS(Advanced Cluster File System)에 있습니다. Oracle RAC 소프트웨어는 단일 노드 ACFS에 설치할 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.DB_HOME_NOT_SHARED_AND_ON_ACFS),
           "클러스터 차원의 ACFS에 있는 위치를 지정하십시오."},
      {DBErrorCode.LEAF_NODES_SELECTED_AND_ORACLE_BASE_ON_ACFS,
          "지정된 기본 위치가 노드({0})의 ACFS(Advanced Cluster File System)에 있고 LEAF 노드가 선택되었습니다. LEAF 노드가 선택된 경우 Oracle RAC 기본 위치를 ACFS에 설치할 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.LEAF_NODES_SELECTED_AND_ORACLE_BASE_ON_ACFS),
           "ACFS에 없는 기본 위치를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_HOME_SPECIFIED_ON_ACFS_USER_PERMISSION,
          "Oracle 홈에 대해 부적합한 위치가 지정되었습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_HOME_SPECIFIED_ON_ACFS_USER_PERMISSION),
           "설치 프로그램에서 현재 사용자 ID에 대한 권한 설정을 제공하지 않는 ACFS(Advanced Cluster File System) 마운트 지점 아래의 하위 디렉토리가 Oracle 홈의 위치로 지정되었음을 감지했습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_HOME_SPECIFIED_ON_ACFS_USER_PERMISSION),
           "Oracle 홈에 대해 다른 위치를 제공하거나, ACFS 마운트 지점의 ACL(액세스 제어 목록)을 업데이트하십시오."},
      {DBErrorCode.OCFS_STORAGE_NOT_ALLOWED,
          "선택된 저장 영역 유형이 부적합합니다."},
      {ResourceKey.action(DBErrorCode.OCFS_STORAGE_NOT_ALLOWED),
           "Real Application Cluster 데이터베이스 스토리지에 대해 Oracle ASM(Automatic Storage Management) 또는 Oracle Advanced Cluster File System을 선택하십시오. 단일 인스턴스 데이터베이스의 경우 로컬 파일 시스템을 사용할 수 있습니다."},
      {DBErrorCode.FS_ORADATA_LOCATION_NOT_ENOUGH_SPACE,
          "이 볼륨에는 선택한 데이터 파일 위치를 위한 디스크 공간이 부족합니다."},
      {ResourceKey
          .cause(DBErrorCode.FS_ORADATA_LOCATION_NOT_ENOUGH_SPACE),
           "선택한 데이터 파일 위치가 디스크 공간이 부족한 볼륨에 있습니다."},
      {ResourceKey
          .action(DBErrorCode.FS_ORADATA_LOCATION_NOT_ENOUGH_SPACE),
           "충분한 공간(최소 {0})이 있는 데이터 파일 위치를 선택하거나 기존 볼륨에서 공간을 확보하십시오."},
      {DBErrorCode.FS_RECOVERY_LOCATION_NOT_ENOUGH_SPACE,
          "이 볼륨에는 선택한 복구 백업 위치를 위한 디스크 공간이 부족합니다."},
      {ResourceKey
          .cause(DBErrorCode.FS_RECOVERY_LOCATION_NOT_ENOUGH_SPACE),
           "선택한 복구 백업 위치가 디스크 공간이 부족한 볼륨에 있습니다."},
      {ResourceKey
          .action(DBErrorCode.FS_RECOVERY_LOCATION_NOT_ENOUGH_SPACE),
           "충분한 공간(최소 {0})이 있는 복구 백업 위치를 선택하거나 기존 볼륨에서 공간을 확보하십시오."},
      {DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_IN_SIHA,
          "Oracle Restart(독립형 서버) 구성의 데이터 파일 및 리두 로그에는 Oracle ACFS 위치({0})가 지원되지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_IN_SIHA),
           "다른 위치를 지정하십시오."},
      {DBErrorCode.INSTALL_DB_SERVERPOOL_NAME_EMPTY,
          "서버 풀 이름이 지정되지 않았습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_SERVERPOOL_NAME_EMPTY),
           "서버 풀에 대한 적합한 이름을 지정하지 않았습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SERVERPOOL_NAME_EMPTY),
           "서버 풀에 대한 적합한 이름을 지정하십시오."},
      {DBErrorCode.INSTALL_DB_SERVERPOOL_CARDINALITY_INVALID,
          "서버 풀 기수가 부적합합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_SERVERPOOL_CARDINALITY_INVALID),
           "서버 풀 기수는 {0} ~ {1} 사이의 숫자여야 합니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SERVERPOOL_CARDINALITY_INVALID),
           "적합한 숫자를 서버 풀 기수로 지정하십시오."},
      {DBErrorCode.INSTALL_DB_SERVERPOOL_NAME_INVALID,
          "서버 풀 이름이 부적합합니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_DB_SERVERPOOL_NAME_INVALID),
           "지정된 서버 풀 이름이 부적합한 문자를 포함합니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_SERVERPOOL_NAME_INVALID),
           "영문자, 숫자 또는 '_', '#', '.', '$' 문자만 포함하는 서버 풀 이름을 지정하십시오."},
      {DBErrorCode.INSTALL_DB_NO_HUB_NODES,
          "이 클러스터에서 허브 노드가 발견되지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_NO_HUB_NODES),
           "관리자 관리 Real Application Cluster 데이터베이스는 허브 노드에만 배치할 수 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_NO_HUB_NODES),
           "클러스터에 허브 노드가 없는 경우 정책 관리 Real Application Cluster 데이터베이스 옵션을 선택하십시오."},
      {DBErrorCode.INSTALL_DB_LOCALNODE_NOT_HUB_NODE,
          "로컬 노드가 허브 노드가 아닙니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_LOCALNODE_NOT_HUB_NODE),
           "관리자 관리 Real Application Cluster 데이터베이스를 배치하려면 로컬 노드가 허브 노드여야 합니다."},
      {DBErrorCode.INSTALL_DB_SELECTED_NODE_DOWN_ERR,
          "하나 이상의 선택된 노드의 작동이 중지되었습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_SELECTED_NODE_DOWN_ERR),
           "하나 이상의 선택된 노드에 접근할 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SELECTED_NODE_DOWN_ERR),
           "작업에 대해 선택된 모든 노드가 접근 가능한지 확인하십시오."},
      {DBErrorCode.DB_ADDNODE_NOT_PART_OF_THE_CLUSTER,
          "addnode에 대해 지정된 {0} 노드가 아직 클러스터웨어의 일부가 아닙니다. 데이터베이스 addnode가 수행된 후 Grid Infrastructure 홈의 구성 스크립트가 완료되었는지 확인하십시오."},
      {DBErrorCode.DB_ADDNODE_ALREADY_WITH_DATABASE_HOME,
          "클러스터 노드 {0}에는 이미 로컬 노드와 동일한 위치에 데이터베이스 소프트웨어가 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.DB_ADDNODE_ALREADY_WITH_DATABASE_HOME),
           "노드에 이미 데이터베이스 소프트웨어가 있습니다."},
      {ResourceKey
          .action(DBErrorCode.DB_ADDNODE_ALREADY_WITH_DATABASE_HOME),
           "해당 노드에 소프트웨어 복사 없이 구성이 수행되도록 하려면 addnode에 -noCopy 옵션을 지정하십시오."},
      {DBErrorCode.DB_ADDNODE_DUPLICATE_NODE_ENTRIES,
          "{0} 노드가 addnode 작업에 대해 중복으로 지정되었습니다."},
      {ResourceKey
          .action(DBErrorCode.DB_ADDNODE_DUPLICATE_NODE_ENTRIES),
           "지정된 노드의 중복된 항목이 제거되었는지 확인하십시오."},
      {DBErrorCode.DB_ADDNODE_NODE_NAME_BLANK,
          "노드 이름은 비워 둘 수 없습니다."},
      {ResourceKey
          .action(DBErrorCode.DB_ADDNODE_NODE_NAME_BLANK),
           "적합한 노드 이름을 입력하십시오."},
      {DBErrorCode.DB_ADDNODE_OH_ON_ACFS_AND_LEAF_NODE_SELECTED,
          "LEAF 노드가 선택된 경우 ACFS(Advanced Cluster File System)에 Oracle RAC 소프트웨어 위치를 설치할 수 없습니다. 다음 LEAF 노드를 선택했습니다.\n{0}."},
      {ResourceKey
          .action(DBErrorCode.DB_ADDNODE_OH_ON_ACFS_AND_LEAF_NODE_SELECTED),
           "HUB 노드만 선택하십시오."},
      {DBErrorCode.DB_ADDNODE_OH_ON_ACFS_AND_UNCONFIGURED_NODE_SELECTED,
          "HUB 노드의 ACFS(Advanced Cluster File System)에만 Oracle RAC 소프트웨어 위치를 설치할 수 있습니다. HUB 노드로 구성되지 않은 것으로 감지된 다음 노드를 선택했습니다.\n{0}."},
      {ResourceKey
          .action(DBErrorCode.DB_ADDNODE_OH_ON_ACFS_AND_UNCONFIGURED_NODE_SELECTED),
           "다음 노드 {0}이(가) 구성되어 있거나 나중에 HUB 노드로 구성되어야 합니다."},
      {DBErrorCode.DB_ADD_NODE_SCRIPT_DEPRECATED,
          "addnode.sh 또는 addnode.bat를 통한 노드 추가는 이 릴리스에서 지원 중단되었습니다. 대신 Oracle Database 설치 프로그램을 사용하여 RAC 노드 추가를 수행하십시오."},
      {DBErrorCode.DB_BUILTIN_WRN,
          "Oracle 홈 설치 및 구성에 내장 계정을 사용하도록 선택했습니다. Oracle에서는 제한된 권한을 갖는 Windows 사용자 계정을 지정하여 보안 Oracle 홈을 설치 및 구성할 것을 권장합니다."},
      {ResourceKey.action(DBErrorCode.DB_BUILTIN_WRN),
           "Windows 사용자 계정을 지정하십시오."},
      {DBErrorCode.RAC_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,
           "Oracle 홈 위치가 다음 원격 노드의 디렉토리 또는 파일을 포함함: {0}."},
      {ResourceKey
          .action(DBErrorCode.RAC_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES),
          "비어 있는 적합한 Oracle 홈 위치를 제공하십시오."},
      {DBErrorCode.INSTALL_DB_LOCALNODE_LEAF_NODE,
          "Flex Cluster의 최하위 노드에서 클러스터 데이터베이스를 설치하려고 시도 중인 것이 설치 프로그램에서 감지되었습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_LOCALNODE_LEAF_NODE),
          "이 Flex Cluster의 허브 노드에서 클러스터 데이터베이스를 설치하십시오."},
      {DBErrorCode.INSTALL_PMDB_FOUND_SUBSET_OF_NODES_SELECTED,
          "설치 프로그램에서 하나 이상의 정책 관리 데이터베이스를 업그레이드할 수 있음을 확인했습니다. 이러한 정책 관리 데이터베이스 중 하나를 업그레이드하려는 경우 Clusterware의 모든 노드를 선택하는 것이 좋습니다. 그러면 모든 노드에서 데이터베이스 소프트웨어 가용성이 보장됩니다."},
      {DBErrorCode.INSTALL_DB_NOT_ALLOWED_ON_APP_CLUSTER,
          "Oracle Database는 애플리케이션에 대한 멤버 클러스터에 구성할 수 없습니다."},
      {DBErrorCode.INSTALL_DB_RACONE_NOT_ALLOWED,
          "RAC One 설치 옵션은 허용되지 않습니다."},
      {DBErrorCode.INSTALL_DB_INSTALL_OPTION_INVALID,
          "지정된 설치 옵션({0})이 부적합합니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_DB_INSTALL_OPTION_INVALID),
          "적합한 설치 옵션을 제공하십시오."},
      {DBErrorCode.INSTALL_DB_SELECTED_NODES_LIST_INVALID_ERR,
          "클러스터 노드 목록 지정은 소프트웨어만 설치 옵션에만 적용할 수 있습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SELECTED_NODES_LIST_INVALID_ERR),
          "클러스터 노드 목록을 지정하지 마십시오."},
      {DBErrorCode.INSTALL_DB_SELECTED_NODES_LIST_INVALID_WRN,
          "클러스터 노드 목록 지정은 소프트웨어만 설치 옵션에만 적용할 수 있습니다. 제공된 목록이 무시되고 선택한 설치 옵션은 로컬 노드에만 수행됩니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SELECTED_NODES_LIST_INVALID_WRN),
          "클러스터 노드 목록을 지정하지 마십시오."},
      {DBErrorCode.INSTALL_RAC_DB_LOWER_CRS_ACTIVEVERSION,
          "호환되지 않는 버전의 Oracle Grid Infrastructure가 감지되었습니다."},
      {ResourceKey.cause(DBErrorCode.INSTALL_RAC_DB_LOWER_CRS_ACTIVEVERSION),
           "시스템에서 감지된 Oracle Grid Infrastructure의 활성 버전({0})이 사용자가 설치하려는 Oracle Real Application Database 소프트웨어 버전({1})보다 낮습니다. 이 작업은 지원되지 않습니다."},
      {ResourceKey.action(DBErrorCode.INSTALL_RAC_DB_LOWER_CRS_ACTIVEVERSION),
          "Oracle Grid Infrastructure가 이전 버전인 경우 Oracle 단일 인스턴스 데이터베이스 소프트웨어만 설치할 수 있습니다. Oracle Real Application Database 소프트웨어를 설치할 경우 먼저 Oracle Grid Infrastructure를 동일한 버전 또는 그 이상의 버전으로 업그레이드해야 합니다."},
      {DBErrorCode.INSTALL_DB_SERVERPOOL_NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERROR,
          "서버 풀 생성에 사용할 수 있는 서버가 없습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_SERVERPOOL_NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERROR),
          "새 서버 풀을 생성할 수 있도록 클러스터에 사용 가능한 서버가 있는지 확인하십시오."},
      {DBErrorCode.INSTALL_DB_SERVERPOOL_NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN,
          "새 서버 풀을 생성하기 위해 지정된 기수를 충족할 만큼 충분한 수의 사용 가능한 서버가 없을 수 있습니다. 정책 관리 데이터베이스 생성을 실패할 수 있습니다."},
      {DBErrorCode.INSTALL_DB_NO_NODE_AVAILABLE_FOR_DATABASE_CREATION_ERROR,
          "선택한 노드가 기존 서버 풀에 이미 지정되어 있습니다. 이 클러스터에 구성된 다른 정책 관리 Oracle Real Application Cluster 데이터베이스를 현재 호스트하는 중입니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_NO_NODE_AVAILABLE_FOR_DATABASE_CREATION_ERROR),
          "데이터베이스 생성을 위해 다른 노드를 지정하거나 클러스터에 노드를 추가합니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_NO_NODE_AVAILABLE_FOR_DATABASE_CREATION_ERROR),
           "{0} 노드는 이미 서버 풀에 속해 있습니다."},
      {DBErrorCode.CREATEGOLDIMAGE_DB_NOT_VALID_SOURCE_HOME,
          "지정된 소스 홈 경로({0})는 적합한 Oracle Database 소프트웨어 홈에 해당하지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.CREATEGOLDIMAGE_DB_NOT_VALID_SOURCE_HOME),
          "적합한 Oracle Database 소프트웨어 홈을 소스 홈으로 제공하십시오."},
      {DBErrorCode.DBSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,
          "Oracle Database 홈({0})에 사용자({1})가 소유하지 않거나 기본 그룹({3})을 가지지 않는 파일이 있습니다."},
      {ResourceKey
          .cause(DBErrorCode.DBSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
           "다음 파일은 사용자({1})가 소유하지 않거나 기본 그룹({3})을 가지지 않습니다.\n{2}."},
      {ResourceKey
          .action(DBErrorCode.DBSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
           "위에 나열된 파일이 사용자({1})의 소유이며 기본 그룹({3})을 가지는지 확인하십시오."},
      {DBErrorCode.DBSETUP_GOLDIMAGE_FILES_MISSING,
          "({0})에 있는 Oracle Database 홈 소프트웨어가 완전하지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.DBSETUP_GOLDIMAGE_FILES_MISSING),
           "다음 파일이 누락되었습니다.\n{1}."},
      {ResourceKey
          .action(DBErrorCode.DBSETUP_GOLDIMAGE_FILES_MISSING),
           "({0})에 있는 Oracle Database 홈에 위에 나열된 파일이 있는지 확인하십시오."},
      {DBErrorCode.DBSETUP_INVALID_HOME_REGISTERED,
          "Oracle 홈({0})에 해당하는 중앙 인벤토리에서 부적합한 항목이 감지되었습니다."},
      {ResourceKey
          .action(DBErrorCode.DBSETUP_INVALID_HOME_REGISTERED),
           "다른 위치를 Oracle 홈으로 선택하십시오."},
      {DBErrorCode.DBSETUP_LOCATION_NOT_DBHOME,
          "지정된 위치({0})는 Oracle Database 홈이 아닙니다."},
      {ResourceKey
          .action(DBErrorCode.DBSETUP_LOCATION_NOT_DBHOME),
           "Oracle Database 홈을 지정하십시오."},
      {DBErrorCode.DBSETUP_WRONG_CMDLINE_HOME,
          "명령행에 제공된 Oracle 홈 위치가 정확하지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.DBSETUP_WRONG_CMDLINE_HOME),
           "명령행 {0}에 설정된 Oracle 홈 값이 (DB Setup 명령에서 설치 프로그램이 식별한) {1}과(와) 텍스트상 같지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.DBSETUP_WRONG_CMDLINE_HOME),
           "ORACLE_HOME 명령행 변수를 통해 정확한 Oracle 홈 위치를 지정하십시오. 이를 설정하지 않는 경우 설치 프로그램이 올바른 위치를 지정합니다."},
      {DBErrorCode.DBSETUP_WRONG_RSPFILE_HOME,
          "응답 파일에 제공된 Oracle 홈 위치가 정확하지 않습니다."},
      {ResourceKey
          .cause(DBErrorCode.DBSETUP_WRONG_RSPFILE_HOME),
           "Database Oracle 홈은 설치 프로그램이 호출되는 위치입니다. 응답 파일에 설정된 값이 다릅니다({0}). 필요한 값: {1}."},
      {ResourceKey
          .action(DBErrorCode.DBSETUP_WRONG_RSPFILE_HOME),
           "Database 설치에 대해 응답 파일에 ORACLE_HOME을 지정할 필요가 없습니다. 또는 설치 프로그램의 위치({1})로 설정하십시오."},
      {DBErrorCode.DBSETUP_HOME_ALREADY_REGISTERED,
          "Database 소프트웨어 홈({0})이 중앙 인벤토리에 이미 등록되어 있습니다. 이 옵션은 등록되지 않은 Database 홈에서만 사용할 수 있습니다."},
      {ResourceKey
          .action(DBErrorCode.DBSETUP_HOME_ALREADY_REGISTERED),
           "다른 위치를 Oracle 홈으로 선택하십시오."},
      {DBErrorCode.INSTALL_DB_RACDB_NOT_SUPPORTED_ON_SIHA_HOME,
          "Oracle RAC 또는 RAC One 데이터베이스 옵션은 Oracle Restart 구성에서 지원되지 않습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_RACDB_NOT_SUPPORTED_ON_SIHA_HOME),
           "이 시스템에 단일 인스턴스 데이터베이스를 설치하려면 이 옵션을 선택하십시오."},
      {DBErrorCode.INSTALL_DB_WALLET_PASSWORD_INSTALLEXCEPTION,
          "지정된 위치의 전자 지갑 파일에서 비밀번호를 읽으려고 시도하는 중 설치 프로그램에서 오류가 발생했습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_WALLET_PASSWORD_INSTALLEXCEPTION),
           "아래에서 추가 오류 정보를 검토하고 설치 프로그램에 적합한 전자 지갑 파일 및/또는 전자 지갑 비밀번호가 지정되었는지 확인하십시오."},
      {DBErrorCode.INSTALL_DB_ROOT_CONFIG_NOT_EXECUTED,
          "루트 구성 스크립트가 실행되지 않았습니다."},
      {ResourceKey
          .cause(DBErrorCode.INSTALL_DB_ROOT_CONFIG_NOT_EXECUTED),
           "oradism에 대해 올바르지 않은 소유권 구성이 감지되었습니다."},
      {ResourceKey
          .action(DBErrorCode.INSTALL_DB_ROOT_CONFIG_NOT_EXECUTED),
           "'root' 사용자로 루트 구성 스크립트를 실행하십시오."}
      };
}
