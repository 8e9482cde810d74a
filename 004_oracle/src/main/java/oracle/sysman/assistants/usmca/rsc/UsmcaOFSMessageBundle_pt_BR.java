/*
 * Supplies Brazilian Portuguese text for the same 24 ACFS operation keys as the Korean and
 * Simplified Chinese bundles. ResourceBundle.getBundle chooses it for the pt_BR locale through the
 * class-name suffix. ListResourceBundle reads the array from getContents once and serves lookups
 * from the map it builds, passing missing keys on to the parent bundles in its chain.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The class name carries the locale, so it must be the base name plus _pt_BR exactly for getBundle
 * to find it. getBundle uses the implicit public constructor to create the instance.
 */
public class UsmcaOFSMessageBundle_pt_BR extends ListResourceBundle
{
        /**
         * The returned rows are read as a key at index 0 and a value at index 1. A null in either
         * makes ListResourceBundle throw when it loads the table.
         */
        public Object[][] getContents()
        {
            return contents;
        }
        
        static final Object[][] contents = { 
                { "CREATE_OFS_SUCCESS","Cria\u00e7\u00e3o de ACFS em {0} conclu\u00edda com sucesso. O ACFS deve ser montado para uso."},
                { "CREATE_OFS_FAILURE","Falha na cria\u00e7\u00e3o de ACFS em {0} com a seguinte mensagem:\n{1}"},
                {"FETCH_OFSS_SUCCESS","Sistemas de Arquivo extra\u00eddos com sucesso. Verifique {0} para obter detalhes."},
                {"MOUNT_OFS_SUCCESS","O ACFS {0} foi montado em {1} com sucesso."},
                { "MOUNT_OFS_FAILURE","Falha na montagem de ACFS {0} em {1} com a seguinte mensagem:\n{2}"},
                { "MOUNTALL_OFSS_SUCCESS", "Todos os ACFS foram montados com sucesso."},
                { "MOUNTALL_OFSS_FAILURE", "Falha na montagem de todos os ACFSs com a seguinte mensagem:\n{0}"},
                { "MOUNTPOINT_ADD_REGISTRY_SUCCESS", "Ponto de montagem <{0}, {1}> registrado com sucesso."},
                { "MOUNTPOINT_ADD_REGISTRY_FAILURE", "Falha ao registrar o ponto de montagem <{0}, {1}> com a seguinte mensagem:\n{2}"},
                { "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS", "Cancelado o registro do ponto de montagem <{0}, {1}> com sucesso."},
                { "MOUNTPOINT_REMOVE_REGISTRY_FAILURE", "Falha ao cancelar o registro do ponto de montagem <{0}, {1}> com a seguinte mensagem:\n{2}"},
                { "DISMOUNT_OFS_SUCCESS", "O ACFS {0} foi desmontado com sucesso."},
                { "DISMOUNT_OFS_FAILURE", "Falha na desmontagem do ACFS {0} com a seguinte mensagem:\n{1}"},
                { "DISMOUNTALL_OFSS_SUCCESS", "Todos os ACFSs foram desmontados com sucesso."},
                { "DISMOUNTALL_OFSS_FAILURE", "Falha na desmontagem de todos os ACFSs com a seguinte mensagem:\n{0}"},
                { "RESIZE_OFS_SUCCESS", "O Sistema de Arquivos do Cluster ASM {0} foi redimensionado com sucesso."},
                { "VOLUME_NOT_ENABLED", "O volume de ASM selecionado foi desativado. O volume de ASM deve ser ativado para criar o Sistema de Arquivos de Cluster do ASM."},
                { "RESIZE_OFS_FAILURE", "Falha ao redimensionar o ACFS {0} com a seguinte mensagem:\n{1}"},
                { "DELETE_OFS_SUCCESS", "O Sistema de Arquivos do Cluster ASM {0} foi deletado com sucesso."},
                { "DELETE_OFS_FAILURE", "Falha na dele\u00e7\u00e3o do ACFS {0} com a seguinte mensagem:\n{1}"},
                { "INCOMPLETE_OPERATION", "N\u00e3o foi poss\u00edvel determinar o status da opera\u00e7\u00e3o. Verifique e tente novamente."},
                { "CANNOT_DELETE_MOUNTED_OFS_RAC", "N\u00e3o \u00e9 poss\u00edvel deletar o Sistema de Arquivos de Cluster do ASM Montado. Desmonte todos os n\u00f3s antes de tentar deletar o Sistema de Arquivos"},
                { "CHECK_MOUNT_STATUS_FAILED_RAC", "N\u00e3o \u00e9 poss\u00edvel verificar o status de montagem do Sistema de Arquivos de Cluster do ASM. N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o \u00e0 inst\u00e2ncia do ASM. Problemas subjacentes: "},
                { "CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC", "N\u00e3o \u00e9 poss\u00edvel eliminar um grupo de discos que est\u00e1 sendo usado pelo Sistema de Arquivos de Cluster do ASM que foi montado. Desmonte o Sistema de Arquivos subjacente e tente novamente a opera\u00e7\u00e3o."},

          
        }; 
         
}
