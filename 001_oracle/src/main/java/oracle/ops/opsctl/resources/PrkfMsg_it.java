/*
 * Supplies the Italian text for a table of command-line messages through the standard Java
 * resource-bundle lookup. A caller asks ResourceBundle for a key, the bundle machinery calls
 * getContents once, builds a key-to-value map from the returned rows, and later lookups read from
 * that map. Each value is a three-element String array: the user-facing text, then a "*Cause:"
 * line and an "*Action:" line. The text holds MessageFormat slots such as {0} and {1} that callers
 * fill in. Keys this table lacks are looked up in the parent bundles of the chain instead.
 */
package oracle.ops.opsctl.resources;

import java.util.ListResourceBundle;

/**
 * The "_it" suffix on the class name is the locale suffix that ResourceBundle.getBundle matches
 * for an Italian locale. Extending ListResourceBundle means only getContents has to be written;
 * handleGetObject and the key enumeration are inherited. Because each value is a String[] and not
 * a String, callers must use getObject and cast the result. getString would throw
 * ClassCastException on every key here. The PrkfMsgID interface is implemented, but this class
 * adds no members of its own for it.
 */
public class PrkfMsg_it extends ListResourceBundle implements PrkfMsgID {
    /**
     * ListResourceBundle calls this once, lazily, the first time any key is looked up, and copies
     * each row into its internal map. After that the array is not consulted again for lookups.
     * Each row must hold a non-null key and a non-null value, or building the map fails with
     * NullPointerException. If a key appeared twice, the later row would replace the earlier one
     * in the map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy, so every instance of this
        // bundle hands the same rows to the lookup map built by ListResourceBundle.
        return contents;
    }
    /**
     * Each row is {key, String[] {message, cause, action}}. Keys are plain strings in several
     * families: four-digit numbers such as "1000" through "1573", the prefixed forms "_000" and
     * "__000", and a final "99999" entry. These are exact-match keys, not numbers, so "_074" and
     * "__074" are unrelated entries. Numbers are missing from several runs, for example "1146" and
     * "1148". A lookup for such a key falls through to the parent bundle, or raises
     * MissingResourceException if no bundle in the chain has it. Some rows have empty message
     * text, yet a lookup for those keys still succeeds and returns the three-element array.
     */
    static private final Object[][] contents = {
        {"1000", new String [] {
            "Valore vuoto per l''opzione della riga di comando {0} per il comando {1}",
            "*Cause: An empty value was specified for this command line option.",
            "*Action: Provide a value following the specific command line option."}},
        {"1001", new String [] {
            "È stata superata la lunghezza massima dei caratteri ({0}) per l''opzione della riga di comando {1} ",
            "*Cause: The user entered more characters than the maximum length for this command line option value.",
            "*Action: Provide a value with no more characters than the maximum limit."}},
        {"1002", new String [] {
            "Tipo: {0}",
            "*Cause: Mount options",
            "*Action: None."}},
        {"1003", new String [] {
            "Opzioni di MOUNT: {0}",
            "*Cause: Mount options",
            "*Action: None."}},
        {"1004", new String [] {
            "Nodi: {0}",
            "*Cause: Node list",
            "*Action: None."}},
        {"1005", new String [] {
            "Pool di server: {0}",
            "*Cause: Serverpool list",
            "*Action: None."}},
        {"1006", new String [] {
            "ID applicazione: {0}",
            "*Cause: Application ID",
            "*Action: None."}},
        {"1007", new String [] {
            "Il file system è abilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1008", new String [] {
            "Il file system è disabilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1009", new String [] {
            "È stato eseguito il MOUNT del file system {0} sui nodi {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1010", new String [] {
            "Non è stato eseguito il MOUNT del file system {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1011", new String [] {
            "Tipo di file non valido \"{0}\"",
            "*Cause: An invalid file system type was specified for the file system resource.",
            "*Action: The file system type must be either ''ACFS'', ''NTFS'', ''ZFS'', ''JFS'', ''EXT3'' or ''EXT4''"}},
        {"1012", new String [] {
            "Valore dell''opzione ''autostart'' non valido \"{0}\"",
            "*Cause: An invalid value was specified for the command option ''autostart''.",
            "*Action: The ''autostart'' option value must be either ''always'', ''never'' or ''restore''"}},
        {"1013", new String [] {
            "Le opzioni \"{0}\" e \"{1}\" sono in conflitto",
            "*Cause: The specified options were set although mutually exclusive.",
            "*Action: Make sure that only one of the options is set."}},
        {"1014", new String [] {
            "Un ID applicazione è consentito solo per i file system locali del nodo. \"{0}\" è valido solo se è presente \"{1}\" o \"{2}\".",
            "*Cause: An application ID was provided for a node-local file system.",
            "*Action: Make sure that use the application ID option only for non node-local file systems."}},
        {"1015", new String [] {
            "È necessario specificare l''opzione \"{0}\" o \"{1}\" per il file system \"{2}\"",
            "*Cause: For non-ACFS file systems, the user did not provide a nodelist or a server pool list.",
            "*Action: For non-ACFS file systems, make sure that either a nodelist or a server pool list is provided."}},
        {"1016", new String [] {
            "Uno o più nodi della lista di nodi (\"{0}\") sono vuoti",
            "*Cause: A list of nodes included an empty node name.",
            "*Action: Make sure that no empty string is provided as part of the node list."}},
        {"1017", new String [] {
            "Il file system trovato per il dispositivo di volume \"{0}\" viene aggiunto per tutti i nodi",
            "*Cause: The file system with the given volume device path was configured as a global file system.",
            "*Action: Either change the volume device path or do not use the ''-nodes'' and ''-serverpools'' options as part of the command ''srvctl modify filesystem''.\n         To specify placement for an existing global file system, remove it and re-create it."}},
        {"1018", new String [] {
            "Il tentativo di modifica della porta del server Rapid Home Provisioning non è riuscito poiché il server Rapid Home Provisioning è in esecuzione. Usare l'opzione -force per forzare l'arresto e riavviare il server Rapid Home Provisioning.",
            "*Cause: A request to modify the port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
            "*Action: Use '-force' option to force restart of Rapid Home Provisioning Server."}},
        {"1019", new String [] {
            "Il tentativo di modifica della configurazione del client Rapid Home Provisioning non è riuscito perché il client Rapid Home Provisioning è in esecuzione.",
            "*Cause: A request to modify the Rapid Home Provisioning Client was rejected because such modification requires the Rapid Home Provisioning Client to be stopped and restarted.",
            "*Action: Stop the Rapid Home Provisioning Client with the 'srvctl stop rhpclient' command, reissue the 'srvctl modify rhpclient' and restart with the 'srvctl start rhpclient' command."}},
        {"1020", new String [] {
            "Non sono consentite altre opzioni quando si specifica l'opzione '-clientdata'.",
            "*Cause:  During the command 'srvctl add gns','-clientdata' option was specified along with other options which are not allowed with '-clientdata'.",
            "*Action: Only specify the '-clientdata' option."}},
        {"1021", new String [] {
            "Descrizione: {0}",
            "*Cause: File system description",
            "*Action: None."}},
        {"1022", new String [] {
            "L''opzione \"-{0}\" richiede una delle seguenti opzioni: \"-{1}\", \"-{2}\", \"-{3}\" o \"-{4}\".",
            "*Cause: An option was specified that required one of the other\n         possible options to be specified at the same time.",
            "*Action: Specify only one of the possible options."}},
        {"1023", new String [] {
            "Impossibile specificare entrambe le opzioni \"-{0}\" e \"-{1}\".",
            "*Cause: An invalid combination of options was specified.",
            "*Action: Specify only one of the indicated options."}},
        {"1024", new String [] {
            "L''opzione \"-{0}\" non è consentita quando sono specificate le opzioni \"-weight\", \"-priority\", \"-port\" o \"-instance\".",
            "*Cause:  The ''-createsrv'' option was not specified with ''-weight'', ''-priority'', ''-port'' or ''-instance'' options.",
            "*Action: Only specify the ''-createsrv'', ''-target'' and ''-protocol'' options with the ''-weight'', ''-priority'', ''-port'' or ''-instance'' options."}},
        {"1025", new String [] {
            "Sono consentite solo le opzioni \"-createsrv\" o \"-deletesrv\" quando è specificata l''opzione \"-{0}\".",
            "*Cause:  An option other than ''-createsrv'' or ''-deletesrv'' was specified.",
            "*Action: Only specify the ''-createsrv'' or ''-deletesrv'' options with the ''-protocol'' option."}},
        {"1026", new String [] {
            "Impossibile specificare l''opzione \"-{0}\"con l''opzione \"-timetolive\".",
            "*Cause:  An invalid combination of options were specified with the ''-timetolive'' option.",
            "*Action: Specify only valid combination of options with the ''-timetolive'' option."}},
        {"1027", new String [] {
            "Sono consentite solo le opzioni di comando \"-createtxt\" o \"-createptr\" quando è specificata l'opzione \"-namettl\".",
            "*Cause:  A command option other than '-createtxt' or '-createptr' was specified with the '-namettl' option.",
            "*Action: Only specify the '-createtxt' or '-createptr' command options with the '-namettl' option."}},
        {"1028", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1029", new String [] {
            "La rete {0} esiste",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1030", new String [] {
            "Subnet {0}: {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1031", new String [] {
            "Nome VIP: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1032", new String [] {
            "Indirizzo {0} VIP: {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1033", new String [] {
            "Opzione di comando {0} non valida specificata per l''ASM standard",
            "*Cause: An option was specified that only can be used with Flex ASM, but Standard ASM is currently configured.",
            "*Action: Retry the command omitting the specified invalid option."}},
        {"1034", new String [] {
            "Server Rapid Home Provisioning (RHPS): {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1035", new String [] {
            "Stringa di ricerca automatica del server Rapid Home Provisioning: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1036", new String [] {
            "L'opzione '-eval' non può essere usata per valutare le modifiche di un database gestito da un amministratore senza l'opzione '-srvpool'",
            "*Cause: The command 'srvctl modify database -db <db_name> -eval' request was issued without the '-srvpool' option.The only '-eval' option modification that can be\n         evaluated for an administrator-managed database is the conversion of that database to a policy-managed database, which is what is requested with the '-srvpool' option.",
            "*Action: To evaluate effects of modifications on administrator-managed database provide '-srvpool' option."}},
        {"1037", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1038", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1039", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1040", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1041", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1042", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1043", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1044", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1045", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1046", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1047", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1048", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1049", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1050", new String [] {
            "Il proxy ADVM è abilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1051", new String [] {
            "Il proxy ADVM è disabilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1052", new String [] {
            "Il proxy ADVM è abilitato sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1053", new String [] {
            "Il proxy ADVM è in esecuzione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1054", new String [] {
            "Il proxy ADVM non è in esecuzione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1055", new String [] {
            "Il proxy ADVM è in esecuzione sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1056", new String [] {
            "Il proxy ADVM non è in esecuzione sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1057", new String [] {
            "Il proxy ADVM è in fase di avvio sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1058", new String [] {
            "Il proxy ADVM è in fase di arresto sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1059", new String [] {
            "Il proxy ADVM è in fase di cleanup sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1060", new String [] {
            "Il proxy ADVM dispone di uno stato interno {0} sul nodo {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1061", new String [] {
            "Il proxy ADVM è disabilitato sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1062", new String [] {
            "Il proxy ADVM è in fase di arresto sui nodi {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1063", new String [] {
            "Proprietario: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1064", new String [] {
            "Subnet: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1065", new String [] {
            "Impossibile usare l'opzione '-eval' per valutare il riposizionamento di un database senza l'opzione '-node'",
            "*Cause:  The command 'srvctl relocate database -db <db_name> -eval' request was issued without the '-node' option.",
            "*Action: To evaluate effects of database relocation, specify the '-node' option."}},
        {"1066", new String [] {
            "Impossibile esportare i dati del server poiché GNS non è configurato con un dominio",
            "*Cause: An attempt to export server data failed becuase Grid Naming Service (GNS) was not configured with a domain.",
            "*Action: Add GNS using the command 'srvctl add gns -domain' and retry the command."}},
        {"1067", new String [] {
            "L'opzione \"-delete\" può essere specificata solo con un'opzione \"-address\" non obbligatoria",
            "*Cause:  An invalid combination of options was specified with the '-delete' option.",
            "*Action: Specify only '-address' option with the '-delete' option and retry the command."}},
        {"1068", new String [] {
            "Impossibile usare insieme le opzioni della riga di comando ''{0}'' e ''{1}''",
            "*Cause: Conflicting options were specified on a srvctl command.",
            "*Action: Reissue the command with the correct options."}},
        {"1069", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1070", new String [] {
            "L'operazione di modifica dei dati client non è consentita poiché è configurato GNS",
            "*Cause: An attempt to modify client data failed because GNS was configured. Client data can only be modified on a GNS client cluster.",
            "*Action: Remove the GNS configuration and retry the command."}},
        {"1071", new String [] {
            "Impossibile aggiungere il server Rapid Home Provisioning poiché non è possibile trovare la risorsa per il gruppo di dischi {0}. {1}",
            "*Cause: The resource for the specified disk group was not found. Either the disk group name was misspelled or the disk group has not been mounted.",
            "*Action: Correct the disk group spelling or use SQL*Plus or ASMCA to create the disk group."}},
        {"1072", new String [] {
            "Il file \"{0}\" non esiste o non può essere letto",
            "*Cause: The ''-file'' or ''-importfile'' option value specified a nonexistent or non-readable file name.",
            "*Action: Ensure that the ''-file'' or ''-importfile'' option value corresponds to an existing readable file name."}},
        {"1073", new String [] {
            "Uno o più nomi di server di pool della lista di server di pool (\"{0}\") sono vuoti",
            "*Cause: While adding a filesystem, the specified list of server pools included an empty server pool name.",
            "*Action: Make sure that no empty string is provided as part of the server pool list."}},
        {"1074", new String [] {
            "Opzioni della riga di comando non valide. L'opzione \"-subnet\" deve essere specificata con \"-asmlistener\".",
            "*Cause: The specified combination of options is invalid.",
            "*Action: If issuing the command with the '-subnet' option, include the '-asmlistener' option."}},
        {"1075", new String [] {
            "Opzione obbligatoria '-available' mancante",
            "*Cause: The '-toprefer' option was specified on the command 'srvctl modify service' request without required '-available' option.",
            "*Action: Make sure that the required option is provided."}},
        {"1076", new String [] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti dell''aggiunta del servizio {0} con un database gestito da un amministratore {1}",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl add service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."}},
        {"1077", new String [] {
            "Impossibile modificare il pool di server o la lista di nodi poiché il file system per il dispositivo di volume {0} è un file system a livello di cluster",
            "*Cause: An attempt to modify the server pool or node list attributes of a cluster file system was rejected because the filesystem resource was a local resource.  Placement attributes like server pools or node names apply only to cluster resources.",
            "*Action: Do not specify node names and server pools, or remove the local resource and add a cluster resource using the command ''srvctl add filesystem '{'-serverpools <serverpool_list>|-nodes <node_list>'}'"}},
        {"1078", new String [] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti della modifica del servizio {0} con un database gestito da un amministratore {1}",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl modify service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."}},
        {"1079", new String [] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti dell''avvio del servizio {0} con un database gestito da un amministratore {1}",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl start service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."}},
        {"1080", new String [] {
            "L''opzione ''-eval'' non può essere usata per valutare gli effetti dell''arresto del servizio {0} con un database gestito da un amministratore {1}.",
            "*Cause: The ''-eval'' option was specified on the command ''srvctl stop service'' request with an administrator-managed database.",
            "*Action: Specify a policy-managed database."}},
        {"1081", new String [] {
            "Il nome \"{0}\" è diffuso mediante GNS.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1082", new String [] {
            "Numero porta: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1083", new String [] {
            "La porta \"{0}\" è già configurata per essere usata come porta ONS locale e remota e come porta di Enterprise Manager dal daemon ONS",
            "*Cause: The specified port was already in use by an ONS daemon.",
            "*Action: Specify a port that is not already configured."}},
        {"1084", new String [] {
            "La porta \"{0}\" è usata in più porte ONS",
            "*Cause: The specified port was provided as two or more ONS ports.",
            "*Action: Ensure that the specified port is different from the local ONS, remote ONS and Enterprise Manager ports."}},
        {"1085", new String [] {
            "Comando \"{0}\" non supportato per l''oggetto \"{1}\"",
            "*Cause: An unsupported command and object combination was specified.",
            "*Action: Re-issue the command using one of the supported usages."}},
        {"1086", new String [] {
            "Impossibile usare insieme le opzioni di comando {0} e {1}",
            "*Cause: Conflicting command line options were supplied.",
            "*Action: Check the command line options entered and make sure that all the required options in one set are specified."}},
        {"1087", new String [] {
            "Opzione obbligatoria {0} mancante quando è stato specificato {1}",
            "*Cause: The specified command option is missing.",
            "*Action: Use the command ''srvctl'' with the ''-help'' option to display option details for the command and make sure that all the required options are specified."}},
        {"1088", new String [] {
            "Aggiunta del servizio PQ {0} mediante il pool di server PQ {1} non riuscita. Il database gestito da un amministratore {2} non supporta i servizi PQ.",
            "*Cause:An attempt to add a PQ service to the specified database was rejected because only policy-managed databases support PQ services.",
            "*Action: Do not add PQ services to administrator-managed databases."}},
        {"1089", new String [] {
            "L''opzione di comando specificata {0} può essere usata solo in Flex Cluster",
            "*Cause: The cluster was configured as a regular cluster. The specified command option is only valid for Flex Cluster.",
            "*Action: Do not specify options that are only valid in Flex Cluster mode when the cluster is configured as a regular cluster."}},
        {"1090", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1091", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1092", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1093", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1094", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1095", new String [] {
            "Indirizzo {0} VIP: {1} (non attivo)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1096", new String [] {
            "Subnet {0}: {1} (non attivo)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1097", new String [] {
            "Opzione della riga di comando -{0} non valida per il comando ''srvctl config gns'' sul cluster client GNS",
            "*Cause: An invalid command line option was specified for ''srvctl config gns'' command on Grid Naming Service (GNS) client cluster.",
            "*Action: Re-issue the command using one of the supported options."}},
        {"1098", new String [] {
            "Nessun elemento da modificare",
            "*Cause: No options were specified to modify.",
            "*Action: Specify at least one option with the modify command."}},
        {"1099", new String [] {
            "Nome cluster: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1100", new String [] {
            "Contemporaneità di avvio: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1101", new String [] {
            "Contemporaneità di arresto: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1102", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1103", new String [] {
            "L'esportazione dei dati client non è consentita sul cluster client.",
            "*Cause: The command 'srvctl export gns' request was issued while the cluster was configured as Client.",
            "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."}},
        {"1104", new String [] {
            "Il file di importazione \"{0}\" non esiste",
            "*Cause: An attempt to import a GNS instance failed because the import file could not be found.",
            "*Action: Provide the name of an existing file to import."}},
        {"1105", new String [] {
            "Aggiunta del servizio PQ {0} non riuscita poiché ha lo stesso nome del servizio di base {1}",
            "*Cause: An attempt to add PQ service was rejected because it has the same name as that of core service.",
            "*Action: Issue the command using a different PQ service name."}},
        {"1106", new String [] {
            "Opzioni della riga di comando non valide. L'opzione \"-user\" non può essere specificata con \"-asmlistener\".",
            "*Cause: The specified combination of options is invalid.",
            "*Action: If issuing the command with the '-user' option, do not include '-asmlistener' option."}},
        {"1107", new String [] {
            "Il server GNS è già configurato",
            "*Cause: An attempt to add a GNS server failed because a GNS server was already configured.",
            "*Action: Remove GNS server using the command 'srvctl remove gns' and retry the command."}},
        {"1108", new String [] {
            "Il database {0} è un database gestito da un amministratore e pertanto non può accettare solo l''opzione \"-pqpool\" senza l''opzione \"-serverpool\" per la conversione in un database gestito da criteri",
            "*Cause: An option was specified that only can be used on a policy-managed database. The ''-pqpool'' option alone is not sufficient to convert an administrator-managed database to a policy-managed database.",
            "*Action: Retry the command omitting the ''-pqpool'' option or convert the database to a policy-managed database by specifying one or more hub serverpools with the ''-serverpool'' option also in addition to the ''-pqpool'' option specified on the command line."}},
        {"1109", new String [] {
            "Opzione -asm o -remove mancante per rimuovere il listener ASM",
            "*Cause: An invalid combination of options was specified. Either '-asm' or '-remove' option was missing.",
            "*Action: Issue the command with both '-asm' and '-remove' options."}},
        {"1110", new String [] {
            "Server e client GNS non configurati in questo cluster",
            "*Cause: The specified GNS command failed because neither GNS server nor GNS client was configured on this cluster.",
            "*Action: Configure either GNS server using the command 'srvctl add gns -vip {<vip_name> | <ip>} [-domain <domain>]' or GNS client using the command 'srvctl add gns -clientdata <filename>' in this cluster and retry the command."}},
        {"1111", new String [] {
            "Client GNS già configurato",
            "*Cause: An attempt to add a secondary Grid Naming Service (GNS) server cluster or GNS client cluster failed because a GNS client was already configured.",
            "*Action: Remove the GNS client using the command 'srvctl remove gns' and retry the command."}},
        {"1112", new String [] {
            "L''opzione -pq crea un conflitto con l''opzione -instance per il servizio {0} del database {1}",
            "*Cause: An attempt to start or stop a parallel query helper service was rejected because -pq cannot be specified with -instance.",
            "*Action: Issue the command without the -pq option or without the -instance option."}},
        {"1113", new String [] {
            "Il pool di server {0} non è valido per i servizi {1} del database {2}",
            "*Cause: An attempt to start or stop services on the server pool was rejected because the specified server pool was not one of the server pools of the specified services.",
            "*Action: Examine the server pools for the specified services using ''srvctl config service'' and issue the command specifying a server pool of the service."}},
        {"1114", new String [] {
            "Impossibile esportare i dati client: GNS non è in esecuzione",
            "*Cause: An attempt was made to export GNS client data when Grid Naming Service (GNS) was not running.",
            "*Action: Start GNS with 'srvctl start gns' and reissue the request."}},
        {"1115", new String [] {
            "L'importazione dell'istanza non è consentita sul cluster client.",
            "*Cause: The command 'srvctl import gns' request was issued while the cluster was configured as Client.",
            "*Action: Rerun the command on the Grid Naming Service (GNS) Server Cluster."}},
        {"1116", new String [] {
            "Questo comando non può essere eseguito su un cluster client GNS.",
            "*Cause:  An attempt to execute a command supported only on GNS server clusters failed because this cluster is configured as a GNS client.",
            "*Action: Execute this command on the GNS server cluster."}},
        {"1117", new String [] {
            "Il server GNS non è configurato in questo cluster.",
            "*Cause: A command that applies only to a GNS server cluster was rejected because this cluster has not been configured as a GNS server.",
            "*Action: If GNS server is to run in this cluster, use the 'srvctl add gns' command to configure it."}},
        {"1118", new String [] {
            "Il servizio Oracle Cluster Health Analysis è abilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1119", new String [] {
            "Il servizio Oracle Cluster Health Analysis è disabilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1120", new String [] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1121", new String [] {
            "Il servizio Oracle Cluster Health Analysis non è in esecuzione.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1122", new String [] {
            "Il servizio Oracle Cluster Health Analysis è abilitato sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1123", new String [] {
            "Il servizio Oracle Cluster Health Analysis è disabilitato sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1124", new String [] {
            "Riposizionamento del file system riuscito.",
            "*Cause:",
            "*Action:"}},
        {"1125", new String [] {
            "Specificati più valori per l''opzione a valore singolo \"{0}\": ",
            "*Cause: Multiple values were specified for an option which accepts only a single value.",
            "*Action: Check the values printed following the message and reissue the command specifying a single value for the indicated option."}},
        {"1126", new String [] {
            "Nome gruppo di dischi: {0}",
            "*Cause: Volume diskgroup label",
            "*Action: None."}},
        {"1127", new String [] {
            "Il server Rapid Home Provisioning è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1128", new String [] {
            "La variabile di ambiente {0} non è definita.",
            "*Cause: The command specified an environment variable which had no value defined.",
            "*Action: None."}},
        {"1129", new String [] {
            "L''opzione specificata \"{0}\" non è supportata in Windows",
            "*Cause: An option was provided which is not supported on Windows.",
            "*Action: Reissue the command after removing the indicated option."}},
        {"1130", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1131", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1132", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1133", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1134", new String [] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0} e sta monitorando l''host {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1135", new String [] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0} e sta monitorando le istanze di database cluster {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1136", new String [] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0} e sta monitorando l''host {1} e le istanze di database cluster {2}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1137", new String [] {
            "Recupero dello stato del servizio Oracle Cluster Health Analysis non riuscito",
            "*Cause: An attempt to retrieve the status for Oracle Cluster Health Analysis Service failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1138", new String [] {
            "Gruppo di dischi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1139", new String [] {
            "Tipo: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1140", new String [] {
            "Flag GSM: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1141", new String [] {
            "Dispositivi di volume acceleratori: {0}",
            "*Cause:",
            "*Action:"}},
        {"1142", new String [] {
            "Il sottodominio GNS {0} specificato nel file di istanza {1} non corrisponde al sottodominio GNS {2} configurato.",
            "*Cause: An attempt to import a GNS instance file into a Grid Naming Service (GNS) instance failed because the subdomain of the destination instance did not match the subdomain in the file.",
            "*Action: Configure GNS with a subdomain name that matches the instance file subdomain and attempt the import again."}},
        {"1143", new String [] {
            "L''opzione di comando {0} non è supportata su un cluster client ASM.",
            "*Cause: The command option specified on the command line was not valid for an ASM client cluster.",
            "*Action: Command options for ASM Listener, ASM, DISKGROUP, VOLUME, and ACFS are not supported on an ASM client cluster. Remove the invalid option and retry the command."}},
        {"1144", new String [] {
            "Destinazioni ping: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1145", new String [] {
            "\nIl servizio Oracle Cluster Health Analysis sta monitorando:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1147", new String [] {
            "Il servizio Oracle Cluster Health Analysis sta monitorando l''host {0} con il modello {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1149", new String [] {
            "Il servizio Oracle Cluster Health Analysis sta monitorando l''istanza di database {0} con il modello {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1150", new String [] {
            "\nIl servizio Oracle Cluster Health Analysis ha ricevuto errori:\n{0}",
            "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1151", new String [] {
            "Il servizio Oracle Cluster Health Analysis non è in esecuzione sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1152", new String [] {
            "La combinazione di opzioni specificata, -node con -model, non è consentita quando sono configurati pool di server.",
            "*Cause: An attempt to start monitoring the target was rejected since the specified option combination, -node with -model, is not permitted when server pools are configured.",
            "*Action: Check the specified option combination."}},
        {"1153", new String [] {
            "L'opzione specificata, -serverpool, non è consentita quando non sono configurati pool di server.",
            "*Cause: An attempt to start or stop monitoring the target was rejected since the specified option, -serverpool, is not permitted when server pools are not configured.",
            "*Action: Check the specified option."}},
        {"1154", new String [] {
            "La utility CVU è abilitata.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1155", new String [] {
            "Il file system ACFS è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1156", new String [] {
            "Il file system ACFS è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1157", new String [] {
            "Il file system è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1158", new String [] {
            "Il file system è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1159", new String [] {
            "Il volume è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1160", new String [] {
            "Il volume è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1161", new String [] {
            "GNS è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1162", new String [] {
            "GNS è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1163", new String [] {
            "La utility CVU è abilitata singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1164", new String [] {
            "La utility CVU è disabilitata singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1165", new String [] {
            "OC4J è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1166", new String [] {
            "OC4J è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1167", new String [] {
            "Il client Rapid Home Provisioning è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1168", new String [] {
            "Il client Rapid Home Provisioning è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1169", new String [] {
            "Il file system di esportazione è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1170", new String [] {
            "Il file system di esportazione è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1171", new String [] {
            "VIP è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1172", new String [] {
            "VIP è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1173", new String [] {
            "HAVIP è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1174", new String [] {
            "HAVIP è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1175", new String [] {
            "Il server Rapid Home Provisioning è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1176", new String [] {
            "Il server Rapid Home Provisioning è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1177", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1178", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1179", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1180", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1181", new String [] {
            "Il listener è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1182", new String [] {
            "Il listener è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1183", new String [] {
            "Il server di I/O ASM è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1184", new String [] {
            "Il server di I/O ASM è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1185", new String [] {
            "ONS è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1186", new String [] {
            "ONS è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1187", new String [] {
            "Adminhelper è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1188", new String [] {
            "Adminhelper è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1189", new String [] {
            "La rete è abilitata singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1190", new String [] {
            "La rete è disabilitata singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1191", new String [] {
            "Il database è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1192", new String [] {
            "Il database è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1193", new String [] {
            "Il database di gestione è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1194", new String [] {
            "Il database di gestione è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1195", new String [] {
            "Il listener di gestione è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1196", new String [] {
            "Il listener di gestione è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1197", new String [] {
            "Il volume è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1198", new String [] {
            "Il volume è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1199", new String [] {
            "Il file system di esportazione è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1200", new String [] {
            "Il file system di esportazione è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1201", new String [] {
            "Il VIP è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1202", new String [] {
            "Il VIP è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1203", new String [] {
            "L'HAVIP è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1204", new String [] {
            "L'HAVIP è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1205", new String [] {
            "Il listener SCAN è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1206", new String [] {
            "Il listener SCAN è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1207", new String [] {
            "Il VIP SCAN è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1208", new String [] {
            "Il VIP SCAN è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1209", new String [] {
            "Il listener è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1210", new String [] {
            "Il listener è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1211", new String [] {
            "Il database di gestione è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1212", new String [] {
            "Il database di gestione è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1213", new String [] {
            "Il listener di gestione è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1214", new String [] {
            "Il listener di gestione è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1215", new String [] {
            "L''opzione di comando -{0} non è supportata su un cluster client GNS.",
            "*Cause: The command option specified on the command line was not valid for GNS client cluster.",
            "*Action: Remove the invalid option and retry the command."}},
        {"1216", new String [] {
            "L'opzione '-node' non può essere usata con l'opzione '-db' o '-serverpool'.",
            "*Cause: A 'srvctl config cha' command specified conflicting options.",
            "*Action: Reissue the command with the correct options."}},
        {"1217", new String [] {
            "Recupero non riuscito della configurazione del servizio Oracle Cluster Health Analysis per il nodo {0} specificato.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified node failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1218", new String [] {
            "Recupero della configurazione del pool di server per il nodo {0} non riuscito.",
            "*Cause: An attempt to retrieve server pool configuration from the Oracle Cluster Health Analysis Service for the given node failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1219", new String [] {
            "Recupero della configurazione del pool di server {0} per il database {1} non riuscito.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1220", new String [] {
            "Recupero non riuscito della configurazione del servizio Oracle Cluster Health Analysis per il database {0} specificato.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1221", new String [] {
            "Recupero non riuscito della configurazione del servizio Oracle Cluster Health Analysis per il pool di server {0} specificato.",
            "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1222", new String [] {
            "Recupero della configurazione cluster per il servizio Oracle Cluster Health Analysis non riuscito.",
            "*Cause: An attempt to retrieve cluster configuration for Oracle Cluster Health Analysis Service failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1223", new String [] {
            "Si è verificato un errore SQL durante il recupero delle informazioni dal repository di gestione delle informazioni Grid.",
            "*Cause: An SQL error occurred while connecting to or reading from Grid Information Management Repository.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1224", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1225", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1226", new String [] {
            "Il proxy ADVM è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1227", new String [] {
            "Il proxy ADVM è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1228", new String [] {
            "Il servizio Oracle Cluster Health Analysis è abilitato sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1229", new String [] {
            "Il servizio Oracle Cluster Health Analysis è disabilitato sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1230", new String [] {
            "Il servizio Oracle Cluster Health Analysis è in esecuzione sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1231", new String [] {
            "Processo annullato dall'utente.",
            "*Cause: A 'srvctl add service' request was interrupted before completion by Ctl-C or a similar mechanism. The operation has been cancelled.",
            "*Action: None"}},
        {"1232", new String [] {
            "opzione obbligatoria '-address' mancante per il tipo di rete statica",
            "*Cause: An attempt to add a VIP resource for a static network type was rejected because no address was specified with the -address option.",
            "*Action: Retry the command with '-address' option."}},
        {"1233", new String [] {
            "Fornita opzione '-fixed' non valida durante l'aggiunta di un database non a istanza singola.",
            "*Cause: The '-fixed' option can be supplied only when adding a single-instance database.",
            "*Action: Reissue the command without the '-fixed' option."}},
        {"1234", new String [] {
            "    -{0}                         Imposta l''attributo HOSTING_MEMBERS per un database a istanza singola (SIDB).",
            "*Cause: Status message for -fixed",
            "*Action: Not an error"}},
        {"1235", new String [] {
            "L''opzione ''-node'' non è valida per un database {0} di tipo {1}",
            "*Cause: An attempt to modify the node of a non-single-instance database was rejected because ''-node'' can be specified only for a single-instance database.",
            "*Action: Reissue the command again without the ''-node'' option."}},
        {"1236", new String [] {
            "Impossibile utilizzare insieme le opzioni '-fixed' e '-serverpool'.",
            "*Cause: An attempt to create a policy-managed single-instance database with the '-fixed' option was rejected because '-fixed' can be specified only for an non-policy-managed single-instance database.",
            "*Action: Reissue the command again without the '-fixed' option."}},
        {"1237", new String [] {
            "Le opzioni ''-serverpool'' e ''-node'' non sono valide per un database fisso a istanza singola {0}",
            "*Cause: An attempt to modify the SERVER_POOLS or HOSTING_MEMBERS attributes of a fixed single-instance database was rejected because a fixed single-instance database is not hosted on a serverpool and the HOSTING_MEMBERS attributes cannot be modified.",
            "*Action: Reissue the command again without the ''-serverpool'' and ''-node'' options."}},
        {"1238", new String [] {
            "Impossibile specificare l'opzione '-node' senza l'opzione '-startoption'.",
            "*Cause: An invalid combination of options was specified.",
            "*Action: Reissue the command again with the '-startoption' option."}},
        {"1239", new String [] {
            "Fornire una delle opzioni obbligatorie {0} e {1}.",
            "*Cause: An attempt to execute a ''srvctl'' command failed because none of the mandatory options was specified.",
            "*Action: Reissue the command with the mandatory options."}},
        {"1240", new String [] {
            "Impossibile specificare insieme le opzioni {0} e {1}.",
            "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid option combination was specified.",
            "*Action: Reissue the command with valid options."}},
        {"1241", new String [] {
            "uso non valido dell''opzione ''-node'' all''avvio del database a istanza singola {0}",
            "*Cause: The ''-node'' option was specified to start a single-instance database, but this option is only applicable to a RAC One Node database.",
            "*Action: Reissue the command without the ''-node'' option."}},
        {"1242", new String [] {
            "L'opzione di comando '-auxvolumes' non è supportata in questo sistema operativo.",
            "*Cause: The option '-auxvolumes' was specified for an unsupported\n         operating system.",
            "*Action: Reissue the command without the '-auxvolumes' option."}},
        {"1243", new String [] {
            "Indirizzi VIP GNS: {0}",
            "*Cause:",
            "*Action:"}},
        {"1244", new String [] {
            "OC4J è configurato per l''ascolto sulla porta HTTP numero {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1245", new String [] {
            "Impossibile modificare la porta HTTP OC4J",
            "*Cause: An error occurred while trying to modify the OC4J HTTP port.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1246", new String [] {
            "Il server Rapid Home Provisioning (RHP) è in esecuzione. Impossibile eseguire il cleanup del repository RHP.",
            "*Cause: A request to clean the RHP repository was rejected because the RHP server was running.",
            "*Action: Use the command 'srvctl stop rhpserver' or, if necessary, use the command 'srvctl stop rhpserver -force' to stop the Rapid Home Provisioning Server and then retry resetting the Rapid Home Provisioning repository."}},
        {"1247", new String [] {
            "Un nome di istanza è stato specificato con più nomi di nodo.",
            "*Cause: Option '-instance' cannot be used when multiple nodes are specified using the '-node' option.",
            "*Action: Specify either instance(s) or node(s)."}},
        {"1248", new String [] {
            "Sono state specificate entrambe le opzioni '-instance' e '-node' con più valori.",
            "*Cause: Options '-instance' and '-node' cannot be used together when multiple values are specified for each of them.",
            "*Action: Use either '-instance' or '-node'."}},
        {"1249", new String [] {
            "Impossibile specificare l'opzione '-serverpool' senza l'opzione '-startoption'.",
            "*Cause: An invalid combination of options was specified.",
            "*Action: Reissue the command with the '-startoption' option."}},
        {"1250", new String [] {
            "è stata specificata l''opzione ''-serverpool'' per l''avvio, l''arresto o la modifica della modalità di avvio del database {0} che non è Oracle RAC né Oracle RAC One Node",
            "*Cause: An attempt to start, stop, or change the start mode on a server pool specified a database that is neither Oracle RAC nor Oracle RAC One Node.",
            "*Action: Reissue the command without the ''-serverpool'' option."}},
        {"1251", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1252", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1253", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1254", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1255", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1256", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1257", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1258", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1259", new String [] {
            "lettura della password dalla console non riuscita",
            "*Cause: An error occurred during an attempt to read a password from the console or input device.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1260", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1261", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1262", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1263", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1264", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1265", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1266", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1267", new String [] {
            "file di importazione \"{0}\" non valido",
            "*Cause: An attempt to import a Grid Naming Service instance failed because the indicated file was not found, was of the wrong type or had zero length.",
            "*Action: Reissue the command specifying a valid import file."}},
        {"1268", new String [] {
            "L''opzione {0} non è supportata per il database gestito da un amministratore {1}.",
            "*Cause: An attempt to start or stop the services of administrator-managed database was rejected because a server pool was specified and server pools are not compatible with administrator-managed databases.",
            "*Action: Consult the documentation and reissue the command with the correct options."}},
        {"1269", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1270", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1271", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1272", new String [] {
            "\u00c8 stata specificata l''opzione ''-eval'' per valutare gli effetti del riposizionamento del servizio del database gestito da un amministratore {0}.",
            "*Cause: An attempt to evaluate the effect of service relocation for an administrator-managed database was rejected because the ''-eval'' option can only be used to evaluate the relocation of services for policy-managed databases.",
            "*Action: Retry the request specifying a service of a policy managed database."}},
        {"1273", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1274", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1275", new String [] {
            "Indirizzo di posta elettronica: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1276", new String [] {
            "Indirizzo server di posta: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1277", new String [] {
            "Porta server di posta: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1278", new String [] {
            "Immettere la password di login del server di posta:",
            "*Cause:",
            "*Action:"}},
        {"1279", new String [] {
            "La password di login del server di posta è vuota.",
            "*Cause: The command failed because the supplied password was empty.",
            "*Action: Specify a valid mail server login password."}},
        {"1280", new String [] {
            "Lista di virtual machine specificata in modo incompleto.",
            "*Cause: The command failed because the virtual machine list was not specified or had missing values.",
            "*Action: Retry the command making sure that the virtual machine list is completely specified including all required values."}},
        {"1283", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster del client Oracle ACFS è in esecuzione sui nodi {0}.",
            "*Cause:",
            "*Action:"}},
        {"1284", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster del client Oracle ACFS non è in esecuzione.",
            "*Cause:",
            "*Action:"}},
        {"1287", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster del client Oracle ACFS è abilitata singolarmente sui nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1288", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster del client Oracle ACFS è disabilitata singolarmente sui nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1291", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster del client Oracle ACFS è abilitata.",
            "*Cause:",
            "*Action:"}},
        {"1292", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster del client Oracle ACFS è disabilitata.",
            "*Cause:",
            "*Action:"}},
        {"1293", new String [] {
            "Il server Gestione QoS è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1294", new String [] {
            "Creazione del server Gestione QoS riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1295", new String [] {
            "Il server Gestione QoS esiste già.",
            "*Cause: An attempt to create the QoS Management Server was rejected because it already exists.",
            "*Action: None."}},
        {"1296", new String [] {
            "Creazione del server Gestione QoS non riuscita.",
            "*Cause: QoS Management Server could not be added because of an exception.",
            "*Action: Resolve the exception and retry."}},
        {"1297", new String [] {
            "Il server Gestione QoS è configurato per essere eseguito sul numero di porta {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1298", new String [] {
            "Il server Gestione QoS non è configurato.",
            "*Cause: An attempt to retrieve the configuration of the QoS Management Server failed because the QoS Management Server was not configured on the cluster.",
            "*Action: Check the exception printed with this message. If the QoS Management Server is not configured, then it can be created using the command 'srvctl add qosmserver'. If there are other errors shown with this error, then check the cause and action messages of underlying exception."}},
        {"1299", new String [] {
            "Rimozione del server Gestione QoS riuscita.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1300", new String [] {
            "Il server Gestione QoS è ancora in esecuzione. È necessario arrestarlo prima di poterlo rimuovere.",
            "*Cause: A 'srvctl remove qosmserver' command was issued while the QoS Management Server was running.",
            "*Action: Stop the QoS Management Server using the command 'srvctl stop qosmserver' and then try removing."}},
        {"1301", new String [] {
            "Impossibile rimuovere il server Gestione QoS.",
            "*Cause: An attempt to remove the QoS Management Server failed. The accompanying error messages provide more details.",
            "*Action: Review the accompanying error messages and retry after resolving the underlying errors."}},
        {"1302", new String [] {
            "Server Gestione QoS modificato per essere eseguito sulla porta {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1303", new String [] {
            "Impossibile modificare la porta RMI del server Gestione QoS.",
            "*Cause: An error occurred while trying to modify the QoS Management Server Java Remote Method Invocation (RMI) port.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1304", new String [] {
            "Il server Gestione QoS è stato avviato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1305", new String [] {
            "Impossibile avviare il server Gestione QoS.",
            "*Cause: An attempt to start the QoS Management Server failed. The accompanying error messages provide more details.",
            "*Action: Review the accompanying error messages and retry after resolving the underlying errors."}},
        {"1306", new String [] {
            "Il server Gestione QoS è stato arrestato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1307", new String [] {
            "Arresto del server Gestione QoS non riuscito.",
            "*Cause: An attempt to stop the QoS Management Server failed. The accompanying error messages provide more details.",
            "*Action: Review the accompanying error messages and retry after resolving the underlying errors."}},
        {"1308", new String [] {
            "Il server Gestione QoS non è in esecuzione.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1309", new String [] {
            "Il server Gestione QoS è in esecuzione sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1310", new String [] {
            "Il server Gestione QoS non è in esecuzione sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1311", new String [] {
            "Abilitazione del server Gestione QoS riuscita.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1312", new String [] {
            "Impossibile abilitare il server Gestione QoS.",
            "*Cause: An attempt to enable the QoS Management Server failed. The accompanying error messages provide more details.",
            "*Action: Review the accompanying error messages and retry after resolving the underlying errors."}},
        {"1313", new String [] {
            "Abilitazione del server Gestione QoS riuscita sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1314", new String [] {
            "Disabilitazione del server Gestione QoS riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1315", new String [] {
            "Impossibile disabilitare il server Gestione QoS.",
            "*Cause: An attempt to disable the QoS Management Server has failed. The accompanying error messages provide more details.",
            "*Action: Review the accompanying error messages and retry after resolving the underlying errors."}},
        {"1316", new String [] {
            "Disabilitazione del server Gestione QoS riuscita sul nodo {0}",
            "*Cause: Status Message",
            "*Action: Not an error"}},
        {"1317", new String [] {
            "Riposizionamento del server Gestione QoS riuscito",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1318", new String [] {
            "Impossibile riposizionare il server Gestione QoS.",
            "*Cause: An attempt to relocate the QoS Management Server failed. The accompanying error messages provide more details.",
            "*Action: Review the accompanying error messages and retry after resolving the underlying errors."}},
        {"1319", new String [] {
            "Riposizionamento del server Gestione QoS riuscito sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1320", new String [] {
            "Il server Gestione QoS è già disabilitato.",
            "*Cause: QoS Management Server could not be disabled because it was already disabled.",
            "*Action: None required."}},
        {"1321", new String [] {
            "Il server Gestione QoS è già abilitato.",
            "*Cause: QoS Management Server could not be enabled because it was already enabled.",
            "*Action: None required."}},
        {"1322", new String [] {
            "Il server Gestione QoS è in fase di avvio sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1323", new String [] {
            "Il server Gestione QoS è in fase di arresto sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1324", new String [] {
            "Il server Gestione QoS è in fase di cleanup sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1325", new String [] {
            "Il server Gestione QoS dispone dello stato interno {0} sul nodo {1}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1326", new String [] {
            "Il server Gestione QoS è in fase di arresto sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1327", new String [] {
            "Il tentativo di modifica della porta del server Gestione QoS non è riuscito poiché tale server è in esecuzione. Usare l'opzione '-force' per forzare l'arresto e il riavvio del server Gestione QoS.",
            "*Cause: A request to modify the port number of the QoS Management Server was rejected because such modification requires the QoS Management Server to be stopped and restarted.",
            "*Action: Use '-force' option to force restart of the QoS Management Server."}},
        {"1328", new String [] {
            "Il server Gestione QoS è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1329", new String [] {
            "Il server Gestione QoS è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1330", new String [] {
            "Il server Gestione QoS è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1331", new String [] {
            "Il server Gestione QoS è configurato per l''ascolto sul numero di porta HTTP {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1332", new String [] {
            "Impossibile modificare la porta HTTP del server Gestione QoS.",
            "*Cause: An error occurred while trying to modify the QoS Management Server HTTP port.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1333", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1334", new String [] {
            "recupero della modalità ASM non riuscito",
            "*Cause: Failed to retrieve the mode of ASM on this cluster when attempting to validate the '-diskgroup' option.",
            "*Action: Examine the accompanying error messages for details, resolve issues raised and retry the command."}},
        {"1335", new String [] {
            "Opzioni della riga di comando non valide. Impossibile specificare -addnode o -deletenode con -node.",
            "*Cause: An attempt to modify the configuration of the specified Oracle home resource failed because an invalid combination of options was specified. Option '-node' was specified to replace the current node list configuration and '-addnode' or '-deletenode' options were specified to append or remove nodes from the current node configuration.",
            "*Action: Reissue the command without the '-node' option if either '-addnode' or '-deletenode' are specified."}},
        {"1336", new String [] {
            "ruolo Grid Naming Service \"{0}\" non valido",
            "*Cause: An invalid value was specified for the Grid Naming Service (GNS) role.",
            "*Action:  Reissue the command specifying a valid GNS role."}},
        {"1337", new String [] {
            "nulla da aggiornare",
            "*Cause: No options were specified to update.",
            "*Action: Specify at least one option with the 'srvctl update instance' command."}},
        {"1338", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1339", new String [] {
            "impossibile eseguire il cleanup del repository RHP quando il server contiene immagini registrate",
            "*Cause: A request to clean the Rapid Home Provisioning (RHP) repository was\n         rejected because the RHP server had one or more images registered.",
            "*Action: Use 'rhpctl reset server' to delete all images and then retry the\n         command."}},
        {"1340", new String [] {
            "Numero di client connessi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1341", new String [] {
            "Nomi client: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1342", new String [] {
            "L''istanza ASM {0} è in esecuzione sul nodo {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1343", new String [] {
            "L''istanza del server I/O ASM {0} in esecuzione sul nodo {1} è connessa all''istanza ASM {2}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1344", new String [] {
            "L''istanza {0} è connessa all''istanza ASM {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1345", new String [] {
            "L''istanza {0} è connessa a un''istanza del server I/O ASM {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1346", new String [] {
            "L''istanza {0} non è connessa a un''istanza ASM",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1347", new String [] {
            "L''istanza {0} non è connessa a un''istanza del server I/O ASM",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1348", new String [] {
            "impostazione non riuscita della cardinalità ASM su un numero {0} diverso da ALL con i database {1} configurati con release precedente alla 12.1",
            "*Cause: An attempt to set the ASM cardinality to the specified number was\n         rejected because the indicated databases were of versions older than 12.1.\n         These databases required the ASM cardinality to be set to ALL.",
            "*Action: Keep the ASM cardinality set to ALL until all of the databases are\n         upgraded to release 12.1 or later."}},
        {"1349", new String [] {
            "Backup del password file: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1350", new String [] {
            "aggiunta del server I/O ASM su un sistema operativo non supportato {0} non riuscita",
            "*Cause: An attempt to add the ASM I/O server on the indicated operating\n         system was rejected because it was not one of the supported\n         platforms. The ASM I/O server is only supported on Linux and\n         Solaris.",
            "*Action: Choose a server running one of the supported operating systems\n         on which to run the ASM I/O server."}},
        {"1351", new String [] {
            "Sicurezza a livello di trasporto disabilitata",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1352", new String [] {
            "Opzione richiesta '-preferred' mancante per l'opzione '-modifyconfig' specificata.",
            "*Cause: An attempt to modify the resource configuration was rejected because the option '-modifyconfig' was specified without '-preferred'.",
            "*Action: Retry the command ensuring that the -preferred option is provided when the -modifyconfig option is specified."}},
        {"1353", new String [] {
            "specificato valore non valido durante la modifica della risorsa server Gestione QoS per l'opzione '-secure'",
            "*Cause: An attempt to modify a resource was rejected beacuse an invalid value\n         was specified for the '-secure' option.",
            "*Action: Retry the command operation, specifying either YES or NO for the\n         '-secure' option."}},
        {"1354", new String [] {
            "Valore \"{0}\" dell''opzione ''cpucount'' non valido",
            "*Cause: The specified value for ''cpucount'' was not valid. A valid\n         ''cpucount'' is a nonnegative number.",
            "*Action: Retry the operation specifying a non-negative value for the\n         ''cpucount'' option."}},
        {"1355", new String [] {
            "nessun elemento da modificare",
            "*Cause: An attempt to modify the RHP progress listener was rejected\n         because no options were specified to the modify command.",
            "*Action: Retry specifying at least one option with the modify command."}},
        {"1356", new String [] {
            "impossibile modificare la porta di un listener RHP in esecuzione.",
            "*Cause: A request to modify the port number of the Rapid Home Provisioning\n         progress listener was rejected because the RHP progress listener\n         was already running, and the modification would require that it be\n         stopped and restarted.",
            "*Action: To modify the RHP progress listener while it is running,\n         specify the '-force' option to stop and restart the process."}},
        {"1357", new String [] {
            "Il listener di avanzamento di Rapid Home Provisioning è disabilitato individualmente nei nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1358", new String [] {
            "Host del listener di avanzamento di Rapid Home Provisioning: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1359", new String [] {
            "Porta del listener di avanzamento di Rapid Home Provisioning: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1360", new String [] {
            "tipo di server di rete \"{0}\" non valido",
            "*Cause: An attempt to add or modify the dhcpproxy resource was rejected\n         because the specified network server type was invalid.",
            "*Action: Reissue the command specifying a network server type\n         of ''static'' or ''dhcp''."}},
        {"1361", new String [] {
            "tipo di server di rete non statica per il mapping degli indirizzi da MAC a IP",
            "*Cause: An attempt to add or modify the dhcpproxy resource was rejected\n         because 'static' was not specified for the network server type.",
            "*Action: Reissue the command specifying a network server type of 'static'."}},
        {"1362", new String [] {
            "tipo di server di rete statica senza il mapping degli indirizzi da MAC a IP",
            "*Cause: An attempt to add or modify the dhcpproxy resource was rejected\n         because 'static' was specified for the network server type,\n         but no MAC-to-IP address mapping was provided.",
            "*Action: Reissue the command specifying a MAC-to-IP address mapping."}},
        {"1363", new String [] {
            "mapping degli indirizzi da MAC a IP non valido: \"{0}\"",
            "*Cause: An attempt to add or modify the dhcpproxy resource was rejected\n         because the MAC-to-IP address mapping had invalid syntax, or\n         the IP address format was invalid.",
            "*Action: Retry the operation ensuring that the MAC address is separated\n         from the IP address and the IP address is in a valid format."}},
        {"1364", new String [] {
            "directory radice non valida per il servizio TFTP DNSMASQ: \"{0}\"",
            "*Cause: An attempt to add or modify the TFTP resource was rejected because\n         the format of the path for the root directory was invalid.",
            "*Action: Retry the operation specifying a valid root directory path."}},
        {"1365", new String [] {
            "IP \"{0}\" del server TFTP non valido",
            "*Cause: An attempt to add or modify the TFTP resource was rejected because\n         the specified IP address for the TFTP server was invalid.",
            "*Action: Retry the operation specifying a valid TFTP server IP address."}},
        {"1366", new String [] {
            "La risorsa acfsremote di Oracle ACFS è in esecuzione nei nodi {0}",
            "*Cause:",
            "*Action:"}},
        {"1367", new String [] {
            "La risorsa acfsremote di Oracle ACFS non è in esecuzione.",
            "*Cause:",
            "*Action:"}},
        {"1368", new String [] {
            "La risorsa acfsremote di Oracle ACFS è abilitata individualmente nei nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1369", new String [] {
            "La risorsa acfsremote di Oracle ACFS è disabilitata individualmente nei nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1370", new String [] {
            "La risorsa acfsremote di Oracle ACFS è abilitata.",
            "*Cause:",
            "*Action:"}},
        {"1371", new String [] {
            "La risorsa acfsremote di Oracle ACFS è disabilitata.",
            "*Cause:",
            "*Action:"}},
        {"1372", new String [] {
            "La risorsa di migrazione in sequenza di Oracle ACFS è in esecuzione nei nodi {0}.",
            "*Cause:",
            "*Action:"}},
        {"1373", new String [] {
            "La risorsa di migrazione in sequenza di Oracle ACFS non è in esecuzione.",
            "*Cause:",
            "*Action:"}},
        {"1374", new String [] {
            "La risorsa di migrazione in sequenza di Oracle ACFS è abilitata individualmente nei nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1375", new String [] {
            "La risorsa di migrazione in sequenza di Oracle ACFS è disabilitata individualmente nei nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1376", new String [] {
            "La risorsa di migrazione in sequenza di Oracle ACFS è abilitata.",
            "*Cause:",
            "*Action:"}},
        {"1377", new String [] {
            "La risorsa di migrazione in sequenza di Oracle ACFS è disabilitata.",
            "*Cause:",
            "*Action:"}},
        {"1378", new String [] {
            "Le opzioni '-invitedsubnets' e '-invitednodes' non sono consentite quando si specifica l'opzione '-scanclient'.",
            "*Cause:  An attempt to set either invited subnets or invited nodes was\n         rejected because this operation is not supported for a SCAN\n         listener configured for a client cluster.",
            "*Action: Retry the operation, specifying only the '-scanclient' option."}},
        {"1379", new String [] {
            "Valore \"{0}\" dell''opzione ''cdpnumber'' non valido",
            "*Cause: An invalid value was specified for the command option ''cdpnumber''.",
            "*Action: Retry the operation, specifying a ''cdpnumber'' option value that\n         identifies a registered Cross-Domain Protocol (CDP) resource."}},
        {"1380", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1381", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1382", new String [] {
            "Il valore \"{0}\" non è valido per l''opzione della riga di comando enableTLS.",
            "*Cause: An attempt to add or modify a Rapid Home Provisioning Server or\n         Client was rejected because a value other than ''YES'' or ''NO'' was\n         supplied for the enableTLS command line option.",
            "*Action: Retry the command specifying either YES or NO for the enableTLS\n         option."}},
        {"1383", new String [] {
            "Specificare la password per il wallet protetto:",
            "*Cause:",
            "*Action:"}},
        {"1384", new String [] {
            "file wallet {0} non valido",
            "*Cause: An attempt to import a wallet failed because the format of the\n         file was incorrect.",
            "*Action: Retry the command supplying a password protected or an autologin\n         wallet."}},
        {"1385", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1387", new String [] {
            "valore \"{0}\" dell''opzione ''httpdnumber'' non valido",
            "*Cause: An invalid value was specified for the command option ''httpdnumber''.",
            "*Action: Retry the operation, specifying an ''httpdnumber'' option value that\n         identifies a registered HyperText Transfer Protocol (HTTP)\n         daemon resource."}},
        {"1390", new String [] {
            "Proxy CDP: ",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1391", new String [] {
            "avvio remoto: ",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1392", new String [] {
            "risorsa client: ",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1393", new String [] {
            "Impossibile usare insieme le opzioni della riga di comando '-vipless' e '-address'",
            "*Cause: Conflicting options were specified on a 'srvctl add nodeapps'\n         command.",
            "*Action: Reissue the command with the correct options."}},
        {"1394", new String [] {
            "Risorsa proxy CDP non trovata.",
            "*Cause: A requested Cross-Domain Protocol (CDP) operation failed because\n         the CDP proxy did not match either the client_type or client_name,\n         or the CDP proxy was not configured on the system.",
            "*Action: Retry the operation, specifying valid client_type and client_name\n         values that identify a registered CDP proxy resource that is\n         configured on the system."}},
        {"1395", new String [] {
            "Il valore \"{0}\" non è valido per l''opzione della riga di comando enableHTTPS.",
            "*Cause: An attempt to add or modify a Rapid Home Provisioning Server or\n         Client was rejected because a value other than ''YES'' or ''NO'' was\n         supplied for the enableHTTPS command line option.",
            "*Action: Retry the command specifying either YES or NO for the enableHTTPS\n         option."}},
        {"1396", new String [] {
            "HTTP sicuro abilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1397", new String [] {
            "HTTP sicuro disabilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1398", new String [] {
            "specificato valore non valido durante la modifica della risorsa del server Gestione QoS per l'opzione '-enableHTTPS'",
            "*Cause: An attempt to modify the QoS management server resource was rejected\n         because an invalid value was specified for the '-enableHTTPS'\n         option.",
            "*Action: Retry the operation, specifying either YES or NO for the\n         '-enableHTTPS' option."}},
        {"1400", new String [] {
            "La risorsa proxy DHCP non è configurata",
            "*Cause: The DHCP proxy resource was not configured on the cluster or an\n         unexpected error occurred while querying Clusterware for the DHCP\n         proxy resource. The accompanying messages provide detailed failure\n         information.",
            "*Action: Ensure that the DHCP proxy resource is configured. The command\n         'srvctl add dhcpproxy' can be used to create a new DHCP proxy\n         resource. Examine the accompanying messages, resolve the indicated\n         problems, and then retry the operation."}},
        {"1401", new String [] {
            "Proxy DHCP abilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1402", new String [] {
            "Il proxy DHCP è già disabilitato",
            "*Cause: An attempt to disable the DHCP proxy resource was rejected because\n         the resource was already disabled.",
            "*Action: None required."}},
        {"1403", new String [] {
            "Il proxy DHCP è già abilitato",
            "*Cause: An attempt to enable the DHCP proxy resource was rejected because\n         the resource was already enabled.",
            "*Action: None required."}},
        {"1404", new String [] {
            "Il proxy DHCP è abilitato e in esecuzione sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1405", new String [] {
            "Il proxy DHCP è abilitato ma non è in esecuzione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1406", new String [] {
            "Proxy DHCP disabilitato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1407", new String [] {
            "La risorsa proxy DHCP deve essere arrestata prima di poterla rimuovere",
            "*Cause: The command 'srvctl remove dhcpproxy' was rejected because the DHCP\n         proxy instance was running.",
            "*Action: Stop the DHCP proxy resource using the command 'srvctl stop dhcpproxy',\n         and then retry the remove operation."}},
        {"1408", new String [] {
            "Il proxy DHCP è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1409", new String [] {
            "Il proxy DHCP è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1410", new String [] {
            "Intervallo di porte non valido: {0}",
            "*Cause: A port range was provided for the data transfers which had an\n         invalid format.",
            "*Action: Retry the operation, ensuring that the range contains both a lower\n         value and an upper value, the values are both integers, and the\n         lower value comes first."}},
        {"1411", new String [] {
            "Sicurezza a livello di trasporto abilitata",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1412", new String [] {
            "impossibile eseguire il cleanup del repository RHP memorizzato nel database esterno",
            "*Cause: A request to clean the Rapid Home Provisioning (RHP) repository was\n         rejected because the repository was stored in an external database.",
            "*Action: Use 'srvctl remove rhpserver -resource' to remove only the resource.\n         To clear the repository, re-create the schema in the external\n         database."}},
        {"1413", new String [] {
            "L''opzione specificata {0} non è valida.",
            "*Cause: An attempt to execute a ''srvctl'' command was rejected because the\n         indicated option was invalid.",
            "*Action: Reissue the command with valid options."}},
        {"1414", new String [] {
            "versione completa srvctl: ",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1415", new String [] {
            "Intervallo di porte di trasferimento: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1416", new String [] {
            "Impossibile impostare la cardinalità del server di I/O ASM su {0}, che è diversa dalla cardinalità del gruppo di risorse ASM.",
            "*Cause: An attempt to set the cardinality of the ASM I/O server to the\n         indicated number was rejected because the ASM I/O server was a\n         resource in the ASM resource group, which had a different\n         cardinality.",
            "*Action: Issue the command ''srvctl modify asm -count <count>'' to modify\n         the ASM resource group cardinality and the cardinalities of the\n         resources in the group."}},
        {"1417", new String [] {
            "Listener del server di I/O: {0}.",
            "*Cause: I/O Server listener list",
            "*Action: Not an error"}},
        {"1418", new String [] {
            "i comandi su un oggetto ''{0}'' sono consentiti solo per essere eseguiti dalla home attiva di Grid Infrastructure",
            "*Cause: The specified command was not executed from a Grid Infrastructure\n         home.",
            "*Action: Reexecute the command from a valid Grid Infrastructure home."}},
        {"1419", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1420", new String [] {
            "Il nome servizio {0} supera la lunghezza massima di 64 caratteri.",
            "*Cause: An attempt to add a service was rejected because the service name\n         was longer than the maximum length of 64 characters.",
            "*Action: Reissue the command with a service name less than 64 characters."}},
        {"1421", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster EDV Oracle ACFS è abilitata.",
            "*Cause:",
            "*Action:"}},
        {"1422", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster EDV Oracle ACFS è abilitata singolarmente sui nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1423", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster EDV Oracle ACFS è disabilitata.",
            "*Cause:",
            "*Action:"}},
        {"1424", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster EDV Oracle ACFS è disabilitata singolarmente sui nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"1425", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster EDV Oracle ACFS è in esecuzione sui nodi {0}.",
            "*Cause:",
            "*Action:"}},
        {"1426", new String [] {
            "La risorsa barriera e di appartenenza al nodo cluster EDV Oracle ACFS non è in esecuzione.",
            "*Cause:",
            "*Action:"}},
        {"1427", new String [] {
            "L''opzione di comando -{0} per acfsapps è supportata solo su un cluster client ASM.",
            "*Cause: An attempt to execute an acfsapps command using the specified\n         for an ASM client cluster.",
            "*Action: Reissue the command using one of the supported options."}},
        {"1428", new String [] {
            "L''opzione di comando -{0} per acfsapps è supportata solo su un sistema Exascale.",
            "*Cause: An attempt to execute an acfsapps command using the specified\n         option was rejected because the specified option is only supported\n         for an Exascale system.",
            "*Action: Re-issue the command using one of the supported options."}},
        {"1429", new String [] {
            "L''opzione di comando -{0} per acfsapps non è supportata insieme alla risorsa proxy ASM.",
            "*Cause: An attempt to execute an acfsapps command using the specified\n         option was rejected because the specified option is not supported\n         in conjunction with ASM proxy.",
            "*Action: Run ''srvctl remove asm -proxy'' and reissue the command."}},
        {"1430", new String [] {
            "Il percorso dispositivo di Oracle ADVM specificato ''{0}'' non è supportato mentre il cluster è in esecuzione in modalità EDV.",
            "*Cause: An attempt to add a cluster file system was rejected because\n         the specified device path was not supported in an Exascale\n         Direct Volume (EDV) environment.",
            "*Action: Reissue the command using the -node option to create a local\n         resource."}},
        {"1431", new String [] {
            "Il percorso dispositivo del volume EDV ''{0}'' non è supportato in un ambiente cluster Oracle ADVM.",
            "*Cause: The specified volume device path was not allowed in the current\n         Oracle ADVM environment.",
            "*Action: Reissue the command specifying a valid volume device path or\n         specify the -node option to use the Exascale Direct Volume (EDV)\n         device in local mode."}},
        {"1432", new String [] {
            "Le opzioni di comando ''{0}'' è ''{1}'' non sono supportate in un ambiente EDV.",
            "*Cause: The command options specified on the command line were not valid\n         for an Exascale Direct Volume (EDV) environment.",
            "*Action: Command options VOLUME and DISKGROUP in cluster mode are not\n         supported for EDV.\n         Remove the invalid options and retry the command or specify the\n         -node option to use the Oracle ADVM volume in local mode."}},
        {"1433", new String [] {
            "L'opzione \"-diskgroup\" non è consentita se il percorso specificato per l'opzione \"-spfile\" è un percorso Exascale.",
            "*Cause: An invalid combination of command line options was specified.",
            "*Action: Reissue the command removing the -diskgroup option."}},
        {"1434", new String [] {
            "Il percorso {0} non corrisponde al formato del percorso del dispositivo EDV previsto.",
            "*Cause: An attempt to add or modify a file system resource is being\n         rejected because the specified device path does not match the\n         required path format for an Exascale Direct Volume (EDV) device.",
            "*Action: Reissue the command using an EDV device path following the\n         /dev/exc/<name> format."}},
        {"1444", new String [] {
            "impossibile modificare una risorsa di database con un percorso Exascale per l'opzione \"-spfile\"",
            "*Cause: An attempt to modify a database was rejected because the path\n         specified for -spfile option is an Exascale path and the database\n         to be modified has a dependency on an ASM disk group.",
            "*Action: Reissue the command specifying a path that is not in Exascale."}},
        {"1445", new String [] {
            "impossibile riposizionare il database \"{0}\": tipo di database non valido",
            "*Cause: An attempt to relocate a database was rejected because the database\n         was not an Oracle RAC One Node database or a single-instance database.",
            "*Action: Reissue the command with an Oracle RAC One Node database or a\n         single-instance database."}},
        {"1446", new String [] {
            "Posizione temporanea: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1447", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"1448", new String [] {
            "impossibile creare un file system non ACFS in un ambiente Exascale",
            "*Cause: An attempt to create a file system in an Exascale environment\n         was rejected because the requested file system was not Oracle\n         Advanced Cluster File System (Oracle ACFS).",
            "*Action: Retry specifying Oracle ACFS as the file system type."}},
        {"1449", new String [] {
            "Impossibile creare o modificare un servizio che comporterà la definizione dei valori ''-failovertype'' {0} e ''-resetstate'' {1} per il servizio.",
            "*Cause: An attempt to execute a ''srvctl'' command failed because an invalid\n         option combination will result with the completed operation.",
            "*Action: Reissue the command which will result in valid options being\n         defined for the service."}},
        {"1500", new String [] {
            "Lista di Kernel Virtual Machine specificata in modo incompleto.",
            "*Cause: The command failed because the kernel virtual machine list was not\n         specified or had missing values.",
            "*Action: Retry the command making sure that the kernel virtual machine list\n         is completely specified including all required values."}},
        {"1501", new String [] {
            "aggiunta non riuscita della risorsa KVM \"{0}\"",
            "*Cause: An attempt to add the KVM resource failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1502", new String [] {
            "L''aggiunta di una risorsa KVM non è riuscita perché la virtual machine \"{0}\" specificata è già configurata in un''altra risorsa VM.",
            "*Cause: The KVM resource was not added because the kernel virtual machine\n         name or ID specified was already registered in a different resource.",
            "*Action: Retry the ''add'' command specifying kernel virtual machine names\n         or IDs that are not already registered."}},
        {"1503", new String [] {
            "query sullo stato della risorsa KVM {0} non riuscita:\n{1}",
            "*Cause: An attempt to query the status of the specified KVM resource failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1504", new String [] {
            "recupero dei dettagli di configurazione per la risorsa KVM non riuscito",
            "*Cause: An attempt to retrieve the configuration of the KVM resource failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1505", new String [] {
            "modifica della configurazione della risorsa KVM \"{0}\" non riuscita",
            "*Cause: An attempt to modify the configuration of the KVM resource failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1506", new String [] {
            "Kernel Virtual Machine \"{0}\" non trovata nella risorsa KVM \"{1}\"",
            "*Cause: An attempt to retrieve the status of the specified kernel virtual\n         machine failed because it was not found in the configuration of\n         the KVM resource.",
            "*Action: Retry the command, making sure to specify a kernel virtual\n         machine that is part of the KVM resource. The kernel virtual\n         machines that are in the KVM resource can be listed using the\n         ''srvctl config'' command."}},
        {"1507", new String [] {
            "modifica del criterio di gestione del database {0} in RANK non riuscita",
            "*Cause: An attempt to modify the management policy of the database\n         resource to RANK was rejected because there were registered\n         pluggable databases created without specifying -cardiality option.",
            "*Action: Modify the database to use a management policy that is not RANK.\n         Alternatively, remove all pluggable databases created without\n         specifying -cardiality option before modifying the management\n         policy to RANK."}},
        {"1508", new String [] {
            "l''alias di nome cluster \"{0}\" non è valido.",
            "*Cause: The specified cluster name alias was not valid. A valid name\n         consists of a maximum of 63 characters that can consist of letters,\n         numbers and hyphen.",
            "*Action: Specify a valid cluster name alias."}},
        {"1509", new String [] {
            "tentativo di aggiunta della risorsa  proxy ADVM al cluster EDV non riuscito",
            "*Cause: An attempt to add the Proxy ADVM resource was rejected because that\n         resource is not supported while the cluster is running in EDV mode.",
            "*Action: Re-issue the command using one of the supported options."}},
        {"1510", new String [] {
            "l''opzione specificata \"{0}\" non è supportata in questo sistema operativo.",
            "*Cause: An option was provided which was not supported on this\n         operating system.",
            "*Action: Reissue the command after removing the indicated option."}},
        {"1511", new String [] {
            "tentativo di aggiunta di un file system di tipo \"{0}\" non riuscito",
            "*Cause: An attempt to add a file system was rejected because the file\n         system type was not supported on this operating system.",
            "*Action: Reissue the command specifying a supported file system type."}},
        {"1512", new String [] {
            "L''oggetto {0} non è supportato in questo sistema operativo.",
            "*Cause: The object specified on the command line was not a valid object\n         on this operating system.",
            "*Action: Use a valid object."}},
        {"1513", new String [] {
            "aggiunta di {0} non riuscita perché non esistono oggetti JSON per {0}.",
            "*Cause: The file did not contain a JSON object for specified type.",
            "*Action: Ensure that the file contains a valid JSON object."}},
        {"1514", new String [] {
            "Il comando per il pool di server non è più supportato.",
            "*Cause: The specified command was desupported and failed to execute any\n         action because policy-managed database was desupported.",
            "*Action: Use the command 'srvctl -help' for online help or check the\n         documentation for the commands supported by srvctl."}},
        {"1515", new String [] {
            "Il valore dell'attributo di servizio SESSION_STATE_CONSISTENCY=STATIC non è più valido in Oracle Database 21c.",
            "*Cause: SESSION_STATE_CONSISTENCY=STATIC option value was deprecated in\n         release 21c.",
            "*Action: Use one of the following option combinations in the service\n         configuration:\n         FAILOVER_TYPE=AUTO with SESSION_STATE_CONSISTENCY=AUTO\n         or\n         FAILOVER_TYPE=TRANSACTION with SESSION_STATE_CONSISTENCY=DYNAMIC"}},
        {"1516", new String [] {
            "Il valore dell'attributo di servizio SESSION_STATE_CONSISTENCY=STATIC non è più un valore di attributo di servizio supportato.",
            "*Cause: SESSION_STATE_CONSISTENCY=STATIC option value was no longer a\n         supported service attribute value.",
            "*Action: Use one of the following option combinations in the service\n         configuration:\n         FAILOVER_TYPE=AUTO with SESSION_STATE_CONSISTENCY=AUTO\n         or\n         FAILOVER_TYPE=TRANSACTION with SESSION_STATE_CONSISTENCY=DYNAMIC"}},
        {"1517", new String [] {
            "Endpoint: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1518", new String [] {
            "aggiunta della risorsa Memory Guard \"{0}\" non riuscita",
            "*Cause: An attempt to add the Memory Guard resource failed.",
            "*Action: Examine the accompanying error messages for details."}},
        {"1519", new String [] {
            "Memory Guard esiste già.",
            "*Cause: An attempt to create the Memory Guard resource was rejected because\n         it already exists.",
            "*Action: None"}},
        {"1520", new String [] {
            "Creazione di Memory Guard riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1521", new String [] {
            "Avvio di Memory Guard riuscito",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1522", new String [] {
            "Arresto di Memory Guard riuscito",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1523", new String [] {
            "Memory Guard è abilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1524", new String [] {
            "Memory Guard è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1525", new String [] {
            "Memory Guard è in esecuzione sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1526", new String [] {
            "Memory Guard è in fase di arresto sui nodi {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1527", new String [] {
            "Memory Guard non è in esecuzione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1528", new String [] {
            "Memory Guard è in esecuzione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1529", new String [] {
            "Memory Guard dispone di uno stato interno {0} sul nodo {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1530", new String [] {
            "Memory Guard è configurato per l''esecuzione sul numero di porta {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1531", new String [] {
            "Memory Guard è abilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1532", new String [] {
            "Memory Guard è disabilitato singolarmente sui nodi: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1533", new String [] {
            "Memory Guard è disabilitato sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1534", new String [] {
            "Memory Guard è abilitato sul nodo {0}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1535", new String [] {
            "Memory Guard non è in esecuzione sul nodo {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1536", new String [] {
            "Memory Guard modificato per l''esecuzione sulla porta {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1537", new String [] {
            "Abilitazione di Memory Guard riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1538", new String [] {
            "Abilitazione di Memory Guard sul nodo {0} riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1539", new String [] {
            "Disabilitazione di Memory Guard riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1540", new String [] {
            "Disabilitazione di Memory Guard sul nodo {0} riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1541", new String [] {
            "Rimozione di Memory Guard riuscita",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1542", new String [] {
            "Il tentativo di modifica della porta HTTP del repository Rapid Home Provisioning non è riuscito perché il server Rapid Home Provisioning è in esecuzione.",
            "*Cause: A request to modify the HTTP port number of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
            "*Action: Use the command 'srvctl stop rhpserver' and then retry the operation."}},
        {"1543", new String [] {
            "Memoria heap minima: {0}, memoria heap massima: {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1544", new String [] {
            "Tentativo non riuscito di modificare l'impostazione della memoria heap del server Rapid Home Provisioning perché il server Rapid Home Provisioning è in esecuzione.",
            "*Cause: A request to modify the heap memory setting of Rapid Home Provisioning Server was rejected because such modification requires Rapid Home Provisioning Server to be stopped and restarted.",
            "*Action: Use the command 'srvctl stop rhpserver' and then retry the operation."}},
        {"1545", new String [] {
            "valore del timeout di estrazione \"{0}\" non valido",
            "*Cause: An invalid value was specified for drain timeout because the specified value was negative or was not numeric.",
            "*Action: Retry by specifying a valid value for drain timeout."}},
        {"1546", new String [] {
            "Il comando per 'qosmserver' non è più supportato.",
            "*Cause: The specified command was desupported and failed to execute\n         because QoS Management Server was desupported.",
            "*Action: Use the command 'srvctl -help' for online help or check the\n         documentation for the commands supported by srvctl."}},
        {"1550", new String [] {
             "Impossibile creare o modificare un servizio che comporterà la definizione dei valori ''-failovertype'' {0} e ''-session_state'' {1} per il servizio.",
             "*Cause: An attempt to execute a SRVCTL command failed because an invalid\n         option combination resulted with the completed operation.",
             "*Action: Reissue the command that results in valid options being\n         defined for the service."}},
        {"1551", new String [] {
             "Impossibile creare o modificare un servizio che comporterà la definizione dei valori ''-failovertype'' {0} e ''-failoverrestore'' {1} per il servizio.",
             "*Cause: An attempt to execute a SRVCTL command failed because an invalid\n         option combination resulted with the completed operation.",
             "*Action: Reissue the command that results in valid options being\n         defined for the service."}},
        {"1552", new String [] {
             "Impossibile creare o modificare un servizio che comporterà la definizione dei valori ''-failovertype'' {0} e ''-failovermethod'' {1} per il servizio.",
             "*Cause: An attempt to execute a SRVCTL command failed because an invalid\n         option combination resulted with the completed operation.",
             "*Action: Reissue the command that results in valid options being\n         defined for the service."}},
        {"1553", new String [] {
             "Impossibile creare o modificare un servizio che comporterà la definizione dei valori ''-failovertype'' {0} e ''-commitoutcome'' {1} per il servizio.",
             "*Cause: An attempt to execute a SRVCTL command failed because an invalid\n         option combination resulted with the completed operation.",
             "*Action: Reissue the command that results in valid options being\n         defined for the service."}},
        {"1554", new String [] {
             "Impossibile creare o modificare un servizio che comporterà la definizione dei valori ''-failovertype'' {0} e ''-commitoutcomefastpath'' {1} per il servizio.",
             "*Cause: An attempt to execute a SRVCTL command failed because an invalid\n         option combination resulted with the completed operation.",
             "*Action: Reissue the command that results in valid options being\n         defined for the service."}},
        {"1555", new String [] {
            "modifica del database {0} per il trasferimento alla nuova home di destinazione {1} non riuscita perché il database era nello stato di ripristino in sequenza locale dalla vecchia home di destinazione {2}",
            "*Cause: The database was in local rolling revert state and the database\n         could only be transferred back to the old target home.",
            "*Action:  Issue ''srvctl transfer instance -database <db_name>'' command to\n         complete local rolling revert operation before modifying the\n         database for local rolling to a new target home.\n         Alternatively, issue ''srvctl modify database -localrolling'' with\n         ''-oraclehome <old_target_home>''."}},
        {"1556", new String [] {
             "Valore per -failovertype non fornito, -failovertype viene impostato su NONE.",
             "*Cause: A value for -failovertype was not supplied resulting in\n         -failovertype being set to NONE.",
             "*Action: Review the accompanying error message and enter values that are\n         compatible for the specified service parameters."}},
        {"1557", new String [] {
            "Tentativo di modifica del server Rapid Home Provisioning (RHP) non riuscito perché il server RHP è in esecuzione.",
            "*Cause: A request to modify the RHP Server was rejected because such\n         modification requires the resource to be stopped and restarted.",
            "*Action: Stop the RHP Server with the  'srvctl stop rhpserver'\n         command, reissue the  'srvctl modify rhpserver'\n         and restart with the 'srvctl start rhpserver' command."}},
        {"1558", new String [] {
            "modifica del database {0} di tipo {1} non riuscita per la modalità in sequenza locale",
            "*Cause: An attempt to modify the database with the indicated type is\n         being rejected because local rolling is only supported for\n         an Oracle RAC or an Oracle RAC One Node database.",
            "*Action: Convert the database to an Oracle RAC database or an Oracle RAC\n         One Node database to use the local rolling feature."}},
        {"1559", new String [] {
            "modifica del database {0} in Oracle Restart non riuscita per la modalità in sequenza locale",
            "*Cause: An attempt to modify the database in Oracle Restart is being\n         rejected because local rolling is only supported for an Oracle RAC\n         or an Oracle RAC One Node database in Oracle Clusterware.",
            "*Action: Modify the database without the -localrolling option."}},
        {"1560", new String [] {
            "avvio o arresto delle istanze {0} per il database {1} non riuscito durante lo stato in sequenza locale",
            "*Cause: An attempt to start or stop the specified database instances is\n         being rejected because the database is in local rolling state.",
            "*Action: Issue ''srvctl transfer instance'' to complete instance local\n         rolling. Or, issue ''srvctl stop instance -node <node_list>'' to\n         stop all instances and then issue ''srvctl start instance\n         -node <node_list>'' to start instances from the current home\n         for the corresponding nodes."}},
        {"1561", new String [] {
            "modifica del database {0} senza istanze in esecuzione non riuscita per la modalità in sequenza locale",
            "*Cause: An attempt to modify the database with no running instance is\n         being rejected because local rolling requires querying the\n         database to generate new instance names.",
            "*Action: Start an instance of the specified database using ''srvctl start\n         instance'' command."}},
        {"1562", new String [] {
            "aggiunta di un''istanza per il database {0} non riuscita perché il database era nello stato ''{1}'' in sequenza locale",
            "*Cause: The database is in ''TRANSFER'' or ''REVERT'' local rolling state and\n         adding a database instance is disallowed.",
            "*Action: Issue ''srvctl transfer instance -database <db_name>'' command to\n         complete the local rolling operation before adding a database\n         instance."}},
        {"1563", new String [] {
            "rimozione di un''istanza per il database {0} non riuscita perché il database era nello stato ''{1}'' in sequenza locale",
            "*Cause: The database is in ''TRANSFER'' or ''REVERT'' local rolling state and\n         removing a database instance is disallowed.",
            "*Action: Issue ''srvctl transfer instance -database <db_name>'' command to\n         complete the local rolling operation before removing a database\n         instance."}},
        {"1564", new String [] {
            "modifica di un''istanza per il database {0} non riuscita perché il database era nello stato ''{1}'' in sequenza locale",
            "*Cause: The database is in ''TRANSFER'' or ''REVERT'' local rolling state and\n         modifying a database instance is disallowed.",
            "*Action: Issue ''srvctl transfer instance -database <db_name>'' command to\n         complete the local rolling operation before modifying a database\n         instance."}},
        {"1565", new String [] {
            "Rimozione del database in esecuzione {0} non riuscita perché il database è nello stato ''{1}'' in sequenza locale",
            "*Cause: The database is in ''TRANSFER'' or ''REVERT'' local rolling state with\n         online instances and removing the database resource is disallowed.",
            "*Action: Issue the ''srvctl stop database -database <db_name>'' command\n         before removing the database resource."}},
        {"1566", new String [] {
            "Operazione rifiutata perché l''opzione ''{0}'' viene usata insieme all''opzione ''{1}'' impostata sul valore ''{2}''",
            "*Cause: The first option specified in the message is being passed along with\n         the specified value of the second option.",
            "*Action: Omit the first option from the command or specify a different valid\n         value for the second option."}},
        {"1567", new String [] {
             "aggiunta del servizio {0} con cardinalità {1} mediante il criterio PRECONNECT TAF non riuscita",
             "*Cause: An attempt to add a service with the PRECONNECT TAF policy is\n         rejected because the service created with cardinality can not\n         have the PRECONNECT TAF policy.",
             "*Action: Execute ''srvctl add service'' without using PRECONNECT TAF policy."}},
        {"1568", new String [] {
            "aggiunta di un servizio per il database {0} non riuscita perché il database era stato modificato per la modalità in sequenza locale",
            "*Cause: The database is modified for the local rolling and adding a service\n         is disallowed.",
            "*Action: Issue ''srvctl transfer instance -database <db_name>'' command to\n         complete the local rolling operation before adding a service."}},
        {"1569", new String [] {
            "aggiunta di un servizio per il database {0} non riuscita perché il database era stato modificato per ripristinare la modalità in sequenza locale",
            "*Cause: The database is modified for reverting the local rolling and\n         adding a service is disallowed.",
            "*Action: Issue ''srvctl transfer instance -database <db_name>'' command to\n         complete the local rolling reverting operation before adding\n         a service."}},
        {"1570", new String [] {
            "Valore \"{0}\" dell''opzione di timeout della migrazione attiva non valido",
            "*Cause: The specified value for timeout is not valid. A valid value for\n         timeout is a non-negative number.",
            "*Action: Retry the operation specifying a non-negative value for the\n         timeout option."}},
        {"1571", new String [] {
            "Lo stato della migrazione attiva dell''istanza {0} è {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"1572", new String [] {
            "trasferimento dell''istanza non riuscito perché il database {0} non è stato modificato per avere lo stato in sequenza locale TRANSFER o REVERT",
            "*Cause: The command ''srvctl modify database -db <db_name> -oraclehome\n         <new_home> -localrolling'' is not executed or is not executed\n         successfully.",
            "*Action: Execute the command ''srvctl modify database -db <db_name>\n         -oraclehome <new_home> -localrolling'' to modify the database for\n         local rolling before executing ''srvctl transfer instance'' command."}},
        {"1573", new String [] {
             "Per convertire un database a istanza singola nella equivalente configurazione di database Oracle RAC One Node, è necessario specificare l'opzione '-instance'.",
             "*Cause: Conversion of the database is failing because the option\n         '-instance' is not specified to convert the single instance\n         database to its equivalent Oracle Real Application Clusters\n         One Node (Oracle RAC One Node) database configuration.",
             "*Action: Use the command 'srvctl convert database' with the '-instance'\n         option."}},
        {"_000", new String [] {
            "    -{0}     <lista_pool_server>              Lista separata da virgole dei nomi dei pool di server",
            "*Cause: Status message for -serverpools(g)",
            "*Action: Not an error"}},
        {"_001", new String [] {
            "    -{0}          {1}          Tipo file system",
            "*Cause: Status message for -fstype",
            "*Action: Not an error"}},
        {"_002", new String [] {
            "    -{0}       <opzioni_fs>                   Lista separata da virgole delle opzioni di MOUNT del file system",
            "*Cause: Status message for -fsoptions",
            "*Action: Not an error"}},
        {"_003", new String [] {
            "    -{0}     <descrizione>                  Descrizione del file system",
            "*Cause: Status message for -description",
            "*Action: Not an error"}},
        {"_004", new String [] {
            "    -{0}     <ID_applicazione>                  ID applicazione/gruppo del file system",
            "*Cause: Status message for -appid",
            "*Action: Not an error"}},
        {"_005", new String [] {
            "    -{0}       '{'ALWAYS|NEVER|RESTORE'}'         Criterio di avvio automatico del file system",
            "*Cause: Status message for -autostart",
            "*Action: Not an error"}},
        {"_006", new String [] {
            "    -{0}                                           Visualizza le informazioni sull''uso",
            "*Cause: Status message for -help(h)",
            "*Action: Not an error"}},
        {"_007", new String [] {
            "    -{0}            <nome_nodo>                    Nome di nodo",
            "*Cause: Status message for -node(n)",
            "*Action: Not an error"}},
        {"_008", new String [] {
            "    -{0}                                        Output descrittivo",
            "*Cause: Status message for -verbose(v)",
            "*Action: Not an error"}},
        {"_009", new String [] {
            "    -{0}                                          Forza la rimozione (ignora le dipendenze)",
            "*Cause: Status message for -force(f)",
            "*Action: Not an error"}},
        {"_010", new String [] {
            "    -{0}                                          Forza l''arresto",
            "*Cause: Status message for -force(f)",
            "*Action: Not an error"}},
        {"_011", new String [] {
            "    -force                      Questa opzione arresta e riavvia la risorsa per rendere effettiva una modifica.",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"_012", new String [] {
            "",
            "*Cause: \"\"",
            "*Action: \"\""}},
        {"_013", new String [] {
            "    -adminhelper                Arresta solo l'applicazione di supporto amministratore",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_014", new String [] {
            "    -adminhelper                Abilita solo l'applicazione di supporto amministratore",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_015", new String [] {
            "    -adminhelper                Disabilita solo l'applicazione di supporto amministratore",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_016", new String [] {
            "    -{0}                     Proxy ADVM",
            "*Cause: Status message for -proxy",
            "*Action: Not an error"}},
        {"_017", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_018", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_019", new String [] {
            "    -{0}       Nome nodo",
            "*Cause: Status message for -node option of ''srvctl modify instance''",
            "*Action: Not an error"}},
        {"_020", new String [] {
            "    -{0} <TTL_nome>                Time To Live del nome (in secondi)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_021", new String [] {
            "    -{0} <nome_istanza>                Nome istanza del servizio",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_022", new String [] {
            "    -{0} \"<categoria_server>\"       Categoria del server (o \"\" per un valore di categoria vuoto)",
            "*Cause: Status message for -category <server_category>",
            "*Action: Not an error"}},
        {"_023", new String [] {
            "    -{0} <nomefile> Modifica i dati del client GNS con i dati del client nel file specificato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_024", new String [] {
            "    -{0}         Valore di sostituzione per eseguire operazioni su un servizio globale. Ignorato per un servizio non globale",
            "*Cause: Status message for -global_override",
            "*Action: Not an error"}},
        {"_025", new String [] {
            "    -{0}                   Forza l''operazione di modifica arrestando il servizio su alcuni nodi, secondo le esigenze",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"_026", new String [] {
            "    -{0}                               Tipo di listener ASM",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_027", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_028", new String [] {
            "    -{0} <subnet>            Subnet per il listener ASM",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_029", new String [] {
            "    -{0} <nodo_corrente>        Nome del nodo da cui riposizionare il server di I/O",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_030", new String [] {
            "    -{0} <nodo_destinazione>         Nome del nodo in cui riposizionare il server di I/O",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_031", new String [] {
            "    -{0} <nodo_corrente>        Nome del nodo da cui riposizionare l''istanza ASM Flex",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_032", new String [] {
            "    -{0} <nodo_destinazione>         Nome del nodo in cui riposizionare l''istanza ASM Flex",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_033", new String [] {
            "    -{0}                 Imposta l''ambiente per VIP",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_034", new String [] {
            "    -{0}                 Imposta l''ambiente per il daemon ONS",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_035", new String [] {
            "    -{0}                 Annulla l''impostazione dell''ambiente per VIP",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_036", new String [] {
            "    -{0}                 Annulla l''impostazione dell''ambiente per il daemon ONS",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_037", new String [] {
            "    -{0} <contemporaneità_avvio>         Numero di istanze da avviare simultaneamente (oppure 0 per un valore start_concurrency vuoto)",
            "*Cause: Status message for -start_concurrency",
            "*Action: Not an error"}},
        {"_038", new String [] {
            "    -{0} <contemporaneità_arresto>         Numero di istanze da arrestare simultaneamente (oppure 0 per un valore stop_concurrency vuoto)",
            "*Cause: Status message for -stop_concurrency",
            "*Action: Not an error"}},
        {"_039", new String [] {
            "    -{0}                                          Forza la modifica (ignora le dipendenze)",
            "*Cause: Status message for -force(f)",
            "*Action: Not an error"}},
        {"_040", new String [] {
            "    -{0} <pool_query_parallele>   Nome del pool di server di query parallele",
            "*Cause: Status message for -pqpool",
            "*Action: Not an error"}},
        {"_041", new String [] {
            "    -{0} <numero_istanze_server_I/O>  Il numero di istanze del server di I/O",
            "*Cause: Status message for -count of ioserver",
            "*Action: Not an error"}},
        {"_042", new String [] {
            "TTL: {0} Creazione: {1} Scadenza: {2}",
            "*Cause:",
            "*Action:"}},
        {"_043", new String [] {
            "Leasing: {0} Creazione: {1} Scadenza: {2}",
            "*Cause:",
            "*Action:"}},
        {"_044", new String [] {
            "Univoco",
            "*Cause:",
            "*Action:"}},
        {"_045", new String [] {
            "Flag: 0x{0}",
            "*Cause:",
            "*Action:"}},
        {"_046", new String [] {
            "Destinazione: {0} Protocollo: {1} Porta: {2} Rilevanza: {3} Priorità: {4}",
            "*Cause:",
            "*Action:"}},
        {"_047", new String [] {
            "    -{0} <servizio_query_parallele>   Nome di servizio di query parallele (o \"\" per rimuovere il nome di servizio di query parallele)",
            "*Cause: Status message for -pqservice",
            "*Action: Not an error"}},
        {"_048", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_049", new String [] {
            "    -{0} <dispositivo_volume_canonico>    Percorso del dispositivo di volume canonico",
            "*Cause: Status message for -device(d)",
            "*Action: Not an error"}},
        {"_057", new String [] {
            "    -{0} \"<testo>\"          Descrizione di HAVIP",
            "*Cause: Status message for -description",
            "*Action: Not an error"}},
        {"_070", new String [] {
            "    -asm                     Tipo di listener ASM",
            "*Cause: Status message for -asm",
            "*Action: Not an error"}},
        {"_071", new String [] {
            "    -remove                     Rimuove solo il listener ASM",
            "*Cause: Status message for -remove",
            "*Action: Not an error"}},
        {"_072", new String [] {
            "     -noreplay              Disabilita la ripetizione della sessione durante la disconnessione",
            "*Cause: Status message for -noreplay",
            "*Action: Not an error"}},
        {"_073", new String [] {
            "    -{0}       <opzioni_fs>                   Opzione non supportata in Windows",
            "*Cause: Status message for -fsoptions",
            "*Action: Not an error"}},
        {"_074", new String [] {
            "  {0} sul nodo {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_075", new String [] {
            "    -storage <percorso_base>       Posizione non necessariamente condivisa disponibile su ogni nodo del cluster. Questa posizione non deve esiste necessariamente durante l'aggiunta del client Rapid Home Provisioning. Tutte le immagini verranno caricate in \"<percorso_base>/images\" per tutta la memorizzazione ACFS locale.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_076", new String [] {
            "    -{0} <flag_gsm>       Imposta i valori di failover di località e area",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_077", new String [] {
            "    -{0}    <dispositivo_volume>     Dispositivo di volume acceleratore",
            "*Cause: Status message for -acceleratorvols",
            "*Action: Not an error"}},
        {"_078", new String [] {
            "    -{0} <numero_istanze_server_I/O>  Il numero di istanze del server di I/O",
            "*Cause: Status message for -count",
            "*Action: Not an error"}},
        {"_079", new String [] {
            "    -{0} Visualizza informazioni di configurazione dettagliate per i listener Grid Infrastructure",
            "*Cause: Status message for -all(a)",
            "*Action: Not an error"}},
        {"_080", new String [] {
            "    -{0} <opzione_arresto> Esegue l''override dell''opzione di chiusura predefinita per l''istanza in esecuzione (è consentita solo NORMAL)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_081", new String [] {
            "Il database cluster {0} sull''host {1} è monitorato e sta utilizzando un modello calibrato su {2} con i dati da {3} a {4}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_082", new String [] {
            "Il database cluster {0} sull''host {1} non è monitorato e sta utilizzando un modello calibrato su {2} con i dati da {3} a {4}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_083", new String [] {
            "L''host {0} è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_084", new String [] {
            "Il database cluster {0} sull''host {1} non è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_085", new String [] {
            "Il database cluster {0} sull''host {1} è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_086", new String [] {
            "L''host {0} non è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_087", new String [] {
            "L''host {0} è monitorato e sta utilizzando un modello calibrato su {1} con i dati da {2} a {3}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_088", new String [] {
            "    -{0} <utente>|<lista_utenti> Aggiunge (/+) o rimuove (/-) un utente singolo oppure sostituisce con una lista separata da virgole l''intero set degli utenti autorizzati a installare e disinstallare il file system",
            "*Cause: Status message for -user(u).",
            "*Action: Not an error."}},
        {"_089", new String [] {
            "    -{0}                     Tutti i nodi",
            "*Cause: Status message for -all",
            "*Action: Not an error"}},
        {"_090", new String [] {
            "    -{0} <modello>              Nome modello",
            "*Cause: Status message for -model",
            "*Action: Not an error"}},
        {"_091", new String [] {
            "Il cluster è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_092", new String [] {
            "Il cluster non è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_093", new String [] {
            "Il cluster è monitorato negli host: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_094", new String [] {
            "Il cluster non è monitorato negli host: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_095", new String [] {
            "Il cluster è monitorato nei pool di server: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_096", new String [] {
            "Il cluster non è monitorato nei pool di server: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_097", new String [] {
            "Il database {0} è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_098", new String [] {
            "Il database {0} non è monitorato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_099", new String [] {
            "Il database {0} è monitorato negli host: {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_100", new String [] {
            "Il database {0} non è monitorato negli host: {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_101", new String [] {
            "Il database {0} è monitorato nei pool di server: {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_102", new String [] {
            "Il database {0} non è monitorato nei pool di server: {1}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_103", new String [] {
            "L''host {0} dispone del modello {1} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_104", new String [] {
            "L''host {0} utilizza il modello {1} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_105", new String [] {
            "Il pool di server {0} del cluster utilizza il modello {1} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_106", new String [] {
            "Il pool di server {0} del cluster dispone del modello {1} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_107", new String [] {
            "Il database {0} nell''host {1} utilizza il modello {2} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_108", new String [] {
            "Il database {0} nell''host {1} dispone del modello {2} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_109", new String [] {
            "Il database {0} nel pool di server {1} utilizza il modello {2} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_110", new String [] {
            "Il database {0} nel pool di server {1} dispone del modello {2} con gli attributi seguenti:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_111", new String [] {
            "    -{0} Visualizza le informazioni di configurazione del proxy ADVM",
            "*Cause: Status message for -proxy",
            "*Action: Not an error"}},
        {"_112", new String [] {
            "Il database {0} non è in esecuzione.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_113", new String [] {
            "L''istanza {0} del database {1} è in esecuzione nel nodo {2}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_114", new String [] {
            "Il database {0} è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_115", new String [] {
            "Il servizio {0} del database {1} è disabilitato.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_116", new String [] {
            "Il servizio {0} del database {1} non è in esecuzione.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_117", new String [] {
            "Il servizio {0} del database {1} è in esecuzione sui nodi: {2}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_118", new String [] {
            "Il servizio {0} del database {1} è in esecuzione nelle istanze {2}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_119", new String [] {
            "Il database {0} non è in esecuzione nel pool di server {1}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_120", new String [] {
            "    -{0} <http_port>       Numero della porta HTTP",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_121", new String [] {
            "    -{0} <nome utente>          Nome utente del Manager. Quando è specificato, il comando chiede di fornire la password.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_122", new String [] {
            "    -{0} <percorso_wallet>          Percorso del wallet che contiene un certificato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_123", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_124", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_125", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_126", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_127", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_128", new String [] {
            "  -{0}     Avvia o arresta tutti i servizi del database configurato in questo pool di server",
            "*Cause: Informational message",
            "*Action: Not an error"}},
        {"_129", new String [] {
            "Timeout estrazione: {0} secondi",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_130", new String [] {
            "Timeout estrazione: ",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_131", new String [] {
            "Opzione di arresto: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_132", new String [] {
            "   -{0} <wait_option> Scegliere YES per attendere che tutte le sessioni abbiano completato l''estrazione o la scadenza del timeout di estrazione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_133", new String [] {
            " -{0} <instance_name> Istanza ASM o IOServer di destinazione (\"\" per indicare l''istanza di destinazione predefinita)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_139", new String [] {
            "    -{0}                                   Ignora le dipendenze delle risorse durante la rimozione delle risorse Oracle ACFS remoto ",
            "*Cause:",
            "*Action:"}},
        {"_140", new String [] {
            "    -{0}                                    Ignora le dipendenze delle risorse durante l''arresto delle risorse Oracle ACFS remoto ",
            "*Cause:",
            "*Action:"}},
        {"_141", new String [] {
            "    -{0}     <node_list>                          Lista separata da virgole dei nodi in cui verranno avviate le risorse Oracle ACFS remoto",
            "*Cause:",
            "*Action:"}},
        {"_142", new String [] {
            "    -{0}     <node_list>                          Lista separata da virgole dei nodi in cui verranno arrestate le risorse Oracle ACFS remoto",
            "*Cause:",
            "*Action:"}},
        {"_143", new String [] {
            "    -{0}     <node_list>                          Lista separata da virgole dei nodi in cui le risorse Oracle ACFS remoto verranno abilitate individualmente",
            "*Cause:",
            "*Action:"}},
        {"_144", new String [] {
            "    -{0}     <node_list>                          Lista separata da virgole dei nodi in cui le risorse Oracle ACFS remoto verranno disabilitate individualmente",
            "*Cause:",
            "*Action:"}},
        {"_145", new String [] {
            "    -{0} <percorso>       Percorso della Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_146", new String [] {
            "  -{0}  <home_name>      Identificativo della risorsa Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_147", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_148", new String [] {
            "  -{0}  <node_list>      Lista separata da virgole dei nodi in cui sarà disponibile la Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_149", new String [] {
            "  -{0}  <node_list>      Sostituisce la lista dei nodi esistenti in cui è disponibile la Oracle home con la lista separata da virgole dei nodi specificata.",
            "*Cause:",
            "*Action:"}},
        {"_150", new String [] {
            "  -{0}  <node_name>      Aggiunge un nodo alla lista dei nodi esistenti in cui è disponibile la Oracle home.",
            "*Cause:",
            "*Action:"}},
        {"_151", new String [] {
            "  -{0}  <node_name>      Rimuove un nodo dalla lista dei nodi esistenti in cui è disponibile la Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_152", new String [] {
            "  -{0}          Ignora le dipendenze delle risorse durante l''operazione di rimozione.",
            "*Cause:",
            "*Action:"}},
        {"_153", new String [] {
            "  -{0}          Ignora le dipendenze delle risorse durante l''operazione di arresto.",
            "*Cause:",
            "*Action:"}},
        {"_154", new String [] {
            "  -{0}  <node_list>      Lista separata da virgole dei nodi in cui verrà avviata la risorsa Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_155", new String [] {
            "  -{0}  <node_list>      Lista separata da virgole dei nodi in cui verrà arrestata la risorsa Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_156", new String [] {
            "  -{0}  <node_name>      Nodo in cui verrà abilitata la risorsa Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_157", new String [] {
            "  -{0}  <node_name>      Nodo in cui verrà disabilitata la risorsa Oracle home",
            "*Cause:",
            "*Action:"}},
        {"_158", new String [] {
            "    -{0} <volume_device_list>  Lista dei percorsi dei dispositivi volume",
            "*Cause: Status message for -device(d)",
            "*Action: Not an error"}},
        {"_159", new String [] {
            "    -{0} \"<inst,...>\"   Nomi delle istanze di IOServer separati da virgole",
            "*Cause: Status message for -instance",
            "*Action: Not an error"}},
        {"_160", new String [] {
            "    -{0} \"<inst,...>\"   Nomi delle istanze di database separati da virgole",
            "*Cause: Status message for -instance",
            "*Action: Not an error"}},
        {"_161", new String [] {
            " -{0} <instance_name> L''istanza ASM di destinazione alla quale connettersi (\"\" per indicare l''istanza di destinazione predefinita)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_162", new String [] {
            "    -{0} <volume_name_list>  Lista separata da virgole dei nomi dei volumi",
            "*Cause: Status message for -volume(v)",
            "*Action: Not an error"}},
        {"_163", new String [] {
            "    -{0} <dg_name_list>  Lista separata da virgole dei nomi dei gruppi di dischi",
            "*Cause: Status message for -diskgroup(g)",
            "*Action: Not an error"}},
        {"_164", new String [] {
            "    -{0}                       Visualizza il ruolo dell''istanza GNS",
            "*Cause:    Status message for -role",
            "*Action:   Not an error"}},
        {"_165", new String [] {
            "Ruolo istanza GNS: {0}",
            "*Cause: Status message for -role",
            "*Action: Not an error"}},
        {"_166", new String [] {
            "Proprietario del punto di accesso: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_167", new String [] {
            "Utenti accesso: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_168", new String [] {
            "    -{0}     <versione>                  La versione per la quale verranno generati i dati client",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_169", new String [] {
            "    -{0}                       Visualizza il numero di serie della zona GNS",
            "*Cause:    Status message for -serialnumber",
            "*Action:   Not an error"}},
        {"_170", new String [] {
            "Numero di serie zona GNS: {0}",
            "*Cause: Status message for -serialnumber",
            "*Action: Not an error"}},
        {"_171", new String [] {
            "    -{0}              Aggiunge un VIP di trasporto",
            "*Cause: Status message for -description",
            "*Action: Not an error"}},
        {"_172", new String [] {
            "Cluster client: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_173", new String [] {
            "Gruppo punto di accesso: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_174", new String [] {
            "    -pwfilebackup <backup_password_file_path> Percorso del password file di backup",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_175", new String [] {
            "Autorizzazioni MOUNT: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_176", new String [] {
            "     -port <porta_rmi>            Numero della porta RMI",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_177", new String [] {
            "    -{0} '{'optional|mandatory'}' Tipo di dipendenza di rete ASM (facoltativo predefinito)",
            "*Cause:",
            "*Action:"}},
        {"_178", new String [] {
            "Nome cluster: {0}, GUID cluster: {1}",
            "*Cause: Status message for querycluster",
            "*Action: Not an error"}},
        {"_179", new String [] {
            "Listener SCAN per la rete {0}:",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_180", new String [] {
            "Endpoint: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_181", new String [] {
            "Il listener SCAN {0} esiste",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_182", new String [] {
            "    -{0} (NONE | LEVEL1) Reimposta lo stato della sessione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_183", new String [] {
            "    -{0}                         Visualizza solo il nome del servizio",
            "*Cause: Status message for -brief",
            "*Action: Not an error"}},
        {"_184", new String [] {
            "    -{0} (TRUE | FALSE)          Risultato del commit per percorso veloce",
            "*Cause: Status message for -commit_outcome_fastpath",
            "*Action: Not an error"}},
        {"_185", new String [] {
            "    -{0}                       Prepara il database per il processo di trasferimento in sequenza locale",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_186", new String [] {
            "    -{0}                       Annulla le modifiche apportate per modificare il database per il processo di trasferimento in sequenza locale",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_187", new String [] {
            "    -{0} <timeout>             Timeout del trasferimento in linea in minuti",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_188", new String [] {
            "    -{0}                       Interrompe il trasferimento in linea non riuscito",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_189", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"_190", new String [] {
            "Timeout del modello: {0} secondi",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_191", new String [] {
            "Timeout del modello: ",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_192", new String [] {
            "    -{0}                       Esegue il rollback di un trasferimento in linea",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_193", new String [] {
            "    -{0} '{'DEFAULT|NONE|ALL'}'        Ribilanciamento automatico della connessione (DEFAULT | NONE | ALL)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_194", new String [] {
            "Ribilanciamento automatico della connessione: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__000", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__001", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__002", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__003", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__004", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__005", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__006", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__007", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__008", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__009", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__010", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__011", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__012", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__013", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__014", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__015", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__016", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__017", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__019", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__020", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__021", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__022", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__023", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__024", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__025", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__026", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__027", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__028", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__029", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__030", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__031", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__032", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__033", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__034", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__035", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__036", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__037", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__038", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__039", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__040", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__041", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__042", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__043", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__044", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__047", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__048", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__049", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__050", new String [] {
            "",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__051", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__052", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__053", new String [] {
            "Uso: srvctl relocate ioserver -currentnode <nodo_corrente> [-targetnode <nodo_destinazione>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__054", new String [] {
            "\nRiposiziona l'istanza del server di I/O da un nodo del cluster a un altro.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__055", new String [] {
            "Uso: srvctl relocate asm -currentnode <nodo_corrente> [-targetnode <nodo_destinazione>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__056", new String [] {
            "\nRiposiziona l'istanza ASM Flex da un nodo del cluster a un altro.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__058", new String [] {
            "Uso (per la compatibilità con le versioni precedenti): srvctl config",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__059", new String [] {
            "Uso (per la compatibilità con le versioni precedenti): srvctl config -p <nome_db> -n <nodo>",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__060", new String [] {
            "Uso (per la compatibilità con le versioni precedenti): srvctl config -V",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__061", new String [] {
            "Uso: srvctl add nodeapps { { -node <node_name> -address {<vip_name>|<ip>}/<maschera rete>[/if1[|if2...]] [-skip]} | { -subnet <subnet>/<maschera rete>[/if1[|if2...]] } } [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<porta>][,<host>[:<porta>]...]] [-clientdata < file> [-scanclient]] [-pingtarget \"<pingtarget_list>\"] [-vipless] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__062", new String [] {
            "Uso: srvctl modify nodeapps {[-node <nome_nodo> -address {<nome_vip>|<ip>}/<maschera_rete>[/if1[|if2...]] [-skip]] | [-subnet <subnet>/<maschera_rete>[/if1[|if2|...]]]} [-nettype {STATIC|DHCP|AUTOCONFIG|MIXED}] [-emport <porta_EM>] [ -onslocalport <porta_locale_ons> ] [-onsremoteport <porta_remota_ons> ] [-remoteservers <host>[:<porta>][,<host>[:<porta>]...]] [-clientdata < file>] [-pingtarget \"<lista_destinazioni_ping>\"] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__063", new String [] {
            "Uso: srvctl add vip -node <nome_nodo> -netnum <numero_rete> -address {<nome>|<ip>}/<maschera_rete>[/if1[|if2...]] [-skip] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__064", new String [] {
            "Uso: srvctl modify vip -node <nome_nodo> -address {<nome>|<ip>}/<maschera_rete>[/if1[|if2...]] [-netnum <numero_rete>] [-skip] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__065", new String [] {
            "Uso: srvctl modify gns {-loglevel <livello_log> | [-resolve <nome>] [-verify <nome>] [-parameter <nome>:<valore>[,<nome>:<valore>...]] [-vip {<nome_vip> | <ip>} [-skip]] [-clientdata <nome_file>] [-verbose]}",
            "*Cause:",
            "*Action:"}},
        {"__066", new String [] {
            "Uso: srvctl add gns {-vip {<nome_vip> | <ip>} [-skip] [-domain <dominio>] [-verbose] | -clientdata <nome_file>}",
            "*Cause:",
            "*Action:"}},
        {"__067", new String [] {
            "Uso: srvctl add havip -id <id> -address {<ip>|<name>} [-netnum <network_number>] [-description <text>] [-skip] [-homenode <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__068", new String [] {
            "Uso: srvctl modify havip -id <ID> [-address {<nome>|<ip>} [-netnum <numero_rete>] [-skip]] [-description <testo>] [-homenode <nome_nodo>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__069", new String [] {
            "Uso: srvctl update listener",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__074", new String [] {
            "Uso: srvctl enable cha [-node <nome_nodo>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__075", new String [] {
            "Uso: srvctl disable cha [-node <nome_nodo>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__076", new String [] {
            "Uso: srvctl add cha",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__077", new String [] {
            "Uso: srvctl start cha [-node <nome_nodo>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__078", new String [] {
            "Uso: srvctl stop cha [-node <nome_nodo>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__079", new String [] {
            "Uso: srvctl config cha [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__080", new String [] {
            "Uso: srvctl remove cha [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__081", new String [] {
            "Uso: srvctl setenv cha -envs \"<nome>=<valore>[,...]\"",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__082", new String [] {
            "Uso: srvctl unsetenv cha -envs \"<nome>[,...]\"",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__083", new String [] {
            "Uso: srvctl getenv cha [-envs \"<nome>[,...]\"]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__084", new String [] {
            "Uso: srvctl status cha [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__085", new String [] {
            "\nAbilita il servizio Oracle Cluster Health Analysis per la gestione di Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__086", new String [] {
            "\nDisabilita il servizio Oracle Cluster Health Analysis per la gestione di Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__087", new String [] {
            "\nAggiunge una configurazione di servizio Oracle Cluster Health Analysis a Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__088", new String [] {
            "\nAvvia il servizio Oracle Cluster Health Analysis.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__089", new String [] {
            "\nArresta il servizio Oracle Cluster Health Analysis.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__090", new String [] {
            "\nVisualizza la configurazione per il servizio Oracle Cluster Health Analysis.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__091", new String [] {
            "\nRimuove il servizio Oracle Cluster Health Analysis dalla gestione di Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__092", new String [] {
            "\nImposta le variabili di ambiente per il servizio Oracle Cluster Health Analysis.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__093", new String [] {
            "\nAnnulla l'impostazione delle variabili di ambiente per il servizio Oracle Cluster Health Analysis.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__094", new String [] {
            "\nRecupera le variabili di ambiente per il servizio Oracle Cluster Health Analysis.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__095", new String [] {
            "\nVisualizza lo stato di esecuzione del servizio Oracle Cluster Health Analysis su Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__096", new String [] {
            "Uso: srvctl monitor database -db <nome_univoco_db> [-node <nome_nodo>|-serverpool <nome_pool>] [-model <nome_modello>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__097", new String [] {
            "Uso: srvctl unmonitor database -db <nome_univoco_db> [-node <nome_nodo>|-serverpool <nome_pool>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__098", new String [] {
            "Uso: srvctl monitor host {-node <nome_nodo>|-all|-serverpool <nome_pool>} [-model <nome_modello>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__099", new String [] {
            "Uso: srvctl unmonitor host {-node <nome_nodo>|-all|-serverpool <nome_pool>}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__100", new String [] {
            "\nAvvia il monitoraggio del servizio Oracle Cluster Health Analysis per un database.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__101", new String [] {
            "\nArresta il monitoraggio del servizio Oracle Cluster Health Analysis per un database.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__102", new String [] {
            "\nAvvia il monitoraggio del servizio Oracle Cluster Health Analysis per il sistema operativo host.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__103", new String [] {
            "\nArresta il monitoraggio del servizio Oracle Cluster Health Analysis per il sistema operativo host.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__104", new String [] {
            "\nIl comando SRVCTL monitor avvia il monitoraggio del servizio Oracle Cluster Health Analysis dell'oggetto specificato.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__105", new String [] {
            "\nIl comando SRVCTL unmonitor arresta il monitoraggio del servizio Oracle Cluster Health Analysis dell'oggetto specificato.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__106", new String [] {
            "Uso: srvctl relocate filesystem {-device <volume_device> | -volume <volume_name> -diskgroup <dg_name>} [-node <node_name>] [-force] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__107", new String [] {
            "\nRiposiziona un'istanza di file system locale da un nodo del cluster a un altro.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__108", new String [] {
            "Gruppo OSDBA: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__109", new String [] {
            "Gruppo OSOPER: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__110", new String [] {
            "    -{0} <node_name>              Il nome del nodo per il quale mostrare lo stato di esecuzione",
            "*Cause: Status message for -node(n)",
            "*Action: Not an error"}},
        {"__111", new String [] {
            "    -{0} <nome_pool>        Nome del pool di server per il quale mostrare lo stato delle destinazioni di monitoraggio",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__112", new String [] {
            "Nodi configurati: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__113", new String [] {
            "    -{0} <ruolo>                  Ruolo del database (PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__114", new String [] {
            "Il database {0} è in esecuzione. Stato istanza: {1}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__115", new String [] {
            "Il database {0} è in esecuzione.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__116", new String [] {
            "Il database {0} è in esecuzione con i servizi in linea {1}. Stato istanza: {2}.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__117", new String [] {
            "\nModifica la modalità di apertura o l'istanza di destinazione delle istanze di database.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__118", new String [] {
            "Uso: srvctl update instance {-db <db_unique_name> [-instance \"<instance_name_list>\" | -node \"<node_list>\"] [-startoption <start_options>] [-targetinstance <instance_name>] | [-db <db_unique_name>] -node \"<node_list>\" [-livemigration [begin [-timeout <timeout>] | end]]}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__119", new String [] {
            "\nModifica la modalità di apertura del database.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__120", new String [] {
            "Uso: srvctl update database -db <nome_univoco_db> -startoption <opzioni_avvio>",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__121", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__122", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__123", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__124", new String [] {
            "Uso: srvctl config service -db <db_unique_name> [-service <service_name>] [-exportfile <filename>] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__125", new String [] {
            "Uso: srvctl status service -db <db_unique_name> [-service  \"<service_name_list>\" | -pdb <pluggable_database>] [-force] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__126", new String [] {
            "    -{0}                   Visualizza lo stato dei database con la stessa versione di prodotto Oracle di ''srvctl.''",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__127", new String [] {
            "Stato dei database con versione {0}:\n",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__128", new String [] {
            "    -{0}                      Visualizza lo stato dei database configurati in questa Oracle home.",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__129", new String [] {
            "    -{0}                      Consente l''esecuzione del failover su un''altra istanza per i servizi in esecuzione",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__130", new String [] {
            "Nome PDB: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__131", new String [] {
            "Servizio PDB: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__132", new String [] {
            "    -{0}                      Reimposta il repository Rapid Home Provisioning",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__133", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__134", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__135", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__136", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__137", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__138", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__139", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__140", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__141", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__142", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__143", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__144", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__145", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__146", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__147", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__148", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__149", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__150", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__151", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__152", new String [] {
            "",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__153", new String [] {
            "    -{0} <unique_name>            Nome univoco della risorsa Oracle Virtual Machine",
            "*Cause: Status message for -name",
            "*Action: Not an error"}},
        {"__154", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__155", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__156", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__157", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__158", new String [] {
            "    -{0} <source_node>         Nome del nodo di origine",
            "*Cause: Status message for -srcnode(n)",
            "*Action: Not an error"}},
        {"__159", new String [] {
            "    -{0} <intervallo>    Intervallo tra i controlli espresso in secondi",
            "*Cause: Status message for -checkinterval",
            "*Action: Not an error"}},
        {"__160", new String [] {
            "    -{0} <timeout>         Timeout di arresto espresso in secondi",
            "*Cause: Status message for -stoptimeout",
            "*Action: Not an error"}},
        {"__161", new String [] {
            "    -{0} \"<node_list>\"            Lista separata da virgole dei nomi di nodo",
            "*Cause: Status message for -node",
            "*Action: Not an error"}},
        {"__162", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__163", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__164", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__165", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__166", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__167", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__168", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__169", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__170", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__171", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__172", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__173", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__174", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__175", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__176", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__177", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__178", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__179", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__180", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__181", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__182", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__183", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__184", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__185", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__186", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__187", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__188", new String [] {
            "    -{0} <destination_node>       Nome del nodo di destinazione",
            "*Cause:",
            "*Action:"}},
        {"__189", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__190", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__191", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__192", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__193", new String [] {
            "    -{0}                          Visualizza la Oracle Home e la versione insieme al nome univoco di tutti i database configurati nel cluster",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__194", new String [] {
            "    -{0}                          Visualizza la Oracle home del database specificato",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__195", new String [] {
            "    -{0}                           Visualizza il SID dell''istanza Oracle in esecuzione su questo nodo",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__196", new String [] {
            "    -{0} <timeout>       Timeout di estrazione del servizio specificato in secondi",
            "*Cause: Status message for -drain_timeout",
            "*Action: Not an error"}},
        {"__197", new String [] {
            "    -{0} <stop_options>     Opzioni per l''arresto del servizio (ad esempio, TRANSACTIONAL o IMMEDIATE)",
            "*Cause: Status message for -stopoption(o)",
            "*Action: Not an error"}},
        {"__198", new String [] {
            "    -email <email_address>       Indirizzo di posta elettronica",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__199", new String [] {
            "    -mailserver <mail_server_address>       Indirizzo del server di posta",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__200", new String [] {
            "    -mailserverport <mail_server_port>       Numero della porta del server di posta",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__201", new String [] {
            "\nModifica l'istanza ASM di destinazione alla quale si connettono le istanze IOServer.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__202", new String [] {
            "Uso: srvctl update ioserver [-instance \"<instance_name_list>\" | -node \"<node_list>\"] [-targetinstance <instance_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},

        {"__217", new String [] {
            "\nAggiunge le risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__218", new String [] {
            "Uso: srvctl add acfsrapps",
            "*Cause:",
            "*Action:"}},
        {"__219", new String [] {
            "\nVisualizza la configurazione delle risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__220", new String [] {
            "Uso: srvctl config acfsrapps [-exportfile <filename>]",
            "*Cause:",
            "*Action:"}},
        {"__221", new String [] {
            "\nRimuove la configurazione per le risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__222", new String [] {
            "Uso: srvctl remove acfsrapps [-force]",
            "*Cause:",
            "*Action:"}},
        {"__223", new String [] {
            "\nAvvia le risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__224", new String [] {
            "Uso: srvctl start acfsrapps [-node <node_list>]",
            "*Cause:",
            "*Action:"}},
        {"__225", new String [] {
            "\nArresta le risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__226", new String [] {
            "Uso: srvctl stop acfsrapps [-node <node_list>] [-force]",
            "*Cause:",
            "*Action:"}},
        {"__227", new String [] {
            "\nVisualizza lo stato corrente delle risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__228", new String [] {
            "Uso: srvctl status acfsrapps",
            "*Cause:",
            "*Action:"}},
        {"__229", new String [] {
            "\nAbilita le risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__230", new String [] {
            "Uso: srvctl enable acfsrapps [-node <node_list>]",
            "*Cause:",
            "*Action:"}},
        {"__231", new String [] {
            "\nDisabilita le risorse Oracle ACFS remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__232", new String [] {
            "Uso: srvctl disable acfsrapps [-node <node_list>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__233", new String [] {
            "    -{0}        Opzione utilizzata per specificare che l''ambiente è un cluster client",
            "*Cause:",
            "*Action:"}},
        {"__234", new String [] {
            "Avvio del daemon ONS riuscito.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__235", new String [] {
            "    -{0} <qosmserver_rmi_port>       Numero della porta RMI del server Gestione QoS",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__236", new String [] {
            "\nAbilita il server Gestione QoS per la gestione di Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__237", new String [] {
            "\nDisabilita il server Gestione QoS dalla gestione di Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__238", new String [] {
            "\nAvvia il server Gestione QoS su uno dei nodi del cluster.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__239", new String [] {
            "\nArresta il server Gestione QoS in stato di esecuzione o di avvio.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__240", new String [] {
            "\nRiposiziona temporaneamente il server Gestione QoS da un nodo del cluster a un altro.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__241", new String [] {
            "\nVisualizza lo stato corrente del server Gestione QoS.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__242", new String [] {
            "\nAggiunge il server Gestione QoS alla configurazione di Oracle Clusterware.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__243", new String [] {
            "\nRimuove il server Gestione QoS configurato per il cluster.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__244", new String [] {
            "\nModifica la configurazione della porta RMI per il server Gestione QoS.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__245", new String [] {
            "\nVisualizza le informazioni sulla configurazione per il server Gestione QoS.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__246", new String [] {
            "\nPrevede le conseguenze degli errori del server Gestione QoS.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__247", new String [] {
            "Uso: srvctl config qosmserver [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__248", new String [] {
            "Uso: srvctl start qosmserver [-node <node_name>] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__249", new String [] {
            "Uso: srvctl stop qosmserver [-force] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__250", new String [] {
            "Uso: srvctl status qosmserver [-node <node_name>] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__251", new String [] {
            "Uso: srvctl add qosmserver [-secure '{YES|NO}'] [-enableHTTPS '{YES|NO}'] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__252", new String [] {
            "Uso: srvctl remove qosmserver [-force] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__253", new String [] {
            "Uso: srvctl enable qosmserver [-node <node_name>] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__254", new String [] {
            "Uso: srvctl disable qosmserver [-node <node_name>] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__255", new String [] {
            "Uso: srvctl modify qosmserver [-rmiport <qosmserver_rmi_port>] [-httpport <qosmserver_http_port>] [-secure '{YES|NO}'] [-enableHTTPS '{YES|NO}'] [-verbose] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__256", new String [] {
            "Uso: srvctl relocate qosmserver [-node <node_name>] [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__257", new String [] {
            "Uso: srvctl predict qosmserver [-verbose]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__258", new String [] {
            "Uso: srvctl add oraclehome -name <home_name> -path <path> -node <node_list>",
            "*Cause:",
            "*Action:"}},
        {"__259", new String [] {
            "\nAggiunge la risorsa Oracle home a Oracle Clusterware.\n",
            "*Cause:",
            "*Action:"}},
        {"__260", new String [] {
            "Uso: srvctl modify oraclehome -name <home_name> [-path <path>] [-node <node_list> | [-addnode <node_name>] [-deletenode <node_name>]]",
            "*Cause:",
            "*Action:"}},
        {"__261", new String [] {
            "\nModifica la configurazione della risorsa Oracle home.\n",
            "*Cause:",
            "*Action:"}},
        {"__262", new String [] {
            "Uso: srvctl remove oraclehome -name <home_name> [-force]",
            "*Cause:",
            "*Action:"}},
        {"__263", new String [] {
            "\nRimuove la risorsa Oracle home da Oracle Clusterware.\n",
            "*Cause:",
            "*Action:"}},
        {"__264", new String [] {
            "Uso: srvctl config oraclehome [-name <home_name>] [-exportfile <filename>]",
            "*Cause:",
            "*Action:"}},
        {"__265", new String [] {
            "\nVisualizza la configurazione della risorsa Oracle home.\n",
            "*Cause:",
            "*Action:"}},
        {"__266", new String [] {
            "Uso: srvctl start oraclehome -name <home_name> [-node <node_list>]",
            "*Cause:",
            "*Action:"}},
        {"__267", new String [] {
            "\nAvvia la risorsa Oracle home.\n",
            "*Cause:",
            "*Action:"}},
        {"__268", new String [] {
            "Uso: srvctl stop oraclehome -name <home_name> [-node <node_list>] [-force]",
            "*Cause:",
            "*Action:"}},
        {"__269", new String [] {
            "\nArresta la risorsa Oracle home.\n",
            "*Cause:",
            "*Action:"}},
        {"__270", new String [] {
            "Uso: srvctl status oraclehome -name <home_name>",
            "*Cause:",
            "*Action:"}},
        {"__271", new String [] {
            "\nVisualizza lo stato corrente della risorsa Oracle home.\n",
            "*Cause:",
            "*Action:"}},
        {"__272", new String [] {
            "Uso: srvctl enable oraclehome -name <home_name> [-node <node_name>]",
            "*Cause:",
            "*Action:"}},
        {"__273", new String [] {
            "\nAbilita la risorsa home Oracle.\n",
            "*Cause:",
            "*Action:"}},
        {"__274", new String [] {
            "Uso: srvctl disable oraclehome -name <home_name> [-node <node_name>]",
            "*Cause:",
            "*Action:"}},
        {"__275", new String [] {
            "\nDisabilita la risorsa Oracle home.\n",
            "*Cause:",
            "*Action:"}},
        {"__276", new String [] {
            "La Oracle home {0} è disponibile sui nodi: {1}.",
            "*Cause:",
            "*Action:"}},
        {"__277", new String [] {
            "La Oracle home {0} non è disponibile.",
            "*Cause:",
            "*Action:"}},
        {"__278", new String [] {
            "La Oracle home {0} è abilitata.",
            "*Cause:",
            "*Action:"}},
        {"__279", new String [] {
            "La Oracle home {0} è disabilitata.",
            "*Cause:",
            "*Action:"}},
        {"__280", new String [] {
            "Nome Oracle home: {0}",
            "*Cause:",
            "*Action:"}},
        {"__281", new String [] {
            "Percorso Oracle home: {0}",
            "*Cause:",
            "*Action:"}},
        {"__282", new String [] {
            "Tipo di Oracle home: {0}",
            "*Cause:",
            "*Action:"}},
        {"__283", new String [] {
            "Lista di nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"__284", new String [] {
            "Condivisa: TRUE",
            "*Cause:",
            "*Action:"}},
        {"__285", new String [] {
            "Condivisa: FALSE",
            "*Cause:",
            "*Action:"}},
        {"__286", new String [] {
            "Oracle Base: {0}",
            "*Cause:",
            "*Action:"}},
        {"__287", new String [] {
            "Database configurati: {0}",
            "*Cause:",
            "*Action:"}},
        {"__288", new String [] {
            "Listener configurati: {0}",
            "*Cause:",
            "*Action:"}},
        {"__289", new String [] {
            "La risorsa Oracle home è abilitata singolarmente sui nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"__290", new String [] {
            "La risorsa Oracle home è disabilitata singolarmente sui nodi: {0}",
            "*Cause:",
            "*Action:"}},
        {"__291", new String [] {
            "Uso: srvctl add oraclehome -name <home_name> -path <percorso>",
            "*Cause:",
            "*Action:"}},
        {"__292", new String [] {
            "Uso: srvctl modify oraclehome -name <home_name> -path <percorso>",
            "*Cause:",
            "*Action:"}},
        {"__293", new String [] {
            "Uso: srvctl start oraclehome -name <home_name>",
            "*Cause:",
            "*Action:"}},
        {"__294", new String [] {
            "Uso: srvctl stop oraclehome -name <home_name> [-force]",
            "*Cause:",
            "*Action:"}},
        {"__295", new String [] {
            "Uso: srvctl enable oraclehome -name <home_name>",
            "*Cause:",
            "*Action:"}},
        {"__296", new String [] {
            "Uso: srvctl disable oraclehome -name <home_name>",
            "*Cause:",
            "*Action:"}},
        {"__297", new String [] {
            "La Oracle home {0} è disponibile.",
            "*Cause:",
            "*Action:"}},
        {"__298", new String [] {
            "    -{0}                     Visualizza la lista di istanze.",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__299", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__300", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__301", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__302", new String [] {
            "Istanze GNS: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__303", new String [] {
            "    -{0} <failover_restore>  Opzione per il ripristino dei parametri dopo un failover TAF (ad esempio NONE, LEVEL1, LEVEL2 o AUTO)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__304", new String [] {
            "Ripristino del failover: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__305", new String [] {
            "VIP SCAN {0} {1}: {2} (inattivo)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__306", new String [] {
            "    -{0} '{'YES | NO'}'          Definisce se il database o il servizio è di importanza critica per CSS",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__307", new String [] {
            "Di importanza critica per CSS: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__308", new String [] {
            "Uso: srvctl modify asm -proxy -spfile <spfile_path> [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__309", new String [] {
            "Uso: srvctl add asm -proxy [-spfile <spfile>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__310", new String [] {
            "    -{0} <user_name>        Proprietario del percorso del punto di accesso",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__311", new String [] {
            "    -{0} <user_name>        Sostituisce il proprietario del percorso del punto di accesso",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__312", new String [] {
            "    -{0}                  Si limita a rimuovere la risorsa server Rapid Home Provisioning senza interessarne il repository",
            "*Cause:  Status message",
            "*Action: Not an error"}},
        {"__313", new String [] {
            "    -{0} <cpu_count>          Numero delle CPU del carico di lavoro",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__314", new String [] {
            "Conteggio CPU: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__315", new String [] {
            "    -{0} <cpu_cap>          Valore percentuale intero che indica l''utilizzo massimo delle CPU del carico di lavoro",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__316", new String [] {
            "Limitazione CPU: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__317", new String [] {
            "    -{0} <memory_target>          Memoria di destinazione usata dalla risorsa, espressa in MB",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__318", new String [] {
            "Memoria destinazione: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__319", new String [] {
            "    -{0} <max_memory>          Memoria massima usata dalla risorsa, espressa in MB",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__320", new String [] {
            "Memoria massima: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__321", new String [] {
            "Uso: srvctl add netstorageservice -device <volume_device>",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__322", new String [] {
            "Uso: srvctl config netstorageservice [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__323", new String [] {
            "Uso: srvctl enable netstorageservice [-node <node>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__324", new String [] {
            "Uso: srvctl disable netstorageservice [-node <node>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__325", new String [] {
            "Uso: srvctl remove netstorageservice",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__326", new String [] {
            "Uso: srvctl start netstorageservice [-node <node>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__327", new String [] {
            "Uso: srvctl status netstorageservice",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__328", new String [] {
            "Uso: srvctl stop netstorageservice [-node <node>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__329", new String [] {
            "\nAggiunge la configurazione di un servizio di memoria di rete a Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__330", new String [] {
            "\nVisualizza la configurazione del servizio di memoria di rete.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__331", new String [] {
            "\nAbilita il servizio di memoria di rete per la gestione di Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__332", new String [] {
            "\nDisabilita il servizio di memoria di rete per la gestione di Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__333", new String [] {
            "\nRimuove il servizio di memoria di rete dalla gestione di Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__334", new String [] {
            "\nAvvia il servizio di memoria di rete.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__335", new String [] {
            "\nVisualizza lo stato corrente del servizio di memoria di rete.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__336", new String [] {
            "\nArresta il servizio di memoria di rete.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__337", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__338", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__339", new String [] {
            "    -{0} <network_number> Numero di rete predefinito per i servizi di database",
            "*Cause: Status message for -netnum(k)",
            "*Action: Not an error"}},
        {"__340", new String [] {
            "Numero di rete predefinito per i servizi di database: {0}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__341", new String [] {
            "L'opzione di comando '-acceleratorvols' non è supportata in questo sistema operativo.",
            "*Cause: An attempt to execute the command 'srvctl add filesystem' with the\n         '-acceleratorvols' option was rejected because that option was not\n         supported by the operating system.",
            "*Action: Reissue the command without the '-acceleratorvols' option."}},
        {"__342", new String [] {
            "    -{0} <failover_restore>  Opzione per il ripristino dell''ambiente iniziale per la continuità di applicazione e il TAF (NONE, LEVEL1, LEVEL2 o AUTO)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__343", new String [] {
            "    -{0} '{'YES|NO'}'       Sicurezza a livello di trasporto per Rapid Home Provisioning abilitata",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__344", new String [] {
            " ",
            "*Cause:",
            "*Action:"}},
        {"__345", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__346", new String [] {
            "    -{0} \"<overridepool_list>\"   Lista separata da virgole di nomi dei pool di sostituzione",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__347", new String [] {
            "Uso: srvctl add dhcpproxy -nettype {STATIC|DHCP} [-macipmapping <mac1>/<ip1>[,<mac2>/<ip2>...]]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__348", new String [] {
            "\nAggiunge una risorsa server proxy DHCP a Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__349", new String [] {
            "Uso: srvctl add tftp [-tftproot <percorso>] [-serverip <indirizzo IP>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__350", new String [] {
            "\nAggiunge una risorsa server TFTP a Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__351", new String [] {
            "Uso: srvctl modify dhcpproxy -nettype {STATIC|DHCP} [-macipmapping <mac1>/<ip1>[,<mac2>/<ip2>...]]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__352", new String [] {
            "\nModifica la risorsa server proxy DHCP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__353", new String [] {
            "Uso: srvctl modify tftp [-tftproot <percorso>] [-serverip <indirizzo IP>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__354", new String [] {
            "\nModifica la risorsa server TFTP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__355", new String [] {
            "Uso: srvctl start dhcpproxy [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__356", new String [] {
            "\nAvvia la risorsa server proxy DHCP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__357", new String [] {
            "Uso: srvctl start tftp",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__358", new String [] {
            "\nAvvia la risorsa server TFTP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__359", new String [] {
            "Uso: srvctl stop dhcpproxy [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__360", new String [] {
            "\nArresta la risorsa server proxy DHCP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__361", new String [] {
            "Uso: srvctl stop tftp",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__362", new String [] {
            "\nArresta la risorsa server TFTP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__363", new String [] {
            "Uso: srvctl enable dhcpproxy [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__364", new String [] {
            "\nAbilita la risorsa server proxy DHCP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__365", new String [] {
            "Uso: srvctl enable tftp",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__366", new String [] {
            "\nAbilita la risorsa server TFTP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__367", new String [] {
            "Uso: srvctl disable dhcpproxy [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__368", new String [] {
            "\nDisabilita la risorsa server proxy DHCP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__369", new String [] {
            "Uso: srvctl disable tftp",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__370", new String [] {
            "\nDisabilita la risorsa server TFTP in Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__371", new String [] {
            "    -nettype          '{STATIC|DHCP}'                 Tipo di indirizzo di rete per l'indirizzo IP assegnato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__372", new String [] {
            "    -macipmapping     <mac1>/<ip1>[,<mac2>/<ip2>...]     Mapping di indirizzi da MAC a IP per il tipo di rete statica",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__373", new String [] {
            "    -tftproot         <percorso>                         Directory radice per il servizio TFTP DNSMASQ",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__374", new String [] {
            "    -serverip         <indirizzo IP>                       Indirizzo IP del server per il servizio TFTP",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__375", new String [] {
            "Uso: srvctl add cdp [-port <port_number>] [-passfile_admin <afile>] [-passfile_readonly <rfile>] [-passfile_events <efile>] [-allow <ip/network,...>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__376", new String [] {
            "\nAggiunge una risorsa CDP alla prima rete pubblica del cluster.\n",
            "*Cause:",
            "*Action:"}},
        {"__377", new String [] {
            "Uso: srvctl remove cdp [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__378", new String [] {
            "\nRimuove la risorsa cluster CDP.\n",
            "*Cause:",
            "*Action:"}},
        {"__379", new String [] {
            "Uso: srvctl modify cdp [-port <port_number>] [-passfile_admin <afile>] [-passfile_readonly <rfile>] [-passfile_events <efile>] [-allow <ip/network,...>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__380", new String [] {
            "\nModifica la configurazione per la risorsa cluster CDP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__381", new String [] {
            "Uso: srvctl config cdp [-cdpnumber <cdp_ordinal_number>] [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__382", new String [] {
            "\nVisualizza la configurazione per la risorsa cluster CDP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__383", new String [] {
            "Uso: srvctl start cdp [-cdpnumber <cdp_ordinal_number>] [-node <node_name>]",
            "*Cause:",
            "*Action:"}},
        {"__384", new String [] {
            "\nAvvia la risorsa CDP.\n",
            "*Cause:",
            "*Action:"}},
        {"__385", new String [] {
            "Uso: srvctl stop cdp [-cdpnumber <cdp_ordinal_number>]",
            "*Cause:",
            "*Action:"}},
        {"__386", new String [] {
            "\nArresta la risorsa CDP.\n",
            "*Cause:",
            "*Action:"}},
        {"__387", new String [] {
            "Uso: srvctl status cdp [-cdpnumber <cdp_ordinal_number>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__388", new String [] {
            "\nVisualizza lo stato corrente della risorsa cluster CDP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__389", new String [] {
            "Uso: srvctl enable cdp [-cdpnumber <cdp_ordinal_number>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__390", new String [] {
            "\nAbilita la risorsa cluster CDP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__391", new String [] {
            "Uso: srvctl disable cdp [-cdpnumber <cdp_ordinal_number>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__392", new String [] {
            "\nDisabilita la risorsa cluster CDP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__393", new String [] {
            "Uso: srvctl relocate cdp -cdpnumber <cdp_ordinal_number> [-node <node_name>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__394", new String [] {
            "\nRiposiziona la risorsa CDP da un nodo del cluster a un altro.\n",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__395", new String [] {
            "    -{0} <cdp_ordinal_number>   Numero ordinale della risorsa CDP",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__396", new String [] {
            "    -{0} <node_name>        Nome del nodo CDP",
            "*Cause: Status message for -node(n)",
            "*Action: Not an error"}},
        {"__397", new String [] {
            "    -{0} <numero_porta>                Porta usata per la connessione al servizio (intervallo 0 - 65535)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__398", new String [] {
            "    -{0} <afile>                 File con la password per l''utente CDP ''admin''",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__399", new String [] {
            "    -{0} <rfile>                 File con la password per l''utente CDP ''readonly''",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__400", new String [] {
            "Uso: srvctl add ons [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<porta>][,<host>[:<porta>]...]] [-clientcluster <cluster_name> | -clientdata <nome file>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__401", new String [] {
            "Uso: srvctl config ons [-all] [-clientcluster <cluster_name>] [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__402", new String [] {
            "Uso: srvctl enable ons [-clientcluster <cluster_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__403", new String [] {
            "Uso: srvctl disable ons [-clientcluster <cluster_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__404", new String [] {
            "Uso: srvctl modify ons [-emport <em_port>] [-onslocalport <ons_local_port>]  [-onsremoteport <ons_remote_port>] [-remoteservers <host>[:<porta>][,<host>[:<porta>]...]] [-clientcluster <cluster_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__405", new String [] {
            "Uso: srvctl remove ons [-clientcluster <cluster_name>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__406", new String [] {
            "Uso: srvctl start ons [-clientcluster <cluster_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__407", new String [] {
            "Uso: srvctl status ons [-clientcluster <cluster_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__408", new String [] {
            "Uso: srvctl stop ons [-clientcluster <cluster_name>] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__409", new String [] {
            "Uso: srvctl export ons -clientcluster <cluster_name> -clientdata <nome file>",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__410", new String [] {
            "\nAggiunge una configurazione ONS a Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__411", new String [] {
            "\nVisualizza la configurazione per ONS.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__412", new String [] {
            "\nAbilita il servizio ONS per la gestione di Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__413", new String [] {
            "\nDisabilita il servizio ONS per la gestione di Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__414", new String [] {
            "\nModifica la configurazione per la risorsa ONS.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__415", new String [] {
            "\nRimuove il servizio ONS dalla gestione di Oracle Clusterware.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__416", new String [] {
            "\nAvvia ONS.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__417", new String [] {
            "\nVisualizza lo stato corrente del servizio ONS.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__418", new String [] {
            "\nArresta il servizio ONS.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__419", new String [] {
            "\nEsporta le informazioni del server ONS in un file.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__420", new String [] {
            "    -{0} <cluster_name>        Nome del cluster",
            "*Cause: Status message for -clientcluster",
            "*Action: Not an error"}},
        {"__421", new String [] {
            "    -{0}        Cluster client SCAN",
            "*Cause: Status message for -scanclient",
            "*Action: Not an error"}},
        {"__422", new String [] {
            "    -{0} <nome file>    File in cui verranno scritti i dati delle credenziali",
            "*Cause: Status message for -clientdata",
            "*Action: Not an error"}},
        {"__423", new String [] {
            "    -{0}                Tutte le risorse ONS",
            "*Cause: Status message for -all(a)",
            "*Action: Not an error"}},
        {"__424", new String [] {
            "ONS {0} è in esecuzione.",
            "*Cause:",
            "*Action:"}},
        {"__425", new String [] {
            "ONS {0} non è in esecuzione.",
            "*Cause:",
            "*Action:"}},
        {"__426", new String [] {
            "ONS {0} è abilitato.",
            "*Cause:",
            "*Action:"}},
        {"__427", new String [] {
            "ONS {0} è disabilitato.",
            "*Cause:",
            "*Action:"}},
        {"__428", new String [] {
            "Uso: srvctl export scan_listener -clientcluster <cluster_name> -clientdata <nome file>",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__429", new String [] {
            "\nEsporta le informazioni del listener SCAN in un file.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__430", new String [] {
            "Nome CDP                           porta     ip consentiti",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__431", new String [] {
            "    -{0} <reason_disabled>    Causa della disabilitazione del database (DECOMMISSIONED)",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__432", new String [] {
            "    -{0} <group_name>       Gruppo per il percorso del punto di accesso",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__433", new String [] {
            "    -{0} <group_name>       Sostituisce il gruppo per il percorso del punto di accesso",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__434", new String [] {
            "    -{0} <octal_permission>  Numero ottale per le autorizzazioni di utenti, gruppi e altri",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__435", new String [] {
            "    -{0} <octal_permission>  Modifica le autorizzazioni di utenti, gruppi e altri",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__436", new String [] {
            "Uso: srvctl add tfa -diskgroup <dg_name>",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__437", new String [] {
            "\nAggiunge una risorsa TFA.\n",
            "*Cause:",
            "*Action:"}},
        {"__438", new String [] {
            "Uso: srvctl remove tfa [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__439", new String [] {
            "\nRimuove la risorsa TFA.\n",
            "*Cause:",
            "*Action:"}},
        {"__440", new String [] {
            "Uso: srvctl config tfa [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__441", new String [] {
            "\nVisualizza la configurazione per la risorsa TFA.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__442", new String [] {
            "Uso: srvctl start tfa [-node <node_name>]",
            "*Cause:",
            "*Action:"}},
        {"__443", new String [] {
            "\nAvvia la risorsa TFA.\n",
            "*Cause:",
            "*Action:"}},
        {"__444", new String [] {
            "Uso: srvctl stop tfa [-node <node_name>] [-force]",
            "*Cause:",
            "*Action:"}},
        {"__445", new String [] {
            "\nArresta la risorsa TFA.\n",
            "*Cause:",
            "*Action:"}},
        {"__446", new String [] {
            "Uso: srvctl status tfa",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__447", new String [] {
            "\nVisualizza lo stato corrente della risorsa cluster TFA.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__448", new String [] {
            "Uso: srvctl enable tfa [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__449", new String [] {
            "\nAbilita la risorsa TFA.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__450", new String [] {
            "Uso: srvctl disable tfa [-node <node_name>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__451", new String [] {
            "\nDisabilita la risorsa TFA.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__452", new String [] {
            "\nLa risorsa TFA è configurata.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__453", new String [] {
            "\nLa risorsa TFA non è configurata.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__454", new String [] {
            "    -{0} <ip/rete>                 La coppia di IP e maschera di rete definita in formato CIDR",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__455", new String [] {
            "Nome daemon HTTP                      IP:porta SCAN",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__456", new String [] {
            "    -{0} <efile>                 File con la password per l''utente CDP ''events''",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__460", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__461", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__462", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__463", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__464", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__465", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__466", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__467", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__468", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__469", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__470", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__471", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__472", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__473", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__474", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__475", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__476", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__477", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__478", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__479", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__480", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__481", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__482", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__483", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__484", new String [] {
            "Uso: srvctl remove dhcpproxy [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__485", new String [] {
            "\nRimuove la risorsa proxy DHCP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__486", new String [] {
            "Uso: srvctl status dhcpproxy",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__487", new String [] {
            "\nVisualizza lo stato corrente della risorsa proxy DHCP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__488", new String [] {
            "Uso: srvctl config dhcpproxy [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__489", new String [] {
            "\nVisualizza la configurazione per la risorsa proxy DHCP.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__490", new String [] {
            "    -{0} '{'YES|NO'}'       Transport Layer Security per Rapid Home Provisioning per HTTP abilitata",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__491", new String [] {
            "    -{0} '{'YES|NO'}'       Transport Layer Security per il server Gestione QoS per HTTP abilitata",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__500", new String [] {
            "Uso: srvctl config all [-exportfile <filename>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__501", new String [] {
            "\nVisualizza i dettagli di configurazione del cluster e dei componenti del database.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__502", new String [] {
            "Uso: srvctl {-version | -version -fullversion | -fullversion}",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__503", new String [] {
            "Uso: srvctl add asmnetwork [-netnum <asmnet_num>] -subnet <subnet>/<netmask>[/if1[|if2...]] [-deptype <dep_type>]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__504", new String [] {
            "\nAggiunge una risorsa di rete asm.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__505", new String [] {
            "Uso: srvctl remove asmnetwork [-netnum <asmnet_num> | -all] [-force]",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__506", new String [] {
            "\nRimuove la risorsa di rete asm.\n",
            "*Cause:    Status message",
            "*Action:   Not an error"}},
        {"__507", new String [] {
            "    -{0}                  Visualizza i cluster registrati",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__508", new String [] {
            "    -{0} <nomecluster>            Visualizza il cluster registrato per nome",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__509", new String [] {
            "    -{0} <nome>            Elimina le voci per il nome cluster",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__510", new String [] {
            "    -{0} <guid>            Elimina le voci per il GUID cluster",
            "*Cause: Status message",
            "*Action: Not an error"}},
       {"_511", new String [] {
            "    -{0}                Avvia i servizi per il ruolo del database locale",
            "*Cause: Status message for -role",
            "*Action: Not an error"}},
       {"_512", new String [] {
            "ID famiglia di tabelle: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_513", new String [] {
            "    -{0} <table_family_id>  Imposta l''ID famiglia di tabelle per un determinato servizio",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_514", new String [] {
            "",
            "*Cause:",
            "*Action:"}},
        {"__515", new String [] {
            "Uso: srvctl add acfsapps {-exc|-acfsr}",
            "*Cause:",
            "*Action:"}},
        {"__516", new String [] {
            "\nAggiunge risorse Oracle ACFS Exascale/remoto\n",
            "*Cause:",
            "*Action:"}},
        {"_517", new String [] {
            "    -exc      Risorse ACFS per il cluster Exascale",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_518", new String [] {
            "    -acfsr    Risorse ACFS remoto per il cluster membro",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__519", new String [] {
            "Uso: srvctl start acfsapps [-node <node_list>]",
            "*Cause:",
            "*Action:"}},
        {"__520", new String [] {
            "\nAvvia le risorse Oracle ACFS Exascale/remoto\n",
            "*Cause:",
            "*Action:"}},
        {"_521", new String [] {
            "    -{0}     <node_list>      Lista separata da virgole dei nodi in cui verranno avviate le risorse Oracle ACFS Exascale/remoto",
            "*Cause:",
            "*Action:"}},
        {"__522", new String [] {
            "Uso: srvctl stop acfsapps [-node <node_list>] [-force]",
            "*Cause:",
            "*Action:"}},
        {"__523", new String [] {
            "\nArresta le risorse Oracle ACFS Exascale/remoto\n",
            "*Cause:",
            "*Action:"}},
        {"_524", new String [] {
            "    -{0}     <node_list>      Lista separata da virgole dei nodi in cui verranno arrestate le risorse Oracle ACFS Exascale/remoto",
            "*Cause:",
            "*Action:"}},
        {"__525", new String [] {
            "\nRimuove le risorse Oracle ACFS Exascale/remoto\n",
            "*Cause:",
            "*Action:"}},
        {"__526", new String [] {
            "Uso: srvctl remove acfsapps [-force]",
            "*Cause:",
            "*Action:"}},
        {"__527", new String [] {
            "\nAbilita le risorse Oracle ACFS Exascale/remoto\n",
            "*Cause:",
            "*Action:"}},
        {"__528", new String [] {
            "Uso: srvctl enable acfsapps [-node <node_list>]",
            "*Cause:",
            "*Action:"}},
        {"__529", new String [] {
            "\nDisabilita le risorse Oracle ACFS Exascale/remoto\n",
            "*Cause:",
            "*Action:"}},
        {"__530", new String [] {
            "Uso: srvctl disable acfsapps [-node <node_list>]",
            "*Cause:",
            "*Action:"}},
        {"_531", new String [] {
            "    -{0}     <node_list>      Lista separata da virgole dei nodi in cui verranno abilitate le risorse Oracle ACFS Exascale/remoto",
            "*Cause:",
            "*Action:"}},
        {"_532", new String [] {
            "    -{0}     <node_list>      Lista separata da virgole dei nodi in cui verranno disabilitate le risorse Oracle ACFS Exascale/remoto",
            "*Cause:",
            "*Action:"}},
        {"__533", new String [] {
            "\nVisualizza la configurazione delle risorse Oracle ACFS Exascale/remoto.\n",
            "*Cause:",
            "*Action:"}},
        {"__534", new String [] {
            "Uso: srvctl config acfsapps [-exportfile <filename>]",
            "*Cause:",
            "*Action:"}},
        {"__535", new String [] {
            "\nVisualizza lo stato corrente delle risorse Oracle ACFS Exascale/remoto\n",
            "*Cause:",
            "*Action:"}},
        {"__536", new String [] {
            "Uso: srvctl status acfsapps",
            "*Cause:",
            "*Action:"}},
        {"__537", new String [] {
            "Uso: srvctl add acfsapps -acfsr",
            "*Cause:",
            "*Action:"}},
        {"_538", new String [] {
            "    -{0} <start_options>       Opzioni di avvio per il pluggable database. Esempi di opzioni di avvio sono OPEN, \"READ ONLY\", RESTRICTED o \"READ ONLY RESTRICTED\", \"HYBRID READ ONLY\" o MIGRATE.",
            "*Cause: Status message for -startoption(s)",
            "*Action: Not an error"}},
        {"_539", new String [] {
            "    -{0} <stop_options>        Opzioni di arresto per il pluggable database. Esempi di opzioni di arresto: NORMAL o IMMEDIATE.",
            "*Cause: Status message for -stopoption(s)",
            "*Action: Not an error"}},
        {"__540", new String [] {
            "Reimposta stato: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"_541", new String [] {
            "    -{0} <classificazione>        La classificazione del pluggable database",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__542", new String [] {
            "\nAggiunge la configurazione del cluster.\n",
            "*Cause:",
            "*Action:"}},
        {"__543", new String [] {
            "Uso: srvctl add model -clusterconfig < file> [-verbose]",
            "*Cause:",
            "*Action:"}},
        {"__544", new String [] {
            "    -{0}     < file>      File con le informazioni per creare la configurazione del cluster",
            "*Cause:",
            "*Action:"}},
        {"__545", new String [] {
            "\nAvvia la configurazione del cluster.\n",
            "*Cause:",
            "*Action:"}},
        {"__546", new String [] {
            "Uso: srvctl start model [-clusterconfig < file>] [-verbose]",
            "*Cause:",
            "*Action:"}},
        {"__547", new String [] {
            "Uso: srvctl add httpd [-port <port_number>]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__548", new String [] {
            "\nAggiunge la risorsa daemon HTTP alla prima rete pubblica del cluster.\n",
            "*Cause:",
            "*Action:"}},
        {"__549", new String [] {
            "Uso: srvctl remove httpd [-force]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__550", new String [] {
            "\nRimuove la risorsa daemon HTTP del cluster.\n",
            "*Cause:",
            "*Action:"}},
        {"__551", new String [] {
            "Uso: srvctl modify httpd [-port <port_number>]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__552", new String [] {
            "\nModifica la configurazione per la risorsa daemon HTTP del cluster.\n",
            "*Cause:    Status message.",
            "*Action:   Not an error."}},
        {"__553", new String [] {
            "Uso: srvctl config httpd [-httpdnumber <httpd_ordinal_number>] [-exportfile <filename>]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__554", new String [] {
            "\nVisualizza  la configurazione per la risorsa daemon HTTP del cluster.\n",
            "*Cause:    Status message.",
            "*Action:   Not an error."}},
        {"__555", new String [] {
            "Uso: srvctl start httpd [-httpdnumber <httpd_ordinal_number> | -node <node_name>] [-force]",
            "*Cause:",
            "*Action:"}},
        {"__556", new String [] {
            "\nAvvia la risorsa daemon HTTP.\n",
            "*Cause:",
            "*Action:"}},
        {"__557", new String [] {
            "Uso: srvctl stop httpd [-httpdnumber <httpd_ordinal_number>] [-force]",
            "*Cause:",
            "*Action:"}},
        {"__558", new String [] {
            "\nArresta la risorsa daemon HTTP.\n",
            "*Cause:",
            "*Action:"}},
        {"__559", new String [] {
            "Uso: srvctl status httpd [-httpdnumber <httpd_ordinal_number>]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__560", new String [] {
            "\nVisualizza lo stato corrente della risorsa daemon HTTP del cluster.\n",
            "*Cause:    Status message.",
            "*Action:   Not an error."}},
        {"__561", new String [] {
            "Uso: srvctl enable httpd [-httpdnumber <httpd_ordinal_number>]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__562", new String [] {
            "\nAbilita la risorsa daemon HTTP del cluster.\n",
            "*Cause:    Status message.",
            "*Action:   Not an error."}},
        {"__563", new String [] {
            "Uso: srvctl disable httpd [-httpdnumber <httpd_ordinal_number>]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__564", new String [] {
            "\nDisabilita la risorsa daemon HTTP del cluster.\n",
            "*Cause:    Status message.",
            "*Action:   Not an error."}},
        {"__565", new String [] {
            "Uso: srvctl relocate httpd -httpdnumber <httpd_ordinal_number> [-node <node_name>] [-force]",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__566", new String [] {
            "\nRiposiziona la risorsa daemon HTTP da un nodo del cluster a un altro.\n",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__567", new String [] {
            "    -{0} <httpd_ordinal_number>   Numero ordinale della risorsa daemon HTTP",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__568", new String [] {
            "    -{0} <node_name>        Nome del nodo del daemon HTTP",
            "*Cause: Status message for -node(n).",
            "*Action: Not an error."}},
        {"__569", new String [] {
            "    -{0} <numero_porta>                Porta usata per la connessione al servizio (intervallo 1024 - 65535)",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__570", new String [] {
            "    -{0}          Ignora le dipendenze delle risorse durante l''operazione di avvio.",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"__580", new String [] {
             "Uso: srvctl add vm -name <unique_name> [-node \"<node_list>\"] [-failover {YES|NO}] [-starttimeout <timeout>] [-stoptimeout <timeout>] [-checkinterval <intervallo>] [-dbvm {YES|NO}] [-xmlpath <percorso dominio>] [-acfspath \"<acfs_path_list>\"] [-autostart {ALWAYS|NEVER|RESTORE}] [-placement {balanced|restricted|favored}] [-description \"<descrizione risorsa KVM>\"]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__581", new String [] {
             "Uso: srvctl config vm [-name <unique_name>] [-exportfile <filename>]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__582", new String [] {
             "Uso: srvctl disable vm -name <unique_name> [-node <node_name>]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__583", new String [] {
             "Uso: srvctl enable vm -name <unique_name> [-node <node_name>]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__584", new String [] {
             "Uso: srvctl modify vm -name <unique_name> [-node \"<node_list>\"] [-failover {YES|NO}] [-starttimeout <timeout>] [-stoptimeout <timeout>] [-checkinterval <intervallo>] [-dbvm {YES|NO}] [-xmlpath <percorso dominio>] [-acfspath \"<acfs_path_list>\"] [-autostart {ALWAYS|NEVER|RESTORE}] [-placement {balanced|restricted|favored}] [-description \"<descrizione risorsa KVM>\"]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__585", new String [] {
             "Uso: srvctl relocate vm -name <unique_name> [-srcnode <source_node>] [-node <destination_node>]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__586", new String [] {
             "Uso: srvctl remove vm -name <nome_univoco> [-force]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__587", new String [] {
             "Uso: srvctl start vm -name <unique_name> [-node <node_name> ]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__588", new String [] {
             "Uso: srvctl stop vm -name <unique_name> [-node <node_name>] [-force]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__589", new String [] {
             "Uso: srvctl status vm -name <unique_name> [-node <node_name>]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__590", new String [] {
             "\nAggiunge una risorsa per le istanze di Kernel Virtual Machine a Oracle Clusterware.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__591", new String [] {
             "\nVisualizza la configurazione della risorsa Kernel Virtual Machine.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__592", new String [] {
             "\nDisabilita la risorsa Kernel Virtual Machine per Oracle Clusterware.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__593", new String [] {
             "\nAbilita la risorsa Kernel Virtual Machine per Oracle Clusterware.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__594", new String [] {
             "\nModifica la risorsa per Kernel Virtual Machine in Oracle Clusterware.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__595", new String [] {
             "\nRiposiziona Kernel Virtual Machine in Oracle Clusterware.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__596", new String [] {
             "\nRimuove la risorsa Kernel Virtual Machine da Oracle Clusterware.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__597", new String [] {
             "\nAvvia la risorsa Kernel Virtual Machine.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__598", new String [] {
             "\nArresta la risorsa Kernel Virtual Machine.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__599", new String [] {
             "\nVisualizza lo stato della risorsa Kernel Virtual Machine.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__600", new String [] {
             "    -{0} <unique_name>            Nome univoco della risorsa Kernel Virtual Machine",
             "*Cause: Status message for -name",
             "*Action: Not an error"}},
        {"__601", new String [] {
             "    -{0} <name_or_id>              Nome o GUID KVM della risorsa Kernel Virtual Machine",
             "*Cause: Status message for -kvm",
             "*Action: Not an error"}},
        {"__602", new String [] {
             "    -{0} \"<kvm_list>\"               Lista separata da virgole dei nomi o dei GUID KVM delle istanze di Kernel Virtual Machine",
             "*Cause: Status message for -kvm",
             "*Action: Not an error"}},
        {"__603", new String [] {
             "    -{0} \"<kvm_list>\"               Lista separata da virgole dei nomi o dei GUID KVM delle istanze di Kernel Virtual Machine da aggiungere",
             "*Cause: Status message for -addkvm",
             "*Action: Not an error"}},
        {"__604", new String [] {
             "    -{0} \"<kvm_list>\"               Lista separata da virgole dei nomi o dei GUID KVM delle istanze di Kernel Virtual Machine da rimuovere",
             "*Cause: Status message for -removekvm",
             "*Action: Not an error"}},
        {"__605", new String [] {
             "    -{0} <intervallo>    Intervallo tra i controlli espresso in secondi",
             "*Cause: Status message for -checkinterval",
             "*Action: Not an error"}},
        {"__606", new String [] {
             "    -{0} <timeout>         Timeout di arresto espresso in secondi",
             "*Cause: Status message for -stoptimeout",
             "*Action: Not an error"}},
        {"__607", new String [] {
             "Kernel Virtual Machine \"{0}\" della risorsa KVM \"{1}\" è in esecuzione sul nodo {2}.",
             "*Cause: Status message for \"srvctl status vm ...\"",
             "*Action: Not an error"}},
        {"__608", new String [] {
             "Kernel Virtual Machine \"{0}\" della risorsa KVM \"{1}\" non è in esecuzione sul nodo {2}.",
             "*Cause: Status message for \"srvctl status vm ...\"",
             "*Action: Not an error"}},
        {"__609", new String [] {
             "Kernel Virtual Machine \"{0}\" della risorsa KVM \"{1}\" non è in esecuzione.",
             "*Cause: Status message for \"srvctl status vm ...\"",
             "*Action: Not an error"}},
        {"__610", new String [] {
             "Stato Kernel Virtual Machine",
             "*Cause: Not being used",
             "*Action: Not being used"}},
        {"__611", new String [] {
             "Nome risorsa KVM: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__612", new String [] {
             "Kernel Virtual machine configurate: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__614", new String [] {
             "Kernel Virtual Machine \"{0}\" della risorsa KVM \"{1}\" è in esecuzione.",
             "*Cause: Status message for \"srvctl status vm ...\"",
             "*Action: Not an error"}},
        {"__615", new String [] {
             "Nodi: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__616", new String [] {
             "Timeout di arresto: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__617", new String [] {
             "Intervallo di controllo: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__618", new String [] {
             "La risorsa KVM \"{0}\" è abilitata.",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__619", new String [] {
             "La risorsa KVM \"{0}\" è disabilitata.",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__620", new String [] {
             "La risorsa KVM è abilitata singolarmente sui nodi: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__621", new String [] {
             "La risorsa KVM è disabilitata singolarmente sui nodi: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__622", new String [] {
             "La risorsa KVM è disabilitata singolarmente per le istanze di Kernel Virtual Machine: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__623", new String [] {
             "ID KVM: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__624", new String [] {
             "Nomi KVM: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__625", new String [] {
             "",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"_626", new String [] {
             "    -{0}                                 Salta il controllo di raggiungibilità per i server remoti ONS",
             "*Cause: Status message for -skipreach",
             "*Action: Not an error"}},
        {"__627", new String [] {
             "    -{0} \"<acfs_path>|<acfs_path_list>\"    Aggiunge (/+) o rimuove (/-) un singolo percorso Oracle ACFS oppure sostituisce l''intero set di percorsi Oracle ACFS con una lista separata da virgole in cui verrà impostata la dipendenza del database.",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__628", new String [] {
             "    oggetti: database|instance|service|listener|home|oraclehome|pdb",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__629", new String [] {
             "Database Oracle",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__630", new String [] {
             "Uso: srvctl add listener [-listener <lsnr_name>] [-netnum <network_number>] [-oraclehome <path>] [-skip] [-endpoints \"[TCP:]<port>[, ...][:FIREWALL={ON|OFF}][/IPC:<key>][/NMP:<pipe_name>][/{TCPS|SDP|EXADIRECT}<port>[:FIREWALL={ON|OFF}]]\" [-group <group>]]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__631", new String [] {
             "    -{0} <true_cache_service_name_list>  Nomi del servizio True Cache separati da virgole",
             "*Cause: Status message for -true_cache_service",
             "*Action: Not an error"}},
        {"__632", new String [] {
             "    -{0} <true_cache_service_name>  Nome del servizio True Cache",
             "*Cause: Status message for -true_cache_service",
             "*Action: Not an error"}},
        {"__633", new String [] {
             "\nTrasferisce l'istanza di database.\n",
             "*Cause:    Status message",
             "*Action:   Not an error"}},
        {"__634", new String [] {
             "Uso: srvctl transfer instance -db <db_unique_name> {-node <node_name_list> | -all} [-stopoption <stop_option>] [-drain_timeout <timeout>] [-rollback]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__635", new String [] {
             "\nIl comando srvctl transfer avvia un oggetto gestito da Oracle Clusterware in una nuova home Oracle e lo interrompe nella home Oracle in cui è in esecuzione.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__636", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__637", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__638", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__639", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__640", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__641", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__642", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__643", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__644", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__645", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__646", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__647", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__648", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__649", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__650", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__651", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__652", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__653", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__654", new String [] {
             "",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__655", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__656", new String [] {
             "",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__657", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__658", new String [] {
             "",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__659", new String [] {
             "",
             "*Cause:    Status message",
             "*Action:   Not an error"}},
        {"__660", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__661", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__662", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__663", new String [] {
             "",
             "*Cause:",
             "*Action:"}},
        {"__664", new String [] {
             "",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__665", new String [] {
             "",
             "*Cause:    Status message",
             "*Action:   Not an error"}},
        {"__666", new String [] {
             "",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__667", new String [] {
             "",
             "*Cause:    Status message",
             "*Action:   Not an error"}},
        {"__668", new String [] {
             "",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__669", new String [] {
             "",
             "*Cause:    Status message",
             "*Action:   Not an error"}},
        {"__670", new String [] {
             "",
             "*Cause:    Status message",
             "*Action:   Not an error"}},
        {"__671", new String [] {
             "",
             "*Cause:    Status message",
             "*Action:   Not an error"}},
        {"__672", new String [] {
             "    -{0} <timeout>       Timeout del modello di servizio specificato in secondi",
             "*Cause: Status message for -template_timeout",
             "*Action: Not an error"}},
        {"__685", new String [] {
             "DBVM:    {0}  ",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__686", new String [] {
             "XML_DOMAIN_PATH: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__687", new String [] {
             "ACFS_PATHS: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},

        {"__688", new String [] {
             "    -dbvm {YES|NO}                 Flag per indicare che la KVM appartiene a un sistema di database",
             "*Cause: Status message for -dbvm",
             "*Action: Not an error"}},
        {"__689", new String [] {
             "    -xmlpath <xml_domain_path>     Percorso del file del dominio KVM XML",
             "*Cause: Status message for -xmlpath",
             "*Action: Not an error"}},
        {"__690", new String [] {
             "    -acfspath <acfs_path_list>     Percorso delle posizioni <diskgroup.volume> ASM per l'uso di KVM",
             "*Cause: Status message for -acfspath",
             "*Action: Not an error"}},
        {"__691", new String [] {
             "    -placement <placement_policy>  Specifica come Oracle Clusterware seleziona il server su cui avviare una risorsa KVM. I valori validi sono balanced, favored e restricted (bilanciato, preferito e limitato).",
             "*Cause: Status message for -placement",
             "*Action: Not an error"}},
        {"__692", new String [] {
             "Posizione: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__693", new String [] {
             "    -failover {YES|NO}             Specifica se consentire o meno il failover delle risorse KVM dai server in cui l'esecuzione non è riuscita.",
             "*Cause: Status message for -failover",
             "*Action: Not an error"}},
        {"__694", new String [] {
             "FAILOVER: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__695", new String [] {
             "    -description <descrizione>     Specifica il testo utilizzato per descrivere la risorsa KVM",
             "*Cause: Status message for -description",
             "*Action: Not an error"}},

        {"__697", new String [] {
             "DESCRIPTION: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__698", new String [] {
             "    -{0} '{'ALWAYS|NEVER|RESTORE'}'    Criterio di avvio automatico KVM",
             "*Cause: Status message for -autostart",
             "*Action: Not an error"}},
        {"__699", new String [] {
             "AUTOSTART: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__700", new String [] {
             "Timeout di avvio: {0}",
             "*Cause: Status message for \"srvctl config vm ...\"",
             "*Action: Not an error"}},
        {"__701", new String [] {
             "    -starttimeout <timeout>        Timeout di avvio in secondi",
             "*Cause: Status message for -starttimeout",
             "*Action: Not an error"}},



        {"__702", new String [] {
             "Uso: srvctl export cdp -clientcert -path <percorso>",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__703", new String [] {
             "\nEsporta le informazioni del certificato CDP.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__704", new String [] {
             "    -clientcert                   Indica che l'operazione è correlata al certificato client mTLS della piattaforma CDP",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__705", new String [] {
             "    -path <percorso>        Posizione in cui verrà creato il certificato wallet.so",
             "*Cause: Status message for -path",
             "*Action: Not an error"}},
        {"__710", new String [] {
             "Uso: srvctl update cdp -clientcert [-validity <number_of_days>]",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__711", new String [] {
             "    -validity <number_of_days>     Numero di giorni di validità del certificato (intervallo: 1 - 365)",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__712", new String [] {
             "\nAggiorna il numero dei giorni di validità del certificato client.\n",
             "*Cause: Status message",
             "*Action: Not an error"}},


        {"__713", new String [] {
            "    -{0} '{'FPPDB|EXTERNAL'}'       Database backend Fleet Patching and Provisioning",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__714", new String [] {
            "    -connstr <string>      Stringa di connessione per il database Oracle",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__715", new String [] {
            "    -dbadmin\t<db_user>       Nome dell'account dell'utente amministrativo del database",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__716", new String [] {
            "    -p12certpath\t<p12_file_path>       Percorso assoluto del file di certificato .p12",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__717", new String [] {
            "    -certname\t<cert_name>       Nome con il quale verrà registrato il certificato",
            "*Cause: Status message",
            "*Action: Not an error"}},
        {"__718", new String [] {
            "Porta SSH: {0}",
            "*Cause: Status message",
            "*Action: Not an error"}},

        {"__719", new String [] {
             "Uso: srvctl modify listener [-listener <lsnr_name>] [-oraclehome <path>] [-endpoints \"[TCP:]<port>[, ...][:FIREWALL={ON|OFF}][/IPC:<key>][/NMP:<pipe_name>][/{TCPS|SDP|EXADIRECT}<port>[:FIREWALL={ON|OFF}]]\"] [-group <group>] [-netnum <network_number>]",
             "*Cause: Status message",
             "*Action: Not an error"}},
       {"_720", new String [] {
            "    -{0} <file_name>           Esporta gli attributi risorsa nel file specificato",
            "*Cause: Status message.",
            "*Action: Not an error."}},
        {"_721", new String [] {
            "    -{0} <file_name>           Ricrea le risorse utilizzando gli attributi risorsa specificati nel file.",
            "*Cause: Status message.",
            "*Action: Not an error."}},
       {"__720", new String [] {
             "Descrittore di connessione: {0}",
             "*Cause: Status message",
             "*Action: Not an error"}},
        {"__721", new String [] {
             "    -livemigration {begin|end}     Avvia o termina la migrazione attiva",
             "*Cause: Status message for -livemigration",
             "*Action: Not an error"}},
        {"__722", new String [] {
             "    -{0} <timeout>             Timeout della migrazione attiva specificato in millisecondi",
             "*Cause: Status message for -timeout",
             "*Action: Not an error"}},
        {"99999", new String [] {
           "Messaggio fittizio",
           "Causa",
           "Azione"}},
    };
}
