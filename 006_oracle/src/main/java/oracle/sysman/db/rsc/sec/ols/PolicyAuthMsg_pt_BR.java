/*
 * Supplies Brazilian Portuguese display text for the label-security policy authorization screens
 * as a ListResourceBundle, where each entry pairs a fixed string key with its translated text.
 * ResourceBundle.getBundle picks this class when the base name is PolicyAuthMsg and the requested
 * locale is pt_BR. ListResourceBundle then calls getContents once to build its lookup table. Keys
 * missing here are searched for in the parent bundle chain. The zh_TW bundle holds the same keys,
 * so a lookup resolves the same way in either locale.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates bundle classes reflectively by name.
 */
public class PolicyAuthMsg_pt_BR extends ListResourceBundle 

{ 
    /**
     * ListResourceBundle reads this array on the first lookup and copies every pair into a map. A
     * null key or value makes that load throw NullPointerException, and when a key repeats, the
     * later pair wins.
     */
    public Object[][] getContents() 
      { 
	// Hands back the shared static array itself rather than a fresh copy, so every instance of
	// this bundle serves the same pairs.
	return contents; 
      } 
    
    /**
     * Each row is {key, text}. Keys must stay identical across the locale bundles, and only the
     * text is translated. SUCCESS_ADD_OBJ follows java.text.MessageFormat syntax, so formatting it
     * with the arguments "2" and "Usuários" gives "2 Usuários adicionados com sucesso".
     * ALLOW_USER_TO and ALLOW_PROG_UNIT_TO end in a space so that text placed after them stays
     * separated. DEF_LEVEL_TIP states the rule minimum level ≤ default level ≤ maximum level.
     */
    static final Object[][] contents = {
        {"AUTHORIZATION", "Autorização"},
        {"USERS", "Usuários"},
        {"USERS_SEARCH_TIP", 
            "Especifique um usuário para filtrar os dados exibidos no conjunto de resultados"},
        {"PROG_UNITS_SEARCH_TIP", 
            "Especifique uma unidade do programa para filtrar os dados exibidos no conjunto de resultados"},
        {"DB_USERS", "Usuários do Banco de Dados"},
        {"NON_DB_USERS", "Usuários Que não São do Banco de Dados"},
        {"DB_USERS_INSTR", 
            "Especifique os usuários do banco de dados para conceder autorizações da política"},
        {"NON_DB_USERS_INSTR", 
            "Especificar usuários que não são do banco de dados para conceder autorizações da política"},
        {"ADD5ROWS", "Adicionar 5 Linhas"},
        {"REVIEW", "Verificar"},
        {"WRITE", "Gravar"},
        {"DEFAULT", "Default"},
        {"ROW", "Linha"},
        {"AUTH_TYPES", "Tipos de Autorização"},
        {"LABEL_COMP_GRPS", "Níveis, Compartimentos e Grupos"},
        {"AUDIT", "Auditoria"},
        {"AUTH_TYPE_INSTR", 
            "Selecione um dos seguintes tipos de autorização do usuário"},
        {"GRANT_PRIVS_ONLY", "Conceder Somente Privilégios"},
        {"GRANT_COMPS_ONLY", 
            "Conceder somente níveis, compartimentos e grupos"},
        {"GRANT_PRIVS_COMPS", 
            "Conceder privilégios e também níveis, compartimentos e grupos"},
        {"GRANT_PRIVS_ONLY_TIP", 
            "Você irá ignorar as etapas que envolvem a designação de níveis, compartimentos e grupos"},
        {"GRANT_COMPS_ONLY_TIP", 
            "Você irá ignorar a designação dos privilégios"},
        {"PRIVS_INSTR", 
            "Os privilégios da política permitem que um usuário ou unidade do programa armazenado ignore alguns aspectos da política de controle de acesso baseada no label. Além disso, o administrador pode autorizar o usuário ou a unidade do programa a executar ações específicas, como a capacidade de um usuário assumir as autorizações de um usuário diferente. Selecione um ou mais privilégios específicos da política para conceder a este usuário."},
        {"ALLOW_USER_TO", "Permite Que o Usuário "},
        {"ALLOW_PROG_UNIT_TO", "Permite que a Unidade do Programa "},
        {"PROG_UNIT_PRIV_INSTR", 
            "Selecione um ou mais privilégios específicos da política para conceder a esta unidade de programa."},
        {"PRIVS_PROFILE_ACCESS"   ,"Assuma o perfil de outro usuário através de set_access_profile (PROFILE_ACCESS)"},
        {"PRIVS_FULL"  ,"Ignore todas as verificações de Segurança do Label (FULL)"},
        {"PRIVS_READ"  ,"Forneça acesso de leitura a todos os dados protegidos pela política (READ)"},
        {"PRIVS_WRITEUP" ,"Aumente o nível de sensibilidade dos dados em uma tabela (WRITEUP)"},  
        {"PRIVS_WRITEDOWN" ,"Diminua o nível de sensibilidade dos dados em uma tabela (WRITEDOWN)"},
        {"PRIVS_WRITEACCROSS"  ,"Altere os compartimentos e grupos de dados em uma tabela (WRITEACROSS)"},
      {"PRIVS_COMPACCESS" ,"Ignore as verificações de Segurança do Label com base nos compartimentos (COMPACCESS)"},
      {"LEVELS_INSTR"  , "Ao atribuir as autorizações de label a um usuário, o componente dos níveis é obrigatório"},
      {"MAX_LEVEL" ,"Nível Máximo"},
      {"MIN_LEVEL" ,"Nível Mínimo"},
      {"DEF_LEVEL" ,"Nível Default"},
      {"ROW_LEVEL" ,"Nível de Linha"},
   {"MAX_LEVEL_TIP" ,"o nível mais alto para acesso de leitura e gravação"},
   {"MIN_LEVEL_TIP" ,"o nível mais baixo para acesso de gravação"},
   {"DEF_LEVEL_TIP" ,"o nível default quando o usuário efetua login. Igual ou maior que o nível mínimo e igual ou menor que o nível máximo"},
   {"ROW_LEVEL_TIP" ,"o nível fornecido à linha quando o usuário grava na tabela"},
   {"COMPARTMENTS_INSTR" ,"Especifique zero ou mais compartimentos a serem designados ao usuário."},
   {"GROUPS_INSTR" ,"Especifique zero ou mais grupos a serem designados ao usuário."},
   {"AUDIT_INSTR",
"A ativação da auditoria para uma tarefa administrativa da política significa que sempre que a operação for concluída para a política"},
      
   {"PROG_UNIT" , "Unidade de Programa"},
   {"USER",     "Usuário"},
   {"SELECT_COMP", "Selecionar Compartimento"},
   {"SELECT_GROUP",   "Selecionar Grupo"},
   {"NON_DB_USERS_SUMMARY", "Esta tabela mostra a lista de usuários que não são do banco de dados"},
   {"AUDIT_OPTIONS_SUMMARY", "Esta tabela mostra a lista de opções de auditoria"},
   {"ADD_USERS", "Adicionar Usuários"},
   {"SUCCESS_ADD_OBJ", "{0} {1} adicionados com sucesso"},
  {"NO_USERS_SELECT", "Especificar pelo menos um usuário"},
   {"PROG_UNIT_NAME_FORMAT", "O nome da Unidade de Programa deve ser do form schema.name"},
   {"NO_PRIVS_SPECIFIED", "Especificar Privilégios"},
   {"NO_PRIVS_COMPS_SPECIFIED", "Precisam ser especificados os privilégios de níveis, compartimentos e grupos"},
   {"FEW_LEVELS_NOT_SPECIFIED", "Especificar todos os níveis"}
    };

};
