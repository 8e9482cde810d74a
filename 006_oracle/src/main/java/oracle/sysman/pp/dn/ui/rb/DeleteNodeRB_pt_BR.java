/*
 * Supplies the Brazilian Portuguese texts for the delete-node pages as key-to-text pairs. The
 * texts cover cluster and node selection, credentials, review, buttons, file upload and validation
 * errors. The pairs are built once into a static table when the class loads. Java's
 * resource-bundle lookup reads that table through getContents, so callers fetch each text by its
 * key and never touch the table directly.
 */
package oracle.sysman.pp.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * The "_pt_BR" suffix is what ResourceBundle.getBundle matches against a pt_BR locale for the base
 * name DeleteNodeRB. Any key not found here is then looked up in that base name's parent bundles,
 * first the "_pt" one and then the one with no suffix, if they exist. If no bundle in the chain
 * has the key, getString throws MissingResourceException.
 */
public
class DeleteNodeRB_pt_BR extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes through reflection with a public no-argument
     * constructor. This constructor must therefore stay public and take no parameters, or loading
     * the bundle fails. It needs no body because all state lives in the static table.
     */
    public DeleteNodeRB_pt_BR()
   {
    }
    /**
     * ListResourceBundle calls this method lazily, on the first key lookup, and copies the pairs
     * into its own hash map. It ignores the array's order from then on. Each inner array must hold
     * exactly two elements, a String key first and its value second. A null key or value makes
     * that load throw NullPointerException, and a non-String key fails its cast. If a key appears
     * twice, the later pair overwrites the earlier one in the map.
     */
    protected Object[][] getContents() 
   {
      // Every call returns the same static array built in the initializer below, not a freshly
      // built one.
      return contents;
   }

    //ConstantArrayDropDec
    static final Object[][] contents;

    static{
        contents = new Object[][] {
                {"CANCEL_POPUP",  "Tem certeza de que deseja cancelar este procedimento?"},
                {"DELETE_NODE_PAGE_HEADER", "Delete/Reduza o Oracle Real Application Clusters"},
                {"CLUSTER_IDENTIFICATION_HEADER", "Selecione o RAC Cluster"},
                {"DELETE_NODE_IDENTIFICATION_TEXT", "Delete nós do Oracle Real Application Clusters (RAC) para reduzir ou remover o cluster."},
                {"TARGET_SELECTION_HEADER", "Selecione Nós para Deletar"},
                {"TARGET_SELECTION_TEXT", "Selecione os nós da Lista 'Nós Disponíveis' para deletar."},
                {"TARGET_SELECTION_REVIEW_TEXT", "O(s) nó(s) do cluster na caixa da lista à direita são selecionados para deleção."},
                {"REVIEW_LABEL_SELECTED_CLUSTER_NAME","Cluster Selecionado"},
                {"TARGET_SELECTION_TABLE_COLUMN_HOST","Host"},
                {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME","Nome do Nó Privado"},
                {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP","IP Privado"},
                {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR","Diretório de Trabalho"},
                {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP","IP Virtual"},
                {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME","Nome do Nó Virtual"},
                {"SELECTED_NODES","Nós Selecionados"},
                {"SELECTED_NODES_ADD_REMOVE","Adicionar/Remover Nós"},
                {"AVAILABLE_NODES","Nós Disponíveis"},
                {"SEL_NODE_HEADER_TEXT", "Selecionar Nós"},
                {"DEL_NODE_SELECTION_INFO_TEXT",  "Quando você selecionar uma instância do Oracle RAC para ser deletada, o Oracle Clusterware subjacente e as instâncias ASM desse cluster também serão deletadas como default."},
                {"DEL_ENTIRE_CLUSTER_INFO_TEXT","Todos os nós do cluster foram selecionados. Isso deletará todo o cluster."},
                {"DEL_ENTIRE_CLUSTER_INFO_1","Todos os nós do cluster"},
                {"DEL_ENTIRE_CLUSTER_INFO_2"," foram selecionados. Isso deletará o cluster."},
                {"REFERENCE_NODE_MSG_TITLE","Opções do Host de Referência"},
                {"REFERENCE_NODE_NOT_CORRECT", "O Host de Referência não pode ser um nó selecionado para deleção."},
                {"TARGET_SELECTION_TABLE_ALT_TEXT","Para selecionar novos nós, use a opção \"{0}\" ou a opção \"{1}\"."},
                {"TARGET_SELECTION_TABLE_ACTION_ADD","Adicionar..."},
                {"TARGET_SELECTION_TABLE_ACTION_CCF","Importar Do Arquivo..."},
                {"TARGET_SELECTION_TABLE_ACTION_SIMPLE","Ocultar Opções"},
                {"TARGET_SELECTION_TABLE_ACTION_ADV","Mostrar Opções"},
                {"TARGET_SELECTION_TABLE_ACTION_REMOVE","Remover"},
                {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL","Remover todos os Nós"},
                {"CREDENTIALS_USE_PREF_CREDS_HEADER","Credenciais do Usuário (Credenciais Preferenciais)"},
                {"CREDENTIALS_COLLAPSED_TEXT","Expanda para modificar as Credenciais do Usuário. As credenciais fornecidas devem ter privilégios sudo nos hosts dos alvos."},
                {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER","Credenciais do Usuário (Sobrepor Credenciais Preferenciais)"},
                {"CREDENTIALS_EXPANDED_TEXT","Se você selecionar Credenciais Preferenciais, o job usará suas credenciais preferenciais para cada alvo no momento em que o job estiver em execução; por isso, é necessário o uso de credenciais para a definição de todos os alvos. Se você optar por sobrepor as credenciais preferenciais, um conjunto de credenciais será usado para todos os alvos de cada tipo."},
                {"CREDENTIALS_CLUSTER_HEADER","Credenciais para deletar o nó"},
                {"CREDENTIALS_CLUSTER_TIP","As credenciais devem ter privilégios sudo para executar como raiz. Caso não tenha privilégios sudo, o procedimento será interrompido e será solicitado que você execute a etapa manualmente e, em seguida, continue o processo."},
                {"CREDENTIALS_LIB_STEP_HEADER","Credencias para etapas da biblioteca"},
                {"CREDENTIALS_ASM_HEADER", "Credenciais para o alvo ASM - {0}"},
                {"CREDENTIALS_DB_HEADER", "Credenciais para o banco de dados do RAC - {0}"},
                {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nome do usuário a ser usado com todos os Oracle homes"},
                {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Senha a ser usada com todos os Oracle homes"},
                {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE","A entrada do nome do usuário está vazia. Forneça um nome de usuário a ser usado com o Clusterware e os homes do Banco de Dados."},
                {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "A senha de entrada está vazia. Forneça uma senha para ser usada com o Clusterware e os homes do Banco de Dados."},
                {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nomes de usuário para cada Oracle home"},
                {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Senhas para cada Oracle home"},
                {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE","Nome de usuário não especificado para um ou mais Oracle homes. Certifique-se de que o nome de usuário a ser usado com cada Oracle home esteja especificado."},
                {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Senha não especificada para um ou mais Oracle homes. Certifique-se de que a senha a ser usada com cada Oracle home esteja especificada."},
                {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "Nome de usuário para a execução das etapas da Biblioteca"},
                {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Senha para a execução das etapas da Biblioteca"},
                {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "O nome de usuário para as etapas da Biblioteca está vazio. Forneça um nome de usuário para ser usado na execução da etapa da Biblioteca em todos os alvos."},
                {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "A senha para as etapas da Biblioteca está vazia. Forneça uma senha para ser usada na execução da etapa da Biblioteca em todos os alvos."},
                {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Nome do Usuário DBSNMP do Banco de Dados"},
                {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Senha DBSNMP do Banco de Dados"},
                {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "O Nome do Usuário DBSNMP do Banco de Dados está vazio. Forneça o nome do usuário DBSNMP."},
                {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "A Senha DBSNMP do Banco de Dados está vazia. Forneça a senha DBSNMP."},
                {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "Nome do Usuário SYS ASM"},
                {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "Senha SYS ASM"},
                {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "O Nome do Usuário SYS ASM está vazio. Forneça o nome do usuário SYS."},
                {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "A Senha SYS ASM está vazia. Forneça a senha SYS."},
                {"REVIEW_HEADER_TEXT", "Verificar"},
                {"REVIEW_LABEL_TEXT", "Verifique a seleção no resumo exibido abaixo. Para alterar qualquer seção, retorne para a página anterior e edite a seleção."},
                {"REVIEW_HEADER_ASM", "Oracle ASM"},
                {"REVIEW_HEADER_CRS", "Oracle Clusterware"},
                {"REVIEW_HEADER_EXISTING_NODES", "Nós Existentes"},
                {"REVIEW_HEADER_NEW_NODES", "Nós Selecionados para Deletar"},
                {"REVIEW_HEADER_RAC", "Oracle Real Application Cluster"},
                {"REVIEW_HEADER_SCHEDULE", "Programar"},
                {"REVIEW_LABEL_CLUSTER_NAME", "Nome do Home do Cluster"},
                {"REVIEW_LABEL_DATABASE_NAME", "Nome do Host do Banco de Dados"},
                {"REVIEW_LABEL_ASM_NAME", "Nome do Home do ASM"},
                {"REVIEW_LABEL_EXCLUDE_FILE_LIST", "Arquivos a Serem Excluídos"},
                {"REVIEW_LABEL_ORACLE_HOME", "Oracle Home"},
                {"REVIEW_LABEL_SCH","Programado"},
                {"REVIEW_LABEL_USER", "Nome do usuário"},
                {"BUTTON_LABEL_CANCEL", "Cancelar"},
                {"BUTTON_LABEL_REVIEW", "Verificar"},
                {"BUTTON_LABEL_SUBMIT", "Submeter"},
                {"BUTTON_LABEL_FINISH", "Finalizar"},
                {"BUTTON_LABEL_BACK", "Voltar"},
                {"TITLE_CCF_UPLOAD","Upload do Arquivo de Configuração do Cluster"},
                {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "O arquivo de configuração do Cluster contém detalhes sobre os nós que fazem parte da instância do RAC selecionada. Eles serão ignorados na extensão : {0}."},
                {"INFO_CCF_UPLOAD_AGENT_PUSH","O arquivo de configuração do Cluster contém detalhes sobre os nós que não são gerenciados pelo Enterprise manager. Agentes de monitoramento serão transferidos para esses nós antes do início da extensão : {0}."},
                {"SELECTED_TARGETS_MSG_TITLE", "Selecione Nós para Deletar"},
                {"ERROR_NO_SELECTED_TARGETS", "Pelo menos um nó deve ser selecionado para a operação Deletar Nó. Use o shuttle dos Nós Disponíveis para selecionar o(s) nó(s) para essa operação."},
                {"NEW_TARGETS_TABLE_IS_CRS_REQD", "Clusterware Requerido"},
                {"NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM Requerido"},
                {"YES", "Sim"},
                {"NO", "Não"},
                {"TITLE_PUB_HOST_NAME", "Nome(s) do Host Público"},
                {"TITLE_PRIV_HOST_NAME", "Nome(s) do Host Privado"},
                {"TITLE_PRIV_HOST_IP", "IP(s) Privado(s)"},
                {"TITLE_VIP_HOST_NAME", "Nome(s) do Host Virtual"},
                {"TITLE_VIP_HOST_IP", "IP(s) Virtual(is)"},
                {"TITLE_SUBNET", "Sub-rede para os alvos selecionados"},
                {"TITLE_NODE_LIVELINESS", "Capacidade de alcance dos hosts selecionados"},
                {"PREREQ_COMP_EMPTY","Componente do verificador de pré-requisitos"},
      			{"ERROR_BAD_CHAR_PUB_HOST_NAME","Um ou mais nomes de host público contêm caracteres incorretos. Certifique-se de que os nomes de host público não contenham os seguintes caracteres - \"{0}\"."},
      			{"ERROR_BAD_CHAR_PRIV_HOST_NAME","Um ou mais nomes de host privado contêm caracteres incorretos. Certifique-se de que os nomes de host privado não contenham os seguintes caracteres - \"{0}\"."},
      			{"ERROR_BAD_CHAR_VIP_HOST_NAME","Um ou mais nomes de host virtual contêm caracteres incorretos. Certifique-se de que os nomes de host virtual não contenham os seguintes caracteres - \"{0}\"."},
      			{"ERROR_BAD_CHAR_PRIV_HOST_IP","Um ou mais IPs privados contêm caracteres incorretos. Certifique-se de que os IPs privados não contenham os seguintes caracteres - \"{0}\"."},
      			{"ERROR_BAD_CHAR_VIP_HOST_IP","Um ou mais IPs virtuais contêm caracteres incorretos. Certifique-se de que os IPs virtuais não contenham os seguintes caracteres - \"{0}\"."},
      			{"ERROR_INVALID_PUB_HOST_NAME","Um ou mais nomes de host público especificado não são válidos. Certifique-se de que os nomes de host público sejam nomes DNS válidos."},
      			{"ERROR_INVALID_PRIV_HOST_NAME","Um ou mais nomes de host privado especificado não são válidos. Certifique-se de que os nomes de host privado sejam nomes DNS válidos."},
      			{"ERROR_INVALID_VIP_HOST_NAME","Um ou mais nomes de host virtual especificado não são válidos. Certifique-se de que os nomes de host virtual sejam nomes DNS válidos."},
      			{"ERROR_INVALID_PRIV_HOST_IP","Um ou mais IPs privados especificados não são válidos. Certifique-se de que os IPs privados sejam Endereços IP válidos."},
      			{"ERROR_INVALID_VIP_HOST_IP","Um ou mais IPs virtuais especificados não são válidos. Certifique-se de que os IPs virtuais sejam Endereços IP válidos."},
      			{"ERROR_DUP_PUB_NODE_LIST","A lista do nome do host público contém entradas duplicadas. Certifique-se de que um nó seja selecionado somente uma vez."},
      			{"ERROR_DUP_PRIV_NODE_LIST","A lista do nome do host privado contém entradas duplicadas. Certifique-se de que o valor do nome do host privado seja especificado para apenas um dos hosts na lista de hosts selecionados."},
      			{"ERROR_DUP_VIRTUAL_NODE_LIST","A lista do nome do host virtual contém entradas duplicadas. Certifique-se de que o valor do nome do host virtual seja especificado para apenas um dos hosts na lista de hosts selecionados."},
      			{"ERROR_DUP_PUBNODE_AND_PRIVNODE", "O mesmo nome de host é encontrado no nome de host público e em um ou mais nomes de host privado."},
      			{"ERROR_DUP_PRIVNODE_AND_VIPNODE", "O mesmo nome de host é encontrado no nome do host privado e em um ou mais nomes de host virtual."},
      			{"ERROR_DUP_PUBNODE_AND_VIPNODE", "O mesmo nome de host é encontrado no nome do host público e em um ou mais nomes de host virtual."},
      			{"ERROR_SUBNET_MISMATCH","Os hosts selecionados não fazem parte da mesma sub-rede. É obrigatório selecionar hosts que sejam da mesma sub-rede para a operação de extensão."},
      			{"ERROR_NODES_UNREACHABLE","Os nós a seguir não podem ser acessados - {0}"},
      			{"ERROR_PREREQ_COMP_EMPTY","A disponibilização atual inclui etapas de verificações de pré-requisitos. O componente de pré-requisito para a plataforma - {0} dos alvos selecionados não é encontrado."},
      			{"INFO_PREREQ_COMP_OVERRIDE","Se você desejar sobrepor as verificações de pré-requisito, crie como um procedimento de disponibilização, desativando as etapas de verificação de pré-requisito e execute o procedimento."},
      			{"TITLE_SUBMIT_PROC","Erro durante o procedimento de submissão"},
      			{"ERROR_SUBMIT_PROC_DISC","O Stacktrace da Exceção é exibido abaixo"},
      			{"ERROR_SUBMIT_PROC_UN_DISC","Expanda para exibir o stacktrace da Exceção"}
              };
   }
    //EndArrayDropDec
}
