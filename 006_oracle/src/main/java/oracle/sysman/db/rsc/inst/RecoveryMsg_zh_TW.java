/*
 * Supplies the Traditional Chinese (Taiwan) user-interface text for recovery-settings screens as a
 * static key-to-string table. The class subclasses ListResourceBundle, so it is found by
 * ResourceBundle.getBundle through its _zh_TW suffix rather than by direct construction. That base
 * class calls getContents once to build its lookup map, and later getString calls read that map.
 * The only state is the static contents array, which every instance shares.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

  /**
   * Only getContents is overridden, and the inherited ListResourceBundle code does the lookup. A
   * key absent from this table is looked up in the parent bundle chain, if the chain has one. If
   * no bundle in the chain holds the key, getString throws MissingResourceException. Keys are
   * matched exactly and are case-sensitive, so each key spelling must match its caller character
   * for character.
   */
  public class RecoveryMsg_zh_TW extends ListResourceBundle
  {                                                        
    /**
     * Returns the static array itself, not a copy, so every instance of this bundle shares one
     * table. ListResourceBundle reads it when the first lookup happens and builds its map from it.
     * Any later change to the array's rows might therefore never show up in lookups. A null key or
     * value in any row makes that first load throw NullPointerException.
     */
    public Object[][] getContents()
    {                                                                                       
      return contents;                                     
    }
			                
    /**
     * Each row is a {String key, String value} pair, and the row order has no effect on lookup. If
     * a key appears twice, the row loaded later replaces the earlier one in ListResourceBundle's
     * map. Some values are fragments meant to be joined with other text. LOGFILENUMMSG ends in a
     * space and LOGFILENUMMSG2 begins with one, so a number can sit between them, and trimming
     * either value would run the words together. Values such as ERROR_DB,
     * FILE_DEST_CREATION_FAILED and ARCHIEVELOG_DESTINATIONS_TIP contain a {0} slot, and nothing
     * in this class fills it in. STATICPARAMTOKEN is only "*", matching the marker that
     * STATICPARAMMSG uses for controls that need a restart. NOT_APPLICABLE stays in Latin script
     * as "n/a".
     */
    static final Object[][] contents = 
    { 
      {"MAINTITLE", "復原設定值"}, 
      {"INSTANCETITLE", "執行處理復原"}, 
      {"MEADIATITLE", "媒體復原"}, 
      {"AREATITLE", "瞬間復原"}, 
      {"CURRENTMTTR", "目前的預估平均復原時間 (秒)"}, 
      {"SECONDS", "秒"}, 
      {"MINUTES", "分鐘"}, 
      {"DESIREDMTTR", "希望的平均復原時間"},  
      {"ARCHIVELOGMODE", "ARCHIVELOG 模式"}, 
      {"AUTOARCHIVE", "自動存檔重做日誌"}, 
      {"LOGARCHIVEFORMAT", "日誌存檔檔案名稱格式"}, 
      {"RECOVERYAREALOCATION", "瞬間復原區域位置"}, 
      {"RECOVERYAREASIZE", "瞬間復原區域大小"}, 
      {"RECOVERYAREASIZEUSED", "使用的瞬間復原區域大小"}, 
      {"RECOVERYAREASIZEUNUSED", "可用的瞬間復原區域"}, 
      {"RECOVERYAREASIZERECLAIM", "可回收的瞬間復原區域 "}, 
      {"ENABLE", "啟用"},
      {"DISABLE", "停用"},
      {"ARCHIVELOGCOMPRESSION", "壓縮存檔的重做日誌"}, 
      {"DESTINATION", "存檔日誌目的地"},  
      {"STATUS", "狀態"}, 
      {"NUM", "編號"}, 
      {"QUOTA", "配額 (512B)"}, 
      {"SHOWSQL", "顯示 SQL"}, 
      {"REVERT", "回復"}, 
      {"APPLY", "套用"}, 
      {"TRYAGAIN", "再試一次"}, 
      {"ENABLEADVISORIES", "啟動建議"}, 
      {"CANCEL", "取消"}, 
      {"OK", "確定"}, 
      {"YES", "是"}, 
      {"NO", "否"}, 
      {"CONFIRMATION", "確認"}, 
      {"INPUTERROR", "輸入錯誤"}, 
      {"INPUTERRORMSG", "請更正下列錯誤:"}, 
      {"SQLERROR", "SQL 錯誤"}, 
      {"SQLERRORMSG", "請更正下列錯誤:"}, 
      {"WARNING", "警告"}, 
      {"RESTARTDBMSG",  "已順利進行變更.  但是, 您必須重新啟動資料庫才能實行變更.  要立即重新啟動資料庫?"}, 
      {"RESTARTDBMSG_BACKUP",  "已順利進行變更.  但是, 您必須重新啟動資料庫才能實行變更.  要立即重新啟動資料庫? 此外, Oracle 建議您在重新啟動資料庫後, 立即備份整個資料庫."}, 
      {"UPDATE", "更新訊息"}, 
      {"CHANGEMADEMSG", "已順利進行變更."}, 
      {"SPFILECHANGEMADEMSG", "已順利變更 SPFILE."}, 
      {"NOCHANGEMSG",  "不需要套用變更."}, 
      {"NOTSYSDBAMSG",  "您不是使用 SYSDBA 權限登入. 只能編輯動態參數的控制項."},
      {"SYSOPERERROR", "SYSOPER 錯誤"}, 
      {"SYSOPERERRORMSG", "若要檢視或編輯復原參數, 您必須以 SYSDBA 或「一般使用者」身份登入."}, 
      {"ERRORMSGNO1",  "必須是整數."}, 
      {"ERRORMSGNO2",  "必須是非負數的整數."}, 
      {"INSTANCERECOVERYMODEMSG",  "FAST_START_MTTR_TARGET 初始化參數指定損毀復原的預估時間 (秒). Oracle 會將此數字轉換成一組內部參數並將復原時間設為最接近這些參數的時間. 將 FAST_START_MTTR_TARGET 設為 0 會停用這項功能."},    
      {"ARCHIVELOGMODEMSG", "資料庫目前為 ARCHIVELOG 模式."},
      {"NOTARCHIVELOGMODEMSG", "資料庫目前為 NOARCHIVELOG 模式."},
      {"LOGARCHIVEADIVCEMSG",  "您可以在 ARCHIVELOG 模式進行熱備份並復原至最近的時間, 但必須提供日誌的空間. 如果您將資料庫變更為 ARCHIVELOG 模式, 請立即進行備份. 在 NOARCHIVELOG 模式時, 您只能進行冷備份, 而且資料可能會在資料庫損毀時遺失."}, 
      {"LOGARCHIVEFILEMSG",  "建議您將存檔日誌檔寫入多個在不同磁碟上的位置."},
      {"UPGRADELOGARCHIVEDESTMSG",  "資料庫目前未使用 log_archive_dest_n 參數. 按一下「套用」按鈕即可將資料庫升級成使用這些參數."},
      {"MTTR_AD_UNAVAILABLE", "還無法使用「MTTR 建議」"},
      {"LOGFILENUMMSG",  "您最多可以指定 "},
      {"LOGFILENUMMSG2", " 個存檔日誌目的地."},
      {"AUTOARCHIVE_DESC",  "如果未啟用, 則必須手動存檔日誌檔."}, 
      {"REVERTTITLE", "回復訊息"}, 
      {"REVERTMSG", "已經回復所有變更."}, 
      {"DATABASEERROR", "資料庫錯誤"}, 
      {"APPLYSPFILEONLYMSG", "只將變更套用至 SPFILE. 否則, 會將變更套用至 SPIFILE 和執行中執行處理. 在此情況下, 您需要重新啟動資料庫才能呼叫靜態參數."}, 
      {"STATICPARAMTOKEN", "*"}, 
      {"STATICPARAMMSG", "* 代表控制項, 變更控制項時必須重新啟動資料庫來呼叫."}, 
      {"LOGARCHIVEFORMAT_DESC",  "存檔之日誌檔的命名慣例. %s: 日誌序號; %t: 繫線編號; %S 和 %T: 在檔案名稱的左方填入 0."}, 
      {"NOSQLCHANGE", "沒有變更, 或無法使用 SQL 套用變更."},
      {"MAXVALUEMSG", "所有執行處理的上限值"}, 
      {"VALUEDIFMSG", "執行處理間的值不同"}, 
      {"RECOVERYAREAMSG",  "強烈建議您使用瞬間復原區域, 來自動化您的磁碟備份管理."}, 
      {"RECOVERYAREAMSG_PRE_TENTWO", "已啟用此資料庫的「瞬間復原區域」. 可用的「瞬間復原區域」包括可用和可回收的空間. 備份至第三級儲存體是讓空間可以回收的一種方法."}, 
      {"RECOVERYAREAMSG_TENTWO_PLUS", "已啟用此資料庫的「瞬間復原區域」. 圖表顯示 Oracle 無法回收之每個檔案類型所使用的空間. 備份至第三級儲存體是讓空間可以回收的一種方法. 可用的「瞬間復原區域」包括可用和可回收的空間."}, 
      {"RECOVERYAREASIZE_DESC", "設定位置時必須設定「瞬間復原區域大小」"},
      {"ARCLOGCOMPRESSION_DESC",  "如果變更, 新值將會在下次日誌切換時生效."},
      {"ERROR_EMPTY", "不可以空白"},
      {"ERROR_REP", "查詢儲存區域取得 SID,「資料庫名稱」和「Oracle 本位目錄」時發生異常狀況:"},
      {"ERROR_DB", "查詢資料庫取得 {0} 時發生異常狀況: "},
      {"ERROR_ROP", "變更日誌存檔模式時發生異常狀況: "},
      {"ERROR_RFRSH_CON", "在重新啟動資料庫後重新整理資料庫連線時發生異常狀況: "},
      {"ERROR_RFRSH_REC_DATA", "在重新啟動資料庫後重新整理復原設定值時發生異常狀況: "},
      {"ENABLEFLASHBACK", "啟用倒溯資料庫 - 可以使用倒溯記錄日誌進行快速資料庫時間點復原"},
      {"ENABLEFLASHBACK_DESC", "必須將瞬間復原區域設成啟用倒溯記錄日誌. 使用倒溯日誌時, 無需回復檔案就可以將整個資料庫復原到先前的時間點. 如果合適的話, 倒溯是復原精靈中偏好的時間點復原方法."},
      {"SPECIFYRETENTIONTIME", "指定未來要倒溯資料庫的程度"},
      {"RETENTIONTIME", "倒溯保留時間"}, 
      {"HOURS", "小時"},
      {"FLASHBACKSIZE", "目前的倒溯日誌大小"},
      {"FLASHBACKSCN", "倒溯資料中最小的 SCN"},
      {"FLASHBACKTIME", "倒溯時間"},
      {"FLASHBACKTIME_TIP", "倒溯資料庫的程度 (時間)"},
      {"TYPE", "類型"}, 
      {"PRIMARYTYPE", "本機"}, 
      {"STANDBYTYPE", "遠端"},
      {"ERROR_NOTDBA", "作業系統使用者名稱不在 DBA 群組中. 請提供資料庫證明資料."},   
      {"PROCECCING_MSG", "伺服器正在處理您的要求. 請稍候..."},
      {"PROCECCING_HD", "要求進行中"},
      {"MAIN_WRN_MSG", "確定要繼續變更? 偵測到下列警告. 強烈建議您在套用變更之前, 先清除這些警告. "},
      {"FLASH_ARCHIVE_WRN_MSG", "資料庫在 NOARCHIVELOG 模式時無法開啟倒溯功能."},
      {"FLASH_RECAREA_WRN_MSG", "如果未設定「瞬間復原區域」, 則無法開啟倒溯功能."},
      {"FLASH_NOARCHIVE_WRN_MSG", "如果開啟倒溯記錄日誌功能, 就不能關閉 ARCHIVELOG 模式. "},
      {"GRP_ARCHIVE_WRN_MSG",  "有保證的回復點, 因此無法關閉 ARCHIVELOG 模式. "},
      {"PFILE_WARNINGS",  "資料庫未使用 SPFILE. 如果重新啟動資料庫, 將會遺失對初始化參數所做的變更."},
      {"DG_WARNINGS",  "必須啟用「資料保全」中介, 才能變更倒溯模式."},
      {"FLASHBACK",  "倒溯"},
      {"DG_FSFO_WARNING", "此資料庫已啟用快速啟動容錯移轉. 快速啟動容錯移轉需要倒溯功能, 才能在容錯移轉後恢復之前的主要資料庫. 如果您關閉倒溯功能, 當資料庫為容錯移轉時的主要資料庫時, 將無法恢復該資料庫."},
      {"DG_ARCHDEST_WARNING", "此資料庫目前由「資料保全」中介管理. 啟用「資料保全」中介時, 必須透過「資料保全」頁面變更存檔目的地設定值."},
      {"DG_ARCHLOG_WARNING", "此資料庫是「資料保全」組態的成員. 資料庫為「資料保全」組態時不能變為 NOARCHIVELOG 模式."},
      {"LOG_ARCH_DESTS", "日誌存檔目的地"},
      {"PIE_CHART_TITLE", "瞬間復原區域使用狀況"},
      {"ARCHIVELOG", "存檔日誌"},
      {"BACKUPPIECE", "備份片段"},
      {"FLASHBACKLOG", "倒溯記錄日誌"},
      {"IMAGECOPY", "影像複本"},
      {"ONLINELOG", "線上日誌"},
      {"CONTROLFILE", "控制檔"},
      {"USABLE", "可以使用"},
      {"NOT_APPLICABLE", "n/a"},
      {"CREDENTIAL_FOR_DIR_CHECK_HEAD", "驗證瞬間復原區域位置: 指定主機證明資料"},
      {"CREATE_DIR_HEADER", "建立瞬間復原區域位置"},
      {"CREATE_DIR_DESCRIPTION", "指定的「瞬間復原區域位置」不存在. 是否要建立該目錄?" },
      {"FILE_DEST_EXIST_WRN_MSG", "檢查指定的「瞬間復原區域位置」是否存在時發生錯誤. 要繼續?" },
      {"FILE_DEST_NOT_SHARED", "指定的「瞬間復原區域位置」未共用. 您必須輸入共用的位置." },
      {"FILE_DEST_SHARED_WRN_MSG", "檢查指定的「瞬間復原區域位置」共用時發生錯誤. 要繼續?"},
      {"FILE_DEST_CREATION_FAILED", "無法建立「瞬間復原區域位置」{0}." },
      {"FILE_DEST_CREATION_SUCCESS", "已順利建立「瞬間復原區域位置」{0}." },
      {"FLASH_RECAREA_SIZE_INVALID", "無法使用含有無效的「瞬間復原區域大小」之指定的「瞬間復原區域位置」." },
      {"DG_MAX_PROTECTION_WARNING",  "變更倒溯記錄日誌狀態需要重新啟動資料庫. 此資料庫是最大保護模式下的邏輯待命資料庫. 在此模式下無法關閉資料庫. 重新啟動資料庫之前, 請先變更主要資料庫的保護模式."},
      {"ARCHIEVELOG_DESTINATIONS_TIP",  "您最多可以指定 {0} 個存檔日誌目的地."}
    };                                                                                   
  }
