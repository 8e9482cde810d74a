package oracle.sysman.pp.common.ui.sch.beans;

import oracle.sysman.emSDK.sch.ScheduleBean;

/**
 * The schedule segment of the provisioning pages (PAGE_SEGMENT_TYPE_PROV_SCHEDULE): when the
 * procedure starts, as the console's schedule bean keeps it (at once unless a start date is set).
 */
public class ProvCommonScheduleSegBean extends ScheduleBean
{
}
