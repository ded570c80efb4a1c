/*
 * Stand-in for the host's power management, which these machines lack: the native library
 * "dtpower" behind SystemInterrogator, in place of the power-management driver /dev/pm,
 * /etc/.cpr_config and the display's DPMS. It is not a driver; it stands for one plain machine:
 *  - its fixed facts are the table and constants below;
 *  - its settings are what pmconfig last applied: the autopm, system-threshold, autoshutdown,
 *    statefile and device-thresholds lines of /etc/power.conf, with the defaults below where a
 *    line is absent;
 *  - its DPMS timeouts sit in DPMS_FILE: "enabled standby suspend off", in cumulative seconds;
 *  - who may change what comes from /etc/default/power (CPRCHANGEPERM, PMCHANGEPERM).
 * Failures throw com.sun.dt.dtpower.DtpowerException with a Resources key as its message.
 */
#include <jni.h>
#include <limits.h>
#include <pwd.h>
#include <stdio.h>
#include <string.h>
#include <stdlib.h>
#include <unistd.h>

#define	POWER_CONF	"/etc/power.conf"
#define	DEFAULT_POWER	"/etc/default/power"
#define	DPMS_FILE	"/var/lib/pm-standin/dpms"

/* The machine's devices: two disks, each with one component of two power levels. */
static const struct {
	const char *phys, *log, *type;
} devices[] = {
	{ "/pci@1f,0/ide@d/dad@0,0", "dad0", "harddisk" },
	{ "/pci@1f,0/ide@d/dad@1,0", "dad1", "harddisk" },
};
#define	NDEVICES	((int)(sizeof (devices) / sizeof (devices[0])))
#define	COMPONENT_NAME	"spindle-motor"
static const char *power_names[] = { "Spinning", "Stopped" };

#define	SYSTEM_THRESHOLD_DEFAULT	1800	/* seconds */
#define	AUTOPM_DEFAULT			1
#define	SHUTDOWN_CAPABLE		1
#define	SHUTDOWN_DEFAULT		0
#define	WAKEUP_CAPABLE			1

/* Threshold bases, as SystemInterrogator.getDevice reads them. */
#define	SYSTEM_BASIS	5
#define	DEVICE_BASIS	6
#define	COMPONENT_BASIS	7

#define	OUTER	"Lcom/sun/dt/dtpower/SystemInterrogator;"
#define	STRING	"Ljava/lang/String;"

struct settings {
	int autopm;
	int system_threshold;
	int shutdown, wakeup, idle, start, finish;	/* minutes */
	char statefile[PATH_MAX];
	int basis[NDEVICES];
	int threshold[NDEVICES];	/* the device's, or its component's */
};

static void
fail(JNIEnv *env, const char *key)
{
	jclass cls = (*env)->FindClass(env, "com/sun/dt/dtpower/DtpowerException");

	if (cls != NULL)
		(*env)->ThrowNew(env, cls, key);
}

/* "30m", "30 m", "1800s", "1800" (seconds) or "always-on" */
static int
threshold(const char *s)
{
	char *end;
	long n;

	s += strspn(s, " \t");
	if (strncmp(s, "always-on", 9) == 0)
		return (INT_MAX);
	n = strtol(s, &end, 10);
	end += strspn(end, " \t");
	if (*end == 'm')
		n *= 60;
	else if (*end == 'h')
		n *= 60 * 60;
	return ((int)n);
}

/* Reads the settings that pmconfig last applied; throws when the "driver" is not there. */
static int
load_settings(JNIEnv *env, struct settings *s)
{
	char line[1024], word[32], arg[PATH_MAX];
	char *rest;
	int i, idle, h1, m1, h2, m2;
	FILE *f;

	s->autopm = AUTOPM_DEFAULT;
	s->system_threshold = SYSTEM_THRESHOLD_DEFAULT;
	s->shutdown = SHUTDOWN_DEFAULT;
	s->wakeup = 0;
	s->idle = 30;
	s->start = 18 * 60;
	s->finish = 8 * 60;
	strcpy(s->statefile, "/.CPR");
	for (i = 0; i < NDEVICES; i++)
		s->basis[i] = SYSTEM_BASIS;

	if ((f = fopen(POWER_CONF, "r")) == NULL) {
		fail(env, "Could not open power management device (/dev/pm).");
		return (0);
	}
	while (fgets(line, sizeof (line), f) != NULL) {
		if (sscanf(line, "%31s", word) != 1)
			continue;
		rest = strstr(line, word) + strlen(word);
		if (strcmp(word, "autopm") == 0 && sscanf(rest, "%31s", arg) == 1) {
			if (strcmp(arg, "enable") == 0)
				s->autopm = 1;
			else if (strcmp(arg, "disable") == 0)
				s->autopm = 0;
		} else if (strcmp(word, "system-threshold") == 0) {
			s->system_threshold = threshold(rest);
		} else if (strcmp(word, "autoshutdown") == 0 && sscanf(rest,
		    "%d %d:%d %d:%d %31s", &idle, &h1, &m1, &h2, &m2, arg) == 6) {
			s->idle = idle;
			s->start = h1 * 60 + m1;
			s->finish = h2 * 60 + m2;
			s->wakeup = strcmp(arg, "autowakeup") == 0;
			s->shutdown = s->wakeup || strcmp(arg, "shutdown") == 0 ||
			    (strcmp(arg, "default") == 0 && SHUTDOWN_DEFAULT);
		} else if (strcmp(word, "statefile") == 0) {
			sscanf(rest, "%4095s", s->statefile);
		} else if (strcmp(word, "device-thresholds") == 0 &&
		    sscanf(rest, "%4095s", arg) == 1) {
			rest = strstr(rest, arg) + strlen(arg);
			rest += strspn(rest, " \t");
			for (i = 0; i < NDEVICES; i++) {
				if (strcmp(arg, devices[i].phys) != 0)
					continue;
				s->basis[i] = *rest == '(' ? COMPONENT_BASIS : DEVICE_BASIS;
				s->threshold[i] = threshold(*rest == '(' ? rest + 1 : rest);
			}
		}
	}
	fclose(f);
	return (1);
}

