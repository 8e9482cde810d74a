/*
 * Supplies the Korean text for the screens that change or resynchronize the dbsnmp monitoring
 * password of databases and the agents monitoring them, keyed by the identifiers the UI looks up.
 * As a ListResourceBundle subclass, ResourceBundle.getBundle picks it for Korean locales through
 * the _ko suffix. Its only job is to hand the static key/value table to the base class, which
 * builds its lookup map from that table on first use. Keys not listed here fall back to the parent
 * bundle in the chain.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an accessible no-argument constructor so the ResourceBundle
 * loader can create it reflectively.
 */
public class DBConfigSyncMsg_ko extends ListResourceBundle
{
        /**
         * Returns the shared static table itself rather than a copy. ListResourceBundle reads it
         * once to build its map, so later changes to the returned rows would not reliably show up
         * in lookups and must be avoided.
         */
        public Object[][] getContents()
        {
            return contents;
        }

        /**
         * Each row is a {key, text} pair, and keys must match those used by the other locale
         * bundles. A null key or value makes the first lookup throw NullPointerException. Entries
         * containing {0} expect one argument filled in by the caller's formatting. For example,
         * formatting TGTS_MISSING_MON_PWD with 3 puts the count of selected targets lacking a
         * monitor password where {0} stands.
         */
        static final Object[][] contents =
        {
            {"CHANGE_DBSNMP_PWD", "dbsnmp 암호 변경"},
            {"SYNC_DRILLDOWN_EDIT_INSTR", "이 데이터베이스에 대한 dbsnmp 암호를 변경할 수 있는 충분한 권한을 가진 사용자의 이름과 암호를 입력하십시오. 새 dbsnmp 암호와 확인용 암호를 입력하십시오. [확인]을 눌러 데이터베이스에 새 dbsnmp 암호를 설정하십시오. 그러면 에이전트에서 새 모니터 암호로 사용됩니다. 이 작업이 성공적으로 완료되면 dbsnmp 사용자의 잠금이 해제됩니다."},
            {"SYNC_DRILLDOWN_ADD_INSTR", "이 데이터베이스에 대한 dbsnmp 암호를 변경할 수 있는 충분한 권한을 가진 사용자의 이름과 암호를 입력하십시오. 새 dbsnmp 암호와 확인용 암호를 입력하십시오. [확인]을 눌러 데이터베이스에 새 dbsnmp 암호를 설정하십시오. 이 작업이 성공적으로 완료되면 dbsnmp 사용자의 잠금이 해제됩니다."},
            {"SYNC_BUTTON_INSTR", "위에 표시된 오류 메시지는 에이전트가 로그온할 수 없어 이 데이터베이스를 모니터링할 수 없음을 나타냅니다. 이 오류를 해결하려면 모니터 암호가 해당 dbsnmp 데이터베이스 암호와 일치해야 합니다.\n\ndbsnmp 데이터베이스 암호와 모니터 암호를 모두 변경하려면 [dbsnmp 암호 변경] 단추를 누르십시오. 이 작업 역시 dbsnmp 사용자의 잠금을 해제합니다."},
            {"USER_NAME", "사용자 이름"},
            {"USER_PASSWD", "암호"},
            {"NEW_DBSNMP_PASSWD", "새 dbsnmp 암호"},
            {"CONFIRM_DBSNMP_PASSWD", "새 dbsnmp 암호 확인"},
            {"SYNC_SUCCESS_EDIT", "dbsnmp 암호가 데이터베이스와 에이전트 모두에 대해 성공적으로 변경되었습니다. 이 새 암호도 아래에서 모니터 암호로 설정되었습니다. 데이터베이스에서 dbsnmp 사용자의 잠금이 해제되었습니다. 이제 추가 구성을 진행할 수 있습니다. 그렇지 않고 마법사를 종료하려면 [취소]를 누르십시오."},
            {"SYNC_SUCCESS_ADD", "데이터베이스에서 dbsnmp 암호가 성공적으로 변경되었습니다. 이 새 암호도 아래에서 모니터 암호용으로 설정되었습니다. 데이터베이스에서 dbsnmp 사용자의 잠금이 해제되었습니다. 이제 이 대상의 구성을 진행할 수 있습니다. 그렇지 않고 마법사를 종료하려면 [취소]를 누르십시오."},
            {"CONFIRMATION_ERROR", "확인용 암호가 일치하지 않습니다."},
            {"USERNAME_SPECIFIED", "사용자 이름을 지정하십시오."},
            {"PWD_SPECIFIED", "암호를 지정하십시오."},
            {"CONNECTION_FAILURE", "접속 실패"},
            {"FAILED_CONNECTION_MSG", "지정된 인증서를 사용하여 접속할 수 없습니다."},
            {"UNABLE_TO_SAVE_TGT_MSG", " : {0}에 대상을 저장할 수 없습니다."},
            {"PARTIALLY_CONFIG_TGTS", "부분 구성된 대상"},
            {"TGTS_MISSING_MON_PWD", "선택한 {0}개 대상의 모니터 암호가 누락되었습니다."},
            {"REPOSITORY", "저장소"},
            {"EMD", "emd"},
            {"PARTIAL_CONFIG_LEGEND", "이 구성 아이콘은 부분적으로 구성된 대상을 나타냅니다. 이러한 대상 중 하나를 추가하려면 구성 열에서 이 아이콘을 누르고 구성을 완료합니다."},
            {"CHNG_MONITORING_PWDS", "모니터링 암호 변경"},
            {"CHNG_MONITORING_PWD_TITLE", "모니터링 암호 변경"},
            {"CHNG_MONITORING_PWD_CRUMB", "모니터링 암호 변경"},
            {"DBSNMP_PWD", "DBSNMP 암호"},
            {"CHNG_MONITORING_PWD_DESC", "아래에 지정된 데이터베이스의 DBSNMP 사용자에 사용할 암호를 지정하십시오. 암호는 데이터베이스와 해당 데이터베이스를 모니터하는 에이전트 모두에서 변경됩니다. DBSNMP 사용자가 현재 잠겨 있으면 잠금이 해제됩니다. Oracle Agent는 이 암호를 사용하여 해당 데이터베이스를 모니터합니다."},
            {"CHNG_MONITORING_PWD_DB_LIST", "DBSNMP 암호는 다음 데이터베이스와 해당 데이터베이스를 모니터하는 에이전트에 대해 변경됩니다."},
            {"CHNG_MONITORING_DB_STATUS", "데이터베이스 상태"},
            {"CHNG_MONITORING_SUCCESS", "지정된 데이터베이스에 대한 DBSNMP 암호를 변경하는 작업이 이제 완료되었습니다. 세부 결과는 아래 테이블을 참조하십시오."},
            {"CHNG_MONITORING_PROGRESS", "DBSNMP 암호가 선택한 대상 및 이러한 대상을 모니터하는 에이전트에 대해 변경되는 중입니다."},
            {"CHNG_MONITORING_SUCCEEDED_ALL", "DBSNMP 사용자 암호는 이제 아래에 나열된 대상 데이터베이스 및 이러한 대상을 모니터하는 에이전트에 대해 변경됩니다."},
            {"CHNG_MONITORING_FAILED_ALL", "DBSNMP 암호 변경 프로세스를 모든 대상에 대해 실패했습니다. 특정 대상에 대한 자세한 내용은 아래의 테이블을 참조하십시오."},
            {"CHNG_MONITORING_CANCELLED", "DBSNMP 암호 변경 프로세스가 취소되었습니다. 특정 대상에 대한 자세한 내용은 아래의 테이블을 참조하십시오."},
            {"CHNG_MONITORING_FAILED_SOME", "DBSNMP 암호가 모든 대상에 대해 변경되지 않았습니다. 특정 대상에 대한 자세한 내용은 아래의 테이블을 참조하십시오."},
            {"CHNG_MONITORING_SUCCEEDED_ONE", "DBSNMP 암호가 데이터베이스 및 에이전트 모두에 대해 성공적으로 변경되었습니다."},
            {"CHNG_MONITORING_FAILED_ONE", "DBSNMP 암호 변경을 실패했습니다."},
            {"CHNG_MONITORING_CANCEL_ERR_HDR", "오류와 함께 프로세스가 취소됨"},
            {"CHNG_MONITORING_CANCEL_HDR", "프로세스가 취소됨"},
            {"CHNG_MONITORING_COMPLETE_ERR_HDR", "오류와 함께 프로세스가 완료됨"},
            {"CHNG_MONITORING_PROCESS_NOT_RUN", "DBSNMP 암호 변경 프로세스가 아직 이 대상에 대해 실행되지 않았습니다."},
            {"CHNG_MONITORING_PROCESSING", "DBSNMP 암호 변경을 처리하는 중입니다."},
            {"CHNG_MONITORING_PROCESSING_EXPL", "DBSNMP 암호가 선택한 대상 및 이러한 대상을 모니터하는 에이전트에 대해 변경되는 중입니다."},
            {"CHNG_MONITORING_CANCEL_INSTR", "요청한 DBSNMP 암호 변경이 아직 시작되지 않은 모든 대상에 대한 프로세스를 취소하려면 [취소] 단추를 누르십시오."},
            {"REPOSITORY_CONNECTION_FAILURE", "저장소 데이터베이스에 접속할 수 없음:"}
        };
}
