package com.dalbenex.cloudleader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalbenex.cloudleader.retorfit_manager.RetrofitHelper;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import backend.BackendStandIn;
import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's tests: one backend stand-in per JVM (Robolectric may load test classes in
 * several class loaders, so its folder, port and stop action live in system properties), answers
 * and recorded requests cleared before each test, stored preferences cleared, Rx made synchronous.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {

    private static final String FOLDER = "cloudleader.standin.folder";
    private static final String PORT = "cloudleader.standin.port";
    private static final String STOP = "cloudleader.standin.stop";

    @Before
    public void setUpBackend() throws IOException {
        for (File file : folder().listFiles()) {
            delete(file);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(SPManager.SP_NAME, 0).edit().clear().commit();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        forgetLastClick();
    }

    /**
     * Each test starts with a new main looper and clock, so the click guards forget the last test's
     * click: FastClickUtils its time, ButterKnife's listeners the pause it never got to end.
     */
    private static void forgetLastClick() {
        try {
            Field lastClickTime = FastClickUtils.class.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, 0);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The stand-in's data folder; starts the stand-in if it is not running. */
    protected static File folder() throws IOException {
        Properties properties = System.getProperties();
        synchronized (properties) {
            String folder = properties.getProperty(FOLDER);
            File dir = folder != null ? new File(folder) : Files.createTempDirectory("backend").toFile();
            if (properties.get(STOP) == null) {
                HttpServer server = BackendStandIn.start(dir, Integer.parseInt(properties.getProperty(PORT, "0")));
                int port = server.getAddress().getPort();
                properties.setProperty(FOLDER, dir.getPath());
                properties.setProperty(PORT, String.valueOf(port));
                properties.put(STOP, (Runnable) () -> server.stop(0));
                System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
            }
            return dir;
        }
    }

    /** Stops the stand-in: requests fail as with an unreachable server. The next test restarts it. */
    protected static void serverDown() {
        ((Runnable) System.getProperties().remove(STOP)).run();
    }

    /** Stores the JSON that the stand-in answers for this path. */
    protected static void answer(String path, String json) throws IOException {
        File file = new File(folder(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The form fields of each request made to this path, in order. */
    protected static List<Map<String, String>> requests(String path) throws IOException {
        List<Map<String, String>> found = new ArrayList<>();
        File log = new File(folder(), BackendStandIn.LOG);
        if (log.isFile()) {
            for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
                Request request = new Gson().fromJson(line, Request.class);
                if (path.equals(request.path)) {
                    found.add(request.fields);
                }
            }
        }
        return found;
    }

    /** Stores a login as the login screen does. */
    protected static void loggedIn(String token, String userInfoJson) {
        SPManager.getInstance().saveToken(token);
        SPManager.getInstance().saveUserInfoJson(userInfoJson);
    }

    /** Runs what is queued on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static class Request {
        String path;
        Map<String, String> fields;
    }
}
