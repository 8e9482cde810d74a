/*
 * Supplies the Brazilian Portuguese texts for an ASM database migration wizard and its job
 * notices, as a list-based resource bundle. The single class exposes one table of key/value pairs
 * through getContents, and ListResourceBundle turns that table into the lookup map that
 * ResourceBundle.getString and getObject use. The keys group the texts by wizard page and purpose:
 * buttons, e-mail notification, errors, page titles and headers, instructions, review and
 * confirmation screens. Values that contain placeholders such as {0} or {1} take arguments that
 * the caller fills in when it formats them.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale resolves to the pt_BR suffix
 * of this base name. A lookup returns the value paired with its key, so
 * getString("CANCEL_BUTTON_TEXT") gives "Cancelar". If a key is missing here, the lookup goes to
 * the parent bundle that getBundle attached, if there is one; otherwise getString throws
 * MissingResourceException. Keys must stay the same across all locale variants, because code finds
 * each text by its key. Only the values are translated.
 */
public class ConvertMsg_pt_BR extends ListResourceBundle{

      /**
       * Get the keys and values for this bundle.
       */
      @Override
      public Object[][] getContents()
      {
        // Returns the field itself, not a copy. Each row is a two-element {key, value} pair with a
        // String key. ListResourceBundle reads this array once, on the first lookup, and copies it
        // into its own map, so a null key or value in any row makes that load fail with
        // NullPointerException. Changes made to the array after that load are not seen by lookups.
        // If these values go through java.text.MessageFormat, {0}, {1} and so on are replaced by
        // arguments in order, and a doubled quote such as ''Continuar'' prints as one quote. For
        // example, ADD_ASM_TARGET_CONFIRMATION with the arguments "+ASM" and "X" gives "... ASM
        // especificada (+ASM) foi adicionada como alvo do Enterprise Manager X."
        return contents;
      }

