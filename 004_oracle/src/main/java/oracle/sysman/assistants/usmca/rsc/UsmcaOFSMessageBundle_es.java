/*
 * Provides the Spanish texts for the ASM cluster file system messages, mirroring the keys of the
 * base UsmcaOFSMessageBundle. ResourceBundle.getBundle chooses it for Spanish locales by the _es
 * suffix, with the base bundle as its parent, so a key absent here resolves to the English text.
 * All 24 keys of the base appear here with the same placeholder numbers, so callers can format
 * each message with one argument list in any locale.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, its only duty is to supply the table; lookup,
 * caching and parent fallback all come from the superclass.
 */
public class UsmcaOFSMessageBundle_es extends ListResourceBundle
{
  /**
   * The superclass calls this lazily, on the first key request, and builds its lookup map from the
   * result; a repeated key would keep the later row's text.
   */
  public Object[][] getContents()
  {
    // The static table is returned without copying, so a change to it would reach every instance
    // of this bundle.
    return contents;
  }

  /**
   * Key strings must match the base bundle exactly. A typo would not fail at load time; it would
   * only make that key fall back to English. Argument order is part of each text:
   * MOUNT_OFS_FAILURE with (A, B, C) says mounting A on B failed, then shows C on its own line.
   * CHECK_MOUNT_STATUS_FAILED_RAC has no placeholder, so any underlying problem text is added
   * outside this table.
   */
  static final Object[][] contents = {
                                          { "CREATE_OFS_SUCCESS"   , "La creación de ACFS en {0} se ha completado correctamente. ACFS debe montarse para su uso." },
                                          { "CREATE_OFS_FAILURE"   , "Fallo al crear ACFS en {0} con el siguiente mensaje:\n{1}" },
                                          { "FETCH_OFSS_SUCCESS"   , "Los sistemas de archivos se han recuperado correctamente. Consulte {0} para obtener más información." },
                                          { "MOUNT_OFS_SUCCESS"    , "ACFS {0} se ha montado en {1} correctamente." },
                                          { "MOUNT_OFS_FAILURE"    , "Fallo al montar ACFS {0} en {1} con el siguiente mensaje:\n{2}" },
                                          { "MOUNTALL_OFSS_SUCCESS", "Todos los ACFS se han montado correctamente." },
                                          { "MOUNTALL_OFSS_FAILURE", "Fallo al montar todos los ACFS con el siguiente mensaje:\n{0}" },
                                          { "MOUNTPOINT_ADD_REGISTRY_SUCCESS", "El punto de montaje <{0}, {1}> se ha registrado correctamente." },
                                          { "MOUNTPOINT_ADD_REGISTRY_FAILURE", "Fallo al registrar el punto de montaje <{0}, {1}> con el siguiente mensaje:\n{2}" },
                                          { "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS", "El registro del punto de montaje <{0}, {1}> se ha anulado correctamente." },
                                          { "MOUNTPOINT_REMOVE_REGISTRY_FAILURE", "Fallo al anular el registro del punto de montaje <{0}, {1}> con el siguiente mensaje:\n{2}" },
                                          { "DISMOUNT_OFS_SUCCESS" , "ACFS {0} se ha desmontado correctamente." },
                                          { "DISMOUNT_OFS_FAILURE" , "Fallo al desmontar ACFS {0} con el siguiente mensaje:\n{1}" },
                                          { "DISMOUNTALL_OFSS_SUCCESS" , "Todos los ACFS se han desmontado correctamente." },
                                          { "DISMOUNTALL_OFSS_FAILURE" , "Fallo al desmontar todos los ACFS con el siguiente mensaje:\n{0}" },
                                          { "RESIZE_OFS_SUCCESS"   , "Se ha cambiado el tamaño del sistema de archivos de cluster de ASM {0} correctamente." },
                                          { "VOLUME_NOT_ENABLED"   , "El volumen de ASM seleccionado está desactivado. El volumen de ASM se debe activar para crear el sistema de archivos de cluster de ASM." },
                                          { "RESIZE_OFS_FAILURE"   , "Fallo al cambiar el tamaño de ACFS {0} con el siguiente mensaje:\n{1}" },
                                          { "DELETE_OFS_SUCCESS"   , "El sistema de archivos de cluster de ASM {0} se ha suprimido correctamente." },
                                          { "DELETE_OFS_FAILURE"   , "Fallo al suprimir ACFS {0} con el siguiente mensaje:\n{1}" },
                                          { "INCOMPLETE_OPERATION" , "No se ha podido determinar el estado de la operación. Compruébelo y vuelva a intentarlo." },
                                          { "CANNOT_DELETE_MOUNTED_OFS_RAC", "No se puede suprimir un sistema de archivos de cluster de ASM montado. Desmonte en todos los nodos antes de intentar suprimir el sistema de archivos" },
                                          { "CHECK_MOUNT_STATUS_FAILED_RAC", "No se ha podido comprobar el estado de montaje del sistema de archivos de cluster de ASM. No se ha podido conectar a la instancia de ASM, problema subyacente:" },
                                          { "CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC", "No se puede borrar un grupo de discos que está utilizando el sistema de archivos de cluster de ASM montado. Desmonte le sistema de archivos subyacente y vuelva a intentar la operación." }
                                   };
}
