/*
 * Supplies the Brazilian Portuguese text for the same clusterware resource screens, under the same
 * keys as the Korean table above. getBundle selects this class for a pt_BR locale by the _pt_BR
 * suffix on its name. For that locale the lookup chain runs from this class to a bundle with the
 * _pt suffix and then to the base name. Any key not found here is searched for in that order.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * By extending ListResourceBundle the class only has to supply getContents. The inherited
 * handleGetObject and getKeys work over the pairs it returns.
 */
public class ResourcesMsg_pt_BR extends ListResourceBundle
{
   /**
    * The inherited lookup code calls this lazily, the first time any key is requested on this
    * bundle instance, and caches the result. The table is therefore turned into a map only once
    * per instance.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The rows hold the same keys as the Korean table, in the same order. A key added for one
    * locale needs a row here too, or this locale falls back to a more general bundle's text for
    * that key. Labels such as "Host de Origem: " end with a space that is kept as part of the
    * value, while the matching Korean labels end without one. SELECT_SERVER_SEARCH_ITEM writes its
    * double quotes as \" so that the button name Ir is shown in quotes.
    */
   static final Object[][] contents = {
         {"RESOURCES_STOP", "Interromper"},
         {"RESOURCES_START", "Iniciar"},
         {"RESOURCES_RELOCATE", "Reposicionar"},
         {"RESOURCES_RELOCATE_MSG", "Selecione o host de destino e de origem do recurso que você gastaria de reposicionar."},
         {"RESOURCES_RELOCATE_FROM", "Host de Origem: "},
         {"RESOURCES_RELOCATE_TO", "Host de Destino: "},
         {"RESOURCES_RELOCATE_HEADER", "Reposicionar Recurso"},
         {"RESOURCES_INTRO", "A tabela a seguir lista os recursos registrados com o clusterware."},
         {"RESOURCES_LIST", "Recursos"},
         {"RESOURCE_NAME","Nome"},
         {"RESOURCE_TYPE","Tipo"},
         {"RESOURCE_TARGET_STATE","Estado de Destino"},
         {"RESOURCE_CURRENT_STATE","Estado Atual"},
         {"RESOURCE_HOST", "Host"},
         {"NO_RESOURCES", "Nenhum recurso está registrado com o clusterware."},
         {"CARDINALITY", "Cardinalidade"},
         {"OWNER", "Proprietário"},
         {"RUNNING_HOSTS", "Hosts em Execução"},
         {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Especifique as Credenciais do Cluster para exibir os recursos registrados com o clusterware."},
         {"NOT_APPLICABLE", "n/a"},
         {"START_STOP_CONFIRMATION", "Iniciar/Interromper: Confirmação"},
         {"RELOCATE_CONFIRMATION", "Reposicionar: Confirmação"},
         {"RELOCATE_DESC", "Tem certeza de que deseja reposicionar o recurso selecionado?  Se o usuário atual não tiver permissões necessárias para reposicionar o recurso selecionado, você poderá substituir as credenciais do cluster abaixo."},
         {"START_STOP_DESC", "Tem certeza de que deseja iniciar/interromper o(s) recurso(s) selecionado(s)?  Se o usuário atual não tiver permissões necessárias para iniciar/interromper alguns dos recursos selecionados, você poderá substituir as credenciais do cluster abaixo."},
         {"RELOCATE_RESOURCE_TO", "Reposicionar Recurso Para: "},
         {"LOAD_PP_HEADER", "Carregar Recursos"},
         {"LOAD_PP_MSG", "Carregando os recursos de clusterware"},
         {"LOAD_PP_STEP", "Carregando Recursos"},
         {"START_PP_HEADER", "Iniciar Recursos"},
         {"START_PP_MSG", "Iniciando os recursos de clusterware selecionados."},
         {"START_PP_STEP", "Iniciando Recursos"},
         {"STOP_PP_HEADER", "Interromper Recursos"},
         {"STOP_PP_MSG", "Interrompendo os recursos de clusterware selecionados."},
         {"STOP_PP_STEP", "Interrompendo Recursos"},
         {"RELOCATE_PP_HEADER", "Reposicionar Recurso"},
         {"RELOCATE_PP_MSG", "Reposicionando o recurso de clusterware selecionado."},
         {"RELOCATE_PP_STEP", "Reposicionar Recurso"},
         {"NO_RESOURCE_SELECTION", "Nenhum recurso foi selecionado.  Você deve selecionar pelo menos um recurso para executar esta operação."},
         {"INTERNAL_RESOURCE_SELECTION", "Esta operação falhou porque alguns dos recursos selecionados são recursos internos da Oracle que são destinos no Enterprise Manager.  Esses recursos devem ser gerenciados em suas respectivas home pages de destino."},
         {"SINGLE_RESOURCE_SELECTION", "As seleções de vários recursos não são permitidas para esta operação.  Você só pode reposicionar um recurso de cada vez."},
         {"LOCAL_RESOURCE_SELECTION", "O recurso selecionado é um recurso local e os recursos locais não podem ser reposicionados"},
         {"TO_SERVER_SELECTION", "O host de destino não está selecionado."},
         {"FROM_SERVER_SELECTION", "O host de origem não está selecionado."},
         {"SELECT_SERVER_TITLE", "Pesquisar e Selecionar: Host"},
         {"SELECT_SERVER_OBJECT", "Host"},
         {"SELECT_SERVER_SEARCH_ITEM", "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o botão \"Ir\". Para ver uma lista de todos os itens, limpe a caixa de pesquisa e clique no botão \"Ir\"."},
         {"MSG_NO_HOSTS_FOUND", "Não foram encontrados hosts."},
         {"PREFERRED_SERVER", "Host Preferencial"}
      };
}
