/*
 * Supplies Brazilian Portuguese text for the Streams management screens as a table of string keys
 * paired with translated messages, covering the setup and tablespace replication wizards, removal
 * confirmations, monitoring counts, topology legends, error pages and initialization parameter
 * help. When ResourceBundle.getBundle is asked for the pt_BR locale, it finds this class by the
 * suffix on its name, calls getContents once, and copies the pairs into its own lookup map.
 * Callers then read a message by key through getString or getObject. Keys missing here resolve
 * through the parent bundles that getBundle chains in for the broader locales. The only state is
 * the static pair table, which every instance shares.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * getBundle creates the class by reflection, so it relies on the implicit public no-argument
 * constructor. It finds the class only while the name keeps the bundle's base name followed by the
 * _pt_BR suffix, so renaming either part hides these translations for Brazilian Portuguese.
 */
public class StreamsMsg_pt_BR extends ListResourceBundle {


  /**
   * ListResourceBundle calls this the first time any key is looked up, not on every lookup. It
   * walks the result pair by pair and casts each key to String. A null key or value in the table
   * raises NullPointerException at that point, and a non-String key raises ClassCastException.
   */
  @Override
  public Object[][] getContents ()
  {
    // The static table itself is returned, so every call yields the same array object. Because the
    // bundle copies the pairs into its own map on first use, changes made to the array after that
    // lookup are not seen through getString.
    return contents;
  }

