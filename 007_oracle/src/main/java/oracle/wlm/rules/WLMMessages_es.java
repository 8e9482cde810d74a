/*
 * Supplies the Spanish text of the workload-management rule messages as a ListResourceBundle whose
 * rows pair a key with a message. ResourceBundle.getBundle finds the class by its base name plus
 * the "_es" suffix, calls getContents once, and builds a key-to-value map from the rows. After
 * that, getString(key) returns the matching message. Many messages are MessageFormat patterns with
 * numbered placeholders, so callers pass the arguments in the order each pattern expects. No state
 * changes after class loading: the single static table is the only data.
 */
package oracle.wlm.rules;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the instance by reflection. A key not listed here is looked up
 * in the parent bundle chosen by the ResourceBundle machinery. If no bundle in the chain has it,
 * getString throws MissingResourceException.
 */
public class WLMMessages_es extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this the first time a key is looked up, not on every getString
	 * call. It copies each row into a hash map. A null key or null value in any row makes that
	 * load throw NullPointerException. A key repeated in a later row would replace the earlier
	 * value, since rows are put in order.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a fresh copy. Every instance of this
		// bundle, and the map the base class builds from it, therefore comes from the same rows.
		return contents;
	}

	
	/**
	 * Each inner array has exactly two elements: a String key first, then its String message. Keys
	 * are the lookup identifiers and must match, character for character and case included, the
	 * keys callers pass to getString. Only the message side is translated. Placeholders {0} to {5}
	 * are filled by MessageFormat. For example, Shrink_SP formatted with "sp1", 4, 2 gives
	 * "Disminuya el tamaño del pool de servidores sp1 de 4 a 2." Argument order differs between
	 * near-identical keys. Move_Cpus_AIP writes "1 CPU" literally and takes five arguments, with
	 * the pool as {0}. Move_Multi_Cpus_AIP takes the CPU count as {0}, which shifts the pool to
	 * {1} and the rest by one. Under MessageFormat, the doubled apostrophes in Err_BoxesNR and
	 * Err_CgmNR print as one single quote each. SP_Violation ends with a "Causa: " label and
	 * Action starts with a line break, so any text that follows them continues after the label or
	 * on a new line. GIMR_Action is just "{0}", so its first argument is printed unchanged.
	 */
	private static final Object[][] contents = 
	{ 
			{	"All_Is_Well",
				"No se necesita ninguna acción: se cumplen todos los objetivos de rendimiento."
			},
			{	"NoRcmdAction",
				"No es posible realizar ninguna acción dentro de las restricciones de política actuales."
			},
			{	"No_Applicable_Knob",
				"No hay ninguna acción disponible: no se puede gestionar el recurso de destino."
			},
			{	"No_Help",
				"No es recomendable realizar ninguna acción dentro de las restricciones de política actuales."
			},
			{	"CollectingData",
				"Recopilando los datos necesarios para realizar una recomendación."
			},
			{	"Not_Applicable",
				"No se recomienda una acción de este tipo para el recurso {0}."
			},
			{	"SP_Violation",
				"El pool de servidores {0} tiene una violación.\nCausa: "
			},
			{	"Action",
				"\nAcción: "
			},
			{	"Shrink_SP",
				"Disminuya el tamaño del pool de servidores {0} de {1} a {2}."
			},
			{	"Grow_SP",
				"Aumente el tamaño del pool de servidores {0} de {1} a {2}."
			},

			{	"Less_Cpu",
				"Disminuya el recuento de CPU para la porción {0} de {1} a {2}."
			},
			{	"More_Cpu",
				"Aumente el recuento de CPU para la porción {0} de {1} a {2}."
			},
		
			{	"Less_Shares",
				"Disminuya los recursos compartidos de CPU para PDB {0} de {1} a {2}."
			},
			{	"More_Shares",
				"Aumentar recursos compartidos de CPU para PDB {0} de {1} a {2}."
			},
			{	"Promote_PC",
				"Ascienda {0} del grupo de consumidores {1} al grupo de consumidores {2}."
			},
			{	"Demote_PC",
				"Descienda {0} del grupo de consumidores {1} al grupo de consumidores {2}."
			},
			{	"Promote_PC_AIP",
				"Se ha ascendido {0} del grupo de consumidores {1} al grupo de consumidores {2}. Se ha reasignado el recurso {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Demote_PC_AIP",
				"Se ha degradado {0} del grupo de consumidores {1} al grupo de consumidores {2}. Se ha reasignado el recurso {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Move_Cpus_AIP",
				"Se ha movido 1 CPU del pool de servidores {0} de la porción {1} a la porción {2}. Se ha reasignado el recurso {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Move_Multi_Cpus_AIP",
				"Se han movido {0} CPU del pool de servidores {1} de la porción {2} a la porción {3}. Se ha reasignado el recurso {4} para ayudar a la clase de rendimiento {5}."
			},
			{	"Move_Free_Cpus_AIP",
				"Se ha aumentado el número de CPU en {0} hasta {1} en la porción {2} del pool de servidores {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Move_Cpus_Generic_AIP",
				"Se ha movido 1 CPU del nodo {0} de la porción {1} a la porción {2}. Se ha reasignado el recurso {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Move_Shares_AIP",
				"Se han movido {0} recursos compartidos de CPU de la PDB {1} a la PDB {2}. Se ha reasignado el recurso {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Move_Servers_AIP",
				"Se ha movido 1 servidor del pool de servidores {0} al pool de servidores {1}. Se ha reasignado el recurso {2} para ayudar a la clase de rendimiento {3}."
			},
			{	"Eval_RcvrVal",
				"Se espera que el valor de PSM del beneficiario cambie {0} puntos porcentuales."
			},
			{	"Eval_NetVal",
				"Se espera que la suma de todos los valores de PSM cambie {0} puntos porcentuales."
			},
			{	"Eval_Rcvr",
				"No es importante realizar esta acción; no ayuda lo suficiente al beneficiario."
			},
			{	"Eval_Net",
				"No es importante realizar esta acción; perjudica más que ayuda."
			},
			{	"Eval_Viol",
				"No es importante realizar esta acción; provoca nuevas violaciones de trabajo de clasificación igual o más alta."
			},
			{	"Eval_OK",
				"Esta acción es candidata a ser una recomendación."
			},
			{	"Err_NoTRes",
				"{0} no parece estar utilizando ningún recurso; no se ha identificado ningún recurso de destino."
			},
			{	"TargetPC",
				"{0} por lo tanto es la clase de rendimiento a la que ayudar en esta iteración."
			},
			{	"TargetResource",
				"La espera por solicitud más larga de {0} es para el recurso {1} en el pool de servidores {2}."
			},
			{	"No_Donor_PCs",
				"No hay ninguna clase de rendimiento candidata desde la que tomar el recurso de destino."
			},
			{	"RM_Not_Possible",
				"No se puede realizar ninguna acción del Gestor de Recursos de la Base de Datos."
			},
			{	"Donor_PC_Name",
				"Gestión de Calidad de Servicio podría ayudar a {0} a costa de {1}:"
			},
			{	"Donor_PC_Why_U",
				"{0} es otra clase de rendimiento que utiliza el recurso {1} en el pool de servidores {2}."
			},
			{	"Donor_PC_Why_U_Generic",
				"{0} es otra clase de rendimiento que utiliza el recurso {1} en el nodo {2}."
			},
			{	"Donor_PC_Why_NotV",
				"{0} actualmente no viola el objetivo de rendimiento."
			},
			{	"Donor_PC_Why_Imp",
				"El objetivo de rendimiento {0} es de un rango menor que el objetivo de rendimiento {1}."
			},
			{	"Err_BoxesNR",
				"La propuesta de cuadros está marcada como ''No Necesario'', pero hay una clase de rendimiento de destino."
			},
			{	"No_Donor_SPs",
				"No se ha encontrado ningún pool de servidores de otorgante potencial."
			},
			{	"Donor_SP_Name",
				"Gestión de Calidad de Servicio ha podido mover los servidores desde el pool de servidores {0} hasta el pool de servidores {1}:"
			},
			{	"Donor_SP_Why",
				"El tamaño actual del pool de servidores {0} es mayor que su tamaño mínimo configurado."
			},
			{	"Adj_SP_Sizes",
				"Ajuste los tamaños del pool de servidores."
			},
			{	"ASpS_NotP_NoDonor",
				"No es posible realizar una acción de este tipo: no se ha encontrado ningún pool de servidores de otorgante potencial."
			},
			{	"ASpS_NotR_NoHelp",
				"No se recomienda una acción de este tipo: No se ha encontrado ningún ajuste útil."
			},
			{	"ASpS_NotP_AtMax",
				"No es posible realizar una acción de este tipo: el pool de servidores de destino tiene ya el tamaño máximo."
			},
			{	"ASpS_Rejects",
				"Se han analizado todos los cambios de servidor individuales potenciales."
			},
			{	"ASpS_See_Below",
				"A continuación se muestran los ajustes evaluados y rechazados."
			},
			{	"ASpS_One_Action","Sólo se ha evaluado un movimiento de servidor, el recomendado anteriormente."
			},
			{	"Move_Servers",
				"Mueva {0} servidor del pool de servidores {1} al pool de servidores {2}."
			},
			{	"Adj_SP_Slice_Cpus",
				"Ajuste los recuentos de CPU de la porción del pool de servidores."
			},
			{	"ASpSC_NotP_NoDonor",
				"No es posible realizar una acción de este tipo: no se ha encontrado ninguna porción de otorgante potencial."
			},
			{	"ASpSC_NotR_NoHelp",
				"No se recomienda una acción de este tipo: No se ha encontrado ningún ajuste útil."
			},
			{	"ASpSC_Rejects",
				"Se han analizado todos los cambios de CPU individuales potenciales."
			},
			{	"ASpSC_One_Action",
				"Solo se ha evaluado un movimiento de CPU, el recomendado anteriormente."
			},
			{	"Move_Cpus",
				"Mueva 1 CPU en el pool de servidores {0} de la porción {1} a la porción {2}."
			},
			{	"Move_Free_Cpus",
				"Aumente el número de CPU en {0} hasta {1} en la porción {2} del pool de servidores {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Move_Free_Cpus_Dec",
				"Disminuya el número de CPU en {0} hasta {1} en la porción {2} del pool de servidores {3} para ayudar a la clase de rendimiento {4}."
			},

			{ 	"Move_Free_Pdbs_Inc",
				"Aumente el número de recursos compartidos de PDB en {0} hasta {1} en PDB {2} del pool de servidores {3} para ayudar a la clase de rendimiento {4}."
			},

			{ 	"Move_Free_Pdbs_Dec",
				"Disminuya el número de recursos compartidos de PDB en {0} hasta {1} en PDB {2} del pool de servidores {3} para ayudar a la clase de rendimiento {4}."
			},
			{	"Move_Multi_Cpus",
				"Mover {0} CPU del pool de servidores {1} de la porción {2} a la porción {3}."
			},
			{	"Move_Cpus_Generic",
				"Mueva 1 CPU en el nodo {0} de la porción {1} a la porción {2}."
			},
			{	"Err_CgmNR",
				"La propuesta de nueva asignación del grupo de consumidores está marcada como ''No Necesario'', pero hay una clase de rendimiento de destino."
			},
			{	"Change_Cgm",
				"Cambie la clase de rendimiento a asignaciones de grupos de consumidores."
			},
			{	"Cgm_Help_Who",
				"Ayude a {0} a costa de una de las clases de rendimiento de otorgante que se han mencionado anteriormente."
			},
			{	"Cgm_NotP_NoDonor",
				"No es posible realizar una acción de este tipo: no se ha encontrado ninguna clase de rendimiento de otorgante potencial."
			},
			{	"Cgm_NotR_NoHelp",
				"La acción no está recomendada: No es importante realizar ninguno de los cambios evaluados."
			},
			{	"Cgm_NotP_AtMax",
				"No es posible realizar una acción de este tipo: La clase de rendimiento de destino no se puede subir y ninguno de los otorgantes se puede bajar."
			},
			{	"Cgm_Rejects",
				"Se han analizado todos los cambios de asignación individuales potenciales."
			},
			{	"Cgm_See_Below",
				"A continuación se muestran los cambios evaluados y rechazados."
			},
			{	"Cgm_One_Action",
				"Sólo se ha evaluado una nueva asignación, la recomendada anteriormente."
			},
			{	"Adj_PDB_Shares",
				"Ajustar recursos compartidos de PDB."
			},
			{	"APdbS_NotP_NoDonor",
				"No es posible realizar una acción de este tipo: No se ha encontrado ninguna PDB de otorgante potencial."
			},
			{	"APdbS_NotP_NotCDB",
				"Una acción de este tipo no es aplicable para las bases de datos no CDB."
			},
			{	"APdbS_NotP_AtMax",
				"No es posible realizar una acción de este tipo: La PDB de destino tiene el número máximo permitido de recursos compartidos de CPU."
			},
			{	"APdbS_Rejects",
				"Se han analizado todos los cambios de recurso compartido de CPU potenciales para cada PDB de otorgante."
			},
			{	"APdbS_One_Action",
				"Solo se ha evaluado una reasignación de recursos compartidos de CPU, la recomendada."
			},
			{	"Move_Shares",
				"Mover {0} recursos compartidos de CPU de la PDB {1} a la PDB {2}."
			},
			{	"WhatIf_Lambda",
				"La demanda de {0} ha cambiado de {1} solicitudes/segundo a {2} solicitudes/segundo."
			},
			{	"WhatIf_User",
				"El usuario ha proporcionado la demanda (solicitudes por segundo) y valores de botón."
			},
			{	"Unk_Rej_Act",
				"Tipo de Acción Rechazada Desconocida: {0}"
			},
			{	"WhatIf_Error",
				"No se ha podido realizar el \'análisis de simulación\'."
			},
			{	"Old_WhatIf_Cause",
				"*Causa: Gestión de Calidad de Servicio (QoS) no ha podido realizar el análisis de simulación porque el registro de hora no es válido o ha caducado."
			},
			{	"Old_WhatIf_Action",
				"Acción: Realice otro análisis de simulación."
			},
			{	"Multi_Inst_Same_DB",
				"El servidor {0} estaba ejecutando varias instancias de la base de datos {1}, incluidas {2} y {3}."
			},
			{	"Move_Instance",
				"Mueva una o más instancias fuera del servidor."
			},
			{	"Server_In_Multi_Pools",
				"Se ha informado de que el servidor {0} está en varios pools de servidores, incluidos {1} y {2}."
			},
			{	"Call_Support",
				"Póngase en contacto con los Servicios de Soporte Oracle para obtener ayuda."
			},
			{	"PhysCpu_Mismatch",
				"Los recuentos de CPU físicas del servidor {0} son inconsistentes; la instancia {1} informa de {2}, mientras que {3} informa de {4}."
			},
			{	"PhysCpu_Varies",
				"Los servidores del pool de servidores {0} tienen recuentos de CPU físicas diferentes; el servidor {1} informa de {2}, mientras que {3} informa de {4}."
			},
			{	"Move_Problem_Servers",
				"Mueva los servidores no coincidentes fuera del pool de servidores."
			},
			{	"ConfigCpu_Varies",
				"En el pool de servidores {0}, el recuento de CPU configurado de la base de datos {1} varía; la instancia {2} informa de {3}, mientras que {4} informa de {5}."
			},
			{	"Uniform_Cpus",
				"Configure los recuentos de CPU de la instancia de forma uniforme en el pool de servidores."
			},
			{ 	"Too_many_Cpus_used",
				"El servidor {0} del pool de servidores {1} está ejecutando varias instancias de bases de datos configuradas para utilizar {2} CPU en total; sólo hay {3} CPU físicas disponibles."
			},
			{	"Reduce_Cpus",
				"Reduzca el número de CPU utilizadas por las instancias de bases de datos."
			},
			{	"Cpus_Not_Known",
				"Todas las instancias de {0} en el pool de servidores {1} tienen problemas para detectar los recuentos de CPU."
			},
			{	"SpType_Mismatch",
				"Se ha detectado que el pool de servidores {0} es del tipo {1}, pero el tipo esperado por el juego de políticas actual es {2}."
			},
			{	"Fix_PolicySet",
				"Cambie el juego de políticas para que coincida con el tipo de pool de servidores real."
			},
			{	"Invalid_Metrics",
				"Las métricas recopiladas de la instancia {0} de la base de datos {1} no coinciden con las clases de rendimiento del juego de políticas actual."
			},
			{	"Invalid_CPUs",
				"Los datos recopilados de la instancia {0} de la base de datos {1} no son válidos."
			},
			{
				"DB_NotEnabled",
				"Problema de seguridad al conectarse a la base de datos {0}."
			},
			{	"DB_Wide_Problem",
				"Problema de configuración (Excepción SQL: {0}) encontrado para la base de datos {1}."
			},
			{	"Enable_DB",
				"Active la base de datos para Gestión de QoS."
			},
			{	"DisableEnable_DB",
				"Desactive y, a continuación, active la base de datos para Gestión de QoS."
			},
			{	"Run_Scripts",
				"Ejecute el catálogo de base de datos y los scripts de catproc; de lo contrario, póngase en contacto con los Servicios de Soporte Oracle."
			},
			{	"RM_NotOn",
				"Problema de configuración (Excepción SQL: {0}) encontrado para la base de datos {1}. El gestor de recursos no está activado."
			},
			{	"Enable_RM",
				"Activar el Gestor de Recursos de Oracle Database."
			},
			{	"Activate_RMPlan",
				"Asegúrese de que el gestor de recursos APPQOS_PLAN esté activo cuando se active Gestión de QoS."
			},
			{	"Singleton_Service",
				"El pool de servidores {0} está ejecutando el servicio Singleton {1} pero tiene un tamaño máximo configurado de {2}."
			},
			{	"Move_Singleton",
				"Mueva el servicio Singleton a un pool de servidores con un tamaño máximo de uno o cambie el tamaño máximo de este pool de servidores a uno."
			},
			{	"Incorrect_RMplan",
				"El plan de gestión de recursos utilizado en la base de datos {0} no es correcto."
			},
			{	"Inst_Count",
				"El pool de servidores {0} tiene {1} servidores, pero está ejecutando {2} instancias de la base de datos {3}."
			},
			{	"Make_Uniform",
				"Asegúrese de que cada servidor del pool de servidores ejecute una instancia de cada una de las bases de datos del pool de servidores."
			},
			{	"Large_Lag",
				"No se han podido recopilar datos para la configuración del pool de servidores actual."
			},
			{	"Bad_Value",
				"El resultado de la consulta de capacidad de base de datos ha devuelto un valor no válido para la capacidad {0} de la base de datos {1}."
			},
			{	"Version_NotSupported",
				"El resultado de la consulta de capacidad de base de datos ha devuelto una versión {0} que no está soportada de la base de datos {1}."
			},
			{	"Missing_Package",
				"Falta el paquete DBMS_WLM esperado en la base de datos {0} o está corrupto."
			},
			{	"No_Cpu_Info",
				"La información de tipo de CPU no está disponible para ningún servidor del pool de servidores {0}."
			},
			{	"Missing_Cpu_Info",
				"La información de tipo de CPU no está disponible para uno o más servidores del pool de servidores {0}, incluido el servidor {1}."
			},
			{	"Fix_MgmtDB_Collector",
				"Asegúrese de que el servicio Cluster Health Monitor se está ejecutando en todos los servidores."
			},
			{	"MgmtDB_Security",
				"Se ha producido un problema de seguridad al conectarse al repositorio de gestión de infraestructura de grid."
			},
			{	"Enable_GIMR",
				"Defina la contraseña para Gestión de QoS en el repositorio de gestión de infraestructura de grid."
			},
			{	"GIMR_Error",
				"Error GIMR {0} al recuperar la información necesaria del repositorio de gestión de infraestructura de grid."
			},
			{	"GIMR_Action",
				"{0}"
			},
			{	"MgmtDB_Bad_Data",
				"El repositorio de gestión de infraestructura de grid ha devuelto datos no válidos."
			},
			{	"Mixed_Cpu_Types",
				"El tipo de CPU no es uniforme en el pool de servidores {0}. Entre los tipos encontrados se encuentran {1} y {2}."
			},
			{	"Fix_Cpu_Types",
				"Asegúrese de que todos los servidores tienen el mismo tipo de CPU."
			},
			{	"Mixed_Cpu_Settings",
				"Las derivaciones de CPU por núcleo no son uniformes en el pool de servidores {0}. El servidor {1} tiene {2} derivaciones y {3} núcleos, mientras que el servidor {4} tiene {5} derivaciones y {6} núcleos."
			},
			{	"Fix_Cpu_Settings",
				"Asegúrese de que todos los servidores tienen el mismo número de derivaciones por núcleo."
			},
			{	"Cpu_Info_Problem",
				"El pool de servidores {0} tiene problemas para recopilar la información del tipo de CPU."
			},
			{	"Unknown_Cpu_Type",
				"El tipo de CPU {0} encontrado en el pool de servidores {1} no está soportado para gestión."
			},
			{	"Unknown_Cpu_Setting",
				"Las CPU del pool de servidores {0} se están ejecutando en una configuración de derivaciones por núcleo que no está soportada para la gestión."
			},
			{	"Disable_Mgmt_Mode",
				"Asegúrese de que todas las clases de rendimiento que se ejecutan en el pool de servidores {0} tienen activada la opción Solo Medida en la política actual."
			},
			{	"Memory_risk_level",
				"El nivel de riesgo de la presión de la memoria {0} del servidor es {1}."
			},
			{	"Reduce_memory_use",
				"Reduzca el uso de memoria en este servidor."
			},
			{	"Server_pool_risk_level",
				"El nivel de riesgo de presión de la memoria {0} del pool de servidores es {1}."
			},
			{	"Address_server_risk",
				"Compruebe los niveles de riesgo del servidor en este pool y corríjalos."
			},
			{ 	"Stop_work",
				"Detenga todos los trabajos en el servicio {0}."
			},
			{	"MPA_Rejects",
				"Se ha detectado un problema de presión de memoria."
			},
			{	"no_MPA_data_available",
				"No hay ningún dato de análisis de presión de memoria disponible."
			},
			{	"Bad_MPA_data",
				"Los datos de análisis de presión de memoria no son válidos."
			},
			{	"Incomplete_MPA_data",
				"Los datos de análisis de presión de memoria están incompletos."
			}
		};
}
