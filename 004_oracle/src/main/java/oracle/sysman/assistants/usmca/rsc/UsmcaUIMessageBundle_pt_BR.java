/*
 * Supplies the Brazilian Portuguese text for the ASM configuration assistant's windows, dialogs,
 * menus, table headers, tooltips and progress and confirmation messages, keyed by fixed upper-case
 * identifiers. The class follows the standard ListResourceBundle pattern: getContents hands the
 * static contents table to the base class, which turns it into a lookup map the first time a key
 * is requested. When the bundle is obtained through ResourceBundle.getBundle with the pt_BR
 * locale, any key missing here is looked up in the parent bundles (pt, then the base name).
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means this class only has to provide the key/value table. The
 * base class does the lookup, the key enumeration and the parent fallback. Because
 * ResourceBundle.getBundle finds locale variants by class name, the _pt_BR suffix must match the
 * family's base name exactly, or the locale will never resolve to this class.
 */
public class UsmcaUIMessageBundle_pt_BR
extends ListResourceBundle
{
  /**
   * Each row must be a two-element array holding a String key and its value. ListResourceBundle
   * reads element 0 as the key and element 1 as the value, so a row of any other shape or a
   * non-String key breaks the lookup. If a key appeared twice, the later row would overwrite the
   * earlier one in the lookup map. Values holding {0} or {1} are returned unchanged, and the
   * caller that uses them must substitute those arguments. The multi-line description uses literal
   * \n breaks and + joins; the compiler folds these into one constant string.
   */
  static final Object[][] contents =
  {

                 // MAIN WINDOW

                 {"APPLICATION_TITLE" , "Assistente de Configuração do ASM: "},
                 {"APPLICATION_SUBTITLE_CONFIGURE" , "Configurar ASM: "},
                 {"CONFIRM_STARTUP_TITLE" , "Confirmar Inicialização"},
                 {"CREATE_ASM_PAGE_TITLE" , "Criar ASM"},
                 {"SPECIFY_DISKGROUP_BUTTON" , "Especificar Grupo de Discos..."},
                 {"REFRESH_INSTANCE_BUTTON" , "Atualizar"},
                 {"SPECIFY_DISKGROUP_TEXT"       , "<Não Especificado>"},
                 {"SPECIFY_DISKGROUP_LABEL"      , "Grupo de Discos para arquivo de Parâmetros do Servidor"},
                 {"SPECIFY_DISKGROUP_MESSAGE"    , "É necessário um Grupo de Discos para armazenar o arquivo de Parâmetros do Servidor. Digite informações sobre o Grupo de Discos."},
                 {"MIGRATE_ASM_PAGE_TITLE" , "Upgrade do ASM"},
                 {"DISKGROUPS_PAGE_TITLE" , "Grupos de Discos"},
                 {"VOLUMES_PAGE_TITLE" , "Volumes"},
                 {"OFS_PAGE_TITLE" , "Sistema de Arquivos do Cluster ASM"},


                 //DIALOG TITLES
                 {"ASM_PARAMETERS_DIALOG_TITLE" , "Parâmetros do ASM"},
                 {"CREATE_DG_DIALOG_TITLE" , "Criar Grupo de Discos"},
                 {"DISKSTRING_DIALOG_TITLE" , "Alterar o Caminho de Descoberta do Disco"},
                 {"ADD_DISKS_DIALOG_TITLE" , "Adicionar Discos"},
                 {"EDIT_ATTRIBUTES_DIALOG_TITLE" , "Editar Atributos do Grupo de Discos: "},
                 {"MANAGE_TEMPLATES_DIALOG_TITLE" , "Gerenciar Modelos"},
                 {"CREATE_DBHOME_DIALOG_TITLE" , "Criar Home do Banco de Dados Hospedado pelo ACFS"},
                 {"CREATE_VOLUME_DIALOG_TITLE" , "Criar Volume"},
                 {"RESIZE_VOLUME_DIALOG_TITLE" , "Redimensionar Volume do ASM"},
                 {"CREATE_OFS_DIALOG_TITLE" , "Criar Sistema de Arquivos de Cluster do ASM"},
                 {"RESIZE_OFS_DIALOG_TITLE" , "Redimensionar o Sistema de Arquivos do Cluster"},
                 {"MOUNT_OFS_DIALOG_TITLE" , "Montar o Comando ACFS"},
                 {"DISMOUNT_OFS_ROOTDIALOG_TITLE" , "Desmontar o Comando ACFS"},
                 {"MOUNTALL_OFS_ROOTDIALOG_TITLE" , "Montar Todo o Comando ACFS"},
                 {"DISMOUNTALL_OFS_ROOTDIALOG_TITLE" , "Desmontar Todo o Comando ACFS"},
                 {"REGISTER_MOUNTPOINT_TITLE" , "Registrar o Ponto de Montagem"},

                 //TOOLTIPS
                 {"CREATE_VOLUME_DG_ADVM_COMPATIBILITY_HINT" , "Os Grupos de Discos com Compatibilidade de ADVM definida como 11.2"},

                 //Equivalent to the IMAGE DIALOG TITLES
                 {"CONFIRM_STARTUP_MESSAGE" , "O ASMCA detectou uma instância ASM com SID \"{0}\" que não está em execução. Esta instância precisa estar em execução para que o ASMCA configure-a. Deseja inicializar a instância agora?"},
                 {"ASM_STARTING_UP_TITLE" , "Inicializando o ASM"},
                 {"ASM_STARTING_UP_MESSAGE" ,"Inicializando a instância do ASM \"{0}\" ...\n\nO ASMCA será acionado depois que a instância for inicializada."},
                 {"QUIT_CONFIRM_TITLE"    , "Confirmar Saída"},
                 {"QUIT_CONFIRM_MESSAGE"  , "Realmente deseja sair desta aplicação?"},

                 //GENERAL
                 {"PARENT_ASM_SID_DISPLAY" , "Instância ASM: "},


                 //----------------//
                 // CREATE ASM     //
                 //----------------//
                 {"CREATE_ASM_PAGE_INTRO" ,"O ASM (Gerenciamento Automatizado de Armazenamento) é um gerenciador de volumes e sistema de arquivos integrado. Ele torna desnecessário que você gerencie arquivos e unidades de disco individuais. Para usar o ASM, você precisa de uma instância e de um grupo de discos do ASM configurados no host. O grupo de discos do ASM oferece o armazenamento ideal para os bancos de dados Oracle. Os grupos de discos do ASM também podem ser usados para hospedar o ACFS (Sistema de Arquivos do Cluster do ASM). Para configurar o ASM, forneça as seguintes informações e clique em Criar ASM."},
                 {"CREATE_ASM_PAGE_INTRO_RAC" ,"O ASM (Gerenciamento Automatizado de Armazenamento) é um gerenciador de volume e um sistema de arquivos integrado de banco de dados. Para usar o ASM, você precisa de instâncias e de grupos de discos do ASM configurados no cluster. Os grupos de discos do ASM oferecem um armazenamento compartilhado ideal para bancos de dados do Oracle RAC (Real Application Cluster). Os grupos de discos do ASM também podem ser usados para hospedar o ACFS (Sistema de Arquivos do Cluster do ASM). Para configurar o ASM, forneça as seguintes informações e clique em Criar ASM."},
                 {"CREATE_ASM_SYS_INFO"       ,"Especifique a senha do administrador do ASM (usuário SYS com privilégios SYSASM)."},
                 {"CREATE_ASM_MON_INFO"       ,"A Oracle recomenda que você crie um usuário ASMSNMP menos privilegiado com os privilégios SYSDBA para monitorar a instância do ASM. Especifique a senha do usuário ASMSNMP."},
                 {"CREATE_ASM_MON_INFO_RAC"   ,"A Oracle recomenda que você crie um usuário ASMSNMP menos privilegiado com os privilégios SYSDBA para monitorar a instância do ASM. Especifique a senha do usuário ASMSNMP."},
                 {"CREATE_ASM_PARAM_INFO"     ,"As definições de parâmetro ASM padrão funcionam para a maior parte das instalações. Você pode alterar o padrão, se necessário."},
                 {"DEFAULT_DISKSTRING_LABEL"  , "<default>"},
                 {"CREATE_ASM_LABEL_SYS_PWD"  , "Senha SYS"},
                 {"CREATE_ASM_LABEL_CONFIRM_SYS_PWD" , "Confirmar Senha de SYS"},
                 {"CREATE_ASM_MON_USR_PWD"    , "Senha ASMSNMP"},
                 {"CREATE_ASM_MON_USR_CONFIRM_PWD"   , "Confirmar Senha ASMSNMP"},
                 {"CREATE_ASM_SPFILE_DISKGROUP_INFO" , "O arquivo de parâmetros do servidor do ASM (spfile) será armazenado em um grupo de discos do ASM."},
                 {"CREATE_ASM_ASM_PARAMETERS"        , "Parâmetros do ASM..."},
                 {"CREATE_ASM_CHOOSE_LISTENER"       , "Escolha o listener ao qual esta instância do ASM está registrada."},
                 {"CREATE_ASM_LISTENER"              , "Listener"},
                 {"CREATE_ASM" , "Criar ASM"},
                 {"CREATING_ASM" , "Criando ASM ..."},
                 {"CONFIGURING_ASM_DISKSTRING_TITLE" , "ASM: Configurar asm_diskstring"},
                 {"CONFIGURING_ASM_DISKSTRING" , "Configurando asm_diskstring ..."},
                 {"SYS_PWD_MISMATCH" , "Senhas Sys incompatíveis. Confirme a senha."},
                 {"MON_PWD_MISMATCH" , "Monitorar Falta de Correspondência de Senhas. Confirme a senha."},
                 {"HAS_NOT_CONFIGURED" , "O HAS não está configurado, a instância do ASM criada não será registrada como um recurso de HAS. É sugerido configurar o HAS antes de criar uma instância do ASM. Ainda deseja continuar?"},
                 {"HAS_NOT_RUNNING" , "O HAS não está em execução, a instância ASM criada não será registrada como um recurso do HAS. É sugerido executar o HAS antes de criar uma instância do ASM. Deseja ainda continuar?"},
                 {"HAS_CONFIRM_TITLE" , "HAS"},
                 {"HAS_UNDETERMINED" , "O status da instalação do HAS não pode ser determinado neste host. Deseja continuar?"},

                 //-------------------------------//
                 // CREATE/EDIT ASM PARAMETERS    //
                 //-------------------------------//
                 {"ASM_PARAMETERS_PARAMNAME_COLUMN"         , "Nome"},
                 {"ASM_PARAMETERS_PARAMVALUE_COLUMN"        , "Valor"},
                 {"ASM_PARAMETERS_OVERRIDE_COLUMN"          , "Sobrepor Default"},
                 {"ASM_PARAMETERS_BASIC_COLUMN"             , "Básico"},
                 {"ASM_PARAMETERS_CATEGORY_COLUMN"          , "Categoria"},
                 {"ASM_PARAMETERS_DESCRIPTION_TITLE"        , "Descrição do Parâmetro"},
                 {"ASM_PARAMETERS_SHOW_ADV_PARAMS"          , "Mostrar Parâmetros Avançados"},
                 {"ASM_PARAMETERS_HIDE_ADV_PARAMS"          , "Ocultar Parâmetros Avançados"},
                 {"ASM_PARAMETERS_SHOW_DESCRIPTION"         , "Mostrar Descrição"},
                 {"ASM_PARAMETERS_HIDE_DESCRIPTION"         , "Ocultar Descrição"},
                 {"REMOTE_LOGIN_PWDFILE_DESCRIPTION"        , "Descrição    : Especifica se as senhas de usuários com privilégios serão verificadas pelo sistema operacional ou por um arquivo. Com NONE, o Oracle ignora o arquivo de senhas. Com EXCLUSIVE, cada usuário com privilégios é autenticado com o uso do arquivo de senhas do banco de dados. Com SHARED, muitos bancos de dados compartilham os usuários do arquivo de senhas SYS e INTERNAL. \n" +
                                                      "Faixa de Valores: NONE | SHARED | EXCLUSIVE \n" +
                                                      "Valor Default  : EXCLUSIVE" },

                 //----------------//
                 // EM DIALOG      //
                 //----------------//
                 {"EM_INFO"          , "Cada instância do ASM pode ser gerenciada centralmente pelo Oracle Enterprise Manager Grid Control. Use a opção abaixo para configuração do Enterprise Manager."},
                 {"OMS_SERVICE"      , "Serviço de Gerenciamento"},
                 {"AGENT_HOME"       , "Home do Agente de Gerenciamento"},
                 {"USE_GRID_CONTROL" , "Usar Grid Control para Gerenciamento da Instância do ASM"},


                 //----------------//
                 // MIGRATE ASM    //
                 //----------------//
                 {"MIGRATE_ASM_INTRO"       , "O ASMCA detectou uma instância do ASM da versão {0}. É necessário fazer upgrade da instância do ASM para a versão mais recente. Como parte do upgrade, a instância ASM seria desativada e, em seguida, ativada. Certifique-se de que todos os bancos de dados e aplicações que usam esta instância ASM estão desativados."},
                 {"MIGRATE_ASM_INFO"        , "Esta operação somente faz upgrade de uma instância ASM. Como parte do upgrade, a instância ASM seria desativada e, em seguida, ativada. Certifique-se de que todos os bancos de dados e aplicações que usam esta instância ASM estão desativadas."},
                 {"MIGRATE_ASM_SYS_INFO"    , "O privilégio SYS é necessário para executar a operação de upgrade. Especifique a senha do usuário SYS."},
                 {"MIGRATE_ASM_MIGRATE_ASM" , "Upgrade do ASM"},
                 {"MIGRATING_ASM" , "Atualizando ASM..."},

                 //-------------------------//
                 // UPGRADE ASM PARAMETERS  //
                 //-------------------------//
                 {"UPGRADE_ASM_OH_INFO"     , "Caminho do Oracle Home do ASM:"},
                 {"UPGRADE_ASM_DG_INFO", "Se existirem grupos de discos, será necessário adiantar manualmente o pós-upgrade das compatibilidades do ASM para aproveitar os novos recursos da versão 11 g ou usar o Sistema de Arquivos do Cluster do ASM." },
                 {"UPGRADE_ASM_OLDHOME_LABEL" , "Oracle Home do ASM {0}"},
                 {"UPGRADE_ASM_NEWHOME_LABEL" , "11.2 Home da Infraestrutura da Grade"},

                 //---------------------//
                 //  DISKGROUP PANE     //
                 //---------------------//
                 {"DG_NAME_COLUMN"          , "Nome do Grupo de Discos"},
                 {"DG_SIZE_COLUMN"          , "Tamanho (GB)"},
                 {"DG_FREE_COLUMN"          , "Livre (GB)"},
                 {"DG_USABLE_COLUMN"        , "Utilizável (GB)"},
                 {"DG_REDUNDANCY_COLUMN"    , "Redundância"},
                 {"DG_STATE_COLUMN"         , "Estado"},
                 {"DG_PAGE_INFO"            , "Você pode optar por criar um novo grupo de discos ou adicionar discos a um grupo existente. Para criar volumes dinâmicos, é necessário grupos de disco com compatibilidade ASM 11.2."},
                 {"DG_TABLE_INFO"           , "Dica: Para executar as operações em um grupo de discos, clique com o botão direito do mouse na linha."},
                 {"DG_MB_NOTE"              , "Observação: Livre (MB) reflete o espaço livre disponível levando o espelhamento em consideração."},
                 {"DISKGROUP_CREATE_BUTTON" , "Criar"},
                 {"DISKGROUP_MOUNTALL_BUTTON" , "Montar Tudo"},
                 {"DISKGROUP_DISMOUNTALL_BUTTON" , "Desmontar Tudo"},

                 {"MOUNTALL_CONFIRM_TITLE"   , "Confirmar Montar Tudo"},
                 {"DISMOUNTALL_CONFIRM_TITLE", "Confirmar Desmontar Tudo"},
                 {"ENABLEALL_CONFIRM_TITLE"  , "Confirmar Ativar Tudo"},
                 {"DISABLEALL_CONFIRM_TITLE" , "Confirmar Desativar Tudo"},
                 {"DISMOUNT_CONFIRM_TITLE"    , "Confirmar Desmontagem"},
                 {"DISABLE_CONFIRM_TITLE"    , "Confirmar Desativação"},
                 {"DROP_CONFIRM_TITLE"       , "Confirmar Eliminação"},
                 {"MOUNTALL_DG_CONFIRM_MESSAGE"     , "Deseja realmente montar todos os Grupos de Discos?"},
                 {"DISMOUNTALL_DG_CONFIRM_MESSAGE"     , "Deseja realmente desmontar todos os Grupos de Discos?"},
                 {"DISMOUNT_DG_CONFIRM_MESSAGE"     , "Deseja realmente desmontar o Grupo de Discos?"},
                 {"DROP_CONFIRM_MESSAGE"          , "Deseja realmente eliminar o Grupo de Discos?"},
                 {"ENABLEALL_VOL_CONFIRM_MESSAGE"  , "Deseja realmente ativar todos os Volumes?"},
                 {"DISABLEALL_VOL_CONFIRM_MESSAGE" , "Deseja realmente desativar todos os Volumes?"},
                 {"DISABLE_VOL_CONFIRM_MESSAGE"    , "Deseja realmente desativar o volume?"},
                 {"DISMOUNT_OFS_CONFIRM_MESSAGE"     , "Deseja realmente desmontar o Sistema de Arquivos de Cluster do ASM?"},
                 {"MOUNTALL_OFS_CONFIRM_MESSAGE"     , "Deseja realmente montar todos os Sistemas de Arquivo de Cluster do ASM?"},
                 {"DISMOUNTALL_OFS_CONFIRM_MESSAGE"     , "Deseja realmente desmontar todos os Sistemas de Arquivo de Cluster do ASM?"},


                 {"DELETE_OFS_CONFIRM_MESSAGE"     , "Realmente deseja deletar o ACFS?"},


                 {"MOUNTING_ALL_DISKGROUPS_TITLE"        , "Grupo de Discos. Montar Todos"},
                 {"MOUNTING_ALL_DISKGROUPS"        , "Montando Todos os Grupos de Discos..."},
                 {"MOUNTING_DISKGROUP_TITLE"        , "Grupo de Discos: Montar"},
                 {"MOUNTING_DISKGROUP"        , "Montando o Grupo de Discos {0} ..."},
                 {"DISMOUNTING_ALL_DISKGROUPS_TITLE"        , "Grupo de Discos: Desmontar Tudo"},
                 {"DISMOUNTING_ALL_DISKGROUPS"        , "Desmontando Todos os Grupos de Disco..."},
                 {"DISMOUNTING_DISKGROUP_TITLE"        , "Grupo de Disco: Desmontar"},
                 {"DISMOUNTING_DISKGROUP"        , "Desmontando o Grupo de Discos {0} ..."},

                 {"DROPPING_DISKGROUP_TITLE"         , "Grupo de Discos: Eliminar"},
                 {"DROPPING_DISKGROUP"         , "Eliminando o Grupo de Discos {0} ..."},
                 {"DISK_PATH_COLUMN"        , "Caminho do Disco"},
                 {"DISK_STATUS_COLUMN"      , "Status do Cabeçalho"},
                 {"DISK_NAME_COLUMN"        , "Nome do Disco"},
                 {"DISK_FAILURE_COLUMN"     , "Grupo com Falha"},
                 {"DISK_SIZE_COLUMN"        , "Tamanho (MB)"},
                 {"DISK_FORCE_COLUMN"       , "Impor"},
                 {"DISK_QUORUM_COLUMN"      , "Quorum"},
                 {"DISK_FAILGROUP_TYPE_COLUMN"        , "Tipo de Grupo de Falhas"},


                 //---------------------------// 
                 // CREATE/ADD DISKS DIALOG   //
                 //---------------------------//
                 {"DG_DIALOG_DG_NAME"                  , "Nome do Grupo de Discos"},
                 {"DG_DIALOG_SELECT_MEMBER_DISKS"      , "Selecione Discos de Membros"},
                 {"DG_DIALOG_REDUNDANCY_LABEL"         , "Redundância"},
                 {"DG_DIALOG_COMPATIBILITY_LABEL"      , "Compatibilidade do Grupo de Discos"},
                 {"DG_DIALOG_ATTRIBUTES_LABEL"         , "Atributos do Grupo de Discos"},
                 {"DG_DIALOG_AUSIZE_LABEL"             , "Tamanho da Unidade de Alocação (MB)"},
                 {"DG_DIALOG_DBCOMPATIBILITY_LABEL"    , "Compatibilidade de Banco de Dados"},
                 {"DG_DIALOG_ASMCOMPATIBILITY_LABEL"   , "Compatibilidade de ASM"},
                 {"DG_DIALOG_ADVMCOMPATIBILITY_LABEL"  , "Compatibilidade de ADVM"},
                 {"DG_DIALOG_CANDIDATE_LABEL"          , "Mostrar Elegíveis"},
                 {"DG_DIALOG_ALL_LABEL"                , "Mostrar Tudo"},
                 {"DG_DIALOG_MEMBER_LABEL"             , "Mostrar Membros"},
                 {"DG_DIALOG_DISCOVERY_PATH"           , "Caminho de Descoberta de Disco:"},
                 {"DG_DIALOG_DISCOVERY_BUTTON"         , "Alterar o Caminho de Descoberta do Disco"},
                 {"DG_DIALOG_STAMPDISKS_BUTTON"        , "Marcar Discos"},
                 {"DG_DIALOG_DBHOMENAME_LABEL"         , "Nome do Home do BD"},
                 {"DG_DIALOG_QUORUM_INFO"              , "O número de grupos de falha é usado para armazenar arquivos de votação em clusters estendidos e não contem dados de usuário. É necessária compatibilidade ASM 11.2 ou superior."},
                 {"DG_DIALOG_ADVANCED_OPTIONS_INFO"    , "Clique no botão Mostrar Opções Avançadas para alterar os atributos do grupo de discos. Pode ser necessário alterar os atributos de compatibilidade do grupo de discos com base na utilização do grupo de discos para diferentes versões de bancos de dados ou Sistemas de Arquivos do Cluster do ASM."},
                 {"DG_DIALOG_DISCOVERY_LABEL"          , "Observação: Se você não estiver visualizando os discos que acredita estarem disponíveis, verifique o Caminho de Descoberta de Disco e as permissões de leitura/gravação nos discos. O Caminho de Descoberta de Discos limita o conjunto de discos considerados para descoberta. "},
                 {"DG_DIALOG_AUSIZE_INFO"              , "Uma unidade de alocação (AU) é a unidade fundamental na qual o espaço em disco contíguo é alocado para os arquivos ASM. O tamanho do arquivo ASM é um múltiplo de AUs. O tamanho de AU não pode ser modificado posteriormente."},
                 {"DG_DIALOG_COMPATIBILITY_INFO"       , "Especifica as versões mínimas de software do ASM, Banco de Dados e volumes do ASM com os quais este grupo de discos precisa ser compatível."},
                 {"DG_DIALOG_COMPATIBILITY_TIP"        , "Consulte o Oracle Database Storage Administrator Guide para obter mais detalhes sobre a Matriz de compatibilidade."},
                 {"DG_DIALOG_ASM_COMPATIBILITY_HINT"   , "A versão mínima do software necessária para que uma instância ASM monte este grupo de discos (10.2 e superior)"},
                 {"DG_DIALOG_DB_COMPATIBILITY_HINT"    , "A versão mínima do software necessária para uma instância do banco de dados usar os arquivos neste grupo de discos. (10.1 e superior)"},
                 {"DG_DIALOG_ADVM_COMPATIBILITY_HINT"  , "A versão mínima do software necessária para que um Volume ASM use este grupo de discos (11.2 e mais recente)"},
                 {"DRIVER_LOAD_FOR_ADVM_HINT"          , "Os drivers de USM devem estar disponíveis e carregados para definir a Compatibilidade de ADVM"},
                 {"DG_DIALOG_REDUNDANCY_INFO"          , "A redundância é obtida armazenando várias cópias de dados em grupos de falha diferentes. A redundância normal precisa de discos de pelo menos dois grupos de falha diferentes, e a alta redundância, de pelo menos três grupos de falha diferentes."},

                 {"HIGH_REDUNDANCY_TOOLTIP"   , "3 cópias de dados"},
                 {"NORMAL_REDUNDANCY_TOOLTIP" , "2 cópias de dados"},
                 {"EXTERNAL_REDUNDANCY_TOOLTIP" , "Sem cópia de dados"},  
                 {"DISKSTRING_DESC" 		, "A alteração do caminho de descoberta afetará TODOS os grupos de discos."},
                 {"DISCOVERY_LABEL"                  , "Caminho de Descoberta de Disco"},

                 //------------------------
                 // CREATE ACFS OF DBHOME  
                 //------------------------
                 {"CREATE_OFSDBHOME"            , "Criar Home do BD do ACFS"},
                 {"CREATING_DISKGROUP_TITLE"    , "Grupo de Discos: Criação"}, 
                 {"CREATING_DISKGROUP"          , "Criando Grupo de Discos {0} ..."},
                 {"ADDING_DISKS_TITLE"          , "Grupo de Discos: Adicionar Discos"}, 
                 {"ADDING_DISKS"                , "Adicionando Discos ao Grupo de Discos {0} ..."},
                 {"DG_DIALOG_SELECT_QUORUM"    , "É necessário selecionar a opção de quorum para adicionar o disco {0} ao número de falhas do grupo {1}"},
                 {"DG_DIALOG_ADD_DISKS_MIN"    , "Selecione um ou mais discos a serem adicionados ao Grupo de Discos"},
                 {"DG_DIALOG_MIN_DISKS_EXTERNAL"    , "Você precisa de pelos menos um disco, excluindo o número de discos,  para criar um Grupo de Discos com redundância externa"},
                 {"DG_DIALOG_MIN_DISKS_NORMAL"    , "São necessários discos de, pelo menos, dois grupos de falhas diferentes, excluindo-se o número de discos e de grupos de falha, para criar um Grupo de Discos com redundância normal"},
                 {"DG_DIALOG_MIN_DISKS_HIGH"    , "Você precisa de discos de pelo menos três diferentes grupos de falhas, excluindo-se o número de discos e de grupos de falha, para criar um Grupo de Discos com alta redundância"},

                 //-------------------//
                 //  DISKGROUPS MENU  //
                 //-------------------//
                 {"MENU_ADD_DISKS"        , "Adicionar Discos"},
                 {"MENU_EDIT_ATTRIBUTES"  , "Editar Atributos"},
                 {"MENU_MANAGE_TEMPLATES" , "Gerenciar Modelos"},
                 {"MENU_CREATE_DBHOME"    , "Criar ACFS do Home do Banco de Dados"},
                 {"MENU_MOUNT"            , "Montar"},
                 {"MENU_DISMOUNT"         , "Desmontar"},
                 {"MENU_DROP"             , "Eliminar"},


                 //-------------------------------//
                 //  EDIT ATTRIBUTES DIALOG       //
                 //-------------------------------//
                 {"EA_DIALOG_COMPATIBILITY_INFO" , "Avançar a compatibilidade do grupo de discos permite que o usuário use os novos recursos disponíveis na versão mais recente. Esta operação não pode ser revertida."},
                 {"EA_DIALOG_REPAIR_INFO_1" , "Este é o tempo pendente após um disco ser colocado off-line antes de a instância do ASM eliminar o disco e rebalancear os dados em outros discos. Durante este tempo, talvez você não tenha a redundância desejada para todos os seus dados."},
                 {"EA_DIALOG_REPAIR_INFO_2" , "Especifique um período que seja suficiente para você reparar o disco. Lembre-se que os valores maiores, por exemplo mais de 1 dia, aumentam a probabilidade de perda de dados porque os arquivos do grupo de discos são protegidos com um grau menor de redundância durante este período."},
                 {"EA_DIALOG_REPAIR_TIP"   , "Os discos off-line serão eliminados e os dados serão rebalanceados em outros discos após o período especificado."},
                 {"EA_DIALOG_REPAIR_TITLE" , "Tempo de Reparo do Disco"},
                 {"UPDATING_ATTRIBUTES_TITLE" , "Grupo de Discos: Editar Atributos"},
                 {"UPDATING_ATTRIBUTES"    , "Atualizando Atributos..."},

                 //-------------------------------//
                 //  MANAGE TEMPLATES DIALOG      //
                 //-------------------------------//
                 {"TEMPLATES_DIALOG_INTERNAL"     , "Interno"},
                 {"TEMPLATES_DIALOG_STRIPED"      , "Dividido"},
                 {"TEMPLATES_DIALOG_PRIMARY"      , "Região de Extensão Principal"},
                 {"TEMPLATES_DIALOG_MIRROR"       , "Região de Extensão de Espelho"},
                 {"DROP_TEMPLATES_INFO"           , "Os Modelos Internos (Sistema) não podem ser eliminados. Para eliminar um modelo que não é do sistema, clique com o botão direito em sua linha."},
                 {"TEMPLATES_INFO"                , "Se os dados são frequentemente acessados e na maioria das vezes apenas para leitura, coloque as extensões principais na região on-line e as extensões de espelho na região off-line. Se os dados são frequentemente acessados e atualizados, coloque as extensões principal e de espelho na região on-line."},
                 {"MENU_DROP_TEMPLATE"            , "Eliminar Modelo"},
                 {"DUPLICATE_TEMPLATE_ERROR"      , "Um modelo com o nome {0} já existe. Não é possível criar outro modelo com o mesmo nome."},
                 {"TEMPLATE_NAME_MANDATORY"        , "O Nome do Modelo é obrigatório. Não é possível salvar os modelos vazios."},
                 {"TEMPLATE_NAMES_UNIQUE"          , "Os Nomes do Modelo devem ser exclusivos, {0} foi especificado mais de uma vez."},
                 {"ADDING_TEMPLATES_TITLE"       , "Grupo de Discos: Adicionar Modelos"},
                 {"ADDING_TEMPLATES"             , "Adicionando Modelos..."},
                 {"DROP_TEMPLATE_MESSAGE"        , "Deseja realmente eliminar o modelo?"},
                 {"DROPPING_TEMPLATE_TITLE"      , "Grupo de Discos: Eliminar Modelo"},
                 {"DROPPING_TEMPLATE"            , "Eliminando Modelo..."},

                 //-------------------------------//
                 //  CREATE DBHOME DIALOG         //
                 //-------------------------------//
                 {"DBHOME_PANE_TITLE" , "Criar Home do Banco de Dados Hospedado pelo ACFS"},
                 {"DBHOME_VOLUME_NAME_LABEL" , "Nome do Volume do Home do Banco de Dados"},
                 {"DBHOME_MOUNTPOINT_LABEL"  , "Ponto de Montagem do Home do Banco de Dados"},
                 {"DBHOME_SIZE_LABEL"        , "Tamanho do Home do Banco de Dados (GB)"},
                 {"DBHOME_REGISTER_LABEL"    , "Adicionar Banco de Dados ao Registro de Montagem"},
                 {"DBHOME_OWNER_LABEL"       , "Nome do Proprietário do Home do Banco de Dados"},
                 {"DBHOME_GROUP_LABEL"       , "Grupo do Proprietário do Home do Banco de Dados"},
                 {"MOUNT_DBHOME_TITLE"       , "Montar Home do Banco de Dados"},
                 {"REGISTER_DBHOME_TITLE"    , "Registrar/Iniciar Home do Banco de Dados"},
                 {"MOUNT_DBHOME_COLUMN_NAME"       , "Montar Comandos do Home do Banco de Dados"},
                 {"REGISTER_DBHOME_COLUMN_NAME"   , "Registrar/Iniciar Comandos do Home do Banco de Dados"},
                 {"RUN_ACFS_SCRIPT_TITLE"    , "Home do Banco de Dados: Executar Script do ACFS"},
                 {"RUN_ACFS_SCRIPT_AGAIN" , "O ACFS não está montado. Verifique se o script está em execução para montar e iniciar o ACFS."},
                 {"ACFS_SCRIPT_LOCATION"       , "Localização do Script ACFS"},
                 {"CREATING_DBHOME_TITLE"    , "Grupo de Discos: ACFS da Criação do Home do Banco de Dados"},
                 {"CREATING_DBHOME"    , "Criando ACFS do Home do Banco de Dados {0} no Grupo de Discos {1} ..."},
                 {"DBHOME_SIZE_MIN", "O ACFS do Home do Bando de Dados não pode ser inferior {0} GB."},

                 //---------------------//
                 //  VOLUMES PANE       //
                 //---------------------//
                 {"VOL_NAME_COLUMN"            , "Volume"},
                 {"VOL_DEVICE_COLUMN"    , "Dispositivo de Volume"},
                 {"VOL_DG_COLUMN"              , "Grupo de Discos"},
                 {"VOL_STATE_COLUMN"           , "Estado"},
                 {"VOL_USAGE_COLUMN"           , "Uso"},
                 {"VOL_MOUNT_POINT_COLUMN"     , "Ponto de Montagem"},
                 {"VOL_SIZE_COLUMN"            , "Tamanho (GB)"},
                 {"VOLUME_NAME"                , "Nome do Volume"},
                 {"VOL_PAGE_INFO"              , "Os volumes do ASM são geralmente formatados com o ACFS (Sistema de Arquivos do Cluster do ASM). O ACFS pode ser usado para armazenar arquivos como Executáveis, arquivos do Oracle Diagnostic, arquivos de configuração de Aplicações etc. Para criar o ACFS, é necessário primeiro criar um Volume do ASM."},
                 {"VOL_TABLE_INFO"             , "Dica: Para executar operações em um volume, clique com o botão direito do mouse na linha."},
                 {"CREATE_VOLUME_NO_DG"        , "Nenhum Grupo de Discos com compatibilidade ASM 11.2 foi encontrado. Defina o atributo de compatibilidade do ASM para 11.2 para o grupo de discos no qual deseja criar um volume e tente novamente."},
                 {"VOL_ENABLEALL_BUTTON" , "Ativar Tudo"},
                 {"VOL_DISABLEALL_BUTTON" , "Desativar Tudo"},
                 {"DELETE_CONFIRM_TITLE"       , "Confirmar Deleção"},
                 {"DELETE_VOLUME_CONFIRM_MESSAGE"          , "Realmente deseja deletar o volume?"},

                 //-------------------//
                 //  VOLUMES MENU  //
                 //-------------------//
                 {"MENU_ENABLE" , "Ativar"},
                 {"MENU_DISABLE" , "Desativar"},
                 {"MENU_RESIZE" , "Redimensionar"},
                 {"MENU_DELETE" , "Deletar"},


                 {"UNKNOWN" , "Desconhecido"},
                 {"CREATING_VOLUME_TITLE" , "Volume: Criação"},
                 {"CREATING_VOLUME" , "Criando Volume {0} ..."},
                 {"ENABLING_ALL_VOLUMES_TITLE" , "Volumes: Ativar Tudo"},
                 {"ENABLING_ALL_VOLUMES" , "Ativando todos os Volumes..."},
                 {"ENABLING_VOLUME_TITLE" , "Volume: Ativar"},
                 {"ENABLING_VOLUME" , "Ativando Volume {0} ..."},
                 {"DISABLING_ALL_VOLUMES_TITLE" , "Volumes: Desativar Tudo"},
                 {"DISABLING_ALL_VOLUMES" , "Desativando todos os Volumes..."},
                 {"DISABLING_VOLUME_TITLE" , "Volume: Desativar"},
                 {"DISABLING_VOLUME" , "Desativando Volume {0} ..."},
                 {"RESIZING_VOLUME_TITLE" , "Volume: Redimensionar"},
                 {"RESIZING_VOLUME" , "Redimensionando Volume {0} ..."},
                 {"DELETING_VOLUME_TITLE" , "Volume: Deletar"},
                 {"DELETING_VOLUME" , "Deletando Volume {0}..."},

                 // --------------------------------------
                 // CREATE/RESIZE VOLUME DIALOG
                 // --------------------------------------
                 {"CREATE_VOLUME_TB"           , "TBytes"},
                 {"CREATE_VOLUME_GB"           , "G Bytes"},
                 {"CREATE_VOLUME_MB"           , "M Bytes"},
                 {"CREATE_VOLUME_KB"           , "KBytes"},
                 {"CREATE_VOLUME_INHERIT"      , "Herdar do Grupo de Discos"},
                 {"CREATE_VOLUME_SHOW_ADV_OPTIONS", "Mostrar Opções Avançadas"},
                 {"CREATE_VOLUME_HIDE_ADV_OPTIONS", "Ocultar Opções Avançadas"},
                 {"CREATE_VOLUME_DG_ASM_COMPATIBILITY_HINT" , "Os Grupos de Discos com Compatibilidade de ASM definida como 11.2"},
                 {"RESIZE_VOLUME_INFO"         , "Aumentar o volume requer que o grupo de discos tenha espaço livre utilizável suficiente, levando o nível de redundância em consideração. Reduzir o tamanho do volume libera espaço para o grupo de discos."},
                 {"DISKGROUP_FREE_SPACE"  , "Espaço Livre do Grupo de Discos (GB)"},
                 {"DISKGROUP_USABLE_SPACE"  , "Espaço em Grupo de Discos Utilizável (GB)"},
                 {"RESIZE_VOLUME_WARNING" , "Este volume é usado por um Sistema de Arquivos de Cluster ASM. É muito recomendado que você redimensione o sistema de arquivos, em vez do volume. Clique em SIM para continuar, redimensionando este volume ou em NÃO para abortar esta operação."},

                 //Create/Mount/Register OFS

                 {"REGISTERED_MOUNT_POINT_COLUMN" , "Ponto de Montagem Registrado"},
                 {"OFS_PAGE_INFO" , "O ACFS (Sistema de Arquivos do Cluster do ASM) pode ser usado para armazenar arquivos como Executáveis, arquivos do Oracle Diagnostic, arquivos de configuração de Aplicações etc. Para criar o ACFS, é necessário primeiro criar um Volume do ASM."},
                 {"OFS_TABLE_TIP" , "Dica: A tabela mostra os sistemas de arquivo montados e desmontados. Para os sistemas de arquivo desmontados, o último ponto de montagem conhecido é mostrado. Para executar operações em um Sistema de Arquivos de Cluster ASM, clique com o botão direito do mouse na linha."},
                 {"OFS_TABLE_NOTE_LINUX" , "Dica: Alguns comandos ACFS podem ser executados como usuário privilegiado/root somente. Se você escolher qualquer uma dessas operações, o ASMCA gerará o comando que poderá, em seguida, ser executado como usuário privilegiado/root manualmente."},
                 {"CREATE_ACFS_NO_DG" , "Nenhum Grupo de Discos com compatibilidade ASM 11.2  foi encontrado. Defina o atributo de compatibilidade do ASM para 11.2 para o grupo de discos no qual deseja criar um ACFS e tente novamente."},
                 {"MOUNTALL_ACFS_TIP" , "Montar Todos os ACFSs registrados no Registro"},
                 {"DISMOUNTALL_ACFS_TIP" , "Desmontar Todos os ACFSs"},
                 {"MENU_SHOW_MOUNT_COMMAND" , "Comando Mostrar Montagem"},
                 {"MENU_SHOW_DISMOUNT_COMMAND" , "Comando Mostrar Desmontagem"},
                 {"MENU_REGISTER_MOUNTPOINT" , "Registrar o Ponto de Montagem"},
                 {"MENU_UNREGISTER_MOUNTPOINT" , "Cancelar Registro do Ponto de Montagem"},
                 {"CREATING_OFS_TITLE" , "Sistema de Arquivos do Cluster ASM: Criação"},
                 {"CREATING_OFS" , "Criando ACFS em {0} ..."},  
                 {"MOUNTING_OFS_TITLE" , "Sistema de Arquivos de Cluster de ASM: Montagem"},
                 {"MOUNTING_OFS" , "Montando Sistema de Arquivos de Cluster de ASM {0} ..."},
                 {"DISMOUNTING_OFS_TITLE" , "Sistema de Arquivos do Cluster de ASM: Desmontar"},
                 {"DISMOUNTING_OFS" , "Desmontando Sistema de Arquivos de Cluster de ASM {0} ..."},
                 {"MOUNTINGALL_OFSS_TITLE" , "Sistema de Arquivos do Cluster de ASM: Montar Todos"},
                 {"MOUNTINGALL_OFSS" , "Montando Todos os Sistemas de Arquivos do Cluster de ASM ..."},
                 {"DISMOUNTINGALL_OFSS_TITLE" , "Sistema de Arquivos do Cluster de ASM: Desmontar Todos"},
                 {"DISMOUNTINGALL_OFSS" , "Desmontando Todos os Sistemas de Arquivos do Cluster de ASM ..."},
                 {"RESIZING_OFS_TITLE" , "Sistema de Arquivos do Cluster: Redimensionar"},
                 {"RESIZING_OFS" , "Redimensionando o Sistema de Arquivos do Cluster do ASM {0}..."},
                 {"DELETING_OFS_TITLE" , "Sistema de Arquivos de Cluster do ASM: Deleção"},
                 {"DELETING_OFS" , "Deletando o Sistema de Arquivos do Cluster do ASM {0}..."},
                 {"REGISTERING_MOUNTPOINT_TITLE" , "Ponto de Montagem: Registrar"},
                 {"REGISTERING_MOUNTPOINT" , "Registrando <{0},{1}> ..."},
                 {"UNREGISTERING_MOUNTPOINT_TITLE" , "Ponto de Montagem: Remover Registro"},
                 {"UNREGISTERING_MOUNTPOINT" , "Cancelando o Registro <{0},{1}> ..."},
                 {"MOUNT_AS_ROOT_INFO" , "Para montar o ACFS, execute o comando de montagem gerado abaixo como usuário privilegiado/raiz diretamente no prompt de comando do host."},
                 {"DISMOUNT_AS_ROOT_INFO" , "Para desmontar o ACFS, execute o comando de desmontagem gerado abaixo como usuário privilegiado/raiz diretamente no prompt de comando do host."},
                 {"MOUNTALL_AS_ROOT_INFO" , "Para montar todos os ACFSs, execute o comando montar tudo gerado abaixo como usuário privilegiado/raiz diretamente no prompt de comando do host. Essa ação irá montar todos os ACFSs registrados no Registro."},
                 {"DISMOUNTALL_AS_ROOT_INFO" , "Para desmontar todos os ACFS, execute o comando desmontar tudo gerado abaixo como usuário privilegiado/raiz diretamente no prompt de comando do host."},
                 {"CREATE_OFS_PAGE_INFO" , "A criação do Sistema de Arquivos de Cluster do ASM cria a estrutura no disco. O sistema de arquivo precisa ser montado antes dele estar disponível para uso."},
                 {"CREATE_OFS_VOLUME_DEVICE_INFO" , "Dica: Escolha um dispositivo de volume existente ou crie um novo volume, escolhendo Criar Volume na lista drop-down."},
                 {"REGISTER_MOUNTPOINT_INFO_SI" , "O registro do Ponto de Montagem do Sistema de Arquivos de Cluster do ASM disponibiliza o ponto de montagem para futuras operações de montagem"},
                 {"REGISTER_MOUNTPOINT_INFO_RAC" , "Registrar o Ponto de Montagem no Sistema de Arquivos do Cluster do ASM permitirá que o sistema de arquivos seja montado automaticamente em todos os nós."},
                 {"CREATE_OFS_EMPTY_VOLUME_DEVICE_INFO" , "Dica: Nenhum dispositivos de volume adequado do ACFS encontrado. Crie um novo volume escolhendo Criar Volume na lista drop-down."},
                 {"RESIZE_OFS_PAGE_INFO" , "O redimensionamento de um Sistema de Arquivos de Cluster ASM também redimensiona o volume de ASM no qual ele reside. Aumentar o tamanho do sistema de arquivos requer que o grupo de disco tenha espaço livre suficiente. Diminuir o tamanho do sistema de arquivos libera espaço no grupo de discos."},
                 {"MOUNT_OFS_PAGE_INFO_UNIX" , "Um Sistema de Arquivos do Cluster do ASM deve ser montado antes dele ser usado. O comando de montagem pode ser executado como usuário privilegiado/raiz somente. Clicar no botão \"Gerar Comando\" irá gerar o comando de montagem que pode ser executado como usuário privilegiado/raiz manualmente."},
                 {"MOUNT_OFS_PAGE_INFO_WINDOWS" , "Um Sistema de Arquivos de Cluster de ASM deve ser montado para que possa ser usado."},
                 {"OFS_VOL_DEVICE_COLUMN" , "Dispositivo de Volume do Sistema de Arquivos do Cluster ASM"},
                 {"LAST_KNOWN_MOUNTPOINT_COLUMN" , "Último Ponto de Montagem Conhecido"},
                 {"MOUNT_POINT_INFO" , "O Ponto de Montagem é o diretório no qual este Sistema de Arquivos de Cluster ASM é montado. Este diretório (o caminho de todo o diretório) já deve existir no sistema de arquivos do host."},
                 {"REGISTER_OFS_MOUNTPOINT" , "Registrar Ponto de Montagem do Sistema de Arquivos do Cluster ASM"},
                 {"SHOW_COMMAND" , "Mostrar Comando"},
                 {"GENERATE_COMMAND" , "Gerar Comando"},
                 {"CREATE_MOUNT_POINT_TITLE" , "Criar Ponto de Montagem"},
                 {"MOUNT_POINT_DOES_NOT_EXIST" , "O ponto de montagem {0} especificado não existe. Escolha outro ponto de montagem."},
                 {"MOUNT_POINT_NOT_EMPTY" , "O ponto de montagem {0} especificado não está vazio. Escolha outro ponto de montagem."},
                 {"MOUNTPOINT_DIFFER_REGISTRY" , "O ponto de montagem especificado {0} é diferente do ponto de montagem {1} registrado para este dispositivo de volume no registro de montagem. A entrada do registro de montagem não será alterada como parte da operação de montagem. Tem certeza de que deseja continuar?"},

                 //------------------------
                 // Other General Labels  
                 //------------------------
                 {"NAME"                     , "Nome"},
                 {"REDUNDANCY"               , "Redundância"},
                 {"SIZE" , "Tamanho"},
                 {"HIGH" , "Alto"},
                 {"NORMAL" , "Normal"},
                 {"EXTERNAL" , "Externo"},
                 {"EXTERNAL_NONE" , "Externo (Nenhum)"},
                 {"MIRROR" , "Espelho"},
                 {"UNPROTECTED" , "Não protegido"},
                 {"STRIPING" , "Dividindo"},
                 {"STRIPE_WIDTH" , "Largura de Stripe"},
                 {"STRIPE_COLUMNS" , "Colunas de Stripe"},
                 {"AVAILABILITY" , "Disponibilidade"},
                 {"AUTO" , "Automático"},
                 {"USED" , "% Usado"},
                 {"BROWSE" , "Procurar"},
                 {"WARNING" , "Advertência"},
                 {"NONE" , "Nenhum"},
                 {"YES" , "Sim"},
                 {"NO" , "Não"},
                 {"OK" , "OK"},
                 {"SAVE" , "Salvar"},
                 {"CANCEL" , "Cancelar"},
                 {"HELP" , "Ajuda"},
                 {"EXIT" , "Sair"},
                 {"CLOSE" , "Fechar"},
                 {"VALIDATION_ERROR" , "Erro de Validação"},
                 {"INVALID_VALUE" , "Valor Inválido especificado para {0}."},
                 {"NULL_VALUE" , "{0} não pode ficar vazio."},
                 {"CREATE_OFS_COMMAND"       , "Comando Criar ACFS"},
                 {"REGISTER_MOUNTPOINT_COMMAND" , "Comando Registrar Ponto de Montagem"},

                 //-------------------------//
                 // RAC RELATED CHANGES     //
                 //-------------------------//
                 {"MENU_MOUNT_LOCAL" , "Montar no Nó Local"},
                 {"MENU_DISMOUNT_LOCAL" , "Desmontar no Nó Local"},
                 {"MENU_MOUNT_ALLNODES" , "Montar em Todos os Nós"},
                 {"MENU_DISMOUNT_ALLNODES" , "Desmontar em Todos os Nós"},
                 {"MENU_ENABLE_LOCAL" , "Ativar no Nó Local"},
                 {"MENU_DISABLE_LOCAL" , "Desativar no Nó Local"},
                 {"MENU_ENABLE_ALLNODES" , "Ativar em Todos os Nós"},
                 {"MENU_DISABLE_ALLNODES" , "Desativar em Todos os Nós"},

                 {"ASM_INSTANCE_DETAILS_TITLE" , "Detalhes da instância ASM"},
                 {"ASM_INSTANCE_DETAILS_BUTTON" , "Detalhes de ASM"},
                 {"CLUSTER_ASM_MESSAGE" , "ASM em todo cluster é configurado."},
                 {"ASM_INSTANCE_OPERATION" , "Operação de ASM"},
                 {"ASM_INSTANCES_INFO" ,"Para operações relacionadas aos Volumes e aos ACFS (Sistema de Arquivos do Cluster do ASM), o driver ADVM (Gerenciador de Volumes Dinâmicos do ASM) deve ser carregado em todos os nós do cluster."},
                 {"ASM_INSTANCE_NAME" , "Nome da Instância"},
                 {"ADVM_NOTE" , "Observação: Para operações relativas a Volumes/ACFS, o driver do ADVM deve ser carregado em todos os nós."},
                 {"ASM_INSTANCE_STATUS" , "Status"},
                 {"ASM_DRIVER_STATUS" , "Status do Driver do ADVM"},
                 {"ASM_NODE_NAME" , "Nó"},
                 {"ASM_PASSWORD_DIALOG_TITLE" , "Senha do ASM"},
                 {"ASM_PASSWORD_DIALOG_MESSAGE" , "Especifique a senha de SYS para o ASM"},
                 {"ASM_PASSWORD_DIALOG_LABEL" , "Informe a senha do ASM:"},
                 {"ASM_INSTANCE_STATUS_UP" , "Ativo"},
                 {"ASM_INSTANCE_STATUS_DOWN" , "Inativo"},
                 {"ASM_INSTANCE_TABLE_INFO" , "Instâncias ASM"},
                 {"ASM_INSTANCES_NOTE" , "Dica: Para executar operações em uma instância ASM, clique com o botão direito do mouse na linha."},
                 {"ASM_INSTANCES_PAGE_TITLE" , "Instâncias ASM"},
                 {"ASM_INSTANCE_START" , "Iniciar Instância"},
                 {"ASM_INSTANCE_STARTING" , "Iniciando a Instância ASM no nó {0}"},
                 {"ASM_INSTANCE_START_TITLE" , "Configurar ASM: Iniciar Instância"},
                 {"CONFIRM_STARTUP_MESSAGE_RAC" , "O ASMCA detectou o ASM do cluster, mas a instância do ASM local com SID \"{0}\" não está em execução. Esta instância precisa estar em execução para que o ASMCA configure-a. Deseja inicializar a instância agora?"},
                 {"MOUNTALL_AS_ROOT_INFO_RAC" , "Para montar todos os Sistemas de Arquivo de Cluster do ASM, execute o comando gerado abaixo como usuário privilegiado/raiz nos seguintes nós: \n\n\"{0}\"\n"},
                 {"DISMOUNTALL_AS_ROOT_INFO_RAC" , "Para desmontar todos os Sistemas de Arquivo de Cluster do ASM, execute o comando gerado abaixo como usuário privilegiado/raiz nos seguintes nós: \n\n\"{0}\"\n"},
                 {"DISMOUNT_AS_ROOT_INFO_RAC" , "Para desmontar o Sistema de Arquivo de Cluster do ASM, execute o comando gerado abaixo como usuário privilegiado/raiz nos seguintes nós: \n\n\"{0}\"\n"},
                 {"MOUNT_AS_ROOT_INFO_RAC" , "Para montar o Sistema de Arquivo de Cluster do ASM, execute o comando gerado abaixo como usuário privilegiado/raiz nos seguintes nós: \n\n\"{0}\"\n"},
                 {"REMOTE_DISMOUNT_FAILED_RAC", "Falha ao desmontar o grupo de discos no nó remoto"},
                 {"SERVICED_DATABASES_INSTANCE_RAC_MENU" , "Exibir Bancos de Dados Conectados"},
                 {"SERVICED_DATABASES_INSTANCE_RAC_TITLE" , "As Instâncias do Banco de Dados conectadas à instância ASM no nó \"{0}\""},
                 {"SERVICED_DATABASES_INSTANCE_RAC_INFO" , "A tabela lista as instâncias do banco de dados conectadas à instância ASM no nó \"{0}\"."},
                 {"SERVICED_DATABASES_INSTANCE_RAC_ERROR" , "Não há instâncias do banco de dados conectadas à instância ASM no nós \"{0}\"."},
                 {"SERVICED_DATABASES_DISKGROUP_RAC_MENU" , "Exibir Bancos de Dados Atendidos"},
                 {"SERVICED_DATABASES_DISKGROUP_RAC_TITLE" , "As Instâncias do Banco de Dados atendidas pelo grupo de discos \"{0}\""},
                 {"SERVICED_DATABASES_DISKGROUP_RAC_INFO" , "A tabela lista as instâncias do banco de dados atendidas pelo grupo de discos \"{0}\" no momento."},
                 {"SERVICED_DATABASES_DISKGROUP_RAC_ERROR" , "Não há instâncias do banco de dados atendidas pelo grupo de discos  \"{0}\" no momento."},
                 {"CLUSTER_STATUS_DISKGROUP_RAC_MENU" , "Exibir Detalhes do Status"},
                 {"CLUSTER_STATUS_DISKGROUP_RAC_TITLE" , "Detalhes do grupo de discos {0}"},
                 {"CLUSTER_STATUS_DISKGROUP_RAC_INFO" , "A tabela lista o status de montagem do grupo de discos \"{0}\" em todos os nós do cluster."},
                 {"CLUSTER_STATUS_DISKGROUP_RAC_ERROR" , "Não é possível recuperar o status de montagem do grupo de discos \"{0}\"."},
                 {"INVALID_ASM_PASSWORD" , "Senha ASM inválida"},

                 {"ENABLEALL_VOL_RAC_CONFIRM_MESSAGE" , "A operação 'Ativar Tudo' ativará todos os volumes em todos os grupos de discos montados em todos os nós. Deseja realmente ativar todos os Volumes?"},
                 {"DISABLEALL_VOL_RAC_CONFIRM_MESSAGE" , "A operação 'Desativar Tudo' desativará todos os volumes em todos os grupos de discos em todos os nós. Deseja realmente desativar todos os Volumes?"},
                 {"CLUSTER_STATUS_VOLUME_RAC_MENU" , "Exibir Detalhes do Status"},
                 {"CLUSTER_STATUS_VOLUME_RAC_TITLE" , "Detalhes do volume {0}"},
                 {"CLUSTER_STATUS_VOLUME_RAC_INFO" , "A tabela lista o estado do volume \"{0}\" em todos os nós do cluster."},
                 {"CLUSTER_STATUS_VOLUME_RAC_ERROR" , "Não é possível recuperar o estado do volume \"{0}\"."},

                 {"CLUSTER_STATUS_OFS_RAC_MENU" , "Exibir Detalhes do Status"},
                 {"CLUSTER_STATUS_OFS_RAC_TITLE" , "Detalhes do Sistema de Arquivos do Cluster do ASM {0}"},
                 {"CLUSTER_STATUS_OFS_RAC_INFO" , "A tabela lista o status de montagem do Sistema de Arquivo do Cluster ASM   \"{0}\" em todos os nós do cluster."},
                 {"CLUSTER_STATUS_OFS_RAC_ERROR" , "Não é possível recuperar o status de montagem do Sistema de Arquivos de Cluster do ASM \"{0}\"."},

                 {"SERVICED_DATABASES_DISKGROUP_WAIT_TITLE" , "Bancos de Dados Atendidos"},
                 {"SERVICED_DATABASES_DISKGROUP_WAIT_DESCRIPTION" , "Recuperando informações do banco de dados atendido."},
                 {"SERVICED_DATABASES_DISKGROUP_HEADER1" , "Nome do Banco de Dados"},
                 {"SERVICED_DATABASES_DISKGROUP_HEADER2" , "Nós"},
                 {"SERVICED_DATABASES_DISKGROUP_HEADER3" , "Instâncias do Banco de Dados"},
                 {"SERVICED_DATABASES_DISKGROUP_HEADER4" , "Tamanho do Banco de Dados (GB)"},
                 {"SERVICED_DATABASES_DISKGROUP_HEADER5" , "Oracle Home do Banco de Dados"},
                 {"CLUSTER_STATUS_DISKGROUP_WAIT_TITLE" , "Detalhes do status do grupo de discos"},
                 {"CLUSTER_STATUS_DISKGROUP_WAIT_DESCRIPTION" , "Recuperando informações de status do grupo de discos."},
                 {"CLUSTER_STATUS_DISKGROUP_HEADER1" , "Nome da Instância do ASM"},
                 {"CLUSTER_STATUS_DISKGROUP_HEADER2" , "Nó"},
                 {"CLUSTER_STATUS_DISKGROUP_HEADER3" , "Status do Grupo de Discos"},
                 {"CLUSTER_STATUS_VOLUME_WAIT_TITLE" , "Detalhes do estado do volume"},
                 {"CLUSTER_STATUS_VOLUME_WAIT_DESCRIPTION" , "Recuperando informações de status do volume."},
                 {"CLUSTER_STATUS_VOLUME_HEADER1" , "Nome da Instância do ASM"},
                 {"CLUSTER_STATUS_VOLUME_HEADER2" , "Nó"},
                 {"CLUSTER_STATUS_VOLUME_HEADER3" , "Estado do Volume"},
                 {"CLUSTER_STATUS_OFS_WAIT_TITLE" , "Detalhes do Sistema de Arquivos do Cluster ASM"},
                 {"CLUSTER_STATUS_OFS_WAIT_DESCRIPTION" , "Recuperando informações de status do Sistema de Arquivos do Cluster ASM."},
                 {"CLUSTER_STATUS_OFS_HEADER1" , "Nome da Instância do ASM"},
                 {"CLUSTER_STATUS_OFS_HEADER2" , "Nó"},
                 {"CLUSTER_STATUS_OFS_HEADER3" , "Status do Sistema de Arquivos do Cluster ASM"},
                 {"NO_USM_DRIVER" , "A tab Volume é desativada, pois não há drivers de USM iniciados. Instale e inicie os drivers de USM em todos os nós para ativar as operações relacionadas do Volume."},

                 {"MOUNTALL_DG_RAC_CONFIRM_MESSAGE" , "A operação \"Montar Tudo\" montará todos os grupos de discos em todos os nós. Deseja realmente montar todos os Grupos de Discos?"},
                 {"DISMOUNTALL_DG_RAC_CONFIRM_MESSAGE" , "A operação 'Desmontar Tudo' desmontará todos os grupos de discos em todos os nós. Deseja realmente desmontar todos os Grupos de Discos?"},

                 {"ASM_INSTANCE_STOP" , "Interromper Instância"},
                 {"ASM_INSTANCE_STOPPING" , "Interrompendo a Instância ASM no nó {0}"},
                 {"ASM_INSTANCE_STOP_TITLE" , "Configurar ASM: Interromper Instância"},
                 {"ASM_INSTANCE_STOP_ERROR" , "Falha ao interromper a instância ASM no nó {0} com a seguinte mensagem: \n\n{1}"},
                 {"ASM_INSTANCE_STOP_CONFIRM" , "Tem certeza de que deseja interromper a instância ASM em execução no nó {0}?"},
                 {"ACFS_CREATE" , "Criar"},
                 {"ACFS_MOUNT_ALL_COMMAND_LINUX" , "Comando Mostrar Montagem de Todos"},
                 {"ACFS_DISMOUNT_ALL_COMMAND_LINUX" , "Comando Mostrar Desmontagem de Todos"},
                 {"ACFS_MOUNT_ALL_COMMAND_WINDOWS" , "Montar Tudo"},
                 {"ACFS_DISMOUNT_ALL_COMMAND_WINDOWS" , "Desmontar Tudo"},
                 {"ASM_FORCE_STOP" , "Impor Interrupção"},
                 {"ASM_INSTANCE_DATABASE_NAME" , "Nome do Banco de Dados"},
                 {"ASM_INSTANCE_DATABASE_INSTANCE_NAME" , "Nome da Instância do Banco de Dados"},
                 {"ASM_INSTANCE_DATABASE_VERSION" , "Versão do Banco de Dados"},
                 {"ACFS_USAGE_LABEL" , "Uso do Sistema de Arquivos do Cluster do ASM"},
                 {"REGISTER_DBHOME_ACFS" , "Sistema de Arquivos do Home do Banco de Dados"},
                 {"REGISTER_GENERAL_ACFS" , "Sistema de Arquivos para Fins Gerais"},
                 {"ACFS_USAGE_INFO_SI" , "Se você criar um Sistema de Arquivos do Cluster do ASM para instalar o home do banco de dados Oracle, o ACFS será registrado no registro de montagem do ACFS."},
                 {"ACFS_USAGE_INFO" , "Se você criar um Sistema de Arquivos do Cluster do ASM para instalar o home do banco de dados Oracle, o ACFS será registrado na Infraestrutura da Grade como um recurso gerenciado, A Infraestrutura da Grade utiliza esse recurso para manter as dependências de recursos do banco de dados, do ASM, e do ACFS."},
                 {"REGISTER_GENERAL_PURPOSE_MOUNTPOINT_INFO_RAC" , "Registrar o Ponto de Montagem no Sistema de Arquivos do Cluster do ASM para Fins Gerais permitirá que o sistema de arquivos seja montado automaticamente em todos os nós."},
                 {"VOLUME_SIZE_SMALL_DBHOME" , "O volume selecionado não pode ser usado para criar o Sistema de Arquivos do Cluster do ASM para o home do banco de dados. Selecione um volume com, no mínimo, {0} GB de tamanho."},
                 {"REGISTER_MOUNTPOINT_COMMANDS_ROOT" , "Os comandos a seguir devem ser executados como usuário privilegiado."},
                 {"FORCE_ASM_CREATION" , "O ASMCA detectou um ASM parcialmente configurado no cluster. A continuação irá interromper o ASM existente e recriá-lo. Deseja continuar?"},
                 {"FORCE_ASM_CREATION_PASSWORD_FILE" , "O ASMCA detectou um ASM parcialmente configurado no cluster. Clique em Sim para continuar a configuração completa do ASM. Deseja continuar?"},
                 {"OFS_PAGE_INFO_RAC" , "O ACFS (Sistema de Arquivos do Cluster do ASM) é um sistema de arquivos para fins gerais que pode ser usado para executáveis, arquivos de diagnósticos, arquivos de aplicações etc. no Oracle e fora do ambiente Oracle. Para usar o ACFS, é necessário primeiro criar o Volume do ASM."},
                 };

/**
 * Implements the single abstract hook of ListResourceBundle. The base class calls it when it
 * builds its lookup map, normally once, on the first getObject or getString request. Later lookups
 * read that map and do not call this method again.
 */
@Override
public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. Every instance of this bundle therefore
    // exposes the same rows.
    return contents ;
}


}