static int
find_device(JNIEnv *env, jstring name)
{
	const char *n = (*env)->GetStringUTFChars(env, name, NULL);
	int i;

	for (i = 0; n != NULL && i < NDEVICES; i++)
		if (strcmp(n, devices[i].phys) == 0)
			break;
	if (n != NULL)
		(*env)->ReleaseStringUTFChars(env, name, n);
	return (i < NDEVICES ? i : -1);
}

/* The threshold in force for a device: its own, its component's, or the system's. */
static int
device_threshold(JNIEnv *env, jstring name, int *basis)
{
	struct settings s;
	int i = find_device(env, name);

	if (!load_settings(env, &s))
		return (0);
	*basis = i < 0 ? SYSTEM_BASIS : s.basis[i];
	return (*basis == SYSTEM_BASIS ? s.system_threshold : s.threshold[i]);
}

JNIEXPORT jobjectArray JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getAllDeviceNames(JNIEnv *env, jclass cls)
{
	jclass dn = (*env)->FindClass(env,
	    "com/sun/dt/dtpower/SystemInterrogator$DeviceName");
	jmethodID init = NULL;
	jobjectArray names = NULL;
	int i;

	if (dn != NULL)
		init = (*env)->GetMethodID(env, dn, "<init>",
		    "(" OUTER STRING STRING STRING ")V");
	if (init != NULL)
		names = (*env)->NewObjectArray(env, NDEVICES, dn, NULL);
	for (i = 0; names != NULL && i < NDEVICES; i++) {
		jobject name = (*env)->NewObject(env, dn, init, NULL,
		    (*env)->NewStringUTF(env, devices[i].phys),
		    (*env)->NewStringUTF(env, devices[i].log),
		    (*env)->NewStringUTF(env, devices[i].type));
		if (name == NULL)
			names = NULL;
		else
			(*env)->SetObjectArrayElement(env, names, i, name);
	}
	if (names == NULL) {
		(*env)->ExceptionClear(env);
		fail(env, "Could not build device list.");
	}
	return (names);
}

JNIEXPORT jint JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getNrComponents(JNIEnv *env, jclass cls,
    jstring devname)
{
	return (find_device(env, devname) < 0 ? 0 : 1);
}

JNIEXPORT jstring JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getComponentName(JNIEnv *env, jclass cls,
    jstring devname, jint compnr)
{
	return ((*env)->NewStringUTF(env, COMPONENT_NAME));
}

JNIEXPORT jstring JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getPowerName(JNIEnv *env, jclass cls,
    jstring devname, jint compnr, jint level)
{
	if (level < 0 || level > 1)
		return (NULL);
	return ((*env)->NewStringUTF(env, power_names[level]));
}

/* Per component: the count of its thresholds, then the thresholds in seconds. */
JNIEXPORT jintArray JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getComponentThresholds(JNIEnv *env, jclass cls,
    jstring devname)
{
	jint thresholds[2];
	jintArray result;
	int basis;

	thresholds[0] = 1;
	thresholds[1] = device_threshold(env, devname, &basis);
	if ((*env)->ExceptionCheck(env) ||
	    (result = (*env)->NewIntArray(env, 2)) == NULL)
		return (NULL);
	(*env)->SetIntArrayRegion(env, result, 0, 2, thresholds);
	return (result);
}

JNIEXPORT jint JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getDeviceThreshold(JNIEnv *env, jclass cls,
    jstring devname)
{
	int basis;

	return (device_threshold(env, devname, &basis));
}

JNIEXPORT jint JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getDeviceThresholdBasis(JNIEnv *env, jclass cls,
    jstring devname)
{
	int basis = SYSTEM_BASIS;

	device_threshold(env, devname, &basis);
	return (basis);
}

JNIEXPORT jint JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getPMState(JNIEnv *env, jclass cls)
{
	struct settings s;

	return (load_settings(env, &s) ? s.autopm : 0);
}

