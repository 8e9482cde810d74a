/*
 * Supplies the Japanese text for the status, progress and error messages shown while a
 * single-instance database is converted into a cluster database and clustered ASM is set up, each
 * message filed under a fixed identifier string. The class is a ListResourceBundle, so
 * ResourceBundle.getBundle picks it for a Japanese locale through the _ja suffix on the bundle
 * name. The bundle then reads the key and text pairs from getContents, which hands back the static
 * contents table. Lookups match the exact key string, and nothing here fills in placeholders or
 * joins texts together.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * A lookup for a key that is not in this table goes to whatever parent bundle getBundle chained
 * behind this one. If no bundle in the chain has the key, getString throws
 * MissingResourceException rather than returning null, so a caller that adds a new key must add it
 * to every locale bundle it relies on.
 */
public class MessageList_ja extends ListResourceBundle{

   /**
    * ListResourceBundle calls this the first time any key is requested and copies the pairs into
    * its own lookup map. Later lookups use that map and do not read the array again. Each pair
    * must have a String key and a non-null value for that load to succeed.
    */
   public Object[][] getContents(){
     // Returns the shared static array itself, not a copy. Any bundle instance of this class
     // therefore sees the same rows at the time it first loads them.
     return contents;
   }
   static final Object[][] contents =
   {
    {"ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA", 
     "データファイル用に指定されたASMディスク・グループがマウントされていません。"
    },
    {"DISKGROUP_NOT_MOUNTED", 
     "指定されたディスク・グループがマウントされていません。" 
    },
    {"RECOVERY_AREA_NOT_SHARED", 
     "フラッシュ・リカバリ領域が共有記憶域にありません。"
    },
    {"DATAFILES_LOCATION_NOT_SHARED",
     "データファイルの場所が共有記憶域内にありません。"
    },
    {"DATAFILES_LOCATION_NOT_WRITABLE",
     "指定されたデータファイルの場所に書き込めません。"
    },
    {"RECOVERY_AREA_NOT_WRITABLE",      
     "指定されたフラッシュ・リカバリ領域に書き込めません。"
    },
    {"INSUFFICIENT_DATAFILES_AREA",
     "共有記憶域用に指定されたデータファイルの場所の領域が不足しています。別の記憶域の場所を指定してください。"
    },
    {"INSUFFICIENT_RECOVERY_AREA",
     "フラッシュ・リカバリ領域用の場所の領域が不足しています。別の記憶域の場所を指定してください。"
    },
    {"LOCAL_STORAGE_SHARED",
     "単一インスタンス・データベースに使用される現在の記憶域は、選択されたノード全体で共有されます。"
    },
    {"LOCAL_STORAGE_RECOVERY_NOT_SHARED",
     "フラッシュ・リカバリ領域に使用される現在の記憶域は、すべてのノードでは共有されません。クラスタのすべてのノードからアクセス可能な共有の場所を指定してください。"
    },
    {"LOCAL_STORAGE_DATAFILES_NOT_SHARED",
     "データファイルに使用される現在の記憶域は、すべてのノードでは共有されません。クラスタのすべてのノードからアクセス可能な共有の場所を指定してください。"
    },
    {"ASM_INSTANCE_NOT_EXIST",        
     "ASMインスタンスが存在しません。"
    },
    {"ASM_INSTANCE_NOT_ENABLED",
     "ASMインスタンスが有効ではありません。"
    },
    {"ASM_INSTANCE_NOT_RUNNING",
     "ASMインスタンスは実行されていません。"
    },
    {"ASM_INSTANCE_NOT_RUNNING_NODE",
     "ASMインスタンスは実行中でないか、次のノードに構成されていません: "
    },
    {"ASM_INSTANCES_NOT_CONFIGURED",
     "ASMインスタンスは実行中でないか、このクラスタで構成されていません。"
    },
    {"UNDO_MGMT_FAILURE",             
     "Undo_ManagementパラメータをAUTOに設定します。"
    },
    {"CRS_DB_VERSION_CHECK_FAILED",   
     "CRSおよびデータベースのバージョンが無効です。バージョン10.2.0.0が必要です。"
    },
      
    {"CLUSTER_NOT_CONFIGURED_ON_NODE", 
     "クラスタが次のノードに構成されていないか、実行されていません: "
    },
    {"CSS_NOT_CONFIGURED_FOR_RAC",
     "次のノードにCSSが構成されていません: "
    },
    { "CANNOT_ACCESS_NODE",          
      "ノードにアクセスできません: "
    },
    {"CRS_VERSION_NOT_VALID",
     "CRSバージョンが無効です。バージョン10.2.0.0が必要です。"
    },
    {"CLUSTER_CREATED", 
     "このクラスタは作成済です。"
    },      
    {"INSTANCE_ALREADY_EXISTS",      
     " {0}インスタンスはすでに存在します。別の接頭辞を使用してください。"
    },
    {"ALL_LISTENERS_UP",              
     "すべてのノードにCRSリスナーが構成され、実行されています。"
    },
    {"LISTENER_NOT_RUNNING_ON_NODES",
     "次のノードにCRSリスナーが構成されていないか、実行されていません: "
    },
    { "LISTENER_DOWN",
      "CRSリスナー・リソースが次のノードで実行されていません: "
    },    
    { "LISTENER_NOT_CONFIGURED",      
      "CRSリスナー・リソースが、クラスタのすべてのノードに構成されていません。"
    },
    { "PORT_NOT_AVAILABLE",    
      "{0}ポートがクラスタのすべてのノードにありません。"
    },
    { "NODES_NOT_ALIVE",              
      "ノードリストにある一部のノードが、使用可能ではありません。"
    }, 
    { "LOCALNODE_FIRST",              
      "localNode {0}を、最初のノードとしてノードリストに指定してください。"
    }, 
    { "EMPTY_NODELIST",               
      "ノードリストが空です。" 
    }, 
    { "LOCALNODE_NOT_PRESENT",        
      "単一インスタンス・データベースが稼働しているノードは、ノードリストに指定する必要があります。ノード{0}をノードリストの一部として指定してください。" 
    },
    { "ONLY_ONE_NODE_SUPPORTED",      
      "データベース・インスタンスの追加または削除のためにサポートされるノードは、1つのみです。" 
    },
    { "CANNOT_DELETE_LAST_INSTANCE",  
      "RACデータベースの最後のデータベース・インスタンスは削除できません。データベース自体を削除してください。" 
    },
    {  "INSTANCE_DOES_NOT_EXIST",     
       "削除するデータベース・インスタンス{0}が存在しません。" 
    },
    { "SPECIFY_INSTANCE TO BE DELETED", 
      "ノード{0}で削除するデータベース・インスタンスの名前を指定します。" 
    },     
    { "SAME INSTANCES",
      "データベース・インスタンス自体を削除できません。削除操作を行うために使用する既存のデータベース・インスタンスに対する異なる値、および削除するインスタンスを指定してください。"
    },     
    { "INSTANCE_ADDED",         
       "データベース・インスタンス{0}がクラスタ・データベースに追加されました。" 
    },
    { "INSTANCE_DELETED",     
       "データベース・インスタンス{0}がクラスタ・データベースから削除されました。" 
    },
    { "ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA", 
       "ASMディスク・グループはフラッシュ・リカバリ領域用にマウントされていません。"
    },
    {  "DISKGROUP_NAME_NOT_VALID",    
       "ディスク・グループ名が有効ではありません。有効なディスク・グループ名として、'+'で始まる文字列を指定してください。" 
    },
    { "INVALID_PREFIX",
      "インスタンスの接頭辞が無効です。最大5文字の接頭辞を指定します。既存の単一インスタンス・データベースのSIDと異なっても問題ありません。"
    },
    { "INVALID_ROLE",
      "この操作を行うために使用されるデータベース・ユーザーのロールが無効です。SYSDBAロールを持ったユーザーのみがこの操作を実行できます。"
    },
    { "EM_CONFIG_FAILURE",            
      "EM構成が次の例外で失敗しました:" 
    },
    {  "EMCA_SCRIPT_SUGGESTION",        
      "{0}スクリプトを実行することにより、Enterprise Managerで変換済クラスタ・データベースの構成を試行できます。" 
    },
    { "ASM_INSTANCE_NOT_EXIST",        
      "クラスタ化ASMインスタンスがノード{0}に見つかりません。すべてのホストでクラスタ化ASMインスタンスを実行しているか確認してください。"
    },
    { "CONVERT_MSG",                   
      "データベース{0}をクラスタ・データベースに変換中。ターゲットOracleホーム: {1}。" },
    { "ADD_DATA_CONTROL_FILES",       
      "データファイルおよび制御ファイルの設定中" },
    {  "ADD_INSTANCES",                
       "データベース・インスタンスの追加中" },
    { "ADD_REDO_LOGS",                
      "REDOログの追加中" },
    { "ENABLE_THREADS",               
      "すべてのデータベース・インスタンスに対してスレッドを有効化中" },
    { "SET_TEMP_TABLESPACE",           
      "TEMP表領域の設定中" },
    {"ADD_UNDO_TBS",                  
     "UNDO表領域の追加中" },
    { "ADD_TRACE_FILES",              
      "トレース・ファイルの追加中" },
    {  "SET_FLASH_RECOVERY",           
       "フラッシュ・リカバリ領域の設定中" },
    { "UPDATE_ORATAB",                
      "Oratabの更新中" },
    { "UPDATE_REGISTRY",              
      "レジストリの更新中" },
    { "CREATE_PWD_FILES",              
      "パスワード・ファイルの作成中" },
    { "CONFIGURE_LISTENERS",           
      "リスナーの構成中" },
    {  "CONFIGURE_CRS_RESOURCE",       
       "関連するCRSリソースの構成中" },
    { "ADD_NET_SERVICES",             
      "NetServiceエントリを追加中" },
    { "START_CLUSTER_DB",             
      "クラスタ・データベースの起動中" },
    {  "START_LISTENERS",              
       "リスナーの起動中" },
    { "CONFIGURE_EM",                 
      "Grid Controlで管理する変換済データベースの構成中" },
    { "CLUSTER_NOT_CONFIGURED",       
      "クラスタウェアが構成されていません" },
    {  "CLUSTER_NOT_RUNNING",          
       "クラスタウェアが実行されていません" },
    { "DB_SOFTWARE_NOT_PRESENT",      
      "データベース・ソフトウェアがありません" },
    { "CONFIGURED_FOR_INSTANCES",     
      "次のデータベース・インスタンスに対して構成済: " },
    {  "CRS_VERSION_CHECK_FAILED",     
       "CRSバージョンが無効です。バージョン10.2.0.0以上が必要です。" },
    {  "CRS_11_VERSION_CHECK_FAILED",     
       "CRSバージョンが無効です。バージョン11.0以上が必要です。" },
    { "ASM_DISCOVERYSTRING_NOT_SHARED", 
      "ASMディスク文字列[{0}]はノード[{1}]で共有されません。" },
    { "SPFILE_NOT_SHARED",     
      "SPFileが共有の場所にありません。" },
    { "SI_ASM_ALREADY_PRESENT",      
      "ノード[{0}]に単一インスタンスのASMがすでに存在します。続行する前にこのインスタンスを必ず削除してください。" },
    { "CLUSTERED_ASM_ALREADY_PRESENT",      
      "クラスタ化ASMがローカル・ノードですでに構成されています。" },
    { "CONFIGURED_FOR_INSTANCES",     
      "次のデータベース・インスタンスに対して構成済: " },
    { "DG_BROKER_FILES_NOT_SHARED",   
      "Data Guard Brokerはこのデータベースでアクティブ化されています。ただし、Brokerのメタデータ・ファイルが共有記憶域にありません。クラスタ・データベースの移行を実行する前に、データベース・パラメータdg_broker_config_file1およびdg_broker_config_file2で指定されているData Guard Brokerのメタデータ・ファイルを、クラスタ内のすべてのノードからアクセス可能な共有記憶域に事前構成する必要があります。" },
    {  "UPDATING_DISKGROUPS",         
       "ディスク・グループの更新中" },
    { "ADD_ASM_INSTANCES",            
       "ASMインスタンスの作成中" },
    { "PROCESSING_PRECHECKS", 
       "事前チェックの処理中" },
    { "CREATING_STARTUP_FILE", 
      "起動パラメータ・ファイルの作成中" },
    {  "START_CLUSTER_ASM",           
       "ASMインスタンスの起動中" },
    { "MOUNT_DISKGROUPS",             
      "ディスク・グループのマウント中" },
    { "DEPENDENT_DATABASE_RUNNING", 
      "データベース{0}は単一インスタンスASMを使用しています。必ずデータベースを停止してから次に進んでください。" },
    { "DEPENDENT_DATABASES_RUNNING", 
      "データベース{0}は単一インスタンスASMを使用しています。必ずデータベースを停止してから次に進んでください。" },
    { "CONFIGURE_EM_ASM",             
      "Grid Controlで管理する変換済ASMの構成中" },
    {  "DISKGROUP_MOUNT_STATUS_PASS",  
       "ディスク・グループ{0}はインスタンス{1}でマウントされています。" },
    {  "DISKGROUP_MOUNT_STATUS_FAIL",  
       "このディスク・グループをインスタンス{0}でマウントする際の問題" },
    {  "DISKGROUP_MOUNT_STATUS_ALL_FAIL",  
       "ディスク・グループ{0}をインスタンス{1}でマウントする際の問題" },
    {  "DISKGROUP_NOMOUNT_STATUS",  
       "ディスク・グループがマウントされていません" },
    {  "NO_ASM_ADMIN",  
       "ASMインスタンスを作成するには、OS認証を有効にしてSYSASMシステム権限を持つユーザーとして接続する必要があります。SYSASM用にOS認証を有効にする方法の詳細は、インストレーション・ガイドを参照してください。" }
    };
}
