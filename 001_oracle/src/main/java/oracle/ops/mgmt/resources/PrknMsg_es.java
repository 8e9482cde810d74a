/*
 * Supplies Spanish texts for a set of numbered messages as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle can select for a Spanish locale through the _es suffix on the class
 * name. A lookup takes a numeric string key such as "1014" and returns a three-element String
 * array holding the message text, a cause line and an action line, in that order. The table is a
 * static constant built when the class loads. getContents hands it to the base class, which copies
 * its key-value pairs into a lookup map on first use. Because the values are arrays, callers must
 * use getObject, since getString would fail with ClassCastException.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Every key must be a unique non-null String and every value non-null, because the base class
 * walks all rows to build its map and throws NullPointerException on a null key or value. Keys run
 * from "1001" to "1048" without gaps, followed by "99999", the same set the French bundle holds. A
 * key absent here is searched for in any parent bundle that getBundle links in, and a miss
 * everywhere ends in MissingResourceException. Adding a message therefore means adding a row with
 * the same key and the same three-slot layout to each locale class, so a lookup finds it in every
 * language.
 */
public class PrknMsg_es extends ListResourceBundle implements PrknMsgID
{
      /**
       * Returns the static array itself rather than a copy, so each instance of this class and
       * each caller get the same object. ListResourceBundle calls this method when it first needs
       * its lookup table. It reads element 0 of every row as the key and element 1 as the value,
       * and the map it builds keeps references to the same inner String arrays. Element 1 is typed
       * Object in the row, so the three-slot String array is stored and handed back as it is, with
       * no conversion to a single string.
       */
      public Object[][] getContents()
      {
	// The field is final only as a reference, and its rows and inner arrays can still be written.
	// Callers must treat the result as read-only, since a write to any row or inner array would
	// reach every later lookup on this class.
	return contents;
      }
      /**
       * Placeholders use java.text.MessageFormat syntax with zero-based indexes that need not
       * appear in order. In "1014" the node is {0} and the command is {1}, so the arguments
       * ("nodeA", "ls") produce a text naming command "ls" on node "nodeA". Literals joined with +
       * form one constant string. Rows "1001" to "1030" hold only bare "*Cause:" and "*Action:"
       * labels. From "1031" on, cause and action carry English sentences where present, and each
       * line after a \n starts with nine spaces, the width of "*Action: ". Rows "1029" and "1030"
       * start with a tab and give command-line usage.
       */
      private static final Object[][] contents = {
        // message id reason and action
	{"1001", new String[] {
	"El nombre del grupo no puede exceder los 12 caracteres",
   	"*Cause:", "*Action:"}},
	{"1002", new String[] {
	"No se ha podido registrar con el clusterware",
   	"*Cause:", "*Action:"}},
	{"1003", new String[] {
	"No se ha podido inicializar con el clusterware",
   	"*Cause:", "*Action:"}},
	{"1004", new String[] { "No se puede asignar memoria",
   	"*Cause:", "*Action:"}},
	{"1005", new String[] {
	"Datos de miembros p\u00fablicos o privados demasiado grandes",
   	"*Cause:", "*Action:"}},
	{"1006", new String[] {
	"Error del nivel de clusterware", "*Cause:",
   	"*Action:"}},
	{"1007", new String[] {
	"Error del nivel de sistema operativo", "*Cause:",
   	"*Action:"}},
	{"1008", new String[] {
	"No se ha podido cargar la biblioteca compartida \"{0}\"\n ni una biblioteca dependiente de\n  {1}=\"{2}\"\n  [{3}]",
   	"*Cause:", "*Action:"}},
	{"1009", new String[] {
	"Error Interno del Sistema Nativo", "*Cause:", 
	"*Action:"}},
        {"1010", new String[] {
         "Este sistema no est\u00e1 configurado correctamente como cluster.",
         "*Cause:", "*Action:"}},
        {"1011", new String[] {
         "Fallo al recuperar el valor de \"{0}\" en la clave de registro \"{1}\" en el nodo \"{2}\", {3}",
         "*Cause:", "*Action:"}},
        {"1012", new String[] {
         "La API \"{0}\" no est\u00e1 soportada en la plataforma \"{1}\"",
         "*Cause:", "*Action:"}},
        {"1013", new String[] {
         "No se ha encontrado \"{0}\", defina la variable de entorno \"{1}\" en la ruta de acceso de instalaci\u00f3n de {2}",
         "*Cause:", "*Action:"}},
        {"1014", new String[] {
         "Fallo al ejecutar el comando remoto \"{1}\" en el nodo \"{0}\".",
         "*Cause:", "*Action:"}},
        {"1015", new String[] {
         "Fallo al copiar el archivo \"{0}\" en el destino \"{1}\" en el nodo \"{2}\", Error: \"{3}\". ",
         "*Cause:", "*Action:"}},
        {"1016", new String[] {
         "Fallo al crear el servicio \"{0}\" en el nodo \"{1}\", Error: \"{2}\".",
        "*Cause:", "*Action:"}},
        {"1017", new String[] {
         "Fallo al iniciar el servicio \"{0}\" en el nodo \"{1}\", Error: \"{2}\" .",
         "*Cause:", "*Action:"}},
        {"1018", new String[] {
         "La API \"{0}\" no est\u00e1 soportada en el nodo local",
         "*Cause:", "*Action:"}},
        {"1019", new String[] {
         "Fallo al crear el directorio \"{0}\" en el nodo \"{1}\", Error: \"{2}\" .",
         "*Cause:", "*Action:"}},
        {"1020", new String[] {
         "La versi\u00f3n \"{1}\" de la biblioteca \"{0}\" " +
	 "no coincide con la versi\u00f3n esperada \"{2}\"",
         "*Cause:", "*Action:"}},
        {"1021", new String[] {
         "Fallo al marcar el servicio \"{0}\" para supresi\u00f3n en el nodo \"{1}\", Error: \"{2}\" .",
         "*Cause:", "*Action:"}},
        {"1022", new String[] {
         "Fallo al recuperar las dependencias para el servicio \"{0}\" en el nodo \"{1}\". Error: \"{2}\". ",
        "*Cause:", "*Action:"}},
        {"1023", new String[] {
         "Algunas de las dependencias especificadas en la lista de dependencias \"{0}\" no dependen del servicio \"{1}\" en el nodo \"{2}\".",
         "*Cause:", "*Action:"}},
        {"1024", new String[] {
         "No se ha encontrado ning\u00fan archivo \"{0}\" en las siguientes ubicaciones \"{1}\".",
        "*Cause:", "*Action:"}},
	{"1025", new String[] {
         "El archivo \"{0}\" no existe en el nodo \"{1}\"",
        "*Cause:", "*Action:"}   },
	{"1026", new String[] {
         "Fallo al recuperar la direcci\u00f3n IP del host desconocido \"{0}\", {1}",
         "*Cause:", "*Action:"}   },
	{"1027", new String[] {
         "No se puede cargar la biblioteca no reconocida \"{0}\"",
         "*Cause:", "*Action:"}   },
	{"1028", new String[] {
         "Fallo al recuperar la versi\u00f3n de base de datos",
         "*Cause:", "*Action:"}   },
      {"1029", new String[] {
        "\t-upgrade -dbname <base_datos> -orahome <ruta_directorio_ra\u00edz_oracle>" + 
        " Actualizar la configuraci\u00f3n de la base de datos a Oracle 10.2",
	"*Cause:", "*Action:"}},
	{"1030", new String[] {
        "\t-downgrade -dbname <base_datos> -orahome <ruta_directorio_ra\u00edz_oracle> -version <cadena_versi\u00f3n>"+
         " Instalar una versi\u00f3n anterior de la configuraci\u00f3n de la base de datos Oracle 10.0 o 9.2 seg\u00fan el valor de la cadena de versi\u00f3n",
	"*Cause:", "*Action:"}},
	{"1031", new String[] {
         "Fallo al recuperar el nombre del host local",
         "*Cause: An attempt to retrieve the local host name using Java network " +
	 "functions failed.",
         "*Action: Ensure that the 'localhost' entry exists in the hosts " +
	 "configuration file."}   },
	{"1032", new String[] {
 	"se ha producido un error al leer la entrada de la sesi\u00f3n de terminal " +
	"del usuario.",
        "*Cause: An attempt to read input from the standard input failed.",
        "*Action: Use an operating system command line to run the proper " +
	"command."}},
	{"1033",  new String[] {
        "Los siguientes nodos no comparten la ruta de acceso del sistema " +
	"de archivos \"{0}\" con el nodo {1}: {2}",
        "*Cause: A subset of the nodes provided shared the given filesystem " +
	"path with the local node.",
        "*Action: Mount the NFS filesystem on the node(s) that do not share " +
	"the filesystem path."}},
	{"1034", new String[] {
	"Fallo al recuperar la direcci\u00f3n IP del host \"{0}\"",
        "*Cause: An attempt to retrieve IP address for the host specified " +
	"failed.",
        "*Action: Run ''nslookup'' on the host name and make sure the name " +
	"is resolved or add the host name to OS hosts file."}},
	{"1035",  new String[] {
	"No se puede acceder al host \"{0}\"",
        "*Cause: An attempt to reach the specified host via IP failed.",
        "*Action: Make sure that the host is up and there are no firewalls " +
	"blocking connectivity between local node and remote host."}},
        {"1036",  new String[] {
	"No se ha encontrado la clave de registro de Windows \"{0}\" en el " +
	"nodo \"{1}\"",
        "*Cause: Could not find the specified Windows registry key on the " +
	"identified node.",
        "*Action: Contact Oracle Support Services."}},
	{"1037", new String[] {
	"Salida inesperada del comando en el nodo {0}: \"{1}\"",
        "*Cause: A remotely-executed command produced output when none " +
	"was expected.",
        "*Action: Ensure that ssh or rsh is configured properly on the " +
	"target node. If it is, contact Oracle Support Services for " +
	"assistance."} },
	{"1038", new String[] {
	"El comando \"{0}\" ejecutado en el nodo \"{1}\" ha producido una " +
	"salida " + "inesperada: \"{2}\"",
        "*Cause: A remote-shell command produced an output when none was " +
	"expected.",
        "*Action: Ensure that ssh or rsh is configured properly on the " +
	"specified nodes. If it is, contact Oracle Support Services for " +
	"assistance."} },
	{"1039", new String[] {
	"Fallo al crear el directorio \"{0}\" en el nodo \"{1}\"",
        "*Cause: The specified directory could not be created on the specified " +
	"node.",
        "*Action: Ensure that the user is an administrator on the specified " +
	"node,\n" +
        "         that the specified drive has default share configured on it, " +
	"and\n" +
        "         that there is enough space in the specified location. Look at\n" +
        "         accompanying error messages and respond accordingly."} },
	{"1040", new String[] {
	"Fallo al eliminar el directorio \"{0}\" en el nodo \"{1}\"",
        "*Cause: The specified directory could not be removed on the " +
        "specified node.",
        "*Action: Ensure that the user is an administrator on the specified " +
	"node,\n" +
        "         that the specified drive has default share configured on it. " +
	"Look\n" +
        "         at accompanying error messages and respond accordingly."}},
        {"1041", new String[] {
         "Fallo al recuperar el nombre de usuario de Windows actual: {0}",
         "*Cause: An attempt to retrieve the current Windows user name failed " +
	 "with the error cited in the message.",
         "*Action: Ensure that the Windows Domain Server is reachable; log in " +
	 "to the OS as a domain user."}   },
        {"1042", new String[] {
         "Fallo al ejecutar la comprobaci\u00f3n de posibilidad de compartir en los nodos remotos",
         "*Cause: An attempt to perform sharedness check on given path failed to " +
	 "execute on remote nodes.",
         "*Action:"}},
	{"1043", new String[] {
         "excepci\u00f3n del host desconocida para el host \"{0}\"",
         "*Cause: An invalid IP address or unresolvable host name was specified.",
         "*Action: If an IP address is specified, then ensure that it is of\n" +
         "         legal length and format, and retry the operation.\n" +
	 "         If a host name is specified, then ensure that the host name\n" +
	 "         resolves to an IP address, and retry the operation."}},
	{"1044", new String[] {
         "fallo al descargar DLL {0}\n{1}",
         "*Cause: An attempt to unload the indicated DLL failed. The accompanying\n" +
	 "         error message describes the reason for the failure.",
         "*Action: Examine the accompanying error messages, correct issues\n" +
	 "         raised and retry the operation."}},
        {"1045", new String[] {
         "fallo al recuperar la versi\u00f3n compuesta",
         "*Cause: An attempt to retrieve the composite release version failed.\n" +
	 "         The accompanying messages provide detailed failure information.",
         "*Action: Examine the accompanying messages, resolve the issues identified,\n" +
	 "         and then retry the operation."}},
        {"1046", new String[] {
         "La ruta de acceso especificada \"{0}\" es un archivo.",
         "*Cause: Failed to check whether a directory was writable because the\n" +
	 "         specified directory name already existed as a file.",
         "*Action: Use a valid directory and retry the operation."}},
        {"1047", new String[] {
         "fallo al recuperar el usuario con pocos privilegios de Windows \n{0}",
         "*Cause: An attempt to retrieve the windows low privileged user failed.\n" +
	 "         The accompanying error messages describe the reasons for the\n" +
	 "         failure.",
         "*Action: Examine the accompanying error messages, correct the issues\n" +
	 "         raised, and retry the operation."}},
        {"1048", new String[] {
         "fallo al recuperar el usuario con pocos privilegios de Windows para el directorio ra\u00edz de Oracle {0} \n{1}",
         "*Cause: An attempt to retrieve the windows low privileged user failed.\n" +
	 "         The accompanying error messages describe the reasons for the\n" +
	 "         failure.",
         "*Action: Examine the accompanying error messages, correct the issues\n" +
	 "         raised, and retry the operation."}},
	{"99999", new String[] {
	"Mensaje ficticio",
	"Causa",
	"Acci\u00f3n"}}
      };
}
