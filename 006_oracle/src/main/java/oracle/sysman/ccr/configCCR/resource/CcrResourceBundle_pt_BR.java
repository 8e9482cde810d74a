/*
 * Supplies Brazilian Portuguese message text for the resource bundle family whose base name comes
 * from the class CcrResourceBundle. It also offers a static, cached way to fetch that family's
 * bundle for the current locale. The ResourceBundle machinery reads the key/value table through
 * getContents. getResBundle looks up the family by base name, so the bundle it returns depends on
 * the locale and need not be this class.
 */
package oracle.sysman.ccr.configCCR.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class  CcrResourceBundle_pt_BR  extends  ListResourceBundle
{
  /**
   * Static fields initialize in textual order, so ccrResourceBundleClass is still null here and
   * the loading branch always runs; only the fully qualified name is kept. If the class is absent,
   * loadClass throws and initialization of this class fails.
   */
  private static final String BASE_RESOURCE_CLASS = (CcrResourceBundle_pt_BR.ccrResourceBundleClass == null ? (CcrResourceBundle_pt_BR.ccrResourceBundleClass = loadClass("oracle.sysman.ccr.configCCR.resource.CcrResourceBundle")) : CcrResourceBundle_pt_BR.ccrResourceBundleClass).getName();
  /**
   * A null value means no lookup has succeeded yet, so a failed lookup is repeated on the next
   * call.
   */
  static  ResourceBundle  ms_rbBundle =  null;

  /**
   * Rows follow the two-column layout that ListResourceBundle expects. A key missing here falls
   * through to the parent bundle. Placeholders such as {0} are left for the caller to fill.
   * ERR_TAG starts with a line break and ends with a blank line, so appended text begins a new
   * paragraph.
   */
  final static Object[][]  resources  =  { {"ISWIN", "A Plataforma é Windows : {0}"},
                                           {"CONFIG", "Configuração de CCR "},
                                           {"FETCH", "Extraindo todos os valores exigidos "},
                                           {"UPGRADE", "Fazendo upgrade do CCR "},
                                           {"PENDFILE", "Obtendo os novos arquivos Pendentes do CCR e os arquivos do CCR instalados"},
                                           {"LATEST", "A nova versão do CCR é mais recente do que o CCR existente configurado"},
                                           {"COPY", "Copiando os novos arquivos do CCR para a pasta de CCR existente {0}"},
                                           {"FILE", "O arquivo : {0} está atualizado"},
                                           {"NO_UPGRADE", "O CCR não precisa de nenhum upgrade para {0}"},
                                           {"NO_FILES", "Os arquivos necessários para upgrade não existem"},
                                           {"EXIT_CODE", "O valor de Saída é = {0}"},
                                           {"UPGRADE_RAC", "Upgrade do CCR em nós remotos "},
                                           {"CONFG_RAC", "Configurando o ccr para RAC"},
                                           {"CONFG_NONRAC", "Configurando o ccr"},
                                           {"DEINSTALL_RAC", "Desinstalando o ccr para RAC"},
                                           {"DEINSTALL_NONRAC", "Desinstalando o ccr"},
                                           {"CLONE_RAC", "Clonando a configuração ccr para RAC"},
                                           {"CLONE_NONRAC", "Clonando a configuração ccr"},
			{"CHRON_CFG", "Fazendo Configuração Cronológica..."},
			{"PROCESS_NODELIST", "Fazendo loop nos nós especificados {0}, {1}"},
			{"PROCESS_NODE", "Processando Nó: {0}"},
			{"OPERATION_COMPLETED", "Operação Solicitada Concluída com o Status = 0"},
			{"OPERATION_UNAVAILABLE", "A Operação Solicitada:{0} não está disponível nesta Plataforma!"},
			{"EXEC_CMD", "Executando Comando: {0}"},
			{"OPS_EXEC_CMD", "Executando Comando de Cluster: {0} iniciando com o Nó {1} e número de nós = {2}"},
			{"EXEC_CMD_INTERRUPTED", "A Execução do Comando: {0} foi Interrompida {1}. Abortando..."},
			{"OPERATION_FAILED", "A Operação Solicitada {0} não pôde ser executada com o Status = {1}"},
			{"WINCLUSTER_ClusterException", "Falha ao inicializar ClusterWindows. As Operações não foram executadas. ExceptionMessage={0}"},
			{"WINCLUSTER_ClusterException1", "ClusterWindows Mensagem de Erro: Operação em StateDirectory={0} ignorada. ExceptionMessage={1}"},
			{"OPS_EXCEPTION", "OPS: Exceção ao processar nó={0}. ExceptionMessage={1}. Finalizando..."},
			{"OPS_PARTIALLY_FAILED", "OPS: O Processamento do Cluster Solicitado={0} no nó {1} Não Pôde Ser Parcialmente executado. Ignorado. ExceptionMessage={2}."},
			{"OPS_COMPLETELY_FAILED", "OPS: O Comando de Processamento do Cluster Solicitado={0} Não Pôde ser executado. ExceptionMessage={1}. Finalizando..."},
			{"OPS_IS_SHARED", "OPS:O Oracle Home Directory {0} do Nó de Cluster {1} está sendo compartilhado={2}"},
                                           {"ERR_TAG", "\nFalha da Configuração CCR. As seguintes falhas foram registradas:\n\n"}
                                          };
  static Class  ccrResourceBundleClass;
  /**
   * The shared static array is handed over as is, not copied, so it must not be modified.
   */
  protected  Object[][]  getContents()
  {
    return  resources;
  }


  public static  ResourceBundle  getResBundle()
  {
    if (ms_rbBundle != null)
      return  ms_rbBundle;

    try
    {
        // A default locale of pt_BR, for example, resolves to this class, with the base bundle as
        // parent. An exception arises only when no bundle of the family can be loaded at all.
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.getDefault());
    }
    catch(Exception e1)
    {
      try
      {
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS,  Locale.ENGLISH);
      }
      catch (Exception e)
      {
        // Callers must therefore handle a null result.
        ms_rbBundle = null;
      }
    }
    return  ms_rbBundle;
  }

  /**
   * Wraps the checked ClassNotFoundException in an unchecked error so this method can be used
   * inside a static field initializer.
   */
  static Class loadClass(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
