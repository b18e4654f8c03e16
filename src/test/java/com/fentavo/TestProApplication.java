/*
 * Prepares the Robolectric application before and after the real app start, and ties every test to
 * one backend server per JVM. onCreate first resets the emulated back stack and writes the
 * settings the app reads while starting, then runs ProApplication.onCreate. After that it repoints
 * state that is kept in statics and set up only once: the upload SDK's configuration, ARouter's
 * context and the IM's activity tracker. backend() lazily starts the server that both the API base
 * URL and the uploads point at. onTerminate tears down what the test left alive so the next test
 * starts clean.
 */
package com.fentavo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.MediaStore;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.fentavo.commonlib.base.BaseApplication;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.netease.nim.avchatkit.ActivityMgr;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

/**
 * The host's part of the start, for the start command and the tests: Robolectric uses this class
 * instead of ProApplication because of its name ("Test" + the manifest's application class).
 * Before ProApplication.onCreate() it
 * - fills the cache ARouter 1.5.2 reads instead of scanning an installed APK's dex files
 *   (SharedPreferences "SP_AROUTER_CACHE": ROUTER_MAP, LAST_VERSION_NAME, LAST_VERSION_CODE);
 * - starts the backend stand-in on 127.0.0.1 (once per JVM) and points the app at it through the
 *   setting RetrofitFactory.getBaseUrl() reads (SPUtils "serverUrl"); after it, the qiniu SDK's upload
 *   settings (its zone's host, plain http) point the app's uploads there too;
 * - serves the media store (MediaStoreProvider), which the app's own gallery screen reads.
 * ARouter keeps its state in statics for the whole JVM and initialises once; each test's new
 * application is handed to it as the context it starts activities from, and to AVChatKit's
 * top-activity tracker, which the IM's one-time set-up registers.
 * Robolectric ends each test with onTerminate(): the activities the test left alive are destroyed
 * there, as when the process ends, so that their IM observers (online status, messages) don't act
 * in the next test; the process's IM session ends with it (the next test's stored user is not
 * logged in to the IM as this test's user).
 */
public class TestProApplication extends ProApplication {
    /**
     * The package whose classes, found by generatedRouteClasses, fill ARouter's route cache.
     */
    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    /**
     * Shared by every test in the JVM and only created through backend().
     */
    private static BackendServer backend;

    @Override
    public void onCreate() {
        // Done before anything can start an activity, since a new application means a new test.
        Screens.reset();
        try {
            seedARouterCache(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Written with commit, synchronously, before super.onCreate, which reads it; host() starts
        // the backend here on first use.
        getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("serverUrl", host() + "/android").commit();
        // as on a device, the app's external files (Android/data/<package>) lie in the external
        // storage, where the FileProvider's external-path shares them (the update's APK)
        File appFiles = getExternalFilesDir(null);
        // The directory three levels above the app's external files directory becomes the external
        // storage root.
        ShadowEnvironment.setExternalStorageDirectory(appFiles.getParentFile().getParentFile().getParentFile().toPath());
        // Runs only after the route cache, server URL and storage root are in place.
        super.onCreate();
        // Registered after the app's start, under the platform media store's authority.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        try {
            // init has to run first: it creates the static configuration whose zone and scheme are
            // then overwritten.
            QnUploadHelper.init();
            Field configuration = QnUploadHelper.class.getDeclaredField("configuration");
            configuration.setAccessible(true);
            Configuration qiniu = (Configuration) configuration.get(null);
            // Uploads go to the same backend port the API uses.
            qiniu.zone = new FixedZone(new String[]{"127.0.0.1:" + backend().getPort()});
            qiniu.useHttps = false;
            // Both hold the context statically and keep the first test's application otherwise,
            // because ARouter initialises only once.
            for (Class<?> router : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter.class}) {
                Field context = router.getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, this);
            }
            // the IM (and with it AVChatKit's top-activity tracker) initialises once per JVM
            ActivityMgr.INST.init(this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onTerminate() {
        try {
            // The same reflective read and copy as in ChatUsers.logOut, since the destroy
            // callbacks may change the live list.
            Field live = BaseApplication.class.getDeclaredField("activities");
            live.setAccessible(true);
            for (Activity activity : new ArrayList<>((List<Activity>) live.get(this))) {
                ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(activity);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Ends the IM session after the activities and their observers are gone.
        NIMClient.getService(AuthService.class).logout();
        super.onTerminate();
    }

    /**
     * Synchronized so that concurrent first calls start one server; later calls return it
     * unchanged.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer(0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            backend.start();
            // Runs once, right after the first start, so a version given at launch is published
            // before any test asks for updates.
            publishStartVersion();
        }
        return backend;
    }

    /**
     * -Dstart.version=X.Y.Z publishes that version of the app's channel with an APK (the build's
     * packed resource APK), -Dstart.version.type=1 as a forced update (default 0: once a day).
     */
    static void publishStartVersion() {
        // Without the property, or with it empty, nothing is published.
        String version = System.getProperty("start.version");
        if (version != null && !version.isEmpty()) {
            try {
                // Read from target/resources.apk relative to the working directory; a missing file
                // fails the start with a RuntimeException.
                backend.publishApk("official", version, Integer.getInteger("start.version.type", 0),
                        java.nio.file.Files.readAllBytes(new File("target/resources.apk").toPath()));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String host() {
        return "http://127.0.0.1:" + backend().getPort();
    }

    static void seedARouterCache(Context context) throws Exception {
        Set<String> classNames = generatedRouteClasses();
        // The stored version name and code are the running package's own, so the cache matches the
        // installed version.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", classNames)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    /** Every generated route class (the annotation processor writes them into target/classes). */
    static Set<String> generatedRouteClasses() throws Exception {
        Set<String> names = new HashSet<>();
        // The package's directory on the class path, or null when no route class was generated.
        URL url = TestProApplication.class.getClassLoader().getResource(ROUTES_PACKAGE.replace('.', '/'));
        // new File(URI) needs a file URI, so this works for a classes directory but not for a jar.
        File[] files = url == null ? null : new File(url.toURI()).listFiles();
        for (File f : files == null ? new File[0] : files) {
            String n = f.getName();
            // Strips the six-character ".class" suffix: Foo.class becomes
            // com.alibaba.android.arouter.routes.Foo; nested class files with $ in the name are
            // included as well.
            if (n.endsWith(".class")) names.add(ROUTES_PACKAGE + "." + n.substring(0, n.length() - 6));
        }
        return names;
    }
}
