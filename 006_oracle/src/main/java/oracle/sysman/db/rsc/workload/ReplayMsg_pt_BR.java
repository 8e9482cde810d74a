/*
 * Supplies Brazilian Portuguese display text for the workload replay screens as a fixed table of
 * key and value pairs. The static array holds one two-element row per entry, pairing a lookup key
 * with its string. getContents hands that array to ListResourceBundle, which builds its lookup map
 * from it the first time any key is requested. Callers then read the strings by key through
 * ResourceBundle methods rather than through the array. A key that is absent here falls through to
 * a parent bundle in the locale chain, if one has been set. A few values carry numbered
 * placeholders for later substitution.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle forms candidate class names by appending the language and country
 * suffix to a base name, so a request for the ReplayMsg base name in this package with locale
 * pt-BR resolves to this class. The class therefore keeps exactly this name and package, stays
 * public, and relies on its implicit public no-argument constructor, because getBundle creates the
 * instance by reflection. If the class were renamed or made non-public, pt-BR lookups would
 * silently fall back to a less specific bundle instead of failing. Subclassing ListResourceBundle
 * means only getContents has to be supplied.
 */
public class ReplayMsg_pt_BR extends ListResourceBundle {

    /**
     * Each row must be a {key, value} pair with neither element null, or ListResourceBundle throws
     * NullPointerException while building its map. If a key appears twice, the later row
     * overwrites the earlier one in that map. Keys are matched exactly and case-sensitively, and a
     * key no bundle holds makes getString throw MissingResourceException. Values such as
     * TITLE_VIEW_CAPTURE_DETAILS contain {0}-style placeholders that stay literal unless passed
     * through java.text.MessageFormat. For example, formatting PROMPT_REVIEW with "W1" and "DB2"
     * gives "A carga de trabalho W1 será repetida no banco de dados \"DB2\".". Any apostrophe
     * added to such a value must be doubled.
     */
    static final Object messages[][] = {
        {"TITLE_SUMMARY", "Repetir Carga de Trabalho"},
        {"TITLE_PREREQUISITES", "Repetir Carga de Trabalho: Pré-requisitos"},
        {"TITLE_INITIAL_OPTIONS", "Repetir Carga de Trabalho: Escolher Opções Iniciais"},
        {"TITLE_CUSTOMIZE_OPTIONS", "Repetir Carga de Trabalho: Personalizar Opções"},
        {"TITLE_PREPARE_CLIENTS", "Repetir Carga de Trabalho: Preparar Clientes para Repetição"},
        {"TITLE_WAIT_CLIENTS", "Repetir Carga de Trabalho: Aguardar Conexões do Cliente"},
        {"TITLE_REVIEW", "Repetir Carga de Trabalho: Verificar"},
        {"TITLE_VIEW_CAPTURE_DETAILS", "Exibir Captura da Carga de Trabalho: {0}"},
        {"TITLE_VIEW_REPLAY_DETAILS", "Exibir Repetição da Carga de Trabalho: {0}"},
        {"TITLE_EXTERNAL_INTERACTION", "Repetir Carga de Trabalho: Referências aos Sistemas Externos"},
        {"TITLE_SELECT_SCHEMA", "Selecionar Esquema"},
        {"TRAIN_LINK_INITIAL_OPTIONS", "Escolher as Opções Iniciais"},
        {"TRAIN_LINK_CUSTOMIZE_OPTIONS", "Opções de Personalização"},
        {"TRAIN_LINK_PREPARE_CLIENTS", "Preparar os Clientes de Repetição"},
        {"TRAIN_LINK_WAIT_CLIENTS", "Aguardar as Conexões do Cliente"},
        {"TRAIN_LINK_REVIEW", "Verificar"},
        {"SET_UP_REPLAY", "Configurar Repetição"},
        {"INITIAL_OPTIONS", "Opções Iniciais"},
        {"PREVIOUS_REPLAY", "Repetição Anterior"},
        {"PROMPT_INITIAL_OPTIONS", "Escolher as opções de repetição iniciais."},
        {"PROMPT_REPLAY_INFO_CONNECTIONS", "Os Clientes de Repetição devem estabelecer conexões com o banco de dados de repetição. Especifique detalhes de conexões com o banco de dados de repetição usando um descritor de conexões simples ou o nome do serviço de rede. Você pode também mapear todos os descritores de conexões capturados para um descritor ou nome do serviço de rede separado do banco de dados de repetição."},
        {"CONNECT_TO_REPLAY_DATABASE", "As conexões devem apontar para o banco de dados de repetição para que repetição seja bem-sucedida."},
        {"CONNECT_USING_SERVICE_NAME", "Use um único nome de serviço de rede TNS para todas as conexões de clientes."},
        {"CONNECT_USING_SINGLE_DESCRIPTOR", "Use um único descritor de conexão para todas as conexões de clientes."},
        {"CONNECT_USING_SEPARATE_DESCRIPTOR", "Use um descritor de conexões ou nome do serviço de rede separado para cada descritor de conexões do cliente capturado na carga de trabalho."},
        {"RESOLVE_SERVICE_NAME", "Todos os Clientes de Repetição devem poder resolver o nome do serviço de rede (por exemplo, por meio de um arquivo tnsnames.ora local)."},
        {"NET_SERVICE_NAME", "Nome do Serviço de Rede"},
        {"CONNECT_DESCRIPTOR", "Descritor de Conexão"},
        {"PROMPT_REPLAY_INFO_PARAMETERS", "Alguns parâmetros de repetição podem ser modificados para alterar o comportamento da repetição."},
        {"TEXT_DEFAULT_INITIAL_OPTIONS", "Use as opções de repetição default."},
        {"TEXT_PREVIOUS_INITIAL_OPTIONS", "Use as opções de repetição de uma repetição anterior"},
        {"DEFAULT_REPLAY_NAME_PREFIX", "REPLAY"},
        {"INFO_REPLAY_NAME", "O nome da repetição é usado para identificar a repetição"},
        {"TEST_CONNECTIONS", "Testar Conexões"},
        {"TEST_CONNECTION", "Conexão de Teste"},
        {"PROMPT_CLIENTS_SETUP", "O Cliente de Repetição é um programa de vários threads (um executável chamado wrc) onde cada thread envia uma carga de trabalho da sessão capturada. Este programa está disponível como parte do Oracle Client padrão, assim como o Oracle Instant Client."},
        {"PROMPT_CLIENTS_START", "Quando estiver pronto para iniciar os Clientes de Repetição, continue na próxima etapa e, em seguida, inicie-os."},
        {"PROMPT_CLIENTS_START_NOW", "O banco de dados está aguardando as conexões dos Clientes de Repetição. Inicie os Clientes agora."},
        {"PROMPT_CLIENTS_PROCEED", "Quando todos os Clientes de Repetição forem conectados, continue na próxima etapa para continuar a configuração de repetição."},
        {"PROMPT_CLIENTS_WAITING", "O banco de dados está aguardando as conexões dos Clientes de Repetição."},
        {"PROMPT_CLIENTS_CONTINUE", "Pelo menos um Cliente de Repetição está conectado. Você deve iniciar mais conexões ou continuar a próxima etapa."},
        {"PROMPT_REVIEW", "A carga de trabalho {0} será repetida no banco de dados \"{1}\"."},
        {"CLIENT_CONNECTIONS", "Conexões do Cliente"},
        {"CONNECTED_REPLAY_CLIENTS", "Clientes de Repetição Conectados"},
        {"PROMPT_CLOCK_RESET_TIME", "Horário para redefinir o relógio: {0}."},
        {"PROMPT_CLOCK_RESET", "É recomendável que o horário do sistema na plataforma do host do banco de dados seja alterado para um valor próximo do horário de início da captura. Isso deve ser feito antes do início da repetição. Caso isso não seja feito, podem ser apresentados dados inválidos definidos para a carga de trabalho repetida, causando assim divergência de dados. Os exemplos incluem instruções que usam as funções SYSDATE e SYSTIMESTAMP. A redefinição do horário também minimizará inconsistências de programação de job entre a repetição e a captura."},
        {"REPLAY_HISTORY", "Histórico de Repetição"},
        {"STOP_REPLAY", "Interromper Repetição"},
        {"SURE_STOP_REPLAY", "Tem certeza de que deseja interromper a repetição atual?"},
        {"PREVIOUS_REPLAY_NOT_FOUND", "Repetição anterior não encontrada."},
        {"PROMPT_PREREQUISITES", "Os itens a seguir devem ser concluídos antes de configurar uma repetição:"},
        {"RESTORE_DATABASE", "Restaurar Banco de Dados"},
        {"PROMPT_RESTORE_DATABASE", "Restaure o banco de dados de repetição para corresponder ao banco de dados de captura no início da captura da carga de trabalho. Uma repetição de carga de trabalho bem-sucedida depende de transações de aplicação acessarem dados da aplicação idênticos aos do sistema de captura. As formas comuns de restaurar o estado de dados da aplicação incluem recuperação periódica, flashback e importação/exportação."},
        {"PERFORM_SYSTEM_CHANGES", "Realizar Alterações no Sistema"},
        {"PROMPT_PERFORM_SYSTEM_CHANGES", "Você deve fazer qualquer alteração desejada no sistema de repetição, incluindo qualquer upgrade do banco de dados ou do sistema, antes da repetição. A finalidade principal da Repetição do Banco de Dados é testar o efeito das alterações do sistema em uma carga de trabalho real da aplicação capturada. Portanto, as alterações feitas, juntamente com a carga de trabalho capturada, definem o teste que você está conduzindo."},
        {"RESOLVE_EXTERNAL_REFERENCES", "Resolver Referências aos Sistemas Externos"},
        {"PROMPT_RESOLVE_EXTERNAL_REFERENCES", "Uma carga de trabalho capturada pode conter referências aos sistemas externos que podem somente ser significativas no ambiente de captura. Por exemplo, os links de bancos de dados em um ambiente de produção capturada podem fazer referência a bancos de dados de produção externa que não devem ser referenciados durante a repetição. Nesse caso, você deve modificar qualquer referência externa que possa prejudicar o ambiente de produção durante a repetição."},
        {"SET_UP_REPLAY_CLIENTS", "Configurar Clientes da Repetição"},
        {"PROMPT_SET_UP_REPLAY_CLIENTS", "O Cliente de Repetição é um programa de vários threads (um executável chamado wrc) onde cada thread envia uma carga de trabalho da sessão capturada. Esse programa está disponível como parte do Oracle Client padrão, assim como o Oracle Instant Client. Você deve instalar um ou mais Clientes de Repetição preferencialmente em sistema diferentes do host do banco de dados. Além disso, cada Cliente de Repetição deve poder acessar o diretório que mantém a carga de trabalho pré-processada."},
        {"DOCUMENTATION_REPLAY_CLIENT", "Consulte a documentação do sistema sobre como configurar e iniciar os Clientes de Repetição."},
        {"ATTENTION_ISOLATED_ENVIRONMENT", "ATENÇÃO: A repetição deve ser realizada em um ambiente de teste COMPLETAMENTE ISOLADO"},
        {"PROMPT_ISOLATED_ENVIRONMENT", "Uma carga de trabalho capturada pode conter referências aos sistemas externos que podem somente ser significativas no ambiente de captura. A repetição da carga de trabalho com referências não resolvidas aos sistemas externos pode causar problemas inesperados no ambiente de produção."},
        {"WARNING_ISOLATED_ENVIRONMENT", "Uma repetição deve ser realizada em um ambiente de teste COMPLETAMENTE ISOLADO que pode incluir hosts, redes, servidores de e-mail, sistemas de armazenamento e outros serviços. Certifique-se de que todas as referências aos sistemas externos tenham sido resolvidas no ambiente de repetição e se a repetição de uma carga de trabalho não causará danos ao ambiente de produção."},
        {"PROMPT_EXTERNAL_INTERACTION", "As referências aos sistemas externos podem causar problemas durante a repetição."},
        {"PROMPT_EXTERNAL_INTERACTION_VERIFY", "Use os links abaixo para verificar as referências potenciais para os sistemas externos e modificar aquelas que são inválidas."},
        {"PROMPT_MORE_EXTERNAL_INTERACTIONS", "Pode haver mais referências aos sistemas externos que as encontradas através dos links acima."},
        {"PROMPT_LINK_OUTSIDE", "Este link o conduz para fora do processo de Repetição do Banco de Dados."},
        {"PROMPT_PREPROCESSED_WORKLOAD", "A carga de trabalho capturada deve ser pré-processada e copiada para o sistema de repetição. Um objeto do diretório com carga de trabalho copiada deve existir no sistema de repetição."},
        {"PROMPT_REPLAY_ACTIVE", "O sistema está repetindo a carga de trabalho no momento. Somente uma repetição pode estar ativa a qualquer momento."},
        {"PREPARE_TIME", "Tempo de Preparação"},
        {"CLIENTS", "Clientes"},
        {"CLIENTS_FINISHED", "Clientes Concluídos"},
        {"NETWORK_TIME", "Hora da Rede (hh:mm:ss)"},
        {"THINK_TIME", "Hora do Andamento da Operação (hh:mm:ss)"},
        {"SESSION_FAILURES", "Falhas da Sessão Detectadas Durante a Repetição"},
        {"CAPTURE_ERRORS_NOT_IN_REPLAY", "Erros Não Mais Vistos Durante a Repetição"},
        {"CAPTURE_ERRORS_MUTATED_IN_REPLAY", "Erros Modificados Durante a Repetição"},
        {"REPLAY_ERRORS_NOT_IN_CAPTURE", "Novos Erros Detectados Durante a Repetição"},
        {"SELECT_DIVERGENCE", "SELECTs com Diferente Número de Linhas Extraídas."},
        {"DML_DIVERGENCE", "DMLs com Diferente Número de Linhas Modificadas"},
        {"ERROR_DIVERGENCE_SECTION", "Divergência de Erro:"},
        {"DATA_DIVERGENCE_SECTION", "Divergência de Dados:"},
        {"COMPARISON", "Comparação"},
        {"DIVERGENCE", "Divergência"},
        {"NO_PREVIOUS_STEP", "Retornar à etapa anterior não é permitido porque o sistema está aguardando resposta das conexões do Cliente de Repetição."},
        {"REPLAY_ERROR_CODE", "Repetir Código de Erro"},
        {"REPLAY_ERROR_MESSAGE", "Repetir Mensagem de Erro"},
        {"TIP_WAIT_CLIENT", "Esta operação pode demorar para ser concluída. Se você fechar esta janela do browser ou navegar até uma página diferente, seu local no processo de repetição não será salvo."},
        {"REPLAY_STARTED", "A repetição da carga de trabalho foi iniciada."},
        {"REPLAY_CONTINUE", "A repetição da carga de trabalho continuará, mesmo se esta janela estiver fechada."},
        {"ASSESSING_REPLAY", "Avaliando a Repetição"},
        {"ELAPSED_TIME_CHART_OVERVIEW", "O gráfico de Comparação do Tempo Decorrido mostra quanto tempo a carga de trabalho repetida levou para realizar a mesma quantidade de trabalho que foi capturada."},
        {"ELAPSED_TIME_CHART_EXPLAINED", "Quando a barra de Repetição for menor que a barra de Captura, o ambiente de repetição estará processando a carga de trabalho com mais rapidez que o ambiente de captura."},
        {"DIVERGENCE_TABLE_EXPLAINED", "A tabela de divergências fornece informações sobre os dados e as discrepâncias de erros entre os ambientes de repetição e captura, que podem ser usados como uma medida da qualidade da repetição."},
        {"REPLAY_OPTION_SYNCHRONIZATION",
         "Este parâmetro determina se a sincronização será usada durante a repetição da carga de trabalho. Se este parâmetro for definido como VERDADEIRO, a ordem de COMMIT da carga de trabalho capturada será preservada durante a repetição e todas as ações de repetição serão executadas somente após todas as ações de COMMIT dependentes serem concluídas. O valor default é VERDADEIRO."
        },
        {"REPLAY_OPTION_CONNECT_TIME_SCALE",
         "Este parâmetro mede o tempo decorrido de quando a captura da carga de trabalho começou para quando a sessão se conecta ao valor especificado e é interpretada como um valor %. O valor default é 100."
        },
        {"REPLAY_OPTION_THINK_TIME_SCALE",
         "Este parâmetro mede o tempo decorrido entre duas chamadas de usuários sucessivas da mesma sessão e é interpretado como um valor %. A definição deste parâmetro para 0 enviará chamadas de usuários ao banco de dados o mais rápido possível durante a repetição. O valor default é 100."
        },
        {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT",
         "Este parâmetro reduz o tempo de duração se a repetição da carga de trabalho for mais lenta que a captura. Se este parâmetro for definido como TRUE, o sistema corrigirá o tempo de duração ( baseado no parâmetro think_time_scale) entre chamadas quando as chamadas de usuários levarem mais tempo para serem concluídas durante a repetição do que durante a captura. O valor default é TRUE."
        },
        {"WARNING_RESOLVE_EXTERNAL_REFERENCES",
         "A repetição de uma carga de trabalho com referências ao sistema externo não resolvidas pode afetar seu ambiente de produção."
        },
        {"LINK_CAPTURED_REFERENCES",
         "Veja as possíveis referências a serem resolvidas."
        },
        {"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS",
         "Você será solicitado a remapear as conexões encontradas no sistema de captura para os valores apropriados no sistema de repetição durante a configuração da repetição."
        },
        {"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS",
         "Certifique-se de que todos os links de bancos de dados sejam válidos no sistema de repetição."
        },
        {"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS",
         "Certifique-se de que todos os objetos de diretório definidos sejam válidos no sistema de repetição."
        },
        {"LINK_DATABASE_LINKS", "Veja os Links de Bancos de Dados."},
        {"LINK_DIRECTORY_OBJECTS", "Veja os Objetos de Diretórios."},
        {"PROMPT_REPLAY_NAME", "Especifique um nome e comentário da repetição"},
        
        {"PREPARE_DATE", "Data de Preparação"},
        {"ELAPSED_TIME_DIFF", "Diferença do Tempo Decorrido"},
        {"NEW_ERRORS", "Novos Erros"},
        {"MUTATED_ERRORS", "Erros Modificados"},
        {"QUERY_ROWS_FETCHED", "Linhas de Consulta Extraídas"},
        {"DML_ROWS_MODIFIED", "Linhas DML Modificadas"},
        {"NEW_REPLAY_ERRORS", "Novos Erros de Repetição"},
        {"MUTATED_CAPTURE_ERRORS", "Erros de Captura Modificados"},
        {"FIXED_CAPTURE_ERRORS", "Erros de Captura Fixos"},
        {"UNREPLAYED_CAPTURE_ERRORS",
         "Erros de Captura Não Repetidos"},
        {"ERROR_RATE", "Taxa de Erro"},
        {"CAPTURE_ERRORS_NOT_REPLAYED", "Erros Não Repetidos"},
        {"SESSION_DIVERGENCE", "Divergência de Sessão"},
        {"ERROR_DIVERGENCE", "Divergência de Erro"},
        {"DATA_DIVERGENCE", "Divergência de Dados"},
        {"HOW_IS_THE_REPLAY", "Como a Repetição Está Indo?"},
        {"REPLAY_PERFORMANCE", "Desempenho da Repetição"}
        
    };

    /**
     * ListResourceBundle calls this method lazily, once per bundle instance and under
     * synchronization, when the first key is looked up. Every later getObject, getString or
     * getKeys call is then answered from the map built at that point. getKeys also merges in keys
     * from any parent bundle. ResourceBundle.getBundle caches the instance it creates, so in
     * normal use the table is read only once per class loader and locale. A change to the array
     * after that first lookup is not reflected in lookups on that instance.
     */
    @Override
    public Object[][] getContents() {
        // The static array is returned directly, so every instance of this class hands back the
        // same object. The element type is Object[][] because the base class requires it, even
        // though every value here is a String. getString casts the looked-up value to String, so
        // any non-String value added to the table would make getString throw ClassCastException
        // for that key, while getObject would still return it. Multi-line rows in the table are
        // ordinary string literals that the compiler joins into a single value, so their line
        // breaks never reach the displayed text.
        return messages;
    }

}
