/*
 * Supplies the Japanese text for the license and Management Pack pages as a ListResourceBundle,
 * keyed by identifiers shared with the other locale bundles. ResourceBundle.getBundle selects this
 * class when the requested locale resolves to Japanese, using the "_ja" suffix on the base name.
 * It then calls getContents once to build its lookup table and answers getString requests from
 * that table. The single static table holds every key/value pair. It mixes pack names, HTML-tagged
 * pack descriptions, short pack codes, and MessageFormat patterns with {0}/{1} placeholders that
 * callers must fill in themselves.
 */
package oracle.sysman.eml.license;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The superclass implements
 * handleGetObject and getKeys over the pairs it returns. A key missing here is looked up in the
 * parent bundle chain, if any, and getString throws MissingResourceException when no bundle in the
 * chain has it. The class must stay public and keep its no-argument constructor, because
 * ResourceBundle instantiates bundle classes reflectively by name. Renaming it or moving its
 * package would stop the Japanese locale from resolving to it.
 */
public class LicenseMsg_ja extends ListResourceBundle
  {
    /**
     * Returns the shared static table itself, with no copy made. ListResourceBundle calls this
     * lazily on the first lookup and loads every row into a hash map, so each row must be a
     * two-element array whose first element is a String. A null key or null value makes that load
     * throw NullPointerException. If a key appears twice, the later row's value replaces the
     * earlier one, so order in the table decides the winner.
     */
    public Object[][] getContents()
    {
      // Because the table is only read once into the superclass map, every later lookup goes to
      // that map. Edits to the array after the first lookup would not be seen.
      return contents;
    }
    /**
     * Each row is {key, Japanese value}. The keys must match the ones the calling pages request
     * and the other locale bundles define. Long descriptions are split into "+"-joined string
     * literals, which the compiler folds into one constant, so the split points carry no meaning
     * at runtime. Values containing {0} or {1}, such as MISSING_PACKS_TEXT, are patterns for
     * MessageFormat. For example, formatting MULTI_MISSING_PACKS_TEXT with two pack names puts the
     * first at {0} and the second at {1}. In such patterns an apostrophe acts as a quote character
     * and must be doubled to print literally. Short code entries like DD or SOAM map to
     * themselves.
     */
    static final Object[][] contents = {
        { "CONFIG_PACK", "構成パック"},
        { "DB_DIAG_DESCRIPTION_NLSID",
          "データベース用のOracle Diagnostics Packでは、独自の機能"
          +"(パフォーマンス・ボトルネックの自動識別、問題解決へのガイド、総合的なシステム監視など)により、"
          +"包括的で費用効率が高く、簡単に使用できる、Oracle Database環境のパフォーマンスを管理するための"
          +"ソリューションが提供されます。<p><li>パフォーマンスの監視(データベースとホスト)</li>"
          +" <li>ADDM(Automated Database Diagnostic Monitor)</li>"
          +" <li>自動ワークロード・リポジトリ</li>"
          +" <li>イベント通知: 通知メソッド、ルールおよびスケジュール"
          +"<li>イベント履歴/メトリック履歴(データベースとホスト)</li>"
          +" <li>ブラックアウト</li></p>"},
        { "DB_TUNING_DESCRIPTION_NLSID",
          "Oracle Tuning Packでは、アプリケーション全体のチューニング・プロセス"
          +"を自動化する新しい画期的なテクノロジが提供されます。これによって、パフォーマンスと信頼性が"
          +"向上する一方で、データベースの管理コストが大幅に削減されます。<p><li>SQLアクセス・アドバイザ"
          +"</li><li>SQLチューニング・アドバイザ</li><li>SQLチューニング・セット</li><li>オブジェクトの再編成</li></p>"},
        { "DB_CONFIG_DESCRIPTION_NLSID",
          "時間がかかり間違いやすい処理"
          +"(ソフトウェア構成、ソフトウェアとハードウェアのインベントリ・トラッキング、パッチ適用、クローニングおよびポリシー管理)"
          +"が自動化されます。<p><li>データベースとホストの構成</li>"
          +"<li>デプロイ</li><li>データベースのパッチ適用およびパッチ・キャッシュの表示</li><li>パッチのステージング</li>"
          +"<li>データベースのクローニング</li><li>Oracleホームのクローニング</li>"
          +"<li>構成の検索</li><li>構成の比較</li><li>ポリシー</li></p>"},
        { "DB_CHGMGT_DESCRIPTION_NLSID",
          "データベース用のOracle Change Management Packでは、1つ以上のデータベース・"
          +"オブジェクトの定義を取得して比較する一連のアプリケーションが提供されています。<p><li>メタデータ・"
          +"ベースラインの作成: 様々な時点でデータベース・オブジェクトの定義を取得し、再利用可能なベースライン・"
          +"バージョンを作成できます。</li><li>データベース・オブジェクトの比較: データベース・オブジェクトの"
          +"2つの定義セットを比較し、その差を表示できます。比較ソースは、2つのデータベース、2つのベースライン、"
          +"または1つのデータベースと1つのベースラインの場合があります。様々な時点で比較を繰り返し、比較バージョンを作成できます。</li></p>"},
        { "AS_CONFIG_DESCRIPTION_NLSID",
          "ソフトウェア構成、パッチ適用、クローニング、ポリシー管理およびハードウェアとソフトウェアのインベントリ・トラッキングの"
          +"効率と信頼性が向上します。<p><li>アプリケーション・サーバーとホストの構成</li></p>"},
        { "AS_DIAG_DESCRIPTION_NLSID",
          "診断における複雑なタスクを減らし、アプリケーションのパフォーマンスの問題を解決すること"
          +"で、重要なアプリケーションの高可用性を保証します。<p><li>履歴/傾向データ(アプリケーション・サーバーとホスト)"
          +"</li><li>相互トランザクションのトレース</li>"
          +"<li>ページ・パフォーマンス</li>"
          +"<li>イベント通知: 通知メソッド、ルールおよびスケジュール</li>"
          +"<li>ブラックアウト</li></p>"},
        { "DB_DIAG_NLSID", "Database Diagnostics Pack"},
        { "DB_TUNING_NLSID", "Database Tuning Pack"},
        { "DB_CONFIG_NLSID", "Database Configuration Pack"},
        { "DB_CHGMGT_NLSID", "Database Change Management Pack"},
        { "AS_DIAG_NLSID", "Application Server Diagnostics Pack"},
        { "AS_CONFIG_NLSID", "Application Server Configuration Pack"},
        { "MGMT_PACK_ACCESS", "Management Packのアクセス権"},
        { "GRANT_ACCESS", "アクセス権の付与"},
        { "REMOVE_ACCESS", "アクセス権の削除"},
        { "DB_DIAG_1", "パフォーマンスの監視(データベースとホスト)"},
        { "DB_DIAG_2", "ADDM (Automated Database Diagnostic Monitor)"},
        { "DB_DIAG_3", "自動ワークロード・リポジトリ"},
        { "DB_DIAG_4", "イベント通知: 通知メソッド、ルールおよびスケジュール"},
        { "DB_DIAG_5", "イベント履歴/メトリック履歴(データベースとホスト)"},
        { "DB_DIAG_6", "ブラックアウト"},
        { "DB_TUNING_1", "SQLアクセス・アドバイザ"},
        { "DB_TUNING_2", "SQLチューニング・アドバイザ"},
        { "DB_TUNING_3", "SQLチューニング・セット"},
        { "DB_TUNING_4", "オブジェクトの再編成"},
        { "DB_CONFIG_1", "データベースとホストの構成"},
        { "CONFIG_2", "デプロイ"},
        { "CONFIG_3", "データベースのパッチ適用およびパッチ・キャッシュの表示"},
        { "CONFIG_4", "パッチのステージング"},
        { "CONFIG_5", "データベースのクローニング"},
        { "CONFIG_6", "Oracleホームのクローニング"},
        { "CONFIG_7", "構成の検索"},
        { "CONFIG_8", "構成の比較"},
        { "CONFIG_9", "ポリシー"},
        { "AS_DIAG_1", "履歴/傾向データ(アプリケーション・サーバーとホスト)"},
        { "AS_DIAG_2", "相互トランザクションのトレース"},
        { "AS_DIAG_3", "ページ・パフォーマンス"},
        { "AS_DIAG_4", "イベント通知: 通知メソッド、ルールおよびスケジュール"},
        { "AS_DIAG_5", "イベント履歴/メトリック履歴(アプリケーション・サーバーとホスト)"},
        { "AS_DIAG_6", "ブラックアウト"},
        { "AS_CONFIG_1", "アプリケーション・サーバーとホストの構成"},
        { "POPUP_INSTR_TEXT",
          "Enterprise Managerを使用すると、ご使用のOracle環境全体を集中管理できます。このリリースの"
          +"Enterprise Managerに含まれる一部の機能には、Oracleライセンスが個別に必要です。"},
        { "INSTR_TEXT",
          "Enterprise Managerを使用すると、ご使用のOracle環境全体を集中管理できます。このリリースの"
          +"Enterprise Managerに含まれる一部の機能には、Oracleライセンスが個別に必要です。下の表を使用して、"
          +"リストされている各ターゲット上のManagement Packへのアクセスを可能または不可に設定してください。"},
        { "INSTR_TEXT_INFO",
          "Enterprise Manager Grid Controlを使用すると、ご使用のOracle環境全体を集中管理できます。"
          +"このリリースのEnterprise Manager Grid Controlに含まれる次の機能には、Oracleライセンスが個別に必要です:"},
        { "INSTR_TEXT_DBCONTROL",
          "Enterprise Manager Database Controlを使用すると、ご使用のOracle環境全体を集中管理できます。"
          +"このリリースのEnterprise Manager Database Controlに含まれる一部の機能には、Oracleライセンスが個別に必要です。"
          +"下のボタンを使用して、各Management Packへのアクセスを可能または不可に設定してください。"},
        { "INSTR_TEXT_DBCONTROL_INFO",
          "Enterprise Manager Database Controlは、単一のデータベース(単一インスタンスまたはクラスタ・データベース)"
          +"の管理用に設計されています。このリリースのEnterprise Manager Database Controlに含まれる次の機能を使用するには、"
          +"Oracleライセンスが必要です。"},
        { "MISSING_PACKS_TEXT", "リクエストされたページは{0}の一部です。"},
        { "MULTI_MISSING_PACKS_TEXT", "リクエストされたページは{0}または{1}の一部です。"},
        { "MISSING_PACKS_INSTR",
          "{0}を使用するライセンスがありません。この機能を使用する場合は、"
          +"ライセンスの取得についてスーパー管理者に連絡してください。"},
        { "MULTI_MISSING_PACKS_INSTR",
          "{0}または{1}を使用するライセンスがありません。この機能を使用する場合は、"
          +"ライセンスの取得についてスーパー管理者に連絡してください。"},
        { "GRID_PACKS_DOC_LOC",
          "前述の機能および製品内での使用可能な場所の詳細は、Oracle Databaseまたは"
          +"Oracle Application Serverのライセンス情報のドキュメントを参照してください。"},
        { "DB_PACKS_DOC_LOC",
          "この機能および製品内での使用可能な場所の詳細は、Oracle Databaseのライセンス情報のドキュメントを参照してください。"},
        { "LICENSING_DBINFO", "Oracle Enterprise Manager 11gのライセンス情報"},
        { "LICENSING_INFO", "Oracle Enterprise Manager {0}リリース3 Grid Controlのライセンス情報"},
        { "I_ACKNOWLEDGE_AND_AGREE",
          "この機能の利用には適切なライセンスの購入が必要であることを確認し、同意します。"},
        { "I_AGREE", "同意します"},
        { "AS_DB_CONFIG_PACK_LABEL",
          "Configuration Management Pack (Application Serverおよびデータベース用)"
        },
        { "AS_DB_CONFIG_PACK_1", "Application Server、データベースおよびホストの構成"},
        { "CONFIG_MGMT_PACK", "Configuration Management Pack"},
        { "NAME", "名前"},
        { "HOST", "ホスト"},
        { "TYPE", "タイプ"},
        { "AGREE_ACCESS", "パック・アクセス同意済"},
        { "LICENSE_PACK_ERROR",
          "Management Packのアクセス情報の取得中にエラーが発生しました。再試行してください。"
        },
        { "APPLY_PACK_ERROR", "パックの適用中にエラーが発生しました。再試行してください。"
        },
        { "APPLY_PACK_SUCCESS", "変更が適用されました。"},
        { "APPLY_PACK_SUCCESS_NO_CHANGE", "何も変更されていません。"},
        { "SHORT_NAME", "略語"},
        { "PACK_NAME", "パック名"},
        { "PACK_DESC", "説明"},
        { "NO_PACK_REQD_FOOTER_MSG", "このページにはパックは不要です"},
        { "PACK_REQD_FOOTER_MSG", "このページにはパックが必要です:"},
        { "SHOW_PACK_INFO", "Management Pack情報の表示"},
        { "HIDE_PACK_INFO", "Management Pack情報の非表示"},
        { "DD", "DD"},
        { "DT", "DT"},
        { "DC", "DC"},
        { "CM", "CM"},
        { "AD", "AD"},
        { "AC", "AC"},
        { "OR", "または"},
        { "CONFIRMED", "同意済"},
        { "NOT_CONFIRMED", "同意なし"},
        { "OPTION_1", "ライセンス供与可能ターゲット"},
        { "OPTION_2",
          "すべてのターゲット(ライセンス供与可能ターゲットとすべての依存ターゲット)"
        },
        { "ALL_TARGETS", "すべてのターゲット"},
        { "SEARCH_TIP_PARENT",
          "パックを有効または無効にすると、依存ターゲットに対するパック関連の管理アクセス権に影響します。"
        },
        { "SEARCH_TIP_ALL",
          "「すべてのターゲット」ビューは、パック関連の管理アクセス権をターゲットごとに付与または取り消す際にのみ使用します。変更する前にライセンス・ドキュメントを参照し、必ずコンプライアンスするようにしてください。"
        },
        { "DB_SPECIFIC_TIP",
          "Oracle Database 11gでは、初期パラメータ'control_management_pack_access'を設定して、Database Diagnostics PackおよびDatabase Tuning Packを無効化または有効化する必要があります。"
        },
        { "VIEW", "表示オプション"},
        { "NOT_APPLICABLE", "適用されません"},
        { "OPTION_TEXT", "次のオプションで、Management Packのアクセス情報を表示するよう選択します。"
        },
        { "SEARCH", "検索"},
        { "LICENSING_RPT_TYPE", "レポート・タイプ"},
        { "LICENSABLE_TARGETS_PACK_ACCESS_AGREED",
          "パック・アクセス許可付きでライセンス供与可能なターゲット"
        },
        { "LICENSABLE_TARGETS_PACK_ACCESS_NOT_AGREED",
          "パック・アクセス許可なしでライセンス供与可能なターゲット"
        },
        { "ALL_TARGETS_PACK_ACCESS_AGREED",
          "パック・アクセス許可付きのすべてのターゲット"
        },
        { "ALL_TARGETS_PACK_ACCESS_NOT_AGREED",
          "パック・アクセス許可なしのすべてのターゲット"
        },
        { "APPLICABLE_AND_NOT_LICENSED",
          "適用可能だが付与されていない"
        },
        { "APPLICABLE_AND_LICENSED",
          "適用可能かつ付与されている"
        },
        { "LICENSABLE_TGTS_PACK_ACCESS_AGREED_DESC",
          "このレポートには、ユーザーがパック・アクセスを確認したライセンス可能ターゲットのリストが表示されます。"
        },
        { "LICENSABLE_TGTS_PACK_ACCESS_NOT_AGREED_DESC",
          "このレポートには、ユーザーがパック・アクセスを確認していないライセンス可能ターゲットのリストが表示されます。"
        },
        { "LICENSE_TABLE_SUMMARY",
          "次の表には、ターゲットとその関連パックが表示されています。"
        },
        { "SELECT", "クリックしてパックのアクセス権を変更"},
        { "WL_DIAG_NLSID", "BEA WebLogic Diagnostics Pack"},
        { "WS_DIAG_NLSID", "IBM WebSphere Diagnostics Pack"},
        { "WLD", "WLD"},
        { "WSD", "WSD"},
        { "WL_DIAG_DESCRIPTION_NLSID",
          "診断における複雑なタスクを減らし、アプリケーションのパフォーマンスの問題を解決すること"
          +"で、BEA WebLogicが管理するサーバーにデプロイされた重要なアプリケーションの高可用性を保証します。<p><li>履歴/傾向データ"
          +"(BEA WebLogicが管理するサーバー)</li><li>ページ・パフォーマンス</li><li>イベント通知: "
          +"通知メソッド、ルールおよびスケジュール</li><li>ブラックアウト</li></p>"},
        { "WS_DIAG_DESCRIPTION_NLSID",
          "診断における複雑なタスクを減らし、アプリケーションのパフォーマンスの問題を解決すること"
          +"で、IBM WebSphereアプリケーション・サーバーにデプロイされた重要なアプリケーションの高可用性を保証します。"
          +"<p><li>履歴/傾向データ(IBM WebSphereアプリケーション・サーバー)</li><li>ページ・パフォーマンス</li>"
          +"<li>イベント通知: 通知メソッド、ルールおよびスケジュール</li><li>ブラックアウト</li></p>"},
        { "MON_BPEL_NLSID", "SOA Management Pack"},
        { "SOAM", "SOAM"},
        { "MON_BPEL_DESCRIPTION_NLSID",
          "BPEL Process Managerの監視。<p><li>リアルタイムと履歴のパフォーマンス監視</li>"
          +"<li>SOAシステムおよびサービス</li>"
          +"<li>ドメイン、プロセスおよびインスタンスの管理</li></p>"},
        { "CMNOS", "CMNOS"},
        { "NOS_CONFIG_NLSID", "Configuration Management Pack for Non-Oracle Systems"
        },
        { "NOS_CONFIG_DESCRIPTION_NLSID",
          "Oracle以外のシステム用構成管理により、Oracleソフトウェアを実行していないシステムの構成データを集中的に収集および分析する機能が提供されます。"
          +"このパックでは、次のような機能を提供します:<p><li>システム全体での検索と比較</li><li>構成監視</li>"
          +"<li>ポリシー管理とコンプライアンスのサポート</li><li>セキュリティ構成のスコアリングとダッシュボード</li>"
          +"<li>総合的なレポート作成</li></p>"},
        { "SMH", "SMH"},
        { "PV", "PV"},
        { "SLM", "SLM"},
        { "SMNOD", "SMNOD"},
        { "SMNOM", "SMNOM"},
        { "SMS", "SMS"},
        { "SMND", "SMND"},
        { "HOST_SMP_NLSID", "System Monitoring Plug-in for Hosts"},
        { "PROVISIONING_NLSID", "Provisioning Pack"},
        { "SERVICE_LEVEL_MGMT_NLSID", "Service Level Management Pack"},
        { "NODB_SMP_NLSID", "System Monitoring Plug-in for Non-Oracle Databases"
        },
        { "NOM_SMP_NLSID", "System Monitoring Plug-in for Non-Oracle Middleware"
        },
        { "STORAGE_SMP_NLSID", "System Monitoring Plug-in for Storage"},
        { "ND_SMP_NLSID", "System Monitoring Plug-in for Network Devices"},
        { "HOST_SMP_DESCRIPTION_NLSID",
          "ホスト用のシステム監視プラグインにより、パフォーマンス・データと可用性データの収集機能が提供されます。"
          +"<p><li>リアルタイムと履歴の監視</li>"
          +"<li>イベント監視</li><li>通知</li>"
          +"<li>ホスト・システムのパフォーマンス・レポート作成</li></p>"},
        { "PROVISIONING_DESCRIPTION_NLSID",
          "Provisioning Packにより、ソフトウェア、アプリケーションおよびパッチの配布を自動化する機能が提供されます。"
          +"このパックでは、次の機能を提供します:<p><li>オペレーティング・システムとソフトウェアのイメージのベア・"
          +"メタル・プロビジョニング</li><li>既存のインストールとソフトウェア(CRS/RACやASなど)のイメージのクローニング"
          +"</li><li>デプロイメント・プロシージャ・マネージャ</li><li>パッチ適用</li></p>"},
        { "SERVICE_LEVEL_MGMT_DESCRIPTION_NLSID",
          "サービス・レベルの管理により、リモート・サイトから実行される統合トランザクションを使用している重要なアプリケーション、サイトおよびインフラストラクチャ・コンポーネントの可用性とパフォーマンスについて、アクティブに監視してレポートする機能が提供されます(ビーコン)。"
        },
        { "NODB_SMP_DESCRIPTION_NLSID",
          "Oracle以外のデータベース用システム監視プラグインにより、パフォーマンス・データと可用性データの収集機能が提供されます。"
          +"<p><li>リアルタイムと履歴の監視</li>"
          +"<li>イベント監視</li><li>通知</li>"
          +"<li>Oracle以外のデータベースのパフォーマンス・レポート作成</li></p>"},
        { "NOM_SMP_DESCRIPTION_NLSID",
          "Oracle以外のミドルウェア用システム監視プラグインにより、パフォーマンス・データと可用性データの収集機能が提供されます。"
          +"<p><li>リアルタイムと履歴の監視</li>"
          +"<li>イベント監視</li><li>通知</li>"
          +"<li>Oracle以外のミドルウェアのパフォーマンス・レポート作成</li>"
          +"<li>アプリケーションMBeanとWebサービスのエンドポイント</li></p>"},
        { "STORAGE_SMP_DESCRIPTION_NLSID",
          "ストレージ用システム監視プラグインにより、パフォーマンス・データと可用性データの収集機能が提供されます。"
          +"<p><li>リアルタイムと履歴の監視</li>"
          +"<li>イベント監視</li><li>通知</li>"
          +"<li>ストレージ・デバイスのパフォーマンス・レポート作成</li></p>"},
        { "ND_SMP_DESCRIPTION_NLSID",
          "ネットワーク・デバイス用システム監視プラグインにより、パフォーマンス・データと可用性データの収集機能が提供されます。"
          +"<p><li>リアルタイムと履歴の監視</li>"
          +"<li>イベント監視</li><li>通知</li>"
          +"<li>ネットワーク・デバイスのパフォーマンス・レポート作成</li></p>"},
        { "LINUX_HOST_PACK_NLSID", "Linux Management Pack"},
        { "LINUX_HOST_PACK_DESCRIPTION_NLSID",
          "Linux Management Packには、ライフサイクル全体におけるLinuxホスト・システム管理用の豊富な機能が用意されています。"
          +"パックには、リストされたLinuxターゲット・タイプのみを対象とする次の機能が含まれています。"
          +"<p><li>Linuxオペレーティング・システムのベア・メタル・プロビジョニングおよびパッチ適用</li>"
          +"<li>ホスト構成の監視、履歴およびサマリー</li><li>ポリシー管理およびコンプライアンス・サポート</li>"
          +"<li>リアルタイムと履歴の監視</li><li>ホストのOS管理</li>"
          +"<li>前述の機能に対応するCLI動詞</li></p>"},
        { "LM", "LM"}};
  }
