/*
 * Supplies Spanish help text for the installer's command-line options as a Java resource bundle,
 * mapping each key of the form "application.commandline.cmdhelp.<option>" to a one-line
 * description. The class only hands its static key/value table to ListResourceBundle, which builds
 * its lookup map from that table on first use. When the bundle is loaded through
 * ResourceBundle.getBundle with a Spanish locale, the "_es" suffix on the class name lets the
 * standard lookup choose it, and keys missing here fall through to a less specific parent bundle
 * if one exists. Callers read the text with getString or getObject on the loaded bundle; no other
 * state is shared.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus "_es" and stay in this package, because
 * ResourceBundle.getBundle finds locale variants by that naming rule alone; renaming it silently
 * drops the Spanish text and readers get the parent bundle's text instead. Every value here is a
 * String, so getString's cast succeeds for every key this class defines.
 */
public class CommandLineHelpResourceBundle_es extends ListResourceBundle
{
  /**
   * Public and no-argument on purpose: the standard bundle loading creates the class reflectively
   * through such a constructor, so adding parameters or narrowing its access would make getBundle
   * skip or fail on this bundle. It needs no body because all data lives in the static table.
   */
  public CommandLineHelpResourceBundle_es()
  {
  }

  static final Object[][] mesgKey = {
          {"application.commandline.cmdhelp.silent", "- ejecutar en modo silencioso. " +
                  "Las entradas pueden ser un archivo de respuesta o una lista de pares de valores variables de la l\u00ednea de comandos."},
          {"application.commandline.cmdhelp.responseFile", "< especificar la ruta de acceso completa del archivo de respuesta que se va a utilizar >"},
          {"application.commandline.cmdhelp.help", "- mostrar la ayuda. "},
          {"application.commandline.cmdhelp.clusterware", "- mostrar la versi\u00f3n de Oracle Cluster Ready Services instalada."},
          {"application.commandline.cmdhelp.crsLocation", "- reemplazar la ubicaci\u00f3n de Oracle " +
                  "Cluster Ready Services obtenida del inventario central. Utilizada solo para instalaciones de cluster, especifica la ruta de acceso a la ubicaci\u00f3n del directorio ra\u00edz de Oracle Cluster Ready Services."},
          {"application.commandline.cmdhelp.invPtrLoc", "- apuntar a una ubicaci\u00f3n de inventario diferente. El archivo orainst.loc contiene la ubicaci\u00f3n del inventario central (inventory_loc) y del grupo de inventarios (inst_group)."},
          {"application.commandline.cmdhelp.jreLoc", "< especificar la ubicaci\u00f3n de jre que se ha utilizado en la instalaci\u00f3n >"},
          {"application.commandline.cmdhelp.logLevel", "- active el log de los mensajes hasta el nivel de prioridad proporcionado en este argumento. Las opciones v\u00e1lidas son: grave, advertencia, informaci\u00f3n, configuraci\u00f3n, " +
                  "detallado, m\u00e1s detallado, el m\u00e1s detallado."},
          {"application.commandline.cmdhelp.paramFile", "< especificar la ubicaci\u00f3n del archivo oraparam.ini que se utilizar\u00e1 en la instalaci\u00f3n >"},
          {"application.commandline.cmdhelp.attachHome", "< conectar un directorio ra\u00edz al inventario central >"},
          {"application.commandline.cmdhelp.clone", "- hacer que una copia del directorio ra\u00edz de Oracle coincida con su entorno actual."},
          {"application.commandline.cmdhelp.debug", "- ejecutar en modo de depuraci\u00f3n."},
          {"application.commandline.cmdhelp.detachHome", "< desconectar un directorio ra\u00edz del inventario central sin suprimir el directorio de inventario en el directorio ra\u00edz de Oracle >"},
          {"application.commandline.cmdhelp.enableRollingUpgrade", "- permitir actualizar un producto en un subjuego de nodos en el que est\u00e1 instalado el producto. Se utiliza en un entorno de cluster."},
          {"application.commandline.cmdhelp.executeSysPrereqs", "- ejecutar salidas y comprobaciones de requisitos del sistema."},
          {"application.commandline.cmdhelp.force", "- permitir la instalaci\u00f3n en modo silencioso en un directorio no vac\u00edo."},
          {"application.commandline.cmdhelp.ignoreSysPrereqs", "- ignorar los resultados de las comprobaciones de requisitos del sistema."},
          {"application.commandline.cmdhelp.printdiskusage", "- registrar informaci\u00f3n de depuraci\u00f3n para el uso del disco."},
          {"application.commandline.cmdhelp.printmemory", "- registrar informaci\u00f3n de depuraci\u00f3n para el uso de la memoria."},
          {"application.commandline.cmdhelp.printtime", "- registrar informaci\u00f3n de depuraci\u00f3n para el uso del tiempo."},
          {"application.commandline.cmdhelp.waitForCompletion", "- esperar a que termine la instalaci\u00f3n, en lugar de iniciar el instalador y devolver la petici\u00f3n de datos de la consola."},
          {"application.commandline.cmdhelp.suppressPreCopyScript", "- suprimir el script precopy."},
          {"application.commandline.cmdhelp.acceptUntrustedCertificates", "- Acepta los certificados que no son de confianza de una direcci\u00f3n segura."},
          {"application.commandline.cmdhelp.suppressPostCopyScript", "- suprimir el script postcopy."},
          {"application.commandline.cmdhelp.noconfig", "- no ejecutar las herramientas de configuraci\u00f3n."},
          {"application.commandline.cmdhelp.noconsole", "- suprimir la visualizaci\u00f3n de mensajes en la consola. La consola no est\u00e1 asignada."},
          {"application.commandline.cmdhelp.formCluster", "- instalar Oracle Clusterware para formar el cluster."},
          {"application.commandline.cmdhelp.remotecp", "- especificar la ruta de acceso al programa de copia remoto en el nodo del cluster local. Solo se utiliza para instalaciones de cluster."},
          {"application.commandline.cmdhelp.remoteshell", "- especificar la ruta de acceso al programa del shell remoto en el nodo del cluster local. Solo se utiliza para instalaciones de cluster."},
          {"application.commandline.cmdhelp.executePrereqs", "- ejecutar solo las comprobaciones de requisitos."},
          {"application.commandline.cmdhelp.skipPrereqs", "- omitir comprobaciones de requisitos."},
          {"application.commandline.cmdhelp.ignorePrereqFailure", "- ignora todos los fallos de comprobaciones de requisitos."},
          {"application.commandline.cmdhelp.ignoreInternalDriverError", "- ignora los errores de controladores internos."},
          {"application.commandline.cmdhelp.downloadUpdates", "- descargar solo actualizaciones."},
          {"application.commandline.cmdhelp.showProgress", "- mostrar el progreso de la instalaci\u00f3n en la consola. " +
                  "Esta opci\u00f3n solo est\u00e1 soportada para una instalaci\u00f3n en modo silencioso."},
          {"application.commandline.cmdhelp.promptForPassword", "- proporcionar las contrase\u00f1as en la consola durante la instalaci\u00f3n silenciosa de una base de datos de Oracle."},
          {"application.commandline.cmdhelp.deinstall", "- desinstalar el directorio ra\u00edz especificado."},
          {"application.commandline.cmdhelp.local", "- realizar la operaci\u00f3n en el nodo local, independientemente de los nodos de cluster especificados."},
          {"application.commandline.cmdhelp.cfs", "- indique que el directorio ra\u00edz de Oracle especificado est\u00e1 en un sistema de archivos de cluster (compartido)."},
          {"application.commandline.cmdhelp.noCopy", "- realizar la configuraci\u00f3n sin copiar el software " +
                  "en los nodos remotos. Solo se aplica a instalaciones de Real Application Cluster (RAC)."},
          {"application.commandline.cmdhelp.skipRemoteCopy", "- omitir la copia del software en los nodos remotos."},
          {"application.commandline.cmdhelp.virtualAccount", "- utilizar las cuentas de Windows Virtual para el " +
                  "usuario del directorio ra\u00edz de Oracle."},
          {"application.commandline.cmdhelp.lenientInstallMode", "- realizar la instalaci\u00f3n de mejor esfuerzo " +
                  "ignorando los datos no v\u00e1lidos de los par\u00e1metros de entrada."},
          {"application.commandline.cmdhelp.applyRU", "- Aplicar actualizaci\u00f3n de versi\u00f3n al directorio ra\u00edz de Oracle."},
          {"application.commandline.cmdhelp.applyOneOffs", "- aplicar un parche puntual al directorio ra\u00edz de Oracle. Varios parches puntuales se transferir\u00e1n como una lista de ubicaciones separadas por comas."},
          {"application.commandline.cmdhelp.nApplyOneOffs", ": permite aplicar varios parches de la ubicaci\u00f3n especificada en el directorio ra\u00edz de Oracle."},
          {"application.commandline.cmdhelp.applyInstallerUpdates",  "- utilizar actualizaciones del instalador para la instalaci\u00f3n."},
          {"application.commandline.cmdhelp.executeConfigTools", "- ejecutar las herramientas de configuraci\u00f3n de un directorio ra\u00edz instalado, si procede." },
          {"application.commandline.cmdhelp.setupHome", "- instalar el directorio ra\u00edz del software Oracle Grid Infrastructure (directorio ra\u00edz de Oracle)."},
          {"application.commandline.cmdhelp.setupHomeAs", "< sourceHome > - instalar el software con Oracle Base y grupos de SO con privilegios similares a los del directorio ra\u00edz de Oracle especificado."},
          {"application.commandline.cmdhelp.setupDBHomeAs", "< sourceHome > - instalar el software con Oracle Base y grupos de SO con privilegios similares a los del directorio ra\u00edz de Oracle especificado."},
          {"application.commandline.cmdhelp.configureCluster", "- configurar la instancia de Oracle Grid Infrastructure para un software de cluster en un juego de nodos, para poder activar el software Oracle Clusterware en estos nodos."},
          {"application.commandline.cmdhelp.configureStandaloneServer", "- configurar Oracle Grid Infrastructure para un servidor aut\u00f3nomo (Oracle Restart)."},
          {"application.commandline.cmdhelp.upgrade", "- actualizar las instalaciones de la versi\u00f3n anterior de Oracle Grid Infrastructure a la versi\u00f3n actual."},
          {"application.commandline.cmdhelp.addNode", "- agregar nodos nuevos al cluster."},
          {"application.commandline.cmdhelp.setupDBHome", "- instalar el directorio ra\u00edz del software Oracle Database (directorio ra\u00edz de Oracle)."},
          {"application.commandline.cmdhelp.createDatabase", "- instalar el software Oracle Database (directorio ra\u00edz de Oracle) y crear una nueva base de datos de instancia \u00fanica."},
          {"application.commandline.cmdhelp.deleteNode", "- eliminar nodos remotos del cluster."},
          {"application.commandline.cmdhelp.clusterNodes", "< especificar la lista de nodos para esta operaci\u00f3n >"},
          {"application.commandline.cmdhelp.runInstaller:clusterNodes", "< especificar la lista de nodos de cluster para desplegar el software de directorio ra\u00edz de Oracle de base de datos RAC Enterprise Edition >"},
          {"application.commandline.cmdhelp.all", "- ejecutar todas las herramientas de configuraci\u00f3n para un directorio ra\u00edz instalado, incluidas las herramientas de configuraci\u00f3n que se han ejecutado correctamente."},
          {"application.commandline.cmdhelp.skipStackCheck", "- omitir la comprobaci\u00f3n de estado de bloque."},
          {"application.commandline.cmdhelp.ORACLE_HOME", "< especificar la ruta de acceso completa a la ubicaci\u00f3n del directorio ra\u00edz de Oracle. Es un par\u00e1metro obligatorio para la clonaci\u00f3n >"},
          {"application.commandline.cmdhelp.ORACLE_BASE", "< especificar la ruta de acceso completa a la ubicaci\u00f3n del directorio Oracle Base >"},
          {"application.commandline.cmdhelp.ORACLE_HOME_NAME", "< especificar el nombre del directorio ra\u00edz de Oracle para el directorio ra\u00edz. Se trata de un par\u00e1metro opcional, como el indicador -defaultHomeName, que puede transferirse en lugar de ORACLE_HOME_NAME para asignar el nombre de directorio ra\u00edz de Oracle por defecto al directorio ra\u00edz >"},
          {"application.commandline.cmdhelp.OSDBA_GROUP", "< especificar el grupo de sistema operativo que se va " +
                  "a utilizar como grupo de OSDBA con privilegios. Se recomienda transferir este par\u00e1metro para la clonaci\u00f3n de software de Oracle Database y Oracle Grid Infrastructure >"},
          {"application.commandline.cmdhelp.OSOPER_GROUP", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSOPER con privilegios. Se recomienda transferir este par\u00e1metro para la clonaci\u00f3n de software de Oracle Database y Oracle Grid Infrastructure >"},
          {"application.commandline.cmdhelp.OSASM_GROUP", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSASM con privilegios. Se recomienda transferir este par\u00e1metro para la clonaci\u00f3n de software de Oracle Grid Infrastructure >"},
          {"application.commandline.cmdhelp.OSDBA", "< especificar el grupo de sistema operativo al que se va a otorgar privilegios SYSDBA >"},
          {"application.commandline.cmdhelp.OSOPER", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSOPER con privilegios >"},
          {"application.commandline.cmdhelp.OSASM", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSASM con privilegios >"},
          {"application.commandline.cmdhelp.OSBACKUPDBA", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSBACKUPDBA con privilegios >"},
          {"application.commandline.cmdhelp.OSDGDBA", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSDGDBA con privilegios >"},
          {"application.commandline.cmdhelp.OSKMDBA", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSKMDBA con privilegios >"},
          {"application.commandline.cmdhelp.OSRACDBA", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSRACDBA con privilegios >"},
          {"application.commandline.cmdhelp.OSBACKUPDBA_GROUP", "< especificar el grupo de sistema operativo que " +
                  "se va a utilizar como grupo de administraci\u00f3n relacionado con la copia de seguridad y recuperaci\u00f3n de bases de datos con privilegios OSBACKUPDBA. Se recomienda transferir este par\u00e1metro para la clonaci\u00f3n de software de Oracle Database >"},
          {"application.commandline.cmdhelp.OSDGDBA_GROUP", "< especificar el grupo de sistema operativo que se va " +
                  "a utilizar como grupo de administraci\u00f3n y supervisi\u00f3n de Oracle Data Guard con privilegios OSDGDBA. Se recomienda transferir este par\u00e1metro para la clonaci\u00f3n de software de Oracle Database >"},
          {"application.commandline.cmdhelp.OSKMDBA_GROUP", "< especificar el grupo de sistema operativo que se " +
                  "va a utilizar como grupo de gesti\u00f3n de Oracle Wallet Manager con privilegios OSKMDBA. Se recomienda transferir este par\u00e1metro para la clonaci\u00f3n de software de Oracle Database >"},
          {"application.commandline.cmdhelp.OSRACDBA_GROUP", "< especificar el grupo de sistema operativo que se va a utilizar como grupo de OSRACDBA con privilegios. Se recomienda transferir este par\u00e1metro para la clonaci\u00f3n de software de Oracle Database >"},
          {"application.commandline.cmdhelp.ORACLE_HOME_USER", "< especificar el usuario de directorio ra\u00edz de Oracle del directorio ra\u00edz que se est\u00e1 clonando. La cuenta incorporada de Windows se utiliza como usuario de directorio ra\u00edz de Oracle si no se ha especificado el par\u00e1metro ORACLE_HOME_USER >"},

          {"application.commandline.cmdhelp.INVENTORY_LOCATION", "< especificar la ruta de acceso completa a la ubicaci\u00f3n que contiene los archivos del inventario >"},
          {"application.commandline.cmdhelp.createGoldImage", "- crear una imagen principal a partir del directorio ra\u00edz de Oracle actual."},
          {"application.commandline.cmdhelp.sourceHome", "< especificar la ruta completa al directorio ra\u00edz de Oracle desde el que se va a crear la imagen principal >"},
          {"application.commandline.cmdhelp.destinationLocation", "< especificar la ruta completa en la que se va a ubicar la imagen principal creada >"},
          {"application.commandline.cmdhelp.exclFiles", "< especificar las rutas completas a los archivos que se van a excluir de la nueva imagen principal >"},
          {"application.commandline.cmdhelp.skipOpatchVersionCheck", "- omitir la comprobaci\u00f3n de la versi\u00f3n de OPatch cuando se utiliza el OPatch por defecto para aplicar el parche del directorio ra\u00edz de Oracle."},
          {"application.commandline.cmdhelp.switchGridHome", "- cambiar Grid Infrastructure del directorio ra\u00edz configurado al directorio ra\u00edz actual."},
          {"application.commandline.cmdhelp.zeroDowntimeGIPatching", "- cambiar el directorio ra\u00edz sin parar las bases de datos ni los servicios."},
          {"application.commandline.cmdhelp.skipDriverUpdate", "- no actualizar los controladores del sistema operativo, como ACFS, AFD"},
          {"application.commandline.cmdhelp.rollback", "- cambiar al directorio ra\u00edz anterior cuando falle la operaci\u00f3n de aplicaci\u00f3n de parches" },
          {"application.commandline.cmdhelp.downgrade", "- bajar de nivel Grid Infrastructure al directorio ra\u00edz anterior (solo se puede utilizar en caso de un cambio de versi\u00f3n fallido)."},
          {"application.commandline.cmdhelp.nodes", "< especificar la lista de nodos en los que se ha configurado Grid Infrastructure >"},
          {"application.commandline.cmdhelp.oldHome", "< especificar la ubicaci\u00f3n del directorio ra\u00edz de Grid Infrastructure anterior >"},
          {"application.commandline.cmdhelp.configMethod", "< ROOT | SUDO > - especificar el m\u00e9todo de configuraci\u00f3n que se va a utilizar para la ejecuci\u00f3n autom\u00e1tica de scripts ra\u00edz."},
          {"application.commandline.cmdhelp.dryRun", " - realizar una ejecuci\u00f3n simulada del proceso de cambio de versi\u00f3n de Grid Infrastructure."},
          {"application.commandline.cmdhelp.moveDB", "- trasladar una base de datos a un directorio ra\u00edz de Oracle en el que se llamar\u00e1 este comando."},
          {"application.commandline.cmdhelp.dbName", "< especificar el nombre de la base de datos que se va a trasladar >"},
          {"application.commandline.cmdhelp.sourceOracleHome", "< especificar la ruta del directorio ra\u00edz de Oracle donde est\u00e1 configurada la base de datos >"},
          {"application.commandline.cmdhelp.skipDatapatch", "- omitir el procesamiento del parche de datos que se realiz\u00f3 tras la operaci\u00f3n de traslado de la base de datos."},
          {"application.commandline.cmdhelp.postpatchSql", "< especificar un script SQL para ejecutarlo tras la operaci\u00f3n de traslado de la base de datos >"},
          {"application.commandline.cmdhelp.drainTimeoutInSeconds", "< purgar los servicios de base de datos antes de parar las instancias de base de datos en el nodo actual (valor en segundos) >"},
          {"application.commandline.cmdhelp.resume", ": reanudar la operaci\u00f3n para ejecutar trabajos pendientes y fallidos" },
          {"application.commandline.cmdhelp.clusterUsage", "< RAC | GENERAL_PURPOSE > - especificar el uso del cluster. El valor por defecto es RAC."},
          {"application.commandline.cmdhelp.scanClientDataFile", "< especificar la ruta al archivo de datos de cliente de SCAN >"},
          {"application.commandline.cmdhelp.scanName", "< especificar un nombre para SCAN >"},
          {"application.commandline.cmdhelp.scanPort", "< especificar un n\u00famero de puerto que no est\u00e9 en uso para el servicio de SCAN >"},
          {"application.commandline.cmdhelp.configureAsExtendedCluster", "- especificar este indicador si se desea configurar el cluster como cluster ampliado."},
          {"application.commandline.cmdhelp.clusterName", "< especificar un nombre para el cluster que se est\u00e1 creando >"},
          {"application.commandline.cmdhelp.configureGNS", "- especificar este indicador si se desea configurar el servicio de nomenclatura de cuadr\u00edcula (GNS)."},
          {"application.commandline.cmdhelp.configureDHCPAssignedVIPs", "- especificar este indicador si se desea que DHCP asigne la VIP y las VIP de nodo de nombre de SCAN."},
          {"application.commandline.cmdhelp.gnsSubDomain", "< especificar el subdominio de GNS para el servicio GNS >"},
          {"application.commandline.cmdhelp.gnsVIPAddress", "< especificar un nombre de host virtual que no se utilice para el servicio GNS >"},
          {"application.commandline.cmdhelp.sites", "< especificar la lista de sitios solo si se configura un cluster ampliado >"},
          {"application.commandline.cmdhelp.networkInterfaceList", "< especificar el uso planificado de la lista de interfaces de red disponibles del cluster >"},
          {"application.commandline.cmdhelp.storageOption", "< FLEX_ASM_STORAGE | CLIENT_ASM_STORAGE | FILE_SYSTEM_STORAGE >: especifique el tipo de almacenamiento que utilizar para archivos de Oracle Cluster Registry (OCR) y de quorum. El valor por defecto es FLEX_ASM_STORAGE (para sistemas operativos basados en Windows, solo se soporta FLEX_ASM_STORAGE)."},
          {"application.commandline.cmdhelp.vaultName", "< especificar el nombre de archivo nativo si se selecciona EXASCALE_STORAGE como opci\u00f3n de almacenamiento >"},
          {"application.commandline.cmdhelp.votingFilesLocations", "< especificar las ubicaciones de los archivos de quorum >"},
          {"application.commandline.cmdhelp.ocrLocations", "< especificar una o tres rutas del sistema de archivos de las ubicaciones para almacenar OCR >"},
          {"application.commandline.cmdhelp.clientDataFile", "< especificar la ruta al archivo de datos de ASM de cliente >"},
          {"application.commandline.cmdhelp.useIPMI", "- especificar este indicador si se desea configurar Intelligent Platform Management Interface (IPMI)."},
          {"application.commandline.cmdhelp.bmcBinpath", "< especificar la ubicaci\u00f3n del binario ipmiutil >"},
          {"application.commandline.cmdhelp.bmcUsername", "< especificar el nombre de usuario para utilizar el servicio IPMI >"},
          {"application.commandline.cmdhelp.bmcPassword", "- especificar la contrase\u00f1a para utilizar el servicio IPMI."},
          {"application.commandline.cmdhelp.sysasmPassword", "- especificar la contrase\u00f1a del usuario SYS de Oracle ASM."},
          {"application.commandline.cmdhelp.dbDiskGroupName", "< especificar el nombre del grupo de discos de ASM >"},
          {"application.commandline.cmdhelp.diskGroupName", "< especificar el nombre del grupo de discos de ASM >"},
          {"application.commandline.cmdhelp.redundancy", "< NORMAL | HIGH | EXTERNAL | FLEX | EXTENDED >: permite especificar el nivel de redundancia que va a utilizar ASM. El valor por defecto es NORMAL (la redundancia EXTENDED solo est\u00e1 soportada para la configuraci\u00f3n de un cluster ampliado)."},
          {"application.commandline.cmdhelp.auSize", "< 1 | 2 | 4 | 8 | 16 | 32 | 64 >: especificar el tama\u00f1o de la unidad de asignaci\u00f3n que va a utilizar ASM. El valor por defecto es 1."},
          {"application.commandline.cmdhelp.failureGroups", "< especificar los grupos de fallos para el grupo de discos >"},
          {"application.commandline.cmdhelp.disksWithFailureGroupNames", "< especificar la lista de discos y los grupos de fallos para crear un grupo de discos de ASM >"},
          {"application.commandline.cmdhelp.diskList", "< especificar la lista de discos para crear un grupo de discos de ASM (utilice esta variable solo si no se requiere la configuraci\u00f3n de grupos de fallos) >"},
          {"application.commandline.cmdhelp.quorumFailureGroupNames", "< especificar la lista de grupos de fallos que se van a marcar como QUORUM >"},
          {"application.commandline.cmdhelp.diskString", "< especificar la cadena de detecci\u00f3n de disco que se va a utilizar para detectar los discos utilizados para crear un grupo de discos de ASM >"},
          {"application.commandline.cmdhelp.asmsnmpPassword", "- especificar la contrase\u00f1a para la cuenta de ASMSNMP."},
          {"application.commandline.cmdhelp.configureAFD", "- especificar este indicador si se desea configurar AFD."},
          {"application.commandline.cmdhelp.ignoreDownNodes", "< especificar si se desea ignorar los nodos ca\u00eddos durante la operaci\u00f3n de cambio de versi\u00f3n >"},

          {"application.commandline.cmdhelp.backupDGName", "< especificar el nombre del grupo de discos de ASM de datos de copia de seguridad >"},
          {"application.commandline.cmdhelp.backupDGRedundancy", "< NORMAL | HIGH | EXTERNAL | FLEX | EXTENDED > - especificar el nivel de redundancia que va a utilizar ASM. El valor por defecto es NORMAL."},
          {"application.commandline.cmdhelp.backupDGAUSize", "< 1 | 2 | 4 | 8 | 16 | 32 | 64 >: especificar el tama\u00f1o de la unidad de asignaci\u00f3n que va a utilizar ASM. El valor por defecto es 1."},
          {"application.commandline.cmdhelp.backupDGFailureGroups", "< especificar los grupos de fallos para el grupo de discos de ASM de datos de copia de seguridad >"},
          {"application.commandline.cmdhelp.backupDGDisksWithFailureGroupNames", "< especificar la lista de discos y los grupos de fallos para crear un grupo de discos de ASM de datos de copia de seguridad >"},
          {"application.commandline.cmdhelp.backupDGDiskList", "< especificar la lista de discos para crear un grupo de discos de ASM de datos de copia de seguridad (utilice esta variable solo si no se requiere la configuraci\u00f3n de grupos de fallos) >"},
          {"application.commandline.cmdhelp.backupDGQuorumFailureGroups", "< especificar la lista de grupos de fallos que se van a marcar como QUORUM >"},

          {"application.commandline.cmdhelp.managementOption", "< CLOUD_CONTROL | NONE > - especificar la opci\u00f3n de gesti\u00f3n que se va a utilizar para gestionar el directorio ra\u00edz de Oracle. El valor por defecto es NONE."},
          {"application.commandline.cmdhelp.omsHost", "< especificar el host de OMS para conectarse a Cloud Control >"},
          {"application.commandline.cmdhelp.omsPort", "< especificar el puerto de OMS para conectarse a Cloud Control >"},
          {"application.commandline.cmdhelp.emAdminUser", "< especificar el nombre de usuario de administrador de EM que se va a utilizar para conectarse a Cloud Control >"},
          {"application.commandline.cmdhelp.emadminPassword", "- especificar la contrase\u00f1a de administrador de EM que se va a utilizar para conectarse a Cloud Control."},
          {"application.commandline.cmdhelp.executeRootScript", "- especificar este indicador para ejecutar autom\u00e1ticamente el script ra\u00edz, si procede."},
          {"application.commandline.cmdhelp.sudoPath", "< especificar la ruta de acceso absoluta del programa Sudo >"},
          {"application.commandline.cmdhelp.sudoUserName", "< especificar el nombre del usuario que est\u00e1 en la lista de usuarios de Sudo >"},

          {"application.commandline.cmdhelp.batchInfo", "< especificar la asignaci\u00f3n de lotes de nodos >"},
          {"application.commandline.cmdhelp.nodesToDelete", "< especificar la lista de nodos que se van a suprimir del cluster >"},
          {"application.commandline.cmdhelp.enableAutoFixup", "- especificar este indicador si se desea configurar la autocorrecci\u00f3n autom\u00e1tica."},
          {"application.commandline.cmdhelp.isBuiltInAccount", "- especificar este indicador si se desea configurar una cuenta incorporada de Windows."},
          {"application.commandline.cmdhelp.isVirtualAccount", "- especificar este indicador si desea utilizar la cuenta virtual para el usuario del directorio ra\u00edz de Oracle."},
          {"application.commandline.cmdhelp.oracleHomeUserName", "< especificar el nombre de usuario para instalar, configurar y ejecutar servicios de Windows para el directorio ra\u00edz de Oracle >"},
          {"application.commandline.cmdhelp.oracleHomePassword", "- especificar la contrase\u00f1a del usuario del directorio ra\u00edz de Oracle."},
          {"application.commandline.cmdhelp.installEdition", "< EE | SE2 > - especificar la edici\u00f3n de instalaci\u00f3n del componente. El valor por defecto es EE."},


          {"application.commandline.cmdhelp.dbType", "< GENERAL_PURPOSE | DATA_WAREHOUSE > - especificar el tipo de base de datos para crear. El valor por defecto es GENERAL_PURPOSE."},
          {"application.commandline.cmdhelp.gdbName", "< especificar el nombre de base de datos global de la base de datos inicial >"},
          {"application.commandline.cmdhelp.dbSID", "< especificar el SID de la base de datos inicial>"},
          {"application.commandline.cmdhelp.pdbName", "< especificar el nombre de la base de datos conectable para la base de datos conectable en la base de datos de contenedores >"},
          {"application.commandline.cmdhelp.charSet", "< especificar el juego de caracteres de la base de datos inicial >"},
          {"application.commandline.cmdhelp.enableAutoMemoryManagement", "- especificar este indicador si desea configurar la gesti\u00f3n autom\u00e1tica de memoria."},
          {"application.commandline.cmdhelp.memoryLimit", "< especificar la asignaci\u00f3n de memoria total para la base de datos (valor en MB) >"},
          {"application.commandline.cmdhelp.useSamePasswordForAllSchemas", "- especificar este indicador si desea utilizar la misma contrase\u00f1a para todos los esquemas en la base de datos inicial."},
          {"application.commandline.cmdhelp.sysPassword", "- especificar la contrase\u00f1a SYS para la base de datos inicial."},
          {"application.commandline.cmdhelp.systemPassword", "- especificar la contrase\u00f1a SYSTEM para la base de datos inicial."},
          {"application.commandline.cmdhelp.dbsnmpPassword", "- especificar la contrase\u00f1a DBSNMP para la base de datos inicial."},
          {"application.commandline.cmdhelp.pdbadminPassword", "- especificar la contrase\u00f1a PDBADMIN necesaria para la creaci\u00f3n de la base de datos conectable en la base de datos de contenedores."},
          {"application.commandline.cmdhelp.enableRecovery", "- especificar este indicador si desea configurar la recuperaci\u00f3n de la base de datos."},
          {"application.commandline.cmdhelp.dataLocation", "< especificar la ubicaci\u00f3n de archivos de base de datos, que es un directorio para archivos de datos, archivos de control, redo logs >"},
          {"application.commandline.cmdhelp.diskGroup", "< especificar los grupos de discos de ASM existentes que se van a utilizar como almacenamiento >"},
          {"application.commandline.cmdhelp.recoveryLocation", "< especifique la ubicaci\u00f3n de recuperaci\u00f3n si eligi\u00f3 el sistema de archivos de datos como opci\u00f3n de almacenamiento >"},
          {"application.commandline.cmdhelp.deployDBGoldImage", "- despliegue la imagen principal de Oracle Database en el directorio ra\u00edz de destino especificado como el usuario del sistema operativo ra\u00edz."},
          {"application.commandline.cmdhelp.imagePath", "< especifique la ruta completa de la imagen de software de Oracle. >"},
          {"application.commandline.cmdhelp.targetHome", "< especifique la ruta completa del directorio ra\u00edz de destino. >"},
          {"application.commandline.cmdhelp.deployDBGoldImageAsHomeUser", "- despliegue la imagen principal de Oracle Database proporcionada en el directorio ra\u00edz de destino especificado como el usuario del sistema operativo del propietario del directorio ra\u00edz."}
  };

  /**
   * The override is the only hook ListResourceBundle needs; its getObject, getString and getKeys
   * all work from the map built out of the array this returns.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call, without making a copy, so the table's order and
    // contents are exactly what the lookup map is built from. Because the map is built once per
    // bundle instance, any later change to this array is not seen by lookups on an already loaded
    // bundle.
    return mesgKey;
  }
}
