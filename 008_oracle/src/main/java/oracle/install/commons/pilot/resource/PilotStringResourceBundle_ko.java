/*
 * Supplies Korean text for the 29 message keys that the other locale bundles also define. A static
 * table of key and translation rows is returned by the getData override to the
 * ApplicationResourceBundle superclass. Messages with a {0} argument place it where Korean grammar
 * needs it, mostly at the start, as in {0} 작업 실행 중 for jobstarted_status.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The four importPlugin and exportPlugin rows have no space after the comma between key and text;
 * this is only source layout and does not change the strings. No text contains an apostrophe, so
 * the '' escape used by java.text.MessageFormat patterns is not needed here.
 */
public class PilotStringResourceBundle_ko extends ApplicationResourceBundle {
    /**
     * Contents
     */
    private static final Object[][] contents =
    {
            {"JobAppProgressMonitor.jobfailed_status", "{0} 실행 실패"},
            {"JobAppProgressMonitor.jobrevertfailed_status", "{0} 작업의 복원 작업을 실패했습니다."},
            {"JobAppProgressMonitor.jobrevertstarted_status", "{0} 작업 복원 중"},
            {"JobAppProgressMonitor.revertcompleted_status", "{0} 작업이 복원됨"},
            {"JobAppProgressMonitor.jobcompleted_status", "{0} 작업이 완료됨"},
            {"JobAppProgressMonitor.jobstarted_status", "{0} 작업 실행 중"},

            {"PilotApplicationHandler.extractResponseFile.inprogress", "{0} 플러그인에 대한 응답 파일을 추출하는 중"},
            {"PilotApplicationHandler.extractResponseFile.completed", "다음 위치에 응답 파일을 추출함: {0}"},
            {"PilotApplicationHandler.showPlugins.header", "다음은 사용 가능한 플러그인입니다."},
            {"PilotApplicationHandler.showPlugins.notFoundMesg", "사용 가능한 플러그인이 없습니다."},
            {"PilotApplicationHandler.showRspFile.header", "다음은 {0} 플러그인에 대한 응답 파일의 내용입니다."},
            {"PilotApplicationHandler.importPlugin.inprogress","플러그인 임포트 중..."},
            {"PilotApplicationHandler.importPlugin.completed","플러그인이 임포트됨"},
            {"PilotApplicationHandler.exportPlugin.inprogress","플러그인 익스포트 중..."},
            {"PilotApplicationHandler.exportPlugin.completed","{0}(으)로 플러그인이 익스포트됨"},
            {"PilotApplicationHandler.showVersion.version", "버전:"},
            {"PilotApplicationHandler.showVersion.buildDate", "빌드 날짜:"},
            {"PilotApplicationHandler.showVersion.notFoundMesg", "버전 정보를 찾을 수 없습니다."},
            {"PilotApplicationHandler.showPluginVersion.version", "플러그인 버전:"},
            {"PilotApplicationHandler.showPluginVersion.notFoundMesg", "버전 정보를 찾을 수 없습니다."},
            {"PilotApplicationHandler.showPluginVersion.buildDate", "최종 수정 날짜:"},
            {"PilotApplicationHandler.showPluginHistory.userNameHeader", "사용자"},
            {"PilotApplicationHandler.showPluginHistory.dateHeader", "날짜"},
            {"PilotApplicationHandler.showPluginHistory.commentHeader", "설명"},
            {"PilotApplicationHandler.showPluginHistory.title", "플러그인 내역"},
            {"PilotApplicationHandler.showPluginHistory.notFoundMesg", "플러그인 내역이 정의되지 않았습니다."},
            {"PilotApplicationHandler.deletePlugin.inprogress", "플러그인 삭제 중..."},
            {"PilotApplicationHandler.deletePlugin.completed", "플러그인이 삭제되었습니다."},
            {"PilotApplicationHandler.deletePlugin.failed", "플러그인 삭제를 실패했습니다."},
    };

    /**
     * Returns the static array itself, so every instance shares its rows, and a write into them
     * would change the text for all of them.
     */
    @Override
    protected Object[][] getData() {
            return contents;
    }
}
