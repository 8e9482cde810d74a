/*
 * Holds the Italian texts for the same ASM cluster file system message keys, as a two-column table
 * that java.util.ListResourceBundle turns into a key lookup for Italian locales. Only the wording
 * differs from the other tables. Each key keeps the same set of numbered slots, so one set of
 * caller arguments fits every language.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaOFSMessageBundle_it extends ListResourceBundle
{
  /**
   * Returns the static table itself; ListResourceBundle reads it once, on the first lookup, to
   * build the map that later getString calls search.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are compared exactly, including case, so each key must match the caller's constant
   * character for character. Most failure texts put the underlying message on a line of its own
   * through \n. The registry entries show both mount-point values inside angle brackets, for
   * example <v1, /mnt>. CHECK_MOUNT_STATUS_FAILED_RAC has no slot and ends in a colon and a space,
   * so formatting fills nothing into it.
   */
  static final Object[][] contents =
  {

  {"CREATE_OFS_SUCCESS", 
    "Creazione di ACFS su {0} riuscita. Per utilizzare ACFS, è necessario eseguirne il MOUNT."},
  {"CREATE_OFS_FAILURE",
    "Creazione dell''ACFS su {0} non riuscita con il seguente messaggio:\n{1}"},
  {"FETCH_OFSS_SUCCESS",
     "Recupero dei file system riuscito. Per i dettagli, controllare {0}."},
  {"MOUNT_OFS_SUCCESS",
     "Esecuzione del MOUNT dell''ACFS {0} su {1} riuscito."},
  {"MOUNT_OFS_FAILURE", 
     "Esecuzione del MOUNT dell''ACFS {0} su {1} non riuscita con il seguente messaggio:\n{2}"},
  {"MOUNTALL_OFSS_SUCCESS", 
     "Esecuzione del MOUNT di tutti gli ACFS riuscita."},
  {"MOUNTALL_OFSS_FAILURE", 
     "Esecuzione del MOUNT di tutti gli ACFS non riuscita con il seguente messaggio:\n{0}"},
  { "MOUNTPOINT_ADD_REGISTRY_SUCCESS",
     "Registrazione del punto di accesso <{0}, {1}> riuscita."},
  {"MOUNTPOINT_ADD_REGISTRY_FAILURE",
     "Registrazione del punto di accesso <{0}, {1}> non riuscita con il seguente messaggio:\n{2}"},
  {"MOUNTPOINT_REMOVE_REGISTRY_SUCCESS",
     "Annullamento della registrazione del punto di accesso <{0}, {1}> riuscito."},
  {"MOUNTPOINT_REMOVE_REGISTRY_FAILURE",
     "Annullamento della registrazione del punto di accesso <{0}, {1}> non riuscito con il seguente messaggio:\n{2}"},
  
  {"DISMOUNT_OFS_SUCCESS",
     "Esecuzione del NOMOUNT {0} dell''ACFS riuscita."},
  {"DISMOUNT_OFS_FAILURE",
     "Esecuzione del NOMOUNT dell''ACFS {0} non riuscita con il seguente messaggio:\n{1}"},
  {"DISMOUNTALL_OFSS_SUCCESS",
     "Esecuzione del NOMOUNT di tutti gli ACFS riuscita."},
  {"DISMOUNTALL_OFSS_FAILURE",
     "Esecuzione del NOMOUNT di tutti gli ACFS non riuscita con il seguente messaggio:\n{0}"},
  {"RESIZE_OFS_SUCCESS",
     "Ridimensionamento del file system cluster ASM {0} riuscito."},
  {"VOLUME_NOT_ENABLED",
     "Il volume ASM selezionato è disabilitato. Per creare un file system cluster ASM è necessario che il volume ASM sia abilitato."},
  {"RESIZE_OFS_FAILURE", 
     "Ridimensionamento del file system cluster ASM {0} non riuscito con il seguente messaggio:\n{1}"},
  {"DELETE_OFS_SUCCESS",
     "Eliminazione del file system cluster ASM {0} riuscita."},
  {"DELETE_OFS_FAILURE",
     "Eliminazione del file system cluster ASM {0} non riuscita con il seguente messaggio:\n{1}"},
  {"INCOMPLETE_OPERATION",
     "Impossibile determinare lo stato dell'operazione. Controllare e riprovare."}, 
  {"CANNOT_DELETE_MOUNTED_OFS_RAC",
    "Impossibile eliminare un file system cluster ASM di cui è stato eseguito il MOUNT. Prima di tentare di eliminare il file system, eseguire il NOMOUNT su tutti i nodi."},
  {"CHECK_MOUNT_STATUS_FAILED_RAC",
"Impossibile controllare lo stato MOUNT del file system cluster ASM. Impossibile connettersi all'istanza ASM. Problema di base: "},
{"CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC",
      "Impossibile eliminare un gruppo di dischi utilizzato dal file system cluster ASM di cui è stato eseguito il MOUNT. Eseguire il NOMOUNT del file system di base e riprovare l'operazione."}

  };
}
