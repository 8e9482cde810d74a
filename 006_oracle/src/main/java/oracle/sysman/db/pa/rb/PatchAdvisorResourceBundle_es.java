/*
 * Supplies the Spanish display text for patching procedures, jobs and directives as a fixed table
 * of key and text pairs that the standard Java resource bundle machinery reads. Nothing here is
 * computed: getContents hands back the static table, and ListResourceBundle turns it into a lookup
 * map the first time any key is asked for, then answers every later lookup from that map. A caller
 * asks ResourceBundle.getBundle for the base bundle name with a Spanish locale, gets an instance
 * of this class, and reads strings by key; a key absent here falls through to any parent bundle
 * that getBundle chained in.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must keep a public no-argument
 * constructor; the implicit default one serves, and adding a constructor with parameters alone
 * would stop the bundle from loading. The class name ending in _es is what makes getBundle choose
 * it for a locale whose language is Spanish, for example new Locale("es") or a Spanish locale with
 * a country code when no more specific class matches. Renaming the class or moving it out of this
 * package would detach it from the base bundle name that callers pass.
 */
public class PatchAdvisorResourceBundle_es extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies each row into a hash map
   * keyed by the first element; later getString calls never come back here. If a key appears in
   * two rows the map keeps the later row's text, which is why the CSS start and stop keys listed
   * twice still resolve to a single string. A row whose key or text is null makes that first load
   * throw a NullPointerException, so every row must carry both a key and its text.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than building a new one, so each instance of
    // this bundle class reads the same rows. Worked example: getBundle with a Spanish locale then
    // getString("PASSED") loads the map from this array, finds the row whose key is PASSED and
    // returns "Aprobado"; getString("VERIFY_DIRECTIVE") returns "Verificar Parche.". A key that
    // matches no row here and no parent bundle makes getString throw MissingResourceException
    // rather than return null.
    return contents;
  }

  /**
   * Every inner array must hold exactly two elements, the key String first and the translated text
   * second; ListResourceBundle casts the first element to String, so any other type fails when the
   * map is built. Keys are grouped under banner comments by procedure step, and a title key is
   * often paired with a second key formed by adding _DESCR, as with SHUT_DB_JOB and
   * SHUT_DB_JOB_DESCR. Some different keys deliberately share identical text, such as
   * APPLY_PATCHES_JOB and APPLY_PATCHES_DIRECTIVE, so changing one does not change the other; each
   * must be edited on its own.
   */
  static final Object[][] contents =
  {
    /* **********************************************************
       ***  Patch Software Wizard
       *********************************************************/

    {"PATCH_ORACLE_SOFTWARE",      "Parche para Software de Oracle"},

    /* **********************************************************
       ***  Test Routing Job
       *********************************************************/
    {"PATCH_STANDALONE_DB",        "Parche para Base de Datos Oracle"},

    /* **********************************************************
       ***  Patch Standalone Oracle db Procedure
       *********************************************************/
     {"PATCH_STANDALONE_ORACLE_DB","Parche para Base de Datos Oracle Autónoma"},
     {"PSD_DESCR",  "Procedimiento para aplicar parches a instalaciones autónomas de la base de datos Oracle."},
     {"PSD_TEST_DESCR"," Procedimiento para aplicar parches a la base de datos Oracle autónoma desde la consola de base de datos."},

    /* **********************************************************
       ***  Patch RAC DB (All nodes) Procedure
       *********************************************************/
     {"PATCH_RAC_DB_ALL_NODES",       "Parche para Base de Datos Oracle RAC (Actualización de Todos los Nodos)"},
     {"PRD_ALL_NODES_DESCR",  "Procedimiento para aplicar parches a una base de datos Oracle RAC en modo de actualización de todos los nodos."},

    /* **********************************************************
       ***  Patch RAC DB (Rolling) Procedure
       *********************************************************/
     {"PATCH_RAC_DB_ROLLING",       "Parche para Base de Datos Oracle RAC (Actualización Sucesiva)"},
     {"PRD_ROLLING_DESCR",  "Procedimiento para aplicar parches a una base de datos Oracle RAC en modo de actualización sucesiva."},

    /* **********************************************************
       ***  Oracle Patch db Procedure
       *********************************************************/
     {"PATCH_STANDALONE_ASM",        "Parche para Oracle ASM"},



    {"TGT_LIST_FOR_HOSTS",            "Destinos de bases de datos en los que se deben aplicar parches."},

    {"RAC_TGT_LIST_FOR_HOSTS",        "Destinos de bases de datos RAC en los que se deben aplicar parches."},

    {"TGT_LIST_FOR_HOMES",            "Representa los directorios raíz de Oracle en los que se deben aplicar parches."},

    {"TGT_LIST_FOR_SQL_SCRIPT",       "Representa los hosts en los que se debe ejecutar el archivo de comandos SQL de la actualización."},

    /* **********************************************************
       ***  INIT_COMP step
       *********************************************************/

    {"INIT_COMP_STEP",                "Inicializar"},
    {"INIT_COMP_STEP_DESCR",          "Inicializa el tiempo de ejecución. No desactive ni suprima este paso."},

    /* **********************************************************
       ***  LOOP_OVER_HOSTS looping job
       *********************************************************/

    {"LOOP_OVER_HOSTS",               "Para Todos los Hosts"},
    {"LOOP_OVER_HOSTS_DESCR",         "Itera sobre una lista de hosts."},

    /* **********************************************************
       ***  LOOP_OVER_HOMES looping job
       *********************************************************/

    {"LOOP_OVER_HOMES",               "Para Todos los Directorios Raíz"},
    {"LOOP_OVER_HOMES_DESCR",         "Itera sobre una lista de directorios raíz de Oracle en un host determinado."},

    /* **********************************************************
       ***  OH PreComp Step
       *********************************************************/
    {"OH_PRE_COMP_STEP",              "OHPreProcess"},
    {"OH_PRE_COMP_STEP_DESCR",        "Inicializa cada directorio raíz de Oracle. No desactive ni suprima este paso."},

    /* **********************************************************
       ***  Staging job
       *********************************************************/

    {"STAGE_PATCHES_JOB",             "Almacenar en Zona Intermedia Parches"},
    {"STAGE_PATCHES_JOB_DESCR",       "Almacena en zona intermedia los parches seleccionados en directorios raíz de Oracle."},

    /* **********************************************************
       ***  Blackout Directive
       *********************************************************/

    {"START_BLACKOUT_DIRECTIVE",      "Iniciar Interrupción"},
    {"START_BLACKOUT_DIRECTIVE_DESCR","Inicia la interrupción de las instancias de base de datos Oracle en el directorio raíz de Oracle."},

    /* **********************************************************
       ***  Apply patches job
       *********************************************************/

    {"APPLY_PATCHES_JOB",             "Aplicar Parches"},
    {"APPLY_PATCHES_JOB_DESCR",       "Aplica parches almacenados en zona intermedia en directorios raíz de Oracle."},

    /* **********************************************************
       ***  Apply patch Directive
       *********************************************************/

    {"APPLY_PATCHES_DIRECTIVE",       "Aplicar Parches"},
    {"APPLY_PATCHES_DIRECTIVE_DESCR", "Aplica parches almacenados en zona intermedia en directorios raíz de Oracle."},

    /* **********************************************************
       ***  Run Root script for patchsets
       *********************************************************/

    {"RUN_ROOTSCRIPT_FOR_PATCHSETS",  "Ejecutar Archivos de Comandos de Raíz"},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "Ejecuta un archivo de comandos de raíz después de aplicar un juego de parches."},


    /* **********************************************************
       ***  Apply SQL Directive
       *********************************************************/

    {"APPLY_SQL_DIRECTIVE",           "Aplicar Archivo de Comandos SQL"},
    {"APPLY_SQL_DIRECTIVE_DESCR",     "Aplica un archivo de comandos SQL de actualización."},

    /* **********************************************************
       ***  Shutdown database job
       *********************************************************/

    {"SHUT_DB_JOB",                   "Parar Base de Datos"},
    {"SHUT_DB_JOB_DESCR",             "Para las instancias de base de datos Oracle en un directorio raíz de Oracle."},

    /* **********************************************************
       *** Startup database job
       *********************************************************/

    {"START_DB_JOB",                  "Iniciar Base de Datos"},
    {"START_DB_JOB_DESCR",            "Inicia las instancias de base de datos Oracle en un directorio raíz de Oracle."},


    /* **********************************************************
       *** Host config collection job
       *********************************************************/

    {"HOST_CONFIG_COLL_JOB",            "Recopilación de Configuración de Host"},
    {"HOST_CONFIG_COLL_JOB_DESCR",      "Refresca la información de configuración de un host."},


    /* **********************************************************
       *** Start database Directive
       *********************************************************/

    {"START_DB_DIRECTIVE",            "Iniciar Base de Datos"},
    {"START_DB_DIRECTIVE_DESCR",      "Inicia las instancias de base de datos Oracle en un directorio raíz de Oracle."},

    /* **********************************************************
       ***  Stop blackout Directive
       *********************************************************/

    {"STOP_BLACKOUT_DIRECTIVE",       "Parar Interrupción"},
    {"STOP_BLACKOUT_DIRECTIVE_DESCR", "Para la interrupción de las instancias de base de datos Oracle en un directorio raíz de Oracle."},

    /* **********************************************************
       *** Shutdown database Directive
       *********************************************************/

    {"SHUT_DB_DIRECTIVE",             "Parar Base de Datos"},
    {"SHUT_DB_DIRECTIVE_DESCR",       "Para las instancias de base de datos Oracle en un directorio raíz de Oracle."},

    ///////////////////////////RAC_ROLLING //////////////////////////////////////
    /*Start DB for rac directive*/
    {"START_RAC_DIRECTIVE",           "Iniciar Base de Datos RAC"},
    {"START_RAC_DIRECTIVE_DESCR",     "Inicia una base de datos Oracle RAC."},
   //Stop RAC DB
    {"SHUT_RAC_DIRECTIVE",           "Parar Base de Datos RAC"},
    {"SHUT_RAC_DIRECTIVE_DESCR",     "Para una base de datos Oracle RAC."},



   //CRS

   {"PATCH_CRS_ROLLING", "Parche para Oracle Clusterware"},
    {"CRS_ROLLING_DESCR",  "Procedimiento para aplicar un parche a Oracle Clusterware en el modo de actualización sucesiva."},

   {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Cambiar Propietario del Directorio Raíz a Usuario"},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", "Cambia el propietario del directorio raíz de Oracle al usuario"},

   {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Cambiar Propietario de Directorio Raíz a Raíz"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", "Cambia el propietario del directorio raíz de Oracle a la raíz"},

    {"SHUT_CRS_SERVICES_DIRECTIVE", "Cerrar Servicios Gestionados por CRS"},
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Cierra servicios gestionados por CRS, como RAC, ASM, etc."},

   {"SHUT_CRS_DIRECTIVE", "Cerrar CRS"},
    {"SHUT_CRS_DIRECTIVE_DESCR", "Cerrar los daemons de CRS"},

   {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "Ejecutar Archivo de Comandos PreRootPatch de CRS"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", "Ejecutar Archivo de Comandos PreRootPatch de CRS"},

   {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "Ejecutar Archivo de Comandos PostRootPatch de CRS"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", "Ejecutar Archivo de Comandos PostRootPatch de CRS"},

   {"START_CRS_DIRECTIVE", "Iniciar CRS"},
    {"START_CRS_DIRECTIVE_DESCR", "Inicia los daemons de CRS"},

   {"STARTUP_CRS_SERVICES_DIRECTIVE", "Iniciar Servicios Gestionados por CRS"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "Inicia servicios gestionados por CRS, como RAC, ASM, etc."},

    {"TGT_LIST_FOR_HOSTS_CRS",        "Destinos de clusterware a los que se deben aplicar parches."},

    /* **********************************************************
       ***  Run OPatch CRS Post Patch Directive
       *********************************************************/
    {"RUN_CRS_POSTPATCH_DIRECTIVE",   "Ejecutar Archivo de Comandos PostPatch de CRS."},
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", "Ejecutar Archivo de Comandos PostPatch de CRS."},

    /* **********************************************************
       ***  Apply Oracle patch Directive
       *********************************************************/

    {"APPLY_CRS_PATCHES_DIRECTIVE",   "Aplicar Parche de CRS."},
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "Aplicar Parche de CRS."},

    /* **********************************************************
       ***  Run OPatch CRS Pre Patch Directive
       *********************************************************/
    {"RUN_CRS_PREPATCH_DIRECTIVE",   "Ejecutar Archivo de Comandos PrePatch de CRS."},
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR", "Ejecutar Archivo de Comandos PrePatch de CRS."},

   //Applying patch set for CRS

    /* **********************************************************
       ***  Apply Patchset in rolling mode for CRS tree
       *********************************************************/

   {"APPLY_CRS_PATCHSET_ROLLING",   "Aplica un juego de parches de CRS en modo de acumulación."},
   {"APPLY_CRS_PATCHSET_ROLLING_DESCR", "Aplica un juego de parches de CRS en modo de acumulación."},


    /* **********************************************************
       ***  Run root shell script from CRS patchsets
       *********************************************************/

   {"RUN_CRS_PATCHSET_ROOT_SCRIPT",   "Ejecutar el archivo de comandos raíz específico de la versión como raíz."},
   {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "Ejecutar el archivo de comandos raíz específico de la versión como raíz."},

    /* **********************************************************
       ***  CSS shutdown Directive
       *********************************************************/

    {"SHUT_CSS_DIRECTIVE",            "Parar Daemon de CSS"},
    {"SHUT_CSS_DIRECTIVE_DESCR",      "Para el daemon de CSS que se está ejecutando en el nodo."},

    /* **********************************************************
       ***  CSS startup Directive
       *********************************************************/

    {"START_CSS_DIRECTIVE",           "Iniciar Daemon de CSS"},
    {"START_CSS_DIRECTIVE_DESCR",     "Inicia el daemon de CSS en el nodo."},





    /* **********************************************************
       ***  Prereq* Patch Prerequisities job
       *********************************************************/

    {"PATCH_PREREQ_HDR",              "Aplicación de Requisitos de Aplicación de Parches"},
    {"PATCH_PREREQ_DESCR",            "Compruebe si se pueden aplicar los parches a directorios raíz de Oracle."},

    /* **********************************************************
       ***  Prereq id_comp Patch Prerequisities job
       *********************************************************/

    {"PATCH_PREREQUISITES",           "Requisitos de Parche"},

    /* **********************************************************
       ***  Prereq* Patch Prerequisities job
       *********************************************************/

    {"RUN_THE_PREREQS",               "Ejecutar los Requisitos."},
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR","Copie oui_opatch.zip en nodos remotos y ejecute los requisitos."},

    /* **********************************************************
       ***  Cleanup Working Directory Patch job
       *********************************************************/

    {"CLEANUP_PATCHES",               "Limpiar parches."},
    {"CLEANUP_PATCHES_DESCR",         "Suprime los parches almacenados en zona intermedia."},

    /* **********************************************************
       ***  Passed, Failed
       *********************************************************/

    {"PASSED",                        "Aprobado"},
    {"FAILED",                        "Fallo"},

   /* **********************************************************
       ***  Test Directive
       *********************************************************/

   {"TEST_DIRECTIVE", "Parche para Base de Datos"},
    {"TEST_DIRECTIVE_DESCR", "Directiva para aplicar parches a la base de datos Oracle. Implica el cierre de Database Control, la aplicación del parche y el inicio de Database Control."},

   //Database crs directives
   /* **********************************************************
       ***  ASM shutdown Directive
       *********************************************************/

    {"SHUT_ASM_DIRECTIVE",            "Parar ASM"},
    {"SHUT_ASM_DIRECTIVE_DESCR",      "Para la instancia de Oracle ASM en el nodo."},

   /* **********************************************************
       ***  CSS shutdown Directive
       *********************************************************/

    {"SHUT_CSS_DIRECTIVE",            "Parar Daemon de CSS"},
    {"SHUT_CSS_DIRECTIVE_DESCR",      "Para el daemon de CSS que se está ejecutando en el nodo."},


    /* **********************************************************
       ***  ASM startup Directive
       *********************************************************/

    {"START_ASM_DIRECTIVE",           "Iniciar ASM"},
    {"START_ASM_DIRECTIVE_DESCR",     "Inicia las instancias de Oracle ASM en el nodo."},

   /* **********************************************************
       ***  CSS startup Directive
       *********************************************************/

    {"START_CSS_DIRECTIVE",           "Iniciar Daemon de CSS"},
    {"START_CSS_DIRECTIVE_DESCR",     "Inicia el daemon de CSS en el nodo."},

   /* **********************************************************
       ***  Verify Oracle Patch Directive
       *********************************************************/

    {"VERIFY_DIRECTIVE",            "Verificar Parche."},
    {"VERIFY_DIRECTIVE_DESCR",      "Verifica los pasos de aplicación de parches."},


  };

}
