/*
 * Supplies the Brazilian Portuguese text for the recovery settings screens as a fixed table of key
 * and message pairs. The table covers titles, button labels, field labels, help paragraphs,
 * confirmations, warnings and error prefixes. The standard ResourceBundle machinery reads the
 * table through getContents and answers later key lookups from it. The table is built once when
 * the class is initialised and is not changed afterwards. Keys are matched exactly and are case
 * sensitive, so every key here must stay in step with the keys that calling code asks for.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class name has the base name followed by the pt_BR suffix, which is how
 * ResourceBundle.getBundle finds this class for that locale. Any key that is not in this table is
 * looked up in the parent bundles, if there are any. If no bundle in the chain has the key,
 * getString throws MissingResourceException. Keys with unusual spelling, such as MEADIATITLE,
 * PROCECCING_MSG and ARCHIEVELOG_DESTINATIONS_TIP, must be used exactly as written. Correcting the
 * spelling in only one place would make the lookup fail.
 */
public class RecoveryMsg_pt_BR extends ListResourceBundle {
  /**
   * Returns the static table itself, not a copy. ListResourceBundle calls this method when the
   * bundle's content is first needed and copies each pair into its own lookup map. In that map, a
   * key that appears twice keeps its last value. A null key or a null value causes a
   * NullPointerException while the map is being built. Changing the array after that first load
   * would have no effect on the values lookups return.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row holds exactly two items: a String key, then the message text. Long messages are split
   * across several literals joined with plus signs. Because these are compile-time constants, each
   * one becomes a single string, and the spaces at the edges of each piece decide where the words
   * break. Entries whose text contains {0} have the form of java.text.MessageFormat patterns; the
   * value that fills {0} is supplied when the message is used. The % tokens in
   * LOGARCHIVEFORMAT_DESC are plain help text and are never substituted. LOGFILENUMMSG and
   * LOGFILENUMMSG2 are the two halves of one sentence. The second half begins with a space, so it
   * can follow an inserted number directly, for example "Você pode especificar até" followed by 10
   * and then the second half. STATICPARAMTOKEN and the start of STATICPARAMMSG are the same
   * asterisk, so a field marked with that token is explained by that message.
   */
  static final Object[][] contents = {
    {"MAINTITLE","Definições de Recuperação"},
    {"INSTANCETITLE","Recuperação de Instância"},
    {"MEADIATITLE","Recuperação de Mídia"},
    {"AREATITLE","Recuperação Flash"},

    {"CURRENTMTTR","Tempo Médio de Recuperação Estimado Atual (segundos)"},
    {"SECONDS","Segundos"},
    {"MINUTES","Minutos"}, 
    {"DESIREDMTTR","Tempo Médio de Recuperação Desejado"},
     
    {"ARCHIVELOGMODE","Modo ARCHIVELOG"},
    {"AUTOARCHIVE","Arquivar Redo Logs Automaticamente"}, 
    {"LOGARCHIVEFORMAT", "Formato de Nome de Arquivo do Arquivamento de Log"},
    {"RECOVERYAREALOCATION","Localização da Área de Recuperação Flash"},
    {"RECOVERYAREASIZE","Tamanho da Área de Recuperação Flash"},
    {"RECOVERYAREASIZEUSED","Tamanho Usado de Área de Recuperação Flash"},
    {"RECOVERYAREASIZEUNUSED","Área de Recuperação Flash Livre"},
    {"RECOVERYAREASIZERECLAIM","Área de Recuperação Flash Reutilizável"},
    {"ENABLE","Ativar"},
    {"DISABLE","Desativar"},
    {"ARCHIVELOGCOMPRESSION","Compactar Redo Logs Arquivados"},
    {"DESTINATION","Destino do Log de Arquivamento"},
    {"STATUS","Status"},
    {"NUM","Número"},
    {"QUOTA", "Cota (512B)"},

    {"SHOWSQL", "Mostrar SQL"},
    {"REVERT","Reverter"},
    {"APPLY","Aplicar"},
    {"TRYAGAIN","Tentar Novamente"},
    {"ENABLEADVISORIES","Ativar Dica"},
    {"CANCEL","Cancelar"},
    {"OK","OK"},
    {"YES","Sim"}, 
    {"NO","Não"},
    {"CONFIRMATION","Confirmação"},
    {"INPUTERROR","Erro de Entrada"},
    {"INPUTERRORMSG","Corrija os seguintes erros:"},
    {"SQLERROR","Erro SQL"},
    {"SQLERRORMSG","Corrija os seguintes erros:"},

    {"WARNING","Advertência"}, 
    {"RESTARTDBMSG","As alterações foram feitas com sucesso. No entanto, você deve reiniciar o banco de " + 
                    "dados para implementar as alterações. Deseja reiniciar o banco de dados agora?"},
    {"RESTARTDBMSG_BACKUP", "As alterações foram feitas com sucesso. No entanto, você deve reiniciar o banco de " +
                    "dados para implementar as alterações. Deseja reiniciar o banco de dados agora?" +
                    " Adicionalmente, a Oracle recomenda fazer um backup integral imediatamente após o banco de dados ser reiniciado"},
    {"UPDATE","Mensagem de Atualização"}, 
    {"CHANGEMADEMSG","As alterações foram bem-sucedidas."},
    {"SPFILECHANGEMADEMSG", "As alterações foram feitas com sucesso em SPFILE."},
    {"NOCHANGEMSG","Nenhuma alteração a ser aplicada."},
    {"NOTSYSDBAMSG","Você não está conectado com privilégios SYSDBA. Somente os controles de parâmetros dinâmicos" + 
                    " são editáveis."}, 
    {"SYSOPERERROR","Erro de SYSOPER"}, 
    {"SYSOPERERRORMSG","Para exibir ou editar parâmetros de recuperação, você deve efetuar logon como SYSDBA" + 
                       " ou Normal."}, 

    {"ERRORMSGNO1","Deve ser um número inteiro."},
    {"ERRORMSGNO2","Deve ser um número inteiro não negativo."},
    {"INSTANCERECOVERYMODEMSG","O parâmetro de inicialização FAST_START_MTTR_TARGET especifica o número de segundos" + 
                               " estimados para a recuperação em caso de falha. O Oracle converte esse número em um conjunto" + 
                               " de parâmetros internos e define o tempo de recuperação o mais próximo possível desses" + 
                               " parâmetros. Definir FAST_START_MTTR_TARGET como 0 desativa essa funcionalidade."},
    {"ARCHIVELOGMODEMSG","O banco de dados está no modo ARCHIVELOG. "},
    {"NOTARCHIVELOGMODEMSG","O banco de dados está no modo NOARCHIVELOG."},
    {"LOGARCHIVEADIVCEMSG","No modo ARCHIVELOG, é possível ter backups on-line e recuperação até o momento mais" +
                           " recente, mas você deverá fornecer espaço para logs. Se alterar o banco de dados para o" +
                           " modo ARCHIVELOG, você deverá fazer um backup imediatamente. No modo NOARCHIVELOG, você" + 
                           " só pode fazer backups off-line e pode haver perda de dados caso haja danos no banco de dados."},

    {"LOGARCHIVEFILEMSG","É recomendado que os arquivos de log de arquivamento sejam gravados em vários" + 
                         " locais distribuídos pelos diversos discos."},
    {"UPGRADELOGARCHIVEDESTMSG","O banco de dados NÃO está no momento usando os parâmetros log_archive_dest_n." +
                                " Clicar no botão Aplicar atualizará o banco de dados para usar esses parâmetros."},

    {"MTTR_AD_UNAVAILABLE","Dica do MTTR ainda não disponível"},
    {"LOGFILENUMMSG","Você pode especificar até"},
    {"LOGFILENUMMSG2"," destinos de log de arquivamento."},
    {"AUTOARCHIVE_DESC","Se a opção não for ativada, os arquivos de log deverão ser arquivados manualmente."},
      
    {"REVERTTITLE","Reverter Mensagem"}, 
    {"REVERTMSG","Todas as alterações foram revertidas."},
    {"DATABASEERROR","Erro do Banco de Dados"},
    {"APPLYSPFILEONLYMSG","Aplique as alterações somente em SPFILE. Caso contrário, as" + 
                          " alterações serão feitas no SPFILE e na instância em execução, o" + 
                          " que requer que você reinicie o banco de dados para chamar os parâmetros estáticos."},
    {"STATICPARAMTOKEN", "*"},
    {"STATICPARAMMSG", "*"+" indica controles; se alterado, o banco deverá ser reiniciado para que a chamada seja feita."},

    {"LOGARCHIVEFORMAT_DESC","A convenção de nomeação para os arquivos de log arquivados. %s: número de" + 
                             " seqüência do log; %t: número do thread; %S e %T: preenchimento do" +
                             " nome do arquivo à esquerda com zeros."},
    {"NOSQLCHANGE", "Não há alterações, ou as alterações não podem ser aplicadas com SQLs."},
    {"MAXVALUEMSG", "valor máximo de todas as instâncias"},
    {"VALUEDIFMSG", "O valor é diferente entre instâncias"},

    {"RECOVERYAREAMSG", "É recomendável usar a área de recuperação flash para automatizar o" +
                           " gerenciamento do backup de discos."},
    {"RECOVERYAREAMSG_PRE_TENTWO", "A Área de Recuperação Flash está ativada para este banco de dados. A " + 
                           "Área de Recuperação Flash Utilizável inclui espaço disponível e reutilizável. A execução de backups em um " + 
                                   "armazenamento terciário é uma forma de tornar o espaço reutilizável."},
    {"RECOVERYAREAMSG_TENTWO_PLUS", "A Área de Recuperação Flash está ativada para este banco de dados. " +
                                    "O gráfico mostra o espaço utilizado por cada tipo de arquivo não reutilizável pela Oracle." +
                                    " A execução de backups em um armazenamento terciário é uma forma de tornar o espaço reutilizável." + 
                                    " A Área de Recuperação Flash Utilizável inclui espaço disponível e reutilizável."}, 
    {"RECOVERYAREASIZE_DESC", "O Tamanho da Área de Recuperação Flash deverá ser definido quando o local for definido"},
    {"ARCLOGCOMPRESSION_DESC", "Se alterado, o novo valor terá efeito durante a próxima alternância de log."},

    {"ERROR_EMPTY", "Não é possível ficar vazio"},
    {"ERROR_REP", "Exceção detectada durante a consulta do repositório para o " + 
                           "SID, o Banco de Dados e o Oracle Home:"},
    {"ERROR_DB", "Exceção detectada durante a consulta ao banco de dados para {0}:" + 
                           " "},
    {"ERROR_ROP", "Exceção detectada durante alteração do modo do log de arquivamento: "},
    {"ERROR_RFRSH_CON", "Exceção detectada durante a atualização da conexão do banco de dados após "+
                           "o banco de dados ser reiniciado:"},
    {"ERROR_RFRSH_REC_DATA", "Exceção detectada durante a atualização das definições de recuperação" + 
                           " após o banco de dados ser reiniciado:"},

    {"ENABLEFLASHBACK", "Ativar Banco de Dados de Flashback - o log de flashback pode ser usado " +
                           "para recuperação pontual rápida de um banco de dados"},
    {"ENABLEFLASHBACK_DESC", "A área de recuperação flash deve ser definida para ativar o log de " +
                           "flashback. Ao usar logs de flashback, você pode recuperar todo o seu " +
                           "banco de dados para um momento específico anterior sem restaurar " +
                           "arquivos. O flashback é o método de recuperação pontual preferencial " +
                           "do assistente de recuperação quando apropriado." },

    {"SPECIFYRETENTIONTIME","Especifique até quando deseja fazer flashback do banco de dados no futuro"},
    {"RETENTIONTIME","Tempo de Retenção de Flashback"},
    {"HOURS","Horas"},
    {"FLASHBACKSIZE","Tamanho atual dos logs de flashback" },
    {"FLASHBACKSCN","SCN mais baixo nos dados de flashback" },
    {"FLASHBACKTIME", "Horário de Flashback"},
    {"FLASHBACKTIME_TIP", "Até que ponto no passado é possível efetuar flashback do banco de dados"},
    {"TYPE","Tipo"},
    {"PRIMARYTYPE","Local"},
    {"STANDBYTYPE","Remoto"},
    {"ERROR_NOTDBA","O nome do usuário do sistema operacional não está no grupo de" + 
                           " DBAs. Forneça a credencial de banco de dados."},
    {"PROCECCING_MSG","O servidor está processando a sua solicitação. Aguarde..."},
    {"PROCECCING_HD","Solicitação em Processo"},
    {"MAIN_WRN_MSG", "Tem certeza de que deseja prosseguir com as alterações? As advertências a seguir foram detectadas." + 
                           " É recomendável remover as advertências antes de aplicar qualquer alteração. "},
    {"FLASH_ARCHIVE_WRN_MSG", "O flashback não poderá ser ativado se o banco de dados estiver no modo NOARCHIVELOG."},
    {"FLASH_RECAREA_WRN_MSG", "O flashback não poderá ser ativado se a Área de Recuperação Flash não estiver definida."},
    {"FLASH_NOARCHIVE_WRN_MSG", "O modo ARCHIVELOG não poderá ser desativado se o log de flashback estiver ativado. "},
    {"GRP_ARCHIVE_WRN_MSG", "O modo ARCHIVELOG não poderá ser desativado porque existe um ponto de restauração garantido. "},
    {"PFILE_WARNINGS", "O banco de dados NÃO está usando SPFILE. As alterações nos parâmetros de inicialização serão PERDIDAS se" +
                           " o banco de dados tiver sido reiniciado. "},
    {"DG_WARNINGS", "O broker do Data Guard deve ser ativado para alterar o modo flashback."},
    {"FLASHBACK","Flashback"},
    
    {"DG_FSFO_WARNING", "O failover de inicialização rápida está ativado para este banco de dados. O failover de inicialização " +
                           "rápida requer que o flashback reintegre um antigo banco de dados principal após um failover. Se o " +
                           "flashback for desativado, a reintegração do banco de dados não será possível se esse banco de dados " +
                           "for o banco de dados principal no momento do failover."},
    {"DG_ARCHDEST_WARNING", "Este banco de dados está sendo gerenciado pelo broker do Data Guard. As definições de destino de arquivamento " +
                           "devem ser alteradas através de páginas do Data Guard quando o broker do Data Guard estiver ativado."},
    {"DG_ARCHLOG_WARNING", "Este banco de dados é membro de um configuração do Data Guard. O banco de dados não pode ser colocado " + 
                           "no modo NOARCHIVELOG enquanto está em uma configuração do Data Guard."},

    /**
     * Destinations tab
     */
    {"LOG_ARCH_DESTS", "Destinos de Arquivamento de Log"},

    /**
     * Flash Recovery Blocks pie chart
     */
    {"PIE_CHART_TITLE", "Utilização da Área de Recuperação Flash"},
    {"ARCHIVELOG", "Log de Arquivamento"},
    {"BACKUPPIECE", "Componente de Backup"},
    {"FLASHBACKLOG", "Log de Flashback"},
    {"IMAGECOPY", "Cópia-Imagem"},
    {"ONLINELOG", "Log On-line"},
    {"CONTROLFILE", "Arquivo de Controle"},
    {"USABLE", "Utilizável"},
    {"NOT_APPLICABLE", "n/a"},

    /**
     * File location check
     */
    {"CREDENTIAL_FOR_DIR_CHECK_HEAD", "Verificar Localização da Área de Recuperação Flash: Especificar Credenciais de Host"},
    
    {"CREATE_DIR_HEADER", "Criar Localização da Área de Recuperação Flash"},
    {"CREATE_DIR_DESCRIPTION", "A Localização da Área de Recuperação Flash especificada não existe. Deseja criar o diretório?"},
    {"FILE_DEST_EXIST_WRN_MSG", "Há um erro na verificação da existência da Localização da Área de " +
                "Recuperação Flash especificada. Deseja continuar?"},
    
    {"FILE_DEST_NOT_SHARED", "A Localização da Área de Recuperação Flash especificada não é compartilhada." +
             " É necessário informar uma localização compartilhada."},
    {"FILE_DEST_SHARED_WRN_MSG", "Houve um erro na verificação de compartilhamento da Localização da Área " + 
             "de Recuperação Flash especificada. Deseja continuar?"},
    
    {"FILE_DEST_CREATION_FAILED","Falha ao criar a Localização da Área de Recuperação Flash {0}."},
    {"FILE_DEST_CREATION_SUCCESS","A Localização da Área de Recuperação Flash {0} foi criada com sucesso."},
    {"FLASH_RECAREA_SIZE_INVALID", "Não é possível usar a Localização da Área de Recuperação Flash especificada " +
                    "com um Tamanho de Área de Recuperação Flash."},

           
    {"DG_MAX_PROTECTION_WARNING", "Alterar o status de log de flashback exige a reinicialização do banco de dados. " +
                    "Este é um banco de dados stand-by lógico no modo de proteção máxima. O banco de dados não pode " +
                    "ser desativado neste modo. Altere o modo de proteção do banco de dados principal primeiro, antes " +
                    "de reinicializar o banco de dados."},

    {"ARCHIEVELOG_DESTINATIONS_TIP", "Você pode especificar até {0} destinos de archive logs."}
  };  
}
