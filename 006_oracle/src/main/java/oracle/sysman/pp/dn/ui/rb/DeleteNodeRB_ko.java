/*
 * Supplies the Korean text for the node-deletion wizard as a ListResourceBundle: each entry in the
 * static contents table pairs a String key with the display string for a page header, a
 * node-selection table column, a credential section, a review label, a button or a validation
 * error. Because the class name ends in _ko, ResourceBundle.getBundle loads it for a Korean locale
 * when asked for the DeleteNodeRB base name in this package. ListResourceBundle calls getContents
 * lazily, on the first lookup, and builds its key map from the returned pairs, so getString with a
 * key listed here returns the Korean text. A key missing from the table is looked up in the parent
 * bundle if one exists, and otherwise lookup throws MissingResourceException. Values containing
 * {0} or {1} are message patterns whose arguments the caller must supply, for example through
 * MessageFormat.
 */
package oracle.sysman.pp.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * The Delete Node flow specific messages . This
 * class contains the messages specific to the Delete Node workflow.
 */
public class DeleteNodeRB_ko extends ListResourceBundle
{

 /**
  * This method returns an array of key-value pairs. This is an override to the
  * ListResourceBundle contract.
  * @return object[][] - An array of key-value pairs
  */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
    // first key lookup, and copies each pair into its internal map, so edits made to the array
    // after that lookup are not seen by that bundle instance. Every pair must have a non-null
    // String key and a non-null value, because a null in either slot makes that first lookup throw
    // NullPointerException. If a key appeared twice, the later pair would overwrite the earlier
    // one in the map, so keys should stay unique.
    return contents;
  }

  /**
   * The array of key-value pairs of messages used by the Delete Node workflow.
   */
  static final Object[][] contents = 
  {
    /**
      Messages for the Popup on Cancel
     */
    {
      "CANCEL_POPUP",
      "이 프로시저를 취소하겠습니까?"
    },

    /**
      Messages for the Start Page / Node Deletors page
     */
    {
     "DELETE_NODE_PAGE_HEADER",
     "Oracle Real Application Clusters 삭제/축소"
    },
    {
     "CLUSTER_IDENTIFICATION_HEADER",
     "RAC 클러스터 선택"
    },
    {
      "DELETE_NODE_IDENTIFICATION_TEXT",
      "클러스터를 축소하거나 제거하려면 Oracle RAC(Real Application Clusters)에서 노드를 삭제하십시오."
    },

    /**
       Messages page on Selection Targets
     */
    {
     "TARGET_SELECTION_HEADER",
     "삭제할 노드 선택"
    },
    {
      "TARGET_SELECTION_TEXT",
      "'사용 가능한 노드' 목록에서 삭제할 노드를 선택하십시오."
    },
    {
     "TARGET_SELECTION_REVIEW_TEXT",
     "오른쪽 목록 상자에 있는 클러스터 노드가 삭제 대상으로 선택되었습니다."
    },

    {
     "REVIEW_LABEL_SELECTED_CLUSTER_NAME",
     "선택한 클러스터"
    },
    {
      "TARGET_SELECTION_TABLE_COLUMN_HOST",
      "호스트"
    },
    {
      "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME",
      "전용 노드 이름"
    },
    {
      "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP",
      "전용 IP"
    },
    {
      "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR",
      "작업 디렉토리"
    },
    {
      "TARGET_SELECTION_TABLE_COLUMN_VIP_IP",
      "가상 IP"
    },
    {
      "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME",
      "가상 노드 이름"
    },



    {
     "SELECTED_NODES",
     "선택한 노드"
    },

    {
     "SELECTED_NODES_ADD_REMOVE",
     "노드 추가/제거"
    },
    {
     "AVAILABLE_NODES",
     "사용 가능한 노드"
    },
    {
      "SEL_NODE_HEADER_TEXT",
      "노드 선택"
    },
   {
     "DEL_NODE_SELECTION_INFO_TEXT",
     "Oracle RAC 인스턴스를 삭제하기로 선택한 경우 해당 클러스터에 대한 기본 Oracle Clusterware 및 ASM 인스턴스도 기본적으로 삭제됩니다."
    },
    {
      "DEL_ENTIRE_CLUSTER_INFO_TEXT",
      "클러스터의 모든 노드가 선택되었습니다. 전체 클러스터가 삭제됩니다."
    },
    {
      "DEL_ENTIRE_CLUSTER_INFO_1",
      "클러스터 "
    },
    {
      "DEL_ENTIRE_CLUSTER_INFO_2",
      "의 모든 노드가 선택되었습니다. 클러스터가 삭제됩니다."
    },
    {
      "REFERENCE_NODE_MSG_TITLE",
       "참조 호스트 옵션"
    },
    {
      "REFERENCE_NODE_NOT_CORRECT",
      "삭제 대상으로 선택된 노드는 참조 호스트가 될 수 없습니다."
    },


    {
      "TARGET_SELECTION_TABLE_ALT_TEXT",
      "새 노드를 선택하려면 \"{0}\" 옵션 또는 \"{1}\" 옵션을 사용하십시오."
    },

    {
      "TARGET_SELECTION_TABLE_ACTION_ADD",
      "추가..."
    },

    {
      "TARGET_SELECTION_TABLE_ACTION_CCF",
      "파일에서 임포트..."
    },

    {
      "TARGET_SELECTION_TABLE_ACTION_SIMPLE",
      "옵션 숨기기"
    },

    {
      "TARGET_SELECTION_TABLE_ACTION_ADV",
      "옵션 표시"
    },

    {
      "TARGET_SELECTION_TABLE_ACTION_REMOVE",
      "제거"
    },

    { 
      "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL",
      "모든 노드 제거"
    },
    
    {
       "CREDENTIALS_USE_PREF_CREDS_HEADER",
       "사용자 인증서(선호 인증서)"
     },

    {
      "CREDENTIALS_COLLAPSED_TEXT",
      "사용자 인증서를 수정하려면 확장하십시오. 제공된 인증서는 대상 호스트에 대해 sudo 권한을 가져야 합니다."
    },

    {
       "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER",
       "사용자 인증서(선호 인증서 무효화)"
     },

    {
      "CREDENTIALS_EXPANDED_TEXT",
      "[선호 인증서]를 선택할 경우 작업이 실행될 때마다 작업에서 각 대상에 대한 선호 인증서를 사용합니다. 따라서 모든 대상에 대한 인증서를 설정해야 합니다. [선호 인증서 무효화]를 선택할 경우 유형에 상관 없이 모든 대상에 대해 하나의 인증서 집합이 사용됩니다."
    }, 
    {
      "CREDENTIALS_CLUSTER_HEADER",
      "노드 삭제를 위한 인증서"
    },
    
    {
       "CREDENTIALS_CLUSTER_TIP",
       "루트로 실행하려면 인증서가 sudo 권한을 가져야 합니다. sudo 권한이 없을 경우 프로시저가 정지되므로 사용자가 단계를 수동으로 수행한 다음 프로세스를 계속해야 합니다."
     },

    {
      "CREDENTIALS_LIB_STEP_HEADER",
      "라이브러리 단계를 위한 인증서"
     },

    {
       "CREDENTIALS_ASM_HEADER",
       "ASM 대상 인증서 - {0}"
     },

     {
       "CREDENTIALS_DB_HEADER",
       "RAC 데이터베이스 인증서 - {0}"
     },

    /**************************************************************************
     *
     * Elements specific to the ui common elements directives
     *
     *************************************************************************/

    // Credential segment title for user name in store
    {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",
      "모든 Oracle 홈에서 사용할 사용자 이름"
    },

    // Credential segment title for password in store
    {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
      "모든 Oracle 홈에서 사용할 암호"
    },

    {
       "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
       "사용자 이름 입력 필드가 비어 있습니다. Clusterware 및 데이터베이스 홈에서 사용할 사용자 이름을 제공하십시오."
    },

    {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
      "암호 입력값이 비어 있습니다. Clusterware 및 데이터베이스 홈에 사용할 암호를 제공하십시오."
    },
    {
      "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",
      "각 Oracle 홈에 대한 사용자 이름"
    },

    {
      "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",
      "각 Oracle 홈에 대한 암호"
    },

    {
        "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
        "하나 이상의 Oracle 홈에 대한 사용자 이름이 지정되지 않았습니다. 각 Oracle 홈에서 사용할 사용자 이름을 지정해야 합니다."
    },

    {
       "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",
       "하나 이상의 Oracle 홈에 대한 암호가 지정되지 않았습니다. 각 Oracle 홈에서 사용할 암호를 지정해야 합니다."
    },

    // Credential segment title for user name in store
    {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE",
      "라이브러리 단계 실행을 위한 사용자 이름"
    },

    // Credential segment title for password in store
    {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE",
      "라이브러리 단계 실행을 위한 암호"
    },
    // Credential segment error when user name is absent
    {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
      "라이브러리 단계에 대한 사용자 이름이 비어 있습니다. 모든 대상에서 라이브러리 단계 실행을 위해 사용할 사용자 이름을 제공하십시오."
    },
    // Credential segment error when password is absent
    {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",
      "라이브러리 단계에 대한 암호가 비어 있습니다. 모든 대상에서 라이브러리 단계 실행을 위해 사용할 암호를 제공하십시오."
    },

    // Credential segment title for user name in store
    {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE",
      "데이터베이스 DBSNMP 사용자 이름"
    },

    // Credential segment title for password in store
    {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE",
      "데이터베이스 DBSNMP 암호"
    },
    // Credential segment error when user name is absent
    {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",
      "데이터베이스 DBSNMP 사용자 이름이 비어 있습니다. DBSNMP 사용자 이름을 제공하십시오."
    },
    // Credential segment error when password is absent
    {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",
      "데이터베이스 DBSNMP 암호가 비어 있습니다. DBSNMP 암호를 제공하십시오."
    },
    // Credential segment title for user name in store
    {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE",
      "ASM SYS 사용자 이름"
    },

    // Credential segment title for password in store
    {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE",
      "ASM SYS 암호"
    },
    // Credential segment error when user name is absent
    {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",
      "ASM SYS 사용자 이름이 비어 있습니다. SYS 사용자 이름을 제공하십시오."
    },
    // Credential segment error when password is absent
    {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",
      "ASM SYS 암호가 비어 있습니다. SYS 암호를 제공하십시오."
    },


    /**
        Messages for the Review Page
    */
    {
      "REVIEW_HEADER_TEXT",
      "검토"
    },
    {
      "REVIEW_LABEL_TEXT",
      "아래에 표시된 요약에서 선택한 사항을 검토하십시오. 선택 사항을 변경하려면 이전 페이지로 돌아가서 선택 사항을 편집하십시오."
    },
    {
       "REVIEW_HEADER_ASM",
       "Oracle ASM"
     },
    {
        "REVIEW_HEADER_CRS",
        "Oracle Clusterware"
    },
    {
        "REVIEW_HEADER_EXISTING_NODES",
        "기존 노드"
    },
    {
        "REVIEW_HEADER_NEW_NODES",
        "선택한 삭제할 노드"
    },
    {
        "REVIEW_HEADER_RAC",
        "Oracle Real Application Cluster"
    },
    {
        "REVIEW_HEADER_SCHEDULE",
        "일정"
    },
    {
        "REVIEW_LABEL_CLUSTER_NAME",
        "클러스터 홈 이름"
    },
    {
        "REVIEW_LABEL_DATABASE_NAME",
        "데이터베이스 홈 이름"
    },
    {
        "REVIEW_LABEL_ASM_NAME",
        "ASM 홈 이름"
    },
    {
     "REVIEW_LABEL_EXCLUDE_FILE_LIST",
      "제외할 파일"
    },
    {
        "REVIEW_LABEL_ORACLE_HOME",
        "Oracle 홈"
    },
    {
        "REVIEW_LABEL_SCH",
        "일정이 잡힘"
    },
    {
         "REVIEW_LABEL_USER",
         "사용자 이름"
    },
    {
        "BUTTON_LABEL_CANCEL",
        "취소"
    },
    {
        "BUTTON_LABEL_REVIEW",
        "검토"
    },
    {
        "BUTTON_LABEL_SUBMIT",
        "제출"
    },
    {
        "BUTTON_LABEL_FINISH",
        "완료"
    },
    {
        "BUTTON_LABEL_BACK",
        "뒤로"
    },
    {
        "TITLE_CCF_UPLOAD",
        "클러스터 구성 파일 업로드"
    },
    {
        "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES",
        "클러스터 구성 파일에는 선택한 RAC 인스턴스에 속하는 노드의 노드 세부 정보가 포함됩니다. 확장의 경우 이러한 노드가 무시됨: {0}."
    },

    {
         "INFO_CCF_UPLOAD_AGENT_PUSH",
         "클러스터 구성 파일에는 Enterprise manager에서 관리하지 않는 노드의 노드 세부 정보가 포함되어 있습니다. 확장을 시작하기 전 모니터링 에이전트가 이러한 노드에 푸시됨: {0}."
    },
    {
        "SELECTED_TARGETS_MSG_TITLE",
        "삭제할 노드 선택"
    },

    {
        "ERROR_NO_SELECTED_TARGETS",
        "노드 삭제 작업을 위해서는 노드를 하나 이상 선택해야 합니다. [사용 가능한 노드] 목록에서 이 작업을 위한 노드를 선택하십시오."
    },

    {
        "NEW_TARGETS_TABLE_IS_CRS_REQD",
        "Clusterware 필요"
    },
    {
        "NEW_TARGETS_TABLE_IS_ASM_REQD",
        "ASM 필요"
    },
    {
        "YES",
        "예"
    },
    {
       "NO",
       "아니오"
    },
    {
       "TITLE_PUB_HOST_NAME",
       "공용 호스트 이름"
    },
    {
       "TITLE_PRIV_HOST_NAME",
       "전용 호스트 이름"
    },
    {
       "TITLE_PRIV_HOST_IP",
       "전용 IP"
    },
    {
     "TITLE_VIP_HOST_NAME",
     "가상 호스트 이름"
    },
    {
       "TITLE_VIP_HOST_IP",
       "가상 IP"
    },

   {
      "TITLE_SUBNET",
      "선택한 대상에 대한 서브넷"
    },

   {
      "TITLE_NODE_LIVELINESS",
      "선택한 호스트 연결 가능성"
    },

   {
     "PREREQ_COMP_EMPTY",
     "필요 조건 검사기 구성 요소"
   },

   {
     "ERROR_BAD_CHAR_PUB_HOST_NAME",
     "하나 이상의 공용 호스트 이름에 잘못된 문자가 포함되어 있습니다. 공용 호스트 이름에는 \"{0}\" 문자가 포함되지 않아야 합니다."
   },

   {
     "ERROR_BAD_CHAR_PRIV_HOST_NAME",
     "하나 이상의 전용 호스트 이름에 잘못된 문자가 포함되어 있습니다. 전용 호스트 이름에는 \"{0}\" 문자가 포함되지 않아야 합니다."
   },

   {
     "ERROR_BAD_CHAR_VIP_HOST_NAME",
     "하나 이상의 가상 호스트 이름에 잘못된 문자가 포함되어 있습니다. 가상 호스트 이름에는 \"{0}\" 문자가 포함되지 않아야 합니다."
   },
  
   {
   "ERROR_BAD_CHAR_PRIV_HOST_IP",
      "하나 이상의 전용 IP에 잘못된 문자가 포함되어 있습니다. 전용 IP에는 \"{0}\" 문자가 포함되지 않아야 합니다."
   },

   {
    "ERROR_BAD_CHAR_VIP_HOST_IP",
       "하나 이상의 가상 IP에 잘못된 문자가 포함되어 있습니다. 가상 IP에는 \"{0}\" 문자가 포함되지 않아야 합니다."
   },

   {
     "ERROR_INVALID_PUB_HOST_NAME",
     "지정된 하나 이상의 공용 호스트 이름이 부적합합니다. 공용 호스트 이름은 적합한 DNS 이름이어야 합니다."
   },

   {
      "ERROR_INVALID_PRIV_HOST_NAME",
      "지정된 하나 이상의 전용 호스트 이름이 부적합합니다. 전용 호스트 이름은 적합한 DNS 이름이어야 합니다."
   },

   {
      "ERROR_INVALID_VIP_HOST_NAME",
      "지정된 하나 이상의 가상 호스트 이름이 부적합합니다. 가상 호스트 이름은 적합한 DNS 이름이어야 합니다."
   },

   {
       "ERROR_INVALID_PRIV_HOST_IP",
       "지정된 하나 이상의 전용 IP가 부적합합니다. 전용 IP는 적합한 전용 IP 주소여야 합니다."
   },

   {
       "ERROR_INVALID_VIP_HOST_IP",
       "지정된 하나 이상의 가상 IP가 부적합합니다. 가상 IP는 적합한 전용 IP 주소여야 합니다."
   },
  
   {
       "ERROR_DUP_PUB_NODE_LIST",
       "공용 호스트 이름 목록에 중복된 항목이 포함되어 있습니다. 노드는 한 번만 선택되어야 합니다."
   },
   {
      "ERROR_DUP_PRIV_NODE_LIST",
      "전용 호스트 이름 목록에 중복된 항목이 포함되어 있습니다. 전용 호스트 이름 값은 선택한 호스트 목록의 호스트 중 하나에만 지정되어야 합니다."
   },

   {
      "ERROR_DUP_VIRTUAL_NODE_LIST",
      "가상 호스트 이름 목록에 중복된 항목이 포함되어 있습니다. 가상 호스트 이름 값은 선택한 호스트 목록의 호스트 중 하나에만 지정되어야 합니다."
   },

   {
       "ERROR_DUP_PUBNODE_AND_PRIVNODE",
       "공용 호스트 이름과 하나 이상의 전용 호스트 이름 모두에서 동일한 호스트 이름이 발견되었습니다."
   },

   {
       "ERROR_DUP_PRIVNODE_AND_VIPNODE",
       "전용 호스트 이름과 하나 이상의 가상 호스트 이름 모두에서 동일한 호스트 이름이 발견되었습니다."
   },

   {
       "ERROR_DUP_PUBNODE_AND_VIPNODE",
       "공용 호스트 이름과 하나 이상의 가상 호스트 이름 모두에서 동일한 호스트 이름이 발견되었습니다."
   },

   {
      "ERROR_SUBNET_MISMATCH",
      "선택한 호스트가 동일한 서브넷에 속하지 않습니다. 확장 작업을 위해서는 동일한 서브넷에 있는 호스트를 선택해야 합니다."
   },
   
   {
      "ERROR_NODES_UNREACHABLE",
      "{0} 노드에 연결할 수 없습니다."
   },
   
   {
     "ERROR_PREREQ_COMP_EMPTY",
     "현재 배치에는 필요 조건 검사 단계가 포함되어 있습니다. 선택한 대상의 플랫폼에 대한 필요 조건 구성 요소 {0}을(를) 찾을 수 없습니다."
   },

   {
     "INFO_PREREQ_COMP_OVERRIDE",
     "필요 조건 검사를 무효화하려면 필요 조건 검사 단계를 비활성화하는 배치 프로시저를 생성하고 해당 프로시저를 실행하십시오."
   },

   {
      "TITLE_SUBMIT_PROC",
      "프로시저를 제출하는 중 오류 발생"
   },

   {
     "ERROR_SUBMIT_PROC_DISC",
     "예외 사항의 스택 추적이 아래에 표시됩니다."
   },
   
   {
    "ERROR_SUBMIT_PROC_UN_DISC",
    "예외 사항의 스택 추적을 보려면 확장하십시오."
   },
     
    
   
    };
}
