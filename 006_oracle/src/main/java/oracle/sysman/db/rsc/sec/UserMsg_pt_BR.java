/*
 * Supplies the Brazilian Portuguese text for the same user-administration messages.
 * ResourceBundle.getBundle picks this class for a pt_BR locale by its suffix, and getString looks
 * keys up in the table below. It carries the same keys, in the same order, as UserMsg_ko, so the
 * two tables can be compared pair by pair when a message is added or changed.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Behaviour comes entirely from ListResourceBundle. A key absent from this table is looked up in
 * the parent bundle, if the ResourceBundle chain has one, before MissingResourceException is
 * thrown.
 */
public class UserMsg_pt_BR extends ListResourceBundle {
   /**
    * Hands back the static table itself. ListResourceBundle calls this once, on first lookup, and
    * loads every pair into a map, so a null key or value anywhere in the table makes that load
    * fail with NullPointerException.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Accented letters are written as Unicode escapes, so the strings are the same whatever
    * encoding the source is read in. Markers {0} and {1} are filled in index order by
    * MessageFormat-style formatting. For example, MONITOR_USER_PWD_EXPIRED_DAYS_TXT with argument
    * 3 yields the sentence with 3 in place of {0}. CONFIRM_CASCADE_DELETE needs two arguments,
    * both the user name. A single quote added to any value must be doubled for MessageFormat.
    */
   static final Object[][] contents =
   {
         {"USER", "Usu\u00e1rio"},
         {"CREATE_USER", "Criar Usu\u00e1rio"},
         {"EDIT_USER", 
         "Editar Usu\u00e1rio: {0}"},    //{0} = user name
         {"AUTHENTICATION", "Autentica\u00e7\u00e3o"},
         {"PASSWORD", "Senha"},
         {"EXTERNAL", "Externa"},
         {"GLOBAL", "Global"},
         {"ENTER_OLD_PASSWORD", "Informe sua Antiga Senha"},
         {"ENTER_PASSWORD", "Informar Senha"},
         {"CONFIRM_PASSWORD", "Confirmar Senha"},
         {"DEFAULTTABLESPACE", "Tablespace Default"},
         {"DEFAULTTABLESPACE_ERROR", "Selecione um Tablespace Default"},
         {"TEMPORARYTABLESPACE", "Tablespace Tempor\u00e1rio"},
         {"PROFILE", "Perfil"},
         {"EXTERNAL_MSG", "Para a op\u00e7\u00e3o Externa, a atribui\u00e7\u00e3o \u00e9 autorizada pelo sistema operacional, rede ou outra origem externa."},
         {"GLOBAL_MSG", "Para a op\u00e7\u00e3o Global, a atribui\u00e7\u00e3o \u00e9 autorizada globalmente por um servi\u00e7o de diret\u00f3rio da empresa."},
         {"ADD_OBJ_PRIV_MSG", "Selecione a categoria do objeto para adicionar privil\u00e9gios"},
         {"TABLESPACE_COLUMN_INDEX", "Tablespace"},
         {"QUOTASIZE_COLUMN_INDEX", "Cota"},
         {"VALUE_COLUMN_INDEX", "Valor"},
         {"UNITS_COLUMN_INDEX", "Unidade"},
         {"NONE", "Nenhum"},
         {"UNLIMITED", "Ilimitado"},
         {"VALUE", "Valor"},
         {"KBYTES", "KBytes"},
         {"MBYTES", "MBytes"},
         {"OEM_QUOTA_TITLE", "Oracle Enterprise Manager - Cotas"},
         {"QUOTA_TITLE", "Cota"},
         {"QUOTA_HEADER", "Cotas"},
         {"QUOTA_TAB", "Cotas"},
         {"PROXY_TAB", "Usu\u00e1rios de Proxy"},
         {"PROXYFOR_TAB", "Proxy para Usu\u00e1rios"},
         {"PROXY_TITLE", "Usu\u00e1rios de Proxy"},
         {"NOT_SAME_ERROR", "A senha e sua confirma\u00e7\u00e3o devem ser iguais"},
         {"BLANK_OLD_PASSWD_ERROR", "A Senha Antiga n\u00e3o pode ficar em branco"},
         {"BLANK_PASSWD_ERROR", "A senha n\u00e3o pode estar em branco"},
         {"CONFIRMATION_TITLE", "Confirma\u00e7\u00e3o"},
         {"EXPIRE_PASSWORD_NOW", "Expirar Senha agora"},
         {"LOCKED", "Bloqueado"},
         {"UNLOCKED", "Desbloqueado"},
         {"USERS_WHO_CAN_PROXY", "Usu\u00e1rios que podem usar o proxy deste usu\u00e1rio"},
         {"WHO_THIS_USER_CAN_PROXY", "Usu\u00e1rios para os quais este usu\u00e1rio pode usar proxy"},
         {"AVAILABLE_USERS", "Usu\u00e1rios Dispon\u00edveis"},
         {"PROXY_USERS", "Usu\u00e1rios de Proxy"},
         {"USERS_PROXIED_FOR", "Usu\u00e1rios com proxy para"},
         {"TABLESPACE_SYSTEM_ASSIGNED", ""},
         {"TABLESPACE_SELECT", ""},
         {"PASSWORD_STATUS", "Status da Senha"},
         {"X500NAME", "Nome Distinto X.500"},
         {"BLANK_DNAME_ERROR", "O nome distinto n\u00e3o pode estar em branco"},
         {"EXPIREINFO", "Informe e confirme uma senha para cancelar a expira\u00e7\u00e3o da senha"},
         {"MOD_MSG", "O usu\u00e1rio {0} foi {1} com sucesso"}, // user was altered msg
         {"SELUSERS", "Selecionar Usu\u00e1rios"},
         {"REMOVE", "Remover"},
         {"QUOTAUNLIMITED", "Privil\u00e9gio de Sistema de Atribui\u00e7\u00e3o de Tablespace Ilimitado"},
         {"EXPIRE_MOD_MSG", "A senha do Usu\u00e1rio {0} expirou com sucesso"},
         {"CONFIRM_CASCADE_DELETE", "O usu\u00e1rio {0} ainda tem objeto(s). Tem certeza de que deseja remover o usu\u00e1rio {1} e o(s) objeto(s) ao mesmo tempo utilizando a op\u00e7\u00e3o CASCATA?"},
         {"PUBLIC_USER_GRP", "O grupo de usu\u00e1rios PUBLIC pode ser acessado por todos os usu\u00e1rios do banco de dados, todos os privil\u00e9gios e atribui\u00e7\u00f5es designados a PUBLIC podem ser acessados por todos os usu\u00e1rios do banco de dados. Para conceder privil\u00e9gios ou atribui\u00e7\u00f5es a PUBLIC, clique na guia correspondente."},
         {"NO_OP_ON_PUBLIC_USER_GRP", "Opera\u00e7\u00e3o n\u00e3o permitida em grupo de usu\u00e1rios PUBLIC."},
         {"USER_LOCK_OP_MSG", "bloquear"},
         {"USER_UNLOCK_OP_MSG", "desbloquear"},
         {"USER_EXPIRE_OP_MSG", "expirar senha de"},		 
         {"PASSWORD_MSG", "Para a atribui\u00e7\u00e3o Senha, a atribui\u00e7\u00e3o \u00e9 autorizada via senha."},

         {"MODIFY_PASSWORDS_PAGE_HEADER", "Modificar senhas"},
         {"MODIFY_PASSWORDS_PAGE_INS_TXT", "A senha do(s) seguinte(s) usu\u00e1rio(s) j\u00e1 expirou ou expirar\u00e1 em breve."},
         {"MODIFY_PASSWORDS_USER_NAME_TXT", "Nome do Usu\u00e1rio"},
         {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "A Senha Expirar\u00e1 em (Dias)"},
         {"MODIFY_PASSWORDS_NEW_PWD_TXT", "Nova senha"},
         {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "Confirmar senha"},
         {"LOGGED_IN_USER_PWD_EXPIRY_TXT", "A senha do usu\u00e1rio expirar\u00e1 em breve"},
         {"REPOS_USER_PWD_EXPIRY_TXT", "A senha do usu\u00e1rio do reposit\u00f3rio expirar\u00e1 em breve e o OMS vai ser interrompido. Altere a senha imediatamente."},
         {"REPOS_USER_PWD_WARNING_TXT", "Ap\u00f3s a senha do usu\u00e1rio do reposit\u00f3rio ser alterada com sucesso, o OMS reiniciar\u00e1 automaticamente em 3 a 5 minutos."},
         {"MONITOR_USER_PWD_EXPIRY_TXT", "A senha do usu\u00e1rio do monitor expirar\u00e1 em breve e o Agente vai parar de monitorar o banco de dados. Altere esta senha imediatamente."},
         {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "A senha expirou {0} dias atr\u00e1s"}
  
    };
}
