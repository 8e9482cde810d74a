/*
 * Supplies Spanish display strings about automatic SQL tuning by extending
 * java.util.ListResourceBundle, whose lookup is driven entirely by the static two-column contents
 * table below. ResourceBundle.getBundle creates the class through its public no-argument
 * constructor. On the first getString or getObject call, the superclass calls getContents and
 * indexes each key/value row, and later lookups are answered from that index. A key missing from
 * the table is searched for in a parent bundle when getBundle has chained one; otherwise the
 * lookup ends in MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ties the class to Spanish: getBundle with base name
 * oracle.sysman.db.rsc.inst.AutoSqlTuneMsg and locale es loads this class, and so does es_ES once
 * no more specific es_ES bundle is found. Renaming the class or moving it out of this package
 * makes Spanish requests resolve to some other candidate bundle, or to MissingResourceException.
 * The empty constructor has to stay public and parameterless because getBundle creates the
 * instance reflectively.
 */
public class AutoSqlTuneMsg_es extends ListResourceBundle
{
    // public constructor
    public AutoSqlTuneMsg_es()
    {
    }
    
    /**
     * Returns the shared static table itself rather than a copy, and the superclass reads it while
     * building its key index. Each row must hold a String key first and its value second, the
     * layout ListResourceBundle requires. Because lookup is by key, row order has no effect on
     * results, and no override of handleGetObject or getKeys is needed. Keys are case-sensitive,
     * so asking for "Total" would not find the TOTAL row.
     */
    @Override
    public Object[][] getContents() { return contents; }
    /**
     * Every value is a plain String. The Unicode escape sequences are turned into accented
     * characters by the Java compiler, keeping the source ASCII. Strings joined with + are
     * constant expressions merged into one value at compile time, so spaces at the ends of the
     * pieces are part of the text. STMT_COUNT uses java.text.MessageFormat placeholder syntax:
     * formatting it with arguments 3 and 10 yields "3 de 10 sentencias SQL ajustadas."
     * AUTOSQLTUNE_STATUS keeps its trailing space, so trimming it would change how it joins with
     * any text placed after it.
     */
    static final Object[][] contents = {

        {"AUTOSQLTUNE", "Ajustes SQL Autom\u00e1ticos"},
        {"RESULT_SUMMARY", "Resumen de Resultados de Ajustes SQL Autom\u00e1ticos"},
        {"RESULT_DESC", 
            "Los ajustes SQL autom\u00e1ticos se ejecutan durante ventanas de " +
            "mantenimiento del sistema como una tarea de mantenimiento " +
            "autom\u00e1tica, buscando formas para mejorar los planes de ejecuci\u00f3n " +
            "de sentencias SQL de mucha carga."},
        {"TASK_STATUS", "Estado de Tarea"},
        {"AUTOSQLTUNE_STATUS", 
            "Los ajustes SQL autom\u00e1ticos (SYS_AUTO_SQL_TUNING_TASK) son " +
            "actualmente "
        },        
        {"CONFIGURE", "Configurar"},
        {"ENABLED", "Activado"},
        {"DISABLED", "Desactivado"},

        {"TASK_ACT_SUMMARY", "Resumen de Actividad de Tarea"},
        {"TASK_ACT_DESC", 
            "El gr\u00e1fico de resumen de actividad muestra las ventajas de las " +
            "actividades de la tarea en el SQL con mucha carga de los " +
            "sistemas. S\u00f3lo se implementaron los perfiles que " +
            "mejoran considerablemente el rendimiento de SQL."
        },
        {"TIME_PERIOD", "Per\u00edodo de Tiempo"},
        {"LAST_24HR", "\u00daltimas 24 Horas"},
        {"LAST_7DAY", "\u00daltimos 7 D\u00edas"},
        {"LAST_31DAY", "\u00daltimos 31 D\u00edas"},
        {"SINCE_LAST", "\u00daltima Ejecuci\u00f3n"},
        {"ALL", "Todos"},
        {"CUSTOMIZE", "Personalizar..."},
        {"GO", "Ir"},
        {"VIEW_REPORT", "Ver Informe"},
        {"BEGIN_DATE", "Fecha de Inicio"},
        {"END_DATE", "Fecha de Finalizaci\u00f3n"},

        {"RESULT_DETAILS", "Detalles de Resultados de Ajustes SQL Autom\u00e1ticos"},
        {"STMT_COUNT", "{0} de {1} sentencias SQL ajustadas."},
        {"RECOMMENDATIONS", "Recomendaciones"},
        {"RECOMMEND_DESC", 
            "S\u00f3lo se implementaron los perfiles que mejoran " +
            "considerablemente el rendimiento de SQL"
        },
        {"VIEW_RECOMMEND", "Ver Recomendaciones"},
        {"SQL_TEXT", "Texto SQL"},
        {"PARSING_SCHEMA", "Esquema de An\u00e1lisis"},
        {"SQL_ID", "SQL ID"},
        {"SQL_PROFILE", "Perfil SQL"},
        {"VERIFIED_BENEFIT", "Beneficio Verificado (%)"},
        {"INDEX", "\u00cdndice"},
        {"STATISTICS", "Estad\u00edsticas"},
        {"RESTRUCTURE_SQL", "Reestructurar SQL"},

        {"DATE", "Fecha"},
        {"LEGEND", "Leyenda"},
        {"FIND", "Buscar"},
        {"ERROR", "ERROR"},

        {"NO_SQL_FOUND", "No se ha encontrado ning\u00fan SQL"},
        {"UNDER_VERIFY", "Todav\u00eda en verificaci\u00f3n"},
        {"VERIFIED_HARMFUL", "Verificado Da\u00f1ino"},
        {"VERIFIED_BENEFICIAL", "Verificado Beneficioso"},
        {"IMPLEMENT_RECOMM", "Recomendaciones Implementadas"},
        {"OTHER_RECOMM", "Otras Recomendaciones"},
        
        {"CUSTOM_TIME_PERIOD", "Per\u00edodo de Tiempo Personalizado"},
        {"BEGIN_DATE_EMPTY", "La fecha de inicio no puede estar vac\u00eda."},
        {"END_DATE_EMPTY", "La fecha de finalizaci\u00f3n no puede estar vac\u00eda."},
        
        {"NUM_SQL", "N\u00famero de SQL"},
        {"RESP_TIME", "Tiempo de Respuesta (s)"},
        {"PERCENT", "Porcentaje de Mejora"},
        {"RESP_HEADER", "Histograma de Tiempo de Respuesta de Ajustes Previos"},
        {"IMPROVE_HEADER", "Histograma de Beneficios de Ajustes"},
        {"BENEFICIAL", "Beneficioso"},
        {"NOT_IMPLEMENTED", "No implementado"},
        {"TOTAL", "Total"},
        {"FINDING", "Desglosar por Tipo de Conclusi\u00f3n"},
        {"EXECUTIONS", "Ejecuciones"},
        {"SQLS", "SQL Candidato"},
        {"SQL_TUNED", "SQL Examinado"},
        {"DISTINCT_SQL", "SQL Distinto Examinado"},
        {"FINDING_SQL", "SQL Examinado con Conclusiones"},
        {"ERROR_SQL", "SQL Saltado debido a Errores"},
        {"NO_FINDING_SQL", "SQL Examinado sin Conclusiones"},
        
        {"OVERALL_STATS", "Estad\u00edsticas Generales de Tarea"},
        {"PROFILE_STATS", "Estad\u00edsticas de Efecto de Perfil"},
        {"AUTOSQLTUNE_SETTINGS", "Valores de Ajustes SQL Autom\u00e1ticos"},
        {"MAX_TIME_TUNING", "Tiempo M\u00e1ximo por SQL durante el " +
            "Ajuste (seg)"
        },
        {"AUTO_PROFILES", "Implementaci\u00f3n Autom\u00e1tica de Perfiles SQL"},
        {"MAX_PROFILE_EXEC", "M\u00e1ximo de Perfiles SQL Implementados " +
            "por Ejecuci\u00f3n"
        },
        {"MAX_PROFILE_ALL", "M\u00e1ximo de Perfiles SQL Implementados " +
            "(General)"
        },
        {"YES", "S\u00ed"},
        {"NO", "No"},
                
        {"NO_MAX_TIME_TUNING", "Especifique un valor para Tiempo M\u00e1ximo " +
            "por SQL durante el Ajuste (seg)"
        },
        {"NO_MAX_PROFILE_EXEC", "Especifique un valor para M\u00e1ximo de " +
            "Perfiles SQL Implementados por Ejecuci\u00f3n"
        },
        {"NO_MAX_PROFILE_ALL", "Especifique un valor para M\u00e1ximo de " +
            "Perfiles SQL Implementados (General)"
        },
        {"LOGIN_SYS", "Se debe conectar como SYS para realizar el cambio."},

        {"SQL_STATUS", "Estado de SQL Examinado"},
        {"NO_DATA", "No hay datos"},
        {"AUTO_PROFILES_STATUS", 
            "La implementaci\u00f3n autom\u00e1tica de perfiles SQL est\u00e1 actualmente"
        },
        
        {"PROFILE_BENEFIT", "Beneficio de Perfil (%)"},
        {"IMPLEMENTED", "Implementada"},
        {"AUTO_IMPLEMENTED", "Implementada Autom\u00e1ticamente"},
        {"MANUAL_IMPLEMENTED", "Implementada Manualmente"},
        {"RECOMMENDED", "Recomendado"},
        {"MISC", "Varios"},
        {"ERROR_TXT", "Error"},

        {"TUNE_SQL_BENEFIT", "Beneficio de Tiempo de Base de Datos de SQL Ajustado"},
        {"DB_BENEFIT", "Beneficio de Tiempo de Base de Datos (minutos por semana)"},
        {"DB_TIME", "Tiempo de Base de Datos (s)"},
        {"BEFORE", "Antes"},
        {"AFTER", "Despu\u00e9s"},
        {"POTENTIAL", "Posible"},
        {"DB_BENEFIT_WEEK", 
            "Beneficio de Tiempo de Base de Datos de SQL Ajustado (segundos " +
            "por semana)"
        },
        {"DB_BENEFIT_MIN_WEEK", 
            "Beneficio de Tiempo de Base de Datos de SQL Ajustado (minutos " +
            "por semana)"
        },
        {"POTENTIAL_SEC", "Posible (seg)"},
        {"IMPLEMENTED_SEC", "Implementado (seg)"},
        {"POTENTIAL_MIN", "Posible (min)"},
        {"IMPLEMENTED_MIN", "Implementado (min)"},
        {"DB_TIME_MIN", "Tiempo de Base de Datos (min)"},
        {"HIGH_RECOMMENDED_SQL", "Perfiles SQL Muy Recomendados"},
        {"RECOMMENDED_SQL", "Perfiles SQL Recomendados"},
        {"AUTO_DISABLED", "La implementaci\u00f3n autom\u00e1tica est\u00e1 desactivada."},
        {"IMPLEMENT_ALL", "Implementar Todo"},
        {"ENABLE_AUTO", "Activar Implementaci\u00f3n Autom\u00e1tica de Perfiles SQL"}
    };    
}
