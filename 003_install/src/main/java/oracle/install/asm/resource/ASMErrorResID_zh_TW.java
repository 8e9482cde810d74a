/*
 * Supplies Traditional Chinese text for the installer's ASM utility and input-validation error
 * codes as one static table of key/text rows, which the bundle base class reads through getData.
 * Most codes come as a triple: the bare code keys the short message, while ResourceKey.cause and
 * ResourceKey.action wrap the same code to key its explanation and its remedy. Placeholder indexes
 * can differ within a triple: OLDER_ASM_INSTANCE_VERSION_FOUND uses {0} for the version found in
 * its cause but {1} for the target version in its action, so a caller formatting both must pass
 * both arguments.
 */
package oracle.install.asm.resource;

import oracle.install.asm.bean.ASMInputValidationErrorCode;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Named with the zh_TW locale suffix that ResourceBundle naming uses; it adds no lookup logic of
 * its own and only overrides where the base class gets its rows.
 */
public class ASMErrorResID_zh_TW extends ApplicationResourceBundle
{
  /**
   * Hands the base class the rows it resolves keys against; this is the only method the class
   * overrides.
   */
  @Override
  protected Object[][] getData()
  {
    // Returns the static array itself, not a copy, so every instance shares one table and any
    // change a caller made to a row would show up in later lookups.
    return contents;
  }

