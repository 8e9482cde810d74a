/*
 * Brazilian Portuguese counterpart of the Forms application screen texts: recording instructions,
 * Forms and Web Server monitoring setup, formsweb.cfg section editing, the actions watchlist,
 * recorded-action sentences and missing-property errors. For the locale pt_BR,
 * ResourceBundle.getBundle looks for the _pt_BR class first, then a _pt class, then the base name.
 * Keys absent from this table are answered by whichever of those less specific bundles exists and
 * is chained as the parent. The class has no state besides the static table, which it hands to
 * ListResourceBundle on request. That lets one cached instance serve all callers asking for this
 * locale.
 */
package oracle.sysman.resources.eml.formsapp;

import java.util.ListResourceBundle;

/**
 Screen messages for Oracle Forms Applications - localized by Brazilian Portuguese language.
 */

public class FormsappResourceBundle_pt_BR extends ListResourceBundle
{
  /**
   * Key/value pairs where the key is the lookup String shared across locales and the value is the
   * Portuguese text. Values holding {n} are MessageFormat patterns, and the arguments fill them in
   * order. For example, MENU_ITEM_SELECTED with "Salvar" and "Pedidos" gives "Item do menu
   * \"Salvar\" selecionado na Janela \"Pedidos\"." Unlike the Italian table, none of these
   * patterns needs a doubled apostrophe, because their texts contain no apostrophes.
   * FORMS_CONFIG_COMPLETED_MSG and FORMS_EUM_CONFIG_COMPLETED_MSG hold the same sentence but stay
   * separate keys, so callers can pick either one.
   */
  static final Object[][] contents =
  {
    {"FORMSAPP_TASKS","Tarefas do Forms Application"},
    {"FORMS_TEST_OPTION_HEADER","Transação Forms"},
    {"FORMS_TEST_OPTION_RECORD","Registrar uma Transação Forms"},
    {"FORMS_RECORDING_INSTRUCTION","Informe na barra de endereços o URL do Forms que você deseja registrar."},
    {"FORMS_RECORDING_HEADER","Registrar Transação Forms"},
    {"FORMS_DATA_POST_COMPLETED","Transação Forms registrada com sucesso!"},
    {"FORMS_TXN_REC_INST_INTRO","Para registrar uma Transação Forms, faça o seguinte:"},
    {"FORMS_TXN_REC_INST_STEP_1","1.  Clique em Iniciar. Com isso, você abrirá a janela do browser que será usada para registrar a transação Forms."},
    {"FORMS_TXN_REC_INST_STEP_2","2. Informe o URL da transação Forms que você deseja registrar. Somente as atividades relacionadas ao Forms serão registradas."},
    {"FORMS_TXN_REC_INST_STEP_3","3. Para concluir o registro da transação, saia da aplicação Forms ou feche a janela de registro."},
    {"FORMS_TXN_REC_INST_STEP_4","4. Clique em Continuar para voltar à página anterior. Alguns valores default extraídos do registro será preenchidos na página Criar / Editar Teste de Serviço - Transação Forms."},
    {"FORMS_SERVER","Servidor Forms"},
    {"FORMS_EUM_CONF_INST_HEAD","Configurando o Servidor Web e o Forms para Monitorar o Desempenho do Usuário Final"},
    {"FORMS_SYSTEM_CONFIG_TIP","Clique em Configuração do Sistema para adicionar ou remover um componente do servidor Forms."},
    {"FORMS_WEBSERVER_SYSTEM_CONFIG_TIP","Clique em Configuração do Sistema para adicionar ou remover um componente do Servidor Web ou do Forms."},
    {"FORMS_EUM_CONFIG_STEPS","Para configurar o Servidor Web e o Forms corretamente, siga as etapas a seguir:"},
    {"ADD_COMPONENTS","Clique em \"{0}\" para identificar e adicionar os componentes do sistema necessários para processar a aplicação Forms."},
    {"CONFIGURE_EUM_FORMS_COMPONENTS","Clique em \"Configurar\" na tabela do servidor Forms para ativar o Monitoramento de Desempenho do Usuário Final nos componentes do servidor Forms."},
    {"CONFIGURE_WEBSERVER_COMPONENTS","Clique em \"Configurar\" na tabela do Servidor Web para ativar o Monitoramento de Desempenho do Usuário Final nos Componentes do Servidor Web."},
    {"CONFIGURE_FORMS_APACHE_TXT","Para ativar o Monitoramento de Desempenho do Usuário Final, configure o servidor Apache. Como parte desta configuração, é necessário alterar o formato do access_log do Apache de Comum para Combinado. Clique em Continuar para alterar o formato de log do apache. O servidor Apache será reiniciado automaticamente para que as alterações entrem em vigor."},
    {"FORMS_RESTART_APACHE_MSG","Clique em Continuar para aplicar as alterações e reiniciar o servidor Apache."},
    {"ENABLE_FORMS_TRANSACTION_MONITORING","Ativar Monitoramento da Transação Forms"},
    {"CONFIGURE_FORMS_LOGIN","Configurar {0}: Login"},
    {"CONFIGURE_FORMS_SECTION","Configurar {0}: Seções de Configuração"},
    {"SECTION_MONITORING","Monitoramento da Seção"},
    {"SECTIONS","Seções"},
    {"FORMS_REC_CONF_INST_HEAD","Configurando o Servidor Forms para Monitorar as Transações Forms"},
    {"FORMS_REC_CONFIG_STEPS","Para configurar o Monitoramento da Transação Forms corretamente, siga estas etapas:"},
    {"ADD_FORMS_COMPONENTS","Clique em \"{0}\" para identificar e adicionar os componentes do sistema necessários pela aplicação Forms."},
    {"CONFIGURE_FORMS_COMPONENTS","Clique em \"Configurar\" para ativar o monitoramento da transação nos componentes do servidor Forms."},
    {"FORMS_CONFIG_LOGIN_MSG","Especifique as informações de login do host para o administrador desta instância do Servidor Forms."},
    {"FORMS_CONFIG_LOGIN_WARNING","Login não foi bem-sucedido."},
    {"GET_FORMS_SECTION_ERROR","Erro ao obter as informações das seções de configuração do Forms."},
    {"INSTALL_RECORDER_JAR_ERROR","Erro ao copiar os arquivos jar do gravador do Forms."},
    {"CONFIG_FORMS_SECTION_ERROR","Erro ao atualizar o arquivo de configuração do Forms."},
    {"FORMS_SECTION_CONFIG_TXT","Configure o arquivo de configuração do Forms para ativar o Monitoramento de Desempenho do Usuário Final nas seções específicas."},
    {"SECTION_CONFIGURATION_MESSAGE","Você pode ativar ou desativar o monitoramento da transação nas seções específicas definidas no arquivo de configuração do Forms."},
    {"NO_SECTION_CONFIGURATION_AVAILABLE","Não Há Dados de Configuração em Nível de Seção Disponíveis"},
    {"SECTION_CONFIGURATION_TIP","As seções de configuração listadas aqui foram definidas no formsweb.cfg. "},
    {"FORMS_CONFIG_CONFIRM_MSG","Configurando o servidor Forms para monitoramento da transação. Tem certeza de que deseja continuar?"},
    {"FORMS_RECORDER_INSTALLED_MSG","Este servidor Forms já foi configurado com o gravador da transação Forms."},
    {"FORMS_CONFIG_COMPLETED_MSG","Configuração do Forms para Monitoramento da Transação Forms concluída com sucesso."},
    {"FORMS_EUM_CONFIG_COMPLETED_MSG","Configuração do Forms para Monitoramento da Transação Forms concluída com sucesso."},
    {"MONITORING_CONFIG","Configuração de Monitoramento para {0}"},
    {"ADD_SECTION","Adicionar Nova Seção"},
    {"REMOVE_SECTION","Remover Seção"},
    {"INVALID_SECTION_NAME_ERROR","O nome da nova seção não pode estar vazio!"},
    {"SECTION_NAME_CONFLICT_ERROR","Conflito de nome de seção: {0}"},
    {"CONFIGURE_FORMS_FOR_EUM_LOGIN","Configurar {0} para Monitoramento de Desempenho do Usuário Final: Login"},
    {"CONFIGURE_FORMS_SECTION_FOR_EUM","Configurar {0} para Monitoramento de Desempenho do Usuário Final: Seções de Configuração"},
    {"EUM_URL","URL do Monitoramento de Desempenho do Usuário Final"},
    {"INVALID_EUM_URL_ERROR","Informe um Monitoramento de Desempenho do Usuário Final Válido para Ativação!"},
    {"FORMS_EUMCONFIG_CONFIRM_MSG","Tem certeza de que deseja continuar?"},
    {"RECORD","Registrar"},
    {"FORMS_TRANS_START_REC","Iniciar"},
    {"FORMS_TRANS_REC_AGAIN","Registrar Novamente"},
    {"TXN_NOT_RECORDED","Houve uma falha na gravação da transação."},
    {"YES","Sim"},
    {"NO","Não"},
    {"CONF_FORMSAPP_APACHE","Configurar Servidor Web: {0}"},
    {"FORMS_ACTIONS_WATCHLIST","Lista de Controle das Ações do Forms"},
    {"FORMS_ACTIONS_WATCHLIST_DESC","A Lista de Controle mede o tempo de resposta do usuário final das ações críticas do Forms, conforme identificado pelo administrador do Forms Application. Essa é uma medida do tempo de resposta de desempenho da aplicação Forms com base em uma perspectiva dos usuários finais. O tempo de resposta inclui o tempo total obtido de uma ação do Forms a ser concluída."},
    {"NO_FORMS_ACTIONS_WATCHLIST","Não Há Ação do Forms Definida para Lista de Controle"},
    {"NAME_HDR","Nome"},
    {"TYPE_HDR","Tipo"},
    {"CURRENT_STATUS","Status"},
    {"MONITORING_STATUS","Status de Monitoramento"},
    {"ENABLE_MONITORING","Ativar Monitoramento"},
    {"MENU_ITEM_SELECTED","Item do menu \"{0}\" selecionado na Janela \"{1}\"."},
    {"ALERT_DISMISSED","Alerta \"{0}\" ignorado na Janela \"{1}\"."},
    {"TEXTBOX_CHANGED","O texto a seguir foi digitado no objeto \"{0}\" : \"{1}\" na Janela \"{2}\"."},
    {"BUTTON_PRESSED","Botão \"{0}\" pressionado na Janela \"{1}\"."},
    {"CHECKBOX_CHANGED","O valor da caixa de seleção \"{0}\" agora é \"{1}\" na Janela \"{2}\"."},
    {"FORMS_RECORDING_MISSING_ERROR","A transação Forms não foi registrada."},
    {"FORMS_RECORDING_TYPE_MISSING_ERROR","O tipo de registro da transação Forms não foi encontrado."},
    {"FORMS_SERVER_HOST_MISSING_ERROR","O host do servidor Forms é necessário no modo de soquete."},
    {"FORMS_SERVER_PORT_MISSING_ERROR","A porta do servidor Forms é necessária no modo soquete."},
    {"APPS_LINK_PROPERTY_MISSING_ERROR","Propriedade alvo não encontrada para {0}: link de configuração necessário para a configuração do Oracle Application Manager."},
    {"APPS_JARLOCATION_PROPERTY_MISSING_ERROR","Propriedade alvo não encontrada para {0}: Localização jar dos forms necessária para a configuração."}
  };

  /**
   * Supplies the table that ListResourceBundle turns into its lookup map the first time getObject
   * or getString needs a key. Rows are read in array order, so a repeated key keeps its last
   * value. Each key must be a String and no value may be null, or that first load fails with an
   * exception.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands out the static array directly. The bundle keeps its own map built from it, so changes
    // made to the array after loading do not change what lookups return.
    return contents;
  }
}
