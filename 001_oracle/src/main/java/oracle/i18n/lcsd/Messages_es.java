/*
 * The Spanish bundle, which ResourceBundle lookup picks for the es locale. It provides the seven
 * codes 06001 to 06007 that the default Messages bundle defines. Keys must stay spelled exactly as
 * in the default bundle, or lookups for the es locale fall back to the English text.
 */
package oracle.i18n.lcsd;

import java.util.ListResourceBundle;

public class Messages_es extends ListResourceBundle
{
  private Object[][] contents = { { "06001", " perfil para LCSDetector no disponible" }, { "06002", "el nombre del juego de caracteres IANA no es válido o no se ha encontrado ningún nombre Oracle correspondiente" }, { "06003", "el nombre del idioma ISO no es válido o no se ha encontrado ningún nombre Oracle correspondiente" }, { "06004", "No se puede definir un filtro de juego de caracteres y un filtro de idioma a la vez." }, { "06005", "Es necesario restablecer para que LCSDetector funcione con los diferentes orígenes de datos." }, { "06006", "los datos de muestreo no son suficientemente grandes" }, { "06007", "El juego de caracteres detectado no está soportado en Java o GDK." } };

  public Object[][] getContents()
  {
    return this.contents;
  }
}
