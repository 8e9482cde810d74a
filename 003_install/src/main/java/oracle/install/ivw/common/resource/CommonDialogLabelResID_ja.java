/*
 * Supplies Japanese text for the installer's common dialogs, keyed by string IDs: inventory and OS
 * group prompts, install location labels, component and language selection, names of configuration
 * tools, progress messages and SSH setup labels. The Java ResourceBundle machinery loads it for a
 * Japanese locale and calls getContents to build its key lookup. For any key absent here, it falls
 * back to a parent bundle if one is found. Callers fetch each value by key, and entries holding
 * {0} come back as raw patterns with the placeholder unfilled.
 */
package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it reflectively from the base name plus the _ja suffix.
 */
public class CommonDialogLabelResID_ja extends ListResourceBundle {
   /**
    * Each row is a pair: a String key at index 0 and its text at index 1. ListResourceBundle casts
    * the key to String and throws NullPointerException on a null key or value. If a key repeats,
    * the later row wins in its lookup map. Some keys hold near-identical text; for example,
    * INSTALL_COMMON_BROWSE_BUTTON_LABEL, LABEL2 and LABEL3 differ only in the letter after &. Text
    * with {0}, such as S_TEST_MSG1 or the inventory prompt's KB figure, needs its argument
    * formatted in by the caller. The leading and trailing \n\n in S_TEST_MSG1 are part of the
    * value.
    */
   static final Object[][] mesgKey = {
      {"S_TEST_MSG0", "無効なオプションを入力しました。"},
      {"S_TEST_MSG1", "\n\nツールにより、Oracleホーム{0}が削除されたことが検出されました。\n\n"},
      {"INSTALL_COMMON_INVENTORY_DLG_TITLE", "インベントリ・ディレクトリおよびオペレーティング・システム・グループの指定"},
      {"INSTALL_COMMON_INVENTORY_DLG_PROMPT", 
       "このホストで最初のインストールを開始しています。インストール・ファイルのディレクトリを指定します。このディレクトリは、インベントリ・ディレクトリと呼ばれます。インストーラにより、各製品のインベントリ・データを格納するサブディレクトリが自動的に設定されます。各製品のサブディレクトリには、通常{0}KBのディスク領域が必要です。"},
      {"INSTALL_COMMON_INVENTORY_DLG_INV_LOCATION_LABEL", "インベントリ・ディレクトリ(&I):"},
      {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT", 
       "メンバーがインベントリ・ディレクトリ(oraInventory)への書込み権限を持つオペレーティング・システム・グループを指定します。"},
      {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_PROMPT2", 
       "次のオペレーティング・システム・グループ(プライマリ・グループ)のメンバーは、インベントリ・ディレクトリ(oraInventory)への書込み権限を持ちます。"},
      {"INSTALL_COMMON_INVENTORY_DLG_OS_GROUPS_LABEL", "oraInventoryグループ名(&G):"},
      {"INSTALL_COMMON_BROWSE_BUTTON_LABEL", "参照(&R)"},
      {"INSTALL_COMMON_BROWSE_BUTTON_LABEL2", "参照(&O)"},
      {"INSTALL_COMMON_BROWSE_BUTTON_LABEL3", "参照(&W)"},
      {"INSTALL_COMMON_CHOOSE_DIRECTORY_LABEL", "ディレクトリの選択"},
      {"INSTALL_COMMON_CHOOSE_FILE_LABEL", "ファイルの選択"},
      {"INSTALL_COMMON_SELECT_LABEL", "選択"},
      {"PRODUCT_LANGUAGE_LABEL", "言語の選択"},
      {"PRODUCT_LANGUAGE_DEC_PROMPT", "製品を実行する言語を選択します。"},
      {"PRODUCT_LANGUAGE_AVAILABLE_LANGUAGES_LABEL", "使用可能な言語(&A):"},
      {"PRODUCT_LANGUAGE_SELECTED_LANGUAGES_LABEL", "選択された言語(&S):"},
      {"INSTALL_COMMON_ORACLE_BASE_LABEL", "Oracleベース(&O):"},
      {"INSTALL_COMMON_ORACLE_BASE_LABEL2", "Oracleベース"},
      {"INSTALL_COMMON_ORACLE_HOME_LOCATION_LABEL", "Oracleホームの場所"},
      {"INSTALL_COMMON_ORACLE_HOME_NAME_LABEL", "Oracleホーム名"},
      {"INSTALL_COMMON_STORAGE_LOCATION_LABEL", "記憶域の場所"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "ソフトウェアの場所(&S):"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", 
       "Oracleソフトウェア・ファイルを格納する場所を指定します。このディレクトリがOracleホーム・ディレクトリです。ユーザーはOracleホームの場所を完全に制御できます。デフォルトを変更して、他の場所を指定するか、既存のOracleホームを選択してください。"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "インストール場所"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", 
       "すべてのOracleソフトウェアおよび構成関連ファイルを格納するベースの場所を指定します。この場所がOracleベース・ディレクトリです。各Oracle所有者に個別のOracleベースが必要です。デフォルトでは、ソフトウェアおよびデータベース・ファイルは、リリースおよびデータベース名ごとにOracleベース・ディレクトリにインストールされます。"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Oracle File System (OFS)にソフトウェアを配置します"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "パスの選択"},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "参照(&R)..."},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "参照(&W)..."},
      {"INSTALL_COMMON_INSTALL_LOCATION_DLG_LABEL_SELECT", "選択"},
      {"ComponentSelectionPane.btnResetDefaults.text", "デフォルトのリセット(&R)"},
      {"ComponentSelectionPane.btnSlectAll.text", "すべて選択(&S)"},
      {"ComponentSelectionPane.btnDeSlectAll.text", "すべて選択解除(&D)"},
      {"ComponentSelectionPane.compTable.column.compName", "コンポーネント名"},
      {"ComponentChooser.title.text", "コンポーネントの選択"},
      {"ComponentSelectionPane.btnOK.text", "&OK"},
      {"ComponentSelectionPane.btnCancel.text", "取消"},
      {"oracle.assistants.netca.client.NETCA", "Oracle Net Configuration Assistant"},
      {"oracle.assistants.netca.client.NETCA_DEINST", "Oracle Net Configuration Assistant - 削除スクリプト"},
      {"oracle.assistants.server.DBCA", "Oracle Database Configuration Assistant"},
      {"oracle.assistants.server.DBUA", "Oracle Database Upgrade Assistant"},
      {"oracle.crs.WINCRS", "Oracle Clusterware Configuration Assistant"},
      {"oracle.crs.ONSCA", "Oracle Notification Server Configuration Assistant"},
      {"oracle.crs.OIFCFG", "Oracle Private Interconnect Configuration Assistant"},
      {"oracle.crs.WINCRS_DEINSTALL", "Windows Oracle Clusterwareアンインストール・ツール"},
      {"oracle.crs.WINCRS_UPGRADE", "Windows Oracle Clusterwareアップグレード・ツール"},
      {"oracle.crs.CVU", "Oracle Cluster Verificationユーティリティ"},
      {"oracle.crs.ASMCA", "Automatic Storage Management Configuration Assistant"},
      {"oracle.crs.IPMICA", "IPMI Configuration Assistant"},
      {"oracle.has.crs.WINROOT", "Grid Infrastructure構成"},
      {"oracle.has.common.CSSCONFIG", "Cluster Synchronization Service構成"},
      {"oracle.has.common.CSSCONFIG_DEINSTALL", "Oracle Cluster Synchronization Serviceのアンインストール"},
      {"oracle.crs.EMCPUPGRADE", "Enterprise Manager構成アップグレード・ユーティリティ"},
      {"COMP_MATRIX_WAIT_MESSAGE", "製品の互換性をチェック中..."},
      {"ProductLanguagePane.statusControl.text", "使用可能な言語をフェッチ中..."},
      {"InstallLocationValidator.statusControl.text", "リモート・ノードの指定された場所をチェック中..."},
      {"BaseInstallLocationValidator.statusControl.text", "指定した場所の検証中..."},
      {"EndOfInstallMessage.Note", "注意:"},
      {"SSHSetupPane.lblUsername.text", "OSユーザー名(&O):"},
      {"SSHSetupPane.lblUnixPassword.text", "OSパスワード(&W):"},
      {"SSHSetupPane.btnSetupSSH.text", "設定(&P)"},
      {"SSHSetupPane.btnTestSSH.text", "テスト(&T)"},
      {"SSHSetupPane.chkReuseKeys.text", "ユーザー・ホームに存在するプライベートおよびパブリック・キーを再使用します(&K)"},
      {"SSHSetupPane.chkSharedHome.text", "ユーザー・ホームは選択したノードで共有されます(&Y)"},
      {"SSHSetupToggleButton.text", "SSH接続(&C)..."},
      {"SSHConnectivity.error.invalidPassword", "パスワードが指定されていません。ロックされたアカウントもパスワードのないアカウントもサポートされていません。"}
   };
   /**
    * Returns the shared static array itself, not a copy. The superclass reads it once on the first
    * lookup, so later changes to mesgKey are not seen by getString or getKeys.
    */
   public Object[][] getContents() {
      return mesgKey;
   }

}
