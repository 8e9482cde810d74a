/*
 * Supplies Brazilian Portuguese text for the preferred-credentials screens and messages as a Java
 * resource bundle. Each entry in the static contents table pairs a string key with its translated
 * value, and getContents hands that table to ListResourceBundle, which turns it into a
 * key-to-value lookup. Callers normally reach this class through ResourceBundle.getBundle with a
 * pt_BR locale and then call getString with one of the keys. Some values carry numbered
 * placeholders such as {0} or {1}, which a caller fills in before showing the text.
 */
package oracle.sysman.resources.eml.creds;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class only through its name: the base name plus the _pt_BR
 * suffix. Renaming the class, or moving it out of its package, means a pt_BR lookup no longer
 * finds it. A key that is not in this table is searched for in the parent bundle, if getBundle has
 * linked one. If no bundle in that chain has the key, getString throws MissingResourceException.
 * Every value here is a String, so getString never hits the ClassCastException it throws for
 * values of any other type.
 */
public class PrefCredsMsg_pt_BR extends ListResourceBundle
{
  /**
   * @return an array of Localizable strings.
   */
  public Object[][] getContents()
  {
    // This returns the static table itself, not a copy. ListResourceBundle reads each inner array
    // as a pair: element 0 is the key and element 1 is the value. Under the ListResourceBundle
    // contract, keys must be non-null Strings and values must be non-null. An inner array with
    // fewer than two elements, or a null in either slot, breaks the lookup when the bundle is
    // first built.
    return contents;
  }


