package oracle.install.library.util;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.UserInfo;

public class PluginHelper {


    private static final Logger logger = Logger.getLogger(PluginHelper.class.getName());



    /**
     * Get setup bean object from last checkpoint
     *
     * @param jobContext - context whose name identifies the checkpoint
     * @param classType - type of the stored bean
     * @param <T>
     * @return the bean stored in the last checkpoint
     * @throws Exception
     */
    public static <T> T getLastCheckpointSetupBeanObject(JobContext jobContext, Class<T> classType) throws Exception {

        UserInfo userInfo = new UserInfo();
        userInfo.setName(System.getProperty("user.name"));
        String sessionID = PilotApplicationHelper.getInstance().getProperty("sessionID");
        long lastSessionID = 1;
        if (sessionID != null && (! sessionID.isEmpty() && ! sessionID.isBlank())) {
            lastSessionID = Long.valueOf(sessionID);
        }

        try {
            return InstallPilotCheckPointer.getInstance().
                    getObjectFromLastCheckPoint(userInfo,lastSessionID , jobContext.getName(), classType);
        }catch(Exception e) {
            throw e;
        }
    }
    /**
     * Save the setup bean associated with a plugin
     *
     * @param setupBean - POJO
     * */
    public static <S> void setSetupBean(S setupBean, JobContext jobContext) {
        if(jobContext.getCustomProperties()== null) {
            jobContext.setCustomProperties(new Properties());
        }
        if(setupBean != null){
            jobContext.getCustomProperties().put("PLUGIN_SETUP_BEAN_PROPERTY", setupBean);
        }else{
            logger.log(Level.SEVERE,"PluginHelper: Cannot set bean because is null");
        }
    }

    /**
     * Retrieve object that has been saved
     *
     * @param jobContext - context of the setup bean
     *
     * @return S - POJO
     * */
    public static <S> S getSetupBean(JobContext jobContext) throws Exception{
        if(jobContext != null && jobContext.getCustomProperties()!=null){
           return (S)jobContext.getCustomProperties().get("PLUGIN_SETUP_BEAN_PROPERTY");
        }else{
            throw new Exception("Plugin Helper: Cannot access bean");
        }
    }
}
