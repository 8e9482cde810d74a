/*
 * Supplies the Brazilian Portuguese text for the advanced-replication master group pages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for base name
 * oracle.sysman.db.rsc.advRepl.MasterGroupMsg and locale pt_BR. On the first lookup,
 * ListResourceBundle calls getContents once and loads every key/value pair from the static
 * contents table into its own map. Later getString or getObject calls are answered from that map.
 * A key not found here is passed to the parent bundle when getBundle set one; otherwise a
 * MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 *  Portuguese (Brazilian) resource for Master Group Pages
 */
public class MasterGroupMsg_pt_BR extends ListResourceBundle
{
    /**
     * Called by the ListResourceBundle framework rather than by page code. It must return rows of
     * exactly two elements, a String key followed by a non-null value, or building the lookup map
     * throws while the bundle loads.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so every call sees the same rows.
        // ListResourceBundle reads it while building its lookup map, and lookups after that use
        // the map instead of this array.
        return contents;
    }

    static final Object[][] contents =
    {
        {"MGRP_TYPE", "Tipo de MasterGroup"},
        {"MASTER_GROUP", "Grupos-Mestre"},
        {"AR_MANAGEMENT", "Replica\u00e7\u00e3o Avan\u00e7ada: Administra\u00e7\u00e3o"}, 
        {"MASTER_GRP_LIST_INST_TEXT", "Em um ambiente de replica\u00e7\u00e3o, a Oracle gerencia os objetos " +
            "de replica\u00e7\u00e3o usando grupos de replica\u00e7\u00e3o. Um Grupo-Mestre \u00e9 um grupo de replica\u00e7\u00e3o " +
            "em um site-mestre."},
        {"NAME", "Nome"},
        {"CREATE", "Criar"},
        {"GO", "Ir"},
        {"SEARCH", "Pesquisar"},
        {"SEARCH_TIP", "Por default, a pesquisa retorna todos valores correspondentes em mai\u00fasculas " +
            "que come\u00e7am com a string informada. Para obter uma correspond\u00eancia exata ou com distin\u00e7\u00e3o entre " +
            "mai\u00fasculas e min\u00fasculas, coloque a string de pesquisa entre aspas duplas. Voc\u00ea pode usar o s\u00edmbolo " +
            "curinga (%) em uma string entre aspas duplas."},
        {"DELETE", "Deletar"},
        {"MASTER_DEF_SITE", "Site-Mestre de Defini\u00e7\u00e3o"},
        {"STATUS", "Status"},
        {"GENSTATUS", "Status da Gera\u00e7\u00e3o"},
        {"REP_OBJECT", "Objeto Replicado"},
        {"ADM_REQ", "Solicita\u00e7\u00e3o Administrativa"},
        {"EDIT", "Editar"},
        {"NORMAL_REQ", "Solicita\u00e7\u00e3o Normal"},
        {"ERR_REQ", "Solicita\u00e7\u00e3o com Erro"},
        {"REP_ACTIVITY", "Atividade de Replica\u00e7\u00e3o"},
        {"CREATE_MGRP_FILE", "CreateMasterGrp.sql "},
        {"NORMAL", "Normal"},
        {"QUIESCE", "Indisponibilizar"},
        {"RESUME", "Retomar"},
        {"APPLY", "Aplicar"},
        {"REVERT", "Reverter"},
        {"GEN", "Geral"},
        {"OBJ", "Objetos"},
        {"MS", "Sites-Mestres"},
        {"ADD_OBJ", "Adicionar Objetos"},
        {"ADD_MS", "Adicionar Sites-Mestres"},
        {"CONN_QUAL", "Qualificador de Conex\u00e3o"},
        {"CONN_QUAL_TIP", "Permitir v\u00e1rios links do banco de dados que apontam para o mesmo banco de " +
            "dados remoto para estabelecer conex\u00f5es usando diferentes caminhos."},
        {"GEN_REP_SUP_TEXT", "Gerar suporte a replica\u00e7\u00e3o para objetos e iniciar a replica\u00e7\u00e3o"},
        {"DESC", "Descri\u00e7\u00e3o"},
        {"REMOVE_MS_TIP", "A remo\u00e7\u00e3o do site-mestre n\u00e3o remove o grupo-mestre do referido site."},
        {"MDS", "Site-Mestre de Defini\u00e7\u00e3o"},
        {"NOTIFY_CUR_MDS", "Notificar o site-mestre de defini\u00e7\u00e3o atual"},
        {"NOTIFY_ALL_MS", "Notificar todos os sites-mestres"},
        {"GEN_REP_SUPPORT", "Gerar Suporte a Replica\u00e7\u00e3o"},
        {"CHANGE", "Alterar"},
        {"ADD", "Adicionar"},
        {"SCHEMA", "Esquema"},
        {"TYPE", "Tipo"},
        {"DBLINK", "Link de Banco de Dados"},
        {"USE_EXIST_OBJ", "Usar Objetos Existentes"},
        {"COPY_ROW_DATA", "Copiar Dados da Linha"},
        {"REMOVE", "Remover"},
        {"PROPAGATION", "Propaga\u00e7\u00e3o"},
        {"AVAIL_LINKS", "V\u00ednculos Dispon\u00edveis"}, 
        {"LINKS_REP_SITES", "Links aos Sites de Replica\u00e7\u00e3o Existentes"}, 
        {"PUBLIC_LINKS", "Links do BD P\u00fablico"},
        {"ALL_LINKS", "Todos os Links do BD"},
        {"CREATE_MG_STEP1_HEADER", "Criar Grupo-Mestre: Geral"},
        {"CREATE_MG_STEP2_HEADER", "Criar Grupo-Mestre: Adicionar Objetos"},
        {"CREATE_MG_STEP3_HEADER", "Criar Grupo-Mestre: Adicionar Sites-Mestres"},
        {"CREATE_MG_STEP4_HEADER", "Criar Grupo-Mestre: Verificar"},
        {"CREATE_MG_STEP4_ADD_HEADER", "Adicionar Sites-Mestres: Adicionar"},
        {"CREATE_MG_STEP1_TEXT", "Criar o grupo-mestre para conter os objetos replicados."},
        {"CREATE_MG_STEP2_TEXT", "Adicionar ou Remover os objetos do grupo, o site atual deve ser o " +
            "site-mestre de defini\u00e7\u00e3o."},   
        {"CREATE_MG_STEP3_TEXT", "No ambiente de replica\u00e7\u00e3o multimestre, o grupo-mestre " +
            "\u00e9 replicado para outros bancos de dados. " +
            "Para Adicionar ou Remover sites-mestres, " +
            "o site atual deve ser o site de defini\u00e7\u00e3o-mestre."},   
        {"CREATE_MG_STEP4_TEXT", "Criar o Grupo-Mestre. Para exibir ou salvar o script correspondente, " +
            "clique no bot\u00e3o 'Mostrar SQL'."},      
        {"CREATE_MG_STEP4_ADD_TEXT", "Adicionar novos sites-mestres para o grupo-mestre, " +
            "selecionando a partir dos links do banco de dados dispon\u00edveis."},       
        {"EDIT_MG_GEN_TEXT", "Grupo-Mestre para conter os objetos replicados."},
        {"EDIT_MG_PAGE_HEADER", "Editar Grupo-Mestre: {0}"},
        {"EDIT_MG_CONFIRM_TEXT", "Editar o grupo-mestre suspender\u00e1 a atividade de replica\u00e7\u00e3o " +
            "(Indisponibilizar). A indisponibiliza\u00e7\u00e3o \u00e9 uma opera\u00e7\u00e3o de alto custo, " +
            "pois ela indisponibilizar\u00e1 todo o ambiente de replica\u00e7\u00e3o multimestre. Deseja continuar?"},
        {"VIEW_MG_HEADER", "Exibir Grupo-Mestre: {0}"},
        {"CHANGE_MDS_HEADER", "Alterar Site-Mestre de Defini\u00e7\u00e3o"},
        {"REMOVE_MG_CONF", "Tem certeza de que deseja remover o Grupo-Mestre: {0}"},
        {"REMOVE_MG_CONF_TIP", "Estabele\u00e7a login tamb\u00e9m no site-mestre de defini\u00e7\u00e3o para deletar " +
            "o grupo-mestre de todos os bancos de dados que participam do grupo-mestre."},
        {"DROP_ALL_OBJS", "Eliminar todos os objetos do grupo"},
        {"DROP_ALL_OBJS_TIP", "Marque esta op\u00e7\u00e3o para eliminar todos os objetos do grupo-mestre do " +
            "banco de dados. Desmarque-a para eliminar o grupo-mestre n\u00e3o apenas dos objetos."},
        {"DELETE_GRP_FROM_ALLMS", "Deletar o grupo de todos os sites-mestres"},
        {"DELETE_GRP_FROM_ALLMS_TIP", "Marque esta op\u00e7\u00e3o " +
            "para deletar o grupo-mestre de todos os bancos de dados participantes no grupo-mestre. " +
            "Desmarque-a se quiser eliminar o grupo-mestre somente do banco de dados ao qual " +
            "voc\u00ea est\u00e1 conectado."},
        {"ERRORS", "Erros"},
        {"BLANK_NAME", "O campo nome est\u00e1 em Branco"},
        {"INVALID_USER_CREATEMG", "Voc\u00ea n\u00e3o estabeleceu login como administrador de Replica\u00e7\u00e3o. " +
            "Voc\u00ea deve estabelecer login como administrador de Replica\u00e7\u00e3o para criar um " +
            "grupo-mestre e iniciar a atividade de replica\u00e7\u00e3o com \u00eaxito."},
        {"ADMIN_REQ_HEADER", "Solicita\u00e7\u00f5es Administrativas para: {0}"},
        {"PENDING_ADMIN_REQ", "Solicita\u00e7\u00e3o Administrativa Pendente"},
        {"ADMIN_REQ_DETAIL_HEADER", "Detalhes da Solicita\u00e7\u00e3o Administrativa: {0}"},
        {"REQ", "Solicita\u00e7\u00e3o"},
        {"ID", "ID"},
        {"USERID", "ID do Usu\u00e1rio"},
        {"WHEN", "Quando"},
        {"ACT", "A\u00e7\u00f5es"},
        {"APPLY_LOCAL", "Aplicar ao Site Local"},
        {"APPLY_ALL", "Aplicar a Todos os Sites"},
        {"PURGE", "Expurgar"},
        {"REFRESH", "Atualizar"},
        {"ADV_TEXT", "Usar a op\u00e7\u00e3o Avan\u00e7ada para executar o texto DDL nos sites-mestres."},
        {"ADV", "Avan\u00e7ado"},
        {"DDL_TEXT", "Informar Texto DDL"},
        {"EXEC", "Executar"},
        {"EXEC_AT", "Executar em"},
        {"MASTER_SITE", "Site-Mestre"},
        {"OBJECT", "Objeto"},
        {"ERR", "Erro"},
        {"SRC", "Origem"},
        {"ROLE", "Atribui\u00e7\u00e3o"},
        {"ADMIN_REQ_INST_TEXT", "Esta p\u00e1gina permite que o usu\u00e1rio exiba, aplique manualmente " +
            "ou expurgue as solicita\u00e7\u00f5es administrativas pendentes do grupo-mestre " +
            "selecionado. O usu\u00e1rio tamb\u00e9m pode usar a op\u00e7\u00e3o Avan\u00e7ada para executar " +
            "o texto DDL em sites-mestres."},
        {"MISSING_PRIMARY_KEY_MSG", "Os objetos da tabela n\u00e3o t\u00eam chaves prim\u00e1rias. Defina as colunas-chaves alternativas."},
        {"MASTER_GROUPS_LIST", "Lista de Grupos-Mestre"},
        {"ALTERNATE_TEXT", "N\u00e3o Foram Encontrados Objetos"},
        {"MG_OBJECTS", "Objetos do Grupo-Mestre"},
        {"TABLE_SELECTION", "Clique para selecionar um Objeto"},
        {"SELECTED_MASTER_SITES", "Sites-Mestres Selecionados"},
        {"OBJECT_SELECTION_METHOD", "M\u00e9todo de Sele\u00e7\u00e3o de Objeto"},
        {"OBJECT_TYPES", "Tipos de Objetos"},
        {"TABLES", "Tabelas"},
        {"VIEWS", "Modos de Exibi\u00e7\u00e3o"},
        {"INDEXES", "\u00cdndices"},
        {"TRIGGERS", "Triggers"},
        {"SYNONYMS", "Sin\u00f4nimos"},
        {"FUNCTIONS", "Fun\u00e7\u00f5es"},
        {"PACKAGES", "Packages"},
        {"PACKAGE_BODY", "Corpo do Package"},
        {"PROCEDURES", "Procedures"},
        {"SEQUENCE", "Seq\u00fc\u00eancia"},
        {"TABLE_OBJECTS", "Objetos da Tabela"},
        {"COLUMNS", "Colunas"},
        {"MISSING_PRIMARY_KEY", "Os seguintes objetos da tabela n\u00e3o t\u00eam colunas de chave prim\u00e1ria. " +
            "Especifique uma coluna ou grupo de colunas como a chave alternativa. Um objeto da tabela tem " +
            "colunas-chaves para fazer parte de um Grupo-Mestre."},
        {"AVAILABLE_MASTER_SITES", "Sites-Mestres Dispon\u00edveis"},
        {"CURRENT_MDS", "Site-Mestre de Defini\u00e7\u00e3o Atual"}

    };
}
