/*
 * Supplies the Brazilian Portuguese text for a database clone wizard as key/value pairs that
 * java.util.ResourceBundle serves. The wizard covers choosing a source, archiving mode,
 * destination, storage, scheduling and review. A caller asks ResourceBundle.getBundle for this
 * family's base name with a pt_BR locale, and the library builds this class through its public
 * no-argument constructor. On the first lookup the library calls getContents once and copies every
 * pair into its own table. From then on, getString or getObject answers from that table and falls
 * back to a parent bundle for any key missing here. The only state is the contents array, which is
 * filled while the object is built, so it is complete before the library can ask for it.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, key enumeration and parent fallback all come from the
 * library, and this class only has to hand over its pairs. The _pt_BR suffix is what
 * ResourceBundle.getBundle matches against the requested locale. For a Brazilian Portuguese
 * request, the library tries this name first, then the plain language name, then the base name.
 * That chain becomes the parent chain, so a key absent here is looked up further up. Renaming the
 * class or moving it to another package breaks that match, and callers then silently get another
 * locale's text.
 */
public class DBCloneCommonMsg_pt_BR extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle by reflection and needs a public constructor
     * that takes no arguments. Removing it or narrowing its access makes loading fail for this
     * locale. Adding a constructor with parameters without keeping this one has the same effect.
     * No work is done here because the contents field initializer has already run as part of
     * construction.
     */
    public DBCloneCommonMsg_pt_BR()
    {
    }

    /**
     * ListResourceBundle calls this method lazily, on the first lookup or key-set request, and
     * then caches the result in its own map. Later changes to the array therefore do not reach
     * lookups that come after that point. Each row must hold a String key at index 0 and a
     * non-null value at index 1. A null key or value makes the library throw NullPointerException
     * while building its table, so the bundle becomes unusable rather than one entry being lost.
     */
    public Object[][] getContents()
    {
        // Hands back the live field, not a copy, so the caller receives the same nested arrays
        // that this class holds. The library only reads it to fill its map, and after that the
        // array plays no part in lookups.
        return contents;
    }

    public final Object contents[][] = {
        {
            "SOURCE_OPTIONS", "Op\u00e7\u00f5es de Origem"
        }, {
            "ARCHIVING_MODE", "Modo de Arquivamento"
        }, {
            "SELECT_DESTINATION", "Selecionar Destino"
        }, {
            "DESTINATION_OPTIONS", "Op\u00e7\u00f5es de Destino"
        }, {
            "DESTINATION_CONFIGURATION", "Configura\u00e7\u00e3o do Banco de Dados"
        }, {
            "SCHEDULE", "Programa\u00e7\u00e3o"
        }, {
            "REVIEW", "Verificar"
        }, {
            "CANCEL_BUTTON_TEXT", "Cancelar"
        }, {
            "CONTINUE_BUTTON", "Continuar"
        }, {
            "SELECT_BUTTON_TEXT", "Selecionar"
        }, {
            "GO_BUTTON_TEXT", "Ir"
        }, {
            "CUSTOMIZE_BUTTON_TEXT", "Personalizar"
        }, {
            "OK_BUTTON_TEXT", "OK"
        }, {
            "SUBMIT_BUTTON_TEXT", "Submeter Job"
        }, {
            "VIEW_STATUS_BUTTON_TEXT", "Exibir Status"
        }, {
            "LOGIN", "Login"
        }, {
            "DATABASE", "Banco de Dados"
        }, {
            "HOST_PROMPT", "Host"
        }, {
            "SEARCH", "Pesquisa"
        }, {
            "RESULTS", "Resultados"
        }, {
            "SEARCH_FOR_HOST_PROMPT", "Procurar Host"
        }, {
            "BS_LOCATION_PROMPT", "Localiza\u00e7\u00e3o da \u00c1rea de Prepara\u00e7\u00e3o"
        }, {
            "SAVED_BS_LOCATION_PROMPT", "Localiza\u00e7\u00e3o da \u00c1rea de Prepara\u00e7\u00e3o Salva"
        }, {
            "RMAN_BS_LOCATION_PROMPT", "Localiza\u00e7\u00e3o do Backup de RMAN"
        }, {
            "BS_LOCATION_SUB_DIR_PROMPT", "Localiza\u00e7\u00e3o da \u00c1rea de Prepara\u00e7\u00e3o: subdiret\u00f3rio"
        }, {
            "USERNAME_PROMPT", "Nome do usu\u00e1rio"
        }, {
            "PASSWORD_PROMPT", "Senha"
        }, {
            "DESCRIPTION_PROMPT", "Descri\u00e7\u00e3o"
        }, {
            "NAME_PROMPT", "Nome"
        }, {
            "GLOBAL_DB_NAME_PROMPT", "Nome do Banco de Dados Global"
        }, {
            "DB_VERSION_PROMPT", "Vers\u00e3o do Banco de Dados"
        }, {
            "OS_TYPE_PROMPT", "Sistema Operacional"
        }, {
            "ORACLE_HOME_PROMPT", "Oracle Home"
        }, {
            "MODE_PROMPT", "Modo de Arquivamento"
        }, {
            "SID_PROMPT", "Nome da Inst\u00e2ncia"
        }, {
            "MB", "MB"
        }, {
            "BACKUP_FILES", "Arquivos de backup"
        }, {
            "YES", "Sim"
        }, {
            "NO", "N\u00e3o"
        }, {
            "ORACLE_BASE", "Base Oracle"
        }, {
            "ERR_TITLE_TEXT", "Erro"
        }, {
            "ERR_MAIN_TEXT", "Examine e corrija o(s) erro(s) a seguir e repita a opera\u00e7\u00e3o."
        }, {
            "WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Advert\u00eancia"
        }, {
            "WARNING_HEADER_TEXT", "Clonar Banco de Dados: Advert\u00eancia"
        }, {
            "WARNING_MAIN_TEXT", "Verifique a(s) advert\u00eancia(s) a seguir e continue a opera\u00e7\u00e3o."
        }, {
            "INFO_TITLE_TEXT", "Informa\u00e7\u00f5es"
        }, {
            "INFO_MAIN_TEXT", "Verifique as informa\u00e7\u00f5es a seguir e continue a opera\u00e7\u00e3o."
        }, {
            "BS_LOCATION_ERR", "Especifique uma \u00e1rea de prepara\u00e7\u00e3o para o banco de dados de clone."
        }, {
            "BS_LOCATION_INVALID", "O diret\u00f3rio especificado \u00e9 inv\u00e1lido."
        }, {
            "BS_LOCATION_SUB_DIR_INVALID", "O subdiret\u00f3rio default da \u00e1rea de prepara\u00e7\u00e3o j\u00e1 existe. Ser\u00e1 criado um subdiret\u00f3rio {0} exclusivo."
        }, {
            "INSUFFICIENT_SPACE_ERR", "Espa\u00e7o em disco insuficiente."
        }, {
            "COL_HOST_ERR", "Um host deve ser especificado."
        }, {
            "COL_ORACLE_HOME_ERR", "O Oracle Home deve ser especificado."
        }, {
            "HOST_USERNAME_ERR", "Deve ser especificado um nome de usu\u00e1rio para o host."
        }, {
            "HOST_PASSWORD_ERR", "Deve ser especificada uma senha para o host."
        }, {
            "SQL_EXCEPTION_ERR", "Exce\u00e7\u00e3o SQL"
        }, {
            "REMOTE_OP_ERROR", "Erro de Opera\u00e7\u00e3o Remota"
        }, {
            "INVALID_REP", "Conex\u00e3o do reposit\u00f3rio inv\u00e1lida"
        }, {
            "INVALID_TGT", "Nome do alvo inv\u00e1lido."
        }, {
            "INTERNAL_ERR", "Erro Interno"
        }, {
            "GENERAL_ERROR", "Erro"
        }, {
            "LOGIN_ERROR", "Erro de Login"
        }, {
            "GENERAL_WARNING", "Advert\u00eancia"
        }, {
            "EXCEPTION", "Exce\u00e7\u00e3o"
        }, {
            "WANT_TO_CONTINUE", "Deseja continuar?"
        }, {
            "NO_WRITE_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de grava\u00e7\u00e3o no local especificado."
        }, {
            "NO_READ_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de leitura no local especificado."
        }, {
            "DIR_PATH_INVALID", "O caminho do diret\u00f3rio especificado \u00e9 inv\u00e1lido para a plataforma de alvo."
        }, {
            "RESERVED_STRING_USED", "As strings ':::' e '###' est\u00e3o reservadas para esta aplica\u00e7\u00e3o e n\u00e3o podem ser usadas."
        }, {
            "RESERVED_STRING_USED_BY_SOURCE", "As strings ':::' e '###' est\u00e3o reservadas para esta aplica\u00e7\u00e3o e n\u00e3o podem ser usadas. Clique em 'Personalizar' para fazer altera\u00e7\u00f5es."
        }, {
            "LOCATION_NOT_EXIST", "O local especificado n\u00e3o existe."
        }, {
            "DATABASE_NOT_OPEN", "O banco de dados de destino n\u00e3o est\u00e1 aberto. O banco de dados dever\u00e1 estar aberto para que o comando Clonar Banco de Dados seja executado. (Se o banco de dados estiver no modo NOARCHIVELOG), ele ser\u00e1 reiniciado no modo montado durante o job Clonar Banco de Dados.)"
        }, {
            "TARGET_IS_REPOSITORY", "O banco de dados de alvo est\u00e1 gerenciando o reposit\u00f3rio do Enterprise Manager e est\u00e1 no modo NOARCHIVELOG. O comando Clonar Banco de Dados deve fazer shutdown e reiniciar o banco de dados como parte das opera\u00e7\u00f5es de clonagem que desativar\u00e3o o servidor Web. Para clonar o banco de dados, alterne-o para o modo ARCHIVELOG e prossiga."
        }, {
            "READONLY_TBS", "Um ou mais tablespaces do bancos de dados s\u00e3o READ ONLY. Para prosseguir com esta opera\u00e7\u00e3o, esses tablepaces dever\u00e3o ser colocados ONLINE ou OFFLINE."
        }, {
            "OFFLINE_DATAFILE_ONLINE_TBS", "Um ou mais tablespaces ONLINE cont\u00eam arquivos de dados que est\u00e3o OFFLINE. Para prosseguir com esta opera\u00e7\u00e3o, esses tablepaces dever\u00e3o ser colocados OFFLINE ou os arquivos de dados dever\u00e3o ser colocados ONLINE."
        }, {
            "INCONSISTENT_PARAMETER_TEXT", "Um ou mais par\u00e2metros 'log_archive_dest_n' inconsistentes quando o banco de dados de origem est\u00e1 no modo NOARCHIVELOG. Para alternar o banco de dados de alvo para ARCHIVELOG, n\u00e3o devem existir par\u00e2metros inconsistentes. Remova-os antes de continuar."
        }, {
            "NO_ITEMS_FOUND", "(Nenhum item encontrado)"
        }, {
            "STARTING_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Tipo de Origem"
        }, {
            "STARTING_PAGE_HEADER", "Clonar Banco de Dados: Tipo de Origem"
        }, {
            "CLONE_SOURCE_QUESTION_PROMPT", "O que voc\u00ea deseja clonar? "
        }, {
            "NEW_BACKUP_SET_PROMPT", "Um banco de dados em execu\u00e7\u00e3o"
        }, {
            "EXISTING_BACKUP_SET_PROMPT", "Um backup de uma opera\u00e7\u00e3o de clonagem anterior"
        }, {
            "HOST_HINT", "Especifique um host no qual pode estar localizada a \u00e1rea de prepara\u00e7\u00e3o de origem."
        }, {
            "COPY_DB_IIN_PROMPT", "Copiar arquivos do banco de dados na Oracle Net"
        }, {
            "COPY_DB_IIN_TIP", "Exige a conex\u00e3o Oracle Net entre os hosts de origem e destino. A \u00e1rea de avalia\u00e7\u00e3o n\u00e3o \u00e9 necess\u00e1ria."
        }, {
            "COPY_DB_SA_PROMPT", "Copie os arquivos do banco de dados atrav\u00e9s das \u00e1reas de armazenagem"
        }, {
            "COPY_DB_SA_TIP", "Exige \u00e1reas de avalia\u00e7\u00e3o nos hosts de origem e de destino."
        }, {
            "EXISTING_DB_PROMPT", "Um backup do banco de dados existente"
        }, {
            "RMAN_FULL_DB_PROMPT", "Backup de RMAN"
        }, {
            "RMAN_FULL_DB_HINT", "Um backup de todo o banco de dados geralmente executado como parte da estrat\u00e9gia de backup regular deste banco de dados."
        }, {
            "EXISTING_BACKUP_SET_HINT", "Um backup especial salvo na \u00e1rea de prepara\u00e7\u00e3o pelo Banco de Dados de Clone."
        }, {
            "OVERVIEW_TITLE", "Vis\u00e3o Geral"
        }, {
            "OVERVIEW_SOURCE", "O comando Clonar Banco de Dados utiliza o RMAN para duplicar um banco de dados a partir de:"
        }, {
            "OVERVIEW_SOURCE1", " Um banco de dados aberto no modo ARCHIVELOG ou"
        }, {
            "OVERVIEW_SOURCE2", " Um banco de dados aberto no modo NOARCHIVELOG (reinicializa\u00e7\u00e3o necess\u00e1ria), ou"
        }, {
            "OVERVIEW_SOURCE3", " Um backup do banco de dados existente"
        }, {
            "OVERVIEW_SOURCE4", " Uma \u00e1rea de prepara\u00e7\u00e3o salva de uma clonagem anterior"
        }, {
            "OVERVIEW_OPERATION", "Clonar Banco de Dados oferece as seguintes op\u00e7\u00f5es:"
        }, {
            "OVERVIEW_OPERATION1", " Faz backup de cada arquivo do banco de dados e armazena-os em uma \u00e1rea de prepara\u00e7\u00e3o"
        }, {
            "OVERVIEW_OPERATION2", " Transfere cada arquivo de backup do host de origem para o host de destino"
        }, {
            "OVERVIEW_OPERATION3", " Restaura cada arquivo de backup no Oracle Home de destino existente"
        }, {
            "OVERVIEW_OPERATION4", "  Recupera o banco de dados clonado com arquivos de logs arquivados salvos"
        }, {
            "OVERVIEW_OPERATION5", " Abre o banco de dados clonado com par\u00e2metro de logs redefinidos"
        }, {
            "OVERVIEW_COPY_NET", "Copiar arquivos do banco de dados na Oracle Net"
        }, {
            "OVERVIEW_COPY_NET_1", " Conecta as inst\u00e2ncias Oracle de origem e de destino"
        }, {
            "OVERVIEW_COPY_NET_2", " Copia os arquivos do banco de dados na Oracle net"
        }, {
            "OVERVIEW_COPY_NET_3", " Recupera e abre o banco de dados clonado"
        }, {
            "OVERVIEW_COPY_STG", "Copie os arquivos do banco de dados atrav\u00e9s das \u00e1reas de armazenagem"
        }, {
            "OVERVIEW_COPY_STG_1", " Faz backup de cada arquivo do banco de dados e armazena-os em uma \u00e1rea de prepara\u00e7\u00e3o"
        }, {
            "OVERVIEW_COPY_STG_2", " Transfere cada arquivo de backup do host de origem para o host de destino"
        }, {
            "OVERVIEW_COPY_STG_3", " Restaura cada arquivo de backup no Oracle Home de destino existente"
        }, {
            "OVERVIEW_COPY_STG_4", "  Recupera o banco de dados clonado com arquivos de logs arquivados salvos"
        }, {
            "OVERVIEW_COPY_STG_5", " Abre o banco de dados clonado com par\u00e2metro de logs redefinidos"
        }, {
            "OVERVIEW_RMAN", "Usar Backup de RMAN"
        }, {
            "OVERVIEW_RMAN_1", " Backup integral do banco de dados, backup incremental de n\u00edvel-0 ou n\u00edvel-1 "
        }, {
            "OVERVIEW_RMAN_2", " Transfere, restaura o backup e recupera o banco de dados"
        }, {
            "OVERVIEW_SAVED", "Uma \u00e1rea de prepara\u00e7\u00e3o salva de uma opera\u00e7\u00e3o de clonagem anterior"
        }, {
            "OVERVIEW_SAVED_1", " Um diret\u00f3rio que cont\u00e9m o backup da opera\u00e7\u00e3o de clonagem anterior"
        }, {
            "OVERVIEW_SAVED_2", " Transfere, restaura o backup e recupera o banco de dados"
        }, {
            "OVERVIEW_EXISTING", "Usar um backup do banco de dados existente"
        }, {
            "OVERVIEW_EXISTING_1", " Valida o backup do banco de dados especificado"
        }, {
            "OVERVIEW_EXISTING_2", " Transfere e restaura os arquivos de backup para o host de destino"
        }, {
            "OVERVIEW_EXISTING_3", " Recupera e abre o banco de dados clonado"
        }, {
            "STARTING_TIP_1", "Para uma vers\u00e3o 11g do banco de dados, \u00e9 recomendado usar a op\u00e7\u00e3o \"Copiar arquivos do banco de dados na Oracle Net\"."
        }, {
            "STARTING_TIP_2", "\"Copiar arquivos do banco de dados atrav\u00e9s das \u00e1reas de prepara\u00e7\u00e3o\" suporta clonagem por meio de firewall e a \u00e1rea de prepara\u00e7\u00e3o n\u00e3o pode ser salva na pr\u00f3xima opera\u00e7\u00e3o de clonagem."
        }, {
            "STARTING_TIP_3", "O backup incremental RMAN poderia ser usado para clonar o banco de dados para o \u00faltimo estado recuper\u00e1vel."
        }, {
            "SEARCH_SELECT_DATABASE", "Pesquisar e Selecionar: Banco de Dados"
        }, {
            "SEARCH_INSTRUCTION", "Para localizar seu item, digite uma palavra no campo de texto e, em seguida, selecione o bot\u00e3o \"Ir\". Para ver uma lista de todos os itens, limpe a caixa de pesquisa e clique no bot\u00e3o \"Ir\"."
        }, {
            "SEARCH_DATABASE", "Procurar Banco de Dados"
        }, {
            "DB_COL_DATABASE", "Banco de Dados"
        }, {
            "COL_HOST", "Host"
        }, {
            "DB_COL_DB_VERSION", "Vers\u00e3o do Banco de Dados"
        }, {
            "DB_COL_ARCHIVELOG", "Log de Arquivamento"
        }, {
            "COL_OS", "Sistema Operacional"
        }, {
            "COL_OS_VERSION", "Vers\u00e3o do Sistema Operacional"
        }, {
            "SEARCH_SELECT_HOST", "Pesquisar e Selecionar: Host"
        }, {
            "NO_TARGET_SPECIFIED", "N\u00e3o h\u00e1 nome do alvo especificado para o tipo de clonagem escolhido. Especifique o nome do alvo no campo de texto."
        }, {
            "TARGET_NOT_FOUND", "O alvo especificado n\u00e3o foi encontrado na lista de alvos gerenciados pelo Oracle Enterprise Manager. Especifique um alvo gerenciado pelo Oracle Enterprise Manager."
        }, {
            "VERIFY_ERROR", "Ocorreu um erro inesperado. Verifique a conex\u00e3o com o reposit\u00f3rio."
        }, {
            "SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Op\u00e7\u00f5es de Origem"
        }, {
            "SOURCE_OPTIONS_HEADER", "Clonar Banco de Dados: Op\u00e7\u00f5es de Origem"
        }, {
            "SOURCE_DBNAME_PROMPT", "Banco de Dados de Origem"
        }, {
            "SOURCE_HOSTNAME_PROMPT", "Host de Origem"
        }, {
            "SOURCE_BACKUP_PROMPT", "Localiza\u00e7\u00e3o da \u00c1rea de Prepara\u00e7\u00e3o"
        }, {
            "DUPLICATE_INSTRUCTION", "O banco de dados de origem ser\u00e1 duplicado diretamente no Oracle Home de destino especificado usando uma conex\u00e3o Oracle Net. N\u00e3o \u00e9 necess\u00e1ria nenhuma \u00e1rea de prepara\u00e7\u00e3o."
        }, {
            "NEW_BACKUP_SET_INSTRUCTION", "\u00c9 necess\u00e1rio uma \u00e1rea de prepara\u00e7\u00e3o no host de origem para clonar um banco de dados em execu\u00e7\u00e3o. \u00c9 realizado um backup do banco de dados e os arquivos de backup s\u00e3o armazenados na \u00e1rea de prepara\u00e7\u00e3o."
        }, {
            "NEW_BACKUP_SET_INSTRUCTION_TIP", "Opcionalmente, a \u00e1rea de prepara\u00e7\u00e3o pode ser retida para futuras opera\u00e7\u00f5es de clonagem, evitando a execu\u00e7\u00e3o de outro backup."
        }, {
            "EXISTING_BACKUP_SET_INSTRUCTION", "\u00c9 poss\u00edvel utilizar uma \u00e1rea de prepara\u00e7\u00e3o salva retida de uma opera\u00e7\u00e3o de clonagem anterior para evitar a realiza\u00e7\u00e3o de um banco do banco de dados da origem. Os arquivos de backup contidos nesta \u00e1rea de prepara\u00e7\u00e3o ser\u00e3o transferidos e restaurados em um Oracle Home de destino."
        }, {
            "RMAN_BACKUP_SET_INSTRUCTION", "Os backups do banco de dados obtidos com RMAN (backup integral/n\u00edvel 0, logs arquivados e incrementais) podem ser usados para clonar o banco de dados. Uma conex\u00e3o ser\u00e1 estabelecida com o banco de dados ativo para obter informa\u00e7\u00f5es que n\u00e3o est\u00e3o dispon\u00edveis no backup. Os arquivos de backup na localiza\u00e7\u00e3o especificada ser\u00e3o transferidos e restaurados no host de destino."
        }, {
            "NEW_BACKUP_SET_DUPLICATE_INSTRUCTION", "Uma \u00e1rea de prepara\u00e7\u00e3o no host de origem \u00e9 necess\u00e1ria para clonar um banco de dados em execu\u00e7\u00e3o. Alguns arquivos tempor\u00e1rios s\u00e3o armazenados na \u00e1rea de prepara\u00e7\u00e3o, que ser\u00e1 deletada ap\u00f3s a conclus\u00e3o da opera\u00e7\u00e3o de clonagem."
        }, {
            "BACKUP_OPTIONS_HEADER", "\u00c1rea de Prepara\u00e7\u00e3o"
        }, {
            "NEW_BACKUP_SET_LOCATION_HINT", "Ser\u00e1 criado o subdiret\u00f3rio {0} neste local."
        }, {
            "EXISTING_BACKUP_SET_LOCATION_HINT", "Este diret\u00f3rio cont\u00e9m arquivos de backup salvos de uma opera\u00e7\u00e3o de clonagem anterior."
        }, {
            "RMAN_BACKUP_SET_LOCATION_HINT", "Cont\u00e9m backup obtido do banco de dados conectado usando o utilit\u00e1rio RMAN."
        }, {
            "DELETE_BS_MSG_PROMPT", "Delete a \u00e1rea de prepara\u00e7\u00e3o {0} ap\u00f3s a opera\u00e7\u00e3o de clonagem. O espa\u00e7o em disco tempor\u00e1rio m\u00ednimo \u00e9 {1} {2}"
        }, {
            "DELETE_BS_MSG_TIP", "Esta op\u00e7\u00e3o requer apenas espa\u00e7o em disco suficiente para conter um backup do arquivo de dados maior."
        }, {
            "RETAIN_BS_MSG_PROMPT", "Retenha a \u00e1rea de prepara\u00e7\u00e3o {0} para uma futura opera\u00e7\u00e3o de clonagem. O espa\u00e7o em disco m\u00ednimo necess\u00e1rio \u00e9 {1} {2}"
        }, {
            "RETAIN_BS_MSG_TIP", "Esta op\u00e7\u00e3o requer espa\u00e7o em disco suficiente para conter um backup integral do banco de dados."
        }, {
            "COMPRESS_BACKUP_FILES", "Compacte os arquivos de dados de backup na \u00e1rea de prepara\u00e7\u00e3o"
        }, {
            "COMPRESS_BACKUP_FILES_HINT", "A compacta\u00e7\u00e3o diminui o tamanho do arquivo de backup e o tempo de transfer\u00eancia quando a clonagem \u00e9 feita entre hosts, mas tamb\u00e9m pode tornar mais lentos o backup e a restaura\u00e7\u00e3o dos arquivos de dados."
        }, {
            "SOURCE_HOST_CREDENTIAL_HEADER", "Credenciais do Host de Origem"
        }, {
            "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais do usu\u00e1rio a quem pertence a instala\u00e7\u00e3o do servidor Oracle do banco de dados de origem."
        }, {
            "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais de um usu\u00e1rio que pode acessar a \u00e1rea de prepara\u00e7\u00e3o de origem."
        }, {
            "EXISTING_BS_ERR", "Especifique uma \u00e1rea de prepara\u00e7\u00e3o de origem v\u00e1lida."
        }, {
            "EXISTING_XML_ERR", "Dever\u00e1 existir um arquivo de modelo XML v\u00e1lido na \u00e1rea de prepara\u00e7\u00e3o especificada."
        }, {
            "IP_ADDRESS_ERR", "O host \u00e9 desconhecido. N\u00e3o foi poss\u00edvel obter um endere\u00e7o IP v\u00e1lido para ele."
        }, {
            "NO_VALID_ARCH_DEST", "N\u00e3o foi encontrado um destino de arquivamento v\u00e1lido para a inst\u00e2ncia conectada."
        }, {
            "SYSDBA_MEMBER_ERR", "O usu\u00e1rio especificado n\u00e3o \u00e9 um membro DBA. A associa\u00e7\u00e3o ao DBA \u00e9 necess\u00e1ria porque voc\u00ea n\u00e3o est\u00e1 conectado ao banco de dados na atribui\u00e7\u00e3o SYSDBA."
        }, {
            "SOURCE_HOST_CREDENTIAL_ERR", "O usu\u00e1rio especificado deve ter a instala\u00e7\u00e3o de servidor Oracle do banco de dados de origem."
        }, {
            "RAC_NOARCHIVE_MODE", "O banco de dados do cluster alvo est\u00e1 no modo NOARCHIVELOG. O banco de dados deve ser alternado para o modo ARCHIVELOG para que esta opera\u00e7\u00e3o continue."
        }, {
            "RAC_NO_ARCHIVED_LOG", "O banco de dados do cluster alvo n\u00e3o tem arquivos de log arquivados. Alterne o log atual para cada thread pelo menos uma vez para continuar esta opera\u00e7\u00e3o."
        }, {
            "INVALID_RMAN_BACKUP", "O backup de RMAN especificado \u00e9 inv\u00e1lido."
        }, {
            "INVALID_RMAN_BACKUP_LEVEL", "O backup de RMAN especificado \u00e9 inv\u00e1lido. N\u00e3o foi poss\u00edvel identificar o arquivo de controle do backup."
        }, {
            "INVALID_RMAN_BACKUP_ARCHMODE", "N\u00e3o foi poss\u00edvel identificar o modo de arquivamento do backup de RMAN especificado."
        }, {
            "INVALID_RMAN_BACKUP_CTLFILE", "N\u00e3o foi poss\u00edvel identificar o arquivo de controle do backup de RMAN especificado."
        }, {
            "INVALID_RMAN_BACKUP_DFFILE", "Os IDs do arquivo de dados identificado do backup de RMAN especificado n\u00e3o correspondem aos do banco de dados conectado."
        }, {
            "USER_NOT_SYS_ERROR", "Efetue login com o privil\u00e9gio SYSDBA para acessar este recurso. \n Use o link 'Efetuar Logout' para efetuar login novamente ao Banco de Dados."
        }, {
            "TARGETDB_NOT_11G_ERROR", "O banco de dados alvo selecionado ({0}) n\u00e3o \u00e9 um Banco de Dados 11g. Este recurso pode ser usado somente com as vers\u00f5es 11g ou mais recente do banco de dados."
        }, {
            "BS_LOCATION_NOT_EXIST_WARN", "A localiza\u00e7\u00e3o especificada {0} n\u00e3o existe e ser\u00e1 criada automaticamente. Deseja continuar?"
        }, {
            "ARCHIVING_MODE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Modo de Arquivamento"
        }, {
            "ARCHIVING_MODE_HEADER", "Clonar Banco de Dados: Modo de Arquivamento"
        }, {
            "ARCHIVING_MODE_INSTRUCTION", "Quando um banco de dados \u00e9 executado no modo ARCHIVELOG, ele pode ser clonado enquanto est\u00e1 aberto. No entanto, o banco de dados de origem est\u00e1 no modo NOARCHIVELOG. Para que seja poss\u00edvel executar a opera\u00e7\u00e3o de clonagem, o banco de dados deve estar montado ou ser colocado no modo ARCHIVELOG."
        }, {
            "SHUTDOWN_RESTART_TEXT", "O banco de dados {0} dever\u00e1 ser desativado e reiniciado."
        }, {
            "SWITCH_ARCHIVING_MODE_HEADER", "Alternar Modo de Arquivamento"
        }, {
            "SWITCH_MODE_QUESTION_PROMPT", "Deseja alternar para o modo ARCHIVELOG?"
        }, {
            "NO_MODE_SWITCH_PROMPT", "N\u00e3o, deixe o banco de dados no modo NOARCHIVELOG"
        }, {
            "SWITCH_MODE_PROMPT", "Sim, alterne o banco de dados para o modo ARCHIVELOG"
        }, {
            "NO_MODE_SWITCH_TIP", "O job desativar\u00e1 o banco de dados e o reiniciar\u00e1 no modo montado. Quando a opera\u00e7\u00e3o de clonagem for conclu\u00edda, o banco de dados ser\u00e1 reaberto."
        }, {
            "SWITCH_MODE_TIP", "O job ser\u00e1 desativado e alternar\u00e1 o banco de dados para o modo ARCHIVELOG, incluir\u00e1 no arquivo de par\u00e2metros de inicializa\u00e7\u00e3o indicado as defini\u00e7\u00f5es de destino do arquivamento de log especificadas, reiniciar\u00e1 o banco de dados e executar\u00e1 a opera\u00e7\u00e3o de clonagem. O banco de dados permanecer\u00e1 no modo ARCHIVELOG quando o job for conclu\u00eddo."
        }, {
            "INIT_ORA_DIR_PROMPT", "Caminho do Arquivo de Par\u00e2metros de Inicializa\u00e7\u00e3o"
        }, {
            "ARCHIVEDLOG_DIR_PROMPT", "Destino dos Arquivos de Logs Arquivados"
        }, {
            "ENABLE_AUTOMATIC_ARCHIVING", "Ativar arquivamento autom\u00e1tico"
        }, {
            "INIT_ORA_LOCATION_ERR", "O arquivo de par\u00e2metros de inicializa\u00e7\u00e3o especificado n\u00e3o existe."
        }, {
            "INIT_ORA_PERMISSION_ERR", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de grava\u00e7\u00e3o para acessar o arquivo de par\u00e2metros de inicializa\u00e7\u00e3o especificado."
        }, {
            "ARCH_DEST_ERR", "Voc\u00ea dever\u00e1 especificar um destino de log arquivado existente v\u00e1lido."
        }, {
            "SELECT_DESTINATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Selecionar Destino"
        }, {
            "SELECT_DESTINATION_HEADER", "Clonar Banco de Dados: Selecionar Destino"
        }, {
            "DEST_DB_NAME_HEADER", "Banco de Dados de Destino"
        }, {
            "DESTINATION_GLOBAL_NAME_PROMPT", "Nome do Banco de Dados Global"
        }, {
            "DESTINATION_GLOBAL_NAME_TIP", "Formato t\u00edpico : nome.dom\u00ednio"
        }, {
            "DESTINATION_SID_PROMPT", "Nome da Inst\u00e2ncia"
        }, {
            "DEST_DB_STORAGE", "Armazenamento do Banco de Dados"
        }, {
            "STORAGE_FILE_SYSTEM", "Sistema de Arquivos"
        }, {
            "STORAGE_FILE_SYSTEM_HINT", "O banco de dados de destino residir\u00e1 no sistema de arquivos."
        }, {
            "STORAGE_ASM", "Gerenciamento Automatizado de Armazenamento (ASM)"
        }, {
            "STORAGE_ASM_HINT", "O banco de dados de destino residir\u00e1 em grupos de discos. S\u00e3o necess\u00e1rios uma inst\u00e2ncia ASM (gerenciada como um destino do Enterprise Manager) e um conjunto de grupos de discos configurados."
        }, {
            "STORAGE_RAW_DEVICE", "Dispositivos Brutos"
        }, {
            "DEST_HOST_CREDENTIAL_HEADER", "Credenciais do Host de Destino"
        }, {
            "DEST_HOST_CREDENTIAL_INSTRUCTION", "Informe as credenciais do usu\u00e1rio a quem pertence o Oracle Home selecionado acima."
        }, {
            "SELECT_ORACLE_HOME_HEADER", "Oracle Home de Destino"
        }, {
            "SELECT_DESTINATION_INSTRUCTION", "Especifique o host e o Oracle Home onde o banco de dados clonado ser\u00e1 criado. O host deve ser um alvo descoberto do Enterprise Manager e corresponder ao sistema operacional do banco de dados de origem. O Oracle Home deve existir no host especificado e corresponder \u00e0 vers\u00e3o do banco de dados de origem."
        }, {
            "ORACLE_HOME_ON_HOST_LOV_INSTRUCTION", "Os Oracle Homes a seguir foram descobertos para corresponder \u00e0 vers\u00e3o e ao sistema operacional do banco de dados de origem."
        }, {
            "DESTINATION_TABLE_INSTRUCTION", "Somente os Oracle Home descobertos compat\u00edveis com a vers\u00e3o e com o sistema operacional do banco de dados de origem ser\u00e3o mostrados."
        }, {
            "COL_ORACLE_HOME", "Oracle Home"
        }, {
            "COL_ORACLE_SERVER_VER", "Vers\u00e3o do Servidor Oracle"
        }, {
            "DEST_DB_ERR", "Voc\u00ea dever\u00e1 especificar um nome de banco de dados de destino."
        }, {
            "DEST_SID_ERR", "Voc\u00ea dever\u00e1 especificar um nome de inst\u00e2ncia de destino."
        }, {
            "DEST_DBNAME_TOO_LONG", "O nome do banco de dados especificado excede 8 caracteres."
        }, {
            "DEST_GLOBAL_NAME_TOO_LONG", "O nome do dom\u00ednio do banco de dados especificado excede 128 caracteres."
        }, {
            "DEST_SID_TOO_LONG", "O SID especificado excede o limite de 8 caracteres da plataforma Unix."
        }, {
            "DEST_SID_TOO_LONG_NT", "O SID especificado excede o limite de 63 caracteres da plataforma Windows."
        }, {
            "DEST_SID_ORATAB", "O nome de inst\u00e2ncia especificado {0} j\u00e1 existe no arquivo oratab (/var/opt/oracle/oratab ou /etc/oratab) e ser\u00e1 sobregravado. Deseja continuar?"
        }, {
            "DEST_SID_INIT", "J\u00e1 existe um arquivo de inicializa\u00e7\u00e3o ou um arquivo de par\u00e2metros do servidor (SPFILE) para uma inst\u00e2ncia com o nome {0} em {1} e ele ser\u00e1 sobregravado. Deseja continuar?"
        }, {
            "DEST_SID_PROCESS", "O nome da inst\u00e2ncia especificada j\u00e1 est\u00e1 sendo usado pelo processo do Oracle que est\u00e1 em execu\u00e7\u00e3o. Especifique outro nome de inst\u00e2ncia."
        }, {
            "DEST_OH_ERR_MSG", "Deve ser selecionado um Oracle Home de destino."
        }, {
            "DBNAME_NOT_START_CHAR", "O nome do banco de dados especificado n\u00e3o come\u00e7a com um caractere."
        }, {
            "DBNAME_CHAR_INVALID", "O nome do banco de dados especificado cont\u00e9m um caractere inv\u00e1lido."
        }, {
            "SID_CHAR_INVALID", "O SID especificado cont\u00e9m um caractere inv\u00e1lido."
        }, {
            "DEST_HOST_CREDENTIAL_ERR", "O usu\u00e1rio especificado deve ter a instala\u00e7\u00e3o de servidor Oracle no Oracle Home selecionado."
        }, {
            "DEST_SID_SERVICE", "O nome da inst\u00e2ncia especificada j\u00e1 est\u00e1 sendo usado por um servi\u00e7o registrado do Oracle. Especifique outro nome de inst\u00e2ncia."
        }, {
            "INVALID_DIR_ON_HOST_ERR", "O diret\u00f3rio {0} especificado n\u00e3o existe no host {1} especificado."
        }, {
            "INSUFFICIENT_PRIVILEGES_ERR", "O usu\u00e1rio especificado n\u00e3o tem privil\u00e9gios suficientes no diret\u00f3rio especificado ({0})."
        }, {
            "INVALID_OH_ERR", "O diret\u00f3rio ({0}) especificado n\u00e3o \u00e9 um Oracle Home v\u00e1lido."
        }, {
            "INCOMPATIBLE_OH_ERR", "O Oracle Home ({0}) especificado n\u00e3o \u00e9 compat\u00edvel com o banco de dados de origem."
        }, {
            "GENERIC_INVALID_VALUE_ERR", "O valor especificado \u00e9 inv\u00e1lido."
        }, {
            "INVALID_PDP_TYPE_ERR", "O tipo PDP selecionado \u00e9 inv\u00e1lido."
        }, {
            "INVALID_RUN_AS_ERR", "A op\u00e7\u00e3o Executar como usu\u00e1rio <{0}> \u00e9 inv\u00e1lida para o tipo PDP selecionado."
        }, {
            "INVALID_PROFILE_ERR", "O Perfil <{0}> \u00e9 inv\u00e1lido para o tipo PDP selecionado."
        }, {
            "RUNAS_USER_MISMATCH_ERR", "O usu\u00e1rio <{0}> n\u00e3o p\u00f4de ser executado como <{1}> com perfil <{2}> usando o tipo PDP selecionado."
        }, {
            "ASM_LOGIN_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Login na Inst\u00e2ncia ASM"
        }, {
            "ASM_LOGIN_PAGE_HEADER", "Clonar Banco de Dados: Login na Inst\u00e2ncia ASM"
        }, {
            "CONNECT_ASM_HEADER", "Clonar Banco de Dados: Login na Inst\u00e2ncia ASM"
        }, {
            "ASM_PAGE_TITLE", "Oracle Enterprise Manager ({0}) - Selecionar Destino: Inst\u00e2ncia ASM"
        }, {
            "ASM_PAGE_HEADER", "Selecionar Destino: Inst\u00e2ncia ASM"
        }, {
            "CREATE_ASM_INSTRUCTION", "Para clonar o banco de dados de origem para ASM, voc\u00ea deve criar uma inst\u00e2ncia ASM no host selecionado {0}. A inst\u00e2ncia ASM \u00e9 necess\u00e1ria para configurar grupos de discos. Forne\u00e7a as informa\u00e7\u00f5es necess\u00e1rias para criar e iniciar a inst\u00e2ncia ASM no host selecionado."
        }, {
            "ASM_TARGET_NOT_EXIST", "Deve haver uma inst\u00e2ncia ASM no host {0}. Se a inst\u00e2ncia ASM j\u00e1 existir, especifique informa\u00e7\u00f5es de conex\u00e3o para adicion\u00e1-la como alvo do Enterprise Manager. Se n\u00e3o, use o DBCA para criar uma inst\u00e2ncia ASM nesse host antes de adicion\u00e1-la como alvo do Enterprise Manager."
        }, {
            "ASM_TARGET_EXIST", "J\u00e1 existe uma inst\u00e2ncia ASM no host selecionado {0} e ela est\u00e1 sendo gerenciada como um alvo do Enterprise Manager. Informe a senha do SYSDBA para se conectar ao alvo especificado."
        }, {
            "ASM_TARGET_NOT_EXIST_ERR", "N\u00e3o \u00e9 poss\u00edvel prosseguir com a opera\u00e7\u00e3o Clonar Banco de Dados porque nenhuma inst\u00e2ncia ASM est\u00e1 sendo gerenciada como destino do Enterprise Manager no host de destino selecionado. Para clonar o banco de dados para ASM no host selecionado, \u00e9 necess\u00e1rio adicionar uma inst\u00e2ncia ASM como destino do Enterprise Manager."
        }, {
            "ADD_ASM_INSTANCE_TARGET", "Adicionar Inst\u00e2ncia ASM como um Alvo do Enterprise Manager"
        }, {
            "DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Op\u00e7\u00f5es de Destino"
        }, {
            "DESTINATION_OPTIONS_HEADER", "Clonar Banco de Dados: Op\u00e7\u00f5es de Destino"
        }, {
            "DESTINATION_HOSTNAME_PROMPT", "Host de Destino"
        }, {
            "BACKUP_SET_LOCATION_INTRO", "Escolha o m\u00e9todo que ser\u00e1 usado para tornar os arquivos de backup do banco de dados de origem acess\u00edveis para host de destino."
        }, {
            "BACKUP_SET_LOCATION_HEADER", "\u00c1rea de Prepara\u00e7\u00e3o"
        }, {
            "TRANSFER_FILES_PROMPT", "Transfere os arquivos para uma \u00c1rea de Prepara\u00e7\u00e3o de Destino"
        }, {
            "FILES_DIRECTLY_PROMPT", "Utiliza os arquivos diretamente a partir de um diret\u00f3rio compartilhado"
        }, {
            "OPTIONS_DIFF_HOST_INSTRUCTION", "Esta op\u00e7\u00e3o requer uma \u00e1rea de prepara\u00e7\u00e3o tempor\u00e1ria no host de destino. A \u00e1rea de prepara\u00e7\u00e3o ser\u00e1 criada como um subdiret\u00f3rio na localiza\u00e7\u00e3o especificada abaixo. A \u00e1rea de prepara\u00e7\u00e3o ser\u00e1 deletada ap\u00f3s a opera\u00e7\u00e3o de clonagem."
        }, {
            "OPTIONS_DIFF_HOST_INSTRUCTION2", "Esta op\u00e7\u00e3o n\u00e3o requer uma \u00e1rea de prepara\u00e7\u00e3o tempor\u00e1ria no host de destino. A \u00e1rea de prepara\u00e7\u00e3o de origem ser\u00e1 acessada diretamente do host de destino."
        }, {
            "TMP_SPACE_PROMPT", "Espa\u00e7o em Disco Tempor\u00e1rio Necess\u00e1rio"
        }, {
            "DEST_BACKUP_SET_LOCATION_HINT", "Ser\u00e1 criado um subdiret\u00f3rio tempor\u00e1rio {0} neste local."
        }, {
            "NEW_BACKUP_SET_DEST_LOCATION_HINT", "Ser\u00e1 criado o subdiret\u00f3rio {0} neste local, a menos que a op\u00e7\u00e3o de local compartilhado seja selecionada."
        }, {
            "TRANSFER_FILE_OPTION", "Exige uma \u00e1rea de prepara\u00e7\u00e3o tempor\u00e1ria no host de destino que ser\u00e1 deletada ap\u00f3s a conclus\u00e3o da opera\u00e7\u00e3o de clonagem."
        }, {
            "TRANSFER_FILE_MECHANISM", "M\u00e9todo de Transfer\u00eancia de Arquivos"
        }, {
            "FTP_OPTION", "FTP"
        }, {
            "FTP_WINDOWS_HINT", "O servidor FTP no host {0} deve ser configurado com um diret\u00f3rio virtual nomeado/backup que mapeie para {1}."
        }, {
            "FTP_WINDOWS_HINT_ALT1", "O servidor FTP no host {0} deve ser configurado com um diret\u00f3rio virtual nomeado/backup que mapeie para {1}. Al\u00e9m disso, observe que o uso do FTP far\u00e1 que todos os dados (incluindo as credenciais de usu\u00e1rio do sistema operacional) sejam transmitidos sem seguran\u00e7a."
        }, {
            "FTP_UNIX_HINT", "O uso do FTP far\u00e1 que todos os dados (incluindo as credenciais de usu\u00e1rio do sistema operacional) sejam transmitidos sem seguran\u00e7a."
        }, {
            "HTTP_HINT", "Fornece transfer\u00eancia de arquivos com seguran\u00e7a se o Enterprise Manager estiver configurado no modo seguro (ou seja, usando HTTPS)."
        }, {
            "HTTP_OPTION", "HTTP/S"
        }, {
            "NFS_MOUNT_OPTION", "Esta op\u00e7\u00e3o n\u00e3o requer uma \u00e1rea de prepara\u00e7\u00e3o tempor\u00e1ria no host de destino. A \u00e1rea de prepara\u00e7\u00e3o de origem ser\u00e1 acessada diretamente do host de destino."
        }, {
            "SOURCE_BS_LOCATION_LABEL", "\u00c1rea de Prepara\u00e7\u00e3o de Origem"
        }, {
            "DEST_BS_LOCATION_LABEL", "\u00c1rea de Prepara\u00e7\u00e3o de Destino"
        }, {
            "NFS_MOUNT_TIP", "Especifique o nome do mesmo diret\u00f3rio que aparece no host de destino."
        }, {
            "DATABASE_FILE_LOCATIONS_HEADER", "Localiza\u00e7\u00e3o dos Arquivos do Banco de Dados"
        }, {
            "LOCATION_INSTRUCTION", "Especifique a estrutura de diret\u00f3rio do arquivo do banco de dados default. Se necess\u00e1rio, as localiza\u00e7\u00f5es do arquivo do banco de dados podem ser personalizadas."
        }, {
            "OPTIONS_SAME_HOST_INSTRUCTION", "Especifique a estrutura do diret\u00f3rio do arquivo do banco de dados default. O banco de dados clonado residir\u00e1 no mesmo host conforme o banco de dados de origem. Se necess\u00e1rios, as localiza\u00e7\u00f5es do arquivo do banco de dados podem ser personalizadas."
        }, {
            "OPTIONS_SAME_HOST_INSTRUCTION_9i", "O banco de dados clonado residir\u00e1 no mesmo host que o banco de dados de origem. Os arquivos do banco de dados ser\u00e3o criados com o Oracle Optimal Flexible Architecture."
        }, {
            "TOTAL_SPACE_PROMPT", "Espa\u00e7o Total em Disco Necess\u00e1rio"
        }, {
            "CONVERT_OFA_PROMPT", "Usar estrutura de diret\u00f3rio compat\u00edvel com Oracle OFA (Optimal Flexible Architecture)"
        }, {
            "CONVERT_OFA_HINT", "Os arquivos do banco de dados ser\u00e3o criados usando o Oracle OFA. Clique em 'Personalizar' para personalizar a localiza\u00e7\u00e3o de cada arquivo do banco de dados."
        }, {
            "KEEP_SOURCE_DIR_PROMPT", "Mantenha os nomes e localiza\u00e7\u00f5es dos arquivos id\u00eanticos ao do banco de dados de origem"
        }, {
            "KEEP_SOURCE_DIR_HINT", "Os arquivos do banco de dados ser\u00e3o criados usando os mesmos nome e caminho do banco de dados de origem. Clique em 'Personalizar' para personalizar a localiza\u00e7\u00e3o de cada arquivo do banco de dados."
        }, {
            "USE_DB_REC_AREA_PROMPT", "Usar \u00c1rea do Banco de Dados e \u00c1rea de Recupera\u00e7\u00e3o Flash"
        }, {
            "USE_OMF_PROMPT", "Usar OMF (Oracle-Managed Files)"
        }, {
            "USE_OMF_TIP", "Ativa o OMF (Oracle-Managed Files)"
        }, {
            "USE_OMF_HINT", "Os arquivos do banco de dados ser\u00e3o criados usando o Oracle-Managed files. Clique em 'Personalizar' para personalizar a \u00e1rea de banco de dados e a \u00e1rea de recupera\u00e7\u00e3o flash."
        }, {
            "APPLIED", "A personaliza\u00e7\u00e3o do local foi aplicada com sucesso."
        }, {
            "REVERTED", "A personaliza\u00e7\u00e3o do local foi revertida."
        }, {
            "CANCELLED", "A personaliza\u00e7\u00e3o do local foi cancelada."
        }, {
            "LOCATION_INSTRUCTION_P1", "Especifique os grupos de discos a serem usados para os arquivos de banco de dados e arquivos de recupera\u00e7\u00e3o. Para criar um novo grupo de discos ou adicionar discos a um grupo existente, cancele este assistente, acesse a home page da inst\u00e2ncia do ASM e configure os grupos de discos; em seguida, reinicie o assistente para executar a opera\u00e7\u00e3o de clonagem."
        }, {
            "LOCATION_INSTRUCTION_P2_1", "Especifique os grupos de discos a serem usados para os arquivos de banco de dados e arquivos de recupera\u00e7\u00e3o."
        }, {
            "LOCATION_INSTRUCTION_P2_2", "Para criar um novo grupo de discos ou adicionar discos a um grupo existente, clique em Gerenciar Grupos de Discos."
        }, {
            "MANAGE_DISK_GROUP", "Gerenciar Grupos de Discos"
        }, {
            "DATABASE_AREA_LOC", "\u00c1rea do Banco de Dados"
        }, {
            "LOCATION_INSTRUCTION_1", "Especifique uma localiza\u00e7\u00e3o para manter os arquivos do banco de dados."
        }, {
            "MULTIPLEX_LOG_CTL_FILES", "Multiplexar Arquivos de Redo Log e Arquivos de Controle"
        }, {
            "RECOVERY_AREA_LOC", "\u00c1rea de Recupera\u00e7\u00e3o Flash"
        }, {
            "RECOVERY_AREA_TIP", "Para melhorar a prote\u00e7\u00e3o aos dados e o desempenho, a Oracle recomenda usar uma \u00e1rea de recupera\u00e7\u00e3o flash."
        }, {
            "LOCATION_INSTRUCTION_2", "Especifique o local onde ser\u00e3o criados os arquivos de recupera\u00e7\u00e3o (arquivos de redo log arquivados, backups do RMAN, arquivos de backup etc.)."
        }, {
            "RECOVERY_AREA_LOC_HINT", "O tamanho da \u00e1rea de recupera\u00e7\u00e3o flash ser\u00e1 definido como duas vezes o tamanho do banco de dados se n\u00e3o for definido no banco de dados de origem."
        }, {
            "USE_RECOVERY_AREA", "Usar \u00e1rea de recupera\u00e7\u00e3o flash"
        }, {
            "CONFIGURE_DBCONTROL_HEADER", "Configura\u00e7\u00e3o do Database Control"
        }, {
            "CONFIGURE_DBCONTROL_CKBOX", "Configurar Controle de Banco de Dados do Enterprise Manager para este banco de dados"
        }, {
            "HTTP_PORT", "Porta HTTP"
        }, {
            "SYS_PASSWORD", "Senha de SYS"
        }, {
            "REPEAT_SYS_PASSWORD", "Confirmar Senha de SYS"
        }, {
            "DBSNMP_PASSWORD", "Senha de DBSNMP"
        }, {
            "REPEAT_DBSNMP_PASSWORD", "Confirmar Senha de DBSNMP"
        }, {
            "SYSMAN_PASSWORD", "Senha de SYSMAN"
        }, {
            "REPEAT_SYSMAN_PASSWORD", "Confirmar Senha de SYSMAN"
        }, {
            "CONFIGURE_GRIDCONTROL_HEADER", "Configura\u00e7\u00e3o do GRID Control"
        }, {
            "CONFIGURE_GRIDCONTROL_CKBOX", "Configurar o Enterprise Manager Grid Control para este banco de dados"
        }, {
            "CREATE_FILE_FOR_FTP", "N\u00e3o foi poss\u00edvel criar um arquivo vazio no local de trabalho de origem para verifica\u00e7\u00e3o de FTP."
        }, {
            "CREATE_FILE_FOR_NFS", "N\u00e3o foi poss\u00edvel criar um arquivo vazio no local de trabalho de origem para a verifica\u00e7\u00e3o de montagem do NFS."
        }, {
            "FTP_SETUP_ERR", "N\u00e3o foi poss\u00edvel obter o arquivo via FTP a partir da localiza\u00e7\u00e3o da \u00e1rea de prepara\u00e7\u00e3o de origem."
        }, {
            "FTP_WINDOWS_SETUP_ERR", "N\u00e3o foi poss\u00edvel obter o arquivo via FTP do diret\u00f3rio/backup virtual."
        }, {
            "NFS_MOUNTED_SPEC_ERR", "Erro na especifica\u00e7\u00e3o do diret\u00f3rio montado do NFS."
        }, {
            "NFS_MOUNTED_PERMISSION_ERR", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o apropriada para os componentes de backup no diret\u00f3rio compartilhado. O usu\u00e1rio dever\u00e1 ter permiss\u00e3o de leitura nos arquivos de senha e de inicializa\u00e7\u00e3o, e permiss\u00e3o de leitura/grava\u00e7\u00e3o em todos os arquivos de dados, no arquivo de controle e nos componentes de backup do arquivo de log."
        }, {
            "REGISTER_DB_ERR", "Um nome de banco de dados n\u00e3o existente (no reposit\u00f3rio) v\u00e1lido deve ser especificado."
        }, {
            "DB_USERNAME_ERR", "Um nome de usu\u00e1rio de banco de dados deve ser especificado."
        }, {
            "DB_PASSWORD_ERR", "Uma senha de banco de dados deve ser especificada."
        }, {
            "DB_REPEAT_PASSWORD_ERR", "Uma senha de confirma\u00e7\u00e3o deve ser especificada."
        }, {
            "DB_EQUAL_PASSWORD_ERR", "A senha e a senha de confirma\u00e7\u00e3o devem ser iguais."
        }, {
            "CONFIG_FILES_LOCATION_ERR", "Uma localiza\u00e7\u00e3o v\u00e1lida para os arquivos de configura\u00e7\u00e3o de rede deve ser especificada."
        }, {
            "LISTENER_FILE_NOT_EXIST", "O arquivo de configura\u00e7\u00e3o listener.ora n\u00e3o existe no local especificado e ser\u00e1 criado."
        }, {
            "TNSNAMES_FILE_NOT_EXIST", "O arquivo de configura\u00e7\u00e3o tnsnames.ora n\u00e3o existe no local especificado e ser\u00e1 criado."
        }, {
            "SQLNET_FILE_NOT_EXIST", "O arquivo de configura\u00e7\u00e3o sqlnet.ora n\u00e3o existe no local especificado e ser\u00e1 criado."
        }, {
            "LISTENER_FILE_NO_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de leitura ou de grava\u00e7\u00e3o no arquivo listener.ora."
        }, {
            "TNSNAMES_FILE_NO_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de leitura ou de grava\u00e7\u00e3o no arquivo tnsnames.ora."
        }, {
            "SQLNET_FILE_NO_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem permiss\u00e3o de leitura ou de grava\u00e7\u00e3o no arquivo sqlnet.ora."
        }, {
            "DATABASE_AREA_BLANK", "Uma \u00e1rea de banco de dados deve ser especificada."
        }, {
            "RECOVERY_AREA_BLANK", "Uma \u00e1rea de recupera\u00e7\u00e3o flash deve se especificada."
        }, {
            "CUSTOMIZE_BUTTON_ERR_3", "Escolha 'Usar OMF (Oracle-Managed Files)' e clique no bot\u00e3o 'Multiplexar Arquivos de Redo Log e Arquivos de Controle'."
        }, {
            "SYS_PASSWORD_ERR", "Deve ser especificada uma senha para SYS."
        }, {
            "REPEAT_SYS_PASSWORD_ERR", "Uma confirma\u00e7\u00e3o da senha de SYS deve ser especificada."
        }, {
            "DBSNMP_PASSWORD_ERR", "Deve ser especificada uma senha para DBSNMP."
        }, {
            "REPEAT_DBSNMP_PASSWORD_ERR", "Uma confirma\u00e7\u00e3o da senha de DBSNMP deve ser especificada."
        }, {
            "SYSMAN_PASSWORD_ERR", "Deve ser especificada uma senha para SYSMAN."
        }, {
            "REPEAT_SYSMAN_PASSWORD_ERR", "Uma confirma\u00e7\u00e3o da senha de SYSMAN deve ser especificada."
        }, {
            "HTTP_PORT_ERR_1", "Uma porta HTTP deve ser especificada."
        }, {
            "HTTP_PORT_ERR_2", "A porta HTTP especificada \u00e9 inv\u00e1lida."
        }, {
            "HTTP_PORT_ERR_3", "A porta HTTP especificada est\u00e1 sendo usada."
        }, {
            "WANT_TO_CONTINUE_OR_NOT", "Clique em 'Sim' para continuar ou clique em 'N\u00e3o' e, em seguida, em 'Personalizar' para fazer altera\u00e7\u00f5es."
        }, {
            "DATABASE_AREA_FILE_LOCATIONS_HEADER", "\u00c1rea do Banco de Dados"
        }, {
            "RECOVERY_AREA_FILE_LOCATIONS_HEADER", "\u00c1rea de Recupera\u00e7\u00e3o Flash"
        }, {
            "DESTINATION_OPTIONS_INSTRUCTION_2", "Especifique os dispositivos brutos a serem usados para os arquivos de banco de dados. Os dispositivos brutos j\u00e1 devem estar configurados para cada arquivo de dados, arquivo tempor\u00e1rio, arquivo de redo log e arquivo de controle."
        }, {
            "CUSTOMIZE_INSTRUCTION_OMF", "Especifique os locais a serem usados para a \u00e1rea de banco de dados e a \u00e1rea de recupera\u00e7\u00e3o flash."
        }, {
            "DATABASE_AREA_INSTRUCTION_OMF", "Especifique o local onde ser\u00e3o criados os arquivos de dados, tempor\u00e1rios, de redo log e de controle."
        }, {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF", "Oracle Enterprise Manager ({0}) - Personalizar Op\u00e7\u00f5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"
        }, {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF", "Personalizar Op\u00e7\u00f5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"
        }, {
            "NOT_SPECIFIED", "N\u00e3o Especificado"
        }, {
            "SPECIFIED", "Especificado"
        }, {
            "SPECIFY", "Especificar"
        }, {
            "CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Destino: Personalizar Op\u00e7\u00f5es de Destino"
        }, {
            "CUSTOMIZE_DESTINATION_OPTION_HEADER", "Op\u00e7\u00f5es de Destino: Personalizar Op\u00e7\u00f5es de Destino"
        }, {
            "CUSTOMIZE_INSTRUCTION", "Sobreponha os locais dos arquivos de banco de dados ou edite os nomes de arquivo e locais a seguir."
        }, {
            "DATAFILES_HEADER", "Arquivos de Dados"
        }, {
            "POPULATE_PROMPT", "Definir localiza\u00e7\u00e3o de todos os arquivos"
        }, {
            "COL_NAME", "Nome"
        }, {
            "COL_VALUE", "Valor"
        }, {
            "COL_STATUS", "Status"
        }, {
            "COL_SIZE", "Tamanho (MB)"
        }, {
            "COL_TABLESPACE", "Tablespace"
        }, {
            "SOURCE_NAME", "Nome da Origem"
        }, {
            "NEW_NAME", "Nome do Destino"
        }, {
            "COL_SIZE_KB", "Tamanho (KB)"
        }, {
            "SOURCE_VALUE", "Valor de Origem"
        }, {
            "NEW_VALUE", "Valor de Destino"
        }, {
            "CONTROLFILES_HEADER", "Arquivos de Controle"
        }, {
            "LOGFILES_HEADER", "Arquivos de Log"
        }, {
            "COL_GROUP", "Grupo"
        }, {
            "COL_MEMBER", "Membro"
        }, {
            "SOURCE_MEMBER", "Membro de Origem"
        }, {
            "DEST_MEMBER", "Membro de Destino"
        }, {
            "TEMPFILES_HEADER", "Arquivos tempor\u00e1rios"
        }, {
            "DIR_OBJ_HEADER", "Objetos de Diret\u00f3rio"
        }, {
            "DIR_OBJ_NAME", "Nome do Diret\u00f3rio"
        }, {
            "SOURCE_DIR_OBJ_PATH", "Caminho do Diret\u00f3rio de Origem"
        }, {
            "DIR_OBJ_PATH", "Caminho do Diret\u00f3rio de Destino"
        }, {
            "SOURCE_DIR_OBJ_NAME", "Nome do Diret\u00f3rio de Origem"
        }, {
            "DEST_DIR_OBJ_NAME", "Nome do Diret\u00f3rio de Destino"
        }, {
            "EXTERNAL_FILE_HEADER", "Arquivos Externos"
        }, {
            "DESTINATION_CONFIGURATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Configura\u00e7\u00e3o do Banco de Dados"
        }, {
            "DESTINATION_CONFIGURATION_HEADER", "Clonar Banco de Dados: Configura\u00e7\u00e3o do Banco de Dados"
        }, {
            "ARCHIVED_LOG_HEADER", "Localiza\u00e7\u00f5es do Log Arquivado"
        }, {
            "SEARCH_FOR_INIT_PARAMS", "Procurar par\u00e2metros de Inicializa\u00e7\u00e3o"
        }, {
            "ARCHIVED_LOG_INSTRUCTION", "Os seguintes par\u00e2metros de inicializa\u00e7\u00e3o definidos para as localiza\u00e7\u00f5es de log arquivados s\u00e3o espec\u00edficos para o host de origem e ser\u00e3o modificados para os valores especificados."
        }, {
            "INIT_PARAMETER_HEADER", "Modifica\u00e7\u00e3o do Par\u00e2metro de Inicializa\u00e7\u00e3o"
        }, {
            "INIT_PARAMS_INSTRUCTION", "Os par\u00e2metros de inicializa\u00e7\u00e3o a seguir s\u00e3o espec\u00edficos para o host de origem e ser\u00e3o modificados para os valores especificados."
        }, {
            "CUSTOMER_SCRIPT_HEADER", "Script P\u00f3s-Clonagem"
        }, {
            "CUSTOMER_RUN_SCRIPT_PROMPT", "Executar Scripts P\u00f3s-Clonagem"
        }, {
            "CUSTOMER_SCRIPT_INSTRUCTION", "O banco de dados clonado pode ser personalizado pela execu\u00e7\u00e3o dos scripts de SQL especificados por meio da atribui\u00e7\u00e3o SQLPLUS ou SYSDBA."
        }, {
            "CUSTOMER_SCRIPT_HINT", "Informe a instru\u00e7\u00e3o SQL ou um nome de script totalmente qualificado nos hosts de destino, por exemplo, \"@script\"."
        }, {
            "CUSTOMER_SCRIPT_EG", "por exemplo, selecionar nome do v$database;"
        }, {
            "CUSTOMER_SCRIPT_LOV_PROMPT", "Nome do Arquivo de Script SQL"
        }, {
            "CUSTOMER_SCRIPT_STORED", "Executar arquivo de script SQL no host de destino"
        }, {
            "CUSTOMER_SCRIPT_PROMPT", "Script SQL"
        }, {
            "CUSTOMER_SCRIPT_ENTERED", "Executar script SQL especificado na \u00e1rea de texto"
        }, {
            "NETWORK_CONFIG_FILES_LOCATION_HEADER", "Localiza\u00e7\u00e3o do Arquivo de Configura\u00e7\u00e3o da Rede"
        }, {
            "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Especifique a localiza\u00e7\u00e3o do arquivo de configura\u00e7\u00e3o de rede. Os arquivos de configura\u00e7\u00e3o s\u00e3o listener.ora, tnsnames.ora e sqlnet.ora. O comando Clonar Banco de Dados ler\u00e1 esses arquivos e, se necess\u00e1rio, adicionar\u00e1 informa\u00e7\u00f5es de configura\u00e7\u00e3o sobre o banco de dados de destino aos arquivos listener.ora e tnsnames.ora."
        }, {
            "NETWORK_CONFIG_FILES_LOCATION_LABEL", "Localiza\u00e7\u00e3o do Arquivo de Configura\u00e7\u00e3o"
        }, {
            "DATABASE_REGISTER_HEADER", "Registro no Banco de Dados"
        }, {
            "DATABASE_REGISTER_TEXT", "Registre este banco de dados como um alvo do Enterprise Manager monitorado pelo usu\u00e1rio DBSNMP"
        }, {
            "DATABASE_REGISTER_PROMPT", "Nome do Banco de Dados de Alvo"
        }, {
            "REPEAT_PASSWORD_PROMPT", "Confirmar Senha"
        }, {
            "DEST_FILE_ERR", "Os seguintes arquivos ou diret\u00f3rios n\u00e3o podem ser criados devido aos motivos especificados:"
        }, {
            "DEST_FILE_INVALID", "As localiza\u00e7\u00f5es dos arquivos ou os caminhos de diret\u00f3rios s\u00e3o inv\u00e1lidos."
        }, {
            "DEST_DIR_PERMISSION", "O usu\u00e1rio especificado n\u00e3o tem a permiss\u00e3o de grava\u00e7\u00e3o exigida para criar estes arquivos ou diret\u00f3rios."
        }, {
            "DEST_FILE_OVER_WRITE_SOURCE", "Os seguintes arquivos sobregravariam os arquivos do banco de dados de origem:"
        }, {
            "DEST_FILE_SIZE_TOO_LARGE", "O tamanho total desses arquivos \u00e9 {0} KB, o que excede o espa\u00e7o dispon\u00edvel de {1} KB no volume em disco especificado. "
        }, {
            "DEST_FILE_DUPLICATE", "Esses nomes de arquivos s\u00e3o usados para mais de um arquivo de banco de dados."
        }, {
            "DEST_FILE_LOCATION_EMPTY", "A localiza\u00e7\u00e3o de alguns arquivos do banco de dados est\u00e1 vazia. Especifique as localiza\u00e7\u00f5es de todos os arquivos de banco de dados."
        }, {
            "DEST_FILE_INVALID_CHAR", "Estas localiza\u00e7\u00f5es de arquivos ou caminhos de diret\u00f3rios cont\u00eam caracteres inv\u00e1lidos."
        }, {
            "DATAFILE_IN_RECOVER_STATUS", "O status destes arquivos de dados \u00e9 RECOVER. Recupere-os como ONLINE ou coloque-os no status OFFLINE antes de continuar."
        }, {
            "LOCATIONS_INVALID", "Os seguintes locais s\u00e3o inv\u00e1lidos:"
        }, {
            "LOCATIONS_DUPLICATE", "Estes locais est\u00e3o duplicados."
        }, {
            "LOCATIONS_NOT_VALID", "Estes nomes de diret\u00f3rio n\u00e3o s\u00e3o v\u00e1lidos."
        }, {
            "NOT_EXIST", "Este itens n\u00e3o existem."
        }, {
            "NOT_RAW_DEVICE", "Este n\u00e3o s\u00e3o dispositivos brutos."
        }, {
            "DEST_FILE_EXIST", "Os seguintes arquivos j\u00e1 existem e ser\u00e3o sobregravados:"
        }, {
            "DEST_FILE_WARN", "Verifique as quest\u00f5es especificadas referentes aos seguintes arquivos:"
        }, {
            "DEST_FILE_EXIST_MORE", "Esses arquivos j\u00e1 existem e ser\u00e3o sobregravados."
        }, {
            "DEST_DIR_NEW", "Os diret\u00f3rios destes arquivos n\u00e3o existem e ser\u00e3o criados automaticamente."
        }, {
            "DIR_OBJ_PATH_NEW", "Os caminhos de diret\u00f3rios destes objetos de diret\u00f3rio n\u00e3o existem e ser\u00e3o criados automaticamente."
        }, {
            "RECOVERY_AREA_SIZE_WARN", "O tamanho da \u00e1rea de recupera\u00e7\u00e3o especificada \u00e9 menor que o dobro do tamanho do banco de dados. Deseja continuar?"
        }, {
            "NO_SQL_SCRIPT_ERR", "Nenhum script SQL especificado."
        }, {
            "NO_SQL_SCRIPT_FILE_ERR", "Nenhum arquivo de script SQL especificado."
        }, {
            "SCHEDULE_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Programar"
        }, {
            "SCHEDULE_HEADER", "Clonar Banco de Dados: Programar"
        }, {
            "SCHEDULE_INSTRUCTION", "Especifique um nome e uma descri\u00e7\u00e3o para o job de clonagem. Especifique uma data para iniciar o job."
        }, {
            "JOB_HEADER", "Nome e Descri\u00e7\u00e3o do Job"
        }, {
            "JOB_NAME_PROMPT", "Nome do Job"
        }, {
            "DEFAULT_JOB_NAME_PREFIX", "Clone do DB"
        }, {
            "DATE_HEADER", "Programa\u00e7\u00e3o do Job"
        }, {
            "START_IMMEDIATELY", "Iniciar Imediatamente"
        }, {
            "CUSTOM_START", "Personalizar Hor\u00e1rio de In\u00edcio"
        }, {
            "DATE_PROMPT", "Data Inicial"
        }, {
            "EXAMPLE", "Exemplo: 10/15/2002"
        }, {
            "START_TIME", "Hor\u00e1rio de In\u00edcio"
        }, {
            "TIME_ZONE", "Fuso Hor\u00e1rio"
        }, {
            "JOB_NAME_EMPTY", "\u00c9 necess\u00e1rio um nome de job."
        }, {
            "JOB_NAME_EXIST", "O nome especificado para o job j\u00e1 existe no reposit\u00f3rio."
        }, {
            "PROCESSING_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Processamento"
        }, {
            "PROCESSING_HEADER", "Clonar Banco de Dados: Processamento"
        }, {
            "PROCESSING_INSTRUCTION", "Processamento em andamento. Essa opera\u00e7\u00e3o pode levar v\u00e1rios minutos. Aguarde."
        }, {
            "REVIEW_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Verifica\u00e7\u00e3o"
        }, {
            "REVIEW_HEADER", "Clonar Banco de Dados: Verifica\u00e7\u00e3o"
        }, {
            "OVERVIEW_NEW_BS", "O banco de dados {0} no host {1} ser\u00e1 clonado no banco de dados {2} no host {3} no Oracle Home {4}."
        }, {
            "OVERVIEW_EXISTING_BS", "A localiza\u00e7\u00e3o da \u00e1rea de prepara\u00e7\u00e3o {0} no host {1} ser\u00e1 usada para criar um banco de dados clonado {2} no host {3} no Oracle Home {4}."
        }, {
            "SOURCE_TYPE", "Tipo de Origem"
        }, {
            "DETAILS_HEADER", "Detalhes"
        }, {
            "JOB_NAME", "Nome do Job"
        }, {
            "JOB_SCHEDULE", "Programado"
        }, {
            "IMMEDIATELY", "Imediatamente"
        }, {
            "REVIEW_SOURCE_HEADER", "Banco de Dados de Origem"
        }, {
            "DATABASE_USERNAME", "Nome do Usu\u00e1rio do Banco de Dados"
        }, {
            "HOST_USERNAME", "Nome do Usu\u00e1rio do Host"
        }, {
            "RETAIN_WORKING_DIRECTORY", "Reter a \u00e1rea de prepara\u00e7\u00e3o"
        }, {
            "RESTART_DATABASE_INSTANCE", "Reiniciar Inst\u00e2ncia de Banco de Dados"
        }, {
            "SWITCH_ARCHIVING_MODE", "Alternar Modo de Arquivamento"
        }, {
            "BACKUP_TYPE", "Tipo de Backup"
        }, {
            "DB_ARCHIVE_MODE", "Modo de Arquivamento do BD"
        }, {
            "LEVEL_ZERO_INC", "Banco de Dados Integral ou N\u00edvel 0"
        }, {
            "LEVEL_ONE_INC", "Integral/N\u00edvel 0 ou Incremental"
        }, {
            "BACKUP_ARCHIVE_MODE", "Modo de arquivamento do Backup"
        }, {
            "REVIEW_DESTINATION_HEADER", "Banco de Dados de Destino"
        }, {
            "SHARE_SOURCE_WORKING_DIR", "Compartilhar \u00c1rea de Prepara\u00e7\u00e3o de Origem"
        }, {
            "INTER_INSTANCE_NETWORK", "Rede inter-inst\u00e2ncias"
        }, {
            "COMPRESS_BACKUP_FILES_FOR_REVIEW", "Compactar Arquivos de Dados de Backup"
        }, {
            "STORAGE_FILE_SYSTEM_OFA", "Sistema de Arquivos - OFA"
        }, {
            "STORAGE_FILE_SYSTEM_SAME_AS_SOURCE", "Sistema de Arquivos - Igual \u00e0 Origem"
        }, {
            "STORAGE_FILE_SYSTEM_OMF", "Sistema de Arquivos - OMF"
        }, {
            "STORAGE_ASM_REVIEW", "Gerenciamento de Armazenamento Autom\u00e1tico"
        }, {
            "REVIEW_POST_CLONE_SCRIPT_PROMPT", "Script de SQL informado pelo usu\u00e1rio"
        }, {
            "REVIEW_JOB_HEADER", "Par\u00e2metros do Job"
        }, {
            "DATABASE_FILE_CREATION_DESCRIPTION", "Arquivos de banco de dados (arquivos de dados, de controle, de log e tempor\u00e1rios) ser\u00e3o criados usando {0} e nomeados com o m\u00e9todo {1}. {2}"
        }, {
            "DATABASE_FILE_CREATION_DESCRIPTION_1", "Arquivos de banco de dados (arquivos de dados, de controle, de log e tempor\u00e1rios) ser\u00e3o criados usando {0}. {1}"
        }, {
            "DATABASE_FILE_CREATION_DESCRIPTION_OMF", "Os nomes de todos os arquivos de banco de dados ser\u00e3o gerados pelo Oracle usando conven\u00e7\u00f5es de nomenclatura do OMF. Todos os arquivos de dados e arquivos tempor\u00e1rios ser\u00e3o criados na \u00e1rea de banco de dados. Se as localiza\u00e7\u00f5es tiverem sido especificadas atrav\u00e9s do comando Multiplexar Arquivos de Redo Log e Arquivos de Controle, os arquivos de log e de controle ser\u00e3o criados nessas localiza\u00e7\u00f5es. Do contr\u00e1rio, somente uma c\u00f3pia de cada ser\u00e1 criada na \u00e1rea de banco de dados e na \u00e1rea de recupera\u00e7\u00e3o flash."
        }, {
            "DATABASE_FILE_CREATION_DESCRIPTION_ASM", "Os nomes de todos os arquivos de banco de dados ser\u00e3o gerados pelo Oracle usando conven\u00e7\u00f5es de nomenclatura do ASM. Se locais tiverem sido especificados atrav\u00e9s do comando Multiplexar Arquivos de Redo Log e Arquivos de Controle, os arquivos de log e de controle ser\u00e3o criados nesses locais. Do contr\u00e1rio, eles ser\u00e3o criados na \u00e1rea de banco de dados e na \u00e1rea de recupera\u00e7\u00e3o flash."
        }, {
            "RECOVERY_AREA_SIZE", "Tamanho da \u00c1rea de Recupera\u00e7\u00e3o Flash (MB)"
        }, {
            "DATABASE_FILES_HEADER", "Localiza\u00e7\u00e3o dos Arquivos do Banco de Dados de Destino"
        }, {
            "DATABASE_FILES_HEADER_1", "Armazenamento do Banco de Dados"
        }, {
            "VIEW_DATABASE_FILES_BUTTON_1", "Exibir Arquivos do Banco de Dados de Origem"
        }, {
            "VIEW_DATABASE_FILES_BUTTON_2", "Exibir Arquivos de Log e Arquivos de Controle de Origem"
        }, {
            "SOURCE_DATAFILES_HEADER", "Arquivos de Dados do Banco de Dados de Origem"
        }, {
            "SOURCE_CONTROLFILES_HEADER", "Arquivos de Controle do Banco de Dados de Origem"
        }, {
            "SOURCE_LOGFILES_HEADER", "Arquivos de Log do Banco de Dados de Origem"
        }, {
            "SOURCE_TEMPFILES_HEADER", "Arquivos Tempor\u00e1rios do Banco de Dados de Origem"
        }, {
            "VIEW_DATABASE_FILES_INSTRUCTION", "O banco de dados de origem cont\u00e9m os arquivos de dados, tempor\u00e1rios, de redo e de controle mostrados a seguir."
        }, {
            "VIEW_DATABASE_FILES_TITLE_1", "Oracle Enterprise Manager ({0}) - Verifica\u00e7\u00e3o: Exibir Arquivos do Banco de Dados de Origem"
        }, {
            "VIEW_DATABASE_FILES_TITLE_2", "Oracle Enterprise Manager ({0}) - Verifica\u00e7\u00e3o: Exibir Arquivos de Log e Arquivos de Controle de Origem"
        }, {
            "VIEW_DATABASE_FILES_HEADER_1", "Verifica\u00e7\u00e3o: Exibir Arquivos do Banco de Dados de Origem"
        }, {
            "VIEW_DATABASE_FILES_HEADER_2", "Verifica\u00e7\u00e3o: Exibir Arquivos de Log e Arquivos de Controle de Origem"
        }, {
            "SUBMIT_CONFIRMATION_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Confirma\u00e7\u00e3o"
        }, {
            "SUBMIT_CONFIRMATION_HEADER", "Clonar Banco de Dados: Confirma\u00e7\u00e3o"
        }, {
            "SUBMIT_SUC_TITLETEXT", "Submiss\u00e3o Bem-sucedida"
        }, {
            "SUBMIT_SUC_MESSAGE", "Sua solicita\u00e7\u00e3o de clonagem foi submetida com sucesso. Clique em 'Exibir Status' para exibir o status do job de clonagem. Clique em 'OK' para encerrar esta sess\u00e3o. "
        }, {
            "SUBMIT_ERROR_TITLE", "Oracle Enterprise Manager ({0}) - Clonar Banco de Dados: Erro"
        }, {
            "SUBMIT_ERROR_HEADER", "Clonar Banco de Dados: Erro"
        }, {
            "SUBMIT_FAIL", "Objeto do bean do clone inv\u00e1lido. Falha na submiss\u00e3o."
        }, {
            "UNSUPPORTED_FILE_PATH", "Foi encontrado um caminho de arquivo n\u00e3o suportado."
        }, {
            "NO_TCP_LISTENER", "N\u00e3o foi poss\u00edvel localizar um listener usando o protocolo TCP."
        }, {
            "NO_LISTENER", "N\u00e3o foi poss\u00edvel encontrar um listener no arquivo de par\u00e2metros listener.ora default."
        }, {
            "CANNOT_FIND_FREE_PORT", "N\u00e3o foi poss\u00edvel encontrar uma porta livre para o listener da inst\u00e2ncia de destino."
        }, {
            "PLSQL_EXCEPTION_IN_REMOTE_OPS", "Ocorreu uma exce\u00e7\u00e3o SQL durante a prepara\u00e7\u00e3o do job. Para diagnosticar o problema, defina o rastreamento do script perl Agent como DEBUG e repita a opera\u00e7\u00e3o."
        }, {
            "ERR_TITLE_TEXT", "Erro"
        }, {
            "INFO_TITLE_TEXT", "Informa\u00e7\u00f5es"
        }, {
            "SQL_EXCEPTION_ERR", "Exce\u00e7\u00e3o SQL"
        }, {
            "INTERNAL_ERR", "Erro Interno"
        }, {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"
        }, {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "Op\u00e7\u00f5es de Destino: Multiplexar Arquivos de Redo Log e Arquivos de Controle"
        }, {
            "VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - Multiplexar Arquivos de Redo Log e Arquivos de Controle: Exibir Arquivos de Redo Log e Arquivos de Controle"
        }, {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "A Oracle recomenda que os arquivos de redo log e arquivos de controle sejam gravados em v\u00e1rios locais espalhados nos diferentes discos para proporcionar maior toler\u00e2ncia a falhas. Se voc\u00ea especificar um ou mais locais aqui, os arquivos de redo log e de controle ser\u00e3o multiplexados nesses locais. Se n\u00e3o for especificado um local, os arquivos ser\u00e3o multiplexados na \u00e1rea de banco de dados e na \u00e1rea de recupera\u00e7\u00e3o flash."
        }, {
            "RETURN_BUTTON_TEXT", "Retornar"
        }, {
            "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "O banco de dados de origem cont\u00e9m os arquivos de redo log e arquivos de controle mostrados a seguir."
        }, {
            "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager ({0}) - Op\u00e7\u00f5es de Destino: Personalizar Armazenamento de Tablespace"
        }, {
            "CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM", "Op\u00e7\u00f5es de Destino: Personalizar Armazenamento de Tablespace"
        }
    };

}
