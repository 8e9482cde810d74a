/*
 * Supplies Brazilian Portuguese texts for disk group messages: creating, mounting, dismounting and
 * dropping groups, adding disks and templates, compatibility checks and ACFS database home
 * scripts. ResourceBundle.getBundle picks this class for the pt_BR locale because its name is the
 * base name plus the _pt_BR suffix. On the first lookup, ListResourceBundle calls getContents and
 * indexes the key/value rows, so a caller asks by key and gets the Portuguese string back. Texts
 * holding {0} or {1} are patterns whose slots the caller fills, for example with a disk group name
 * in CREATE_DISKGROUP_SUCCESS.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * All lookup logic comes from ListResourceBundle; this class adds only the table that getContents
 * returns. A key missing here is resolved through the parent bundle chain, such as a pt or
 * base-name bundle if one exists. getString throws MissingResourceException when no bundle in that
 * chain has the key.
 */
public class UsmcaDiskGroupMessageBundle_pt_BR extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor, so this constructor must stay public and take no parameters even though it does
   * nothing.
   */
  public UsmcaDiskGroupMessageBundle_pt_BR()
  {
  }

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it once when the
   * bundle first loads and copies the pairs into its own map, so later changes to the array would
   * not show up in lookups.
   */
  public Object[][] getContents() {
    return contents; }

  static final Object[][] contents =
  { 
 { "DISKGROUP_MANDATORY_FOR_CONFIGURE", "O(s) grupo(s) de discos devem ser especificados para configurar o ASM." },  
 { "DISK_STRING_MANDATORY" , "A String do Disco deve ser especificada"}, 
 { "DISKGROUP_NAME_MANDATORY", "O nome do Grupo de Discos deve ser especificado"}, 
 { "DISK_LIST_MANDATORY" , "A Lista de Discos deve ser especificada"}, 
 { "DISKGROUP_MANDATORY", "Os Grupos de Discos devem ser especificados"}, 
 { "DISKGROUP_ALREADY_EXISTS" , "O Grupo de Discos {0} j\u00e1 existe. N\u00e3o \u00e9 poss\u00edvel criar novamente." }, 
 { "DISKGROUP_DOESNOT_EXIST" , "O Grupo de Discos {0} n\u00e3o existe. A opera\u00e7\u00e3o n\u00e3o pode ser executada."}, 
 { "CREATE_DISKGROUPS_SUCCESS" , "Os Grupos de Discos foram criados com sucesso. Verifique {0} para obter os detalhes."}, 
 { "CREATE_DISKGROUP_SUCCESS" , "O Grupo de Discos {0} foi criado com sucesso."}, 
 { "CREATE_DISKGROUP_FAILURE", "Falha na cria\u00e7\u00e3o do Grupo de Discos {0} com a seguinte mensagem:"}, 
 { "FETCH_DISKGROUPS_SUCCESS", "O Grupos de Discos foram extra\u00eddos com sucesso. Verifique {0} para obter os detalhes." }, 
 { "FETCH_ALL_DISKS_SUCCESS", "Todos os discos da inst\u00e2ncia foram extra\u00eddos com sucesso. Verifique {0} para obter os detalhes." }, 
 { "ADD_DISKS_SUCCESS", "Os discos foram adicionados com sucesso ao grupo de discos {0}" }, 
 { "ADD_DISKS_FAILURE", "Falha na adi\u00e7\u00e3o de discos ao grupo de discos {0} com a seguinte mensagem:"}, 
 { "MOUNT_DISKGROUP_SUCCESS", "O Grupo de Discos {0} foi montado com sucesso."}, 
 { "MOUNT_DISKGROUP_FAILURE", "Falha na montagem do Grupo de Discos {0} com a seguinte mensagem:"}, 
 { "DISMOUNT_DISKGROUP_SUCCESS", "O Grupo de Discos {0} foi desmontado com sucesso."}, 
 { "DISMOUNT_DISKGROUP_FAILURE", "Falha na desmontagem do Grupo de Discos {0} com a seguinte mensagem:"}, 
 { "DROP_DISKGROUP_SUCCESS" , "O Grupo de Discos {0} foi eliminado com sucesso." },
 { "DROP_DISKGROUP_FAILURE" , "Falha na elimina\u00e7\u00e3o do Grupo de Discos {0} com a seguinte mensagem:"}, 
 { "UPDATE_DG_ATTRIBUTES_SUCCESS", "Os atributos do Grupo de Discos {0} foi atualizado com sucesso."}, 
 { "UPDATE_DG_ATTRIBUTES_FAILURE", "Falha na atualiza\u00e7\u00e3o dos atributos do Grupo de Discos {0} com a seguinte mensagem:" }, 
 { "ADD_TEMPLATE_SUCCESS" , "O modelo {0} foi adicionado com sucesso ao Grupo de Discos {1}" },
 { "ADD_TEMPLATE_FAILURE" , "A adi\u00e7\u00e3o do Modelo {0} ao Grupo de Discos {1} falhou com a seguinte mensagem:"}, 
 { "DROP_TEMPLATE_SUCCESS" , "O modelo {0} foi eliminado com sucesso do Grupo de Discos {1}"}, 
 { "DROP_TEMPLATE_FAILURE", "Falha na elimina\u00e7\u00e3o do modelo {0} do Grupo de Discos {1} com a seguinte mensagem:"}, 
 { "DBHOME_CREATION_SUCCESS", "O ACFS do Home do Banco de Dados {0} foi criado com \u00eaxito no Grupo de Discos {1}."}, 
 { "DBHOME_CREATION_FAILURE", "A cria\u00e7\u00e3o do ACFS do home do Banco de Dados {0} do Grupo de Discos {1} falhou com a seguinte mensagem:" }, 
 { "DBHOME_SCRIPT_CREATION_SUCCESS_SI", "Para montar o ACFS do home do banco de dados, execute o script acima como usu\u00e1rio privilegiado/root diretamente no prompt de comando do host." }, 
 { "DBHOME_SCRIPT_CREATION_FAILURE_SI", "N\u00e3o \u00e9 poss\u00edvel criar o script de montagem do home do Banco de Dados ACFS. Para montar o sistema de arquivos do home do banco de dados oracle, execute os comandos listados acima como usu\u00e1rio privilegiado/root diretamente no prompt de comando do host." }, 
 { "DBHOME_SCRIPT_CREATION_SUCCESS_RAC", "Execute o script de registro {0} do ACFS como usu\u00e1rio privilegiado para registrar o ACFS na Infraestrutura da Grade e montar o ACFS. \u00c9 necess\u00e1rio que o script de registro do ACFS seja executado apenas neste n\u00f3: {1}." }, 
 { "DBHOME_SCRIPT_CREATION_FAILURE_RAC", "N\u00e3o \u00e9 poss\u00edvel criar o script de registro do home do Banco de Dados ACFS. Para fazer o registro na Infraestrutura da Grade e montar o ACFS do Oracle home do Banco de Dados, execute os comandos listados acima como usu\u00e1rio privilegiado/root neste n\u00f3: {0}" }, 
 { "ASM_COMPATIBILITY_FOR_EXADATA", "A Compatibilidade do ASM deve ser, no m\u00ednimo, 11.1.0.7 para que os Discos Exadata sejam usados" }, 
 { "DB_COMPATIBILITY_FOR_EXADATA", "A Compatibilidade do Banco de Dados deve ser pelo menos 11.1.0.7 para que os Discos Exadata sejam usados" }, 
 { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY", "A Compatibilidade de ASM deve ser pelo menos 11.1 para definir a Compatibilidade do Banco de Dados" }, 
 { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY", "A Compatibilidade de ASM deve ser pelo menos 11.2 para definir a Compatibilidade de ADVM" }, 
 { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY", "A Compatibilidade do Banco de Dados n\u00e3o pode ser maior que a Compatibilidade de ASM" }, 
 { "MINIMUM_ADVM_COMPATIBILITY", "A Compatibilidade de ADVM deve ser pelo menos 11.2" }, 
 { "ASM_COMPATIBILITY_LOWER_ERROR", "A compatibilidade de ASM n\u00e3o pode ser reduzida" }, 
 { "DB_COMPATIBILITY_LOWER_ERROR", "A Compatibilidade do Banco de Dados n\u00e3o pode ser reduzida" }, 
 { "ADVM_COMPATIBILITY_LOWER_ERROR", "A Compatibilidade de ADVM n\u00e3o pode ser reduzida" }, 
 { "DB_COMPATIBILITY_FOR_REPAIR_TIME", "A Compatibilidade do Banco de Dados deve ser pelo menos 11.1 para definir o Tempo de Reparo do Disco" }, 
 { "ASM_COMPATIBILITY_FOR_DBHOME", "A Compatibilidade de ASM deve ser pelo menos 11.2 para criar o home do Banco de Dados ACFS" }, 
 { "DB_COMPATIBILITY_ADVANCE_WARNING", "O Avan\u00e7o da Compatibilidade do Banco de Dados \u00e9 uma etapa irrevers\u00edvel. Depois do avan\u00e7o da compatibilidade do banco de dados, nenhuma vers\u00e3o anterior dos bancos de dados que atualmente usa este grupo de discos poder\u00e1 mais acessar os dados. Al\u00e9m disso, voc\u00ea n\u00e3o pode mais usar este grupo de discos para criar as vers\u00f5es anteriores dos bancos de dados. Tem certeza de que deseja continuar?" }, 
 { "ONE_OR_MORE_DG_CREATION_FAILED", "A cria\u00e7\u00e3o de um ou mais grupo(s) de discos falhou, conforme mostrado abaixo:\n{0}" }, 
 { "INVALID_DG_NAME", "O nome do Grupo de Discos \u00e9 inv\u00e1lido. O nome do Grupo de Discos deve ter entre 1 e 30 caracteres. Ele dever\u00e1 come\u00e7ar com um caractere alfab\u00e9tico e incluir apenas caracteres alfab\u00e9ticos, n\u00fameros e os caracteres \'_\', \'#\' e \'$\' ." }, 
 { "DBHOME_CREATION_SUCCESS_RAC", "Execute o script de registro {0} do ACFS como usu\u00e1rio privilegiado para registrar o ACFS na Infraestrutura da Grade e montar o ACFS. \u00c9 necess\u00e1rio que o script de registro do ACFS seja executado apenas neste n\u00f3: {1}." }, 
 { "DBHOME_CREATION_FAILURE_RAC", "Falha na cria\u00e7\u00e3o do sistema de Arquivos de Cluster do ASM com a seguinte mensagem: {1}." }, 
 { "DBHOME_CREATION_FAILURE_SCRIPT_RAC", "N\u00e3o \u00e9 poss\u00edvel criar o script de registro do home do Banco de Dados ACFS. Execute os comandos listados acima como usu\u00e1rio privilegiado/raiz neste n\u00f3: {0}" }, 
 { "NO_FAILGROUP_EXTERNAL", "N\u00e3o \u00e9 poss\u00edvel especificar o(s) grupo(s) de falha dos grupos de discos com redund\u00e2ncia externa" }, 
 { "ASM_COMPATIBILITY_QUORUM", "A compatibilidade do ASM deve ser pelo menos 11.2  para especificar o n\u00famero de discos e o n\u00famero de grupos de falha" }, 
 { "QUORUM_DISKS_REGULAR_FAILGROUP", "N\u00e3o \u00e9 poss\u00edvel aumentar o n\u00famero de discos em um grupo de falhas regular" }, 
 { "QUORUM_TRUE_QUORUM_FAILGROUP", "Para que seja poss\u00edvel adicionar discos ao n\u00famero de grupos de falha, o quorum deve ser definido como verdadeiro" }

  };
}
