/*
 * Supplies French text for the disk group messages as a java.util.ListResourceBundle. A static
 * table pairs each message key with its localized string, and getContents hands that table to the
 * ResourceBundle machinery. When a caller asks ResourceBundle.getBundle for this bundle's base
 * name with a French locale, the library creates this class, reads the table once to build its key
 * lookup, and then answers getString calls from that lookup. Keys not found in this table are
 * looked up in the parent bundle chain. The only state is the table itself, and no call order is
 * required, so any key can be requested first.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The class has no constructor of its own, so ResourceBundle.getBundle creates it by reflection
 * through the implicit public no-argument constructor. The class must stay public and keep that
 * constructor for the lookup to succeed. The _fr suffix on the base name is what ties this class
 * to French locales during bundle resolution, so renaming the class breaks that link.
 */
public class UsmcaDiskGroupMessageBundle_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a key is requested and copies the pairs into its
   * own lookup table, so the rows are read once per bundle instance rather than on every getString
   * call. A null key or null value in any row makes that first lookup throw a
   * NullPointerException. Because the pairs go into a map, a key that appears in two rows leaves
   * only one of its two values reachable.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this class hands
    // out the same rows. The library reads them only while it builds its lookup, so later lookups
    // do not depend on how often this method is called.
    return contents;
  }
  
  /**
   * Each row is a two-element array, with the message key first and the French text second, and
   * the order of the rows has no effect on lookup. Accented letters are written as Java Unicode
   * escapes (a backslash, u and four hex digits), which the compiler turns into characters, so the
   * text does not depend on the source file's encoding. When a value goes through
   * java.text.MessageFormat, {n} is replaced by the n-th argument and a doubled apostrophe prints
   * as one. For example, DISKGROUP_DOESNOT_EXIST with the argument DATA gives "Le groupe de
   * disques DATA n'existe pas. Impossible d'effectuer l'opération". The newline in
   * ONE_OR_MORE_DG_CREATION_FAILED puts the failure details on their own line.
   */
  static final Object[][] contents = {
  { "DISKGROUP_MANDATORY_FOR_CONFIGURE" , 
    "Vous devez indiquer des groupes de disques pour la configuration d'ASM." },
  { "DISK_STRING_MANDATORY" , "La cha\u00EEne de disque doit \u00EAtre indiqu\u00E9e" },
  { "DISKGROUP_NAME_MANDATORY" , "Le nom du groupe de disques doit \u00EAtre indiqu\u00E9" },
  { "DISK_LIST_MANDATORY" , "La liste des disques doit \u00EAtre indiqu\u00E9e" },  
  { "DISKGROUP_MANDATORY",  
    "Les groupes de disques doivent \u00EAtre indiqu\u00E9s" },
    
    
  { "DISKGROUP_ALREADY_EXISTS", 
    "Le groupe de disques {0} existe d\u00E9j\u00E0. Impossible de le recr\u00E9er" },
  { "DISKGROUP_DOESNOT_EXIST",  
    "Le groupe de disques {0} n''existe pas. Impossible d''effectuer l''op\u00E9ration" },
  { "CREATE_DISKGROUPS_SUCCESS", 
    "Les groupes de disques ont \u00E9t\u00E9 cr\u00E9\u00E9s. Pour plus de d\u00E9tails, consultez {0}." },
  { "CREATE_DISKGROUP_SUCCESS", 
    "Groupe de disques {0} cr\u00E9\u00E9." },    
  { "CREATE_DISKGROUP_FAILURE", 
    "Echec de la cr\u00E9ation du groupe de disques {0}, avec le message suivant :" },    
  { "FETCH_DISKGROUPS_SUCCESS" , 
    "Groupes de disques extraits. Pour plus de d\u00E9tails, consultez {0}." },
  { "FETCH_ALL_DISKS_SUCCESS" , 
    "Tous les disques de l''instance ont \u00E9t\u00E9 extraits. Pour plus de d\u00E9tails, consultez {0}." },
  { "ADD_DISKS_SUCCESS" , 
    "Disques ajout\u00E9s au groupe de disques {0}" },
  { "ADD_DISKS_FAILURE" , 
    "Echec de l''ajout des disques au groupe de disques {0}, avec le message suivant :" },
  { "MOUNT_DISKGROUP_SUCCESS" , 
    "Groupe de disques {0} mont\u00E9." },
  { "MOUNT_DISKGROUP_FAILURE" , 
    "Echec du montage du groupe de disques {0}, avec le message suivant :" },
  { "DISMOUNT_DISKGROUP_SUCCESS" , 
    "Groupe de disques {0} d\u00E9mont\u00E9." },
  { "DISMOUNT_DISKGROUP_FAILURE" , 
    "Echec du d\u00E9montage du groupe de disques {0}, avec le message suivant :" },
  { "DROP_DISKGROUP_SUCCESS" , 
    "Groupe de disques {0} supprim\u00E9." },  
  { "DROP_DISKGROUP_FAILURE" , 
    "Echec de la suppression du groupe de disques {0}, avec le message suivant :" },
  { "UPDATE_DG_ATTRIBUTES_SUCCESS" , 
    "Attributs du groupe de disques {0} mis \u00E0 jour." },
  { "UPDATE_DG_ATTRIBUTES_FAILURE" , 
    "Echec de la mise \u00E0 jour des attributs du groupe de disques {0}, avec le message suivant :" },
  { "ADD_TEMPLATE_SUCCESS" , 
    "Mod\u00E8le {0} ajout\u00E9 au groupe de disques {1}" },
  { "ADD_TEMPLATE_FAILURE" , 
    "Echec de l''ajout du mod\u00E8le {0} au groupe de disques {1}, avec le message suivant :" },
  { "DROP_TEMPLATE_SUCCESS" , 
    "Mod\u00E8le {0} supprim\u00E9 du groupe de disques {1}" },
  { "DROP_TEMPLATE_FAILURE" , 
    "Echec de la suppression du mod\u00E8le {0} du groupe de disques {1}, avec le message suivant :" },
  { "DBHOME_CREATION_SUCCESS" , 
    "L''ACFS pour le r\u00E9pertoire d''origine Oracle Home de base de donn\u00E9es {0} a \u00E9t\u00E9 cr\u00E9\u00E9 sur le groupe de disques {1}." },
  { "DBHOME_CREATION_FAILURE" , 
    "Echec de la cr\u00E9ation du syst\u00E8me de fichiers de cluster ASM pour le r\u00E9pertoire d''origine Oracle Home de base de donn\u00E9es {0} sur le groupe de disques {1}, avec le message suivant :" },
  { "DBHOME_SCRIPT_CREATION_SUCCESS_SI" , 
    "Pour monter l'ACFS du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es, ex\u00E9cutez directement le script ci-dessus dans l'invite de commande de l'h\u00F4te en tant qu'utilisateur root/dot\u00E9 de privil\u00E8ges." },
  { "DBHOME_SCRIPT_CREATION_FAILURE_SI" , 
    "Impossible de cr\u00E9er le script de montage du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es ACFS. Pour monter le syst\u00E8me de fichiers du r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es, ex\u00E9cutez directement les commandes r\u00E9pertori\u00E9es ci-dessus dans l'invite de commande de l'h\u00F4te en tant qu'utilisateur root/dot\u00E9 de privil\u00E8ges." },
  { "DBHOME_SCRIPT_CREATION_SUCCESS_RAC" , 
    "Ex\u00E9cutez le script d''inscription ACFS g\u00E9n\u00E9r\u00E9 {0} en tant qu''utilisateur dot\u00E9 de privil\u00E8ges pour inscrire le syst\u00E8me de fichiers de cluster ASM aupr\u00E8s de l''infrastructure de grille et le monter. Le script d''inscription ACFS doit \u00EAtre ex\u00E9cut\u00E9 uniquement sur ce noeud : {1}." },
  { "DBHOME_SCRIPT_CREATION_FAILURE_RAC" , 
    "Impossible de cr\u00E9er le script d''inscription du r\u00E9pertoire d''origine Oracle Home de base de donn\u00E9es ACFS. Pour effectuer l''inscription aupr\u00E8s de l''infrastructure de grille et monter l''ACFS du r\u00E9pertoire d''origine Oracle Home de base de donn\u00E9es, ex\u00E9cutez les commandes r\u00E9pertori\u00E9es ci-dessus en tant qu''utilisateur root/dot\u00E9 de privil\u00E8ges sur ce noeud : {0}" },
  { "ASM_COMPATIBILITY_FOR_EXADATA", 
    "La compatibilit\u00E9 ASM doit \u00EAtre d'au moins 11.1.0.7 pour utiliser les disques Exadata" },
  { "DB_COMPATIBILITY_FOR_EXADATA", 
    "La compatibilit\u00E9 de base de donn\u00E9es doit \u00EAtre d'au moins 11.1.0.7 pour utiliser les disques Exadata" },
  { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY", 
    "ASM doit au moins \u00EAtre compatible avec la version 11.1 pour d\u00E9finir la compatibilit\u00E9 de base de donn\u00E9es" },
  { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY", 
    "ASM doit au moins \u00EAtre compatible avec la version 11.2 pour d\u00E9finir la compatibilit\u00E9 ADVM" },
  { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY", 
    "La compatibilit\u00e9 de base de donn\u00e9es ne doit pas \u00EAtre sup\u00E9rieure \u00E0 la compatibilit\u00E9 ASM." },
  { "MINIMUM_ADVM_COMPATIBILITY", 
    "ADVM doit au moins \u00EAtre compatible avec la version 11.2" },
  { "ASM_COMPATIBILITY_LOWER_ERROR", 
    "Impossible de r\u00E9duire la compatibilit\u00E9 ASM" },
  { "DB_COMPATIBILITY_LOWER_ERROR", 
    "Impossible de r\u00E9duire la compatibilit\u00E9 de base de donn\u00E9es" },
  { "ADVM_COMPATIBILITY_LOWER_ERROR", 
    "Impossible de r\u00E9duire la compatibilit\u00E9 ADVM" },
  { "DB_COMPATIBILITY_FOR_REPAIR_TIME", 
    "La base de donn\u00e9es doit au moins \u00EAtre compatible avec la version 11.1 pour d\u00E9finir la dur\u00E9e de r\u00E9paration du disque" },
  { "ASM_COMPATIBILITY_FOR_DBHOME", 
    "ASM doit au moins \u00EAtre compatible avec la version 11.2 pour cr\u00E9er le r\u00E9pertoire d'origine Oracle Home de base de donn\u00E9es ACFS" },
  { "DB_COMPATIBILITY_ADVANCE_WARNING", 
    "L'avancement de la compatibilit\u00E9 de la base de donn\u00E9es est une \u00E9tape irr\u00E9versible. Une fois la compatibilit\u00E9 de la base de donn\u00E9es avanc\u00E9e, les versions ant\u00E9rieures des bases de donn\u00E9es utilisant ce groupe de disques ne pourront plus acc\u00E9der \u00E0 leurs donn\u00E9es. Vous ne pourrez donc plus utiliser ce groupe de disques pour cr\u00E9er des versions ant\u00E9rieures des bases de donn\u00E9es. Voulez-vous continuer ?" },
  { "ONE_OR_MORE_DG_CREATION_FAILED", 
    "Echec de la cr\u00E9ation d''au moins un groupe de disques comme suit :\n{0}" },
  { "INVALID_DG_NAME", 
    "Nom de groupe de disques non valide. Il doit comporter entre 1 et 30 caract\u00e8res. Il doit commencer par une lettre et ne contenir que des caract\u00e8res alphab\u00e9tiques, des chiffres ou les caract\u00e8res \"_\", \"#\" ou \"$\"." },
  { "DBHOME_CREATION_SUCCESS_RAC", 
    "Ex\u00E9cutez le script d''inscription ACFS {0} en tant qu''utilisateur dot\u00E9 de privil\u00E8ges pour inscrire le syst\u00E8me de fichiers de cluster ASM aupr\u00E8s de l''infrastructure de grille et le monter. Le script d''inscription ACFS doit \u00EAtre ex\u00E9cut\u00E9 uniquement sur ce noeud : {1}." },
  { "DBHOME_CREATION_FAILURE_RAC", 
    "Echec de la cr\u00E9ation du syst\u00E8me de fichiers de cluster ASM avec le message suivant : {1}." },
  { "DBHOME_CREATION_FAILURE_SCRIPT_RAC", 
    "Impossible de cr\u00E9er le script d''inscription du r\u00E9pertoire d''origine de base de donn\u00E9es ACFS. Ex\u00E9cutez les commandes r\u00E9pertori\u00E9es ci-dessus en tant qu''utilisateur root/dot\u00E9 de privil\u00E8ges sur ce noeud : {0}" },
  { "NO_FAILGROUP_EXTERNAL", 
    "Vous ne pouvez pas indiquer de groupe en \u00E9chec pour les groupes de disques de redondance externe" },
  { "ASM_COMPATIBILITY_QUORUM", 
    "La compatibilit\u00E9 ASM doit \u00EAtre d'au moins 11.2 pour indiquer des disques \"votants\" et des groupes en \u00E9chec \"votants\"" },
  { "QUORUM_DISKS_REGULAR_FAILGROUP", 
    "Vous ne pouvez pas ajouter de disque \"votant\" \u00E0 un groupe en \u00E9chec r\u00E9gulier" },
  { "QUORUM_TRUE_QUORUM_FAILGROUP", 
    "Le quorum doit \u00EAtre d\u00E9fini sur True pour ajouter des disques \u00E0 un groupe en \u00E9chec \"votant\"" },
  //end of UsmcaDiskGroupMessageBundle_fr    
  
  };

}
