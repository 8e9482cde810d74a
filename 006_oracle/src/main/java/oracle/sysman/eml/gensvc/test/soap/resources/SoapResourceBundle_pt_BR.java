/*
 * Supplies the Brazilian Portuguese text for the SOAP test screens and messages, keyed the same
 * way as the Korean bundle. For a request with language pt and country BR,
 * ResourceBundle.getBundle tries this class before any pt-only or base bundle and links those as
 * parents, so a key missing here is looked up there. The class name must be the base name plus
 * _pt_BR. With that name,
 * getBundle("oracle.sysman.eml.gensvc.test.soap.resources.SoapResourceBundle", new Locale("pt",
 * "BR")).getString("WSDL_URL_ERROR_404") returns "Não Encontrado".
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * Only the table below is specific to this locale, because lookup and fallback behaviour come
 * entirely from ListResourceBundle.
 */
public class SoapResourceBundle_pt_BR extends ListResourceBundle implements
      SoapResourceBundleID
{
  /**
   * The superclass calls this the first time a key is looked up and keeps the map it builds. As a
   * result, changes made to the array after that first lookup are not seen by that bundle
   * instance.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The keys here match the Korean table one for one and in the same order. A key added to one
   * locale therefore needs a row in each locale, or that locale falls back to parent text for it.
   * Several rows share a source line, as the SOAP_FAILURE_STRING and SOAP_AUTH_REALM pair does,
   * but only the pairs matter, not the layout. Values such as WSDL_URL_ERROR end with ": " so that
   * text appended after them follows the label. Because the rows are turned into a map, their
   * order does not affect lookup.
   */
  static final Object[][] contents = { { "SOAP_TEST_NAME", "SOAP" },
      { "SOAP_PAYLOAD", "Payload de SOAP" },
      { "SOAP_ENDPOINT", "Ponto Final de SOAP" },
      { "SOAP_OPERATION", "Operação" },
      { "SOAP_PARAMETERS", "Parâmetros de Entrada" },
      { "SOAP_STATUS_DESC", "Status [SOAP]" },
      { "SOAP_TIMING_DESC", "Tempo de Resposta [SOAP] (ms)" },
      { "SOAP_ACTION_URI", "URI de Ação SOAP" },
      { "SOAP_FAILURE_STRING", "String de Falha" }, { "SOAP_AUTH_REALM", "Realm" },
      { "SOAP_AUTH_USERNAME", "Nome do usuário" },
      { "SOAP_AUTH_PASSWORD", "Senha" },
      { "SOAP_NUM_RETRIES", "Número de repetições" },
      { "SOAP_RETRY_INTERVAL", "Intervalo de Repetição" },
      { "SOAP_BUILD_ERROR", "Erro ao criar solicitação de SOAP." },
      { "CREATE_CONFIRMATION", "Solicitação SOAP criada com sucesso." },
      { "EDIT_CONFIRMATION",
            "Solicitação SOAP editada com sucesso. Clique em OK para salvar as alterações." },
      { "SOAP_WSDL_URL", "WSDL URL" },
      { "WSDL_INSTRUCTION", "Informe um WSDL URL válido." },
      { "SOAP_REQUEST_PAGE_TITLE", "Criar Solicitação SOAP" },
      { "OPERATIONS_INSTRUCTION",
            "Selecione uma operação na lista a seguir. Estas operações são suportadas e expostas pelo serviço web." },
      { "COMPLEX_OP_MSG_TITLE", "Operações Complexas" },
      { "COMPLEX_OP_MSG_TEXT",
            "Este serviço contém operações com parâmetros de Entrada/Saída Complexos. Tais operações não são suportadas. Elas estão listadas a seguir." },
      { "PARAMETERS_TITLE", "Parâmetros de Entrada" },
      { "PARAMS_INSTRUCTION",
            "Informe valores para parâmetros de entrada. A operação selecionada será chamada usando esses parâmetros." },
      { "NO_PARAMS_INSTRUCTION",
            "Esta operação não aceita parâmetros de entrada" },
      { "AUTHENTICATION_TITLE", "Credenciais Básicas da Autenticação" },
      { "AUTHENTICATION_INSTRUCTION",
            "Esta credenciais serão usadas para fazer uma chamada HTTP na operação de Web Service selecionada." },
      { "TEST_PARAMETERS", "Parâmetros de Teste" },
      { "INVALID_PARAM_MSG_TITLE", "Erro de Validação" },
      { "INVALID_PARAMS_MSG_TEXT",
            "Incompatibilidade de tipo de dados para os parâmetros a seguir." },
      { "CANCEL", "Cancelar" },
      { "OK", "OK" },
      { "GO_TOOL_TIP", "Fazer parse do WSDL" },
      { "WSDL_TEXT_BOX_MSG_CREATE",
            "Para criar a solicitação SOAP, informe WSDL, pressione GO e defina detalhes da operação" },
      { "WSDL_TEXT_BOX_MSG_EDIT",
            "Para editar a solicitação SOAP, informe WSDL, pressione GO e defina detalhes da operação" },
      { "COMPLEX_SERVICE_ERROR",
            "Não foi possível criar a Solicitação SOAP." },
      { "BLANK_WSDL_ERROR",
            "Informe o URL de WSDL e clique em GO para prosseguir." },
      {
            "INVALID_WSDL_ERROR",
            "Falha ao Fazer Parse de WSDL. Informe o URL de WSDL correto e clique em GO para prosseguir." },
      { "WSDL_URL_CONNECTION_TIMEOUT",
            "Timeout da Conexão. Não foi possível estabelecer conexão com o URL de WSDL." },
      { "WSDL_URL_ERROR",
            "Não foi possível estabelecer conexão com o URL de WSDL. Código de Erro HTTP: " },
      { "WSDL_URL_ERROR_404", "Não Encontrado" },
      { "WSDL_URL_ERROR_500", "Erro Interno do Servidor" },
      { "WSDL_URL_ERROR_502", "Gateway Incorreto" },
      {
            "WSDL_URL_ERROR_401",
            "Não Autorizado. A Autenticação do URL de WSDL não é suportada." },
      {
            "MALFORMED_URL",
            "URL de WSDL incorreto. Informe o URL de WSDL correto e clique em GO para prosseguir." },
      { "WSDL_URL_SSL_ERROR",
            "Não foi possível estabelecer conexão com o URL de WSDL. Falha ao negociar o nível desejado de segurança." },
      { "WSDL_URL_CONNECTION_ERROR",
            "Não foi possível estabelecer conexão com  o URL de WSDL" },
      { "XSD", "XSD" },
      { "ENDPOINT_INSTRUCTION_TEXT",
            "Informe o Ponto Final SOAP. Isso será usado pelo beacon para fazer uma chamada SOAP" },
      { "BLANK_ENDPOINT_MSG_TEXT",
            "O Ponto Final SOAP não pode ficar em branco." },
      { "BLANK_ENDPOINT_MSG_TITLE", "Ponto Final em Branco" },
      { "PORT_TYPE", "Tipos de Porta" }, { "OPERATIONS", "Operações" },
      { "JAVA_COMPILATION_FAILED",
            "Não foi possível criar uma solicitação SOAP. Falha na criação do proxy de cliente." },
      {
            "BINDING_NOT_SUPPORTED",
            "Não foi possível criar uma solicitação SOAP. Verifique os bindings de protocolo no WSDL. Nós só suportamos bindings de SOAP/HTTP." } };
}
