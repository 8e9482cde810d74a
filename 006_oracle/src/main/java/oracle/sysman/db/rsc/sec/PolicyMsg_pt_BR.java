/*
 * Supplies the Brazilian Portuguese display text for the Virtual Private Database policy and
 * policy group pages as a ListResourceBundle. The class name ends in the pt_BR locale suffix, so
 * ResourceBundle.getBundle chooses this class when that locale is requested for the PolicyMsg base
 * name in this package. The contents table holds pairs of a key and its text. ListResourceBundle
 * calls getContents on the first lookup, loads the pairs into its own map, and answers getString
 * or getObject from that map from then on. A key not found here is looked up in the parent bundle
 * chain, and a key missing from every bundle in that chain raises MissingResourceException.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 *  This class contains the localized strings for the policy pages
 */
public class PolicyMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, when its lookup map is first needed, and copies each row
   * into that map. Later lookups never read the table again, so a change made to the array after
   * that first load is not seen by this bundle. If a row has a null key or a null value, the load
   * throws NullPointerException. If a row's first element is not a String, the load throws
   * ClassCastException, because the key is cast to String.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than building a new one, so every instance
    // of this bundle loads the same pairs. The rows go into a hash map in table order, so if the
    // same key appeared twice, the later row's value would replace the earlier one.
    return contents;
  }

  /**
   * Each row is a two-element array, with the lookup key at index 0 and the Portuguese text at
   * index 1. Row order has no effect on lookups, since the rows are loaded into a map. Accented
   * letters are written as backslash-u escapes, which the compiler turns into the real characters,
   * so the source stays ASCII while lookups return text such as Políticas. Values with {0} and
   * {1}, such as MANAGE_POLICY_GROUP_HDR and OEM, are MessageFormat patterns. For example,
   * formatting "Gerenciar {0}: {1}" with "Grupo" and "G1" gives "Gerenciar Grupo: G1". The
   * operation-type rows and VPD_POLICY use the key as the value, so those labels appear unchanged
   * in this locale.
   */
  static final Object[][] contents = 
  {
    { "VIRTUAL_PRIVATE_DATABASE_POLICIES", "Pol\u00edticas de Banco de Dados Privado Virtual"},
    { "VPD_POLICY_GEN_INFO", "As Pol\u00edticas de Banco de Dados Privado Virtual permitem criar aplica\u00e7\u00f5es que imp\u00f5em pol\u00edticas de seguran\u00e7a em n\u00edvel de linha para o n\u00edvel do objeto (tabela, view ou sin\u00f4nimo), conectando pol\u00edticas de seguran\u00e7a aos objetos e anexando predicados (cl\u00e1usulas WHERE) \u00e0s instru\u00e7\u00f5es SQL que eles consultam."},
    { "VPD_POLICY_INFO", "As Pol\u00edticas de Seguran\u00e7a podem ser aplicadas a Tabelas, Views ou Sin\u00f4nimos (Sin\u00f4nimos para tabelas e views somente) para fornecer seguran\u00e7a em n\u00edvel de linha, tamb\u00e9m conhecida como FGAC (Fine Grained Access Control - Controle de Acesso Detalhado)."},
    { "VPD_POLICY_GROUP_INFO", "Um Grupo de Pol\u00edticas \u00e9 um conjunto de pol\u00edticas de seguran\u00e7a aplicado a uma tabela, view ou sin\u00f4nimo que pertence a uma aplica\u00e7\u00e3o. Os contextos da aplica\u00e7\u00e3o (conhecidos como contexto-guia) indicam o grupo da pol\u00edtica em vigor para uma sess\u00e3o do usu\u00e1rio e, dessa forma, implementam juntos o PFGAC (Partitioned Fine Grained Access - Acesso Detalhado Particionado)."},
    { "SEARCH_INFO_MAIN_PAGE" , "Especifique um nome do objeto para listar as pol\u00edticas associadas a ele. Como op\u00e7\u00e3o, forne\u00e7a um nome da pol\u00edtica para filtrar os dados exibidos no resultado."},
    { "SEARCH_INFO_GROUP_MAIN_PAGE" , "Especifique um nome de objeto para listar os grupos de pol\u00edtica associados a ele. Como op\u00e7\u00e3o, forne\u00e7a um nome do grupo de pol\u00edtica para filtrar os dados que s\u00e3o exibidos no resultado."},
    { "DRIVING_CONTEXT_INFO", "Esta tabela mostra a lista de v\u00e1rios Contextos-guia e seus atributos associados ao objeto do esquema, para o qual o grupo de pol\u00edticas selecionado na tabela acima \u00e9 aplicado. Um ou alguns desses contextos-guia decidir\u00e3o se o grupo de pol\u00edticas selecionado acima ser\u00e1 imposto."},

    { "ADV_OPTIONS", "Avan\u00e7ado" },

    { "POLICY_NAME", "Nome da Pol\u00edtica" },
    { "OBJECT_NAME", "Nome do Objeto"},
    { "ADD_POLICY", "Adicionar Pol\u00edtica" },
    { "SCHEMA_NAME", "Nome do Esquema" },
    { "OBJECT_TYPE", "Tipo de Objeto"},
    { "GROUP_POLICIES", "Pol\u00edticas do Grupo"},
    { "OBJECT", "Objeto"},
    { "SCHEMA", "Esquema"},
    { "NO_ITEMS_FOUND", "Nenhum item Encontrado"},
    { "POLICY_GROUP", "Grupo de Pol\u00edticas"},
    { "POLICY_GROUP_NAME", "Nome do Grupo de Pol\u00edticas"},
    { "MANAGE_POLICY_GROUP_HDR", "Gerenciar {0}: {1}"},
    { "POLICY", "Pol\u00edtica" },
    { "ENABLE_DISABLE", "Ativar/Desativar"},
    { "MANAGE_POLICY_GROUP", "Gerenciar"},
    { "MANAGE_POL_LIST", "Selecione um objeto (tabela, view ou sin\u00f4nimo) e escolha um nome de grupo exclusivo para o objeto selecionado."},
    { "POLICY_LIST_SUMMARY" , "Tabela da Lista de Pol\u00edtica"},
    { "EXMP_FOR_OBJECT_NAME", "Exemplo: Schema Name.Object Name"},
    { "EXMP_FOR_FUNCTION", "Exemplo: Schema.Policy Function"},
    { "ENABLED", "Ativado"},
    { "ENABLE", "Ativar"},
    { "NO_COLUMNS_FOUND", "Nenhuma Coluna Encontrada."},

    { "POLICY_TYPE", "Tipo de Pol\u00edtica" },
    { "ENABLE_TIP" , "Marque esta caixa para ativar a pol\u00edtica ap\u00f3s a cria\u00e7\u00e3o"},    //tip
    { "POLICY_FUNCTION" , "Fun\u00e7\u00e3o da Pol\u00edtica"},
    { "ENFORCEMENT" , "Aplica\u00e7\u00e3o"},
    { "OPERATION_TYPE" , "Tipo de Opera\u00e7\u00e3o"},
    { "UPDATE_CHECK" , "Verifica\u00e7\u00e3o da Atualiza\u00e7\u00e3o"},
    { "STATIC_POLICY" , "Pol\u00edtica Est\u00e1tica"},
    { "LONG_PREDICATE" , "Predicado Longo"},

    { "INFO_MANAGE_POLICIES", "Escolha para adicionar ou remover as pol\u00edticas de um grupo abaixo."},
    
    { "SECURITY_RELEVANT_COLUMNS", "Colunas Relevantes de Seguran\u00e7a" },
    { "COLUMN_MASKING_BEHAVIOR", "Comportamento que Mascara a Coluna" },  //Column level security

    // Operation types in policy
    { "INSERT", "INSERT" },
    { "UPDATE", "UPDATE" },
    { "DELETE", "DELETE" },
    { "SELECT", "SELECT" },
    { "INDEX", "INDEX" },
    
    { "NO_SEARCH_DONE", "N\u00e3o Houve Pesquisa"},
    { "NO_POLICIES_FOUND", "N\u00e3o H\u00e1 Pol\u00edtica Encontrada"},

    { "SCHEMA_OBJECT_NAME_FORMAT", "O formato est\u00e1 incorreto, o formato deve ser Nome do Objeto do Esquema"},

    { "NAME" , "Nome" },
    { "TYPE" , "Tipo" },
    { "OEM" , "Oracle Enterprise Manager ({0}) -"},
    { "VPD_POLICY", "VPD_POLICY" },

    { "MANAGE_GROUP_POLICIES" , "Gerenciar Pol\u00edticas do Grupo" },
    { "GENERAL" , "Geral" },

    { "INFO_POLICY_FUNCTION" , "Especifique uma fun\u00e7\u00e3o da pol\u00edtica para retornar um predicado para filtrar os dados. A fun\u00e7\u00e3o tamb\u00e9m pode residir em um package." },
    { "TIP_LONG_PREDICATE" , "Marque esta caixa para permitir que a fun\u00e7\u00e3o da pol\u00edtica retorne um predicado com tamanho de at\u00e9 32k. O default \u00e9 4k."},

    { "OVERVIEW_POLICY_TYPES" , "Vis\u00e3o Geral dos Tipos de Pol\u00edtica" },
    { "INFO_STATIC" , "STATIC - Para este tipo de pol\u00edtica a fun\u00e7\u00e3o da pol\u00edtica \u00e9 executada apenas uma vez e, em seguida, o predicado \u00e9 armazenado em cache no SGA (System Global Area - \u00c1rea Global do Sistema) para desempenho r\u00e1pido. Aplica-se somente a um objeto."},
    { "INFO_SHARED_STATIC" , "SHARED_STATIC - Igual a STATIC, com exce\u00e7\u00e3o de que o servidor primeiro procura um predicado armazenado em cache gerado pela mesma fun\u00e7\u00e3o da pol\u00edtica do mesmo tipo de pol\u00edtica. Compartilhada por v\u00e1rios objetos. "},
    { "INFO_CONTEXT_SENSITIVE" , "CONTEXT_SENSITIVE - Para este tipo de pol\u00edtica, o servidor reavalia a fun\u00e7\u00e3o da pol\u00edtica no tempo de execu\u00e7\u00e3o da instru\u00e7\u00e3o, se detectar altera\u00e7\u00f5es de contexto. O servidor sempre executa a fun\u00e7\u00e3o da pol\u00edtica no parse da instru\u00e7\u00e3o e n\u00e3o armazena em cache o valor retornado pela fun\u00e7\u00e3o. Aplica-se somente a um objeto."},
    { "INFO_SHARED_CONTEXT_SENSITIVE" , "SHARED_CONTEXT_SENSITIVE - Para este tipo de pol\u00edtica, a fun\u00e7\u00e3o da pol\u00edtica \u00e9 executada quando o objeto ao qual ela est\u00e1 associada \u00e9 mencionado pela primeira vez em uma sess\u00e3o do banco de dados. Os predicados (cl\u00e1usulas WHERE) s\u00e3o armazenados em cache na UGA (User Global Area - \u00c1rea Global do Usu\u00e1rio) da mem\u00f3ria da sess\u00e3o privada. O servidor primeiro procura um predicado armazenado em cache e n\u00e3o executa a fun\u00e7\u00e3o da pol\u00edtica, at\u00e9 que ocorra altera\u00e7\u00f5es no contexto da aplica\u00e7\u00e3o privada. Compartilhada por v\u00e1rios objetos."},
    { "INFO_DYNAMIC" , "DYNAMIC - Para este tipo de pol\u00edtica, o servidor assume que o predicado pode ser afetado por qualquer sistema ou ambiente de sess\u00e3o a qualquer momento. Dessa forma, a fun\u00e7\u00e3o da pol\u00edtica \u00e9 executada a cada vez que um objeto do banco de dados protegido pela pol\u00edtica \u00e9 acessado. Aplica-se somente a um objeto."},

    { "INFO_OPERATION_TYPES" , "Selecione os tipos de opera\u00e7\u00e3o ao qual a pol\u00edtica se aplica. Pode ser uma combina\u00e7\u00e3o de SELECT, INSERT, UPDATE, INDEX e DELETE. "},
    { "CHECK_OPTION" , "Inserir/Atualizar Verifica\u00e7\u00e3o (MARCAR OP\u00c7\u00c3O)"},
    { "TIP_CHECK_OPTION" , "Marque esta op\u00e7\u00e3o para permitir altera\u00e7\u00f5es para a linha, se elas ainda estiverem vis\u00edveis para o usu\u00e1rio ap\u00f3s atualiza\u00e7\u00e3o. Pode ser especificada somente se as op\u00e7\u00f5es INSERT ou UPDATE forem especificadas."},

    { "INFO_SEC_REL_COLS" , "Especifique as colunas relevantes de seguran\u00e7a, se a pol\u00edtica que est\u00e1 sendo criada destina-se a aplicar Banco de Dados Privado Virtual (VPD) em N\u00edvel de Coluna."},
    { "COLUMN_MASKING" , "Ativar o Comportamento que Mascara a Coluna"},
    { "TIP_COLUMN_MASKING" , "Marque esta caixa para ativar o Comportamento de Mascara a Coluna do Banco de Dados Privado Virtual em N\u00edvel de Coluna."},
    
    { "OVERVIEW_CLVPD" , "Vis\u00e3o Geral do VPD em N\u00edvel de Coluna e Mascaramento da Coluna" },

    { "CONTAINER_LINE1" , "O Banco de Dados Virtual (VPD) em N\u00edvel de Coluna imp\u00f5e as pol\u00edticas de seguran\u00e7a em n\u00edvel de linha somente quando as colunas ou uma coluna espec\u00edfica s\u00e3o acessadas na consulta do usu\u00e1rio. Estas colunas que cont\u00e9m informa\u00e7\u00f5es sigilosas s\u00e3o marcadas como Colunas Relevantes de Seguran\u00e7a. O VPD em n\u00edvel de coluna \u00e9 aplicado a tabelas e views, mas n\u00e3o aos sin\u00f4nimos." },
    { "CONTAINER_LINE2" , "Pode ser configurado para produzir dois comportamentos distintos, como segue:" },
    { "CONTAINER_LINE3" , "- Comportamento Default que restringe o n\u00famero de linhas retornadas para uma consulta que referencia as colunas que cont\u00e9m informa\u00e7\u00f5es sigilosas." },
    { "CONTAINER_LINE4" , "- Comportamento que Mascara a Coluna do VPD em N\u00edvel de Coluna exibe todas as linhas, incluindo as que fazem refer\u00eancias \u00e0s colunas sigilosas, ao contr\u00e1rio do comportamento default do VPD em N\u00edvel de Coluna, que restringe o n\u00famero de linha retornadas. No entanto, as colunas sigilosas s\u00e3o exibidas como valores NULL." },
    { "CONTAINER_LINE5" , "As seguintes considera\u00e7\u00f5es aplicam-se ao mascaramento da coluna:" },
    { "CONTAINER_LINE6" , "- O mascaramento da coluna aplica-se somente \u00e0s instru\u00e7\u00f5es SELECT." },
    { "CONTAINER_LINE7" , "- As condi\u00e7\u00f5es do mascaramento da coluna gerado pela fun\u00e7\u00e3o da pol\u00edtica deve ser uma simples express\u00e3o Booleana, diferente dos predicados de VPD regular." },
    { "CONTAINER_LINE8" , " - Para aplica\u00e7\u00f5es que executam c\u00e1lculos ou n\u00e3o esperam valores NULL, o VPD em n\u00edvel de coluna padr\u00e3o deve ser usados." },
    { "CONTAINER_LINE9" , "- Mascaramento de coluna usado com a op\u00e7\u00e3o UPDATE AS SELECT atualizar\u00e1 somente as colunas que os usu\u00e1rios podem ver." },
    { "CONTAINER_LINE10" , " - Para algumas consultas, o mascaramento de coluna impede a exibi\u00e7\u00e3o de algumas linhas." },

    { "TIP_UPDATE_CHECK" , "(Permite altera\u00e7\u00f5es nas linhas, somente se elas estiverem vis\u00edveis ao usu\u00e1rio ap\u00f3s a atualiza\u00e7\u00e3o)"},

    { "NO_SELECTION_DETECTED" , "Nenhuma sele\u00e7\u00e3o detectada. Selecione e tente novamente"}

  };
}
