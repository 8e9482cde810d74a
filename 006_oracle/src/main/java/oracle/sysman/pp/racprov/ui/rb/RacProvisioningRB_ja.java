/*
 * Supplies the Japanese user-interface text for the cluster and RAC provisioning wizard: page
 * titles, instructions, field labels, validation messages, and the headers and descriptions of
 * procedure phases and steps, each looked up by a fixed key. The ResourceBundle machinery selects
 * this class by its _ja suffix when a bundle with this base name is requested for a Japanese
 * locale. It then calls getContents once and copies the key/value pairs into its own lookup table
 * before serving the first key. Some values are MessageFormat patterns with {0} placeholders that
 * callers fill in, and others are plain display text.
 */
package oracle.sysman.pp.racprov.ui.rb;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the only thing this class has to provide is the pair
 * array. Key lookup, caching and the getString and getKeys behaviour all come from the library
 * class. If a requested key is absent here, lookup moves on to the parent bundle. If no bundle in
 * the chain has the key, getString throws MissingResourceException. Every value in the table is a
 * String, so getString works for any key listed here, and no String cast fails.
 */
public class RacProvisioningRB_ja extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this method when it first needs a key and builds a HashMap from the
   * pairs it returns. Pairs are read in array order, so when a key appears more than once, the
   * last occurrence wins. LBL_STARTER_DB and RAC_HOME_SELECTION each appear twice with identical
   * text, so lookups return the same string either way. A null key or null value in any pair would
   * make that first lookup throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every call gives back the same
    // object. The library reads it into its own map only once. Editing the array after the first
    // lookup therefore does not change what the bundle returns.
    return contents;
  }

  /**
   * Each row is a {key, value} pair in which the key must be a String. Most keys are literals.
   * CLUSTER_IDENTIFICATION_SEARCH_TEXT and CLUSTER_IDENTIFICATION_SEARCH_GO instead come from
   * constants on RacProvisioningRBID, and whatever strings those constants hold are the keys that
   * callers must use. The array is built once, during class initialization. The .replace("rac ",
   * "RAC") on INSTR_INTRODUCTION also runs at that point and removes the space along with changing
   * the case: "rac データベース" is stored as "RACデータベース". In values written for MessageFormat, a
   * doubled single quote prints as one quote. For example, CCF_UPLOAD_ERROR formatted with "a.ccf"
   * begins "クラスタ構成ファイル'a.ccf'を". The same doubled quotes show up unchanged if the value is read
   * directly with getString and never formatted. In Java source, "C:\\tmp" yields the runtime
   * string C:\tmp. Keys whose value is "" still count as present, so a lookup returns the empty
   * string instead of falling back to a parent bundle.
   */
  static final Object[][] contents = {
     {"SETUP", "設定"}
   , {"SOURCE_SELECTION_PAGE", "ソース選択"}
   , {"IDENTIFY_PAGE", "識別"}
   , {"INSTALL_INPUTS_PAGE", "インストールの入力"}
   , {"CUSTOMISE_PAGE", "カスタマイズ"}
   , {"CREDENTIALS_PAGE", "資格証明/スケジュール"}
   , {"SCHEDULE_PAGE", "スケジュール"}
   , {"LIBRARY_STEP_PAGE", "ライブラリ・ステップ・パラメータ"}
   , {"SUMMARY_PAGE", "確認"}
   , {"SETUP_TXT", "このプロシージャでは、ソフトウェア・アップデートをスタンドアロン・データベースに適用します。このページには、プロシージャのパッチ適用ステップが表示されています。適用するソフトウェア・アップデートをパッチ適用ステップごとに選択します。ソフトウェア・アップデートはライブラリに格納されます。ソフトウェア・アップデートがあるかどうかライブラリを検索できます。"}
   , {"SETUP_SOFTWARE_LIBRARY_HEADING", "ソフトウェア・ライブラリからのShiphome"}
   , {"SPECIFY_CREDENTIALS_TEXT", "優先資格証明を使用するか、明示的に指定した資格証明で上書きします。資格証明を指定する場合、すべてのホストにある、\"sudo\"の使用が可能な資格証明を使用します。"}
   , {"CHOOSE_CREDENTIALS_TEXT", "すべてのホストに共通していないため、優先資格証明は無効です。すべてのホストにあり、\"sudo\"の使用が可能な資格証明を指定してください。"}
   , {"CHOOSE_REF_HOST_CREDENTIALS_TEXT", "優先資格証明は、参照ホストに指定されていないため無効になります。参照ホストにあり、Oracleホームの読取り権限のある資格証明を指定してください。"}
   , {"SPECIFY_CREDENTIALS_TEXT_WINDOWS", "優先資格証明を使用するか、明示的に指定した資格証明で上書きします。資格証明を指定する際は、すべてのホストにあり、管理権限のある資格証明を使用してください。"}
   , {"CHOOSE_CREDENTIALS_TEXT_WINDOWS", "優先資格証明はすべてのホストに共通していないため無効になります。すべてのホストにあり、管理権限のある資格証明を指定してください。"}
   , {"USE_PREFERRED_CREDENTIALS", "優先資格証明の使用"}
   , {"OVERRIDE_PREFERRED_CREDENTIALS", "優先資格証明の上書き"}
   , {"USERNAME", "ユーザー名"}
   , {"PASSWORD", "パスワード"}
   , {"CFM_PASSWORD", "パスワードの確認"}
   , {"USERNAME_IS_EMPTY", "「{0}ユーザー名」フィールドが空です。"}
   , {"USERNAME_CANNOT_BE_EMPTY", "ユーザー名は空にできません"}
   , {"PASSWORD_IS_EMPTY", "「{0}パスワード」フィールドが空です。"}
   , {"PASSWORD_CANNOT_BE_EMPTY", "パスワードは空にできません"}
   , {"CFM_PASSWORD_IS_EMPTY", "「パスワードの確認」フィールドが空です。"}
   , {"CFM_PASSWORD_CANNOT_BE_EMPTY", "「パスワードの確認」フィールドは空にできません。"}
   , {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "パスワードが元のパスワードと一致しません。"}
   , {"LIBRARY_STEP_TXT", "カスタマイズ済のデプロイメント・プロシージャにユーザーが挿入したライブラリ・ステップには、答えのないプロパティを含めることができます。これらのプロパティは実行時指定値として提供します。"}
   , {"MSG_NO_LIB_STEP_PROPS_FOUND", "ライブラリ・ステップ・プロパティが見つかりませんでした。"}
   , {"ALL_LIB_STEPS", "すべてのライブラリ・ステップ"}
   , {"LIB_STEP", "ライブラリ・ステップ"}
   , {"PROP_VALUE", "プロパティ値"}
   , {"TYPE", "タイプ"}
   , {"DESCRIPTION", "説明"}
   , {"MSG_PROP_VALUE_NOT_PROVIDED", "1つ以上の制限なしプロパティの値が指定されていません。"}
   , {"HGRID_ERR_MSG", "すべての制限なしプロパティに値を指定する必要があります。"}
   , {"PROP_VALUE_ERR_MSG", "このプロパティの値を指定してください。"}
   , {"REVIEW_TXT", "確認ページにはデプロイメント・プロシージャ全体が表示されます。ウィザードの前のステップでユーザーから取得した値は、このページから表示できます。"}
   , {"HOST_CREDS", "ホスト資格証明"}
   , {"USE_PREF_CREDS", "優先資格証明の使用"}
   , {"OVERRIDE_PREF_CREDS", "優先資格証明の上書き"}
   , {"PREF_NORM_CREDS", "通常ホスト優先資格証明"}
   , {"PREF_PRIV_CREDS", "特権ホスト優先資格証明"}
   , {"HOME_CREDS", "ホーム資格証明"}
   , {"ORACLE_HOME_PREF_CREDS", "Oracleホーム優先資格証明"}
   , {"OVERRIDE_HOME_PREF_CREDS", "Oracleホーム優先資格証明の上書き"}
   , {"USE_HOME_PREF_CREDS", "Oracleホーム優先資格証明を使用"}
   , {"HOST", "ホスト"}
   , {"SAVE_CRED", "資格証明の保存"}
   , {"SPECIFY_FOR", "指定対象 "}
   , {"CONFIRM_PWD", "パスワードの確認"}
   , {"SAVE_OH_CRED", "OH資格証明を保存"}
   , {"NAME", "名前"}
   , {"CRED_TXT", "デプロイメント・プロシージャにはホスト間をループするフェーズを設定できます。必要に応じてホストの資格証明を取得する必要があります。"}
   , {"SCHEDULED", "スケジュール済"}
   , {"SCHEDULE_TXT", "このプロシージャをスケジュールする時刻を選択してください。"}
   , {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS", "すべてのホストに対し上書きされた優先資格証明"}
   , {"OVERRIDDEN_PREF_CREDS_EACH_HOST", "各ホストに対し上書きされた優先資格証明"}
   , {"CREDENTIALS_TYPE", "資格証明のタイプ"}
   , {"LIBRARY_STEP_PROPERTIES", "ライブラリ・ステップ・プロパティ"}
   , {"CREDENTIALS", "資格証明"}
   , {"SCHEDULE", "スケジュール"}
   , {"REVIEW", "確認"}
   , {"INSTALL_IP_HEADER_USER_IP_CRS_RAC", "CRSおよびRACインストール/クローニングのユーザー入力"}
   , {"INSTALL_IP_LABEL_CLUSTER_NAME", "クラスタ名"}
   , {"INSTALL_IP_LABEL_DB_CFM_PASSWD", "パスワードの確認"}
   , {"INSTALL_IP_LABEL_DB_PASSWD", "データベース・パスワード"}
   , {"INSTALL_IP_LABEL_GDB_NAME", "グローバル・データベース名"}
   , {"INSTALL_IP_LABEL_INVENTORY_LOC", "インベントリの場所"}
   , {"INSTALL_IP_LABEL_ORACLE_BASE", "Oracleベース"}
   , {"VDSK_MIRROR_LOC", "VDSKミラー・ロケーション"}
   , {"VDSK_MIRROR_LOC_ERROR", "ミラー投票ディスクを選択すると、投票ディスクの冗長性をOracleで管理できます。2つ以上のミラー投票ディスクを管理することをお薦めします。続行するには、両方のミラー投票ディスクを選択します。"}
   , {"VDSK_MIRROR_LOC_ERROR_MSG", "VDSKミラー・ロケーションが選択されていません。"}
   , {"IDENTIFY_CLUSTER_MEM", "クラスタに含めるホスト"}
   , {"IDENTIFY_CLUSTER_MEM_INSTR", "このクラスタを構成するGrid Control管理のホストを選択してください。"}
   , {"LBL_SEARCH", "検索"}
   , {"LBL_SEARCH_CRITERIA", "検索基準"}
   , {"LBL_HOST_LIKE", "類似ホスト名"}
   , {"LBL_OS_VENDOR", "OSベンダー"}
   , {"LBL_OS_VERSION", "OSバージョン"}
   , {"HDR_ADD_NODES", "ノードの追加"}
   , {"INSTR_ADD_NODES", "インストール/クローニング先ホストがGrid Controlの一部でない場合は、このボタンを使用して、現在Grid Controlで管理されていないホストを追加します。これらの新規ターゲットにエージェントをインストールするよう求められます。エージェントのインストールが完了すると、これらのターゲットが前述のホスト・リストに追加されます。"}
   , {"INSTR_UPDATE_NODES", "インストール/クローニング先ホストがリリース10.2.0.2より前のエージェントで管理されている場合は、上のボタンを使用して、ホスト上の管理エージェントをリリース10.2.0.2に更新します。更新が完了すると、これらのホスト・マシンを選択できます。"}
   , {"HDR_CCF", "クラスタ構成ファイル"}
   , {"CCFUPLOAD_PGHDR", "クラスタ構成ファイルのアップロード"}
   , {"LBL_CCF_NAME", "クラスタ構成ファイル(CCF)名"}
   , {"DESC_BROWSE", "検索アイコンをクリックして、ホスト・ファイル・システムを参照してください"}
   , {"LBL_SEARCH_RESULT", "検索結果"}
   , {"LBL_UPLOAD_CCF", "ファイルからインポート..."}
   , {"LBL_IMPORT_CCF", "クラスタ構成ファイルからインポート"}
   , {"LBL_IMPORT_CCF_SHORT1", "ファイルからインポート "}
   , {"LBL_IMPORT_CCF_SHORT2", "CCFからインポート"}
   , {"HDR_SH_SWLIB", "ソフトウェア・ライブラリに含まれるShiphome/ゴールド・イメージ"}
   , {"HDR_INST_HOME", "インストール済のOracleホームに含まれるソース"}
   , {"INSTR_STORAGE", "Oracle Cluster Registry(OCR)プライマリ・ロケーション、OCRミラー・ロケーション、投票ディスク(VDisk)のプライマリ・ロケーション、VDiskミラー・ロケーションおよびデータファイルの場所を指定します。マウントされていないデバイスのマウント情報も指定できます。"}
   , {"INSTR_STORAGE_WINDOWS", "Oracle Cluster Registry(OCR)プライマリ・ロケーション、OCRミラー・ロケーション、投票ディスク(VDisk)のプライマリ・ロケーション、VDiskミラー・ロケーションおよびデータファイルの場所を指定します。"}
   , {"HDR_STORAGE", "ストレージ・デバイスの使用状況"}
   , {"DESC_DRIVE_LETTER", "このパーティションにOracle Cluster Registry (OCR)、投票ディスクまたはデータベース・ファイルを格納する場合、パーティションにドライブ名を割り当てる必要があります。"}
   , {"HDR_DRIVE_LETTER", "ドライブ文字の割当て"}
   , {"HDR_DEVICE", "デバイス情報"}
   , {"LBL_PARTITION_NAME", "パーティション名"}
   , {"LBL_MOUNT_LOC", "マウント位置"}
   , {"LBL_MOUNT_SIZE", "マウント位置のサイズ(MB)"}
   , {"LBL_MOUNT_STATUS", "マウント済ですか。"}
   , {"DESC_STORAGE", "OracleクラスタウェアおよびReal Application Clustersデータベースでは、Oracle Cluster Registry (OCR)のストレージ・デバイス、投票ディスクおよびデータベース・ファイルを指定する必要があります。ストレージに外部冗長性がない場合、OCRミラーのストレージ・デバイスおよび投票ディスクを追加で指定できます。"}
   , {"LBL_OCR_PRIMARY_LOC", "OCRプライマリ・ロケーション"}
   , {"LBL_OCR_MIRROR_LOC", "OCRミラー・ロケーション"}
   , {"LBL_VDSK_PRIMARY_LOC", "投票ディスクのプライマリ・ロケーション"}
   , {"LBL_VDSK_MIRROR_LOC1", "投票ディスクのミラー・ロケーション1"}
   , {"LBL_VDSK_MIRROR_LOC2", "投票ディスクのミラー・ロケーション2"}
   , {"LBL_ORADATA_LOC", "データファイルの場所"}
   , {"LBL_ASSIGN_DRIVE_LETTER", "ドライブ文字の割当て"}
   , {"LBL_DISK_NUMBER", "ディスク番号"}
   , {"LBL_PARTITION_NUMBER", "パーティション番号"}
   , {"TIP_STORAGE", "フォーマットおよびマウント済のデバイスを選択してストレージとして使用するか、構成されていないデバイスを選択できます。未構成のデバイスを選択した場合、デバイスはOracle Cluster File System (OCFS)でパーティション化およびフォーマットされ、指定した場所に自動的にマウントされます。"}
   , {"TIP_STORAGE_WINDOWS", "選択したパーティションは、パーティション化されて、Oracle Cluster File Systemでフォーマットされ、指定したドライブ名を割り当てられて、ストレージ用として使用されます。"}
   , {"TIP", "ヒント"}
   , {"HDR_USER_INPUT", "クラスタの名前と場所"}
   , {"INSTR_USER_INPUT", "クラスタの名前およびインストール・パスを指定します。初期データベースの作成を選択した場合、データベースの名前とパスワードを指定します。"}
   , {"LBL_CLUSTER_NAME", "クラスタ名"}
   , {"LBL_INSTALL_LOC", "ベース・インストールの場所"}
   , {"INSTR_SAME_LOC", "クラスタウェアおよびデータベース・ソフトウェアをクラスタの各ノードにインストール/クローニングする場合、同じ場所が使用されます。"}
   , {"LBL_GDB_NAME", "グローバル・データベース名"}
   , {"TIP_DB_PASSWORD", "このパスワードはSYS、SYSTEM、SYSMANおよびDBSNMPアカウント用です。"}
   , {"HDR_SHARED_STORAGE", "共有ストレージの構成"}
   , {"UNABLE_TO_RETRIEVE_HOSTDATA", "ホストに関するデータを取得できません"}
   , {"UNABLE_TO_RETRIEVE_HOSTDATA_ERROR", "選択したターゲットに対応する''HOSTINFO''ジョブを検証し、エラーがある場合は修正し、このデプロイメント・プロシージャを再実行してください。"}
   , {"NO_AVAILABLE_DRIVE_LETTERS", "使用可能なドライブ文字がありません"}
   , {"NO_AVAILABLE_DRIVE_LETTERS_ERROR", "ストレージをパーティションに割り当てるために使用可能なドライブ文字がありません。選択したすべてのホストで共通している、空きのドライブ文字がありません。"}
   , {"HDR_NETWORK_INTERFACE", "ネットワーク・インタフェース構成"}
   , {"DESC_NETWORK_INTERFACE", "OracleクラスタウェアおよびReal Application Clustersデータベースを使用できるように、パブリックおよびプライベート・ネットワーク・インタフェースを構成する必要があります。"}
   , {"INTERFACE_TYPE_PUBLIC", "パブリック"}
   , {"INTERFACE_TYPE_PRIVATE", "プライベート"}
   , {"INTERFACE_TYPE_UNKNOWN", "未使用"}
   , {"MISSING_INTERFACETYPE", "ネットワーク・インタフェース・タイプがありません"}
   , {"MISSING_INTERFACETYPE_ERROR", "必ずパブリック・インタフェースとプライベート・インタフェースの両方を指定してください。"}
   , {"DESC_SHARED_STORAGE", "クラスタの共有ストレージ・デバイスがリストされています。"}
   , {"INSTR_DISALLOW", "選択したノードのインタフェースを構成せずに入力を指定できません。"}
   , {"HDR_SEL_TARGETS", "選択したターゲット"}
   , {"LBL_CRS_HOME_LOC", "クラスタウェア・ホームの場所"}
   , {"LBL_DB_HOME_LOC", "データベース・ホームの場所"}
   , {"LBL_ASM_HOME_LOC", "ASMホームの場所"}
   , {"HDR_DEV_STORAGE", "デバイスおよびストレージの情報"}
   , {"LBL_EDIT", "編集"}
   , {"LBL_UPLOAD", "アップロード"}
   , {"LBL_STARTER_DB", "初期データベースの作成"}
   , {"CANCEL_POPUP", "このプロシージャを取り消しますか。"}
   , {"LBL_STARTER_DB", "初期データベースの作成"}
   , {"HDR_INSTALL_AGENT", "クラスタを新規ホストに拡張"}
   , {"BTN_INSTALL_AGENT", "エージェントのインストール/更新"}
   , {"TIP_SEARCH_TEXTBOX", "ワイルドカードとして*を使用できます"}
   , {"LBL_CCF_TEXT", "クラスタ構成を定義したファイルを検索して選択し、「ファイルからインポート...」ボタンをクリックしてください。CCFが解析され、CCFから有効なターゲット・ノードが表示されます。"}
   , {"LBL_CCF_LINK", "サンプルのクラスタ構成ファイルは、次のとおりです。"}
   , {"SCHEDULE_HEADER", "スケジュール"}
   , {"SCHEDULE_START_DATE_ERROR_TEXT", "開始日"}
   , {"SCHEDULE_START_DATE_ERROR_DESC", "日付が無効です。日付は\"mon dd, yyyy\"の形式で入力してください。"}
   , {"SCHEDULE_START_TIME_ERROR_TEXT", "開始時間"}
   , {"SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "時間が無効です。時間に1から12までの有効な数値を入力してください。"}
   , {"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "分が無効です。分に0から59までの有効な数値を入力してください。"}
   , {"SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "猶予期間"}
   , {"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "時間が無効です。「時間」に1から24までの有効な数値を入力してください。"}
   , {"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "分が無効です。「分」に0から59までの有効な数値を入力してください。"}
   , {"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "猶予期間が無効です。猶予期間は0分より大きく、24時間より小さくしてください。"}
   , {"PROCEDURE_NAME", "Oracleクラスタウェア/RACプロビジョニング"}
   , {"PROCEDURE_NAME_WIN", "Windows用のOracleクラスタウェア/RACプロビジョニング"}
   , {"PROCEDURE_NAME_UNIX", "UNIX用のOracleクラスタウェア/RACプロビジョニング"}
   , {"PROCEDURE_TYPE", "RACプロビジョニング"}
   , {"PROCEDURE_DESC", "『Oracle Database Oracle ClusterwareおよびOracle Real Application Clustersインストレーション・ガイド』に示されているとおり、このプロシージャでは、選択したホストへのクラスタ・データベース(Real Application Cluster - RACデータベース)のインストール/クローニングおよび構成が簡略化されます。"}
   , {"PHASE_HDR_SETUP_SSH", "SSHの設定"}
   , {"PHASE_DESC_SETUP_SSH", ""}
   , {"DIR_HDR_SETUP_SSH", "SSHの設定"}
   , {"DIR_DESC_SETUP_SSH", "クラスタの最初のノードから残りのノードにSSHが設定されます。"}
   , {"DIR_HDR_RACIFY_AGENT", "エージェントの構成"}
   , {"DIR_DESC_RACIFY_AGENT", "Oracleクラスタウェアをサポートするための管理エージェントの構成"}
   , {"PHASE_HDR_PREREQ", "前提条件および修正"}
   , {"PHASE_DESC_PREREQ", "前提条件および修正が各ノードで実行されます"}
   , {"PHASE_HDR_PREPARE_STAGE", "ステージング領域の準備"}
   , {"PHASE_DESC_PREPARE_STAGE", ""}
   , {"PHASE_HDR_CVU", "クラスタ検証ユーティリティ"}
   , {"PHASE_DESC_CVU_READY", "ホストのクラスタ準備状況の検証"}
   , {"PHASE_HDR_DEPLOY_CRS", "Oracleクラスタウェアのデプロイ"}
   , {"PHASE_DESC_DEPLOY_CRS", "Oracleクラスタウェアのソフトウェア・ビットがすべてのノードに配置されます"}
   , {"PHASE_HDR_ROOT", "rootスクリプトの実行"}
   , {"PHASE_DESC_ROOT", ""}
   , {"PHASE_HDR_CRS_CONF", "クラスタ構成"}
   , {"PHASE_DESC_CRS_CONF", "このフェーズではクラスタウェア構成ツールが実行されます"}
   , {"PHASE_HDR_HOME_REG", "ホームの登録"}
   , {"PHASE_DESC_HOME_REG", "クラスタウェアのホームをセントラル・エージェントに登録します。"}
   , {"PHASE_HDR_CVU_POST", "クラスタウェアのインストール後のクラスタ検証ユーティリティ"}
   , {"PHASE_DESC_CVU_POST", "ホストのクラスタウェア・インストールを検証します"}
   , {"PHASE_HDR_CLEAN_CRS", "クラスタウェアのステージング領域のクリーンアップ"}
   , {"PHASE_DESC_CLEAN_CRS", ""}
   , {"PHASE_HDR_PREPARE_DB_STAGE", "データベースのステージング領域の準備"}
   , {"PHASE_DESC_PREPARE_DB_STAGE", "このフェーズでは、すべてのノードでデータベースのステージング領域を準備します"}
   , {"PHASE_HDR_DEPLOY_DB", "Oracleデータベースのデプロイ"}
   , {"PHASE_DESC_DEPLOY_DB", "このフェーズでは、すべてのノードでデータベースのステージング領域を準備します"}
   , {"PHASE_HDR_CVU_PREDB", "クラスタ検証ユーティリティ"}
   , {"PHASE_HDR_DB_CONF", "データベース構成"}
   , {"PHASE_DESC_DB_CONF", "このフェーズでは、データベース構成ツールを最初のノードで実行します"}
   , {"PHASE_HDR_DB_VERIFY", "RACデータベースの検証"}
   , {"PHASE_DESC_DB_VERIFY", "クラスタ・データベースのインストールをすべてのホストで検証します"}
   , {"PHASE_HDR_CLEAN_DB", "データベースのステージング領域のクリーンアップ"}
   , {"PHASE_DESC_CLEAN_DB", ""}
   , {"DIR_HDR_PREREQ", "前提条件修正ステップ"}
   , {"DIR_DESC_PREREQ", "このステップでは、すべてのノードで前提条件および修正を実行するためのステージング領域を設定し、その後、前提条件および修正を実行します。"}
   , {"DIR_HDR_SETUP_STAGE", "ステージング領域の設定"}
   , {"DIR_DESC_SETUP_STAGE", "このステップでは、ステージング領域を設定し、前提条件および修正スクリプトをコピーします"}
   , {"DIR_HDR_PRE_CVU", "インストール前のCVUチェック"}
   , {"DIR_DESC_PRE_CVU", "このステップでは、クラスタ検証ユーティリティを実行してクラスタの準備状況をチェックします。"}
   , {"DIR_HDR_INSTALL_CRS", "Oracleクラスタウェアのインストール/クローニング"}
   , {"DIR_DESC_INSTALL_CRS", "このステップでは、Oracleクラスタウェアのソフトウェア・ビットを配置します"}
   , {"DIR_HDR_ROOT", "rootスクリプト"}
   , {"DIR_DESC_ROOT", "このステップでは、oraInstroot.shおよびroot.shを実行します"}
   , {"DIR_HDR_CRS_CONFIG", "クラスタ構成ツールの実行"}
   , {"DIR_DESC_CRS_CONFIG", "このステップでは、クラスタウェア構成ツールを最初のノードで実行します"}
   , {"DIR_HDR_REG_CRS", "クラスタウェア・ホームの登録"}
   , {"DIR_DESC_REG_CRS", "このステップでは、クラスタウェア・ターゲットを登録し、クラスタウェア・ホームがECMコレクション用に認識されていることを確認します"}
   , {"DIR_HDR_POST_CVU", "インストール後のCVUチェック"}
   , {"DIR_DESC_POST_CVU", "このステップでは、クラスタ検証ユーティリティを実行してクラスタウェアのインストールを検証します"}
   , {"DIR_HDR_CLEANUP_CRS", "クラスタウェアのステージング領域のクリーンアップ"}
   , {"DIR_DESC_CLEANUP_CRS", "このステップでは、クラスタウェア・インストール/クローニングに設定されたクラスタウェアの一時ステージング領域をクリーンアップするスクリプトを実行します。"}
   , {"DIR_HDR_SETUP_DB_STAGE", "データベースのステージング領域の設定"}
   , {"DIR_DESC_SETUP_DB_STAGE", "このステップでは、データベース・インストール/クローニングのステージング領域を設定します。"}
   , {"DIR_HDR_INSTALL_DB", "Oracleデータベースのインストール/クローニング"}
   , {"DIR_DESC_INSTALL_DB", "このステップでは、Oracleデータベースのソフトウェア・ビットを配置します"}
   , {"DIR_HDR_REG_DB", "RACデータベース・ホームの登録"}
   , {"DIR_DESC_REG_DB", "このステップでは、クラスタウェア・ターゲットを登録し、クラスタウェア・ホームがECMコレクション用に認識されていることを確認します"}
   , {"DIR_HDR_REFRESH", "ホスト構成のリフレッシュ"}
   , {"DIR_DESC_REFRESH", "このステップでは、ホストの最新構成をOMSにアップロードします"}
   , {"DIR_HDR_PREDB_CVU", "DBインストール前のCVUチェック"}
   , {"DIR_HDR_DB_CONFIG", "データベース構成ツールの実行"}
   , {"DIR_DESC_DB_CONFIG", "このステップでは、データベース構成ツールを最初のノードで実行します"}
   , {"DIR_HDR_DB_VERIFY", "RACデータベース検証の実行"}
   , {"DIR_DESC_DB_VERIFY", "このステップでは、データベース検証ユーティリティを各ノードで実行します。"}
   , {"DIR_HDR_CLEANUP_DB", "データベースのステージング領域のクリーンアップ"}
   , {"DIR_DESC_CLEANUP_DB", "このステップでは、データベース・インストール/クローニングに設定されたデータベースの一時ステージング領域をクリーンアップするスクリプトを実行します。"}
   , {"PHASE_HDR_FORMAT_OCFS", "OCFSパーティションのフォーマット"}
   , {"PHASE_HDR_MOUNT_PREREQ_FIXUP", "マウント前提条件および修正"}
   , {"PHASE_HDR_VERIFY_SHARED_LOC", "共有場所の検証"}
   , {"PHASE_DESC_FORMAT_OCFS", "OCFSパーティションのフォーマット用ユーティリティ"}
   , {"PHASE_DESC_MOUNT_PREREQ_FIXUP", "このフェーズでは、マウント前提条件および修正を各ノードで実行します"}
   , {"PHASE_DESC_VERIFY_SHARED_LOC", "共有デバイスの検証用ユーティリティ"}
   , {"DIR_HDR_FORMAT_OCFS", "OCFSパーティションのフォーマット"}
   , {"DIR_HDR_MOUNT_PREREQ_FIXUP", "マウント前提条件修正の実行"}
   , {"DIR_HDR_VERIFY_SHARED_LOC", "共有場所の検証用CVUの実行"}
   , {"DIR_DESC_FORMAT_OCFS", "このステップでは、必要に応じてOCFSパーティションをフォーマットします。"}
   , {"PHASE_HDR_REGISTER_TARGETS_WITH_AGENT", "データベース・ターゲットの登録"}
   , {"PHASE_DESC_REGISTER_TARGETS_WITH_AGENT", "このフェーズでは、新しく作成したDBターゲットを管理エージェントに登録します。"}
   , {"DIR_HDR_REGISTER_TARGETS_WITH_AGENT", "データベース・ターゲットの登録"}
   , {"DIR_DESC_REGISTER_TARGETS_WITH_AGENT", "このステップでは、新しく作成したDBターゲットを管理エージェントに登録します。"}
   , {"DIR_DESC_MOUNT_PREREQ_FIXUP", "このステップでは、すべてのノードのマウントの前提条件チェックおよび修正を実行するためのステージング領域を設定し、その後で、前提条件チェックおよび修正を実行します"}
   , {"DIR_DESC_VERIFY_SHARED_LOC", "このステップでは、クラスタ検証ユーティリティを実行してクラスタの準備状況をチェックします。"}
   , {"TIP_CCF_SAMPLE", "選択したホストとネットワーク情報のリストをテキスト・ファイルからアップロードするには、構成ファイルをインポートするボタンを使用します。ここをクリックするとサンプルが表示されます。"}
   , {"TIP_CCF_SAMPLE1", "選択したホストとネットワーク情報のリストをテキスト・ファイルからアップロードするには、構成ファイルをインポートするボタンを使用します。"}
   , {"TIP_CCF_SAMPLE_FILE", "サンプル"}
   , {"HDR_REMOTE_BROWSE", "ディレクトリの参照および選択"}
   , {"INSTR_INTRODUCTION", "『Oracle Database Oracle ClusterwareおよびOracle Real Application Clustersインストレーション・ガイド』に示されているとおり、このプロシージャでは、選択したホストへのクラスタ・データベース(Real Application Cluster - RACデータベース)のインストール/クローニングおよび構成が簡略化されます。このプロシージャでは、Oracleクラスタウェアのホームおよびrac データベースのOracleホームをホストごとに設定します。複数のホストを指定してクラスタを形成することもできます。".replace("rac ", "RAC")}
   , {"AGENT_10.2_VERSION", "リリース10.2.0.2以上"}
   , {"AGENT_PRE_10.2_VERSION", "リリース10.2.0.1以下"}
   , {"AGENT_PRE_10.2_VERSION2", "リリース10.2.0.1以上"}
   , {"AGENT", "管理エージェント"}
   , {"INFORMATION", "情報"}
   , {"ERROR", "エラー"}
   , {"WARNING", "警告"}
   , {"CCF_UPLOAD_SUCCESSFUL", "クラスタ構成ファイル''{0}''は正常にアップロードされました。ノードが選択され、該当するノードのネットワーク情報が更新されています。"}
   , {"CCF_UPLOAD_ERROR", "クラスタ構成ファイル''{0}''をアップロードできませんでした。構文をチェックして再試行してください。"}
   , {"CCF_UPLOAD_ENTRIES_DROPPED", "クラスタ構成ファイルは正常にアップロードされました。ノード''{0}''は、10.2.0.2以上のエージェントによって管理されていないため選択されませんでした。これらのノードのエージェントを10.2.0.2にアップグレードしてから再試行してください。"}
   , {"PUB_HOST_NAME_HEADER", "パブリック・ホスト名"}
   , {"PRIV_HOST_NAME_HEADER", "プライベート・ホスト名"}
   , {"PRIV_HOST_IP_HEADER", "プライベート・ホストIP(オプション)"}
   , {"VIP_HOST_NAME_HEADER", "仮想ホスト名"}
   , {"VIP_HOST_IP_HEADER", "仮想ホストIP(オプション)"}
   , {"AGENT_VERSION_HEADER", "管理エージェントのバージョン"}
   , {"CCF_MISSING", "クラスタ構成ファイル"}
   , {"CCF_MISSING_ERROR", "CCFが指定されていません。有効なクラスタ構成ファイルを指定してください"}
   , {"CCF_IS_EMPTY", "不適切なクラスタ構成ファイル"}
   , {"CCF_IS_EMPTY_ERROR", "OMS内にあるノードを1つ以上指定してください"}
   , {"CCF_INCORRECT_NODE_INFO", "不適切なクラスタ構成ファイル"}
   , {"CCF_INCORRECT_NODE_INFO_ERROR", "パブリック、プライベートおよびVIPのフィールドがすべて空白でないことを確認してください。オプションのフィールドで、同じ内容を指定しない場合は、\\\"-\\\"を必ず入力してください"}
   , {"EMPTY_NODELIST", "空のノード・リスト"}
   , {"EMPTY_NODELIST_ERROR", "RACプロビジョニング用のクラスタ化可能ノードを1つ以上選択します"}
   , {"BAD_CHAR_ENTRY_IN_PUB_HOST_NAME", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_PUB_HOST_NAME_ERROR", "パブリック・ホスト名に不正な文字があります"}
   , {"BAD_CHAR_ENTRY_IN_PRIV_HOST_NAME", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_PRIV_HOST_NAME_ERROR", "プライベート・ホスト名に不正な文字があります"}
   , {"BAD_CHAR_ENTRY_IN_VIP_HOST_NAME", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_VIP_HOST_NAME_ERROR", "仮想ホスト名に不正な文字があります"}
   , {"INVALID_PUB_NODE_NAME", "ノード名の検証"}
   , {"INVALID_PUB_NODE_NAME_ERROR", "無効なパブリック・ノード名が見つかりました"}
   , {"INVALID_VIP_NODE_NAME", "ノード名の検証"}
   , {"INVALID_VIP_NODE_NAME_ERROR", "無効なVIPノード名が見つかりました"}
   , {"INVALID_PRIV_NODE_NAME", "ノード名の検証"}
   , {"INVALID_PRIV_NODE_NAME_ERROR", "無効なプライベート・ノード名が見つかりました"}
   , {"BAD_CHAR_ENTRY_IN_PRIV_HOST_IP", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_PRIV_HOST_IP_ERROR", "プライベート・ホストIPに不正な文字があります"}
   , {"BAD_CHAR_ENTRY_IN_VIP_HOST_IP", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_VIP_HOST_IP_ERROR", "仮想ホストIPに不正な文字があります"}
   , {"INVALID_PRIV_NODE_IP", "IPの検証"}
   , {"INVALID_PRIV_NODE_IP_ERROR", "無効なプライベートIPが見つかりました"}
   , {"INVALID_VIP_NODE_IP", "IPの検証"}
   , {"INVALID_VIP_NODE_IP_ERROR", "無効なVIP IPが見つかりました"}
   , {"DUP_ENTRY_IN_PUB_NODE_LIST", "重複エントリのチェック"}
   , {"DUP_ENTRY_IN_PUB_NODE_LIST_ERROR", "パブリック・ホスト名に重複したエントリがあります"}
   , {"DUP_ENTRY_IN_PRIV_NODE_LIST", "重複エントリのチェック"}
   , {"DUP_ENTRY_IN_PRIV_NODE_LIST_ERROR", "プライベート・ホスト名に重複したエントリがあります"}
   , {"DUP_ENTRY_IN_VIRTUAL_NODE_LIST", "重複エントリのチェック"}
   , {"DUP_ENTRY_IN_VIRTUAL_NODE_LIST_ERROR", "仮想ホスト名に重複したエントリがあります"}
   , {"DUP_ENTRY_IN_PUBNODE_AND_PRIVNODE", "重複エントリのチェック"}
   , {"DUP_ENTRY_IN_PUBNODE_AND_PRIVNODE_ERROR", "パブリック・ホスト名とプライベート・ホスト名のエントリが類似しています"}
   , {"DUP_ENTRY_IN_PRIVNODE_AND_VIPNODE", "重複エントリのチェック"}
   , {"DUP_ENTRY_IN_PRIVNODE_AND_VIPNODE_ERROR", "プライベート・ホスト名と仮想ホスト名のエントリが類似しています"}
   , {"DUP_ENTRY_IN_PUBNODE_AND_VIPNODE", "重複エントリのチェック"}
   , {"DUP_ENTRY_IN_PUBNODE_AND_VIPNODE_ERROR", "パブリック・ホスト名と仮想ホスト名のエントリが同じです"}
   , {"DUP_ENTRY_IN_PRIVATE_AND_VIRTUAL_IPS", "プライベートIPと仮想ホストIPのエントリが同じです"}
   , {"NOT_IN_SAME_SUBNET", "サブネットの検証"}
   , {"NOT_IN_SAME_SUBNET_ERROR", "ノードが同じサブネットにありません"}
   , {"NO_SHARED_DEVICE", "使用可能な共有ストレージ・デバイスがありません"}
   , {"NO_SHARED_DEVICE_ERROR", "選択したノード間に共有のストレージ・デバイスが1つ以上必要です。選択したターゲット間で必ず1つ以上の場所を共有してください。"}
   , {"NODES_UNREACHABLE", "ノードの有効性の検証"}
   , {"NODES_UNREACHABLE_ERROR", "次のノードは使用不可です - "}
   , {"DB_CRS_PREREQ_COMOPS_EMPTY", "データベース、クラスタウェアおよび前提条件のコンポーネントが空です"}
   , {"DB_CRS_PREREQ_COMOPS_EMPTY_INFO", "データベース、前提条件およびクラスタウェアのコンポーネントにコンテンツがありません。インストールを続行するには、各コンポーネントにコンテンツが必要です。クラスタウェア・コンポーネントのコンテンツは10.2.0.1クラスタウェアshiphomeのzipファイルです。データベース・コンポーネントのコンテンツは10.2.0.1データベースshiphomeのzipファイルです。前提条件コンポーネントのコンテンツはcrsracpreqのzipファイルです。「アップロード」ボタンを使用してshiphomeのzipファイルをコンテンツとしてアップロードしてください "}
   , {"DB_CRS_COMOPS_EMPTY", "データベースおよびクラスタウェアのコンポーネントが空です"}
   , {"DB_CRS_COMOPS_EMPTY_INFO", "データベースおよびクラスタウェアのコンポーネントにコンテンツがありません。インストールを続行するには、各コンポーネントにコンテンツが必要です。クラスタウェア・コンポーネントのコンテンツは10.2.0.1クラスタウェアshiphomeのzipファイルです。データベース・コンポーネントのコンテンツは10.2.0.1データベースshiphomeのzipファイルです。「アップロード」ボタンを使用してshiphomeのzipファイルをコンテンツとしてアップロードしてください "}
   , {"DB_PREREQ_COMOPS_EMPTY", "データベースおよび前提条件コンポーネントが空です"}
   , {"DB_PREREQ_COMOPS_EMPTY_INFO", "データベースおよび前提条件のコンポーネントにコンテンツがありません。インストールを続行するには、各コンポーネントにコンテンツが必要です。前提条件コンポーネントのコンテンツはcrsracpreqのzipファイルです。データベース・コンポーネントのコンテンツは10.2.0.1データベースshiphomeのzipファイルです。「アップロード」ボタンを使用してshiphomeのzipファイルをコンテンツとしてアップロードしてください "}
   , {"CRS_PREREQ_COMOPS_EMPTY", "前提条件およびクラスタウェアのコンポーネントが空です"}
   , {"CRS_PREREQ_COMOPS_EMPTY_INFO", "前提条件およびクラスタウェアのコンポーネントにコンテンツがありません。インストールを続行するには、各コンポーネントにコンテンツが必要です。クラスタウェア・コンポーネントのコンテンツは10.2.0.1クラスタウェアshiphomeのzipファイルです。前提条件コンポーネントのコンテンツはcrsracpreqのzipファイルです。「アップロード」ボタンを使用してshiphomeのzipファイルをコンテンツとしてアップロードしてください "}
   , {"CRS_COMP_EMPTY", "クラスタウェア・コンポーネントが空です"}
   , {"CRS_COMP_EMPTY_INFO", "クラスタウェア・コンポーネントにコンテンツがありません。インストールを続行するには、クラスタウェア・コンポーネントにコンテンツが必要です。クラスタウェア・コンポーネントのコンテンツは10.2.0.1クラスタウェアshiphomeのzipファイルです。「アップロード」ボタンを使用してクラスタウェアshiphomeのzipファイルのコンテンツをアップロードしてください "}
   , {"DB_COMP_EMPTY", "データベース・コンポーネントが空です"}
   , {"DB_COMP_EMPTY_INFO", "データベース・コンポーネントにコンテンツがありません。インストールを続行するには、データベース・コンポーネントにコンテンツが必要です。データベース・コンポーネントのコンテンツは10.2.0.1データベースshiphomeのzipファイルです。「アップロード」ボタンを使用してデータベースshiphomeのzipファイルのコンテンツをアップロードしてください "}
   , {"PREREQ_COMP_EMPTY", "前提条件コンポーネントが空です"}
   , {"PREREQ_DISABLED_INFO", "前提条件および修正ステップは無効化されます。ターゲット・マシンがCRS/ASM/RACインストールにおけるすべての要件を満たすことを確認してください。"}
   , {"PREREQ_COMP_EMPTY_INFO", "前提条件コンポーネントにコンテンツがありません。インストールを続行するには、前提条件コンポーネントにコンテンツが必要です。前提条件コンポーネントのコンテンツはcrsracpreqのzipファイルです。「アップロード」ボタンを使用して前提条件のzipファイルのコンテンツをアップロードしてください "}
   , {"PARTITION_NAME_HEADER", "パーティション名"}
   , {"MOUNT_LOC_HEADER", "マウント位置"}
   , {"MOUNT_FORMAT_HEADER", "マウント対象のフォーマット"}
   , {"MOUNT_SIZE_HEADER", "サイズ"}
   , {"IS_MOUNTED_HEADER", "マウント済"}
   , {"PARTITION_USAGE_HEADER", "パーティションの使用状況"}
   , {"DISK_NUMBER_HEADER", "ディスク番号"}
   , {"PARTITION_NUMBER_HEADER", "パーティション番号"}
   , {"DRIVE_LETTER_HEADER", "ドライブ名"}
   , {"OCR_PRIMARY", " OCRプライマリ、"}
   , {"OCR_MIRROR", " OCRミラー、"}
   , {"VDSK_PRIMARY", " 投票ディスク・プライマリ、"}
   , {"VDSK_MIRROR1", " 投票ディスク・ミラー1、"}
   , {"VDSK_MIRROR2", " 投票ディスク・ミラー2、"}
   , {"ORADATA", " Oradata、"}
   , {"UNASSIGNED", "--未割当て--"}
   , {"PASSWORDS_NOT_SAME", "パスワードが一致しません"}
   , {"PASSWORDS_NOT_SAME_ERROR", "データベース・パスワードとパスワードの確認が同じであることを確認してください"}
   , {"INVALID_PASSWORD_TITLE", "無効なパスワード"}
   , {"INVALID_PASSWORD_ERROR", "パスワードは5から30文字までの英数字で、1文字以上の数字が含まれている必要があります"}
   , {"CRS_NAME_MANDATORY", "CRSフィールドは必須です"}
   , {"CRS_NAME_MANDATORY_ERROR", "空でないことを確認してください"}
   , {"GLOBAL_DB_NAME_MANDATORY", "グローバルDB名は必須です"}
   , {"GLOBAL_DB_NAME_MANDATORY_ERROR", "空でないことを確認してください"}
   , {"DB_PASSWORD_MANDATORY", "DBパスワードは必須です"}
   , {"DB_PASSWORD_MANDATORY_ERROR", "空でないことを確認してください"}
   , {"CONFIRM_PASSWORD_MANDATORY", "パスワードの確認は必須です"}
   , {"ORABASE_LOC_MANDATORY", "Oraベースの場所は必須です"}
   , {"ORABASE_LOC_MANDATORY_ERROR", "空でないことを確認してください"}
   , {"OCR_LOC_MANDATORY", "OCRの場所は必須です"}
   , {"OCR_LOC_MANDATORY_ERROR", "忘れずに選択してください"}
   , {"OCRM_LOC_MANDATORY", "OCRミラー・ロケーションは必須です"}
   , {"OCRM_LOC_MANDATORY_ERROR", "忘れずに選択してください"}
   , {"VDSK_LOC_MANDATORY", "投票ディスクの場所は必須です"}
   , {"VDSK_LOC_MANDATORY_ERROR", "忘れずに選択してください"}
   , {"VDSK1_LOC_MANDATORY", "投票ディスク(1)の場所は必須です"}
   , {"VDSK1_LOC_MANDATORY_ERROR", "忘れずに選択してください"}
   , {"VDSK2_LOC_MANDATORY", "投票ディスク(2)の場所は必須です"}
   , {"VDSK2_LOC_MANDATORY_ERROR", "忘れずに選択してください"}
   , {"ORADATA_LOC_MANDATORY", "Oradataの場所は必須です"}
   , {"ORADATA_LOC_MANDATORY_ERROR", "忘れずに選択してください"}
   , {"SAME_OCR_OCRM_LOC", "OCRロケーションとOCRミラー・ロケーションが同じです"}
   , {"SAME_OCR_OCRM_LOC_ERROR", "OCRとOCRミラーには互いに異なる場所を選択してください"}
   , {"SAME_VDSK_VDSK1_LOC", "投票ディスクの場所と投票ディスク(1)の場所が同じです"}
   , {"SAME_VDSK_VDSK1_LOC_ERROR", "投票ディスクと投票ディスク(1)には互いに異なる場所を選択してください"}
   , {"SAME_VDSK_VDSK2_LOC", "投票ディスクの場所と投票ディスク(2)の場所が同じです"}
   , {"SAME_VDSK_VDSK2_LOC_ERROR", "投票ディスクと投票ディスク(2)には互いに異なる場所を選択してください"}
   , {"SAME_VDSK1_VDSK2_LOC", "投票ディスク(1)の場所と投票ディスク(2)の場所が同じです"}
   , {"SAME_VDSK1_VDSK2_LOC_ERROR", "投票ディスク(1)と投票ディスク(2)には互いに異なる場所を選択してください"}
   , {"BAD_CHAR_ENTRY_IN_CLUSTER_NAME", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_CLUSTER_NAME_ERROR", "クラスタ名に不正な文字があります"}
   , {"BAD_CHAR_ENTRY_IN_GDB_NAME", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_GDB_NAME_ERROR", "グローバル・データベース名に不正な文字があります"}
   , {"BAD_CHAR_ENTRY_IN_INSTALL_LOC", "不正な文字エントリのチェック"}
   , {"BAD_CHAR_ENTRY_IN_INSTALL_LOC_ERROR", "インストールの場所に不正な文字があります"}
   , {"MISSING_DRIVE_LETTER", "ドライブ文字がありません"}
   , {"MISSING_DRIVE_LETTER_ERROR", "使用するすべてのパーティションにドライブ文字が指定されていることを確認してください。"}
   , {"INVALID_MOUNT_LOC", "無効なマウント位置"}
   , {"FOR", "対象"}
   , {"MOUNT_LOC_IS_EMPTY_ERROR", "マウント位置は空にできません。マウント位置を指定してください"}
   , {"INVALID_MOUNT_LOC_ERROR", "有効なマウント位置を指定してください"}
   , {"BAD_CHAR_ENTRY_IN_MOUNT_LOC_ERROR", "マウント位置に不正な文字があります。有効なマウント位置を指定してください"}
   , {"ROOT_MOUNT_LOC_FOUND_ERROR", "rootでないマウント位置を指定してください"}
   , {"MOUNT_LOC_ALREADY_EXSISTS_ERROR", "既存のマウント位置の名前は使用できません。マウント位置に他の名前を指定してください"}
   , {"SOFTWARE_NAME", "コンポーネント名"}
   , {"SOFTWARE_FILE", "ファイル名"}
   , {"SOFTWARE_TYPE", "タイプ"}
   , {"SOFTWARE_PRODUCT", "製品"}
   , {"RELEASE_PLATFORM", "プラットフォーム"}
   , {"SOFTWARE_DESCRIPTION", "説明"}
   , {"CREATED_ON", "作成日"}
   , {"LBL_ADD_TARGETS", "追加..."}
   , {"TIP_AGENT_VERSION", "RACプロビジョニングには、10.2.0.2以上の管理エージェントで管理されているホストのみ使用できます。"}
   , {"TIP_UPLOAD_CCF", "「ファイルからインポート...」ボタンをクリックし、クラスタ構成ファイルを指定してください。"}
   , {"TIP_BONDING_PRIV_IP", "クラスタの結合インタフェースを構成するために、プライベートIPが指定されていることを確認します。システムに割り当てられたプライベートIPを確認するには、「オプションの表示」をクリックします。"}
   , {"TXT_LIB_STEP_SKIP", "注意: デプロイメント・プロシージャにランタイム・パラメータが含まれていない場合、「ライブラリ・ステップ」ページはスキップされます。"}
   , {"PROCESSING_HW_INFO_MAINMSG", "ハードウェア情報は現在収集中です。"}
   , {"PROCESSING_HW_INFO_MSG", "収集する情報の量によっては、この操作の完了に時間がかかる場合があります。"}
   , {"PROCESSING_HW_INFO_STATUS", "選択したターゲットに関するハードウェア情報を処理しています。お待ちください..."}
   , {"NO_CANCEL_PROCESSING_TIP", "この処理は取り消しできません。ブラウザのウィンドウを閉じても処理は続行されます。"}
   , {"CANCEL", "取消"}
   , {"NO_DATA_AVAILABLE", "使用可能なデータがありません"}
   , {"NOT_APPLICABLE", "該当なし"}
   , {"INADEQUATE_HARDWARE", "ハードウェアが不足しています"}
   , {"INADEQUATE_HARDWARE_ERROR", "2つ以上のインタフェースが存在し、選択した各ノード上に構成されていることを確認ください。"}
   , {"PATCH_ORACLE_SOFTWARE", "Oracleソフトウェアへのパッチ適用"}
   , {"PATCH_STANDALONE_DB", "Oracleデータベースへのパッチ適用"}
   , {"PSD_DESCR", "スタンドアロンのOracleデータベース・インストールにパッチを適用するプロシージャ。"}
   , {"PATCH_RAC_DB_ALL_NODES", "Oracle RACデータベースへのパッチ適用(すべてのノードのアップグレード)"}
   , {"PRD_ALL_NODES_DESCR", "Oracle RACデータベースにパッチを適用するプロシージャ(すべてのノードのアップグレード・モード)。"}
   , {"PATCH_RAC_DB_ROLLING", "Oracle RACデータベースへのパッチ適用(ローリング・アップグレード)"}
   , {"PRD_ROLLING_DESCR", "ローリング・アップグレード・モードでOracle RACデータベースにパッチを適用するプロシージャ。"}
   , {"TGT_LIST_FOR_HOSTS", "パッチを適用するデータベース・ターゲット。"}
   , {"TGT_LIST_FOR_HOMES", "パッチを適用するOracleホームを表します。"}
   , {"TGT_LIST_FOR_SQL_SCRIPT", "アップグレードのSQLスクリプトを実行するホストを表します。"}
   , {"LOOP_OVER_HOSTS", "複数のホストに対するループ処理"}
   , {"LOOP_OVER_HOSTS_DESCR", "リストにある各ホストごとに繰り返されます。"}
   , {"LOOP_OVER_HOMES", "複数のホームに対するループ処理"}
   , {"LOOP_OVER_HOMES_DESCR", "リストにある各Oracleホームごとに繰り返されます。"}
   , {"STAGE_PATCHES_JOB", "パッチのステージング"}
   , {"STAGE_PATCHES_JOB_DESCR", "選択したパッチをOracleホームにステージングします。"}
   , {"APPLY_PATCHES_JOB", "パッチの適用"}
   , {"APPLY_PATCHES_JOB_DESCR", "各Oracleホームにステージングされているパッチを適用します。"}
   , {"APPLY_SQL_JOB", "SQLスクリプトの適用"}
   , {"APPLY_SQL_JOB_DESCR", "アップグレードSQLスクリプトを適用します。"}
   , {"SHUT_DB_JOB", "データベースの停止"}
   , {"SHUT_DB_JOB_DESCR", "Oracleホーム内のデータベース・インスタンスを停止します。"}
   , {"START_DB_JOB", "データベースの起動"}
   , {"START_DB_JOB_DESCR", "Oracleホーム内のデータベース・インスタンスを起動します。"}
   , {"HOST_CONFIG_COLL_JOB", "ホスト構成収集"}
   , {"HOST_CONFIG_COLL_JOB_DESCR", "ホストに関する構成情報をリフレッシュします。"}
   , {"START_DB_DIRECTIVE", "データベースの起動"}
   , {"START_DB_DIRECTIVE_DESCR", "Oracleホーム内のデータベース・インスタンスを起動します。"}
   , {"SHUT_DB_DIRECTIVE", "データベースの停止"}
   , {"SHUT_DB_DIRECTIVE_DESCR", "Oracleホーム内のデータベース・インスタンスを停止します。"}
   , {"START_RAC_DIRECTIVE", "RACデータベースの起動"}
   , {"START_RAC_DIRECTIVE_DESCR", "Oracle RACデータベースを起動します。"}
   , {"SHUT_RAC_DIRECTIVE", "RACデータベースの停止"}
   , {"SHUT_RAC_DIRECTIVE_DESCR", "Oracle RACデータベースを停止します。"}
   , {"PATCH_CRS_ROLLING", "Oracleクラスタウェアへのパッチ適用"}
   , {"CRS_ROLLING_DESCR", "ローリング・アップグレード・モードでOracleクラスタウェアにパッチを適用するプロシージャ。"}
   , {"SHUT_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの停止"}
   , {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "RAC、ASMなどのCRS管理サービスを停止します"}
   , {"SHUT_CRS_DIRECTIVE", "CRSの停止"}
   , {"SHUT_CRS_DIRECTIVE_DESCR", "CRSのデーモンを停止します"}
   , {"RUN_CRS_PRESCRIPT_DIRECTIVE", "CRSの前処理スクリプトの実行"}
   , {"RUN_CRS_PRESCRIPT_DIRECTIVE_DESCR", "CRSの前処理スクリプトを実行します"}
   , {"RUN_CRS_POSTSCRIPT_DIRECTIVE", "CRSの後処理スクリプトの実行"}
   , {"RUN_CRS_POSTSCRIPT_DIRECTIVE_DESCR", "CRSの後処理スクリプトを実行します"}
   , {"START_CRS_DIRECTIVE", "CRSの起動"}
   , {"START_CRS_DIRECTIVE_DESCR", "CRSのデーモンの起動"}
   , {"STARTUP_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの起動"}
   , {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "RAC、ASMなどのCRS管理サービスを起動します"}
   , {"TARGET_SELECTION_TABLE_ACTION_REMOVE", "ターゲットの削除"}
   , {"SOURCE_SELECTION_HEADER", "ソース選択"}
   , {"SOURCE_SELECTTION_DESC1", "Real Application Clusters (RAC)データベースおよびクラスタウェアをデプロイするためのソースを選択します。必要に応じて、自動ストレージ管理(ASM)をデプロイするためのソースも選択します。"}
   , {"SOURCE_SELECTTION_DESC2", "既存のOracleホームまたはソフトウェア・ライブラリからソースを選択してください"}
   , {"SOURCE_SELECTTION_DESC3", "参照ホストの既存のOracleホームをソースとして選択します。このOracleホームをソフトウェア・ライブラリに保存することもできます。"}
   , {"SOURCE_SELECTTION_DESC4", "ソフトウェア・ライブラリからOracleホームのイメージまたはShiphomeをソースとして選択します。"}
   , {"SOURCE_SELECTTION_DESC6", "ASMをプロビジョニングするには、先に選択したRAC Oracleホームを使用するか、ソフトウェア・ライブラリからコンポーネントをソースとして選択します。"}
   , {"SOURCE_SEL_ORACLE_HOME", "Oracleホームからの選択"}
   , {"SOURCE_SEL_SOFTWARE_LIBRARY", "ソフトウェア・ライブラリからの選択"}
   , {"SOURCE_SEL_CLUSTER", "クラスタの選択"}
   , {"SOURCE_PRODUCT_COL", "製品"}
   , {"SOURCE_HOME_NAME_COL", "ホーム名"}
   , {"SOURCE_LOCATION_COL", "場所"}
   , {"SOURCE_FILES_TO_EXCLUDE_COL", "除外するファイル"}
   , {"SOURCE_RAC", "RAC"}
   , {"SOURCE_CRS", "クラスタウェア"}
   , {"SOURCE_ASM", "ASM"}
   , {"SOURCE_FILES_EXCLUDE_TIP", "除外するファイル: カンマを使用してファイルを区切ります。ワイルドカードとして*を使用します(*.log、*.difなど)"}
   , {"SOURCE_WORKING_DIRECTORY_COL", "作業ディレクトリ"}
   , {"SOURCE_WORKING_DIRECTORY_TIP", "クローニング用にファイルをステージングするための、ホスト上の既存ディレクトリ。たとえば、UNIXマシンの場合は/tmpなどです。"}
   , {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY", "ソフトウェア・ライブラリに保存"}
   , {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER", "ソフトウェア・ライブラリ情報に保存"}
   , {"SOURCE_SOFTWARE_LIBRARY_ZIP_NAME", "名前"}
   , {"SOURCE_SOFTWARE_LIBRARY_ZIP_DESC", "説明"}
   , {"SOURCE_FOR_RAC", "RACのソース"}
   , {"SOURCE_FOR_CRS", "クラスタウェアのソース"}
   , {"SOURCE_FOR_ASM", "ASMのソース"}
   , {"DONT_PROV_ASM", "ASMをプロビジョニングしない"}
   , {"SAME_SOURCE_RAC", "ソースとして先に選択したRACコンポーネントを使用"}
   , {"CHOOSE_COMP", "コンポーネントの選択"}
   , {"SOURCE_RAC_PREFIX", "RAC"}
   , {"SOURCE_CRS_PREFIX", "クラスタウェア"}
   , {"SOURCE_ASM_PREFIX", "ASM"}
   , {"SOURCE_SHIPHOME_RAC_NAME", "名前"}
   , {"SOURCE_SHIPHOME_RAC_LOC", "場所"}
   , {"SOURCE_SHIPHOME_CRS_NAME", "名前"}
   , {"SOURCE_SHIPHOME_CRS_LOC", "場所"}
   , {"ORACLE_CRS", "Oracleクラスタウェア"}
   , {"ORACLE_RAC", "Oracle RAC"}
   , {"LINUX_DEFAULT_DIRECTORY", "/tmp"}
   , {"WINDOWS_DEFAULT_DIRECTORY", "C:\\tmp"}
   , {"SUMMARY_ORACLE_HOME_TABLE", "クラスタから選択したOracleホームのリスト"}
   , {"ALT_TEXT_ORACLE_HOME_TABLE", "選択したOracleホームのリスト"}
   , {"SUMMARY_SFT_LIB_TABLE", "ソフトウェア・ライブラリに保存するOracleホームのリスト"}
   , {"ALT_TEXT_SFT_LIB_TABLE", "ソフトウェア・ライブラリに保存するOracleホームのリスト"}
   , {"SOURCE_CRS_OR_RAC_SOURCE", "インストール済のOracleホームからクラスタウェアまたはRACコンポーネントを少なくとも1つ選択する必要があります"}
   , {"SOURCE_RESET_ROW", "リセット"}
   , {"SOURCE_SELECT_CLUSTER", "--クラスタの選択--"}
   , {"SOURCE_TIP_SAVE_TO_SFTLIB", "コンポーネントは、指定した名前と説明で、指定した場所のソフトウェア・ライブラリに保存されます。"}
   , {"OCR", "OCR"}
   , {"OCRM", "OCRM"}
   , {"VDSK", "VDSK"}
   , {"VDSK1", "VDSK1"}
   , {"VDSK2", "VDSK2"}
   , {"DATA_FILES", "データファイル"}
   , {"REMOVE", "削除"}
   , {"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB", "使用可能なRACデータベース"}
   , {"CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "参照ホスト・オプション - ({0})"}
   , {RacProvisioningRBID.CLUSTER_IDENTIFICATION_SEARCH_TEXT, "検索"}
   , {"CLUSTER_IDENTIFICATION_SEARCH_HOST", "ホスト"}
   , {"CLUSTER_IDENTIFICATION_SEARCH_DB", "クラスタ・データベース・ターゲット"}
   , {"CLUSTER_IDENTIFICATION_SEARCH_LOC", "場所"}
   , {"CLUSTER_IDENTIFICATION_SEARCH_PTFORM", "プラットフォーム"}
   , {"CLUSTER_IDENTIFICATION_SEARCH_OH_NAME", "Oracleホーム名"}
   , {RacProvisioningRBID.CLUSTER_IDENTIFICATION_SEARCH_GO, "実行"}
   , {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "オプションの非表示"}
   , {"TARGET_SELECTION_TABLE_ACTION_ADV", "オプションの表示"}
   , {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "すべて削除"}
   , {"SELECT_NEW_PARTITION_FORMAT_TYPE", "使用可能パーティションのフォーマット・タイプの選択"}
   , {"DEVICE_RETRIEVAL_INCOMPLETE_HDR", "デバイス情報の取得が不完全です"}
   , {"DEVICE_RETRIEVAL_INCOMPLETE", "ホストのディスク・パーティションに関する情報を完全に取得できませんでした。欠落しているディスクを手動で入力してください。"}
   , {"CRS_SHIPHOME_NOT_SELECTED", "クラスタウェア・コンポーネントが選択されていません"}
   , {"CRS_SHIPHOME_NOT_SELECTED_ERROR", "クラスタウェアのコンポーネントが選択されていることを確認してください。"}
   , {"RAC_SHIPHOME_NOT_SELECTED", "RACコンポーネントが選択されていません"}
   , {"RAC_SHIPHOME_NOT_SELECTED_ERROR", "RACのコンポーネントが選択されていることを確認してください。"}
   , {"ASM_SHIPHOME_NOT_SELECTED", "ASMコンポーネントが選択されていません"}
   , {"ASM_SHIPHOME_NOT_SELECTED_ERROR", "ASMのコンポーネントが選択されていることを確認してください。"}
   , {"DUP_ENTRY", "重複エントリのチェック"}
   , {"DUP_ENTRY_IN_PRIVATE_IP", "プライベートIPに重複したエントリがあります"}
   , {"DUP_ENTRY_IN_VIRTUAL_IP", "仮想IPに重複したエントリがあります"}
   , {"CLUSTER_IDENTIFICATION_HEADER", "RACクラスタの選択"}
   , {"CLUSTER_IDENTIFICATION_TEXT", "クローニングするOracle Real Application Clusterを選択してください。依存しているクラスタウェアおよびASMもクローニングされます。"}
   , {"RAC_HOME_SELECTION", "RACクラスタの選択"}
   , {"REF_TGT", "参照ターゲット"}
   , {"ADVANCED_OPTIONS", "拡張オプション"}
   , {"BEST_FIT", "最適サイズ"}
   , {"NONE", "なし"}
   , {"NORMAL", "標準"}
   , {"HIGH", "高"}
   , {"BEST_FIT_TIP", "冗長性は、選択したディスクの使用可能領域に基づいて計算されます。"}
   , {"NONE_TIP", "7GB必要です"}
   , {"NORMAL_TIP", "16GB必要です"}
   , {"HIGH_TIP", "32GB必要です"}
   , {"ASM_RED_MODE_HEADER", "ASM冗長性モード"}
   , {"SPACE_PER_ASM_DISK", "選択したノードごとに3.5GBの領域が必要で、使用可能なASMディスクごとに0.5GBが追加で必要になります"}
   , {"MIN_SPACE_NOT_AVLBL", "必要な最小限の領域が確保できない場合、冗長性オプションは無効化されます"}
   , {"MIN_DISKS_NOT_AVLBL", "必要な最小限のディスク数が確保できない場合、冗長性オプションは無効化されます"}
   , {"TARGET_SELECTION_TABLE_ALT_TEXT", "ホストを選択するには、「追加...」をクリックしてホストのリストから検索および選択するか、「ファイルからインポート...」をクリックしてクラスタ構成ファイルをインポートします。"}
   , {"RAC_HOME_SELECTION", "RACクラスタの選択"}
   , {"REFERENCE_HOST", "参照ホスト"}
   , {"TARGET", "ターゲット"}
   , {"CRED_FOR_TARGET", "ターゲット・ホスト資格証明"}
   , {"CRED_FOR_REF_HOST", "参照ホスト資格証明"}
   , {"REF_TARGET_NOT_SELECTED", "参照ホストが選択されていません"}
   , {"REF_TARGET_NOT_SELECTED_ERROR", "CRS/RAC/ASMのクローニング元の参照ホストを忘れずに選択してください。"}
   , {"TIP_SFT_LIB", "デフォルトでは、コンポーネントは、指定したコンポーネント名と説明を付けて、'Components/Oracle Components/RAC Provisioning/<version>/<platform>'の場所にあるソフトウェア・ライブラリに保存されます。"}
   , {"ASM_FULL", "自動ストレージ管理"}
   , {"RAC_FULL", "クラスタ・データベース"}
   , {"GENERIC_COMPONENT", "汎用コンポーネント"}
   , {"CRS_COMPONENT", "Oracleクラスタウェア・クローン"}
   , {"RAC_COMPONENT", "Oracle Databaseクローン"}
   , {"COMP_NOT_SAME_PLTF", "選択されたコンポーネントは異なるOSプラットフォーム用です"}
   , {"COMP_NOT_SAME_PLTF_ERROR", "同じプラットフォーム用のコンポーネントを選択していることを確認してください"}
   , {"INVALID_COMP_LOC_ERROR", "コンポーネントの場所が「ソフトウェア・ライブラリに保存」情報で「Components/」で開始していることを確認してください。"}
   , {"INVALID_COMP_LOC", "無効なコンポーネントの場所"}
   , {"HELP", "ヘルプ"}
   , {"ORADATA_NOT_ON_ASMDISK_TITLE", "無効なデータファイルの場所"}
   , {"ORADATA_NOT_ON_ASMDISK_ERROR", "データファイルの場所用のASMディスクを選択してください"}
   , {"ASMDISKS_NOT_FOUND_ERROR", "ASMディスクが見つかりません"}
   , {"ASMDISKS_NOT_ENOUGH_TITLE", "適切なASM冗長性オプションの選択"}
   , {"ASMDISKS_NOT_ENOUGH_ERROR", "選択したASMディスク数は、選択したASM冗長性オプションに対して十分ではありません。"}
   , {"INVALID_OCR_LOCATION", "無効なOracle Cluster Registry(OCR)プライマリ・ロケーション"}
   , {"OCRINVALID_OCRM_LOCATIONM_ON_ASM_TITLE", "無効なOracle Cluster Registry(OCR)ミラー・ロケーション"}
   , {"INVALID_VDSK_LOCATION", "無効な投票ディスクの場所"}
   , {"INVALID_VDSK1_LOCATION", "無効な投票ディスク(1)の場所"}
   , {"INVALID_VDSK2_LOCATION", "無効な投票ディスク(2)の場所"}
   , {"OCR_ON_ASM_ERROR", "OCRプライマリ・ロケーション用の非ASMディスクを選択してください"}
   , {"OCRM_ON_ASM_ERROR", "OCRミラー・ロケーション用の非ASMディスクを選択してください"}
   , {"VDSK_ON_ASM_ERROR", "投票ディスクの場所用の非ASMディスクを選択してください"}
   , {"VDSK1_ON_ASM_ERROR", "投票ディスク(1)の場所用の非ASMディスクを選択してください"}
   , {"VDSK2_ON_ASM_ERROR", "投票ディスク(2)の場所用の非ASMディスクを選択してください"}
};

}