  /**
   * Each row is a two-element {key, text} pair. Besides error-code keys there is one literal hint
   * id string, ASM_NOT_COMPATIBLE is keyed only through ResourceKey.value, and NO_ASM_FOUND has a
   * message but no cause or action row. In the UNKNOWN_ASM_DISKGROUP cause, {1} is the ASM
   * instance and {0} the disk group name, so arguments go name first. Under MessageFormat quoting,
   * the doubled '' in the member-disk action prints one apostrophe while still substituting, so
   * arguments X and 3 appear as 'X' and '3'.
   */
  private static final Object[][] contents =
  {
      {"oracle.install.asm.errorCode.hintId", "ASM 公用程式錯誤"}
      ,
      {ASMUtilityErrorCode.ASM_ACCESS_DENIED, "ASM 存取被拒."}
      ,
      {ResourceKey.cause(ASMUtilityErrorCode.ASM_ACCESS_DENIED),
          "無法建立與此系統上 Automatic Storage Management (ASM) 執行處理的連線."}
      ,
      {ResourceKey.action(ASMUtilityErrorCode.ASM_ACCESS_DENIED),
          "為了確保正確的連線, 執行此安裝的作業系統使用者必須是 ASM 執行處理的 OSDBA 群組成員. 請參閱安裝手冊, 瞭解以個別作業系統使用者身分執行 ASM 和資料庫執行處理所需之系統設定的詳細資訊. 請參考 ORA-01031 的 Oracle 錯誤說明瞭解額外詳細資訊."}
      , {ASMUtilityErrorCode.DRIVER_NOT_FOUND, "找不到執行作業所需的必要驅動程式."}
      , {ResourceKey.cause(ASMUtilityErrorCode.DRIVER_NOT_FOUND), "找不到執行作業所需的驅動程式."}
      , {ResourceKey.action(ASMUtilityErrorCode.DRIVER_NOT_FOUND), "確定已安裝所有必要的驅動程式."}
      ,
      {ASMUtilityErrorCode.INTERNAL_ERROR, "CRS 未在本機節點上執行."}
      ,
      {ResourceKey.cause(ASMUtilityErrorCode.INTERNAL_ERROR), "本機節點上的 Cluster Ready Services (CRS) 未執行."}
      ,
      {ResourceKey.action(ASMUtilityErrorCode.INTERNAL_ERROR), "執行安裝並設定 CRS 和「網格基礎架構」."}
      , {ASMUtilityErrorCode.ASM_INSTANCE_DOWN, "ASM 執行處理似乎停止作用."}
      , {ResourceKey.cause(ASMUtilityErrorCode.ASM_INSTANCE_DOWN), "ASM 執行處理停止作用."}
      , {ResourceKey.action(ASMUtilityErrorCode.ASM_INSTANCE_DOWN), "啟動 ASM, 以繼續進行作業."}
      ,
      {ASMUtilityErrorCode.CORRUPT_ASM_HOME, "發現部分清除的 ASM 本位目錄."}
      , {ResourceKey.cause(ASMUtilityErrorCode.CORRUPT_ASM_HOME), "遺漏目錄或檔案, 或者兩者皆遺漏."}
      , {ResourceKey.action(ASMUtilityErrorCode.CORRUPT_ASM_HOME), "清除 ASM 本位目錄, 然後重新安裝 ASM."}
      , {ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND, "此系統未設定「自動儲存體管理」軟體."}
      ,
      {ResourceKey.cause(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND),
          "設定資料庫使用「自動儲存體管理 (ASM)」之前, 必須先安裝和設定 Grid Infrastructure, 這即包含 ASM 軟體."},
      {ResourceKey.action(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND),
          "您可以從您媒體套件所含的個別安裝媒體安裝「網格基礎架構」, 也可以從「電子產品交付 (EPD)」或「甲骨文全球開發者技術網路 (OTN)」個別下載. 此產品通常會以不同於 Oracle 資料庫的作業系統使用者身份來安裝, 而且可能已由您的系統管理員安裝. 請參閱安裝手冊, 瞭解詳細資訊."}
      ,
      {ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND, "此叢集未設定「自動儲存體管理」軟體."}
      ,
      {ResourceKey.cause(ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND),
          "設定叢集資料庫使用「自動儲存體管理 (ASM)」之前, 必須先在 Grid Infrastructure 首頁設定 ASM 軟體."},
      {ResourceKey.action(ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND),
          "此叢集上的 Grid Infrastructure 安裝項僅設定用來執行 Oracle Clusterware. 您必須回到 Grid Infrastructure 首頁並設定 ASM 來儲存資料庫. Grid Infrastructure 通常是以不同於 Oracle 資料庫的個別作業系統使用者來安裝的, 並且可能是由您的系統管理員所安裝. 請參閱安裝手冊, 瞭解詳細資訊."}
      ,
      {ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM, "叢集中的一或多個節點上未執行 ASM."}
      ,
      {ResourceKey.cause(ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM),
          "下列節點沒有執行中的 ASM 執行處理. \n 節點清單: {0}"}
      ,
      {ResourceKey.action(ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM),
          "在為此安裝選擇的所有節點上建立使用 ASM 的資料庫之前, 請先使用「新增執行處理」程序, 將執行處理的 ASM 叢集擴充到想要的一組節點. \n 節點清單: {0}"}
      , {ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP, "ASM 磁碟群組空白."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP), "未從受管理的 ASM 磁碟群組選取磁碟."}
      , {ResourceKey.action(ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP),
          "從受管理的 ASM 磁碟群組選取適當數目的磁碟."}
      , {ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME, "無效的磁碟群組名稱."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME),
          "指定的磁碟群組名稱無效. 其開頭必需是字母字元, 並且由字母、數字或 $、# 和 _ 等字元組成, 長度上限為 30 個字元."}
      , {ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME),
          "輸入只包含文數字字元以及您平台允許之特殊字元的有效磁碟群組名稱."}
      , {ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY, "無效的冗餘層次."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY), "冗餘層次無效."}
      ,
      {ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY),
          "選擇並完成有效的冗餘層次:「一般」或「外部」."}
      , {ASMInputValidationErrorCode.INVALID_ASM_DISKS, "無效的 ASM 磁碟."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKS), "磁碟 {0} 無效."}
      , {ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKS), "請選擇或輸入有效的 ASM 磁碟."}
      , {ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND, "找不到 ASM 磁碟群組."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND),
          "沒有受 ASM 執行處理 {0} 管理的磁碟群組."}
      , {ResourceKey.action(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND),
          "使用「自動儲存體管理組態輔助程式」來新增磁碟群組."}
      , {ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP, "不明的 ASM 磁碟群組."}
      ,
      {ResourceKey.cause(ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP),
          "沒有受 ASM 執行處理 {1} 管理, 且名稱為 {0} 的磁碟群組"}
      ,
      {ResourceKey.action(ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP),
          "輸入一個有效的現有 ASM 磁碟群組, 或使用「自動儲存體管理組態輔助程式」來新增想要的 ASM 磁碟群組."}
      ,
      {ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP, "所選磁碟群組的可用空間不足."}
      ,
      {ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP),
          "所選磁碟群組的可用空間不足. 至少要有 {0} MB 的空間."}
      ,
      {ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP),
          "使用「自動儲存體管理組態輔助程式」為所選磁碟群組新增更多磁碟, 或建立一個至少有 {0} MB 空間的新磁碟群組."}
      , {ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED, "遺漏 ASM 磁碟群組名稱."}
      ,
      {ResourceKey.cause(ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED),
          "未在文字欄位中輸入 ASM 磁碟群組名稱."}
      ,
      {ResourceKey.action(ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED),
          "輸入一個有效的 ASM 磁碟群組名稱."}
      , {ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS, "選取的 ASM 磁碟數目不足."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS),
          "選取的磁碟數目無法滿足選取的冗餘層次."}
      , {ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS),
          "若磁碟群組的冗餘層次為 ''{0}'', 建議至少選取 ''{1}'' 個磁碟."}
      , {ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND, "找到較舊版本的 ASM 執行處理."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND),
          "找到「自動儲存體管理 (ASM)」{0} 執行處理."}
      , {ResourceKey.action(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND),
          "將現有的 ASM 執行處理升級至版本 {1}."}
      , {ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED, "ASM 磁碟群組名稱超過 {0} 個字元."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED),
          "ASM 磁碟群組名稱超過 {0} 字元."}
      , {ResourceKey.action(ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED),
          "指定 {0} 個字元以下的磁碟群組名稱."}
      , {ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS, "選取之磁碟的可用空間不足."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS),
          "選取之磁碟的可用空間不足. 至少需要 {0} MB 的可用空間."}
      , {ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS),
          "選擇額外的磁碟, 其總共大小至少必須要有 {0} MB."}
      , {ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS, "請指定唯一的磁碟群組."}
      , {ResourceKey.cause(ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS),
          "安裝程式偵測到系統上已經有提供的磁碟群組名稱存在."}
      , {ResourceKey.action(ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS), "指定其他磁碟群組."}
      , {ASMUtilityErrorCode.NO_ASM_FOUND, "在機器上找不到 ASM."}
      , {ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED, "發生檔案存取權限錯誤."}
      ,
      {ResourceKey.cause(ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED), "發生檔案存取權限錯誤."}
      , {ResourceKey.action(ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED), "確定授與適當的檔案存取權限."}
      ,
      {ResourceKey.value(ASMInputValidationErrorCode.ASM_NOT_COMPATIBLE),
          "此系統未設定「自動儲存體管理」軟體."}
  };
}