  static final Object[][] contents =
  {
    // PREF_CREDS_TITLE
    { "PREF_CREDS_TITLE", 
            "Credenciais Preferenciais" },

    // PREF_CREDS_INTRO_MSG
    { "PREF_CREDS_INTRO_MSG", 
            "Voc\u00EA pode usar credenciais preferenciais para simplificar o acesso aos alvos que gerencia. Se um alvo tiver credenciais preferenciais definidas, as aplica\u00E7\u00F5es que efetuarem login nesse alvo usar\u00E3o automaticamente as credenciais preferenciais." },

    // PREF_CREDS_INTRO_TIP
    { "PREF_CREDS_INTRO_TIP", 
            "Voc\u00EA pode definir credenciais default para cada tipo de alvo. As credenciais default s\u00E3o usadas para qualquer alvo que n\u00E3o tenha credenciais preferenciais explicitamente definidas." },

    // NO_PREF_CREDS
    { "NO_PREF_CREDS", 
            "Nenhuma informa\u00E7\u00E3o de credenciais preferenciais dispon\u00EDvel." },

    // TARGET_TYPE
    { "TARGET_TYPE", 
            "Tipo de Alvo" },

    // TOTAL_TARGETS
    { "TOTAL_TARGETS", 
            "Total de Alvos" },

    // DEFAULT_CREDENTIALS_SET
    { "DEFAULT_CREDENTIALS_SET", 
            "Defini\u00E7\u00E3o de Credenciais Default" },

    // TARGETS_WITH_CREDENTIALS
    { "TARGETS_WITH_CREDENTIALS", 
            "Alvos com Defini\u00E7\u00F5es de Credenciais" },

    // SET_CREDENTIALS
    { "SET_CREDENTIALS", 
            "Definir Credenciais" },

    // CREDS_INTRO
    { "CREDS_INTRO", 
            "Para definir credenciais preferenciais para os alvos {0}, atualize os campos apropriados em uma das tabelas a seguir. Para deletar credenciais, limpe os campos apropriados. Pressione Aplicar ap\u00F3s fazer qualquer altera\u00E7\u00E3o." },

    // SET_CREDS_TITLE
    { "SET_CREDS_TITLE", 
            "Credenciais Preferenciais {0} " },

    // DEFAULT_CREDS_TITLE
    { "DEFAULT_CREDS_TITLE", 
            "Credenciais Default" },

    // EXPLICIT_CREDS_TITLE
    { "EXPLICIT_CREDS_TITLE", 
            "Credenciais do Alvo" },

    // TARGET_CREDS_TITLE
    { "TARGET_CREDS_TITLE", 
            "Credenciais {0}" },

    // DEFAULT_CREDS_INTRO
    { "DEFAULT_CREDS_INTRO", 
            "Credenciais default s\u00E3o usadas para alvos {0} que n\u00E3o t\u00EAm credenciais definidas na tabela Credenciais do Alvo a seguir." },

    // DEFAULT_ASM_CREDS_INTRO
    { "DEFAULT_ASM_CREDS_INTRO", 
            "Credenciais default s\u00E3o usadas para alvos do Gerenciamento de Armazenamento Autom\u00E1tico que n\u00E3o t\u00EAm credenciais definidas na tabela Credenciais do Alvo a seguir. As credenciais do SYSASM s\u00E3o v\u00E1lidas somente em inst\u00E2ncias do ASM com a vers\u00E3o 11g e superior." },

    // EXPLICIT_CREDS_INTRO
    { "EXPLICIT_CREDS_INTRO", 
            "As credenciais do alvo podem ser especificadas para cada alvo {0}. Se definidas, sobrep\u00F5em as credenciais default para esse alvo." },

    // EXPLICIT_ASM_CREDS_INTRO
    { "EXPLICIT_ASM_CREDS_INTRO", 
            "As credenciais do alvo podem ser especificadas para cada alvo do Gerenciamento de Armazenamento Autom\u00E1tico. Se definidas, sobrep\u00F5em as credenciais default para esse alvo. As credenciais do SYSASM s\u00E3o v\u00E1lidas somente em inst\u00E2ncias do ASM com a vers\u00E3o 11g e superior." },

    // GEN_TARGET
    { "GEN_TARGET", 
            "Alvo" },

    // GEN_TARGET_PLURAL
    { "GEN_TARGET_PLURAL", 
            "Alvos" },

    // GEN_TARGET_LC
    { "GEN_TARGET_LC", 
            "alvo" },

    // GEN_TARGET_LC_PLURAL
    { "GEN_TARGET_LC_PLURAL", 
            "alvos" },

    // DB_TARGET
    { "DB_TARGET", 
            "Banco de Dados" },

    // DB_TARGET_PLURAL
    { "DB_TARGET_PLURAL", 
            "Bancos de Dados" },

    // DB_TARGET_LC
    { "DB_TARGET_LC", 
            "banco de dados" },

    // oracle_database
    { "oracle_database", 
            "banco de dados" },

    // DB_TARGET_LC_PLURAL
    { "DB_TARGET_LC_PLURAL", 
            "bancos de dados" },

    // DB_DEFAULT_CREDS_TIP
    { "DB_DEFAULT_CREDS_TIP", 
            "Credenciais normais de banco de dados s\u00E3o usadas por fun\u00E7\u00F5es do Enterprise Manager que n\u00E3o requerem privil\u00E9gios de administrador de banco de dados. Credenciais de banco de dados SYSDBA s\u00E3o usadas por fun\u00E7\u00F5es privilegiadas que acessam bancos de dados n\u00E3o-abertos ou efetuam opera\u00E7\u00F5es de inicializa\u00E7\u00E3o/desativa\u00E7\u00E3o de banco de dados. Credenciais de host s\u00E3o usadas por opera\u00E7\u00F5es e jobs remotos para processar aplica\u00E7\u00F5es que acessam um banco de dados (por exemplo, SQLPLUS)." },

    // HOST_TARGET
    { "HOST_TARGET", 
            "Host" },

    // HOST_TARGET_PLURAL
    { "HOST_TARGET_PLURAL", 
            "Hosts" },

    // HOST_TARGET_LC
    { "HOST_TARGET_LC", 
            "host" },

    // host
    { "host", 
            "host" },

    // HOST_TARGET_LC_PLURAL
    { "HOST_TARGET_LC_PLURAL", 
            "hosts" },

    // HOST_DEFAULT_CREDS_TIP
    { "HOST_DEFAULT_CREDS_TIP", 
            "As credenciais normais s\u00E3o usadas por fun\u00E7\u00F5es do Enterprise Manager que necessitam de acesso ao sistema operacional, mas que n\u00E3o requerem privil\u00E9gios de administrador. As credenciais privilegiadas s\u00E3o usadas por fun\u00E7\u00F5es que n\u00E3o necessitam de privil\u00E9gios de administrador. As fun\u00E7\u00F5es e os jobs de bancos de dados que requerem as credenciais do host n\u00E3o usam as credenciais definidas nesta p\u00E1gina; usam, em vez disso, as credenciais do host especificadas pelo banco de dados e definidas na p\u00E1gina Credenciais Preferenciais do Banco de Dados." },

    // oracle_ias
    { "oracle_ias", 
            "servidor de aplica\u00E7\u00F5es" },

    // IAS_TARGET
    { "IAS_TARGET", 
            "Servidor de Aplica\u00E7\u00F5es" },

    // IAS_TARGET_LC
    { "IAS_TARGET_LC", 
            "servidor de aplica\u00E7\u00F5es" },

    // CLUSTER_TARGET
    { "CLUSTER_TARGET", 
            "Cluster" },

    // CLUSTER_TARGET_PLURAL
    { "CLUSTER_TARGET_PLURAL", 
            "Clusters" },

    // CLUSTER_TARGET_LC
    { "CLUSTER_TARGET_LC", 
            "cluster" },

    // cluster
    { "cluster", 
            "cluster" },

    // CLUSTER_TARGET_LC_PLURAL
    { "CLUSTER_TARGET_LC_PLURAL", 
            "clusters" },

    // HOST_CLUSTER_TARGET
    { "HOST_CLUSTER_TARGET", 
            "Host e Cluster" },

    // HOST_CLUSTER_TARGET_PLURAL
    { "HOST_CLUSTER_TARGET_PLURAL", 
            "Hosts e Clusters" },

    // HOST_CLUSTER_TARGET_LC
    { "HOST_CLUSTER_TARGET_LC", 
            "host e cluster" },

    // HOST_CLUSTER_TARGET_LC_PLURAL
    { "HOST_CLUSTER_TARGET_LC_PLURAL", 
            "hosts e clusters" },

    // HOST_CLUSTER_EXPLICIT_CREDS_TIP
    { "HOST_CLUSTER_EXPLICIT_CREDS_TIP", 
            "Se n\u00E3o houver credenciais expl\u00EDcitas especificadas para um host em um cluster, o host herdar\u00E1 as credenciais do cluster." },

    // ASM_TARGET
    { "ASM_TARGET", 
            "Gerenciamento de Armazenamento Autom\u00E1tico" },

    // ORACLE_HOME_TARGET
    { "ORACLE_HOME_TARGET", 
            "Oracle Home" },

    // ORACLE_HOME_TARGET_PLURAL
    { "ORACLE_HOME_TARGET_PLURAL", 
            "Oracle Homes" },

    // ORACLE_HOME_TARGET_LC
    { "ORACLE_HOME_TARGET_LC", 
            "Oracle Home" },

    // ORACLE_HOME_TARGET_LC_PLURAL
    { "ORACLE_HOME_TARGET_LC_PLURAL", 
            "Oracle Homes" },

    // ORACLE_HOME_DEFAULT_CREDS_TIP
    { "ORACLE_HOME_DEFAULT_CREDS_TIP", 
            "As credenciais do Oracle Home s\u00E3o credenciais especializadas de sistemas operacionais usadas por fun\u00E7\u00F5es do Enterprise Manager que acessam diretamente um Oracle Home, como o utilit\u00E1rio Patch. Na maioria das vezes, essas credenciais devem ser definidas para o usu\u00E1rio propriet\u00E1rio da instala\u00E7\u00E3o do Oracle no Oracle Home." },

    // ORACLE_HOME_EXPLICIT_CREDS_TIP
    { "ORACLE_HOME_EXPLICIT_CREDS_TIP", 
            "As credenciais podem ser explicitamente especificadas para Oracle Homes individuais e tamb\u00E9m podem ser definidas no n\u00EDvel de host. Se n\u00E3o houver credenciais expl\u00EDcitas especificadas, um Oracle Home herdar\u00E1 as credenciais do n\u00EDvel de host." },

    // RAC_TARGET
    { "RAC_TARGET", 
            "Banco de Dados do Cluster" },

    // RAC_TARGET_PLURAL
    { "RAC_TARGET_PLURAL", 
            "Bancos de Dados de Cluster" },

    // RAC_TARGET_LC
    { "RAC_TARGET_LC", 
            "banco de dados de cluster" },

    // rac_database
    { "rac_database", 
            "banco de dados de cluster" },

    // RAC_TARGET_LC_PLURAL
    { "RAC_TARGET_LC_PLURAL", 
            "bancos de dados de cluster" },

    // DB_RAC_TARGET
    { "DB_RAC_TARGET", 
            "Banco de Dados e Banco de Dados de Cluster" },

    // DB_RAC_TARGET_PLURAL
    { "DB_RAC_TARGET_PLURAL", 
            "Bancos de Dados e Bancos de Dados de Cluster" },

    // DB_RAC_TARGET_LC
    { "DB_RAC_TARGET_LC", 
            "banco de dados e banco de dados de cluster" },

    // DB_RAC_TARGET_LC_PLURAL
    { "DB_RAC_TARGET_LC_PLURAL", 
            "bancos de dados e bancos de dados de cluster" },

    // DB_RAC_EXPLICIT_CREDS_TIP
    { "DB_RAC_EXPLICIT_CREDS_TIP", 
            "Se n\u00E3o houver credenciais expl\u00EDcitas especificadas para uma inst\u00E2ncia de banco de dados de cluster, a inst\u00E2ncia herdar\u00E1 as credenciais do banco de dados de cluster." },

    // NO_TARGETS_FOUND
    { "NO_TARGETS_FOUND", 
            "Nenhum alvo encontrado." },

    // NAME
    { "NAME", 
            "Nome" },

    // TYPE
    { "TYPE", 
            "Tipo de Alvo" },

    // HOST
    { "HOST", 
            "Host" },

    // HOST_CLUSTER
    { "HOST_CLUSTER", 
            "Host/Cluster" },

    // TEST
    { "TEST", 
            "Testar" },

    // SET
    { "SET", 
            "Definir" },

    // SCOPE
    { "SCOPE", 
            "Escopo" },

    // TARGETS
    { "TARGETS", 
            "Alvos" },

    // SEARCH
    { "SEARCH", 
            "Pesquisa" },

    // ERROR
    { "ERROR", 
            "Erro" },

    // CLUSTER_INSTANCE
    { "CLUSTER_INSTANCE", 
            "Inst\u00E2ncia do Banco de Dados do Cluster" },

    // SQL_ERROR
    { "SQL_ERROR", 
            "Erro SQL: " },

    // TYPE_CLASS_ERROR
    { "TYPE_CLASS_ERROR", 
            "N\u00E3o \u00E9 poss\u00EDvel obter implementa\u00E7\u00E3o espec\u00EDfica de tipo para o alvo." },

    // TYPE_ERROR
    { "TYPE_ERROR", 
            "N\u00E3o \u00E9 poss\u00EDvel obter tipo de alvo a partir de solicita\u00E7\u00E3o." },

    // TYPE_MAP_ERROR
    { "TYPE_MAP_ERROR", 
            "N\u00E3o \u00E9 poss\u00EDvel obter mapa de tipo de alvo a partir de cache." },

    // GENERAL_ERROR
    { "GENERAL_ERROR", 
            "Erro interno de credenciais preferenciais." },

    // TARGET_NOT_DISCOVERED
    { "TARGET_NOT_DISCOVERED", 
            "N\u00E3o \u00E9 poss\u00EDvel obter informa\u00E7\u00F5es de descoberta para o alvo {0}." },

    // NO_CRED_SETS
    { "NO_CRED_SETS", 
            "N\u00E3o h\u00E1 conjuntos de credenciais configurados para este tipo de alvo." },

    // MISSING_VALUES_ERROR
    { "MISSING_VALUES_ERROR", 
            "Todos os valores devem ser especificados para cada conjunto de credenciais." },

    // CREDS_SAVE_SUCCESS
    { "CREDS_SAVE_SUCCESS", 
            "Altera\u00E7\u00F5es de credenciais aplicadas com sucesso." },

    // CREDS_SAVE_TARGET_ERROR
    { "CREDS_SAVE_TARGET_ERROR", 
            "Um ou mais conjuntos de credenciais n\u00E3o foram salvos para os alvos a seguir, devido a valores de credenciais n\u00E3o encontrados ou ao fato de que nem todos os valores de credenciais foram limpos quando se tentou deletar credenciais: {0}" },

    // CREDS_SAVE_DEFAULT_ERROR
    { "CREDS_SAVE_DEFAULT_ERROR", 
            "Um ou mais conjuntos de credenciais n\u00E3o foram salvos para as credenciais default, devido a valores de credenciais n\u00E3o encontrados ou ao fato de que nem todos os valores de credenciais foram limpos quando se tentou deletar credenciais." },

    // CREDS_SAVE_TARGET_DEFAULT_ERROR
    { "CREDS_SAVE_TARGET_DEFAULT_ERROR", 
            "Um ou mais conjuntos de credenciais n\u00E3o foram salvos para as credenciais default e para os alvos a seguir, devido a valores de credenciais n\u00E3o encontrados ou ao fato de que nem todos os valores de credenciais foram limpos quando se tentou deletar credenciais: {0}. " },

    // CREDS_SAVE_PART_TARGET_ERROR
    { "CREDS_SAVE_PART_TARGET_ERROR", 
            "Algumas altera\u00E7\u00F5es de credenciais foram aplicadas com sucesso. Entretanto, um ou mais conjuntos de credenciais n\u00E3o foram salvos para os alvos a seguir, devido a valores de credenciais n\u00E3o encontrados ou ao fato de que nem todos os valores de credenciais foram limpos quando se tentou deletar credenciais: {0}" },

    // CREDS_SAVE_PART_DEFAULT_ERROR
    { "CREDS_SAVE_PART_DEFAULT_ERROR", 
            "Algumas altera\u00E7\u00F5es de credenciais foram aplicadas com sucesso. Entretanto, um ou mais conjuntos de credenciais n\u00E3o foram salvos para as credenciais default, devido a valores de credenciais n\u00E3o encontrados ou ao fato de que nem todos os valores de credenciais foram limpos quando se tentou deletar credenciais." },

    // CREDS_SAVE_PART_TARGET_DEFAULT_ERROR
    { "CREDS_SAVE_PART_TARGET_DEFAULT_ERROR", 
            "Algumas altera\u00E7\u00F5es de credenciais foram aplicadas com sucesso. Entretanto, um ou mais conjuntos de credenciais n\u00E3o foram salvos para as credenciais default e para os alvos a seguir, devido a valores de credenciais n\u00E3o encontrados ou ao fato de que nem todos os valores de credenciais foram limpos quando se tentou deletar credenciais: {0}" },

    // NO_CONNECT_DESC_ERROR
    { "NO_CONNECT_DESC_ERROR", 
            "N\u00E3o \u00E9 poss\u00EDvel encontrar informa\u00E7\u00F5es de conex\u00E3o para {0} {1}." },

    // CONNECT_ERROR
    { "CONNECT_ERROR", 
            "Conex\u00E3o com {0} {1} como usu\u00E1rio {2} falhou." },

    // CONNECT_ERROR2
    { "CONNECT_ERROR2", 
            "Falha na conex\u00E3o com {0} como usu\u00E1rio {1}." },

    // CONNECT_ATTEMPT_ERROR
    { "CONNECT_ATTEMPT_ERROR", 
            "N\u00E3o \u00E9 poss\u00EDvel testar credenciais para {0} {1} como usu\u00E1rio {2}: " },

    // CONNECT_ATTEMPT_ERROR2
    { "CONNECT_ATTEMPT_ERROR2", 
            "N\u00E3o \u00E9 poss\u00EDvel testar credenciais para {0} como usu\u00E1rio {1}: " },

    // CREDS_VERIFIED
    { "CREDS_VERIFIED", 
            "Credenciais verificadas com sucesso para {0} {1}." },

    // CREDS_VERIFIED2
    { "CREDS_VERIFIED2", 
            "Credenciais verificadas com sucesso para {0}." },

    // NO_CREDS_ERROR
    { "NO_CREDS_ERROR", 
            "Nenhuma credencial foi especificada." },

    // NO_CHANGES_ERROR
    { "NO_CHANGES_ERROR", 
            "N\u00E3o h\u00E1 altera\u00E7\u00F5es de credenciais a aplicar." },

    // OSDBA_REQUIRED
    { "OSDBA_REQUIRED", 
            "O usu\u00E1rio do host especificado n\u00E3o \u00E9 membro do grupo DBA do sistema operacional. O usu\u00E1rio do host deve ser um membro do grupo DBA, uma vez que o usu\u00E1rio do banco de dados n\u00E3o tem a atribui\u00E7\u00E3o SYSDBA." },

    // NORMAL_USER
    { "NORMAL_USER", 
            "Usu\u00E1rio Normal" },

    // NORMAL_PASSWORD
    { "NORMAL_PASSWORD", 
            "Senha Normal" },

    // SYSDBA_USER
    { "SYSDBA_USER", 
            "Usu\u00E1rio SYSDBA" },

    // SYSDBA_PASSWORD
    { "SYSDBA_PASSWORD", 
            "Senha SYSDBA" },

    // PRIV_USER
    { "PRIV_USER", 
            "Usu\u00E1rio Privilegiado" },

    // PRIV_PASSWORD
    { "PRIV_PASSWORD", 
            "Senha Privilegiada" },

    // USER
    { "USER", 
            "Usu\u00E1rio" },

    // PASSWORD
    { "PASSWORD", 
            "Senha" },

    // USERNAME
    { "USERNAME", 
            "Nome do usu\u00E1rio" },

    // SERVICE
    { "SERVICE", 
            "String de Conex\u00E3o" },

    // ROLE
    { "ROLE", 
            "Conectar Como" },

    // prefCheck
    { "prefCheck", 
            "Salvar como Credencial Preferencial" },

    // userNameError
    { "userNameError", 
            "Especifique um nome de usu\u00E1rio." },

    // passwordError
    { "passwordError", 
            "Especifique uma senha." },

    // serviceError
    { "serviceError", 
            "Especifique uma string de conex\u00E3o." },

    // NO_DISCOVERED_ERROR
    { "NO_DISCOVERED_ERROR", 
            "N\u00E3o h\u00E1 informa\u00E7\u00F5es de descobertas dispon\u00EDveis para o alvo {0}" },

    // REMOTE_OP_ERROR
    { "REMOTE_OP_ERROR", 
            "Falha na opera\u00E7\u00E3o remota." },

    // BAD_HOST_CREDENTIALS_ERROR
    { "BAD_HOST_CREDENTIALS_ERROR", 
            "Credenciais de host inv\u00E1lidas." },

    // NO_EMD_ERROR
    { "NO_EMD_ERROR", 
            "N\u00E3o \u00E9 poss\u00EDvel localizar EMD para o alvo {0}, tipo {1}." },

    // NO_RW_ERROR
    { "NO_RW_ERROR", 
            "O usu\u00E1rio especificado n\u00E3o possui permiss\u00F5es de leitura/grava\u00E7\u00E3o no Oracle Home." },

    // EXPLICIT_CREDS_INTRO_SA
    { "EXPLICIT_CREDS_INTRO_SA", 
            "Pode-se especificar credenciais de alvo para cada {0} alvo." },

    // CREDS_HOST_USER
    { "CREDS_HOST_USER", 
            "Nome do Usu\u00E1rio do Host" },

    // CREDS_HOST_PASSWORD
    { "CREDS_HOST_PASSWORD", 
            "Senha do Host" },

  };
}
