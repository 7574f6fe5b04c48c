package net.selsadex.fm92;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.service.media.MediaBrowserService;
import net.selsadex.fm92.auto.MediaService;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the app in Robolectric, its host. The stand-in server starts and
 * the app's settings point at it before Robolectric creates the Application (AppBackendTest); the
 * launcher activity starts, the activities it starts are followed, onboarding is gone through by
 * its screen's own clicks, then the views and texts of the screen it lands on are printed and a PNG
 * of it saved (target/start-screen.png). Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppBackendTest {
    @Test
    public void start() throws Exception {
        Activity activity = follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("net.selsadex.fm92"));
        if (activity instanceof OnBoardingActivity) {
            System.out.print(settle(activity, "Riverside Test Radio"));
            activity = follow(onboard(activity));
        }
        String screen = settle(activity, "Follow a show to see it here.");
        System.out.print(screen);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            StringBuilder out = new StringBuilder("dialog:\n");
            print(dialog.getWindow().getDecorView(), "", out);
            System.out.print(out);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/start-screen.png");
    }

    /** Starts the activity of the intent and each one it starts in turn; returns the one that stays. */
    public static Activity follow(Intent intent) {
        bindMediaService();
        Activity activity = null;
        while (intent != null) {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager()
                            .resolveActivity(intent, 0).activityInfo.name;
            System.out.println("start: " + name);
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // An activity that finishes itself in onCreate (the splash) is never shown, as on a device.
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            TestBackend.announceNetwork();
            ShadowLooper.idleMainLooper();
            activity = controller.get();
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /**
     * What the system does when a screen connects to the app's media browser service: creates the
     * service and hands its binder to the connection. Robolectric leaves the binder out.
     */
    static void bindMediaService() {
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE);
        MediaService service = Robolectric.buildService(MediaService.class, bind).create().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaService.class), service.onBind(bind));
    }

    /**
     * Does what a new user does on the onboarding screen, by its nodes' own clicks: picks the first
     * station, Next, a topic, Continue, then "Not now" on the sign-in page; returns the intent of the
     * activity the onboarding opens.
     */
    static Intent onboard(Activity activity) throws InterruptedException {
        for (String label : new String[] {"Riverside Test Radio", "Next", "Talk", "Continue", "Not now"}) {
            settle(activity, label);
            if (!tap(activity.getWindow().getDecorView(), label)) {
                throw new AssertionError("no " + label + " on\n" + screen(activity));
            }
            System.out.println("onboarding: " + label);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the first enabled Compose node that shows label, by its own click action. */
    static boolean tap(View view, String label) {
        if (view instanceof ViewRootForTest) {
            return tap(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), label);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    private static boolean tap(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && labels(node.getConfig()).contains("[" + label)
                && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) { // as a user can't press a disabled one
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (tap(child, label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the screen take in what the stand-in server sends (up to five seconds, or until the text
     * shows), lays its window out at 1080x1920 and returns what it shows.
     */
    static String settle(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        String screen = "";
        for (int i = 0; i < 50 && !screen.contains(text); i++) {
            Thread.sleep(100);
            TestBackend.announceNetwork();
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            screen = screen(activity);
        }
        return screen;
    }

    /** The views of the activity's window and their texts, one a line, indented by depth. */
    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        print(activity.getWindow().getDecorView(), "", out);
        return out.toString();
    }

    /** A Compose node's texts and content descriptions. */
    private static String labels(SemanticsConfiguration config) {
        StringBuilder line = new StringBuilder();
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : config) {
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("ContentDescription") || key.equals("EditableText")) {
                line.append(' ').append(key).append('=').append(entry.getValue());
            }
        }
        return line.toString();
    }

    /** A Compose screen's texts and content descriptions, from its semantics tree. */
    private static void print(SemanticsNode node, String indent, StringBuilder out) {
        String line = labels(node.getConfig());
        boolean shown = line.length() > 0;
        if (shown) {
            out.append(indent).append("compose").append(line).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, shown ? indent + "  " : indent, out);
        }
    }

    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            text = " (" + ((RecyclerView) view).getAdapter().getItemCount() + " items)";
        }
        String id = "";
        try {
            id = view.getId() != View.NO_ID ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException generated) {
            id = " #" + view.getId();
        }
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
