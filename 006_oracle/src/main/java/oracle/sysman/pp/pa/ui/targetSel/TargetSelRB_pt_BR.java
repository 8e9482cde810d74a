/*
 * Supplies Brazilian Portuguese display text for the target selection screens as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class when the pt_BR locale is
 * requested, calls getContents, and then looks up each string by key. The key column must match
 * the keys used by callers and by the zh_CN and zh_TW bundles. A key that is absent here is looked
 * up in the parent bundles that getBundle links in.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the _pt_BR suffix after the base name, so renaming the class
 * breaks the lookup for that locale.
 */
public class TargetSelRB_pt_BR extends ListResourceBundle
{
  /**
   * Widens the inherited protected method to public. ListResourceBundle calls it on the first
   * lookup and copies the pairs into its own key map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. A bundle that has already built its map
    // does not see later edits to the array.
    return contents;
  }

  static final Object[][] contents =
  {
    {"TARGET_GUID", "GUID alvo"},
    {"TARGET_DISPLAY_NAME", "Nome"},
    {"TARGET_TYPE_DISPLAY_NAME", "Tipo de Alvo"},
    {"CURRENT_STATUS", "Status"},
    {"LOAD_TIMESTAMP", "Carregar Timestamp"},
    {"TIMEZONE_DELTA", "Delta do Fuso Hor\u00e1rio"},
    {"TIMEZONE_REGION", "Regi\u00e3o do Fuso Hor\u00e1rio"},
    {"DISPLAY_NAME", "Nome"},
    {"TYPE_DISPLAY_NAME", "Tipo de Alvo"},
    {"SERVICE_TYPE", "Tipo de Servi\u00e7o"},
    {"HOST_NAME", "Nome do Host"},
    {"CLUSTER_NAME", "Nome do Cluster"},
    {"EMD_URL", "EMD URL"},
    {"LAST_LOAD_TIME", "Hor\u00e1rio da \u00daltima Carga"},
    {"COMP_TGT_TABLE_TXT", "Inst\u00e2ncias do alvo - {0}"},
    {"COMP_TGT_TABLE_TIP_TXT", "Apenas inst\u00e2ncias de um alvo podem ser selecionadas por vez. Para adicionar inst\u00e2ncias de um alvo diferente, primeiro remova inst\u00e2ncias j\u00e1 selecionadas."},
    {"TARGET_TABLE_ERR_MSG", "Voc\u00ea deve selecionar um Alvo."},
    {"NO_TARGET_FOUND", "Nenhum Alvo Encontrado."},
    {"NO_SEARCH_PERFORMED", "Nenhuma Pesquisa Executada."},
    {"NO_TARGET_SELECTED", "Nenhum Alvo Selecionado."},
    {"SELECT_TARGET", "Selecionar Alvo"},
    {"SELECT_INSTANCE", "Selecionar Inst\u00e2ncia"},
    {"SIMPLE_SEARCH", "Pesquisa Simples"},
    {"ADVANCED_SEARCH", "Pesquisa Avan\u00e7ada"},
    {"ADVANCE_SRCH_DESC_TXT", "Voc\u00ea pode usar a Pesquisa Avan\u00e7ada para pesquisar e selecionar alvos que fazem parte de um alvo composto. Por exemplo, se voc\u00ea desejar selecionar todos os alvos que fazem parte de um grupo, selecione 'Grupo' a partir da lista drop-down e digite o nome do grupo na caixa de entrada do nome do alvo composto."},
    {"SWITCH_TO_SINPLE_SEARCH", "Alternar para Pesquisa Simples"},
    {"SWITCH_TO_ADVANCED_SEARCH", "Alternar para Pesquisa Avan\u00e7ada"},
    {"TARGET_TYPE", "Tipo de Alvo"},
    {"TARGET_NAME", "Nome do Alvo"},
    {"ON_HOST", "No Host"},
    {"REMOVE_TARGET", "Remover"},
    {"PLATFORM", "Plataforma"},
    {"TARGET_VERSION", "Vers\u00e3o do Alvo"},
    {"COMPOSITE_TGT_TYPE", "Tipo do Alvo Composto"},
    {"COMPOSITE_TGT_NAME", "Nome do Alvo Composto"},
    {"MEMBER_TGT_TYPE", "Tipo de Alvo do Membro"},
    {"MEMBER_TGT_NAME", "Nome do Alvo do Membro"},
    {"MEMBER_TGT_VERSION", "Vers\u00e3o do Alvo do Membro"},
    {"MEMBER_TGT_PLATFORM", "Plataforma do Alvo do Membro"},
    {"MEMBER_TGT_ON_HOST", "Alvo do Membro No Host"},
    {"ANY", "Qualquer um"},
    {"NO_TARGET_SEL_ERR_MSG", "Voc\u00ea deve selecionar pelo menos um Alvo para executar esta a\u00e7\u00e3o."},
    {"WILD_CARD_TIP_TEXT", "Voc\u00ea pode usar \'% \' e \' * \' como substitui\u00e7\u00f5es curingas nos campos de texto, por exemplo, \' %value\' ou \' %value%\' ou \'*value%\' ou padr\u00f5es similares. "},
    {"TARGET_DOWN", "Alvo Inativo"},
    {"TARGET_UP", "Alvo Ativo"},
    {"ERROR", "Erro"},
    {"AGENT_DOWN", "Agente Inativo"},
    {"UNREACHABLE", "Inacess\u00edvel"},
    {"BLACKOUT", "Blecaute"},
    {"UNKNOWN", "Desconhecido"},
    {"SEL_INST_PAGE_TXT", "Selecione inst\u00e2ncias associadas ao alvo- {0}."},
    {"SEL_ALL_INSTANCES_TXT", "Recomenda-se selecionar todas as inst\u00e2ncias."},
    {"DIRECTORY", "Diret\u00f3rio"}    
    
    
  };

}
