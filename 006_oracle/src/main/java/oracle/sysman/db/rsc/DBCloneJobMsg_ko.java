/*
 * Supplies Korean display text for the labels, step names and parameter names of database clone
 * and standby-creation jobs, looked up by fixed string keys. The whole table is one static
 * two-column array. The resource bundle machinery reads it through getContents and turns it into a
 * key-to-text map the first time any key is requested. Any key not listed here is resolved through
 * the bundle's parent chain. No state exists beyond the static array, and no call order is
 * required.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle choose this class for a Korean locale when asked
 * for the base name DBCloneJobMsg in this package. getBundle builds candidate class names from the
 * base name plus the language code, so renaming the class or its package breaks that match.
 * Extending ListResourceBundle means only getContents must be written, since the superclass
 * derives handleGetObject and getKeys from the returned pairs. If a key is missing here and in
 * every parent, getString or getObject throws a MissingResourceException.
 */
public class DBCloneJobMsg_ko extends ListResourceBundle
{

   /**
    * Each row is a pair, with the key at index 0 and the Korean text at index 1. A row with fewer
    * than two elements makes the lookup build fail. Keys are matched exactly and case-sensitively,
    * so "DBClone_TransferExternalFilesNFS" and a spelling with a lowercase t would be different
    * keys. Neither element may be null, because building the lookup map throws a
    * NullPointerException on a null key or value. If a key appeared twice, the later row would
    * replace the earlier one in the map. Distinct keys may share one text: the three current-log
    * archive keys ending in SameHostSet, SameHostNewBackup and plain archiveCurrentLogs all map to
    * "현재 로그 아카이브".
    */
   static final Object[][] contents =
   {
      {"DGCreateStandby_DGCreateStandby", "대기 데이터베이스 생성"}
     ,{"DGBackup_DGBackup", "Data Guard 기본 데이터베이스 백업"}
     ,{"DBClone_DBClone", "데이터베이스 복제"}
     ,{"DBClone_clonePurpose",  "복제 목적"}
     ,{"DBClone_sourceOracleHome",  "소스 Oracle 홈"}
     ,{"DBClone_sourceOracleSide",  "소스 Oracle SID"}
     ,{"DBClone_sourceDBUsername",  "소스 데이터베이스 사용자 이름"}
     ,{"DBClone_sourceUsername",  "소스 호스트 사용자 이름"}
     ,{"DBClone_spfileUsed",  "사용된 SPFILE"}
     ,{"DBClone_initMaxLogSeqNum",  "최대 로그 시퀀스 번호"}
     ,{"DBClone_filteredInitParams",  "필터링된 초기화 매개변수"}
     ,{"DBClone_modifiedInitParamNames",  "수정된 초기화 매개변수 이름"}
     ,{"DBClone_modifiedInitParamValues",  "수정된 초기화 매개변수 값"}
     ,{"DBClone_sourceTempDir",  "소스 작업 디렉토리"}
     ,{"DBClone_sourcePasswdFile",  "소스 암호 파일"}
     ,{"DBClone_srcTempPasswdFile",  "소스 임시 암호 파일"}
     ,{"DBClone_sourceInitFile",  "소스 초기화 파일"}
     ,{"DBClone_sourceCtlFile",  "소스 제어 파일"}
     ,{"DBClone_srcBackupPieceNames",  "소스 백업 조각 이름"}
     ,{"DBClone_srcBackupArchName",  "소스 백업 아카이브 로그 이름"}
     ,{"DBClone_srcArchNamePrefix",  "소스 아카이브 로그 이름 접두어"}
     ,{"DBClone_srcTNSAddr",  "소스 TNS 주소"}
     ,{"DBClone_destTNSAddr",  "대상 TNS 주소"}
     ,{"DBClone_stepType",  "단계 유형"}
     ,{"DBClone_retainBackupSet", "백업 집합 보존"}
     ,{"DBClone_useExistingBackupSet", "기존 백업 집합 사용"}
     ,{"DBClone_existingArchNamePrefix", "기존 아카이브 로그 이름 접두어"}
     ,{"DBClone_coldCloneFlag", "오프라인 복제 플래그"}
     ,{"DBClone_ftpHttp", "파일 전송 방식"}
     ,{"DBClone_sourcePasswdFileUsage", "소스 암호 파일 사용"}
     ,{"DBClone_destOracleHome",  "대상 Oracle 홈"}
     ,{"DBClone_destOracleSid",  "대상 Oracle SID"}
     ,{"DBClone_destDbName", "대상 데이터베이스 이름"}
     ,{"DBClone_destUsername", "대상 호스트 사용자 이름"}
     ,{"DBClone_destPasswdFile",  "대상 암호 파일"}
     ,{"DBClone_destInitFile",  "대상 초기화 파일"}
     ,{"DBClone_destCtlFile",  "대상 제어 파일"}
     ,{"DBClone_controlfile_max_info",  "제어 파일 최대값 정보"}
     ,{"DBClone_datafile_num_array", "데이터 파일 숫자 배열"}
     ,{"DBClone_datafile_name_array", "데이터 파일 이름 배열"}
     ,{"DBClone_online_datafile_name_string", "데이터 파일 이름 문자열"}
     ,{"DBClone_adminInitFile", "관리 초기화 파일"}
     ,{"DBClone_offline_datafile_name_string", "오프라인 데이터 파일 이름 문자열"}
     ,{"DBClone_logfile_group_string",  "로그 파일 그룹 문자열"}
     ,{"DBClone_logfile_name_string", "로그 파일 이름 문자열"}
     ,{"DBClone_controlfile_name_string", "제어 파일 이름 문자열"}
     ,{"DBClone_tempfile_name_string", "임시 파일 이름 문자열"}
     ,{"DBClone_tempfile_tablespace_string", "임시 테이블스페이스 문자열"}
     ,{"DBClone_tempfile_size_string", "임시 파일 크기 문자열"}
     ,{"DBClone_tempfile_autoextend_string", "임시 파일 자동 확장 문자열"}
     ,{"DBClone_destTempDir", "대상 작업 디렉토리"}

     ,{"DBClone_destBackupPieceNames", "대상 백업 조각 이름"}
     ,{"DBClone_destBackupArchName", "대상 백업 아카이브 로그 이름"}
     ,{"DBClone_destArchNamePrefix", "대상 아카이브 로그 이름 접두어"}
     ,{"DBClone_destListenerName", "대상 리스너 이름"}
     ,{"DBClone_destListenerFile", "대상 리스너 파일"}
     ,{"DBClone_logfile_orig_name_string", "로그 파일 원래 이름 문자열"}
     ,{"DBClone_datafile_name_string",  "데이터 파일 이름 문자열"}
     ,{"DBClone_datafile_orig_name_string", "데이터 파일 원래 이름 문자열"} 
     ,{"DBClone_is_standby", "대기임"}
     ,{"DBClone_dgOpts", "Data Guard 옵션"}
     ,{"DBClone_isAddTarget", "추가할 대상임"}
     ,{"DBClone_em_target_name", "EM 대상 이름"}
     ,{"DBClone_em_target_type", "EM 대상 유형"}
     ,{"DBClone_destPort", "대상 포트"}
     ,{"DBClone_destDBUsername", "대상 데이터베이스 사용자 이름"}
     ,{"DBClone_destDirCreationInput", "대상 디렉토리 생성 입력"}
     ,{"DBClone_paramDelimiter", "매개변수 구분자"}
     ,{"DBClone_sourcePrepareInput", "소스 준비 입력"}
     ,{"DBClone_sourceCloningPreparation", "소스 준비"}
     ,{"DBClone_destDirCreation", "대상 디렉토리 생성"}
     ,{"DBClone_copyOrTransferInitPasswdFiles", "초기화 및 암호 파일 복사 또는 전송"}
     ,{"DBClone_copyInitPasswdFiles", "초기화 및 암호 파일 복사"}
     ,{"DBClone_transferInitPasswdFiles", "초기화 및 암호 파일 전송"}
     ,{"DBClone_switchTransferInitPasswdFiles", "초기화 및 암호 파일 전송 방식 전환"}
     ,{"DBClone_httpInitPasswdFiles", "HTTP를 통해 초기화 및 암호 파일 전송"}
     ,{"DBClone_httpInitFile", "HTTP를 통해 초기화 파일 전송"}
     ,{"DBClone_httpPasswordFile", "HTTP를 통해 암호 파일 전송"}
     ,{"DBClone_ftpInitPassworddFiles", "FTP를 통해 초기화 및 암호 파일 전송"}
     ,{"DBClone_destCloningPreparation", "대상 준비"}
     ,{"DBClone_backupTransferRestoreDatafiles", "데이터 파일 백업 전송 및 복원"}
     ,{"DBClone_backupOneDatafile", "하나의 데이터 파일 백업"}
     ,{"DBClone_transferRestoreOneDatafile", "하나의 데이터 파일 전송 및 복원"}
     ,{"DBClone_restoreOneDatafileSameHost", "하나의 데이터 파일 복원"}
     ,{"DBClone_transferAndRestoreOneDatafile", "하나의 데이터 파일 전송 및 복원"}
     ,{"DBClone_switchTransferAndRestoreOneDatafile", "하나의 데이터 파일 전송 및 복원 방식 전환"}
     ,{"DBClone_httpOneDatafile", "HTTP를 통해 하나의 데이터 파일 전송"}
     ,{"DBClone_ftpOneDatafile", "FTP를 통해 하나의 데이터 파일 전송"}
     ,{"DBClone_restoreOneDatafile", "하나의 데이터 파일 복원"}
     ,{"DBClone_createControlFile", "제어 파일 생성"}
     ,{"DBClone_createControlFile2", "제어 파일 재생성"}
     ,{"DBClone_switchColdHotClone", "유형 복제 방식 전환"}
     ,{"DBClone_openSourceDatabaseAfterClodClone", "복제 후 소스 데이터베이스 열기"}
     ,{"DBClone_hotCloneStepSet", "온라인 복제 단계 집합"}
     ,{"DBClone_switchHotCloneStepSet", "온라인 복제 방식 전환"} 
     ,{"DBClone_archiveCurrentLogsSameHostSet", "현재 로그 아카이브"} 
     ,{"DBClone_switchArchiveCurrentLogsSameHost", "동일한 호스트에 있는 현재 로그 아카이브 방식 전환"}
     ,{"DBClone_archiveCurrentLogsSameHostNewBackup", "현재 로그 아카이브"}
     ,{"DBClone_archiveCurrentLogsSameHostExistingBackup", "동일한 호스트에 있는 기존 백업의 현재 로그 아카이브"}
     ,{"DBClone_restoreCurrentLogsSameHostExistingBackup", "현재 로그 복원"}
     ,{"DBClone_backupTransferRestoreCurrentLogs", "현재 로그 백업 전송 및 복원"}
     ,{"DBClone_archiveCurrentLogs", "현재 로그 아카이브"}
     ,{"DBClone_switchTransferCurrentLogs", "현재 로그 전송 방식 전환"}
     ,{"DBClone_httpCurrentLogs", "HTTP를 통해 현재 로그 전송"}
     ,{"DBClone_ftpCurrentLogs", "FTP를 통해 현재 로그 전송"}
     ,{"DBClone_restoreCurrentLogs", "현재 로그 복원"}
     ,{"DBClone_copyOrTransferControlFile",  "제어 파일 복사 또는 전송"}
     ,{"DBClone_copyOrTransferControlFile2",  "제어 파일 복사 또는 전송"}

     ,{"DBClone_transferControlFile",  " 제어 파일 전송"}
     ,{"DBClone_transferControlFile2",  " 제어 파일 전송"}
     ,{"DBClone_httpControlFile",  "HTTP를 통해 제어 파일 전송"}
     ,{"DBClone_httpControlFile2",  "HTTP를 통해 제어 파일 전송"}
     ,{"DBClone_ftpControlFile",  "FTP를 통해 제어 파일 전송"}
     ,{"DBClone_ftpControlFile2",  "FTP를 통해 제어 파일 전송"}
     ,{"DBClone_recoverDatabase",  "데이터베이스 복원"}
     ,{"DBClone_postCloning",  "사후 복제"}
     ,{"DBClone_addTempFiles",  "임시 파일 추가"}
     ,{"DBClone_createStandby",  "대기 데이터베이스 생성"}
     ,{"DBClone_switchAddEMTarget",  "EM 대상 추가를 위해 전환"}
     ,{"DBClone_notAddEMTarget",  "EM 대상 추가"}
     ,{"DBClone_addEMTarget",  "EM 대상 추가"}
     ,{"DBClone_addEMTargetToRepository",  "저장소에 EM 대상 추가"}
     ,{"DBClone_addEMTargetToEMD",  "EMD에 EM 대상 추가"}
     ,{"DBClone_cleanupSourceTempDir",  "소스 임시 디렉토리 지우기"}
     ,{"DBClone_addTempFilesInput", "임시 파일 입력 추가"}
     ,{"DBClone_createStandbyInput", "대기 입력 생성"}
     ,{"DBClone_destCloningPreparationInput", "대상 준비 입력"}
     ,{"DBClone_destDBPassword", "대상 데이터베이스 암호"}
     ,{"DBClone_destPassword", "대상 호스트 암호"}
     ,{"DBClone_recoverDatabaseInput", "데이터베이스 입력 복구"}
     ,{"DBClone_sourceDBPassword", "소스 데이터베이스 암호"}
     ,{"DBClone_sourcePassword", "소스 호스트 암호"}
     ,{"DBClone_copyControlFile", "제어 파일 복사"}
     ,{"DBClone_copyControlFile2", "제어 파일 복사"}
     ,{"DBClone_switchTransferControlFile", "제어 파일 전송 방식 전환"}
     ,{"DBClone_transferExternalFiles", "외부 파일 전송"}
     ,{"DBClone_switchTransferExternalFiles", "외부 파일 전송 방식 전환"}
     ,{"DBClone_transferOneExternalFile", "하나의 외부 파일 전송"}
     ,{"DBClone_switchTransferExternalFile", "하나의 외부 파일 전송을 위한 방식 전환"}
     ,{"DBClone_httpExternalFile", "HTTP를 통해 외부 파일 전송"}
     ,{"DBClone_httpOneExternalFile", "HTTP를 통해 하나의 외부 파일 전송"}
     ,{"DBClone_ftpExternalFile", "FTP를 통해 외부 파일 전송"}
     ,{"DBClone_TransferExternalFilesNFS", "NFS 마운팅의 경우 외부 파일 전송"}
     ,{"DBClone_switchTransferExternalFilesNFS", "NFS 마운팅의 경우 외부 파일 전송 방식 전환"}
     ,{"DBClone_httpExternalFileNFS", "NFS 마운팅의 경우 HTTP를 통해 외부 파일 전송"}
     ,{"DBClone_httpOneExternalFileNFS", "NFS 마운팅의 경우 HTTP를 통해 하나의 외부 파일 전송"}
     ,{"DBClone_NFS","NFS 마운팅을 통해 작업 디렉토리 공유"}  
     ,{"DBClone_compressBackupFiles", "백업 데이터 파일 압축"}
     ,{"DBClone_restartStandby", "대기 데이터베이스 재시작"}
     ,{"DBClone_skipCreateStandbyControlFile", "대기 제어 파일 생성 건너뛰기"}
     ,{"DBClone_cleanupClonedDatabase", "복제된 데이터베이스 지우기"} 
     ,{"DBClone_reloadStatePrimary", "기본 데이터베이스 상태 갱신"}
     ,{"DBClone_reloadStateStandby", "대기 데이터베이스 상태 갱신"}
     ,{"SUCCEEDED_WITH_WARNINGS", "성공함(경고 발생)"}
     ,{"DBClone_switchCopyOrTransferControlFile", "제어 파일 복사 또는 전송 전환"}
     ,{"DBClone_skipCopyOrTransferControlFile", "제어 파일 복사 또는 전송 건너뛰기"}
     ,{"DBClone_switchUseDuplicate", "중복 사용으로 전환"}
     ,{"DBClone_duplicateDatabase", "데이터베이스 복제"}
     ,{"DBClone_switchUseRMANBackup", "RMAN 백업 사용으로 전환"}
     ,{"DBClone_switchTransferBackupPieces", "백업 조각 전송으로 전환"}
     ,{"DBClone_skipTransferBackupPieces", "백업 조각 전송 건너뛰기"}
     ,{"DBClone_transferBackupPieces", "백업 조각 전송"}
     ,{"DBClone_switchTransferOneBackupPiece", "하나의 백업 조각 전송으로 전환"}
     ,{"DBClone_httpOneBackupPiece", "HTTP를 통해 하나의 백업 조각 전송"}
     ,{"DBClone_ftpOneBackupPiece", "FTP를 통해 하나의 백업 조각 전송"}
     ,{"DBClone_switchHotCloneDuplicate", "온라인 복제로 전환"}
     ,{"DBClone_skipSwitchHotCloneStepSet", "복제 유형 전환 건너뛰기"}
     ,{"DBClone_useDuplicate", "RMAN 중복 사용"}
     ,{"DBClone_useRMANBackup", "RMAN 백업에서 복제"}
     ,{"DBClone_copyOrHttpInitPasswdFiles", "HTTP를 통해 초기화 및 암호 파일 복사 또는 전송"}
     ,{"DBClone_switchCopyOrHttpInitPasswdFiles", "초기화 및 암호 파일 복사 또는 전송 전환"}
     ,{"DBClone_httpInitPasswdFilesNFS", "HTTP를 통해 초기화 및 암호 파일 전송"}
     ,{"DBClone_httpInitFileNFS", "HTTP를 통해 초기화 파일 전송"}
     ,{"DBClone_httpPasswordFileNFS", "HTTP를 통해 암호 파일 전송"}
     ,{"DBClone_postCloningForClone", "복제 데이터베이스용 사후 복제"}
     ,{"DBClone_postCloningScript", "데이터베이스 확인 및 사후 복제 스크립트 실행"}
     ,{"DBClone_postCloningScriptInput", "사후 복제 스크립트 입력"}
    
    
      
   };

   /**
    * ListResourceBundle calls this once, when it first needs its lookup table, rather than on
    * every getString. It copies the pairs into a map held by that bundle instance. Later lookups
    * on that instance therefore see the text as it was at that first call, even if the array
    * changes afterwards.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy, so every instance shares one table. The final
      // modifier fixes only the reference, not the rows. A caller that writes into a row changes
      // the text seen by any bundle whose map is built after that write, while bundles already
      // loaded keep the old text.
      return contents;
   }
}
