/*
 * Supplies the Korean text for the resource manager configuration pages as a list-based resource
 * bundle in which each key maps to the string shown for it. ResourceBundle.getBundle picks this
 * class when Korean is the requested locale, creates it through its public no-argument constructor
 * and has getContents called once to build the key lookup. After that, getString and getObject
 * answer from that lookup. A key not listed here is looked up in whatever parent bundle the loader
 * has chained.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what ties this bundle to the Korean locale during lookup.
 * The part before the suffix must match the base name callers pass to getBundle, or this class is
 * never found.
 */
public class RsrcConfigMsg_ko extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, so this constructor must stay
   * public and take no arguments. It sets nothing up because all the data lives in the static
   * table.
   */
  public RsrcConfigMsg_ko()
  {
  }

  /**
   * ListResourceBundle calls this the first time any key is looked up and copies every row into a
   * hash map. Later lookups read only that map, so changes made to the array after the first
   * lookup are not seen by an instance that has already loaded.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned rather than a copy, so every instance of this
    // class starts from the same rows.
    return contents;
  }

  /**
   * Each row holds exactly two entries, a String key and then its value. Building the lookup casts
   * the first entry to String and throws NullPointerException if either entry is null. When a key
   * appears in more than one row, the later row wins because it is put into the map last. Keys
   * must exactly match the ones the reading code asks for. Values come back verbatim, including
   * the trailing spaces after the two parameter names and the untranslated True, False and TRUE
   * text.
   */
  static final Object[][] contents =
  {
    { "TITLE", "리소스 관리자 설정" },
    { "CPU_MGMT", "CPU 리소스 관리 활성화" },
    { "IO_MGMT", "I/O 리소스 관리 유형" },
    { "TABLE_HEADER", "I/O 리소스 관리에 의해 관리되는 파일" },
    { "ASM_HEADER", "ASM 디스크 그룹" },
    { "MANAGED_DISK_GROUP", "관리되는 디스크 그룹" },
    { "UNMANAGED_DISK_GROUP", "관리되지 않는 디스크 그룹" },
    { "PARAMETER", "상태" },
    { "VALUE", "값" },
    { "FILE_TYPE", "파일 유형" },
    { "RSRC_CONFIG_INSTR", "모든 리소스 계획에 적용되는 리소스 관리 속성을 구성하십시오." },
    { "DB_LEVEL_MGMT", "데이터베이스 레벨 관리" },
    { "INST_LEVEL_MGMT", "인스턴스 레벨 관리" },
    { "INSTANCE_NUMBER", "인스턴스 번호" },
    { "IO_SHARES", "I/O 공유" },
    { "MAX_INSTANCE", "구성된 최대 인스턴스 수에 도달했으므로 인스턴스를 추가할 수 없습니다." },
    { "SQL_ERROR_MSG", "구성 페이지 초기화 실패:" },
    { "CONFIG_MODIFIED_MSG", "리소스 구성이 성공적으로 수정되었습니다." },
    { "IO_INSTR", "I/O 리소스 관리를 통해 관리할 파일을 지정하십시오. 관리되지 않는 파일에 대한 I/O 요청은 스로틀되지 않습니다." },
    { "INSTANCE_INSTR", "각 데이터베이스 인스턴스에 대한 I/O 공유 수를 지정하십시오. 기본적으로 RAC 데이터베이스에 있는 모든 인스턴스는 100개의 공유를 가져옵니다. 각 인스턴스에는 해당 공유 수를 총 공유 수로 나눈 값으로 계산된 데이터베이스의 I/O 리소스 부분이 할당됩니다. 이 값을 늘리면 이 인스턴스에 할당되는 I/O 리소스의 양이 늘어납니다. ioshares를 0으로 설정하면 RAC 인스턴스가 제거됩니다." },
    { "NO_ASM", "이러한 파일 유형에 대한 I/O 요청 관리" },
    { "ASM", "이 ASM 디스크 그룹에 있는 파일에 대한 I/O 요청 관리" },
    { "CHOICE_ASM", "상태를 [관리됨]으로 설정할 ASM 디스크 그룹 선택" },
    { "IO_SHARES_MSG", "I/O 공유는 양수 값이어야 합니다." },
    { "IO_SHARES_TIP", "I/O 공유에 대해 양수 값을 입력하십시오." },
    { "LOG_FILES_TEXT", "로그 파일" },
    { "TEMP_FILES_TEXT", "임시 파일" },
    { "RECOVERY_AREA_TEXT", "복구 영역" },
    { "ASM_DISK_GROUP_TEXT", "ASM 디스크 그룹" },
    { "DEDICATED_TEXT", "전용 저장 영역" },
    { "SHARED_TEXT", "공유 저장 영역" },
    { "NONE_TEXT", "비활성화됨" },
    { "NONE", "없음" },
    { "TRUE_TEXT", "True" },
    { "FALSE_TEXT", "False" },
    { "MANAGED_TEXT", "관리됨" },
    { "UNMANAGED_TEXT", "관리되지 않음" },
    { "RSRC_IO_MGMT_TIP", "공유 저장 영역 모드에서는 데이터베이스가 다른 데이터베이스나 응용 프로그램과 저장 영역을 공유합니다. 전용 저장 영역 모드에서는 데이터베이스가 저장 영역의 단독 사용자가 됩니다. 이러한 모드를 활성화하려면 각 계획에서 데이터베이스당 I/O 제한을 지정해야 합니다. 공유 저장 영역 모드에서는 모든 I/O 요청에 대해 I/O 제한이 강제 적용됩니다. 전용 저장 영역 모드에서는 중요한 백그라운드 I/O가 계산되기는 하지만 스로틀되지는 않습니다." },
    { "RSRC_FILE_IO_MGMT_TIP", "데이터베이스 파일이 다중 저장 영역 장치에 분산된 경우 I/O 리소스 관리를 가장 중요한 성능 요구 사항이 있는 저장 영역 장치에 상주하는 파일로 제한할 수 있습니다. 이 저장 영역 장치에 로그 파일, 임시 파일 또는 복구 영역이 포함되지 않는 경우에는 I/O 리소스 관리에서 이러한 파일 유형을 제외할 수 있습니다." },
    { "ASM_TIP", "데이터베이스 파일이 다중 저장 영역 장치에 분산된 경우 I/O 리소스 관리를 가장 중요한 성능 요구 사항이 있는 저장 영역 장치에 상주하는 파일로 제한할 수 있습니다. 이 저장 영역 장치가 ASM 디스크 그룹에 매핑되는 경우에는 I/O 리소스 관리를 이 ASM 디스크 그룹으로 제한할 수 있습니다. 이 저장 영역 장치에 로그 파일, 임시 파일 또는 복구 영역이 포함되지 않는 경우에는 I/O 리소스 관리에서 이러한 파일 유형을 제외할 수 있습니다." },
    { "ACTIVE_PLAN_PROMPT", "활성 리소스 계획" },
    { "AVAILABLE_PLANS_PROMPT", "사용 가능한 리소스 계획" },
    { "NO_ACTIVE_PLAN", "활성 계획 없음" },
    { "ACTIVATE", "선택한 리소스 계획 활성화" },
    { "VIEW", "선택한 리소스 계획 보기" },
    { "NO_ACTIVE_PLAN_NAME", "<활성 계획 없음>" },
    { "NO_ACTIVE_PLAN_MSG", "적합한 리소스 계획 이름을 선택하십시오." },
    { "NO_ITEMS_FOUND", "항목을 찾을 수 없습니다." },
    { "CALIB_TITLE", "I/O 조정" },
    { "MAX_IOPS", "초당 최대 I/O" },
    { "MAX_MBPS", "초당 최대 MB" },
    { "MAX_LATENCY", "단일 블록 I/O 요청에 대해 허용 가능한 최대 대기 시간(밀리초)" },
    { "CALIB_DATE", "조정 날짜" },
    { "PHYSICAL_DISKS", "데이터베이스 저장 시스템의 대략적인 실제 디스크 수" },
    { "CALIBRATE", "제출" },
    { "MAX_TOL_LATENCY", "단일 블록 I/O 요청에 대해 허용 가능한 최대 대기 시간(밀리초)" },
    { "CALIB_TIP", "I/O 조정을 사용하여 저장 시스템의 최대 I/O 비율을 결정할 수 있습니다. 이 조정을 선택하면 인스턴스의 모든 데이터 파일에 대해 비동기 읽기 I/O 요청이 발행됩니다." },
    { "CALIB_WARNING", "I/O 조정 툴을 실행하면 저장 시스템에 매우 높은 I/O 로드가 발생하여 활성 세션의 성능에 나쁜 영향을 미칩니다. 따라서 다른 활성 세션이 없을 때 I/O 조정을 실행하는 것이 가장 좋습니다. 조정은 약 10분 내에 완료해야 합니다." },
    { "CALIB_SUCCESS", "I/O 조정의 일정이 성공적으로 잡혔습니다. 일정이 잡힌 작업(IOCalibration)의 상태는 [작업] 페이지에서 확인할 수 있습니다." },
    { "PLAN_ACTIVATED_MSG", "리소스 계획이 성공적으로 활성화되었습니다." },
    { "PLAN_DEACTIVATED_MSG", "리소스 계획이 성공적으로 비활성화되었습니다." },
    { "SCHEDULE", "일정" },
    { "TIMEZONE", "시간대" },
    { "NOW", "즉시" },
    { "LATER", "나중에" },
    { "DATE", "날짜" },
    { "TIME", "시간" },
    { "AM", "오전" },
    { "PM", "오후" },
    { "INSTR_TEXT", "이 페이지는 소개와 그 뒤에 이어지는 구성 단계에 대한 정렬된 확인 목록으로 구성됩니다. 확인 목록의 각 항목은 위의 네 페이지 중 하나에 대한 링크입니다. 내용은 다음과 같습니다." },
    { "DESC", "데이터베이스 리소스 관리자를 사용하면 CPU 및 실행 취소 공간과 같은 리소스가 사용자 세션에 할당되는 방식을 관리할 수 있습니다. 리소스 관리자는 다음 단계를 거쳐 구성할 수 있습니다. " }, 
    { "SHORT_DESC", "이 페이지는 소개와 그 뒤에 이어지는 구성 단계에 대한 정렬된 확인 목록으로 구성됩니다." }, 
    { "ADMIN_PRIV", "관리 권한" },
    { "ADMIN_PRIV_DESC", "리소스 관리자를 구성하는 데 필요한 \"Administer Resource Manager\" 시스템 권한을 갖게 될 사용자 또는 롤을 지정하십시오." },
    { "CONSUMER_GROUP_MAP", "소비자 그룹 매핑" },
    { "CONSUMER_GROUP_MAP_SHORT_DESC", "사용자 이름, 서비스 이름, 모듈 이름 등과 같은 세션 속성을 기준으로 사용자 세션을 소비자 그룹에 매핑하는 데 사용되는 소비자 그룹 매핑 규칙을 정의하십시오." },
    { "CONSUMER_GROUP_MAP_DESC", "사용자 이름, 서비스 이름, 모듈 이름 등과 같은 세션 속성을 기준으로 사용자 세션을 소비자 그룹에 매핑하는 데 사용되는 소비자 그룹 매핑 규칙을 정의하십시오. 매핑 충돌을 해결하기 위해 매핑 규칙이 매핑 규칙 우선순위에 따라 적용됩니다." },
    { "CONSUMER_GROUP", "소비자 그룹" },
    { "CONSUMER_GROUP_SHORT_DESC", "리소스 처리 요구사항에 따라 함께 그룹화되는 사용자 세션인 소비자 그룹을 정의하십시오." },
    { "CONSUMER_GROUP_DESC", "리소스 처리 요구사항에 따라 함께 그룹화되는 사용자 세션인 소비자 그룹을 정의하십시오. 리소스 계획에 따라 리소스가 소비자 그룹에 지정됩니다. 각 소비자 그룹을 시작하거나 각 소비자 그룹으로 전환하는 데 사용할 수 있는 세션의 사용자 및 롤을 지정하십시오." },
    { "PLAN", "계획" },
    { "PLAN_SHORT_DESC", "소비자 그룹에 리소스가 할당되는 방식을 지정하는 지시어가 포함된 리소스 계획을 정의하십시오." },
    { "PLAN_DESC", "소비자 그룹에 리소스가 할당되는 방식을 지정하는 지시어가 포함된 리소스 계획을 정의하십시오. 예를 들어, 각 계획에 대해 각 소비자 그룹에 할당되는 CPU 리소스의 백분율을 지정하십시오. 선택적으로 소비자 그룹의 세션이 실행되거나 유휴 상태로 있을 수 있는 최대 시간 또는 우선순위가 낮은 소비자 그룹으로 자동 전환되기 전까지 세션이 소비할 수 있는 최대 CPU 또는 I/O 리소스 양과 같은 다른 제한을 지정하십시오. " }, 
    { "SETTINGS", "설정" }, 
    { "CANCEL", "취소" }, 
    { "CANCEL", "취소" }, 
    { "SETTINGS_SHORT_DESC", "현재 활성 리소스 계획을 봅니다. 리소스 계획을 활성화하십시오." }, 
    { "SETTINGS_DESC", "현재 활성 리소스 계획을 봅니다. 리소스 계획을 활성화하십시오." }, 
    { "PERF_STATS", "성능 통계" }, 
    { "PERF_STATS_SHORT_DESC", "현재 활성화된 리소스 계획에 대한 통계를 모니터합니다." }, 
    { "PERF_STATS_DESC", "현재 활성화된 리소스 계획에 대한 통계를 모니터하고, CPU 및 I/O 사용량을 소비자 그룹별로 모니터하며, CPU에 대해 리소스 관리자가 수행하는 스로틀 양을 소비자 그룹별로 모니터합니다." }, 
    { "STARTED_TITLE", "데이터베이스 리소스 관리자 시작하기" }, 
    { "INPUTS_HEADER", "새 조정에 대한 입력" }, 
    { "EXISTING_CALIB_RESULTS", "기존 조정 결과" }, 
    { "INPUTS", "입력" }, 
    { "MEASUREMENTS", "측정" }, 
    { "STATUS", "상태" }, 
    { "JOB_SUBMIT_INFO1", "I/O 조정 툴을 성공적으로 실행하려면 다음 초기화 매개변수를 지정된 값으로 설정해야 합니다." }, 
    { "TIMED_STATISTICS", "timed_statistics " }, 
    { "TRUE_VAL", "TRUE" }, 
    { "FILE_SYSTEM_IO", "filesystemio_options " }, 
    { "JOB_SUBMIT_INFO2", "ASYNCH 또는 SETALL" }, 
    { "JOB_SUBMIT_INFO3", "조정 툴을 성공적으로 실행하려면 초기화 매개변수 timed_statistics를 'TRUE'로 설정하고 filesystemio_options를 'asynch' 또는 'setall'로 설정해야 합니다." }, 
    { "INFORMATION", "정보" }, 
    { "ERROR", "오류" },


  };

}
