/*
 * Supplies Japanese contextual help strings for the controls of an installer's setup screens, as a
 * standard Java resource bundle. Java's ResourceBundle.getBundle selects this class by its _ja
 * suffix when the requested locale's language is Japanese. Callers then look up a text by a key of
 * the form screen-prefix.control-name.conciseHelpText or .extendedHelpText. ListResourceBundle
 * obtains the whole table through getContents and builds its own key-to-value map from it on first
 * lookup. A key missing here is looked up in the parent bundle, normally the base-named bundle
 * without a locale suffix. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * Only the static table and its accessor are defined; all lookup, caching and parent fallback come
 * from ListResourceBundle. Because selection depends on the naming convention, the class name must
 * stay the base bundle name plus _ja, in the same package as the base bundle. If it is renamed,
 * Japanese users silently get the fallback bundle's texts instead of these. Each control normally
 * has two entries, a short concise text and a longer extended text, both under the same prefix.
 * Keys are case-sensitive, so a key added here must match exactly the string the screen code asks
 * for.
 */
public class ContextualHelpResource_ja extends ListResourceBundle {


  /**
   * Each inner array is one pair: a String key at index 0 and its Japanese text at index 1.
   * ListResourceBundle casts index 0 to String, and throws NullPointerException when it meets a
   * null key or value. If the same key appears twice, the later pair replaces the earlier one in
   * the lookup map, so only the last text is ever shown. The //$NON-NLS-1$ markers tell Eclipse's
   * string-externalization check that the first literal on that line, the key, is not to be
   * translated. Keys must therefore stay in the first position on the marked line.
   */
  private static final Object[][] contents =

