/*
 * Supplies Brazilian Portuguese text for a command-line cluster management tool as a
 * ListResourceBundle, keyed by message id. ResourceBundle.getBundle selects this class for the
 * pt_BR locale. It calls getContents and indexes the returned pairs by key. It falls back to the
 * parent bundles for the base name for any key not listed here. Each value is a three-element
 * String array: the localized message, then a Cause line and an Action line. Callers must read
 * entries with getObject or getStringArray rather than getString.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * Lookup goes through the methods ListResourceBundle inherits, so this class only has to expose
 * its key/value table. Keys are plain strings of two kinds: numeric ids such as "1016" or "5029",
 * and option-help ids with a leading underscore such as "_007". The order of entries in the table
 * does not affect lookup, because the base class indexes them by key. For example, "1240" is
 * listed after "5036" and is still found by its key. New messages can be added anywhere as long as
 * each key is a non-null string and each value is a non-null String array.
 */
public class PrkzMsg_pt_BR extends ListResourceBundle implements PrkzMsgID
{
    /**
     * Gets contents for ResourceBundle
     *
     * @return  Object[][]  an object containing message id and corresponding
     *                      message text values.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than a copy. ListResourceBundle calls this method
        // when it first builds its key index for the bundle instance and serves later lookups from
        // that index. Edits to the table therefore show up only in bundle instances loaded after
        // the change. Because every value is a String[], asking the bundle for getString on any
        // key here fails with a ClassCastException. Callers should use getStringArray or getObject
        // and take element 0 for the text shown to the user.
        return contents;
    }

    static final private Object[][] contents =
    {
        {"1000",
             new String[]
                  {"\nAdiciona a configura\u00e7\u00e3o do sistema de arquivos de exporta\u00e7\u00e3o ao Oracle Clusterware\n",
                   "*Cause:    Status message",
                   "*Action:   Not an error"}
        },
        {"1001",
             new String[]
                  {"\nAdiciona uma configura\u00e7\u00e3o de HAVIP ao Oracle Clusterware\n",
                   "*Cause:    Status message",
                   "*Action:   Not an error"}
        },
        {"1002",
             new String[]
                  {"\nRemove a configura\u00e7\u00e3o do HAVIP especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1003",
             new String[]
                 {"\nRemove a configura\u00e7\u00e3o do sistema de arquivos de exporta\u00e7\u00e3o especificada\n",
                  "*Cause: Status message",
                  "*Action: Not an error"}
        },
        {"1004",
             new String[]
                  {"\nInicia o HAVIP especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1005",
             new String[]
                  {"\nInicia o sistema de arquivos de exporta\u00e7\u00e3o especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1006",
             new String[]
                  {"\nInterrompe o HAVIP especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1007",
             new String[]
                  {"\nInterrompe o sistema de arquivos de exporta\u00e7\u00e3o especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1008",
             new String[]
                  {"\nExibe as informa\u00e7\u00f5es de configura\u00e7\u00e3o do HAVIP especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1009",
             new String[]
                  {"\nExibe as informa\u00e7\u00f5es de configura\u00e7\u00e3o do sistema de arquivos de exporta\u00e7\u00e3o especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1010",
             new String[]
                  {"\nExibe o estado atual do HAVIP especificado\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1011",
             new String[]
                  {"\nExibe o estado atual do sistema de arquivos de exporta\u00e7\u00e3o\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1012",
             new String[]
                 {"\nAtiva HAVIP para gerenciamento do Oracle Clusterware.\n",
                  "*Cause: Status message",
                  "*Action: Not an error"}
        },
        {"1013",
             new String[]
                  {"\nAtiva o sistema de arquivos de exporta\u00e7\u00e3o para o gerenciamento do Oracle Clusterware.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1014",
             new String[]
                  {"\nDesativa HAVIP para gerenciamento do Oracle Clusterware\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1015",
             new String[]
                  {"\nDesativa o sistema de arquivos de exporta\u00e7\u00e3o para o gerenciamento do Oracle Clusterware\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1016",
             new String[]
                  {"O HAVIP {0} est\u00e1 sendo executado nos n\u00f3s {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1017",
             new String[]
                  {"HAVIP {0} n\u00e3o est\u00e1 em execu\u00e7\u00e3o",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1018",
             new String[]
                  {"HAVIP {0} est\u00e1 ativado",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1019",
             new String[]
                  {"HAVIP {0} est\u00e1 desativado",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1020",
             new String[]
                  {"o sistema de arquivos de exporta\u00e7\u00e3o {0} foi exportado no n\u00f3 {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1021",
             new String[]
                  {"o sistema de arquivos de exporta\u00e7\u00e3o {0} n\u00e3o foi exportado",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1022",
             new String[]
                  {"o sistema de arquivos de exporta\u00e7\u00e3o {0} est\u00e1 ativado",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1023",
             new String[]
                  {"o sistema de arquivos de exporta\u00e7\u00e3o {0} est\u00e1 desativado",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1024",
             new String[]
                  {"O HAVIP j\u00e1 existe: n\u00famero {1} da rede {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1025",
             new String[]
                  {"o sistema de arquivos de exporta\u00e7\u00e3o {0} foi configurado",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1026",
             new String[]
                  {"O HAVIP {0} n\u00e3o existe",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1027",
             new String[]
                  {"O HAVIP n\u00e3o existe",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1028",
             new String[]
                  {"Caminho: {0} exportado",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1029",
             new String[]
                  {"O HAVIP {0} j\u00e1 foi desativado",
                   "*Cause: The ''disable havip'' command failed " +
                   "because HAVIP was already disabled.",
                   "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be enabled by " +
                    "''srvctl enable havip'' command."}
        },
        {"1030",
             new String[]
                  {"o sistema de arquivos de exporta\u00e7\u00e3o {0} j\u00e1 est\u00e1 desativado",
                   "*Cause: The ''disable exportfs'' command failed " +
                   " because it was already disabled.",
                   "*Action: If this is the expected state then this is not an error. If it is not then it can be enabled by " +
                    "''srvctl enable exportfs'' command."}
        },
        {"1031",
             new String[]
                  {"O HAVIP {0} j\u00e1 foi ativado",
                   "*Cause: The ''enable havip'' failed " +
                   "because HAVIP was already enabled.",
                   "*Action: If this is the expected state then this is not an error. If it is not then HAVIP can be disabled by " +
                    "''srvctl disable havip'' command."}
        },
        {"1032",
             new String[]
                  {"o sistema de arquivos de exporta\u00e7\u00e3o {0} j\u00e1 est\u00e1 ativado",
                   "*Cause: The ''enable  exportfs'' command failed " +
                   " because it was already enabled.",
                   "*Action: If this is the expected state then this is not an error. If it is not then it can be disabled by " +
                    "''srvctl disable exportfs'' command."}
        },
        {"1033",
             new String[]
                  {"Op\u00e7\u00f5es de Exporta\u00e7\u00e3o: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1034",
             new String[]
                  {"Clientes Configurados: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1035",
             new String[]
                  {"HAVIP realocado com sucesso",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1036",
             new String[]
                  {"\nModifica uma configura\u00e7\u00e3o de HAVIP no Oracle Clusterware\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1037",
             new String[]
                  {"\nModifica a configura\u00e7\u00e3o do sistema de arquivos de exporta\u00e7\u00e3o no Oracle Clusterware.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1038",
             new String[]
                  {"Realocar HAVIP do seu n\u00f3 atual para outro n\u00f3 do cluster\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1039",
             new String[]
                  {"Uso: srvctl add havip -id <id> -address" +
                    " {<name>|<ip>} [-netnum <network_number>]" +
                    " [-description <text>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1040",
             new String[]
                  {"Uso: srvctl relocate havip -id <id> [-node <node_name>] [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1041",
             new String[]
                  {"Uso: srvctl config havip [-id <id> | -transport]" +
                   " [-exportfile <filename>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1042",
             new String[]
                  {"Uso: srvctl enable havip {-id <id> [-node <node_name>] | -transport}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1043",
             new String[]
                  {"Uso: srvctl disable havip {-id <id> [-node <node_name>] | -transport}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1044",
             new String[]
                  {"Uso: srvctl start havip {-id <id> [-node <node_name>] | -transport}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1045",
             new String[]
                  {"Uso: srvctl stop havip {-id <id> [-node <node_name>] | -transport} [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1046",
             new String[]
                  {"Uso: srvctl status havip [-id <id> | -transport]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1047",
             new String[]
                  {"Uso: srvctl remove havip -id <id> [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1048",
             new String[]
                  {"Uso: srvctl modify havip -id <id>" +
                   " [-address {<name>|<ip>} [-netnum <network_number>]]" +
                   " [-description <text>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1049",
             new String[]
                  {"Uso: srvctl add exportfs -name <expfs_name>" +
                   "  -id <id>" +
                   " -path <export_path>" +
                   " [-clients <export_clients>]" +
                   " [-options <export_options>]"+
                   " [-type {0}]"
                   ,
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1050",
             new String[]
                  {"Uso: srvctl config exportfs [-name <expfs_name> | -id <havip_id>]" +
                   " [-exportfile <filename>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1051",
             new String[]
                  {"Uso: srvctl enable exportfs -name <expfs_name>",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1052",
             new String[]
                  {"Uso: srvctl disable exportfs -name <expfs_name>",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1053",
             new String[]
                  {"Uso: srvctl start exportfs {-name <expfs_name> | -id <havip_id>}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1054",
             new String[]
                  {"Uso: srvctl stop exportfs " +
                    "\'{\'-name <expfs_name> | -id <havip_id> [-type {0}]\'}\'"+
                    " [-force]"
                    ,
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1055",
             new String[]
                  {"Uso: srvctl status exportfs [-name <expfs_name> |-id <havip_id>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1056",
             new String[]
                  {"Uso: srvctl remove exportfs -name <expfs_name> [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1057",
             new String[]
                  {"Uso: srvctl modify exportfs -name <expfs_name>" +
                   " [-path <exportpath>] [-clients <export_clients>]" +
                   " [-options <export_options>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },

        {"1058",
             new String[]
                  {"HAVIP existe para o endere\u00e7o {0}",
                   "*Cause: An attempt to add a HAVIP found that it already exists",
                   "*Action: Check the input and if HAVIP needs to be modified use the command ''srvctl modify havip''."}
        },
        {"1059",
             new String[]
                  {"O HAVIP com o ID {0} n\u00e3o existe",
                   "*Cause: The ''add exportfs'' failed " +
                   "because the HAVIP with the specified ID does not exist.",
                   "*Action: Specify the ID of an HAVIP that exists, or create the HAVIP for " +
                    "the specified ID using the command ''srvctl add havip -id <id> -address <vip>''."}
        },
        {"1060",
             new String[]
                  {"O sistema de arquivos de exporta\u00e7\u00e3o {0} n\u00e3o existe",
                   "*Cause: The export file system resource with the " +
                   "specified name does not exist.",
                   "*Action: Check the name and retry with the " +
                   "export file system name that is already configured."
                  }
        },
        {"1061",
             new String[]
                  {"O sistema de arquivos de exporta\u00e7\u00e3o n\u00e3o existe",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1062",
             new String[]
                  {"N\u00e3o \u00e9 poss\u00edvel determinar a sub-rede para modificar o tipo de rede \"{0}\". O recurso de rede tem duas sub-redes configuradas com o tipo de rede \"{1}\".",
                   "*Cause: The command ''srvctl modify network -nettype'' failed " +
                   "because the network had both IPv4 and IPv6 subnets, thus the subnet to modify could not be determined.",
                   "*Action: Specify the ''-subnet'' option with the command ''srvctl modify network -nettype''" +
                   " to indicate whether to change type for IPv4 or IPv6 subnet."
                  }
        },
        {"1063",
             new String[]
                  {"O HAVIP {0} est\u00e1 habilitado individualmente nos n\u00f3s {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1064",
             new String[]
                  {"O HAVIP {0} est\u00e1 desativado individualmente nos n\u00f3s {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1065",
             new String[]
                  {"Combina\u00e7\u00e3o inv\u00e1lida de op\u00e7\u00f5es especificadas",
                   "*Cause: The '-name' and '-id' options cannot be combined " +
                   "together.",
                   "*Action: Issue the command with either '-name' or '-id' option."
                  }
        },
        {"1066",
             new String[]
                  {"String de sub-rede inv\u00e1lida: \"{0}\"",
                   "*Cause: The given subnet string was not a valid " +
                   "IPv4 or IPv6 subnet number in dotted-decimal format.",
                   "*Action: Make sure that the subnet string is a valid " +
                   "IPv4 or IPv6 subnet number in dotted-decimal format."
                  }
        },
        {"1067",
             new String[]
                  {"String de m\u00e1scara de sub-rede inv\u00e1lida: \"{0}\"",
                   "*Cause: The given subnet mask string was not a valid " +
                   "IPv4 subnet mask in dotted-decimal format or " +
                   "IPv6 prefix length.",
                   "*Action: Make sure that the subnet mask string is a valid " +
                   "IPv4 subnet mask in dotted-decimal format or " +
                   "IPv6 prefix length."
                  }
        },
        {"1068",
             new String[]
                  {"O objeto {0} n\u00e3o \u00e9 suportado no Sistema Operacional Windows",
                   "*Cause: The <object> specified on the command line was " +
                   "not a valid object on Windows Operating System.",
                   "*Action: Objects rhpserver|rhpclient|havip|exportfs are not " +
                    "valid on Windows Operating System. Use a valid object."
                  }
        },
        {"1069",
             new String[]
                  {"\"srvctl modify network -iptype both\" n\u00e3o pode incluir a op\u00e7\u00e3o " + "{0}",
                   "*Cause: The command ''srvctl modify network -iptype both''" +
                   " request included conflicting options.",
                   "*Action: Issue the command ''srvctl modify network -iptype both''" +
                   " separate from other network changes."
                  }
        },
        {"1070",
             new String[]
                  {"A altera\u00e7\u00e3o do tipo de rede de {0} para {1} exige novos endere\u00e7os VIP",
                   "*Cause: The command ''srvctl modify nodeapps -nettype mixed''" +
                   " was issued without specifying the VIP address when" +
                   " the IPv4 or IPv6 network type was dynamic.",

                   "*Action: Issue the command ''srvctl modify nodeapps" +
                   " -nettype mixed -address'' to specify the new VIP address."
                  }
        },
        {"1071",
             new String[]
                  {"A op\u00e7\u00e3o '-netnum' n\u00e3o pode ser fornecida sem a op\u00e7\u00e3o '-address'",
                   "*Cause: The commande 'srvctl modify havip -netnum' " +
                   "was issued without specifying a VIP address " +
                   "that matches the new network Subnet.",
                   "*Action: Retry the command 'srvctl modify havip' using " +
                   "'-address' option along with '-netnum' option to specify " +
                   "a new address for the HAVIP resource."
                  }
        },

        {"1072",
             new String[]
                  {"O nome SCAN \"{0}\" j\u00e1 est\u00e1 registrado na rede {1}",
                   "*Cause: The command ''srvctl add scan -scanname'' was issued for a " +
                   "Single Client Access Name (SCAN) name that was already " +
                   "registered on the specified network.",
                   "*Action: Use a distinct SCAN name."
                  }
        },
        {"1073",
             new String[]
                  {"N\u00e3o \u00e9 poss\u00edvel modificar o tipo de rede para 'misto', pois p GNS n\u00e3o est\u00e1 configurado.",
                   "*Cause: An attempt to modify the network type to 'mixed'" +
                   " failed because Grid Naming Service (GNS) was not configured.",
                   "*Action: Configure Grid Naming Service (GNS) and retry " +
                   "'srvctl modify network' command."
                  }
        },
        {"1074",
             new String[]
                  {"Falha ao modificar o tipo de rede, pois a sub-rede especificada " +
                   "\"{0}\" n\u00e3o corresponde a qualquer sub-rede configurada.",
                   "*Cause: The specified subnet did not match any " +
                   "configured subnet in the network resource.",
                   "*Action: Specify a configured subnet to modify " +
                   "its network type."
                  }
        },
        {"1075",
             new String[]
                  {"A op\u00e7\u00e3o '-iptype' n\u00e3o pode ser fornecida com a op\u00e7\u00e3o '-subnet'",
                   "*Cause: A command attempted to modify both the " +
                   "network IP type and its subnet.",
                   "*Action: Use 'srvctl modify network' with '-subnet' or " +
                   "'-iptype', not both."
                  }
        },
        {"1076",
             new String[]
                  {"N\u00e3o \u00e9 poss\u00edvel modificar a rede com o tipo de rede 'misto'",
                   "*Cause: An attempt to modify the subnet or IP type of a " +
                   "network resource with network type 'mixed' was issued.",
                   "*Action: Use 'srvctl modify network -nettype' to modify the " +
                   "network type to STATIC, DHCP or AUTOCONFIG, before " +
                    "making any other change."
                  }
        },
        {"1077",
             new String[]
                  {"Nenhum dom\u00ednio est\u00e1 sendo encaminhado.",
                   "*Cause:",
                   "*Action:"}
        },
        {"1078",
             new String[]
                 {"N\u00e3o h\u00e1 suporte para o objeto {0} em um cluster de clientes do ASM.",
                   "*Cause: The <object> specified on the command line was " +
                   "not a valid object for an ASM client cluster.",
                   "*Action: Objects ASM, DISKGROUP, and VOLUME are not " +
                   "supported on an ASM client cluster. Use a valid object."
                  }
        },
        {"1079",
             new String[]
                 {"O {0} da sub-rede \u00e9 inv\u00e1lido para a op\u00e7\u00e3o ''-invitedsubnets''",
                   "*Cause: The command was rejected because the invited subnets" +
                   " value was specified using incorrect syntax.",
                   "*Action: Reissue the command specifying the invited" +
                   " subnets using either Classless Inter-Domain Routing (CIDR)" +
                   " syntax (e.g. 203.0.113.0/24) or wild cards."
                  }
        },
        {"1080",
             new String[]
                 {"As op\u00e7\u00f5es '-netnum' e '-vip' est\u00e3o em conflito.",
                   "*Cause: The 'srvctl start|stop vip' command was rejected " +
                   "because the '-netnum' option was specified along " +
                   "with the '-vip' option.",
                   "*Action: Use the command 'srvctl start|stop vip' with " +
                   "either '-netnum' or '-vip', not both."
                  }
        },
        {"1081",
             new String[]
                  {"N\u00f3 do Home: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1082",
             new String[]
                 {"N\u00e3o \u00e9 poss\u00edvel resolver o nome do VIP \"{0}\".",
                   "*Cause: An unresolvable VIP name was specified.",
                   "*Action: Make sure that the VIP name resolves to an IP address."
                  }
        },
        {"1083",
             new String[]
                 {"O nome do VIP \"{0}\" \u00e9 resolvido para \"{1}\" que n\u00e3o pode ser encontrado em qualquer VIP.",
                   "*Cause: An attempt to find a VIP with one of the specified " +
                   "addresses to which the VIP name resolved failed.\"",
                   "*Action: Specify a VIP name that resolves to an address " +
                   "that is found in a VIP resource."
                  }
        },
        {"1084",
             new String[]
                 {"O tipo de rede para a sub-rede ({0}) especificada que \u00e9"
                  + " adicionada n\u00e3o pode ser definido como ''misto''.",
                   "*Cause: An attempt was made to add an IPv4 or IPv6 subnet " +
                   "and set its network type directly to ''mixed''.",
                   "*Action: Reissue the command and use a different value " +
                   "than ''mixed'' for the -nettype option."
                  }
        },
        {"1085",
             new String[]
                 {"Erro interno: {0}",
                   "*Cause: An internal error occurred. The included value " +
                   "is an internal identifier.",
                   "*Action: Oracle internal error. Contact Oracle Support."
                  }
        },
        {"1086",
             new String[]
                  {"\nAdiciona a configura\u00e7\u00e3o do Network Attached Storage (NAS) ao Oracle Clusterware.\n",
                   "*Cause:    Status message",
                   "*Action:   Not an error"}
        },
        {"1087",
             new String[]
                  {"\nModifica uma configura\u00e7\u00e3o do Network Attached Storage (NAS) no Oracle Clusterware.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1088",
             new String[]
                  {"\nRemove a configura\u00e7\u00e3o do Network Attached Storage (NAS) especificada.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1089",
             new String[]
                  {"\nMonta o Network Attached Storage (NAS) especificado.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1090",
             new String[]
                  {"\nDesmonta o Network Attached Storage (NAS) especificado.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1091",
             new String[]
                  {"\nExibe as informa\u00e7\u00f5es de configura\u00e7\u00e3o do Network Attached Storage (NAS) especificado.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1092",
             new String[]
                  {"\nExibe o estado atual do Network Attached Storage (NAS) especificado.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1093",
             new String[]
                  {"\nPermite o Network Attached Storage (NAS) especificado para o gerenciamento do"
                        + " Oracle Clusterware.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1094",
             new String[]
                  {"\nDesativa o Network Attached Storage (NAS) especificado para o gerenciamento"
                        + " do Oracle Clusterware.\n",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1095",
             new String[]
                  {"Uso: srvctl add mountfs -name <mountfs_name>" +
                   " -path <mount_path> -exportserver <server_name> -exportpath <path>" +
                   " [-mountoptions <mount_options>] [-user <user>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1096",
             new String[]
                  {"Uso: srvctl modify mountfs -name <mountfs_name>" +
                   " [-path <mount_path>]" +
                   " [-exportserver <server_name>]" +
                   " [-exportpath <path>]" +
                   " [-mountoptions <mount_options>]" +
                   " [-user <user>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1097",
             new String[]
                  {"Uso: srvctl remove mountfs -name <mountfs_name> [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1098",
             new String[]
                  {"Uso: srvctl config mountfs [-name <mountfs_name>]" +
                   " [-exportfile <filename>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1099",
             new String[]
                  {"Uso: srvctl start mountfs" +
                   " -name <mountfs_name> [-node <node_list>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1100",
             new String[]
                  {"Uso: srvctl stop mountfs" +
                   " -name <mountfs_name> [-node <node_list>] [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1101",
             new String[]
                  {"Uso: srvctl status mountfs -name <mountfs_name>",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1102",
             new String[]
                  {"Uso: srvctl enable mountfs -name <mountfs_name>" +
                   " [-node <node_list>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1103",
             new String[]
                  {"Uso: srvctl disable mountfs -name <mountfs_name>" +
                   " [-node <node_list>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1104",
             new String[]
                  {"O Network Attached Storage {0} est\u00e1 montado nos n\u00f3s {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1105",
             new String[]
                  {"O Network Attached Storage {0} n\u00e3o est\u00e1 montado.",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1106",
             new String[]
                  {"O Network Attached Storage {0} est\u00e1 ativado.",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1107",
             new String[]
                  {"O Network Attached Storage {0} est\u00e1 desativado.",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1108",
             new String[]
                  {"Nome: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1109",
             new String[]
                  {"Caminho do ponto de montagem: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1110",
             new String[]
                  {"Op\u00e7\u00f5es de montagem: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1111",
             new String[]
                  {"Servidor de exporta\u00e7\u00e3o: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1112",
             new String[]
                  {"Caminho da exporta\u00e7\u00e3o: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1113",
             new String[]
                  {"Tipo: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1114",
             new String[]
                  {"Usu\u00e1rio: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1115",
             new String[]
                  {"O Network Attached Storage est\u00e1 ativado individualmente nos n\u00f3s: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1116",
             new String[]
                  {"O Network Attached Storage est\u00e1 desativado individualmente nos n\u00f3s: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1117",
             new String[]
                  {"Tipo de Exporta\u00e7\u00e3o: {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1118",
             new String[]
                  {"O recurso {0} pode ser iniciado em um dos n\u00f3s {1}.",
                   "*Cause: Output message",
                   "*Action: Not an error"
                  }
        },
        {"1119",
             new String[]
                  {"nada a ser modificado",
                   "*Cause: No options were specified to modify.",
                   "*Action: Specify at least one option with the 'modify' command."}
        },
        {"1120",
             new String[]
                  {"O CVU \u00e9 configurado para executar uma vez a cada {0} minutos e o diret\u00f3rio de trabalho do CVU \u00e9 ''{1}''.",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1121",
             new String[]
                  {"",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1122",
             new String[]
                  {"",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1123",
             new String[]
                  {"",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1124",
             new String[]
                  {"",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1125",
             new String[]
                  {"",
                   "*Cause:", "*Action:"}
        },
        {"1126",
             new String[]
                  {"O servi\u00e7o de armazenamento de rede j\u00e1 est\u00e1 desativado.",
                   "*Cause: The network storage server resource could not " +
                   "be disabled because it was already disabled.",
                   "*Action: None."}
        },
        {"1127",
             new String[]
                  {"O servi\u00e7o de armazenamento de rede j\u00e1 est\u00e1 ativado.",
                   "*Cause: The network storage server resource could not " +
                   "be enabled because it was already enabled.",
                   "*Action: None."}
        },
        {"1128",
             new String[]
                  { "O host {0} n\u00e3o est\u00e1 acess\u00edvel.",
                    "*Cause: The command " +
                     "''srvctl modify nodeapps -remoteservers <hostname>''" +
                     " specified a hostname that was not reachable.",
                    "*Action: Ensure the host is up and reachable on the " +
                    "network and reissue the command."
                  }
        },
        {"1129",
             new String[]
                  { "O host {0} \u00e9 desconhecido.",
                    "*Cause: The command " +
                    "''srvctl modify nodeapps -remoteservers <hostname>'' " +
                    "specified the indicated hostname, but that host  was " +
                    "unknown.",
                    "*Action: Reissue the command with a host name that " +
                    "is known to be correct."
                  }
        },
        {"1130",
             new String[]
                  { "A porta {0} \u00e9 inv\u00e1lida.",
                    "*Cause: The command " +
                    "''srvctl modify nodeapps -remoteservers <hostname>:<port>'' " +
                    "specified the indicated port, which was not a valid port .",
                    "*Action: Reissue the command with a port that is known to " +
                    "be correct."
                  }
        },
        {"1131",
             new String[]
                  { "{0} s\u00f3 \u00e9 suportado em um cluster cliente do ASM.",
                    "*Cause: An attempt to execute a command using the specified object\n" +
                    "         was rejected because the specified object was not supported\n" +
                    "         for a ASM client cluster.",
                    "*Action: Use valid objects ASM, disk group or volume.",
                   }
        },
        {"1132",
             new String[]
                  { "O Servidor de Gerenciamento de QoS est\u00e1 com a seguran\u00e7a ativada: {0}.",
                   "*Cause: Status message",
                   "*Action: Not an error",
                  }
        },
        {"1133",
             new String[]
                  {
                    "consulta inv\u00e1lida do status do reposit\u00f3rio de gerenciamento no cluster membro",
                   "*Cause: A request to query the management database from" +
                   " a member cluster was rejected because the management" +
                   " database status can only be queried on the domain services" +
                   " cluster.",
                   "*Action: Check the documentation on commands related to" +
                   " the management database and execute commands from the " +
                   "appropriate cluster."
                  }
        },
        {"1134",
             new String[]
                  {"Uso: srvctl config rhpplsnr" +
                   " [-exportfile <filename>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1135",
             new String[]
                  {"Uso: srvctl add rhpplsnr" +
                   " -storage <base_path>" +
                   " -diskgroup <dg_name>" +
                   " [-email <email_address> -mailserver <mail_server_address> " +
                   "-mailserverport <mail_server_port>]" +
                   " [-pl_port <RHP_progress_listener_port>]" +
                   " [-enableTLS {YES|NO}]" +
                   " [-verbose]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1136",
             new String[]
                  {"Uso: srvctl disable rhpplsnr" +
                   " [-node <node_name>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1137",
             new String[]
                  {"Uso: srvctl enable rhpplsnr" +
                   " [-node <node_name>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1138",
             new String[]
                  {"Uso: srvctl remove rhpplsnr [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1139",
             new String[]
                  {"Uso: srvctl modify rhpplsnr" +
                   " [-pl_port <RHP_progress_listener_port>]" +
                   " [-use \'{YES|NO}\'] [-force]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        { "1140",
             new String[]
                  {"Uso: srvctl stop rhpplsnr",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1141",
             new String[]
                  {"Uso: srvctl status rhpplsnr",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1142",
             new String[]
                  {"Uso: srvctl start rhpplsnr [-node <node_name>]",
                   "*Cause: Status message",
                   "*Action: Not an error"}
        },
        {"1143",
             new String[]
                  {"n\u00e3o \u00e9 poss\u00edvel descontinuar o banco de dados {0} porque ele est\u00e1 ativado",
                   "*Cause:  An attempt to mark the indicated database " +
                   "as ''Decommissioned'' was rejected because the database " +
                   "was currently enabled.",
                   "*Action: Disable the database using the command " +
                   "''srvctl disable database'' and retry the command."
                  }
        },
        {"1144",
             new String[]
                  {"O banco de dados {0} n\u00e3o tem bancos de dados plug\u00e1veis configurados",
                   "*Cause: The ''srvctl config database'' request found no" +
                   " pluggable databases configured\n" +
                   "         for the database.",
                   "*Action: Use the command ''srvctl add pdb'' to configure" +
                   " pluggable databases for"
                  }
        },
        {"1200",
             new String[]
                  {"O CDP {0} est\u00e1 ativado",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1201",
             new String[]
                  {"O CDP {0} est\u00e1 desativado",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1202",
             new String[]
                  {"O CDP {0} est\u00e1 em execu\u00e7\u00e3o no n\u00f3 {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1203",
             new String[]
                  {"O CDP {0} n\u00e3o est\u00e1 em execu\u00e7\u00e3o",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1204",
             new String[]
                  {"O CDP est\u00e1 sendo interrompido nos n\u00f3s {0}",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1205",
             new String[]
                  {"a remo\u00e7\u00e3o do recurso GNS VIP com a op\u00e7\u00e3o force " +
                   "resulta na continuidade do acesso do endere\u00e7o " +
                   "GNS VIP {0} no n\u00f3 {1}",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1206",
             new String[]
                  {"O TFA est\u00e1 ativado",
                   "*Cause: Status message",
                   "*Action: Not an error"
                  }
        },
        {"1207",
             new String[]
                  {"O TFA est\u00e1 desativado",
                   "*Cause: Status message", "*Action: Not an error"
                  }
        },
        {"1208",
             new String[]
                  {"O TFA est\u00e1 sendo executado nos n\u00f3s {0}",
                   "*Cause: Status message", "*Action: Not an error"
                  }
        },
        {"1209",
             new String[]
                  {"O TFA n\u00e3o est\u00e1 em execu\u00e7\u00e3o",
                   "*Cause: Status message", "*Action: Not an error"
                  }
        },
        {"1210",
             new String[]
                  {"O Recurso {0} pode ser iniciado nos n\u00f3s {1}.",
                   "*Cause: Output message",
                   "*Action: Not an error"
                  }
        },
        {"1211",
            new String[]
               { "O Servidor de Gerenciamento de QoS est\u00e1 com a Seguran\u00e7a HTTP ativada: {0}.",
                "*Cause: Status message",
                "*Action: Not an error",
               }
        },
        {"1213",
           new String[]
               {"O transporte VIP n\u00e3o existe",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"1214",
           new String[]
               {"O servi\u00e7o n\u00e3o poder\u00e1 ser ativado enquanto a aplica\u00e7\u00e3o de patches estiver em andamento," +
                " porque o servi\u00e7o {0} foi identificado como um servi\u00e7o Java.",
                "*Cause: An attempt to enable a Java-based service was rejected because patching of the Oracle Java Virtual Machine (OJVM)" +
                " was in progress, and Java services must remain disabled during OJVM patching.",
                "*Action: Complete the patching process on all database instances."
               }
        },
        {"1215",
           new String[]
               {"O servi\u00e7o usa Java: true",
                "*Cause: Status message",
                "*Action: Not an error"
               }
        },
        {"1216",
           new String[]
               {"O servi\u00e7o usa Java: false",
                "*Cause: Status message",
                "*Action: Not an error"
               }
        },
        {"1217",
         new String[]
            {"O recurso de rede ASM n\u00e3o existe.",
             "*Cause: The ASM network resource to be operated on did not exist.",
             "*Action: The ASM network resource can be created using the command 'srvctl add asmnetwork'."
            }
        },
        {"1218",
         new String[]
            {"O recurso da rede do ASM j\u00e1 foi iniciado nos n\u00f3s: {0}",
             "*Cause: The start asmnetwork command failed because ASM network resource is already started.",
             "*Action: None."
            }
        },
        {"1219",
         new String[]
            {"O recurso da rede do ASM j\u00e1 foi interrompido nos n\u00f3s: {0}",
             "*Cause: The stop asmnetwork command failed because ASM network resource is already stopped.",
             "*Action: None."
            }
        },
        {"1220",
         new String[]
            {"Uso: srvctl start asmnetwork [-netnum <asmnet_num>] [-node <node_name>]",
             "*Cause: Status message",
             "*Action: Not an error"}
         },
        {"1221",
         new String[]
            {"\nInicia um recurso da rede do ASM.\n",
             "*Cause:    Status message",
             "*Action:   Not an error"}
        },
        {"1222",
         new String[]
            {"\nInterrompe um recurso da rede do ASM.\n",
             "*Cause:    Status message",
             "*Action:   Not an error"}
        },
        {"1223",
         new String[]
            {"Uso: srvctl stop asmnetwork [-netnum <asmnet_num>] [-force] [-node <node_name>]",
             "*Cause: Status message",
             "*Action: Not an error"}
         },
        {"1224",
         new String[]
            {"Uso: srvctl config asmnetwork [-netnum <asmnet_num>]" + " [-exportfile <filename>]",
             "*Cause: Status message",
             "*Action: Not an error"}
         },
        {"1225",
         new String[]
            {"\nExibe as informa\u00e7\u00f5es de configura\u00e7\u00e3o da rede do AMS especificada\n",
             "*Cause:    Status message",
             "*Action:   Not an error"}
        },
        {"1226",
         new String[]
            {"A rede {0} do ASM n\u00e3o est\u00e1 em execu\u00e7\u00e3o.",
             "*Cause: Status message",
             "*Action: Not an error"}
        },
        {"1227",
         new String[]
            {"A rede {0} do ASM est\u00e1 sendo executada em {1}",
             "*Cause: Status message",
             "*Action: Not an error"}
        },
        {"1228",
         new String[]
            {"Uso: srvctl status asmnetwork [-netnum <asmnet_num>]",
             "*Cause: Status message",
             "*Action: Not an error"}
         },
         {"1229",
         new String[]
            {"\nExibe as informa\u00e7\u00f5es de status da rede do AMS especificada\n",
             "*Cause:    Status message",
             "*Action:   Not an error"}
        },
        {"1230",
         new String[]
            {"O recurso da rede do ASM foi modificado com sucesso.",
             "*Cause: Status Message",
             "*Action: Not an error"}
        },
        {"1231",
         new String[]
            {"Uso: srvctl modify asmnetwork" +
             " [-deptype <dep_type>] [-netnum <asmnet_num>]" +
             " [-subnet <subnet>/<netmask>[/if1[|if2...]]] [-verbose]",
             "*Cause: Status message",
             "*Action: Not an error"}
         },
         {"1232",
          new String[]
            {"\n Modifica a configura\u00e7\u00e3o da rede do ASM especificada\n",
             "*Cause:    Status message",
             "*Action:   Not an error"}
         },
        {"1233",
             new String[]
                  { "",
                    "*Cause:",
                    "*Action:"
                  }
        },
        {"1234",
             new String[]
                 {"Failback: {0}  ",
                  "*Cause: Status message", "*Action: Not an error"
                }
        },
        {"1235",
             new String[]
                 {"Existe uma rede ASM {0}",
                  "*Cause: Status message", "*Action: Not an error"
                }
        },
        {"1400",
             new String[]
             {"O recurso auxiliar administrativo de CVU n\u00e3o est\u00e1 configurado.",
                   "*Cause: The Configuration Verification Utility (CVU) administrative helper\n" +
                   "         resource was not configured on the cluster or an unexpected\n" +
                   "         error occurred while querying Clusterware for the CVU\n" +
                   "         administrative helper resource.",
                   "*Action: If the CVU administrative resource was not configured, then a new\n" +
                   "         resource can be created using the command 'srvctl add cvuadmin'.\n" +
                   "         If the resource was configured, then examine the accompanying\n" +
                   "         error messages, resolve the indicated issues, and retry the\n" +
                   "         operation."
                  }
        },
        {"1401",
            new String[]
            {"O recurso de auxiliar administrativo de CVU est\u00e1 em execu\u00e7\u00e3o.",
                   "*Cause: The command 'srvctl remove cvuadmin' was issued while Cluster\n" +
                   "         Verification Utility (CVU) administrative helper resource was\n" +
                   "         running.",
                   "*Action: Stop the CVU administrative helper resource using the command\n" +
                   "         'srvctl stop cvuadmin' and then retry the operation."
                 }
        },
        {"1402",
            new String[]
            {"O recurso de auxiliar administrativo de CVU est\u00e1 ativado e em execu\u00e7\u00e3o nos n\u00f3s: {0}",
                   "*Cause:",
                   "*Action:"
                  }
        },
        {"1403",
            new String[]
            {"O recurso de auxiliar administrativo de CVU est\u00e1 ativado, mas n\u00e3o est\u00e1 em execu\u00e7\u00e3o.",
                   "*Cause:",
                   "*Action:"
                  }
        },
        {"1404",
            new String[]
            {"O recurso de auxiliar administrativo de CVU est\u00e1 desativado",
                   "*Cause:",
                   "*Action:"
                  }
        },
        {"1405",
          new String[]
              {"Resultado do Commit para o Acesso R\u00e1pido: TRUE",
               "*Cause: Status message",
               "*Action: Not an error"
              }
        },
        {"1406",
           new String[]
              {"Caminho R\u00e1pido do Resultado da Confirma\u00e7\u00e3o: FALSE",
               "*Cause: Status message",
               "*Action: Not an error"
              }
        },
        {"1407",
            new String[]
                {"Servi\u00e7o True Cache: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"
                }
        },
        {"1408",
          new String[]
          {"O n\u00f3 de destino {0} n\u00e3o corresponde a uma inst\u00e2ncia preferencial ou dispon\u00edvel.",
            "*Cause: The target node does not correspond to either a preferred or\n" +
            "         available instance which defines nodes that can be used to run\n" +
            "         the specified service.",
            "*Action: Supply a node which corresponds to a preferred or available\n" +
            "         instance."
          }

        },
        {"5002",
            new String[]
                {"PDB removido com sucesso {0}. ",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5003",
            new String[]
                {"Remover o PDB {0}?",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5004",
            new String[]
                {"Remo\u00e7\u00e3o do PDB cancelada.",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5005",
            new String[]
                {"Uso: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database> [-force] [-noprompt] [-verbose]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5006",
            new String[]
                {"\nRemove a configura\u00e7\u00e3o do PDB especificado.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5007",
            new String[]
                {"N\u00e3o foi poss\u00edvel remover o banco de dados plug\u00e1vel {0} porque ainda estava em execu\u00e7\u00e3o.",
                 "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
                 "*Action: Stop the database by using the command ''srvctl stop pdb'' and then try to remove it." +
                    " You can also use the ''-force'' option to remove the running database."}
        },
        {"5008",
            new String[]
                {"Uso: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>] [-node <node_list>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5009",
            new String[]
                {"Uso: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>] [-node <node_list>] [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5010",
            new String[]
                {"\nInicia o banco de dados plug\u00e1vel.\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5011",
            new String[]
                {"\nInterrompe o banco de dados plug\u00e1vel.\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5012",
            new String[]
                {"Uso: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5013",
            new String[]
                {"Uso: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database> [-node <node_name>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5014",
            new String[]
                {"\nAtiva o banco de dados plug\u00e1vel para o gerenciamento do Oracle Clusterware.\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5015",
            new String[]
                {"\nDesativa o banco de dados plug\u00e1vel do gerenciamento do Oracle Clusterware.\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5016",
            new String[]
                {"\n Exibe as informa\u00e7\u00f5es de configura\u00e7\u00e3o do banco de dados plug\u00e1vel especificado.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5017",
            new String[]
                {"Uso: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5018",
            new String[]
                {"Contagem do n\u00famero m\u00e1ximo de CPUs (inteiras): {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5019",
            new String[]
                {"Unidade de contagem m\u00ednima de CPUs (contagem de CPUs: 1/100): {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5020",
            new String[]
                {"Op\u00e7\u00e3o de In\u00edcio: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5021",
            new String[]
                {"Op\u00e7\u00e3o de Interrup\u00e7\u00e3o: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5022",
            new String[]
                {"Nome do banco de dados plug\u00e1vel: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5023",
            new String[]
                {"PDB Raiz do Aplicativo: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5024",
            new String[]
                {"Cardinalidade: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5025",
            new String[]
                {"Timeout de drenagem: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5026",
            new String[]
                {"O banco de dados plug\u00e1vel est\u00e1 ativado individualmente nos n\u00f3s: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5027",
            new String[]
                {"O banco de dados plug\u00e1vel foi desativado individualmente nos n\u00f3s: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5028",
            new String[]
                {"O banco de dados plug\u00e1vel {0} do banco de dados {1} n\u00e3o est\u00e1 em execu\u00e7\u00e3o.",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5029",
            new String[]
                {"O banco de dados plug\u00e1vel {0} do banco de dados {1} est\u00e1 em execu\u00e7\u00e3o nos n\u00f3s: {2}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5030",
            new String[]
                {"O banco de dados plug\u00e1vel {0} est\u00e1 ativado.",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5031",
            new String[]
                {"O banco de dados plug\u00e1vel {0} est\u00e1 desativado.",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5032",
            new String[]
                {"",
                 "*Cause:",
                 "*Action:"}
        },
        {"5033",
            new String[]
                {"A op\u00e7\u00e3o '-service' ou '-pdb' deve ser informada para remover um servi\u00e7o",
                 "*Cause: Options '-service' and '-pdb' were not specified when removing a service.",
                 "*Action: Use the command 'srvctl remove service' with either '-service' or '-pdb' option."}
        },
        {"5034",
            new String[]
                {"Nenhum servi\u00e7o est\u00e1 definido para o banco de dados plug\u00e1vel {0}.",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5035",
            new String[]
                {"O m\u00ednimo de {0} CPUs excede o m\u00e1ximo de {1} CPU",
                 "*Cause: An attempt to add or modify a PDB was rejected because the mininum CPU usage\n" +
                 "         specified exceeded the maximum CPU usage.",
                 "*Action: Retry the command, specifying a valid minimum CPU usage."}
        },
        {"5036",
            new String[]
                {"Contagem do n\u00famero m\u00e1ximo de CPUs (inteiras): {0}",
                 "*Cause: Status message.",
                 "*Action: Not an error."}
        },
        {"1240",
            new String[]
                {"O daemon de HTTP {0} est\u00e1 ativado",
                 "*Cause: Status message.",
                 "*Action: Not an error."}
        },
        {"1241",
            new String[]
                {"O daemon de HTTP {0} est\u00e1 desativado",
                 "*Cause: Status message.",
                 "*Action: Not an error."}
        },
        {"1242",
            new String[]
                {"O daemon de HTTP {0} est\u00e1 em execu\u00e7\u00e3o no n\u00f3 {1}",
                 "*Cause: Status message.",
                 "*Action: Not an error."}
        },
        {"1243",
            new String[]
                {"O daemon de HTTP {0} n\u00e3o est\u00e1 em execu\u00e7\u00e3o",
                 "*Cause: Status message.",
                 "*Action: Not an error."}
        },
        {"5037",
            new String[]
                {"o n\u00f3 {0} n\u00e3o pertence ao pool de servidores {1}, que define os n\u00f3s do banco de dados plug\u00e1vel {2}",
                 "*Cause: This node did not belong to the server pool that defined the nodes that could be used to run the specified service.",
                 "*Action: Supply a node that belongs to specified server pool."}
        },
        {"5038",
            new String[]
                {"O banco de dados plug\u00e1vel {0} est\u00e1 definido para o banco de dados de inst\u00e2ncia \u00fanica {1} e, portanto, n\u00e3o pode ser realocado.",
                 "*Cause: An attempt to relocate the specified pluggable database (PDB) was rejected because the\n" +
                 "         provided options could not be used to relocate a PDB for a single instance database.",
                 "*Action: Issue the command ''srvctl relocate pdb'' for the PDB  that is not defined\n" +
                 "         for a single instance database."}
        },
        {"5039",
            new String[]
                {"O banco de dados plug\u00e1vel {0} est\u00e1 definido para o banco de dados Oracle RAC One Node {1} e, portanto, n\u00e3o pode ser realocado",
                 "*Cause: An attempt to relocate an Oracle RAC One Node pluggable database using the command\n" +
                 "         ''srvctl relocate pdb'' was rejected.",
                 "*Action: Use the command ''srvctl relocate database'' to relocate the Oracle RAC One Node database\n" +
                 "         and its pluggable databases to the target server."}
        },
        {"5040",
            new String[]
                {"falha ao localizar uma inst\u00e2ncia {1} do banco de dados {0}",
                 "*Cause: An attempt to relocate the specified pluggable database (PDB) failed because the instance name\n" +
                 "         specified was not valid.",
                 "*Action: Issue the command ''srvctl relocate pdb'' with a valid instance name for the -oldinst option."}
        },
        {"5041",
            new String[]
                {"",
                 "*Cause:",
                 "*Action:"}
        },
        {"5042",
            new String[]
                {"falha ao criar o servi\u00e7o {0} para o banco de dados {1} sem a op\u00e7\u00e3o ''-pdb''",
                 "*Cause: An attempt to create the specified service failed because the ''-pdb''\n" +
                 "         option was not specified along with the ''-cardinality'' option.",
                 "*Action: Retry the operation specifying the ''-pdb'' option."}
        },
        {"5043",
            new String[]
                {"",
                 "*Cause:",
                 "*Action:"}
        },
        {"5044",
            new String[]
                {"Valor de classifica\u00e7\u00e3o: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5045",
            new String[]
                {"Falha na adi\u00e7\u00e3o do PDB (banco de dados plug\u00e1vel) para o banco de dados {0} com a op\u00e7\u00e3o ''-approot''.",
                 "*Cause: An attempt to add a PDB was rejected because the pluggable database name specified with the\n" +
                 "         ''-approot'' option already has an application root PDB.",
                 "*Action: Retry the command with a different application root PDB."}
        },
        {"5046",
            new String[]
                {"N\u00e3o foi poss\u00edvel remover o banco de dados plug\u00e1vel {0} porque ainda estava em execu\u00e7\u00e3o.",
                 "*Cause: The command ''srvctl remove pdb'' failed because the database was running.",
                 "*Action: Stop the database by using the command ''srvctl stop pdb'' and then attempt to remove it." +
                    " You can also use the ''-force'' option to remove the running database."}
        },
        {"5050",
            new String[]
                {"N\u00e3o foi poss\u00edvel encontrar o banco de dados plug\u00e1vel {0} do banco de dados {1}.",
                 "*Cause: The pluggable database (PDB) specified did not exist.",
                 "*Action: Ensure that the PDB name is valid."}
        },
        {"5051",
            new String[]
                {"",
                 "*Cause:",
                 "*Action:"}
        },
        {"5052",
            new String[]
                {"Uso: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>]" +
                    " [-mincpuunit <min_cpu_usage>] [-approot <approot_database>] [-role <role>] [-startoption <start_options>]" +
                    " [-stopoption <stop_options>] [-policy <policy>] [-importfile <filename>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5053",
            new String[]
                {"\nAdiciona uma configura\u00e7\u00e3o de banco de dados plug\u00e1vel ao Oracle Clusterware.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5054",
            new String[]
                {"Uso: srvctl relocate pdb -db <db_unique_name> -currentnode <current_node> [-pdb <pluggable_database>] [-targetnode <target_node>]" +
                    " [-drain_timeout <timeout>] [-stopoption <stop_options>] [-force [-verbose]]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5055",
            new String[]
                {"\nRealoca o banco de dados plug\u00e1vel de um n\u00f3 do cluster para outro.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5056",
            new String[]
                {"Uso: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-cardinality <number_of_instances|ALL>] [-maxcpu <max_cpu_usage>] " +
                    "[-mincpuunit <min_cpu_usage>] [-rank <rank>] [-role <role>] " +
                    "[-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5057",
            new String[]
                {"\nModifica um banco de dados plug\u00e1vel na configura\u00e7\u00e3o do Oracle Clusterware.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5058",
            new String[]
                {"Uso: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail] [-verbose]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5059",
            new String[]
                {"\nExibe o estado atual do banco de dados plug\u00e1vel.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5060",
            new String[]
                {"falha ao modificar o servi\u00e7o {0} porque o banco de dados plug\u00e1vel {1}" +
                 " do banco de dados {2} n\u00e3o foi registrado",
                 "*Cause: The pluggable database (PDB) specified did not " +
                 "exist in Cluster\n" +
                 "         Ready Services (CRS).",
                 "*Action: Ensure that the PDB name is valid. Use the command ''srvctl config\n" +
                    "         pdb'' to check whether the PDB is registered with Cluster Ready\n" +
                    "         Service (CRS) and use the command ''srvctl add pdb'' to register it."
                }
        },
        {"5061",
          new String[]
          {   "mais de 5 listeners especificados para o ASM",
              "*Cause: An attempt to add or modify the ASM resource " +
                "because the number of\n" +
                "         the specified listeners was greater than 5 failed.",
              "*Action: Reissue the command with no more than 5 listeners."
           }
        },
        {"5062",
            new String[]
                {"o sistema de arquivos j\u00e1 est\u00e1 ativado nos n\u00f3s: {0}",
                 "*Cause: The ''enable  filesystem'' command failed " +
                 " because it was already enabled.",
                 "*Action: None required."}
        },
        {"5063",
            new String[]
                {"o sistema de arquivos j\u00e1 est\u00e1 desativado no(s) n\u00f3(s): {0}",
                 "*Cause: The ''disable  filesystem'' command failed " +
                 " because it was already disabled.",
                 "*Action: None required."}
        },
        {"5064",
            new String[]
                {"-cardinality especificado para um PDB do banco de dados {0} de inst\u00e2ncia \u00fanica",
                 "*Cause: An attempt to configure a pluggable database (PDB) was rejected\n" +
                 "         because cardinality was an invalid option for a single instance\n" +
                 "         database.",
                 "*Action: Issue the command for the PDB omitting the -cardinality option."}
        },
        {"5090",
            new String[]
                {"a lista de nomes de n\u00f3s foi especificada sem a op\u00e7\u00e3o -pdb",
                 "*Cause:  The command was rejected because -node option was specified with a\n" +
                 "         list of node names when -pdb option was not specified.",
                 "*Action: Retry the command with a single node name or specify the -pdb\n" +
                 "         option."}
        },
        {"5083",
            new String[]
                {"\nAdiciona uma configura\u00e7\u00e3o de banco de dados plug\u00e1vel a ser gerenciada pelo Oracle Restart.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5084",
            new String[]
                {"\nModifica um banco de dados plug\u00e1vel gerenciado pelo Oracle Restart.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5085",
            new String[]
                {"\nExibe o estado atual do banco de dados plug\u00e1vel gerenciado pelo Oracle Restart.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5086",
            new String[]
                {"\n Exibe as informa\u00e7\u00f5es de configura\u00e7\u00e3o do banco de dados plug\u00e1vel especificado gerenciado pelo Oracle Restart.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5069",
            new String[]
                {"\nRemove a configura\u00e7\u00e3o do PDB especificado gerenciado pelo Oracle Restart.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5070",
            new String[]
                {"\nInicia o banco de dados plug\u00e1vel gerenciado pelo Oracle Restart.\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5071",
            new String[]
                {"\nInterrompe o banco de dados plug\u00e1vel gerenciado pelo Oracle Restart\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },

        {"5072",
            new String[]
                {"Uso: srvctl add pdb -db <db_unique_name> -pdb <pluggable_database> [-approot <approot_database>]" +
                    " [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>] " +
                    "[-importfile <filename>]",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5073",
            new String[]
                {"Uso: srvctl modify pdb -db <db_unique_name> -pdb <pluggable_database> [-rank <rank>]" +
                    " [-role {PRIMARY | PHYSICAL_STANDBY}] [-startoption <start_options>] [-stopoption <stop_options>] [-policy <policy>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5074",
            new String[]
                {"Uso: srvctl config pdb -db <db_unique_name> [-pdb <pluggable_database>] [-exportfile <filename>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5075",
            new String[]
                {"Uso: srvctl status pdb -db <db_unique_name> [-pdb <pluggable_database>] [-detail]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5076",
            new String[]
                {"Uso: srvctl start pdb -db <db_unique_name> [-pdb <pluggable_database>] [-startoption <start_options>]",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5077",
            new String[]
                {"Uso: srvctl stop pdb -db <db_unique_name> [-pdb <pluggable_database>]" +
                    " [-stopoption <stop_options>] [-drain_timeout <timeout>] [-stopsvcoption <stop_service_options>] [-force]",
                    "*Cause: Status message",
                    "*Action: Not an error"}
        },
        {"5078",
            new String[]
                {"Uso: srvctl enable pdb -db <db_unique_name> -pdb <pluggable_database>",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5079",
            new String[]
                {"Uso: srvctl disable pdb -db <db_unique_name> -pdb <pluggable_database>",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"5080",
            new String[]
                {"\nAtiva o banco de dados plug\u00e1vel gerenciado pelo Oracle Restart.\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5081",
            new String[]
                {"\nDesativa o banco de dados plug\u00e1vel gerenciado pelo Oracle Restart.\n",
                 "*Cause:    Status message",
                 "*Action:   Not an error"}
        },
        {"5082",
            new String[]
                {"Uso: srvctl remove pdb -db <db_unique_name> -pdb <pluggable_database>" +
                    " [-force] [-noprompt] [-verbose]",
                    "*Cause:    Status message",
                    "*Action:   Not an error"}
        },
        {"5065",
            new String[]
                {"Tentando iniciar os servi\u00e7os {0} nos n\u00f3s {1}",
                    "*Cause: Status message",
                    "*Action: Not an error"}
        },
        {"5066",
            new String[]
                {"Servi\u00e7os {0} iniciados com sucesso nos n\u00f3s {1}",
                    "*Cause: Status message",
                    "*Action: Not an error"}
        },
        {"5067",
            new String[]
                {"Tentando interromper os servi\u00e7os {0} nos n\u00f3s {1}",
                    "*Cause: Status message",
                    "*Action: Not an error"}
        },
        {"5068",
            new String[]
                {"Servi\u00e7os {0} interrompidos com sucesso nos n\u00f3s {1}",
                    "*Cause: Status message",
                    "*Action: Not an error"}
        },
        {"5091",
            new String[]
                { "falha ao modificar a configura\u00e7\u00e3o de rede do ASM com a sub-rede sub-rede IPV6" +
                    " especificada {0}",
                      "*Cause: An attempt to modify the subnet was rejected because the network type\n" +
                      "         of the specified subnet did not match the existing IPV4 network.",
                      "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV6 ASM network resource."}
        },
        {"5092",
            new String[]
                { "falha ao modificar a configura\u00e7\u00e3o de rede do ASM com a sub-rede sub-rede IPV4" +
                    " especificada {0} ",
                      "*Cause: An attempt to modify the subnet was rejected because the network type of the specified\n" +
                      "         subnet did not match the existing IPV6 network.",
                      "*Action: Use the command ''srvctl add asmnetwork'' to add a new IPV4 ASM network resource."}
        },
        {"5093",
            new String[]
            { "o valor AUTOMATIC da op\u00e7\u00e3o -policy foi especificado com a op\u00e7\u00e3o -global",
             "*Cause: An attempt to add a service using the -policy option was rejected\n" +
             "         because the AUTOMATIC management policy is not supported for global services.",
             "*Action: Reissue the command without the -global option or with the MANUAL management policy."

            }
         },
         {"5094",
            new String[]
               { "n\u00famero incompat\u00edvel de servi\u00e7os especificados em {0} e {1}",
                "*Cause: An attempt to add a service was rejected because there was a\n" +
                "         mismatched number of services in the -service and -true_cache_service\n" +
                "         options.",
                "*Action: Ensure that the number of services and True Cache services are the\n" +
                "         same and reissue the command."
               }
          },
          {"5095",
               new String[]
                   {"Antigo Oracle home: {0}",
                      "*Cause: Status message",
                      "*Action: Not an error"}
          },
          {"5096",
               new String[]
                    {"Transfer\u00eancia interna: {0}",
                         "*Cause: Status message",
                         "*Action: Not an error"}
          },
          {"5097",
               new String[]
                    {"Inst\u00e2ncias de banco de dados antigas: {0}",
                         "*Cause: Status message",
                         "*Action: Not an error"}
          },
          {"5098",
               new String[]
                   {"N\u00f3s configurados para inst\u00e2ncias antigas: {0}",
                        "*Cause:    Status message",
                        "*Action:   Not an error"}
          },
          {"5099",
               new String[]
                   {"estado incremental local: {0}",
                        "*Cause:    Status message",
                        "*Action:   Not an error"}
          },
          {"5100",
               new String[]
                   {"",
                        "*Cause: Status message",
                        "*Action: Not an error"}
          },
          {"5101",
               new String[]
                   {"",
                        "*Cause: Status message",
                        "*Action: Not an error"}
           },
          {"5102",
               new String[]
                   {"",
                        "*Cause: Status message",
                        "*Action: Not an error"}
           },
          {"5103",
               new String[]
                   {"",
                       "*Cause: Status message",
                       "*Action: Not an error"}
           },
            {"6000",
                 new String[]
                     {"mais de uma das op\u00e7\u00f5es -adminhelper,-onsonly,-relocate especificada",
                    "*Cause: More than one of the mutually exclusive options: adminhelper, onsonly, relocate was specified.",
                    "*Action: Rerun the command 'srvctl stop nodeapps' again specifying only one of [-adminhelper | -onsonly | -relocate]"
                }
            },
            {"6001",
                  new String[]
                      { "O banco de dados plug\u00e1vel {0} est\u00e1 em execu\u00e7\u00e3o no n\u00f3 {1} com servi\u00e7os: {2}",
                        "*Cause: Status message",
                        "*Action: Not an error"
                      }
              },
            {"6002",
                  new String[]
                      { "O banco de dados plug\u00e1vel {0} est\u00e1 no modo aberto no n\u00f3 {1}: {2}",
                        "*Cause: Status message",
                        "*Action: Not an error"
                      }
                  },
            {"6003",
                    new String[]
                        { "Home do ASM: {0} no n\u00f3 {1}",
                          "*Cause: Status message",
                          "*Action: Not an error"
                        }
            },
         {"6004",
             new String[]
                 {"Nenhuma outra op\u00e7\u00e3o \u00e9 permitida quando a op\u00e7\u00e3o '-rhpsvip_addres' \u00e9 especificada.",
                    "*Cause:  If the '-rhpsvip_addres' option was specified, no other\n" +
                    "         option can be specified because root privileges are needed for\n" +
                    "         modification.",
                    "*Action: Only specify the '-rhpsvip_addres' option."
                 }
             },
         {"6005",
             new String[]
                       { "Atribui\u00e7\u00e3o de banco de dados plug\u00e1vel: {0}",
                         "*Cause: Status message",
                         "*Action: Not an error"
                       }
             },
         {"6006",
                 new String[]
                         { "Advert\u00eancia: a op\u00e7\u00e3o -tafpolicy com pr\u00e9-conex\u00e3o tornou-se obsoleta e ser\u00e1 " +
                                 "ignorada.",
                                 "*Cause: Deprecated option value preconnect is being used in the command line. The option" +
                                         " will be ignored.",
                                 "*Action: Check the Oracle Database documentation for the new syntax of the command."
                         }
                 },
         {"6007",
                      new String[]
                              { "O banco de dados {0} \u00e9 de inst\u00e2ncia \u00fanica e, portanto, seus bancos de dados plug\u00e1veis n\u00e3o podem ser realocados.",
                                      "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n" +
                                              "         specified database is being rejected because the provided options\n" +
                                              "         cannot be used for single instance database.",
                                      "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in a\n" +
                                              "         single instance database."
                              }
                      },
              {"6008",
                      new String[]
                              { "O banco de dados {0} \u00e9 um Oracle RAC One Node e, portanto, seus bancos de dados plug\u00e1veis n\u00e3o" +
                                      " podem ser realocados.",
                                      "*Cause: An attempt to relocate the pluggable databases (PDB) of the\n" +
                                              "         specified database is being rejected because the provided options\n" +
                                              "         cannot be used for an Oracle RAC One Node database.",
                                      "*Action: Issue the command ''srvctl relocate pdb'' for a PDB that is not in an\n" +
                                              "         Oracle RAC One Node database."
                              }
                      },
        {"_001",
          new String[]
          {"    -{0}                                   Sa\u00edda verbosa",
                        "*Cause: Status message for -verbose(v)",
                        "*Action: Not an error" }
        },
        {"_002",
              new String[]
                            {"    -{0}                                      Imprimir uso",
                                "*Cause: Status message for -help(h)",
                                "*Action: Not an error" }
        },
        {"_003",
            new String[]
           {"    -{0}                                     Impor remo\u00e7\u00e3o (ignorar depend\u00eancias)",
                        "*Cause: Status message for -force(f)",
                        "*Action: Not an error" }
        },
        {"_004",
            new String[]
                      {"    -{0}                                     Impor interrup\u00e7\u00e3o",
                                 "*Cause: Status message for -force(f)",
                                 "*Action: Not an error" }
         },
         {"_005",
             new String[]
                     {"    -{0}                                         Sa\u00edda verbosa",
                         "*Cause: Status message for -verbose(v)",
                         "*Action: Not an error" }
        },
        {"_006",
             new String[]
                    {"    -{0}                                            Imprimir uso",
                          "*Cause: Status message for -help(h)",
                          "*Action: Not an error" }
        },
        {"_007",
            new String[] {"    -{0}     <node_name>                            Nome do n\u00f3",
                           "*Cause: Status message for -node(n)",
                           "*Action: Not an error" }
        },
        {"_008",
            new String[]
                 {"    -{0}   <network_number>                              N\u00famero da rede (o n\u00famero padr\u00e3o \u00e9 1)",
                          "*Cause: Status message for -netnum(k)",
                          "*Action: Not an error" }
        },
        {"_009",
            new String[]
             {"    -{0}                                           Impor remo\u00e7\u00e3o (ignorar depend\u00eancias)",
                          "*Cause: Status message for -force(f)",
                          "*Action: Not an error" }
        },
        {"_010",
            new String[]
                {"    -{0}                                           Impor interrup\u00e7\u00e3o",
                           "*Cause: Status message for -force(f)",
                           "*Action: Not an error" }
        },
        {"_011",
              new String[]
                    {"    -{0}                                        Para suprimir o prompt",
                            "*Cause: Status message",
                            "*Action: Not an error" }
         },
         {"_012",
             new String[]
                  {"    -{0}     <name_list>                            Nomes de vari\u00e1veis do ambiente",
                             "*Cause: Status message for -envs(t)",
                             "*Action: Not an error" }
         },
         {"_013",
              new String[]
                  {"    -{0}     <name>=<val>,...                       Nomes e valores de vari\u00e1veis do ambiente",
                          "*Cause: Status message for -envs(t)",
                          "*Action: Not an error" }
         },
         {"_014",
              new String[]
                {"    -{0}      <name>=<val>                           Nome e valor de uma \u00fanica vari\u00e1vel do ambiente",
                           "*Cause: Status message for -env(T)",
                           "*Action: Not an error" }
        },
        {"_015",
            new String[]
                 {"    -{0}                                 Exibir todos os n\u00f3s em que o volume est\u00e1 sendo executado",
                 "*Cause: Status message for -all(a)",
                 "*Action: Not an error" }
        },
        {"_016",
            new String[]
                 {"    -{0}                     SCAN VIPs para todas as redes",
                 "*Cause: Status message for -all(a)",
                 "*Action: Not an error" }
        },
        {"_017",
            new String[]
                 {"    -{0}                     listeners SCAN para todas as redes",
                 "*Cause: Status message for -all(a)",
                 "*Action: Not an error" }
        },
        {"_018",
            new String[]
            {"    -{0}  <network_number>                         N\u00famero da rede do SCAN a ser modificado",
             "*Cause: Status message",
             "*Action: Not an error" }
         },
        {"_019",
            new String[]
             {"    -{0}  <network_number>                         N\u00famero da rede do listener SCAN a ser modificado",
            "*Cause: Status message",
            "*Action: Not an error" }
        },
        {"_020",
            new String[]
             {"",
            "*Cause:",
            "*Action:" }
        },
        {"_021",
            new String[]
              {"    -{0}                                 Ignora a verifica\u00e7\u00e3o de acessibilidade do endere\u00e7o VIP",
               "*Cause: Status message for -skip(s)",
               "*Action: Not an error" }
         },
        {"_022",
            new String[]
              {"    -{0}                                 Ignora a verifica\u00e7\u00e3o de acessibilidade do endere\u00e7o IP",
              "*Cause: Status message for -skip(s)",
              "*Action: Not an error" }
        },
        {"_023",
            new String[]
              {"",
              "*Cause:",
              "*Action:" }
        },
        {"_024",
            new String[]
              {"",
              "*Cause:",
              "*Action:" }
        },
        {"_025",
            new String[]
              {"    -clientdata < file>          arquivo com a wallet a ser importado para usar SSL para proteger a comunica\u00e7\u00e3o ONS",
              "*Cause: Status message",
              "*Action: Not an error" }
        },
        {"_026",
            new String[]
              {"    -clientdata < file>          arquivo com a wallet a ser importada ou string vazia para excluir a wallet usada para SSL para proteger a comunica\u00e7\u00e3o ONS",
              "*Cause: Status message",
              "*Action: Not an error" }
        },
        {"_027",
            new String[]
              {"    -{0}                Inicia somente o ONS",
              "*Cause: Status message",
              "*Action: Not an error" }
        },
        {"_028",
            new String[]
              {"    -{0}                 Interrompe somente o ONS",
              "*Cause: Status message",
              "*Action: Not an error" }
        },
        {"_029",
            new String[]
              {"\u00e9 poss\u00edvel especificar somente uma das op\u00e7\u00f5es -adminhelper,-onsonly",
              "*Cause: you specified more than one of the mutually exclusive options: adminhelper, onsonly",
              "*Action: run the command 'srvctl start nodeapps' again specifying only one of [-adminhelper | -onsonly]"
            }
        },
        {"_031",
            new String[]
              {"    -{0} <node_name>          N\u00f3 preferencial ou string vazia para limpar o n\u00f3 do home",
              "*Cause: Status message for -homenode",
              "*Action: Not an error" }
        },
        {"_032",
            new String[]
              {"    -{0} \"<pingtarget_list>\"                  Lista separada por v\u00edrgulas de IPs ou nomes de host para executar ping",
              "*Cause: Status message for -pingtarget",
              "*Action: Not an error" }
        },
        {"_033",
            new String[]
              {"    -{0}                                 Ignora a verifica\u00e7\u00e3o de acessibilidade do endere\u00e7o VIP e a valida\u00e7\u00e3o de porta para ONS",
              "*Cause: Status message for -skip(s)",
              "*Action: Not an error" }
        },
        {"_034",
            new String[]
              {"    -{0}     <mountfs_name>                            nome exclusivo do Network Attached Storage",
                      "*Cause: Status message for -name",
                      "*Action: Not an error" }
        },
        {"_035",
             new String[]
                {"    -{0}     <mount_path>                              caminho de montagem do Network Attached Storage",
                       "*Cause: Status message for -path",
                       "*Action: Not an error" }
       },
       {"_036",
            new String[]
               {"    -{0}     <server_name>                     nome do servidor de exporta\u00e7\u00e3o",
                      "*Cause: Status message for -exportserver",
                      "*Action: Not an error" }
      },
      {"_037",
          new String[]
                  {"    -{0}     <path>                              caminho do arquivo de exporta\u00e7\u00e3o",
                      "*Cause: Status message for -exportpath",
                      "*Action: Not an error" }
        },
        {"_038",
                new String[]
                       {"    -{0}     <mount_options>                      op\u00e7\u00f5es de montagem do Network Attached Storage",
                      "*Cause: Status message for -mountoptions",
                      "*Action: Not an error" }
         },
        {"_039",
                new String[]
                        {"    -{0}     <user>                                    usu\u00e1rio autorizado a montar e desmontar o Network Attached Storage",
                       "*Cause: Status message for -user",
                       "*Action: Not an error" }
        },
        {"_040",
                new String[]
                       {"    -{0}                                   ignora depend\u00eancias do recurso ao remover o Network Attached Storage",
                        "*Cause: Status message for -force",
                        "*Action: Not an error" }
        },
        {"_041",
                new String[]
                       {"    -{0}                                   ignora depend\u00eancias do recurso ao interromper o Network Attached Storage",
                        "*Cause: Status message for -force",
                        "*Action: Not an error" }
        },
        {"_042",
                new String[]
                {"    -{0}     <node_list>                          lista de n\u00f3s, separados por v\u00edrgulas, nos quais o Network Attached Storage ser\u00e1 montado",
                         "*Cause: Status message for -node",
                         "*Action: Not an error" }
        },
        {"_043",
                  new String[]
        {"    -{0}     <node_list>                          lista de n\u00f3s, separados por v\u00edrgulas, nos quais o Network Attached Storage ser\u00e1 desmontado",
                  "*Cause: Status message for -node",
                  "*Action: Not an error" }
         },
         {"_044",
                   new String[]
                 {"    -{0}     <node_list>                          lista de n\u00f3s, separados por v\u00edrgulas, nos quais o Network Attached Storage ser\u00e1 ativado individualmente",
                           "*Cause: Status message for -node",
                            "*Action: Not an error" }
         },

        {"_045",
                  new String[]
                {"    -{0}     <node_list>                          lista de n\u00f3s, separados por v\u00edrgulas, nos quais o Network Attached Storage ser\u00e1 desativado individualmente",
                          "*Cause: Status message for -node",
                          "*Action: Not an error" }
        },
        {"_046",
                 new String[]
                        {"    -{0}     {1}                               tipo de exporta\u00e7\u00e3o; o padr\u00e3o \u00e9 NFS para UNIX, SMB para Windows",
                                   "*Cause: Status message for -type",
                                   "*Action: Not an error" }
        },
        {"_047",
                    new String[]
                           {"Mensagem fict\u00edcia. N\u00e3o usada",
                                      "*Cause:",
                                      "*Action:" }
       },
       { "_048",
                    new String[]
              {"    -{0}    {1}                              interromper todos os compartilhamentos do tipo especificado usando o ID fornecido, o padr\u00e3o \u00e9 NFS"
                    , "*Cause: Status message for -type"
                    , "*Action: Not an error" }
         },

        {"_049",
                     new String[]
                           {"    -{0} <export_clients>    Lista de clientes separados por v\u00edrgulas (<hostname>|<IP address>|<subnet>) para o sistema de arquivos ''exportfs''. A sub-rede pode incluir um curinga em qualquer campo. Os clientes devem estar definidos nas op\u00e7\u00f5es de exporta\u00e7\u00e3o para SMB."
                           , "*Cause: Status message for -clients"
                           , "*Action: Not an error" }
        },
        {"_050",
            new String[]
              {"Nome SCAN est\u00e1tico: {0}",
              "*Cause: Status message",
              "*Action: Not an error" }
        },
        {"_051",
            new String[]
              {"Nome SCAN din\u00e2mico: {0}",
              "*Cause: Status message",
              "*Action: Not an error" }
        },
        {"_052",
            new String[]
              {"    -{0} <path>         Diret\u00f3rio para copiar e executar arquivos CVU",
              "*Cause: Status message",
              "*Action: Not an error" }
        },
        {"_053",
            new String[]
              {"    -{0} \"[TCP:]<port>[, ...][:FIREWALL='{'ON|OFF'}']" +
              "[/IPC:<key>][/NMP:<pipe_name>][/'{'TCPS|SDP|EXADIRECT'}'<port>[:FIREWALL='{'ON|OFF'}']]\"       Portas TCP ou pontos finais de listener separados por v\u00edrgulas",
              "*Cause: Status message for -endpoints(p) for node listener",
              "*Action: Not an error" }
        },
        {"_054",
            new String[]
              {"    -{0}     <group>                                    Grupo para o ponto final seguro",
              "*Cause: Status message for -group",
              "*Action: Not an error" }
        },
        {"_055",
            new String[]
              {"Grupo: {0}",
              "*Cause: Status message for group.",
              "*Action: Not an error" }
        },

        {"_056",
            new String[]
              {"servi\u00e7o de armazenamento de rede {0} configurado",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_057",
            new String[]
              {"Armazenamento est\u00e1vel: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_058",
            new String[]
              {"O Servi\u00e7o de Armazenamento de Rede {0} est\u00e1 em execu\u00e7\u00e3o nos n\u00f3s: {1}",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_059",
            new String[]
              {"O Servi\u00e7o de Armazenamento de Rede {0} n\u00e3o est\u00e1 em execu\u00e7\u00e3o.",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_060",
            new String[]
              {"O Servi\u00e7o de Armazenamento de Rede {0} est\u00e1 ativado.",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_061",
            new String[]
              {"O Servi\u00e7o de Armazenamento de Rede {0} est\u00e1 desativado.",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_062",
            new String[]
              {"O recurso do Servi\u00e7o de Armazenamento de Rede est\u00e1 ativado individualmente nos n\u00f3s: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_063",
            new String[]
              {"O recurso do Servi\u00e7o de Armazenamento de Rede est\u00e1 desativado individualmente nos n\u00f3s: {0}",
                  "*Cause: Status message",
                  "*Action: Not an error" }
        },

        {"_064",
            new String[]
              {"",
               "*Cause:",
               "*Action:"
            }
        },
        {"_065",
            new String[]
              {"    -{0} '{'YES|NO'}'       Seguran\u00e7a do Servidor de Gerenciamento de QoS ativada.",
                     "*Cause: Status message",
                     "*Action: Not an error" }
        },
        {"_067",
            new String[]
                {"    -proxy       Para modificar a configura\u00e7\u00e3o da inst\u00e2ncia proxy do ADVM    ",
                 "*Cause: Status message",
                 "*Action: Not an error" }
        },
        {"_068",
            new String[]
              {"\nAtiva o listener de andamento do Rapid Home Provisioning Server do gerenciamento do Oracle Clusterware.\n",
                  "*Cause: Status message",
                  "*Action: Not an error"}
        },
        {"_069",
            new String[]
              {"\nDesativa o listener de andamento do Rapid Home Provisioning do gerenciamento do Oracle Clusterware.\n",
                  "*Cause: Status message",
                  "*Action: Not an error"}
        },
        {"_070",
           new String[]
             {"\nInicia o listener de andamento do Rapid Home Provisioning em um dos n\u00f3s do cluster.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_071",
           new String[]
             {"\nInterrompe o listener de andamento do Rapid Home Provisioning.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_072",
           new String[]
             {"\nExibe o estado atual do listener de andamento do Rapid Home Provisioning.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_073",
           new String[]
             {"\nModifica a configura\u00e7\u00e3o do listener de andamento do Rapid Home Provisioning.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_074",
           new String[]
             {"\nExibe informa\u00e7\u00f5es de configura\u00e7\u00e3o do listener de andamento do Rapid Home Provisioning.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_075",
           new String[]
             {"\nAdiciona um listener de andamento do Rapid Home Provisioning \u00e0 configura\u00e7\u00e3o do Oracle Clusterware.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_076",
           new String[]
             {"\nRemove o listener de andamento do Rapid Home Provisioning para o cluster e todos os dados em seu reposit\u00f3rio.\n",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_077",
            new String[]
              {"    -pl_port <RHP_progress_listener_port>     N\u00famero da porta do listener de andamento do RHP",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_078",
           new String[]
             {"O listener de andamento do Rapid Home Provisioning est\u00e1 ativado",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_079",
           new String[]
             {"O listener de andamento do Rapid Home Provisioning est\u00e1 desativado",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_080",
           new String[]
             {"O listener de andamento do Rapid Home Provisioning n\u00e3o est\u00e1 em execu\u00e7\u00e3o",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_081",
           new String[]
             {"O listener de andamento do Rapid Home Provisioning est\u00e1 em execu\u00e7\u00e3o no n\u00f3 {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_082",
           new String[]
             {"O listener de andamento do Rapid Home Provisioning est\u00e1 ativado individualmente nos n\u00f3s: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_083",
           new String[]
             {"O listener de andamento do Rapid Home Provisioning est\u00e1 desativado individualmente nos n\u00f3s: {0}",
                 "*Cause: Status message",
                 "*Action: Not an error"}
        },
        {"_084",
            new String[]
              {"    -use \'{YES|NO}\'                usar ou n\u00e3o o listener de andamento do Rapid Home Provisioning.",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_085",
            new String[]
              {"    -{0}                   Adiciona uma rede sem endere\u00e7os VIP do n\u00f3",
                "*Cause: Status message for -vipless",
                "*Action: Not an error"}
        },
        {"_086",
            new String[]
              {"    -port_range <low_val-high_val>  Os valores mais baixo e mais alto das portas a serem usadas para a transfer\u00eancia de arquivos",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_087",
            new String[]
              {"    -{0}  Exibe informa\u00e7\u00f5es somente para recursos VIP de transporte",
                "*Cause: Status message for -transport",
                "*Action: Not an error"}
        },
        {"_088",
            new String[]
              {"    -{0}  Inicia todos os recursos VIP de transporte",
                "*Cause: Status message for -transport",
                "*Action: Not an error"}
        },
        {"_089",
            new String[]
              {"    -{0}  Interrompe todos os recursos VIP de transporte",
                "*Cause: Status message for -transport",
                "*Action: Not an error"}
        },
        {"_090",
            new String[]
              {"    -{0}  Ativa todos os recursos VIP de transporte",
                "*Cause: Status message for -transport",
                "*Action: Not an error"}
        },
        {"_091",
            new String[]
              {"    -{0}  Desativa todos os recursos VIP de transporte",
                "*Cause: Status message for -transport",
                "*Action: Not an error"}
        },
        {"_092",
            new String[]
              {"    -clport <RHP_copy_listener_port> O n\u00famero da porta do listener de c\u00f3pia RHP",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_093",
            new String[]
              {"    -tmploc  Localiza\u00e7\u00e3o tempor\u00e1ria para o processamento da instala\u00e7\u00e3o",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_094",
            new String[]
              {"    -failback (YES|NO) Failback para uma inst\u00e2ncia preferencial de um banco de dados gerenciado por um administrador ",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_095",
            new String[]
              {"    -{0}          <asmnet_num>                         N\u00famero da rede ASM (o n\u00famero padr\u00e3o \u00e9 1)",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_096",
            new String[]
              {"    -maxcpu <max_cpu_usage>       Uso m\u00e1ximo de cpu ",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_097",
            new String[]
              {"  -mincpuunit <min_cpu_usage> Uso m\u00ednimo de cpu  ",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_098",
            new String[]
              {"  -approot <approot_database>   Banco de dados plug\u00e1vel raiz do aplicativo ",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_099",
            new String[]
              {"   -instance <instance_list>            Lista de inst\u00e2ncias ",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_100",
            new String[]
              {" -cardinality <number_of_instances|ALL> O n\u00famero de inst\u00e2ncias ou ALL para ter a mesma cardinalidade que seu CDB",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_101",
            new String[]
              {"    -stopsvcoption <stop_service_options> Op\u00e7\u00f5es para o comando de interromper servi\u00e7o (por exemplo, TRANSACTIONAL ou IMMEDIATE) ",
                "*Cause: Status message",
                "*Action: Not an error"}
        },
        {"_102",
            new String[]
              {"",
                "*Cause:",
                "*Action: Not an error"}
        },
        {"_103",
            new String[]
              {"    -{0}                    Ignora a verifica\u00e7\u00e3o de sub-rede" ,
                      "*Cause: Status message for -skip.",
                      "*Action: Not an error." }
        },
        {"_104",
            new String[]
              {"    -maxcpu <max_cpu_usage>       Uso m\u00e1ximo de cpu ",
                      "*Cause: Status message",
                      "*Action: Not an error" }
        },
        {"_105",
            new String[]
              {"    -{0} <stop_options>        Op\u00e7\u00f5es do comando de shutdown (por exemplo, NORMAL, IMMEDIATE ou ABORT)",
                      "*Cause: Status message",
                      "*Action: Not an error" }
         },
         {"_106",
             new String[]
                {"   -currentnode <current_node>    Nome do n\u00f3 do qual o pdb ser\u00e1 realocado ",
                     "*Cause: Status message",
                     "*Action: Not an error" }
         },
         {"_107",
             new String[]
                {"   -targetnode <target_node>   Nome do n\u00f3 para o qual o pdb ser\u00e1 realocado ",
                     "*Cause: Status message",
                     "*Action: Not an error" }
         },
        {"_108",
            new String[]
              {"    -{0} <node_list>      Lista separada por v\u00edrgulas de n\u00f3s nos quais ser\u00e1 iniciado o banco de dados plug\u00e1vel",
                      "*Cause: Status message",
                      "*Action: Not an error" }
         },
         {"_109",
             new String[]
                {"   -policy <policy>   Pol\u00edtica de gerenciamento para o banco de dados plug\u00e1vel (AUTOMATIC, MANUAL, RESTART) ",
                        "*Cause: Status message",
                        "*Action: Not an error" }
         },
         {"_110",
             new String[]
                {"    -vault <vault_name> Um vault do qual criar os sistemas de arquivos ACFS para armazenamento de imagem.",
                        "*Cause: Status message",
                        "*Action: Not an error" }
         },
         {"_111",
             new String[]
                {"    -{0} <lsnr_list> A lista de listeners ou string vazia para n\u00e3o ter depend\u00eancia de qualquer listener",
                        "*Cause: Status message for -listener",
                        "*Action: Not an error"}
         },
         {"_112",
             new String[]
                {"    -{0} <node_list>      Lista separada por v\u00edrgulas de n\u00f3s nos quais ser\u00e1 interrompido o banco de dados plug\u00e1vel",
                        "*Cause: Status message",
                        "*Action: Not an error" }
        },
        {"_113",
                new String[]
                   {"    -clusternamealias  <clusternamealias>      alias do nome do cluster a ser adicionado",
                           "*Cause: Status message",
                           "*Action: Not an error"}
       },
       {"_114",
             new String[]
               {"    -{0}   upgrade antecipado do sistema java",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_115",
             new String[]
               {"    -{0} <eeujs_delay>  tempo de atraso do upgrade do sistema java especificado em segundos",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_116",
             new String[]
               {"    -usegnsvip usar o VIP do GNS para o servidor do FPP",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_117",
             new String[]
               {"    -{0} '{'LOW|MEDIUM|HIGH'}'       Defini\u00e7\u00f5es de mem\u00f3ria heap Java",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_118",
             new String[]
               {"    -rhpsvip_address <rhps_vip_address>  Endere\u00e7o VIP para o servidor do FPP",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_119",
             new String[]
               {"    -{0} <role>                Atribui\u00e7\u00e3o do banco de dados plug\u00e1vel (PRIMARY, PHYSICAL_STANDBY ou string vazia)",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_120",
             new String[]
               {"    -{0} <check_utilities> Lista de nomes separados por v\u00edrgulas de utilit\u00e1rios de verifica\u00e7\u00e3o (orachk,exachk,autoupgrade) a serem ignorados. As verifica\u00e7\u00f5es dos utilit\u00e1rios especificados ser\u00e3o ignoradas",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_121",
             new String[]
               {"    -ssh_port <ssh_port>       Porta SSH a ser usada para execu\u00e7\u00e3o remota de cmd.",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"_122",
             new String[]
               {"    -{0} Exibir estados de transi\u00e7\u00e3o",
                       "*Cause: Status message for -verbose(v)",
                       "*Action: Not an error" }
        },
        {"_123",
             new String[]
               {"    -{0} <days> Intervalo em dias para gravar erros novamente no log de alertas",
                       "*Cause: Status message",
                       "*Action: Not an error" }
        },
        {"99999",
             new String[]
               {"Mensagem fict\u00edcia",
                       "Causa",
                       "A\u00e7\u00e3o" }
        }
       };
}
