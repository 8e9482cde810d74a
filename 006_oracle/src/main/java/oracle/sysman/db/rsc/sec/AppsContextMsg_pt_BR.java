/*
 * Supplies the Brazilian Portuguese texts for the application-context security pages as a fixed
 * key-to-string table that Java's resource-bundle lookup can load. ResourceBundle.getBundle picks
 * this class by its "_pt_BR" name suffix when that locale is asked for. On the first key lookup,
 * ListResourceBundle calls getContents once and copies each key/value pair into an internal map.
 * Later calls such as getString("TYPE") are answered from that map, which here gives "Tipo". A key
 * missing from this table is passed on to the parent bundle chain, and the lookup throws
 * MissingResourceException if no bundle in the chain has it.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle subclass with a public no-argument constructor lets
 * ResourceBundle.getBundle create it by reflection. Renaming the class or moving its package would
 * stop lookups for the pt_BR locale from finding it.
 */
public class AppsContextMsg_pt_BR extends ListResourceBundle 
{

  /**
   * Returns the static table itself rather than a new array. ListResourceBundle reads it only
   * once, when it builds its lookup map on the first key access. For that reason, changes made to
   * the array after that point are not seen by lookups.
   */
  public Object[][] getContents() {
	  return contents; 
  }
  
  /**
   * Each row must hold exactly two elements, a non-null String key and its value, or the map build
   * throws. If a key appears twice, the later row overwrites the earlier one in the map. Keys have
   * to match, spelling for spelling, the keys in the other locale versions of this bundle; the
   * zh_CN table, for example, has the same 37 keys in the same order. In the "OEM" value, {0} is a
   * MessageFormat-style placeholder that the bundle returns as-is, without filling it in. The
   * trailing comma after the last row is allowed by Java's array initializer syntax.
   */
  static final Object[][] contents = 
  {
		  {"APPLICATION_CONTEXTS", "Contextos de Aplicação"},
		  {"INFO_ADD_DRIVING", "O valor do atributo do Contexto-Guia determina qual grupo de política VPD precisa ser forçado ao acessar esse Objeto."},
		  {"TYPE", "Tipo"},
		  {"EDS", "Contexto de Aplicação Inicializado Globalmente"},
		  {"RELATED_LINKS", "Links Relacionados"},
		  {"HEADER_OVERVIEW", "Visão Geral dos Contextos de Aplicação"},
		  {"OVERVIEW_APPSCONTEXT", "Contexto de Aplicação é um recurso de segurança do banco de dados que permite o desenvolvimento de aplicações baseado nas informações da sessão do usuário. O contexto de aplicação fornece uma forma de definir, configurar e acessar os atributos da aplicação de tamanho variável e seus valores em um cache de dados seguro disponível na Área Global do Usuário (UGA) ou na Área Global do Sistema (SGA). Esses atributos podem ser usados por uma aplicação para impor o controle de acesso - especificamente o controle de acesso detalhado."},
		  {"APPSCONTEXT", "APPSCONTEXT"},
		  {"NAMESPACE", "Namespace"},
		  {"PACKAGE_SCHEMA", "Esquema do Pacote"},
		  {"PACKAGE_NAME", "Nome do Package"},
		  {"EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME", "Exemplo: Nome do Esquema do Package Name.Package"},
		  {"ACCESS_METHOD", "Método de Acesso"},
		  {"OEM", "Oracle Enterprise Manager ({0}) -"},
		  {"NO_NAMESPACES_FOUND", "Nenhum Namespace Encontrado"},
		  {"NO_DRIVING_CONTEXT_FOUND", "Nenhum Contexto-Guia Encontrado"},
		  {"APPSCONTEXT_LIST_SUMMARY", "Tabela do Contexto de Aplicação"},
		  {"DRIVING_CONTEXT", "Contexto-Guia"},
		  {"ATTRIBUTE", "Atributo"},
		  {"SCHEMA", "Esquema"},
		  {"OBJECT", "Objeto"},
		  {"OBJECT_TYPE", "Tipo de Objeto"},
		  {"TYPE_MESSAGE", "Escolha a seguir o tipo de Contexto de Aplicação. Dependendo de onde os dados do contexto foram armazenados e como as atualizações foram feitas, há dois tipos de Contextos de Aplicação - Contexto de Aplicação Baseado na sessão segura (ou Local) (no qual os dados do contexto são armazenados na sessão do usuário do banco de dados (UGA) e somente podem ser definidos pelo pacote PL/SQL naquele comando) e Contexto de Aplicação Não Baseado em Sessão (ou Global) (no qual os dados do contexto são armazenados no SGA (System Global Area)."},
		  {"PAGE_MESSAGE", "Especifique um nome para o namespace do Contexto de Aplicação, o pacote PL/SQL associado que define/redefine os atributos do contexto e o tipo de Contexto de Aplicação."},
		  {"ADD_DRIVING_CONTEXT_HEADER", "Adicionar Contexto-Guia"},
		  {"DRIVING_CONTEXT_INST", "Como opção, forneça os atributos do contexto-guia a seguir. Um contexto-guia da aplicação implementa a Segurança Detalhada Particionada, através da determinação de grupos de política a serem ativados para a sessão do usuário, definindo o nome dos grupos de política em um contexto da aplicação."},
		  {"DRIVING_CONTEXT_INST2", "Cada um dos Objetos do Esquema a seguir está associado a vários grupos de política. No tempo de execução, o servidor recupera o nome do grupo de políticas a ser ativado do valor do atributo deste contexto. Quando o contexto-guia não for definido, serão impostas as políticas de todos os grupos de política. "},
		  {"EXMP_FOR_PACKAGE_NAME", "Exemple: Nome do Pacote Schema.Package"},
		  {"ACCESSED_LOCALLY", "Baseado em sessão segura - Acessado Localmente"},
		  {"INIT_EXTERNALLY", "Baseado em sessão segura - Inicializado Externamente"},
		  {"INIT_GLOBALLY", "Baseado em sessão segura - Inicializado Globalmente"},
		  {"ACCESSED_GLOBALLY", "Não baseado em sessão - Acessado Globalmente"},
		  {"TIP_ACCESSED_LOCALLY", "Os atributos de contexto podem ser inicializado a partir das informações de sessão do usuário, mas somente podem ser definidos pelo pacote associado ao namespace do contexto da aplicação."},
		  {"TIP_INIT_EXTERNALLY", "Recursos externos como uma interface OCI, um processo da fila de jobs etc, fornecem valores para inicialização dos atributos de contexto, mas não podem ignorar os pacotes de PL/SQL para definir o contexto."},
		  {"TIP_INIT_GLOBALLY", "Com base no contexto de identidade do usuário os atributos são inicializados a partir dos valores, em uma localização centralizadas (Oracle Internet Directory), que armazena a lista de usuários e seu contexto de aplicação."},
		  {"TIP_ACCESSED_GLOBALLY", "Usado por usuários de vários ambientes que acessam o banco de dados através dos pools de conexão, este contexto de aplicação pode ser compartilhado entre as sessões confiáveis."},
		  {"SEARCH_MESSAGE", "Informe o nome do namespace do Contexto de Aplicação para filtrar os resultados que você visualiza ou pressione o botão Ir, sem fornecer nenhum namespace, para exibir a lista completa de Contextos de Aplicação."},
		 
		  
		  
  };
 
 
}
