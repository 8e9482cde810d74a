/*
 * Supplies the Traditional Chinese text for the server group property page as a
 * ListResourceBundle, which Java's ResourceBundle lookup resolves for the zh_TW locale. It offers
 * the same set of keys as the Simplified Chinese table, so the page shows translated labels, tips
 * and error messages by key without changing any code.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

//ServerGroups.Msg - Externalized strings for Server Groups property page.
public class ServerGroupsMsg_zh_TW extends ListResourceBundle 
{
      /**
       * ListResourceBundle calls this once, when it first needs its key table, and indexes the
       * rows it returns. Later getString calls are answered from that index.
       */
      public Object[][] getContents()
        {
            // The static array is returned as is, so every lookup through this bundle reads the
            // same shared table.
            return contents;
        }
      
      /**
       * Each row is a key followed by its string. For example, getString("MAX_LT_MIN_ERROR")
       * returns the message saying the maximum size cannot be less than the minimum size. If two
       * rows shared a key, the later row would win when the table is indexed. Renaming a key here
       * without renaming it in the other locales leaves this locale falling back to a parent
       * bundle for that key.
       */
      static final Object contents[][] = { {"SPECIFY_CLUSTER_CREDENTIALS_DESC","指定「叢集證明資料」以檢視在叢集軟體註冊的伺服器群組."}, 
      {"SG_NAME", "名稱"}, 
      {"MIN_SIZE", "大小下限"}, 
      {"MAX_SIZE", "大小上限"}, 
      {"IMPORTANCE", "重要性"}, 
      {"PARENT_SERVER_GROUPS", "父項伺服器群組"},
      {"MEMBERS", "伺服器"}, 
      {"OVERLAPPING_GROUPS", "重疊群組"}, 
      {"EXCLUSIVE_GROUPS", "專有群組"},
        
      { "NO_SG_DATA", "沒有可用的伺服器群組."},
      { "ADD", "新增"}, 
      { "EDIT", "編輯"}, 
      { "REMOVE", "移除"}, 
      { "SERVER_GROUPS_LIST", "伺服器群組"}, 
      { "SERVER_GROUP", "伺服器群組"}, 
      { "SG_INTRO", "以下表格列示在叢集軟體註冊的「伺服器群組」."}, 
       
      { "LOAD_PP_HEADER", "載入伺服器群組"}, 
      { "LOAD_PP_MSG", "載入伺服器群組"}, 
      { "LOAD_PP_STEP", "載入伺服器群組"}, 
       
      { "ADD_SG_PP_HEADER", "新增伺服器群組"}, 
      { "ADD_SG_PP_MSG", "新增伺服器群組"}, 
      { "ADD_SG_PP_STEP", "新增伺服器群組"}, 
      
      { "EDIT_SG_PP_HEADER", "編輯伺服器群組"}, 
      { "EDIT_SG_PP_MSG", "編輯伺服器群組"}, 
      { "EDIT_SG_PP_STEP", "編輯伺服器群組"}, 
       
      { "REMOVE_SG_PP_HEADER", "移除伺服器群組"}, 
      { "REMOVE_SG_PP_MSG", "移除伺服器群組"}, 
      { "REMOVE_SG_PP_STEP", "移除伺服器群組"}, 
      { "ADD_SG", "新增伺服器群組"}, 
      { "EDIT_SG", "編輯伺服器群組"}, 
      { "MAX_SIZE_TIP", "-1 表示整個叢集"}, 
      { "NEW_VALUE", "新值"}, 
      { "CHOOSE_FROM_EXISTING", "選擇現有的"}, 
      { "ADD_SG_SERVERS_SELECTION_INTRO", "依照預設, 選擇構成此伺服器群組之一部份的伺服器時, 叢集軟體會使用整個叢集. 指定「父項群組」,「伺服器名稱」,「重疊群組」,「專有群組」, 可以限制構成此伺服器群組的可用伺服器集區."}, 
      { "PARENT_GROUPS_INTRO", "如果指定「父項伺服器群組」和「伺服器名稱」, 可用的集區會限制成二者間通用的伺服器."},
      { "ADD_SG_SERVERS_INTRO", "選擇現有的伺服器並指定未來要新增的新伺服器, 即可指定此伺服器群組的伺服器集區."}, 
      { "SERVERS", "伺服器"}, 
      { "SERVERS_SELECTION", "進階: 選取伺服器"}, 
      { "AVAILABLE_SGS", "可用的伺服器群組"}, 
      { "SELECTED_SGS", "選取的伺服器群組"}, 
      { "AVAILABLE_SERVERS", "可用的伺服器"}, 
      { "SELECTED_SERVERS", "選取的伺服器"}, 
      { "ADDITIONAL_SERVERS", "其他伺服器"}, 
      { "ADDITIONAL_SERVERS_TIP", "未來要新增至此叢集並構成此伺服器群組之一部份的伺服器名稱"}, 
       
      { "EXCLUSIVE_GROUPS_INTRO", "專用群組值相同的的兩個伺服器群組, 會相互排除指派給它們的伺服器. 同時指定「重疊群組」和「專有群組」時,「重疊群組」值的優先順序高於「專有群組」."}, 
      { "OVERLAPPING_GROUPS_INTRO", "重疊群組值相同的的兩個伺服器群組, 指派給它們的伺服器清單會完全相同."}, 
      { "IMPORTANCE_TIP", "重要性程度與指定的數目成比例"}, 
      { "NAME_ERROR_MSG", "「伺服器群組」名稱不可以空白"}, 
      { "MIN_SIZE_ERROR_MSG", "大小下限至少必須為 1"}, 
      { "MAX_SIZE_ERROR_MSG", "大小上限必須為 -1 或大於 1. -1 是特殊值, 它代表整個叢集."}, 
      { "MAX_LT_MIN_ERROR", "「大小上限」不可以小於「大小下限」."}, 
      { "NO_SELECTION_MSG", "未選取「伺服器群組」. 您至少必須選取一個「伺服器群組」, 才能執行此作業."}, 
      { "MULTIPLE_SELECTION_ERROR", "不允許一次編輯多個「伺服器群組」."}, 
      { "IMPORTANCE_ERROR_MSG", "重要性欄位應該是數字而且大於或等於 0"}, 
      { "CONFIRM_REMOVE_HEADER", "移除伺服器群組: 確認"},
      { "CONFIRM_REMOVE_MSG", "確定要移除選取的伺服器群組? 如果目前的使用者沒有移除所選伺服器群組的必要權限, 您可以覆寫以下的叢集證明資料."}
      };
}
