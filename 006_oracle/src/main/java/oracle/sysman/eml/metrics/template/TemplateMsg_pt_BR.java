/*
 * Supplies Brazilian Portuguese text for the monitoring-template screens as a ListResourceBundle:
 * each key maps to a display string. The standard ResourceBundle lookup calls getContents once,
 * the first time a key is requested, and copies the returned key/value pairs into its own table
 * for later lookups. Many strings hold numbered placeholders such as {0}, {1} and {2}. The bundle
 * does no substitution, so whoever reads a string must fill those in. Keys missing here are looked
 * up in less specific bundles of the same base name, when such bundles exist.
 */
package oracle.sysman.eml.metrics.template;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is the part ResourceBundle.getBundle matches against a locale, so renaming the
 * class or moving the package stops it from being found for that locale. Keys must be identical to
 * those used by callers and other locale variants, because a lookup matches the exact key string
 * and case.
 */
public class TemplateMsg_pt_BR extends ListResourceBundle {
    /**
     * Marks this as the implementation of ListResourceBundle's abstract getContents, so a change
     * to the signature fails to compile rather than leaving the class abstract.
     */
    @Override
    public Object [][] getContents() {
        // Returns the shared static array itself, not a copy, so every call and every instance
        // gets the same object. The static initializer has already filled it by the time any
        // instance exists, so the result is never null here.
        return contents;
    }

