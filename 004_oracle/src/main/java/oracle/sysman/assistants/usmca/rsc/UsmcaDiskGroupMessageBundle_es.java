/*
 * Supplies the Spanish-locale texts for disk group messages as key/value pairs for
 * java.util.ResourceBundle. ResourceBundle.getBundle chooses this class by its _es suffix for a
 * Spanish locale, and ListResourceBundle calls getContents when the bundle is first queried,
 * caching the pairs in a map for later lookups. Lookups of keys missing here continue in the
 * parent bundle of the same base name and end in MissingResourceException if none has them.
 * Messages contain MessageFormat-style placeholders {0} and {1}, whose arguments the formatting
 * code must supply in the order each message uses them.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * Spanish message strings displayed during the Disk Group Management
 * operations.
 */

public class UsmcaDiskGroupMessageBundle_es extends ListResourceBundle
{
  static final Object[][] contents =
  {
    /* Parameter Validation Messages */
    { "DISKGROUP_MANDATORY_FOR_CONFIGURE",
      "Se deben especificar los grupos de discos para configurar ASM."
    },
    { "DISK_STRING_MANDATORY",
      "Se debe especificar la cadena de disco"
    },
    { "DISKGROUP_NAME_MANDATORY",
      "Se debe especificar el nombre de grupo de discos"
    },
    { "DISK_LIST_MANDATORY",
      "Se debe especificar la lista de discos"
    },
    { "DISKGROUP_MANDATORY",
      "Se deben especificar los grupos de disco"
    },
    { "DISKGROUP_ALREADY_EXISTS",
      "Ya existe el grupo de discos {0}. No se puede volver a crear"
    },
    { "DISKGROUP_DOESNOT_EXIST",
      "No existe el grupo de discos {0}. No se puede realizar la operaci\u00F3n"
    },

    /* Creating Disk Groups */
    { "CREATE_DISKGROUPS_SUCCESS",
      "Los grupos de discos se han creado correctamente. Consulte {0} para obtener m\u00E1s informaci\u00F3n."
    },
    { "CREATE_DISKGROUP_SUCCESS",
      "El grupo de discos {0} se ha creado correctamente."
    },
    { "CREATE_DISKGROUP_FAILURE",
      "Fallo de creaci\u00F3n del grupo de discos {0} con el siguiente mensaje:"
    },

    /* Disk Group Operations */
    { "FETCH_DISKGROUPS_SUCCESS",
      "Los grupos de discos se han recuperado correctamente. Consulte {0} para obtener m\u00E1s informaci\u00F3n."
    },
    { "FETCH_ALL_DISKS_SUCCESS",
      "Todos los discos de la instancia se han recuperado correctamente. Consulte {0} para obtener m\u00E1s informaci\u00F3n."
    },
    { "ADD_DISKS_SUCCESS",
      "Los discos se han agregado correctamente al grupo de discos {0}"
    },
    { "ADD_DISKS_FAILURE",
      "Fallo de adici\u00F3n de discos al grupo de discos {0} con el siguiente mensaje:"
    },
    { "MOUNT_DISKGROUP_SUCCESS",
      "El grupo de discos {0} se ha montado correctamente."
    },
    { "MOUNT_DISKGROUP_FAILURE",
      "Fallo al montar el grupo de discos {0} con el siguiente mensaje:"
    },
    { "DISMOUNT_DISKGROUP_SUCCESS",
      "El grupo de discos {0} se ha desmontado correctamente."
    },
    { "DISMOUNT_DISKGROUP_FAILURE",
      "Fallo al desmontar el grupo de discos {0} con el siguiente mensaje:"
    },
    { "DROP_DISKGROUP_SUCCESS",
      "El grupo de discos {0} se ha borrado correctamente."
    },
    { "DROP_DISKGROUP_FAILURE",
      "Fallo al borrar el grupo de discos {0} con el siguiente mensaje:"
    },
    { "UPDATE_DG_ATTRIBUTES_SUCCESS",
      "Los atributos del grupo de discos {0} se han actualizado correctamente."
    },
    { "UPDATE_DG_ATTRIBUTES_FAILURE",
      "Fallo al actualizar los atributos del grupo de discos {0} con el siguiente mensaje:"
    },
    { "ADD_TEMPLATE_SUCCESS",
      "La plantilla {0} se ha agregado correctamente al grupo de discos {1}"
    },
    { "ADD_TEMPLATE_FAILURE",
      "Fallo al agregar la plantilla {0} al grupo de discos {1} con el siguiente mensaje:"
    },
    { "DROP_TEMPLATE_SUCCESS",
      "La plantilla {0} se ha borrado correctamente del grupo de discos {1}"
    },
    { "DROP_TEMPLATE_FAILURE",
      "Fallo al borrar la plantilla {0} del grupo de discos {1} con el siguiente mensaje:"
    },

    { "DBHOME_CREATION_SUCCESS",
       "El ACFS del directorio ra\u00EDz de la base de datos {0} se ha creado correctamente en el grupo de discos {1}."
    },
    { "DBHOME_CREATION_FAILURE",
      "Fallo de creaci\u00F3n del ACFS para el directorio ra\u00EDz de la base de datos {0} en el grupo de discos {1} con el siguiente mensaje:"
    },
    { "DBHOME_SCRIPT_CREATION_SUCCESS_SI",
       "Para montar el ACFS del directorio ra\u00EDz de la base de datos, ejecute el archivo de comandos anterior como usuario con privilegios/ra\u00EDz en el prompt de comandos de host directamente."
    },
    { "DBHOME_SCRIPT_CREATION_FAILURE_SI",
       "No se ha podido crear el archivo de comandos de montaje del directorio ra\u00EDz de la base de datos de ACFS. Para montar el sistema de archivos del directorio ra\u00EDz de Oracle de la base de datos, ejecute los comandos que aparecen anteriormente como usuario con privilegios/ra\u00EDz en el prompt de comandos de host directamente."
    },
    { "DBHOME_SCRIPT_CREATION_SUCCESS_RAC",
       "Ejecute el archivo de comandos de registro de ACFS generado {0} como usuario con privilegios para registrar el ACFS con la infraestructura de grid y montar el ACFS. El archivo de comandos de registro de ACFS s\u00F3lo necesita ejecutarse en este nodo: {1}."
    },
    { "DBHOME_SCRIPT_CREATION_FAILURE_RAC",
       "No se ha podido crear un archivo de comandos de registro del directorio ra\u00EDz de la base de datos de ACFS. Para registrarse con la infraestructura de grid y montar el ACFS para el directorio ra\u00EDz de Oracle de la base de datos, ejecute los comandos que aparecen anteriormente como usuario con privilegios/ra\u00EDz en este nodo: {0}"
    },

    /* ASM Compatibility */
    { "ASM_COMPATIBILITY_FOR_EXADATA",
      "La compatibilidad de ASM debe ser al menos 11.1.0.7 para utilizar discos Exadata"
    },
    { "DB_COMPATIBILITY_FOR_EXADATA",
      "La compatibilidad de la base de datos debe ser al menos 11.1.0.7 para utilizar discos Exadata"
    },
    { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY",
      "La compatibilidad de ASM debe ser al menos 11.1 para definir la compatibilidad de la base de datos"
    },
    { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY",
      "La compatibilidad de ASM debe ser al menos 11.2 para definir la compatibilidad de ADVM"
    },
    { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY",
      "La compatibilidad de la base de datos no puede ser superior a la compatibilidad de ASM"
    },
    { "MINIMUM_ADVM_COMPATIBILITY",
      "La compatibilidad de ADVM debe ser al menos 11.2"
    },
    { "ASM_COMPATIBILITY_LOWER_ERROR",
      "La compatibilidad de ASM no se puede reducir"
    },
    { "DB_COMPATIBILITY_LOWER_ERROR",
      "La compatibilidad de la base de datos no se puede reducir"
    },
    { "ADVM_COMPATIBILITY_LOWER_ERROR",
      "La compatibilidad de ADVM no se puede reducir"
    },
    { "DB_COMPATIBILITY_FOR_REPAIR_TIME",
      "La compatibilidad de la base de datos debe ser al menos 11.1 para definir el tiempo de reparaci\u00F3n de disco"
    },
    { "ASM_COMPATIBILITY_FOR_DBHOME",
       "La compatibilidad de ASM debe ser al menos 11.2 para crear el directorio ra\u00EDz de la base de datos de ACFS"
    },

     { "DB_COMPATIBILITY_ADVANCE_WARNING",
        "El avance de compatibilidad de base de datos es un paso irreversible. Si avanza la compatibilidad de base de datos, cualquier versi\u00F3n anterior de bases de datos que usen este grupo de discos no podr\u00E1n volver a acceder a sus datos. Adem\u00E1s, tampoco podr\u00E1 volver a usar este grupo de discos con versiones anteriores de las bases de datos. \u00BFSeguro que desea continuar?"
      },

    /* Multiple disk group creation messages */
    { "ONE_OR_MORE_DG_CREATION_FAILED",
      "Fallo al crear uno o m\u00E1s discos de grupos como el siguiente:\n{0}"
    },

    { "INVALID_DG_NAME",
      "Nombre del grupo de discos no v\u00E1lido. Debe tener de 1 a 30 caracteres de longitud. " +
      "Debe empezar por un car\u00E1cter alfab\u00E9tico e incluir s\u00F3lo caracteres " + "alfab\u00E9ticos, n\u00FAmeros o los caracteres '_', '#' o '$'."
    },

    {"DBHOME_CREATION_SUCCESS_RAC",
        "Ejecute el archivo de comandos de registro de ACFS {0} como usuario con privilegios para registrar el ACFS con la infraestructura de grid y montar el ACFS. El archivo de comandos de registro de ACFS s\u00F3lo necesita ejecutarse en este nodo: {1}."
    },
    {"DBHOME_CREATION_FAILURE_RAC",
        "Fallo de creaci\u00F3n del sistema de archivos de cluster de ASM con el siguiente mensaje: {1}."
    },
    {"DBHOME_CREATION_FAILURE_SCRIPT_RAC",
        "No se ha podido crear el archivo de comandos de registro del directorio ra\u00EDz de la base de datos de ACFS. Ejecute los comandos que aparecen anteriormente como usuario con privilegios/ra\u00EDz en este nodo: {0}"
    },
    
    /* Failgroups, quorum failgroups and quorum disks */
    { "NO_FAILGROUP_EXTERNAL",
      "No puede especificar grupos de fallos para los grupos de discos de redundancia externa"
    },
    { "ASM_COMPATIBILITY_QUORUM",
      "La compatibilidad de ASM debe ser al menos 11.2 para especificar los discos de quorum y grupos de fallos de quorum"
    },
    { "QUORUM_DISKS_REGULAR_FAILGROUP",
      "No puede agregar discos de quorum a un grupo de fallos normal"
    },
    { "QUORUM_TRUE_QUORUM_FAILGROUP",
      "Debe definir el quorum en verdadero para agregar discos a un grupo de fallos de quorum"
    },
  };

  /**
   * Hands back the static contents array itself, uncopied; ListResourceBundle turns it into its
   * own map only on the first lookup, so modifying the array after that does not change results.
   * Indexes in a message may skip numbers: DBHOME_CREATION_FAILURE_RAC shows only {1}, so with
   * MessageFormat the second argument appears and the first does not, and DROP_TEMPLATE_FAILURE
   * expects the template as {0} and the disk group as {1}. In ONE_OR_MORE_DG_CREATION_FAILED the
   * \n sends the reason given as {0} onto its own line.
   */
  public Object[][] getContents() {return contents;} 
}
