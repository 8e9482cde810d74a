/*
 * Supplies the French texts for the ASM cluster file system messages as key and text pairs, which
 * java.util.ListResourceBundle looks up by key when a French locale is resolved for this bundle
 * family. Lookup reads the table through getContents. The same 24 keys appear in the Italian and
 * Japanese tables, so callers can use one key set for every locale.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaOFSMessageBundle_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and builds its own key map from the rows. If
   * a key is not found here, lookup falls back to the parent bundle, if there is one. Otherwise
   * getString throws MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and every key must be a non-null string; if a key appeared twice, the
   * later row would replace the earlier one in the lookup map. Numbered slots such as {0} and {1}
   * are filled by position when a text is formatted with java.text.MessageFormat, which turns a
   * doubled apostrophe into one. For example, MOUNT_OFS_FAILURE with "v1", "/mnt" and "err" gives
   * "...ASM v1 sur /mnt, avec le message suivant :" and then "err" on the next line.
   */
  static final Object[][] contents =
  {

    {"CREATE_OFS_SUCCESS",
      "Le système de fichiers de cluster ASM a été créé sur {0}. Il doit être monté pour être utilisé."},
    {"CREATE_OFS_FAILURE", 
      "Echec de la création du système de fichiers de cluster ASM sur {0}, avec le message suivant :\n{1}"},
{"FETCH_OFSS_SUCCESS",
"Systèmes de fichiers extraits. Pour plus de détails, consultez {0}."},
{"MOUNT_OFS_SUCCESS",
"Système de fichiers de cluster ASM {0} monté sur {1}."},
{"MOUNT_OFS_FAILURE",
"Echec du montage du système de fichiers de cluster ASM {0} sur {1}, avec le message suivant :\n{2}"},
{"MOUNTALL_OFSS_SUCCESS",
"Tous les systèmes de fichiers de cluster ASM ont été montés."},
{"MOUNTALL_OFSS_FAILURE",
"Echec du montage de tous les systèmes de fichiers de cluster ASM (ACFS), avec le message suivant :\n{0}"},
{"MOUNTPOINT_ADD_REGISTRY_SUCCESS",
    "Point de montage <{0}, {1}> inscrit."},
{"MOUNTPOINT_ADD_REGISTRY_FAILURE",
    "Echec de l''inscription du point de montage <{0}, {1}>, avec le message suivant :\n{2}"},
{"MOUNTPOINT_REMOVE_REGISTRY_SUCCESS",
      "Point de montage <{0}, {1}> désinscrit."},
{"MOUNTPOINT_REMOVE_REGISTRY_FAILURE",
      "Echec de la désinscription du point de montage <{0}, {1}>, avec le message suivant :\n{2}"},
{"DISMOUNT_OFS_SUCCESS",
"Système de fichiers de cluster ACFS {0} démonté."},
{"DISMOUNT_OFS_FAILURE",
"Echec du démontage du système de fichiers de cluster ASM (ACFS) {0}, avec le message suivant :\n{1}"},
{"DISMOUNTALL_OFSS_SUCCESS",
"Tous les systèmes de fichiers de cluster ASM ont été démontés."},
{"DISMOUNTALL_OFSS_FAILURE",
"Echec du démontage de tous les systèmes de fichiers de cluster ASM (ACFS), avec le message suivant :\n{0}"},
{"RESIZE_OFS_SUCCESS",
"Le système de fichiers de cluster ASM {0} a été redimensionné."},
{"VOLUME_NOT_ENABLED",
"Le volume ASM sélectionné est désactivé. Vous devez l'activer pour créer un système de fichiers de cluster ASM."},
{"RESIZE_OFS_FAILURE",
"Echec du redimensionnement du système de fichiers de cluster ASM {0}, avec le message suivant :\n{1}"},
{"DELETE_OFS_SUCCESS",
"Systèmes de fichiers de cluster ASM {0} supprimé."},
{"DELETE_OFS_FAILURE",
"Echec de la suppression du système de fichiers de cluster ASM {0}, avec le message suivant :\n{1}"},
{"INCOMPLETE_OPERATION",
"Impossible de déterminer le statut de l'opération. Vérifiez et réessayez."},
  {"CANNOT_DELETE_MOUNTED_OFS_RAC",
"Impossible de supprimer un système de fichiers de cluster ASM monté. Démontez-le sur tous les noeuds avant de tenter de la supprimer"},
{"CHECK_MOUNT_STATUS_FAILED_RAC",
"Impossible de vérifier le statut de montage du système de fichiers de cluster ASM. Impossible de se connecter à l'instance ASM. Problème sous-jacent : "},
{"CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC",
    "Impossible de supprimer un groupe de disques utilisé par un système de fichiers de cluster ASM monté. Démontez le système de fichiers sous-jacent et réessayez."}

  };
}
