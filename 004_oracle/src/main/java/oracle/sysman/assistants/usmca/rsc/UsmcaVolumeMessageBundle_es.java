/*
 * Provides the Spanish text for the volume message keys. getBundle selects it for a Spanish locale
 * through the _es suffix, with UsmcaVolumeMessageBundle as the fallback parent for any key not
 * found here. Each value is a MessageFormat pattern whose {0} slot matches the one in the English
 * base bundle, so the same caller arguments work in either locale.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by name through reflection, so its name and implicit public
 * no-argument constructor must not change.
 */
public class UsmcaVolumeMessageBundle_es extends ListResourceBundle {
  /**
   * Returns the static table, which ListResourceBundle reads once to build its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Accented letters such as á and ó are literal characters, so the source must be compiled with
   * an encoding that contains them. None of the texts contains an apostrophe;
   * RESIZE_VOLUME_SUCCESS formatted with "v1" gives "Se ha cambiado el tamaño del volumen v1
   * correctamente." A new text that needs an apostrophe must write it as two, because
   * MessageFormat treats a single one as the start of quoted text.
   */
  static final Object[][] contents =         
    {
      {
        "VOLUME_MANDATORY", "Se deben especificar volúmenes"
      },
      {
        "INVALID_VOLUME_NAME", "{0} es un nombre de volumen no válido. Los nombres de volumen no deben tener más de 11 de caracteres de longitud, y deben empezar con un carácter alfabético y contener sólo caracteres alfanuméricos y de subrayado."
      },
      {
          "INVALID_DBHOME_NAME", "{0} es un nombre de volumen no válido para el directorio raíz de la base de datos alojada de ACFS. Los nombres de volumen no deben tener más de 11 caracteres de longitud, y deben empezar con una carácter alfabético y contener sólo caracteres alfanuméricos y subrayado."
      },
      {
          "CREATE_VOLUMES_SUCCESS", "Los volúmenes se han creado correctamente. Consulte {0} para obtener más información."
      },
      {
          "CREATE_VOLUME_SUCCESS", "El volumen {0} se ha creado correctamente."
      },
      {
          "CREATE_VOLUME_FAILURE", "Fallo al crear el volumen {0} con el siguiente mensaje:"
      },
      {
          "FETCH_VOLUMES_SUCCESS", "Los volúmenes se han recuperado correctamente. Consulte {0} para obtener más información."
      },
      {
          "VOLUME_ALREADY_EXISTS", "Ya existe el volumen {0}. No se puede volver a crear"
      },
      {
          "VOLUME_DOESNOT_EXIST", "No existe el volumen {0}. No se puede realizar la operación"
      },
      {
          "ENABLE_VOLUME_SUCCESS", "El volumen {0} se ha activado correctamente."
      },
      {
          "ENABLE_VOLUME_FAILURE", "Fallo al activar el volumen {0} con el siguiente mensaje:"
      },
      {
          "DISABLE_VOLUME_SUCCESS", "El volumen {0} se ha desactivado correctamente."
      },
      {
          "DISABLE_VOLUME_FAILURE", "Fallo al desactivar el volumen {0} con el siguiente mensaje:"
      },
      {
          "RESIZE_VOLUME_SUCCESS", "Se ha cambiado el tamaño del volumen {0} correctamente."
      },
      {
          "RESIZE_VOLUME_FAILURE", "Fallo al cambiar el tamaño del volumen {0} con el siguiente mensaje:"
      },
      {
          "DELETE_VOLUME_SUCCESS", "El volumen {0} se ha suprimido correctamente."
      },
      {
          "DELETE_VOLUME_FAILURE", "Fallo al suprimir el volumen {0} con el siguiente mensaje:"
      }
    };
}
