/*
 * Native side of com.sun.dt.Xsession: tells the session manager the command that restarts the
 * application, by setting WM_COMMAND on the frame's top-level X window.
 */
#include <jni.h>
#include <jawt.h>
#include <jawt_md.h>
#include <X11/Xlib.h>
#include <X11/Xutil.h>

JNIEXPORT void JNICALL
Java_com_sun_dt_Xsession_XsessionWMcommand(JNIEnv *env, jclass cls, jobject frame, jstring res_cmd)
{
	JAWT awt;
	JAWT_DrawingSurface *ds;
	JAWT_DrawingSurfaceInfo *dsi;
	JAWT_X11DrawingSurfaceInfo *xdsi;
	Display *dpy;
	Window w, root, parent, *children;
	unsigned int nchildren;
	XClassHint hint;
	char *argv[1];

	awt.version = JAWT_VERSION_9;
	if (JAWT_GetAWT(env, &awt) == JNI_FALSE)
		return;
	ds = awt.GetDrawingSurface(env, frame);
	if (ds == NULL)
		return;
	if ((ds->Lock(ds) & JAWT_LOCK_ERROR) == 0) {
		dsi = ds->GetDrawingSurfaceInfo(ds);
		if (dsi != NULL) {
			xdsi = (JAWT_X11DrawingSurfaceInfo *) dsi->platformInfo;
			dpy = xdsi->display;
			w = xdsi->drawable;

			/* Climb to the top-level client window: the one that carries WM_CLASS. */
			hint.res_name = hint.res_class = NULL;
			while (!XGetClassHint(dpy, w, &hint)) {
				if (!XQueryTree(dpy, w, &root, &parent, &children, &nchildren))
					break;
				if (children != NULL)
					XFree(children);
				if (parent == 0 || parent == root)
					break;
				w = parent;
			}
			if (hint.res_name != NULL)
				XFree(hint.res_name);
			if (hint.res_class != NULL)
				XFree(hint.res_class);

			argv[0] = (char *) (*env)->GetStringUTFChars(env, res_cmd, NULL);
			if (argv[0] != NULL) {
				XSetCommand(dpy, w, argv, 1);
				XFlush(dpy);
				(*env)->ReleaseStringUTFChars(env, res_cmd, argv[0]);
			}
			ds->FreeDrawingSurfaceInfo(dsi);
		}
		ds->Unlock(ds);
	}
	awt.FreeDrawingSurface(ds);
}
