package oracle.sysman.db.adm;
public abstract class BaseController extends DBController {}
