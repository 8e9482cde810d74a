/*
 * Supplies the Brazilian Portuguese text for the Label Security policy screens as a
 * ListResourceBundle. A single static table pairs each lookup key with its display string, and
 * getContents hands that table to the base class. The base class reads the table once, on the
 * first lookup, and then answers getString or getObject from the map it built, so no code here
 * runs per lookup. ResourceBundle.getBundle picks this class when the requested locale is pt_BR,
 * and a key absent here is searched for in the parent bundles of the same base name. Values range
 * from short field labels to long help texts, HTML paragraphs and patterns holding a {0}
 * placeholder.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _pt_BR suffix of the class name against the locale, so
 * renaming the class or moving it to another package stops it from being found for pt_BR.
 * getBundle creates it by reflection, so it must stay public and keep a public no-argument
 * constructor, here the implicit one.
 */
public class PolicyMsg_pt_BR extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle, not by application code, when the bundle first needs its map.
   * Each row is read as {key, value}, with the key cast to String. A null key or value in any row
   * makes that load fail with NullPointerException. If a key appeared twice, the later row's value
   * would replace the earlier one.
   */
  public Object[][] getContents()
  {
    // Hands over the static array itself. The base class copies its pairs into its own map at the
    // first load, so later lookups answer from that map.
    return contents;
  }

  /**
   * Keys are case-sensitive and must match callers exactly. getString("NAME") returns "Nome", but
   * getString("Name") finds nothing here and falls through to the parent bundles, ending in
   * MissingResourceException if none has it. Values come back verbatim, including the trailing
   * space in OPTIONS and the leading space in APPLIED_SCHEMA_LIST_WARN. POLICY_OVERVIEW is four
   * string literals joined with +, a compile-time constant, so it is one String holding four <p>
   * paragraphs. AUDIT_USR_INSTR escapes its inner double quotes. Entries such as OEM,
   * POLICY_ENABLE_SUC and POLICY_SUBS_CONF are returned with {0} unfilled. Formatting
   * POLICY_ENABLE_SUC through java.text.MessageFormat with argument "P1" gives "P1 ativada com
   * sucesso". MessageFormat treats a single quote as a quoting character, so any such pattern
   * needs apostrophes doubled.
   */
  static final Object[][] contents =
  {
    {"NAME",            "Nome"},
    {"POLICY_NAME",     "Nome da Política"},
    {"ENABLED",         "Ativado"},
    {"LABEL_COL",       "Coluna de Labels"},
    {"POLICY_SEARCH_TIP", "Especifique uma política para filtrar os dados exibidos no conjunto de resultados"},
    {"POLICY_DELETE_WARN", "Tenha cautela ao desativar uma política, pois qualquer pessoa que estabelecer conexão ao banco de dados pode acessar todos os dados normalmente protegidos pela política."},
    {"POLICY_OVERVIEW",		
     "  <p>O Oracle Label Security fornece controles de acesso de segurança em nível de linha que operam, além dos controles de acesso subjacentes do Banco de Dados Oracle. Ele fornece uma infra-estrutura e política de segurança interna que reforça facilmente a segurança em nível de linha. </p>"+
     " <p> Os administradores do Oracle Label Security podem criar políticas para a segurança em nível de linha, fornecendo um nome descritivo, sem gravar PL/SQL. Não há necessidade de código de gravação adicional. Em uma única etapa, você pode aplicar a política de segurança para uma determinada tabela.</p>"+
     " <p> Esta forma direta, eficiente de implementar as políticas de segurança detalhadas permitem granularidade e flexibilidade que não são atingidas facilmente com o Banco de Dados Privado Virtual sozinho. Dessa forma, Oracle Label Security é uma solução genérica que pode ser usada em circunstâncias diferentes. </p> "+
     "<p>Um administrador do Label Security define um conjunto de labels para dados e usuários, junto com autorizações para usuários e unidades de programas, que controlam o acesso aos objetos protegidos especificados. Uma política nada mais é que um nome associado a estes labels, regras e autorizações.</p>"},

    {"OLS",             "Oracle Label Security"},
    {"CREATE_LIKE",     "Criar Como"},
    {"AUTHORIZATION",   "Autorização"},
    {"APPLY",           "Aplicar"},
    {"ENABLE_DISABLE",  "Ativar/Desativar"},
    {"DATA_LABELS",     "Labels de Dados"},

    {"POLICY_LIST_SUMMARY","Esta tabela mostra a lista de políticas de segurança do label no banco de dados"},
    {"LEVELS_LIST_SUMMARY",  "Esta tabela mostra a lista de níveis"},
    {"COMPARTMENTS_LIST_SUMMARY",  "Esta tabela mostra a lista de compartimentos"},
    {"GROUPS_LIST_SUMMARY","Esta tabela mostra a lista de grupos"},
    { "AUDIT_USERS_SUMMARY",  "Esta tabela mostra os usuários auditados para esta política"},
    { "POLICY_ADMINS_SUMMARY", "Esta tabela mostra a lista de administradores desta política" },
    {"POLICY_TABLES_SUMMARY", "Esta tabela mostra as tabelas para as quais esta política é aplicada"},
    {"POLICY_SCHEMAS_SUMMARY", "Esta tabela mostra a lista de esquemas para as quais esta política é aplicada"},
    {"POLICY_PROG_UNITS_SUMMARY", "Esta tabela mostra a lista de unidades do programa autorizadas para esta política" },
    {"POLICY_AUTH_USERS_SUMMARY", "Esta tabela mostra a lista de usuários autorizados para esta política" },
    {"DB_USERS_SUMMARY",        "Esta tabela mostra a lista de usuários do banco de dados"},

    {"POLICY_SELECT",   "Selecionar"},
    {"NO_SEARCH_DONE",  "Não Houve Pesquisa"},
    {"NO_POLICIES_FOUND", "Não Há Política Encontrada"},

    {"GENERAL",         "Geral"},
    {"LABEL_COMPS",     "Componentes de Label"},
    {"ADVANCED",        "Avançado"},

    {"LABEL_COL_TIP",   "Será criada uma coluna com o nome especificado na tabela para a qual esta política será aplicada."},
    {"HIDE_POLICY_COL_TIP", "selecione para ocultar a coluna da política na tabela" },
    {"HIDE_POLICY_COL", "Ocultar Coluna de Label"},

    {"DEF_POL_ENFORC_OPTIONS",  "Opções de Aplicação da Política Default"},
    {"NO_ENFORC",       "Não Usar Aplicações da Política (NO_CONTROL)"},
    {"APPLY_ENFORC_OPTIONS",    "Empregar Aplicação da Política"},

    {"READ_CONTROL",    "Para todas as consultas (READ_CONTROL)"},
    {"INSERT_CONTROL",  "Para operações de Inserção (INSERT_CONTROL)"},
    {"UPDATE_CONTROL",  "Para Operações de Atualização (UPDATE_CONTROL)"},
    {"DELETE_CONTROL",  "Para operações de Deleção (DELETE_CONTROL)"},
    {"LABEL_DEFAULT",   "Para usar o label default da sessão para a atualização da coluna de label (LABEL_DEFAULT)"},
    {"LABEL_UPDATE",    "Para operações que atualizam a coluna de label (LABEL_UPDATE)"},
    {"CHECK_CONTROL",   "Para operações de atualização e inserção, de forma que as linhas novas ou modificadas fiquem acessíveis para leitura (CHECK_CONTROL)"},

    {"LEVELS",          "Níveis"},
    {"LEVEL_INSTR",
     "Um nível é uma classificação que denota a sensibilidade das informações que ele identifica. Quanto mais sigilosa for a informação, maior é o nível. Cada label deve ter um nível. Embora os nomes longos e curtos do label (e para cada um dos outros componentes do label) possam ser definidos, somente a forma abreviada é exibida após a recuperação. Somente a forma abreviada dos nomes do componente é usada durante a manipulação do label"},
    {"ADD_5_ROWS",      "Adicionar 5 Linhas"},

    {"COMPARTMENTS",    "Compartimentos"},
    {"COMPARTMENT_INSTR",
     "Os compartimentos identificam as áreas que descrevem a sensibilidade de dados identificados, fornecendo um nível de granularidade mais fino em um nível."},

    {"GROUPS",          "Grupos"},
    {"GROUP_INSTR",
     "Os grupos identificam as organizações que pertencem ou acessam os dados. Os grupos são úteis para disseminação controlada dos dados e para reação oportuna para alteração organizacional."},

    {"AUDITING",        "Autoria"},
    {"AUDIT_INSTR",
     "Permitir a auditoria de uma tarefa administrativa da política significa que sempre que uma operação for concluída para a política, a informação correspondente será gravada na trilha de auditoria de segurança do label. O Oracle Label Security não fornece labels para os dados de auditoria gravados para a trilha de auditoria do sistema operacional. Todos os registros de auditoria do Oracle Label Security são gravados diretamente para a trilha de auditoria do banco de dados, mesmo se a auditoria do sistema operacional for ativada. Se a auditoria do banco de dados for desativada, nenhum registro de auditoria do Oracle Label Security será gerado."},
    {"POLICY_ADMINS",  "Administradores da Política" },
    {"POLICY_ADMIN_INSTR",
     "Quando uma política é criada, uma atribuição denominada policy_DBA é automaticamente criada. Esta atribuição pode ser usada para controlar os usuários que estão autorizados a executar os procedimentos administrativos da política. O usuário que cria a política recebe automaticamente a atribuição policy_DBA com a opção ADMIN e o usuário pode conceder a atribuição às outras pessoas. Especifique os usuários que receberão esta atribuição."},

    {"OEM",             "Oracle Enterprise Manager ({0}) -"},
    {"OLS_POLICIES", "Políticas de Segurança de Label"},
    {"OLS_POLICY", "Política de Segurança de Label"},
    {"LONG_NAME", "Nome Longo"},
    {"SHORT_NAME", "Nome Curto"},
    {"NUM_TAG", "A Tag Numérica"},
    {"PARENT_GROUP", "Grupo Pai"},
    {"NO_LEVELS_FOUND", "Nenhum Nível Encontrado"},
    {"NO_COMPARTMENTS_FOUND", "Nenhum Compartimento Encontrado"},
    {"NO_GROUPS_FOUND", "Nenhum Grupo Encontrado"},
    {"AUDIT_LABEL", "Label de Auditoria"},
    {"AUDIT_LABEL_INSTR", "Incluir o label na trilha de auditoria significa registrar os labels da sessão desta política na trilha de auditoria do banco de dados genérico."},
    {"AUDIT_LABEL_IN_TRAIL", "Incluir Label na Trilha de Auditoria"},

    {"OPTIONS",  "Definições de Auditoria "},
    {"SPECIFY_OPTIONS",  "Especifique as definições a serem auditadas."},
    {"AUDIT_USR_INSTR", "Especifica os usuários a serem auditados para a operação selecionada. Se a opção \"Todos os Usuários\" for selecionada, então as opções de auditoria serão aplicadas a todos os usuários do banco de dados. As opções de auditoria também podem ser especificadas explicitamente para os usuários individuais."},


    {"OPERATION", "Operação"},
    {"POLICY_APPLIED", "Política Aplicada"},
    {"POLICY_REMOVED", "Política Removida"},
    {"LABEL_PRIVS_SET", "Labels e Privilégios Definidos"},
    {"ALL_PRIVS", "Todos os Privilégios Específicos da Política"},
    {"AUDIT_ON_SUC_BY", "Auditoria com Sucesso por"},
    {"AUDIT_ON_FAIL_BY", "Auditoria com Falha por"},
    {"SESSION", "Sessão"},
    {"ALL_USERS", "Todos os Usuários"},
    {"ACCESS", "Acesso"},


    {"NO_POLICY_ADMINS_FOUND" , "Nenhum Administrador da Política Encontrado"},
    {"NO_USERS_FOUND", "Nenhum Usuário Encontrado"},
    {"SHOW_USERS", "Mostrar Usuários Auditados" },

    {"SCHEMA", "Esquema"},
    {"ENFORCEMENT_OPTIONS" , "Opção de Aplicação"},
    {"TYPE", "Tipo"},
    {"PRIVILEGES", "Privilégios"},

    {"MAX_READ_LABEL", "Label de Leitura Máximo"},
    {"MAX_WRITE_LABEL", "Label de Gravação Máximo"},

    {"FUNCTION", "Function"},
    {"PROCEDURE", "Procedure"},
    {"PACKAGE", "Package"},

    {"TRUSTED_PROG_UNITS", "Unidades de Programa Confiáveis"},

    {"SCHEMAS", "Esquemas"},
    {"NONE" , "Nenhum"},
    {"FINISH" , "Finalizar"},
    {"POLICY_ENABLE_CONF", "A política está desativada no momento, Deseja ativá-la?" },
    {"POLICY_DISABLE_CONF", "A política está ativada no momento, Deseja desativá-la?" },

    {"POLICY_DISABLE_SUC", "{0} desativada com sucesso"},
    {"POLICY_ENABLE_SUC" , "{0} ativada com sucesso"},
    {"SUBSCRIBE_UNSUBSCRIBE", "Inscrever/Cancelar Inscrição"},
    {"SUBSCRIBE_SUC", "{0} inscrito com sucesso"},
    {"UNSUBSCRIBE_SUC", "{0} inscrição cancelada com sucesso"},
    {"POLICY_SUBS_CONF", "O banco de dados não está inscrito na política {0}. Deseja inscrever?"},
    {"POLICY_UNSUBS_CONF" , "O banco de dados está inscrito na política {0}. Deseja cancelar a inscrição?"},

    {"TABLE_APPLY_INSTR",  "Esta tabela lista as tabelas do banco de dados para as quais esta política foi aplicada. As tabelas individuais podem ser protegidas pela aplicação das políticas. O nível de aplicação da política de cada tabela pode ser personalizado."},
    {"SCHEMA_APPLY_INSTR", "Esta tabela lista os esquemas do banco de dados para os quais esta política foi aplicada. Além de aplicar as políticas às tabelas individuais, as políticas podem ser aplicadas em nível de esquema. O nível da aplicação da política de cada esquema pode ser personalizado."},
    {"USER_AUTH_INSTR",  "Esta tabela lista os usuários que estão autorizados para esta política. Um usuário pode estar autorizado para várias políticas."},
    {"PROG_UNIT_AUTH_INSTR", "Uma unidade de programa confiável é uma stored procedure, function ou package que recebeu um ou mais privilégios do Oracle Label Security. A tabela a seguir lista as unidades de programa confiável que receberam privilégios específicos para esta política."},
    {"DATA_LABELS_INSTR", "Os Labels de Dados especificam a sensibilidade das linhas de dados em uma tabela do banco de dados. A tabela a seguir lista os Labels de Dados desta política."},
    {"SEARCH_AND_SELECT_USER", "Pesquisar e Selecionar: Usuário" },

    {"APPLIED_TABLE_LIST_WARN" , "As tabelas abaixo não estão mais protegidas por esta política."},
    {"APPLIED_SCHEMA_LIST_WARN", " As tabelas sob os Esquemas abaixo não serão mais protegidas por esta política."},

    {"POL_NAME_NOTNULL" , "O nome da política não pode ficar em branco"},
    {"LABEL_COL_NOTNULL", "O nome da coluna do label não pode ficar em branco"},
    {"ENFORC_OPTIONS_NOTNULL", "Especifique as opções da aplicação"},
    {"LONG_NAME_NOTNULL" , "Especifique o nome longo"},
    {"SHORT_NAME_NOTNULL", "Especifique o nome curto"},
    {"COMP_NUM_FORMAT", "A tag numérica deve estar no formato numérico"}
  };
}