JNIEXPORT jint JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_n_1getSystemThreshold(JNIEnv *env, jclass cls)
{
	struct settings s;

	return (load_settings(env, &s) ? s.system_threshold : 0);
}

JNIEXPORT jint JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_n_1getSystemThresholdDefault(JNIEnv *env,
    jclass cls)
{
	return (SYSTEM_THRESHOLD_DEFAULT);
}

JNIEXPORT jobject JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getCprInfo(JNIEnv *env, jclass cls)
{
	jclass ci = (*env)->FindClass(env, "com/sun/dt/dtpower/SystemInterrogator$CprInfo");
	jmethodID init;
	struct settings s;
	char dir[PATH_MAX], *slash;

	if (ci == NULL || (init = (*env)->GetMethodID(env, ci, "<init>",
	    "(" OUTER STRING STRING "ZZZZZZIII)V")) == NULL || !load_settings(env, &s))
		return (NULL);
	/* The statefile's folder and name: "/.CPR" is "/" and ".CPR". */
	slash = strrchr(s.statefile, '/');
	snprintf(dir, sizeof (dir), "%.*s", slash == NULL || slash == s.statefile ? 1 :
	    (int)(slash - s.statefile), slash == NULL ? "/" : s.statefile);
	return ((*env)->NewObject(env, ci, init, NULL, (*env)->NewStringUTF(env, dir),
	    (*env)->NewStringUTF(env, slash != NULL ? slash + 1 : s.statefile),
	    SHUTDOWN_CAPABLE, SHUTDOWN_DEFAULT, s.shutdown, WAKEUP_CAPABLE, s.wakeup,
	    AUTOPM_DEFAULT, s.idle, s.start, s.finish));
}

JNIEXPORT jobject JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getDpmsInfo(JNIEnv *env, jclass cls)
{
	jclass di = (*env)->FindClass(env, "com/sun/dt/dtpower/SystemInterrogator$DpmsInfo");
	jmethodID init;
	int enabled, standby, suspend, off, n = 0;
	FILE *f;

	if (di == NULL || (init = (*env)->GetMethodID(env, di, "<init>",
	    "(" OUTER "ZZIIIZZ)V")) == NULL)
		return (NULL);
	if ((f = fopen(DPMS_FILE, "r")) != NULL) {
		n = fscanf(f, "%d %d %d %d", &enabled, &standby, &suspend, &off);
		fclose(f);
	}
	if (n != 4) {
		fail(env, "Could not open DISPLAY.");
		return (NULL);
	}
	/* DPMS-capable, with a framebuffer that is power-manageable and on. */
	return ((*env)->NewObject(env, di, init, NULL, JNI_TRUE, enabled != 0,
	    standby, suspend, off, JNI_TRUE, JNI_TRUE));
}

JNIEXPORT void JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_setDpmsLevels(JNIEnv *env, jclass cls,
    jboolean enabled, jint standby, jint suspend, jint off)
{
	FILE *f = fopen(DPMS_FILE, "w");

	if (f == NULL || fprintf(f, "%d %d %d %d\n", enabled ? 1 : 0,
	    (int)standby, (int)suspend, (int)off) < 0 || fclose(f) != 0)
		fail(env, "Could not set DPMS timeouts.");
}

/* "all": everyone; "-": no one; else a list of user names. */
static int
permitted(char *value, const char *user)
{
	char *name, *last;

	if (strcmp(value, "all") == 0)
		return (1);
	for (name = strtok_r(value, " ,", &last); name != NULL;
	    name = strtok_r(NULL, " ,", &last))
		if (user != NULL && strcmp(name, user) == 0)
			return (1);
	return (0);
}

JNIEXPORT jobject JNICALL
Java_com_sun_dt_dtpower_SystemInterrogator_getPermissions(JNIEnv *env, jclass cls)
{
	jclass pc = (*env)->FindClass(env, "com/sun/dt/dtpower/SystemInterrogator$Permissions");
	jmethodID init;
	struct passwd *pw = getpwuid(getuid());
	const char *user = pw != NULL ? pw->pw_name : NULL;
	char line[1024];
	int cpr = 0, pm = 0;
	FILE *f;

	if (pc == NULL || (init = (*env)->GetMethodID(env, pc, "<init>",
	    "(" OUTER "ZZ)V")) == NULL)
		return (NULL);
	if ((f = fopen(DEFAULT_POWER, "r")) == NULL) {
		fail(env, "Unable to check power management permissions.");
		return (NULL);
	}
	while (fgets(line, sizeof (line), f) != NULL) {
		line[strcspn(line, "\n")] = '\0';
		if (strncmp(line, "CPRCHANGEPERM=", 14) == 0)
			cpr = permitted(line + 14, user);
		else if (strncmp(line, "PMCHANGEPERM=", 13) == 0)
			pm = permitted(line + 13, user);
	}
	fclose(f);
	return ((*env)->NewObject(env, pc, init, NULL, cpr, pm));
}
