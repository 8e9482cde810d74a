/*
 * Provides the French volume texts. getBundle picks them for a French locale via the _fr suffix,
 * and the English base bundle serves any key this class does not list. The patterns use the same
 * {0} slots as the base, so one set of caller arguments works in every locale.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by name through reflection, so its name and implicit public
 * no-argument constructor must stay unchanged.
 */
public class UsmcaVolumeMessageBundle_fr extends ListResourceBundle {
  /**
   * Returns the static table, which ListResourceBundle reads once to build its key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each apostrophe is written doubled because MessageFormat treats a single quote as the start of
   * literal text. Such a quote is dropped, and any slot after it is printed as is instead of being
   * filled. VOLUME_DOESNOT_EXIST formatted with "v1" gives "Le volume v1 n'existe pas. Impossible
   * d'effectuer l'opération". Accented letters are literal characters, so the compile-time source
   * encoding must contain them.
   */
  static final Object[][] contents =         
    {
      {
        "VOLUME_MANDATORY", "Les volumes doivent être indiqués"
      },
      {
        "INVALID_VOLUME_NAME", "{0} n''est pas un nom de volume valide. Les noms de volume ne doivent pas dépasser 11 caractères et doivent commencer par une lettre. En outre, ils ne peuvent comporter que des caractères alphanumériques et des traits de soulignement."
      },
      {
          "INVALID_DBHOME_NAME", "{0} n''est pas un nom de volume valide pour le répertoire d''origine Oracle Home de base de données hébergée ACFS. Les noms de volume ne doivent pas dépasser 11 caractères et doivent commencer par une lettre. En outre, ils ne peuvent comporter que des caractères alphanumériques et des traits de soulignement."
      },
      {
          "CREATE_VOLUMES_SUCCESS", "Volumes créés. Pour plus de détails, consultez {0}."
      },
      {
          "CREATE_VOLUME_SUCCESS", "Volume {0} créé."
      },
      {
          "CREATE_VOLUME_FAILURE", "Echec de la création du volume {0}, avec le message suivant :"
      },
      {
          "FETCH_VOLUMES_SUCCESS", "Volumes extraits. Pour plus de détails, consultez {0}."
      },
      {
          "VOLUME_ALREADY_EXISTS", "Le volume {0} existe déjà. Impossible de le recréer"
      },
      {
          "VOLUME_DOESNOT_EXIST", "Le volume {0} n''existe pas. Impossible d''effectuer l''opération"
      },
      {
          "ENABLE_VOLUME_SUCCESS", "Volume {0} activé."
      },
      {
          "ENABLE_VOLUME_FAILURE", "Echec de l''activation du volume {0}, avec le message suivant :"
      },
      {
          "DISABLE_VOLUME_SUCCESS", "Volume {0} désactivé."
      },
      {
          "DISABLE_VOLUME_FAILURE", "Echec de la désactivation du volume {0}, avec le message suivant :"
      },
      {
          "RESIZE_VOLUME_SUCCESS", "Volume {0} redimensionné."
      },
      {
          "RESIZE_VOLUME_FAILURE", "Echec du redimensionnement du volume {0}, avec le message suivant :"
      },
      {
          "DELETE_VOLUME_SUCCESS", "Volume {0} supprimé."
      },
      {
          "DELETE_VOLUME_FAILURE", "Echec de la suppression du volume {0}, avec le message suivant :"
      }
    };
}
