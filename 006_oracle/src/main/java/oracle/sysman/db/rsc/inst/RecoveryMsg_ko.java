/*
 * Supplies the Korean text for the recovery settings screens as key and value pairs, covering tab
 * titles, field labels, buttons, confirmation and warning messages, and error prefixes. Java's
 * ResourceBundle.getBundle finds this class by its "_ko" suffix when a Korean locale is asked for
 * under the base name RecoveryMsg. Callers look each string up by key and never touch the array
 * directly. The bundle reads the entries once, on the first lookup, and keeps them in its own map,
 * so each key has one value for the life of the loaded bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work here: getString or getObject on a key that this
 * table lacks falls back to a parent bundle, and throws MissingResourceException when no bundle in
 * the chain has the key. Keys must match exactly, case included, and are used as spelled here, so
 * a caller must use the same spelling.
 */
public class RecoveryMsg_ko extends ListResourceBundle

{

  /**
   * Each row is a two-element pair with the key first and the Korean text second; a row of another
   * length, or a null key or value, fails when the bundle is first loaded rather than at compile
   * time. Keys must be unique, because the loaded map keeps only one value per key. Several
   * values, such as ERROR_DB, FILE_DEST_CREATION_FAILED and ARCHIEVELOG_DESTINATIONS_TIP, hold a
   * {0} slot that a caller fills through MessageFormat, for example a destination count of 10
   * giving the text with 10 in place of {0}. The ERROR_ prefixes end in a colon and a space
   * because the exception text is appended after them. LOGFILENUMMSG and LOGFILENUMMSG2 are halves
   * of one sentence, not whole messages, so neither reads correctly alone. STATICPARAMTOKEN is the
   * same star that opens STATICPARAMMSG, so the marker and its legend must change together. The
   * %s, %t, %S and %T in LOGARCHIVEFORMAT_DESC are literal text describing the archive file name
   * format, not format slots.
   */
  static final Object[][] contents = {

      // MAIN EXTENSION
      { "MAINTITLE", "복구 설정" },

      // INSTANCE TAB
      { "INSTANCETITLE", "인스턴스 복구" },
      { "MEADIATITLE", "매체 복구" },
      { "AREATITLE", "플래시 복구" },
      { "CURRENTMTTR", "현재 예상 평균 복구 시간(초)" },
      { "SECONDS", "초" },
      { "MINUTES", "분" },

      { "DESIREDMTTR", "희망 평균 복구 시간" },

      // MEDIA RECOVERY TAB
      { "ARCHIVELOGMODE", "ARCHIVELOG 모드" },
      { "AUTOARCHIVE", "리두 로그 자동 아카이브" },
      { "LOGARCHIVEFORMAT", "로그 아카이브 파일 이름 형식" },

      // AREA RECOVERY TAB
      { "RECOVERYAREALOCATION", "플래시 복구 영역 위치" },
      { "RECOVERYAREASIZE", "플래시 복구 영역 크기" },
      { "RECOVERYAREASIZEUSED", "사용된 플래시 복구 영역 크기" },
      { "RECOVERYAREASIZEUNUSED", "사용 가능한 플래시 복구 영역" },
      { "RECOVERYAREASIZERECLAIM", "확보 가능한 플래시 복구 영역 " },

      { "ENABLE", "활성화" },
      { "DISABLE", "비활성화" },
      { "ARCHIVELOGCOMPRESSION", "아카이브된 리두 로그 압축" },

      // MAIN PAGE
      { "DESTINATION", "아카이브 로그 대상" },
      { "STATUS", "상태" },
      { "NUM", "번호" },
      { "QUOTA", "할당량(512B)" },

      // NON COMMON
      { "SHOWSQL", "SQL 표시" },
      { "REVERT", "복원" },
      { "APPLY", "적용" },
      { "TRYAGAIN", "다시 시도" },
      { "ENABLEADVISORIES", "권고 설정" },
      { "CANCEL", "취소" },
      { "OK", "확인" },
      { "YES", "예" },
      { "NO", "아니오" },
      { "CONFIRMATION", "확인" },

      { "INPUTERROR", "입력 오류" },
      { "INPUTERRORMSG", "다음 오류를 수정하십시오." },
      { "SQLERROR", "SQL 오류" },
      { "SQLERRORMSG", "다음 오류를 수정하십시오." },
      { "WARNING", "경고" },

      { "RESTARTDBMSG",
          "변경 작업이 성공적으로 수행되었습니다. 하지만 변경 사항을 구현하려면 데이터베이스를 재시작해야 합니다. 지금 데이터베이스를 재시작하겠습니까?" },
      { "RESTARTDBMSG_BACKUP",
          "변경 작업이 성공적으로 수행되었습니다. 하지만 변경 사항을 구현하려면 데이터베이스를 재시작해야 합니다. 지금 데이터베이스를 재시작하겠습니까? 또한 Oracle은 데이터베이스가 재시작된 직후 전체 데이터베이스 백업을 수행할 것을 권장합니다." },
      { "UPDATE", "메시지 갱신" },
      { "CHANGEMADEMSG", "변경 작업이 성공적으로 수행되었습니다." },
      { "SPFILECHANGEMADEMSG", "SPFILE에 대한 변경 작업이 성공적으로 수행되었습니다." },
      { "NOCHANGEMSG", "적용할 변경 사항이 없습니다." },
      { "NOTSYSDBAMSG", "SYSDBA 권한으로 로그온하지 않았습니다. 동적 매개변수에 대한 조정 사항만 편집할 수 있습니다." },
      { "SYSOPERERROR", "SYSOPER 오류" },
      { "SYSOPERERRORMSG", "복구 매개변수를 보거나 편집하려면 SYSDBA 또는 Normal로 로그온해야 합니다." },
      { "ERRORMSGNO1", "정수여야 합니다." },
      { "ERRORMSGNO2", "0 또는 양의 정수여야 합니다." },
      { "INSTANCERECOVERYMODEMSG", "FAST_START_MTTR_TARGET 초기화 매개변수는 고장 복구에 소요되는 예상 시간(초)을 지정합니다. Oracle은 이 시간을 일련의 내부 매개변수로 변환하고 복구 시간을 이러한 매개변수와 가능한 가깝게 설정합니다. FAST_START_MTTR_TARGET을 0으로 설정하면 이 기능이 비활성화됩니다." },
      { "ARCHIVELOGMODEMSG", "데이터베이스는 현재 ARCHIVELOG 모드입니다." },
      { "NOTARCHIVELOGMODEMSG", "데이터베이스는 현재 NOARCHIVELOG 모드입니다." },
      { "LOGARCHIVEADIVCEMSG", "ARCHIVELOG 모드에서는 가장 가까운 시점으로의 작업 중 백업 및 복구가 가능하지만 이에 대한 로그 공간을 할당해야 합니다. 데이터베이스를 ARCHIVELOG 모드로 변경할 경우 즉시 백업을 수행해야 합니다. NOARCHIVELOG 모드에서는 종료 후 백업만 수행할 수 있으므로 데이터베이스 손상 시 데이터가 손실될 수 있습니다." },

      { "LOGARCHIVEFILEMSG", "아카이브 로그 파일을 여러 디스크에 분산시켜 여러 위치에 기록해 둘 것을 권장합니다." },

      { "UPGRADELOGARCHIVEDESTMSG", "데이터베이스가 현재 log_archive_dest_n 매개변수를 사용하고 있지 않습니다. [적용] 단추를 누르면 이러한 매개변수를 사용하도록 데이터베이스가 업그레이드됩니다." },
      { "MTTR_AD_UNAVAILABLE", "MTTR 권고 사항을 사용할 수 없습니다." },
      { "LOGFILENUMMSG", "아카이브 로그 대상을 " },
      { "LOGFILENUMMSG2", "개까지 지정할 수 있습니다." },
      { "AUTOARCHIVE_DESC", "활성화되지 않은 경우 로그 파일을 수동으로 아카이브해야 합니다." },
      { "REVERTTITLE", "메시지 복원" },
      { "REVERTMSG", "모든 변경 사항이 복원되었습니다." },
      { "DATABASEERROR", "데이터베이스 오류" },
      { "APPLYSPFILEONLYMSG",
          "변경 사항을 SPFILE에만 적용하십시오. 그렇지 않으면 SPFILE 및 실행 중인 인스턴스 모두에 변경 사항이 적용되므로 정적 매개변수를 호출하려면 데이터베이스를 재시작해야 합니다." },
      { "STATICPARAMTOKEN", "*" },
      { "STATICPARAMMSG", "* 변경된 경우, 제어를 호출하려면 데이터베이스를 재시작해야 함을 나타냅니다." },
      { "LOGARCHIVEFORMAT_DESC", "아카이브된 로그 파일에 대한 이름 지정 규칙입니다. %s은(는) 로그 시퀀스 번호이고, %t은(는) 스레드 번호이며, %S 및 %T은(는) 파일 이름 왼쪽을 0으로 채웁니다." },
      { "NOSQLCHANGE", "변경 사항이 없거나 SQL을 사용하여 변경 사항을 적용할 수 없습니다." },
      { "MAXVALUEMSG", "모든 인스턴스의 최대값" },
      { "VALUEDIFMSG", "인스턴스 간에 값이 서로 다릅니다." },
      { "RECOVERYAREAMSG", "플래시 복구 영역을 사용하여 디스크 백업 관리를 자동화할 것을 강력히 권장합니다." },
      { "RECOVERYAREAMSG_PRE_TENTWO", "이 데이터베이스에 대한 플래시 복구 영역이 활성화되었습니다. 사용 가능한 플래시 복구 영역은 사용 가능한 공간과 확보 가능한 공간을 포함합니다. 제3의 저장 영역으로 백업을 수행하는 것도 공간을 확보할 수 있는 한 가지 방법입니다." },
      { "RECOVERYAREAMSG_TENTWO_PLUS", "이 데이터베이스에 대한 플래시 복구 영역이 활성화되었습니다. 차트는 Oracle에서 확보할 수 없는 각 파일 유형별 사용된 공간을 보여줍니다. 제3의 저장 영역으로 백업을 수행하는 것도 공간을 확보할 수 있는 한 가지 방법입니다. 사용 가능한 플래시 복구 영역은 사용 가능한 공간과 확보 가능한 공간을 포함합니다." },
      { "RECOVERYAREASIZE_DESC", "위치가 설정되면 플래시 복구 영역 크기를 설정해야 합니다." },
      { "ARCLOGCOMPRESSION_DESC", "변경된 경우 새 값은 다음 로그 전환 시에 적용됩니다." },
      { "ERROR_EMPTY", "비워 둘 수 없습니다." },
      { "ERROR_REP", "저장소에서 SID, 데이터베이스 이름 및 Oracle 홈을 질의하는 중 예외 사항 발생: " },
      { "ERROR_DB", "데이터베이스에서 {0}을(를) 질의하는 중 예외 사항 발생: " },
      { "ERROR_ROP", "로그 아카이브 모드를 변경하는 중 예외 사항 발생: " },
      { "ERROR_RFRSH_CON", "데이터베이스를 재시작한 후 데이터베이스 접속을 새로 고치는 중 예외 사항 발생: " },
      { "ERROR_RFRSH_REC_DATA", "데이터베이스를 재시작한 후 복구 설정을 새로 고치는 중 예외 사항 발생: " },
      { "ENABLEFLASHBACK", "플래시백 데이터베이스 활성화 - 신속한 데이터베이스 적시 복구를 위해 플래시백 로깅을 사용할 수 있습니다." },
      { "ENABLEFLASHBACK_DESC", "플래시백 로깅을 활성화하려면 플래시 복구 영역을 설정해야 합니다. 플래시백 로그를 사용하면 파일을 복원하지 않은 채 전체 데이터베이스를 과거 시점으로 복구할 수 있습니다. 플래시백은 해당되는 경우 복구 마법사에서 선호하는 적시 복구 방식입니다." },
      { "SPECIFYRETENTIONTIME", "데이터베이스 플래시백 시점 지정" },
      { "RETENTIONTIME", "플래시백 보존 기간" },
      { "HOURS", "시" },
      { "FLASHBACKSIZE", "플래시백 로그의 현재 크기" },
      { "FLASHBACKSCN", "플래시백 데이터의 최하위 SCN" },
      { "FLASHBACKTIME", "플래시백 시간" },
      { "FLASHBACKTIME_TIP", "데이터베이스를 플래시백할 수 있는 과거 시점입니다." },
      { "TYPE", "유형" },
      { "PRIMARYTYPE", "로컬" },
      { "STANDBYTYPE", "원격" },

      { "ERROR_NOTDBA", "OS 사용자 이름이 DBA 그룹에 없습니다. 데이터베이스 인증서를 제공하십시오." },
      { "PROCECCING_MSG", "서버가 요청을 처리하는 중입니다. 기다리십시오." },
      { "PROCECCING_HD", "요청 처리 중" },
      { "MAIN_WRN_MSG", "계속 변경하겠습니까? 다음 경고가 감지되었습니다. 변경 사항을 적용하기 전에 경고를 처리하는 것이 좋습니다." },
      { "FLASH_ARCHIVE_WRN_MSG", "데이터베이스가 NOARCHIVELOG 모드이면 플래시백을 활성화할 수 없습니다." },
      { "FLASH_RECAREA_WRN_MSG", "플래시 복구 영역이 설정되지 않은 경우 플래시백을 활성화할 수 없습니다." },
      { "FLASH_NOARCHIVE_WRN_MSG", "플래시백 로깅이 설정되어 있는 경우 ARCHIVELOG 모드를 해제할 수 없습니다. " },
      { "GRP_ARCHIVE_WRN_MSG", "보장된 복원 지점이 있기 때문에 ARCHIVELOG 모드를 해제할 수 없습니다. " },
      { "PFILE_WARNINGS", "데이터베이스에서 SPFILE을 사용하고 있지 않습니다. 데이터베이스를 재시작하면 초기화 매개변수에 대한 변경 사항이 손실됩니다." },
      { "DG_WARNINGS", "플래시백 모드를 변경하려면 Data Guard Broker를 활성화해야 합니다." },
      { "FLASHBACK", "플래시백" },
      { "DG_FSFO_WARNING", "이 데이터베이스에 대해 Fast-Start Failover가 활성화되어 있습니다. Fast-Start Failover의 경우 복구 후 이전의 기본 데이터베이스를 복원하기 위해 플래시백이 필요합니다. 플래시백을 해제한 경우 복구 시 이 데이터베이스가 기본 데이터베이스이면 데이터베이스 복원이 불가능합니다." },
      { "DG_ARCHDEST_WARNING", "이 데이터베이스는 Data Guard Broker에 의해 관리되고 있습니다. Data Guard Broker가 활성화되어 있으면 Data Guard 페이지를 통해 아카이브 대상 설정을 변경해야 합니다." },
      { "DG_ARCHLOG_WARNING", "이 데이터베이스는 Data Guard 구성에 속합니다. 데이터베이스는 Data Guard 구성에 있는 동안 NOARCHIVELOG 모드로 설정될 수 없습니다." },
      { "LOG_ARCH_DESTS", "로그 아카이브 대상" },
      { "PIE_CHART_TITLE", "플래시 복구 영역 사용량" },
      { "ARCHIVELOG", "아카이브 로그" },
      { "BACKUPPIECE", "백업 조각" },
      { "FLASHBACKLOG", "플래시백 로그" },
      { "IMAGECOPY", "이미지 복사본" },
      { "ONLINELOG", "온라인 로그" },
      { "CONTROLFILE", "제어 파일" },
      { "USABLE", "사용 가능" },

      { "NOT_APPLICABLE", "해당 사항 없음" }, { "CREDENTIAL_FOR_DIR_CHECK_HEAD", "플래시 복구 영역 위치 확인: 호스트 인증서 지정" },
      { "CREATE_DIR_HEADER", "플래시 복구 영역 위치 생성" },
      { "CREATE_DIR_DESCRIPTION", "지정한 플래시 복구 영역 위치가 존재하지 않습니다. 디렉토리를 생성하겠습니까?" },
      { "FILE_DEST_EXIST_WRN_MSG", "지정한 플래시 복구 영역 위치의 존재를 확인하는 중 오류가 발생했습니다. 계속하겠습니까?" },
      { "FILE_DEST_NOT_SHARED", "지정한 플래시 복구 영역 위치는 공유되지 않았습니다. 공유 위치를 입력해야 합니다." },
      { "FILE_DEST_SHARED_WRN_MSG", "지정한 플래시 복구 영역 위치 공유를 확인하는 중 오류가 발생했습니다. 계속하겠습니까?" },
      { "FILE_DEST_CREATION_FAILED", "플래시 복구 영역 위치 {0} 생성을 실패했습니다." },
      { "FILE_DEST_CREATION_SUCCESS", "플래시 복구 영역 위치 {0}이(가) 성공적으로 생성되었습니다." },
      { "FLASH_RECAREA_SIZE_INVALID", "지정한 플래시 복구 영역 위치는 부적합한 플래시 복구 영역 크기와 함께 사용할 수 없습니다." },
      { "DG_MAX_PROTECTION_WARNING", "플래시백 로깅 상태를 변경하려면 데이터베이스를 재시작해야 합니다. 이 데이터베이스는 최대 보호 모드의 논리적 대기 데이터베이스입니다. 이 모드에서는 데이터베이스를 종료할 수 없습니다. 데이터베이스를 재시작하기 전에 먼저 기본 데이터베이스의 보호 모드를 변경하십시오." },
      { "ARCHIEVELOG_DESTINATIONS_TIP", "아카이브 로그 대상을 {0}개까지 지정할 수 있습니다." }

  };

  /**
   * ListResourceBundle calls this once, on the first lookup, to build its key map; later lookups
   * go to that map and not back to this method.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. Changing an entry after the first lookup has no effect on a bundle that
    // has already loaded its map.
    return contents;
  }
}
