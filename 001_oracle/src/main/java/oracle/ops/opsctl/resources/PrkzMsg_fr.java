/*
 * Supplies French message text for a command-line cluster management tool, keyed by message
 * identifier, through the standard java.util.ResourceBundle lookup. Each key maps to a
 * three-element String array: the localized message, then a "*Cause:" line and an "*Action:" line,
 * which are mostly left in English. ListResourceBundle calls getContents to obtain the table and
 * builds its key-to-value map from it. A caller then reads an entry with getObject or
 * getStringArray using a key such as "1016" or "_007". The "_fr" class-name suffix is what
 * ResourceBundle.getBundle matches when the requested locale's language is French.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Loading this bundle needs no instance setup: ListResourceBundle does all lookup work and needs
 * only the table this class supplies. Keys not present here are resolved through the parent bundle
 * chain that ResourceBundle.getBundle sets up; if no bundle in the chain has the key, getObject
 * throws MissingResourceException. Every value is a String[], not a String, so getString on any
 * key would throw ClassCastException. Callers must use getStringArray or getObject and cast. Index
 * 0 is the text to show, and indexes 1 and 2 hold the cause and action lines.
 */
public class PrkzMsg_fr extends ListResourceBundle implements PrkzMsgID {

    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and copies each pair into its
     * own hash map. The order of entries in the table therefore has no effect on lookup. That is
     * why entries such as "1240" to "1243" or "5065" to "5068" can sit out of numeric order
     * without changing results. If a key were listed twice, the later pair would replace the
     * earlier one in that map. A null key or null value in the table would make that loading step
     * fail.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy, so the table is built
        // once per class load. Because this method is public, any change a direct caller makes to
        // the returned array or its inner String arrays is seen by every later call. Once
        // ListResourceBundle has built its map, it does not call this method again for that bundle
        // instance.
        return contents;
    }

    /**
     * Each row pairs a String key with a String[3] of message, cause and action. Keys are decimal
     * codes ("1000" to "6008"), codes prefixed with an underscore ("_001" to "_123") for option
     * help lines, and "99999", whose cause and action lack the "*Cause:"/"*Action:" prefix.
     * Message text is written in java.text.MessageFormat pattern syntax: {0}, {1} and {2} are
     * argument slots, a doubled apostrophe yields one apostrophe, and '{' and '}' yield literal
     * braces. For example, formatting "1016" with "vip1" and "n1,n2" gives "L'adresse IP virtuelle
     * HA vip1 est en cours d'exécution sur les noeuds n1,n2". For "_007", the argument "node"
     * fills the option name in "    -node     <node_name> ...". Several entries hold an empty
     * string as their message.
     */
    private static final Object[][] contents =
            {{"1000",
                    new String[]{
                            "\nAjouter la configuration de système de fichiers d'export à Oracle Clusterware\n",
                            "*Cause:    Status message",
                            "*Action:   Not an error"}},

                {"1001",
                        new String[]{
                                "\nAjouter une configuration d'adresse IP virtuelle HA à Oracle Clusterware\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"1002",
                        new String[]{
                                "\nEnlever la configuration d'adresse IP virtuelle HA indiquée\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1003",
                        new String[]{
                                "\nEnlever la configuration du système de fichiers d'export indiqué\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1004",
                        new String[]{
                                "\nDémarrer l'adresse IP virtuelle HA indiquée\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1005",
                        new String[]{
                                "\nDémarrer le système de fichiers d'export indiqué\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1006",
                        new String[]{
                                "\nArrêter l'adresse IP virtuelle HA indiquée\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1007",
                        new String[]{
                                "\nArrêter le système de fichiers d'export indiqué\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1008",
                        new String[]{
                                "\nAfficher les informations de configuration de l'adresse IP virtuelle HA indiquée.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1009",
                        new String[]{
                                "\nAfficher les informations de configuration du système de fichiers d'export indiqué\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1010",
                        new String[]{
                                "\nAffiche l'état en cours de l'adresse IP virtuelle HA spécifiée\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1011",
                        new String[]{
                                "\nAfficher l'état en cours du système de fichiers d'export\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1012",
                        new String[]{
                                "\nActiver l'adresse IP virtuelle HA pour la gestion d'Oracle Clusterware\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1013",
                        new String[]{
                                "\nActiver le système de fichiers d'export pour la gestion d'Oracle Clusterware\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1014",
                        new String[]{
                                "\nDésactiver l'adresse IP virtuelle HA pour la gestion d'Oracle Clusterware\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1015",
                        new String[]{
                                "\nDésactiver le système de fichiers d'export pour la gestion d'Oracle Clusterware\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1016",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} est en cours d''exécution sur les noeuds {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1017",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} n''est pas en cours d''exécution",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1018",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} est activée",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1019",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} est désactivée",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1020",
                        new String[]{
                                "le système de fichiers d''export {0} est exporté sur le noeud {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1021",
                        new String[]{" le système de fichiers d''export {0} n''est pas exporté",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1022",
                        new String[]{"le système de fichiers d''export {0} est activé",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1023",
                        new String[]{"le système de fichiers d''export {0} est désactivé",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1024",
                        new String[]{"L''adresse IP virtuelle HA existe : {0} numéro de réseau {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1025",
                        new String[]{"le système de fichiers d''export {0} est configuré",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1026",
                        new String[]{"L''adresse IP virtuelle HA {0} n''existe pas",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1027",
                        new String[]{"L'adresse IP virtuelle HA n'existe pas",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1028",
                        new String[]{"Chemin exporté : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1029",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} est déjà désactivée",
                                "*Cause: The ''disable havip'' command failed because HAVIP was already "
                                        + "disabled.",
                                "*Action: If this is the expected state then this is not an error. If it "
                                        + "is not then HAVIP can be enabled by ''srvctl enable havip'' command."}},

                {"1030",
                        new String[]{
                                "le système de fichiers d''export {0} est déjà désactivé",
                                "*Cause: The ''disable exportfs'' command failed  because it was already "
                                        + "disabled.",
                                "*Action: If this is the expected state then this is not an error. If it "
                                        + "is not then it can be enabled by ''srvctl enable exportfs'' command."}},

                {"1031",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} est déjà activée",
                                "*Cause: The ''enable havip'' failed because HAVIP was already enabled.",
                                "*Action: If this is the expected state then this is not an error. If it "
                                        + "is not then HAVIP can be disabled by ''srvctl disable havip'' command."}},

                {"1032",
                        new String[]{
                                "le système de fichiers d''export {0} est déjà activé",
                                "*Cause: The ''enable  exportfs'' command failed  because it was already "
                                        + "enabled.",
                                "*Action: If this is the expected state then this is not an error. If it "
                                        + "is not then it can be disabled by ''srvctl disable exportfs'' command."}},

                {"1033",
                        new String[]{
                                "Options d''export : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1034",
                        new String[]{
                                "Clients configurés : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1035",
                        new String[]{
                                "L'adresse IP virtuelle HA a été transférée",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1036",
                        new String[]{
                                "\nModifier une configuration d'adresse IP virtuelle HA dans Oracle "
                                        + "Clusterware\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1037",
                        new String[]{
                                "\nModifier une configuration de système de fichiers d'export dans Oracle "
                                        + "Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1038",
                        new String[]{
                                "Transférer l'adresse IP virtuelle HA de son noeud en cours vers un autre "
                                        + "noeud du cluster\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1039",
                        new String[]{
                                "Syntaxe : srvctl add havip -id <id> -address {<name>|<ip>} [-netnum "
                                        + "<network_number>] [-description <text>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1040",
                        new String[]{
                                "Syntaxe : srvctl relocate havip -id <id> [-node <node_name>] [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1041",
                        new String[]{
                                "Syntaxe : srvctl config havip [-id <id> | -transport] [-exportfile "
                                        + "<filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1042",
                        new String[]{
                                "Syntaxe : srvctl enable havip {-id <id> [-node <node_name>] | "
                                        + "-transport}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1043",
                        new String[]{
                                "Syntaxe : srvctl disable havip {-id <id> [-node <node_name>] | "
                                        + "-transport}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1044",
                        new String[]{
                                "Syntaxe : srvctl start havip {-id <id> [-node <node_name>] | -transport}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1045",
                        new String[]{
                                "Syntaxe : srvctl stop havip {-id <id> [-node <node_name>] | -transport} "
                                        + "[-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1046",
                        new String[]{
                                "Syntaxe : srvctl status havip [-id <id> | -transport]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1047",
                        new String[]{
                                "Syntaxe : srvctl remove havip -id <id> [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1048",
                        new String[]{
                                "Syntaxe : srvctl modify havip -id <id> [-address {<name>|<ip>} [-netnum "
                                        + "<network_number>]] [-description <text>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1049",
                        new String[]{
                                "Syntaxe : srvctl add exportfs -name <expfs_name>  -id <id> -path "
                                        + "<export_path> [-clients <export_clients>] [-options "
                                        + "<export_options>] [-type {0}]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1050",
                        new String[]{
                                "Syntaxe : srvctl config exportfs [-name <expfs_name> | -id "
                                        + "<havip_id>] [-exportfile <filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1051",
                        new String[]{
                                "Syntaxe : srvctl enable exportfs -name <expfs_name>",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1052",
                        new String[]{
                                "Syntaxe : srvctl disable exportfs -name <expfs_name>",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1053",
                        new String[]{
                                "Syntaxe : srvctl start exportfs {-name <expfs_name> | -id <havip_id>}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1054",
                        new String[]{
                                "Syntaxe : srvctl stop exportfs '{'-name <expfs_name> | -id <havip_id> "
                                        + "[-type {0}]'}' [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1055",
                        new String[]{
                                "Syntaxe : srvctl status exportfs [-name <expfs_name> |-id "
                                        + "<havip_id>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1056",
                        new String[]{
                                "Syntaxe : srvctl remove exportfs -name <expfs_name> [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1057",
                        new String[]{
                                "Syntaxe : srvctl modify exportfs -name <expfs_name> [-path "
                                        + "<exportpath>] [-clients <export_clients>] [-options "
                                        + "<export_options>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1058",
                        new String[]{
                                "L''adresse IP virtuelle HA existe pour l''adresse {0}",
                                "*Cause: An attempt to add a HAVIP found that it already exists",
                                "*Action: Check the input and if HAVIP needs to be modified use the "
                                        + "command ''srvctl modify havip''."}},

                {"1059",
                        new String[]{
                                "L''adresse IP virtuelle HA portant l''ID {0} n''existe pas",
                                "*Cause: The ''add exportfs'' failed because the HAVIP with the specified "
                                        + "ID does not exist.",
                                "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for "
                                        + "the specified ID using the command ''srvctl add havip -id <id> -address "
                                        + "<vip>''."}},

                {"1060",
                        new String[]{
                                "Le système de fichiers d''export {0} n''existe pas",
                                "*Cause: The export file system resource with the specified name does not "
                                        + "exist.",
                                "*Action: Check the name and retry with the export file system name that "
                                        + "is already configured."}},

                {"1061",
                        new String[]{
                                "Le système de fichiers d'export n'existe pas",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1062",
                        new String[]{
                                "Impossible de déterminer le sous-réseau à modifier avec le type de réseau"
                                        + " \"{0}\". La ressource réseau dispose de deux sous-réseaux configurés avec le "
                                        + "type de réseau \"{1}\".",
                                "*Cause: The command ''srvctl modify network -nettype'' failed because the "
                                        + "network had both IPv4 and IPv6 subnets, thus the subnet to modify could not "
                                        + "be determined.",
                                "*Action: Specify the ''-subnet'' option with the command ''srvctl modify"
                                        + " network -nettype'' to indicate whether to change type for IPv4 or IPv6 "
                                        + "subnet."}},

                {"1063",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} est activée individuellement sur les noeuds "
                                        + "{1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1064",
                        new String[]{
                                "L''adresse IP virtuelle HA {0} est désactivée individuellement sur les "
                                        + "noeuds {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1065",
                        new String[]{
                                "La combinaison d'options indiquée n'est pas valide",
                                "*Cause: The '-name' and '-id' options cannot be combined together.",
                                "*Action: Issue the command with either '-name' or '-id' option."}},

                {"1066",
                        new String[]{
                                "Chaîne de sous-réseau non valide : \"{0}\"",
                                "*Cause: The given subnet string was not a valid IPv4 or IPv6 subnet number "
                                        + "in dotted-decimal format.",
                                "*Action: Make sure that the subnet string is a valid IPv4 or IPv6 subnet "
                                        + "number in dotted-decimal format."}},

                {"1067",
                        new String[]{
                                "Chaîne de masque de sous-réseau non valide : \"{0}\"",
                                "*Cause: The given subnet mask string was not a valid IPv4 subnet mask in "
                                        + "dotted-decimal format or IPv6 prefix length.",
                                "*Action: Make sure that the subnet mask string is a valid IPv4 subnet mask "
                                        + "in dotted-decimal format or IPv6 prefix length."}},

                {"1068",
                        new String[]{
                                "L''objet {0} n''est pas pris en charge sur le système d''exploitation "
                                        + "Windows",
                                "*Cause: The <object> specified on the command line was not a valid object "
                                        + "on Windows Operating System.",
                                "*Action: Objects rhpserver|rhpclient|havip|exportfs are not valid on "
                                        + "Windows Operating System. Use a valid object."}},

                {"1069",
                        new String[]{
                                "\"srvctl modify network -iptype both\" ne peut pas inclure l''option {0}",
                                "*Cause: The command ''srvctl modify network -iptype both'' request included "
                                        + "conflicting options.",
                                "*Action: Issue the command ''srvctl modify network -iptype both'' separate "
                                        + "from other network changes."}},

                {"1070",
                        new String[]{
                                "Le remplacement du type de réseau {0} par {1} exige une nouvelle adresse "
                                        + "IP virtuelle",
                                "*Cause: The command ''srvctl modify nodeapps -nettype mixed'' was issued "
                                        + "without specifying the VIP address when the IPv4 or IPv6 network type was "
                                        + "dynamic.",
                                "*Action: Issue the command ''srvctl modify nodeapps -nettype mixed -address'' "
                                        + "to specify the new VIP address."}},

                {"1071",
                        new String[]{
                                "l'option '-netnum' ne peut pas être indiquée sans l'option '-address'",
                                "*Cause: The commande 'srvctl modify havip -netnum' was issued without "
                                        + "specifying a VIP address that matches the new network Subnet.",
                                "*Action: Retry the command 'srvctl modify havip' using '-address' option "
                                        + "along with '-netnum' option to specify a new address for the HAVIP resource."}},

                {"1072",
                        new String[]{
                                "Le nom SCAN \"{0}\" est déjà inscrit sur le réseau {1}",
                                "*Cause: The command ''srvctl add scan -scanname'' was issued for a Single "
                                        + "Client Access Name (SCAN) name that was already registered on the specified "
                                        + "network.",
                                "*Action: Use a distinct SCAN name."}},

                {"1073",
                        new String[]{
                                "Impossible de modifier le type de réseau en 'mixed' car GNS n'est pas configuré.",
                                "*Cause: An attempt to modify the network type to 'mixed' failed because "
                                        + "Grid Naming Service (GNS) was not configured.",
                                "*Action: Configure Grid Naming Service (GNS) and retry 'srvctl modify "
                                        + "network' command."}},

                {"1074",
                        new String[]{
                                "Echec de la modification du type de réseau car le sous-réseau indiqué "
                                        + "\"{0}\" ne correspond à aucun sous-réseau configuré.",
                                "*Cause: The specified subnet did not match any configured subnet in the "
                                        + "network resource.",
                                "*Action: Specify a configured subnet to modify its network type."}},

                {"1075",
                        new String[]{
                                "Impossible d'indiquer l'option '-iptype' avec '-subnet'",
                                "*Cause: A command attempted to modify both the network IP type and its "
                                        + "subnet.",
                                "*Action: Use 'srvctl modify network' with '-subnet' or '-iptype', not both."}},

                {"1076",
                        new String[]{
                                "Impossible de modifier le réseau avec le type de réseau 'mixed'",
                                "*Cause: An attempt to modify the subnet or IP type of a network resource "
                                        + "with network type 'mixed' was issued.",
                                "*Action: Use 'srvctl modify network -nettype' to modify the network type "
                                        + "to STATIC, DHCP or AUTOCONFIG, before making any other change."}},

                {"1077",
                        new String[]{
                                "Aucun domaine n'est retransmis.",
                                "*Cause:",
                                "*Action:"}},

                {"1078",
                        new String[]{
                                "L''objet {0} n''est pas pris en charge sur un cluster client ASM.",
                                "*Cause: The <object> specified on the command line was not a valid object "
                                        + "for an ASM client cluster.",
                                "*Action: Objects ASM, DISKGROUP, and VOLUME are not supported on an ASM "
                                        + "client cluster. Use a valid object."}},

                {"1079",
                        new String[]{
                                "Valeur de sous-réseau non valide {0} pour l''option ''-invitedsubnets''",
                                "*Cause: The command was rejected because the invited subnets value was "
                                        + "specified using incorrect syntax.",
                                "*Action: Reissue the command specifying the invited subnets using either "
                                        + "Classless Inter-Domain Routing (CIDR) syntax (e.g. 192.196.16.0/24) or wild "
                                        + "cards."}},

                {"1080",
                        new String[]{
                                "Les options '-netnum' et '-vip' sont en conflit.",
                                "*Cause: The 'srvctl start|stop vip' command was rejected because the "
                                        + "'-netnum' option was specified along with the '-vip' option.",
                                "*Action: Use the command 'srvctl start|stop vip' with either '-netnum' "
                                        + "or '-vip', not both."}},

                {"1081",
                        new String[]{
                                "Noeud de base : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1082",
                        new String[]{
                                "Impossible de résoudre le nom de l''adresse IP virtuelle \"{0}\".",
                                "*Cause: An unresolvable VIP name was specified.",
                                "*Action: Make sure that the VIP name resolves to an IP address."}},

                {"1083",
                        new String[]{
                                "Le nom de l''adresse IP virtuelle \"{0}\" est résolu en \"{1}\", qui "
                                        + "est introuvable dans les adresses IP virtuelles.",
                                "*Cause: An attempt to find a VIP with one of the specified addresses to "
                                        + "which the VIP name resolved failed.\"",
                                "*Action: Specify a VIP name that resolves to an address that is found in "
                                        + "a VIP resource."}},

                {"1084",
                        new String[]{
                                "Impossible de définir le type de réseau du sous-réseau indiqué ({0}) "
                                        + "ajouté sur ''mixed''.",
                                "*Cause: An attempt was made to add an IPv4 or IPv6 subnet and set its "
                                        + "network type directly to ''mixed''.",
                                "*Action: Reissue the command and use a different value than ''mixed'' "
                                        + "for the -nettype option."}},

                {"1085",
                        new String[]{
                                "Erreur interne : {0}",
                                "*Cause: An internal error occurred. The included value is an internal identifier.",
                                "*Action: Oracle internal error. Contact Oracle Support."}},

                {"1086",
                        new String[]{
                                "\nAjoute la configuration du serveur de stockage en réseau (NAS) à Oracle "
                                        + "Clusterware.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"1087",
                        new String[]{
                                "\nModifie une configuration de serveur de stockage en réseau (NAS) dans "
                                        + "Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1088",
                        new String[]{
                                "\nEnlève la configuration du serveur de stockage en réseau (NAS) indiqué.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1089",
                        new String[]{
                                "\nMonte le serveur de stockage en réseau (NAS) indiqué.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1090",
                        new String[]{
                                "\nDémonte le serveur de stockage en réseau (NAS) indiqué.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1091",
                        new String[]{
                                "\nAffiche les informations de configuration du serveur de stockage en "
                                        + "réseau (NAS) indiqué.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1092",
                        new String[]{
                                "\nAffiche l'état en cours du serveur de stockage en réseau (NAS) indiqué.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1093",
                        new String[]{
                                "\nActive le serveur de stockage en réseau (NAS) indiqué pour la gestion "
                                        + "d'Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1094",
                        new String[]{
                                "\nDésactive le serveur de stockage en réseau (NAS) indiqué pour la gestion "
                                        + "d'Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1095",
                        new String[]{
                                "Syntaxe : srvctl add mountfs -name <mountfs_name> -path <mount_path> "
                                        + "-exportserver <server_name> -exportpath <path> [-mountoptions <mount_options>] "
                                        + "[-user <user>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1096",
                        new String[]{
                                "Syntaxe : srvctl modify mountfs -name <mountfs_name> [-path <mount_path>] "
                                        + "[-exportserver <server_name>] [-exportpath <path>] [-mountoptions <mount_options>] "
                                        + "[-user <user>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1097",
                        new String[]{
                                "Syntaxe : srvctl remove mountfs -name <mountfs_name> [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1098",
                        new String[]{
                                "Syntaxe : srvctl config mountfs [-name <mountfs_name>] [-exportfile "
                                        + "<filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1099",
                        new String[]{
                                "Syntaxe : srvctl start mountfs -name <mountfs_name> [-node <node_list>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1100",
                        new String[]{
                                "Syntaxe : srvctl stop mountfs -name <mountfs_name> [-node <node_list>] "
                                        + "[-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1101",
                        new String[]{
                                "Syntaxe : srvctl status mountfs -name <mountfs_name>",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1102",
                        new String[]{
                                "Syntaxe : srvctl enable mountfs -name <mountfs_name> [-node <node_list>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1103",
                        new String[]{
                                "Syntaxe : srvctl disable mountfs -name <mountfs_name> [-node <node_list>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1104",
                        new String[]{
                                "Le serveur de stockage en réseau {0} est monté sur les noeuds : {1}.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1105",
                        new String[]{
                                "Le serveur de stockage en réseau {0} n''est pas monté.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1106",
                        new String[]{
                                "Le serveur de stockage en réseau {0} est activé.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1107",
                        new String[]{
                                "Le serveur de stockage en réseau {0} est désactivé.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1108",
                        new String[]{
                                "Nom : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1109",
                        new String[]{
                                "Chemin de point de montage : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1110",
                        new String[]{
                                "Options de montage : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1111",
                        new String[]{
                                "Serveur d''export : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1112",
                        new String[]{
                                "Chemin d''export : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1113",
                        new String[]{
                                "Type : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1114",
                        new String[]{
                                "Utilisateur : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1115",
                        new String[]{
                                "Le serveur de stockage en réseau est activé individuellement sur les "
                                        + "noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1116",
                        new String[]{
                                "Le serveur de stockage en réseau est désactivé individuellement sur les "
                                        + "noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1117",
                        new String[]{
                                "Type d''export : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1118",
                        new String[]{
                                "La ressource {0} peut être démarrée sur l''un des noeuds {1}.",
                                "*Cause: Output message",
                                "*Action: Not an error"}},

                {"1119",
                        new String[]{
                                "aucun élément à modifier",
                                "*Cause: No options were specified to modify.",
                                "*Action: Specify at least one option with the 'modify' command."}},

                {"1120",
                        new String[]{
                                "L''utilitaire de vérification de cluster (CVU) est configuré pour "
                                        + "s''exécuter toutes les {0} minutes et le répertoire de travail du CVU est ''{1}''.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1121",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1122",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1123",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1124",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1125",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"1126",
                        new String[]{
                                "Le service de stockage réseau est déjà désactivé.",
                                "*Cause: The network storage server resource could not be disabled because "
                                        + "it was already disabled.",
                                "*Action: None."}},

                {"1127",
                        new String[]{
                                "Le service de stockage réseau est déjà activé.",
                                "*Cause: The network storage server resource could not be enabled because "
                                        + "it was already enabled.",
                                "*Action: None."}},

                {"1128",
                        new String[]{
                                "L''hôte {0} est inaccessible.",
                                "*Cause: The command ''srvctl modify nodeapps -remoteservers "
                                        + "<hostname>'' specified a hostname that was not reachable.",
                                "*Action: Ensure the host is up and reachable on the network and reissue "
                                        + "the command."}},

                {"1129",
                        new String[]{
                                "L''hôte {0} est inconnu.",
                                "*Cause: The command ''srvctl modify nodeapps -remoteservers "
                                        + "<hostname>'' specified the indicated hostname, but that host  was unknown.",
                                "*Action: Reissue the command with a host name that is known to be "
                                        + "correct."}},

                {"1130",
                        new String[]{
                                "Le port {0} n''est pas valide.",
                                "*Cause: The command ''srvctl modify nodeapps -remoteservers "
                                        + "<hostname>:<port>'' specified the indicated port, which was not a valid port .",
                                "*Action: Reissue the command with a port that is known to be correct."}},

                {"1131",
                        new String[]{
                                "{0} n''est pris en charge que sur un cluster client ASM.",
                                "*Cause: An attempt to execute a command using the specified object\n "
                                        + "        was rejected because the specified object was not supported\n "
                                        + "        for a ASM client cluster.",
                                "*Action: Use valid objects ASM, disk group or volume."}},

                {"1132",
                        new String[]{
                                "La sécurité est activée pour le serveur de gestion de la qualité de "
                                        + "service : {0}.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1133",
                        new String[]{
                                "requête non valide du statut de référentiel de gestion sur le cluster membre",
                                "*Cause: A request to query the management database from a member cluster "
                                        + "was rejected because the management database status can only be queried on "
                                        + "the domain services cluster.",
                                "*Action: Check the documentation on commands related to the management "
                                        + "database and execute commands from the appropriate cluster."}},
                {"1134",
                        new String[]{
                                "Syntaxe : srvctl config rhpplsnr [-exportfile <filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1135",
                        new String[]{
                                "Syntaxe : srvctl add rhpplsnr -storage <base_path> -diskgroup " +
                                        "<dg_name> [-email <email_address> -mailserver <mail_server_address> " +
                                        "-mailserverport <mail_server_port>] [-pl_port <RHP_progress_listener_port>] " +
                                        "[-enableTLS {YES|NO}] [-verbose]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1136",
                        new String[]{
                                "Syntaxe : srvctl disable rhpplsnr [-node <node_name>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1137",
                        new String[]{
                                "Syntaxe : srvctl enable rhpplsnr [-node <node_name>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1138",
                        new String[]{
                                "Syntaxe : srvctl remove rhpplsnr [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1139",
                        new String[]{
                                "Syntaxe : srvctl modify rhpplsnr [-pl_port <RHP_progress_listener_port>] " +
                                        "[-use '{YES|NO}'] [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1140",
                        new String[]{
                                "Syntaxe : srvctl stop rhpplsnr",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1141",
                        new String[]{
                                "Syntaxe : srvctl status rhpplsnr",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1142",
                        new String[]{
                                "Syntaxe : srvctl start rhpplsnr [-node <node_name>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1143",
                        new String[]{
                                "impossible de retirer la base de données {0} car elle est activée",
                                "*Cause:  An attempt to mark the indicated database as ''Decommissioned'' was "
                                        + "rejected because the database was currently enabled.",
                                "*Action: Disable the database using the command ''srvctl disable database'' "
                                        + "and retry the command."}},

                {"1144",
                        new String[]{
                                "Aucune base de données pluggable n''est configurée pour la base de données "
                                        + "{0}",
                                "*Cause: The ''srvctl config database'' request found no pluggable databases configured\n "
                                        + "        for the database.",
                                "*Action: Use the command ''srvctl add pdb'' to configure pluggable databases for"}},

                {"1200",
                        new String[]{
                                "CDP {0} est activé",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1201",
                        new String[]{
                                "CDP {0} est désactivé",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1202",
                        new String[]{
                                "CDP {0} est en cours d''exécution sur le noeud {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1203",
                        new String[]{
                                "CDP {0} n''est pas en cours d''exécution",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1204",
                        new String[]{
                                "CDP est en cours d''arrêt sur les noeuds {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1205",
                        new String[]{
                                "si la ressource d''adresse IP virtuelle GNS est enlevée avec l''option "
                                        + "force, l''adresse IP virtuelle GNS {0} continuera à être accessible sur le noeud {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1206",
                        new String[]{
                                "TFA est activé",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1207",
                        new String[]{
                                "TFA est désactivé",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1208",
                        new String[]{
                                "TFA est en cours d''exécution sur les noeuds {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1209",
                        new String[]{
                                "TFA n'est pas en cours d'exécution",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1210",
                        new String[]{
                                "La ressource {0} peut être démarrée sur les noeuds {1}.",
                                "*Cause: Output message",
                                "*Action: Not an error"}},

                {"1211",
                        new String[]{
                                "HTTP sécurisé est activé pour le serveur de gestion de la qualité de "
                                        + "service : {0}.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1213",
                        new String[]{
                                "Le transport d'adresse IP virtuelle n'existe pas",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1214",
                        new String[]{
                                "Impossible d''activer le service lors de l''application de patches car "
                                        + "le service {0} a été identifié en tant que service Java.",
                                "*Cause: An attempt to enable a Java-based service was rejected because patching of the Oracle Java Virtual Machine (OJVM) was in progress, and Java services must remain disabled during OJVM patching.",
                                "*Action: Complete the patching process on all database instances."}},

                {"1215",
                        new String[]{
                                "Le service utilise Java : true",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1216",
                        new String[]{
                                "Le service utilise Java : false",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1217",
                        new String[]{
                                "La ressource réseau ASM n'existe pas.",
                                "*Cause: The ASM network resource to be operated on did not exist.",
                                "*Action: The ASM network resource can be created using the command 'srvctl add asmnetwork'."}},

                {"1218",
                        new String[]{
                                "La ressource réseau ASM est déjà démarrée sur les noeuds : {0}",
                                "*Cause: The start asmnetwork command failed because ASM network resource is already started.",
                                "*Action: None."}},

                {"1219",
                        new String[]{
                                "La ressource réseau ASM est déjà arrêtée sur les noeuds : {0}",
                                "*Cause: The stop asmnetwork command failed because ASM network resource is already stopped.",
                                "*Action: None."}},

                {"1220",
                        new String[]{
                                "Syntaxe : srvctl start asmnetwork [-netnum <asmnet_num>] [-node <node_name>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1221",
                        new String[]{
                                "\nDémarre une ressource réseau ASM.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"1222",
                        new String[]{
                                "\nArrête une ressource réseau ASM.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"1223",
                        new String[]{
                                "Syntaxe : srvctl stop asmnetwork [-netnum <asmnet_num>] [-force] [-node <node_name>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1224",
                        new String[]{
                                "Syntaxe : srvctl config asmnetwork [-netnum <asmnet_num>] [-exportfile <filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1225",
                        new String[]{
                                "\nAfficher les informations de configuration du réseau ASM indiqué\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"1226",
                        new String[]{
                                "Le réseau ASM {0} n''est pas en cours d''exécution.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1227",
                        new String[]{
                                "Le réseau ASM {0} est en cours d''exécution sur {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1228",
                        new String[]{
                                "Syntaxe : srvctl status asmnetwork [-netnum <asmnet_num>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1229",
                        new String[]{
                                "\nAffiche les informations relatives au statut pour le réseau ASM indiqué\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"1230",
                        new String[]{
                                "La ressource réseau ASM a été modifiée.",
                                "*Cause: Status Message",
                                "*Action: Not an error"}},

                {"1231",
                        new String[]{
                                "Syntaxe : srvctl modify asmnetwork [-deptype <dep_type>] [-netnum <asmnet_num>] [-subnet <subnet>/<netmask>[/if1[|if2...]]] [-verbose]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1232",
                        new String[]{
                                "\n Modifie la configuration du réseau ASM indiqué\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"1233",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"1234",
                        new String[]{
                                "Restauration :  {0}  ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1235",
                        new String[]{
                                "Le réseau ASM {0} existe",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1400",
                        new String[]{
                                "La ressource d'helper d'administration CVU n'est pas configurée.",
                                "*Cause: The Configuration Verification Utility (CVU) administrative helper\n "
                                        + "        resource was not configured on the cluster or an unexpected\n "
                                        + "        error occurred while querying Clusterware for the CVU\n "
                                        + "        administrative helper resource.",
                                "*Action: If the CVU administrative resource was not configured, then a new\n "
                                        + "        resource can be created using the command 'srvctl add cvuadmin'.\n "
                                        + "        If the resource was configured, then examine the accompanying\n "
                                        + "        error messages, resolve the indicated issues, and retry the\n "
                                        + "        operation."}},

                {"1401",
                        new String[]{
                                "La ressource d'helper d'administration CVU est en cours d'exécution.",
                                "*Cause: The command 'srvctl remove cvuadmin' was issued while Cluster\n "
                                        + "        Verification Utility (CVU) administrative helper resource was\n "
                                        + "        running.",
                                "*Action: Stop the CVU administrative helper resource using the command\n "
                                        + "        'srvctl stop cvuadmin' and then retry the operation."}},

                {"1402",
                        new String[]{
                                "La ressource d''helper d''administration CVU est activée et en cours d''exécution sur les noeuds : {0}",
                                "*Cause:",
                                "*Action:"}},

                {"1403",
                        new String[]{
                                "La ressource d'helper d'administration CVU est activée mais n'est pas en cours d'exécution",
                                "*Cause:",
                                "*Action:"}},

                {"1404",
                        new String[]{
                                "La ressource d'helper d'administration CVU est désactivée",
                                "*Cause:",
                                "*Action:"}},

                {"1405",
                        new String[]{
                                "Résultat de la validation pour Fastpath : TRUE",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1406",
                        new String[]{
                                "Résultat de la validation pour Fastpath : FALSE",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1407",
                        new String[]{
                                "Service True Cache : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"1408",
                        new String[]{
                                "Le noeud cible {0} ne correspond ni à une instance préférée ni à une "
                                        + "instance disponible.",
                                "*Cause: The target node does not correspond to either a preferred or\n "
                                        + "        available instance which defines nodes that can be used to run\n "
                                        + "        the specified service.",
                                "*Action: Supply a node which corresponds to a preferred or available\n "
                                        + "        instance."}},

                {"5002",
                        new String[]{
                                "La base de données pluggable {0} a été enlevée. ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5003",
                        new String[]{
                                "Enlever la base de données pluggable {0} ?",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5004",
                        new String[]{
                                "Suppression de la base de données pluggable annulée.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5005",
                        new String[]{
                                "Syntaxe : srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5006",
                        new String[]{
                                "\nEnlève la configuration de base de données pluggable indiquée.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5007",
                        new String[]{
                                "Impossible d''enlever la base de données pluggable {0} car elle était en "
                                        + "cours d''exécution.",
                                "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
                                "*Action: Stop the database by using the command ''srvctl stop pdb'' "
                                        + "and then try to remove it. You can also use the ''-force'' option to remove the "
                                        + "running database."}},

                {"5008",
                        new String[]{
                                "Syntaxe : srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>] [-node <node_list>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5009",
                        new String[]{
                                "Syntaxe : srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-node <node_list>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5010",
                        new String[]{
                                "\nDémarre la base de données pluggable.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"5011",
                        new String[]{
                                "\nArrête la base de données pluggable.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"5012",
                        new String[]{
                                "Syntaxe : srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5013",
                        new String[]{
                                "Syntaxe : srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5014",
                        new String[]{
                                "\nActive la base de données pluggable pour la gestion d'Oracle Clusterware.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"5015",
                        new String[]{
                                "\nDésactive la base de données pluggable de la gestion d'Oracle Clusterware.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"5016",
                        new String[]{
                                "\n Affiche les informations de configuration de la base de données pluggable indiquée.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5017",
                        new String[]{
                                "Syntaxe : srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5018",
                        new String[]{
                                "Nombre maximal d''UC (toutes les UC) : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5019",
                        new String[]{
                                "Unité de comptage d''UC minimal (nombre d''UC : 1/100) : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5020",
                        new String[]{
                                "Option de démarrage : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5021",
                        new String[]{
                                "Option d''arrêt : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5022",
                        new String[]{
                                "Nom de base de données pluggable : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5023",
                        new String[]{
                                "Base de données pluggable de racine d''application : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5024",
                        new String[]{
                                "Cardinalité : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5025",
                        new String[]{
                                "Délai d''expiration de la purge : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5026",
                        new String[]{
                                "La base de données pluggable est activée individuellement sur les noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5027",
                        new String[]{
                                "La base de données pluggable est désactivée individuellement sur les noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5028",
                        new String[]{
                                "La base de données pluggable {0} de la base de données {1} n''est pas en cours d''exécution.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5029",
                        new String[]{
                                "La base de données pluggable {0} de la base de données {1} est en cours d''exécution sur les noeuds : {2}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5030",
                        new String[]{
                                "La base de données pluggable {0} est activée.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5031",
                        new String[]{
                                "La base de données pluggable {0} est désactivée.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5032",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"5033",
                        new String[]{
                                "L'option \"-service\" ou \"-pdb\" doit être fournie pour enlever un "
                                        + "service",
                                "*Cause: Options '-service' and '-pdb' were not specified when removing a service.",
                                "*Action: Use the command 'srvctl remove service' with either '-service' "
                                        + "or '-pdb' option."}},

                {"5034",
                        new String[]{
                                "Aucun service n''est défini pour la base de données pluggable {0}.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5035",
                        new String[]{
                                "Le nombre minimal d''UC ({0}) est supérieur au nombre maximal d''UC ({1})",
                                "*Cause: An attempt to add or modify a PDB was rejected because the mininum CPU usage\n "
                                        + "        specified exceeded the maximum CPU usage.",
                                "*Action: Retry the command, specifying a valid minimum CPU usage."}},

                {"5036",
                        new String[]{
                                "Nombre maximal d''UC (toutes les UC) : {0}",
                                "*Cause: Status message.",
                                "*Action: Not an error."}},

                {"1240",
                        new String[]{
                                "Le démon HTTP {0} est activé",
                                "*Cause: Status message.",
                                "*Action: Not an error."}},

                {"1241",
                        new String[]{
                                "Le démon HTTP {0} est désactivé",
                                "*Cause: Status message.",
                                "*Action: Not an error."}},

                {"1242",
                        new String[]{
                                "Le démon HTTP {0} est en cours d''exécution sur le noeud {1}",
                                "*Cause: Status message.",
                                "*Action: Not an error."}},

                {"1243",
                        new String[]{
                                "Le démon HTTP {0} n''est pas en cours d''exécution",
                                "*Cause: Status message.",
                                "*Action: Not an error."}},

                {"5037",
                        new String[]{
                                "le noeud {0} n''appartient pas au pool de serveurs {1} qui définit des "
                                        + "noeuds pour la base de données pluggable {2}",
                                "*Cause: This node did not belong to the server pool that defined the nodes "
                                        + "that could be used to run the specified service.",
                                "*Action: Supply a node that belongs to specified server pool."}},

                {"5038",
                        new String[]{
                                "La base de données pluggable {0} est définie pour la base de données "
                                        + "mono-instance {1} et ne peut donc pas être transférée.",
                                "*Cause: An attempt to relocate the specified pluggable database (PDB) was rejected because the\n "
                                        + "        provided options could not be used to relocate a PDB for a single instance database.",
                                "*Action: Issue the command ''srvctl relocate pdb'' for the PDB  that is not defined\n "
                                        + "        for a single instance database."}},

                {"5039",
                        new String[]{
                                "La base de données pluggable {0} est définie pour la base de données "
                                        + "Oracle RAC One Node {1} et ne peut donc pas être transférée.",
                                "*Cause: An attempt to relocate an Oracle RAC One Node pluggable database using the command\n "
                                        + "        ''srvctl relocate pdb'' was rejected.",
                                "*Action: Use the command ''srvctl relocate database'' to relocate the Oracle RAC One Node database\n "
                                        + "        and its pluggable databases to the target server."}},

                {"5040",
                        new String[]{
                                "échec de la recherche d''une instance {1} pour la base de données {0}",
                                "*Cause: An attempt to relocate the specified pluggable database (PDB) failed because the instance name\n "
                                        + "        specified was not valid.",
                                "*Action: Issue the command ''srvctl relocate pdb'' with a valid instance name for the -oldinst option."}},

                {"5041",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"5042",
                        new String[]{
                                "échec de la création du service {0} pour la base de données {1} sans "
                                        + "l''option \"-pdb\"",
                                "*Cause: An attempt to create the specified service failed because the ''-pdb''\n "
                                        + "        option was not specified along with the ''-cardinality'' option.",
                                "*Action: Retry the operation specifying the ''-pdb'' option."}},

                {"5043",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"5044",
                        new String[]{
                                "Valeur de classement : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5045",
                        new String[]{
                                "Echec de l''ajout de base de données pluggable pour la base de données "
                                        + "{0} avec l''option \"-approot\".",
                                "*Cause: An attempt to add a PDB was rejected because the pluggable database name specified with the\n "
                                        + "        ''-approot'' option already has an application root PDB.",
                                "*Action: Retry the command with a different application root PDB."}},

                {"5046",
                        new String[]{
                                "Impossible d''enlever la base de données pluggable {0} car elle était en "
                                        + "cours d''exécution.",
                                "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
                                "*Action: Stop the database by using the command ''srvctl stop pdb'' "
                                        + "and then attempt to remove it. You can also use the ''-force'' option to remove the "
                                        + "running database."}},

                {"5050",
                        new String[]{
                                "La base de données pluggable {0} de la base de données {1} est introuvable.",
                                "*Cause: The pluggable database (PDB) specified did not exist.",
                                "*Action: Ensure that the PDB name is valid."}},

                {"5051",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"5052",
                        new String[]{
                                "Syntaxe : srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> "
                                        + "[-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] "
                                        + "[-mincpuunit <min_cpu_usage>] [-approot <approot_database>] [-role <role>] "
                                        + "[-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] "
                                        + "[-importfile <filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5053",
                        new String[]{
                                "\nAjoute une configuration de base de données pluggable à Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5054",
                        new String[]{
                                "Syntaxe : srvctl relocate pdb -db <db_unique_name> -currentnode <current_node> "
                                        + "[-pdb <pluggable_database>] [-targetnode <target_node>]"
                                        + " [-drain_timeout <timeout>] [-stopoption <stop_options>] [-force [-verbose]]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5055",
                        new String[]{
                                "\nTransfère la base de données pluggable d'un noeud du cluster vers un autre.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5056",
                        new String[]{
                                "Syntaxe : srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] "
                                        + "[-maxcpu <max_cpu_usage>] [-mincpuunit <min_cpu_usage>] [-rank <rank>] [-role <role>] "
                                        + "[-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5057",
                        new String[]{
                                "\nModifie une base de données pluggable dans la configuration Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5058",
                        new String[]{
                                "Syntaxe : srvctl status pdb -db <db_unique_name> "
                                        + "[-pdb <pluggable_database>] [-detail] [-verbose]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5059",
                        new String[]{
                                "\nAffiche l'état en cours de la base de données pluggable.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5060",
                        new String[]{
                                "échec de la modification du service {0} car la base de données pluggable "
                                        + "{1} de la base de données {2} n''est pas inscrite",
                                "*Cause: The pluggable database (PDB) specified did not exist in Cluster\n "
                                        + "        Ready Services (CRS).",
                                "*Action: Ensure that the PDB name is valid. Use the command ''srvctl config\n "
                                        + "        pdb'' to check whether the PDB is registered with Cluster Ready\n "
                                        + "        Service (CRS) and use the command ''srvctl add pdb'' to register it."}},

                {"5061",
                        new String[]{
                                "plus de 5 processus d'écoute indiqués pour ASM",
                                "*Cause: An attempt to add or modify the ASM resource because the number of\n "
                                        + "        the specified listeners was greater than 5 failed.",
                                "*Action: Reissue the command with no more than 5 listeners."}},

                {"5062",
                        new String[]{
                                "le système de fichiers est déjà activé sur les noeuds : {0}",
                                "*Cause: The ''enable  filesystem'' command failed  because it was already enabled.",
                                "*Action: None required."}},

                {"5063",
                        new String[]{
                                "le système de fichiers est déjà désactivé sur les noeuds : {0}",
                                "*Cause: The ''disable  filesystem'' command failed  because it was already disabled.",
                                "*Action: None required."}},

                {"5064",
                        new String[]{
                                "option -cardinality indiquée pour une base de données pluggable de la "
                                        + "base de données mono-instance {0}",
                                "*Cause: An attempt to configure a pluggable database (PDB) was rejected\n "
                                        + "        because cardinality was an invalid option for a single instance\n "
                                        + "        database.",
                                "*Action: Issue the command for the PDB omitting the -cardinality option."}},

                {"5090",
                        new String[]{
                                "la liste de noms de noeud a été indiquée sans l'option -pdb",
                                "*Cause:  The command was rejected because -node option was specified with a\n "
                                        + "        list of node names when -pdb option was not specified.",
                                "*Action: Retry the command with a single node name or specify the -pdb\n "
                                        + "        option."}},
                {"5083",
                        new String[]{
                                "\nAjoute une configuration de base de données pluggable qu'Oracle "
                                        + "Restart doit gérer.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5084",
                        new String[]{
                                "\nModifie une base de données pluggable qu'Oracle Restart doit gérer.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5085",
                        new String[]{
                                "\nAffiche l'état en cours de la base de données pluggable gérée par "
                                        + "Oracle Restart.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5086",
                        new String[]{
                                "\n Affiche les informations de configuration de la base de données "
                                        + "pluggable indiquée gérée par Oracle Restart.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5069",
                        new String[]{
                                "\nEnlève la configuration de base de données pluggable indiquée gérée par "
                                        + "Oracle Restart.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5070",
                        new String[]{
                                "\nDémarre la base de données pluggable gérée par Oracle Restart.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},
                {"5071",
                        new String[]{
                                "\nArrête la base de données pluggable gérée par Oracle Restart.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},
                {"5072",
                        new String[]{
                                "Syntaxe : srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> "
                                        + "[-approot <approot_database>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption "
                                        + "<start_options>] [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},
                {"5073",
                        new String[]{
                                "Syntaxe : srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> "
                                        + "[-rank <rank>] [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] "
                                        + "[-stopoption <stop_options>] [-policy <policy>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5074",
                        new String[]{
                                "Syntaxe : srvctl config pdb -db <db_unique_name> "
                                        + "[-pdb <pluggable_database>] [-exportfile <filename>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5075",
                        new String[]{
                                "Syntaxe : srvctl status pdb -db <db_unique_name> "
                                        + "[-pdb <pluggable_database>] [-detail]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5076",
                        new String[]{
                                "Syntaxe : srvctl start pdb -db <db_unique_name> "
                                        + "[-pdb <pluggable_database>] [-startoption <start_options>]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5077",
                        new String[]{
                                "Syntaxe : srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] "
                                        + "[-stopoption <stop_options>] [-drain_timeout <timeout>] "
                                        + "[-stopsvcoption <stop_service_options>] [-force]",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5078",
                        new String[]{
                                "Syntaxe : srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database>",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5079",
                        new String[]{
                                "Syntaxe : srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database>",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5080",
                        new String[]{
                                "\nActive la base de données pluggable gérée par Oracle Restart.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},
                {"5081",
                        new String[]{
                                "\nDésactive la base de données pluggable gérée par Oracle Restart.\n",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},
                {"5082",
                        new String[]{
                                "Syntaxe : srvctl remove pdb -db <db_unique_name> -pdb "
                                        + "<pluggable_database> [-force] [-noprompt] [-verbose]",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},
                {"5065",
                        new String[]{
                                "Tentative de démarrage des services {0} sur les noeuds {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5066",
                        new String[]{
                                "Services {0} démarrés sur les noeuds {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5067",
                        new String[]{
                                "Tentative d''arrêt des services {0} sur les noeuds {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5068",
                        new String[]{
                                "Services {0} arrêtés sur les noeuds {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5091",
                        new String[]{
                                "échec de la modification de la configuration réseau ASM avec le "
                                        + "sous-réseau IPv6 indiqué {0}",
                                "*Cause: An attempt to modify the subnet was rejected because the network type\n "
                                        + "        of the specified subnet did not match the existing IPV4 network.",
                                "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV6 ASM network resource."}},
                {"5092",
                        new String[]{
                                "échec de la modification de la configuration réseau ASM avec le "
                                        + "sous-réseau IPv4 indiqué {0} ",
                                "*Cause: An attempt to modify the subnet was rejected because the network type of the specified\n "
                                        + "        subnet did not match the existing IPV6 network.",
                                "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV4 ASM network resource."}},
                {"5093",
                        new String[]{
                                "La valeur AUTOMATIC de l'option -policy a été indiquée avec l'option "
                                        + "-global",
                                "*Cause: An attempt to add a service using the -policy option was rejected\n "
                                        + "        because the AUTOMATIC management policy is not supported for global services.",
                                "*Action: Reissue the command without the -global option or with the MANUAL management policy."}},
                {"5094",
                        new String[]{
                                "non-concordance du nombre de services indiqués dans {0} et {1}",
                                "*Cause: An attempt to add a service was rejected because there was a\n "
                                        + "        mismatched number of services in the -service and -true_cache_service\n "
                                        + "        options.",
                                "*Action: Ensure that the number of services and True Cache services are the\n "
                                        + "        same and reissue the command."}},

                {"5095",
                        new String[]{
                                "Ancien répertoire de base Oracle : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5096",
                        new String[]{
                                "En transfert : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5097",
                        new String[]{
                                "Anciennes instances de base de données : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"5098",
                        new String[]{
                                "Noeuds configurés pour les anciennes instances : {0}",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"5099",
                        new String[]{
                                "Etat non simultané local : {0}",
                                "*Cause:    Status message",
                                "*Action:   Not an error"}},

                {"5100",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5101",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5102",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"5103",
                        new String[]{
                                "",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"6000",
                        new String[]{
                                "plus d'une des options -adminhelper,-onsonly,-relocate spécifiées",
                                "*Cause: More than one of the mutually exclusive options: adminhelper, onsonly, relocate was specified.",
                                "*Action: Rerun the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"}},

                {"6001",
                        new String[]{
                                "La base de données pluggable {0} est en cours d''exécution sur le noeud {1} avec les services : {2}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"6002",
                        new String[]{
                                "Mode d''ouverture de la base de données pluggable {0} sur le noeud {1} : {2}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"6003",
                        new String[]{
                                "Répertoire de base ASM : {0} sur le noeud {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"6004",
                        new String[]{
                                "Aucune autre option n'est autorisée lorsque l'option '-rhpsvip_addres' "
                                        + "est indiquée.",
                                "*Cause:  If the '-rhpsvip_addres' option was specified, no other\n "
                                        + "        option can be specified because root privileges are needed for\n "
                                        + "        modification.",
                                "*Action: Only specify the '-rhpsvip_addres' option."}},

                {"6005",
                        new String[]{
                                "Rôle de base de données pluggable : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"6006",
                        new String[]{
                                "Avertissement : l'option -tafpolicy avec préconnexion est en phase d'abandon et sera ignorée.",
                                "*Cause: Deprecated option value preconnect is being used in the command line. The option will be ignored.",
                                "*Action: Check the Oracle Database documentation for the new syntax of the command."}},

                {"6007",
                        new String[]{
                                "La base de données {0} étant une base de données mono-instance, ses bases "
                                        + "de données pluggables ne peuvent pas être transférées.",
                                "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n "
                                        + "        specified database is being rejected because the provided options\n "
                                        + "        cannot be used for single instance database.",
                                "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in a\n "
                                        + "        single instance database."}},

                {"6008",
                        new String[]{
                                "La base de données {0} étant une base de données Oracle RAC One Node, ses "
                                        + "bases de données pluggables ne peuvent pas être transférées.",
                                "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n "
                                        + "        specified database is being rejected because the provided options\n "
                                        + "        cannot be used for an Oracle RAC One Node database.",
                                "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in an\n "
                                        + "        Oracle RAC One Node database."}},

                {"_001",
                        new String[]{
                                "    -{0}                                   Sortie en mode verbose",
                                "*Cause: Status message for -verbose(v)",
                                "*Action: Not an error"}},

                {"_002",
                        new String[]{
                                "    -{0}                                      Imprimer la syntaxe",
                                "*Cause: Status message for -help(h)",
                                "*Action: Not an error"}},

                {"_003",
                        new String[]{
                                "    -{0}                                     Forcer la suppression (ignorer les dépendances)",
                                "*Cause: Status message for -force(f)",
                                "*Action: Not an error"}},

                {"_004",
                        new String[]{
                                "    -{0}                                     Forcer l''arrêt",
                                "*Cause: Status message for -force(f)",
                                "*Action: Not an error"}},

                {"_005",
                        new String[]{
                                "    -{0}                                         Sortie en mode verbose",
                                "*Cause: Status message for -verbose(v)",
                                "*Action: Not an error"}},

                {"_006",
                        new String[]{
                                "    -{0}                                            Imprimer la syntaxe",
                                "*Cause: Status message for -help(h)",
                                "*Action: Not an error"}},

                {"_007",
                        new String[]{
                                "    -{0}     <node_name>                            Nom de noeud",
                                "*Cause: Status message for -node(n)",
                                "*Action: Not an error"}},

                {"_008",
                        new String[]{
                                "    -{0} <network_number>                              Numéro de réseau (valeur par défaut : 1)",
                                "*Cause: Status message for -netnum(k)",
                                "*Action: Not an error"}},

                {"_009",
                        new String[]{
                                "    -{0}                                           Forcer la suppression (ignorer les dépendances)",
                                "*Cause: Status message for -force(f)",
                                "*Action: Not an error"}},

                {"_010",
                        new String[]{
                                "    -{0}                                           Forcer l''arrêt",
                                "*Cause: Status message for -force(f)",
                                "*Action: Not an error"}},

                {"_011",
                        new String[]{
                                "    -{0}                                        Pour supprimer l''invite",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_012",
                        new String[]{
                                "    -{0}     <name_list>                            Noms des variables d''environnement",
                                "*Cause: Status message for -envs(t)",
                                "*Action: Not an error"}},

                {"_013",
                        new String[]{
                                "    -{0}     <name>=<val>,...                       Noms et valeurs des variables d''environnement",
                                "*Cause: Status message for -envs(t)",
                                "*Action: Not an error"}},

                {"_014",
                        new String[]{
                                "    -{0}      <name>=<val>                           Nom et valeur d''une seule variable d''environnement",
                                "*Cause: Status message for -env(T)",
                                "*Action: Not an error"}},

                {"_015",
                        new String[]{
                                "    -{0}                                 Afficher tous les noeuds sur lesquels un volume est en cours d''exécution",
                                "*Cause: Status message for -all(a)",
                                "*Action: Not an error"}},

                {"_016",
                        new String[]{
                                "    -{0}                     Adresses IP virtuelles SCAN pour tous les réseaux",
                                "*Cause: Status message for -all(a)",
                                "*Action: Not an error"}},

                {"_017",
                        new String[]{
                                "    -{0}                     Processus d''écoute SCAN pour tous les réseaux",
                                "*Cause: Status message for -all(a)",
                                "*Action: Not an error"}},

                {"_018",
                        new String[]{
                                "    -{0}  <network_number>                         Numéro de réseau du nom SCAN à modifier",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_019",
                        new String[]{
                                "    -{0}  <network_number>                         Numéro de réseau du processus d''écoute SCAN à modifier",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_020",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"_021",
                        new String[]{
                                "    -{0}                                 Ignorer la vérification de l''accessibilité de l''adresse IP virtuelle",
                                "*Cause: Status message for -skip(s)",
                                "*Action: Not an error"}},

                {"_022",
                        new String[]{
                                "    -{0}                                 Ignorer la vérification de l''accessibilité pour l''adresse IP",
                                "*Cause: Status message for -skip(s)",
                                "*Action: Not an error"}},

                {"_023",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"_024",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},

                {"_025",
                        new String[]{
                                "    -clientdata < file>          fichier avec portefeuille à importer afin d'utiliser SSL pour sécuriser la communication ONS",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_026",
                        new String[]{
                                "    -clientdata < file>          fichier avec portefeuille à importer, ou chaîne vide pour supprimer le portefeuille utilisé pour SSL afin de sécuriser la communication ONS",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_027",
                        new String[]{
                                "    -{0}                Démarrer ONS uniquement",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_028",
                        new String[]{
                                "    -{0}                 Arrêter ONS uniquement",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_029",
                        new String[]{
                                "vous ne pouvez indiquer que l'une de ces options : -adminhelper, -onsonly",
                                "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
                                "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"}},

                {"_031",
                        new String[]{
                                "    -{0} <node_name>          Chaîne vide ou noeud préféré pour effacer le noeud de base",
                                "*Cause: Status message for -homenode",
                                "*Action: Not an error"}},

                {"_032",
                        new String[]{
                                "    -{0} \"<pingtarget_list>\"                  Liste des adresses IP ou des noms d''hôte, séparés par une virgule, pour la commande ping",
                                "*Cause: Status message for -pingtarget",
                                "*Action: Not an error"}},

                {"_033",
                        new String[]{
                                "    -{0}                                 Ignorer la vérification de l''accessibilité de l''adresse IP virtuelle et la validation du port pour ONS",
                                "*Cause: Status message for -skip(s)",
                                "*Action: Not an error"}},

                {"_034",
                        new String[]{
                                "    -{0}     <mountfs_name>                            nom unique du serveur de stockage en réseau",
                                "*Cause: Status message for -name",
                                "*Action: Not an error"}},

                {"_035",
                        new String[]{
                                "    -{0}     <mount_path>                              chemin de montage du serveur de stockage en réseau",
                                "*Cause: Status message for -path",
                                "*Action: Not an error"}},

                {"_036",
                        new String[]{
                                "    -{0}     <server_name>                     nom du serveur d''export",
                                "*Cause: Status message for -exportserver",
                                "*Action: Not an error"}},

                {"_037",
                        new String[]{
                                "    -{0}     <path>                              chemin du fichier d''export",
                                "*Cause: Status message for -exportpath",
                                "*Action: Not an error"}},

                {"_038",
                        new String[]{
                                "    -{0}     <mount_options>                      options de montage du serveur de stockage en réseau",
                                "*Cause: Status message for -mountoptions",
                                "*Action: Not an error"}},

                {"_039",
                        new String[]{
                                "    -{0}     <user>                                    l''utilisateur est autorisé à monter et à démonter le serveur de stockage en réseau",
                                "*Cause: Status message for -user",
                                "*Action: Not an error"}},

                {"_040",
                        new String[]{
                                "    -{0}                                   ignorer les dépendances de ressource lors de la suppression du serveur de stockage en réseau",
                                "*Cause: Status message for -force",
                                "*Action: Not an error"}},

                {"_041",
                        new String[]{
                                "    -{0}                                    ignorer les dépendances de ressource lors de l''arrêt du serveur de stockage en réseau",
                                "*Cause: Status message for -force",
                                "*Action: Not an error"}},

                {"_042",
                        new String[]{
                                "    -{0}     <node_list>                          listes des noeuds, séparés par des virgules, sur lesquels le serveur de stockage en réseau sera monté",
                                "*Cause: Status message for -node",
                                "*Action: Not an error"}},

                {"_043",
                        new String[]{
                                "    -{0}     <node_list>                          listes des noeuds, séparés par des virgules, sur lesquels le serveur de stockage en réseau sera démonté",
                                "*Cause: Status message for -node",
                                "*Action: Not an error"}},

                {"_044",
                        new String[]{
                                "    -{0}     <node_list>                          listes des noeuds, séparés par des virgules, sur lesquels le serveur de stockage en réseau sera activé individuellement",
                                "*Cause: Status message for -node",
                                "*Action: Not an error"}},

                {"_045",
                        new String[]{
                                "    -{0}     <node_list>                          listes des noeuds, séparés par des virgules, sur lesquels le serveur de stockage en réseau sera désactivé individuellement",
                                "*Cause: Status message for -node",
                                "*Action: Not an error"}},

                {"_046",
                        new String[]{
                                "    -{0}     {1}                               type d''export, la valeur par défaut est NFS pour UNIX, SMB pour Windows",
                                "*Cause: Status message for -type",
                                "*Action: Not an error"}},

                {"_047",
                        new String[]{
                                "Message dummy. Non utilisé",
                                "*Cause:",
                                "*Action:"}},

                {"_048",
                        new String[]{
                                "    -{0}    {1}                              permet d''arrêter tous les partages du type indiqué à l''aide de l''ID fourni, la valeur par défaut est NFS",
                                "*Cause: Status message for -type",
                                "*Action: Not an error"}},

                {"_049",
                        new String[]{
                                "    -{0} <export_clients>  liste de clients séparés par des virgules (<hostname>|<IP address>|<subnet>) pour le système de fichiers ''exportfs''. Le sous-réseau peut inclure un caractère générique dans n''importe quel champ. Les clients doivent être définis dans les options d''export pour SMB.",
                                "*Cause: Status message for -clients",
                                "*Action: Not an error"}},

                {"_050",
                        new String[]{
                                "Nom SCAN statique : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_051",
                        new String[]{
                                "Nom SCAN dynamique : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_052",
                        new String[]{
                                "    -{0} <path>         Répertoire pour la copie et l''exécution de fichiers CVU",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_053",
                        new String[]{
                                "    -{0} \"[TCP:]<port>[, " +
                                        "...][:FIREWALL='{'ON|OFF'}'][/IPC:<key>][/NMP:<pipe_name>][/'{'TCPS|SDP|EXADIRECT'}'<port>[:FIREWALL='{'ON|OFF'}']]\"       Liste des ports TCP ou des adresses de processus d''écoute, séparés par des virgules",
                                "*Cause: Status message for -endpoints(p) for node listener",
                                "*Action: Not an error"}},

                {"_054",
                        new String[]{
                                "    -{0}     <group>                                    Groupe de l''adresse sécurisée",
                                "*Cause: Status message for -group",
                                "*Action: Not an error"}},

                {"_055",
                        new String[]{
                                "Groupe : {0}",
                                "*Cause: Status message for group.",
                                "*Action: Not an error"}},

                {"_056",
                        new String[]{
                                "le service de stockage réseau {0} est configuré",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_057",
                        new String[]{
                                "Stockage stable : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_058",
                        new String[]{
                                "Le service de stockage réseau {0} est en cours d''exécution sur les noeuds : {1}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_059",
                        new String[]{
                                "Le service de stockage réseau {0} n''est pas en cours d''exécution.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_060",
                        new String[]{
                                "Le service de stockage réseau {0} est activé.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_061",
                        new String[]{
                                "Le service de stockage réseau {0} est désactivé.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_062",
                        new String[]{
                                "La ressource de service de stockage réseau est activée individuellement sur les noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_063",
                        new String[]{
                                "La ressource de service de stockage réseau est désactivée individuellement sur les noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_064",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action:"}},
                {"_065",
                        new String[]{
                                "    -{0} '{'YES|NO'}'       La sécurité est activée pour le serveur de gestion de la qualité de service.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_067",
                        new String[]{
                                "    -proxy       Permet de modifier la configuration de l'instance de proxy ADVM    ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_068",
                        new String[]{
                                "\nActive le processus d'écoute de progression Rapid Home Provisioning pour la gestion d'Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_069",
                        new String[]{
                                "\nDésactive le processus d'écoute de progression Rapid Home Provisioning pour la gestion d'Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_070",
                        new String[]{
                                "\nDémarre le processus d'écoute de progression Rapid Home Provisioning sur l'un des noeuds du cluster.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_071",
                        new String[]{
                                "\nArrêter le processus d'écoute de progression Rapid Home Provisioning.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_072",
                        new String[]{
                                "\nAffiche l'état en cours du processus d'écoute de progression Rapid Home Provisioning.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_073",
                        new String[]{
                                "\nModifie la configuration du processus d'écoute de progression Rapid Home Provisioning.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_074",
                        new String[]{
                                "\nAffiche les informations de configuration du processus d'écoute de progression Rapid Home Provisioning.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_075",
                        new String[]{
                                "\nAjoute un processus d'écoute de progression Rapid Home Provisioning à la configuration d'Oracle Clusterware.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_076",
                        new String[]{
                                "\nEnlève le processus d'écoute de progression Rapid Home Provisioning pour le cluster et toutes les données de son référentiel.\n",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_077",
                        new String[]{
                                "    -pl_port <RHP_progress_listener_port>     numéro de port d'écoute de progression RHP",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_078",
                        new String[]{

                                "Le processus d'écoute de progression Rapid Home Provisioning est activé",

                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_079",
                        new String[]{
                                "Le processus d'écoute de progression Rapid Home Provisioning est désactivé",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_080",
                        new String[]{
                                "Le processus d'écoute de progression Rapid Home Provisioning n'est pas " +
                                        "en cours d'exécution",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_081",
                        new String[]{
                                "Le processus d''écoute de progression Rapid Home Provisioning est en " +
                                        "cours d''exécution sur le noeud {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_082",
                        new String[]{
                                "Le processus d''écoute de progression Rapid Home Provisioning est activé" +
                                        " individuellement sur les noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_083",
                        new String[]{
                                "Le processus d''écoute de progression Rapid Home Provisioning est " +
                                        "désactivé individuellement sur les noeuds : {0}",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_084",
                        new String[]{
                                "    -use '{YES|NO}'                Permet d'indiquer si le processus d'écoute de progression Rapid Home Provisioning est utilisé.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_085",
                        new String[]{
                                "    -{0}                   Ajoute un réseau sans adresse IP virtuelle de noeud",
                                "*Cause: Status message for -vipless",
                                "*Action: Not an error"}},
                {"_086",
                        new String[]{
                                "    -port_range <low_val-high_val>  Valeurs minimale et maximale des ports à utiliser pour le transfert de fichier",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_087",
                        new String[]{
                                "    -{0}  Afficher des informations pour les ressources d''adresse IP virtuelle de transport uniquement",
                                "*Cause: Status message for -transport",
                                "*Action: Not an error"}},
                {"_088",
                        new String[]{
                                "    -{0}  Démarrer toutes les ressources d''adresse IP virtuelle de transport",
                                "*Cause: Status message for -transport",
                                "*Action: Not an error"}},
                {"_089",
                        new String[]{
                                "    -{0}  Arrêter toutes les ressources d''adresse IP virtuelle de transport",
                                "*Cause: Status message for -transport",
                                "*Action: Not an error"}},
                {"_090",
                        new String[]{
                                "    -{0}  Activer toutes les ressources d''adresse IP virtuelle de transport",
                                "*Cause: Status message for -transport",
                                "*Action: Not an error"}},
                {"_091",
                        new String[]{
                                "    -{0}  Désactiver toutes les ressources d''adresse IP virtuelle de transport",
                                "*Cause: Status message for -transport",
                                "*Action: Not an error"}},
                {"_092",
                        new String[]{
                                "    -clport <RHP_copy_listener_port> Numéro de port du processus d'écoute de copie RHP",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_093",
                        new String[]{
                                "    -tmploc  Emplacement temporaire pour le traitement de l'installation",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_094",
                        new String[]{
                                "    -failback (YES|NO) Restauration vers une instance préférée pour une base de données gérée par l'administrateur ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_095",
                        new String[]{
                                "    -{0}          <asmnet_num>                         Numéro de réseau ASM (numéro par défaut : 1)",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_096",
                        new String[]{
                                "    -maxcpu <max_cpu_usage>       Utilisation maximale de l'UC ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_097",
                        new String[]{
                                "  -mincpuunit <min_cpu_usage> Utilisation minimale de l'UC  ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_098",
                        new String[]{
                                "  -approot <approot_database>   Base de données pluggable AppRoot ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_099",
                        new String[]{
                                "   -instance <instance_list>            Liste des instances ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_100",
                        new String[]{
                                " -cardinality <number_of_instances|ALL> Nombre d'instances ou valeur ALL pour avoir la même cardinalité que sa base de données Conteneur",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_101",
                        new String[]{
                                "    -stopsvcoption <stop_service_options> Options pour arrêter une commande de service (par exemple, TRANSACTIONAL ou IMMEDIATE) ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_102",
                        new String[]{
                                "",
                                "*Cause:",
                                "*Action: Not an error"}},
                {"_103",
                        new String[]{
                                "    -{0}                    Ignorer la vérification du sous-réseau",
                                "*Cause: Status message for -skip.",
                                "*Action: Not an error."}},
                {"_104",
                        new String[]{
                                "    -maxcpu <max_cpu_usage>       Utilisation maximale de l'UC ",

                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_105",
                        new String[]{
                                "    -{0} <stop_options>        Options permettant d''arrêter une commande (par exemple, NORMAL, IMMEDIATE ou ABORT)",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_106",
                        new String[]{
                                "   -currentnode <current_node>    Nom du noeud à partir duquel transférer la base de données pluggable ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_107",
                        new String[]{
                                "   -targetnode <target_node>   Nom du noeud vers lequel transférer la base de données pluggable ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_108",
                        new String[]{
                                "    -{0} <node_list>      Liste des noeuds, séparés par des virgules, sur lesquels démarrer la base de données pluggable",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_109",
                        new String[]{
                                "   -policy <policy>   Stratégie de gestion de la base de données (AUTOMATIC, MANUAL, RESTART) ",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_110",
                        new String[]{
                                "    -vault <vault_name>  Coffre à partir duquel créer les systèmes de fichiers ACFS à des fins de stockage d'images.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_111",
                        new String[]{
                                "    -{0} <lsnr_list> Liste des processus d''écoute ou chaîne vide pour ne pas dépendre d''un processus d''écoute",
                                "*Cause: Status message for -listener",
                                "*Action: Not an error"}},
                {"_112",
                        new String[]{
                                "    -{0} <node_list>      Liste des noeuds, séparés par des virgules, sur lesquels arrêter la base de données pluggable",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_113",
                        new String[]{
                                "    -clusternamealias  <clusternamealias>      alias de nom de cluster à ajouter",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_114",
                        new String[]{
                                "    -{0}   mise à niveau anticipée du système Java",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_115",
                        new String[]{
                                "    -{0} <eeujs_delay>  délai d''attente pour la mise à niveau du système Java indiqué en secondes",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_116",
                        new String[]{
                                "    -usegnsvip permet d'utiliser une adresse IP virtuelle GNS pour un serveur FPP",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_117",
                        new String[]{
                                "    -{0} '{'LOW|MEDIUM|HIGH'}'       Paramètres de portion de mémoire Java",
                                "*Cause: Status message",
                                "*Action: Not an error"}},

                {"_118",
                        new String[]{
                                "    -rhpsvip_address <rhps_vip_address>  Adresse IP virtuelle de serveur FPP",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_119",
                        new String[]{
                                "    -{0} <role>                Rôle de la base de données pluggable (PRIMARY, PHYSICAL_STANDBY ou chaîne vide)",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_120",
                        new String[]{
                                "    -{0} <check_utilities> Liste des noms des utilitaires de vérification (orachk, exachk, autoupgrade) à ignorer, séparés par des virgules. Les vérifications des utilitaires spécifiés seront ignorées",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_121",
                        new String[]{
                                "    -ssh_port <ssh_port>       Port SSH à utiliser pour l'exécution de la commande distante.",
                                "*Cause: Status message",
                                "*Action: Not an error"}},
                {"_122",
                        new String[]{
                                "    -{0} Afficher les états de transition",
                                "*Cause: Status message for -verbose(v)",
                                "*Action: Not an error"}},
                {"_123",
                        new String[]{
                                "    -{0} <days> Intervalle en nombre de jours de réécriture des erreurs dans le journal d''alertes",
                                "*Cause: Status message",
                                "*Action: Not an error"}}
                , {
                "99999",
                new String[]{
                        "Message dummy",
                        "Cause",
                        "Action"
                }

        }


        };

}
