/*
 * Holds the Brazilian Portuguese wording for the clusterware start/stop flow: task selection,
 * confirmation, the per-host resource view, progress pages and error messages. The text travels
 * through the standard ResourceBundle path: getBundle picks this class for a pt_BR locale, the
 * inherited lookup calls getContents, and getString returns the text stored under a key. The key
 * set is identical to that of the Korean and Simplified Chinese classes, so a caller's key works
 * unchanged whichever locale is resolved.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Matched by the _pt_BR suffix of the class name. ResourceBundle searches candidates from the most
 * specific locale outward, so keys absent here are looked up in less specific bundles along the
 * parent chain.
 */
public class StateChangeMsg_pt_BR extends ListResourceBundle
{
  /**
   * Hands back the static array directly. ListResourceBundle calls this lazily and caches the
   * result as a map, so edits to the array after the first lookup would not change the text
   * returned.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Progress pages share one pattern: a HEADER, MSG and STEP key for each of load, start on
   * selected hosts, start on all hosts, stop on selected hosts and stop on all hosts. Each row
   * must be a non-null {key, text} pair, or ListResourceBundle throws a NullPointerException. If a
   * caller asks for a key that no bundle in the chain defines, getString throws
   * MissingResourceException, so any key renamed here must keep exactly the spelling used by
   * callers and by the other locale classes.
   */
  final static Object[][] contents =
  {
     // very short conclusive descriptions. providing options of tasks. With entry box.
     {"CRS_STATE_CHANGE_HEADER",         "Inicializar/Encerrar: Selecionar Operação"},
     {"CRS_STATE_CHANGE_INTRO",          "Inicializar ou fazer shutdown nos daemons do clusterware em todo o cluster ou somente nos host selecionados."},
     // -- Start option       
     {"CRS_STATE_CHANGE_STARTUP_ALL",    "Inicializar Tudo"},
     {"CRS_STATE_CHANGE_SHUTDOWN_ALL",   "Desativar Tudo"},
     {"CRS_STATE_CHANGE_STARTUP",        "Inicializar"},
     {"CRS_STATE_CHANGE_SHUTDOWN",       "Desativar"},
     
     // Specify Cluster Credentials - Starter message
     {"CONFIRMATION_MSG_START",  "Tem certeza de que deseja iniciar os daemons do clusterware no(s) host(s) selecionado(s)?  Este operação exige privilégios de raiz.  Se o usuário conectado no momento não tiver os privilégios, você poderá substituir as credenciais abaixo."},
     // -- Stop option 
     {"CONFIRMATION_MSG_STOP",   "Tem certeza de que deseja interromper os daemons do clusterware no(s) host(s)?  Esta operação interromperia todos os recursos que estão execução no momento neste host.  Essa operação exige privilégios de raiz.  Se o usuário conectado no momento não tiver os privilégios, você poderá substituir as credenciais abaixo."},    
     
     // Confirmation Page         
     {"CONFIRM_STARTSHUT_HEADER",        "Inicializar/Desativar: Confirmação"},      
     // -- common     
     {"NO_COMPS_ALT",                    "Não Há Componentes"},
     {"SPECIFY_CLUSTER_CREDENTIALS_DESC","Especifique as Credencias do Cluster para exibir o status do clusterware em diferentes hosts do cluster."},    
     
     // Resources View page
     {"VIEW_RESOURCES",                  "Exibir Recursos"},
     {"RESOURCES_ON",                    "Recursos Ativados"},
     {"RESOURCES_ON_INTRO",              "Os recursos que estão em execução no host são"},      
              {"HOST_NAME",                       "Nome do Host"},
              {"HOST_STATUS",                     "Status do Host"},
              {"CLUSTERWARE_STATUS",              "Status do Clusterware"},
              {"RUNNING_RESOURCES",               "Recursos em Execução no Momento"},
     
     {"LOAD_PP_HEADER",                  "Carregar Status do Clusterware"}, 
     {"LOAD_PP_MSG",                     "Carregando status do clusterware"}, 
     {"LOAD_PP_STEP",                    "Carregando Status do Clusterware"},
     
     ///////////////  Progress page messages
     // -- Starting clusterware on selected nodes
     {"STARTUP_PP_HEADER",               "Iniciar Clusterware"},
     {"STARTUP_PP_MSG",                  "Iniciando o clusterware no(s) host(s) selecionado(s)"}, 
     {"STARTUP_PP_STEP",                 "Iniciando Clusterware"},
     
     {"STARTUPALL_PP_HEADER",            "Iniciar Clusterware"},
     {"STARTUPALL_PP_MSG",               "Iniciando clusterware em todos os hosts do cluster"}, 
     {"STARTUPALL_PP_STEP",              "Iniciando Clusterware"},
        
     
     // -- Stopping clusterware on selected nodes     
     {"SHUTDOWN_PP_HEADER",              "Interromper Clusterware"},
     {"SHUTDOWN_PP_MSG",                 "Interrompendo clusterware no(s) host(s) selecionado(s)"}, 
     {"SHUTDOWN_PP_STEP",                "Interrompendo Clusterware"},      
       
     {"SHUTDOWNALL_PP_HEADER",           "Interromper Clusterware"},
     {"SHUTDOWNALL_PP_MSG",              "Interrompendo clusterware em todos os hosts do cluster"}, 
     {"SHUTDOWNALL_PP_STEP",             "Interrompendo Clusterware"}, 
     
     ///////////////  Error Messages
     {"NO_SELECTION",                     "Não há hosts selecionados."},
     {"ALL_REPOSITORY_DB_HOSTS_SELECTION","A seleção contém todos os hosts onde as instâncias do banco de dados do repositório estão sendo executadas. A operação Interromper desativará todas as instâncias do banco de dados do repositório. Para que o Enterprise Manager seja executado, é necessária pelo menos uma instância do banco de dados do repositório.  Portanto, esta operação não é permitida."},
     };
}
