/*
 * Ties each database option constant to a step identifier and, while the enum class initialises,
 * resolves that identifier to its step through the step factory. Constants built with a null
 * identifier carry neither id nor step. A static lookup maps an identifier back to its constant.
 */
package oracle.assistants.common.bean.enums;

import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.dboption.DBOptionStep;

public enum DBOptionType {
	OMS(StepID.OMS),
	JSERVER(StepID.JSERVER),
	SPATIAL(StepID.SPATIAL),
	@DBOptionDef(id = "IMEDIA", deprecatedSince = "23", introducedSince="")
	IMEDIA(StepID.IMEDIA),
	XDB_PROTOCOLS(StepID.XDB_PROTOCOLS),
	ORACLE_TEXT(StepID.ORACLE_TEXT),
	SAMPLE_SCHEMA(StepID.SAMPLE_SCHEMA),
	CWMLITE(StepID.CWMLITE),
	@Deprecated
	APEX(StepID.APEX),
	DV(StepID.DV),
	NET_EXTENSIONS(StepID.NET_EXTENSIONS),
	@Deprecated
	ISEARCH(null),
	@Deprecated
	ODM(null),
	@Deprecated
	EM_REPOSITORY(null),
	@Deprecated
	OWB(null);
	private StepID id;
	private DBOptionStep optionStep;
	
	DBOptionType(StepID id){
		this.id = id;
		// A null identifier skips the factory call and leaves optionStep null; any other step is
		// cast to DBOptionStep during enum initialisation.
		if(id !=null){
			Step step = StepFactory.getStep(id);
			optionStep = (DBOptionStep)step;
		}
	}

	public StepID getStepID(){
		return id;
	}
	public DBOptionStep getOptionStep(){
		return optionStep;
	}
	
	/**
	 * Compares by reference with == and returns the first constant holding that same identifier;
	 * null input or no match gives null, so the null-id constants are never returned here.
	 */
	public static DBOptionType getDBOptionType(StepID id){
		if(id != null){
			for(DBOptionType type : DBOptionType.values()){
				if(type.getStepID() == id){
					return type;
				}
			}
		}
		return null;
	}
}
