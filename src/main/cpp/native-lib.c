/*
 * native-lib: MainApplication.Companion's native methods. getAppInfo gives the app's package name
 * and version name, "package version".
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_com_peltatec_wasttracker_MainApplication_00024Companion_getAppInfo(JNIEnv *env, jobject thiz) {
    jclass appClass = (*env)->FindClass(env, "com/peltatec/wasttracker/MainApplication");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, appClass, "getInstance",
                                                      "()Lcom/peltatec/wasttracker/MainApplication;");
    jobject app = (*env)->CallStaticObjectMethod(env, appClass, getInstance);
    jmethodID getPackageName = (*env)->GetMethodID(env, appClass, "getPackageName", "()Ljava/lang/String;");
    jstring packageName = (*env)->CallObjectMethod(env, app, getPackageName);

    jclass helperClass = (*env)->FindClass(env, "com/peltatec/wasttracker/util/AppVersionHelper");
    jfieldID instanceField = (*env)->GetStaticFieldID(env, helperClass, "INSTANCE",
                                                      "Lcom/peltatec/wasttracker/util/AppVersionHelper;");
    jobject helper = (*env)->GetStaticObjectField(env, helperClass, instanceField);
    jmethodID getVersionName = (*env)->GetMethodID(env, helperClass, "getVersionName",
                                                   "(Landroid/content/Context;)Ljava/lang/String;");
    jstring versionName = (*env)->CallObjectMethod(env, helper, getVersionName, app);

    const char *packageChars = (*env)->GetStringUTFChars(env, packageName, NULL);
    const char *versionChars = versionName ? (*env)->GetStringUTFChars(env, versionName, NULL) : "";
    char info[512];
    snprintf(info, sizeof info, "%s %s", packageChars, versionChars);
    (*env)->ReleaseStringUTFChars(env, packageName, packageChars);
    if (versionName) (*env)->ReleaseStringUTFChars(env, versionName, versionChars);
    return (*env)->NewStringUTF(env, info);
}
