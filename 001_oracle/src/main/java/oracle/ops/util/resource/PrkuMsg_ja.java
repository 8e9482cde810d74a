/*
 * Supplies Japanese-locale text for a message catalogue through Java's ResourceBundle mechanism.
 * Each key is mostly a numeric string and maps to a three-element String array: the localized
 * message, an English cause line and an English action line. ResourceBundle.getBundle resolves
 * this class for a Japanese locale when the base name is PrkuMsg in this package. It then calls
 * getContents to build its key lookup. Callers fetch an entry with getObject and pick the element
 * they need. Placeholders such as {0} and {1} in the message must be filled by formatting it with
 * arguments.
 */
package oracle.ops.util.resource;

import java.util.ListResourceBundle;

/**
 * The _ja suffix ties this class to Japanese in ResourceBundle's candidate-name search. A key
 * absent here falls back to the parent bundle chain, if there is one. Every value is a String
 * array, so getString on any key here throws ClassCastException; use getObject or getStringArray
 * instead, then choose index 0, 1 or 2. The class body shown uses no members of PrkuMsgID.
 */
public class PrkuMsg_ja extends ListResourceBundle implements PrkuMsgID {
    /**
     * Overrides ListResourceBundle's hook. The superclass calls it lazily on the first lookup and
     * copies the pairs into its own hash map, so the array is read once per bundle instance. It
     * returns the static array itself, not a copy. During that load, a null key or value throws
     * NullPointerException, and a repeated key silently replaces the earlier pair.
     */
    public Object[][] getContents() {
      return contents;
    }
  private static final Object[][] contents = {
                                      {"1000", new String[] {"次の原因による例外: ", "*Cause:","*Action:"}},
                                      {"1001", new String[] {"予期しない引数{0}です。", "*Cause: The command line argument reported in above error message is not expected the by tool", "*Action: Refer to the tool''s inline help display or to the product documentation of the command line tool for valid options and arguments, and then rerun the tool."}},
                                      {"1002", new String[] {"オプション{0}は必須です。","*Cause: The command line option reported by the above error message is a mandatory option required by the tool", "*Action: Review the tool''s inline help display or to the product documentation of the command line tool for type of value required for this option. And then rerun the command specifying the above option in command line options."}},
                                      {"1003", new String[] {"パラメータ{0}では、引数が必要です。","*Cause: The command line parameter reported in error message needs a value.", "*Action: Review the tool''s inline help display or to the product documentation of the command line tool for type of value required for this option. And then rerun the command specifying the above option in command line options."}},
                                      {"1010", new String[] {"ノード\"{0}\"で使用されているアドレスまたは仮想IP名を入力します", "*Cause:","*Action:"}},
                                      {"1011", new String[] {"ノード\"{1}\"の仮想IP\"{0}\"のIPネットマスクを入力します", "*Cause:","*Action:"}},
                                      {"1012", new String[] {"仮想IPアドレス\"{0}\"がアクティブなネットワーク・インタフェース名を入力します", "*Cause:","*Action:"}},
                                      {"1013",new String[] {"IPアドレス\"{0}\"がアクティブではありません。仮想IPアドレスが使用不可である可能性があります。IPアドレスがアクティブで、それを停止する必要がある場合のみ、IPアドレスを入力します。それ以外の場合、[Enter]を押します", "*Cause:","*Action:" }  },
                                      {"1014", new String[] {"ノード\"{0}\"のrootユーザーまたは管理者として次のコマンドを実行します。" ,"*Cause:","*Action:"}},
                                      {"1015", new String[] {"Oracle Clusterwareはノード\"{0}\"で正しく停止および構成解除されていません。ファイル\"{1}\"が構成済の状態で存在しています。","*Cause: The files init.ohasd, or ocr.loc and/or directory scls_scr still exists on this node which makes the tool believe that the clusterware stack is not shutdown properly","*Action: Run the Oracle clusterware deconfiguration utility to completely cleanup the configuration. The Clusterware deconfiguration tool is available in Oracle clusterware home and also on Oracle OTN (Technology Network) page."}},
                                      {"1016", new String[] {"ノード\"{0}\"でOracle Clusterwareの停止に失敗しました。問題を修正してからコマンド\"{1}\"を実行してください。", "*Cause: The clusterware deconfiguration tool has failed to stop Oracle clusterware stack. The reason for failure can be found browsing through clusterware alert logs found in log/<hostname>/alert<hostname>.log directory under Oracle clusterware.", "*Action: You should browse through deamon logs in log/<hostname> under Oracle clustereware home and manually correct the problem to stop clusterware stack. And then rerun the command specified in above error message."}},
                                      {"1017", new String[] {"Oracle Clusterwareは正常に停止および構成解除されています。","*Cause:","*Action:"}},
                                      {"1018", new String[] {"ノード\"{0}\"のrootユーザーとして次のコマンドを実行します。" ,"*Cause: The clusterware deconfiguration that is run as non-root user cannot automatically run the command specified in above message.","*Action: You should login to another session as a privileged user and run the command specified in above message"}},
                                      {"1019", new String[] {"管理者として次のコマンドを実行します。" , "*Cause: The clusterware deconfiguration which is run as non-root user cannot automatically run the command specified in above message.","*Action: You should login to another session as a privileged user and run the command specified in above message"}},
                                      {"1020", new String[] {"{0}のVIP構成: IPアドレス=\"{1}\"、インタフェース=\"{2}\"、ネットマスク=\"{3}\"" ,"*Cause:","*Action:"}},
                                      {"1021", new String[] {"権限のあるユーザーとして、このクラスタ内のこのノードを除く各ノードに対して\"{0}\"を実行し、このノードに対して\"{1}\"を実行してOracle Clusterwareの構成を削除し、Oracleソフトウェアを完全に削除します", "*Cause: This is the message reported by Oracle clusterware deconfiguration tool when it is run in non-interactive (or silent) mode.","*Action: Execute the identified scripts as described.  Deconfiguring Oracle Clusterware in silent mode requires one set of operations on all nodes but the last followed by a special set of operations on the last node."}},
                                      {"1022", new String[] {"Oracle Clusterwareはノード\"{0}\"で停止され、正常に構成解除されています", "*Cause:","*Action:" }},
                                      {"1023", new String[] {"エラー\"{1}\"のため、Oracle Clusterwareはノード\"{0}\"で停止および構成解除されていません", "*Cause: The tool failed to deconfigure Oracle clusterware stack on the node because of errors reported in the above message","*Action: You should review the error messages reported in above message to perform corrective actions and then rerun the tool" }},
                                      {"1024", new String[] {"Oracle Clusterwareの停止および構成解除が一部のノードで失敗しました。問題を修正し、このツールを再実行して、Oracle Clusterwareの構成とソフトウェアを完全に削除してください", "*Cause: This is a message reported by the tool to inform you that the Oracle clusterware deconfiguration did not happen on some of the nodes in the cluster.","*Action: You should review the error messages reported by the tool for failing to deconfigure clusterware stack on each node, perform corrective actions after reviewing the error messages, and rerun the tool to completely deconfigure Oracle clusterware stack"}},
                                      {"1025", new String[] {"Oracle Clusterwareホームの削除を試行する前に、クラスタウェア管理Oracleデータベースを削除またはダウングレードし、クラスタウェア管理Oracleホームをアンインストールする必要があります。" ,"*Cause: An attempt was made to deconfigure the Oracle Clusterware when one or more Clusterware-managed Oracle databases still exist.","*Action: Run the Oracle Clusterware deconfiguration tool from Clusterware-managed Oracle homes to delete, deconfigure or downgrade Oracle database and then run the same tool from Oracle Clusterware home to deconfigure Clusterware."}},
                                      {"1026", new String[] {"Oracle Cluster Registry (OCR)の内容は正常に削除されました。","*Cause:","*Action:" }},
                                      {"1027", new String[] {"Oracle Clusterwareはノード\"{0}\"ですでに停止および構成解除されています","*Cause:","*Action:"}},
                                      {"1028", new String[] {"前述のコマンドを実行した後、[Enter]を押します", "*Cause:","*Action:"}},
                                      {"1029", new String[] {"ノード\"{0}\"は現在応答していません。","*Cause: The host reported in the above message may have rebooted or hung", "*Action: Login to the host if possible and review system logs, correct the problem"}},
                                      {"1030",new String[] {"前述のコマンドを実行した後、[Enter]を押します", "*Cause:","*Action:" } },
                                      {"1031",new String[] {"次の情報は、ノード\"{1}\"で\"{0}\"を実行することにより収集できます", "*Cause:","*Action:" }},
                                      {"1032",new String[] {"アドレスまたは仮想IP名を入力します" , "*Cause:","*Action:"}},
                                      {"1033",new String[] {"仮想IP\"{0}\"のIPネットマスクを入力します", "*Cause:","*Action:" }},
                                      {"1034",new String[] {"Oracle Restartはノード\"{0}\"ですでに停止および構成解除されています","*Cause:","*Action:"}},
                                      {"1035",new String[] {"Oracle Restartの停止および構成解除が失敗しました。問題を修正し、このツールを再実行して、Oracle Restartの構成とソフトウェアを完全に削除してください", "*Cause: The Oracle Restart stack couldn't be  stopped cleanly before de-configuring.","*Action: Review the error messages reported by the tool for failing to deconfigure Oracle Restart stack, perform corrective actions after reviewing the error messages, and rerun the tool to completely deconfigure Oracle Restart stack."}},
                                      {"1036",new String[] {"削除ツールは、エラー\"{1}\"のため、サイレント・モードで実行する必要のあるスクリプト・ファイル\"{0}\"の作成に失敗しました", "*Cause: The tool failed to create silent mode script file because of errors reported in the above message.","*Action: You should review the error messages reported in above message to perform corrective actions and then rerun the tool."}},
                                      {"1037",new String[] {"権限のあるユーザーとして、このノードで\"{0}\"を実行し、Oracle Restartの構成を削除し、Oracleソフトウェアを完全に削除します", "*Cause: This is the message reported by Oracle Restart deconfiguration tool when it is run in non-interactive (or silent) mode.","*Action: Execute the identified scripts as described."}},
                                      {"1038",new String[] {"Oracle Restartは正常に停止および構成解除されています。","*Cause:","*Action:" }},
                                      {"1039",new String[] {"管理対象のOracleデータベースを削除またはダウングレードする前に、Oracle Restartを構成解除できません。", "*Cause: A request to deconfigure Oracle Restart found one or more managed Oracle database homes, so the request was rejected.","*Action: Run the Oracle deconfiguration tool from Oracle database homes to delete, deconfigure or downgrade Oracle database and then run the same tool from Oracle Restart home to deconfigure the Oracle Restart stack."}},
                                      {"1040",new String[] {"入力したチェックポイント名は有効ではありません" , "*Cause:","*Action: Enter a non-empty or valid input string"}},
                                      {"1041",new String[] {"入力したファイル・パスは有効ではありません", "*Cause:","*Action: Enter an absolute path of a valid file"}},
                                      {"1042",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1043",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1044",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1045",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1046",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1047",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1048",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1049",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1050",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1051",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1052",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1053",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1054",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1055",new String[] {"", "*Cause:", "*Action:"}},
                                      {"1056", new String[]{"下のdeconfigコマンドは、すべてのリモート・ノードでパラレルで実行できます。すべてのリモート・ノードで実行が完了した後に、ローカル・ノードでコマンドを実行します。","*Cause:","*Action:"}},
                                      {"1057", new String[]{"構成を解除しようとしているホームは構成済のグリッド・インフラストラクチャ・ホーム({0})ではありません", "*Cause: The home that was deconfigured has a different path from the configured Infrastructure home.", "*Action: If it is required to deconfigure the  active CRS home, specify the configured CRS home in the deinstall command argument, or run deinstall from the configured CRS home."}},
                                      {"1058", new String[]{"ノード{0}でrootスクリプトの実行が進行中です", "*Cause:", "*Action:"}},
                                      {"1059", new String[]{"ノード{0}でrootスクリプトの実行が失敗しました",
                                       "*Cause: Root script execution failed on one or more nodes.",
                                       "*Action: Examine the accompanying output messages from the root script and\n" +
                                       "         correct the issue reported, if possible.  Otherwise, contact Oracle\n" +
                                       "         Support Services."}},
                                      {"1060", new String[]{"'deinstall -local'を使用したクラスタの最後のノードの削除は許可されていません。'-local'フラグを使用せずに削除を再実行します。",
                                       "*Cause: The '-local' flag was specified with the 'deinstall' command on the last node.",
                                       "*Action: Rerun deinstall without the '-local' flag."}},
                                      {"1061", new String[]{"権限のあるユーザーとして、このノードで\"{1}\"を実行し、Oracle Clusterwareの構成を削除し、Oracleソフトウェアを完全に削除します", "*Cause:","*Action:"}},
                                      {"1062", new String[]{"チェックポイント・ファイル\"{0}\"は存在しません。", "*Cause: The checkpoint file to be worked on did not exist.", "*Action: This is an internal error. Contact Oracle Support Services."}},
                                      {"1063", new String[]{"このサーバー・クラスタを使用した既存のクライアント・クラスタ\"{0}\"があります。",
                                                                     "*Cause: A request to deinstall a server cluster was rejected because the\n" +
                                                                     "         specified server cluster was in use by the client clusters\n" +
                                                                     "         indicated in the message.",
                                                                     "*Action: Deinstall the indicated client clusters before deinstalling this\n" +
                                                                     "         server cluster. Issue the following command for all configured\n" +
                                                                     "         member clusters to remove the member cluster configuration:\n" +
                                                                     "         ''crsctl delete member_cluster_configuration <member_cluster_name>''"}},
                                      {"Prku", new String[]{"ダミー・メッセージ行", "*Cause:", "*Action:"}},
                                      {"1064", new String[]{"ホスト名\"{0}\"は無効です。",
                                       "*Cause: The requested operation could not be completed because the indicated host names could not be resolved or contained an underscore.",
                                       "*Action: Retry, specifying valid host names."}},
                                      {"1065", new String[]{"Oracle Restartは、ノード\"{0}\"で正常にロック解除されました。", "*Cause:", "*Action:"}},
                                      {"1066", new String[]{"Oracle Clusterwareは、ノード\"{0}\"で正常にロック解除されました。", "*Cause:", "*Action:"}},
                                      {"1067", new String[]{"Oracle Grid InfrastructureホームをアンインストールしているときGIMRはまだ存在しています。",
                                        "*Cause: An attempt to deconfigure the Oracle Grid Infrastructure was rejected\n" +
                                        "         because the Grid Infrastructure Management Repository (GIMR) still\n" +
                                        "         exists.",
                                        "*Action: Deinstall the GIMR, and then retry the operation."}},
                                      {"1068", new String[]{"Oracle Grid Infrastructureホームのアンインストール中にリモート・クラスタのGIMRに接続できませんでした。",
                                        "*Cause: An attempt to deconfigure the Oracle Grid Infrastructure was rejected\n" +
                                        "         because the connection to the Grid Infrastructure Management\n" +
                                        "         Repository (GIMR) failed.",
                                        "*Action: Ensure that the server GIMR is accessible and retry the operation."}},
                                      {"1069", new String[]{"Oracle Grid Infrastructureホームのアンインストール中にリモートGIMRを構成解除済としてマークできませんでした。",
                                        "*Cause: An attempt to deconfigure the Oracle Grid Infrastructure was rejected\n" +
                                        "         because the mgmtca command to deconfigure the current Grid\n" +
                                        "         Infrastructure Management Repository (GIMR) failed.",
                                        "*Action: Ensure that the pluggable database for the current cluster is open\n" +
                                        "         in the server cluster where GIMR is installed and retry the\n" +
                                        "         operation."}},
                                      {"1070", new String[]{"サブネット・マスク文字列が無効です: \"{0}\"",
                                       "*Cause: The specified subnet mask string was not a valid IPv4 subnet mask\n" +
                                       "         in dotted-decimal format or IPv6 prefix length.",
                                       "*Action: Ensure that the subnet mask string is a valid IPv4 subnet mask\n" +
                                       "         in dotted-decimal format or IPv6 prefix length."}},
                                      {"1071", new String[]{"Oracleデータベース・ホーム{0}は、構成が正常に解除されました。", "*Cause:", "*Action:"}},
                                      {"1072", new String[]{"Oracleデータベース・ホーム{0}の構成の解除に失敗しました。", "*Cause:", "*Action:"}},
                                      {"99999", new String[]{"ダミー・メッセージ", "原因", "処置"}}
                                      };
}