    /**
     * Each inner array must hold exactly two elements: a String key first, then its value. While
     * building its lookup table, ListResourceBundle throws a NullPointerException if any key or
     * value is null. getString casts the value to String, so every value here must be a String. If
     * a key appears more than once, the entry read later replaces the earlier one in that table.
     * The table is built once per loaded bundle, so changes to this array after the first lookup
     * are not seen by that bundle.
     */
    static final Object[][] contents = {
        {"TEMPLATES_SETUP_DESCRIPTIVE_TEXT", "Os Modelos de Monitoramento podem ser usados para aplicar um subconjunto de definições de monitoramento e política a vários alvos. Isso permite padronizar o monitoramento em toda a empresa. Quando um modelo é aplicado, qualquer definição de monitoramento não especificada no modelo permanece não afetada."},
        {"SETUP_TIP", "Os modelos fornecidos pela Oracle são de propriedade de <SYSTEM> e não podem ser editados nem deletados. No entanto, eles podem ser vistos por qualquer usuário."},
        {"LAST_MODIFIED_BY", "Última Modificação Por"},
        {"LAST_MODIFIED_ON", "Última Modificação"},
        {"SETUP_HEADER", "Modelos de Monitoramento" },
        {"DELETE_CONFIRMATION_TEXT", "Você optou por deletar o Modelo de Monitoramento {0}."},
        {"DELETE_CONFIRMATION_HEADER", "Confirmação de Deleção de Modelo"},
        {"DELETE_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE", "O modelo {0} é de propriedade de <SYSTEM> e não pode ser deletado."},
        {"EDIT_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE", "O modelo {0} é de propriedade de <SYSTEM> e não pode ser editado."},
        {"SELECT_TARGET_HEADER", "Criar Modelo de Monitoramento: Copiar Definições de Alvo"},
        {"SELECT_TARGET_DESCRIPTIVE_TEXT", "Selecione um alvo representante com definições de monitoramento e política que deseja copiar no modelo. Você pode modificar as definições copiadas na próxima etapa."},
        {"SELECT_TARGET_LOV_FIELD_LABEL", "Alvo"},
        {"SELECT_TARGET_LOV_FIELD_DESCRIPTION", "Clique para selecionar um alvo"},
        {"CREATE_TEMPLATE_HEADER" , "Criar Modelo de Monitoramento"},
        {"EDIT_TEMPLATE_HEADER", "Editar Modelo de Monitoramento: {0}"},
        {"VIEW_TEMPLATE_HEADER", "Exibir Modelo de Monitoramento: {0}"},
        {"CREATE_TEMPLATE_LIKE_HEADER", "Criar Modelo de Monitoramento Como: {0}"},
        {"GENERAL_TAB", "Geral"},
        {"ACCESS_TAB", "Acesso"},
        {"TEMPLATE_NAME_PROMPT", "Nome do Modelo"},
        {"NO_MATCHING_TARGET", "O alvo {0} não existe. Especifique um alvo válido."},
        {"MORE_THAN_ONE_MATCHING_TARGET", "Há mais de um alvo correspondente. Use o seletor de alvos para escolher o alvo desejado."},
        {"NO_TARGET_SPECIFIED", "É necessário fornecer um nome de alvo válido para continuar com o processo de criação de modelo de monitoramento."},
        {"CORRECTIVE_ACTIONS_COLUMN_HEADER", "Ações Corretivas"},
        {"ADVANCED_EDIT_COLUMN_HEADER", "Editar"},
        {"COLLECTION_SCHEDULE_COLUMN_HEADER", "Programação de Coleta"},
        {"TEMPLATE_OVERRIDE_COLUMN_HEADER", "Sobreposição de Modelo"},
        {"METRICS_WITH_THRESHOLDS_CHOICE", "Métricas com limites"},
        {"ALL_METRICS_CHOICE", "Todas as métricas"},
        {"SHOW_METRICS_DROP_DOWN_DESCRIPTION", "Filtro de métrica"},
        {"TEMPLATE_SUCCESSFULLY_CREATED_INFO_MESSAGE", "O modelo {0} foi criado com sucesso."},
        {"TEMPLATE_SUCCESSFULLY_EDITED_INFO_MESSAGE", "O modelo {0} foi editado com sucesso."},
        {"TEMPLATE_SUCCESSFULLY_DELETED_INFO_MESSAGE", "O modelo {0} foi deletado com sucesso."},
        {"STATISTICAL_THRESHOLDS", "Limites Adaptativos"},
        {"METRIC_STATISTICAL_THRESHOLDS", "Esta métrica está usando limites adaptativos no momento."},
        {"METRIC_STATISTICAL_THRESHOLDS_EDIT", "Esta métrica está usando limites adaptativos no momento. " +
         "Para editá-la, clique no link relacionado Linhas de Base de Métricas."},
        {"WARNING_ONLY", "Somente Advertência"},
        {"CRITICAL_ONLY", "Somente Crítico"},
        {"WARNING_AND_CRITICAL", "Advertência e Crítico"},
        {"METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT",
         "Nesta página, você pode definir os limites das métricas que farão parte deste modelo. "+
         "Se você clicar no ícone Editar de uma métrica específica, será possível " +
         "modificar mais definições dessa métrica. Você também pode clicar no botão " +
         "Adicionar Métricas para adicionar métricas ao modelo ou pode fazer " + 
         "as seleções apropriadas e clicar no botão Remover para remover métricas do " +
         "modelo."},
        {"METRIC_THRESHOLDS_TAB_DESCRIPTIVE_TEXT_VIEW", 
            "Nesta página, você pode exibir as definições de métricas das métricas "+
            "que fazem parte deste modelo. Se você clicar no ícone Detalhes "+
            "de uma métrica específica, será possível exibir mais " +
            "definições dessa métrica."}, 
        {"METRIC_THRESHOLDS_TAB_TIP", "Para selecionar todos os objetos monitorados de uma determinada métrica, selecione a própria métrica."},
        {"ADD_METRICS_BUTTON_LABEL", "Adicionar Métricas ao Modelo"},
        {"ADD_METRICS_HEADER", "Adicionar Métricas ao Modelo"},
        {"CREATE_TEMPLATE_ADD_METRICS_HEADER","Criar Modelo de Monitoramento: Adicionar Métricas"},
        {"EDIT_TEMPLATE_ADD_METRICS_HEADER","Editar Modelo de Monitoramento {0}: Adicionar Métricas"},
        {"CREATE_LIKE_TEMPLATE_ADD_METRICS_HEADER","Criar Modelo de Monitoramento Como {0}: Adicionar Métricas"},
        {"ADD_METRICS_FROM_PROMPT", "Adicionar métricas de"},
        {"ADD_METRICS_LOV_FIELD_DESCRIPTION", "Selecione um alvo no qual escolher métricas"},
        {"ADD_METRICS_CHECKBOX_PROMPT", "Mostrar somente métricas com coletas ativadas"},
        {"ADD_METRICS_DESCRIPTIVE_TEXT", "Selecione as métricas do alvo {0} "+
         "cujas definições de limite e coleta você gostaria que " +
         "fizessem parte deste modelo de monitoramento. Se uma métrica " +
         "selecionada já estiver presente no modelo, apenas suas definições" +
         " serão importadas. Consulte a ajuda on-line para obter mais detalhes."},
        {"DUPLICATE_TEMPLATE_ERROR_MESSAGE", "O modelo {0} já existe. Especifique um nome válido para este modelo."},
        {"SAVE_TEMPLATE_ERROR_MESSAGE", "Ocorreu um erro ao tentar salvar os dados do Modelo {0} " +
         "para o repositório: {1}"},
        {"APPLY_HEADER", "Aplicar Modelo de Monitoramento {0}: {1}"},
        {"COMPARE_SETTINGS_HEADER", "Comparar Modelo de Monitoramento {0}: {1}"},
        {"COMPARE_SETTINGS_UI_HEADER", "Comparar Modelo de Monitoramento"},
        {"COMPARE_METRIC_SETTINGS", "Comparar Definições da Métrica"},
        {"COMPARE_POLICY_SETTINGS", "Comparar Definições da Política"},
        {"APPLY_HEADER_DRILL_DOWN", "Aplicar Modelo de Monitoramento {0}: {1}: {2}"},
        {"APPLY_SOURCE_TEMPLATE_PROMPT", "Modelo de Origem"},
        {"APPLY_OPTION", "Métricas com várias definições de limite"},
        {"APPLY_ALL_THRESHOLDS", "Duplicar definições de limite no alvo"},
        {"APPLY_COMMON_THRESHOLDS", "Aplicar definições de limite a objetos monitorados comuns tanto ao modelo quanto ao alvo"},
        {"APPLY_OPTIONS_DESCRIPTION", "Descrição de opções de aplicação"},
        {"APPLY_COMMON_DESCRIPTION", "A opção \"Aplicar limites comuns\" " +
         "aplicará as definições de monitoramento do modelo de origem aos " +
         "destinos de destino. Somente as definições de métricas comuns ao modelo de origem " +
         "e aos destinos de destino serão aplicadas."},
        {"APPLY_ALL_DESCRIPTION", "A opção \"Aplicar todos os limites\" "+
         "tornará as definições de monitoramento dos destinos de destino "+
         "essencialmente iguais às do modelo de origem. Se uma métrica no "+
         "modelo de origem tiver sido personalizada para monitorar outros objetos "+
         "em outros limites (como o monitoramento de outros tablespaces em "+
         "outros limites), essas definições serão adicionadas aos " +
         "destinos de destino. Entretanto, se houver vários limites de uma métrica " +
         "apenas nos destinos de destino, eles serão deletados."},
        {"APPLY_DESTINATION_TARGETS_PROMPT", "Selecione os alvos {0} aos quais este modelo de monitoramento será aplicado."},
        {"COMPARE_TEMPLATE_WTH_DESTINATION_TARGETS_PROMPT" , "Selecione os alvos {0} aos quais este modelo de monitoramento será comparado."},
        {"APPLY_REVIEW_DESCRIPTIVE_TEXT",  "Esta página resume alterações importantes que ocorrerão "+
         "em cada destino de destino depois que este modelo tiver sido aplicado " +
         "a eles."},
        {"APPLY_ERROR_MESSAGE", "Ocorreu um erro ao tentar aplicar o modelo {0}: {1}."},
        {"APPLY_SUCCESS_MESSAGE", "O modelo foi {0} foi aplicado com sucesso."},
        {"APPLY_GENERAL_STEP_LABEL", "Geral"},
        {"APPLY_TESTS_STEP_LABEL", "Testes"},
        {"APPLY_REVIEW_STEP_LABEL", "Verificar"},
        {"APPLY_UDM_CREDENTIALS_CHOICE_LABEL", "Especificar credenciais para"},
        {"APPLY_ALL_UDMS_ALL_TARGETS_CHOICE", "Todas as Métricas Definidas pelo Usuário utilizam as mesmas credenciais"},
        {"APPLY_EACH_UDM_ALL_TARGETS_CHOICE", "Cada Métrica Definida pelo Usuário utiliza suas próprias credenciais"},
        {"APPLY_EACH_UDM_EACH_TARGET_CHOICE", "Cada Métrica Definida pelo Usuário utiliza diferentes credenciais para diferentes alvos"},
        {"APPLY_ALL_UDMS_ALL_TARGETS_TEXT", "Especifique as credenciais a serem usadas para todas as Métricas Definidas pelos Usuários em todos os destinos-destino."},
        {"APPLY_EACH_UDM_ALL_TARGETS_TEXT", "Especifique as credenciais para cada Métrica Definida pelo Usuário. Isso será usado em todos os destinos-destino"},
        {"APPLY_EACH_UDM_EACH_TARGET_TEXT", "Especifique as credenciais para cada Métrica Definida pelo Usuário para alvos individuais. Use Atualização de Batch para definir credenciais comuns nos alvos."},
        {"APPLY_BATCH_UPDATE_BUTTON_LABEL", "Atualização de Batch"},
        {"SPECIFY_UDM_CREDENTIALS_HEADER", "Credenciais"},
        {"APPLY_NO_TARGET_SELECTED_ERROR_MESSAGE", "Selecione pelo menos um destino de destino para continuar."},
        {"USER_DEFINED_METRICS", "Métricas Definidas pelo Usuário"},
        {"USER_DEFINED_METRIC_LABEL", "Métrica Definida pelo Usuário"},
        {"SELECT_TARGETS", "Alvos"},
        {"SELECT_USER_DEFINED_METRICS", "Métricas Definidas pelo Usuário"},
        {"MISSING_USER_NAME", "O Nome do usuário está vazio."},
        {"MISSING_PASSWORD", "A senha está vazia."},
        {"NO_TARGETS_SELECTED", "Nenhum alvo foi selecionado."},
        {"NO_UDMS_SELECTED", "Nenhuma métrica definida pelo usuário selecionada."},
        {"PENDING_CHANGES_HEADER", "Operações de Aplicação Pendentes"},
        {"NO_PENDING_CHANGES_LABEL", "Nenhum"},
        {"PENDING_CHANGES_PAGE_HEADER_SIMPLE", "Operações de Aplicação Pendentes"},
        {"PENDING_CHANGES_DESCRIPTIVE_TEXT", "Esta tabela lista todos os alvos "+
         "{0} a que o modelo {1} está sendo aplicado. Clique no ícone em forma "+
         "de óculos para consultar os dados que estão sendo aplicados a um "+
         "determinado alvo."},
        {"PENDING_CHANGES_DESCRIPTIVE_TEXT_SIMPLE", "A tabela lista as alterações pendentes para todos os modelos do sistema, incluindo modelos deletados."},
        {"PENDING_CHANGES_PAGE_HEADER", "Operações de Aplicação Pendentes: {0}"},
        {"VIEW_PENDING_CHANGES_HEADER", "Operações de Aplicação Pendentes: Modelo de Monitoramento {0} ao Alvo {1}"},
        {"JOB_STATUS", "Status"},
        {"APPLIED_ON_HEADER", "Aplicado A"},
        {"APPLIED_BY_HEADER", "Aplicado Por"},
        {"TEMPLATE_DOES_NOT_EXIST_ERROR_MESSAGE", "O modelo {0} não existe."},
        {"INSUFFICIENT_PRIVILEGES_EDIT_ERROR_MESSAGE", "Você não tem privilégios suficientes para editar o modelo {0}."},
        {"INSUFFICIENT_PRIVILEGES_DELETE_ERROR_MESSAGE", "Você não tem privilégios suficientes para deletar o modelo {0}."},
        {"VIEW_TEMPLATE", "Exibir"},
        {"FULL_TEMPLATE", "Completo"},
        {"SELECT_A_TARGET", "Selecione um alvo."},
        {"PROVIDE_USERNAME_ERROR_MESSAGE", "Informe um nome de usuário"},
        {"PROVIDE_PASSWORD_ERROR_MESSAGE", "Informe uma senha"},
        {"TARGET_DOES_NOT_EXIST_ERROR_MESSAGE", "O alvo {0} não existe ou não é do tipo {1}. Especifique um alvo válido."},
        {"DUPLICATE_NAME_INLINE_MESSAGE", "Especifique um nome válido para este modelo"},
        {"EMPTY_NAME_INLINE_MESSAGE", "Especifique um nome para este modelo"},
        {"EMPTY_NAME_ERROR_MESSAGE", "O nome não pode ficar vazio"},
        {"SELECT_TARGET_BUTTON_LABEL", "Selecionar"},
        {"TARGETS_AWAITING_APPLY", "Alvos Aguardando Aplicação"},
        {"TEMPLATE_NAME_PROMPT", "Nome do Modelo"},
        {"PENDING_CHANGES_PROMPT", "Alterações Pendentes"},
        {"DELETED_TEMPLATE_STRING", "<Deletar Modelo>"},
        {"TARGET_NAME", "Nome do Alvo"},
        {"TARGET_TYPE", "Tipo de Alvo"},
        {"PENDING_CHANGES_SHORT_DESC_ENABLED", "Exibir detalhes de Operações da Aplicação."},
        {"PENDING_CHANGES_SHORT_DESC_DISABLED", "O modelo foi deletado. Os detalhes de "+
         "Exibir Operação de Aplicação não estão disponíveis."},
        {"OLDER_AGENTS_INFORMATIONAL_MESSAGE", "Este Modelo de Monitoramento utiliza " +
            "recursos somente suportados por Agentes de Gerenciamento versão 10.2 ou por uma versão " +
            "mais recente. Por essa razão, o modelo só pode ser aplicado a alvos que " +
            "estejam sendo monitorados por Agentes de Gerenciamento versão 10.2 ou " +
            "por uma versão mais recente. Alvos e alvos de membros de grupos " +
            "monitorados por versões anteriores do Agente de Monitoramento não " +
            "estarão disponíveis para seleção."},
        {"STOP_APPLY_OPERATION_BUTTON_LABEL", "Interromper"},
        {"STOP_ALL_APPLY_OPERATIONS_BUTTON_LABEL", "Interromper Tudo"},
        {"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE", "Você optou por interromper a "+
            "Operação de Aplicação Pendente do modelo {0} para o alvo: {1}."},
        {"STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Você optou por interromper todas "+
            "as Operações de Aplicação Pendentes."},
        {"STOP_APPLY_OPERATION_ERROR_MESSAGE", "Você não pode interromper esta Operação "+
            "de Aplicação Pendente. Ela falhou ou já foi concluída."},
        {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE", "A aplicação do modelo de monitoramento {0} foi submetida com sucesso. " +
            "Pode haver um atraso antes de o modelo ser aplicado a todos os alvos. " +
            "A coluna Alvos Aguardando Aplicação indica quantos alvos ainda não " + 
            "foram atualizados."},
        {"TEMPLATE_APPLY_CONFIRMATION_MESSAGE_2", "A aplicação do modelo de monitoramento {0} foi submetida com sucesso. " +
            "Pode haver um atraso antes de o modelo ser aplicado a todos os alvos. " +
            "A coluna Operações de Aplicação Pendentes indica quantos alvos ainda não " + 
            "foram atualizados."},
        {"TARGETS_AWAITING_APPLY_HEADER_SIMPLE", "Alvos Aguardando Aplicação"},
        {"TARGETS_AWAITING_APPLY_HEADER", "Alvos Aguardando Aplicação: Modelo de Monitoramento {0}"},
        {"APPLY_OPERATIONS_HEADER_SIMPLE", "Operações de Aplicação"},
        {"APPLY_OPERATIONS_HEADER", "Operações de Aplicação: {0}"},
        {"APPLY_TEMPLATE_UDM_INSTRUCTION_TEXT", "Especifique credenciais obrigatórias (nome e "+
         "senha) para qualquer Métrica Definida pelo Usuário associada ao modelo de monitoramento. "+
         "Se você não fornecer credenciais, as Métricas Definidas pelo "+
         "Usuário estarão imprecisas quando o modelo for aplicado a destinos " +
         "de destino específicos."},
        {"APPLY_TEMPLATE_UDM_CREDENTIALS_TIP", "Para modelos contendo Métricas Definidas "+
         "pelo Usuário do Host, os scripts associados a essas métricas deverão residir "+
         "no destino de destino. Os scripts que não estiverem localmente disponíveis no "+
         "destino de destino resultarão em Métricas Definidas pelo Usuário imprecisas para "+
         "esse destino."},
        {"DELETE_TEMPLATE_CONFIRMATION_MESSAGE", "Você optou por deletar o Modelo de Monitoramento {0}. Este modelo tem "+
         "atualmente {1} Operações de Aplicação Pendentes em alvos nos quais você tem "+
         "pelo menos o privilégio Exibir. As Operações de Aplicação Pendentes permanecerão "+
         "ativas mesmo que o próprio modelo seja removido."},
        {"STOP_ALL_APPLY_OPERATIONS_CHECKBOX_LABEL", "Interromper Todas as Operações "+
         "de Aplicação Pendentes para o modelo {0}"},
        {"DELETE_TEMPLATE_CONFIRMATION_TIP", "O modelo {0} também tem {1} Operações de "+
         "Aplicação Pendentes em alvos nos quais você não tem qualquer privilégio." +
         " Operações de Aplicação Pendentes não podem ser interrompidas para esses alvos."},
        {"VIEW_APPLY_OPERATIONS_DROPDOWN_LABEL", "Exibir"},
        {"PENDING_STATUS", "Operações Pendentes"},
        {"PAST_STATUS", "Operações Passadas"},
        {"EXECUTIONG_APPLY_OPERATIONS_TIP", "Operações de Aplicação em Execução não podem ser interrompidas."},
        {"STOP_APPLY_OPERATIONS_SUCCESSFUL_CONFIRMATION_MESSAGE", "A sua solicitação "+
         "para interromper a Operação de Aplicação Pendente foi submetida com sucesso. "},
        {"PROCESSING_PAGE_PRIMARY_MESSAGE" , "O modelo de monitoramento {0} está sendo aplicado a {1} destinos-destino."},
        {"PROCESSING_PAGE_SECONDARY_MESSAGE", "Isso pode demorar um pouco."},
        {"APPLY_TEMPLATE_ERROR_MESSAGE_SIMPLE", "Ocorreu um erro ao tentar aplicar o modelo de monitoramento {0}"},
        {"PROCESSING_PAGE_HEADER", "Aplicar Modelo de Monitoramento"},
        {"PROCESSING_PAGE_STEP_DESCRIPTION", "Operação de aplicação de modelo de monitoramento em andamento..."},
        {"ERROR_MESSAGE", "Mensagem"},
        {"STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "Você optou por interromper as Operações de Aplicação Pendentes."},
        {"STOP_APPLY_OPERATION_CONFIRMATION_TIP", "Você só pode interromper Operações de Aplicação no estado Programado e precisa ter o privilégio Operador nos destinos-destino."},
        {"STOP_PENDING_APPLY_OPERATIONS_HEADER", "Interromper Operações de Aplicação Pendentes"},
        {"APPLY_GENERAL_TIP", "As definições de limite incluem limites e ações corretivas."},
        {"APPLY_GENERAL_INLINE_TIP", "As definições de limite de objetos monitorados que existem apenas no alvo serão removidas."},
        {"APPLY_HOST_UDM_INFORMATION_MESSAGE", "Apenas as definições de Métricas Definidas pelos "+
         "Usuários serão copiadas durante a aplicação deste modelo. "+
         "Certifique-se de que todos os scripts do SO usados por qualquer "+
         "Métrica Definida pelo Usuário existam em todos os destinos-destino."},
        {"STOP_ALL_PENDING_APPLY_OPERATIONS_HEADER", "Interromper Todas as Operações de Aplicação Pendentes"},
        {"DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Você optou por deletar as Operações de Aplicação Passadas."},
        {"DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Você optou por deletar todas as Operações de Aplicação Passadas."},
        {"DELETE_PAST_APPLY_OPERATIONS_PAGE_HEADER","Deletar Operações de Aplicação Passadas"},
        {"DELETE_ALL_PAST_APPLY_OPERATIONS_PAGE_HEADER", "Deletar Todas as Operações de Aplicação Passadas"},
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_SUCCESS", "Operação de interrupção bem-sucedida."},
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV", "Não foi possível interromper {0} das operações porque você não "+
         "tem privilégios de Operador nos destinos-destino."},
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_ALREADY_EXECUTING", "Não foi possível interromper {0} das operações porque "+
         "a execução delas já foi iniciada."},
        {"STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS", "As {0} operações remanescentes foram bem-sucedidas."},
        {"STOP_APPLY_OPERATIONS_RESULT_ERROR", "Ocorreu um erro ao tentar interromper as operações."},
        {"STOP_DELETE_APPLY_OPERATIONS_NO_SELECTION_ERROR", "Selecione pelo menos uma operação."},
        {"DELETE_APPLY_OPERATIONS_BUTTON_LABEL", "Deletar"},
        {"DELETE_ALL_APPLY_OPERATIONS_BUTTON_LABEL", "Deletar Tudo"},
        {"PENDING_CHANGES_SESSION_EXPIRED", "Os dados armazenados não estão mais disponíveis devido à inatividade. Você pode tentar sua operação novamente agora."},
        {"DELETE_APPLY_OPERATIONS_RESULT_INFO_SUCCESS", "Operação de deleção bem-sucedida."},
        {"DELETE_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV", "Não foi possível deletar {0} das operações porque você não "+
         "tem privilégios de Operador nos destinos-destino."},
        {"DELETE_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS", "As {0} operações remanescentes foram bem-sucedidas."},
        {"DELETE_APPLY_OPERATIONS_RESULT_ERROR", "Um erro ocorreu durante a tentativa de deletar as operações. "},
        {"PAST_APPLY_OPERATIONS_RELATED_LINK", "Operações de Aplicação Passadas"},
        {"JOB_SCHEDULED", "Programado"},
        {"JOB_EXECUTING", "Executando"},
        {"JOB_ABORTED", "Abortado"},
        {"JOB_FAILED", "Falhou"},
        {"JOB_COMPLETED", "Concluído"},
        {"JOB_SUSPENDED", "Suspenso"},
        {"JOB_STOPPED", "Interrompido"},
        {"TIP", "Dica"},
        {"DO_YOU_WANT_TO_CONTINUE", "Deseja continuar?"},
        {"APPLY_OPERATION_DETAILS_BREADCRUMBS", "Detalhes da Operação de Aplicação: {0}"},
        {"APPLY_OPERATION_DETAILS_HEADER", "Detalhes da Operação de Aplicação: Modelo de Monitoramento {0} para o Alvo {1}"},
        {"APPLY_OPERATION_DETAILS_DESCRIPTIVE_TEXT", "Esta é a cópia do modelo no "+
         "momento em que a operação de aplicação de modelo foi submetida."},
        {"APPLY_OPERATION_STOPPED_BY_MESSAGE", "Interrompido por {0} em {1}."},
        {"ACCESS_TAB_TIP_1", "O proprietário tem privilégio Total no modelo. Superadministradores têm privilégio Total em todos os modelos."},
        {"ACCESS_TAB_TIP_2", "Apenas o proprietário pode alterar o acesso no modelo."},
        {"APPLY_CONFIRMATION_DESCRIPTIVE_TEXT", "Você optou por aplicar o Modelo de Monitoramento {0} para os alvos {1}."},
        {"APPLY_CONFIRMATION_DESCRIPTIVE_TEXT_UDM", "Não foram definidas credenciais para pelo menos "+
         "uma Métrica Definida por Usuário. Se você continuar, isso interromperá "+
         "a Métrica definida pelo Usuário e gerará erro de coleta. É possível exibir erros "+
         "de coleta na subtab Erros da guia Alertas e definir as credenciais na "+
         "página Métricas Definidas por Usuário do alvo."},
        {"SELECT_TARGET_CONTAINER", "Uma vez que o modelo tenha sido definido e aplicado aos " +
    	 "alvos, se você fizer alguma alteração nas definições do modelo, deverá reaplicar o modelo " +
    	 "aos alvos afetados. Do contrário, qualquer alteração feita nas definições de política " +
    	 "e monitoramento em alvos individuais não será exibida no modelo."},
        {"COPY_METRICS_FROM_TARGET_SUBHEADER", "Copiar Métricas de Alvo"},
        {"ADD_POLICIES_BUTTON_LABEL", "Adicionar Políticas ao Modelo"},
        {"REMOVE_BUTTON_LABEL", "Remover Métricas de Modelo"},
        {"ADD_METRICS_TARGET_SEARCH_DESCRIPTIVE_TEXT","Selecionar um alvo "+
         "do qual métricas adicionais podem ser copiadas para este modelo."},
        {"EDIT_THRESHOLD_SETTINGS_TOOLTIP_NO_KEY","Especificar limites"},
        {"EDIT_THRESHOLD_SETTINGS_TOOLTIP_KEY","Especificar vários limites"},
        {"DELETE_APPLY_OPERATION_CONFIRMATION_TIP","Para deletar uma Operação de Aplicação Passada, você precisa ter o privilégio Operador no destino-destino."},
        {"DELETE_TEMPLATE_ERROR_MESSAGE" , "Ocorreu um erro durante a tentativa de deletar o Modelo de Monitoramento {0}"},
        {"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE" , "Ocorreu um erro durante a tentativa de deletar o Modelo de Monitoramento {0}. As Operações de Aplicação Pendentes não foram interrompidas."},
        {"DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE_2" , "O Modelo de Monitoramento {0} foi deletado com sucesso, mas ocorreu um erro durante a tentativa de interromper as Operações de Aplicação Pendentes."},
        {"APPLY_NON_APPLICABLE_TARGETS_ERROR_MESSAGE", "O Modelo de Monitoramento {0} não pode ser aplicado aos alvos selecionados. Verifique se os alvos estão sendo monitorados por Agentes de Gerenciamento com a versão 10.2 ou mais recentes."},
        {"SERVICE_TEST_CHANGES_DESCRIPTIVE_TEXT", "Para verificar o status das alterações de teste de serviço, utilize a página Operações de Aplicação dos alvos de destino. Há um link para esta página também disponível na seção Links Relacionados das homepages do alvo de destino."},
        {"SERVICE_TEMPLATE_APPLY_CONFIRMATION_MESSAGE", "A coluna Operações de Aplicação Pendentes não inclui Operações de Aplicação Pendentes para testes de serviço. Utilize a página Operações de Aplicação dos alvos de destino, em vez disso. Há um link para esta página disponível na seção Links Relacionados das homepages dos alvos de destino."},
        {"SESSION_EXPIRED", "Solicitação inválida. Selecione uma origem-alvo para criar o modelo."},
        {"ACCESS_TAB_WARNING", "Este modelo publicou dados contendo informações "+
         "potencialmente confidenciais. Os dados publicados estarão acessíveis "+
         "a qualquer pessoa com privilégios VIEW neste modelo."},
        {"TEMPLATE_HAS_POST_DATA_WARNING", "Este modelo publicou dados contendo "+
         "informações potencialmente confidenciais. Reveja todos os testes de "+
         "Transações Web e delete qualquer informação confidencial nos campos "+
         "de dados publicados antes de salvar o modelo."},
        {"TYPE_MISMATCH_ERROR", "Já existem algumas métricas com o mesmo nome, mas " +
         "de tipo diferente no Modelo."},
        {"TYPE_MISMATCH_ERROR_TIP", "Já existe uma métrica com esse nome, mas de " +
         "tipo diferente no modelo."},
        {"TEMPLATE", "Modelo"},
        {"DIFF_SETTINGS_DESC", "Os valores no alvo e no modelo são diferentes."},
        {"OVERRIDE_DISABLED_DESC","Sobrepor Desativado: A Definição da Métrica para o "+
         "Alvo não será substituída pela Definição do Modelo"},
        {"METRIC_MISSING_KEYS_DESC","Existe somente no alvo"},
        {"METRIC_ADDITIONAL_KEYS_DESC","Existe somente no modelo"},
        {"UDM_MARKED_FOR_DELETE_DESC","A Métrica Definida pelo Usuário é marcada para deleção no modelo"},
        {"UDM_TYPE_MISMATCH_DESC","Há uma incompatibilidade no tipo da métrica da Métrica Definida "+
         "pelo Usuário no modelo e no alvo. As Definições do Modelo não serão aplicadas."}, 
        {"COMPARE_MNTR_SETTINGS_DESC_1", "Comparar a Definição do Modelo de Monitoramento "+
         "com"},
        {"COMPARE_MNTR_SETTINGS_DESC_2", "Comparar Definições do Alvo e do Modelo"},
        {"COMPARE_MNTR_SETTINGS_DESC_3", "Selecione um modelo para comparar com os "+
         "alvos no {0}"},
        {"COMPARE_MNTR_SETTINGS_DESC_4", "Selecione um modelo para comparar com {0}"},
        {"COMPARE_MNTR_SETTINGS_DESC_5", "Selecione um Modelo"},
        {"NO_TEMPLATE_MSG_1", "Não há modelos aplicáveis para este {0}."},
        {"NO_TEMPLATE_MSG_2", "Não há modelos para comparar com o {0}."},
        {"NO_TEMPLATE_MSG_3", "Não há modelos no sistema"},
        {"DIFF_METRICS", "Métricas Com Diferença"},
        {"DIFF_POLICIES", "Políticas Com Diferença"},
        {"ALL_POLICIES", "Todas as Políticas"},
        {"APPLY_TEMPLATE", "Aplicar Modelo"},
        {"DIFF_TARGETS", "Alvos Com Diferença"},
        {"ALL_TARGETS", "Todos os Alvos"},
        {"DIFFERENT", "Diferente"},
        {"SAME", "Igual"},
        {"COMPARISON_RESULT", "Resultado da Comparação"},
        {"TEMPLATE_JOB_CONFIMATION" , "O job do Modelo de Monitoramento de Comparação {0} foi submetido com sucesso. Clique em OK para continuar a exibir os resultados do job."},
        {"COMPARE_SUMMARY_HEADER", "Resumo de Comparação da Métrica"},
        {"COMPARE_SUMMARY_NO_TARGETS_DISPLAY", "A execução do job ainda não está concluída. Atualize a página para exibir os Resultados do Resumo da Comparação ou clique na Tab Resumo para exibir o status dos detalhes de execução para cada alvo."},
        {"COMPARISON_JOB_SUMMARY_DESCRIPTION", "Comparação das Definições do Modelo: {0} para múltiplos alvos {1}"},
        {"COMPARE_TEMPLATE_SETTINGS", "Comparar Definições do Modelo {0}"},
        {"UDM_TEMPLATE_DEFN_COMPARE", "Comparar Definição da Métrica Definida pelo Usuário: {0}"},
        {"UDM_DEFINITION_TIP_TEXT", "Para exibir a comparação das Definições do Alvo e das "+
         "Definições da Métrica Definida pelo Usuário, clique no link da Métrica "+
         "Definida pelo Usuário"},
        {"UDM_DEFN_MISMATCH", "Há uma Diferença na Definição da Métrica Definida pelo "+
         "Usuário entre {0} e {1}"},
        {"UDM_DEFN_NO_MISMATCH", "Não há Diferença na Definição da Métrica Definida pelo "+
         "Usuário entre {0} e {1}"},
        {"UDM_EXISTS_ONLY_TEMPLATE","A Métrica Definida pelo Usuário existe somente no modelo"},
        {"COMPARE_DIFF_COLUMN" , "Diferenças"}
    };
}
