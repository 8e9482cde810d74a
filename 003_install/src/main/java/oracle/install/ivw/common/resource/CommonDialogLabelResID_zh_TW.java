/*
 * Supplies Traditional Chinese text for installer dialog labels, prompts, buttons, status messages
 * and configuration tool names as a ListResourceBundle. The one static two-column table pairs each
 * string key with its localized text. getContents hands that table to the ResourceBundle
 * machinery, which builds its key lookup from it the first time the bundle is used. Because the
 * class name ends in _zh_TW, ResourceBundle.getBundle picks it for that locale, and any key not
 * found here is resolved through the bundle's parent chain instead.
 */
package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

/**
 * Resource file for Traditional Chinese GUI Elements
 */
public class CommonDialogLabelResID_zh_TW extends ListResourceBundle {

  /**
   * The contents must be an object array in the following format
   *
   * @return Object[][] The two objects are:
   * <ol><li>Resource Key</li>
   * <li>Resource String</li></ol>
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself, not a copy, so every call sees the same rows.
    // ListResourceBundle reads each row as key then value: a null key or value makes loading fail
    // with a NullPointerException, and a key that appears twice has its earlier row replaced by
    // the later one in the lookup. The S_TEST_MSG1 and INSTALL_COMMON_INVENTORY_DLG_PROMPT values
    // hold a {0} placeholder, so callers formatting them with MessageFormat supply one argument,
    // such as a path or a size in KB. The (&R)-style suffixes are part of the stored text, so the
    // three browse labels differ only in that letter.
    return mesgKey;
  }

  /** Two dimensional object array.
      The first dimension is an array of size 2,
      The first element of the outer array is the key,
      the second element is the resource. */
  static final Object[][] mesgKey =
  {
    { "S_TEST_MSG0", "您輸入的選項無效." },
        { "S_TEST_MSG1",
            "\n\n此工具偵測到 Oracle 本位目錄 {0} 已被移除.\n\n" },
        { "INSTALL_COMMON_INVENTORY_DLG_TITLE",
            "指定「產品安裝檔案目錄」和「作業系統群組」"
        },
        { "INSTALL_COMMON_INVENTORY_DLG_PROMPT",
            "您是第一次在此台主機進行安裝作業. 請指定一個儲存安裝檔案的目錄. 此目錄稱為「產品安裝檔案目錄」. 安裝程式會自動為每項產品建立儲存產品目錄資料的子目錄. 每項產品的子目錄一般需要 {0} KB 的磁碟空間." },
        { "INSTALL_COMMON_INVENTORY_DLG_INV_LOCATION_LABEL",
            "產品安裝檔案目錄(&I):" },
        { "INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT",
            "指定其中成員具有寫入產品安裝檔案目錄 (oraInventory) 權限的作業系統群組." },
        { "INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT2",
            "下列作業系統群組 (主要群組) 的成員將具備產品安裝檔案目錄 (oraInventory) 的寫入權限." },
        { "INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_LABEL",
            "oraInventory 群組名稱(&G):" },
        { "INSTALL_COMMON_BROWSE_BUTTON_LABEL", "瀏覽(&R)" },
        { "INSTALL_COMMON_BROWSE_BUTTON_LABEL2", "瀏覽(&O)" },
        { "INSTALL_COMMON_BROWSE_BUTTON_LABEL3", "瀏覽(&W)" },
        { "INSTALL_COMMON_CHOOSE_DIRECTORY_LABEL", "選取目錄" },
        { "INSTALL_COMMON_CHOOSE_FILE_LABEL", "選取檔案" },
        { "INSTALL_COMMON_SELECT_LABEL", "選取" },
        { "PRODUCT_LANGUAGE_LABEL", "選擇語言" },         
        { "PRODUCT_LANGUAGE_DEC_PROMPT", "請選取您產品的執行語言." },      
        { "PRODUCT_LANGUAGE_AVAILABLE_LANGUAGES_LABEL", "可用的語言(&A):" },        
        { "PRODUCT_LANGUAGE_SELECTED_LANGUAGES_LABEL", "選取的語言(&S):" },
        { "INSTALL_COMMON_ORACLE_BASE_LABEL", "Oracle 基本目錄(&O):" },
        { "INSTALL_COMMON_ORACLE_BASE_LABEL2", "Oracle 基本目錄" },
        { "INSTALL_COMMON_ORACLE_HOME_LOCATION_LABEL", "Oracle 本位目錄位置" },
        { "INSTALL_COMMON_ORACLE_HOME_NAME_LABEL", "Oracle 本位目錄名稱" },
        { "INSTALL_COMMON_STORAGE_LOCATION_LABEL", "儲存體位置" },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION",
            "軟體位置(&S):" },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
            "指定儲存 Oracle 軟體檔案的位置. 此目錄是 Oracle 本位目錄所在目錄. 使用者可以指定 Oracle 本位目錄位置. 若要變更預設位置, 請指定其他位置或者指定現有的 Oracle 本位目錄." },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION",
            "安裝位置" },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC",
            "指定儲存所有 Oracle 軟體和組態相關檔案的基本目錄位置. 此位置是 Oracle 基本目錄. 每個 Oracle 擁有者都必須要有一個個別的 Oracle 基本目錄. 依照預設, 系統會按照版本和資料庫名稱在「Oracle 基本目錄」中安裝軟體和資料庫檔案." },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_OFS_DESC",
            "將軟體安裝在 Oracle 檔案系統 (OFS)" },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH",
            "選取路徑" },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE",
            "瀏覽(&R)..." },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE",
            "瀏覽(&W)..." },
        {
            "INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT",
            "選取" },
        {
            "ComponentSelectionPane.btnResetDefaults.text",
            "重設預設值(&R)" },
        {
            "ComponentSelectionPane.btnSlectAll.text",
            "全選(&S)" },
        {
            "ComponentSelectionPane.btnDeSlectAll.text",
            "取消全選(&D)" },
        {
            "ComponentSelectionPane.compTable.column.compName",
            "元件名稱" },
        {
            "ComponentChooser.title.text",
            "選擇元件" },
        {
            "ComponentSelectionPane.btnOK.text",
            "確定(&O)" },
        {
            "ComponentSelectionPane.btnCancel.text",
            "取消" },
        {
            "oracle.assistants.netca.client.NETCA",
            "Oracle Net 組態輔助程式" },
        {
            "oracle.assistants.netca.client.NETCA_DEINST",
            "Oracle Net 組態輔助程式 - 解除安裝命令檔" },
        {
            "oracle.assistants.server.DBCA",
            "Oracle Database 組態輔助程式" },
        {
            "oracle.assistants.server.DBUA",
            "Oracle 資料庫升級輔助程式" },
        {
            "oracle.crs.WINCRS",
            "Oracle Clusterware 組態輔助程式" },
        {
            "oracle.crs.ONSCA",
            "Oracle Notification Server 組態輔助程式" },
        {
            "oracle.crs.OIFCFG",
            "Oracle 專用相互連線組態輔助程式" },
        {
            "oracle.crs.WINCRS_DEINSTALL",
            "Windows Oracle Clusterware 解除安裝工具" },
        {
            "oracle.crs.WINCRS_UPGRADE",
            "Windows Oracle Clusterware 升級工具" },
        {
            "oracle.crs.CVU",
            "Oracle 叢集驗證公用程式" },
        {
            "oracle.crs.ASMCA",
            "自動儲存體管理 (ASM) 組態輔助程式" },
        {
            "oracle.crs.IPMICA",
            "IPMI 組態輔助程式" },
        {
            "oracle.has.crs.WINROOT",
            "網格基礎架構組態" },
        {
            "oracle.has.common.CSSCONFIG",
            "叢集同步化服務組態" },
        {
            "oracle.has.common.CSSCONFIG_DEINSTALL",
            "解除安裝 Oracle 叢集同步化服務" },
        {
            "oracle.crs.EMCPUPGRADE",
            "Enterprise Manager 組態升級公用程式" },
        {
            "COMP_MATRIX_WAIT_MESSAGE",
            "正在檢查產品相容性 ..." }, 
            {
            "ProductLanguagePane.statusControl.text",
            "正在擷取可用的語言..." },
            {
            "InstallLocationValidator.statusControl.text",
            "正在檢查遠端節點上的指定位置..." },
            {
            "BaseInstallLocationValidator.statusControl.text",
            "正在驗證指定的位置..." }, 
            {"EndOfInstallMessage.Note","注意:"},
            { "SSHSetupPane.lblUsername.text", "作業系統使用者名稱(&O):" },
            { "SSHSetupPane.lblUnixPassword.text", "作業系統密碼(&W):" },
            { "SSHSetupPane.btnSetupSSH.text", "設定(&P)" },
            { "SSHSetupPane.btnTestSSH.text", "測試(&T)" }, 
            { "SSHSetupPane.chkReuseKeys.text", "重複使用使用者本位目錄中現有的私密金鑰和公用金鑰(&K)" },
            { "SSHSetupPane.chkSharedHome.text", "選取的節點共用使用者本位目錄(&Y)" },
            { "SSHSetupToggleButton.text", "SSH 連線(&C)..." },
            { "SSHConnectivity.error.invalidPassword", "未提供密碼. 不支援被鎖定的帳戶, 也不支援沒有密碼的帳戶." }
    };
}
