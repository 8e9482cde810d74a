/*
 * Supplies the Brazilian Portuguese text for the read-only Oracle home tool's messages as a
 * ListResourceBundle, mapping each key constant from RoohCtlMessageID to a translated string.
 * ResourceBundle.getBundle creates the class reflectively when the requested locale resolves to
 * pt_BR. On the first getString or getObject call, ListResourceBundle calls getContents once and
 * copies the rows into an internal hash map. Later lookups read only that map, never the array.
 */
package oracle.assistants.roohctl.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix on the class name is what ties these strings to the locale. If the class is
 * renamed or moved out of this package, getBundle no longer finds it. Lookups then fall back to a
 * less specific bundle, or fail with MissingResourceException if none exists.
 */
public class RoohCtlMessageBundle_pt_BR extends ListResourceBundle
{
    /**
     * Must remain public with no parameters, because the default bundle loading instantiates the
     * class by reflection.
     */
    public RoohCtlMessageBundle_pt_BR()
    {
        // Does no setup of its own, since the message table is only pulled later through
        // getContents.
        super();
    }

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads index 0 of each
     * inner array as the key and index 1 as the value. A null in either position makes the first
     * lookup throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs one RoohCtlMessageID constant with its translation. A key without a row here
     * is looked up in the parent bundle, and a repeated key keeps the later row. When a string
     * goes through java.text.MessageFormat, {0} and {1} are positional arguments and '' is an
     * escaped single quote. For example, HOME_CONTAINS_DB formatted with "orcl" reads "O Oracle
     * Home está configurado com bancos de dados 'orcl'." Keep the placeholders and doubled quotes
     * intact when editing a translation.
     */
    static final Object contents[][] = {

            {  RoohCtlMessageID.ENABLE_READONLY,  "Ativando o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.DISABLE_READONLY, "Desativando o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.INIT_READONLY,    "Inicializando o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.ENABLE_ORABASETAB,  "Atualize o arquivo orabasetab para ativar o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.DISABLE_ORABASETAB, "Atualize o arquivo orabasetab para desativar o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.ENABLE_WIN_REGISTRY,"Atualize o registro do Windows para ativar o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.DISABLE_WIN_REGISTRY,"Atualize o registro do Windows para desativar o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.CREATE_DIRS,       "Crie diretórios de inicialização para o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.UPDATE_ORABASETAB_SUCCEED, "O arquivo orabasetab foi atualizado com sucesso."},
            {  RoohCtlMessageID.UPDATE_ORABASETAB_FAILED, "Falha ao atualizar o arquivo orabasetab."},
            {  RoohCtlMessageID.UPDATE_WIN_REGISTRY_SUCCEED, "O registro do Windows foi atualizado com sucesso."},
            {  RoohCtlMessageID.UPDATE_WIN_REGISTRY_FAILED, "Falha ao atualizar o registro do Windows."},
            {  RoohCtlMessageID.CREATE_DIRS_SUCCEED,  "Os diretórios de inicialização foram criados com sucesso."},
            {  RoohCtlMessageID.CREATE_DIRS_FAILED,   "Falha ao criar os diretórios de inicialização."},
            {  RoohCtlMessageID.ENABLE_READONLY_SUCCESS, "O Oracle home Somente para Leitura foi ativado com sucesso."},
            {  RoohCtlMessageID.ENABLE_READONLY_FAILED,  "Falha ao ativar o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.DISABLE_READONLY_SUCCESS, "O Oracle home Somente para Leitura foi desativado com sucesso."},
            {  RoohCtlMessageID.DISABLE_READONLY_FAILED,  "Falha ao desativar o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.INIT_READONLY_SUCCESS, "O Oracle home Somente para Leitura foi inicializado com sucesso."},
            {  RoohCtlMessageID.INIT_READONLY_FAILED,  "Falha ao inicializar o Oracle home Somente para Leitura."},
            {  RoohCtlMessageID.CHECK_LOG_FILE,  "Verifique o arquivo de log {0} para obter mais detalhes."},
            {  RoohCtlMessageID.INVALID_ORABASETAB, "Arquivo orabasetab inválido. Corrija o conteúdo e tente novamente."},
            {  RoohCtlMessageID.INVALID_ORACLEKEYFILE, "Não é possível ler o arquivo de chave Oracle."},
            {  RoohCtlMessageID.INVALID_REGISTRY_KEY, "Não é possível ler o arquivo de chave Oracle."},
            {  RoohCtlMessageID.REGISTRY_UPDATE_FAILED, "Falha ao atualizar o atributo home somente para leitura no registro do Windows."},
            {  RoohCtlMessageID.INVALID_ORABASETAB_ORABASE_UNIX, "Falha ao obter o valor do Oracle base no arquivo orabasetab usando o utilitário orabase. Corrija o arquivo orabasetab e tente novamente."},
            {  RoohCtlMessageID.INVALID_REGISTRY_ORABASE_WIN, "Falha ao obter o valor do Oracle base no registro usando o utilitário orabase. Corrija o registro do Windows e tente novamente."},
            {  RoohCtlMessageID.INVALID_USER_RUNNING_TOOL, "A ferramenta deve ser executada como o usuário \"{0}\" proprietário do software, em vez do usuário atual \"{1}\"."},
            {  RoohCtlMessageID.FILE_PROCESS_SUCCEED, "Os arquivos de bootstrap foram processados com sucesso."},
            {  RoohCtlMessageID.FILE_PROCESS_FAILED, "Falha ao processar os arquivos de bootstrap."},
            {  RoohCtlMessageID.HOME_CONTAINS_DB, "O Oracle Home está configurado com bancos de dados ''{0}''."},
            {  RoohCtlMessageID.HOME_CONTAINS_LSNR, "O Oracle Home está configurado com listeners ''{0}''."},
            {  RoohCtlMessageID.DBHOME_CONFIGURED, "Não é possível ativar o Oracle home Somente para Leitura em um Oracle home configurado."},
    };
}