    new Object[][] {

        {"InstallLocationPane.cbxOracleBases.conciseHelpText", //$NON-NLS-1$
        "Oracleベースの場所の指定"},
        {"InstallLocationPane.cbxOracleBases.extendedHelpText", //$NON-NLS-1$
        "すべてのOracleソフトウェアおよび構成関連ファイルを格納するOracleベースの場所を指定します。"},
        {"InstallLocationPane.cbxSoftwareLoc.conciseHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureホームの場所を指定してください"},
        {"InstallLocationPane.cbxSoftwareLoc.extendedHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureのソフトウェア・バイナリの場所を指定してください"},
        {"CRSInstallLocationUI.cbxOracleBases.conciseHelpText", //$NON-NLS-1$
        "Oracleベースの場所の指定"},
        {"CRSInstallLocationUI.cbxOracleBases.extendedHelpText", //$NON-NLS-1$
        "構成関連ファイルを格納するOracleベースの場所を指定してください。"},
        {"CRSInstallLocationUI.cbxSoftwareLoc.conciseHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureホームの場所を指定してください"},
        {"CRSInstallLocationUI.cbxSoftwareLoc.extendedHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureバイナリを配置する、Grid Oracleベースの下位ではない場所を指定してください。"},
        {"InstallOptionsUI.rdoCreateCRSType.conciseHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureをインストールして構成します。"},
        {"InstallOptionsUI.rdoCreateCRSType.extendedHelpText", //$NON-NLS-1$
        "このオプションは、一連のノードにOracle Grid Infrastructureをインストールして構成する場合に選択します。"},
        {"InstallOptionsUI.rdoCreateHAType.conciseHelpText", //$NON-NLS-1$
        "データベース監視の作成"},
        {"InstallOptionsUI.rdoCreateHAType.extendedHelpText", //$NON-NLS-1$
        "このオプションは、スタンドアロン(クラスタ化されていない)サーバーにOracle Grid Infrastructureをインストールして構成する場合に選択します。"},
        {"InstallOptionsUI.rdoUpgradeCRSType.conciseHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureのアップグレード"},
        {"InstallOptionsUI.rdoUpgradeCRSType.extendedHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureをアップグレードするには、このオプションを選択します。サポートされるアップグレード・バージョンは、リリース・ノートを参照してください。"},
        {"InstallOptionsUI.rdoCreateCRSSoftwareType.conciseHelpText", //$NON-NLS-1$
        "ソフトウェア・バイナリをインストールするには、このオプションを選択します"},
        {"InstallOptionsUI.rdoCreateCRSSoftwareType.extendedHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureソフトウェア・バイナリのインストールと、後からの構成を選択してください。"},
        {"InstallOptionsUI.rdoSwitchCRSType.conciseHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureへのパッチ適用"},
        {"InstallOptionsUI.rdoSwitchCRSType.extendedHelpText", //$NON-NLS-1$
        "このオプションを選択して、Oracle Grid Infrastructureにパッチを適用します。"},
        {"InstallOptionsUI.cbxZDGIP.conciseHelpText", //$NON-NLS-1$
        "停止時間ゼロのGrid Infrastructureパッチ適用を使用します"},
        {"InstallOptionsUI.cbxZDGIP.extendedHelpText", //$NON-NLS-1$
        "Oracle Grid Infrastructureのパッチを適用中にOracle RAC Databaseインスタンスの実行を続け、アクセス可能な状態を保つには、このオプションを使用します。"},
        {"InstallOptionsUI.cbxSkipDriverUpdate.conciseHelpText", //$NON-NLS-1$
        "Oracle ACFSを更新しません"},
        {"InstallOptionsUI.cbxSkipDriverUpdate.extendedHelpText", //$NON-NLS-1$
        "システム・ドライバの更新をスキップする場合は、このオプションを選択します。"},
        {"ClusterTypeGUI.rbStandaloneCluster.conciseHelpText", //$NON-NLS-1$
        "Oracle RACデータベースを管理するようにクラスタを構成します"},
        {"ClusterTypeGUI.rbStandaloneCluster.extendedHelpText", //$NON-NLS-1$
        "Oracle Real Application Clusters (RAC)データベースを管理するためにOracle Grid Infrastructureをデプロイします。"},
        {"ClusterTypeGUI.rbGeneralPurposeCluster.conciseHelpText", //$NON-NLS-1$
        "汎用アプリケーションを管理するためにクラスタを構成します"},
        {"ClusterTypeGUI.rbGeneralPurposeCluster.extendedHelpText", //$NON-NLS-1$
        "汎用アプリケーションを管理するためにOracle Grid Infrastructureをデプロイします。"},
        {"ClusterTypeGUI.jcbExtCluster.conciseHelpText", //$NON-NLS-1$
        "Oracle Extendedクラスタとして構成します"},
        {"ClusterTypeGUI.jcbExtCluster.extendedHelpText", //$NON-NLS-1$
        "このオプションを使用して、選択したクラスタ構成を2つ以上の別々のサイトに展開します。"},
        {"InstallTypeUI.rdoTypicalInstall.conciseHelpText", //$NON-NLS-1$
        "このオプションは、基本インストールを開始する場合に選択します。"},
        {"InstallTypeUI.rdoTypicalInstall.extendedHelpText", //$NON-NLS-1$
        "このオプションは、インストールの際に選択する値のデフォルト設定です。"},
        {"InstallTypeUI.rdoAdvancedInstall.conciseHelpText", //$NON-NLS-1$
        "構成の詳細を指定する場合は、このオプションを選択します。"},
        {"InstallTypeUI.rdoAdvancedInstall.extendedHelpText", //$NON-NLS-1$
        "このオプションにより、ユーザーは特定の構成値を選択できます。"},
        {"GridPlugPlayInfo.cbxConfigureGNS.conciseHelpText", //$NON-NLS-1$
        "GNSの構成を選択"},
        {"GridPlugPlayInfo.cbxConfigureGNS.extendedHelpText", //$NON-NLS-1$
        "グリッド・ネーミング・サービス(GNS)では、仮想IPアドレスに、DHCPにより動的に割り当てられた、クラスタ外部で参照可能な名前を付けることができます。"},
        {"GridPlugPlayInfo.txtGNSSubDomain.conciseHelpText", //$NON-NLS-1$
        "GNSサブドメイン名の指定"},
        {"GridPlugPlayInfo.txtGNSSubDomain.extendedHelpText", //$NON-NLS-1$
        "DNSでクラスタに割り当てられるサブドメイン(たとえば、grid.example.com)を指定します"},
        {"GridPlugPlayInfo.txtGNSVIPAddress.conciseHelpText", //$NON-NLS-1$
        "GNS VIPアドレスの指定"},
        {"GridPlugPlayInfo.txtGNSVIPAddress.extendedHelpText", //$NON-NLS-1$
        "GNSサーバーにホスト名または仮想IPアドレスを指定してください。すでに使用されているアドレスは指定できません。"},
        {"GridPlugPlayInfo.txtClusterName.conciseHelpText", //$NON-NLS-1$
        "クラスタ名の指定"},
        {"GridPlugPlayInfo.txtClusterName.extendedHelpText", //$NON-NLS-1$
        "クラスタ名はエンタープライズ全体で一意である必要があります。"},
        {"GridPlugPlayInfo.txtSCANName.conciseHelpText", //$NON-NLS-1$
        "SCAN名の指定"},
        {"GridPlugPlayInfo.txtSCANName.extendedHelpText", //$NON-NLS-1$
        "SCAN名により、クライアントは1つのホスト名を使用してクラスタにアクセスできます。"},
        {"GridPlugPlayInfoUI.txtSCANPort.conciseHelpText", //$NON-NLS-1$
        "SCANポートの指定"},
        {"GridPlugPlayInfoUI.txtSCANPort.extendedHelpText", //$NON-NLS-1$
        "SCANリスナーは、指定されたポート番号のすべてのSCAN名のアドレスでリスニングし、クライアント接続をノードVIPにルーティングします。"},
        {"GridPlugPlayInfoUI.cbxUseDHCP.conciseHelpText", //$NON-NLS-1$
        "DHCP VIPの構成"},
        {"GridPlugPlayInfoUI.cbxUseDHCP.extendedHelpText", //$NON-NLS-1$
        "ノードVIPはDHCPによって割り当てられます"},
        {"GridPlugPlayInfoUI.rbNewGNS.conciseHelpText", //$NON-NLS-1$
        "新規GNSの構成"},
        {"GridPlugPlayInfoUI.rbNewGNS.extendedHelpText", //$NON-NLS-1$
        "クラスタに新規GNSサーバーを構成します"},
        {"GridPlugPlayInfoUI.rbSharedGNS.conciseHelpText", //$NON-NLS-1$
        "共有GNSの構成"},
        {"GridPlugPlayInfoUI.rbSharedGNS.extendedHelpText", //$NON-NLS-1$
        "クラスタをサーバーGNSのクライアントとして構成します"},
        {"GridPlugPlayInfoUI.txtGNSCredFile.conciseHelpText", //$NON-NLS-1$
        "GNSクライアント・データ・ファイル"},
        {"GridPlugPlayInfoUI.txtGNSCredFile.extendedHelpText", //$NON-NLS-1$
        "サーバーGNSのクライアント・データ・ファイルを指定します"},
        {"StorageOptionUI.rdoLocalASM.conciseHelpText", //$NON-NLS-1$
        "従来の自動ストレージ管理(ASM)"},
        {"StorageOptionUI.rdoLocalASM.extendedHelpText", //$NON-NLS-1$
        "このオプションは、このクラスタに構成されているASM記憶域にOCRおよび投票ファイルを構成する場合に選択します。ASMは、クラスタのすべてのノードに構成されます。"},
        {"StorageOptionUI.rdoNearASM.conciseHelpText", //$NON-NLS-1$
        "自動ストレージ管理(ASM)"},
        {"StorageOptionUI.rdoNearASM.extendedHelpText", //$NON-NLS-1$
        "このオプションは、このクラスタに構成されているASM記憶域にOCRおよび投票ファイルを構成する場合に選択します。ASMは、クラスタの一部のノードに構成されます。"},
        {"StorageOptionUI.rdoClientASM.conciseHelpText", //$NON-NLS-1$
        "クライアント自動ストレージ管理(ASM)の構成"},
        {"StorageOptionUI.rdoClientASM.extendedHelpText", //$NON-NLS-1$
        "このオプションは、リモート・グリッドのASM記憶域にOCRおよび投票ファイルを構成する場合に選択します。"},
        {"StorageOptionUI.txtAsmClientData.conciseHelpText", //$NON-NLS-1$
        "クライアントASM資格証明ファイル"},
        {"StorageOptionUI.txtAsmClientData.extendedHelpText", //$NON-NLS-1$
        "クライアントASMを構成するための資格証明データ・ファイルを指定します。"},
        {"StorageOptionUI.rdoSharedFileSystem.conciseHelpText", //$NON-NLS-1$
        "共有ファイル・システム"},
        {"StorageOptionUI.rdoSharedFileSystem.extendedHelpText", //$NON-NLS-1$
        "既存の共有ファイル・システムに対してOCRおよび投票ファイルを構成するには、このオプションを選択します。"},
        {"StorageOptionUI.chbxConfigureBackupASMDG.conciseHelpText", //$NON-NLS-1$
        "バックアップASMディスク・グループの構成"},
        {"StorageOptionUI.chbxConfigureBackupASMDG.extendedHelpText", //$NON-NLS-1$
        "OCRデータをバックアップするためのASMディスク・グループを構成する場合は、このオプションを選択します"},
        // Self Correction
        {"SelfCorrectionUI.cbxSelfCorrection.conciseHelpText", //$NON-NLS-1$
        "自動自己訂正の使用"},
        {"SelfCorrectionUI.cbxSelfCorrection.extendedHelpText", //$NON-NLS-1$
        "自動自己訂正を構成するには、このオプションを選択します"},
        // IPMI
        {"FailureIsolationUI.rdoUseIPMI.conciseHelpText", //$NON-NLS-1$
        "IPMIを使用"},
        {"FailureIsolationUI.rdoUseIPMI.extendedHelpText", //$NON-NLS-1$
        "各ノードにIPMI 1.5以上に準拠するBMCがある場合は、構成済のIPMIを使用できます。"},
        {"FailureIsolationUI.rdoNotUseIPMI.conciseHelpText", //$NON-NLS-1$
        "IPMIを使用しない"},
        {"FailureIsolationUI.rdoNotUseIPMI.extendedHelpText", //$NON-NLS-1$
        "Intelligent Platform Management Interface (IPMI)を使用しません。"},
        {"FailureIsolationUI.txtIPMIUsername.conciseHelpText", //$NON-NLS-1$
        "ユーザー名"},
        {"FailureIsolationUI.txtIPMIUsername.extendedHelpText", //$NON-NLS-1$
        "BMCユーザーを使用すると、IPMIを介してこのノードをリモートで管理できます。"},
        {"FailureIsolationUI.txtIPMIPassword.conciseHelpText", //$NON-NLS-1$
        "パスワード"},
        {"FailureIsolationUI.txtIPMIPassword.extendedHelpText", //$NON-NLS-1$
        "BMCパスワードは、IPMIを使用したこのノードのリモート管理に使用できます。"},
        {"FailureIsolationUI.txtIPMIBinpath.conciseHelpText", //$NON-NLS-1$
        "IPMIutilパス"},
        {"FailureIsolationUI.txtIPMIBinpath.extendedHelpText", //$NON-NLS-1$
        "サーバーのipmiutilのパスを指定します。"},
        // OCRStorageUI
        {"OCRStorageUI.rdoNormalRedundancy.conciseHelpText", //$NON-NLS-1$
        "通常の冗長性"},
        {"OCRStorageUI.rdoNormalRedundancy.extendedHelpText", //$NON-NLS-1$
        "Oracle Cluster Registry (OCR)を格納する3つの場所を指定してください。"},
        {"OCRStorageUI.txtNormalOCRLoc1.conciseHelpText", //$NON-NLS-1$
        "OCRの場所1"},
        {"OCRStorageUI.txtNormalOCRLoc1.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        {"OCRStorageUI.txtNormalOCRLoc2.conciseHelpText", //$NON-NLS-1$
        "OCRの場所2"},
        {"OCRStorageUI.txtNormalOCRLoc2.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        {"OCRStorageUI.txtNormalOCRLoc3.conciseHelpText", //$NON-NLS-1$
        "OCRの場所3"},
        {"OCRStorageUI.txtNormalOCRLoc3.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        {"OCRStorageUI.rdoExternalRedundancy.conciseHelpText", //$NON-NLS-1$
        "外部冗長性"},
        {"OCRStorageUI.rdoExternalRedundancy.extendedHelpText", //$NON-NLS-1$
        "Oracle Cluster Registry (OCR)を格納する場所を指定してください。"},
        {"OCRStorageUI.txtExternalOCRLoc.conciseHelpText", //$NON-NLS-1$
        "OCRの場所"},
        {"OCRStorageUI.txtExternalOCRLoc.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        // WINDOWS
        {"WinStorageOCR.rdoNormalRedundancy.conciseHelpText", //$NON-NLS-1$
        "通常の冗長性"},
        {"WinStorageOCR.rdoNormalRedundancy.extendedHelpText", //$NON-NLS-1$
        "Oracle Cluster Registry (OCR)を格納する3つの場所を指定してください。"},
        {"WinStorageOCR.txtNormalMountPoint1.conciseHelpText", //$NON-NLS-1$
        "OCRの場所1"},
        {"WinStorageOCR.txtNormalMountPoint1.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageOCR.txtNormalMountPoint2.conciseHelpText", //$NON-NLS-1$
        "OCRの場所2"},
        {"WinStorageOCR.txtNormalMountPoint2.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageOCR.txtNormalMountPoint3.conciseHelpText", //$NON-NLS-1$
        "OCRの場所3"},
        {"WinStorageOCR.txtNormalMountPoint3.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageOCR.rdoExternalRedundancy.conciseHelpText", //$NON-NLS-1$
        "外部冗長性"},
        {"WinStorageOCR.rdoExternalRedundancy.extendedHelpText", //$NON-NLS-1$
        "Oracle Cluster Registry (OCR)を格納する場所を指定してください。"},
        {"WinStorageOCR.txtExternalMountPoint.conciseHelpText", //$NON-NLS-1$
        "OCRの場所"},
        {"WinStorageOCR.txtExternalMountPoint.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageOCR.cbxNormalPartitionInfo1.conciseHelpText", //$NON-NLS-1$
        "OCRパーティション1"},
        {"WinStorageOCR.cbxNormalPartitionInfo1.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageOCR.cbxNormalPartitionInfo2.conciseHelpText", //$NON-NLS-1$
        "OCRパーティション2"},
        {"WinStorageOCR.cbxNormalPartitionInfo2.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageOCR.cbxNormalPartitionInfo3.conciseHelpText", //$NON-NLS-1$
        "OCRパーティション3"},
        {"WinStorageOCR.cbxNormalPartitionInfo3.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageOCR.cbxExternalPartitionInfo.conciseHelpText", //$NON-NLS-1$
        "OCRパーティション"},
        {"WinStorageOCR.cbxExternalPartitionInfo.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        // VDSK
        {"VDSKStorageUI.rdoNormalRedundancy.conciseHelpText", //$NON-NLS-1$
        "通常の冗長性"},
        {"VDSKStorageUI.rdoNormalRedundancy.extendedHelpText", //$NON-NLS-1$
        "3つの異なる投票ファイルの場所を指定します。"},
        {"VDSKStorageUI.txtNormalVDSKLoc1.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所1"},
        {"VDSKStorageUI.txtNormalVDSKLoc1.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        {"VDSKStorageUI.txtNormalVDSKLoc2.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所2"},
        {"VDSKStorageUI.txtNormalVDSKLoc2.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        {"VDSKStorageUI.txtNormalVDSKLoc3.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所3"},
        {"VDSKStorageUI.txtNormalVDSKLoc3.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        {"VDSKStorageUI.rdoExternalRedundancy.conciseHelpText", //$NON-NLS-1$
        "外部冗長性"},
        {"VDSKStorageUI.rdoExternalRedundancy.extendedHelpText", //$NON-NLS-1$
        "外部冗長性の場合、投票ファイルの場所を指定する必要があります。"},
        {"VDSKStorageUI.txtExternalVDSKLoc.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所"},
        {"VDSKStorageUI.txtExternalVDSKLoc.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードで同じパスを持つ共有クラスタ・ファイル・システムの場所を指定してください。"},
        // Windows VDSK
        {"WinStorageVDSK.rdoNormalRedundancy.conciseHelpText", //$NON-NLS-1$
        "通常の冗長性"},
        {"WinStorageVDSK.rdoNormalRedundancy.extendedHelpText", //$NON-NLS-1$
        "3つの異なる投票ファイルの場所を指定します。"},
        {"WinStorageVDSK.txtNormalMountPoint1.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所1"},
        {"WinStorageVDSK.txtNormalMountPoint1.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageVDSK.txtNormalMountPoint2.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所2"},
        {"WinStorageVDSK.txtNormalMountPoint2.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageVDSK.txtNormalMountPoint3.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所3"},
        {"WinStorageVDSK.txtNormalMountPoint3.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageVDSK.rdoExternalRedundancy.conciseHelpText", //$NON-NLS-1$
        "外部冗長性"},
        {"WinStorageVDSK.rdoExternalRedundancy.extendedHelpText", //$NON-NLS-1$
        "外部冗長性の場合、投票ファイルの場所を指定する必要があります。"},
        {"WinStorageVDSK.txtExternalMountPoint.conciseHelpText", //$NON-NLS-1$
        "VDSKの場所"},
        {"WinStorageVDSK.txtExternalMountPoint.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageVDSK.cbxNormalPartitionInfo1.conciseHelpText", //$NON-NLS-1$
        "VDSKパーティション1"},
        {"WinStorageVDSK.cbxNormalPartitionInfo1.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageVDSK.cbxNormalPartitionInfo2.conciseHelpText", //$NON-NLS-1$
        "VDSKパーティション2"},
        {"WinStorageVDSK.cbxNormalPartitionInfo2.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageVDSK.cbxNormalPartitionInfo3.conciseHelpText", //$NON-NLS-1$
        "VDSKパーティション3"},
        {"WinStorageVDSK.cbxNormalPartitionInfo3.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        {"WinStorageVDSK.cbxExternalPartitionInfo.conciseHelpText", //$NON-NLS-1$
        "VDSKパーティション"},
        {"WinStorageVDSK.cbxExternalPartitionInfo.extendedHelpText", //$NON-NLS-1$
        "クラスタのすべてのノードからアクセス可能な共有パーティションの場所を指定します。"},
        // Generic Inventory
        {"InventoryUI.textInventoryDir.conciseHelpText", //$NON-NLS-1$
        "中央インベントリ・ファイルを保持するディレクトリ"},
        {"InventoryUI.textInventoryDir.extendedHelpText", //$NON-NLS-1$
        "インベントリ(oraInventory)の場所は、サーバーにインストールされているすべてのOracle製品で共通です。"},
        {"InventoryUI.comboGroupName.conciseHelpText", //$NON-NLS-1$
        "oraInventoryグループを指定してください。"},
        {"InventoryUI.comboGroupName.extendedHelpText", //$NON-NLS-1$
        "oraInventoryグループ・メンバーは、Oracleソフトウェアの中央インベントリに書き込みできます。"
      },
      // ASM Password screen
      {"SYSASMPasswordUI.txtSpecifyPassword.conciseHelpText", //$NON-NLS-1$
        "SYSASM権限を持つSYSユーザーのパスワードです。"},
      {"SYSASMPasswordUI.txtSpecifyPassword.extendedHelpText", //$NON-NLS-1$
        "ASM管理者のパスワードを指定します。"},
      // ASM Privileged OS groups
      {"PrivilegedOSGroupsUI.OSDBA.conciseHelpText", //$NON-NLS-1$
        "このグループのメンバーにASMのアクセス権を付与"},
      {"PrivilegedOSGroupsUI.OSDBA.extendedHelpText", //$NON-NLS-1$
        "メンバーにASMのSYSDBA権限が付与されているOSグループを作成して、ASM記憶域にアクセスします。"},
      {"PrivilegedOSGroupsUI.OSOPER.conciseHelpText", //$NON-NLS-1$
        "このグループにASMオペレータ権限を付与"},
      {"PrivilegedOSGroupsUI.OSOPER.extendedHelpText", //$NON-NLS-1$
        "メンバーがOracle ASMを起動および停止するオペレータ権限を持つOSグループを作成します。"},
      {"PrivilegedOSGroupsUI.OSASM.conciseHelpText", //$NON-NLS-1$
        "このグループのメンバーにSYSASM権限を付与します。"},
      {"PrivilegedOSGroupsUI.OSASM.extendedHelpText", //$NON-NLS-1$
        "メンバーにSYSASM権限が付与されているOSグループを作成して、ASMを管理します。"},
      // Listener
      {"PrivilegedOSGroupsPane.txtListenerName.conciseHelpText", //$NON-NLS-1$
        "ノード・リスナーのユーザー名を入力してください。"},
      {"PrivilegedOSGroupsPane.txtListenerName.extendedHelpText", //$NON-NLS-1$
        "ノード・リスナーを所有するユーザーの名前を入力してください。"},
      {"NodeListenerUI.txtListenerName.conciseHelpText", //$NON-NLS-1$
        "ノード・リスナーのユーザー名を入力してください。"},
      {"NodeListenerUI.txtListenerName.extendedHelpText", //$NON-NLS-1$
        "ノード・リスナーを所有するユーザーの名前を入力してください。"},
      {"SYSASMPasswordUI.txtMonitorPassword.conciseHelpText",//$NON-NLS-1$
        "ASMSNMPユーザーのパスワード"},
      {"SYSASMPasswordUI.txtMonitorPassword.extendedHelpText",//$NON-NLS-1$
        "このパスワードはASMSNMPユーザーに使用されます。"},

      {"SYSASMPasswordUI.rdoDifferentPasswords.conciseHelpText",//$NON-NLS-1$
        "異なるパスワードを指定"},
      {"SYSASMPasswordUI.rdoDifferentPasswords.extendedHelpText",//$NON-NLS-1$
        "このオプションを選択すると、表にリストされたアカウントごとに異なるパスワードを入力できます。"},

      {"SYSASMPasswordUI.rdoSamePasswords.conciseHelpText",//$NON-NLS-1$
        "同じパスワードを指定"},
      {"SYSASMPasswordUI.rdoSamePasswords.extendedHelpText",//$NON-NLS-1$
        "表にリストされているすべてのアカウントに同じパスワードを入力する場合は、このオプションを選択します。"},

      {"SYSASMPasswordUI.txtPassword.conciseHelpText",//$NON-NLS-1$
        "パスワードの入力"},
      {"SYSASMPasswordUI.txtPassword.extendedHelpText",//$NON-NLS-1$
        "表にリストされたすべてのアカウントのパスワードを入力します。"},

      {"CRSNodeSelectionUI.cbxUpgradeASM.conciseHelpText",//$NON-NLS-1$
       "ASMのアップグレード"},
      {"CRSNodeSelectionUI.cbxUpgradeASM.extendedHelpText",//$NON-NLS-1$
       "表ですべてのクラスタ・メンバー・ノードが選択されている場合にのみ、クラスタのOracle ASMをアップグレードできます。"},
      {"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.conciseHelpText",//$NON-NLS-1$
       "アクセスできないノードでアップグレードをスキップ"},
      {"CRSNodeSelectionUI.cbxIgnoreUnreachableNodes.extendedHelpText",//$NON-NLS-1$
       "このオプションは、Grid Infrastructureをアップグレードするためにアクセスできないノードを無視する場合に選択します。"},

      // Quick Install screen
      {"QuickInstallUI.txtGetListenerName.conciseHelpText",//$NON-NLS-1$
       "ノード・リスナーのユーザー名を入力してください"},
      {"QuickInstallUI.txtGetListenerName.extendedHelpText",//$NON-NLS-1$
       "ノード・リスナーを所有するユーザーの名前を入力してください。"},
      {"QuickInstallUI.cbxOracleBase.conciseHelpText", //$NON-NLS-1$
       "Oracleベースの場所の指定"},
      {"QuickInstallUI.cbxOracleBase.extendedHelpText", //$NON-NLS-1$
       "インストール所有者にはそれぞれ個別のOracleベースがあります。グリッド・ホームをOracleベースの下に置くことはできません。"},
      {"QuickInstallUI.cbxOracleHome.conciseHelpText", //$NON-NLS-1$
       "Grid Infrastructureホームの場所の指定"},
      {"QuickInstallUI.cbxOracleHome.extendedHelpText", //$NON-NLS-1$
       "Oracle Grid Infrastructureのソフトウェア・バイナリを格納する場所を指定します。"},
      {"QuickInstallUI.cbxOCRStorageType.conciseHelpText", //$NON-NLS-1$
       "OCRの記憶域のタイプの指定"},
      {"QuickInstallUI.cbxOCRStorageType.extendedHelpText", //$NON-NLS-1$
       "Oracle Cluster Registry (OCR)の記憶域のタイプを指定してください。"},
      {"QuickInstallUI.pwdSYSASMPassword.conciseHelpText", //$NON-NLS-1$
       "ASM SYS管理のパスワード"},
      {"QuickInstallUI.pwdSYSASMPassword.extendedHelpText", //$NON-NLS-1$
       "Oracle ASMのシステム管理者パスワードを指定します。"},
      {"QuickInstallUI.pwdSYSASMConfirm.conciseHelpText", //$NON-NLS-1$
       "ASM SYS管理のパスワードの確認"},
      {"QuickInstallUI.pwdSYSASMConfirm.extendedHelpText", //$NON-NLS-1$
       "Oracle ASMのシステム管理者パスワードを確認します。"},
      {"QuickInstallUI.txtSharedLocation.conciseHelpText", //$NON-NLS-1$
       "Cluster Registryファイルの格納場所です。"},
      {"QuickInstallUI.txtSharedLocation.extendedHelpText", //$NON-NLS-1$
       "300MB以上のクラスタのすべてのノード上で同じ名前で参照可能な、共有クラスタ・ファイル・システムを指定してください。"},
      {"QuickInstallUI.OSASM.conciseHelpText", //$NON-NLS-1$
       "オペレーティング・システム・グループ(OSASM)にSYSDBA、SYSASM、SYSOPER権限を付与します"},
      {"QuickInstallUI.OSASM.extendedHelpText", //$NON-NLS-1$
       "メンバーにOracle ASMを管理するためのSYSDBA、SYSOPERおよびSYSASM権限が付与されているグループを選択します。"},
      {"QuickInstallUI.chkMgmtConfigOption.conciseHelpText", //$NON-NLS-1$
       "管理データベースの構成オプション"},
      {"QuickInstallUI.chkMgmtConfigOption.extendedHelpText", //$NON-NLS-1$
       "グリッド・インフラストラクチャのこのインスタンスの管理に使用される特別なタイプのデータベースを構成するための選択を行います。"},
      {"ClusterConfigPane2.txtGNSSubDomain.conciseHelpText",  //$NON-NLS-1$
      "クラスタに割り当てられたサブドメインの識別"},
      {"ClusterConfigPane2.txtGNSSubDomain.extendedHelpText",  //$NON-NLS-1$
      "このサブドメインのアドレスは、マルチキャスト名前解決を使用してクラスタ内のノードに自動的に割り当てられます。"},
      {"ClusterConfigPane2.txtGNSvip.conciseHelpText", //$NON-NLS-1$
      "GNSにより使用される仮想IPアドレスまたは名前を識別します"},
      {"ClusterConfigPane2.txtGNSvip.extendedHelpText", //$NON-NLS-1$
      "ノード障害の際、仮想IPアドレスは他のノードにフェイルオーバーされます。"},
      {"DiskGroupCreationPane.txtGroupName.conciseHelpText",//$NON-NLS-1$
      "新しいディスク・グループ名を指定してください"},
      {"DiskGroupCreationPane.txtGroupName.extendedHelpText",//$NON-NLS-1$
      "新規のOracle ASMディスク・グループを作成し、そこにディスク・デバイスを追加する必要があります。"},
      {"DiskGroupCreationPane.rdoExtendedRedundancy.conciseHelpText",  //$NON-NLS-1$
      "サイト障害中にデータ保護が提供されます。"},
      {"DiskGroupCreationPane.rdoExtendedRedundancy.extendedHelpText",  //$NON-NLS-1$
      "これは、フレックス冗長性に類似しており、サイトの失敗に対応するOracle ASMデータ保護を拡張します。"},
      {"DiskGroupCreationPane.rdoFlexRedundancy.conciseHelpText",  //$NON-NLS-1$
      "ディスク・グループのコンテンツは、3方向でミラー化されます"},
      {"DiskGroupCreationPane.rdoFlexRedundancy.extendedHelpText",  //$NON-NLS-1$
      "フレックスの冗長性を使用してディスク・グループを作成するには、少なくとも3つの障害グループ(3つのデバイス)を指定する必要があります。"},
      {"DiskGroupCreationPane.rdoHighRedundancy.conciseHelpText",  //$NON-NLS-1$
      "ディスク・グループのコンテンツは、3方向でミラー化されます"},
      {"DiskGroupCreationPane.rdoHighRedundancy.extendedHelpText",  //$NON-NLS-1$
      "高冗長性のディスク・グループを作成するには、3つ以上の障害グループ(3つのデバイス)を指定する必要があります。"},
      {"DiskGroupCreationPane.rdoNormalRedundancy.conciseHelpText",  //$NON-NLS-1$
      "ディスク・グループのコンテンツは、双方向でミラー化されます"},
      {"DiskGroupCreationPane.rdoNormalRedundancy.extendedHelpText",  //$NON-NLS-1$
      "通常の冗長性のディスク・グループを作成するには、2つ以上の障害グループ(2つのデバイス)を指定する必要があります。"},
      {"DiskGroupCreationPane.rdoExternalRedundancy.conciseHelpText",  //$NON-NLS-1$
      "ディスク・グループのコンテンツはASMによりミラー化されません"},
      {"DiskGroupCreationPane.rdoExternalRedundancy.extendedHelpText",  //$NON-NLS-1$
      "外部冗長性のディスク・グループを作成するには、1つの障害グループ(1つのデバイス)のみを指定します。"},
      {"DiskGroupCreationPane.dropdownAU_Size.conciseHelpText",  //$NON-NLS-1$
      "割当て単位サイズ"},
      {"DiskGroupCreationPane.dropdownAU_Size.extendedHelpText",  //$NON-NLS-1$
      "割当て単位サイズ。デフォルト値は1MBに設定されています。64MB以下にしてください"},
      // Get Disks screen
      {"DiskGroupCreationPane.rdoCandidateDisks.conciseHelpText",//$NON-NLS-1$
      "候補ディスクのみを表示"},
      {"DiskGroupCreationPane.rdoCandidateDisks.extendedHelpText", //$NON-NLS-1$
      "ディスク・グループに追加する候補ディスクを選択します。ディスク全体のみを選択することをお薦めします。"
      },
      {"DiskGroupCreationPane.rdoAllDisks.conciseHelpText",//$NON-NLS-1$
       "候補ディスクとメンバー・ディスクの両方を表示"},
      {"DiskGroupCreationPane.rdoAllDisks.extendedHelpText",//$NON-NLS-1$
      "ディスク・グループに追加するディスクを選択します。ディスク全体のみを選択することをお薦めします。"
      },
      {"DiskGroupCreationPane.btnStampDisk.conciseHelpText",//$NON-NLS-1$
       "Oracle ASMのディスクの有効化"},
      {"DiskGroupCreationPane.btnStampDisk.extendedHelpText",//$NON-NLS-1$
       "Microsoft Windowsシステムでは、asmtoolgウィザードを使用して、Oracle ASMで使用できるようにディスクを区分します。"
      },
      {"DiskGroupCreationPane.btnDiscoveryPath.conciseHelpText",//$NON-NLS-1$
       "新しいディスク検出パスの指定 "},
      {"DiskGroupCreationPane.btnDiscoveryPath.extendedHelpText",//$NON-NLS-1$
       "ディスク検出パスを指定するには、ディスク・デバイス名を識別する1つ以上のディスク検出文字列を入力します。"
       },
      // Failure Groups dialog
      {"DiskGroupCreationPane.btnFailureGroups.conciseHelpText",//$NON-NLS-1$
      "ASMの障害グループの指定"},
      {"DiskGroupCreationPane.btnFailureGroups.extendedHelpText",//$NON-NLS-1$
      "ASMの障害グループを構成するには、ディスクを識別するために使用可能な障害グループを1つ以上入力してください。"},

      // SCAN Information Screen
      {"SCANInformationUI.txtSCANName.conciseHelpText", //$NON-NLS-1$
      "単一クライアント・アクセス名(SCAN)を入力します。"},
      {"SCANInformationUI.txtSCANName.extendedHelpText", //$NON-NLS-1$
      "クラスタ用に構成されたSCANの名前を入力します。"},

      {"SCANInformationUI.numTxtFieldSCANPort.conciseHelpText", //$NON-NLS-1$
      "SCANリスナーのポート番号を入力してください。"},
      {"SCANInformationUI.numTxtFieldSCANPort.extendedHelpText", //$NON-NLS-1$
      "SCANリスナーのポート番号を入力してください。"},
      // ASMDiskGroupOptionUI
      {"ASMDiskGroupOptionUI.rbUseDG.conciseHelpText",//$NON-NLS-1$
      "ディスク・グループを選択します。"},
      {"ASMDiskGroupOptionUI.rbUseDG.extendedHelpText", //$NON-NLS-1$
      "OCRと投票ファイルを格納するディスク・グループを選択します。"},
      {"ASMDiskGroupOptionUI.rbCreateDG.conciseHelpText",//$NON-NLS-1$
      "新規ディスク・グループを作成します。"},
      {"ASMDiskGroupOptionUI.rbCreateDG.extendedHelpText", //$NON-NLS-1$
      "OCRと投票ファイルを格納する新規ディスク・グループを作成します。"},
      {"ASMDiskGroupOptionUI.btnChangeDiskstring.conciseHelpText", //$NON-NLS-1$
      "検出文字列を変更します。"},
      {"ASMDiskGroupOptionUI.btnChangeDiskstring.extendedHelpText", //$NON-NLS-1$
      "他のディスク・グループを見つけるための検出文字列を変更します。"},
      // AutoUpdatesOptionsPane
      {"AutoUpdatesOptionsPane.rdoMyOracleSupport.conciseHelpText", //$NON-NLS-1$
      "更新をダウンロードするにはこのオプションを選択します。"},
      {"AutoUpdatesOptionsPane.rdoMyOracleSupport.extendedHelpText", //$NON-NLS-1$
      "更新をダウンロードするにはこのオプションを選択します。"},
      {"AutoUpdatesOptionsPane.rdoOffline.conciseHelpText", //$NON-NLS-1$
      "ダウンロード済の更新を使用するには、このオプションを選択します。"},
      {"AutoUpdatesOptionsPane.rdoOffline.extendedHelpText", //$NON-NLS-1$
      "ダウンロード済の更新を使用するには、このオプションを選択します。"},
      {"AutoUpdatesOptionsPane.rdoSkipUpdates.conciseHelpText", //$NON-NLS-1$
      "更新をスキップするには、このオプションを選択します。"},
      {"AutoUpdatesOptionsPane.rdoSkipUpdates.extendedHelpText", //$NON-NLS-1$
      "更新をスキップするには、このオプションを選択します。"},
      {"AutoUpdatesOptionsPane.txtMOSUserName.conciseHelpText", //$NON-NLS-1$
      "My Oracle Supportユーザー名を指定してください。"},
      {"AutoUpdatesOptionsPane.txtMOSUserName.extendedHelpText", //$NON-NLS-1$
      "My Oracle Supportユーザー名を指定してください。"},
      {"AutoUpdatesOptionsPane.txtMOSPassword.conciseHelpText", //$NON-NLS-1$
      "My Oracle Supportパスワードを指定してください。"},
      {"AutoUpdatesOptionsPane.txtMOSPassword.extendedHelpText", //$NON-NLS-1$
      "My Oracle Supportパスワードを指定してください。"},
      {"AutoUpdatesOptionsPane.txtDownloadLocation.conciseHelpText", //$NON-NLS-1$
      "ダウンロード済の更新の場所を指定します。"},
      {"AutoUpdatesOptionsPane.txtDownloadLocation.extendedHelpText", //$NON-NLS-1$
      "ダウンロード済の更新の場所を指定します。"},

      // UpdatesListPane
      {"UpdatesListPane.chxApplyUpdates.conciseHelpText", //$NON-NLS-1$
      "すべての更新を適用するには、これを選択します。"},
      {"UpdatesListPane.chxApplyUpdates.extendedHelpText", //$NON-NLS-1$
      "すべての更新を適用するには、これを選択します。"},
      {"UpdatesListPane.txtDownloadLocation.conciseHelpText", //$NON-NLS-1$
      "更新をダウンロードする場所を指定します。"},
      {"UpdatesListPane.txtDownloadLocation.extendedHelpText", //$NON-NLS-1$
      "更新をダウンロードする場所を指定します。"},

      {"RootConfigurationMethodPane.rdoUseRoot.conciseHelpText", //$NON-NLS-1$
      "rootユーザーの資格証明を使用します。"},
      {"RootConfigurationMethodPane.rdoUseRoot.extendedHelpText", //$NON-NLS-1$
      "このオプションは、rootユーザーの資格証明を使用してrootスクリプトを自動的に実行する場合に選択します。"},
      {"RootConfigurationMethodPane.rootPassword.conciseHelpText", //$NON-NLS-1$
      "ルート・ユーザー・パスワード。"},
      {"RootConfigurationMethodPane.rootPassword.extendedHelpText", //$NON-NLS-1$
      "rootユーザーのパスワードを指定してください。"},
      {"RootConfigurationMethodPane.rdoUseSudo.conciseHelpText", //$NON-NLS-1$
      "sudoプログラムの使用"},
      {"RootConfigurationMethodPane.rdoUseSudo.extendedHelpText", //$NON-NLS-1$
      "このオプションは、rootスクリプトを自動的に実行するためにsudoプログラムを使用する場合に選択します。"},
      {"RootConfigurationMethodPane.txtSudoPath.conciseHelpText", //$NON-NLS-1$
      "sudoプログラムのパス。"},
      {"RootConfigurationMethodPane.txtSudoPath.extendedHelpText", //$NON-NLS-1$
      "システムに構成されているsudoプログラムの場所を指定してください。"},
      {"RootConfigurationMethodPane.btnBrowseSudoPath.conciseHelpText", //$NON-NLS-1$
      "「参照」ボタン"},
      {"RootConfigurationMethodPane.btnBrowseSudoPath.extendedHelpText", //$NON-NLS-1$
      "このボタンは、FileChooserを使用してsudoプログラムの場所を選択する場合にクリックします"},
      {"RootConfigurationMethodPane.sudoPassword.conciseHelpText", //$NON-NLS-1$
      "sudoユーザーのパスワード"},
      {"RootConfigurationMethodPane.sudoPassword.extendedHelpText", //$NON-NLS-1$
      "sudoプログラムを使用してrootスクリプトの実行に使用するパスワードを指定してください。"},
      {"RootConfigurationMethodPane.rdoUsePB.conciseHelpText", //$NON-NLS-1$
      "Power Brokerの使用。"},
      {"RootConfigurationMethodPane.rdoUsePB.extendedHelpText", //$NON-NLS-1$
      "このオプションは、Power Brokerプログラムを使用してrootスクリプトを自動的に実行する場合に選択します。"},
      {"RootConfigurationMethodPane.txtPBPath.conciseHelpText", //$NON-NLS-1$
      "Power Brokerプログラムのパス。"},
      {"RootConfigurationMethodPane.txtPBPath.extendedHelpText", //$NON-NLS-1$
      "システムに構成されているPower Brokerプログラムの場所を指定してください。"},
      {"RootConfigurationMethodPane.btnBrowsePBPath.conciseHelpText", //$NON-NLS-1$
      "「参照」ボタン"},
      {"RootConfigurationMethodPane.btnBrowsePBPath.extendedHelpText", //$NON-NLS-1$
      "このボタンは、FileChooserを使用してPower Brokerプログラムの場所を選択する場合にクリックします"},
      {"RootConfigurationMethodPane.pbPassword.conciseHelpText", //$NON-NLS-1$
      "Power Brokerのパスワード。"},
      {"RootConfigurationMethodPane.pbPassword.extendedHelpText", //$NON-NLS-1$
      "Power Brokerプログラムを使用してrootスクリプトの実行に使用するパスワードを指定してください。"},
      {"RootConfigurationMethodPane.cbxRunConfigScripts.conciseHelpText", //$NON-NLS-1$
      "構成スクリプトを自動的に実行します。"},
      {"RootConfigurationMethodPane.cbxRunConfigScripts.extendedHelpText", //$NON-NLS-1$
      "このオプションは、インストーラがrootユーザー関連の操作を自動的に実行できるようにする場合に選択します。"},
      {"RootConfigurationMethodPane.txtSudoUser.conciseHelpText", //$NON-NLS-1$
      "sudoユーザー名。"},
      {"RootConfigurationMethodPane.txtSudoUser.extendedHelpText", //$NON-NLS-1$
      "sudoプログラムを使用してrootスクリプトを実行する権限があるユーザーを指定してください。"},
      {"RootConfigurationMethodPane.txtPBUser.conciseHelpText", //$NON-NLS-1$
      "Power Brokerユーザー名。"},
      {"RootConfigurationMethodPane.txtPBUser.extendedHelpText", //$NON-NLS-1$
      "Power Brokerプログラムを使用してrootスクリプトを実行する権限があるユーザーを指定してください。"},
      //MgmtDBConfigOptions
      {"MgmtDBGUI.rdoLocalGIMR.conciseHelpText", //$NON-NLS-1$
      "ローカルGIMR"},
      {"MgmtDBGUI.rdoLocalGIMR.extendedHelpText", //$NON-NLS-1$
      "GIMRデータベースをローカルに構成する場合に選択します。"},
      {"MgmtDBGUI.rdoRemoteGIMR.conciseHelpText", //$NON-NLS-1$
      "リモートGIMR"},
      {"MgmtDBGUI.rdoRemoteGIMR.extendedHelpText", //$NON-NLS-1$
      "既存のGIMRデータベースを使用する場合に選択します。"},
      {"MgmtDBGUI.rdoNoGIMR.conciseHelpText", //$NON-NLS-1$
      "管理データベース・オプションを却下します。"},
      {"MgmtDBGUI.rdoNoGIMR.extendedHelpText", //$NON-NLS-1$
      "このオプションは、GIMRデータベースを構成しない場合に選択します。"},
      {"MgmtDBGUI.txtCredFile.conciseHelpText", //$NON-NLS-1$
      "リモートGIMR資格証明ファイル。"},
      {"MgmtDBGUI.txtCredFile.extendedHelpText", //$NON-NLS-1$
      "資格証明ファイルの場所を指定します。"},
      {"MgmtDBGUI.btnBrowseCredFile.conciseHelpText", //$NON-NLS-1$
      "「参照」ボタン"},
      {"MgmtDBGUI.btnBrowseCredFile.extendedHelpText", //$NON-NLS-1$
      "このボタンは、FileChooserを使用して資格証明ファイルの場所を選択する場合にクリックします"},
      {"WindowsSecureOptionPane.jRadioBtnExistingUser.conciseHelpText", //$NON-NLS-1$
      "既存のユーザーの資格証明を使用します。"},
      {"WindowsSecureOptionPane.jRadioBtnExistingUser.extendedHelpText", //$NON-NLS-1$
      "このオプションは、Oracleホームのユーザーに、既存ユーザーの資格証明を使用する場合に選択します。"},
      {"WindowsSecureOptionPane.jRadioBtnNewUser.conciseHelpText", //$NON-NLS-1$
      "新規ユーザーを作成。"},
      {"WindowsSecureOptionPane.jRadioBtnNewUser.extendedHelpText", //$NON-NLS-1$
      "このオプションは、Oracleホームのユーザーとして使用する新規Windowsローカル・ユーザーを作成する場合に選択します。"},
      {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.conciseHelpText", //$NON-NLS-1$
      "組込みアカウントを使用します。"},
      {"WindowsSecureOptionPane.jRadioBtnBuiltInUser.extendedHelpText", //$NON-NLS-1$
      "このオプションは、Oracleホームのユーザーに、Windows組込みアカウントを使用する場合に選択します。"},
      {"WindowsSecureOptionPane.jTxtFldExistingUserName.conciseHelpText", //$NON-NLS-1$
      "既存のユーザー名を指定してください。"},
      {"WindowsSecureOptionPane.jTxtFldExistingUserName.extendedHelpText", //$NON-NLS-1$
      "既存のユーザー名を指定してください。"},
      {"WindowsSecureOptionPane.txtExistingUserPassword.conciseHelpText", //$NON-NLS-1$
      "既存のユーザー・パスワードを指定してください。"},
      {"WindowsSecureOptionPane.txtExistingUserPassword.extendedHelpText", //$NON-NLS-1$
      "既存のユーザー・パスワードを指定してください。"},
      {"WindowsSecureOptionPane.jTxtFldNewUserName.conciseHelpText", //$NON-NLS-1$
      "新しいユーザー名を指定してください。"},
      {"WindowsSecureOptionPane.jTxtFldNewUserName.extendedHelpText", //$NON-NLS-1$
      "新しいユーザー名を指定してください。"},
      {"WindowsSecureOptionPane.txtNewUserPassword.conciseHelpText", //$NON-NLS-1$
      "新しいユーザー・パスワードを指定してください。"},
      {"WindowsSecureOptionPane.txtNewUserPassword.extendedHelpText", //$NON-NLS-1$
      "新しいユーザー・パスワードを指定してください。"},
      {"WindowsSecureOptionPane.txtConfirmPassword.conciseHelpText", //$NON-NLS-1$
      "新しいユーザー・パスワードを確認してください。"},
      {"WindowsSecureOptionPane.txtConfirmPassword.extendedHelpText", //$NON-NLS-1$
      "新しいユーザー・パスワードを確認してください。"},
      {"ClusterConfigPane.spinHubSize.conciseHelpText", //$NON-NLS-1$
      "ターゲット・ハブ・ノード・サイズ"},
      {"ClusterConfigPane.spinHubSize.extendedHelpText", //$NON-NLS-1$
      "ターゲット・ハブ・ノード・サイズは、クラスタでハブ・ノードとして機能する自動ノードの合計数です"},
      {"ManagementOptionsUI.chxCloudControl.conciseHelpText", //$NON-NLS-1$
      "EM Cloud Controlへの登録"},
      {"ManagementOptionsUI.chxCloudControl.extendedHelpText", //$NON-NLS-1$
      "Oracle ClusterwareおよびOracle ASMターゲットをEnterprise Manager Grid Controlに登録します。"},
      {"ManagementOptionsUI.txtAdminPasswd.conciseHelpText", //$NON-NLS-1$
      "EM Cloud Controlユーザーのパスワード"},
      {"ManagementOptionsUI.txtAdminPasswd.extendedHelpText", //$NON-NLS-1$
      "Oracle Enterprise Managerにログインするためのパスワード。"},
      {"ManagementOptionsUI.txtAdminUser.conciseHelpText", //$NON-NLS-1$
      "EM Cloud Controlユーザーのユーザー名"},
      {"ManagementOptionsUI.txtAdminUser.extendedHelpText", //$NON-NLS-1$
      "Oracle Enterprise Managerにログインするためのユーザー名。"},
      {"ManagementOptionsUI.txtOMSHost.conciseHelpText", //$NON-NLS-1$
      "EM Cloud Controlのホスト名"},
      {"ManagementOptionsUI.txtOMSHost.extendedHelpText", //$NON-NLS-1$
      "管理リポジトリを実行するホスト名。"},
      {"ManagementOptionsUI.txtOMSPort.conciseHelpText", //$NON-NLS-1$
      "EM Cloud Controlのポート番号"},
      {"ManagementOptionsUI.txtOMSPort.extendedHelpText", //$NON-NLS-1$
      "管理サービスからのリクエストを受信するOracle Enterprise Managerポートの番号。"},
      {"SwInstallOptionUI.rdoCreateCRSSoftwareType.conciseHelpText", //$NON-NLS-1$
      "このオプションは、クラスタにソフトウェア・バイナリをインストールする場合に選択します"},
      {"SwInstallOptionUI.rdoCreateCRSSoftwareType.extendedHelpText", //$NON-NLS-1$
      "Oracle Grid Infrastructureソフトウェア・バイナリをクラスタにインストールして、構成を後に延期する場合に選択します。"},
      {"SwInstallOptionUI.rdoCreateHASoftwareType.conciseHelpText", //$NON-NLS-1$
      "このオプションは、スタンドアロン・サーバーにソフトウェア・バイナリをインストールする場合に選択します"},
      {"SwInstallOptionUI.rdoCreateHASoftwareType.extendedHelpText", //$NON-NLS-1$
      "Oracle Grid Infrastructureソフトウェア・バイナリをスタンドアロン・サーバーにインストールして、構成を後に延期する場合に選択します。"},
      {"ApplicationVIPGUI.txtClusterName.conciseHelpText", //$NON-NLS-1$
      "クラスタ名の指定"},
      {"ApplicationVIPGUI.txtClusterName.extendedHelpText", //$NON-NLS-1$
      "クラスタ名はエンタープライズ全体で一意である必要があります。"},
      {"ApplicationVIPGUI.txtVIPAddress.conciseHelpText", //$NON-NLS-1$
      "アプリケーションの仮想ホスト名"},
      {"ApplicationVIPGUI.txtVIPAddress.extendedHelpText", //$NON-NLS-1$
      "アプリケーションに対して構成する仮想ホスト名を識別します。"},
      {"ApplicationStorageUI.chbxConfigureAppStorage.conciseHelpText", //$NON-NLS-1$
      "アプリケーションの記憶域の構成"},
      {"ApplicationStorageUI.chbxConfigureAppStorage.extendedHelpText", //$NON-NLS-1$
      "このオプションを選択して、アプリケーションの記憶域オプションを構成します。"},
      {"ApplicationStorageUI.rdoACFS.conciseHelpText", //$NON-NLS-1$
      "Advanced Cluster File System (ACFS)"},
      {"ApplicationStorageUI.rdoACFS.extendedHelpText", //$NON-NLS-1$
      "このオプションは、このクラスタに構成されているACFS記憶域にアプリケーションを構成する場合に選択します。"},
      {"ApplicationStorageUI.rdoSharedStorage.conciseHelpText", //$NON-NLS-1$
      "共有記憶域"},
      {"ApplicationStorageUI.rdoSharedStorage.extendedHelpText", //$NON-NLS-1$
      "このオプションは、既存の共有ファイル・システムにアプリケーション記憶域を構成する場合に選択します。"},
      {"ApplicationStorageUI.txtACFSMountPoint.conciseHelpText", //$NON-NLS-1$
      "ACFSマウント・ポイント"},
      {"ApplicationStorageUI.txtACFSMountPoint.extendedHelpText", //$NON-NLS-1$
      "アプリケーションのACFS記憶域を構成するためのACFSマウント・ポイントを指定します。"},
      {"ApplicationStorageUI.spinACFSMountSize.conciseHelpText", //$NON-NLS-1$
      "ACFSマウント・サイズ"},
      {"ApplicationStorageUI.spinACFSMountSize.extendedHelpText", //$NON-NLS-1$
      "アプリケーションのACFS記憶域を構成するためのACFSマウント・サイズ(GB)を指定します。"},
      {"ApplicationStorageUI.btnBrowseACFSMountPoint.conciseHelpText", //$NON-NLS-1$
      "「参照」ボタン"},
      {"ApplicationStorageUI.btnBrowseACFSMountPoint.extendedHelpText", //$NON-NLS-1$
      "このボタンは、FileChooserを使用してACFSマウント・ポイントの場所を選択する場合にクリックします。"},
      {"ApplicationStorageUI.txtSharedPath.conciseHelpText", //$NON-NLS-1$
      "共有記憶域の場所"},
      {"ApplicationStorageUI.txtSharedPath.extendedHelpText", //$NON-NLS-1$
      "アプリケーションの共有記憶域を構成するための共有場所を指定します。"},
      {"ApplicationStorageUI.btnBrowseSharedPath.conciseHelpText", //$NON-NLS-1$
      "「参照」ボタン"},
      {"ApplicationStorageUI.btnBrowseSharedPath.extendedHelpText", //$NON-NLS-1$
      "このボタンは、FileChooserを使用して共有場所を選択する場合にクリックします。"},
      {"GIMROptionUI.rdoLocalGIMR.conciseHelpText", //$NON-NLS-1$
      "ローカルGIMR"},
      {"GIMROptionUI.rdoLocalGIMR.extendedHelpText", //$NON-NLS-1$
      "このクラスタのためにグリッド・インフラストラクチャ管理リポジトリ(GIMR)をローカルで構成するには、このオプションを選択します。"},
      {"GIMROptionUI.rdoRemoteGIMR.conciseHelpText", //$NON-NLS-1$
      "リモートGIMR"},
      {"GIMROptionUI.rdoRemoteGIMR.extendedHelpText", //$NON-NLS-1$
      "このクラスタに対してグリッド・インフラストラクチャ管理リポジトリ(GIMR)をサーバー・クラスタでリモートに構成するには、このオプションを選択します。"},
      {"GIMROptionUI.txtRemoteGIMRData.conciseHelpText", //$NON-NLS-1$
      "リモートGIMRクライアント・データ・ファイル"},
      {"GIMROptionUI.txtRemoteGIMRData.extendedHelpText", //$NON-NLS-1$
      "リモートGIMRを構成するためのGIMR資格証明データ・ファイルを指定します。"},
      {"GIMROptionUI.chbxConfigureGIMRDataDG.conciseHelpText", //$NON-NLS-1$
      "GIMRデータとクラスタウェア・データの区別"},
      {"GIMROptionUI.chbxConfigureGIMRDataDG.extendedHelpText", //$NON-NLS-1$
      "GIMRデータを別のディスク・グループに格納する場合は、このオプションを選択します"},
      {"DiskGroupCreationPane.chbxConfigureAFD.conciseHelpText", //$NON-NLS-1$
      "Oracle ASMフィルタ・ドライバの構成"},
      {"DiskGroupCreationPane.chbxConfigureAFD.extendedHelpText", //$NON-NLS-1$
      "Oracle ASMフィルタ・ドライバを構成する場合は、このオプションを選択します。"},
      {"GIMRDataDGCreationUI.chbxConfigureRHPS.conciseHelpText", //$NON-NLS-1$
      "フリート・パッチ適用およびプロビジョニング(FPP)サーバーの構成"},
      {"GIMRDataDGCreationUI.chbxConfigureRHPS.extendedHelpText", //$NON-NLS-1$
      "Oracle Fleet Patching and Provisioning (FPP)サーバーを構成して起動する場合は、このオプションを選択します。"},
      {"ASMStorageTypeUI.rdoASMOnNAS.conciseHelpText", //$NON-NLS-1$
      "NFSでのASMの構成"},
      {"ASMStorageTypeUI.rdoASMOnNAS.extendedHelpText", //$NON-NLS-1$
      "ASMディスク・グループのNFSの場所でディスクを自動的に設定するには、このオプションを選択します"},
      {"ASMStorageTypeUI.rdoASM.conciseHelpText", //$NON-NLS-1$
      "ブロック・デバイスでのASMの構成"},
      {"ASMStorageTypeUI.rdoASM.extendedHelpText", //$NON-NLS-1$
      "ブロック・デバイスでASMを構成するには、このオプションを選択します。"},
      {"ASMOnNASStorageDetailsUI.txtOCRMountPoint.conciseHelpText", //$NON-NLS-1$
      "OCR/VDSKを格納するNASの場所"},
      {"ASMOnNASStorageDetailsUI.txtOCRMountPoint.extendedHelpText", //$NON-NLS-1$
      "OCR/VDSKファイルを格納するためにディスクを作成するNASの場所を指定してください。"},
      {"ASMOnNASStorageDetailsUI.txtGIMRMountPoint.conciseHelpText", //$NON-NLS-1$
      "GIMRデータを格納するNASの場所"},
      {"ASMOnNASStorageDetailsUI.txtGIMRMountPoint.extendedHelpText", //$NON-NLS-1$
      "GIMRデータを格納するためにディスクを作成するNASの場所を指定してください。"},
      {"ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.conciseHelpText", //$NON-NLS-1$
      "個別のディスク・グループへのGIMRデータの格納"},
      {"ASMOnNASStorageDetailsUI.chbxConfigureGIMRDG.extendedHelpText", //$NON-NLS-1$
      "OCR/VDSKのもの以外の個別のディスク・グループにGIMRデータを格納するには、このオプションを選択します。"},
      {"DiskGroupCreationPane.chbxConfigureRHPS.conciseHelpText", //$NON-NLS-1$
      "Oracle Fleet Patching and Provisioning (FPP)サーバーの構成"},
      {"DiskGroupCreationPane.chbxConfigureRHPS.extendedHelpText", //$NON-NLS-1$
      "Oracle Fleet Patching and Provisioning (FPP)サーバーを構成して起動する場合は、このオプションを選択します。"},
      {"DiskGroupCreationPane.cbxSelectDisks.conciseHelpText", //$NON-NLS-1$
      "ディスクの表示"},
      {"DiskGroupCreationPane.cbxSelectDisks.extendedHelpText", //$NON-NLS-1$
      "検出された候補/プロビジョニング済ディスクまたはメンバー・ディスクを含むすべてのディスクの表示 "}};

  // End of Resources
  /**
   * the getContents method gets the key, value array
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so every instance of this bundle
    // reads the same table. ListResourceBundle calls this once per bundle instance while building
    // its lookup map, and later lookups use that map rather than this array. For example,
    // getString("InstallTypeUI.rdoTypicalInstall.conciseHelpText") is answered from the map entry
    // built from the matching pair above.
    return contents;
  }
}
