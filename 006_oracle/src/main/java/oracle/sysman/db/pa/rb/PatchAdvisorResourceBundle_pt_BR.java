/*
 * Supplies Brazilian Portuguese display text for patching procedures. It covers the names and
 * descriptions of procedures, target lists, loop steps, jobs and directives for standalone
 * databases, RAC, ASM, Clusterware and CSS, plus pass and fail labels. ResourceBundle.getBundle
 * picks this class when asked for the pt_BR locale. ListResourceBundle then calls getContents on
 * the first lookup and builds a key-to-text map from the rows of the static contents array. A key
 * not listed here goes to any parent bundle in the family chain, and a key found nowhere makes
 * getString throw MissingResourceException.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an accessible no-argument constructor, which here is the
 * implicit one, because getBundle instantiates it by name through reflection. The _pt_BR suffix on
 * the class name is what ties it to that locale during bundle lookup, so renaming the class
 * detaches this text from Brazilian Portuguese requests.
 */
public class PatchAdvisorResourceBundle_pt_BR extends ListResourceBundle{

    /**
     * Callers do not invoke this directly: ListResourceBundle calls it the first time any key is
     * looked up and reads the returned array row by row. Each row's first element must be a String
     * key and its second the value. A null in either place makes that load fail with
     * NullPointerException, so every lookup on this bundle would fail.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a fresh copy. The lookup map is built
        // only once per bundle instance, so edits to the array after that first lookup do not
        // reach that instance's answers.
        return contents;
    }

    /**
     * Rows are grouped by procedure step, and many names have a companion key with the suffix
     * _DESCR that holds a longer description. For example, getString("START_CRS_DIRECTIVE") yields
     * "Inicializar CRS" and getString("START_CRS_DIRECTIVE_DESCR") yields "Inicializar os daemons
     * do CRS". Several keys share one text, such as SHUT_DB_JOB and SHUT_DB_DIRECTIVE, which both
     * give "Interromper Banco de Dados". The map is filled in array order, so a key listed twice
     * keeps its later row. The SHUT_CSS and START_CSS keys each appear twice with identical text,
     * so either row gives the same answer. Keys are matched exactly, case included, so a new key
     * must be spelled the same way its callers request it.
     */
    final static Object[][] contents = {

        { "PATCH_ORACLE_SOFTWARE", "Patch para Software Oracle" },
        { "PATCH_STANDALONE_DB", "Patch para Oracle Database" },
        
        { "PATCH_STANDALONE_ORACLE_DB", "Patch para Oracle Standalone Database" },
        { "PSD_DESCR", "Procedimento para corrigir instalações do Oracle Database stand-alone."},
        { "PSD_TEST_DESCR", "Procedimento para corrigir o Oracle Database Stand-alone da Console do BD."},
        
        { "PATCH_RAC_DB_ALL_NODES", "Oracle RAC Database do Patch (Upgrade de Todos os Nós)" },
        { "PRD_ALL_NODES_DESCR", "Procedimento para corrigir um Oracle RAC Database no modo de upgrade de Todos os Nós."},
        
        { "PATCH_RAC_DB_ROLLING", "Oracle RAC Database do Patch (Upgrade Incremental)" },
        { "PRD_ROLLING_DESCR", "Procedimento para corrigir um Oracle RAC Database no modo Upgrade incremental."},
        
        { "PATCH_STANDALONE_ASM", "Oracle ASM do Patch" },
        
        { "TGT_LIST_FOR_HOSTS", "Alvos do Banco de dados a serem corrigidos."},
        { "RAC_TGT_LIST_FOR_HOSTS", "Alvos do RAC Database a serem corrigidos."},
        { "TGT_LIST_FOR_HOMES", "Representa os Oracle Homes a serem corrigidos."},
        { "TGT_LIST_FOR_SQL_SCRIPT", "Representa hosts nos quais deve ser executado o script SQL de upgrade."},
        
        { "INIT_COMP_STEP", "Inicializar"},
        { "INIT_COMP_STEP_DESCR", "Inicializa o runtime. Não desative ou delete essa etapa."},
        
        { "LOOP_OVER_HOSTS", "Para todos os hosts"},
        { "LOOP_OVER_HOSTS_DESCR", "Repete-se em uma lista de hosts."},
        
        { "LOOP_OVER_HOMES", "Para todos os homes"},
        { "LOOP_OVER_HOMES_DESCR", "Repete-se em uma lista de Oracle Homes em determinado host."},
        
        { "OH_PRE_COMP_STEP", "OHPreProcess"},
        { "OH_PRE_COMP_STEP_DESCR", "Inicializa cada Oracle Home. Não desative ou delete essa etapa."},
        
        { "STAGE_PATCHES_JOB", "Preparar Patches"},
        { "STAGE_PATCHES_JOB_DESCR", "Prepara os patches selecionados nos Oracle Homes."},
        
        { "START_BLACKOUT_DIRECTIVE", "Iniciar Blecaute"},
        { "START_BLACKOUT_DIRECTIVE_DESCR", "Inicia o Blecaute das instâncias do Oracle Database no Oracle Home."},
        
        { "APPLY_PATCHES_JOB", "Aplicar Patches"},
        { "APPLY_PATCHES_JOB_DESCR", "Aplica patches preparados nos Oracle Homes."},
        
        { "APPLY_PATCHES_DIRECTIVE", "Aplicar Patches"},
        { "APPLY_PATCHES_DIRECTIVE_DESCR", "Aplica patches preparados nos Oracle Homes."},
        
        { "RUN_ROOTSCRIPT_FOR_PATCHSETS", "Executar o script raiz"},
        { "RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "Executa o script raiz depois de aplicar um conjunto de patches."},
        
        { "APPLY_SQL_DIRECTIVE", "Aplicar Script SQL"},
        { "APPLY_SQL_DIRECTIVE_DESCR", "Aplica um script ao SQL do upgrade."},
        
        { "SHUT_DB_JOB", "Interromper Banco de Dados"},
        { "SHUT_DB_JOB_DESCR", "Interrompe as instâncias do Oracle Database em um Oracle Home."},
        
        { "START_DB_JOB", "Iniciar Banco de Dados"},
        { "START_DB_JOB_DESCR", "Inicia as instâncias do Oracle Database em um Oracle Home."},
        
        { "HOST_CONFIG_COLL_JOB", "Conjunto da Configuração do Host"},
        { "HOST_CONFIG_COLL_JOB_DESCR", "Atualiza as informações de configuração sobre um host."},
        
        { "START_DB_DIRECTIVE", "Iniciar Banco de Dados"},
        { "START_DB_DIRECTIVE_DESCR", "Inicia as instâncias do Oracle Database em um Oracle Home."},
        
        { "STOP_BLACKOUT_DIRECTIVE", "Interromper Blecaute"},
        { "STOP_BLACKOUT_DIRECTIVE_DESCR", "Interrompe o Blecaute das instâncias do Oracle Database em um Oracle Home."},
        
        { "SHUT_DB_DIRECTIVE", "Interromper Banco de Dados"},
        { "SHUT_DB_DIRECTIVE_DESCR", "Interrompe as instâncias do Oracle Database em um Oracle Home."},
        
        { "START_RAC_DIRECTIVE", "Iniciar RAC Database"},
        { "START_RAC_DIRECTIVE_DESCR", "Inicia um Oracle RAC Database."},
        
        { "SHUT_RAC_DIRECTIVE", "Interromper RAC Database"},
        { "SHUT_RAC_DIRECTIVE_DESCR", "Interrompe um Oracle RAC Database."},
        
        { "PATCH_CRS_ROLLING" , "Oracle Clusterware do Patch"},
        { "CRS_ROLLING_DESCR", "Procedimento para corrigir um Oracle Clusterware no modo do Upgrade incremental."},
        
        { "CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Alterar o home owner para Usuário"},
        { "CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "Altera o proprietário do Oracle home para o usuário"},
        
        { "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Altera o proprietário do home para Raiz"},
        { "CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Altera o proprietário do Oracle home para raiz"},
        
        { "SHUT_CRS_SERVICES_DIRECTIVE", "Desativar os Serviços Gerenciados do CRS"},
        { "SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Desativa os Serviços Gerenciados do CRS como RAC, ASM, etc"},
        
        { "SHUT_CRS_DIRECTIVE", "Desativar CRS"},
        { "SHUT_CRS_DIRECTIVE_DESCR", "Desativa os daemons do CRS"},
        
        { "RUN_CRS_PREROOTPATCH_DIRECTIVE", "Executar Script no Patch de Pré-Raiz do CRS"},
        { "RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "Executar Script no Patch de Pré-Raiz do CRS"},
        
        { "RUN_CRS_POSTROOTPATCH_DIRECTIVE", "Executar Script no Patch de Pós-Raiz do CRS"},
        { "RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "Executar Script no Patch de Pós-Raiz do CRS"},
        
        { "START_CRS_DIRECTIVE", "Inicializar CRS"},
        { "START_CRS_DIRECTIVE_DESCR", "Inicializar os daemons do CRS"},
        
        { "STARTUP_CRS_SERVICES_DIRECTIVE", "Inicializar os Serviços Gerenciados do CRS"},
        { "STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "Inicializar os Serviços Gerenciados do CRS como RAC, ASM, etc"},
        
        { "TGT_LIST_FOR_HOSTS_CRS", "Alvos do Clusterware a serem corrigidos."},
        
        { "RUN_CRS_POSTPATCH_DIRECTIVE", "Executar Script no Pós-Patch do CRS."},
        { "RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", "Executar Script no Pós-Patch do CRS."},

        { "APPLY_CRS_PATCHES_DIRECTIVE", "Aplicar Patch no CRS."},
        { "APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "Aplicar Patch no CRS."},
        
        { "RUN_CRS_PREPATCH_DIRECTIVE", "Executar Script no Pré-Patch do CRS."},
        { "RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "Executar Script no Pré-Patch do CRS."},
        
        
        { "APPLY_CRS_PATCHSET_ROLLING", "Aplicar o conjunto de patches no CRS no modo incremental."},
        { "APPLY_CRS_PATCHSET_ROLLING_DESCR", "Aplicar o conjunto de patches no CRS no modo incremental."},
        
          
        { "RUN_CRS_PATCHSET_ROOT_SCRIPT", "Executar versão específica do script raiz como raiz."},
        { "RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "Executar versão específica do script raiz como raiz."},
        
               
        { "SHUT_CSS_DIRECTIVE", "Interrompe o daemon CSS"},
        { "SHUT_CSS_DIRECTIVE_DESCR", 
        "Interrompe o daemon CSS sendo executado no nó."},
            
        { "START_CSS_DIRECTIVE", "Iniciar daemon CSS"},
        { "START_CSS_DIRECTIVE_DESCR", "Inicia o daemon CSS no nó."},
           
        { "PATCH_PREREQ_HDR", "Aplicar Patch na Aplicação de Pré-requisito"},
        { "PATCH_PREREQ_DESCR", "Verifica se os patches podem ser aplicados em Oracle Homes."},
        
        
        { "PATCH_PREREQUISITES", "Pré-Requisitos de Patch"},
        { "RUN_THE_PREREQS", "Executar os Pré-Requisitos."},
        { "RUN_THE_PREREQS_DIRECTIVE_DESCR", "Copiar oui_opatch.zip para nós remotos e executar os pré-requisitos."},
        
        { "CLEANUP_PATCHES", "Eliminar Patches."},
        { "CLEANUP_PATCHES_DESCR", "Deleta os Patches Preparados."},
        
        {"PASSED", "Aprovado"},
        {"FAILED", "Falhou"},        
        {"TEST_DIRECTIVE", "Aplicar Patch ao Banco de Dados"},
        {"TEST_DIRECTIVE_DESCR", "Diretiva para aplicar patch ao banco de dados Oracle. Envolve desativação do DBControl, aplicação do patch e inicialização do DBControl."},        
        
        { "SHUT_ASM_DIRECTIVE", "Interromper ASM"},
        { "SHUT_ASM_DIRECTIVE_DESCR", "Interrompe a instância do Oracle ASM no nó."},
        
        { "SHUT_CSS_DIRECTIVE", "Interrompe o daemon CSS"},
        { "SHUT_CSS_DIRECTIVE_DESCR", 
        "Interrompe o daemon CSS sendo executado no nó."},
            
        { "START_ASM_DIRECTIVE", "Iniciar ASM"},
        { "START_ASM_DIRECTIVE_DESCR", "Inicia as instâncias do Oracle ASM no nó."},
        
        { "START_CSS_DIRECTIVE", "Iniciar daemon CSS"},
        { "START_CSS_DIRECTIVE_DESCR", "Inicia o daemon CSS no nó."},
        
        { "VERIFY_DIRECTIVE", "Verificar Patch."},
        { "VERIFY_DIRECTIVE_DESCR", "Verifica as Etapas de Patch."} 
        
    };


}
