/*
 * Supplies the Korean text for the dtpower power-management interface as a ListResourceBundle, so
 * a ResourceBundle lookup for a key returns the Korean string from the table below. getContents
 * hands the static table to ListResourceBundle, which reads it on the first lookup and answers
 * later getString calls from it. Some keys are the English message itself and others are short
 * symbolic names. A key not listed here is looked up in the parent bundle, if there is one.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/*
 * Resource bundle for Korean Language Support
 *
 */
public class Resources_ko extends ListResourceBundle {
    
    /**
     * Returns the shared static array rather than building a new one. ListResourceBundle reads it
     * when the first key is looked up, so every row must already be filled in by then.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Each row is a key/value pair with the key first, and neither may be null, because
     * ListResourceBundle rejects null entries when loading. Keys with trailing spaces, such as
     * "Error writing ", are distinct from their trimmed forms. The values for the Dialog and
     * Message keys contain \n, so that text breaks into several lines when shown.
     */
    static final Object[][] contents = {
	// LOCALIZE THIS
	{"Dtpower Title", "전원 관리자 - dtpower"},
	{"Autoshutdown Title", "전원 관리자 (자동 차단)"},
	{"More Button", "자세히"},
	{"Less Button", "적게"},
	{"OK Button", "확인"},
	{"Cancel Button", "취소"},
	{"Help Button", "도움말"},
	{"Device Idle Time Before Power Saving Starts:","절전을 시작하기 전의 장치 유휴 시간:"},
	{"Override Device Idle Time For:", "다음 장치의 유휴 시간 무시:"},
	{"Processors", "프로세서"},
	{"Displays", "화면"},
	{"Disks", "디스크"},
	{"Quick Edit", "즉석 편집"},
	{"Autoshutdown Enabled", "자동 차단 사용"},
	{"Edit Button", "편집 . . ."},
	{"Current Power Saving Scheme", "현재 절전 체계"},
	{"Hour", "시간"},
	{"Minute", "분"},
	{"Second", "초"},
	{"Always On", "항상 켜짐"},
	{"Missing or unreadable scheme directory: ","체계 디렉토리가 없거나 읽을 수 없음: "},
	{"Scheme link file missing.  Pleast contact system administrator.", "체계 링크 파일이 없습니다.  시스템 관리자에게 연락하십시오."},
	{"current scheme is ", "현재 체계"},
	{"Unrecognized scheme.  Please contact system administrator.", "알 수 없는 체계입니다.  시스템 관리자에게 연락하십시오."},
	{"I/O error reading scheme directory or file.", "체계 디렉토리나 파일을 읽는 중 I/O 오류."}, 
	{"Unrecognized option ", "알 수 없는 옵션"},
	{"parse exception", "구문 분석 예외"},
	{"Autoshutdown enabled between ", "다음 사이에 자동 차단 사용 "},
	{" and ", " 및 "},
	{"Unsaved edits Dialog", "편집 내용을 저장하지 않았습니다.  저장하려면\n주 화면에서 [확인]을 누르고, 저장하지\n않고 종료하려면 [취소]를 누르십시오."},
	{"Invalid format for duration", "잘못된 기간 형식"},
	{"Error encountered changing power state.", "전원 상태를 변경하는 중 오류 발생."},
	{"Error writing ", "쓰는 중 오류 "},
	{"Error processing scheme file: ", "체계 파일을 처리하는 중 오류: "},
	{"Scheme Confirm Message", "시스템의 현재 전원 관리 설정이 마지막으로\n선택한 전원 관리 체계와 다릅니다.\n현재 설정을 유지하시겠습니까?  유지하려면 예를 누르고,\n마지막 선택한 체계를 사용하려면 아니오를 누르십시오."},
	{"Scheme Override Confirmation", "체계 무시 확인"},
	{"Autoshutdown Instructions", "컴퓨터를 완전히 차단하고 나중에 다시 시작할 수 있습니다.  모든 작업 내용은 저장됩니다."},
	{"Shut Down Computer If Idle Between:", "다음 사이에 유휴인 경우 컴퓨터 차단:"},
	{"and", "및"},
	{"Shutdown During This Interval If Idle For:", "이 간격 동안 유휴인 경우 차단:"},
	{"Shutdown Criteria:", "차단 기준:"},
	{"Pre-Shutdown Idleness Requirement:", "사전 차단 유휴 요구 사항:"},
	{"Invalid format or value for End Time", "잘못된 끝 시간 형식 또는 값"},
	{"Restart at ", "다음 시간에 다시 시작 "},
	{"Unsaved Autoshutdown Dialog", "변경 사항을 저장하지 않았습니다.  저장하려면 자동 차단 화면에서 [확인]을 누르고 저장하지 않고 종료하려면 [취소]를 누르십시오"},
	{"Invalid format or value for Start Time.", "잘못된 시작 시간 형식 또는 값."},
	{"Invalid format or value for End Time.", "잘못된 끝 시간 형식 또는 값."},
	{"Ex: ", "예: "},
	{"dtpower could not be started due to an internal error.", "내부 오류 때문에 dtpower를 시작할 수 없습니다."},
	{"Save power on all devices", "모든 장치 절전"},
	{"Save power on displays only", "화면만 절전"},
	{"No power saving", "절전 없음"},
	{"Save power as customized by user", "사용자 정의에 따라 절전"},
	{"Standard", "표준"},
	{"Minimal", "최소"},
	{"Disabled", "사용 불가"},
	{"*Customized*", "*사용자 정의*"},
	{"Could not open DISPLAY.", "DISPLAY를 열 수 없습니다."},
	{"Could not set DPMS timeouts.", "DPMS 시간 초과를 설정할 수 없습니다."},
	{"Could not enable DPMS.", "DPMS를 사용할 수 없습니다."},
	{"Could not disable DPMS.", "DPMS를 사용 불가로 할 수 없습니다."},
	{"Could not open /etc/.cpr_config.", "/etc/.cpr_config를 열 수 없습니다."},
	{"Could not build device list.", "장치 목록을 만들 수 없습니다."},
	{"Could not open power management device (/dev/pm).", "절전 관리 장치를 열 수 없습니다 (/dev/pm)."},
	{"Could not get power management status from system.", "시스템에서 절전 관리 상태를 얻을 수 없습니다."},
	{"Unable to check power management permissions.", "절전 관리 권한을 확인할 수 없습니다."},
	{"Could not find help set file: ", "도움말 설정 파일을 찾을 수 없습니다: "},
	{"Insufficient permission", "이 컴퓨터의 설정을 변경하기 위한 권한이 부족합니다."},
    };
}