  /**
   * Each inner array is one pair: element 0 is the key callers pass to getString, and element 1 is
   * the displayed text. Order does not affect lookup. However, when a key appears more than once,
   * the later pair replaces the earlier one, because the bundle fills a hash map in array order.
   * Values containing {0} are java.text.MessageFormat patterns and are returned unformatted, so
   * the caller supplies the argument. Examples are the database name quoted in INFO_MSG and
   * NO_PRIV_MESG, the tablespace list in CLONE_TS, the directory object in GEN_SCRIPT, and the
   * count in ERRORS. A comma after the final pair is legal in a Java array initializer.
   */
  static final Object[][] contents =
  {
    {
      "MAIN_LINK", "Streams"
    },
    {
      "STREAMS", "Streams"
    },
    {
      "VALIDATION_ERROR", "Erro de Validação"
    },
    {
      "STREAMS_SETUP_WIZARD", "Assistente de Configuração do Streams"
    },
    {
      "ORACLE_HOME", "Oracle Home"
    },
    {
      "SRC_DB", "Banco de Dados de Origem"
    },
    {
      "DEST_DB", "Banco de Dados de Destino"
    },
    {
      "CONFIG_PARAMS", "Configurar Replicação"
    },
    {
      "OBJ_SEL", "Seleção de Objeto"
    },
    {
      "REVIEW", "Verificar"
    },
    {
      "SOURCE_DB_NAME", "Nome do Banco de Dados de Origem"
    },
    {
      "STREAMS_ADMIN", "Administrador do Streams"
    },
    {
      "STREAMS_PASSWORD", "Senha"
    },
    {
      "CREATE_ADMIN", "Criar um Novo Administrador do Streams"
    },
    {
      "SYS_PWD", "Senha SYS ou SYSDBA"
    },
    {
      "SYS_PWD_HINT", "Especifique a Senha para SYS ou SYSDBA para criar o administrador do Streams."
    },
    {
      "PAGE1_HEADER", "Etapa 1 de 5: Banco de Dados de Origem"
    },
    {
      "CONFIG_PROBLEM", "Problema na configuração do banco de dados"
    },
    {
      "CONFIG_PROBLEM_MSG", 
      "A configuração do Streams requer que o banco de dados seja executado no modo ARCHIVELOG. No momento, o banco de dados está sendo executado no modo NOARCHIVELOG. Recomendamos que você modifique essa definição pela página de administração de banco de dados e depois volte a executar este assistente."
    },
    {
      "ERROR", "Erro"
    },
    {
      "NO_HOST_CREDS", "As credenciais do host não podem ficar em branco"
    },
    {
      "GENERAL", "Geral"
    },
    {
      "OBJECTS", "Objetos"
    },
    {
      "SEARCH", "Pesquisar"
    },
    {
      "GO", "Ir"
    },
    {
      "RULE_TYPE", "Tipo de Regra"
    },
    {
      "CHANGE_TYPE", "Tipo de Alteração"
    },
    {
      "RULE_SET", "Tipo de Conjunto de Regras"
    },
    {
      "RULE_NAME", "Nome da Regra"
    },
    {
      "SAME_RULE_CONDITION", "Mesma Condição de Regra"
    },
    {
      "POS", "Conjunto de Regras Positivo"
    },
    {
      "NOS", "Conjunto de Regras Negativo"
    },
    {
      "SAME_CONDITION_MSG", 
      "Mesma Condição de Regra indica se a definição ORIGINAL_RULE_CONDITION especificada na view  DBA_STREAMS_RULES corresponde à condição da regra atual. "
    },
    {
      "NAME", "Nome"
    },
    {
      "OBJ_SUMMARY", "Esta tabela mostra a lista de objetos que estão sendo propagados por este processo"
    },
    {
      "PROP_NAME", "Nome da Propagação"
    },
    {
      "SRC_Q", "Fila de Origem"
    },
    {
      "SRC_Q_SCHEMA", "Esquema de Fila de Origem"
    },
    {
      "DEST_Q", "Fila de Destino"
    },
    {
      "DEST_Q_SCHEMA", "Esquema de Fila de Destino"
    },
    {
      "DB_LINK", "Link de Banco de Dados de Destino"
    },
    {
      "NUM_OF_ERRORS", "Número de Erros"
    },
    {
      "POS_RULE_SET", "Nome do Conjunto de Regras Positivo"
    },
    {
      "NEG_RULE_SET", "Nome do Conjunto de Regras Negativo"
    },
    {
      "POS_RULE_SET_OWNER", "Proprietário do Conjunto de Regras Positivo"
    },
    {
      "NEG_RULE_SET_OWNER", "Proprietário do Conjunto de Regras Negativo"
    },
    {
      "START_DATE", "Data Inicial"
    },
    {
      "LAST_ERROR_TIME", "Horário do Último Erro"
    },
    {
      "LAST_ERROR_MSG", "Última Mensagem de Erro"
    },
    {
      "INSUFF_PRIVILEGES", 
      "Este erro pode ter sido causado pela insuficiência de privilégios. Verifique se você tem privilégios suficientes para desempenhar essa ação."
    },
    {
      "CONFIRMATION", "Confirmação"
    },
    {
      "INFO_MSG", 
      "Você optou por remover toda a configuração do Streams no banco de dados \"{0}\". Sendo assim, todos os processos de captura, propagações e aplicações serão removidos. Além disso, as especificações de todos os handlers serão removidas. Não tente fazer isso, a menos que haja necessidade de remover objetos relacionados ao Streams do banco de dados. A remoção do Streams requer as credenciais do host que executam esse banco de dados. Além disso, você deve ser um Administrador do Streams para efetuar essa operação. Tem certeza de que deseja prosseguir? "
    },
    {
      "YES", "Sim"
    },
    {
      "NO", "Não"
    },
    {
      "OK", "OK"
    },
    {
      "NO_PRIV_MESG", 
      "Você não tem os privilégios necessários para remover a configuração do Streams no banco de dados \"{0}\". Entre em contato com o Administrador do Banco de Dados para obter mais informações sobre os privilégios necessários."
    },
    {
      "REMOVE_JOB_MESG", 
      "A operação de remoção da configuração do Streams foi iniciada. Clique no link para ver o status da operação ou em Ok para voltar à página principal."
    },
    {
      "HOST_USER", "Nome do Usuário do Host"
    },
    {
      "HOST_PASSWORD", "Senha do Host"
    },
    {
      "HOST_CREDS", "Credenciais do Host"
    },
    {
      "HOST_TIP", "Credenciais do SO da máquina que executa o banco de dados"
    },
    {
      "STREAMS_ADMINISTRATION", "Parâmetros de Inicialização do Streams"
    },
    {
      "RELATED_LINK", "Link Relacionado"
    },
    {
      "RELATED_LINKS", "Links Relacionados"
    },
    {
      "INITIALIZATION_PARAMETERS", "Parâmetros de Inicialização"
    },
    {
      "AQ_TM_PROCESSES_MSG", 
      "Antes do Oracle Database 10g, os processos do gerenciador de tempo do Oracle Streams Advanced Queues eram controlados por esse parâmetro, que tinha que ser definido como não-zero para efetuar o monitoramento do tempo nas mensagens da fila e para processar mensagens com propriedades de atraso e expiração especificadas. Embora não seja mais necessário definir esse parâmetro quando o Oracle Streams Advanced Queues (ou Streams) é usado, se você realmente especificar um valor, ele será levado em conta. O valor pode estar entre 0 e 10. Se você definir o valor para 0, desativará o processamento de background do monitor de filas. É recomendado, entretanto, que você não especifique esse parâmetro e deixe que o sistema se auto-sintonize."
    },
    {
      "JOB_QUEUE_PROCESSES_MSG", 
      "A propagação é manipulada pelos Processos de Fila de Jobs. O número de processos de fila de jobs iniciados em uma instância é controlado por esse parâmetro. O valor default desse parâmetro é 0. Para que a propagação de mensagens ocorra, esse parâmetro deve ser definido para o valor mínimo de 2. Ele poderá ser definido para valores maiores caso haja muitas filas com base nas quais as mensagens tenham que ser propagadas, ou caso haja muitos destinos para a propagação das mensagens, ou ainda, se houver outros jobs na fila."
    },
    {
      "MANAGE_QUEUE_TABLES", "Tabelas de Filas"
    },
    {
      "MANAGE_TRANSFORMATIONS", "Transformações"
    },
    {
      "NO_SEARCH_DONE", "Pesquisa Não Executada."
    },
    {
      "TTS_WIZ_LINK", "Assistente de Replicação de Tablespace do Streams"
    },
    {
      "SETUP", "Opções de Configuração"
    },
    {
      "SETUPWIZINFO", 
      "O assistente de Configuração do Streams permite configurar e replicar todo o banco de dados, esquemas específicos ou tabelas específicas entre 2 bancos de dados."
    },
    {
      "TTSWIZINFO", 
      "O assistente de replicação de Tablespaces do Streams permite a replicação e a manutenção de tablespaces entre bancos de dados."
    },
    {
      "MSGINFO", "O Messaging permite a criação e a configuração de filas."
    },
    {
      "REMOVE_STREAMS", "Remover Streams"
    },
    {
      "CAPTURE_OVERVIEW", 
      "- Processo de captura é um processo de background do Oracle que varre o redo log do banco de dados para capturar alterações de DML e DDL feitas nos objetos de banco de dados. Ele formata essas alterações em eventos chamados LCRs (logical change records) e os coloca em uma fila."
    },
    {
      "PROPAGATION_OVERVIEW", 
      "- As propagações enviam eventos de uma fila para outra, e essas filas podem estar no mesmo banco de dados ou em diferentes bancos de dados."
    },
    {
      "APPLY_OVERVIEW", 
      "- Processo de aplicação é um processo de background do Oracle que desenfileira eventos e aplica cada um diretamente a um objeto de banco de dados ou envia eventos para aplicar handlers para processamento personalizado."
    },
    {
      "MESSAGING_OVERVIEW", 
      "- O Oracle Streams Messaging, também chamado de Oracle Streams Advanced Queuing, oferece a funcionalidade de enfileiramento de mensagens integrado ao banco de dados."
    },
    {
      "CAPTURE_PROCS", "Processos de Captura"
    },
    {
      "CAPTURE_ERRORS", "Processos de Captura Apresentando Erros"
    },
    {
      "ABORTED_CAPTURE", "Processos de Captura Abortados"
    },
    {
      "APPLY_PROCS", "Processos de Aplicação"
    },
    {
      "APPLY_ERRORS", "Processos de Aplicação Apresentando Erros"
    },
    {
      "ABORTED_APPLY", "Processos de Aplicação Abortados"
    },
    {
      "PROPAGATION_JOBS", "Jobs de Propagação"
    },
    {
      "PROPAGATION_ERRORS", "Propagações Apresentando Erros"
    },
    {
      "QUEUE_TABLES", "Tabelas de Filas"
    },
    {
      "QUEUES", "Filas"
    },
    {
      "QUEUE_PROPAGATION_ERRORS", "Total de Erros de Propagação"
    },
    {
      "CAPTURE", "Capturar"
    },
    {
      "APPLY", "Aplicar"
    },
    {
      "PROPAGATION", "Propagação"
    },
    {
      "MESSAGING", "Mensagens"
    },
    {
      "OVERVIEW", "Visão Geral"
    },
    {
      "STREAMS_OVERVIEW", 
      "O Oracle Streams permite o compartilhamento de informações. O Oracle Streams pode alterações no banco de dados e outras informações em um fluxo, que pode propagar informações dentro de um banco de dados ou entre bancos de dados. As informações especificadas são roteadas para destinos especificados. O resultado é um recurso que oferece maior funcionalidade e flexibilidade do que as soluções tradicionais de captura e gerenciamento de eventos, e de compartilhamento de eventos com outros bancos de dados e aplicações."
    },
    {
      "TABLE", "Tabela"
    },
    {
      "SCHEMA", "Esquema"
    },
    {
      "GLOBAL", "Global"
    },
    {
      "SUBSET", "Subconjunto"
    },
    {
      "DDL", "DDL"
    },
    {
      "DML", "DML"
    },
    {
      "REMOVE_TITLE", "Remover Streams"
    },
    {
      "REMOVE_KEYINFO", 
      "Você pode optar por remover o Streams imediatamente ou programar sua remoção para mais tarde."
    },
    {
      "SETUP_TITLE", "Verificação: Programar Job de Configuração do Streams"
    },
    {
      "SETUP_KEYINFO", 
      "Você pode optar por executar a configuração imediatamente ou programar a configuração para ser executada mais tarde."
    },
    {
      "TTS_TITLE", "Verificação: Programar"
    },
    {
      "TTS_KEYINFO", 
      "Você pode optar por executar a configuração imediatamente ou programar a configuração do TTS para ser executada mais tarde."
    },
    {
      "SETUP_STREAMS", "Configurar Streams"
    },
    {
      "CANCEL", "Cancelar"
    },
    {
      "SUBMIT", "Submeter"
    },
    {
      "DISTRIB_ERROR", 
      "Para executar a validação, é necessário que o banco de dados de destino esteja ativo e em execução. Se o banco de dados de destino não puder ser contactado, verifique se o listener do banco de dados de destino está em execução."
    },
    {
      "TIMEZONE", "Fuso Horário"
    },
    {
      "REPOSITORY", "Repositório"
    },
    {
      "SETUP_OP_KEY", "1. Operações de Configuração"
    },
    {
      "EXPIMP_OP_KEY", "2. Operações de Exportação/Importação"
    },
    {
      "EXPIMP_OP_T1", "- Exportar Todos os objetos selecionados no banco de dados de origem."
    },
    {
      "EXPIMP_OP_T2", "- Importá-los para o banco de dados de destino."
    },
    {
      "STARTUP_OP_KEY", "3. Operações de Inicialização"
    },
    {
      "STARTUP_OP_T1", " - Iniciar o processo de Aplicação primeiro no banco de dados de destino."
    },
    {
      "STARTUP_OP_T2", " - Iniciar o processo de Captura no banco de dados de origem."
    },
    {
      "CLONE_OP_KEY", "2. Operações de Clonagem"
    },
    {
      "CLONE_TS", "  - Clonar o(s) tablespace(s) \"{0}\" do banco de dados de origem no banco de dados de destino."
    },
    {
      "GEN_SCRIPT", " - Gerar um script no objeto do diretório de origem \"{0}\" que contém todas as instruções usadas para manter o conjunto de tablespaces especificado."
    },
    {
      "BI_DIR_OP", " - Configurar replicação Bidirecional entre os bancos de dados de origem e de destino."
    },
    {
      "UNDO_RET_MESG", 
      "Especifica (em segundos) o volume de informações de undo que tiveram commit e foram retidas no banco de dados. Para um banco de dados que está executando um ou mais processos de captura, certifique-se de que este parâmetro está definido para especificar um período de retenção de undo adequado. Se estiver executando um ou mais processos de captura e não estiver certo sobre a definição adequada, tente definir esse parâmetro para pelo menos 3600. Além disso, certifique-se de que o tablespace de undo tem espaço suficiente para acomodar a definição UNDO_RETENTION."
    },
    {
      "STRM_POOL_MESG", 
      "Especifica (em bytes) o tamanho do pool do Streams. O pool do Streams contém eventos de fila armazenados no buffer. Além disso, o pool do Streams é usado para comunicações internas durante aplicações e capturas paralelas. Este parâmetro é modificável. Se este parâmetro for reduzido a zero quando uma instância estiver em execução, os processos e jobs do Streams não serão executados."
    },
    {
      "SGA_TAR_MESG", 
      "Especifica o tamanho total dos componentes da SGA (System Global Area). Se este parâmetro for definido como um valor diferente de zero, o tamanho do pool do Streams será gerenciado pelo Gerenciamento Automático da Memória Compartilhada."
    },
    {
      "PAR_MAX_MESG", 
      "Especifica o número máximo de processos de execução paralela e de processos de recuperação paralela de uma instância. À medida que a demanda aumentar, o Oracle aumentará o número de processos do número criado durante a inicialização da instância para este valor. Em um ambiente do Streams, cada processo de processo e cada processo de aplicação podem utilizar servidores de execução paralela. Defina este parâmetro de inicialização com um valor apropriado para ser certificar de que há servidores de execução paralela suficientes."
    },
    {
      "CAPTURE_NAME", "Nome do Processo de Captura"
    },
    {
      "PROPAGATE_NAME", "Nome da Propagação"
    },
    {
      "APPLY_NAME", "Nome do Processo de Aplicação"
    },
    {
      "ERROR_NUMBER", "Número do Erro"
    },
    {
      "ERROR_TIME", "Horário do Erro"
    },
    {
      "ERROR_MESSAGE", "Mensagem de Erro"
    },
    {
      "STREAMS_ERROR_PAGE", "Erros do Streams"
    },
    {
      "ALL_CAPTURE_ERRORS", "Processos de Captura Apresentando Erros"
    },
    {
      "ALL_PROPAGATION_ERRORS", "Propagações Apresentando Erros"
    },
    {
      "ALL_APPLY_ERRORS", "Processos de Aplicação Apresentando Erros"
    },
    {
      "OEM", "Oracle Enterprise Manager ({0}) -"
    },
    {
      "OEM_KEY", "Oracle Enterprise Manager"
    },
    {
      "PROPAGATION_ERRORS", "Erros de Propagação"
    },
    {
      "CONN_DESC", "Descritor de Conexão"
    },
    {
      "STATE_ACTIVE", "Ativo"
    },
    {
      "STATE_BROKEN", "Interrompido"
    },
    {
      "STATE", "Estado"
    },
    {
      "TYPE", "Tipo"
    },
    {
      "DBLINK", "Link de Banco de Dados"
    },
    {
      "ERRORS", "Erros: {0}"
    },
    {
      "LOCAL_DATABASE", "Banco de Dados Local"
    },
    {
      "UNMANAGED_DB", "Banco de Dados Não Gerenciado por esta Instância do Gerenciador do Enterprise"
    },
    {
      "GLOBAL_DB_NAME", "Nome do Banco de Dados Global"
    },
    {
      "POINTING_DBLINK", "Link de Banco de Dados Apontando para este Site do Banco de Dados"
    },
    {
      "TOPO_INSTR", 
      "A Topologia do Streams mostra o banco de dados atual e os bancos de dados para os quais ele propaga mensagens. Além disso, mostra bancos de dados que propagam mensagens para que o banco de dados atual seja aplicado localmente."
    },
    {
      "GRAPH_ID_NOT_FOUND", "Parâmetro graphID não presente na solicitação"
    },
    {
      "TARGET_NAME_NOT_FOUND", 
      "O nome do alvo é necessário, mas não foi encontrado no mapa de parâmetros-chave."
    },
    {
      "TARGET_TYPE_NOT_FOUND", 
      "O tipo de alvo é necessário, mas não foi encontrado no mapa de parâmetros-chave."
    },
    {
      "CONN_IS_NULL", "A conexão com o banco de dados de destino é nula"
    },
    {
      "TOPO_DS_INIT_ERROR", "Exceção ao preencher informações de Topologia"
    },
    {
      "STREAMS_TOPO_LEGEND_KEY", "Significado do Ícone da Topologia do Streams"
    },
    {
      "ICONS", "Ícones"
    },
    {
      "DATABASE", "Banco de Dados"
    },
    {
      "STATUSES", "Status"
    },
    {
      "WARNING", "Advertência"
    },
    {
      "CRITICAL", "Crítico"
    },
    {
      "UNKNOWN", "Desconhecido"
    },
    {
      "AGENT_UNREACHABLE", "Agente Inacessível"
    },
    {
      "BLACKED_OUT", "Com Blecaute"
    },
    {
      "DOWN", "Inativo"
    },
    {
      "LINKS", "Links"
    },
    {
      "ACTIVE_LINK_REASON", "Link de Banco de Dados Ativo - Sem Erros de Propagação"
    },
    {
      "BROKEN_LINK_REASON", "Link de Banco de Dados Interrompido ou Erros de Propagação ou Ambos"
    },
    {
      "UNKNOWN_TARGET", "Alvo Desconhecido"
    },
    {
      "GOTO_HOMEPAGE", "Ir para Homepage"
    },
    {
      "SHOW_PROP_ERRORS", "Mostrar Erros de Propagação"
    },
    {
      "GOTO_VIEWPAGE", "Ir para a Página Exibir"
    },
    {
      "GOTO_STREAMSPAGE", "Ir para a Página Gerenciamento do Streams"
    },
    {
      "CHANGE_STATE", "Inicializar/Fazer Shutdown"
    },
    {
      "NO_EMPTY", "Os Valores dos Parâmetro não podem ficar vazios."
    },
    {
      "UNAVAILABLE", "Não disponível"
    },
    {
      "RULE_SET_NAME", "Nome do Conjunto de Regras"
    },
    {
      "RULE_SET_OWNER", "Proprietário do Conjunto de Regras"
    },
    {
      "INSTANCE_NAME", "Nome da Instância"
    },
    {
      "VERSION_MISMATCH", 
      "Este assistente requer que os bancos de dados de origem e destino tenham a mesma versão."
    },
    {
      "SUMMARY_OPERATIONS", "Resumo de Operações"
    }, 
    /* Add New Bundle Entries here  */
  };


}
