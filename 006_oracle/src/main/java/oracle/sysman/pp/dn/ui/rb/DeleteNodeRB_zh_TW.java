/*
 * Supplies Traditional Chinese display text for a node-deletion wizard as a
 * java.util.ListResourceBundle, mapping fixed string keys to translated values.
 * ResourceBundle.getBundle selects this class when the requested locale is zh_TW, then calls
 * getContents to load the key/value table. The keys cover the wizard's pages in turn: cluster and
 * node selection, credential prompts and their empty-field errors, the review summary, buttons,
 * file-upload notices, host-name validation errors and submission failures. Some values hold
 * numbered placeholders such as {0} that the caller must fill in before the text is shown.
 */
package oracle.sysman.pp.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what ResourceBundle.getBundle matches against the locale, so renaming the
 * class changes which locale it serves. A key that is not in this table is looked up in the parent
 * bundle that getBundle chains to, if there is one, and is otherwise reported as missing.
 */
public class DeleteNodeRB_zh_TW extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when the bundle is first queried and builds its key lookup from
   * the rows returned. It hands back the static table itself, with no copy, so every instance of
   * this bundle reads the same rows. A null key or value in any row makes that load fail with a
   * NullPointerException. Because lookup is by key, the order of the rows has no effect on
   * results.
   */
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {{"CANCEL_POPUP","\u78ba\u5b9a\u8981\u53d6\u6d88\u6b64\u7a0b\u5e8f?"},
                                      {"DELETE_NODE_PAGE_HEADER", "\u522a\u9664/\u7e2e\u5c0f Oracle Real Application Clusters"},
                                      {"CLUSTER_IDENTIFICATION_HEADER", "\u9078\u53d6 RAC \u53e2\u96c6"},
                                      {"DELETE_NODE_IDENTIFICATION_TEXT", "\u5f9e Oracle Real Application Cluster (RAC) \u522a\u9664\u7bc0\u9ede, \u7e2e\u5c0f\u6216\u79fb\u9664\u53e2\u96c6."},
                                      {"TARGET_SELECTION_HEADER", "\u9078\u53d6\u8981\u522a\u9664\u7684\u7bc0\u9ede"},
                                      {"TARGET_SELECTION_TEXT", "\u5f9e\u300c\u53ef\u7528\u7684\u7bc0\u9ede\u300d\u6e05\u55ae\u9078\u53d6\u8981\u522a\u9664\u7684\u7bc0\u9ede."},
                                      {"TARGET_SELECTION_REVIEW_TEXT", "\u53f3\u65b9\u6e05\u55ae\u65b9\u584a\u7684\u53e2\u96c6\u7bc0\u9ede, \u662f\u88ab\u9078\u53d6\u8981\u522a\u9664\u7684\u7bc0\u9ede."},
                                      {"REVIEW_LABEL_SELECTED_CLUSTER_NAME", "\u9078\u53d6\u7684\u53e2\u96c6"},
                                      {"TARGET_SELECTION_TABLE_COLUMN_HOST", "\u4e3b\u6a5f"},
                                      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "\u5c08\u7528\u7bc0\u9ede\u540d\u7a31"},
                                      {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "\u5c08\u7528 IP"},
                                      {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "\u5de5\u4f5c\u76ee\u9304"},
                                      {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "\u865b\u64ec IP"},
                                      {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "\u865b\u64ec\u7bc0\u9ede\u540d\u7a31"},
                                      {"SELECTED_NODES", "\u9078\u53d6\u7684\u7bc0\u9ede"},
                                      {"SELECTED_NODES_ADD_REMOVE","\u65b0\u589e/\u79fb\u9664\u7bc0\u9ede"},
                                      {"AVAILABLE_NODES", "\u53ef\u7528\u7684\u7bc0\u9ede"},
                                      {"SEL_NODE_HEADER_TEXT", "\u9078\u53d6\u7bc0\u9ede"},
                                      {"DEL_NODE_SELECTION_INFO_TEXT", "\u7576\u60a8\u9078\u53d6\u8981\u522a\u9664\u7684 Oracle RAC \u57f7\u884c\u8655\u7406, \u53e2\u96c6\u7684\u76f8\u95dc Oracle Clusterware \u548c ASM \u57f7\u884c\u8655\u7406, \u4e5f\u6703\u4f9d\u7167\u9810\u8a2d\u4e00\u4f75\u522a\u9664."},
                                      {"DEL_ENTIRE_CLUSTER_INFO_TEXT", "\u5df2\u7d93\u9078\u53d6\u53e2\u96c6\u7684\u6240\u6709\u7bc0\u9ede. \u9019\u6a23\u6703\u522a\u9664\u6574\u500b\u53e2\u96c6."},
                                      {"DEL_ENTIRE_CLUSTER_INFO_1", "\u53e2\u96c6\u7684\u6240\u6709\u7bc0\u9ede"},                                      
                                      {"DEL_ENTIRE_CLUSTER_INFO_2", " \u5df2\u7d93\u9078\u53d6\u4e86. \u9019\u6a23\u6703\u522a\u9664\u53e2\u96c6."},  
                                      {"REFERENCE_NODE_MSG_TITLE","\u53c3\u7167\u4e3b\u6a5f\u9078\u9805"},
                                     {"REFERENCE_NODE_NOT_CORRECT","\u300c\u53c3\u7167\u4e3b\u6a5f\u300d\u4e0d\u53ef\u4ee5\u662f\u9078\u53d6\u8981\u522a\u9664\u7684\u7bc0\u9ede."},
                                      {"TARGET_SELECTION_TABLE_ALT_TEXT","\u82e5\u8981\u9078\u53d6\u65b0\u7bc0\u9ede, \u8acb\u4f7f\u7528 \"{0}\" \u9078\u9805\u6216 \"{1}\" \u9078\u9805."},
                                      {"TARGET_SELECTION_TABLE_ACTION_ADD", "\u65b0\u589e..."},
                                      {"TARGET_SELECTION_TABLE_ACTION_CCF", "\u5f9e\u6a94\u6848\u532f\u5165..."},
                                      {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "\u96b1\u85cf\u9078\u9805"},
                                      {"TARGET_SELECTION_TABLE_ACTION_ADV", "\u986f\u793a\u9078\u9805"},
                                      {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "\u79fb\u9664"},
                                      {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "\u79fb\u9664\u6240\u6709\u7bc0\u9ede"},
                                      {"CREDENTIALS_USE_PREF_CREDS_HEADER", "\u4f7f\u7528\u8005\u8b49\u660e\u8cc7\u6599 (\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599)"},
                                      {"CREDENTIALS_COLLAPSED_TEXT", "\u5c55\u958b\u4f86\u4fee\u6539\u300c\u4f7f\u7528\u8005\u8b49\u660e\u8cc7\u6599\u300d. \u63d0\u4f9b\u7684\u8b49\u660e\u8cc7\u6599\u61c9\u8a72\u5177\u5099\u76ee\u6a19\u4e3b\u6a5f\u7684 sudo \u6b0a\u9650."},
                                      {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "\u4f7f\u7528\u8005\u8b49\u660e\u8cc7\u6599 (\u8986\u5beb\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599)"},
                                      {"CREDENTIALS_EXPANDED_TEXT", "\u5982\u679c\u60a8\u9078\u64c7\u300c\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599\u300d, \u5de5\u4f5c\u6703\u5728\u57f7\u884c\u6642, \u70ba\u6bcf\u4e00\u500b\u76ee\u6a19\u4f7f\u7528\u60a8\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599, \u56e0\u6b64\u9700\u8981\u8a2d\u5b9a\u6240\u6709\u76ee\u6a19\u7684\u8b49\u660e\u8cc7\u6599. \u5982\u679c\u60a8\u9078\u64c7\u8986\u5beb\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599, \u5176\u4e2d\u4e00\u7d44\u8b49\u660e\u8cc7\u6599\u6703\u7528\u65bc\u6bcf\u4e00\u7a2e\u985e\u578b\u7684\u6240\u6709\u76ee\u6a19."},
                                      {"CREDENTIALS_CLUSTER_HEADER", "\u522a\u9664\u7bc0\u9ede\u6642\u4f7f\u7528\u7684\u8b49\u660e\u8cc7\u6599"},
                                      {"CREDENTIALS_CLUSTER_TIP", "\u8b49\u660e\u8cc7\u6599\u5fc5\u9808\u8981\u6709 sudo \u6b0a\u9650, \u624d\u80fd\u4ee5\u5177\u7cfb\u7d71\u7ba1\u7406\u8005\u6b0a\u9650\u7684\u4f7f\u7528\u8005\u57f7\u884c. \u5982\u679c\u60a8\u6c92\u6709 sudo \u6b0a\u9650, \u7a0b\u5e8f\u6703\u505c\u6b62\u4e26\u8981\u6c42\u60a8\u624b\u52d5\u57f7\u884c\u6b65\u9a5f, \u7136\u5f8c\u7e7c\u7e8c\u8655\u7406\u4f5c\u696d."},
                                      {"CREDENTIALS_LIB_STEP_HEADER", "\u7a0b\u5f0f\u5eab\u6b65\u9a5f\u7684\u8b49\u660e\u8cc7\u6599"},
                                      {"CREDENTIALS_ASM_HEADER", "ASM \u76ee\u6a19\u7684\u8b49\u660e\u8cc7\u6599 - {0}"},
                                      {"CREDENTIALS_DB_HEADER", "RAC \u8cc7\u6599\u5eab\u7684\u8b49\u660e\u8cc7\u6599 - {0}"},
                                      //Username for all home directories - 
                                      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE","\u8981\u7528\u65bc\u6240\u6709 Oracel \u672c\u4f4d\u76ee\u9304\u7684\u4f7f\u7528\u8005\u540d\u7a31"},                                      
                                      //Password for all home directories   -
                                      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE","\u8981\u7528\u65bc\u6240\u6709 Oracle \u672c\u4f4d\u76ee\u9304\u7684\u5bc6\u78bc"},                                     
                                       //The username is empty. Provide the usernames of all 'Clusterware and RAC' home directories.
                                      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE","\u4f7f\u7528\u8005\u540d\u7a31\u7a7a\u767d. \u8acb\u63d0\u4f9b\u8981\u7528\u65bc\u300c\u53e2\u96c6\u8edf\u9ad4\u300d\u548c\u300c\u8cc7\u6599\u5eab\u300d\u672c\u4f4d\u76ee\u9304\u7684\u4f7f\u7528\u8005\u540d\u7a31."},                                    
                                      //The entered password is blank. Provide the password of all 'Clusterware and RAC' home directories.
                                      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE","\u8f38\u5165\u7684\u5bc6\u78bc\u7a7a\u767d. \u8acb\u63d0\u4f9b\u8981\u7528\u65bc\u300c\u53e2\u96c6\u8edf\u9ad4\u300d\u548c\u300c\u8cc7\u6599\u5eab\u300d\u672c\u4f4d\u76ee\u9304\u7684\u5bc6\u78bc."},                                    
                                      {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE","\u6bcf\u4e00\u500b Oracle \u672c\u4f4d\u76ee\u9304\u7684\u4f7f\u7528\u8005\u540d\u7a31"}, 
                                      {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE","\u6bcf\u4e00\u500b Oracle \u672c\u4f4d\u76ee\u9304\u7684\u5bc6\u78bc"},
                                      //Username for any of the home directories is not specified. Verify if the username is specified for all of the Oracle homes. 
                                      {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE","\u672a\u6307\u5b9a\u4e00\u6216\u591a\u500b Oracle \u672c\u4f4d\u76ee\u9304\u7684\u4f7f\u7528\u8005\u540d\u7a31. \u8acb\u78ba\u5b9a\u5df2\u7d93\u6307\u5b9a\u8981\u7528\u65bc\u6bcf\u4e00\u500b Oracle \u672c\u4f4d\u76ee\u9304\u7684\u4f7f\u7528\u8005\u540d\u7a31."},                                      
                                      //Password for any of the home directories is not specified. Verify if the password is specified for all of the Oracle homes. 
                                      {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE","\u672a\u6307\u5b9a\u4e00\u6216\u591a\u500b Oracle \u672c\u4f4d\u76ee\u9304\u7684\u5bc6\u78bc. \u8acb\u78ba\u5b9a\u5df2\u7d93\u6307\u5b9a\u8981\u7528\u65bc\u6bcf\u4e00\u500b Oracle \u672c\u4f4d\u76ee\u9304\u7684\u5bc6\u78bc."},                                           
                                      
                                      //Username required during the execution of library steps.
                                      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE","\u57f7\u884c\u7a0b\u5f0f\u5eab\u6b65\u9a5f\u6642\u9700\u8981\u7684\u4f7f\u7528\u8005\u540d\u7a31"},                                       
                                      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE","\u57f7\u884c\u7a0b\u5f0f\u5eab\u6b65\u9a5f\u6642\u9700\u8981\u7684\u5bc6\u78bc"},
                                      //The username of the library steps is empty. Provide usernames required during the execution of library steps on all targets.
                                      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE","\u7a0b\u5f0f\u5eab\u6b65\u9a5f\u7684\u4f7f\u7528\u8005\u540d\u7a31\u7a7a\u767d. \u8acb\u63d0\u4f9b\u5728\u6240\u6709\u76ee\u6a19\u57f7\u884c\u7a0b\u5f0f\u5eab\u6b65\u9a5f\u6642\u9700\u8981\u7684\u4f7f\u7528\u8005\u540d\u7a31."},
                                      //The password of the library steps is blank. Provide the passwords required during the execution of library steps on all targets.
                                      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE","\u7a0b\u5f0f\u5eab\u6b65\u9a5f\u7684\u5bc6\u78bc\u7a7a\u767d. \u8acb\u63d0\u4f9b\u5728\u6240\u6709\u76ee\u6a19\u57f7\u884c\u7a0b\u5f0f\u5eab\u6b65\u9a5f\u6642\u9700\u8981\u7684\u5bc6\u78bc."},
                                      
                                      //DB DBSNMP username
                                      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE","\u8cc7\u6599\u5eab DBSNMP \u4f7f\u7528\u8005\u540d\u7a31"},                                       
                                      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE","\u8cc7\u6599\u5eab DBSNMP \u5bc6\u78bc"},
                                      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE","\u8cc7\u6599\u5eab DBSNMP \u4f7f\u7528\u8005\u540d\u7a31\u7a7a\u767d. \u8acb\u63d0\u4f9b DBSNMP \u4f7f\u7528\u8005\u540d\u7a31."},
                                      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE","\u8cc7\u6599\u5eab DBSNMP \u5bc6\u78bc\u7a7a\u767d. \u8acb\u63d0\u4f9b DBSNMP \u5bc6\u78bc."},
                                      //ASM username
                                      {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE","ASM SYS \u4f7f\u7528\u8005\u540d\u7a31"},                                       
                                      {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE","ASM SYS \u5bc6\u78bc"},
                                      {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE","ASM SYS \u4f7f\u7528\u8005\u540d\u7a31\u7a7a\u767d. \u8acb\u63d0\u4f9b SYS \u4f7f\u7528\u8005\u540d\u7a31."},
                                      {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE","ASM SYS \u5bc6\u78bc\u7a7a\u767d. \u8acb\u63d0\u4f9b SYS \u5bc6\u78bc."},
                                      
                                      {"REVIEW_HEADER_TEXT", "\u8907\u67e5"},
                                      {"REVIEW_LABEL_TEXT", "\u8907\u67e5\u4ee5\u4e0b\u986f\u793a\u6458\u8981\u4e2d\u7684\u9078\u64c7\u9805\u76ee. \u8981\u8b8a\u66f4\u4efb\u4f55\u6bb5\u843d, \u8acb\u8fd4\u56de\u4e0a\u4e00\u9801, \u7136\u5f8c\u7de8\u8f2f\u9078\u64c7\u9805\u76ee."},
                                      {"REVIEW_HEADER_ASM", "Oracle ASM"},
                                      {"REVIEW_HEADER_CRS", "Oracle Clusterware"},
                                      {"REVIEW_HEADER_EXISTING_NODES", "\u73fe\u6709\u7684\u7bc0\u9ede"},
                                      {"REVIEW_HEADER_NEW_NODES", "\u9078\u53d6\u8981\u522a\u9664\u7684\u7bc0\u9ede"},
                                      {"REVIEW_HEADER_RAC", "Oracle Real Application Cluster"},
                                      {"REVIEW_HEADER_SCHEDULE", "\u6392\u7a0b"},
                                      {"REVIEW_LABEL_CLUSTER_NAME", "\u53e2\u96c6\u672c\u4f4d\u76ee\u9304\u540d\u7a31"},
                                      {"REVIEW_LABEL_DATABASE_NAME", "\u8cc7\u6599\u5eab\u672c\u4f4d\u76ee\u9304\u540d\u7a31"},
                                      {"REVIEW_LABEL_ASM_NAME", "ASM \u672c\u4f4d\u76ee\u9304\u540d\u7a31"},
                                      {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "\u8981\u6392\u9664\u7684\u6a94\u6848"},
                                      {"REVIEW_LABEL_ORACLE_HOME", "Oracle \u672c\u4f4d\u76ee\u9304"},
                                      {"REVIEW_LABEL_SCH", "\u5df2\u6392\u5b9a"},
                                      {"REVIEW_LABEL_USER", "\u4f7f\u7528\u8005\u540d\u7a31"},
                                      {"BUTTON_LABEL_CANCEL", "\u53d6\u6d88"},
                                      {"BUTTON_LABEL_REVIEW", "\u8907\u67e5"},
                                      {"BUTTON_LABEL_SUBMIT", "\u9001\u51fa"},
                                      {"BUTTON_LABEL_FINISH", "\u5b8c\u6210"},
                                      {"BUTTON_LABEL_BACK", "\u4e0a\u4e00\u9801"},
                                      {"TITLE_CCF_UPLOAD", "\u53e2\u96c6\u7d44\u614b\u6a94\u4e0a\u50b3 "},
                                      {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "\u300c\u53e2\u96c6\u300d\u7d44\u614b\u6a94\u5305\u542b\u7684\u7bc0\u9ede\u8a73\u7d30\u8cc7\u8a0a, \u662f\u5c6c\u65bc\u6240\u9078 RAC \u57f7\u884c\u8655\u7406\u7684\u4e00\u90e8\u4efd. \u64f4\u5145 {0} \u6642\u6703\u5ffd\u7565."},
                                      {"INFO_CCF_UPLOAD_AGENT_PUSH", "\u300c\u53e2\u96c6\u300d\u7d44\u614b\u6a94\u5305\u542b\u7684\u7bc0\u9ede\u8a73\u7d30\u8cc7\u8a0a, \u4e0d\u662f\u7531 Enterprise Manager \u7ba1\u7406\u7684. \u64f4\u5145 {0} \u4e4b\u524d, \u6703\u5c07\u76e3\u7763\u4ee3\u7406\u7a0b\u5f0f\u690d\u5165\u9019\u4e9b\u7bc0\u9ede."},
                                      {"SELECTED_TARGETS_MSG_TITLE", "\u9078\u53d6\u8981\u522a\u9664\u7684\u7bc0\u9ede"},
                                      {"ERROR_NO_SELECTED_TARGETS", "\u8981\u70ba\u300c\u522a\u9664\u7bc0\u9ede\u300d\u4f5c\u696d\u81f3\u5c11\u9078\u53d6\u4e00\u500b\u7bc0\u9ede. \u8acb\u4f7f\u7528\u300c\u53ef\u7528\u7684\u7bc0\u9ede\u300d, \u70ba\u6b64\u4f5c\u696d\u9078\u53d6\u7bc0\u9ede."},
                                      {"NEW_TARGETS_TABLE_IS_CRS_REQD", "\u5fc5\u9808\u8981\u6709\u53e2\u96c6\u8edf\u9ad4"},
                                      {"NEW_TARGETS_TABLE_IS_ASM_REQD", "\u5fc5\u9808\u8981\u6709 ASM"},
                                      {"YES", "\u662f"},
                                      {"NO", "\u5426"},
                                      {"TITLE_PUB_HOST_NAME", "\u516c\u7528\u4e3b\u6a5f\u540d\u7a31"},
                                      {"TITLE_PRIV_HOST_NAME", "\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31"},
                                      {"TITLE_PRIV_HOST_IP", "\u5c08\u7528 IP"},
                                      {"TITLE_VIP_HOST_NAME", "\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31"},
                                      {"TITLE_VIP_HOST_IP", "\u865b\u64ec IP"},
                                      {"TITLE_SUBNET", "\u6240\u9078\u76ee\u6a19\u7684\u5b50\u7db2\u8def"},
                                      {"TITLE_NODE_LIVELINESS","\u9078\u53d6\u7684\u4e3b\u6a5f\u9023\u7dda\u80fd\u529b"},
                                      {"PREREQ_COMP_EMPTY","\u6700\u4f4e\u5b89\u88dd\u9700\u6c42\u6aa2\u67e5\u7a0b\u5f0f\u5143\u4ef6"},
                                      {"ERROR_BAD_CHAR_PUB_HOST_NAME", "\u4e00\u6216\u591a\u500b\u516c\u7528\u4e3b\u6a5f\u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143. \u8acb\u78ba\u5b9a\u516c\u7528\u4e3b\u6a5f\u540d\u7a31\u672a\u5305\u542b\u4ee5\u4e0b\u5b57\u5143 - \"{0}\"."},
                                      {"ERROR_BAD_CHAR_PRIV_HOST_NAME", "\u4e00\u6216\u591a\u500b\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143. \u8acb\u78ba\u5b9a\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u672a\u5305\u542b\u4ee5\u4e0b\u5b57\u5143 - \"{0}\"."},
                                      {"ERROR_BAD_CHAR_VIP_HOST_NAME", "\u4e00\u6216\u591a\u500b\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143. \u8acb\u78ba\u5b9a\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u672a\u5305\u542b\u4ee5\u4e0b\u5b57\u5143 - \"{0}\"."},
                                      {"ERROR_BAD_CHAR_PRIV_HOST_IP", "\u4e00\u6216\u591a\u500b\u5c08\u7528 IP \u5305\u542b\u7121\u6548\u7684\u5b57\u5143. \u8acb\u78ba\u5b9a\u5c08\u7528 IP \u672a\u5305\u542b\u4ee5\u4e0b\u5b57\u5143 - \"{0}\"."},
                                      {"ERROR_BAD_CHAR_VIP_HOST_IP", "\u4e00\u6216\u591a\u500b\u865b\u64ec IP \u5305\u542b\u7121\u6548\u7684\u5b57\u5143. \u8acb\u78ba\u5b9a\u865b\u64ec IP \u672a\u5305\u542b\u4ee5\u4e0b\u5b57\u5143 - \"{0}\"."},
                                      {"ERROR_INVALID_PUB_HOST_NAME", "\u6307\u5b9a\u7684\u4e00\u6216\u591a\u500b\u516c\u7528\u4e3b\u6a5f\u540d\u7a31\u7121\u6548. \u8acb\u78ba\u5b9a\u516c\u7528\u4e3b\u6a5f\u540d\u7a31\u662f\u6709\u6548\u7684 DNS \u540d\u7a31."},
                                      {"ERROR_INVALID_PRIV_HOST_NAME", "\u6307\u5b9a\u7684\u4e00\u6216\u591a\u500b\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u7121\u6548. \u8acb\u78ba\u5b9a\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u662f\u6709\u6548\u7684 DNS \u540d\u7a31."},
                                      {"ERROR_INVALID_VIP_HOST_NAME", "\u6307\u5b9a\u7684\u4e00\u6216\u591a\u500b\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u7121\u6548. \u8acb\u78ba\u5b9a\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u662f\u6709\u6548\u7684 DNS \u540d\u7a31."},
                                      {"ERROR_INVALID_PRIV_HOST_IP", "\u6307\u5b9a\u7684\u4e00\u6216\u591a\u500b\u5c08\u7528 IP \u7121\u6548. \u8acb\u78ba\u5b9a\u5c08\u7528 IP \u662f\u6709\u6548\u7684 IP \u4f4d\u5740."},
                                      {"ERROR_INVALID_VIP_HOST_IP", "\u6307\u5b9a\u7684\u4e00\u6216\u591a\u500b\u865b\u64ec IP \u7121\u6548. \u8acb\u78ba\u5b9a\u865b\u64ec IP \u662f\u6709\u6548\u7684 IP \u4f4d\u5740."},
                                      {"ERROR_DUP_PUB_NODE_LIST", "\u516c\u7528\u4e3b\u6a5f\u540d\u7a31\u6e05\u55ae\u5305\u542b\u91cd\u8907\u7684\u9805\u76ee. \u8acb\u78ba\u5b9a\u7bc0\u9ede\u53ea\u9078\u53d6\u4e00\u6b21."},
                                      {"ERROR_DUP_PRIV_NODE_LIST", "\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u6e05\u55ae\u5305\u542b\u91cd\u8907\u7684\u9805\u76ee. \u8acb\u78ba\u5b9a\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u503c\u53ea\u88ab\u6307\u5b9a\u81f3\u6240\u9078\u4e3b\u6a5f\u6e05\u55ae\u7684\u4e00\u500b\u4e3b\u6a5f\u800c\u5df2."},
                                      {"ERROR_DUP_VIRTUAL_NODE_LIST", "\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u6e05\u55ae\u5305\u542b\u91cd\u8907\u7684\u9805\u76ee. \u8acb\u78ba\u5b9a\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u503c\u53ea\u88ab\u6307\u5b9a\u81f3\u6240\u9078\u4e3b\u6a5f\u6e05\u55ae\u7684\u4e00\u500b\u4e3b\u6a5f\u800c\u5df2."},
                                      {"ERROR_DUP_PUBNODE_AND_PRIVNODE", "\u5728\u516c\u7528\u4e3b\u6a5f\u540d\u7a31\u548c\u4e00\u6216\u591a\u500b\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u767c\u73fe\u76f8\u540c\u7684\u4e3b\u6a5f\u540d\u7a31."},
                                      {"ERROR_DUP_PRIVNODE_AND_VIPNODE", "\u5728\u5c08\u7528\u4e3b\u6a5f\u540d\u7a31\u548c\u4e00\u6216\u591a\u500b\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u767c\u73fe\u76f8\u540c\u7684\u4e3b\u6a5f\u540d\u7a31."},
                                      {"ERROR_DUP_PUBNODE_AND_VIPNODE", "\u5728\u516c\u7528\u4e3b\u6a5f\u540d\u7a31\u548c\u4e00\u6216\u591a\u500b\u865b\u64ec\u4e3b\u6a5f\u540d\u7a31\u767c\u73fe\u76f8\u540c\u7684\u4e3b\u6a5f\u540d\u7a31."},
                                      {"ERROR_SUBNET_MISMATCH","\u9078\u53d6\u7684\u4e3b\u6a5f\u4e0d\u5c6c\u65bc\u540c\u4e00\u500b\u5b50\u7db2\u8def. \u5f9e\u540c\u4e00\u500b\u5b50\u7db2\u8def\u9078\u53d6\u4e3b\u6a5f, \u5c0d\u65bc\u64f4\u5145\u4f5c\u696d\u662f\u5fc5\u8981\u7684."},
                                      {"ERROR_NODES_UNREACHABLE","\u7121\u6cd5\u9023\u7dda\u4ee5\u4e0b\u7bc0\u9ede - {0}"},
                                      {"ERROR_PREREQ_COMP_EMPTY","\u76ee\u524d\u7684\u5efa\u7f6e\u5305\u62ec\u6700\u4f4e\u5b89\u88dd\u9700\u6c42\u6aa2\u67e5\u7684\u6b65\u9a5f. \u627e\u4e0d\u5230\u6240\u9078\u76ee\u6a19\u5e73\u53f0 {0} \u7684\u6700\u4f4e\u5b89\u88dd\u9700\u6c42\u5143\u4ef6."},
                                      {"INFO_PREREQ_COMP_OVERRIDE","\u5982\u679c\u60f3\u8986\u5beb\u6700\u4f4e\u5b89\u88dd\u9700\u6c42\u6aa2\u67e5, \u8acb\u5efa\u7acb\u53ef\u4ee5\u505c\u7528\u6700\u4f4e\u5b89\u88dd\u9700\u6c42\u6aa2\u67e5\u6b65\u9a5f\u7684\u5efa\u7f6e\u7a0b\u5e8f, \u7136\u5f8c\u57f7\u884c\u8a72\u7a0b\u5e8f."},
                                      {"TITLE_SUBMIT_PROC", "\u9001\u51fa\u7a0b\u5e8f\u6642\u767c\u751f\u932f\u8aa4"},
                                      {"ERROR_SUBMIT_PROC_DISC", "\u300c\u7570\u5e38\u72c0\u6cc1\u300d\u7684\u5806\u758a\u8ffd\u8e64\u986f\u793a\u5982\u4e0b"},
                                      {"ERROR_SUBMIT_PROC_UN_DISC", "\u5c55\u958b\u4f86\u6aa2\u8996\u300c\u7570\u5e38\u72c0\u6cc1\u300d\u7684\u5806\u758a\u8ffd\u8e64"},
                                     };
}
