/*
 * Supplies Brazilian Portuguese text for the screens that extend a Real Application Clusters
 * installation onto new nodes: page headers, table column titles, action and button labels,
 * credential prompts, review labels and validation messages. The class is a ListResourceBundle.
 * The standard ResourceBundle machinery calls getContents, loads the key/value rows of the static
 * contents table into its own lookup map, and answers getString calls by exact, case-sensitive
 * key. A key that is absent here falls back to a parent bundle if one exists; otherwise the lookup
 * throws MissingResourceException. Values containing {0}, {1} or {2} are patterns whose arguments
 * are supplied at run time.
 */
package oracle.sysman.pp.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the naming convention of base name plus locale
 * suffix, here ExtendClusterRB plus _pt_BR in this package. Renaming the class or moving it to
 * another package therefore stops it from being picked up for the pt_BR locale. Only the values
 * are translated; the keys are what calling code asks for, so editing a key silently detaches its
 * text.
 */
public class ExtendClusterRB_pt_BR extends ListResourceBundle
{
  /**
   * Method to get resource contents
  */
  protected Object[][] getContents()
  {
    // ListResourceBundle calls this on the first lookup and builds its map from the rows, so
    // returning the static array itself is sufficient. Each row must be a two-element pair of a
    // String key and a value. A null key or null value makes building the map fail with
    // NullPointerException. If a key appears twice, the map is filled in row order, so the later
    // row replaces the earlier one.
    return contents;
  }
 
