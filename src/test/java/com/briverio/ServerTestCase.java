package com.briverio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.briverio.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against the server stand-in with freshly seeded data. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.reset();
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Takes the network away for the rest of the test: every request fails to connect. */
    protected static void goOffline() {
        System.setProperty("http.proxyPort", "1");
    }

    /** Whether a thread still runs in a method whose class and name (Class.method) contain the text. */
    protected static boolean threadIn(String method) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if ((frame.getClassName() + "." + frame.getMethodName()).contains(method)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the loading dialog, the latest dialog shown, is gone. */
    protected static void waitForLoadingToEnd() {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        waitFor(() -> !loading.isShowing());
    }

    /** Lets the replies still on their way land now (and in this test, not in the next one). */
    @After
    public void settleReplies() throws Exception {
        server.awaitQuiet(300);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * Presses the screen's photo button and answers the camera as the device would: a picture of the given size
     * is written where the camera was asked to write it (which the screen's field must name), and the camera
     * returns OK.
     */
    protected static File takePicture(Activity activity, int button, String field, int size) throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        activity.findViewById(button).performClick();
        Intent camera = shadowOf(activity).peekNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Field name = activity.getClass().getDeclaredField(field);
        name.setAccessible(true);
        File photo = new File((String) name.get(activity));
        assertEquals(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), photo.getPath());
        photo.getParentFile().mkdirs();
        byte[] picture = new byte[size];
        for (int i = 0; i < picture.length; i++) {
            picture[i] = (byte) i;
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(picture);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return photo;
    }

    /** The device's media store, which names a file handed to the camera. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** The text of the screen's TextView with that id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers 确定 to the screen's "是否跳转到河长交办" after a snapshot. */
    protected static void confirmHandOver() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the query's first value is the expected one. */
    protected void waitForValue(String sql, String expected) {
        waitFor(() -> {
            try {
                return expected.equals(query(sql));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Sets where the device is, as its last known position; the address travels with it. */
    protected static void placeDeviceAt(double latitude, double longitude, String address) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        Bundle extras = new Bundle();
        extras.putString("address", address);
        here.setExtras(extras);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The first value of a query on the stand-in's database. */
    protected String query(String sql) throws Exception {
        try (Statement st = server.db().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
