package oracle.sysman.eml.ecm;

import java.util.ListResourceBundle;

public class EcmEnglishMessages_pt_BR extends ListResourceBundle 
{


   /**
    * Hands back the shared static array itself, not a copy. ListResourceBundle copies the pairs
    * into its own lookup map, where a repeated key keeps its last value and a null key or value
    * raises a NullPointerException.
    */
   public Object[][] getContents() 
   {


       return contents;
   }


   /**
    * Each inner array is one {key, text} pair, and a key overrides the base bundle only if it is
    * spelled exactly as there. Many keys carry just the placeholder word "obsoleto". Texts with
    * {0} and {1} follow MessageFormat pattern syntax, so a translation must keep those markers and
    * the <b> tags around {0}. The "::" inside MISSING_CREDENTIALS and NO_CURRENT_JOB matches the
    * German file. CPA_JOB_LINK has the same untranslated value in both locale files. The trailing
    * space in OCS_LABEL is part of the returned text.
    */
   static final Object[][] contents =
               {
	          {"LIBRARY_HEADER", "obsoleto"},
                  {"DISABLE", "obsoleto"},
                  {"DISABLED_BY", "obsoleto"},
                  {"POLICY_RULE_ID", "obsoleto"},
                  {"IGNORED_CT_INDICATOR", "obsoleto"},

                  {"MISSING_CREDENTIALS", "As informações do Supervisor de Patch podem estar desatualizadas.::As credenciais do Oracle MetaLink não estão configuradas."},

                  {"NO_CURRENT_JOB", "As informações do Supervisor de Patch podem estar desatualizadas.::O job de atualização do Oracle MetaLink não foi processado com sucesso em 72 horas."},

                  {"CPA_CRED_LBL", "Credenciais do Oracle MetaLink"},

                  {"CPA_CRED_NOT_CONFIGURED", "Não Configurado"},


                  {"CPA_JOB_LBL", "Job"},

                  {"CPA_JOB_LINK", "RefreshFromMetalink"},

		{"FUNC_POLICY_HDR", "obsoleto"},
		{"MANAGE_POLICY_VIOLATIONS_HDR", "obsoleto"},
		{"VIOLATION_NAME", "obsoleto"},
		{"VIOLATION_VALUE", "obsoleto"},
		
		{"GROUP_HINT_FOR_ANY_TARGETTYPE", "Especifique grupos contendo alvos"},
                {"INCLUDE_IGNORED_VIOLATIONS", "obsoleto"},
                {"MARK_ALL_IGNORED", "obsoleto"},
                {"UNMARK_ALL_IGNORED", "obsoleto"},

		// Page level help strings
		{"MANAGE_POLICY_VIOLATIONSPAGE_HELP", "obsoleto"},
		{"MANAGE_POLICY_VIOLATIONSRESULTS_HELP", "obsoleto"},

		/* BEGIN ECM Library Home messages */
                
                {"FUNC_INVENTORY_HOSTS_REFRESHED", "Todos os {0} hosts estão incluídos."},
                {"INSTANCES_PAGE", "Esta tabela lista as instâncias de alvo de <b>{0}</b>{1}."},
                {"INSTALLATION_PAGE", "Esta tabela lista as instalações de <b>{0}</b>{1}."},
                {"OCS_LABEL", "Instalações de Componentes do Collaboration Suite "},
                {"DB_TYPE_LABEL", "Instalações de Bancos de Dados"},
                {"IAS_LABEL", "Instalações de Servidores de Aplicações"},
                {"TARGETS_NOT_INCL", "Alvos de Software Sem Inventário:"},
                {"OS_DETAILS", "Detalhes do Sistema Operacional"},
                {"HW_DETAILS", "Detalhes do Hardware"},

		/* END ECM Library Home messages */

        
        {"ERRMSG_UNEXPECTED", "Exceção durante {0}."},

        {"ECMMSG_INSTALLATIONS", "{0} Instalações"},

        {"ECMMSG_PATCH_SET_DIFF", "Diferenças de conjuntos de patch de homes correspondentes"},

        {"RELATED_ACTION", "Ação Relacionada:"},

        {"SHORTDESC_HELPICON", "Ajuda Adicional"},
		   };

        
}