  static final Object[][] contents = 
  { 
     { "CANCEL_POPUP",        "Tem certeza de que deseja cancelar este procedimento?" },
    
    
     { "EXTEND_CLUSTER_PAGE_HEADER",                                       "Estender Real Application Clusters"   },
     { "CLUSTER_IDENTIFICATION_HEADER",                                    "Selecionar Real Application Clusters (RAC)"      },
     { "CLUSTER_IDENTIFICATION_TEXT",       "Selecione o Oracle Real Application Clusters (RAC) que voc\u00ea deseja estender. O Clusterware and Automatic Storage Management (ASM) tamb\u00e9m ser\u00e1 estendido caso ainda n\u00e3o exista."              },
     { "TARGET_SELECTION_HEADER",                                          "Selecionar Novos N\u00f3s" },
     { "TARGET_SELECTION_TEXT",                             "Selecione os hosts de destino e informe os Nomes de N\u00f3 Virtual respectivos." },
     { "TARGET_SELECTION_TABLE_COLUMN_HOST",                               "Host" },
     { "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME",                          "Nome do N\u00f3 Privado" },
     { "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP",                            "IP Privado (Opcional)" },
     { "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR",                            "Diret\u00f3rio de Trabalho" },
     { "TARGET_SELECTION_TABLE_COLUMN_VIP_IP",                             "IP Virtual (Opcional)" },
     { "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME",                            "Nome do N\u00f3 Virtual" },
     { "TARGET_SELECTION_TABLE_COLUMN_ASM",                                "Inst\u00e2ncia ASM" },     
     { "TARGET_SELECTION_TABLE_COLUMN_RAC",                                "Inst\u00e2ncia do RAC" },     
     { "TARGET_SELECTION_TABLE_COLUMN_REMOVE",                             "Remover" },     
     
     { "TARGET_SELECTION_TABLE_ALT_TEXT",                                   "Para selecionar novos n\u00f3s, use a op\u00e7\u00e3o \"{0}\" ou a op\u00e7\u00e3o \"{1}\"."},     
     
     { "TARGET_SELECTION_HEADER_INFO",                                              "Para selecionar novos n\u00f3s, clique em 'Adicionar' para pesquisar e selecion\u00e1-los da lista de n\u00f3s ou importe o arquivo de configura\u00e7\u00e3o do cluster clicando em 'Importar Do Arquivo'."},

     
     { "TARGET_SELECTION_TABLE_ACTION_ADD",                                "Adicionar..." } ,
     { "TARGET_SELECTION_TABLE_ACTION_CCF",                                  "Importar Do Arquivo..."     },
     { "TARGET_SELECTION_TABLE_ACTION_SIMPLE",                             "Ocultar Op\u00e7\u00f5es" } ,
     { "TARGET_SELECTION_TABLE_ACTION_ADV",                                "Mostrar Op\u00e7\u00f5es" } ,
     { "TARGET_SELECTION_TABLE_ACTION_REMOVE",                             "Remover" } ,
     { "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL",                         "Remover tudo" } ,
     { "TARGET_SELECTION_TIP_PATCH_LEVEL",                                 "Certifique-se de que todos os alvos selecionados sejam dos mesmos n\u00edveis do patch." },  
     { "TARGET_SELECTION_TIP_AG_VER",                                      "Selecionar hosts gerenciados por agentes da vers\u00e3o {0}" },  
     
     { "CREDENTIALS_USE_PREF_CREDS_HEADER",                                "Credenciais do Usu\u00e1rio (Credenciais Preferenciais)" },  
     { "CREDENTIALS_COLLAPSED_TEXT",                                       "Estender para modificar as Credenciais do Usu\u00e1rio. As credenciais fornecidas devem ter privil\u00e9gios sudo nos hosts dos alvos." },
    
     { "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER",                           "Credenciais do Usu\u00e1rio (Sobrepor Credenciais Preferenciais)" },  
     { "CREDENTIALS_EXPANDED_TEXT",                                        "Se voc\u00ea selecionar Credenciais Preferenciais, o job usar\u00e1 suas credenciais preferenciais para cada alvo no momento em que o job estiver em execu\u00e7\u00e3o; por isso, "
    		  																 + "\u00e9 necess\u00e1rio o uso de credenciais para a defini\u00e7\u00e3o de todos os alvos. Se voc\u00ea optar por sobrepor as credenciais preferenciais, "
    		  																  +"um conjunto de credenciais ser\u00e1 usado para todos os alvos de cada tipo."},
     { "CREDENTIALS_PREF_CREDS_TEXT",                                      "As Credenciais Preferenciais ser\u00e3o ativadas somente quando as credenciais de todos os alvos estiverem dispon\u00edveis. Voc\u00ea pode determinar as Credenciais Preferenciais selecionando o link 'Prefer\u00eancias' no Enterprise Manager." },
     
     { "CREDENTIALS_CLUSTER_HEADER",                                               "Credenciais para estender o cluster" },     
     { "CREDENTIALS_CLUSTER_TIP",           "As credenciais devem ter privil\u00e9gios sudo para executar como raiz. Caso n\u00e3o tenha privil\u00e9gios sudo, o procedimento interromper\u00e1 e ser\u00e1 necess\u00e1rio que voc\u00ea execute a etapa manualmente e, em seguida, continue o processo."},
     { "CREDENTIALS_LIB_STEP_HEADER",                                      "Credencias para etapas da biblioteca" },
     { "CREDENTIALS_ASM_HEADER",                                           "Credenciais para ASM (Automatic Storage Management) - {0}" },
     { "CREDENTIALS_DB_HEADER",                                            "Credenciais para o banco de dados do Cluster - {0}" },
     
     
     
     { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",                                "Nome do usu\u00e1rio a ser usado com todos os Oracle homes" } ,
     { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",                                "Senha a ser usada com todos os Oracle homes" } ,
     { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",                          "A entrada do nome do usu\u00e1rio est\u00e1 vazia." +
                                                                      " Forne\u00e7a um nome de usu\u00e1rio a ser usado com o Clusterware e os homes do Banco de Dados." },
     { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",                          "A senha de entrada est\u00e1 vazia." +
                                                                      " Forne\u00e7a uma senha para ser usada com o Clusterware e os homes do Banco de Dados." },                                                                 
     { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",                        "A entrada do nome do usu\u00e1rio n\u00e3o \u00e9 v\u00e1lida." +
                                                                      " Forne\u00e7a um nome de usu\u00e1rio v\u00e1lido para ser usado com o Clusterware e os homes do Banco de Dados." },
     { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",                        "A entrada da senha n\u00e3o \u00e9 v\u00e1lida." +
                                                                      " Forne\u00e7a uma senha v\u00e1lida para ser usada com o Clusterware e os homes do Banco de Dados." },
    { "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE",                              "Nomes de usu\u00e1rio para cada Oracle home" } ,
    { "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE",                              "Senhas para cada Oracle home" } ,
    { "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",                        "Nome de usu\u00e1rio n\u00e3o especificado para um ou mais Oracle homes." +
                                                                     " Certifique-se de que o nome de usu\u00e1rio a ser usado com cada Oracle home esteja especificado." },
    { "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE",                        "Senha n\u00e3o especificada para um ou mais Oracle homes." +
                                                                    " Certifique-se de que a senha a ser usada com cada Oracle home esteja especificada." },
    { "CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",                      "O nome do usu\u00e1rio n\u00e3o \u00e9 v\u00e1lido para um ou mais Oracle homes." +
                                                                     " Certifique-se de que o nome do usu\u00e1rio a ser usado com cada Oracle home seja v\u00e1lido." },
    { "CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE",                      "A senha n\u00e3o \u00e9 v\u00e1lida para um ou mais Oracle homes." +
                                                                    " Certifique-se de que a senha a ser usada com cada Oracle home seja v\u00e1lida." },    
    
    { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE",                                "Nome de usu\u00e1rio para a execu\u00e7\u00e3o das etapas da Biblioteca" } ,
    { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE",                                "Senha para a execu\u00e7\u00e3o das etapas da Biblioteca" } ,
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",                          "O nome de usu\u00e1rio para as etapas da Biblioteca est\u00e1 vazio." +
                                                                      " Forne\u00e7a um nome de usu\u00e1rio para ser usado na execu\u00e7\u00e3o da etapa da Biblioteca em todos os alvos." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE",                          "A senha para as etapas da Biblioteca est\u00e1 vazia." +
                                                                      " Forne\u00e7a uma senha para ser usada na execu\u00e7\u00e3o da etapa da Biblioteca em todos os alvos." },
    { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",                        "O nome do usu\u00e1rio para as etapas da Biblioteca n\u00e3o \u00e9 v\u00e1lido." +
                                                                      " Forne\u00e7a um nome de usu\u00e1rio v\u00e1lido a ser usado para a execu\u00e7\u00e3o da etapa da Biblioteca em todos os alvos." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE",                        "A senha para as etapas da Biblioteca n\u00e3o \u00e9 v\u00e1lida." +
                                                                      " Forne\u00e7a uma senha v\u00e1lida a ser usada para a execu\u00e7\u00e3o da etapa da Biblioteca em todos os alvos." },
    { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE",                                "Nome do Usu\u00e1rio SYS do Banco de Dados" } ,
    { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE",                                "Senha SYS do Banco de Dados" } ,
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",                          "O Nome do Usu\u00e1rio SYS do Banco de Dados est\u00e1 vazio. Forne\u00e7a o nome do usu\u00e1rio SYS." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE",                          "A Senha SYS do Banco de Dados est\u00e1 vazia. Forne\u00e7a a senha SYS." },  
    { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",                        "O Nome do Usu\u00e1rio SYS do Banco de Dados n\u00e3o \u00e9 v\u00e1lido. Forne\u00e7a o nome do usu\u00e1rio SYS v\u00e1lido." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE",                        "A Senha SYS do Banco de Dados n\u00e3o \u00e9 v\u00e1lida. Forne\u00e7a a senha SYS v\u00e1lida." },
    { "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE",                                "Nome do Usu\u00e1rio SYS ASM" } ,
    { "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE",                                 "Senha SYS ASM" } ,
    { "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",                          "O Nome do Usu\u00e1rio SYS ASM est\u00e1 vazio. Forne\u00e7a o nome do usu\u00e1rio SYS." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE",                          "A Senha SYS ASM est\u00e1 vazia. Forne\u00e7a a senha SYS." },  
    { "CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",                        "O Nome do Usu\u00e1rio SYS ASM n\u00e3o \u00e9 v\u00e1lido. Forne\u00e7a um nome do usu\u00e1rio SYS v\u00e1lido." },
    { "CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE",                        "A Senha SYS ASM n\u00e3o \u00e9 v\u00e1lida. Forne\u00e7a a senha SYS v\u00e1lida." },
    
     { "REVIEW_HEADER_TEXT",     "Verificar"           },   
     { "REVIEW_LABEL_TEXT",      "Verifique as entradas da opera\u00e7\u00e3o do Banco de Dados do Cluster Estendido. Para alterar uma entrada, retorne \u00e0 p\u00e1gina anterior clicando no bot\u00e3o 'Voltar'." },
     { "REVIEW_HEADER_CRS",      "Oracle Clusterware"           },
     { "REVIEW_HEADER_ASM",      "ASM (Oracle Automatic Storage Management)" },
     { "REVIEW_HEADER_RAC",      "RAC (Oracle Real Application Clusters)"  },
     { "REVIEW_HEADER_EXISTING_NODES", "N\u00f3s Existentes"  },
     { "REVIEW_HEADER_NEW_NODES",  "Extens\u00e3o dos N\u00f3s" },
     { "REVIEW_HEADER_SCHEDULE",  "Programar" },
     { "REVIEW_LABEL_USER",       "Nome do usu\u00e1rio"    },
     { "REVIEW_LABEL_ORACLE_HOME", "Oracle Home" },
     { "REVIEW_LABEL_CLUSTER_NAME", "Nome do Cluster" },
     { "REVIEW_LABEL_SCH", "Programado" },
     { "REVIEW_LABEL_EXCLUDE_FILE_LIST", "Arquivos a Serem Exclu\u00eddos" },
     { "BUTTON_LABEL_CANCEL",      "Cancelar" },
     { "BUTTON_LABEL_REVIEW",      "Verificar" },
     { "BUTTON_LABEL_SUBMIT",      "Submeter" },
     { "BUTTON_LABEL_SUBMIT_IGNORE",      "Submeter, Ignorar Advert\u00eancias" },
     { "BUTTON_LABEL_FINISH",      "Finalizar" },
     { "BUTTON_LABEL_BACK",        "Voltar" } ,
     
     
     { "TITLE_CCF_UPLOAD",         "Upload do Arquivo de Configura\u00e7\u00e3o do Cluster" },
     { "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES",       "O arquivo de configura\u00e7\u00e3o do Cluster cont\u00e9m detalhes sobre os n\u00f3s que fazem parte da inst\u00e2ncia do RAC selecionada. Eles ser\u00e3o ignorados na extens\u00e3o : {0}." },
     { "INFO_CCF_UPLOAD_AGENT_PUSH",       "O arquivo de configura\u00e7\u00e3o do Cluster cont\u00e9m detalhes sobre os n\u00f3s que n\u00e3o s\u00e3o gerenciados pelo Enterprise manager. "
    		                                    + "Agentes de monitoramento ser\u00e3o transferidos para esses n\u00f3s antes do in\u00edcio da extens\u00e3o : {0}." },
     
     
     { "SELECTED_TARGETS_MSG_TITLE",        "Alvos Selecionados" },
     { "ERROR_NO_SELECTED_TARGETS",        "Pelo menos um alvo deve ser selecionado para a opera\u00e7\u00e3o de extens\u00e3o. " 
    		                              + "As op\u00e7\u00f5es \"{0}\" ou \"{1}\" poderiam ser usadas para adicionar alvos \u00e0 extens\u00e3o." },
     { "ERROR_AGENT_VERSION_MISMATCH",        "Um ou mais dos alvos selecionados: {0} n\u00e3o s\u00e3o gerenciados pelos agentes com a vers\u00e3o - {1} "
    		                                  + "como os do host de refer\u00eancias selecionadas - {2}. " 
                                              + "Continue sem esses hosts ou atualize os agentes de gerenciamento nesses hosts antes de tentar selecion\u00e1-los." },
     { "ERROR_AGENT_TZ_MISMATCH",        "Um ou mais dos alvos selecionados: {0} n\u00e3o s\u00e3o gerenciados pelos agentes do Fuso Hor\u00e1rio - {1} "
                                               + "como os do host de refer\u00eancias selecionadas - {2}. " 
                                               + "Continue sem esses hosts ou sincronize os Fusos Hor\u00e1rios nesses hosts para coincidir com o host de refer\u00eancia." },
     { "ERROR_AGENT_LOC_MISMATCH",        "Um ou mais dos alvos selecionados: {0} n\u00e3o s\u00e3o gerenciados pelos agentes com a localiza\u00e7\u00e3o do Oracle home - {1} "
                                               + "como os do host de refer\u00eancias selecionadas - {2}. " 
                                               + "Continue sem esses hosts ou certifique-se de que os agentes estejam na mesma localiza\u00e7\u00e3o." },
     
     { "NEW_TARGETS_TABLE_IS_CRS_REQD",        "Clusterware Requerido" },
     { "NEW_TARGETS_TABLE_IS_ASM_REQD",        "ASM Requerido" },
     { "YES",        "Sim" },
     { "NO",        "N\u00e3o" },

     
     
     { "TITLE_PUB_HOST_NAME",        "Nome(s) do Host P\u00fablico" },
     { "TITLE_PRIV_HOST_NAME",        "Nome(s) do Host Privado" },
     { "TITLE_PRIV_HOST_IP",        "IP(s) Privado(s)" },
     { "TITLE_VIP_HOST_NAME",        "Nome(s) do Host Virtual" },
     { "TITLE_VIP_HOST_IP",        "IP(s) Virtual(is)" },
     { "TITLE_SUBNET",        "Sub-rede para os alvos selecionados" },
     { "TITLE_NODE_LIVELINESS",        "Capacidade de alcance dos hosts selecionados" },

     // Pre-requisite data
     { "PREREQ_COMP_EMPTY", "Componente do verificador de pr\u00e9-requisitos" },
    
     { "ERROR_BAD_CHAR_PUB_HOST_NAME",        "Um ou mais nomes de host p\u00fablico cont\u00eam caracteres incorretos. " 
                                               + "Certifique-se de que os nomes de host p\u00fablico n\u00e3o contenham os seguintes caracteres - \"{0}\"." },
     
     { "ERROR_BAD_CHAR_PRIV_HOST_NAME",        "Um ou mais nomes de host privado cont\u00eam caracteres incorretos. " 
                                                + "Certifique-se de que os nomes de host privado n\u00e3o contenham os seguintes caracteres - \"{0}\"." },
     
     { "ERROR_BAD_CHAR_VIP_HOST_NAME",        "Um ou mais nomes de host virtual cont\u00eam caracteres incorretos. " 
                                               + "Certifique-se de que os nomes de host virtual n\u00e3o contenham os seguintes caracteres - \"{0}\"." },
     
     { "ERROR_BAD_CHAR_PRIV_HOST_IP",        "Um ou mais IPs privados cont\u00eam caracteres incorretos. " 
                                              + "Certifique-se de que os IPs privados n\u00e3o contenham os seguintes caracteres - \"{0}\"." },
     
     { "ERROR_BAD_CHAR_VIP_HOST_IP",        "Um ou mais IPs virtuais cont\u00eam caracteres incorretos. " 
                                             + "Certifique-se de que os IPs virtuais n\u00e3o contenham os seguintes caracteres - \"{0}\"." },
     
     { "ERROR_INVALID_PUB_HOST_NAME",        "Um ou mais nomes de host p\u00fablico especificado n\u00e3o s\u00e3o v\u00e1lidos. " 
                                              + "Certifique-se de que os nomes de host p\u00fablico sejam nomes DNS v\u00e1lidos." },
     
     { "ERROR_INVALID_PRIV_HOST_NAME",        "Um ou mais nomes de host privado especificado n\u00e3o s\u00e3o v\u00e1lidos. " 
                                               + "Certifique-se de que os nomes de host privado sejam nomes DNS v\u00e1lidos." },
     
     { "ERROR_INVALID_VIP_HOST_NAME",        "Um ou mais nomes de host virtual especificado n\u00e3o s\u00e3o v\u00e1lidos. " 
                                             + "Certifique-se de que os nomes de host virtual sejam nomes DNS v\u00e1lidos." },
     
     { "ERROR_INVALID_PRIV_HOST_IP",        "Um ou mais IPs privados especificados n\u00e3o s\u00e3o v\u00e1lidos. " 
                                           + "Certifique-se de que os IPs privados sejam Endere\u00e7os IP v\u00e1lidos." },
     
     { "ERROR_INVALID_VIP_HOST_IP",        "Um ou mais IPs virtuais especificados n\u00e3o s\u00e3o v\u00e1lidos. " 
                                           + "Certifique-se de que os IPs virtuais sejam Endere\u00e7os IP v\u00e1lidos." },
     
     { "ERROR_DUP_PUB_NODE_LIST",     "A lista do nome do host p\u00fablico cont\u00e9m entradas duplicadas. " 
                                      + "Certifique-se de que um n\u00f3 seja selecionado somente uma vez." },

    { "ERROR_DUP_PRIV_NODE_LIST",     "A lista do nome do host privado cont\u00e9m entradas duplicadas. " +
                                             "Certifique-se de que o valor do nome do host privado seja especificado para " +
                                         "apenas um dos hosts na lista de hosts selecionados." },

    { "ERROR_DUP_VIRTUAL_NODE_LIST",      "A lista do nome do host virtual cont\u00e9m entradas duplicadas. " +
                                              "Certifique-se de que o valor do nome do host virtual seja especificado para " +
                                          "apenas um dos hosts na lista de hosts selecionados." },

    { "ERROR_DUP_PRIV_IP_LIST",     "A lista de Endere\u00e7os IP privados cont\u00e9m entradas duplicadas. " +
                                        "Certifique-se de que um valor de Endere\u00e7o IP privado seja especificado para " +
                                    "somente um dos hosts na lista de hosts selecionados." },

    { "ERROR_DUP_VIRTUAL_IP_LIST",     "A lista de Endere\u00e7os IP virtuais cont\u00e9m entradas duplicadas. " +
                                           "Certifique-se de que um valor de Endere\u00e7o IP virtual seja especificado para " +
                                       "somente um dos hosts na lista de hosts selecionados." },


    { "ERROR_DUP_PUBNODE_AND_PRIVNODE", "O mesmo nome de host \u00e9 encontrado no nome de host p\u00fablico " +
                                         "e em um ou mais nomes de host privado." },

    { "ERROR_DUP_PRIVNODE_AND_VIPNODE", "O mesmo nome de host \u00e9 encontrado no nome do host privado e " +
                                        "em um ou mais nomes de host virtual."},

    { "ERROR_DUP_PUBNODE_AND_VIPNODE",  "O mesmo nome de host \u00e9 encontrado no nome do host p\u00fablico e " +
                                         "em um ou mais nomes de host virtual." },

    { "ERROR_DUP_PRIVIP_AND_VIPIP",     "O mesmo Endere\u00e7o IP foi encontrado no IP privado e em um ou " +
                                        "mais IPs virtuais." },

    { "ERROR_SUBNET_MISMATCH",     "Os hosts selecionados n\u00e3o fazem parte da mesma sub-rede. " +
                                    "\u00c9 obrigat\u00f3rio selecionar hosts que sejam da mesma sub-rede " +
                                    "para a opera\u00e7\u00e3o de extens\u00e3o." },

    { "ERROR_NODES_UNREACHABLE",     "Os n\u00f3s a seguir n\u00e3o podem ser acessados - {0}" },

    { "ERROR_PREREQ_COMP_EMPTY",     "A disponibiliza\u00e7\u00e3o atual inclui etapas de verifica\u00e7\u00f5es de pr\u00e9-requisitos. " +
                                         "O componente de pr\u00e9-requisito para a plataforma - {0} dos alvos selecionados n\u00e3o " +
                                     "\u00e9 encontrado." },

    { "INFO_PREREQ_COMP_OVERRIDE",     "Se voc\u00ea desejar sobrepor as verifica\u00e7\u00f5es de pr\u00e9-requisito, crie como um procedimento de disponibiliza\u00e7\u00e3o, " +
                                     "desativando as etapas de verifica\u00e7\u00e3o de pr\u00e9-requisito e execute o procedimento." },

    { "WARNING_PREREQ_COMP_OVERRIDE",     "A disponibiliza\u00e7\u00e3o atual inclui etapas para verifica\u00e7\u00f5es de pr\u00e9-requisitos. " +
                                         "O componente de pr\u00e9-requisito para a plataforma - {0} dos alvos selecionados n\u00e3o foi encontrado. " +
                                         "Fa\u00e7a upload do componente de pr\u00e9-requisito e depois prossiga. Como alternativa, voc\u00ea pode " +
                                         "selecionar ''Submeter, Ignorar Advert\u00eancias'' para ignorar a verifica\u00e7\u00e3o de pr\u00e9-requisitos." },

    { "TITLE_SUBMIT_PROC", "Erro durante o procedimento de submiss\u00e3o" },

    { "ERROR_SUBMIT_PROC_DISC", "O Stacktrace da Exce\u00e7\u00e3o \u00e9 exibido abaixo" },

    { "ERROR_SUBMIT_PROC_UN_DISC", "Expanda para exibir o stacktrace da Exce\u00e7\u00e3o" }


     
     
     
  };
}
