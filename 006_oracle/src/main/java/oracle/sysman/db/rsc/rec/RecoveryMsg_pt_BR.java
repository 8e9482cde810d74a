/*
 * Supplies Brazilian Portuguese display texts for a database recovery and flashback user
 * interface, as one fixed table that maps string keys to text. ResourceBundle.getBundle selects
 * this class for the pt_BR locale because of its name suffix. The inherited ListResourceBundle
 * logic then calls getContents to load the table and answers getString or getObject calls by key.
 * The keys cover wizard page titles, buttons, instructions, confirmations, error texts and
 * transaction-flashback messages. Some values carry numbered placeholders that a message formatter
 * fills in. The table is built once, when the class initializes.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied, because lookup and key
 * enumeration come from the superclass. getBundle needs a public class with a public no-argument
 * constructor, and the implicit default constructor meets that need. A key that is not found here
 * is looked up in the parent bundle that getBundle chains in, if one exists. If no bundle in the
 * chain has the key, getString throws MissingResourceException.
 */
public class RecoveryMsg_pt_BR extends ListResourceBundle
{
  /**
   * The superclass calls this lazily, on the first lookup against an instance, and copies every
   * key/value pair into its own hash map. Each key must be a String, and a null key or value fails
   * while that map is being built. If the same key appeared twice, the later pair would replace
   * the earlier one in the map, so only one text would be reachable. Because lookups go through
   * the map, the order of pairs in the table has no effect on results.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. Every instance and every
    // direct caller of getContents therefore sees the same object, and writing into it would
    // change it for all of them. After the superclass has built its map for an instance, later
    // writes to the array no longer change what getString returns for that instance.
    return contents;
  }

  /**
   * Each inner array holds exactly two elements: the key first, then its text. The leading commas
   * let new pairs be appended one per line, and the line comments inside the initializer only
   * group entries. Unicode escapes are resolved by the compiler, so the source stays ASCII, and
   * upper- or lowercase hex digits give the same character. Values containing {0}, {1} or {2}
   * follow java.text.MessageFormat pattern syntax. For example, formatting RP_FLASHBACK_CONFIRM
   * with argument rp1 puts rp1 in the {0} slot and prints each doubled apostrophe around Sim as a
   * single one. IDR_FAILURE_SUMMARY with arguments 2, 0 and 5 puts those numbers after its three
   * labels, in that order.
   */
  static final Object[][] contents = {
      {"RECOVERY_WIZARD", "Assistente de Recupera\u00E7\u00E3o"}
    , {"INTRODUCTION", "Introdu\u00E7\u00E3o"}
    , {"TYPE", "Tipo"}
    , {"PITR", "Pontual"}
    , {"RENAME", "Renomear"}
    , {"FLASHBACK", "Flashback"}
    , {"SCHEDULE", "Programa\u00E7\u00E3o"}
    , {"REVIEW", "Verificar"}
    , {"TABLESPACES", "Tablespaces"}
    , {"DATAFILES", "Arquivos de Dados"}
    , {"BACKUP", "Restaurar"}
    , {"RANGE", "Faixa"}
    , {"BLOCK_RECOVERY", "Recupera\u00E7\u00E3o de Bloco"}
    , {"CORRUPTED_BLOCKS", "Blocos Danificados"}
    , {"RESTORE_CONTROLFILE", "Restaurar Arquivo de Controle"}
    , {"RESTORE_SPFILE", "Restaurar SPFILE"}
    , {"RMAN_SCRIPT", "Script do RMAN"}
    , {"OPTIONS", "Op\u00E7\u00F5es"}
    , {"RECOVERY_TYPE", "Executar Recupera\u00E7\u00E3o"}
    , {"RECOVERY_DB_PITR", "Efetuar Recupera\u00E7\u00E3o de Todo o Banco de Dados: Pontual"}
    , {"RECOVERY_PITR", "Efetuar Recupera\u00E7\u00E3o de Objeto: Pontual"}
    , {"RECOVERY_DB_RENAME", "Efetuar Recupera\u00E7\u00E3o de Todo o Banco de Dados: Renomear"}
    , {"RECOVERY_RENAME", "Efetuar Recupera\u00E7\u00E3o de Objeto: Renomear"}
    , {"RECOVERY_FLASHBACK", "Efetuar Recupera\u00E7\u00E3o de Todo o Banco de Dados: Flashback"}
    , {"RECOVERY_DB_SCHEDULE", "Efetuar Recupera\u00E7\u00E3o de Todo o Banco de Dados: Programar"}
    , {"RECOVERY_SCHEDULE", "Efetuar Recupera\u00E7\u00E3o de Objeto: Programar"}
    , {"RECOVERY_DB_REVIEW", "Efetuar Recupera\u00E7\u00E3o de Todo o Banco de Dados: Verifica\u00E7\u00E3o"}
    , {"RECOVERY_REVIEW", "Efetuar Recupera\u00E7\u00E3o de Objeto: Verifica\u00E7\u00E3o"}
    , {"RECOVERY_DB_REVIEW_RMAN_SCRIPT", "Efetuar Recupera\u00E7\u00E3o de Todo o Banco de Dados: Verifica\u00E7\u00E3o: Editar Script do RMAN"} 
    , {"RECOVERY_REVIEW_RMAN_SCRIPT", "Efetuar Recupera\u00E7\u00E3o de Objeto: Verifica\u00E7\u00E3o: Editar Script do RMAN"} 
    , {"RECOVERY_TABLESPACES", "Efetuar Recupera\u00E7\u00E3o de Objeto: Tablespaces"}
    , {"RECOVERY_AVAILABLE_TS", "Efetuar Recupera\u00E7\u00E3o de Objeto: Tablespaces: Tablespaces Dispon\u00EDveis"}
    , {"RECOVERY_DATAFILES", "Efetuar Recupera\u00E7\u00E3o de Objeto: Arquivos de Dados"}
    , {"RECOVERY_AVAILABLE_DF", "Efetuar Recupera\u00E7\u00E3o de Objeto: Arquivos de Dados: Arquivos de Dados Dispon\u00EDveis"}  
    , {"RECOVERY_DB_BACKUP", "Executar Recupera\u00E7\u00E3o de Todo o Banco de Dados: Restaurar"}
    , {"RECOVERY_BACKUP", "Executar Recupera\u00E7\u00E3o em N\u00EDvel de Objeto: Restaurar"}
    , {"RECOVERY_RANGE", "Efetuar Recupera\u00E7\u00E3o de Objeto: Faixa"}
    , {"RECOVERY_BLOCK_RECOVERY", "Efetuar Recupera\u00E7\u00E3o de Objeto: Recupera\u00E7\u00E3o de Bloco"}
    , {"RECOVERY_CORRUPTED_BLOCKS", "Efetuar Recupera\u00E7\u00E3o de Objeto: Blocos Danificados"}
    , {"RECOVERY_RESTORE_CONTROLFILE", "Executar Recupera\u00E7\u00E3o: Restaurar Arquivo de Controle"}
    , {"RECOVERY_RESTORE_SPFILE", "Executar Recupera\u00E7\u00E3o: Restaurar SPFILE"}
    , {"RECOVERY_CREDENTIALS", "Executar Recupera\u00E7\u00E3o: Credenciais"}
    , {"RECOVERY_RESTORE_RESULT", "Executar Recupera\u00E7\u00E3o: Resultado"}
    , {"CANCEL", "Cancelar"}
    , {"CONTINUE", "Continuar"}
    , {"NEXT", "Pr\u00F3ximo"}
    , {"BACK_TO_OBJECT", "Retornar a Executar Recupera\u00E7\u00E3o"}
    , {"FINISH", "Finalizar"}
    , {"SELECT", "Selecionar"}
    , {"BACK", "Voltar"}
    , {"RESTORE", "Restaurar"}
    , {"SUBMIT_JOB", "Submeter Job"}
    , {"GO", "Ir"}
    , {"JOBS", "Exibir Job"}
    , {"OK", "OK"}
    , {"JOB_SUCCESS", "O job foi submetido com sucesso."}
    , {"JOB_FAILURE", "A submiss\u00E3o do job falhou pelo motivo a seguir"}
    , {"VIEW_JOB", "Voc\u00EA pode exibir o status do job na tela de Jobs do Oracle Enterprise Manager clicando no bot\u00E3o Jobs. "}
    , {"SUBMIT", "Submeter"}
    , {"OPERATION_SUCCESS", "Opera\u00E7\u00E3o Bem-Sucedida"}
    , {"OPERATION_FAILURE", "Falha na Opera\u00E7\u00E3o"}
    , {"CONFIRMATION", "Confirma\u00E7\u00E3o"}
    , {"NO", "N\u00E3o"}
    , {"YES", "Sim"}
    , {"SUMMARY_INTRO", "Clique no bot\u00E3o Editar Script RMAN para exibir ou editar o script RMAN antes de submeter a opera\u00E7\u00E3o."}
    , {"OBJECT_TYPE", "Escopo de Recupera\u00E7\u00E3o"}
    , {"OPERATION_TYPE", "Tipo de Opera\u00E7\u00E3o"}
    , {"WHOLE_DATABASE", "Banco de Dados Inteiro"}
    , {"ARCHIVELOGS", "Logs Arquivados"}
    , {"TABLES", "Tabelas"}
    , {"RESTORE_DB_ONLY_TIP", "Voc\u00EA s\u00F3 pode restaurar o banco de dados inteiro."}
    , {"BOUNCE_DB_NOAL_TIP", "No momento, o banco de dados est\u00E1 no modo NOARCHIVELOG. Para restaurar o banco de dados inteiro, voc\u00EA precisa restaurar o arquivo de controle e o banco de dados inteiro a partir do mesmo backup.  O banco de dados ter\u00E1 shutdown e ser\u00E1 colocado no estado NOMOUNT (STARTED) para restaurar o arquivo de controle primeiro. Tem certeza de que deseja fazer shutdown do banco de dados agora?"}
    , {"BOUNCE_DB_AL_TIP", "No momento, o banco de dados est\u00E1 no estado OPEN e no modo ARCHIVELOG. Para executar uma recupera\u00E7\u00E3o do banco de dados inteiro,  primeiro voc\u00EA dever\u00E1 fazer shutdown e coloc\u00E1-lo no estado MOUNTED. Tem certeza de que deseja fazer shutdown do banco de dados agora?"}
    , {"CHANGE_DB_STATE", "Alterar Estado do Banco de Dados"}
    , {"OPERATION_INTRO", "Selecione a opera\u00E7\u00E3o que deseja executar."}
    , {"RESTORE_RECOVER", "Restaurar e Recuperar"}
    , {"RESTORE_ONLY", "Restaurar Somente"}
    , {"RECOVER_ONLY", "Recuperar Somente"}
    , {"BMR", "Recupera blocos de dados sem colocar os arquivos de dados off-line"}
    , {"TSPITR", "Recupera\u00E7\u00E3o pontual de tablespace"}
    , {"WIZARD_OVERVIEW_TITLE", "Vis\u00E3o Geral"}
    , {"WIZARD_OVERVIEW_B1", "Restaura e/ou recupera o banco de dados inteiro ou objetos selecionados"}
    , {"WIZARD_OVERVIEW_B2", "Restaura arquivos para um novo local"}
    , {"WIZARD_OVERVIEW_B3", "Recupera tablespaces at\u00E9 o momento espec\u00EDfico com base em um timestamp, n\u00FAmero de altera\u00E7\u00E3o do sistema (SCN) ou n\u00FAmero de seq\u00FC\u00EAncia de log"}
    , {"WIZARD_OVERVIEW_B4", "Recupera os blocos de dados do arquivo de dados marcados como danificados ou faz a recupera\u00E7\u00E3o com base nos IDs de blocos de arquivos de dados ou nos endere\u00E7os de blocos do tablespace"}
    , {"WIZARD_OVERVIEW_B5", "Faz um flashback do banco de dados ou das tabelas at\u00E9 um n\u00FAmero de altera\u00E7\u00E3o do sistema (SCN) ou timestamp espec\u00EDfico"}
    , {"WIZARD_OVERVIEW_B5a", "Faz um flashback do banco de dados, das tabelas ou das transa\u00E7\u00F5es at\u00E9 um n\u00FAmero de altera\u00E7\u00E3o do sistema (SCN) ou timestamp espec\u00EDfico"}
    
    , {"RECOVER_WDB_OP1", "Recuperar para o hor\u00E1rio atual ou um ponto no tempo anterior"}
    , {"RECOVER_WDB_OP1_TIP_10FLSH", "A op\u00E7\u00E3o de banco de dados de flashback est\u00E1 dispon\u00EDvel para uma recupera\u00E7\u00E3o mais r\u00E1pida. Voc\u00EA tamb\u00E9m pode recuperar para um ponto no tempo anterior ao hor\u00E1rio de reten\u00E7\u00E3o do log do Flashback. Nesse caso, ser\u00E3o usadas a recupera\u00E7\u00E3o e a restaura\u00E7\u00E3o tradicionais."}
    , {"RECOVER_WDB_OP1_TIP_10", "Os arquivos de dados ser\u00E3o restaurados do \u00FAltimo backup utiliz\u00E1vel, conforme necess\u00E1rio."}
    , {"RECOVER_WDB_OP1_TIP_PRE10", "Os arquivos de dados ser\u00E3o restaurados do \u00FAltimo backup, conforme necess\u00E1rio."}
    , {"RECOVER_WDB_OP2", "Restaurar todos os arquivos de dados"}
    , {"RECOVER_WDB_OP2_TIP", "Especifique o Hor\u00E1rio, SCN ou seq\u00FC\u00EAncia de log. Ser\u00E1 usado o backup feito nesse hor\u00E1rio ou antes dele. N\u00E3o ser\u00E1 executada uma recupera\u00E7\u00E3o nessa opera\u00E7\u00E3o."}
    , {"RECOVER_WDB_OP3", "Recuperar de arquivos de dados restaurados anteriormente"}
    , {"RECOVER_TBS_OP1", "Recuperar at\u00E9 o hor\u00E1rio atual ou um ponto no tempo anterior"}
    , {"RECOVER_TBS_OP1_TIP", "O arquivo de dados ser\u00E1 restaurado conforme necess\u00E1rio."}
    , {"RECOVER_TBS_OP2", "Restaurar tablespaces"}
    , {"RECOVER_TBS_OP2_TIP", "Especifique o Hor\u00E1rio, SCN ou seq\u00FC\u00EAncia de log. Ser\u00E1 usado o backup feito nesse hor\u00E1rio ou antes dele. N\u00E3o ser\u00E1 executada uma recupera\u00E7\u00E3o nessa opera\u00E7\u00E3o."}
    , {"RECOVER_TBS_OP3", "Recuperar de tablespaces restaurados anteriormente"}
    , {"RECOVER_DF_OP1", "Recuperar para hor\u00E1rio atual"}
    , {"RECOVER_DF_OP1_TIP", "O arquivo de dados ser\u00E1 restaurado conforme necess\u00E1rio."}
    , {"RECOVER_DF_OP2", "Restaurar arquivos de dados"}
    , {"RECOVER_DF_OP2_TIP", "Especifique o Hor\u00E1rio, SCN ou seq\u00FC\u00EAncia de log. Ser\u00E1 usado o backup feito nesse hor\u00E1rio ou antes dele. N\u00E3o ser\u00E1 executada uma recupera\u00E7\u00E3o nessa opera\u00E7\u00E3o."}
    , {"RECOVER_DF_OP3", "Recuperar de arquivos de dados restaurados anteriormente"}
    , {"RECOVER_LOG_OP2", "Restaurar logs de arquivamento"}
    , {"RECOVER_LOG_OP2_TIP", "A faixa de logs de arquivamento pode ser especificada usando hor\u00E1rio, SCN ou seq\u00FC\u00EAncia de log."}
    , {"RECOVERY_DB", "Recupera\u00E7\u00E3o de Todo o Banco de Dados"}
    , {"RECOVERY_OBJ", "Recupera\u00E7\u00E3o em N\u00EDvel de Objeto"}
    , {"PERFORM_RECOVERY_DB", "Efetuar Recupera\u00E7\u00E3o de Todo o Banco de Dados"}
    , {"PERFORM_RECOVERY_OBJ", "Efetuar Recupera\u00E7\u00E3o de Objeto"}
    , {"RESTORE_RECOVER_DB_INTRO", "Voc\u00EA pode restaurar e recuperar todo o banco de dados at\u00E9 o hor\u00E1rio atual ou at\u00E9 um ponto no tempo anterior."}
    , {"RESTORE_RECOVER_TS_INTRO", "Voc\u00EA pode restaurar e recuperar tablespaces para o hor\u00E1rio atual."}
    , {"RESTORE_RECOVER_DF_INTRO", "Voc\u00EA pode restaurar e recuperar arquivos de dados para o hor\u00E1rio atual."}
    , {"RESTORE_ONLY_DB_INTRO", "Voc\u00EA pode selecionar um backup do qual ser\u00E1 restaurado seu banco de dados especificando um timestamp, um SCN, um n\u00FAmero de seq\u00FC\u00EAncia de log ou uma tag."}
    , {"RESTORE_ONLY_TS_INTRO", "Voc\u00EA pode selecionar um backup do qual ser\u00E3o restaurados seus tablespaces especificando um timestamp, um SCN, um n\u00FAmero de seq\u00FC\u00EAncia de log ou uma tag."}
    , {"RESTORE_ONLY_DF_INTRO", "Voc\u00EA pode selecionar um backup do qual ser\u00E3o restaurados seus arquivos de dados especificando um timestamp, um SCN, um n\u00FAmero de seq\u00FC\u00EAncia de log ou uma tag."}
    , {"RECOVER_ONLY_INTRO", "Voc\u00EA pode efetuar uma recupera\u00E7\u00E3o at\u00E9 o hor\u00E1rio atual ou um ponto no tempo anterior, caso j\u00E1 tenha restaurado arquivos."}
    , {"DB_PITR_INTRO", "Voc\u00EA pode recuperar todo o banco de dados at\u00E9 o hor\u00E1rio atual ou um ponto no tempo anterior."}
    , {"TS_PITR_INTRO", "Voc\u00EA pode recuperar tablespaces at\u00E9 o hor\u00E1rio atual ou um ponto no tempo anterior."}
    , {"PITR_CURRENT", "Recuperar para o hor\u00E1rio atual"}
    , {"PITR_PAST", "Recuperar para um momento anterior"}
    , {"PITR_FLASHBACK_TIP", "O log de flashback foi ativado neste banco de dados. Considere usar flashback por hor\u00E1rio ou SCN para obter uma recupera\u00E7\u00E3o pontual do banco de dados mais r\u00E1pida. Se voc\u00EA optar por fazer uma recupera\u00E7\u00E3o por seq\u00FC\u00EAncia, ou se o hor\u00E1rio at\u00E9 o qual voc\u00EA quer fazer a recupera\u00E7\u00E3o se encontrar fora da faixa dos logs de flashback, o Recovery Manager ser\u00E1 usado para executar uma recupera\u00E7\u00E3o pontual tradicional."}
    , {"OLDEST_FLASHBACK_TIME", "Hor\u00E1rio do Flashback Mais Antigo"}
    , {"OLDEST_FLASHBACK_SCN", "SCN do Flashback Mais Antigo"}
    , {"DATE_LABEL", "Data"}
    , {"TIME_LABEL", "Hora"}
    , {"SCN_LABEL", "SCN"}
    , {"LOGSEQ_LABEL", "Seq\u00FC\u00EAncia"}
    , {"THREAD_LABEL", "N\u00FAmero do Thread"}
    , {"PITR_HINT", "A recupera\u00E7\u00E3o anterior a um momento n\u00E3o permite a renomea\u00E7\u00E3o de arquivos de dados. Essa etapa ser\u00E1 ignorada."}
    , {"OPEN_READONLY", "Abra o banco de dados no modo somente para leitura para validar os dados ap\u00F3s esta recupera\u00E7\u00E3o pontual."}
    , {"OPEN_READONLY_TIP", "Se esta op\u00E7\u00E3o for selecionada, o banco de dados ser\u00E1 aberto no modo leitura/grava\u00E7\u00E3o, e os redo logs on-line ser\u00E3o removidos."}
    , {"RECOVERY_FLASHBACK_DB_INTRO", "O hor\u00E1rio especificado permite usar o banco de dados de flashback. Deseja usar o flashback para recuperar?"}
    , {"RECOVERY_FLASHBACK_DB_YES", "Sim, utilize o flashback para colocar o banco de dados de volta no momento especificado."}
    , {"RECOVERY_FLASHBACK_DB_YES_TIP", "O flashback \u00E9 r\u00E1pido, mas criar\u00E1 algumas limita\u00E7\u00F5es; por exemplo, voc\u00EA n\u00E3o poder\u00E1 recuperar um arquivo de dados eliminado. Se voc\u00EA selecionar a op\u00E7\u00E3o de flashback, a p\u00E1gina Renomear ser\u00E1 ignorada."}
    , {"RECOVERY_FLASHBACK_DB_NO", "N\u00E3o, utilize a recupera\u00E7\u00E3o pontual tradicional."}
    , {"RECOVERY_FLASHBACK_DB_NO_TIP", "O banco de dados ser\u00E1 restaurado a partir de um conjunto de backup apropriado e recuperado para o momento especificado."}
    , {"RECOVERY_PITR_OUT_RANGE", "A data e a hora especificadas est\u00E3o fora da faixa de flashback do banco de dados."}
    , {"RECOVERY_RENAME_INTRO", "Deseja restaurar os arquivos em outro local? Em caso afirmativo, o arquivo de controle ser\u00E1 atualizado para usar o novo local."}
    , {"RESTORE_RENAME_INTRO", "Deseja restaurar os arquivos em outro local?"}
    , {"UPDATE_CONTROLFILE", "Atualize o arquivo de controle para utilizar os arquivos renomeados"}
    , {"UPDATE_CONTROLFILE_TIP", "Isso s\u00F3 ser\u00E1 aplic\u00E1vel se voc\u00EA tiver selecionado 'Sim' acima."}
    , {"RENAME_NO", "N\u00E3o. Restaure os arquivos no local default."}
    , {"RENAME_YES_COMMON", "Sim. Armazenar os arquivos em um novo local comum."}
    , {"RENAME_TIP", "Esta op\u00E7\u00E3o executar\u00E1 uma opera\u00E7\u00E3o de 'renomea\u00E7\u00E3o' do RMAN."}
    , {"RENAME_COMMON_DIR", "Localiza\u00E7\u00E3o"}
    , {"RENAME_COMMON_DIR_ERROR", "Deve ser especificado um local comum ou um grupo de discos OSM."}
    , {"RENAME_YES_OMF", "Sim. Restaure os arquivos como Oracle Managed Files."}
    , {"RENAME_OMF_LOC", "Localiza\u00E7\u00E3o para Oracle Managed Files"}
    , {"ORIG_NAME", "Nome Original"}
    , {"NEW_NAME", "Novo Nome"}
    , {"RECOVERY_TABLESPACES_INTRO", "Preencha esta tabela com os tablespaces que deseja recuperar."}
    , {"RESTORE_TABLESPACES_INTRO", "Preencha esta tabela com os tablespaces que deseja restaurar."}
    , {"PITR_TABLESPACES_INTRO", "Preencha esta tabela com os tablespaces que deseja recuperar (conjunto de recupera\u00E7\u00E3o)."}
    , {"PITR_TABLESPACES_TIP", "Voc\u00EA dever\u00E1 verificar e resolver depend\u00EAncias no conjunto de recupera\u00E7\u00E3o antes de prosseguir."}
    , {"AVAILABLE_TS", "Tablespaces Dispon\u00EDveis"}
    , {"SELECTED_TS", "Tablespaces Selecionados"}
    , {"CHECK_DEPENDENCY", "Verificar Depend\u00EAncias"}
    , {"RECOVERY_SET_SUCCESS", "O conjunto de recupera\u00E7\u00E3o foi validado com sucesso. V\u00E1 para a pr\u00F3xima p\u00E1gina."}
    , {"RECOVERY_SET_FAILURE", "As depend\u00EAncias no conjunto de recupera\u00E7\u00E3o dever\u00E3o ser resolvidas antes de prosseguir para a pr\u00F3xima p\u00E1gina."}
    , {"AUXILIARY_INTRO", "Voc\u00EA optou por efetuar uma recupera\u00E7\u00E3o pontual do tablespace (TSPITR). Uma inst\u00E2ncia auxiliar ser\u00E1 criada automaticamente para recuperar os tablespaces de backup. Especifique um local no disco para a inst\u00E2ncia auxiliar como a \u00E1rea de trabalho intermedi\u00E1ria."}
    , {"AUXILIARY_LOCATION", "Local Auxiliar"}
    , {"AUXILIARY_LOCATION_TIP", "Um diret\u00F3rio ou um nome de grupo de discos existente onde os arquivos de dados e os redo logs on-line da inst\u00E2ncia auxiliar poder\u00E3o ser criados."}
    , {"AUXILIARY_REQUIRED", "O local auxiliar dever\u00E1 ser fornecido para que voc\u00EA possa continuar."}
    , {"BACKUP_TSPITR", "Fazer backup dos tablespaces selecionados imediatamente ap\u00F3s a recupera\u00E7\u00E3o pontual"}
    , {"BACKUP_TSPITR_TIP", "Os tablespaces ser\u00E3o colocados on-line ap\u00F3s um backup bem-sucedido."}
    , {"RECOVERY_DATAFILES_INTRO", "Preencha esta tabela com os arquivos default que deseja recuperar."}
    , {"RESTORE_DATAFILES_INTRO", "Preencha esta tabela com os arquivos de dados que deseja restaurar."}
    , {"AVAILABLE_DF", "Arquivos de dados dispon\u00EDveis"}
    , {"SELECTED_DF", "Arquivos de dados selecionados"}
    , {"BACKUP_INTRO", "Especifique um backup a partir do qual os seus arquivos ser\u00E3o restaurados."} 
    , {"MOST_RECENT_BACKUP", "O backup mais recente"} 
    , {"PITR_BACKUP", "O backup efetuado no momento especificado ou antes dele"}
    , {"BACKUP_SELECTION", "Sele\u00E7\u00E3o de Backup"}
    , {"BACKUP_VALIDATION", "Valida\u00E7\u00E3o de Backup"}
    , {"BACKUP_TAG", "O backup especificado por uma tag"}
    , {"BACKUP_TAG_NAME", "O backup especificado pela tag \"{0}\""}
    , {"VALIDATE_BACKUP", "Valida o backup especificado sem restaurar os arquivos de dados."}
    , {"VALIDATE_BACKUP_TIP", "Se for selecionada, a etapa \"Renomear\" ser\u00E1 ignorada. Os arquivos de dados e tablespaces permanecer\u00E3o on-line durante a valida\u00E7\u00E3o."}
    , {"RANGE_INTRO", "Especifique a faixa dos logs arquivados que deseja restaurar por hor\u00E1rio, SCN ou n\u00FAmero de seq\u00FC\u00EAncia de log. Se voc\u00EA n\u00E3o selecionar \"at\u00E9\", os logs arquivados at\u00E9 o momento atual ser\u00E3o restaurados."}
    , {"BY_TIME", "Por Hora"}
    , {"BY_SCN", "Por SCN"}
    , {"BY_LOGSEQ", "Por Seq\u00FC\u00EAncia"}
    , {"FROM_LABEL", "De"}
    , {"UNTIL_LABEL", "At\u00E9"}
    , {"FROM_DATE_LABEL", "Data Inicial"}
    , {"DATE_INPUT_TIP", "Exemplo: 19 de mar\u00E7o de 2003"}
    , {"CURRENT_TIME", "Hor\u00E1rio Atual"}
    , {"SPECIFIED_DATE", "Uma Data/Hor\u00E1rio Especificado"}
    , {"CURRENT_SCN", "SCN Atual"}
    , {"SPECIFIED_SCN", "Um SCN Especificado"}
    , {"CURRENT_SEQ", "Seq\u00FC\u00EAncia Atual"}
    , {"SPECIFIED_SEQ", "Uma Seq\u00FC\u00EAncia Especificada"}
    , {"BLOCK_RECOVERY_INTRO", "Os blocos de dados poder\u00E3o ser recuperados com um dos m\u00E9todos a seguir."}
    , {"CORRUPTION_LIST", "Lista de Arquivos Danificados"}
    , {"VALIDATE_DATABASE", "Atualizar a Lista de Blocos de Dados Danificados"}
    , {"VALIDATE_DATABASE_TIP", "O banco de dados inteiro ser\u00E1 validado antes de voc\u00EA passar para a pr\u00F3xima p\u00E1gina."}
    , {"CORRUPTION_LIST_TEXT", "Recupera todos os blocos de dados identificados como CORRUPTED durante o backup e opera\u00E7\u00F5es de c\u00F3pia executadas pelo Gerenciador de Recupera\u00E7\u00E3o."}
    , {"NO_CORRUPTED_BLOCKS", "Nenhum bloco de dados danificado foi detectado pelo Gerenciador de Recupera\u00E7\u00E3o."}

    , {"NO_CORRUPTED_BLOCKS_SPECIFIED", "Nenhum bloco de dados danificado foi especificado."}
    , {"BMR_DF_TEXT", "Especifique os arquivos de dados e os IDs de blocos do banco de dados que precisam de recupera\u00E7\u00E3o."}
    , {"BMR_TS_TEXT", "Especifique os tablespaces e endere\u00E7os de blocos do banco de dados que precisam de recupera\u00E7\u00E3o."}
    , {"BLOCK_IDS", "IDs de Bloco"}
    , {"BLOCK_ADDRESSES", "Endere\u00E7os de Blocos"}
    , {"CORRUPTED_INTRO", "A lista talvez n\u00E3o seja uma lista completa de blocos danificados, porque eles s\u00E3o os \u00FAnicos blocos detectados pelo RMAN."}
    , {"UPDATE_LIST", "Atualizar a lista de dados danificados ap\u00F3s a recupera\u00E7\u00E3o de bloco ser conclu\u00EDda"}
    , {"BLOCK_ID_INTRO", "Especifique os blocos de dados a serem recuperados informando IDs de blocos de dados no formato: 1, 5, 6, 7, 8 para os arquivos de dados."}
    , {"CORRUPTION_LIST_INTRO", "Os blocos de dados a seguir foram identificados como CORRUPTED durante as opera\u00E7\u00F5es de backup e c\u00F3pia executadas pelo Gerenciador de Recupera\u00E7\u00E3o."}
    , {"DATAFILE_NAME", "Nome do Arquivo de Dados"}
    , {"FILE_NUM", "N\u00FAmero do Arquivo"}
    , {"BLOCK_ADDRESS_INTRO", "Especifique os blocos de dados a serem recuperados informando endere\u00E7os de blocos de dados no formato: 1, 5, 6, 7, 8 para os tablespaces."}
    , {"TABLESPACE_NAME", "Nome do Tablespace"}
    , {"TABLESPACE_NUM", "N\u00FAmero do Tablespace"}
    , {"OBJECT", "Objeto"}
    , {"OPERATION", "Opera\u00E7\u00E3o"}
    , {"CONTROLFILE", "Arquivo de Controle"}
    , {"SPFILE", "Arquivo de par\u00E2metros do servidor (SPFILE)"}
    , {"RESTORE_FROM", "Backup a ser recuperado de"}
    , {"DATA_BLOCKS", "Blocos de Dados"}
    , {"RENAMED_FILES", "Arquivos Renomeados"}
    , {"TO", "at\u00E9"}
    , {"SHUTDOWN_DB", "O banco de dados ser\u00E1 desativado para que este opera\u00E7\u00E3o seja realizada."}
    , {"DB_DOWN_INFO", "O Enterprise Manager n\u00E3o pode estabelecer conex\u00E3o com o banco de dados. Voc\u00EA dever\u00E1 especificar as credenciais de host para continuar. O usu\u00E1rio do host dever\u00E1 estar no grupo de DBAs."}
    , {"DB_CLOSED_INFO", "No momento, o banco de dados est\u00E1 fechado. A opera\u00E7\u00E3o para inicializar o banco de dados falhou. Talvez seja necess\u00E1rio restaurar o arquivo SPFILE."}
    , {"DB_NOMOUNT_INFO", "No momento, o banco de dados est\u00E1 em um estado iniciado (NOMOUNT). A opera\u00E7\u00E3o para inicializar o banco de dados falhou. Talvez seja necess\u00E1rio restaurar o arquivo de controle."}
    , {"DB_CLOSED_INFO_STARTUP", "No momento, o banco de dados est\u00E1 fechado. Ele pode ter sido submetido a shutdown durante uma opera\u00E7\u00E3o de manuten\u00E7\u00E3o. Inicialize o banco de dados usando o link a seguir. Se voc\u00EA n\u00E3o conseguir inicializar o banco de dados, talvez seja necess\u00E1rio restaurar o SPFILE."}
    , {"DB_NOMOUNT_INFO_STARTUP", "No momento, o banco de dados est\u00E1 em um estado inicializado (NOMOUNT). Ele pode ter sido submetido a shutdown durante uma opera\u00E7\u00E3o de manuten\u00E7\u00E3o. Inicialize o banco de dados usando o link a seguir. Se voc\u00EA n\u00E3o conseguir inicializar o banco dados, talvez seja necess\u00E1rio restaurar o arquivo de controle." }
    , {"STARTUP_DB", "Iniciar o Banco de Dados"}
    , {"RESTORE_CONTROLFILE_INTRO", "Voc\u00EA deve restaurar primeiro os arquivos de controle. Voc\u00EA pode restaurar o arquivo de controle de um backup autom\u00E1tico anterior ou de um cat\u00E1logo de recupera\u00E7\u00E3o. Especifique como deseja restaurar seu arquivo de controle."}
    , {"RESTORE_SPFILE_INTRO", "O banco de dados ser\u00E1 iniciado usando o conjunto m\u00EDnimo de par\u00E2metros. O Arquivo de Par\u00E2metros do Servidor (SPFILE) ser\u00E1 restaurado de um backup autom\u00E1tico anterior ou de um cat\u00E1logo de recupera\u00E7\u00E3o. O banco de dados ser\u00E1 desativado e restaurado usando o SPFILE restaurado. Especifique como deseja restaurar seu SPFILE."}
    , {"DATABASE_INFO", "Digite as informa\u00E7\u00F5es de banco de dados a seguir. As informa\u00E7\u00F5es ser\u00E3o usadas para restaurar o {0}."}
    , {"BACKUP_INFO", "Informa\u00E7\u00F5es de Backup"}
    , {"BACKUP_INFO_INTRO", "Selecione a op\u00E7\u00E3o de cat\u00E1logo de recupera\u00E7\u00E3o e forne\u00E7a as informa\u00E7\u00F5es de acesso necess\u00E1rias. Caso voc\u00EA n\u00E3o tenha configurado o cat\u00E1logo de recupera\u00E7\u00E3o ao efetuar os backups, poder\u00E1 fazer a restaura\u00E7\u00E3o usando backups autom\u00E1ticos ou identificando o backup espec\u00EDfico com base no qual ser\u00E1 feita a restaura\u00E7\u00E3o."}
    , {"FROM_RC", "Usar um Cat\u00E1logo de Recupera\u00E7\u00E3o"}
    , {"DBID_REQUIRED", "\u00C9 necess\u00E1rio fornecer um DBID para prosseguir."}
    , {"TARGET_NOT_IN_RC", "O banco de dados de destino n\u00E3o est\u00E1 registrado no cat\u00E1logo de recupera\u00E7\u00E3o especificado. Voc\u00EA n\u00E3o pode usar o cat\u00E1logo de recupera\u00E7\u00E3o."}

    , {"FROM_NO_RC", "Usar Outras Informa\u00E7\u00F5es de Backup"}
    , {"FROM_AUTOBACKUP", "Usar um Backup Autom\u00E1tico"}
    , {"AUTOBACKUP_REQUIRED_INFO", "\u00C9 necess\u00E1rio tanto o nome do banco de dados quanto a localiza\u00E7\u00E3o da \u00E1rea de recupera\u00E7\u00E3o flash para fazer a restaura\u00E7\u00E3o com base em um backup autom\u00E1tico na \u00E1rea de recupera\u00E7\u00E3o flash. \u00C9 necess\u00E1rio um DBID para fazer a restaura\u00E7\u00E3o com base em um backup autom\u00E1tico em outros locais. Voc\u00EA deve fornecer pelo menos uma parte das informa\u00E7\u00F5es para poder prosseguir."}
    , {"FROM_BACKUP_NAME", "Restaurar diretamente de um backup especificado"}
    , {"FROM_BACKUP_NAME_TIP", "O backup pode ser uma c\u00F3pia do arquivo de controle ou um componente do backup contendo o arquivo de controle. Pode ser feito em disco ou fita."}
    , {"BACKUP_NAME", "Nome do Backup"}
    , {"BACKUP_NAME_TIP", "Incluindo o diret\u00F3rio, caso o backup seja feito no disco"}

    , {"AUTOBACKUP_LOC_RA", " O Recovery Manager procurar\u00E1 backups autom\u00E1ticos na \u00E1rea de recupera\u00E7\u00E3o flash. Especifique uma localiza\u00E7\u00E3o adicional caso voc\u00EA tenha backups autom\u00E1ticos fora da \u00E1rea de recupera\u00E7\u00E3o flash."}
    , {"AUTOBACKUP_LOC_NORA", "Informe a localiza\u00E7\u00E3o caso haja backups autom\u00E1ticos no disco. Se voc\u00EA deix\u00E1-la em branco, o Recovery Manager procurar\u00E1 backups autom\u00E1ticos na localiza\u00E7\u00E3o default dentro do Oracle Home."}
    , {"AUTOBACKUP_DEFAULT", "Por default, ser\u00E1 usado o backup autom\u00E1tico mais recente das localiza\u00E7\u00F5es especificadas. Se voc\u00EA quiser restaurar de um backup anterior, especifique a data em que o backup foi feito, usando a op\u00E7\u00E3o avan\u00E7ada."}
    , {"RC_DEFAULT", "Por default, o backup mais recente ser\u00E1 usado. Selecione uma op\u00E7\u00E3o avan\u00E7ada caso deseje restaurar com base em um backup anterior."}
    , {"AUTOBACKUP_DATE", "Do backup autom\u00E1tico feito na data especificada"}
    , {"SPECIFY_PARAMS", "Especifique os par\u00E2metros a seguir antes de passar para a opera\u00E7\u00E3o de restaura\u00E7\u00E3o."}
    , {"DBID", "DBID"}
    , {"FROM_AUTOBACKUP_DISK", "A Partir de um Backup Autom\u00E1tico em Disco"}
    , {"DATABASE_NAME", "Nome do Banco de Dados (db_unique_name)"}
    , {"RECOVERY_AREA", "Localiza\u00E7\u00E3o da \u00C1rea de Recupera\u00E7\u00E3o Flash"}
    , {"RECOVERY_AREA_TIP", "Deixar o campo em branco caso a \u00E1rea de recupera\u00E7\u00E3o flash n\u00E3o esteja configurada"}
    , {"FROM_AUTOBACKUP_DISK_NORA", "A Partir de um Backup Autom\u00E1tico no Local do Disco Especificado"}
    , {"AUTOBACKUP_LOCATION", "Localiza\u00E7\u00E3o do Disco de Backup Autom\u00E1tico"}
    , {"TAPE_SETTINGS", "Defini\u00E7\u00F5es de Fita"}
    , {"TAPE_SETTINGS_INTRO", "Por default, o Recovery Manager varrer\u00E1 o disco \u00E0 procura do backup apropriado. Forne\u00E7a os Par\u00E2metros da Biblioteca Media Management Vendor caso haja backups em fita."}
    , {"MMV_PARMS", "Par\u00E2metros da Biblioteca MMV (Media Management Vendor)"}
    , {"MMV_EXAMPLES", "Exemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"}
    , {"ORIG_ORACLE_HOME_ERROR", "O status do banco de dados \u00E9 desconhecido porque o Oracle Home n\u00E3o est\u00E1 acess\u00EDvel. Voc\u00EA deve especificar um novo Oracle Home e restaurar o SPFILE. A inst\u00E2ncia do banco de dados ser\u00E1 iniciada pelo novo Oracle Home."}
    , {"ORACLE_HOME_ERROR", "O Oracle Home especificado n\u00E3o existe."}
    , {"SPFILE_LOC_INTRO1", "Voc\u00EA deve fornecer a senha SYS. Um arquivo de senha ser\u00E1 criado no diret\u00F3rio {0} para autentica\u00E7\u00E3o remota. Por default, o SPFILE \u00E9 restaurado para o diret\u00F3rio {0}. Selecione as Defini\u00E7\u00F5es Avan\u00E7adas para especificar uma localiza\u00E7\u00E3o alternativa para o SPFILE."}
    , {"SPFILE_LOC_INTRO2", "Por default, o SPFILE ser\u00E1 restaurado para o diret\u00F3rio {0}. Selecione as Defini\u00E7\u00F5es Avan\u00E7adas para especificar uma localiza\u00E7\u00E3o alternativa para o SPFILE."}
    , {"ORACLE_HOME", "Oracle Home"}
    , {"ORACLE_HOME_TIP", "Parte-se do pressuposto que o software Oracle da vers\u00E3o {0} foi instalado."}
    , {"PROVIDE_SYS_PASSWORD_INTRO", "Forne\u00E7a a Senha SYS do seu banco de dados original. O arquivo de senha remota ser\u00E1 criada com essa senha no novo Oracle Home."}
    , {"PROVIDE_SYS_PASSWORD", "Fornecer Senha SYS"}
    , {"CONFIRM_SYS_PASSWORD", "Confirmar Senha de SYS"}
    , {"SYS_PASSWORD_MISMATCH", "As senhas SYS n\u00E3o est\u00E3o de acordo. Informe novamente."}
    , {"SYS_PASSWORD_EMPTY", "A Senha SYS tem que ser informada"}
    , {"SYS_PASSWORD2_EMPTY", "A Senha SYS deve ser informada novamente para confirma\u00E7\u00E3o."}
    , {"CREATE_PASSWORD_FILE", "Criar arquivo de senha para permitir a autentica\u00E7\u00E3o remota"}
    , {"RENAME_SPFILE", "Para restaurar o SPFILE em um local diferente, especifique o novo nome e o local do SPFILE. Caso contr\u00E1rio, deixe o campo em branco."}
    , {"RENAME_CONTROLFILE", "O arquivo de controle ser\u00E1 restaurado com base nas defini\u00E7\u00F5es do seu spfile (ou init.ora). Se voc\u00EA optar por restaurar em outras localiza\u00E7\u00F5es, tente usar as Defini\u00E7\u00F5es Avan\u00E7adas."}
    , {"SPFILE_NAME", "Nome do SPFILE"}
    , {"CONTROLFILE_NAME", "Nome do Arquivo de Controle (incluindo Diret\u00F3rio)"}
    , {"RESTORE_CONFIRM", "A opera\u00E7\u00E3o para restaurar o {0} pode demorar um pouco para ser conclu\u00EDda. Tem certeza de que deseja execut\u00E1-la agora?"}
    , {"RESTORE_SPFILE_SUCCESS", "O SPFILE foi restaurado com sucesso e a inst\u00E2ncia do banco de dados foi iniciada com sucesso."}
    , {"RESTORE_SPFILE_SUCCESS2", "O SPFILE foi restaurado com sucesso. Por\u00E9m, n\u00E3o \u00E9 poss\u00EDvel abrir a inst\u00E2ncia do banco de dados. No momento, o banco de dados est\u00E1 no estado inicializado (NOMOUNT). Talvez seja necess\u00E1rio restaurar os arquivos de controle." }
    , {"RESTORE_SPFILE_SUCCESS3", "O SPFILE foi restaurado com sucesso. Voc\u00EA pode continuar a abrir o banco de dados."}
    , {"RESTORE_SPFILE_SUCCESS4", "O SPFILE foi restaurado com sucesso. Voc\u00EA pode continuar a abrir o banco de dados com a op\u00E7\u00E3o resetlogs."}
    , {"RESTORE_CONTROLFILE_SUCCESS", "O arquivo de controle foi restaurado com sucesso."}
    , {"RESTORE_SPFILE_ERROR", "Houve falha na opera\u00E7\u00E3o de restaura\u00E7\u00E3o do SPFILE."}
    , {"RESTORE_CONTROLFILE_ERROR", "Houve falha na opera\u00E7\u00E3o de restaura\u00E7\u00E3o do arquivo de controle."}
    , {"DETAILS", "O resultado da opera\u00E7\u00E3o \u00E9 mostrado abaixo."}
    , {"DETAILS_OPEN_DB", "O resultado da opera\u00E7\u00E3o \u00E9 mostrado abaixo. Voc\u00EA pode continuar a abrir o banco de dados."}
    , {"DETAILS_OPEN_DB_RESETLOGS", "O resultado da opera\u00E7\u00E3o \u00E9 mostrado abaixo. Voc\u00EA pode continuar a abrir o banco de dados com a op\u00E7\u00E3o resetlogs."}
    , {"OPEN_DB", "Abrir Banco de Dados"}
    , {"OPEN_DB_SUCCESS", "O banco de dados foi aberto com sucesso."}
    , {"OPEN_DB_FAILURE", "Falha ao abrir o banco de dados"}
    , {"OPEN_DB_INTRO", "Voc\u00EA dever\u00E1 selecionar uma das op\u00E7\u00F5es a seguir ao abrir o banco de dados."}
    , {"OPEN_DB_READ_ONLY", "Abra o banco de dados como somente para leitura para verificar os dados antes de redefinir logs"}
    , {"OPEN_DB_RESETLOGS", "Abra o banco de dados com a op\u00E7\u00E3o resetlogs para uso em produ\u00E7\u00E3o"}
    , {"RECOVERY_SCN_TIME_OPTIONS_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Pontual"}
    , {"RECOVERY_EVALUATE_ROWS_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Filtro de Consulta de Vers\u00F5es do Flashback"}
    , {"RECOVERY_CHOOSE_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Escolher SCN"}
    , {"RECOVERY_FLASHBACK_TABLES_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Tabelas de Flashback"}
    , {"RECOVERY_DEPEND_OPTIONS_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Op\u00E7\u00F5es de Depend\u00EAncia"}
    , {"RECOVERY_DEPEND_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Depend\u00EAncias"}
    , {"RECOVERY_UNDROP_OBJ_SELECTION_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Sele\u00E7\u00E3o de Objetos Eliminados"}
    , {"RECOVERY_UNDROP_RENAME_PG", "Efetuar Recupera\u00E7\u00E3o de Objeto: Renomear"}
    , {"SCN_TIME_OPTIONS_PG", "Pontual"}
    , {"EVALUATE_ROWS_PG", "Filtro de Consulta de Vers\u00F5es para Flashback"}
    , {"CHOOSE_PG", "Escolher SCN"}
    , {"FLASHBACK_TABLES_PG", "Tabelas de Flashback"}
    , {"DEPEND_OPTIONS_PG", "Op\u00E7\u00F5es de Depend\u00EAncia"}
    , {"DEPEND_PG", "Depend\u00EAncias"}
    , {"UNDROP_OBJ_SELECTION_PG", "Sele\u00E7\u00E3o de Objetos Eliminados"}
    , {"UNDROP_RENAME_PG", "Renomear"}
    , {"FLASHBACK_TABLES", "Tabelas Existentes para Flashback"}
    , {"UNDROP_TABLES", "Tabelas Eliminadas para Flashback"}
    , {"POINT_IN_TIME_INST", "Especifique o ponto no tempo no qual ser\u00E1 feita a recupera\u00E7\u00E3o."}
    , {"EVALUATE_ROW_CHANGES", "Avalie as altera\u00E7\u00F5es de fila e as transa\u00E7\u00F5es para decidir quanto a um ponto no tempo"} 
    , {"KNOWN_SCN", "Flashback para um SCN conhecido"}
    , {"KNOWN_TIMESTAMP", "Flashback para um timestamp"}
    , {"KNOWN_RESTOREPOINT", "Flashback para um ponto de restaura\u00E7\u00E3o"}
    , {"IS_SCN_OR_TIME_KNOWN", "Gostaria de avaliar altera\u00E7\u00F5es de linha/transa\u00E7\u00F5es em uma tabela para decidir quanto a um SCN/timestamp?"}
    , {"KNOWN_SCN_OR_TIME", "N\u00E3o. Gostaria de fazer flashback para um SCN/ timestamp conhecido."}
    , {"AM_LABEL", "AM"}
    , {"PM_LABEL", "PM"}
    , {"UNKNOWN_SCN_OR_TIME", "Sim."}
    , {"WHICH_TABLES_TO_FLASHBACK", "Especifique as tabelas para as quais gostaria de fazer flashback."}
    , {"FLASHBACK_TABLES_INTRO", "Sua aplica\u00E7\u00E3o pode ter tabelas que estejam logicamente relacionadas a esta tabela. Especifique todas as tabelas que dever\u00E3o ter flashback para o SCN selecionado."}
    , {"FLASHBACK_TIME", "Hor\u00E1rio de Flashback"}
    , {"FLASHBACK_SCN", "SCN para Flashback"}
    , {"FLASHBACK_RESTOREPOINT", "Ponto de Restaura\u00E7\u00E3o de Flashback"}

    , {"TABLES_LABEL", "Tabelas para Flashback"}
    , {"TABLES_INPUT_HINT", "Exemplo: scott.emp, um nome de tabela por linha"}
    , {"SELECT_TABLES_LABEL", "Adicionar Tabelas"}
    , {"SELECT_TABLES_TITLE", "Tabelas de Flashback: Adicionar Tabelas"}
    , {"SCHEMA_NAME_LABEL", "Nome do Esquema"}
    , {"AVAILABLE_TABLES", "Tabelas Dispon\u00EDveis"}
    , {"SELECT_SCHEMA_TITLE", "Pesquisar e Selecionar: Esquema"}
    , {"SELECT_SCHEMA_INTRO", "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o bot\u00E3o \"Pesquisar\". Para exibir uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00E3o \"Pesquisar\"."}
    , {"AVAILABLE_SCHEMAS", "Esquemas Dispon\u00EDveis"}
    , {"DEPEND_OPTIONS_INTRO1", "Com base em relacionamentos de chave estrangeira, identificamos tabelas dependentes para as tabelas que dever\u00E3o ter flashback. Selecione uma das op\u00E7\u00F5es a seguir."}
    , {"DEPEND_OPTIONS_INTRO2", "Selecione uma das op\u00E7\u00F5es para se decidir se deseja fazer flashback das depend\u00EAncias de tabela."}
    , {"CASCADE_OPTION", "Em Cascata : Flashback nas tabelas selecionadas e todas as tabelas dependentes"}
    , {"CUSTOMIZE_OPTION", "Personalizar : Flashback nas tabelas selecionadas e algumas das tabelas dependentes. Isso pode resultar em dados inconsistentes."}
    , {"RESTRICT_OPTION", "Restringir : Flashback somente nas tabelas selecionadas. Isso pode resultar em dados inconsistentes."}
    , {"SHOW_DEPENDENCIES_BTN", "Mostrar Depend\u00EAncias"}
    , {"SHOW_DEPEND_TITLE", "Op\u00E7\u00F5es de Depend\u00EAncia: Mostrar Depend\u00EAncias"}
    , {"TABLE_DEPEND_COL", "Tabelas Dependentes"}
    , {"DEPENDENCIES_INTRO", "Desselecione as tabelas dependentes para as quais n\u00E3o deseja fazer flashback. Isso pode resultar em dados inconsistentes."}
    , {"CUSTOMIZE_DEPEND_BTN", "Personalizar Depend\u00EAncias para Flashback"}
    , {"SCHEMA_COL", "Esquema"}
    , {"TABLE_COL", "Tabela"}
    , {"SELECT_TAB_DEPEND_COL", "Depend\u00EAncias de Tabela Selecionadas"}
    , {"CUSTOMIZE_DEPEND_TITLE", "Depend\u00EAncias: Personalizar Depend\u00EAncias para Flashback"}
    , {"CUSTOMIZE_DEPEND_INTRO", "Selecionar/Cancelar a sele\u00E7\u00E3o das depend\u00EAncias de tabela para flashback"}
    , {"TABLE_NAME_LABEL", "Nome da Tabela"}
    , {"NO_DEPENDS_FOUND", "N\u00E3o Foram Encontradas Depend\u00EAncias"}
    , {"FBTXN_SUMMARY_INTRO", "A seguir est\u00E1 o resumo da transa\u00E7\u00E3o de flashback."}
    , {"SUMMARY_TXN_ID_LABEL", "ID da Transa\u00E7\u00E3o:"}
    , {"SUMMARY_TXN_OWNER_LABEL", "Propriet\u00E1rio da Transa\u00E7\u00E3o:"}
    , {"SUMMARY_TXN_COMMIT_TIME_LABEL", "Hor\u00E1rio de Commit da Transa\u00E7\u00E3o:"}
    , {"FBTXN_SUMMARY_MSG1", "As tabelas a seguir ser\u00E3o afetadas."}
    , {"IMMEDIATE_INTRO", "Um job ser\u00E1 submetido imediatamente para executar a sua opera\u00E7\u00E3o de Recupera\u00E7\u00E3o. Forne\u00E7a o nome e a descri\u00E7\u00E3o desse job."}
    , {"SUMMARY_INTRO1", "As tabelas a seguir ter\u00E3o flashback. Elas ficar\u00E3o bloqueadas enquanto a opera\u00E7\u00E3o de flashback estiver em andamento."}
    , {"SUMMARY_INTRO2", "Verifique essas informa\u00E7\u00F5es e pressione Finalizar para executar a opera\u00E7\u00E3o"}
    , {"IMPACT_ANALYSIS", "An\u00E1lise de Impacto"}
    , {"SUMMARY_SCN_LABEL", "SCN"}
    , {"SUMMARY_TIMESTAMP_LABEL", "Timestamp"}
    , {"SUMMARY_MSG1", "As tabelas a seguir ter\u00E3o flashback."}
    , {"SUMMARY_TABLES", "Tabelas"}
    , {"SUMMARY_DEPENDENT_TABLES", "Tabelas Dependentes"}
    , {"SHOW_ROW_CHANGES", "Mostrar Altera\u00E7\u00F5es em Linhas"}
    , {"SHOW_SQL", "Mostrar SQL"}
    , {"EVALUATE_TABLE_NAME", "Nome da Tabela Avaliada"}
    , {"SEARCH_LABEL", "Pesquisar"}
    , {"FILTER_ROWS_AND_COLUMNS_LABEL", "Filtrar Linhas e Colunas"}
    , {"EVALUATE_ROWS_INTRO", "A Consulta de Vers\u00F5es de Flashback permite consultar metadados e dados hist\u00F3ricos dentro de um intervalo de tempo. Selecione as condi\u00E7\u00F5es de filtro que permitam recuperar as diferentes vers\u00F5es de linhas de uma tabela que existiram em um intervalo de tempo espec\u00EDfico."}
    , {"ROW_FILTER_HEADER", "Filtro de Linha"}
    , {"AVAILABLE_COLUMNS", "Colunas Dispon\u00EDveis"}
    , {"SELECTED_COLUMNS", "Colunas Selecionadas"}
    , {"ROW_FILTER_INTRO", "Especifique uma cl\u00E1usula WHERE para filtrar linhas desnecess\u00E1rias."}
    , {"TABLE_LABEL", "Tabela"}
    , {"TABLE_INPUT_HINT", "Exemplo: SCOTT.EMP"}
    , {"COLUMNS_LABEL", "Etapa 1. Escolher Colunas"}
    , {"ALL_COLUMNS", "<exibir todas as colunas como default>"}
    , {"COLUMNS_INPUT_HINT", "Exemplo: EMPNO, um nome de coluna por linha"}
    , {"WHERE_CLAUSE", "Etapa 2. Vincular o Valor da Linha"}
    , {"WHERE_CLAUSE_2", "Etapa 2. Vincular o Valor da Linha"}
    , {"WHERE_CLAUSE_INTRO", "Especifique uma cl\u00E1usula where com base nas colunas selecionadas anteriormente, para restringir a pesquisa a um determinado conjunto de valores."}
    , {"TIME_RANGE", "Etapa 3. Selecionar Intervalo de Tempo"}
    , {"TIME_RANGE_INTRO", "Especifique uma faixa de vers\u00F5es de linha para obter as vers\u00F5es necess\u00E1rias a fim de analisar o ponto de falha."}
    , {"ENTER_COLUMN_NAME_BTN", "Selecione o Nome da Coluna"}
    , {"WHERE_CLAUSE_TIP", "Exemplo: where JOB='CLERK'"} 
    , {"SEARCH_BTN", "Pesquisar"}
    , {"RESULT_LABEL", "Resultados das Linhas"}
    , {"ROWS_RESULTS_INTRO", "Selecione uma linha que melhor indique as altera\u00E7\u00F5es feitas."}
    , {"SELECT_COLUMNS_BTN", "Selecionar Colunas"}
    , {"NO_ROWS_FOUND", "N\u00E3o H\u00E1 Linhas"}  
    , {"SELECT_TABLE_TITLE", "Ponto no tempo: Selecionar Tabela"}
    , {"SELECT_TABLE_INTRO", "Para localizar seu item, digite palavras nos campos de texto e, em seguida, selecione o bot\u00E3o \"Pesquisar\". Para exibir uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00E3o \"Pesquisar\"."}
    , {"START_DATE_LABEL", "Data Inicial"}
    , {"END_DATE_LABEL", "Data Final"}
    , {"SELECT_EVALUATE_COLS_TITLE", "Filtro de Consulta de Vers\u00F5es de Flashback: Selecionar Colunas"}
    , {"SELECT_EVALUATE_COLS_INTRO", "Para melhorar o desempenho da consulta, voc\u00EA pode selecionar um subconjunto das colunas a serem exibidas."}
    , {"COL_NAME_COL", "Nome da Coluna"}
    , {"COL_DATATYPE_COL", "Tipo de Dados"}
    , {"CONTINUE_BTN", "Continuar"} 
    , {"ENTER_COL_NAME_TITLE", "Filtro de Consulta de Vers\u00F5es de Flashback: Selecionar Nome da Coluna"}
    , {"ROW_ID_LABEL", "Id da Linha"}
    , {"CHOOSE_INTRO", "A seguir est\u00E1 o hist\u00F3rico da linha. Selecione a vers\u00E3o que voc\u00EA deseja restaurar."}
    , {"SHOW_TXN_INFO", "Mostrar Detalhes da Transa\u00E7\u00E3o"}
    , {"FLASHBACK_SCN_COL", "SCN para Flashback"}
    , {"FLASHBACK_TIMESTAMP_COL", "Timestamp para Flashback"}
    , {"TXN_ID_COL", "ID da Transa\u00E7\u00E3o"}
    , {"OPERATION_COL", "Opera\u00E7\u00E3o"}
    , {"FLASHBACK_TB", "Flashback das tabelas para o SCN selecionado"}
    , {"FLASHBACK_TXN", "Flashback da transa\u00E7\u00E3o selecionada"}
    , {"ROW_VERSIONS_RESULT", "Resultado da Consulta de Vers\u00F5es de Flashback"}
    , {"TXN_INFO_TITLE", "Escolher SCN: Detalhes da Transa\u00E7\u00E3o"}
    , {"TXN_ID_LABEL", "ID da Transa\u00E7\u00E3o"}
    , {"USER_LABEL", "Usu\u00E1rio"}
    , {"START_SCN_LABEL", "SCN Inicial"}
    , {"START_TIME_LABEL", "Hor\u00E1rio de In\u00EDcio"}
    , {"COMMIT_TIME_LABEL", "Hor\u00E1rio de Commit"}
    , {"COMMIT_SCN_LABEL", "Submeter SCN a Commit"}
    , {"TABLE_OWNER_COL", "Propriet\u00E1rio da Tabela"}
    , {"TABLE_NAME_COL", "Nome da Tabela"}
    , {"UNDO_SQL_COL", "SQL de Undo"}
    , {"SAVE_UNDO_SQL_BTN", "Salvar SQLs de Undo em um arquivo"}
    , {"OK_BTN", "OK"}
    , {"SHOW_ALL_ROW_VERSIONS", "Mostrar todo o hist\u00F3rico de linhas"}
    , {"TIMESTAMP_LABEL", "Timestamp"}
    , {"START_SCN", "SCN Inicial"}
    , {"END_SCN", "SCN Final"}
    , {"START_TIME", "Hor\u00E1rio de In\u00EDcio"}
    , {"END_TIME", "Hor\u00E1rio Final"}
    , {"ERROR_TITLE", "Erro"}
    , {"WARNING_TITLE", "Advert\u00EAncia"}
    , {"BASIC_ERROR_MSG", "Examine e corrija os erros a seguir e, em seguida, repita a opera\u00E7\u00E3o:"}
    , {"TOO_MANY_MATCHED_ROWS", "Existem mais de 1.000 linhas. Refine sua consulta para obter novamente as linhas correspondentes."}
    , {"NO_MATCHED_ROWS", "N\u00E3o h\u00E1 linha correspondente. Refine sua consulta para obter novamente as linhas correspondentes."}
    , {"TOO_MANY_ROW_VERSIONS", "H\u00E1 mais de 1.000 vers\u00F5es de linha. Refine sua consulta para obter as vers\u00F5es de linha apropriadas."}
    , {"NO_ROW_VERSIONS", "N\u00E3o foi encontrada uma linha. Refina a sua consulta para filtrar as linhas e obter o conjunto de vers\u00F5es de linhas apropriadas."}
    , {"INSUFFICIENT_PRIVILEGE", "Voc\u00EA n\u00E3o tem o privil\u00E9gio de banco de dados FLASHBACK ANY TABLE para fazer flashback de tabelas. Voc\u00EA pode selecionar outros n\u00EDveis de objeto para recuperar ou fazer flashback dos dados, ou solicitar o privil\u00E9gio adequado ao administrador do banco de dados para continuar sua opera\u00E7\u00E3o."}
    , {"INSUFFICIENT_PRIVILEGE_VC", "Voc\u00ea n\u00e3o tem o privil\u00e9gio de banco de dados FLASHBACK ANY TABLE para exibir o conte\u00fado da tabela. Talvez voc\u00ea queira solicitar o privil\u00e9gio adequado ao administrador do banco de dados para continuar sua opera\u00e7\u00e3o."}
    , {"INVALID_TABLE_NAME", "Sua entrada, o nome da tabela \"{0}\", \u00E9 inv\u00E1lida."}
    , {"INVALID_RESTORE_POINT", "Sua entrada, ponto de restaura\u00E7\u00E3o \"{0}\", \u00E9 inv\u00E1lida"}
    , {"INPUT_TABLE_FIRST", "Voc\u00EA dever\u00E1 informar uma tabela v\u00E1lida no campo \"Tabela\"."}
    , {"ROW_ID_REQUIRED", "Voc\u00EA n\u00E3o selecionou nenhuma linha. Escolha o bot\u00E3o \"Pesquisar\" para exibir todas as linhas correspondentes e selecionar uma das linhas."}
    , {"SCN_TIME_ERROR", "Voc\u00EA deve optar entre scn ou timestamp para continuar a opera\u00E7\u00E3o."}
    , {"NO_SCN_ERROR", "Voc\u00EA deve especificar um SCN para continuar a opera\u00E7\u00E3o."}
    , {"NO_TIME_ERROR", "Voc\u00EA deve especificar um timestamp para continuar a opera\u00E7\u00E3o."}
    , {"NO_RESTOREPOINT_ERROR", "Especifique um ponto de restaura\u00E7\u00E3o para continuar a opera\u00E7\u00E3o."}
    , {"INVALID_TIME_ERROR", "Voc\u00EA deve especificar um timestamp v\u00E1lido para continuar a opera\u00E7\u00E3o."}
    , {"NO_WHERE_CLAUSE_ERROR", "Voc\u00EA deve especificar uma cl\u00E1usula WHERE para filtrar linhas a fim de obter um conjunto apropriado de vers\u00F5es de linha."}
    , {"NO_SCN_SELECTED_ERROR", "Voc\u00EA deve selecionar um SCN para continuar a opera\u00E7\u00E3o."}
    , {"NO_FB_TABLES_ERROR", "Voc\u00EA deve especificar pelo menos uma tabela para continuar a opera\u00E7\u00E3o."}
    , {"NO_TABLE_SELECTED_ERROR", "Voc\u00EA deve selecionar pelo menos uma tabela para continuar a opera\u00E7\u00E3o."}
    , {"NO_OBJ_SELECTED_ERROR", "Voc\u00EA deve selecionar pelo menos um objeto para continuar a opera\u00E7\u00E3o."}
    , {"NO_DBA_PRIV_ERROR", "Voc\u00EA n\u00E3o tem o privil\u00E9gio SELECT ANY DICTIONARY para continuar a opera\u00E7\u00E3o."}
    , {"NO_FB_TXN_PRIV_ERROR", "Voc\u00EA n\u00E3o tem o privil\u00E9gio FLASHBACK ANY TRANSACTION para continuar a opera\u00E7\u00E3o."}
    , {"NO_COLUMNS_ERROR", "Voc\u00EA deve selecionar pelo menos uma coluna para continuar a opera\u00E7\u00E3o."}
    , {"INVALID_COMPATIBLE_ERROR", "A vers\u00E3o compat\u00EDvel com o banco de dados precisa ser 10.0.0 ou mais recente para continuar esta opera\u00E7\u00E3o."}
    , {"UNDROP_TB_CONFIRM_MSG", "Os bancos de dados selecionados, {0}, tiveram flashback a partir da lixeira."}
    , {"FLASHBACK_TB_CONFIRM_MSG", "As tabelas selecionadas, {0}, tiveram flashback."}
    , {"FLASHBACK_TXN_CONFIRM_MSG", "A transa\u00E7\u00E3o selecionada teve flashback."}
    , {"PURGE_OBJ_CONFIRM_MSG", "Tem certeza de que deseja expurgar as tabelas selecionadas e todos os seus objetos dependentes conforme listado a seguir? Se voc\u00EA expurgar esses objetos, a \u00FAnica forma de recuper\u00E1-los ser\u00E1 usando um Backup conclu\u00EDdo anteriormente."}
    , {"AFT_PURGE_OBJ_CONFIRM_MSG", "As tabelas selecionadas foram expurgadas."}
    , {"SHOW_ROW_CHANGES_PG", "Verifica\u00E7\u00E3o: Mostrar Altera\u00E7\u00F5es em Linhas"}
    , {"SHOW_ROW_CHANGES_WARNING", "Se voc\u00EA pressionar Continuar, as tabelas selecionadas ser\u00E3o bloqueadas para mostrar as altera\u00E7\u00F5es em linhas da opera\u00E7\u00E3o de flashback. O conte\u00FAdo n\u00E3o ser\u00E1 alterado. Para desbloquear as tabelas ap\u00F3s seu bloqueio, pressione Submeter para efetuar uma opera\u00E7\u00E3o de flashback que tamb\u00E9m desbloquear\u00E1 as tabelas, pressione Voltar para retornar \u00E0 p\u00E1gina anterior e desbloquear as tabelas, ou pressione Cancelar na p\u00E1gina Verifica\u00E7\u00E3o para sair do assistente e desbloquear as tabelas. Se voc\u00EA n\u00E3o quiser bloquear as tabelas, pressione Cancelar nesta p\u00E1gina para voltar \u00E0 p\u00E1gina Revisar." }
    , {"TABLES_LOCKED_WARNING", "As tabelas selecionadas est\u00E3o bloqueadas no momento para mostrar as altera\u00E7\u00F5es em linhas da opera\u00E7\u00E3o de flashback nesta p\u00E1gina." }
    , {"UNLOCK_TABLES_INFO", " Para desbloquear as tabelas, pressione Submeter para efetuar uma opera\u00E7\u00E3o de flashback que tamb\u00E9m desbloquear\u00E1 as tabelas, pressione Voltar para retornar \u00E0 p\u00E1gina anterior e desbloquear as tabelas, ou pressione Cancelar na p\u00E1gina Verifica\u00E7\u00E3o para sair do assistente e desbloquear as tabelas."}
    , {"SHOW_ROW_CHANGES_DESC", "A tabela a seguir exibe as linhas que ser\u00E3o alteradas ap\u00F3s a opera\u00E7\u00E3o de flashback. Nesta p\u00E1gina, voc\u00EA poder\u00E1 ver a diferen\u00E7a de conte\u00FAdo entre as linhas de conte\u00FAdo e o aspecto que o conte\u00FAdo ter\u00E1 ap\u00F3s a opera\u00E7\u00E3o de flashback."}
    , {"TIME_COL", "Hora"}
    , {"ROW_ID_COL", "Id da Linha"}
    , {"BEFORE_FLASHBACK", "antes do flashback"}
    , {"AFTER_FLASHBACK", "depois do flashback"}
    , {"SHOW_SQL_TITLE", "Oracle Enterprise Manager - Mostrar SQL"} 
    , {"SQL", "SQL"}
    , {"RECYCLE_BIN", "Lixeira"}
    , {"RECYCLE_BIN_INTRO", "Todos os objetos dependentes das tabelas que voc\u00EA selecionou para expurga\u00E7\u00E3o ou flashback tamb\u00E9m ser\u00E3o expurgados ou sofrer\u00E3o flashback."}
    , {"RECYCLE_BIN_TEXT", "Quando voc\u00EA elimina uma tabela de um tablespace gerenciado localmente em um n\u00E3o sistema, o Oracle n\u00E3o solicita imediatamente o espa\u00E7o associado \u00E0 tabela. O Oracle coloca a tabela e quaisquer objetos associados na Lixeira, onde, caso a tabela tenha sido eliminada por engano, ela poder\u00E1 ser recuperada (Elimina\u00E7\u00E3o de Flashback) posteriormente."}
    , {"VIEW_OPTION_LABEL", "Op\u00E7\u00E3o de Exibi\u00E7\u00E3o"}
    , {"VIEW_YOUR_RECYCLEBIN", "Exibir sua Lixeira"}
    , {"VIEW_ALL_RECYCLEBIN", "Exibir a Lixeira de todos os usu\u00E1rios"}
    , {"PURGE_BTN", "Expurgar"}
    , {"UNDROP_BTN", "Elimina\u00E7\u00E3o de Flashback"}
    , {"VIEW_CONTENT_BTN", "Exibir Conte\u00FAdo"}
    , {"OWNER_COL", "Propriet\u00E1rio"}
    , {"OBJ_NAME_COL", "Nome do Objeto"}
    , {"OBJ_TYPE_COL", "Escopo de Recupera\u00E7\u00E3o"}
    , {"TABLESPACE_COL", "Tablespace"}
    , {"DROP_TIME_COL", "Hor\u00E1rio de Elimina\u00E7\u00E3o"}
    , {"CREATE_TIME_COL", "Hor\u00E1rio de Cria\u00E7\u00E3o"}
    , {"SIZE_COL", "Tamanho"}
    , {"OPERATION_COL2", "Opera\u00E7\u00E3o"}
    , {"NO_OBJ_FOUND", "N\u00E3o Foram Encontrados Objetos"}
    , {"RB_RESULT_LABEL", "Resultados"}
    , {"UNDROP_WARNING", "Se voc\u00EA selecionar um objeto dependente para flashback, dever\u00E1 selecionar tamb\u00E9m a tabela correspondente para fazer flashback dos objetos. Se voc\u00EA selecionar um objeto dependente sem selecionar a tabela correspondente, os objetos n\u00E3o sofrer\u00E3o flashback."} 
    , {"UNDROP_OBJ_INTRO", "Todos os objetos dependentes das tabelas selecionadas para flashback tamb\u00E9m sofrer\u00E3o flashback."}
    , {"UNDROP_OBJ_SEL_INTRO", "Selecione na Lixeira as tabelas que voc\u00EA gostaria de recuperar. A tabela de Resultados mostra os objetos dependentes que tamb\u00E9m ser\u00E3o recuperados quando as tabelas selecionadas forem recuperadas."}
    , {"NEWNAME_COL", "Novo Nome"}
    , {"ORIGINAL_NAME_COL", "Nome Original"}
    , {"UNDROP_RENAME_INTRO", "Especifique um novo nome para as tabelas eliminadas."}
    , {"UNDROP_SUMMARY_INTRO", "A seguir s\u00E3o mostradas as tabelas e objetos dependentes que sofrer\u00E3o flashback."}
    , {"UNDROP_SUMMARY_MSG1", "As tabelas a seguir ter\u00E3o flashback."}
    , {"UNDROP_SUMMARY_TABLE_NAME", "Nome da Tabela:"}
    , {"UNDROP_SUMMARY_NEW_NAME", "Novo Nome:"}
    , {"UNDROP_SUMMARY_MSG2", "Os objetos dependentes que ter\u00E3o flashback:"}
    , {"UNDROP_SUMMARY_MSG3", "Os objetos dependentes que n\u00E3o ter\u00E3o flashback:"}
    , {"SHOW_ROW_HISTORY_SQL", "Mostrar Consulta SQL de Vers\u00F5es de Flashback"}
    , {"SHOW_ROW_HISTORY_SQL_TITLE", "Filtro de Consulta de Vers\u00F5es de Flashback:Mostrar Consulta SQL de Vers\u00F5es de Flashback"}
    , {"ROW_HISTORY_SQL", "Filtro de Consulta de Vers\u00F5es de Flashback: Consulta SQL de Vers\u00F5es de Flashback"}
    , {"ERR_EMPTY_HOST_USERNAME", "Deve ser especificado um nome de usu\u00E1rio para o host."}
    , {"ERR_EMPTY_HOST_PASSWORD", "Deve ser especificada uma senha para o host."}
    , {"ERR_EMPTY_DB_USERNAME", "Um nome de usu\u00E1rio de banco de dados deve ser especificado."}
    , {"ERR_EMPTY_DB_PASSWORD", "Uma senha de banco de dados deve ser especificada."}
    , {"CASCADE_CHOICE", "Flashback da tabela selecionada e todas as tabelas dependentes (EM CASCATA)"}
    , {"CUSTOMIZE_CHOICE", "Flashback das tabelas selecionadas e algumas das tabelas dependentes"}
    , {"RESTRICT_CHOICE", "Flashback somente das tabelas selecionadas"}
    , {"INCONSISTENT_HINT", "Isso pode resultar em dados inconsistentes."}
    , {"DEPENDENT_TABLE_PG", "Op\u00E7\u00F5es de Tabela Dependente"}
    , {"RECOVERY_DEPENDENT_TABLE", "Efetuar Recupera\u00E7\u00E3o de Objeto: Op\u00E7\u00F5es de Tabela Dependente"}
    , {"SPFILE_RESTORE_FAIL_MSG", "N\u00E3o foi poss\u00EDvel iniciar a inst\u00E2ncia com o SPFILE restaurado."}
    , {"REP_WHOLEDB_RESTORE_MSG", "O banco de dados de destino \u00E9 o Reposit\u00F3rio do Enterprise Manager. A restaura\u00E7\u00E3o de bancos de dados inteiros N\u00C3O \u00E9 suportada para o banco de dados de reposit\u00F3rio."}
    , {"CONN_REFRESH_FAIL_MSG", "Foi detectada uma exce\u00E7\u00E3o ao atualizar a conex\u00E3o do banco de dados:"}
    , {"UNABLE_GO_BACK_MSG", "N\u00E3o \u00E9 poss\u00EDvel voltar \u00E0 p\u00E1gina anterior."}
    , {"UNABLE_GO_BACK_SCRIPT_MSG", "N\u00E3o \u00E9 poss\u00EDvel voltar \u00E0 p\u00E1gina anterior do assistente porque voc\u00EA modificou o script RMAN."}
    , {"UNABLE_CONNECT_DB",  "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados."}       
    , {"UNABLE_CONNECT_DB_OPEN",  "No momento, o banco de dados est\u00E1 no estado OPEN. No entanto, o EM n\u00E3o pode estabelecer conex\u00E3o com o banco de dados em decorr\u00EAncia do erro acima. Corrija o erro acima e tente novamente."}
    , {"MANAGE_RESTORE_POINTS", "Gerenciar Pontos de Restaura\u00E7\u00E3o"}
    , {"CREATE_RESTORE_POINT", "Criar Ponto de Restaura\u00E7\u00E3o"}
    , {"DELETE_RESTORE_POINT", "Deletar Ponto de Restaura\u00E7\u00E3o"}
    , {"RESTORE_POINT", "Ponto de Restaura\u00E7\u00E3o"}
    , {"CREATE", "Criar"}
    , {"DELETE", "Deletar"}
    , {"FLASHBACK_DB_TO", "Recuperar Todo o Banco de Dados para"}
    , {"RESTORE_POINT_NAME", "Nome do Ponto de Restaura\u00E7\u00E3o"} 
    , {"CREATION_TIME", "Hor\u00E1rio de Cria\u00E7\u00E3o"}
    , {"GUARANTEED", "Garantido"}
    , {"STORAGE_SIZE", "Tamanho de Armazenamento"}
    , {"CREATION_SCN", "Cria\u00E7\u00E3o de SCN"}
    , {"RESTORE_POINT_TYPE", "Tipo de Ponto de Restaura\u00E7\u00E3o"}
    , {"NORMAL_RP", "Ponto de Restaura\u00E7\u00E3o Normal"}
    , {"NORMAL_RP_TIP", "Um nome associado a um momento passado do banco de dados. Os pontos de restaura\u00E7\u00E3o normais s\u00E3o removidos do arquivo de controle ap\u00F3s ultrapassarem o ponto de possibilidade de recupera\u00E7\u00E3o."}
    , {"GUARANTEED_RP", "Ponto de Restaura\u00E7\u00E3o Garantido"}
    , {"GUARANTEED_RP_TIP", "Um ponto de restaura\u00E7\u00E3o para o qual o usu\u00E1rio sempre pode fazer flashback do banco de dados. As informa\u00E7\u00F5es de log s\u00E3o preservadas para o ponto de restaura\u00E7\u00E3o garantido assim que ele \u00E9 criado. Os pontos de restaura\u00E7\u00E3o garantida devem ser manualmente deletados para liberar espa\u00E7o consumido pela gera\u00E7\u00E3o de logs. A cria\u00E7\u00E3o de pontos de restaura\u00E7\u00E3o garantida pode falhar se o banco de dados anterior ao 10.2.0.1 for atualizado para o 10.2.0.1 ou vers\u00F5es posteriores. Para faz\u00EA-lo funcionar, o usu\u00E1rio deve atualizar o par\u00E2metro \"compatible\" e reiniciar o banco de dados manualmente. Em seguida, o downgrade n\u00E3o ser\u00E1 poss\u00EDvel. A \u00E1rea de recupera\u00E7\u00E3o do flash deve ser configurada para permitir o ponto de restaura\u00E7\u00E3o garantida." }
    , {"INFO_TITLE", "Informa\u00E7\u00F5es"}
    , {"RP_CREATION_SUCCESS", "O ponto de restaura\u00E7\u00E3o {0} foi criado com sucesso."}
    , {"RP_CREATION_SUCCESS_NO_CONN", "O ponto de restaura\u00E7\u00E3o {0} foi criado com sucesso. No entanto, a altera\u00E7\u00E3o n\u00E3o \u00E9 vis\u00EDvel devido a um erro na conex\u00E3o do banco de dados {1}."}
    , {"RP_CREATION_FAILURE", "Falha na cria\u00E7\u00E3o do ponto de restaura\u00E7\u00E3o {0}."}
    , {"RP_DELETION_SUCCESS", "O ponto de restaura\u00E7\u00E3o {0} foi deletado com sucesso."}
    , {"RP_DELETION_SUCCESS_NO_CONN", "O ponto de restaura\u00E7\u00E3o {0} foi deletado com sucesso. Contudo, a altera\u00E7\u00E3o n\u00E3o \u00E9 vis\u00EDvel devido a um erro na conex\u00E3o do banco de dados {1}."}
    , {"RP_DELETION_FAILURE", "Falha na dele\u00E7\u00E3o do ponto de restaura\u00E7\u00E3o {0}."}
    , {"RP_DELETION_CONFIRM", "Tem certeza de que deseja deletar o ponto de restaura\u00E7\u00E3o {0}?"}
    , {"RP_FLASHBACK_CONFIRM", "Tem certeza de que deseja recuperar todo o banco de dados at\u00E9 o ponto de restaura\u00E7\u00E3o {0}? Se voc\u00EA clicar em ''Sim'', ser\u00E1 direcionado \u00E0 p\u00E1gina Efetuar Restaura\u00E7\u00E3o de Todo o Banco de Dados."}
    , {"RP_FLASHBACK_CONFIRM_DBCTRL", "Para restaurar o banco de dados inteiro at\u00E9 o ponto de restaura\u00E7\u00E3o {0}, o banco de dados passar\u00E1 para o estado MOUNTED primeiro. Tem certeza de que deseja fazer shutdown do banco de dados agora?"}
    , {"RP_NAME_ERROR", "O ponto de restaura\u00E7\u00E3o n\u00E3o pode ficar em branco"}
    , {"SELECT_RESTORE_POINT", "Selecionar Ponto de Restaura\u00E7\u00E3o"}
    , {"AVAILABLE_RESTORE_POINTS", "Pontos de Restaura\u00E7\u00E3o Dispon\u00EDveis"}
    , {"MANAGE_RP_INTRO", "Um ponto de restaura\u00E7\u00E3o \u00E9 um nome definido pelo usu\u00E1rio para um ponto no tempo."}
    , {"RELATED_LINKS", "Links Relacionados"}
    , {"RECOVERY_SETTINGS", "Defini\u00E7\u00F5es de Recupera\u00E7\u00E3o"}
    , {"BOUNCE_CONFIRM", "No momento, o log de flashback est\u00E1 desativado. O banco de dados ser\u00E1 devolvido ao estado MOUNTED para {0} este ponto de restaura\u00E7\u00E3o garantido {1}. O banco de dados ser\u00E1 reaberto ap\u00F3s a cria\u00E7\u00E3o do ponto de restaura\u00E7\u00E3o. Voc\u00EA deve fornecer as credenciais do SO para devolver o banco de dados. Deseja continuar?"}
    , {"CREATE_ACTION", "criar"}
    , {"DELETE_ACTION", "deletar"}
    , {"FLASHBACK_NOLOG_ERROR", "{0} n\u00E3o \u00E9 um ponto de restaura\u00E7\u00E3o garantido. Voc\u00EA n\u00E3o pode recuperar o banco de dados inteiro at\u00E9 esse ponto usando o flashback de banco de dados porque o log de flashback est\u00E1 desativado no momento. Para recuperar o banco de dados inteiro usando o backup existente, clique no link  ''Executar Recupera\u00E7\u00E3o'' na parte inferior da p\u00E1gina."} 
    , {"FLASHBACK_OUT_OF_RANGE_ERROR", "{0} n\u00E3o \u00E9 um ponto de restaura\u00E7\u00E3o garantido. Voc\u00EA n\u00E3o pode recuperar o banco de dados inteiro at\u00E9 esse ponto usando o flashback de banco de dados porque esse ponto est\u00E1 fora da faixa de logs de flashback. Para recuperar o banco de dados inteiro usando um backup existente, clique no link  ''Executar Recupera\u00E7\u00E3o'' na parte inferior da p\u00E1gina."} 
    , {"FLASHBACK_ACTION", "flashback"}
    , {"NA", "N/A"}
    , {"NRP_STORAGE_TIP", "O ponto de restaura\u00E7\u00E3o n\u00E3o garantido n\u00E3o requer armazenamento adicional." }
    , {"BOUNCE_DB_RP", "Ser\u00E1 feito shutdown no banco de dados e ele ser\u00E1 montado em {0}, o ponto de restaura\u00E7\u00E3o garantido. Aguarde at\u00E9 que esta opera\u00E7\u00E3o seja conclu\u00EDda e clique em ''Atualizar''. Voc\u00EA dever\u00E1 efetuar um novo login para ver a altera\u00E7\u00E3o."}
    , {"BOUNCE_DB_RP_REC", "Ser\u00E1 feito shutdown no banco de dados e ele ser\u00E1 iniciado/montado. Aguarde at\u00E9 que esta opera\u00E7\u00E3o seja conclu\u00EDda e clique em 'Atualizar'. Voc\u00EA dever\u00E1 continuar clicando no link 'Executar Recupera\u00E7\u00E3o'."}
    , {"SPECIFY_TIMESTAMP", "Especificar Timestamp"}
    , {"SPECIFY_SCN", "Especificar Scn"}
    , {"ENCRYPT_PASSWORD_INTRO", "Se os objetos estiverem sendo recuperados dos backups criptografados por senha, forne\u00E7a uma lista de senhas separadas por v\u00EDrgulas."}
    , {"ENCRYPT_PASSWORD_DUAL_MODE", "Um ou mais objetos ser\u00E3o restaurados usando a[s] senha[s] fornecida."}
    , {"ENCRYPT_MISMATCHPASSWORD_ERR", "A senha e a senha confirmada n\u00E3o coincidem."}
    , {"RP_TIME", "Tempo do Ponto de Restaura\u00E7\u00E3o"}
    , {"SCN", "SCN"}
    , {"PRESERVE_RP", "Preservar Este Ponto de Restaura\u00E7\u00E3o"}
    , {"RP_CREATION_TIME", "Tempo do Ponto de Restaura\u00E7\u00E3o"}
    , {"RP_TYPE", "Tipo de Ponto de Restaura\u00E7\u00E3o"}
    , {"ENABLE_FLASH_RECOVERY", "Configure a \u00C1rea de Recupera\u00E7\u00E3o Flash"}
    , {"PRESERVED_RP_TIP", "A cria\u00E7\u00E3o de um ponto de restaura\u00E7\u00E3o por um timestamp espec\u00EDfico ou SCN ou sua preserva\u00E7\u00E3o n\u00E3o \u00E9 suportada com o banco de dados anterior ao 11.0.0.0.0. Para funcionar, o usu\u00E1rio deve atualizar o par\u00E2metro \"compatible\" e reiniciar o banco de dados manualmente. Uma vez que isso for feito, o downgrade n\u00E3o ser\u00E1 poss\u00EDvel."}
    , {"FLASH_RECOVERY_AREA", "\u00C1rea de Recupera\u00E7\u00E3o Flash"}

    // Flashback Transaction
    , {"FLASHBACK_TRANSACTION", "Transa\u00E7\u00E3o de Flashback"} 
    , {"FLASHBACK_TRANSACTION_TIP", "Especifique o Hor\u00E1rio, SCN ou nome da tabela para localizar a transa\u00E7\u00E3o que precisa ser desfeita."}


    , {"FTX_HDR_PERFORM_QUERY", "Transa\u00E7\u00E3o de Flashback: Executar Consulta"} 
    , {"FTX_HDR_SELECT_TX", "Transa\u00E7\u00E3o de Flashback: Selecionar Transa\u00E7\u00E3o"} 
    , {"FTX_HDR_SELECT_TX_DETAILS", "Selecionar Transa\u00E7\u00E3o: Mostrar Detalhes"} 
    , {"FTX_HDR_DEPENDENCIES", "Transa\u00E7\u00E3o de Flashback: Mostrar Depend\u00EAncias"} 
    , {"FTX_HDR_DEPENDENCIES_DETAILS", "Mostrar Depend\u00EAncias: Detalhes"} 
    , {"FTX_HDR_REVIEW", "Transa\u00E7\u00E3o de Flashback: Verificar"} 
    , {"FTX_HDR_REVIEW_UNDOSQL", "Revisar: Mostrar Undo SQL"} 
    , {"FTX_HDR_REVIEW_SQLRESULT", "Revisar: Executar Resultado de SQL"} 
    , {"FTX_HDR_RESULT", "Resultado da Transa\u00E7\u00E3o de Flashback"} 
    , {"FTX_HDR_SELECT_TABLE", "Selecionar Tabela"} 
    , {"FTX_HDR_REC_OPTION", "Mostrar Depend\u00EAncias: Alterar Op\u00E7\u00E3o de Recupera\u00E7\u00E3o"} 
    , {"FTX_INST_QUERY_LM", "Especifique a faixa de tempo para iniciar a consulta. A faixa de tempo \u00E9 inicializada para \u00FAltima hora, mas quaisquer logs arquivados dispon\u00EDveis (no disco) podem ser consultados. Tamb\u00E9m \u00E9 necess\u00E1rio especificar colunas adicionais (ou reduzir a faixa de tempo) para estreitar os resultados."} 
    , {"FTX_INST_QUERY", "Execute uma consulta de vers\u00F5es de flashback na tabela selecionada para recuperar as transa\u00E7\u00F5es na faixa de Consulta especificada. A faixa de consulta \u00E9 limitada pelo tempo de reten\u00E7\u00E3o de undo. Somente as transa\u00E7\u00F5es DML podem ser submetidas a flash back."} 
    , {"FTX_INST_SELECT_TX", "Selecione uma transa\u00E7\u00E3o e clique em Pr\u00F3ximo para fazer flashback da transa\u00E7\u00E3o. Voc\u00EA ter\u00E1 a chance de examinar as depend\u00EAncias e confirmar a transa\u00E7\u00E3o de flashback."} 
    , {"FTX_INST_DEPENDENCIES", "Posteriormente, voc\u00EA pode examinar os detalhes das transa\u00E7\u00F5es dependentes e alterar a op\u00E7\u00E3o de recupera\u00E7\u00E3o, se necess\u00E1rio."}
    , {"FTX_INST_DEPEND_NONCONFLICT", "A transa\u00E7\u00E3o de flashback \u00E9 executada com a op\u00E7\u00E3o de recupera\u00E7\u00E3o \"Somente sem conflito\". As altera\u00E7\u00F5es somente sem conflito da transa\u00E7\u00E3o de destino ser\u00E3o recuadas. Posteriormente, voc\u00EA pode examinar os detalhes das transa\u00E7\u00F5es dependentes e alterar a op\u00E7\u00E3o de recupera\u00E7\u00E3o, se necess\u00E1rio."} 
    , {"FTX_INST_DEPEND_NOCASCADEFORCE", "A transa\u00E7\u00E3o de flashback \u00E9 executada com a op\u00E7\u00E3o de recupera\u00E7\u00E3o \"Imposi\u00E7\u00E3o sem Cascata\". Todas as altera\u00E7\u00F5es da transa\u00E7\u00E3o de destino ser\u00E3o recuadas. Posteriormente, voc\u00EA pode examinar os detalhes das transa\u00E7\u00F5es dependentes e alterar a op\u00E7\u00E3o de recupera\u00E7\u00E3o, se necess\u00E1rio."} 
    , {"FTX_INST_DEPEND_CASCADE", "A transa\u00E7\u00E3o de flashback \u00E9 executada com a op\u00E7\u00E3o de recupera\u00E7\u00E3o \"Em Cascata\". Todas as altera\u00E7\u00F5es da transa\u00E7\u00E3o de destino e tamb\u00E9m as transa\u00E7\u00F5es dependentes ser\u00E3o recuadas. Posteriormente, voc\u00EA pode examinar os detalhes das transa\u00E7\u00F5es dependentes e alterar a op\u00E7\u00E3o de recupera\u00E7\u00E3o, se necess\u00E1rio."} 
    , {"FTX_INST_REVIEW", "Verifique as informa\u00E7\u00F5es da transa\u00E7\u00E3o de flashback. Clicar em Finalizar efetuar\u00E1 commit da transa\u00E7\u00E3o de flashback e clicar em Cancelar efetuar\u00E1 rollback da transa\u00E7\u00E3o de flashback."} 
    , {"FTX_INST_EXECUTE_SQL", "Voc\u00EA pode executar uma consulta SQL para exibir o efeito das altera\u00E7\u00F5es antes de efetuar commit na transa\u00E7\u00E3o de flashback." } 
    , {"FTX_INST_CHANGE_OPTION", "Se voc\u00EA alterar a op\u00E7\u00E3o de recupera\u00E7\u00E3o, o flashback \u00E9 executado novamente com a nova op\u00E7\u00E3o." }
    , {"FTX_CURRENT_UNDO_RETENTION", "A reten\u00E7\u00E3o de undo atual \u00E9" } 
    , {"FTX_SECONDS", "segundos" } 
    , {"FTX_STEP_QUERY", "Executar Consulta" } 
    , {"FTX_STEP_SELECT_TX", "Selecionar Transa\u00E7\u00E3o" } 
    , {"FTX_STEP_DEPENDENCIES", "Mostrar Depend\u00EAncias" } 
    , {"FTX_STEP_REVIEW", "Verificar" } 
    , {"FTX_TIP_USE_LOGMINER", "Se voc\u00EA quiser consultar uma transa\u00E7\u00E3o ap\u00F3s o tempo de reten\u00E7\u00E3o de undo, voc\u00EA pode chamar a Transa\u00E7\u00E3o de Flashback da p\u00E1gina Manuten\u00E7\u00E3o onde o Logminer \u00E9 usado." } 
    , {"FTX_TIP_EMPTY_SUMMARY_COLUMN", "Informa\u00E7\u00F5es de Resumo da Transa\u00E7\u00E3o e do Usu\u00E1rio somente est\u00E3o dispon\u00EDveis ao executar o flashback do logMiner." } 
    , {"FTX_TIP_DEPENDENCIES", "A propriedade da transa\u00E7\u00E3o indica se esta \u00E9 uma transa\u00E7\u00E3o normal ou de compensa\u00E7\u00E3o." } 
    , {"FTX_TIP_OPTION_NONCONFLICT", "As altera\u00E7\u00F5es somente sem conflito da transa\u00E7\u00E3o de destino ser\u00E3o recuadas." } 
    , {"FTX_TIP_OPTION_NOCASCADEFORCE", "Todas as altera\u00E7\u00F5es da transa\u00E7\u00E3o de destino ser\u00E3o recuadas." } 
    , {"FTX_TIP_OPTION_CASCADE", "Todas as altera\u00E7\u00F5es da transa\u00E7\u00E3o de destino e tamb\u00E9m as transa\u00E7\u00F5es dependentes ser\u00E3o recuadas." } 
    , {"FTX_TIP_DEPEND_TX_DETAILS", "[exec=yes(no)] indica que o SQL de undo foi executado na transa\u00E7\u00E3o de flashback. [exec=no] indica que o SQL de undo n\u00E3o foi executado na transa\u00E7\u00E3o de flashback. Alguns SQLs de undo n\u00E3o s\u00E3o executados quando a op\u00E7\u00E3o de recupera\u00E7\u00E3o Somente Sem Conflito \u00E9 escolhida." } 
    , {"FTX_TIP_EXECUTE_SQL", "Exemplo: select * from scott.emp where ename='FORD'" } 
    , {"FTX_TIP_VIEW_UNDOSQL", "Clique no link ID da Transa\u00E7\u00E3o para exibir os detalhes da transa\u00E7\u00E3o." } 
    , {"FTX_TIP_FINAL_UNDOSQL", "Os SQLs de undo, nesta ordem, s\u00E3o executados como resultado da transa\u00E7\u00E3o de flashback atual." } 
    , {"FTX_TIP_QUERY_RANGE", "A faixa de consulta depende da tabela selecionada." } 
    , {"FTX_SELECT_TABLE", "Selecionar Tabela" } 
    , {"FTX_ERR_SELECT_TABLE", "O nome da tabela est\u00E1 vazio." } 
    , {"FTX_QUERY_RANGE", "Selecionar Faixa de Consulta" } 
    , {"FTX_QUERY_PARAMETER", "Filtro de Consulta"}
    , {"FTX_SHOW_ALL_TRANS", "Mostrar todas as Transa\u00E7\u00F5es"} 
    , {"FTX_VERSIONS_XID", "ID da Transa\u00E7\u00E3o"} 
    , {"FTX_VERSIONS_STARTSCN", "SCN Inicial das Vers\u00F5es"}
    , {"FTX_VERSIONS_ENDSCN", "SCN Final das Vers\u00F5es"} 
    , {"FTX_VERSIONS_STARTTIME", "Hor\u00E1rio Inicial das Vers\u00F5es"}
    , {"FTX_VERSIONS_ENDTIME", "Hor\u00E1rio Final das Vers\u00F5es"} 
    , {"FTX_START_SCN", "SCN Inicial" }
    , {"FTX_START_TIME", "Hor\u00E1rio de In\u00EDcio" }
    , {"FTX_COMMIT_SCN", "Submeter SCN a Commit" }
    , {"FTX_COMMIT_TIMESTAMP", "Timestamp de Commit" }
    , {"FTX_WHERE_CLAUSE", "Condi\u00E7\u00E3o do filtro adicional" } 
    , {"FTX_WHERE_CLAUSE_INTRO", "Especifica uma cl\u00E1usula where para limitar a pesquisa para um conjunto de valores espec\u00EDficos." } 
    , {"FTX_DESC_TABLE", "Descrever Tabela" } 
    , {"FTX_COLUMN_NAME", "Nome da Coluna:" } 
    , {"FTX_SESSION_INFO", "Informa\u00E7\u00F5es sobre a Sess\u00E3o" } 
    , {"FTX_DEPEND_TX_COUNT", "Transa\u00E7\u00F5es Dependentes" }
    , {"FTX_SHOW_ALL_TXN", "Resultados da Consulta" } 
    , {"FTX_QUERY_RESULT", "Resultados da Consulta" } 
    , {"FTX_TRANSACTION_SUMMARY", "Resumo da Transa\u00E7\u00E3o" } 
    , {"FTX_TRANSACTION_DEPENDENCIES", "Depend\u00EAncias da Transa\u00E7\u00E3o" }
    , {"FTX_DISTRIBUTED_TX_BRANCH", "Ramifica\u00E7\u00E3o da Transa\u00E7\u00E3o Distribu\u00EDda" }
    , {"FTX_PDML_PARENT", "DML Paralelo Pai" }
    , {"FTX_PDML_CHILD", "DML Paralelo Filho" }
    , {"FTX_UPDATE_AQ_TABLE", "Tabela do AQ Atualizada" }
    , {"FTX_COMPENSATING_TRANSACTION", "Transa\u00E7\u00E3o de Compensa\u00E7\u00E3o" }
    , {"FTX_TRANSACTION_PROPERTY", "Propriedade da Transa\u00E7\u00E3o" }
    , {"FTX_TRANSACTION_PROPERTY_NORMAL", "Normal" }
    , {"FTX_TRANSACTION_PROPERTY_COMPENSATING_", "Compensando" }
    , {"FTX_CONFLICT_TX", "Transa\u00E7\u00E3o de Conflito" }
    , {"FTX_RECOVERY_OPTIONS", "Op\u00E7\u00F5es de Recupera\u00E7\u00E3o" }
    , {"FTX_NON_CONFLICT_ONLY", "Somente sem conflito" }
    , {"FTX_NOCASCADE", "Sem cascata" }
    , {"FTX_CASCADE", "Em Cascata" }
    , {"FTX_NOCASCADE_FORCE", "Imposi\u00E7\u00E3o sem cascata" }
    , {"FTX_CHARACTERISTICS", "Caracter\u00EDsticas" }
    , {"FTX_UNDO_SQL", "SQL de Undo" }
    , {"FTX_TRANSACTION_INFO", "Informa\u00E7\u00F5es da Transa\u00E7\u00E3o de Flashback" }
    , {"FTX_XID", "ID da Transa\u00E7\u00E3o" }
    , {"FTX_EXECUTE_SQL", "Executar SQL" }
    , {"FTX_EXECUTE_SQL_RESULT", "Executar Resultados de SQL" }

    , {"FTX_SHOW_UNDO_SQL_SCRIPT", "Mostrar Script SQL de Undo" }
    , {"FTX_FINISH_TIP", "Clicar em Finalizar efetuar\u00E1 commit da Transa\u00E7\u00E3o Flashback. Clique em Cancelar para efetuar rollback." }
    , {"FTX_SUCCESS_MSG", "Sua transa\u00E7\u00E3o de flashback foi executada com sucesso." }
    , {"FTX_FLASHBACK_ERROR", "Erro da Transa\u00E7\u00E3o de Flashback" }
    , {"FTX_DATABASE_NAME", "Banco de Dados" }
    , {"FTX_PAGE_TITLE", "Oracle Enterprise Manager" } 
    , {"FTX_COMPENSATING_XID_MSG", "O ID da transa\u00E7\u00E3o de compensa\u00E7\u00E3o \u00E9" } 

    , {"FTX_ERR_SELECT_TABLE_EMPTY", "Resultado da Consulta da Transa\u00e7\u00e3o de Flashback est\u00e1 vazio." }

    , {"FTX_TXNAME", "Nome da Transa\u00E7\u00E3o" }
    , {"FTX_COMPENSATING_TXNAME", "Nome da Transa\u00E7\u00E3o de Compensa\u00E7\u00E3o" }

    , {"FTX_PROCESSING_HDR", "Transa\u00E7\u00E3o de Flashback" } 
    , {"FTX_PROCESSING_FLASHBACK", "Processando transa\u00E7\u00E3o de flashback" }
    , {"FTX_PROCESSING_FLASHBACK_NOCASCADE", "Processando transa\u00E7\u00E3o de flashback sem cascata" }
    , {"FTX_PROCESSING_FLASHBACK_CASCADE", "Processando transa\u00E7\u00E3o de flashback com cascata" }
    , {"FTX_PROCESSING_FLASHBACK_NONCONFLICT", "Processando transa\u00E7\u00E3o de flashback apenas sem conflito" } 
    , {"FTX_PROCESSING_FLASHBACK_NOCASCADE_FORCE", "Processando transa\u00E7\u00E3o de flashback com imposi\u00E7\u00E3o sem cascata" }
    , {"FTX_PROCESSING_REPORT", "Gerando o relat\u00F3rio de transa\u00E7\u00E3o de flashback" }
    , {"FTX_PROCESSING_ROLLBACK", "Processando transa\u00E7\u00E3o de flashback de rollback." }
    , {"FTX_PROCESSING_MSG", "Processando transa\u00E7\u00E3o de flashback, aguarde..." } 
    , {"FTX_PROCESSING_ERROR", "Processando erro da transa\u00E7\u00E3o de flashback." }

    , {"FTX_DB_VERSION_ERROR", "A vers\u00E3o {0} do Banco de Dados Oracle ou mais recente \u00E9 necess\u00E1ria para executar a transa\u00E7\u00E3o de flashback. A vers\u00E3o do banco de dados selecionado \u00E9 {1}. " }
    , {"FTX_UNDO_MANAGEMENT_ERR", "undo_management n\u00E3o foi definido para AUTO." }
    , {"FTX_UNDO_RETENTION_ERR", "undo_retention n\u00E3o foi definido corretamente." }
    , {"FTX_UNDO_TABLESPACE_ERR", "Tablespace de undo n\u00E3o existe." }

    , {"FTX_ERR2_UNDO_MANAGEMENT", "Os seguintes par\u00E2metros de inicializa\u00E7\u00E3o precisam ser definidos: undo_management=auto" }
    , {"FTX_ERR2_UNDO_RETENTION", "alter system set undo_retention = [n\u00FAmeros em segundos]" }
    , {"FTX_ERR2_UNDO_TABLESPACE", "exemplo: create undo tablespace undotbs1 datafile 'undotbs1.dbf' size 100m reuse autoextend on" }

    , {"FTX_ERR_ARCHIVELOG", "O banco de dados n\u00E3o est\u00E1 no modo log de arquivamento." }
    , {"FTX_ERR_SUPPLEMENTAL_LOG", "Os dados de log complementares n\u00E3o est\u00E3o dispon\u00EDveis." }
    , {"FTX_ERR_SUPPLEMENTAL_LOG_PK", "Os dados de log complementares (chave prim\u00E1ria) n\u00E3o est\u00E3o dispon\u00EDveis." }

    , {"FTX_ERR2_ARCHIVELOG", "Para definir o modo archivelog no estado de montagem do banco de dados: alterar archivelog do banco de dados." }
    , {"FTX_ERR2_SUPPLEMENTAL_LOG", "alter database add supplemental log data" }
    , {"FTX_ERR2_SUPPLEMENTAL_LOG_PK", "alter database add supplemental log data (primary key) columns" }

    , {"FTX_ERR_TABLE_CANNOT_FLASHBACK", "N\u00E3o \u00E9 poss\u00EDvel fazer flashback na tabela selecionada." }

    , {"FTX_ERR_REQUIREMENT_MAINTEXT", "Falha na verifica\u00E7\u00E3o dos requisitos da Transa\u00E7\u00E3o de Flashback" }
    , {"FTX_ERROR_INSTRUCTION", "Execute o seguinte comando SQL como usu\u00E1rio sysdba para corrigir o erro" }
    , {"FTX_ERROR_DETAILS", "Detalhes/A\u00E7\u00F5es Necess\u00E1rias" }


    , {"FTX_ERR_ORA_06512_CREATE_DEPEND", "Erro de backend da transa\u00E7\u00E3o de flashback em SYS.DBMS_FLASHBACK - ktftbCreateDependencies." }
    , {"FTX_CAUSE_ORA_06512_CREATE_DEPEND", "A transa\u00E7\u00E3o pode ter sido submetida a flashback anteriormente." }

    , {"FTX_ERR_ORA_06512_KCRRLCKW", "Erro de backend da transa\u00E7\u00E3o de flashback em SYS.DBMS_FLASHBACK - kcrrlckw." }
    , {"FTX_CAUSE_ORA_06512_KCRRLCKW", "A transa\u00E7\u00E3o pode ter sido submetida a flashback anteriormente." }

    , {"FTX_ERR_NOT_FLASHBACKABLE", "A transa\u00E7\u00E3o n\u00E3o pode ser submetida a flashback.\nA transa\u00E7\u00E3o pode ter sido submetida a flashback anteriormente ou a transa\u00E7\u00E3o pode ser uma a\u00E7\u00E3o interna do servidor do banco de dados." }
    , {"FTX_ERR_FLASHBACK_NOT_DML", "A opera\u00E7\u00E3o de flashback somente pode ser aplicada ao tipo de transa\u00E7\u00E3o DML." }
    , {"FTX_ERR_FLASHBACK_KTFTB", "A opera\u00E7\u00E3o de flashback n\u00E3o pode ser aplicada a transa\u00E7\u00E3o interna de flashback RDBMS." }
    , {"FTX_ERR_FLASHBACK_LOGMINER", "A opera\u00E7\u00E3o de flashback n\u00E3o pode ser aplicada a transa\u00E7\u00E3o interna Logminer." }
    , {"FTX_ERR_FLASHBACK_DONE", "A opera\u00E7\u00E3o de flashback n\u00E3o pode ser aplicada \u00E0s transa\u00E7\u00F5es nas quais o flashback foi executado." }
    , {"FTX_ERR_SELECT_ANY_TXN", "O usu\u00E1rio n\u00E3o selecionou nenhum privil\u00E9gio da transa\u00E7\u00E3o." }
    , {"FTX_ERR_EXEC_FLASHBACK", "O usu\u00E1rio n\u00E3o executou o privil\u00E9gio dbms_flashback." }

    , {"FTX_ERR2_SELECT_ANY_TXN", "grant select any transaction to user." }
    , {"FTX_ERR2_EXEC_FLASHBACK", "grant execute on dbms_flashback to user." }

    , {"FTX_CAUSE_55505_DDL_DONE", "O processo de Blecaute da Transa\u00E7\u00E3o de Flashback encontrou um objeto interessante que concluiu sua \u00FAltima opera\u00E7\u00E3o de DDL ap\u00F3s o hor\u00E1rio inicial do Data Mining. Um objeto interessante \u00E9 aquele que foi modificado pelas transa\u00E7\u00F5es especificadas ou qualquer um de seus dependentes." }
    , {"FTX_ACTION_55505_DDL_DONE", "Especifique as transa\u00E7\u00F5es que foram submetidas a commit ap\u00F3s o \u00FAltimo DDl conclu\u00EDdo em todos os objetos acessados." }

    , {"FTX_CAUSE_55511_UNIQUE_CONSTRAINT", "Ocorreu um erro na Transa\u00E7\u00E3o de Flashback ao executar undo SQL ORA-00001: constraint exclusiva violada." }
    , {"FTX_ACTION_55511_UNIQUE_CONSTRAINT", "Execute o comando SQL como usu\u00E1rio sysdba: alter database add supplemental log data (unique) columns, e repita a opera\u00E7\u00E3o." }
    , {"FTX_ERR_NO_MORE_DATA_FROM_SOCKET", "O erro pode ser causado em virtude de as transa\u00E7\u00F5es terem sido conclu\u00EDdas antes de o log de arquivamento e os dados de log complementares serem ativados." }
    , {"FTX_ERR_55503", "O erro pode ser causado em virtude de as transa\u00E7\u00F5es terem sido conclu\u00EDdas antes de o log de arquivamento e os dados de log complementares serem ativados." }
    
    , {"FTX_CHECKBOX_SHOW_ALL_TXN", "Mostra todas as transa\u00E7\u00F5es, inclusive as que n\u00E3o s\u00E3o adequadas para flashback. As transa\u00E7\u00F5es DDL e as transa\u00E7\u00F5es pertencentes ao Enterprise Manager que monitoram o usu\u00E1rio est\u00E3o nesta categoria." }  

    , {"FTX_DONE_BEFORE", "Flashback Conclu\u00EDdo" } 
    , {"FTX_BUTTON_REFRESH", "Atualizar" } 
    , {"FTX_BUTTON_CHANGE", "Alterar Op\u00E7\u00E3o de Recupera\u00E7\u00E3o" } 

    //--------------------------------------------------------
    // Advisor Manager messages
    //--------------------------------------------------------

    , {"PERFORM_RECOVERY_BUTTON", "Recuperar"} 
   , {"CUSTOMIZED_REPAIR", "Recupera\u00E7\u00E3o Direcionada ao Usu\u00E1rio"}
   , {"DATABASE_REPAIR_ADVISOR_HEADER", "Recupera\u00E7\u00E3o Recomendada pela Oracle"}
   , {"DATABASE_REPAIR_ADVISOR", "Supervisor de Recupera\u00E7\u00E3o de Dados"}
   , {"DATABASE_REPAIR_ADVISOR_INTRO", "O Supervisor de Recupera\u00E7\u00E3o de Dados detectou falhas. Clique em \"Avisar e Recuperar\" para que a Oracle analise e elabore o aviso de recupera\u00E7\u00E3o."}
   , {"DATABASE_REPAIR_ADVISOR_CONTENT", "Esta op\u00E7\u00E3o analisar\u00E1 as falhas do banco de dados selecionado e propor\u00E1 as op\u00E7\u00F5es de reparo automatizadas. O Supervisor da \u00C1rea de Recupera\u00E7\u00E3o detectou falhas no banco de dados. "}
   , {"DATABASE_REPAIR_BUTTON", "Avisar e Recuperar"}
   , {"IDR_FAILURES_DETECTED", "Falhas Detectadas"}
   , {"IDR_CRITICAL_FAILURE_DESCRIPTION", "Descri\u00E7\u00E3o com Falha"} 
    , {"WIZARD_OVERVIEW_B0", "Recuperar as falhas no banco de dados conforme a sugest\u00E3o da Oracle"}
    , {"SYSDBA_REQUIRED_TIP", "Efetue login como SYSDBA para usar o Supervisor de Recupera\u00E7\u00E3o de Dados."}
    , {"DATABASE_REPAIR_ADVISOR_OVERVIEW", "O Supervisor de Recupera\u00E7\u00E3o de Dados detecta falhas no banco de dados e apresenta op\u00E7\u00F5es para execu\u00E7\u00E3o de reparos automatizados. Efetue login como SYSDBA para usar o Supervisor de Recupera\u00E7\u00E3o de Dados."}
    , {"NO_FAILURES_DETECTED", "A Oracle n\u00E3o detectou nenhuma falha."}
    , {"IDR_FAILURE_SUMMARY", "Cr\u00EDtico: {0}; Alto: {1}; Baixo: {2}"} 
    , {"IDR_FAILURE_SUMMARY_CRITICAL", "Cr\u00EDtico:"}
    , {"IDR_FAILURE_SUMMARY_HIGH", "Alto:"}
    , {"IDR_FAILURE_SUMMARY_LOW", "Baixo:"}
    , {"IDR_FAILURE_SUMMARY_SEPERATOR", ";"}
    , {"IDR_TOTAL_FAILURES", "Falhas do Banco de Dados"}
    
    , {"PROCESS_PAGE_RESTOREPOINT_CREATION", "Criando Ponto de Restaura\u00E7\u00E3o"} 
    , {"PROCESS_PAGE_RESTOREPOINT_DELETION", "Deletando Ponto de Restaura\u00E7\u00E3o"} 
    , {"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_CREATION", "Restaurar Cria\u00E7\u00E3o do Ponto"} 
    , {"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_DELETION", "Restaurar Dele\u00E7\u00E3o do Ponto"} 

    , {"FRA_FL", "Log de FlashBack e da \u00C1rea de Recupera\u00E7\u00E3o Flash"} 
    , {"DECRYPT_TITLE", "Decriptografar Backups"} 
    , {"ROW_MOVEMENT_NOT_ENABLED", "O movimento da linha da tabela n\u00E3o est\u00E1 ativado: {0}"}
    , {"ENABLE_ROW_MOVEMENT_LINK", "Ativar movimento da linha da tabela."}
    , {"ENABLE_ROW_MOVEMENT_SUC", "Tabela modificada com sucesso."}
    , {"ENABLE_ROW_MOVEMENT_FAIL", "Falha na altera\u00E7\u00E3o da tabela."}
    , {"REFRESH_QUERY_RANGE", "Atualizar Faixa de Consulta"}

  };
}
