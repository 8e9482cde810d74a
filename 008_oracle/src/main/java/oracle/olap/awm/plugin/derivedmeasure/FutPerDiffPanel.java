package oracle.olap.awm.plugin.derivedmeasure;

/**
 * Plugin for the future-period percent difference: LEAD_VARIANCE_PERCENT of one measure along the chosen time hierarchy, the chosen
 * number of periods ahead.
 */
class FutPerDiffPanel extends PeriodFunctionPanel{

	public static final String CALCNAME = "TIMESERIES_FUTURE PERIOD PERCENT DIFFERENCE";

	public FutPerDiffPanel(){
		super(CALCNAME, "MODELER.DERIVEDMEASURE.FUTUREPERIODPERDIFFTYPE_LABEL",
		      "MODELER.DERIVEDMEASURE.FUTUREPERIODPERDIFF_LABEL", "LEAD_VARIANCE_PERCENT");
	}
}
