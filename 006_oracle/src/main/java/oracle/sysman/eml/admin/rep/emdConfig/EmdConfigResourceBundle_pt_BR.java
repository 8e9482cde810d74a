/*
 * Holds the Brazilian Portuguese text for the same agent download and install pages, keyed
 * identically to the French and Chinese bundles. ResourceBundle.getBundle picks this class when
 * the locale has language pt and country BR. It calls getContents once to fill its lookup map, and
 * getString then answers from that map. For a pt locale without a country, the _pt_BR name is not
 * among the candidates getBundle derives from that locale, so this class is not reached that way.
 */
package oracle.sysman.eml.admin.rep.emdConfig;

import java.util.ListResourceBundle;

/**
 * All lookup behaviour comes from ListResourceBundle. This class only supplies the pairs. A key
 * absent here falls through to the parent bundle that getBundle sets, if any.
 */
public class EmdConfigResourceBundle_pt_BR extends ListResourceBundle
{

  /**
   * getBundle needs this public no-argument constructor to create the bundle reflectively. There
   * is no instance state to set up.
   */
  public EmdConfigResourceBundle_pt_BR()
  {
  }

  public Object[][] getContents()
  {
    // Gives back the same static array on every call, without copying. After ListResourceBundle
    // has loaded its map, changing the array no longer affects lookups.
    return contents;
  }

  /**
   * Pairs are key first, value second. A null in either slot makes loading fail with
   * NullPointerException, and a duplicate key would silently replace the earlier value. Accented
   * characters use octal escapes. The _P1, _P2 and _P3 instruction parts here carry no leading or
   * trailing spaces, unlike the French values, so text assembled from them gets no spacing from
   * these strings. The trailing comma after the final pair is allowed by Java.
   */
  static final Object contents[][] = 
  {
    {
      "ADD_DB_USER_TIP_TEXT", "Preencha os campos para estabelecer login no banco de dados que voc\352 deseja adicionar. Voc\352 deve estabelecer login com privil\351gio de sistema sysdba e, em seguida, clicar no bot\343o Submeter & Processar Script para criar um usu\341rio monitorador"
    }, 
    {
      "CANCEL_BUTTON", "Cancelar"
    }, 
    {
      "CONTINUE_BUTTON", "Continuar"
    }, 
    {
      "BACK_BUTTON", "Voltar"
    }, 
    {
      "REMOVE_BUTTON", "Remover"
    }, 
    {
      "INSTALL_AGENT_LABEL", "Instalar Agente"
    }, 
    {
      "INSTALL_AGENT_TITLE", "Oracle Enterprise Manager - Instalar Agente"
    }, 
    {
      "INSTALL_AGENT_HEADER", "Instalar Agente"
    }, 
    {
      "INSTALL_AGENT_DESC", "As informa\347\365es a seguir s\343o necess\341rias para o download, instala\347\343o e configura\347\343o do agente."
    }, 
    {
      "DOWNLOAD_AGENT_LABEL", "Fazer Download do Agente"
    }, 
    {
      "DOWNLOAD_AGENT_TITLE", "Oracle Enterprise Manager - Fazer Download dos Arquivos do Agente"
    }, 
    {
      "DOWNLOAD_AGENT_HEADER", "Download"
    }, 
    {
      "DOWNLOAD_AGENT_DESC", "Siga as instru\347\365es na ordem estabelecida a seguir para fazer o download, instalar e configurar o agente."
    }, 
    {
      "MACHINE_NAME", "Nome da M\341quina"
    }, 
    {
      "HOST_NAME", "Nome do Host"
    }, 
    {
      "HOST_NAME_ERR_MSG", "O nome do host est\341 vazio"
    }, 
    {
      "HOST_NAME_ERR_ACTION", "Especifique um nome de host ..."
    }, 
    {
      "OPERATING_SYSTEM", "Sistema Operacional"
    }, 
    {
      "OPERATING_SYSTEM_ERR_MSG", "N\343o foi selecionado um sistema operacional"
    }, 
    {
      "OPERATING_SYSTEM_ERR_ACTION", "Selecione um sistema operacional v\341lido ..."
    }, 
    {
      "ORACLE_HOME", "Oracle Home"
    }, 
    {
      "SELECT_OS_DESC_BAK", "Selecione o sistema operacional da m\341quina na qual o EMD ser\341 instalado."
    }, 
    {
      "SELECT_OS_DESC", "Para fazer o download de um agente espec\355fico de plataforma, selecione o sistema operacional da m\341quina na qual o agente ser\341 instalado e pressione o bot\343o Continuar a seguir."
    }, 
    {
      "SELECT_OS_INST", "<Selecionar Sistema Operacional>"
    }, 
    {
      "PAGE_ACCESS_ERR_MSG", "Erro de acesso \340 p\341gina!"
    }, 
    {
      "INSTALL_AGENT_PRIV_ERR_MSG", "Voc\352 n\343o tem privil\351gios(privil\351gio de criar alvo) para acessar esta p\341gina. Estabele\347a login como usu\341rio com os privil\351gios apropriados para poder acessar esta p\341gina."
    }, 
    {
      "RETURN_TO_AGENTS_PAGE_MSG", "Retornar \340 p\341gina Agentes"
    }, 
    {
      "DOWNLOAD_AGENT_INSTR_TEXT", "Instru\347\365es de download e instala\347\343o:"
    }, 
    {
      "DOWNLOAD_AGENT_ERR_MSG", "Clique no bot\343o Voltar e tente novamente."
    }, 
    {
      "INSUFFICIENT_DATA_MSG", "Dados insuficientes"
    }, 
    {
      "ERR_MISSING_PROP", "Propriedades n\343o encontradas."
    }, 
    {
      "ERROR", "Erro"
    }, 
    {
      "FILE_DOWNLOAD_ERR_MSG", "Erro de download do arquivo!"
    }, 
    {
      "FILE_NOT_FOUND_ERR_MSG", "Arquivo n\343o encontrado: "
    }, 
    {
      "CORRECT_THE_ERROR_MSG", "Corrija os erros a seguir"
    }, 
    {
      "INSTALL_AGENT_MSG", "Onde deseja instalar o agente?"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_1_P1", "Fa\347a download clicando"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_1_P2", "aqui"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_2", "Expanda o arquivo descarregado"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_3", "Processe a configura\347\343o"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P1", "Clique"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P2", "aqui"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P3", "para concluir a instala\347\343o"
    }, 
    {
      "AGENT_TO_OMS_TIME", "Tempo de Resposta do Servi\347o de Gerenciamento de Agente (ms)"
    }, 
  };

}
