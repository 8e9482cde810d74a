/*
 * Provides Brazilian Portuguese text for the view create, edit and display screens, chosen by
 * ResourceBundle for the pt_BR locale before pt and the base bundle. The key set mirrors the
 * German view bundle, so the same lookups work in either language. getContents is the only member
 * ListResourceBundle needs.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/*   localizable strings for views                                        */
public class ViewTypeMsg_pt_BR extends ListResourceBundle implements ViewTypeMsgID {
  /**
   * ListResourceBundle calls this to fill its lookup. Returning the static array means nothing is
   * allocated per call.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * A null key or value in any row makes the first lookup in this bundle throw
   * NullPointerException, and a repeated key leaves only one of its values reachable. Values with
   * {0} and {1}, such as EDIT_VIEW_HEADER, are MessageFormat patterns: HR and EMP_V give Editar
   * View: HR.EMP_V. COMPILE_ERRORS ends with a space, so text appended to it stays apart from the
   * colon, and COMPILE_SUCCESS begins with one for the same reason.
   */
  static final Object[][] contents = {
    {"COMPILE_ERRORS",         "Esta view tem erros de compilação: "},
    {"COMPILE_SUCCESS",         " foi compilado com sucesso."},
    {"EDIT",                      "Editar"},
    {"CREATE",                    "Criar"},
    {"VIEWTYPE",                  "Exibir"},
    {"VIEW",             "Exibir"},
    {"CREATE_HEADER",                  "Criar View"},
    {"EDIT_HEADER",                  "Editar View: {0}.{1}"},
    {"VIEW_HEADER",                  "Exibir: {0} .{1}"},
    {"CONSTRAINT_NAME",           "Nome da Restrição"},
    {"GENERAL",			  "Geral"},
    {"OPTIONS",                   "Opções"},
    {"OBJECT",                    "Objeto"},
    {"DEFAULT_CONSTRAINT",        "Se nenhum nome de restrição for especificado, será gerado um nome default."},
    {"VIEW_MUST_SPECIFY",          "O nome da view deve ser especificado"},
    {"SCHEMA_MUST_SPECIFY",         "O nome do esquema deve ser especificado"},
    {"QUERY_MUST_SPECIFY",         "O texto da consulta deve ser especificado"},
    {"OBJECTTYPE_MUST_SPECIFY",         "O Tipo de Objeto deve ser especificado"},
    {"OPTIONS_FORCE",             "Criar ou Substituir a View à Força"},
    {"OPTIONS_FORCE_TIP",         "Cria ou substitui a view, mesmo quando as tabelas especificadas na consulta não existem ou quando você não tem os privilégios daquelas tabelas"},
    {"OPTIONS_RESTRICTION",           "Cria ou substitui a view por uma destas restrições"},
    {"OPTIONS_READ_ONLY",               "Somente Leitura - Inserções, atualizações e deleções não são permitidas através da view"},
    {"OPTIONS_WITH_CHECK_OPTION",     "Com Opção de Verificação - As inserções e atualizações efetuadas através da view devem resultar em linhas que a consulta da view pode selecionar"},
    {"OBJECTTYPE_DETAILS",   "Detalhes"},
    {"OBJECTTYPE",    "Tipo de Objeto"},
    {"DEFAULT_OBJECT_ID", "Default - O Oracle usará um identificador de objeto intrínseco para identificar de forma exclusiva cada linha da view de objeto"},
    {"NONDEFAULT_OBJECT_ID", "Use os seguintes atributos para gerar o Identificador de Objeto (OID)"},
    {"NAME",                      "Nome"},
    {"SCHEMA",            "Esquema"},
    {"ALIASES",           "Apelidos"},
    {"STATUS",            "Status"},
    {"QUERYTEXT",         "Texto da Consulta"},
    {"ERROR",             "Erro"},
    {"ASOBJECT",              "Como Objeto"},
    {"REPLACE_IF_EXISTS",    "Substituir a view caso exista"},
    {"OBJECT_TIP",    "Esta seção se destina somente à view de objeto. Caso não esteja lidando com uma view de objeto, você poderá ignorá-la."},
    {"USE_OID_TEXT",    "Como view de objeto - pode levar a um melhor desempenho"},
    {"OBJECT_TYPE",    "Tipo de Objeto"},
    {"OBJECT_IDEDNTIFIER",    "Identificadores de Objeto"},
    {"TYPE",    "Tipo"},
    {"DEFAULT_OID_TEXT",    "Default - O Oracle usará um identificador de objeto intrínseco para identificar de forma exclusiva cada linha da view de objeto"},
    {"NOT_DEFAULT_OID_TEXT",    "Use os seguintes atributos para gerar o OID"},
 	{"VIEW_COMPILE_SUCCESS",  "A view foi compilada com sucesso."},
	{"EDIT_VIEW_HEADER", "Editar View: {0}.{1}"},{"VIEW_VIEW_HEADER", "Exibir View: {0}.{1}"}
  };

}