      /**
       * contents array.
       */
      public final Object[][] contents = {
      // { Tag, Value }
      { "SOURCE_OPTIONS", "Opções de Migração" } ,
      { "DESTINATION_OPTIONS", "Opções de Grupo de Discos" } ,
      { "SCHEDULE", "Programação" } ,
      { "REVIEW", "Verificar" } ,

      //Buttons
      {"CANCEL_BUTTON_TEXT", "Cancelar"},
      {"CONTINUE_BUTTON", "Continuar"},
      {"SELECT_BUTTON_TEXT", "Selecionar"},
      {"GO_BUTTON_TEXT", "Ir"},
      {"CUSTOMIZE_BUTTON_TEXT", "Personalizar"},
      {"MULTIPLEX_BUTTON_TEXT", "Multiplexar"},
      {"OK_BUTTON_TEXT", "OK"},
      {"SUBMIT_BUTTON_TEXT", "Submeter Job"},
      {"VIEW_STATUS_BUTTON_TEXT","Exibir Status"},
      {"RETURN_BUTTON_TEXT", "Retornar"},

      //  Notify by Email Region
      {"EMAIL_NOTIFY","Notificar suspensão por e-mail"},
      {"TO_EMAIL_IDS","Endereço(s) de destino"},
      {"FROM_EMAIL_IDS","Endereço de Origem"},
      {"EMAIL_IDS_HINT","Use vírgula (,) para separar vários endereços."},

      // Messages For Email Mechanism
      {"EMAIL_SUBJECT_WITH_SUSPEND","O banco de dados será desativado e reiniciado pelo Job:"},
      {"EMAIL_SUBJECT_WITHOUT_SUSPEND","Notificação de status do Banco de Dados pelo Job : "},
      {"EMAIL_MESSAGE_WITH_SUSPEND","Informamos/notificamos que o Banco de Dados está suspenso no momento."},
      {"EMAIL_MESSAGE_WITHOUT_SUSPEND","Informamos/notificamos que o Banco de Dados não está suspenso, mas executando com sucesso."},
      {"EMAIL_ID_ERR_TITLE", "Endereço de E-mail Inválido"},
      {"EMAIL_ID_ERR_MESSAGE","Verifique a validade do endereço de e-mail informado."},
      {"FROM_EMAIL_IDS_ERR","Verifique se o endereço de e-mail de origem informado é válido."},
      {"TO_EMAIL_IDS_ERR","Verifique se o(s) endereço(s) de e-mail informado(s) é(são) válido(s). "},
      {"REVIEW_TO_EMAIL_IDS", "Notificação por E-mail - Endereço(s) de destino"},

      {"EMAIL_SUBJECT", "A Migração do Banco de Dados para o job do ASM está sendo suspensa: {0}"},
      {"EMAIL_MESSAGE", "Os tablespaces selecionados do banco de dados {0} no host {1} foram movidos para o Gerenciamento de Armazenamento Automático. Para concluir o processo de migração, o banco de dados deve ser desativado e reiniciado para alternar para o novo armazenamento. O job {2} está suspenso no momento. Use o link a seguir para efetuar login no Enterprise Manager e pressione o botão Retomar na página de status do job para continuar o processo de migração." },

      // 1 page
      //messages on the first page
      { "DATABASE",  "Banco de Dados" },
      {"ASM_INSTANCE_NAME_PROMPT", "Instância ASM"},
      {"HOST_PROMPT",   "Host" },
      { "SEARCH", "Pesquisar" },
      { "RESULTS", "Resultados" },

      // labels
      {"USERNAME_PROMPT", "Nome do usuário"},
      {"PASSWORD_PROMPT", "Senha"},

      {"DESCRIPTION_PROMPT", "Descrição"},
      {"NAME_PROMPT", "Nome"},
      {"GLOBAL_DB_NAME_PROMPT", "Nome de Banco de Dados Exclusivo"},

      {"DB_VERSION_PROMPT", "Versão do Banco de Dados"},
      {"OS_TYPE_PROMPT", "Sistema Operacional"},
      {"ORACLE_HOME_PROMPT", "Oracle Home"},
      {"SID_PROMPT", "Nome da Instância"},

      {"MB", "MB"},
      {"BACKUP_FILES", "Arquivos de backup"},
      {"YES","Sim"},
      {"NO", "Não"},
      {"LOGGED_IN_AS", "Efetuou Login Como"},
      {"NONE",  "Nenhum"},
      {"ALL", "Tudo"},
      {"ENABLED", "Ativado"},
      {"DISABLED", "Desativado"},
      {"ON", "Ativado"},
      {"OFF", "Desativado"},
      {"HOT", "On-line"},
      {"COLD", "Off-line"},
      // page tips
      {"ERR_TITLE_TEXT", "Erro"},
      {"ERR_MAIN_TEXT", "Examine e corrija o(s) erro(s) a seguir e repita a operação."},

      {"WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Advertência"},
      {"WARNING_HEADER_TEXT", "Migrar Banco de Dados Para ASM: Advertência"},
      {"WARNING_MAIN_TEXT", "Verifique a(s) advertência(s) a seguir e continue a operação."},
      {"INFO_TITLE_TEXT", "Informações"},
      {"INFO_MAIN_TEXT", "Verifique as informações a seguir e continue a operação."},

      //Some General Error Messages
      {"INSUFFICIENT_SPACE_ERR", "Espaço em disco insuficiente."},
      {"HOST_USERNAME_ERR", "Deve ser especificado um nome de usuário para o host."},
      {"HOST_PASSWORD_ERR", "Deve ser especificada uma senha para o host."},

      //Exception
      {"SQL_EXCEPTION_ERR",           "Exceção SQL"},
      {"REMOTE_OP_ERROR",             "Erro de Operação Remota"},
      {"INVALID_REP",                 "Conexão do repositório inválida"},
      {"INVALID_TGT",                 "Nome do alvo inválido."},
      {"INTERNAL_ERR",  "Erro Interno"},

      {"GENERAL_ERROR",                "Erro"},
      {"GENERAL_WARNING",              "Advertência"},
      {"EXCEPTION",                    "Exceção"},
      {"WANT_TO_CONTINUE",             "Deseja continuar?"},
      {"NO_WRITE_PERMISSION",          "O usuário especificado não tem permissão de gravação no local especificado."},
      {"NO_READ_PERMISSION",           "O usuário especificado não tem permissão de leitura no local especificado."},
      {"DIR_PATH_INVALID",             "O caminho do diretório especificado é inválido para a plataforma de alvo."},
      {"RESERVED_STRING_USED",         "As strings ':::' e '###' estão reservadas para esta aplicação e não podem ser usadas."},
      {"RESERVED_STRING_USED_BY_SOURCE", "As strings ':::' e '###' estão reservadas para esta aplicação e não podem ser usadas. Clique em 'Personalizar' para fazer alterações."},
      {"LOCATION_NOT_EXIST",           "O local especificado não existe."},
      {"DATABASE_NOT_OPEN",            "O banco de dados de destino não está aberto. O banco de dados deve estar aberto para executar Migrar Banco de Dados Para ASM."},
      {"TARGET_IS_REPOSITORY",         "O banco de dados de destino está gerenciando o repositório do Enterprise Manager. A operação Migrar Banco de Dados Para ASM deve ser desativada e o banco de dados deve ser reiniciado como parte das operações de migração que desativarão o servidor Web."},
      {"AGENT_VERSION",                "O agente que está gerenciando o alvo selecionado não é compatível com o Oracle Management Server."},
      {"NO_ITEMS_FOUND",                        "(Nenhum item encontrado)"},

      //Global strings for all pages
      {"STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Instância ASM"},
      {"STARTING_PAGE_HEADER", "Migrar Banco de Dados Para ASM: Instância ASM"},
      { "CREATE_ASM_INSTRUCTION", "Para migrar o banco de dados selecionado para ASM (Automatic Storage Management - Gerenciamento de Armazenamento Automático), crie uma instância ASM. Essa instância é necessária para configurar grupos de discos. Depois que você clicar no botão 'Continuar', a instância ASM será criada e iniciada no Oracle Home do banco de dados."},
      { "ASM_TARGET_NOT_EXIST", "Deve haver uma instância ASM no host {0} e ela deve ser gerenciada como um alvo do Enterprise Manager. Se a instância ASM já existir, adicione-a como um alvo do Enterprise Manager fornecendo informações de conexão e clicando no botão ''Continuar''. Do contrário, use o DBCA para criar uma instância ASM neste host antes de adicioná-la como um alvo do Enterprise Manager."},
      { "ASM_TARGET_EXIST", "Já existe uma instância do ASM no host {0} e ela está sendo gerenciada como um alvo do Enterprise Manager. Se não tiver efetuado login, informe a senha SYS e clique no botão ''Continuar'' para estabelecer conexão com o alvo especificado."},
      {"CONNECT_ASM_HEADER", "Conexão da Instância do ASM"},
      {"CREATE_ASM_HEADER", "Criar Instância do ASM"},
      {"SYS_USERNAME_PROMPT", "Nome do Usuário SYS"},
      {"SYS_PASSWORD_PROMPT", "Senha de SYS"},
      {"CONFIRM_SYS_PASSWORD_PROMPT", "Confirmar Senha de SYS"},
      {"DISK_STRING", "String de Disco"},
      {"ADD_ASM_HEADER", "Adicionar Instância ASM Como Um Alvo do Enterprise Manager"},
      {"ASM_TARGET_NAME", "Nome do Alvo"},
      {"ROLE", "Atribuição"},
      {"PORT", "Porta"},
      {"SID", "SID"},
      {"ADD_ASM_TARGET_CONFIRMATION", "A instância ASM especificada ({0}) foi adicionada como alvo do Enterprise Manager {1}."},

      //Second Page
      {"OVERVIEW_TITLE", "Visão Geral"},
      {"OVERVIEW_P1", "O ASM é um novo recurso do Oracle Database 10g que pode ajudá-lo a se livrar da tarefa de gerenciar arquivos e unidades de disco. A ferramenta Migrar Banco de Dados Para ASM submete um job para migrar seu banco de dados para ASM."},

      {"OVERVIEW_P2", "Antes de usar esta ferramenta, leia o tópico de ajuda {0}. A introdução explica opções importantes que você pode escolher e que afetarão o período de indisponibilidade do banco de dados. {1}"},
      {"OVERVIEW_P3", "Você pode optar por migrar arquivos de banco de dados, arquivos relacionados a recuperação e o arquivo de parâmetro de inicialização persistente (spfile). O job Migrar Banco de Dados Para ASM usa o RMAN para converter o banco de dados para ASM."},
      {"OVERVIEW_P2_0", "Introdução a Migrar Banco de Dados Para ASM"},
      {"OVERVIEW_P2_1", "Antes de usar esta ferramenta, é necessário configurar uma instância ASM e executá-la no host em que reside o banco de dados de destino."},

      {"OVERVIEW_SOURCE", "Migrar Banco de Dados Para ASM usa o RMAN para converter o armazenamento de banco de dados para ASM. Uma instância ASM e grupos de discos configurados são necessários para executar o processo de migração. É possível migrar os seguintes arquivos:"},
      {"OVERVIEW_SOURCE1", " -- Arquivos de Banco de Dados"},
      {"OVERVIEW_SOURCE2", "-- Arquivos na área de recuperação flash"},
      {"OVERVIEW_SOURCE3", " -- Arquivo de parâmetros de inicialização persistentes (spfile)"},
      {"OVERVIEW_OPERATION", "Migrar Banco de Dados Para ASM executa as seguintes operações:"},
      {"OVERVIEW_OPERATION1", "-- Modifica parâmetros de inicialização"},
      {"OVERVIEW_OPERATION2", "-- Restaura arquivos de controle antigos"},
      {"OVERVIEW_OPERATION3", "-- Faz backup de arquivos do banco de dados como cópias e alterna para usá-los"},
      {"OVERVIEW_OPERATION4", "-- Migra arquivos de log on-line e outros arquivos na área de recuperação flash"},
      {"OVERVIEW_OPERATION5", "-- Abre o novo banco de dados com o mesmo DBNAME, DBID e SID"},

      //Third Page
      {"SEARCH_SELECT_DISKGROUP", "Pesquisar e Selecionar: Grupo de Discos"},
      {"SEARCH_INSTRUCTION", "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o botão \"Ir\". Para ver uma lista de todos os itens, limpe a caixa de pesquisa e clique no botão \"Ir\"."},

      {"SEARCH_DISKGROUP", "Procurar Grupo de Discos"},
      {"DISK_GROUP_NAME", "Grupo de Discos"},
      {"STATE", "Estado"},
      {"REDUNDANCY", "Redundância"},
      {"SIZE_MB", "Tamanho (MB)"},
      {"PHYSICAL_FREE", "Memória Física Livre (MB)"},
      {"LOGICAL_FREE", "Memória Lógica Livre (MB)"},

      {"NO_DISK_GROUP_SPECIFIED", "Nenhum grupo de discos foi especificado. Especifique um grupo de discos no campo de texto."},
      {"DISK_GROUP_NOT_FOUND", "O grupo de discos especificado não foi encontrado na lista de grupos de discos gerenciados pelo Oracle Enterprise Manager. Especifique um grupo de discos gerenciado pelo Oracle Enterprise Manager."},

      //errors
      {"VERIFY_ERROR", "Ocorreu um erro inesperado. Verifique a conexão com o repositório."},
      {"ASM_TARGET_NAME_ERR", "Você deverá especificar um nome de instância de destino, para adicionar a instância ASM."},
      {"ASM_ORACLE_HOME_ERR", "O Oracle Home da instância ASM deve ser especificado."},
      {"ASM_PORT_ERR", "A porta deve ser especificada para conectar a instância ASM."},
      {"ASM_SID_ERR", "O SID da instância ASM deve ser especificado."},
      {"ASM_CONN_ERR", "Não foi possível conectar a instância ASM especificada."},
      {"ADD_ASM_TARGET_ERR", "Não foi possível adicionar a instância ASM especificada como um alvo do Enterprise Manager."},
      {"ASM_CONN_ERR_RAC", "Não foi possível estabelecer conexões com algumas instâncias ASM que gerenciam instâncias de banco de dados em execução, o que é necessário para migrar o banco de dados de cluster."},
      {"HOST_ASM_NUMBER_NOT_MATCH", "O número de instâncias de banco de dados em execução é maior do que o número de instâncias ASM disponíveis."},
      {"HOST_ASM_NAME_NOT_MATCH", "Algumas instâncias de banco de dados em execução não estão sendo gerenciadas por instâncias ASM em execução no mesmo host."},
      {"DG_BROKER_START_ON", "O parâmetro de inicialização DG_BROKER_START está definido como TRUE, o que pode fazer com que Migrar Banco de Dados Para ASM não funcione corretamente. Defina o parâmetro como FALSE e prossiga."},
      {"ASM_PORT_OUT_OF_RANGE", "O número de porta especificado está fora da faixa válida. Um valor de porta válido fica entre 0 e 65535."},
      {"LARGE_POOL_SIZE_TOO_SMALL", "O parâmetro de inicialização LARGE_POOL_SIZE é menor que {0} MB, o que causará uma falha do RMAN durante a migração. Defina o parâmetro como {1} MB ou maior."},

      //Source Options Page
      {"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Opções de Migração"},
      {"SOURCE_OPTIONS_HEADER",  "Migrar Banco de Dados Para ASM: Opções de Migração"},
      {"SOURCE_OPTIONS_1_INSTRUCTION", "Especifique os arquivos a serem migrados para ASM (Automatic Storage Management). Para migrar arquivos de bancos de dados, é usado um diretório de trabalho para armazenar arquivos que serão revertidos para o banco de dados original caso ocorra uma falha na migração."},
      {"SOURCE_OPTIONS_HEADER_1", "Arquivos a Serem Migrados"},
      {"DATABASE_FILES", "Arquivos de Banco de Dados (arquivos de dados, arquivos de controle, arquivos de redo log, arquivos temporários)"},
      {"RECOVERY_AREA_FILES", "Arquivos de Recuperação (arquivos de logs arquivados, componentes de backups, cópias de arquivos de dados, cópias de arquivos de controle)"},
      {"RECOVERY_AREA_FILES_HINT_0", "Selecione esta opção para configurar a área de recuperação flash e, opcionalmente, migrar todos os arquivos de recuperação."},
      {"RECOVERY_AREA_FILES_HINT", "O espaço mínimo em disco obrigatório é {0} MB. Todos os arquivos relacionados à recuperação serão migrados para a área de recuperação flash. Os arquivos de origem serão deletados após a migração."},
      {"RECOVERY_AREA_FILES_HINT_NO_ARCH", "O espaço mínimo em disco obrigatório é {0} MB. Todos os arquivos relacionados à recuperação, exceto os arquivos de log arquivados, serão migrados para a área de recuperação flash. Os arquivos de origem serão deletados quando a migração estiver concluída."},
      {"SPFILE", "Arquivo de Parâmetros de Inicialização Persistentes (spfile)"},
      {"ARCHIVE_LOGS_TO_BE_MIGRATED", "Arquivos de Logs Arquivados a Serem Deletados"},
      {"DATABASE_FILES_HINT_ARCHIVELOG", "O banco de dados será desativado e reiniciado para executar a migração."},
      {"DATABASE_FILES_HINT_NOARCHIVELOG", "O banco de dados será desativado e reiniciado para executar a migração. Como o banco de dados está no modo NOARCHIVELOG, ele permanecerá desativado durante o job de migração. Será feita uma migração off-line. Se desejar um pequeno período de indisponibilidade, coloque o banco de dados no modo ARCHIVELOG e, em seguida, implemente esta aplicação."},
      {"COLD_MIGRATION", "Off-line"},
      {"COLD_MIGRATION_HINT", "O banco de dados permanecerá desativado durante o job de migração. Uma cópia integral do banco de dados será realizada durante o período de indisponibilidade."},
      {"HOT_MIGRATION", "On-line"},
      {"HOT_MIGRATION_HINT", "Minimiza o tempo de indisponibilidade do banco de dados. Uma cópia completa do banco de dados será executada on-line e, em seguida, o banco de dados será alternado para ASM durante o tempo de indisponibilidade."},
      {"SUSPEND_SWITCH_DATABASE","Suspender Migração de Job Antes de Alternar Banco de Dados Para o ASM"},
      {"SUSPEND_SWITCH_DATABASE_HINT","Permite controlar quando deverá haver shutdown do banco de dados. Após o job ser suspenso, utilize o botão Retomar na página de status do job para continuar."},
      {"WORKING_DIR_LOCATION", "Localização do Diretório de Trabalho"},
      {"WORKING_DIR_LOCATION_HINT", "Será criado um subdiretório {0} neste local e são necessários {1} MB de espaço em disco."},
      {"INIT_ORA_PATH","Arquivo de Parâmetros de Inicialização "},
      {"INIT_ORA_PATH_HINT", "Este arquivo está sendo usado pelo banco de dados de destino e será modificado durante o processo de migração."},
      {"PARALLELISM", "Paralelismo"},
      {"PARALLELIZE_FILE_COPY", "Paralelizar Operações de Cópia de Arquivo"},
      {"PARALLELIZE_FILE_COPY_HINT", "As operações de cópia são mais rápidas; no entanto, mais recursos de runtime são consumidos. Durante a operação de cópia, o banco de dados e outras aplicações podem ter problemas de desempenho. Vários canais do RMAN são alocados."},
      {"SOURCE_OPTIONS_HEADER_2", "Descarte do Banco de Dados de Origem"},
      {"DELETE_SOURCE_DATABASE", "Deletar Arquivos Correspondentes no Banco de Dados de Origem Após Migração"},

      {"SOURCE_HOST_CREDENTIAL_HEADER", "Credenciais do Host"},
      {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais do usuário a quem pertence a instalação do servidor Oracle do banco de dados ."},

      // Errors, Exceptions
      {"SYSDBA_MEMBER_ERR",           "O usuário especificado não é um membro DBA. A associação ao DBA é necessária porque você não está conectado ao banco de dados na atribuição SYSDBA."},
      {"SOURCE_HOST_CREDENTIAL_ERR",  "O usuário especificado deve ter a instalação de servidor Oracle do banco de dados de origem."},
      {"INIT_ORA_LOCATION_ERR", "O arquivo de parâmetros de inicialização especificado não existe."},
      {"INIT_ORA_PERMISSION_ERR", "O usuário especificado não tem permissão de gravação para acessar o arquivo de parâmetros de inicialização especificado."},
      {"ASM_PASSWORD_ERR", "Especifique uma senha da instância ASM."},
      {"INIT_FILE_ERR", "Um arquivo de parâmetros de inicialização deve ser especificado porque SPFILE não está sendo usado."},
      {"NO_MIGRATION_OPTION_ERR", "Nenhum tipo de arquivo foi escolhido para migração. Especifique pelo menos um tipo de arquivo."},
      {"ASM_CONNECTION_ERR", "Não foi possível se conectar à instância ASM gerenciada."},
      {"WORK_LOCATION_NOT_EXIST", "O caminho especificado {0} é inválido."},
      {"WORK_LOCATION_PERMISSION_ERR", "O usuário especificado não tem permissão de gravação em {0}."},
      {"WORK_LOCATION_UNIQUE_SUBDIR", "Erro ao localizar subdiretório exclusivo {0}."},
      {"INIT_FILE_NOT_EXIST", "O arquivo de parâmetros de inicialização especificado {0} não existe."},
      {"INIT_FILE_PERMISSION_ERR", "O usuário especificado não tem permissão de gravação no local que contém o arquivo de parâmetros de inicialização {0}."},
      {"WORK_LOCATION_SPACE_NOT_ENOUGH", "São necessários {0} MB de espaço livre temporário no local {1} para armazenar todos os logs on-line para fins de recuperação em caso de falha."},
      {"WORK_LOCATION_NOT_SPECIFIED", "Especifique uma localização de diretório de trabalho para fins de recuperação em caso de falha."},

      { "ASM_CONNECTION_EXCEPTION_ADD_TARGET", "Não foi possível estabelecer conexão com o alvo do ASM especificado: {0}." },
      { "ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "Não foi possível estabelecer conexão com o alvo do ASM gerenciado: {0}." },
      { "WORKING_DIR_LOCATION_NOT_EXIST_WARN", "A localização do diretório de trabalho {0} não existe e será criada automaticamente. Deseja continuar?"},

      { "WORK_LOCATION_SUB_DIR_INVALID", "O subdiretório default do diretório de trabalho já existe. Será criado um subdiretório {0} exclusivo."},

      //Destination Options Page
      {"DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Opções de Grupo de Discos"},
      {"DESTINATION_OPTIONS_HEADER", "Migrar Banco de Dados Para ASM: Opções de Grupo de Discos"},
      {"DESTINATION_OPTIONS_INSTRUCTION_1", "Especifique os grupos de discos a serem usados para a área de banco de dados e a área de recuperação flash. Para criar um novo grupo de discos ou adicionar discos a um grupo existente, cancele este assistente, acesse a home page da instância do ASM para configurar os grupos de discos e reinicie o assistente."},
      {"DESTINATION_OPTIONS_INSTRUCTION_2", "Especifique os grupos de discos a serem usados para os arquivos de banco de dados e/ou arquivos de recuperação."},
      {"DESTINATION_OPTIONS_INSTRUCTION_2_TIP", "Se precisar criar um novo grupo de discos ou adicionar discos a um grupo existente, clique em Gerenciar Grupos de Discos."},
      {"MANAGE_DISK_GROUPS", "Gerenciar Grupos de Discos"},
      {"DATABASE_FILE_LOCATIONS_HEADER", "Área do Banco de Dados"},
      {"CONVERT_LOCATION_INSTRUCTION", "Especifique o local onde serão criados os arquivos de dados, temporários, de redo log e de controle."},

      {"DATABASE_AREA_INSTRUCTION_TIP", "Configure os arquivos de redo log e os arquivos de controle a serem criados em vários locais clicando em 'Multiplexar'. Se os locais para mutiplexação não forem especificados, esses arquivos serão criados na área do banco de dados e na área de recuperação flash."},
      {"RECOVERY_AREA_INSTRUCTION_TIP", "Os arquivos de redo log e de controle serão criados no banco de dados e nas áreas de recuperação flash, a menos que sejam especificados locais multiplexados."},
      {"MULTIPLEX_HINT", "Se os locais multiplexados não forem especificados, esses arquivos serão criados no banco de dados e nas áreas de recuperação flash."},

      {"LOCATION_INSTRUCTION", "Especifique o local onde serão criados os arquivos de dados, temporários, de redo log e de controle."},

      {"LOCATION_INSTRUCTION_COLD", "Como o banco de dados está no modo NOARCHIVELOG, será feito um backup do banco de dados inteiro durante a interrupção de funcionamento. Se o banco de dados estiver no modo ARCHIVELOG, serão feitos apenas um backup incremental e uma recuperação do banco de dados, o que encurta a interrupção de funcionamento. Se desejar uma interrupção menor, coloque o banco de dados para o modo ARCHIVELOG e prossiga."},
      {"LOCATION_INSTRUCTION_HOT", "Como o banco de dados está no modo ARCHIVELOG, será executada uma operação de backup incremental e recuperação do banco de dados antes do período de interrupção do funcionamento. Para que esse período seja planejado com maior precisão, selecione a opção 'Suspender Job Antes de Alternar Banco de Dados Para ASM' para suspender a desativação do banco de dados."},
      {"TOTAL_SPACE_PROMPT", "Espaço Total em Disco Necessário"},
      {"DATABASE_FILE_LOC", "Área do Banco de Dados"},
      {"SPFILE_LOCATION", "Localização de SPFILE"},
      {"MIGRATE_SPFILE", "Migrar SPFILE para Área de Banco de Dados"},
      {"CREATE_SPFILE", "Criar SPFILE na Área de Banco de Dados"},
      {"CONVERT_SPFILE_HINT", "O banco de dados migrado usará este SPFILE."},
      {"DELETE_DATABASE_FILES",   "Deletar Arquivos do Banco de Dados de Origem Após Migração"},
      {"DELETE_DATABASE_FILES_HINT", "Os arquivos do banco de dados de origem serão deletados como parte do processo de migração e o banco de dados original não poderá ser recuperado."},
      {"TABLESPACE_STORAGE", "Armazenamento de Tablespace"},
      {"REDOLOG_CONTROLFILE_LOCATION", "Localização do Redo Log e do Arquivo de Controle"},
      {"DEFAULT",  "Default"},
      {"CUSTOMIZED",  "Personalizado"},
      {"MULTIPLEXED",  "Multiplexado"},
      {"APPLIED",  "A personalização das localizações de arquivos de dados foi aplicada com sucesso."},
      {"REVERTED",  "A personalização das localizações de arquivos de dados foi revertida."},
      {"CANCELLED",  "A personalização das localizações de arquivos de dados foi cancelada."},
      {"MULTIPLEX_APPLIED",  "A definição de multiplexação de arquivos de redo log e de controle foi aplicada com sucesso."},
      {"MULTIPLEX_CANCELLED","A definição de multiplexação dos arquivos de redo log e de controle foi cancelada."},
      {"RECOVERY_AREA_FILE_LOCATIONS_HEADER", "Área de Recuperação Flash"},
      {"LOCATION_INSTRUCTION2",  "Especifique o local onde serão criados os arquivos de recuperação (arquivos de redo log arquivados, arquivos de backup etc.)."},
      {"RECOVERY_AREA_FILE_LOC",  "Área de Recuperação Flash"},
      {"CREATE_RECOVERY_AREA_AND_MIGRATE_FILES", "Configurar Área de Recuperação Flash e Migrar Arquivos de Recuperação"},
      {"CREATE_RECOVERY_AREA_ONLY", "Configurar Área de Recuperação Flash sem Migrar Arquivos de Recuperação"},
      {"CREATE_RECOVERY_AREA_ONLY_HINT", "O espaço mínimo em disco obrigatório é {0} MB."},
      {"CREATE_RECOVERY_AREA_SIZE", "Limite quanto ao espaço total usado pelos arquivos criados na área de recuperação flash. O valor default é igual à definição do banco de dados de origem."},
      {"CREATE_RECOVERY_AREA_SIZE_1", "Limite quanto ao espaço total usado pelos arquivos criados na área de recuperação flash. O valor default é duas vezes o tamanho do banco de dados."},
      {"DF_DISKGROUP_ERR", "Especifique um grupo de discos que armazenará os arquivos de banco de dados migrados."},
      {"RF_DISKGROUP_ERR", "Especifique um grupo de discos para criar a área de recuperação flash e/ou armazenar os arquivos migrados."},
      {"DISKGROUP_NOT_ENOUGH_SPACE_ERR", "O grupo de discos especificado não tem espaço lógico livre suficiente para armazenar os arquivos."},
      {"DISKGROUP_INVALID_NAME", "O nome do grupos de discos especificado é inválido."},
      {"NO_CONFIGURED_DISKGROUP", "Não foi encontrado nenhum grupo de discos configurado."},
      {"DISKGROUP_NAME_INVALID", "Os seguintes nomes de grupos de discos são inválidos: {0}."},
      {"DISKGROUP_SIZE_TOO_SMALL", "O espaço lógico livre necessário para o grupo de discos {0} é de {1} MB. No entanto, o espaço lógico livre disponível é de {2} MB. Os seguintes itens foram especificados para ser armazenados neste grupo de discos: {3}."},
      {"CONVERT_SPFILE_ERROR", "Não foi possível localizar um nome exclusivo para o SPFILE na área de banco de dados especificada."},
      {"DISKGROUP_DISMOUNTED_ERROR", "O grupo de discos especificado não está montado."},
      {"RECOVERY_AREA_SIZE_ERR", "O tamanho da área de recuperação deve ser um número inteiro positivo dentro de uma faixa específica. Consulte o documento da Oracle para saber os valores aceitáveis."},
      {"WANT_TO_CONTINUE_OR_NOT",  "Clique em 'Sim' para continuar ou clique em 'Não' e, em seguida, em 'Personalizar' para fazer alterações."},
      {"RECOVERY_AREA_SIZE_WARN", "O Tamanho da Área de Recuperação Flash especificado no grupo de discos {0} é menos da metade do tamanho do banco de dados."},
      {"RECOVERY_AREA_SIZE_WARN_1", "O espaço disponível no grupo de discos {0} é menos da metade do tamanho do banco de dados. "},
      {"RECOVERY_AREA_SIZE_WARN_2", "O espaço disponível no grupo de discos {0} é menor que o Tamanho da Área de Recuperação Flash especificado. "},
      {"RECOVERY_AREA_SIZE_WARN_3", "O Tamanho da Área de Recuperação Flash especificado no grupo de discos {0} é menos da metade do tamanho do banco de dados."},
      {"RECOVERY_AREA_SIZE_WARN_ALL", "{0}{1}{2}Deseja continuar?"},

      //Multiplex Redologs and Controlfiles Page
      {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Opções de Grupo de Discos: Multiplexar Arquivos de Redo Log e Arquivos de Controle"},
      {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Opções de Grupo de Discos: Multiplexar Arquivos de Redo Log e Arquivos de Controle"},
      {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "A Oracle recomenda que os arquivos de redo log e arquivos de controle sejam gravados em vários locais espalhados nos diferentes discos para proporcionar maior tolerância a falhas. Se você especificar um ou mais locais aqui, os arquivos de redo log e de controle serão multiplexados nesses locais. Se não for especificado um local, os arquivos serão multiplexados na área de banco de dados e na área de recuperação flash."},
      {"MULTIPLEX_HEADER", "Multiplexar Arquivos de Redo Log e Arquivos de Controle"},
      {"LOCATION_1", "Local 1"},
      {"LOCATION_2", "Local 2"},
      {"LOCATION_3", "Local 3"},
      {"LOCATION_4", "Local 4"},
      {"LOCATION_5", "Local 5"},

      //View Redo Logs and Control Files Page
      { "VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Opções de Grupo de Discos - Multiplexar Arquivos de Redo Log e Arquivos de Controle: Exibir Arquivos de Redo Log e Arquivos de Controle" },
      { "VIEW_REDOLOGS_CONTROLFILES_HEADER", "Multiplexar Arquivos de Redo Log e Arquivos de Controle: Exibir Arquivos de Redo Log e Arquivos de Controle" },
      { "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "O banco de dados de destino contém os seguintes arquivos de redo log e arquivos de controle:" },
      { "VIEW_REDOLOGS_CONTROLFILES", "Exibir Arquivos de Redo Log e Arquivos de Controle" },
      { "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX", "Especifique até cinco locais diferentes em que os arquivos de redo log e de controle serão criados Recomendamos que sejam definidos locais nos diferentes discos para proporcionar maior tolerância a falhas." },
      { "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP", "Para determinar o número e os tamanhos dos arquivos envolvidos, clique em 'Exibir Arquivos de Redo Log e Arquivos de Controle'." },

      //Customize Destination Option page (Tablespace Storage Assignments)
      { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Opções de Grupo de Discos: Personalizar Armazenamento de Tablespace" },
      {"CUSTOMIZE_DESTINATION_OPTION_HEADER","Opções de Grupo de Discos: Personalizar Armazenamento de Tablespace"},
      {"CUSTOMIZE_INSTRUCTION","Substitua o armazenamento de todos os tablespaces ou escolha outros grupos de discos para cada tablespace a seguir."},
      {"CUSTOMIZE_DATAFILE_HEADER","Personalizar Armazenamento de Tablespace"},

      {"DATAFILES_HEADER","Tablespaces"},
      {"POPULATE_PROMPT","Defina o armazenamento para todos os tablespaces"},

      //Customize Destination Option page (Tablespace Storage Assignments ASM)
      { "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager ({0}) - Opções de Grupo de Discos: Personalizar Armazenamento de Tablespace" },
      {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM","Opções de Grupo de Discos: Personalizar Armazenamento de Tablespace"},
      {"CUSTOMIZE_INSTRUCTION_ASM","Substitua o armazenamento de todos os tablespaces ou escolha outros grupos de discos para cada tablespace a seguir."},
      {"TABLESPACE_HEADER", "Tablespaces"},
      {"POPULATE_PROMPT_ASM","Defina o armazenamento para todos os tablespaces"},

      {"COL_NAME",   "Nome da Origem"},
      {"COL_TO_LOCATION", "Local de Alvo"},
      {"COL_STATUS",     "Status"},
      {"COL_SIZE",   "Tamanho (MB)"},
      {"COL_CONTENTS", "Tipo"},

      // column labels
      { "CONTROLFILES_HEADER", "Arquivos de Controle" },
      { "LOGFILES_HEADER", "Arquivos de Log" },
      { "COL_GROUP", "Grupo" },
      { "COL_MEMBER", "Membro de Origem" },

      //Temp file Region
      { "TEMPFILES_HEADER", "Arquivos temporários" },
      { "DEST_FILE_ERR", "As seguintes especificações de grupo de discos não podem ser aceitas devido aos motivos especificados após os nomes:" },
      { "DEST_FILE_INVALID", "As localizações dos arquivos ou os caminhos de diretórios são inválidos."  },
      { "DEST_DIR_PERMISSION", "O usuário especificado não tem privilégios de gravação necessários para criar estes arquivos ou diretórios."  },
      { "DEST_FILE_OVER_WRITE_SOURCE", "Os seguintes arquivos sobregravariam os arquivos do banco de dados de origem:" },

      { "DEST_FILE_SIZE_TOO_LARGE", "O tamanho total desses arquivos é {0} KB, o que excede o espaço disponível de {1} KB no volume em disco especificado. " },
      { "DEST_FILE_DUPLICATE",  "Estes nomes de grupos de discos estão sendo usados para mais de um local para multiplexação." },
      { "DEST_FILE_LOCATION_EMPTY",  "O nome do grupo de discos não pode ficar vazio" },
      { "DEST_FILE_INVALID_CHAR", "Estas localizações de arquivos ou caminhos de diretórios contêm caracteres inválidos." },
      { "DEST_FILE_DISMOUNTED", "Estes grupos de discos não estão montados ou são inválidos." },
      { "DEST_FILE_EXIST", "Os seguintes arquivos já existem e serão sobregravados:" },
      { "DEST_FILE_WARN", "Verifique as questões especificadas referentes aos seguintes arquivos:" },

      { "DEST_FILE_EXIST_MORE", "Esses arquivos já existem e serão sobregravados." },
      { "DEST_DIR_NEW", "Os diretórios destes arquivos não existem e serão criados automaticamente." },
      { "DIR_OBJ_PATH_NEW",  "Os caminhos de diretórios destes objetos de diretório não existem e serão criados automaticamente."},

      //View Recovery Related Files Page
      { "VIEW_RECOVERY_RELATED_FILES_TITLE", "Oracle Enterprise Manager ({0}) - Opções de Grupo de Discos: Exibir Arquivos de Recuperação" },
      { "VIEW_RECOVERY_RELATED_FILES_HEADER", "Opções de Grupo de Discos: Exibir Arquivos de Recuperação" },
      { "VIEW_RECOVERY_RELATED_FILES_INSTRUCTION", "O banco de dados tem acesso aos arquivos de recuperação a seguir. Se a opção 'Configurar Área de Recuperação Flash e Migrar Arquivos de Recuperação' for escolhida, estes arquivos serão migrados para o ASM." },
      { "VIEW_RECOVERY_RELATED_FILES", "Exibir Arquivos de Recuperação" },
      { "TYPE", "Tipo" },
      { "TYPE_ARCHIVED_LOG", "Log Arquivado" },
      { "TYPE_BACKUP_PIECE", "Componente de Backup" },
      { "TYPE_DATAFILE_COPY", "Cópia do Arquivo de Dados" },
      { "TYPE_CONTROLFILE_COPY", "Cópia do Arquivo de Controle" },

      //Migrate Different Archive Logs Page
      { "MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE", "Oracle Enterprise Manager ({0}) - Opções de Grupo de Discos: Migrar Diferentes Arquivos de Log Arquivados" },
      { "MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER", "Opções de Grupo de Discos: Migrar Diferentes Arquivos de Log Arquivados" },
      { "MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION", "Recomendamos que os arquivos de redo log e arquivos de controle on-line sejam gravados em vários locais espalhados nos diferentes discos para proporcionar maior tolerância a falhas." },
      { "ARCHIVE_LOGS_HEADER", "Migrar Diferentes Arquivos de Log Arquivados" },
      { "ARCHIVE_LOGS_NAME", "Nome" },
      { "ARCHIVE_LOGS_VALUE", "Valor" },

      //Schedule Page
      {"SCHEDULE_TITLE",            "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Programar"},
      {"SCHEDULE_HEADER",           "Migrar Banco de Dados Para ASM: Programar"},
      {"SCHEDULE_INSTRUCTION",  "Especifique um nome e uma descrição para o job de migração. Especifique uma data para iniciar o job."},
      {"JOB_HEADER",            "Nome e Descrição do Job"},
      {"JOB_NAME_PROMPT",       "Nome do Job"},
      {"DEFAULT_JOB_NAME_PREFIX", "ASMMigrate"},
      {"JOB_NAME_EMPTY",        "É necessário um nome de job."},
      {"JOB_NAME_EXIST",        "O nome especificado para o job já existe no repositório."},

      //Review Page
      {"REVIEW_TITLE",   "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados para ASM: Verificação"},
      {"REVIEW_HEADER",  "Migrar Banco de Dados para ASM: Verificação"},
      {"OVERVIEW_NEW_BS", "O banco de dados {0} no host {1} será migrado para ASM no Oracle Home {2}."},
      {"DETAILS_HEADER", "Tablespaces e Arquivos a Serem Migrados"},
      {"DATABASE_CONFIGURATION_HEADER", "Configuração do Banco de Dados"},
      {"MIGRATION_SPECIFICATION_HEADER", "Especificação de Migração"},
      {"JOB_NAME", "Nome do Job"},
      {"JOB_SCHEDULE", "Programado"},
      {"IMMEDIATELY", "Imediatamente"},
      {"REVIEW_SOURCE_HEADER", "Banco de Dados de Origem"},
      {"DATABASE_USERNAME", "Nome do Usuário do Banco de Dados"},
      {"HOST_USERNAME", "Nome do Usuário do Host"},
      {"MIGRATE_RECOVERY_FILES", "Migrar Arquivos de Recuperação"},
      {"RECOVERY_FILES",  "Arquivos de Recuperação"},
      {"RECOVERY_AREA_SIZE",  "Tamanho da Área de Recuperação Flash (MB)"},
      {"TEMP_LOG_LOCATION", "Diretório de Trabalho"},
      {"UNIQUE_SPFILE_NAME",  "SPFILE a Ser Criado"},
      {"BLOCK_CHANGE_TRACKING", "Rastreamento de Alteração de Bloco"},
      {"FLASHBACK_DATABASE",  "Banco de Dados de Flashback"},
      {"ARCHIVING_MODE", "Modo de Arquivamento"},
      {"MIGRATION_TYPE", "Tipo de Migração"},
      {"MIGRATE_ARCHIVED_LOGS",     "Migrar Arquivos de Log Armazenados para Área de Recuperação Flash"},

      // Submit Confirmation Page
      {"SUBMIT_CONFIRMATION_TITLE",   "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Confirmação"},
      {"SUBMIT_CONFIRMATION_HEADER",  "Migrar Banco de Dados Para ASM: Confirmação"},
      {"SUBMIT_SUC_TITLETEXT",    "Submissão Bem-sucedida"},

      // Successful Message
      {"SUBMIT_SUC_MESSAGE", "Sua solicitação de migração foi submetida com sucesso. Clique em ''Exibir Status'' para exibir o status da sua migração. Clique em ''OK'' para encerrar esta sessão. {0}"},
      {"SUBMIT_SUC_MESSAGE_1", "Como o banco de dados de destino está gerenciando o repositório do Enterprise Manager, você não poderá ver o status do job ou executar algumas operações do Enterprise Manager durante o período de indisponibilidade do banco de dados. Para verificar o processo do job de migração durante o período de indisponibilidade do banco de dados do repositório, você pode ver os arquivos de log no diretório de trabalho especificado."},


      // Error
      {"SUBMIT_ERROR_TITLE",      "Oracle Enterprise Manager ({0}) - Migrar Banco de Dados Para ASM: Erro"},
      {"SUBMIT_ERROR_HEADER",     "Migrar Banco de Dados Para ASM: Erro"},

      // Exceptions
      {"SUBMIT_FAIL",        "Objeto do bean da migração inválido. Falha na submissão."},

      {"UNSUPPORTED_FILE_PATH", "Foi encontrado um caminho de arquivo não suportado."},
      {"PLSQL_EXCEPTION_IN_REMOTE_OPS", "Ocorreu uma exceção SQL ou PL/SQL durante operações remotas. Defina o rastreamento de script Perl no modo DEBUG para o agente do Enterprise Manager (emagent_perl.trc) no host de origem para exibir os detalhes."}

      };


}
