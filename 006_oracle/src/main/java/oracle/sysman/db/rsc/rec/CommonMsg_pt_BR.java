/*
 * Supplies Brazilian Portuguese text for the screens of a backup and recovery wizard, keyed by
 * fixed identifier strings for button labels, page titles, credential prompts, validation errors
 * and job submission messages. The class holds no logic of its own. ResourceBundle.getBundle picks
 * it by its _pt_BR suffix when the requested locale is Brazilian Portuguese, and the inherited
 * ListResourceBundle code reads the table through getContents. Callers then fetch a value with
 * getString or getObject using its key string, and keys absent here are looked up in the parent
 * bundles along the locale fallback chain.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied. The superclass builds a
 * key-to-value map from it on the first lookup and answers later lookups from that map, so the
 * table is read once per bundle instance. getBundle creates the class by reflection, which needs a
 * public class with an accessible no-argument constructor; here that is the implicit default one.
 */
public class CommonMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the pairs as an array of two-element rows, with the key string in column zero and the
   * localized text in column one. The superclass throws NullPointerException if any key or value
   * is null. If a key appears twice, the later row replaces the earlier one in its map, so each
   * key should appear exactly once. getString casts the value to String, so values must stay
   * strings for callers that use it.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. Row order has no effect on
    // lookup, because the superclass indexes the rows by key.
    return contents;
  }

  /**
   * Several values, such as OLD_RC_ERROR, JOB_SUBMISSION_SUCCESS and NO_EMD_ERROR, carry {0} and
   * {1} placeholders in java.text.MessageFormat syntax, and the bundle returns them unchanged.
   * Whoever displays them must format them: MessageFormat.format on JOB_SUBMISSION_SUCCESS with
   * arguments "J1" and "db1" gives "O job J1 foi submetido com sucesso a db1". In those patterns a
   * lone apostrophe starts a quoted span, so an apostrophe added to a placeholder string must be
   * doubled. Keys are case-sensitive, and a key found neither here nor in any parent makes
   * getString throw MissingResourceException.
   */
  static final Object[][] contents = {
        {"CANCEL", "Cancelar"},
        {"CONTINUE", "Continuar"},
        {"NEXT", "Próximo"},
        {"BACK", "Voltar"},
        {"SUBMIT_JOB", "Submeter Job"},
        {"JOBS", "Exibir Job"},
        {"OK", "OK"},
        {"JOB_SUCCESS", "O job foi submetido com sucesso."},
        {"VIEW_JOB_DBCONTROL", "Será feito shutdown do banco de dados e ele será montado para executar este job. Aguarde até que esta operação seja concluída. Clique em Exibir Job para ser redirecionado à página de status do job. Talvez você seja solicitado a efetuar login."},
        {"JOB_FAILURE", "A submissão do job falhou pelo motivo a seguir"},
        {"SHOW_SCRIPT_INTRO", "Você pode modificar o script do RMAN antes de submetê-lo. No entanto, você não poderá voltar às páginas anteriores do assistente se quiser modificar o script."},
        {"EDIT_RMAN_SCRIPT", "Editar Script do RMAN"},
        {"BOUNCE_DB_DBCONTROL", "Será feito shutdown do banco de dados e ele será iniciado/montado. Aguarde até que esta operação seja concluída e clique em 'Atualizar'. Você será redirecionado para uma página para percorrer o assistente de recuperação."},
        {"ADD", "Adicionar"},
        {"REMOVE", "Remover"},
        {"NO_ITEMS_SELECTED", "Não Foram Selecionados Itens"},
        {"CRITERIA", "Informe critérios de pesquisa para filtrar os dados exibidos na tabela de resultados."},
        {"SEARCH", "Pesquisa"},
        {"SEARCH_RESULTS" , "Resultados da Pesquisa" },
        {"GO", "Ir"},
        {"TABLESPACE_NAME", "Nome do Tablespace"},
        {"TABLESPACE_NUM", "Número do Tablespace"},
        {"STATUS", "Status"},
        {"CONTENTS", "Conteúdo"},
        {"DATAFILE_NAME", "Nome do Arquivo de Dados"},
        {"DATAFILE_NUM", "Número do Arquivo de Dados"},
        {"ENABLED", "Ativado"},
        {"SELECT", "Selecionar"},
        {"NO_TABLESPACE_ERROR", "Pelo menos um tablespace deve ser selecionado."},
        {"NO_DATAFILE_ERROR", "Pelo menos um arquivo de dados deve ser selecionado."},
        {"JOB_HEADER", "Job"},
        {"JOB_NAME", "Nome do Job"},
        {"JOB_DESC", "Descrição do Job"},
        {"DATABASE", "Banco de Dados"},
        {"ERROR", "Erro"},
        {"HOST_CREDENTIALS", "Credenciais do Host"},
        {"USERNAME", "Nome do usuário"},
        {"PASSWORD", "Senha"},
        {"CONFIRM_PASSWORD", "Confirmar Senha"},
        {"OS_CREDENTIALS", "Informe as credenciais do usuário que está executando o processo do servidor de banco de dados Oracle."},
        {"OS_CREDENTIALS_BACKUP", "Para executar um backup, forneça as credenciais de login no sistema operacional para acessar o banco de dados de destino."},
        {"OS_CREDENTIALS_RECOVERY", "Para executar uma recuperação, forneça as credenciais de login no sistema operacional para acessar o banco de dados de destino."},
		{"OS_CREDENTIALS_BACKUP_SETTINGS", "Para salvar as definições de backup, forneça as credenciais de login no sistema operacional. Isso permitirá que você acesse o banco de dados de destino."},
        {"HOST_USER_NAME_ERROR", "Deve ser especificado um nome de usuário para o host."},
        {"HOST_PASSWORD_ERROR", "Deve ser especificada uma senha para o host."},
	{"INCORRECT_PASSWORD_ERROR", "Valor incorreto para nome do usuário ou senha"},
        {"DB_CREDENTIALS", "Credenciais do Banco de Dados"},
        {"SYSDBA_CREDENTIALS", "Informe as credenciais SYSDBA para o banco de dados de destino. As credenciais SYSDBA são necessárias para continuar a operação. Elas não podem ser deixadas em branco."},
        {"ROLE", "Atribuição"},
        {"TARGET_USER_NAME_ERROR", "Um nome de usuário de banco de dados deve ser especificado."},
        {"TARGET_PASSWORD_ERROR", "Uma senha de banco de dados deve ser especificada."},
        {"ERROR_VALIDATION_TITLE", "Erro de Validação"},
        {"ERROR_VALIDATION_TEXT", "Examine e corrija os erros a seguir e repita a operação:"},
        {"VIEW_ERROR", "Exibir Detalhes do Erro"},
        {"VIEW_DETAILS", "Exibir Detalhes"},
        {"RC_ERROR_TITLE", "Informações do Catálogo de Recuperação Incorretas"},
        {"NEW_RC_ERROR", "O Enterprise Manager não está ciente de que o banco de dados foi registrado em um catálogo de recuperação. Especifique o catálogo de recuperação que pretende usar."},
        {"RC_NOT_FOUND_ERROR", "O banco de dados de catálogo de recuperação especificado não é mais um banco de dados descoberto. Selecione outro banco de dados descoberto ou especifique o banco de dados usando host, porta e sid."},
        {"WRONG_RC_ERROR", "As credenciais do catálogo de recuperação armazenadas pelo Enterprise Manager estão incorretas. Modifique as credenciais e tente novamente."},
        {"NO_RC_ERROR", "Esquema do catálogo de recuperação não existe."},
        {"OLD_RC_ERROR", "A versão do catálogo de recuperação {0} não é compatível com esta versão do RMAN."},
        {"WARNING", "Advertência"},
        {"TARGET_UNREGISTERED", "O banco de dados de destino não está registrado no catálogo de recuperação."},
        {"TARGET_REGISTERED", "O banco de dados está registrado no catálogo de recuperação."},
        {"TARGET_ERROR_TITLE", "Erro no Banco de Dados de Alvo"},
        {"NO_DB_KEY_ERROR", "Não é possível obter DB_KEY alvo do catálogo de recuperação."},
        {"JOB_SUBMISSION_SUCCESS", "O job {0} foi submetido com sucesso a {1}"},
        {"JOB_SUBMISSION_FAILURE", "Falha de Submissão do Job"},
        {"EDIT_RC", "Editar Informações do Catálogo de Recuperação"},
        {"RC_USERNAME", "Nome do Usuário do Catálogo de Recuperação"},
        {"RC_PASSWORD", "Senha do Catálogo de Recuperação"},
        {"RC_DB", "Banco de Dados do Catálogo de Recuperação"},
        {"SPECIFY_RC_DB", "Especifique um Banco de Dados de Catálogo de Recuperação."},
        {"RC_DB_KNOWN", "Selecione um Banco de Dados Conhecido"},
        {"RC_DB_NEW", "Especifique um Novo Banco de Dados"},
        {"HOST", "Host"},
        {"PORT", "Porta"},
        {"SID", "SID"},
        {"CURRENT_DB_INFO", "Informações do Banco de Dados Atual"},
        {"DB_STATUS", "Status Atual"},
        {"ARCHIVELOG_MODE", "Modo ARCHIVELOG"},
        {"NUM_DF_NEED_RECOVERY", "Os Arquivos de Dados Precisam de Recuperação de Mídia"},
        {"NUM_DF_CORRUPTED", "Arquivos de Dados Com Blocos Danificados"},
        {"NUM_DF_WITH_ERROR", "Arquivos de Dados com Erro"},
        {"OFFLINE_TS", "Tablespaces Off-line"},
        {"ONGOING_BACKUPS", "Backups em Andamento"},
        {"ONGOING_BACKUP_WARNING", "Pelo menos um processo de backup ativo foi detectado."},
        {"BACKUP_JOBS_TITLE", "Jobs de Backup"},
        {"BACKUP_JOBS_INFO", "Você tem um ou mais jobs de backup que estão sendo executados no momento ou que estão programados para este alvo."},
        {"CF_TYPE", "Tipo do Arquivo de Controle"},
        {"BACKUP_CF", "O banco de dados está sendo recuperado com um arquivo de controle de backup. Você deverá continuar a restaurar o banco de dados inteiro para assegurar a consistência do banco de dados."},
        {"CREATED_CF", "O banco de dados está sendo recuperado com um arquivo de controle criado. Você deverá continuar a restaurar o banco de dados inteiro para assegurar a consistência do banco de dados."},
        {"STANDBY_CF", "O banco de dados está no modo stand-by."},
        {"INFORMATION", "Informações"},
        {"DEFAULT", "default"},
        {"NOT_SPECIFIED", "não especificado"},
        {"NOT_SUPPORTED_SE", "não é suportado no Oracle Standard Edition"},
        {"SYSDBA_REQUIRED", "Você deve efetuar login no banco de dados como SYSDBA para poder continuar. Para efetuar login novamente como SYSDBA, primeiro você deverá efetuar logout."},
        {"CONNECT_AS", "Conectar Como"},
        {"OSDBA_REQUIRED", "O usuário especificado não é um membro DBA. É necessário ser DBA porque o banco de dados está conectado como uma atribuição não-SYSDBA."},
        {"TRACKING_NOT_ENABLED_ERR", "Ao especificar um arquivo de rastreamento de alterações de bloco, você deve também ativar o rastreamento de alterações de bloco."},
        {"TRACKING_FILE_NOT_SET_ERR", "Como a área de banco de dados não está definida, você deverá especificar um arquivo de rastreamento de alteração de blocos."},
        {"COMPRESSED_COMPATIBLE_ERROR", "Para suportar o conjunto de backup compactado, a versão compatível do banco de dados deverá ser definida como 10.0.0 ou mais recente."},
        {"INC_BACKUP_TITLE", "Backup Incremental"},
        {"COPY_INCR_ERR", "Uma estratégia de backup não é suportada com o tipo de backup em disco com cópia-imagem. Especifique outra estratégia de backup ou defina o tipo de backup em disco como conjunto de backup ou conjunto de backup compactado."},
        {"RC_PASSWORD_ERROR", "A Senha do Catálogo de Recuperação deve ser especificada."},
        {"RC_USER_NAME_ERROR", "O Nome do Usuário do Catálogo de Recuperação deve ser especificado."},
        {"SHOW_ADVANCED_OPTIONS", "Mostrar Opções Avançadas"},
        {"HIDE_ADVANCED_OPTIONS", "Ocultar Opções Avançadas"},
        {"SHOW_ADVANCED_SETTINGS", "Mostrar Definições Avançadas"},
        {"HIDE_ADVANCED_SETTINGS", "Ocultar Definições Avançadas"},

        {"STEP", "Etapa:"},
        {"NO", "Não"},
        {"YES", "Sim"},
        {"UNKNOWN", "Desconhecido"},

        {"MMV_EXAMPLE1", "Exemplo 1: Exemplo Legato: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
        {"MMV_EXAMPLE2", "Exemplo Veritas: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"},
        {"PP_HEADER_REGISTER", "Registrar Banco de Dados"},
        {"PP_MESSAGE_REGISTER", "Tentando registrar o banco de dados"},
        {"PP_TITLE_REGISTER", "Registrando o Banco de Dados"},
        {"PP_HEADER_UNREGISTER", "Cancelar Registro do Banco de Dados"},
        {"PP_MESSAGE_UNREGISTER", "Tentando cancelar registro do banco de dados"},
        {"PP_TITLE_UNREGISTER", "Cancelando o Registro do Banco de Dados"},
        {"PP_HEADER_RESYNCH", "Ressincronizar Catálogo"},
        {"PP_MESSAGE_RESYNCH", "Tentando ressincronizar o catálogo"},
        {"PP_TITLE_RESYNCH", "Ressincronizando o Catálogo"},
        {"NO_EMD_ERROR", "Não é possível localizar EMD para o alvo {0}, tipo {1}."},
        {"AGENT_VER_102_ERR", "Esta operação requer Agente versão 10.2 ou mais recente."},

        {"ENCRYPT_TITLE", "Criptografia"},
	{"ENCRYPT_MODE", "Modo de Criptografia"},
        {"RECOVERY_AREA_NA", "A Área de Recuperação Flash não deve ser definida para a opção keep selecionada"},
        {"CATALOG_REQ", "O Catálogo de Recuperação foi configurado para a opção: keep backup forever (mantenha backup para sempre)"},
        {"NOT_APPLICABLE", "n/a"},
        {"NONE", "Nenhum"},
        {"STANDBY_POLICY_ERROR", "Selecione qualquer uma das políticas standby Fornecida [ou] Aplicada junto com o número especificado da opção de backup"},
	{"RA_NOT_SAME_AS_DISK_BKP_LOC", "A localização do backup de disco e a área de recuperação flash não devem ser iguais para esta opção keep"},
        {"DISK_BKP_LOC_REQ", "A localização do backup de disco não deve ficar vazia e deve ser diferente da área de recuperação flash para esta opção keep"}
  };
}
