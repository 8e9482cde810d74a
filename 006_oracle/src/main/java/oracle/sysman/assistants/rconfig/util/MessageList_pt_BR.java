/*
 * Supplies Brazilian Portuguese message text for a fixed set of string keys through the standard
 * ResourceBundle mechanism. A caller asking ResourceBundle.getBundle for the pt_BR locale can get
 * this class, picked by its locale suffix on the base bundle name in this package. The caller then
 * looks a key up to get the translated string. The class keeps one static two-column table of key
 * and message pairs and hands it to ListResourceBundle through getContents, which the library
 * reads into its own lookup map. Some messages carry numbered placeholders such as {0} and {1} for
 * the caller to fill in, and several end in a colon or a trailing space so that a node name can be
 * appended after them.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

public class MessageList_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to get its data and does not expect subclasses to build the
     * map themselves. Each inner array must hold the String key in slot 0 and the message in slot
     * 1. A caller passes that key to getString or getObject, so keys have to match exactly, spaces
     * and case included, for example "SAME INSTANCES" rather than an underscored form.
     */
    public Object[][] getContents()
    {
        // Hands back the static table itself, not a new array, so every call and every bundle
        // instance sees the same rows; the library copies the pairs into its own lookup map, and
        // it is that map, not this array, that answers key requests afterwards.
        return contents;
    }

    // LOCALIZE THE VALUES IN THE ARRAY BELOW.
    static final Object[][] contents =
    {
    // LOCALIZE THE VALUES IN THE ARRAY BELOW.
        {"ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA","O grupo de discos ASM especificado para os arquivos de dados n\u00E3o est\u00E1 montado."},
        {"DISKGROUP_NOT_MOUNTED", "O grupo de discos especificado n\u00E3o est\u00E1 montado."},        
        {"RECOVERY_AREA_NOT_SHARED","A \u00C1rea de Recupera\u00E7\u00E3o Flash n\u00E3o est\u00E1 na \u00E1rea de armazenamento compartilhado."},
        {"DATAFILES_LOCATION_NOT_SHARED","A localiza\u00E7\u00E3o dos arquivos de dados n\u00E3o est\u00E1 em uma \u00E1rea de armazenamento compartilhado."},
        {"DATAFILES_LOCATION_NOT_WRITABLE","N\u00E3o \u00E9 poss\u00EDvel gravar na localiza\u00E7\u00E3o especificada para os arquivos de dados."},
        {"RECOVERY_AREA_NOT_WRITABLE","N\u00E3o \u00E9 poss\u00EDvel gravar na \u00C1rea de Recupera\u00E7\u00E3o Flash especificada."},
        {"INSUFFICIENT_DATAFILES_AREA","A localiza\u00E7\u00E3o dos arquivos de dados especificada para a \u00E1rea de armazenamento compartilhado tem espa\u00E7o insuficiente. Especifique outra localiza\u00E7\u00E3o para a \u00E1rea de armazenamento."},
        {"INSUFFICIENT_RECOVERY_AREA",	"A localiza\u00E7\u00E3o da \u00C1rea de Recupera\u00E7\u00E3o Flash tem espa\u00E7o insuficiente. Especifique outra localiza\u00E7\u00E3o para a \u00E1rea de armazenamento."},
        {"LOCAL_STORAGE_SHARED","A \u00E1rea de armazenamento atual utilizada para o banco de dados de uma \u00FAnica inst\u00E2ncia \u00E9 compartilhada entre os n\u00f3s selecionados."},
        {"LOCAL_STORAGE_RECOVERY_NOT_SHARED","A \u00E1rea de armazenamento atual utilizada para a \u00E1rea de recupera\u00E7\u00E3o flash n\u00E3o \u00E9 compartilhada entre todos os n\u00f3s. Especifique uma localiza\u00E7\u00E3o compartilhada que seja acess\u00EDvel a partir de todos os n\u00f3s do cluster."},
        {"LOCAL_STORAGE_DATAFILES_NOT_SHARED","A \u00E1rea de armazenamento atual utilizada para arquivos de dados n\u00E3o \u00E9 compartilhada entre todos os n\u00f3s. Especifique uma localiza\u00E7\u00E3o compartilhada que seja acess\u00EDvel a partir de todos os n\u00f3s do cluster."},
        {"ASM_INSTANCE_NOT_EXIST","A Inst\u00E2ncia ASM n\u00E3o existe."},
        {"ASM_INSTANCE_NOT_ENABLED","A Inst\u00E2ncia ASM n\u00E3o est\u00E1 ativada."},
        {"ASM_INSTANCE_NOT_RUNNING", "A Inst\u00E2ncia ASM n\u00E3o em execu\u00E7\u00E3o."},
        {"ASM_INSTANCE_NOT_RUNNING_NODE", "A Inst\u00E2ncia ASM n\u00E3o est\u00E1 em execu\u00E7\u00E3o ou n\u00E3o est\u00E1 configurada no n\u00f3: "},
        {"ASM_INSTANCES_NOT_CONFIGURED", "As Inst\u00E2ncias ASM n\u00E3o est\u00E3o em execu\u00E7\u00E3o nem configuradas neste cluster. "},
        {"UNDO_MGMT_FAILURE","Defina o Par\u00E2metro Undo_Management como AUTO."},
        {"CRS_DB_VERSION_CHECK_FAILED","A Vers\u00E3o do Banco de Dados e do CRS \u00E9 inv\u00E1lida. A Vers\u00E3o Necess\u00E1ria \u00E9 10.2.0.0."},
        {"CLUSTER_NOT_CONFIGURED_ON_NODE","O cluster n\u00E3o est\u00E1 configurado ou n\u00E3o est\u00E1 em execu\u00E7\u00E3o no n\u00f3: "},
        {"CSS_NOT_CONFIGURED_FOR_RAC", "O CSS n\u00E3o est\u00E1 configurado no n\u00f3:"},
        {"CANNOT_ACCESS_NODE", "N\u00E3o \u00E9 poss\u00EDvel acessar o n\u00f3."},
        {"CRS_VERSION_NOT_VALID","A Vers\u00E3o do CRS \u00E9 inv\u00E1lida. A Vers\u00E3o Necess\u00E1ria \u00E9 10.2.0.0."},
        {"CLUSTER_CREATED", "O cluster j\u00E1 foi criado."},
        {"INSTANCE_ALREADY_EXISTS", " a inst\u00E2ncia de {0} j\u00E1 existe. Utilize outro Prefixo."},
        {"ALL_LISTENERS_UP", "TODOS os N\u00f3s t\u00EAm Listeners CRS Configurados e em Execu\u00E7\u00E3o."},
        {"LISTENER_NOT_RUNNING_ON_NODES","O Listener CRS n\u00E3o est\u00E1 configurado ou n\u00E3o est\u00E1 em execu\u00E7\u00E3o nos n\u00f3s:"},
        {"LISTENER_DOWN", "O recurso de Listener CRS n\u00E3o est\u00E1 sendo executado no n\u00f3: "},
        {"LISTENER_NOT_CONFIGURED", "O recurso de Listener CRS n\u00E3o est\u00E1 configurado em todos os n\u00f3s do cluster."},
        {"PORT_NOT_AVAILABLE", "A porta {0} n\u00E3o est\u00E1 dispon\u00EDvel em todos os n\u00f3s do cluster."},
        {"NODES_NOT_ALIVE", "Alguns N\u00f3s da lista de n\u00f3s n\u00E3o est\u00E3o dispon\u00EDveis."},
        {"LOCALNODE_FIRST", "Especifique o N\u00f3 Local {0} como o primeiro n\u00f3 da Lista de N\u00f3s."},
        {"EMPTY_NODELIST", "A Lista de N\u00f3s est\u00E1 vazia."},
        {"LOCALNODE_NOT_PRESENT", "Um n\u00f3 que tem apenas uma inst\u00E2ncia de banco de dados em execu\u00E7\u00E3o precisa ser especificado na Lista de N\u00f3s. Especifique o n\u00f3 {0} como parte da Lista de N\u00f3s."},
        {"ONLY_ONE_NODE_SUPPORTED", "Apenas um n\u00f3 \u00E9 suportado para adi\u00E7\u00E3o ou dele\u00E7\u00E3o da inst\u00E2ncia de banco de dados."},
        {"CANNOT_DELETE_LAST_INSTANCE", "A \u00FAltima inst\u00E2ncia do Banco de dados RAC n\u00E3o pode ser deletada. Delete o pr\u00F3prio banco de dados."},
        {"INSTANCE_DOES_NOT_EXIST", "A inst\u00E2ncia de banco de dados {0} a ser deletada n\u00E3o existe."},
        {"SPECIFY_INSTANCE TO BE DELETED", "Especifique o nome da inst\u00E2ncia de banco de dados a ser deletada do n\u00f3 {0}."},
        {"SAME INSTANCES", "A inst\u00E2ncia de banco de dados n\u00E3o pode deletar ela mesma. Especifique outro valor para a Inst\u00E2ncia de Banco de Dados Existente utilizada para executar a opera\u00E7\u00E3o de dele\u00E7\u00E3o e determine a inst\u00E2ncia a ser deletada."},
        {"INSTANCE_ADDED", "A inst\u00E2ncia {0} foi adicionada ao Banco de Dados do Cluster."},
        {"INSTANCE_DELETED", "A inst\u00E2ncia {0} foi deletada do Banco de Dados do Cluster."},
        {"ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA","O grupo de discos ASM n\u00E3o est\u00E1 montado para a \u00E1rea de recupera\u00E7\u00E3o flash."},
        {"DISKGROUP_NAME_NOT_VALID", "O nome do grupo de discos n\u00E3o \u00E9 V\u00E1lido. Especifique uma string come\u00E7ando com '+' como nome de grupo de discos v\u00E1lido."},
        {"INVALID_PREFIX", "O prefixo da inst\u00E2ncia \u00E9 inv\u00E1lido. Especifique um prefixo de 5 caracteres no m\u00E1ximo. Ele pode ser diferente do SID para um banco de dados com uma \u00FAnica inst\u00E2ncia existente. "},
        {"INVALID_ROLE", "A atribui\u00E7\u00E3o de usu\u00E1rio do banco de dados utilizada para executar esta opera\u00E7\u00E3o \u00E9 inv\u00E1lida. Apenas os usu\u00E1rios com Atribui\u00E7\u00E3o de SYSDBA podem executar esta opera\u00E7\u00E3o."},
        {"EM_CONFIG_FAILURE", "A configura\u00E7\u00E3o do EM falhou com a seguinte exce\u00E7\u00E3o:"},
        {"EMCA_SCRIPT_SUGGESTION", "Voc\u00EA pode tentar configurar o banco de dados de cluster convertido no Enterprise Manager executando o script {0}."},
        {"ASM_INSTANCE_NOT_EXIST", "N\u00E3o foi poss\u00EDvel encontrar a inst\u00E2ncia ASM Clusterizada no n\u00f3 {0}. Certifique-se de ter Inst\u00E2ncias ASM clusterizadas em execu\u00E7\u00E3o em todos os hosts. "},

        //Messages for convert To RAC operation
        {"CONVERT_MSG", "Convertendo o Banco de Dados {0} em um Banco de Dados de Cluster. Oracle Home do Alvo : {1}."},
        {"ADD_DATA_CONTROL_FILES","Definindo Arquivos de Dados e Arquivos de Controle"},
        {"ADD_INSTANCES","Adicionando Inst\u00E2ncias de Banco de Dados"},
        {"ADD_REDO_LOGS", "Adicionando Redo Logs"},
        {"ENABLE_THREADS", "Ativando threads para todas as Inst\u00E2ncias do Banco de Dados"},
        {"SET_TEMP_TABLESPACE","Definindo tablespace TEMP"},
        {"ADD_UNDO_TBS","Adicionando tablespaces de UNDO"},
        {"ADD_TRACE_FILES","Adicionando Arquivos de rastreamento"},
        {"SET_FLASH_RECOVERY", "Definindo a \u00C1rea de Recupera\u00E7\u00E3o Flash"},
        {"UPDATE_ORATAB", "Atualizando Oratab"},
        {"UPDATE_REGISTRY","Atualizando Registro"},
        {"CREATE_PWD_FILES","Criando Arquivo(s) de senha"},
        {"CONFIGURE_LISTENERS", "Configurando Listeners"},
        {"CONFIGURE_CRS_RESOURCE", "Configurando recursos relacionados a CRS"},
        {"ADD_NET_SERVICES", "Adicionando entradas ao NetService"},
        {"START_CLUSTER_DB", "Iniciando Banco de Dados do Cluster"},
        {"START_LISTENERS", "Iniciando Listeners"},
        {"CONFIGURE_EM","Configurando o banco de dados convertido a ser gerenciado pelo Grid Control"},
        {"CLUSTER_NOT_CONFIGURED","O clusterware n\u00E3o est\u00E1 configurado"},
        {"CLUSTER_NOT_RUNNING", "O clusterware n\u00E3o est\u00E1 sendo executado"},
        {"DB_SOFTWARE_NOT_PRESENT","O Software de Banco de Dados n\u00E3o est\u00E1 presente"},
        {"CONFIGURED_FOR_INSTANCES", "Configurado para as inst\u00E2ncias do banco de dados:"},
        {"CRS_VERSION_CHECK_FAILED","A Vers\u00E3o do CRS \u00E9 inv\u00E1lida. A Vers\u00E3o Necess\u00E1ria \u00E9 10.2.0.0 e mais recente."},
        {"CRS_11_VERSION_CHECK_FAILED","A Vers\u00E3o do CRS \u00E9 inv\u00E1lida. A Vers\u00E3o Necess\u00E1ria \u00E9 11.0 e mais recente."},
        {"ASM_DISCOVERYSTRING_NOT_SHARED", "A string de disco do ASM [{0}] n\u00E3o est\u00E1(\u00E3o) compartilhada(s) nos n\u00f3s [{1}]."},
        {"SPFILE_NOT_SHARED", "SPFile n\u00E3o est\u00E1 em uma localiza\u00E7\u00E3o compartilhada."},
        {"SI_ASM_ALREADY_PRESENT", "O ASM de uma \u00FAnica inst\u00E2ncia j\u00E1 est\u00E1 presente no(s) n\u00f3(s) [{0}]. Certifique-se de remover essas inst\u00E2ncias antes de continuar."},
        {"CLUSTERED_ASM_ALREADY_PRESENT", "O ASM em cluster j\u00E1 est\u00E1 configurado no n\u00f3 local."},
        {"CONFIGURED_FOR_INSTANCES", "Configurado para as inst\u00E2ncias do banco de dados:"},
        {"DG_BROKER_FILES_NOT_SHARED", "O Data Guard Broker est\u00E1 ativado neste banco de dados. Entretanto, os arquivos de metadados do broker n\u00E3o est\u00E3o em armazenamento compartilhado. Antes de fazer a convers\u00E3o do banco de dados do cluster, \u00E9 preciso pr\u00e9-configurar os arquivos de metadados do Data Guard Broker especificados pelos par\u00E2metros de banco de dados dg_broker_config_file1 e dg_broker_config_file2 no armazenamento compartilhado acess\u00EDvel por todos os n\u00f3s do cluster."},
        {"UPDATING_DISKGROUPS", "Atualizando Grupos de discos"},
        {"ADD_ASM_INSTANCES", "Criando Inst\u00E2ncias ASM"},
        {"PROCESSING_PRECHECKS", "Processando pr\u00E9-verifica\u00E7\u00F5es"},        
        {"CREATING_STARTUP_FILE", "Criando arquivos de par\u00E2metro de inicializa\u00E7\u00E3o"},        
        {"START_CLUSTER_ASM", "Iniciando inst\u00E2ncias ASM"},
        {"MOUNT_DISKGROUPS", "Montando Grupos de Discos"},
        {"DEPENDENT_DATABASE_RUNNING","O banco de dados {0} est\u00E1 usando a inst\u00E2ncia simples do ASM. Lembre-se de desativar o banco de dados antes de continuar."},
        {"DEPENDENT_DATABASES_RUNNING","Os bancos de dados {0} est\u00E3o usando a inst\u00E2ncia simples do ASM. Lembre-se de desativar os bancos de dados antes de continuar."},        
        {"CONFIGURE_EM_ASM", "Configurando o ASM convertido a ser gerenciado pelo Grid Control"},
        {"DISKGROUP_MOUNT_STATUS_PASS","O Grupo de Discos {0} \u00E9 montado na(s) inst\u00E2ncia(s) {1}"},
        {"DISKGROUP_MOUNT_STATUS_FAIL","Problemas ao montar este grupo de discos na(s) inst\u00E2ncia(s) {0}"},
        {"DISKGROUP_MOUNT_STATUS_ALL_FAIL","Problemas ao montar grupo de discos {0} na(s) inst\u00E2ncia(s) {1}"},
        {"DISKGROUP_NOMOUNT_STATUS","N\u00E3o h\u00E1 grupos de discos montados"},
		{"NO_ASM_ADMIN", "Para criar a inst\u00E2ncia ASM, voc\u00EA deve ter a autentica\u00E7\u00E3o do Sistema Operacional ativada para estabelecer conex\u00E3o como usu\u00E1rio com privil\u00E9gio do sistema SYSASM. Consulte o guia de instala\u00E7\u00E3o para obter detalhes sobre como ativar a Autentica\u00E7\u00E3o do Sistema Operacional."}
                
    };
}
