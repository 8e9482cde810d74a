/*
 * Supplies Korean display text for the database replay screens through the same key set as the
 * Japanese bundle. Lookup goes through ResourceBundle, which reads the static contents table once
 * via getContents and then answers getString by key.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Korean locale because of the _ko suffix, and
 * keys absent here resolve from the parent bundle.
 */
public class CaptureReplayMsg_ko extends ListResourceBundle
{
  /**
   * Returns the static table itself. When ListResourceBundle builds its map, a null key or value
   * raises NullPointerException.
   */
  public Object[][] getContents() { return contents; } 
  /**
   * Rows are {key, text} pairs. The trailing comma after the last row is legal Java and adds no
   * entry.
   */
  static final Object[][] contents = { 
    { "TITLE_HOME", "데이터베이스 재생" },    
    { "PROMPT_OPERATION_TYPE", "데이터베이스 재생 작업 선택" }, 

    { "OVERVIEW_TITLE", "개요" }, 

    { "OVERVIEW_PARAGRAPH_1", "데이터베이스 재생 기능을 통해 한 시스템에서 데이터베이스 작업 로드를 캡처하고 나중에 다른 시스템에서 재생할 수 있습니다. 캡처된 작업 로드 재생은 서로 다른 두 시스템을 비교하는 데 유용할 수 있습니다." }, 
    { "OVERVIEW_PARAGRAPH_2", "다음은 데이터베이스 재생을 수행하는 일반적인 단계입니다." }, 
    { "OVERVIEW_BULLET_1", "데이터베이스에서 작업 로드 캡처(작업 1)" }, 
    { "OVERVIEW_BULLET_2", "필요에 따라 AWR 데이터 엑스포트(작업 1)" }, 
    { "OVERVIEW_BULLET_3", "작업 로드 캡처 시작 시에 캡처 데이터베이스와 일치하도록 재생 데이터베이스를 테스트 시스템에 복원" }, 
    { "OVERVIEW_BULLET_4", "필요에 따라 테스트 시스템 변경(예: 업그레이드 수행)" }, 
    { "OVERVIEW_BULLET_5", "테스트 시스템에 작업 로드 복사" }, 
    { "OVERVIEW_BULLET_6", "캡처된 작업 로드 선행 처리(작업 2)" }, 
    { "OVERVIEW_BULLET_7", "재생을 위한 테스트 시스템 구성" }, 
    { "OVERVIEW_BULLET_8", "복원된 데이터베이스에서 작업 로드 재생(작업 3)" }, 

     { "TEXT_CAPTURE_OPERATION", "작업 로드 캡처" }, 
     { "TEXT_PREPROCESS_OPERATION", "캡처된 작업 로드 선행 처리" }, 
     { "TEXT_REPLAY_OPERATION", "작업 로드 재생" }, 
     { "TEXT_VIEW_CAPTURE_HISTORY", "작업 로드 캡처 기록 보기" }, 

     { "INFO_CAPTURE_OPERATION", "이 데이터베이스에서 작업 로드를 캡처하려면 이 옵션을 선택하십시오." }, 
     { "INFO_PREPROCESS_OPERATION", "선행 처리는 재생을 위해 캡처된 작업 로드를 준비합니다. 캡처된 작업 로드마다 한 번씩 이 작업을 수행해야 합니다." }, 
     { "INFO_REPLAY_OPERATION", "이 데이터베이스에서 선행 처리된 작업 로드를 재생하려면 이 옵션을 선택하십시오." }, 

     { "ACTIVE_CAPTURE_REPLAY", "활성 캡처 및 재생" }, 
     { "TEXT_MONITOR_OPERATION", "활성 캡처 또는 재생 보기 또는 정지" }, 
     { "INFO_MONITOR_OPERATION", "활성 캡처 또는 재생을 보려면 이 옵션을 선택하십시오." }, 

     { "OVERVIEW_BULLET_1_NUMBERED", "1. 데이터베이스에서 작업 로드 캡처" }, 
     { "OVERVIEW_BULLET_2_NUMBERED", "2. 작업 로드 캡처 시작 시에 SCN으로 데이터베이스를 테스트 시스템에 복원" }, 
     { "OVERVIEW_BULLET_3_NUMBERED", "3. 업그레이드 수행 및 필요한 경우 테스트 시스템 변경" }, 
     { "OVERVIEW_BULLET_4_NUMBERED", "4. 테스트 시스템에 작업 로드 복사" }, 
     { "OVERVIEW_BULLET_5_NUMBERED", "5. 캡처된 작업 로드 선행 처리" }, 
     { "OVERVIEW_BULLET_6_NUMBERED", "6. 재생을 위한 테스트 시스템 구성" }, 
     { "OVERVIEW_BULLET_7_NUMBERED", "7. 복원된 데이터베이스에서 작업 로드 재생" }, 

     { "INFO_VIEW_CAPTURE_HISTORY", "이 데이터베이스에 대한 작업 로드 캡처 기록을 보려면 이 옵션을 선택하십시오." }, 
 
  };
}
