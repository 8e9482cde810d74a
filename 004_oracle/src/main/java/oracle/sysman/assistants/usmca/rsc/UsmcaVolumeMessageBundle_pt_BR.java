/*
 * Supplies the Brazilian Portuguese text for volume messages, chosen by ResourceBundle.getBundle
 * for locale pt_BR through the class name suffix. Its keys are the same as the other locale
 * bundles, so calling code can use one key set whatever the locale. If a key is absent here, the
 * lookup moves on to the parent bundle. If no bundle in the chain has the key, it ends in
 * MissingResourceException.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaVolumeMessageBundle_pt_BR
  extends ListResourceBundle
{
/**
 * Rows are key and text pairs in the same order as the other bundles. Order does not affect
 * lookup, because ListResourceBundle stores them by key.
 */
static final Object[][] contents =
{

  /**
   * Volume Operations
   */

  { "VOLUME_MANDATORY", "Os volumes devem ser especificados" },
  { "INVALID_VOLUME_NAME", "{0} é um nome de volume inválido. Os nomes de volume não devem ser maiores que 11 caracteres, devem começar com um caractere alfabético e podem conter somente caracteres alfanuméricos e sublinhados." },
  { "INVALID_DBHOME_NAME", "{0} é um nome de volume inválido para o home do banco de dados hospedado de ACFS. Os nomes de volume não devem ser maiores que 11 caracteres, devem começar com um caractere alfabético e podem conter somente caracteres alfanuméricos e sublinhados." },
  { "CREATE_VOLUMES_SUCCESS", "Volumes criados com sucesso. Verifique {0} para obter os detalhes." },
  { "CREATE_VOLUME_SUCCESS", "Volume {0} criado com sucesso." },
  { "CREATE_VOLUME_FAILURE", "Falha na criação do volume {0} com a seguinte mensagem:" },
  { "FETCH_VOLUMES_SUCCESS", "Volumes extraídos com sucesso. Verifique {0} para obter detalhes." },
  { "VOLUME_ALREADY_EXISTS", "O volume {0} já existe. Não é possível criar novamente." },
  { "VOLUME_DOESNOT_EXIST", "O volume {0} não existe. A operação não pode ser executada" },
  { "ENABLE_VOLUME_SUCCESS", "Volume {0} ativado com sucesso." },
  { "ENABLE_VOLUME_FAILURE", "Falha ao ativar o volume {0} com a seguinte mensagem:" },
  { "DISABLE_VOLUME_SUCCESS", "Volume {0} desativado com sucesso." },
  { "DISABLE_VOLUME_FAILURE", "Falha na desativação do volume {0} com a seguinte mensagem:" },
  { "RESIZE_VOLUME_SUCCESS", "Volume {0} redimensionado com sucesso." },
  { "RESIZE_VOLUME_FAILURE", "Falha ao redimensionar o volume {0} com a seguinte mensagem:" },
  { "DELETE_VOLUME_SUCCESS", "Volume {0} deletado com sucesso." },
  { "DELETE_VOLUME_FAILURE", "Falha ao deletar o volume {0} com a seguinte mensagem:" },
};

  /**
   * Returns the shared array rather than a copy; ListResourceBundle reads it lazily when the first
   * key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
