package fr.sydetia.ondes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reads and drives what the app shows through the Compose semantics tree (ui-test is not served at 1.10). */
public final class Screen {
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds of waiting. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        return condition.getAsBoolean();
    }

    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<SemanticsNode> nodes(Activity activity) {
        idle(); // frames come only as the clock advances (Host)
        List<SemanticsNode> all = new ArrayList<>();
        // A dialog that shows covers the activity.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ViewRootForTest root = root((dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView());
        if (root != null) {
            // A frame's draw, which Robolectric does not run itself: lazy lists compose their items there.
            root.getView().draw(new android.graphics.Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        }
        return all;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> all) {
        all.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, all);
        }
    }

    static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        AnnotatedString edit = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        StringBuilder out = new StringBuilder(edit == null ? "" : edit.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                out.append(part.getText());
            }
        }
        return out.toString();
    }

    /** The texts on screen, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            String text = text(node);
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** Clicks the nearest clickable node around the first text that starts with [label], else the next one after it. */
    public static void click(Activity activity, String label) {
        List<SemanticsNode> all = nodes(activity);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < all.size(); i++) {
                if (text(all.get(i)).startsWith(label)) {
                    // The node and its parents; failing those, the nodes after it (a switch beside its label).
                    List<SemanticsNode> around = pass == 0 ? new ArrayList<>() : all.subList(i, all.size());
                    for (SemanticsNode n = all.get(i); pass == 0 && n != null; n = n.getParent()) {
                        around.add(n);
                    }
                    for (SemanticsNode n : around) {
                        AccessibilityAction<?> action = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                        if (action != null) {
                            ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                            idle();
                            return;
                        }
                    }
                }
            }
        }
        throw new AssertionError("No clickable " + label + " in " + texts(activity));
    }

    /** Types into the first text field. */
    public static void type(Activity activity, String value) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<?> action = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (action != null) {
                ((kotlin.jvm.functions.Function1<Object, ?>) action.getAction()).invoke(new AnnotatedString(value, java.util.Collections.emptyList()));
                idle();
                return;
            }
        }
        throw new AssertionError("No text field");
    }

    public static Bitmap draw(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** The colour just left of the first text that starts with [label]: its button or its background. */
    public static int colorBeside(Activity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            if (text(node).startsWith(label)) {
                androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
                return draw(activity).getPixel((int) bounds.getLeft() - 4, (int) (bounds.getTop() + bounds.getBottom()) / 2);
            }
        }
        throw new AssertionError("No " + label);
    }

    public static void screenshot(Activity activity, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
