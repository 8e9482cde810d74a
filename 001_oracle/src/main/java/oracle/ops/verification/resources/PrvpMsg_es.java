/*
 * Supplies the Spanish-locale texts for the verification tool's command-line messages, usage help
 * and syntax errors as a Java ResourceBundle. The messages are keyed by numeric strings.
 * ResourceBundle.getBundle picks this class for a Spanish locale because of the _es suffix on the
 * class name. ListResourceBundle then calls getContents on the first lookup and builds its
 * key-to-value table from the static contents array. Each value is a three-element String array:
 * the localized message text, then a "*Cause:" line and an "*Action:" line, which stay in English
 * where they are filled in. Placeholders such as {0} and {1} are left for the caller to fill when
 * the text is formatted.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Holds only data: the lookup itself comes from ListResourceBundle, and the PrvpMsgID interface is
 * implemented without adding members here. A key not listed in contents, such as "1054" or "2065",
 * is not found in this bundle. ResourceBundle then looks in the parent bundle of the locale chain,
 * if one exists, so a missing Spanish entry falls back to less specific texts rather than failing
 * here first. Keys are compared as exact strings, so "1000" and "01000" are different entries.
 */
public class PrvpMsg_es extends ListResourceBundle implements PrvpMsgID
{
    /**
     * ListResourceBundle calls this once, lazily, under its own lock when the first key is
     * requested, and keeps the map it builds for every later lookup. Rows added to the array after
     * that first call are therefore not seen by this bundle instance. For each row, the key must
     * be a String and neither key nor value may be null. A null throws NullPointerException while
     * the map is built, and a non-String key throws ClassCastException, so one bad row breaks
     * every lookup in this bundle, not just its own.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call and every instance see
        // the same rows. Since the values are String arrays rather than Strings, callers must read
        // them with getObject or getStringArray. getString would fail with ClassCastException.
        // Element 0 is the message, element 1 the cause and element 2 the action. For key "1001"
        // that gives the Spanish syntax-error sentence, then "*Cause: The command was rejected
        // because the specified syntax was incorrect.", then the matching "*Action:" text.
        return contents;
    }

    /**
     * Each row pairs a numeric-string key with a String[] of exactly three parts, and the ranges
     * group the purpose: 1000s are option errors, 2000s and 3000s usage and help texts, 3500s
     * generic syntax errors, 5000s group options and later checks. Row order does not affect
     * lookup, which is why "3767" can precede "3765". If the same key appeared twice, the later
     * row would win, because the rows are put into a map in order. The texts follow
     * java.text.MessageFormat quoting: ''-port'' renders as one quoted 'port', and '{' yields a
     * literal brace. For example, formatting "5209" with argument 3 yields a sentence saying "3"
     * is outside the allowed range of 5 to 60. Some cause and action lines embed "\n" followed by
     * nine spaces to wrap continuation lines under the label. The final "99999" row keeps the same
     * three-part shape, with "Causa" and "Acción" in place of the labelled lines.
     */
    private static final Object[][] contents=new Object[][]{
    // Error mensajes
    { "1000", new String[] {
        "El gestor de par\u00e1metros no se ha inicializado", "*Cause:", 
        "*Action:"}},
    { "1001",  new String[] {
        "Sintaxis de l\u00ednea de comandos no v\u00e1lida.", 
        "*Cause: The command was rejected because the specified syntax was "
        + "incorrect.",
        "*Action: Look at the usage provided for this command and use the " 
        + "correct syntax." } },
    { "1002",  new String[] {
        "Se debe especificar una lista de nodos. Consulte la sintaxis para "
      + "obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1003",  new String[] {
        "Se debe especificar una lista de identificadores de "
      +  "almacenamiento. Consulte la sintaxis para obtener informaci\u00f3n.", 
         "*Cause:", "*Action:"}},
    { "1004",  new String[] {
        "Se debe especificar un sistema de archivos. Consulte la sintaxis "
      + "para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1005",  new String[] {
        "Se debe especificar un directorio ra\u00edz de CRS. Consulte la "
      + "sintaxis para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1006",  new String[] {
        "Se debe especificar el directorio ra\u00edz de Oracle. Consulte la "
      + "sintaxis para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1007",  new String[] {
        "Se debe especificar un producto. Consulte la sintaxis para obtener "
      + "informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1008",  new String[] {
        "Se debe especificar una lista de interfaces o una lista de "
      + "direcciones IP. Consulte la sintaxis para obtener informaci\u00f3n.", 
      "*Cause:", "*Action:"}},
    { "1009",  new String[] {
        "El n\u00famero de nodos proporcionado no coincide con el n\u00famero "
      + "de direcciones IP proporcionado. Indique el n\u00famero coincidente "
      + "de direcciones IP.", "*Cause:", "*Action:"}},
    { "1010",  new String[] {
        "Se debe especificar una ubicaci\u00f3n de almacenamiento. Consulte "
      + "la sintaxis para obtener informaci\u00f3n.", "*Cause:", 
        "*Action:"}},
    { "1011",  new String[] {
        "Se debe especificar un espacio en disco. Consulte la sintaxis para "
      + "obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1012",  new String[] {
        "Se debe especificar una operaci\u00f3n. Consulte la sintaxis para "
      + "obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1013",  new String[] {
        "El nodo de referencia no puede contener varios valores. Consulte "
      + "la sintaxis para obtener informaci\u00f3n.", "*Cause:", 
        "*Action:"}},
    { "1014",  new String[] {
        "La ubicaci\u00f3n de almacenamiento no puede contener varios "
      + "valores. Consulte la sintaxis para obtener informaci\u00f3n.", 
      "*Cause:", "*Action:"}},
    { "1015",  new String[] {
        "Osdba debe ser un nombre de grupo \u00fanico. Consulte la sintaxis"
      + " para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1016",  new String[] {
        "El grupo de inventario de Oracle debe ser un nombre de grupo "
      + "\u00fanico. Consulte la sintaxis para obtener informaci\u00f3n.", 
      "*Cause:", "*Action:"}},
    { "1017",  new String[] {
        "El nodo de origen no puede contener varios valores. Consulte la "
      + "sintaxis para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1018",  new String[] {
        "La operaci\u00f3n no puede contener varios valores. Consulte la "
      + "sintaxis para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1019",  new String[] {
        "Operaci\u00f3n no v\u00e1lida. Proporcione una operaci\u00f3n v\u00e1lida. Consulte la "
      + "sintaxis para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1020",  new String[] {
        "El sistema de archivos no puede contener varios valores. Consulte "
      + "la sintaxis para obtener informaci\u00f3n.", 
        "*Cause:", "*Action:"}},
    { "1021",  new String[] {
        "La ubicaci\u00f3n de OCR no puede contener varios valores. Consulte "
      + "la sintaxis para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1022",  new String[] {
        "El disco de quorum debe estar en una ubicaci\u00f3n \u00fanica. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.", "*Cause:", 
        "*Action:"}},
    { "1023",  new String[] {
        "Se debe especificar un directorio ra\u00edz de CRS \u00fanico. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.", "*Cause:", 
          "*Action:"}},
    { "1024",  new String[] {
        "Se han especificado n\u00fameros de puerto no v\u00e1lidos; "
      + "proporcione n\u00fameros de puerto v\u00e1lidos. Consulte la sintaxis "
      + "para obtener informaci\u00f3n.", "*Cause:", 
          "*Action:"}},
    { "1025",  new String[] {
        "El nombre de la base de datos no puede contener varios valores. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.", "*Cause:", 
          "*Action:"}},
    { "1026",  new String[] {
        "Sintaxis de especificaci\u00f3n de espacio en disco no v\u00e1lida. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.", "*Cause:", 
      "*Action:"}},
    { "1027",  new String[] {
        "Producto no v\u00e1lido. Proporcione un nombre de producto v\u00e1lido. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.",
      "*Cause:", "*Action:"}},
    { "1028",  new String[] {
        "No se puede especificar la lista de direcciones IP con la opci\u00f3n "
      + "'todo' para la lista de nodos. Consulte la sintaxis para obtener "
      + "informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1029",  new String[] {
        "No se puede manejar el tama\u00f1o de espacio en disco especificado.",
      "*Cause:", 
      "*Action:"}},
    { "1030",  new String[] {
        "No se puede utilizar una direcci\u00f3n IP como nombre de nodo. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.",
      "*Cause:", "*Action:"}},
    { "1031",  new String[] {
        "El producto no puede contener varios valores. Consulte la sintaxis "
      + "para obtener informaci\u00f3n.", "*Cause:", "*Action:"}},
    { "1032",  new String[] {
        "El directorio ra\u00edz de Oracle no puede contener varios valores. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.",
      "*Cause:", "*Action:"}},
    { "1033",  new String[] {
        "Se necesita el indicador \"-asm\" con las opciones "
      + "\"-asmgrp\" o \"-asmdev\".", "*Cause:", "*Action:"}},
    { "1034",  new String[] {
        "Se debe especificar la opci\u00f3n -service o -profile.", 
        "*Cause:", "*Action:"}},
    { "1035",  new String[] {
        "El directorio de correcci\u00f3n no puede contener varios valores. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.", 
      "*Cause:", "*Action:"}},
    { "1036",  new String[] {
        "La opci\u00f3n \"-prompt\" debe seguir al indicador \"-fixup\".", 
      "*Cause:", "*Action:"}},

    { "1037",  new String[] {
        "Falta el valor de la opci\u00f3n \"{0}\". Consulte la sintaxis para "
      + "obtener informaci\u00f3n.", "*Cause:", "*Action:"}},

    { "1038",  new String[] {
        "asmgrp debe ser un nombre de grupo \u00fanico. Consulte la sintaxis "
      + "para obtener informaci\u00f3n.", "*Cause:", 
      "*Action:"}},
    { "1039",  new String[] {
        "Se ha especificado un tipo de archivo de almacenamiento no v\u00e1lido. " 
      + "Consulte la sintaxis para obtener informaci\u00f3n.", 
      "*Cause:", "*Action:"}},

    { "1040",  new String[] {
        "Se debe especificar la opci\u00f3n -clustername", "*Cause:",
        "*Action:"}},
    { "1041",  new String[] {
        "el valor especificado, \"{0}\", para la opci\u00f3n de la l\u00ednea de "
      + "comandos ''-port'' no es un n\u00famero", 
      "*Cause: A non-numeric value was specified for command line option "
      + "''-port''.",
      "*Action: Specify a numeric value for the command line option "
      + "''-port''."}},
    { "1042",  new String[] {
        "La direcci\u00f3n IP virtual de GNS debe tener el formato "
      + "{<nombre_IP>|<direcci\u00f3n_IP>}/<m\u00e1scara_red>/<nombre_interfaz>. "
      + "nombre_IP es un nombre que se resuelve en una IP. direcci\u00f3n_IP "
      + "es una direcci\u00f3n IP. m\u00e1scara_red es la m\u00e1scara de subred "
      + "de la IP. nombre_interfaz es la interfaz en la que iniciar "
      + "la IP.", "*Cause:", "*Action:"}},
    { "1043",  new String[] {
        "Se debe especificar la opci\u00f3n de l\u00ednea de comando "
      + "-n, -file o -upgrade", "*Cause:", "*Action:"}},
    { "1044",  new String[] {
        "Se ha producido un error al abrir el archivo de configuraci\u00f3n "
      + "\"{0}\"",
      "*Cause: Configuration file could not be opened. It either "
      + "does not exist or you are not allowed read access.", 
      "*Action: Provide a usable configuration file."}},
    { "1045",  new String[] {
        "El directorio de almacenamiento no puede contener varios valores. "
      + "Consulte la sintaxis para obtener informaci\u00f3n.", 
      "*Cause:", "*Action:"}},
    { "1046",  new String[] {
        "La opci\u00f3n \"-savedir\" debe seguir al indicador \"-save\".", 
      "*Cause:", "*Action:"}},
    { "1047",  new String[] {
        "\"-db <nombre_\u00fanico_base_datos>\" no se puede especificar junto con "
      + "\"-collect cluster\".", "*Cause:", "*Action:"}},
    { "1048",  new String[] {
        "Especifique la contrase\u00f1a para el usuario de Windows "
      + "\"{0}\":", "*Cause:", "*Action:"}},
    { "1049",  new String[] {
        "Fallo al leer la contrase\u00f1a del usuario ra\u00edz desde "
      + "la entrada est\u00e1ndar",
      "*Cause: An attempt to read the password for the root user from standard "
      + "input failed.", "*Action: Look at the accompanying messages for "
      + "details on the cause of failure."}},
    { "1050",  new String[] {
        "Fallo al leer la contrase\u00f1a para el usuario ''sudo'' "
      + "\"{1}\" desde la entrada est\u00e1ndar",
      "*Cause: An attempt to read the password for specified ''sudo'' user from "
      + "standard input failed.",
      "*Action: Look at the accompanying messages for details on the cause "
      + "of failure."}},
    { "1051",  new String[] {
        "Fallo al leer la contrase\u00f1a para el usuario ''pbrun'' "
      + "\"{1}\" desde la entrada est\u00e1ndar",
      "*Cause: An attempt to read the password for specified ''pbrun'' user for "
      + "from standard input failed.",
      "*Action: Look at the accompanying messages for details on the cause of "
      + "failure."}},
    { "1052",  new String[] {
        "Es necesaria la opci\u00f3n de l\u00ednea de comandos -method cuando "
      + "-dhcpport es menor que 1024. El valor de puerto DHCP utilizado es \"{0}\".",
      "*Cause: An attempt to check DHCP was rejected because the user did not have\n         sufficient authority to listen on the specified DHCP port.",
      "*Action: DHCP checks when command line option -dhcpport is less than 1024 can\n"
      + "         be run only as root user.  When command line option -dhcpport is not\n"
      + "         specified the default value of DHCP port used is 67. Make sure that\n"
      + "         required credentials are supplied using the command line option -method."}},

    { "1053", new String[] {
        "-asmdbagrp debe ser un nombre de grupo \u00fanico. Consulte la sintaxis "
        + "para obtener informaci\u00f3n.", "*Cause:", "*Action:" } },

    {"1055", new String[] {
        "'-d <directorio_ra\u00edz_oracle>' no se puede especificar junto con la opci\u00f3n '-collect cluster'.",
        "*Cause: The specified command was rejected because it specified "
        + "'-d <oracle_home>' with an incompatible '-collect' option.  The "
        + "option '-d <oracle_home>' can only be specified with '-collect "
        + "database' or '-collect all'.",
        "*Action: Remove the '-d <oracle_home>' specification or change the "
        + "'-collect' specification."}},
       
    {"1056", new String[] {
        "'-db <nombre_\u00fanico_base_datos>' no se puede combinar con la opci\u00f3n"
        + " '-collect' especificada.",
        "*Cause: The specified command was rejected because it specified "
        + "'-db <db_unique_name>' with an incompatible '-collect' option.  The "
        + "option '-db <db_unique_name>' can only be specified with '-collect "
        + "database' or '-collect all'.",
        "*Action: Remove the '-db <db_unique_name>' specification or change the "
        + "'-collect' specification."}},
    {"1057", new String[] {
        "'-d <directorio_ra\u00edz_oracle>' no se puede combinar con la opci\u00f3n "
        + "'-collect' especificada.",
        "*Cause: The specified command was rejected because it specified "
        + "'-d <oracle_home>' with an incompatible '-collect' option.  The "
        + "option '-d <oracle_home>' can only be specified with '-collect "
        + "database' or '-collect all'.",
        "*Action: Remove the '-d <oracle_home>' specification or change the "
        + "'-collect' specification."}},

    {"1058", new String[] {
        "combinaci\u00f3n no v\u00e1lida de la opci\u00f3n '-asm' con la opci\u00f3n "
        + "'-s'.",
        "*Cause: A submitted command was rejected because it specified the "
        + "'-asm' option with the '-s' option. The options "
        + "'-asm' and '-s' are mutually exclusive.",
        "*Action: Retry the command without specifying the '-asm' or '-s' "
        + "option or by specifying either the '-asm' or '-s' option, but not both."}},
    
    {"1059", new String[] {
        "combinaci\u00f3n no v\u00e1lida de la opci\u00f3n '-asm' con la opci\u00f3n '-t software'",
        "*Cause: A submitted command was rejected because it specified the '-asm'\n"
        + "         option with the '-t software' option. The ASM disks are not\n"
        + "         suitable for storing Oracle RAC database software executables.",
        "*Action: Retry the command specifying the '-asm' option without\n"
        + "         the '-t software' option."}},

    { "1060", new String[] {
        "Ignorando las distintas especificaciones de los nodos \"{0}\". Se realizar\u00e1n "
      + "comprobaciones en los nodos \"{1}\"", "*Cause:", "*Action:" } }, 

    { "1061", new String[] {
        "Ignorando los dominios de los siguientes nombres de nodos especificados "
      + "con el dominio \"{0}\". La verificaci\u00f3n continuar\u00e1 con los nodos "
      + "\"{1}\"", "*Cause:  Node names were specified with domain names, and "
      + "the domain names were ignored.", "*Action:  Make sure that node names "
      + "are specified without domain names." } },

    { "1062", new String[] {
        "Se debe especificar una de las opciones ''{0}''. Consulte la "
        + "sintaxis para obtener m\u00e1s informaci\u00f3n.", 
      "*Cause:  The specified command was rejected because none "
      + "of the options from the indicated list was "
      + "specified. One or more options from the "
      + "indicated list must be specified.", 
      "*Action:  Retry the command specifying the missing option." } },

    { "1070", new String[] {
        "El comando cluvfy con argumentos \"{0}\" no est\u00e1 soportado en la "
        + "llamada de la API de REST. \n[ Argumentos no soportados = "
        + "\"{1}\" ]", 
      "*Cause: cluvfy command was invoked with the indicated arguments which\n"
      + "         are not supported through a REST API call.", 
      "*Action: Retry the command omitting the unsupported arguments." } },

    // CLI help message usage
    {"2000",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio, en los que se debe realizar la prueba.", 
        "*Cause:", "*Action:"}},
    {"2001",  new String[] {
        "Si se especifica \"all\", se utilizar\u00e1n todos los nodos "
        + "del cluster para la verificaci\u00f3n.",
        "*Cause:", "*Action:"}},
    {"2002",  new String[] {
        "es el nodo que se utilizar\u00e1 como referencia.", 
        "*Cause:", "*Action:"}},
    {"2003",  new String[] {
        "es el nodo desde el que se realizar\u00e1 la prueba de accesibilidad.", 
        "*Cause:", "*Action:"}},
    {"2004",  new String[] {
        "indica que el directorio ra\u00edz de Oracle est\u00e1 en el "
        + "sistema de archivos compartidos.",
        "*Cause:", "*Action:"}},
    {"2005",  new String[] {
        "es la lista separada por comas de rutas de acceso de almacenamiento.", 
        "*Cause:", "*Action:"}},
    {"2006",  new String[] {
        "es la ruta de acceso de almacenamiento.", 
        "*Cause:", "*Action:"}},
    {"2007",  new String[] {
        "es el espacio en disco necesario, en unidades de bytes (B), "
        + "kilobytes (K), megabytes (M) o gigabytes (G).",
        "*Cause:", "*Action:"}},
    {"2008",  new String[] {
        "es la lista separada por comas de rutas de acceso de discos de quorum.", 
        "*Cause:", "*Action:"}},
    {"2009",  new String[] {
        "es la lista separada por comas de rutas de acceso de archivos "
        + "o ubicaciones de OCR.", 
        "*Cause:", "*Action:"}},
    {"2010",  new String[] {
        "es la ubicaci\u00f3n del directorio ra\u00edz de CRS.", "*Cause:", 
          "*Action:"}},
    {"2011",  new String[] {
        "para el producto Oracle Clusterware", 
        "*Cause:", "*Action:"}},
    {"2012",  new String[] {
        "para el producto Oracle Real Application Cluster", 
        "*Cause:", "*Action:"}},
    {"2013",  new String[] {
        "es el n\u00famero de versi\u00f3n del producto.",
        "*Cause:", "*Action:"}},
    {"2014",  new String[] {
        "es la ubicaci\u00f3n del directorio ra\u00edz de Oracle.", 
          "*Cause:", "*Action:"}},
    {"2015",  new String[] {
        "es el nombre del grupo OSDBA. El valor por defecto es \"dba\".", 
          "*Cause:", "*Action:"}},
    {"2016",  new String[] {
        "es el nombre del grupo de inventario de Oracle. El valor por "
        + "defecto es \"oinstall\".",
        "*Cause:", "*Action:"}},
    { "2017",  new String[] {
        "es la lista separada por comas de nombres de interfaz.", 
        "*Cause:", "*Action:"}},
    { "2018",  new String[] {
        "es la lista separada por comas de direcciones IP. La opci\u00f3n "
        + "'all' para la lista de nodos no se puede especificar con la opci\u00f3n "
        + "de lista de direcciones IP.",
        "*Cause:", "*Action:"}},
    {"2019",  new String[] {
        "es el nombre del sistema de archivos.", 
        "*Cause:", "*Action:"}},
    {"2020",  new String[] {
        "comprueba la equivalencia de usuarios entre los nodos.", "*Cause:", 
          "*Action:"}},
    {"2021",  new String[] {
        "comprueba los privilegios administrativos para instalar "
        + "CRS.", "*Cause:", "*Action:"}},
    {"2022",  new String[] {
        "comprueba los privilegios administrativos para instalar la base "
        + "de datos RAC.", "*Cause:", "*Action:"}},
    {"2023",  new String[] {
        "comprueba los privilegios administrativos para configurar la "
        + "base de datos.", "*Cause:", "*Action:"}},
    {"2024",  new String[] {
        "comprobaci\u00f3n posterior del hardware y del sistema operativo", "*Cause:", "*Action:"}},
    {"2025",  new String[] {
        "comprobaci\u00f3n anterior para configuraci\u00f3n de CFS", "*Cause:", "*Action:"}},
    {"2026",  new String[] {
        "comprobaci\u00f3n posterior para configuraci\u00f3n de CFS", "*Cause:", "*Action:"}},
    {"2027",  new String[] {
        "comprobaci\u00f3n anterior para instalaci\u00f3n de CRS", "*Cause:", "*Action:"}},
    {"2028",  new String[] {
        "comprobaci\u00f3n posterior para instalaci\u00f3n de CRS", "*Cause:", "*Action:"}},
    {"2029",  new String[] {
        "comprobaci\u00f3n anterior para instalaci\u00f3n de base de datos de Oracle RAC", "*Cause:", "*Action:"}},
    {"2030",  new String[] {
        "comprobaci\u00f3n anterior para creaci\u00f3n de aplicaci\u00f3n del nodo", "*Cause:", "*Action:"}},
    {"2031",  new String[] {
        "comprobaci\u00f3n anterior para configuraci\u00f3n de base de datos de Oracle RAC", "*Cause:", "*Action:"}},
    {"2032",  new String[] {
        "comprobaci\u00f3n anterior para adici\u00f3n de nodos.", 
        "*Cause:", "*Action:"}},
    {"2033",  new String[] {
        "comprobaci\u00f3n posterior para adici\u00f3n de nodos.", 
        "*Cause:", "*Action:"}},
    {"2034",  new String[] {
        "comprobaci\u00f3n posterior para adici\u00f3n de almacenamiento.", 
        "*Cause:", "*Action:"}},
    {"2035",  new String[] {
        "comprobaci\u00f3n posterior para modificaci\u00f3n de red.", 
        "*Cause:", "*Action:"}},
    {"2036",  new String[] {
        "Las opciones de etapa y nombres de etapa v\u00e1lidos son:", 
        "*Cause:", "*Action:"}},
    {"2037",  new String[] {
        "Los componentes v\u00e1lidos son:", 
        "*Cause:", "*Action:"}},
    {"2038",  new String[] {
        "comprueba la accesibilidad entre nodos", "*Cause:", "*Action:"}},
    {"2039",  new String[] {
        "comprueba la conectividad de nodos ", "*Cause:", "*Action:"}},
    {"2040",  new String[] {
        "comprueba la integridad de CFS", "*Cause:", "*Action:"}},
    {"2041",  new String[] {
        "comprueba la accesibilidad de almacenamiento compartido", "*Cause:", "*Action:"}},
    {"2042",  new String[] {
        "comprueba la disponibilidad de espacio", "*Cause:", "*Action:"}},
    {"2043",  new String[] {
        "comprueba los requisitos m\u00ednimos del sistema", "*Cause:", "*Action:"}},
    {"2044",  new String[] {
        "comprueba la integridad de cluster", "*Cause:", "*Action:"}},
    {"2045",  new String[] {
        "comprueba la integridad de Gestor de Clusters", "*Cause:", "*Action:"}},
    {"2046",  new String[] {
        "comprueba la integridad de OCR", "*Cause:", "*Action:"}},
    {"2047",  new String[] {
        "comprueba la integridad de CRS", "*Cause:", "*Action:"}},
    {"2048",  new String[] {
        "comprueba los privilegios administrativos", "*Cause:", "*Action:"}},
    {"2049",  new String[] {
        "compara propiedades con peers", "*Cause:", "*Action:"}},
    {"2050",  new String[] {
        "comprueba la existencia de aplicaci\u00f3n de nodo", "*Cause:", "*Action:"}},
    { "2051",  new String[] {
        "No se puede comparar el nodo de referencia consigo mismo. Proporcione "
      + "una lista de nodos excluyendo el nodo de referencia.", "*Cause:", "*Action:"}},

    { "2052", new String[] {
        "Comprueba la integridad de OLR", "*Cause:", "*Action:" } }, 
    { "2053", new String[] {
        "Comprueba la integridad de HA", "*Cause:", "*Action:" } }, 
    { "2054", new String[] {
        "Comprobaci\u00f3n anterior de la configuraci\u00f3n de HA", 
      "*Cause:", "*Action:" } },    
    { "2055", new String[] {
        "Comprobaci\u00f3n posterior de la configuraci\u00f3n de HA", 
      "*Cause:", "*Action:" } }, 
    { "2056", new String[] {
        "para el producto Oracle High Availability", 
      "*Cause:", "*Action:" } },   
 
    { "2057", new String[] {
        "Comprueba la distribuci\u00f3n del software", "*Cause:", "*Action:" } },
    { "2058", new String[] {
        "Comprueba la integridad de ACFS", "*Cause:", "*Action:" } }, 
 
   { "2059",  new String[] {
        "es el nombre del grupo OSASM. El valor por defecto es \"asmadmin\".", 
          "*Cause:", "*Action:"}}, 
   { "2060",  new String[] {
        "Lista de dispositivos que va a utilizar ASM.", 
          "*Cause:", "*Action:"}}, 
   { "2061",  new String[] {
        "es una lista separada por comas de los grupos de discos de ASM que se deben verificar.", 
          "*Cause:", "*Action:"}}, 
   { "2062", new String[] {
        "comprueba la equivalencia de usuario utilizando s\u00f3lo SSH, sin recurrir a RSH.", 
          "*Cause:", "*Action:" } },    
   { "2063",  new String[] {
        "es el nombre del grupo ASMDBA. El valor por defecto es \"asmdba\".", 
          "*Cause:", "*Action:"}}, 
   { "2064",  new String[] {
        "es el nombre del grupo ASMOPER.", 
          "*Cause:", "*Action:"}}, 

   { "2067", new String[] {
       "Comprobaci\u00f3n anterior de la configuraci\u00f3n de ACFS.", 
       "*Cause:", "*Action:" } }, 
   { "2068", new String[] {
       "Comprobaci\u00f3n posterior de la configuraci\u00f3n de ACFS.", 
       "*Cause:", "*Action:" } }, 

   { "2069", new String[] {
       "Comprueba la integridad de ASM", "*Cause:", "*Action:" } }, 
          
   { "2070", new String[] {
       "Comprueba si el servicio de GPnP est\u00e1 activo y en ejecuci\u00f3n.", 
       "*Cause:", "*Action:" } },
 
   { "2071", new String[] {
       "Comprueba la validez del perfil de GPnP.", 
       "*Cause:", "*Action:" } },
   { "2072", new String[] {
       "Comprueba la integridad de GPnP", "*Cause:", "*Action:" } }, 
   { "2073", new String[] {
       "Comprueba si todos los responsables de respuesta de GNS est\u00e1n "
       + "en perfectas condiciones.", 
       "*Cause:", "*Action:" } }, 
   { "2074", new String[] {
       "Comprueba la validez del perfil de GNS.", 
       "*Cause:", "*Action:" } }, 
   { "2075", new String[] {
       "Comprueba la integridad de GNS", "*Cause:", "*Action:" } }, 
   { "2076", new String[] {
       "Comprueba la configuraci\u00f3n de SCAN", "*Cause:", "*Action:" } }, 
   { "2077", new String[] {
       "Comprueba la integridad de OHASD", "*Cause:", "*Action:" } },
   { "2078", new String[] {
       "Comprueba la sincronizaci\u00f3n de reloj", "*Cause:", "*Action:" } },
 
   { "2079", new String[] {
       "Directorio en el que se generar\u00e1n las instrucciones de correcci\u00f3n. "
       + "El valor por defecto es el directorio de trabajo de CVU.", 
       "*Cause:", "*Action:"}},

   { "2080", new String[] {
       "Comprobaci\u00f3n posterior de la supresi\u00f3n de nodos.", 
       "*Cause:", "*Action:"}},

   { "2081", new String[] {
       "No comprueba Oracle Cluster Synch Service, sino el servicio de sincronizaci\u00f3n "
         + "de reloj nativo de la plataforma (como NTP)", "*Cause:", "*Action:"}},

   { "2082", new String[] {
       "comprueba la configuraci\u00f3n del disco de quorum y los valores UDEV", 
       "*Cause:", "*Action:"}},

   { "2083", new String[] {
       "es el tipo de archivos de Oracle que se almacenar\u00e1n en el dispositivo "
       + "de almacenamiento.", "*Cause:", "*Action:"}},

   { "2084", new String[] {
       "comprueba la configuraci\u00f3n de DNS", "*Cause:", "*Action:" } },
   { "2085", new String[] {
       "comprueba la configuraci\u00f3n de DHCP", "*Cause:", "*Action:" } },
   { "2086", new String[] {
       "comprueba el espacio libre en el directorio ra\u00edz de CRS", 
       "*Cause:", "*Action:" } },
   { "2087", new String[] {
       "detecta todo el almacenamiento adecuado que puede utilizar ASM", 
       "*Cause:", "*Action:" } },
   { "2088", new String[] {
       "es la lista separada por comas de dispositivos de ASM o la cadena "
       + "de detecci\u00f3n que va a utilizar ASM. "
       + "Si la cadena de detecci\u00f3n contiene metacaracteres de shell, introd\u00fazcala "
       + "entre comillas dobles.", "*Cause:", "*Action:" } },
   
   { "2089", new String[] {
       "comprobaci\u00f3n previa a la aplicaci\u00f3n de parches", 
       "*Cause:", "*Action:" } },
   { "2090", new String[] {
        "Realiza las comprobaciones pertinentes previas a la aplicaci\u00f3n "
        + "de parches en todos los nodos. "
        + "De forma predeterminada, las comprobaciones se realizan para la aplicaci\u00f3n de "
        + "parches en el modo gradual.", "*Cause:", "*Action:" } },

   { "2091", new String[] {
       "comprobaci\u00f3n posterior a la aplicaci\u00f3n de parches", 
       "*Cause:", "*Action:" } },
   { "2092", new String[] {
        "Realiza las comprobaciones pertinentes posteriores a la aplicaci\u00f3n "
        + "de parches en todos los nodos.", "*Cause:", "*Action:" } },

   { "2093", new String[] {
       "El modo del parche es de no acumulaci\u00f3n.", 
       "*Cause:", "*Action:" } },
   { "2094", new String[] {
       "es la ubicaci\u00f3n del directorio ra\u00edz de base de datos de destino al "
       + "que se est\u00e1n aplicando los parches.", 
       "*Cause:", "*Action:" } },

   { "2095", new String[] {
       "El modo de aplicaci\u00f3n de parches es gradual local.", 
       "*Cause:", "*Action:" } },
   { "2100", new String[] {
        "Comprueba la accesibilidad desde el nodo de origen a los nodos especificados "
        + "en la lista de nodos. El nodo de origen se especifica mediante "
        + "la opci\u00f3n '-srcnode'. Si no se proporciona un nodo de origen, "
        + "se utiliza el nodo local.", 
       "*Cause:", "*Action:" } }, 
   { "2101", new String[] {
        "Comprueba la conectividad entre los nodos especificados en la lista "
        + "de nodos. Si se ha proporcionado la opci\u00f3n -networks, se comprueba la "
        + "conectividad mediante las interfaces de red proporcionadas. Si no "
        + "se proporciona la opci\u00f3n -networks, se detectan las interfaces "
        + "disponibles y se comprueba la conectividad utilizando cada una de ellas.", 
       "*Cause:", "*Action:" } }, 
   { "2102", new String[] {
        "Comprueba la integridad del sistema de archivos de OCFS proporcionados "
        + "por la opci\u00f3n '-f'. El uso compartido del sistema de archivos "
        + "se comprueba desde los nodos de la lista de nodos. Si no se proporciona "
        + "la opci\u00f3n '-n', el uso compartido se comprueba desde el nodo local.", 
       "*Cause:", "*Action:" } }, 
   { "2103", new String[] {
        "Comprueba el uso compartido de las ubicaciones especificadas en la opci\u00f3n "
        + "'-s'. Si no se proporciona la opci\u00f3n '-s', se detectan los tipos de "
        + "almacenamiento soportados y se comprueba el uso compartido de cada uno de "
        + "ellos. El uso compartido se comprueba desde los nodos de la lista de nodos. "
        + "Si no se proporciona ninguna opci\u00f3n '-t', la detecci\u00f3n se realizar\u00e1 para "
        + "el tipo 'data'. Si no se proporciona ninguna opci\u00f3n '-n', el uso compartido "
        + "se comprueba desde el nodo local. ", 
       "*Cause:", "*Action:" } }, 
   { "2104", new String[] {
        "Comprueba el espacio libre en disco en la ubicaci\u00f3n proporcionada por "
        + "la opci\u00f3n '-l' en todos los nodos de la lista de nodos. Si no se proporciona "
        + "la opci\u00f3n '-n', se utiliza el nodo local para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2105", new String[] {
        "Comprueba el requisito m\u00ednimo del sistema para el producto especificado "
        + "por la opci\u00f3n '-p' en todos los nodos de la lista de nodos. Si no se "
        + "proporciona la opci\u00f3n '-n', se utiliza el nodo local para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2106", new String[] {
        "Este comando es en desuso. Compruebe la integridad del cluster en "
        + "todos los nodos.",
       "*Cause:", "*Action:" } }, 
   { "2107", new String[] {
        "Comprueba la integridad de Oracle Cluster Synchronization Services (CSS) "
        + "en todos los nodos de la lista de nodos. Si no se proporciona la opci\u00f3n "
        + "'-n', se utiliza el nodo local para esta comprobaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
   { "2108", new String[] {
        "Comprueba la existencia de las aplicaciones de nodo en todos los nodos "
        + "de la lista de nodos. Si no se proporciona la opci\u00f3n '-n', se utiliza el "
        + "nodo local para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2109", new String[] {
        "Comprueba la integridad de Oracle Cluster Registry (OCR) en todos los "
        + "nodos de la lista de nodos. Si no se proporciona la opci\u00f3n '-n', se "
        + "utiliza el nodo local para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2110", new String[] {
        "Comprueba la integridad de Oracle Cluster Ready Services (CRS) en todos "
        + "los nodos de la lista de nodos. Si no se proporciona la opci\u00f3n '-n', se "
        + "utiliza el nodo local para esta comprobaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
   { "2111", new String[] {
        "Comprueba los privilegios administrativos necesarios para la operaci\u00f3n "
        + "especificada por la opci\u00f3n '-o' en todos los nodos especificados en la "
        + "lista de nodos. Las operaciones se excluyen mutuamente y s\u00f3lo se puede "
        + "especificar una operaci\u00f3n cada vez. Si no se proporciona la opci\u00f3n '-n', "
        + "se utiliza el nodo local para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2112", new String[] {
        "Comprueba la compatibilidad de los nodos en la lista de nodos frente "
        + "al nodo de referencia especificado por la opci\u00f3n '-refnode'. Si no se "
        + "proporciona '-refnode', se informa de los valores de todos los "
        + "nodos de la lista de nodos. ", 
       "*Cause:", "*Action:" } }, 
   { "2113", new String[] {
        "Comprueba la integridad de Local Oracle Registry (OLR) en todos los "
        + "nodos de la lista de nodos. Si no aparece la opci\u00f3n '-n', se comprueba "
        + "s\u00f3lo el nodo local. ", 
       "*Cause:", "*Action:" } }, 
   { "2114", new String[] {
        "Comprueba la integridad de High Availability en el nodo local. ", 
       "*Cause:", "*Action:" } }, 
   { "2115", new String[] {
        "Comprueba los atributos de los archivos instalados durante la instalaci\u00f3n "
        + "de Oracle Software.", 
       "*Cause:", "*Action:" } }, 
   { "2116", new String[] {
        "Comprueba la integridad de Oracle ASM Cluster File System(ACFS) en "
        + "todos los nodos de la lista de nodos. Si no se especifica '-n', se "
        + "utilizar\u00e1 el nodo local para esta comprobaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
   { "2117", new String[] {
        "Comprueba la integridad de Automatic Storage Manager (ASM) en todos "
        + "los nodos de la lista de nodos. Si no se especifica la opci\u00f3n '-n', se "
        + "utilizar\u00e1 el nodo local para esta comprobaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
   { "2118", new String[] {
        "Comprueba la integridad de GPnP en todos los nodos de la lista de "
        + "nodos. Si no se proporciona la opci\u00f3n '-n', la comprobaci\u00f3n se "
        + "realiza en el nodo local.", 
       "*Cause:", "*Action:" } }, 
   { "2119", new String[] {
        "Comprueba la integridad de GNS en todos los nodos del cluster.", 
       "*Cause:", "*Action:" } }, 
   { "2120", new String[] {
        "Comprueba la configuraci\u00f3n del nombre de acceso de cliente \u00fanico. ", 
       "*Cause:", "*Action:" } }, 
   { "2121", new String[] {
        "Comprueba la integridad de OHASD en todos los nodos de la lista de "
        + "nodos. Si no se proporciona la opci\u00f3n '-n', se utiliza el nodo local "
        + "para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2123", new String[] {
        "Comprueba la sincronizaci\u00f3n de reloj en todos los nodos de la lista "
        + "de nodos. Si no se proporciona la opci\u00f3n '-n', se utilizar\u00e1 el nodo local "
        + "para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2124", new String[] {
        "Comprueba la configuraci\u00f3n de los discos de quorum y los valores "
        + "UDEV de Oracle Clusterware en todos los nodos de la lista de nodos. "
        + "Si no se proporciona la opci\u00f3n '-n', se utilizar\u00e1 el nodo local "
        + "para esta comprobaci\u00f3n. ", 
       "*Cause:", "*Action:" } }, 
   { "2125", new String[] {
        "Nombre del cluster", 
       "*Cause:", "*Action:" } }, 
   { "2126", new String[] {
        "Lista separada por comas de nombres de VIP de aplicaci\u00f3n", 
       "*Cause:", "*Action:" } }, 
   { "2127", new String[] {
        "Puerto desde el que se enviar\u00e1n los paquetes DHCP. "
        + "El valor por defecto de este puerto es 67.", 
        "*Cause:", "*Action:" } }, 
   { "2128", new String[] {
        "Nombre del subdominio de GNS", 
       "*Cause:", "*Action:" } }, 
   { "2129", new String[] {
        "Direcci\u00f3n VIP de GNS", 
       "*Cause:", "*Action:" } }, 
   { "2130", new String[] {
        "Puerto en el que debe recibir el servidor DNS de prueba. "
        + "El valor por defecto de este puerto es 53.", 
       "*Cause:", "*Action:" } }, 
   { "2131", new String[] {
        "CVU inicia la VIP de GNS y un servidor DNS de prueba y espera la "
        + "conexi\u00f3n del cliente", 
       "*Cause:", "*Action:" } }, 
   { "2132", new String[] {
        "CVU actuar\u00e1 como cliente y se conectar\u00e1 a una instancia del "
        + "servidor de CVU iniciada en otro nodo para verificar la delegaci\u00f3n "
        + "de subdominio de GNS", 
       "*Cause:", "*Action:" } }, 
   { "2133", new String[] {
        "Compruebe la configuraci\u00f3n de GNS despu\u00e9s de instalar Clusterware", 
       "*Cause:", "*Action:" } }, 
   { "2134", new String[] {
        "Compruebe la configuraci\u00f3n de GNS antes de instalar Clusterware", 
       "*Cause:", "*Action:" } }, 
   { "2135", new String[] {
        "Comprueba si la delegaci\u00f3n de subdominio de GNS se ha configurado "
        + "correctamente en el servidor DNS. Inicie 'cluvfy comp dns -server' "
        + "en un nodo del cluster. En cada nodo del cluster, ejecute "
        + "'cluvfy comp dns -client' para verificar la configuraci\u00f3n del servidor "
        + "DNS para el cluster. En el \u00faltimo nodo, "
        + "especifique la opci\u00f3n '-last' para terminar la instancia 'cluvfy comp dns -server'. "
        + "Si el puerto es inferior a 1024, CVU se tiene que ejecutar como ra\u00edz. "
        + "Esta comprobaci\u00f3n no se debe realizar mientras el recurso de "
        + "CRS de GNS est\u00e9 en l\u00ednea.", 
       "*Cause:", "*Action:" } },
   { "2136", new String[] {
        "Inicie un servidor DNS de prueba para el subdominio GNS", 
       "*Cause:", "*Action:" } }, 
   { "2137", new String[] {
        "Valide la conectividad para un servidor DNS de prueba iniciado en "
        + "la direcci\u00f3n especificada", 
       "*Cause:", "*Action:" } }, 
   { "2138", new String[] {
        "Valide la conectividad para un servidor DNS de prueba iniciado en "
        + "la direcci\u00f3n especificada y termine una vez realizadas todas las validaciones", 
       "*Cause:", "*Action:" } }, 
   { "2139", new String[] {
        "Comprueba si el servidor DHCP existe en la red y si puede proporcionar "
        + "el n\u00famero necesario de direcciones IP. Esta comprobaci\u00f3n tambi\u00e9n verifica el "
        + "tiempo de respuesta del servidor DHCP. Las comprobaciones se realizan todas "
        + "en el nodo local. Para valores de puerto inferiores a 1024, CVU se "
        + "tiene que ejecutar como usuario ra\u00edz. Si se especifica -networks y "
        + "contiene una red P\u00daBLICA, los paquetes de DHCP se env\u00edan "
        + "en la red p\u00fablica. Por defecto, se utiliza la red en la que se especifica "
        + "la IP de host. Esta comprobaci\u00f3n no se debe realizar mientras el recurso de "
        + "CRS de red por defecto configurado para el uso de la direcci\u00f3n "
        + "IP proporcionada de DHCP est\u00e9 en l\u00ednea.", 
       "*Cause:", "*Action:" } }, 
   { "2140", new String[] {
        "Direcci\u00f3n IP virtual de GNS con el formato "
        + "{<nombre_IP>|<direcci\u00f3n_IP>}/<"
        + "m\u00e1scara_red>/<nombre_interfaz>. nombre_IP es un nombre "
        + "que se resuelve en una IP. direcci\u00f3n_IP es una direcci\u00f3n IP. "
        + "m\u00e1scara_red es la m\u00e1scara de subred de la IP. nombre_interfaz "
        + "es la interfaz en la que iniciar la IP.", 
       "*Cause:", "*Action:" } }, 
   { "2141", new String[] {
        "Comprueba la integridad de GNS en todos los nodos de la lista de nodos. "
        + "Si no se proporciona la opci\u00f3n '-n', la comprobaci\u00f3n se realiza en "
        + "el nodo local.", 
       "*Cause:", "*Action:" } }, 
   { "2142", new String[] {
        "Si se especifica la opci\u00f3n \"-noctss\", no se realizar\u00e1 la comprobaci\u00f3n "
        + "de Oracle CTSS. En su lugar, se comprobar\u00e1 la sincronizaci\u00f3n de "
        + "hora nativa de la plataforma.", 
       "*Cause:", "*Action:" } }, 
   { "2143", new String[] {
        "Direcci\u00f3n IP virtual de GNS: un nombre que se resuelve en "
        + "una direcci\u00f3n IP o una direcci\u00f3n IP num\u00e9rica con puntos decimales.", 
       "*Cause:", "*Action:" } }, 
 
   { "2150", new String[] {
        "es la lista separada por comas de direcciones IP virtuales.", 
       "*Cause:", "*Action:" } }, 
   { "2151", new String[] {
        "Comprueba que los requisitos obligatorios y/o las recomendaciones "
        + "de mejores pr\u00e1cticas se cumplen para el funcionamiento correcto "
        + "de Oracle Clusterware, ASM y las bases de datos configuradas en el "
        + "sistema. Las comprobaciones relacionadas con Oracle Clusterware "
        + "van desde los requisitos de software espec\u00edficos del sistema "
        + "operativo para las configuraciones de redes o del sistema de "
        + "almacenamiento hasta los componentes espec\u00edficos de Oracle Clusterware, "
        + "como OCR, CRS, SCAN, entre otros. El \u00e1mbito de validaci\u00f3n se especifica "
        + "a trav\u00e9s de la combinaci\u00f3n de las opciones de l\u00ednea de comandos -cluster, "
        + "-database, -asm, -bestpractice y -mandatory. Si la solicitud se ha "
        + "hecho para realizar validaciones de las bases de datos, pero no se "
        + "ha especificado una base de datos de forma expl\u00edcita en la "
        + "l\u00ednea de comandos, se detectan todas las bases de datos "
        + "configuradas en el sistema y se realizan validaciones para cada "
        + "base de datos detectada. Los resultados de la validaci\u00f3n se "
        + "pueden mostrar como texto o HTML (si es posible). Se puede solicitar "
        + "el informe detallado de los resultados para almacenarlo para referencias posteriores.", 
       "*Cause:", "*Action:" } }, 
   { "2152", new String[] {
        "comprueba los requisitos obligatorios y/o las recomendaciones "
        + "de mejores pr\u00e1cticas",
       "*Cause:", "*Action:" } }, 
   { "2153", new String[] {
        "especifica que las comprobaciones de la base de datos se realizar\u00e1n "
        + "respecto a la base de datos especificada cuyo nombre \u00fanico se especifica "
        + "como <nombre_\u00fanico_base_datos>. Si falta esta opci\u00f3n, se detectar\u00e1n todas "
        + "las bases de datos de cluster configuradas en el sistema y las "
        + "comprobaciones de las mejores pr\u00e1cticas se realizar\u00e1n en cada una de ellas.", 
       "*Cause:", "*Action:" } },
   { "2154", new String[] {
        "especifica que el usuario s\u00f3lo desea informar de las "
        + "desviaciones de las recomendaciones de mejores pr\u00e1cticas y/o "
        + "los requisitos obligatorios (en funci\u00f3n del uso de "
        + "las opciones -bestpractice y -mandatory).", 
       "*Cause:", "*Action:" } },
   { "2155", new String[] {
        "especifica que el usuario desea que el informe detallado se "
        + "emita en un formato html. Si hay disponible un explorador "
        + "reconocido por CVU en el sistema, los resultados se emitir\u00e1n "
        + "mediante este explorador. De lo contrario, el usuario tendr\u00e1 que "
        + "utilizar la opci\u00f3n -save para obtener una copia del informe en "
        + "formato html que el usuario podr\u00e1 visualizar con el explorador "
        + "que desee. Si falta la opci\u00f3n -html, el informe detallado se "
        + "emitir\u00e1 en texto.", 
       "*Cause:", "*Action:" } },
   { "2156", new String[] {
        "especifica que el usuario desea guardar los informes de "
        + "validaciones (en formato de texto y html) para referencias "
        + "posteriores. Los informes (denominados cvucheckreport_<registro_hora>.txt "
        + "y cvucheckreport_<registro_hora>.htm) se guardan en la ubicaci\u00f3n "
        + "que seleccione el usuario si se ha especificado con la opci\u00f3n "
        + "-savedir. Si no se ha especificado la opci\u00f3n -savedir, "
        + "los informes se guardan en la ubicaci\u00f3n por defecto "
        + "<CV-HOME>/cv/report.", 
       "*Cause:", "*Action:" } },
   { "2157", new String[] {
        "-collect especifica que el usuario desea realizar comprobaciones de forma expl\u00edcita relacionadas con Oracle Clusterware o con las bases de datos o ASM. La ausencia de la opci\u00f3n -collect especifica que el usuario desea realizar las comprobaciones relacionadas tanto con Oracle Clusterware, como con las bases de datos y ASM. El uso del t\u00e9rmino 'cluster' con la opci\u00f3n -collect especifica que el usuario solo desea realizar comprobaciones relacionadas con Oracle Clusterware. El uso del t\u00e9rmino 'database' con la opci\u00f3n -collect especifica que el usuario solo desea realizar comprobaciones relacionadas con las bases de datos. El uso del t\u00e9rmino 'asm' con la opci\u00f3n -collect especifica que el usuario solo desea realizar comprobaciones relacionadas con ASM.", 
       "*Cause:", "*Action:" } },
   { "2158", new String[] {
        "especifica que el usuario s\u00f3lo desea validar los requisitos "
        + "obligatorios. Las opciones -bestpractice y -mandatory se excluyen mutuamente. "
        + "La ausencia de ambas opciones especifica que el usuario desea validar tanto "
        + "las recomendaciones de mejores pr\u00e1cticas como los requisitos obligatorios.",
       "*Cause:", "*Action:" } },
   { "2159", new String[] {
        "especifica que el usuario s\u00f3lo desea validar las recomendaciones "
        + "de mejores pr\u00e1cticas.",
       "*Cause:", "*Action:" } },
   { "2160", new String[] {
        "Comprueba el espacio libre del sistema de archivos en el que est\u00e1 "
      + "instalado el directorio ra\u00edz de infraestructura de Grid e indica "
      + "que se ha producido un error si el espacio libre es inferior a 5 GB o "
      + "al 5 por ciento del tama\u00f1o total del sistema de archivos, el valor "
      + "que sea mayor.", "*Cause:", "*Action:" } }, 
   { "2165", new String[] {
        "Comprueba los requisitos obligatorios para una operaci\u00f3n "
      + "correcta de clusterware", "*Cause:", "*Action:" } },
   { "2168", new String[] {
        "Especifica que el usuario desea que el informe detallado se "
      + "emita en un formato html. Si hay disponible un explorador "
      + "reconocido por CVU en el sistema, los resultados se emitir\u00e1n "
      + "mediante este explorador. De lo contrario, el usuario tendr\u00e1 que "
      + "utilizar la opci\u00f3n -savedir para obtener una copia del informe en "
      + "formato html en el directorio especificado que el usuario podr\u00e1 visualizar con "
      + "el explorador "
      + "que desee. Si falta la opci\u00f3n -html, el informe detallado se "
      + "emitir\u00e1 en formato de texto.", 
      "*Cause:", "*Action:" } },
   { "2169", new String[] {
        "Especifica que el usuario desea que los informes de "
      + "validaci\u00f3n se guarden en el directorio especificado. Si se "
      + "especifica text|html|json, el informe se guardar\u00e1 con el formato especificado. De lo contrario, por defecto, "
      + "se guardar\u00e1 en formato de texto.", 
      "*Cause:", "*Action:" } },
   { "2170", new String[] {
        "Especifica que el usuario desea que el formato de salida del "
      + "informe detallado sea en formato JSON. Si falta la opci\u00f3n -json, "
      + "la salida del informe detallado se realiza en formato "
      + "de texto de salida est\u00e1ndar.", 
      "*Cause:", "*Action:" } },
   { "2171", new String[] {
        "Ejecute comprobaciones de ORAChk/EXAchk, adem\u00e1s de las "
      + "comprobaciones de la utilidad de verificaci\u00f3n de configuraci\u00f3n desde la ubicaci\u00f3n "
      + "especificada. Si la ubicaci\u00f3n de la comprobaci\u00f3n no se especifica mediante "
      + "-orachk_loc <ubicaci\u00f3n>, se intentar\u00e1 la detecci\u00f3n de la ubicaci\u00f3n.", 
      "*Cause:", "*Action:" } },
   { "2172", new String[] {
        "Lista de nombres separados por comas de utilidades de comprobaci\u00f3n (orachk,exachk,autoupgrade). Se omitir\u00e1n las comprobaciones de las "
      + "utilidades especificadas.", 
      "*Cause:", "*Action:" } },
   { "2200", new String[] {
         "Realiza las comprobaciones de almacenamiento y red adecuadas en "
       + "todos los nodos de la lista de nodos. Si se proporciona la opci\u00f3n "
       + "'-s', se comprueba el uso compartido de las ubicaciones de "
       + "almacenamiento especificadas para los tipos de almacenamiento "
       + "soportados. Si no se proporciona la opci\u00f3n '-s', se detectan los "
       + "tipos de almacenamiento soportados y se comprueba el uso compartido "
       + "de cada uno de ellos.", "*Cause:", "*Action:" } },
   { "2201", new String[] {
         "Realiza las comprobaciones correspondientes en todos los nodos de "
       + "la lista de nodos antes de configurar Oracle Cluster File System (OCFS). ", "*Cause:", "*Action:" } },
   { "2202", new String[] {
         "Realiza las comprobaciones correspondientes despu\u00e9s de configurar "
       + "Oracle Cluster File System (OCFS). Esta comprobaci\u00f3n se realiza en todos los "
       + "nodos de la lista de nodos para el sistema de archivos especificado "
       + "por la opci\u00f3n '-f'. ", "*Cause:", "*Action:" } },
   { "2203", new String[] {
         "Realiza las comprobaciones correspondientes en todos los nodos de "
       + "la lista de nodos antes de configurar Cluster Ready Services (CRS) tanto "
       + "para una instalaci\u00f3n nueva, como para un cambio de versi\u00f3n desde "
       + "una instalaci\u00f3n existente. Para realizar comprobaciones en una "
       + "instalaci\u00f3n nueva, es necesario especificar la opci\u00f3n -n o -file. "
       + "Utilice -upgrade para realizar las comprobaciones de cambio de "
       + "versi\u00f3n. Realiza comprobaciones adicionales si se especifican las "
       + "opciones -c y -q. Si no se especifica ning\u00fan valor para -asmgrp, se "
       + "utilizar\u00e1 el mismo grupo que el grupo de inventario de Oracle. "
       + "Si no se "
       + "especifica ning\u00fan valor para -asmdev, se utilizar\u00e1 un valor "
       + "interno dependiente del sistema operativo. Si se espec\u00edfica la "
       + "opci\u00f3n -afdconfig, se realizar\u00e1n las comprobaciones previas "
       + "de configuraci\u00f3n de ASM Filter Driver.", "*Cause:", "*Action:" } },
   { "2204", new String[] {
         "Realiza las comprobaciones adecuadas en todos los nodos de la "
       + "lista de nodos despu\u00e9s de configurar Cluster Ready Services (CRS).", "*Cause:", "*Action:" } },
   { "2205", new String[] {
         "Realiza las comprobaciones correspondientes en todos los nodos de "
       + "la lista de nodos antes de configurar una base de datos RAC. ", "*Cause:", "*Action:" } },
   { "2206", new String[] {
         "Realiza las comprobaciones correspondientes en todos los nodos de "
       + "la lista de nodos antes de configurar una base de datos RAC. ", "*Cause:", "*Action:" } },
   { "2207", new String[] {
       "Realiza las comprobaciones adecuadas en el nodo local antes de "
     + "configurar una instalaci\u00f3n de High Availability (HA). ", "*Cause:", "*Action:" } },
   { "2208", new String[] {
         "Realiza las comprobaciones adecuadas en el nodo local despu\u00e9s de "
       + "configurar la instalaci\u00f3n de High Availability. ", "*Cause:", "*Action:" } },
   { "2209", new String[] {
         "Realiza las comprobaciones adecuadas en los nodos que se van a "
       + "agregar al cluster existente y verifica la integridad del cluster "
       + "antes de agregar los nodos. ", "*Cause:", "*Action:" } },
   { "2210", new String[] {
         "Realiza las comprobaciones adecuadas en los nodos que se van a "
       + "eliminar del cluster existente y verifica la integridad del cluster "
       + "antes de eliminar los nodos. ", "*Cause:", "*Action:" } },
   { "2211", new String[] {
         "Realiza las comprobaciones adecuadas en el cluster existente para "
       + "verificar la integridad del cluster despu\u00e9s de agregar los nodos. ", "*Cause:", "*Action:" } },
   { "2212", new String[] {
         "Realiza las comprobaciones adecuadas en el cluster existente para "
       + "verificar la integridad del cluster despu\u00e9s de eliminar los nodos. ", 
       "*Cause:", "*Action:" } },
   { "2213", new String[] {
         "Realiza las comprobaciones adecuadas en el cluster existente "
       + "antes de continuar con la configuraci\u00f3n del sistema de archivos "
       + "de cluster de ASM.", "*Cause:", "*Action:" } },
   { "2214", new String[] {
         "Realiza las comprobaciones adecuadas en el cluster existente "
       + "despu\u00e9s de terminar la configuraci\u00f3n del sistema de archivos de "
       + "cluster de ASM.", "*Cause:", "*Action:" } },
   { "2215", new String[] {
         "Realiza comprobaciones en el nombre de dominio del Servicio de Nomenclatura "
       + "de Grid (GNS) y la direcci\u00f3n IP virtual de GNS antes de instalar Clusterware", "*Cause:", "*Action:" } },
   { "2216", new String[] {
        "Nombre del subdominio de GNS", 
      "*Cause:", "*Action:" } }, 
   { "2217", new String[] {
        "Direcci\u00f3n IP virtual de GNS", 
      "*Cause:", "*Action:" } },
   { "2218", new String[] {
        "La contrase\u00f1a del usuario de directorio ra\u00edz de Oracle "
      + "se leer\u00e1 desde la entrada est\u00e1ndar", "*Cause:", "*Action:" } },
   { "2219", new String[] {
         "Usuario de directorio ra\u00edz de Oracle", "*Cause:", "*Action:" } },
   { "2220", new String[] {
         "Ruta de acceso al archivo de credenciales de cliente de ASM", "*Cause:", "*Action:" } },
   { "2221", new String[] {
         "Especifique la presencia de ASM en esta instalaci\u00f3n de "
       + "clusterware. Los valores permitidos son LOCAL y FLEX.", "*Cause:", "*Action:" } },
   { "2222", new String[] {
         "Usuario del directorio ra\u00edz de Oracle de destino", "*Cause:", "*Action:" } },
   { "2223", new String[] { 
      "La contrase\u00f1a del usuario del "
      + "directorio ra\u00edz de Oracle de destino se leer\u00e1 desde la entrada est\u00e1ndar.", 
      "*Cause:", "*Action:" } },
    { "2224", new String[] {
        "Verifique los requisitos de la configuraci\u00f3n de ASM Filter Driver.",
        "*Cause:", "*Action:" }},
    { "2225", new String[] {
        "muestra la salida detallada de las comprobaciones que se est\u00e1n llevando a cabo.",
        "*Cause:", "*Action:"}},
    { "2226", new String[] {
      "muestra solo el progreso de las comprobaciones que se est\u00e1n llevando a cabo.",
      "*Cause:", "*Action:"}}, 
    {"2227",  new String[] {
        "Esta es la ubicaci\u00f3n en la que se est\u00e1n aplicando parches "
        + "al destino de directorio ra\u00edz de CRS.", "*Cause:", 
            "*Action:" } },
    {"2228", new String[] {
        "Compruebe los requisitos de la aplicaci\u00f3n de parches de Oracle "
        + "Grid Infrastructure sin tiempo de inactividad.", "*Cause:", "*Action:" }},
    { "2229",  new String[] {
        "Utilice la opci\u00f3n para operaciones de parche sin actualizar "
        + "los controladores del sistema operativo.", "*Cause:", 
            "*Action:" }},

    {"3000",  new String[] {
        "USAGE:", "*Cause:", "*Action:"}},
    {"3001",  new String[] {
        "DESCRIPTION:", "*Cause:", "*Action:"}},
    {"3002",  new String[] {
        "es el nombre de usuario para acceder a todos los nodos con privilegios de ra\u00edz.", 
        "*Cause:", "*Action:"}},
    {"3003",  new String[] {
        "es el m\u00e9todo de delegaci\u00f3n de privilegios, 'sudo' o 'root' se "
        + "utilizar\u00e1n para el acceso de usuario ra\u00edz.", "*Cause:", "*Action:"}},
    {"3004",  new String[] {
        "es la ruta de acceso completa del sistema de archivos para "
        + "el ejecutable de 'sudo'.", "*Cause:", "*Action:"}},
    {"3005",  new String[] {
        "Archivo del que se leer\u00e1n los datos de credenciales de GNS", "*Cause:", "*Action:"}},
    {"3100",  new String[] {
        "Si no se especifica el grupo 'Oracle Inventory', 'oinstall' "
        + "se utiliza como grupo de inventario. ", "*Cause:", 
        "*Action:"}},
    {"3101",  new String[] {
        "Si no se especifica el grupo OSDBA, 'dba' se utiliza como "
        + "grupo OSDBA. ",
        "*Cause:", "*Action:"}},
    {"3102",  new String[] {
        "Si se especifica la opci\u00f3n '-fixup', cuando falle la "
        + "verificaci\u00f3n, se realizar\u00e1n operaciones de correcci\u00f3n "
        + "si es posible. ", 
        "*Cause:", "*Action:"}},
    {"3103",  new String[] {
        "Si se especifica la opci\u00f3n -crshome, se comprueba si la "
        + "ubicaci\u00f3n del sistema de archivos proporcionada tiene "
        + "suficiente espacio libre para una instalaci\u00f3n de Clusterware. ", 
        "*Cause:", "*Action:"}},
    {"3104",  new String[] {
        "Si se especifica la opci\u00f3n -d, se comprueba si la ubicaci\u00f3n "
        + "del sistema de archivos proporcionada tiene suficiente espacio "
        + "libre para una instalaci\u00f3n de base de datos. ", 
        "*Cause:", "*Action:"}},
    {"3105",  new String[] {
        "es el producto Oracle, 'crs' para Cluster, 'database' "
        + "para Real Application Cluster y 'ha' para el producto High Availability", 
        "*Cause:", "*Action:"}},
    {"3106",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio en los que se debe realizar la prueba. La opci\u00f3n "
        + "'-n all' est\u00e1 en desuso. Utilice la opci\u00f3n '-allnodes' para "
        + "especificar todos los nodos del cluster para la verificaci\u00f3n en "
        + "lugar de la opci\u00f3n '-n all'.",
        "*Cause:", "*Action:"}},

    { "3107",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio, para los que se solicitar\u00e1 la VIP desde el servidor DHCP",
        "*Cause:", "*Action:"}},
    { "3108",  new String[] {
        "es el archivo de configuraci\u00f3n del script ra\u00edz que "
        + "contiene variables de instalaci\u00f3n de Oracle.",
        "*Cause:", "*Action:"}},
    { "3109",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio en los que se debe realizar la prueba.",
        "*Cause:", "*Action:"}},
    {"3110",  new String[] {
        "Comprueba si el servidor DHCP existe en la red y si puede "
        + "proporcionar el n\u00famero necesario de direcciones IP.",
        "*Cause:", "*Action:"}},
       {"3111",  new String[] {
        "Si se especifica la opci\u00f3n '-fixupnoexec', cuando falle la "
        + "verificaci\u00f3n, se generar\u00e1n datos de correcciones y se "
        + "mostrar\u00e1 la instrucci\u00f3n para la ejecuci\u00f3n manual "
        + "de las correcciones generadas.",
        "*Cause:", "*Action:"}},
    {"3112",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio que se agregar\u00e1n al cluster.",
        "*Cause:", "*Action:"}},
    {"3113",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio que se han agregado al cluster.",
        "*Cause:", "*Action:"}},
    {"3114",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio que se han eliminado del cluster.",
        "*Cause:", "*Action:"}},
    { "3200",    new String[] {
        "es la lista separada por comas de nombres de nodo autom\u00e1ticos "
      + "en los que se debe realizar la prueba.",
      "*Cause:", "*Action:"}},
    { "3201",    new String[] {
        "es la lista separada por comas de nombres de nodo de hub en los "
      + "que se debe realizar la prueba.",
      "*Cause:", "*Action:"}},
    { "3202",    new String[] {
        "es la lista separada por comas de nombres de nodo de hoja en "
      + "los que se debe realizar la prueba.",
      "*Cause:", "*Action:"}},
    { "3203",    new String[] {
        "es el tama\u00f1o de hub objetivo.",
      "*Cause:", "*Action:"}},
    { "3204",    new String[] {
        "para la especificaci\u00f3n de nodos de cluster Flex.",
    "*Cause:", "*Action:"}},
    { "3205",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
      + "no de dominio que se agregar\u00e1n al cluster como nodos de hub.",
      "*Cause:", "*Action:"}},
    { "3206",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
      + "no de dominio que se agregar\u00e1n al cluster como nodos de hoja.",
      "*Cause:", "*Action:"}},
    { "3207",  new String[] {
        "es la lista separada por comas de direcciones IP virtuales "
      + "que se aplicar\u00e1 a la lista separada por comas de nombres de "
      + "nodo cualificados no de dominio introducida.",
      "*Cause:", "*Action:"}},
    { "3208",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
      + "no de dominio que se agregar\u00e1n al cluster como nodos autom\u00e1ticos.",
       "*Cause:", "*Action:"}},     
    {"3209",  new String[] {
        "es el archivo de respuesta con el formato creado por Oracle "
        + "Universal Installer, que contiene las variables de instalaci\u00f3n "
        + "de Oracle para realizar la instalaci\u00f3n.",
        "*Cause:", "*Action:"}},
    {"3210",  new String[] {
        "Se utilizar\u00e1n todos los nodos del cluster para la verificaci\u00f3n."
        ,
        "*Cause:", "*Action:"}},
      
      { "3500", new String[] {
       "{0} v\u00e1lidos son:", 
       "*Cause:", "*Action:" } }, 
      { "3501", new String[] {
       "SINTAXIS (para {0}):", 
       "*Cause:", "*Action:" } }, 
      { "3502", new String[] {
       "S\u00edmbolo \"{0}\" no reconocido. Consulte la sintaxis para "
       + "obtener informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3503", new String[] {
       "\"{0}\" no es un valor v\u00e1lido para \"{1}\". Consulte la "
       + "sintaxis para obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3504", new String[] {
       "\"{0}\" es necesario para \"{1}\". Consulte la sintaxis para "
       + "obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3505", new String[] {
       "Se necesita un valor para \"{0}\". Consulte la sintaxis para "
       + "obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3506", new String[] {
       "\"{0}\" no puede contener varios valores. Consulte la sintaxis "
       + "para obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3507", new String[] {
       "\"{0}\" no puede contener una direcci\u00f3n IP. Consulte la "
       + "sintaxis para obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3508", new String[] {
       "El valor \"{0}\" especificado para \"{1}\" no es un n\u00famero. "
       + "Consulte la sintaxis para obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3509", new String[] {
       "S\u00edmbolo \"{0}\" inesperado. Consulte la sintaxis para obtener "
       + "informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3510", 
        new String[] {
       "Falta la opci\u00f3n necesaria para \"{0}\". Consulte la sintaxis "
       + "para obtener m\u00e1s informaci\u00f3n.", "*Cause:", "*Action:" } }, 
      { "3511", new String[] {
       "\"{0}\" s\u00f3lo se puede utilizar con \"{1}\". Consulte la sintaxis "
       + "para obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3512", new String[] {
       "\"{0}\" no se puede combinar. Consulte la sintaxis para obtener "
       + "m\u00e1s informaci\u00f3n",
       "*Cause:", "*Action:" } }, 
      { "3513", new String[] {
       "Faltan argumentos o est\u00e1n en conflicto. Consulte la sintaxis para "
       + "obtener m\u00e1s informaci\u00f3n.", 
       "*Cause:", "*Action:" } }, 
      { "3514", new String[] {
       "el indicador -savedir no se ha especificado.", 
       "*Cause: The -savedir flag was not specified while running the"
       + " baseline collection command through 'runcluvfy'.",
       "*Action: Specify a valid value for -savedir flag." } }, 
      { "3520", new String[] {
       "es la lista de redes separadas por '/'. Cada red se puede especificar con "
       + "el formato \"<nombre_if>\"[:<id_subred>[-<m\u00e1scara_subred>][:<"
       + "tipo_if>[,<tipo_if>...]]]. \"nombre_if\" puede tener \"*\", como en \"eth*\", "
       + "para coincidir con interfaces como eth1, eth2, etc. \"id_subred\" es el "
       + "n\u00famero de subred de la interfaz de red. \"m\u00e1scara_subred\" es la m\u00e1scara de "
       + "subred o la longitud del prefijo de la interfaz de red. \"tipo_ if\" es "
       + "la lista de tipos de interfaz separados por comas "
       + "{CLUSTER_INTERCONNECT | PUBLIC | ASM}", 
       "*Cause:", "*Action:" } }, 
      { "3521", new String[] {
       "es la lista de redes separadas por '/'. Cada red se puede especificar con "
       + "el formato \"<nombre_if>\"[:<id_subred>[-<m\u00e1scara_subred>]]. \"nombre_if\" "
       + "puede tener \"*\", como en \"eth*\", para coincidir con interfaces como "
       + "eth1, eth2, etc. \"id_subred\" es el n\u00famero de subred de la interfaz de "
       + "red. \"m\u00e1scara_subred\" es la m\u00e1scara de subred o la longitud de prefijo de la "
       + "interfaz de red. La comprobaci\u00f3n de integridad de GNS solo se aplica a "
       + "las redes p\u00fablicas.", 
       "*Cause:", "*Action:" } }, 
      { "3550", 
        new String[] {
       "es la ubicaci\u00f3n del directorio ra\u00edz de CRS de origen.", "*Cause:", 
          "*Action:"}},
      { "3551", 
        new String[] {
       "es la ubicaci\u00f3n del directorio ra\u00edz de CRS de destino.", "*Cause:", 
          "*Action:"}},
      { "3552", 
        new String[] {
       "si la actualizaci\u00f3n es una actualizaci\u00f3n sucesiva", "*Cause:", "*Action:"}},
      { "3553", 
        new String[] {
       "es la versi\u00f3n a la que se est\u00e1 cambiando, incluido cualquier "
       + "juego de parches. Por ejemplo, 11.2.0.1.0, 11.2.0.2.0, etc.",
          "*Cause:", "*Action:"}},
      { "3554", new String[] {
       "Se debe especificar una versi\u00f3n \u00fanica. Consulte la sintaxis para "
       + "obtener m\u00e1s informaci\u00f3n.", "*Cause:", "*Action:"}},
      { "3555", 
        new String[] {
       "para verificar los requisitos de actualizaci\u00f3n", "*Cause:", "*Action:"}},
      { "3556", new String[] {
       "es la versi\u00f3n a la que se est\u00e1 cambiando, incluido cualquier "
       + "juego de parches. Por ejemplo, 11.2.0.1.0, 11.2.0.2.0, etc.",
       "*Cause:", "*Action:"}},
      { "3557", new String[] {
       "es la ubicaci\u00f3n del directorio ra\u00edz de base de datos de origen "
       + "desde el que se est\u00e1 realizando la actualizaci\u00f3n.",
       "*Cause:", "*Action:"}},
      { "3558", new String[] {
       "es la ubicaci\u00f3n del directorio ra\u00edz de base de datos de destino "
       + "a la que se est\u00e1 realizando la actualizaci\u00f3n.",
       "*Cause:", "*Action:"}},
      { "3559", new String[] {
       "es la lista de nombres \u00fanicos de las bases de datos que se "
       + "est\u00e1n actualizando.", "*Cause:", "*Action:"}},
      { "3560", new String[] {
       "Se debe especificar la opci\u00f3n de l\u00ednea de comando "
       + "-n o -upgrade", "*Cause:", "*Action:"}},
      { "3561", new String[] {
       "La cadena de versi\u00f3n especificada \"{0}\" no es v\u00e1lida. "
       + "Especifique la versi\u00f3n con el formato 11.2.0.1.0", "*Cause:", "*Action:"}},
      { "3562", new String[] {
       "No se pueden combinar las opciones '-i' y '-networks'.", "*Cause:", 
       "*Action:"}},
      { "3563", new String[] {
       "Opci\u00f3n de l\u00ednea de comandos especificada no v\u00e1lida: "
       + "La opci\u00f3n ''-serviceuser'' no es v\u00e1lida con la versi\u00f3n \"{0}\".", 
       "*Cause: Command line option ''-serviceuser'' was specified with "
       + "release version earlier than 12c.", 
       "*Action: Use ''-serviceuser'' option with 12c or later release."}},
      { "3564", new String[] {
       "Opci\u00f3n de l\u00ednea de comandos especificada no v\u00e1lida: "
       + "La opci\u00f3n ''-serviceuser'' no es v\u00e1lida con la versi\u00f3n \"{0}\".", 
       "*Cause: Command line option ''-serviceuser'' was specified with "
       + "pre-check for database 12c installation.", 
       "*Action: Omit the ''-serviceuser'' option."}},

         // BaseLine Help Message
      { "3600", new String[] {
       "recopilar y comparar l\u00edneas base", "*Cause:", "*Action:"}},
      { "3601", new String[] {
       "Recopila y compara l\u00edneas base. Utilice -collect para recopilar "
       + "l\u00edneas base. Utilice -compare para comparar l\u00edneas base. Cuando se utiliza "
       + "-compare para comparar l\u00edneas base, si solo se especifica una \u00fanica "
       + "l\u00ednea base, se muestran los resultados de las recopilaciones. Si se "
       + "especifican varias l\u00edneas base, los valores de las l\u00edneas base se comparan "
       + "entre s\u00ed. Las opciones -bestpractice y -mandatory de -collect son mutuamente "
       + "excluyentes; la ausencia de ambas opciones indica que el usuario desea "
       + "recopilar las recomendaciones de mejores pr\u00e1cticas y "
       + "los requisitos obligatorios. Al recopilar la l\u00ednea base de una base de datos, si se "
       + "especifica <directorio_ra\u00edz_oracle>, se recopilar\u00e1 la l\u00ednea base de "
       + "todas las bases de datos que se ejecutan "
       + "desde el directorio ra\u00edz. Si se especifica <nombre_\u00fanico_base_datos>, "
       + "solo se recopilar\u00e1 la l\u00ednea base de la base de datos "
       + "para la base de datos especificada. Si no se especifica <directorio_ra\u00edz_oracle> "
       + "ni <nombre_\u00fanico_base_datos>, se detectar\u00e1n todas las "
       + "bases de datos del cluster configuradas en el "
       + "sistema y la recopilaci\u00f3n "
       + "se realizar\u00e1 para cada una de ellas.", "*Cause:", "*Action:"}},
      { "3602", new String[] {
       "especifica que el usuario desea guardar los informes de validaciones "
       + "(en formato de texto y HTML) para referencias posteriores. "
       + "Los informes (denominados cvucheckreport_<registro_hora>.txt y cvucheckreport_<registro_hora>.htm)"
       + " se guardan en la ubicaci\u00f3n que seleccione el usuario si se ha "
       + "especificado con la opci\u00f3n -savedir. Si no se ha especificado la "
       + "opci\u00f3n -savedir, los informes se guardan en la ubicaci\u00f3n por "
       + "defecto <CV-HOME>/cv/report.", 
       "*Cause:", "*Action:" } },
      { "3603", new String[] {
       "recopilar l\u00ednea base relacionada con clusterware o bases de "
       + "datos o ambas", 
       "*Cause:", "*Action:" } },
      { "3604", new String[] { 
       "recopilar l\u00ednea base s\u00f3lo para requisitos obligatorios", 
       "*Cause:", "*Action:" } },
      { "3605", new String[] { 
       "recopilar l\u00ednea base s\u00f3lo para recomendaciones de "
       + "mejores pr\u00e1cticas", 
       "*Cause:", "*Action:" } },
      { "3606", new String[] {
       "nombre \u00fanico de la base de datos", 
       "*Cause:", "*Action:" } },
      { "3607", new String[] { 
        "una o m\u00e1s l\u00edneas base para comparar", 
       "*Cause:", "*Action:" } },
      { "3608", new String[] { 
        "nombre del informe de l\u00ednea base", 
       "*Cause:", "*Action:" } },
      { "3609", new String[] {
       "recopilar s\u00f3lo archivos en los subdirectorios bin/, lib/ y "
       + "jlib/ del directorio ra\u00edz de software", 
       "*Cause:", "*Action:" } },
      { "3610", new String[] { 
        "directorio del sistema de archivos donde se guardan los informes "
        + "de validaci\u00f3n", 
       "*Cause:", "*Action:" } },
      { "3611", new String[] { 
        "directorio ra\u00edz de base de datos", 
       "*Cause:", "*Action:" } },
      { "3612", new String[] {
       "comparar l\u00edneas base en el cluster o en los nodos de clusters y "
       + "las bases de datos", 
       "*Cause:", "*Action:" } },
      { "3613", new String[] { 
        "Por defecto, la comparaci\u00f3n de l\u00edneas base se realiza entre "
        + "valores de los mismos nodos y bases de datos de diferentes puntos "
        + "en el tiempo. Utilice la opci\u00f3n '-cross_compare' para comparar "
        + "las l\u00edneas base en los clusters o en los nodos de clusters y bases de "
        + "datos. Cuando se utiliza la opci\u00f3n '-cross_compare', las recopilaciones "
        + "basadas en nodos de la l\u00ednea base se comparar\u00e1n con las recopilaciones "
        + "basadas en nodos del primer nodo de la l\u00ednea base de referencia, mientras "
        + "que las recopilaciones de bases de datos de la l\u00ednea base se comparar\u00e1n "
        + "con las recopilaciones de base de datos de la primera base de datos de "
        + "la l\u00ednea base de referencia.", 
       "*Cause:", "*Action:" } },
   // PRE_ROLLING_PATCH_UPGRADE messages
   { "3614",  new String[] {
       "es la lista separada por comas de nombres \u00fanicos de las bases "
       + "de datos a las que se est\u00e1n aplicando parches.",
       "*Cause:", "*Action:"}}, 
   { "3615", new String[] {
      "Si se especifica la opci\u00f3n '-db', se realizan las comprobaciones "
      + "para Oracle Database. Omita esta opci\u00f3n para verificar Oracle "
      + "Clusterware.",
        "*Cause:", "*Action:" } }, 
   
    { "3750", new String[] {
      "comprueba los requisitos de los sistemas de granja", "*Cause:", "*Action:" } },
    
    { "3751", new String[] {
      "Comprueba que se cumplen los requisitos para una operaci\u00f3n correcta "
       + "de una instalaci\u00f3n de base de datos y Clusterware del sistema de "
       + "granja especificado.", 
       "*Cause:", "*Action:" } }, 

    { "3752", new String[] {
      "Si se especifica la opci\u00f3n '-summary', solo se muestra el "
      + "resumen de los resultados de las comprobaciones de verificaci\u00f3n.", "*Cause:", "*Action:" } },
    
    { "3753", new String[] {
      "es el archivo de configuraci\u00f3n que contiene variables que definen "
      + "los detalles espec\u00edficos del sistema", "*Cause:", "*Action:" } },

   // CRS diagnostic checks
    { "3754", new String[] {
      "realiza comprobaciones de diagn\u00f3stico", "*Cause:", "*Action:" } },
    { "3755", new String[] {
      "Realiza diagn\u00f3sticos e informa de los posibles problemas que "
      + "provocan fallos en el inicio de Oracle Cluster Ready Services (CRS). "
      + "Se puede especificar un timeout de 30 segundos o m\u00e1s para la "
      + "ejecuci\u00f3n del comando con la opci\u00f3n -time_out. "
      + "Si no se especifica -time_out, se considerar\u00e1 un valor "
      + "por defecto de 60 segundos como el timeout para la ejecuci\u00f3n del comando.", 
      "*Cause:", "*Action:" } },
    { "3756",  new String[] {
      "el valor especificado, \"{0}\", para la opci\u00f3n de la l\u00ednea de "
      + "comandos ''-time_out'' no es un n\u00famero", 
      "*Cause: A non-numeric value was specified for command line option "
      + "''-time_out''.",
      "*Action: Specify a numeric value for the command line option "
      + "''-time_out''."}},
    { "3757",  new String[] {
      "el valor especificado, \"{0}\", para la opci\u00f3n de la l\u00ednea de "
      + "comandos ''-time_out'' es inferior al valor m\u00ednimo de 30 segundos", 
      "*Cause: An insufficient value was specified for command line option\n"
      + "         ''-time_out''.",
      "*Action: Specify a value greater than or equal to 30 seconds for the command\n"
      + "         line option ''-time_out''."}},
   // CRSTYPE diagnostic checks
    { "3758", new String[] {
      "realiza comprobaciones de diagn\u00f3stico de recursos de Oracle "
      + "Clusterware", "*Cause:", "*Action:" } },
    { "3759", new String[] {
      "Realiza diagn\u00f3sticos e informa de los posibles problemas que "
      + "provocan fallos en los recursos de Oracle Clusterware.", 
      "*Cause:", "*Action:" } },
    { "3760", new String[] {
      "lleva a cabo comprobaciones esenciales para el directorio "
      + "ra\u00edz de infraestructura de grid", "*Cause:", "*Action:" } },
    { "3761", new String[] {
      "Lleva a cabo las comprobaciones esenciales e informa de las incidencias "
      + "que puedan afectar a la estabilidad de Oracle Grid Infrastructure.", 
      "*Cause:", "*Action:" } },
    { "3762", new String[] {
      "Lista de nombres de las bases de datos conectables que van a cambiar "
      + "de versi\u00f3n.", "*Cause:", "*Action:" } },
    { "3767", new String[] {
       "tipo de gestor de contenedor configurado en el host.", "*Cause:", "*Action:" } },
    { "3765", new String[] {
      "realiza las comprobaciones requeridas por el sistema en el host de contenedor", "*Cause:", "*Action:" } },
    { "3768", new String[] {
       "No se ha detectado ning\u00fan gestor de contenedor en este host. Ejecute el comando con la opci\u00f3n de "
       + "l\u00ednea de comandos \"-type\".", "*Cause:", "*Action:" } },
    { "3766", new String[] {
      "Realiza las comprobaciones requeridas por el sistema en el host de contenedor e informa de las incidencias "
       + "que podr\u00edan impedir la correcta creaci\u00f3n de contenedor para alojar Oracle Clusterware y Database.", 
       "*Cause:", "*Action:" } },
       
    { "5000", new String[] {
        "es el nombre del grupo OSBACKUP.", 
        "*Cause:", "*Action:"}},
    { "5001",  new String[] {
       "OSBACKUP debe ser un nombre de grupo \u00fanico. Consulte la sintaxis"
       + " para obtener m\u00e1s informaci\u00f3n.", "*Cause:", "*Action:" } },
    { "5002", new String[] {
        "es el nombre del grupo OSDG.", 
        "*Cause:", "*Action:"}},
    { "5003",  new String[] {
       "OSDG debe ser un nombre de grupo \u00fanico. Consulte la sintaxis"
       + " para obtener m\u00e1s informaci\u00f3n.", "*Cause:", "*Action:" } },
    
    { "5004", new String[] {
        "es el nombre del grupo OSKM.", 
        "*Cause:", "*Action:"}},
    { "5005",  new String[] {
       "OSKM debe ser un nombre de grupo \u00fanico. Consulte la sintaxis"
       + " para obtener m\u00e1s informaci\u00f3n.", "*Cause:", "*Action:" } },
    { "5006",  new String[] {
       "Si se especifica esta opci\u00f3n, se comprobar\u00e1n los atributos "
       + "de todos los archivos del directorio de inicio especificado. "
       + "Si se omite esta opci\u00f3n, se comprobar\u00e1n "
       + "los atributos de los archivos 'lib', 'jlib' y 'bin' en el directorio de inicio especificado.",
       "*Cause:", "*Action:"}},
    { "5007",  new String[] {
        "es la lista separada por comas de nombres de nodo cualificados "
        + "no de dominio, en los que se debe realizar la prueba. "
        + "Si se especifica la opci\u00f3n 'all', se utilizar\u00e1n todos "
        + "los nodos del cluster para la verificaci\u00f3n. Si se omite "
        + "la opci\u00f3n '-n', se realiza la comprobaci\u00f3n en el nodo local.",
        "*Cause:", "*Action:"}},
      {"5008",  new String[] {
      "es la ubicaci\u00f3n de un directorio ra\u00edz de base de datos Oracle "
      + "que se va a verificar. Omita este argumento para verificar el directorio "
      + "ra\u00edz de Oracle Clusterware. Si el argumento est\u00e1 especificado, "
      + "el comando se tendr\u00e1 que ejecutar como el propietario del "
      + "directorio ra\u00edz del software.",
      "*Cause:", "*Action:"}},
    {"5009",  new String[] {
      "Si se especifica esta opci\u00f3n, se comprobar\u00e1 la consistencia "
      + "del total de control de cada archivo cr\u00edtico del directorio ra\u00edz "
      + "especificado.",
      "*Cause:", "*Action:"}},

    { "5050", new String[] {
        "es el nombre del grupo OSOPER.", 
        "*Cause:", "*Action:"}},
    { "5051",  new String[] {
      "-osoper debe ser un nombre de grupo \u00fanico. Utilice el argumento -help para ver los detalles.",
      "*Cause:", "*Action:"}},
    { "5052",  new String[] {
      "-asmopergrp debe ser un nombre de grupo \u00fanico. Utilice el argumento -help para ver los detalles.",
      "*Cause:", "*Action:"}},

    { "5100", new String[] {
        "comprobaci\u00f3n posterior para la instalaci\u00f3n del cluster de aplicaciones de Oracle Custerware", 
        "*Cause:", "*Action:" } },
    { "5101", new String[] {
        "Realiza las comprobaciones posteriores de etapa adecuadas para la instalaci\u00f3n del cluster de aplicaciones "
        + "de Oracle Clusterware en todos los nodos.", "*Cause:", "*Action:" } },
    { "5102", new String[] {
       "comprobaci\u00f3n previa para la instalaci\u00f3n del cluster de aplicaciones de Oracle Custerware", 
       "*Cause:", "*Action:" } },
    { "5103", new String[] {
        "Realiza las comprobaciones previas de etapa adecuadas para la instalaci\u00f3n del cluster de aplicaciones "
        + "de Oracle Clusterware en todos los nodos.", 
        "*Cause:", "*Action:" } },

    { "5104",  new String[] {
       "Se ha encontrado un valor no v\u00e1lido \"{0}\" para el nombre de variable \"{1}\" al analizar el archivo \"{2}\".",
       "*Cause: An invalid value was found for the given variable while parsing "
       + "the specified file.",
       "*Action: Verify that the variable exists in the specified file "
       + "and has a valid value."}},
    { "5105",  new String[] {
       "No se ha encontrado ning\u00fan valor para el nombre de variable \"{0}\" al analizar el archivo \"{1}\".",
       "*Cause: An empty value was found for the given variable or the variable "
       + "was not defined in the specified file.",
       "*Action: Verify that the variable exists in the specified file "
       + "and has a valid value."}},
    { "5106",  new String[] {
       "El tama\u00f1o de lista del grupo de fallos no coincide con el tama\u00f1o de lista del disco para el nombre de variable \"{0}\" al analizar el archivo \"{1}\".",
       "*Cause: Disks and their associated failure group names were not defined\n"
       + "         correctly for the indicated variable in the indicated file.",
       "*Action: Ensure that each disk has an associated failure group defined\n" 
       + "         or that no failure group is defined for all the disks for the\n"
       + "         indicated variable in the indicated file."}},
    { "5107",  new String[] {
      "El tama\u00f1o de la lista del grupo de fallos especificado en la variable "
      + "\"{0}\" no es igual al tama\u00f1o de la lista de discos especificado en la "
      + "variable \"{1}\" al analizar el archivo \"{2}\".",
       "*Cause: The size of the failure group list and the size of the disk list\n" 
       + "         defined for the indicated variable were not equal in the indicated\n"
       + "         file.",
       "*Action: Ensure that the size of the failure group list is equal to the\n" 
       + "         size of the disk list defined for the indicated variable in the\n"
       + "         indicated file, and retry the operation."}},

       { "5150", new String[] {
         "Comprobaci\u00f3n de requisitos de Oracle Grid Infrastructure para la "
         + "actualizaci\u00f3n del sistema operativo.", "*Cause:", "*Action:" } },
       { "5151", new String[] {
       "Realiza las comprobaciones de los requisitos de Oracle Grid Infrastructure "
     + "en todos los nodos de la lista de nodos para garantizar la preparaci\u00f3n "
     + "de la actualizaci\u00f3n del sistema operativo.", "*Cause:", "*Action:" } },
 { "5152", new String[] {
    "es la versi\u00f3n de n\u00facleo o una ruta de acceso absoluta para el "
  + "archivo RPM de n\u00facleo.", "*Cause:", "*Action:" } },
 { "5153", new String[] {
    "La informaci\u00f3n de n\u00facleo especificada no es v\u00e1lida. "
  + "Consulte la sintaxis para obtener m\u00e1s informaci\u00f3n.", 
  "*Cause: The specified command was rejected because the value for the\n"
  + "         indicated option was not in a supported format.", 
  "*Action: Retry the command specifying the valid kernel version or an absolute\n"
  + "         path to an existing kernel RPM file." } },

 { "5200", new String[] {
    "La cadena de versi\u00f3n especificada ''{0}'' para la opci\u00f3n ''{1}'' no es "
  + "v\u00e1lida. Especifique la versi\u00f3n con el formato 0.0.0.0.0. Consulte la "
  + "sintaxis para obtener m\u00e1s informaci\u00f3n.", 
  "*Cause: The specified command was rejected because the value for the "
  + "indicated option is not in the format indicated.", 
  "*Action: Retry the command specifying the version string for the "
  + "indicated option in the correct format." }},

 { "5201", new String[] {
    "No se ha detectado la configuraci\u00f3n de Cluster Ready Services. Consulte la "
  + "sintaxis para obtener m\u00e1s informaci\u00f3n.", 
  "*Cause: An attempted check for Cluster Ready Services failed because Cluster Ready "
  + "Services were not configured. The check is valid only when Cluster Ready Services "
  + "are configured.", 
  "*Action: Ensure that the Cluster Ready Services have been correctly installed and "
  + "configured before attempting the check." }},

 { "5202", new String[] {
    "No se ha detectado la configuraci\u00f3n de Oracle Restart. Consulte la sintaxis para "
  + "obtener m\u00e1s informaci\u00f3n.", 
  "*Cause: An attempted check for Oracle Restart failed because Oracle Restart was not "
  + "configured. The configuration check is valid only when Oracle Restart is configured.", 
  "*Action: Ensure that the Oracle Restart has been correctly installed and configured "
  + "before attempting the check." }},

 { "5203", new String[] {
    "La direcci\u00f3n IP virtual especificada ''{0}'' para la opci\u00f3n ''{1}'' no es "
  + "v\u00e1lida. La direcci\u00f3n IP virtual debe tener el formato '{'<nombre_IP>|<"
  + "direcci\u00f3n_IP>'}'/<m\u00e1scara_red>/<nombre_interfaz>. Consulte la sintaxis para "
  + "obtener m\u00e1s informaci\u00f3n.", 
  "*Cause: The specified command was rejected because the value for the indicated "
  + "option was not in the format indicated.", 
  "*Action: Retry the command specifying the virtual IP address for the indicated "
  + "option in the correct format." }},
 { "5204", new String[] {
    "Realiza solo una comprobaci\u00f3n de conectividad multidifusi\u00f3n.", 
  "*Cause:", "*Action:"}},
 { "5205", new String[] {
    "El tama\u00f1o de paquete especificado \"{0}\" para probar la conectividad "
  + "multidifusi\u00f3n no est\u00e1 en el rango permitido entre 128 y 2048.", 
  "*Cause: The specified packet size was not in the indicated range.", 
  "*Action: Specify the packet size from the indicated range to test the\n"
  + "         multicast connectivity." } },
 { "5206", new String[] {
    "Repite las comprobaciones de conectividad de red con el n\u00famero dado de "
  + "iteraciones.", "*Cause:", "*Action:" } },
 { "5207", new String[] {
    "N\u00famero de iteraciones para repetir las comprobaciones de conectividad de red.", 
  "*Cause:", "*Action:" } },
 { "5208", new String[] {
    "Intervalo de tiempo entre ejecuciones sucesivas.", "*Cause:", "*Action:" } },
 { "5209", new String[] {
    "El recuento de iteraciones especificado \"{0}\" no est\u00e1 en el rango "
  + "permitido de 5 a 60.", 
  "*Cause: The specified iteration count was not within the indicated range.", 
  "*Action: Specify an iteration count within the indicated range." } },
 { "5210", new String[] {
    "El intervalo especificado \"{0}\" no est\u00e1 en el rango permitido de 2 a 30.", 
  "*Cause: The specified interval was not within the indicated range.", 
  "*Action: Specify an interval within the indicated range." } },
 { "5211", new String[] {
    "Realiza solo la conectividad GIPCHA entre dos o m\u00e1s nodos.", 
  "*Cause:", "*Action:" }},
 { "5212", new String[] {
    "Informaci\u00f3n de los par\u00e1metros de configuraci\u00f3n de GIPCHA.", 
  "*Cause:", "*Action:" }},
 { "5213", new String[] {
        "Especifica que el usuario desea que el informe detallado se "
      + "guarde en formato TEXT. Si falta la opci\u00f3n -text, la salida del "
      + "informe detallado se realiza en formato de texto de salida est\u00e1ndar.",
        "*Cause:", "*Action:" } }, 
 
    //dummy message  
    { "99999", new String[] {"Mensaje ficticio", "Causa", 
          "Acci\u00f3n"}}
}; // end contents
} // end class PrvpMsg_es
