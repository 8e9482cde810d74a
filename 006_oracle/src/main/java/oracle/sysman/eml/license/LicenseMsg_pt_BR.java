/*
 * Supplies the Brazilian Portuguese text for the licensing pages as a
 * java.util.ListResourceBundle: pack names, short pack codes, pack descriptions, instructions,
 * table labels, report titles and status messages, each under a fixed String key.
 * ResourceBundle.getBundle matches the _pt_BR suffix of the class name against the requested
 * locale, then reads the static key/value table through getContents. Any key absent here is looked
 * up in the parent bundles of the locale chain, and getObject or getString throws
 * MissingResourceException if no bundle has it. Some values carry {0} and {1} placeholders for the
 * caller to fill, and some carry HTML tags stored as plain text.
 */
package oracle.sysman.eml.license;

import java.util.ListResourceBundle;

/**
 * This class holds the strings and substitutable parameters
    of the licensing messages. This is the portuguese language version. Translated strings are
    present here in this file.
 */
public class LicenseMsg_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, on the first lookup, and copies every pair into an
     * internal hash map that serves all later lookups. A null key or value in the table makes that
     * step throw NullPointerException, and every key must be a String.
     */
    @Override
    public Object[][] getContents()
    {
        // The same static array is handed out on every call, with no copy in this method. Because
        // the lookup map is built only once, any change made to the array after the first lookup
        // would not show in later getString results.
        return contents;
    }

    /**
     * Each row is a two-element {key, value} pair. Keys must be unique, because rows go into a
     * hash map in array order and a later duplicate would silently replace an earlier one. Values
     * are returned exactly as written, including leading and trailing spaces: "OR" yields " ou",
     * and "SOAM", "LM" and "LINUX_HOST_PACK_NLSID" end in spaces. Abbreviation keys such as "DD"
     * or "WLD" map to the identical text, so they resolve even though nothing is translated. In
     * MISSING_PACKS_TEXT the {0} slot receives one pack name, while MULTI_MISSING_PACKS_TEXT
     * expects {0} and {1}. Those two slots are filled through the 'do' that precedes each one, for
     * example "faz parte do {0} ou do {1}".
     */
    static final Object[][] contents =
    {

    {"CONFIG_PACK", "Configuration Packs"},
    {"DB_DIAG_DESCRIPTION_NLSID", "O Oracle Diagnostics Pack para banco de dados oferece uma solução completa, fácil de usar e de excelente relação custo/benefício para gerenciar o desempenho de ambientes Oracle Database fornecendo funcionalidades exclusivas, como identificação automática de gargalos de desempenho, resolução guiada de problemas e amplo monitoramento de sistemas.<p><li> Monitoramento de Desempenho (Banco de Dados e Host)</li> <li> ADDM (Automated Database Diagnostic Monitor)</li> <li> Repositório Automático de Carga de Trabalho </li> <li> Notificações de Eventos:  Métodos de Notificação, Regras e Programações <li> Histórico de eventos/histórico de métricas (Banco de Dados e Host)</li> <li> Blecautes</li></p> "},
    {"DB_TUNING_DESCRIPTION_NLSID", "O Oracle Tuning Pack oferece um conjunto de tecnologias novas e revolucionárias que automatizam todo o processo de ajuste de aplicações, diminuindo significativamente os custos de gerenciamento de banco de dados e aumentando o desempenho e a confiabilidade. <p><li>Advisor de Acesso SQL</li><li>Advisor SQL de Ajuste</li><li>Conjuntos de Ajuste SQL</li><li>Reorganizar Objetos</li></p>"},
    {"DB_CONFIG_DESCRIPTION_NLSID", "Automatiza o demorado processo sujeito a erros da configuração de software, rastreamento de inventário de software e hardware, patches, clonagem e gerenciamento de políticas.<p><li>Configuração de Bancos de Dados e Hosts</li><li>Disponibilizações</li><li>Patch de Banco de Dados e Exibição de Cache de Patches</li><li>Preparação de patch</li><li>Clonar Banco de Dados</li><li>Clonar Oracle Home</li><li>Pesquisar configuração</li><li>Comparar configuração</li><li>Políticas</li></p>"},
    {"DB_CHGMGT_DESCRIPTION_NLSID", "O Oracle Change Management Pack para bancos de dados oferece um conjunto de aplicações para capturar e comparar as definições de um ou mais bancos de dados.<p><li>Criar Linha de Base de Metadados: Você pode capturar definições de objeto de banco de dados em diferentes momentos e criar versões de linha de base reutilizáveis</li><li>Comparar Objetos de Banco de Dados: Você pode comprar dois conjuntos de definições de objetos de bancos de dados e verificar as diferenças. As origens das comparações podem ser dois bancos de dados, duas linhas de base ou um banco de dados e uma linha de base. Você pode repetir comparações em diferentes momentos e criar versões de comparação.</li></p>"},
    {"AS_CONFIG_DESCRIPTION_NLSID", "Melhora a eficiência e a confiabilidade da configuração de software, da aplicação de patches, da clonagem, do gerenciamento de políticas e do rastreamento do inventário de software.<p><li>Configuração do Servidor de Aplicações e do Host</li></p>"},
    {"AS_DIAG_DESCRIPTION_NLSID", "Garante a alta disponibilidade de aplicações de missão crítica reduzindo as tarefas complexas de diagnosticar e corrigir problemas de desempenho de uma aplicação.<p><li>Dados históricos/de tendência (Servidor de Aplicações e Host)</li><li>Rastreamento de Transações Interativas</li><li>Desempenho de Página</li><li>Notificações de Eventos: Métodos de Notificação, Regras e Programações</li><li>Blecautes</li></p>"},
    {"DB_DIAG_NLSID", "Diagnostics Pack de Banco de Dados"},
    {"DB_TUNING_NLSID", "Tuning Pack de Banco de Dados"},
    {"DB_CONFIG_NLSID", "Configuration Pack de Banco de Dados"},
    {"DB_CHGMGT_NLSID", "Change Management Pack para Banco de Dados"},
    {"AS_DIAG_NLSID", "Diagnostics Pack de Servidor de Aplicações"},
    {"AS_CONFIG_NLSID", "Configuration Pack de Servidor de Aplicações"},
    {"MGMT_PACK_ACCESS", "Acesso ao Management Pack"},
    {"GRANT_ACCESS", "Conceder Acesso"},
    {"REMOVE_ACCESS", "Remover Acesso"},
    {"DB_DIAG_1", "Monitoramento de Desempenho (Banco de Dados e Host)"},
    {"DB_DIAG_2", "ADDM (Automated Database Diagnostic Monitor)"},
    {"DB_DIAG_3", "Repositório Automático de Carga de Trabalho"},
    {"DB_DIAG_4", "Notificações de Evento: Métodos, Regras e Programações de Notificação"},
    {"DB_DIAG_5", "Histórico de eventos/histórico de métricas (Banco de Dados e Host)"},
    {"DB_DIAG_6", "Blecautes"},
    {"DB_TUNING_1", "Advisor de Acesso SQL"},
    {"DB_TUNING_2", "Advisor de Ajuste SQL"},
    {"DB_TUNING_3", "Conjuntos de Ajuste SQL"},
    {"DB_TUNING_4", "Reorganizar Objetos"},
    {"DB_CONFIG_1", "Configuração do Banco de Dados e do Host"},
    {"CONFIG_2", "Disponibilizações"},
    {"CONFIG_3", "Aplicar Patch ao Banco de Dados e Exibir Cache de Patch"},
    {"CONFIG_4", "Preparação de patch"},
    {"CONFIG_5", "Clonar Banco de Dados"},
    {"CONFIG_6", "Clonar Oracle Home"},
    {"CONFIG_7", "Configuração de pesquisa"},
    {"CONFIG_8", "Comparar configuração"},
    {"CONFIG_9", "Políticas"},
    {"AS_DIAG_1", "Dados históricos/de tendência (Servidor de Aplicações e Host)"},
    {"AS_DIAG_2", "Rastreamento de Transações Interativas"},
    {"AS_DIAG_3", "Desempenho da Página"},
    {"AS_DIAG_4", "Notificações de Evento: Métodos, Regras e Programações de Notificação"},
    {"AS_DIAG_5", "Histórico de eventos/histórico de métricas (Servidor de Aplicações e Host)"},
    {"AS_DIAG_6", "Blecautes"},
    {"AS_CONFIG_1", "Configuração do Servidor de Aplicações e do Host"},
    {"POPUP_INSTR_TEXT",
    "O Enterprise Manager oferece gerenciamento central do ambiente Oracle inteiro. Algumas funções Premium contidas nesta release do Enterprise Manager necessitam de uma licença Oracle à parte."},
     {"INSTR_TEXT", "O Enterprise Manager oferece gerenciamento central do ambiente Oracle inteiro. Uma funcionalidade Premium contida nesta release do Enterprise Manager requer uma licença Oracle à parte. Use a tabela abaixo para ativar ou desativar o acesso a cada Management Pack de cada alvo listado. "},
    {"INSTR_TEXT_INFO", "O  Enterprise Manager oferece gerenciamento central do ambiente Oracle inteiro. A seguinte funcionalidade premium contida nesta release Enterprise Manager Grid Control requer uma licença Oracle à parte:"},
    {"INSTR_TEXT_DBCONTROL",
    "O Database Control do Oracle Enterprise Manager oferece gerenciamento central do ambiente Oracle inteiro. Algumas funcionalidades premium contida nesta release do Database Control do Enterprise Manager requerem uma licença Oracle à parte. Use os botões abaixo para ativar ou desativar o acesso a cada Management Pack."},
    {"INSTR_TEXT_DBCONTROL_INFO",
    "O Database Control do Enterprise Manager foi desenvolvido para o gerenciamento de um único banco de dados, que pode ser uma instância simples ou um banco de dados de cluster. A seguinte funcionalidade premium contida nesta release do Database Control do Enterprise Manager só está disponível com uma licença Oracle:"},
    {"MISSING_PACKS_TEXT", "A página solicitada faz parte do {0}."},
    {"MULTI_MISSING_PACKS_TEXT", "A página solicitada faz parte do {0} ou do {1}."},
    {"MISSING_PACKS_INSTR", "Você ainda não está licenciado para usar o {0}. Para ter esta funcionalidade, entre em contato com o superadministrador para saber como obter uma licença."},
    {"MULTI_MISSING_PACKS_INSTR", "Você ainda não está licenciado para usar o {0} nem o {1}. Para ter esta funcionalidade, entre em contato com o superadministrador para saber como obter uma licença."},
    {"GRID_PACKS_DOC_LOC",
     "Para obter uma descrição detalhada das funcionalidades acima e saber onde é possível usá-las no produto, consulte os documentos Oracle Database 10g Licensing Information ou Oracle Application Server 10g Licensing Information."},
    {"DB_PACKS_DOC_LOC", "Para obter uma descrição detalhada da funcionalidade acima e saber onde é possível usá-la no produto, consulte o documento Oracle Database 10g Licensing Information."},
    {"LICENSING_DBINFO", "Oracle Enterprise Manager 11g License Information"},
    {"LICENSING_INFO", "Oracle Enterprise Manager {0} Release 3 Grid Control License Information"},
    {"I_ACKNOWLEDGE_AND_AGREE", "Confirmo e concordo que o uso desta funcionalidade Premium requer a aquisição de uma licença apropriada."},
    {"I_AGREE", "Concordo"},
    {"AS_DB_CONFIG_PACK_LABEL", "Configuration Management Pack (para Servidor de Aplicações e Banco de Dados)"},
    {"AS_DB_CONFIG_PACK_1", "Configuração do Servidor de Aplicações, do Banco de Dados e do Host"},
    {"CONFIG_MGMT_PACK", "Configuration Management Pack"},
    {"NAME", "Nome"},
    {"HOST", "Host"},
    {"TYPE", "Tipo"},
    {"AGREE_ACCESS", "Acesso ao Pack Concordado"},
    {"LICENSE_PACK_ERROR", "Ocorreu um erro ao obter Informações de Acesso do Management Pack.Tente novamente."},
    {"APPLY_PACK_ERROR", "Ocorreu um erro ao aplicar packages. Tente novamente."},
    {"APPLY_PACK_SUCCESS", "As alterações foram aplicadas."},
    {"APPLY_PACK_SUCCESS_NO_CHANGE", "Nenhuma alteração foi feita."},
     {"SHORT_NAME", "Abreviação"},
    {"PACK_NAME", "Nome do Package"},
     {"PACK_DESC", "Descrição"},
     {"NO_PACK_REQD_FOOTER_MSG", "Esta página não requer packages"},
     {"PACK_REQD_FOOTER_MSG", "Esta página requer package(s):"},
     {"SHOW_PACK_INFO", "Mostrar Informações sobre Management Pack"},
     {"HIDE_PACK_INFO", "Ocultar Informações sobre Management Pack"},
     {"DD", "DD"},
     {"DT", "DT"},
     {"DC", "DC"},
     {"CM", "CM"},
     {"AD", "AD"},
     {"AC", "AC"},
     {"OR", " ou"},
     {"CONFIRMED", "Concordado"},
     {"NOT_CONFIRMED", "Não Concordado"},
     {"OPTION_1", "Alvos Licenciáveis"},
     {"OPTION_2", "Todos os Alvos (Alvos licenciáveis e todos os alvos dependentes)"},
     {"ALL_TARGETS", "Todos os Alvos"},
     {"SEARCH_TIP_PARENT", "A ativação e a desativação de packages afetará o acesso de gerenciamento relacionado a packages para alvos dependentes."},
     {"SEARCH_TIP_ALL",  "Utilize a view Todos os Alvos somente para conceder ou revogar o acesso de gerenciamento relacionado a packs em uma base por alvo. Consulte a sua documentação de licença para se certificar de estar em conformidade com as regras antes de fazer alterações."},
     {"DB_SPECIFIC_TIP", "No Oracle Database 11g, você precisa definir o parâmetro de inicialização 'control_management_pack' para ativar e desativar o Diagnóstico de Banco de Dados e o Tuning Packs."},
     {"VIEW", "Opções de Exibição"},
     {"NOT_APPLICABLE", "Não Aplicável"},
     {"OPTION_TEXT", "Escolha entre as opções abaixo para exibir informações de acesso ao pack de gerenciamento."},
     {"SEARCH", "Pesquisar"},
     {"LICENSING_RPT_TYPE", "Tipo de Relatório"},
     {"LICENSABLE_TARGETS_PACK_ACCESS_AGREED", "Alvos Licenciáveis com Acesso por Pack Concordado"},
     {"LICENSABLE_TARGETS_PACK_ACCESS_NOT_AGREED", "Alvos Licenciáveis com Acesso por Pack Não Concordado"},
     {"ALL_TARGETS_PACK_ACCESS_AGREED", "Todos os Alvos com Acesso por Pack Concordado"},
     {"ALL_TARGETS_PACK_ACCESS_NOT_AGREED", "Todos os Alvos com Acesso por Pack Não Concordado"},
     {"APPLICABLE_AND_NOT_LICENSED", "Aplicável Mas Não Concedido"},
     {"APPLICABLE_AND_LICENSED", "Aplicável e Concedido"},
     {"LICENSABLE_TGTS_PACK_ACCESS_AGREED_DESC", "Este Relatório exibe a lista de Alvos Licenciáveis para os quais o usuário confirmou o acesso a packs."},
     {"LICENSABLE_TGTS_PACK_ACCESS_NOT_AGREED_DESC", "Este Relatório exibe a lista de Alvos Licenciáveis para os quais o usuário não confirmou o acesso a packs."},
     {"LICENSE_TABLE_SUMMARY", "A tabela a seguir exibe alvos e packs associados."},
     {"SELECT", "Clique para modificar o acesso ao pack"},

     {"WL_DIAG_NLSID", "Diagnostics Pack para BEA WebLogic"},
     {"WS_DIAG_NLSID", "Diagnostics Pack para IBM WebSphere"},
     {"WLD", "WLD"},
     {"WSD", "WSD"},
     {"WL_DIAG_DESCRIPTION_NLSID", "Garante a alta disponibilidade de aplicações de missão crítica disponibilizadas no Servidor Gerenciado BEA WebLogic reduzindo as tarefas complexas de diagnóstico e corrigindo os problemas de desempenho de uma aplicação.<p><li>Dados históricos/de tendência (Servidor Gerenciado BEA WebLogic)</li><li>Desempenho de Página</li><li>Notificações de Eventos:  Métodos de Notificação, Regras e Programações</li><li>Blecautes</li></p>"},
     {"WS_DIAG_DESCRIPTION_NLSID", "Garante a alta disponibilidade de aplicações de missão crítica disponibilizadas no Servidor Gerenciado BEA WebSphere reduzindo as tarefas complexas de diagnóstico e corrigindo os problemas de desempenho de uma aplicação.<p><li>Dados históricos/de tendência (Servidor Gerenciado BEA WebSphere)</li><li>Desempenho de Página</li><li>Notificações de Eventos:  Métodos de Notificação, Regras e Programações</li><li>Blecautes</li></p>"},

    {"MON_BPEL_NLSID", "SOA Management Pack "},
    {"SOAM", "SOAM "},
    {"MON_BPEL_DESCRIPTION_NLSID", "Monitoramento do BPEL Process Manager.<p><li>Monitoramento em tempo real e de histórico do Desempenho</li><li>Sistema e Serviços SOA</li><li>Gerenciar Domínio, Processo e Instâncias</li></p>"},

    {"CMNOS", "CMNOS"},
    {"NOS_CONFIG_NLSID", "Pacote de Gerenciamento de Configuração para Sistemas Não Oracle"},
    {"NOS_CONFIG_DESCRIPTION_NLSID", "O Gerenciamento de Configuração para Sistemas Não Oracle oferece funcionalidade que coleta centralmente e analisa os dados da configuração de sistemas que não estejam processando o software Oracle. Este pacote fornece capacidades como:<p><li>Pesquisar e comparar em todos os sistemas</li><li>Monitoramento de configurações</li><li>Gerenciamento de políticas e suporte de conformidade</li><li>Pontuação de configurações de segurança e painéis de controle</li> <li>Geração de relatórios abrangentes</li></p>"},

    {"SMH", "SMH"},
    {"PV", "PV"},
    {"SLM", "SLM"},
    {"SMNOD", "SMNOD"},
    {"SMNOM", "SMNOM"},
    {"SMS", "SMS"},
    {"SMND", "SMND"},

    {"HOST_SMP_NLSID", "Plug-in de Monitoramento de Sistemas para Hosts"},
    {"PROVISIONING_NLSID", "Pacote de Aprovisionamento"},
    {"SERVICE_LEVEL_MGMT_NLSID", "Pacote de Gerenciamento de Nível de Serviço"},
    {"NODB_SMP_NLSID", "Plug-in de Monitoramento de Sistemas para Bancos de Dados Não Oracle"},
    {"NOM_SMP_NLSID", "Plug-in de Monitoramento de Sistemas para Middleware Não Oracle"},
    {"STORAGE_SMP_NLSID", "Plug-in de Monitoramento de Sistemas para Armazenamento"},
    {"ND_SMP_NLSID", "Plug-in de Monitoramento de Sistemas para Dispositivos de Rede"},
    {"HOST_SMP_DESCRIPTION_NLSID", "O Plug-in de Monitoramento de Sistemas para Hosts fornece coleta de dados de desempenho e disponibilidade.<p><li>Monitoramento em tempo real e de histórico</li><li>Monitoramento de eventos</li><li>Notificações</li><li>Geração de relatórios para sistemas de host</li></p>"},
    {"PROVISIONING_DESCRIPTION_NLSID", "O Pacote de Aprovisionamento oferece funcionalidade que automatiza a disponibilização de softwares, de aplicações e de patches. Esse pacote oferece funcionalidade para:<p><li>O aprovisionamento de metal vazio de sistemas operacionais e imagens de softwares</li><li>A clonagem de instalações existentes e de imagens de softwares (como CRS/RAC e AS)</li><li>O Gerenciador de Procedimentos de Disponibilização</li><li>Patches</li></p>"},
    {"SERVICE_LEVEL_MGMT_DESCRIPTION_NLSID", "O Gerenciamento do Nível de Serviço oferece funcionalidade para monitorar e reportar ativamente a disponibilidade, o desempenho de aplicações críticas, sites e componentes da infra-estrutura usando transações sintéticas executadas em sites remotos (beacons)."},
    {"NODB_SMP_DESCRIPTION_NLSID", "O Plug-in de Monitoramento do Sistema para Bancos de Dados Não Oracle fornece coleta de dados de desempenho e disponibilidade.<p><li>Monitoramento em tempo real e de histórico</li><li>Monitoramento de eventos</li><li>Notificações</li><li>Geração de relatórios de desempenho para bancos de dados Não Oracle</li></p>"},
    {"NOM_SMP_DESCRIPTION_NLSID", "O Plug-in de Monitoramento de Sistemas de Middlewares Não Oracle fornece coleta de dados de desempenho e disponibilidade.<p><li>Monitoramento em tempo real e de histórico</li><li>Monitoramento de eventos</li><li>Notificações</li><li>Geração de relatórios de desempenho para Middlewares Não Oracle</li><li>MBeans de Aplicações e Pontos Finais de Web Services</li></p>"},
    {"STORAGE_SMP_DESCRIPTION_NLSID", "O Plug-in de Monitoramento de Sistemas para Armazenamento fornece coleta de dados de desempenho e disponibilidade.<p><li>Monitoramento em tempo real e de histórico</li><li>Monitoramento de eventos</li><li>Notificações</li><li>Geração de relatórios de desempenho para dispositivos de armazenamento</li></p>"},
    {"ND_SMP_DESCRIPTION_NLSID", "O Plug-in de Monitoramento de Sistemas para Dispositivos de Rede fornece coleta de dados de desempenho e disponibilidade.<p><li>Monitoramento em tempo real e de histórico</li><li>Monitoramento de eventos</li><li>Notificações</li><li>Geração de relatórios para dispositivos de rede</li></p>"},
    {"LINUX_HOST_PACK_NLSID", "SOA Management Pack  "},
    {"LINUX_HOST_PACK_DESCRIPTION_NLSID", "O Linux Management Pack fornece um conjunto de recursos avançados para gerenciamento de sistemas de host do Linux através de seu ciclo de vida. O pacote inclui a seguinte funcionalidade somente para os tipos de alvo Linux listados:<p><li>Aprovisionamento e patch de metal vazio dos sistemas operacionais Linux</li><li>Monitoramento, histórico e resumo da configuração do host</li><li>Gerenciamento de políticas e suporte de compatibilidade</li><li>Monitoramento de histórico e tempo real</li><li>Administração do SO do Host</li><li>Verbos CLI correspondentes para os recursos acima</li></p>"},
    {"LM", "LM "}
     };
}
