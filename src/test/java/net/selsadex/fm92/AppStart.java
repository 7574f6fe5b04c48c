package net.selsadex.fm92;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.service.media.MediaBrowserService;
import net.selsadex.fm92.auto.MediaService;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.io.FileOutputStream;
import java.util.Map;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.content.RadioStationResponse;
import app.content.SyviTiaData;
import app.home.HomeScreenPresenter;
import app.login6.LoginViewModel;
import app.main.MainFlowViewModel;
import app.onboarding.stations.OnBoardingStationsViewModel;
import app.onboarding.stations.ScreenState;
import app.onboarding.topics.OnBoardingTopicsViewModel;
import app.onboarding.topics.TopicsUiState;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stub.StubServer;

/**
 * The start command (README): runs the app in Robolectric, its host. Starts the stand-in server and
 * points the app's settings at it, lets Robolectric create the Application and the launcher activity,
 * follows the activities it starts, then prints the views and texts of the screen it lands on and
 * saves a PNG of it (target/start-screen.png). Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("content.api.baseUrl", server.contentUrl());
        System.setProperty("login.baseUrl", server.loginUrl());
        System.setProperty("triton.stream.base", server.baseUrl() + "stream/");
        try {
            Activity activity = follow(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage("net.selsadex.fm92"));
            if (activity instanceof OnBoardingActivity) {
                System.out.print(screen(activity));
                activity = follow(finishOnboarding((OnBoardingActivity) activity));
            }
            String screen = settle(activity, "Follow a show to see it here.");
            System.out.print(screen);
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new java.io.File("target").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved: target/start-screen.png");
        } finally {
            server.stop();
        }
    }

    /** Starts the activity of the intent and each one it starts in turn; returns the one that stays. */
    static Activity follow(Intent intent) {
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
     * Does what a new user does on the onboarding screen, through the callbacks its pages call: picks
     * the first station and the first topic that the stand-in server lists, goes on past the sign-in
     * page, and returns the intent of the activity the onboarding opens.
     */
    static Intent finishOnboarding(OnBoardingActivity activity) throws InterruptedException {
        ViewModelProvider provider = new ViewModelProvider(activity);
        OnBoardingStationsViewModel stations = provider.get(OnBoardingStationsViewModel.class);
        OnBoardingTopicsViewModel topics = provider.get(OnBoardingTopicsViewModel.class);
        for (int i = 0; i < 100 && !(stations.getState() instanceof ScreenState.Loaded
                && topics.getUiState() instanceof TopicsUiState.Success); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        HomeScreenPresenter presenter = new HomeScreenPresenter(activity, provider.get(MainFlowViewModel.class),
                stations, topics, provider.get(LoginViewModel.class));
        RadioStationResponse station = (RadioStationResponse) (Object) ((ScreenState.Loaded) stations.getState()).getStations().get(0);
        System.out.println("onboarding: station " + station.getName());
        presenter.hideContent(station);
        presenter.dismiss();
        SyviTiaData topic = ((TopicsUiState.Success) topics.getUiState()).getTopics().get(0);
        System.out.println("onboarding: topic " + topic.getTitle());
        presenter.showItem(topic);
        presenter.clearItems();
        presenter.onReload();
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(activity).getNextStartedActivity();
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

    /** A Compose screen's texts and content descriptions, from its semantics tree. */
    private static void print(SemanticsNode node, String indent, StringBuilder out) {
        StringBuilder line = new StringBuilder();
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            String key = entry.getKey().getName();
            if (key.equals("Text") || key.equals("ContentDescription") || key.equals("EditableText")) {
                line.append(' ').append(key).append('=').append(entry.getValue());
            }
        }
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
