/*
 * Supplies the Korean text for a Data Guard screen flow that creates a standby database from a
 * primary, covering backup directories, standby hosts, credentials, file locations, ASM and OMF
 * notes, warnings and error messages. The class holds no logic of its own beyond handing a fixed
 * key/value table to ListResourceBundle, which builds its lookup map from that table on first use.
 * Callers reach it through ResourceBundle.getBundle with a Korean locale, which matches this class
 * by its _ko suffix, and then fetch strings by key. Keys not found here are looked up in whatever
 * parent bundle the lookup chain supplies.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * Korean messages
 **/

public class DGCloneMsg_ko extends ListResourceBundle
{

  /**
   * Required by ListResourceBundle, which calls this method when it builds its key-to-value lookup
   * map and then answers getString and getObject from that map.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static table itself, so every lookup in this bundle draws on the same
    // rows. A null key or null value in any row would make ListResourceBundle throw
    // NullPointerException while it builds its map.
    return contents;
  }

  static final Object[][] contents =
  {
    {
      "DELETE_BS_MSG_PROMPT",
      "대기 데이터베이스를 생성한 후에는 {0} 디렉토리를 삭제하십시오. 필요한 최소 디스크 공간은 {1}{2}입니다."
    },
    {
      "RETAIN_BS_MSG_PROMPT",
      "대기 데이터베이스를 나중에 생성할 수 있도록 {0} 디렉토리를 보존하십시오. 필요한 최소 디스크 공간은 {1}{2}입니다."
    },
    {
      "SELECT_DESTINATION_INSTRUCTION",
      "대기 데이터베이스는 Enterprise Manager에 의해 검색된 모든 Oracle 홈에 생성할 수 있습니다. 기본 호스트의 운영 체제와 일치하는 호스트의 Oracle 홈만 표시됩니다.\n\n대기 데이터베이스를 생성할 Oracle 홈을 선택하십시오."
    },
    {
      "LOCATION_INSTRUCTION", "대기 데이터베이스 파일 위치를 선택하십시오. 파일 이름과 위치를 기본 데이터베이스와 동일하게 지정하거나, 파일을 Oracle OFA(Optimal Flexible Architecture) 디렉토리 구조에 배치할 수 있습니다."
    },
    {
      "BACKUP_SET_LOCATION_INTRO",
      "기본 데이터베이스 백업 파일을 대기 호스트에서 액세스할 수 있도록 하는 데 사용할 방법을 선택하십시오."
    },
    {
      "OPTIONS_DIFF_HOST_INSTRUCTION",
      "이 옵션을 사용하려면 기본 호스트에서 복사된 기본 데이터베이스 백업 파일을 저장할 임시 위치가 대기 호스트에 필요합니다. 이 디렉토리는 대기 데이터베이스 생성이 완료된 후에 삭제됩니다."
    },
    {
      "OPTIONS_DIFF_HOST_INSTRUCTION2",
      "이 옵션은 대기 호스트에 임시 디렉토리를 필요로 하지 않습니다. 대기 호스트에서 기본 데이터베이스 백업에 직접 액세스합니다."
    },
    {
      "NFS_MOUNT_OPTION",
      "네트워크 경로명을 사용하여 대기 호스트에서 기본 호스트 백업 파일 디렉토리에 직접 액세스"
    },
    {
      "NFS_MOUNT_TIP",
      "대기 호스트가 기본 호스트 백업 파일 디렉토리에 액세스할 수 있는 네트워크(예: NFS) 경로명입니다."
    },
    {
      "SELECT_ORACLE_HOME_HEADER",
      "대기 데이터베이스 위치"
    },
    {
      "SOURCE_DBNAME_PROMPT",
      "기본 데이터베이스"
    },
    {
      "SOURCE_HOSTNAME_PROMPT",
      "기본 호스트"
    },
    {
      "DESTINATION_HOSTNAME_PROMPT",
      "대기 호스트"
    },
    {
      "KEEP_SOURCE_DIR_PROMPT",
      "기본 데이터베이스와 동일하게 파일 이름 및 위치 유지"
    },
    {
      "KEEP_SOURCE_DIR_HINT",
      "데이터베이스 파일은 기본 데이터베이스와 동일한 이름과 경로를 사용하여 생성됩니다. 각 데이터베이스 파일에 대한 위치를 사용자 정의하려면 '사용자 정의'를 누르십시오."
    },
    {
      "DESTINATION_SID_PROMPT",
      "대기 데이터베이스"
    },
    {
      "DEST_DB_NAME_HEADER",
      "대기 데이터베이스"
    },
    {
      "DESTINATION_GLOBAL_NAME_PROMPT",
      "대기 데이터베이스 이름"
    },
    {
      "NEW_BACKUP_SET_PROMPT",
      "기본 데이터베이스의 현재 백업 수행"
    },
    {
      "EXISTING_BACKUP_SET_PROMPT",
      "이전 대기 데이터베이스 생성의 백업 사용"
    },
    {
      "OVERVIEW_TITLE",
      "대기 데이터베이스 생성 개요"
    },
    {
      "OPTIONS_SAME_HOST_INSTRUCTION",
      "기본 데이터베이스와 대기 데이터베이스가 동일한 호스트에 있으므로 대기 데이터베이스 파일은 Oracle OFA(Optimal Flexible Architecture) 디렉토리 구조에 배치됩니다. 파일 이름을 개별적으로 수정하려면 '사용자 정의'를 누르십시오."
    },
    {
      "OPTIONS_SAME_HOST_INSTRUCTION_9i",
      "기본 데이터베이스와 대기 데이터베이스가 동일한 호스트에 있으므로 대기 데이터베이스 파일은 Oracle OFA(Optimal Flexible Architecture) 디렉토리 구조에 배치됩니다. 파일 이름을 개별적으로 수정하려면 '사용자 정의'를 누르십시오."
    },
    {
      "OPTIONS_OMF_SAME_HOST_INSTRUCTION",
      "기본 데이터베이스가 OMF(Oracle-Managed Files)를 사용하고 있으므로 대기 데이터베이스도 대칭 구성을 위해 OMF를 사용하도록 구성됩니다. 대기 호스트에 필요한 OMF 위치에 대해 기본값이 선택되었습니다."
    },
    {
      "SOURCE_HOST_CREDENTIAL_HEADER",
      "기본 호스트 인증서"
    },
    {
      "DEST_HOST_CREDENTIAL_HEADER",
      "대기 호스트 인증서"
    },
    {
      "SOURCE_HOST_CREDENTIAL_INSTRUCTION",
      "기본 데이터베이스의 Oracle 서버 설치를 소유하는 사용자의 인증서를 입력하십시오."
    },
    {
      "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION",
      "기존 백업에 액세스할 수 있는 사용자의 인증서를 입력하십시오."
    },
    {
      "DEST_HOST_CREDENTIAL_INSTRUCTION",
      "아래에 선택된 Oracle 홈에 있는 Oracle 설치를 소유하는 사용자의 인증서를 입력하십시오."
    },
    {
      "BACKUP_OPTIONS_HEADER",
      "백업 파일 디렉토리"
    },
    {
      "NEW_BACKUP_SET_INSTRUCTION",
      "기본 호스트에서 디렉토리를 생성하여 기본 데이터베이스 백업 파일을 저장할 수 있는 위치를 지정하십시오."
    },
    {
      "NEW_BACKUP_SET_INSTRUCTION_TIP",
      "대기 데이터베이스를 나중에 생성할 수 있도록 선택적으로 디렉토리를 보존할 수 있습니다."
    },
    {
      "EXISTING_BACKUP_SET_INSTRUCTION",
      "기본 또는 대기 호스트에서 이전 대기 데이터베이스 생성 시 보존된 백업 파일을 포함하는 디렉토리를 지정하십시오."
    },
    {
      "DATABASE_FILE_LOCATIONS_HEADER",
      "대기 데이터베이스 파일 위치"
    },
    {
      "WARNING_TITLE_TEXT",
      "대기 데이터베이스 추가: 경고"
    },
    {
      "DEST_FILE_OVER_WRITE_SOURCE",
      "다음 파일은 기본 데이터베이스 파일을 겹쳐 씀: "
    },
    {
      "OVERVIEW_NEW_BS",
      "대기 데이터베이스 생성 프로세스는 Enterprise Manager 작업으로 실행됩니다. 대기 데이터베이스 {0}은(는) {1} 작업에 의해 생성되어 Data Guard 구성에 추가됩니다."
    },
    {
      "GLOBAL_DB_NAME_PROMPT",
      "데이터베이스 이름"
    },
    {
      "REVIEW_SOURCE_HEADER",
      "기본 데이터베이스"
    },
    {
      "REVIEW_DESTINATION_HEADER",
      "대기 데이터베이스"
    },
    {
      "DATABASE_FILES_HEADER",
      "대기 데이터베이스 파일 위치"
    },
    {
      "DATABASE_FILES_HEADER_1",
      "대기 데이터베이스 저장 영역"
    },
    {
      "SHARE_SOURCE_WORKING_DIR",
      "기본 작업 디렉토리 공유"
    },
    {
      "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION",
      "Data Guard는 대기 호스트의 지정된 디렉토리에 있는 네트워크 구성 파일(listener.ora 및 tnsnames.ora)에 대기 데이터베이스에 대한 구성 정보를 추가합니다."
    },
    {
      "DESTINATION_HOSTNAME_PROMPT",
      "대기 호스트"
    },
    {
      "SAVED_BS_LOCATION_PROMPT",
      "백업 파일 디렉토리"
    },
    {
      "BS_LOCATION_PROMPT",
      "백업 파일 디렉토리 위치"
    },
    {
      "BS_LOCATION_ERR",
      "백업 파일 디렉토리를 지정해야 합니다."
    },
    {
      "EXISTING_BS_ERR",
      "적합한 백업 파일 디렉토리를 지정해야 합니다."
    },
    {
      "SOURCE_BACKUP_PROMPT",
      "백업 파일 디렉토리"
    },
    {
      "EXISTING_BACKUP_SET_LOCATION_HINT",
      "이 디렉토리는 이전 대기 데이터베이스 생성 시 저장된 백업 파일을 포함합니다."
    },
    {
      "BACKUP_SET_LOCATION_HEADER",
      "대기 호스트 백업 파일 액세스"
    },
    {
      "TRANSFER_FILE_OPTION",
      "기본 호스트 백업 파일 디렉토리에서 대기 호스트 디렉토리로 파일 전송"
    },
    {
      "SOURCE_BS_LOCATION_LABEL",
      "기본 호스트 백업 파일 액세스"
    },
    {
      "DEST_BS_LOCATION_LABEL",
      "대기 호스트 네트워크 경로명"
    },
    {
      "COMPRESS_BACKUP_FILES_HINT",
      "압축하면 백업 파일 크기를 줄이고 전송 시간을 단축할 수 있지만, 데이터 파일 백업 및 복원 속도가 느려질 수 있습니다."
    },
    {
      "ASM_TARGET_NOT_EXIST_ERR",
      "기본 데이터베이스가 ASM(Automatic Storage Management)을 사용하고 있으므로 Data Guard는 대기 데이터베이스가 ASM을 사용하도록 자동으로 구성합니다. 하지만 선택한 대기 호스트에 EM 대상으로 관리되는 ASM 인스턴스가 없습니다. 선택한 호스트에서 대기 데이터베이스를 생성하려면 ASM 인스턴스를 EM 대상으로 추가해야 합니다."
    },
    {
      "SCHEDULE_INSTRUCTION",
      "백업 작업에 대한 이름, 설명 및 시작 시간을 지정하십시오."
    },
    {
      "RETAIN_WORKING_DIRECTORY",
      "백업 디렉토리 보존"
    },
    {
      "SOURCE_NAME",
      "기본 데이터베이스 이름"
    },
    {
      "NEW_NAME",
      "대기 데이터베이스 이름"
    },
    {
      "SOURCE_MEMBER",
      "기본 데이터베이스 멤버"
    },
    {
      "DEST_MEMBER",
      "대기 데이터베이스 멤버"
    },
    {
      "SOURCE_DIR_OBJ_PATH",
      "기본 디렉토리 경로"
    },
    {
      "DIR_OBJ_PATH",
      "대기 디렉토리 경로"
    },
    {
      "SOURCE_DIR_OBJ_NAME",
      "기본 디렉토리 이름"
    },
    {
      "DEST_DIR_OBJ_NAME",
      "대기 디렉토리 이름"
    },
    {
      "DATABASE_NOT_OPEN",
      "대상 데이터베이스가 열려 있지 않습니다. 대기 데이터베이스를 추가하려면 데이터베이스가 열려 있어야 합니다."
    },
    {
      "COL_TO_LOCATION",
      "대기 위치"
    },
    {
      "COL_NAME",
      "이름"
    },
    {
      "COL_MEMBER",
      "멤버"
    },
    {
      "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION",
      "기본 데이터베이스는 다음 리두 로그 파일 및 제어 파일을 포함합니다."
    },
    {
      "SAME_DIR_PROMPT",
      "동일한 디렉토리에 모든 파일 넣기"
    },
    {
      "CUSTOM_PROMPT",
      "다른 디렉토리에 파일 넣기"
    },
    {
      "DESTINATION_DBNAME_INSTRUCTION_PHYS",
      "새 대기 데이터베이스에 대한 인스턴스 이름을 제공하십시오."
    },
    {
      "DG_COMPRESS_FILES",
      "백업 파일 압축"
    },
    {
      "ASM_STANDBY",
      "기본 데이터베이스가 ASM(Automatic Storage Management)을 사용하고 있으므로 Data Guard는 대기 데이터베이스가 ASM을 사용하도록 자동으로 구성합니다. 발견된 ASM 인스턴스가 아래에서 선택한 대기 호스트에 필요합니다. 필요에 따라 ASM 인스턴스에 로그인하라는 메시지가 표시됩니다."
    },
    {
      "ASM_STANDBY_TIP",
      "지정한 대기 호스트에서 실행되고 있는 ASM 인스턴스가 없을 경우 대기 데이터베이스 생성을 계속하려면 ASM 인스턴스를 생성하고 검색해야 합니다."
    },
    {
      "STORAGE_TIP",
      "데이터베이스 파일을 기존 파일 시스템에 둘지 아니면 원시 장치에 둘지 여부를 선택하십시오."
    }
  };


}
