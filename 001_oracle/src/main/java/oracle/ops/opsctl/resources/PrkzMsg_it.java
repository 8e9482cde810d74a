/*
 * Supplies Italian text for a command-line tool's messages as a Java resource bundle, keyed by
 * string codes such as "1016" or "_008". ResourceBundle.getBundle selects this class for an
 * Italian locale and calls getContents once, when it first builds its key-to-value lookup table.
 * Each value is a three-element String array: the Italian message pattern first, then a "*Cause:"
 * line and an "*Action:" line. Callers read an entry as an array (getObject or getStringArray) and
 * can fill the {n} placeholders with java.text.MessageFormat. Keys not found here are looked up in
 * the parent bundle of the getBundle chain, if there is one.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Because every value is a String[] and not a String, ResourceBundle.getString on any key here
 * ends in a ClassCastException; callers must use getStringArray or getObject. A key missing from
 * this table is passed to the parent bundle, and if no bundle in the chain has it,
 * MissingResourceException is thrown.
 */
public class PrkzMsg_it extends ListResourceBundle implements PrkzMsgID {
  /**
   * ListResourceBundle calls this when it first builds its lookup table and copies the pairs into
   * a hash map. So the order of rows does not matter: for example, keys 1240 to 1243 sit after
   * 5036 and are still found by exact key. If one key appeared twice, the later row would
   * overwrite the earlier one in that map without any error.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy, so every instance of this bundle hands the same
    // rows to the base class.
    return contents;
  }

  /**
   * Each row is {key, String[]{pattern, cause, action}}, and every key must be a non-null String
   * or the lookup load fails. The patterns follow MessageFormat quoting: a doubled apostrophe
   * prints one apostrophe, and '{' and '}' print literal braces. For example, key 1016 formatted
   * with "h1" and "n1,n2" yields "L'HAVIP h1 è in esecuzione sui nodi n1,n2". Key 1054 formatted
   * with "NFS" yields "Uso: srvctl stop exportfs {-name <expfs_name> | -id <havip_id> [-type NFS]}
   * [-force]". The "_0nn" and "_1nn" keys hold option help lines, whose {0} takes the option name.
   */
  static private final Object[][] contents =
    {
                  {  "1000",
                      new String[]{"\nAggiunge la configurazione file system di esportazione a Oracle Clusterware.\n",
                     "*Cause:    Status message", "*Action:   Not an error"}},
                  {  "1001",
                      new String[]{"\nAggiunge una configurazione HAVIP a Oracle Clusterware\n", "*Cause:    Status message",
                         "*Action:   Not an error"}},
                  {  "1002",
                      new String[]{"\nRimuove la configurazione HAVIP specificata\n", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1003",
                      new String[]{"\nRimuove la configurazione del file system di esportazione specificato\n",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1004",
                      new String[]{"\nAvvia l'HAVIP specificato\n", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1005", new String[]{"\nAvvia il file system di esportazione specificato\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1006", new String[]{"\nArresta l'HAVIP specificato\n", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "1007",
                      new String[]{"\nArresta il file system di esportazione specificato\n", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "1008",
                      new String[]{"\nVisualizza le informazioni di configurazione per l'HAVIP specificato\n",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1009",
                      new String[]{"\nVisualizza le informazioni di configurazione per il file system di esportazione specificato\n",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1010",
                      new String[]{"\nVisualizza lo stato corrente dell'HAVIP specificato\n", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1011",
                      new String[]{"\nVisualizza lo stato corrente del file system di esportazione\n", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1012",
                      new String[]{"\nAbilita l'HAVIP per la gestione di Oracle Clusterware\n", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "1013",
                      new String[]{"\nAbilita il file system di esportazione per la gestione di Oracle Clusterware\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1014",
                      new String[]{"\nDisabilita l'HAVIP per la gestione di Oracle Clusterware\n", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "1015",
                      new String[]{"\nDisabilita il file system di esportazione per la gestione di Oracle Clusterware\n",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1016",
                      new String[]{"L''HAVIP {0} è in esecuzione sui nodi {1}", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1017",
                      new String[]{"L''HAVIP {0} non è in esecuzione", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1018", new String[]{"L''HAVIP {0} è abilitato", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1019",
                      new String[]{"L''HAVIP {0} è disabilitato", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1020",
                      new String[]{"il file system di esportazione {0} è esportato sul nodo {1}", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1021",
                      new String[]{" il file system di esportazione {0} non è esportato", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1022",
                      new String[]{"il file system di esportazione {0} è abilitato", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1023",
                      new String[]{"il file system di esportazione {0} è disabilitato", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1024",
                      new String[]{"L''HAVIP esiste: {0} numero rete {1}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1025",
                      new String[]{"il file system di esportazione {0} è configurato", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1026",
                      new String[]{"L''HAVIP {0} non esiste", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1027",
                      new String[]{"L'HAVIP non esiste", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1028", new String[]{"Percorso esportato: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1029",
                      new String[]{"L''HAVIP {0} è stato già disabilitato",
                         "*Cause: The ''disable havip'' command failed because HAVIP was already disabled.",
                     "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by ''srvctl enable havip'' command."}},
                  {  "1030",
                      new String[]{"il file system di esportazione {0} è già disabilitato",
                         "*Cause: The ''disable exportfs'' command failed  because it was already disabled.",
                     "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by ''srvctl enable exportfs'' command."}},
                  {  "1031",
                      new String[]{"L''HAVIP {0} è già abilitato",
                         "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
                     "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by ''srvctl disable havip'' command."}},
                  {  "1032", new String[]{
                             "il file system di esportazione {0} è già abilitato",
                      "*Cause: The ''enable  exportfs'' command failed  because it was already enabled.",
                   "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by ''srvctl disable exportfs'' command."}},
                  {  "1033", new String[]{"Opzioni di esportazione: {0}", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "1034",
                      new String[]{"Client configurati: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1035",
                      new String[]{"Riposizionamento dell'HAVIP riuscito", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1036",
                      new String[]{"\nModifica una configurazione HAVIP in Oracle Clusterware\n", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1037",
                      new String[]{"\nModifica una configurazione del file system di esportazione in Oracle Clusterware.\n",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1038",
                      new String[]{"Riposiziona l'HAVIP dal nodo corrente a un altro nodo del cluster\n",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1039",
                      new String[]{"Uso: srvctl add havip -id <ID> -address {<nome>|<IP>} [-netnum <numero_rete>] [-description <testo>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1040",
                      new String[]{"Uso: srvctl relocate havip -id <ID> [-node <nome_nodo>] [-force]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1041",
                      new String[]{"Uso: srvctl config havip [-id <id> | -transport] [-exportfile <filename>]",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1042",
                      new String[]{"Uso: srvctl enable havip {-id <id> [-node <node_name>] | -transport}",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1043",
                      new String[]{"Uso: srvctl disable havip {-id <id> [-node <node_name>] | -transport}",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1044",
                      new String[]{"Uso: srvctl start havip {-id <id> [-node <node_name>] | -transport}",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1045",
                      new String[]{"Uso: srvctl stop havip {-id <id> [-node <node_name>] | -transport} [-force]",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1046",
                      new String[]{"Uso: srvctl status havip [-id <id> | -transport]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1047",
                      new String[]{"Uso: srvctl remove havip -id <ID> [-force]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1048",
                      new String[]{"Uso: srvctl modify havip -id <ID> [-address {<nome>|<IP>} [-netnum <numero_rete>]] [-description <testo>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1049",
                      new String[]{"Uso: srvctl add exportfs -name <expfs_name>  -id <ID> -path <export_path> [-clients <export_clients>] [-options <export_options>] [-type {0}]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1050",
                      new String[]{"Uso: srvctl config exportfs [-name <expfs_name> | -id <havip_id>] [-exportfile <filename>]",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1051",
                      new String[]{"Uso: srvctl enable exportfs -name <nome_fs_esportazione>", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1052",
                      new String[]{"Uso: srvctl disable exportfs -name <nome_fs_esportazione>", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1053",
                      new String[]{"Uso: srvctl start exportfs {-name <expfs_name> | -id <havip_id>}", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1054",
                      new String[]{"Uso: srvctl stop exportfs '{'-name <expfs_name> | -id <havip_id> [-type {0}]'}' [-force]",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1055",
                      new String[]{"Uso: srvctl status exportfs [-name <expfs_name> | -id <havip_id>]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1056",
                      new String[]{"Uso: srvctl remove exportfs -name <nome_fs_esportazione> [-force]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1057",
                      new String[]{"Uso: srvctl modify exportfs -name <nome_fs_esportazione> [-path <percorso_esportazione>] [-clients <client_esportazione>] [-options <opzioni_esportazione>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1058", new String[]{"Un HAVIP esiste per l''indirizzo {0}",
                    "*Cause: An attempt to add a HAVIP found that it already exists", "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."}},
                  {  "1059", new String[]{
                        "L''HAVIP con ID {0} non esiste",
                        "*Cause: The ''add exportfs'' failed because the HAVIP with the specified ID does not exist.",
                         "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."}},
                  {  "1060", new String[]{
                           "Il file system di esportazione {0} non esiste",
                      "*Cause: The export file system resource with the specified name does not exist.",
                     "*Action: Check the name and retry with the export file system name that is already configured."}},
                  {  "1061",
                      new String[]{"Il file system di esportazione non esiste", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1062", new String[]{
                             "Impossibile determinare quale subnet modificare nel tipo di rete \"{0}\". La risorsa di rete dispone di due subnet configurate con il tipo di rete \"{1}\".",
                       "*Cause: The command ''srvctl modify network -nettype'' failed because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
                    "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype'' to indicate whether to change type for IPv4 or IPv6 subnet."}},
                  {  "1063",
                      new String[]{"L''HAVIP {0} è abilitato singolarmente sui nodi {1}", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1064",
                      new String[]{"L''HAVIP {0} è disabilitato singolarmente sui nodi {1}", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1065",
                      new String[]{"Specificata combinazione di opzioni non valida", "*Cause: The '-name' and '-id' options cannot be combined together.",
                     "*Action: Issue the command with either '-name' or '-id' option."}},
                  {  "1066",
                      new String[]{"Stringa subnet non valida: \"{0}\"", "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number in dotted-decimal format.",
                     "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet number in dotted-decimal format."}},
                  {  "1067",
                      new String[]{"stringa della subnet mask non valida: \"{0}\"", "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length.",
                     "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask in dotted-decimal format or IPv6 prefix length."}},
                  {  "1068",
                      new String[]{"Oggetto {0} non supportato sul sistema operativo Windows",
                     "*Cause: The <object> specified on the command line was not a valid object on Windows Operating System.",
                    "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on Windows Operating System. Use a valid object."}},
                  {  "1069",
                      new String[]{"\"srvctl modify network -iptype both\" non può includere l''opzione {0}", "*Cause: The command ''srvctl modify network -iptype both'' request included conflicting options.",
                     "*Action: Issue the command ''srvctl modify network -iptype both'' separate from other network changes."}},
                  {  "1070",
                      new String[]{"La modifica del tipo di rete da {0} in {1} richiede nuovi indirizzi VIP", "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued without specifying the VIP address when the IPv4 or IPv6 network type was dynamic.",
                     "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' to specify the new VIP address."}},
                  {  "1071",
                      new String[]{"Impossibile fornire l'opzione '-netnum' senza l'opzione '-address'", "*Cause: The commande 'srvctl modify havip -netnum' was issued without specifying a VIP address that matches the new network Subnet.",
                     "*Action: Retry the command 'srvctl modify havip' using '-address' option along with '-netnum' option to specify a new address for the HAVIP resource."}},
                  {  "1072",
                      new String[]{"Il nome SCAN \"{0}\" è già registrato nella rete {1}", "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single Client Access Name (SCAN) name that was already registered on the specified network.",
                     "*Action: Use a distinct SCAN name."}},
                  {  "1073",
                      new String[]{"Impossibile impostare il tipo di rete in 'mixed' poiché GNS non è configurato.", "*Cause: An attempt to modify the network type to 'mixed' failed because Grid Naming Service (GNS) was not configured.",
                      "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify network' command."}},
                  {  "1074",
                      new String[]{"Modifica del tipo di rete non riuscita poiché la subnet specificata \"{0}\" non corrisponde ad alcuna subnet specificata.", "*Cause: The specified subnet did not match any configured subnet in the network resource.",
                      "*Action: Specify a configured subnet to modify its network type."}},
                  {  "1075",
                      new String[]{"Impossibile specificare l'opzione '-iptype' insieme a '-subnet'", "*Cause: A command attempted to modify both the network IP type and its subnet.",
                     "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."}},
                  {  "1076",
                      new String[]{"Impossibile modificare una rete di tipo 'mixed'", "*Cause: An attempt to modify the subnet or IP type of a network resource with network type 'mixed' was issued.",
                      "*Action: Use 'srvctl modify network -nettype' to modify the network type to STATIC, DHCP or AUTOCONFIG, before making any other change."}},
                  {  "1077",
                      new String[]{"Nessun dominio inoltrato.", "*Cause:", "*Action:"}},
                  {  "1078",
                      new String[]{"L''oggetto {0} non è supportato in un cluster client ASM.",
                     "*Cause: The <object> specified on the command line was not a valid object for an ASM client cluster.",
                    "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM client cluster. Use a valid object."}},
                  {  "1079",
                      new String[]{"Valore subnet {0} non valido per l''opzione ''-invitedsubnets''", "*Cause: The command was rejected because the invited subnets value was specified using incorrect syntax.",
                     "*Action: Reissue the command specifying the invited subnets using either Classless Inter-Domain Routing (CIDR) syntax (e.g. 203.0.113.0/24) or wild cards."}},
                  {  "1080",
                      new String[]{"Conflitto delle opzioni '-netnum' e '-vip'.", "*Cause: The 'srvctl start|stop vip' command was rejected because the '-netnum' option was specified along with the '-vip' option.",
                     "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' or '-vip', not both."}},
                  {  "1081", new String[]{"Nodo home: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1082",
                      new String[]{"Impossibile risolvere il nome VIP \"{0}\".", "*Cause: An unresolvable VIP name was specified.",
                     "*Action: Make sure that the VIP name resolves to an IP address."}},
                  {  "1083",
                      new String[]{"Il nome VIP \"{0}\" viene risolto in \"{1}\", introvabile in qualsiasi VIP.", "*Cause: An attempt to find a VIP with one of the specified addresses to which the VIP name resolved failed.\"",
                      "*Action: Specify a VIP name that resolves to an address that is found in a VIP resource."}},
                  {  "1084", new String[]{
                             "Il tipo di rete aggiunto per la subnet specificata ({0}) non può essere impostato su ''mixed''.",
                       "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its network type directly to ''mixed''.",
                       "*Action: Reissue the command and use a different value than ''mixed'' for the -nettype option."}},
                  {  "1085", new String[]{
                              "Errore interno: {0}",
                            "*Cause: An internal error occurred. The included value is an internal identifier.",
                            "*Action: Oracle internal error. Contact Oracle Support."}},
                  {  "1086",
                      new String[]{"\nAggiunge la configurazione NAS (Network Attached Storage) a Oracle Clusterware.\n",
                     "*Cause:    Status message", "*Action:   Not an error"}},
                  {  "1087",
                      new String[]{"\nModifica una configurazione NAS (Network Attached Storage) in Oracle Clusterware.\n",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1088", new String[]{"\nRimuove la configurazione NAS (Network Attached Storage) specificata.\n",
                    "*Cause: Status message", "*Action: Not an error"}},
                  {  "1089",
                      new String[]{"\nEsegue il MOUNT dell'istanza NAS (Network Attached Storage) specificata.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1090",
                      new String[]{"\nEsegue il NOMOUNT dell'istanza NAS (Network Attached Storage) specificata.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1091", new String[]{
                    "\nVisualizza le informazioni di configurazione relative all'istanza NAS (Network Attached Storage) specificata.\n",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1092", new String[]{
                         "\nVisualizza lo stato corrente dell'istanza NAS (Network Attached Storage) specificata.\n",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1093",
                      new String[]{"\nAbilita l'istanza NAS (Network Attached Storage) specificata per la gestione di Oracle Clusterware.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1094",
                      new String[]{"\nDisabilita l'istanza NAS (Network Attached Storage) specificata per la gestione di Oracle Clusterware.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1095",
                      new String[]{"Uso: srvctl add mountfs -name <nome_fs_accesso> -path <percorso_accesso> -exportserver <nome_server> -exportpath <percorso> [-mountoptions <opzioni_accesso>] [-user <utente>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1096",
                      new String[]{"Uso: srvctl modify mountfs -name <nome_fs_accesso> [-path <percorso_accesso>] [-exportserver <nome_server>] [-exportpath <percorso>] [-mountoptions <opzioni_accesso>] [-user <utente>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "1097",
                      new String[]{"Uso: srvctl remove mountfs -name <nome_fs_accesso> [-force]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1098",
                      new String[]{"Uso: srvctl config mountfs [-name <mountfs_name>] [-exportfile <filename>]",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "1099",
                      new String[]{"Uso: srvctl start mountfs -name <nome_fs_accesso> [-node <lista_nodi>]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1100",
                      new String[]{"Uso: srvctl stop mountfs -name <nome_fs_accesso> [-node <lista_nodi>] [-force]",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1101",
                      new String[]{"Uso: srvctl status mountfs -name <nome_fs_accesso>", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1102",
                      new String[]{"Uso: srvctl enable mountfs -name <nome_fs_accesso> [-node <lista_nodi>]", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1103",
                      new String[]{"Uso: srvctl disable mountfs -name <nome_fs_accesso> [-node <lista_nodi>]", "*Cause: Status message",
                    "*Action: Not an error"}},
                  {  "1104", new String[]{
                            "L''istanza Network Attached Storage {0} è installata sui nodi: {1}.", "*Cause: Status message",
                            "*Action: Not an error"}},
                  {  "1105",
                      new String[]{"L''istanza Network Attached Storage {0} non è installata.", "*Cause: Status message",
                            "*Action: Not an error"}},
                  {  "1106",
                      new String[]{"L''istanza Network Attached Storage {0} è abilitata.", "*Cause: Status message",
                            "*Action: Not an error"}},
                  {  "1107",
                      new String[]{"L''istanza Network Attached Storage {0} è disabilitata.", "*Cause: Status message",
                            "*Action: Not an error"}},
                  {  "1108", new String[]{"Nome: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1109",
                      new String[]{"Percorso del punto di accesso: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1110",
                      new String[]{"Opzioni di accesso: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1111",
                      new String[]{"Server di esportazione: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1112",
                      new String[]{"Percorso di esportazione: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1113", new String[]{"Tipo: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1114", new String[]{"Utente: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1115",
                      new String[]{"Network Attached Storage è abilitato singolarmente sui nodi: {0}", "*Cause: Status message",
                       "*Action: Not an error"}},
                  {  "1116",
                      new String[]{"Network Attached Storage è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message",
                       "*Action: Not an error"}},
                  {  "1117",
                      new String[]{"Tipo di esportazione: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1118",
                      new String[]{"Impossibile avviare la risorsa {0} su uno dei nodi {1}.", "*Cause: Output message", "*Action: Not an error"}},
                  {  "1119", new String[]{
                            "nessun elemento da modificare", "*Cause: No options were specified to modify.",
                           "*Action: Specify at least one option with the 'modify' command."}},
                  {  "1120", new String[]{
                     "CVU è configurato per essere eseguito una volta ogni {0} minuti e la directory di lavoro CVU è ''{1}''.", "*Cause: Status message",
                          "*Action: Not an error"}},
                  {  "1121", new String[]{
                             "", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1122", new String[]{
                                        "", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1123", new String[]{
                                        "", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1124", new String[]{
                                        "", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1125", new String[]{
                                "", "*Cause:", "*Action:"}},
                  {  "1126", new String[]{
                     "Il servizio di memoria di rete è già disabilitato.", "*Cause: The network storage server resource could not be disabled because it was already disabled.",
                    "*Action: None."}},
                  { "1127", new String[]{
                                "Il servizio di memoria di rete è già abilitato.", "*Cause: The network storage server resource could not be enabled because it was already enabled.",
                               "*Action: None."}},
                  { "1128", new String[]{
                                "Host {0} non raggiungibile.", "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified a hostname that was not reachable.",
                                "*Action: Ensure the host is up and reachable on the network and reissue the command."}},
                  { "1129", new String[]{
                                "Host {0} sconosciuto.", "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>'' specified the indicated hostname, but that host  was unknown.",
                               "*Action: Reissue the command with a host name that is known to be correct."}},
                  {  "1130", new String[]{
                               "Porta {0} non valida.", "*Cause: The command ''srvctl modify nodeapps -remoteservers <hostname>:<port>'' specified the indicated port, which was not a valid port .",
                               "*Action: Reissue the command with a port that is known to be correct."}},
                  { "1131",
                      new String[]{"{0} è supportato solo in un cluster client ASM.",
                      "*Cause: An attempt to execute a command using the specified object\n         was rejected because the specified object was not supported\n         for a ASM client cluster.",
                    "*Action: Use valid objects ASM, disk group or volume."}},
                  { "1132", new String[]{
                         "Sicurezza abilitata nel server Gestione QoS: {0}.", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1133", new String[]{
                     "query sullo stato del repository di gestione non valida nel cluster membro",
                    "*Cause: A request to query the management database from a member cluster was rejected because the management database status can only be queried on the domain services cluster.",
                    "*Action: Check the documentation on commands related to the management database and execute commands from the appropriate cluster."}},
                  {  "1134",
                      new String[]{"Uso: srvctl config rhpplsnr [-exportfile <filename>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  { "1135", new String[]{
                        "Uso: srvctl add rhpplsnr -storage <base_path> -diskgroup <dg_name> [-email <email_address> -mailserver <mail_server_address> -mailserverport <mail_server_port>] [-pl_port <RHP_progress_listener_port>] [-enableTLS {YES|NO}] [-verbose]",
                       "*Cause: Status message", "*Action: Not an error"}},
                  {  "1136",
                      new String[]{"Uso: srvctl disable rhpplsnr [-node <node_name>]", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "1137",
                      new String[]{"Uso: srvctl enable rhpplsnr [-node <node_name>]", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "1138",
                      new String[]{"Uso: srvctl remove rhpplsnr [-force]", "*Cause: Status message",
                     "*Action: Not an error"}},
                  { "1139",new String[]{
                    "Uso: srvctl modify rhpplsnr [-pl_port <RHP_progress_listener_port>] [-use '{YES|NO}'] [-force]", "*Cause: Status message",
                    "*Action: Not an error"}},
                  {  "1140", new String[]{
                                "Uso: srvctl stop rhpplsnr", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1141", new String[]{
                                "Uso: srvctl status rhpplsnr", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1142", new String[]{
                                "Uso: srvctl start rhpplsnr [-node <node_name>]", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1143",
                      new String[]{"impossibile disattivare il database {0} poiché è abilitato",
                     "*Cause:  An attempt to mark the indicated database as ''Decommissioned'' was rejected because the database was currently enabled.",
                     "*Action: Disable the database using the command ''srvctl disable database'' and retry the command."}},
                  {  "1144",
                      new String[]{"Nessun pluggable database configurato per il database {0}",
                     "*Cause: The ''srvctl config database'' request found no pluggable databases configured\n         for the database.",
                     "*Action: Use the command ''srvctl add pdb'' to configure pluggable databases for"}},
                  {  "1200",
                      new String[]{"La CDP {0} è abilitata", "*Cause: Status message", "*Action: Not an error"}},
                  { "1201",
                      new String[]{"La CDP {0} è disabilitata", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1202",
                      new String[]{"La CDP {0} è in esecuzione sul nodo {1}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1203",
                      new String[]{"La CDP {0} non è in esecuzione", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1204",
                      new String[]{"La CDP è in fase di arresto sui nodi {0}", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {  "1205",
                      new String[]{"a seguito della rimozione della risorsa VIP GNS con l''opzione force l''indirizzo VIP GNS {0} continua a essere raggiungibile nel nodo {1}",
                         "*Cause: Status message", "*Action: Not an error"}},
                  {  "1206", new String[]{"TFA è abilitato", "*Cause: Status message", "*Action: Not an error"}},
                  { "1207", new String[]{"TFA è disabilitato", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1208", new String[]{
                        "TFA è in esecuzione nei nodi {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1209", new String[]{
                     "TFA non è in esecuzione", "*Cause: Status message", "*Action: Not an error"}},
                  {  "1210",
                      new String[]{"La risorsa {0} può essere avviata sui nodi {1}.", "*Cause: Output message",
                      "*Action: Not an error"}},
                  { "1211",
                    new String[]{"Sicurezza HTTP abilitata nel server Gestione QoS: {0}.", "*Cause: Status message",
                    "*Action: Not an error"}},
                  { "1213", new String[]{"Il trasporto VIP non esiste", "*Cause: Status message",
                    "*Action: Not an error"}},
                  {  "1214", new String[]{
                        "Il servizio non può essere abilitato mentre è in corso l''applicazione delle patch perché il servizio {0} è stato identificato come servizio Java.",
                      "*Cause: An attempt to enable a Java-based service was rejected because patching of the Oracle Java Virtual Machine (OJVM) was in progress, and Java services must remain disabled during OJVM patching.",
                     "*Action: Complete the patching process on all database instances."}},
                  { "1215", new String[]{"Il servizio usa Java: true", "*Cause: Status message",
                         "*Action: Not an error"}},
                  { "1216", new String[]{"Il servizio usa Java: false", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {"1217", new String[]{"La risorsa di rete ASM non esiste.", "*Cause: The ASM network resource to be operated on did not exist.",
                    "*Action: The ASM network resource can be created using the command 'srvctl add asmnetwork'."}},
                  {"1218", new String[]{"La risorsa di rete ASM è già stata avviata sui nodi: {0}", "*Cause: The start asmnetwork command failed because ASM network resource is already started.",
                    "*Action: None."}},
                  {"1219", new String[]{"La risorsa di rete ASM è già stata arrestata sui nodi: {0}", "*Cause: The stop asmnetwork command failed because ASM network resource is already stopped.",
                    "*Action: None."}},
                  {"1220", new String[]{"Uso: srvctl start asmnetwork [-netnum <asmnet_num>] [-node <node_name>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {"1221", new String[]{"\nAvvia una risorsa di rete ASM.\n", "*Cause:    Status message", "*Action:   Not an error"}},
                  {"1222", new String[]{"\nArresta una risorsa di rete ASM.\n", "*Cause:    Status message", "*Action:   Not an error"}},
                  {"1223", new String[]{"Uso: srvctl stop asmnetwork [-netnum <asmnet_num>] [-force] [-node <node_name>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {"1224", new String[]{"Uso: srvctl config asmnetwork [-netnum <asmnet_num>] [-exportfile <filename>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {"1225", new String[]{"\nVisualizza le informazioni di configurazione per la rete ASM specificata\n",
                     "*Cause:    Status message", "*Action:   Not an error"}},
                  {"1226", new String[]{"La rete ASM {0} non è in esecuzione.", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {"1227", new String[]{"La rete ASM {0} è in esecuzione su {1}", "*Cause: Status message",
                         "*Action: Not an error"}},
                  {"1228", new String[]{"Uso: srvctl status asmnetwork [-netnum <asmnet_num>]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {"1229", new String[]{"\nVisualizza le informazioni sullo stato per la rete ASM specificata\n",
                     "*Cause:    Status message", "*Action:   Not an error"}},
                  {"1230", new String[]{
                                "Modifica della risorsa di rete ASM riuscita.", "*Cause: Status Message",
                            "*Action: Not an error"}},
                  {"1231", new String[]{"Uso: srvctl modify asmnetwork [-deptype <dep_type>] [-netnum <asmnet_num>] [-subnet <subnet>/<netmask>[/if1[|if2...]]] [-verbose]",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {"1232", new String[]{"\n Modifica la configurazione di rete ASM specificata\n",
                     "*Cause:    Status message", "*Action:   Not an error"}},
                  {"1233", new String[]{"","*Cause:", "*Action:"}},
                  {"1234",  new String[]{"Failback:  {0}  " ,"*Cause: Status message", "*Action: Not an error"}},
                  {"1235",  new String[]{"La rete ASM {0} esiste","*Cause: Status message", "*Action: Not an error"}},
                  { "1400", new String[]{
                                            "La risorsa applicazione di supporto amministrativa CVU non è configurata.",
                                               "*Cause: The Configuration Verification Utility (CVU) administrative helper\n         resource was not configured on the cluster or an unexpected\n         error occurred while querying Clusterware for the CVU\n         administrative helper resource.",
                                               "*Action: If the CVU administrative resource was not configured, then a new\n         resource can be created using the command 'srvctl add cvuadmin'.\n         If the resource was configured, then examine the accompanying\n         error messages, resolve the indicated issues, and retry the\n         operation."}},
                  { "1401", new String[]{
                                            "La risorsa applicazione di supporto amministrativa CVU è in esecuzione.",
                                           "*Cause: The command 'srvctl remove cvuadmin' was issued while Cluster\n         Verification Utility (CVU) administrative helper resource was\n         running.",
                                           "*Action: Stop the CVU administrative helper resource using the command\n         'srvctl stop cvuadmin' and then retry the operation."}},
                  { "1402", new String[]{
                                            "La risorsa applicazione di supporto amministrativa CVU è abilitata e in esecuzione nei nodi: {0}",
                                              "*Cause:", "*Action:"}},
                  { "1403", new String[]{
                                            "La risorsa applicazione di supporto amministrativa CVU è abilitata, ma non è in esecuzione",
                                              "*Cause:", "*Action:"}},
                  { "1404", new String[]{
                                            "La risorsa applicazione di supporto amministrativa CVU è disabilitata.",
                                              "*Cause:", "*Action:"}},
                  { "1405", new String[]{
                                            "Risultato del commit per percorso veloce: TRUE",
                                                  "*Cause: Status message", "*Action: Not an error"}},
                  { "1406", new String[]{
                                                        "Risultato del commit per percorso veloce: FALSE",
                                              "*Cause: Status message", "*Action: Not an error"}},
                  { "1407", new String[]{
                                            "Servizio True Cache: {0}",
                      "*Cause: Status message", "*Action: Not an error"}},
                  { "1408", new String[]{
                                            "Il nodo di destinazione {0} non corrisponde né a un''istanza preferita né a un''istanza disponibile.",
                     "*Cause: The target node does not correspond to either a preferred or\n         available instance which defines nodes that can be used to run\n         the specified service.",
                      "*Action: Supply a node which corresponds to a preferred or available\n         instance."}},
                  { "5002", new String[]{
                                "Rimozione del PDB {0} riuscita. ", "*Cause: Status message", "*Action: Not an error"}},
                  {  "5003",
                      new String[]{"Rimuovere il PDB {0}?", "*Cause: Status message",
                                     "*Action: Not an error"}},
                  {  "5004",
                      new String[]{ "Rimozione del PDB annullata.", "*Cause: Status message",
                                     "*Action: Not an error"}},
                  { "5005", new String[]{
                            "Uso: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5006", new String[]{
                        "\nRimuove la configurazione del PDB specificata.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5007", new String[]{
                        "Impossibile rimuovere il pluggable database {0} perché è in esecuzione.",
                      "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
                      "*Action: Stop the database by using the command ''srvctl stop pdb'' and then try to remove it. You can also use the ''-force'' option to remove the running database."}},
                  { "5008", new String[]{
                        "Uso: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>] [-node <node_list>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5009", new String[]{
                        "Uso: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-node <node_list>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
                        "*Cause: Status message", "*Action: Not an error"}},
                  { "5010", new String[]{
                        "\nAvvia il pluggable database.\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5011", new String[]{
                        "\nArresta il pluggable database.\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5012", new String[]{
                        "Uso: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5013", new String[]{
                        "Uso: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5014", new String[]{
                        "\nAbilita il pluggable database per la gestione di Oracle Clusterware.\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5015", new String[]{
                        "\nDisabilita il pluggable database dalla gestione di Oracle Clusterware.\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5016", new String[]{
                        "\n Visualizza le informazioni di configurazione per il pluggable database specificato.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5017", new String[]{
                        "Uso: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5018", new String[]{
                        "Conteggio massimo CPU (CPU intere): {0}",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5019", new String[]{
                        "Unità di conteggio minimo CPU (conteggio CPU 1/100): {0}",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5020", new String[]{
                        "Opzione di avvio: {0}",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5021", new String[]{
                        "Opzione di arresto: {0}",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5022", new String[]{
                        "Nome pluggable database: {0}",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5023", new String[]{
                        "PDB radice applicazione: {0}",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5024", new String[]{
                        "Cardinalità: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  { "5025", new String[]{
                        "Timeout estrazione: {0}",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5026", new String[]{
                        "Il pluggable database è abilitato singolarmente sui nodi: {0}", "*Cause: Status message",
                   "*Action: Not an error"}},
                  { "5027", new String[]{
                        "Il pluggable database è disabilitato singolarmente sui nodi: {0}", "*Cause: Status message",
                   "*Action: Not an error"}},
                  { "5028", new String[]{
                        "Il pluggable database {0} del database {1} non è in esecuzione.", "*Cause: Status message",
                   "*Action: Not an error"}},
                  { "5029", new String[]{
                        "Il pluggable database {0} del database {1} è in esecuzione sui nodi: {2}", "*Cause: Status message",
                   "*Action: Not an error"}},
                  { "5030", new String[]{
                        "Il pluggable database {0} è abilitato.", "*Cause: Status message",
                   "*Action: Not an error"}},
                  { "5031", new String[]{
                        "Il pluggable database {0} è disabilitato.", "*Cause: Status message",
                   "*Action: Not an error"}},
                  { "5032", new String[]{
                        "","*Cause:", "*Action:"}},
                  { "5033", new String[]{
                        "Per rimuovere un servizio è necessario fornire l'opzione '-service' o '-pdb'",
                         "*Cause: Options '-service' and '-pdb' were not specified when removing a service.",
                         "*Action: Use the command 'srvctl remove service' with either '-service' or '-pdb' option."}},
                  { "5034", new String[]{
                        "Nessun servizio definito per il pluggable database {0}.",
                         "*Cause: Status message", "*Action: Not an error"}},
                  { "5035", new String[]{
                        "Il numero minimo di {0} CPU supera il numero massimo di {1} CPU",
                         "*Cause: An attempt to add or modify a PDB was rejected because the mininum CPU usage\n         specified exceeded the maximum CPU usage.",
                         "*Action: Retry the command, specifying a valid minimum CPU usage."}},
                  { "5036", new String[]{
                        "Conteggio massimo CPU (CPU intere): {0}",
                   "*Cause: Status message.", "*Action: Not an error."}},
                  { "1240", new String[]{
                        "Il daemon HTTP {0} è abilitato", "*Cause: Status message.", "*Action: Not an error."}},
                  { "1241", new String[]{
                        "Il daemon HTTP {0} è disabilitato", "*Cause: Status message.", "*Action: Not an error."}},
                  { "1242", new String[]{
                        "Il daemon HTTP {0} è in esecuzione nel nodo {1}", "*Cause: Status message.", "*Action: Not an error."}},
                  { "1243", new String[]{
                        "Il daemon HTTP {0} non è in esecuzione", "*Cause: Status message.", "*Action: Not an error."}},
                  { "5037", new String[]{
                        "il nodo {0} non appartiene al pool di server {1} che definisce i nodi per il pluggable database {2}",
                     "*Cause: This node did not belong to the server pool that defined the nodes that could be used to run the specified service.",
                      "*Action: Supply a node that belongs to specified server pool."}},
                  { "5038", new String[]{
                        "Il pluggable database {0} è definito per il database a istanza singola {1} e pertanto non può essere riposizionato.",
                             "*Cause: An attempt to relocate the specified pluggable database (PDB) was rejected because the\n         provided options could not be used to relocate a PDB for a single instance database.",
                             "*Action: Issue the command ''srvctl relocate pdb'' for the PDB  that is not defined\n         for a single instance database."}},
                  { "5039", new String[]{
                        "Il pluggable database {0} è definito per il database Oracle RAC One Node {1} e pertanto non può essere riposizionato",
                             "*Cause: An attempt to relocate an Oracle RAC One Node pluggable database using the command\n         ''srvctl relocate pdb'' was rejected.",
                             "*Action: Use the command ''srvctl relocate database'' to relocate the Oracle RAC One Node database\n         and its pluggable databases to the target server."}},
                  { "5040", new String[]{
                        "individuazione dell''istanza {1} per il database {0} non riuscita",
                             "*Cause: An attempt to relocate the specified pluggable database (PDB) failed because the instance name\n         specified was not valid.",
                             "*Action: Issue the command ''srvctl relocate pdb'' with a valid instance name for the -oldinst option."}},
                  { "5041", new String[]{"","*Cause:", "*Action:"}},
                  { "5042", new String[]{
                        "creazione del servizio {0} per il database {1} senza l''opzione ''-pdb'' non riuscita",
                               "*Cause: An attempt to create the specified service failed because the ''-pdb''\n         option was not specified along with the ''-cardinality'' option.",
                               "*Action: Retry the operation specifying the ''-pdb'' option."}},
                  { "5043", new String[]{
                        "","*Cause:", "*Action:"}},
                  { "5044", new String[]{
                        "Valore classificazione: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  { "5045", new String[]{
                        "Aggiunta del pluggable database (PDB) non riuscita per il database {0} con l''opzione ''-approot''.",
                   "*Cause: An attempt to add a PDB was rejected because the pluggable database name specified with the\n         ''-approot'' option already has an application root PDB.",
                     "*Action: Retry the command with a different application root PDB."}},
                  { "5046", new String[]{
                             "Impossibile rimuovere il pluggable database {0} perché è in esecuzione.",
                    "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
                    "*Action: Stop the database by using the command ''srvctl stop pdb'' and then attempt to remove it. You can also use the ''-force'' option to remove the running database."}},
                  { "5050", new String[]{
                             "Impossibile trovare il pluggable database {0} del database {1}.",
                    "*Cause: The pluggable database (PDB) specified did not exist.",
                    "*Action: Ensure that the PDB name is valid."}},
                  { "5051", new String[]{
                                "","*Cause:", "*Action:"}},
                  { "5052", new String[]{
                        "Uso: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-approot <approot_database>] [-role <role>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5053", new String[]{
                        "\nAggiunge una configurazione del pluggable database a Oracle Clusterware.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5054", new String[]{
                        "Uso: srvctl relocate pdb -db <db_unique_name> -currentnode <current_node> [-pdb <pluggable_database>] [-targetnode <target_node>] [-drain_timeout <timeout>] [-stopoption <stop_options>] [-force [-verbose]]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5055", new String[]{
                        "\nRiposiziona il pluggable database da un nodo del cluster a un altro.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5056", new String[]{
                        "Uso: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-rank <classifica>] [-role <ruolo>] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <criterio>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5057", new String[]{
                        "\nModifica un pluggable database nella configurazione di Oracle Clusterware.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5058", new String[]{
                        "Uso: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail] [-verbose]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5059", new String[]{
                        "\nVisualizza lo stato corrente del pluggable database.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5060", new String[]{
                        "modifica del servizio {0} non riuscita perché il pluggable database {1} del database {2} non è stato registrato",
                              "*Cause: The pluggable database (PDB) specified did not exist in Cluster\n         Ready Services (CRS).",
                              "*Action: Ensure that the PDB name is valid. Use the command ''srvctl config\n         pdb'' to check whether the PDB is registered with Cluster Ready\n         Service (CRS) and use the command ''srvctl add pdb'' to register it."}},
                  { "5061", new String[]{
                            "sono stati specificati più di 5 listener per ASM",
                    "*Cause: An attempt to add or modify the ASM resource because the number of\n         the specified listeners was greater than 5 failed.",
                    "*Action: Reissue the command with no more than 5 listeners."}},
                  { "5062", new String[]{
                                            "il file system è già abilitato sui nodi: {0}",
                              "*Cause: The ''enable  filesystem'' command failed  because it was already enabled.",
                              "*Action: None required."}},
                  { "5063", new String[]{
                                            "il file system è già disabilitato sul nodo o sui nodi: {0}",
                              "*Cause: The ''disable  filesystem'' command failed  because it was already disabled.",
                              "*Action: None required."}},
                  { "5064", new String[]{
                            "specificata opzione -cardinality per un PDB di un database a istanza singola {0}",
                    "*Cause: An attempt to configure a pluggable database (PDB) was rejected\n         because cardinality was an invalid option for a single instance\n         database.",
                    "*Action: Issue the command for the PDB omitting the -cardinality option."}},
                  { "5090", new String[]{
                        "la lista dei nomi di nodo è stata specificata senza l'opzione -pdb",
                      "*Cause:  The command was rejected because -node option was specified with a\n         list of node names when -pdb option was not specified.",
                     "*Action: Retry the command with a single node name or specify the -pdb\n         option."}},
                  { "5083", new String[]{
                        "\nAggiunge una configurazione del pluggable database da gestire mediante Oracle Restart.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5084", new String[]{
                        "\nModifica un pluggable database gestito da Oracle Restart.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5085", new String[]{
                        "\nVisualizza lo stato corrente del pluggable database gestito da Oracle Restart.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5086", new String[]{
                        "\n Visualizza le informazioni di configurazione per il pluggable database specificato gestito da Oracle Restart.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5069", new String[]{
                        "\nRimuove la configurazione del PDB specificata gestita da Oracle Restart.\n",
                   "*Cause: Status message", "*Action: Not an error"}},
                  {  "5070", new String[]{
                        "\nAvvia il pluggable database gestito da Oracle Restart.\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5071", new String[]{
                        "\nArresta il pluggable database gestito da Oracle Restart\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5072", new String[]{
                        "Uso: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-approot <approot_database>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5073", new String[]{
                        "Uso: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-rank <classifica>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <criterio>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5074", new String[]{
                        "Uso: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5075", new String[]{
                        "Uso: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5076", new String[]{
                        "Uso: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>]",
                        "*Cause: Status message", "*Action: Not an error"}},
                  {  "5077", new String[]{
                        "Uso: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5078", new String[]{
                        "Uso: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database>",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5079", new String[]{
                        "Uso: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database>",
                   "*Cause: Status message", "*Action: Not an error"}},
                  { "5080", new String[]{
                        "\nAbilita il pluggable database gestito da Oracle Restart.\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5081", new String[]{
                        "\nDisabilita il pluggable database gestito da Oracle Restart.\n",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5082", new String[]{
                        "Uso: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
                   "*Cause:    Status message", "*Action:   Not an error"}},
                  { "5065", new String[]{
                                            "Tentativo di avviare i servizi {0} sui nodi {1}",
                               "*Cause: Status message", "*Action: Not an error"}},
                  { "5066", new String[]{
                                            "Avvio riuscito dei servizi {0} sui nodi {1}",
                               "*Cause: Status message", "*Action: Not an error"}},
                  { "5067", new String[]{
                                            "Tentativo di arrestare i servizi {0} sui nodi {1}",
                               "*Cause: Status message", "*Action: Not an error"}},
                  { "5068", new String[]{
                                            "Arresto riuscito dei servizi {0} sui nodi {1}",
                               "*Cause: Status message", "*Action: Not an error"}},
                  { "5091", new String[]{
                         "modifica della configurazione della rete ASM con la subnet IPV6 {0} specificata non riuscita",
                    "*Cause: An attempt to modify the subnet was rejected because the network type\n         of the specified subnet did not match the existing IPV4 network.",
                    "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV6 ASM network resource."}},
                  { "5092", new String[]{
                          "modifica della configurazione della rete ASM con la subnet IPV4 {0} specificata non riuscita",
                    "*Cause: An attempt to modify the subnet was rejected because the network type of the specified\n         subnet did not match the existing IPV6 network.",
                    "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV4 ASM network resource."}},
                  { "5093", new String[]{
                              "valore AUTOMATIC dell'opzione -policy specificato con l'opzione -global",
                   "*Cause: An attempt to add a service using the -policy option was rejected\n         because the AUTOMATIC management policy is not supported for global services.",
                   "*Action: Reissue the command without the -global option or with the MANUAL management policy."}},
                  { "5094", new String[]{
                              "numero di servizi non corrispondente specificato in {0} e {1}",
                    "*Cause: An attempt to add a service was rejected because there was a\n         mismatched number of services in the -service and -true_cache_service\n         options.",
                    "*Action: Ensure that the number of services and True Cache services are the\n         same and reissue the command."}},
                  {  "5095",
                     new String[]{"Vecchia Oracle home: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "5096",
                     new String[]{"In trasferimento: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "5097", new String[]{"Vecchie istanze di database: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "5098", new String[]{"Nodi configurati per le vecchie istanze: {0}", "*Cause:    Status message", "*Action:   Not an error"}},
                  {  "5099", new String[]{"Stato in sequenza locale: {0}", "*Cause:    Status message", "*Action:   Not an error"}},
                  {  "5100", new String[]{
                     "", "*Cause: Status message", "*Action: Not an error"}},
                  {  "5101", new String[]{
                     "", "*Cause: Status message", "*Action: Not an error"}},
                  {  "5102", new String[]{
                     "", "*Cause: Status message", "*Action: Not an error"}},
                  {  "5103", new String[]{"", "*Cause: Status message", "*Action: Not an error"}},
                  {  "6000", new String[]{
                     "specificate più opzioni -adminhelper,-onsonly,-relocate",
                     "*Cause: More than one of the mutually exclusive options: adminhelper, onsonly, relocate was specified.",
                     "*Action: Rerun the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"}},
                  {  "6001", new String[]{
                     "Il pluggable database {0} è in esecuzione nel nodo {1} con i servizi: {2}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "6002", new String[]{
                     "Modalità di apertura del pluggable database {0} nel nodo {1}: {2}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "6003", new String[]{"Home ASM: {0} nel nodo {1}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "6004", new String[]{
                     "Non sono consentite altre opzioni quando si specifica l'opzione '-rhpsvip_addres'.",
                     "*Cause:  If the '-rhpsvip_addres' option was specified, no other\n         option can be specified because root privileges are needed for\n         modification.",
                     "*Action: Only specify the '-rhpsvip_addres' option."}},
                  {  "6005", new String[]{"Ruolo pluggable database: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "6006", new String[]{
                     "Avvertenza: l'opzione -tafpolicy con preconnessione non è più valida e verrà ignorata.",
                     "*Cause: Deprecated option value preconnect is being used in the command line. The option will be ignored.",
                     "*Action: Check the Oracle Database documentation for the new syntax of the command."}},
                  {  "6007", new String[]{
                     "Il database {0} è un database a istanza singola e pertanto i relativi pluggable database non possono essere riposizionati.",
                     "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n         specified database is being rejected because the provided options\n         cannot be used for single instance database.",
                     "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in a\n         single instance database."}},
                  {  "6008", new String[]{
                     "Il database {0} è un database Oracle RAC One Node e pertanto i relativi pluggable database non possono essere riposizionati.",
                     "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n         specified database is being rejected because the provided options\n         cannot be used for an Oracle RAC One Node database.",
                     "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in an\n         Oracle RAC One Node database."}},
                  {  "_001", new String[]{
                     "    -{0}                                   Output descrittivo",
                     "*Cause: Status message for -verbose(v)", "*Action: Not an error"}},
                  {  "_002", new String[]{
                     "    -{0}                                      Visualizza le informazioni sull''uso",
                     "*Cause: Status message for -help(h)", "*Action: Not an error"}},
                  {  "_003", new String[]{
                     "    -{0}                                     Forza la rimozione (ignora le dipendenze)",
                     "*Cause: Status message for -force(f)", "*Action: Not an error"}},
                  {  "_004", new String[]{
                     "    -{0}                                     Forza l''arresto",
                     "*Cause: Status message for -force(f)", "*Action: Not an error"}},
                  {  "_005", new String[]{
                     "    -{0}                                         Output descrittivo",
                     "*Cause: Status message for -verbose(v)", "*Action: Not an error"}},
                  {  "_006", new String[]{
                     "    -{0}                                            Visualizza le informazioni sull''uso",
                     "*Cause: Status message for -help(h)", "*Action: Not an error"}},
                  {  "_007", new String[]{
                     "    -{0}     <nome_nodo>                            Nome di nodo",
                     "*Cause: Status message for -node(n)", "*Action: Not an error"}},
                  {  "_008", new String[]{
                     "    -{0}   <numero_rete>                              Numero della rete (il numero predefinito è 1)",
                     "*Cause: Status message for -netnum(k)", "*Action: Not an error"}},
                  {  "_009", new String[]{
                     "    -{0}                                           Forza la rimozione (ignora le dipendenze)",
                     "*Cause: Status message for -force(f)", "*Action: Not an error"}},
                  {  "_010", new String[]{
                     "    -{0}                                           Forza l''arresto",
                     "*Cause: Status message for -force(f)", "*Action: Not an error"}},
                  {  "_011", new String[]{
                     "    -{0}                                        Consente di eliminare il prompt",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_012", new String[]{
                     "    -{0}     <lista_nomi>                            Nomi delle variabili di ambiente",
                     "*Cause: Status message for -envs(t)", "*Action: Not an error"}},
                  {  "_013", new String[]{
                     "    -{0}     <nome>=<valore>,...                       Nomi e valori delle variabili di ambiente",
                     "*Cause: Status message for -envs(t)", "*Action: Not an error"}},
                  {  "_014", new String[]{
                     "    -{0}      <nome>=<valore>                           Nome e valore di una sola variabile di ambiente",
                     "*Cause: Status message for -env(T)", "*Action: Not an error"}},
                  {  "_015", new String[]{
                     "    -{0}                                 Visualizza tutti i nodi su cui è in esecuzione il volume",
                     "*Cause: Status message for -all(a)", "*Action: Not an error"}},
                  {  "_016", new String[]{
                     "    -{0}                     Indirizzi VIP SCAN per tutte le reti",
                     "*Cause: Status message for -all(a)", "*Action: Not an error"}},
                  {  "_017", new String[]{
                     "    -{0}                     Listener SCAN per tutte le reti",
                     "*Cause: Status message for -all(a)", "*Action: Not an error"}},
                  {  "_018", new String[]{
                     "    -{0}  <numero_rete>                         Numero di rete del nome SCAN da modificare",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_019", new String[]{
                     "    -{0}  <numero_rete>                         Numero di rete del listener SCAN da modificare",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_020", new String[]{"", "*Cause:", "*Action:"}},
                  {  "_021", new String[]{
                     "    -{0}                                 Salta il controllo di raggiungibilità dell''indirizzo VIP",
                     "*Cause: Status message for -skip(s)", "*Action: Not an error"}},
                  {  "_022", new String[]{
                     "    -{0}                                 Salta il controllo di raggiungibilità dell''indirizzo IP",
                     "*Cause: Status message for -skip(s)", "*Action: Not an error"}},
                  {  "_023", new String[]{"", "*Cause:", "*Action:"}},
                  {  "_024", new String[]{"", "*Cause:", "*Action:"}},
                  {  "_025", new String[]{
                     "    -clientdata < file>          File con wallet da importare per utilizzare SSL e proteggere le comunicazioni ONS",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_026", new String[]{
                     "    -clientdata < file>          File con wallet da importare o stringa vuota per eliminare il wallet utilizzato per SSL al fine di proteggere le comunicazioni ONS",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_027", new String[]{
                     "    -{0}                Avvia solo ONS", "*Cause: Status message", "*Action: Not an error"}},
                  {  "_028", new String[]{
                     "    -{0}                 Arresta solo ONS", "*Cause: Status message", "*Action: Not an error"}},
                  {  "_029", new String[]{
                     "è possibile specificare solo un'opzione tra -adminhelper e -onsonly",
                     "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
                     "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"}},
                  {  "_031", new String[]{
                     "    -{0} <nome_nodo>          Nodo preferito o stringa vuota per cancellare il nodo home",
                     "*Cause: Status message for -homenode", "*Action: Not an error"}},
                  {  "_032", new String[]{
                     "    -{0} \"<lista_destinazioni_ping>\"                  Lista separata da virgole di IP o di nomi host su cui effettuare il ping",
                     "*Cause: Status message for -pingtarget", "*Action: Not an error"}},
                  {  "_033", new String[]{
                     "    -{0}                                 Salta il controllo di raggiungibilità dell''indirizzo VIP e la convalida delle porte per ONS",
                     "*Cause: Status message for -skip(s)", "*Action: Not an error"}},
                  {  "_034", new String[]{
                     "    -{0}     <nome_fs_accesso>                         Nome univoco dell''istanza Network Attached Storage",
                     "*Cause: Status message for -name", "*Action: Not an error"}},
                  {  "_035", new String[]{
                     "    -{0}     <percorso_accesso>                              Percorso di accesso dell''istanza Network Attached Storage",
                     "*Cause: Status message for -path", "*Action: Not an error"}},
                  {  "_036", new String[]{
                     "    -{0}     <nome_server>                     Nome del server di esportazione",
                     "*Cause: Status message for -exportserver", "*Action: Not an error"}},
                  {  "_037", new String[]{
                     "    -{0}     <percorso>                          Percorso del file di esportazione",
                     "*Cause: Status message for -exportpath", "*Action: Not an error"}},
                  {  "_038", new String[]{
                     "    -{0}     <opzioni_accesso>                      Opzioni di accesso dell''istanza Network Attached Storage",
                     "*Cause: Status message for -mountoptions", "*Action: Not an error"}},
                  {  "_039", new String[]{
                     "    -{0}     <utente>                                  L''utente autorizzato a installare e disinstallare l''istanza di Network Attached Storage",
                     "*Cause: Status message for -user", "*Action: Not an error"}},
                  {  "_040", new String[]{
                     "    -{0}                                   Ignora le dipendenze delle risorse durante la rimozione di Network Attached Storage",
                     "*Cause: Status message for -force", "*Action: Not an error"}},
                  {  "_041", new String[]{
                     "    -{0}                                   Ignora le dipendenze delle risorse durante l''arresto di Network Attached Storage",
                     "*Cause: Status message for -force", "*Action: Not an error"}},
                  {  "_042", new String[]{
                     "    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verrà installato Network Attached Storage",
                     "*Cause: Status message for -node", "*Action: Not an error"}},
                  {  "_043", new String[]{
                     "    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verrà disinstallato Network Attached Storage",
                     "*Cause: Status message for -node", "*Action: Not an error"}},
                  {  "_044", new String[]{
                     "    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verrà Network Attached Storage verrà abilitato singolarmente",
                     "*Cause: Status message for -node", "*Action: Not an error"}},
                  {  "_045", new String[]{
                     "    -{0}     <lista_nodi>                         Lista separata da virgole dei nodi in cui verrà Network Attached Storage verrà disabilitato singolarmente",
                     "*Cause: Status message for -node", "*Action: Not an error"}},
                  {  "_046", new String[]{
                     "    -{0}     {1}                               tipo di esportazione. Il valore predefinito è NFS per UNIX e SMB per Windows",
                     "*Cause: Status message for -type", "*Action: Not an error"}},
                  {  "_047", new String[]{"Messaggio fittizio. Non usato.", "*Cause:", "*Action:"}},
                  {  "_048", new String[]{
                     "    -{0}     {1}                              arresta tutte le condivisioni del tipo specificato utilizzando l''ID fornito. Il valore predefinito è NFS",
                     "*Cause: Status message for -type", "*Action: Not an error"}},
                  {  "_049", new String[]{
                     "    -{0} <export_clients>  Lista separata da virgole dei client (<nomehost>|<indirizzo IP>|<subnet>) per il file system ''exportfs''. La subnet può includere un carattere jolly in qualsiasi campo. I client devono essere definiti nelle opzioni di esportazione per SMB.",
                     "*Cause: Status message for -clients", "*Action: Not an error"}},
                  {  "_050", new String[]{"Nome SCAN statico: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "_051", new String[]{"Nome SCAN dinamico: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "_052", new String[]{
                     "    -{0} <percorso>         Directory per la copia e l''esecuzione dei file CVU",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_053", new String[]{
                     "    -{0} \"[TCP:]<porta>[, ...][:FIREWALL='{'ON|OFF'}'][/IPC:<chiave>][/NMP:<pipe_name>][/'{'TCPS|SDP|EXADIRECT'}'<porta>[:FIREWALL='{'ON|OFF'}']]\"       Porte TCP o endpoint del listener separati da virgole",
                     "*Cause: Status message for -endpoints(p) for node listener", "*Action: Not an error"}},
                  {  "_054", new String[]{
                     "    -{0}     <gruppo>                                   Gruppo per l''endpoint sicuro",
                     "*Cause: Status message for -group", "*Action: Not an error"}},
                  {  "_055", new String[]{"Gruppo: {0}", "*Cause: Status message for group.", "*Action: Not an error"}},
                  {  "_056", new String[]{
                     "il servizio di memoria di rete {0} è configurato", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_057", new String[]{"Memoria stabile: {0}", "*Cause: Status message", "*Action: Not an error"}},
                  {  "_058", new String[]{
                     "Il servizio di memoria di rete {0} è in esecuzione sui nodi {1}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_059", new String[]{
                     "Il servizio di memoria di rete {0} non è in esecuzione.", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_060", new String[]{
                     "Il servizio di memoria di rete {0} è abilitato.", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_061", new String[]{
                     "Il servizio di memoria di rete {0} è disabilitato.", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_062", new String[]{
                     "La risorsa del servizio di memoria di rete è abilitata singolarmente sui nodi: {0}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_063", new String[]{
                     "La risorsa del servizio di memoria di rete è disabilitata singolarmente sui nodi: {0}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_064", new String[]{"", "*Cause:", "*Action:"}},
                  {  "_065", new String[]{
                     "    -{0} '{'YES|NO'}'       Sicurezza del server Gestione QoS abilitata.",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_067", new String[]{
                     "    -proxy       Consente di modificare la configurazione dell'istanza di proxy ADVM    ",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_068", new String[]{
                     "\nAbilita il listener di avanzamento di Rapid Home Provisioning per la gestione di Oracle Clusterware.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_069", new String[]{
                     "\nDisabilita il listener di avanzamento di Rapid Home Provisioning per la gestione di Oracle Clusterware.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_070", new String[]{
                     "\nAvvia il listener di avanzamento di Rapid Home Provisioning su uno dei nodi del cluster.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_071", new String[]{
                     "\nArresta il listener di avanzamento di Rapid Home Provisioning.\n", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_072", new String[]{
                     "\nVisualizza lo stato corrente del listener di avanzamento di Rapid Home Provisioning.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_073", new String[]{
                     "\nModifica la configurazione del listener di avanzamento di Rapid Home Provisioning.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_074", new String[]{
                     "\nVisualizza le informazioni di configurazione per il listener di avanzamento di Rapid Home Provisioning.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_075", new String[]{
                     "\nAggiunge un listener di avanzamento di Rapid Home Provisioning alla configurazione di Oracle Clusterware.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_076", new String[]{
                     "\nRimuove il listener di avanzamento di Rapid Home Provisioning per il cluster e tutti i dati contenuti nel repository rispettivo.\n",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_077", new String[]{
                     "    -pl_port <RHP_progress_listener_port>     Numero di porta del listener di avanzamento RHP",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_078", new String[]{
                     "Il listener di avanzamento di Rapid Home Provisioning è abilitato",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_079", new String[]{
                     "Il listener di avanzamento di Rapid Home Provisioning è disabilitato",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_080", new String[]{
                     "Il listener di avanzamento di Rapid Home Provisioning non è in esecuzione",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_081", new String[]{
                     "Il listener di avanzamento di Rapid Home Provisioning è in esecuzione nel nodo {0}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_082", new String[]{
                     "Il listener di avanzamento di Rapid Home Provisioning è abilitato individualmente nei nodi: {0}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_083", new String[]{
                     "Il listener di avanzamento di Rapid Home Provisioning è disabilitato individualmente nei nodi: {0}",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_084", new String[]{
                     "    -use '{YES|NO}'                Indica l'uso o il non uso del listener di avanzamento di Rapid Home Provisioning.",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_085", new String[]{
                     "    -{0}                   Aggiunge una rete senza indirizzi VIP dei nodi",
                     "*Cause: Status message for -vipless", "*Action: Not an error"}},
                  {  "_086", new String[]{
                     "    -port_range <low_val-high_val>  I valori di porta inferiore e superiore per le porte da usare per il trasferimento dei file",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_087", new String[]{
                     "    -{0}  Visualizza le informazioni solo per le risorse VIP di trasporto",
                     "*Cause: Status message for -transport", "*Action: Not an error"}},
                  {  "_088", new String[]{
                     "    -{0}  Avvia tutte le risorse VIP di trasporto", "*Cause: Status message for -transport",
                     "*Action: Not an error"}},
                  {  "_089", new String[]{
                     "    -{0}  Arresta tutte le risorse VIP di trasporto", "*Cause: Status message for -transport",
                     "*Action: Not an error"}},
                  {  "_090", new String[]{
                     "    -{0}  Abilita tutte le risorse VIP di trasporto", "*Cause: Status message for -transport",
                     "*Action: Not an error"}},
                  {  "_091", new String[]{
                     "    -{0}  Disabilita tutte le risorse VIP di trasporto",
                     "*Cause: Status message for -transport", "*Action: Not an error"}},
                  {  "_092", new String[]{
                     "    -clport <RHP_copy_listener_port> Numero di porta per il listener di copia RHP",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_093", new String[]{
                     "    -tmploc  Posizione temporanea per l'elaborazione dell'installazione",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_094", new String[]{
                     "    -failback (YES|NO) Failback su un'istanza preferita per un database gestito da amministratore ",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_095", new String[]{
                     "    -{0}          <asmnet_num>                         Numero di rete ASM (il numero predefinito è 1)",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_096", new String[]{
                     "    -maxcpu <max_cpu_usage>       Uso massimo CPU ", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_097", new String[]{
                     "  -mincpuunit <min_cpu_usage> Uso minimo CPU  ", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_098", new String[]{
                     "  -approot <approot_database>   Pluggable database radice applicazione ",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_099", new String[]{
                     "   -instance <instance_list>            Lista di istanze ", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_100", new String[]{
                     " -cardinality <number_of_instances|ALL> Il numero di istanze o tutte le istanze (ALL) che avranno la stessa cardinalità del relativo CDB",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_101", new String[]{
                     "    -stopsvcoption <stop_service_options> Opzioni per arrestare il comando del servizio (ad esempio, TRANSACTIONAL o IMMEDIATE) ",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_102", new String[]{"", "*Cause:", "*Action: Not an error"}},
                  {  "_103", new String[]{
                     "    -{0}                    Salta la verifica della subnet",
                     "*Cause: Status message for -skip.", "*Action: Not an error."}},
                  {  "_104", new String[]{
                     "    -maxcpu <max_cpu_usage>       Uso massimo CPU ", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_105", new String[]{
                     "    -{0} <stop_options>        Opzioni per il comando di arresto (ad esempio: NORMAL, IMMEDIATE o ABORT)",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_106", new String[]{
                     "   -currentnode <current_node>    Nome del nodo da cui riposizionare il PDB ",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_107", new String[]{
                     "   -targetnode <target_node>   Nome del nodo in cui riposizionare il PDB ",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_108", new String[]{
                     "    -{0} <node_list>      Lista separata da virgole dei nodi sui quali avviare il pluggable database",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_109", new String[]{
                     "   -policy <policy>   Criterio di gestione per il pluggable database (AUTOMATIC, MANUAL, RESTART) ",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_110", new String[]{
                     "    -vault <vault_name>  Vault dal quale creare i file system ACFS per la memorizzazione delle immagini.",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_111", new String[]{
                     "    -{0} <lsnr_list> Lista di listener o stringa vuota per non avere dipendenze da alcun listener",
                     "*Cause: Status message for -listener", "*Action: Not an error"}},
                  {  "_112", new String[]{
                     "    -{0} <node_list>      Lista separata da virgole di nodi in cui arrestare il pluggable database",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_113", new String[]{
                     "    -clusternamealias  <clusternamealias>      alias del nome cluster da aggiungere",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_114", new String[]{
                     "    -{0}   upgrade anticipato per il sistema Java", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_115", new String[]{
                     "    -{0} <eeujs_delay>: ritardo per l''upgrade del sistema java specificato in secondi",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_116", new String[]{
                     "    -usegnsvip utilizza VIP GNS per il server FPP", "*Cause: Status message",
                     "*Action: Not an error"}},
                  {  "_117", new String[]{
                     "    -{0} '{'LOW|MEDIUM|HIGH'}'       Impostazioni della memoria heap Java",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_118", new String[]{
                     "    -rhpsvip_address <rhps_vip_address>  Indirizzo VIP per il server FPP",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_119", new String[]{
                     "    -{0} <ruolo>                Ruolo del pluggable database (PRIMARY, PHYSICAL_STANDBY o stringa vuota)",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_120", new String[]{
                     "    -{0} <check_utilities> Lista di nomi separati da virgole delle utility di controllo (orachk,exachk,autoupgrade) da saltare. I controlli eseguiti dalle utility specificate verranno ignorati.",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_121", new String[]{
                     "    -ssh_port <ssh_port>       Porta SSH da utilizzare per l'esecuzione cmd remota.",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "_122", new String[]{
                     "    -{0} Visualizza gli stati di transizione", "*Cause: Status message for -verbose(v)",
                     "*Action: Not an error"}},
                  {  "_123", new String[]{
                     "    -{0} <days> Intervallo in giorni per scrivere nuovamente gli errori nell''alert log",
                     "*Cause: Status message", "*Action: Not an error"}},
                  {  "99999", new String[]{"Messaggio fittizio", "Causa", "Azione"}}
    };
}
