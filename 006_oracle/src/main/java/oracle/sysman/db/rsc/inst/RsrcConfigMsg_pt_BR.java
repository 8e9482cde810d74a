/*
 * Supplies the Brazilian Portuguese display text for the resource manager configuration pages as a
 * ListResourceBundle. The text covers settings and plan activation, I/O resource management by
 * file type and disk group, per-instance I/O shares, I/O calibration and its scheduling, and the
 * getting-started checklist. When loaded through ResourceBundle.getBundle, the class is found by
 * its base name plus the pt_BR suffix and created through the no-argument constructor. getContents
 * is then asked for the key/value table, which the superclass turns into a lookup map before the
 * first string is returned. Callers read text by key, so other code depends on the keys, not on
 * the order of the rows.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, only getContents has to be written: the superclass
 * answers getString, getObject and getKeys from a map it builds out of that table. The class must
 * stay public with a public no-argument constructor, because getBundle creates bundle classes
 * reflectively. The empty constructor shown meets that need and sets up no state of its own.
 */
public class RsrcConfigMsg_pt_BR extends ListResourceBundle
{
  /**
   * Creates a new instance of RsrcConfigMsg_pt_BR
   */
  public RsrcConfigMsg_pt_BR()
  {
  }
  
  /**
   * Returns the whole table in one call, and the superclass keeps the map it builds from it for
   * later lookups. Each row must be a two-element array of a non-null String key and a non-null
   * value. A null in either position makes that map build throw NullPointerException, and a
   * non-String key throws ClassCastException. When a key appears in more than one row, the later
   * row's value replaces the earlier one, because the pairs are put into the map in array order.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call, not a copy, so all instances share one
    // table. Nothing in this class writes to the array after class initialization, so its values
    // stay as listed here.
    return contents;
  }
  
  /**
   * Each row is a {key, text} pair. Lookup is by exact, case-sensitive key, and a key missing here
   * is searched for in whatever parent bundles getBundle links, ending in MissingResourceException
   * if none holds it. Texts are returned verbatim: TIMED_STATISTICS and FILE_SYSTEM_IO keep their
   * trailing space, the escaped quotes in ADMIN_PRIV_DESC become literal double quotes, and
   * NO_ACTIVE_PLAN_NAME includes its angle brackets. TRUE_VAL stays the literal TRUE while
   * TRUE_TEXT is translated, so the two keys are not interchangeable. Blank lines between rows
   * have no effect on lookup.
   */
  static final Object[][] contents = {
    { "TITLE", "Definições do Gerenciador de Recursos" }, 
    { "CPU_MGMT", "Ativar Gerenciamento de Recursos da CPU" }, 
    { "IO_MGMT", "Tipo de Gerenciamento de Recursos de Entrada/Saída" }, 
    { "TABLE_HEADER", "Arquivos Gerenciados por Gerenciamento de Recursos de Entrada/Saída" }, 
    { "ASM_HEADER", "Grupo de Discos ASM" }, 
    { "MANAGED_DISK_GROUP", "Grupo de Discos Gerenciados" }, 
    { "UNMANAGED_DISK_GROUP", "Grupo de Discos Não Gerenciado" }, 
    { "PARAMETER", "Status" }, 
    { "VALUE", "Valor" }, 
    { "FILE_TYPE", "Tipo de Arquivo" }, 
    { "RSRC_CONFIG_INSTR", "Configurar propriedades do Gerenciamento de Recursos que se aplicam a todos os Planos de Recursos." }, 
    { "DB_LEVEL_MGMT", "Gerenciamento em Nível de Banco de Dados" },
    { "INST_LEVEL_MGMT", "Gerenciamento em Nível de Instância" },
    { "INSTANCE_NUMBER", "Número da Instância" },
    { "IO_SHARES", "Compartilhamentos de Entrada/Saída" },
    { "MAX_INSTANCE", "Não é possível adicionar a Instância, pois foi atingido o número Máximo de instância configurada" },
    { "SQL_ERROR_MSG", "Falha ao inicializar a página de configuração:" },
    { "CONFIG_MODIFIED_MSG", "A Configuração de recursos foi modificada com sucesso" },
    { "IO_INSTR", "Especifique quais arquivos devem ser gerenciados pelo Gerenciamento de Recursos de Entrada/Saída. As solicitações de Entrada/Saída para arquivos não gerenciados não serão acionadas." },
    {"INSTANCE_INSTR", "Especifique o número de compartilhamentos de Entrada/Saída para cada instância do banco de dados. Por default, todas as instâncias em um banco de dados RAC obtêm 100 compartilhamentos. Cada instância é alocada para uma parte dos recursos de Entrada/Saída do banco de dados, calculada como o número de seus compartilhamentos dividido pelo número total de compartilhamentos. Aumentar este valor aumenta a quantia de recursos de Entrada/Saída alocada para esta instância. A definição de compartilhamentos de entrada/saída removerá a instância RAC." },
    { "NO_ASM", "Gerenciar solicitações de Entrada/Saída para estes tipos de arquivo" },
    { "ASM", "Gerenciar solicitações de Entrada/Saída para arquivos que estão neste grupo de discos ASM" },
    { "CHOICE_ASM", "Selecionar grupo de Discos ASM para definir o status para Gerenciado" },
    { "IO_SHARES_MSG", "Compartilhamentos de Entrada/Saída deve ser um valor numérico positivo." },
    { "IO_SHARES_TIP", "Informe o valor numérico positivo para Compartilhamentos de Entrada/Saída" },
    { "LOG_FILES_TEXT", "Arquivos de Log" }, 
    { "TEMP_FILES_TEXT", "Arquivos Temporários" }, 
    { "RECOVERY_AREA_TEXT", "Área de Recuperação" },
    { "ASM_DISK_GROUP_TEXT", "Grupo de Discos ASM" }, 
    { "DEDICATED_TEXT", "Armazenamento Dedicado" },
    { "SHARED_TEXT", "Armazenamento Compartilhado" }, 
    { "NONE_TEXT", "Desativado" },
    { "NONE", "Nenhum" }, 
    { "TRUE_TEXT", "Verdadeiro" },
    { "FALSE_TEXT", "Falso" }, 
    { "MANAGED_TEXT", "Gerenciado" },
    { "UNMANAGED_TEXT", "Não Gerenciado" }, 
    { "RSRC_IO_MGMT_TIP", "Modo de Armazenamento Compartilhado significa que o banco de dados está compartilhando o armazenamento com outros bancos de dados ou aplicações. Modo de Armazenamento dedicado significa que o banco de dados é o usuário único do armazenamento. Para ativar o modo, os limites de Entrada/Saída por banco de dados devem ser especificados em cada plano. No modo de Armazenamento Compartilhado, os limites de Entrada/Saída são impostos para todas as solicitações de Entrada/Saída. No modo Armazenamento Dedicado, as Entradas/Saídas de background são registradas mas nunca acionadas." },
    { "RSRC_FILE_IO_MGMT_TIP", "Se seus arquivos dos bancos de dados são distribuídos por vários dispositivos de armazenamento, você pode limitar o Gerenciamento de Recursos de Entrada/Saída para arquivos que residem no dispositivo de armazenamento com requisitos de desempenho mais críticos. Se este dispositivo de armazenamento não contiver arquivos de log, arquivos temporários ou área de recuperação, você pode optar por excluir estes tipos de arquivo do Gerenciamento de Recursos de Entrada/Saída." },
    { "ASM_TIP", "Se seus arquivos dos bancos de dados são distribuídos por vários dispositivos de armazenamento, você pode limitar o Gerenciamento de Recursos de Entrada/Saída para arquivos que residem no dispositivo de armazenamento com requisitos de desempenho mais críticos. Se este dispositivo de armazenamento for mapeado para um grupo de discos ASM, você pode optar por limitar o Gerenciamento de Recursos de Entrada/Saída para este grupo de discos ASM. Se este dispositivo de armazenamento não contiver arquivos de log, arquivos temporários ou área de recuperação, você pode optar por excluir estes tipos de arquivo do Gerenciamento de Recursos de Entrada/Saída." },
    {"ACTIVE_PLAN_PROMPT", "Plano de Recursos Ativo"},
    {"AVAILABLE_PLANS_PROMPT", "Planos de Recursos Disponíveis"},
    {"NO_ACTIVE_PLAN", "Nenhum Plano Ativo"},
    {"ACTIVATE", "Ativar Plano de Recursos selecionado"},
    {"VIEW", "Exibir Plano de Recursos selecionado"},
    {"NO_ACTIVE_PLAN_NAME", "<Nenhum Plano Ativo>"},
    {"NO_ACTIVE_PLAN_MSG", "Selecione um nome de Plano de Recursos válido"},
    {"NO_ITEMS_FOUND", "Nenhum Item Encontrado"},

    {"CALIB_TITLE", "Calibração de Entrada/Saída"},
    {"MAX_IOPS", "E/S Max. por Segundo"},
    {"MAX_MBPS", "MB Max. por Segundo"},
    {"MAX_LATENCY", "Latência Máxima Tolerável (ms) para Solicitações de E/S de Blocos Únicos"},
    {"CALIB_DATE", "Data de Calibração"},
    {"PHYSICAL_DISKS", "Número Aproximado de Discos Físicos no Sistema de Armazenamento do Banco de Dados"},
    {"CALIBRATE", "Submeter"},
    {"MAX_TOL_LATENCY", "Latência Máxima Tolerável em Milissegundos para Solicitações de E/A de Bloco Único"},
    {"CALIB_TIP", "Use a calibração de E/S para determinar as taxas máximas de E/S para o seu sistema de armazenamento. A calibração emitirá solicitações de E/S de leitura assíncronas para todos os arquivos de dados da instância."},
    {"CALIB_WARNING", "A execução da ferramenta de calibração de E/S colocará uma carga de E/S extremamente alta em seu sistema de armazenamento e afetará de forma negativa o desempenho de qualquer sessão ativa. Para obter melhor desempenho, execute a calibração de E/S quando não houver outras sessões ativas."},
    {"CALIB_SUCCESS", "A programação da Calibração de E/S foi concluída com sucesso. O status do Job Programado(Calibração de E/S) pode ser verificada na página Jobs."},
    {"PLAN_ACTIVATED_MSG", "O plano de recursos foi ativado com sucesso."},
    {"PLAN_DEACTIVATED_MSG", "O plano de recursos foi desativado com sucesso."},
    {"SCHEDULE","Programação"},
    {"TIMEZONE","Fuso Horário"},
    {"NOW","Imediatamente"},
    {"LATER","Posteriormente"},
    {"DATE","Data"},
    {"TIME","Hora"},
    {"AM","AM"},
    {"PM","PM"},

    {"INSTR_TEXT", "Esta página consiste em uma Introdução, seguida por uma lista de verificação ordenada das etapas de configuração. Cada item da lista de verificação é um link para uma das 4 páginas acima. O conteúdo é o seguinte:" },

    {"DESC", "O Gerenciador de Recursos do Banco de Dados o auxilia a gerenciar a forma como os recursos como uma CPU e o espaço de undo são alocados entre as sessões do usuário. Você pode configurar o Gerenciador de Recursos através das etapas a seguir:"},
    {"SHORT_DESC", "Esta página contém uma Introdução, seguida por uma lista de verificação ordenada das etapas de configuração." },

    { "ADMIN_PRIV", "Privilégios de Administração" },
    { "ADMIN_PRIV_DESC", "Especifica os usuários ou atribuições que têm o privilégio do sistema \"Administrar Gerenciador de Recursos\", que é necessário para configurar o Gerenciador de Recursos."},

    { "CONSUMER_GROUP_MAP", "Mapeamentos do Grupo de Consumidores" },
    { "CONSUMER_GROUP_MAP_SHORT_DESC", "Define as regras de mapeamento do grupo de consumidores, que são usadas para mapear as sessões do usuário para grupos de consumidores baseado nos atributos da sessão como nome do usuário, nome do serviço, nome do módulo e assim por diante."},
    { "CONSUMER_GROUP_MAP_DESC", "Define as regras de mapeamento do grupo de consumidores, que são usadas para mapear as sessões do usuário para os grupos de consumidores com base nos atributos da sessão, como nome do usuário, nome do serviço, nome do módulo e assim por diante. Para resolver os conflitos de mapeamento, as regras de mapeamento são aplicadas na ordem de prioridade de regra de mapeamento."},

    { "CONSUMER_GROUP", "Grupos de Consumidores" },
    { "CONSUMER_GROUP_SHORT_DESC", "Define Grupos de Consumidores, que são sessões de usuários agrupados com base nos requisitos de processamento do recurso."},
    { "CONSUMER_GROUP_DESC", "Define grupos de consumidores, que são sessões de usuários agrupados com base nos requisitos de processamento do recurso. Os planos de recursos designam recursos aos grupos de consumidores. Especifica os usuários e atribuições cujas sessões são permitidas, para iniciar ou alternar cada grupo de consumidores."},


    { "PLAN", "Planos" },
    { "PLAN_SHORT_DESC", "Define Planos de Recursos, que contém diretivas que especificam como os recursos são alocados para os Grupos de Consumidores."},
    { "PLAN_DESC", "Define Planos de Recursos, que contêm diretivas que especificam como os recursos são alocados para os Grupos de Consumidores. Por exemplo, para cada plano, especifique a porcentagem de recursos de CPU que é alocada para cada grupo de consumidores. Especifique outros limites, como o horário máximo que uma sessão em um grupo de consumidores pode ser executada ou fica inativa, ou o valor máximo de CPU ou recursos de E/S que uma sessão pode consumir antes de ser alternada automaticamente para um grupo de consumidores de prioridade mais baixa."},

    { "SETTINGS", "Definições" },
    { "CANCEL", "Cancelar" },
    { "CANCEL", "Cancelar" },
    { "SETTINGS_SHORT_DESC", "Exibir o Plano de Recursos ativo no momento. Ativar um plano de recursos."},
    { "SETTINGS_DESC", "Exibir o Plano de Recursos ativo no momento. Ativar um plano de recursos."},

    { "PERF_STATS", "Estatística de Desempenho" },
    { "PERF_STATS_SHORT_DESC", "Monitorar as estatísticas para o Plano de Recursos ativado no momento."},
    { "PERF_STATS_DESC", "Monitorar as estatísticas para o Plano de Recursos ativado no momento. Monitorar o uso da CPU e de E/S pelo grupo de consumidores. Monitorar o valor do acionamento executado pelo Gerenciador de Recursos para a CPU por Grupo de consumidores."},
    {"STARTED_TITLE","Introdução ao Gerenciador de Recursos do Banco de Dados"},
    { "INPUTS_HEADER", "Entradas para uma Nova Calibração" },
    {"EXISTING_CALIB_RESULTS","Saindo dos Resultados da Calibração" },
    { "INPUTS", "Entradas" },
    { "MEASUREMENTS", "Medições" },
    { "STATUS", "Status" },
    { "JOB_SUBMIT_INFO1", "Os seguintes parâmetros de inicialização precisam ser definidos com o valor especificado para executar a ferramenta de calibração de E/S com sucesso:" },
    { "TIMED_STATISTICS", "timed_statistics " },
    { "TRUE_VAL", "TRUE" },
    { "FILE_SYSTEM_IO", "filesystemio_options " },
    { "JOB_SUBMIT_INFO2", "ASYNCH ou SETALL" },
    { "JOB_SUBMIT_INFO3", "Os parâmetros de inicialização timed_statistics devem ser definidos como 'TRUE' e o filesystemio_options como 'asynch' ou 'setall' para executar a ferramenta de calibração com sucesso."  },
     {"INFORMATION","Informações" },
    { "ERROR", "Erro" },
  };
}
