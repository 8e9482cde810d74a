/*
 * Supplies the Brazilian Portuguese text for the server group screens, using the same keys in the
 * same order as the Korean bundle, so a change of locale changes only the text and never the set
 * of keys. For Locale("pt","BR"), ResourceBundle.getBundle tries the candidate names
 * ServerGroupsMsg_pt_BR, then ServerGroupsMsg_pt, then ServerGroupsMsg. It loads this class first
 * and chains the others, if found, as parents for any key that is absent here. getContents passes
 * the static key and value table to ListResourceBundle. That table is read once on the first
 * lookup and then serves every getString call by key.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The array is built once, when the class is initialized, and getContents returns that same
 * instance each time. The "_PP_" keys come in HEADER, MSG and STEP triples for each of load, add,
 * edit and remove, and each triple belongs to a single progress dialog, so the three are kept
 * together. The error messages state the editing rules as text only: a non-empty name, a minimum
 * size of at least 1, a maximum size of -1 for the whole cluster, a maximum not below the minimum,
 * and an importance of 0 or more. This class enforces none of these rules. If a key appeared
 * twice, the later row would replace the earlier one in the lookup map. A new key has to be added
 * to every locale bundle, or that locale falls back through its parent chain.
 */
public class ServerGroupsMsg_pt_BR extends ListResourceBundle { public Object[][] getContents() { return contents; }  static final Object[][] contents = {
                 {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Especifique as Credencias do Cluster para exibir os grupos de servidores registrados com o clusterware."},
                 {"SG_NAME", "Nome"},
                 {"MIN_SIZE", "Tamanho Mínimo"},
                 {"MAX_SIZE", "Tamanho Máximo"},
                 {"IMPORTANCE", "Importância"},
                 {"PARENT_SERVER_GROUPS", "Grupos de Servidores Pais"},
                 {"MEMBERS", "Servidores"},
                 {"OVERLAPPING_GROUPS", "Grupos de Overlapping"},
                 {"EXCLUSIVE_GROUPS", "Grupos Exclusivos"},
                 {"NO_SG_DATA", "Não há dados dos Grupos de Servidores disponíveis."},
                 {"ADD", "Adicionar"},
                 {"EDIT", "Editar"},
                 {"REMOVE", "Remover"},
                 {"SERVER_GROUPS_LIST", "Grupos de Servidores"},
                 {"SERVER_GROUP", "Grupo de Servidores"},
                 {"SG_INTRO", "A tabela a seguir lista os Grupos de Servidores registrados com o clusterware."},
                 {"LOAD_PP_HEADER", "Carregar Grupos de Servidores"},
                 {"LOAD_PP_MSG", "Carregando grupos de servidores"},
                 {"LOAD_PP_STEP", "Carregando Grupos de Servidores"},
                 {"ADD_SG_PP_HEADER", "Adicionar Grupos de Servidores"},
                 {"ADD_SG_PP_MSG", "Adicionando grupos de servidores"},
                 {"ADD_SG_PP_STEP", "Adicionando Grupos de Servidores"},
                 {"EDIT_SG_PP_HEADER", "Editar Grupos de Servidores"},
                 {"EDIT_SG_PP_MSG", "Editando grupos de servidores"},
                 {"EDIT_SG_PP_STEP", "Editando Grupos de Servidores"},
                 {"REMOVE_SG_PP_HEADER", "Remover Grupos de Servidores"},
                 {"REMOVE_SG_PP_MSG", "Removendo grupos de servidores"},
                 {"REMOVE_SG_PP_STEP", "Removendo Grupos de Servidores"},
                 {"ADD_SG", "Adicionar Grupo de Servidores"},
                 {"EDIT_SG", "Editar Grupo de Servidores"},
                 {"MAX_SIZE_TIP", "-1 indica todo o cluster"},
                 {"NEW_VALUE", "Novo Valor"},
                 {"CHOOSE_FROM_EXISTING", "Escolher Existente"},
                 {"ADD_SG_SERVERS_SELECTION_INTRO", "Por default, o Clusterware usa todo o cluster ao escolher os servidores que podem fazer parte deste grupo de servidores.  O pool de servidores disponível para formar este grupo de servidores pode ser restrito especificando Grupos Pais, Nomes de Servidores, Grupos de Overlapping, Grupos Exclusivos."},
                 {"PARENT_GROUPS_INTRO", "Se os Grupos de Servidores Pais e os Nomes dos Servidores forem especificados, o pool disponível será restrito a servidores comuns entre eles."},
                 {"ADD_SG_SERVERS_INTRO", "O pool de servidores deste grupo de servidores pode ser especificado escolhendo os servidores existentes e especificando novos servidores que seriam adicionados no futuro."},
                 {"SERVERS", "Servidores"},
                 {"SERVERS_SELECTION", "Avançado: Seleção de Servidores"},
                 {"AVAILABLE_SGS", "Grupos de Servidores Disponíveis"},
                 {"SELECTED_SGS", "Grupos de Servidores Selecionados"},
                 {"AVAILABLE_SERVERS", "Servidores Disponíveis"},
                 {"SELECTED_SERVERS", "Servidores Selecionados"},
                 {"ADDITIONAL_SERVERS", "Servidores Adicionais"},
                 {"ADDITIONAL_SERVERS_TIP", "Os nomes dos servidores que seriam adicionados no futuro a este cluster e fariam parte deste grupo de servidores"},
                 {"EXCLUSIVE_GROUPS_INTRO", "Dois grupos de servidores que têm o mesmo valor para grupos exclusivos terão servidores exclusivos mutuamente designados a eles.  Quando os Grupos de Overlapping e Grupos Exclusivos são especificados, o valor dos Grupos de Overlapping prevalece sobre os Grupos Exclusivos."},
                 {"OVERLAPPING_GROUPS_INTRO", "Dois grupos de servidores que têm o mesmo valor para grupos de overlapping terão listas de servidores idênticas designadas a eles."},
                 {"IMPORTANCE_TIP", "O grau de importância é diretamente proporcional ao número especificado"},
                 {"NAME_ERROR_MSG", "O nome do Grupo de Servidores não pode ficar vazio"},
                 {"MIN_SIZE_ERROR_MSG", "O tamanho mínimo deve ser pelo menos 1"},
                 {"MAX_SIZE_ERROR_MSG", "O tamanho máximo deve ser -1 ou maior que 1.  -1 é um valor especial para denotar todo o cluster."},
                 {"MAX_LT_MIN_ERROR", "O tamanho máximo não pode ser menor que o tamanho mínimo."},
                 {"NO_SELECTION_MSG", "Nenhum Grupo de Servidores foi selecionado. Você deve selecionar pelo menos um Grupo de Servidores para realizar esta operação."},
                 {"MULTIPLE_SELECTION_ERROR", "A edição de vários Grupos de Servidores de uma vez não é permitida."},
                 {"IMPORTANCE_ERROR_MSG", "O campo Importância deve ser numérico e maior ou igual a 0"},
                 {"CONFIRM_REMOVE_HEADER", "Remover Grupos de Servidores: Confirmação"},
                 {"CONFIRM_REMOVE_MSG", "Tem certeza de que deseja remover o(s) grupo(s) de servidores selecionado(s)?  Se o usuário atual não tiver as permissões necessárias para remover os grupos de servidores selecionados, você poderá substituir as credenciais do cluster abaixo."},
                };


}
