/*
 * Supplies the Traditional Chinese (Taiwan) text for disk group messages as key/value pairs, so
 * that ResourceBundle.getBundle with a zh_TW locale finds this class by its name suffix. Callers
 * ask for a message by its string key. Texts with {0} or {1} are patterns that the caller fills
 * with arguments, such as a disk group name or a script path.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * Keys that are not listed here are looked up in the parent bundle that ResourceBundle links in
 * for less specific locales. The keys must match the ones used by the other locale variants of
 * this bundle for the fallback to line up.
 */
public class UsmcaDiskGroupMessageBundle_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key-to-text lookup, and every pair must have a
   * non-null key and value.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so changing its rows would
    // change the text that later lookups build from it.
    return contents;
  }

  /**
   * Each row is {key, text}, and the placeholder numbers match the argument positions, not the
   * order in the sentence. DROP_TEMPLATE_SUCCESS puts {1} before {0}, so formatting it with the
   * arguments ("T1", "DATA") gives 已順利從磁碟群組 DATA 刪除樣板 T1. Texts that end in 訊息如下: are lead-ins for
   * a failure message that the caller shows after them. Long texts are split with + only to fit
   * the source width, and the pieces join into one string when the class is compiled.
   */
  static final Object[][] contents =
  {
    { "DISKGROUP_MANDATORY_FOR_CONFIGURE", "必須指定磁碟群組才能設定 ASM." },
    { "DISK_STRING_MANDATORY", "必須指定磁碟字串" },
    { "DISKGROUP_NAME_MANDATORY", "必須指定磁碟群組名稱" },
    { "DISK_LIST_MANDATORY", "必須指定磁碟清單" }, 
    { "DISKGROUP_MANDATORY", "必須指定磁碟群組" }, 
    { "DISKGROUP_ALREADY_EXISTS", "磁碟群組 {0} 已存在. 無法再次建立" }, 
    { "DISKGROUP_DOESNOT_EXIST", "磁碟群組 {0} 不存在. 無法執行作業" }, 
    { "CREATE_DISKGROUPS_SUCCESS", 
      "已順利建立磁碟群組. 請查閱 {0}, 瞭解詳細資訊." },
    { "CREATE_DISKGROUP_SUCCESS", "已順利建立磁碟群組 {0}." }, 
    { "CREATE_DISKGROUP_FAILURE", 
      "建立磁碟群組 {0} 失敗, 訊息如下:" },
    { "FETCH_DISKGROUPS_SUCCESS",
      "已順利擷取磁碟群組. 請查閱 {0}, 瞭解詳細資訊." }, 
    { "FETCH_ALL_DISKS_SUCCESS", "已順利擷取執行處理中的所有磁碟. " +
      "請查閱 {0}, 瞭解詳細資訊." },
    { "ADD_DISKS_SUCCESS", "已順利將磁碟新增至磁碟群組 {0}" },
    { "ADD_DISKS_FAILURE",
      "將磁碟新增至磁碟群組 {0} 失敗, 訊息如下:" },
    { "MOUNT_DISKGROUP_SUCCESS", "已順利掛載磁碟群組 {0}" }, 
    { "MOUNT_DISKGROUP_FAILURE",
      "掛載磁碟群組 {0} 失敗, 訊息如下:" },  
    { "DISMOUNT_DISKGROUP_SUCCESS", 
      "已順利卸載磁碟群組 {0}." },  
    { "DISMOUNT_DISKGROUP_FAILURE",
      "卸載磁碟群組 {0} 失敗, 訊息如下:" }, 
    { "DROP_DISKGROUP_SUCCESS", 
      "已順利刪除磁碟群組 {0}." },
    { "DROP_DISKGROUP_FAILURE",
     "刪除磁碟群組 {0} 失敗, 訊息如下:" },
    { "UPDATE_DG_ATTRIBUTES_SUCCESS",
     "已順利更新磁碟群組 {0} 的屬性." },
    { "UPDATE_DG_ATTRIBUTES_FAILURE",
     "更新磁碟群組 {0} 的屬性失敗, 訊息如下:" },
    {"ADD_TEMPLATE_SUCCESS",
     "已順利將樣板 {0} 新增至磁碟群組 {1}"},
    {"ADD_TEMPLATE_FAILURE",
     "將樣板 {0} 新增至磁碟群組 {1} 失敗, 訊息如下:"},
    {"DROP_TEMPLATE_SUCCESS",
     "已順利從磁碟群組 {1} 刪除樣板 {0}"},
    {"DROP_TEMPLATE_FAILURE",
     "從磁碟群組 {1} 刪除樣板 {0} 失敗, 訊息如下:"},
    {"DBHOME_CREATION_SUCCESS", 
     "已順利在磁碟群組 {1} 建立資料庫本位目錄 {0} 的 ACFS."},
		
    {"DBHOME_CREATION_FAILURE", 
     "在磁碟群組 {1} 建立資料庫本位目錄 {0} 的 ACFS 失敗, 訊息如下:"},


    {"DBHOME_SCRIPT_CREATION_SUCCESS_SI", "若要掛載資料庫本位目錄的 " +
      "ACFS, 請以授權的使用者/具系統管理者權限的使用者身分, " +
      "直接在主機的命令提示中執行上述命令檔."},

    {"DBHOME_SCRIPT_CREATION_FAILURE_SI", 
      "無法建立 ACFS 資料庫本位目錄掛載命令檔. 若要掛載資料庫 oracle " +
      "本位目錄的檔案系統, 請以授權的使用者/具系統管理者權限的使用者身分, " +
      "直接在主機命令提示中執行上述的命令."},

     {"DBHOME_SCRIPT_CREATION_SUCCESS_RAC",  "以授權的使用者身分執行產生的 ACFS 註冊命令檔 {0}, 以向「網" +
      "格基礎架構」註冊並掛載 ACFS. ACFS 註冊命令檔只需在這個" +
      "節點上執行: {1}."},

     {"DBHOME_SCRIPT_CREATION_FAILURE_RAC", 
      "無法建立 ACFS 資料庫本位目錄註冊命令檔. 若要向「網格基礎" +
      "架構」註冊並掛載資料庫 Oracle 本位目錄的 ACFS, 請" +
      "以授權的使用者/具系統管理者權限的使用者身分, 在這個節點" +
      "執行上述命令: {0}"},    

    { "ASM_COMPATIBILITY_FOR_EXADATA", "若要使用 Exadata 磁碟, ASM 相容性" +
      "必須至少為 11.1.0.7" }, 
    { "DB_COMPATIBILITY_FOR_EXADATA", "若要使用 Exadata 磁碟, 資料庫" +
      "相容性必須至少為 11.1.0.7" },
    { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY", "若要設定資料庫相容性, " +
      "ASM 相容性必須至少為 11.1" },
   
    { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY", "若要設定 ADVM 相容性, " +
      "ASM 相容性必須至少為 11.2" }, 

    { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY", "資料庫相容性不能" +
      "大於 ASM 相容性" }, 
    { "MINIMUM_ADVM_COMPATIBILITY", "ADVM 相容性必須至少為 11.2" },
    { "ASM_COMPATIBILITY_LOWER_ERROR", "不可降低 ASM 相容性" },
    { "DB_COMPATIBILITY_LOWER_ERROR", "不可降低資料庫相容性" },
    { "ADVM_COMPATIBILITY_LOWER_ERROR", "不可降低 ADVM 相容性" },
    { "DB_COMPATIBILITY_FOR_REPAIR_TIME", "若要設定「磁碟修復時間」, 資料" +
      "庫相容性必須至少為 11.1" },
    { "ASM_COMPATIBILITY_FOR_DBHOME", "ASM 相容性必須至少是 11.2, 才能" +
      "建立 ACFS 資料庫本位目錄" },
    { "DB_COMPATIBILITY_ADVANCE_WARNING", "「升級為新版資料庫相容性」是" +
      "無法回復的步驟. 將資料庫相容性中的版本設為新版後, " +
      "任何目前使用此磁碟群組的舊版資料庫將無法再存取其資料. " +
      "此外, 您也無法再使用此磁碟群組來建立舊版的資料庫. " +
      "確定要繼續?" },
    { "ONE_OR_MORE_DG_CREATION_FAILED", "一或多個磁碟群組建立失敗, 如下所示:\n" +
      "{0}" },
    { "INVALID_DG_NAME", "無效的「磁碟群組」名稱.「磁碟" +
      "群組」名稱的長度必須介於 1 到 30 個字元之間. " +
      "名稱開頭必須是字母字元, 並且只能包含" +
      "字母字元, 數字, 或 '_', '#', '$' 字元." },
    { "DBHOME_CREATION_SUCCESS_RAC", "以授權的使用者身分執行 " +
      "ACFS 註冊命令檔 {0}, 以向「網格基礎架構」註冊並掛" +
      "載 ACFS. ACFS 註冊命令檔只需在這個節點上執行: {1}." },
    { "DBHOME_CREATION_FAILURE_RAC",
      "建立 ASM 叢集檔案系統失敗, 訊息如下: {1}." },
    { "DBHOME_CREATION_FAILURE_SCRIPT_RAC",
      "無法建立 ACFS 資料庫本位目錄註冊命令檔. 請以授權的使" +
      "用者/具系統管理者權限的使用者身分, 直接在這個節點執行" +
      "上述命令: {0}" },
    {"NO_FAILGROUP_EXTERNAL", "您無法指定外部冗餘磁碟群組的失敗群組"},
    {"ASM_COMPATIBILITY_QUORUM","若要指定法定磁碟和法定失敗群組, "
                                 + "ASM 相容性必須至少為 11.2"},
    {"QUORUM_DISKS_REGULAR_FAILGROUP","您無法將法定磁碟新增至一般失敗群組"},
    {"QUORUM_TRUE_QUORUM_FAILGROUP","需要將「法定」設為 true, 才能將磁碟新增至法定失敗群組"}
  };
}
