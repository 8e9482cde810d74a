/*
 * Supplies Brazilian Portuguese display text for the group and system screens: headers, chart and
 * column settings, membership and topology editing, dashboard options, validation errors and
 * progress messages. When ResourceBundle.getBundle is asked for this package's GroupsMsg base name
 * with the pt_BR locale, it finds this class by its name suffix, creates it through the implicit
 * no-argument constructor, and on first lookup reads every row of the static table through
 * getContents into a key-to-text map. Later getString or getObject calls are answered from that
 * map. A key not found here is looked up in the bundle's parent chain, and if no bundle has it,
 * MissingResourceException is thrown. The only state is the static table, which every instance
 * shares.
 */
package oracle.sysman.eml.rsc.target.grps;

import java.util.ListResourceBundle;

/**
 * Keeps no fields and does no work of its own beyond getContents; ListResourceBundle handles
 * lookup, caching of the key map and the enumeration of keys. A key added to the base bundle but
 * not to this table is still found for pt_BR users through the parent chain, so those users see
 * the parent's text instead of getting an exception.
 */
public class GroupsMsg_pt_BR extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle the first time a key is looked up, not on every getString, and
   * the rows are copied into the bundle's own map at that time. Each row must hold a non-null
   * String key at index 0 and a non-null value at index 1. A null in either place makes that first
   * load throw NullPointerException, and then no key of this bundle can be read. If two rows had
   * the same key, the row loaded later would replace the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new array, so every instance
    // of this bundle reads the same rows. No sorting or checking happens here; key order in the
    // table has no effect on lookup, since the rows go into a map.
    return contents;
  }

  /**
   * Each row is {key, translated text}. Keys are the identifiers callers pass to getString and
   * must match the base bundle's keys exactly, case included. Texts with {0}, {1} or {2} follow
   * java.text.MessageFormat argument syntax. For example, formatting GROUP_ADMIN_EDIT_HEADER,
   * "Editar {0} : {1}", with the arguments "Grupo" and "Produção" gives "Editar Grupo : Produção",
   * and CHART_TITLE with three arguments "A", "B" and "C" gives "A: B: C". Text that goes through
   * MessageFormat treats a single quote as a quoting character, so a literal apostrophe in such an
   * entry has to be written as two quotes. The \n inside COMMIT_FAILED is a real line break in the
   * string, and \" in DASHBD_HINT_TEXT is a literal double quote. Trailing spaces in some values,
   * such as NO_COMPONENTS, are part of the returned text.
   */
  static final Object[][] contents =
  { 
      { "GROUP_HEADER",                "{0}: {1}" },
      { "STATUS_HISTORY",              "Histórico de Status" },
      { "TOTAL",                       "Total" },
      { "ERROR_RETRIEVING",            "Erro ao Recuperar Dados: {0}" },
      { "COUNT",                       "Contagem" },

      { "GROUP_HOME",                  "Home" },
      { "GROUP_ACCESS",                "Acesso" },
      { "GROUP_ADMIN",                 "Administração" },
      { "GROUP_CHARTS",                "Gráficos" },
      { "GROUP_CUSTOMIZE_CHARTS",      "Personalizar Gráficos" },
      { "GROUP_CHART_TYPE",            "Descrição do Gráfico" },
      { "REORDER_CHARTS",              "Reordenar Gráficos" },
      { "REORDER_CHART_LABEL_TEXT",    "{0} ({1})" },
      { "GROUP_CHART_SELECTED_TARGETS", "Alvos Selecionados" },
      { "SELECT_CHART_TYPE",           "Tipo de Gráfico" },
      { "GROUP_STATISTICS",            "Estatísticas do Grupo" },

      { "GROUP_CHART_PEAK_TARGETS",    "Alvos de Pico" },
      { "GROUP_CHART_HIGHEST_AVG_TARGETS", "Média Mais Alta" },
      { "GROUP_CHART_LOWEST_AVG_TARGETS", "Média Mais Baixa" },
      { "GROUP_CHART_SUMMARY_METRIC",  "Métrica de Resumo" },
      { "GROUP_CHART_SUMMARY_CHART",   "Gráfico de Resumo" },

      { "GROUP_COLUMNS",               "Colunas" },
      { "GROUP_MEMBERS",               "Membros" },
      { "GROUP_TOPOLOGY",              "Topologia" },
      { "NO_MEMBERS",                  "Nenhum membro encontrado." },
      { "NO_COMPONENTS",               "Nenhum componente encontrado. " },

      { "MEMBERS",                     "Componentes" },
      { "ALERTS",                      "Alertas" },
      { "POLICY_VIOLATIONS",           "Violações de Política" },
      { "TARGETS",                     "Alvos" },
      { "CRITICAL_ALERTS",             "Alertas Críticos"},
      { "WARNING_ALERTS",              "Alertas de Advertência"},

      { "DELETE_ASSOCIATION",          "Deletar Associação" },
      { "ADD_ASSOCIATION",             "Adicionar Associação" },
      { "GOTO_HOMEPAGE",               "Ir para a Home Page" },
      { "EXPAND_LINK",                 "OBSOLETO Expandir Link" },
      { "COLLAPSE_LINK",               "OBSOLETO Contrair Link" },
      { "EXPAND_SUBGRAPH",             "OBSOLETO Expandir Subgráfico" },
      { "COLLAPSE_SUBGRAPH",           "OBSOLETO Contrair Subgráfico" },
      { "SUBGRAPH_LABEL",              "{0} ({1})" },

      { "TEXTUAL_TOPOLOGY_MSG", "A tabela abaixo lista as associações entre os componentes do sistema." },

      { "ADD_CHART",                   "Adicionar Gráfico" },

      { "CHART_ALREADY_EXISTS",            "Este gráfico já existe"},
      { "NO_CHARTS_DEFINED",            "Nenhum gráfico definido"},
      { "EDIT_CHART",            "Editar Gráfico"},
      { "CHART_DESCRIPTION",            "{0} ({1})"},
      { "PEAK_TARGET_CHART_DESCRIPTION", "{0} Alvos de Pico"},
      { "HIGHEST_AVG_TARGET_CHART_DESCRIPTION", "{0} Alvos com a Média Mais Alta"},
      { "LOWEST_AVG_TARGET_CHART_DESCRIPTION", "{0} Alvos com a Média Mais Baixa"},
      { "CREATE_BREADCRUMB", "{0} {1}"},
      { "EDIT_BREADCRUMB", "{0} {1} : {2}"},
      { "ADD_CHART_SUMMARY_ERROR", "Pelo menos uma métrica resumida deverá ser selecionada."},
      { "ADD_CHART_TARGETS_ERROR", "Pelo menos um alvo deverá ser selecionado."},
      { "ADD_CHART_NO_TYPES", "Não há tipos de alvos aplicáveis."},


      {"CHART_TITLE",                  "{0}: {1}: {2}" },


      { "GROUP_ADMIN_MEMBERSHIP",      "Membros" },
      { "GROUP_ADMIN_COMPONENT",      "Componentes" },
      { "GROUP_ADMIN_ASSOCIATION",     "Topologia" },
      { "SOURCE_TARGET_NAME",          "Nome da Origem" },
      { "SOURCE_TARGET_TYPE",          "Tipo de Origem" },
      { "ASSOCIATED_TARGET_NAME",      "Nome do Alvo" },
      { "ASSOCIATED_TARGET_TYPE",      "Tipo de Destino" },
      { "SOURCE_DESTINATION_EQUAL",    "A Origem e o Alvo não podem ser iguais." },
      { "ASSOCIATION_EXISTS",          "Associação já existe entre a Origem e o Alvo selecionados" },
      { "NO_ASSOCIATIONS",             "Não foram encontradas associações" },
      { "SOURCE",                      "Origem" },
      { "DESTINATION",                 "Destino" },
      {"ALL",                      "Tudo" },
      { "CREATE_ASSOCIATION_INSTR_TEXT",        "Selecione a origem e o alvo para a associação que deseja adicionar." },

      { "GROUP_ADMIN_EDIT",            "Editar {0}" },
      { "GROUP_ADMIN_CREATE_HEADER",   "Criar {0}" },
      { "GROUP_ADMIN_EDIT_HEADER",     "Editar {0} : {1}" },
      { "SYSTEM_FOLDER_NAME",          "Sistemas"},
      { "SUMMARY",                     "Resumo"},

      { "MIN",                         "Mínimo" },
      { "MAX",                         "Máximo" },
      { "AVG",                         "Média" },
      { "SUM",                         "Soma" },
      { "STD",                         "Desvio Padrão" },

      { "GROUP_ADMIN_NAME_NULL",       "Informe o nome de {0}." },
      { "NO_MEMBER_SELECTED",          "Nenhum membro foi selecionado. Pelo menos um membro deve ser selecionado." },
      { "SYSTEM_NO_MEMBER_SELECTED",   "Nenhum componente foi selecionado. Pelo menos um componente deverá ser selecionado." },
      { "COMMIT_FAILED",               "Erro ao executar a operação no repositório: {0}. \n Exceção: {1}" },
      { "TARGET_EXIST",                "Já existe um alvo com o mesmo nome." },

      { "GROUP_ADMIN_NAME_INVALID",    "O nome do alvo contém caracteres inválidos. O nome só pode conter caracteres alfanuméricos, um espaço, '-', '_', '.' , ':' ou caracteres multibyte." },
      { "GROUP_ADMIN_NAME_LENGTH",     "O nome do alvo deve ter menos de 256 caracteres." },
      { "GROUP_ADMIN_REFRESH_FRE",     "Valor inválido para a freqüência de atualização. Deve ser um inteiro positivo." },
      { "GROUP_ADMIN_NO_COLUMNS",      "Pelo menos uma coluna deve ser especificada." },
      { "GROUP_ADMIN_TARGET_IN_DELETED_PROCESS", "Um alvo com o mesmo nome está no processo de ser deletado. Aguarde um pouco e tente novamente." },

      { "MEMBER_TYPE",                 "Tipo de Membro" },
      { "GROUP_CUSTOMIZE_COLUMNS",     "Personalizar Colunas" },
      { "COLUMN_ABBREVIATION",         "Abreviação" },
      { "MODIFY_COLUMN",               "Modificar Colunas" },
      { "AVAILABLE_COLUMNS",           "Colunas Disponíveis" },
      { "SELECTED_COLUMNS",            "Colunas Selecionadas" },
      { "GENERIC",                     "Propriedades Comuns" },
      { "GROUP_DASHBOARD",             "Painel de Controle" },
      { "EMPTY_ABBREVIATION",          "A abreviação está vazia para {0}." },

      { "GROUP_ADMIN_LOOP_DETECTED",       "Loop detectado. O(s) membro(s) recém-adicionado(s) contém(contêm) {0}." },
      { "SYSTEM_ADMIN_LOOP_DETECTED",       "Loop detectado. O(s) componente(s) recém-adicionado(s) contém(contêm) {0}." },

      { "DASHBD_SEGMENT_HEADER",       "Esta página permite personalizar a aparência e o comportamento do Painel de Controle." },
      { "DASHBD_REFRESH_TIME",         "Freqüência de Atualização (minutos)" },
      { "DASHBD_TGT_VIEW_TYPE",        "View de Painel de Controle" },
      { "DASHBD_FULL_VIEW_TEXT",       "Mostrar Todos os Alvos Individuais" },
      { "DASHBD_ROLLUP_VIEW_TEXT",     "Agrupar por Tipo de Alvo" },
      { "DASHBD_COLUMN_TEXT",           "Especifique os parâmetros para o Painel de Controle. O Painel de Controle exibe o status atual e os alertas associados aos membros de {0} no formato gráfico." },
      { "SYSTEM_DASHBD_COLUMN_TEXT",           "Especifique os parâmetros para o Painel de Controle. O Painel de Controle exibe o status atual e os alertas associados aos componentes de {0} no formato gráfico." },
      { "DASHBD_HINT_TEXT",            "Os labels das colunas do painel de controle podem ser especificados no campo \"Abreviatura\" da subtab \"Colunas\". " },
      { "EDIT_ASSOCIATION_TIP",               "Para adicionar uma associação, selecione o alvo de origem, utilize SHIFT-clique para selecionar um ou mais alvos associados e, em seguida, clique com o botão direito do mouse no ícone de alvo destacado e escolha Adicionar Associação."},
    { "EDIT_TEXTUAL_TOPOLOGY_MSG", "Utilize a tabela abaixo para adicionar ou deletar associações entre componentes do sistema."  },
    { "LAYOUT_MODE", "Modo de Layout" },
    { "AUTOMATIC_LAYOUT", "Enterprise Manager define o layout do gráfico. (Automático)" },
    { "MANUAL_LAYOUT", "Eu defino o layout do gráfico. (Manual)" },
    { "BACKGROUND_IMAGE",   "Imagem de Segundo Plano" },
    { "ICON_SIZE", "Tamanho do Ícone" },
    { "PREVIEW_TEXT", "Visualizar" },
    { "REMOVE_TEXT", "Remover" },

     { "COMMIT_CREATE_SUCCESS", "{0} {1} foi adicionado." },
    { "COMMIT_EDIT_SUCCESS", "{0} {1}  foi modificado com sucesso." },
    { "CHART_SEGMENT_INSTRUCTION_TEXT", "Especifique os gráficos que serão mostrados na página Gráficos de {0}. Por default, os gráficos mais usados para os tipos de alvo contidos em {0} são adicionados." },
    { "ADD_CHART_INSTRUCTION_TEXT", "Selecione o tipo de alvo e de métrica que gostaria de usar. Em seguida, selecione o tipo de gráfico que precisa monitorar." },
    { "EDIT_CHART_INSTRUCTION_TEXT", "Selecione o tipo de gráfico que precisa monitorar." },
    { "ADD_CHART_NO_METRIC", "Não há métricas disponíveis. Selecione outro tipo." },
    { "REORDER_CHART_INSTRUCTION_TEXT", "Os  três gráficos serão exibidos em uma linha, da esquerda para a direita e de baixo para cima." },
    { "COLUMN_SEGMENT_INSTRUCTION_TEXT", "Essas colunas e abreviaturas serão vistas na página Membros de {0}. As abreviaturas deverão ser curtas para que caibam no Painel de Controle" },
    { "SYSTEM_COLUMN_SEGMENT_INSTRUCTION_TEXT", "Essas colunas e abreviaturas serão vistas na página Componentes de {0}. As abreviaturas deverão ser curtas para que caibam no Painel de Controle. " },

    { "MODIFY_COLUMN_INSTRUCTION_TEXT", "Escolha das colunas para os tipos de alvo dos membros. As colunas aplicáveis a todos os tipos de membros fazem parte do tipo \"Propriedades Comuns\"" },
     { "SYSTEM_MODIFY_COLUMN_INSTRUCTION_TEXT", "Escolha as colunas para os tipos de alvo dos componentes. As colunas aplicáveis a todos os tipos de componentes fazem parte do tipo \"Propriedades Comuns\"" },
    { "CREATE_REDUNDANCY_GROUP_INTSRUCTION_TEXT", "Escolha o tipo dos membro em {0}" },
    { "CREATE_REDUNDANCY_GROUP_DESCRIPTION_TEXT", "Defina um Grupo de Redundâncias quando tiver alvos do mesmo tipo configurados para que eles possam fornecer semântica de redundância. Um grupo de redundâncias funciona como um único alvo lógico que suporta uma métrica de status (disponibilidade). Ele será considerado ATIVO (disponível) se pelo menos um dos alvos do membro estiver ATIVO." },
    { "CHART_PEAK_TARGET", "Exibir os principais alvos com o valor mais alto para a métrica." },
    { "CHART_HIGH_AVG", "Exibir os principais alvos com a média mais alta para a métrica." },
    { "CHART_LOW_AVG", "Exibir os principais alvos com a média mais baixa para a métrica." },
    { "CHART_SUMMERY_METRIC", "Os gráficos resumem informações de todos os alvos do tipo especificado." },
    { "DASHBOARD_SHOW_BY_TARGET", "Exibir todos os alvos." },
    { "DASHBOARD_SHOW_BY_GROUP", "Exibir uma lista de tipos de alvo que têm um link com views separadas do painel de controle para alvos desse tipo." },

    { "TIMEZONE_NOT_SET", "O Fuso Horário não foi definido." },
    { "NONE_SPECIFIED", "Nenhum Especificado" },
    {"PROGRESS_HEADER",            "{0}:{1}"},
    {"CREATION_IN_PROGRESS",           "A criação de {0}:{1} está em andamento"},
    {"MODIFICATION_IN_PROGRESS",       "A modificação de {0}:{1} está em andamento"},
    {"RETRIEVAL_IN_PROGRESS",          "Exibir o andamento da recuperação dos dados."},
    {"SYSTEM_TOPO_LEGEND_HEADER",    "Significado do Ícone de Topologia" },
    {"ICONS",                        "Ícones" },

    {"GENERAL",                     "Geral"},
    {"DATABASE",                      "Banco de Dados"},
    {"COLLABORATION_SUITE",             "Collaboration Suite"},
    {"APPLICATION_SERVER",        "Servidor de Aplicações"},
    {"PEOPLESOFT",                      "PeopleSoft"},
    {"STATUSES",                     "Status"},

     {"GENERIC_TARGET",              "Alvo Genérico"},
     {"MAIL",                      "Correio"},
     {"VOICEMAIL_FAX",             "Correio de Voz & Fax"},
     {"CALENDAR",                  "Calendário"},
     {"CONTENT_SERVICES",          "Serviços de Conteúdo"},
     {"REAL_TIME_COLLABORATION",   "Colaboração em Tempo Real"},
     {"MOBILE_COLLABORATION",      "Colaboração Móvel"},
     {"COLLABORATION_SUITE_SEARCH", "Pesquisa do Collaboration Suite"},
     {"DISCUSSIONS",               "Discussões"},
     {"WORKSPACES",                "Espaços de Trabalho"},
     {"WEB_ACCESS_CLIENT",         "Web Access Client"},
     {"ORACLE_INTERNET_DIRECTORY",      "Oracle Internet Directory"},
     {"IDENTITY_MANAGEMENT",            "Gerenciamento de Identidades"},
     {"SINGLE_SIGN_ON",                 "Signon Único"},

    {"CHART_TABLE_SUMMARY",          "A tabela a seguir exibe a lista de gráficos."},
    {"COLUMN_TABLE_SUMMARY",          "A tabela a seguir exibe a lista de colunas." },
     
    {"MEMBER_TABLE_SUMMARY",          "A tabela a seguir exibe a lista de membros com o status correspondente."},
    {"TOPOLOGY_TABLE_SUMMARY",          "A tabela a seguir exibe as associações entre alvos."},

    {"SYSTEM_MEMBERSHIP_HISTORY",          "Alterações na Associação do Sistema"},
    {"SYSTEM_MEMBERSHIP_HISTORY_DESC",          "Alterações na associação do sistema detectadas nos últimos 7 dias"},

  };
}
