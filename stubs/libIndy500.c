/*
 * Stand-in for libIndy500.so, the game engine, which is not part of this project and is not
 * rebuilt. One JNI function for each native of com.talnetix.NativeCalls: each prints
 * "engine: NAME" and the arguments it got through Java's System.out and returns 0. It writes
 * nothing into the arrays it is handed, but for the two Bluetooth mailboxes: SetBtInData keeps its
 * bytes for the next GetBtInData, and SetBtOutData for the next GetBtOutData.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>

#define MAILBOX_SIZE 4096

typedef struct
{
	jbyte data[MAILBOX_SIZE];
	jint count;
} Mailbox;

static Mailbox btIn;
static Mailbox btOut;

/* Prints "engine: NAME" then one word per argument; types holds a letter per argument:
 * S string, B byte array, i int (booleans too), j long, f float. */
static void report(JNIEnv *env, const char *name, const char *types, ...)
{
	char line[4096];
	size_t n = snprintf(line, sizeof line, "engine: %s", name);
	va_list args;
	va_start(args, types);
	for (const char *t = types; *t && n < sizeof line; ++t)
	{
		size_t left = sizeof line - n;
		if (*t == 'S')
		{
			jstring s = va_arg(args, jstring);
			if (s == NULL)
			{
				n += snprintf(line + n, left, " null");
			}
			else
			{
				const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
				n += snprintf(line + n, left, " %s", chars);
				(*env)->ReleaseStringUTFChars(env, s, chars);
			}
		}
		else if (*t == 'B')
		{
			jbyteArray a = va_arg(args, jbyteArray);
			if (a == NULL)
				n += snprintf(line + n, left, " null");
			else
				n += snprintf(line + n, left, " byte[%d]", (int)(*env)->GetArrayLength(env, a));
		}
		else if (*t == 'j')
			n += snprintf(line + n, left, " %lld", (long long)va_arg(args, jlong));
		else if (*t == 'f')
			n += snprintf(line + n, left, " %g", va_arg(args, double));
		else
			n += snprintf(line + n, left, " %d", va_arg(args, int));
	}
	va_end(args);
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jclass printStream = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, printStream, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

static void mailboxPut(JNIEnv *env, Mailbox *box, jbyteArray bytes, jint szMax)
{
	jint count = (*env)->GetArrayLength(env, bytes);
	if (szMax < count)
		count = szMax;
	if (count > MAILBOX_SIZE)
		count = MAILBOX_SIZE;
	if (count < 0)
		count = 0;
	(*env)->GetByteArrayRegion(env, bytes, 0, count, box->data);
	box->count = count;
}

static jint mailboxTake(JNIEnv *env, Mailbox *box, jbyteArray bytes, jint szMax)
{
	jint count = box->count;
	if (szMax < count)
		count = szMax;
	if ((*env)->GetArrayLength(env, bytes) < count)
		count = (*env)->GetArrayLength(env, bytes);
	if (count < 0)
		count = 0;
	(*env)->SetByteArrayRegion(env, bytes, 0, count, box->data);
	box->count = 0;
	return count;
}

#define NATIVE(type, name) JNIEXPORT type JNICALL Java_com_talnetix_NativeCalls_##name

NATIVE(void, checkfile)(JNIEnv *env, jclass c, jstring fileName) { report(env, "checkfile", "S", fileName); }
NATIVE(void, nativeInitConnection)(JNIEnv *env, jclass c) { report(env, "nativeInitConnection", ""); }
NATIVE(void, nativeProcessConnectionDownload)(JNIEnv *env, jclass c, jbyteArray data, jint size) { report(env, "nativeProcessConnectionDownload", "Bi", data, size); }
NATIVE(void, nativeGetIpAdressDownload)(JNIEnv *env, jclass c, jbyteArray address) { report(env, "nativeGetIpAdressDownload", "B", address); }
NATIVE(void, nativeRuaKillerApp)(JNIEnv *env, jclass c, jstring first, jstring second) { report(env, "nativeRuaKillerApp", "SS", first, second); }
NATIVE(void, nativeRuaKillerApp2)(JNIEnv *env, jclass c, jstring first, jstring second, jint value) { report(env, "nativeRuaKillerApp2", "SSi", first, second, value); }
NATIVE(void, nativeAcceptEula)(JNIEnv *env, jclass c) { report(env, "nativeAcceptEula", ""); }
NATIVE(void, native1966)(JNIEnv *env, jclass c) { report(env, "native1966", ""); }
NATIVE(void, native1987)(JNIEnv *env, jclass c) { report(env, "native1987", ""); }
NATIVE(void, native1977)(JNIEnv *env, jclass c, jlong value) { report(env, "native1977", "j", value); }
NATIVE(void, native1977b)(JNIEnv *env, jclass c, jstring value) { report(env, "native1977b", "S", value); }
NATIVE(void, native1977c)(JNIEnv *env, jclass c) { report(env, "native1977c", ""); }
NATIVE(void, saveGameData)(JNIEnv *env, jclass c) { report(env, "saveGameData", ""); }
NATIVE(void, deleteGameData)(JNIEnv *env, jclass c) { report(env, "deleteGameData", ""); }

NATIVE(jint, nativeInit1)(JNIEnv *env, jclass c, jstring str1, jstring str2, jint num1, jstring str3, jstring str4,
	jint num2, jstring str5, jstring str6, jint num3, jint num4, jbyteArray data1, jbyteArray data2, jint num5,
	jstring str7, jstring str8, jstring str9, jstring str10, jint num6, jint num7)
{
	report(env, "nativeInit1", "SSiSSiSSiiBBiSSSSii", str1, str2, num1, str3, str4, num2, str5, str6, num3, num4,
		data1, data2, num5, str7, str8, str9, str10, num6, num7);
	return 0;
}

NATIVE(void, nativeBootS)(JNIEnv *env, jclass c, jstring str1, jstring str2, jstring str3, jstring str4,
	jstring str5, jstring str6, jstring str7, jstring str8)
{
	report(env, "nativeBootS", "SSSSSSSS", str1, str2, str3, str4, str5, str6, str7, str8);
}

NATIVE(void, nativeF)(JNIEnv *env, jclass c, jbyteArray buf, jint size) { report(env, "nativeF", "Bi", buf, size); }
NATIVE(void, nativeA)(JNIEnv *env, jclass c, jbyteArray buf1, jbyteArray buf2, jint card) { report(env, "nativeA", "BBi", buf1, buf2, card); }
NATIVE(jint, nativeB)(JNIEnv *env, jclass c, jbyteArray buf, jbyteArray buf2) { report(env, "nativeB", "BB", buf, buf2); return 0; }
NATIVE(jint, nativeControlTower)(JNIEnv *env, jclass c) { report(env, "nativeControlTower", ""); return 0; }
NATIVE(void, nativeSetNetworkTaskResult)(JNIEnv *env, jclass c, jint result) { report(env, "nativeSetNetworkTaskResult", "i", result); }
NATIVE(jint, nativeErrorConnection)(JNIEnv *env, jclass c) { report(env, "nativeErrorConnection", ""); return 0; }
NATIVE(jint, nativePreBoot)(JNIEnv *env, jclass c) { report(env, "nativePreBoot", ""); return 0; }
NATIVE(jint, nativeProcessNetwork)(JNIEnv *env, jclass c) { report(env, "nativeProcessNetwork", ""); return 0; }

NATIVE(jint, nativeProcessConnection)(JNIEnv *env, jclass c, jbyteArray input, jbyteArray output, jint inputSize, jint outputSize)
{
	report(env, "nativeProcessConnection", "BBii", input, output, inputSize, outputSize);
	return 0;
}

NATIVE(void, nativeFreeConnection)(JNIEnv *env, jclass c) { report(env, "nativeFreeConnection", ""); }
NATIVE(void, nativeGetIpAdress)(JNIEnv *env, jclass c, jbyteArray address) { report(env, "nativeGetIpAdress", "B", address); }
NATIVE(jint, nativeLoadObbSize)(JNIEnv *env, jclass c) { report(env, "nativeLoadObbSize", ""); return 0; }
NATIVE(void, nativeSaveObbSize)(JNIEnv *env, jclass c, jint size) { report(env, "nativeSaveObbSize", "i", size); }
NATIVE(jint, nativeProcessNeedWrite)(JNIEnv *env, jclass c) { report(env, "nativeProcessNeedWrite", ""); return 0; }

NATIVE(jint, nativeRender)(JNIEnv *env, jclass c, jfloat value1, jfloat value2, jfloat value3, jint value4, jint value5,
	jboolean flag1, jboolean flag2, jint value6)
{
	report(env, "nativeRender", "fffiiiii", (double)value1, (double)value2, (double)value3, value4, value5,
		(int)flag1, (int)flag2, value6);
	return 0;
}

NATIVE(void, InstallerReply)(JNIEnv *env, jclass c, jint reply) { report(env, "InstallerReply", "i", reply); }
NATIVE(jint, GetNumeroDialog)(JNIEnv *env, jclass c) { report(env, "GetNumeroDialog", ""); return 0; }

NATIVE(void, SetBtInData)(JNIEnv *env, jclass c, jbyteArray tofill, jint szMax)
{
	report(env, "SetBtInData", "Bi", tofill, szMax);
	mailboxPut(env, &btIn, tofill, szMax);
}

NATIVE(jint, GetBtOutData)(JNIEnv *env, jclass c, jbyteArray topush, jint szMax)
{
	report(env, "GetBtOutData", "Bi", topush, szMax);
	return mailboxTake(env, &btOut, topush, szMax);
}

NATIVE(void, SetBtOutData)(JNIEnv *env, jclass c, jbyteArray tofill, jint szMax)
{
	report(env, "SetBtOutData", "Bi", tofill, szMax);
	mailboxPut(env, &btOut, tofill, szMax);
}

NATIVE(jint, GetBtInData)(JNIEnv *env, jclass c, jbyteArray topush, jint szMax)
{
	report(env, "GetBtInData", "Bi", topush, szMax);
	return mailboxTake(env, &btIn, topush, szMax);
}
